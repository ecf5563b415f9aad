/*
 * Handles a click on the enemy-slot button at index 0 by reading and writing shared FRandBattle
 * fields. When targetSelectActive is 1, it records target 0 and then does one of two things: if
 * actionCode is positive it uses a potion; if counterAH is 1 it hides its button, updates the
 * button rows, applies the selected action and queues action 0. Otherwise
 * enemyAvailableFlags.get(0) decides: a flag of 0 with targetSelectActive exactly 0 calls
 * setPhase(0), and a flag of 1 with targetSelectActive below 1 calls gatherTile(0).
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

class BattleAction0Click implements View.OnClickListener {
    final FRandBattle battle;
    private final ImageButton button;

    BattleAction0Click(FRandBattle battle, ImageButton button) {
        this.battle = battle;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // Flag values other than 0 and 1 match no branch, so the click does nothing.
        if (battle.enemyAvailableFlags.get(0) == 0) {
            if (battle.targetSelectActive == 1) {
                battle.targetIndex = 0;
                // A positive actionCode takes precedence over counterAH.
                if (battle.actionCode > 0) {
                    battle.usePotion();
                    // Resetting to 0 makes the next click on this slot take the setPhase or
                    // gatherTile path.
                    battle.targetSelectActive = 0;
                } else if (battle.counterAH == 1) {
                    battle.lastAction = 0;
                    battle.updatePlayerButtons(2);
                    button.setVisibility(View.INVISIBLE);
                    battle.updateEnemyButtons(2);
                    battle.refreshEnemyButtons();
                    battle.applySelectedAction();
                    battle.queueAction(0);
                    battle.targetSelectActive = 0;
                }
            } else if (battle.targetSelectActive == 0) {
                battle.setPhase(0);
            }
        } else if (battle.enemyAvailableFlags.get(0) == 1 && battle.targetSelectActive < 1) {
            battle.gatherTile(0);
        } else if (battle.enemyAvailableFlags.get(0) == 1 && battle.targetSelectActive == 1) {
            battle.targetIndex = 0;
            if (battle.actionCode > 0) {
                battle.usePotion();
                battle.targetSelectActive = 0;
            } else if (battle.counterAH == 1) {
                battle.lastAction = 0;
                battle.updatePlayerButtons(2);
                button.setVisibility(View.INVISIBLE);
                battle.updateEnemyButtons(2);
                battle.refreshEnemyButtons();
                battle.applySelectedAction();
                battle.queueAction(0);
                battle.targetSelectActive = 0;
            }
        }
    }
}
