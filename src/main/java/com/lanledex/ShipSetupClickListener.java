/*
 * When clicked, it loads fleet record 2 and encounter record 2 from the planet's game database. It
 * then overwrites all nine ship slots of the fleet record, and the encounter id, according to the
 * planet's anomaly and event types, and writes both records back. The records are kept in the
 * planet's reserveRecordH and reserveRecordI fields rather than in locals, so the planet holds the
 * changed copies after the click. The anomaly check runs before the event check, so an event match
 * replaces whatever an anomaly match wrote.
 */
package com.lanledex;

import android.view.View;

class ShipSetupClickListener implements View.OnClickListener {
    /**
     * The listener reads the type codes and the database from this planet and stores the two
     * loaded records in its fields.
     */
    final ExploreRPlanet planet;

    ShipSetupClickListener(final ExploreRPlanet planet) {
        this.planet = planet;
    }

    @Override
    public void onClick(View v) {
        // Record id 2 is fixed for both loads, and no other record is touched here.
        planet.reserveRecordH = planet.gameDb.getFleetRecord(2);
        planet.reserveRecordI = planet.gameDb.getEncounterRecord(2);
        // Only anomalyType 2 is handled here; any other nonzero code leaves the records as they
        // were read, and they are still saved unchanged below.
        if (planet.anomalyType != 0) {
            switch (planet.anomalyType) {
                // Each branch assigns all nine slots, so no ship from an earlier setup survives;
                // unused slots get "None" with count "0", and counts are stored as strings.
                case 2: planet.reserveRecordH.setShip1("Pincer Hunter");
                    planet.reserveRecordH.setShip1Count("1");
                    planet.reserveRecordH.setShip7("None");
                    planet.reserveRecordH.setShip7Count("0");
                    planet.reserveRecordH.setShip8("None");
                    planet.reserveRecordH.setShip8Count("0");
                    planet.reserveRecordH.setShip2("None");
                    planet.reserveRecordH.setShip2Count("0");
                    planet.reserveRecordH.setShip3("None");
                    planet.reserveRecordH.setShip3Count("0");
                    planet.reserveRecordH.setShip4("None");
                    planet.reserveRecordH.setShip4Count("0");
                    planet.reserveRecordH.setShip5("None");
                    planet.reserveRecordH.setShip5Count("0");
                    planet.reserveRecordH.setShip6("None");
                    planet.reserveRecordH.setShip6Count("0");
                    planet.reserveRecordH.setShip9("None");
                    planet.reserveRecordH.setShip9Count("0");
                    planet.reserveRecordI.setEncounterId("52");
            }
        }
        // Example: anomalyType 2 with eventType 1 first sets a lone Pincer Hunter with encounter
        // 52. This block then replaces it with a Mothership and two groups of 10 Scorpion
        // Fighters, with encounter 50.
        if (planet.eventType != 0) {
            switch (planet.eventType) {
                case 1 : planet.reserveRecordH.setShip1("Mothership");
                    planet.reserveRecordH.setShip1Count("1");
                    planet.reserveRecordH.setShip7("Scorpion Fighter");
                    planet.reserveRecordH.setShip7Count("10");
                    planet.reserveRecordH.setShip8("Scorpion Fighter");
                    planet.reserveRecordH.setShip8Count("10");
                    planet.reserveRecordH.setShip2("None");
                    planet.reserveRecordH.setShip2Count("0");
                    planet.reserveRecordH.setShip3("None");
                    planet.reserveRecordH.setShip3Count("0");
                    planet.reserveRecordH.setShip4("None");
                    planet.reserveRecordH.setShip4Count("0");
                    planet.reserveRecordH.setShip5("None");
                    planet.reserveRecordH.setShip5Count("0");
                    planet.reserveRecordH.setShip6("None");
                    planet.reserveRecordH.setShip6Count("0");
                    planet.reserveRecordH.setShip9("None");
                    planet.reserveRecordH.setShip9Count("0");
                    planet.reserveRecordI.setEncounterId("50");
                    break;
                case 2 : planet.reserveRecordH.setShip1("None");
                    planet.reserveRecordH.setShip1Count("0");
                    planet.reserveRecordH.setShip7("Pirate Fighter");
                    planet.reserveRecordH.setShip7Count("20");
                    planet.reserveRecordH.setShip8("Pirate Fighter 2");
                    planet.reserveRecordH.setShip8Count("20");
                    planet.reserveRecordH.setShip2("None");
                    planet.reserveRecordH.setShip2Count("0");
                    planet.reserveRecordH.setShip3("None");
                    planet.reserveRecordH.setShip3Count("0");
                    planet.reserveRecordH.setShip4("None");
                    planet.reserveRecordH.setShip4Count("0");
                    planet.reserveRecordH.setShip5("None");
                    planet.reserveRecordH.setShip5Count("0");
                    planet.reserveRecordH.setShip6("None");
                    planet.reserveRecordH.setShip6Count("0");
                    planet.reserveRecordH.setShip9("None");
                    planet.reserveRecordH.setShip9Count("0");
                    planet.reserveRecordI.setEncounterId("51");
                    break;
            }
        }
        // The encounter record is saved before the fleet record, and after each update the
        // database is closed if it is still open.
        planet.gameDb.updateEncounterRecord(planet.reserveRecordI);
        if (planet.gameDb.isOpen() ) {
            planet.gameDb.close();
        }
        // The fleet record is saved even when no case above matched.
        planet.gameDb.updateFleetRecord(planet.reserveRecordH);
        if (planet.gameDb.isOpen()) {
            planet.gameDb.close();
        }
    }
}
