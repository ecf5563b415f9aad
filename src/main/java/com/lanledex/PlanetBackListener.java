/*
 * Returns from the planet screen to Explore. It passes the planet's position as a long extra named
 * Position and finishes this activity so it leaves the back stack.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class PlanetBackListener implements View.OnClickListener {
    final ExploreRPlanet planet;

    PlanetBackListener(ExploreRPlanet planet) {
        this.planet = planet;
    }

    public void onClick(View v) {
        Intent oBL = new Intent(planet, Explore.class);
        oBL.putExtra("Position", (long) planet.position);
        planet.startActivity(oBL);
        planet.finish();
    }
}
