/*
 * Click handler that leaves WoundedUnits for BattleMain, passing the owner's position.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

// Starts BattleMain and finishes.
class WoundedUnitsBattleMainListener implements View.OnClickListener {

    final WoundedUnits owner;

    WoundedUnitsBattleMainListener(WoundedUnits instance) {
        owner = instance;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner, BattleMain.class);
        // The int position is widened to long, so the Position extra is stored as a long value.
        intent.putExtra("Position", (long) owner.position);
        owner.startActivity(intent);
        owner.finish();
    }
}
