/*
 * Starts an extraction on the planet screen. It reveals the status texts and stamps the start and
 * end times. It also switches the planet from survey to extraction mode, saves, and posts the
 * timer task one second ahead. Its steps mirror SurveyStartListener, apart from the extractionCap
 * value and the collector stock check.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

class ExtractionStartListener implements View.OnClickListener {
    private final TextView titleView;
    private final TextView infoView1;
    private final TextView valueView1;
    private final TextView valueView2;
    private final TextView valueView3;
    private final ImageButton actionButton;
    final ExploreRPlanet planet;

    ExtractionStartListener(ExploreRPlanet planet, TextView titleView, TextView infoView1, TextView valueView1,
                             TextView valueView2, TextView valueView3, ImageButton actionButton) {
        this.planet = planet;
        this.titleView = titleView;
        this.infoView1 = infoView1;
        this.valueView1 = valueView1;
        this.valueView2 = valueView2;
        this.valueView3 = valueView3;
        this.actionButton = actionButton;
    }

    public void onClick(View v) {
        titleView.setText
                ("Extraction Started");
        // setVisibility(0) is the same as View.VISIBLE, which Android defines as 0.
        titleView.setVisibility
                (0);
        infoView1.setVisibility(View.VISIBLE);
        valueView1.setVisibility
                (0);
        valueView2.setVisibility(View.VISIBLE);
        valueView3.setVisibility
                (0);
        // The end time is 1,800,000 ms, 30 minutes, after now. actionStartTime reads the clock
        // again a moment later, so the two can differ by a few milliseconds.
        planet.expeditionTime =
                System.currentTimeMillis() + 1800000;
        planet.actionStartTime =
                System.currentTimeMillis();
        planet.secondsLeft =
                60;
        // If a survey was set up (extractionCap 1), its slot value is cleared first, using slot
        // when non-zero and savedSlot otherwise.
        if (planet.extractionCap == 1) {
            if (planet.slot != 0) {
                planet.clearSlotValue(planet.slot);
            } else {
                planet.clearSlotValue(planet.savedSlot);
            }
        }
        // extractionCap 2 lets CollectorConfirmListener accept options 1 and 2 as well as 3.
        planet.extractionCap =
                2;
        // The collector button appears when any of the three counts is positive, since any version
        // may be used now.
        if (planet.countA > 0 || planet.countB > 0 || planet.countC > 0) {
            actionButton.setVisibility(View.VISIBLE);
        }
        // The discovery is saved before the timer task is posted, one second ahead on
        // planet.handler.
        planet.saveDiscovery();
        planet.handler.postDelayed(planet.timerTask, 1000);
        planet.hideResearchAndExtract();
    }
}
