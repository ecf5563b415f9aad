/*
 * Handles the answer to one of the backend fetches that account recovery starts. On success it
 * fills the hero and unit fields of the activity's shared playerData record and counts the fetch
 * in updateProgress. On failure it marks updateProgress as -1 and shows an error on the shared
 * status line. It saves nothing itself: saveRestoredRecords later writes playerData to the
 * database along with the other restored records.
 */
package com.lanledex;

import android.widget.TextView;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

/**
 * A Parse callback that copies the fetched PlayerSQueue object's hero and unit fields into recovery.playerData.
 */
class DataLoadCallback extends GetCallback {
    /**
     * The recovery screen's status line, handed in by the listener. This callback writes to it
     * only on failure.
     */
    private final TextView statusText;
    /**
     * Used only to reach its recovery activity, whose fields receive every write made here.
     */
    final RecoverLoginClickListener loader;

    DataLoadCallback(RecoverLoginClickListener loader, TextView statusText) {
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
            statusText.setText("Error - please check your internet connection and try again.  Data may not have updated properly.  Please contact Customer Support if you still get this error.  support@mail.example");
        } else {
            loader.recovery.playerData.setShero(object.getString("shero"));
            loader.recovery.playerData.setSheroQty(object.getString("sheroqty"));
            loader.recovery.playerData.setSunit1(object.getString("sunit1"));
            loader.recovery.playerData.setSunit1Qty(object.getString("sunit1qty"));
            loader.recovery.playerData.setSunit2(object.getString("sunit2"));
            loader.recovery.playerData.setSunit2Qty(object.getString("sunit2qty"));
            loader.recovery.playerData.setSunit3(object.getString("sunit3"));
            loader.recovery.playerData.setSunit3Qty(object.getString("sunit3qty"));
            loader.recovery.playerData.setSunit4(object.getString("sunit4"));
            loader.recovery.playerData.setSunit4Qty(object.getString("sunit4qty"));
            loader.recovery.playerData.setSunit5(object.getString("sunit5"));
            loader.recovery.playerData.setSunit5Qty(object.getString("sunit5qty"));
            loader.recovery.playerData.setSunit6(object.getString("sunit6"));
            loader.recovery.playerData.setSunit6Qty(object.getString("sunit6qty"));
            loader.recovery.playerData.setSunit7(object.getString("sunit7"));
            loader.recovery.playerData.setSunit7Qty(object.getString("sunit7qty"));
            loader.recovery.playerData.setSunit8(object.getString("sunit8"));
            loader.recovery.playerData.setSunit8Qty(object.getString("sunit8qty"));
            // The W fields come after the base fields: one value for the hero, then one quantity
            // for each of the eight units.
            loader.recovery.playerData.setSheroW(object.getString("sherow"));
            loader.recovery.playerData.setSunit1WQty(object.getString("sunit1wqty"));
            loader.recovery.playerData.setSunit2WQty(object.getString("sunit2wqty"));
            loader.recovery.playerData.setSunit3WQty(object.getString("sunit3wqty"));
            loader.recovery.playerData.setSunit4WQty(object.getString("sunit4wqty"));
            loader.recovery.playerData.setSunit5WQty(object.getString("sunit5wqty"));
            loader.recovery.playerData.setSunit6WQty(object.getString("sunit6wqty"));
            loader.recovery.playerData.setSunit7WQty(object.getString("sunit7wqty"));
            loader.recovery.playerData.setSunit8WQty(object.getString("sunit8wqty"));
            // This count goes up only after all twenty-seven fields are copied, so a finished
            // fetch always means a fully filled record.
            loader.recovery.updateProgress++;
        }
    }
}
