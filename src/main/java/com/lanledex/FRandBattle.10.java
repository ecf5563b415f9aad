package com.lanledex;

import android.app.Activity;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Battle screen activity. HP bars are ImageViews whose background image is swapped to one of
 * eleven steps by updateHpBar.
 */
public class FRandBattle extends Activity {

	Combatant battleState3;
	/**
	 * Holds maximum HP per slot. It must stay aligned with aliveSlot1 by index, because
	 * updateHpBar pairs the two lists entry by entry.
	 */
	ArrayList maxHpList = new ArrayList();
	/**
	 * Holds current HP per slot, indexed the same as maxHpList. Elements must be non-null Integer
	 * objects. A null fails on unboxing, and any other type fails the cast in updateHpBar.
	 */
	ArrayList aliveSlot1 = new ArrayList();
	
	// Picks the HP bar image for the given slot from its current HP as a share of its maximum HP.
	public void updateHpBar(int position){
		// Only slots 0 to 3 have a case. Any other position leaves every bar unchanged. Each case
		// reads its own index from both lists, so each list must hold at least position plus one
		// entries. Otherwise get throws IndexOutOfBoundsException.
		switch (position){
		case (0):
			// Each band is open below and closed above: current HP above max times 0.9 and up to
			// max shows fchp100, and so on down by tenths. The Integer values are unboxed and
			// compared against double products, so boundaries are not rounded. For example, with
			// max 57 and current 51, 51 is not above 51.3 but is above 45.6, so fchp90 shows at
			// about 89 percent.
			if(((Integer) aliveSlot1.get(0)) > (((Integer) maxHpList.get(0)) * 0.9) && ((Integer) aliveSlot1.get(0)) <= ((Integer) maxHpList.get(0))){
				((ImageView) findViewById(R.id.PM1HP)).setBackgroundResource(R.drawable.fchp100);
				}
				else if(((Integer) aliveSlot1.get(0)) > (((Integer) maxHpList.get(0)) * 0.80)&& ((Integer) aliveSlot1.get(0)) <= ((Integer) maxHpList.get(0)) * 0.90){
					((ImageView) findViewById(R.id.PM1HP)).setBackgroundResource(R.drawable.fchp90);
				}
				else if(((Integer) aliveSlot1.get(0)) > (((Integer) maxHpList.get(0)) * 0.70)&& ((Integer) aliveSlot1.get(0)) <= ((Integer) maxHpList.get(0)) * 0.80){
					((ImageView) findViewById(R.id.PM1HP)).setBackgroundResource(R.drawable.fchp80);
				}
				else if(((Integer) aliveSlot1.get(0)) > (((Integer) maxHpList.get(0)) * 0.60)&& ((Integer) aliveSlot1.get(0)) <= ((Integer) maxHpList.get(0)) * 0.70){
					((ImageView) findViewById(R.id.PM1HP)).setBackgroundResource(R.drawable.fchp70);
				}
				else if(((Integer) aliveSlot1.get(0)) > (((Integer) maxHpList.get(0)) * 0.50)&& ((Integer) aliveSlot1.get(0)) <= ((Integer) maxHpList.get(0)) * 0.60){
					((ImageView) findViewById(R.id.PM1HP)).setBackgroundResource(R.drawable.fchp60);
				}
				else if(((Integer) aliveSlot1.get(0)) > (((Integer) maxHpList.get(0)) * 0.40)&& ((Integer) aliveSlot1.get(0)) <= ((Integer) maxHpList.get(0)) * 0.50){
					((ImageView) findViewById(R.id.PM1HP)).setBackgroundResource(R.drawable.fchp50);
				}
				else if(((Integer) aliveSlot1.get(0)) > (((Integer) maxHpList.get(0)) * 0.30)&& ((Integer) aliveSlot1.get(0)) <= ((Integer) maxHpList.get(0)) * 0.40){
					((ImageView) findViewById(R.id.PM1HP)).setBackgroundResource(R.drawable.fchp40);
				}
				else if(((Integer) aliveSlot1.get(0)) > (((Integer) maxHpList.get(0)) * 0.20)&& ((Integer) aliveSlot1.get(0)) <= ((Integer) maxHpList.get(0)) * 0.30){
					((ImageView) findViewById(R.id.PM1HP)).setBackgroundResource(R.drawable.fchp30);
				}
				else if(((Integer) aliveSlot1.get(0)) > (((Integer) maxHpList.get(0)) * 0.10)&& ((Integer) aliveSlot1.get(0)) <= ((Integer) maxHpList.get(0)) * 0.20){
					((ImageView) findViewById(R.id.PM1HP)).setBackgroundResource(R.drawable.fchp20);
				}
				else if(((Integer) aliveSlot1.get(0)) > (0)&& ((Integer) aliveSlot1.get(0)) <= ((Integer) maxHpList.get(0)) * 0.10){
					((ImageView) findViewById(R.id.PM1HP)).setBackgroundResource(R.drawable.fchp10);
				}
				else if(((Integer) aliveSlot1.get(0)) <= (0)){
					((ImageView) findViewById(R.id.PM1HP)).setBackgroundResource(R.drawable.fczero);
				}
			break;
		case (1):
			// Same banding as slot 0, but applied to index 1 of both lists and drawn on PM2HP. A
			// change to a threshold must be repeated in all four cases to keep the bars
			// consistent.
			if(((Integer) aliveSlot1.get(1)) > (((Integer) maxHpList.get(1)) * 0.9) && ((Integer) aliveSlot1.get(1)) <= ((Integer) maxHpList.get(1))){
				((ImageView) findViewById(R.id.PM2HP)).setBackgroundResource(R.drawable.fchp100);
				}
				else if(((Integer) aliveSlot1.get(1)) > (((Integer) maxHpList.get(1)) * 0.80)&& ((Integer) aliveSlot1.get(1)) <= ((Integer) maxHpList.get(1)) * 0.90){
					((ImageView) findViewById(R.id.PM2HP)).setBackgroundResource(R.drawable.fchp90);
				}
				else if(((Integer) aliveSlot1.get(1)) > (((Integer) maxHpList.get(1)) * 0.70)&& ((Integer) aliveSlot1.get(1)) <= ((Integer) maxHpList.get(1)) * 0.80){
					((ImageView) findViewById(R.id.PM2HP)).setBackgroundResource(R.drawable.fchp80);
				}
				else if(((Integer) aliveSlot1.get(1)) > (((Integer) maxHpList.get(1)) * 0.60)&& ((Integer) aliveSlot1.get(1)) <= ((Integer) maxHpList.get(1)) * 0.70){
					((ImageView) findViewById(R.id.PM2HP)).setBackgroundResource(R.drawable.fchp70);
				}
				else if(((Integer) aliveSlot1.get(1)) > (((Integer) maxHpList.get(1)) * 0.50)&& ((Integer) aliveSlot1.get(1)) <= ((Integer) maxHpList.get(1)) * 0.60){
					((ImageView) findViewById(R.id.PM2HP)).setBackgroundResource(R.drawable.fchp60);
				}
				else if(((Integer) aliveSlot1.get(1)) > (((Integer) maxHpList.get(1)) * 0.40)&& ((Integer) aliveSlot1.get(1)) <= ((Integer) maxHpList.get(1)) * 0.50){
					((ImageView) findViewById(R.id.PM2HP)).setBackgroundResource(R.drawable.fchp50);
				}
				else if(((Integer) aliveSlot1.get(1)) > (((Integer) maxHpList.get(1)) * 0.30)&& ((Integer) aliveSlot1.get(1)) <= ((Integer) maxHpList.get(1)) * 0.40){
					((ImageView) findViewById(R.id.PM2HP)).setBackgroundResource(R.drawable.fchp40);
				}
				else if(((Integer) aliveSlot1.get(1)) > (((Integer) maxHpList.get(1)) * 0.20)&& ((Integer) aliveSlot1.get(1)) <= ((Integer) maxHpList.get(1)) * 0.30){
					((ImageView) findViewById(R.id.PM2HP)).setBackgroundResource(R.drawable.fchp30);
				}
				else if(((Integer) aliveSlot1.get(1)) > (((Integer) maxHpList.get(1)) * 0.10)&& ((Integer) aliveSlot1.get(1)) <= ((Integer) maxHpList.get(1)) * 0.20){
					((ImageView) findViewById(R.id.PM2HP)).setBackgroundResource(R.drawable.fchp20);
				}
				else if(((Integer) aliveSlot1.get(1)) > (0)&& ((Integer) aliveSlot1.get(1)) <= ((Integer) maxHpList.get(1)) * 0.10){
					((ImageView) findViewById(R.id.PM2HP)).setBackgroundResource(R.drawable.fchp10);
				}
				else if(((Integer) aliveSlot1.get(1)) <= (0)){
					((ImageView) findViewById(R.id.PM2HP)).setBackgroundResource(R.drawable.fczero);
				}
			break;
		case (2):
			// Same banding for index 2, drawn on PM3HP.
			if(((Integer) aliveSlot1.get(2)) > (((Integer) maxHpList.get(2)) * 0.9) && ((Integer) aliveSlot1.get(2)) <= ((Integer) maxHpList.get(2))){
				((ImageView) findViewById(R.id.PM3HP)).setBackgroundResource(R.drawable.fchp100);
				}
				else if(((Integer) aliveSlot1.get(2)) > (((Integer) maxHpList.get(2)) * 0.80)&& ((Integer) aliveSlot1.get(2)) <= ((Integer) maxHpList.get(2)) * 0.90){
					((ImageView) findViewById(R.id.PM3HP)).setBackgroundResource(R.drawable.fchp90);
				}
				else if(((Integer) aliveSlot1.get(2)) > (((Integer) maxHpList.get(2)) * 0.70)&& ((Integer) aliveSlot1.get(2)) <= ((Integer) maxHpList.get(2)) * 0.80){
					((ImageView) findViewById(R.id.PM3HP)).setBackgroundResource(R.drawable.fchp80);
				}
				else if(((Integer) aliveSlot1.get(2)) > (((Integer) maxHpList.get(2)) * 0.60)&& ((Integer) aliveSlot1.get(2)) <= ((Integer) maxHpList.get(2)) * 0.70){
					((ImageView) findViewById(R.id.PM3HP)).setBackgroundResource(R.drawable.fchp70);
				}
				else if(((Integer) aliveSlot1.get(2)) > (((Integer) maxHpList.get(2)) * 0.50)&& ((Integer) aliveSlot1.get(2)) <= ((Integer) maxHpList.get(2)) * 0.60){
					((ImageView) findViewById(R.id.PM3HP)).setBackgroundResource(R.drawable.fchp60);
				}
				else if(((Integer) aliveSlot1.get(2)) > (((Integer) maxHpList.get(2)) * 0.40)&& ((Integer) aliveSlot1.get(2)) <= ((Integer) maxHpList.get(2)) * 0.50){
					((ImageView) findViewById(R.id.PM3HP)).setBackgroundResource(R.drawable.fchp50);
				}
				else if(((Integer) aliveSlot1.get(2)) > (((Integer) maxHpList.get(2)) * 0.30)&& ((Integer) aliveSlot1.get(2)) <= ((Integer) maxHpList.get(2)) * 0.40){
					((ImageView) findViewById(R.id.PM3HP)).setBackgroundResource(R.drawable.fchp40);
				}
				else if(((Integer) aliveSlot1.get(2)) > (((Integer) maxHpList.get(2)) * 0.20)&& ((Integer) aliveSlot1.get(2)) <= ((Integer) maxHpList.get(2)) * 0.30){
					((ImageView) findViewById(R.id.PM3HP)).setBackgroundResource(R.drawable.fchp30);
				}
				else if(((Integer) aliveSlot1.get(2)) > (((Integer) maxHpList.get(2)) * 0.10)&& ((Integer) aliveSlot1.get(2)) <= ((Integer) maxHpList.get(2)) * 0.20){
					((ImageView) findViewById(R.id.PM3HP)).setBackgroundResource(R.drawable.fchp20);
				}
				else if(((Integer) aliveSlot1.get(2)) > (0)&& ((Integer) aliveSlot1.get(2)) <= ((Integer) maxHpList.get(2)) * 0.10){
					((ImageView) findViewById(R.id.PM3HP)).setBackgroundResource(R.drawable.fchp10);
				}
				else if(((Integer) aliveSlot1.get(2)) <= (0)){
					((ImageView) findViewById(R.id.PM3HP)).setBackgroundResource(R.drawable.fczero);
				}
			break;
		case (3):
			// Same banding for index 3, drawn on PM4HP.
			if(((Integer) aliveSlot1.get(3)) > (((Integer) maxHpList.get(3)) * 0.9) && ((Integer) aliveSlot1.get(3)) <= ((Integer) maxHpList.get(3))){
				((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp100);
				}
				else if(((Integer) aliveSlot1.get(3)) > (((Integer) maxHpList.get(3)) * 0.80)&& ((Integer) aliveSlot1.get(3)) <= ((Integer) maxHpList.get(3)) * 0.90){
					((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp90);
				}
				else if(((Integer) aliveSlot1.get(3)) > (((Integer) maxHpList.get(3)) * 0.70)&& ((Integer) aliveSlot1.get(3)) <= ((Integer) maxHpList.get(3)) * 0.80){
					((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp80);
				}
				else if(((Integer) aliveSlot1.get(3)) > (((Integer) maxHpList.get(3)) * 0.60)&& ((Integer) aliveSlot1.get(3)) <= ((Integer) maxHpList.get(3)) * 0.70){
					((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp70);
				}
				else if(((Integer) aliveSlot1.get(3)) > (((Integer) maxHpList.get(3)) * 0.50)&& ((Integer) aliveSlot1.get(3)) <= ((Integer) maxHpList.get(3)) * 0.60){
					((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp60);
				}
				else if(((Integer) aliveSlot1.get(3)) > (((Integer) maxHpList.get(3)) * 0.40)&& ((Integer) aliveSlot1.get(3)) <= ((Integer) maxHpList.get(3)) * 0.50){
					((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp50);
				}
				else if(((Integer) aliveSlot1.get(3)) > (((Integer) maxHpList.get(3)) * 0.30)&& ((Integer) aliveSlot1.get(3)) <= ((Integer) maxHpList.get(3)) * 0.40){
					((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp40);
				}
				else if(((Integer) aliveSlot1.get(3)) > (((Integer) maxHpList.get(3)) * 0.20)&& ((Integer) aliveSlot1.get(3)) <= ((Integer) maxHpList.get(3)) * 0.30){
					((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp30);
				}
				else if(((Integer) aliveSlot1.get(3)) > (((Integer) maxHpList.get(3)) * 0.10)&& ((Integer) aliveSlot1.get(3)) <= ((Integer) maxHpList.get(3)) * 0.20){
					((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp20);
				}
				else if(((Integer) aliveSlot1.get(3)) > (0)&& ((Integer) aliveSlot1.get(3)) <= ((Integer) maxHpList.get(3)) * 0.10){
					((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp10);
				}
				else if(((Integer) aliveSlot1.get(3)) <= (0)){
					((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fczero);
				}
			break;
		}
	}
}
