package com.lanledex;

import android.app.Activity;

public class PlayerInventory extends Activity {
	Combatant equipment;
	Combatant resources, itemStore;
	Combatant equipHelper, equipStats;
	Combatant backupStats;
	GameDatabase helper = new GameDatabase(this);
	
	int selectedSlot2;
	int pendingCount = 0;
	int bagFlag;
	int equipTier;
	/**
	 * This default is what a slot receives if applyPendingItem() runs before itemName is set.
	 */
	String itemName = "None";
	
	// when player confirms item
	public void applyPendingItem() {
		// selectedSlot2 runs 1 to 9: 1-7 are armour slots and 8-9 the two weapon hands. Any other
		// value changes no slot, but the combatant is still written and the database closed below.
		switch(selectedSlot2) {
		case 1:
			equipment.setBoots(itemName);
			updateEquipSlot(1, 0);
			subtractStat(0);
			updateInventoryView();
			break;
		case 2:
			equipment.setGloves(itemName);
			updateEquipSlot(2, 0);
			subtractStat(0);
			updateInventoryView();
			break;
		case 3:
			equipment.setUpperArmor(itemName);
			updateEquipSlot(3, 0);
			subtractStat(0);
			updateInventoryView();
			break;
		case 4:
			equipment.setLowerArmor(itemName);
			updateEquipSlot(4, 0);
			subtractStat(0);
			updateInventoryView();
			break;
		case 5:
			equipment.setCape(itemName);
			updateEquipSlot(5, 0);
			subtractStat(0);
			updateInventoryView();
			break;
		case 6:
			equipment.setHelm(itemName);
			updateEquipSlot(6, 0);
			subtractStat(0);
			updateInventoryView();
			break;
		case 7:
			equipment.setBelt(itemName);
			updateEquipSlot(7, 0);
			subtractStat(0);
			updateInventoryView();
			break;
		case 8:
			// Weapon slots refresh through refreshEquipmentView(0) and refreshItemSlots() instead
			// of updateEquipSlot, unlike slots 1-7.
			equipment.setMainWeapon(itemName);	
			refreshEquipmentView(0);
			subtractStat(0);
			refreshItemSlots();
			break;
		case 9:
			equipment.setOffhandWeapon(itemName);	
			refreshEquipmentView(0);
			subtractStat(0);
			refreshItemSlots();
			break;
		}
		// Runs after the switch, so the write sees whichever slot name was just set.
		helper.updateCombatant(equipment);
		closeDatabase();
	}
	
	// upgrades item equipment
	public void upgradeEquipmentTier() {
		// pendingCount must equal exactly 20, 40, 80 or 120. Any other value, such as 30, upgrades
		// nothing but still persists and closes.
		switch (pendingCount) {
		case 20:
			// Each count moves an item only one step, and only from the tier just below it. For
			// example, Militia Boots with pendingCount 40 stay Militia Boots, because the check
			// looks for "Soldier".
			switch (selectedSlot2) {
			case 1:
				// contains() is a case-sensitive substring match, so any name holding "Militia"
				// qualifies, not only "Militia Boots".
				if(equipment.getBoots().contains("Militia")) {
					equipment.setBoots("Soldier Boots");
				}
				// Runs whether or not the name changed.
				updateEquipSlot(1, 0);
				break;
			case 2:
				if(equipment.getGloves().contains("Militia")) {
					equipment.setGloves("Soldier Gloves");
				}
				updateEquipSlot(2, 0);
				break;
			case 3:
				if(equipment.getUpperArmor().contains("Militia")) {
					equipment.setUpperArmor("Soldier Upper Armor");
				}
				updateEquipSlot(3, 0);
				break;
			case 4:
				if(equipment.getLowerArmor().contains("Militia")) {
					equipment.setLowerArmor("Soldier Lower Armor");
				}
				updateEquipSlot(4, 0);
				break;
			case 5:
				if(equipment.getCape().contains("Militia")) {
					equipment.setCape("Soldier Cape");
				}
				updateEquipSlot(5, 0);
				break;
			case 6:
				if(equipment.getHelm().contains("Militia")) {
					equipment.setHelm("Soldier Helm");
				}
				updateEquipSlot(6, 0);
				break;
			case 7:
				if(equipment.getBelt().contains("Militia")) {
					equipment.setBelt("Soldier Belt");
				}
				updateEquipSlot(7, 0);
				break;
			case 8:
				// Weapons follow their own chain: Short Sword, Broadsword, Wind Blade, Scimitar of
				// Earth, Greatsword of Light.
				if(equipment.getMainWeapon().contains("Short Sword")) {
					equipment.setMainWeapon("Broadsword");
				}
				refreshEquipmentView(0);
				break;
			case 9:
				if(equipment.getOffhandWeapon().contains("Short Sword")) {
					equipment.setOffhandWeapon("Broadsword");
				}
				refreshEquipmentView(0);
				break;
			}
			break;
		// Armour chain: Militia, Soldier, Warrior, Champion, Knight, matched on the tier word
		// alone.
		case 40:	
			switch (selectedSlot2) {
			case 1:
				if(equipment.getBoots().contains("Soldier")) {
					equipment.setBoots("Warrior Boots");
				}
				updateEquipSlot(1, 0);
				break;
			case 2:
				if(equipment.getGloves().contains("Soldier")) {
					equipment.setGloves("Warrior Gloves");
				}
				updateEquipSlot(2, 0);
				break;
			case 3:
				if(equipment.getUpperArmor().contains("Soldier")) {
					equipment.setUpperArmor("Warrior Upper Armor");
				}
				updateEquipSlot(3, 0);
				break;
			case 4:
				if(equipment.getLowerArmor().contains("Soldier")) {
					equipment.setLowerArmor("Warrior Lower Armor");
				}
				updateEquipSlot(4, 0);
				break;
			case 5:
				if(equipment.getCape().contains("Soldier")) {
					equipment.setCape("Warrior Cape");
				}
				updateEquipSlot(5, 0);
				break;
			case 6:
				if(equipment.getHelm().contains("Soldier")) {
					equipment.setHelm("Warrior Helm");
				}
				updateEquipSlot(6, 0);
				break;
			case 7:
				if(equipment.getBelt().contains("Soldier")) {
					equipment.setBelt("Warrior Belt");
				}
				updateEquipSlot(7, 0);
				break;
			case 8:
				if(equipment.getMainWeapon().contains("Broadsword")) {
					equipment.setMainWeapon("Wind Blade");
				}
				refreshEquipmentView(0);
				break;
			case 9:
				if(equipment.getOffhandWeapon().contains("Broadsword")) {
					equipment.setOffhandWeapon("Wind Blade");
				}
				refreshEquipmentView(0);
				break;
			}
			break;
		case 80:
			switch (selectedSlot2) {
			case 1:
				if(equipment.getBoots().contains("Warrior")) {
					equipment.setBoots("Champion Boots");
				}
				updateEquipSlot(1, 0);
				break;
			case 2:
				if(equipment.getGloves().contains("Warrior")) {
					equipment.setGloves("Champion Gloves");
				}
				updateEquipSlot(2, 0);
				break;
			case 3:
				if(equipment.getUpperArmor().contains("Warrior")) {
					equipment.setUpperArmor("Champion Upper Armor");
				}
				updateEquipSlot(3, 0);
				break;
			case 4:
				if(equipment.getLowerArmor().contains("Warrior")) {
					equipment.setLowerArmor("Champion Lower Armor");
				}
				updateEquipSlot(4, 0);
				break;
			case 5:
				if(equipment.getCape().contains("Warrior")) {
					equipment.setCape("Champion Cape");
				}
				updateEquipSlot(5, 0);
				break;
			case 6:
				if(equipment.getHelm().contains("Warrior")) {
					equipment.setHelm("Champion Helm");
				}
				updateEquipSlot(6, 0);
				break;
			case 7:
				if(equipment.getBelt().contains("Warrior")) {
					equipment.setBelt("Champion Belt");
				}
				updateEquipSlot(7, 0);
				break;
			case 8:
				if(equipment.getMainWeapon().contains("Wind Blade")) {
					equipment.setMainWeapon("Scimitar of Earth");
				}
				refreshEquipmentView(0);
				break;
			case 9:
				if(equipment.getOffhandWeapon().contains("Wind Blade")) {
					equipment.setOffhandWeapon("Scimitar of Earth");
				}
				refreshEquipmentView(0);
				break;
			}
			break;
		case 120:	
			switch (selectedSlot2) {
			case 1:
				if(equipment.getBoots().contains("Champion")) {
					equipment.setBoots("Knight Boots");
				}
				updateEquipSlot(1, 0);
				break;
			case 2:
				if(equipment.getGloves().contains("Champion")) {
					equipment.setGloves("Knight Gloves");
				}
				updateEquipSlot(2, 0);
				break;
			case 3:
				if(equipment.getUpperArmor().contains("Champion")) {
					equipment.setUpperArmor("Knight Upper Armor");
				}
				updateEquipSlot(3, 0);
				break;
			case 4:
				if(equipment.getLowerArmor().contains("Champion")) {
					equipment.setLowerArmor("Knight Lower Armor");
				}
				updateEquipSlot(4, 0);
				break;
			case 5:
				if(equipment.getCape().contains("Champion")) {
					equipment.setCape("Knight Cape");
				}
				updateEquipSlot(5, 0);
				break;
			case 6:
				if(equipment.getHelm().contains("Champion")) {
					equipment.setHelm("Knight Helm");
				}
				updateEquipSlot(6, 0);
				break;
			case 7:
				if(equipment.getBelt().contains("Champion")) {
					equipment.setBelt("Knight Belt");
				}
				updateEquipSlot(7, 0);
				break;
			case 8:
				if(equipment.getMainWeapon().contains("Scimitar of Earth")) {
					equipment.setMainWeapon("Greatsword of Light");
				}
				refreshEquipmentView(0);
				break;
			case 9:
				if(equipment.getOffhandWeapon().contains("Scimitar of Earth")) {
					equipment.setOffhandWeapon("Greatsword of Light");
				}
				refreshEquipmentView(0);
				break;
			}
			break;
		}
		// Always reached, even when no upgrade applied, so an unchanged combatant is rewritten.
		helper.updateCombatant(equipment);
		closeDatabase();
	}
}
