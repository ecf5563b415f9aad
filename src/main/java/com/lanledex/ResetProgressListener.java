/*
 * Zeroes the purchase counters on NewPItems (total cost, buy step and selected quantity), then
 * sets purchase dialog 2 and calls updateBuyButton after the counters are cleared.
 */
package com.lanledex;

import android.view.View;

class ResetProgressListener implements View.OnClickListener {
    final NewPItems screen;

    ResetProgressListener(NewPItems screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        this.screen.totalCost = 0;
        this.screen.buyStep = 0;
        this.screen.selectedQuantity = 0;
        this.screen.setPurchaseDialog(2);
        this.screen.updateBuyButton();
    }
}
