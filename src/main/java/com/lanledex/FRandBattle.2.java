package com.lanledex;

import android.app.Activity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Battle activity that applies potions to a target's HP, MP or FP. Stock is kept in itemPanel and
 * written through helper.
 */
public class FRandBattle extends Activity {
	
	int selectedStat;
	double restoreAmount;
	double missingAmount;
	int actionCode;
	int targetIndex;
	Combatant enemyUnit;
	Combatant battleState3;
	Combatant enemy;
	Combatant battleState4;
	Combatant itemPanel;
	Combatant battleState5;

	Random random = new Random();
	GameDatabase helper = new GameDatabase(this);

	/**
	 * The six stat lists are parallel and are indexed by the same targetIndex. Entries are read
	 * back with (Integer) casts. A null entry throws NullPointerException when unboxed, and an
	 * index past the end throws IndexOutOfBoundsException.
	 */
	ArrayList maxHp = new ArrayList();
	ArrayList currentHp = new ArrayList();
	ArrayList maxMp = new ArrayList();
	ArrayList currentMp = new ArrayList();
	ArrayList currentFp = new ArrayList();
	ArrayList maxFp = new ArrayList();
	
	// Action codes: tens digit is the potion size (1 small, 2 normal, 3 large),
	// units digit the stat (1 HP, 2 MP, 3 FP). A missing size falls back to the next smaller one.
	public void usePotion() {
		
		switch (actionCode) {
		case 11:
			// The stock check runs before the at-maximum check. So an empty slot reports no
			// potions, and larger sizes fall back, even when the stat is already full.
			if (itemPanel.getSmallHpPotions() > 0) {
				restoreAmount = (Integer) maxHp.get(targetIndex) * 0.25;
				if ((Integer) currentHp.get(targetIndex) < (Integer) maxHp.get(targetIndex)) {
					// For every size the potion restores the larger of a percentage of the maximum
					// and a flat floor, and never goes past the maximum. For small HP the floor is
					// 50, so the 25% figure is used only when it is 51 or more. Example: max 400
					// restores 100, while max 120 gives 25% = 30, so the flat 50 is restored
					// instead.
					if (restoreAmount >= 51) {
						missingAmount = (Integer) maxHp.get(targetIndex) - (Integer)  currentHp.get(targetIndex);
						// When the missing amount equals the percentage amount, the else branch
						// sets the stat to its maximum, which gives the same result.
						if (missingAmount>restoreAmount) {
							// The (int) cast drops the fraction. Max 410 gives 102.5, so 102 is
							// added.
							currentHp.set(targetIndex, (Integer) currentHp.get(targetIndex) + (int)restoreAmount);
							updateHpBar(targetIndex);
						} else {
							currentHp.set(targetIndex, (Integer) maxHp.get(targetIndex));
							updateHpBar(targetIndex);
						}
					} else {
						// Below the threshold, restoreAmount is reused to hold the missing amount.
						// A gap of 50 or less fills the stat exactly to its maximum. Otherwise the
						// flat 50 is added.
						restoreAmount = (Integer) maxHp.get(targetIndex) - (Integer)  currentHp.get(targetIndex);
						if (restoreAmount<=50) {
							currentHp.set(targetIndex, (Integer) maxHp.get(targetIndex));
							updateHpBar(targetIndex);
						} else {
							currentHp.set(targetIndex, (Integer) currentHp.get(targetIndex) + 50);
							updateHpBar(targetIndex);
						}
					}
					// The count is reduced before updateItems is called, so updateItems receives
					// itemPanel with the new count.
					itemPanel.setSmallHpPotions(itemPanel.getSmallHpPotions()-1);
					helper.updateItems(itemPanel, 1);
					closeStatStore();
					// The three count labels are per size, not per stat. Small counts go to
					// FCHealthPT, normal to FCManaPT and large to FCFatPT. A label is written only
					// when selectedStat matches this potion's stat.
					if (selectedStat == 1) {
					TextView PTUpdate2 = (TextView) findViewById(R.id.FCHealthPT);
					PTUpdate2.setText(""+itemPanel.getSmallHpPotions()); }
					updateEnemyButtons(2);
					refreshEnemyButtons();
				} else {
					TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
					battleText.setText("HP is at Maximum.  Potion not used!"); 
				}
			} else {
				TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
				battleText.setText("No Small Potions to Use!"); 
			}
			break;
		case 12:
			if (itemPanel.getSmallMpPotions() > 0) {
				restoreAmount = (Integer) maxMp.get(targetIndex) * 0.25;
				if ((Integer) currentMp.get(targetIndex) < (Integer) maxMp.get(targetIndex)) {
					// MP and FP use lower floors than HP: 10 for small, 20 for normal and 40 for
					// large. Each threshold is one above its floor (11, 21, 41).
					if (restoreAmount >= 11) {
						missingAmount = (Integer) maxMp.get(targetIndex) - (Integer)  currentMp.get(targetIndex);
						if (missingAmount>restoreAmount) {
							currentMp.set(targetIndex, (Integer) currentMp.get(targetIndex) + (int)restoreAmount);
							updateMpIndicator(targetIndex);
						} else {
							currentMp.set(targetIndex, (Integer) maxMp.get(targetIndex));
							updateMpIndicator(targetIndex);
						}
					} else {
						restoreAmount = (Integer) maxMp.get(targetIndex) - (Integer)  currentMp.get(targetIndex);
						if (restoreAmount<=10) {
							currentMp.set(targetIndex, (Integer) maxMp.get(targetIndex));
							updateMpIndicator(targetIndex);
						} else {
							currentMp.set(targetIndex, (Integer) currentMp.get(targetIndex) + 10);
							updateMpIndicator(targetIndex);
						}
					}
					itemPanel.setSmallMpPotions(itemPanel.getSmallMpPotions()-1);
					helper.updateItems(itemPanel, 1);
					closeStatStore();
					if (selectedStat == 2) {
					TextView PTUpdate2 = (TextView) findViewById(R.id.FCHealthPT);
					PTUpdate2.setText(""+itemPanel.getSmallMpPotions()); }
					updateEnemyButtons(2);
					refreshEnemyButtons();
				} else {
					TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
					battleText.setText("MP is at Maximum.  Potion not used!"); 
				}
			} else {
				TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
				battleText.setText("No Small Potions to Use!"); 
			}
			break;
		case 13:
			if (itemPanel.getSmallFpPotions() > 0) {
				restoreAmount = (Integer) maxFp.get(targetIndex) * 0.25;
				if ((Integer) currentFp.get(targetIndex) < (Integer) maxFp.get(targetIndex)) {
					if (restoreAmount >= 11) {
						missingAmount = (Integer) maxFp.get(targetIndex) - (Integer)  currentFp.get(targetIndex);
						if (missingAmount>restoreAmount) {
							currentFp.set(targetIndex, (Integer) currentFp.get(targetIndex) + (int)restoreAmount);
							updatePartyFpBar(targetIndex);
						} else {
							currentFp.set(targetIndex, (Integer) maxFp.get(targetIndex));
							updatePartyFpBar(targetIndex);
						}
					} else {
						restoreAmount = (Integer) maxFp.get(targetIndex) - (Integer)  currentFp.get(targetIndex);
						if (restoreAmount<=10) {
							currentFp.set(targetIndex, (Integer) maxFp.get(targetIndex));
							updatePartyFpBar(targetIndex);
						} else {
							currentFp.set(targetIndex, (Integer) currentFp.get(targetIndex) + 10);
							updatePartyFpBar(targetIndex);
						}
					}
					itemPanel.setSmallFpPotions(itemPanel.getSmallFpPotions()-1);
					helper.updateItems(itemPanel, 1);
					closeStatStore();
					if (selectedStat == 3) {
					TextView PTUpdate2 = (TextView) findViewById(R.id.FCHealthPT);
					PTUpdate2.setText(""+itemPanel.getSmallFpPotions()); }
					updateEnemyButtons(2);
					refreshEnemyButtons();
				} else {
					TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
					battleText.setText("FP is at Maximum.  Potion not used!"); 
				}
			} else {
				TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
				battleText.setText("No Small Potions to Use!"); 
			}
			break;
		case 21:
			if (itemPanel.getHpPotions() > 0) {
				restoreAmount = (Integer) maxHp.get(targetIndex) * 0.5;
				if ((Integer) currentHp.get(targetIndex) < (Integer) maxHp.get(targetIndex) ) {
					// Normal size gives 50% of max with a floor of 100 for HP. Example: max 300
					// restores 150, while max 150 gives 75, so 100 is restored, capped at the
					// maximum.
					if (restoreAmount >= 101) {
						missingAmount = (Integer) maxHp.get(targetIndex) - (Integer)  currentHp.get(targetIndex) ;
						if (missingAmount>restoreAmount) {
							currentHp.set(targetIndex, (Integer) currentHp.get(targetIndex) + (int)restoreAmount );
							updateHpBar(targetIndex);
						} else {
							currentHp.set(targetIndex, (Integer) maxHp.get(targetIndex) );
							updateHpBar(targetIndex);
						}
					} else {
						restoreAmount = (Integer) maxHp.get(targetIndex) - (Integer)  currentHp.get(targetIndex);
						if (restoreAmount<=100) {
							currentHp.set(targetIndex, (Integer) maxHp.get(targetIndex) );
							updateHpBar(targetIndex);
						} else {
							currentHp.set(targetIndex, (Integer) currentHp.get(targetIndex) + 100);
							updateHpBar(targetIndex);
						}
					}
					itemPanel.setHpPotions(itemPanel.getHpPotions()-1);
					helper.updateItems(itemPanel, 1);
					closeStatStore();
					if (selectedStat == 1) {
					TextView PTUpdate2 = (TextView) findViewById(R.id.FCManaPT);
					PTUpdate2.setText(""+itemPanel.getHpPotions()); }
					updateEnemyButtons(2);
					refreshEnemyButtons();
				} else {
					TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
					battleText.setText("HP is at Maximum.  Potion not used!"); 
				}
			} else {
				TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
				// With no normal potion, the same stat is retried at small size through a
				// recursive call. This message stays on screen unless the retry writes its own.
				battleText.setText("No Potion to Use, will try Small Potion!"); 
				actionCode = 11;
				usePotion();
			}
			break;
		case 22:
			if (itemPanel.getMpPotions() > 0) {
				restoreAmount = (Integer) maxMp.get(targetIndex) * 0.5;
				if ((Integer) currentMp.get(targetIndex) < (Integer) maxMp.get(targetIndex) ) {
					if (restoreAmount >= 21) {
						missingAmount = (Integer) maxMp.get(targetIndex) - (Integer)  currentMp.get(targetIndex) ;
						if (missingAmount>restoreAmount) {
							currentMp.set(targetIndex, (Integer) currentMp.get(targetIndex) + (int)restoreAmount );
							updateMpIndicator(targetIndex);
						} else {
							currentMp.set(targetIndex, (Integer) maxMp.get(targetIndex) );
							updateMpIndicator(targetIndex);
						}
					} else {
						restoreAmount = (Integer) maxMp.get(targetIndex) - (Integer)  currentMp.get(targetIndex);
						if (restoreAmount<=20) {
							currentMp.set(targetIndex, (Integer) maxMp.get(targetIndex) );
							updateMpIndicator(targetIndex);
						} else {
							currentMp.set(targetIndex, (Integer) currentMp.get(targetIndex) + 20);
							updateMpIndicator(targetIndex);
						}
					}
					itemPanel.setMpPotions(itemPanel.getMpPotions()-1);
					helper.updateItems(itemPanel, 1);
					closeStatStore();
					if (selectedStat == 2) {
					TextView PTUpdate2 = (TextView) findViewById(R.id.FCManaPT);
					PTUpdate2.setText(""+itemPanel.getMpPotions()); }
					updateEnemyButtons(2);
					refreshEnemyButtons();
				} else {
					TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
					battleText.setText("MP is at Maximum.  Potion not used!"); 
				}
			} else {
				TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
				battleText.setText("No Potion to Use, will try Small Potion!"); 
				actionCode = 12;
				usePotion();
			}
			break;
		case 23:
			if (itemPanel.getFpPotions() > 0) {
				restoreAmount = (Integer) maxFp.get(targetIndex) * 0.5;
				if ((Integer) currentFp.get(targetIndex) < (Integer) maxFp.get(targetIndex) ) {
					if (restoreAmount >= 21) {
						missingAmount = (Integer) maxFp.get(targetIndex) - (Integer)  currentFp.get(targetIndex) ;
						if (missingAmount>restoreAmount) {
							currentFp.set(targetIndex, (Integer) currentFp.get(targetIndex) + (int)restoreAmount );
							updatePartyFpBar(targetIndex);
						} else {
							currentFp.set(targetIndex, (Integer) maxFp.get(targetIndex) );
							updatePartyFpBar(targetIndex);
						}
					} else {
						restoreAmount = (Integer) maxFp.get(targetIndex) - (Integer)  currentFp.get(targetIndex);
						if (restoreAmount<=20) {
							currentFp.set(targetIndex, (Integer) maxFp.get(targetIndex) );
							updatePartyFpBar(targetIndex);
						} else {
							currentFp.set(targetIndex, (Integer) currentFp.get(targetIndex) + 20);
							updatePartyFpBar(targetIndex);
						}
					}
					itemPanel.setFpPotions(itemPanel.getFpPotions()-1);
					helper.updateItems(itemPanel, 1);
					closeStatStore();
					if (selectedStat == 3) {
					TextView PTUpdate2 = (TextView) findViewById(R.id.FCManaPT);
					PTUpdate2.setText(""+itemPanel.getFpPotions()); }
					updateEnemyButtons(2);
					refreshEnemyButtons();
				} else {
					TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
					battleText.setText("FP is at Maximum.  Potion not used!"); 
				}
			} else {
				TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
				battleText.setText("No Potion to Use, will try Small Potion!"); 
				actionCode = 13;
				usePotion();
			}
			break;
		case 31:
			if (itemPanel.getLargeHpPotions() > 0) {
				restoreAmount = (Integer) maxHp.get(targetIndex) * 0.75;
				if ((Integer) currentHp.get(targetIndex) < (Integer) maxHp.get(targetIndex) ) {
					// Large size gives 75% of max with a floor of 200 for HP. Example: max 400
					// restores 300, while max 240 gives 180, so 200 is restored, capped at the
					// maximum.
					if (restoreAmount >= 201) {
						missingAmount = (Integer) maxHp.get(targetIndex) - (Integer)  currentHp.get(targetIndex) ;
						if (missingAmount>restoreAmount) {
							currentHp.set(targetIndex, (Integer) currentHp.get(targetIndex) + (int)restoreAmount );
							updateHpBar(targetIndex);
						} else {
							currentHp.set(targetIndex, (Integer) maxHp.get(targetIndex) );
							updateHpBar(targetIndex);
						}
					} else {
						restoreAmount = (Integer) maxHp.get(targetIndex) - (Integer)  currentHp.get(targetIndex);
						if (restoreAmount<=200) {
							currentHp.set(targetIndex, (Integer) maxHp.get(targetIndex) );
							updateHpBar(targetIndex);
						} else {
							currentHp.set(targetIndex, (Integer) currentHp.get(targetIndex) + 200);
							updateHpBar(targetIndex);
						}
					}
					itemPanel.setLargeHpPotions(itemPanel.getLargeHpPotions()-1);
					helper.updateItems(itemPanel, 1);
					closeStatStore();
					if (selectedStat == 1) {
					TextView PTUpdate2 = (TextView) findViewById(R.id.FCFatPT);
					PTUpdate2.setText(""+itemPanel.getLargeHpPotions()); }
					updateEnemyButtons(2);
					refreshEnemyButtons();
				} else {
					TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
					battleText.setText("HP is at Maximum.  Potion not used!"); 
				}
			} else {
				TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
				// Large falls back to normal, which can fall back again to small. So at most three
				// nested calls happen for one request.
				battleText.setText("No Large Potion to Use, will try Potion!"); 
				actionCode = 21;
				usePotion();
			}
			break;
		case 32:
			if (itemPanel.getLargeMpPotions() > 0) {
				restoreAmount = (Integer) maxMp.get(targetIndex) * 0.75;
				if ((Integer) currentMp.get(targetIndex) < (Integer) maxMp.get(targetIndex) ) {
					if (restoreAmount >= 41) {
						missingAmount = (Integer) maxMp.get(targetIndex) - (Integer)  currentMp.get(targetIndex) ;
						if (missingAmount>restoreAmount) {
							currentMp.set(targetIndex, (Integer) currentMp.get(targetIndex) + (int)restoreAmount );
							updateMpIndicator(targetIndex);
						} else {
							currentMp.set(targetIndex, (Integer) maxMp.get(targetIndex) );
							updateMpIndicator(targetIndex);
						}
					} else {
						restoreAmount = (Integer) maxMp.get(targetIndex) - (Integer)  currentMp.get(targetIndex);
						if (restoreAmount<=40) {
							currentMp.set(targetIndex, (Integer) maxMp.get(targetIndex) );
							updateMpIndicator(targetIndex);
						} else {
							currentMp.set(targetIndex, (Integer) currentMp.get(targetIndex) + 40);
							updateMpIndicator(targetIndex);
						}
					}
					itemPanel.setLargeMpPotions(itemPanel.getLargeMpPotions()-1);
					helper.updateItems(itemPanel, 1);
					closeStatStore();
					if (selectedStat == 2) {
					TextView PTUpdate2 = (TextView) findViewById(R.id.FCFatPT);
					PTUpdate2.setText(""+itemPanel.getLargeMpPotions()); }
					updateEnemyButtons(2);
					refreshEnemyButtons();
				} else {
					TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
					battleText.setText("MP is at Maximum.  Potion not used!"); 
				}
			} else {
				TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
				battleText.setText("No Large Potion to Use, will try Potion!"); 
				actionCode = 22;
				usePotion();
			}
			break;
		case 33:
			if (itemPanel.getLargeFpPotions() > 0) {
				restoreAmount = (Integer) maxFp.get(targetIndex) * 0.75;
				if ((Integer) currentFp.get(targetIndex) < (Integer) maxFp.get(targetIndex) ) {
					if (restoreAmount >= 41) {
						missingAmount = (Integer) maxFp.get(targetIndex) - (Integer)  currentFp.get(targetIndex) ;
						if (missingAmount>restoreAmount) {
							currentFp.set(targetIndex, (Integer) currentFp.get(targetIndex) + (int)restoreAmount );
							updatePartyFpBar(targetIndex);
						} else {
							currentFp.set(targetIndex, (Integer) maxFp.get(targetIndex) );
							updatePartyFpBar(targetIndex);
						}
					} else {
						restoreAmount = (Integer) maxFp.get(targetIndex) - (Integer)  currentFp.get(targetIndex);
						if (restoreAmount<=40) {
							currentFp.set(targetIndex, (Integer) maxFp.get(targetIndex) );
							updatePartyFpBar(targetIndex);
						} else {
							currentFp.set(targetIndex, (Integer) currentFp.get(targetIndex) + 40);
							updatePartyFpBar(targetIndex);
						}
					}
					itemPanel.setLargeFpPotions(itemPanel.getLargeFpPotions()-1);
					helper.updateItems(itemPanel, 1);
					closeStatStore();
					if (selectedStat == 3) {
					TextView PTUpdate2 = (TextView) findViewById(R.id.FCFatPT);
					PTUpdate2.setText(""+itemPanel.getLargeFpPotions()); }
					updateEnemyButtons(2);
					refreshEnemyButtons();
				} else {
					TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
					battleText.setText("FP is at Maximum.  Potion not used!"); 
				}
			} else {
				TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
				battleText.setText("No Large Potion to Use, will try Potion!"); 
				actionCode = 23;
				usePotion();
			}
			break;
		}
		// This runs at the end of every path, including each level of a fallback, so actionCode is
		// 0 after any call. Codes outside the nine cases do nothing except this reset.
		actionCode = 0;
	}
		
	// Picks the potion size from how much of the stat is missing.
	public void chooseAction(int which, int i) {
		
		// usePotion reads targetIndex from the field rather than taking a parameter, so it must be
		// set before any call.
		targetIndex = i;
		
		// Bands of the missing amount against the maximum: under 25% uses no potion and shows no
		// message; 25% up to 50% uses small; 50% up to 75% uses normal; 75% and up uses large.
		// Example with max 200: current 130 leaves 70 missing, so small is used. Current 40 leaves
		// 160 missing, so large is used.
		switch(which) {
		case 1:
			restoreAmount = (Integer) maxHp.get(i) - (Integer) currentHp.get(i);
			if (restoreAmount >= (Integer) maxHp.get(i) * 0.25 && restoreAmount < (Integer) maxHp.get(i) * 0.5) {
				actionCode = 11;
				usePotion();
				// This break keeps the later band tests from running against restoreAmount after
				// usePotion has overwritten it.
				break;
			}
			if (restoreAmount >= (Integer) maxHp.get(i) * 0.5 && restoreAmount < (Integer) maxHp.get(i) * 0.75) {
				actionCode = 21;
				usePotion();
				break;
			}
			if (restoreAmount >= (Integer) maxHp.get(i) * 0.75) {
				actionCode = 31;
				usePotion();
			}
			break;
		case 2:
			restoreAmount = (Integer) maxMp.get(i) - (Integer) currentMp.get(i);
			if (restoreAmount >= (Integer) maxMp.get(i) * 0.25 && restoreAmount < (Integer) maxMp.get(i) * 0.5) {
				actionCode = 12;
				usePotion();
				break;
			}
			if (restoreAmount >= (Integer) maxMp.get(i) * 0.5 && restoreAmount < (Integer) maxMp.get(i) * 0.75) {
				actionCode = 22;
				usePotion();
				break;
			}
			if (restoreAmount >= (Integer) maxMp.get(i) * 0.75) {
				actionCode = 32;
				usePotion();
			}
			break;
		case 3:
			restoreAmount = (Integer) maxFp.get(i) - (Integer) currentFp.get(i);
			if (restoreAmount >= (Integer) maxFp.get(i) * 0.25 && restoreAmount < (Integer) maxFp.get(i) * 0.5) {
				actionCode = 13;
				usePotion();
				break;
			}
			if (restoreAmount >= (Integer) maxFp.get(i) * 0.5 && restoreAmount < (Integer) maxFp.get(i) * 0.75) {
				actionCode = 23;
				usePotion();
				break;
			}
			if (restoreAmount >= (Integer) maxFp.get(i) * 0.75) {
				actionCode = 33;
				usePotion();
			}
			break;
		}
		
	}

}
