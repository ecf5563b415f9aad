package com.lanledex;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Screen that shows one armor piece at a time, chosen by tabIndex and pageIndex. refreshView()
 * redraws the detail panel for that choice. Each piece has a description, a male or female preview
 * image, a defense value and level from armorData, and equip and upgrade state from slotValues and
 * itemFlags.
 */
public class PlayerInventory extends Activity {

	/**
	 * Only 2 and 1 are handled. Tab 2 holds the Militia, Soldier, Warrior and Champion pieces, and
	 * tab 1 the Knight and Elemental Knight pieces. Any other value runs only the shared show/hide
	 * reset in refreshView() and leaves the panel's item-specific content untouched.
	 */
	int tabIndex;
	/**
	 * One-based page within the current tab. Pages 1 to 19 are handled in tab 2, and pages 1 to 10
	 * carry items in tab 1. The same number names a different item in each tab, so page 6 is
	 * Soldier Bracers in tab 2 but Elemental Knight Boots in tab 1.
	 */
	int pageIndex;
	int selectedSlot2; //1 = boots, 2 = bracers, 3 = upper armor, 4 = lower armor, 5 = cape, 6 = helm, 7 = belt.
	/**
	 * Every page that selects an item assigns this the same value as selectedSlot2 and passes that
	 * value as the first argument to updateEquipSlot. Keep all three in step when adding or moving
	 * a page.
	 */
	int categoryIndex;
	
	/**
	 * Raw list read by position and cast to Integer, at index pageIndex - 1 in both tabs. It must
	 * hold an Integer at every index the active tab can reach, up to index 18 for page 19 of tab
	 * 2, or get() throws IndexOutOfBoundsException and a non-Integer element throws
	 * ClassCastException.
	 */
	ArrayList slotValues = new ArrayList();
	/**
	 * Indexed exactly like slotValues (pageIndex - 1), so both lists must be laid out for the same
	 * tab at the same time. For example, tab 2 page 9 (Warrior Boots) reads index 8 of each, and
	 * tab 1 page 9 (Elemental Knight Lower Armor) reads that same index 8.
	 */
	ArrayList itemFlags = new ArrayList();
	
	Combatant itemData;
	/**
	 * Supplies the defense and level shown for the selected piece. Militia through Knight pieces
	 * of one slot all read the same getter pair, while Elemental Knight pieces read their own
	 * Elemental getters.
	 */
	Combatant armorData; //Armor Data
	Combatant equipHelper;
	Combatant character; //Character Data
	Combatant itemRecord;
	
	/**
	 * Built in a field initializer, so this runs when the activity object is constructed, before
	 * onCreate.
	 */
	GameDatabase helper = new GameDatabase(this);
	/**
	 * Stays "None" until a page that names an item is shown, and keeps the last assigned name when
	 * a page that sets no name is shown.
	 */
	String itemName = "None";

	/**
	 * Redraws the detail panel for the current tabIndex and pageIndex. Requires character and
	 * armorData to be non-null, and character's gender to be non-null, whenever a page that names
	 * an item is shown, since every such page dereferences them.
	 */
	public void refreshView() {
		
		// Runs before any armorData value is read below, so whatever it changes on those objects
		// shows up in this same redraw.
		applyLevelSets();
		
		((ImageView) findViewById(R.id.INVLvTop)).setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.INVLvTxt)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.INVLvBottom)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.INVPBack)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.INPrevEq)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.INBEquip)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
		((ImageView) findViewById(R.id.INMatTit)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.INVBUItem1)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.INVBUItem2)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.INVBUItem3)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.INVBUItem4)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.INVUpIt1)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.INVUpIt2)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.INVUpIt3)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.INVUpIt4)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.INVUpTit)).setVisibility(View.VISIBLE);
		
		((ImageView) findViewById(R.id.PM4FPBa)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.PM4MPBa)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.PM4HPBa)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.PM4HP)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.PM4FP)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.PM4MP)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.UItQty1)).setText("");
		((TextView) findViewById(R.id.UItQty2)).setText("");
		((TextView) findViewById(R.id.UItQty3)).setText("");
		((TextView) findViewById(R.id.UItQty4)).setText("");
		((ImageButton) findViewById(R.id.INForB)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.INBackB)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.INVEqStat)).setVisibility(View.INVISIBLE);
		
			// The shared show/hide and text reset above runs before this branch. Anything the
			// per-item calls below set on those same views is applied on top of the reset rather
			// than undone by it.
			if (tabIndex == 2) {
			// Pages step through the tiers in groups of four slot pieces: 1 to 4 Militia, 5 to 8
			// Soldier, 9 to 12 Warrior, then Warrior cape and helm at 13 and 14, 15 to 18
			// Champion, and Champion belt at 19.
			switch(pageIndex) {
	
			case 1:
				itemName = "Militia Boots"; //Militia Boots
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Militia Boots.  Defense: +1 Per Level, 3 Set " +
							"Bonus: +10% Defense, 4 Set Bonus: +20% Defense.  Evolved to Soldier Boots at level 20.");
				
				// "Male" is tested first, and "Female" does not contain "Male" because contains()
				// is case-sensitive. A gender matching neither leaves INPrevImg showing whatever
				// background it had before, since nothing above resets it.
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm0boots);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf0boots);					
				}
				
				// Slot code 1 (boots), matching the table on selectedSlot2. Every boots page,
				// whatever its tier, sets this same code.
				selectedSlot2 = 1;
				categoryIndex = 1;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getBootsDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getBootsLevel());
				
				
				// The second argument is this page's entry, index pageIndex - 1, here 0 for page
				// 1.
				updateEquipSlot(1, (Integer) slotValues.get(0));
				// The level passed here is the shared boots level, not a per-tier one, so every
				// boots page from Militia to Champion passes the same number.
				setUpgradeLevel(armorData.getBootsLevel(), (Integer) itemFlags.get(0));

				break;		
			case 2:
				
				itemName = "Militia Bracers"; //Militia Bracers
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Militia Bracers.  Defense: +1 Per Level, 3 Set " +
							"Bonus: +10% Defense, 4 Set Bonus: +20% Defense.  Evolved to Soldier Bracers at level 20.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm0bracers);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf0bracers);					
				}
				selectedSlot2 = 2;
				categoryIndex = 2;
				
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getBracersDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getBracersLevel());

				updateEquipSlot(2, (Integer) slotValues.get(1));
				setUpgradeLevel(armorData.getBracersLevel(), (Integer) itemFlags.get(1));
				
				break;
			case 3:
				
				itemName = "Militia Upper Armor"; //Militia Upper Armor
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Militia Upper Armor.  Defense: +1 Per Level, 3 Set " +
							"Bonus: +10% Defense, 4 Set Bonus: +20% Defense.  Evolved to Soldier Upper Armor at level 20.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm0uarmor);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf0uarmor);					
				}
				
				selectedSlot2 = 3;
				categoryIndex = 3;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getUpperArmorDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getUpperArmorLevel());
				
				
				updateEquipSlot(3, (Integer) slotValues.get(2));
				setUpgradeLevel(armorData.getUpperArmorLevel(), (Integer) itemFlags.get(2));
				
				break;
			case 4:
				
				itemName = "Militia Lower Armor"; //Militia Lower Armor

				((TextView) findViewById(R.id.INVDesTxt)).setText("Militia Lower Armor.  Defense: +1 Per Level, 3 Set " +
						"Bonus: +10% Defense, 4 Set Bonus: +20% Defense.  Evolved to Soldier Lower Armor at level 20.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm0larmor);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf0larmor);					
				}
				
				selectedSlot2 = 4;
				categoryIndex = 4;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getLowerArmorDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getLowerArmorLevel());
				
				
				updateEquipSlot(4, (Integer) slotValues.get(3));
				setUpgradeLevel(armorData.getLowerArmorLevel(), (Integer) itemFlags.get(3));
				
				break;
			case 5:
				
				itemName = "Soldier Boots"; //Soldier Boots
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Soldier Boots.  Defense: +2 Per Level, 3 Set " +
						"Bonus: +15% Defense, 4 Set Bonus: +30% Defense.  Evolved to Warrior Boots at Level 40.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm20boots);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf20boots);					
				}
				
				selectedSlot2 = 1;
				categoryIndex = 1;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getBootsDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getBootsLevel());
				
				
				updateEquipSlot(1, (Integer) slotValues.get(4));
				setUpgradeLevel(armorData.getBootsLevel(), (Integer) itemFlags.get(4));
				
				break;		
			case 6:

				
				itemName = "Soldier Bracers"; //Soldier Bracers
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Soldier Bracers.  Defense: +2 Per Level, 3 Set " +
						"Bonus: +15% Defense, 4 Set Bonus: +30% Defense.  Evolved to Warrior Bracers at Level 40.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm20bracers);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf20bracers);					
				}
				selectedSlot2 = 2;
				categoryIndex = 2;
				
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getBracersDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getBracersLevel());

				updateEquipSlot(2, (Integer) slotValues.get(5));
				setUpgradeLevel(armorData.getBracersLevel(), (Integer) itemFlags.get(5));
				
				break;
			case 7:
				
				itemName = "Soldier Upper Armor"; //Soldier Upper Armor
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Soldier Upper Armor.  Defense: +2 Per Level, 3 Set " +
						"Bonus: +15% Defense, 4 Set Bonus: +30% Defense.  Evolved to Warrior Upper Armor at Level 40.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm20uarmor);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf20uarmor);					
				}
				
				selectedSlot2 = 3;
				categoryIndex = 3;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getUpperArmorDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getUpperArmorLevel());
				
				
				updateEquipSlot(3, (Integer) slotValues.get(6));
				setUpgradeLevel(armorData.getUpperArmorLevel(), (Integer) itemFlags.get(6));
				
				break;
			case 8:

				
				itemName = "Soldier Lower Armor"; //Soldier Lower Armor
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Soldier Lower Armor.  Defense: +2 Per Level, 3 Set " +
						"Bonus: +15% Defense, 4 Set Bonus: +30% Defense.  Evolved to Warrior Lower Armor at Level 40.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm20larmor);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf20larmor);					
				}
				
				selectedSlot2 = 4;
				categoryIndex = 4;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getLowerArmorDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getLowerArmorLevel());
				
				
				updateEquipSlot(4, (Integer) slotValues.get(7));
				setUpgradeLevel(armorData.getLowerArmorLevel(), (Integer) itemFlags.get(7));
				
				break;
			case 9:

				
				itemName = "Warrior Boots"; //Warrior Boots
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Warrior Boots.  Defense: +3 Per Level, 3 Set " +
						"Bonus: +20% Defense, 4 Set Bonus: +40% Defense.  Evolved to Champion Boots at Level 80.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm40boots);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf40boots);					
				}
				
				selectedSlot2 = 1;
				categoryIndex = 1;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getBootsDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getBootsLevel());
				
				
				updateEquipSlot(1, (Integer) slotValues.get(8));
				setUpgradeLevel(armorData.getBootsLevel(), (Integer) itemFlags.get(8));
				
				break;		
			case 10:
				
				itemName = "Warrior Bracers"; //Warrior Bracers
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Warrior Bracers.  Defense: +3 Per Level, 3 Set " +
						"Bonus: +20% Defense, 4 Set Bonus: +40% Defense.  Evolved to Champion Bracers at Level 80.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm40bracers);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf40bracers);					
				}
				selectedSlot2 = 2;
				categoryIndex = 2;
				
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getBracersDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getBracersLevel());

				updateEquipSlot(2, (Integer) slotValues.get(9));
				setUpgradeLevel(armorData.getBracersLevel(), (Integer) itemFlags.get(9));
				
				break;
			case 11:
				
				itemName = "Warrior Upper Armor"; //Warrior Upper Armor
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Warrior Upper Armor.  Defense: +3 Per Level, 3 Set " +
						"Bonus: +20% Defense, 4 Set Bonus: +40% Defense.  Evolved to Champion Upper Armor at Level 80.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm40uarmor);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf40uarmor);					
				}
				
				selectedSlot2 = 3;
				categoryIndex = 3;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getUpperArmorDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getUpperArmorLevel());
				
				
				updateEquipSlot(3, (Integer) slotValues.get(10));
				setUpgradeLevel(armorData.getUpperArmorLevel(), (Integer) itemFlags.get(10));
				
				break;
			case 12: 

				
				itemName = "Warrior Lower Armor"; //Warrior Lower Armor
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Warrior Lower Armor.  Defense: +3 Per Level, 3 Set " +
						"Bonus: +20% Defense, 4 Set Bonus: +40% Defense.  Evolved to Champion Lower Armor at level 80.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm40larmor);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf40larmor);					
				}
				
				selectedSlot2 = 4;
				categoryIndex = 4;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getLowerArmorDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getLowerArmorLevel());
				
				
				updateEquipSlot(4, (Integer) slotValues.get(11));
				setUpgradeLevel(armorData.getLowerArmorLevel(), (Integer) itemFlags.get(11));
				
				break;
			case 13:

				
				// Cape (slot 5) appears only on this page in either tab.
				itemName = "Warrior Cape"; //Warrior Cape
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Warrior Cape.  Defense: +3 Per Level, +20% HP & FP Regeneration.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm40cape);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf40cape);					
				}
				selectedSlot2 = 5;
				categoryIndex = 5;
				
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getCapeDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getCapeLevel());
				
				updateEquipSlot(5, (Integer) slotValues.get(12));
				setUpgradeLevel(armorData.getCapeLevel(), (Integer) itemFlags.get(12));
				
				break;
			case 14:
				
				// Warrior Helm uses slot 6, the same code as the Knight and Elemental Knight helms
				// in tab 1, and shares getHelmDefense/getHelmLevel with Knight Helm.
				itemName = "Warrior Helm"; //Warrior Helm
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Warrior Helm.  Defense: +3 Per Level, +20% HP, +10% FP.  Evolved to Knight Helm at level 120.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm40helm);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf40helm);					
				}
				
				selectedSlot2 = 6;
				categoryIndex = 6;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getHelmDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getHelmLevel());
				
				
				updateEquipSlot(6, (Integer) slotValues.get(13));
				setUpgradeLevel(armorData.getHelmLevel(), (Integer) itemFlags.get(13));
				
				break;
			case 15:
				

				
					
				itemName = "Champion Boots"; //Champion Boots
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Champion Boots.  Defense: +4 Per Level, 3 Set " +
						"Bonus: +25% Defense, 4 Set Bonus: +50% Defense.  Evolved to Knight Boots at Level 120.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm80boots);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf80boots);					
				}
				
				selectedSlot2 = 1;
				categoryIndex = 1;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getBootsDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getBootsLevel());
				
				
				updateEquipSlot(1, (Integer) slotValues.get(14));
				setUpgradeLevel(armorData.getBootsLevel(), (Integer) itemFlags.get(14));
				
				break;		
			case 16:
				
				itemName = "Champion Bracers"; //Champion Bracers
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Champion Bracers.  Defense: +4 Per Level, 3 Set " +
						"Bonus: +25% Defense, 4 Set Bonus: +50% Defense.  Evolved to Knight Bracers at Level 120.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm80bracers);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf80bracers);					
				}
				selectedSlot2 = 2;
				categoryIndex = 2;
				
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getBracersDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getBracersLevel());

				updateEquipSlot(2, (Integer) slotValues.get(15));
				setUpgradeLevel(armorData.getBracersLevel(), (Integer) itemFlags.get(15));
				
				break;
			case 17:
				
				itemName = "Champion Upper Armor"; //Champion Upper Armor

				((TextView) findViewById(R.id.INVDesTxt)).setText("Champion Upper Armor.  Defense: +4 Per Level, 3 Set " +
						"Bonus: +25% Defense, 4 Set Bonus: +50% Defense.  Evolved to Knight Upper Armor at Level 120.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm80uarmor);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf80uarmor);					
				}
				
				selectedSlot2 = 3;
				categoryIndex = 3;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getUpperArmorDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getUpperArmorLevel());
				
				
				updateEquipSlot(3, (Integer) slotValues.get(16));
				setUpgradeLevel(armorData.getUpperArmorLevel(), (Integer) itemFlags.get(16));
				
				break;
			case 18:

				
				itemName = "Champion Lower Armor"; //Champion Lower Armor

				((TextView) findViewById(R.id.INVDesTxt)).setText("Champion Lower Armor.  Defense: +4 Per Level, 3 Set " +
						"Bonus: +25% Defense, 4 Set Bonus: +50% Defense.  Evolved to Knight Lower Armor at Level 120.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm80larmor);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf80larmor);					
				}
				
				selectedSlot2 = 4;
				categoryIndex = 4;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getLowerArmorDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getLowerArmorLevel());
				
				
				updateEquipSlot(4, (Integer) slotValues.get(17));
				setUpgradeLevel(armorData.getLowerArmorLevel(), (Integer) itemFlags.get(17));
				
				break;
			case 19:

				
				// Belt (slot 7) appears only on this page in either tab.
				itemName = "Champion Belt"; //Champion Belt
				
				((TextView) findViewById(R.id.INVDesTxt)).setText("Champion Belt.  Defense: +4 Per Level, +20% Attack Power, +10% Defense.");
				
				if (character.getGender().contains("Male")){
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm80belt);	
				} else if (character.getGender().contains("Female")) {
					((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf80belt);					
				}
				
				selectedSlot2 = 7;
				categoryIndex = 7;
				((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getBeltDefense() + "");
				((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getBeltLevel());
				
				updateEquipSlot(7, (Integer) slotValues.get(18));
				setUpgradeLevel(armorData.getBeltLevel(), (Integer) itemFlags.get(18));
				break;	
				}
		}
			else if (tabIndex == 1) { //Knight and Elemental Knight equipment
				// Pages 1 to 5 are Knight pieces and 6 to 10 are Elemental Knight pieces.
				// slotValues and itemFlags are still read at pageIndex - 1, so index 4 here is
				// Knight Helm, while in tab 2 it is Soldier Boots.
				switch(pageIndex) {
				case 1:
					
					// Knight pieces read the same base getters as the tab 2 tiers for their slot,
					// so Knight Boots shows the same getBootsDefense/getBootsLevel values as
					// Militia to Champion Boots.
					itemName = "Knight Boots"; //Knight Boots
					
					((TextView) findViewById(R.id.INVDesTxt)).setText("Knight Boots.  Defense: +5 Per Level, 3 Set " +
							"Bonus: +30% Defense, 4 Set Bonus: +60% Defense.");
					
					if (character.getGender().contains("Male")){
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm120boots);	
					} else if (character.getGender().contains("Female")) {
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf120boots);					
					}
					
					selectedSlot2 = 1;
					categoryIndex = 1;
					((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getBootsDefense() + "");
					((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getBootsLevel());
					
					// Index 0 here belongs to Knight Boots, while in tab 2 the same index belongs
					// to Militia Boots. The lists must match the active tab.
					updateEquipSlot(1, (Integer) slotValues.get(0));
					setUpgradeLevel(armorData.getBootsLevel(), (Integer) itemFlags.get(0));
					
					break;
				case 2:
					
					itemName = "Knight Bracers"; //Knight Bracers
					
					((TextView) findViewById(R.id.INVDesTxt)).setText("Knight Bracers.  Defense: +5 Per Level, 3 Set " +
							"Bonus: +30% Defense, 4 Set Bonus: +60% Defense.");
					
					if (character.getGender().contains("Male")){
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm120bracers);	
					} else if (character.getGender().contains("Female")) {
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf120bracers);					
					}
					
					selectedSlot2 = 2;
					categoryIndex = 2;
					((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getBracersDefense() + "");
					((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getBracersLevel());
					
					updateEquipSlot(2, (Integer) slotValues.get(1));
					setUpgradeLevel(armorData.getBracersLevel(), (Integer) itemFlags.get(1));
					
					break;
				case 3:
					
					itemName = "Knight Upper Armor"; //Knight Upper Armor
					
					((TextView) findViewById(R.id.INVDesTxt)).setText("Knight Upper Armor.  Defense: +5 Per Level, 3 Set " +
							"Bonus: +30% Defense, 4 Set Bonus: +60% Defense.");
					
					if (character.getGender().contains("Male")){
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm120uarmor);	
					} else if (character.getGender().contains("Female")) {
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf120uarmor);					
					}
					
					selectedSlot2 = 3;
					categoryIndex = 3;
					((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getUpperArmorDefense() + "");
					((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getUpperArmorLevel());
					
					updateEquipSlot(3, (Integer) slotValues.get(2));
					setUpgradeLevel(armorData.getUpperArmorLevel(), (Integer) itemFlags.get(2));
					
					break;
				case 4:
					
					itemName = "Knight Lower Armor"; //Knight Lower Armor
					
					((TextView) findViewById(R.id.INVDesTxt)).setText("Knight Lower Armor.  Defense: +5 Per Level, Set " +
							"Bonus: +30% Defense, 4 Set Bonus: +60% Defense.");
					
					if (character.getGender().contains("Male")){
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm120larmor);	
					} else if (character.getGender().contains("Female")) {
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf120larmor);					
					}
					
					selectedSlot2 = 4;
					categoryIndex = 4;
					((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getLowerArmorDefense() + "");
					((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getLowerArmorLevel());
					
					updateEquipSlot(4, (Integer) slotValues.get(3));
					setUpgradeLevel(armorData.getLowerArmorLevel(), (Integer) itemFlags.get(3));
					
					break;
				case 5:
					
					itemName = "Knight Helm"; //Knight Helm
					
					((TextView) findViewById(R.id.INVDesTxt)).setText("Knight Helm.  Defense: +5 Per Level, +50% HP, +30% FP.");
					
					if (character.getGender().contains("Male")){
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm120helm);	
					} else if (character.getGender().contains("Female")) {
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf120helm);					
					}
					
					// Helm uses slot code 6 even though it sits at page 5, so the slot code cannot
					// be derived from the page number in this tab.
					selectedSlot2 = 6;
					categoryIndex = 6;
					((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getHelmDefense() + "");
					((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getHelmLevel());
					
					// The slot code (6) and the list index (4) differ here. The index always
					// follows pageIndex - 1, and the slot code follows the piece type.
					updateEquipSlot(6, (Integer) slotValues.get(4));
					setUpgradeLevel(armorData.getHelmLevel(), (Integer) itemFlags.get(4));
					
					break;
				case 6:
					
					// From here on the Elemental getters are used, so Elemental Knight pieces keep
					// a defense and level separate from the other tiers of the same slot.
					itemName = "Elemental Knight Boots"; //Elemental Knight Boots
					
					((TextView) findViewById(R.id.INVDesTxt)).setText("Elemental Knight Boots.  Defense: +8 Per Level, 3 Set" +
							" Bonus: +50% Defense, 4 Set Bonus: +100% Defense.  Evolved at Level 140.");
					
					if (character.getGender().contains("Male")){
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm140boots);	
					} else if (character.getGender().contains("Female")) {
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf140boots);					
					}
					
					selectedSlot2 = 1;
					categoryIndex = 1;
					((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getElementalBootsDefense() + "");
					((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getElementalBootsLevel());
					
					// Slot 1 again, now read from index 5, which in tab 2 is Soldier Bracers'
					// index. Equip state for Elemental Knight Boots comes from whatever the list
					// holds at index 5 while tab 1 is active.
					updateEquipSlot(1, (Integer) slotValues.get(5));
					setUpgradeLevel(armorData.getElementalBootsLevel(), (Integer) itemFlags.get(5));
					
					break;
				case 7:
					
					itemName = "Elemental Knight Bracers"; //Elemental Knight Bracers
					
					((TextView) findViewById(R.id.INVDesTxt)).setText("Elemental Knight Bracers.  Defense: +8 Per Level, 3 Set" +
							" Bonus: +50% Defense, 4 Set Bonus: +100% Defense.  Evolved at Level 140.");
					
					if (character.getGender().contains("Male")){
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm140bracers);	
					} else if (character.getGender().contains("Female")) {
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf140bracers);					
					}
					
					selectedSlot2 = 2;
					categoryIndex = 2;
					((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getElementalBracersDefense() + "");
					((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getElementalBracersLevel());
					
					updateEquipSlot(2, (Integer) slotValues.get(6));
					setUpgradeLevel(armorData.getElementalBracersLevel(), (Integer) itemFlags.get(6));
					
					break;
				case 8:
					
					itemName = "Elemental Knight Upper Armor"; //Elemental Knight Upper Armor
					
					((TextView) findViewById(R.id.INVDesTxt)).setText("Elemental Knight Upper Armor.  Defense: +8 Per Level, 3 Set" +
							" Bonus: +50% Defense, 4 Set Bonus: +100% Defense.  Evolved at Level 140.");
					
					if (character.getGender().contains("Male")){
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm140uarmor);	
					} else if (character.getGender().contains("Female")) {
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf140uarmor);					
					}
					
					selectedSlot2 = 3;
					categoryIndex = 3;
					((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getElementalUpperArmorDefense() + "");
					((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getElementalUpperArmorLevel());
					
					updateEquipSlot(3, (Integer) slotValues.get(7));
					setUpgradeLevel(armorData.getElementalUpperArmorLevel(), (Integer) itemFlags.get(7));
					
					break;
				case 9:
					
					itemName = "Elemental Knight Lower Armor"; //Elemental Knight Lower Armor
					
					((TextView) findViewById(R.id.INVDesTxt)).setText("Elemental Knight Lower Armor.  Defense: +8 Per Level, 3 Set" +
							" Bonus: +50% Defense, 4 Set Bonus: +100% Defense.  Evolved at Level 140.");
					
					if (character.getGender().contains("Male")){
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm140larmor);	
					} else if (character.getGender().contains("Female")) {
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf140larmor);					
					}
					
					selectedSlot2 = 4;
					categoryIndex = 4;
					((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getElementalLowerArmorDefense() + "");
					((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getElementalLowerArmorLevel());
					
					updateEquipSlot(4, (Integer) slotValues.get(8));
					setUpgradeLevel(armorData.getElementalLowerArmorLevel(), (Integer) itemFlags.get(8));
					
					break;
				case 10:
					
					itemName = "Elemental Knight Helm"; //Elemental Knight Helm
					
					((TextView) findViewById(R.id.INVDesTxt)).setText("Elemental Knight Helm.  Defense: +8 Per Level, +100% HP, +75% FP.  Evolved at Level 140.");
					
					if (character.getGender().contains("Male")){
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm140helm);	
					} else if (character.getGender().contains("Female")) {
						((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf140helm);					
					}
					
					// Same slot code as Knight Helm (6), but level and defense come from
					// getElementalHelm*, so the two helms show independent values.
					selectedSlot2 = 6;
					categoryIndex = 6;
					((TextView) findViewById(R.id.INVADSTxt)).setText(armorData.getElementalHelmDefense() + "");
					((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + armorData.getElementalHelmLevel());
					
					// Index 9 is the last one tab 1 reads. Pages 11 to 19 read neither list, so
					// tab 1 needs only ten entries in each.
					updateEquipSlot(6, (Integer) slotValues.get(9));
					setUpgradeLevel(armorData.getElementalHelmLevel(), (Integer) itemFlags.get(9));
					
					break;
				case 11:
					((TextView) findViewById(R.id.INVDesTxt)).setText("");
				
					break;
				case 12:
					((TextView) findViewById(R.id.INVDesTxt)).setText("");
				
					break;
				case 13:
					((TextView) findViewById(R.id.INVDesTxt)).setText("");
				
					break;
				case 14:
					((TextView) findViewById(R.id.INVDesTxt)).setText("");
				
					break;
				case 15:
					((TextView) findViewById(R.id.INVDesTxt)).setText("");
				
					break;
				case 16:
					((TextView) findViewById(R.id.INVDesTxt)).setText("");
				
					break;
				case 17:
					((TextView) findViewById(R.id.INVDesTxt)).setText("");
				
					break;
				case 18:
					((TextView) findViewById(R.id.INVDesTxt)).setText("");
				
					break;
				case 19:
					((TextView) findViewById(R.id.INVDesTxt)).setText("");
				
					break;
				}
			}
	}
}
