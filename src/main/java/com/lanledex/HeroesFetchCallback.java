/*
 * Fills the shared recovery's player data from a fetched hero object and reports the outcome
 * through that recovery's updateProgress counter, which the sync listener holds. A fetched object
 * advances the counter by one after all ten hero strings are copied; a null object sets it to -1
 * and shows an error on the status text instead.
 */
package com.lanledex;

import android.widget.TextView;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

/**
 * Copies hero1 through hero10 from the fetched PlayerHeroes object into the recovery player data,
 * then moves the recovery forward one step.
 */
class HeroesFetchCallback extends GetCallback {
    final RecoverLoginClickListener sync;
    private final TextView statusText;

    HeroesFetchCallback(RecoverLoginClickListener sync, TextView statusText) {
        this.sync = sync;
        this.statusText = statusText;
    }

    @Override
    public void done(ParseObject object, ParseException error) {
        // Only a null object counts as failure; the error argument is not read.
        if(object == null) {
            this.sync.recovery.updateProgress = -1;
            this.statusText.setText("Error - please check your internet connection and try again.  Data may not have updated properly.  Please contact Customer Support if you still get this error.  support@mail.example");
        } else {
            this.sync.recovery.playerData.setHero1(object.getString("hero1"));
            this.sync.recovery.playerData.setHero2(object.getString("hero2"));
            this.sync.recovery.playerData.setHero3(object.getString("hero3"));
            this.sync.recovery.playerData.setHero4(object.getString("hero4"));
            this.sync.recovery.playerData.setHero5(object.getString("hero5"));
            this.sync.recovery.playerData.setHero6(object.getString("hero6"));
            this.sync.recovery.playerData.setHero7(object.getString("hero7"));
            this.sync.recovery.playerData.setHero8(object.getString("hero8"));
            this.sync.recovery.playerData.setHero9(object.getString("hero9"));
            this.sync.recovery.playerData.setHero10(object.getString("hero10"));
            // Incremented last, so the step counts only once every hero field is set.
            this.sync.recovery.updateProgress++;
        }
    }
}
