package com.lanledex;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Inventory screen. The stat lists below run in parallel: index 0 to 3 of each one holds equipment
 * slot 1 to 4. Every list must be written at the same index for a given slot.
 */
public class PlayerInventory extends Activity {
	int tabState; 
	int selectedSlot;
	int tabIndex;
	int pageIndex;
	int listIndex = 0;
	int columnCount;
	int cpCost = 0;
	int equipMode;
	int emptySlotIcon;
	Combatant character;
	Combatant craftData;
	Combatant dryadCharacter;
	Combatant accessoryData;
	Combatant backupStats;
	Combatant equipment;
	Combatant itemRecord;
	/**
	 * These lists start empty, and updateEquipmentStats() only calls set(), which does not grow a
	 * list. Each list must already hold at least four entries before that method runs, or set()
	 * throws IndexOutOfBoundsException.
	 */
	ArrayList equipNames = new ArrayList();
	/**
	 * Values go in as autoboxed Integers in raw lists, so a reader must cast each get() result
	 * back before doing arithmetic.
	 */
	ArrayList maxHpValues = new ArrayList();
	ArrayList baseHealth = new ArrayList();
	ArrayList maxMagicPoints = new ArrayList();
	ArrayList baseDefense = new ArrayList();
	ArrayList bonusValue = new ArrayList();
	ArrayList maxFatiguePoints = new ArrayList();
	/**
	 * Puts the screen back on the accessory tab. All twenty item buttons are blanked and disabled,
	 * the upgrade and equip controls are hidden, and counts are shown for the first eight
	 * accessories only. itemRecord must be set before this runs, because its getters are called
	 * directly.
	 */
	public void resetInventoryView(){
		tabIndex = 0;
		// These helper calls run first. The explicit visibility, background and enabled changes
		// below come after them, so they decide the final state of any view both touch.
		resetUpgradeSlots();
		enableItemButtons();
		tabState = 5;
		pageIndex = 1;
		resetDetailPanel();
		listIndex = 0;
		cpCost = 0;
		ImageButton imgb;
		// Both paging arrows are hidden on reset, so the view starts on page 1 with no arrow shown
		// for paging.
		imgb = (ImageButton) this.findViewById(R.id.INBackB);
		imgb.setVisibility(ImageButton.INVISIBLE);
		imgb = (ImageButton) this.findViewById(R.id.INForB);
		imgb.setVisibility(ImageButton.INVISIBLE);
		TextView tv = (TextView) this.findViewById(R.id.UItQty1);
		tv.setTextColor(Color.parseColor("#ffffff"));
		tv = (TextView) this.findViewById(R.id.UItQty2);
		tv.setTextColor(Color.parseColor("#ffffff"));
		tv = (TextView) this.findViewById(R.id.UItQty3);
		tv.setTextColor(Color.parseColor("#ffffff"));
		tv = (TextView) this.findViewById(R.id.UItQty4);
		tv.setTextColor(Color.parseColor("#ffffff"));
		ImageView i = (ImageView) this.findViewById(R.id.INVPBack);
		i.setVisibility(ImageView.INVISIBLE);
		ImageView i2 = (ImageView) this.findViewById(R.id.INPrevEq); //Preview Equip
		i2.setVisibility(ImageView.INVISIBLE);
		ImageButton ib = (ImageButton) this.findViewById(R.id.INBEquip);
		ib.setVisibility(ImageButton.INVISIBLE);
		ImageView i3 = (ImageView) this.findViewById(R.id.INMatTit);
		i3.setVisibility(ImageView.INVISIBLE);
		ImageButton ib2 = (ImageButton) this.findViewById(R.id.INVBUpg);
		ib2.setVisibility(ImageButton.INVISIBLE);
		ImageButton ib3 = (ImageButton) this.findViewById(R.id.INVBUItem1);
		ib3.setVisibility(ImageButton.INVISIBLE);
		ImageButton ib4 = (ImageButton) this.findViewById(R.id.INVBUItem2);
		ib4.setVisibility(ImageButton.INVISIBLE);
		ImageButton ib5 = (ImageButton) this.findViewById(R.id.INVBUItem3);
		ib5.setVisibility(ImageButton.INVISIBLE);
		ImageButton ib6 = (ImageButton) this.findViewById(R.id.INVBUItem4);
		ib6.setVisibility(ImageButton.INVISIBLE);
		ImageView ivu = (ImageView) this.findViewById(R.id.INVUpIt1);
		ivu.setVisibility(ImageView.INVISIBLE);
		ivu = (ImageView) this.findViewById(R.id.INVUpIt2);
		ivu.setVisibility(ImageView.INVISIBLE);
		ivu = (ImageView) this.findViewById(R.id.INVUpIt3);
		ivu.setVisibility(ImageView.INVISIBLE);
		ivu = (ImageView) this.findViewById(R.id.INVUpIt4);
		ivu.setVisibility(ImageView.INVISIBLE);
		ivu = (ImageView) this.findViewById(R.id.INVUpTit);
		ivu.setVisibility(ImageView.INVISIBLE);
		
		ivu = (ImageView) this.findViewById(R.id.PM4FPBa);
		ivu.setVisibility(ImageView.INVISIBLE);
		ivu = (ImageView) this.findViewById(R.id.PM4MPBa);
		ivu.setVisibility(ImageView.INVISIBLE);
		ivu = (ImageView) this.findViewById(R.id.PM4HPBa);
		ivu.setVisibility(ImageView.INVISIBLE);
		ivu = (ImageView) this.findViewById(R.id.PM4HP);
		ivu.setVisibility(ImageView.INVISIBLE);
		ivu = (ImageView) this.findViewById(R.id.PM4FP);
		ivu.setVisibility(ImageView.INVISIBLE);
		ivu = (ImageView) this.findViewById(R.id.PM4MP);
		ivu.setVisibility(ImageView.INVISIBLE);
		// INPrevEq and INBEquip were hidden above. A background set while hidden is kept, so these
		// are the images that appear when the views are next made visible.
		ImageView im2 = (ImageView) this.findViewById(R.id.INPrevEq);
		im2.setBackgroundResource(R.drawable.pinecklace);
		ImageButton im5 = (ImageButton) this.findViewById(R.id.INBEquip);
		im5.setBackgroundResource(R.drawable.invbeqno);
		ImageView im3 = (ImageView) this.findViewById(R.id.INPrevImg);
		im3.setBackgroundResource(R.drawable.fcnotarget);
		TextView tvize2 = (TextView) this.findViewById(R.id.INVDesTxt);
		tvize2.setText("No Accessories available in this chapter.");
		ImageButton imb = (ImageButton) this.findViewById(R.id.INVBItem1);
		imb.setBackgroundResource(R.drawable.invblank);
		ImageButton imb2 = (ImageButton) this.findViewById(R.id.INVBItem2);
		imb2.setBackgroundResource(R.drawable.invblank);
		ImageButton imb3 = (ImageButton) this.findViewById(R.id.INVBItem3);
		imb3.setBackgroundResource(R.drawable.invblank);
		ImageButton imb4 = (ImageButton) this.findViewById(R.id.INVBItem4);
		imb4.setBackgroundResource(R.drawable.invblank);
		ImageButton imb5 = (ImageButton) this.findViewById(R.id.INVBItem5);
		imb5.setBackgroundResource(R.drawable.invblank);
		ImageButton imb6 = (ImageButton) this.findViewById(R.id.INVBItem6);
		imb6.setBackgroundResource(R.drawable.invblank);
		ImageButton imb7 = (ImageButton) this.findViewById(R.id.INVBItem7);
		imb7.setBackgroundResource(R.drawable.invblank);
		ImageButton imb8 = (ImageButton) this.findViewById(R.id.INVBItem8);
		imb8.setBackgroundResource(R.drawable.invblank);
		ImageButton imb9 = (ImageButton) this.findViewById(R.id.INVBItem9);
		imb9.setBackgroundResource(R.drawable.invblank);
		ImageButton imb10 = (ImageButton) this.findViewById(R.id.INVBItem10);
		imb10.setBackgroundResource(R.drawable.invblank);
		ImageButton imb11 = (ImageButton) this.findViewById(R.id.INVBItem11);
		imb11.setBackgroundResource(R.drawable.invblank);
		ImageButton imb12 = (ImageButton) this.findViewById(R.id.INVBItem12);
		imb12.setBackgroundResource(R.drawable.invblank);
		ImageButton imb13 = (ImageButton) this.findViewById(R.id.INVBItem13);
		imb13.setBackgroundResource(R.drawable.invblank);
		ImageButton imb14 = (ImageButton) this.findViewById(R.id.INVBItem14);
		imb14.setBackgroundResource(R.drawable.invblank);
		ImageButton imb15 = (ImageButton) this.findViewById(R.id.INVBItem15);
		imb15.setBackgroundResource(R.drawable.invblank);
		ImageButton imb16 = (ImageButton) this.findViewById(R.id.INVBItem16);
		imb16.setBackgroundResource(R.drawable.invblank);
		ImageButton imb17 = (ImageButton) this.findViewById(R.id.INVBItem17);
		imb17.setBackgroundResource(R.drawable.invblank);
		ImageButton imb18 = (ImageButton) this.findViewById(R.id.INVBItem18);
		imb18.setBackgroundResource(R.drawable.invblank);
		ImageButton imb19 = (ImageButton) this.findViewById(R.id.INVBItem19);
		imb19.setBackgroundResource(R.drawable.invblank);
		ImageButton imb20 = (ImageButton) this.findViewById(R.id.INVBItem20);
		imb20.setBackgroundResource(R.drawable.invblank);
		// This disabling runs after enableItemButtons() at the top of the method, so all twenty
		// item buttons end up disabled after a reset, whatever that call set.
		imb = (ImageButton) this.findViewById(R.id.INVBItem1);
		imb.setEnabled(false);
		imb2 = (ImageButton) this.findViewById(R.id.INVBItem2);
		imb2.setEnabled(false);
		imb3 = (ImageButton) this.findViewById(R.id.INVBItem3);
		imb3.setEnabled(false);
		imb4 = (ImageButton) this.findViewById(R.id.INVBItem4);
		imb4.setEnabled(false);
		imb5 = (ImageButton) this.findViewById(R.id.INVBItem5);
		imb5.setEnabled(false);
		imb6 = (ImageButton) this.findViewById(R.id.INVBItem6);
		imb6.setEnabled(false);
		imb7 = (ImageButton) this.findViewById(R.id.INVBItem7);
		imb7.setEnabled(false);
		imb8 = (ImageButton) this.findViewById(R.id.INVBItem8);
		imb8.setEnabled(false);
		imb9 = (ImageButton) this.findViewById(R.id.INVBItem9);
		imb9.setEnabled(false);
		imb10 = (ImageButton) this.findViewById(R.id.INVBItem10);
		imb10.setEnabled(false);
		imb11 = (ImageButton) this.findViewById(R.id.INVBItem11);
		imb11.setEnabled(false);
		imb12 = (ImageButton) this.findViewById(R.id.INVBItem12);
		imb12.setEnabled(false);
		imb13 = (ImageButton) this.findViewById(R.id.INVBItem13);
		imb13.setEnabled(false);
		imb14 = (ImageButton) this.findViewById(R.id.INVBItem14);
		imb14.setEnabled(false);
		imb15 = (ImageButton) this.findViewById(R.id.INVBItem15);
		imb15.setEnabled(false);
		imb16 = (ImageButton) this.findViewById(R.id.INVBItem16);
		imb16.setEnabled(false);
		imb17 = (ImageButton) this.findViewById(R.id.INVBItem17);
		imb17.setEnabled(false);
		imb18 = (ImageButton) this.findViewById(R.id.INVBItem18);
		imb18.setEnabled(false);
		imb19 = (ImageButton) this.findViewById(R.id.INVBItem19);
		imb19.setEnabled(false);
		imb20 = (ImageButton) this.findViewById(R.id.INVBItem20);
		imb20.setEnabled(false);
		ImageView iview = (ImageView) this.findViewById(R.id.INVPageTi);
		iview.setBackgroundResource(R.drawable.invtacc); //replace the icon displaying inventory tab
		TextView item01 = (TextView) this.findViewById(R.id.INVItem01T);
		// The empty-string concatenation turns the count into text. Passing the int straight to
		// setText() would make TextView treat it as a string resource id.
		item01.setText(""+itemRecord.getAccessoryQty1());
		TextView item02 = (TextView) this.findViewById(R.id.INVItem02T);
		item02.setText(""+itemRecord.getAccessoryQty2());
		TextView item03 = (TextView) this.findViewById(R.id.INVItem03T);
		item03.setText(""+itemRecord.getAccessoryQty3());
		TextView item04 = (TextView) this.findViewById(R.id.INVItem04T);
		item04.setText(""+itemRecord.getAccessoryQty4());
		TextView item05 = (TextView) this.findViewById(R.id.INVItem05T);
		item05.setText(""+itemRecord.getAccessoryQty5());
		TextView item06 = (TextView) this.findViewById(R.id.INVItem06T);
		item06.setText(""+itemRecord.getAccessoryQty6());
		TextView item07 = (TextView) this.findViewById(R.id.INVItem07T);
		item07.setText(""+itemRecord.getAccessoryQty7());
		TextView item08 = (TextView) this.findViewById(R.id.INVItem08T);
		item08.setText(""+itemRecord.getAccessoryQty8());
		TextView item09 = (TextView) this.findViewById(R.id.INVItem09T);
		// Only eight accessory counts are filled, so labels 9 to 20 are cleared and nothing shows
		// past the eighth slot.
		item09.setText("");
		TextView item10 = (TextView) this.findViewById(R.id.INVItem10T);
		item10.setText("");
		TextView item11 = (TextView) this.findViewById(R.id.INVItem11T);
		item11.setText("");
		TextView item12 = (TextView) this.findViewById(R.id.INVItem12T);
		item12.setText("");
		TextView item13 = (TextView) this.findViewById(R.id.INVItem13T);
		item13.setText("");
		TextView item14 = (TextView) this.findViewById(R.id.INVItem14T);
		item14.setText("");
		TextView item15 = (TextView) this.findViewById(R.id.INVItem15T);
		item15.setText("");
		TextView item16 = (TextView) this.findViewById(R.id.INVItem16T);
		item16.setText("");
		TextView item17 = (TextView) this.findViewById(R.id.INVItem17T);
		item17.setText("");
		TextView item18 = (TextView) this.findViewById(R.id.INVItem18T);
		item18.setText("");
		TextView item19 = (TextView) this.findViewById(R.id.INVItem19T);
		item19.setText("");
		TextView item20 = (TextView) this.findViewById(R.id.INVItem20T);
		item20.setText("");
	}
	// Refreshes the stat lists for the four equipment slots from the character that owns each equipped item
	public void updateEquipmentStats(){
		// getEquipSlot1Name() must not return null, since equals() is called on its result
		// directly. Any name other than "None" is copied into equipNames even when none of the
		// keywords below match. In that case the slot's six stat entries keep whatever they held
		// before.
		if(!character.getEquipSlot1Name().equals("None")){
			equipNames.set(0, character.getEquipSlot1Name());
			// The source combatant is picked by substring, and the first match wins in the order
			// Player, Archer, Dryad, Nari. A name containing both "Player" and "Dryad" reads
			// craftData. Reordering these checks changes which combatant's stats a slot gets.
			if(((String)equipNames.get(0)).contains("Player")){
				// The stored max values include boosts: getHp() of 120 with getHpBoost() of 30
				// stores 150. The same holds for MP and FP. Base health, base defense and bonus
				// are copied without any boost added.
				maxHpValues.set(0, (craftData.getHp()+craftData.getHpBoost()));
				maxMagicPoints.set(0, (craftData.getMp()+craftData.getMpBoost()));
				maxFatiguePoints.set(0, (craftData.getFp()+craftData.getFpBoost()));
				baseHealth.set(0, craftData.getBaseHealth());
				baseDefense.set(0, craftData.getBaseDefense());
				bonusValue.set(0, craftData.getBonusValue());
			}
			else if(((String)equipNames.get(0)).contains("Archer")){
				maxHpValues.set(0, (accessoryData.getHp()+accessoryData.getHpBoost()));
				maxMagicPoints.set(0, (accessoryData.getMp()+accessoryData.getMpBoost()));
				maxFatiguePoints.set(0, (accessoryData.getFp()+accessoryData.getFpBoost()));
				baseHealth.set(0, accessoryData.getBaseHealth());
				baseDefense.set(0, accessoryData.getBaseDefense());
				bonusValue.set(0, accessoryData.getBonusValue());
			}
			else if(((String)equipNames.get(0)).contains("Dryad")){
				maxHpValues.set(0, (dryadCharacter.getHp()+dryadCharacter.getHpBoost()));
				maxMagicPoints.set(0, (dryadCharacter.getMp()+dryadCharacter.getMpBoost()));
				maxFatiguePoints.set(0, (dryadCharacter.getFp()+dryadCharacter.getFpBoost()));
				baseHealth.set(0, dryadCharacter.getBaseHealth());
				baseDefense.set(0, dryadCharacter.getBaseDefense());
				bonusValue.set(0, dryadCharacter.getBonusValue());
			}
			else if(((String)equipNames.get(0)).contains("Nari")){
				maxHpValues.set(0, (backupStats.getHp()+backupStats.getHpBoost()));
				maxMagicPoints.set(0, (backupStats.getMp()+backupStats.getMpBoost()));
				maxFatiguePoints.set(0, (backupStats.getFp()+backupStats.getFpBoost()));
				baseHealth.set(0, backupStats.getBaseHealth());
				baseDefense.set(0, backupStats.getBaseDefense());
				bonusValue.set(0, backupStats.getBonusValue());
			}
		}
		else{
			// Reached only when the name equals "None", so the nested equals check passes and all
			// six stats for the slot become 0. The name "None" is still written into equipNames.
			equipNames.set(0, character.getEquipSlot1Name());
			if(((String)equipNames.get(0)).equals("None")){
				maxHpValues.set(0,0);
				baseHealth.set(0,0);
				maxMagicPoints.set(0,0);
				baseDefense.set(0,0);
				maxFatiguePoints.set(0,0);
				bonusValue.set(0,0);
			}
		}
		// Slot 2 follows the slot 1 rules at index 1, including the keyword order and the zeroing
		// for "None". Change all four slot blocks together so the slots stay consistent.
		if(!character.getEquipSlot2Name().equals("None")){
			equipNames.set(1, character.getEquipSlot2Name());
			if(((String)equipNames.get(1)).contains("Player")){
				maxHpValues.set(1, (craftData.getHp()+craftData.getHpBoost()));
				maxMagicPoints.set(1, (craftData.getMp()+craftData.getMpBoost()));
				maxFatiguePoints.set(1, (craftData.getFp()+craftData.getFpBoost()));
				baseHealth.set(1, craftData.getBaseHealth());
				baseDefense.set(1, craftData.getBaseDefense());
				bonusValue.set(1, craftData.getBonusValue());
			}
			else if(((String)equipNames.get(1)).contains("Archer")){
				maxHpValues.set(1, (accessoryData.getHp()+accessoryData.getHpBoost()));
				maxMagicPoints.set(1, (accessoryData.getMp()+accessoryData.getMpBoost()));
				maxFatiguePoints.set(1, (accessoryData.getFp()+accessoryData.getFpBoost()));
				baseHealth.set(1, accessoryData.getBaseHealth());
				baseDefense.set(1, accessoryData.getBaseDefense());
				bonusValue.set(1, accessoryData.getBonusValue());
			}
			else if(((String)equipNames.get(1)).contains("Dryad")){
				maxHpValues.set(1, (dryadCharacter.getHp()+dryadCharacter.getHpBoost()));
				maxMagicPoints.set(1, (dryadCharacter.getMp()+dryadCharacter.getMpBoost()));
				maxFatiguePoints.set(1, (dryadCharacter.getFp()+dryadCharacter.getFpBoost()));
				baseHealth.set(1, dryadCharacter.getBaseHealth());
				baseDefense.set(1, dryadCharacter.getBaseDefense());
				bonusValue.set(1, dryadCharacter.getBonusValue());
			}
			else if(((String)equipNames.get(1)).contains("Nari")){
				maxHpValues.set(1, (backupStats.getHp()+backupStats.getHpBoost()));
				maxMagicPoints.set(1, (backupStats.getMp()+backupStats.getMpBoost()));
				maxFatiguePoints.set(1, (backupStats.getFp()+backupStats.getFpBoost()));
				baseHealth.set(1, backupStats.getBaseHealth());
				baseDefense.set(1, backupStats.getBaseDefense());
				bonusValue.set(1, backupStats.getBonusValue());
			}
		}
		else{
			equipNames.set(1, character.getEquipSlot2Name());
			if(((String)equipNames.get(1)).equals("None")){
				maxHpValues.set(1,0);
				baseHealth.set(1,0);
				maxMagicPoints.set(1,0);
				baseDefense.set(1,0);
				maxFatiguePoints.set(1,0);
				bonusValue.set(1,0);
			}
		}
		// Slot 3 at index 2. getEquipSlot3Name() must likewise be non-null.
		if(!character.getEquipSlot3Name().equals("None")){
			equipNames.set(2, character.getEquipSlot3Name());
			if(((String)equipNames.get(2)).contains("Player")){
				maxHpValues.set(2, (craftData.getHp()+craftData.getHpBoost()));
				maxMagicPoints.set(2, (craftData.getMp()+craftData.getMpBoost()));
				maxFatiguePoints.set(2, (craftData.getFp()+craftData.getFpBoost()));
				baseHealth.set(2, craftData.getBaseHealth());
				baseDefense.set(2, craftData.getBaseDefense());
				bonusValue.set(2, craftData.getBonusValue());
			}
			else if(((String)equipNames.get(2)).contains("Archer")){
				maxHpValues.set(2, (accessoryData.getHp()+accessoryData.getHpBoost()));
				maxMagicPoints.set(2, (accessoryData.getMp()+accessoryData.getMpBoost()));
				maxFatiguePoints.set(2, (accessoryData.getFp()+accessoryData.getFpBoost()));
				baseHealth.set(2, accessoryData.getBaseHealth());
				baseDefense.set(2, accessoryData.getBaseDefense());
				bonusValue.set(2, accessoryData.getBonusValue());
			}
			else if(((String)equipNames.get(2)).contains("Dryad")){
				maxHpValues.set(2, (dryadCharacter.getHp()+dryadCharacter.getHpBoost()));
				maxMagicPoints.set(2, (dryadCharacter.getMp()+dryadCharacter.getMpBoost()));
				maxFatiguePoints.set(2, (dryadCharacter.getFp()+dryadCharacter.getFpBoost()));
				baseHealth.set(2, dryadCharacter.getBaseHealth());
				baseDefense.set(2, dryadCharacter.getBaseDefense());
				bonusValue.set(2, dryadCharacter.getBonusValue());
			}
			else if(((String)equipNames.get(2)).contains("Nari")){
				maxHpValues.set(2, (backupStats.getHp()+backupStats.getHpBoost()));
				maxMagicPoints.set(2, (backupStats.getMp()+backupStats.getMpBoost()));
				maxFatiguePoints.set(2, (backupStats.getFp()+backupStats.getFpBoost()));
				baseHealth.set(2, backupStats.getBaseHealth());
				baseDefense.set(2, backupStats.getBaseDefense());
				bonusValue.set(2, backupStats.getBonusValue());
			}
		}
		else{
			equipNames.set(2, character.getEquipSlot3Name());
			if(((String)equipNames.get(2)).equals("None")){
				maxHpValues.set(2,0);
				baseHealth.set(2,0);
				maxMagicPoints.set(2,0);
				baseDefense.set(2,0);
				maxFatiguePoints.set(2,0);
				bonusValue.set(2,0);
			}
		}
		// Slot 4 at index 3, the last entry each list must already hold.
		if(!character.getEquipSlot4Name().equals("None")){
			equipNames.set(3, character.getEquipSlot4Name());
			if(((String)equipNames.get(3)).contains("Player")){
				maxHpValues.set(3, (craftData.getHp()+craftData.getHpBoost()));
				maxMagicPoints.set(3, (craftData.getMp()+craftData.getMpBoost()));
				maxFatiguePoints.set(3, (craftData.getFp()+craftData.getFpBoost()));
				baseHealth.set(3, craftData.getBaseHealth());
				baseDefense.set(3, craftData.getBaseDefense());
				bonusValue.set(3, craftData.getBonusValue());
			}
			else if(((String)equipNames.get(3)).contains("Archer")){
				maxHpValues.set(3, (accessoryData.getHp()+accessoryData.getHpBoost()));
				maxMagicPoints.set(3, (accessoryData.getMp()+accessoryData.getMpBoost()));
				maxFatiguePoints.set(3, (accessoryData.getFp()+accessoryData.getFpBoost()));
				baseHealth.set(3, accessoryData.getBaseHealth());
				baseDefense.set(3, accessoryData.getBaseDefense());
				bonusValue.set(3, accessoryData.getBonusValue());
			}
			else if(((String)equipNames.get(3)).contains("Dryad")){
				maxHpValues.set(3, (dryadCharacter.getHp()+dryadCharacter.getHpBoost()));
				maxMagicPoints.set(3, (dryadCharacter.getMp()+dryadCharacter.getMpBoost()));
				maxFatiguePoints.set(3, (dryadCharacter.getFp()+dryadCharacter.getFpBoost()));
				baseHealth.set(3, dryadCharacter.getBaseHealth());
				baseDefense.set(3, dryadCharacter.getBaseDefense());
				bonusValue.set(3, dryadCharacter.getBonusValue());
			}
			else if(((String)equipNames.get(3)).contains("Nari")){
				maxHpValues.set(3, (backupStats.getHp()+backupStats.getHpBoost()));
				maxMagicPoints.set(3, (backupStats.getMp()+backupStats.getMpBoost()));
				maxFatiguePoints.set(3, (backupStats.getFp()+backupStats.getFpBoost()));
				baseHealth.set(3, backupStats.getBaseHealth());
				baseDefense.set(3, backupStats.getBaseDefense());
				bonusValue.set(3, backupStats.getBonusValue());
			}
		}
		else{
			equipNames.set(3, character.getEquipSlot4Name());
			if(((String)equipNames.get(3)).equals("None")){
				maxHpValues.set(3,0);
				baseHealth.set(3,0);
				maxMagicPoints.set(3,0);
				baseDefense.set(3,0);
				maxFatiguePoints.set(3,0);
				bonusValue.set(3,0);
			}
		}
	}
}
