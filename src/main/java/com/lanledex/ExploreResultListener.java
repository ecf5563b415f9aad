/*
 * Handles the result button on the planet screen. It rolls or shows yields for a newly discovered
 * planet, then either returns to Explore or stays to show the numbers. Only the first branch whose
 * planetType matches while discoveredFlag is 1 runs. That branch sets the texts, rolls new yields
 * unless restoredFlag is 1, sets bonusFlag to 1 and sets discoveredFlag to 0. The routing after
 * the type branches then reads diplomacyResolved, bonusFlag and isDiscovered. Each return to
 * Explore clears the slot record first and passes the planet position as a long extra.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

class ExploreResultListener implements View.OnClickListener {
    private final TextView titleView;
    private final TextView infoView1;
    /**
     * valueView1, valueView2 and valueView3 show platinum, ore and energy yields in that order
     * wherever this class fills them.
     */
    private final TextView valueView1;
    private final TextView valueView2;
    private final TextView valueView3;
    private final ImageButton actionButton;
    final ExploreRPlanet planet;

    ExploreResultListener(ExploreRPlanet planet, TextView titleView, TextView infoView1, TextView valueView1,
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
        // addYieldsToRecord runs before any yield is rerolled below. expeditionRecord is re-read
        // from gameDb at position only after that call.
        planet.addYieldsToRecord();
        planet.expeditionRecord = planet.gameDb.getExpeditionRecord(planet.position);
        // Type 5 rolls supply yields but fills none of the value views here. They are filled by
        // the bonusFlag branch at the end if isDiscovered returns true.
        if (planet.planetType == 5
                && planet.discoveredFlag
                == 1) {
            titleView.setText("Task: Locate Supplies");
            infoView1.setText("Diplomacy within 3% x3, 4-6% x2");
            // restoredFlag 1 keeps the yields already held, with no reroll and no saveYields call.
            // Any other value rolls new yields and saves them. Every rolling branch below follows
            // the same rule.
            if (planet.restoredFlag != 1) {
                // nextInt(n) gives 0 to n-1, so oreYield is 100–500, energyYield 75–400 and
                // platinumYield 50–300.
                planet.oreYield = planet.random.nextInt(401) + 100;
                planet.energyYield = planet.random.nextInt(326) + 75;
                planet.platinumYield = planet.random.nextInt(251) + 50;
                planet.saveYields();
            }
            // bonusFlag 1 sends the final routing to the isDiscovered check instead of straight
            // back to Explore. Clearing discoveredFlag means no type branch matches on a later
            // click.
            planet.bonusFlag = 1;
            planet.discoveredFlag =
                    0;
        } else if (planet.planetType == 1
                && planet.discoveredFlag == 1) {
            // Types 1, 7 and 8 roll nothing. Each shows the yields already held, with the same
            // title and info text in all three branches.
            titleView.setText("Survey to find Population.");
            infoView1.setText("Diplomacy within 3% x3, 4-6% x2");
            valueView1.setText(planet.platinumYield + "");
            valueView2.setText(planet.oreYield + "");
            valueView3.setText(planet.energyYield + "");
            planet.bonusFlag = 1;
            planet.discoveredFlag = 0;
        } else if (planet.planetType == 7
                && planet.discoveredFlag
                == 1) {
            // Same handling as type 1: held yields are shown unchanged and the flags are updated.
            titleView.setText("Survey to find Population.");
            infoView1.setText("Diplomacy within 3% x3, 4-6% x2");
            valueView1.setText(planet.platinumYield + "");
            valueView2.setText(planet.oreYield + "");
            valueView3.setText(planet.energyYield + "");
            planet.bonusFlag = 1;
            planet.discoveredFlag = 0;
        } else if (planet.planetType == 8
                && planet.discoveredFlag
                == 1) {
            // Same handling as types 1 and 7.
            titleView.setText("Survey to find Population.");
            infoView1.setText("Diplomacy within 3% x3, 4-6% x2");
            valueView1.setText(planet.platinumYield + "");
            valueView2.setText(planet.oreYield + "");
            valueView3.setText(planet.energyYield + "");
            planet.bonusFlag = 1;
            planet.discoveredFlag = 0;
        } else if (planet.planetType == 2
                && planet.discoveredFlag
                == 1) {
            // Type 2 rolls ore, energy and platinum each as nextInt(951) + 50, so each falls in
            // 50–1000.
            titleView.setText("General Extraction Yield:");
            if (planet.restoredFlag != 1) {
                planet.oreYield = planet.random.nextInt(951) + 50;
                planet.energyYield = planet.random.nextInt(951) + 50;
                planet.platinumYield = planet.random.nextInt(951) + 50;
                // luckRoll starts at 1–100, and lower is luckier. Blessing Of Fortune lowers it by
                // 25 and Celestial Blessing by 50. Either applies only while the expiry, parsed
                // from questRecord as epoch milliseconds, is later than now. The blessing name
                // itself is read from fortuneRecord.
                planet.luckRoll = planet.random.nextInt(100) + 1;
                if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                    planet.luckRoll -= 25;
                } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                    planet.luckRoll -= 50;
                }
                // With no blessing a roll of 1–30 wins, a 30% chance. Blessing Of Fortune lets raw
                // rolls up to 55 win, and Celestial Blessing up to 80. A win gives CP and TE of
                // 1–3 each.
                if (planet.luckRoll <= 30) {
                    planet.cosmicParticleYield = planet.random.nextInt(3) + 1;
                    planet.techEssenceYield = planet.random.nextInt(3) + 1;
                } else {
                    // Both are set to 0 on a loss, so values from an earlier roll are not shown or
                    // saved.
                    planet.cosmicParticleYield = 0;
                    planet.techEssenceYield = 0;
                }

                planet.saveYields();
            }
            // The CP and TE line is set even when restoredFlag is 1, using whichever values are
            // held.
            infoView1.setText("CP Found - " + planet.cosmicParticleYield + ", " +
                    "TE Found - " + planet.techEssenceYield);
            planet.bonusFlag = 1;
            planet.discoveredFlag =
                    0;
        } else if (planet.planetType == 3
                && planet.discoveredFlag
                == 1) {
            titleView.setText("General Extraction Yield:");
            if (planet.restoredFlag != 1) {
                // Type 3 gives oreYield 100–1500, energyYield 20–300 and platinumYield
                // 10–200. CP and TE are granted only on a roll of 5 or less.
                planet.oreYield = planet.random.nextInt(1401) + 100;
                planet.energyYield = planet.random.nextInt(281) + 20;
                planet.platinumYield = planet.random.nextInt(191) + 10;
                // The win threshold here is 5. Blessing Of Fortune lets raw rolls up to 30 win,
                // and Celestial Blessing up to 55.
                planet.luckRoll = planet.random.nextInt(100) + 1;
                if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                    planet.luckRoll -= 25;
                } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                    planet.luckRoll -= 50;
                }
                if (planet.luckRoll <= 5) {
                    planet.cosmicParticleYield = planet.random.nextInt(3) + 1;
                    planet.techEssenceYield = planet.random.nextInt(3) + 1;
                } else {
                    // A loss zeroes both so older values are not carried into saveYields.
                    planet.cosmicParticleYield = 0;
                    planet.techEssenceYield = 0;
                }
                planet.saveYields();
            }
            infoView1.setText("CP Found - " + planet.cosmicParticleYield + ", " +
                    "TE Found - " + planet.techEssenceYield);
            planet.bonusFlag = 1;
            planet.discoveredFlag =
                    0;
        } else if (planet.planetType == 4
                && planet.discoveredFlag
                == 1) {
            // Type 4 uses the same ranges as type 3: ore 100–1500, energy 20–300, platinum 10–200.
            // CP and TE are 1–3 each on an adjusted roll of 5 or less.
            titleView.setText("General Extraction Yield:");
            if (planet.restoredFlag != 1) {
                planet.oreYield = planet.random.nextInt(1401) + 100;
                planet.energyYield = planet.random.nextInt(281) + 20;
                planet.platinumYield = planet.random.nextInt(191) + 10;
                // The blessing adjustment is the same as in the other types, checked against the
                // current clock on each roll.
                planet.luckRoll = planet.random.nextInt(100) + 1;
                if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                    planet.luckRoll -= 25;
                } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                    planet.luckRoll -= 50;
                }
                if (planet.luckRoll <= 5) {
                    planet.cosmicParticleYield = planet.random.nextInt(3) + 1;
                    planet.techEssenceYield = planet.random.nextInt(3) + 1;
                } else {
                    planet.cosmicParticleYield = 0;
                    planet.techEssenceYield = 0;
                }
                planet.saveYields();
            }
            infoView1.setText("CP Found - " + planet.cosmicParticleYield + ", " +
                    "TE Found - " + planet.techEssenceYield);
            planet.bonusFlag = 1;
            planet.discoveredFlag =
                    0;
        } else if (planet.planetType == 4
                && planet.discoveredFlag
                == 1) {
            titleView.setText("General Extraction Yield:");
            if (planet.restoredFlag != 1) {
                planet.oreYield = planet.random.nextInt(1401) + 100;
                planet.energyYield = planet.random.nextInt(281) + 20;
                planet.platinumYield = planet.random.nextInt(191) + 10;
                planet.luckRoll = planet.random.nextInt(100) + 1;
                if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                    planet.luckRoll -= 25;
                } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                    planet.luckRoll -= 50;
                }
                if (planet.luckRoll <= 5) {
                    planet.cosmicParticleYield = planet.random.nextInt(3) + 1;
                    planet.techEssenceYield = planet.random.nextInt(3) + 1;
                } else {
                    planet.cosmicParticleYield = 0;
                    planet.techEssenceYield = 0;
                }
                planet.saveYields();
            }
            infoView1.setText("CP Found - " + planet.cosmicParticleYield + ", " +
                    "TE Found - " + planet.techEssenceYield);
            planet.bonusFlag = 1;
            planet.discoveredFlag =
                    0;
        } else if (planet.planetType == 6
                && planet.discoveredFlag
                == 1) {
            titleView.setText("General Extraction Yield:");
            if (planet.restoredFlag != 1) {
                // Type 6 gives platinumYield and oreYield 5–100 and energyYield 250–2000. CP
                // and TE are 1–5 each on a roll of 50 or less.
                planet.platinumYield = planet.random.nextInt(96) + 5;
                planet.oreYield = planet.random.nextInt(96) + 5;
                planet.energyYield = planet.random.nextInt(1751) + 250;
                // The win threshold here is 50. Blessing Of Fortune lets raw rolls up to 75 win,
                // and Celestial Blessing makes every roll from 1 to 100 a win.
                planet.luckRoll = planet.random.nextInt(100) + 1;
                if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                    planet.luckRoll -= 25;
                } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                    planet.luckRoll -= 50;
                }
                if (planet.luckRoll <= 50) {
                    // nextInt(5) + 1 gives CP and TE of 1–5 each, the widest range among the
                    // types.
                    planet.cosmicParticleYield = planet.random.nextInt(5) + 1;
                    planet.techEssenceYield = planet.random.nextInt(5) + 1;
                } else {
                    planet.cosmicParticleYield = 0;
                    planet.techEssenceYield = 0;
                }
                planet.saveYields();
            }
            infoView1.setText("CP Found - " + planet.cosmicParticleYield + ", " +
                    "TE Found - " + planet.techEssenceYield);
            planet.bonusFlag = 1;
            planet.discoveredFlag =
                    0;
        }
        // diplomacyResolved 1 clears the slot record and returns to Explore. This also happens when no
        // type branch matched.
        if (planet.discoveredFlag !=
                1 && planet.diplomacyResolved == 1) {
            // The slot record is cleared before Explore starts. finish() closes this screen, so
            // Back does not return to it.
            planet.clearSlotRecord();
            Intent oRI = new Intent(planet, Explore.class);
            // Position goes as a long extra, the same way PlanetBackListener passes it.
            oRI.putExtra("Position", (long) planet.position);
            planet.startActivity(oRI);
            planet.finish();
        } else if (planet.discoveredFlag != 1 && planet.bonusFlag == 0) {
            planet.clearSlotRecord();
            Intent oRI = new Intent(planet, Explore.class);
            oRI.putExtra("Position", (long) planet.position);
            planet.startActivity(oRI);
            planet.finish();
        } else if (planet.bonusFlag == 1) {
            // A bonus with isDiscovered() false still returns to Explore. When it returns true the
            // yields stay on screen instead.
            if (!planet.isDiscovered()) {
                planet.clearSlotRecord();
                Intent oRI = new Intent(planet, Explore.class);
                oRI.putExtra("Position", (long) planet.position);
                planet.startActivity(oRI);
                planet.finish();
            } else {
                valueView1.setText(planet.platinumYield + "");
                valueView2.setText(planet.oreYield + "");
                valueView3.setText(planet.energyYield + "");
                // An invisible button takes no touches, so the result can't be claimed a second
                // time from this screen.
                actionButton.setVisibility(View.INVISIBLE);
            }
        }
    }
}
