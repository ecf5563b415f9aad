package com.lanledex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Screen for one Ore Mine. It shows the level, the ore rate and the upgrade cost, lets the player
 * pick Ore Production or Energy Efficiency research, and shows the reward panel after a completed
 * action. The click listeners and the tick runnable are all given this instance, and the state
 * they share lives in the fields below.
 */
public class OreMine extends Activity {

	// Declare Variables

	Combatant building;
	/**
	 * levelRecord and attackRecord supply buildingLevel, productionLevel and efficiencyLevel as
	 * strings.
	 */
	Combatant levelRecord;
	Combatant attackRecord;
	Combatant playerData;
	Combatant unitRecord;
	/**
	 * -1 means no unit button is selected.
	 */
	int selectedUnit;
	/**
	 * Set by the listeners: the research selected (0 none, 1 Ore Production, 2 Energy Efficiency),
	 * the arrow blink step, and what was bought (1 level, 2 production, 3 efficiency).
	 */
	int selectedResearch, selectedIndex, upgradeType;
	int counter;
	int platinum;
	int ore;
	int energy;
	/**
	 * Kept as a long so onBackPressed can hand the same Position extra back to BasePage.
	 */
	long position;
	/**
	 * Starts at 0. A cost screen moves it to 2 when a shortage starts blinking, and if it was 1 at
	 * that moment, retryFlag is set to 1.
	 */
	int researchPhase;
	int healthRetry;
	int maxDown;
	int retryFlag;
	int memberReward;
	int bonusReward;
	int statusTick;
	/**
	 * Shortfall markers. -1 means no shortage. showUpgradeCost writes 1 and the two research
	 * screens write 0, so a value above -1 also tells which kind of screen flagged it. Only the
	 * apply*Level methods reset them to -1.
	 */
	int platShortfall;
	int oreShortfall;
	int energyShortfall;
	/**
	 * Copied from the level costs in onCreate, after applyBuildingLevel has set them.
	 */
	int displayPlatCost;
	int displayOreCost;
	int displayEnergyCost;
	/**
	 * Level-upgrade cost. The onCreate defaults 20/50/10 hold only at level 0; applyBuildingLevel
	 * overwrites them for levels 1 to 10.
	 */
	int levelPlatCost;
	int levelOreCost;
	int levelEnergyCost;
	/**
	 * Ore Production research cost. The onCreate defaults 20/5/15 hold only at productionLevel 0.
	 */
	int productionPlatCost;
	int productionOreCost;
	int productionEnergyCost;
	int buildingLevel;
	int productionLevel;
	int efficiencyLevel;
	int orePerHour;
	int lv;
	int overMaxDown;
	int underMaxDown;
	int isMan;
	int ovMD1;
	int ovMD2;
	int ovMD3;
	int ovMD4;
	int ovMD5;
	/**
	 * Energy Efficiency research cost. applyEfficiencyLevel overwrites the onCreate defaults for
	 * levels 1 to 10.
	 */
	int efficiencyPlatCost;
	int efficiencyOreCost;
	int efficiencyEnergyCost;
	MediaPlayer completeSound;

	// Create the Handler object (on the main thread by default)
	Handler handler = new Handler();

	// Set up a Context reference
	final Context context = this;

	/**
	 * Built during field initialisation with this as the Context. onCreate reads every record it
	 * needs and then closes it.
	 */
	final GameDatabase database = new GameDatabase(this);

	// Blinking Code
	final Runnable blinkTask = new OreMineTickRunnable(this);

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buildings);

		// Create the completion sound player
		completeSound = MediaPlayer.create(this, R.raw.success);

		// Initialize variables
		energy = 0;
		// These counters start from zero on every launch and are not restored from
		// savedInstanceState.
		researchPhase = 0;
		healthRetry = 0;
		retryFlag = 0;
		memberReward = 0;
		bonusReward = 0;
		statusTick = 0;
		// Level 0 upgrade cost. applyBuildingLevel replaces it for levels 1 to 10.
		levelPlatCost = 20;
		levelOreCost = 50;
		levelEnergyCost = 10;
		// Level 0 Ore Production research cost. applyProductionLevel replaces it for levels 1 to 10.
		productionPlatCost = 20;
		productionOreCost = 5;
		productionEnergyCost = 15;
		buildingLevel = 0;
		productionLevel = 0;
		efficiencyLevel = 0;
		orePerHour = 0;
		overMaxDown = 75;
		underMaxDown = 50;
		ovMD1 = 20;
		ovMD2 = 100;
		ovMD3 = 80;
		ovMD4 = 30;
		// Level 0 Energy Efficiency research cost, as platinum 30, energy 20, ore 15.
		efficiencyPlatCost = 30;
		efficiencyEnergyCost = 20;
		efficiencyOreCost = 15;

		// Get building position from the intent
		Intent launchpadIntent = getIntent();
		// Defaults to 2 when the intent carries no Position extra.
		Long tempValue = launchpadIntent.getLongExtra("Position", 2);
		position = tempValue;
		// Cut to int for the database lookups. A position beyond the int range would wrap here.
		int posInt = tempValue.intValue();

		// Get Building Data from the Database
		building = database.getBuilding(posInt);
		levelRecord = database.getBuildingLevel(posInt);
		// Levels are stored as strings. A non-numeric value throws NumberFormatException and
		// onCreate fails.
		buildingLevel = Integer.parseInt(levelRecord.getOreMineLevel());
		attackRecord = database.getAttackRecord(posInt);
		productionLevel = Integer.parseInt(attackRecord.getOreProdLevel());
		efficiencyLevel = Integer.parseInt(attackRecord.getEnergyConsumeLevel());
		playerData = database.getPlayer(posInt);

		// Get the unit record
		unitRecord = database.getUnitRecord(posInt, 4);

		// Close the Database
		closeDatabase();

		// Set up the ImageButton for the upgrade button
		ImageButton upgradeBldg = (ImageButton) findViewById(R.id.upgradeBldg);

		// Set up the ImageButton for the heal upgrade button
		ImageButton idlMaxLevel = (ImageButton) findViewById(R.id.healUpButton);

		// Set up the ImageButton for the Ore Production research button
		ImageButton productionResearchButton = (ImageButton) findViewById(R.id.AdUpButton);

		// Set up the ImageButton for the Base button
		ImageButton baseButton = (ImageButton) findViewById(R.id.HBButton);

		// Set up the ImageButton for the Building Research button
		ImageButton buildingRes = (ImageButton) findViewById(R.id.blgBRes);

		// Set up the ImageButton for the Ore Production research border
		ImageButton productionBorder = (ImageButton) findViewById(R.id.blgBCBR1);

		// Set up the ImageButton for the Energy Efficiency research border
		ImageButton efficiencyBorder = (ImageButton) findViewById(R.id.blgBCBR2);

		// Set up the ImageButton for the Continue button
		ImageButton maxDownButton = (ImageButton) findViewById(R.id.blDLConB);

		// Set the initial button states
		productionResearchButton.setBackgroundResource(R.drawable.bloreprod);
		// The heal-up button and the Energy Efficiency border start hidden. The Ore Production
		// border keeps the visibility the layout gives it.
		idlMaxLevel.setVisibility(View.INVISIBLE);
		efficiencyBorder.setVisibility(View.INVISIBLE);

		// Hide the tutorial arrows
		hideTutorialArrows();

		// Deselect the unit buttons
		selectedUnit = -1;

		// Set up the description text fields
		TextView ivdDesc = (TextView) findViewById(R.id.INVDesTxt);
		// Intro text. applyBuildingLevel replaces it for levels 1 to 10, so it only stays at level
		// 0.
		ivdDesc.setText("The Ore Mine produces Ore.  The higher it's level the more Ore it produces.");

		// Store the platinum, ore, and energy levels
		platinum = Integer.parseInt(building.getPlatinum());
		// Stock counts come from the building record as strings. The display methods re-parse them
		// from the same record on every call.
		ore = Integer.parseInt(building.getOre());
		energy = Integer.parseInt(building.getEnergy());

		// Reset all upgrade panels
		resetPanels();

		// Hide the information panels
		hideAllPanels();

		// Apply the building level
		applyBuildingLevel();

		// Apply production level
		applyProductionLevel();

		// Apply efficiency level
		applyEfficiencyLevel();

		// Make the display update the upgrade cost
		showUpgradeCost();

		// Add an onClick listener to the Continue button
		maxDownButton.setOnClickListener(new OreMineMaxLevelClick(
				this));

		// Add an onClick listener to the Upgrade button
		upgradeBldg.setOnClickListener(new OreMineCollectClick(this,
				upgradeBldg));

		// Add an onClick listener to the Ore Production Research border
		productionBorder.setOnClickListener(new OreMineProductionResearchClick(
				this, productionBorder, efficiencyBorder));

		// Add an onClick listener to the Energy Efficiency Research border
		efficiencyBorder.setOnClickListener(new OreMineEfficiencyResearchClick(
				this, productionBorder, efficiencyBorder));

		// Add an onClick listener to the Research button
		buildingRes.setOnClickListener(new OreMineUpgradePurchaseClick(
				this, buildingRes));

		// Add an onClick listener to the Ore Production Research button
		productionResearchButton.setOnClickListener(new OreMineProductionResearchSelectClick(this, productionBorder,
				efficiencyBorder));

		// Add an onClick listener to the Base button
		baseButton
		.setOnClickListener(
				new OreMineBasePageClick(
						this, tempValue));

	}

	/***********************************************************************************************************
	 *                           Display Methods
	 ***********************************************************************************************************/

	//Determine the ore production rate and establish the upgrade cost
	public void applyBuildingLevel() {

		// Reset the shortfall trackers
		platShortfall = -1;
		oreShortfall = -1;
		energyShortfall = -1;

		// Only 0 to 10 are handled. Any other value leaves the costs, orePerHour and both texts as
		// they were. Level 0 keeps the onCreate costs and does not touch INVDesTxt.
		switch(buildingLevel) {
		case 0:			
			TextView bldgLv = (TextView) findViewById(R.id.bldgDesc);
			bldgLv.setText("Lv: " + 0);
			break;

		case 1:
			// Costs double each level: 25/75/13 at level 1, 50/150/26 at level 2, up to
			// 12800/38400/6656 at level 10. Math.round on a double returns long, hence the int
			// casts; the float overload already returns int. Every literal is whole, so rounding
			// never changes it.
			levelPlatCost = (int) Math.round(25.00D);
			levelOreCost = (int) Math.round(75.00D);		
			levelEnergyCost = (int) Math.round(13.0D);

			TextView bldgLv1 = (TextView) findViewById(R.id.bldgDesc);
			bldgLv1.setText("Lv: " + 1);

			TextView uninDesc1 = (TextView) findViewById(R.id.INVDesTxt);
			uninDesc1.setText("Level 1: Generates 150 Ore/Hour.");

			// The ore rate rises by 75 per level up to level 7 (150, 225 ... 600), then by 200 for
			// levels 8 to 10 (800, 1000, 1200).
			orePerHour = 150;
			break;

		case 2:
			levelPlatCost = (int) Math.round(50.0f);
			levelOreCost = Math.round(150.0f);
			levelEnergyCost = (int) Math.round(26.0D);

			TextView bldgLv2 = (TextView) findViewById(R.id.bldgDesc);
			bldgLv2.setText("Lv: " + 2);

			TextView uninDesc2 = (TextView) findViewById(R.id.INVDesTxt);
			uninDesc2.setText("Level 2: Generates 225 Ore/Hour.");

			orePerHour = 225;
			break;

		case 3:
			levelPlatCost = Math.round(100.0f);
			levelOreCost = Math.round(300.0f);
			levelEnergyCost = (int) Math.round(52.0D);

			TextView bldgLv3 = (TextView) findViewById(R.id.bldgDesc);
			bldgLv3.setText("Lv: " + 3);

			TextView uninDesc3 = (TextView) findViewById(R.id.INVDesTxt);
			uninDesc3.setText("Level 3: Generates 300 Ore/Hour.");

			orePerHour = 300;
			break;

		case 4:
			levelPlatCost = Math.round(200.0f);
			levelOreCost = Math.round(600.0f);
			levelEnergyCost = (int) Math.round(104.0D);

			TextView bldgLv4 = (TextView) findViewById(R.id.bldgDesc);
			bldgLv4.setText("Lv: " + 4);

			TextView uninDesc4 = (TextView) findViewById(R.id.INVDesTxt);
			uninDesc4.setText("Level 4: Generates 375 Ore/Hour.");

			orePerHour = 375;
			break;

		case 5:
			levelPlatCost = Math.round(400.0f);
			levelOreCost = Math.round(1200.0f);
			levelEnergyCost = (int) Math.round(208.0D);

			TextView bldgLv5 = (TextView) findViewById(R.id.bldgDesc);
			bldgLv5.setText("Lv: " + 5);

			TextView uninDesc5 = (TextView) findViewById(R.id.INVDesTxt);
			uninDesc5.setText("Level 5: Generates 450 Ore/Hour.");

			orePerHour = 450;
			break;

		case 6:
			levelPlatCost = Math.round(800.0f);
			levelOreCost = Math.round(2400.0f);
			levelEnergyCost = (int) Math.round(416.0D);

			TextView bldgLv6 = (TextView) findViewById(R.id.bldgDesc);
			bldgLv6.setText("Lv: " + 6);

			TextView uninDesc6 = (TextView) findViewById(R.id.INVDesTxt);
			uninDesc6.setText("Level 6: Generates 525 Ore/Hour.");

			orePerHour = 525;
			break;

		case 7:
			levelPlatCost = Math.round(1600.0f);
			levelOreCost = Math.round(4800.0f);
			levelEnergyCost = (int) Math.round(832.0D);

			TextView bldgLv7 = (TextView) findViewById(R.id.bldgDesc);
			bldgLv7.setText("Lv: " + 7);

			TextView uninDesc7 = (TextView) findViewById(R.id.INVDesTxt);
			uninDesc7.setText("Level 7: Generates 600 Ore/Hour.");

			orePerHour = 600;
			break;

		case 8:
			levelPlatCost = Math.round(3200.0f);
			levelOreCost = Math.round(9600.0f);
			levelEnergyCost = (int) Math.round(1664.0D);

			TextView bldgLv8 = (TextView) findViewById(R.id.bldgDesc);
			bldgLv8.setText("Lv: " + 8);

			TextView uninDesc8 = (TextView) findViewById(R.id.INVDesTxt);
			uninDesc8.setText("Level 8: Generates 800 Ore/Hour.");

			orePerHour = 800;
			break;

		case 9:
			levelPlatCost = Math.round(6400.0f);
			levelOreCost = Math.round(19200.0f);
			levelEnergyCost = (int) Math.round(3328.0D);

			TextView bldgLv9 = (TextView) findViewById(R.id.bldgDesc);
			bldgLv9.setText("Lv: " + 9);

			TextView uninDesc9 = (TextView) findViewById(R.id.INVDesTxt);
			uninDesc9.setText("Level 9: Generates 1000 Ore/Hour.");

			orePerHour = 1000;
			break;

		case 10:
			levelPlatCost = Math.round(12800.0f);
			levelOreCost = Math.round(38400.0f);
			levelEnergyCost = (int) Math.round(6656.0D);

			TextView bldgLv10 = (TextView) findViewById(R.id.bldgDesc);
			bldgLv10.setText("Lv: " + 10);

			TextView uninDesc10 = (TextView) findViewById(R.id.INVDesTxt);
			uninDesc10.setText("Level 10: Generates 1200 Ore/Hour.  Maximum Level Reached.");

			orePerHour = 1200;
			break;
		}

		// Level 10 is the cap, so the upgrade button stays hidden. showUpgradeCost checks the same
		// limit before showing it.
		if(buildingLevel == 10){
			ImageButton baseUpg = (ImageButton) findViewById(R.id.upgradeBldg);
			baseUpg.setVisibility(View.INVISIBLE);
		}
	}

	//Display the research options for Ore Production Research
	public void showOreResearch() {

		//Cancel any blinking that may be happening
		cancelBlink();

		// Set the resource cost text colors to default
		TextView platNeed = (TextView) findViewById(R.id.dlPlatTTop);
		// Shows the Ore Production research panel priced from the production costs. Blinking is
		// cancelled and all three cost colours go back to white, so red from a previous screen
		// does not stay.
		platNeed.setTextColor(Color.parseColor("#ffffff"));
		TextView oreNeed = (TextView) findViewById(R.id.dlOreTTop);
		oreNeed.setTextColor(Color.parseColor("#ffffff"));
		TextView enerNeed = (TextView) findViewById(R.id.dlEnerTTop);
		enerNeed.setTextColor(Color.parseColor("#ffffff"));

		// Display the cost title image
		ImageView costTit = (ImageView) findViewById(R.id.dlCostTitle);
		costTit.setVisibility(View.VISIBLE);
		costTit.setBackgroundResource(R.drawable.blrescost);

		// Set up the upgrade image button
		ImageView upgImet = (ImageView) findViewById(R.id.dlPrevImg);
		upgImet.setVisibility(View.VISIBLE);
		upgImet.setBackgroundResource(R.drawable.bloreprod);

		// Set up the upgrade amount text
		TextView upgAmt = (TextView) findViewById(R.id.dlUQty);
		upgAmt.setVisibility(View.VISIBLE);
		upgAmt.setText("+10%");

		// Set up the upgrade amount borders
		ImageView upgUquan1 = (ImageView) findViewById(R.id.dlUQtyT);
		upgUquan1.setVisibility(View.VISIBLE);
		ImageView upgUquan2 = (ImageView) findViewById(R.id.dlUQtyB);
		upgUquan2.setVisibility(View.VISIBLE);

		//Hide the Upgrade button
		ImageButton upgbTN = (ImageButton) findViewById(R.id.upgradeBldg);
		// Hidden while a research option is shown. showUpgradeCost decides its visibility again.
		upgbTN.setVisibility(View.INVISIBLE);

		// Re-read from the building record on every call, so any change made to that record since
		// onCreate shows up here.
		platinum = Integer.parseInt(building.getPlatinum());
		ore = Integer.parseInt(building.getOre());
		energy = Integer.parseInt(building.getEnergy());

		// Set up the resource cost text fields depending on if the player has sufficient resources or not
		// If resources are sufficient
		if ((platinum >= productionPlatCost) && (ore >= productionOreCost)
				&& (energy >= productionEnergyCost)) {

			// Add the Research Button
			ImageButton buildingResearch = (ImageButton) findViewById(R.id.blgBRes);
			// Shown only when all three costs are met. Holding exactly the cost counts as enough.
			buildingResearch.setVisibility(View.VISIBLE);

			// Set the platinum text top
			TextView tvPlatTDN = (TextView) findViewById(R.id.dlPlatTTop);
			tvPlatTDN.setTextColor(Color.parseColor("#ffffff"));

			// Set the ore text top
			TextView tvOreTDN = (TextView) findViewById(R.id.dlOreTTop);
			tvOreTDN.setTextColor(Color.parseColor("#ffffff"));

			// Set the energy text top
			TextView tvEnerTDN = (TextView) findViewById(R.id.dlEnerTTop);
			tvEnerTDN.setTextColor(Color.parseColor("#ffffff"));

		} else {

			// Hide the research button
			ImageButton buildingResearch = (ImageButton) findViewById(R.id.blgBRes);
			buildingResearch.setVisibility(View.INVISIBLE);

			// Set the platinum text top
			if(platinum < productionPlatCost){
				TextView tvPlatTDN = (TextView) findViewById(R.id.dlPlatTTop);
				tvPlatTDN.setTextColor(Color.parseColor("#ff0000"));
				// 0 marks a shortage found on a research screen; the upgrade screen uses 1.
				// Nothing here resets the markers, so a marker left by an earlier screen stays set
				// beside the new ones.
				platShortfall = 0;
			}

			// Set the ore text top
			if(ore < productionOreCost){
				TextView tvOreTDN = (TextView) findViewById(R.id.dlOreTTop);
				tvOreTDN.setTextColor(Color.parseColor("#ff0000"));
				oreShortfall = 0;
			}

			// Set the energy text top
			if(energy < productionEnergyCost){
				TextView tvEnerTDN = (TextView) findViewById(R.id.dlEnerTTop);
				tvEnerTDN.setTextColor(Color.parseColor("#ff0000"));
				energyShortfall = 0;
			}

			// Blink the resource shortages
			if (platShortfall > -1 || oreShortfall > -1
					|| energyShortfall > -1) {
				cancelBlink();

				// If the phase was 1 when a new shortage blink starts, that is recorded in
				// retryFlag before the phase becomes 2.
				if (researchPhase == 1) {
					retryFlag = 1;
				}

				researchPhase = 2;
				// The first blink tick runs after 250 ms. cancelBlink removes it when another cost
				// screen is shown or the activity is destroyed.
				handler.postDelayed(blinkTask, 250);
			}

			// Set up the description text fields
			TextView ivdDesc = (TextView) findViewById(R.id.INVDesTxt);
			ivdDesc.setText("Not enough resources to research Ore Production!  Resources needed are flashing in RED below.  You may still be able to Upgrade.");

		}

		// Set the platinum text top
		TextView tvPlatTDNV = (TextView) findViewById(R.id.dlPlatTTop);
		// The cost is shown as "cost/" above the stock figure. For example, "20/" sits over "35"
		// when 20 platinum is needed and 35 is held.
		tvPlatTDNV.setText(productionPlatCost + "/");

		// Set the ore text top
		TextView tvOreTDNV = (TextView) findViewById(R.id.dlOreTTop);
		tvOreTDNV.setText(productionOreCost + "/");

		// Set the energy text top
		TextView tvEnerTDNV = (TextView) findViewById(R.id.dlEnerTTop);
		tvEnerTDNV.setText(productionEnergyCost + "/");

		// Display the overall resources in stock
		TextView tvPlatTB = (TextView) findViewById(R.id.dlPlatTBot);
		tvPlatTB.setText("" + platinum);

		TextView tvOreTB = (TextView) findViewById(R.id.dlOreTBot);
		tvOreTB.setText("" + ore);

		TextView tvEnerTB = (TextView) findViewById(R.id.dlEnerTBot);
		tvEnerTB.setText("" + energy);

	}

	//Display the research options for Energy Efficiency Research
	public void showEnergyResearch() {

		//Cancel any blinking
		cancelBlink();

		// Set the resource cost text colors to default
		TextView platNeed = (TextView) findViewById(R.id.dlPlatTTop);
		// Same flow as showOreResearch, but it uses the efficiency costs and the blhealth image.
		platNeed.setTextColor(Color.parseColor("#ffffff"));
		TextView oreNeed = (TextView) findViewById(R.id.dlOreTTop);
		oreNeed.setTextColor(Color.parseColor("#ffffff"));
		TextView enerNeed = (TextView) findViewById(R.id.dlEnerTTop);
		enerNeed.setTextColor(Color.parseColor("#ffffff"));

		// Display the cost title image
		ImageView costTit = (ImageView) findViewById(R.id.dlCostTitle);
		costTit.setVisibility(View.VISIBLE);
		costTit.setBackgroundResource(R.drawable.blrescost);

		// Set up the upgrade image button
		ImageView upgImet = (ImageView) findViewById(R.id.dlPrevImg);
		upgImet.setVisibility(View.VISIBLE);
		upgImet.setBackgroundResource(R.drawable.blhealth);

		// Set up the upgrade amount text
		TextView upgAmt = (TextView) findViewById(R.id.dlUQty);
		upgAmt.setVisibility(View.VISIBLE);
		// A fixed label, not derived from efficiencyLevel.
		upgAmt.setText("-2%");

		// Set up the upgrade amount borders
		ImageView upgUquan1 = (ImageView) findViewById(R.id.dlUQtyT);
		upgUquan1.setVisibility(View.VISIBLE);
		ImageView upgUquan2 = (ImageView) findViewById(R.id.dlUQtyB);
		upgUquan2.setVisibility(View.VISIBLE);

		//Hide the Upgrade Button
		ImageButton upgbTN = (ImageButton) findViewById(R.id.upgradeBldg);
		upgbTN.setVisibility(View.INVISIBLE);

		platinum = Integer.parseInt(building.getPlatinum());
		ore = Integer.parseInt(building.getOre());
		energy = Integer.parseInt(building.getEnergy());

		// Set up the resource cost text fields depending on if the player has sufficient resources or not
		// If resources are sufficient
		if ((platinum >= efficiencyPlatCost) && (ore >= efficiencyOreCost)
				&& (energy >= efficiencyEnergyCost)) {

			// Add the Research Button
			ImageButton buildingResearch = (ImageButton) findViewById(R.id.blgBRes);
			// Shown only when all three efficiency costs are met, with equal counting as enough.
			buildingResearch.setVisibility(View.VISIBLE);

			// Set the platinum text top
			TextView tvPlatTDN = (TextView) findViewById(R.id.dlPlatTTop);
			tvPlatTDN.setTextColor(Color.parseColor("#ffffff"));

			// Set the ore text top
			TextView tvOreTDN = (TextView) findViewById(R.id.dlOreTTop);
			tvOreTDN.setTextColor(Color.parseColor("#ffffff"));

			// Set the energy text top
			TextView tvEnerTDN = (TextView) findViewById(R.id.dlEnerTTop);
			tvEnerTDN.setTextColor(Color.parseColor("#ffffff"));

		} else {

			// Hide the research button
			ImageButton buildingResearch = (ImageButton) findViewById(R.id.blgBRes);
			buildingResearch.setVisibility(View.INVISIBLE);

			// Set the platinum text top
			if(platinum < efficiencyPlatCost){
				TextView tvPlatTDN = (TextView) findViewById(R.id.dlPlatTTop);
				tvPlatTDN.setTextColor(Color.parseColor("#ff0000"));
				// 0 marks a research-screen shortage, as in showOreResearch.
				platShortfall = 0;
			}

			// Set the ore text top
			if(ore < efficiencyOreCost){
				TextView tvOreTDN = (TextView) findViewById(R.id.dlOreTTop);
				tvOreTDN.setTextColor(Color.parseColor("#ff0000"));
				oreShortfall = 0;
			}

			// Set the energy text top
			if(energy < efficiencyEnergyCost){
				TextView tvEnerTDN = (TextView) findViewById(R.id.dlEnerTTop);
				tvEnerTDN.setTextColor(Color.parseColor("#ff0000"));
				energyShortfall = 0;
			}

			// Blink the resource shortages
			if (platShortfall > -1 || oreShortfall > -1
					|| energyShortfall > -1) {
				cancelBlink();

				if (researchPhase == 1) {
					retryFlag = 1;
				}

				researchPhase = 2;
				handler.postDelayed(blinkTask, 250);
			}

			// Set up the description text fields
			TextView ivdDesc = (TextView) findViewById(R.id.INVDesTxt);
			ivdDesc.setText("Not enough resources to research Energy Efficiency!  Resources needed are flashing in RED below.  You may still be able to Research Energy Production or Upgrade.");

		}

		// Set the platinum text top
		TextView tvPlatTDNV = (TextView) findViewById(R.id.dlPlatTTop);
		tvPlatTDNV.setText(efficiencyPlatCost + "/");

		// Set the ore text top
		TextView tvOreTDNV = (TextView) findViewById(R.id.dlOreTTop);
		tvOreTDNV.setText(efficiencyOreCost + "/");

		// Set the energy text top
		TextView tvEnerTDNV = (TextView) findViewById(R.id.dlEnerTTop);
		tvEnerTDNV.setText(efficiencyEnergyCost + "/");

		// Display the overall resources in stock
		TextView tvPlatTB = (TextView) findViewById(R.id.dlPlatTBot);
		tvPlatTB.setText("" + platinum);

		TextView tvOreTB = (TextView) findViewById(R.id.dlOreTBot);
		tvOreTB.setText("" + ore);

		TextView tvEnerTB = (TextView) findViewById(R.id.dlEnerTBot);
		tvEnerTB.setText("" + energy);
	}

	// Display the production research percentage and establish its cost
	public void applyProductionLevel() {

		// Reset the shortfall trackers
		platShortfall = -1;
		oreShortfall = -1;
		energyShortfall = -1;

		switch (productionLevel) {

		case 0:
			TextView atkIcon0 = (TextView) findViewById(R.id.atkPercentTxt);
			atkIcon0.setText("+0%");
			break;

		case 1:
			//Set the upgrade costs
			productionEnergyCost = (int) Math.round(17.25D);
			productionOreCost = (int) Math.round(8.75D);
			productionPlatCost = (int) Math.round(26.00D);

			TextView atkIcon1 = (TextView) findViewById(R.id.atkPercentTxt);
			atkIcon1.setText("+10%");
			break;

		case 2:
			//Set the upgrade costs
			productionEnergyCost = (int) Math.round(34.5D);
			productionOreCost = (int) Math.round(17.5D);
			productionPlatCost = (int) Math.round(52.00D);

			TextView atkIcon2 = (TextView) findViewById(R.id.atkPercentTxt);
			atkIcon2.setText("+20%");
			break;

		case 3:
			//Set the upgrade costs
			productionEnergyCost = (int) Math.round(69.0D);
			productionOreCost = Math.round(35.0f);
			productionPlatCost = (int) Math.round(104.0D);

			TextView atkIcon3 = (TextView) findViewById(R.id.atkPercentTxt);
			atkIcon3.setText("+30%");
			break;

		case 4:
			//Set the upgrade costs
			productionEnergyCost = (int) Math.round(138.0D);
			productionOreCost = Math.round(70.0f);
			productionPlatCost = (int) Math.round(208.0D);

			TextView atkIcon4 = (TextView) findViewById(R.id.atkPercentTxt);
			atkIcon4.setText("+40%");
			break;

		case 5:
			//Set the upgrade costs
			productionEnergyCost = (int) Math.round(276.0D);
			productionOreCost = Math.round(140.0f);
			productionPlatCost = (int) Math.round(416.0D);

			TextView atkIcon5 = (TextView) findViewById(R.id.atkPercentTxt);
			atkIcon5.setText("+50%");
			break;

		case 6:
			//Set the upgrade costs
			productionEnergyCost = (int) Math.round(552.0D);
			productionOreCost = Math.round(280.0f);
			productionPlatCost = (int) Math.round(832.0D);

			TextView atkIcon6 = (TextView) findViewById(R.id.atkPercentTxt);
			atkIcon6.setText("+60%");
			break;

		case 7:
			//Set the upgrade costs
			productionEnergyCost = (int) Math.round(1104.0D);
			productionOreCost = Math.round(560.0f);
			productionPlatCost = (int) Math.round(1664.0D);

			TextView atkIcon7 = (TextView) findViewById(R.id.atkPercentTxt);
			atkIcon7.setText("+70%");
			break;

		case 8:
			//Set the upgrade costs
			productionEnergyCost = (int) Math.round(2208.0D);
			productionOreCost = Math.round(1120.0f);
			productionPlatCost = (int) Math.round(3328.0D);

			TextView atkIcon8 = (TextView) findViewById(R.id.atkPercentTxt);
			atkIcon8.setText("+80%");
			break;

		case 9:
			//Set the upgrade costs
			productionEnergyCost = (int) Math.round(4416.0D);
			productionOreCost = Math.round(2240.0f);
			productionPlatCost = (int) Math.round(6656.0D);

			TextView atkIcon9 = (TextView) findViewById(R.id.atkPercentTxt);
			atkIcon9.setText("+90%");
			break;

		case 10:
			//Set the upgrade costs
			productionEnergyCost = (int) Math.round(8832.0D);
			productionOreCost = Math.round(4480.0f);
			productionPlatCost = (int) Math.round(13312.0D);

			TextView atkIcon10 = (TextView) findViewById(R.id.atkPercentTxt);
			atkIcon10.setText("+100%");
			break;
		}

		// Show the production research buttons as maxed out and disable them
		if (productionLevel == 10) {
			ImageButton upgradeProduction = (ImageButton) findViewById(R.id.AdUpButton);
			upgradeProduction.setVisibility(View.VISIBLE);
			upgradeProduction = (ImageButton) findViewById(R.id.blgBCBR1);
			upgradeProduction.setVisibility(View.VISIBLE);
			upgradeProduction = (ImageButton) findViewById(R.id.AdUpButton);
			upgradeProduction.setBackgroundResource(R.drawable.blmaxlv);
			upgradeProduction.setEnabled(false);
			upgradeProduction = (ImageButton) findViewById(R.id.blgBCBR1);
			upgradeProduction.setEnabled(false);
		}

	}

	// Display the efficiency research percentage and establish its cost
	public void applyEfficiencyLevel() {

		// Reset the shortfall trackers
		platShortfall = -1;
		oreShortfall = -1;
		energyShortfall = -1;

		switch (efficiencyLevel) {

		case 0:
			TextView hpIcon0 = (TextView) findViewById(R.id.hpPercentTxt);
			hpIcon0.setText("-0%");
			break;

		case 1:
			//Set the upgrade costs
			efficiencyPlatCost = (int) Math.round(37.5D);
			efficiencyEnergyCost = (int) Math.round(30.0D);
			efficiencyOreCost = (int) Math.round(26.25D);

			TextView hpIcon1 = (TextView) findViewById(R.id.hpPercentTxt);
			hpIcon1.setText("-2%");
			break;

		case 2:
			//Set the upgrade costs
			efficiencyPlatCost = (int) Math.round(75.0D);
			efficiencyEnergyCost = Math.round(60.0f);
			efficiencyOreCost = (int) Math.round(52.5D);

			TextView hpIcon2 = (TextView) findViewById(R.id.hpPercentTxt);
			hpIcon2.setText("-4%");
			break;

		case 3:
			//Set the upgrade costs
			efficiencyPlatCost = Math.round(150.0f);
			efficiencyEnergyCost = Math.round(120.0f);
			efficiencyOreCost = Math.round(105.0f);

			TextView hpIcon3 = (TextView) findViewById(R.id.hpPercentTxt);
			hpIcon3.setText("-6%");
			break;

		case 4:
			//Set the upgrade costs
			efficiencyPlatCost = Math.round(300.0f);
			efficiencyEnergyCost = Math.round(240.0f);
			efficiencyOreCost = Math.round(210.0f);

			TextView hpIcon4 = (TextView) findViewById(R.id.hpPercentTxt);
			hpIcon4.setText("-8%");
			break;

		case 5:
			//Set the upgrade costs
			efficiencyPlatCost = Math.round(600.0f);
			efficiencyEnergyCost = Math.round(480.0f);
			efficiencyOreCost = Math.round(420.0f);

			TextView hpIcon5 = (TextView) findViewById(R.id.hpPercentTxt);
			hpIcon5.setText("-10%");
			break;

		case 6:
			//Set the upgrade costs
			efficiencyPlatCost = Math.round(1200.0f);
			efficiencyEnergyCost = Math.round(960.0f);
			efficiencyOreCost = Math.round(840.0f);

			TextView hpIcon6 = (TextView) findViewById(R.id.hpPercentTxt);
			hpIcon6.setText("-12%");
			break;

		case 7:
			//Set the upgrade costs
			efficiencyPlatCost = Math.round(2400.0f);
			efficiencyEnergyCost = Math.round(1920.0f);
			efficiencyOreCost = Math.round(1680.0f);

			TextView hpIcon7 = (TextView) findViewById(R.id.hpPercentTxt);
			hpIcon7.setText("-14%");
			break;

		case 8:
			//Set the upgrade costs
			efficiencyPlatCost = Math.round(4800.0f);
			efficiencyEnergyCost = Math.round(3840.0f);
			efficiencyOreCost = Math.round(3360.0f);

			TextView hpIcon8 = (TextView) findViewById(R.id.hpPercentTxt);
			hpIcon8.setText("-16%");
			break;

		case 9:
			//Set the upgrade costs
			efficiencyPlatCost = Math.round(9600.0f);
			efficiencyEnergyCost = Math.round(7680.0f);
			efficiencyOreCost = Math.round(6720.0f);

			TextView hpIcon9 = (TextView) findViewById(R.id.hpPercentTxt);
			hpIcon9.setText("-18%");
			break;

		case 10:
			//Set the upgrade costs
			efficiencyPlatCost = Math.round(19200.0f);
			efficiencyEnergyCost = Math.round(15360.0f);
			efficiencyOreCost = Math.round(13440.0f);

			TextView hpIcon10 = (TextView) findViewById(R.id.hpPercentTxt);
			hpIcon10.setText("-20%");
			// Disable the efficiency research button if already maxed out
			if(efficiencyLevel ==10 && productionLevel ==10){
				ImageButton researchEfficiency = (ImageButton) findViewById(R.id.blgBRes);
				researchEfficiency.setVisibility(View.INVISIBLE);}
			// The Energy Efficiency button and border are hidden at the cap, whatever productionLevel
			// is.
			ImageButton upgradeEfficiency = (ImageButton) findViewById(R.id.healUpButton);
			upgradeEfficiency.setVisibility(View.INVISIBLE);
			upgradeEfficiency = (ImageButton) findViewById(R.id.blgBCBR2);
			upgradeEfficiency.setVisibility(View.INVISIBLE);
			break;
		}
	}

	// Method for hiding information panels
	public void hideAllPanels() {

		// Hide the research button
		ImageButton blgBRes = (ImageButton) findViewById(R.id.blgBRes);
		// Hides the research button and every upgrade-detail view. resetPanels hides the same
		// detail views plus the exp boxes, reward panels and unit views, but leaves the research
		// button alone.
		blgBRes.setVisibility(View.INVISIBLE);

		// Hide the +1 Button
		ImageButton dlPlus1 = (ImageButton) findViewById(R.id.dlPlus1);
		dlPlus1.setVisibility(View.INVISIBLE);

		// Hide the +10 Button
		ImageButton dlPlus10 = (ImageButton) findViewById(R.id.dlPlus10);
		dlPlus10.setVisibility(View.INVISIBLE);

		// Hide the +100 Button
		ImageButton dlPlus100 = (ImageButton) findViewById(R.id.dlPlus100);
		dlPlus100.setVisibility(View.INVISIBLE);

		// Hide the x10 Button
		ImageButton dlX10 = (ImageButton) findViewById(R.id.dlX10);
		dlX10.setVisibility(View.INVISIBLE);

		// Hide the x100 Button
		ImageButton dlX100 = (ImageButton) findViewById(R.id.dlX100);
		dlX100.setVisibility(View.INVISIBLE);

		// Hide the Max Button
		ImageButton dlMaxU = (ImageButton) findViewById(R.id.dlMaxU);
		dlMaxU.setVisibility(View.INVISIBLE);

		// Hide the train button
		ImageButton blgTrainB = (ImageButton) findViewById(R.id.blgTrainB);
		blgTrainB.setVisibility(View.INVISIBLE);

		// Hide the Upgrade Image
		ImageView dlPrevImg = (ImageView) findViewById(R.id.dlPrevImg);
		dlPrevImg.setVisibility(View.INVISIBLE);

		// Hide the Upgrade Image Border
		ImageView dlPrevIBord = (ImageView) findViewById(R.id.dlPrevIBord);
		dlPrevIBord.setVisibility(View.INVISIBLE);

		// Hide the upgrade title
		ImageView dlPrevTit = (ImageView) findViewById(R.id.dlPrevTit);
		dlPrevTit.setVisibility(View.INVISIBLE);

		// Hide the upgrade amount text
		TextView dlUQty = (TextView) findViewById(R.id.dlUQty);
		dlUQty.setVisibility(View.INVISIBLE);

		// Disable the upgrade upper border
		ImageView dlUQtyT = (ImageView) findViewById(R.id.dlUQtyT);
		dlUQtyT.setVisibility(View.INVISIBLE);

		// Disable the upgrade lower border
		ImageView dlUQtyB = (ImageView) findViewById(R.id.dlUQtyB);
		dlUQtyB.setVisibility(View.INVISIBLE);

		// Hide the attack improvement image
		ImageView dlAtkIm = (ImageView) findViewById(R.id.dlAtkIm);
		dlAtkIm.setVisibility(View.INVISIBLE);

		// Hide the defense improvement image
		ImageView dlDefIm = (ImageView) findViewById(R.id.dlDefIm);
		dlDefIm.setVisibility(View.INVISIBLE);

		// Hide the health improvement image
		ImageView dlHealthIm = (ImageView) findViewById(R.id.dlHealthIm);
		dlHealthIm.setVisibility(View.INVISIBLE);

		// Hide the attack upgrade label top
		ImageView dlAtkTT = (ImageView) findViewById(R.id.dlAtkTTop);
		dlAtkTT.setVisibility(View.INVISIBLE);

		// Hide the attack upgrade quantity text
		TextView dlAtkTxt = (TextView) findViewById(R.id.dlAtkTxt);
		dlAtkTxt.setVisibility(View.INVISIBLE);

		// Hide the attack upgrade label bottom
		ImageView dlAtkTB = (ImageView) findViewById(R.id.dlAtkTBot);
		dlAtkTB.setVisibility(View.INVISIBLE);

		// Hide the defense upgrade label top
		ImageView dlDefTT = (ImageView) findViewById(R.id.dlDefTTop);
		dlDefTT.setVisibility(View.INVISIBLE);

		// Hide the defense upgrade quantity text
		TextView dlDefTxt = (TextView) findViewById(R.id.dlDefTxt);
		dlDefTxt.setVisibility(View.INVISIBLE);

		// Hide the defense upgrade label bottom
		ImageView dlDefTB = (ImageView) findViewById(R.id.dlDefTBot);
		dlDefTB.setVisibility(View.INVISIBLE);

		// Hide the health upgrade label top
		ImageView dlHealTT = (ImageView) findViewById(R.id.dlHealTop);
		dlHealTT.setVisibility(View.INVISIBLE);

		// Hide the health upgrade quantity text
		TextView dlHealTxt = (TextView) findViewById(R.id.dlHealTxt);
		dlHealTxt.setVisibility(View.INVISIBLE);

		// Hide the health upgrade label bottom
		ImageView dlHealTB = (ImageView) findViewById(R.id.dlHealBot);
		dlHealTB.setVisibility(View.INVISIBLE);
	}

	//Display the cost of Upgrading
	public void showUpgradeCost() {

		//Cancel any blinking
		cancelBlink();

		// The shortfall blink shows the display costs, so they follow the level costs shown here.
		displayPlatCost = levelPlatCost;
		displayOreCost = levelOreCost;
		displayEnergyCost = levelEnergyCost;

		// Set the resource cost text colors to default
		TextView platNeed = (TextView) findViewById(R.id.dlPlatTTop);
		// Shows the level-upgrade cost for the current buildingLevel and clears both research
		// selection borders. Blinking is cancelled and the colours reset before the stock is
		// judged.
		platNeed.setTextColor(Color.parseColor("#ffffff"));
		TextView oreNeed = (TextView) findViewById(R.id.dlOreTTop);
		oreNeed.setTextColor(Color.parseColor("#ffffff"));
		TextView enerNeed = (TextView) findViewById(R.id.dlEnerTTop);
		enerNeed.setTextColor(Color.parseColor("#ffffff"));

		// Reset the research selection borders
		ImageButton Unit1Button = (ImageButton) findViewById(R.id.blgBCBR1);
		Unit1Button.setBackgroundResource(R.drawable.blselectno);
		ImageButton blgBCBR2 = (ImageButton) findViewById(R.id.blgBCBR2);
		blgBCBR2.setBackgroundResource(R.drawable.blselectno);

		//Hide the Research Button
		ImageButton blgBRes = (ImageButton) findViewById(R.id.blgBRes);
		blgBRes.setVisibility(View.INVISIBLE);

		//Hide the upgrade quantity
		TextView upgQty = (TextView) findViewById(R.id.dlUQty);
		upgQty.setVisibility(View.INVISIBLE);
		ImageView upgUquan1 = (ImageView) findViewById(R.id.dlUQtyT);
		upgUquan1.setVisibility(View.INVISIBLE);
		ImageView upgUquan2 = (ImageView) findViewById(R.id.dlUQtyB);
		upgUquan2.setVisibility(View.INVISIBLE);

		//Hide the Upgrade image
		ImageView upgImet = (ImageView) findViewById(R.id.dlPrevImg);
		upgImet.setVisibility(View.INVISIBLE);

		//Display the cost of the upgrade
		ImageView costTitle = (ImageView) findViewById(R.id.dlCostTitle);
		costTitle.setVisibility(View.VISIBLE);
		costTitle.setBackgroundResource(R.drawable.blupcost);

		// Re-read from the building record, as the research screens do.
		platinum = Integer.parseInt(building.getPlatinum());
		ore = Integer.parseInt(building.getOre());
		energy = Integer.parseInt(building.getEnergy());

		// Set up the resource cost text fields depending on if the player has sufficient resources or not
		// If resources are sufficient
		if ((platinum >= levelPlatCost) && (ore >= levelOreCost)
				&& (energy >= levelEnergyCost)) {

			// Add the Upgrade Button
			if (buildingLevel < 10) {
				ImageButton upgradeBldg = (ImageButton) findViewById(R.id.upgradeBldg);
				upgradeBldg.setVisibility(View.VISIBLE);
			} else {
				ImageButton upgradeBldg = (ImageButton) findViewById(R.id.upgradeBldg);
				upgradeBldg.setVisibility(View.INVISIBLE);
			}

			// Set the platinum text top
			TextView tvPlatTDN = (TextView) findViewById(R.id.dlPlatTTop);
			tvPlatTDN.setTextColor(Color.parseColor("#ffffff"));

			// Set the ore text top
			TextView tvOreTDN = (TextView) findViewById(R.id.dlOreTTop);
			tvOreTDN.setTextColor(Color.parseColor("#ffffff"));

			// Set the energy text top
			TextView tvEnerTDN = (TextView) findViewById(R.id.dlEnerTTop);
			tvEnerTDN.setTextColor(Color.parseColor("#ffffff"));
		} else {

			// Hide the upgrade button
			ImageButton upgradeBldg = (ImageButton) findViewById(R.id.upgradeBldg);
			upgradeBldg.setVisibility(View.INVISIBLE);

			// Set the platinum text top
			if(platinum < levelPlatCost){
				TextView tvPlatTDN = (TextView) findViewById(R.id.dlPlatTTop);
				tvPlatTDN.setTextColor(Color.parseColor("#ff0000"));
				// 1 marks a shortage on the upgrade screen, as opposed to 0 on the research
				// screens.
				platShortfall = 1;
			}

			// Set the ore text top
			if(ore < levelOreCost){
				TextView tvOreTDN = (TextView) findViewById(R.id.dlOreTTop);
				tvOreTDN.setTextColor(Color.parseColor("#ff0000"));
				oreShortfall = 1;
			}

			// Set the energy text top
			if(energy < levelEnergyCost){
				TextView tvEnerTDN = (TextView) findViewById(R.id.dlEnerTTop);
				tvEnerTDN.setTextColor(Color.parseColor("#ff0000"));		
				energyShortfall = 1;
			}

			// Blink the resource shortages
			if (platShortfall > -1 || oreShortfall > -1
					|| energyShortfall > -1) {
				cancelBlink();

				if (researchPhase == 1) {
					retryFlag = 1;
				}

				researchPhase = 2;
				handler.postDelayed(blinkTask, 250);
			}

			// Set up the description text fields
			TextView ivdDesc = (TextView) findViewById(R.id.INVDesTxt);
			ivdDesc.setText("Not Enough Resources!  Resources needed are flashing in RED below.  You may still be able to Research.");
		}

		// Set the platinum text top
		TextView tvPlatTDNV = (TextView) findViewById(R.id.dlPlatTTop);
		tvPlatTDNV.setText(levelPlatCost + "/");

		// Set the ore text top
		TextView tvOreTDNV = (TextView) findViewById(R.id.dlOreTTop);
		tvOreTDNV.setText(levelOreCost + "/");

		// Set the energy text top
		TextView tvEnerTDNV = (TextView) findViewById(R.id.dlEnerTTop);
		tvEnerTDNV.setText(levelEnergyCost + "/");

		// Display the overall resources in stock
		TextView tvPlatTB = (TextView) findViewById(R.id.dlPlatTBot);
		tvPlatTB.setText("" + platinum);

		TextView tvOreTB = (TextView) findViewById(R.id.dlOreTBot);
		tvOreTB.setText("" + ore);

		TextView tvEnerTB = (TextView) findViewById(R.id.dlEnerTBot);
		tvEnerTB.setText("" + energy);
	}

	// Method to reset all upgrade panels
	public void resetPanels() {

		// Hide the exp boxes
		setExpBoxes(2);

		// Hide the reward panels
		setRewardPanels(2);

		// Hide the Add 1 button
		ImageButton douAdd1Button = (ImageButton) findViewById(R.id.dlPlus1);
		// Hides the unit, training and upgrade-detail views of the buildings layout. In the two
		// calls above, code 2 means hidden.
		douAdd1Button.setVisibility(View.INVISIBLE);

		// Hide the Add 10 button
		ImageButton douAdd10Button = (ImageButton) findViewById(R.id.dlPlus10);
		douAdd10Button.setVisibility(View.INVISIBLE);

		// Hide the Add 100 button
		ImageButton douAdd100Button = (ImageButton) findViewById(R.id.dlPlus100);
		douAdd100Button.setVisibility(View.INVISIBLE);

		// Hide the 10 multiplier button
		ImageButton douBX10 = (ImageButton) findViewById(R.id.dlX10);
		douBX10.setVisibility(View.INVISIBLE);

		// Hide the 100 multiplier button
		ImageButton douBX100 = (ImageButton) findViewById(R.id.dlX100);
		douBX100.setVisibility(View.INVISIBLE);

		// Hide the Max button
		ImageButton douBMax = (ImageButton) findViewById(R.id.dlMaxU);
		douBMax.setVisibility(View.INVISIBLE);

		// Hide the train button
		ImageButton douAccept = (ImageButton) findViewById(R.id.blgTrainB);
		douAccept.setVisibility(View.INVISIBLE);

		// Hide the Upgrade Image
		ImageView dlPrevImg = (ImageView) findViewById(R.id.dlPrevImg);
		dlPrevImg.setVisibility(View.INVISIBLE);

		// Hide the Upgrade Image Border
		ImageView dlPrevIBord = (ImageView) findViewById(R.id.dlPrevIBord);
		dlPrevIBord.setVisibility(View.INVISIBLE);

		// Hide the upgrade title
		ImageView dlPrevTit = (ImageView) findViewById(R.id.dlPrevTit);
		dlPrevTit.setVisibility(View.INVISIBLE);

		// Hide the upgrade amount text
		TextView dlUQty = (TextView) findViewById(R.id.dlUQty);
		dlUQty.setVisibility(View.INVISIBLE);

		// Disable the upgrade upper border
		ImageView dlUQtyT = (ImageView) findViewById(R.id.dlUQtyT);
		dlUQtyT.setVisibility(View.INVISIBLE);

		// Disable the upgrade lower border
		ImageView dlUQtyB = (ImageView) findViewById(R.id.dlUQtyB);
		dlUQtyB.setVisibility(View.INVISIBLE);

		// Hide the attack improvement image
		ImageView dlAtkIm = (ImageView) findViewById(R.id.dlAtkIm);
		dlAtkIm.setVisibility(View.INVISIBLE);

		// Hide the defense improvement image
		ImageView dlDefIm = (ImageView) findViewById(R.id.dlDefIm);
		dlDefIm.setVisibility(View.INVISIBLE);

		// Hide the health improvement image
		ImageView dlHealthIm = (ImageView) findViewById(R.id.dlHealthIm);
		dlHealthIm.setVisibility(View.INVISIBLE);

		// Hide the attack upgrade label top
		ImageView dlAtkTT = (ImageView) findViewById(R.id.dlAtkTTop);
		dlAtkTT.setVisibility(View.INVISIBLE);

		// Hide the attack upgrade quantity text
		TextView dlAtkTxt = (TextView) findViewById(R.id.dlAtkTxt);
		dlAtkTxt.setVisibility(View.INVISIBLE);

		// Hide the attack upgrade label bottom
		ImageView dlAtkTB = (ImageView) findViewById(R.id.dlAtkTBot);
		dlAtkTB.setVisibility(View.INVISIBLE);

		// Hide the defense upgrade label top
		ImageView dlDefTT = (ImageView) findViewById(R.id.dlDefTTop);
		dlDefTT.setVisibility(View.INVISIBLE);

		// Hide the defense upgrade quantity text
		TextView dlDefTxt = (TextView) findViewById(R.id.dlDefTxt);
		dlDefTxt.setVisibility(View.INVISIBLE);

		// Hide the defense upgrade label bottom
		ImageView dlDefTB = (ImageView) findViewById(R.id.dlDefTBot);
		dlDefTB.setVisibility(View.INVISIBLE);

		// Hide the health upgrade label top
		ImageView dlHealTT = (ImageView) findViewById(R.id.dlHealTop);
		dlHealTT.setVisibility(View.INVISIBLE);

		// Hide the health upgrade quantity text
		TextView dlHealTxt = (TextView) findViewById(R.id.dlHealTxt);
		dlHealTxt.setVisibility(View.INVISIBLE);

		// Hide the health upgrade label bottom
		ImageView dlHealTB = (ImageView) findViewById(R.id.dlHealBot);
		dlHealTB.setVisibility(View.INVISIBLE);

		// Hide the unit 1 training button top
		ImageView blgU1TxT = (ImageView) findViewById(R.id.blgU1TxT);
		blgU1TxT.setVisibility(View.INVISIBLE);

		// Hide the unit 1 training button bottom
		ImageView blgU1TxB = (ImageView) findViewById(R.id.blgU1TxB);
		blgU1TxB.setVisibility(View.INVISIBLE);

		// Hide the unit 1 training quantity target
		TextView u1QtyTxt = (TextView) findViewById(R.id.u1QtyTxt);
		u1QtyTxt.setVisibility(View.INVISIBLE);

		// Hide the unit 2 training button top
		ImageView blgU2TxT = (ImageView) findViewById(R.id.blgU2TxT);
		blgU2TxT.setVisibility(View.INVISIBLE);

		// Hide the unit 2 training button bottom
		ImageView blgU2TxB = (ImageView) findViewById(R.id.blgU2TxB);
		blgU2TxB.setVisibility(View.INVISIBLE);

		// Hide the unit 2 training quantity target
		TextView u2QtyTxt = (TextView) findViewById(R.id.u2QtyTxt);
		u2QtyTxt.setVisibility(View.INVISIBLE);

		// Hide the information text right top
		ImageView blgITR2T = (ImageView) findViewById(R.id.blgITR2T);
		blgITR2T.setVisibility(View.INVISIBLE);

		// Hide the information text left top
		ImageView blgIBR2T = (ImageView) findViewById(R.id.blgIBR2T);
		blgIBR2T.setVisibility(View.INVISIBLE);

		// Hide the Health Percent Text
		TextView hpPercentTxt = (TextView) findViewById(R.id.hpPercentTxt);
		hpPercentTxt.setVisibility(View.INVISIBLE);

		// Hide the Unit 2 Image border
		ImageView blgU2Bord = (ImageView) findViewById(R.id.blgU2Bord);
		blgU2Bord.setVisibility(View.INVISIBLE);

		// Hide the Unit 2 Image
		ImageView Unit2Button = (ImageView) findViewById(R.id.Unit2Button);
		Unit2Button.setVisibility(View.INVISIBLE);

		// Hide the Unit 1 Image border
		ImageView blgU1Bord = (ImageView) findViewById(R.id.blgU1Bord);
		blgU1Bord.setVisibility(View.INVISIBLE);

		// Hide the Unit 1 Image
		ImageView Unit1Button = (ImageView) findViewById(R.id.Unit1Button);
		Unit1Button.setVisibility(View.INVISIBLE);
	}

	//Method to cancel blinking effect
	public void cancelBlink(){
		// The second call removes every callback and message on this handler, not just blinkTask.
		// So any other task posted here is dropped too when a cost screen changes.
		handler.removeCallbacks(blinkTask);
		handler.removeCallbacksAndMessages(null);
	}

	// Close the Database if it is open
	public void closeDatabase() {
		// Guarded so repeated calls are harmless. onCreate, showCompletionRewards and onDestroy
		// all call it.
		if (database.isOpen())
			database.close();
	}

	// Method to show the completion reward display
	public void showCompletionRewards(int upgradeType) {

		// 1 is a level upgrade, 2 is Ore Production research and 3 is Energy Efficiency research.
		// Any other value skips the panel changes but still saves playerData. memberReward and
		// bonusReward are read as they stand when this runs; only cases 2 and 3 add bonusReward.
		switch (upgradeType) {
		//Reward for Upgrade
		case 1:

			// Change the title to Level UP Complete!
			ImageView dlTitle = (ImageView) findViewById(R.id.blDLTitle);
			dlTitle.setBackgroundResource(R.drawable.dlupcomp);

			// Change the Big Picture
			ImageView dlIO = (ImageView) findViewById(R.id.blDLRewAO);
			dlIO.setBackgroundResource(R.drawable.skmining);

			// Set up the reward3 image
			ImageView rwbo = (ImageView) findViewById(R.id.blDLRewBO);
			rwbo.setBackgroundResource(R.drawable.fcnotarget);

			// Change the Man Symbol
			if (playerData.getGender().contains("Male")) {
				ImageView dlGenderIcon = (ImageView) findViewById(R.id.blDLRewM);
				dlGenderIcon.setBackgroundResource(R.drawable.maleexpup);
			} else if (playerData.getGender().contains("Female")) {
				ImageView dlGenderIcon = (ImageView) findViewById(R.id.blDLRewM);
				dlGenderIcon.setBackgroundResource(R.drawable.femexpup);
			}

			// Change the reward1 amount and add the level
			TextView reward1 = (TextView) findViewById(R.id.blDLRewATxt);
			reward1.setText("+1 LV");

			// Change the reward2 amount and add the EXP
			TextView reward2 = (TextView) findViewById(R.id.blDLRewMTxt);
			reward2.setText(""+ memberReward);

			// Change the reward3 amount
			TextView rewa3 = (TextView) findViewById(R.id.blDLRewBTxt);
			rewa3.setText("NA");

			//Add Experience to the players EXP total
			playerData.setExperience(playerData.getExperience()+ memberReward);

			break;

			// Ore Production Research
		case 2:

			// Change the title to Research Complete!
			ImageView dlTitle2 = (ImageView) findViewById(R.id.blDLTitle);
			dlTitle2.setBackgroundResource(R.drawable.dlrescomp);

			// Change the Big Picture
			ImageView dlIO2 = (ImageView) findViewById(R.id.blDLRewAO);
			dlIO2.setBackgroundResource(R.drawable.bloreprod);

			// Set up the reward3 image
			ImageView rwbo2 = (ImageView) findViewById(R.id.blDLRewBO);
			rwbo2.setBackgroundResource(R.drawable.stintup);

			// Change the Man Symbol
			if (playerData.getGender().contains("Male")) {
				ImageView dlGenderIcon = (ImageView) findViewById(R.id.blDLRewM);
				dlGenderIcon.setBackgroundResource(R.drawable.maleexpup);
			} else if (playerData.getGender().contains("Female")) {
				ImageView dlGenderIcon = (ImageView) findViewById(R.id.blDLRewM);
				dlGenderIcon.setBackgroundResource(R.drawable.femexpup);
			}

			// Change the reward1 amount
			TextView reward3 = (TextView) findViewById(R.id.blDLRewATxt);
			reward3.setText("+10%");

			// Change the reward2 amount and add the EXP
			TextView reward4 = (TextView) findViewById(R.id.blDLRewMTxt);
			reward4.setText(""+ memberReward);

			// Change the reward3 amount and add the bonus experience
			TextView rewa4 = (TextView) findViewById(R.id.blDLRewBTxt);
			rewa4.setText("+" + bonusReward);

			//Add Experience to the players EXP total
			playerData.setExperience(playerData.getExperience()+ memberReward);

			//Add Bonus Experience to the players Bonus EXP total
			playerData.setStatPoints(playerData.getStatPoints() + bonusReward);

			break;

			// Energy Efficiency Research
		case 3:

			// Change the title to Research Complete!
			ImageView dlTitle3 = (ImageView) findViewById(R.id.blDLTitle);
			dlTitle3.setBackgroundResource(R.drawable.dlrescomp);

			// Change the Big Picture
			ImageView dlIO3 = (ImageView) findViewById(R.id.blDLRewAO);
			dlIO3.setBackgroundResource(R.drawable.blhealth);

			// Set up the reward3 image
			ImageView rwbo3 = (ImageView) findViewById(R.id.blDLRewBO);
			rwbo3.setBackgroundResource(R.drawable.stintup);

			// Change the Man Symbol
			if (playerData.getGender().contains("Male")) {
				ImageView dlGenderIcon = (ImageView) findViewById(R.id.blDLRewM);
				dlGenderIcon.setBackgroundResource(R.drawable.maleexpup);
			} else if (playerData.getGender().contains("Female")) {
				ImageView dlGenderIcon = (ImageView) findViewById(R.id.blDLRewM);
				dlGenderIcon.setBackgroundResource(R.drawable.femexpup);
			}

			// Change the reward1 amount
			TextView reward5 = (TextView) findViewById(R.id.blDLRewATxt);
			reward5.setText("-2%");

			// Change the reward2 amount and add the EXP
			TextView reward6 = (TextView) findViewById(R.id.blDLRewMTxt);
			reward6.setText(""+ memberReward);

			// Change the reward3 amount and add the bonus experience
			TextView rewa5 = (TextView) findViewById(R.id.blDLRewBTxt);
			rewa5.setText("+" + bonusReward);

			//Add Experience to the players EXP total
			playerData.setExperience(playerData.getExperience()+ memberReward);

			//Add Bonus Experience to the players Bonus EXP total
			playerData.setStatPoints(playerData.getStatPoints() + bonusReward);

			break;
		}

		//Update the Player Data and Close the Database
		database.updatePlayer(playerData);
		// The player record is saved once after the switch for all three cases, then the database
		// is closed.
		closeDatabase();

	}

	//Method for showing, hiding or resetting the reward panels
	public void setRewardPanels(int panelMode) {

		// 1 shows the reward panel and hides the status bar. 2 hides both. 3 shows only the status
		// bar on the exp box background and does not touch the reward views. Other values do
		// nothing.
		switch(panelMode){
		//Visible
		case 1:

			// Disable the up level status bar background
			ImageView blgUpStatCon = (ImageView) findViewById(R.id.blgUpStatCon);
			blgUpStatCon.setVisibility(View.INVISIBLE);

			// Disable the up level status bar
			ImageView blgUpStatBar = (ImageView) findViewById(R.id.blgUpStatBar);
			blgUpStatBar.setVisibility(View.INVISIBLE);

			// Set the exp boxes background
			ImageView blDLTopBox = (ImageView) findViewById(R.id.blgExpBoxO);
			blDLTopBox.setBackgroundResource(R.drawable.dlbox);

			// Display the up level Title
			ImageView blDLTitle = (ImageView) findViewById(R.id.blDLTitle);
			blDLTitle.setVisibility(View.VISIBLE);

			// Display Reward 1 borders and context
			ImageView blDLRewAU = (ImageView) findViewById(R.id.blDLRewAU);
			blDLRewAU.setVisibility(View.VISIBLE);
			ImageView blDLRewAO = (ImageView) findViewById(R.id.blDLRewAO);
			blDLRewAO.setVisibility(View.VISIBLE);
			TextView blDLRewATxt = (TextView) findViewById(R.id.blDLRewATxt);
			blDLRewATxt.setVisibility(View.VISIBLE);
			ImageView blDLRewAT = (ImageView) findViewById(R.id.blDLRewAT);
			blDLRewAT.setVisibility(View.VISIBLE);
			ImageView blDLRewAB = (ImageView) findViewById(R.id.blDLRewAB);
			blDLRewAB.setVisibility(View.VISIBLE);

			// Display Reward 2 borders and context
			TextView blDLRewBTxt = (TextView) findViewById(R.id.blDLRewBTxt);
			blDLRewBTxt.setVisibility(View.VISIBLE);
			ImageView blDLRewBT = (ImageView) findViewById(R.id.blDLRewBT);
			blDLRewBT.setVisibility(View.VISIBLE);
			ImageView blDLRewBB = (ImageView) findViewById(R.id.blDLRewBB);
			blDLRewBB.setVisibility(View.VISIBLE);
			ImageView blDLRewBU = (ImageView) findViewById(R.id.blDLRewBU);
			blDLRewBU.setVisibility(View.VISIBLE);
			ImageView blDLRewBO = (ImageView) findViewById(R.id.blDLRewBO);
			blDLRewBO.setVisibility(View.VISIBLE);

			// Reward Experience
			ImageView blDLRewM = (ImageView) findViewById(R.id.blDLRewM);
			blDLRewM.setVisibility(View.VISIBLE);
			TextView blDLRewMTxt = (TextView) findViewById(R.id.blDLRewMTxt);
			blDLRewMTxt.setVisibility(View.VISIBLE);
			ImageView blDLRewMT = (ImageView) findViewById(R.id.blDLRewMT);
			blDLRewMT.setVisibility(View.VISIBLE);
			ImageView blDLRewMB = (ImageView) findViewById(R.id.blDLRewMB);
			blDLRewMB.setVisibility(View.VISIBLE);

			// Display the Continue Button
			ImageButton blDLConB = (ImageButton) findViewById(R.id.blDLConB);
			blDLConB.setVisibility(View.VISIBLE);

			break;

			//Invisible
		case 2:

			// Disable the up level status bar background
			ImageView blgUpStatCon1 = (ImageView) findViewById(R.id.blgUpStatCon);
			blgUpStatCon1.setVisibility(View.INVISIBLE);

			// Disable the up level status bar
			ImageView blgUpStatBar1 = (ImageView) findViewById(R.id.blgUpStatBar);
			blgUpStatBar1.setVisibility(View.INVISIBLE);

			// Hide the upgrade complete Title
			ImageView blDLTitle1 = (ImageView) findViewById(R.id.blDLTitle);
			blDLTitle1.setVisibility(View.INVISIBLE);

			// Hide Reward 1 borders and context
			ImageView blDLRewAU1 = (ImageView) findViewById(R.id.blDLRewAU);
			blDLRewAU1.setVisibility(View.INVISIBLE);
			ImageView blDLRewAO1 = (ImageView) findViewById(R.id.blDLRewAO);
			blDLRewAO1.setVisibility(View.INVISIBLE);
			TextView blDLRewATxt1 = (TextView) findViewById(R.id.blDLRewATxt);
			blDLRewATxt1.setVisibility(View.INVISIBLE);
			ImageView blDLRewAT1 = (ImageView) findViewById(R.id.blDLRewAT);
			blDLRewAT1.setVisibility(View.INVISIBLE);
			ImageView blDLRewAB1 = (ImageView) findViewById(R.id.blDLRewAB);
			blDLRewAB1.setVisibility(View.INVISIBLE);

			// Hide Reward 2 borders and context
			TextView blDLRewBTxt1 = (TextView) findViewById(R.id.blDLRewBTxt);
			blDLRewBTxt1.setVisibility(View.INVISIBLE);
			ImageView blDLRewBT1 = (ImageView) findViewById(R.id.blDLRewBT);
			blDLRewBT1.setVisibility(View.INVISIBLE);
			ImageView blDLRewBB1 = (ImageView) findViewById(R.id.blDLRewBB);
			blDLRewBB1.setVisibility(View.INVISIBLE);
			ImageView blDLRewBU1 = (ImageView) findViewById(R.id.blDLRewBU);
			blDLRewBU1.setVisibility(View.INVISIBLE);
			ImageView blDLRewBO1 = (ImageView) findViewById(R.id.blDLRewBO);
			blDLRewBO1.setVisibility(View.INVISIBLE);

			// Hide Reward Experience
			ImageView blDLRewM1 = (ImageView) findViewById(R.id.blDLRewM);
			blDLRewM1.setVisibility(View.INVISIBLE);
			TextView blDLRewMTxt1 = (TextView) findViewById(R.id.blDLRewMTxt);
			blDLRewMTxt1.setVisibility(View.INVISIBLE);
			ImageView blDLRewMT1 = (ImageView) findViewById(R.id.blDLRewMT);
			blDLRewMT1.setVisibility(View.INVISIBLE);
			ImageView blDLRewMB1 = (ImageView) findViewById(R.id.blDLRewMB);
			blDLRewMB1.setVisibility(View.INVISIBLE);

			// Hide the Continue Button
			ImageButton blDLConB1 = (ImageButton) findViewById(R.id.blDLConB);
			blDLConB1.setVisibility(View.INVISIBLE);

			break;

			//Status/Default
		case 3:

			// Set the exp boxes background
			ImageView blDLTopBox2 = (ImageView) findViewById(R.id.blgExpBoxO);
			blDLTopBox2.setBackgroundResource(R.drawable.dlbox);

			// Set the upgrade status icon and display it
			ImageView blgUpStatCon2 = (ImageView) findViewById(R.id.blgUpStatCon);
			blgUpStatCon2.setBackgroundResource(R.drawable.upstatus1);
			blgUpStatCon2.setVisibility(View.VISIBLE);

			// Enable the up level status bar
			ImageView blgUpStatBar2 = (ImageView) findViewById(R.id.blgUpStatBar);
			blgUpStatBar2.setVisibility(View.VISIBLE);

			break;
		}
	}

	//Method for showing or hiding the EXP boxes
	public void setExpBoxes(int expDisp) {

		// 1 shows both exp panels and 2 hides them. Other values do nothing.
		switch (expDisp){
		//Visible
		case 1:

			// Show the Experience top panel
			ImageView blgExpBoxU = (ImageView) findViewById(R.id.blgExpBoxU);
			blgExpBoxU.setVisibility(View.VISIBLE);

			// Show the Experience bottom panel
			ImageView blgExpBoxO = (ImageView) findViewById(R.id.blgExpBoxO);
			blgExpBoxO.setVisibility(View.VISIBLE);

			break;

			//Invisible
		case 2:
			// Hide the Experience top panel
			ImageView blgExpBoxU1 = (ImageView) findViewById(R.id.blgExpBoxU);
			blgExpBoxU1.setVisibility(View.INVISIBLE);

			// Hide the Experience bottom panel
			ImageView blgExpBoxO1 = (ImageView) findViewById(R.id.blgExpBoxO);
			blgExpBoxO1.setVisibility(View.INVISIBLE);

			break;
		}

	}

	//Method to hide the tutorial arrows
	public void hideTutorialArrows(){

		//Reset the image
		ImageView image = (ImageView) findViewById(R.id.blgImage);
		// Resets the building image as well as hiding every tutorial arrow and finger.
		image.setBackgroundResource(R.drawable.bloremine);

		// Hide the up arrow image on the upgrade button
		ImageView uAru = (ImageView) findViewById(R.id.blgUpgBTap);
		uAru.setVisibility(View.INVISIBLE);

		// Hide the button tapping finger on the Research button
		ImageView bRF = (ImageView) findViewById(R.id.blgResBTap);
		bRF.setVisibility(View.INVISIBLE);

		// Hide the button tapping finger on the Upgrade/Research button
		ImageView bUF = (ImageView) findViewById(R.id.blgRes1Tap);
		bUF.setVisibility(View.INVISIBLE);

		// Hide the down arrow on the Quick Research Button
		ImageView qIA = (ImageView) findViewById(R.id.QMResArrow);
		qIA.setVisibility(View.INVISIBLE);

		// Hide the arrow on the Daily Question
		ImageView qQuestArr = (ImageView) findViewById(R.id.QQuestArr);
		qQuestArr.setVisibility(View.INVISIBLE);

		// Hide the arrow on the Quick Information Button
		ImageView qISArr = (ImageView) findViewById(R.id.QISArrow);
		qISArr.setVisibility(View.INVISIBLE);

		// Hide the arrow on the resource bar
		ImageView qBArr = (ImageView) findViewById(R.id.QBarArr);
		qBArr.setVisibility(View.INVISIBLE);

	}

	/***********************************************************************************************************
	 *                           Out of Activity Reference Methods
	 ***********************************************************************************************************/

	/*
    (non-Javadoc)
	 * @see android.app.Activity#onBackPressed()
	 */

	// Exit to the Base Page
	@Override
	public void onBackPressed() {
		// Exit to the Base Page
		Intent returnIntent = new Intent(this, BasePage.class);
		// The same long Position extra that opened this screen, so BasePage gets back the building
		// position it passed in.
		returnIntent.putExtra("Position", position);
		startActivity(returnIntent);
		// finish() keeps this activity from staying on the back stack under the new BasePage.
		finish();
	}

	//Clean Up
	@Override
	public void onDestroy() {
		// Call the super onDestroy
		super.onDestroy();

		// Make sure the database is closed
		closeDatabase();

		// Make sure Handler is cleared
		cancelBlink();

		//Release the media Player
		completeSound.release();

		// Clean up imageviews
		recycleViews(findViewById(R.id.buildingsView));

		// Run garbage collection check
		System.gc();
	}

	/********************************************************************
	 *  Method for disposing Image Views
	 * 
	 * @param v the view to clean up
	 ********************************************************************/
	private void recycleViews(View v) {
		// Clears each background drawable's callback, so the drawable no longer holds a reference
		// to its destroyed view.
		if (v.getBackground() != null)
			v.getBackground().setCallback(null);
		// Children are recursed first. removeAllViews comes last because it empties getChildCount.
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				recycleViews(((ViewGroup) v).getChildAt(i));
			}
			((ViewGroup) v).removeAllViews();
		}
	}

}
