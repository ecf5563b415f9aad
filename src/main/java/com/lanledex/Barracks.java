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

public class Barracks extends Activity
{
	/**
	 * The no-argument Handler binds to the looper of the thread that constructs the activity, so
	 * posted tasks run on that thread.
	 */
	Handler handler = new Handler();	// Allows us to postDelayed the animations.
	final Context context = this;
	final GameDatabase database = new GameDatabase(this);
	MediaPlayer successSound;			// Holds the "success" sound to play.
	Combatant buildingData;				// Holds the resources for THIS specific building.
	Combatant unitData;					// Holds the exp bonus used for rewards.
	Combatant firstUnitData;			// Holds the details about our first unit type.
	Combatant secondUnitData;			// Holds the details about our second unit type.
	Combatant healthData;				// Holds the unit quantities of this building.
	Combatant rewardData;				// Keeps track of all rewards.
	Combatant upgradeData;				// Holds the quest stage.
	Combatant levelData;				// Holds data about our building level.
	Combatant attackData;				// Holds the attack and health research levels.
	
	
	/**
	 * Shortage flags hold -1 for not short, 0 for short of a research cost, and 1 for short of the
	 * upgrade cost.
	 */
	int platinum = 0,					// Player's available platinum amount.
		ore = 0,						// Player's available ore amount.
		energy = 0,						// Player's available energy amount.
		
		shownResearch = 0,
		spareF = 0,
		refreshState = 0,				// State handed to the animation task.
		buildingPosition = 0,		 	// This building's position, so we don't use the wrong one.
		spareL = 0,
		selectedRow = 0,				// What Row is currently selected (if any).
		deferredFlag = 0,				// Set when a refresh was already running.
		spareP = 0,
		platShortage = 0,				// Let's us know if we're short of platinum.
		oreShortage = 0,				// Let's us know if we're short of ore.
		energyShortage = 0,				// Let's us know if we're short of energy.
		spareAc = 0, spareAd = 0,
		buildingLevel = 0,				// What's our buildings current level?
		
		// Vars to be used for attack and defense, health  upgrades and the upgrade cost values themselves.
		attackPlatCost = 20, attackOreCost = 50, attackEnergyCost = 10,
		healthPlatCost = 30, healthOreCost = 100, healthEnergyCost = 60,
		buildingPlatCost = 50, buildingOreCost = 75, buildingEnergyCost = 35,
		attackLevel = 0, healthLevel = 0,
		
		// Vars for upgrade costs.
		upgradePlatCost = 0, upgradeOreCost = 0, upgradeEnergyCost = 0,
		
		// Vars for unit stats and count, for use in research.
		unitCount = 0,
		baseAttack = 0, baseDefense = 0, baseHealth = 0,
		attackStat = 0, defenseStat = 0, healthStat = 0,
		displayAttack = 0, displayDefense = 0, displayHealth = 0,
		spareAttack = 0, spareDefense = 0, spareHealth = 0,
		
		// Vars for research mode and the costs shown for each stage.
		researchMode = 0,
		stage1Plat = 75, stage1Ore = 50, stage1Energy = 20,
		stage2Plat = 100, stage2Ore = 80, stage2Energy = 30,
					    
		// Vars for unit rewards.
		rewardAmount = 0, bonusAmount = 0, spareAl = 0;	// Reward exp and bonus amounts.
	
	// Per-unit training costs of the selected unit, the last affordable order, and the upgrade
	// being animated (1 building, 2 attack and defense, 3 health) with its frame.
	int platPerUnit = 0, orePerUnit = 0, energyPerUnit = 0, affordableUnits = 0, upgradeType = 0, upgradeFrame = 0;
		
	// Contains our animation task.
	final Runnable refreshTask = new BarracksAnimationTask(this);
	
	
		
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buildings);
		// Load the "success" sound.
		successSound = MediaPlayer.create(Barracks.this, R.raw.success);
		
		// Read this building's position from the Intent.
		Intent intent = getIntent();
		// This falls back to position 2 when the Intent has no "Position" extra. The extra must be
		// a long, as onBackPressed sends it; an int extra is not read as a long and also yields 2.
		Long currentPos = intent.getLongExtra("Position", 2L);
		buildingPosition = currentPos.intValue();
		
		
	//-------------------***Database Methods/Classes***------------------------------
		
		// Data from this building.
		buildingData = database.getBuildingData(currentPos.intValue());		
		// Level of this building.
		levelData = database.getLevelData(currentPos.intValue());
		// parseInt throws NumberFormatException unless the stored level is a plain decimal
		// integer. Nothing here catches it, so it propagates out of onCreate.
		buildingLevel = Integer.parseInt(levelData.getBuildingLevel());
		// Data from this Buildings unit research.
		attackData = database.getResearchData(currentPos.intValue());
		attackLevel = Integer.parseInt(attackData.getInfantryAdLevel());
		healthLevel = Integer.parseInt(attackData.getInfantryHlLevel());
		// Data from the units in this Building.
		unitData = database.getUnitData(buildingPosition);
		healthData = database.getUnitQuantities(currentPos.intValue());
		// Data for rewards earned.
		rewardData = database.getPlayer(buildingPosition);
		// Data for the quest stage.
		upgradeData = database.getUpgradeData(buildingPosition);
		// First Unit data.
		firstUnitData = database.getUnitRecord(buildingPosition, 1);
		// Second Unit data.
		secondUnitData = database.getUnitRecord(buildingPosition, 2);
		
		
			// All reads are done before this close. The later saves in computeResearchCosts and
			// showRewards each close again after writing.
			closeDatabase();		// DB-CLOSE
			
			
//------------------------***Variable Assignments***-----------------------------------------

		TextView u1QtyText = (TextView) findViewById(R.id.u1QtyTxt);
		TextView u2QtyText = (TextView) findViewById(R.id.u2QtyTxt);
		final ImageButton upgradeBuilding = (ImageButton) findViewById(R.id.upgradeBldg);
		final ImageButton upDownE = (ImageButton) findViewById(R.id.AdUpButton);
		final ImageButton upDownR = (ImageButton) findViewById(R.id.healUpButton);
		final ImageButton hBButton = (ImageButton) findViewById(R.id.HBButton);
		final ImageButton unit1Button = (ImageButton) findViewById(R.id.Unit1Button);
		final ImageButton unit2Button = (ImageButton) findViewById(R.id.Unit2Button);
	    final ImageButton atkDefButton = (ImageButton) findViewById(R.id.blgBCBR1);
	    final ImageButton hpButton = (ImageButton) findViewById(R.id.blgBCBR2);
	    final ImageButton researchBtn = (ImageButton) findViewById(R.id.blgBRes);
	    final ImageButton dlPlus1 = (ImageButton) findViewById(R.id.dlPlus1);
	    final ImageButton dlPlus10 = (ImageButton) findViewById(R.id.dlPlus10);
	    final ImageButton dlPlus100 = (ImageButton) findViewById(R.id.dlPlus100);
	    final ImageButton dlX10 = (ImageButton) findViewById(R.id.dlX10);
	    final ImageButton dlX100 = (ImageButton) findViewById(R.id.dlX100);
	    final ImageButton dlMax = (ImageButton) findViewById(R.id.dlMaxU);
	    final ImageButton trainBtn = (ImageButton) findViewById(R.id.blgTrainB);
	    final ImageButton dlConfirm = (ImageButton) findViewById(R.id.blDLConB);
		    
				// Set text.
				u1QtyText.setText(healthData.getArcherCount());
				u2QtyText.setText(healthData.getDefenderCount());
				// Hide some stuff as we don't need it right now.
				((ImageView) findViewById(R.id.blgUpgBTap)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.blgResBTap)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.blgRes1Tap)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.QMResArrow)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.QISArrow)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.QBarArr)).setVisibility(View.INVISIBLE);
				
				// -1 means no row is selected. The quest-stage-3 block below sets it to 0.
				selectedRow = -1;																			// No row selected.
				researchMode = 0; 																			// By default, let's disable research mode.
				
			
				TextView nameID = (TextView) findViewById(R.id.INVDesTxt);									// Locates the INVDesTxt ID and assigns it to nameID.
				nameID.setText("You can train new infantry units in the Barracks.  The higher level " +
							   "the Barracks the higher level your infantry units(1 Level = 1 Level of " +
							   "Unit).");
				
				// Grab our platinum, ore and energy
				platinum = Integer.parseInt(buildingData.getPlatinum());
				ore = Integer.parseInt(buildingData.getOre());
				energy = Integer.parseInt(buildingData.getEnergy());
				
				// Order matters here. applyLevelStats sets the building costs for the current
				// level, and both the upgrade costs and showUpgradeCost below read them.
				// hideResearchPanel runs first so the cost views start with the research panel
				// hidden.
				hideResearchPanel();
				applyLevelStats();
				applyAttackStats();
				applyHealthStats();
				
				// Setup our initial upgrade cost.
				upgradePlatCost = buildingPlatCost;
				upgradeOreCost = buildingOreCost;
				upgradeEnergyCost = buildingEnergyCost;
				
				showUpgradeCost();
				
				// Setup the stats of both units.
				computeResearchCosts();
						
				// At max level there is nothing left to upgrade.
				if (buildingLevel == 10) 
				{
					// Hide the upgrade button.
					((ImageButton) findViewById(R.id.upgradeBldg)).setVisibility(View.INVISIBLE);
				}
				
				// Quest stage 3: point at the research arrow.
				if (upgradeData.getQuestStage() == 3)
				{
					// Show the arrow.
					((ImageView) findViewById(R.id.QMResArrow)).setVisibility(View.VISIBLE);
					
					// Deactivate any Animation tasks.
					cancelPendingRefresh();
					
					// Set variables.
					selectedRow = 0;
					// State 1 marks the quest-arrow animation. The shortage views switch to state
					// 2 and set deferredFlag when they interrupt it. This block runs after
					// showUpgradeCost, so at quest stage 3 it replaces any shortage flashing that
					// call has just started.
					refreshState = 1;
					
					// Set to animate.
					handler.postDelayed(refreshTask, 250L); 		// Begin animation.
				}
		    					
				//______***Listeners***___________________________________
															
				dlConfirm.setOnClickListener(new BarracksContinueClickListener(this));
				upgradeBuilding.setOnClickListener(new BarracksUpgradeClickListener(this, upgradeBuilding));
				atkDefButton.setOnClickListener(new BarracksAttackSelectClickListener(this, atkDefButton, hpButton));
				hpButton.setOnClickListener(new BarracksHealthSelectClickListener(this, atkDefButton, hpButton));
				researchBtn.setOnClickListener(new BarracksResearchClickListener(this, researchBtn));
				upDownE.setOnClickListener(new BarracksAttackSelectClickListener(this, atkDefButton, hpButton));
				upDownR.setOnClickListener(new BarracksHealthSelectClickListener(this, atkDefButton, hpButton));
				dlPlus1.setOnClickListener(new BarracksPlusOneClickListener(this));
				dlPlus10.setOnClickListener(new AddTenUnitsListener(this));
				dlPlus100.setOnClickListener(new AddHundredUnitsListener(this));
				dlX10.setOnClickListener(new BarracksTimesTenClickListener(this));
				dlX100.setOnClickListener(new BarracksTimesHundredClickListener(this));
				dlMax.setOnClickListener(new BarracksMaxUnitsClickListener(this));
				trainBtn.setOnClickListener(new BarracksTrainClickListener(this));
				unit1Button.setOnClickListener(new BarracksUnit1ClickListener(this, currentPos));
				unit2Button.setOnClickListener(new BarracksUnit2ClickListener(this, currentPos));
				hBButton.setOnClickListener(new BarracksHBClickListener(this, currentPos));
		
	} // end onCreate
	
	
	
 // Methods shall begin here.
	
	// Change level label and upgrade cost based on the building level.
	public void applyLevelStats()
	{
		// Each apply method clears all three shortage flags. The research views then set a flag to
		// 0, and showUpgradeCost sets it to 1, for each resource that falls short.
		platShortage = -1; 	
		oreShortage = -1;
		energyShortage = -1;
		
		switch(buildingLevel)
		{
			case 0:
				((TextView) findViewById(R.id.bldgDesc)).setText("LV: " + 0);
				break;
			case 1:
				// Math.round rounds halves up, so level 1 costs 63 platinum, 113 ore and 46
				// energy. From level 2 every cost doubles per level, e.g. platinum 125, 250, 500
				// up to 32000 at level 10. Level 0 keeps the field defaults of 50/75/35, and a
				// level outside 0-10 changes neither the costs nor the label.
				buildingPlatCost = (int) Math.round(62.5); // End level one.
				buildingOreCost = (int) Math.round(112.5);
				buildingEnergyCost = (int) Math.round(45.5);
				((TextView) findViewById(R.id.bldgDesc)).setText("LV: " + 1);
				break;
			case 2:
				buildingPlatCost = (int) Math.round(125.00);
				// Math.round(float) already returns an int, while Math.round(double) returns a
				// long and needs the cast.
				buildingOreCost = Math.round(225.00f);
				buildingEnergyCost = (int) Math.round(91d);
				((TextView) findViewById(R.id.bldgDesc)).setText("LV: " + 2);
				break;
			case 3:
				buildingPlatCost = Math.round(250f);
				buildingOreCost = Math.round(450f);
				buildingEnergyCost = (int) Math.round(182d);
				((TextView) findViewById(R.id.bldgDesc)).setText("LV: " + 3);
				break;
			case 4:
				buildingPlatCost = Math.round(500f);
				buildingOreCost = Math.round(900f);
				buildingEnergyCost = (int) Math.round(364d);
				((TextView) findViewById(R.id.bldgDesc)).setText("LV: " + 4);
				break;
			case 5:
				buildingPlatCost = Math.round(1000f);
				buildingOreCost = Math.round(1800f);
				buildingEnergyCost = (int) Math.round(728d);
				((TextView) findViewById(R.id.bldgDesc)).setText("LV: " + 5);
				break;
			case 6:
				buildingPlatCost = Math.round(2000f);
				buildingOreCost = Math.round(3600f);
				buildingEnergyCost = (int) Math.round(1456d);
				((TextView) findViewById(R.id.bldgDesc)).setText("LV: " + 6);
				break;
			case 7:
				buildingPlatCost = Math.round(4000f);
				buildingOreCost = Math.round(7200f);
				buildingEnergyCost = (int) Math.round(2912d);
				((TextView) findViewById(R.id.bldgDesc)).setText("LV: " + 7);
				break;
			case 8:
				buildingPlatCost = Math.round(8000f);
				buildingOreCost = Math.round(14400f);
				buildingEnergyCost = (int) Math.round(5824d);
				((TextView) findViewById(R.id.bldgDesc)).setText("LV: " + 8);
				break;
			case 9:
				buildingPlatCost = Math.round(16000f);
				buildingOreCost = Math.round(28800f);
				buildingEnergyCost = (int) Math.round(11648d);
				((TextView) findViewById(R.id.bldgDesc)).setText("LV: " + 9);
				break;
			case 10:
				buildingPlatCost = Math.round(32000f);
				buildingOreCost = Math.round(57600f);
				buildingEnergyCost = (int) Math.round(23296d);
				((TextView) findViewById(R.id.bldgDesc)).setText("LV: " + 10);
				((TextView) findViewById(R.id.INVDesTxt)).setText("You can train new infantry units at the Barracks.  Maximum Level Reached.");
				break;
			default:
					break;
		}
		// At max level there is nothing left to upgrade.
		if (buildingLevel == 10) 
		{
			// This is the same max-level rule as in onCreate, so every caller of this method also
			// gets the upgrade button hidden at level 10.
			ImageButton upgradeBuilding = (ImageButton) findViewById(R.id.upgradeBldg);
			
			upgradeBuilding.setVisibility(View.INVISIBLE); // Hide the upgrade button.
		}
		
	} // end applyLevelStats!
	
	// Change attack label and research cost based on the attack level.
	public void applyAttackStats()
	{
		platShortage = -1; 	
		oreShortage = -1;
		energyShortage = -1;
		
		switch (attackLevel)	
		{
			case 0:
				((TextView) findViewById(R.id.atkPercentTxt)).setText("+" + 0 + "%");
				break;
			case 1:
				// Level 1 rounds 87.5 up to 88 ore, and each later level doubles all three costs.
				// The label grows by 10% per level. Level 0 keeps the defaults of 20/50/10.
				attackEnergyCost = (int) Math.round(23d); // End level one.
				attackOreCost = (int) Math.round(87.5);
				attackPlatCost = (int) Math.round(13d);
				((TextView) findViewById(R.id.atkPercentTxt)).setText("+" + 10 + "%");	
				break;
			case 2:
				attackEnergyCost = (int) Math.round(46d);
				attackOreCost = (int) Math.round(175.00);
				attackPlatCost = (int) Math.round(26d);
				((TextView) findViewById(R.id.atkPercentTxt)).setText("+" + 20 + "%");	
				break;
			case 3:
				attackEnergyCost = (int) Math.round(92d);
				attackOreCost = Math.round(350f);
				attackPlatCost = (int) Math.round(52d);
				((TextView) findViewById(R.id.atkPercentTxt)).setText("+" + 30 + "%");	
				break;
			case 4:
				attackEnergyCost = (int) Math.round(184d);
				attackOreCost = Math.round(700f);
				attackPlatCost = (int) Math.round(104d);
				((TextView) findViewById(R.id.atkPercentTxt)).setText("+" + 40 + "%");	
				break;
			case 5:
				attackEnergyCost = (int) Math.round(368d);
				attackOreCost = Math.round(1400f);
				attackPlatCost = (int) Math.round(208d);
				((TextView) findViewById(R.id.atkPercentTxt)).setText("+" + 50 + "%");	
				break;
			case 6:
				attackEnergyCost = (int) Math.round(736d);
				attackOreCost = Math.round(2800f);
				attackPlatCost = (int) Math.round(416d);
				((TextView) findViewById(R.id.atkPercentTxt)).setText("+" + 60 + "%");	
				break;
			case 7:
				attackEnergyCost = (int) Math.round(1472d);
				attackOreCost = Math.round(5600f);
				attackPlatCost = (int) Math.round(832d);
				((TextView) findViewById(R.id.atkPercentTxt)).setText("+" + 70 + "%");	
				break;
			case 8:
				attackEnergyCost = (int) Math.round(2944d);
				attackOreCost = Math.round(11200f);
				attackPlatCost = (int) Math.round(1664d);
				((TextView) findViewById(R.id.atkPercentTxt)).setText("+" + 80 + "%");	
				break;
			case 9:
				attackEnergyCost = (int) Math.round(5888d);
				attackOreCost = Math.round(22400f);
				attackPlatCost = (int) Math.round(3328d);
				((TextView) findViewById(R.id.atkPercentTxt)).setText("+" + 90 + "%");	
				break;
			case 10:
				attackEnergyCost = (int) Math.round(11776d);
				attackOreCost = Math.round(44800f);
				attackPlatCost = (int) Math.round(6656d);
				((TextView) findViewById(R.id.atkPercentTxt)).setText("+" + 100 + "%");	
				break;
		}
		
		// At level 10 the button stays visible with the max-level image, but it and the selector
		// are disabled, so neither can be clicked.
		if (attackLevel == 10) // Max Attack was reached.
		{
			// Replace the Upgrade button with the MAX LVL icon.
			((ImageButton) findViewById(R.id.AdUpButton)).setVisibility(View.VISIBLE);	
			((ImageButton) findViewById(R.id.AdUpButton)).setBackgroundResource(R.drawable.blmaxlv);
			((ImageButton) findViewById(R.id.blgBCBR1)).setVisibility(View.VISIBLE);
			
			// Disable the buttons.
			((ImageButton) findViewById(R.id.AdUpButton)).setEnabled(false);
			((ImageButton) findViewById(R.id.blgBCBR1)).setEnabled(false);
			
		}
		
	} // end applyAttackStats!
	
	// Change health label and research cost based on the health level.
	public void applyHealthStats()
	{
		platShortage = -1; 	
		oreShortage = -1;
		energyShortage = -1;
		
		switch (healthLevel)	
		{
			case 0:
				((TextView) findViewById(R.id.hpPercentTxt)).setText("+" + 0 + "%");	
				break;
			case 1:
				// Level 1 rounds 37.5 up to 38 platinum, and later levels double every cost. The
				// label grows by 20% per level. Level 0 keeps the defaults of 30/100/60.
				healthPlatCost = (int) Math.round(37.5d); // End level one.
				healthEnergyCost = (int) Math.round(75d);
				healthOreCost = (int) Math.round(175.00);
				((TextView) findViewById(R.id.hpPercentTxt)).setText("+" + 20 + "%");	
				break;
			case 2:
				healthPlatCost = (int) Math.round(75d);
				healthEnergyCost = Math.round(150f);
				healthOreCost = (int) Math.round(350.00);
				((TextView) findViewById(R.id.hpPercentTxt)).setText("+" + 40 + "%");	
				break;
			case 3:
				healthPlatCost = Math.round(150f);
				healthEnergyCost = Math.round(300f);
				healthOreCost = Math.round(700f);
				((TextView) findViewById(R.id.hpPercentTxt)).setText("+" + 60 + "%");	
				break;
			case 4:
				healthPlatCost = Math.round(300f);
				healthEnergyCost = Math.round(600f);
				healthOreCost = Math.round(1400f);
				((TextView) findViewById(R.id.hpPercentTxt)).setText("+" + 80 + "%");	
				break;
			case 5:
				healthPlatCost = Math.round(600f);
				healthEnergyCost = Math.round(1200f);
				healthOreCost = Math.round(2800f);
				((TextView) findViewById(R.id.hpPercentTxt)).setText("+" + 100 + "%");	
				break;
			case 6:
				healthPlatCost = Math.round(1200f);
				healthEnergyCost = Math.round(2400f);
				healthOreCost = Math.round(5600f);
				((TextView) findViewById(R.id.hpPercentTxt)).setText("+" + 120 + "%");	
				break;
			case 7:
				healthPlatCost = Math.round(2400f);
				healthEnergyCost = Math.round(4800f);
				healthOreCost = Math.round(11200f);
				((TextView) findViewById(R.id.hpPercentTxt)).setText("+" + 140 + "%");	
				break;
			case 8:
				healthPlatCost = Math.round(4800f);
				healthEnergyCost = Math.round(9600f);
				healthOreCost = Math.round(22400f);
				((TextView) findViewById(R.id.hpPercentTxt)).setText("+" + 160 + "%");	
				break;
			case 9:
				healthPlatCost = Math.round(9600f);
				healthEnergyCost = Math.round(19200f);
				healthOreCost = Math.round(44800f);
				((TextView) findViewById(R.id.hpPercentTxt)).setText("+" + 180 + "%");	
				break;
			case 10:
				healthPlatCost = Math.round(19200f);
				healthEnergyCost = Math.round(38400f);
				healthOreCost = Math.round(89600f);
				((TextView) findViewById(R.id.hpPercentTxt)).setText("+" + 200 + "%");	
				break;
		}
		
		// This uses the same max-level treatment as the attack research: the image is shown and
		// both buttons are disabled.
		if (healthLevel == 10) // Max Health was reached.
		{
			// Replace the Upgrade button with the MAX LVL icon.
			((ImageButton) findViewById(R.id.healUpButton)).setVisibility(View.VISIBLE);	
			((ImageButton) findViewById(R.id.healUpButton)).setBackgroundResource(R.drawable.blmaxlv);
			((ImageButton) findViewById(R.id.blgBCBR2)).setVisibility(View.VISIBLE);
			
			// Disable the buttons.
			((ImageButton) findViewById(R.id.healUpButton)).setEnabled(false);
			((ImageButton) findViewById(R.id.blgBCBR2)).setEnabled(false);
			
		}
		
	} // end applyHealthStats!
	
	public void showAttackDefenseResearch()
	{
		// If a research mode is active, this leaves the research panel first. researchMode itself
		// is not changed here.
		if (researchMode > 0)
		{
			hideResearchPanel();
		}
		
		cancelPendingRefresh();				// Cancel any pending animator posts. 
				
		// Reset the color to default.
		((TextView) findViewById(R.id.dlPlatTTop)).setTextColor(Color.parseColor("#ffffff"));							
		((TextView) findViewById(R.id.dlOreTTop)).setTextColor(Color.parseColor("#ffffff"));							 				
		((TextView) findViewById(R.id.dlEnerTTop)).setTextColor(Color.parseColor("#ffffff"));


				// Reset title bar.
				((ImageView) findViewById(R.id.dlCostTitle)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.dlCostTitle)).setBackgroundResource(R.drawable.blrescost);
				// Show the research picture.
				((ImageView) findViewById(R.id.dlPrevImg)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.dlPrevImg)).setBackgroundResource(R.drawable.blatkdefico);
				
				// bring back the U: 
				TextView u1Qty = (TextView) findViewById(R.id.dlUQty);
				u1Qty.setVisibility(View.VISIBLE);
				// This shows the gain from one attack level, matching the 10% step used in
				// applyAttackStats.
				u1Qty.setText("+" + 10 + "%");
				((ImageView) findViewById(R.id.dlUQtyT)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.dlUQtyB)).setVisibility(View.VISIBLE);
				
				((ImageButton) findViewById(R.id.upgradeBldg)).setVisibility(View.INVISIBLE);
				
				// Grab our platinum, ore and energy
				platinum = Integer.parseInt(buildingData.getPlatinum());
				ore = Integer.parseInt(buildingData.getOre());
				energy = Integer.parseInt(buildingData.getEnergy());
		
		// Check to see if we have enough resources. If so, show the research button, else set our flags.
		if((platinum >= attackPlatCost) && (ore >= attackOreCost) && (energy >= attackEnergyCost))
		{
			((ImageButton) findViewById(R.id.blgBRes)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.dlPlatTTop)).setTextColor(Color.parseColor("#ffffff"));							
			((TextView) findViewById(R.id.dlOreTTop)).setTextColor(Color.parseColor("#ffffff"));							 				
			((TextView) findViewById(R.id.dlEnerTTop)).setTextColor(Color.parseColor("#ffffff"));
		}
		else
		{
			// We're short on something, so hide the research button.
			((ImageButton) findViewById(R.id.blgBRes)).setVisibility(View.INVISIBLE);
			
			// This branch is reached only when at least one resource is short. So at least one
			// flag below is set to 0, and the flashing check further down always passes here.
			if(platinum < attackPlatCost)
			{
				((TextView) findViewById(R.id.dlPlatTTop)).setTextColor(Color.parseColor("#ff0000"));
				platShortage = 0;
			}
							
			if(ore < attackOreCost)
			{
				((TextView) findViewById(R.id.dlOreTTop)).setTextColor(Color.parseColor("#ff0000"));
				oreShortage = 0;
			}
							 				
			if(energy < attackEnergyCost)
			{
				((TextView) findViewById(R.id.dlEnerTTop)).setTextColor(Color.parseColor("#ff0000"));
				energyShortage = 0;
			}
			
			// If we DO have any shortages, start flashing them.
			if ((platShortage > -1) || (oreShortage > -1) || (energyShortage > -1))
			{
				// If the quest animation (state 1) was running, deferredFlag records that before
				// state 2 takes over.
				cancelPendingRefresh();
				
				// Remember that a refresh was already running.
				if (refreshState == 1)
				{
					// Mark as pending.
					deferredFlag = 1;
				}
				refreshState = 2;
				
				// Flashing starts 250 ms later, after the cost texts below have been written.
				handler.postDelayed(refreshTask, 250L); // Begin Building animation task.
			}
			
			// Change the description.
			TextView buildingDes = (TextView) findViewById(R.id.INVDesTxt); // Selects the INVDesTxt, so we may change it.
			buildingDes.setText("Not enough resources to research Attack and Defense!  Resources needed are flashing in RED below." +
								"  You may still be able to Train Units, Research Health, or Upgrade.");
		}
						    	   
		// The top text shows this level's cost followed by "/" and the bottom text shows the
		// stock, so they read as e.g. "20/" over "150".
		TextView buildingPCost = (TextView) findViewById(R.id.dlPlatTTop); // Select the Platinum value box.
		buildingPCost.setText(attackPlatCost + "/");
		TextView buildingOCost = (TextView) findViewById(R.id.dlOreTTop); // Select the Ore value box.
		buildingOCost.setText(attackOreCost + "/");
		TextView buildingECost = (TextView) findViewById(R.id.dlEnerTTop); // Select the Energy vaue box.
		buildingECost.setText(attackEnergyCost + "/");
				
		TextView buildingPTotal = (TextView) findViewById(R.id.dlPlatTBot); // Select the Platinum value box.
		buildingPTotal.setText("" + platinum);
		TextView buildingOTotal = (TextView) findViewById(R.id.dlOreTBot); // Select the Ore value box.
		buildingOTotal.setText("" + ore);
		TextView buildingETotal = (TextView) findViewById(R.id.dlEnerTBot); // Select the Energy vaue box.
		buildingETotal.setText("" + energy);

	} // end showAttackDefenseResearch!
	
	public void showHealthResearch()
	{
		if (researchMode > 0)
		{
			hideResearchPanel();
		}
		
		cancelPendingRefresh();															
				
		// Reset the color to default.
		((TextView) findViewById(R.id.dlPlatTTop)).setTextColor(Color.parseColor("#ffffff"));							
		((TextView) findViewById(R.id.dlOreTTop)).setTextColor(Color.parseColor("#ffffff"));							 				
		((TextView) findViewById(R.id.dlEnerTTop)).setTextColor(Color.parseColor("#ffffff"));

				// Reset the title bar.
				((ImageView) findViewById(R.id.dlCostTitle)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.dlCostTitle)).setBackgroundResource(R.drawable.blrescost);
				
				// Show the research picture.
				((ImageView) findViewById(R.id.dlPrevImg)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.dlPrevImg)).setBackgroundResource(R.drawable.blhealth);
				
				// bring back the U: 
				TextView u1Qty = (TextView) findViewById(R.id.dlUQty);
				u1Qty.setVisibility(View.VISIBLE);
				// This shows the gain from one health level, matching the 20% step used in
				// applyHealthStats.
				u1Qty.setText("+" + 20 + "%");
				((ImageView) findViewById(R.id.dlUQtyT)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.dlUQtyB)).setVisibility(View.VISIBLE);
				
				((ImageButton) findViewById(R.id.upgradeBldg)).setVisibility(View.INVISIBLE);
							
				
				// Grab our platinum, ore and energy
				platinum = Integer.parseInt(buildingData.getPlatinum());
				ore = Integer.parseInt(buildingData.getOre());
				energy = Integer.parseInt(buildingData.getEnergy());
		
		// Check to see if we have enough resources. If so, show the research button, else set our flags.
		if((platinum >= healthPlatCost) && (ore >= healthOreCost) && (energy >= healthEnergyCost))
		{
			((ImageButton) findViewById(R.id.blgBRes)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.dlPlatTTop)).setTextColor(Color.parseColor("#ffffff"));							
			((TextView) findViewById(R.id.dlOreTTop)).setTextColor(Color.parseColor("#ffffff"));							 				
			((TextView) findViewById(R.id.dlEnerTTop)).setTextColor(Color.parseColor("#ffffff"));
		}
		else
		{
			// We're short on something, so hide the research button.
			((ImageButton) findViewById(R.id.blgBRes)).setVisibility(View.INVISIBLE);
			
			// This follows the same rule as the attack view: the branch always sets at least one
			// flag to 0.
			if(platinum < healthPlatCost)
			{
				((TextView) findViewById(R.id.dlPlatTTop)).setTextColor(Color.parseColor("#ff0000"));
				platShortage = 0;
			}
							
			if(ore < healthOreCost)
			{
				((TextView) findViewById(R.id.dlOreTTop)).setTextColor(Color.parseColor("#ff0000"));
				oreShortage = 0;
			}
							 				
			if(energy < healthEnergyCost)
			{
				((TextView) findViewById(R.id.dlEnerTTop)).setTextColor(Color.parseColor("#ff0000"));
				energyShortage = 0;
			}
			
			// If we DO have any shortages, start flashing them.
			if ((platShortage > -1) || (oreShortage > -1) || (energyShortage > -1))
			{
				cancelPendingRefresh();															
				
				// Remember that a refresh was already running.
				if (refreshState == 1)
				{
					// Mark as pending.
					deferredFlag = 1;
				}
				refreshState = 2;
				
				handler.postDelayed(refreshTask, 250L); // Begin Building animation task.
			}
			
			// Change the description.
			TextView buildingDes = (TextView) findViewById(R.id.INVDesTxt); // Selects the INVDesTxt, so we may change it.
			buildingDes.setText("Not enough resources to research Unit Health!  Resources needed are flashing in RED below." +
								"  You may still be able to Train Units, Research Attack and Defense, or Upgrade.");
		}
						    	   
		TextView buildingPCost = (TextView) findViewById(R.id.dlPlatTTop); // Select the Platinum value box.
		buildingPCost.setText(healthPlatCost + "/");
		TextView buildingOCost = (TextView) findViewById(R.id.dlOreTTop); // Select the Ore value box.
		buildingOCost.setText(healthOreCost + "/");
		TextView buildingECost = (TextView) findViewById(R.id.dlEnerTTop); // Select the Energy vaue box.
		buildingECost.setText(healthEnergyCost + "/");
				
		TextView buildingPTotal = (TextView) findViewById(R.id.dlPlatTBot); // Select the Platinum value box.
		buildingPTotal.setText("" + platinum);
		TextView buildingOTotal = (TextView) findViewById(R.id.dlOreTBot); // Select the Ore value box.
		buildingOTotal.setText("" + ore);
		TextView buildingETotal = (TextView) findViewById(R.id.dlEnerTBot); // Select the Energy vaue box.
		buildingETotal.setText("" + energy);
		
	} // end showHealthResearch!
	
	/**
	 * The stock is read from buildingData on every call, not re-queried from the database.
	 */
	public void showUpgradeCost()
	{
		if (researchMode > 0)
		{
			hideResearchPanel();
		}
		
		cancelPendingRefresh();															
								
		
		// Reset the color to default.
		((TextView) findViewById(R.id.dlPlatTTop)).setTextColor(Color.parseColor("#ffffff"));							
		((TextView) findViewById(R.id.dlOreTTop)).setTextColor(Color.parseColor("#ffffff"));							 				
		((TextView) findViewById(R.id.dlEnerTTop)).setTextColor(Color.parseColor("#ffffff"));


				// Deselect the research buttons and hide the research button.
				ImageButton atkDefButton1 = (ImageButton) findViewById(R.id.blgBCBR1);
				atkDefButton1.setBackgroundResource(R.drawable.blselectno); 
				ImageButton hpButton1 = (ImageButton) findViewById(R.id.blgBCBR2);
				hpButton1.setBackgroundResource(R.drawable.blselectno);
				ImageButton researchBtn1 = (ImageButton) findViewById(R.id.blgBRes);
				researchBtn1.setVisibility(View.INVISIBLE);
				
				// Hide research text and unused pictures.
				((TextView) findViewById(R.id.dlUQty)).setVisibility(View.INVISIBLE);
				
				((ImageView) findViewById(R.id.dlUQtyT)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.dlUQtyB)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.dlPrevImg)).setVisibility(View.INVISIBLE);
				// Show the upgrade cost title bar.
				((ImageView) findViewById(R.id.dlCostTitle)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.dlCostTitle)).setBackgroundResource(R.drawable.blupcost);
				
				// Grab our platinum, ore and energy
				platinum = Integer.parseInt(buildingData.getPlatinum());
				ore = Integer.parseInt(buildingData.getOre());
				energy = Integer.parseInt(buildingData.getEnergy());

		
		// Check to see if we have enough resources. If so, show the upgrade button, else set our flags.
		if((platinum >= buildingPlatCost) && (ore >= buildingOreCost) && (energy >= buildingEnergyCost))
		{
			// Everything is affordable, so the default description is restored. The upgrade button
			// still shows only below level 10.
			TextView buildingDes = (TextView) findViewById(R.id.INVDesTxt); 					// Selects the INVDesTxt, so we may change it.
			buildingDes.setText("You can train new infantry units in the Barracks.  The higher level " +
				"the Barracks the higher level your infantry units(1 Level = 1 Level of Unit).");
			((TextView) findViewById(R.id.dlPlatTTop)).setTextColor(Color.parseColor("#ffffff"));							
			((TextView) findViewById(R.id.dlOreTTop)).setTextColor(Color.parseColor("#ffffff"));							 				
			((TextView) findViewById(R.id.dlEnerTTop)).setTextColor(Color.parseColor("#ffffff"));
			
			// Make sure we're not maxed out.
			if (buildingLevel < 10)
			{
				// Everything seems fine, so show the upgrade button.
				((ImageButton) findViewById(R.id.upgradeBldg)).setVisibility(View.VISIBLE);
			}
			else // We reached max lvl.
			{
				((ImageButton) findViewById(R.id.upgradeBldg)).setVisibility(View.INVISIBLE);
			}
			
				
		}
		else
		{
			// We're short on something, so hide the upgrade button.
			((ImageButton) findViewById(R.id.upgradeBldg)).setVisibility(View.INVISIBLE);
			
			if(platinum < buildingPlatCost)
			{
				((TextView) findViewById(R.id.dlPlatTTop)).setTextColor(Color.parseColor("#ff0000"));
				// 1 marks a shortage against the upgrade cost, where the research views use 0.
				platShortage = 1;
			}
							
			if(ore < buildingOreCost)
			{
				((TextView) findViewById(R.id.dlOreTTop)).setTextColor(Color.parseColor("#ff0000"));
				oreShortage = 1;
			}
			
			if(energy < buildingEnergyCost)
			{
				((TextView) findViewById(R.id.dlEnerTTop)).setTextColor(Color.parseColor("#ff0000"));
				energyShortage = 1;
			}
			
			// If we DO have any shortages, start flashing them.
			if ((platShortage > -1) || (oreShortage > -1) || (energyShortage > -1))
			{
				cancelPendingRefresh();															
				
				// Remember that a refresh was already running.
				if (refreshState == 1)
				{
					// Mark as pending.
					deferredFlag = 1;
				}
				refreshState = 2;
				
				handler.postDelayed(refreshTask, 250L); // Begin Building animation task.
			}
			
			// Change the description.
			TextView buildingDes = (TextView) findViewById(R.id.INVDesTxt); // Selects the INVDesTxt, so we may change it.
			buildingDes.setText("Not enough resources to Upgrade!  Resources needed are flashing in RED below." +
								"  You may still be able to Train Units or Research.");
		}
		
		
						    	   
		TextView buildingPCost = (TextView) findViewById(R.id.dlPlatTTop); // Select the Platinum value box.
		buildingPCost.setText(buildingPlatCost + "/");
		TextView buildingOCost = (TextView) findViewById(R.id.dlOreTTop); // Select the Ore value box.
		buildingOCost.setText(buildingOreCost + "/");
		TextView buildingECost = (TextView) findViewById(R.id.dlEnerTTop); // Select the Energy vaue box.
		buildingECost.setText(buildingEnergyCost + "/");

		
		TextView buildingPTotal = (TextView) findViewById(R.id.dlPlatTBot); // Select the Platinum value box.
		buildingPTotal.setText("" + platinum);
		TextView buildingOTotal = (TextView) findViewById(R.id.dlOreTBot); // Select the Ore value box.
		buildingOTotal.setText("" + ore);
		TextView buildingETotal = (TextView) findViewById(R.id.dlEnerTBot); // Select the Energy vaue box.
		buildingETotal.setText("" + energy);
		
	} // end showUpgradeCost!
	
	/**
	 * Hides both reward boxes and every research and training control. showResearchPanel shows the
	 * same set of views again.
	 */
	public void hideResearchPanel()
	{
		// Hide all the reward elements, if not already.
		setExpBoxVisibility(2);
		setRewardPanelVisibility(2);
		
		
		// Hide the research button.
		((ImageButton) findViewById(R.id.blgBRes)).setVisibility(View.INVISIBLE);
		// Hide the unit quantity and train buttons.
		((ImageButton) findViewById(R.id.dlPlus1)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.dlPlus10)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.dlPlus100)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.dlX10)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.dlX100)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.dlMaxU)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.blgTrainB)).setVisibility(View.INVISIBLE);
																		
		
		// Hide all the research functionality of this panel.
		
		((ImageView) findViewById(R.id.dlPrevImg)).setVisibility(View.INVISIBLE); //Image on the research bar.
		
		((ImageView) findViewById(R.id.dlPrevIBord)).setVisibility(View.INVISIBLE); // Image border on the research bar.
		((ImageView) findViewById(R.id.dlPrevTit)).setVisibility(View.INVISIBLE); //Image on the research bar.
		
		((TextView) findViewById(R.id.dlUQty)).setVisibility(View.INVISIBLE); // ** U Qty 	
		((ImageView) findViewById(R.id.dlUQtyT)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlUQtyB)).setVisibility(View.INVISIBLE);
		
		//--------------------------------***Stats shown in Research Bar***-----------------------
		// Atk
		((ImageView) findViewById(R.id.dlAtkIm)).setVisibility(View.INVISIBLE);
		
		// Def
		((ImageView) findViewById(R.id.dlDefIm)).setVisibility(View.INVISIBLE);

		// Health
		((ImageView) findViewById(R.id.dlHealthIm)).setVisibility(View.INVISIBLE);
															
		// Atk first row.
		((ImageView) findViewById(R.id.dlAtkTTop)).setVisibility(View.INVISIBLE);
												
		// Atk second row. **
		((TextView) findViewById(R.id.dlAtkTxt)).setVisibility(View.INVISIBLE);

		// Atk third row.
		((ImageView) findViewById(R.id.dlAtkTBot)).setVisibility(View.INVISIBLE);

		// Def first row.
		((ImageView) findViewById(R.id.dlDefTTop)).setVisibility(View.INVISIBLE);
		
		// Def second row. **
		((TextView) findViewById(R.id.dlDefTxt)).setVisibility(View.INVISIBLE);
		
		// Def third row.
		((ImageView) findViewById(R.id.dlDefTBot)).setVisibility(View.INVISIBLE);
		
		// Health first row.
		((ImageView) findViewById(R.id.dlHealTop)).setVisibility(View.INVISIBLE);
		
		// Health second row. **
		((TextView) findViewById(R.id.dlHealTxt)).setVisibility(View.INVISIBLE);

		// Health third row.
		((ImageView) findViewById(R.id.dlHealBot)).setVisibility(View.INVISIBLE);
		
	} // end hideResearchPanel!

	/**
	 * Also hides the cost title so only one cost block shows at a time, and clears all three
	 * shortage flags.
	 */
	public void showResearchPanel()
	{
		// If we're changing over, make sure all reward elements are made gone.
		setExpBoxVisibility(2);
		setRewardPanelVisibility(2);
		
		// Reset the cost text colors.
		((TextView) findViewById(R.id.dlPlatTTop)).setTextColor(Color.parseColor("#ffffff"));							
		((TextView) findViewById(R.id.dlOreTTop)).setTextColor(Color.parseColor("#ffffff"));							 				
		((TextView) findViewById(R.id.dlEnerTTop)).setTextColor(Color.parseColor("#ffffff"));
		
		// Hide our Cost Title, so we don't display two costs at once.
		((ImageView) findViewById(R.id.dlCostTitle)).setVisibility(View.INVISIBLE);
				
		// Show the unit quantity and train buttons.
		((ImageButton) findViewById(R.id.dlPlus1)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.dlPlus10)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.dlPlus100)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.dlX10)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.dlX100)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.dlMaxU)).setVisibility(View.VISIBLE);
		((ImageButton) findViewById(R.id.blgTrainB)).setVisibility(View.VISIBLE);											
		
		
		((ImageView) findViewById(R.id.dlPrevImg)).setVisibility(View.VISIBLE); //Image on the research bar.
		
		((ImageView) findViewById(R.id.dlPrevIBord)).setVisibility(View.VISIBLE); // Image border on the research bar.
		((ImageView) findViewById(R.id.dlPrevTit)).setVisibility(View.VISIBLE); //Image on the research bar.
		
		// All units shall display these.
		((TextView) findViewById(R.id.dlUQty)).setVisibility(View.VISIBLE); // ** U Qty 	
		((ImageView) findViewById(R.id.dlUQtyT)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.dlUQtyB)).setVisibility(View.VISIBLE);
		
		//--------------------------------***Stats shown in Research Bar***-----------------------
		// Atk
		((ImageView) findViewById(R.id.dlAtkIm)).setVisibility(View.VISIBLE);
		
		// Def
		((ImageView) findViewById(R.id.dlDefIm)).setVisibility(View.VISIBLE);

		// Health
		((ImageView) findViewById(R.id.dlHealthIm)).setVisibility(View.VISIBLE);
															
		// Atk first row.
		((ImageView) findViewById(R.id.dlAtkTTop)).setVisibility(View.VISIBLE);
												
		// Atk second row. **
		((TextView) findViewById(R.id.dlAtkTxt)).setVisibility(View.VISIBLE);

		// Atk third row.
		((ImageView) findViewById(R.id.dlAtkTBot)).setVisibility(View.VISIBLE);

		// Def first row.
		((ImageView) findViewById(R.id.dlDefTTop)).setVisibility(View.VISIBLE);
		
		// Def second row. **
		((TextView) findViewById(R.id.dlDefTxt)).setVisibility(View.VISIBLE);
		
		// Def third row.
		((ImageView) findViewById(R.id.dlDefTBot)).setVisibility(View.VISIBLE);
		
		// Health first row.
		((ImageView) findViewById(R.id.dlHealTop)).setVisibility(View.VISIBLE);
		
		// Health second row. **
		((TextView) findViewById(R.id.dlHealTxt)).setVisibility(View.VISIBLE);

		// Health third row.
		((ImageView) findViewById(R.id.dlHealBot)).setVisibility(View.VISIBLE);
		
		 // Clear any previous shortage flags.
		energyShortage = -1;
		platShortage = -1;
		oreShortage = -1;
		
	} // end showResearchPanel!
	
	/**
	 * Sets the training order to count and prices it against the first unit's stage-one costs
	 * (researchMode 1) or the second unit's stage-two costs (researchMode 2); an order the stock
	 * cannot pay is stepped back with the refusal shown.
	 */
	void changeOrder(int count, String refusal) {
		int previous = unitCount;
		unitCount = count;
		priceOrder();
		if (!orderAffordable()) {
			unitCount = previous;
			priceOrder();
			((TextView) findViewById(R.id.INVDesTxt)).setText(refusal);
			if (!orderAffordable()) {
				return;
			}
			affordableUnits = unitCount;
		}
		if (researchMode == 1) {
			computeCurrentStats();
		} else if (researchMode == 2) {
			computeDisplayStats();
		}
		refreshResearchDisplay();
	}

	private void priceOrder() {
		if (researchMode == 1) {
			stage1Plat = platPerUnit * unitCount;
			stage1Ore = orePerUnit * unitCount;
			stage1Energy = energyPerUnit * unitCount;
		} else if (researchMode == 2) {
			stage2Plat = platPerUnit * unitCount;
			stage2Ore = orePerUnit * unitCount;
			stage2Energy = energyPerUnit * unitCount;
		}
	}

	private boolean orderAffordable() {
		if (researchMode == 1) {
			return platinum >= stage1Plat && ore >= stage1Ore && energy >= stage1Energy;
		}
		return researchMode == 2 && platinum >= stage2Plat && ore >= stage2Ore && energy >= stage2Energy;
	}

	/**
	 * Mode 1 shows the current totals with the stage-one costs, and mode 2 shows the display
	 * totals with the stage-two costs. Any other mode only updates the unit count.
	 */
	public void refreshResearchDisplay()
	{
		// Reset the U: Display (amount of training units).
		((TextView) findViewById(R.id.dlUQty)).setText("" + unitCount);
		
		if (researchMode == 1) // Stage One research mode.
		{
			// Set text of all Displayed Stats in Stage One research mode.
			TextView newAtkText = (TextView) findViewById(R.id.dlAtkTxt);
			newAtkText.setText("" + attackStat);
			
			TextView newDefText = (TextView) findViewById(R.id.dlDefTxt);
			newDefText.setText("" + defenseStat);
			
			TextView newHealthText = (TextView) findViewById(R.id.dlHealTxt);
			newHealthText.setText("" + healthStat);

			// Set text of all resources and current totals for Stage One.
			((TextView) findViewById(R.id.dlPlatTTop)).setText(stage1Plat  + "/");
			((TextView) findViewById(R.id.dlOreTTop)).setText(stage1Ore  + "/");
			((TextView) findViewById(R.id.dlEnerTTop)).setText(stage1Energy  + "/");
			((TextView) findViewById(R.id.dlPlatTBot)).setText("" + platinum);
			((TextView) findViewById(R.id.dlOreTBot)).setText("" + ore);
			((TextView) findViewById(R.id.dlEnerTBot)).setText("" + energy);
		}
		
		else if (researchMode == 2)
		{
			// Set text of all Displayed Stats in Stage Two research mode.
			TextView newAtkText = (TextView) findViewById(R.id.dlAtkTxt);
			newAtkText.setText("" + displayAttack);
			
			TextView newDefText = (TextView) findViewById(R.id.dlDefTxt);
			newDefText.setText("" + displayDefense);
			
			TextView newHealthText = (TextView) findViewById(R.id.dlHealTxt);
			newHealthText.setText("" + displayHealth);

			// Set text of all resources and current totals for Stage Two.
			((TextView) findViewById(R.id.dlPlatTTop)).setText(stage2Plat  + "/");
			((TextView) findViewById(R.id.dlOreTTop)).setText(stage2Ore  + "/");
			((TextView) findViewById(R.id.dlEnerTTop)).setText(stage2Energy  + "/");
			((TextView) findViewById(R.id.dlPlatTBot)).setText("" + platinum);
			((TextView) findViewById(R.id.dlOreTBot)).setText("" + ore);
			((TextView) findViewById(R.id.dlEnerTBot)).setText("" + energy);
		}

		
	} // end refreshResearchDisplay!
	
	public void computeResearchCosts()
	{
		// Level factors from the building and the research levels.
		double buildingLvl = (int) (Integer.parseInt(levelData.getBuildingLevel()) * 10.0);
		double durabilityLvl = Integer.parseInt(attackData.getInfantryAdLevel()) * 10.0;
		double engineLvl = Integer.parseInt(attackData.getInfantryHlLevel()) * 20.0;
		double buildingFactor = buildingLvl / 100.0;
		double durabilityFactor = durabilityLvl / 100.0;
		double engineFactor = engineLvl / 100.0;
				
		// Setup the stats of firstUnitData.
		firstUnitData.setBaseAttack((int) (2.0 * (1.0 + buildingFactor)));
		// Multiplying 1.0f by a double promotes the product to double, so no float rounding
		// enters.
		firstUnitData.setBaseDefense((int) (1.0f * (1 + buildingFactor)));
		firstUnitData.setBaseHealth((int) (5f * (1 + buildingFactor)));
		// The bonuses come from the research levels and are added to the base stats below.
		firstUnitData.setAttackBonus((int) (firstUnitData.getBaseAttack() * durabilityFactor));
		firstUnitData.setDefenseBonus((int) (firstUnitData.getBaseDefense() * durabilityFactor));
		firstUnitData.setHealthBonus((int) (firstUnitData.getBaseHealth() * engineFactor));
		int platTotal = firstUnitData.getBaseAttack() + firstUnitData.getAttackBonus();
		int oreTotal = firstUnitData.getBaseDefense() + firstUnitData.getDefenseBonus();
		int energyTotal = firstUnitData.getBaseHealth() + firstUnitData.getHealthBonus();
		firstUnitData.setHealth(energyTotal);
		firstUnitData.setAttack(platTotal);
		firstUnitData.setDefense(oreTotal);
				
		// Unit 1 is saved under ID 1, and the database is closed before the second unit is built.
		database.updateUnitRecord(firstUnitData, 1);	// Local Save of firstUnitData (ID1).
				
				closeDatabase();	// DB-CLOSE
		
		// Setup the stats of secondUnitData.			
		secondUnitData.setBaseAttack((int) (1.0f * (1 + buildingFactor)));
		secondUnitData.setBaseDefense((int) (3.0f * (1 + buildingFactor)));
		secondUnitData.setBaseHealth((int) ((1.0 + buildingFactor) * 10));
		secondUnitData.setAttackBonus((int) (secondUnitData.getBaseAttack() * durabilityFactor));
		secondUnitData.setDefenseBonus((int) (secondUnitData.getBaseDefense() * durabilityFactor));
		secondUnitData.setHealthBonus((int) (secondUnitData.getBaseHealth() * engineFactor));

		int platTotal2 = secondUnitData.getBaseAttack() + secondUnitData.getAttackBonus();
		int oreTotal2 = secondUnitData.getBaseDefense() + secondUnitData.getDefenseBonus();
		int energyTotal2 = secondUnitData.getBaseHealth() + secondUnitData.getHealthBonus();
		secondUnitData.setHealth(energyTotal2);
		secondUnitData.setAttack(platTotal2);
		secondUnitData.setDefense(oreTotal2);
				
		database.updateUnitRecord(secondUnitData, 2);	// Local Save of secondUnitData (ID2).
				
				closeDatabase();	// DB-CLOSE
				
	} // end computeResearchCosts!
	
	public void computeCurrentStats()
	{
		// Atk, Def and Health totals are computed here.
		attackStat = baseAttack * unitCount;
		defenseStat = baseDefense * unitCount;
		healthStat = baseHealth * unitCount;
	}
	
	public void computeDisplayStats()
	{
		// Stat display for present display is computed here.
		displayAttack = baseAttack * unitCount;
		displayDefense = baseDefense * unitCount;
		displayHealth = baseHealth * unitCount;
	}
	
	public void closeDatabase()
	{
		// Close the database if it is open.
		if(database.isOpen())
		{
			database.close();
		}
		
	} // end closeDatabase!
	
	public void showRewards(int type)
	{
		// Type 1 is a unit level-up, 2 is attack and defense research, and 3 is health research.
		// Any other type changes no view or value, but the reward data is still saved.
		switch (type)
		{
			case 1:	// Unit leveled up.
					((ImageView) findViewById(R.id.blDLTitle)).setBackgroundResource(R.drawable.dlupcomp);
					((ImageView) findViewById(R.id.blDLRewAU)).setBackgroundResource(R.drawable.bliarcher);
					((ImageView) findViewById(R.id.blDLRewAO)).setBackgroundResource(R.drawable.blunitlvup);
					((ImageView) findViewById(R.id.blDLRewBU)).setBackgroundResource(R.drawable.blidefender);
					((ImageView) findViewById(R.id.blDLRewBO)).setBackgroundResource(R.drawable.blunitlvup);
							
					// contains is case-sensitive, so "Female" does not match "Male". A value
					// matching neither leaves the previous image in place.
					if (rewardData.getGender().contains("Male"))
					{
						((ImageView) findViewById(R.id.blDLRewM)).setBackgroundResource(R.drawable.maleexpup);
					}
					else if (rewardData.getGender().contains("Female"))
					{
						((ImageView) findViewById(R.id.blDLRewM)).setBackgroundResource(R.drawable.femexpup);
					}
					
					((TextView) findViewById(R.id.blDLRewATxt)).setText("+" + 1 + " LV");
					((TextView) findViewById(R.id.blDLRewMTxt)).setText(rewardAmount + "");	
					((TextView) findViewById(R.id.blDLRewBTxt)).setText("+" + 1 + " LV");
							
					// Apply the exp bonus.
					rewardAmount = (int) (rewardAmount * ((unitData.getExpBonus() / 100.0) + 1));
							
					// Add the reward to the Exp.
					int stockpile = rewardData.getExperience();
					// rewardAmount already includes the exp bonus at this point, while the text
					// above shows the amount before it. For example, 40 with a bonus of 50 shows
					// 40 and adds 60. Because the field itself is overwritten, a second call would
					// apply the bonus again.
					rewardData.setExperience(stockpile += rewardAmount);		
					
					break;
					
			case 2: // Attack and defense research completed.
					((ImageView) findViewById(R.id.blDLTitle)).setBackgroundResource(R.drawable.dlrescomp);
					((ImageView) findViewById(R.id.blDLRewAO)).setBackgroundResource(R.drawable.blatkdefico);
					((ImageView) findViewById(R.id.blDLRewBO)).setBackgroundResource(R.drawable.stintup);
					
					if (rewardData.getGender().contains("Male"))
					{
						((ImageView) findViewById(R.id.blDLRewM)).setBackgroundResource(R.drawable.maleexpup);
					}
					else if (rewardData.getGender().contains("Female"))
					{
						((ImageView) findViewById(R.id.blDLRewM)).setBackgroundResource(R.drawable.femexpup);
					}
					
					((TextView) findViewById(R.id.blDLRewATxt)).setText("+10%");
					((TextView) findViewById(R.id.blDLRewMTxt)).setText(rewardAmount + "");	
					((TextView) findViewById(R.id.blDLRewBTxt)).setText("+" + bonusAmount);
					
					// Apply the exp bonus.
					rewardAmount = (int) (rewardAmount * ((unitData.getExpBonus() / 100.0) + 1));
					
					// Add the reward and bonus.
					rewardData.setExperience(rewardData.getExperience() + rewardAmount);
					// Stat points gain bonusAmount exactly as shown, with no exp bonus applied.
					// Experience gets the boosted amount, as in case 1.
					rewardData.setStatPoints(rewardData.getStatPoints() + bonusAmount);
					
					break;
					
			case 3: // Health research completed.
					((ImageView) findViewById(R.id.blDLTitle)).setBackgroundResource(R.drawable.dlrescomp);
					((ImageView) findViewById(R.id.blDLRewAO)).setBackgroundResource(R.drawable.blhealth);
					((ImageView) findViewById(R.id.blDLRewBO)).setBackgroundResource(R.drawable.stintup);
					
					if (rewardData.getGender().contains("Male"))
					{
						((ImageView) findViewById(R.id.blDLRewM)).setBackgroundResource(R.drawable.maleexpup);
					}
					else if (rewardData.getGender().contains("Female"))
					{
						((ImageView) findViewById(R.id.blDLRewM)).setBackgroundResource(R.drawable.femexpup);
					}
					
					((TextView) findViewById(R.id.blDLRewATxt)).setText("+20%");
					((TextView) findViewById(R.id.blDLRewMTxt)).setText(rewardAmount + "");	
					((TextView) findViewById(R.id.blDLRewBTxt)).setText("+" + bonusAmount);
					
					// Apply the exp bonus.
					rewardAmount = (int) (rewardAmount * ((unitData.getExpBonus() / 100.0) + 1));
					
					// Add the reward and bonus.
					rewardData.setExperience(rewardData.getExperience() + rewardAmount);
					// This follows the same rule as case 2: stat points are not boosted, but
					// experience is.
					rewardData.setStatPoints(rewardData.getStatPoints() + bonusAmount);
					
					break;	
		}
		
		// Save our reward data to the DB and close.
				database.updatePlayer(rewardData);
				// The save happens for every type, including one that matched no case.
				closeDatabase();	// DB-CLOSE
		
	} // end showRewards!
	
	public void setRewardPanelVisibility(int modeOfVis)
	{
		switch(modeOfVis)
		{
			// Mode 1 shows the reward box and hides the upgrade status, mode 2 hides both, and
			// mode 3 shows only the upgrade status. Any other mode does nothing.
			case 1:	// Make it visible/APPEAR
					// Hide our upgrade status.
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
					((ImageButton) findViewById(R.id.blDLConB)).setVisibility(View.VISIBLE);
					break;
					
			case 2:	// Make it disappear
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
					((ImageButton) findViewById(R.id.blDLConB)).setVisibility(View.INVISIBLE);
					break;
					
			case 3:	// Show the upgrade status box and bar.
					((ImageView) findViewById(R.id.blgExpBoxO)).setBackgroundResource(R.drawable.dlbox);
					((ImageView) findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus1);
					((ImageView) findViewById(R.id.blgUpStatCon)).setVisibility(View.VISIBLE);
					((ImageView) findViewById(R.id.blgUpStatBar)).setVisibility(View.VISIBLE);
					break;
					
			default:
					break;
		}
		
	} // end setRewardPanelVisibility!
	
	public void setExpBoxVisibility(int mode)
	{
		switch (mode)
		{
		// Any mode other than 1 or 2 leaves both boxes as they are.
		case 1:		// Visible.
					((ImageView) findViewById(R.id.blgExpBoxU)).setVisibility(View.VISIBLE);
					((ImageView) findViewById(R.id.blgExpBoxO)).setVisibility(View.VISIBLE);
					break;
					
		case 2:		// Invisible.
					((ImageView) findViewById(R.id.blgExpBoxU)).setVisibility(View.INVISIBLE);
					((ImageView) findViewById(R.id.blgExpBoxO)).setVisibility(View.INVISIBLE);
					
		}
	} // end setExpBoxVisibility!
	
	public void cancelPendingRefresh()
	{
		// Deactivate All Animation Tasks
		handler.removeCallbacks(refreshTask);
		// This removes every callback and message queued on this handler, not just refreshTask, so
		// anything else posted to it is dropped too. It already covers what the removeCallbacks
		// call above does.
		handler.removeCallbacksAndMessages(null);									
				
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		closeDatabase();		// DB-CLOSE
		
		// Pending posts are removed before the sound is released and the views are torn down, so
		// no queued task runs against them afterwards.
		cancelPendingRefresh();
		
		// Then, let's release the sound.
		successSound.release();
		
		// Destroy views.
		recycleViews(findViewById(R.id.buildingsView));
		
		// This is only a request; the runtime may ignore it.
		System.gc();
	}
			
	// Recycle the views by clearing their background callbacks and removing all their children.
		private void recycleViews(View v)
		{
		    // Clearing the callback drops the drawable's reference back to its view.
		    if (v.getBackground() != null)
		    v.getBackground().setCallback(null);

		    if (v instanceof ViewGroup)
		    {
		       // Children are visited before removeAllViews, because the child count is zero after
		       // it.
		       for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
		       {
		           recycleViews(((ViewGroup) v).getChildAt(i));
		       }

		       ((ViewGroup) v).removeAllViews();
		    }

		}
		
		@Override
		public void onBackPressed()
	    {
	    	// Go back to base page.
	        Intent goToBasePage = new Intent(this, BasePage.class);
	        // The position is sent back as a long under "Position", the same key and type that
	        // onCreate reads.
	        long ltWinId = (long) buildingPosition;
	        goToBasePage.putExtra("Position", ltWinId); // Pass the current position to the next class. 
	        
	        startActivity(goToBasePage);
	        // finish removes this activity, so the new page does not sit on top of it.
	        finish();
	    }
		
	
	}
