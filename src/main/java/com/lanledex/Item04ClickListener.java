/*
 * Records item 4 in NewPItems.selectedItem and then refreshes the buy button through
 * updateBuyButton.
 */
package com.lanledex;

import android.view.View;

class Item04ClickListener implements View.OnClickListener {
    final NewPItems items;

    Item04ClickListener(NewPItems items) {
        this.items = items;
    }

    public void onClick(View arg0) {
        items.selectedItem = 4;
        items.updateBuyButton();
    }
}
