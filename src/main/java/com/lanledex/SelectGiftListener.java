/*
 * Switches the gifts screen to tab mode 1, refreshes the tab locks, and shows the daily tab for
 * the current day, whose getDailyDay string must parse as an integer.
 */
package com.lanledex;

import android.view.View;

class SelectGiftListener implements View.OnClickListener {
	final AllGifts gifts;

	SelectGiftListener(AllGifts giftsRef){
		gifts = giftsRef;
	}

	public void onClick(View v){
		gifts.tabMode = 1;
		gifts.updateTabLocks();
		gifts.showDailyTab(Integer.parseInt(gifts.currentDay.getDailyDay()));
	}
}
