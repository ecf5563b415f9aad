/*
 * Selects slot 3. It shows the selector button and calls resetBorders before applying cfgselected
 * to aU3Bord. It then sets selectedSlot to 3 and reads the slot's unit type.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

class AttackConfigSlot3Click implements View.OnClickListener {
    final attackConfig config;
    private final ImageButton button;

    AttackConfigSlot3Click(attackConfig owner, ImageButton selectorButton) {
        config = owner;
        button = selectorButton;
    }

    @Override
    public void onClick(View v) {
        config.setTrainingPanel(2);
        button.setVisibility(View.VISIBLE);
        config.resetBorders();
        ((ImageView) config.findViewById(R.id.aU3Bord)).setBackgroundResource(R.drawable.cfgselected);
        config.setSelectorVisible(1);
        config.selectedSlot = 3;

        // With queueType 1 the type comes from getAttackSlot3Type, and with 2 from
        // getDefenseSlot3Type. Other values leave selectedUnitType as it was.
        if (config.queueType == 1) {
            config.selectedUnitType = config.b1.getAttackSlot3Type();
        } else if (config.queueType == 2) {
            config.selectedUnitType = config.b2.getDefenseSlot3Type();
        }
    }
}
