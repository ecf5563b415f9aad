package com.lanledex;

import android.app.Activity;

/**
 * Activity that edits the player's stored records one slot at a time. tabState picks the record: 1
 * is itemStore, 3 is equipStats and 4 is armorData. Any other tabState value changes nothing and
 * saves nothing. categoryIndex 1 to 20 picks the numbered slot. A categoryIndex outside that range
 * leaves every slot untouched, but the record chosen by tabState is still saved.
 */
public class PlayerInventory extends Activity {
	
	/**
	 * consumeMaterials compares these three names with exact, case-sensitive equals, so they must
	 * match its literals letter for letter. They must also be non-null whenever an equipment
	 * upgrade runs, or that call throws NullPointerException.
	 */
	String firstItemName;
	String accessoryName;
	String material3Name;
	
	PlayerRecord armorData,
				 dryadCharacter,
				 itemStore,
				 equipStats,
				 backupStats,
				 resources;
	
	int tabIndex, categoryIndex, tabState;
	
	DatabaseHelper helper = new DatabaseHelper(this);	
	
	/**
	 * bonus is added to an equipment slot's bonus on every rank-up, so while it stays 0 an upgrade
	 * raises the rank only. cartStep is the value passed to saveProgress at the start of
	 * addResource and addStat.
	 */
	int bonus = 0, cartStep = 1;
	
	/**
	 * Raises one slot of the record chosen by tabState, then saves that record. In the item tab
	 * the slot grows by amount. In the equipment tabs amount is ignored: the rank rises by exactly
	 * one, bonus is added, and the upgrade materials are taken from the item store.
	 */
	public void addResource(int amount) {	
		// Progress is saved before any slot changes, so it is recorded even when tabState or
		// categoryIndex selects nothing.
		this.saveProgress(cartStep);
		switch(categoryIndex) {
			case 1:
				// For category 1 the item tab raises slot amount 1. For categories 2 to 20 it
				// raises the slot rank of the same number.
				if(tabState == 1)
					itemStore.setSlotAmount1(itemStore.getSlotAmount1() + amount);
				else if(tabState == 3) {
					// Example: rank 2 with bonus 5 and a bonus field of 3 becomes rank 3 with
					// bonus 8. consumeMaterials saves only the item store, so this equipment
					// change is written after the switch.
					equipStats.setSlotRank1(equipStats.getSlotRank1() + 1);
					equipStats.setSlotBonus1(equipStats.getSlotBonus1() + bonus);
					// Materials are taken once per rank-up, after the rank and bonus have been
					// raised.
					consumeMaterials();
				} else if(tabState == 4){
					armorData.setSlotRank1(armorData.getSlotRank1() + 1);
					armorData.setSlotBonus1(armorData.getSlotBonus1() + bonus);
					consumeMaterials();
				}
				break;
			case 2:
				if(tabState == 1)
					itemStore.setSlotRank2(itemStore.getSlotRank2() + amount);
				else if(tabState == 3) {
					equipStats.setSlotRank2(equipStats.getSlotRank2() + 1);
					equipStats.setSlotBonus2(equipStats.getSlotBonus2() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank2(armorData.getSlotRank2() + 1);
					armorData.setSlotBonus2(armorData.getSlotBonus2() + bonus);
					consumeMaterials();
				}
				break;
			case 3:
				if(tabState == 1)
					itemStore.setSlotRank3(itemStore.getSlotRank3() + amount);
				else if(tabState == 3) {
					equipStats.setSlotRank3(equipStats.getSlotRank3() + 1);
					equipStats.setSlotBonus3(equipStats.getSlotBonus3() + bonus);
					consumeMaterials();
				} else if(tabState == 4){
					armorData.setSlotRank3(armorData.getSlotRank3() + 1);
					armorData.setSlotBonus3(armorData.getSlotBonus3() + bonus);
					consumeMaterials();
				}
				break;
			case 4:
				if(tabState == 1)
					itemStore.setSlotRank4(itemStore.getSlotRank4() + amount);
				else if(tabState == 3) {
					equipStats.setSlotRank4(equipStats.getSlotRank4() + 1);
					equipStats.setSlotBonus4(equipStats.getSlotBonus4() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank4(armorData.getSlotRank4() + 1);
					armorData.setSlotBonus4(armorData.getSlotBonus4() + bonus);				
					consumeMaterials();
				}
				break;
			case 5:
				if(tabState == 1)
					itemStore.setSlotRank5(itemStore.getSlotRank5() + amount);
				else if(tabState == 3) {
					equipStats.setSlotRank5(equipStats.getSlotRank5() + 1);
					equipStats.setSlotBonus5(equipStats.getSlotBonus5() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank5(armorData.getSlotRank5() + 1);
					armorData.setSlotBonus5(armorData.getSlotBonus5() + bonus);
					consumeMaterials();
				}
				break;
			case 6:
				if(tabState == 1)
					itemStore.setSlotRank6(itemStore.getSlotRank6() + amount);
				else if(tabState == 3) {
					equipStats.setSlotRank6(equipStats.getSlotRank6() + 1);
					equipStats.setSlotBonus6(equipStats.getSlotBonus6() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank6(armorData.getSlotRank6() + 1);
					armorData.setSlotBonus6(armorData.getSlotBonus6() + bonus);
					consumeMaterials();
				}
				break;
			case 7:
				if(tabState == 1)
					itemStore.setSlotRank7(itemStore.getSlotRank7() + amount);
				else if(tabState == 3) {
					equipStats.setSlotRank7(equipStats.getSlotRank7() + 1);
					equipStats.setSlotBonus7(equipStats.getSlotBonus7() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank7(armorData.getSlotRank7() + 1);
					armorData.setSlotBonus7(armorData.getSlotBonus7() + bonus);
					consumeMaterials();
				}
				break;
			case 8:
				if(tabState == 1)
					itemStore.setSlotRank8(itemStore.getSlotRank8() + amount);
				else if(tabState == 3) {
					equipStats.setSlotRank8(equipStats.getSlotRank8() + 1);
					equipStats.setSlotBonus8(equipStats.getSlotBonus8() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank8(armorData.getSlotRank8() + 1);
					armorData.setSlotBonus8(armorData.getSlotBonus8() + bonus);
					consumeMaterials();
				}
				break;
			case 9:
				if(tabState == 1)
					itemStore.setSlotRank9(itemStore.getSlotRank9() + amount);
				else if(tabState == 3) {					
					equipStats.setSlotRank9(equipStats.getSlotRank9() + 1);
					equipStats.setSlotBonus9(equipStats.getSlotBonus9() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank9(armorData.getSlotRank9() + 1);
					armorData.setSlotBonus9(armorData.getSlotBonus9() + bonus);
					consumeMaterials();
				}
				break;
			case 10:
				if(tabState == 1)
					itemStore.setSlotRank10(itemStore.getSlotRank10() + amount);
				else if(tabState == 3) {					
					equipStats.setSlotRank10(equipStats.getSlotRank10() + 1);
					equipStats.setSlotBonus10(equipStats.getSlotBonus10() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank10(armorData.getSlotRank10() + 1);
					armorData.setSlotBonus10(armorData.getSlotBonus10() + bonus);
					consumeMaterials();
				}
				break;
			case 11:
				if(tabState == 1)
					itemStore.setSlotRank11(itemStore.getSlotRank11() + amount);
				else if(tabState == 3) {					
					equipStats.setSlotRank11(equipStats.getSlotRank11() + 1);
					equipStats.setSlotBonus11(equipStats.getSlotBonus11() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank11(armorData.getSlotRank11() + 1);
					armorData.setSlotBonus11(armorData.getSlotBonus11() + bonus);
					consumeMaterials();
				}
				break;
			case 12:
				if(tabState == 1)
					itemStore.setSlotRank12(itemStore.getSlotRank12() + amount);
				else if(tabState == 3) {					
					equipStats.setSlotRank12(equipStats.getSlotRank12() + 1);
					equipStats.setSlotBonus12(equipStats.getSlotBonus12() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank12(armorData.getSlotRank12() + 1);
					armorData.setSlotBonus12(armorData.getSlotBonus12() + bonus);
					consumeMaterials();
				}
				break;
			case 13:
				if(tabState == 1)
					itemStore.setSlotRank13(itemStore.getSlotRank13() + amount);
				else if(tabState == 3) {					
					equipStats.setSlotRank13(equipStats.getSlotRank13() + 1);
					equipStats.setSlotBonus13(equipStats.getSlotBonus13() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank13(armorData.getSlotRank13() + 1);
					armorData.setSlotBonus13(armorData.getSlotBonus13() + bonus);
					consumeMaterials();
				}
				break;
			case 14:
				if(tabState == 1)
					itemStore.setSlotRank14(itemStore.getSlotRank14() + amount);
				else if(tabState == 3) {					
					equipStats.setSlotRank14(equipStats.getSlotRank14() + 1);
					equipStats.setSlotBonus14(equipStats.getSlotBonus14() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank14(armorData.getSlotRank14() + 1);
					armorData.setSlotBonus14(armorData.getSlotBonus14() + bonus);
					consumeMaterials();
				}
				break;
			case 15:
				if(tabState == 1)
					itemStore.setSlotRank15(itemStore.getSlotRank15() + amount);
				else if(tabState == 3) {					
					equipStats.setSlotRank15(equipStats.getSlotRank15() + 1);
					equipStats.setSlotBonus15(equipStats.getSlotBonus15() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank15(armorData.getSlotRank15() + 1);
					armorData.setSlotBonus15(armorData.getSlotBonus15() + bonus);
					consumeMaterials();
				}
				break;
			case 16:
				if(tabState == 1)
					itemStore.setSlotRank16(itemStore.getSlotRank16() + amount);
				else if(tabState == 3) {					
					equipStats.setSlotRank16(equipStats.getSlotRank16() + 1);
					equipStats.setSlotBonus16(equipStats.getSlotBonus16() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank16(armorData.getSlotRank16() + 1);
					armorData.setSlotBonus16(armorData.getSlotBonus16() + bonus);
					consumeMaterials();
				}
				break;
			case 17:
				if(tabState == 1)
					itemStore.setSlotRank17(itemStore.getSlotRank17() + amount);
				else if(tabState == 3) {					
					equipStats.setSlotRank17(equipStats.getSlotRank17() + 1);
					equipStats.setSlotBonus17(equipStats.getSlotBonus17() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank17(armorData.getSlotRank17() + 1);
					armorData.setSlotBonus17(armorData.getSlotBonus17() + bonus);
					consumeMaterials();
				}
				break;
			case 18:
				if(tabState == 1)
					itemStore.setSlotRank18(itemStore.getSlotRank18() + amount);
				else if(tabState == 3) {					
					equipStats.setSlotRank18(equipStats.getSlotRank18() + 1);
					equipStats.setSlotBonus18(equipStats.getSlotBonus18() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank18(armorData.getSlotRank18() + 1);
					armorData.setSlotBonus18(armorData.getSlotBonus18() + bonus);
					consumeMaterials();
				}
				break;
			case 19:
				if(tabState == 1)
					itemStore.setSlotRank19(itemStore.getSlotRank19() + amount);
				else if(tabState == 3) {					
					equipStats.setSlotRank19(equipStats.getSlotRank19() + 1);
					equipStats.setSlotBonus19(equipStats.getSlotBonus19() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank19(armorData.getSlotRank19() + 1);
					armorData.setSlotBonus19(armorData.getSlotBonus19() + bonus);
					consumeMaterials();
				}
				break;
			case 20:
				if(tabState == 1)
					itemStore.setSlotRank20(itemStore.getSlotRank20() + amount);
				else if(tabState == 3) {					
					equipStats.setSlotRank20(equipStats.getSlotRank20() + 1);
					equipStats.setSlotBonus20(equipStats.getSlotBonus20() + bonus);
					consumeMaterials();
				} else if(tabState == 4) {
					armorData.setSlotRank20(armorData.getSlotRank20() + 1);
					armorData.setSlotBonus20(armorData.getSlotBonus20() + bonus);
					consumeMaterials();
				}
				break;
		}
		// Only tabs 1, 3 and 4 are saved. In tabs 3 and 4, consumeMaterials has already saved the
		// item store and closed the database, so this is a second, separate write. equipStats is
		// always saved with 1 and armorData with 2, and each record must keep its own number.
		if (tabState == 1) {
			helper.saveItemRecord(itemStore, 2);
			this.closeDatabase();
		} else if(tabState == 3) {
			helper.saveEquipmentRecord(equipStats, 1);
			this.closeDatabase();
		} else if(tabState == 4) {
			helper.saveEquipmentRecord(armorData, 2);
			this.closeDatabase();
		}			
	}
	
	// Takes the bars, hides and hammers used for an upgrade out of the item store.
	public void consumeMaterials() {
		// A bar or hide costs 2 units whether it is named in firstItemName, accessoryName or both.
		// If the two names are different materials, each one costs 2. Each name is tied to a fixed
		// item-store slot, such as Copper Bar to slot 7 and Leather to slot 16, so these numbers
		// must stay in step with where the items are stored. Nothing here checks the stock first,
		// so a count of 1 is set to -1.
		if(firstItemName.equals("Copper Bar") || accessoryName.equals("Copper Bar"))
			itemStore.setSlotAmount7(itemStore.getSlotAmount7() - 2);
		if(firstItemName.equals("Iron Bar") || accessoryName.equals("Iron Bar"))
			itemStore.setSlotAmount8(itemStore.getSlotAmount8() - 2);
		if(firstItemName.equals("Steel Bar") || accessoryName.equals("Steel Bar"))
			itemStore.setSlotAmount9(itemStore.getSlotAmount9() - 2);
		if(firstItemName.equals("Mithril Bar") || accessoryName.equals("Mithril Bar"))
			itemStore.setSlotAmount10(itemStore.getSlotAmount10() - 2);
		if(firstItemName.equals("Cosmic Bar") || accessoryName.equals("Cosmic Bar"))
			itemStore.setSlotAmount11(itemStore.getSlotAmount11() - 2);
		if(firstItemName.equals("Beast Hide") || accessoryName.equals("Beast Hide"))
			itemStore.setSlotAmount5(itemStore.getSlotAmount5() - 2);
		if(firstItemName.equals("Leather") || accessoryName.equals("Leather"))
			itemStore.setSlotAmount16(itemStore.getSlotAmount16() - 2);
		if(firstItemName.equals("Tough Leather") || accessoryName.equals("Tough Leather"))
			itemStore.setSlotAmount17(itemStore.getSlotAmount17() - 2);		
		// Only rank 2 to 5 hammers are used up, 1 unit each from slots 12 to 15. Any other third
		// material name deducts nothing.
		if(material3Name.equals("Rank 2 Smithing Hammer"))
			itemStore.setSlotAmount12(itemStore.getSlotAmount12() - 1);
		if(material3Name.equals("Rank 3 Smithing Hammer"))
			itemStore.setSlotAmount13(itemStore.getSlotAmount13() - 1);
		if(material3Name.equals("Rank 4 Smithing Hammer"))
			itemStore.setSlotAmount14(itemStore.getSlotAmount14() - 1);
		if(material3Name.equals("Rank 5 Smithing Hammer"))
			itemStore.setSlotAmount15(itemStore.getSlotAmount15() - 1);		
		
		// The item store is saved on every call, even when no name matched and nothing was
		// deducted.
		helper.saveItemRecord(itemStore, 2);
		this.closeDatabase();	
	}
	
	/**
	 * In the item tab, slot amount N grows by amount. In the equipment tabs amount is ignored and
	 * slot amount N is set to 2. Repeating the call therefore changes nothing further there, and
	 * no materials are taken.
	 */
	public void addStat(int amount) {
		
		// As in addResource, progress is saved before any slot changes.
		this.saveProgress(cartStep);
		switch(categoryIndex) {
			case 1:
				if(tabState == 1) {
					itemStore.setSlotAmount1(itemStore.getSlotAmount1() + amount);
				} else if(tabState == 3) {
					// The fixed 2 replaces whatever the slot held, whatever amount was passed.
					equipStats.setSlotAmount1(2);
				} else if(tabState == 4){
					armorData.setSlotAmount1(2);
				}
				break;
			case 2:
				if(tabState == 1) {
					itemStore.setSlotAmount2(itemStore.getSlotAmount2() + amount);
				} else if(tabState == 3) {
					equipStats.setSlotAmount2(2);
				} else if(tabState == 4){
					armorData.setSlotAmount2(2);
				}
				break;
			case 3:
				if(tabState == 1) {
					itemStore.setSlotAmount3(itemStore.getSlotAmount3() + amount);
				} else if(tabState == 3) {
					equipStats.setSlotAmount3(2);
				} else if(tabState == 4){
					armorData.setSlotAmount3(2);
				}
				break;
			case 4:
				if(tabState == 1)
					itemStore.setSlotAmount4(itemStore.getSlotAmount4() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount4(2);
				} else if(tabState == 4){
					armorData.setSlotAmount4(2);
				}
				break;
			case 5:
				if(tabState == 1)
					itemStore.setSlotAmount5(itemStore.getSlotAmount5() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount5(2);
				} else if(tabState == 4){
					armorData.setSlotAmount5(2);
				}
				break;
			case 6:
				if(tabState == 1)
					itemStore.setSlotAmount6(itemStore.getSlotAmount6() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount6(2);
				} else if(tabState == 4){
					armorData.setSlotAmount6(2);
				}
				break;
			case 7:
				if(tabState == 1)
					itemStore.setSlotAmount7(itemStore.getSlotAmount7() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount7(2);
				} else if(tabState == 4){
					armorData.setSlotAmount7(2);
				}
				break;
			case 8:
				if(tabState == 1)
					itemStore.setSlotAmount8(itemStore.getSlotAmount8() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount8(2);
				} else if(tabState == 4){
					armorData.setSlotAmount8(2);
				}
				break;
			case 9:
				if(tabState == 1)
					itemStore.setSlotAmount9(itemStore.getSlotAmount9() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount9(2);
				} else if(tabState == 4){
					armorData.setSlotAmount9(2);
				}
				break;
			case 10:
				if(tabState == 1)
					itemStore.setSlotAmount10(itemStore.getSlotAmount10() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount10(2);
				} else if(tabState == 4){
					armorData.setSlotAmount10(2);
				}
				break;
			case 11:
				if(tabState == 1)
					itemStore.setSlotAmount11(itemStore.getSlotAmount11() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount11(2);
				} else if(tabState == 4){
					armorData.setSlotAmount11(2);
				}
				break;
			case 12:
				if(tabState == 1)
					itemStore.setSlotAmount12(itemStore.getSlotAmount12() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount12(2);
				} else if(tabState == 4){
					armorData.setSlotAmount12(2);
				}
				break;
			case 13:
				if(tabState == 1)
					itemStore.setSlotAmount13(itemStore.getSlotAmount13() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount13(2);
				} else if(tabState == 4){
					armorData.setSlotAmount13(2);
				}
				break;
			case 14:
				if(tabState == 1)
					itemStore.setSlotAmount14(itemStore.getSlotAmount14() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount14(2);
				} else if(tabState == 4){
					armorData.setSlotAmount14(2);
				}
				break;
			case 15:
				if(tabState == 1)
					itemStore.setSlotAmount15(itemStore.getSlotAmount15() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount15(2);
				} else if(tabState == 4){
					armorData.setSlotAmount15(2);
				}
				break;
			case 16:
				if(tabState == 1)
					itemStore.setSlotAmount16(itemStore.getSlotAmount16() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount16(2);
				} else if(tabState == 4){
					armorData.setSlotAmount16(2);
				}
				break;
			case 17:
				if(tabState == 1)
					itemStore.setSlotAmount17(itemStore.getSlotAmount17() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount17(2);
				} else if(tabState == 4){
					armorData.setSlotAmount17(2);
				}
				break;
			case 18:
				if(tabState == 1)
					itemStore.setSlotAmount18(itemStore.getSlotAmount18() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount18(2);
				} else if(tabState == 4){
					armorData.setSlotAmount18(2);
				}
				break;
			case 19:
				if(tabState == 1)
					itemStore.setSlotAmount19(itemStore.getSlotAmount19() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount19(2);
				} else if(tabState == 4){
					armorData.setSlotAmount19(2);
				}
				break;
			case 20:
				if(tabState == 1)
					itemStore.setSlotAmount20(itemStore.getSlotAmount20() + amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount20(2);
				} else if(tabState == 4){
					armorData.setSlotAmount20(2);
				}
				break;
		}
		// The save rule is the same as in addResource: only tabs 1, 3 and 4 are written, even when
		// categoryIndex matched no case.
		if (tabState == 1) {
			helper.saveItemRecord(itemStore, 2);
			this.closeDatabase();
		} else if(tabState == 3) {
			helper.saveEquipmentRecord(equipStats, 1);
			this.closeDatabase();
		} else if(tabState == 4) {
			helper.saveEquipmentRecord(armorData, 2);
			this.closeDatabase();
		}
	}
	
	/**
	 * Unlike addResource and addStat, this method does not call saveProgress first. In the item
	 * tab, slot amount N drops by amount and nothing here checks the result, so 3 minus 5 is set
	 * to -2; a negative amount adds. In the equipment tabs the slot is set to 2 exactly as addStat
	 * does, so both calls leave an equipment slot in the same state.
	 */
	public void subtractStat(int amount) {
		switch(categoryIndex) {
			case 1:
				if(tabState == 1) {
					itemStore.setSlotAmount1(itemStore.getSlotAmount1() - amount);					
				} else if(tabState == 3) {
					equipStats.setSlotAmount1(2);
				} else if(tabState == 4){
					armorData.setSlotAmount1(2);
				}
				break;
			case 2:
				if(tabState == 1) {
					itemStore.setSlotAmount2(itemStore.getSlotAmount2() - amount);
				} else if(tabState == 3) {
					equipStats.setSlotAmount2(2);
				} else if(tabState == 4){
					armorData.setSlotAmount2(2);
				}
				break;
			case 3:
				if(tabState == 1) {
					itemStore.setSlotAmount3(itemStore.getSlotAmount3() - amount);
				} else if(tabState == 3) {
					equipStats.setSlotAmount3(2);
				} else if(tabState == 4){
					armorData.setSlotAmount3(2);
				}
				break;
			case 4:
				if(tabState == 1)
					itemStore.setSlotAmount4(itemStore.getSlotAmount4() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount4(2);
				} else if(tabState == 4){
					armorData.setSlotAmount4(2);
				}
				break;
			case 5:
				if(tabState == 1)
					itemStore.setSlotAmount5(itemStore.getSlotAmount5() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount5(2);
				} else if(tabState == 4){
					armorData.setSlotAmount5(2);
				}
				break;
			case 6:
				if(tabState == 1)
					itemStore.setSlotAmount6(itemStore.getSlotAmount6() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount6(2);
				} else if(tabState == 4){
					armorData.setSlotAmount6(2);
				}
				break;
			case 7:
				if(tabState == 1)
					itemStore.setSlotAmount7(itemStore.getSlotAmount7() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount7(2);
				} else if(tabState == 4){
					armorData.setSlotAmount7(2);
				}
				break;
			case 8:
				if(tabState == 1)
					itemStore.setSlotAmount8(itemStore.getSlotAmount8() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount8(2);
				} else if(tabState == 4){
					armorData.setSlotAmount8(2);
				}
				break;
			case 9:
				if(tabState == 1)
					itemStore.setSlotAmount9(itemStore.getSlotAmount9() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount9(2);
				} else if(tabState == 4){
					armorData.setSlotAmount9(2);
				}
				break;
			case 10:
				if(tabState == 1)
					itemStore.setSlotAmount10(itemStore.getSlotAmount10() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount10(2);
				} else if(tabState == 4){
					armorData.setSlotAmount10(2);
				}
				break;
			case 11:
				if(tabState == 1)
					itemStore.setSlotAmount11(itemStore.getSlotAmount11() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount11(2);
				} else if(tabState == 4){
					armorData.setSlotAmount11(2);
				}
				break;
			case 12:
				if(tabState == 1)
					itemStore.setSlotAmount12(itemStore.getSlotAmount12() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount12(2);
				} else if(tabState == 4){
					armorData.setSlotAmount12(2);
				}
				break;
			case 13:
				if(tabState == 1)
					itemStore.setSlotAmount13(itemStore.getSlotAmount13() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount13(2);
				} else if(tabState == 4){
					armorData.setSlotAmount13(2);
				}
				break;
			case 14:
				if(tabState == 1)
					itemStore.setSlotAmount14(itemStore.getSlotAmount14() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount14(2);
				} else if(tabState == 4){
					armorData.setSlotAmount14(2);
				}
				break;
			case 15:
				if(tabState == 1)
					itemStore.setSlotAmount15(itemStore.getSlotAmount15() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount15(2);
				} else if(tabState == 4){
					armorData.setSlotAmount15(2);
				}
				break;
			case 16:
				if(tabState == 1)
					itemStore.setSlotAmount16(itemStore.getSlotAmount16() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount16(2);
				} else if(tabState == 4){
					armorData.setSlotAmount16(2);
				}
				break;
			case 17:
				if(tabState == 1)
					itemStore.setSlotAmount17(itemStore.getSlotAmount17() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount17(2);
				} else if(tabState == 4){
					armorData.setSlotAmount17(2);
				}
				break;
			case 18:
				if(tabState == 1)
					itemStore.setSlotAmount18(itemStore.getSlotAmount18() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount18(2);
				} else if(tabState == 4){
					armorData.setSlotAmount18(2);
				}
				break;
			case 19:
				if(tabState == 1)
					itemStore.setSlotAmount19(itemStore.getSlotAmount19() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount19(2);
				} else if(tabState == 4){
					armorData.setSlotAmount19(2);
				}
				break;
			case 20:
				if(tabState == 1)
					itemStore.setSlotAmount20(itemStore.getSlotAmount20() - amount);
				else if(tabState == 3) {
					equipStats.setSlotAmount20(2);
				} else if(tabState == 4){
					armorData.setSlotAmount20(2);
				}
				break;
		}
		// Only tabs 1, 3 and 4 are written, each record with its own fixed second argument.
		if (tabState == 1) {
			helper.saveItemRecord(itemStore, 2);
			this.closeDatabase();
		} else if(tabState == 3) {
			helper.saveEquipmentRecord(equipStats, 1);
			this.closeDatabase();
		} else if(tabState == 4) {
			helper.saveEquipmentRecord(armorData, 2);
			this.closeDatabase();
		}
	}
}
