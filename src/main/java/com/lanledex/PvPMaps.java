/*
 * Drives a 24-cell territory map screen. It loads the player, unit and game records from
 * GameDatabase, fetches a shared territory object from the Parse backend, and splits that object's
 * comma-separated strings into parallel per-cell lists: planet code, defense, alliance, owner id,
 * previous owner, owner name and top score. Once territoryRecord holds the fetched object,
 * loadTerritoryFromRecord takes the strings of selectedTerritory, and parseTerritoryStrings either
 * shows the map or applies a pending battle result. The battle path runs as one chain
 * (commitSelectedRound, addRoundScore, saveRoundScores, updateBestScore, refreshAndAdvance,
 * advancePlanetLevel), then redraws and writes the strings back to the Parse object. All steps
 * share the lists, selectedCell, selectedTerritory and gameData, and gameData is saved through
 * updateRecord at several points.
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

import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class PvPMaps extends Activity{
	
	/**
	 * Created on the thread that constructs the activity, which is normally the main thread.
	 * startPolling posts pollTask on it and stopPolling clears it.
	 */
	Handler handler = new Handler();
	
	//DB Record Objects
	Combatant sectorInfo;
	/**
	 * onCreate loads every Combatant record below from GameDatabase with the same position code.
	 * gameData is the one this class writes back, through database.updateRecord(gameData, 5),
	 * whenever the selected cell, territory, round scores, per-cell defenses or pending-battle
	 * flag change.
	 */
	Combatant gameData;
	Combatant galaxyInfo;
	Combatant unitStats;
	Combatant playerInfo;
	Combatant allianceInfo;
	Combatant playerProfile;
	
	/**
	 * Built as a field initializer with the activity as its context, so it exists before onCreate
	 * runs. closeDatabase follows each updateRecord here and runs again in onDestroy.
	 */
	GameDatabase database = new GameDatabase(this);
	
	//General Counters
	int loading = 0;
	/**
	 * startPolling sets loading, loadStep and resetFlag when a fetch begins;
	 * loadTerritoryFromRecord sets loading back to 0 once the record's strings have been read.
	 */
	int loadStep = 0;
	int startMode = 1;
	/**
	 * Holds the Position extra from the launching intent so that onBackPressed can pass the same
	 * value back to BasePage.
	 */
	int territoryPosition;
	/**
	 * 0 means no map cell is selected, and the screen then shows the territory summary. Values 1
	 * to 24 name a map cell, and every per-cell list is read at selectedCell - 1.
	 * refreshCellDisplay stores this value in gameData so that parseTerritoryStrings can restore
	 * it when a battle result is applied.
	 */
	int selectedCell = 0;
	int pendingUpdates = 0;
	int tickCount = 0;
	int shownCount = 0;
	int lastCell = 0;
	int dirtyCount = 0;
	/**
	 * Sum of the eight attack stats. sumAttackStats builds it once, and it is shown as the
	 * player's attack units on planet cells.
	 */
	int totalAttack = 0;
	/**
	 * The selected cell's round score for the selected territory. readDefenseScore sets it, and
	 * the side info panel shows it.
	 */
	int defenseScore = 0;
	/**
	 * These hold raw cell counts while countAllianceSides tallies, and whole percentages once it
	 * finishes.
	 */
	int dracosPercent = 0;
	int ravenPercent = 0;
	int spareCounter = 0;
	int resetFlag = 0;
	int slotCounter = 0;
	int bonusCounter = 0;
	int hitCount = 0;
	/**
	 * 1-based territory number. It selects the TerritoryN fields of the Parse object, and minus
	 * one it gives the column inside each round-score list. It stays at 1 unless gameData holds a
	 * stored value other than "0".
	 */
	int selectedTerritory = 1;
	/**
	 * 1 fills and shows the right info panel for a planet cell, 2 fills and shows the left one;
	 * any other value shows neither.
	 */
	int panelSide = 0;
	/**
	 * updateBestScore sets this to 1 when the player's cumulative round score beats the cell's top
	 * score. recordOwnership reads it to decide who takes over a planet that wraps past level 3.
	 */
	int bestUpdated = 0;
	
	//Strings
	String territoryLayout = "";
	/**
	 * These hold the raw comma-separated strings copied from the Parse object for the selected
	 * territory, and parseTerritoryStrings splits them into the per-cell lists.
	 */
	String territoryAlliances = "";
	
	/**
	 * Shared by loadTerritoryLists and parseTerritoryStrings. Each use replaces it with a new
	 * instance, so no position carries over between calls.
	 */
	StringTokenizer tokenizer;  
	/**
	 * Parse object that holds all territory strings. loadTerritoryFromRecord reads it and
	 * putTerritoryRecord writes it. No line in this class assigns it, so it must be set before
	 * either of those methods runs.
	 */
	ParseObject territoryRecord;
	
	/**
	 * roundScores1 to roundScores24 hold one list per map cell, each with 10 entries (one per
	 * territory 1 to 10). An entry is the cumulative battle score at that cell in that territory;
	 * for example, roundScores5.get(2) is cell 5's score in territory 3. They are loaded from
	 * gameData and saved back to it as comma-separated text.
	 */
	ArrayList<String> roundScores1 = new ArrayList<String>();
	ArrayList<String> roundScores2 = new ArrayList<String>();
	ArrayList<String> roundScores3 = new ArrayList<String>();
	ArrayList<String> roundScores4 = new ArrayList<String>();
	ArrayList<String> roundScores5 = new ArrayList<String>();
	ArrayList<String> roundScores6 = new ArrayList<String>();
	ArrayList<String> roundScores7 = new ArrayList<String>();
	ArrayList<String> roundScores8 = new ArrayList<String>();
	ArrayList<String> roundScores9 = new ArrayList<String>();
	ArrayList<String> roundScores10 = new ArrayList<String>();
	ArrayList<String> roundScores11 = new ArrayList<String>();
	ArrayList<String> roundScores12 = new ArrayList<String>();
	ArrayList<String> roundScores13 = new ArrayList<String>();
	ArrayList<String> roundScores14 = new ArrayList<String>();
	ArrayList<String> roundScores15 = new ArrayList<String>();
	ArrayList<String> roundScores16 = new ArrayList<String>();
	ArrayList<String> roundScores17 = new ArrayList<String>();
	ArrayList<String> roundScores18 = new ArrayList<String>();
	ArrayList<String> roundScores19 = new ArrayList<String>();
	ArrayList<String> roundScores20 = new ArrayList<String>();
	ArrayList<String> roundScores21 = new ArrayList<String>();
	ArrayList<String> roundScores22 = new ArrayList<String>();
	ArrayList<String> roundScores23 = new ArrayList<String>();
	ArrayList<String> roundScores24 = new ArrayList<String>();
	
	/**
	 * The lists below are parallel, so index i describes map cell i + 1. onCreate gives each one
	 * 31 entries, parseTerritoryStrings overwrites indexes 0 to 23, and saveTerritoryStrings
	 * writes only those 24 back. Numbers such as top scores and defenses are kept as text and
	 * parsed with Integer.parseInt where they are compared.
	 */
	ArrayList<String> topScores = new ArrayList<String>();
	ArrayList<String> allianceNames = new ArrayList<String>();
	ArrayList<String> ownerIds = new ArrayList<String>();
	ArrayList<String> previousOwners = new ArrayList<String>();
	ArrayList<String> ownerNames = new ArrayList<String>();
	ArrayList<String> defenseValues = new ArrayList<String>();
	ArrayList<String> planetCodes = new ArrayList<String>();
	/**
	 * Level 1 to 3, taken by refreshPlanetLevels from the digit in each planet code, or 0 when the
	 * code has no such digit.
	 */
	ArrayList<Integer> planetLevels = new ArrayList<Integer>();
	
    /**
     * Builds the screen in a fixed order: widget lookup and hiding, local records, attack sum,
     * list sizing, stored round scores, stored territory, listeners, and finally startPolling.
     * List sizing must come before loadTerritoryLists, because that method uses set, which needs
     * the indexes to exist already.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
	    setContentView(R.layout.spaceselect);
	    
	    // Intent that started this screen; only its Position extra is read.
	    Intent intent = getIntent();
	    
	    // getLongExtra returns 2 when the intent carries no long "Position" extra. The result is
	    // boxed into a Long so the same value can be handed to two listeners.
	    Long positionId = intent.getLongExtra("Position", 2);
	    int positionCode = positionId.intValue();
	    
	    // positionCode and territoryPosition get the same int. intValue keeps only the low 32 bits
	    // of the long, so a value above Integer.MAX_VALUE would change.
	    territoryPosition = positionId.intValue();
	    
		// The 24 map cell buttons SMCell01 to SMCell24 are fetched in cell order. The variable
		// names do not follow the cell numbers, so match a button to its cell by its R.id.
		ImageButton toGamesTop = (ImageButton) findViewById(R.id.SMCell01);
		ImageButton toGamesLeft = (ImageButton) findViewById(R.id.SMCell02);
		ImageButton toBack = (ImageButton) findViewById(R.id.SMCell03);
		ImageButton toGamesRight = (ImageButton) findViewById(R.id.SMCell04);  
		ImageButton toGamesBottom = (ImageButton) findViewById(R.id.SMCell05);
		ImageButton toDRpt = (ImageButton) findViewById(R.id.SMCell06);
		ImageButton toGamesTop2 = (ImageButton) findViewById(R.id.SMCell07);
		ImageButton toGamesLeft2 = (ImageButton) findViewById(R.id.SMCell08);
		ImageButton toBack2 = (ImageButton) findViewById(R.id.SMCell09);
		ImageButton toGamesRight2 = (ImageButton) findViewById(R.id.SMCell10);  
		ImageButton toGamesBottom2 = (ImageButton) findViewById(R.id.SMCell11);
		ImageButton toDRpt2 = (ImageButton) findViewById(R.id.SMCell12);
		ImageButton toBack3 = (ImageButton) findViewById(R.id.SMCell13);
		ImageButton toGamesRight3 = (ImageButton) findViewById(R.id.SMCell14);  
		ImageButton toGamesBottom3 = (ImageButton) findViewById(R.id.SMCell15);
		ImageButton toDRpt3 = (ImageButton) findViewById(R.id.SMCell16);
		ImageButton toGamesTop3 = (ImageButton) findViewById(R.id.SMCell17);
		ImageButton toGamesLeft3 = (ImageButton) findViewById(R.id.SMCell18);
		ImageButton toBack4 = (ImageButton) findViewById(R.id.SMCell19);
		ImageButton toGamesRight4 = (ImageButton) findViewById(R.id.SMCell20);  
		ImageButton toGamesBottom4 = (ImageButton) findViewById(R.id.SMCell21);
		ImageButton toDRpt4 = (ImageButton) findViewById(R.id.SMCell22);
		ImageButton toGamesTop4 = (ImageButton) findViewById(R.id.SMCell23);
		ImageButton toGamesLeft4 = (ImageButton) findViewById(R.id.SMCell24);
		ImageButton toNextButton = (ImageButton) findViewById(R.id.SMNextTB);
		ImageButton toStartBattle = (ImageButton) findViewById(R.id.bCfgBattle);
		ImageButton toBackY = (ImageButton) findViewById(R.id.SMBackB);
		ImageButton toBase = (ImageButton) findViewById(R.id.bCfgBase);
		ImageButton toGamesCloseTop = (ImageButton) findViewById(R.id.dlCloseB);
		ImageButton toGamesCloseLeft = (ImageButton) findViewById(R.id.dlCloseB2);
		ImageButton toGamesCloseRight = (ImageButton) findViewById(R.id.SMLClose);
		ImageButton toGamesCloseBottom = (ImageButton) findViewById(R.id.SMRClose);
	    
	    // Hides the slow-connection notice. With argument 2, setLoadingPanel also disables the
	    // notice's close button until a later call with 1.
	    setLoadingPanel(2);
	    
	    ((ImageButton) findViewById(R.id.SMBackB)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.SMNextTB)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.rewCat2)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.dlCloseB)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.SMInfoImg)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.blgUpStatCon)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.blgUpStatBar)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.blgExpBoxO)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.QISArrow)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
		// Both info panels start hidden; refreshCellDisplay shows one of them only for a selected
		// planet cell.
		setRightPanelVisible(2);
		setLeftPanelVisible(2);
	    
	    //Populate Combatant Objects
	 	sectorInfo = database.getQuestState(positionCode);
	 	gameData = database.getGameData(positionCode);
	 	galaxyInfo = database.getGalaxyInfo(positionCode);
	 	unitStats = database.getUnitStats(positionCode);
	 	playerInfo = database.getPlayerInfo(positionCode);
	 	allianceInfo = database.getAllianceInfo(positionCode);
	 	playerProfile = database.getPlayerProfile(positionCode);
	 	
	 	// Logs the player's alliance string to standard output.
	 	System.out.println("ALLIANCE: " + allianceInfo.getAlliance());
		 	
	 	// Must run before any display work, because refreshCellDisplay shows totalAttack. It adds
	 	// to the field rather than assigning it, so it is called exactly once here.
	 	sumAttackStats();
	 	
	 	
	 	//Initialize ArrayLists
	 	for(int i=0; i<31; i++)
	 	{			
	 		// Each list gets 31 slots seeded with neutral text ("0" for numbers, "None" for names
	 		// and ids). This lets later set calls on indexes 0 to 23 succeed before the territory
	 		// data arrives.
	 		defenseValues.add(i, "0");
	 		allianceNames.add(i, "None");
	 		ownerIds.add(i, "None");
	 		previousOwners.add(i, "None");
	 		ownerNames.add(i, "None");
	 		planetCodes.add(i, "None");
	 		topScores.add(i, "0");
			planetLevels.add(i, 0);
	 		
	 		// Only the first 10 iterations seed the round-score lists, so each of them ends up
	 		// with exactly 10 entries, one per territory 1 to 10.
	 		if(i < 10)
	 		{
	 			roundScores1.add(i, "0");
	 			roundScores2.add(i, "0");
	 			roundScores3.add(i, "0");
	 			roundScores4.add(i, "0");
	 			roundScores5.add(i, "0");
	 			roundScores6.add(i, "0");
	 			roundScores7.add(i, "0");
	 			roundScores8.add(i, "0");
	 			roundScores9.add(i, "0");
	 			roundScores10.add(i, "0");
	 			roundScores11.add(i, "0");
	 			roundScores12.add(i, "0");
	 			roundScores13.add(i, "0");
	 			roundScores14.add(i, "0");
	 			roundScores15.add(i, "0");
	 			roundScores16.add(i, "0");
	 			roundScores17.add(i, "0");
	 			roundScores18.add(i, "0");
	 			roundScores19.add(i, "0");
	 			roundScores20.add(i, "0");
	 			roundScores21.add(i, "0");
	 			roundScores22.add(i, "0");
	 			roundScores23.add(i, "0");
	 			roundScores24.add(i, "0");
	 		}
	 	}
		 	
	 	// Replaces the seeded zeros with the round scores saved in gameData.
	 	loadTerritoryLists();
	 	
	 	
	 	// A stored "0" means no territory was saved, so the default of 1 stays.
	 	if(!gameData.getSelectedTerritory().equals("0"))
	 	{
	 		// A stored value such as "3" becomes territory 3; a non-numeric value makes parseInt
	 		// throw NumberFormatException.
	 		selectedTerritory = Integer.parseInt(gameData.getSelectedTerritory());
	 	}
	 	
	    //Invoke Listeners
	 	toGamesCloseTop.setOnClickListener(new HideMapInfoClick(this));
	 	// Every listener is constructed with this activity. The cell listeners below are attached
	 	// in cell order, SMCell01 through SMCell24.
	 	toGamesCloseLeft.setOnClickListener(new BattleLaunchListener(this));
	 	toGamesCloseRight.setOnClickListener(new PvPMapsMode2Listener(this));
	 	toGamesCloseBottom.setOnClickListener(new PvPMapsLoadListener(this));
	 	toBackY.setOnClickListener(new PvPMapsToggleInfoListener(this));
	    toNextButton.setOnClickListener(new PvPMapsNextBattleListener(this));
	    // The base-page listener, like the battle-start listener below, also receives the Position
	    // value from the intent.
	    toBase.setOnClickListener(new PvPMapsOpenBasePageListener(this, positionId));
	    toGamesTop.setOnClickListener(new PvPMapsStartListener(this));
		toGamesLeft.setOnClickListener(new MapSelect2Click(this));
		toBack.setOnClickListener(new MapSelect3Click(this));
		toGamesRight.setOnClickListener(new MapSelect4Click(this));
		toGamesBottom.setOnClickListener(new MapSelect5Click(this));
		toDRpt.setOnClickListener(new MapSelect6Click(this));
		toGamesTop2.setOnClickListener(new MapSelect7Click(this));
		toGamesLeft2.setOnClickListener(new MapSelect8Click(this));
		toBack2.setOnClickListener(new MapSelect9Click(this));
		toGamesRight2.setOnClickListener(new MapSelect10Click(this));
		toGamesBottom2.setOnClickListener(new MapSelect11Click(this));
		toDRpt2.setOnClickListener(new MapSelect12Click(this));
		toBack3.setOnClickListener(new MapSelect13Click(this));
		toGamesRight3.setOnClickListener(new MapSelect14Click(this));
		toGamesBottom3.setOnClickListener(new MapSelect15Click(this));
		toDRpt3.setOnClickListener(new MapSelect16Click(this));
		toGamesTop3.setOnClickListener(new PvpMapPick17Listener(this));
		toGamesLeft3.setOnClickListener(new PvpMapPick18Listener(this));
		toBack4.setOnClickListener(new PvpMapPick19Listener(this));
		toGamesRight4.setOnClickListener(new PvpMapPick20Listener(this));
		toGamesBottom4.setOnClickListener(new PvpMapPick21Listener(this));
		toDRpt4.setOnClickListener(new PvpMapPick22Listener(this));
		toGamesTop4.setOnClickListener(new PvpMapPick23Listener(this));
		toGamesLeft4.setOnClickListener(new PvpMapPick24Listener(this));
		// After all listeners are attached, startPolling, the final step, begins the background
		// fetch of the territory object and shows the progress widgets.
		toStartBattle.setOnClickListener(new BattleStartListener(this, positionId));
	    
		//Run Main Processes
		
		startPolling();
	}
	
	/**
	 * Splits each of the 24 stored strings on commas and copies the tokens into its list from
	 * index 0. An empty string leaves the seeded zeros, and more than 10 tokens makes set throw
	 * IndexOutOfBoundsException. For example, "5,0,12" sets entries 0 to 2 to "5", "0" and "12"
	 * and leaves entries 3 to 9 at "0".
	 */
	public void loadTerritoryLists()
	{
		// A token's position in the stored string is its list index, so the third token of a
		// cell's string is that cell's score in territory 3.
		tokenizer = new StringTokenizer(gameData.getRoundScores1(), ",");
	    // countTokens is read once before the loop, because each nextToken call lowers the
	    // remaining count.
	    int numList1Entries = tokenizer.countTokens();
	    for(int i=0; i<numList1Entries; i++)
	    { roundScores1.set(i, tokenizer.nextToken()); }
		
		tokenizer = new StringTokenizer(gameData.getRoundScores2(), ",");
	    int numList2Entries = tokenizer.countTokens();
	    for(int i=0; i<numList2Entries; i++)
	    { roundScores2.set(i, tokenizer.nextToken()); }
	    
	    tokenizer = new StringTokenizer(gameData.getRoundScores3(), ",");
	    int numList3Entries = tokenizer.countTokens();
	    for(int i=0; i<numList3Entries; i++)
	    { roundScores3.set(i, tokenizer.nextToken()); }
	    
	    tokenizer = new StringTokenizer(gameData.getRoundScores4(), ",");
	    int numList4Entries = tokenizer.countTokens();
	    for(int i=0; i<numList4Entries; i++)
	    { roundScores4.set(i, tokenizer.nextToken()); }
	    
	    tokenizer = new StringTokenizer(gameData.getRoundScores5(), ",");
	    int numList5Entries = tokenizer.countTokens();
	    for(int i=0; i<numList5Entries; i++)
	    { roundScores5.set(i, tokenizer.nextToken()); }
	    
	    tokenizer = new StringTokenizer(gameData.getRoundScores6(), ",");
	    int numList6Entries = tokenizer.countTokens();
	    for(int i=0; i<numList6Entries; i++)
	    { roundScores6.set(i, tokenizer.nextToken()); }
	    
	    tokenizer = new StringTokenizer(gameData.getRoundScores7(), ",");
	    int numList7Entries = tokenizer.countTokens();
	    for(int i=0; i<numList7Entries; i++)
	    { roundScores7.set(i, tokenizer.nextToken()); }
	    
	    tokenizer = new StringTokenizer(gameData.getRoundScores8(), ",");
	    int numList8Entries = tokenizer.countTokens();
	    for(int i=0; i<numList8Entries; i++)
	    { roundScores8.set(i, tokenizer.nextToken()); }
	    
	    tokenizer = new StringTokenizer(gameData.getRoundScores9(), ",");
	    int numList9Entries = tokenizer.countTokens();
	    for(int i=0; i<numList9Entries; i++)
	    { roundScores9.set(i, tokenizer.nextToken()); }
	    
	    tokenizer = new StringTokenizer(gameData.getRoundScores10(), ",");
	    int numList10Entries = tokenizer.countTokens();
	    for(int i=0; i<numList10Entries; i++)
	    { roundScores10.set(i, tokenizer.nextToken()); }
	    
	    tokenizer = new StringTokenizer(gameData.getRoundScores11(), ",");
	    int numList11Entries = tokenizer.countTokens();
	    for(int i=0; i<numList11Entries; i++)
	    { roundScores11.set(i, tokenizer.nextToken()); }
	    
	    tokenizer = new StringTokenizer(gameData.getRoundScores12(), ",");
	    int numList12Entries = tokenizer.countTokens();
	    for(int i=0; i<numList12Entries; i++)
	    { roundScores12.set(i, tokenizer.nextToken()); }
	    
	    tokenizer = new StringTokenizer(gameData.getRoundScores13(), ",");
	    int numList13Entries = tokenizer.countTokens();
	    for(int i=0; i<numList13Entries; i++)
	    { roundScores13.set(i, tokenizer.nextToken()); }
	    
	    tokenizer = new StringTokenizer(gameData.getRoundScores14(), ",");
	    int numList14Entries = tokenizer.countTokens();
	    for(int i=0; i<numList14Entries; i++)
	    { roundScores14.set(i, tokenizer.nextToken()); }
	    
	    tokenizer = new StringTokenizer(gameData.getRoundScores15(), ",");
	    int numList15Entries = tokenizer.countTokens();
	    for(int i=0; i<numList15Entries; i++)
	    { roundScores15.set(i, tokenizer.nextToken()); }
	    
	    tokenizer = new StringTokenizer(gameData.getRoundScores16(), ",");
	    int numList16Entries = tokenizer.countTokens();
	    for(int i=0; i<numList16Entries; i++)
	    { roundScores16.set(i, tokenizer.nextToken()); }
	    
	    tokenizer = new StringTokenizer(gameData.getRoundScores17(), ",");
	    int numList17Entries = tokenizer.countTokens();
	    for(int i=0; i<numList17Entries; i++)
	    { roundScores17.set(i, tokenizer.nextToken()); }
	    
	    tokenizer = new StringTokenizer(gameData.getRoundScores18(), ",");
	    int numList18Entries = tokenizer.countTokens();
	    for(int i=0; i<numList18Entries; i++)
	    { roundScores18.set(i, tokenizer.nextToken()); }
	    
	    tokenizer = new StringTokenizer(gameData.getRoundScores19(), ",");
	    int numList19Entries = tokenizer.countTokens();
	    for(int i=0; i<numList19Entries; i++)
	    { roundScores19.set(i, tokenizer.nextToken()); }
	    
	    tokenizer = new StringTokenizer(gameData.getRoundScores20(), ",");
	    int numList20Entries = tokenizer.countTokens();
	    for(int i=0; i<numList20Entries; i++)
	    { roundScores20.set(i, tokenizer.nextToken()); }
	    
	    tokenizer = new StringTokenizer(gameData.getRoundScores21(), ",");
	    int numList21Entries = tokenizer.countTokens();
	    for(int i=0; i<numList21Entries; i++)
	    { roundScores21.set(i, tokenizer.nextToken()); }
	    
	    tokenizer = new StringTokenizer(gameData.getRoundScores22(), ",");
	    int numList22Entries = tokenizer.countTokens();
	    for(int i=0; i<numList22Entries; i++)
	    { roundScores22.set(i, tokenizer.nextToken()); }
	    
	    tokenizer = new StringTokenizer(gameData.getRoundScores23(), ",");
	    int numList23Entries = tokenizer.countTokens();
	    for(int i=0; i<numList23Entries; i++)
	    { roundScores23.set(i, tokenizer.nextToken()); }
	    
	    tokenizer = new StringTokenizer(gameData.getRoundScores24(), ",");
	    int numList24Entries = tokenizer.countTokens();
	    for(int i=0; i<numList24Entries; i++)
	    { roundScores24.set(i, tokenizer.nextToken()); }
	}
	
	/**
	 * Adds the eight attack stats from unitStats into totalAttack. Each stat must parse as an int,
	 * or parseInt throws NumberFormatException. For example, stats 10, 0, 0, 5, 0, 0, 0, 20 add
	 * 35.
	 */
	public void sumAttackStats()
	{
		// The stats are read as text and parsed one at a time, and the running total is a plain
		// int with no cap.
		totalAttack += Integer.parseInt(unitStats.getAttack1());
		totalAttack += Integer.parseInt(unitStats.getAttack2());
		totalAttack += Integer.parseInt(unitStats.getAttack3());
		totalAttack += Integer.parseInt(unitStats.getAttack4());
		totalAttack += Integer.parseInt(unitStats.getAttack5());
		totalAttack += Integer.parseInt(unitStats.getAttack6());
		totalAttack += Integer.parseInt(unitStats.getAttack7());
		totalAttack += Integer.parseInt(unitStats.getAttack8());
	}
	
	/**
	 * Redraws the info area for selectedCell. It saves selectedCell into gameData, refreshes
	 * defenseScore and the highlight, and resets the shared widgets to a neutral state. It then
	 * fills them by cell kind. Cell 0 shows alliance control and territory; SP, MP and LP planets
	 * show attack, defense and level plus an owner panel; AS and NE show fixed production text;
	 * anything else is labelled Empty Space.
	 */
	public void refreshCellDisplay()
	{
		// Saving the selection lets parseTerritoryStrings read it back through getSelectedCell
		// when a pending battle result is applied.
		gameData.setSelectedCell(selectedCell + "");
		database.updateRecord(gameData, 5);//Update DB Record
        // In this class, every updateRecord call is followed at once by closeDatabase, so the
        // database is not left open between steps.
        closeDatabase();
		
		// Must run before the panel text is set, because the panel shows defenseScore. For
		// selectedCell 0 no case matches and the previous value stays. For cells 1 to 24,
		// selectedTerritory must be 1 to 10, because each round-score list has 10 entries.
		readDefenseScore();
		
		// highlightSelectedCell clears all overlays before marking one, so at most one cell is
		// marked.
		highlightSelectedCell();
		((ImageButton) findViewById(R.id.SMBackB)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.SMNextTB)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.rewCat2)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.dlCloseB)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.SMInfoImg)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.INVISIBLE);
		// Both panels are hidden first, so that no panel from an earlier selection stays visible
		// when the new cell is not a planet or panelSide has changed.
		setRightPanelVisible(2);
		setLeftPanelVisible(2);
		((ImageButton) findViewById(R.id.SMBackB)).setBackgroundResource(R.drawable.intback);
		
		// Cell 0 is the territory summary, where the back button switches to the help image and
		// the Next button is shown.
		if(selectedCell == 0)
		{
			((ImageButton) findViewById(R.id.SMBackB)).setBackgroundResource(R.drawable.inthelp);
			((ImageButton) findViewById(R.id.SMNextTB)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.rewCat1)).setText("Alliance Control");
			// Recounts alliance control over the 24 cells before the player's own side is looked
			// up.
			countAllianceSides();
			// Only the percentage for the player's own alliance is shown, and an alliance string
			// matching neither name shows "Not Allied". Dracos is tested first, so a string
			// containing both names counts as Dracos.
			if(allianceInfo.getAlliance().contains("Dracos"))
			{	
				((TextView) findViewById(R.id.rewCat1Val)).setText(dracosPercent + "%");
			}else if(allianceInfo.getAlliance().contains("Raven"))
			{	
				((TextView) findViewById(R.id.rewCat1Val)).setText(ravenPercent + "%");
			}else{
				((TextView) findViewById(R.id.rewCat1Val)).setText("Not Allied");
			}
			
			((TextView) findViewById(R.id.rewCat2)).setText("Territory");
			((TextView) findViewById(R.id.rewCat2Val)).setText(selectedTerritory + "/10");
			
		}else if(planetCodes.get(selectedCell - 1).contains("SP") || planetCodes.get(selectedCell - 1).contains("MP") || planetCodes.get(selectedCell - 1).contains("LP"))
		{
			((TextView) findViewById(R.id.rewCat2)).setText("Your Attack Units");
			((TextView) findViewById(R.id.rewCat2Val)).setText(totalAttack + "");
			((TextView) findViewById(R.id.rewCat1Val)).setText(defenseValues.get(selectedCell - 1) + "");
			((TextView) findViewById(R.id.rewCat1)).setText("Defense " + planetLevels.get(selectedCell - 1) + " of 3");
			
			// The battle button appears only when the cell's owner id differs from the player's
			// id.
			if(!ownerIds.get(selectedCell - 1).equals(playerInfo.getPlayerId()))
	 		{
	 			((ImageButton) findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
	 		}
			
			((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
			
			// panelSide picks the panel to fill; both branches write the same data into mirrored
			// right and left widgets.
			if(panelSide == 1)
			{
				// An owner id of "NC" shows "No Leader" instead of the stored owner name.
				if(ownerIds.get(selectedCell - 1).equals("NC"))
				{
					((TextView) findViewById(R.id.SMOwnerRV)).setText("No Leader");
				}else{
					((TextView) findViewById(R.id.SMOwnerRV)).setText((String) ownerNames.get(selectedCell - 1));
				}
				
				// The alliance icon is chosen by substring match. "None" or any unmatched alliance
				// gets the fcnotarget image.
				if(allianceNames.get(selectedCell - 1).contains("Dracos"))
				{
					((ImageView) findViewById(R.id.SMAllianceRI)).setBackgroundResource(R.drawable.alldracos);
				}else if(allianceNames.get(selectedCell - 1).contains("Raven"))
				{
					((ImageView) findViewById(R.id.SMAllianceRI)).setBackgroundResource(R.drawable.allraven);
				}else{
					((ImageView) findViewById(R.id.SMAllianceRI)).setBackgroundResource(R.drawable.fcnotarget);
				}
				
				((TextView) findViewById(R.id.SMTopRankRV)).setText("" + topScores.get(selectedCell - 1));
				((TextView) findViewById(R.id.SMTopDefRV)).setText(defenseScore + "");
				
				// The panel is revealed only after its text and icon have been set.
				setRightPanelVisible(1);
				
			}else if(panelSide == 2)
			{
				if(ownerIds.get(selectedCell - 1).equals("NC"))
				{
					((TextView) findViewById(R.id.SMOwnerLV)).setText("No Leader");
				}else{
					((TextView) findViewById(R.id.SMOwnerLV)).setText((String) ownerNames.get(selectedCell - 1));
				}
				
				if(allianceNames.get(selectedCell - 1).contains("Dracos"))
				{
					((ImageView) findViewById(R.id.SMAllianceLI)).setBackgroundResource(R.drawable.alldracos);
				}else if(allianceNames.get(selectedCell - 1).contains("Raven"))
				{
					((ImageView) findViewById(R.id.SMAllianceLI)).setBackgroundResource(R.drawable.allraven);
				}else{
					((ImageView) findViewById(R.id.SMAllianceLI)).setBackgroundResource(R.drawable.fcnotarget);
				}
				
				((TextView) findViewById(R.id.SMTopRankLV)).setText("" + topScores.get(selectedCell - 1));
				((TextView) findViewById(R.id.SMTopDefLV)).setText(defenseScore + "");
				
				// The left panel is revealed after its text and icon, just as on the right.
				setLeftPanelVisible(1);
			}
		}else if(planetCodes.get(selectedCell - 1).contains("AS"))
		{
			((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.rewCat1)).setText("Asteroid Field");
			((TextView) findViewById(R.id.rewCat1Val)).setText("Level 1");
			((TextView) findViewById(R.id.rewCat2)).setText("Ore Production");
			((TextView) findViewById(R.id.rewCat2Val)).setText("+100");
			
		}else if(planetCodes.get(selectedCell - 1).contains("NE"))
		{
			((TextView) findViewById(R.id.rewCat2)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.rewCat2Val)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.rewCat1Val)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.rewCat1)).setText("Nebula");
			((TextView) findViewById(R.id.rewCat1Val)).setText("Level 1");
			((TextView) findViewById(R.id.rewCat2)).setText("Energy Production");
			((TextView) findViewById(R.id.rewCat2Val)).setText("+100");
			
		}else{
			((TextView) findViewById(R.id.rewCat1)).setText("Empty Space");
		}
	}
	
	/**
	 * 1 shows every widget of the right-hand info panel and 2 hides them; any other argument
	 * changes nothing. Hiding also resets the alliance icon to fcnotarget.
	 */
	public void setRightPanelVisible(int visibility)
	{
		switch(visibility)
		{
	    	// The panel frame, labels, values and close button are revealed together.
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
	    	// Hides the same set of widgets that case 1 shows.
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
	 * Mirror of setRightPanelVisible, acting on the left-hand panel's widgets.
	 */
	public void setLeftPanelVisible(int visibility)
	{
		switch(visibility)
		{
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
	 * Starts loading the shared territory data. The Parse query fetches the GMPTerritory object
	 * with the fixed id shown, in the background, and hands the result to a ParseFetchCallback
	 * built with this activity. Meanwhile the loading flags are reset, the progress widgets are
	 * shown, and pollTask is posted to run on handler after 250 ms.
	 */
	public void startPolling()
	{
        // getInBackground returns at once and nothing in this method waits for the result, so the
        // cell lists keep their seeded values until the strings are parsed.
        ParseQuery.getQuery("GMPTerritory").getInBackground("HyIp65q1DW", new ParseFetchCallback(this));
        
        // loading stays 1 while the fetch is in progress, until loadTerritoryFromRecord sets it
        // back to 0.
        loading = 1;
	 	loadStep = 0;
	 	resetFlag = 0;
        
        ((ImageView) findViewById(R.id.blgUpStatCon)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.blgUpStatBar)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.blgExpBoxO)).setVisibility(View.VISIBLE);
        
	 	// The delay is in milliseconds. stopPolling removes this post if it has not run yet.
	 	handler.postDelayed(pollTask, 250);
	}
	
	/**
	 * Takes the fetched record's strings for selectedTerritory. It first saves the territory
	 * number in gameData, then copies the TerritoryN and TerritoryNCRA fields. It then ends
	 * polling, hides the progress widgets, and parses the strings into the cell lists.
	 */
	public void loadTerritoryFromRecord()
	{
		//Select Territory Fields
		gameData.setSelectedTerritory(selectedTerritory + "");
		// Saving the territory number lets onCreate restore it through getSelectedTerritory on the
		// next launch.
		database.updateRecord(gameData, 5);//Update DB Record
        closeDatabase();
		
		//Populate Territory Strings 
		switch(selectedTerritory)
		{ 
			// Each territory has a pair of fields: TerritoryN holds planet codes and defenses, and
			// TerritoryNCRA holds alliance and owner data. A selectedTerritory outside 1 to 24
			// matches no case and leaves the previous strings in place.
			case 1: territoryAlliances = territoryRecord.get("Territory1CRA").toString();
					territoryLayout = territoryRecord.get("Territory1").toString(); break;
	
			case 2: territoryAlliances = territoryRecord.get("Territory2CRA").toString();
					territoryLayout = territoryRecord.get("Territory2").toString(); break;
			
			case 3: territoryAlliances = territoryRecord.get("Territory3CRA").toString();
					territoryLayout = territoryRecord.get("Territory3").toString(); break;

			case 4: territoryAlliances = territoryRecord.get("Territory4CRA").toString();
					territoryLayout = territoryRecord.get("Territory4").toString(); break;

			case 5: territoryAlliances = territoryRecord.get("Territory5CRA").toString();
					territoryLayout = territoryRecord.get("Territory5").toString(); break;
					
			case 6: territoryAlliances = territoryRecord.get("Territory6CRA").toString();
					territoryLayout = territoryRecord.get("Territory6").toString(); break;
					
			case 7: territoryAlliances = territoryRecord.get("Territory7CRA").toString();
					territoryLayout = territoryRecord.get("Territory7").toString(); break;

			case 8: territoryAlliances = territoryRecord.get("Territory8CRA").toString();
					territoryLayout = territoryRecord.get("Territory8").toString(); break;

			case 9: territoryAlliances = territoryRecord.get("Territory9CRA").toString();
					territoryLayout = territoryRecord.get("Territory9").toString(); break;

			case 10: territoryAlliances = territoryRecord.get("Territory10CRA").toString();
					territoryLayout = territoryRecord.get("Territory10").toString(); break;
					
			case 11: territoryAlliances = territoryRecord.get("Territory11CRA").toString();
					territoryLayout = territoryRecord.get("Territory11").toString(); break;
	
			case 12: territoryAlliances = territoryRecord.get("Territory12CRA").toString();
					territoryLayout = territoryRecord.get("Territory12").toString(); break;
			
			case 13: territoryAlliances = territoryRecord.get("Territory13CRA").toString();
					territoryLayout = territoryRecord.get("Territory13").toString(); break;

			case 14: territoryAlliances = territoryRecord.get("Territory14CRA").toString();
					territoryLayout = territoryRecord.get("Territory14").toString(); break;

			case 15: territoryAlliances = territoryRecord.get("Territory15CRA").toString();
					territoryLayout = territoryRecord.get("Territory15").toString(); break;
					
			case 16: territoryAlliances = territoryRecord.get("Territory16CRA").toString();
					territoryLayout = territoryRecord.get("Territory16").toString(); break;
					
			case 17: territoryAlliances = territoryRecord.get("Territory17CRA").toString();
					territoryLayout = territoryRecord.get("Territory17").toString(); break;
	
			case 18: territoryAlliances = territoryRecord.get("Territory18CRA").toString();
					territoryLayout = territoryRecord.get("Territory18").toString(); break;
			
			case 19: territoryAlliances = territoryRecord.get("Territory19CRA").toString();
					territoryLayout = territoryRecord.get("Territory19").toString(); break;

			case 20: territoryAlliances = territoryRecord.get("Territory20CRA").toString();
					territoryLayout = territoryRecord.get("Territory20").toString(); break;

			case 21: territoryAlliances = territoryRecord.get("Territory21CRA").toString();
					territoryLayout = territoryRecord.get("Territory21").toString(); break;
					
			case 22: territoryAlliances = territoryRecord.get("Territory22CRA").toString();
					territoryLayout = territoryRecord.get("Territory22").toString(); break;
					
			case 23: territoryAlliances = territoryRecord.get("Territory23CRA").toString();
					territoryLayout = territoryRecord.get("Territory23").toString(); break;

			case 24: territoryAlliances = territoryRecord.get("Territory24CRA").toString();
					territoryLayout = territoryRecord.get("Territory24").toString(); break;
		}
		
		// Polling ends once both strings are in hand. stopPolling also drops any other pending
		// messages on handler.
		stopPolling();
		
		// Hides again the progress widgets that startPolling showed.
		loading = 0;
		(findViewById(R.id.blgUpStatCon)).setVisibility(View.INVISIBLE);
		(findViewById(R.id.blgUpStatBar)).setVisibility(View.INVISIBLE);
		(findViewById(R.id.blgExpBoxO)).setVisibility(View.INVISIBLE);
		
		// Parsing comes last because it needs both strings set above.
		parseTerritoryStrings();
	}
	
	
	/**
	 * Counts the 24 cells whose alliance contains "Dracos" or "Raven" (Dracos tested first) and
	 * turns each count into a whole percentage of 24. For example, 6 Dracos cells give (6 / 24.0)
	 * * 100 = 25, and 7 give 29.17, truncated to 29. Cells with any other alliance count toward
	 * neither side.
	 */
	public void countAllianceSides()
	{
		// Reset first, because the fields still hold the percentages from the previous call.
		dracosPercent = 0;
		ravenPercent = 0;
		
		// Each block below tests one cell, at indexes 0 to 23. The seeded slots 24 to 30 are not
		// counted.
		if(((String) allianceNames.get(0)).contains("Dracos"))
		{
			dracosPercent++;
		}else if(((String) allianceNames.get(0)).contains("Raven"))
		{
			ravenPercent++;
		}
		
		if(((String) allianceNames.get(1)).contains("Dracos"))
		{
			dracosPercent++;
		}else if(((String) allianceNames.get(1)).contains("Raven"))
		{
			ravenPercent++;
		}
		
		if(((String) allianceNames.get(2)).contains("Dracos"))
		{
			dracosPercent++;
		}else if(((String) allianceNames.get(2)).contains("Raven"))
		{
			ravenPercent++;
		}
		
		if(((String) allianceNames.get(3)).contains("Dracos"))
		{
			dracosPercent++;
		}else if(((String) allianceNames.get(3)).contains("Raven"))
		{
			ravenPercent++;
		}
		
		if(((String) allianceNames.get(4)).contains("Dracos"))
		{
			dracosPercent++;
		}else if(((String) allianceNames.get(4)).contains("Raven"))
		{
			ravenPercent++;
		}
		
		if(((String) allianceNames.get(5)).contains("Dracos"))
		{
			dracosPercent++;
		}else if(((String) allianceNames.get(5)).contains("Raven"))
		{
			ravenPercent++;
		}
		
		if(((String) allianceNames.get(6)).contains("Dracos"))
		{
			dracosPercent++;
		}else if(((String) allianceNames.get(6)).contains("Raven"))
		{
			ravenPercent++;
		}
		
		if(((String) allianceNames.get(7)).contains("Dracos"))
		{
			dracosPercent++;
		}else if(((String) allianceNames.get(7)).contains("Raven"))
		{
			ravenPercent++;
		}

		if(((String) allianceNames.get(8)).contains("Dracos"))
		{
			dracosPercent++;
		}else if(((String) allianceNames.get(8)).contains("Raven"))
		{
			ravenPercent++;
		}
		
		if(((String) allianceNames.get(9)).contains("Dracos"))
		{
			dracosPercent++;
		}else if(((String) allianceNames.get(9)).contains("Raven"))
		{
			ravenPercent++;
		}
		
		if(((String) allianceNames.get(10)).contains("Dracos"))
		{
			dracosPercent++;
		}else if(((String) allianceNames.get(10)).contains("Raven"))
		{
			ravenPercent++;
		}
		
		if(((String) allianceNames.get(11)).contains("Dracos"))
		{
			dracosPercent++;
		}else if(((String) allianceNames.get(11)).contains("Raven"))
		{
			ravenPercent++;
		}
		
		if(((String) allianceNames.get(12)).contains("Dracos"))
		{
			dracosPercent++;
		}else if(((String) allianceNames.get(12)).contains("Raven"))
		{
			ravenPercent++;
		}
		
		if(((String) allianceNames.get(13)).contains("Dracos"))
		{
			dracosPercent++;
		}else if(((String) allianceNames.get(13)).contains("Raven"))
		{
			ravenPercent++;
		}
		
		if(((String) allianceNames.get(14)).contains("Dracos"))
		{
			dracosPercent++;
		}else if(((String) allianceNames.get(14)).contains("Raven"))
		{
			ravenPercent++;
		}
		
		if(((String) allianceNames.get(15)).contains("Dracos"))
		{
			dracosPercent++;
		}else if(((String) allianceNames.get(15)).contains("Raven"))
		{
			ravenPercent++;
		}
		
		if(((String) allianceNames.get(16)).contains("Dracos"))
		{
			dracosPercent++;
		}else if(((String) allianceNames.get(16)).contains("Raven"))
		{
			ravenPercent++;
		}
		
		if(((String) allianceNames.get(17)).contains("Dracos"))
		{
			dracosPercent++;
		}else if(((String) allianceNames.get(17)).contains("Raven"))
		{
			ravenPercent++;
		}
		
		if(((String) allianceNames.get(18)).contains("Dracos"))
		{
			dracosPercent++;
		}else if(((String) allianceNames.get(18)).contains("Raven"))
		{
			ravenPercent++;
		}
		
		if(((String) allianceNames.get(19)).contains("Dracos"))
		{
			dracosPercent++;
		}else if(((String) allianceNames.get(19)).contains("Raven"))
		{
			ravenPercent++;
		}
		
		if(((String) allianceNames.get(20)).contains("Dracos"))
		{
			dracosPercent++;
		}else if(((String) allianceNames.get(20)).contains("Raven"))
		{
			ravenPercent++;
		}
		
		if(((String) allianceNames.get(21)).contains("Dracos"))
		{
			dracosPercent++;
		}else if(((String) allianceNames.get(21)).contains("Raven"))
		{
			ravenPercent++;
		}
		
		if(((String) allianceNames.get(22)).contains("Dracos"))
		{
			dracosPercent++;
		}else if(((String) allianceNames.get(22)).contains("Raven"))
		{
			ravenPercent++;
		}
		
		if(((String) allianceNames.get(23)).contains("Dracos"))
		{
			dracosPercent++;
		}else if(((String) allianceNames.get(23)).contains("Raven"))
		{
			ravenPercent++;
		}
		
		// Dividing by 24.0 forces floating-point division, since integer division would give 0 for
		// any count below 24. The cast then truncates toward zero.
		ravenPercent = (int) ((ravenPercent/24.0)*100);
		dracosPercent = (int) ((dracosPercent/24.0)*100);
	}
	
	
	/**
	 * Sets defenseScore from selectedCell's round-score list, at column selectedTerritory - 1; for
	 * example, cell 5 in territory 3 reads roundScores5.get(2). Cell 0, or any value above 24,
	 * matches no case and leaves defenseScore unchanged. A selectedTerritory above 10 makes get
	 * throw IndexOutOfBoundsException.
	 */
	public void readDefenseScore()
	{
		// selectedCell picks the list, and the territory picks the entry within it.
		switch(selectedCell)
		{
			case 1:
				// For example, cell 1 in territory 1 reads roundScores1.get(0).
				defenseScore = Integer.parseInt((String) roundScores1.get(selectedTerritory - 1));
				break;
			case 2:
				defenseScore = Integer.parseInt((String) roundScores2.get(selectedTerritory - 1));
				break;
			case 3:
				defenseScore = Integer.parseInt((String) roundScores3.get(selectedTerritory - 1));
				break;
			case 4:
				defenseScore = Integer.parseInt((String) roundScores4.get(selectedTerritory - 1));
				break;
			case 5:
				defenseScore = Integer.parseInt((String) roundScores5.get(selectedTerritory - 1));
				break;
			case 6:
				defenseScore = Integer.parseInt((String) roundScores6.get(selectedTerritory - 1));
				break;
			case 7:
				defenseScore = Integer.parseInt((String) roundScores7.get(selectedTerritory - 1));
				break;
			case 8:
				defenseScore = Integer.parseInt((String) roundScores8.get(selectedTerritory - 1));
				break;
			case 9:
				defenseScore = Integer.parseInt((String) roundScores9.get(selectedTerritory - 1));
				break;
			case 10:
				defenseScore = Integer.parseInt((String) roundScores10.get(selectedTerritory - 1));
				break;
			case 11:
				defenseScore = Integer.parseInt((String) roundScores11.get(selectedTerritory - 1));
				break;
			case 12:
				defenseScore = Integer.parseInt((String) roundScores12.get(selectedTerritory - 1));
				break;
			case 13:
				defenseScore = Integer.parseInt((String) roundScores13.get(selectedTerritory - 1));
				break;
			case 14:
				defenseScore = Integer.parseInt((String) roundScores14.get(selectedTerritory - 1));
				break;
			case 15:
				defenseScore = Integer.parseInt((String) roundScores15.get(selectedTerritory - 1));
				break;
			case 16:
				defenseScore = Integer.parseInt((String) roundScores16.get(selectedTerritory - 1));
				break;
			case 17:
				defenseScore = Integer.parseInt((String) roundScores17.get(selectedTerritory - 1));
				break;
			case 18:
				defenseScore = Integer.parseInt((String) roundScores18.get(selectedTerritory - 1));
				break;
			case 19:
				defenseScore = Integer.parseInt((String) roundScores19.get(selectedTerritory - 1));
				break;
			case 20:
				defenseScore = Integer.parseInt((String) roundScores20.get(selectedTerritory - 1));
				break;
			case 21:
				defenseScore = Integer.parseInt((String) roundScores21.get(selectedTerritory - 1));
				break;
			case 22:
				defenseScore = Integer.parseInt((String) roundScores22.get(selectedTerritory - 1));
				break;
			case 23:
				defenseScore = Integer.parseInt((String) roundScores23.get(selectedTerritory - 1));
				break;
			case 24:
				defenseScore = Integer.parseInt((String) roundScores24.get(selectedTerritory - 1));
				break;
		}
	}
	
	/**
	 * Adds gameData's battle score to the selected cell's round score in column colPosition, then
	 * hands off to saveRoundScores. For example, an entry of "120" plus a battle score of "80"
	 * becomes "200". There is one case per cell because each cell has its own list field.
	 */
	public void addRoundScore(int colPosition)
	{
		// Uses the same cell-to-list mapping as readDefenseScore.
		switch(selectedCell)
		{
			case 1:
				int cell01Score = Integer.parseInt((String) roundScores1.get(colPosition));
				// The battle score is parsed from text each time, so a non-numeric value throws
				// NumberFormatException before the list changes.
				cell01Score += (Integer.parseInt(gameData.getBattleScore()));
				// The sum is stored back as text, which keeps the list in the format that
				// saveRoundScores joins.
				roundScores1.set(colPosition, cell01Score + "");
				break;
			case 2:
				int cell02Score = Integer.parseInt((String) roundScores2.get(colPosition));
				cell02Score += (Integer.parseInt(gameData.getBattleScore()));
				roundScores2.set(colPosition, cell02Score + "");
				break;
			case 3:
				int cell03Score = Integer.parseInt((String) roundScores3.get(colPosition));
				cell03Score += (Integer.parseInt(gameData.getBattleScore()));
				roundScores3.set(colPosition, cell03Score + "");
				break;
			case 4:
				int cell04Score = Integer.parseInt((String) roundScores4.get(colPosition));
				cell04Score += (Integer.parseInt(gameData.getBattleScore()));
				roundScores4.set(colPosition, cell04Score + "");
				break;
			case 5:
				int cell05Score = Integer.parseInt((String) roundScores5.get(colPosition));
				cell05Score += (Integer.parseInt(gameData.getBattleScore()));
				roundScores5.set(colPosition, cell05Score + "");
				break;
			case 6:
				int cell06Score = Integer.parseInt((String) roundScores6.get(colPosition));
				cell06Score += (Integer.parseInt(gameData.getBattleScore()));
				roundScores6.set(colPosition, cell06Score + "");
				break;
			case 7:
				int cell07Score = Integer.parseInt((String) roundScores7.get(colPosition));
				cell07Score += (Integer.parseInt(gameData.getBattleScore()));
				roundScores7.set(colPosition, cell07Score + "");
				break;
			case 8:
				int cell08Score = Integer.parseInt((String) roundScores8.get(colPosition));
				cell08Score += (Integer.parseInt(gameData.getBattleScore()));
				roundScores8.set(colPosition, cell08Score + "");
				break;
			case 9:
				int cell09Score = Integer.parseInt((String) roundScores9.get(colPosition));
				cell09Score += (Integer.parseInt(gameData.getBattleScore()));
				roundScores9.set(colPosition, cell09Score + "");
				break;
			case 10:
				int cell10Score = Integer.parseInt((String) roundScores10.get(colPosition));
				cell10Score += (Integer.parseInt(gameData.getBattleScore()));
				roundScores10.set(colPosition, cell10Score + "");
				break;
			case 11:
				int cell11Score = Integer.parseInt((String) roundScores11.get(colPosition));
				cell11Score += (Integer.parseInt(gameData.getBattleScore()));
				roundScores11.set(colPosition, cell11Score + "");
				break;
			case 12:
				int cell12Score = Integer.parseInt((String) roundScores12.get(colPosition));
				cell12Score += (Integer.parseInt(gameData.getBattleScore()));
				roundScores12.set(colPosition, cell12Score + "");
				break;
			case 13:
				int cell13Score = Integer.parseInt((String) roundScores13.get(colPosition));
				cell13Score += (Integer.parseInt(gameData.getBattleScore()));
				roundScores13.set(colPosition, cell13Score + "");
				break;
			case 14:
				int cell14Score = Integer.parseInt((String) roundScores14.get(colPosition));
				cell14Score += (Integer.parseInt(gameData.getBattleScore()));
				roundScores14.set(colPosition, cell14Score + "");
				break;
			case 15:
				int cell15Score = Integer.parseInt((String) roundScores15.get(colPosition));
				cell15Score += (Integer.parseInt(gameData.getBattleScore()));
				roundScores15.set(colPosition, cell15Score + "");
				break;
			case 16:
				int cell16Score = Integer.parseInt((String) roundScores16.get(colPosition));
				cell16Score += (Integer.parseInt(gameData.getBattleScore()));
				roundScores16.set(colPosition, cell16Score + "");
				break;
			case 17:
				int cell17Score = Integer.parseInt((String) roundScores17.get(colPosition));
				cell17Score += (Integer.parseInt(gameData.getBattleScore()));
				roundScores17.set(colPosition, cell17Score + "");
				break;
			case 18:
				int cell18Score = Integer.parseInt((String) roundScores18.get(colPosition));
				cell18Score += (Integer.parseInt(gameData.getBattleScore()));
				roundScores18.set(colPosition, cell18Score + "");
				break;
			case 19:
				int cell19Score = Integer.parseInt((String) roundScores19.get(colPosition));
				cell19Score += (Integer.parseInt(gameData.getBattleScore()));
				roundScores19.set(colPosition, cell19Score + "");
				break;
			case 20:
				int cell20Score = Integer.parseInt((String) roundScores20.get(colPosition));
				cell20Score += (Integer.parseInt(gameData.getBattleScore()));
				roundScores20.set(colPosition, cell20Score + "");
				break;
			case 21:
				int cell21Score = Integer.parseInt((String) roundScores21.get(colPosition));
				cell21Score += (Integer.parseInt(gameData.getBattleScore()));
				roundScores21.set(colPosition, cell21Score + "");
				break;
			case 22:
				int cell22Score = Integer.parseInt((String) roundScores22.get(colPosition));
				cell22Score += (Integer.parseInt(gameData.getBattleScore()));
				roundScores22.set(colPosition, cell22Score + "");
				break;
			case 23:
				int cell23Score = Integer.parseInt((String) roundScores23.get(colPosition));
				cell23Score += (Integer.parseInt(gameData.getBattleScore()));
				roundScores23.set(colPosition, cell23Score + "");
				break;
			case 24:
				int cell24Score = Integer.parseInt((String) roundScores24.get(colPosition));
				cell24Score += (Integer.parseInt(gameData.getBattleScore()));
				roundScores24.set(colPosition, cell24Score + "");
				break;
		}
		
		// Runs even when no case matched, so the chain always continues to saveRoundScores and
		// updateBestScore.
		saveRoundScores(colPosition);
	}
	
	/**
	 * Joins the selected cell's 10 round scores into comma-separated text, the format
	 * loadTerritoryLists reads, and stores it in that cell's gameData field. For example, entries
	 * 0,0,200,0,0,0,0,0,0,0 become "0,0,200,0,0,0,0,0,0,0". It then saves gameData and continues
	 * to updateBestScore.
	 */
	public void saveRoundScores(int colPosition)
	{
		// Only the selected cell's string is rebuilt; the other 23 round-score fields in gameData
		// keep their values.
		switch(selectedCell)
		{
			case 1:
				String newList1 =  "";
				
				// The first nine entries are each followed by a comma and the tenth is appended
				// without one, so the string splits into exactly 10 tokens.
				for(int i=0; i<9; i++)
				{ newList1 += (roundScores1.get(i) + ","); }
				
				newList1 += (roundScores1.get(9) + "");
				// Setting the field alone does not persist it; the updateRecord call after the
				// switch does.
				gameData.setRoundScores1(newList1);
				break;
			case 2:
				String newList2 =  "";
				
				for(int i=0; i<9; i++)
				{ newList2 += (roundScores2.get(i) + ","); }
				
				newList2 += (roundScores2.get(9) + "");
				gameData.setRoundScores2(newList2);
				
				break;
			case 3:
				String newList3 =  "";
				
				for(int i=0; i<9; i++)
				{ newList3 += (roundScores3.get(i) + ","); }
				
				newList3 += (roundScores3.get(9) + "");
				gameData.setRoundScores3(newList3);
				
				break;
			case 4:
				String newList4 =  "";
				
				for(int i=0; i<9; i++)
				{ newList4 += (roundScores4.get(i) + ","); }
				
				newList4 += (roundScores4.get(9) + "");
				gameData.setRoundScores4(newList4);
				
				break;
			case 5:
				String newList5 =  "";
				
				for(int i=0; i<9; i++)
				{ newList5 += (roundScores5.get(i) + ","); }
				
				newList5 += (roundScores5.get(9) + "");
				gameData.setRoundScores5(newList5);
				
				break;
			case 6:
				String newList6 =  "";
				
				for(int i=0; i<9; i++)
				{ newList6 += (roundScores6.get(i) + ","); }
				
				newList6 += (roundScores6.get(9) + "");
				gameData.setRoundScores6(newList6);
				
				break;
			case 7:
				String newList7 =  "";
				
				for(int i=0; i<9; i++)
				{ newList7 += (roundScores7.get(i) + ","); }
				
				newList7 += (roundScores7.get(9) + "");
				gameData.setRoundScores7(newList7);
				
				break;
			case 8:
				String newList8 =  "";
				
				for(int i=0; i<9; i++)
				{ newList8 += (roundScores8.get(i) + ","); }
				
				newList8 += (roundScores8.get(9) + "");
				gameData.setRoundScores8(newList8);
				
				break;
			case 9:
				String newList9 =  "";
				
				for(int i=0; i<9; i++)
				{ newList9 += (roundScores9.get(i) + ","); }
				
				newList9 += (roundScores9.get(9) + "");
				gameData.setRoundScores9(newList9);
				
				break;
			case 10:
				String newList10 =  "";
				
				for(int i=0; i<9; i++)
				{ newList10 += (roundScores10.get(i) + ","); }
				
				newList10 += (roundScores10.get(9) + "");
				gameData.setRoundScores10(newList10);
				
				break;
			case 11:
				String newList11 =  "";
				
				for(int i=0; i<9; i++)
				{ newList11 += (roundScores11.get(i) + ","); }
				
				newList11 += (roundScores11.get(9) + "");
				gameData.setRoundScores11(newList11);
				
				break;
			case 12:
				String newList12 =  "";
				
				for(int i=0; i<9; i++)
				{ newList12 += (roundScores12.get(i) + ","); }
				
				newList12 += (roundScores12.get(9) + "");
				gameData.setRoundScores12(newList12);
				
				break;
			case 13:
				String newList13 =  "";
				
				for(int i=0; i<9; i++)
				{ newList13 += (roundScores13.get(i) + ","); }
				
				newList13 += (roundScores13.get(9) + "");
				gameData.setRoundScores13(newList13);
				
				break;
			case 14:
				String newList14 =  "";
				
				for(int i=0; i<9; i++)
				{ newList14 += (roundScores14.get(i) + ","); }
				
				newList14 += (roundScores14.get(9) + "");
				gameData.setRoundScores14(newList14);
				
				break;
			case 15:
				String newList15 =  "";
				
				for(int i=0; i<9; i++)
				{ newList15 += (roundScores15.get(i) + ","); }
				
				newList15 += (roundScores15.get(9) + "");
				gameData.setRoundScores15(newList15);
				
				break;
			case 16:
				String newList16 =  "";
				
				for(int i=0; i<9; i++)
				{ newList16 += (roundScores16.get(i) + ","); }
				
				newList16 += (roundScores16.get(9) + "");
				gameData.setRoundScores16(newList16);
				
				break;
			case 17:
				String newList17 =  "";
				
				for(int i=0; i<9; i++)
				{ newList17 += (roundScores17.get(i) + ","); }
				
				newList17 += (roundScores17.get(9) + "");
				gameData.setRoundScores17(newList17);
				
				break;
			case 18:
				String newList18 =  "";
				
				for(int i=0; i<9; i++)
				{ newList18 += (roundScores18.get(i) + ","); }
				
				newList18 += (roundScores18.get(9) + "");
				gameData.setRoundScores18(newList18);
				
				break;
			case 19:
				String newList19 =  "";
				
				for(int i=0; i<9; i++)
				{ newList19 += (roundScores19.get(i) + ","); }
				
				newList19 += (roundScores19.get(9) + "");
				gameData.setRoundScores19(newList19);
				
				break;
			case 20:
				String newList20 =  "";
				
				for(int i=0; i<9; i++)
				{ newList20 += (roundScores20.get(i) + ","); }
				
				newList20 += (roundScores20.get(9) + "");
				gameData.setRoundScores20(newList20);
				
				break;
			case 21:
				String newList21 =  "";
				
				for(int i=0; i<9; i++)
				{ newList21 += (roundScores21.get(i) + ","); }
				
				newList21 += (roundScores21.get(9) + "");
				gameData.setRoundScores21(newList21);
				
				break;
			case 22:
				String newList22 =  "";
				
				for(int i=0; i<9; i++)
				{ newList22 += (roundScores22.get(i) + ","); }
				
				newList22 += (roundScores22.get(9) + "");
				gameData.setRoundScores22(newList22);
				
				break;
			case 23:
				String newList23 =  "";
				
				for(int i=0; i<9; i++)
				{ newList23 += (roundScores23.get(i) + ","); }
				
				newList23 += (roundScores23.get(9) + "");
				gameData.setRoundScores23(newList23);
				
				break;
			case 24:
				String newList24 =  "";
				
				for(int i=0; i<9; i++)
				{ newList24 += (roundScores24.get(i) + ","); }
				
				newList24 += (roundScores24.get(9) + "");
				gameData.setRoundScores24(newList24);
				break;
		}
		
		// Placed after the switch, so one database update covers whichever cell changed.
		database.updateRecord(gameData, 5);//Update DB Record
        closeDatabase();
		
        // colPosition is passed on unchanged, so the top-score check reads the column that was
        // just updated.
        updateBestScore(colPosition);
	}
	
	/**
	 * Maps selectedTerritory 1 to 10 onto round-score columns 0 to 9 and starts the battle-result
	 * chain through addRoundScore. For territories 11 to 24 no case matches, so no score is added
	 * and the rest of the chain does not run from here.
	 */
	public void commitSelectedRound()
	{
		// For example, territory 4 adds to column 3.
		switch(selectedTerritory)
		{
			case 1:
				addRoundScore(0); break;
			case 2:
				addRoundScore(1); break;
			case 3:
				addRoundScore(2); break;
			case 4:
				addRoundScore(3); break;
			case 5:
				addRoundScore(4); break;
			case 6:
				addRoundScore(5); break;
			case 7:
				addRoundScore(6); break;
			case 8:
				addRoundScore(7); break;
			case 9:
				addRoundScore(8); break;
			case 10:
				addRoundScore(9); break;
		}
	}
	
	/**
	 * Compares the selected cell's cumulative round score in column colPosition with the cell's
	 * top score. If it is strictly higher, the cell's top score, previous-owner id and owner name
	 * take the player's values, and bestUpdated becomes 1; a tie keeps the old holder. It then
	 * clears the pending-battle flag, saves gameData and calls refreshAndAdvance. For example, a
	 * round score of 200 against a top score of 150 replaces it, but 150 against 150 does not.
	 */
	public void updateBestScore(int colPosition)
	{
		// A profile name containing "Generic" is renamed to "Non-Reg" in the profile object before
		// it can be written as an owner name.
		if(playerProfile.getPlayerName().contains("Generic")){ playerProfile.setPlayerName("Non-Reg"); }
		
		// The topScores index is selectedCell - 1, while the round score comes from that cell's
		// own list at colPosition.
		switch(selectedCell)
		{
			case 1:
				// Both sides are parsed from text, so topScores must hold numbers here, as
				// parseTerritoryStrings loads them; the seeded "0" also parses.
				if(Integer.parseInt((String) roundScores1.get(colPosition)) > Integer.parseInt((String) topScores.get(0)))
				{ topScores.set(0, (String) roundScores1.get(colPosition));
				  // previousOwners tracks who holds the cell's top score; recordOwnership can
				  // later make this id the cell's owner.
				  previousOwners.set(0, playerInfo.getPlayerId());
				  ownerNames.set(0, playerProfile.getPlayerName());
				  // recordOwnership reads this flag later in the same chain.
				  bestUpdated = 1; }
				break;
			case 2:
				if(Integer.parseInt((String) roundScores2.get(colPosition)) > Integer.parseInt((String) topScores.get(1)))
				{ topScores.set(1, (String) roundScores2.get(colPosition));
				  previousOwners.set(1, playerInfo.getPlayerId());
				  ownerNames.set(1, playerProfile.getPlayerName());
				  bestUpdated = 1; }
				break;
			case 3:
				if(Integer.parseInt((String) roundScores3.get(colPosition)) > Integer.parseInt((String) topScores.get(2)))
				{ topScores.set(2, (String) roundScores3.get(colPosition));
				  previousOwners.set(2, playerInfo.getPlayerId());
				  ownerNames.set(2, playerProfile.getPlayerName());
				  bestUpdated = 1; }
				break;
			case 4:
				if(Integer.parseInt((String) roundScores4.get(colPosition)) > Integer.parseInt((String) topScores.get(3)))
				{ topScores.set(3, (String) roundScores4.get(colPosition));
				  previousOwners.set(3, playerInfo.getPlayerId());
				  ownerNames.set(3, playerProfile.getPlayerName());
				  bestUpdated = 1; }
				break;
			case 5:
				if(Integer.parseInt((String) roundScores5.get(colPosition)) > Integer.parseInt((String) topScores.get(4)))
				{ topScores.set(4, (String) roundScores5.get(colPosition));
				  previousOwners.set(4, playerInfo.getPlayerId());
				  ownerNames.set(4, playerProfile.getPlayerName());
				  bestUpdated = 1; }
				break;
			case 6:
				if(Integer.parseInt((String) roundScores6.get(colPosition)) > Integer.parseInt((String) topScores.get(5)))
				{ topScores.set(5, (String) roundScores6.get(colPosition));
				  previousOwners.set(5, playerInfo.getPlayerId());
				  ownerNames.set(5, playerProfile.getPlayerName());
				  bestUpdated = 1; }
				break;
			case 7:
				if(Integer.parseInt((String) roundScores7.get(colPosition)) > Integer.parseInt((String) topScores.get(6)))
				{ topScores.set(6, (String) roundScores7.get(colPosition));
				  previousOwners.set(6, playerInfo.getPlayerId());
				  ownerNames.set(6, playerProfile.getPlayerName());
				  bestUpdated = 1; }
				break;
			case 8:
				if(Integer.parseInt((String) roundScores8.get(colPosition)) > Integer.parseInt((String) topScores.get(7)))
				{ topScores.set(7, (String) roundScores8.get(colPosition));
				  previousOwners.set(7, playerInfo.getPlayerId());
				  ownerNames.set(7, playerProfile.getPlayerName());
				  bestUpdated = 1; }
				break;
			case 9:
				if(Integer.parseInt((String) roundScores9.get(colPosition)) > Integer.parseInt((String) topScores.get(8)))
				{ topScores.set(8, (String) roundScores9.get(colPosition));
				  previousOwners.set(8, playerInfo.getPlayerId());
				  ownerNames.set(8, playerProfile.getPlayerName());
				  bestUpdated = 1; }
				break;
			case 10:
				if(Integer.parseInt((String) roundScores10.get(colPosition)) > Integer.parseInt((String) topScores.get(9)))
				{ topScores.set(9, (String) roundScores10.get(colPosition));
				  previousOwners.set(9, playerInfo.getPlayerId());
				  ownerNames.set(9, playerProfile.getPlayerName());
				  bestUpdated = 1; }
				break;
			case 11:
				if(Integer.parseInt((String) roundScores11.get(colPosition)) > Integer.parseInt((String) topScores.get(10)))
				{ topScores.set(10, (String) roundScores11.get(colPosition));
				  previousOwners.set(10, playerInfo.getPlayerId());
				  ownerNames.set(10, playerProfile.getPlayerName());
				  bestUpdated = 1; }
				break;
			case 12:
				if(Integer.parseInt((String) roundScores12.get(colPosition)) > Integer.parseInt((String) topScores.get(11)))
				{ topScores.set(11, (String) roundScores12.get(colPosition));
				  previousOwners.set(11, playerInfo.getPlayerId());
				  ownerNames.set(11, playerProfile.getPlayerName());
				  bestUpdated = 1; }
				break;
			case 13:
				if(Integer.parseInt((String) roundScores13.get(colPosition)) > Integer.parseInt((String) topScores.get(12)))
				{ topScores.set(12, (String) roundScores13.get(colPosition));
				  previousOwners.set(12, playerInfo.getPlayerId());
				  ownerNames.set(12, playerProfile.getPlayerName());
				  bestUpdated = 1; }
				break;
			case 14:
				if(Integer.parseInt((String) roundScores14.get(colPosition)) > Integer.parseInt((String) topScores.get(13)))
				{ topScores.set(13, (String) roundScores14.get(colPosition));
				  previousOwners.set(13, playerInfo.getPlayerId());
				  ownerNames.set(13, playerProfile.getPlayerName());
				  bestUpdated = 1; }
				break;
			case 15:
				if(Integer.parseInt((String) roundScores15.get(colPosition)) > Integer.parseInt((String) topScores.get(14)))
				{ topScores.set(14, (String) roundScores15.get(colPosition));
				  previousOwners.set(14, playerInfo.getPlayerId());
				  ownerNames.set(14, playerProfile.getPlayerName());
				  bestUpdated = 1; }
				break;
			case 16:
				if(Integer.parseInt((String) roundScores16.get(colPosition)) > Integer.parseInt((String) topScores.get(15)))
				{ topScores.set(15, (String) roundScores16.get(colPosition));
				  previousOwners.set(15, playerInfo.getPlayerId());
				  ownerNames.set(15, playerProfile.getPlayerName());
				  bestUpdated = 1; }
				break;
			case 17:
				if(Integer.parseInt((String) roundScores17.get(colPosition)) > Integer.parseInt((String) topScores.get(16)))
				{ topScores.set(16, (String) roundScores17.get(colPosition));
				  previousOwners.set(16, playerInfo.getPlayerId());
				  ownerNames.set(16, playerProfile.getPlayerName());
				  bestUpdated = 1; }
				break;
			case 18:
				if(Integer.parseInt((String) roundScores18.get(colPosition)) > Integer.parseInt((String) topScores.get(17)))
				{ topScores.set(17, (String) roundScores18.get(colPosition));
				  previousOwners.set(17, playerInfo.getPlayerId());
				  ownerNames.set(17, playerProfile.getPlayerName());
				  bestUpdated = 1; }
				break;
			case 19:
				if(Integer.parseInt((String) roundScores19.get(colPosition)) > Integer.parseInt((String) topScores.get(18)))
				{ topScores.set(18, (String) roundScores19.get(colPosition));
				  previousOwners.set(18, playerInfo.getPlayerId());
				  ownerNames.set(18, playerProfile.getPlayerName());
				  bestUpdated = 1; }
				break;
			case 20:
				if(Integer.parseInt((String) roundScores20.get(colPosition)) > Integer.parseInt((String) topScores.get(19)))
				{ topScores.set(19, (String) roundScores20.get(colPosition));
				  previousOwners.set(19, playerInfo.getPlayerId());
				  ownerNames.set(19, playerProfile.getPlayerName());
				  bestUpdated = 1; }
				break;
			case 21:
				if(Integer.parseInt((String) roundScores21.get(colPosition)) > Integer.parseInt((String) topScores.get(20)))
				{ topScores.set(20, (String) roundScores21.get(colPosition));
				  previousOwners.set(20, playerInfo.getPlayerId());
				  ownerNames.set(20, playerProfile.getPlayerName());
				  bestUpdated = 1; }
				break;
			case 22:
				if(Integer.parseInt((String) roundScores22.get(colPosition)) > Integer.parseInt((String) topScores.get(21)))
				{ topScores.set(21, (String) roundScores22.get(colPosition));
				  previousOwners.set(21, playerInfo.getPlayerId());
				  ownerNames.set(21, playerProfile.getPlayerName());
				  bestUpdated = 1; }
				break;
			case 23:
				if(Integer.parseInt((String) roundScores23.get(colPosition)) > Integer.parseInt((String) topScores.get(22)))
				{ topScores.set(22, (String) roundScores23.get(colPosition));
				  previousOwners.set(22, playerInfo.getPlayerId());
				  ownerNames.set(22, playerProfile.getPlayerName());
				  bestUpdated = 1; }
				break;
			case 24:
				if(Integer.parseInt((String) roundScores24.get(colPosition)) > Integer.parseInt((String) topScores.get(23)))
				{ topScores.set(23, (String) roundScores24.get(colPosition));
				  previousOwners.set(23, playerInfo.getPlayerId());
				  ownerNames.set(23, playerProfile.getPlayerName());
				  bestUpdated = 1; }
				break;
		}
		
		//Clear the pending battle flag
		gameData.setBattlePending("0");
		// Clearing the flag before the chain goes on means a later parse takes the "0" display
		// path instead of applying the same battle score again.
		database.updateRecord(gameData, 5);
		closeDatabase();
			
		// planetLevels must be rebuilt here, because the pending-battle path in
		// parseTerritoryStrings skips refreshPlanetLevels.
		refreshAndAdvance();
	}
	
	/**
	 * Derives each of the 24 planet levels from the digit in its code, testing "1", "2" and "3" in
	 * that order and using 0 when none appears. For example, "MP2" gives 2 and "AS" gives 0.
	 */
	public void refreshPlanetLevels()
	{
		for(int i=0; i<24; i++)
		{
			// contains matches a digit anywhere in the code, not only at the end.
			if(planetCodes.get(i).contains("1"))
			{
				planetLevels.set(i, 1); 
			}else if(planetCodes.get(i).contains("2"))
			{
				planetLevels.set(i, 2); 
			}else if(planetCodes.get(i).contains("3"))
			{
				planetLevels.set(i, 3); 
			}else{
				planetLevels.set(i, 0);
			}
		}
	}
	
	/**
	 * Rebuilds the levels in the same way as refreshPlanetLevels, then calls advancePlanetLevel
	 * for the cell that was battled.
	 */
	public void refreshAndAdvance()
	{
		for(int i=0; i<24; i++)
		{
			if(planetCodes.get(i).contains("1"))
			{
				planetLevels.set(i, 1); 
			}else if(planetCodes.get(i).contains("2"))
			{
				planetLevels.set(i, 2); 
			}else if(planetCodes.get(i).contains("3"))
			{
				planetLevels.set(i, 3); 
			}else{
				planetLevels.set(i, 0);
			}
		}
		
		//Insert Planet Level Increase
		advancePlanetLevel();
	}
	
	/**
	 * Applies a battle's effect on the selected cell once its defense is 0 or less. A planet at
	 * level 1 or 2 moves up one level and gets the full defense for its new level. A planet at
	 * level 3 wraps to level 1 and its ownership is recorded. Cells at level 0, or with defense
	 * left, keep their state. In every case the screen is then redrawn and the territory strings
	 * are saved to the Parse object.
	 */
	public void advancePlanetLevel()
	{
		// parseTerritoryStrings has already reduced this cell's defense by the battle score and
		// set it to 0 if 8 or less remained.
		int currentDef = Integer.parseInt((String) defenseValues.get(selectedCell - 1));
		
		// A cell whose defense is still above 0 after the battle keeps its level and owner.
		if(currentDef <= 0)
		{
			// Levels 1 and 2 climb one step; level 0 skips both branches.
			if((Integer) planetLevels.get(selectedCell - 1) > 0 && (Integer) planetLevels.get(selectedCell - 1) < 3)
			{
				// For example, level 2 becomes 3.
				planetLevels.set(selectedCell - 1, ((Integer) planetLevels.get(selectedCell - 1) + 1));
				
				// The code is rebuilt from its first two characters plus the new level, so "SP1"
				// becomes "SP2". This keeps the prefix tests in refreshCellDisplay and
				// updatePlanetStrength working. The code must be at least two characters long, or
				// charAt throws.
				String levelCapture = "";
				
				levelCapture += planetCodes.get(selectedCell - 1).charAt(0);
				levelCapture += planetCodes.get(selectedCell - 1).charAt(1);
				
				// planetLevels holds Integer objects, so toString gives the bare digit.
				levelCapture += (planetLevels.get(selectedCell - 1)).toString();
				
				// The new code replaces the old one, so saveTerritoryStrings writes out the new
				// level.
				planetCodes.set(selectedCell - 1, levelCapture);
				
				// Refills the cell's defense for its new level; for example, SP2 gets 5008.
				updatePlanetStrength(selectedCell - 1);
				
			}else if((Integer) planetLevels.get(selectedCell - 1) == 3)
			{
				// Level 3 wraps back to 1, so "LP3" becomes "LP1".
				planetLevels.set(selectedCell - 1, 1);
				
				String levelCapture = "";
				
				levelCapture += planetCodes.get(selectedCell - 1).charAt(0);
				levelCapture += planetCodes.get(selectedCell - 1).charAt(1);
				
				levelCapture += (planetLevels.get(selectedCell - 1)).toString();
				
				planetCodes.set(selectedCell - 1, levelCapture);
				
				// recordOwnership also resets the cell's defense for level 1.
				recordOwnership();
			}
		}
		
		// The redraw runs before the save, and it also writes selectedCell into gameData.
		refreshCellDisplay();
		
		// All 24 cells are written back to the Parse object, not only the cell that changed.
		saveTerritoryStrings();
	}
	
	/**
	 * Settles who owns the selected cell after it wraps from level 3. When bestUpdated is 1, the
	 * owner id, previous owner, owner name and alliance become the player's. Otherwise the owner
	 * id is copied from previousOwners, the holder of the cell's top score. In both branches the
	 * defense is reset for the new level.
	 */
	public void recordOwnership()
	{
		if(bestUpdated == 1)
		{
			// Owner id, previous owner, name and alliance all switch to this player at once, so
			// the cell's panel data agrees.
			ownerIds.set(selectedCell - 1, playerInfo.getPlayerId());
			previousOwners.set(selectedCell - 1, playerInfo.getPlayerId());
			ownerNames.set(selectedCell - 1, playerProfile.getPlayerName());
			allianceNames.set(selectedCell - 1, allianceInfo.getAlliance());
			updatePlanetStrength(selectedCell - 1);
		}else{
			// previousOwners holds the id last recorded by updateBestScore, so the top scorer
			// takes the cell when bestUpdated is not 1.
			ownerIds.set(selectedCell - 1, (String) previousOwners.get(selectedCell - 1));
			updatePlanetStrength(selectedCell - 1);
		}
	}
	
	/**
	 * Sets a cell's defense from its size prefix and level. SP gives 2504, 5008 or 7512 for levels
	 * 1 to 3, MP gives twice those values and LP four times. For example, "MP2" at level 2 gets
	 * "10016". A code without SP, MP or LP, or a level outside 1 to 3, leaves the value unchanged.
	 */
	public void updatePlanetStrength(int locationNum)
	{
		//Adjust Defense Values
		if(planetCodes.get(locationNum).contains("SP"))
		{
			if(planetLevels.get(locationNum) == 1)
			{ defenseValues.set(locationNum, "2504"); 
			}else if(planetLevels.get(locationNum) == 2)
			{ defenseValues.set(locationNum, "5008"); 
			}else if(planetLevels.get(locationNum) == 3)
			{ defenseValues.set(locationNum, "7512"); }
			
		}else if(planetCodes.get(locationNum).contains("MP"))
		{
			if(planetLevels.get(locationNum) == 1)
			{ defenseValues.set(locationNum, "5008"); 
			}else if(planetLevels.get(locationNum) == 2)
			{ defenseValues.set(locationNum, "10016"); 
			}else if(planetLevels.get(locationNum) == 3)
			{ defenseValues.set(locationNum, "15024"); }
			
		}else if(planetCodes.get(locationNum).contains("LP"))
		{
			if(planetLevels.get(locationNum) == 1)
			{ defenseValues.set(locationNum, "10016"); 
			}else if(planetLevels.get(locationNum) == 2)
			{ defenseValues.set(locationNum, "20032"); 
			}else if(planetLevels.get(locationNum) == 3)
			{ defenseValues.set(locationNum, "30048"); }
		}
	}
	
	/**
	 * Splits the two territory strings into the per-cell lists, paints the map, then branches on
	 * gameData's pending-battle flag. "0" copies the 24 defenses into gameData, rebuilds the
	 * levels and shows the map. "1" applies the stored battle score to the stored selected cell
	 * and starts the score chain. Any other flag value skips both branches after painting.
	 */
	public void parseTerritoryStrings()
	{
		 // The layout string holds 48 tokens: a code and then a defense for each cell, in cell
		 // order. For example, "SP1,2504,AS,0,..." gives cell 1 the code SP1 with defense 2504,
		 // and cell 2 the code AS with defense 0. Fewer tokens make nextToken throw
		 // NoSuchElementException.
		 tokenizer = new StringTokenizer(territoryLayout, ",");
	     // Each iteration consumes two tokens, 24 iterations in all.
	     for(int i=0; i<24; i++)
	     { planetCodes.set(i, tokenizer.nextToken()); 
	       defenseValues.set(i, tokenizer.nextToken());
	     }
	        
	     // The alliance string holds 120 tokens, five per cell. StringTokenizer skips empty
	     // fields, so ",," collapses and would shift every later value by one.
	     tokenizer = new StringTokenizer(territoryAlliances, ",");
	     // Reads five tokens per cell, in the same order that saveTerritoryStrings writes them.
	     for(int i=0; i<24; i++)
	     { allianceNames.set(i, tokenizer.nextToken());
	       ownerIds.set(i, tokenizer.nextToken());
	       previousOwners.set(i, tokenizer.nextToken());
	       ownerNames.set(i, tokenizer.nextToken());
	       topScores.set(i, tokenizer.nextToken());
	     }
	     
	     // The backgrounds are painted before either branch, so the map appears even while a
	     // battle result is being applied.
	     setCellBackgrounds();
	     
	     //Check for a pending battle result
	     if(gameData.getBattlePending().equals("0"))
	     {
	    	//project to Gamedata
	    	 gameData.setCellDefense1(defenseValues.get(0) + "");
	    	 gameData.setCellDefense2(defenseValues.get(1) + "");
	    	 gameData.setCellDefense3(defenseValues.get(2) + "");
	    	 gameData.setCellDefense4(defenseValues.get(3) + "");
	    	 gameData.setCellDefense5(defenseValues.get(4) + "");
	    	 gameData.setCellDefense6(defenseValues.get(5) + "");
	    	 gameData.setCellDefense7(defenseValues.get(6) + "");
	    	 gameData.setCellDefense8(defenseValues.get(7) + "");
	    	 gameData.setCellDefense9(defenseValues.get(8) + "");
	    	 gameData.setCellDefense10(defenseValues.get(9) + "");
	    	 gameData.setCellDefense11(defenseValues.get(10) + "");
	    	 gameData.setCellDefense12(defenseValues.get(11) + "");
	    	 gameData.setCellDefense13(defenseValues.get(12) + "");
	    	 gameData.setCellDefense14(defenseValues.get(13) + "");
	    	 gameData.setCellDefense15(defenseValues.get(14) + "");
	    	 gameData.setCellDefense16(defenseValues.get(15) + "");
	    	 gameData.setCellDefense17(defenseValues.get(16) + "");
	    	 gameData.setCellDefense18(defenseValues.get(17) + "");
	    	 gameData.setCellDefense19(defenseValues.get(18) + "");
	    	 gameData.setCellDefense20(defenseValues.get(19) + "");
	    	 gameData.setCellDefense21(defenseValues.get(20) + "");
	    	 gameData.setCellDefense22(defenseValues.get(21) + "");
	    	 gameData.setCellDefense23(defenseValues.get(22) + "");
	    	 gameData.setCellDefense24(defenseValues.get(23) + "");
	    	 
	    	 // Saves the 24 per-cell defense copies set just above.
	    	 database.updateRecord(gameData, 5);//Update DB Record
	         closeDatabase();
	        
		     // The levels must be rebuilt before refreshCellDisplay, which shows planetLevels.
		     refreshPlanetLevels();
		     //Show Initial Screen
		     refreshCellDisplay();
	     
	     }else if(gameData.getBattlePending().equals("1"))
	     {	
	    	 // Pending-battle path: the cell chosen before the battle is read back from gameData.
	    	 // A stored "0" would make the index below -1, and get would throw
	    	 // IndexOutOfBoundsException.
	    	 selectedCell = Integer.parseInt(gameData.getSelectedCell());
	    	 // Subtracts the battle score from the cell's defense; for example, defense "2504" and
	    	 // score "2500" give "4".
	    	 defenseValues.set(selectedCell - 1, (Integer.parseInt((String) defenseValues.get(selectedCell - 1)) - Integer.parseInt(gameData.getBattleScore())) + "");
	    	 
	    	 // A remaining defense of 8 or less counts as 0, so "4" becomes "0" and
	    	 // advancePlanetLevel treats the cell as beaten.
	    	 if(Integer.parseInt((String) defenseValues.get(selectedCell - 1)) <= 8){ defenseValues.set(selectedCell - 1, "0"); }
	    	 
	    	 // Starts the chain that adds the round score, updates the top score, clears the
	    	 // pending flag and advances the planet.
	    	 commitSelectedRound();
	     }
	}
	
	/**
	 * Rebuilds the two territory strings from indexes 0 to 23 in the format parseTerritoryStrings
	 * reads. The layout string gets a code and a defense per cell; the alliance string gets
	 * alliance, owner id, previous owner, owner name and top score per cell. Values are
	 * comma-separated with no comma after the final one. For example, with cell 1 at SP1 and 2504,
	 * the layout starts "SP1,2504,".
	 */
	public void saveTerritoryStrings()
	{
		 String newLayout =  "";
		 String newAlliances = "";
		 
		 // k runs over the 24 cells.
		 for(int k=0; k<24; k++)
		 {
			// The k == 0 and middle branches produce identical text; only k == 23 differs, by
			// leaving off the final comma.
			if(k == 0)
			{
				newLayout +=  (planetCodes.get(k) + ",") + (defenseValues.get(k) + ",");
				
				newAlliances += (allianceNames.get(k) + ",") + (ownerIds.get(k) + ",") + (previousOwners.get(k) + ",");
				newAlliances += (ownerNames.get(k) + ",") + (topScores.get(k) + ",");
			}else if(k < 23){
				
				newLayout += ((String) planetCodes.get(k) + ",") + ((String) defenseValues.get(k) + ",");
				
				newAlliances += ((String) allianceNames.get(k) + ",") + ((String) ownerIds.get(k) + ",");
				newAlliances += ((String) previousOwners.get(k) + ",") + ((String) ownerNames.get(k) + ",");
				newAlliances += ((String) topScores.get(k) + ",");
			}else if(k == 23){
				// With no trailing comma, a later split gives exactly 48 and 120 tokens.
				newLayout += (planetCodes.get(k) + ",") + (defenseValues.get(k) + "");
				newAlliances += ((String) allianceNames.get(k) + ",") + ((String) ownerIds.get(k) + ",") + ((String) previousOwners.get(k) + ",");
				newAlliances += ((String) ownerNames.get(k) + ",") + ((String) topScores.get(k) + "");
			}
		 }
		 
		 // Both strings go into the field pair of selectedTerritory.
		 putTerritoryRecord(newLayout, newAlliances);
	}
	
	/**
	 * Puts the strings into the TerritoryN and TerritoryNCRA fields for selectedTerritory and
	 * saves the object in the background. No callback is passed, so the outcome of the save is not
	 * seen here. A territory outside 1 to 24 writes no field but still triggers the save.
	 */
	public void putTerritoryRecord(String planets, String alliances)
	{
		// Territory numbers map one to one onto field names; for example, 1 writes Territory1 and
		// Territory1CRA.
		switch(selectedTerritory)
		{ 
			case 1: 
				territoryRecord.put("Territory1", planets);
				territoryRecord.put("Territory1CRA", alliances);
				break;
	
			case 2: 
				territoryRecord.put("Territory2", planets);
				territoryRecord.put("Territory2CRA", alliances);
				break;
			
			case 3:
				territoryRecord.put("Territory3", planets);
				territoryRecord.put("Territory3CRA", alliances);
				break;

			case 4:
				territoryRecord.put("Territory4", planets);
				territoryRecord.put("Territory4CRA", alliances);
				break;

			case 5:
				territoryRecord.put("Territory5", planets);
				territoryRecord.put("Territory5CRA", alliances);
				break;
					
			case 6:
				territoryRecord.put("Territory6", planets);
				territoryRecord.put("Territory6CRA", alliances);
				break;
					
			case 7:
				territoryRecord.put("Territory7", planets);
				territoryRecord.put("Territory7CRA", alliances);
				break;

			case 8:
				territoryRecord.put("Territory8", planets);
				territoryRecord.put("Territory8CRA", alliances);
				break;

			case 9:
				territoryRecord.put("Territory9", planets);
				territoryRecord.put("Territory9CRA", alliances);
				break;

			case 10:
				territoryRecord.put("Territory10", planets);
				territoryRecord.put("Territory10CRA", alliances);
				break;
					
			case 11:
				territoryRecord.put("Territory11", planets);
				territoryRecord.put("Territory11CRA", alliances);
				break;
	
			case 12:
				territoryRecord.put("Territory12", planets);
				territoryRecord.put("Territory12CRA", alliances);
				break;
			
			case 13:
				territoryRecord.put("Territory13", planets);
				territoryRecord.put("Territory13CRA", alliances);
				break;

			case 14:
				territoryRecord.put("Territory14", planets);
				territoryRecord.put("Territory14CRA", alliances);
				break;

			case 15:
				territoryRecord.put("Territory15", planets);
				territoryRecord.put("Territory15CRA", alliances);
				break;
					
			case 16:
				territoryRecord.put("Territory16", planets);
				territoryRecord.put("Territory16CRA", alliances);
				break;
					
			case 17:
				territoryRecord.put("Territory17", planets);
				territoryRecord.put("Territory17CRA", alliances);
				break;
	
			case 18:
				territoryRecord.put("Territory18", planets);
				territoryRecord.put("Territory18CRA", alliances);
				break;
			
			case 19:
				territoryRecord.put("Territory19", planets);
				territoryRecord.put("Territory19CRA", alliances);
				break;

			case 20:
				territoryRecord.put("Territory20", planets);
				territoryRecord.put("Territory20CRA", alliances);
				break;

			case 21:
				territoryRecord.put("Territory21", planets);
				territoryRecord.put("Territory21CRA", alliances);
				break;
					
			case 22:
				territoryRecord.put("Territory22", planets);
				territoryRecord.put("Territory22CRA", alliances);
				break;
					
			case 23:
				territoryRecord.put("Territory23", planets);
				territoryRecord.put("Territory23CRA", alliances);
				break;

			case 24:
				territoryRecord.put("Territory24", planets);
				territoryRecord.put("Territory24CRA", alliances);
				break;
		}
		
		// saveInBackground returns at once, and the save completes off the calling thread.
		territoryRecord.saveInBackground();
	}
	
	
	/**
	 * Marks the selected cell with the smselected image after clearing every cell. A selectedCell
	 * of 0, or above 24, leaves all 24 blank.
	 */
	public void highlightSelectedCell()
	{
		clearCellHighlights();
		
		// Each case points at the SMCellCnn overlay for cell n, which is separate from the
		// SMCellnn button.
		switch(selectedCell)
		{
			 case 1: ((ImageView) findViewById(R.id.SMCellC01)).setBackgroundResource(R.drawable.smselected);
			 		 break;
			 case 2: ((ImageView) findViewById(R.id.SMCellC02)).setBackgroundResource(R.drawable.smselected);
			 		 break;
			 case 3: ((ImageView) findViewById(R.id.SMCellC03)).setBackgroundResource(R.drawable.smselected);
			 		 break;
			 case 4: ((ImageView) findViewById(R.id.SMCellC04)).setBackgroundResource(R.drawable.smselected);
			 		 break;
			 case 5: ((ImageView) findViewById(R.id.SMCellC05)).setBackgroundResource(R.drawable.smselected);
			 		 break;
			 case 6: ((ImageView) findViewById(R.id.SMCellC06)).setBackgroundResource(R.drawable.smselected);
			 		 break;
			 case 7: ((ImageView) findViewById(R.id.SMCellC07)).setBackgroundResource(R.drawable.smselected);
			 		 break;
			 case 8: ((ImageView) findViewById(R.id.SMCellC08)).setBackgroundResource(R.drawable.smselected);
			 		 break;
			 case 9: ((ImageView) findViewById(R.id.SMCellC09)).setBackgroundResource(R.drawable.smselected);
			 		 break;
			 case 10: ((ImageView) findViewById(R.id.SMCellC10)).setBackgroundResource(R.drawable.smselected);
			 		  break;
			 case 11: ((ImageView) findViewById(R.id.SMCellC11)).setBackgroundResource(R.drawable.smselected);
			 		  break;
			 case 12: ((ImageView) findViewById(R.id.SMCellC12)).setBackgroundResource(R.drawable.smselected);
			 		  break;
			 case 13: ((ImageView) findViewById(R.id.SMCellC13)).setBackgroundResource(R.drawable.smselected);
			 		  break;
			 case 14: ((ImageView) findViewById(R.id.SMCellC14)).setBackgroundResource(R.drawable.smselected);
			 		  break;
			 case 15: ((ImageView) findViewById(R.id.SMCellC15)).setBackgroundResource(R.drawable.smselected);
			 		  break;
			 case 16: ((ImageView) findViewById(R.id.SMCellC16)).setBackgroundResource(R.drawable.smselected);
			 		  break;
			 case 17: ((ImageView) findViewById(R.id.SMCellC17)).setBackgroundResource(R.drawable.smselected);
			 		  break;
			 case 18: ((ImageView) findViewById(R.id.SMCellC18)).setBackgroundResource(R.drawable.smselected);
			 		  break;
			 case 19: ((ImageView) findViewById(R.id.SMCellC19)).setBackgroundResource(R.drawable.smselected);
			 		  break;
			 case 20: ((ImageView) findViewById(R.id.SMCellC20)).setBackgroundResource(R.drawable.smselected);
			 		  break;
			 case 21: ((ImageView) findViewById(R.id.SMCellC21)).setBackgroundResource(R.drawable.smselected);
			 		  break;
			 case 22: ((ImageView) findViewById(R.id.SMCellC22)).setBackgroundResource(R.drawable.smselected);
			 		  break;
			 case 23: ((ImageView) findViewById(R.id.SMCellC23)).setBackgroundResource(R.drawable.smselected);
			 		  break;
			 case 24: ((ImageView) findViewById(R.id.SMCellC24)).setBackgroundResource(R.drawable.smselected);
			 		  break;
		}
	}
	
	/**
	 * Resets the overlay image of all 24 cells to blank.
	 */
	public void clearCellHighlights()
	{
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
	 * Sets the background of each of the 24 map buttons from its planet code, using substring
	 * tests in a fixed order: SP, MP, LP, AS, Route, NE, Wormhole, Station. The first match wins,
	 * so a code containing two markers takes the earlier one. Route and any code matching none of
	 * the markers get the same spacer image. For example, "MP3" shows the medium planet image
	 * whatever its level.
	 */
	public void setCellBackgrounds()
	{				
	     //Set Planet Backgrounds & Images for Space Map
		
		//Set First Cell
	     if(planetCodes.get(0).contains("SP"))
	     {
	    	 ((ImageButton) findViewById(R.id.SMCell01)).setBackgroundResource(R.drawable.smsmplanet);
	     }else if(planetCodes.get(0).contains("MP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell01)).setBackgroundResource(R.drawable.smmeplanet);
	     }else if(planetCodes.get(0).contains("LP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell01)).setBackgroundResource(R.drawable.smlgplanet);
	     }else if(planetCodes.get(0).contains("AS"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell01)).setBackgroundResource(R.drawable.smasteroids);
	     }else if(planetCodes.get(0).contains("Route"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell01)).setBackgroundResource(R.drawable.smspacer);
	     }else if(planetCodes.get(0).contains("NE"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell01)).setBackgroundResource(R.drawable.smnebula);
	     }else if(planetCodes.get(0).contains("Wormhole"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell01)).setBackgroundResource(R.drawable.smwormhole);
	     }else if(planetCodes.get(0).contains("Station"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell01)).setBackgroundResource(R.drawable.smspstation);
	     }else{
	    	((ImageButton) findViewById(R.id.SMCell01)).setBackgroundResource(R.drawable.smspacer);
	     }
	     
	     //Set Second Cell
	     if(planetCodes.get(1).contains("SP"))
	     {
	    	 ((ImageButton) findViewById(R.id.SMCell02)).setBackgroundResource(R.drawable.smsmplanet);
	     }else if(planetCodes.get(1).contains("MP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell02)).setBackgroundResource(R.drawable.smmeplanet);
	     }else if(planetCodes.get(1).contains("LP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell02)).setBackgroundResource(R.drawable.smlgplanet);
	     }else if(planetCodes.get(1).contains("AS"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell02)).setBackgroundResource(R.drawable.smasteroids);
	     }else if(planetCodes.get(1).contains("Route"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell02)).setBackgroundResource(R.drawable.smspacer);
	     }else if(planetCodes.get(1).contains("NE"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell02)).setBackgroundResource(R.drawable.smnebula);
	     }else if(planetCodes.get(1).contains("Wormhole"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell02)).setBackgroundResource(R.drawable.smwormhole);
	     }else if(planetCodes.get(1).contains("Station"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell02)).setBackgroundResource(R.drawable.smspstation);
	     }else{
	    	((ImageButton) findViewById(R.id.SMCell02)).setBackgroundResource(R.drawable.smspacer);
	     }
	     
	     //Set Third Cell
	     if(planetCodes.get(2).contains("SP"))
	     {
	    	 ((ImageButton) findViewById(R.id.SMCell03)).setBackgroundResource(R.drawable.smsmplanet);
	     }else if(planetCodes.get(2).contains("MP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell03)).setBackgroundResource(R.drawable.smmeplanet);
	     }else if(planetCodes.get(2).contains("LP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell03)).setBackgroundResource(R.drawable.smlgplanet);
	     }else if(planetCodes.get(2).contains("AS"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell03)).setBackgroundResource(R.drawable.smasteroids);
	     }else if(planetCodes.get(2).contains("Route"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell03)).setBackgroundResource(R.drawable.smspacer);
	     }else if(planetCodes.get(2).contains("NE"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell03)).setBackgroundResource(R.drawable.smnebula);
	     }else if(planetCodes.get(2).contains("Wormhole"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell03)).setBackgroundResource(R.drawable.smwormhole);
	     }else if(planetCodes.get(2).contains("Station"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell03)).setBackgroundResource(R.drawable.smspstation);
	     }else{
	    	((ImageButton) findViewById(R.id.SMCell03)).setBackgroundResource(R.drawable.smspacer);
	     }
	     
	     //Set Fourth Cell
	     if(planetCodes.get(3).contains("SP"))
	     {
	    	 ((ImageButton) findViewById(R.id.SMCell04)).setBackgroundResource(R.drawable.smsmplanet);
	     }else if(planetCodes.get(3).contains("MP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell04)).setBackgroundResource(R.drawable.smmeplanet);
	     }else if(planetCodes.get(3).contains("LP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell04)).setBackgroundResource(R.drawable.smlgplanet);
	     }else if(planetCodes.get(3).contains("AS"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell04)).setBackgroundResource(R.drawable.smasteroids);
	     }else if(planetCodes.get(3).contains("Route"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell04)).setBackgroundResource(R.drawable.smspacer);
	     }else if(planetCodes.get(3).contains("NE"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell04)).setBackgroundResource(R.drawable.smnebula);
	     }else if(planetCodes.get(3).contains("Wormhole"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell04)).setBackgroundResource(R.drawable.smwormhole);
	     }else if(planetCodes.get(3).contains("Station"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell04)).setBackgroundResource(R.drawable.smspstation);
	     }else{
	    	((ImageButton) findViewById(R.id.SMCell04)).setBackgroundResource(R.drawable.smspacer);
	     }
	     
	     //Set Fifth Cell
	     if(planetCodes.get(4).contains("SP"))
	     {
	    	 ((ImageButton) findViewById(R.id.SMCell05)).setBackgroundResource(R.drawable.smsmplanet);
	     }else if(planetCodes.get(4).contains("MP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell05)).setBackgroundResource(R.drawable.smmeplanet);
	     }else if(planetCodes.get(4).contains("LP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell05)).setBackgroundResource(R.drawable.smlgplanet);
	     }else if(planetCodes.get(4).contains("AS"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell05)).setBackgroundResource(R.drawable.smasteroids);
	     }else if(planetCodes.get(4).contains("Route"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell05)).setBackgroundResource(R.drawable.smspacer);
	     }else if(planetCodes.get(4).contains("NE"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell05)).setBackgroundResource(R.drawable.smnebula);
	     }else if(planetCodes.get(4).contains("Wormhole"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell05)).setBackgroundResource(R.drawable.smwormhole);
	     }else if(planetCodes.get(4).contains("Station"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell05)).setBackgroundResource(R.drawable.smspstation);
	     }else{
	    	((ImageButton) findViewById(R.id.SMCell05)).setBackgroundResource(R.drawable.smspacer);
	     }
	     
	     //Set Sixth Cell
	     if(planetCodes.get(5).contains("SP"))
	     {
	    	 ((ImageButton) findViewById(R.id.SMCell06)).setBackgroundResource(R.drawable.smsmplanet);
	     }else if(planetCodes.get(5).contains("MP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell06)).setBackgroundResource(R.drawable.smmeplanet);
	     }else if(planetCodes.get(5).contains("LP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell06)).setBackgroundResource(R.drawable.smlgplanet);
	     }else if(planetCodes.get(5).contains("AS"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell06)).setBackgroundResource(R.drawable.smasteroids);
	     }else if(planetCodes.get(5).contains("Route"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell06)).setBackgroundResource(R.drawable.smspacer);
	     }else if(planetCodes.get(5).contains("NE"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell06)).setBackgroundResource(R.drawable.smnebula);
	     }else if(planetCodes.get(5).contains("Wormhole"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell06)).setBackgroundResource(R.drawable.smwormhole);
	     }else if(planetCodes.get(5).contains("Station"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell06)).setBackgroundResource(R.drawable.smspstation);
	     }else{
	    	((ImageButton) findViewById(R.id.SMCell06)).setBackgroundResource(R.drawable.smspacer);
	     }
	     
	     //Set Seventh Cell
	     if(planetCodes.get(6).contains("SP"))
	     {
	    	 ((ImageButton) findViewById(R.id.SMCell07)).setBackgroundResource(R.drawable.smsmplanet);
	     }else if(planetCodes.get(6).contains("MP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell07)).setBackgroundResource(R.drawable.smmeplanet);
	     }else if(planetCodes.get(6).contains("LP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell07)).setBackgroundResource(R.drawable.smlgplanet);
	     }else if(planetCodes.get(6).contains("AS"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell07)).setBackgroundResource(R.drawable.smasteroids);
	     }else if(planetCodes.get(6).contains("Route"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell07)).setBackgroundResource(R.drawable.smspacer);
	     }else if(planetCodes.get(6).contains("NE"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell07)).setBackgroundResource(R.drawable.smnebula);
	     }else if(planetCodes.get(6).contains("Wormhole"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell07)).setBackgroundResource(R.drawable.smwormhole);
	     }else if(planetCodes.get(6).contains("Station"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell07)).setBackgroundResource(R.drawable.smspstation);
	     }else{
	    	((ImageButton) findViewById(R.id.SMCell07)).setBackgroundResource(R.drawable.smspacer);
	     }
	     
	     //Set Eighth Cell
	     if(planetCodes.get(7).contains("SP"))
	     {
	    	 ((ImageButton) findViewById(R.id.SMCell08)).setBackgroundResource(R.drawable.smsmplanet);
	     }else if(planetCodes.get(7).contains("MP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell08)).setBackgroundResource(R.drawable.smmeplanet);
	     }else if(planetCodes.get(7).contains("LP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell08)).setBackgroundResource(R.drawable.smlgplanet);
	     }else if(planetCodes.get(7).contains("AS"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell08)).setBackgroundResource(R.drawable.smasteroids);
	     }else if(planetCodes.get(7).contains("Route"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell08)).setBackgroundResource(R.drawable.smspacer);
	     }else if(planetCodes.get(7).contains("NE"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell08)).setBackgroundResource(R.drawable.smnebula);
	     }else if(planetCodes.get(7).contains("Wormhole"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell08)).setBackgroundResource(R.drawable.smwormhole);
	     }else if(planetCodes.get(7).contains("Station"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell08)).setBackgroundResource(R.drawable.smspstation);
	     }else{
	    	((ImageButton) findViewById(R.id.SMCell08)).setBackgroundResource(R.drawable.smspacer);
	     }
	     
	     //Set Ninth Cell
	     if(planetCodes.get(8).contains("SP"))
	     {
	    	 ((ImageButton) findViewById(R.id.SMCell09)).setBackgroundResource(R.drawable.smsmplanet);
	     }else if(planetCodes.get(8).contains("MP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell09)).setBackgroundResource(R.drawable.smmeplanet);
	     }else if(planetCodes.get(8).contains("LP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell09)).setBackgroundResource(R.drawable.smlgplanet);
	     }else if(planetCodes.get(8).contains("AS"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell09)).setBackgroundResource(R.drawable.smasteroids);
	     }else if(planetCodes.get(8).contains("Route"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell09)).setBackgroundResource(R.drawable.smspacer);
	     }else if(planetCodes.get(8).contains("NE"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell09)).setBackgroundResource(R.drawable.smnebula);
	     }else if(planetCodes.get(8).contains("Wormhole"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell09)).setBackgroundResource(R.drawable.smwormhole);
	     }else if(planetCodes.get(8).contains("Station"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell09)).setBackgroundResource(R.drawable.smspstation);
	     }else{
	    	((ImageButton) findViewById(R.id.SMCell09)).setBackgroundResource(R.drawable.smspacer);
	     }
	     
	     //Set Tenth Cell
	     if(planetCodes.get(9).contains("SP"))
	     {
	    	 ((ImageButton) findViewById(R.id.SMCell10)).setBackgroundResource(R.drawable.smsmplanet);
	     }else if(planetCodes.get(9).contains("MP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell10)).setBackgroundResource(R.drawable.smmeplanet);
	     }else if(planetCodes.get(9).contains("LP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell10)).setBackgroundResource(R.drawable.smlgplanet);
	     }else if(planetCodes.get(9).contains("AS"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell10)).setBackgroundResource(R.drawable.smasteroids);
	     }else if(planetCodes.get(9).contains("Route"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell10)).setBackgroundResource(R.drawable.smspacer);
	     }else if(planetCodes.get(9).contains("NE"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell10)).setBackgroundResource(R.drawable.smnebula);
	     }else if(planetCodes.get(9).contains("Wormhole"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell10)).setBackgroundResource(R.drawable.smwormhole);
	     }else if(planetCodes.get(9).contains("Station"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell10)).setBackgroundResource(R.drawable.smspstation);
	     }else{
	    	((ImageButton) findViewById(R.id.SMCell10)).setBackgroundResource(R.drawable.smspacer);
	     }
	     
	     //Set Eleventh Cell
	     if(planetCodes.get(10).contains("SP"))
	     {
	    	 ((ImageButton) findViewById(R.id.SMCell11)).setBackgroundResource(R.drawable.smsmplanet);
	     }else if(planetCodes.get(10).contains("MP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell11)).setBackgroundResource(R.drawable.smmeplanet);
	     }else if(planetCodes.get(10).contains("LP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell11)).setBackgroundResource(R.drawable.smlgplanet);
	     }else if(planetCodes.get(10).contains("AS"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell11)).setBackgroundResource(R.drawable.smasteroids);
	     }else if(planetCodes.get(10).contains("Route"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell11)).setBackgroundResource(R.drawable.smspacer);
	     }else if(planetCodes.get(10).contains("NE"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell11)).setBackgroundResource(R.drawable.smnebula);
	     }else if(planetCodes.get(10).contains("Wormhole"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell11)).setBackgroundResource(R.drawable.smwormhole);
	     }else if(planetCodes.get(10).contains("Station"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell11)).setBackgroundResource(R.drawable.smspstation);
	     }else{
	    	((ImageButton) findViewById(R.id.SMCell11)).setBackgroundResource(R.drawable.smspacer);
	     }
	     
	     //Set Twelth Cell
	     if(planetCodes.get(11).contains("SP"))
	     {
	    	 ((ImageButton) findViewById(R.id.SMCell12)).setBackgroundResource(R.drawable.smsmplanet);
	     }else if(planetCodes.get(11).contains("MP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell12)).setBackgroundResource(R.drawable.smmeplanet);
	     }else if(planetCodes.get(11).contains("LP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell12)).setBackgroundResource(R.drawable.smlgplanet);
	     }else if(planetCodes.get(11).contains("AS"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell12)).setBackgroundResource(R.drawable.smasteroids);
	     }else if(planetCodes.get(11).contains("Route"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell12)).setBackgroundResource(R.drawable.smspacer);
	     }else if(planetCodes.get(11).contains("NE"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell12)).setBackgroundResource(R.drawable.smnebula);
	     }else if(planetCodes.get(11).contains("Wormhole"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell12)).setBackgroundResource(R.drawable.smwormhole);
	     }else if(planetCodes.get(11).contains("Station"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell12)).setBackgroundResource(R.drawable.smspstation);
	     }else{
	    	((ImageButton) findViewById(R.id.SMCell12)).setBackgroundResource(R.drawable.smspacer);
	     }
	     
	     //Set Thirteenth Cell
	     if(planetCodes.get(12).contains("SP"))
	     {
	    	 ((ImageButton) findViewById(R.id.SMCell13)).setBackgroundResource(R.drawable.smsmplanet);
	     }else if(planetCodes.get(12).contains("MP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell13)).setBackgroundResource(R.drawable.smmeplanet);
	     }else if(planetCodes.get(12).contains("LP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell13)).setBackgroundResource(R.drawable.smlgplanet);
	     }else if(planetCodes.get(12).contains("AS"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell13)).setBackgroundResource(R.drawable.smasteroids);
	     }else if(planetCodes.get(12).contains("Route"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell13)).setBackgroundResource(R.drawable.smspacer);
	     }else if(planetCodes.get(12).contains("NE"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell13)).setBackgroundResource(R.drawable.smnebula);
	     }else if(planetCodes.get(12).contains("Wormhole"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell13)).setBackgroundResource(R.drawable.smwormhole);
	     }else if(planetCodes.get(12).contains("Station"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell13)).setBackgroundResource(R.drawable.smspstation);
	     }else{
	    	((ImageButton) findViewById(R.id.SMCell13)).setBackgroundResource(R.drawable.smspacer);
	     }
	     
	     //Set Fourtheenth Cell
	     if(planetCodes.get(13).contains("SP"))
	     {
	    	 ((ImageButton) findViewById(R.id.SMCell14)).setBackgroundResource(R.drawable.smsmplanet);
	     }else if(planetCodes.get(13).contains("MP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell14)).setBackgroundResource(R.drawable.smmeplanet);
	     }else if(planetCodes.get(13).contains("LP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell14)).setBackgroundResource(R.drawable.smlgplanet);
	     }else if(planetCodes.get(13).contains("AS"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell14)).setBackgroundResource(R.drawable.smasteroids);
	     }else if(planetCodes.get(13).contains("Route"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell14)).setBackgroundResource(R.drawable.smspacer);
	     }else if(planetCodes.get(13).contains("NE"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell14)).setBackgroundResource(R.drawable.smnebula);
	     }else if(planetCodes.get(13).contains("Wormhole"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell14)).setBackgroundResource(R.drawable.smwormhole);
	     }else if(planetCodes.get(13).contains("Station"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell14)).setBackgroundResource(R.drawable.smspstation);
	     }else{
	    	((ImageButton) findViewById(R.id.SMCell14)).setBackgroundResource(R.drawable.smspacer);
	     }
	     
	     //Set Fifteenth Cell
	     if(planetCodes.get(14).contains("SP"))
	     {
	    	 ((ImageButton) findViewById(R.id.SMCell15)).setBackgroundResource(R.drawable.smsmplanet);
	     }else if(planetCodes.get(14).contains("MP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell15)).setBackgroundResource(R.drawable.smmeplanet);
	     }else if(planetCodes.get(14).contains("LP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell15)).setBackgroundResource(R.drawable.smlgplanet);
	     }else if(planetCodes.get(14).contains("AS"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell15)).setBackgroundResource(R.drawable.smasteroids);
	     }else if(planetCodes.get(14).contains("Route"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell15)).setBackgroundResource(R.drawable.smspacer);
	     }else if(planetCodes.get(14).contains("NE"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell15)).setBackgroundResource(R.drawable.smnebula);
	     }else if(planetCodes.get(14).contains("Wormhole"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell15)).setBackgroundResource(R.drawable.smwormhole);
	     }else if(planetCodes.get(14).contains("Station"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell15)).setBackgroundResource(R.drawable.smspstation);
	     }else{
	    	((ImageButton) findViewById(R.id.SMCell15)).setBackgroundResource(R.drawable.smspacer);
	     }
	     
	     //Set Sixteenth Cell
	     if(planetCodes.get(15).contains("SP"))
	     {
	    	 ((ImageButton) findViewById(R.id.SMCell16)).setBackgroundResource(R.drawable.smsmplanet);
	     }else if(planetCodes.get(15).contains("MP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell16)).setBackgroundResource(R.drawable.smmeplanet);
	     }else if(planetCodes.get(15).contains("LP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell16)).setBackgroundResource(R.drawable.smlgplanet);
	     }else if(planetCodes.get(15).contains("AS"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell16)).setBackgroundResource(R.drawable.smasteroids);
	     }else if(planetCodes.get(15).contains("Route"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell16)).setBackgroundResource(R.drawable.smspacer);
	     }else if(planetCodes.get(15).contains("NE"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell16)).setBackgroundResource(R.drawable.smnebula);
	     }else if(planetCodes.get(15).contains("Wormhole"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell16)).setBackgroundResource(R.drawable.smwormhole);
	     }else if(planetCodes.get(15).contains("Station"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell16)).setBackgroundResource(R.drawable.smspstation);
	     }else{
	    	((ImageButton) findViewById(R.id.SMCell16)).setBackgroundResource(R.drawable.smspacer);
	     }
	     
	     //Set Seventeenth Cell
	     if(planetCodes.get(16).contains("SP"))
	     {
	    	 ((ImageButton) findViewById(R.id.SMCell17)).setBackgroundResource(R.drawable.smsmplanet);
	     }else if(planetCodes.get(16).contains("MP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell17)).setBackgroundResource(R.drawable.smmeplanet);
	     }else if(planetCodes.get(16).contains("LP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell17)).setBackgroundResource(R.drawable.smlgplanet);
	     }else if(planetCodes.get(16).contains("AS"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell17)).setBackgroundResource(R.drawable.smasteroids);
	     }else if(planetCodes.get(16).contains("Route"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell17)).setBackgroundResource(R.drawable.smspacer);
	     }else if(planetCodes.get(16).contains("NE"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell17)).setBackgroundResource(R.drawable.smnebula);
	     }else if(planetCodes.get(16).contains("Wormhole"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell17)).setBackgroundResource(R.drawable.smwormhole);
	     }else if(planetCodes.get(16).contains("Station"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell17)).setBackgroundResource(R.drawable.smspstation);
	     }else{
	    	((ImageButton) findViewById(R.id.SMCell17)).setBackgroundResource(R.drawable.smspacer);
	     }
	     
	     //Set Eighteenth Cell
	     if(planetCodes.get(17).contains("SP"))
	     {
	    	 ((ImageButton) findViewById(R.id.SMCell18)).setBackgroundResource(R.drawable.smsmplanet);
	     }else if(planetCodes.get(17).contains("MP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell18)).setBackgroundResource(R.drawable.smmeplanet);
	     }else if(planetCodes.get(17).contains("LP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell18)).setBackgroundResource(R.drawable.smlgplanet);
	     }else if(planetCodes.get(17).contains("AS"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell18)).setBackgroundResource(R.drawable.smasteroids);
	     }else if(planetCodes.get(17).contains("Route"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell18)).setBackgroundResource(R.drawable.smspacer);
	     }else if(planetCodes.get(17).contains("NE"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell18)).setBackgroundResource(R.drawable.smnebula);
	     }else if(planetCodes.get(17).contains("Wormhole"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell18)).setBackgroundResource(R.drawable.smwormhole);
	     }else if(planetCodes.get(17).contains("Station"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell18)).setBackgroundResource(R.drawable.smspstation);
	     }else{
	    	((ImageButton) findViewById(R.id.SMCell18)).setBackgroundResource(R.drawable.smspacer);
	     }
	     
	     //Set Nineteenth Cell
	     if(planetCodes.get(18).contains("SP"))
	     {
	    	 ((ImageButton) findViewById(R.id.SMCell19)).setBackgroundResource(R.drawable.smsmplanet);
	     }else if(planetCodes.get(18).contains("MP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell19)).setBackgroundResource(R.drawable.smmeplanet);
	     }else if(planetCodes.get(18).contains("LP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell19)).setBackgroundResource(R.drawable.smlgplanet);
	     }else if(planetCodes.get(18).contains("AS"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell19)).setBackgroundResource(R.drawable.smasteroids);
	     }else if(planetCodes.get(18).contains("Route"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell19)).setBackgroundResource(R.drawable.smspacer);
	     }else if(planetCodes.get(18).contains("NE"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell19)).setBackgroundResource(R.drawable.smnebula);
	     }else if(planetCodes.get(18).contains("Wormhole"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell19)).setBackgroundResource(R.drawable.smwormhole);
	     }else if(planetCodes.get(18).contains("Station"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell19)).setBackgroundResource(R.drawable.smspstation);
	     }else{
	    	((ImageButton) findViewById(R.id.SMCell19)).setBackgroundResource(R.drawable.smspacer);
	     }
	     
	     //Set Twentieth Cell
	     if(planetCodes.get(19).contains("SP"))
	     {
	    	 ((ImageButton) findViewById(R.id.SMCell20)).setBackgroundResource(R.drawable.smsmplanet);
	     }else if(planetCodes.get(19).contains("MP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell20)).setBackgroundResource(R.drawable.smmeplanet);
	     }else if(planetCodes.get(19).contains("LP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell20)).setBackgroundResource(R.drawable.smlgplanet);
	     }else if(planetCodes.get(19).contains("AS"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell20)).setBackgroundResource(R.drawable.smasteroids);
	     }else if(planetCodes.get(19).contains("Route"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell20)).setBackgroundResource(R.drawable.smspacer);
	     }else if(planetCodes.get(19).contains("NE"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell20)).setBackgroundResource(R.drawable.smnebula);
	     }else if(planetCodes.get(19).contains("Wormhole"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell20)).setBackgroundResource(R.drawable.smwormhole);
	     }else if(planetCodes.get(19).contains("Station"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell20)).setBackgroundResource(R.drawable.smspstation);
	     }else{
	    	((ImageButton) findViewById(R.id.SMCell20)).setBackgroundResource(R.drawable.smspacer);
	     }
	     
	     //Set Twentyfirst Cell
	     if(planetCodes.get(20).contains("SP"))
	     {
	    	 ((ImageButton) findViewById(R.id.SMCell21)).setBackgroundResource(R.drawable.smsmplanet);
	     }else if(planetCodes.get(20).contains("MP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell21)).setBackgroundResource(R.drawable.smmeplanet);
	     }else if(planetCodes.get(20).contains("LP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell21)).setBackgroundResource(R.drawable.smlgplanet);
	     }else if(planetCodes.get(20).contains("AS"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell21)).setBackgroundResource(R.drawable.smasteroids);
	     }else if(planetCodes.get(20).contains("Route"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell21)).setBackgroundResource(R.drawable.smspacer);
	     }else if(planetCodes.get(20).contains("NE"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell21)).setBackgroundResource(R.drawable.smnebula);
	     }else if(planetCodes.get(20).contains("Wormhole"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell21)).setBackgroundResource(R.drawable.smwormhole);
	     }else if(planetCodes.get(20).contains("Station"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell21)).setBackgroundResource(R.drawable.smspstation);
	     }else{
	    	((ImageButton) findViewById(R.id.SMCell21)).setBackgroundResource(R.drawable.smspacer);
	     }
	     
	     //Set Twentysecond Cell
	     if(planetCodes.get(21).contains("SP"))
	     {
	    	 ((ImageButton) findViewById(R.id.SMCell22)).setBackgroundResource(R.drawable.smsmplanet);
	     }else if(planetCodes.get(21).contains("MP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell22)).setBackgroundResource(R.drawable.smmeplanet);
	     }else if(planetCodes.get(21).contains("LP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell22)).setBackgroundResource(R.drawable.smlgplanet);
	     }else if(planetCodes.get(21).contains("AS"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell22)).setBackgroundResource(R.drawable.smasteroids);
	     }else if(planetCodes.get(21).contains("Route"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell22)).setBackgroundResource(R.drawable.smspacer);
	     }else if(planetCodes.get(21).contains("NE"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell22)).setBackgroundResource(R.drawable.smnebula);
	     }else if(planetCodes.get(21).contains("Wormhole"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell22)).setBackgroundResource(R.drawable.smwormhole);
	     }else if(planetCodes.get(21).contains("Station"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell22)).setBackgroundResource(R.drawable.smspstation);
	     }else{
	    	((ImageButton) findViewById(R.id.SMCell22)).setBackgroundResource(R.drawable.smspacer);
	     }
	     
	     //Set Twentythird Cell
	     if(planetCodes.get(22).contains("SP"))
	     {
	    	 ((ImageButton) findViewById(R.id.SMCell23)).setBackgroundResource(R.drawable.smsmplanet);
	     }else if(planetCodes.get(22).contains("MP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell23)).setBackgroundResource(R.drawable.smmeplanet);
	     }else if(planetCodes.get(22).contains("LP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell23)).setBackgroundResource(R.drawable.smlgplanet);
	     }else if(planetCodes.get(22).contains("AS"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell23)).setBackgroundResource(R.drawable.smasteroids);
	     }else if(planetCodes.get(22).contains("Route"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell23)).setBackgroundResource(R.drawable.smspacer);
	     }else if(planetCodes.get(22).contains("NE"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell23)).setBackgroundResource(R.drawable.smnebula);
	     }else if(planetCodes.get(22).contains("Wormhole"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell23)).setBackgroundResource(R.drawable.smwormhole);
	     }else if(planetCodes.get(22).contains("Station"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell23)).setBackgroundResource(R.drawable.smspstation);
	     }else{
	    	((ImageButton) findViewById(R.id.SMCell23)).setBackgroundResource(R.drawable.smspacer);
	     }
	     
	     //Set Twentyfourth Cell
	     if(planetCodes.get(23).contains("SP"))
	     {
	    	 ((ImageButton) findViewById(R.id.SMCell24)).setBackgroundResource(R.drawable.smsmplanet);
	     }else if(planetCodes.get(23).contains("MP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell24)).setBackgroundResource(R.drawable.smmeplanet);
	     }else if(planetCodes.get(23).contains("LP"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell24)).setBackgroundResource(R.drawable.smlgplanet);
	     }else if(planetCodes.get(23).contains("AS"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell24)).setBackgroundResource(R.drawable.smasteroids);
	     }else if(planetCodes.get(23).contains("Route"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell24)).setBackgroundResource(R.drawable.smspacer);
	     }else if(planetCodes.get(23).contains("NE"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell24)).setBackgroundResource(R.drawable.smnebula);
	     }else if(planetCodes.get(23).contains("Wormhole"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell24)).setBackgroundResource(R.drawable.smwormhole);
	     }else if(planetCodes.get(23).contains("Station"))
	     {
	    	((ImageButton) findViewById(R.id.SMCell24)).setBackgroundResource(R.drawable.smspstation);
	     }else{
	    	((ImageButton) findViewById(R.id.SMCell24)).setBackgroundResource(R.drawable.smspacer);
	     }
	}
	
    /**
     * Created once, when the activity object is built, and holds this activity. startPolling posts
     * it and stopPolling removes it through this same reference.
     */
    private final Runnable pollTask = new UpStatusAnimator(this); 
	
	public void stopPolling()
	{
		// removeCallbacks drops pending posts of pollTask. removeCallbacksAndMessages(null) then
		// clears every other pending callback and message on handler as well.
		handler.removeCallbacks(pollTask);
		handler.removeCallbacksAndMessages(null);
	}
	
	/**
	 * Closes the local database only when isOpen reports it open, so it can be called after every
	 * update and again in onDestroy.
	 */
	public void closeDatabase()
	{
		if(database.isOpen())
	    {  database.close();
	    }
	}
	
	/**
	 * 1 shows the slow-connection notice with its close button enabled and hides the progress
	 * widgets. 2 hides the notice and disables the button. Any other value changes nothing.
	 */
	public void setLoadingPanel(int visibility)
	{
		switch(visibility)
		{
			// Showing the notice also hides the progress widgets that startPolling made visible.
			case 1 : 
				((ImageButton) findViewById(R.id.dlCloseB2)).setEnabled(true);
			 	((ImageButton) findViewById(R.id.dlCloseB2)).setVisibility(View.VISIBLE);
			 	((ImageView) findViewById(R.id.RnTxtBackT)).setVisibility(View.VISIBLE);
			 	((ImageView) findViewById(R.id.RnTxtBackL)).setVisibility(View.VISIBLE);
			 	((ImageView) findViewById(R.id.RnTxtBackB)).setVisibility(View.VISIBLE);
			 	((ImageView) findViewById(R.id.RnTxtBackR)).setVisibility(View.VISIBLE);
			 	((TextView) findViewById(R.id.All1Stat1)).setVisibility(View.VISIBLE);
			 	((ImageView) findViewById(R.id.blgUpStatCon)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.blgUpStatBar)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.blgExpBoxO)).setVisibility(View.INVISIBLE);
			 	((TextView) findViewById(R.id.All1Stat1)).setText("Your connection seems to be slow.  Please try again later.  Timeout will occure in 30secs.  Average time to load PvP Data is 5secs.");
				break;
			case 2 : 
				((ImageButton) findViewById(R.id.dlCloseB2)).setEnabled(false);
			 	((ImageButton) findViewById(R.id.dlCloseB2)).setVisibility(View.INVISIBLE);
			 	((ImageView) findViewById(R.id.RnTxtBackT)).setVisibility(View.INVISIBLE);
			 	((ImageView) findViewById(R.id.RnTxtBackL)).setVisibility(View.INVISIBLE);
			 	((ImageView) findViewById(R.id.RnTxtBackB)).setVisibility(View.INVISIBLE);
			 	((ImageView) findViewById(R.id.RnTxtBackR)).setVisibility(View.INVISIBLE);
			 	((TextView) findViewById(R.id.All1Stat1)).setVisibility(View.INVISIBLE);
				break;
		}
	}
	
	/**
	 * Releases resources when the activity is destroyed. The database is closed, pending handler
	 * work is dropped so that pollTask does not run afterwards, drawable callbacks are detached
	 * through recycleViews, and a garbage collection is requested.
	 */
	@Override
    public void onDestroy()
    {
        super.onDestroy();
        
        // closeDatabase skips the close if the database is already closed.
        closeDatabase();
        // Clears pollTask and any other pending handler work for this activity.
        stopPolling();
        
        // SpaceView is the root of the view tree that recycleViews walks.
        View mainLayout = findViewById(R.id.SpaceView);
        recycleViews(mainLayout);  
        
        // System.gc is only a request, and the runtime may ignore it.
        System.gc();
    }
	
	/**
	 * Walks the view tree depth first, clearing each background drawable's callback so it no
	 * longer refers to its view, then removes a group's children. The children are visited before
	 * removeAllViews, because after that call the group would report none.
	 */
	private void recycleViews(View v) {
        if (v.getBackground() != null) {
            // setCallback(null) unhooks the drawable from the view that owned it.
            v.getBackground().setCallback(null);         
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Recurses into each child while the parent still holds it.
                recycleViews(((ViewGroup) v).getChildAt(i));              
            }
            ((ViewGroup) v).removeAllViews();
        }
    }
    
    @Override
    public void onBackPressed()
    {
    	// Back opens BasePage instead of returning to the previous screen.
    	Intent launchBase = new Intent(PvPMaps.this, BasePage.class);
        // The cast keeps the extra a long, matching the way onCreate reads Position with
        // getLongExtra.
        launchBase.putExtra("Position", (long) territoryPosition);
        startActivity(launchBase);
        // Finishing removes this screen from the back stack, and onDestroy then runs its cleanup.
        this.finish();
    }
}
