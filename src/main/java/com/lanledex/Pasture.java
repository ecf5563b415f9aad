/*
 * Runs the Pasture building screen. On creation it takes the slot from the "Position" extra, loads
 * the player, building, research, unit and multiplier records, closes the database and fills the
 * view. One shared cost panel serves the building upgrade, the attack-and-defense research and the
 * health research. The update methods must run before the panel methods, because they set the
 * per-level cost fields that the panels compare with the player's resources. Missing resources
 * turn red, set the shortage flags and post retryRunnable after 250 ms. Click listeners are built
 * with this activity and can reach its package-private fields and public helpers; completeUpgrade
 * and updateUnitStats write records back and close the database.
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

public class Pasture extends Activity {

	//Ints
	int queuedCount;
	/**
	 * Starts at -1 in onCreate; no other method shown here reads or changes it.
	 */
	int detailState;
	int panelMode;   //Current mode of the training panel(1 = training, 2 = research).
	/**
	 * Becomes 2 each time a shortage flash is posted; if it was 1 at that moment, retryFlag is
	 * raised first.
	 */
	int retryStage; //State of the resource flash handler.
	int reserveFlag;
	/**
	 * The three shortage flags use -1 for "not short". The research panels set a short resource to
	 * 0 and the upgrade panel sets it to 1. The update methods and showTrainingPanel put all three
	 * back to -1.
	 */
	int platinumShortage;
	int oreShortage;
	int energyShortage;
	/**
	 * Set to 1 only when a flash is posted while retryStage is still 1; nothing in this class
	 * clears it after onCreate.
	 */
	int retryFlag;
	/**
	 * Experience shown on the reward panel; completeUpgrade displays it and then scales it in
	 * place by the experience bonus before adding it.
	 */
	int rewardAmount;
	/**
	 * Stat points shown and granted by the two research cases of completeUpgrade; the building
	 * case ignores it.
	 */
	int rewardBonus;
	int rewardBase;
	/**
	 * The values assigned in onCreate are the level 0 prices; updateBuildingLevel,
	 * updateAttackResearch and updateHealthResearch overwrite them for levels 1 to 10 and leave
	 * them alone at level 0.
	 */
	int buildingPlatinumCost,buildingOreCost,buildingEnergyCost,attackPlatinumCost,attackOreCost,attackEnergyCost,healPlatinumCost,healEnergyCost,healOreCost;
	/**
	 * Parsed from the building record; 10 is the top level, where every path that shows the
	 * upgrade button hides it instead.
	 */
	int buildingLevel;
	int attackLevel;
	int healthLevel;
	/**
	 * Holdings are parsed again from playerRecord each time a cost panel is shown, so they follow
	 * any change made to that in-memory record. The current* costs are copied from the building
	 * costs once in onCreate.
	 */
	int platinum, ore, energy, currentPlatinumCost, currentOreCost, currentEnergyCost;
	/**
	 * completeUpgrade takes a parameter of the same name, which hides this field inside that
	 * method.
	 */
	int upgradeType;
	/**
	 * unitQuantity is the multiplier used by calculateTrainingStats and calculateResearchStats and
	 * the number refreshPanelNumbers prints.
	 */
	int spareCounterA, storedUnitCount, unitQuantity;
	/**
	 * The base* values are per-unit stats; the train* and research* values hold those stats
	 * multiplied by unitQuantity for the two panel modes.
	 */
	int baseAttack, baseDefense, baseHealth, trainAttack, trainDefense, trainHealth, researchAttack, researchDefense, researchHealth, 
	pendingTotal, pendingSlot, pendingSlotIndex, shortageFlag, unitCostPlatinum, unitCostOre, unitCostEnergy, researchCostPlatinum,
	researchCostOre, researchCostEnergy;
	
	//Long Integers
	long buildingPosition;
	
	//Handlers and Objects
	Handler handler = new Handler();
	/**
	 * Created in onCreate and released in onDestroy; no code in this class plays it.
	 */
	MediaPlayer successSound;
	
	//Record Objects
	Combatant playerRecord, buildingRecord, statRecord, unitRecord, unitRecordA, unitRecordB, multiplierRecord, ownerRecord; //Player data records from database.
	
	//Context and Reference to the GameDatabase
	final Context context = this;
	/**
	 * Built from this activity as the Context. It is closed right after the startup reads and
	 * closed again after each later write through closeDatabase.
	 */
	final GameDatabase database = new GameDatabase(this);
	
	//Runnable that flashes the missing resources.
	final Runnable retryRunnable = new PastureAnimationRunner(this);

	//-----------------------------------------------------------------------------------
	@Override//Does everything required upon entering this activity.
	public void onCreate(Bundle savedInstanceState) {
		// setContentView must come before every findViewById call below, or those lookups return
		// null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buildings);
		
		//Variable initialization and default values
		energy = 0;  upgradeType = 0;
		retryStage = 0;
		reserveFlag = 0;
		retryFlag = 0;
		rewardBase = 0;
		rewardAmount = 0;
		rewardBonus = 0;
		// Level 0 prices: a level 0 Pasture costs 100 platinum, 150 ore and 70 energy to upgrade,
		// because the level 0 case of updateBuildingLevel keeps these values.
		buildingPlatinumCost = 100; buildingOreCost = 150; buildingEnergyCost = 70; 
		attackPlatinumCost = 40; attackOreCost = 100; attackEnergyCost = 20; 
		healPlatinumCost = 60; healEnergyCost = 120; healOreCost = 200;
		buildingLevel = 0; attackLevel = 0; healthLevel = 0; spareCounterA = 0; storedUnitCount = 0; 
		unitQuantity = 0; unitCostPlatinum = 200; unitCostOre = 100; unitCostEnergy = 75; 
		researchCostPlatinum = 300; researchCostOre = 150; researchCostEnergy = 100;
		
		//Set-up sounds for the activity.
		successSound = MediaPlayer.create(this, R.raw.success);
		
		// Long values are the same as what are in your database table.
		Intent iParam = getIntent();
		// A missing extra falls back to slot 2. The boxed Long is narrowed with intValue for every
		// database call below.
		Long position = iParam.getLongExtra("Position",2L);
		buildingPosition = position;
		
		//Reads the required data for this activity.
		playerRecord = database.getPlayerRecord(position.intValue());
		buildingRecord = database.getBuildingRecord(position.intValue());  //Record of the players buildings and their levels.
		// parseInt throws NumberFormatException unless the record holds a plain decimal integer;
		// the two research levels below follow the same rule.
		buildingLevel = Integer.parseInt(buildingRecord.getPastureLevel());
		statRecord = database.getResearchRecord(position.intValue());
		attackLevel = Integer.parseInt(statRecord.getHeavyUnitAdLevel());
		healthLevel = Integer.parseInt(statRecord.getHeavyUnitHlLevel());
		unitRecord = database.getUnitCountRecord(position.intValue());
		ownerRecord = database.getPlayer(position.intValue());
		unitRecordA = database.getUnitRecord(position.intValue(), 8);  //Read unit 8 information from database.
		unitRecordB = database.getUnitRecord(position.intValue(), 3);  //Read unit 3 information from database.
		// Every record is read before the database is closed on the next lines. Later changes go
		// to these in-memory objects and are written back only through updatePlayer or
		// updateUnitRecord.
		multiplierRecord = database.getMultiplierRecord(position.intValue());  
		//Closes the database after we are finished reading from it.
		database.close();
		
		//Finds required resources on the screen.
		TextView txtBuildingDesc = (TextView) findViewById(R.id.bldgDesc);
		TextView txtAtkUp = (TextView) findViewById(R.id.atkPercentTxt);
    	TextView txtHealUp = (TextView) findViewById(R.id.hpPercentTxt); 
    	TextView txtUnit1Qty = (TextView) findViewById(R.id.u1QtyTxt);
    	TextView txtUnit2Qty = (TextView) findViewById(R.id.u2QtyTxt);
    	
		final ImageButton upgradeButton = (ImageButton) findViewById(R.id.upgradeBldg);
		final ImageButton atkUpgradeButton = (ImageButton) findViewById(R.id.AdUpButton);  //Research Buttons
    	final ImageButton healUpgradeButton = (ImageButton) findViewById(R.id.healUpButton); //Research Buttons
        ImageButton baseButton = (ImageButton) findViewById(R.id.HBButton);
        ImageButton unit1Button = (ImageButton) findViewById(R.id.Unit1Button);  //Gives a unit description if pressed.
        ImageButton unit2Button = (ImageButton) findViewById(R.id.Unit2Button);  //Gives a unit Description if pressed.
        ImageButton chooseA = (ImageButton) findViewById(R.id.blgBCBR1);       //Choose buttons
        ImageButton chooseB = (ImageButton) findViewById(R.id.blgBCBR2);							  //choose buttons
        ImageButton researchButton = (ImageButton) findViewById(R.id.blgBRes);
        //-------------------------------------------Training Panel---------------------------------------------------------
    	ImageButton add1Button = (ImageButton) findViewById(R.id.dlPlus1);
    	ImageButton add10Button = (ImageButton) findViewById(R.id.dlPlus10);
    	ImageButton add100Button = (ImageButton) findViewById(R.id.dlPlus100);
    	ImageButton x10Button = (ImageButton) findViewById(R.id.dlX10);
    	ImageButton x100Button = (ImageButton) findViewById(R.id.dlX100);
    	ImageButton maxButton = (ImageButton) findViewById(R.id.dlMaxU);
    	ImageButton confirmButtonA = (ImageButton) findViewById(R.id.blgTrainB);
    	ImageButton confirmButtonB = (ImageButton) findViewById(R.id.blDLConB);
    	
    	// The two quantity labels are filled from the unit count record read above.
    	txtUnit1Qty.setText(unitRecord.getCavalryCount());
    	txtUnit2Qty.setText(unitRecord.getWarRhinoCount());
    	
        ImageView buildingUnit1 = (ImageView) findViewById(R.id.blgU1Bord);
	    ImageView buildingUnit2 = (ImageView) findViewById(R.id.blgU2Bord);
	    
	    buildingUnit1.setBackgroundResource(R.drawable.blicavalry);    	
	    buildingUnit2.setBackgroundResource(R.drawable.blirhino);
	    
	    // Sets the Pasture background and hides the tutorial arrows before any panel is shown.
	    initBuildingDisplay();
		
	    // With panelMode at 0, the three cost-panel methods skip hideDetailsPanel, and
	    // refreshPanelNumbers only updates the quantity text.
	    detailState = -1;
        panelMode = 0;
        
        //-----------------------------------------------Initialize Information Panel----------------------------------------------
        TextView breakInfo = (TextView) findViewById(R.id.INVDesTxt);  //Sets the text in the info panel.
        breakInfo.setText("You can train new mounted units at the Pasture.  The higher level the Pasture " +
        		"the higher level your mounted units(1 Level = 1 Level of Unit).");
     	// Parsed here so that showUpgradePanel can colour the costs on its first call; each panel
     	// method parses them again.
     	platinum = Integer.parseInt(playerRecord.getPlatinum());  //So we can initialize colors below.
    	ore = Integer.parseInt(playerRecord.getOre());  //So we can initialize colors below.
    	energy = Integer.parseInt(playerRecord.getEnergy());  //So we can initialize colors below.
		
		// The order matters. The panel is hidden first, the three update methods then set the
		// level-dependent costs, and showUpgradePanel compares the holdings with those costs. If
		// the updates came later, a level 3 Pasture would be checked against the level 0 price.
		hideDetailsPanel();//Turns off level-up details.
    	updateBuildingLevel();//Initialize the description of the building and it's upgrade cost.
    	updateAttackResearch();//Initialize the description and upgrade cost for Research of Attack + Defense .
    	updateHealthResearch();//Initialize the description and upgrade cost for Research of Health.
    	
    	// Copied after updateBuildingLevel, so the current costs match the building's present
    	// level and not the onCreate defaults.
    	currentPlatinumCost = buildingPlatinumCost;  //Set the current cost all resources
    	currentOreCost = buildingOreCost;
    	currentEnergyCost = buildingEnergyCost;
        
    	// Opens on the upgrade view. Because panelMode is still 0, the details panel is not hidden
    	// a second time.
    	showUpgradePanel();//Sets the multi-part panel to initial values.
    	// Recomputes both unit records from the levels just loaded and writes them to the
    	// database, so stored stats follow the Pasture and research levels on each visit.
    	updateUnitStats();//Recalculates the stats of this building's units.
    	
        // updateBuildingLevel and showUpgradePanel also hide the button at level 10; this repeats
        // that once all setup is done.
        if(buildingLevel == 10){
        	ImageButton upgradeButtonTemp = (ImageButton) findViewById(R.id.upgradeBldg);
        	upgradeButtonTemp.setVisibility(View.INVISIBLE);
        }
		
    	// This button belongs to the reward panel that setDetailsDisplay(1) shows.
    	confirmButtonB.setOnClickListener(new ConfirmClickListener(this));
 		
        //-------------------------------------------Listen to buttons pressed---------------------------------------------------------
	    upgradeButton.setOnClickListener(new UpgradeBuildingClickListener(this, upgradeButton));
	    // Both choose listeners get both choose buttons, and the two research-upgrade listeners
	    // get them too, so any of them can change either button.
	    chooseA.setOnClickListener(new SelectAttackUpgradeListener(this, chooseA, chooseB));
        chooseB.setOnClickListener(new SelectHealthUpgradeListener(this, chooseA, chooseB));
        researchButton.setOnClickListener(new BuildingResClickListener(this, researchButton));
        atkUpgradeButton.setOnClickListener(new AttackUpgradeClickListener(this, chooseA, chooseB));
        healUpgradeButton.setOnClickListener(new HealthUpgradeClickListener(this, chooseA, chooseB));
    	add1Button.setOnClickListener(new AddOneUnitClickListener(this));
    	add10Button.setOnClickListener(new PastureBuildClickListener(this));
    	add100Button.setOnClickListener(new AddHundredUnitsClickListener(this));
    	x10Button.setOnClickListener(new MultiplyTenClickListener(this));
    	x100Button.setOnClickListener(new MultiplyHundredClickListener(this));
    	maxButton.setOnClickListener(new MaxUnitsClickListener(this));
    	confirmButtonA.setOnClickListener(new TrainClickListener(this));

        //Go to the details for the unit associated with the clicked button.
    	unit1Button.setOnClickListener(new Unit1ClickListener(this, position));
    	// The boxed slot number goes to both unit detail listeners and to the base listener below.
    	unit2Button.setOnClickListener(new Unit2ClickListener(this, position));
        
        // The base button listener gets the same slot number that onBackPressed passes back to
        // BasePage.
        baseButton.setOnClickListener(new HealthBuildingClickListener(this, position));
        //-------------------------------------------------------------------------------------------------------------
		}
//-----------------------------------------------------------------------------------------------------------------------------------------------
	
	   public void initBuildingDisplay(){  //Set the background of the building. Also turn off the secondary arrows.
 			// Looks up the background and the seven arrow views; only the background gets an
 			// image, and every arrow is hidden.
 			ImageView blBackground = (ImageView)findViewById(R.id.blgImage);
 			ImageView buildingArrow = (ImageView) findViewById(R.id.blgUpgBTap);
 			ImageView researchArrow = (ImageView) findViewById(R.id.blgResBTap);
 			ImageView researchArrowA = (ImageView) findViewById(R.id.blgRes1Tap);
 			ImageView q1EmptyR = (ImageView) findViewById(R.id.QMResArrow);
 			ImageView q2EmptyR = (ImageView) findViewById(R.id.QQuestArr);
 			ImageView q3EmptyR = (ImageView) findViewById(R.id.QISArrow);
 		    ImageView q4EmptyR = (ImageView) findViewById(R.id.QBarArr);
 			//Set the building arrow to invisible.
 		    blBackground.setBackgroundResource(R.drawable.blpasture);
 		    buildingArrow.setVisibility(View.INVISIBLE);
 			researchArrow.setVisibility(View.INVISIBLE);
 			researchArrowA.setVisibility(View.INVISIBLE);
 			q1EmptyR.setVisibility(View.INVISIBLE);
 			q2EmptyR.setVisibility(View.INVISIBLE);
 			q3EmptyR.setVisibility(View.INVISIBLE);
 			q4EmptyR.setVisibility(View.INVISIBLE);
	}
		 

	   /**
	    * Values other than 1, 2 and 3 change nothing. Mode 1 hides the upgrade-status views and
	    * gives the lower experience box its dialog background before it shows the reward views;
	    * mode 3 shows the status bar but does not touch the reward views.
	    */
	   public void setDetailsDisplay(int displayMode){  //Switch the information display panel.  
		   switch(displayMode){//1 shows the reward panel, 2 hides it, 3 shows the upgrade status.
		   case 1:
			    // Case 1 hides these status views so they do not overlap the reward panel.
			    ImageView blgUpStatContext = (ImageView) findViewById(R.id.blgUpStatCon);
			    ImageView blgUpStatBucket = (ImageView) findViewById(R.id.blgUpStatBar);
		        ImageView expBoxCenter = (ImageView) findViewById(R.id.blgExpBoxO);
		         
		        blgUpStatContext.setVisibility(View.INVISIBLE);
		  		blgUpStatBucket.setVisibility(View.INVISIBLE);
		  		expBoxCenter.setBackgroundResource(R.drawable.dlbox);
		        
		        ImageView blDLTitle = (ImageView) findViewById(R.id.blDLTitle);
		        ImageView blDLRewAU = (ImageView) findViewById(R.id.blDLRewAU);
		        ImageView blDLRewAO = (ImageView) findViewById(R.id.blDLRewAO);
		        TextView blDLRewATxt = (TextView) findViewById(R.id.blDLRewATxt);
		        ImageView blDLRewAT = (ImageView) findViewById(R.id.blDLRewAT);
		        ImageView blDLRewAB = (ImageView) findViewById(R.id.blDLRewAB);
		        TextView blDLRewBTxt = (TextView) findViewById(R.id.blDLRewBTxt);
		        ImageView blDLRewBT = (ImageView) findViewById(R.id.blDLRewBT);
		        ImageView blDLRewBB = (ImageView) findViewById(R.id.blDLRewBB);
		        ImageView blDLRewBU = (ImageView) findViewById(R.id.blDLRewBU);
		        ImageView blDLRewBO = (ImageView) findViewById(R.id.blDLRewBO);
		        ImageView blDLRewM = (ImageView) findViewById(R.id.blDLRewM);
		        TextView blDLRewMTxt = (TextView) findViewById(R.id.blDLRewMTxt);
		        ImageView blDLRewMT = (ImageView) findViewById(R.id.blDLRewMT);
		        ImageView blDLRewMB = (ImageView) findViewById(R.id.blDLRewMB);
		        ImageButton blDLConB = (ImageButton) findViewById(R.id.blDLConB);
		  		  
		        blDLTitle.setVisibility(View.VISIBLE);
		        blDLRewAU.setVisibility(View.VISIBLE);
		        blDLRewAO.setVisibility(View.VISIBLE);
		        blDLRewATxt.setVisibility(View.VISIBLE);
		        blDLRewAT.setVisibility(View.VISIBLE);
		        blDLRewAB.setVisibility(View.VISIBLE);
		        blDLRewBTxt.setVisibility(View.VISIBLE);
		        blDLRewBT.setVisibility(View.VISIBLE);
		        blDLRewBB.setVisibility(View.VISIBLE);
		        blDLRewBU.setVisibility(View.VISIBLE);
		        blDLRewBO.setVisibility(View.VISIBLE);
		        blDLRewM.setVisibility(View.VISIBLE);
		        blDLRewMTxt.setVisibility(View.VISIBLE);
		        blDLRewMT.setVisibility(View.VISIBLE);
		        blDLRewMB.setVisibility(View.VISIBLE);
		        blDLConB.setVisibility(View.VISIBLE);
			break;
		   case 2:
			   ImageView blgUpStatContextt = (ImageView) findViewById(R.id.blgUpStatCon);
			   ImageView blgUpStatBuckett = (ImageView) findViewById(R.id.blgUpStatBar);
		       // The locals declared under case 1 stay in scope for the whole switch block, so
		       // case 2 only assigns them again and does not declare them.
		       blDLTitle = (ImageView) findViewById(R.id.blDLTitle);
		       blDLRewAU = (ImageView) findViewById(R.id.blDLRewAU);
		       blDLRewAO = (ImageView) findViewById(R.id.blDLRewAO);
		       blDLRewATxt = (TextView) findViewById(R.id.blDLRewATxt);
		       blDLRewAT = (ImageView) findViewById(R.id.blDLRewAT);
		       blDLRewAB = (ImageView) findViewById(R.id.blDLRewAB);
		       blDLRewBTxt = (TextView) findViewById(R.id.blDLRewBTxt);
		       blDLRewBT = (ImageView) findViewById(R.id.blDLRewBT);
		       blDLRewBB = (ImageView) findViewById(R.id.blDLRewBB);
		       blDLRewBU = (ImageView) findViewById(R.id.blDLRewBU);
		       blDLRewBO = (ImageView) findViewById(R.id.blDLRewBO);
		       blDLRewM = (ImageView) findViewById(R.id.blDLRewM);
		       blDLRewMTxt = (TextView) findViewById(R.id.blDLRewMTxt);
		       blDLRewMT = (ImageView) findViewById(R.id.blDLRewMT);
		       blDLRewMB = (ImageView) findViewById(R.id.blDLRewMB);
		       blDLConB = (ImageButton) findViewById(R.id.blDLConB);
			   blgUpStatContextt.setVisibility(View.INVISIBLE);
			   blgUpStatBuckett.setVisibility(View.INVISIBLE);
			  
			   blDLTitle.setVisibility(View.INVISIBLE);
		       blDLRewAU.setVisibility(View.INVISIBLE);
		       blDLRewAO.setVisibility(View.INVISIBLE);
		       blDLRewATxt.setVisibility(View.INVISIBLE);
		       blDLRewAT.setVisibility(View.INVISIBLE);
		       blDLRewAB.setVisibility(View.INVISIBLE);
		       blDLRewBTxt.setVisibility(View.INVISIBLE);
		       blDLRewBT.setVisibility(View.INVISIBLE);
		       blDLRewBB.setVisibility(View.INVISIBLE);
		       blDLRewBU.setVisibility(View.INVISIBLE);
		       blDLRewBO.setVisibility(View.INVISIBLE);
		       blDLRewM.setVisibility(View.INVISIBLE);
		       blDLRewMTxt.setVisibility(View.INVISIBLE);
		       blDLRewMT.setVisibility(View.INVISIBLE);
		       blDLRewMB.setVisibility(View.INVISIBLE);
		       blDLConB.setVisibility(View.INVISIBLE);
			   break;
		   case 3:
			   // Gives the lower experience box and the status container their images before
			   // showing the container and the bar.
			   ImageView blDlUpExpBoxC = (ImageView) findViewById(R.id.blgExpBoxO);
			   ImageView blUpStatusCon = (ImageView) findViewById(R.id.blgUpStatCon);
			   blDlUpExpBoxC.setBackgroundResource(R.drawable.dlbox);
			   blUpStatusCon.setBackgroundResource(R.drawable.upstatus1);
			   blUpStatusCon.setVisibility(View.VISIBLE);
			   ImageView blUpStatusBar = (ImageView) findViewById(R.id.blgUpStatBar);
			   blUpStatusBar.setVisibility(View.VISIBLE);
			   break;
		   }
	   }	   
	
	   /**
	    * Any value other than 1 or 2 leaves both boxes as they are.
	    */
	   public void setExpBoxVisibility(int displayGone){//Shows or hides the experience boxes.
		   switch(displayGone){         //1 for Visible, 2 for Invisible.
		   case 1: 
			   ImageView expBoxUpper = (ImageView) findViewById(R.id.blgExpBoxU);
			   ImageView expBoxLower = (ImageView) findViewById(R.id.blgExpBoxO);
			   expBoxUpper.setVisibility(View.VISIBLE);
			   expBoxLower.setVisibility(View.VISIBLE);
			   break;
		   case 2:
			   // These names were declared under case 1 and are only assigned here, because the
			   // whole switch is one scope.
			   expBoxUpper = (ImageView) findViewById(R.id.blgExpBoxU);
			   expBoxLower = (ImageView) findViewById(R.id.blgExpBoxO);
			   
			   expBoxUpper.setVisibility(View.INVISIBLE);
			   expBoxLower.setVisibility(View.INVISIBLE);
			   break;
		   }
		      
	   }
	  

	   
	   /**
	    * Hides the experience boxes, the reward and status views, the research button and every
	    * training control. The cost title and the three cost columns are left as they are.
	    */
	   public void hideDetailsPanel(){//Turns the level up panels totally off.
		   setExpBoxVisibility(2);
		   setDetailsDisplay(2);
		   
		   ImageButton setButtonInvisA = (ImageButton) findViewById(R.id.blgBRes);
		   ImageButton setButtonInvisB = (ImageButton) findViewById(R.id.dlPlus1);
		   ImageButton setButtonInvisC = (ImageButton) findViewById(R.id.dlPlus10);         
		   ImageButton setButtonInvisD = (ImageButton) findViewById(R.id.dlPlus100);         
		   ImageButton setButtonInvisE = (ImageButton) findViewById(R.id.dlX10);         
		   ImageButton setButtonInvisF = (ImageButton) findViewById(R.id.dlX100);         
		   ImageButton setButtonInvisG = (ImageButton) findViewById(R.id.dlMaxU);         
		   ImageButton setButtonInvisH = (ImageButton) findViewById(R.id.blgTrainB);           
		   ImageView setImageViewInvisA = (ImageView) findViewById(R.id.dlPrevImg);
		   ImageView setImageViewInvisB = (ImageView) findViewById(R.id.dlPrevIBord);
		   ImageView setImageViewInvisC = (ImageView) findViewById(R.id.dlPrevTit);
		   TextView setTextViewInvisA = (TextView) findViewById(R.id.dlUQty);
		   ImageView setImageViewInvisD = (ImageView) findViewById(R.id.dlUQtyT);
		   ImageView setImageViewInvisE = (ImageView) findViewById(R.id.dlUQtyB);
		   ImageView setImageViewInvisF = (ImageView) findViewById(R.id.dlAtkIm);
		   ImageView setImageViewInvisG = (ImageView) findViewById(R.id.dlDefIm);
		   ImageView setImageViewInvisH = (ImageView) findViewById(R.id.dlHealthIm);
		   ImageView setImageViewInvisI = (ImageView) findViewById(R.id.dlAtkTTop);
		   TextView setTextViewInvisB = (TextView) findViewById(R.id.dlAtkTxt);
   		   ImageView setImageViewInvisJ = (ImageView) findViewById(R.id.dlAtkTBot);
   		   ImageView setImageViewInvisK = (ImageView) findViewById(R.id.dlDefTTop);
   		   TextView setTextViewInvisC = (TextView) findViewById(R.id.dlDefTxt);
   		   ImageView setImageViewInvisL = (ImageView) findViewById(R.id.dlDefTBot);
   		   ImageView setImageViewInvisM = (ImageView) findViewById(R.id.dlHealTop);
   		   TextView setTextViewInvisD = (TextView) findViewById(R.id.dlHealTxt);
   		   ImageView setImageViewInvisN = (ImageView) findViewById(R.id.dlHealBot);
   		   
		   // INVISIBLE is the static View constant, reached here through an instance; each call
		   // below uses the same value.
		   setButtonInvisA.setVisibility(setButtonInvisA.INVISIBLE);
		   setButtonInvisB.setVisibility(setButtonInvisA.INVISIBLE);
		   setButtonInvisC.setVisibility(setButtonInvisA.INVISIBLE);
		   setButtonInvisD.setVisibility(setButtonInvisA.INVISIBLE);
		   setButtonInvisE.setVisibility(setButtonInvisA.INVISIBLE);
		   setButtonInvisF.setVisibility(setButtonInvisA.INVISIBLE);
		   setButtonInvisG.setVisibility(setButtonInvisA.INVISIBLE);
		   setButtonInvisH.setVisibility(setButtonInvisA.INVISIBLE);
		   setImageViewInvisA.setVisibility(setButtonInvisA.INVISIBLE);
		   setImageViewInvisB.setVisibility(setButtonInvisA.INVISIBLE);
		   setImageViewInvisC.setVisibility(setButtonInvisA.INVISIBLE);
		   setTextViewInvisA.setVisibility(setButtonInvisA.INVISIBLE);
		   setImageViewInvisD.setVisibility(setButtonInvisA.INVISIBLE);
		   setImageViewInvisE.setVisibility(setButtonInvisA.INVISIBLE);
		   setImageViewInvisF.setVisibility(setButtonInvisA.INVISIBLE);
		   setImageViewInvisG.setVisibility(setButtonInvisA.INVISIBLE);
		   setImageViewInvisH.setVisibility(setButtonInvisA.INVISIBLE);
		   setImageViewInvisI.setVisibility(setButtonInvisA.INVISIBLE);
		   setTextViewInvisB.setVisibility(setButtonInvisA.INVISIBLE);
		   setImageViewInvisJ.setVisibility(setButtonInvisA.INVISIBLE);
		   setImageViewInvisK.setVisibility(setButtonInvisA.INVISIBLE);
		   setTextViewInvisC.setVisibility(setButtonInvisA.INVISIBLE);
		   setImageViewInvisL.setVisibility(setButtonInvisA.INVISIBLE);
		   setImageViewInvisM.setVisibility(setButtonInvisA.INVISIBLE);
		   setTextViewInvisD.setVisibility(setButtonInvisA.INVISIBLE);
		   setImageViewInvisN.setVisibility(setButtonInvisA.INVISIBLE);
	   }
	   
	/**
	 * Sets the level label and this level's upgrade price. A level outside 0 to 10 matches no case
	 * and leaves both the label and the prices unchanged.
	 */
	public void updateBuildingLevel(){//Set display text in the information display panel for the Buildings upgrade.
		
		// All three shortage flags are cleared, so flags from an earlier panel do not carry over
		// into the next affordability check.
		platinumShortage = -1;
		oreShortage = -1;
		energyShortage = -1;
		
		switch(buildingLevel){
		// Level 0 sets only the label and keeps the onCreate prices of 100, 150 and 70.
		case 0:
			TextView newText0 = (TextView) findViewById(R.id.bldgDesc);
	        newText0.setText("LV: 0");
	        break;
		case 1: 
			// Math.round of a double returns a long, which needs the int cast; the float form used
			// in later cases already returns an int.
			buildingPlatinumCost = (int) Math.round(125.0);
	        buildingOreCost = (int) Math.round(225.0);
	        buildingEnergyCost = (int) Math.round(91.0);
        
	        TextView newText = (TextView) findViewById(R.id.bldgDesc);
	        newText.setText("LV: 1");
			break;
		case 2: 
			// From level 2 on, each level doubles the one before it: platinum 250, 500, 1000 up to
			// 64000 at level 10; ore 450 up to 115200; energy 195 up to 49920. Going from level 1
			// to level 2 doubles platinum and ore, but energy rises from 91 to 195.
			buildingPlatinumCost = (int) Math.round(250.0);
	        buildingOreCost = Math.round(450.0f);
	        buildingEnergyCost = (int) Math.round(195.0);
			
	        newText = (TextView) findViewById(R.id.bldgDesc);
	        newText.setText("LV: 2");
			break;
		case 3: 
			buildingPlatinumCost = Math.round(500.0f);
	        buildingOreCost = Math.round(900.0f);
	        buildingEnergyCost = (int) Math.round(390.0);
			
	        newText = (TextView) findViewById(R.id.bldgDesc);
	        newText.setText("LV: 3");
			break;
		case 4: 
			buildingPlatinumCost = Math.round(1000.0f);
	        buildingOreCost = Math.round(1800.0f);
	        buildingEnergyCost = (int) Math.round(780.0);
			
	        newText = (TextView) findViewById(R.id.bldgDesc);
	        newText.setText("LV: 4");
			break;
		case 5: 
			buildingPlatinumCost = Math.round(2000.0f);
	        buildingOreCost = Math.round(3600.0f);
	        buildingEnergyCost = (int) Math.round(1560.0);
			
	        newText = (TextView) findViewById(R.id.bldgDesc);
	        newText.setText("LV: 5");
			break;
		case 6: 
			buildingPlatinumCost = Math.round(4000.0f);
	        buildingOreCost = Math.round(7200.0f);
	        buildingEnergyCost = (int) Math.round(3120.0);
			
	        newText = (TextView) findViewById(R.id.bldgDesc);
	        newText.setText("LV: 6");
			break;
		case 7: 
			buildingPlatinumCost = Math.round(8000.0f);
	        buildingOreCost = Math.round(14400.0f);
	        buildingEnergyCost = (int) Math.round(6240.0);
			
	        newText = (TextView) findViewById(R.id.bldgDesc);
	        newText.setText("LV: 7");
			break;
		case 8: 
			buildingPlatinumCost = Math.round(16000.0f);
	        buildingOreCost = Math.round(28800.0f);
	        buildingEnergyCost = (int) Math.round(12480.0);
			
	        newText = (TextView) findViewById(R.id.bldgDesc);
	        newText.setText("LV: 8");
			break;
		case 9: 
			buildingPlatinumCost = Math.round(32000.0f);
	        buildingOreCost = Math.round(57600.0f);
	        buildingEnergyCost = (int) Math.round(24960.0);
			
	        newText = (TextView) findViewById(R.id.bldgDesc);
	        newText.setText("LV: 9");
			break;
		// Level 10 prices are stored, but the upgrade button is hidden here and again below, so
		// they are never offered.
		case 10: 
			buildingPlatinumCost = Math.round(64000.0f);
	        buildingOreCost = Math.round(115200.0f);
	        buildingEnergyCost = (int) Math.round(49920.0);
			
	        newText = (TextView) findViewById(R.id.bldgDesc);
	        newText.setText("LV: 10");
	        
	        ImageButton buildButton = (ImageButton) findViewById(R.id.upgradeBldg);
	        buildButton.setVisibility(View.INVISIBLE);
			break;
		}
		
		// At the top level the info panel text loses its upgrade hint and the upgrade button stays
		// hidden.
		if(buildingLevel == 10){
			TextView txtInfoPanel3 = (TextView) findViewById(R.id.INVDesTxt);
			txtInfoPanel3.setText("You can train new mounted units at the Pasture.  Maximum Level Reached.");
			ImageButton temp = (ImageButton) findViewById(R.id.upgradeBldg);
	        temp.setVisibility(View.INVISIBLE);
		}
		
		
	}
	/**
	 * Sets the attack-and-defense bonus label and the next research price. The label is five times
	 * the level, so level 4 reads "+20%".
	 */
	public void updateAttackResearch(){//Set Text in the information display panel for the Buildings Attack + Defense Research.
		
		platinumShortage = -1;
		oreShortage = -1;
		energyShortage = -1;
		
		switch(attackLevel){
		// Level 0 keeps the onCreate prices of 40 platinum, 100 ore and 20 energy.
		case 0:
			TextView newText0 = (TextView) findViewById(R.id.atkPercentTxt);
	        newText0.setText("+0%");
	        break;
		case 1: 
			// Level 1 costs 26 platinum, 175 ore and 46 energy, and each later level doubles all
			// three, up to 13312, 89600 and 23552 at level 10.
			attackEnergyCost = (int) Math.round(46.0);
	        attackOreCost = (int) Math.round(175.0);
	        attackPlatinumCost = (int) Math.round(26.0);
        
	        TextView newText = (TextView) findViewById(R.id.atkPercentTxt);
	        newText.setText("+5%");
			break;
		case 2: 
			attackEnergyCost = (int) Math.round(92.0);
	        attackOreCost = (int) Math.round(350.0);
	        attackPlatinumCost = (int) Math.round(52.0);
			
	        newText = (TextView) findViewById(R.id.atkPercentTxt);
	        newText.setText("+10%");
			break;
		case 3: 
			attackEnergyCost = (int) Math.round(184.0);
	        attackOreCost = Math.round(700.0f);
	        attackPlatinumCost = (int) Math.round(104.0);
			
	        newText = (TextView) findViewById(R.id.atkPercentTxt);
	        newText.setText("+15%");
			break;
		case 4: 
			attackEnergyCost = (int) Math.round(368.0);
	        attackOreCost = Math.round(1400.0f);
	        attackPlatinumCost = (int) Math.round(208.0);
			
	        newText = (TextView) findViewById(R.id.atkPercentTxt);
	        newText.setText("+20%");
			break;
		case 5: 
			attackEnergyCost = (int) Math.round(736.0);
	        attackOreCost = Math.round(2800.0f);
	        attackPlatinumCost = (int) Math.round(416.0);
			
	        newText = (TextView) findViewById(R.id.atkPercentTxt);
	        newText.setText("+25%");
			break;
		case 6: 
			attackEnergyCost = (int) Math.round(1472.0);
	        attackOreCost = Math.round(5600.0f);
	        attackPlatinumCost = (int) Math.round(832.0);
			
	        newText = (TextView) findViewById(R.id.atkPercentTxt);
	        newText.setText("+30%");
			break;
		case 7: 
			attackEnergyCost = (int) Math.round(2944.0);
	        attackOreCost = Math.round(11200.0f);
	        attackPlatinumCost = (int) Math.round(1664.0);
			
	        newText = (TextView) findViewById(R.id.atkPercentTxt);
	        newText.setText("+35%");
			break;
		case 8: 
			attackEnergyCost = (int) Math.round(5888.0);
	        attackOreCost = Math.round(22400.0f);
	        attackPlatinumCost = (int) Math.round(3328.0);
			
	        newText = (TextView) findViewById(R.id.atkPercentTxt);
	        newText.setText("+40%");
			break;
		case 9: 
			attackEnergyCost = (int) Math.round(11776.0);
	        attackOreCost = Math.round(44800.0f);
	        attackPlatinumCost = (int) Math.round(6656.0);
			
	        newText = (TextView) findViewById(R.id.atkPercentTxt);
	        newText.setText("+45%");
			break;
		case 10: 
			attackEnergyCost = (int) Math.round(23552.0);
	        attackOreCost = Math.round(89600.0f);
	        attackPlatinumCost = (int) Math.round(13312.0);
	        
	        newText = (TextView) findViewById(R.id.atkPercentTxt);
	        newText.setText("+50%");
	        // healthLevel is already loaded in onCreate, so this check sees both levels even
	        // though the health update runs afterwards.
	        if(attackLevel == 10 && healthLevel == 10){  //Turn off research button if both are maxed.
            	ImageButton atkResButton = (ImageButton) findViewById(R.id.blgBRes);
            	atkResButton.setVisibility(View.INVISIBLE);
            }
	        // These two buttons are hidden here, but the block after the switch makes them visible
	        // again.
	        ImageButton upButtonA = (ImageButton) findViewById(R.id.AdUpButton);
            upButtonA.setVisibility(View.INVISIBLE);
            
            
            ImageButton buttonA = (ImageButton) findViewById(R.id.blgBCBR1);
            buttonA.setVisibility(View.INVISIBLE);
			break;
		}
		
		// In the end, a maxed attack research shows its upgrade button with the max-level image,
		// with that button and the choose button both visible and both disabled.
		if(attackLevel == 10){
			ImageButton upButtonA = (ImageButton) findViewById(R.id.AdUpButton);
        	upButtonA.setVisibility(View.VISIBLE);
        	upButtonA.setBackgroundResource(R.drawable.blmaxlv);
        	ImageButton buttonA = (ImageButton) findViewById(R.id.blgBCBR1);
        	buttonA.setVisibility(View.VISIBLE);
	        upButtonA.setEnabled(false);
	        buttonA.setEnabled(false);
		}
		
	}
	/**
	 * Sets the health bonus label and the next research price. The label is ten times the level,
	 * so level 3 reads "+30%".
	 */
	public void updateHealthResearch(){//Set Text in the information display panel for the Buildings Health Research.
		
		platinumShortage = -1;
		oreShortage = -1;
		energyShortage = -1;
		
		switch(healthLevel){
		// Level 0 keeps the onCreate prices of 60 platinum, 120 energy and 200 ore.
		case 0:
			TextView newText0 = (TextView) findViewById(R.id.hpPercentTxt);
	        newText0.setText("+0%");
	        break;
		case 1: 
			// Level 1 costs 75 platinum, 150 energy and 350 ore, and each later level doubles all
			// three, up to 38400, 76800 and 179200 at level 10.
			healPlatinumCost = (int) Math.round(75.0);
	        healEnergyCost = (int) Math.round(150.0);
	        healOreCost = (int) Math.round(350.0);
        
	        TextView newText = (TextView) findViewById(R.id.hpPercentTxt);
	        newText.setText("+10%");
			break;
		case 2: 
			healPlatinumCost = (int) Math.round(150.0);
	        healEnergyCost = Math.round(300f);
	        healOreCost = (int) Math.round(700.0);
			
	        newText = (TextView) findViewById(R.id.hpPercentTxt);
	        newText.setText("+20%");
			break;
		case 3: 
			healPlatinumCost = Math.round(300f);
	        healEnergyCost = Math.round(600f);
	        healOreCost = Math.round(1400f);
			
	        newText = (TextView) findViewById(R.id.hpPercentTxt);
	        newText.setText("+30%");
			break;
		case 4: 
			healPlatinumCost = Math.round(600f);
	        healEnergyCost = Math.round(1200f);
	        healOreCost = Math.round(2800f);
			
	        newText = (TextView) findViewById(R.id.hpPercentTxt);
	        newText.setText("+40%");
			break;
		case 5: 
			healPlatinumCost = Math.round(1200f);
	        healEnergyCost = Math.round(2400f);
	        healOreCost = Math.round(5600f);
			
	        newText = (TextView) findViewById(R.id.hpPercentTxt);
	        newText.setText("+50%");
			break;
		case 6: 
			healPlatinumCost = Math.round(2400f);
	        healEnergyCost = Math.round(4800f);
	        healOreCost = Math.round(11200f);
			
	        newText = (TextView) findViewById(R.id.hpPercentTxt);
	        newText.setText("+60%");
			break;
		case 7: 
			healPlatinumCost = Math.round(4800f);
	        healEnergyCost = Math.round(9600f);
	        healOreCost = Math.round(22400f);
			
	        newText = (TextView) findViewById(R.id.hpPercentTxt);
	        newText.setText("+70%");
			break;
		case 8: 
			healPlatinumCost = Math.round(9600f);
	        healEnergyCost = Math.round(19200f);
	        healOreCost = Math.round(44800f);
			
	        newText = (TextView) findViewById(R.id.hpPercentTxt);
	        newText.setText("+80%");
			break;
		case 9: 
			healPlatinumCost = Math.round(19200f);
	        healEnergyCost = Math.round(38400f);
	        healOreCost = Math.round(89600f);
			
	        newText = (TextView) findViewById(R.id.hpPercentTxt);
	        newText.setText("+90%");
			break;
		case 10: 
			healPlatinumCost = Math.round(38400f);
	        healEnergyCost = Math.round(76800f);
	        healOreCost = Math.round(179200f);
	        
	        newText = (TextView) findViewById(R.id.hpPercentTxt);
	        newText.setText("+100%");
	        
	        // The research button is hidden only when both research lines are at 10; a maxed
	        // health line alone leaves it for the attack line.
	        if(attackLevel == 10 && healthLevel == 10){  //Turn off research button if both are maxed.
            	ImageButton healResButton = (ImageButton) findViewById(R.id.blgBRes);
            	healResButton.setVisibility(View.INVISIBLE);
            }
            // Hidden here, but the block after the switch shows these buttons again, disabled and
            // with the max-level image.
            ImageButton upButtonH = (ImageButton) findViewById(R.id.healUpButton);
            upButtonH.setVisibility(View.INVISIBLE);
            
            ImageButton buttonH = (ImageButton) findViewById(R.id.blgBCBR2);
            buttonH.setVisibility(View.INVISIBLE);
			break;
		}
		
		if(healthLevel == 10){
			ImageButton upButtonH = (ImageButton) findViewById(R.id.healUpButton);
        	upButtonH.setVisibility(View.VISIBLE);
        	upButtonH.setBackgroundResource(R.drawable.blmaxlv);
        	ImageButton buttonH = (ImageButton) findViewById(R.id.blgBCBR2);
        	buttonH.setVisibility(View.VISIBLE);
	        upButtonH.setEnabled(false);
	        buttonH.setEnabled(false);
		}
		
	}
	
	/**
	 * Fills the shared panel with the attack-and-defense research price and shows the research
	 * button only when the player can pay all three resources.
	 */
	public void showAttackResearchPanel(){//Set the Buildings panel for an Attack + Defense Research.
		
			// Skipped while panelMode is 0, which is its value at startup. Any other mode first
			// clears the training and reward views.
			if(panelMode > 0){
				hideDetailsPanel();
			}
			// Cancels any flash already queued before the colours are reset, so an old flash
			// cannot recolour the new panel.
			stopFlashing();
			TextView blDlProd = (TextView) findViewById(R.id.dlPlatTTop);
			TextView blDlOre = (TextView) findViewById(R.id.dlOreTTop);
			TextView blDlEner = (TextView) findViewById(R.id.dlEnerTTop);
			
			blDlProd.setTextColor(Color.parseColor("#ffffff"));
			blDlOre.setTextColor(Color.parseColor("#ffffff"));
			blDlEner.setTextColor(Color.parseColor("#ffffff"));
			
			
			
			ImageView blDlCostTxt = (ImageView) findViewById(R.id.dlCostTitle);
			blDlCostTxt.setVisibility(View.VISIBLE);
			blDlCostTxt.setBackgroundResource(R.drawable.blrescost);
			ImageView blDlPrev = (ImageView) findViewById(R.id.dlPrevImg);
			blDlPrev.setVisibility(View.VISIBLE);
			blDlPrev.setBackgroundResource(R.drawable.blatkdefico);
			TextView blDlPrevQty = (TextView) findViewById(R.id.dlUQty);
			blDlPrevQty.setVisibility(View.VISIBLE);
			// The preview always reads "+5%", the gain per research level, whatever the current
			// level is.
			blDlPrevQty.setText("+5%");
			ImageView blDlUQtyTop = (ImageView) findViewById(R.id.dlUQtyT);
			blDlUQtyTop.setVisibility(View.VISIBLE);
			ImageView blDlUQtyBot = (ImageView) findViewById(R.id.dlUQtyB);
			blDlUQtyBot.setVisibility(View.VISIBLE);
			
			// The upgrade button shares this panel, so it is hidden while a research price is
			// shown.
			ImageButton upgradeButton = (ImageButton) findViewById(R.id.upgradeBldg);
	        upgradeButton.setVisibility(View.INVISIBLE);
	     	// Read again from the in-memory player record, so a record changed since onCreate is
	     	// reflected here.
	     	platinum = Integer.parseInt(playerRecord.getPlatinum());
	    	ore = Integer.parseInt(playerRecord.getOre());
	    	energy = Integer.parseInt(playerRecord.getEnergy());
			
			// All three resources must suffice. For example, 50 platinum, 90 ore and 30 energy
			// against 40, 100 and 20 fails on ore alone, so only the ore cost turns red.
			if((platinum>=attackPlatinumCost) && (ore>=attackOreCost)&&(energy>=attackEnergyCost)){
				ImageButton actualResButton = (ImageButton) findViewById(R.id.blgBRes);  //Turn on the research button
				actualResButton.setVisibility(View.VISIBLE);
				blDlProd.setTextColor(Color.parseColor("#ffffff"));
				blDlOre.setTextColor(Color.parseColor("#ffffff"));
				blDlEner.setTextColor(Color.parseColor("#ffffff"));
   	
			}
			else{
				ImageButton actualResButton = (ImageButton) findViewById(R.id.blgBRes);  //Turn off the research button
				actualResButton.setVisibility(View.INVISIBLE);
				
				// The research panels mark a short resource with 0, while showUpgradePanel uses 1
				// for the same situation.
				if((platinum<attackPlatinumCost)){
					blDlProd.setTextColor(Color.parseColor("#ff0000"));
					platinumShortage = 0;
				}
				if(ore<attackOreCost){
					blDlOre.setTextColor(Color.parseColor("#ff0000"));
					oreShortage = 0;
				}
				if(energy<attackEnergyCost){
					blDlEner.setTextColor(Color.parseColor("#ff0000"));
					energyShortage = 0;
				}
				
				// In this branch at least one resource has just been flagged, so the flash is
				// always posted. Cancelling first keeps only one runnable in the queue, and the
				// first flash comes 250 ms later.
				if(platinumShortage > -1 || oreShortage > -1 || energyShortage > -1){
					stopFlashing();
					if(retryStage == 1){
						retryFlag = 1;
					}
					retryStage = 2;
					handler.postDelayed(retryRunnable,250);
				}
				
				TextView breakInfo = (TextView) findViewById(R.id.INVDesTxt);  //Sets the text in the info panel.
				breakInfo.setText("Not enough resources to research Attack and Defense!  Resources needed are" +
						" flashing in RED below.  You may still be able to Train Units, Research Health, or Upgrade.");
			}
			
			//Set the display numbers.
			blDlProd.setText("" + attackPlatinumCost + "/");
			blDlOre.setText("" + attackOreCost + "/");
			blDlEner.setText("" + attackEnergyCost + "/");
			
			// Each column reads the cost with a trailing slash on top and the holding underneath,
			// such as "40/" over "35".
			TextView blDlResPlat = (TextView) findViewById(R.id.dlPlatTBot);
			TextView blDlResOre = (TextView) findViewById(R.id.dlOreTBot);
			TextView blDlResEner = (TextView) findViewById(R.id.dlEnerTBot);
			
			blDlResPlat.setText("" + platinum);
			blDlResOre.setText("" + ore);
			blDlResEner.setText("" + energy);
	}
	
	/**
	 * Same flow as the attack research panel, but it checks the health research prices and sets
	 * its own texts.
	 */
	public void showHealthResearchPanel(){//Set the Buildings panel for a Health-Up Research.
		
			if(panelMode > 0){
				hideDetailsPanel();
			}
			stopFlashing();
			
			TextView blDlProd = (TextView) findViewById(R.id.dlPlatTTop);
			TextView blDlOre = (TextView) findViewById(R.id.dlOreTTop);
			TextView blDlEner = (TextView) findViewById(R.id.dlEnerTTop);
			
			blDlProd.setTextColor(Color.parseColor("#ffffff"));
			blDlOre.setTextColor(Color.parseColor("#ffffff"));
			blDlEner.setTextColor(Color.parseColor("#ffffff"));
			
			ImageView blDlCostTxt = (ImageView) findViewById(R.id.dlCostTitle);
			blDlCostTxt.setVisibility(View.VISIBLE);
			blDlCostTxt.setBackgroundResource(R.drawable.blrescost);
			ImageView blDlPrev = (ImageView) findViewById(R.id.dlPrevImg);
			blDlPrev.setVisibility(View.VISIBLE);
			blDlPrev.setBackgroundResource(R.drawable.blhealth);
			TextView blDlPrevQty = (TextView) findViewById(R.id.dlUQty);
			blDlPrevQty.setVisibility(View.VISIBLE);
			// The preview always reads "+10%", the gain per health research level.
			blDlPrevQty.setText("+10%");
			ImageView blDlUQtyTop = (ImageView) findViewById(R.id.dlUQtyT);
			blDlUQtyTop.setVisibility(View.VISIBLE);
			ImageView blDlUQtyBot = (ImageView) findViewById(R.id.dlUQtyB);
			blDlUQtyBot.setVisibility(View.VISIBLE);
			
			ImageButton upgradeButton = (ImageButton) findViewById(R.id.upgradeBldg);
	        upgradeButton.setVisibility(View.INVISIBLE);
	     	platinum = Integer.parseInt(playerRecord.getPlatinum());
	    	ore = Integer.parseInt(playerRecord.getOre());
	    	energy = Integer.parseInt(playerRecord.getEnergy());
			
			// Passing needs platinum, ore and energy all at or above the health prices; the
			// research button is shown only then.
			if((platinum>=healPlatinumCost) && (ore>=healOreCost)&&(energy>=healEnergyCost)){
				ImageButton actualResButton = (ImageButton) findViewById(R.id.blgBRes);  //Turn on the research button
				actualResButton.setVisibility(View.VISIBLE);
				blDlProd.setTextColor(Color.parseColor("#ffffff"));
				blDlOre.setTextColor(Color.parseColor("#ffffff"));
				blDlEner.setTextColor(Color.parseColor("#ffffff"));
   	
			}
			else{
				ImageButton actualResButton = (ImageButton) findViewById(R.id.blgBRes);  //Turn off the research button
				actualResButton.setVisibility(View.INVISIBLE);
				
				// As on the attack panel, a short resource is flagged with 0 here.
				if((platinum<healPlatinumCost)){
					blDlProd.setTextColor(Color.parseColor("#ff0000"));
					platinumShortage = 0;
				}
				if(ore<healOreCost){
					blDlOre.setTextColor(Color.parseColor("#ff0000"));
					oreShortage = 0;
				}
				if(energy<healEnergyCost){
					blDlEner.setTextColor(Color.parseColor("#ff0000"));
					energyShortage = 0;
				}
				
				// At least one flag was just set, so this always posts a new flash after
				// cancelling any pending one.
				if(platinumShortage > -1 || oreShortage > -1 || energyShortage > -1){
					stopFlashing();
					if(retryStage == 1){
						retryFlag = 1;
					}
					retryStage = 2;
					handler.postDelayed(retryRunnable,250);
				}
				
				TextView breakInfo = (TextView) findViewById(R.id.INVDesTxt);  //Sets the text in the info panel.
				breakInfo.setText("Not enough resources to research Unit Health!  Resources needed are" +
						" flashing in RED below.  You may still be able to Train Units, Research Attack and Defense, or Upgrade.");
			}
			
			//Set the display numbers.
			blDlProd.setText("" + healPlatinumCost + "/");
			blDlOre.setText("" + healOreCost + "/");
			blDlEner.setText("" + healEnergyCost + "/");
			
			TextView blDlResPlat = (TextView) findViewById(R.id.dlPlatTBot);
			TextView blDlResOre = (TextView) findViewById(R.id.dlOreTBot);
			TextView blDlResEner = (TextView) findViewById(R.id.dlEnerTBot);
			
			blDlResPlat.setText("" + platinum);
			blDlResOre.setText("" + ore);
			blDlResEner.setText("" + energy);
		
		
	}
	
	
	/**
	 * Fills the shared panel with the building upgrade price, clears the research selection and
	 * the preview views, and shows the upgrade button only when the player can pay and the
	 * building is below level 10.
	 */
	public void showUpgradePanel(){ //Set the Buildings panel for an upgrade of the building.
		
			if(panelMode > 0){
				hideDetailsPanel();
			}
			stopFlashing();
			TextView blDlProd = (TextView) findViewById(R.id.dlPlatTTop);
			TextView blDlOre = (TextView) findViewById(R.id.dlOreTTop);
			TextView blDlEner = (TextView) findViewById(R.id.dlEnerTTop);
			// Both choose buttons go back to the unselected image, so neither research line stays
			// highlighted in upgrade mode.
			ImageButton blgBCBRa = (ImageButton) findViewById(R.id.blgBCBR1);
			ImageButton blgBCBRb = (ImageButton) findViewById(R.id.blgBCBR2);
			ImageButton blgBResC = (ImageButton) findViewById(R.id.blgBRes);
			TextView blDlUQtyTxt = (TextView) findViewById(R.id.dlUQty);
			ImageView blDlUQtyTop = (ImageView) findViewById(R.id.dlUQtyT);
			ImageView blDlUQtyBot = (ImageView) findViewById(R.id.dlUQtyB);
			ImageView blDlImage = (ImageView) findViewById(R.id.dlPrevImg);
			ImageView blDlCostTxt = (ImageView) findViewById(R.id.dlCostTitle);
			
			
			blDlProd.setTextColor(Color.parseColor("#ffffff"));
			blDlOre.setTextColor(Color.parseColor("#ffffff"));
			blDlEner.setTextColor(Color.parseColor("#ffffff"));
			
			
			blgBCBRa.setBackgroundResource(R.drawable.blselectno);
			blgBCBRb.setBackgroundResource(R.drawable.blselectno);
			// The research button is hidden because the upgrade button replaces it in this mode.
			blgBResC.setVisibility(View.INVISIBLE);
			blDlUQtyTxt.setVisibility(View.INVISIBLE);
	 		blDlUQtyTop.setVisibility(View.INVISIBLE);
	 		blDlUQtyBot.setVisibility(View.INVISIBLE);
	 		blDlImage.setVisibility(View.INVISIBLE);
	 		blDlCostTxt.setVisibility(View.VISIBLE);
	 		blDlCostTxt.setBackgroundResource(R.drawable.blupcost);
			
			
			
	       	ImageButton upgradeButton = (ImageButton) findViewById(R.id.upgradeBldg);
	     	platinum = Integer.parseInt(playerRecord.getPlatinum());
	    	ore = Integer.parseInt(playerRecord.getOre());
	    	energy = Integer.parseInt(playerRecord.getEnergy());
			
			// For example, a level 1 Pasture needs 125 platinum, 225 ore and 91 energy; with 200,
			// 300 and 80 the energy check fails and only the energy column turns red.
			if((platinum>=buildingPlatinumCost) && (ore>=buildingOreCost)&&(energy>=buildingEnergyCost)){
				
				TextView breakInfo = (TextView) findViewById(R.id.INVDesTxt);  //Sets the text in the info panel.
		        breakInfo.setText("You can train new mounted units at the Pasture.  The higher level the Pasture " +
		        		"the higher level your mounted units(1 Level = 1 Level of Unit).");
				
				blDlProd.setTextColor(Color.parseColor("#ffffff"));
				blDlOre.setTextColor(Color.parseColor("#ffffff"));
				blDlEner.setTextColor(Color.parseColor("#ffffff"));
		        // Even when affordable, the button stays hidden at the top level.
		        if(buildingLevel < 10){
		        	upgradeButton.setVisibility(View.VISIBLE);
		        }
		        else{
		        	upgradeButton.setVisibility(View.INVISIBLE);
		        }
				
			}
			else{
				upgradeButton.setVisibility(View.INVISIBLE);
				
				// The upgrade panel flags a short resource with 1, unlike the research panels.
				if((platinum<buildingPlatinumCost)){
					blDlProd.setTextColor(Color.parseColor("#ff0000"));
					platinumShortage = 1;
				}
				if(ore<buildingOreCost){
					blDlOre.setTextColor(Color.parseColor("#ff0000"));
					oreShortage = 1;
				}
				if(energy<buildingEnergyCost){
					blDlEner.setTextColor(Color.parseColor("#ff0000"));
					energyShortage = 1;
				}
				
				// Always true in this branch, since at least one resource fell short; the pending
				// flash is cancelled and a new one is posted after 250 ms.
				if(platinumShortage > -1 || oreShortage > -1 || energyShortage > -1){
					stopFlashing();
					if(retryStage == 1){
						retryFlag = 1;
					}
					retryStage = 2;
					handler.postDelayed(retryRunnable,250);
				}
				
				TextView breakInfo = (TextView) findViewById(R.id.INVDesTxt);  //Sets the text in the info panel.
				breakInfo.setText("Not enough resources to Upgrade!  Resources needed are" +
						" flashing in RED below.  You may still be able to Train Units or Research.");
			}
			
			//Set the display numbers.
			blDlProd.setText("" + buildingPlatinumCost + "/");
			// The cost text always shows the building price, even when the button is shown.
			blDlOre.setText("" + buildingOreCost + "/");
			blDlEner.setText("" + buildingEnergyCost + "/");
			
			TextView blDlResPlat = (TextView) findViewById(R.id.dlPlatTBot);
			TextView blDlResOre = (TextView) findViewById(R.id.dlOreTBot);
			TextView blDlResEner = (TextView) findViewById(R.id.dlEnerTBot);
			
			blDlResPlat.setText("" + platinum);
			blDlResOre.setText("" + ore);
			blDlResEner.setText("" + energy);
			

	}
	
	/**
	 * Rewrites the quantity and, for panel modes 1 and 2, that mode's stat totals and unit or
	 * research prices next to the cached holdings. It does not recompute the totals; the calculate
	 * methods must run first.
	 */
	public void refreshPanelNumbers(){//Refreshes the numbers on the panels in the columns that aren't constants.
		TextView blDlUQtyTxt = (TextView) findViewById(R.id.dlUQty);
		// The quantity text is updated in every mode, including 0.
		blDlUQtyTxt.setText("" + unitQuantity);
		
		// In mode 1 the training totals are shown, with the fixed unit prices of 200, 100 and 75.
		if(panelMode==1){
		     	TextView breakInfo = (TextView) findViewById(R.id.dlAtkTxt);
		     	breakInfo.setText(""+ trainAttack);
			    	
		     	breakInfo = (TextView) findViewById(R.id.dlDefTxt);
		     	breakInfo.setText(""+ trainDefense);
		     	
		     	breakInfo = (TextView) findViewById(R.id.dlHealTxt);
		     	breakInfo.setText(""+ trainHealth);
		     	
					TextView blDlUnCTxt1 = (TextView) findViewById(R.id.dlPlatTTop);
					TextView blDlUnCTxt2 = (TextView) findViewById(R.id.dlOreTTop);
					TextView blDlUnCTxt3 = (TextView) findViewById(R.id.dlEnerTTop);
					
					blDlUnCTxt1.setText("" + unitCostPlatinum + "/");
					blDlUnCTxt2.setText("" + unitCostOre + "/");
					blDlUnCTxt3.setText("" + unitCostEnergy + "/");
					
					TextView blDlUnRTxt1 = (TextView) findViewById(R.id.dlPlatTBot);
					TextView blDlUnRTxt2 = (TextView) findViewById(R.id.dlOreTBot);
					TextView blDlUnRTxt3 = (TextView) findViewById(R.id.dlEnerTBot);
					
					blDlUnRTxt1.setText("" + platinum);
					blDlUnRTxt2.setText("" + ore);
					blDlUnRTxt3.setText("" + energy);
			
		}
		else if(panelMode==2){
			// Mode 2 shows the research totals and the fixed research prices of 300, 150 and 100.
			TextView breakInfo = (TextView) findViewById(R.id.dlAtkTxt);
	     	breakInfo.setText("" + researchAttack);
		    	
	     	breakInfo = (TextView) findViewById(R.id.dlDefTxt);
	     	breakInfo.setText("" + researchDefense);
	     	
	     	breakInfo = (TextView) findViewById(R.id.dlHealTxt);
	     	breakInfo.setText("" + researchHealth);	 
	     	
	     	

				TextView blDlResCTxt1 = (TextView) findViewById(R.id.dlPlatTTop);
				TextView blDlResCTxt2 = (TextView) findViewById(R.id.dlOreTTop);
				TextView blDlResCTxt3 = (TextView) findViewById(R.id.dlEnerTTop);
				
				blDlResCTxt1.setText("" + researchCostPlatinum + "/");
				blDlResCTxt2.setText("" + researchCostOre + "/");
				blDlResCTxt3.setText("" + researchCostEnergy + "/");
				
				TextView blDlResRTxt1 = (TextView) findViewById(R.id.dlPlatTBot);
				TextView blDlResRTxt2 = (TextView) findViewById(R.id.dlOreTBot);
				TextView blDlResRTxt3 = (TextView) findViewById(R.id.dlEnerTBot);
				
				blDlResRTxt1.setText("" + platinum);
				blDlResRTxt2.setText("" + ore);
				blDlResRTxt3.setText("" + energy);
		}
		
	}
	
	/**
	 * Shows every training control and hides the reward and cost-title views. It changes neither
	 * panelMode nor any pending flash.
	 */
	public void showTrainingPanel(){ //Turn on the training panel and reset the shortage flags.
		
			// Clearing the experience boxes and the reward panel first keeps them from covering
			// the training controls.
			setExpBoxVisibility(2);//Hides the experience boxes.
			setDetailsDisplay(2);//Hides the reward panel.
			
			TextView blDlProd = (TextView) findViewById(R.id.dlPlatTTop);
			TextView blDlOre = (TextView) findViewById(R.id.dlOreTTop);
			TextView blDlEner = (TextView) findViewById(R.id.dlEnerTTop);
			
			blDlProd.setTextColor(Color.parseColor("#ffffff"));
			blDlOre.setTextColor(Color.parseColor("#ffffff"));
			blDlEner.setTextColor(Color.parseColor("#ffffff"));
			
			ImageView blDlCostTxt = (ImageView) findViewById(R.id.dlCostTitle);
			blDlCostTxt.setVisibility(View.INVISIBLE);
			
			
			// These seven buttons are the same ones hideDetailsPanel hides, so the two methods
			// switch the training controls on and off as a pair.
			ImageButton buildButton = (ImageButton) findViewById(R.id.dlPlus1);
	        buildButton.setVisibility(View.VISIBLE);
	        buildButton = (ImageButton) findViewById(R.id.dlPlus10);
	        buildButton.setVisibility(View.VISIBLE);
	        buildButton = (ImageButton) findViewById(R.id.dlPlus100);
	        buildButton.setVisibility(View.VISIBLE);
	        buildButton = (ImageButton) findViewById(R.id.dlX10);
	        buildButton.setVisibility(View.VISIBLE);
	        buildButton = (ImageButton) findViewById(R.id.dlX100);
	        buildButton.setVisibility(View.VISIBLE);
	        buildButton = (ImageButton) findViewById(R.id.dlMaxU);
	        buildButton.setVisibility(View.VISIBLE);
	        buildButton = (ImageButton) findViewById(R.id.blgTrainB);
	        buildButton.setVisibility(View.VISIBLE);
	        
	       	ImageView buildImageView = (ImageView) findViewById(R.id.dlPrevImg);
	        buildImageView.setVisibility(View.VISIBLE);
	        buildImageView = (ImageView) findViewById(R.id.dlPrevIBord);
	        buildImageView.setVisibility(View.VISIBLE);
	        buildImageView = (ImageView) findViewById(R.id.dlPrevTit);
	        buildImageView.setVisibility(View.VISIBLE);
	        
	        TextView buildTextView = (TextView) findViewById(R.id.dlUQty);
	        buildTextView.setVisibility(View.VISIBLE);
	        buildImageView = (ImageView) findViewById(R.id.dlUQtyT);
	        buildImageView.setVisibility(View.VISIBLE);
	        buildImageView = (ImageView) findViewById(R.id.dlUQtyB);
	        buildImageView.setVisibility(View.VISIBLE);
	        
	       	buildImageView = (ImageView) findViewById(R.id.dlAtkIm);
	        buildImageView.setVisibility(View.VISIBLE);
	        buildImageView = (ImageView) findViewById(R.id.dlDefIm);
	        buildImageView.setVisibility(View.VISIBLE);
	        buildImageView = (ImageView) findViewById(R.id.dlHealthIm);
	        buildImageView.setVisibility(View.VISIBLE);
	       	buildImageView = (ImageView) findViewById(R.id.dlAtkTTop);
		    buildImageView.setVisibility(View.VISIBLE);
		    buildTextView = (TextView) findViewById(R.id.dlAtkTxt);
		    buildTextView.setVisibility(View.VISIBLE);
		    buildImageView = (ImageView) findViewById(R.id.dlAtkTBot);
		    buildImageView.setVisibility(View.VISIBLE);
		    buildImageView = (ImageView) findViewById(R.id.dlDefTTop);
		    buildImageView.setVisibility(View.VISIBLE);
		    buildTextView = (TextView) findViewById(R.id.dlDefTxt);
		    buildTextView.setVisibility(View.VISIBLE);
		    buildImageView = (ImageView) findViewById(R.id.dlDefTBot);
		    buildImageView.setVisibility(View.VISIBLE);
		    buildImageView = (ImageView) findViewById(R.id.dlHealTop);
		    buildImageView.setVisibility(View.VISIBLE);
		    buildTextView = (TextView) findViewById(R.id.dlHealTxt);
		    buildTextView.setVisibility(View.VISIBLE);
		    buildImageView = (ImageView) findViewById(R.id.dlHealBot);
		    buildImageView.setVisibility(View.VISIBLE);
		    
		    // Flags are cleared so a later affordability check starts from "nothing short".
		    energyShortage = -1;
		    platinumShortage = -1;
		    oreShortage = -1;
	}
	
	/**
	 * Each total is the per-unit stat times unitQuantity, so a base attack of 6 with a quantity of
	 * 10 gives 60. The int products wrap around if they exceed the int range.
	 */
	public void calculateTrainingStats(){  //Calculate trainAttack, trainDefense and trainHealth for the selected quantity.
		
		trainAttack = baseAttack * unitQuantity;
		trainDefense = baseDefense * unitQuantity;
		trainHealth = baseHealth * unitQuantity;
		
	}
	
	/**
	 * Uses the same formulas as the training totals but stores them in the research fields that
	 * refreshPanelNumbers shows in mode 2.
	 */
	public void calculateResearchStats(){   //Calculate researchAttack, researchDefense and researchHealth for the selected quantity.
		
			researchAttack = baseAttack * unitQuantity;
			researchDefense = baseDefense * unitQuantity;
			researchHealth = baseHealth * unitQuantity;
			return;
		
		
	}
	
	/**
	 * Runs before each panel switch and in onDestroy, so no queued flash can change views that
	 * have been replaced or torn down.
	 */
	public void stopFlashing(){  //Kill the flash graphics so we can move to another state cleanly.
		
		handler.removeCallbacks(retryRunnable);
		// Passing null removes every callback and message on this handler, which also covers the
		// line before.
		handler.removeCallbacksAndMessages(null);
	}
	
	
	/**
	 * Fills the reward panel for the given kind of upgrade, adds the experience, and for research
	 * also the stat points, to ownerRecord, then saves it and closes the database.
	 */
	public void completeUpgrade(int upgradeType){  //Shows the reward panel and gives the player their reward.
		TextView newText = null;
		// 1 is the building upgrade, 2 the attack-and-defense research and 3 the health research.
		// Any other value changes nothing on screen but still saves ownerRecord unchanged below.
		switch(upgradeType){
		case 1:  //Building upgrade
			ImageView blDlUpG = (ImageView) findViewById(R.id.blDLTitle);
			blDlUpG.setBackgroundResource(R.drawable.dlupcomp);
			
			blDlUpG = (ImageView) findViewById(R.id.blDLRewAU);
			blDlUpG.setBackgroundResource(R.drawable.blicavalry);
			blDlUpG = (ImageView) findViewById(R.id.blDLRewAO);
			blDlUpG.setBackgroundResource(R.drawable.blunitlvup);
			
			blDlUpG = (ImageView) findViewById(R.id.blDLRewBU);
			blDlUpG.setBackgroundResource(R.drawable.blirhino);
			blDlUpG = (ImageView) findViewById(R.id.blDLRewBO);
			blDlUpG.setBackgroundResource(R.drawable.blunitlvup);
			
			// The match is case-sensitive, so "Female" does not contain "Male". A gender
			// containing neither word leaves the portrait image as it was.
			if(ownerRecord.getGender().contains("Male")){
				blDlUpG = (ImageView) findViewById(R.id.blDLRewM);
				blDlUpG.setBackgroundResource(R.drawable.maleexpup);
			}
			else if(ownerRecord.getGender().contains("Female")){
				blDlUpG = (ImageView) findViewById(R.id.blDLRewM);
				blDlUpG.setBackgroundResource(R.drawable.femexpup);
			}
			
			 newText = (TextView) findViewById(R.id.blDLRewATxt);
	        newText.setText("+1 LV");
	        newText = (TextView) findViewById(R.id.blDLRewMTxt);
	        // The panel shows rewardAmount before the experience bonus is applied, so the number
	        // displayed can be lower than the number granted.
	        newText.setText("" + rewardAmount);
	        newText = (TextView) findViewById(R.id.blDLRewBTxt);
	        newText.setText("+1 LV");
			
			//Give the player their reward.
			rewardAmount = (int)((double)rewardAmount*(1+((double)(multiplierRecord.getExpBonus())/(double)100))); //Apply the experience bonus.
			// rewardAmount has just been scaled by (1 + bonus / 100) and truncated: 40 with a 25
			// bonus becomes 50, and 30 with a 25 bonus becomes 37, since 37.5 is cut to 37.
			ownerRecord.setExperience((ownerRecord.getExperience()+rewardAmount)); //Modifies reference from database
			
			break;
		// The attack-and-defense research shows "+5%" and grants rewardBonus stat points as well
		// as experience.
		case 2:  //Attack and Defense research
			blDlUpG = (ImageView) findViewById(R.id.blDLTitle);
			blDlUpG.setBackgroundResource(R.drawable.dlrescomp);
			
			blDlUpG = (ImageView) findViewById(R.id.blDLRewAO);
			blDlUpG.setBackgroundResource(R.drawable.blatkdefico);
			blDlUpG = (ImageView) findViewById(R.id.blDLRewBO);
			blDlUpG.setBackgroundResource(R.drawable.stintup);
			
			if(ownerRecord.getGender().contains("Male")){
				blDlUpG = (ImageView) findViewById(R.id.blDLRewM);
				blDlUpG.setBackgroundResource(R.drawable.maleexpup);
			}
			else if(ownerRecord.getGender().contains("Female")){
				blDlUpG = (ImageView) findViewById(R.id.blDLRewM);
				blDlUpG.setBackgroundResource(R.drawable.femexpup);
			}
			
			newText = (TextView) findViewById(R.id.blDLRewATxt);
	        newText.setText("+5%");
	        newText = (TextView) findViewById(R.id.blDLRewMTxt);
	        newText.setText("" + rewardAmount);
	        newText = (TextView) findViewById(R.id.blDLRewBTxt);
	        // Stat points are shown as given, with no multiplier, unlike the experience just
	        // above.
	        newText.setText("+" + rewardBonus);
			
	        //Give the player their reward.
			rewardAmount = (int)((double)rewardAmount*(1+((double)(multiplierRecord.getExpBonus())/(double)100))); //Apply the experience bonus.
			ownerRecord.setExperience((ownerRecord.getExperience()+rewardAmount)); //Modifies reference from database
			// Stat points are added unscaled, after the experience update on the line before.
			ownerRecord.setStatPoints((ownerRecord.getStatPoints()+rewardBonus)); //Modifies reference from database
	        
			break;
		// The health research uses the same steps as case 2, with the health image and "+10%".
		case 3:  //Health research
			blDlUpG = (ImageView) findViewById(R.id.blDLTitle);
			blDlUpG.setBackgroundResource(R.drawable.dlrescomp);
			blDlUpG = (ImageView) findViewById(R.id.blDLRewAO);
			blDlUpG.setBackgroundResource(R.drawable.blhealth);
			blDlUpG = (ImageView) findViewById(R.id.blDLRewBO);
			blDlUpG.setBackgroundResource(R.drawable.stintup);
			
			if(ownerRecord.getGender().contains("Male")){
				blDlUpG = (ImageView) findViewById(R.id.blDLRewM);
				blDlUpG.setBackgroundResource(R.drawable.maleexpup);
			}
			else if(ownerRecord.getGender().contains("Female")){
				blDlUpG = (ImageView) findViewById(R.id.blDLRewM);
				blDlUpG.setBackgroundResource(R.drawable.femexpup);
			}
			
			newText = (TextView) findViewById(R.id.blDLRewATxt);
	        newText.setText("+10%");
	        newText = (TextView) findViewById(R.id.blDLRewMTxt);
	        newText.setText("" + rewardAmount);
	        newText = (TextView) findViewById(R.id.blDLRewBTxt);
	        newText.setText("+" + rewardBonus);
	        
	        //Give the player their reward.
			rewardAmount = (int)((double)rewardAmount*(1+((double)(multiplierRecord.getExpBonus())/(double)100))); //Apply the experience bonus.
			// Experience is scaled by the bonus, and stat points are added as they are, just as in
			// case 2.
			ownerRecord.setExperience((ownerRecord.getExperience()+rewardAmount)); //Modifies reference from database
			ownerRecord.setStatPoints((ownerRecord.getStatPoints()+rewardBonus)); //Modifies reference from database
	        
			break;
		}
		
		// This single write after the switch saves whichever fields the chosen case changed.
		database.updatePlayer(ownerRecord);
    	closeDatabase();
	}
	
	//Recalculates the stats of this building's units from the building level.
	public void updateUnitStats(){
		
		// The multipliers come from the stored record strings, not from the level fields. For
		// example, Pasture level 3, attack research 4 and health research 2 give 0.3, 0.2 and 0.2.
		double levelMult = ((double)(Integer.parseInt(buildingRecord.getPastureLevel())*10)/(double)100); 
		double weaponMult = ((double)(Integer.parseInt(statRecord.getHeavyUnitAdLevel())*5)/(double)100);
		double armorMult = ((double)(Integer.parseInt(statRecord.getHeavyUnitHlLevel())*10)/(double)100);
		
		// Unit 3 starts from 4, 4 and 20, scaled by the level multiplier and truncated. With 0.3
		// that gives attack 5 (from 5.2), defense 5 and health 26.
		unitRecordB.setBaseAttack((int)(4*(1+levelMult)));
		unitRecordB.setBaseDefense((int)(4*(1+levelMult)));
		unitRecordB.setBaseHealth((int)(20*(1+levelMult)));
		// The bonuses come from the attack and health research levels.
		unitRecordB.setAttackBonus((int)(unitRecordB.getBaseAttack()*weaponMult));
		unitRecordB.setDefenseBonus((int)(unitRecordB.getBaseDefense()*weaponMult));
		unitRecordB.setHealthBonus((int)(unitRecordB.getBaseHealth()*armorMult));
		
		int 
		totalAttack = unitRecordB.getBaseAttack() + unitRecordB.getAttackBonus(),
		totalDefense = unitRecordB.getBaseDefense() + unitRecordB.getDefenseBonus(),
		totalHealth = unitRecordB.getBaseHealth() + unitRecordB.getHealthBonus();
		
		unitRecordB.setHealth(totalHealth);
		unitRecordB.setAttack(totalAttack);
		unitRecordB.setDefense(totalDefense);
		
		// Unit 3 is saved and the database closed before unit 8 is recomputed, so each write
		// stands alone.
		database.updateUnitRecord(unitRecordB, 3);  //Third unit
    	closeDatabase();
		
		// Unit 8 starts from 6, 8 and 60. With the same multipliers that gives bases 7, 10 and 78,
		// bonuses 1, 2 and 15, and totals 8, 12 and 93.
		unitRecordA.setBaseAttack((int)(6*(1+levelMult)));
		unitRecordA.setBaseDefense((int)(8*(1+levelMult)));
		unitRecordA.setBaseHealth((int)(60*(1+levelMult)));
		unitRecordA.setAttackBonus((int)(unitRecordA.getBaseAttack()*weaponMult));
		unitRecordA.setDefenseBonus((int)(unitRecordA.getBaseDefense()*weaponMult));
		unitRecordA.setHealthBonus((int)(unitRecordA.getBaseHealth()*armorMult));
		
		totalAttack = unitRecordA.getBaseAttack() + unitRecordA.getAttackBonus();
		totalDefense = unitRecordA.getBaseDefense() + unitRecordA.getDefenseBonus();
		totalHealth = unitRecordA.getBaseHealth() + unitRecordA.getHealthBonus();
		
		unitRecordA.setHealth(totalHealth);
		unitRecordA.setAttack(totalAttack);
		unitRecordA.setDefense(totalDefense);
		
		// Written under slot number 8, matching the getUnitRecord call in onCreate.
		database.updateUnitRecord(unitRecordA, 8);  //Eighth unit
    	closeDatabase();
		
	}
	
    /**
     * The isOpen check lets this run again after a close without calling close twice.
     */
    public void closeDatabase(){  //Closes the database if it's open.
		if(database.isOpen()){
			database.close();
		}
	}
	
    @Override
	public void onDestroy() {
		super.onDestroy();
		closeDatabase();
		stopFlashing();
		// Releases the player created in onCreate; successSound must not be used after this.
		successSound.release();
		
		// Starts from the root of this screen, so every child view's background drawable is
		// detached.
		View mainView = findViewById(R.id.buildingsView); 
		unbindDrawables(mainView);
		// Only asks the runtime to collect; it does not force a collection.
		System.gc();
	} 
    
    /**
     * Walks the tree depth-first and detaches each view's background callback, so the drawables no
     * longer point back at views of the destroyed activity.
     */
    private void unbindDrawables(View view){//Make View setup object garbage collectable.
		if(view.getBackground() != null)
		{
			view.getBackground().setCallback(null);				//Remove callbacks in a generalized fashion.
		}
		if(view instanceof ViewGroup)
		{
			// Children are visited before removeAllViews on their parent, so every nested
			// background is detached before the parent's list of children is emptied.
			for(int i = 0; i < ((ViewGroup)view).getChildCount(); i++){
				unbindDrawables(((ViewGroup)view).getChildAt(i));
			}
			((ViewGroup)view).removeAllViews();				//Then remove all other view objects.
		}
	}
    
    @Override
    public void onBackPressed() {
        // Handle the back button
        Intent i;
    	i = new Intent(this, BasePage.class);
     	// Sends the same boxed slot number back, so BasePage reopens the slot this screen was
     	// opened for.
     	i.putExtra("Position", buildingPosition);
     	startActivity(i);
        // Finishing after starting BasePage removes this screen from the back stack, so a second
        // back press does not return here.
        finish();
    } //End of onBackPressed.
	
}
