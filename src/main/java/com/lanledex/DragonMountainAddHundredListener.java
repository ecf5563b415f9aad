package com.lanledex;

import android.view.View;

/**
 * Adds 100 units to the training order. unitType 1 prices the order in the attack costs, 2 in the health
 * costs; an order the stock cannot pay is stepped back.
 */
class DragonMountainAddHundredListener implements View.OnClickListener {
    final DragonMountain mountain;

    DragonMountainAddHundredListener(DragonMountain mountain) {
        this.mountain = mountain;
    }

    @Override
    public void onClick(View view) {
        mountain.changeOrder(mountain.unitQuantity + 100, "You do not have enough resources to add 100 more units!  You may still be able to add less.");
    }
}
