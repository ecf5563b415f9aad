/*
 * Runs the Energy Well building screen. For the base index passed in the "Position" extra, it
 * reads the resources, building level, research levels, player record and tutorial state from
 * GameDatabase, then fills in labels and costs for the current levels. The level switches set the
 * upgrade and research costs. The show...Costs/Research methods compare those costs with the
 * stored platinum, ore and energy, then either show the action button or tint the missing
 * resources red and post pollTask after 250 ms. Before each post the code sets phase, panelState
 * and sometimes pendingFlag, and cancelPendingTasks empties the handler first so only one post is
 * pending. Button listeners are built with this activity; rewardPlayer saves experience and stat
 * points, and onDestroy stops the handler, frees the sound and detaches view drawables.
 */
package com.lanledex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Activity for the Energy Well screen; it is both the data holder and the view controller, so
 * listeners and the animation task built with "this" share its fields.
 */
public class EnergySphere extends Activity {
	
	/**
	 * Records loaded once in onCreate from GameDatabase for the current base index; their getters
	 * return strings that are parsed with Integer.parseInt where numbers are needed.
	 */
	Combatant building, player, levelInfo, researchInfo, progress, unitInfo;
	
	/**
	 * Working copies of the three resources plus the handover state set before posting pollTask;
	 * phase 1 is set by the tutorial paths and phase 2 by the shortage paths.
	 */
	int platinum, ore,energy, upgradeType, phase, spareV, pendingFlag;
	int rewardAmount, bonusAmount, spareZ;
	
	/**
	 * Upgrade costs at building level 0; applyBuildingLevel overwrites them for levels 1 to 10 and
	 * leaves them as they are for level 0.
	 */
	int upgradePlatCost = 10, upgradeOreCost = 75, upgradeEnergyCost = 5;
	/**
	 * Energy Production research costs at research level 0; applyProductionLevel overwrites them
	 * for levels 1 to 10.
	 */
	int researchPlatCost = 20, researchOreCost = 10, researchEnergyCost = 5;
    /**
     * Energy Efficiency research costs at level 0; only applyEfficiencyLevel overwrites them.
     */
    int efficiencyPlatCost = 30, efficiencyEnergyCost = 20, efficiencyOreCost = 15;
	/**
	 * The *Short fields are shortage markers: -1 means not short, 0 is set by the research views
	 * and 1 by the upgrade view. The saved*Cost fields copy the upgrade costs in onCreate after
	 * applyBuildingLevel has run.
	 */
	int platinumShort, oreShort, energyShort, savedPlatCost, savedOreCost, savedEnergyCost;
	/**
	 * Levels parsed from the database in onCreate; each drives one of the apply...Level switches,
	 * whose cases cover 0 to 10.
	 */
	int buildingLevel = 0, productionLevel = 0, efficiencyLevel = 0;
	int generationRate = 0;
	/**
	 * Fixed starting values; nothing in this class assigns them again.
	 */
	int bonusRate = 0, bonusCap = 0, capPlatinum = 75, capOre = 50, capEnergy = 20, maxStorage = 100,  maxCapacity = 80, maxBonus = 30, bonusPending = 0;
	int stepCounter = 0, stepTarget = 0;
	
	int pendingLevel, panelState;
	
	/**
	 * Base index taken from the intent, with 2 as the default when the extra is missing;
	 * onBackPressed passes it on to BasePage.
	 */
	long position;
	
	/**
	 * A single instance, so handler.removeCallbacks(pollTask) can find and drop the pending post;
	 * it is built with this activity.
	 */
	final Runnable pollTask = new SphereAnimationTask(this);
	
	/**
	 * Created during field initialisation on the thread that builds the activity, so it uses that
	 * thread's looper and posted runnables run there.
	 */
	Handler handler = new Handler();
	
	final Context context = this;
	
	/**
	 * Opened against this activity at construction time; closeDatabase closes it in onCreate, in
	 * rewardPlayer and in onDestroy.
	 */
	final GameDatabase database = new GameDatabase(this);
	
	MediaPlayer successSound;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView, and the layout must be set before any
        // findViewById below, or every lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buildings);
        // The success sound is created here and released in onDestroy.
        successSound = MediaPlayer.create(this, R.raw.success);
		//Database Connection
        position =  getIntent().getLongExtra("Position", 2 );
        // Boxing the long lets intValue() narrow it to the int index the database calls take; a
        // value above Integer.MAX_VALUE would wrap.
        Long i = position;
		building = database.getBaseResources(i.intValue());
		levelInfo = database.getBuildings(i.intValue());
		// parseInt throws NumberFormatException if the stored level is not a plain integer string,
		// which would end onCreate here.
		buildingLevel  = Integer.parseInt(levelInfo.getEnergyWellLevel());
		researchInfo = database.getResearch(i.intValue());
		productionLevel = Integer.parseInt(researchInfo.getEnergyProdLevel());
		efficiencyLevel = Integer.parseInt(researchInfo.getEnergyConsumeLevel());
		// The player record is kept open-ended in memory; rewardPlayer changes it and writes it
		// back with updatePlayer.
		player = database.getPlayer(i.intValue());
		progress = database.getTutorialState(i.intValue());
		//Set Unit Info From CurrentUnit at Position in Database (Integer) = 1
		unitInfo = database.getUnitRecord(i.intValue(), 1 );
		//Close Database
		closeDatabase();
		
		//Define Views
		final ImageButton upBut = (ImageButton)findViewById(R.id.upgradeBldg);
		// rBut and alBut reuse the research-button listener classes named below; alBut is hidden
		// straight away, so only rBut is reachable.
		final ImageButton rBut = (ImageButton)findViewById(R.id.AdUpButton);
		final ImageButton alBut = (ImageButton)findViewById(R.id.healUpButton);
		final ImageButton qBut = (ImageButton)findViewById(R.id.HBButton);
		final ImageButton b1 = (ImageButton)findViewById(R.id.blgBRes);
		// b2 and b3 are passed together to both research listeners so either one can change the
		// other's selection image.
		final ImageButton b2 = (ImageButton)findViewById(R.id.blgBCBR1); // Energy Production Research 
		final ImageButton b3 = (ImageButton)findViewById(R.id.blgBCBR2); // Energy Efficiency Research
		final ImageButton b5 = (ImageButton)findViewById(R.id.blDLConB); // Collect Rewards
		rBut.setBackgroundResource(R.drawable.blenergyprod);
		alBut.setVisibility(View.INVISIBLE);
		//Efficiency Research Disabled.
		b3.setVisibility(View.INVISIBLE);
		// Sets the building image and hides every tutorial arrow and tap hint, so the tutorial
		// branches below start from a blank state.
		resetBuildingView();
		// -1 is the panel state before any tutorial branch runs; steps 1 and 2 replace it with 0
		// or 4.
		panelState = -1;
		final TextView desc = (TextView)findViewById(R.id.INVDesTxt);
		desc.setText("The Energy Well produces Energy.  The higher it's level the more Energy it produces.");
		//Current Resources
		platinum  = Integer.parseInt(building.getPlatinum());
 		ore = Integer.parseInt(building.getOre());
 		energy = Integer.parseInt(building.getEnergy());
 		//Set Starting Values
 		hideAllPanels();
 		hideResearchViews();
		// The levels must be applied before the saved costs are copied and before
		// showUpgradeCosts, otherwise both would use the level-0 defaults.
		applyBuildingLevel();
		applyProductionLevel();
 		savedPlatCost = upgradePlatCost;
 		savedOreCost = upgradeOreCost;
 		savedEnergyCost = upgradeEnergyCost;
 		// Shows the upgrade costs; if the player is short, this already posts pollTask with phase
 		// 2, which the tutorial branches below cancel.
 		showUpgradeCosts();
 		
 		// Tutorial step 1 points at the upgrade button: panelState 0, phase 1, and pollTask is
 		// posted after 250 ms in place of any shortage post.
 		if(progress.getTutorialStep() == 1 )
		{
			((ImageView)findViewById(R.id.blgUpgBTap)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.blgExpBoxU)).setVisibility(View.VISIBLE);		
			((ImageView)findViewById(R.id.blgExpBoxO)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.blgExpBoxO)).setBackgroundResource(R.drawable.expupgrade);
			// Clears whatever showUpgradeCosts posted, so only the tutorial post is pending.
			cancelPendingTasks();
			panelState = 0;
			phase = 1;
			handler.postDelayed(pollTask, 250);
		}
		else if(progress.getTutorialStep() == 2 )
		{
			((ImageView)findViewById(R.id.blgRes1Tap)).setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.blgExpBoxU)).setVisibility(View.VISIBLE);		
			((ImageView)findViewById(R.id.blgExpBoxO)).setVisibility(View.VISIBLE);
			upBut.setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.blgExpBoxO)).setBackgroundResource(R.drawable.expresearch);
			cancelPendingTasks();
			panelState = 4;
			phase = 1;
			handler.postDelayed(pollTask, 250);
		}
		// The listeners are constructed with this activity; b5 is the rewards continue button that
		// showResultPanel(1) shows and showResultPanel(2) hides.
		b5.setOnClickListener(new SphereRestoreClickListener(this));
		upBut.setOnClickListener(new SphereConfirmClickListener(this, upBut));
		b2.setOnClickListener(new EnergyProductionResearchListener(this, b2, b3));
		b3.setOnClickListener(new EnergyEfficiencyResearchListener(this, b2, b3));
		b1.setOnClickListener(new TaskCompleteListener(this, b1));
		rBut.setOnClickListener(new InfantryCombatResearchListener(this, b2, b3));
		alBut.setOnClickListener(new InfantryHealthResearchListener(this, b2, b3));
		//Base Button Listener
		qBut.setOnClickListener(new OpenBasePageListener2(this, i));
    }
	
	/**
	 * Sets the upgrade costs, level label and generationRate for buildingLevel, and resets all
	 * three shortage markers to -1. Each cost is Math.round of a constant cast to int, e.g. level
	 * 1 gives 12.50→13 platinum, 112.50→113 ore and 6.50→7 energy. A level outside 0 to 10 matches
	 * no case and leaves the costs and label unchanged.
	 */
	public void applyBuildingLevel()
	{
		platinumShort = -1;
		oreShort = -1;
		energyShort = -1;
		final TextView brLv = (TextView)findViewById(R.id.bldgDesc);
		final TextView desc = (TextView)findViewById(R.id.INVDesTxt);
	
		// Integer literals such as Math.round(225) pick the float overload, which returns int, so
		// they need no cast; exact only up to 16,777,216.
		switch (buildingLevel)
		{
			// Level 0 only sets the label; the field defaults 10/75/5 remain the upgrade cost.
			case 0:
				brLv.setText("Lv: 0");
				break;
			case 1:
				upgradePlatCost = (int) Math.round(12.50);
				upgradeOreCost = (int) Math.round(112.50);
				upgradeEnergyCost =(int) Math.round(6.50);
				brLv.setText("Lv: 1");
				desc.setText("Generates 100 Energy/Hour.");
				generationRate = 50;
				break;
			case 2:
				upgradePlatCost = (int) Math.round(25.00);
				upgradeOreCost = Math.round(225);
				upgradeEnergyCost =(int) Math.round(13.00);
				brLv.setText("Lv: 2");
				desc.setText("Generates 150 Energy/Hour.");
				generationRate = 100;
				break;
			case 3:
				upgradePlatCost = Math.round(50);
				upgradeOreCost = Math.round(450);
				upgradeEnergyCost =(int) Math.round(26.00);
				brLv.setText("Lv: 3");
				desc.setText("Generates 200 Energy/Hour.");
				generationRate = 150;
				break;
			case 4:
				upgradePlatCost = Math.round(100);
				upgradeOreCost = Math.round(900);
				upgradeEnergyCost =(int) Math.round(52.00);
				brLv.setText("Lv: 4");
				desc.setText("Generates 250 Energy/Hour.");
				generationRate = 200;
				break;
			case 5:
				upgradePlatCost = Math.round(200);
				upgradeOreCost = Math.round(1800);
				upgradeEnergyCost =(int) Math.round(104.00);
				brLv.setText("Lv: 5");
				desc.setText("Generates 300 Energy/Hour.");
				generationRate = 250;
				break;
			case 6:
				upgradePlatCost = Math.round(400);
				upgradeOreCost = Math.round(3600);
				upgradeEnergyCost =(int) Math.round(208.00);
				brLv.setText("Lv: 6");
				desc.setText("Generates 350 Energy/Hour.");
				generationRate = 300;
				break;
			case 7:
				upgradePlatCost = Math.round(800);
				upgradeOreCost = Math.round(7200);
				upgradeEnergyCost =(int) Math.round(416.00);
				brLv.setText("Lv: 7");
				desc.setText("Generates 400 Energy/Hour.");
				generationRate = 400;
				break;
			case 8:
				upgradePlatCost = Math.round(1600);
				upgradeOreCost = Math.round(14400);
				upgradeEnergyCost =(int) Math.round(832.00);
				brLv.setText("Lv: 8");
				desc.setText("Generates 500 Energy/Hour.");
				generationRate = 500;
				break;
			case 9:
				upgradePlatCost = Math.round(3200);
				upgradeOreCost = Math.round(28800);
				upgradeEnergyCost =(int) Math.round(1664.00);
				brLv.setText("Lv: 9");
				desc.setText("Generates 600 Energy/Hour.");
				generationRate = 600;
				break;
			case 10:
				upgradePlatCost = Math.round(6400);
				upgradeOreCost = Math.round(57600);
				upgradeEnergyCost =(int) Math.round(3328.00);
				brLv.setText("Lv: 10");
				// Level 10 is the top level, so the upgrade button is hidden here and in the check
				// after the switch.
				desc.setText("Generates 800 Energy/Hour.  Maximum Level Reached.");
				generationRate = 800;
				((ImageButton)findViewById(R.id.upgradeBldg)).setVisibility(View.INVISIBLE);
				break;
		}
		if(buildingLevel == 10)
		{
			((ImageButton)findViewById(R.id.upgradeBldg)).setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Shows the Energy Production research panel: the cost title, a "+20%" preview and the current
	 * costs against the stored resources. It does not reset the shortage markers, so a marker set
	 * here stays set until an apply...Level method runs. If any resource falls short, the research
	 * button is hidden, that resource is tinted red and pollTask is posted with phase 2.
	 */
	public void showEnergyResearch()
	{
		// Cancels any pending post first, so switching panels never leaves two copies of pollTask
		// queued.
		cancelPendingTasks();
		((TextView)findViewById(R.id.dlPlatTTop)).setTextColor(Color.parseColor("#ffffff"));
		((TextView)findViewById(R.id.dlOreTTop)).setTextColor(Color.parseColor("#ffffff"));
		((TextView)findViewById(R.id.dlEnerTTop)).setTextColor(Color.parseColor("#ffffff"));
		((ImageView)findViewById(R.id.dlCostTitle)).setVisibility(View.VISIBLE);
		((ImageView)findViewById(R.id.dlCostTitle)).setBackgroundResource(R.drawable.blrescost);
		((ImageView) findViewById(R.id.dlPrevImg)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.dlPrevImg)).setBackgroundResource(R.drawable.blenergyprod);
		((TextView) findViewById(R.id.dlUQty)).setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.dlUQty)).setText("+20%");
		((ImageView) findViewById(R.id.dlUQtyT)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.dlUQtyB)).setVisibility(View.VISIBLE);
		((ImageButton)findViewById(R.id.upgradeBldg)).setVisibility(View.INVISIBLE);
		
		// Re-reads the resources from the in-memory building record, which is the record loaded in
		// onCreate.
		platinum  = Integer.parseInt(building.getPlatinum());
 		ore = Integer.parseInt(building.getOre());
 		energy = Integer.parseInt(building.getEnergy());
 		
 		//Set Up Resource Costs
 		if(platinum >= researchPlatCost && ore >= researchOreCost && energy >= researchEnergyCost)
 		{
 			((ImageButton)findViewById(R.id.blgBRes)).setVisibility(View.VISIBLE);
 			((TextView)findViewById(R.id.dlPlatTTop)).setTextColor(Color.parseColor("#ffffff"));
 			((TextView)findViewById(R.id.dlOreTTop)).setTextColor(Color.parseColor("#ffffff"));
 			((TextView)findViewById(R.id.dlEnerTTop)).setTextColor(Color.parseColor("#ffffff"));
 		}
 		else
 		{
 			((ImageButton)findViewById(R.id.blgBRes)).setVisibility(View.INVISIBLE); 
 			
 			// Each shortfall is checked on its own, so several resources can be tinted red at
 			// once.
 			if(platinum < researchPlatCost)
 	 		{
 				((TextView)findViewById(R.id.dlPlatTTop)).setTextColor(Color.parseColor("#ff0000"));
 				// 0 marks a research shortage, unlike the 1 that showUpgradeCosts uses.
 				platinumShort =0;
 	 		}
 	 		if(ore < researchOreCost)
 	 		{
 	 			((TextView)findViewById(R.id.dlOreTTop)).setTextColor(Color.parseColor("#ff0000"));
 	 			oreShort = 0;
 	 		}
 			if(energy < researchEnergyCost)
 			{
 				((TextView)findViewById(R.id.dlEnerTTop)).setTextColor(Color.parseColor("#ff0000"));
 				energyShort = 0;
 			}
 			if(platinumShort >-1||oreShort >-1||energyShort >-1)
 			{
 				cancelPendingTasks();
 				// Moving from the tutorial phase 1 to the shortage phase 2 sets pendingFlag, so
 				// that change is recorded before pollTask is posted again.
 				if(phase ==1)
 				{
 					pendingFlag = 1;
 				}
 				phase = 2;
 				handler.postDelayed(pollTask, 250);
 			}
 			final TextView desc = (TextView)findViewById(R.id.INVDesTxt);
 			desc.setText("Not enough resources to research Energy Production!  Resources needed are flashing in RED below.  You may still be able to Upgrade.");
 		}
 		((TextView) findViewById(R.id.dlPlatTTop)).setText(researchPlatCost + "/");
 		((TextView) findViewById(R.id.dlOreTTop)).setText(researchOreCost + "/");
 		((TextView) findViewById(R.id.dlEnerTTop)).setText(researchEnergyCost + "/" );
 		((TextView) findViewById(R.id.dlPlatTBot)).setText("" + platinum);
 		((TextView) findViewById(R.id.dlOreTBot)).setText("" + ore);
 		((TextView) findViewById(R.id.dlEnerTBot)).setText("" + energy);
 		  
	}
	
	/**
	 * Same flow as showEnergyResearch, but for Energy Efficiency: it uses the efficiency costs, a
	 * "-2%" preview and the blhealth image. The onCreate code hides its button b3, so this runs
	 * only if b3's listener is reached some other way.
	 */
	public void showEfficiencyResearch()
	{
		cancelPendingTasks();
		((TextView)findViewById(R.id.dlPlatTTop)).setTextColor(Color.parseColor("#ffffff"));
		((TextView)findViewById(R.id.dlOreTTop)).setTextColor(Color.parseColor("#ffffff"));
		((TextView)findViewById(R.id.dlEnerTTop)).setTextColor(Color.parseColor("#ffffff"));
		((ImageView)findViewById(R.id.dlCostTitle)).setVisibility(View.VISIBLE);
		((ImageView)findViewById(R.id.dlCostTitle)).setBackgroundResource(R.drawable.blrescost);
		((ImageView) findViewById(R.id.dlPrevImg)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.dlPrevImg)).setBackgroundResource(R.drawable.blhealth);
		((TextView) findViewById(R.id.dlUQty)).setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.dlUQty)).setText("-2%");
		((ImageView) findViewById(R.id.dlUQtyT)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.dlUQtyB)).setVisibility(View.VISIBLE);
		((ImageButton)findViewById(R.id.upgradeBldg)).setVisibility(View.INVISIBLE);
		
		platinum  = Integer.parseInt(building.getPlatinum());
 		ore = Integer.parseInt(building.getOre());
 		energy = Integer.parseInt(building.getEnergy());
 		
 		//Set Up Resource Costs
 		if(platinum >= efficiencyPlatCost && ore >= efficiencyOreCost && energy >= efficiencyEnergyCost)
 		{
 			((ImageButton)findViewById(R.id.blgBRes)).setVisibility(View.VISIBLE);
 			((TextView)findViewById(R.id.dlPlatTTop)).setTextColor(Color.parseColor("#ffffff"));
 			((TextView)findViewById(R.id.dlOreTTop)).setTextColor(Color.parseColor("#ffffff"));
 			((TextView)findViewById(R.id.dlEnerTTop)).setTextColor(Color.parseColor("#ffffff"));
 		}
 		else
 		{
 			((ImageButton)findViewById(R.id.blgBRes)).setVisibility(View.INVISIBLE); 
 			
 			if(platinum < efficiencyPlatCost)
 	 		{
 				((TextView)findViewById(R.id.dlPlatTTop)).setTextColor(Color.parseColor("#ff0000"));
 				platinumShort =0;
 	 		}
 	 		if(ore < efficiencyOreCost)
 	 		{
 	 			((TextView)findViewById(R.id.dlOreTTop)).setTextColor(Color.parseColor("#ff0000"));
 	 			oreShort = 0;
 	 		}
 			if(energy < efficiencyEnergyCost)
 			{
 				((TextView)findViewById(R.id.dlEnerTTop)).setTextColor(Color.parseColor("#ff0000"));
 				energyShort = 0;
 			}
 			// Same handover as the production view: a phase change from 1 to 2 sets pendingFlag,
 			// then pollTask is posted after 250 ms.
 			if(platinumShort >-1||oreShort >-1||energyShort >-1)
 			{
 				cancelPendingTasks();
 				if(phase ==1)
 				{
 					pendingFlag = 1;
 				}
 				phase = 2;
 				handler.postDelayed(pollTask, 250);
 			}
 			final TextView desc = (TextView)findViewById(R.id.INVDesTxt);
 			desc.setText("Not enough resources to research Energy Efficiency!  Resources needed are flashing in RED below.  You may still be able to Research Energy Production or Upgrade.");
 		}
 		((TextView) findViewById(R.id.dlPlatTTop)).setText(efficiencyPlatCost + "/");
 		((TextView) findViewById(R.id.dlOreTTop)).setText(efficiencyOreCost + "/");
 		((TextView) findViewById(R.id.dlEnerTTop)).setText(efficiencyEnergyCost + "/" );
 		((TextView) findViewById(R.id.dlPlatTBot)).setText("" + platinum);
 		((TextView) findViewById(R.id.dlOreTBot)).setText("" + ore);
 		((TextView) findViewById(R.id.dlEnerTBot)).setText("" + energy);
	}
	
	/**
	 * Sets the Energy Production research costs and the "+N%" label for productionLevel, and
	 * resets the shortage markers to -1. The bonus rises by 20 points per level, up to +200% at
	 * level 10. Costs double from level 2 on, e.g. level 1 gives 5.75→6 energy, 17.50→18 ore and
	 * 26 platinum.
	 */
	public void applyProductionLevel()
	{
		platinumShort = -1;
		oreShort = -1;
		energyShort = -1;
		
		switch (productionLevel)
		{
			case 0:
				((TextView)(findViewById(R.id.atkPercentTxt))).setText("+0%");
				break;
			case 1:
				researchEnergyCost = (int) Math.round(5.75);
				researchOreCost = (int) Math.round(17.50);
				researchPlatCost = (int) Math.round(26);
				((TextView)(findViewById(R.id.atkPercentTxt))).setText("+20%");
				break;
			case 2:
				researchEnergyCost = (int) Math.round(11.50);
				researchOreCost = (int) Math.round(35.00);
				researchPlatCost = (int) Math.round(52.00);
				((TextView)(findViewById(R.id.atkPercentTxt))).setText("+40%");
				break;
			case 3:
				researchEnergyCost = (int) Math.round(23.00);
				researchOreCost = Math.round(70);
				researchPlatCost = (int) Math.round(104.00);
				((TextView)(findViewById(R.id.atkPercentTxt))).setText("+60%");
				break;
			case 4:
				researchEnergyCost = (int) Math.round(46.00);
				researchOreCost = Math.round(140);
				researchPlatCost = (int) Math.round(208.00);
				((TextView)(findViewById(R.id.atkPercentTxt))).setText("+80%");
				break;
			case 5:
				researchEnergyCost = (int) Math.round(92.00);
				researchOreCost = Math.round(280);
				researchPlatCost = (int) Math.round(416.00);
				((TextView)(findViewById(R.id.atkPercentTxt))).setText("+100%");
				break;
			case 6:
				researchEnergyCost = (int) Math.round(184.00);
				researchOreCost = Math.round(560);
				researchPlatCost = (int) Math.round(832.00);
				((TextView)(findViewById(R.id.atkPercentTxt))).setText("+120%");
				break;
			case 7:
				researchEnergyCost = (int) Math.round(368.00);
				researchOreCost = Math.round(1120);
				researchPlatCost = (int) Math.round(1664.00);
				((TextView)(findViewById(R.id.atkPercentTxt))).setText("+140%");
				break;
			case 8:
				researchEnergyCost = (int) Math.round(736.00);
				researchOreCost = Math.round(2240);
				researchPlatCost = (int) Math.round(3328.00);
				((TextView)(findViewById(R.id.atkPercentTxt))).setText("+160%");
				break;
			case 9:
				researchEnergyCost = (int) Math.round(1472.00);
				researchOreCost = Math.round(4480);
				researchPlatCost = (int) Math.round(6656.00);
				((TextView)(findViewById(R.id.atkPercentTxt))).setText("+180%");
				break;
			// At the top level the research button, the side button AdUpButton and the production
			// select button are hidden, so no further research can be chosen.
			case 10:
				researchEnergyCost = (int) Math.round(2944.00);
				researchOreCost = Math.round(8960);
				researchPlatCost = (int) Math.round(13312.00);
				((TextView)(findViewById(R.id.atkPercentTxt))).setText("+200%");
				if(productionLevel == 10)
				{
					((ImageButton)(findViewById(R.id.blgBRes))).setVisibility(View.INVISIBLE);
				}
				((ImageButton)(findViewById(R.id.AdUpButton))).setVisibility(View.INVISIBLE);
				((ImageButton)(findViewById(R.id.blgBCBR1))).setVisibility(View.INVISIBLE);
				break;
		}
	}

	/**
	 * Sets the efficiency costs and the "-N%" label for efficiencyLevel, e.g. level 1 gives
	 * 37.50→38 platinum, 30 energy and 26.25→26 ore. It then shows AdUpButton and blgBCBR1 again:
	 * at production level 10 they show the max-level image and are disabled, otherwise they are
	 * enabled. This undoes the hiding done by applyProductionLevel at level 10, so call order
	 * matters.
	 */
	public void applyEfficiencyLevel()
	{
		platinumShort = -1;
		oreShort = -1;
		energyShort = -1;
		
		switch (efficiencyLevel)
		{
			case 0:
				((TextView)(findViewById(R.id.hpPercentTxt))).setText("-0%");
				break;
			case 1:
				efficiencyPlatCost = (int) Math.round(37.50);
				efficiencyEnergyCost = (int) Math.round(30.00);
				efficiencyOreCost = (int) Math.round(26.25);
				((TextView)(findViewById(R.id.hpPercentTxt))).setText("-2%");
				break;
			case 2:
				efficiencyPlatCost = (int) Math.round(75.00);
				efficiencyEnergyCost =Math.round(60);
				efficiencyOreCost = (int) Math.round(52.50);
				((TextView)(findViewById(R.id.hpPercentTxt))).setText("-4%");
				break;
			case 3:
				efficiencyPlatCost = Math.round(150);
				efficiencyEnergyCost = Math.round(120);
				efficiencyOreCost = Math.round(105);
				((TextView)(findViewById(R.id.hpPercentTxt))).setText("-6%");
				break;
			case 4:
				efficiencyPlatCost = Math.round(300);
				efficiencyEnergyCost = Math.round(240);
				efficiencyOreCost = Math.round(210);
				((TextView)(findViewById(R.id.hpPercentTxt))).setText("-8%");
				break;
			case 5:
				efficiencyPlatCost = Math.round(600);
				efficiencyEnergyCost = Math.round(480);
				efficiencyOreCost = Math.round(420);
				((TextView)(findViewById(R.id.hpPercentTxt))).setText("-10%");
				break;
			case 6:
				efficiencyPlatCost = Math.round(1200);
				efficiencyEnergyCost = Math.round(960);
				efficiencyOreCost = Math.round(840);
				((TextView)(findViewById(R.id.hpPercentTxt))).setText("-12%");
				break;
			case 7:
				efficiencyPlatCost = Math.round(2400);
				efficiencyEnergyCost = Math.round(1920);
				efficiencyOreCost = Math.round(1680);
				((TextView)(findViewById(R.id.hpPercentTxt))).setText("-14%");
				break;
			case 8:
				efficiencyPlatCost = Math.round(4800);
				efficiencyEnergyCost = Math.round(3840);
				efficiencyOreCost = Math.round(3360);
				((TextView)(findViewById(R.id.hpPercentTxt))).setText("-16%");
				break;
			case 9:
				efficiencyPlatCost = Math.round(9600);
				efficiencyEnergyCost = Math.round(7680);
				efficiencyOreCost = Math.round(6720);
				((TextView)(findViewById(R.id.hpPercentTxt))).setText("-18%");
				break;
			case 10:
				efficiencyPlatCost = Math.round(19200);
				efficiencyEnergyCost = Math.round(15360);
				efficiencyOreCost = Math.round(13440);
				((TextView)(findViewById(R.id.hpPercentTxt))).setText("-20%");
				break;
		}
		// Checks productionLevel, not efficiencyLevel, because the two buttons it changes belong
		// to Energy Production research.
		if(productionLevel == 10)
		{
			((ImageButton)(findViewById(R.id.AdUpButton))).setVisibility(View.VISIBLE);
			((ImageButton)(findViewById(R.id.AdUpButton))).setBackgroundResource(R.drawable.blmaxlv);
			((ImageButton)(findViewById(R.id.blgBCBR1))).setVisibility(View.VISIBLE);
			((ImageButton)(findViewById(R.id.AdUpButton))).setEnabled(false);
			((ImageButton)(findViewById(R.id.blgBCBR1))).setEnabled(false);
		}
		else
		{
			((ImageButton)(findViewById(R.id.AdUpButton))).setVisibility(View.VISIBLE);
			((ImageButton)(findViewById(R.id.blgBCBR1))).setVisibility(View.VISIBLE);
			((ImageButton)(findViewById(R.id.AdUpButton))).setEnabled(true);
			((ImageButton)(findViewById(R.id.blgBCBR1))).setEnabled(true);
		}
		
	}
	
	/**
	 * Hides the research and training controls and the stat preview views; unlike hideAllPanels,
	 * it leaves the result panel, the explanation box and the unit views as they are.
	 */
	public void hideResearchViews()
	{
		((ImageButton)(findViewById(R.id.blgBRes))).setVisibility(View.INVISIBLE);
		((ImageButton)(findViewById(R.id.dlPlus1))).setVisibility(View.INVISIBLE);
		((ImageButton)(findViewById(R.id.dlPlus10))).setVisibility(View.INVISIBLE);
		((ImageButton)(findViewById(R.id.dlPlus100))).setVisibility(View.INVISIBLE);
		((ImageButton)(findViewById(R.id.dlX10))).setVisibility(View.INVISIBLE);
		((ImageButton)(findViewById(R.id.dlX100))).setVisibility(View.INVISIBLE);
		((ImageButton)(findViewById(R.id.dlMaxU))).setVisibility(View.INVISIBLE);
		((ImageButton)(findViewById(R.id.blgTrainB))).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlPrevImg)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlPrevIBord)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlPrevTit)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.dlUQty)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlUQtyT)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlUQtyB)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlAtkIm)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlDefIm)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlHealthIm)).setVisibility(View.INVISIBLE);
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
	 * Shows the building upgrade costs against the stored resources. It resets the tints,
	 * deselects both research buttons and switches the cost title to the upgrade image. The
	 * upgrade button is shown only when all three costs are covered and the level is below 10.
	 * Otherwise the short resources turn red with marker 1 and pollTask is posted with phase 2.
	 */
	public void showUpgradeCosts()
	{	
		// Cancels any pending post, so an earlier flash or tutorial post cannot run over this
		// view.
		cancelPendingTasks();
		((TextView)findViewById(R.id.dlPlatTTop)).setTextColor(Color.parseColor("#ffffff"));
		((TextView)findViewById(R.id.dlOreTTop)).setTextColor(Color.parseColor("#ffffff"));
		((TextView)findViewById(R.id.dlEnerTTop)).setTextColor(Color.parseColor("#ffffff"));
		((ImageButton)findViewById(R.id.blgBCBR1)).setBackgroundResource(R.drawable.blselectno);
		((ImageButton)findViewById(R.id.blgBCBR2)).setBackgroundResource(R.drawable.blselectno);
		((ImageButton)findViewById(R.id.blgBRes)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.dlUQty)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlUQtyT)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlUQtyB)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlPrevImg)).setVisibility(View.INVISIBLE);
		
		((ImageView) findViewById(R.id.dlCostTitle)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.dlCostTitle)).setBackgroundResource(R.drawable.blupcost);
		
		// Fresh read from the building record, so each call compares against that record's current
		// strings.
		platinum  = Integer.parseInt(building.getPlatinum());
 		ore = Integer.parseInt(building.getOre());
 		energy = Integer.parseInt(building.getEnergy());

 		//Set Up Resource Costs
 		if(platinum >= upgradePlatCost && ore >= upgradeOreCost && energy >= upgradeEnergyCost)
 		{
 			// Even when affordable, level 10 keeps the button hidden, because applyBuildingLevel
 			// has no case above 10.
 			if(buildingLevel <10)
 			{
 				((ImageButton)findViewById(R.id.upgradeBldg)).setVisibility(View.VISIBLE);
 			}
 			else
 			{
 				((ImageButton)findViewById(R.id.upgradeBldg)).setVisibility(View.INVISIBLE);
 			}
 			final TextView desc = (TextView)findViewById(R.id.INVDesTxt);
 			desc.setText("The Energy Well produces Energy.  The higher level it is the more energy you produce from it.");
 			((TextView)findViewById(R.id.dlPlatTTop)).setTextColor(Color.parseColor("#ffffff"));
 			((TextView)findViewById(R.id.dlOreTTop)).setTextColor(Color.parseColor("#ffffff"));
 			((TextView)findViewById(R.id.dlEnerTTop)).setTextColor(Color.parseColor("#ffffff"));
 		}
 		else
 		{
 			((ImageButton)findViewById(R.id.upgradeBldg)).setVisibility(View.INVISIBLE);
 			// e.g. at level 1 (13/113/7) with 20 platinum, 100 ore and 7 energy, only ore is
 			// marked and tinted.
 			if(platinum <upgradePlatCost)
 	 		{
 				((TextView)findViewById(R.id.dlPlatTTop)).setTextColor(Color.parseColor("#ff0000"));
 				platinumShort =1;
 	 		}
 	 		if(ore < upgradeOreCost)
 	 		{
 	 			((TextView)findViewById(R.id.dlOreTTop)).setTextColor(Color.parseColor("#ff0000"));
 	 			oreShort = 1;
 	 		}
 			if(energy < upgradeEnergyCost)
 			{
 				((TextView)findViewById(R.id.dlEnerTTop)).setTextColor(Color.parseColor("#ff0000"));
 				energyShort = 1;
 				
 			}
 			if(platinumShort >-1||oreShort >-1||energyShort >-1)
 			{
 				cancelPendingTasks();
 				// Same phase handover as the research views: leaving tutorial phase 1 sets
 				// pendingFlag before phase becomes 2.
 				if(phase ==1)
 				{
 					pendingFlag = 1;
 				}
 				phase = 2;
 				handler.postDelayed(pollTask, 250);
 			}
 			final TextView desc = (TextView)findViewById(R.id.INVDesTxt);
 			desc.setText("Not Enough Resources!  Resources needed are flashing in RED below.  You may still be able to Research.");
 		}
 		((TextView) findViewById(R.id.dlPlatTTop)).setText(upgradePlatCost + "/");
		((TextView) findViewById(R.id.dlOreTTop)).setText(upgradeOreCost + "/");
		((TextView) findViewById(R.id.dlEnerTTop)).setText(upgradeEnergyCost + "/" );
		((TextView) findViewById(R.id.dlPlatTBot)).setText("" + platinum);
		((TextView) findViewById(R.id.dlOreTBot)).setText("" + ore);
		((TextView) findViewById(R.id.dlEnerTBot)).setText("" + energy);
	}
	
	/**
	 * Resets the lower part of the screen: it hides the explanation box and the rewards panel
	 * through their helpers, then hides the training, preview, stat and unit views one by one.
	 */
	public void hideAllPanels()
	{
		// Uses the helpers' hide cases (2) rather than repeating their view lists here.
		setExpBoxVisibility(2);
		showResultPanel(2);
		((ImageButton)(findViewById(R.id.dlPlus1))).setVisibility(View.INVISIBLE);
		((ImageButton)(findViewById(R.id.dlPlus10))).setVisibility(View.INVISIBLE);
		((ImageButton)(findViewById(R.id.dlPlus100))).setVisibility(View.INVISIBLE);
		((ImageButton)(findViewById(R.id.dlX10))).setVisibility(View.INVISIBLE);
		((ImageButton)(findViewById(R.id.dlX100))).setVisibility(View.INVISIBLE);
		((ImageButton)(findViewById(R.id.dlMaxU))).setVisibility(View.INVISIBLE);
		((ImageButton)(findViewById(R.id.blgTrainB))).setVisibility(View.INVISIBLE);		
		((ImageView) findViewById(R.id.dlPrevImg)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlPrevIBord)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlPrevTit)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.dlUQty)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlUQtyT)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlUQtyB)).setVisibility(View.INVISIBLE);		
		((ImageView) findViewById(R.id.dlAtkIm)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlDefIm)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlHealthIm)).setVisibility(View.INVISIBLE);		
		((ImageView) findViewById(R.id.dlAtkTTop)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.dlAtkTxt)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlAtkTBot)).setVisibility(View.INVISIBLE);		
		((ImageView) findViewById(R.id.dlDefTTop)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.dlDefTxt)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlDefTBot)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlHealTop)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.dlHealTxt)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.dlHealBot)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.blgU1TxT)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.blgU1TxB)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.u1QtyTxt)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.blgU2TxT)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.blgU2TxB)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.u2QtyTxt)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.blgITR2T)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.blgIBR2T)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.hpPercentTxt)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.blgU2Bord)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.Unit2Button)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.blgU1Bord)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.Unit1Button)).setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Clears pending work on the handler. The second call, with a null token, drops every callback
	 * and message on this handler, not just pollTask, so anything else posted to it is lost too.
	 */
	public void cancelPendingTasks()
	{
		handler.removeCallbacks(pollTask);
		handler.removeCallbacksAndMessages(null); 
	}
	
	/**
	 * Closes only when the database reports it is open, so the repeated calls from onCreate,
	 * rewardPlayer and onDestroy are harmless.
	 */
	public void closeDatabase()
	{
		if (database.isOpen()) 
        {
        	database.close();
        }
	}
	
	/**
	 * Fills the rewards panel and credits the player. Option 1 is an upgrade, adding rewardAmount
	 * experience; options 2 and 3 are the two research types, adding rewardAmount experience and
	 * bonusAmount stat points. Both amounts must be set by the caller first. The player record is
	 * written back even when option matches no case.
	 */
	public void rewardPlayer(int option)
	{
		final ImageView brLv = (ImageView)findViewById(R.id.blDLTitle);
		final ImageView mH = (ImageView)findViewById(R.id.blDLRewAO);
		final ImageView aH = (ImageView)findViewById(R.id.blDLRewBO);
		final ImageView uH = (ImageView)findViewById(R.id.blDLRewM);
		final TextView mT = (TextView)findViewById(R.id.blDLRewATxt);
		final TextView aT = (TextView)findViewById(R.id.blDLRewMTxt);
		final TextView uT = (TextView)findViewById(R.id.blDLRewBTxt);
		
			// e.g. option 2 with rewardAmount 40 and bonusAmount 2 shows "+20%", "40" and "+2",
			// and adds 40 experience and 2 stat points.
			switch (option)
			{
				case 1:
					//Upgrade Complete
					brLv.setBackgroundResource(R.drawable.dlupcomp);
					mH.setBackgroundResource(R.drawable.skmpregen);
					aH.setBackgroundResource(R.drawable.fcnotarget);
					// contains is case-sensitive, so "Female" does not match "Male"; if neither
					// matches, the image keeps its earlier background.
					if(player.getGender().contains("Male"))
					{
						uH.setBackgroundResource(R.drawable.maleexpup);
					}
					else if(player.getGender().contains("Female"))
					{
						uH.setBackgroundResource(R.drawable.femexpup);
					}
					mT.setText("+1 LV");
					// aT is the middle text view, so experience goes in the middle slot and uT,
					// the B slot, gets the stat bonus or "NA".
					aT.setText("" + rewardAmount);
					uT.setText("NA");
					player.setExperience(player.getExperience() + rewardAmount);
					break;
				case 2:
					//Energy Production
					brLv.setBackgroundResource(R.drawable.dlrescomp);
					mH.setBackgroundResource(R.drawable.blenergyprod);
					aH.setBackgroundResource(R.drawable.stintup);
					if(player.getGender().contains("Male"))
					{
						uH.setBackgroundResource(R.drawable.maleexpup);
					}
					else if(player.getGender().contains("Female"))
					{
						uH.setBackgroundResource(R.drawable.femexpup);
					}
					mT.setText("+20%");
					aT.setText("" + rewardAmount);
					uT.setText("+" +bonusAmount);
					player.setExperience(player.getExperience() + rewardAmount);
					player.setStatPoints(player.getStatPoints() +bonusAmount);
					break;
				case 3:
					//Energy Efficiency
					brLv.setBackgroundResource(R.drawable.dlrescomp);
					mH.setBackgroundResource(R.drawable.blhealth);
					aH.setBackgroundResource(R.drawable.stintup);
					if(player.getGender().contains("Male"))
					{
						uH.setBackgroundResource(R.drawable.maleexpup);
					}
					else if(player.getGender().contains("Female"))
					{
						uH.setBackgroundResource(R.drawable.femexpup);
					}
					mT.setText("-2%");
					aT.setText("" + rewardAmount);
					uT.setText("+" + bonusAmount);
					player.setExperience(player.getExperience() + rewardAmount);
					player.setStatPoints(player.getStatPoints() + bonusAmount);
					break;
			        
		}
		// Persists the changed player record, then closes the connection again.
		database.updatePlayer(player);
		closeDatabase();
		
		
	}
	
	/**
	 * Index 1 shows the rewards panel over the dlbox background, 2 hides it and the status bar,
	 * and 3 shows the progress status image and bar; any other index changes nothing.
	 */
	public void showResultPanel(int index)
	{
		switch( index)
		{
			case 1:
				//Show Player Rewards
				((ImageView)findViewById(R.id.blgUpStatCon)).setVisibility(View.INVISIBLE);
				((ImageView)findViewById(R.id.blgUpStatBar)).setVisibility(View.INVISIBLE);
				((ImageView)findViewById(R.id.blgExpBoxO)).setBackgroundResource(R.drawable.dlbox);
				((ImageView)findViewById(R.id.blDLTitle)).setVisibility(View.VISIBLE);
				((ImageView)findViewById(R.id.blDLRewAU)).setVisibility(View.VISIBLE);
				((ImageView)findViewById(R.id.blDLRewAO)).setVisibility(View.VISIBLE);
		        ((TextView)findViewById(R.id.blDLRewATxt)).setVisibility(View.VISIBLE);
		        ((ImageView)findViewById(R.id.blDLRewAT)).setVisibility(View.VISIBLE);
		        ((ImageView)findViewById(R.id.blDLRewAB)).setVisibility(View.VISIBLE);
		        ((TextView)findViewById(R.id.blDLRewBTxt)).setVisibility(View.VISIBLE);
		        ((ImageView)findViewById(R.id.blDLRewBT)).setVisibility(View.VISIBLE);
		        ((ImageView)findViewById(R.id.blDLRewBB)).setVisibility(View.VISIBLE);
		        ((ImageView)findViewById(R.id.blDLRewBU)).setVisibility(View.VISIBLE);
		        ((ImageView)findViewById(R.id.blDLRewBO)).setVisibility(View.VISIBLE);
		        ((ImageView)findViewById(R.id.blDLRewM)).setVisibility(View.VISIBLE);
		        ((TextView)findViewById(R.id.blDLRewMTxt)).setVisibility(View.VISIBLE);
		        ((ImageView)findViewById(R.id.blDLRewMT)).setVisibility(View.VISIBLE);
		        ((ImageView)findViewById(R.id.blDLRewMB)).setVisibility(View.VISIBLE);
		        ((ImageButton)findViewById(R.id.blDLConB)).setVisibility(View.VISIBLE);
		    // The status container and bar are hidden in case 1 as well, so rewards and status
		    // never show together.
		    break;
		    case 2:
		    	//Hide Player Rewards Panel
		    	((ImageView)findViewById(R.id.blgUpStatCon)).setVisibility(View.INVISIBLE);
		    	((ImageView)findViewById(R.id.blgUpStatBar)).setVisibility(View.INVISIBLE);
		    	((ImageView)findViewById(R.id.blDLTitle)).setVisibility(View.INVISIBLE);
				((ImageView)findViewById(R.id.blDLRewAU)).setVisibility(View.INVISIBLE);
				((ImageView)findViewById(R.id.blDLRewAO)).setVisibility(View.INVISIBLE);
		        ((TextView)findViewById(R.id.blDLRewATxt)).setVisibility(View.INVISIBLE);
		        ((ImageView)findViewById(R.id.blDLRewAT)).setVisibility(View.INVISIBLE);
		        ((ImageView)findViewById(R.id.blDLRewAB)).setVisibility(View.INVISIBLE);
		        ((TextView)findViewById(R.id.blDLRewBTxt)).setVisibility(View.INVISIBLE);
		        ((ImageView)findViewById(R.id.blDLRewBT)).setVisibility(View.INVISIBLE);
		        ((ImageView)findViewById(R.id.blDLRewBB)).setVisibility(View.INVISIBLE);
		        ((ImageView)findViewById(R.id.blDLRewBU)).setVisibility(View.INVISIBLE);
		        ((ImageView)findViewById(R.id.blDLRewBO)).setVisibility(View.INVISIBLE);
		        ((ImageView)findViewById(R.id.blDLRewM)).setVisibility(View.INVISIBLE);
		        ((TextView)findViewById(R.id.blDLRewMTxt)).setVisibility(View.INVISIBLE);
		        ((ImageView)findViewById(R.id.blDLRewMT)).setVisibility(View.INVISIBLE);
		        ((ImageView)findViewById(R.id.blDLRewMB)).setVisibility(View.INVISIBLE);
		        ((ImageButton)findViewById(R.id.blDLConB)).setVisibility(View.INVISIBLE);
		    break;
		    case 3:
		    	//Show Player Status Bar
		    	((ImageView)findViewById(R.id.blgExpBoxO)).setBackgroundResource(R.drawable.dlbox);
		    	((ImageView)findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus1);
		    	((ImageView)findViewById(R.id.blgUpStatCon)).setVisibility(View.VISIBLE);
		    	((ImageView)findViewById(R.id.blgUpStatBar)).setVisibility(View.VISIBLE);
		    break;
		}
	}
	
	/**
	 * 1 shows both layers of the explanation box and 2 hides them; other values do nothing.
	 */
	public void setExpBoxVisibility(int whichWay)
	{
		switch (whichWay)
		{
			case 1:
				((ImageView)(findViewById(R.id.blgExpBoxU))).setVisibility(View.VISIBLE);
				((ImageView)(findViewById(R.id.blgExpBoxO))).setVisibility(View.VISIBLE);
				break;
			case 2:
				((ImageView)(findViewById(R.id.blgExpBoxU))).setVisibility(View.INVISIBLE);
				((ImageView)(findViewById(R.id.blgExpBoxO))).setVisibility(View.INVISIBLE);
				break;
		}	
	}
	
	/**
	 * Only in tutorial step 1: it moves the hint from the tap marker to the bar arrow, sets
	 * panelState 2 and phase 1, and posts pollTask. If a shortage flash was running (phase 2),
	 * pendingFlag records the switch back.
	 */
	public void startUpgradeAnimation()
	{
		if(progress.getTutorialStep() == 1)
		{
			cancelPendingTasks();
			if(phase ==2)
			{
			    pendingFlag = 1;
			}
					
			phase = 1;
					
			((ImageView)findViewById(R.id.blgUpgBTap)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.QConfArr)).setVisibility(View.INVISIBLE);
			panelState = 2;
			((ImageView)findViewById(R.id.QBarArr)).setVisibility(View.VISIBLE);
			handler.postDelayed(pollTask, 250);
		}
	}
	
	/**
	 * Step 2 version of startUpgradeAnimation: it hides the research tap marker instead and
	 * otherwise sets the same state.
	 */
	public void startResearchAnimation()
	{
		if(progress.getTutorialStep() == 2)
		{
			cancelPendingTasks();
			if(phase ==2)
			{
			       pendingFlag = 1;
			}
					
			phase = 1;
					
			((ImageView)findViewById(R.id.blgResBTap)).setVisibility(View.INVISIBLE);
			((ImageView)findViewById(R.id.QConfArr)).setVisibility(View.INVISIBLE);
			panelState = 2;
			((ImageView)findViewById(R.id.QBarArr)).setVisibility(View.VISIBLE);
			handler.postDelayed(pollTask, 250);
		}
	}
	
	/**
	 * Puts back the Energy Well image and hides every tutorial tap marker and arrow; onCreate
	 * calls it before any tutorial branch shows its own.
	 */
	public void resetBuildingView()
	{
		((ImageView)findViewById(R.id.blgImage)).setBackgroundResource(R.drawable.blenwell);
		((ImageView)findViewById(R.id.blgUpgBTap)).setVisibility(View.INVISIBLE);
		((ImageView)findViewById(R.id.blgResBTap)).setVisibility(View.INVISIBLE);
		((ImageView)findViewById(R.id.blgRes1Tap)).setVisibility(View.INVISIBLE);
		((ImageView)findViewById(R.id.QMResArrow)).setVisibility(View.INVISIBLE);
		((ImageView)findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
		((ImageView)findViewById(R.id.QISArrow)).setVisibility(View.INVISIBLE);
		((ImageView)findViewById(R.id.QBarArr)).setVisibility(View.INVISIBLE);
	}
	
	
	/**
	 * Teardown order: close the database, stop pending posts so pollTask cannot run against a
	 * destroyed activity, free the MediaPlayer's resources, then detach drawables from the view
	 * tree.
	 */
	@Override
	public void onDestroy() 
	{
		//Close Database Connection
		//End Animation Cycle
		//Clear Screen Views for Garbage Collection
		super.onDestroy();
		closeDatabase();
		cancelPendingTasks();
		successSound.release();
		releaseViews(findViewById(R.id.buildingsView));
		// Only a request; the runtime may ignore it.
		System.gc();
	}
	 
	/**
	 * Walks the tree depth-first, clearing each background drawable's callback so the drawable no
	 * longer refers back to its view. Children are visited before removeAllViews, because after
	 * removal getChildCount is 0 and the subtree would be skipped.
	 */
	private void releaseViews(View v) 
	{
		 Drawable d;
		    if (v.getBackground() != null) 
		    {
		        d = v.getBackground();
		        d.setCallback(null);
		    }
		    if (v instanceof ViewGroup) 
		    {
			        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) 
			        {
			            releaseViews(((ViewGroup) v).getChildAt(i));
			        }
			        ((ViewGroup) v).removeAllViews();
		    }
	}
	 
	@Override
	public void onBackPressed() 
	{
		// Goes back to BasePage with the same base index, then finishes, so this screen is not
		// left on the back stack under it.
		Intent returnIntent = new Intent(this, BasePage.class);
		returnIntent.putExtra("Position", position);
		startActivity(returnIntent);
		this.finish();
	}
	
	
}
