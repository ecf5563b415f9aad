/*
 * Click handler that either refreshes the order display in place or moves on to PvPMaps, depending
 * on the owner's missingAlliance flag.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

// If missingAlliance is set, marks the button and refreshes; else opens PvPMaps.
class SelectAllianceJoinListener implements View.OnClickListener {

    final SelectAlliance owner;
    /**
     * The button whose background changes in the missingAlliance branch.
     */
    private final ImageButton button;
    private final Long position;

    SelectAllianceJoinListener(SelectAlliance instance, ImageButton button, Long position) {
        owner = instance;
        this.button = button;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // When missingAlliance is 1 the screen stays and refreshOrders runs. Any other value
        // leaves for PvPMaps and passes the Position given at construction.
        if (owner.missingAlliance == 1) {
            button.setBackgroundResource(R.drawable.intbattleb);
            owner.refreshOrders();
        } else {
            Intent intent = new Intent(owner, PvPMaps.class);
            intent.putExtra("Position", position);
            owner.startActivity(intent);
            owner.finish();
        }
    }
}
