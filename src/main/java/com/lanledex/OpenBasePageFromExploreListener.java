/*
 * Click handler that moves from Explore to BasePage. It passes the position as the boxed Long
 * extra "Position", then finishes Explore after starting the new screen.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class OpenBasePageFromExploreListener implements View.OnClickListener {

    final Explore explore;
    private final Long position;

    OpenBasePageFromExploreListener(Explore explore, Long position) {
        this.explore = explore;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(explore, BasePage.class);
        intent.putExtra("Position", position);
        explore.startActivity(intent);
        explore.finish();
    }
}
