/*
 * Accepts clicks and does nothing with them, so a view carrying it reacts to no press.
 */
package com.lanledex;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final ExploreRPlanet planet;
    NoOpClickListener(ExploreRPlanet planet) {
        this.planet = planet;
    }
    public void onClick(View v) {
        // Intentionally does nothing.
    }
}
