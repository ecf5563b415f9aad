/*
 * Click handler that calls claimReward on the shared AllGifts screen.
 */
package com.lanledex;

import android.view.View;

class RefreshGiftsListener implements View.OnClickListener {
	final AllGifts gifts;

	RefreshGiftsListener(AllGifts giftsRef){
		gifts = giftsRef;
	}

	public void onClick(View v){
		gifts.claimReward();
	}
}
