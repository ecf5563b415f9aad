/*
 * Runs the tutorial quest screen. It loads the player's tutorial state and reward-related records
 * for the quest position passed in the intent, then shows the current tutorial's description and
 * reward amounts, switching between a description layout and a reward layout. onCreate must fill
 * all eight reward slots before setupTutorialStep writes into them, and checkTutorialCompletion
 * then reads the loaded records to decide whether the step's goal is met and the reward phase
 * should begin. grantRewards, advanceTutorial and openNextPage are public entry points that change
 * the saved records, the shown step and the next screen. A single tick runnable posted on
 * uiHandler drives the animation, and every post of it is preceded by stopTicking.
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

import java.util.ArrayList;

/**
 * Its fields hold the screen's phase counters, the loaded game records and two parallel reward
 * lists, and every method below shares them.
 */
public class TutorialQuests extends Activity {

	//UI Handler for the animation ticks
	Handler uiHandler = new Handler();
	
	//Integers
	int rewardStep = 0;
	/**
	 * 1 while the tutorial description is shown (set in onCreate), 2 once beginRewardPhase
	 * switches to the reward layout.
	 */
	int phase = 0;	
	/**
	 * Reset to 0 by beginRewardPhase at the start of the reward phase.
	 */
	int tickCounter = 0;
	/**
	 * Reset to 0 in onCreate and advanceTutorial each time the tick runnable is restarted.
	 */
	int ticksElapsed;
	/**
	 * Record position taken from the intent's Position extra; every database load uses it, and it
	 * is forwarded to whichever activity opens next.
	 */
	int questPosition;
	/**
	 * Set to 1 when checkTutorialCompletion finds the current step's goal met and swaps the button
	 * to the collect image, and set back to 0 by advanceTutorial.
	 */
	int rewardReady;
	
	 
	//Initialize database
	GameDatabase database = new GameDatabase(this);	
	
	//Strings
	String resourceLabel = "Resources";
	/**
	 * These labels are compared against the rewardTypes slots in grantRewards; a slot pays out
	 * only if it holds exactly the label of its kind.
	 */
	String cpTeLabel = "CP and TE";
	String playerExpLabel = "Player Exp";
	String materialBundle1Label = "Material Bundle 1";
	String materialBundle2Label = "Material Bundle 2";
	String materialBundle3Label = "Material Bundle 3";
	String potionBundle1Label = "Potion Bundle 1";
	String potionBundle2Label = "Potion Bundle 2";
	String potionBundle3Label = "Potion Bundle 3";
	
	//Game state objects loaded from the database
	Combatant tutorialState;
	/**
	 * Each record is loaded for questPosition in onCreate. tutorialState supplies the step number
	 * and status, and tutorialResources and tutorialUnits supply the levels checked for steps 1
	 * and 2.
	 */
	Combatant tutorialResources;
	Combatant tutorialUnits;
	Combatant cpProfile;
	Combatant expProfile;
	Combatant materialProfile;
	Combatant potionProfile;
	/**
	 * Holds the three potion counts; it is loaded with getPotionInventory and saved with
	 * updateEnergyProfile.
	 */
	Combatant energyProfile;
	Combatant playerExpProfile;
	/**
	 * Receives the resource, CP and TE rewards, all stored as numeric strings.
	 */
	Combatant materialBundleState;
	Combatant captainState;
	Combatant inventoryState;
	
	//Reward types and amounts for the current tutorial
	ArrayList rewardTypes = new ArrayList(); 
	/**
	 * Parallel lists indexed 0 to 7: slot 0 is resources, 1 is CP and TE, 2 is the potion bundle
	 * and 7 is player exp, while slots 3 to 6 keep None and 0. They are raw lists, so amounts are
	 * cast back to Integer when read.
	 */
	ArrayList rewardAmounts = new ArrayList();
	
	//Tick runnable posted to the UI handler
	private final Runnable tickRunnable = new TutorialQuestsAnimationRunnable(this);
	
	//On Create method
	@Override
	public void onCreate(Bundle savedInstanceState) {				
		//Setup view
		super.onCreate(savedInstanceState);
		setContentView(R.layout.questsachievements);

		//Get the position passed in the intent
		Long quPosition = getIntent().getLongExtra("Position", 2);
		// Defaults to 2 when no Position extra is present; the long is narrowed to int.
		questPosition = quPosition.intValue();
		
		ImageButton HBButton = (ImageButton) findViewById(R.id.HBButton);
		// QMQStart is the same button whose background checkTutorialCompletion and advanceTutorial
		// swap between the collect and start images.
		ImageButton RNext = (ImageButton) findViewById(R.id.QMQStart);
		
		// No reward is collectable until checkTutorialCompletion says so.
		rewardReady = 0;
		setRewardVisibility();
		
		//Set layouts to visible/invisible depending on phase
		setLayoutMode(2);
		// grantRewards pays out only while this is 1.
		rewardStep = 1;
		
		((ImageView) findViewById(R.id.blgUpgBTap)).setVisibility(android.widget.ImageView.VISIBLE);

        // Clears any pending tick so only one copy of the runnable is ever queued; every restart
        // of ticking in this class follows the same clear-then-post order.
        stopTicking();        
		ticksElapsed = 0;
		phase = 1;
		uiHandler.postDelayed(tickRunnable, 250);	
		
		// Every record is fetched before setupTutorialStep and checkTutorialCompletion run,
		// because both read tutorialState, tutorialResources and tutorialUnits.
		tutorialState = database.getTutorialState(questPosition);
		tutorialResources = database.getTutorialResources(questPosition);
		tutorialUnits = database.getTutorialUnits(questPosition);
		cpProfile = database.getCpProfile(questPosition);
		expProfile = database.getExpProfile(questPosition);
		materialProfile = database.getMaterialProfile(questPosition);
		potionProfile = database.getPotionProfile(questPosition);
		energyProfile = database.getPotionInventory(questPosition);
		playerExpProfile = database.getPlayerExpProfile(questPosition);
		materialBundleState = database.getMaterialBundleState(questPosition);
		inventoryState = database.getInventoryState(questPosition);
		captainState = database.getCaptainState(questPosition);
		
		// List.set throws IndexOutOfBoundsException past the current size, so all eight slots must
		// exist before setupTutorialStep writes to indices 0, 1, 2 and 7.
		for (int i = 0; i < 8; i++) {
			rewardTypes.add(i,"None");
			rewardAmounts.add(i,0);		
		}
		
		// Runs before the completion check because it turns a stored step 0 into 1, and the step 1
		// branch of the check relies on that.
		setupTutorialStep();
		checkTutorialCompletion();
		
		//Set button listener for next button
		HBButton.setOnClickListener(new TutorialQuestsBasePageListener(this));
		RNext.setOnClickListener(new TutorialQuestsNextListener(this));
	}	
	
	/**
	 * Shows the description and reward amounts for the current step and writes them into reward
	 * slots 0, 1, 2 and 7. Steps 0 and 1 both show tutorial 1; a step outside 0 to 11 changes
	 * nothing, leaving every slot at None and 0. Amounts grow with the step: step 5, for example,
	 * puts 900 resources, 10 CP/TE, 1 potion bundle and 75 player exp. The on-screen text is set
	 * separately from the lists, so the two must be kept equal by hand.
	 */
	public void setupTutorialStep() {
        		
		//Initilize Tutorial 1
		if (tutorialState.getTutorialStep() == 0 || tutorialState.getTutorialStep() == 1) {
			((TextView) findViewById(R.id.QMQDesc)).setText("Tutorial 1: Upgrading - This will help you gain more resources and stronger units.  Upgrade the Energy Well to produce more energy per hour.  Energy is used for Space Travel and Skill Use (including Healing Wounded Units).");
			
			// Slot 0 is shown in QTRew2Txt, slot 1 in QTRew3Txt, slot 2 in QTRew4Txt and slot 7 in
			// QTRewCTxt.
			rewardTypes.set(0,resourceLabel);
			rewardTypes.set(1,cpTeLabel);
			rewardTypes.set(2,potionBundle1Label);
			rewardTypes.set(7,playerExpLabel);
			rewardAmounts.set(0, 100);
			rewardAmounts.set(1, 2);
			rewardAmounts.set(2, 1);
			rewardAmounts.set(7, 25);
			
			((TextView) findViewById(R.id.QTRew2Txt)).setText("100");
	    	((TextView) findViewById(R.id.QTRew3Txt)).setText("2");
	    	((TextView) findViewById(R.id.QTRew4Txt)).setText("1");
	    	((TextView) findViewById(R.id.QTRewCTxt)).setText("25");
	    	
	    	// A state at step 0 is stored as step 1, so the later checks and advanceTutorial treat
	    	// it as tutorial 1. This is the only branch that saves the state.
	    	tutorialState.setTutorialStep(1);
			
			database.updateTutorialState(tutorialState,1);
			
		}
		
		//Initilize Tutorial 2
		else if (tutorialState.getTutorialStep() == 2) {
			((TextView) findViewById(R.id.QMQDesc)).setText("Tutorial 2: Researching.  Researching efficiency will also increase your resources per hour. Buildings that allow you to train units allow you to research unit stats as well.");
			
			rewardTypes.set(0,resourceLabel);
			rewardTypes.set(1,cpTeLabel);
			rewardTypes.set(2,potionBundle1Label);
			rewardTypes.set(7,playerExpLabel);
			rewardAmounts.set(0, 250);
			rewardAmounts.set(1, 2);
			rewardAmounts.set(2, 1);
			rewardAmounts.set(7, 25);

			((TextView) findViewById(R.id.QTRew2Txt)).setText("250");
	    	((TextView) findViewById(R.id.QTRew3Txt)).setText("2");
	    	((TextView) findViewById(R.id.QTRew4Txt)).setText("1");
	    	((TextView) findViewById(R.id.QTRewCTxt)).setText("25");
		}
		
		//Initilize Tutorial 3
		else if (tutorialState.getTutorialStep() == 3) {
			((TextView) findViewById(R.id.QMQDesc)).setText("Tutorial 3: Training Units.  Train units for battle.  Units can directly be used in PVP battle against other players.  Boss and Quest battles are done using heroes but units reinforce your heroes (they add to their HP/ATTACK/DEFENSE).");
			
			rewardTypes.set(0,resourceLabel);
			rewardTypes.set(1,cpTeLabel);
			rewardTypes.set(2,potionBundle1Label);
			rewardTypes.set(7,playerExpLabel);
			rewardAmounts.set(0, 450);
			rewardAmounts.set(1, 5);
			rewardAmounts.set(2, 1);
			rewardAmounts.set(7, 50);
			

			((TextView) findViewById(R.id.QTRew2Txt)).setText("450");
	    	((TextView) findViewById(R.id.QTRew3Txt)).setText("5");
	    	((TextView) findViewById(R.id.QTRew4Txt)).setText("1");
	    	((TextView) findViewById(R.id.QTRewCTxt)).setText("50");
		}
		
		//Initilize Tutorial 4
		else if (tutorialState.getTutorialStep() == 4) {
			((TextView) findViewById(R.id.QMQDesc)).setText("Tutorial 4: Assigning Units.  You have to assign units to Attack or Defense before they can be used.");
			
			rewardTypes.set(0,resourceLabel);
			rewardTypes.set(1,cpTeLabel);
			rewardTypes.set(2,potionBundle1Label);
			rewardTypes.set(7,playerExpLabel);
			rewardAmounts.set(0, 650);
			rewardAmounts.set(1, 8);
			rewardAmounts.set(2, 1);
			rewardAmounts.set(7, 50);
			
			((TextView) findViewById(R.id.QTRew2Txt)).setText("650");
	    	((TextView) findViewById(R.id.QTRew3Txt)).setText("8");
	    	((TextView) findViewById(R.id.QTRew4Txt)).setText("1");
	    	((TextView) findViewById(R.id.QTRewCTxt)).setText("50");
		}
		
		//Initilize Tutorial 5
		else if (tutorialState.getTutorialStep() == 5) {
			((TextView) findViewById(R.id.QMQDesc)).setText("Tutorial 5: PVP Battle.  Your home planet can never be attacked.  You will have space systems in which you have to conquer.  Lets try to conquer a planet.  You will get 30 days of protection before anyone can attack your systems.");
			
			rewardTypes.set(0,resourceLabel);
			rewardTypes.set(1,cpTeLabel);
			rewardTypes.set(2,potionBundle1Label);
			rewardTypes.set(7,playerExpLabel);
			rewardAmounts.set(0, 900);
			rewardAmounts.set(1, 10);
			rewardAmounts.set(2, 1);
			rewardAmounts.set(7, 75);
			
			((TextView) findViewById(R.id.QTRew2Txt)).setText("900");
	    	((TextView) findViewById(R.id.QTRew3Txt)).setText("10");
	    	((TextView) findViewById(R.id.QTRew4Txt)).setText("1");
	    	((TextView) findViewById(R.id.QTRewCTxt)).setText("75");
		}
		
		//Initilize Tutorial 6
		else if (tutorialState.getTutorialStep() == 6) {
			((TextView) findViewById(R.id.QMQDesc)).setText("Tutorial 6: Healing Units.  Always heal units before battle.  Unassigning or replacing units that have been wounded prevents them from being healed and these units are lost.");
			
			rewardTypes.set(0,resourceLabel);
			rewardTypes.set(1,cpTeLabel);
			rewardTypes.set(2,potionBundle1Label);
			rewardTypes.set(7,playerExpLabel);			
			rewardAmounts.set(0, 1000);
			rewardAmounts.set(1, 10);
			rewardAmounts.set(2, 1);
			rewardAmounts.set(7, 75);
			
			((TextView) findViewById(R.id.QTRew2Txt)).setText("1000");
	    	((TextView) findViewById(R.id.QTRew3Txt)).setText("10");
	    	((TextView) findViewById(R.id.QTRew4Txt)).setText("1");
	    	((TextView) findViewById(R.id.QTRewCTxt)).setText("75");
		}
		
		//Initilize Tutorial 7
		else if (tutorialState.getTutorialStep() == 7) {
			((TextView) findViewById(R.id.QMQDesc)).setText("Tutorial 7: Boss Battles.  Battle bosses to obtain CP and TE as well as other rewards.  Each Boss can be battled once every hour. Bosses are unlocked after various events.");
			
			rewardTypes.set(0,resourceLabel);
			rewardTypes.set(1,cpTeLabel);
			rewardTypes.set(2,potionBundle1Label);
			rewardTypes.set(7,playerExpLabel);
			rewardAmounts.set(0, 1500);
			rewardAmounts.set(1, 15);
			rewardAmounts.set(2, 1);
			rewardAmounts.set(7, 100);
			
			((TextView) findViewById(R.id.QTRew2Txt)).setText("1500");
	    	((TextView) findViewById(R.id.QTRew3Txt)).setText("15");
	    	((TextView) findViewById(R.id.QTRew4Txt)).setText("1");
	    	((TextView) findViewById(R.id.QTRewCTxt)).setText("100");
		}
		
		//Initilize Tutorial 8
		else if (tutorialState.getTutorialStep() == 8) {
			((TextView) findViewById(R.id.QMQDesc)).setText("Tutorial 8: Space Exploration.  Exploration allows you to discover planets, encounter enemies, and other make other discoveries.  Some planets allow you to obtain resources.");
			
			rewardTypes.set(0,resourceLabel);
			rewardTypes.set(1,cpTeLabel);
			rewardTypes.set(2,potionBundle1Label);
			rewardTypes.set(7,playerExpLabel);			
			rewardAmounts.set(0, 2000);
			rewardAmounts.set(1, 15);
			rewardAmounts.set(2, 1);
			rewardAmounts.set(7, 100);
			
			((TextView) findViewById(R.id.QTRew2Txt)).setText("2000");
	    	((TextView) findViewById(R.id.QTRew3Txt)).setText("15");
	    	((TextView) findViewById(R.id.QTRew4Txt)).setText("1");
	    	((TextView) findViewById(R.id.QTRewCTxt)).setText("100");
		}
		
		//Initilize Tutorial 9
		else if (tutorialState.getTutorialStep() == 9) {
			((TextView) findViewById(R.id.QMQDesc)).setText("Tutorial 9: Item Shop.  You can use your CP and TE to obtain special items.  You can obtain CP and TE doing various things like Quests, Battles, etc.   You can also purchase CP and TE (amongst other things) from the Specials Shop.  Purchase a collector (any grade) from the shop to complete quest.");
			
			rewardTypes.set(0,resourceLabel);
			rewardTypes.set(1,cpTeLabel);
			rewardTypes.set(2,potionBundle1Label);
			rewardTypes.set(7,playerExpLabel);			
			rewardAmounts.set(0, 2500);
			rewardAmounts.set(1, 20);
			rewardAmounts.set(2, 1);
			rewardAmounts.set(7, 125);
			
			((TextView) findViewById(R.id.QTRew2Txt)).setText("2500");
	    	((TextView) findViewById(R.id.QTRew3Txt)).setText("20");
	    	((TextView) findViewById(R.id.QTRew4Txt)).setText("1");
	    	((TextView) findViewById(R.id.QTRewCTxt)).setText("125");
		}
		
		//Initilize Tutorial 10
		else if (tutorialState.getTutorialStep() == 10) {
			((TextView) findViewById(R.id.QMQDesc)).setText("Tutorial 10: Party Stats and Inventory.  Click on the portrait on the top left to access the Pary Stats page.  Here you can scroll through and view party members stats and skills.  You can also access inventory from here.  Lets equip our sword to boost attack.");
			
			rewardTypes.set(0,resourceLabel);
			rewardTypes.set(1,cpTeLabel);
			rewardTypes.set(2,potionBundle1Label);
			rewardTypes.set(7,playerExpLabel);			
			rewardAmounts.set(0, 3000);
			rewardAmounts.set(1, 20);
			rewardAmounts.set(2, 1);
			rewardAmounts.set(7, 125);
			
			((TextView) findViewById(R.id.QTRew2Txt)).setText("3000");
	    	((TextView) findViewById(R.id.QTRew3Txt)).setText("20");
	    	((TextView) findViewById(R.id.QTRew4Txt)).setText("1");
	    	((TextView) findViewById(R.id.QTRewCTxt)).setText("125");
		}
		
		//Final tutorial 11
		else if (tutorialState.getTutorialStep() == 11) {
			((TextView) findViewById(R.id.QMQDesc)).setText("You have completed the basic Tutorials.  Upgrade resource production first and battle if you have the units, it is vital to your success!  You have unlocked the Adventure Mode.  Flux will be wandering your base.  Click on her to travel to different continents.  General Nysarra has joined you!");
			
			rewardTypes.set(0,resourceLabel);
			rewardTypes.set(1,cpTeLabel);
			rewardTypes.set(2,potionBundle1Label);
			rewardTypes.set(7,playerExpLabel);			
			rewardAmounts.set(0, 3500);
			rewardAmounts.set(1, 30);
			// The final step gives two potion bundles instead of one.
			rewardAmounts.set(2, 2);
			rewardAmounts.set(7, 200);
			
			((TextView) findViewById(R.id.QTRew2Txt)).setText("3500");
	    	((TextView) findViewById(R.id.QTRew3Txt)).setText("30");
	    	((TextView) findViewById(R.id.QTRew4Txt)).setText("2");
	    	((TextView) findViewById(R.id.QTRewCTxt)).setText("200");
		}
	}
	
	/**
	 * Decides whether the current step's goal is met; if so, it marks the reward ready, shows the
	 * collect button image and enters the reward phase. Steps 1 and 2 read levels from other
	 * records, and steps 3 to 10 read the tutorial status string. Step 11, and any step outside 1
	 * to 10, is never marked ready here.
	 */
	public void checkTutorialCompletion() {
		if (tutorialState.getTutorialStep() == 1) {
			// The level is a string, and a non-numeric value makes parseInt throw
			// NumberFormatException out of onCreate. A level of "0" leaves the step waiting, while
			// "1" or higher completes it.
			if (Integer.parseInt(tutorialResources.getUpgradeLevel()) >= 1){
	    		rewardReady = 1;        	    		
	    		((ImageButton) findViewById(R.id.QMQStart)).setBackgroundResource(R.drawable.intcollect);	    		
	    		beginRewardPhase();
	    	}		
		}
		else if (tutorialState.getTutorialStep() == 2) {
			if (Integer.parseInt(tutorialUnits.getResearchLevel()) >= 1){
	    		rewardReady = 1;        	    		
	    		((ImageButton) findViewById(R.id.QMQStart)).setBackgroundResource(R.drawable.intcollect);	    		
	    		beginRewardPhase();
	    	}		
		}
		else if (tutorialState.getTutorialStep()== 3 || tutorialState.getTutorialStep() == 4 || tutorialState.getTutorialStep() == 5 || tutorialState.getTutorialStep() == 6 || tutorialState.getTutorialStep() == 7 || tutorialState.getTutorialStep() == 8 || tutorialState.getTutorialStep() == 9 || tutorialState.getTutorialStep() == 10) {
			if (tutorialState.getTutorialStatus().equals("Completed")){
				rewardReady = 1;        	    		
	    		((ImageButton) findViewById(R.id.QMQStart)).setBackgroundResource(R.drawable.intcollect);	    		
	    		beginRewardPhase();
				// The Completed flag is consumed: it is set back to None and saved, so reopening
				// the screen at this step does not reach the reward again unless the status is
				// written as Completed once more. Steps 1 and 2 reset nothing, because their
				// levels stay met.
				tutorialState.setTutorialStatus("None");
				database.updateTutorialState(tutorialState,1);					
				closeDatabase();
			}			
		}			
	}
	
	//Closes database if open
    public void closeDatabase() {
    	// Closing only when the database is open makes repeated calls harmless, which matters
    	// because grantRewards calls this after every write.
    	if (database.isOpen()) {
    		database.close();
    	}            		
	}
    
    /**
     * Shows reward slots 2, 3 and 4 with their frames and text, and hides slots 1, 5 and 6. This
     * matches the three values setupTutorialStep writes into QTRew2Txt, QTRew3Txt and QTRew4Txt.
     */
    public void setRewardVisibility() {
		((ImageView) findViewById(R.id.QRewImg)).setVisibility(android.widget.ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.QRew2Img)).setVisibility(android.widget.ImageView.VISIBLE);
		((ImageView) findViewById(R.id.QRew3Img)).setVisibility(android.widget.ImageView.VISIBLE);
		((ImageView) findViewById(R.id.QRew4Img)).setVisibility(android.widget.ImageView.VISIBLE);
		((ImageView) findViewById(R.id.QRew5Img)).setVisibility(android.widget.ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.QRew6Img)).setVisibility(android.widget.ImageView.INVISIBLE);
			
		((ImageView) findViewById(R.id.QRew1T)).setVisibility(android.widget.ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.QRew1B)).setVisibility(android.widget.ImageView.INVISIBLE);
		((TextView) findViewById(R.id.QTRew1Txt)).setVisibility(android.widget.ImageView.INVISIBLE);
		
	    ((ImageView) findViewById(R.id.blDLRewAB)).setVisibility(android.widget.ImageView.VISIBLE);
		((ImageView) findViewById(R.id.blDLRewAT)).setVisibility(android.widget.ImageView.VISIBLE);
	    ((TextView) findViewById(R.id.QTRew2Txt)).setVisibility(android.widget.ImageView.VISIBLE);
			
		((ImageView) findViewById(R.id.blDLRewBB)).setVisibility(android.widget.ImageView.VISIBLE);
		((ImageView) findViewById(R.id.blDLRewBT)).setVisibility(android.widget.ImageView.VISIBLE);
		((TextView) findViewById(R.id.QTRew3Txt)).setVisibility(android.widget.ImageView.VISIBLE);
		
		((ImageView) findViewById(R.id.blDLRewMB)).setVisibility(android.widget.ImageView.VISIBLE);
		((ImageView) findViewById(R.id.blDLRewMT)).setVisibility(android.widget.ImageView.VISIBLE);

		((TextView) findViewById(R.id.QTRew4Txt)).setVisibility(android.widget.ImageView.VISIBLE);
		
		((ImageView) findViewById(R.id.QRew5T)).setVisibility(android.widget.ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.QRew5B)).setVisibility(android.widget.ImageView.INVISIBLE);
		((TextView) findViewById(R.id.QTRew5Txt)).setVisibility(android.widget.ImageView.INVISIBLE);
		
		((ImageView) findViewById(R.id.QRew6T)).setVisibility(android.widget.ImageView.INVISIBLE);
		((ImageView) findViewById(R.id.QRew6B)).setVisibility(android.widget.ImageView.INVISIBLE);
		((TextView) findViewById(R.id.QTRew6Txt)).setVisibility(android.widget.ImageView.INVISIBLE);
		    		
	}	
    
    /**
     * Switches between three view arrangements. Mode 1, the reward phase, shows the exp box and
     * stat bar and hides the description frame, description text, exp reward slot, title and start
     * button. Mode 2, the description phase, reverses this, except that the exp slot and title
     * stay hidden. Mode 3 shows the exp slot, title and start button, hides the stat bar and
     * restarts ticking. Any other value changes nothing.
     */
    public void setLayoutMode(int layoutMode) {
    	
    	switch (layoutMode) {
    	
    	//1 = reward phase
    	case 1:      
			((ImageView) findViewById(R.id.blgExpBoxO)).setVisibility(android.widget.ImageView.VISIBLE);
			((ImageView) findViewById(R.id.blgUpStatCon)).setVisibility(android.widget.ImageView.VISIBLE);
			((ImageView) findViewById(R.id.blgUpStatBar)).setVisibility(android.widget.ImageView.VISIBLE);		
		
			((ImageView) findViewById(R.id.INVDesR)).setVisibility(android.widget.ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.INVDesL)).setVisibility(android.widget.ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.INVDesT)).setVisibility(android.widget.ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.INVDesB)).setVisibility(android.widget.ImageView.INVISIBLE);	
			((TextView) findViewById(R.id.QMQDesc)).setVisibility(android.widget.ImageView.INVISIBLE);
			
			((ImageView) findViewById(R.id.QRewCImg)).setVisibility(android.widget.ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.QRewCT)).setVisibility(android.widget.ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.QRewCB)).setVisibility(android.widget.ImageView.INVISIBLE);
			((TextView) findViewById(R.id.QTRewCTxt)).setVisibility(android.widget.ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.QDTitle)).setVisibility(android.widget.ImageView.INVISIBLE);
			((ImageButton) findViewById(R.id.QMQStart)).setVisibility(android.widget.ImageView.INVISIBLE);

    		break;
    	
    	// Description layout, used by onCreate.
    	case 2:
			((ImageView) findViewById(R.id.blgExpBoxO)).setVisibility(android.widget.ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.blgUpStatCon)).setVisibility(android.widget.ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.blgUpStatBar)).setVisibility(android.widget.ImageView.INVISIBLE);		
		
			((ImageView) findViewById(R.id.INVDesR)).setVisibility(android.widget.ImageView.VISIBLE);
			((ImageView) findViewById(R.id.INVDesL)).setVisibility(android.widget.ImageView.VISIBLE);
			((ImageView) findViewById(R.id.INVDesT)).setVisibility(android.widget.ImageView.VISIBLE);
			((ImageView) findViewById(R.id.INVDesB)).setVisibility(android.widget.ImageView.VISIBLE);	
    		((TextView) findViewById(R.id.QMQDesc)).setVisibility(android.widget.ImageView.VISIBLE);
			
			((ImageView) findViewById(R.id.QRewCImg)).setVisibility(android.widget.ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.QRewCT)).setVisibility(android.widget.ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.QRewCB)).setVisibility(android.widget.ImageView.INVISIBLE);
			((TextView) findViewById(R.id.QTRewCTxt)).setVisibility(android.widget.ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.QDTitle)).setVisibility(android.widget.ImageView.INVISIBLE);
			((ImageButton) findViewById(R.id.QMQStart)).setVisibility(android.widget.ImageView.VISIBLE);

    		break;	
    		
    	// Only this mode touches the ticker, and it clears pending ticks before posting so the
    	// runnable is never queued twice.
    	case 3:
			((ImageView) findViewById(R.id.QRewCImg)).setVisibility(android.widget.ImageView.VISIBLE);
			((ImageView) findViewById(R.id.QRewCT)).setVisibility(android.widget.ImageView.VISIBLE);
			((ImageView) findViewById(R.id.QRewCB)).setVisibility(android.widget.ImageView.VISIBLE);
			((TextView) findViewById(R.id.QTRewCTxt)).setVisibility(android.widget.ImageView.VISIBLE);
			((ImageView) findViewById(R.id.QDTitle)).setVisibility(android.widget.ImageView.VISIBLE);
			((ImageButton) findViewById(R.id.QMQStart)).setVisibility(android.widget.ImageView.VISIBLE);
				
			((ImageView) findViewById(R.id.blgUpStatCon)).setVisibility(android.widget.ImageView.INVISIBLE);
			((ImageView) findViewById(R.id.blgUpStatBar)).setVisibility(android.widget.ImageView.INVISIBLE);
			
			stopTicking();        
	        uiHandler.postDelayed(tickRunnable, 250);
    		
    		break;
    	}    	
    }
    
    /**
     * Moves from the description phase to the reward phase. It stops ticking, resets tickCounter,
     * hides the tap hint, sets phase 2 and applies layout 1, then restarts ticking after 250 ms.
     */
    public void beginRewardPhase() {
    	  	
    	stopTicking();        
    	tickCounter = 0;
    	
    	((ImageView) findViewById(R.id.blgUpgBTap)).setVisibility(android.widget.ImageView.INVISIBLE);
		
		//Game is on reward phase
		phase = 2;
		
		//Reward phase layout
		setLayoutMode(1);
		uiHandler.postDelayed(tickRunnable, 250);
		
    }
    
    /**
     * removeCallbacksAndMessages(null) drops every callback and message queued on uiHandler, so
     * after this call no earlier tick can run.
     */
    public void stopTicking() {
    	//Stop time and remove all callbacks and messages associated with handler
    	uiHandler.removeCallbacks(tickRunnable);
    	uiHandler.removeCallbacksAndMessages(null);
    }
    
    /**
     * Adds the current step's rewards to the loaded records and saves them. Each slot pays out
     * only if it holds its label: resources go equally to primary, secondary and tertiary; CP/TE
     * goes to both CP and TE; the potion bundle goes to all three potion counts; and exp goes to
     * player exp. Nothing happens unless rewardStep is 1. tutorialState is not changed here;
     * advanceTutorial moves the step on.
     */
    public void grantRewards() {    	
    	switch (rewardStep) {			
		case 1:
			
			
			//If reward exists grant
			if (rewardTypes.get(0).equals(resourceLabel)) {				
				// Resource values are strings that are parsed, increased and turned back into
				// strings. At step 2, a secondary value of "500" becomes "750", and primary and
				// tertiary each gain 250 as well.
				materialBundleState.setSecondaryResource(""+(Integer.parseInt(materialBundleState.getSecondaryResource()) + (Integer)rewardAmounts.get(0)));
				materialBundleState.setPrimaryResource(""+(Integer.parseInt(materialBundleState.getPrimaryResource()) + (Integer)rewardAmounts.get(0)));
				materialBundleState.setTertiaryResource(""+(Integer.parseInt(materialBundleState.getTertiaryResource()) + (Integer)rewardAmounts.get(0)));					
			}
			if (rewardTypes.get(1).equals(cpTeLabel)) {				
				materialBundleState.setCp(""+(Integer.parseInt(materialBundleState.getCp()) + (Integer)rewardAmounts.get(1)));
				materialBundleState.setTe(""+(Integer.parseInt(materialBundleState.getTe()) + (Integer)rewardAmounts.get(1)));									
			}
			if (rewardTypes.get(2).equals(potionBundle1Label)) {				
				// At step 11 each potion count rises by 2; at every other step it rises by 1.
				energyProfile.setFirstPotionCount(energyProfile.getFirstPotionCount() + (Integer)rewardAmounts.get(2));
				energyProfile.setSecondPotionCount(energyProfile.getSecondPotionCount() + (Integer)rewardAmounts.get(2));
				energyProfile.setThirdPotionCount(energyProfile.getThirdPotionCount() + (Integer)rewardAmounts.get(2));										
			}
			if (rewardTypes.get(7).equals(playerExpLabel)) {				
				playerExpProfile.setPlayerExp(playerExpProfile.getPlayerExp() + (Integer)rewardAmounts.get(7));									
			}	
			
			//Tutorial 10 also adds a captain and an inventory item
    		if (tutorialState.getTutorialStep() == 10) {
				// The captain record is saved before the inventory, and each write is followed by
				// closeDatabase, the same pattern used for the saves below.
				captainState.setCaptainName("Capt. Archer");		 
				
				database.updateCaptainState(captainState,4);
				closeDatabase();
				
				// Adds exactly one item, whatever the reward amounts are.
				inventoryState.setItemCount(inventoryState.getItemCount() + 1);
				database.updateInventoryState(inventoryState);
				closeDatabase();				
	        }			    		
			
	    	// Potions, resources with CP/TE, and player exp are saved even when their slot was
	    	// skipped; in that case the unchanged values are written back.
	    	database.updateEnergyProfile(energyProfile, 1);
			closeDatabase();
			
			database.updateMaterialBundleState(materialBundleState);
			closeDatabase();
			
			database.updatePlayerExpProfile(playerExpProfile);
			closeDatabase();	
			
    		break;		    				
    	}
    }
    
    /**
     * Ends the reward phase. It clears rewardReady, restores the start button image, restarts
     * ticking with ticksElapsed at 0, and moves steps 1 to 10 on by one, while step 11 or any
     * other value stays put. The new step is saved, then setupTutorialStep refreshes the
     * description and reward slots for it. For example, step 4 becomes 5 and the slots take 900,
     * 10, 1 and 75.
     */
    public void advanceTutorial() {

		rewardReady = 0;					
		((ImageButton) findViewById(R.id.QMQStart)).setBackgroundResource(R.drawable.intstartb);
		//Stop time and remove all callbacks and messages associated with handler
		stopTicking();        		
		ticksElapsed = 0;
		uiHandler.postDelayed(tickRunnable, 250);
		
		if (tutorialState.getTutorialStep()==1) {
			tutorialState.setTutorialStep(2);
		}
		else if (tutorialState.getTutorialStep()==2) {
			tutorialState.setTutorialStep(3);
		}
		else if (tutorialState.getTutorialStep()==3) {
			tutorialState.setTutorialStep(4);
		}	
		else if (tutorialState.getTutorialStep()==4) {
			tutorialState.setTutorialStep(5);
		}
		else if (tutorialState.getTutorialStep()==5) {
			tutorialState.setTutorialStep(6);
		}	
		else if (tutorialState.getTutorialStep()==6) {
			tutorialState.setTutorialStep(7);
		}
		else if (tutorialState.getTutorialStep()==7) {
			tutorialState.setTutorialStep(8);
		}	
		else if (tutorialState.getTutorialStep()==8) {
			tutorialState.setTutorialStep(9);
		}
		else if (tutorialState.getTutorialStep()==9) {
			tutorialState.setTutorialStep(10);
		}	
		else if (tutorialState.getTutorialStep()==10) {
			tutorialState.setTutorialStep(11);
		}	
		
		database.updateTutorialState(tutorialState,1);		
		setupTutorialStep();
    	
    }
    
    //Open the next page depending on the tutorial step
    public void openNextPage() {
    	// Steps 0 to 11 return to BasePage, steps above 11 go to InariRiftQuest, and a negative
    	// step opens nothing. The position is put as a long, the same type this activity reads
    	// back with getLongExtra.
    	if (tutorialState.getTutorialStep() >= 0 && tutorialState.getTutorialStep() <= 11) {
			Intent i = new Intent(this, BasePage.class );
			i.putExtra( "Position", (long) questPosition );
			startActivity(i);
			finish();	
    	}
    	else if (tutorialState.getTutorialStep() > 11) {
			Intent i = new Intent(this, InariRiftQuest.class );
			i.putExtra( "Position", (long) questPosition );
			startActivity(i);
			finish();	
    	}	
    }
    
    /**
     * Stops ticking so that no runnable posted to uiHandler runs after the activity is gone, then
     * closes the database and detaches the view tree.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();		
		stopTicking();        
		
        
        //Close the database on destroy
        if (database.isOpen()) {
        	database.close();
        }       
        
        //Clean up views
        releaseViews(findViewById(R.id.qAchView));
		System.gc();
    }

	/**
	 * Walks the view tree depth first, clearing each background drawable's callback so the
	 * drawable no longer refers back to its view. Each group is emptied only after all its
	 * children have been visited, since removing children inside the loop would shift the indices
	 * being iterated.
	 */
	private void releaseViews(View v) {
		/*
		 * Release the resources held by the contained views
		 */
		if (v.getBackground() != null) {
			v.getBackground().setCallback(null);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup)v).getChildCount(); i++) {
				releaseViews(((ViewGroup)v).getChildAt(i));
			}
			((ViewGroup)v).removeAllViews();
		}
	}
    
    /**
     * Back always returns to BasePage with the same position and finishes this activity, instead
     * of popping the back stack.
     */
    @Override
    public void onBackPressed() {    	
    		Intent i = new Intent(this, BasePage.class );
			i.putExtra( "Position", (long) questPosition );
			startActivity(i);
			finish();    	
    }
}
