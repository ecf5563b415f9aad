/*
 * Click handler that recomputes the three stat totals of one territory record as base plus extra
 * and writes that record back through the owner's database. Which record is used depends on who
 * holds the base territory.
 */
package com.lanledex;

import android.view.View;

// Adds the bonus values into the totals of the record matching the owner, saves it and closes the database.
class SEncountersPlayerAttackListener implements View.OnClickListener {

    final SEncounters owner;

    SEncountersPlayerAttackListener(SEncounters instance) {
        owner = instance;
    }

    @Override
    public void onClick(View view) {
        // A Player-owned base updates extraTerritory through updatePlayer. Otherwise only a base
        // whose leader name matches the literal below updates mapTerritory, and any other base
        // changes nothing.
        if (owner.baseTerritory.getOwnerType().equals("Player")) {
            // Each total is replaced, not added to: base 40 and extra 15 give a total of 55
            // however often this runs.
            owner.extraTerritory.setPrimaryTotal(owner.extraTerritory.getPrimaryBase() + owner.extraTerritory.getPrimaryExtra());
            owner.extraTerritory.setSecondaryTotal(owner.extraTerritory.getSecondaryBase() + owner.extraTerritory.getSecondaryExtra());
            owner.extraTerritory.setTertiaryTotal(owner.extraTerritory.getTertiaryBase() + owner.extraTerritory.getTertiaryExtra());
            owner.database.updatePlayer(owner.extraTerritory);
            owner.closeDatabase();
        } else if (owner.baseTerritory.getLeaderName().equals("Capt. Archer")) {
            owner.mapTerritory.setPrimaryTotal(owner.mapTerritory.getPrimaryBase() + owner.mapTerritory.getPrimaryExtra());
            owner.mapTerritory.setSecondaryTotal(owner.mapTerritory.getSecondaryBase() + owner.mapTerritory.getSecondaryExtra());
            owner.mapTerritory.setTertiaryTotal(owner.mapTerritory.getTertiaryBase() + owner.mapTerritory.getTertiaryExtra());
            owner.database.updateTerritory(owner.mapTerritory, 1);
            owner.closeDatabase();
        }
    }
}
