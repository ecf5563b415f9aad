/*
 * Records item 2 in NewPItems.selectedItem and then refreshes the buy button through
 * updateBuyButton.
 */
package com.lanledex;

import android.view.View;

class Item02ClickListener implements View.OnClickListener {
    final NewPItems items;

    Item02ClickListener(NewPItems items) {
        this.items = items;
    }

    public void onClick(View arg0) {
        items.selectedItem = 2;
        items.updateBuyButton();
    }
}
