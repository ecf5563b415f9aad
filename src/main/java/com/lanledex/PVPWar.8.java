package com.lanledex;

import android.app.Activity;
import android.widget.ImageButton;

import java.util.ArrayList;
import java.util.Random;

public class PVPWar extends Activity {
	Combatant injuredA;
	Combatant injuredB;
	Combatant healedA;
	Combatant healedB;
	Random random = new Random();
	GameDatabase battleHelper = new GameDatabase(this);
	/**
	 * Shared by rollCard and rollUnit and overwritten on every roll.
	 */
	int roll = 0;
	/**
	 * 0 until a defeat check matches. checkPlayerDefeat sets 1 and checkEnemyDefeat sets 2.
	 */
	int result = 0;
	/**
	 * Selects the attack multiplier in applyMultiplier. Only 1..5 have an effect.
	 */
	int buffLevel = 0;
	Combatant slotThree;
	Combatant repairState;
	Combatant battleArmy;
	Combatant rightBoard;
	/**
	 * These lists are indexed by slot 0..7 and must hold eight entries before any method here
	 * reads them. Counts are Integer, stats are Double, and names are String.
	 */
	ArrayList actionIds = new ArrayList();
	ArrayList enemyUnitIndex = new ArrayList();
	ArrayList playerCardKinds = new ArrayList();
	ArrayList unitCounts = new ArrayList();
	ArrayList factionNames = new ArrayList();
	ArrayList attackValues = new ArrayList();
	ArrayList defenseValues = new ArrayList();
	ArrayList basePrice = new ArrayList();
	ArrayList configCounts = new ArrayList();
	ArrayList enemyLosses = new ArrayList();
	ArrayList configUnitNames = new ArrayList();
	ArrayList playerUnitIndex = new ArrayList();
	ArrayList enemyCardKinds = new ArrayList();
	/**
	 * For each of the eight slots, a count of 0 or less on a named unit shows the grave image, and
	 * a name containing "None" shows the blank image. Both cases disable the button. The test is a
	 * substring match, so any name with "None" inside it counts as empty. A slot with units left
	 * is not touched, so a disabled button is never re-enabled here.
	 */
	public void refreshUnitButtons2() {
		if ((((Integer)unitCounts.get(0)).intValue() <= 0) && (!((String)factionNames.get(0)).contains("None"))) {
			((ImageButton)findViewById(R.id.aU1Config)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.aU1Config)).setEnabled(false);
		} else if (((String)factionNames.get(0)).contains("None")) {
			((ImageButton)findViewById(R.id.aU1Config)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.aU1Config)).setEnabled(false);
		} if ((((Integer)unitCounts.get(1)).intValue() <= 0) && (!((String)factionNames.get(1)).contains("None"))) {
			((ImageButton)findViewById(R.id.aU2Config)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.aU2Config)).setEnabled(false);
		} else if (((String)factionNames.get(1)).contains("None")) {
			((ImageButton)findViewById(R.id.aU2Config)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.aU2Config)).setEnabled(false);
		} if ((((Integer)unitCounts.get(2)).intValue() <= 0) && (!((String)factionNames.get(2)).contains("None"))) {
			((ImageButton)findViewById(R.id.aU3Config)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.aU3Config)).setEnabled(false);
		} else if (((String)factionNames.get(2)).contains("None")) {
			((ImageButton)findViewById(R.id.aU3Config)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.aU3Config)).setEnabled(false);
		} if ((((Integer)unitCounts.get(3)).intValue() <= 0) && (!((String)factionNames.get(3)).contains("None"))) {
			((ImageButton)findViewById(R.id.aU4Config)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.aU4Config)).setEnabled(false);
		} else if (((String)factionNames.get(3)).contains("None")) {
			((ImageButton)findViewById(R.id.aU4Config)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.aU4Config)).setEnabled(false);
		} if ((((Integer)unitCounts.get(4)).intValue() <= 0) && (!((String)factionNames.get(4)).contains("None"))) {
			((ImageButton)findViewById(R.id.aU5Config)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.aU5Config)).setEnabled(false);
		} else if (((String)factionNames.get(4)).contains("None")) {
			((ImageButton)findViewById(R.id.aU5Config)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.aU5Config)).setEnabled(false);
		} if ((((Integer)unitCounts.get(5)).intValue() <= 0) && (!((String)factionNames.get(5)).contains("None"))) {
			((ImageButton)findViewById(R.id.aU6Config)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.aU6Config)).setEnabled(false);
		} else if (((String)factionNames.get(5)).contains("None")) {
			((ImageButton)findViewById(R.id.aU6Config)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.aU6Config)).setEnabled(false);
		} if ((((Integer)unitCounts.get(6)).intValue() <= 0) && (!((String)factionNames.get(6)).contains("None"))) {
			((ImageButton)findViewById(R.id.aU7Config)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.aU7Config)).setEnabled(false);
		} else if (((String)factionNames.get(6)).contains("None")) {
			((ImageButton)findViewById(R.id.aU7Config)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.aU7Config)).setEnabled(false);
		} if ((((Integer)unitCounts.get(7)).intValue() <= 0) && (!((String)factionNames.get(7)).contains("None"))) {
			((ImageButton)findViewById(R.id.aU8Config)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.aU8Config)).setEnabled(false);
		} else if (((String)factionNames.get(7)).contains("None")) {
			((ImageButton)findViewById(R.id.aU8Config)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.aU8Config)).setEnabled(false);
		}
	}
	Combatant playerOneArmy;
	Combatant playerTwoArmy;
	Combatant playerStore;
	Combatant configState;
	/**
	 * Same slot rules as refreshUnitButtons2, applied to configCounts and configUnitNames and the
	 * eight cfgSel buttons.
	 */
	public void refreshConfigButtons() {
		if ((((Integer)configCounts.get(0)).intValue() <= 0) && (!((String)configUnitNames.get(0)).contains("None"))) {
			((ImageButton)findViewById(R.id.cfgSelU1)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.cfgSelU1)).setEnabled(false);
		} else if (((String)configUnitNames.get(0)).contains("None")) {
			((ImageButton)findViewById(R.id.cfgSelU1)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.cfgSelU1)).setEnabled(false);
		} if ((((Integer)configCounts.get(1)).intValue() <= 0) && (!((String)configUnitNames.get(1)).contains("None"))) {
			((ImageButton)findViewById(R.id.cfgSelU2)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.cfgSelU2)).setEnabled(false);
		} else if (((String)configUnitNames.get(1)).contains("None")) {
			((ImageButton)findViewById(R.id.cfgSelU2)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.cfgSelU2)).setEnabled(false);
		} if ((((Integer)configCounts.get(2)).intValue() <= 0) && (!((String)configUnitNames.get(2)).contains("None"))) {
			((ImageButton)findViewById(R.id.cfgSelU3)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.cfgSelU3)).setEnabled(false);
		} else if (((String)configUnitNames.get(2)).contains("None")) {
			((ImageButton)findViewById(R.id.cfgSelU3)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.cfgSelU3)).setEnabled(false);
		} if ((((Integer)configCounts.get(3)).intValue() <= 0) && (!((String)configUnitNames.get(3)).contains("None"))) {
			((ImageButton)findViewById(R.id.cfgSelU4)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.cfgSelU4)).setEnabled(false);
		} else if (((String)configUnitNames.get(3)).contains("None")) {
			((ImageButton)findViewById(R.id.cfgSelU4)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.cfgSelU4)).setEnabled(false);
		} if ((((Integer)configCounts.get(4)).intValue() <= 0) && (!((String)configUnitNames.get(4)).contains("None"))) {
			((ImageButton)findViewById(R.id.cfgSelU5)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.cfgSelU5)).setEnabled(false);
		} else if (((String)configUnitNames.get(4)).contains("None")) {
			((ImageButton)findViewById(R.id.cfgSelU5)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.cfgSelU5)).setEnabled(false);
		} if ((((Integer)configCounts.get(5)).intValue() <= 0) && (!((String)configUnitNames.get(5)).contains("None"))) {
			((ImageButton)findViewById(R.id.cfgSelU6)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.cfgSelU6)).setEnabled(false);
		} else if (((String)configUnitNames.get(5)).contains("None")) {
			((ImageButton)findViewById(R.id.cfgSelU6)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.cfgSelU6)).setEnabled(false);
		} if ((((Integer)configCounts.get(6)).intValue() <= 0) && (!((String)configUnitNames.get(6)).contains("None"))) {
			((ImageButton)findViewById(R.id.cfgSelU7)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.cfgSelU7)).setEnabled(false);
		} else if (((String)configUnitNames.get(6)).contains("None")) {
			((ImageButton)findViewById(R.id.cfgSelU7)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.cfgSelU7)).setEnabled(false);
		} if ((((Integer)configCounts.get(7)).intValue() <= 0) && (!((String)configUnitNames.get(7)).contains("None"))) {
			((ImageButton)findViewById(R.id.cfgSelU8)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.cfgSelU8)).setEnabled(false);
		} else if (((String)configUnitNames.get(7)).contains("None")) {
			((ImageButton)findViewById(R.id.cfgSelU8)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.cfgSelU8)).setEnabled(false);
		}
	}
	/**
	 * All eight entries must exist. result becomes 1 only when every count is 0 or less. result is
	 * never reset here, so an earlier outcome stays set.
	 */
	public void checkPlayerDefeat() {
		if ((((Integer)unitCounts.get(0)).intValue() <= 0) && (((Integer)unitCounts.get(1)).intValue() <= 0) && (((Integer)unitCounts.get(2)).intValue() <= 0) && (((Integer)unitCounts.get(3)).intValue() <= 0) && (((Integer)unitCounts.get(4)).intValue() <= 0) && (((Integer)unitCounts.get(5)).intValue() <= 0) && (((Integer)unitCounts.get(6)).intValue() <= 0) && (((Integer)unitCounts.get(7)).intValue() <= 0)) {
			result = 1;
		}
	}
	/**
	 * Same rule as checkPlayerDefeat, applied to enemyLosses, with result set to 2. If both checks
	 * run and both match, the later call decides result.
	 */
	public void checkEnemyDefeat() {
		if ((((Integer)enemyLosses.get(0)).intValue() <= 0) && (((Integer)enemyLosses.get(1)).intValue() <= 0) && (((Integer)enemyLosses.get(2)).intValue() <= 0) && (((Integer)enemyLosses.get(3)).intValue() <= 0) && (((Integer)enemyLosses.get(4)).intValue() <= 0) && (((Integer)enemyLosses.get(5)).intValue() <= 0) && (((Integer)enemyLosses.get(6)).intValue() <= 0) && (((Integer)enemyLosses.get(7)).intValue() <= 0)) {
			result = 2;
		}
	}
	/**
	 * Here type 1 fills the player lists and type 2 the enemy list, the reverse of rollUnit and
	 * reassignUnit. Any other type leaves both lists unchanged.
	 */
	public void rollCard(int unitSlot, int type) {
		switch (type) {
		case 1:
			// nextInt(299) yields 0..298, so roll is 1..299: kinds 1 and 2 each get 100 values and
			// kind 3 gets 99 (201..299), so the last test always passes.
			roll = (1 + random.nextInt(299));
			if (roll <= 100) {
				playerCardKinds.set(unitSlot, 1);
				actionIds.set(unitSlot, R.drawable.atkico);
			} else if (roll <= 200) {
				playerCardKinds.set(unitSlot, 2);
				actionIds.set(unitSlot, R.drawable.defico);
			} else if (roll < 300) {
				playerCardKinds.set(unitSlot, 3);
				actionIds.set(unitSlot, R.drawable.skillico);
			}
		break;
		// The enemy branch sets only the card kind; actionIds gets no icon for enemy slots.
		case 2:
			roll = (1 + random.nextInt(299));
			if (roll <= 100) {
				enemyCardKinds.set(unitSlot, 1);
			} else if (roll <= 200) {
				enemyCardKinds.set(unitSlot, 2);
			} else if (roll < 300) {
				enemyCardKinds.set(unitSlot, 3);
			}
			break;
		}
	}
	/**
	 * Type 1 checks enemyUnitIndex against enemyLosses; type 2 checks playerUnitIndex against
	 * unitCounts. If the slot's unit has a count of 0 or less, the slot moves to the lowest index
	 * whose count is at least 1. If every count is 0 or less, the slot keeps its index.
	 */
	public void reassignUnit(int unitSlot, int type) {
		switch (type) {
		case 1:
			// The stored index is unboxed and used as a position in the count list, so it must be
			// 0..7.
			if (((Integer)enemyLosses.get((Integer)enemyUnitIndex.get(unitSlot))).intValue() <= 0) {
				System.out.println("Unit Loss is 0 for: " + unitSlot);
				if (((Integer)enemyLosses.get(0)).intValue() >= 1) {
					enemyUnitIndex.set(unitSlot, 0);
				} else if (((Integer)enemyLosses.get(1)).intValue() >= 1) {
					enemyUnitIndex.set(unitSlot, 1);
				} else if (((Integer)enemyLosses.get(2)).intValue() >= 1) {
					enemyUnitIndex.set(unitSlot, 2);
				} else if (((Integer)enemyLosses.get(3)).intValue() >= 1) {
					enemyUnitIndex.set(unitSlot, 3);
				} else if (((Integer)enemyLosses.get(4)).intValue() >= 1) {
					enemyUnitIndex.set(unitSlot, 4);
				} else if (((Integer)enemyLosses.get(5)).intValue() >= 1) {
					enemyUnitIndex.set(unitSlot, 5);
				} else if (((Integer)enemyLosses.get(6)).intValue() >= 1) {
					enemyUnitIndex.set(unitSlot, 6);
				} else if (((Integer)enemyLosses.get(7)).intValue() >= 1) {
					enemyUnitIndex.set(unitSlot, 7);
				}
			}
		break;
		case 2:
			if (((Integer)unitCounts.get((Integer)playerUnitIndex.get(unitSlot))).intValue() <= 0) {
				if (((Integer)unitCounts.get(0)).intValue() >= 1) {
					playerUnitIndex.set(unitSlot, 0);
				} else if (((Integer)unitCounts.get(1)).intValue() >= 1) {
					playerUnitIndex.set(unitSlot, 1);
				} else if (((Integer)unitCounts.get(2)).intValue() >= 1) {
					playerUnitIndex.set(unitSlot, 2);
				} else if (((Integer)unitCounts.get(3)).intValue() >= 1) {
					playerUnitIndex.set(unitSlot, 3);
				} else if (((Integer)unitCounts.get(4)).intValue() >= 1) {
					playerUnitIndex.set(unitSlot, 4);
				} else if (((Integer)unitCounts.get(5)).intValue() >= 1) {
					playerUnitIndex.set(unitSlot, 5);
				} else if (((Integer)unitCounts.get(6)).intValue() >= 1) {
					playerUnitIndex.set(unitSlot, 6);
				} else if (((Integer)unitCounts.get(7)).intValue() >= 1) {
					playerUnitIndex.set(unitSlot, 7);
				}
			}
		break;
		}
	}
	public void rollUnit(int unitSlot, int type) {
		switch (type) {
		case 1:
			// roll is 1..319: indexes 1 to 7 each take 40 values (1..40 gives 1, 241..280 gives
			// 7), and index 0 takes the remaining 39 (281..319).
			roll = (1 + random.nextInt(319));
			if (roll <= 40) {
				enemyUnitIndex.set(unitSlot, 1);
			} else if (roll <= 80) {
				enemyUnitIndex.set(unitSlot, 2);
			} else if (roll <= 120) {
				enemyUnitIndex.set(unitSlot, 3);
			} else if (roll <= 160) {
				enemyUnitIndex.set(unitSlot, 4);
			} else if (roll <= 200) {
				enemyUnitIndex.set(unitSlot, 5);
			} else if (roll <= 240) {
				enemyUnitIndex.set(unitSlot, 6);
			} else if (roll <= 280) {
				enemyUnitIndex.set(unitSlot, 7);
			} else if (roll < 320) {
				enemyUnitIndex.set(unitSlot, 0);
			}
			// The rolled index may point at a unit with no count left, so reassignUnit must run
			// right after the roll to move the slot onto a live unit.
			reassignUnit(unitSlot, type);
		break;
		case 2:
			roll = (1 + random.nextInt(319));
			if (roll <= 40) {
				playerUnitIndex.set(unitSlot, 1);
			} else if (roll <= 80) {
				playerUnitIndex.set(unitSlot, 2);
			} else if (roll <= 120) {
				playerUnitIndex.set(unitSlot, 3);
			} else if (roll <= 160) {
				playerUnitIndex.set(unitSlot, 4);
			} else if (roll <= 200) {
				playerUnitIndex.set(unitSlot, 5);
			} else if (roll <= 240) {
				playerUnitIndex.set(unitSlot, 6);
			} else if (roll <= 280) {
				playerUnitIndex.set(unitSlot, 7);
			} else if (roll < 320) {
				playerUnitIndex.set(unitSlot, 0);
			}
			reassignUnit(unitSlot, type);
		break;
		}
	}
	/**
	 * Scales attackValues in place, so each call compounds on the current value. A slot must be
	 * reloaded before it is scaled again. Level 4 turns an attack of 20.0 into 30.0. Any buffLevel
	 * outside 1..5, including the default 0, leaves attack as loaded. Defense and price are never
	 * scaled.
	 */
	public void applyMultiplier(int unitSlot) {
		switch (buffLevel) {
		case 1:
			//Apply 1.1x Multiplier
			attackValues.set(unitSlot, ((Double)attackValues.get(unitSlot)).doubleValue() * 1.1);
		break;
		case 2:
			//Apply 1.2x Multiplier
			attackValues.set(unitSlot, ((Double)attackValues.get(unitSlot)).doubleValue() * 1.2);
		break;
		case 3:
			//Apply 1.3x Multiplier
			attackValues.set(unitSlot, ((Double)attackValues.get(unitSlot)).doubleValue() * 1.3);
		break;
		case 4:
			//Apply 1.5x Multiplier
			attackValues.set(unitSlot, ((Double)attackValues.get(unitSlot)).doubleValue() * 1.5);
		break;
		case 5:
			//Apply 1.75x Multiplier
			attackValues.set(unitSlot, ((Double)attackValues.get(unitSlot)).doubleValue() * 1.75);
		break;
		}
	}
	/**
	 * Types 1..8 each copy stats from a different Combatant field, which must be non-null. Any
	 * other type leaves the slot untouched. Values are stored as Double because applyMultiplier
	 * casts the attack entry to Double.
	 */
	public void loadUnitStats(int unitSlot, int type) {
		switch (type) {
		case 1:
			attackValues.set(unitSlot, (double) configState.getAttack());
			defenseValues.set(unitSlot, (double) configState.getDefense());
			basePrice.set(unitSlot, (double) configState.getBasePrice());
			// This must follow the attack assignment so the multiplier applies once to the fresh
			// base value.
			applyMultiplier(unitSlot);
		break;
		case 2:
			attackValues.set(unitSlot, (double) battleArmy.getAttack());
			defenseValues.set(unitSlot, (double) battleArmy.getDefense());
			basePrice.set(unitSlot, (double) battleArmy.getBasePrice());
			applyMultiplier(unitSlot);
		break;
		case 3:
			attackValues.set(unitSlot, (double) slotThree.getAttack());
			defenseValues.set(unitSlot, (double) slotThree.getDefense());
			basePrice.set(unitSlot, (double) slotThree.getBasePrice());
			applyMultiplier(unitSlot);
		break;
		case 4:
			attackValues.set(unitSlot, (double) rightBoard.getAttack());
			defenseValues.set(unitSlot, (double) rightBoard.getDefense());
			basePrice.set(unitSlot, (double) rightBoard.getBasePrice());
			applyMultiplier(unitSlot);
			break;
		case 5:
			attackValues.set(unitSlot, (double) repairState.getAttack());
			defenseValues.set(unitSlot, (double) repairState.getDefense());
			basePrice.set(unitSlot, (double) repairState.getBasePrice());
			applyMultiplier(unitSlot);
		break;
		case 6:
			attackValues.set(unitSlot, (double) playerTwoArmy.getAttack());
			defenseValues.set(unitSlot, (double) playerTwoArmy.getDefense());
			basePrice.set(unitSlot, (double) playerTwoArmy.getBasePrice());
			applyMultiplier(unitSlot);
		break;
		case 7:
			attackValues.set(unitSlot, (double) playerOneArmy.getAttack());
			defenseValues.set(unitSlot, (double) playerOneArmy.getDefense());
			basePrice.set(unitSlot, (double) playerOneArmy.getBasePrice());
			applyMultiplier(unitSlot);
		break;
		case 8:
			attackValues.set(unitSlot, (double) playerStore.getAttack());
			defenseValues.set(unitSlot, (double) playerStore.getDefense());
			basePrice.set(unitSlot, (double) playerStore.getBasePrice());
			applyMultiplier(unitSlot);
		break;
		}
	}
}
