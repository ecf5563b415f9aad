/*
 * Runs the building screen for one building position: onCreate reads the building, research,
 * player and bonus records from GameDatabase, parses their levels and resource stocks, closes the
 * database and gives each button a listener built with this activity. The three apply methods turn
 * the building, Diplomacy and Platinum Production levels into cost fields and label texts. The
 * three check methods compare stock from playerRecord with those costs, show or hide the action
 * button and, when stock is short, set a shortage flag and post retryTask on uiHandler for 250 ms
 * later. The package-access fields are the state that the listeners and the animator share with
 * this class. claimReward credits the player and saves the record; onDestroy releases resources,
 * and onBackPressed returns to BasePage with the same position.
 */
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

public class CivicCentre extends Activity {

	// Posts the delayed callbacks that flash missing resources.
	Handler uiHandler = new Handler();
	/**
	 * This activity held as a final Context reference.
	 */
	final Context context = this;
	/**
	 * Built during instance construction, before onCreate runs, with this activity as its context.
	 * onCreate does every read through it and then closes it, and claimReward uses it again to
	 * save the player.
	 */
	final GameDatabase dataStore = new GameDatabase(this);

	// Records loaded from the database.
	MediaPlayer soundPlayer;
	/**
	 * Source of the building level: onCreate parses getPalaceLevel into buildingLevel.
	 * Integer.parseInt throws NumberFormatException for null or non-numeric text, which would stop
	 * onCreate, so the level must be stored as a plain decimal string.
	 */
	Combatant buildingRecord;
	Combatant levelRecord;
	/**
	 * Holds both research levels: getDiplomacyLevel feeds attackLevel and getPlatProdLevel feeds
	 * healLevel, which the two apply methods turn into costs.
	 */
	Combatant upgradeRecord;
	Combatant trainingRecord;
	/**
	 * Supplies the Phoenix count that onCreate writes into the first unit slot's quantity text.
	 */
	Combatant diplomacyRecord;
	/**
	 * The one in-memory copy of the player. Each check method re-parses platinum, ore and energy
	 * from it, and claimReward edits it and writes it back, so any change made to this object
	 * shows up on the next check.
	 */
	Combatant playerRecord;
	/**
	 * Provides the experience bonus percentage that claimReward applies to rewardAmount before
	 * crediting it.
	 */
	Combatant bonusRecord;
	/**
	 * Parsed stocks. Each check method refreshes them from playerRecord, so their values are
	 * current only as of the last check.
	 */
	int platinumStock;
	int oreStock;
	int energyStock = 0;

	// Unit panel values.
	int selectedUnitType;
	/**
	 * 0 means the training panel is closed; each check method calls hideAllButtons first when this
	 * is above 0. updateUnitStats shows the player's own totals for 1 and enemy stats for 2.
	 */
	int displayMode;
	/**
	 * Per-unit stats that computeUnitTotals multiplies by unitCount into the three totals.
	 */
	int attackPerUnit;
	int defensePerUnit;
	int healPerUnit;
	/**
	 * Shown in place of the player's totals when displayMode is 2.
	 */
	int enemyAttack;
	int enemyDefense;
	int enemyHealth;
	// Per-unit costs, order counts, the research selection and the upgrade being animated, set
	// by the listeners.
	int unitPlatinumCost, unitOreCost, ownedUnits, lastAffordableCount, maxAffordableUnits;
	/**
	 * These fields have package access, so the listener classes in com.lanledex that receive this
	 * activity can read and write them directly.
	 */
	int researchSelection, pendingUpgrade, upgradeAnimFrame;

	// Checks and timers
	int researchState = 0;
	/**
	 * Set to 1 by a check method that finds a shortage while researchState is 1, just before
	 * researchState is forced to 2.
	 */
	int queuedResearch = 0;
	int pendingState = 0;
	/**
	 * Base experience for claimReward. That method overwrites this field with the bonus-scaled
	 * value, so a second claim made without resetting the field scales the amount again.
	 */
	int rewardAmount = 0;
	/**
	 * Stat points that claimReward adds for types 2 and 3 and shows as "+N" in the second reward
	 * row.
	 */
	int bonusReward = 0;

	// Variables for upgrade costs and missing resources.
	int upgradePlatinumCost = 100;
	/**
	 * These three defaults apply only while buildingLevel is 0; applyBuildingLevel overwrites all
	 * of them for levels 1 to 10.
	 */
	int upgradeOreCost = 25;
	int upgradeEnergyCost = 15;
	/**
	 * Default for Diplomacy level 0. applyAttackUpgrade sets 100 doubled once per level for levels
	 * 1 to 9 and leaves the value as it is at level 10.
	 */
	int diplomacyPlatinumCost = 100;
	/**
	 * Level-0 Platinum Production costs; applyHealUpgrade replaces both for levels 1 to 10.
	 */
	int healEnergyCost = 4;
	int healOreCost = 10;
	/**
	 * Snapshot that onCreate takes right after applyBuildingLevel, so these keep the upgrade costs
	 * for the level loaded from the database even if the live fields change later.
	 */
	int cachedPlatinumCost;
	int cachedOreCost;
	int cachedEnergyCost;
	/**
	 * Shortage flags: -1 means the resource is sufficient. The research checks set 0 and the
	 * upgrade check sets 1 when stock is short, and any value above -1 makes the check post
	 * retryTask.
	 */
	int platinumShortage;
	int oreShortage;
	int energyShortage;

	// Variables for Building stats.
	int buildingPosition;
	/**
	 * Expected range is 0 to 10. At 10 the upgrade button stays hidden in both applyBuildingLevel
	 * and checkUpgradeCost.
	 */
	int buildingLevel = 0;
	int attackLevel = 0;
	int healLevel = 0;
	/**
	 * Set together with the level text in applyBuildingLevel: 125 at level 1, 1300 at level 10. It
	 * stays 0 at level 0.
	 */
	int platinumPerHour = 0;
	/**
	 * Current order size. computeUnitTotals multiplies it into the totals, and updateUnitStats
	 * writes it into dlUQty.
	 */
	int unitCount = 0;
	/**
	 * updateUnitStats shows these three as the cost row when displayMode is 1.
	 */
	int unitPlatinumCap = 1000;
	int unitOreCap = 800;
	int unitEnergyCap = 1500;

	// Unit stat totals.
	int attackTotal;
	int defenseTotal;
	int healthTotal;
	/**
	 * The position from the Intent before narrowing to int; onBackPressed passes it back to the
	 * base page unchanged.
	 */
	long buildingPositionLong;

	// Not used within this activity.
	int spareStock;
	int spareStat = 0;
	int spareTotal;
	int spareBonus;
	int spareLimit;
	int spareCounter = 0;
	int spareRate = 0;
	int spareCost = 0;

	/**
	 * Sets up all the resources for the activity.
	 * Information is passed via Intent and carried over by this class.
	 * Data for this class is loaded from the database.
	 * This is the backbone of this class - nothing happens here but the setup.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Take in the data sent over via the intent.
		super.onCreate(savedInstanceState);
		// Must come before any findViewById call, because every view lookup below needs the
		// buildings layout to be inflated.
		setContentView(R.layout.buildings);

		Intent inIntent = getIntent();
		// Defaults to 2 when the launching Intent carries no Position extra. The primitive long is
		// boxed into a Long here.
		Long position = inIntent.getLongExtra("Position", 2);
		buildingPositionLong = position;
		// intValue narrows the long to int. Values outside the int range keep only their low 32
		// bits; the long copy above keeps the full value.
		buildingPosition = position.intValue();

		// Loads the success sound.
		soundPlayer = MediaPlayer.create(CivicCentre.this,
				R.raw.success);

		// Loads the building info, current level, upgrade,
		// diplomacy and combatant data for the player as well.
		buildingRecord = dataStore.loadBuilding(position.intValue());
		levelRecord = dataStore.loadLevel(position.intValue());
		// Must be parsed before applyBuildingLevel runs, because that method switches on
		// buildingLevel to pick the costs.
		buildingLevel = Integer.parseInt(buildingRecord.getPalaceLevel());
		upgradeRecord = dataStore.getDiplomacyRecord(position
				.intValue());
		// Both research levels are parsed here, before applyAttackUpgrade and applyHealUpgrade
		// run, since their switches and the level-10 checks read attackLevel and healLevel.
		attackLevel = Integer.parseInt(upgradeRecord.getDiplomacyLevel());
		healLevel = Integer.parseInt(upgradeRecord.getPlatProdLevel());
		diplomacyRecord = dataStore.loadDiplomacy(position
				.intValue());
		playerRecord = dataStore.getPlayer(position
				.intValue());

		// Loaded with the position and the argument 7.
		trainingRecord = dataStore.loadBonus(position.intValue(),
				7);

		// Looked up by the int position; claimReward reads its experience bonus.
		bonusRecord = dataStore.loadBonusByPosition(buildingPosition);

		// Every database read happens before this point. From here on the code works only on the
		// loaded objects until claimReward saves the player.
		closeDatabase();

		final TextView u1Qty = (TextView) findViewById(R.id.u1QtyTxt);

		ImageButton upgradeButton = (ImageButton) findViewById(R.id.upgradeBldg);

		final ImageButton atkButton = (ImageButton) findViewById(R.id.AdUpButton);

		final ImageButton hbButton = (ImageButton) findViewById(R.id.healUpButton);

		final ImageButton hbuttonA = (ImageButton) findViewById(R.id.HBButton);

		final ImageButton phoenixButton = (ImageButton) findViewById(R.id.Unit1Button);

		final ImageButton diplomacyButton = (ImageButton) findViewById(R.id.blgBCBR1);

		final ImageButton platinumButton = (ImageButton) findViewById(R.id.blgBCBR2);

		final ImageButton researchButton = (ImageButton) findViewById(R.id.blgBRes);

		final ImageButton addOneButton = (ImageButton) findViewById(R.id.dlPlus1);

		final ImageButton addTenButton = (ImageButton) findViewById(R.id.dlPlus10);

		final ImageButton addHundredButton = (ImageButton) findViewById(R.id.dlPlus100);

		final ImageButton timesTenButton = (ImageButton) findViewById(R.id.dlX10);

		final ImageButton timesHundredButton = (ImageButton) findViewById(R.id.dlX100);

		final ImageButton maxUnitButton = (ImageButton) findViewById(R.id.dlMaxU);

		final ImageButton trainingButton = (ImageButton) findViewById(R.id.blgTrainB);

		final ImageButton constructButton = (ImageButton) findViewById(R.id.blDLConB);

		final ImageButton firebirdButton = (ImageButton) findViewById(R.id.Unit2Button);

		// Only the Phoenix unit slot is used; the second slot is hidden.
		final TextView u2Qty = (TextView) findViewById(R.id.u2QtyTxt);

		u2Qty.setVisibility(View.INVISIBLE);

		final ImageView u2Topper = (ImageView) findViewById(R.id.blgU2TxT);
		final ImageView u2Bot = (ImageView) findViewById(R.id.blgU2TxB);
		final ImageView u1Border = (ImageView) findViewById(R.id.blgU1Bord);

		// Gives the first slot's border the Phoenix image. The lines that follow hide every view
		// of the second slot, including its button, which gets no listener.
		u1Border.setBackgroundResource(R.drawable.bliphoenix);
		u2Topper.setVisibility(View.INVISIBLE);
		u2Bot.setVisibility(View.INVISIBLE);
		firebirdButton.setVisibility(View.INVISIBLE);

		final ImageView u2Border = (ImageView) findViewById(R.id.blgU2Bord);
		u2Border.setVisibility(View.INVISIBLE);
		// The two research upgrade buttons start with the Diplomacy and Platinum Production
		// images. At level 10, applyAttackUpgrade and applyHealUpgrade replace them with the
		// max-level image.
		atkButton.setBackgroundResource(R.drawable.bldiplomacy);
		hbButton.setBackgroundResource(R.drawable.blplatprod);
		// The count text comes straight from the diplomacy record as loaded.
		u1Qty.setText(diplomacyRecord.getPhoenixCount());

		// Initialize these controls
		hideBuildingOverlays();
		// -1 marks that no unit has been picked yet. displayMode 0 means the panel is closed, so
		// the checkUpgradeCost call below skips hideAllButtons.
		selectedUnitType = -1;
		displayMode = 0;

		TextView infobox = (TextView) findViewById(R.id.INVDesTxt);
		// applyBuildingLevel overwrites this text for levels 1 to 10, and checkUpgradeCost
		// overwrites it when stock is short. It stays visible only at level 0 with enough
		// resources.
		infobox.setText("You can train Phoenix units at the Palace.  The higher level the Dragon Mountain the higher level your Phoenix units(1 Level = 1 Level of Unit).");

		// Firstly determine the player resources before hiding the set buttons.
		platinumStock = Integer.parseInt(playerRecord.getPlatinum());
		oreStock = Integer.parseInt(playerRecord.getOre());
		// These stocks must be parsed before checkUpgradeCost compares against them. That method
		// also re-parses them from playerRecord.
		energyStock = Integer.parseInt(playerRecord.getEnergy());

		// Hide most of the controls at first.
		hideAllButtons();
		// The apply methods must run before checkUpgradeCost, because they fill the cost fields it
		// compares against. With buildingLevel 1, for example, the check then tests 125 platinum,
		// 38 ore and 20 energy.
		applyBuildingLevel();
		applyAttackUpgrade();
		applyHealUpgrade();

		// Taken after applyBuildingLevel, so the cache holds the loaded level's costs and not the
		// field defaults.
		cachedPlatinumCost = upgradePlatinumCost;
		cachedOreCost = upgradeOreCost;
		cachedEnergyCost = upgradeEnergyCost;
		// Runs once at start-up. It shows the upgrade button only if all three stocks cover the
		// current costs; otherwise it turns the short costs red and posts retryTask.
		checkUpgradeCost();

		// Hide upgrade if final level is reached
		if (buildingLevel == 10) {
			final ImageButton upgradeOption = (ImageButton) findViewById(R.id.upgradeBldg);
			upgradeOption.setVisibility(View.INVISIBLE);
		}

		// Reward confirm button press
		constructButton.setOnClickListener(new CivicCentreRefreshButtonsListener(this));

		// Upgrade button press
		upgradeButton.setOnClickListener(new CivicCentreBuildListener(this, upgradeButton));

		// Diplomacy building button
		diplomacyButton.setOnClickListener(new CivicCentreDiplomacyToggleListener(this, diplomacyButton, platinumButton));

		// Platinum building button
		platinumButton.setOnClickListener(new CivicCentrePlatinumToggleListener(this, diplomacyButton, platinumButton));

		// Diplomacy upgrade button
		atkButton.setOnClickListener(new CivicCentreDiplomacyToggleListener(this, diplomacyButton, platinumButton));

		// Platinum upgrade button
		hbButton.setOnClickListener(new CivicCentrePlatinumToggleListener(this, diplomacyButton, platinumButton));

		// Research button listener
		researchButton.setOnClickListener(new CivicCentreBuildConfirmListener(this, researchButton));

		// Increment units by one.
		addOneButton.setOnClickListener(new CivicCentreAddUnitListener(this));

		// Increment units by ten
		addTenButton.setOnClickListener(new CivicCentreAddTenListener(this));

		// Increment units by one hundred
		addHundredButton.setOnClickListener(new CivicCentreAddHundredListener(this));

		// Multiply the unit count by ten
		timesTenButton.setOnClickListener(new CivicCentreMultiplyTenListener(this));

		// Multiply the unit count by one hundred
		timesHundredButton.setOnClickListener(new CivicCentreMultiplyHundredListener(this));

		// Max out the allowable units.
		maxUnitButton.setOnClickListener(new CivicCentreMaxUnitsListener(this));

		// The button that allows the training of units.
		trainingButton.setOnClickListener(new CivicCentrePurchaseListener(this));

		// The Phoenix slot listener also receives the boxed position. Above, each research select
		// button shares a listener class with the matching research upgrade button: Diplomacy with
		// atkButton, Platinum Production with hbButton.
		phoenixButton.setOnClickListener(new CivicCentreSelectUnitListener(this, position));

		// This listener receives the position as well, like the Phoenix slot listener.
		hbuttonA.setOnClickListener(new CivicCentreOpenBasePageListener(this, position));
	}

	/**
	 * Sets the building image and hides any overlays on top of it
	 */
	public void hideBuildingOverlays() {
		((ImageView)findViewById(R.id.blgImage)).setBackgroundResource(R.drawable.blpalace);
		((ImageView)findViewById(R.id.blgUpgBTap)).setVisibility(View.INVISIBLE);
		((ImageView)findViewById(R.id.blgResBTap)).setVisibility(View.INVISIBLE);
		((ImageView)findViewById(R.id.blgRes1Tap)).setVisibility(View.INVISIBLE);
		((ImageView)findViewById(R.id.QMResArrow)).setVisibility(View.INVISIBLE);
		((ImageView)findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
		((ImageView)findViewById(R.id.QISArrow)).setVisibility(View.INVISIBLE);
		((ImageView)findViewById(R.id.QBarArr)).setVisibility(View.INVISIBLE);
	}

	/**
	 * Toggles the reward section.
	 * @param state - 1 shows the reward panel, 2 hides it, 3 shows the upgrade status bar.
	 */
	public void setRewardPanel(int state) {
		// "Ready to Claim" reward appear now.
		switch (state) {
			// State 1 replaces the progress status with the claim view. It hides the status
			// container and bar, then shows the title, the three reward rows (A, B and M, each
			// with frames and text) and the claim button. A state other than 1, 2 or 3 matches no
			// case and changes nothing.
			case 1: {
				ImageView upstatusCon = (ImageView) findViewById(R.id.blgUpStatCon);
				ImageView upstatusBar = (ImageView) findViewById(R.id.blgUpStatBar);
				ImageView rewardBox = (ImageView) findViewById(R.id.blgExpBoxO);

				upstatusCon.setVisibility(View.INVISIBLE);
				upstatusBar.setVisibility(View.INVISIBLE);
				// Only the box background changes here. Whether the box is visible at all is set
				// separately by setExpBoxVisible.
				rewardBox.setBackgroundResource(R.drawable.dlbox);

				ImageView upstatusTit = (ImageView) findViewById(R.id.blDLTitle);
				upstatusTit.setVisibility(View.VISIBLE);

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

				ImageView blDLRewM = (ImageView) findViewById(R.id.blDLRewM);
				blDLRewM.setVisibility(View.VISIBLE);
				TextView blDLRewMTxt = (TextView) findViewById(R.id.blDLRewMTxt);
				blDLRewMTxt.setVisibility(View.VISIBLE);
				ImageView blDLRewMT = (ImageView) findViewById(R.id.blDLRewMT);
				blDLRewMT.setVisibility(View.VISIBLE);
				ImageView blDLRewMB = (ImageView) findViewById(R.id.blDLRewMB);
				blDLRewMB.setVisibility(View.VISIBLE);

				// This is the blDLConB button that onCreate wires as constructButton. It is shown
				// only in state 1 and hidden in state 2.
				ImageButton claimButton = (ImageButton) findViewById(R.id.blDLConB);
				claimButton.setVisibility(View.VISIBLE);
				break;
			}
			// State 2 hides every view that states 1 and 3 can show, except the reward box itself,
			// whose visibility belongs to setExpBoxVisible.
			case 2: {
				ImageView upstatusCon = (ImageView) findViewById(R.id.blgUpStatCon);
				ImageView upstatusBar = (ImageView) findViewById(R.id.blgUpStatBar);
				ImageView upstatusTit = (ImageView) findViewById(R.id.blDLTitle);
				upstatusCon.setVisibility(View.INVISIBLE);
				upstatusBar.setVisibility(View.INVISIBLE);
				upstatusTit.setVisibility(View.INVISIBLE);

				ImageView blDLRewAU = (ImageView) findViewById(R.id.blDLRewAU);
				blDLRewAU.setVisibility(View.INVISIBLE);
				ImageView blDLRewAO = (ImageView) findViewById(R.id.blDLRewAO);
				blDLRewAO.setVisibility(View.INVISIBLE);
				TextView blDLRewATxt = (TextView) findViewById(R.id.blDLRewATxt);
				blDLRewATxt.setVisibility(View.INVISIBLE);
				ImageView blDLRewAT = (ImageView) findViewById(R.id.blDLRewAT);
				blDLRewAT.setVisibility(View.INVISIBLE);
				ImageView blDLRewAB = (ImageView) findViewById(R.id.blDLRewAB);
				blDLRewAB.setVisibility(View.INVISIBLE);

				TextView blDLRewBTxt = (TextView) findViewById(R.id.blDLRewBTxt);
				blDLRewBTxt.setVisibility(View.INVISIBLE);
				ImageView blDLRewBT = (ImageView) findViewById(R.id.blDLRewBT);
				blDLRewBT.setVisibility(View.INVISIBLE);
				ImageView blDLRewBB = (ImageView) findViewById(R.id.blDLRewBB);
				blDLRewBB.setVisibility(View.INVISIBLE);
				ImageView blDLRewBU = (ImageView) findViewById(R.id.blDLRewBU);
				blDLRewBU.setVisibility(View.INVISIBLE);
				ImageView blDLRewBO = (ImageView) findViewById(R.id.blDLRewBO);
				blDLRewBO.setVisibility(View.INVISIBLE);

				ImageView blDLRewM = (ImageView) findViewById(R.id.blDLRewM);
				blDLRewM.setVisibility(View.INVISIBLE);
				TextView blDLRewMTxt = (TextView) findViewById(R.id.blDLRewMTxt);
				blDLRewMTxt.setVisibility(View.INVISIBLE);
				ImageView blDLRewMT = (ImageView) findViewById(R.id.blDLRewMT);
				blDLRewMT.setVisibility(View.INVISIBLE);
				ImageView blDLRewMB = (ImageView) findViewById(R.id.blDLRewMB);
				blDLRewMB.setVisibility(View.INVISIBLE);

				ImageButton claimButton = (ImageButton) findViewById(R.id.blDLConB);
				claimButton.setVisibility(View.INVISIBLE);
				break;
			}
			// State 3 shows the status container, set to its first image, and the bar. The reward
			// rows stay as they were.
			case 3: {
				ImageView rewardBox = (ImageView) findViewById(R.id.blgExpBoxO);
				rewardBox.setBackgroundResource(R.drawable.dlbox);
				ImageView upstatusCon = (ImageView) findViewById(R.id.blgUpStatCon);
				upstatusCon.setBackgroundResource(R.drawable.upstatus1);
				// blgUpStatCon is looked up a second time here; both references point to the same
				// view.
				ImageView upstatusCon1 = (ImageView) findViewById(R.id.blgUpStatCon);
				upstatusCon1.setVisibility(View.VISIBLE);
				ImageView upstatusBar = (ImageView) findViewById(R.id.blgUpStatBar);
				upstatusBar.setVisibility(View.VISIBLE);
				break;
			}
		}
	}

	/**
	 * Sets whether the exp box is visible
	 * @param state 1 shows it, 2 hides it.
	 */
	public void setExpBoxVisible(int state) {
		// The two exp box views always change visibility together. Any state other than 1 or 2
		// leaves both unchanged.
		ImageView rewardUBox = (ImageView) findViewById(R.id.blgExpBoxU);
		ImageView rewardBox = (ImageView) findViewById(R.id.blgExpBoxO);
		switch (state) {
			case 1: {
				rewardUBox.setVisibility(View.VISIBLE);
				rewardBox.setVisibility(View.VISIBLE);
				break;
			}
			case 2: {
				rewardUBox.setVisibility(View.INVISIBLE);
				rewardBox.setVisibility(View.INVISIBLE);
				break;
			}
		}
	}

	/**
	 * Hides most of the buttons until they are re-needed by certain functions such as staging a unit for training
	 * or initiating a research.
	 */
	public void hideAllButtons() {
		// First set the whole background controls so they do not interfere with anything else.
		setExpBoxVisible(2);
		// Both helpers run first, so the reward panel and exp box are hidden along with the
		// training controls. The cost texts and cost title are not touched here; the check methods
		// and showAllPanels set those.
		setRewardPanel(2);
		// The lines that follow hide the research button, the six quantity buttons, the train
		// button, the unit preview and the attack, defense and health views. showAllPanels shows
		// all of these again except the research button.
		ImageButton researchButton = (ImageButton) findViewById(R.id.blgBRes);
		researchButton.setVisibility(View.INVISIBLE);
		ImageButton addOneButton = (ImageButton) findViewById(R.id.dlPlus1);
		addOneButton.setVisibility(View.INVISIBLE);
		ImageButton addTenButton = (ImageButton) findViewById(R.id.dlPlus10);
		addTenButton.setVisibility(View.INVISIBLE);
		ImageButton addHundredButton = (ImageButton) findViewById(R.id.dlPlus100);
		addHundredButton.setVisibility(View.INVISIBLE);
		ImageButton timesTenButton = (ImageButton) findViewById(R.id.dlX10);
		timesTenButton.setVisibility(View.INVISIBLE);
		ImageButton timesHundredButton = (ImageButton) findViewById(R.id.dlX100);
		timesHundredButton.setVisibility(View.INVISIBLE);
		ImageButton maxUnitButton = (ImageButton) findViewById(R.id.dlMaxU);
		maxUnitButton.setVisibility(View.INVISIBLE);
		ImageButton trainingButton = (ImageButton) findViewById(R.id.blgTrainB);
		trainingButton.setVisibility(View.INVISIBLE);
		ImageView unitImage = (ImageView) findViewById(R.id.dlPrevImg);
		// The preview image is also used by the research checks, which make it visible again with
		// the research image.
		unitImage.setVisibility(View.INVISIBLE);
		ImageView unitImageB = (ImageView) findViewById(R.id.dlPrevIBord);
		unitImageB.setVisibility(View.INVISIBLE);
		ImageView unitName = (ImageView) findViewById(R.id.dlPrevTit);
		unitName.setVisibility(View.INVISIBLE);
		TextView unitQty = (TextView) findViewById(R.id.dlUQty);
		unitQty.setVisibility(View.INVISIBLE);
		ImageView unitQtyT = (ImageView) findViewById(R.id.dlUQtyT);
		unitQtyT.setVisibility(View.INVISIBLE);
		ImageView unitQtyB = (ImageView) findViewById(R.id.dlUQtyB);
		unitQtyB.setVisibility(View.INVISIBLE);
		ImageView atkIm = (ImageView) findViewById(R.id.dlAtkIm);
		atkIm.setVisibility(View.INVISIBLE);
		ImageView defIm = (ImageView) findViewById(R.id.dlDefIm);
		defIm.setVisibility(View.INVISIBLE);
		ImageView healthIm = (ImageView) findViewById(R.id.dlHealthIm);
		healthIm.setVisibility(View.INVISIBLE);
		ImageView atkT = (ImageView) findViewById(R.id.dlAtkTTop);
		atkT.setVisibility(View.INVISIBLE);
		TextView atkTxt = (TextView) findViewById(R.id.dlAtkTxt);
		atkTxt.setVisibility(View.INVISIBLE);
		ImageView atkB = (ImageView) findViewById(R.id.dlAtkTBot);
		atkB.setVisibility(View.INVISIBLE);
		ImageView defT = (ImageView) findViewById(R.id.dlDefTTop);
		defT.setVisibility(View.INVISIBLE);
		TextView defTxt = (TextView) findViewById(R.id.dlDefTxt);
		defTxt.setVisibility(View.INVISIBLE);
		ImageView defB = (ImageView) findViewById(R.id.dlDefTBot);
		defB.setVisibility(View.INVISIBLE);
		ImageView healT = (ImageView) findViewById(R.id.dlHealTop);
		healT.setVisibility(View.INVISIBLE);
		TextView healTxt = (TextView) findViewById(R.id.dlHealTxt);
		healTxt.setVisibility(View.INVISIBLE);
		ImageView healB = (ImageView) findViewById(R.id.dlHealBot);
		healB.setVisibility(View.INVISIBLE);
	}

	/**
	 * Based on the level of the building, sets the upgrade costs,
	 * the platinum generated per hour and the level text.
	 * The max levels are all 10.
	 */
	public void applyBuildingLevel() {

		// Resets all the status back to -1 for each checked stat.
		platinumShortage = -1;
		// All three flags go back to -1, so the next check starts with no resource marked as
		// short.
		oreShortage = -1;
		energyShortage = -1;

		// Each case for levels 1 to 10 sets the three upgrade costs, the hourly output, the level
		// label and the info text. Level 0 writes only the label and keeps the defaults (100, 25
		// and 15, output 0). A level outside 0 to 10 matches no case and changes nothing.
		switch (buildingLevel) {
		case 0: {
			TextView bldgDesc = (TextView) findViewById(R.id.bldgDesc);
			bldgDesc.setText("LV: " + buildingLevel);
			break;
		}
		case 1: {
			// Math.round on a double returns long, so the int cast is needed; on a float it
			// already returns int. Halves round up: 150/4.0F is 37.5, which gives 38, and 78/4.0
			// is 19.5, which gives 20.
			upgradePlatinumCost = (int) Math.round(500 / 4.0D);
			upgradeOreCost = (int) Math.round(150 / 4.0F);
			upgradeEnergyCost = (int) Math.round(78 / 4.0D);
			platinumPerHour = 125;
			TextView bldgDesc = (TextView) findViewById(R.id.bldgDesc);
			bldgDesc.setText("LV: " + buildingLevel);

			TextView infobox = (TextView) findViewById(R.id.INVDesTxt);
			infobox.setText("Level 1: Generates 125 Platinum/Hour.");

			break;
		}
		case 2: {
			// Level 2 works out to 250 platinum, 75 ore and 39 energy (156/4 is exactly 39).
			upgradePlatinumCost = (int) Math.round(1000 / 4.0D);
			upgradeOreCost = Math.round(300 / 4.0F);
			upgradeEnergyCost = (int) Math.round(156 / 4.0D);
			platinumPerHour = 150;
			TextView bldgDesc = (TextView) findViewById(R.id.bldgDesc);
			bldgDesc.setText("LV: " + buildingLevel);

			TextView infobox = (TextView) findViewById(R.id.INVDesTxt);
			infobox.setText("Level 2: Generates 150 Platinum/Hour.");

			break;
		}
		case 3: {
			upgradePlatinumCost = Math.round(2000 / 4.0F);
			upgradeOreCost = Math.round(600 / 4.0F);
			upgradeEnergyCost = (int) Math.round(312 / 4.0D);
			TextView bldgDesc = (TextView) findViewById(R.id.bldgDesc);
			bldgDesc.setText("LV: " + buildingLevel);

			TextView infobox = (TextView) findViewById(R.id.INVDesTxt);
			infobox.setText("Level 3: Generates 175 Platinum/Hour.");
			platinumPerHour = 175;
			break;
		}
		case 4: {
			// Level 4: 1000 platinum, 300 ore and 156 energy; each level doubles the inputs of the
			// one before.
			upgradePlatinumCost = Math.round(4000 / 4.0F);
			upgradeOreCost = Math.round(1200 / 4.0F);
			upgradeEnergyCost = (int) Math.round(624 / 4.0D);
			TextView bldgDesc = (TextView) findViewById(R.id.bldgDesc);
			bldgDesc.setText("LV: " + buildingLevel);

			TextView infobox = (TextView) findViewById(R.id.INVDesTxt);
			infobox.setText("Level 4: Generates 200 Platinum/Hour.");
			platinumPerHour = 200;
			break;
		}
		case 5: {
			// Level 5: 2000 platinum, 600 ore and 312 energy.
			upgradePlatinumCost = Math.round(8000 / 4.0F);
			upgradeOreCost = Math.round(2400 / 4.0F);
			upgradeEnergyCost = (int) Math.round(1248 / 4.0D);
			TextView bldgDesc = (TextView) findViewById(R.id.bldgDesc);
			bldgDesc.setText("LV: " + buildingLevel);
			TextView infobox = (TextView) findViewById(R.id.INVDesTxt);
			infobox.setText("Level 5: Generates 250 Platinum/Hour.");
			platinumPerHour = 250;
			break;
		}
		case 6: {
			upgradePlatinumCost = Math.round(16000 / 4.0F);
			upgradeOreCost = Math.round(4800 / 4.0F);
			upgradeEnergyCost = (int) Math.round(2496 / 4.0D);
			TextView bldgDesc = (TextView) findViewById(R.id.bldgDesc);
			bldgDesc.setText("LV: " + buildingLevel);

			TextView infobox = (TextView) findViewById(R.id.INVDesTxt);
			infobox.setText("Level 6: Generates 300 Platinum/Hour.");
			platinumPerHour = 300;
			break;
		}
		case 7: {
			// Level 7: 8000 platinum, 2400 ore and 1248 energy.
			upgradePlatinumCost = Math.round(32000 / 4.0F);
			upgradeOreCost = Math.round(9600 / 4.0F);
			upgradeEnergyCost = (int) Math.round(4992 / 4.0D);
			TextView bldgDesc = (TextView) findViewById(R.id.bldgDesc);
			bldgDesc.setText("LV: " + buildingLevel);

			TextView infobox = (TextView) findViewById(R.id.INVDesTxt);
			infobox.setText("Level 7: Generates 400 Platinum/Hour.");
			platinumPerHour = 400;
			break;
		}
		case 8: {
			upgradePlatinumCost = Math.round(64000 / 4.0F);
			upgradeOreCost = Math.round(19200 / 4.0F);
			upgradeEnergyCost = (int) Math.round(9984 / 4.0D);
			TextView bldgDesc = (TextView) findViewById(R.id.bldgDesc);
			bldgDesc.setText("LV: " + buildingLevel);
			TextView infobox = (TextView) findViewById(R.id.INVDesTxt);
			infobox.setText("Level 8: Generates 500 Platinum/Hour.");
			platinumPerHour = 500;
			break;
		}
		case 9: {
			// Level 9: 32000 platinum, 9600 ore and 4992 energy.
			upgradePlatinumCost = Math.round(128000 / 4.0F);
			upgradeOreCost = Math.round(38400 / 4.0F);
			upgradeEnergyCost = (int) Math.round(19968 / 4.0D);
			TextView bldgDesc = (TextView) findViewById(R.id.bldgDesc);
			bldgDesc.setText("LV: " + buildingLevel);

			TextView infobox = (TextView) findViewById(R.id.INVDesTxt);
			infobox.setText("Level 9: Generates 800 Platinum/Hour.");
			platinumPerHour = 800;
			break;
		}
		case 10: {
			// At level 10 the costs are still computed (64000 platinum, 19200 ore, 9984 energy),
			// although the upgrade button is hidden below.
			upgradePlatinumCost = Math.round(256000 / 4.0F);
			upgradeOreCost = Math.round(76800 / 4.0F);
			upgradeEnergyCost = (int) Math.round(39936 / 4.0D);
			TextView bldgDesc = (TextView) findViewById(R.id.bldgDesc);
			bldgDesc.setText("LV: " + buildingLevel);

			TextView infobox = (TextView) findViewById(R.id.INVDesTxt);
			infobox.setText("Level 10: Generates 1300 Platinum/Hour.  Maximum Level Reached.");
			platinumPerHour = 1300;
			break;
		}
		}
		// Same top-level rule as in checkUpgradeCost, which also never shows the button at level
		// 10, whatever the stock.
		if (buildingLevel == 10) {
			final ImageButton upgradeOption = (ImageButton) findViewById(R.id.upgradeBldg);
			upgradeOption.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Based on the Diplomacy research level, sets its platinum cost and percentage text.
	 * The max levels are all 10.
	 */
	public void applyAttackUpgrade() {

		// Reset all the status fields back to -1
		platinumShortage = -1;
		oreShortage = -1;
		energyShortage = -1;

		// Levels 1 to 9 set the platinum cost to 100 doubled once per level: 200 at level 1, 3200
		// at level 5 and 51200 at level 9. Levels 0 and 10 keep whatever value the field already
		// holds, 100 on a new activity. The label shows one percent per level.
		switch (attackLevel) {
		case 0: {
			TextView roostPercentTxt = (TextView) findViewById(R.id.atkPercentTxt);
			roostPercentTxt.setText("+" + attackLevel + "%");
			break;
		}
		case 1: {
			// Level 1: 100 × 2 = 200 platinum.
			diplomacyPlatinumCost = 100 * 2;
			TextView roostPercentTxt = (TextView) findViewById(R.id.atkPercentTxt);
			roostPercentTxt.setText("+" + attackLevel + "%");
			break;
		}
		case 2: {
			diplomacyPlatinumCost = 100 * 2 * 2;
			TextView roostPercentTxt = (TextView) findViewById(R.id.atkPercentTxt);
			roostPercentTxt.setText("+" + attackLevel + "%");
			break;
		}
		case 3: {
			diplomacyPlatinumCost = 100 * 2 * 2 * 2;
			TextView roostPercentTxt = (TextView) findViewById(R.id.atkPercentTxt);
			roostPercentTxt.setText("+" + attackLevel + "%");
			break;
		}
		case 4: {
			diplomacyPlatinumCost = 100 * 2 * 2 * 2 * 2;
			TextView roostPercentTxt = (TextView) findViewById(R.id.atkPercentTxt);
			roostPercentTxt.setText("+" + attackLevel + "%");
			break;
		}
		case 5: {
			diplomacyPlatinumCost = 100 * 2 * 2 * 2 * 2 * 2;
			TextView roostPercentTxt = (TextView) findViewById(R.id.atkPercentTxt);
			roostPercentTxt.setText("+" + attackLevel + "%");
			break;
		}

		case 6: {
			diplomacyPlatinumCost = 100 * 2 * 2 * 2 * 2 * 2 * 2;
			TextView roostPercentTxt = (TextView) findViewById(R.id.atkPercentTxt);
			roostPercentTxt.setText("+" + attackLevel + "%");
			break;
		}

		case 7: {
			diplomacyPlatinumCost = 100 * 2 * 2 * 2 * 2 * 2 * 2 * 2;
			TextView roostPercentTxt = (TextView) findViewById(R.id.atkPercentTxt);
			roostPercentTxt.setText("+" + attackLevel + "%");
			break;
		}
		case 8: {
			diplomacyPlatinumCost = 100 * 2 * 2 * 2 * 2 * 2 * 2 * 2 * 2;
			TextView roostPercentTxt = (TextView) findViewById(R.id.atkPercentTxt);
			roostPercentTxt.setText("+" + attackLevel + "%");
			break;
		}
		case 9: {
			// Level 9: 100 × 2⁹ = 51200 platinum, the highest cost this method sets.
			diplomacyPlatinumCost = 100 * 2 * 2 * 2 * 2 * 2 * 2 * 2 * 2 * 2;
			TextView roostPercentTxt = (TextView) findViewById(R.id.atkPercentTxt);
			roostPercentTxt.setText("+" + attackLevel + "%");
			break;
		}
		// Level 10 sets no cost and hides both Diplomacy buttons. The block after the switch then
		// shows them again.
		case 10: {
			TextView roostPercentTxt = (TextView) findViewById(R.id.atkPercentTxt);
			roostPercentTxt.setText("+" + attackLevel + "%");
			// The research button is hidden only when both research lines are at 10, since either
			// one below 10 can still be researched.
			if (attackLevel == 10 && healLevel == 10) {
				final ImageButton researchButton = (ImageButton) findViewById(R.id.blgBRes);
				researchButton.setVisibility(View.INVISIBLE);
			}
			final ImageButton atkButton = (ImageButton) findViewById(R.id.AdUpButton);
			atkButton.setVisibility(View.INVISIBLE);
			final ImageButton research1Button = (ImageButton) findViewById(R.id.blgBCBR1);
			research1Button.setVisibility(View.INVISIBLE);
			break;
		}
		}
		// Runs after the switch. The level-10 case above hides both Diplomacy buttons, and this
		// block shows them again with the max-level image and disables them. The net result is a
		// visible marker that cannot be clicked.
		if (attackLevel == 10) {
			final ImageButton atkButton = (ImageButton) findViewById(R.id.AdUpButton);
			atkButton.setVisibility(View.VISIBLE);
			atkButton.setBackgroundResource(R.drawable.blmaxlv);
			final ImageButton research1Button = (ImageButton) findViewById(R.id.blgBCBR1);
			research1Button.setVisibility(View.VISIBLE);
			atkButton.setEnabled(false);
			research1Button.setEnabled(false);
		}
	}

	/**
	 * Based on the Platinum Production research level, sets its ore and energy costs
	 * and percentage text.
	 * The max levels are all 10.
	 */
	public void applyHealUpgrade() {

		// Reset all the status fields back to -1
		platinumShortage = -1;
		oreShortage = -1;
		energyShortage = -1;

		// Energy cost is 6 at level 1 and doubles each level up to 3072 at level 10. Ore cost is
		// 18 at level 1 (70/4.0 is 17.5, rounded up), then 35 and 70, doubling to 8960 at level
		// 10. Level 0 keeps the defaults of 4 energy and 10 ore. The label shows ten percent per
		// level, e.g. "+30%" at level 3.
		switch (healLevel) {
		case 0: {
			TextView roostPercent = (TextView) findViewById(R.id.hpPercentTxt);
			roostPercent.setText("+" + (healLevel * 10) + "%");
			break;
		}
		case 1: {
			// Both divisions use double operands, so Math.round returns long and the casts are
			// needed.
			healEnergyCost = (int) Math.round(12.0 / 2.0);
			healOreCost = (int) Math.round(70.0 / 4.0);
			TextView roostPercent = (TextView) findViewById(R.id.hpPercentTxt);
			roostPercent.setText("+" + (healLevel * 10) + "%");
			break;
		}
		case 2: {
			healEnergyCost = Math.round(24 / 2.0F);
			healOreCost = (int) Math.round(140.0 / 4.0);
			TextView roostPercent = (TextView) findViewById(R.id.hpPercentTxt);
			roostPercent.setText("+" + (healLevel * 10) + "%");
			break;
		}
		case 3: {
			healEnergyCost = Math.round(48 / 2.0F);
			healOreCost = Math.round(280 / 4.0F);
			TextView roostPercent = (TextView) findViewById(R.id.hpPercentTxt);
			roostPercent.setText("+" + (healLevel * 10) + "%");
			break;
		}
		case 4: {
			healEnergyCost = Math.round(96 / 2.0F);
			healOreCost = Math.round(560 / 4.0F);
			TextView roostPercent = (TextView) findViewById(R.id.hpPercentTxt);
			roostPercent.setText("+" + (healLevel * 10) + "%");
			break;
		}
		case 5: {
			healEnergyCost = Math.round(192 / 2.0F);
			healOreCost = Math.round(1120 / 4.0F);
			TextView roostPercent = (TextView) findViewById(R.id.hpPercentTxt);
			roostPercent.setText("+" + (healLevel * 10) + "%");
			break;
		}
		case 6: {
			healEnergyCost = Math.round(384 / 2.0F);
			healOreCost = Math.round(2240 / 4.0F);
			TextView roostPercent = (TextView) findViewById(R.id.hpPercentTxt);
			roostPercent.setText("+" + (healLevel * 10) + "%");
			break;
		}
		case 7: {
			healEnergyCost = Math.round(768 / 2.0F);
			healOreCost = Math.round(4480 / 4.0F);
			TextView roostPercent = (TextView) findViewById(R.id.hpPercentTxt);
			roostPercent.setText("+" + (healLevel * 10) + "%");
			break;
		}
		case 8: {
			healEnergyCost = Math.round(1536 / 2.0F);
			healOreCost = Math.round(8960 / 4.0F);
			TextView roostPercent = (TextView) findViewById(R.id.hpPercentTxt);
			roostPercent.setText("+" + (healLevel * 10) + "%");
			break;
		}
		case 9: {
			healEnergyCost = Math.round(3072 / 2.0F);
			healOreCost = Math.round(17920 / 4.0F);
			TextView roostPercent = (TextView) findViewById(R.id.hpPercentTxt);
			roostPercent.setText("+" + (healLevel * 10) + "%");
			break;
		}
		case 10: {
			// Unlike applyAttackUpgrade, level 10 still sets costs here: 3072 energy and 8960 ore.
			healEnergyCost = Math.round(6144 / 2.0F);
			healOreCost = Math.round(35840 / 4.0F);
			TextView roostPercent = (TextView) findViewById(R.id.hpPercentTxt);
			roostPercent.setText("+" + (healLevel * 10) + "%");

			// Same rule as in applyAttackUpgrade: the research button is hidden only when both
			// lines are maxed.
			if (attackLevel == 10 && healLevel == 10) {
				final ImageButton researchButton = (ImageButton) findViewById(R.id.blgBRes);
				researchButton.setVisibility(View.INVISIBLE);
			}
			final ImageButton atkButton = (ImageButton) findViewById(R.id.healUpButton);
			atkButton.setVisibility(View.INVISIBLE);
			final ImageButton research1Button = (ImageButton) findViewById(R.id.blgBCBR2);
			research1Button.setVisibility(View.INVISIBLE);
			break;
		}
		}
		// Same pattern as applyAttackUpgrade: the level-10 case hides the Platinum Production
		// buttons, and this block shows them again, disabled, with the max-level image.
		if (healLevel == 10) {
			final ImageButton healButton = (ImageButton) findViewById(R.id.healUpButton);
			healButton.setVisibility(View.VISIBLE);
			final ImageButton research1Button = (ImageButton) findViewById(R.id.blgBCBR2);
			research1Button.setVisibility(View.VISIBLE);
			healButton.setBackgroundResource(R.drawable.blmaxlv);
			healButton.setEnabled(false);
			research1Button.setEnabled(false);
		}
	}

	/**
	 * This method runs a check of the players platinum, ore and energy resources
	 * against the current Diplomacy research cost.
	 */
	public void checkDiplomacyResearch() {

		// When the training panel is open, its controls are hidden first, so the research cost
		// view replaces them.
		if (displayMode > 0) // Lab is open - needs to be closed.
		{
			hideAllButtons();
		}

		// Stops any timers.
		cancelPendingChecks();

		// Reset text color first, then start checking again.
		final TextView cost1 = (TextView) findViewById(R.id.dlPlatTTop);
		// All three cost texts start white, so a red left from an earlier check does not stay once
		// a resource is sufficient.
		cost1.setTextColor(Color.parseColor("#ffffff"));
		final TextView cost2 = (TextView) findViewById(R.id.dlOreTTop);
		cost2.setTextColor(Color.parseColor("#ffffff"));
		final TextView cost3 = (TextView) findViewById(R.id.dlEnerTTop);
		cost3.setTextColor(Color.parseColor("#ffffff"));

		// Initialize return values for resource requirements.
		final ImageView costTitle = (ImageView) findViewById(R.id.dlCostTitle);
		costTitle.setVisibility(View.VISIBLE);
		costTitle.setBackgroundResource(R.drawable.blrescost);

		// Initialize image preview for resource stats.
		final ImageView unitImage = (ImageView) findViewById(R.id.dlPrevImg);
		unitImage.setVisibility(View.VISIBLE);
		// The preview shows the Diplomacy image; checkPlatinumResearch puts its own image on the
		// same view.
		unitImage.setBackgroundResource(R.drawable.bldiplomacy);

		// Initialize the upgrade percentages.
		final TextView upgradePercent = (TextView) findViewById(R.id.dlUQty);
		upgradePercent.setVisibility(View.VISIBLE);
		// Fixed at "+1%", the gain of one Diplomacy level, matching the one-percent-per-level
		// label.
		upgradePercent.setText("+1%");

		// Initialize picture frame for the upgrades.
		final ImageView upPerT = (ImageView) findViewById(R.id.dlUQtyT);
		upPerT.setVisibility(View.VISIBLE);
		final ImageView upPerB = (ImageView) findViewById(R.id.dlUQtyB);
		upPerB.setVisibility(View.VISIBLE);

		final ImageButton upgradeButton = (ImageButton) findViewById(R.id.upgradeBldg);
		// The building upgrade button is hidden while a research cost is on display.
		upgradeButton.setVisibility(View.INVISIBLE);

		// Reload local resource stock and compare to upgrade costs.
		platinumStock = Integer.parseInt(playerRecord.getPlatinum());
		oreStock = Integer.parseInt(playerRecord.getOre());
		energyStock = Integer.parseInt(playerRecord.getEnergy());

		// Only platinum is tested, and the ore and energy costs below show "0/". Example at level
		// 2 (cost 400): 350 platinum takes the else branch and turns the platinum cost red.
		if (platinumStock >= diplomacyPlatinumCost) {

			final ImageButton researchButton = (ImageButton) findViewById(R.id.blgBRes);
			researchButton.setVisibility(View.VISIBLE);

			final TextView estimatedTime = (TextView) findViewById(R.id.dlPlatTTop);
			estimatedTime.setTextColor(Color.parseColor("#ffffff"));
			final TextView estimatedOre = (TextView) findViewById(R.id.dlOreTTop);
			estimatedOre.setTextColor(Color.parseColor("#ffffff"));
			final TextView estimatedEnergy = (TextView) findViewById(R.id.dlEnerTTop);
			estimatedEnergy.setTextColor(Color.parseColor("#ffffff"));

		} else {
			// Not enough resources, so the research button is hidden.
			final ImageButton researchButton = (ImageButton) findViewById(R.id.blgBRes);
			researchButton.setVisibility(View.INVISIBLE);

			if (platinumStock < diplomacyPlatinumCost) {
				final TextView estimatedTime = (TextView) findViewById(R.id.dlPlatTTop);
				estimatedTime.setTextColor(Color.parseColor("#ff0000"));
				// 0 marks platinum as short. This method does not reset the other two flags, so a
				// value above -1 left by an earlier check also counts in the test below.
				platinumShortage = 0;
			}

			if (platinumShortage > -1 || oreShortage > -1
					|| energyShortage > -1) {
				// Start timer up while flashing...
				// First cancel all flashes just in case.
				cancelPendingChecks();

				// A researchState of 1 is saved in queuedResearch before researchState becomes 2.
				// The 250 ms post then hands control to retryTask.
				if (researchState == 1) {
					queuedResearch = 1;
				}

				researchState = 2;
				// cancelPendingChecks just above emptied uiHandler, so this is the only pending
				// post.
				uiHandler.postDelayed(retryTask, 250L);
			}

			final TextView infobox = (TextView) findViewById(R.id.INVDesTxt);
			infobox.setText("Not enough resources to research Diplomacy!  Resources needed are flashing in RED below.  You may still be able to Train Units, Research Platinum Production, or Upgrade.");
		}

		final TextView estimatedPlatinum = (TextView) findViewById(R.id.dlPlatTTop);
		// Costs and stocks are written after the branch, so they show in both cases. The trailing
		// slash pairs each cost with the stock text below it.
		estimatedPlatinum.setText(diplomacyPlatinumCost + "/");
		final TextView estimatedOre = (TextView) findViewById(R.id.dlOreTTop);
		estimatedOre.setText("0/");
		final TextView estimatedEnergy = (TextView) findViewById(R.id.dlEnerTTop);
		estimatedEnergy.setText("0/");

		// Set values for local resource availability
		final TextView availablePlatinum = (TextView) findViewById(R.id.dlPlatTBot);
		// Stocks are shown as the values parsed at the start of this method.
		availablePlatinum.setText("" + platinumStock);
		final TextView availableOre = (TextView) findViewById(R.id.dlOreTBot);
		availableOre.setText("" + oreStock);
		final TextView availableEnergy = (TextView) findViewById(R.id.dlEnerTBot);
		availableEnergy.setText("" + energyStock);
	}

	/**
	 * This method runs a check of the players platinum, ore and energy resources
	 * against the current Platinum Production research cost.
	 */
	public void checkPlatinumResearch() {
		// Same start as checkDiplomacyResearch: close the training panel, cancel pending posts,
		// reset the colours, then show the cost view with this research's image.
		if (displayMode > 0) // Lab is open - needs to be closed.
		{
			hideAllButtons();
		}
		// Stops any timers.
		cancelPendingChecks();

		// Reset text color first, then start checking again.
		final TextView cost1 = (TextView) findViewById(R.id.dlPlatTTop);
		cost1.setTextColor(Color.parseColor("#ffffff"));
		final TextView cost2 = (TextView) findViewById(R.id.dlOreTTop);
		cost2.setTextColor(Color.parseColor("#ffffff"));
		final TextView cost3 = (TextView) findViewById(R.id.dlEnerTTop);
		cost3.setTextColor(Color.parseColor("#ffffff"));

		// Initialize return values for resource requirements.
		final ImageView costTitle = (ImageView) findViewById(R.id.dlCostTitle);
		costTitle.setVisibility(View.VISIBLE);
		costTitle.setBackgroundResource(R.drawable.blrescost);

		// Initialize image preview for resource stats.
		final ImageView unitImage = (ImageView) findViewById(R.id.dlPrevImg);
		unitImage.setVisibility(View.VISIBLE);
		unitImage.setBackgroundResource(R.drawable.blplatprod);

		// Initialize the upgrade percentages.
		final TextView upgradePercent = (TextView) findViewById(R.id.dlUQty);
		upgradePercent.setVisibility(View.VISIBLE);
		// "+10%" matches applyHealUpgrade's label of ten percent per level.
		upgradePercent.setText("+10%");

		// Initialize picture frame for the upgrades.
		final ImageView upPerT = (ImageView) findViewById(R.id.dlUQtyT);
		upPerT.setVisibility(View.VISIBLE);
		final ImageView upPerB = (ImageView) findViewById(R.id.dlUQtyB);
		upPerB.setVisibility(View.VISIBLE);

		final ImageButton upgradeButton = (ImageButton) findViewById(R.id.upgradeBldg);
		upgradeButton.setVisibility(View.INVISIBLE);

		// Reload local resource stock and compare to upgrade costs.
		platinumStock = Integer.parseInt(playerRecord.getPlatinum());
		oreStock = Integer.parseInt(playerRecord.getOre());
		energyStock = Integer.parseInt(playerRecord.getEnergy());
		// Platinum is not required; ore and energy must both cover their costs. Example at level 1
		// (18 ore, 6 energy): 20 ore and 5 energy fail on energy only, so only the energy text
		// turns red.
		if (oreStock >= healOreCost && energyStock >= healEnergyCost) {

			final ImageButton researchButton = (ImageButton) findViewById(R.id.blgBRes);
			researchButton.setVisibility(View.VISIBLE);
			final TextView estimatedTime = (TextView) findViewById(R.id.dlPlatTTop);
			estimatedTime.setTextColor(Color.parseColor("#ffffff"));
			final TextView estimatedOre = (TextView) findViewById(R.id.dlOreTTop);
			estimatedOre.setTextColor(Color.parseColor("#ffffff"));
			final TextView estimatedEnergy = (TextView) findViewById(R.id.dlEnerTTop);
			estimatedEnergy.setTextColor(Color.parseColor("#ffffff"));

		} else {
			// Not enough resources, so the research button is hidden.
			final ImageButton upgradeButtonC = (ImageButton) findViewById(R.id.blgBRes);
			upgradeButtonC.setVisibility(View.INVISIBLE);

			if (oreStock < healOreCost) {
				final TextView estimatedTime = (TextView) findViewById(R.id.dlOreTTop);
				estimatedTime.setTextColor(Color.parseColor("#ff0000"));
				// 0 marks ore as short. Each resource is tested on its own, so both can be
				// flagged.
				oreShortage = 0;
			}

			if (energyStock < healEnergyCost) {
				final TextView estimatedOre = (TextView) findViewById(R.id.dlEnerTTop);
				estimatedOre.setTextColor(Color.parseColor("#ff0000"));
				energyShortage = 0;
			}

			if (platinumShortage > -1 || oreShortage > -1
					|| energyShortage > -1) {
				// Start timer up while flashing...
				// First cancel all flashes just in case.
				cancelPendingChecks();
				// Same hand-off as in checkDiplomacyResearch: queuedResearch records a state of 1
				// before it becomes 2 and retryTask is posted.
				if (researchState == 1) {
					queuedResearch = 1;
				}

				researchState = 2;
				uiHandler.postDelayed(retryTask, 250L);
			}

			final TextView infobox = (TextView) findViewById(R.id.INVDesTxt);
			infobox.setText("Not enough resources to research Platinum Production!  Resources needed are flashing in RED below.  You may still be able to Train Units, Research Diplomacy, or Upgrade.");
		}

		// The three cost texts keep fixed positions: the platinum slot shows "0/", the ore slot
		// healOreCost and the energy slot healEnergyCost.
		final TextView estimatedOre = (TextView) findViewById(R.id.dlPlatTTop);
		estimatedOre.setText("0/");
		final TextView estimatedEnergy = (TextView) findViewById(R.id.dlOreTTop);
		estimatedEnergy.setText(healOreCost + "/");
		final TextView estimatedPlatinum = (TextView) findViewById(R.id.dlEnerTTop);
		estimatedPlatinum.setText(healEnergyCost + "/");

		// Set values for local resource availability
		final TextView availablePlatinum = (TextView) findViewById(R.id.dlPlatTBot);
		// Stocks come from the values parsed at the start of this method.
		availablePlatinum.setText("" + platinumStock);
		final TextView availableOre = (TextView) findViewById(R.id.dlOreTBot);
		availableOre.setText("" + oreStock);
		final TextView availableEnergy = (TextView) findViewById(R.id.dlEnerTBot);
		availableEnergy.setText("" + energyStock);
	}

	/**
	 * This method runs a check of the players platinum, ore and energy resources against
	 * the building upgrade cost. It will show the upgrade button if there is enough
	 * to upgrade and indicate if any resources are missing at the moment.
	 */
	public void checkUpgradeCost() {
		if (displayMode > 0) // Lab is open - needs to be closed.
		{
			hideAllButtons();
		}

		// Stops any timers.
		cancelPendingChecks();

		// Reset text color first, then start checking again.
		final TextView cost1 = (TextView) findViewById(R.id.dlPlatTTop);
		cost1.setTextColor(Color.parseColor("#ffffff"));
		final TextView cost2 = (TextView) findViewById(R.id.dlOreTTop);
		cost2.setTextColor(Color.parseColor("#ffffff"));
		final TextView cost3 = (TextView) findViewById(R.id.dlEnerTTop);
		cost3.setTextColor(Color.parseColor("#ffffff"));

		// Both research select buttons go back to their unselected image, so neither research
		// appears selected while the upgrade cost is shown.
		final ImageButton selectButton = (ImageButton) findViewById(R.id.blgBCBR1);
		selectButton.setBackgroundResource(R.drawable.blselectno);
		final ImageButton selectButton2 = (ImageButton) findViewById(R.id.blgBCBR2);
		selectButton2.setBackgroundResource(R.drawable.blselectno);

		final ImageButton researchButton = (ImageButton) findViewById(R.id.blgBRes);
		// The research button and the percentage preview are hidden. Of the preview area, only the
		// cost title stays visible.
		researchButton.setVisibility(View.INVISIBLE);

		final TextView upgradePercent = (TextView) findViewById(R.id.dlUQty);
		upgradePercent.setVisibility(View.INVISIBLE);

		// Initialize picture frame for the upgrades.
		final ImageView upPerT = (ImageView) findViewById(R.id.dlUQtyT);
		upPerT.setVisibility(View.INVISIBLE);
		final ImageView upPerB = (ImageView) findViewById(R.id.dlUQtyB);
		upPerB.setVisibility(View.INVISIBLE);

		final ImageView unitImage = (ImageView) findViewById(R.id.dlPrevImg);
		unitImage.setVisibility(View.INVISIBLE);
		final ImageView costTitle = (ImageView) findViewById(R.id.dlCostTitle);

		costTitle.setVisibility(View.VISIBLE);
		// The cost title switches to the upgrade-cost image; the research checks set the
		// research-cost image on the same view.
		costTitle.setBackgroundResource(R.drawable.blupcost);

		// Reload local resource stock and compare to upgrade costs.
		platinumStock = Integer.parseInt(playerRecord.getPlatinum());
		oreStock = Integer.parseInt(playerRecord.getOre());
		energyStock = Integer.parseInt(playerRecord.getEnergy());

		// All three resources must cover the costs. Example at level 1 (125, 38, 20): 200
		// platinum, 30 ore and 50 energy fail on ore alone, so only the ore text turns red and
		// oreShortage becomes 1.
		if (platinumStock >= upgradePlatinumCost
				&& oreStock >= upgradeOreCost
				&& energyStock >= upgradeEnergyCost) {

			// Even with enough stock, the button stays hidden at level 10.
			if (buildingLevel < 10) {
				final ImageButton upgradeOption = (ImageButton) findViewById(R.id.upgradeBldg);
				upgradeOption.setVisibility(View.VISIBLE);
			} else {

				final ImageButton upgradeOption = (ImageButton) findViewById(R.id.upgradeBldg);
				upgradeOption.setVisibility(View.INVISIBLE);
			}

			final TextView estimatedTime = (TextView) findViewById(R.id.dlPlatTTop);
			estimatedTime.setTextColor(Color.parseColor("#ffffff"));
			final TextView estimatedOre = (TextView) findViewById(R.id.dlOreTTop);
			estimatedOre.setTextColor(Color.parseColor("#ffffff"));
			final TextView estimatedEnergy = (TextView) findViewById(R.id.dlEnerTTop);
			estimatedEnergy.setTextColor(Color.parseColor("#ffffff"));

		} else {
			// The negative check is used here. There is no upgrade button shown if not enough.
			// Resources.
			final ImageButton upgradeButton = (ImageButton) findViewById(R.id.upgradeBldg);
			upgradeButton.setVisibility(View.INVISIBLE);

			if (platinumStock < upgradePlatinumCost) {
				final TextView estimatedTime = (TextView) findViewById(R.id.dlPlatTTop);
				estimatedTime.setTextColor(Color.parseColor("#ff0000"));
				// Marks platinum as short with 1; any value above -1 counts as a shortage in the
				// test below.
				platinumShortage = 1;
			}

			if (oreStock < upgradeOreCost) {

				final TextView estimatedOre = (TextView) findViewById(R.id.dlOreTTop);
				estimatedOre.setTextColor(Color.parseColor("#ff0000"));
				oreShortage = 1;
			}

			if (energyStock < upgradeEnergyCost) {
				final TextView estimatedOre = (TextView) findViewById(R.id.dlEnerTTop);
				estimatedOre.setTextColor(Color.parseColor("#ff0000"));
				energyShortage = 1;
			}

			if (platinumShortage > -1 || oreShortage > -1
					|| energyShortage > -1) { // 0 or more means missing a value.
				// Start timer up while flashing...
				cancelPendingChecks();
				// A researchState of 1 is saved in queuedResearch before the state becomes 2 and
				// retryTask is posted for 250 ms later.
				if (researchState == 1) {
					queuedResearch = 1;
				}

				researchState = 2;
				uiHandler.postDelayed(retryTask, 250L);
			}

			final TextView infobox = (TextView) findViewById(R.id.INVDesTxt);
			// Replaces any level text in the info box until a later method writes it again.
			infobox.setText("Not enough resources to Upgrade!  Resources needed are flashing in RED below.  You may still be able to Train Units or Research.");
		}

		final TextView estimatedTime1 = (TextView) findViewById(R.id.dlPlatTTop);
		// Written in both branches, so the current upgrade costs always show above the stocks.
		estimatedTime1.setText(upgradePlatinumCost + "/");
		final TextView estimatedOre1 = (TextView) findViewById(R.id.dlOreTTop);
		estimatedOre1.setText(upgradeOreCost + "/");
		final TextView estimatedEnergy1 = (TextView) findViewById(R.id.dlEnerTTop);
		estimatedEnergy1.setText(upgradeEnergyCost + "/");

		// Set values for local resource availability
		final TextView availablePlatinum = (TextView) findViewById(R.id.dlPlatTBot);
		availablePlatinum.setText("" + platinumStock);
		final TextView availableOre = (TextView) findViewById(R.id.dlOreTBot);
		availableOre.setText("" + oreStock);
		final TextView availableEnergy = (TextView) findViewById(R.id.dlEnerTBot);
		availableEnergy.setText("" + energyStock);
	}

	/**
	 * Shows the unit quantity, the stat totals and the costs for the current display mode.
	 */
	public void updateUnitStats() {
		// The quantity is always written. Stats and costs are written only for displayMode 1 or 2;
		// any other mode leaves them as they were.
		TextView showTotalUnits = (TextView) findViewById(R.id.dlUQty);
		showTotalUnits.setText(unitCount + "");

		if (displayMode == 1) {
			TextView showTotalAttack = (TextView) findViewById(R.id.dlAtkTxt);
			// Shows the stored totals without recomputing them, so computeUnitTotals has to run
			// first for them to match unitCount.
			showTotalAttack.setText(attackTotal + "");
			TextView showTotalDefense = (TextView) findViewById(R.id.dlDefTxt);
			showTotalDefense.setText(defenseTotal + "");
			TextView showTotalHealth = (TextView) findViewById(R.id.dlHealTxt);
			showTotalHealth.setText(healthTotal + "");

			// Show the costs and the available resources.
			TextView s1 = (TextView) findViewById(R.id.dlPlatTTop);
			// In mode 1 the cost row shows unitPlatinumCap, unitOreCap and unitEnergyCap (1000,
			// 800 and 1500 unless changed) against the current stock.
			s1.setText(unitPlatinumCap + "/");
			TextView s2 = (TextView) findViewById(R.id.dlOreTTop);
			s2.setText(unitOreCap + "/");
			TextView s3 = (TextView) findViewById(R.id.dlEnerTTop);
			s3.setText(unitEnergyCap + "/");
			TextView s4 = (TextView) findViewById(R.id.dlPlatTBot);
			s4.setText(platinumStock + "");
			TextView s5 = (TextView) findViewById(R.id.dlOreTBot);
			s5.setText(oreStock + "");
			TextView s6 = (TextView) findViewById(R.id.dlEnerTBot);
			s6.setText(energyStock + "");

		} else if (displayMode == 2) {
			TextView showTotalAttack = (TextView) findViewById(R.id.dlAtkTxt);
			showTotalAttack.setText(enemyAttack + "");
			TextView showTotalDefense = (TextView) findViewById(R.id.dlDefTxt);
			showTotalDefense.setText(enemyDefense + "");
			TextView showTotalHealth = (TextView) findViewById(R.id.dlHealTxt);
			showTotalHealth.setText(enemyHealth + "");
			TextView s1 = (TextView) findViewById(R.id.dlPlatTTop);
			// Mode 2 shows the enemy stats with zero costs, and the lower row still shows the
			// player's stock.
			s1.setText("0" + "/");
			TextView s2 = (TextView) findViewById(R.id.dlOreTTop);
			s2.setText("0" + "/");
			TextView s3 = (TextView) findViewById(R.id.dlEnerTTop);
			s3.setText("0" + "/");
			TextView s4 = (TextView) findViewById(R.id.dlPlatTBot);
			s4.setText(platinumStock + "");
			TextView s5 = (TextView) findViewById(R.id.dlOreTBot);
			s5.setText(oreStock + "");
			TextView s6 = (TextView) findViewById(R.id.dlEnerTBot);
			s6.setText(energyStock + "");
		}
	}

	/**
	 * Shows the unit training panels and hides the reward panels.
	 */
	public void showAllPanels() {
		// First set the whole background controls so they do not interfere with anything else.
		setExpBoxVisible(2);
		// The reward panel and exp box are hidden first, and the cost title just below, so the
		// training controls are the only panel on screen.
		setRewardPanel(2);
		// Initialize text color and resource types.
		final TextView cost1 = (TextView) findViewById(R.id.dlPlatTTop);
		cost1.setTextColor(Color.parseColor("#ffffff"));
		final TextView cost2 = (TextView) findViewById(R.id.dlOreTTop);
		cost2.setTextColor(Color.parseColor("#ffffff"));
		final TextView cost3 = (TextView) findViewById(R.id.dlEnerTTop);
		cost3.setTextColor(Color.parseColor("#ffffff"));

		final ImageView costTitle = (ImageView) findViewById(R.id.dlCostTitle);
		costTitle.setVisibility(View.INVISIBLE);

		// Increment by one button.
		final ImageButton incrementButton = (ImageButton) findViewById(R.id.dlPlus1);
		// The views shown from here match the ones hideAllButtons hides, apart from the research
		// button, which stays as it was.
		incrementButton.setVisibility(View.VISIBLE);
		// Increment by ten button.
		final ImageButton incrementTenButton = (ImageButton) findViewById(R.id.dlPlus10);
		incrementTenButton.setVisibility(View.VISIBLE);
		// Increment by hundred button.
		final ImageButton incrementHundredButton = (ImageButton) findViewById(R.id.dlPlus100);
		incrementHundredButton.setVisibility(View.VISIBLE);
		// Times ten button.
		final ImageButton timesTenButton = (ImageButton) findViewById(R.id.dlX10);
		timesTenButton.setVisibility(View.VISIBLE);
		// Times hundred button.
		final ImageButton timesHundredButton = (ImageButton) findViewById(R.id.dlX100);
		timesHundredButton.setVisibility(View.VISIBLE);
		// Max Button.
		final ImageButton maxButton = (ImageButton) findViewById(R.id.dlMaxU);
		maxButton.setVisibility(View.VISIBLE);
		// Train Button.
		final ImageButton trainButton = (ImageButton) findViewById(R.id.blgTrainB);
		// The train button becomes visible together with the quantity buttons.
		trainButton.setVisibility(View.VISIBLE);

		// Image preview, frame and title.
		final ImageView unitImage = (ImageView) findViewById(R.id.dlPrevImg);
		unitImage.setVisibility(View.VISIBLE);
		final ImageView unitImageB = (ImageView) findViewById(R.id.dlPrevIBord);
		unitImageB.setVisibility(View.VISIBLE);
		final ImageView unitTitle = (ImageView) findViewById(R.id.dlPrevTit);
		unitTitle.setVisibility(View.VISIBLE);

		// Show the unit quantity and frame.
		final TextView showTotalUnits = (TextView) findViewById(R.id.dlUQty);
		showTotalUnits.setVisibility(View.VISIBLE);
		final ImageView showTotalUnitsT = (ImageView) findViewById(R.id.dlUQtyT);
		showTotalUnitsT.setVisibility(View.VISIBLE);
		final ImageView showTotalUnitsB = (ImageView) findViewById(R.id.dlUQtyB);
		showTotalUnitsB.setVisibility(View.VISIBLE);

		// Show basic stats for attack, defense and health.
		final ImageView atkIm = (ImageView) findViewById(R.id.dlAtkIm);
		atkIm.setVisibility(View.VISIBLE);
		final ImageView defIm = (ImageView) findViewById(R.id.dlDefIm);
		defIm.setVisibility(View.VISIBLE);
		final ImageView healthIm = (ImageView) findViewById(R.id.dlHealthIm);
		healthIm.setVisibility(View.VISIBLE);

		final ImageView atkTop = (ImageView) findViewById(R.id.dlAtkTTop);
		atkTop.setVisibility(View.VISIBLE);
		final TextView atkText = (TextView) findViewById(R.id.dlAtkTxt);
		atkText.setVisibility(View.VISIBLE);
		final ImageView atkBot = (ImageView) findViewById(R.id.dlAtkTBot);
		atkBot.setVisibility(View.VISIBLE);

		final ImageView defTop = (ImageView) findViewById(R.id.dlDefTTop);
		defTop.setVisibility(View.VISIBLE);
		final TextView defTText = (TextView) findViewById(R.id.dlDefTxt);
		defTText.setVisibility(View.VISIBLE);
		final ImageView defBot = (ImageView) findViewById(R.id.dlDefTBot);
		defBot.setVisibility(View.VISIBLE);

		final ImageView healTop = (ImageView) findViewById(R.id.dlHealTop);
		healTop.setVisibility(View.VISIBLE);
		final TextView healText = (TextView) findViewById(R.id.dlHealTxt);
		healText.setVisibility(View.VISIBLE);
		final ImageView healBot = (ImageView) findViewById(R.id.dlHealBot);
		healBot.setVisibility(View.VISIBLE);

		// reset or initialize these variables as well
		energyShortage = -1;
		// The shortage flags are reset, so no mark left by a cost check carries into unit
		// training.
		platinumShortage = -1;
		oreShortage = -1;

	}


	/**
	 * Compute attack total, defense total, and health total
	 */
	public void computeUnitTotals() {
		// Plain int products: attackPerUnit 12 with unitCount 5 gives 60. Products beyond
		// Integer.MAX_VALUE wrap around, as int arithmetic does in Java.
		attackTotal = attackPerUnit * unitCount;
		defenseTotal = defensePerUnit * unitCount;
		healthTotal = healPerUnit * unitCount;
	}

	/**
	 * Removes any pending flashing callbacks and messages.
	 */
	public void cancelPendingChecks() {
		uiHandler.removeCallbacks(retryTask);
		// A null token makes removeCallbacksAndMessages clear every callback and message queued on
		// uiHandler, retryTask included.
		uiHandler.removeCallbacksAndMessages(null);
	}

	/**
	 * Fills in the reward panel, adds the reward to the player and saves the player.
	 * @param type Reward type as passed in
	 */
	public void claimReward(int type) {
		// Types 1 to 3 each set the panel images and texts, scale rewardAmount by the bonus and
		// credit the player. Any other type skips straight to saving the record unchanged.
		switch (type) {
		// 1 is the reward for a completed upgrade
		// 2 is the reward for completed Diplomacy research
		// 3 is the reward for completed Platinum Production research
		case 1: {
			ImageView upstatusTit = (ImageView) findViewById(R.id.blDLTitle);
			upstatusTit.setBackgroundResource(R.drawable.dlupcomp);

			ImageView blDLRewAU = (ImageView) findViewById(R.id.blDLRewAU);
			blDLRewAU.setBackgroundResource(R.drawable.bliphoenix);
			ImageView blDLRewAO = (ImageView) findViewById(R.id.blDLRewAO);
			blDLRewAO.setBackgroundResource(R.drawable.blunitlvup);

			ImageView blDLRewBU = (ImageView) findViewById(R.id.blDLRewBU);
			blDLRewBU.setBackgroundResource(R.drawable.fcnotarget);
			ImageView blDLRewBO = (ImageView) findViewById(R.id.blDLRewBO);
			blDLRewBO.setBackgroundResource(R.drawable.blank);

			// contains is case-sensitive, so "Female" does not match "Male". A value that matches
			// neither leaves the M image as it was.
			if (playerRecord.getGender().contains("Male")) {
				ImageView blDLRewM = (ImageView) findViewById(R.id.blDLRewM);
				blDLRewM.setBackgroundResource(R.drawable.maleexpup);

			} else if (playerRecord.getGender().contains("Female")) {
				ImageView blDLRewM = (ImageView) findViewById(R.id.blDLRewM);
				blDLRewM.setBackgroundResource(R.drawable.femexpup);
			}
			TextView blDLRewATxt = (TextView) findViewById(R.id.blDLRewATxt);
			blDLRewATxt.setText("+1 LV");

			TextView blDLRewMTxt = (TextView) findViewById(R.id.blDLRewMTxt);
			blDLRewMTxt.setText("" + rewardAmount);

			TextView blDLRewBTxt = (TextView) findViewById(R.id.blDLRewBTxt);
			blDLRewBTxt.setText("NA");

			// Scales by the bonus percentage and truncates toward zero: rewardAmount 150 with an
			// experience bonus of 25 gives 150 × 1.25 = 187.5, stored as 187. The scaled value
			// replaces the field.
			rewardAmount = (int) (rewardAmount *(1 + (bonusRecord.getExpBonus()/100.0)));

			// Add the reward amount here
			playerRecord.setExperience(playerRecord.getExperience()+rewardAmount);

			break;
		}
		case 2: {
			ImageView upstatusTit = (ImageView) findViewById(R.id.blDLTitle);
			upstatusTit.setBackgroundResource(R.drawable.dlrescomp);

			// For research rewards the A row shows the research image with the level gain as text.
			ImageView blDLRewAO = (ImageView) findViewById(R.id.blDLRewAO);
			blDLRewAO.setBackgroundResource(R.drawable.bldiplomacy);

			ImageView blDLRewBO = (ImageView) findViewById(R.id.blDLRewBO);
			blDLRewBO.setBackgroundResource(R.drawable.stintup);

			if (playerRecord.getGender().contains("Male")) {
				ImageView blDLRewM = (ImageView) findViewById(R.id.blDLRewM);
				blDLRewM.setBackgroundResource(R.drawable.maleexpup);

			} else if (playerRecord.getGender().contains("Female")) {
				ImageView blDLRewM = (ImageView) findViewById(R.id.blDLRewM);
				blDLRewM.setBackgroundResource(R.drawable.femexpup);
			}

			TextView blDLRewATxt = (TextView) findViewById(R.id.blDLRewATxt);
			blDLRewATxt.setText("+1%");

			TextView blDLRewMTxt = (TextView) findViewById(R.id.blDLRewMTxt);
			blDLRewMTxt.setText("" + rewardAmount);

			TextView blDLRewBTxt = (TextView) findViewById(R.id.blDLRewBTxt);
			// bonusReward is shown and added without the experience bonus.
			blDLRewBTxt.setText("+" + bonusReward);

			// Same scaling as type 1, then experience and stat points are both added to the
			// record.
			rewardAmount = (int) (rewardAmount *(1 + (bonusRecord.getExpBonus()/100.0)));

			// Add the reward amount here
			playerRecord.setExperience(playerRecord.getExperience()+rewardAmount);
			// Add the ore here
			playerRecord.setStatPoints(playerRecord.getStatPoints()+bonusReward);

			break;
		}
		case 3: {
			ImageView upstatusTit = (ImageView) findViewById(R.id.blDLTitle);
			upstatusTit.setBackgroundResource(R.drawable.dlrescomp);

			ImageView blDLRewAO = (ImageView) findViewById(R.id.blDLRewAO);
			blDLRewAO.setBackgroundResource(R.drawable.blplatprod);

			ImageView blDLRewBO = (ImageView) findViewById(R.id.blDLRewBO);
			blDLRewBO.setBackgroundResource(R.drawable.stintup);

			if (playerRecord.getGender().contains("Male")) {
				ImageView blDLRewM = (ImageView) findViewById(R.id.blDLRewM);
				blDLRewM.setBackgroundResource(R.drawable.maleexpup);

			} else if (playerRecord.getGender().contains("Female")) {
				ImageView blDLRewM = (ImageView) findViewById(R.id.blDLRewM);
				blDLRewM.setBackgroundResource(R.drawable.femexpup);
			}

			TextView blDLRewATxt = (TextView) findViewById(R.id.blDLRewATxt);
			blDLRewATxt.setText("+10%");

			TextView blDLRewMTxt = (TextView) findViewById(R.id.blDLRewMTxt);
			blDLRewMTxt.setText("" + rewardAmount);

			TextView blDLRewBTxt = (TextView) findViewById(R.id.blDLRewBTxt);
			blDLRewBTxt.setText("+" + bonusReward);

			// Same scaling and crediting as type 2; only the images and the "+10%" text differ.
			rewardAmount = (int) (rewardAmount *(1 + (bonusRecord.getExpBonus()/100.0)));

			// Add the reward amount here
			playerRecord.setExperience(playerRecord.getExperience()+rewardAmount);
			// Add the ore here
			playerRecord.setStatPoints(playerRecord.getStatPoints()+bonusReward);

			break;
		}
		}
		// Saves the player once for every type, then closes the database again, as onCreate does
		// after loading.
		dataStore.updatePlayer(playerRecord);
		closeDatabase();

	}

	/**
	 * Closes the database if it is open
	 */
	public void closeDatabase() {
		// The isOpen test means a second call finds the database closed and does nothing.
		if (dataStore.isOpen()) {
			dataStore.close();
		}
	}

	/**
	 * Runs the flashing of missing resources.
	 */
	final Runnable retryTask = new CivicCentreAnimator(this);

	/**
	 * Releases the database, pending callbacks, sound and view drawables.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		closeDatabase();
		// Pending posts are removed so retryTask cannot run after the activity is destroyed.
		cancelPendingChecks();
		// Frees the player's native resources; soundPlayer must not be used after this.
		soundPlayer.release();
		// Clear any drawables in memory
		recycleViews(findViewById(R.id.buildingsView));
		// Only a request to the runtime; collection is not guaranteed.
		System.gc();
	}

	/**
	 * Detaches background callbacks and removes child views recursively.
	 * @param view The view passed in to be cleared
	 */
	private void recycleViews(View view) {
		// Clearing the callback detaches each background drawable from its view.
		if (view.getBackground() != null)
			view.getBackground().setCallback(null);
		if (view instanceof ViewGroup) {
			// Children are handled before removeAllViews runs, because the loop reads
			// getChildCount and getChildAt, which would find nothing after removal.
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				recycleViews(((ViewGroup) view).getChildAt(i));//Recursively
			((ViewGroup) view).removeAllViews();
		}
	}

	/**
	 * Does not call the default back handling. It opens BasePage with the same position and
	 * finishes this activity.
	 */
	@Override
	public void onBackPressed() {
		// Go back to the base page.
		Intent upgradeIntent = new Intent(CivicCentre.this,
				BasePage.class);
		// Passes the long kept from the incoming Intent, so BasePage gets the exact value this
		// activity received.
		upgradeIntent.putExtra("Position", buildingPositionLong);
		startActivity(upgradeIntent);
		// finish runs after startActivity, so this activity is not left on the back stack under
		// the base page.
		finish();
	}

}
