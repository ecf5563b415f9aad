/*
 * Click handler that moves from Events to specPurchases. It passes the position as the boxed Long
 * extra "Position", then finishes Events after starting the new screen.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class OpenSpecPurchasesListener implements View.OnClickListener {

    final Events events;
    private final Long position;

    OpenSpecPurchasesListener(Events events, Long position) {
        this.events = events;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(events, specPurchases.class);
        intent.putExtra("Position", position);
        events.startActivity(intent);
        events.finish();
    }
}
