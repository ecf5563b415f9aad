/*
 * Receives the result of a Parse object fetch and copies its hero and unit fields, as strings,
 * into the recovery's playerData. On success, each setter takes the value stored under the
 * lower-case key of the same name, and recovery.updateProgress is then incremented as a completion
 * count. On failure, an error message is written to statusText. The callback holds only the
 * loader, through which it reaches the recovery, and that status view.
 */
package com.lanledex;

import android.widget.TextView;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

class HeroDataCallback extends GetCallback {
    /**
     * Only the failure branch writes to this view, so a success leaves its earlier text in place.
     */
    private final TextView statusText;
    /**
     * Only its recovery field is used, to reach playerData and updateProgress.
     */
    final RecoverLoginClickListener loader;

    HeroDataCallback(RecoverLoginClickListener loader, TextView statusText) {
        this.loader = loader;
        this.statusText = statusText;
    }

    @Override
    public void done(ParseObject object, ParseException e) {
        // A null object counts as failure whatever e holds. updateProgress is overwritten with -1
        // rather than left unchanged. Because success only increments, a later success brings it
        // back to 0, not to its earlier count.
        if (object == null) {
            loader.recovery.updateProgress = -1;
            // The message is fixed text; the contents of e are neither shown nor recorded.
            statusText.setText("Error - please check your internet connection and try again.  Data may not have updated properly.  Please contact Customer Support if you still get this error.  support@mail.example");
        } else {
            // ParseObject.getString returns null for a missing or non-string key, so any of these
            // setters may receive null.
            loader.recovery.playerData.setDhero(object.getString("dhero"));
            loader.recovery.playerData.setDheroQty(object.getString("dheroqty"));
            loader.recovery.playerData.setDunit1(object.getString("dunit1"));
            loader.recovery.playerData.setDunit1Qty(object.getString("dunit1qty"));
            loader.recovery.playerData.setDunit2(object.getString("dunit2"));
            loader.recovery.playerData.setDunit2Qty(object.getString("dunit2qty"));
            loader.recovery.playerData.setDunit3(object.getString("dunit3"));
            loader.recovery.playerData.setDunit3Qty(object.getString("dunit3qty"));
            loader.recovery.playerData.setDunit4(object.getString("dunit4"));
            loader.recovery.playerData.setDunit4Qty(object.getString("dunit4qty"));
            loader.recovery.playerData.setDunit5(object.getString("dunit5"));
            loader.recovery.playerData.setDunit5Qty(object.getString("dunit5qty"));
            loader.recovery.playerData.setDunit6(object.getString("dunit6"));
            loader.recovery.playerData.setDunit6Qty(object.getString("dunit6qty"));
            loader.recovery.playerData.setDunit7(object.getString("dunit7"));
            loader.recovery.playerData.setDunit7Qty(object.getString("dunit7qty"));
            loader.recovery.playerData.setDunit8(object.getString("dunit8"));
            loader.recovery.playerData.setDunit8Qty(object.getString("dunit8qty"));
            // dherow fills the W hero field. For the eight units only the W quantities are set
            // here, with no matching W name fields.
            loader.recovery.playerData.setDheroW(object.getString("dherow"));
            loader.recovery.playerData.setDunit1WQty(object.getString("dunit1wqty"));
            loader.recovery.playerData.setDunit2WQty(object.getString("dunit2wqty"));
            loader.recovery.playerData.setDunit3WQty(object.getString("dunit3wqty"));
            loader.recovery.playerData.setDunit4WQty(object.getString("dunit4wqty"));
            loader.recovery.playerData.setDunit5WQty(object.getString("dunit5wqty"));
            loader.recovery.playerData.setDunit6WQty(object.getString("dunit6wqty"));
            loader.recovery.playerData.setDunit7WQty(object.getString("dunit7wqty"));
            loader.recovery.playerData.setDunit8WQty(object.getString("dunit8wqty"));
            // This runs only after all 27 setters have returned, so a setter that throws leaves
            // the count unchanged.
            loader.recovery.updateProgress++;
        }
    }
}
