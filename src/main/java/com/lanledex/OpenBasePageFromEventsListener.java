/*
 * Click handler that moves from Events to BasePage. It passes the position as the boxed Long extra
 * "Position", then finishes Events after starting the new screen.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class OpenBasePageFromEventsListener implements View.OnClickListener {

    final Events events;
    private final Long position;

    OpenBasePageFromEventsListener(Events events, Long position) {
        this.events = events;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(events, BasePage.class);
        intent.putExtra("Position", position);
        events.startActivity(intent);
        events.finish();
    }
}
