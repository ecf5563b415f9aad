/*
 * Handles a click on the enemy-slot button at index 3 through shared FRandBattle fields. When
 * targetSelectActive is 1, it records target 3 and then does one of two things: if actionCode is
 * positive it uses a potion; if counterAH is 1 it hides its button, updates the button rows,
 * applies the selected action and queues action 3. Otherwise enemyAvailableFlags.get(3) decides: a
 * flag of 0 calls setPhase(3), and a flag of 1 with targetSelectActive below 1 calls
 * gatherTile(3).
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

class BattleAction3Click implements View.OnClickListener {
    final FRandBattle battle;
    private final ImageButton button;

    BattleAction3Click(FRandBattle battle, ImageButton button) {
        this.battle = battle;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // Flag values other than 0 and 1 match no branch, so the click does nothing.
        if (battle.enemyAvailableFlags.get(3) == 0) {
            if (battle.targetSelectActive == 1) {
                battle.targetIndex = 3;
                // A positive actionCode takes precedence over counterAH.
                if (battle.actionCode > 0) {
                    battle.usePotion();
                    battle.targetSelectActive = 0;
                } else if (battle.counterAH == 1) {
                    battle.lastAction = 3;
                    battle.updatePlayerButtons(2);
                    // This hides the ImageButton given at construction, not the clicked view v.
                    button.setVisibility(View.INVISIBLE);
                    battle.updateEnemyButtons(2);
                    battle.refreshEnemyButtons();
                    battle.applySelectedAction();
                    battle.queueAction(3);
                    battle.targetSelectActive = 0;
                }
            } else {
                battle.setPhase(3);
            }
        } else if (battle.enemyAvailableFlags.get(3) == 1 && battle.targetSelectActive < 1) {
            battle.gatherTile(3);
        } else if (battle.enemyAvailableFlags.get(3) == 1 && battle.targetSelectActive == 1) {
            battle.targetIndex = 3;
            if (battle.actionCode > 0) {
                battle.usePotion();
                battle.targetSelectActive = 0;
            } else if (battle.counterAH == 1) {
                battle.lastAction = 3;
                battle.updatePlayerButtons(2);
                button.setVisibility(View.INVISIBLE);
                battle.updateEnemyButtons(2);
                battle.refreshEnemyButtons();
                battle.applySelectedAction();
                battle.queueAction(3);
                battle.targetSelectActive = 0;
            }
        }
    }
}
