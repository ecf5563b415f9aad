package com.lanledex;

import android.app.Activity;
import android.widget.ImageButton;

import java.util.ArrayList;

public class FRandBattle extends Activity {

	GameDatabase helper = new GameDatabase(this);
	
	// units whose levels and experience are updated and saved through the helper
	Combatant archer;
	Combatant dryad;
	Combatant playerY;
	Combatant enemy;
	Combatant playerZ;
	Combatant enemyUnit;
	Combatant battleHelper;
	Combatant battleState3;
	Combatant activeDeck;
	Combatant hudPanel;
	
	// experience values per skill, one list for each unit
	ArrayList partyIds = new ArrayList();
	ArrayList enemyIds = new ArrayList();
	ArrayList gunExtras = new ArrayList();
	ArrayList listBM = new ArrayList();
	ArrayList listBR = new ArrayList();
	ArrayList firstHeroItemExtras = new ArrayList();
	
	int computedStat;
	
	// what kind of item (weapon) is expected in each hand
	String mainHandItem;
	String offHandItem;

	// experience added to each trained skill
	int enemyActCount = 0;

    /**
     * Only 1 enables the four buttons and 2 locks them; any other value leaves them as they are.
     */
    public void updatePlayerButtons(final int type) {
        ImageButton player1B1 = ((ImageButton) findViewById(R.id.FCPlayerB1));
        ImageButton player1B2 = ((ImageButton) findViewById(R.id.FCPlayerB2));
        ImageButton player1B3 = ((ImageButton) findViewById(R.id.FCPlayerB3));
        ImageButton player1B4 = ((ImageButton) findViewById(R.id.FCPlayerB4));

        final int ACTIVE = 1;
        final int INACTIVE = 2;
        switch (type) {
            case ACTIVE:
                player1B1.setEnabled(true);
                player1B2.setEnabled(true);
                player1B3.setEnabled(true);
                player1B4.setEnabled(true);
                // Runs after the buttons are enabled, so the party buttons are redrawn in their
                // usable state.
                refreshPartyButtons();
                break;
            case INACTIVE:
                player1B1.setEnabled(false);
                player1B2.setEnabled(false);
                player1B3.setEnabled(false);
                player1B4.setEnabled(false);

                // Locked buttons all get the same image, whatever they showed before.
                player1B1.setBackgroundResource(R.drawable.playerlk);
                player1B2.setBackgroundResource(R.drawable.playerlk);
                player1B3.setBackgroundResource(R.drawable.playerlk);
                player1B4.setBackgroundResource(R.drawable.playerlk);
                break;
        }
    }

	
    
    /**
     * Stores the first skill's current experience again without adding anything. The matching list
     * must hold an Integer at index 0, or the cast or get throws.
     */
    public void healPlayer(final int playerType) {

        final int PLAYER1 = 1;
        final int PLAYER2 = 2;
        final int ENEMY = 3;
        final int PLAYER4 = 4;
        int tempStore = 0;

        // level is a fifth of the stored experience
        switch (playerType) {
            case PLAYER1:
                // The cast to int truncates toward zero: experience 14 gives 2.8, so level 2.
                tempStore = (int) (((Integer) firstHeroItemExtras.get(0)) / 5.00);
                battleHelper.setFirstSkillLevel((Integer) tempStore);
                battleHelper.setFirstSkillExp((Integer) firstHeroItemExtras.get(0));
                // Only this unit is saved with updateCombatant; the others use
                // updatePartyCombatant.
                helper.updateCombatant(battleHelper, 2);
                closeStatStore();
                break;
            case PLAYER2:
                tempStore = (int) (((Integer) partyIds.get(0)) / 5.00);
                archer.setFirstSkillLevel((Integer) tempStore);
                archer.setFirstSkillExp((Integer) partyIds.get(0));
                helper.updatePartyCombatant(archer, 1);
                closeStatStore();
                break;
            case ENEMY:
                tempStore = (int) (((Integer) enemyIds.get(0)) / 5.00);
                dryad.setFirstSkillLevel((Integer) tempStore);
                dryad.setFirstSkillExp((Integer) enemyIds.get(0));
                helper.updatePartyCombatant(dryad, 1);
                closeStatStore();
                break;
            case PLAYER4:
                tempStore = (int) (((Integer) gunExtras.get(0)) / 5.00);
                hudPanel.setFirstSkillLevel((Integer) tempStore);
                hudPanel.setFirstSkillExp((Integer) gunExtras.get(0));
                helper.updatePartyCombatant(hudPanel, 1);
                closeStatStore();
                break;
        }
    }

    /**
     * Adds enemyActCount to each trained skill, then saves the unit. Each list needs Integers up
     * to the highest index used: 3 for listBM, enemyIds and gunExtras, and 2 for partyIds.
     */
    public void addStatGains(final int playerType) {

        final int PLAYER1 = 1;
        final int PLAYER2 = 2;
        final int ENEMY = 3;
        final int PLAYER4 = 4;
        int tempStore = 0;

        // level is a tenth of the stored experience
        switch (playerType) {
            case PLAYER1:

                // Both hand strings must be non-null. contains matches any substring and is
                // case-sensitive.
                if (mainHandItem.contains("Sword") || (offHandItem.contains("Sword"))) {
                    // The experience is stored before the level is read back from it, so the level
                    // reflects this battle. With 37 stored and enemyActCount 5, the total is 42
                    // and the level is 4.
                    listBM.set(1, ((Integer) listBM.get(1) + enemyActCount));
                    tempStore = (int) (((Integer) listBM.get(1)) / 10.00);
                    playerZ.setSecondSkillLevel((Integer) tempStore);
                    playerZ.setSecondSkillExp((Integer) listBM.get(1));
                }

                if (offHandItem.contains("Sheild")) {
                    listBM.set(2, ((Integer) listBM.get(2) + enemyActCount));
                    tempStore = (int) (((Integer) listBM.get(2)) / 10.00);
                    playerZ.setThirdSkillLevel((Integer) tempStore);
                    playerZ.setThirdSkillExp((Integer) listBM.get(2));
                }

                // Dual wielding trains only when both hands hold something and the off hand holds
                // no "Shield".
                if (!mainHandItem.contains("None") && (!offHandItem.contains("None"))
                        && (!offHandItem.contains("Shield"))) {
                    listBM.set(3, ((Integer) listBM.get(3) + enemyActCount));
                    tempStore = (int) (((Integer) listBM.get(3)) / 10.00);
                    playerZ.setFourthSkillLevel((Integer) tempStore);
                    playerZ.setFourthSkillExp((Integer) listBM.get(3));
                }

                // The first skill gains experience on every call, whatever is equipped.
                listBM.set(0, ((Integer) listBM.get(0) + enemyActCount));
                tempStore = (int) (((Integer) listBM.get(0)) / 10.00);
                playerZ.setFirstSkillLevel((Integer) tempStore);
                playerZ.setFirstSkillExp((Integer) listBM.get(0));
                // Saved only after all four skills are set, so the stored unit never holds
                // half-updated values.
                helper.updateCombatant(playerZ, 5);
                closeStatStore();
                break;
            case PLAYER2:
                // A sum past Integer.MAX_VALUE wraps to a negative number, and the level then
                // truncates toward zero.
                partyIds.set(1, ((Integer) partyIds.get(1) + enemyActCount));
                tempStore = (int) (((Integer) partyIds.get(1)) / 10.00);
                archer.setSecondSkillLevel((Integer) tempStore);
                archer.setSecondSkillExp((Integer) partyIds.get(1));

                partyIds.set(2, ((Integer) partyIds.get(2) + enemyActCount));
                tempStore = (int) (((Integer) partyIds.get(2)) / 10.00);
                archer.setThirdSkillLevel((Integer) tempStore);
                archer.setThirdSkillExp((Integer) partyIds.get(2));
                helper.updatePartyCombatant(archer, 1);
                closeStatStore();
                break;
            case ENEMY:
                enemyIds.set(1, ((Integer) enemyIds.get(1) + enemyActCount));
                tempStore = (int) (((Integer) enemyIds.get(1)) / 10.00);
                dryad.setSecondSkillLevel((Integer) tempStore);
                dryad.setSecondSkillExp((Integer) enemyIds.get(1));

                enemyIds.set(2, ((Integer) enemyIds.get(2) + enemyActCount));
                tempStore = (int) (((Integer) enemyIds.get(2)) / 10.00);
                dryad.setThirdSkillLevel((Integer) tempStore);
                dryad.setThirdSkillExp((Integer) enemyIds.get(2));

                enemyIds.set(3, ((Integer) enemyIds.get(3) + enemyActCount));
                tempStore = (int) (((Integer) enemyIds.get(3)) / 10.00);
                dryad.setFourthSkillLevel((Integer) tempStore);
                dryad.setFourthSkillExp((Integer) enemyIds.get(3));
                helper.updatePartyCombatant(dryad, 1);
                closeStatStore();
                break;
            case PLAYER4:
                gunExtras.set(1, ((Integer) gunExtras.get(1) + enemyActCount));
                tempStore = (int) (((Integer) gunExtras.get(1)) / 10.00);
                hudPanel.setSecondSkillLevel((Integer) tempStore);
                hudPanel.setSecondSkillExp((Integer) gunExtras.get(1));

                gunExtras.set(2, ((Integer) gunExtras.get(2) + enemyActCount));
                tempStore = (int) (((Integer) gunExtras.get(2)) / 10.00);
                hudPanel.setThirdSkillLevel((Integer) tempStore);
                hudPanel.setThirdSkillExp((Integer) gunExtras.get(2));

                gunExtras.set(3, ((Integer) gunExtras.get(3) + enemyActCount));
                tempStore = (int) (((Integer) gunExtras.get(3)) / 10.00);
                hudPanel.setFourthSkillLevel((Integer) tempStore);
                hudPanel.setFourthSkillExp((Integer) gunExtras.get(3));
                helper.updatePartyCombatant(hudPanel, 1);
                closeStatStore();
                break;
        }
    }

    /**
     * listBR must hold Integers at indexes 0 and 1. No experience is added here; both extra skills
     * are re-derived at a fifth of their stored experience.
     */
    public void updateMonsterStats() {
        computedStat = (int) (((Integer) listBR.get(0)) / 5.00);
        enemyUnit.setFirstExtraSkillLevel((Integer) computedStat);
        enemyUnit.setFirstExtraSkillExp((Integer) listBR.get(0));

        computedStat = (int) (((Integer) listBR.get(1)) / 5.00);
        enemyUnit.setSecondExtraSkillLevel((Integer) computedStat);
        enemyUnit.setSecondExtraSkillExp((Integer) listBR.get(1));
        // Saved only after both extra skills are set.
        helper.updateCombatant(enemyUnit, 4);
        closeStatStore();
    }
}
