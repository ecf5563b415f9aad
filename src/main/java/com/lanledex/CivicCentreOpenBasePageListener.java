/*
 * Click handler that opens BasePage with the position under the key Position, then finishes the
 * civic centre screen.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class CivicCentreOpenBasePageListener implements View.OnClickListener {
    final CivicCentre centre;
    private final Long position;

    CivicCentreOpenBasePageListener(CivicCentre centre, Long position) {
        this.centre = centre;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(centre, BasePage.class);
        // Sent as a Long extra, so BasePage must read it as a long.
        intent.putExtra("Position", (Long) position);
        centre.startActivity(intent);
        centre.finish();
    }
}
