/*
 * Records item 6 in NewPItems.selectedItem and then refreshes the buy button through
 * updateBuyButton.
 */
package com.lanledex;

import android.view.View;

class Item06ClickListener implements View.OnClickListener {
    final NewPItems items;

    Item06ClickListener(NewPItems items) {
        this.items = items;
    }

    public void onClick(View arg0) {
        items.selectedItem = 6;
        items.updateBuyButton();
    }
}
