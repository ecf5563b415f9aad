package com.lanledex;

import android.app.Activity;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Battle screen that draws one MP gauge image for each of four party slots. The image is picked
 * from ten equal bands of the slot's max, plus an empty image.
 */
public class FRandBattle extends Activity {
    BattleEngine battleEngine;
    /**
     * The maximum for each slot, indexed like aliveSlot2. It is a raw list, so every read casts to
     * Integer.
     */
    ArrayList listCB = new ArrayList();
    /**
     * The current value for each slot that the gauge shows, compared against the listCB entry at
     * the same index.
     */
    ArrayList aliveSlot2 = new ArrayList();

    // Shows the MP gauge image for party slot i from its current MP against its maximum MP
    public void updateMpIndicator(int i) {

        // Slot i maps to view PM(i+1)MP, so slot 0 uses PM1MP and slot 3 uses PM4MP. Any i outside
        // 0 to 3 falls through without a default and changes nothing. Both lists must hold an
        // Integer at index i. A null entry throws NullPointerException on unboxing, a non-Integer
        // throws ClassCastException, and a short list throws IndexOutOfBoundsException.
        switch (i) {
            case 0:
                // Both values are unboxed and the products are doubles, so a value sitting exactly
                // on a band edge takes the lower image. For example, with a max of 100 and a
                // current of 50, the check 50 > 50.0 fails and 50 <= 50.0 holds, so fcmp50 is
                // shown, not fcmp60. A current above its max matches no branch, so the gauge keeps
                // its previous image.
                if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .9 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i)) {
                    ((ImageView) findViewById(R.id.PM1MP)).setBackgroundResource(R.drawable.fcmp100);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .8 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .9) {
                    ((ImageView) findViewById(R.id.PM1MP)).setBackgroundResource(R.drawable.fcmp90);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .7 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .8) {
                    ((ImageView) findViewById(R.id.PM1MP)).setBackgroundResource(R.drawable.fcmp80);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .6 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .7) {
                    ((ImageView) findViewById(R.id.PM1MP)).setBackgroundResource(R.drawable.fcmp70);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .5 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .6) {
                    ((ImageView) findViewById(R.id.PM1MP)).setBackgroundResource(R.drawable.fcmp60);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .4 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .5) {
                    ((ImageView) findViewById(R.id.PM1MP)).setBackgroundResource(R.drawable.fcmp50);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .3 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .4) {
                    ((ImageView) findViewById(R.id.PM1MP)).setBackgroundResource(R.drawable.fcmp40);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .2 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .3) {
                    ((ImageView) findViewById(R.id.PM1MP)).setBackgroundResource(R.drawable.fcmp30);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .1 && ((Integer) aliveSlot2.get(i)) <= (Integer) listCB.get(i) * .2) {
                    ((ImageView) findViewById(R.id.PM1MP)).setBackgroundResource(R.drawable.fcmp20);
                } else if (((Integer) aliveSlot2.get(i)) >0 && ((Integer) aliveSlot2.get(i)) <= (Integer) listCB.get(i) * .1) {
                    ((ImageView) findViewById(R.id.PM1MP)).setBackgroundResource(R.drawable.fcmp10);
                } else if ((Integer) aliveSlot2.get(i) <=0) {
                    ((ImageView) findViewById(R.id.PM1MP)).setBackgroundResource(R.drawable.fczero);

                }
                // Without this break, slot 0 would also run the slot 1 checks and repaint PM2MP
                // from index 0's values.
                break;
            case 1:
                // Same ten bands and edge rules as slot 0, applied to PM2MP. A change to the
                // thresholds or images must be made in all four cases to keep the gauges
                // consistent.
                if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .9 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i)) {
                    ((ImageView) findViewById(R.id.PM2MP)).setBackgroundResource(R.drawable.fcmp100);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .8 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .9) {
                    ((ImageView) findViewById(R.id.PM2MP)).setBackgroundResource(R.drawable.fcmp90);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .7 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .8) {
                    ((ImageView) findViewById(R.id.PM2MP)).setBackgroundResource(R.drawable.fcmp80);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .6 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .7) {
                    ((ImageView) findViewById(R.id.PM2MP)).setBackgroundResource(R.drawable.fcmp70);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .5 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .6) {
                    ((ImageView) findViewById(R.id.PM2MP)).setBackgroundResource(R.drawable.fcmp60);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .4 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .5) {
                    ((ImageView) findViewById(R.id.PM2MP)).setBackgroundResource(R.drawable.fcmp50);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .3 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .4) {
                    ((ImageView) findViewById(R.id.PM2MP)).setBackgroundResource(R.drawable.fcmp40);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .2 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .3) {
                    ((ImageView) findViewById(R.id.PM2MP)).setBackgroundResource(R.drawable.fcmp30);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .1 && ((Integer) aliveSlot2.get(i)) <= (Integer) listCB.get(i) * .2) {
                    ((ImageView) findViewById(R.id.PM2MP)).setBackgroundResource(R.drawable.fcmp20);
                } else if (((Integer) aliveSlot2.get(i)) > 0 && ((Integer) aliveSlot2.get(i)) <= (Integer) listCB.get(i) * .1) {
                    ((ImageView) findViewById(R.id.PM2MP)).setBackgroundResource(R.drawable.fcmp10);
                } else if ((Integer) aliveSlot2.get(i) <=0) {
                    ((ImageView) findViewById(R.id.PM2MP)).setBackgroundResource(R.drawable.fczero);

                }
                break;
            case 2:
                // Same band rules as slot 0, drawn on PM3MP.
                if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .9 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i)) {
                    ((ImageView) findViewById(R.id.PM3MP)).setBackgroundResource(R.drawable.fcmp100);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .8 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .9) {
                    ((ImageView) findViewById(R.id.PM3MP)).setBackgroundResource(R.drawable.fcmp90);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .7 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .8) {
                    ((ImageView) findViewById(R.id.PM3MP)).setBackgroundResource(R.drawable.fcmp80);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .6 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .7) {
                    ((ImageView) findViewById(R.id.PM3MP)).setBackgroundResource(R.drawable.fcmp70);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .5 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .6) {
                    ((ImageView) findViewById(R.id.PM3MP)).setBackgroundResource(R.drawable.fcmp60);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .4 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .5) {
                    ((ImageView) findViewById(R.id.PM3MP)).setBackgroundResource(R.drawable.fcmp50);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .3 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .4) {
                    ((ImageView) findViewById(R.id.PM3MP)).setBackgroundResource(R.drawable.fcmp40);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .2 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .3) {
                    ((ImageView) findViewById(R.id.PM3MP)).setBackgroundResource(R.drawable.fcmp30);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .1 && ((Integer) aliveSlot2.get(i)) <= (Integer) listCB.get(i) * .2) {
                    ((ImageView) findViewById(R.id.PM3MP)).setBackgroundResource(R.drawable.fcmp20);
                } else if (((Integer) aliveSlot2.get(i)) > 0 && ((Integer) aliveSlot2.get(i)) <= (Integer) listCB.get(i) * .1) {
                    ((ImageView) findViewById(R.id.PM3MP)).setBackgroundResource(R.drawable.fcmp10);
                } else if ((Integer) aliveSlot2.get(i) <=0) {
                    ((ImageView) findViewById(R.id.PM3MP)).setBackgroundResource(R.drawable.fczero);

                }
                break;
            case 3:
                // Same band rules as slot 0, drawn on PM4MP.
                if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .9 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i)) {
                    ((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp100);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .8 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .9) {
                    ((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp90);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .7 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .8) {
                    ((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp80);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .6 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .7) {
                    ((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp70);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .5 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .6) {
                    ((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp60);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .4 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .5) {
                    ((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp50);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .3 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .4) {
                    ((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp40);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .2 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .3) {
                    ((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp30);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .1 && ((Integer) aliveSlot2.get(i)) <= (Integer) listCB.get(i) * .2) {
                    ((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp20);
                } else if (((Integer) aliveSlot2.get(i)) > 0 && ((Integer) aliveSlot2.get(i)) <= (Integer) listCB.get(i) * .1) {
                    ((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp10);
                } else if ((Integer) aliveSlot2.get(i) <=0) {
                    ((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fczero);

                }
                break;

        } // end switch
	}	
	

}
