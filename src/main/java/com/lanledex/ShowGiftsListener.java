/*
 * Switches the gifts screen to tab mode 2, refreshes the tab locks, and then shows the update tab.
 */
package com.lanledex;

import android.view.View;

class ShowGiftsListener implements View.OnClickListener {
	final AllGifts gifts;

	ShowGiftsListener(AllGifts giftsRef){
		gifts = giftsRef;
	}

	public void onClick(View v){
		gifts.tabMode = 2;
		gifts.updateTabLocks();
		gifts.showUpdateTab();
	}
}
