/*
 * Runs the skill button, testing heroClass in a fixed order: "None", then the substrings "Player",
 * "Archer", "Dryad" and "Nari", so the first match wins. "None" picks party slot 0, the way the
 * slot buttons pick 1 to 3. Player, Archer and Nari check a cost in aliveSlot3 at lastSlot (at
 * least 3, 2 and 3) and a positive attackBase at currentSlot. They then bump a counter, set
 * hitCounter and autoPhase, zero PlayerAttackPhase, ActionCountW and ActionCountX, name the skill,
 * apply it, hide the button and call enemyPowerAttack(lastSlot). Dryad opens target selection
 * instead. A failed check only sets messageView text, and an unmatched heroClass does nothing.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

class BattleSkillClick implements View.OnClickListener {
    private final ImageButton button;
    final FRandBattle battle;
    private final TextView messageView;

    BattleSkillClick(FRandBattle battle, ImageButton button, TextView messageView) {
        this.battle = battle;
        this.button = button;
        this.messageView = messageView;
    }

    @Override
    public void onClick(View v) {
        // heroClass must not be null, because equals and contains are called on it.
        if (battle.heroClass.equals("None")) {
            button.setVisibility(View.VISIBLE);
            battle.heroClass = battle.partyNames.get(0);
            battle.lastSlot = 0;
            battle.updateSkillButtons();
        } else if (battle.heroClass.contains("Player")) {
            if (battle.aliveSlot3.get(battle.lastSlot) >= 3) {
                // The target test reads attackBase at currentSlot, not lastSlot; a value of 0 or
                // below only shows the message and changes no field.
                if (battle.attackBase.get(battle.currentSlot) > 0) {
                    messageView.setText("Power Attack - x125% Damage!");
                    battle.firstHeroItemExtras.set(0, battle.firstHeroItemExtras.get(0) + 1);
                    // hitCounter is 2 here, 3 for Archer and 4 for Nari; autoPhase is 3 for Player
                    // and Nari and 2 for Archer and Dryad.
                    battle.hitCounter = 2;
                    battle.actionIndex = 1;
                    battle.PlayerAttackPhase = 0;
                    battle.ActionCountW = 0;
                    battle.ActionCountX = 0;
                    battle.autoPhase = 3;
                    battle.setAttackSkill("Power Attack");
                    battle.updatePlayerButtons(2);
                    battle.applySelectedAction();
                    button.setVisibility(View.INVISIBLE);
                    // enemyPowerAttack runs last, after applySelectedAction and the hide, and
                    // receives lastSlot, the slot whose cost was checked.
                    battle.enemyPowerAttack(battle.lastSlot);
                } else {
                    messageView.setText("Target has been defeated or is gatherable object.");
                }
            } else {
                messageView.setText("Not Enough Fatigue To Use Skill!");
            }
        } else if (battle.heroClass.contains("Archer")) {
            if (battle.aliveSlot3.get(battle.lastSlot) >= 2) {
                if (battle.attackBase.get(battle.currentSlot) > 0) {
                    messageView.setText("Energized Arrow - 110% Attack Power!");
                    battle.hitCounter = 3;
                    battle.actionIndex = 1;
                    battle.PlayerAttackPhase = 0;
                    battle.ActionCountW = 0;
                    battle.ActionCountX = 0;
                    battle.autoPhase = 2;
                    // Each skill bumps index 0 of its own list: firstHeroItemExtras for Player,
                    // partyIds here, enemyIds for Dryad and gunExtras for Nari.
                    battle.partyIds.set(0, battle.partyIds.get(0) + 1);
                    battle.setAttackSkill("Energized Arrow");
                    battle.updatePlayerButtons(2);
                    battle.applySelectedAction();
                    button.setVisibility(View.INVISIBLE);
                    battle.enemyPowerAttack(battle.lastSlot);
                } else {
                    messageView.setText("Target has been defeated or is gatherable object.");
                }
            } else {
                messageView.setText("Not Enough Mana To Use Skill!");
            }
        } else if (battle.heroClass.contains("Dryad")) {
            // Dryad cost is read from aliveSlot2 and needs at least 5. There is no target check
            // here: counterAH and targetSelectActive hand the target choice to the enemy-slot
            // buttons, which apply and queue the heal.
            if (battle.aliveSlot2.get(battle.lastSlot) >= 5) {
                messageView.setText("Heal - Heals target for 100% Attack Power!");
                battle.actionIndex = 1;
                battle.enemyIds.set(0, battle.enemyIds.get(0) + 1);
                // This is the same updateEnemyButtons(1) call the start-turn handlers make before
                // a target click.
                battle.updateEnemyButtons(1);
                battle.counterAH = 1;
                battle.PlayerAttackPhase = 0;
                battle.ActionCountW = 0;
                battle.ActionCountX = 0;
                battle.autoPhase = 2;
                battle.setAttackSkill("Heal");
                // The enemy-slot handlers test actionCode before counterAH, so a positive
                // actionCode left over from earlier makes the next target click use a potion
                // instead of the heal.
                battle.targetSelectActive = 1;
            } else {
                messageView.setText("Not Enough Mana To Use Skill!");
            }
        } else if (battle.heroClass.contains("Nari")) {
            if (battle.aliveSlot3.get(battle.lastSlot) >= 3) {
                if (battle.attackBase.get(battle.currentSlot) > 0) {
                    messageView.setText("Gun's Blazing - 150% Attack Power!");
                    battle.hitCounter = 4;
                    battle.actionIndex = 1;
                    battle.gunExtras.set(0, battle.gunExtras.get(0) + 1);
                    battle.PlayerAttackPhase = 0;
                    battle.ActionCountW = 0;
                    battle.ActionCountX = 0;
                    battle.autoPhase = 3;
                    battle.setAttackSkill("Gun's Blazing");
                    battle.updatePlayerButtons(2);
                    battle.applySelectedAction();
                    button.setVisibility(View.INVISIBLE);
                    battle.enemyPowerAttack(battle.lastSlot);
                } else {
                    messageView.setText("Target has been defeated or is gatherable object.");
                }
            } else {
                messageView.setText("Not Enough Fatigue To Use Skill!");
            }
        }
    }
}
