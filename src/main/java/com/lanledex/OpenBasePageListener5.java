/*
 * Click handler that opens BasePage from the gifts screen, with the stored Long position as the
 * Position extra, and then finishes the gifts screen.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class OpenBasePageListener5 implements View.OnClickListener {
	final AllGifts gifts;
	private final Long position;

	OpenBasePageListener5(AllGifts giftsRef, Long pos){
		gifts = giftsRef;
		position = pos;
	}

	public void onClick(View v){
		final Intent baseScreen = new Intent(gifts, BasePage.class);
		baseScreen.putExtra("Position", position);
		gifts.startActivity(baseScreen);
		gifts.finish();
	}
}
