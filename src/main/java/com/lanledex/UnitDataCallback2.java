/*
 * Handles a Parse fetch result for a RecoverLoginClickListener. A returned object has its unit
 * names, levels and quantities written into recovery.unitRecord through its setters, and
 * recovery.updateProgress rises by one. A null object sets updateProgress to -1 and puts an error
 * message in statusView. The record is changed in memory only; no database call is made here.
 */
package com.lanledex;

import android.widget.TextView;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

/**
 * Parse fetch callback that copies one unit row into recovery.unitRecord as strings. The row holds
 * twenty names (unitN), twenty levels (unitNlv) and quantities (uqtyN) for N from 1 to 20.
 */
class UnitDataCallback2 extends GetCallback {
    /**
     * Owner whose recovery object holds unitRecord and updateProgress; both are reached through
     * this field on each access, so other holders of the same recovery object see the changes.
     */
    final RecoverLoginClickListener callbackOwner;
    /**
     * Label that receives the error message on a failed fetch; it is not touched on success.
     */
    private final TextView statusView;

    /**
     * Both references are stored as given; a null owner makes done throw NullPointerException on
     * either branch.
     */
    UnitDataCallback2(RecoverLoginClickListener callbackOwner, TextView statusView) {
        this.callbackOwner = callbackOwner;
        this.statusView = statusView;
    }

    /**
     * Success or failure is judged from object alone; the ParseException argument is not read.
     */
    public void done(ParseObject object, ParseException e) {

        // A null object counts as a failed fetch. updateProgress is set to -1 instead of counted,
        // and the status text tells the player the data may be stale.
        if (object == null) {
            // A later successful callback adds one to this -1, giving 0, so the failure value
            // lasts only until the next success.
            callbackOwner.recovery.updateProgress = -1;
            // Android views may only be changed from the thread that created them, so this
            // callback must be delivered on that thread.
            statusView.setText("Error - please check your internet connection and try again.  Data may not have updated properly.  Please contact Customer Support if you still get this error.  support@gamestudio.example");
        } else {
            // Names come first, keys unit1 to unit20, stored as the strings getString returns,
            // with no parsing.
            callbackOwner.recovery.unitRecord.setUnit1(object.getString("unit1"));
            callbackOwner.recovery.unitRecord.setUnit2(object.getString("unit2"));
            callbackOwner.recovery.unitRecord.setUnit3(object.getString("unit3"));
            callbackOwner.recovery.unitRecord.setUnit4(object.getString("unit4"));
            callbackOwner.recovery.unitRecord.setUnit5(object.getString("unit5"));
            callbackOwner.recovery.unitRecord.setUnit6(object.getString("unit6"));
            callbackOwner.recovery.unitRecord.setUnit7(object.getString("unit7"));
            callbackOwner.recovery.unitRecord.setUnit8(object.getString("unit8"));
            callbackOwner.recovery.unitRecord.setUnit9(object.getString("unit9"));
            callbackOwner.recovery.unitRecord.setUnit10(object.getString("unit10"));
            callbackOwner.recovery.unitRecord.setUnit11(object.getString("unit11"));
            callbackOwner.recovery.unitRecord.setUnit12(object.getString("unit12"));
            callbackOwner.recovery.unitRecord.setUnit13(object.getString("unit13"));
            callbackOwner.recovery.unitRecord.setUnit14(object.getString("unit14"));
            callbackOwner.recovery.unitRecord.setUnit15(object.getString("unit15"));
            callbackOwner.recovery.unitRecord.setUnit16(object.getString("unit16"));
            callbackOwner.recovery.unitRecord.setUnit17(object.getString("unit17"));
            callbackOwner.recovery.unitRecord.setUnit18(object.getString("unit18"));
            callbackOwner.recovery.unitRecord.setUnit19(object.getString("unit19"));
            callbackOwner.recovery.unitRecord.setUnit20(object.getString("unit20"));
            // Levels use keys of the form unitNlv and go to the matching setUnitNLevel setter; the
            // values stay strings here.
            callbackOwner.recovery.unitRecord.setUnit1Level(object.getString("unit1lv"));
            callbackOwner.recovery.unitRecord.setUnit2Level(object.getString("unit2lv"));
            callbackOwner.recovery.unitRecord.setUnit3Level(object.getString("unit3lv"));
            callbackOwner.recovery.unitRecord.setUnit4Level(object.getString("unit4lv"));
            callbackOwner.recovery.unitRecord.setUnit5Level(object.getString("unit5lv"));
            callbackOwner.recovery.unitRecord.setUnit6Level(object.getString("unit6lv"));
            callbackOwner.recovery.unitRecord.setUnit7Level(object.getString("unit7lv"));
            callbackOwner.recovery.unitRecord.setUnit8Level(object.getString("unit8lv"));
            callbackOwner.recovery.unitRecord.setUnit9Level(object.getString("unit9lv"));
            callbackOwner.recovery.unitRecord.setUnit10Level(object.getString("unit10lv"));
            callbackOwner.recovery.unitRecord.setUnit11Level(object.getString("unit11lv"));
            callbackOwner.recovery.unitRecord.setUnit12Level(object.getString("unit12lv"));
            callbackOwner.recovery.unitRecord.setUnit13Level(object.getString("unit13lv"));
            callbackOwner.recovery.unitRecord.setUnit14Level(object.getString("unit14lv"));
            callbackOwner.recovery.unitRecord.setUnit15Level(object.getString("unit15lv"));
            callbackOwner.recovery.unitRecord.setUnit16Level(object.getString("unit16lv"));
            callbackOwner.recovery.unitRecord.setUnit17Level(object.getString("unit17lv"));
            callbackOwner.recovery.unitRecord.setUnit18Level(object.getString("unit18lv"));
            callbackOwner.recovery.unitRecord.setUnit19Level(object.getString("unit19lv"));
            callbackOwner.recovery.unitRecord.setUnit20Level(object.getString("unit20lv"));
            // Quantities use keys of the form uqtyN and go to the matching setUnitQtyN setter.
            callbackOwner.recovery.unitRecord.setUnitQty1(object.getString("uqty1"));
            callbackOwner.recovery.unitRecord.setUnitQty2(object.getString("uqty2"));
            callbackOwner.recovery.unitRecord.setUnitQty3(object.getString("uqty3"));
            callbackOwner.recovery.unitRecord.setUnitQty4(object.getString("uqty4"));
            callbackOwner.recovery.unitRecord.setUnitQty5(object.getString("uqty5"));
            callbackOwner.recovery.unitRecord.setUnitQty6(object.getString("uqty6"));
            callbackOwner.recovery.unitRecord.setUnitQty7(object.getString("uqty7"));
            callbackOwner.recovery.unitRecord.setUnitQty8(object.getString("uqty8"));
            callbackOwner.recovery.unitRecord.setUnitQty9(object.getString("uqty9"));
            callbackOwner.recovery.unitRecord.setUnitQty10(object.getString("uqty10"));
            callbackOwner.recovery.unitRecord.setUnitQty11(object.getString("uqty11"));
            callbackOwner.recovery.unitRecord.setUnitQty12(object.getString("uqty12"));
            callbackOwner.recovery.unitRecord.setUnitQty13(object.getString("uqty13"));
            callbackOwner.recovery.unitRecord.setUnitQty14(object.getString("uqty14"));
            callbackOwner.recovery.unitRecord.setUnitQty15(object.getString("uqty15"));
            callbackOwner.recovery.unitRecord.setUnitQty16(object.getString("uqty16"));
            callbackOwner.recovery.unitRecord.setUnitQty17(object.getString("uqty17"));
            callbackOwner.recovery.unitRecord.setUnitQty18(object.getString("uqty18"));
            callbackOwner.recovery.unitRecord.setUnitQty19(object.getString("uqty19"));
            callbackOwner.recovery.unitRecord.setUnitQty20("0");
            // Only a successful fetch adds one to updateProgress.
            callbackOwner.recovery.updateProgress++;
        }
    }
}
