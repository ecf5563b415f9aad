package com.lanledex;

import android.view.View;

/**
 * Multiplies the training order by 100. unitType 1 prices the order in the attack costs, 2 in the health
 * costs; an order the stock cannot pay is stepped back.
 */
class DragonMountainMultiplyHundredListener implements View.OnClickListener {
    final DragonMountain mountain;

    DragonMountainMultiplyHundredListener(DragonMountain mountain) {
        this.mountain = mountain;
    }

    @Override
    public void onClick(View view) {
        mountain.changeOrder(mountain.unitQuantity * 100, "You do not have enough resources to add x100 Units!  You may still be able to add less.");
    }
}
