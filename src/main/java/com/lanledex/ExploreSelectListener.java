package com.lanledex;

import android.view.View;

class ExploreSelectListener implements View.OnClickListener {
    final ExploreRPlanet planet;

    ExploreSelectListener(ExploreRPlanet planet) {
        this.planet = planet;
    }

    public void onClick(View v) {
        // Diplomacy resolves only for encounter category 2 on sector types 1, 5, 7 or 8. diplomacyResolved
        // 1 then sends the result click back to Explore.
        if (planet.encounterCategory == 2 && (planet.sectorType == 1 || planet.sectorType == 5 || planet.sectorType == 7 || planet.sectorType == 8)) {
            planet.resolveDiplomacy();
            planet.diplomacyResolved = 1;
        }
        planet.hideEncounterButton(1);
    }
}
