/*
 * Click handler that calls addQuantity(10) on the NewPItems screen and does nothing else.
 */
package com.lanledex;

import android.view.View;

class OpenPage10Listener implements View.OnClickListener {
    final NewPItems screen;

    OpenPage10Listener(NewPItems screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        this.screen.addQuantity(10);
    }
}
