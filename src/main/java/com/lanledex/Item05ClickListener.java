/*
 * Records item 5 in NewPItems.selectedItem and then refreshes the buy button through
 * updateBuyButton.
 */
package com.lanledex;

import android.view.View;

class Item05ClickListener implements View.OnClickListener {
    final NewPItems items;

    Item05ClickListener(NewPItems items) {
        this.items = items;
    }

    public void onClick(View arg0) {
        items.selectedItem = 5;
        items.updateBuyButton();
    }
}
