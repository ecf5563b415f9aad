package com.lanledex;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Works out a war's outcome from the player's discount level and the unit counts. The result is
 * written to either opponentData or placementData, depending on useSecondPlayerOption.
 */
public class PVPWar extends Activity {

	Combatant opponentData;
	Combatant placementData;
	Combatant backupData;
	Combatant playerData;
	Combatant reserveData;
	int warCounter;
	GameDatabase db = new GameDatabase(this);
	int warIndex = 0;
	/**
	 * This selects which record playerWarLoss updates: 1 for primary units, 2 for secondary units.
	 * Other values make it do nothing.
	 */
	int useSecondPlayerOption = 0;
	/**
	 * Percentage of each slot's loss that is kept. getReinforcementDiscount sets it to a value
	 * from 0 to 76. It stays 0 until that method runs.
	 */
	int warDiscount = 0;
	/**
	 * playerWarLoss sets this to 1 when any slot ends with units remaining. No shown code resets
	 * it to 0.
	 */
	int warPlayerWinCounter = 0;
	/**
	 * This is a raw list that is read as Integer backup counts per slot, with index 0 to 7
	 * matching slots 1 to 8. Each entry is a count set aside from the loss calculation.
	 */
	ArrayList warUnitBackupStore = new ArrayList<>();
	
    /**
     * Maps playerData's discount level to warDiscount in steps of ten levels. playerWarLoss reads
     * warDiscount, so this must run first for the current player, or the loss is applied with
     * whatever value was last set (0 at first). playerData must be non-null.
     */
    public void getReinforcementDiscount(){
		// Zero and negative levels give no discount. Levels 1 to 9 give 1, and the value then
		// rises by 5 per step up to level 39.
		if(playerData.getDiscountLevel() <= 0){
			warDiscount = 0;
		}
		else if(playerData.getDiscountLevel() < 10){
			warDiscount = 1;
		}
		else if(playerData.getDiscountLevel() < 20){
			warDiscount = 6;
		}
		else if(playerData.getDiscountLevel() < 30){
			warDiscount = 11;
		}
		else if(playerData.getDiscountLevel() < 40){
			warDiscount = 16;
		}
		else if(playerData.getDiscountLevel() < 50){
			// From level 40 the value rises by 10 per step instead of 5.
			warDiscount = 26;
		}
		else if(playerData.getDiscountLevel() < 60){
			warDiscount = 36;
		}
		else if(playerData.getDiscountLevel() < 70){
			warDiscount = 46;
		}
		else if(playerData.getDiscountLevel() < 80){
			warDiscount = 56;
		}
		else if(playerData.getDiscountLevel() >= 80){
			warDiscount = 76;
		}
	}
	
	
    // Applies war losses (75%, reduced by warDiscount percent) to each of the eight unit slots and saves the result
    public void playerWarLoss(){
    	
    		// Only 1 and 2 do anything: 1 works on opponentData's primary units, 2 on
    		// placementData's secondary units. Any other value writes nothing, saves nothing and
    		// skips releaseDatabase.
    		switch(useSecondPlayerOption){
			case 1:
				//unit slot 1
				if(((Integer)warUnitBackupStore.get(0)).intValue() <= 0){
					// The cast truncates toward zero, so a count of 5 loses 3 (5 * 0.75 = 3.75),
					// not 4. A count that is not a decimal number, or is null, makes parseInt
					// throw NumberFormatException before anything in this slot is written.
					int tempNum = (int)(Integer.parseInt(opponentData.getPrimaryUnit1Count()) * 0.75);	//loss
					
					// The discount keeps warDiscount percent of the loss, using integer division.
					// For example, a loss of 75 with warDiscount 26 gives 26 * 75 / 100 = 19, so
					// 56 units are actually lost.
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(opponentData.getPrimaryUnit1Reinforcement());	//sending
					// Reinforcements are added after the loss, so the result can be higher than
					// the starting count. For example, 100 - 56 + 10 = 54.
					int tempRemaining = Integer.parseInt(opponentData.getPrimaryUnit1Count()) - tempDiscount + tempReinforcementSend;	//remaining
					// Backup is stored as "0" here, even when the stored backup value was
					// negative.
					opponentData.setPrimaryUnit1Backup("0");
					
					// Remaining is written only when it is positive. Otherwise the slot's state
					// becomes "None" and its previous Remaining value is left untouched.
					if(tempRemaining > 0){
						// This is only ever set to 1 and never cleared, so one surviving slot in
						// any call keeps it at 1.
						warPlayerWinCounter = 1;
						opponentData.setPrimaryUnit1Remaining("" + tempRemaining);
					}
					else{
						opponentData.setPrimaryUnit1State("None");
					}
					
				}
				else{
					// With backup, only count minus backup is exposed to the 75% loss. For
					// example, count 100 and backup 20 give (100 - 20) * 0.75 = 60. With
					// warDiscount 16, 16 * 60 / 100 = 9 is kept, so 51 are lost.
					int tempNum = (int) ((Integer.parseInt(opponentData.getPrimaryUnit1Count()) - ((Integer)warUnitBackupStore.get(0)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					// In this branch Remaining is always written, even when it is zero or
					// negative, and the slot state is not changed. Continuing the example with 10
					// reinforcements: 80 - 51 + 10 = 39.
					int tempRemaining = (Integer.parseInt(opponentData.getPrimaryUnit1Count()) - ((Integer)warUnitBackupStore.get(0)).intValue()) - tempDiscount + Integer.parseInt(opponentData.getPrimaryUnit1Reinforcement());
					// The backup value is written back as stored, so the saved backup plus
					// Remaining can be more than the original count.
					opponentData.setPrimaryUnit1Backup((((Integer)warUnitBackupStore.get(0)).intValue()) + "");
					opponentData.setPrimaryUnit1Remaining("" + tempRemaining);
				}
				
				//unit slot 2
				
				if(((Integer)warUnitBackupStore.get(1)).intValue() <= 0){
					int tempNum = (int)(Integer.parseInt(opponentData.getPrimaryUnit2Count()) * 0.75);	//loss
					
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(opponentData.getPrimaryUnit2Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(opponentData.getPrimaryUnit2Count()) - tempDiscount + tempReinforcementSend;	//remaining
					opponentData.setPrimaryUnit2Backup("0");
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						opponentData.setPrimaryUnit2Remaining("" + tempRemaining);
					}
					else{
						opponentData.setPrimaryUnit2State("None");
					}
					
				}
				else{
					int tempNum = (int) ((Integer.parseInt(opponentData.getPrimaryUnit2Count()) - ((Integer)warUnitBackupStore.get(1)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(opponentData.getPrimaryUnit2Count()) - ((Integer)warUnitBackupStore.get(1)).intValue()) - tempDiscount + Integer.parseInt(opponentData.getPrimaryUnit2Reinforcement());
					opponentData.setPrimaryUnit2Backup((((Integer)warUnitBackupStore.get(1)).intValue()) + "");
					opponentData.setPrimaryUnit2Remaining("" + tempRemaining);
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				//unit slot 3
				
				if(((Integer)warUnitBackupStore.get(2)).intValue() <= 0){
					int tempNum = (int)(Integer.parseInt(opponentData.getPrimaryUnit3Count()) * 0.75);	//loss
					
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(opponentData.getPrimaryUnit3Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(opponentData.getPrimaryUnit3Count()) - tempDiscount + tempReinforcementSend;	//remaining
					opponentData.setPrimaryUnit3Backup("0");
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						opponentData.setPrimaryUnit3Remaining("" + tempRemaining);
					}
					else{
						opponentData.setPrimaryUnit3State("None");
					}
					
				}
				else{
					int tempNum = (int) ((Integer.parseInt(opponentData.getPrimaryUnit3Count()) - ((Integer)warUnitBackupStore.get(2)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(opponentData.getPrimaryUnit3Count()) - ((Integer)warUnitBackupStore.get(2)).intValue()) - tempDiscount + Integer.parseInt(opponentData.getPrimaryUnit3Reinforcement());
					opponentData.setPrimaryUnit3Backup((((Integer)warUnitBackupStore.get(2)).intValue()) + "");
					opponentData.setPrimaryUnit3Remaining("" + tempRemaining);
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				//unit slot 4
				
				if(((Integer)warUnitBackupStore.get(3)).intValue() <= 0){
					int tempNum = (int)(Integer.parseInt(opponentData.getPrimaryUnit4Count()) * 0.75);	//loss
					
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(opponentData.getPrimaryUnit4Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(opponentData.getPrimaryUnit4Count()) - tempDiscount + tempReinforcementSend;	//remaining
					opponentData.setPrimaryUnit4Backup("0");
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						opponentData.setPrimaryUnit4Remaining("" + tempRemaining);
					}
					else{
						opponentData.setPrimaryUnit4State("None");
					}
					
				}
				else{
					int tempNum = (int) ((Integer.parseInt(opponentData.getPrimaryUnit4Count()) - ((Integer)warUnitBackupStore.get(3)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(opponentData.getPrimaryUnit4Count()) - ((Integer)warUnitBackupStore.get(3)).intValue()) - tempDiscount + Integer.parseInt(opponentData.getPrimaryUnit4Reinforcement());
					opponentData.setPrimaryUnit4Backup((((Integer)warUnitBackupStore.get(3)).intValue()) + "");
					opponentData.setPrimaryUnit4Remaining("" + tempRemaining);
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				//unit slot 5
				
				if(((Integer)warUnitBackupStore.get(4)).intValue() <= 0){
					int tempNum = (int)(Integer.parseInt(opponentData.getPrimaryUnit5Count()) * 0.75);	//loss
					
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(opponentData.getPrimaryUnit5Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(opponentData.getPrimaryUnit5Count()) - tempDiscount + tempReinforcementSend;	//remaining
					opponentData.setPrimaryUnit5Backup("0");
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						opponentData.setPrimaryUnit5Remaining("" + tempRemaining);
					}
					else{
						opponentData.setPrimaryUnit5State("None");
					}
					
				}
				else{
					int tempNum = (int) ((Integer.parseInt(opponentData.getPrimaryUnit5Count()) - ((Integer)warUnitBackupStore.get(4)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(opponentData.getPrimaryUnit5Count()) - ((Integer)warUnitBackupStore.get(4)).intValue()) - tempDiscount + Integer.parseInt(opponentData.getPrimaryUnit5Reinforcement());
					opponentData.setPrimaryUnit5Backup((((Integer)warUnitBackupStore.get(4)).intValue()) + "");
					opponentData.setPrimaryUnit5Remaining("" + tempRemaining);
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				//unit slot 6
				
				if(((Integer)warUnitBackupStore.get(5)).intValue() <= 0){
					int tempNum = (int)(Integer.parseInt(opponentData.getPrimaryUnit6Count()) * 0.75);	//loss
					
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(opponentData.getPrimaryUnit6Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(opponentData.getPrimaryUnit6Count()) - tempDiscount + tempReinforcementSend;	//remaining
					opponentData.setPrimaryUnit6Backup("0");
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						opponentData.setPrimaryUnit6Remaining("" + tempRemaining);
					}
					else{
						opponentData.setPrimaryUnit6State("None");
					}
					
				}
				else{
					int tempNum = (int) ((Integer.parseInt(opponentData.getPrimaryUnit6Count()) - ((Integer)warUnitBackupStore.get(5)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(opponentData.getPrimaryUnit6Count()) - ((Integer)warUnitBackupStore.get(5)).intValue()) - tempDiscount + Integer.parseInt(opponentData.getPrimaryUnit6Reinforcement());
					opponentData.setPrimaryUnit6Backup((((Integer)warUnitBackupStore.get(5)).intValue()) + "");
					opponentData.setPrimaryUnit6Remaining("" + tempRemaining);
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				//unit slot 7
				
				if(((Integer)warUnitBackupStore.get(6)).intValue() <= 0){
					int tempNum = (int)(Integer.parseInt(opponentData.getPrimaryUnit7Count()) * 0.75);	//loss
					
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(opponentData.getPrimaryUnit7Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(opponentData.getPrimaryUnit7Count()) - tempDiscount + tempReinforcementSend;	//remaining
					opponentData.setPrimaryUnit7Backup("0");
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						opponentData.setPrimaryUnit7Remaining("" + tempRemaining);
					}
					else{
						opponentData.setPrimaryUnit7State("None");
					}
					
				}
				else{
					int tempNum = (int) ((Integer.parseInt(opponentData.getPrimaryUnit7Count()) - ((Integer)warUnitBackupStore.get(6)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(opponentData.getPrimaryUnit7Count()) - ((Integer)warUnitBackupStore.get(6)).intValue()) - tempDiscount + Integer.parseInt(opponentData.getPrimaryUnit7Reinforcement());
					opponentData.setPrimaryUnit7Backup((((Integer)warUnitBackupStore.get(6)).intValue()) + "");
					opponentData.setPrimaryUnit7Remaining("" + tempRemaining);
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				//unit slot 8
				
				if(((Integer)warUnitBackupStore.get(7)).intValue() <= 0){
					int tempNum = (int)(Integer.parseInt(opponentData.getPrimaryUnit8Count()) * 0.75);	//loss
					
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(opponentData.getPrimaryUnit8Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(opponentData.getPrimaryUnit8Count()) - tempDiscount + tempReinforcementSend;	//remaining
					opponentData.setPrimaryUnit8Backup("0");
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						opponentData.setPrimaryUnit8Remaining("" + tempRemaining);
					}
					else{
						opponentData.setPrimaryUnit8State("None");
					}
					
				}
				else{
					int tempNum = (int) ((Integer.parseInt(opponentData.getPrimaryUnit8Count()) - ((Integer)warUnitBackupStore.get(7)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(opponentData.getPrimaryUnit8Count()) - ((Integer)warUnitBackupStore.get(7)).intValue()) - tempDiscount + Integer.parseInt(opponentData.getPrimaryUnit8Reinforcement());
					opponentData.setPrimaryUnit8Backup((((Integer)warUnitBackupStore.get(7)).intValue()) + "");
					opponentData.setPrimaryUnit8Remaining("" + tempRemaining);
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				// All eight slots are changed on opponentData in memory first and saved together
				// in this one update. If a parse or cast fails partway, nothing is saved, but the
				// earlier slots stay changed in memory.
				db.updatePrimaryUnits(opponentData);
				releaseDatabase();
				break;
			// This case mirrors case 1 slot for slot, reading the same eight warUnitBackupStore
			// entries but applying them to placementData's secondary units.
			case 2:

				//unit slot 1
				if(((Integer)warUnitBackupStore.get(0)).intValue() <= 0){
					// The same rule as case 1 applies: the cast truncates, and 1% of a loss below
					// 100 rounds to 0 kept. For example, a loss of 50 with warDiscount 1 keeps 50
					// / 100 = 0, so all 50 are lost.
					int tempNum = (int) (Integer.parseInt(placementData.getSecondaryUnit1Count()) * 0.75);	//loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(placementData.getSecondaryUnit1Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(placementData.getSecondaryUnit1Count()) - tempDiscount + tempReinforcementSend;	//remaining
					placementData.setSecondaryUnit1Backup("0");
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						placementData.setSecondaryUnit1Remaining("" + tempRemaining);
					}
					else{
						placementData.setSecondaryUnit1State("None");
					}
				}
				else{
					
					int tempNum = (int) ((Integer.parseInt(placementData.getSecondaryUnit1Count()) - ((Integer)warUnitBackupStore.get(0)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(placementData.getSecondaryUnit1Count()) - ((Integer)warUnitBackupStore.get(0)).intValue()) - tempDiscount + Integer.parseInt(placementData.getSecondaryUnit1Reinforcement());
					placementData.setSecondaryUnit1Backup((((Integer)warUnitBackupStore.get(0)).intValue()) + "");
					placementData.setSecondaryUnit1Remaining("" + tempRemaining);				
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				

				//unit slot 2
				
				if(((Integer)warUnitBackupStore.get(1)).intValue() <= 0){
					int tempNum = (int) (Integer.parseInt(placementData.getSecondaryUnit2Count()) * 0.75);	//loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(placementData.getSecondaryUnit2Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(placementData.getSecondaryUnit2Count()) - tempDiscount + tempReinforcementSend;	//remaining
					placementData.setSecondaryUnit2Backup("0");
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						placementData.setSecondaryUnit2Remaining("" + tempRemaining);
					}
					else{
						placementData.setSecondaryUnit2State("None");
					}
				}
				else{
					
					int tempNum = (int) ((Integer.parseInt(placementData.getSecondaryUnit2Count()) - ((Integer)warUnitBackupStore.get(1)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(placementData.getSecondaryUnit2Count()) - ((Integer)warUnitBackupStore.get(1)).intValue()) - tempDiscount + Integer.parseInt(placementData.getSecondaryUnit2Reinforcement());
					placementData.setSecondaryUnit2Backup((((Integer)warUnitBackupStore.get(1)).intValue()) + "");
					placementData.setSecondaryUnit2Remaining("" + tempRemaining);				
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				//unit slot 3
				
				if(((Integer)warUnitBackupStore.get(2)).intValue() <= 0){
					int tempNum = (int) (Integer.parseInt(placementData.getSecondaryUnit3Count()) * 0.75);	//loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(placementData.getSecondaryUnit3Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(placementData.getSecondaryUnit3Count()) - tempDiscount + tempReinforcementSend;	//remaining
					placementData.setSecondaryUnit3Backup("0");
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						placementData.setSecondaryUnit3Remaining("" + tempRemaining);
					}
					else{
						placementData.setSecondaryUnit3State("None");
					}
				}
				else{
					
					int tempNum = (int) ((Integer.parseInt(placementData.getSecondaryUnit3Count()) - ((Integer)warUnitBackupStore.get(2)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(placementData.getSecondaryUnit3Count()) - ((Integer)warUnitBackupStore.get(2)).intValue()) - tempDiscount + Integer.parseInt(placementData.getSecondaryUnit3Reinforcement());
					placementData.setSecondaryUnit3Backup((((Integer)warUnitBackupStore.get(2)).intValue()) + "");
					placementData.setSecondaryUnit3Remaining("" + tempRemaining);					
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				//unit slot 4
				
				if(((Integer)warUnitBackupStore.get(3)).intValue() <= 0){
					int tempNum = (int) (Integer.parseInt(placementData.getSecondaryUnit4Count()) * 0.75);	//loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(placementData.getSecondaryUnit4Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(placementData.getSecondaryUnit4Count()) - tempDiscount + tempReinforcementSend;	//remaining
					placementData.setSecondaryUnit4Backup("0");
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						placementData.setSecondaryUnit4Remaining("" + tempRemaining);
					}
					else{
						placementData.setSecondaryUnit4State("None");
					}
				}
				else{
					
					int tempNum = (int) ((Integer.parseInt(placementData.getSecondaryUnit4Count()) - ((Integer)warUnitBackupStore.get(3)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(placementData.getSecondaryUnit4Count()) - ((Integer)warUnitBackupStore.get(3)).intValue()) - tempDiscount + Integer.parseInt(placementData.getSecondaryUnit4Reinforcement());
					placementData.setSecondaryUnit4Backup((((Integer)warUnitBackupStore.get(3)).intValue()) + "");
					placementData.setSecondaryUnit4Remaining("" + tempRemaining);					
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				//unit slot 5
				
				if(((Integer)warUnitBackupStore.get(4)).intValue() <= 0){
					int tempNum = (int) (Integer.parseInt(placementData.getSecondaryUnit5Count()) * 0.75);	//loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(placementData.getSecondaryUnit5Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(placementData.getSecondaryUnit5Count()) - tempDiscount + tempReinforcementSend;	//remaining
					placementData.setSecondaryUnit5Backup("0");
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						placementData.setSecondaryUnit5Remaining("" + tempRemaining);
					}
					else{
						placementData.setSecondaryUnit5State("None");
					}
				}
				else{
					
					int tempNum = (int) ((Integer.parseInt(placementData.getSecondaryUnit5Count()) - ((Integer)warUnitBackupStore.get(4)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(placementData.getSecondaryUnit5Count()) - ((Integer)warUnitBackupStore.get(4)).intValue()) - tempDiscount + Integer.parseInt(placementData.getSecondaryUnit5Reinforcement());
					placementData.setSecondaryUnit5Backup((((Integer)warUnitBackupStore.get(4)).intValue()) + "");
					placementData.setSecondaryUnit5Remaining("" + tempRemaining);					
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				//unit slot 6
				
				if(((Integer)warUnitBackupStore.get(5)).intValue() <= 0){
					int tempNum = (int) (Integer.parseInt(placementData.getSecondaryUnit6Count()) * 0.75);	//loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(placementData.getSecondaryUnit6Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(placementData.getSecondaryUnit6Count()) - tempDiscount + tempReinforcementSend;	//remaining
					placementData.setSecondaryUnit6Backup("0");
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						placementData.setSecondaryUnit6Remaining("" + tempRemaining);
					}
					else{
						placementData.setSecondaryUnit6State("None");
					}
				}
				else{
					
					int tempNum = (int) ((Integer.parseInt(placementData.getSecondaryUnit6Count()) - ((Integer)warUnitBackupStore.get(5)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(placementData.getSecondaryUnit6Count()) - ((Integer)warUnitBackupStore.get(5)).intValue()) - tempDiscount + Integer.parseInt(placementData.getSecondaryUnit6Reinforcement());
					placementData.setSecondaryUnit6Backup((((Integer)warUnitBackupStore.get(5)).intValue()) + "");
					placementData.setSecondaryUnit6Remaining("" + tempRemaining);					
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				

				//unit slot 7
				
				if(((Integer)warUnitBackupStore.get(6)).intValue() <= 0){
					int tempNum = (int) (Integer.parseInt(placementData.getSecondaryUnit7Count()) * 0.75);	//loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(placementData.getSecondaryUnit7Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(placementData.getSecondaryUnit7Count()) - tempDiscount + tempReinforcementSend;	//remaining
					placementData.setSecondaryUnit7Backup("0");
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						placementData.setSecondaryUnit7Remaining("" + tempRemaining);
					}
					else{
						placementData.setSecondaryUnit7State("None");
					}
				}
				else{
					
					int tempNum = (int) ((Integer.parseInt(placementData.getSecondaryUnit7Count()) - ((Integer)warUnitBackupStore.get(6)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(placementData.getSecondaryUnit7Count()) - ((Integer)warUnitBackupStore.get(6)).intValue()) - tempDiscount + Integer.parseInt(placementData.getSecondaryUnit7Reinforcement());
					placementData.setSecondaryUnit7Backup((((Integer)warUnitBackupStore.get(6)).intValue()) + "");
					placementData.setSecondaryUnit7Remaining("" + tempRemaining);					
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				//unit slot 8
				
				if(((Integer)warUnitBackupStore.get(7)).intValue() <= 0){
					int tempNum = (int) (Integer.parseInt(placementData.getSecondaryUnit8Count()) * 0.75);	//loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(placementData.getSecondaryUnit8Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(placementData.getSecondaryUnit8Count()) - tempDiscount + tempReinforcementSend;	//remaining
					placementData.setSecondaryUnit8Backup("0");
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						placementData.setSecondaryUnit8Remaining("" + tempRemaining);
					}
					else{
						placementData.setSecondaryUnit8State("None");
					}
				}
				else{
					
					int tempNum = (int) ((Integer.parseInt(placementData.getSecondaryUnit8Count()) - ((Integer)warUnitBackupStore.get(7)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(placementData.getSecondaryUnit8Count()) - ((Integer)warUnitBackupStore.get(7)).intValue()) - tempDiscount + Integer.parseInt(placementData.getSecondaryUnit8Reinforcement());
					placementData.setSecondaryUnit8Backup((((Integer)warUnitBackupStore.get(7)).intValue()) + "");
					placementData.setSecondaryUnit8Remaining("" + tempRemaining);					
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				// This is a single save of all eight secondary slots. It runs only if every slot
				// above finished without an exception.
				db.updateSecondaryUnits(placementData);
				releaseDatabase();
				break;
			
				
			// Nothing is saved for an unrecognised option, and the database is not released.
			default:
				break;
    		}
    	
    }

}
