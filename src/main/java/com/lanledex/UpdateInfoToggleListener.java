/*
 * Click handler that flips the UpdateInfo title image between two pages, using the owner's
 * resetFlag to track which page is showing.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

// Toggles the title between the two update info images.
class UpdateInfoToggleListener implements View.OnClickListener {

    final UpdateInfo owner;

    UpdateInfoToggleListener(UpdateInfo instance) {
        owner = instance;
    }

    @Override
    public void onClick(View view) {
        // A flag of 0 switches to the second image and a flag of 1 switches back to the first. Any
        // other value leaves the title as it is.
        if (owner.resetFlag == 0) {
            owner.resetFlag = 1;
            ((ImageView) owner.findViewById(R.id.PSMasterTitle)).setBackgroundResource(R.drawable.updateip2);
        } else if (owner.resetFlag == 1) {
            owner.resetFlag = 0;
            ((ImageView) owner.findViewById(R.id.PSMasterTitle)).setBackgroundResource(R.drawable.updateip1);
        }
    }
}
