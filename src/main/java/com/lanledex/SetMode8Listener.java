/*
 * Sets the selected item on the NewPItems screen to 8, then calls updateBuyButton once the new
 * selection is stored.
 */
package com.lanledex;

import android.view.View;

class SetMode8Listener implements View.OnClickListener {
    final NewPItems screen;

    SetMode8Listener(NewPItems screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        this.screen.selectedItem = 8;
        this.screen.updateBuyButton();
    }
}
