/*
 * Animates a loading indicator on the SelectAlliance screen while a message fetch runs, and ends
 * it on success, failure or timeout. It reposts itself through the owner's handler every 250 ms
 * while the owner's loading flag is 1. gmPending steps through four status frames. Each full cycle
 * of four ticks counts one retry and then checks orderPhase, which a fetch callback sets to 1 or
 * 2. On success it hides the loading views and calls applyOrders; on failure or timeout it hides
 * them and shows a message.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// 4-frame loading animation every 250ms; gives up after 35 cycles, applies the result once the fetch succeeded.
class SelectAllianceTimerRunnable implements Runnable {

    final SelectAlliance owner;

    SelectAllianceTimerRunnable(SelectAlliance instance) {
        owner = instance;
    }

    @Override
    public void run() {
        // Only loading 1 does any work. Any other value returns without reposting, and that is how
        // the loop stops.
        switch (owner.loading) {
            case 1:
                owner.gmPending++;
                switch (owner.gmPending) {
                    case 1:
                        ((ImageView) owner.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus1);
                        break;
                    case 2:
                        ((ImageView) owner.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus2);
                        break;
                    case 3:
                        ((ImageView) owner.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus3);
                        break;
                    case 4:
                        ((ImageView) owner.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus4);
                        // Resetting to 0 makes the next tick show frame 1 again, so the frames run
                        // 1, 2, 3, 4, 1 and so on.
                        owner.gmPending = 0;
                        owner.retries++;
                        // Each cycle is four 250 ms ticks, about 1 s, so 35 cycles end the wait
                        // after about 35 s.
                        if (owner.retries >= 35) {
                            ((ImageView) owner.findViewById(R.id.blgUpStatCon)).setVisibility(View.INVISIBLE);
                            ((ImageView) owner.findViewById(R.id.blgUpStatBar)).setVisibility(View.INVISIBLE);
                            ((ImageView) owner.findViewById(R.id.blgExpBoxO)).setVisibility(View.INVISIBLE);
                            owner.loading = 0;
                            // retries is cleared so that a later load starts its count from zero.
                            owner.retries = 0;
                            ((TextView) owner.findViewById(R.id.GMMesAll)).setText("Your connection appears to be slow...Timed out in 30 secs.  Average time to get message is 5 Sec.  Try again later.");
                        }
                        // The fetch result is checked only on the fourth frame, so it is applied
                        // up to about 1 s late; orderPhase 2 ends the loop with an error message.
                        if (owner.orderPhase == 1) {
                            // Clearing loading here ends the loop on the next tick, after
                            // applyOrders has taken the fetched object.
                            owner.loading = 0;
                            ((ImageView) owner.findViewById(R.id.blgUpStatCon)).setVisibility(View.INVISIBLE);
                            ((ImageView) owner.findViewById(R.id.blgUpStatBar)).setVisibility(View.INVISIBLE);
                            ((ImageView) owner.findViewById(R.id.blgExpBoxO)).setVisibility(View.INVISIBLE);
                            owner.applyOrders();
                        } else if (owner.orderPhase == 2) {
                            owner.loading = 0;
                            ((ImageView) owner.findViewById(R.id.blgUpStatCon)).setVisibility(View.INVISIBLE);
                            ((ImageView) owner.findViewById(R.id.blgUpStatBar)).setVisibility(View.INVISIBLE);
                            ((ImageView) owner.findViewById(R.id.blgExpBoxO)).setVisibility(View.INVISIBLE);
                            ((TextView) owner.findViewById(R.id.GMMesAll)).setText("Unable to get message.  Try again later.");
                        }
                        break;
                }
                // This repost runs even when loading was cleared on this tick. The next run then
                // sees loading 0 and stops.
                owner.handler.postDelayed(this, 250L);
                break;
        }
    }
}
