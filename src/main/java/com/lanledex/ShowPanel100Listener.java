/*
 * Click handler that calls multiplyQuantity(100) on the NewPItems screen and does nothing else.
 */
package com.lanledex;

import android.view.View;

class ShowPanel100Listener implements View.OnClickListener {
    final NewPItems screen;

    ShowPanel100Listener(NewPItems screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        this.screen.multiplyQuantity(100);
    }
}
