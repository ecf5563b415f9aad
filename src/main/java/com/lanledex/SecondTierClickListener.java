/*
 * Handles a tap on the seventh planet slot by reading the name held in that slot of planet.planet.
 * A known planet name fills the detail panel with fixed stats and an image, and sets planet.phase
 * to 7. "Locked" instead compares the platinum and energy balances with an unlock cost of 10 each.
 * It writes counter, phase, level and, when short, the two shortfall fields, then calls
 * showUpgradeDialog. The lock button image is swapped only after that call returns. "Empty" hides
 * and disables the action button, and every other planet branch shows and enables it.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Bound to slot seven. Each instance keeps the same panel views for its whole life, and each tap
 * rewrites them from the slot's current name rather than from anything cached here.
 */
class SecondTierClickListener implements View.OnClickListener {
    /**
     * Each planet branch sets all eight texts: the stat values with two leading spaces, and the
     * name with a "Planet Name: " prefix. The Locked branch leaves them untouched.
     */
    private final TextView nameView, populationView, factionView, oreView, energyView, platinumView, workerView, bonusView;
    private final ImageView planetImage;
    /**
     * actionButton is shown and made clickable for a named planet, and hidden and made unclickable
     * for Empty. lockButton only gets a new background in the Locked branch.
     */
    private final ImageButton actionButton, lockButton;
    /**
     * Shared game state. It is read for slot contents and resources, and written for phase,
     * level, counter and both shortfalls.
     */
    final HomePlanet planet;

    /**
     * Only stores the references and checks nothing, so a null view fails later, at the first tap
     * whose branch uses it.
     */
    SecondTierClickListener(HomePlanet planet, TextView nameView, TextView populationView, TextView factionView, TextView oreView, TextView energyView, TextView platinumView,
                            TextView workerView, TextView bonusView, ImageView planetImage, ImageButton actionButton, ImageButton lockButton) {
        this.planet = planet;
        this.nameView = nameView;
        this.populationView = populationView;
        this.factionView = factionView;
        this.oreView = oreView;
        this.energyView = energyView;
        this.platinumView = platinumView;
        this.workerView = workerView;
        this.bonusView = bonusView;
        this.planetImage = planetImage;
        this.actionButton = actionButton;
        this.lockButton = lockButton;
    }
    /**
     * getPlanet7 is called again for each comparison, up to ten times per tap. If it returns null,
     * the first equals call throws NullPointerException.
     */
    @Override
    public void onClick(View view) {
        // Names are matched exactly, case included. A name that matches no branch leaves the panel
        // and phase as they were.
        if (planet.planet.getPlanet7().equals("Earth")) {
            nameView.setText("Planet Name: Earth");
            populationView.setText("  3");
            factionView.setText("  Confederation");
            oreView.setText("  3");
            energyView.setText("  9");
            platinumView.setText("  8");
            workerView.setText("  6");
            bonusView.setText("  None");
            planetImage.setBackgroundResource(R.drawable.p05ear);
            // Written after the panel is filled; the value is the slot number, so every branch of
            // this listener writes 7.
            planet.phase = 7;
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setClickable(true);
        } else if (planet.planet.getPlanet7().equals("Zeusius")) {
            nameView.setText("Planet Name: Zeusius");
            populationView.setText("  0");
            factionView.setText("  None");
            oreView.setText("  0");
            energyView.setText("  0");
            platinumView.setText("  0");
            workerView.setText("  0");
            bonusView.setText("  Energy Production +50%");
            planetImage.setBackgroundResource(R.drawable.p06zeus);
            planet.phase = 7;
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setClickable(true);
        } else if (planet.planet.getPlanet7().equals("Crimson Shadow")) {
            nameView.setText("Planet Name: Crimson Shadow");
            populationView.setText("  1");
            factionView.setText("  None");
            oreView.setText("  0");
            energyView.setText("  0");
            platinumView.setText("  0");
            workerView.setText("  0");
            bonusView.setText("  Ore Production +50%");
            planetImage.setBackgroundResource(R.drawable.p03crimshad);
            planet.phase = 7;
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setClickable(true);
        } else if (planet.planet.getPlanet7().equals("Crimson Giant")) {
            nameView.setText("Planet Name: Crimson Giant");
            populationView.setText("  5");
            factionView.setText("  None");
            oreView.setText("  0");
            energyView.setText("  0");
            platinumView.setText("  0");
            workerView.setText("  0");
            bonusView.setText("  Ore Production +25%");
            planetImage.setBackgroundResource(R.drawable.p02crimgiant);
            planet.phase = 7;
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setClickable(true);
        } else if (planet.planet.getPlanet7().equals("Tri-Luna")) {
            nameView.setText("Planet Name: Tri-Luna");
            populationView.setText("  12");
            factionView.setText("  Dark Ooze");
            oreView.setText("  1");
            energyView.setText("  1");
            platinumView.setText("  1");
            workerView.setText("  1");
            bonusView.setText("  Ore & Energy Production +50%");
            planetImage.setBackgroundResource(R.drawable.p01thrmoon);
            planet.phase = 7;
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setClickable(true);
        } else if (planet.planet.getPlanet7().equals("Desolation")) {
            nameView.setText("Planet Name: Desolation");
            populationView.setText("  4");
            factionView.setText("  None");
            oreView.setText("  0");
            energyView.setText("  0");
            platinumView.setText("  0");
            workerView.setText("  0");
            bonusView.setText("  Ore Production +35%");
            planetImage.setBackgroundResource(R.drawable.p04deso);
            planet.phase = 7;
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setClickable(true);
        } else if (planet.planet.getPlanet7().equals("Empty")) {
            // Unassigned slot: the panel shows NA and the action button is hidden, yet phase still
            // becomes 7.
            nameView.setText("Planet Name: No Planet Assigned");
            populationView.setText("  NA");
            factionView.setText("  NA");
            oreView.setText("  NA");
            energyView.setText("  NA");
            platinumView.setText("  NA");
            workerView.setText("  NA");
            bonusView.setText("  NA");
            planetImage.setBackgroundResource(R.drawable.emptyimg);
            actionButton.setVisibility(View.INVISIBLE);
            actionButton.setClickable(false);
            planet.phase = 7;
        } else if (planet.planet.getPlanet7().equals("Raging Mountain")) {
            nameView.setText("Planet Name: Raging Mountain");
            populationView.setText("  5");
            factionView.setText("  Ancient Dragons");
            oreView.setText("  6");
            energyView.setText("  1");
            platinumView.setText("  10");
            workerView.setText("  1");
            bonusView.setText("  +50% Ore");
            planetImage.setBackgroundResource(R.drawable.p07raging);
            // From here on the button is enabled before phase is set; nothing in between reads
            // phase, so the order makes no difference.
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setClickable(true);
            planet.phase = 7;
        }else if (planet.planet.getPlanet7().equals("Frost Fire")) {
            nameView.setText("Planet Name: Frost Fire");
            populationView.setText("  5");
            factionView.setText("  Ancient Dragons");
            oreView.setText("  9");
            energyView.setText("  1");
            platinumView.setText("  8");
            workerView.setText("  4");
            bonusView.setText("  +20% Platinum");
            planetImage.setBackgroundResource(R.drawable.p08ff);
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setClickable(true);
            planet.phase = 7;
        } else if (planet.planet.getPlanet7().equals("Locked")) {
            // counter is cleared first so the check after showUpgradeDialog sees 1 only when it
            // was set during this tap, not left over from an earlier one.
            planet.counter = 0;
            planet.phase = 7;
            // Unlocking this slot needs at least 10 of each resource; otherwise the shortfall is recorded
            if(Integer.parseInt(planet.planetDetails.getPlatinum()) >= 10 && Integer.parseInt(planet.planetDetails.getEnergy()) >= 10)
                planet.level = 2;
            else {
                // The resource strings are parsed again for every comparison, and a value that is
                // not a plain integer throws NumberFormatException. Example: platinum "12" and
                // energy "4" fail the joint test, so neededPlatinum = 0 and neededEnergy = 10 - 4
                // = 6.
                if(Integer.parseInt(planet.planetDetails.getPlatinum()) >= 10)
                    planet.neededPlatinum = 0;
                else
                    planet.neededPlatinum = 10 - Integer.parseInt(planet.planetDetails.getPlatinum());
                // A negative balance widens the gap: energy "-3" gives 10 - (-3) = 13.
                if(Integer.parseInt((planet.planetDetails.getEnergy())) >= 10)
                    planet.neededEnergy = 0;
                else
                    planet.neededEnergy = 10 - Integer.parseInt(planet.planetDetails.getEnergy());
                // 6 marks the shortfall case here as well, distinct from the 2 set when both
                // resources suffice. On that success path the two needed fields are not written
                // and keep whatever they held before.
                planet.level = 6;
            }
            // Called in both outcomes; level tells it whether to offer the unlock or report
            // the shortfalls.
            planet.showUpgradeDialog();
            // The lock image changes only if counter is 1 once showUpgradeDialog returns and
            // the selection is still slot seven.
            if (planet.phase == 7 && (planet.counter == 1))
                lockButton.setBackgroundResource(R.drawable.pempty);
        }
    }
}
