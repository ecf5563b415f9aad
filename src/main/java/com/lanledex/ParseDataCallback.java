/*
 * Parse GetCallback for RecoverLoginClickListener's recovery flow. When the fetched object
 * arrives, it copies the twenty string fields extra1 to extra20 into owner.recovery.unitData and
 * advances the shared owner.recovery.updateProgress counter. When the object is null, it marks the
 * load as failed and writes an error message into statusView. The branch is chosen only by whether
 * the object is null.
 */
package com.lanledex;

import android.widget.TextView;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

class ParseDataCallback extends GetCallback {

    final RecoverLoginClickListener owner;
    /**
     * This view receives the error message; a successful load leaves its text unchanged.
     */
    private final TextView statusView;

    ParseDataCallback(RecoverLoginClickListener owner, TextView statusView) {
        this.owner = owner;
        this.statusView = statusView;
    }

    @Override
    public void done(ParseObject object, ParseException e) {
        if (object == null) {
            // -1 marks the load as failed
            owner.recovery.updateProgress = -1;
            statusView.setText("Error - please check your internet connection and try again.  Data may not have updated " +
                    "properly.  Please contact Customer Support if you still get this error.  support@studio.example");
        } else {
            // Each server key maps to the setter with the same number, so adding a field needs
            // both a key here and a matching setter on unitData.
            owner.recovery.unitData.setExtra1(object.getString("extra1"));
            owner.recovery.unitData.setExtra2(object.getString("extra2"));
            owner.recovery.unitData.setExtra3(object.getString("extra3"));
            owner.recovery.unitData.setExtra4(object.getString("extra4"));
            owner.recovery.unitData.setExtra5(object.getString("extra5"));
            owner.recovery.unitData.setExtra6(object.getString("extra6"));
            owner.recovery.unitData.setExtra7(object.getString("extra7"));
            owner.recovery.unitData.setExtra8(object.getString("extra8"));
            owner.recovery.unitData.setExtra9(object.getString("extra9"));
            owner.recovery.unitData.setExtra10(object.getString("extra10"));
            owner.recovery.unitData.setExtra11(object.getString("extra11"));
            owner.recovery.unitData.setExtra12(object.getString("extra12"));
            owner.recovery.unitData.setExtra13(object.getString("extra13"));
            owner.recovery.unitData.setExtra14(object.getString("extra14"));
            owner.recovery.unitData.setExtra15(object.getString("extra15"));
            owner.recovery.unitData.setExtra16(object.getString("extra16"));
            owner.recovery.unitData.setExtra17(object.getString("extra17"));
            owner.recovery.unitData.setExtra18(object.getString("extra18"));
            owner.recovery.unitData.setExtra19(object.getString("extra19"));
            owner.recovery.unitData.setExtra20(object.getString("extra20"));
            // The counter moves only after all twenty setters have run, so its change marks a
            // fully filled unitData. Starting from 0, one success gives 1.
            owner.recovery.updateProgress++;
        }
    }
}
