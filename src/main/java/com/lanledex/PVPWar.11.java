package com.lanledex;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

/** Player vs Player war screen with battle settlement and reward handling */
public class PVPWar extends Activity {
	Random random = new Random();
	
	GameDatabase database = new GameDatabase(this);
	
	GameRecord pvpRecord;
	
	GameRecord coreInventory;
	
	GameRecord capsuleInventory;
	
	GameRecord secondaryRecord;
	
	GameRecord resourceRecord;
	
	GameRecord playerRecord;
	
	GameRecord vipRecord;
	
	int layoutMode;
	
	int resultState = 0;
	
	int roundState = 0;
	
	// Outcome Flag - 1:Defeat, 2:Victory
	int battleOutcome = 0;
	
	int opponentMaxScore = 0;
	
	// First Unit Team Max Sum
	int firstTeamTotal = 0;
	
	// Battle Method
	int battleMode = 1;
	
	/**
	 * Holds the total counted enemy losses, or -10 when that is zero or less, or the opponent's
	 * remaining count in mode 4.
	 */
	int finalScore = 0;

	/**
	 * Stays within 0 to 1000 once settled.
	 */
	int bonusPoints = 0;

	int cfReward = 0;
	
	/**
	 * The first eight entries are read as Integer by settleActiveSide.
	 */
	ArrayList unitCounts = new ArrayList();
	
	/**
	 * The first eight entries are read as Integer. Index 7 is counted apart from indices 0–6.
	 */
	ArrayList enemyLosses = new ArrayList();
	
	/**
	 * Handles battle settlement, rewards, and loss updates
	 */
	public void settleActiveSide() {
		// Derives the outcome if it is unset and grants experience, fragments and PvP points for
		// any outcome. Resource, item and ticket rolls happen only on outcome 2.
		cancelPendingTasks();
		int firstTeamSize = firstTeamTotal;
		// unitCounts and enemyLosses must each hold at least eight Integer entries. Indices 0–6
		// are summed here and index 7 is added separately below.
		int firstTeamLosses = (Integer) unitCounts.get(0) + (Integer) unitCounts.get(1) + (Integer) unitCounts.get(2)
				+ (Integer) unitCounts.get(3) + (Integer) unitCounts.get(4) + (Integer) unitCounts.get(5)
				+ (Integer) unitCounts.get(6);
		// Remaining is the team total minus all eight counted entries. A total of 100 with entries
		// summing to 35 leaves 65.
		int firstTeamRemaining = firstTeamSize - ((Integer) unitCounts.get(7) + firstTeamLosses);
		int opponentSize = opponentMaxScore;
		int opponentLosses = (Integer) enemyLosses.get(0) + (Integer) enemyLosses.get(1) + (Integer) enemyLosses.get(2)
				+ (Integer) enemyLosses.get(3) + (Integer) enemyLosses.get(4) + (Integer) enemyLosses.get(5)
				+ (Integer) enemyLosses.get(6);
		int opponentRemaining = opponentSize - ((Integer) enemyLosses.get(7) + opponentLosses);
		int opponentLossTotal = (Integer) enemyLosses.get(0) + (Integer) enemyLosses.get(1) + (Integer) enemyLosses.get(2)
				+ (Integer) enemyLosses.get(3) + (Integer) enemyLosses.get(4) + (Integer) enemyLosses.get(5)
				+ (Integer) enemyLosses.get(6);
		// This is the same sum as opponentLosses plus index 7, i.e. everything counted against the
		// opponent.
		finalScore = (Integer) enemyLosses.get(7) + opponentLossTotal;
		// Zero enemy losses score -10, except in mode 4, where the score is the opponent's
		// remaining count instead.
		if (finalScore <= 0 && battleMode != 4)
			finalScore = -10;
		if (battleMode == 4)
			finalScore = opponentRemaining;		
		// finalScore is fully settled before this call.
		commitPower();
		// The outcome is only derived here if nothing set it earlier. The ratios are doubles, so a
		// zero total gives Infinity or NaN instead of throwing. NaN and equal ratios leave
		// battleOutcome at 0, which matches no case in the switch below, so no result dialog is
		// shown.
		if (battleOutcome == 0) {
			// The cast avoids integer division: 30 of 40 remaining gives 0.75, not 0.
			double firstTeamRatio = (double) firstTeamRemaining / (double) firstTeamTotal;
			double opponentRatio = (double) opponentRemaining / (double) opponentMaxScore;
			if (firstTeamRatio > opponentRatio) {
				battleOutcome = 1;
			} else if (opponentRatio > firstTeamRatio) {
				battleOutcome = 2;
			}
		}
		// Clamped to 0..1000 below, and a negative difference gives 0.
		bonusPoints = opponentRemaining - firstTeamRemaining;
		if (bonusPoints <= 0)
			bonusPoints = 0;
		else if (bonusPoints >= 1000)
			bonusPoints = 1000;
		int experienceReward;
		// 0–10 gives 1 experience and half the points as fragments (7 gives 3). 11–100 gives 5
		// experience and 25–99 fragments. 101–1000 gives 10 experience and 50–499 fragments.
		if (bonusPoints <= 10) {
			experienceReward = 1;
			cfReward = bonusPoints / 2;
		} else if (bonusPoints <= 100) {
			experienceReward = 5;
			cfReward = random.nextInt(75) + 25;
		} else if (bonusPoints <= 1000) {
			experienceReward = 10;
			cfReward = random.nextInt(450) + 50;
		} else if (bonusPoints <= 10000) {
			experienceReward = 20;
			cfReward = random.nextInt(650) + 100;
		} else {
			experienceReward = (int) ((double) bonusPoints / 1000D) + 10;
			cfReward = random.nextInt(750 + experienceReward - 150) + 150;
		}
		// bonusPoints is at most 1000 here, so this quotient is 0 or 1, and the check below always
		// sets the reward to 10.
		int pvpPointReward = bonusPoints / 1000;
		if (pvpPointReward <= 11)
			pvpPointReward = 10;
		// The first match wins, checked in this order. If the avatar set holds none of these
		// strings, the portrait keeps its current image.
		if (playerRecord.getAvatarSet().contains("MSet1Lv0"))
			((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource(R.drawable.chmal0port);
		else if (playerRecord.getAvatarSet().contains("MSet1Lv20"))
			((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource(R.drawable.chmal20port);
		else if (playerRecord.getAvatarSet().contains("MSet1Lv40"))
			((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource(R.drawable.chmal40port);
		else if (playerRecord.getAvatarSet().contains("MSet1Lv80"))
			((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource(R.drawable.chmal80port);
		else if (playerRecord.getAvatarSet().contains("MSet1Lv120"))
			((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource(R.drawable.chmal120port);
		else if (playerRecord.getAvatarSet().contains("MSet1Lv140"))
			((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource(R.drawable.chmal140port);
		else if (playerRecord.getAvatarSet().contains("FSet1Lv0"))
			((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource(R.drawable.chfem0port);
		else if (playerRecord.getAvatarSet().contains("FSet1Lv20"))
			((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource(R.drawable.chfem20port);
		else if (playerRecord.getAvatarSet().contains("FSet1Lv40"))
			((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource(R.drawable.chfem40port);
		else if (playerRecord.getAvatarSet().contains("FSet1Lv80"))
			((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource(R.drawable.chfem80port);
		else if (playerRecord.getAvatarSet().contains("FSet1Lv120"))
			((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource(R.drawable.chfem120port);
		else if (playerRecord.getAvatarSet().contains("FSet1Lv140"))
			((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource(R.drawable.chfem140port);
		((ImageView) findViewById(R.id.PvPCFImg)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.PvPCFImg)).setBackgroundResource(R.drawable.invfragments);
		((ImageView) findViewById(R.id.PvPLeftRew02)).setBackgroundResource(R.drawable.invpvppts);
		((TextView) findViewById(R.id.PvPBPTxt)).setText((new StringBuilder()).append(bonusPoints).toString());
		((TextView) findViewById(R.id.PvPCFTxt)).setText((new StringBuilder()).append(cfReward).toString());
		((TextView) findViewById(R.id.QTRew1Txt)).setText((new StringBuilder()).append(experienceReward).toString());
		((TextView) findViewById(R.id.QTRew2Txt)).setText((new StringBuilder()).append(pvpPointReward).toString());
		// The compound assignment casts the product back to int, which truncates. 10 experience at
		// VIP 25 gives 10 * 1.25 = 12.5, stored as 12. QTRew1Txt was set before this line, so it
		// shows the amount before the VIP bonus.
		experienceReward *= 1.0D + (double) vipRecord.getVipLevel() / 100D;
		playerRecord.setExperience(experienceReward + playerRecord.getExperience());
		// Each save in this method is followed by releaseDatabase.
		database.savePlayer(playerRecord);
		releaseDatabase();
		// Fragments and PvP points are added for every outcome, before the switch.
		pvpRecord.setFragments(pvpRecord.getFragments() + cfReward);
		pvpRecord.setPvpPoints(pvpRecord.getPvpPoints() + pvpPointReward);
		switch (battleOutcome) {
		// Outcome 1 hands out no items or tickets and hides the ticket count.
		case 1:
			
			((TextView) findViewById(R.id.PvPTicTxt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPDiagTitle)).setBackgroundResource(R.drawable.dldefeat);
			
			showBattleResult();
			
			break;
			
		case 2:
			
			((TextView) findViewById(R.id.PvPBPTxt)).setText((new StringBuilder()).append(bonusPoints).toString());
			
			// Battle points are added only on outcome 2.
			pvpRecord.setBattlePoints(pvpRecord.getBattlePoints() + bonusPoints);
			
			// Ranges from 1 to 25.
			int cpteReward = random.nextInt(25) + 1;
			
			((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.rewoep);
			
			((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.rewcpte);
			
			((TextView) findViewById(R.id.PvPIRew2Txt)).setText((new StringBuilder()).append(cpteReward).toString());
			
			// The multiplier is 1 + (tier bonus + VIP level) / 100. The tier bonus steps through
			// 0, 1, 6, 11, 16, 26, 36, 46, 56, 76, 96 at VIP 0, 1, 10, 20 … 90. Example: 50
			// opponent units remaining at VIP 25 gives 500 * (1 + 36/100) = 680. A negative
			// opponentRemaining gives a negative reward.
			double oepReward = (10 * opponentRemaining)
					* ((1.0D + (double) ((vipRecord.getVipLevel() <= 0 ? 0D : 
						vipRecord.getVipLevel() < 10 ? 1D : vipRecord.getVipLevel() < 20 ? 6D : vipRecord.getVipLevel() < 30 ? 11D : vipRecord.getVipLevel() < 40 ? 16D : 
							vipRecord.getVipLevel() < 50 ? 26D : vipRecord.getVipLevel() < 60 ? 36D : vipRecord.getVipLevel() < 70 ? 46D : vipRecord.getVipLevel() < 80 ? 56D : 
								vipRecord.getVipLevel() < 90 ? 76D : vipRecord.getVipLevel() >= 90 ? 96D : 0D) + 
								(double) vipRecord.getVipLevel()) / 100D));
			
			((TextView) findViewById(R.id.PvPIRew1Txt)).setText((new StringBuilder()).append((int) oepReward).toString());
			
			// Resource values are kept as decimal strings. Each is parsed, incremented and written
			// back, and parseInt throws on a null or non-numeric value.
			resourceRecord.setOep((new StringBuilder()).append(Integer.parseInt(resourceRecord.getOep()) + (int) oepReward).toString());
			
			resourceRecord.setOepEarned((new StringBuilder()).append(Integer.parseInt(resourceRecord.getOepEarned()) + (int) oepReward).toString());
			
			resourceRecord.setOepTotal((new StringBuilder()).append((int) oepReward + Integer.parseInt(resourceRecord.getOepTotal())).toString());
			
			resourceRecord.setCpte((new StringBuilder()).append(Integer.parseInt(resourceRecord.getCpte()) + cpteReward).toString());
			
			resourceRecord.setCpteTotal((new StringBuilder()).append(cpteReward + Integer.parseInt(resourceRecord.getCpteTotal())).toString());
			
			database.saveResources(resourceRecord);
			
			releaseDatabase();
			
			// Reward Layer 1
			
			int rewardRoll = random.nextInt(300) + 1;
			
			// Roll 1–300. 1–15 gives tier 5, 16–30 tier 4, 31–45 tier 3 (5% each), 46–120 tier 2
			// (25%) and 121–300 tier 1 (60%), so one capsule is always granted. The inner roll of
			// 1–150 out of 300 splits each tier evenly between secondary and primary.
			if (rewardRoll <= 15) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invrecc5);
					capsuleInventory.setSecondaryCount5(capsuleInventory.getSecondaryCount5() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invhc5);
					capsuleInventory.setPrimaryCount5(capsuleInventory.getPrimaryCount5() + 1);
				}

				((TextView) findViewById(R.id.PvPIRew3Txt)).setText("1");

			} else if (rewardRoll <= 30) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invrecc4);
					capsuleInventory.setSecondaryCount4(capsuleInventory.getSecondaryCount4() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invhc4);
					capsuleInventory.setPrimaryCount4(capsuleInventory.getPrimaryCount4() + 1);
				}

				((TextView) findViewById(R.id.PvPIRew3Txt)).setText("1");

			} else if (rewardRoll <= 45) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invrecc3);
					capsuleInventory.setSecondaryCount3(capsuleInventory.getSecondaryCount3() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invhc3);
					capsuleInventory.setPrimaryCount3(capsuleInventory.getPrimaryCount3() + 1);
				}

				((TextView) findViewById(R.id.PvPIRew3Txt)).setText("1");

			} else if (rewardRoll <= 120) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invrecc2);
					capsuleInventory.setSecondaryCount2(capsuleInventory.getSecondaryCount2() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invhc2);
					capsuleInventory.setPrimaryCount2(capsuleInventory.getPrimaryCount2() + 1);
				}

				((TextView) findViewById(R.id.PvPIRew3Txt)).setText("1");

			} else if (rewardRoll <= 300) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invrecc1);
					capsuleInventory.setSecondaryCount1(capsuleInventory.getSecondaryCount1() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invhc1);
					capsuleInventory.setPrimaryCount1(capsuleInventory.getPrimaryCount1() + 1);
				}

				((TextView) findViewById(R.id.PvPIRew3Txt)).setText("1");

			}
			
			// These are the same bands as the capsule roll, except tier 1 stops at 200. Rolls
			// 201–300 (one in three) grant no core and leave slot 4 and its text unchanged.
			rewardRoll = random.nextInt(300) + 1;
			
			if (rewardRoll <= 15) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invcoreatk5);
					coreInventory.setPrimaryCount5(coreInventory.getPrimaryCount5() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invcorerec5);
					coreInventory.setSecondaryCount5(coreInventory.getSecondaryCount5() + 1);
				}

				((TextView) findViewById(R.id.PvPIRew4Txt)).setText("1");

			} else if (rewardRoll <= 30) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invcoreatk4);
					coreInventory.setPrimaryCount4(coreInventory.getPrimaryCount4() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invcorerec4);
					coreInventory.setSecondaryCount4(coreInventory.getSecondaryCount4() + 1);
				}

				((TextView) findViewById(R.id.PvPIRew4Txt)).setText("1");

			} else if (rewardRoll <= 45) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invcoreatk3);
					coreInventory.setPrimaryCount3(coreInventory.getPrimaryCount3() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invcorerec3);
					coreInventory.setSecondaryCount3(coreInventory.getSecondaryCount3() + 1);
				}

				((TextView) findViewById(R.id.PvPIRew4Txt)).setText("1");

			} else if (rewardRoll <= 120) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invcoreatk2);
					coreInventory.setPrimaryCount2(coreInventory.getPrimaryCount2() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invcorerec2);
					coreInventory.setSecondaryCount2(coreInventory.getSecondaryCount2() + 1);
				}

				((TextView) findViewById(R.id.PvPIRew4Txt)).setText("1");

			} else if (rewardRoll <= 200) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invcoreatk1);
					coreInventory.setPrimaryCount1(coreInventory.getPrimaryCount1() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invcorerec1);
					coreInventory.setSecondaryCount1(coreInventory.getSecondaryCount1() + 1);
				}

				((TextView) findViewById(R.id.PvPIRew4Txt)).setText("1");

			}
			
			// VIP Core Rewards [Layer 2]
			
			int vipRoll = random.nextInt(300) + 1;

			// The item is always shown, but it is only added to the inventory at VIP 10 or above.
			// Bands: 1–60 tier 5 (20%), 61–100 tier 4, 101–150 tier 3, 151–300 tier 2 (50%).
			if (vipRoll <= 60) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcoreatk5);
					if (vipRecord.getVipLevel() >= 10)
						coreInventory.setPrimaryCount5(coreInventory.getPrimaryCount5() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcorerec5);
					if (vipRecord.getVipLevel() >= 10)
						coreInventory.setSecondaryCount5(coreInventory.getSecondaryCount5() + 1);
				}

				((TextView) findViewById(R.id.PvPVipRew1Txt)).setText("1");

			} else if (vipRoll <= 100) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcoreatk4);
					if (vipRecord.getVipLevel() >= 10)
						coreInventory.setPrimaryCount4(coreInventory.getPrimaryCount4() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcorerec4);
					if (vipRecord.getVipLevel() >= 10)
						coreInventory.setSecondaryCount4(coreInventory.getSecondaryCount4() + 1);
				}

				((TextView) findViewById(R.id.PvPVipRew1Txt)).setText("1");

			} else if (vipRoll <= 150) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcoreatk3);
					if (vipRecord.getVipLevel() >= 10)
						coreInventory.setPrimaryCount3(coreInventory.getPrimaryCount3() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcorerec3);
					if (vipRecord.getVipLevel() >= 10)
						coreInventory.setSecondaryCount3(coreInventory.getSecondaryCount3() + 1);
				}

				((TextView) findViewById(R.id.PvPVipRew1Txt)).setText("1");

			} else {

				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcoreatk2);
					if (vipRecord.getVipLevel() >= 10)
						coreInventory.setPrimaryCount2(coreInventory.getPrimaryCount2() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcorerec2);
					if (vipRecord.getVipLevel() >= 10)
						coreInventory.setSecondaryCount2(coreInventory.getSecondaryCount2() + 1);
				}

				((TextView) findViewById(R.id.PvPVipRew1Txt)).setText("1");

			}

			// The item is always shown, but only credited at VIP 30 or above. 1–60 gives tier 5,
			// 61–100 tier 4, and the rest tier 3.
			vipRoll = random.nextInt(300) + 1;

			if (vipRoll <= 60) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPVIPRew02)).setBackgroundResource(R.drawable.invhc5);
					if (vipRecord.getVipLevel() >= 30)
						capsuleInventory.setPrimaryCount5(capsuleInventory.getPrimaryCount5() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPVIPRew02)).setBackgroundResource(R.drawable.invrecc5);
					if (vipRecord.getVipLevel() >= 30)
						capsuleInventory.setSecondaryCount5(capsuleInventory.getSecondaryCount5() + 1);
				}

				((TextView) findViewById(R.id.PvPVipRew2Txt)).setText("1");

			} else if (vipRoll <= 100) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPVIPRew02)).setBackgroundResource(R.drawable.invhc4);
					if (vipRecord.getVipLevel() >= 30)
						capsuleInventory.setPrimaryCount4(capsuleInventory.getPrimaryCount4() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPVIPRew02)).setBackgroundResource(R.drawable.invrecc4);
					if (vipRecord.getVipLevel() >= 30)
						capsuleInventory.setSecondaryCount4(capsuleInventory.getSecondaryCount4() + 1);
				}

				((TextView) findViewById(R.id.PvPVipRew2Txt)).setText("1");
			} else {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPVIPRew02)).setBackgroundResource(R.drawable.invhc3);
					if (vipRecord.getVipLevel() >= 30)
						capsuleInventory.setPrimaryCount3(capsuleInventory.getPrimaryCount3() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPVIPRew02)).setBackgroundResource(R.drawable.invrecc3);
					if (vipRecord.getVipLevel() >= 30)
						capsuleInventory.setSecondaryCount3(capsuleInventory.getSecondaryCount3() + 1);
				}

				((TextView) findViewById(R.id.PvPVipRew2Txt)).setText("1");

			}

			// One roll in three picks the tier-5 set, otherwise tier 4. The second roll then
			// splits four ways in bands of 75. Credited only at VIP 50 or above.
			vipRoll = random.nextInt(300) + 1;

			if (vipRoll <= 100) {
				vipRoll = random.nextInt(300) + 1;

				if (vipRoll <= 75) {
					((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invhc5);
					if (vipRecord.getVipLevel() >= 50)
						capsuleInventory.setPrimaryCount5(capsuleInventory.getPrimaryCount5() + 1);
				} else if (vipRoll <= 150) {
					((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invrecc5);
					if (vipRecord.getVipLevel() >= 50)
						capsuleInventory.setSecondaryCount5(capsuleInventory.getSecondaryCount5() + 1);
				} else if (vipRoll <= 225) {
					((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invcoreatk5);
					if (vipRecord.getVipLevel() >= 50)
						coreInventory.setPrimaryCount5(coreInventory.getPrimaryCount5() + 1);
				} else if (vipRoll <= 300) {
					((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invcorerec5);
					if (vipRecord.getVipLevel() >= 50)
						coreInventory.setSecondaryCount5(coreInventory.getSecondaryCount5() + 1);
				}

				((TextView) findViewById(R.id.PvPVipRew3Txt)).setText("1");

			} else {

				vipRoll = random.nextInt(300) + 1;

				if (vipRoll <= 75) {
					((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invhc4);
					if (vipRecord.getVipLevel() >= 50)
						capsuleInventory.setPrimaryCount4(capsuleInventory.getPrimaryCount4() + 1);
				} else if (vipRoll <= 150) {
					((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invrecc4);
					if (vipRecord.getVipLevel() >= 50)
						capsuleInventory.setSecondaryCount4(capsuleInventory.getSecondaryCount4() + 1);
				} else if (vipRoll <= 225) {
					((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invcoreatk4);
					if (vipRecord.getVipLevel() >= 50)
						coreInventory.setPrimaryCount4(coreInventory.getPrimaryCount4() + 1);
				} else if (vipRoll <= 300) {
					((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invcorerec4);
					if (vipRecord.getVipLevel() >= 50)
						coreInventory.setSecondaryCount4(coreInventory.getSecondaryCount4() + 1);
				}

				((TextView) findViewById(R.id.PvPVipRew3Txt)).setText("1");

			}

			// No new roll is drawn here. This reuses vipRoll from the slot-3 draw, so slot 4
			// always shows the tier-5 version of the same item kind as slot 3. For example, a roll
			// of 100 gives a level-5 secondary capsule in both slots. Changing the slot-3 roll
			// changes this slot as well.
			if (vipRoll <= 75) {
				((ImageView) findViewById(R.id.PvPVIPRew04)).setBackgroundResource(R.drawable.invhc5);
				if (vipRecord.getVipLevel() >= 70)
					capsuleInventory.setPrimaryCount5(capsuleInventory.getPrimaryCount5() + 1);
			} else if (vipRoll <= 150) {
				((ImageView) findViewById(R.id.PvPVIPRew04)).setBackgroundResource(R.drawable.invrecc5);
				if (vipRecord.getVipLevel() >= 70)
					capsuleInventory.setSecondaryCount5(capsuleInventory.getSecondaryCount5() + 1);
			} else if (vipRoll <= 225) {
				((ImageView) findViewById(R.id.PvPVIPRew04)).setBackgroundResource(R.drawable.invcoreatk5);
				if (vipRecord.getVipLevel() >= 70)
					coreInventory.setPrimaryCount5(coreInventory.getPrimaryCount5() + 1);
			} else if (vipRoll <= 300) {
				((ImageView) findViewById(R.id.PvPVIPRew04)).setBackgroundResource(R.drawable.invcorerec5);
				if (vipRecord.getVipLevel() >= 70)
					coreInventory.setSecondaryCount5(coreInventory.getSecondaryCount5() + 1);
			}

			((TextView) findViewById(R.id.PvPVipRew4Txt)).setText("1");

			((TextView) findViewById(R.id.PvPVipXpTxt)).setText((new StringBuilder()).append(vipRecord.getVipLevel()).append("%")
					.toString());

			((TextView) findViewById(R.id.PvPVipSpTxt)).setText((new StringBuilder()).append(vipRecord.getVipLevel()).append("%")
					.toString());
			
			// Both inventories are written once, after all reward layers have added to them in
			// memory.
			database.saveInventory(coreInventory, 3);
			
			releaseDatabase();
			
			database.saveInventory(capsuleInventory, 4);
			
			releaseDatabase();
			
			// Bands are 1–200 (two in three), 201–260 (one in five) and 261–300 (about 13%).
			// Within each band, VIP below 5, 5 to 20, and above 20 each pick a different ticket
			// mix. The text shows the two counts in the order they are added.
			int ticketRoll = random.nextInt(300) + 1;
			
			if (ticketRoll <= 200) {
				if (vipRecord.getVipLevel() < 5) {
					((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evbronzetic);
					
					pvpRecord.setBronzeTickets(pvpRecord.getBronzeTickets() + 1);
					
					((TextView) findViewById(R.id.PvPTicTxt)).setText("1");
				} else if (vipRecord.getVipLevel() <= 20) {
					((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evbronsilvtic);
					
					pvpRecord.setBronzeTickets(pvpRecord.getBronzeTickets() + 2);
					
					pvpRecord.setSilverTickets(pvpRecord.getSilverTickets() + 1);
					
					((TextView) findViewById(R.id.PvPTicTxt)).setText("2/1");
				} else if (vipRecord.getVipLevel() > 20) {
					((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evgoldsilvtic);
					
					pvpRecord.setSilverTickets(pvpRecord.getSilverTickets() + 2);
					
					pvpRecord.setGoldTickets(pvpRecord.getGoldTickets() + 1);
					
					((TextView) findViewById(R.id.PvPTicTxt)).setText("2/1");
				}
				
			} else if (ticketRoll <= 260) {
				if (vipRecord.getVipLevel() < 5) {
					((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evsilvertic);
					
					pvpRecord.setSilverTickets(pvpRecord.getSilverTickets() + 1);
					
					((TextView) findViewById(R.id.PvPTicTxt)).setText("1");
				} else if (vipRecord.getVipLevel() <= 20) {
					((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evbronsilvtic);
					
					pvpRecord.setBronzeTickets(pvpRecord.getBronzeTickets() + 3);
					
					pvpRecord.setSilverTickets(pvpRecord.getSilverTickets() + 2);
					
					((TextView) findViewById(R.id.PvPTicTxt)).setText("3/2");
				} else if (vipRecord.getVipLevel() > 20) {
					((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evgoldsilvtic);
					
					pvpRecord.setSilverTickets(pvpRecord.getSilverTickets() + 3);
					
					pvpRecord.setGoldTickets(pvpRecord.getGoldTickets() + 2);
					
					((TextView) findViewById(R.id.PvPTicTxt)).setText("3/2");
				}
				
			} else if (ticketRoll <= 300) {
				if (vipRecord.getVipLevel() < 5) {
					((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evgoldtic);
					
					pvpRecord.setGoldTickets(pvpRecord.getGoldTickets() + 1);
					
					((TextView) findViewById(R.id.PvPTicTxt)).setText("1");
				} else if (vipRecord.getVipLevel() <= 20) {
					((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evgoldsilvtic);
					
					pvpRecord.setSilverTickets(pvpRecord.getSilverTickets() + 4);
					
					pvpRecord.setGoldTickets(pvpRecord.getGoldTickets() + 1);
					
					((TextView) findViewById(R.id.PvPTicTxt)).setText("4/1");
				} else if (vipRecord.getVipLevel() > 20) {
					((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evgoldsilvtic);
					
					pvpRecord.setSilverTickets(pvpRecord.getSilverTickets() + 5);
					
					pvpRecord.setGoldTickets(pvpRecord.getGoldTickets() + 4);
					
					((TextView) findViewById(R.id.PvPTicTxt)).setText("5/4");
				}
			}
				
			// pvpRecord is written only in this branch, after fragments, PvP points, battle points
			// and tickets have all been added.
			database.savePvpRecord(pvpRecord);
			
			releaseDatabase();
			
			showBattleResult();
			
			break;
		}
	}
}
