package com.lanledex;

import android.app.Activity;
import android.widget.ImageView;

import java.util.ArrayList;

public class PVPWar extends Activity {

	GameDatabase battleHelper = new GameDatabase(this);
	Combatant firstPlayer;
	Combatant leftBoard;
	Combatant rightBoard;
	Combatant backupUnits;
	/**
	 * Counts calls to advanceTurn, which increments it before reading it. Only values 1 to 4 pick
	 * a card (list positions 0 to 3), and advanceTurn never resets it.
	 */
	int cardSlot = 0;
	/**
	 * Starts at 1. In advanceTurn, 1 uses the left lanes with the enemy lists and 2 uses the right
	 * lanes with the player lists.
	 */
	int phase = 1;
	int battlePosition;

	/**
	 * Card pictures for each left lane, read in phase 1 at positions 0 to 3 only. Entries are cast
	 * to Integer and used as drawable resource ids.
	 */
	ArrayList leftLane0 = new ArrayList();
	ArrayList leftLane1 = new ArrayList();
	ArrayList leftLane2 = new ArrayList();
	ArrayList leftLane3 = new ArrayList();
	ArrayList leftLane4 = new ArrayList();
	ArrayList leftLane5 = new ArrayList();
	ArrayList leftLane6 = new ArrayList();
	ArrayList leftLane7 = new ArrayList();

	/**
	 * Card pictures for each right lane, read in phase 2 at positions 0 to 3 only, with the same
	 * Integer resource id rule as the left lanes.
	 */
	ArrayList rightLane0 = new ArrayList();
	ArrayList rightLane1 = new ArrayList();
	ArrayList rightLane2 = new ArrayList();
	ArrayList rightLane3 = new ArrayList();
	ArrayList rightLane4 = new ArrayList();
	ArrayList rightLane5 = new ArrayList();
	ArrayList rightLane6 = new ArrayList();
	ArrayList rightLane7 = new ArrayList();

	/**
	 * Indexed by lane number (the script argument); each entry is a position in enemyCardKinds.
	 */
	ArrayList enemyUnitIndex = new ArrayList();

	ArrayList playerCardKinds = new ArrayList();
	/**
	 * Indexed by lane number (the script argument); each entry is a position in playerCardKinds.
	 */
	ArrayList playerUnitIndex = new ArrayList();

	ArrayList enemyCardKinds = new ArrayList();

	public void releaseDatabase() {
		// Close is only called when the helper reports it is open.
		if (battleHelper.isOpen()) {
			battleHelper.close();
		}
	}

	/**
	 * Player 1 puts picture on all ten right screens and player 2 resets them to the blank
	 * drawable; any other value changes nothing. Each view id must exist in the current content
	 * view, because a null from findViewById makes setBackgroundResource throw.
	 */
	public void updateRightScreens(int picture, int player) {

		switch (player) {
		case 1:
			ImageView updateRightScreens0 = (ImageView) findViewById(R.id.PvPRightScr1);
			updateRightScreens0.setBackgroundResource(picture);

			ImageView updateRightScreens1 = (ImageView) findViewById(R.id.PvPRightScr2);
			updateRightScreens1.setBackgroundResource(picture);

			ImageView updateRightScreens2 = (ImageView) findViewById(R.id.PvPRightScr3);
			updateRightScreens2.setBackgroundResource(picture);

			ImageView updateRightScreens3 = (ImageView) findViewById(R.id.PvPRightScr4);
			updateRightScreens3.setBackgroundResource(picture);

			ImageView updateRightScreens4 = (ImageView) findViewById(R.id.PvPRightScr5);
			updateRightScreens4.setBackgroundResource(picture);

			ImageView updateRightScreens5 = (ImageView) findViewById(R.id.PvPRightScr6);
			updateRightScreens5.setBackgroundResource(picture);

			ImageView updateRightScreens6 = (ImageView) findViewById(R.id.PvPRightScr7);
			updateRightScreens6.setBackgroundResource(picture);

			ImageView updateRightScreens7 = (ImageView) findViewById(R.id.PvPRightScr8);
			updateRightScreens7.setBackgroundResource(picture);

			ImageView updateRightScreens8 = (ImageView) findViewById(R.id.PvPRightScr9);
			updateRightScreens8.setBackgroundResource(picture);

			ImageView updateRightScreens9 = (ImageView) findViewById(R.id.PvPRightScr10);
			updateRightScreens9.setBackgroundResource(picture);
			break;
		case 2:
			ImageView updateRightScreens10 = (ImageView) findViewById(R.id.PvPRightScr1);
			updateRightScreens10.setBackgroundResource(R.drawable.blank);

			ImageView updateRightScreens11 = (ImageView) findViewById(R.id.PvPRightScr2);
			updateRightScreens11.setBackgroundResource(R.drawable.blank);

			ImageView updateRightScreens12 = (ImageView) findViewById(R.id.PvPRightScr3);
			updateRightScreens12.setBackgroundResource(R.drawable.blank);

			ImageView updateRightScreens13 = (ImageView) findViewById(R.id.PvPRightScr4);
			updateRightScreens13.setBackgroundResource(R.drawable.blank);

			ImageView updateRightScreens14 = (ImageView) findViewById(R.id.PvPRightScr5);
			updateRightScreens14.setBackgroundResource(R.drawable.blank);

			ImageView updateRightScreens15 = (ImageView) findViewById(R.id.PvPRightScr6);
			updateRightScreens15.setBackgroundResource(R.drawable.blank);

			ImageView updateRightScreens16 = (ImageView) findViewById(R.id.PvPRightScr7);
			updateRightScreens16.setBackgroundResource(R.drawable.blank);

			ImageView updateRightScreens17 = (ImageView) findViewById(R.id.PvPRightScr8);
			updateRightScreens17.setBackgroundResource(R.drawable.blank);

			ImageView updateRightScreens18 = (ImageView) findViewById(R.id.PvPRightScr9);
			updateRightScreens18.setBackgroundResource(R.drawable.blank);

			ImageView updateRightScreens19 = (ImageView) findViewById(R.id.PvPRightScr10);
			updateRightScreens19.setBackgroundResource(R.drawable.blank);
			break;
		default:

			break;
		}
	}

	/**
	 * Same contract as updateRightScreens, applied to the ten left screens.
	 */
	public void updateLeftScreens(int picture, int player) {

		switch (player) {
		case 1:
			ImageView updateleftScreens0 = (ImageView) findViewById(R.id.PvPLeftScr1);
			updateleftScreens0.setBackgroundResource(picture);

			ImageView updateleftScreens1 = (ImageView) findViewById(R.id.PvPLeftScr2);
			updateleftScreens1.setBackgroundResource(picture);

			ImageView updateleftScreens2 = (ImageView) findViewById(R.id.PvPLeftScr3);
			updateleftScreens2.setBackgroundResource(picture);

			ImageView updateleftScreens3 = (ImageView) findViewById(R.id.PvPLeftScr4);
			updateleftScreens3.setBackgroundResource(picture);

			ImageView updateleftScreens4 = (ImageView) findViewById(R.id.PvPLeftScr5);
			updateleftScreens4.setBackgroundResource(picture);

			ImageView updateleftScreens5 = (ImageView) findViewById(R.id.PvPLeftScr6);
			updateleftScreens5.setBackgroundResource(picture);

			ImageView updateleftScreens6 = (ImageView) findViewById(R.id.PvPLeftScr7);
			updateleftScreens6.setBackgroundResource(picture);

			ImageView updateleftScreens7 = (ImageView) findViewById(R.id.PvPLeftScr8);
			updateleftScreens7.setBackgroundResource(picture);

			ImageView updateleftScreens8 = (ImageView) findViewById(R.id.PvPLeftScr9);
			updateleftScreens8.setBackgroundResource(picture);

			ImageView updateleftScreens9 = (ImageView) findViewById(R.id.PvPLeftScr10);
			updateleftScreens9.setBackgroundResource(picture);
			break;
		case 2:
			ImageView updateleftScreens10 = (ImageView) findViewById(R.id.PvPLeftScr1);
			updateleftScreens10.setBackgroundResource(R.drawable.blank);

			ImageView updateleftScreens11 = (ImageView) findViewById(R.id.PvPLeftScr2);
			updateleftScreens11.setBackgroundResource(R.drawable.blank);

			ImageView updateleftScreens12 = (ImageView) findViewById(R.id.PvPLeftScr3);
			updateleftScreens12.setBackgroundResource(R.drawable.blank);

			ImageView updateleftScreens13 = (ImageView) findViewById(R.id.PvPLeftScr4);
			updateleftScreens13.setBackgroundResource(R.drawable.blank);

			ImageView updateleftScreens14 = (ImageView) findViewById(R.id.PvPLeftScr5);
			updateleftScreens14.setBackgroundResource(R.drawable.blank);

			ImageView updateleftScreens15 = (ImageView) findViewById(R.id.PvPLeftScr6);
			updateleftScreens15.setBackgroundResource(R.drawable.blank);

			ImageView updateleftScreens16 = (ImageView) findViewById(R.id.PvPLeftScr7);
			updateleftScreens16.setBackgroundResource(R.drawable.blank);

			ImageView updateleftScreens17 = (ImageView) findViewById(R.id.PvPLeftScr8);
			updateleftScreens17.setBackgroundResource(R.drawable.blank);

			ImageView updateleftScreens18 = (ImageView) findViewById(R.id.PvPLeftScr9);
			updateleftScreens18.setBackgroundResource(R.drawable.blank);

			ImageView updateleftScreens19 = (ImageView) findViewById(R.id.PvPLeftScr10);
			updateleftScreens19.setBackgroundResource(R.drawable.blank);
			break;
		default:
			break;
		}
	}

	// Shows the next card of the given lane (0-7) on the current side's
	// screens; card kinds 1-3 then trigger selectColumn for that unit.
	public void advanceTurn(int script) {
		// Incremented before use, so the first call after cardSlot is 0 shows element 0 and the
		// fourth shows element 3. From the fifth call on, no picture changes but the kind check
		// below still runs.
		cardSlot++;
		// Any phase other than 1 or 2 only advances cardSlot.
		switch (phase) {
		case 1:
			switch (script) {

			// The selected lane must already hold at least cardSlot entries, or get throws
			// IndexOutOfBoundsException; a null entry fails when it is unboxed.
			case 0:
				switch (cardSlot) {
				case 1:
					updateLeftScreens((Integer) leftLane0.get(0), 1);
					break;
				case 2:
					updateLeftScreens((Integer) leftLane0.get(1), 1);
					break;
				case 3:
					updateLeftScreens((Integer) leftLane0.get(2), 1);
					break;
				case 4:
					updateLeftScreens((Integer) leftLane0.get(3), 1);
					break;
				}
				break;
			case 1:
				switch (cardSlot) {
				case 1:
					updateLeftScreens((Integer) leftLane1.get(0), 1);
					break;
				case 2:
					updateLeftScreens((Integer) leftLane1.get(1), 1);
					break;
				case 3:
					updateLeftScreens((Integer) leftLane1.get(2), 1);
					break;
				case 4:
					updateLeftScreens((Integer) leftLane1.get(3), 1);
					break;
				}
				break;
			case 2:
				switch (cardSlot) {
				case 1:
					updateLeftScreens((Integer) leftLane2.get(0), 1);
					break;
				case 2:
					updateLeftScreens((Integer) leftLane2.get(1), 1);
					break;
				case 3:
					updateLeftScreens((Integer) leftLane2.get(2), 1);
					break;
				case 4:
					updateLeftScreens((Integer) leftLane2.get(3), 1);
					break;
				}
				break;
			case 3:
				switch (cardSlot) {
				case 1:
					updateLeftScreens((Integer) leftLane3.get(0), 1);
					break;
				case 2:
					updateLeftScreens((Integer) leftLane3.get(1), 1);
					break;
				case 3:
					updateLeftScreens((Integer) leftLane3.get(2), 1);
					break;
				case 4:
					updateLeftScreens((Integer) leftLane3.get(3), 1);
					break;
				}
				break;
			case 4:
				switch (cardSlot) {
				case 1:
					updateLeftScreens((Integer) leftLane4.get(0), 1);
					break;
				case 2:
					updateLeftScreens((Integer) leftLane4.get(1), 1);
					break;
				case 3:
					updateLeftScreens((Integer) leftLane4.get(2), 1);
					break;
				case 4:
					updateLeftScreens((Integer) leftLane4.get(3), 1);
					break;
				}
				break;
			case 5:
				switch (cardSlot) {
				case 1:
					updateLeftScreens((Integer) leftLane5.get(0), 1);
					break;
				case 2:
					updateLeftScreens((Integer) leftLane5.get(1), 1);
					break;
				case 3:
					updateLeftScreens((Integer) leftLane5.get(2), 1);
					break;
				case 4:
					updateLeftScreens((Integer) leftLane5.get(3), 1);
					break;
				}
				break;
			case 6:
				switch (cardSlot) {
				case 1:
					updateLeftScreens((Integer) leftLane6.get(0), 1);
					break;
				case 2:
					updateLeftScreens((Integer) leftLane6.get(1), 1);
					break;
				case 3:
					updateLeftScreens((Integer) leftLane6.get(2), 1);
					break;
				case 4:
					updateLeftScreens((Integer) leftLane6.get(3), 1);
					break;
				}
				break;
			case 7:
				switch (cardSlot) {
				case 1:
					updateLeftScreens((Integer) leftLane7.get(0), 1);
					break;
				case 2:
					updateLeftScreens((Integer) leftLane7.get(1), 1);
					break;
				case 3:
					updateLeftScreens((Integer) leftLane7.get(2), 1);
					break;
				case 4:
					updateLeftScreens((Integer) leftLane7.get(3), 1);
					break;
				}
				break;
			default:
				break;
			}

			// This check runs for every script, even one outside 0 to 7 that drew nothing, so
			// enemyUnitIndex must have an entry at position script. That entry must in turn be a
			// valid index into enemyCardKinds. Both lookups are repeated for each comparison.
			if ((Integer) enemyCardKinds.get((Integer) enemyUnitIndex
					.get(script)) == 1
					|| (Integer) enemyCardKinds.get((Integer) enemyUnitIndex
							.get(script)) == 2
					|| (Integer) enemyCardKinds.get((Integer) enemyUnitIndex
							.get(script)) == 3) {
				// selectColumn gets the unit index taken from enemyUnitIndex, not the lane number.
				selectColumn((Integer) enemyUnitIndex.get(script));
			}

			break;
		case 2:
			switch (script) {
			// The selected right lane must already hold at least cardSlot entries, or get throws
			// IndexOutOfBoundsException.
			case 0:
				switch (cardSlot) {
				case 1:
					updateRightScreens((Integer) rightLane0.get(0), 1);
					break;
				case 2:
					updateRightScreens((Integer) rightLane0.get(1), 1);
					break;
				case 3:
					updateRightScreens((Integer) rightLane0.get(2), 1);
					break;
				case 4:
					updateRightScreens((Integer) rightLane0.get(3), 1);
					break;
				}
				break;
			case 1:
				switch (cardSlot) {
				case 1:
					updateRightScreens((Integer) rightLane1.get(0), 1);
					break;
				case 2:
					updateRightScreens((Integer) rightLane1.get(1), 1);
					break;
				case 3:
					updateRightScreens((Integer) rightLane1.get(2), 1);
					break;
				case 4:
					updateRightScreens((Integer) rightLane1.get(3), 1);
					break;
				}
				break;
			case 2:
				switch (cardSlot) {
				case 1:
					updateRightScreens((Integer) rightLane2.get(0), 1);
					break;
				case 2:
					updateRightScreens((Integer) rightLane2.get(1), 1);
					break;
				case 3:
					updateRightScreens((Integer) rightLane2.get(2), 1);
					break;
				case 4:
					updateRightScreens((Integer) rightLane2.get(3), 1);
					break;
				}
				break;
			case 3:
				switch (cardSlot) {
				case 1:
					updateRightScreens((Integer) rightLane3.get(0), 1);
					break;
				case 2:
					updateRightScreens((Integer) rightLane3.get(1), 1);
					break;
				case 3:
					updateRightScreens((Integer) rightLane3.get(2), 1);
					break;
				case 4:
					updateRightScreens((Integer) rightLane3.get(3), 1);
					break;
				}
				break;
			case 4:
				switch (cardSlot) {
				case 1:
					updateRightScreens((Integer) rightLane4.get(0), 1);
					break;
				case 2:
					updateRightScreens((Integer) rightLane4.get(1), 1);
					break;
				case 3:
					updateRightScreens((Integer) rightLane4.get(2), 1);
					break;
				case 4:
					updateRightScreens((Integer) rightLane4.get(3), 1);
					break;
				}
				break;
			case 5:
				switch (cardSlot) {
				case 1:
					updateRightScreens((Integer) rightLane5.get(0), 1);
					break;
				case 2:
					updateRightScreens((Integer) rightLane5.get(1), 1);
					break;
				case 3:
					updateRightScreens((Integer) rightLane5.get(2), 1);
					break;
				case 4:
					updateRightScreens((Integer) rightLane5.get(3), 1);
					break;
				}
				break;
			case 6:
				switch (cardSlot) {
				case 1:
					updateRightScreens((Integer) rightLane6.get(0), 1);
					break;
				case 2:
					updateRightScreens((Integer) rightLane6.get(1), 1);
					break;
				case 3:
					updateRightScreens((Integer) rightLane6.get(2), 1);
					break;
				case 4:
					updateRightScreens((Integer) rightLane6.get(3), 1);
					break;
				}
				break;
			case 7:
				switch (cardSlot) {
				case 1:
					updateRightScreens((Integer) rightLane7.get(0), 1);
					break;
				case 2:
					updateRightScreens((Integer) rightLane7.get(1), 1);
					break;
				case 3:
					updateRightScreens((Integer) rightLane7.get(2), 1);
					break;
				case 4:
					updateRightScreens((Integer) rightLane7.get(3), 1);
					break;
				}
				break;
			default:
				break;
			}

			// This check runs for every script, so playerUnitIndex needs an entry at position
			// script, and that entry must be a valid index into playerCardKinds. A kind outside 1
			// to 3 skips selectColumn.
			if ((Integer) playerCardKinds.get((Integer) playerUnitIndex
					.get(script)) == 1
					|| (Integer) playerCardKinds.get((Integer) playerUnitIndex
							.get(script)) == 2
					|| (Integer) playerCardKinds.get((Integer) playerUnitIndex
							.get(script)) == 3) {
				// selectColumn gets the unit index taken from playerUnitIndex, not the lane
				// number.
				selectColumn((Integer) playerUnitIndex.get(script));
			}

			break;
		default:
			break;
		}
	}
}
