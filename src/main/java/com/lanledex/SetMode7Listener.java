/*
 * Sets the selected item on the NewPItems screen to 7, then calls updateBuyButton once the new
 * selection is stored.
 */
package com.lanledex;

import android.view.View;

class SetMode7Listener implements View.OnClickListener {
    final NewPItems screen;

    SetMode7Listener(NewPItems screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        this.screen.selectedItem = 7;
        this.screen.updateBuyButton();
    }
}
