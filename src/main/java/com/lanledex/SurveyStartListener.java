/*
 * Starts a survey on the planet screen. It shows the status texts, sets an end time 30 minutes
 * ahead, and puts the planet in survey mode with extractionCap 1. It then saves and posts the
 * timer task one second ahead. The same timer fields are used by ExtractionStartListener.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

class SurveyStartListener implements View.OnClickListener {
    private final TextView titleView;
    private final TextView infoView1;
    private final TextView infoView2;
    private final TextView infoView3;
    private final TextView infoView4;
    private final ImageButton actionButton;
    final ExploreRPlanet planet;

    SurveyStartListener(ExploreRPlanet planet, TextView titleView, TextView infoView1, TextView infoView2,
                          TextView infoView3, TextView infoView4, ImageButton actionButton) {
        this.planet = planet;
        this.titleView = titleView;
        this.infoView1 = infoView1;
        this.infoView2 = infoView2;
        this.infoView3 = infoView3;
        this.infoView4 = infoView4;
        this.actionButton = actionButton;
    }

    public void onClick(View v) {
        titleView.setText
                ("Survey Started");
        titleView.setVisibility
                (0);
        infoView1.setVisibility(View.VISIBLE);
        infoView2.setVisibility
                (0);
        infoView3.setVisibility(View.VISIBLE);
        // setVisibility(0) equals View.VISIBLE, which Android defines as 0.
        infoView4.setVisibility
                (0);
        planet.expeditionTime =
                System.currentTimeMillis() + 1800000;
        planet.actionStartTime =
                System.currentTimeMillis();
        planet.secondsLeft = 60;
        // Only when extractionCap is already 1 is a slot value cleared, using slot when non-zero
        // and savedSlot otherwise. At extractionCap 2 the slot value is left as is.
        if (planet.extractionCap
                == 1 && planet.slot != 0) {
            planet.clearSlotValue(planet.slot);
        } else if (planet.extractionCap == 1 && planet.slot == 0) {
            planet.clearSlotValue(planet.savedSlot);
        }
        // extractionCap 1 makes CollectorConfirmListener refuse options 1 and 2.
        planet.extractionCap =
                1;
        // Only the countC stock shows the button, matching the dialog rule that only option 3
        // works during a survey.
        if (planet.countC > 0) {
            actionButton.setVisibility(View.VISIBLE);
        }
        planet.saveDiscovery();
        // The timer task first runs one second after the discovery is saved.
        planet.handler.postDelayed(planet.timerTask, 1000);
        planet.hideResearchAndExtract();
    }
}
