/*
 * Records item 3 in NewPItems.selectedItem and then refreshes the buy button through
 * updateBuyButton.
 */
package com.lanledex;

import android.view.View;

class Item03ClickListener implements View.OnClickListener {
    final NewPItems items;

    Item03ClickListener(NewPItems items) {
        this.items = items;
    }

    public void onClick(View arg0) {
        items.selectedItem = 3;
        items.updateBuyButton();
    }
}
