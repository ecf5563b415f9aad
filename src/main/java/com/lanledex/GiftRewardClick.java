/*
 * Opens GMRewards for one gift. The Long position given at construction is stored under the extra
 * key "Position", then finish closes the AllGifts activity that started GMRewards.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class GiftRewardClick implements View.OnClickListener {
    final AllGifts gifts;
    private final Long position;

    GiftRewardClick(AllGifts owner, Long position) {
        gifts = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent viewRewards = new Intent(gifts, GMRewards.class);
        viewRewards.putExtra("Position", position);
        gifts.startActivity(viewRewards);
        gifts.finish();
    }
}
