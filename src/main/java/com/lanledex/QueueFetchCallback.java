/*
 * Handles the result of a Parse fetch by copying ten queue values and nine queue types into
 * recovery's data store. It reports through the updateProgress counter it shares with
 * BuildingsFetchCallback, and writes the status view only on failure.
 */
package com.lanledex;

import android.widget.TextView;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

/**
 * Extends the raw GetCallback type, so done receives an untyped ParseObject.
 */
class QueueFetchCallback extends GetCallback {
    /**
     * Gives access to recovery, which holds both the shared updateProgress counter and the
     * dataStore written below.
     */
    final RecoverLoginClickListener outer;
    private final TextView statusView;

    QueueFetchCallback(RecoverLoginClickListener outer, TextView statusView) {
        this.outer = outer;
        this.statusView = statusView;
    }

    /**
     * A null queue sets updateProgress to -1 and shows the error. The exception is never inspected.
     */
    public void done(ParseObject queue, ParseException e2) {
        if (queue == null) {
            // If the building fetch had already succeeded, its count of 1 is lost here. A later
            // success from the other callback raises -1 only to 0.
            outer.recovery.updateProgress = -1;
            statusView.setText("Error - please check your internet connection and try again.  Data may not have updated properly.  Please contact Customer Support if you still get this error.  support@studio.example");
        } else {

            // Each getString result goes straight to its setter with no check, so a missing key
            // stores whatever getString returns for it.
            outer.recovery.dataStore.setQueue1(queue.getString("queue1"));

            outer.recovery.dataStore.setQueue2(queue.getString("queue2"));

            outer.recovery.dataStore.setQueue3(queue.getString("queue3"));

            outer.recovery.dataStore.setQueue4(queue.getString("queue4"));

            outer.recovery.dataStore.setQueue5(queue.getString("queue5"));

            outer.recovery.dataStore.setQueue6(queue.getString("queue6"));

            outer.recovery.dataStore.setQueue7(queue.getString("queue7"));

            outer.recovery.dataStore.setQueue8(queue.getString("queue8"));

            outer.recovery.dataStore.setQueue9(queue.getString("queue9"));

            outer.recovery.dataStore.setQueue10(queue.getString("queue10"));

            // The type keys start at queuetype2; no queuetype1 is read or stored by this callback.
            outer.recovery.dataStore.setQueueType2(queue.getString("queuetype2"));

            outer.recovery.dataStore.setQueueType3(queue.getString("queuetype3"));

            outer.recovery.dataStore.setQueueType4(queue.getString("queuetype4"));

            outer.recovery.dataStore.setQueueType5(queue.getString("queuetype5"));

            outer.recovery.dataStore.setQueueType6(queue.getString("queuetype6"));

            outer.recovery.dataStore.setQueueType7(queue.getString("queuetype7"));

            outer.recovery.dataStore.setQueueType8(queue.getString("queuetype8"));

            outer.recovery.dataStore.setQueueType9(queue.getString("queuetype9"));

            outer.recovery.dataStore.setQueueType10(queue.getString("queuetype10"));

            // Success adds one to the same updateProgress counter that the building fetch updates.
            outer.recovery.updateProgress += 1;
        }
    }
}
