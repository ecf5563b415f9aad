/*
 * Click handler that calls addQuantity(100) on the NewPItems screen and does nothing else.
 */
package com.lanledex;

import android.view.View;

class OpenPage100Listener implements View.OnClickListener {
    final NewPItems screen;

    OpenPage100Listener(NewPItems screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        this.screen.addQuantity(100);
    }
}
