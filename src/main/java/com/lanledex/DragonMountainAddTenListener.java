package com.lanledex;

import android.view.View;

/**
 * Adds 10 units to the training order. unitType 1 prices the order in the attack costs, 2 in the health
 * costs; an order the stock cannot pay is stepped back.
 */
class DragonMountainAddTenListener implements View.OnClickListener {
    final DragonMountain mountain;

    DragonMountainAddTenListener(DragonMountain mountain) {
        this.mountain = mountain;
    }

    @Override
    public void onClick(View view) {
        mountain.changeOrder(mountain.unitQuantity + 10, "You do not have enough resources to add 10 more units!  You may still be able to add less.");
    }
}
