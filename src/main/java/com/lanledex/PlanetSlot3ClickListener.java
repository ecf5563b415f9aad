/*
 * Shows the third slot's planet in a shared detail panel on click. The constructor stores a
 * HomePlanet and the panel widgets without touching them. onClick reads planet.planet.getPlanet3()
 * and picks the branch whose literal equals that name. That branch writes hard-coded stats and a
 * drawable, sets planet.phase to 3 and shows or hides the assign button. Widgets and phase stay
 * untouched when no branch matches.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

class PlanetSlot3ClickListener implements View.OnClickListener {
    /**
     * Holds the slot name source and the phase field; both it and its planet field must be
     * non-null when a click arrives, since onClick dereferences them without checks.
     */
    final HomePlanet planet;

    /**
     * Widgets showing the details of the selected planet
     */
    private final TextView nameView;
    private final TextView rankView;
    private final TextView ownerView;
    private final TextView oreLevelView;
    private final TextView energyLevelView;
    private final TextView platinumLevelView;
    private final TextView metalLevelView;
    private final TextView bonusView;
    private final ImageView imageView;
    /**
     * Receives the clickButton constructor argument. It is visible and clickable after a planet is
     * shown, and invisible and non-clickable after an empty slot.
     */
    private final ImageButton assignButton;


    /**
     * Binds the listener to the planet detail widgets
     */
    PlanetSlot3ClickListener(HomePlanet planet, TextView nameView, TextView rankView, TextView ownerView,
                             TextView oreLevelView, TextView energyLevelView, TextView platinumLevelView,
                             TextView metalLevelView, TextView bonusView, ImageView imageView, ImageButton clickButton) {
        // Assignment only; the widgets are first written by onClick, so before any click they show
        // whatever the layout put there.
        this.planet = planet;
        this.nameView = nameView;
        this.rankView = rankView;
        this.ownerView = ownerView;
        this.oreLevelView = oreLevelView;
        this.energyLevelView = energyLevelView;
        this.platinumLevelView = platinumLevelView;
        this.metalLevelView = metalLevelView;
        this.bonusView = bonusView;
        this.imageView = imageView;
        this.assignButton = clickButton;
    }

    /**
     * The argument v is unused, so the same listener can be attached to any view; the slot name is
     * fetched fresh on every click rather than cached.
     */
    @Override
    public void onClick(View v) {
        // Shows the planet assigned to slot 3
        String name = planet.planet.getPlanet3();
        // String.equals is case-sensitive and exact, so a name with extra spaces falls through
        // every branch and nothing on screen or in phase changes. A null name throws
        // NullPointerException. Example: "Earth" writes rank "  3", owner "  Confederation" and
        // bonus "  None".
        if (name.equals("Earth")) {
            nameView.setText("Planet Name: " + name);
            rankView.setText("  " + "3");
            ownerView.setText("  " + "Confederation");
            oreLevelView.setText("  " + "3");
            energyLevelView.setText("  " + "9");
            platinumLevelView.setText("  " + "8");
            metalLevelView.setText("  " + "6");
            bonusView.setText("  " + "None");
            // Only the background drawable is replaced; the ImageView's src content, if any, is
            // left in place.
            imageView.setBackgroundResource(R.drawable.p05ear);
            // Set on each match, including "Empty", so after any recognised value phase equals 3.
            planet.phase = 3;
            // Both properties are set together because an earlier "Empty" click hides and disables
            // the button, and visibility alone would not restore clicks.
            assignButton.setVisibility(View.VISIBLE);
            assignButton.setClickable(true);
        } else if (name.equals("Zeusius")) {
            nameView.setText("Planet Name: " + name);
            rankView.setText("  " + "0");
            ownerView.setText("  " + "None");
            oreLevelView.setText("  " + "0");
            energyLevelView.setText("  " + "0");
            platinumLevelView.setText("  " + "0");
            metalLevelView.setText("  " + "0");
            bonusView.setText("  " + "Energy Production +50%");
            imageView.setBackgroundResource(R.drawable.p06zeus);
            planet.phase = 3;
            assignButton.setVisibility(View.VISIBLE);
            assignButton.setClickable(true);
        } else if (name.equals("Crimson Shadow")) {
            nameView.setText("Planet Name: " + name);
            rankView.setText("  " + "1");
            ownerView.setText("  " + "None");
            oreLevelView.setText("  " + "0");
            energyLevelView.setText("  " + "0");
            platinumLevelView.setText("  " + "0");
            metalLevelView.setText("  " + "0");
            bonusView.setText("  " + "Ore Production +50%");
            imageView.setBackgroundResource(R.drawable.p03crimshad);
            planet.phase = 3;
            assignButton.setVisibility(View.VISIBLE);
            assignButton.setClickable(true);
        } else if (name.equals("Crimson Giant")) {
            nameView.setText("Planet Name: " + name);
            rankView.setText("  " + "5");
            ownerView.setText("  " + "None");
            oreLevelView.setText("  " + "0");
            energyLevelView.setText("  " + "0");
            platinumLevelView.setText("  " + "0");
            metalLevelView.setText("  " + "0");
            bonusView.setText("  " + "Ore Production +25%");
            imageView.setBackgroundResource(R.drawable.p02crimgiant);
            planet.phase = 3;
            assignButton.setVisibility(View.VISIBLE);
            assignButton.setClickable(true);
        } else if (name.equals("Tri-Luna")) {
            nameView.setText("Planet Name: " + name);
            rankView.setText("  " + "12");
            ownerView.setText("  " + "Dark Ooze");
            oreLevelView.setText("  " + "1");
            energyLevelView.setText("  " + "1");
            platinumLevelView.setText("  " + "1");
            metalLevelView.setText("  " + "1");
            bonusView.setText("  " + "Ore & Energy Production +50%");
            imageView.setBackgroundResource(R.drawable.p01thrmoon);
            planet.phase = 3;
            assignButton.setVisibility(View.VISIBLE);
            assignButton.setClickable(true);
        } else if (name.equals("Desolation")) {
            nameView.setText("Planet Name: " + name);
            rankView.setText("  " + "4");
            ownerView.setText("  " + "None");
            oreLevelView.setText("  " + "0");
            energyLevelView.setText("  " + "0");
            platinumLevelView.setText("  " + "0");
            metalLevelView.setText("  " + "0");
            bonusView.setText("  " + "Ore Production +35%");
            imageView.setBackgroundResource(R.drawable.p04deso);
            planet.phase = 3;
            assignButton.setVisibility(View.VISIBLE);
            assignButton.setClickable(true);
        } else if (name.equals("Empty")) {
            nameView.setText("Planet Name: No Planet Assigned");
            rankView.setText("  " + "NA");
            ownerView.setText("  " + "NA");
            oreLevelView.setText("  " + "NA");
            energyLevelView.setText("  " + "NA");
            platinumLevelView.setText("  " + "NA");
            metalLevelView.setText("  " + "NA");
            bonusView.setText("  " + "NA");
            imageView.setBackgroundResource(R.drawable.emptyimg);
            assignButton.setVisibility(View.INVISIBLE);
            assignButton.setClickable(false);
            planet.phase = 3;
        } else if (name.equals("Raging Mountain")) {
            nameView.setText("Planet Name: " + name);
            rankView.setText("  " + "5");
            ownerView.setText("  " + "Ancient Dragons");
            oreLevelView.setText("  " + "6");
            energyLevelView.setText("  " + "1");
            platinumLevelView.setText("  " + "10");
            metalLevelView.setText("  " + "1");
            bonusView.setText("  " + "+50% Ore");
            imageView.setBackgroundResource(R.drawable.p07raging);
            assignButton.setVisibility(View.VISIBLE);
            assignButton.setClickable(true);
            planet.phase = 3;
        } else if (name.equals("Frost Fire")) {
            nameView.setText("Planet Name: " + name);
            rankView.setText("  " + "5");
            ownerView.setText("  " + "Ancient Dragons");
            oreLevelView.setText("  " + "9");
            energyLevelView.setText("  " + "1");
            platinumLevelView.setText("  " + "8");
            metalLevelView.setText("  " + "4");
            bonusView.setText("  " + "+20% Platinum");
            imageView.setBackgroundResource(R.drawable.p08ff);
            assignButton.setVisibility(View.VISIBLE);
            assignButton.setClickable(true);
            planet.phase = 3;
        }
    }
}
