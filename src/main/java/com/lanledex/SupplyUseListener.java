/*
 * Writes this planet's name into the stored planet memory for position, in the field chosen by
 * recordSlot. It then saves that memory and hides encounter button 2. recordSlot values 2 through
 * 10 map to setPlanet2 through setPlanet10, and any other value saves the memory unchanged.
 */
package com.lanledex;

import android.view.View;

class SupplyUseListener implements View.OnClickListener {
    final ExploreRPlanet planet;

    SupplyUseListener(ExploreRPlanet planet) {
        this.planet = planet;
    }

    public void onClick(View v) {
        // The planet memory is re-read from gameDb on every press, so the name is written onto the
        // stored state as it is now.
        planet.planetMemory = planet.gameDb.getPlanet(planet.position);
        if (planet.recordSlot == 2) {
            planet.planetMemory.setPlanet2(planet.planetName);
        } else if (planet.recordSlot == 3) {
            planet.planetMemory.setPlanet3(planet.planetName);
        } else if (planet.recordSlot == 4) {
            planet.planetMemory.setPlanet4(planet.planetName);
        } else if (planet.recordSlot == 5) {
            planet.planetMemory.setPlanet5(planet.planetName);
        } else if (planet.recordSlot == 6) {
            planet.planetMemory.setPlanet6(planet.planetName);
        } else if (planet.recordSlot == 7) {
            planet.planetMemory.setPlanet7(planet.planetName);
        } else if (planet.recordSlot == 8) {
            planet.planetMemory.setPlanet8(planet.planetName);
        } else if (planet.recordSlot == 9) {
            planet.planetMemory.setPlanet9(planet.planetName);
        } else if (planet.recordSlot == 10) {
            planet.planetMemory.setPlanet10(planet.planetName);
        }
        planet.gameDb.savePlanet(planet.planetMemory);
        // The database is closed after the save only if it reports open.
        if
                (planet.gameDb.isOpen()) {
            planet.gameDb.close();
        }
        // Encounter button 2 is hidden whichever recordSlot was used.
        planet.hideEncounterButton(2);
    }
}
