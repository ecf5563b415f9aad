/*
 * Click handler that opens FRandBattle with the encounter's slot, position and stage, then closes
 * SEncounters.
 */
package com.lanledex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

// Starts FRandBattle with slot, position and battle type extras.
class SEncountersFightListener implements View.OnClickListener {

    final SEncounters owner;

    SEncountersFightListener(SEncounters instance) {
        owner = instance;
    }

    @Override
    public void onClick(View view) {
        // All three values go in as int extras under the keys Slot, Position and BType, and BType
        // takes the owner's stage.
        Bundle bundle = new Bundle();
        Intent intent = new Intent(owner, FRandBattle.class);
        bundle.putInt("Slot", owner.slot);
        bundle.putInt("Position", owner.position);
        bundle.putInt("BType", owner.stage);
        intent.putExtras(bundle);
        owner.startActivity(intent);
        // Finishing takes SEncounters off the back stack.
        owner.finish();
    }
}
