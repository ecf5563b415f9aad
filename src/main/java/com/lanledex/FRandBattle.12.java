package com.lanledex;

import android.app.Activity;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Activity that keeps FP figures for four party slots and draws their gauge images. Every gauge
 * view must be in the layout set as this activity's content, or findViewById returns null and
 * setBackgroundResource throws.
 */
public class FRandBattle extends Activity {

	/**
	 * Value per slot that is compared against maxFpList at the same index. updatePartyFpBar reads
	 * index 0 to 3 and casts each entry to Integer.
	 */
	ArrayList aliveSlot3 = new ArrayList();
	/**
	 * Maximum FP per slot, kept at the same index as aliveSlot3. Each gauge band boundary is a
	 * tenth of this value.
	 */
	ArrayList maxFpList = new ArrayList();
	Combatant battleState4;
    
	// Shows the FP gauge image for party slot i, in steps of a tenth of its maximum FP.
	public void updatePartyFpBar(int i) {
		// Both lists must hold an Integer at index i. A list too short for i throws
		// IndexOutOfBoundsException, a null entry throws NullPointerException at intValue, and an
		// entry of any other type throws ClassCastException.
		switch (i) {
			// Slots count from zero while the view ids count from one, so slot 0 draws into PM1FP.
			case 0:
				// Each band is open below and closed above, so a value exactly on a tenth gets the
				// lower image. With a maximum of 50, a current value of 45 is not above 45.0 and
				// shows fcfp90, while 46 shows fcfp100. The int is widened to double for each
				// product, so the thresholds are not rounded.
				if (((Integer) aliveSlot3.get(0)).intValue() > ((Integer) maxFpList.get(0)).intValue() * 0.9
				 && ((Integer) aliveSlot3.get(0)).intValue() <= ((Integer) maxFpList.get(0)).intValue()) {
					((ImageView) findViewById(R.id.PM1FP)).setBackgroundResource(R.drawable.fcfp100);
				}
				else if (((Integer) aliveSlot3.get(0)).intValue() > ((Integer) maxFpList.get(0)).intValue() * 0.8
				 && ((Integer) aliveSlot3.get(0)).intValue() <= ((Integer) maxFpList.get(0)).intValue() * 0.9) {
					((ImageView) findViewById(R.id.PM1FP)).setBackgroundResource(R.drawable.fcfp90);
				}
				else if (((Integer) aliveSlot3.get(0)).intValue() > ((Integer) maxFpList.get(0)).intValue() * 0.7
				 && ((Integer) aliveSlot3.get(0)).intValue() <= ((Integer) maxFpList.get(0)).intValue() * 0.8) {
					((ImageView) findViewById(R.id.PM1FP)).setBackgroundResource(R.drawable.fcfp80);
				}
				else if (((Integer) aliveSlot3.get(0)).intValue() > ((Integer) maxFpList.get(0)).intValue() * 0.6
				 && ((Integer) aliveSlot3.get(0)).intValue() <= ((Integer) maxFpList.get(0)).intValue() * 0.7) {
					((ImageView) findViewById(R.id.PM1FP)).setBackgroundResource(R.drawable.fcfp70);
				}
				else if (((Integer) aliveSlot3.get(0)).intValue() > ((Integer) maxFpList.get(0)).intValue() * 0.5
				 && ((Integer) aliveSlot3.get(0)).intValue() <= ((Integer) maxFpList.get(0)).intValue() * 0.6) {
					((ImageView) findViewById(R.id.PM1FP)).setBackgroundResource(R.drawable.fcfp60);
				}
				else if (((Integer) aliveSlot3.get(0)).intValue() > ((Integer) maxFpList.get(0)).intValue() * 0.4
				 && ((Integer) aliveSlot3.get(0)).intValue() <= ((Integer) maxFpList.get(0)).intValue() * 0.5) {
					((ImageView) findViewById(R.id.PM1FP)).setBackgroundResource(R.drawable.fcfp50);
				}
				else if (((Integer) aliveSlot3.get(0)).intValue() > ((Integer) maxFpList.get(0)).intValue() * 0.3
				 && ((Integer) aliveSlot3.get(0)).intValue() <= ((Integer) maxFpList.get(0)).intValue() * 0.4) {
					((ImageView) findViewById(R.id.PM1FP)).setBackgroundResource(R.drawable.fcfp40);
				}
				else if (((Integer) aliveSlot3.get(0)).intValue() > ((Integer) maxFpList.get(0)).intValue() * 0.2
				 && ((Integer) aliveSlot3.get(0)).intValue() <= ((Integer) maxFpList.get(0)).intValue() * 0.3) {
					((ImageView) findViewById(R.id.PM1FP)).setBackgroundResource(R.drawable.fcfp30);
				}
				else if (((Integer) aliveSlot3.get(0)).intValue() > ((Integer) maxFpList.get(0)).intValue() * 0.1
				 && ((Integer) aliveSlot3.get(0)).intValue() <= ((Integer) maxFpList.get(0)).intValue() * 0.2) {
					((ImageView) findViewById(R.id.PM1FP)).setBackgroundResource(R.drawable.fcfp20);
				}
				else if (((Integer) aliveSlot3.get(0)).intValue() > 0
				 && ((Integer) aliveSlot3.get(0)).intValue() <= ((Integer) maxFpList.get(0)).intValue() * 0.1) {
					((ImageView) findViewById(R.id.PM1FP)).setBackgroundResource(R.drawable.fcfp10);
				}
				else if (((Integer) aliveSlot3.get(0)).intValue() <= 0) {
					((ImageView) findViewById(R.id.PM1FP)).setBackgroundResource(R.drawable.fczero);
				}
				break;
			// Same bands as slot 0, read from index 1 of both lists and drawn into PM2FP.
			case 1:
				if (((Integer) aliveSlot3.get(1)).intValue() > ((Integer) maxFpList.get(1)).intValue() * 0.9
				 && ((Integer) aliveSlot3.get(1)).intValue() <= ((Integer) maxFpList.get(1)).intValue()) {
					((ImageView) findViewById(R.id.PM2FP)).setBackgroundResource(R.drawable.fcfp100);
				}
				else if (((Integer) aliveSlot3.get(1)).intValue() > ((Integer) maxFpList.get(1)).intValue() * 0.8
				 && ((Integer) aliveSlot3.get(1)).intValue() <= ((Integer) maxFpList.get(1)).intValue() * 0.9) {
					((ImageView) findViewById(R.id.PM2FP)).setBackgroundResource(R.drawable.fcfp90);
				}
				else if (((Integer) aliveSlot3.get(1)).intValue() > ((Integer) maxFpList.get(1)).intValue() * 0.7
				 && ((Integer) aliveSlot3.get(1)).intValue() <= ((Integer) maxFpList.get(1)).intValue() * 0.8) {
					((ImageView) findViewById(R.id.PM2FP)).setBackgroundResource(R.drawable.fcfp80);
				}
				else if (((Integer) aliveSlot3.get(1)).intValue() > ((Integer) maxFpList.get(1)).intValue() * 0.6
				 && ((Integer) aliveSlot3.get(1)).intValue() <= ((Integer) maxFpList.get(1)).intValue() * 0.7) {
					((ImageView) findViewById(R.id.PM2FP)).setBackgroundResource(R.drawable.fcfp70);
				}
				else if (((Integer) aliveSlot3.get(1)).intValue() > ((Integer) maxFpList.get(1)).intValue() * 0.5
				 && ((Integer) aliveSlot3.get(1)).intValue() <= ((Integer) maxFpList.get(1)).intValue() * 0.6) {
					((ImageView) findViewById(R.id.PM2FP)).setBackgroundResource(R.drawable.fcfp60);
				}
				else if (((Integer) aliveSlot3.get(1)).intValue() > ((Integer) maxFpList.get(1)).intValue() * 0.4
				 && ((Integer) aliveSlot3.get(1)).intValue() <= ((Integer) maxFpList.get(1)).intValue() * 0.5) {
					((ImageView) findViewById(R.id.PM2FP)).setBackgroundResource(R.drawable.fcfp50);
				}
				else if (((Integer) aliveSlot3.get(1)).intValue() > ((Integer) maxFpList.get(1)).intValue() * 0.3
				 && ((Integer) aliveSlot3.get(1)).intValue() <= ((Integer) maxFpList.get(1)).intValue() * 0.4) {
					((ImageView) findViewById(R.id.PM2FP)).setBackgroundResource(R.drawable.fcfp40);
				}
				else if (((Integer) aliveSlot3.get(1)).intValue() > ((Integer) maxFpList.get(1)).intValue() * 0.2
				 && ((Integer) aliveSlot3.get(1)).intValue() <= ((Integer) maxFpList.get(1)).intValue() * 0.3) {
					((ImageView) findViewById(R.id.PM2FP)).setBackgroundResource(R.drawable.fcfp30);
				}
				else if (((Integer) aliveSlot3.get(1)).intValue() > ((Integer) maxFpList.get(1)).intValue() * 0.1
				 && ((Integer) aliveSlot3.get(1)).intValue() <= ((Integer) maxFpList.get(1)).intValue() * 0.2) {
					((ImageView) findViewById(R.id.PM2FP)).setBackgroundResource(R.drawable.fcfp20);
				}
				else if (((Integer) aliveSlot3.get(1)).intValue() > 0
				 && ((Integer) aliveSlot3.get(1)).intValue() <= ((Integer) maxFpList.get(1)).intValue() * 0.1) {
					((ImageView) findViewById(R.id.PM2FP)).setBackgroundResource(R.drawable.fcfp10);
				}
				else if (((Integer) aliveSlot3.get(1)).intValue() <= 0) {
					((ImageView) findViewById(R.id.PM2FP)).setBackgroundResource(R.drawable.fczero);
				}
				break;
			// Same bands as slot 0, read from index 2 of both lists and drawn into PM3FP.
			case 2:
				if (((Integer) aliveSlot3.get(2)).intValue() > ((Integer) maxFpList.get(2)).intValue() * 0.9
				 && ((Integer) aliveSlot3.get(2)).intValue() <= ((Integer) maxFpList.get(2)).intValue()) {
					((ImageView) findViewById(R.id.PM3FP)).setBackgroundResource(R.drawable.fcfp100);
				}
				else if (((Integer) aliveSlot3.get(2)).intValue() > ((Integer) maxFpList.get(2)).intValue() * 0.8
				 && ((Integer) aliveSlot3.get(2)).intValue() <= ((Integer) maxFpList.get(2)).intValue() * 0.9) {
					((ImageView) findViewById(R.id.PM3FP)).setBackgroundResource(R.drawable.fcfp90);
				}
				else if (((Integer) aliveSlot3.get(2)).intValue() > ((Integer) maxFpList.get(2)).intValue() * 0.7
				 && ((Integer) aliveSlot3.get(2)).intValue() <= ((Integer) maxFpList.get(2)).intValue() * 0.8) {
					((ImageView) findViewById(R.id.PM3FP)).setBackgroundResource(R.drawable.fcfp80);
				}
				else if (((Integer) aliveSlot3.get(2)).intValue() > ((Integer) maxFpList.get(2)).intValue() * 0.6
				 && ((Integer) aliveSlot3.get(2)).intValue() <= ((Integer) maxFpList.get(2)).intValue() * 0.7) {
					((ImageView) findViewById(R.id.PM3FP)).setBackgroundResource(R.drawable.fcfp70);
				}
				else if (((Integer) aliveSlot3.get(2)).intValue() > ((Integer) maxFpList.get(2)).intValue() * 0.5
				 && ((Integer) aliveSlot3.get(2)).intValue() <= ((Integer) maxFpList.get(2)).intValue() * 0.6) {
					((ImageView) findViewById(R.id.PM3FP)).setBackgroundResource(R.drawable.fcfp60);
				}
				else if (((Integer) aliveSlot3.get(2)).intValue() > ((Integer) maxFpList.get(2)).intValue() * 0.4
				 && ((Integer) aliveSlot3.get(2)).intValue() <= ((Integer) maxFpList.get(2)).intValue() * 0.5) {
					((ImageView) findViewById(R.id.PM3FP)).setBackgroundResource(R.drawable.fcfp50);
				}
				else if (((Integer) aliveSlot3.get(2)).intValue() > ((Integer) maxFpList.get(2)).intValue() * 0.3
				 && ((Integer) aliveSlot3.get(2)).intValue() <= ((Integer) maxFpList.get(2)).intValue() * 0.4) {
					((ImageView) findViewById(R.id.PM3FP)).setBackgroundResource(R.drawable.fcfp40);
				}
				else if (((Integer) aliveSlot3.get(2)).intValue() > ((Integer) maxFpList.get(2)).intValue() * 0.2
				 && ((Integer) aliveSlot3.get(2)).intValue() <= ((Integer) maxFpList.get(2)).intValue() * 0.3) {
					((ImageView) findViewById(R.id.PM3FP)).setBackgroundResource(R.drawable.fcfp30);
				}
				else if (((Integer) aliveSlot3.get(2)).intValue() > ((Integer) maxFpList.get(2)).intValue() * 0.1
				 && ((Integer) aliveSlot3.get(2)).intValue() <= ((Integer) maxFpList.get(2)).intValue() * 0.2) {
					((ImageView) findViewById(R.id.PM3FP)).setBackgroundResource(R.drawable.fcfp20);
				}
				else if (((Integer) aliveSlot3.get(2)).intValue() > 0
				 && ((Integer) aliveSlot3.get(2)).intValue() <= ((Integer) maxFpList.get(2)).intValue() * 0.1) {
					((ImageView) findViewById(R.id.PM3FP)).setBackgroundResource(R.drawable.fcfp10);
				}
				else if (((Integer) aliveSlot3.get(2)).intValue() <= 0) {
					((ImageView) findViewById(R.id.PM3FP)).setBackgroundResource(R.drawable.fczero);
				}
				break;
			// Same bands as slot 0, read from index 3 of both lists and drawn into PM4FP.
			case 3:
				if (((Integer) aliveSlot3.get(3)).intValue() > ((Integer) maxFpList.get(3)).intValue() * 0.9
				 && ((Integer) aliveSlot3.get(3)).intValue() <= ((Integer) maxFpList.get(3)).intValue()) {
					((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp100);
				}
				else if (((Integer) aliveSlot3.get(3)).intValue() > ((Integer) maxFpList.get(3)).intValue() * 0.8
				 && ((Integer) aliveSlot3.get(3)).intValue() <= ((Integer) maxFpList.get(3)).intValue() * 0.9) {
					((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp90);
				}
				else if (((Integer) aliveSlot3.get(3)).intValue() > ((Integer) maxFpList.get(3)).intValue() * 0.7
				 && ((Integer) aliveSlot3.get(3)).intValue() <= ((Integer) maxFpList.get(3)).intValue() * 0.8) {
					((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp80);
				}
				else if (((Integer) aliveSlot3.get(3)).intValue() > ((Integer) maxFpList.get(3)).intValue() * 0.6
				 && ((Integer) aliveSlot3.get(3)).intValue() <= ((Integer) maxFpList.get(3)).intValue() * 0.7) {
					((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp70);
				}
				else if (((Integer) aliveSlot3.get(3)).intValue() > ((Integer) maxFpList.get(3)).intValue() * 0.5
				 && ((Integer) aliveSlot3.get(3)).intValue() <= ((Integer) maxFpList.get(3)).intValue() * 0.6) {
					((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp60);
				}
				else if (((Integer) aliveSlot3.get(3)).intValue() > ((Integer) maxFpList.get(3)).intValue() * 0.4
				 && ((Integer) aliveSlot3.get(3)).intValue() <= ((Integer) maxFpList.get(3)).intValue() * 0.5) {
					((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp50);
				}
				else if (((Integer) aliveSlot3.get(3)).intValue() > ((Integer) maxFpList.get(3)).intValue() * 0.3
				 && ((Integer) aliveSlot3.get(3)).intValue() <= ((Integer) maxFpList.get(3)).intValue() * 0.4) {
					((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp40);
				}
				else if (((Integer) aliveSlot3.get(3)).intValue() > ((Integer) maxFpList.get(3)).intValue() * 0.2
				 && ((Integer) aliveSlot3.get(3)).intValue() <= ((Integer) maxFpList.get(3)).intValue() * 0.3) {
					((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp30);
				}
				else if (((Integer) aliveSlot3.get(3)).intValue() > ((Integer) maxFpList.get(3)).intValue() * 0.1
				 && ((Integer) aliveSlot3.get(3)).intValue() <= ((Integer) maxFpList.get(3)).intValue() * 0.2) {
					((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp20);
				}
				else if (((Integer) aliveSlot3.get(3)).intValue() > 0
				 && ((Integer) aliveSlot3.get(3)).intValue() <= ((Integer) maxFpList.get(3)).intValue() * 0.1) {
					((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp10);
				}
				else if (((Integer) aliveSlot3.get(3)).intValue() <= 0) {
					((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fczero);
				}
				break;
			// An i outside 0 to 3 changes no image and reads neither list.
			default: break;
		}
	}
}
