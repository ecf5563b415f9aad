/*
 * Parse GetCallback used during account recovery. When the fetched object arrives, it copies ten
 * planet strings, keys "planet1" through "planet10", into the recovery's playerData. Otherwise it
 * shows an error on the given status TextView. Progress is reported only through the recovery
 * object's updateProgress field, which this callback either increments or sets to -1.
 */
package com.lanledex;

import android.widget.TextView;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

class PlanetsFetchCallback extends GetCallback {
    /**
     * Read only to reach its recovery object, which holds playerData and updateProgress.
     */
    final RecoverLoginClickListener sync;
    private final TextView statusText;

    PlanetsFetchCallback(RecoverLoginClickListener sync, TextView statusText) {
        this.sync = sync;
        this.statusText = statusText;
    }

    @Override
    public void done(ParseObject object, ParseException error) {
        // Only a missing object counts as failure, and the ParseException is not read. On failure
        // updateProgress becomes -1 instead of advancing.
        if(object == null) {
            this.sync.recovery.updateProgress = -1;
            this.statusText.setText("Error - please check your internet connection and try again.  Data may not have updated properly.  Please contact Customer Support if you still get this error.  support@mail.example");
        } else {
            // ParseObject.getString returns null for a missing key, so a planet absent from the
            // object is stored as null.
            this.sync.recovery.playerData.setPlanet1(object.getString("planet1"));
            this.sync.recovery.playerData.setPlanet2(object.getString("planet2"));
            this.sync.recovery.playerData.setPlanet3(object.getString("planet3"));
            this.sync.recovery.playerData.setPlanet4(object.getString("planet4"));
            this.sync.recovery.playerData.setPlanet5(object.getString("planet5"));
            this.sync.recovery.playerData.setPlanet6(object.getString("planet6"));
            this.sync.recovery.playerData.setPlanet7(object.getString("planet7"));
            this.sync.recovery.playerData.setPlanet8(object.getString("planet8"));
            this.sync.recovery.playerData.setPlanet9(object.getString("planet9"));
            this.sync.recovery.playerData.setPlanet10(object.getString("planet10"));
            // updateProgress rises by one only after all ten planet fields are set.
            this.sync.recovery.updateProgress++;
        }

    }
}
