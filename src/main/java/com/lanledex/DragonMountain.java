/*
 * Runs one building's management screen, where the player can level the building up, buy attack or
 * health research, and size a training order for two flying unit types. onCreate reads the
 * building position from the launching intent and loads the building, level, research, unit,
 * player and unit-stat records from GameDatabase. It then sets the research and upgrade costs for
 * the current levels, shows the upgrade view and hands each button to a listener object built with
 * this activity. The show and update methods, the pricing helpers and those listeners all share
 * the activity's fields: current resources, cost tiers, displayMode, the shortage flags and the
 * refresh state that decides when TickFunct is posted to the handler. computeResearchCosts and
 * applyRewardResult write derived unit stats and player experience back through the same database
 * object.
 */
package com.lanledex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Every listener receives this activity, so the fields below are state shared between the
 * activity's own methods and those listener objects.
 */
public class DragonMountain extends Activity{


	/**
	 * Source of the current platinum, ore and energy; each show method parses these strings again
	 * rather than trusting the cached ints.
	 */
	Combatant buildingData;
	/**
	 * buildingLevelData supplies the building level string and attackHealthData the two research
	 * level strings; all are parsed with Integer.parseInt, so a non-numeric value ends onCreate
	 * with a NumberFormatException.
	 */
	Combatant buildingLevelData, attackHealthData;
	/**
	 * Per-unit-type counts shown in the two quantity labels when the screen opens.
	 */
	Combatant unitData;

	/**
	 * Player record read for its gender, experience and stat points, and written back by
	 * applyRewardResult.
	 */
	Combatant playerData;
	/**
	 * Unit-stat records loaded under indexes 4, 5 and 7; computeResearchCosts rewrites each and
	 * stores it under the same index.
	 */
	Combatant attackUpgradeData, healthUpgradeData, attackResearchData;

	/**
	 * attackLevel and healthLevel pick the research cost tier (0 to 10), buildingLevel the upgrade
	 * cost tier, and unitQuantity is the training order size that the pricing helpers multiply.
	 */
	int attackLevel, healthLevel, unitQuantity, buildingLevel;
	/**
	 * Order totals shown when displayMode is 1; filled by computeAttackStats.
	 */
	int attackStat, defenseStat, healthStat;
	/**
	 * Order totals shown when displayMode is 2; filled by computeHealthStats.
	 */
	int attackStatAlt, defenseStatAlt, healthStatAlt;
	/**
	 * Per-unit stats; computeAttackStats and computeHealthStats multiply them by unitQuantity.
	 */
	int attackPerUnit, defensePerUnit, healthPerUnit;
	/**
	 * displayMode 0 means nothing extra is showing, and any value above 0 makes the show methods
	 * hide the previous controls first. pendingAction starts at -1. refreshState becomes 2
	 * whenever a show method posts TickFunct.
	 */
	int displayMode, pendingAction, refreshState;
	/**
	 * Cached resource counts compared against every cost; rewardAmount is the experience granted
	 * and rewardBonus the stat points granted by applyRewardResult.
	 */
	int platinum, ore, energy, rewardAmount, rewardBonus;
	/**
	 * Level 0 tiers: the level 0 branch of each update method leaves these starting costs
	 * untouched, so they are what a level 0 building shows.
	 */
	int reqPlatinumAttack = 80, reqOreAttack = 200, reqEnergyAttack = 80;
	int reqPlatinumHealth = 120, reqOreHealth = 200, reqEnergyHealth = 250;
	int reqPlatinumLevel1 = 200, reqOreLevel1 = 300, reqEnergyLevel1 = 150;
	/**
	 * Set once in onCreate from the building-level tier that updateBuildingLevel has just
	 * computed.
	 */
	int levelPlatinumCost, levelOreCost, levelEnergyCost;
	/**
	 * Training order totals; priceOrder overwrites them, so these starting values only show until
	 * the first order is priced.
	 */
	int attackPlatinumCost = 300, attackOreCost = 200,attackEnergyCost = 250;
	int healthPlatinumCost = 350, healthOreCost = 250, healthEnergyCost = 150;
	/**
	 * -1 means no shortage. The research views set a short resource to 0 and the upgrade view sets
	 * it to 1; any value above -1 causes TickFunct to be posted.
	 */
	int platinumShortage, oreShortage, energyShortage;

	// Set when a refresh was already running while a new one is started
	int refreshInterrupted;
	// The training order (unitType 1 dragon riders, 2 pod dragons) and its per-unit costs, and the
	// upgrade being animated (1 building, 2 attack, 3 health) with its frame.
	int requestedUnits, unitType, platinumPerUnit, orePerUnit, energyPerUnit, upgradeType, upgradeFrame;
	int reservedCount, reservedTotal, reservedAmount, reservedFlag, reservedMode, reservedIndex, reservedLevel, reservedValue, reservedState;

	// Percentages for Attack and Health Increases with User Upgrades
	final static String ATTACK_PERC_INIT = "+0%";
	/**
	 * Research level n shows the string for n, fifteen points per level, so level 10 reads +150%.
	 * Health levels reuse these same attack strings.
	 */
	final static String ATTACK_PERC_1 = "+15%";
	final static String ATTACK_PERC_2 = "+30%";
	final static String ATTACK_PERC_3 = "+45%";
	final static String ATTACK_PERC_4 = "+60%";
	final static String ATTACK_PERC_5 = "+75%";
	final static String ATTACK_PERC_6 = "+90%";
	final static String ATTACK_PERC_7 = "+105%";
	final static String ATTACK_PERC_8 = "+120%";
	final static String ATTACK_PERC_9 = "+135%";
	final static String ATTACK_PERC_10 = "+150%";
	/**
	 * Only read for health level 0.
	 */
	final static String DEFENSE_PERC_INIT = "+0%";

	/**
	 * Created in onCreate and released in onDestroy.
	 */
	MediaPlayer successSound;

	/**
	 * The no-argument Handler binds to the looper of the thread that constructs the activity, and
	 * TickFunct runs on that same thread.
	 */
	Handler handler = new Handler();
	/**
	 * Alias for this activity, usable where a Context is needed.
	 */
	final Context context = this;
	/**
	 * Built while the activity itself is constructed; every read and write on this screen goes
	 * through it, and closeDatabase checks isOpen before closing it.
	 */
	final GameDatabase database = new GameDatabase(this);
	/**
	 * Building position kept so onBackPressed can pass it back to BasePage.
	 */
	long buildingId; 

	/**
	 * Loads every record first and closes the database, then wires the views. Next it computes the
	 * cost tiers and only then shows the upgrade view, because that view reads the tier fields.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//get graphic resources
		setContentView(R.layout.buildings);
		successSound = MediaPlayer.create(this, R.raw.success);

		// Building position passed in by the caller
		Intent intent = getIntent();
		// Falls back to position 2 when the launching intent carries no Position extra.
		Long position = intent.getLongExtra("Position", 2L);
		// Unboxed and stored so onBackPressed can pass the same position on.
		buildingId = position;

		//get building level from DataBase at this building location
		buildingData = database.getBuildingData(position.intValue());
		buildingLevelData = database.getLevelData(position.intValue());
		// Reads the stored level of this building, expected to be 0 to 10 for the cost switches to
		// match.
		buildingLevel = Integer.parseInt(buildingLevelData.getDragonMountainLevel());
		// get attack and health upgrade
		attackHealthData = database.getResearchData(position.intValue());
		// Attack and defense research level; it picks the attack cost tier and, in
		// computeResearchCosts, the attack and defense bonus.
		attackLevel = Integer.parseInt(attackHealthData.getFlightUnitAdLevel());
		// Health research level; it picks the health cost tier and the health bonus.
		healthLevel = Integer.parseInt(attackHealthData.getFlightUnitHlLevel());
		
		//get Unit Quantities
		unitData = database.getUnitQuantities(position.intValue());
		//player data for xp earned
		playerData = database.getPlayer(position.intValue());
		
		// The 4 and 5 are the same indexes computeResearchCosts uses when it writes these records
		// back.
		attackUpgradeData = database.getUnitRecord(position.intValue(), 4);
		healthUpgradeData = database.getUnitRecord(position.intValue(), 5);
		
		// Record 7 also gets its stats rescaled and saved by computeResearchCosts.
		attackResearchData = database.getUnitRecord(position.intValue(), 7);
		
		// Player Rewards Data (For XP computation)
		rewardData = database.getUnitData(position.intValue());
		
		// Every read is finished at this point, so the database is closed before the view work
		// starts.
		closeDatabase();
		
		// Hold the quantities for each unit type
		final TextView uQty1 = (TextView) findViewById(R.id.u1QtyTxt);
		// Quantity label for the second unit type; the first holds the first type.
		final TextView uQty2 = (TextView) findViewById(R.id.u2QtyTxt);

		// get graphics components

		//Upgrade/Level
		final ImageButton UpButton = (ImageButton) findViewById(R.id.upgradeBldg);
		//Research
		final ImageButton aUButton = (ImageButton) findViewById(R.id.AdUpButton);
		// The two research buttons open the attack and health research views and are disabled once
		// either level reaches 10.
		final ImageButton dUButton = (ImageButton) findViewById(R.id.healUpButton);

		//Buttons for quick buy & quantity selection
		final ImageButton toRButton = (ImageButton) findViewById(R.id.HBButton);
		// The two unit buttons get the building position as well as the activity.
		final ImageButton u1Button = (ImageButton) findViewById(R.id.Unit1Button);
		final ImageButton u2Button = (ImageButton) findViewById(R.id.Unit2Button);

		//Upgrade Buttons (Attack/Defense, Health)
		final ImageButton ADUpButton = (ImageButton) findViewById(R.id.blgBCBR1);
		// Research option selectors; showUpgradeView resets both backgrounds, and the update
		// methods disable them at level 10.
		final ImageButton HPUpButton = (ImageButton) findViewById(R.id.blgBCBR2);

		//Finish or Begin Research
		final ImageButton FinButton = (ImageButton) findViewById(R.id.blgBRes);

		//buy unit controls
		final ImageButton Plus1 = (ImageButton) findViewById(R.id.dlPlus1); // Add 1 to unitQuantity
		// The quantity buttons stay hidden until showResearchControls makes them visible.
		final ImageButton Plus10 = (ImageButton) findViewById(R.id.dlPlus10); // Add 10 to unitQuantity
		final ImageButton Plus100 = (ImageButton) findViewById(R.id.dlPlus100); //Add 100 to unitQuantity
		final ImageButton Multi10 = (ImageButton) findViewById(R.id.dlX10); // *10 to unitQuantity
		final ImageButton Multi100 = (ImageButton) findViewById(R.id.dlX100); // *100 to unitQ
		final ImageButton MaxUnits = (ImageButton) findViewById(R.id.dlMaxU); // Set unitQuantity to Max Possible
		final ImageButton ConfTRButton = (ImageButton) findViewById(R.id.blgTrainB); // Confirm and Train Units

		// Confirm button of the reward panel, shown only by setRewardVisibility(1).
		final ImageButton UcDoneB = (ImageButton) findViewById(R.id.blDLConB);

		//set unit quantities
		uQty1.setText(unitData.getDragonRiderCount());
		// Counts come back as strings and go straight into the labels.
		uQty2.setText(unitData.getPodDragonCount());
		
		//Change unit images for Buildings
		((ImageView) findViewById(R.id.blgU1Bord)).setBackgroundResource(R.drawable.blidragride);
		((ImageView) findViewById(R.id.blgU2Bord)).setBackgroundResource(R.drawable.blipoddra);	
		
		// Hide all the status images to start, will be enabled according to functions available in specific building 
		hideTapIcons();
		
		// Starts with no pending action.
		pendingAction = -1;
		
		// Keep All Non Permanent Elements of the View HIDDEN Unless Necessary
				displayMode = 0;
				
		// Update Description Text at Bottom of Building
				((TextView) findViewById(R.id.INVDesTxt)).setText("You can train new flying units at the Dragon Mountain.  The higher level the Dragon Mountain the higher level your flying units(1 Level = 1 Level of Unit).");
				
		// Get current Resource Amounts and Show A Count Below for reference
				platinum = Integer.parseInt(buildingData.getPlatinum());
				// Resources are cached here before any cost comparison runs.
				ore = Integer.parseInt(buildingData.getOre());
				energy = Integer.parseInt(buildingData.getEnergy());

		// displayMode is still 0, so showUpgradeView will not hide anything itself; this call
		// hides the purchase controls explicitly.
		hideBuildingControls();


		// Set the current building level, attack upgrade level, and health upgrade level
				// and call updates for each respective value
				updateBuildingLevel();
				// These calls must come before showUpgradeView and the research views, since they
				// set the req cost fields those views compare against. Each call also resets the
				// shortage flags to -1.
				updateAttackUpgrade();
				updateHealthUpgrade();

		// Copies the building-level tier only after updateBuildingLevel has replaced the level 0
		// defaults.
		levelPlatinumCost = reqPlatinumLevel1; levelOreCost = reqOreLevel1; levelEnergyCost = reqEnergyLevel1;

		// The screen opens on the upgrade view, with costs shown and the upgrade button visible
		// only when affordable.
		showUpgradeView();
		
		// Recomputes and saves unit stats from the current building and research levels each time
		// the screen opens.
		computeResearchCosts();

		// Disable level up button since building is at maximum level
		if(buildingLevel == 10)
		{
			((ImageButton) findViewById(R.id.upgradeBldg)).setVisibility(View.INVISIBLE);
		}
		
		// Closes the reward panel when it is confirmed.
		UcDoneB.setOnClickListener(new UpgradeButtonsClickListener(this));

		//Show Level Up Controls
		UpButton.setOnClickListener(new ConfirmUnitClickListener(this, UpButton));

		// Show Attack/Defense Upgrade Description and Costs
		ADUpButton.setOnClickListener(new AttackSelectClickListener(this, ADUpButton, HPUpButton));

		// Show Health Research Description and Costs
		HPUpButton.setOnClickListener(new HealthSelectClickListener(this, ADUpButton, HPUpButton));

		// Begin or Complete Upgrade/Research		
		FinButton.setOnClickListener(new UpgradeFinishClickListener(this, FinButton));
		
		// Show Attack/Defense Upgrade Description and Costs
		aUButton.setOnClickListener(new AttackResearchClickListener(this, ADUpButton, HPUpButton));
		// Show Health Research Description and Costs
		dUButton.setOnClickListener(new HealthResearchClickListener(this, ADUpButton, HPUpButton));

		// Alter Quantity Selection
		Plus1.setOnClickListener(new AddUnitClickListener(this));

		// Each quantity control gets this activity so it can change the order through the shared
		// fields.
		Plus10.setOnClickListener(new DragonMountainAddTenListener(this));

		Plus100.setOnClickListener(new DragonMountainAddHundredListener(this));

		Multi10.setOnClickListener(new DragonMountainMultiplyTenListener(this));

		Multi100.setOnClickListener(new DragonMountainMultiplyHundredListener(this));

		MaxUnits.setOnClickListener(new DragonMountainMaxUnitsListener(this));

		// Confirms the training order.
		ConfTRButton.setOnClickListener(new DragonMountainConfirmPurchaseListener(this));
		
		// Set To View For Unit 1
		u1Button.setOnClickListener(new DragonMountainSelectRiderListener(this, position));

		// Set To View For Unit 2
		u2Button.setOnClickListener(new DragonMountainSelectDefenderListener(this, position));
		
		// Also receives the building position.
		toRButton.setOnClickListener(new OpenBaseClickListener(this, position));

	}

	/**
	 * Resets the building image and hides every tap marker and hint arrow; the building screen
	 * starts with none of them showing.
	 */
	public void hideTapIcons()
	{
		((ImageView) findViewById(R.id.blgImage)).setBackgroundResource(R.drawable.bldragmount);
		((ImageView) findViewById(R.id.blgUpgBTap)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.blgResBTap)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.blgRes1Tap)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.QMResArrow)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.QISArrow)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.QBarArr)).setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Mode 1 shows the reward panel with its confirm button and hides the status bar. Mode 2 hides
	 * both. Mode 3 shows the status bar and leaves the reward items as they are. Any other value
	 * changes nothing.
	 */
	public void setRewardVisibility(int vis) //1 is visible, 2 is hidden, 3 shows the upgrade status
	{
		switch (vis)
		{
		// The status bar is hidden before the reward items are shown, so the two never appear
		// together from this mode.
		case 1:
			((ImageView) findViewById(R.id.blgUpStatCon)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.blgUpStatBar)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.blgExpBoxO)).setBackgroundResource(R.drawable.dlbox);
			((ImageView) findViewById(R.id.blDLTitle)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.blDLRewAU)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.blDLRewAO)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.blDLRewATxt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.blDLRewAT)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.blDLRewAB)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.blDLRewBTxt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.blDLRewBT)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.blDLRewBB)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.blDLRewBU)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.blDLRewBO)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.blDLRewM)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.blDLRewMTxt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.blDLRewMT)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.blDLRewMB)).setVisibility(View.VISIBLE);
			
			// Confirm Button
			((ImageButton) findViewById(R.id.blDLConB)).setVisibility(View.VISIBLE);
			break;
		// Full hide, used by hideBuildingControls and showResearchControls.
		case 2:
			((ImageView) findViewById(R.id.blgUpStatCon)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.blgUpStatBar)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.blDLTitle)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.blDLRewAU)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.blDLRewAO)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.blDLRewATxt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.blDLRewAT)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.blDLRewAB)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.blDLRewBTxt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.blDLRewBT)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.blDLRewBB)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.blDLRewBU)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.blDLRewBO)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.blDLRewM)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.blDLRewMTxt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.blDLRewMT)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.blDLRewMB)).setVisibility(View.INVISIBLE);
			
			// Confirm Button
			((ImageButton) findViewById(R.id.blDLConB)).setVisibility(View.INVISIBLE);
			break;
		// Swaps the experience box background and shows the status graphic; the reward items keep
		// whatever state they had.
		case 3:
			((ImageView) findViewById(R.id.blgExpBoxO)).setBackgroundResource(R.drawable.dlbox);
			((ImageView) findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus1);
			((ImageView) findViewById(R.id.blgUpStatCon)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.blgUpStatBar)).setVisibility(View.VISIBLE);
			break;
		}
	}
	
	/**
	 * 1 shows both experience box layers and 2 hides them; other values do nothing.
	 */
	public void setExpBoxVisibility(int vis) //1 is visible 2 is hidden
	{
		switch (vis)
		{
		case 1:
			((ImageView) findViewById(R.id.blgExpBoxU)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.blgExpBoxO)).setVisibility(View.VISIBLE);
			break;
		case 2:
			((ImageView) findViewById(R.id.blgExpBoxU)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.blgExpBoxO)).setVisibility(View.INVISIBLE);
			break;
		}
	}

	/**
	 * Hides every purchase-related control. The cost texts, their colors and the cost title are
	 * left alone, so the caller must set those itself.
	 */
	public void hideBuildingControls()
	{
		// The experience box and reward panel are hidden first so a previous result cannot stay on
		// screen.
		setExpBoxVisibility(2);
		setRewardVisibility(2);
		
		// Begin Upgrade or Research If Required Resources Available
		((ImageButton) findViewById(R.id.blgBRes)).setVisibility(View.INVISIBLE);

		// Buy Controls
		((ImageButton) findViewById(R.id.dlPlus1)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.dlPlus10)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.dlPlus100)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.dlX10)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.dlX100)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.dlMaxU)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.blgTrainB)).setVisibility(View.INVISIBLE);

		// Unit Preview Bar
		((ImageView) findViewById(R.id.dlPrevImg)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlPrevIBord)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlPrevTit)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.dlUQty)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlUQtyT)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlUQtyB)).setVisibility(View.INVISIBLE);

		// Unit Stat Labels
		((ImageView) findViewById(R.id.dlAtkIm)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlDefIm)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlHealthIm)).setVisibility(View.INVISIBLE);

		// Unit Stat Tables
		((ImageView) findViewById(R.id.dlAtkTTop)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.dlAtkTxt)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlAtkTBot)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlDefTTop)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.dlDefTxt)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlDefTBot)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlHealTop)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.dlHealTxt)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlHealBot)).setVisibility(View.INVISIBLE);
	}

	/**
	 * Sets the building upgrade cost from the current level and writes the level label. From level
	 * 1 each tier doubles: level 1 gives 250 platinum, 450 ore and 195 energy; level 2 gives 500,
	 * 900 and 390; level 10 gives 128000, 230400 and 99840. Level 0 keeps the field defaults of
	 * 200, 300 and 150.
	 */
	public void updateBuildingLevel()
	{
		// Reset variable that contains shortage info
		platinumShortage = -1; oreShortage = -1; energyShortage = -1;

		// A level outside 0 to 10 matches no case, leaving the costs and the label unchanged.
		switch (buildingLevel)
		{
		case 0:
			((TextView) findViewById(R.id.bldgDesc)).setText("LV: 0");
			break;
		case 1:
			// 50 × 5 = 250, rounded to an int.
			reqPlatinumLevel1  =(int) Math.round(50.0 * 5.0);
			reqOreLevel1 = (int) Math.round(50.0 * 9.0);
			// 50 × 3.9 rounds to 195.
			reqEnergyLevel1 = (int) Math.round(50.0 * 3.9);

			((TextView) findViewById(R.id.bldgDesc)).setText("LV: 1");
			break;
		case 2:
			// Level 2 doubles level 1: 500, then 900 ore and 390 energy.
			reqPlatinumLevel1 = (int) Math.round(50.0 * 10.0);
			reqOreLevel1 = (int) Math.round(50.0 * 18);
			reqEnergyLevel1 = (int) Math.round(50.0 * 7.8);


			((TextView) findViewById(R.id.bldgDesc)).setText("LV: 2");
			break;
		case 3:
			reqPlatinumLevel1 = (int) Math.round(50.0 * 20);
			reqOreLevel1 = (int) Math.round(50.0 * 36);
			reqEnergyLevel1 = (int) Math.round(50.0 * 15.6);

			((TextView) findViewById(R.id.bldgDesc)).setText("LV: 3");
			break;
		case 4:
			reqPlatinumLevel1 = (int) Math.round(50.0 * 40);
			reqOreLevel1 = (int) Math.round(50.0 * 72);
			reqEnergyLevel1 = (int) Math.round(50.0 * 31.2);

			((TextView) findViewById(R.id.bldgDesc)).setText("LV: 4");
			break;
		case 5:
			// From level 5 a doubling factor is placed in front of the level 4 figures: 50 × 2 ×
			// 40 = 4000.
			reqPlatinumLevel1 = (int) Math.round(50.0 * 2 * 40);
			reqOreLevel1 = (int) Math.round(50.0 * 2 * 72);
			reqEnergyLevel1 = (int) Math.round(50.0 * 2 * 31.2);

			((TextView) findViewById(R.id.bldgDesc)).setText("LV: 5");
			break;
		case 6:
			reqPlatinumLevel1 = (int) Math.round(50.0 * 4 * 40);
			reqOreLevel1 = (int) Math.round(50.0 * 4 * 72);
			reqEnergyLevel1 = (int) Math.round(50.0 * 4 * 31.2);

			((TextView) findViewById(R.id.bldgDesc)).setText("LV: 6");
			break;
		case 7:
			reqPlatinumLevel1 = (int) Math.round(50.0 * 8 * 40);
			reqOreLevel1 = (int) Math.round(50.0 * 8 * 72);
			reqEnergyLevel1 = (int) Math.round(50.0 * 8 * 31.2);

			((TextView) findViewById(R.id.bldgDesc)).setText("LV: 7");
			break;
		case 8:
			reqPlatinumLevel1 = (int) Math.round(50.0 * 16 * 40);
			reqOreLevel1 = (int) Math.round(50.0 * 16 * 72);
			reqEnergyLevel1 = (int) Math.round(50.0 * 16 * 31.2);

			((TextView) findViewById(R.id.bldgDesc)).setText("LV: 8");
			break;
		case 9:
			reqPlatinumLevel1 = (int) Math.round(50.0 * 32 * 40);
			reqOreLevel1 = (int) Math.round(50.0 * 32 * 72);
			reqEnergyLevel1 = (int) Math.round(50.0 * 32 * 31.2);

			((TextView) findViewById(R.id.bldgDesc)).setText("LV: 9");
			break;
		case 10:
			// 50 × 64 × 40 = 128000, which still fits an int.
			reqPlatinumLevel1 = (int) Math.round(50.0 * 64 * 40);
			reqOreLevel1 = (int) Math.round(50.0 * 64 * 72);
			reqEnergyLevel1 = (int) Math.round(50.0 * 64 * 31.2);

			((TextView) findViewById(R.id.bldgDesc)).setText("LV: 10");
			((TextView) findViewById(R.id.INVDesTxt)).setText("You can train new flying units at the Dragon Mountain.  Maximum level reached.");

			// Disable level up button since building is at maximum level
			((ImageButton) findViewById(R.id.upgradeBldg)).setVisibility(View.INVISIBLE);
			break;
		}

		// The upgrade button is hidden again outside the switch, so level 10 keeps it hidden even
		// when the label update is skipped.
		if(buildingLevel == 10)
		{
			((ImageButton) findViewById(R.id.upgradeBldg)).setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Sets the attack research cost for the current attack level and writes the percent label.
	 * Level 1 costs 104 platinum (50 × 1.3 × 1.6), 350 ore and 92 energy. Each further level
	 * doubles the unrounded product before rounding, so level 10 costs 53248, 179200 and 47104.
	 * Level 0 keeps 80, 200 and 80.
	 */
	public void updateAttackUpgrade()
	{
		// Reset variable that contains shortage info
		platinumShortage = -1; oreShortage = -1; energyShortage = -1;

		// An attackLevel outside 0 to 10 leaves the costs and the label unchanged.
		switch (attackLevel)
		{
		case 0:
			((TextView) findViewById(R.id.atkPercentTxt)).setText(ATTACK_PERC_INIT);
			break;
		case 1:
			// 50 × 1.3 × 1.6 = 104 after rounding.
			reqPlatinumAttack = (int) Math.round(50.0 * 1.3 * 1.6);
			reqOreAttack = (int) Math.round(50.0 * 3.5 * 2.0);
			reqEnergyAttack = (int) Math.round(50.0 * 1.84);

			((TextView) findViewById(R.id.atkPercentTxt)).setText(ATTACK_PERC_1);
			break;
		case 2:
			// Level 2 adds one factor of 2: 208, 700 and 184.
			reqPlatinumAttack = (int) Math.round(50.0 * 1.3 * 1.6 * 2.0);
			reqOreAttack = (int) Math.round(50.0 * 3.5 * 2.0 * 2.0);
			reqEnergyAttack = (int) Math.round(50.0 * 1.84 * 2.0);

			((TextView) findViewById(R.id.atkPercentTxt)).setText(ATTACK_PERC_2);
			break;
		case 3:
			reqPlatinumAttack = (int) Math.round(50.0 * 1.3 * 1.6 * 2.0 * 2.0);
			reqOreAttack = (int) Math.round(50.0 * 3.5 * 2.0 * 2.0 * 2.0);
			reqEnergyAttack = (int) Math.round(50.0 * 1.84 * 2.0 * 2.0);

			((TextView) findViewById(R.id.atkPercentTxt)).setText(ATTACK_PERC_3);
			break;
		case 4:
			reqPlatinumAttack = (int) Math.round(50.0 * 1.3 * 1.6 * 2.0 * 2.0 * 2.0);
			reqOreAttack = (int) Math.round(50.0 * 3.5 * 2.0 * 2.0 * 2.0 * 2.0);
			reqEnergyAttack = (int) Math.round(50.0 * 1.84 * 2.0 * 2.0 * 2.0);

			((TextView) findViewById(R.id.atkPercentTxt)).setText(ATTACK_PERC_4);
			break;
		case 5:
			reqPlatinumAttack = (int) Math.round(50.0 * 1.3 * 1.6 * 2.0 * 2.0 * 2.0 * 2.0);
			reqOreAttack = (int) Math.round(50.0 * 3.5 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);
			reqEnergyAttack = (int) Math.round(50.0 * 1.84 * 2.0 * 2.0 * 2.0 * 2.0);

			((TextView) findViewById(R.id.atkPercentTxt)).setText(ATTACK_PERC_5);
			break;
		case 6:
			reqPlatinumAttack = (int) Math.round(50.0 * 1.3 * 1.6 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);
			reqOreAttack = (int) Math.round(50.0 * 3.5 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);
			reqEnergyAttack = (int) Math.round(50.0 * 1.84 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);

			((TextView) findViewById(R.id.atkPercentTxt)).setText(ATTACK_PERC_6);
			break;
		case 7:
			reqPlatinumAttack = (int) Math.round(50.0 * 1.3 * 1.6 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);
			reqOreAttack = (int) Math.round(50.0 * 3.5 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);
			reqEnergyAttack = (int) Math.round(50.0 * 1.84 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);

			((TextView) findViewById(R.id.atkPercentTxt)).setText(ATTACK_PERC_7);
			break;
		case 8:
			reqPlatinumAttack = (int) Math.round(50.0 * 1.3 * 1.6 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);
			reqOreAttack = (int) Math.round(50.0 * 3.5 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);
			reqEnergyAttack = (int) Math.round(50.0 * 1.84 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);

			((TextView) findViewById(R.id.atkPercentTxt)).setText(ATTACK_PERC_8);
			break;
		case 9:
			reqPlatinumAttack = (int) Math.round(50.0 * 1.3 * 1.6 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);
			reqOreAttack = (int) Math.round(50.0 * 3.5 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);
			reqEnergyAttack = (int) Math.round(50.0 * 1.84 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);

			((TextView) findViewById(R.id.atkPercentTxt)).setText(ATTACK_PERC_9);
			break;
		case 10:
			reqPlatinumAttack = (int) Math.round(50.0 * 1.3 * 1.6 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);
			reqOreAttack = (int) Math.round(50.0 * 3.5 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);
			reqEnergyAttack = (int) Math.round(50.0 * 1.84 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);

			((TextView) findViewById(R.id.atkPercentTxt)).setText(ATTACK_PERC_10);
			break;
		}

		// At the top level both attack buttons stay visible but are disabled, and the research
		// button shows the max-level image.
		if(attackLevel == 10)
		{
			((ImageButton) findViewById(R.id.AdUpButton)).setVisibility(View.VISIBLE);
			((ImageButton) findViewById(R.id.AdUpButton)).setBackgroundResource(R.drawable.blmaxlv);

			((ImageButton) findViewById(R.id.blgBCBR1)).setVisibility(View.VISIBLE);
			((ImageButton) findViewById(R.id.AdUpButton)).setEnabled(false);
			((ImageButton) findViewById(R.id.blgBCBR1)).setEnabled(false);
		}
	}

	/**
	 * Sets the health research cost for the current health level and writes its label from the
	 * shared attack strings. Level 1 costs 150 platinum, 300 energy and 437.5 ore, which
	 * Math.round makes 438. Each level doubles the unrounded value, so level 2 costs 300, 600 and
	 * 875, and level 10 costs 76800, 153600 and 224000. Level 0 keeps 120 platinum, 200 ore and
	 * 250 energy.
	 */
	public void updateHealthUpgrade()
	{
		// Reset variable that contains shortage info
		platinumShortage = -1; oreShortage = -1; energyShortage = -1;

		// Values outside 0 to 10 leave the health costs and label unchanged.
		switch (healthLevel)
		{
		case 0:
			((TextView) findViewById(R.id.hpPercentTxt)).setText(DEFENSE_PERC_INIT);
			break;
		case 1:
			reqPlatinumHealth = (int) Math.round(50.0 * 1.5 * 2.0);
			reqEnergyHealth = (int) Math.round(50.0 * 3.0 * 2.0);
			// 50 × 3.5 × 2.5 = 437.5, and Math.round rounds the half up to 438.
			reqOreHealth = (int) Math.round(50.0 * 3.5 * 2.5);

			((TextView) findViewById(R.id.hpPercentTxt)).setText(ATTACK_PERC_1);
			break;
		case 2:
			reqPlatinumHealth = (int) Math.round(50.0 * 1.5 * 2.0 * 2.0);
			reqEnergyHealth = (int) Math.round(50.0 * 3.0 * 2.0 * 2.0);
			// The doubled product 875.0 is exact, so no rounding happens from level 2 on.
			reqOreHealth = (int) Math.round(50.0 * 3.5 * 2.5 * 2.0);

			((TextView) findViewById(R.id.hpPercentTxt)).setText(ATTACK_PERC_2);
			break;
		case 3:
			reqPlatinumHealth = (int) Math.round(50.0 * 1.5 * 2.0 * 2.0 * 2.0);
			reqEnergyHealth = (int) Math.round(50.0 * 3.0 * 2.0 * 2.0 * 2.0);
			reqOreHealth = (int) Math.round(50.0 * 3.5 * 2.5 * 2.0 * 2.0);

			((TextView) findViewById(R.id.hpPercentTxt)).setText(ATTACK_PERC_3);
			break;
		case 4:
			reqPlatinumHealth = (int) Math.round(50.0 * 1.5 * 2.0 * 2.0 * 2.0 * 2.0);
			reqEnergyHealth = (int) Math.round(50.0 * 3.0 * 2.0 * 2.0 * 2.0 * 2.0);
			reqOreHealth = (int) Math.round(50.0 * 3.5 * 2.5 * 2.0 * 2.0 * 2.0);

			((TextView) findViewById(R.id.hpPercentTxt)).setText(ATTACK_PERC_4);
			break;
		case 5:
			reqPlatinumHealth = (int) Math.round(50.0 * 1.5 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);
			reqEnergyHealth = (int) Math.round(50.0 * 3.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);
			reqOreHealth = (int) Math.round(50.0 * 3.5 * 2.5 * 2.0 * 2.0 * 2.0 * 2.0);

			((TextView) findViewById(R.id.hpPercentTxt)).setText(ATTACK_PERC_5);
			break;
		case 6:
			reqPlatinumHealth = (int) Math.round(50.0 * 1.5 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);
			reqEnergyHealth = (int) Math.round(50.0 * 3.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);
			reqOreHealth = (int) Math.round(50.0 * 3.5 * 2.5 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);

			((TextView) findViewById(R.id.hpPercentTxt)).setText(ATTACK_PERC_6);
			break;
		case 7:
			reqPlatinumHealth = (int) Math.round(50.0 * 1.5 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);
			reqEnergyHealth = (int) Math.round(50.0 * 3.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);
			reqOreHealth = (int) Math.round(50.0 * 3.5 * 2.5 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);

			((TextView) findViewById(R.id.hpPercentTxt)).setText(ATTACK_PERC_7);
			break;
		case 8:
			reqPlatinumHealth = (int) Math.round(50.0 * 1.5 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);
			reqEnergyHealth = (int) Math.round(50.0 * 3.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);
			reqOreHealth = (int) Math.round(50.0 * 3.5 * 2.5 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);

			((TextView) findViewById(R.id.hpPercentTxt)).setText(ATTACK_PERC_8);
			break;
		case 9:
			reqPlatinumHealth = (int) Math.round(50.0 * 1.5 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);
			reqEnergyHealth = (int) Math.round(50.0 * 3.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);
			reqOreHealth = (int) Math.round(50.0 * 3.5 * 2.5 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);

			((TextView) findViewById(R.id.hpPercentTxt)).setText(ATTACK_PERC_9);
			break;
		case 10:
			reqPlatinumHealth = (int) Math.round(50.0 * 1.5 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);
			reqEnergyHealth = (int) Math.round(50.0 * 3.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);
			reqOreHealth = (int) Math.round(50.0 * 3.5 * 2.5 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0 * 2.0);

			((TextView) findViewById(R.id.hpPercentTxt)).setText(ATTACK_PERC_10);
			break;
		}

		// Same lock as for attack: both health buttons are disabled and show the max-level state.
		if(healthLevel == 10)
		{
			((ImageButton) findViewById(R.id.healUpButton)).setVisibility(View.VISIBLE);
			((ImageButton) findViewById(R.id.healUpButton)).setBackgroundResource(R.drawable.blmaxlv);

			((ImageButton) findViewById(R.id.blgBCBR2)).setVisibility(View.VISIBLE);
			((ImageButton) findViewById(R.id.healUpButton)).setEnabled(false);
			((ImageButton) findViewById(R.id.blgBCBR2)).setEnabled(false);
		}
	}

	/**
	 * Switches the lower panel to the attack research cost. It hides the previous controls,
	 * re-reads resources and compares them with the attack tier. It shows the begin button when
	 * all three are covered; otherwise it marks each short resource in red and posts TickFunct.
	 * The required/held figures are written last, whichever branch ran.
	 */
	public void showAttackResearch()
	{

		//hide the last set of visible items
		if(displayMode > 0)
		{
			// Only runs once displayMode is above 0; in mode 0 nothing extra is on screen.
			hideBuildingControls();
		}
		// stop any pending refresh
		cancelPendingRefresh();

		// Default colors
		((TextView) findViewById(R.id.dlPlatTTop)).setTextColor(android.graphics.Color.parseColor("#ffffff"));
		((TextView) findViewById(R.id.dlOreTTop)).setTextColor(android.graphics.Color.parseColor("#ffffff"));
		((TextView) findViewById(R.id.dlEnerTTop)).setTextColor(android.graphics.Color.parseColor("#ffffff"));

		((ImageView) findViewById(R.id.dlCostTitle)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.dlCostTitle)).setBackgroundResource(R.drawable.blrescost);
		
		((ImageView) findViewById(R.id.dlPrevImg)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.dlPrevImg)).setBackgroundResource(R.drawable.blatkdefico);
		
		((TextView) findViewById(R.id.dlUQty)).setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.dlUQty)).setText(ATTACK_PERC_1);
		
		((ImageView) findViewById(R.id.dlUQtyT)).setVisibility(View.VISIBLE);			
		((ImageView) findViewById(R.id.dlUQtyB)).setVisibility(View.VISIBLE);	
		((ImageButton) findViewById(R.id.upgradeBldg)).setVisibility(View.INVISIBLE);

		// Player Resources
		platinum = Integer.parseInt(buildingData.getPlatinum());
		// Re-parsed from buildingData so the comparison uses the stored resource counts.
		ore = Integer.parseInt(buildingData.getOre());
		energy = Integer.parseInt(buildingData.getEnergy());

		// All three resources must cover the cost; a single shortfall sends the view into the else
		// branch.
		if(platinum >= reqPlatinumAttack && ore >= reqOreAttack && energy >= reqEnergyAttack)
		{
			((ImageButton) findViewById(R.id.blgBRes)).setVisibility(View.VISIBLE);

			// Default colors
			((TextView) findViewById(R.id.dlPlatTTop)).setTextColor(android.graphics.Color.parseColor("#ffffff"));
			((TextView) findViewById(R.id.dlOreTTop)).setTextColor(android.graphics.Color.parseColor("#ffffff"));
			((TextView) findViewById(R.id.dlEnerTTop)).setTextColor(android.graphics.Color.parseColor("#ffffff"));
		}
		else
		{
			((ImageButton) findViewById(R.id.blgBRes)).setVisibility(View.INVISIBLE);

			// Each shortfall is checked on its own, so two or three labels can turn red at once.
			if(platinum < reqPlatinumAttack)
			{
				// Turn Red
				((TextView) findViewById(R.id.dlPlatTTop)).setTextColor(android.graphics.Color.parseColor("#ff0000"));
				// 0 marks a research shortage; the upgrade view uses 1 instead.
				platinumShortage = 0;
			}

			if(ore < reqOreAttack)
			{
				// Turn Red
				((TextView) findViewById(R.id.dlOreTTop)).setTextColor(android.graphics.Color.parseColor("#ff0000"));
				oreShortage = 0;
			}

			if(energy < reqEnergyAttack)
			{
				// Turn Red
				((TextView) findViewById(R.id.dlEnerTTop)).setTextColor(android.graphics.Color.parseColor("#ff0000"));
				energyShortage = 0;
			}

			// In this branch at least one check above has set its flag to 0, so the refresh is
			// always posted here.
			if(platinumShortage > -1 || oreShortage > -1 || energyShortage > -1)
			{
				// Clears anything already queued so only one TickFunct is pending.
				cancelPendingRefresh();

				// If a refresh is marked running (state 1), the interruption is recorded before
				// the state moves to 2.
				if(refreshState == 1) refreshInterrupted = 1;

				refreshState = 2;
				// The first tick runs 250 ms after the shortage is found.
				handler.postDelayed(TickFunct, 250);
			}

			((TextView) findViewById(R.id.INVDesTxt)).setText("Not enough resources to research Attack and Defense!  Resources needed are flashing in RED below.  You may still be able to Train Units, Research Health, or Upgrade.");
		}

		// Set the required resources.
		((TextView) findViewById(R.id.dlPlatTTop)).setText(reqPlatinumAttack + "/");
		((TextView) findViewById(R.id.dlOreTTop)).setText(reqOreAttack + "/");
		((TextView) findViewById(R.id.dlEnerTTop)).setText(reqEnergyAttack + "/");

		((TextView) findViewById(R.id.dlPlatTBot)).setText("" + platinum);
		((TextView) findViewById(R.id.dlOreTBot)).setText("" + ore);
		((TextView) findViewById(R.id.dlEnerTBot)).setText("" + energy);		
	}

	/**
	 * Same flow as showAttackResearch, but it compares against the health tier and shows the
	 * health preview image.
	 */
	public void showHealthResearch()
	{
		//hide the last set of visible items
		if(displayMode > 0)
		{
			hideBuildingControls();
		}
		// Cancels any queued tick before the colors are reset.
		cancelPendingRefresh();

		// Default colors
		((TextView) findViewById(R.id.dlPlatTTop)).setTextColor(android.graphics.Color.parseColor("#ffffff"));
		((TextView) findViewById(R.id.dlOreTTop)).setTextColor(android.graphics.Color.parseColor("#ffffff"));
		((TextView) findViewById(R.id.dlEnerTTop)).setTextColor(android.graphics.Color.parseColor("#ffffff"));

		((ImageView) findViewById(R.id.dlCostTitle)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.dlCostTitle)).setBackgroundResource(R.drawable.blrescost);
		
		((ImageView) findViewById(R.id.dlPrevImg)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.dlPrevImg)).setBackgroundResource(R.drawable.blhealth);
		
		((TextView) findViewById(R.id.dlUQty)).setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.dlUQty)).setText(ATTACK_PERC_1);
		
		((ImageView) findViewById(R.id.dlUQtyT)).setVisibility(View.VISIBLE);			
		((ImageView) findViewById(R.id.dlUQtyB)).setVisibility(View.VISIBLE);	
		((ImageButton) findViewById(R.id.upgradeBldg)).setVisibility(View.INVISIBLE);

		// Player Resources
		platinum = Integer.parseInt(buildingData.getPlatinum());
		ore = Integer.parseInt(buildingData.getOre());
		energy = Integer.parseInt(buildingData.getEnergy());

		// Needs all three health costs covered before the begin button appears.
		if(platinum >= reqPlatinumHealth && ore >= reqOreHealth && energy >= reqEnergyHealth)
		{
			((ImageButton) findViewById(R.id.blgBRes)).setVisibility(View.VISIBLE);

			// Default colors
			((TextView) findViewById(R.id.dlPlatTTop)).setTextColor(android.graphics.Color.parseColor("#ffffff"));
			((TextView) findViewById(R.id.dlOreTTop)).setTextColor(android.graphics.Color.parseColor("#ffffff"));
			((TextView) findViewById(R.id.dlEnerTTop)).setTextColor(android.graphics.Color.parseColor("#ffffff"));
		}
		else
		{
			((ImageButton) findViewById(R.id.blgBRes)).setVisibility(View.INVISIBLE);

			if(platinum < reqPlatinumHealth)
			{
				// Turn Red
				((TextView) findViewById(R.id.dlPlatTTop)).setTextColor(android.graphics.Color.parseColor("#ff0000"));
				platinumShortage = 0;
			}

			if(ore < reqOreHealth)
			{
				// Turn Red
				((TextView) findViewById(R.id.dlOreTTop)).setTextColor(android.graphics.Color.parseColor("#ff0000"));
				oreShortage = 0;
			}

			if(energy < reqEnergyHealth)
			{
				// Turn Red
				((TextView) findViewById(R.id.dlEnerTTop)).setTextColor(android.graphics.Color.parseColor("#ff0000"));
				energyShortage = 0;
			}

			// At least one flag was set above in this branch, so a tick is always posted.
			if(platinumShortage > -1 || oreShortage > -1 || energyShortage > -1)
			{
				cancelPendingRefresh();

				if(refreshState == 1) refreshInterrupted = 1;

				refreshState = 2;
				// Same 250 ms delay as the attack view.
				handler.postDelayed(TickFunct, 250);
			}

			((TextView) findViewById(R.id.INVDesTxt)).setText("Not enough resources to research Unit Health!  Resources needed are flashing in RED below.  You may still be able to Train Units, Research Attack and Defense, or Upgrade.");
		}

		((TextView) findViewById(R.id.dlPlatTTop)).setText(reqPlatinumHealth + "/");
		((TextView) findViewById(R.id.dlOreTTop)).setText(reqOreHealth + "/");
		((TextView) findViewById(R.id.dlEnerTTop)).setText(reqEnergyHealth + "/");

		((TextView) findViewById(R.id.dlPlatTBot)).setText("" + platinum);
		((TextView) findViewById(R.id.dlOreTBot)).setText("" + ore);
		((TextView) findViewById(R.id.dlEnerTBot)).setText("" + energy);	
	}

	/**
	 * Shows the building upgrade cost. The begin button stays hidden here, and the upgrade button
	 * appears only when all three level costs are covered and the level is below 10. Shortfalls
	 * turn red, get flag 1 and post TickFunct.
	 */
	public void showUpgradeView()
	{
		//hide the last set of visible items
		if(displayMode > 0)
		{
			hideBuildingControls();
		}
		// Stops a tick left over from a research view before the colors change.
		cancelPendingRefresh();

		// Default colors
		((TextView) findViewById(R.id.dlPlatTTop)).setTextColor(android.graphics.Color.parseColor("#ffffff"));
		((TextView) findViewById(R.id.dlOreTTop)).setTextColor(android.graphics.Color.parseColor("#ffffff"));
		((TextView) findViewById(R.id.dlEnerTTop)).setTextColor(android.graphics.Color.parseColor("#ffffff"));


		// Reset Background of Research Options
		((ImageButton) findViewById(R.id.blgBCBR1)).setBackgroundResource(R.drawable.blselectno);
		((ImageButton) findViewById(R.id.blgBCBR2)).setBackgroundResource(R.drawable.blselectno);

		// Default Off Button Commit Upgrade
		((ImageButton) findViewById(R.id.blgBRes)).setVisibility(View.INVISIBLE);

		// Unit Status Box - Show Building Info (Level up etc)
		((TextView) findViewById(R.id.dlUQty)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlUQtyT)).setVisibility(View.INVISIBLE);			
		((ImageView) findViewById(R.id.dlUQtyB)).setVisibility(View.INVISIBLE);	
		((ImageView) findViewById(R.id.dlPrevImg)).setVisibility(View.INVISIBLE);	

		// Update Costs Bar
		((ImageView) findViewById(R.id.dlCostTitle)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.dlCostTitle)).setBackgroundResource(R.drawable.blupcost);

		// Player Resources
		platinum = Integer.parseInt(buildingData.getPlatinum());
		ore = Integer.parseInt(buildingData.getOre());
		// Resources are re-read before the comparison, as in the research views.
		energy = Integer.parseInt(buildingData.getEnergy());

		// Show the player if there's building upgrade information available
		if(platinum >= reqPlatinumLevel1 && ore >= reqOreLevel1 && energy >= reqEnergyLevel1)
		{
			// Refresh description text
			((TextView) findViewById(R.id.INVDesTxt)).setText("You can train new flying units at the Dragon Mountain.  The higher level the Dragon Mountain the higher level your flying units(1 Level = 1 Level of Unit).");

			// Turn Everything Default Color
			((TextView) findViewById(R.id.dlPlatTTop)).setTextColor(android.graphics.Color.parseColor("#ffffff"));
			((TextView) findViewById(R.id.dlOreTTop)).setTextColor(android.graphics.Color.parseColor("#ffffff"));
			((TextView) findViewById(R.id.dlEnerTTop)).setTextColor(android.graphics.Color.parseColor("#ffffff"));

			// Even when the upgrade is affordable, the button stays hidden at level 10.
			if(buildingLevel < 10)
			{
				((ImageButton) findViewById(R.id.upgradeBldg)).setVisibility(View.VISIBLE);
			}
			else
			{
				((ImageButton) findViewById(R.id.upgradeBldg)).setVisibility(View.INVISIBLE);
			}
		}
		else
		{
			((ImageButton) findViewById(R.id.upgradeBldg)).setVisibility(View.INVISIBLE);    		

			if(platinum < reqPlatinumLevel1)
			{
				// Platinum Text RED
				((TextView) findViewById(R.id.dlPlatTTop)).setTextColor(android.graphics.Color.parseColor("#ff0000"));
				// 1 marks an upgrade shortage, so a tick can tell it apart from a research one
				// (0).
				platinumShortage = 1;
			}
			if(ore < reqOreLevel1)
			{
				// Ore Text RED
				((TextView) findViewById(R.id.dlOreTTop)).setTextColor(android.graphics.Color.parseColor("#ff0000"));
				oreShortage = 1;
			}
			if(energy < reqEnergyLevel1)
			{
				// Energy Text RED
				((TextView) findViewById(R.id.dlEnerTTop)).setTextColor(android.graphics.Color.parseColor("#ff0000"));
				energyShortage = 1;
			}


			// The combined test failed, so at least one flag here is 1 and the tick is always
			// posted.
			if(platinumShortage > -1 || oreShortage > -1 || energyShortage > -1)
			{
				cancelPendingRefresh();

				if(refreshState == 1) refreshInterrupted = 1;

				refreshState = 2;
				handler.postDelayed(TickFunct, 250);
			}

			// NOTIFY THE PLAYER OF THE SITUATION
			((TextView) findViewById(R.id.INVDesTxt)).setText("Not enough resources to Upgrade!  Resources needed are flashing in RED below.  You may still be able to Train Units or Research.");
		}

		// Show Resource Requirements for Level Up
		((TextView) findViewById(R.id.dlPlatTTop)).setText(reqPlatinumLevel1 + "/");
		((TextView) findViewById(R.id.dlOreTTop)).setText(reqOreLevel1 + "/");
		((TextView) findViewById(R.id.dlEnerTTop)).setText(reqEnergyLevel1 + "/");

		//Show Current Resources
		((TextView) findViewById(R.id.dlPlatTBot)).setText("" + platinum);
		((TextView) findViewById(R.id.dlOreTBot)).setText("" + ore);
		((TextView) findViewById(R.id.dlEnerTBot)).setText("" + energy);		
	}

	/**
	 * Sets the training order to quantity and prices it in the attack (unitType 1) or health
	 * (unitType 2) costs; an order the stock cannot pay is stepped back with the refusal shown.
	 */
	void changeOrder(int quantity, String refusal) {
		// Kept so an order the cached resources cannot pay can be rolled back.
		int previous = unitQuantity;
		// The new size is applied and priced first; the affordability check reads the priced
		// totals.
		unitQuantity = quantity;
		priceOrder();
		// Compares against the cached platinum, ore and energy, not a fresh read. For example, at
		// 100 platinum per unit with 950 held, going from 5 to 10 units needs 1000, so the order
		// falls back to 5.
		if (!orderAffordable()) {
			unitQuantity = previous;
			priceOrder();
			((TextView) findViewById(R.id.INVDesTxt)).setText(refusal);
			// If even the previous size is unaffordable, or unitType is neither 1 nor 2, the
			// method stops and leaves the stats and display as they were.
			if (!orderAffordable()) {
				return;
			}
			// requestedUnits is assigned only on this fallback path, with the restored size.
			requestedUnits = unitQuantity;
		}
		// unitType chooses which stat set is recomputed; refreshUnitStats then shows whichever set
		// displayMode selects.
		if (unitType == 1) {
			computeAttackStats();
		} else if (unitType == 2) {
			computeHealthStats();
		}
		refreshUnitStats();
	}

	/**
	 * Multiplies the per-unit costs by unitQuantity into the attack totals (type 1) or the health
	 * totals (type 2); any other type leaves both unchanged.
	 */
	private void priceOrder() {
		if (unitType == 1) {
			attackPlatinumCost = platinumPerUnit * unitQuantity;
			attackOreCost = orePerUnit * unitQuantity;
			attackEnergyCost = energyPerUnit * unitQuantity;
		} else if (unitType == 2) {
			healthPlatinumCost = platinumPerUnit * unitQuantity;
			healthOreCost = orePerUnit * unitQuantity;
			healthEnergyCost = energyPerUnit * unitQuantity;
		}
	}

	/**
	 * Returns true only when every total of the current type fits the cached resources; any type
	 * other than 1 or 2 returns false.
	 */
	private boolean orderAffordable() {
		if (unitType == 1) {
			return platinum >= attackPlatinumCost && ore >= attackOreCost && energy >= attackEnergyCost;
		}
		return unitType == 2 && platinum >= healthPlatinumCost && ore >= healthOreCost && energy >= healthEnergyCost;
	}

	/**
	 * Always writes the quantity. Mode 1 adds the first stat set with the attack-side costs, mode
	 * 2 the alternate set with the health-side costs, and mode 0 shows only the quantity.
	 * displayMode and unitType must agree or the shown set will not be the one just computed.
	 */
	public void refreshUnitStats(){

		((TextView) findViewById(R.id.dlUQty)).setText("" + unitQuantity); // all ways show quantity (useful for raw unit display)

		if(displayMode == 1){

			((TextView) findViewById(R.id.dlAtkTxt)).setText("" + attackStat);
			((TextView) findViewById(R.id.dlDefTxt)).setText("" + defenseStat);
			((TextView) findViewById(R.id.dlHealTxt)).setText("" + healthStat);

			((TextView) findViewById(R.id.dlPlatTTop)).setText(attackPlatinumCost + "/");
			((TextView) findViewById(R.id.dlOreTTop)).setText(attackOreCost + "/");
			((TextView) findViewById(R.id.dlEnerTTop)).setText(attackEnergyCost + "/");

			((TextView) findViewById(R.id.dlPlatTBot)).setText("" + platinum);
			((TextView) findViewById(R.id.dlOreTBot)).setText("" + ore);
			((TextView) findViewById(R.id.dlEnerTBot)).setText("" + energy);

		}else if(displayMode == 2){

			((TextView) findViewById(R.id.dlAtkTxt)).setText("" + attackStatAlt);
			((TextView) findViewById(R.id.dlDefTxt)).setText("" + defenseStatAlt);
			((TextView) findViewById(R.id.dlHealTxt)).setText("" + healthStatAlt);

			((TextView) findViewById(R.id.dlPlatTTop)).setText(healthPlatinumCost + "/");
			((TextView) findViewById(R.id.dlOreTTop)).setText(healthOreCost + "/");
			((TextView) findViewById(R.id.dlEnerTTop)).setText(healthEnergyCost + "/");

			((TextView) findViewById(R.id.dlPlatTBot)).setText("" + platinum);
			((TextView) findViewById(R.id.dlOreTBot)).setText("" + ore);
			((TextView) findViewById(R.id.dlEnerTBot)).setText("" + energy);
		}
	}


	/**
	 * Shows the quantity buttons, train button, unit preview and stat tables, and hides the reward
	 * panel and cost title. It resets the shortage flags, so a later tick finds no shortage from
	 * the previous view. It does not change displayMode.
	 */
	public void showResearchControls(){
		// hide the reward and experience boxes
		setExpBoxVisibility(2);
		setRewardVisibility(2);
		// Default colors
		((TextView) findViewById(R.id.dlPlatTTop)).setTextColor(android.graphics.Color.parseColor("#ffffff"));
		((TextView) findViewById(R.id.dlOreTTop)).setTextColor(android.graphics.Color.parseColor("#ffffff"));
		((TextView) findViewById(R.id.dlEnerTTop)).setTextColor(android.graphics.Color.parseColor("#ffffff"));
		((ImageView) findViewById(R.id.dlCostTitle)).setVisibility(View.INVISIBLE);

		((ImageButton) findViewById(R.id.dlPlus1)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.dlPlus10)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.dlPlus100)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.dlX10)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.dlX100)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.dlMaxU)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.blgTrainB)).setVisibility(View.VISIBLE);

		((ImageView) findViewById(R.id.dlPrevImg)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.dlPrevIBord)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.dlPrevTit)).setVisibility(View.VISIBLE);

		((TextView) findViewById(R.id.dlUQty)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.dlUQtyT)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.dlUQtyB)).setVisibility(View.VISIBLE);

		((ImageView) findViewById(R.id.dlAtkIm)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.dlDefIm)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.dlHealthIm)).setVisibility(View.VISIBLE);

		((ImageView) findViewById(R.id.dlAtkTTop)).setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.dlAtkTxt)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.dlAtkTBot)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.dlDefTTop)).setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.dlDefTxt)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.dlDefTBot)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.dlHealTop)).setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.dlHealTxt)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.dlHealBot)).setVisibility(View.VISIBLE);

		// Reset shortage flags
		energyShortage = -1; platinumShortage = -1; oreShortage = -1;
	}

	/**
	 * Multiplies each per-unit stat by the order size: 12 attack per unit × 10 units gives 120.
	 */
	public void computeAttackStats()
	{
		attackStat = attackPerUnit * unitQuantity;
		defenseStat = defensePerUnit * unitQuantity;
		healthStat = healthPerUnit * unitQuantity;
	}

	/**
	 * Same product as computeAttackStats, stored in the alternate set that mode 2 displays.
	 */
	public void computeHealthStats()
	{

		attackStatAlt = attackPerUnit * unitQuantity;
		defenseStatAlt = defensePerUnit * unitQuantity;
		healthStatAlt = healthPerUnit * unitQuantity;

	}


	/**
	 * Stops the flashing. removeCallbacksAndMessages(null) drops every callback and message on
	 * this handler, TickFunct included.
	 */
	public void cancelPendingRefresh(){
		// Removes the TickFunct instance itself; this works because the same final Runnable is
		// always posted.
		handler.removeCallbacks(TickFunct);
		handler.removeCallbacksAndMessages(null);
	}
	/**
	 * Read in onCreate; only its experience bonus percentage is used, by applyRewardResult.
	 */
	Combatant rewardData;
	/**
	 * Fills the reward panel for type 1 (level-up: both units +1 LV), 2 (attack research) or 3
	 * (health research). It adds the boosted experience to the player and then saves the player.
	 * The label shows rewardAmount before the boost, because it is written first. rewardAmount
	 * keeps the boosted value, so calling the method twice compounds the boost.
	 */
	public void applyRewardResult(int rewardType){
		
		// Any other rewardType skips the switch, but the player record is still saved unchanged.
		switch(rewardType)
		{
		case 1:
			((ImageView) findViewById(R.id.blDLTitle)).setBackgroundResource(R.drawable.dlupcomp);
			((ImageView) findViewById(R.id.blDLRewAU)).setBackgroundResource(R.drawable.blidragride);
			((ImageView) findViewById(R.id.blDLRewAO)).setBackgroundResource(R.drawable.blunitlvup);
			((ImageView) findViewById(R.id.blDLRewBU)).setBackgroundResource(R.drawable.blipoddra);
			((ImageView) findViewById(R.id.blDLRewBO)).setBackgroundResource(R.drawable.blunitlvup);

			// contains is case-sensitive, so "Female" does not match the first test. A value
			// matching neither leaves the previous image in place.
			if(playerData.getGender().contains("Male")) {((ImageView) findViewById(R.id.blDLRewM)).setBackgroundResource(R.drawable.maleexpup);}
			else if (playerData.getGender().contains("Female")){((ImageView) findViewById(R.id.blDLRewM)).setBackgroundResource(R.drawable.femexpup);}

			((TextView) findViewById(R.id.blDLRewATxt)).setText("+1 LV");
			((TextView) findViewById(R.id.blDLRewMTxt)).setText("" + rewardAmount);
			((TextView) findViewById(R.id.blDLRewBTxt)).setText("+1 LV");
			
			// multiplying the xp earned by the xp boost
			rewardAmount = (int)(rewardAmount * (rewardData.getExpBonus()/100.0 + 1.0));
			
			// update player's xp
			playerData.setExperience(playerData.getExperience() + rewardAmount);
			// Type 1 adds experience only, no stat points.
			break;
		// Type 2 shows the attack and defense icon with +15% and the rewardBonus stat points.
		case 2:
			((ImageView) findViewById(R.id.blDLTitle)).setBackgroundResource(R.drawable.dlrescomp);
			((ImageView) findViewById(R.id.blDLRewAO)).setBackgroundResource(R.drawable.blatkdefico);
			((ImageView) findViewById(R.id.blDLRewBO)).setBackgroundResource(R.drawable.stintup);

			if(playerData.getGender().contains("Male")) {((ImageView) findViewById(R.id.blDLRewM)).setBackgroundResource(R.drawable.maleexpup);}
			else if (playerData.getGender().contains("Female")){((ImageView) findViewById(R.id.blDLRewM)).setBackgroundResource(R.drawable.femexpup);}

			((TextView) findViewById(R.id.blDLRewATxt)).setText("+15%");
			((TextView) findViewById(R.id.blDLRewMTxt)).setText("" + rewardAmount);
			((TextView) findViewById(R.id.blDLRewBTxt)).setText("+" + rewardBonus);
			
			// multiplying the xp earned by the xp boost
			rewardAmount = (int)(rewardAmount * (rewardData.getExpBonus()/100.0 + 1.0));
			
			// update player's xp
			playerData.setExperience(playerData.getExperience() + rewardAmount);
			// Types 2 and 3 also add rewardBonus to the stat points, unboosted. Type 1 adds only the
			// boosted amount.
			playerData.setStatPoints(playerData.getStatPoints() + rewardBonus);			
			break;
		// Like type 2 but with the health icon; it also adds the unboosted rewardBonus to the stat
		// points.
		case 3:
			((ImageView) findViewById(R.id.blDLTitle)).setBackgroundResource(R.drawable.dlrescomp);
			((ImageView) findViewById(R.id.blDLRewAO)).setBackgroundResource(R.drawable.blhealth);
			((ImageView) findViewById(R.id.blDLRewBO)).setBackgroundResource(R.drawable.stintup);

			if(playerData.getGender().contains("Male")) {((ImageView) findViewById(R.id.blDLRewM)).setBackgroundResource(R.drawable.maleexpup);}
			else if (playerData.getGender().contains("Female")){((ImageView) findViewById(R.id.blDLRewM)).setBackgroundResource(R.drawable.femexpup);}

			((TextView) findViewById(R.id.blDLRewATxt)).setText("+15%");
			((TextView) findViewById(R.id.blDLRewMTxt)).setText("" + rewardAmount);
			((TextView) findViewById(R.id.blDLRewBTxt)).setText("+" + rewardBonus);			
			// multiplying the xp earned by the xp boost
			rewardAmount = (int)(rewardAmount * (rewardData.getExpBonus()/100.0 + 1.0));
			
			// update player's xp
			playerData.setExperience(playerData.getExperience() + rewardAmount);
			// With rewardAmount 200 and a 25 bonus percentage, experience rose by 200 × 1.25 = 250
			// just above, while the stat points rise by rewardBonus unchanged.
			playerData.setStatPoints(playerData.getStatPoints() + rewardBonus);		
			break;
		}

		// Every call saves the player record, whichever branch ran.
		database.updatePlayer(playerData);
		closeDatabase();
	}
	
	/**
	 * One final instance, built once with this activity, so the Runnable posted by the show
	 * methods is the one cancelPendingRefresh removes.
	 */
	final Runnable TickFunct = new DragonMountainTickRunnable(this);
	// Scale the research stats by the building level and store them
	public void computeResearchCosts()
	{
		// Starts at 0 and gains the level multiplier below.
		double boost = 0.0;
		
		// Adds 10% per building level on top of 1.0: level 3 gives 1.3.
		boost += ((Integer.parseInt(buildingLevelData.getDragonMountainLevel()) * 10.0) / 100.0) + 1.0;
		
		// The research levels add 15% each, attack and defense from the first and health from the
		// second. Level 4 gives 0.6.
		double attackBoost = Integer.parseInt(attackHealthData.getFlightUnitAdLevel()) * 15.0/100.0;
		double defenseBoost = Integer.parseInt(attackHealthData.getFlightUnitHlLevel()) * 15.0/100.0;
		
		// Record 7 scales base stats of 100, 80 and 250. At level 3 that is 130, 104 and 325; the
		// int cast truncates any fraction toward zero.
		attackResearchData.setBaseAttack((int)(100.0 * boost));
		attackResearchData.setBaseDefense((int)(80.0 * boost));
		attackResearchData.setBaseHealth((int)(250.0 * boost));
		// The attack research fraction drives both the attack and the defense bonus: at 0.6, 130
		// gives 78 and 104 gives 62 (62.4 truncated).
		attackResearchData.setAttackBonus((int)(attackResearchData.getBaseAttack() * attackBoost));
		attackResearchData.setDefenseBonus((int)(attackResearchData.getBaseDefense() * attackBoost));
		// The health research fraction drives the health bonus: at level 2 (0.3), 325 × 0.3 = 97.5
		// truncates to 97.
		attackResearchData.setHealthBonus((int)(attackResearchData.getBaseHealth() * defenseBoost));

		// Each total adds two values from the same record.
		int totalPlat = attackResearchData.getBaseAttack() + attackResearchData.getAttackBonus();
		// totalOre holds the defense total here: 104 + 62 = 166 in the example, with attack 208
		// and health 422.
		int totalOre = attackResearchData.getBaseDefense() + attackResearchData.getDefenseBonus();
		int totalEnergy = attackResearchData.getBaseHealth() + attackResearchData.getHealthBonus();
		// Setter order does not matter; each total is already computed.
		attackResearchData.setHealth(totalEnergy);
		attackResearchData.setAttack(totalPlat);
		attackResearchData.setDefense(totalOre);

		// Saved under index 7, the index it was loaded with in onCreate.
		database.updateUnitRecord(attackResearchData, 7);

		// Record 4 uses base stats of 25, 15 and 80; at boost 1.3, 15 × 1.3 = 19.5 truncates to
		// 19.
		attackUpgradeData.setBaseAttack((int)(25.0 * boost));
		attackUpgradeData.setBaseDefense((int)(15.0 * boost));
		attackUpgradeData.setBaseHealth((int)(80.0 * boost));
		attackUpgradeData.setAttackBonus((int)(attackUpgradeData.getBaseAttack() * attackBoost));
		attackUpgradeData.setDefenseBonus((int)(attackUpgradeData.getBaseDefense() * attackBoost));
		attackUpgradeData.setHealthBonus((int)(attackUpgradeData.getBaseHealth() * defenseBoost));

		totalPlat = attackUpgradeData.getBaseAttack() + attackUpgradeData.getAttackBonus();
		totalOre = attackUpgradeData.getBaseDefense() + attackUpgradeData.getDefenseBonus();
		totalEnergy = attackUpgradeData.getBaseHealth() + attackUpgradeData.getHealthBonus();
		attackUpgradeData.setHealth(totalEnergy);
		attackUpgradeData.setAttack(totalPlat);
		attackUpgradeData.setDefense(totalOre);

		// Saved under index 4, matching the onCreate load.
		database.updateUnitRecord(attackUpgradeData, 4);
		closeDatabase();
		
		
		// Record 5 uses 20, 20 and 150, with the same two research fractions.
		healthUpgradeData.setBaseAttack((int)(20.0 * boost));
		healthUpgradeData.setBaseDefense((int)(20.0 * boost));
		healthUpgradeData.setBaseHealth((int)(150.0 * boost));
		healthUpgradeData.setAttackBonus((int)(healthUpgradeData.getBaseAttack() * attackBoost));
		healthUpgradeData.setDefenseBonus((int)(healthUpgradeData.getBaseDefense() * attackBoost));
		healthUpgradeData.setHealthBonus((int)(healthUpgradeData.getBaseHealth() * defenseBoost));

		totalPlat = healthUpgradeData.getBaseAttack() + healthUpgradeData.getAttackBonus();
		totalOre = healthUpgradeData.getBaseDefense() + healthUpgradeData.getDefenseBonus();
		totalEnergy = healthUpgradeData.getBaseHealth() + healthUpgradeData.getHealthBonus();
		healthUpgradeData.setHealth(totalEnergy);
		healthUpgradeData.setAttack(totalPlat);
		healthUpgradeData.setDefense(totalOre);

		// Saved under index 5, matching the onCreate load.
		database.updateUnitRecord(healthUpgradeData, 5);
		closeDatabase();
		
		
	}
	////////////////////////////////
	//  Clean Up Methods			//
	////////////////////////////////
	public void closeDatabase() {
		// Every close goes through this check, so calling it repeatedly is guarded by isOpen().
		if (database.isOpen()) {
			// Runs only when isOpen reports an open database.
			database.close();
		}
	}

	/**
	 * super.onDestroy runs first. Then the database is closed, queued ticks are dropped so
	 * TickFunct cannot touch dismantled views, the sound is released and the view tree is taken
	 * apart. System.gc only requests a collection.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Release any resources (especially cursors) and background threads here.
		closeDatabase();
		// Without this, a posted TickFunct could still fire after the activity is gone.
		cancelPendingRefresh();
		successSound.release();
		// Starts from the layout root and walks the whole tree.
		recycleViews(findViewById(R.id.buildingsView));
		System.gc();
	}

	/**
	 * Walks the tree depth-first. It detaches each background drawable's callback so the drawable
	 * stops pointing at its view, and empties each group only after its children are done.
	 */
	private void recycleViews(View v) {
		if (v.getBackground() != null) {
			// With its callback cleared, a drawable no longer refers back to this view.
			v.getBackground().setCallback(null);
		}
		if (v instanceof ViewGroup) {

			// getChildCount is read on every pass; no child is removed inside the loop, so all
			// children are visited.
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				recycleViews(((ViewGroup) v).getChildAt(i));
			}
			((ViewGroup) v).removeAllViews();
		}
	}

	/**
	 * Back goes to BasePage with the same building position instead of the normal back-stack
	 * return.
	 */
	@Override
	public void onBackPressed() {
		Intent jumpMain = new Intent(DragonMountain.this, BasePage.class);

		jumpMain.putExtra("Position", buildingId);
		startActivity(jumpMain);
		// Finishing removes this screen, so back from BasePage does not return here.
		finish();
	}
}
