/*
 * Click handler that calls setMaxQuantity on the NewPItems screen; it keeps no state of its own.
 */
package com.lanledex;

import android.view.View;

class ShowDefaultPanelListener implements View.OnClickListener {
    final NewPItems screen;

    ShowDefaultPanelListener(NewPItems screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        this.screen.setMaxQuantity();
    }
}
