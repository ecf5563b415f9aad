/*
 * Runs a once-per-second countdown for an expedition on a planet screen and, when the end time has
 * passed, rolls reward yields. Each run reloads the planet's resource and expedition records from
 * gameDb. While time remains, it updates the hour, minute and second labels and reposts itself on
 * planet.handler after 1000 ms. Otherwise it plays the success sound and stops reposting. At the
 * finish, extractionCap picks a survey path (1) or an extraction path (2), and encounterCategory,
 * sectorType and rewardSlot pick the ranges and luck cutoffs. Most rolls either use the current
 * yield as the floor of a new range or roll a yield only while it is still zero, and all state
 * lives in fields of the shared ExploreRPlanet object.
 */
package com.lanledex;

import android.view.View;
import android.widget.TextView;

/**
 * Keeps a reference to one planet screen and reposts itself through that planet's handler, so the
 * same instance serves every one-second tick of a countdown until the end time passes.
 */
class ExploreTimerTask implements Runnable {
    /**
     * Every value this task reads or writes, including yields, timers, records and the random
     * source, is a field of this object, so other code reading those fields sees the results of
     * each run.
     */
    final ExploreRPlanet planet;

    ExploreTimerTask(ExploreRPlanet exploreRPlanet) {
        planet = exploreRPlanet;
    }

    /**
     * Runs one tick. While time remains, it reposts and returns early. Otherwise it falls through
     * to the reward logic once and does not repost, so the countdown ends with that run.
     */
    @Override
    public void run() {
        // Both records are reloaded for the current position on every tick, so the later steps in
        // this run use the values stored at that moment, not those from the previous tick.
        planet.slotRecord = planet.gameDb.getResourceRecord(planet.position);
        planet.expeditionRecord = planet.gameDb.getExpeditionRecord(planet.position);
        // One timestamp is taken per tick and used for both the remaining-time check and the
        // minute figure, so the two agree within a run.
        planet.currentTime = System.currentTimeMillis();
        // Wraps the separate seconds counter. A tick that starts at 0 or below resets it to 59,
        // and the decrement further down makes it 58, so after a wrap the label counts 58 down to
        // 00. Example: a tick starting at 1 shows 00, and the next tick shows 58.
        if (planet.secondsLeft <= 0) {
            planet.secondsLeft = 59;
        }
        // With a nonzero slot, the end time is taken from getSlotTime on every tick. With slot 0,
        // the expeditionTime already held by the planet is used unchanged.
        if (planet.slot != 0) {
            planet.expeditionTime = planet.getSlotTime();
        }
        // Taken while the end time is still in the future. All five timer labels are made visible
        // on each tick, so they appear even if they were hidden earlier.
        if (planet.expeditionTime > planet.currentTime) {
            ((TextView) planet.findViewById(R.id.eTimeS)).setVisibility(View.VISIBLE);
            ((TextView) planet.findViewById(R.id.eTimeM)).setVisibility(View.VISIBLE);
            ((TextView) planet.findViewById(R.id.eTimeH)).setVisibility(View.VISIBLE);
            ((TextView) planet.findViewById(R.id.eStatusTitle)).setVisibility(View.VISIBLE);
            ((TextView) planet.findViewById(R.id.eTimeLeft)).setVisibility(View.VISIBLE);
            // Only the extraction path relabels the status title here. For any other cap, the
            // title keeps whatever text it already has.
            if (planet.extractionCap == 2) {
                ((TextView) planet.findViewById(R.id.eStatusTitle)).setText("Extraction Started:");
            }
            // The seconds shown come from this counter alone, not from the remaining milliseconds.
            // The seconds label can therefore drift from the minute label, which is derived from
            // the real time left.
            planet.secondsLeft--;
            // Long division truncates. Example: 125000 ms left gives 2, shown as "02:", and 59999
            // ms left gives 0, shown as "00:".
            planet.minutesLeft = (planet.expeditionTime - planet.currentTime) / 60000;
            ((TextView) planet.findViewById(R.id.eTimeH)).setText("00:");
            // Pads single digits with a leading zero. The hour label always reads "00:" and
            // minutes are never carried into hours, so 90 minutes left shows as "00:90:".
            if (planet.minutesLeft < 10) {
                ((TextView) planet.findViewById(R.id.eTimeM)).setText("0" + ((int) planet.minutesLeft) + ":");
            } else {
                ((TextView) planet.findViewById(R.id.eTimeM)).setText(((int) planet.minutesLeft) + ":");
            }
            // Uses the same zero padding for seconds: 7 shows as "07" and 45 as "45".
            if (planet.secondsLeft < 10) {
                ((TextView) planet.findViewById(R.id.eTimeS)).setText("0" + planet.secondsLeft);
            } else {
                ((TextView) planet.findViewById(R.id.eTimeS)).setText("" + planet.secondsLeft);
            }
            // Schedules the next tick one second later on the planet's handler. The return keeps
            // the reward logic from running while time remains.
            planet.handler.postDelayed(this, 1000L);
            return;
        }
        // Reached by a tick whose timestamp is at or past the end time. The sound plays for every
        // extractionCap value, but with a cap other than 1 or 2 nothing else happens and no repost
        // is made.
        planet.successSound.start();
        // Survey path. It sets the finished labels, then rolls yields chosen by encounterCategory
        // and sectorType. Category 3 with a sector other than 1, or a category other than 1, 2 or
        // 3, changes only the labels.
        if (planet.extractionCap == 1) {
            // Called once per finished survey run, before the labels and yields are set.
            planet.decrementCount();
            ((TextView) planet.findViewById(R.id.eTimeS)).setVisibility(View.VISIBLE);
            ((TextView) planet.findViewById(R.id.eTimeM)).setVisibility(View.VISIBLE);
            ((TextView) planet.findViewById(R.id.eTimeH)).setVisibility(View.VISIBLE);
            ((TextView) planet.findViewById(R.id.eStatusTitle)).setVisibility(View.VISIBLE);
            ((TextView) planet.findViewById(R.id.eTimeLeft)).setVisibility(View.VISIBLE);
            ((TextView) planet.findViewById(R.id.eStatusTitle)).setText("Survey Complete");
            ((TextView) planet.findViewById(R.id.eTimeH)).setText("00:");
            ((TextView) planet.findViewById(R.id.eTimeM)).setText("00:");
            ((TextView) planet.findViewById(R.id.eTimeS)).setText("00");
            // The extract button is shown before any roll, so it appears even for sector values
            // outside 1 to 4. Those sectors keep their loaded yields but are still saved and
            // displayed below.
            if (planet.encounterCategory == 1) {
                planet.showExtractButton();
                // A nonzero slot loads the stored yields into the planet fields before rolling, so
                // the rolls below build on them. With slot 0, the fields keep their current
                // values.
                if (planet.slot != 0) {
                    planet.loadYieldsFromSlot();
                }
                if (planet.sectorType < 4 && planet.sectorType > 0) {
                    // Draws uniformly from the current ore yield up to 1000 inclusive, so the held
                    // value acts as a floor. Example: 400 gives nextInt(601), for a result of 400
                    // to 1000, and 1000 stays 1000. An ore yield above 1000 makes the bound zero
                    // or negative, and Random.nextInt throws IllegalArgumentException.
                    planet.oreYield = planet.random.nextInt(1001 - planet.oreYield) + planet.oreYield;
                    // With reward slot 3, cosmic particles are rolled only while none are held. A
                    // nonzero amount, such as one loaded from the slot, is kept as it is.
                    if (planet.rewardSlot == 3) {
                        if (planet.cosmicParticleYield == 0) {
                            // Luck roll from 1 to 100. Lower is better, and the cutoff that
                            // follows decides the reward.
                            planet.luckRoll = planet.random.nextInt(100) + 1;
                            // The blessing name comes from fortuneRecord but its expiry comes from
                            // questRecord. The expiry string must parse as a long in epoch
                            // milliseconds, or Long.parseLong throws NumberFormatException. Only
                            // the first matching name applies, so the two reductions never stack.
                            if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 25;
                            } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                // This is the larger reduction. The roll can fall as low as 1 - 50
                                // = -49, which passes every cutoff used in this task.
                                planet.luckRoll -= 50;
                            }
                            // Cutoff 15 gives a plain chance of 15 in 100, 40 with Blessing Of
                            // Fortune and 65 with Celestial Blessing. Example: an unmodified roll
                            // of 35 fails, but 35 - 25 = 10 passes.
                            if (planet.luckRoll <= 15) {
                                // A successful roll gives 1 to 4 particles. A failed roll leaves
                                // the count at zero.
                                planet.cosmicParticleYield = planet.random.nextInt(4) + 1;
                            } else {
                                planet.cosmicParticleYield = 0;
                            }
                        }
                    } else {
                        // Without reward slot 3, the particle count rises to a value between its
                        // current amount and 5 inclusive. Example: 2 gives nextInt(4) + 2, for 2
                        // to 5. A current amount above 5 makes nextInt throw.
                        planet.cosmicParticleYield = planet.random.nextInt(6 - planet.cosmicParticleYield) + planet.cosmicParticleYield;
                    }
                } else if (planet.sectorType == 4) {
                    // Sector 4 doubles the ore ceiling to 2000 and keeps the same floor rule.
                    planet.oreYield = planet.random.nextInt(2001 - planet.oreYield) + planet.oreYield;
                    if (planet.rewardSlot == 3) {
                        if (planet.cosmicParticleYield == 0) {
                            planet.luckRoll = planet.random.nextInt(100) + 1;
                            if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 25;
                            } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 50;
                            }
                            // Sector 4 doubles the base chance to 30 in 100, or 55 with Fortune
                            // and 80 with Celestial, and allows 1 to 8 particles.
                            if (planet.luckRoll <= 30) {
                                planet.cosmicParticleYield = planet.random.nextInt(8) + 1;
                            } else {
                                planet.cosmicParticleYield = 0;
                            }
                        }
                    } else {
                        // Raises the count to between its current amount and 8 inclusive. An
                        // amount above 8 makes nextInt throw.
                        planet.cosmicParticleYield = planet.random.nextInt(9 - planet.cosmicParticleYield) + planet.cosmicParticleYield;
                    }
                }
                // Runs for every sector in category 1, so the saved values and the resource view
                // match the fields after whatever rolling took place.
                planet.saveYields();
                planet.updateResourceView();
            } else if (planet.encounterCategory == 2) {
                // Uses the same slot load as category 1, so each sector below raises the stored
                // yields rather than starting from zero.
                if (planet.slot != 0) {
                    planet.loadYieldsFromSlot();
                }
                // Sector 1 shows the diplomacy button instead of the extract button. Ore, energy
                // and platinum each rise to between their current value and 1000 inclusive.
                if (planet.sectorType == 1) {
                    planet.showDiplomacyButton();
                    planet.oreYield = planet.random.nextInt(1001 - planet.oreYield) + planet.oreYield;
                    planet.energyYield = planet.random.nextInt(1001 - planet.energyYield) + planet.energyYield;
                    planet.platinumYield = planet.random.nextInt(1001 - planet.platinumYield) + planet.platinumYield;
                    // Yields are saved before the resource view is refreshed and before the
                    // condition label is set.
                    planet.saveYields();
                    ((TextView) planet.findViewById(R.id.eRanObRes)).setText("Assit Local Population (Guaranteed 1/2 Reward)");
                    planet.updateResourceView();
                    ((TextView) planet.findViewById(R.id.eRanBCon)).setText("Diplomacy within 3% x3, 4-6% x2");
                } else if (planet.sectorType == 2) {
                    // Sector 2 allows more ore (up to 3000) than energy (up to 1500), each with
                    // the current value as its floor.
                    planet.oreYield = planet.random.nextInt(3001 - planet.oreYield) + planet.oreYield;
                    planet.energyYield = planet.random.nextInt(1501 - planet.energyYield) + planet.energyYield;
                    if (planet.rewardSlot == 3) {
                        if (planet.cosmicParticleYield == 0) {
                            planet.luckRoll = planet.random.nextInt(100) + 1;
                            if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 25;
                            } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 50;
                            }
                            // Cutoff 40 gives a base chance of 40 in 100, 65 with Fortune and 90
                            // with Celestial. A pass sets both particles and tech essence to 1 to
                            // 9, replacing any tech essence already held. A miss leaves tech
                            // essence as it was.
                            if (planet.luckRoll <= 40) {
                                planet.cosmicParticleYield = planet.random.nextInt(9) + 1;
                                planet.techEssenceYield = planet.random.nextInt(9) + 1;
                            } else {
                                planet.cosmicParticleYield = 0;
                            }
                        }
                    } else {
                        // Both counts rise to between their current value and 9 inclusive. A value
                        // above 9 makes nextInt throw.
                        planet.cosmicParticleYield = planet.random.nextInt(10 - planet.cosmicParticleYield) + planet.cosmicParticleYield;
                        planet.techEssenceYield = planet.random.nextInt(10 - planet.techEssenceYield) + planet.techEssenceYield;
                    }
                    // Here the view is refreshed before saveYields, the reverse of the order used
                    // by the diplomacy sectors.
                    planet.showExtractButton();
                    planet.updateResourceView();
                    planet.saveYields();
                } else if (planet.sectorType == 3) {
                    // Sector 3 allows ore up to 3000 but caps energy at 500, and it has no
                    // particle or tech essence roll.
                    planet.oreYield = planet.random.nextInt(3001 - planet.oreYield) + planet.oreYield;
                    planet.energyYield = planet.random.nextInt(501 - planet.energyYield) + planet.energyYield;
                    planet.showExtractButton();
                    planet.updateResourceView();
                    planet.saveYields();
                } else if (planet.sectorType == 4) {
                    // Sector 4 has the highest ore ceiling, 4000, with energy up to 300.
                    planet.oreYield = planet.random.nextInt(4001 - planet.oreYield) + planet.oreYield;
                    planet.energyYield = planet.random.nextInt(301 - planet.energyYield) + planet.energyYield;
                    planet.showExtractButton();
                    planet.updateResourceView();
                    planet.saveYields();
                } else if (planet.sectorType == 5) {
                    // Sector 5 is a diplomacy sector with the smallest ranges: ore to 300, energy
                    // to 200 and platinum to 500, each floored at its current value.
                    planet.showDiplomacyButton();
                    planet.oreYield = planet.random.nextInt(301 - planet.oreYield) + planet.oreYield;
                    planet.energyYield = planet.random.nextInt(201 - planet.energyYield) + planet.energyYield;
                    planet.platinumYield = planet.random.nextInt(501 - planet.platinumYield) + planet.platinumYield;
                    planet.saveYields();
                    ((TextView) planet.findViewById(R.id.eRanObRes)).setText("Assit Local Population Reward (1/2 on Failed Diplomacy):");
                    planet.updateResourceView();
                    ((TextView) planet.findViewById(R.id.eRanBCon)).setText("Diplomacy within 3% x3, 4-6% x2");
                } else if (planet.sectorType == 6) {
                    // Sector 6 reverses sector 4's balance, with ore up to 300 and energy up to
                    // 5000.
                    planet.oreYield = planet.random.nextInt(301 - planet.oreYield) + planet.oreYield;
                    planet.energyYield = planet.random.nextInt(5001 - planet.energyYield) + planet.energyYield;
                    planet.luckRoll = planet.random.nextInt(100) + 1;
                    if (planet.rewardSlot == 3) {
                        if (planet.cosmicParticleYield == 0) {
                            planet.luckRoll = planet.random.nextInt(100) + 1;
                            if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 25;
                            } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 50;
                            }
                            // Cutoff 60 gives the best base odds in the survey path: 60 in 100, 85
                            // with Fortune, and every roll with Celestial Blessing, since 100 - 50
                            // = 50 is within the cutoff.
                            if (planet.luckRoll <= 60) {
                                planet.cosmicParticleYield = planet.random.nextInt(9) + 1;
                                planet.techEssenceYield = planet.random.nextInt(9) + 1;
                            } else {
                                planet.cosmicParticleYield = 0;
                            }
                        }
                    } else {
                        planet.cosmicParticleYield = planet.random.nextInt(10 - planet.cosmicParticleYield) + planet.cosmicParticleYield;
                        planet.techEssenceYield = planet.random.nextInt(10 - planet.techEssenceYield) + planet.techEssenceYield;
                    }
                    // The save comes first here, followed by the button and the view.
                    planet.saveYields();
                    planet.showExtractButton();
                    planet.updateResourceView();
                } else if (planet.sectorType == 7) {
                    // Sector 7 repeats sector 1's ranges, button and condition label, differing
                    // only in the reward text.
                    planet.showDiplomacyButton();
                    planet.oreYield = planet.random.nextInt(1001 - planet.oreYield) + planet.oreYield;
                    planet.energyYield = planet.random.nextInt(1001 - planet.energyYield) + planet.energyYield;
                    planet.platinumYield = planet.random.nextInt(1001 - planet.platinumYield) + planet.platinumYield;
                    planet.saveYields();
                    ((TextView) planet.findViewById(R.id.eRanObRes)).setText("Assit Local Population (Guaranteed 1/2 Reward and Reputation.)");
                    planet.updateResourceView();
                    ((TextView) planet.findViewById(R.id.eRanBCon)).setText("Diplomacy within 3% x3, 4-6% x2");
                } else if (planet.sectorType == 8) {
                    // Sector 8 matches sector 7 in every step, range and label.
                    planet.showDiplomacyButton();
                    planet.oreYield = planet.random.nextInt(1001 - planet.oreYield) + planet.oreYield;
                    planet.energyYield = planet.random.nextInt(1001 - planet.energyYield) + planet.energyYield;
                    planet.platinumYield = planet.random.nextInt(1001 - planet.platinumYield) + planet.platinumYield;
                    planet.saveYields();
                    ((TextView) planet.findViewById(R.id.eRanObRes)).setText("Assit Local Population (Guaranteed 1/2 Reward and Reputation.)");
                    planet.updateResourceView();
                    ((TextView) planet.findViewById(R.id.eRanBCon)).setText("Diplomacy within 3% x3, 4-6% x2");
                }
            } else if (planet.encounterCategory == 3 && planet.sectorType == 1) {
                // Category 3 sets energy fresh instead of from a floor. nextInt(751) + 250 gives
                // 250 to 1000 and discards any earlier energy yield.
                planet.energyYield = planet.random.nextInt(751) + 250;
                planet.luckRoll = planet.random.nextInt(100) + 1;
                if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                    planet.luckRoll -= 25;
                } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                    planet.luckRoll -= 50;
                }
                // Cutoff 40, or 65 with Fortune and 90 with Celestial. A pass gives 1 to 5 tech
                // essence, and a miss sets it to 0, clearing any amount held before.
                if (planet.luckRoll <= 40) {
                    planet.techEssenceYield = planet.random.nextInt(5) + 1;
                } else {
                    planet.techEssenceYield = 0;
                }
                planet.saveYields();
                planet.updateResourceView();
                // This category ends with showGiftHideResearch rather than an extract or diplomacy
                // button.
                planet.showGiftHideResearch();
            }
        } else if (planet.extractionCap == 2) {
            // Extraction path. It sets the same finished labels as the survey path with a
            // different title, then rolls only cosmic particles and tech essence. Ore, energy and
            // platinum keep the values they hold after the slot load.
            planet.decrementCount();
            ((TextView) planet.findViewById(R.id.eTimeS)).setVisibility(View.VISIBLE);
            ((TextView) planet.findViewById(R.id.eTimeM)).setVisibility(View.VISIBLE);
            ((TextView) planet.findViewById(R.id.eTimeH)).setVisibility(View.VISIBLE);
            ((TextView) planet.findViewById(R.id.eStatusTitle)).setVisibility(View.VISIBLE);
            ((TextView) planet.findViewById(R.id.eTimeLeft)).setVisibility(View.VISIBLE);
            ((TextView) planet.findViewById(R.id.eStatusTitle)).setText("Extraction Complete");
            ((TextView) planet.findViewById(R.id.eTimeH)).setText("00:");
            ((TextView) planet.findViewById(R.id.eTimeM)).setText("00:");
            ((TextView) planet.findViewById(R.id.eTimeS)).setText("00");
            // Category 1 extraction rolls particles only for sectors 1 to 4. Other sectors go
            // straight to the gift button.
            if (planet.encounterCategory == 1) {
                if (planet.slot != 0) {
                    planet.loadYieldsFromSlot();
                }
                if (planet.sectorType < 4 && planet.sectorType > 0) {
                    // The reward slot picks the cutoff: slot 2 gives 10, slot 3 gives 15, and any
                    // other slot gives 5 with only 1 or 2 particles. In every case, a nonzero held
                    // amount skips the roll.
                    if (planet.rewardSlot == 2) {
                        if (planet.cosmicParticleYield == 0) {
                            planet.luckRoll = planet.random.nextInt(100) + 1;
                            if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 25;
                            } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 50;
                            }
                            // Base chance is 10 in 100, 35 with Fortune and 60 with Celestial.
                            // Example: with Blessing Of Fortune, a roll of 35 becomes 10 and
                            // passes, giving 1 to 5 particles.
                            if (planet.luckRoll <= 10) {
                                planet.cosmicParticleYield = planet.random.nextInt(5) + 1;
                            } else {
                                planet.cosmicParticleYield = 0;
                            }
                        }
                    } else if (planet.rewardSlot == 3) {
                        if (planet.cosmicParticleYield == 0) {
                            planet.luckRoll = planet.random.nextInt(100) + 1;
                            if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 25;
                            } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 50;
                            }
                            if (planet.luckRoll <= 15) {
                                planet.cosmicParticleYield = planet.random.nextInt(5) + 1;
                            } else {
                                planet.cosmicParticleYield = 0;
                            }
                        }
                    } else if (planet.cosmicParticleYield == 0) {
                        planet.luckRoll = planet.random.nextInt(100) + 1;
                        if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                            planet.luckRoll -= 25;
                        } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                            planet.luckRoll -= 50;
                        }
                        // The smallest chance in this path: 5 in 100, 30 with Fortune and 55 with
                        // Celestial, for only 1 or 2 particles.
                        if (planet.luckRoll <= 5) {
                            planet.cosmicParticleYield = planet.random.nextInt(2) + 1;
                        } else {
                            planet.cosmicParticleYield = 0;
                        }
                    }
                } else if (planet.sectorType == 4) {
                    // Sector 4 raises each cutoff: 25 for slot 2, 30 for slot 3 and 10 for any
                    // other slot. The particle counts stay the same as in sectors 1 to 3.
                    if (planet.rewardSlot == 2) {
                        if (planet.cosmicParticleYield == 0) {
                            planet.luckRoll = planet.random.nextInt(100) + 1;
                            if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 25;
                            } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 50;
                            }
                            if (planet.luckRoll <= 25) {
                                planet.cosmicParticleYield = planet.random.nextInt(5) + 1;
                            } else {
                                planet.cosmicParticleYield = 0;
                            }
                        }
                    } else if (planet.rewardSlot == 3) {
                        if (planet.cosmicParticleYield == 0) {
                            planet.luckRoll = planet.random.nextInt(100) + 1;
                            if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 25;
                            } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 50;
                            }
                            if (planet.luckRoll <= 30) {
                                planet.cosmicParticleYield = planet.random.nextInt(5) + 1;
                            } else {
                                planet.cosmicParticleYield = 0;
                            }
                        }
                    } else if (planet.cosmicParticleYield == 0) {
                        planet.luckRoll = planet.random.nextInt(100) + 1;
                        if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                            planet.luckRoll -= 25;
                        } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                            planet.luckRoll -= 50;
                        }
                        if (planet.luckRoll <= 10) {
                            planet.cosmicParticleYield = planet.random.nextInt(2) + 1;
                        } else {
                            planet.cosmicParticleYield = 0;
                        }
                    }
                }
            } else if (planet.encounterCategory == 2) {
                // Category 2 extraction handles sectors 2, 3, 4 and 6. Sectors 1, 5, 7 and 8 roll
                // nothing here and only reach the gift button.
                if (planet.slot != 0) {
                    planet.loadYieldsFromSlot();
                }
                // Sector 2 rolls particles and tech essence separately, each with its own luck
                // draw and only while that yield is still zero.
                if (planet.sectorType == 2) {
                    if (planet.rewardSlot == 2) {
                        if (planet.cosmicParticleYield == 0) {
                            planet.luckRoll = planet.random.nextInt(100) + 1;
                            if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 25;
                            } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 50;
                            }
                            if (planet.luckRoll <= 35) {
                                planet.cosmicParticleYield = planet.random.nextInt(5) + 1;
                            } else {
                                planet.cosmicParticleYield = 0;
                            }
                        }
                        // The second draw overwrites luckRoll, so after this block luckRoll holds
                        // the tech essence roll, not the particle roll.
                        if (planet.techEssenceYield == 0) {
                            planet.luckRoll = planet.random.nextInt(100) + 1;
                            if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 25;
                            } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 50;
                            }
                            // The tech essence cutoff is 55 for every reward slot: 55 in 100, 80
                            // with Fortune, and every roll with Celestial, since 100 - 50 = 50 is
                            // within 55.
                            if (planet.luckRoll <= 55) {
                                planet.techEssenceYield = planet.random.nextInt(5) + 1;
                            } else {
                                planet.techEssenceYield = 0;
                            }
                        }
                    } else if (planet.rewardSlot == 3) {
                        // Slot 3 raises the particle cutoff from 35 to 40 and leaves the tech
                        // essence roll as in slot 2.
                        if (planet.cosmicParticleYield == 0) {
                            planet.luckRoll = planet.random.nextInt(100) + 1;
                            if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 25;
                            } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 50;
                            }
                            if (planet.luckRoll <= 40) {
                                planet.cosmicParticleYield = planet.random.nextInt(5) + 1;
                            } else {
                                planet.cosmicParticleYield = 0;
                            }
                        }
                        if (planet.techEssenceYield == 0) {
                            planet.luckRoll = planet.random.nextInt(100) + 1;
                            if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 25;
                            } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 50;
                            }
                            if (planet.luckRoll <= 55) {
                                planet.techEssenceYield = planet.random.nextInt(5) + 1;
                            } else {
                                planet.techEssenceYield = 0;
                            }
                        }
                    } else {
                        // For other reward slots, particles drop to 5 in 100 with 1 or 2 given.
                        // Tech essence keeps the 55 cutoff but is limited to 1 or 2, against 1 to
                        // 5 in slots 2 and 3.
                        if (planet.cosmicParticleYield == 0) {
                            planet.luckRoll = planet.random.nextInt(100) + 1;
                            if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 25;
                            } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 50;
                            }
                            if (planet.luckRoll <= 5) {
                                planet.cosmicParticleYield = planet.random.nextInt(2) + 1;
                            } else {
                                planet.cosmicParticleYield = 0;
                            }
                        }
                        if (planet.techEssenceYield == 0) {
                            planet.luckRoll = planet.random.nextInt(100) + 1;
                            if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 25;
                            } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 50;
                            }
                            if (planet.luckRoll <= 55) {
                                planet.techEssenceYield = planet.random.nextInt(2) + 1;
                            } else {
                                planet.techEssenceYield = 0;
                            }
                        }
                    }
                } else if (planet.sectorType == 3) {
                    // Sector 3 uses cutoffs of 10, 15 and 5 by reward slot and rolls no tech
                    // essence.
                    if (planet.rewardSlot == 2) {
                        if (planet.cosmicParticleYield == 0) {
                            planet.luckRoll = planet.random.nextInt(100) + 1;
                            if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 25;
                            } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 50;
                            }
                            if (planet.luckRoll <= 10) {
                                planet.cosmicParticleYield = planet.random.nextInt(5) + 1;
                            } else {
                                planet.cosmicParticleYield = 0;
                            }
                        }
                    } else if (planet.rewardSlot == 3) {
                        if (planet.cosmicParticleYield == 0) {
                            planet.luckRoll = planet.random.nextInt(100) + 1;
                            if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 25;
                            } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 50;
                            }
                            if (planet.luckRoll <= 15) {
                                planet.cosmicParticleYield = planet.random.nextInt(5) + 1;
                            } else {
                                planet.cosmicParticleYield = 0;
                            }
                        }
                    } else if (planet.cosmicParticleYield == 0) {
                        planet.luckRoll = planet.random.nextInt(100) + 1;
                        if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                            planet.luckRoll -= 25;
                        } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                            planet.luckRoll -= 50;
                        }
                        if (planet.luckRoll <= 5) {
                            planet.cosmicParticleYield = planet.random.nextInt(2) + 1;
                        } else {
                            planet.cosmicParticleYield = 0;
                        }
                    }
                } else if (planet.sectorType == 4) {
                    // Sector 4 here matches sector 3 exactly, unlike category 1, where sector 4
                    // has higher odds than sectors 1 to 3.
                    if (planet.rewardSlot == 2) {
                        if (planet.cosmicParticleYield == 0) {
                            planet.luckRoll = planet.random.nextInt(100) + 1;
                            if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 25;
                            } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 50;
                            }
                            if (planet.luckRoll <= 10) {
                                planet.cosmicParticleYield = planet.random.nextInt(5) + 1;
                            } else {
                                planet.cosmicParticleYield = 0;
                            }
                        }
                    } else if (planet.rewardSlot == 3) {
                        if (planet.cosmicParticleYield == 0) {
                            planet.luckRoll = planet.random.nextInt(100) + 1;
                            if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 25;
                            } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 50;
                            }
                            if (planet.luckRoll <= 15) {
                                planet.cosmicParticleYield = planet.random.nextInt(5) + 1;
                            } else {
                                planet.cosmicParticleYield = 0;
                            }
                        }
                    } else if (planet.cosmicParticleYield == 0) {
                        planet.luckRoll = planet.random.nextInt(100) + 1;
                        if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                            planet.luckRoll -= 25;
                        } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                            planet.luckRoll -= 50;
                        }
                        if (planet.luckRoll <= 5) {
                            planet.cosmicParticleYield = planet.random.nextInt(2) + 1;
                        } else {
                            planet.cosmicParticleYield = 0;
                        }
                    }
                } else if (planet.sectorType == 6) {
                    // Sector 6 has the highest particle odds in this path, with cutoffs of 55 for
                    // slot 2 and 60 for slot 3. Tech essence uses 55 in each slot.
                    if (planet.rewardSlot == 2) {
                        if (planet.cosmicParticleYield == 0) {
                            planet.luckRoll = planet.random.nextInt(100) + 1;
                            if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 25;
                            } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 50;
                            }
                            if (planet.luckRoll <= 55) {
                                planet.cosmicParticleYield = planet.random.nextInt(5) + 1;
                            } else {
                                planet.cosmicParticleYield = 0;
                            }
                        }
                        if (planet.techEssenceYield == 0) {
                            planet.luckRoll = planet.random.nextInt(100) + 1;
                            if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 25;
                            } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 50;
                            }
                            if (planet.luckRoll <= 55) {
                                planet.techEssenceYield = planet.random.nextInt(5) + 1;
                            } else {
                                planet.techEssenceYield = 0;
                            }
                        }
                    } else if (planet.rewardSlot == 3) {
                        if (planet.cosmicParticleYield == 0) {
                            planet.luckRoll = planet.random.nextInt(100) + 1;
                            if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 25;
                            } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 50;
                            }
                            // Cutoff 60 passes 85 in 100 rolls with Blessing Of Fortune and every
                            // roll with Celestial Blessing.
                            if (planet.luckRoll <= 60) {
                                planet.cosmicParticleYield = planet.random.nextInt(5) + 1;
                            } else {
                                planet.cosmicParticleYield = 0;
                            }
                        }
                        if (planet.techEssenceYield == 0) {
                            planet.luckRoll = planet.random.nextInt(100) + 1;
                            if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 25;
                            } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 50;
                            }
                            if (planet.luckRoll <= 55) {
                                planet.techEssenceYield = planet.random.nextInt(5) + 1;
                            } else {
                                planet.techEssenceYield = 0;
                            }
                        }
                    } else {
                        // For other slots, sector 6 falls back to the same low odds as sector 2:
                        // particles at 5 in 100 and tech essence at 55, each giving only 1 or 2.
                        if (planet.cosmicParticleYield == 0) {
                            planet.luckRoll = planet.random.nextInt(100) + 1;
                            if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 25;
                            } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 50;
                            }
                            if (planet.luckRoll <= 5) {
                                planet.cosmicParticleYield = planet.random.nextInt(2) + 1;
                            } else {
                                planet.cosmicParticleYield = 0;
                            }
                        }
                        if (planet.techEssenceYield == 0) {
                            planet.luckRoll = planet.random.nextInt(100) + 1;
                            if (planet.fortuneRecord.getBlessingName().equals("Blessing Of Fortune") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 25;
                            } else if (planet.fortuneRecord.getBlessingName().equals("Celestial Blessing") && Long.parseLong(planet.questRecord.getBlessingExpiry()) > System.currentTimeMillis()) {
                                planet.luckRoll -= 50;
                            }
                            if (planet.luckRoll <= 55) {
                                planet.techEssenceYield = planet.random.nextInt(2) + 1;
                            } else {
                                planet.techEssenceYield = 0;
                            }
                        }
                    }
                }
            }
            // Runs after every encounter category, including those that rolled nothing, so each
            // extraction finish shows the gift button.
            planet.showGiftButton();
        }
    }
}
