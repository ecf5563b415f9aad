package com.lanledex;

import android.app.Activity;
import android.widget.ImageView;

import java.util.ArrayList;

public class FRandBattle extends Activity {

	DatabaseHelper helper = new DatabaseHelper(this);
	PlayerRecord battleState2,
			hudPanel,
			enemy,
			enemyPool,
			activeDeck,
			battleState5,
			enemyUnit;
	/**
	 * bonusCount has no initializer but, as an int field, it still starts at 0 like battleCount.
	 */
	int bonusCount,
			battleCount = 0;
	// enemy maximum HP
	ArrayList<Integer> attack = new ArrayList<Integer>(),
			// enemy current HP
			attackBase = new ArrayList<Integer>(),
			deadFlags = new ArrayList<Integer>();
	/**
	 * Positions match the indices given to showFallen. A fallen slot is overwritten with "No HP".
	 */
	ArrayList<String> partyNames = new ArrayList<String>();

	// Adds this battle's totals to the stored record and saves it.
	public void applyBonuses() {
		// battleState5 must be loaded before this runs or these calls throw NullPointerException.
		battleState5.setBattleTotal(battleState5.getBattleTotal() + battleCount);
		battleState5.setBonusTotal(battleState5.getBonusTotal() + bonusCount);
		// The record is written before closeStatStore is called.
		helper.updateRecord(battleState5);
		closeStatStore();
	}

	/**
	 * Indices 0 to 3 each pair a party portrait with its overlay. Any other value skips the image
	 * and list changes, but both calls at the end still run.
	 */
	public void showFallen(int whichPlayer) {
		switch (whichPlayer) {
		case 0:
			((ImageView) findViewById(R.id.FCPlayerFRT))
					.setBackgroundResource(R.drawable.fcpgravefr);
			((ImageView) findViewById(R.id.FCPlayerFRTE))
					.setBackgroundResource(R.drawable.blank);
			// set replaces an existing entry, so deadFlags and partyNames must already hold four
			// entries before a player can fall. Here 0 marks the fallen slot.
			deadFlags.set(0, 0);
			partyNames.set(0, "No HP");
			break;
		case 1:
			((ImageView) findViewById(R.id.FCPlayerFRB))
					.setBackgroundResource(R.drawable.fcpgravefr);
			((ImageView) findViewById(R.id.FCPlayerFRBE))
					.setBackgroundResource(R.drawable.blank);
			deadFlags.set(1, 0);
			partyNames.set(1, "No HP");
			break;
		case 2:
			((ImageView) findViewById(R.id.FCPlayerBRT))
					.setBackgroundResource(R.drawable.fcpgravebr);
			((ImageView) findViewById(R.id.FCPlayerBRTE))
					.setBackgroundResource(R.drawable.blank);
			deadFlags.set(2, 0);
			partyNames.set(2, "No HP");
			break;
		case 3:
			((ImageView) findViewById(R.id.FCPlayerBRB))
					.setBackgroundResource(R.drawable.fcpgravebr);
			((ImageView) findViewById(R.id.FCPlayerBRBE))
					.setBackgroundResource(R.drawable.blank);
			deadFlags.set(3, 0);
			partyNames.set(3, "No HP");
			break;
		}
		// The flag and name are changed before these two calls, so both run against the updated
		// lists.
		refreshPartyButtons();
		pickLivePlayer();
	}

	/**
	 * Only indices 0 to 3 map to a bar; any other value changes nothing. Index i needs both HP
	 * lists to hold more than i entries, or get throws IndexOutOfBoundsException.
	 */
	public void updateEnemyHpBar(int enemyToUpdate) {
		switch (enemyToUpdate) {
		case 0:
			// Bands are checked top-down, each with an exclusive lower and inclusive upper bound,
			// so a value exactly on a boundary takes the lower image. With max 200: current 180
			// gives fchp90, 181 gives fchp100, 150 gives fchp80 (above 140, at most 160).
			if (attackBase.get(0) > (double) attack.get(0) * 0.90
					&& attackBase.get(0) <= attack.get(0))

				((ImageView) findViewById(R.id.EN1HP))
						.setBackgroundResource(R.drawable.fchp100);
			else if (attackBase.get(0) > (double) attack.get(0) * 0.80
					&& attackBase.get(0) <= (double) attack.get(0) * 0.90)
				((ImageView) findViewById(R.id.EN1HP))
						.setBackgroundResource(R.drawable.fchp90);
			else if (attackBase.get(0) > (double) attack.get(0) * 0.70
					&& attackBase.get(0) <= (double) attack.get(0) * 0.80)
				((ImageView) findViewById(R.id.EN1HP))
						.setBackgroundResource(R.drawable.fchp80);
			else if (attackBase.get(0) > (double) attack.get(0) * 0.60
					&& attackBase.get(0) <= (double) attack.get(0) * 0.70)
				((ImageView) findViewById(R.id.EN1HP))
						.setBackgroundResource(R.drawable.fchp70);
			else if (attackBase.get(0) > (double) attack.get(0) * 0.50
					&& attackBase.get(0) <= (double) attack.get(0) * 0.60)
				((ImageView) findViewById(R.id.EN1HP))
						.setBackgroundResource(R.drawable.fchp60);
			else if (attackBase.get(0) > (double) attack.get(0) * 0.40
					&& attackBase.get(0) <= (double) attack.get(0) * 0.50)
				((ImageView) findViewById(R.id.EN1HP))
						.setBackgroundResource(R.drawable.fchp50);
			else if (attackBase.get(0) > (double) attack.get(0) * 0.30
					&& attackBase.get(0) <= (double) attack.get(0) * 0.40)
				((ImageView) findViewById(R.id.EN1HP))
						.setBackgroundResource(R.drawable.fchp40);
			else if (attackBase.get(0) > (double) attack.get(0) * 0.20
					&& attackBase.get(0) <= (double) attack.get(0) * 0.30)
				((ImageView) findViewById(R.id.EN1HP))
						.setBackgroundResource(R.drawable.fchp30);
			else if (attackBase.get(0) > (double) attack.get(0) * 0.10
					&& attackBase.get(0) <= (double) attack.get(0) * 0.20)
				((ImageView) findViewById(R.id.EN1HP))
						.setBackgroundResource(R.drawable.fchp20);
			else if (attackBase.get(0) > 0
					&& attackBase.get(0) <= (double) attack.get(0) * 0.10)
				((ImageView) findViewById(R.id.EN1HP))
						.setBackgroundResource(R.drawable.fchp10);
			else if (attackBase.get(0) <= 0)
				((ImageView) findViewById(R.id.EN1HP))
						.setBackgroundResource(R.drawable.fczero);
			break;
		case 1:
			if (attackBase.get(1) > (double) attack.get(1) * 0.90
					&& attackBase.get(1) <= attack.get(1))

				((ImageView) findViewById(R.id.EN2HP))
						.setBackgroundResource(R.drawable.fchp100);
			else if (attackBase.get(1) > (double) attack.get(1) * 0.80
					&& attackBase.get(1) <= (double) attack.get(1) * 0.90)
				((ImageView) findViewById(R.id.EN2HP))
						.setBackgroundResource(R.drawable.fchp90);
			else if (attackBase.get(1) > (double) attack.get(1) * 0.70
					&& attackBase.get(1) <= (double) attack.get(1) * 0.80)
				((ImageView) findViewById(R.id.EN2HP))
						.setBackgroundResource(R.drawable.fchp80);
			else if (attackBase.get(1) > (double) attack.get(1) * 0.60
					&& attackBase.get(1) <= (double) attack.get(1) * 0.70)
				((ImageView) findViewById(R.id.EN2HP))
						.setBackgroundResource(R.drawable.fchp70);
			else if (attackBase.get(1) > (double) attack.get(1) * 0.50
					&& attackBase.get(1) <= (double) attack.get(1) * 0.60)
				((ImageView) findViewById(R.id.EN2HP))
						.setBackgroundResource(R.drawable.fchp60);
			else if (attackBase.get(1) > (double) attack.get(1) * 0.40
					&& attackBase.get(1) <= (double) attack.get(1) * 0.50)
				((ImageView) findViewById(R.id.EN2HP))
						.setBackgroundResource(R.drawable.fchp50);
			else if (attackBase.get(1) > (double) attack.get(1) * 0.30
					&& attackBase.get(1) <= (double) attack.get(1) * 0.40)
				((ImageView) findViewById(R.id.EN2HP))
						.setBackgroundResource(R.drawable.fchp40);
			else if (attackBase.get(1) > (double) attack.get(1) * 0.20
					&& attackBase.get(1) <= (double) attack.get(1) * 0.30)
				((ImageView) findViewById(R.id.EN2HP))
						.setBackgroundResource(R.drawable.fchp30);
			else if (attackBase.get(1) > (double) attack.get(1) * 0.10
					&& attackBase.get(1) <= (double) attack.get(1) * 0.20)
				((ImageView) findViewById(R.id.EN2HP))
						.setBackgroundResource(R.drawable.fchp20);
			else if (attackBase.get(1) > 0
					&& attackBase.get(1) <= (double) attack.get(1) * 0.10)
				((ImageView) findViewById(R.id.EN2HP))
						.setBackgroundResource(R.drawable.fchp10);
			else if (attackBase.get(1) <= 0)
				((ImageView) findViewById(R.id.EN2HP))
						.setBackgroundResource(R.drawable.fczero);
			break;
		case 2:
			if (attackBase.get(2) > (double) attack.get(2) * 0.90
					&& attackBase.get(2) <= attack.get(2))

				((ImageView) findViewById(R.id.EN3HP))
						.setBackgroundResource(R.drawable.fchp100);
			else if (attackBase.get(2) > (double) attack.get(2) * 0.80
					&& attackBase.get(2) <= (double) attack.get(2) * 0.90)
				((ImageView) findViewById(R.id.EN3HP))
						.setBackgroundResource(R.drawable.fchp90);
			else if (attackBase.get(2) > (double) attack.get(2) * 0.70
					&& attackBase.get(2) <= (double) attack.get(2) * 0.80)
				((ImageView) findViewById(R.id.EN3HP))
						.setBackgroundResource(R.drawable.fchp80);
			else if (attackBase.get(2) > (double) attack.get(2) * 0.60
					&& attackBase.get(2) <= (double) attack.get(2) * 0.70)
				((ImageView) findViewById(R.id.EN3HP))
						.setBackgroundResource(R.drawable.fchp70);
			else if (attackBase.get(2) > (double) attack.get(2) * 0.50
					&& attackBase.get(2) <= (double) attack.get(2) * 0.60)
				((ImageView) findViewById(R.id.EN3HP))
						.setBackgroundResource(R.drawable.fchp60);
			else if (attackBase.get(2) > (double) attack.get(2) * 0.40
					&& attackBase.get(2) <= (double) attack.get(2) * 0.50)
				((ImageView) findViewById(R.id.EN3HP))
						.setBackgroundResource(R.drawable.fchp50);
			else if (attackBase.get(2) > (double) attack.get(2) * 0.30
					&& attackBase.get(2) <= (double) attack.get(2) * 0.40)
				((ImageView) findViewById(R.id.EN3HP))
						.setBackgroundResource(R.drawable.fchp40);
			else if (attackBase.get(2) > (double) attack.get(2) * 0.20
					&& attackBase.get(2) <= (double) attack.get(2) * 0.30)
				((ImageView) findViewById(R.id.EN3HP))
						.setBackgroundResource(R.drawable.fchp30);
			else if (attackBase.get(2) > (double) attack.get(2) * 0.10
					&& attackBase.get(2) <= (double) attack.get(2) * 0.20)
				((ImageView) findViewById(R.id.EN3HP))
						.setBackgroundResource(R.drawable.fchp20);
			else if (attackBase.get(2) > 0
					&& attackBase.get(2) <= (double) attack.get(2) * 0.10)
				((ImageView) findViewById(R.id.EN3HP))
						.setBackgroundResource(R.drawable.fchp10);
			else if (attackBase.get(2) <= 0)
				((ImageView) findViewById(R.id.EN3HP))
						.setBackgroundResource(R.drawable.fczero);
			break;
		case 3:
			if (attackBase.get(3) > (double) attack.get(3) * 0.90
					&& attackBase.get(3) <= attack.get(3))

				((ImageView) findViewById(R.id.EN4HP))
						.setBackgroundResource(R.drawable.fchp100);
			else if (attackBase.get(3) > (double) attack.get(3) * 0.80
					&& attackBase.get(3) <= (double) attack.get(3) * 0.90)
				((ImageView) findViewById(R.id.EN4HP))
						.setBackgroundResource(R.drawable.fchp90);
			else if (attackBase.get(3) > (double) attack.get(3) * 0.70
					&& attackBase.get(3) <= (double) attack.get(3) * 0.80)
				((ImageView) findViewById(R.id.EN4HP))
						.setBackgroundResource(R.drawable.fchp80);
			else if (attackBase.get(3) > (double) attack.get(3) * 0.60
					&& attackBase.get(3) <= (double) attack.get(3) * 0.70)
				((ImageView) findViewById(R.id.EN4HP))
						.setBackgroundResource(R.drawable.fchp70);
			else if (attackBase.get(3) > (double) attack.get(3) * 0.50
					&& attackBase.get(3) <= (double) attack.get(3) * 0.60)
				((ImageView) findViewById(R.id.EN4HP))
						.setBackgroundResource(R.drawable.fchp60);
			else if (attackBase.get(3) > (double) attack.get(3) * 0.40
					&& attackBase.get(3) <= (double) attack.get(3) * 0.50)
				((ImageView) findViewById(R.id.EN4HP))
						.setBackgroundResource(R.drawable.fchp50);
			else if (attackBase.get(3) > (double) attack.get(3) * 0.30
					&& attackBase.get(3) <= (double) attack.get(3) * 0.40)
				((ImageView) findViewById(R.id.EN4HP))
						.setBackgroundResource(R.drawable.fchp40);
			else if (attackBase.get(3) > (double) attack.get(3) * 0.20
					&& attackBase.get(3) <= (double) attack.get(3) * 0.30)
				((ImageView) findViewById(R.id.EN4HP))
						.setBackgroundResource(R.drawable.fchp30);
			else if (attackBase.get(3) > (double) attack.get(3) * 0.10
					&& attackBase.get(3) <= (double) attack.get(3) * 0.20)
				((ImageView) findViewById(R.id.EN4HP))
						.setBackgroundResource(R.drawable.fchp20);
			else if (attackBase.get(3) > 0
					&& attackBase.get(3) <= (double) attack.get(3) * 0.10)
				((ImageView) findViewById(R.id.EN4HP))
						.setBackgroundResource(R.drawable.fchp10);
			else if (attackBase.get(3) <= 0)
				((ImageView) findViewById(R.id.EN4HP))
						.setBackgroundResource(R.drawable.fczero);
			break;
		}
	}

}
