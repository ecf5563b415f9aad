/*
 * Drives one twenty-four-cell sector map chosen by the "Position" intent extra. It loads quest,
 * cell, territory and fleet records from GameDatabase, advances and saves the progress of the
 * tracked cells, then paints cell backgrounds, progress overlays and a two-line info panel from
 * the cell status strings. Status text is the deciding data: substrings such as "Small Planet",
 * "Wave 3" and "Colonized" choose every image, label and count. The helpers share scratch fields
 * (waveNumber, planetState, needsSave, pendingValue), so each cell must be parsed, advanced and
 * labelled before the next one starts, while controlledCount picks which set of eleven cells is
 * tracked and viewState picks what the panel describes.
 */
package com.lanledex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Activity for the map screen. Its fields are package-private and every click listener built in
 * onCreate receives this instance, so listener classes in the same package can read and change
 * them and call the public helpers. The activity owns one GameDatabase and one Handler and
 * releases both in onDestroy.
 */
public class PSpaceMaps extends Activity {
    /**
     * Quest record for this map position. Its step and status decide the tutorial branch in
     * onCreate and the forced "Defense 1 of 1" text for cell 1 in updateStatusPanel, and both
     * places read it again rather than caching the result.
     */
    Combatant sectorInfo;

    /**
     * Status and value strings for all twenty-four cells. Status text is matched by substring
     * everywhere below, and saveCells rewrites both strings in memory for the tracked cells before
     * writing the whole record back in one call.
     */
    Combatant cellStates;

    /**
     * Read only for its territory total, which is printed as the denominator of the "Territory"
     * line in the summary view of each panel method.
     */
    Combatant territoryData;

    /**
     * Eight unit-name and unit-count slot strings. onCreate may overwrite all of them for the
     * tutorial, and addUnitTotals parses one string per slot as an integer.
     */
    Combatant fleetConfig;

    /**
     * Created during construction with no Looper argument, so it posts to the thread that built
     * the activity, which is the main thread. Only hideArrowTask is posted to it here, and
     * cancelCallbacks empties its queue on destroy.
     */
    Handler handler = new Handler();

    /**
     * One database helper per activity, built with the activity as its context and shared by every
     * load and save in this class; closeDatabase checks isOpen before closing it, so it may be
     * called several times.
     */
    GameDatabase database = new GameDatabase(this);

    /**
     * Selects which layout of tracked cells saveCells and applyCellImages use; cases 1 to 3 exist
     * and any other value matches no case. It is also printed as the numerator of the Territory
     * line, so with the starting value of 1 and a total of 3 the panel reads "1/3".
     */
    int controlledCount = 1;

    /**
     * Which cell the info panel describes: 0 shows the map summary, and 1 to 24 show the cell with
     * that number, because each switch case reads that cell's getters. Any value outside 0 to 24
     * leaves the panel in its hidden reset state.
     */
    int viewState = 0;

    /**
     * Number of tracked cells whose status contains "Colonized", counted by applyCellImages and
     * shown times ten as a percentage, so 4 colonized cells print "40%". Nothing here resets it,
     * so every further applyCellImages call adds to the previous total.
     */
    int controlPercent = 0;

    /**
     * Flag set to 1 by advanceWave when a cell value is exactly "0". saveCells then writes
     * pendingValue to that cell and sets the flag back to 0 before moving to the next cell.
     */
    int needsSave = 0;

    /**
     * Outcome of advanceWave for the current cell: 0 means no status change, 1 means still
     * fighting waves and 2 means colonized. The label methods read it and reset it to 0, so
     * saveCells must call one label method whenever it is above 0, or the next cell would inherit
     * it.
     */
    int planetState = 0;

    /**
     * Sum of the eight fleet slot counts, built by addUnitTotals with +=, so the printed figure is
     * right only if addUnitTotals runs once after the field starts at 0.
     */
    int attackUnits = 0;

    /**
     * Wave index of the cell being processed. parseWaveNumber sets it from status text,
     * advanceWave increments it, and the labels and panels print it; a status with no "Wave" text
     * leaves the value from the previous cell in place.
     */
    int waveNumber = 0;

    /**
     * Number written as the current cell's value string. advanceWave sets it to the size base
     * (256, 512 or 1024) times the new wave, or to the bare base when the value was "0"; it is
     * only written when planetState or needsSave is set.
     */
    int pendingValue = 0;

    int arrowStep = 0;

    /**
     * Map position from the intent, narrowed to int. It keys all four database loads and is sent
     * back as a long when the back key leads to BasePage.
     */
    int position = 0;

    /**
     * Runnable posted 250 ms after the tutorial arrow appears. It is held in a final field so
     * cancelCallbacks can remove this very instance from the handler queue.
     */
    final Runnable hideArrowTask = new PSpaceMapsArrowBlinker(this);

    /**
     * Builds the screen, loads every record for the position, applies the tutorial setup when the
     * quest calls for it, attaches all listeners, and then runs the save and paint steps in a
     * fixed order that later helpers depend on.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call; if it is skipped the framework throws once
        // onCreate returns.
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before any findViewById below; without it those lookups
        // return null and the first method call on a view throws.
        setContentView(R.layout.spaceselect);
        Intent getMappos = getIntent();
        // Reads the map position as a long and uses 2 when the extra is absent. The boxed Long is
        // kept because the base and battle listeners are built with it.
        Long mappos = Long
                .valueOf(getMappos.getLongExtra("Position", 2));
        // Narrowing to int keeps the low 32 bits, so ordinary positions such as 2 pass through
        // unchanged.
        position = mappos.intValue();
        // Looks up the twenty-four cell buttons so listeners can be attached; the helper methods
        // find the same views again by id instead of keeping them in fields.
        ImageButton pSMcell01 = (ImageButton) findViewById(R.id.SMCell01);
        ImageButton pSMcell02 = (ImageButton) findViewById(R.id.SMCell02);
        ImageButton pSMcell03 = (ImageButton) findViewById(R.id.SMCell03);
        ImageButton pSMcell04 = (ImageButton) findViewById(R.id.SMCell04);
        ImageButton pSMcell05 = (ImageButton) findViewById(R.id.SMCell05);
        ImageButton pSMcell06 = (ImageButton) findViewById(R.id.SMCell06);
        ImageButton pSMcell07 = (ImageButton) findViewById(R.id.SMCell07);
        ImageButton pSMcell08 = (ImageButton) findViewById(R.id.SMCell08);
        ImageButton pSMcell09 = (ImageButton) findViewById(R.id.SMCell09);
        ImageButton pSMcell10 = (ImageButton) findViewById(R.id.SMCell10);
        ImageButton pSMcell11 = (ImageButton) findViewById(R.id.SMCell11);
        ImageButton pSMcell12 = (ImageButton) findViewById(R.id.SMCell12);
        ImageButton pSMcell13 = (ImageButton) findViewById(R.id.SMCell13);
        ImageButton pSMcell14 = (ImageButton) findViewById(R.id.SMCell14);
        ImageButton pSMcell15 = (ImageButton) findViewById(R.id.SMCell15);
        ImageButton pSMcell16 = (ImageButton) findViewById(R.id.SMCell16);
        ImageButton pSMcell17 = (ImageButton) findViewById(R.id.SMCell17);
        ImageButton pSMcell18 = (ImageButton) findViewById(R.id.SMCell18);
        ImageButton pSMcell19 = (ImageButton) findViewById(R.id.SMCell19);
        ImageButton pSMcell20 = (ImageButton) findViewById(R.id.SMCell20);
        ImageButton pSMcell21 = (ImageButton) findViewById(R.id.SMCell21);
        ImageButton pSMcell22 = (ImageButton) findViewById(R.id.SMCell22);
        ImageButton pSMcell23 = (ImageButton) findViewById(R.id.SMCell23);
        ImageButton pSMcell24 = (ImageButton) findViewById(R.id.SMCell24);
        // Next, battle, back, base and info-close buttons, each given its own listener further
        // down.
        ImageButton pSMnext = (ImageButton) findViewById(R.id.SMNextTB);
        ImageButton pCfgBattle = (ImageButton) findViewById(R.id.bCfgBattle);
        ImageButton pSMback = (ImageButton) findViewById(R.id.SMBackB);
        ImageButton pSlctBase = (ImageButton) findViewById(R.id.bCfgBase);
        ImageButton pSMinfoClose = (ImageButton) findViewById(R.id.dlCloseB);
        // All four records are keyed by the same position and loaded before any method reads them.
        // Nothing below checks them for null, so a null record makes its first getter call throw.
        sectorInfo = database.getQuestState(position);
        cellStates = database.loadCellStates(position);
        territoryData = database.loadTerritoryData(position);
        fleetConfig = database.loadFleetConfig(position);
        // Both side HUDs start hidden; 2 is the hide code in setLeftHudVisible and
        // setRightHudVisible, which also puts the alliance icons back to the fcnotarget image.
        setLeftHudVisible(2);
        setRightHudVisible(2);
        ((ImageView) findViewById(R.id.QISArrow)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.blgExpBoxO)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.blgUpStatBar)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.blgUpStatCon)).setVisibility(View.INVISIBLE);
        ((ImageButton) findViewById(R.id.dlCloseB2)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.RnTxtBackT)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.RnTxtBackL)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.RnTxtBackB)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.RnTxtBackR)).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.All1Stat1)).setVisibility(View.INVISIBLE);
        // Tutorial branch: it runs only when the quest is on step 5 and its status is not exactly
        // "Completed", since equals is case-sensitive. updateStatusPanel repeats the same test for
        // cell 1, so both places agree while the quest stays in that state.
        if (sectorInfo.getQuestStep() == 5 && sectorInfo.getQuestStatus().equals("Completed") == false) {
            ((ImageView) findViewById(R.id.QISArrow)).setVisibility(View.VISIBLE);
            // The arrow is made visible now and hideArrowTask runs about 250 ms later on the main
            // thread; if the activity is destroyed first, cancelCallbacks removes it from the
            // queue.
            handler.postDelayed(hideArrowTask, 250);
            // All eight slots are overwritten: slot 1 gets "Archer" and "50", and slots 2 to 8 get
            // "None" and "0", so no earlier loadout survives the save that follows.
            fleetConfig.setSlot1Unit("Archer");
            fleetConfig.setSlot1Count("50");
            fleetConfig.setSlot2Unit("None");
            fleetConfig.setSlot2Count("0");
            fleetConfig.setSlot3Unit("None");
            fleetConfig.setSlot3Count("0");
            fleetConfig.setSlot4Unit("None");
            fleetConfig.setSlot4Count("0");
            fleetConfig.setSlot5Unit("None");
            fleetConfig.setSlot5Count("0");
            fleetConfig.setSlot6Unit("None");
            fleetConfig.setSlot6Count("0");
            fleetConfig.setSlot7Unit("None");
            fleetConfig.setSlot7Count("0");
            fleetConfig.setSlot8Unit("None");
            fleetConfig.setSlot8Count("0");
            // Persists the forced fleet at once; addUnitTotals later in onCreate sums the
            // in-memory fleetConfig, not a freshly loaded copy.
            database.saveFleetConfig(fleetConfig);
            // Closes the helper after the fleet write; closeDatabase does nothing if it is already
            // closed.
            closeDatabase();
            // Code 2 disables the next button and cells 2 to 24. Cell 1 is not in that list, so it
            // stays the only map cell that accepts clicks while the tutorial is active.
            setCellsEnabled(2);
        }
        // Every listener is built with this activity, which gives it the shared fields and public
        // helpers; only the base and battle listeners also receive the boxed position.
        pSMinfoClose.setOnClickListener(new HideInfoClickListener(this));
        pSMback.setOnClickListener(new CellToggleClickListener(this));
        pSlctBase.setOnClickListener(new BasePageClickListener(this, mappos));
        // Cell 1 gets its own listener type rather than a numbered cell listener, and it is the
        // one cell the tutorial branch leaves enabled.
        pSMcell01.setOnClickListener(new QuestArrowClickListener(this));
        pSMcell02.setOnClickListener(new Cell2ClickListener(this));
        pSMcell03.setOnClickListener(new Cell3ClickListener(this));
        pSMcell04.setOnClickListener(new Cell4ClickListener(this));
        pSMcell05.setOnClickListener(new Cell5ClickListener(this));
        pSMcell06.setOnClickListener(new PSpaceMapsLevel6Click(this));
        pSMcell07.setOnClickListener(new PSpaceMapsLevel7Click(this));
        pSMcell08.setOnClickListener(new PSpaceMapsLevel8Click(this));
        pSMcell09.setOnClickListener(new PSpaceMapsLevel9Click(this));
        pSMcell10.setOnClickListener(new PSpaceMapsLevel10Click(this));
        pSMcell11.setOnClickListener(new Cell11ClickListener(this));
        pSMcell12.setOnClickListener(new Cell12ClickListener(this));
        pSMcell13.setOnClickListener(new Cell13ClickListener(this));
        pSMcell14.setOnClickListener(new Cell14ClickListener(this));
        pSMcell15.setOnClickListener(new Cell15ClickListener(this));
        pSMcell16.setOnClickListener(new Cell16ClickListener(this));
        pSMcell17.setOnClickListener(new Cell17ClickListener(this));
        pSMcell18.setOnClickListener(new Cell18ClickListener(this));
        pSMcell19.setOnClickListener(new Cell19ClickListener(this));
        pSMcell20.setOnClickListener(new Cell20ClickListener(this));
        pSMcell21.setOnClickListener(new Cell21ClickListener(this));
        pSMcell22.setOnClickListener(new Cell22ClickListener(this));
        pSMcell23.setOnClickListener(new Cell23ClickListener(this));
        pSMcell24.setOnClickListener(new Cell24ClickListener(this));
        // Built with the position like the base listener. The battle button itself is made visible
        // only by panel cases that show a defense line, and showControlled hides it again.
        pCfgBattle.setOnClickListener(new BattleStartClickListener(this, mappos));
        // The next button is shown only in the summary view (viewState 0) and is disabled by the
        // tutorial branch.
        pSMnext.setOnClickListener(new MapSwitchClickListener(this));
        // Order matters: saveCells advances the statuses first so the paint steps read the new
        // text; addUnitTotals must come before updateStatusPanel, which prints attackUnits; and
        // applyCellImages must also come before it, because it builds the controlPercent shown in
        // the summary.
        saveCells();
        addUnitTotals();
        applyCellBackgrounds();
        applyCellImages();
        updateStatusPanel();
    }//onCreate

    /**
     * Adds the eight slot count strings into attackUnits. Each must be a base-10 integer string:
     * null or text such as "None" makes Integer.parseInt throw, and totals past Integer.MAX_VALUE
     * wrap to negative. Strings "50" followed by seven "0" give 50.
     */
    public void addUnitTotals() {
        attackUnits += Integer.parseInt(fleetConfig.getSlot1Units());
        attackUnits += Integer.parseInt(fleetConfig.getSlot2Units());
        attackUnits += Integer.parseInt(fleetConfig.getSlot3Units());
        attackUnits += Integer.parseInt(fleetConfig.getSlot4Units());
        attackUnits += Integer.parseInt(fleetConfig.getSlot5Units());
        attackUnits += Integer.parseInt(fleetConfig.getSlot6Units());
        attackUnits += Integer.parseInt(fleetConfig.getSlot7Units());
        attackUnits += Integer.parseInt(fleetConfig.getSlot8Units());
    }

    /**
     * Sets each cell button's background from its status text. For every cell the tests run in the
     * same order and the first substring found wins; a status matching none of the eight keys
     * leaves the current background untouched, because no branch resets it.
     */
    public void applyCellBackgrounds() {
        // Station text such as "Space Station Wave 4" contains none of the first seven keys, so it
        // falls through to the last test and gets the station image; contains is case-sensitive,
        // so differently cased text matches nothing.
        if (this.cellStates.getCell01Status().contains("Small Planet"))
            ((ImageButton) findViewById(R.id.SMCell01))
                    .setBackgroundResource(R.drawable.smsmplanet);
        else if (this.cellStates.getCell01Status().contains("Medium Planet"))
            ((ImageButton) findViewById(R.id.SMCell01))
                    .setBackgroundResource(R.drawable.smmeplanet);
        else if (this.cellStates.getCell01Status().contains("Large Planet"))
            ((ImageButton) findViewById(R.id.SMCell01))
                    .setBackgroundResource(R.drawable.smlgplanet);
        else if (this.cellStates.getCell01Status().contains("Asteroids"))
            ((ImageButton) findViewById(R.id.SMCell01))
                    .setBackgroundResource(R.drawable.smasteroids);
        else if (this.cellStates.getCell01Status().contains("Route"))
            ((ImageButton) findViewById(R.id.SMCell01))
                    .setBackgroundResource(R.drawable.smspacer);
        else if (this.cellStates.getCell01Status().contains("Nebula"))
            ((ImageButton) findViewById(R.id.SMCell01))
                    .setBackgroundResource(R.drawable.smnebula);
        else if (this.cellStates.getCell01Status().contains("Wormhole"))
            ((ImageButton) findViewById(R.id.SMCell01))
                    .setBackgroundResource(R.drawable.smwormhole);
        else if (this.cellStates.getCell01Status().contains("Station"))
            ((ImageButton) findViewById(R.id.SMCell01))
                    .setBackgroundResource(R.drawable.smspstation);
        // Cell 2 is a small planet in layout 1 and a large planet in layout 2 of saveCells; both
        // labels keep the size words, so either reaches the right image here.
        if (this.cellStates.getCell02Status().contains("Small Planet"))
            ((ImageButton) findViewById(R.id.SMCell02))
                    .setBackgroundResource(R.drawable.smsmplanet);
        else if (this.cellStates.getCell02Status().contains("Medium Planet"))
            ((ImageButton) findViewById(R.id.SMCell02))
                    .setBackgroundResource(R.drawable.smmeplanet);
        else if (this.cellStates.getCell02Status().contains("Large Planet"))
            ((ImageButton) findViewById(R.id.SMCell02))
                    .setBackgroundResource(R.drawable.smlgplanet);
        else if (this.cellStates.getCell02Status().contains("Asteroids"))
            ((ImageButton) findViewById(R.id.SMCell02))
                    .setBackgroundResource(R.drawable.smasteroids);
        else if (this.cellStates.getCell02Status().contains("Route"))
            ((ImageButton) findViewById(R.id.SMCell02))
                    .setBackgroundResource(R.drawable.smspacer);
        else if (this.cellStates.getCell02Status().contains("Nebula"))
            ((ImageButton) findViewById(R.id.SMCell02))
                    .setBackgroundResource(R.drawable.smnebula);
        else if (this.cellStates.getCell02Status().contains("Wormhole"))
            ((ImageButton) findViewById(R.id.SMCell02))
                    .setBackgroundResource(R.drawable.smwormhole);
        else if (this.cellStates.getCell02Status().contains("Station"))
            ((ImageButton) findViewById(R.id.SMCell02))
                    .setBackgroundResource(R.drawable.smspstation);
        // Each test calls the status getter again, so a null status throws on the first contains
        // call for that cell.
        if (this.cellStates.getCell03Status().contains("Small Planet"))
            ((ImageButton) findViewById(R.id.SMCell03))
                    .setBackgroundResource(R.drawable.smsmplanet);
        else if (this.cellStates.getCell03Status().contains("Medium Planet"))
            ((ImageButton) findViewById(R.id.SMCell03))
                    .setBackgroundResource(R.drawable.smmeplanet);
        else if (this.cellStates.getCell03Status().contains("Large Planet"))
            ((ImageButton) findViewById(R.id.SMCell03))
                    .setBackgroundResource(R.drawable.smlgplanet);
        else if (this.cellStates.getCell03Status().contains("Asteroids"))
            ((ImageButton) findViewById(R.id.SMCell03))
                    .setBackgroundResource(R.drawable.smasteroids);
        else if (this.cellStates.getCell03Status().contains("Route"))
            ((ImageButton) findViewById(R.id.SMCell03))
                    .setBackgroundResource(R.drawable.smspacer);
        else if (this.cellStates.getCell03Status().contains("Nebula"))
            ((ImageButton) findViewById(R.id.SMCell03))
                    .setBackgroundResource(R.drawable.smnebula);
        else if (this.cellStates.getCell03Status().contains("Wormhole"))
            ((ImageButton) findViewById(R.id.SMCell03))
                    .setBackgroundResource(R.drawable.smwormhole);
        else if (this.cellStates.getCell03Status().contains("Station"))
            ((ImageButton) findViewById(R.id.SMCell03))
                    .setBackgroundResource(R.drawable.smspstation);
        // Cell 4 is tracked only in layout 2; in the others its status is whatever the database
        // holds, and it still gets a background whenever one of the keys matches.
        if (this.cellStates.getCell04Status().contains("Small Planet"))
            ((ImageButton) findViewById(R.id.SMCell04))
                    .setBackgroundResource(R.drawable.smsmplanet);
        else if (this.cellStates.getCell04Status().contains("Medium Planet"))
            ((ImageButton) findViewById(R.id.SMCell04))
                    .setBackgroundResource(R.drawable.smmeplanet);
        else if (this.cellStates.getCell04Status().contains("Large Planet"))
            ((ImageButton) findViewById(R.id.SMCell04))
                    .setBackgroundResource(R.drawable.smlgplanet);
        else if (this.cellStates.getCell04Status().contains("Asteroids"))
            ((ImageButton) findViewById(R.id.SMCell04))
                    .setBackgroundResource(R.drawable.smasteroids);
        else if (this.cellStates.getCell04Status().contains("Route"))
            ((ImageButton) findViewById(R.id.SMCell04))
                    .setBackgroundResource(R.drawable.smspacer);
        else if (this.cellStates.getCell04Status().contains("Nebula"))
            ((ImageButton) findViewById(R.id.SMCell04))
                    .setBackgroundResource(R.drawable.smnebula);
        else if (this.cellStates.getCell04Status().contains("Wormhole"))
            ((ImageButton) findViewById(R.id.SMCell04))
                    .setBackgroundResource(R.drawable.smwormhole);
        else if (this.cellStates.getCell04Status().contains("Station"))
            ((ImageButton) findViewById(R.id.SMCell04))
                    .setBackgroundResource(R.drawable.smspstation);
        // A status containing "Route" is the only one mapped to the smspacer drawable.
        if (this.cellStates.getCell05Status().contains("Small Planet"))
            ((ImageButton) findViewById(R.id.SMCell05))
                    .setBackgroundResource(R.drawable.smsmplanet);
        else if (this.cellStates.getCell05Status().contains("Medium Planet"))
            ((ImageButton) findViewById(R.id.SMCell05))
                    .setBackgroundResource(R.drawable.smmeplanet);
        else if (this.cellStates.getCell05Status().contains("Large Planet"))
            ((ImageButton) findViewById(R.id.SMCell05))
                    .setBackgroundResource(R.drawable.smlgplanet);
        else if (this.cellStates.getCell05Status().contains("Asteroids"))
            ((ImageButton) findViewById(R.id.SMCell05))
                    .setBackgroundResource(R.drawable.smasteroids);
        else if (this.cellStates.getCell05Status().contains("Route"))
            ((ImageButton) findViewById(R.id.SMCell05))
                    .setBackgroundResource(R.drawable.smspacer);
        else if (this.cellStates.getCell05Status().contains("Nebula"))
            ((ImageButton) findViewById(R.id.SMCell05))
                    .setBackgroundResource(R.drawable.smnebula);
        else if (this.cellStates.getCell05Status().contains("Wormhole"))
            ((ImageButton) findViewById(R.id.SMCell05))
                    .setBackgroundResource(R.drawable.smwormhole);
        else if (this.cellStates.getCell05Status().contains("Station"))
            ((ImageButton) findViewById(R.id.SMCell05))
                    .setBackgroundResource(R.drawable.smspstation);
        if (this.cellStates.getCell06Status().contains("Small Planet"))
            ((ImageButton) findViewById(R.id.SMCell06))
                    .setBackgroundResource(R.drawable.smsmplanet);
        else if (this.cellStates.getCell06Status().contains("Medium Planet"))
            ((ImageButton) findViewById(R.id.SMCell06))
                    .setBackgroundResource(R.drawable.smmeplanet);
        else if (this.cellStates.getCell06Status().contains("Large Planet"))
            ((ImageButton) findViewById(R.id.SMCell06))
                    .setBackgroundResource(R.drawable.smlgplanet);
        else if (this.cellStates.getCell06Status().contains("Asteroids"))
            ((ImageButton) findViewById(R.id.SMCell06))
                    .setBackgroundResource(R.drawable.smasteroids);
        else if (this.cellStates.getCell06Status().contains("Route"))
            ((ImageButton) findViewById(R.id.SMCell06))
                    .setBackgroundResource(R.drawable.smspacer);
        else if (this.cellStates.getCell06Status().contains("Nebula"))
            ((ImageButton) findViewById(R.id.SMCell06))
                    .setBackgroundResource(R.drawable.smnebula);
        else if (this.cellStates.getCell06Status().contains("Wormhole"))
            ((ImageButton) findViewById(R.id.SMCell06))
                    .setBackgroundResource(R.drawable.smwormhole);
        else if (this.cellStates.getCell06Status().contains("Station"))
            ((ImageButton) findViewById(R.id.SMCell06))
                    .setBackgroundResource(R.drawable.smspstation);
        // Cell 7 is a small planet in layouts 2 and 3, so during waves its text is "Small Planet -
        // Wave n" and the first test matches.
        if (this.cellStates.getCell07Status().contains("Small Planet"))
            ((ImageButton) findViewById(R.id.SMCell07))
                    .setBackgroundResource(R.drawable.smsmplanet);
        else if (this.cellStates.getCell07Status().contains("Medium Planet"))
            ((ImageButton) findViewById(R.id.SMCell07))
                    .setBackgroundResource(R.drawable.smmeplanet);
        else if (this.cellStates.getCell07Status().contains("Large Planet"))
            ((ImageButton) findViewById(R.id.SMCell07))
                    .setBackgroundResource(R.drawable.smlgplanet);
        else if (this.cellStates.getCell07Status().contains("Asteroids"))
            ((ImageButton) findViewById(R.id.SMCell07))
                    .setBackgroundResource(R.drawable.smasteroids);
        else if (this.cellStates.getCell07Status().contains("Route"))
            ((ImageButton) findViewById(R.id.SMCell07))
                    .setBackgroundResource(R.drawable.smspacer);
        else if (this.cellStates.getCell07Status().contains("Nebula"))
            ((ImageButton) findViewById(R.id.SMCell07))
                    .setBackgroundResource(R.drawable.smnebula);
        else if (this.cellStates.getCell07Status().contains("Wormhole"))
            ((ImageButton) findViewById(R.id.SMCell07))
                    .setBackgroundResource(R.drawable.smwormhole);
        else if (this.cellStates.getCell07Status().contains("Station"))
            ((ImageButton) findViewById(R.id.SMCell07))
                    .setBackgroundResource(R.drawable.smspstation);
        if (this.cellStates.getCell08Status().contains("Small Planet"))
            ((ImageButton) findViewById(R.id.SMCell08))
                    .setBackgroundResource(R.drawable.smsmplanet);
        else if (this.cellStates.getCell08Status().contains("Medium Planet"))
            ((ImageButton) findViewById(R.id.SMCell08))
                    .setBackgroundResource(R.drawable.smmeplanet);
        else if (this.cellStates.getCell08Status().contains("Large Planet"))
            ((ImageButton) findViewById(R.id.SMCell08))
                    .setBackgroundResource(R.drawable.smlgplanet);
        else if (this.cellStates.getCell08Status().contains("Asteroids"))
            ((ImageButton) findViewById(R.id.SMCell08))
                    .setBackgroundResource(R.drawable.smasteroids);
        else if (this.cellStates.getCell08Status().contains("Route"))
            ((ImageButton) findViewById(R.id.SMCell08))
                    .setBackgroundResource(R.drawable.smspacer);
        else if (this.cellStates.getCell08Status().contains("Nebula"))
            ((ImageButton) findViewById(R.id.SMCell08))
                    .setBackgroundResource(R.drawable.smnebula);
        else if (this.cellStates.getCell08Status().contains("Wormhole"))
            ((ImageButton) findViewById(R.id.SMCell08))
                    .setBackgroundResource(R.drawable.smwormhole);
        else if (this.cellStates.getCell08Status().contains("Station"))
            ((ImageButton) findViewById(R.id.SMCell08))
                    .setBackgroundResource(R.drawable.smspstation);
        // Cell 9 is a small planet, a station or a large planet depending on layout; the chain
        // copes with all three because it keys on the size words, not on the cell number.
        if (this.cellStates.getCell09Status().contains("Small Planet"))
            ((ImageButton) findViewById(R.id.SMCell09))
                    .setBackgroundResource(R.drawable.smsmplanet);
        else if (this.cellStates.getCell09Status().contains("Medium Planet"))
            ((ImageButton) findViewById(R.id.SMCell09))
                    .setBackgroundResource(R.drawable.smmeplanet);
        else if (this.cellStates.getCell09Status().contains("Large Planet"))
            ((ImageButton) findViewById(R.id.SMCell09))
                    .setBackgroundResource(R.drawable.smlgplanet);
        else if (this.cellStates.getCell09Status().contains("Asteroids"))
            ((ImageButton) findViewById(R.id.SMCell09))
                    .setBackgroundResource(R.drawable.smasteroids);
        else if (this.cellStates.getCell09Status().contains("Route"))
            ((ImageButton) findViewById(R.id.SMCell09))
                    .setBackgroundResource(R.drawable.smspacer);
        else if (this.cellStates.getCell09Status().contains("Nebula"))
            ((ImageButton) findViewById(R.id.SMCell09))
                    .setBackgroundResource(R.drawable.smnebula);
        else if (this.cellStates.getCell09Status().contains("Wormhole"))
            ((ImageButton) findViewById(R.id.SMCell09))
                    .setBackgroundResource(R.drawable.smwormhole);
        else if (this.cellStates.getCell09Status().contains("Station"))
            ((ImageButton) findViewById(R.id.SMCell09))
                    .setBackgroundResource(R.drawable.smspstation);
        if (this.cellStates.getCell10Status().contains("Small Planet"))
            ((ImageButton) findViewById(R.id.SMCell10))
                    .setBackgroundResource(R.drawable.smsmplanet);
        else if (this.cellStates.getCell10Status().contains("Medium Planet"))
            ((ImageButton) findViewById(R.id.SMCell10))
                    .setBackgroundResource(R.drawable.smmeplanet);
        else if (this.cellStates.getCell10Status().contains("Large Planet"))
            ((ImageButton) findViewById(R.id.SMCell10))
                    .setBackgroundResource(R.drawable.smlgplanet);
        else if (this.cellStates.getCell10Status().contains("Asteroids"))
            ((ImageButton) findViewById(R.id.SMCell10))
                    .setBackgroundResource(R.drawable.smasteroids);
        else if (this.cellStates.getCell10Status().contains("Route"))
            ((ImageButton) findViewById(R.id.SMCell10))
                    .setBackgroundResource(R.drawable.smspacer);
        else if (this.cellStates.getCell10Status().contains("Nebula"))
            ((ImageButton) findViewById(R.id.SMCell10))
                    .setBackgroundResource(R.drawable.smnebula);
        else if (this.cellStates.getCell10Status().contains("Wormhole"))
            ((ImageButton) findViewById(R.id.SMCell10))
                    .setBackgroundResource(R.drawable.smwormhole);
        else if (this.cellStates.getCell10Status().contains("Station"))
            ((ImageButton) findViewById(R.id.SMCell10))
                    .setBackgroundResource(R.drawable.smspstation);
        if (this.cellStates.getCell11Status().contains("Small Planet"))
            ((ImageButton) findViewById(R.id.SMCell11))
                    .setBackgroundResource(R.drawable.smsmplanet);
        else if (this.cellStates.getCell11Status().contains("Medium Planet"))
            ((ImageButton) findViewById(R.id.SMCell11))
                    .setBackgroundResource(R.drawable.smmeplanet);
        else if (this.cellStates.getCell11Status().contains("Large Planet"))
            ((ImageButton) findViewById(R.id.SMCell11))
                    .setBackgroundResource(R.drawable.smlgplanet);
        else if (this.cellStates.getCell11Status().contains("Asteroids"))
            ((ImageButton) findViewById(R.id.SMCell11))
                    .setBackgroundResource(R.drawable.smasteroids);
        else if (this.cellStates.getCell11Status().contains("Route"))
            ((ImageButton) findViewById(R.id.SMCell11))
                    .setBackgroundResource(R.drawable.smspacer);
        else if (this.cellStates.getCell11Status().contains("Nebula"))
            ((ImageButton) findViewById(R.id.SMCell11))
                    .setBackgroundResource(R.drawable.smnebula);
        else if (this.cellStates.getCell11Status().contains("Wormhole"))
            ((ImageButton) findViewById(R.id.SMCell11))
                    .setBackgroundResource(R.drawable.smwormhole);
        else if (this.cellStates.getCell11Status().contains("Station"))
            ((ImageButton) findViewById(R.id.SMCell11))
                    .setBackgroundResource(R.drawable.smspstation);
        if (this.cellStates.getCell12Status().contains("Small Planet"))
            ((ImageButton) findViewById(R.id.SMCell12))
                    .setBackgroundResource(R.drawable.smsmplanet);
        else if (this.cellStates.getCell12Status().contains("Medium Planet"))
            ((ImageButton) findViewById(R.id.SMCell12))
                    .setBackgroundResource(R.drawable.smmeplanet);
        else if (this.cellStates.getCell12Status().contains("Large Planet"))
            ((ImageButton) findViewById(R.id.SMCell12))
                    .setBackgroundResource(R.drawable.smlgplanet);
        else if (this.cellStates.getCell12Status().contains("Asteroids"))
            ((ImageButton) findViewById(R.id.SMCell12))
                    .setBackgroundResource(R.drawable.smasteroids);
        else if (this.cellStates.getCell12Status().contains("Route"))
            ((ImageButton) findViewById(R.id.SMCell12))
                    .setBackgroundResource(R.drawable.smspacer);
        else if (this.cellStates.getCell12Status().contains("Nebula"))
            ((ImageButton) findViewById(R.id.SMCell12))
                    .setBackgroundResource(R.drawable.smnebula);
        else if (this.cellStates.getCell12Status().contains("Wormhole"))
            ((ImageButton) findViewById(R.id.SMCell12))
                    .setBackgroundResource(R.drawable.smwormhole);
        else if (this.cellStates.getCell12Status().contains("Station"))
            ((ImageButton) findViewById(R.id.SMCell12))
                    .setBackgroundResource(R.drawable.smspstation);
        if (this.cellStates.getCell13Status().contains("Small Planet"))
            ((ImageButton) findViewById(R.id.SMCell13))
                    .setBackgroundResource(R.drawable.smsmplanet);
        else if (this.cellStates.getCell13Status().contains("Medium Planet"))
            ((ImageButton) findViewById(R.id.SMCell13))
                    .setBackgroundResource(R.drawable.smmeplanet);
        else if (this.cellStates.getCell13Status().contains("Large Planet"))
            ((ImageButton) findViewById(R.id.SMCell13))
                    .setBackgroundResource(R.drawable.smlgplanet);
        else if (this.cellStates.getCell13Status().contains("Asteroids"))
            ((ImageButton) findViewById(R.id.SMCell13))
                    .setBackgroundResource(R.drawable.smasteroids);
        else if (this.cellStates.getCell13Status().contains("Route"))
            ((ImageButton) findViewById(R.id.SMCell13))
                    .setBackgroundResource(R.drawable.smspacer);
        else if (this.cellStates.getCell13Status().contains("Nebula"))
            ((ImageButton) findViewById(R.id.SMCell13))
                    .setBackgroundResource(R.drawable.smnebula);
        else if (this.cellStates.getCell13Status().contains("Wormhole"))
            ((ImageButton) findViewById(R.id.SMCell13))
                    .setBackgroundResource(R.drawable.smwormhole);
        else if (this.cellStates.getCell13Status().contains("Station"))
            ((ImageButton) findViewById(R.id.SMCell13))
                    .setBackgroundResource(R.drawable.smspstation);
        if (this.cellStates.getCell14Status().contains("Small Planet"))
            ((ImageButton) findViewById(R.id.SMCell14))
                    .setBackgroundResource(R.drawable.smsmplanet);
        else if (this.cellStates.getCell14Status().contains("Medium Planet"))
            ((ImageButton) findViewById(R.id.SMCell14))
                    .setBackgroundResource(R.drawable.smmeplanet);
        else if (this.cellStates.getCell14Status().contains("Large Planet"))
            ((ImageButton) findViewById(R.id.SMCell14))
                    .setBackgroundResource(R.drawable.smlgplanet);
        else if (this.cellStates.getCell14Status().contains("Asteroids"))
            ((ImageButton) findViewById(R.id.SMCell14))
                    .setBackgroundResource(R.drawable.smasteroids);
        else if (this.cellStates.getCell14Status().contains("Route"))
            ((ImageButton) findViewById(R.id.SMCell14))
                    .setBackgroundResource(R.drawable.smspacer);
        else if (this.cellStates.getCell14Status().contains("Nebula"))
            ((ImageButton) findViewById(R.id.SMCell14))
                    .setBackgroundResource(R.drawable.smnebula);
        else if (this.cellStates.getCell14Status().contains("Wormhole"))
            ((ImageButton) findViewById(R.id.SMCell14))
                    .setBackgroundResource(R.drawable.smwormhole);
        else if (this.cellStates.getCell14Status().contains("Station"))
            ((ImageButton) findViewById(R.id.SMCell14))
                    .setBackgroundResource(R.drawable.smspstation);
        if (this.cellStates.getCell15Status().contains("Small Planet"))
            ((ImageButton) findViewById(R.id.SMCell15))
                    .setBackgroundResource(R.drawable.smsmplanet);
        else if (this.cellStates.getCell15Status().contains("Medium Planet"))
            ((ImageButton) findViewById(R.id.SMCell15))
                    .setBackgroundResource(R.drawable.smmeplanet);
        else if (this.cellStates.getCell15Status().contains("Large Planet"))
            ((ImageButton) findViewById(R.id.SMCell15))
                    .setBackgroundResource(R.drawable.smlgplanet);
        else if (this.cellStates.getCell15Status().contains("Asteroids"))
            ((ImageButton) findViewById(R.id.SMCell15))
                    .setBackgroundResource(R.drawable.smasteroids);
        else if (this.cellStates.getCell15Status().contains("Route"))
            ((ImageButton) findViewById(R.id.SMCell15))
                    .setBackgroundResource(R.drawable.smspacer);
        else if (this.cellStates.getCell15Status().contains("Nebula"))
            ((ImageButton) findViewById(R.id.SMCell15))
                    .setBackgroundResource(R.drawable.smnebula);
        else if (this.cellStates.getCell15Status().contains("Wormhole"))
            ((ImageButton) findViewById(R.id.SMCell15))
                    .setBackgroundResource(R.drawable.smwormhole);
        else if (this.cellStates.getCell15Status().contains("Station"))
            ((ImageButton) findViewById(R.id.SMCell15))
                    .setBackgroundResource(R.drawable.smspstation);
        if (this.cellStates.getCell16Status().contains("Small Planet"))
            ((ImageButton) findViewById(R.id.SMCell16))
                    .setBackgroundResource(R.drawable.smsmplanet);
        else if (this.cellStates.getCell16Status().contains("Medium Planet"))
            ((ImageButton) findViewById(R.id.SMCell16))
                    .setBackgroundResource(R.drawable.smmeplanet);
        else if (this.cellStates.getCell16Status().contains("Large Planet"))
            ((ImageButton) findViewById(R.id.SMCell16))
                    .setBackgroundResource(R.drawable.smlgplanet);
        else if (this.cellStates.getCell16Status().contains("Asteroids"))
            ((ImageButton) findViewById(R.id.SMCell16))
                    .setBackgroundResource(R.drawable.smasteroids);
        else if (this.cellStates.getCell16Status().contains("Route"))
            ((ImageButton) findViewById(R.id.SMCell16))
                    .setBackgroundResource(R.drawable.smspacer);
        else if (this.cellStates.getCell16Status().contains("Nebula"))
            ((ImageButton) findViewById(R.id.SMCell16))
                    .setBackgroundResource(R.drawable.smnebula);
        else if (this.cellStates.getCell16Status().contains("Wormhole"))
            ((ImageButton) findViewById(R.id.SMCell16))
                    .setBackgroundResource(R.drawable.smwormhole);
        else if (this.cellStates.getCell16Status().contains("Station"))
            ((ImageButton) findViewById(R.id.SMCell16))
                    .setBackgroundResource(R.drawable.smspstation);
        if (this.cellStates.getCell17Status().contains("Small Planet"))
            ((ImageButton) findViewById(R.id.SMCell17))
                    .setBackgroundResource(R.drawable.smsmplanet);
        else if (this.cellStates.getCell17Status().contains("Medium Planet"))
            ((ImageButton) findViewById(R.id.SMCell17))
                    .setBackgroundResource(R.drawable.smmeplanet);
        else if (this.cellStates.getCell17Status().contains("Large Planet"))
            ((ImageButton) findViewById(R.id.SMCell17))
                    .setBackgroundResource(R.drawable.smlgplanet);
        else if (this.cellStates.getCell17Status().contains("Asteroids"))
            ((ImageButton) findViewById(R.id.SMCell17))
                    .setBackgroundResource(R.drawable.smasteroids);
        else if (this.cellStates.getCell17Status().contains("Route"))
            ((ImageButton) findViewById(R.id.SMCell17))
                    .setBackgroundResource(R.drawable.smspacer);
        else if (this.cellStates.getCell17Status().contains("Nebula"))
            ((ImageButton) findViewById(R.id.SMCell17))
                    .setBackgroundResource(R.drawable.smnebula);
        else if (this.cellStates.getCell17Status().contains("Wormhole"))
            ((ImageButton) findViewById(R.id.SMCell17))
                    .setBackgroundResource(R.drawable.smwormhole);
        else if (this.cellStates.getCell17Status().contains("Station"))
            ((ImageButton) findViewById(R.id.SMCell17))
                    .setBackgroundResource(R.drawable.smspstation);
        // Cell 18 is a small planet in all three layouts, so whichever layout wrote it, it takes
        // the smsmplanet image.
        if (this.cellStates.getCell18Status().contains("Small Planet"))
            ((ImageButton) findViewById(R.id.SMCell18))
                    .setBackgroundResource(R.drawable.smsmplanet);
        else if (this.cellStates.getCell18Status().contains("Medium Planet"))
            ((ImageButton) findViewById(R.id.SMCell18))
                    .setBackgroundResource(R.drawable.smmeplanet);
        else if (this.cellStates.getCell18Status().contains("Large Planet"))
            ((ImageButton) findViewById(R.id.SMCell18))
                    .setBackgroundResource(R.drawable.smlgplanet);
        else if (this.cellStates.getCell18Status().contains("Asteroids"))
            ((ImageButton) findViewById(R.id.SMCell18))
                    .setBackgroundResource(R.drawable.smasteroids);
        else if (this.cellStates.getCell18Status().contains("Route"))
            ((ImageButton) findViewById(R.id.SMCell18))
                    .setBackgroundResource(R.drawable.smspacer);
        else if (this.cellStates.getCell18Status().contains("Nebula"))
            ((ImageButton) findViewById(R.id.SMCell18))
                    .setBackgroundResource(R.drawable.smnebula);
        else if (this.cellStates.getCell18Status().contains("Wormhole"))
            ((ImageButton) findViewById(R.id.SMCell18))
                    .setBackgroundResource(R.drawable.smwormhole);
        else if (this.cellStates.getCell18Status().contains("Station"))
            ((ImageButton) findViewById(R.id.SMCell18))
                    .setBackgroundResource(R.drawable.smspstation);
        if (this.cellStates.getCell19Status().contains("Small Planet"))
            ((ImageButton) findViewById(R.id.SMCell19))
                    .setBackgroundResource(R.drawable.smsmplanet);
        else if (this.cellStates.getCell19Status().contains("Medium Planet"))
            ((ImageButton) findViewById(R.id.SMCell19))
                    .setBackgroundResource(R.drawable.smmeplanet);
        else if (this.cellStates.getCell19Status().contains("Large Planet"))
            ((ImageButton) findViewById(R.id.SMCell19))
                    .setBackgroundResource(R.drawable.smlgplanet);
        else if (this.cellStates.getCell19Status().contains("Asteroids"))
            ((ImageButton) findViewById(R.id.SMCell19))
                    .setBackgroundResource(R.drawable.smasteroids);
        else if (this.cellStates.getCell19Status().contains("Route"))
            ((ImageButton) findViewById(R.id.SMCell19))
                    .setBackgroundResource(R.drawable.smspacer);
        else if (this.cellStates.getCell19Status().contains("Nebula"))
            ((ImageButton) findViewById(R.id.SMCell19))
                    .setBackgroundResource(R.drawable.smnebula);
        else if (this.cellStates.getCell19Status().contains("Wormhole"))
            ((ImageButton) findViewById(R.id.SMCell19))
                    .setBackgroundResource(R.drawable.smwormhole);
        else if (this.cellStates.getCell19Status().contains("Station"))
            ((ImageButton) findViewById(R.id.SMCell19))
                    .setBackgroundResource(R.drawable.smspstation);
        if (this.cellStates.getCell20Status().contains("Small Planet"))
            ((ImageButton) findViewById(R.id.SMCell20))
                    .setBackgroundResource(R.drawable.smsmplanet);
        else if (this.cellStates.getCell20Status().contains("Medium Planet"))
            ((ImageButton) findViewById(R.id.SMCell20))
                    .setBackgroundResource(R.drawable.smmeplanet);
        else if (this.cellStates.getCell20Status().contains("Large Planet"))
            ((ImageButton) findViewById(R.id.SMCell20))
                    .setBackgroundResource(R.drawable.smlgplanet);
        else if (this.cellStates.getCell20Status().contains("Asteroids"))
            ((ImageButton) findViewById(R.id.SMCell20))
                    .setBackgroundResource(R.drawable.smasteroids);
        else if (this.cellStates.getCell20Status().contains("Route"))
            ((ImageButton) findViewById(R.id.SMCell20))
                    .setBackgroundResource(R.drawable.smspacer);
        else if (this.cellStates.getCell20Status().contains("Nebula"))
            ((ImageButton) findViewById(R.id.SMCell20))
                    .setBackgroundResource(R.drawable.smnebula);
        else if (this.cellStates.getCell20Status().contains("Wormhole"))
            ((ImageButton) findViewById(R.id.SMCell20))
                    .setBackgroundResource(R.drawable.smwormhole);
        else if (this.cellStates.getCell20Status().contains("Station"))
            ((ImageButton) findViewById(R.id.SMCell20))
                    .setBackgroundResource(R.drawable.smspstation);
        if (this.cellStates.getCell21Status().contains("Small Planet"))
            ((ImageButton) findViewById(R.id.SMCell21))
                    .setBackgroundResource(R.drawable.smsmplanet);
        else if (this.cellStates.getCell21Status().contains("Medium Planet"))
            ((ImageButton) findViewById(R.id.SMCell21))
                    .setBackgroundResource(R.drawable.smmeplanet);
        else if (this.cellStates.getCell21Status().contains("Large Planet"))
            ((ImageButton) findViewById(R.id.SMCell21))
                    .setBackgroundResource(R.drawable.smlgplanet);
        else if (this.cellStates.getCell21Status().contains("Asteroids"))
            ((ImageButton) findViewById(R.id.SMCell21))
                    .setBackgroundResource(R.drawable.smasteroids);
        else if (this.cellStates.getCell21Status().contains("Route"))
            ((ImageButton) findViewById(R.id.SMCell21))
                    .setBackgroundResource(R.drawable.smspacer);
        else if (this.cellStates.getCell21Status().contains("Nebula"))
            ((ImageButton) findViewById(R.id.SMCell21))
                    .setBackgroundResource(R.drawable.smnebula);
        else if (this.cellStates.getCell21Status().contains("Wormhole"))
            ((ImageButton) findViewById(R.id.SMCell21))
                    .setBackgroundResource(R.drawable.smwormhole);
        else if (this.cellStates.getCell21Status().contains("Station"))
            ((ImageButton) findViewById(R.id.SMCell21))
                    .setBackgroundResource(R.drawable.smspstation);
        if (this.cellStates.getCell22Status().contains("Small Planet"))
            ((ImageButton) findViewById(R.id.SMCell22))
                    .setBackgroundResource(R.drawable.smsmplanet);
        else if (this.cellStates.getCell22Status().contains("Medium Planet"))
            ((ImageButton) findViewById(R.id.SMCell22))
                    .setBackgroundResource(R.drawable.smmeplanet);
        else if (this.cellStates.getCell22Status().contains("Large Planet"))
            ((ImageButton) findViewById(R.id.SMCell22))
                    .setBackgroundResource(R.drawable.smlgplanet);
        else if (this.cellStates.getCell22Status().contains("Asteroids"))
            ((ImageButton) findViewById(R.id.SMCell22))
                    .setBackgroundResource(R.drawable.smasteroids);
        else if (this.cellStates.getCell22Status().contains("Route"))
            ((ImageButton) findViewById(R.id.SMCell22))
                    .setBackgroundResource(R.drawable.smspacer);
        else if (this.cellStates.getCell22Status().contains("Nebula"))
            ((ImageButton) findViewById(R.id.SMCell22))
                    .setBackgroundResource(R.drawable.smnebula);
        else if (this.cellStates.getCell22Status().contains("Wormhole"))
            ((ImageButton) findViewById(R.id.SMCell22))
                    .setBackgroundResource(R.drawable.smwormhole);
        else if (this.cellStates.getCell22Status().contains("Station"))
            ((ImageButton) findViewById(R.id.SMCell22))
                    .setBackgroundResource(R.drawable.smspstation);
        if (this.cellStates.getCell23Status().contains("Small Planet"))
            ((ImageButton) findViewById(R.id.SMCell23))
                    .setBackgroundResource(R.drawable.smsmplanet);
        else if (this.cellStates.getCell23Status().contains("Medium Planet"))
            ((ImageButton) findViewById(R.id.SMCell23))
                    .setBackgroundResource(R.drawable.smmeplanet);
        else if (this.cellStates.getCell23Status().contains("Large Planet"))
            ((ImageButton) findViewById(R.id.SMCell23))
                    .setBackgroundResource(R.drawable.smlgplanet);
        else if (this.cellStates.getCell23Status().contains("Asteroids"))
            ((ImageButton) findViewById(R.id.SMCell23))
                    .setBackgroundResource(R.drawable.smasteroids);
        else if (this.cellStates.getCell23Status().contains("Route"))
            ((ImageButton) findViewById(R.id.SMCell23))
                    .setBackgroundResource(R.drawable.smspacer);
        else if (this.cellStates.getCell23Status().contains("Nebula"))
            ((ImageButton) findViewById(R.id.SMCell23))
                    .setBackgroundResource(R.drawable.smnebula);
        else if (this.cellStates.getCell23Status().contains("Wormhole"))
            ((ImageButton) findViewById(R.id.SMCell23))
                    .setBackgroundResource(R.drawable.smwormhole);
        else if (this.cellStates.getCell23Status().contains("Station"))
            ((ImageButton) findViewById(R.id.SMCell23))
                    .setBackgroundResource(R.drawable.smspstation);
        // Like every chain above, the last one has no final else, so unknown text leaves the
        // button as it was.
        if (this.cellStates.getCell24Status().contains("Small Planet"))
            ((ImageButton) findViewById(R.id.SMCell24))
                    .setBackgroundResource(R.drawable.smsmplanet);
        else if (this.cellStates.getCell24Status().contains("Medium Planet"))
            ((ImageButton) findViewById(R.id.SMCell24))
                    .setBackgroundResource(R.drawable.smmeplanet);
        else if (this.cellStates.getCell24Status().contains("Large Planet"))
            ((ImageButton) findViewById(R.id.SMCell24))
                    .setBackgroundResource(R.drawable.smlgplanet);
        else if (this.cellStates.getCell24Status().contains("Asteroids"))
            ((ImageButton) findViewById(R.id.SMCell24))
                    .setBackgroundResource(R.drawable.smasteroids);
        else if (this.cellStates.getCell24Status().contains("Route"))
            ((ImageButton) findViewById(R.id.SMCell24))
                    .setBackgroundResource(R.drawable.smspacer);
        else if (this.cellStates.getCell24Status().contains("Nebula"))
            ((ImageButton) findViewById(R.id.SMCell24))
                    .setBackgroundResource(R.drawable.smnebula);
        else if (this.cellStates.getCell24Status().contains("Wormhole"))
            ((ImageButton) findViewById(R.id.SMCell24))
                    .setBackgroundResource(R.drawable.smwormhole);
        else if (this.cellStates.getCell24Status().contains("Station"))
            ((ImageButton) findViewById(R.id.SMCell24))
                    .setBackgroundResource(R.drawable.smspstation);
    }

    /**
     * Rebuilds the info panel for viewState with the cell sizes of the first layout: each cell
     * saveCells sizes under controlledCount 1 gets a defense line whose total matches its size (3
     * small, 5 medium, 10 large or station), and the rest get fixed terrain text. It first hides
     * the shared widgets so each case shows only what it needs.
     */
    public void updateStatusPanel() {
        ((ImageButton) findViewById(R.id.SMNextTB)).setVisibility(View.INVISIBLE);
        ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.INVISIBLE);
        ((ImageButton) findViewById(R.id.dlCloseB)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.SMInfoImg)).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.INVISIBLE);
        ((ImageButton) findViewById(R.id.SMBackB)).setBackgroundResource(R.drawable.intback);
        // rewCat1 is never hidden here and every label keeps its last text, so a case that only
        // sets rewCat1 shows that label while the hidden value fields keep any stale text out of
        // view.
        switch (this.viewState) {
            // Summary view: help icon on the back button, next button visible, percentage from
            // controlPercent times 10 (3 colonized cells give "30%"), and Territory as
            // controlledCount over the territory total, such as "1/3".
            case 0:
                ((ImageButton) findViewById(R.id.SMBackB)).setBackgroundResource(R.drawable.inthelp);
                ((ImageButton) findViewById(R.id.SMNextTB)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("% Controlled");
                ((TextView) findViewById(R.id.rewCat1Val))
                        .setText(this.controlPercent * 10 + "%");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Territory");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.controlledCount + "/" + this.territoryData.getTerritoryTotal());
                break;
            // Cell 1, a medium planet in layout 1: its value string is shown as the defense figure
            // and its wave is counted out of 5.
            case 1:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell01Value());
                // Sets waveNumber from text such as "Medium Planet - Wave 2". A colonized status
                // leaves it unchanged, but that does not show because showControlled then rewrites
                // the label.
                parseWaveNumber(this.cellStates.getCell01Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 5");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                // During the tutorial the real wave and defense text are replaced with "Defense 1
                // of 1" and "8". This runs before the colonized check, so a colonized cell 1 still
                // ends on the Controlled text.
                if (this.sectorInfo.getQuestStep() == 5 && this.sectorInfo.getQuestStatus().equals("Completed") == false) {
                    ((TextView) findViewById(R.id.rewCat1)).setText("Defense 1 of 1");
                    ((TextView) findViewById(R.id.rewCat1Val)).setText("8");
                }
                // Checked last so it overrides the defense text and hides the battle button this
                // case just showed.
                if (this.cellStates.getCell01Status().contains("Colonized"))
                    showControlled();
                break;
            // Cell 2, a small planet in layout 1, so its wave line counts to 3.
            case 2:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell02Value());
                parseWaveNumber(this.cellStates.getCell02Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 3");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell02Status().contains("Colonized"))
                    showControlled();
                break;
            // Cell 3, a large planet in layout 1: waves count to 10, and a tenth wave stored as
            // "Wave X" parses back to 10, printing "Defense 10 of 10".
            case 3:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell03Value());
                parseWaveNumber(this.cellStates.getCell03Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 10");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell03Status().contains("Colonized"))
                    showControlled();
                break;
            // Cells without a tracked planet show a single line; rewCat1Val and rewCat2 stay
            // hidden from the reset above.
            case 4:
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Empty Space");
                break;
            // Asteroid and nebula cells show fixed text that never reads the cell record, so the
            // level and production figures do not change with progress.
            case 5:
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Asteroid Field");
                ((TextView) findViewById(R.id.rewCat1Val))
                        .setText("Level 1");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Ore Production");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText("+100");
                break;
            case 6:
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Empty Space");
                break;
            // Nebula cells use the same four widgets as asteroid cells, with energy in place of
            // ore.
            case 7:
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Nebula");
                ((TextView) findViewById(R.id.rewCat1Val))
                        .setText("Level 1");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Energy Production");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText("+100");
                break;
            case 8:
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Asteroid Field");
                ((TextView) findViewById(R.id.rewCat1Val))
                        .setText("Level 1");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Ore Production");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText("+100");
                break;
            // Cell 9, a small planet in layout 1: three waves.
            case 9:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell09Value());
                parseWaveNumber(this.cellStates.getCell09Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 3");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell09Status().contains("Colonized"))
                    showControlled();
                break;
            // Cell 10, a large planet in layout 1, counting to 10 like cell 3.
            case 10:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell10Value());
                parseWaveNumber(this.cellStates.getCell10Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 10");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell10Status().contains("Colonized"))
                    showControlled();
                break;
            // Wormhole cells show only the two labels; rewCat2Val and rewCat1Val stay hidden and
            // no battle button appears. In this layout cell 11 names cell 24 and cell 24 names
            // cell 11.
            case 11:
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Wormhole");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Travel Cell 24");
                break;
            // Cell 12, a small planet in layout 1: three waves.
            case 12:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell12Value());
                parseWaveNumber(this.cellStates.getCell12Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 3");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell12Status().contains("Colonized"))
                    showControlled();
                break;
            case 13:
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Empty Space");
                break;
            case 14:
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Asteroid Field");
                ((TextView) findViewById(R.id.rewCat1Val))
                        .setText("Level 1");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Ore Production");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText("+100");
                break;
            // Cell 15 holds the station in layout 1; stations advance with the large-planet limit,
            // so its line counts to 10.
            case 15:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell15Value());
                parseWaveNumber(this.cellStates.getCell15Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 10");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell15Status().contains("Colonized"))
                    showControlled();
                break;
            // Cell 16, a medium planet in layout 1: five waves.
            case 16:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell16Value());
                parseWaveNumber(this.cellStates.getCell16Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 5");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell16Status().contains("Colonized"))
                    showControlled();
                break;
            case 17:
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Nebula");
                ((TextView) findViewById(R.id.rewCat1Val))
                        .setText("Level 1");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Energy Production");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText("+100");
                break;
            // Cell 18, a small planet: three waves.
            case 18:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell18Value());
                parseWaveNumber(this.cellStates.getCell18Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 3");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell18Status().contains("Colonized"))
                    showControlled();
                break;
            case 19:
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Empty Space");
                break;
            // Cell 20, a small planet in layout 1: three waves.
            case 20:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell20Value());
                parseWaveNumber(this.cellStates.getCell20Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 3");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell20Status().contains("Colonized"))
                    showControlled();
                break;
            case 21:
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Empty Space");
                break;
            case 22:
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Asteroid Field");
                ((TextView) findViewById(R.id.rewCat1Val))
                        .setText("Level 1");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Ore Production");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText("+100");
                break;
            // Cell 23, the third medium planet of layout 1: five waves.
            case 23:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell23Value());
                parseWaveNumber(this.cellStates.getCell23Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 5");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell23Status().contains("Colonized"))
                    showControlled();
                break;
            case 24:
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Wormhole");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Travel Cell 11");
                break;
        }
    }

    /**
     * Same panel builder as updateStatusPanel, but its cells and wave totals follow the second
     * layout of saveCells: small planets 4, 7, 10, 17 and 18 count to 3, medium planets 5, 6 and
     * 13 to 5, and large planets 2 and 19 and the cell 9 station to 10. Its summary case is
     * identical.
     */
    public void updateLegacyPanel() {
        ((ImageButton) findViewById(R.id.SMNextTB)).setVisibility(View.INVISIBLE);
        ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.INVISIBLE);
        ((ImageButton) findViewById(R.id.dlCloseB)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.SMInfoImg)).setVisibility(View.INVISIBLE);
        ((ImageButton) findViewById(R.id.SMBackB)).setBackgroundResource(R.drawable.intback);
        // A viewState outside 0 to 24 matches no case and leaves only the reset state, with
        // rewCat1 still showing its previous text.
        switch (this.viewState) {
            case 0:
                ((ImageButton) findViewById(R.id.SMBackB)).setBackgroundResource(R.drawable.inthelp);
                ((ImageButton) findViewById(R.id.SMNextTB)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("% Controlled");
                ((TextView) findViewById(R.id.rewCat1Val))
                        .setText(this.controlPercent * 10 + "%");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Territory");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.controlledCount + "/" + this.territoryData.getTerritoryTotal());
                break;
            // Cell 1 is not tracked in the second layout and shows asteroid text instead of a
            // defense line.
            case 1:
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Asteroid Field");
                ((TextView) findViewById(R.id.rewCat1Val))
                        .setText("Level 1");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Ore Production");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText("+100");
                break;
            // Cell 2 is a large planet in layout 2, so its line counts to 10, not the 3 used for
            // it in updateStatusPanel.
            case 2:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell02Value());
                parseWaveNumber(this.cellStates.getCell02Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 10");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell02Status().contains("Colonized"))
                    showControlled();
                break;
            case 3:
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Empty Space");
                break;
            // Cell 4, a small planet in this layout: three waves.
            case 4:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell04Value());
                parseWaveNumber(this.cellStates.getCell04Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 3");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell04Status().contains("Colonized"))
                    showControlled();
                break;
            // Cells 5 and 6 are medium planets here and count to 5.
            case 5:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell05Value());
                parseWaveNumber(this.cellStates.getCell05Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 5");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell05Status().contains("Colonized"))
                    showControlled();
                break;
            case 6:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell06Value());
                parseWaveNumber(this.cellStates.getCell06Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 5");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell06Status().contains("Colonized"))
                    showControlled();
                break;
            // Cell 7, a small planet in this layout: three waves.
            case 7:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell07Value());
                parseWaveNumber(this.cellStates.getCell07Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 3");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell07Status().contains("Colonized"))
                    showControlled();
                break;
            // Wormhole pair of this layout: cell 8 names cell 21, and cell 21 names cell 8.
            case 8:
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Wormhole");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Travel Cell 21");
                break;
            // Cell 9 holds the station in layout 2 and counts ten waves.
            case 9:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell09Value());
                parseWaveNumber(this.cellStates.getCell09Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 10");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell09Status().contains("Colonized"))
                    showControlled();
                break;
            // Cell 10 is small here, three waves, where updateStatusPanel counts it to 10.
            case 10:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell10Value());
                parseWaveNumber(this.cellStates.getCell10Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 3");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell10Status().contains("Colonized"))
                    showControlled();
                break;
            case 11:
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Empty Space");
                break;
            case 12:
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Empty Space");
                break;
            // Cell 13, a medium planet in this layout: five waves.
            case 13:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell13Value());
                parseWaveNumber(this.cellStates.getCell13Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 5");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell13Status().contains("Colonized"))
                    showControlled();
                break;
            case 14:
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Asteroid Field");
                ((TextView) findViewById(R.id.rewCat1Val))
                        .setText("Level 1");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Ore Production");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText("+100");
                break;
            case 15:
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Nebula");
                ((TextView) findViewById(R.id.rewCat1Val))
                        .setText("Level 1");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Energy Production");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText("+100");
                break;
            case 16:
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Empty Space");
                break;
            // Cells 17 and 18 are both small in this layout and count to 3.
            case 17:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell17Value());
                parseWaveNumber(this.cellStates.getCell17Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 3");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell17Status().contains("Colonized"))
                    showControlled();
                break;
            case 18:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell18Value());
                parseWaveNumber(this.cellStates.getCell18Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 3");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell18Status().contains("Colonized"))
                    showControlled();
                break;
            // Cell 19 is the second large planet of layout 2 and counts to 10.
            case 19:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell19Value());
                parseWaveNumber(this.cellStates.getCell19Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 10");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell19Status().contains("Colonized"))
                    showControlled();
                break;
            case 20:
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Nebula");
                ((TextView) findViewById(R.id.rewCat1Val))
                        .setText("Level 1");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Energy Production");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText("+100");
                break;
            case 21:
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Wormhole");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Travel Cell 8");
                break;
            case 22:
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Asteroid Field");
                ((TextView) findViewById(R.id.rewCat1Val))
                        .setText("Level 1");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Ore Production");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText("+100");
                break;
            case 23:
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Empty Space");
                break;
            // Cell 24 is not tracked in layout 2 and shows asteroid text.
            case 24:
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Asteroid Field");
                ((TextView) findViewById(R.id.rewCat1Val))
                        .setText("Level 1");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Ore Production");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText("+100");
                break;
        }
    }

    /**
     * Panel builder matching the third saveCells layout: small planets 7, 14, 15, 18 and 24 count
     * to 3, medium planets 17, 19 and 21 to 5, and large planets 9 and 13 and the cell 10 station
     * to 10. The wormholes in this layout pair cells 5 and 16.
     */
    public void updateDetailPanel() {
        ((ImageButton) findViewById(R.id.SMNextTB)).setVisibility(View.INVISIBLE);
        ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.INVISIBLE);
        ((ImageButton) findViewById(R.id.dlCloseB)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.SMInfoImg)).setVisibility(View.INVISIBLE);
        ((ImageButton) findViewById(R.id.SMBackB)).setBackgroundResource(R.drawable.intback);
        switch (this.viewState) {
            case 0:
                ((ImageButton) findViewById(R.id.SMBackB)).setBackgroundResource(R.drawable.inthelp);
                ((ImageButton) findViewById(R.id.SMNextTB)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("% Controlled");
                ((TextView) findViewById(R.id.rewCat1Val))
                        .setText(this.controlPercent * 10 + "%");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Territory");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.controlledCount + "/" + this.territoryData.getTerritoryTotal());
                break;
            // Cell 1 is empty space in this layout; only the rewCat1 label shows.
            case 1:
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Empty Space");
                break;
            case 2:
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Asteroid Field");
                ((TextView) findViewById(R.id.rewCat1Val))
                        .setText("Level 1");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Ore Production");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText("+100");
                break;
            case 3:
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Empty Space");
                break;
            case 4:
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Nebula");
                ((TextView) findViewById(R.id.rewCat1Val))
                        .setText("Level 1");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Energy Production");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText("+100");
                break;
            // Cell 5 is a wormhole naming cell 16, and cell 16 names cell 5 in return.
            case 5:
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Wormhole");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Travel Cell 16");
                break;
            case 6:
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Empty Space");
                break;
            // Cell 7, a small planet: three waves.
            case 7:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell07Value());
                parseWaveNumber(this.cellStates.getCell07Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 3");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell07Status().contains("Colonized"))
                    showControlled();
                break;
            case 8:
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Empty Space");
                break;
            // Cell 9 is large in layout 3 and counts ten waves.
            case 9:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell09Value());
                parseWaveNumber(this.cellStates.getCell09Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 10");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell09Status().contains("Colonized"))
                    showControlled();
                break;
            // Cell 10 holds the layout 3 station and counts to 10.
            case 10:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell10Value());
                parseWaveNumber(this.cellStates.getCell10Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 10");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell10Status().contains("Colonized"))
                    showControlled();
                break;
            case 11:
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Empty Space");
                break;
            case 12:
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Asteroid Field");
                ((TextView) findViewById(R.id.rewCat1Val))
                        .setText("Level 1");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Ore Production");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText("+100");
                break;
            // Cell 13, a large planet in this layout: ten waves.
            case 13:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell13Value());
                parseWaveNumber(this.cellStates.getCell13Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 10");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell13Status().contains("Colonized"))
                    showControlled();
                break;
            // Cells 14 and 15 are small here, three waves each.
            case 14:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell14Value());
                parseWaveNumber(this.cellStates.getCell14Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 3");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell14Status().contains("Colonized"))
                    showControlled();
                break;
            case 15:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell15Value());
                parseWaveNumber(this.cellStates.getCell15Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 3");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell15Status().contains("Colonized"))
                    showControlled();
                break;
            case 16:
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Wormhole");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Travel Cell 5");
                break;
            // Cell 17, a medium planet in this layout: five waves.
            case 17:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell17Value());
                parseWaveNumber(this.cellStates.getCell17Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 5");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell17Status().contains("Colonized"))
                    showControlled();
                break;
            case 18:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell18Value());
                parseWaveNumber(this.cellStates.getCell18Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 3");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell18Status().contains("Colonized"))
                    showControlled();
                break;
            // Cell 19 is medium in this layout and counts to 5.
            case 19:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell19Value());
                parseWaveNumber(this.cellStates.getCell19Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 5");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell19Status().contains("Colonized"))
                    showControlled();
                break;
            case 20:
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Asteroid Field");
                ((TextView) findViewById(R.id.rewCat1Val))
                        .setText("Level 1");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Ore Production");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText("+100");
                break;
            // Cell 21, a medium planet: five waves.
            case 21:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell21Value());
                parseWaveNumber(this.cellStates.getCell21Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 5");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell21Status().contains("Colonized"))
                    showControlled();
                break;
            case 22:
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Asteroid Field");
                ((TextView) findViewById(R.id.rewCat1Val))
                        .setText("Level 1");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Ore Production");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText("+100");
                break;
            case 23:
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Nebula");
                ((TextView) findViewById(R.id.rewCat1Val))
                        .setText("Level 1");
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Energy Production");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText("+100");
                break;
            // Cell 24 is small in layout 3, three waves; it is the last defense case.
            case 24:
                ((TextView) findViewById(R.id.rewCat2))
                        .setText("Your Attack Units");
                ((TextView) findViewById(R.id.rewCat2Val))
                        .setText(this.attackUnits + "");
                ((TextView) findViewById(R.id.rewCat1Val)).setText(this.cellStates.getCell24Value());
                parseWaveNumber(this.cellStates.getCell24Status());
                ((TextView) findViewById(R.id.rewCat1))
                        .setText("Defense " + this.waveNumber + " of 3");
                ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE) ;
                ((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
                if (this.cellStates.getCell24Status().contains("Colonized"))
                    showControlled();
                break;
        }
    }

    /**
     * Sets waveNumber from the first "Wave n" found in a status, testing 1 through 9 and then
     * "Wave X" for 10. Writing ten as "Wave X" keeps it apart from wave one, since "Wave 10" would
     * contain "Wave 1". Text with none of these, such as "Small Planet - Colonized", leaves
     * waveNumber unchanged, and a null argument throws.
     */
    public void parseWaveNumber(String legacy) {
        // Example: "Large Planet - Wave 7" fails the first six tests and sets waveNumber to 7.
        if (legacy.contains("Wave 1"))
            this.waveNumber = 1;
        else if (legacy.contains("Wave 2"))
            this.waveNumber = 2;
        else if (legacy.contains("Wave 3"))
            this.waveNumber = 3;
        else if (legacy.contains("Wave 4"))
            this.waveNumber = 4;
        else if (legacy.contains("Wave 5"))
            this.waveNumber = 5;
        else if (legacy.contains("Wave 6"))
            this.waveNumber = 6;
        else if (legacy.contains("Wave 7"))
            this.waveNumber = 7;
        else if (legacy.contains("Wave 8"))
            this.waveNumber = 8;
        else if (legacy.contains("Wave 9"))
            this.waveNumber = 9;
        else if (legacy.contains("Wave X"))
            this.waveNumber = 10;
    }

    /**
     * Replaces a cell's defense line with "Controlled" and "--" and hides the battle button;
     * callers run it after showing that button so the hide wins.
     */
    public void showControlled() {
        ((TextView) findViewById(R.id.rewCat1Val)).setText("--");
        ((TextView) findViewById(R.id.rewCat1)).setText("Controlled");
        ((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.INVISIBLE);
    }

    /**
     * Paints progress overlays for the eleven cells of the current layout and counts colonized
     * ones into controlPercent. Small cells change image at waves 2 and 3, medium at 3 and 4,
     * large and station cells in bands 4 to 6 and 7 to 9, and every size gets its last image when
     * colonized. Any other text stays blank, for example wave 1 on any size, wave 5 on a medium
     * planet or "Wave X" on a large one.
     */
    public void applyCellImages() {
        // controlledCount 1 to 3 selects the layout; any other value leaves every overlay and
        // controlPercent untouched.
        switch (this.controlledCount) {
            case 1:
                // Clears all twenty-four overlays first so images from another layout or an
                // earlier call do not stay on cells this layout skips.
                resetCellImages();
                // Medium planet cells (1, 16 and 23 in this layout) use the t2 images: "Wave 3"
                // gives t2comp1 and "Wave 4" gives t2comp2.
                if (this.cellStates.getCell01Status().contains("Wave 3")) {
                    ((ImageView) findViewById(R.id.SMCellC01)).setBackgroundResource(R.drawable.t2comp1);
                } else if (this.cellStates.getCell01Status().contains("Wave 4")) {
                    ((ImageView) findViewById(R.id.SMCellC01)).setBackgroundResource(R.drawable.t2comp2);
                } else if (this.cellStates.getCell01Status().contains("Colonized")) {
                    // Only the colonized branch adds to controlPercent; a cell still in waves adds
                    // nothing.
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC01)).setBackgroundResource(R.drawable.t2comp3);
                }
                if (this.cellStates.getCell16Status().contains("Wave 3")) {
                    ((ImageView) findViewById(R.id.SMCellC16)).setBackgroundResource(R.drawable.t2comp1);
                } else if (this.cellStates.getCell16Status().contains("Wave 4")) {
                    ((ImageView) findViewById(R.id.SMCellC16)).setBackgroundResource(R.drawable.t2comp2);
                } else if (this.cellStates.getCell16Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC16)).setBackgroundResource(R.drawable.t2comp3);
                }
                if (this.cellStates.getCell23Status().contains("Wave 3")) {
                    ((ImageView) findViewById(R.id.SMCellC23)).setBackgroundResource(R.drawable.t2comp1);
                } else if (this.cellStates.getCell23Status().contains("Wave 4")) {
                    ((ImageView) findViewById(R.id.SMCellC23)).setBackgroundResource(R.drawable.t2comp2);
                } else if (this.cellStates.getCell23Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC23)).setBackgroundResource(R.drawable.t2comp3);
                }
                // Small planet cells use the t1 images, changing at waves 2 and 3; "Small Planet -
                // Wave 1" stays blank.
                if (this.cellStates.getCell02Status().contains("Wave 2")) {
                    ((ImageView) findViewById(R.id.SMCellC02)).setBackgroundResource(R.drawable.t1comp1);
                } else if (this.cellStates.getCell02Status().contains("Wave 3")) {
                    ((ImageView) findViewById(R.id.SMCellC02)).setBackgroundResource(R.drawable.t1comp2);
                } else if (this.cellStates.getCell02Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC02)).setBackgroundResource(R.drawable.t1comp3);
                }
                if (this.cellStates.getCell09Status().contains("Wave 2")) {
                    ((ImageView) findViewById(R.id.SMCellC09)).setBackgroundResource(R.drawable.t1comp1);
                } else if (this.cellStates.getCell09Status().contains("Wave 3")) {
                    ((ImageView) findViewById(R.id.SMCellC09)).setBackgroundResource(R.drawable.t1comp2);
                } else if (this.cellStates.getCell09Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC09)).setBackgroundResource(R.drawable.t1comp3);
                }
                if (this.cellStates.getCell12Status().contains("Wave 2")) {
                    ((ImageView) findViewById(R.id.SMCellC12)).setBackgroundResource(R.drawable.t1comp1);
                } else if (this.cellStates.getCell12Status().contains("Wave 3")) {
                    ((ImageView) findViewById(R.id.SMCellC12)).setBackgroundResource(R.drawable.t1comp2);
                } else if (this.cellStates.getCell12Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC12)).setBackgroundResource(R.drawable.t1comp3);
                }
                if (this.cellStates.getCell18Status().contains("Wave 2")) {
                    ((ImageView) findViewById(R.id.SMCellC18)).setBackgroundResource(R.drawable.t1comp1);
                } else if (this.cellStates.getCell18Status().contains("Wave 3")) {
                    ((ImageView) findViewById(R.id.SMCellC18)).setBackgroundResource(R.drawable.t1comp2);
                } else if (this.cellStates.getCell18Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC18)).setBackgroundResource(R.drawable.t1comp3);
                }
                if (this.cellStates.getCell20Status().contains("Wave 2")) {
                    ((ImageView) findViewById(R.id.SMCellC20)).setBackgroundResource(R.drawable.t1comp1);
                } else if (this.cellStates.getCell20Status().contains("Wave 3")) {
                    ((ImageView) findViewById(R.id.SMCellC20)).setBackgroundResource(R.drawable.t1comp2);
                } else if (this.cellStates.getCell20Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC20)).setBackgroundResource(R.drawable.t1comp3);
                }
                // Large cells use the t3 images in two bands, waves 4 to 6 and 7 to 9. The tests
                // in each band are joined with or, so their order does not matter.
                if (this.cellStates.getCell03Status().contains("Wave 4") || this.cellStates.getCell03Status().contains("Wave 5")
                        || this.cellStates.getCell03Status().contains("Wave 6")) {
                    ((ImageView) findViewById(R.id.SMCellC03)).setBackgroundResource(R.drawable.t3comp1);
                } else if (this.cellStates.getCell03Status().contains("Wave 8") || this.cellStates.getCell03Status().contains("Wave 7")
                        || this.cellStates.getCell03Status().contains("Wave 9")) {
                    ((ImageView) findViewById(R.id.SMCellC03)).setBackgroundResource(R.drawable.t3comp2);
                } else if (this.cellStates.getCell03Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC03)).setBackgroundResource(R.drawable.t3comp3);
                }
                if (this.cellStates.getCell10Status().contains("Wave 4") || this.cellStates.getCell10Status().contains("Wave 5")
                        || this.cellStates.getCell10Status().contains("Wave 6")) {
                    ((ImageView) findViewById(R.id.SMCellC10)).setBackgroundResource(R.drawable.t3comp1);
                } else if (this.cellStates.getCell10Status().contains("Wave 8") || this.cellStates.getCell10Status().contains("Wave 7")
                        || this.cellStates.getCell10Status().contains("Wave 9")) {
                    ((ImageView) findViewById(R.id.SMCellC10)).setBackgroundResource(R.drawable.t3comp2);
                } else if (this.cellStates.getCell10Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC10)).setBackgroundResource(R.drawable.t3comp3);
                }
                // Cell 15 is the station in this layout and shares the large-planet bands, because
                // its "Space Station Wave n" text matches the same "Wave n" tests.
                if (this.cellStates.getCell15Status().contains("Wave 4") || this.cellStates.getCell15Status().contains("Wave 5")
                        || this.cellStates.getCell15Status().contains("Wave 6")) {
                    ((ImageView) findViewById(R.id.SMCellC15)).setBackgroundResource(R.drawable.t3comp1);
                } else if (this.cellStates.getCell15Status().contains("Wave 8") || this.cellStates.getCell15Status().contains("Wave 9")
                        || this.cellStates.getCell15Status().contains("Wave 7")) {
                    ((ImageView) findViewById(R.id.SMCellC15)).setBackgroundResource(R.drawable.t3comp2);
                } else if (this.cellStates.getCell15Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC15)).setBackgroundResource(R.drawable.t3comp3);
                }
                break;
            // Second layout: medium 5, 13 and 6; small 4, 10, 17, 18 and 7; large or station 2, 9
            // and 19, the same sizes saveCells gives them in its case 2.
            case 2:
                resetCellImages();
                if (this.cellStates.getCell05Status().contains("Wave 3")) {
                    ((ImageView) findViewById(R.id.SMCellC05)).setBackgroundResource(R.drawable.t2comp1);
                } else if (this.cellStates.getCell05Status().contains("Wave 4")) {
                    ((ImageView) findViewById(R.id.SMCellC05)).setBackgroundResource(R.drawable.t2comp2);
                } else if (this.cellStates.getCell05Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC05)).setBackgroundResource(R.drawable.t2comp3);
                }
                if (this.cellStates.getCell13Status().contains("Wave 3")) {
                    ((ImageView) findViewById(R.id.SMCellC13)).setBackgroundResource(R.drawable.t2comp1);
                } else if (this.cellStates.getCell13Status().contains("Wave 4")) {
                    ((ImageView) findViewById(R.id.SMCellC13)).setBackgroundResource(R.drawable.t2comp2);
                } else if (this.cellStates.getCell13Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC13)).setBackgroundResource(R.drawable.t2comp3);
                }
                if (this.cellStates.getCell06Status().contains("Wave 3")) {
                    ((ImageView) findViewById(R.id.SMCellC06)).setBackgroundResource(R.drawable.t2comp1);
                } else if (this.cellStates.getCell06Status().contains("Wave 4")) {
                    ((ImageView) findViewById(R.id.SMCellC06)).setBackgroundResource(R.drawable.t2comp2);
                } else if (this.cellStates.getCell06Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC06)).setBackgroundResource(R.drawable.t2comp3);
                }
                if (this.cellStates.getCell04Status().contains("Wave 2")) {
                    ((ImageView) findViewById(R.id.SMCellC04)).setBackgroundResource(R.drawable.t1comp1);
                } else if (this.cellStates.getCell04Status().contains("Wave 3")) {
                    ((ImageView) findViewById(R.id.SMCellC04)).setBackgroundResource(R.drawable.t1comp2);
                } else if (this.cellStates.getCell04Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC04)).setBackgroundResource(R.drawable.t1comp3);
                }
                if (this.cellStates.getCell10Status().contains("Wave 2")) {
                    ((ImageView) findViewById(R.id.SMCellC10)).setBackgroundResource(R.drawable.t1comp1);
                } else if (this.cellStates.getCell10Status().contains("Wave 3")) {
                    ((ImageView) findViewById(R.id.SMCellC10)).setBackgroundResource(R.drawable.t1comp2);
                } else if (this.cellStates.getCell10Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC10)).setBackgroundResource(R.drawable.t1comp3);
                }
                if (this.cellStates.getCell17Status().contains("Wave 2")) {
                    ((ImageView) findViewById(R.id.SMCellC17)).setBackgroundResource(R.drawable.t1comp1);
                } else if (this.cellStates.getCell17Status().contains("Wave 3")) {
                    ((ImageView) findViewById(R.id.SMCellC17)).setBackgroundResource(R.drawable.t1comp2);
                } else if (this.cellStates.getCell17Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC17)).setBackgroundResource(R.drawable.t1comp3);
                }
                if (this.cellStates.getCell18Status().contains("Wave 2")) {
                    ((ImageView) findViewById(R.id.SMCellC18)).setBackgroundResource(R.drawable.t1comp1);
                } else if (this.cellStates.getCell18Status().contains("Wave 3")) {
                    ((ImageView) findViewById(R.id.SMCellC18)).setBackgroundResource(R.drawable.t1comp2);
                } else if (this.cellStates.getCell18Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC18)).setBackgroundResource(R.drawable.t1comp3);
                }
                if (this.cellStates.getCell07Status().contains("Wave 2")) {
                    ((ImageView) findViewById(R.id.SMCellC07)).setBackgroundResource(R.drawable.t1comp1);
                } else if (this.cellStates.getCell07Status().contains("Wave 3")) {
                    ((ImageView) findViewById(R.id.SMCellC07)).setBackgroundResource(R.drawable.t1comp2);
                } else if (this.cellStates.getCell07Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC07)).setBackgroundResource(R.drawable.t1comp3);
                }
                if (this.cellStates.getCell02Status().contains("Wave 4") || this.cellStates.getCell02Status().contains("Wave 5")
                        || this.cellStates.getCell02Status().contains("Wave 6")) {
                    ((ImageView) findViewById(R.id.SMCellC02)).setBackgroundResource(R.drawable.t3comp1);
                } else if (this.cellStates.getCell02Status().contains("Wave 8") || this.cellStates.getCell02Status().contains("Wave 9")
                        || this.cellStates.getCell02Status().contains("Wave 7")) {
                    ((ImageView) findViewById(R.id.SMCellC02)).setBackgroundResource(R.drawable.t3comp2);
                } else if (this.cellStates.getCell02Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC02)).setBackgroundResource(R.drawable.t3comp3);
                }
                // Cell 9 is the station of layout 2 and is painted with the large-planet bands.
                if (this.cellStates.getCell09Status().contains("Wave 4") || this.cellStates.getCell09Status().contains("Wave 5")
                        || this.cellStates.getCell09Status().contains("Wave 6")) {
                    ((ImageView) findViewById(R.id.SMCellC09)).setBackgroundResource(R.drawable.t3comp1);
                } else if (this.cellStates.getCell09Status().contains("Wave 8") || this.cellStates.getCell09Status().contains("Wave 9")
                        || this.cellStates.getCell09Status().contains("Wave 7")) {
                    ((ImageView) findViewById(R.id.SMCellC09)).setBackgroundResource(R.drawable.t3comp2);
                } else if (this.cellStates.getCell09Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC09)).setBackgroundResource(R.drawable.t3comp3);
                }
                if (this.cellStates.getCell19Status().contains("Wave 4") || this.cellStates.getCell19Status().contains("Wave 5")
                        || this.cellStates.getCell19Status().contains("Wave 6")) {
                    ((ImageView) findViewById(R.id.SMCellC19)).setBackgroundResource(R.drawable.t3comp1);
                } else if (this.cellStates.getCell19Status().contains("Wave 8") || this.cellStates.getCell19Status().contains("Wave 7")
                        || this.cellStates.getCell19Status().contains("Wave 9")) {
                    ((ImageView) findViewById(R.id.SMCellC19)).setBackgroundResource(R.drawable.t3comp2);
                } else if (this.cellStates.getCell19Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC19)).setBackgroundResource(R.drawable.t3comp3);
                }
                break;
            // Third layout: medium 17, 19 and 21; small 15, 24, 14, 18 and 7; large or station 13,
            // 9 and 10.
            case 3:
                resetCellImages();
                if (this.cellStates.getCell17Status().contains("Wave 3")) {
                    ((ImageView) findViewById(R.id.SMCellC17)).setBackgroundResource(R.drawable.t2comp1);
                } else if (this.cellStates.getCell17Status().contains("Wave 4")) {
                    ((ImageView) findViewById(R.id.SMCellC17)).setBackgroundResource(R.drawable.t2comp2);
                } else if (this.cellStates.getCell17Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC17)).setBackgroundResource(R.drawable.t2comp3);
                }
                if (this.cellStates.getCell19Status().contains("Wave 3")) {
                    ((ImageView) findViewById(R.id.SMCellC19)).setBackgroundResource(R.drawable.t2comp1);
                } else if (this.cellStates.getCell19Status().contains("Wave 4")) {
                    ((ImageView) findViewById(R.id.SMCellC19)).setBackgroundResource(R.drawable.t2comp2);
                } else if (this.cellStates.getCell19Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC19)).setBackgroundResource(R.drawable.t2comp3);
                }
                if (this.cellStates.getCell21Status().contains("Wave 3")) {
                    ((ImageView) findViewById(R.id.SMCellC21)).setBackgroundResource(R.drawable.t2comp1);
                } else if (this.cellStates.getCell21Status().contains("Wave 4")) {
                    ((ImageView) findViewById(R.id.SMCellC21)).setBackgroundResource(R.drawable.t2comp2);
                } else if (this.cellStates.getCell21Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC21)).setBackgroundResource(R.drawable.t2comp3);
                }
                if (this.cellStates.getCell15Status().contains("Wave 2")) {
                    ((ImageView) findViewById(R.id.SMCellC15)).setBackgroundResource(R.drawable.t1comp1);
                } else if (this.cellStates.getCell15Status().contains("Wave 3")) {
                    ((ImageView) findViewById(R.id.SMCellC15)).setBackgroundResource(R.drawable.t1comp2);
                } else if (this.cellStates.getCell15Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC15)).setBackgroundResource(R.drawable.t1comp3);
                }
                if (this.cellStates.getCell24Status().contains("Wave 2")) {
                    ((ImageView) findViewById(R.id.SMCellC24)).setBackgroundResource(R.drawable.t1comp1);
                } else if (this.cellStates.getCell24Status().contains("Wave 3")) {
                    ((ImageView) findViewById(R.id.SMCellC24)).setBackgroundResource(R.drawable.t1comp2);
                } else if (this.cellStates.getCell24Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC24)).setBackgroundResource(R.drawable.t1comp3);
                }
                if (this.cellStates.getCell14Status().contains("Wave 2")) {
                    ((ImageView) findViewById(R.id.SMCellC14)).setBackgroundResource(R.drawable.t1comp1);
                } else if (this.cellStates.getCell14Status().contains("Wave 3")) {
                    ((ImageView) findViewById(R.id.SMCellC14)).setBackgroundResource(R.drawable.t1comp2);
                } else if (this.cellStates.getCell14Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC14)).setBackgroundResource(R.drawable.t1comp3);
                }
                if (this.cellStates.getCell18Status().contains("Wave 2")) {
                    ((ImageView) findViewById(R.id.SMCellC18)).setBackgroundResource(R.drawable.t1comp1);
                } else if (this.cellStates.getCell18Status().contains("Wave 3")) {
                    ((ImageView) findViewById(R.id.SMCellC18)).setBackgroundResource(R.drawable.t1comp2);
                } else if (this.cellStates.getCell18Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC18)).setBackgroundResource(R.drawable.t1comp3);
                }
                if (this.cellStates.getCell07Status().contains("Wave 2")) {
                    ((ImageView) findViewById(R.id.SMCellC07)).setBackgroundResource(R.drawable.t1comp1);
                } else if (this.cellStates.getCell07Status().contains("Wave 3")) {
                    ((ImageView) findViewById(R.id.SMCellC07)).setBackgroundResource(R.drawable.t1comp2);
                } else if (this.cellStates.getCell07Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC07)).setBackgroundResource(R.drawable.t1comp3);
                }
                if (this.cellStates.getCell13Status().contains("Wave 4") || this.cellStates.getCell13Status().contains("Wave 5")
                        || this.cellStates.getCell13Status().contains("Wave 6")) {
                    ((ImageView) findViewById(R.id.SMCellC13)).setBackgroundResource(R.drawable.t3comp1);
                } else if (this.cellStates.getCell13Status().contains("Wave 8") || this.cellStates.getCell13Status().contains("Wave 9")
                        || this.cellStates.getCell13Status().contains("Wave 7")) {
                    ((ImageView) findViewById(R.id.SMCellC13)).setBackgroundResource(R.drawable.t3comp2);
                } else if (this.cellStates.getCell13Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC13)).setBackgroundResource(R.drawable.t3comp3);
                }
                if (this.cellStates.getCell09Status().contains("Wave 4") || this.cellStates.getCell09Status().contains("Wave 5")
                        || this.cellStates.getCell09Status().contains("Wave 6")) {
                    ((ImageView) findViewById(R.id.SMCellC09)).setBackgroundResource(R.drawable.t3comp1);
                } else if (this.cellStates.getCell09Status().contains("Wave 8") || this.cellStates.getCell09Status().contains("Wave 7")
                        || this.cellStates.getCell09Status().contains("Wave 9")) {
                    ((ImageView) findViewById(R.id.SMCellC09)).setBackgroundResource(R.drawable.t3comp2);
                } else if (this.cellStates.getCell09Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC09)).setBackgroundResource(R.drawable.t3comp3);
                }
                // Cell 10 is the layout 3 station; its images and count follow the large bands.
                if (this.cellStates.getCell10Status().contains("Wave 4") || this.cellStates.getCell10Status().contains("Wave 5")
                        || this.cellStates.getCell10Status().contains("Wave 6")) {
                    ((ImageView) findViewById(R.id.SMCellC10)).setBackgroundResource(R.drawable.t3comp1);
                } else if (this.cellStates.getCell10Status().contains("Wave 8") || this.cellStates.getCell10Status().contains("Wave 7")
                        || this.cellStates.getCell10Status().contains("Wave 9")) {
                    ((ImageView) findViewById(R.id.SMCellC10)).setBackgroundResource(R.drawable.t3comp2);
                } else if (this.cellStates.getCell10Status().contains("Colonized")) {
                    this.controlPercent++;
                    ((ImageView) findViewById(R.id.SMCellC10)).setBackgroundResource(R.drawable.t3comp3);
                }
                break;
        }
    }//applyCellImages

    /**
     * Sets every overlay image view to the blank drawable; applyCellImages calls it at the start
     * of each layout case.
     */
    public void resetCellImages() {
        ((ImageView) findViewById(R.id.SMCellC01)).setBackgroundResource(R.drawable.blank);
        ((ImageView) findViewById(R.id.SMCellC02)).setBackgroundResource(R.drawable.blank);
        ((ImageView) findViewById(R.id.SMCellC03)).setBackgroundResource(R.drawable.blank);
        ((ImageView) findViewById(R.id.SMCellC04)).setBackgroundResource(R.drawable.blank);
        ((ImageView) findViewById(R.id.SMCellC05)).setBackgroundResource(R.drawable.blank);
        ((ImageView) findViewById(R.id.SMCellC06)).setBackgroundResource(R.drawable.blank);
        ((ImageView) findViewById(R.id.SMCellC07)).setBackgroundResource(R.drawable.blank);
        ((ImageView) findViewById(R.id.SMCellC08)).setBackgroundResource(R.drawable.blank);
        ((ImageView) findViewById(R.id.SMCellC09)).setBackgroundResource(R.drawable.blank);
        ((ImageView) findViewById(R.id.SMCellC10)).setBackgroundResource(R.drawable.blank);
        ((ImageView) findViewById(R.id.SMCellC11)).setBackgroundResource(R.drawable.blank);
        ((ImageView) findViewById(R.id.SMCellC12)).setBackgroundResource(R.drawable.blank);
        ((ImageView) findViewById(R.id.SMCellC13)).setBackgroundResource(R.drawable.blank);
        ((ImageView) findViewById(R.id.SMCellC14)).setBackgroundResource(R.drawable.blank);
        ((ImageView) findViewById(R.id.SMCellC15)).setBackgroundResource(R.drawable.blank);
        ((ImageView) findViewById(R.id.SMCellC16)).setBackgroundResource(R.drawable.blank);
        ((ImageView) findViewById(R.id.SMCellC17)).setBackgroundResource(R.drawable.blank);
        ((ImageView) findViewById(R.id.SMCellC18)).setBackgroundResource(R.drawable.blank);
        ((ImageView) findViewById(R.id.SMCellC19)).setBackgroundResource(R.drawable.blank);
        ((ImageView) findViewById(R.id.SMCellC20)).setBackgroundResource(R.drawable.blank);
        ((ImageView) findViewById(R.id.SMCellC21)).setBackgroundResource(R.drawable.blank);
        ((ImageView) findViewById(R.id.SMCellC22)).setBackgroundResource(R.drawable.blank);
        ((ImageView) findViewById(R.id.SMCellC23)).setBackgroundResource(R.drawable.blank);
        ((ImageView) findViewById(R.id.SMCellC24)).setBackgroundResource(R.drawable.blank);
    }

    /**
     * Advances one cell after parseWaveNumber has loaded its wave. cs is the cell value string,
     * and planetSize 1, 2 or 3 picks limits of 3, 5 and 10 waves with bases 256, 512 and 1024. A
     * value of exactly "-10" moves to the next wave, "0" only resets the value, and any other
     * value or a size outside 1 to 3 changes nothing.
     */
    public void advanceWave(String cs, int planetSize) {
        // Compared with equals, so "-10" with spaces or in another numeric form does not match.
        if (cs.equals("-10")) {
            switch (planetSize) {
                // Small example: from "Wave 2" the wave becomes 3, still within 3, so planetState
                // is 1 and pendingValue is 256 × 3 = 768; from "Wave 3" it becomes 4, so
                // planetState is 2 with 1024.
                case 1:
                    this.waveNumber++;
                    if (this.waveNumber <= 3)
                        this.planetState = 1;
                    else if (this.waveNumber > 3)
                        this.planetState = 2;
                    // The value follows the wave just reached, including the wave that colonizes.
                    this.pendingValue = 256 * this.waveNumber;
                    break;
                // Medium example: "Wave 5" becomes 6, past the limit of 5, so planetState is 2 and
                // pendingValue is 512 × 6 = 3072.
                case 2:
                    this.waveNumber++;
                    if (this.waveNumber <= 5)
                        this.planetState = 1;
                    else if (this.waveNumber > 5)
                        this.planetState = 2;
                    this.pendingValue = 512 * this.waveNumber;
                    break;
                // Large or station example: "Wave 9" becomes 10, still within 10, so planetState
                // is 1 with 10240; from "Wave X" it becomes 11, colonized, with 11264.
                case 3:
                    this.waveNumber++;
                    if (this.waveNumber <= 10)
                        this.planetState = 1;
                    else if (this.waveNumber > 10)
                        this.planetState = 2;
                    this.pendingValue = 1024 * this.waveNumber;
                    break;
            }
        } else if (cs.equals("0"))
            switch (planetSize) {
                // Value "0" sets needsSave and puts the size base in pendingValue; waveNumber and
                // planetState are left alone, so the status text stays the same.
                case 1:
                    this.needsSave = 1;
                    this.pendingValue = 256;
                    break;
                case 2:
                    this.needsSave = 1;
                    this.pendingValue = 512;
                    break;
                case 3:
                    this.needsSave = 1;
                    this.pendingValue = 1024;
                    break;
            }
    }

    /**
     * Builds the small-planet status for the planetState just set: 1 gives "Small Planet - Wave
     * n", 2 gives "Small Planet - Colonized", and 0 gives an empty string.
     */
    public String smallPlanetLabel() {
        String label = "";
        if (this.planetState == 1)
            label += "Small Planet - Wave " + this.waveNumber;
        else if (this.planetState == 2)
            label += "Small Planet - Colonized";
        // Resets planetState so the next cell in saveCells starts from 0; without it, a cell whose
        // value matches neither advance branch would inherit the previous cell's rewrite.
        this.planetState = 0;
        return label;
    }

    /**
     * Medium version of the same label; medium waves stop at 5, so no "Wave X" form is needed.
     */
    public String mediumPlanetLabel() {
        String label = "";
        if (this.planetState == 1)
            label += "Medium Planet - Wave " + this.waveNumber;
        else if (this.planetState == 2)
            label += "Medium Planet - Colonized";
        this.planetState = 0;
        return label;
    }

    /**
     * Large version; wave ten is written as "Wave X" so parseWaveNumber can tell it apart from
     * wave one.
     */
    public String largePlanetLabel() {
        String label = "";
        if (this.planetState == 1) {
            // Example: waveNumber 10 with planetState 1 gives "Large Planet - Wave X".
            if (this.waveNumber < 10)
                label += "Large Planet - Wave " + this.waveNumber;
            else if (this.waveNumber >= 10)
                label += "Large Planet - Wave X";
        } else if (this.planetState == 2)
            label += "Large Planet - Colonized";
        this.planetState = 0;
        return label;
    }

    /**
     * Station text has no " - " separator and writes wave ten as "Wave X". Readers only look for
     * "Station", "Wave N" and "Colonized" inside it.
     */
    public String stationLabel() {
        String label = "";
        // Example: waveNumber 5 with planetState 1 gives "Space Station Wave 5", and planetState 0
        // returns the empty string.
        if (this.planetState == 1) {
            if (this.waveNumber < 10)
                label += "Space Station Wave " + this.waveNumber;
            else if (this.waveNumber >= 10)
                label += "Space Station Wave X";
        } else if (this.planetState == 2)
            label += "Space Station Colonized";
        this.planetState = 0;
        return label;
    }

    /**
     * Walks the eleven tracked cells of the current layout, advancing each from its own status and
     * value, then saves the whole cell record once and closes the database. For each cell the
     * steps are fixed: parse the wave from the status, advance with that cell's size, then rewrite
     * status and value if planetState is set, or only the value if needsSave is set.
     */
    public void saveCells() {
        // Layout cases 1 to 3 match those in applyCellImages; any other controlledCount skips
        // every cell but still saves the record.
        switch (this.controlledCount) {
            case 1:
                // Cell 1, medium. Parsing comes first because advanceWave increments whatever
                // waveNumber already holds.
                parseWaveNumber(this.cellStates.getCell01Status());
                advanceWave(this.cellStates.getCell01Value(), 2);
                // Example: status "Medium Planet - Wave 2" with value "-10" becomes "Medium Planet
                // - Wave 3" with "1536".
                if (this.planetState > 0) {
                    // The label call also clears planetState; the value written next comes from
                    // the pendingValue advanceWave set for this cell.
                    this.cellStates.setCell01Status(mediumPlanetLabel());
                    this.cellStates.setCell01Value(this.pendingValue + "");
                }
                // Only reached for a "0" value; the flag is cleared first so the next cell does
                // not repeat the write. Example: "0" on a medium cell becomes "512".
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell01Value(this.pendingValue + "");
                }
                // Cell 16, medium: from "Wave 5" with "-10" it becomes "Medium Planet - Colonized"
                // with "3072".
                parseWaveNumber(this.cellStates.getCell16Status());
                advanceWave(this.cellStates.getCell16Value(), 2);
                if (this.planetState > 0) {
                    this.cellStates.setCell16Status(mediumPlanetLabel());
                    this.cellStates.setCell16Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell16Value(this.pendingValue + "");
                }
                // Cell 23, the third medium cell; if its status holds no wave text and its value
                // is "-10", the waveNumber parsed for cell 16 carries over into advanceWave.
                parseWaveNumber(this.cellStates.getCell23Status());
                advanceWave(this.cellStates.getCell23Value(), 2);
                if (this.planetState > 0) {
                    this.cellStates.setCell23Status(mediumPlanetLabel());
                    this.cellStates.setCell23Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell23Value(this.pendingValue + "");
                }
                // Cell 2, small: "Small Planet - Wave 1" with "-10" becomes "Small Planet - Wave
                // 2" with "512".
                parseWaveNumber(this.cellStates.getCell02Status());
                advanceWave(this.cellStates.getCell02Value(), 1);
                if (this.planetState > 0) {
                    this.cellStates.setCell02Status(smallPlanetLabel());
                    this.cellStates.setCell02Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell02Value(this.pendingValue + "");
                }
                parseWaveNumber(this.cellStates.getCell09Status());
                advanceWave(this.cellStates.getCell09Value(), 1);
                if (this.planetState > 0) {
                    this.cellStates.setCell09Status(smallPlanetLabel());
                    this.cellStates.setCell09Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell09Value(this.pendingValue + "");
                }
                // Cell 12, small: a "0" value becomes "256" and the status stays as it was.
                parseWaveNumber(this.cellStates.getCell12Status());
                advanceWave(this.cellStates.getCell12Value(), 1);
                if (this.planetState > 0) {
                    this.cellStates.setCell12Status(smallPlanetLabel());
                    this.cellStates.setCell12Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell12Value(this.pendingValue + "");
                }
                parseWaveNumber(this.cellStates.getCell18Status());
                advanceWave(this.cellStates.getCell18Value(), 1);
                if (this.planetState > 0) {
                    this.cellStates.setCell18Status(smallPlanetLabel());
                    this.cellStates.setCell18Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell18Value(this.pendingValue + "");
                }
                parseWaveNumber(this.cellStates.getCell20Status());
                advanceWave(this.cellStates.getCell20Value(), 1);
                if (this.planetState > 0) {
                    this.cellStates.setCell20Status(smallPlanetLabel());
                    this.cellStates.setCell20Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell20Value(this.pendingValue + "");
                }
                // Cell 3, large: "Wave 9" with "-10" becomes "Large Planet - Wave X" with "10240".
                parseWaveNumber(this.cellStates.getCell03Status());
                advanceWave(this.cellStates.getCell03Value(), 3);
                if (this.planetState > 0) {
                    this.cellStates.setCell03Status(largePlanetLabel());
                    this.cellStates.setCell03Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell03Value(this.pendingValue + "");
                }
                // Cell 10, large: from "Wave X" parseWaveNumber gives 10, so "-10" colonizes it
                // with "11264".
                parseWaveNumber(this.cellStates.getCell10Status());
                advanceWave(this.cellStates.getCell10Value(), 3);
                if (this.planetState > 0) {
                    this.cellStates.setCell10Status(largePlanetLabel());
                    this.cellStates.setCell10Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell10Value(this.pendingValue + "");
                }
                // Cell 15 uses size 3 like the large planets but is labelled by stationLabel, so
                // its text reads "Space Station Wave n".
                parseWaveNumber(this.cellStates.getCell15Status());
                advanceWave(this.cellStates.getCell15Value(), 3);
                if (this.planetState > 0) {
                    this.cellStates.setCell15Status(stationLabel());
                    this.cellStates.setCell15Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell15Value(this.pendingValue + "");
                }
                break;
            // Second layout: small 10, 17, 4, 18 and 7; medium 5, 13 and 6; large 19 and 2;
            // station 9.
            case 2:
                parseWaveNumber(this.cellStates.getCell10Status());
                advanceWave(this.cellStates.getCell10Value(), 1);
                if (this.planetState > 0) {
                    this.cellStates.setCell10Status(smallPlanetLabel());
                    this.cellStates.setCell10Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell10Value(this.pendingValue + "");
                }
                parseWaveNumber(this.cellStates.getCell17Status());
                advanceWave(this.cellStates.getCell17Value(), 1);
                if (this.planetState > 0) {
                    this.cellStates.setCell17Status(smallPlanetLabel());
                    this.cellStates.setCell17Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell17Value(this.pendingValue + "");
                }
                parseWaveNumber(this.cellStates.getCell04Status());
                advanceWave(this.cellStates.getCell04Value(), 1);
                if (this.planetState > 0) {
                    this.cellStates.setCell04Status(smallPlanetLabel());
                    this.cellStates.setCell04Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell04Value(this.pendingValue + "");
                }
                parseWaveNumber(this.cellStates.getCell18Status());
                advanceWave(this.cellStates.getCell18Value(), 1);
                if (this.planetState > 0) {
                    this.cellStates.setCell18Status(smallPlanetLabel());
                    this.cellStates.setCell18Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell18Value(this.pendingValue + "");
                }
                parseWaveNumber(this.cellStates.getCell07Status());
                advanceWave(this.cellStates.getCell07Value(), 1);
                if (this.planetState > 0) {
                    this.cellStates.setCell07Status(smallPlanetLabel());
                    this.cellStates.setCell07Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell07Value(this.pendingValue + "");
                }
                parseWaveNumber(this.cellStates.getCell05Status());
                advanceWave(this.cellStates.getCell05Value(), 2);
                if (this.planetState > 0) {
                    this.cellStates.setCell05Status(mediumPlanetLabel());
                    this.cellStates.setCell05Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell05Value(this.pendingValue + "");
                }
                parseWaveNumber(this.cellStates.getCell13Status());
                advanceWave(this.cellStates.getCell13Value(), 2);
                if (this.planetState > 0) {
                    this.cellStates.setCell13Status(mediumPlanetLabel());
                    this.cellStates.setCell13Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell13Value(this.pendingValue + "");
                }
                parseWaveNumber(this.cellStates.getCell06Status());
                advanceWave(this.cellStates.getCell06Value(), 2);
                if (this.planetState > 0) {
                    this.cellStates.setCell06Status(mediumPlanetLabel());
                    this.cellStates.setCell06Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell06Value(this.pendingValue + "");
                }
                parseWaveNumber(this.cellStates.getCell19Status());
                advanceWave(this.cellStates.getCell19Value(), 3);
                if (this.planetState > 0) {
                    this.cellStates.setCell19Status(largePlanetLabel());
                    this.cellStates.setCell19Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell19Value(this.pendingValue + "");
                }
                // Cell 2 is large in this layout, so it runs to 10 waves and its value steps by
                // 1024.
                parseWaveNumber(this.cellStates.getCell02Status());
                advanceWave(this.cellStates.getCell02Value(), 3);
                if (this.planetState > 0) {
                    this.cellStates.setCell02Status(largePlanetLabel());
                    this.cellStates.setCell02Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell02Value(this.pendingValue + "");
                }
                // Cell 9 is the station of this layout, sized 3 and labelled by stationLabel.
                parseWaveNumber(this.cellStates.getCell09Status());
                advanceWave(this.cellStates.getCell09Value(), 3);
                if (this.planetState > 0) {
                    this.cellStates.setCell09Status(stationLabel());
                    this.cellStates.setCell09Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell09Value(this.pendingValue + "");
                }
                break;
            // Third layout: small 15, 24, 14, 18 and 7; medium 21, 19 and 17; large 13 and 9;
            // station 10.
            case 3:
                parseWaveNumber(this.cellStates.getCell15Status());
                advanceWave(this.cellStates.getCell15Value(), 1);
                if (this.planetState > 0) {
                    this.cellStates.setCell15Status(smallPlanetLabel());
                    this.cellStates.setCell15Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell15Value(this.pendingValue + "");
                }
                parseWaveNumber(this.cellStates.getCell24Status());
                advanceWave(this.cellStates.getCell24Value(), 1);
                if (this.planetState > 0) {
                    this.cellStates.setCell24Status(smallPlanetLabel());
                    this.cellStates.setCell24Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell24Value(this.pendingValue + "");
                }
                parseWaveNumber(this.cellStates.getCell14Status());
                advanceWave(this.cellStates.getCell14Value(), 1);
                if (this.planetState > 0) {
                    this.cellStates.setCell14Status(smallPlanetLabel());
                    this.cellStates.setCell14Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell14Value(this.pendingValue + "");
                }
                parseWaveNumber(this.cellStates.getCell18Status());
                advanceWave(this.cellStates.getCell18Value(), 1);
                if (this.planetState > 0) {
                    this.cellStates.setCell18Status(smallPlanetLabel());
                    this.cellStates.setCell18Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell18Value(this.pendingValue + "");
                }
                parseWaveNumber(this.cellStates.getCell07Status());
                advanceWave(this.cellStates.getCell07Value(), 1);
                if (this.planetState > 0) {
                    this.cellStates.setCell07Status(smallPlanetLabel());
                    this.cellStates.setCell07Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell07Value(this.pendingValue + "");
                }
                parseWaveNumber(this.cellStates.getCell21Status());
                advanceWave(this.cellStates.getCell21Value(), 2);
                if (this.planetState > 0) {
                    this.cellStates.setCell21Status(mediumPlanetLabel());
                    this.cellStates.setCell21Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell21Value(this.pendingValue + "");
                }
                parseWaveNumber(this.cellStates.getCell19Status());
                advanceWave(this.cellStates.getCell19Value(), 2);
                if (this.planetState > 0) {
                    this.cellStates.setCell19Status(mediumPlanetLabel());
                    this.cellStates.setCell19Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell19Value(this.pendingValue + "");
                }
                parseWaveNumber(this.cellStates.getCell17Status());
                advanceWave(this.cellStates.getCell17Value(), 2);
                if (this.planetState > 0) {
                    this.cellStates.setCell17Status(mediumPlanetLabel());
                    this.cellStates.setCell17Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell17Value(this.pendingValue + "");
                }
                parseWaveNumber(this.cellStates.getCell13Status());
                advanceWave(this.cellStates.getCell13Value(), 3);
                if (this.planetState > 0) {
                    this.cellStates.setCell13Status(largePlanetLabel());
                    this.cellStates.setCell13Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell13Value(this.pendingValue + "");
                }
                parseWaveNumber(this.cellStates.getCell09Status());
                advanceWave(this.cellStates.getCell09Value(), 3);
                if (this.planetState > 0) {
                    this.cellStates.setCell09Status(largePlanetLabel());
                    this.cellStates.setCell09Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell09Value(this.pendingValue + "");
                }
                // Cell 10 is the station of this layout, labelled by stationLabel with size 3.
                parseWaveNumber(this.cellStates.getCell10Status());
                advanceWave(this.cellStates.getCell10Value(), 3);
                if (this.planetState > 0) {
                    this.cellStates.setCell10Status(stationLabel());
                    this.cellStates.setCell10Value(this.pendingValue + "");
                }
                if (this.needsSave == 1) {
                    this.needsSave = 0;
                    this.cellStates.setCell10Value(this.pendingValue + "");
                }
                break;
        }
        // One write for the whole record after every cell is processed; controlledCount is passed
        // with it.
        database.saveCellStates(this.cellStates, this.controlledCount);
        // Closed again right after the save; the paint steps that follow in onCreate read the
        // in-memory records.
        closeDatabase();
    }//saveCells

    /**
     * Shows (1) or hides (2) the right-hand HUD views; other values do nothing. Hiding also sets
     * the alliance icon back to fcnotarget, so the next show starts from that image unless
     * something else sets it.
     */
    public void setRightHudVisible(int hudVis) {
        switch (hudVis) {
            case 1:
                ((ImageView) findViewById(R.id.SMCellRHud)).setVisibility(View.VISIBLE);
                ((ImageView) findViewById(R.id.SMAllianceRI)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.SMAllianceRT)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.SMOwnerRV)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.SMOwnerRT)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.SMTopRankRT)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.SMTopRankRV)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.SMTopDefRV)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.SMTopDefRT)).setVisibility(View.VISIBLE);
                ((ImageButton) findViewById(R.id.SMRClose)).setVisibility(View.VISIBLE);
                break;
            case 2:
                ((ImageView) findViewById(R.id.SMCellRHud)).setVisibility(View.INVISIBLE);
                ((ImageView) findViewById(R.id.SMAllianceRI)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.SMAllianceRT)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.SMOwnerRV)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.SMOwnerRT)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.SMTopRankRT)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.SMTopRankRV)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.SMTopDefRV)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.SMTopDefRT)).setVisibility(View.INVISIBLE);
                ((ImageView) findViewById(R.id.SMAllianceRI)).setBackgroundResource(R.drawable.fcnotarget);
                ((ImageButton) findViewById(R.id.SMRClose)).setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Left-hand mirror of setRightHudVisible, with the same 1 and 2 codes and the same icon reset
     * on hide.
     */
    public void setLeftHudVisible(int hudVis) {
        switch (hudVis) {
            case 1:
                ((ImageView) findViewById(R.id.SMCellLHud)).setVisibility(View.VISIBLE);
                ((ImageView) findViewById(R.id.SMAllianceLI)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.SMAllianceLT)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.SMOwnerLV)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.SMOwnerLT)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.SMTopRankLT)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.SMTopRankLV)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.SMTopDefLV)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.SMTopDefLT)).setVisibility(View.VISIBLE);
                ((ImageButton) findViewById(R.id.SMLClose)).setVisibility(View.VISIBLE);
                break;
            case 2:
                ((ImageView) findViewById(R.id.SMCellLHud)).setVisibility(View.INVISIBLE);
                ((ImageView) findViewById(R.id.SMAllianceLI)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.SMAllianceLT)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.SMOwnerLV)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.SMOwnerLT)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.SMTopRankLT)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.SMTopRankLV)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.SMTopDefLV)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.SMTopDefLT)).setVisibility(View.INVISIBLE);
                ((ImageView) findViewById(R.id.SMAllianceLI)).setBackgroundResource(R.drawable.fcnotarget);
                ((ImageButton) findViewById(R.id.SMLClose)).setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Enables (1) or disables (2) the next button and cells 2 to 24 together; other values do
     * nothing. Cell 1 and the back, base and battle buttons are never changed here.
     */
    public void setCellsEnabled(int ceType) {
        switch (ceType) {
            case 1:
                ((ImageButton) findViewById(R.id.SMNextTB)).setEnabled(true);
                ((ImageButton) findViewById(R.id.SMCell02)).setEnabled(true);
                ((ImageButton) findViewById(R.id.SMCell03)).setEnabled(true);
                ((ImageButton) findViewById(R.id.SMCell04)).setEnabled(true);
                ((ImageButton) findViewById(R.id.SMCell05)).setEnabled(true);
                ((ImageButton) findViewById(R.id.SMCell06)).setEnabled(true);
                ((ImageButton) findViewById(R.id.SMCell07)).setEnabled(true);
                ((ImageButton) findViewById(R.id.SMCell08)).setEnabled(true);
                ((ImageButton) findViewById(R.id.SMCell09)).setEnabled(true);
                ((ImageButton) findViewById(R.id.SMCell10)).setEnabled(true);
                ((ImageButton) findViewById(R.id.SMCell11)).setEnabled(true);
                ((ImageButton) findViewById(R.id.SMCell12)).setEnabled(true);
                ((ImageButton) findViewById(R.id.SMCell13)).setEnabled(true);
                ((ImageButton) findViewById(R.id.SMCell14)).setEnabled(true);
                ((ImageButton) findViewById(R.id.SMCell15)).setEnabled(true);
                ((ImageButton) findViewById(R.id.SMCell16)).setEnabled(true);
                ((ImageButton) findViewById(R.id.SMCell17)).setEnabled(true);
                ((ImageButton) findViewById(R.id.SMCell18)).setEnabled(true);
                ((ImageButton) findViewById(R.id.SMCell19)).setEnabled(true);
                ((ImageButton) findViewById(R.id.SMCell20)).setEnabled(true);
                ((ImageButton) findViewById(R.id.SMCell21)).setEnabled(true);
                ((ImageButton) findViewById(R.id.SMCell22)).setEnabled(true);
                ((ImageButton) findViewById(R.id.SMCell23)).setEnabled(true);
                ((ImageButton) findViewById(R.id.SMCell24)).setEnabled(true);
                break;
            case 2:
                ((ImageButton) findViewById(R.id.SMNextTB)).setEnabled(false);
                ((ImageButton) findViewById(R.id.SMCell02)).setEnabled(false);
                ((ImageButton) findViewById(R.id.SMCell03)).setEnabled(false);
                ((ImageButton) findViewById(R.id.SMCell04)).setEnabled(false);
                ((ImageButton) findViewById(R.id.SMCell05)).setEnabled(false);
                ((ImageButton) findViewById(R.id.SMCell06)).setEnabled(false);
                ((ImageButton) findViewById(R.id.SMCell07)).setEnabled(false);
                ((ImageButton) findViewById(R.id.SMCell08)).setEnabled(false);
                ((ImageButton) findViewById(R.id.SMCell09)).setEnabled(false);
                ((ImageButton) findViewById(R.id.SMCell10)).setEnabled(false);
                ((ImageButton) findViewById(R.id.SMCell11)).setEnabled(false);
                ((ImageButton) findViewById(R.id.SMCell12)).setEnabled(false);
                ((ImageButton) findViewById(R.id.SMCell13)).setEnabled(false);
                ((ImageButton) findViewById(R.id.SMCell14)).setEnabled(false);
                ((ImageButton) findViewById(R.id.SMCell15)).setEnabled(false);
                ((ImageButton) findViewById(R.id.SMCell16)).setEnabled(false);
                ((ImageButton) findViewById(R.id.SMCell17)).setEnabled(false);
                ((ImageButton) findViewById(R.id.SMCell18)).setEnabled(false);
                ((ImageButton) findViewById(R.id.SMCell19)).setEnabled(false);
                ((ImageButton) findViewById(R.id.SMCell20)).setEnabled(false);
                ((ImageButton) findViewById(R.id.SMCell21)).setEnabled(false);
                ((ImageButton) findViewById(R.id.SMCell22)).setEnabled(false);
                ((ImageButton) findViewById(R.id.SMCell23)).setEnabled(false);
                ((ImageButton) findViewById(R.id.SMCell24)).setEnabled(false);
                break;
        }
    }//setCellsEnabled

    /**
     * Closes the helper only if it reports open, so the repeated calls from the tutorial path,
     * saveCells and onDestroy do nothing after the first.
     */
    public void closeDatabase() {
        if (this.database.isOpen())
            this.database.close();
    }//closeDatabase

    /**
     * Removes the arrow runnable and then every callback and message in the handler queue, since a
     * null token means remove all.
     */
    public void cancelCallbacks() {
        handler.removeCallbacks(hideArrowTask);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Releases the database, pending handler work and view references when the activity goes away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        closeDatabase();
        // Clearing the queue stops hideArrowTask from running against views that are being torn
        // down.
        cancelCallbacks();
        // Starts from the root view with id SpaceView; the layout must contain it, or the walk
        // throws on a null view.
        unbindViews(findViewById(R.id.SpaceView));
        // Only a hint to the VM to collect; it does not promise that memory is freed.
        System.gc();
    }

    /**
     * Walks the view tree depth-first, detaching each background drawable from its view so the
     * drawable no longer refers back to it, then empties each group once its children are done.
     */
    private void unbindViews(View view) {
        if (view.getBackground() != null)
            view.getBackground().setCallback(null);
        if (view instanceof ViewGroup) {
            // Children are visited before removeAllViews, because the loop reads getChildCount and
            // getChildAt, which would find nothing once the group is emptied.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindViews(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    /**
     * Instead of the default back handling, starts BasePage with the same position and finishes
     * this activity.
     */
    @Override
    public void onBackPressed() {

        Intent spaceies = new Intent(this, BasePage.class);
        // Written as a long, the same type this activity reads with getLongExtra, so the position
        // passes through unchanged.
        spaceies.putExtra("Position", (long)position);
        startActivity(spaceies);
        // Finishing removes this map from the back stack, so it is not left underneath BasePage.
        finish();
        return;
    }

}//PSpaceMaps
