/*
 * Handles the result of a Parse single-object fetch. When an object arrives, it copies twenty
 * building names and twenty building levels into the data store reached through the outer
 * listener's recovery object. The exception argument is never read, so only a null object counts
 * as failure. Both outcomes report through recovery.updateProgress, the same field
 * QueueFetchCallback writes, and the status view is written only on failure.
 */
package com.lanledex;

import android.widget.TextView;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

/**
 * Extends the raw GetCallback type, so done receives an untyped ParseObject.
 */
class BuildingsFetchCallback extends GetCallback {
    /**
     * Gives access to recovery, which holds both the updateProgress counter and the dataStore the
     * setters below write to.
     */
    final RecoverLoginClickListener outer;
    /**
     * Written only in the failure branch; a success leaves whatever text it already held.
     */
    private final TextView statusView;

    BuildingsFetchCallback(RecoverLoginClickListener outer, TextView statusView) {
        this.outer = outer;
        this.statusView = statusView;
    }

    public void done(ParseObject building, ParseException e2) {
        // On failure, updateProgress becomes -1, the error text is shown and nothing is stored.
        if (building == null) {
            // This is an assignment, so a later success from the other callback raises the count
            // from -1 to 0, not back to its earlier value. For example, if the queue fetch fails
            // (-1) and this fetch then succeeds, the result is -1 + 1 = 0.
            outer.recovery.updateProgress = -1;
            statusView.setText("Error - please check your internet connection and try again.  Data may not have updated properly.  Please contact Customer Support if you still get this error.  support@studio.example");
        } else {
            // Keys follow the pattern bldgN for a name and bldgNlv for its level, with N from 1 to
            // 20. Each getString result goes straight to its setter with no check.
            outer.recovery.dataStore.setBuilding1(building.getString("bldg1"));

            outer.recovery.dataStore.setBuilding1Level(building.getString("bldg1lv"));


            outer.recovery.dataStore.setBuilding2(building.getString("bldg2"));

            outer.recovery.dataStore.setBuilding2Level(building.getString("bldg2lv"));


            outer.recovery.dataStore.setBuilding3(building.getString("bldg3"));

            outer.recovery.dataStore.setBuilding3Level(building.getString("bldg3lv"));


            outer.recovery.dataStore.setBuilding4(building.getString("bldg4"));

            outer.recovery.dataStore.setBuilding4Level(building.getString("bldg4lv"));


            outer.recovery.dataStore.setBuilding5(building.getString("bldg5"));

            outer.recovery.dataStore.setBuilding5Level(building.getString("bldg5lv"));


            outer.recovery.dataStore.setBuilding6(building.getString("bldg6"));

            outer.recovery.dataStore.setBuilding6Level(building.getString("bldg6lv"));


            outer.recovery.dataStore.setBuilding7(building.getString("bldg7"));

            outer.recovery.dataStore.setBuilding7Level(building.getString("bldg7lv"));


            outer.recovery.dataStore.setBuilding8(building.getString("bldg8"));

            outer.recovery.dataStore.setBuilding8Level(building.getString("bldg8lv"));


            outer.recovery.dataStore.setBuilding9(building.getString("bldg9"));

            outer.recovery.dataStore.setBuilding9Level(building.getString("bldg9lv"));


            outer.recovery.dataStore.setBuilding10(building.getString("bldg10"));

            outer.recovery.dataStore.setBuilding10Level(building.getString("bldg10lv"));


            outer.recovery.dataStore.setBuilding11(building.getString("bldg11"));

            outer.recovery.dataStore.setBuilding11Level(building.getString("bldg11lv"));


            outer.recovery.dataStore.setBuilding12(building.getString("bldg12"));

            outer.recovery.dataStore.setBuilding12Level(building.getString("bldg12lv"));


            outer.recovery.dataStore.setBuilding13(building.getString("bldg13"));

            outer.recovery.dataStore.setBuilding13Level(building.getString("bldg13lv"));


            outer.recovery.dataStore.setBuilding14(building.getString("bldg14"));

            outer.recovery.dataStore.setBuilding14Level(building.getString("bldg14lv"));

            outer.recovery.dataStore.setBuilding15(building.getString("bldg15"));

            outer.recovery.dataStore.setBuilding15Level(building.getString("bldg15lv"));

            outer.recovery.dataStore.setBuilding16(building.getString("bldg16"));

            outer.recovery.dataStore.setBuilding16Level(building.getString("bldg16lv"));


            outer.recovery.dataStore.setBuilding17(building.getString("bldg17"));

            outer.recovery.dataStore.setBuilding17Level(building.getString("bldg17lv"));


            outer.recovery.dataStore.setBuilding18(building.getString("bldg18"));

            outer.recovery.dataStore.setBuilding18Level(building.getString("bldg18lv"));


            outer.recovery.dataStore.setBuilding19(building.getString("bldg19"));

            outer.recovery.dataStore.setBuilding19Level(building.getString("bldg19lv"));


            outer.recovery.dataStore.setBuilding20(building.getString("bldg20"));

            // The counter is raised only after all forty setters have run, so an exception thrown
            // by any setter leaves it unchanged.
            outer.recovery.dataStore.setBuilding20Level(building.getString("bldg20lv"));

            // Each successful callback adds one to updateProgress. For example, two successes from 0
            // give 2, while any failure overwrites the count with -1.
            outer.recovery.updateProgress += 1;
        }
    }
}
