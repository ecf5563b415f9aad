/*
 * Handles a click on the enemy-slot button at index 2 through shared FRandBattle fields. When
 * targetSelectActive is 1, it records target 2 and then does one of two things: if actionCode is
 * positive it uses a potion; if counterAH is 1 it hides its button, updates the button rows,
 * applies the selected action and queues action 2. Otherwise enemyAvailableFlags.get(2) decides: a
 * flag of 0 calls setPhase(2), and a flag of 1 with targetSelectActive below 1 calls
 * gatherTile(2).
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

class BattleAction2Click implements View.OnClickListener {
    private final ImageButton button;
    final FRandBattle battle;

    BattleAction2Click(FRandBattle battle, ImageButton button) {
        this.battle = battle;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // Flag values other than 0 and 1 match no branch, so the click does nothing.
        if (battle.enemyAvailableFlags.get(2) == 0) {
            if (battle.targetSelectActive == 1) {
                battle.targetIndex = 2;
                // A positive actionCode takes precedence over counterAH.
                if (battle.actionCode > 0) {
                    battle.usePotion();
                    // Clearing targetSelectActive ends target selection for every slot button,
                    // since all of them read this one field.
                    battle.targetSelectActive = 0;
                } else if (battle.counterAH == 1) {
                    battle.lastAction = 2;
                    battle.updatePlayerButtons(2);
                    button.setVisibility(View.INVISIBLE);
                    battle.updateEnemyButtons(2);
                    battle.refreshEnemyButtons();
                    battle.applySelectedAction();
                    battle.queueAction(2);
                    battle.targetSelectActive = 0;
                }
            } else {
                battle.setPhase(2);
            }
        } else if (battle.enemyAvailableFlags.get(2) == 1 && battle.targetSelectActive < 1) {
            battle.gatherTile(2);
        } else if (battle.enemyAvailableFlags.get(2) == 1 && battle.targetSelectActive == 1) {
            battle.targetIndex = 2;
            if (battle.actionCode > 0) {
                battle.usePotion();
                battle.targetSelectActive = 0;
            } else if (battle.counterAH == 1) {
                battle.lastAction = 2;
                battle.updatePlayerButtons(2);
                button.setVisibility(View.INVISIBLE);
                battle.updateEnemyButtons(2);
                battle.refreshEnemyButtons();
                battle.applySelectedAction();
                battle.queueAction(2);
                battle.targetSelectActive = 0;
            }
        }
    }
}
