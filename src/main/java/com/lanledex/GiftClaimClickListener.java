/*
 * Handles the gift claim button by switching to the server tab. When the claim is not yet done and
 * the network is up, it disables the tab buttons, starts a background fetch of server points data
 * and begins the status animation.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.parse.ParseQuery;

class GiftClaimClickListener implements android.view.View.OnClickListener {

	final AllGifts gifts;

	GiftClaimClickListener(AllGifts allgifts) {
		gifts = allgifts;
	}

	@Override
	public void onClick(View view) {
		gifts.stopCallbacks();
		gifts.tabMode = 3;
		gifts.updateTabLocks();
		gifts.showServerTab();
		if (!gifts.claimState.getClaimStatus().equals("Done") && gifts.isNetworkConnected()) {
			((ImageButton) gifts.findViewById(R.id.rewColB)).setEnabled(false);
			((ImageButton) gifts.findViewById(R.id.giftSerB)).setEnabled(false);
			((ImageButton) gifts.findViewById(R.id.giftUpB)).setEnabled(false);
			((ImageButton) gifts.findViewById(R.id.giftDayB)).setEnabled(false);
			// The object is read by a fixed id; GiftDataCallback reports the outcome through
			// serverFetchDone.
			ParseQuery parsequery = ParseQuery.getQuery("GMDateSet");
			parsequery.getInBackground("rOfIKCAw04", new GiftDataCallback(this));
			gifts.tickerMode = 2;
			gifts.statusFrame = 0;
			((ImageView) gifts.findViewById(R.id.blgUpStatCon)).setVisibility(View.VISIBLE);
			((ImageView) gifts.findViewById(R.id.blgUpStatBar)).setVisibility(View.VISIBLE);
			((ImageView) gifts.findViewById(R.id.blgExpBoxO)).setVisibility(View.VISIBLE);
			gifts.handler.postDelayed(gifts.refreshTask, 250L);
		}
	}
}
