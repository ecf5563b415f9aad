/*
 * Animates the blgUpStatCon image through four frames while maps.loading is 1, reposting itself on
 * maps.handler every 250 ms. Each fourth run ends a cycle, counted in resetFlag; reaching 35
 * cycles sets loading to 0 and calls setLoadingPanel(1).
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

class UpStatusAnimator implements Runnable {
    final PvPMaps maps;

    UpStatusAnimator(PvPMaps maps) {
        this.maps = maps;
    }

    @Override
    public void run() {
        // Only loading 1 reaches the repost, so once loading is 0 the next run does nothing and
        // the loop stops.
        switch (maps.loading) {
            case 1:
                maps.loadStep++;
                switch (maps.loadStep) {
                    case 1:
                        ((ImageView)maps.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus1);
                        break;
                    case 2:
                        ((ImageView)maps.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus2);
                        break;
                    case 3:
                        ((ImageView)maps.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus3);
                        break;
                    case 4:
                        ((ImageView)maps.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus4);
                        // Wraps so the next run's increment shows frame 1 again.
                        maps.loadStep = 0;
                        maps.resetFlag++;
                        // Checked before the cycle limit, so the territory load comes before
                        // setLoadingPanel when both happen in one run.
                        if (maps.hitCount == 1) {
                            maps.loading = 1;
                            ((ImageView) maps.findViewById(R.id.blgUpStatCon)).setVisibility(View.INVISIBLE);
                            ((ImageView) maps.findViewById(R.id.blgUpStatBar)).setVisibility(View.INVISIBLE);
                            ((ImageView) maps.findViewById(R.id.blgExpBoxO)).setVisibility(View.INVISIBLE);
                            maps.loadTerritoryFromRecord();
                        }
                        // Four runs 250 ms apart make a cycle, so 35 cycles is 140 runs, roughly
                        // 35 seconds.
                        if (maps.resetFlag >= 35) {
                            maps.loading = 0;
                            maps.resetFlag = 0;
                            maps.setLoadingPanel(1);
                        }
                        break;
                }
                maps.handler.postDelayed(this, 250);
                break;
        }
    }
}
