/*
 * Click handler tied to an SEncounters screen whose click does nothing; it only holds the owner
 * reference.
 */
package com.lanledex;

import android.view.View;

// Does nothing on click.
class SEncountersEmptyListener implements View.OnClickListener {

    final SEncounters owner;

    SEncountersEmptyListener(SEncounters instance) {
        owner = instance;
    }

    @Override
    public void onClick(View view) {
    }
}
