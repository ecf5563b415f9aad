package com.lanledex;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Every lookup here casts the result of findViewById and uses it at once. The current content view
 * must therefore contain every id used, or that lookup yields null and the next call throws.
 */
public class PlayerInventory extends Activity {
    int pageIndex;
    int selectedSlot2;
    int selectedSlot3;
    int tabIndex;
    int equipMode;
    int tabState;
    int columnCount;
    int listIndex = 0;
    int cpCost = 0;

    /**
     * Returns the inventory screen to page 1 of the current tab. It zeroes the list and cost
     * counters, hides the advanced, material and upgrade panels and the stat bars, then redraws
     * the slot buttons for tab 1 or tab 2.
     */
    public void resetInventoryLayout() {
        pageIndex = 1;
        // A tabIndex of 0 is treated as tab 2. Only 1 and 2 have branches below; any other value
        // leaves the slot backgrounds as they were.
        if (tabIndex == 0)
            tabIndex = 2;

        listIndex = 0;
        // Both counters are zeroed before resetUpgradeSlots runs, so that call sees them at 0.
        cpCost = 0;
        resetUpgradeSlots();

        enableItemButtons();

        // pageIndex is set to 1 again after the helper calls, so the method always leaves it at 1,
        // whatever those helpers do with it.
        pageIndex = 1;

        // Reset quantity labels to default colour
        TextView tv;
        tv = (TextView) findViewById(R.id.UItQty1);
        tv.setTextColor(Color.parseColor("#ffffff"));
        tv = (TextView) findViewById(R.id.UItQty2);
        tv.setTextColor(Color.parseColor("#ffffff"));
        tv = (TextView) findViewById(R.id.UItQty3);
        tv.setTextColor(Color.parseColor("#ffffff"));
        tv = (TextView) findViewById(R.id.UItQty4);
        tv.setTextColor(Color.parseColor("#ffffff"));

        ImageButton eq;
        ImageView invs;
        // These views are hidden rather than removed, so they keep their place in the layout.
        invs = (ImageView) findViewById(R.id.INVADSTop);
        invs.setVisibility(View.INVISIBLE);
        invs = (ImageView) findViewById(R.id.INVADSBot);
        invs.setVisibility(View.INVISIBLE);
        invs = (ImageView) findViewById(R.id.INVADStatIm);
        invs.setVisibility(View.INVISIBLE);
        tv = (TextView) findViewById(R.id.INVADSTxt);
        tv.setVisibility(View.INVISIBLE);
        eq = (ImageButton) findViewById(R.id.INBackB);
        eq.setVisibility(View.INVISIBLE);
        eq = (ImageButton) findViewById(R.id.INForB);
        eq.setVisibility(View.INVISIBLE);
        //CLEAR GCORE ADVANCED
        invs = (ImageView) findViewById(R.id.INVPBack);
        invs.setVisibility(View.INVISIBLE);
        invs = (ImageView) findViewById(R.id.INPrevEq);
        invs.setVisibility(View.INVISIBLE);
        eq = (ImageButton) findViewById(R.id.INBEquip);
        eq.setVisibility(View.INVISIBLE);
        invs = (ImageView) findViewById(R.id.INMatTit);
        invs.setVisibility(View.INVISIBLE);
        //CLEAR MATERIAL MENU
        eq = (ImageButton) findViewById(R.id.INVBUpg);
        eq.setVisibility(View.INVISIBLE);
        //Slot 1
        eq = (ImageButton) findViewById(R.id.INVBUItem1);
        eq.setVisibility(View.INVISIBLE);
        //Slot 2
        eq = (ImageButton) findViewById(R.id.INVBUItem2);
        eq.setVisibility(View.INVISIBLE);
        //Slot 3
        eq = (ImageButton) findViewById(R.id.INVBUItem3);
        eq.setVisibility(View.INVISIBLE);
        //Slot 4
        eq = (ImageButton) findViewById(R.id.INVBUItem4);
        eq.setVisibility(View.INVISIBLE);
        //Item 1
        invs = (ImageView) findViewById(R.id.INVUpIt1);
        invs.setVisibility(View.INVISIBLE);
        //Item 2
        invs = (ImageView) findViewById(R.id.INVUpIt2);
        invs.setVisibility(View.INVISIBLE);
        //Item 3
        invs = (ImageView) findViewById(R.id.INVUpIt3);
        invs.setVisibility(View.INVISIBLE);
        //Item 4
        invs = (ImageView) findViewById(R.id.INVUpIt4);
        invs.setVisibility(View.INVISIBLE);
        //Upgrades
        invs = (ImageView) findViewById(R.id.INVUpTit);
        invs.setVisibility(View.INVISIBLE);
        //CLEAR UPGRADE MENU

        invs = (ImageView) findViewById(R.id.PM4FPBa);
        invs.setVisibility(View.INVISIBLE);
        invs = (ImageView) findViewById(R.id.PM4MPBa);
        invs.setVisibility(View.INVISIBLE);
        invs = (ImageView) findViewById(R.id.PM4HPBa);
        invs.setVisibility(View.INVISIBLE);
        invs = (ImageView) findViewById(R.id.PM4HP);
        invs.setVisibility(View.INVISIBLE);
        invs = (ImageView) findViewById(R.id.PM4FP);
        invs.setVisibility(View.INVISIBLE);
        invs = (ImageView) findViewById(R.id.PM4MP);
        invs.setVisibility(View.INVISIBLE);


        // tabState and the page title image are set the same way for every tab.
        tabState = 6;
        ImageView pt;
        pt = (ImageView) findViewById(R.id.INVPageTi);
        pt.setBackgroundResource(R.drawable.intitemst);



        ImageButton im;

        // Tab 2 fills all 20 slots: slots 1 to 19 hold items and slot 20 moves to the next page.
        // Tab 1 uses slots 1 to 17, blanks 18 and 19, and makes slot 20 a back button.
        if (tabIndex == 2) {
            im = (ImageButton) findViewById(R.id.INVBItem1);
            im.setBackgroundResource(R.drawable.invcoreatk1);
            //Slot 2
            im = (ImageButton) findViewById(R.id.INVBItem2);
            im.setBackgroundResource(R.drawable.invcoreatk2);
            //Slot 3
            im = (ImageButton) findViewById(R.id.INVBItem3);
            im.setBackgroundResource(R.drawable.invcoreatk3);
            //Slot 4
            im = (ImageButton) findViewById(R.id.INVBItem4);
            im.setBackgroundResource(R.drawable.invcoreatk4);
            //Slot 5
            im = (ImageButton) findViewById(R.id.INVBItem5);
            im.setBackgroundResource(R.drawable.invcoreatk5);
            //Slot 6
            im = (ImageButton) findViewById(R.id.INVBItem6);
            im.setBackgroundResource(R.drawable.invcorerec1);
            //Slot 7
            im = (ImageButton) findViewById(R.id.INVBItem7);
            im.setBackgroundResource(R.drawable.invcorerec2);
            //Slot 8
            im = (ImageButton) findViewById(R.id.INVBItem8);
            im.setBackgroundResource(R.drawable.invcorerec3);
            //Slot 9
            im = (ImageButton) findViewById(R.id.INVBItem9);
            im.setBackgroundResource(R.drawable.invcorerec4);
            //Slot 10
            im = (ImageButton) findViewById(R.id.INVBItem10);
            im.setBackgroundResource(R.drawable.invcorerec5);
            //Slot 11
            im = (ImageButton) findViewById(R.id.INVBItem11);
            im.setBackgroundResource(R.drawable.invbcatk1);
            //Slot 12
            im = (ImageButton) findViewById(R.id.INVBItem12);
            im.setBackgroundResource(R.drawable.invbcatk2);
            //Slot 13
            im = (ImageButton) findViewById(R.id.INVBItem13);
            im.setBackgroundResource(R.drawable.invbcatk3);
            //Slot 14
            im = (ImageButton) findViewById(R.id.INVBItem14);
            im.setBackgroundResource(R.drawable.invbcatk4);
            //Slot 15
            im = (ImageButton) findViewById(R.id.INVBItem15);
            im.setBackgroundResource(R.drawable.invbcatk5);

            im = (ImageButton) findViewById(R.id.INVBItem16);
            im.setBackgroundResource(R.drawable.invbcrec1);
            im = (ImageButton) findViewById(R.id.INVBItem17);
            im.setBackgroundResource(R.drawable.invbcrec2);
            im = (ImageButton) findViewById(R.id.INVBItem18);
            im.setBackgroundResource(R.drawable.invbcrec3);
            im = (ImageButton) findViewById(R.id.INVBItem19);
            im.setBackgroundResource(R.drawable.invbcrec4);
            // Next page button
            im = (ImageButton) findViewById(R.id.INVBItem20);
            im.setBackgroundResource(R.drawable.invnextp);
            refreshItemLabels();
            // This label is cleared after refreshItemLabels, so anything that call writes for slot
            // 20 is overwritten. On this tab slot 20 is the next-page button.
            tv = (TextView) findViewById(R.id.INVItem20T);
            tv.setText("");
        } else if (tabIndex == 1) {
            im = (ImageButton) findViewById(R.id.INVBItem1);
            im.setBackgroundResource(R.drawable.invbcrec5);

            im = (ImageButton) findViewById(R.id.INVBItem2);
            im.setBackgroundResource(R.drawable.invhc1);
            im = (ImageButton) findViewById(R.id.INVBItem3);
            im.setBackgroundResource(R.drawable.invhc2);
            im = (ImageButton) findViewById(R.id.INVBItem4);
            im.setBackgroundResource(R.drawable.invhc3);
            im = (ImageButton) findViewById(R.id.INVBItem5);
            im.setBackgroundResource(R.drawable.invhc4);
            im = (ImageButton) findViewById(R.id.INVBItem6);
            im.setBackgroundResource(R.drawable.invhc5);

            im = (ImageButton) findViewById(R.id.INVBItem7);
            im.setBackgroundResource(R.drawable.invrecc1);
            im = (ImageButton) findViewById(R.id.INVBItem8);
            im.setBackgroundResource(R.drawable.invrecc2);
            im = (ImageButton) findViewById(R.id.INVBItem9);
            im.setBackgroundResource(R.drawable.invrecc3);
            im = (ImageButton) findViewById(R.id.INVBItem10);
            im.setBackgroundResource(R.drawable.invrecc4);
            im = (ImageButton) findViewById(R.id.INVBItem11);
            im.setBackgroundResource(R.drawable.invrecc5);

            im = (ImageButton) findViewById(R.id.INVBItem12);
            im.setBackgroundResource(R.drawable.invzomgbox);
            im = (ImageButton) findViewById(R.id.INVBItem13);
            im.setBackgroundResource(R.drawable.invzombox);
            im = (ImageButton) findViewById(R.id.INVBItem14);
            im.setBackgroundResource(R.drawable.invdryadbox);
            im = (ImageButton) findViewById(R.id.INVBItem15);
            im.setBackgroundResource(R.drawable.invcollect1);
            im = (ImageButton) findViewById(R.id.INVBItem16);
            im.setBackgroundResource(R.drawable.invcollect2);
            im = (ImageButton) findViewById(R.id.INVBItem17);
            im.setBackgroundResource(R.drawable.invcollect3);
            im = (ImageButton) findViewById(R.id.INVBItem18);
            im.setBackgroundResource(R.drawable.invblank);
            // Slots 18 and 19 are disabled only after enableItemButtons has run earlier in this
            // method. Moving that call below this point would re-enable these blank slots.
            im.setEnabled(false);

            im = (ImageButton) findViewById(R.id.INVBItem19);
            im.setBackgroundResource(R.drawable.invblank);
            im.setEnabled(false);

            // Back button
            im = (ImageButton) findViewById(R.id.INVBItem20);
            im.setBackgroundResource(R.drawable.invback);

            // Labels
            refreshItemLabels();

        }

        // Runs last, after every slot has been redrawn for the chosen tab.
        hideDetailViews();
    }

}
