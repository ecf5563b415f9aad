package com.lanledex;

import android.widget.TextView;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

/**
 * Parse fetch callback that copies one unit row into page.unitRecord as strings. The row holds
 * twenty names (unitN), twenty levels (unitNlv) and quantities (uqtyN) for N from 1 to 20.
 */
class UnitDataCallback2 extends GetCallback {
    final UnitDataLoader callbackOwner;
    private final TextView statusView;

    UnitDataCallback2(UnitDataLoader callbackOwner, TextView statusView) {
        this.callbackOwner = callbackOwner;
        this.statusView = statusView;
    }

    /**
     * e is never read. Success or failure is judged by object alone.
     */
    public void done(ParseObject object, ParseException e) {

        // A null object counts as a failed fetch. loadAttempts is set to -1 instead of counted,
        // and the status text tells the player the data may be stale.
        if (object == null) {
            callbackOwner.page.loadAttempts = -1;
            statusView.setText("Error - please check your internet connection and try again.  Data may not have updated properly.  Please contact Customer Support if you still get this error.  support@gamestudio.example");
        } else {
            // The field order does not matter; each setter takes the column of the same number.
            callbackOwner.page.unitRecord.setUnit1(object.getString("unit1"));
            callbackOwner.page.unitRecord.setUnit2(object.getString("unit2"));
            callbackOwner.page.unitRecord.setUnit3(object.getString("unit3"));
            callbackOwner.page.unitRecord.setUnit4(object.getString("unit4"));
            callbackOwner.page.unitRecord.setUnit5(object.getString("unit5"));
            callbackOwner.page.unitRecord.setUnit6(object.getString("unit6"));
            callbackOwner.page.unitRecord.setUnit7(object.getString("unit7"));
            callbackOwner.page.unitRecord.setUnit8(object.getString("unit8"));
            callbackOwner.page.unitRecord.setUnit9(object.getString("unit9"));
            callbackOwner.page.unitRecord.setUnit10(object.getString("unit10"));
            callbackOwner.page.unitRecord.setUnit11(object.getString("unit11"));
            callbackOwner.page.unitRecord.setUnit12(object.getString("unit12"));
            callbackOwner.page.unitRecord.setUnit13(object.getString("unit13"));
            callbackOwner.page.unitRecord.setUnit14(object.getString("unit14"));
            callbackOwner.page.unitRecord.setUnit15(object.getString("unit15"));
            callbackOwner.page.unitRecord.setUnit16(object.getString("unit16"));
            callbackOwner.page.unitRecord.setUnit17(object.getString("unit17"));
            callbackOwner.page.unitRecord.setUnit18(object.getString("unit18"));
            callbackOwner.page.unitRecord.setUnit19(object.getString("unit19"));
            callbackOwner.page.unitRecord.setUnit20(object.getString("unit20"));
            callbackOwner.page.unitRecord.setUnit1Level(object.getString("unit1lv"));
            callbackOwner.page.unitRecord.setUnit2Level(object.getString("unit2lv"));
            callbackOwner.page.unitRecord.setUnit3Level(object.getString("unit3lv"));
            callbackOwner.page.unitRecord.setUnit4Level(object.getString("unit4lv"));
            callbackOwner.page.unitRecord.setUnit5Level(object.getString("unit5lv"));
            callbackOwner.page.unitRecord.setUnit6Level(object.getString("unit6lv"));
            callbackOwner.page.unitRecord.setUnit7Level(object.getString("unit7lv"));
            callbackOwner.page.unitRecord.setUnit8Level(object.getString("unit8lv"));
            callbackOwner.page.unitRecord.setUnit9Level(object.getString("unit9lv"));
            callbackOwner.page.unitRecord.setUnit10Level(object.getString("unit10lv"));
            callbackOwner.page.unitRecord.setUnit11Level(object.getString("unit11lv"));
            callbackOwner.page.unitRecord.setUnit12Level(object.getString("unit12lv"));
            callbackOwner.page.unitRecord.setUnit13Level(object.getString("unit13lv"));
            callbackOwner.page.unitRecord.setUnit14Level(object.getString("unit14lv"));
            callbackOwner.page.unitRecord.setUnit15Level(object.getString("unit15lv"));
            callbackOwner.page.unitRecord.setUnit16Level(object.getString("unit16lv"));
            callbackOwner.page.unitRecord.setUnit17Level(object.getString("unit17lv"));
            callbackOwner.page.unitRecord.setUnit18Level(object.getString("unit18lv"));
            callbackOwner.page.unitRecord.setUnit19Level(object.getString("unit19lv"));
            callbackOwner.page.unitRecord.setUnit20Level(object.getString("unit20lv"));
            callbackOwner.page.unitRecord.setUnitQty1(object.getString("uqty1"));
            callbackOwner.page.unitRecord.setUnitQty2(object.getString("uqty2"));
            callbackOwner.page.unitRecord.setUnitQty3(object.getString("uqty3"));
            callbackOwner.page.unitRecord.setUnitQty4(object.getString("uqty4"));
            callbackOwner.page.unitRecord.setUnitQty5(object.getString("uqty5"));
            callbackOwner.page.unitRecord.setUnitQty6(object.getString("uqty6"));
            callbackOwner.page.unitRecord.setUnitQty7(object.getString("uqty7"));
            callbackOwner.page.unitRecord.setUnitQty8(object.getString("uqty8"));
            callbackOwner.page.unitRecord.setUnitQty9(object.getString("uqty9"));
            callbackOwner.page.unitRecord.setUnitQty10(object.getString("uqty10"));
            callbackOwner.page.unitRecord.setUnitQty11(object.getString("uqty11"));
            callbackOwner.page.unitRecord.setUnitQty12(object.getString("uqty12"));
            callbackOwner.page.unitRecord.setUnitQty13(object.getString("uqty13"));
            callbackOwner.page.unitRecord.setUnitQty14(object.getString("uqty14"));
            callbackOwner.page.unitRecord.setUnitQty15(object.getString("uqty15"));
            callbackOwner.page.unitRecord.setUnitQty16(object.getString("uqty16"));
            callbackOwner.page.unitRecord.setUnitQty17(object.getString("uqty17"));
            callbackOwner.page.unitRecord.setUnitQty18(object.getString("uqty18"));
            callbackOwner.page.unitRecord.setUnitQty19(object.getString("uqty19"));
            // Quantity 20 is always written as "0", whatever uqty20 holds on the server.
            callbackOwner.page.unitRecord.setUnitQty20("0");
            // Only a successful fetch adds one to loadAttempts.
            callbackOwner.page.loadAttempts++;
        }
    }
}
