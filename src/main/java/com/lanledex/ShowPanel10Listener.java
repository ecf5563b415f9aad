/*
 * Click handler that calls multiplyQuantity(10) on the NewPItems screen and does nothing else.
 */
package com.lanledex;

import android.view.View;

class ShowPanel10Listener implements View.OnClickListener {
    final NewPItems screen;

    ShowPanel10Listener(NewPItems screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        this.screen.multiplyQuantity(10);
    }
}
