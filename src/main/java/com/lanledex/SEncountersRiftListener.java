/*
 * Click handler that opens InariRiftQuest with the encounter's position and closes SEncounters.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

// Starts InariRiftQuest and finishes.
class SEncountersRiftListener implements View.OnClickListener {

    final SEncounters owner;

    SEncountersRiftListener(SEncounters instance) {
        owner = instance;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner, InariRiftQuest.class);
        // The int position is widened to long, so the extra is stored as a long value.
        intent.putExtra("Position", (long) owner.position);
        owner.startActivity(intent);
        owner.finish();
    }
}
