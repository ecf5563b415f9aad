/*
 * Runs one exploration encounter screen: onCreate either rolls a fresh encounter (slot 0) or
 * reloads one of five saved expedition slots (slots 1 to 5) from the expedition record for the
 * current position. It then shows that encounter's artwork, advisor text and resource yields, and
 * reveals only the action buttons the encounter allows. The yields live in instance fields shared
 * by every method. saveYields and saveDiscovery copy them into the slot columns of
 * expeditionRecord, loadYieldsFromSlot copies them back, and addYieldsToRecord adds them to the
 * player's resource totals. Most slot helpers pick their slot by testing slot or savedSlot, so
 * once saveDiscovery stores a fresh encounter, savedSlot lets later calls address the slot it
 * chose. The click listeners and the timer task are each built with this activity, and onDestroy
 * and onBackPressed both remove pending timer posts.
 */
package com.lanledex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

/**
 * Encounter state is kept in instance fields rather than passed as arguments, so the order in
 * which onCreate sets slot, savedSlot, the subtype fields and the yields decides what each helper
 * reads and writes.
 */
public class ExploreRPlanet extends Activity {
	
	//General Information
    Random random=new Random();
    /**
     * Player resource totals for this position, loaded with getResourceRecord and stored as
     * numeric strings. A fresh encounter charges energy from it, and addYieldsToRecord adds the
     * encounter yields to it.
     */
    Combatant slotRecord;
    /**
     * Holds five encounter slots for this position, each with string columns for category, type,
     * the five yields, surveyed flag, time, colony, status and extra. Several methods refetch it
     * from gameDb before editing, which replaces the object and drops any changes not yet written
     * with updateExpeditionRecord.
     */
    Combatant expeditionRecord;
    /**
     * Memory bank names read through getPlanet2 to getPlanet10. A bank holding a planet's name
     * marks that planet as already known, and a bank holding "Empty" can take a new name.
     */
    Combatant planetMemory;
    /**
     * Supplies the diplomacy level that resolveDiplomacy parses to set the failure threshold.
     */
    Combatant diplomacyRecord;
    Combatant reserveRecordH;
    Combatant reserveRecordI;
    /**
     * Quest record whose status is advanced on entry and whose blessing expiry, in milliseconds,
     * gates the luck bonus on yield rolls.
     */
    Combatant questRecord;
    /**
     * Only its blessing name is read; it is paired with questRecord's expiry to decide whether a
     * luck bonus applies.
     */
    Combatant fortuneRecord;
    /**
     * Quest state checked on entry; a step of 8 not yet "Completed" is completed here and triggers
     * the help dialog.
     */
    Combatant taskRecord;
    /**
     * Collector counts for the three collector types; applyColonyUse takes one away and
     * decrementCount gives one back, each saving it with saveItemRecord.
     */
    Combatant colonyRecord;
    /**
     * Context for the help dialog; it is this activity itself.
     */
    Context context=this;
    MediaPlayer successSound;
    int counter=0;
    /**
     * Bound to the thread that constructs the activity, so timerTask runs on the UI thread and may
     * touch views.
     */
    Handler handler=new Handler();
    /**
     * Opened implicitly by its get and update calls; each write path in this class closes it
     * afterwards when isDatabaseOpen reports it open.
     */
    GameDatabase gameDb=new GameDatabase(this);
    /**
     * Built once with this activity; posted only for restored encounters and removed in onDestroy
     * and onBackPressed so it cannot run after the screen leaves.
     */
    final Runnable timerTask=new ExploreTimerTask(this);
    
    //Random Numbers
    int roll;
    /**
     * Luck roll in the range 1 to 100, lowered by 25 or 50 under an active blessing; lower values
     * win cosmic particles or tech essence.
     */
    int luckRoll;
    /**
     * Diplomacy roll in the range 1 to 100, compared by resolveDiplomacy against the bonus bands
     * and the diplomacy level.
     */
    int diplomacyRoll;
    
    //Slot, Position and Colony State
    int eventType;
    /**
     * Read from the intent: 0 means a freshly rolled encounter, and 1 to 5 mean the encounter is
     * restored from that expedition slot.
     */
    int slot;
    /**
     * Key for every gameDb lookup on this screen; it is passed back to Explore when leaving with
     * the back button.
     */
    int position;
    /**
     * In-memory surveyed flag used by markDiscovered and isDiscovered when neither slot nor
     * savedSlot names a slot.
     */
    int surveyed;
    /**
     * Collector type, 1 to 3, that applyColonyUse spends and records in the active slot's colony
     * column.
     */
    int pendingSlot;
    long pendingTimeO;
    long pendingTimeP;
    long pendingTimeQ;
    /**
     * Timer state: the survey and extraction buttons set the start time and a 60-second counter,
     * and ExploreTimerTask counts it down and shows the minutes left before expeditionTime.
     */
    long actionStartTime;
    long currentTime;
    long minutesLeft;
    int secondsLeft;
    /**
     * Slot that saveDiscovery filled for a fresh encounter; it stays 0 until then, and the slot
     * helpers test it alongside slot.
     */
    int savedSlot;
    /**
     * First memory bank, 2 to 10, that holds "Empty" when the shown planet is not yet recorded; it
     * stays 0 if the planet is already recorded or no bank is empty.
     */
    int recordSlot;
    /**
     * Cached collector counts, refreshed from colonyRecord in onCreate and decrementCount, and
     * lowered by applyColonyUse before they are written back.
     */
    int countA;
    int countB;
    int countC;
    /**
     * Collector type, 1 to 3, that decrementCount returned to stock; it is left unchanged when the
     * slot held no collector.
     */
    int rewardSlot;
    /**
     * Slot status copied by loadDepositState: 1 or 2 when the active slot's status column holds
     * that value, otherwise left at its previous value.
     */
    int depositState;
    /**
     * Set to 1 when the shown planet's name is found in a memory bank; for saved slots it is
     * cleared again right after markDiscovered.
     */
    int discoveredFlag;
    int diplomacyResolved;
    
    //Discovery Encounter Information
    int bonusFlag;
    /**
     * Top-level encounter kind: 1 asteroid field, 2 planet, 3 anomaly, 4 event. It selects which
     * subtype field onCreate fills and which type column saveDiscovery writes.
     */
    int encounterCategory;
    /**
     * On entry it holds the restored slot's type column (0 when fresh); each display case then
     * overwrites it with the shown subtype number, which updateResourceView relies on.
     */
    int sectorType;
    /**
     * Current yields shown on screen and stored per slot; all start at 0, so any yield a case
     * never rolls stays 0.
     */
    int platinumYield;
    int oreYield;
    int energyYield;
    int techEssenceYield;
    int cosmicParticleYield;
    /**
     * Written into the slot's time column by saveDiscovery; getSlotTime reads that column back as
     * a long.
     */
    long expeditionTime;
    /**
     * Restored from the saved slot's status column by getSlotStatus, and written back as the
     * status column by saveDiscovery.
     */
    int extractionCap;
    /**
     * Display name of the current planet; it matches the strings compared against the memory
     * banks.
     */
    String planetName;
    
    //Encounter Type
    int fieldType;
    int planetType;
    int anomalyType;
    
    //Special Variables
    int restoredFlag;
    
    /**
     * Builds the screen in a fixed order: load the intent and records, choose or restore the
     * encounter, run the display switch for the chosen subtype, resume the timer for restored
     * encounters, and finally attach all listeners. The display cases must run before the
     * listeners because they fill the yields and sectorType the listeners later work from.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.explorerandom);
        // Created once per activity and released in onDestroy.
        successSound=MediaPlayer.create(this, R.raw.success);
        
        //Main
      	final ImageView eRanRawImage=(ImageView)findViewById(R.id.eRanPlan);
    	final ImageView eRanAdvImage=(ImageView)findViewById(R.id.eRanAdv);
    	TextView eRanAdvText=(TextView)findViewById(R.id.eRanTxtDiag);
    	final ImageButton homeButton=(ImageButton)findViewById(R.id.eRanHome);
    	final ImageButton diplomacyButton=(ImageButton)findViewById(R.id.eRanDip);
    	final ImageButton battleButton=(ImageButton)findViewById(R.id.eRanBat);
    	final ImageButton researchButton=(ImageButton)findViewById(R.id.eRanRes);
    	final ImageButton extractButton=(ImageButton)findViewById(R.id.eRanExt);
    	final ImageButton colonyButton=(ImageButton)findViewById(R.id.eRanCol);
    	final ImageButton giftButton=(ImageButton)findViewById(R.id.giftButton);
    	final ImageButton memoryButton=(ImageButton)findViewById(R.id.memPlanet);
    	final ImageButton useColonyButton=(ImageButton)findViewById(R.id.useCol);
    	
    	// Timer display views; they are handed to the survey and extraction listeners rather than
    	// used directly here.
    	TextView eExStatTitle=(TextView)findViewById(R.id.eStatusTitle);
    	TextView eExTimeHR=(TextView)findViewById(R.id.eTimeH);
        TextView eExTimeMN=(TextView)findViewById(R.id.eTimeM);
        TextView eExTimeSC=(TextView)findViewById(R.id.eTimeS);
        TextView eExTimeLbl=(TextView)findViewById(R.id.eTimeLeft);
        TextView eEventLbl=(TextView)findViewById(R.id.eRanBCon);
        
    	// Only indices 0 to 2 are filled: the platinum, ore and energy value labels, in that
    	// order.
    	TextView[] unitViews=new TextView[7];
        unitViews[0]=(TextView)findViewById(R.id.udPValue);
        unitViews[1]=(TextView)findViewById(R.id.udOValue);
        unitViews[2]=(TextView)findViewById(R.id.udEValue);
        
        //Additional Info
        TextView eRandomTitle=(TextView)findViewById(R.id.eRanTitle);
        TextView eRandomResLabel=(TextView)findViewById(R.id.eRanObRes);
        
        
        //Images
        ImageView imgPE=(ImageView)findViewById(R.id.udPlat);
	   	ImageView imgPE2=(ImageView)findViewById(R.id.udore);
	  	ImageView imgPE3=(ImageView)findViewById(R.id.udEnergy);
      
        //Initialize Values
        savedSlot=0;
        depositState=0;
        extractionCap=0;
        fieldType=0;
        planetType=0;
        eventType=0;
        anomalyType=0;
        expeditionTime=0;
        oreYield=0;
        platinumYield=0;
        energyYield=0;
        techEssenceYield=0;
        surveyed=0;
        cosmicParticleYield=0;
        bonusFlag=0;
        diplomacyResolved=0;
        
        //Hide Research
        researchButton.setClickable(false);
        researchButton.setVisibility(View.INVISIBLE);
        
        //Hide Extract
        extractButton.setClickable(false);
        extractButton.setVisibility(View.INVISIBLE);
      	
      	//Hide Diplomacy
      	diplomacyButton.setClickable(false);
      	diplomacyButton.setVisibility(View.INVISIBLE);
      	
      	//Hide Battle
      	battleButton.setClickable(false);
      	battleButton.setVisibility(View.INVISIBLE);
      	
      	//Hide Control
      	colonyButton.setClickable(false);
      	colonyButton.setVisibility(View.INVISIBLE);
      	
      	//Load Intent Values and Records
      	final Bundle extras=getIntent().getExtras();
    	position=extras.getInt("Position");
    	slot=extras.getInt("Slot");
    	// All records are read for the same position before any branch uses them, so every later
    	// comparison sees the state as it was on entry.
    	slotRecord=gameDb.getResourceRecord(position);
    	expeditionRecord=gameDb.getExpeditionRecord(position);
    	planetMemory=gameDb.getPlanet(position);
    	diplomacyRecord=gameDb.getDiplomacyRecord(position);
    	questRecord=gameDb.getQuestRecord(position);
    	fortuneRecord=gameDb.getFortuneRecord(position);
    	taskRecord=gameDb.getQuestState(position);
    	colonyRecord=gameDb.getItemRecord(position);
    	// The status check makes this a one-time event: once "Completed" is stored, later visits
    	// skip the dialog.
    	if(taskRecord.getQuestStep()==8&&!taskRecord.getQuestStatus().equals("Completed"))
        {
        	taskRecord.setQuestStatus("Completed");
        	gameDb.updateTaskRecord(taskRecord, 1);
        	showHelpDialog();
        }
      	
      	// A fresh encounter costs 50 energy, taken before anything is rolled. For example, an
      	// energy string of "120" becomes "70". Restored slots are free.
      	if(slot==0)
      	{
	      	slotRecord.setEnergy(""+(Integer.parseInt(slotRecord.getEnergy())-50));
	      	gameDb.updateResourceRecord(slotRecord);
	      	// The write is followed by close; the next gameDb call reopens it.
	      	if(gameDb.isDatabaseOpen())
	      	{
	      		gameDb.close();
	      	}
      	}
      	
      	// Entering this screen is what completes the quest step named "Queen's Task 1"; the status
      	// then changes, so this runs once.
      	if(questRecord.getQuestStatus().equals("Queen's Task 1"))
        {
      		questRecord.setQuestStatus("Queen's Task 1 Complete");
      		gameDb.updateQuestRecord(questRecord);
      		if(gameDb.isDatabaseOpen())
      		{
      			gameDb.close();
      		}
        }
      	// Collector stock is cached so that applyColonyUse can decrement locally before saving.
      	countA=colonyRecord.getCollectorV1Count();
      	countB=colonyRecord.getCollectorV2Count();
      	countC=colonyRecord.getCollectorV3Count();
	  	
	    //Check Slot Value
	    if(slot==1)
	    {
	    	// Restores slot 1 in full: category, subtype and all five yields come from the string
	    	// columns. Integer.parseInt throws NumberFormatException if any column is not numeric.
	    	// Slots 2 to 5 below repeat this with their own columns.
	    	encounterCategory=Integer.parseInt(expeditionRecord.getSlot1Category());
	    	sectorType=Integer.parseInt(expeditionRecord.getSlot1Type());
	    	platinumYield=Integer.parseInt(expeditionRecord.getSlot1Platinum());
	    	oreYield=Integer.parseInt(expeditionRecord.getSlot1Ore());
	    	energyYield=Integer.parseInt(expeditionRecord.getSlot1Energy());
	    	cosmicParticleYield=Integer.parseInt(expeditionRecord.getSlot1CosmicParticles());
	    	techEssenceYield=Integer.parseInt(expeditionRecord.getSlot1TechEssence());
	    	// Marks the yields as restored so the display cases show them instead of rolling new
	    	// ones.
	    	restoredFlag=1;
	    }else if(slot==2)
	    {
	    	encounterCategory=Integer.parseInt(expeditionRecord.getSlot2Category());
	    	sectorType=Integer.parseInt(expeditionRecord.getSlot2Type());
	    	platinumYield=Integer.parseInt(expeditionRecord.getSlot2Platinum());
	    	oreYield=Integer.parseInt(expeditionRecord.getSlot2Ore());
	    	energyYield=Integer.parseInt(expeditionRecord.getSlot2Energy());
	    	cosmicParticleYield=Integer.parseInt(expeditionRecord.getSlot2CosmicParticles());
	    	techEssenceYield=Integer.parseInt(expeditionRecord.getSlot2TechEssence());
	    	restoredFlag=1;
	    }else if(slot==3)
	    {
	    	encounterCategory=Integer.parseInt(expeditionRecord.getSlot3Category());
	    	sectorType=Integer.parseInt(expeditionRecord.getSlot3Type());
	    	platinumYield=Integer.parseInt(expeditionRecord.getSlot3Platinum());
	    	oreYield=Integer.parseInt(expeditionRecord.getSlot3Ore());
	    	energyYield=Integer.parseInt(expeditionRecord.getSlot3Energy());
	    	cosmicParticleYield=Integer.parseInt(expeditionRecord.getSlot3CosmicParticles());
	    	techEssenceYield=Integer.parseInt(expeditionRecord.getSlot3TechEssence());
	    	restoredFlag=1;
	    }else if(slot==4)
	    {
	    	encounterCategory=Integer.parseInt(expeditionRecord.getSlot4Category());
	    	sectorType=Integer.parseInt(expeditionRecord.getSlot4Type());
	    	platinumYield=Integer.parseInt(expeditionRecord.getSlot4Platinum());
	    	oreYield=Integer.parseInt(expeditionRecord.getSlot4Ore());
	    	energyYield=Integer.parseInt(expeditionRecord.getSlot4Energy());
	    	cosmicParticleYield=Integer.parseInt(expeditionRecord.getSlot4CosmicParticles());
	    	techEssenceYield=Integer.parseInt(expeditionRecord.getSlot4TechEssence());
	    	restoredFlag=1;
	    }else if(slot==5)
	    {
	    	encounterCategory=Integer.parseInt(expeditionRecord.getSlot5Category());
	    	sectorType=Integer.parseInt(expeditionRecord.getSlot5Type());
	    	platinumYield=Integer.parseInt(expeditionRecord.getSlot5Platinum());
	    	oreYield=Integer.parseInt(expeditionRecord.getSlot5Ore());
	    	energyYield=Integer.parseInt(expeditionRecord.getSlot5Energy());
	    	cosmicParticleYield=Integer.parseInt(expeditionRecord.getSlot5CosmicParticles());
	    	techEssenceYield=Integer.parseInt(expeditionRecord.getSlot5TechEssence());
	    	restoredFlag=1;
	    }else if(slot==0)
	    {
	    	// Category is rolled 1 to 3; any result other than 2 is rolled once more. That gives a
	    	// planet 1/3 + 2/3 × 1/3 = 5/9 of the time, and an asteroid field or an anomaly 2/9
	    	// each.
	    	encounterCategory=random.nextInt(3)+1;
	    	if(encounterCategory!=2)
	    	{
	    		//Decrease chances of anomalies
	    		encounterCategory=random.nextInt(3)+1;
	    	}
	    	// A fresh encounter has no stored subtype; the switches below pick one and then
	    	// overwrite sectorType with it.
	    	sectorType=0;
	    	restoredFlag=0;
	    }
	    
	    //Determine extraction capacity
	    if(slot!=0)
	    {
	    	// For a saved slot, savedSlot is still 0, so getSlotStatus reads the status column of
	    	// the incoming slot.
	    	extractionCap=getSlotStatus();
	    }
	    
	    //Determine encounter type
	    if(slot==0)
	    {
		    // A fresh encounter rolls its subtype here, while a restored one copies sectorType
		    // into the matching subtype field in the else branch.
		    switch(encounterCategory)
		    {
		    	case 1:
		    		// Asteroid field subtypes 1 to 4 are equally likely, 1/4 each.
		    		fieldType=random.nextInt(4)+1;
		    		break;
		    	case 2:
		    		planetType=5;
		    		// roll lies in 1..99. 1-5 gives planet 7 or 8, 6-10 gives planet 6, 11-20
		    		// gives planet 1, 21-30 gives planet 2, and 31-99 gives 3, 4 or 5 at random.
		    		// For example, roll 25 gives planetType 2 (Crimson Giant), and roll 4 gives
		    		// Raging Mountain or Frost Fire at 50% each.
		    		roll=random.nextInt(99)+1;
		    		if(roll<=5)
		    		{
		    			// nextInt(2)+7 is 7 or 8, so each of these planets appears about 5/99 ×
		    			// 1/2 of the time.
		    			planetType=random.nextInt(2)+7;
		    		}else if(roll<=10&&roll>5)
		    		{
		    			planetType=6;
		    		}else if(roll<=20&&roll>10)
		    		{
		    			planetType=1;
		    		}else if(roll<=30&&roll>20)
		    		{
		    			planetType=2;
		    		}else
		    		{
		    			// nextInt(3)+3 gives 3, 4 or 5; together they take 69 of the 99 roll
		    			// values.
		    			planetType=random.nextInt(3)+3;
		    		}
		    		break;
		    	case 3:
		    		// Fresh anomalies are always subtype 1; subtype 2 only appears when a saved
		    		// slot's type column holds 2.
		    		anomalyType=1;
		    		break;
		    	case 4:
		    		eventType=random.nextInt(2)+1;
		    		break;
		    }
	    }else
	    {
	    	// Restored encounters take their subtype straight from the slot's type column, so a
	    	// type of 0 leaves every subtype field at 0 and no display case runs.
	    	switch(encounterCategory)
		    {
		    	case 1:
		    		fieldType=sectorType;
		    		break;
		    	case 2:
		    		planetType=sectorType;
		    		break;
		    	case 3:
		    		anomalyType=sectorType;
		    		break;
		    	case 4:
		    		eventType=0;
	    			break;
		    }
	    }
	    
	    // Each asteroid case below shows ore only, hides platinum and energy, rolls cosmic
	    // particles from luck, and sets sectorType to the field number for updateResourceView.
	    if(fieldType!=0)
	    {
		    switch(fieldType)
			{
				case 1:
					// Field 1 ore ranges over 50..500, field 2 over 75..700, field 3 over
					// 100..800, and field 4 over 150..1000.
					eRanRawImage.setBackgroundResource(R.drawable.afield1);
					eRanAdvImage.setBackgroundResource(R.drawable.fccaptarcher);
					eRanAdvText.setText("Commander, asteroid fields are excellent sources of Ore.  We should Survey to see which ones will have the best yield.");
					eRandomTitle.setText("Discovery: Asteroid Field 1");
					eRandomResLabel.setText("General Extraction Yield:");
					// Restored fields keep the ore value loaded from the slot.
					if(restoredFlag!=1)
					{
						// nextInt(451) yields 0..450, so ore lands in 50..500; for example, a draw
						// of 200 gives 250 ore.
						oreYield=random.nextInt(451)+50;
					}
					// Asteroid fields hide the platinum and energy views; only the ore value is
					// filled.
					unitViews[0].setVisibility(View.INVISIBLE);
					imgPE.setVisibility(View.INVISIBLE);
					unitViews[1].setText(oreYield+"");
					imgPE3.setVisibility(View.INVISIBLE);
					unitViews[2].setVisibility(View.INVISIBLE);
					
					// The luck roll runs only for fresh fields; restored ones show the stored
					// cosmic particle count.
					if(restoredFlag!=1)
            		{
            			// Either blessing applies only while the expiry, parsed as epoch
            			// milliseconds, lies in the future; an expiry that is not numeric throws
            			// NumberFormatException.
            			luckRoll=random.nextInt(100)+1;
						// With no blessing a 5% chance hits, with Blessing Of Fortune 30% (rolls
						// 1..30 drop to -24..5), and with Celestial Blessing 55%. A lowered roll
						// may go below zero, which still counts as a hit.
						if(fortuneRecord.getBlessingName().equals("Blessing Of Fortune")&&Long.parseLong(questRecord.getBlessingExpiry())>System.currentTimeMillis())
						{
							luckRoll=luckRoll-25;
						}else if(fortuneRecord.getBlessingName().equals("Celestial Blessing")&&Long.parseLong(questRecord.getBlessingExpiry())>System.currentTimeMillis())
						{
							luckRoll=luckRoll-50;
						}
					
						// A hit gives 1 or 2 cosmic particles; a miss sets 0 explicitly.
						if(luckRoll<=5)
						{
							cosmicParticleYield=random.nextInt(2)+1;
						}else
						{
							cosmicParticleYield=0;
						}
            		}
					
					// Fresh fields never roll tech essence, so this shows 0 for it unless the
					// value came from a restored slot.
					eEventLbl.setText("CP Found - "+cosmicParticleYield+", TE Found - "+techEssenceYield);
					
					// Only fresh encounters offer survey and extraction; restored slots leave both
					// buttons hidden.
					if(slot==0)
					{
						researchButton.setVisibility(View.VISIBLE);
						extractButton.setVisibility(View.VISIBLE);
					}
					
					// sectorType now names the field subtype; updateResourceView checks
					// encounterCategory 1 regardless of this value.
					sectorType=1;
					break;
				case 2:
					eRanRawImage.setBackgroundResource(R.drawable.afield2);
					eRanAdvImage.setBackgroundResource(R.drawable.fccaptarcher);
					eRanAdvText.setText("Commander, asteroid fields are excellent sources of Ore.  We should Survey to see which ones will have the best yield.");
					eRandomTitle.setText("Discovery: Asteroid Field 2");
					eRandomResLabel.setText("General Extraction Yield:");
					if(restoredFlag!=1)
					{
						// Field 2 ore is nextInt(626)+75, which gives 75..700.
						oreYield=random.nextInt(626)+75;
					}
					unitViews[0].setVisibility(View.INVISIBLE);
					imgPE.setVisibility(View.INVISIBLE);
					unitViews[1].setText(oreYield+"");
					imgPE3.setVisibility(View.INVISIBLE);
					unitViews[2].setVisibility(View.INVISIBLE);
					
					if(restoredFlag!=1)
            		{
            			luckRoll=random.nextInt(100)+1;
						if(fortuneRecord.getBlessingName().equals("Blessing Of Fortune")&&Long.parseLong(questRecord.getBlessingExpiry())>System.currentTimeMillis())
						{
							luckRoll=luckRoll-25;
						}else if(fortuneRecord.getBlessingName().equals("Celestial Blessing")&&Long.parseLong(questRecord.getBlessingExpiry())>System.currentTimeMillis())
						{
							luckRoll=luckRoll-50;
						}
					
						if(luckRoll<=5)
						{
							cosmicParticleYield=random.nextInt(2)+1;
						}else
						{
							cosmicParticleYield=0;
						}
            		}
					
					eEventLbl.setText("CP Found - "+cosmicParticleYield+", TE Found - "+techEssenceYield);
					
					if(slot==0)
					{
						researchButton.setVisibility(View.VISIBLE);
						extractButton.setVisibility(View.VISIBLE);
					}
					
					sectorType=2;
					break;
				case 3:
					eRanRawImage.setBackgroundResource(R.drawable.afield3);
					eRanAdvImage.setBackgroundResource(R.drawable.fccaptarcher);
					eRanAdvText.setText("Commander, asteroid fields are excellent sources of Ore.  We should Survey to see which ones will have the best yield.");
					eRandomTitle.setText("Discovery: Asteroid Field 3");
					eRandomResLabel.setText("General Extraction Yield:");
					if(restoredFlag!=1)
					{
						// Field 3 ore is nextInt(701)+100, which gives 100..800.
						oreYield=random.nextInt(701)+100;
					}
					unitViews[0].setVisibility(View.INVISIBLE);
					imgPE.setVisibility(View.INVISIBLE);
					unitViews[1].setText(oreYield+"");
					imgPE3.setVisibility(View.INVISIBLE);
					unitViews[2].setVisibility(View.INVISIBLE);
					
					if(restoredFlag!=1)
            		{
            			luckRoll=random.nextInt(100)+1;
						if(fortuneRecord.getBlessingName().equals("Blessing Of Fortune")&&Long.parseLong(questRecord.getBlessingExpiry())>System.currentTimeMillis())
						{
							luckRoll=luckRoll-25;
						}else if(fortuneRecord.getBlessingName().equals("Celestial Blessing")&&Long.parseLong(questRecord.getBlessingExpiry())>System.currentTimeMillis())
						{
							luckRoll=luckRoll-50;
						}
					
						if(luckRoll<=5)
						{
							cosmicParticleYield=random.nextInt(2)+1;
						}else
						{
							cosmicParticleYield=0;
						}
            		}
					
					eEventLbl.setText("CP Found - "+cosmicParticleYield+", TE Found - "+techEssenceYield);
					
					if(slot==0)
					{
						researchButton.setVisibility(View.VISIBLE);
						extractButton.setVisibility(View.VISIBLE);
					}
					
					sectorType=3;
					break;
				case 4:
					eRanRawImage.setBackgroundResource(R.drawable.afield4);
					eRanAdvImage.setBackgroundResource(R.drawable.fccaptarcher);
					eRanAdvText.setText("Commander, this asteroid field contains a high concentration of Cosmic Particles.  We have a good chance to get CP.");
					eRandomTitle.setText("Discovery: Asteroid Field 4");
					eRandomResLabel.setText("General Extraction Yield:");
					if(restoredFlag!=1)
					{
						// Field 4 ore is nextInt(851)+150, which gives 150..1000.
						oreYield=random.nextInt(851)+150;
					}
					unitViews[0].setVisibility(View.INVISIBLE);
					imgPE.setVisibility(View.INVISIBLE);
					unitViews[1].setText(oreYield+"");
					imgPE3.setVisibility(View.INVISIBLE);
					unitViews[2].setVisibility(View.INVISIBLE);
					
					if(restoredFlag!=1)
            		{
            			luckRoll=random.nextInt(100)+1;
						if(fortuneRecord.getBlessingName().equals("Blessing Of Fortune")&&Long.parseLong(questRecord.getBlessingExpiry())>System.currentTimeMillis())
						{
							luckRoll=luckRoll-25;
						}else if(fortuneRecord.getBlessingName().equals("Celestial Blessing")&&Long.parseLong(questRecord.getBlessingExpiry())>System.currentTimeMillis())
						{
							luckRoll=luckRoll-50;
						}
					
						// Field 4 hits on 20 or lower: 20% unblessed, 45% with Fortune, 70% with
						// Celestial. A hit gives 1 to 5 cosmic particles.
						if(luckRoll<=20)
						{
							cosmicParticleYield=random.nextInt(5)+1;
						}else
						{
							cosmicParticleYield=0;
						}
            		}
					
					eEventLbl.setText("CP Found - "+cosmicParticleYield+", TE Found - "+techEssenceYield);
					
					if(slot==0)
					{
						researchButton.setVisibility(View.VISIBLE);
						extractButton.setVisibility(View.VISIBLE);
					}
					
					// Field 4 also differs only in its advisor text and image; the rest of the
					// flow matches fields 1 to 3.
					sectorType=4;
					break;
			}//End Determine Asteroid Field
	    }//End Check For Asteroid Field
	    
	  	// Planet cases share one pattern: scan the memory banks, mark the planet discovered, check
	  	// the deposit state, then set yields and labels. They differ in yield ranges, luck
	  	// thresholds and which buttons they reveal.
	  	if(planetType!=0)
	  	{
	  		//Determine planet
	  		switch(planetType)
			{
				case 1:
					eRanRawImage.setBackgroundResource(R.drawable.p01threemoons);
					eRanAdvImage.setBackgroundResource(R.drawable.fccaptarcher);
					eRanAdvText.setText("Commander, this planet has 3 moons.  It is also rich in water, vegetation and life.  We should Survey to see if it is inhabited.");
					planetName="Tri-Luna";
					// All nine name checks run before any "Empty" check, so an empty bank 2 cannot
					// hide a match in bank 5. For example, banks 2 = "Empty" and 5 = "Tri-Luna"
					// give "Recorded: 5" and discoveredFlag 1.
					if(planetMemory.getPlanet2().equals("Tri-Luna"))
                    {
                        eRandomTitle.setText("Discovery: Tri-Luna (Recorded: 2)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet3().equals("Tri-Luna"))
                    {
                        eRandomTitle.setText("Discovery: Tri-Luna (Recorded: 3)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet4().equals("Tri-Luna"))
                    {
                        eRandomTitle.setText("Discovery: Tri-Luna (Recorded: 4)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet5().equals("Tri-Luna"))
                    {
                        eRandomTitle.setText("Discovery: Tri-Luna (Recorded: 5)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet6().equals("Tri-Luna"))
                    {
                        eRandomTitle.setText("Discovery: Tri-Luna (Recorded: 6)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet7().equals("Tri-Luna"))
                    {
                        eRandomTitle.setText("Discovery: Tri-Luna (Recorded: 7)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet8().equals("Tri-Luna"))
                    {
                        eRandomTitle.setText("Discovery: Tri-Luna (Recorded: 8)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet9().equals("Tri-Luna"))
                    {
                        eRandomTitle.setText("Discovery: Tri-Luna (Recorded: 9)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet10().equals("Tri-Luna"))
                    {
                        eRandomTitle.setText("Discovery: Tri-Luna (Recorded: 10)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet2().equals("Empty"))
                    {
                        // Only when the name is in no bank does the first empty one become
                        // recordSlot, and the memory button is offered to store it there.
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Tri-Luna (Record In: 2)");
                        recordSlot=2;
                    }else if(planetMemory.getPlanet3().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Tri-Luna (Record In: 3)");
                        recordSlot=3;
                    }else if(planetMemory.getPlanet4().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Tri-Luna (Record In: 4)");
                        recordSlot=4;
                    }else if(planetMemory.getPlanet5().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Tri-Luna (Record In: 5)");
                        recordSlot=5;
                    }else if(planetMemory.getPlanet6().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Tri-Luna (Record In: 6)");
                        recordSlot=6;
                    }else if(planetMemory.getPlanet7().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Tri-Luna (Record In: 7)");
                        recordSlot=7;
                    }else if(planetMemory.getPlanet8().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Tri-Luna (Record In: 8)");
                        recordSlot=8;
                    }else if(planetMemory.getPlanet9().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Tri-Luna (Record In: 9)");
                        recordSlot=9;
                    }else if(planetMemory.getPlanet10().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Tri-Luna (Record In: 10)");
                        recordSlot=10;
                    }else
                    {
                        // With every bank full and no match, recordSlot stays 0 and the memory
                        // button stays hidden.
                        eRandomTitle.setText("Discovery: Tri-Luna (No Empty Slots)");
                    }
					
					// A saved slot marks itself surveyed and then clears the flag, so the deposit
					// box below only appears for a fresh encounter with a planet already in a
					// memory bank.
					if(discoveredFlag==1&&slot!=0)
					{
						discoveredFlag=0;
						markDiscovered();
					}else if(discoveredFlag==1&&slot==0)
					{	
						// For a fresh encounter both slot and savedSlot are 0, so markDiscovered
						// sets the surveyed field and writes back the record unchanged.
						markDiscovered();
					}
					
					// With slot and savedSlot both 0, loadDepositState leaves depositState at the
					// 0 set during initialization.
					loadDepositState();
					
					// Deposit box contents are ore 20..300 and energy 50..400; platinum keeps its
					// current value, which is 0 for a fresh encounter.
					if(discoveredFlag==1&&depositState==0)
					{
						eRandomResLabel.setText("Depoist Box Contents:");
						giftButton.setVisibility(View.VISIBLE);
						giftButton.setClickable(true);
						oreYield=random.nextInt(281)+20;
						energyYield=random.nextInt(351)+50;
						// saveYields writes only when slot or savedSlot names a slot, so a fresh
						// encounter changes no columns here.
						saveYields();
						unitViews[0].setText(""+platinumYield);
						unitViews[1].setText(""+oreYield);
						unitViews[2].setText(""+energyYield);
						eEventLbl.setText("A depoist box was left by another Explorer!");
					}
					
					// Tri-Luna always finishes with "?" in all three value views and these labels,
					// whatever was set above; the rolled yields stay in the fields.
					unitViews[0].setText("?");
					unitViews[1].setText("?");
					unitViews[2].setText("?");
					eRandomResLabel.setText("Survey to find Population.");
					eEventLbl.setText("Diplomacy within 3% x3, 4-6% x2");
					
					// Tri-Luna offers only a survey, with no extraction button.
					if(slot==0)
					{
						researchButton.setVisibility(View.VISIBLE);
					}
					
					// Planet 1 leaves sectorType at 1; updateResourceView has no special layout
					// for planet type 1 and shows all three values.
					sectorType=1;
					break;
				// Crimson Giant rolls balanced yields and has the best luck odds among the
				// extractable planets apart from Zeusius.
				case 2:
					eRanRawImage.setBackgroundResource(R.drawable.p02crimsongiant);
					eRanAdvImage.setBackgroundResource(R.drawable.fccaptarcher);
					eRanAdvText.setText("Commander, we are detecting extreme volcanic activity on this planet.  We should Survey to locate ore deposits and energy hotspots.");
					planetName="Crimson Giant";
					// Same bank scan as Tri-Luna, except that titles say "Memory Bank" for a
					// match.
					if(planetMemory.getPlanet2().equals("Crimson Giant"))
                    {
                        eRandomTitle.setText("Discovery: Crimson Giant (Memory Bank 2)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet3().equals("Crimson Giant"))
                    {
                        eRandomTitle.setText("Discovery: Crimson Giant (Memory Bank 3)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet4().equals("Crimson Giant"))
                    {
                        eRandomTitle.setText("Discovery: Crimson Giant (Memory Bank 4)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet5().equals("Crimson Giant"))
                    {
                        eRandomTitle.setText("Discovery: Crimson Giant (Memory Bank 5)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet6().equals("Crimson Giant"))
                    {
                        eRandomTitle.setText("Discovery: Crimson Giant (Memory Bank 6)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet7().equals("Crimson Giant"))
                    {
                        eRandomTitle.setText("Discovery: Crimson Giant (Memory Bank 7)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet8().equals("Crimson Giant"))
                    {
                        eRandomTitle.setText("Discovery: Crimson Giant (Memory Bank 8)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet9().equals("Crimson Giant"))
                    {
                        eRandomTitle.setText("Discovery: Crimson Giant (Memory Bank 9)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet10().equals("Crimson Giant"))
                    {
                        eRandomTitle.setText("Discovery: Crimson Giant (Memory Bank 10)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet2().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Crimson Giant (Record In: 2)");
                        recordSlot=2;
                    }else if(planetMemory.getPlanet3().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Crimson Giant (Record In: 3)");
                        recordSlot=3;
                    }else if(planetMemory.getPlanet4().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Crimson Giant (Record In: 4)");
                        recordSlot=4;
                    }else if(planetMemory.getPlanet5().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Crimson Giant (Record In: 5)");
                        recordSlot=5;
                    }else if(planetMemory.getPlanet6().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Crimson Giant (Record In: 6)");
                        recordSlot=6;
                    }else if(planetMemory.getPlanet7().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Crimson Giant (Record In: 7)");
                        recordSlot=7;
                    }else if(planetMemory.getPlanet8().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Crimson Giant (Record In: 8)");
                        recordSlot=8;
                    }else if(planetMemory.getPlanet9().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Crimson Giant (Record In: 9)");
                        recordSlot=9;
                    }else if(planetMemory.getPlanet10().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Crimson Giant (Record In: 10)");
                        recordSlot=10;
                    }else
                    {
                        eRandomTitle.setText("Discovery: Crimson Giant (No Empty Slots)");
                    }
					
					// Same discovery marking as case 1: a saved slot clears the flag after
					// marking, and a fresh one keeps it.
					if(discoveredFlag==1&&slot!=0)
					{
						discoveredFlag=0;
						markDiscovered();
					}else if(discoveredFlag==1&&slot==0)
					{	
						markDiscovered();
					}
					
					// A saved slot whose status column is 1 or 2 leaves this state set; that
					// decides between reloading yields and rolling new ones.
					loadDepositState();
					
					if(discoveredFlag==1&&depositState==0)
					{
						eRandomResLabel.setText("Depoist Box Contents:");
						giftButton.setVisibility(View.VISIBLE);
						giftButton.setClickable(true);
						oreYield=random.nextInt(281)+20;
						energyYield=random.nextInt(351)+50;
						saveYields();
						unitViews[0].setText(""+platinumYield);
						unitViews[1].setText(""+oreYield);
						unitViews[2].setText(""+energyYield);
						eEventLbl.setText("A depoist box was left by another Explorer!");
					}else if(depositState==1)
					{
						// Status 1 means the yields are reloaded from the slot columns by slot
						// number; savedSlot is not consulted there.
						loadYieldsFromSlot();
						eRandomResLabel.setText("General Extraction Yield:");
						eEventLbl.setText("CP Found - "+cosmicParticleYield+", TE Found - "+techEssenceYield);
					}else
					{
						eRandomResLabel.setText("General Extraction Yield:");
						// Only unrestored encounters roll; a restored slot whose status is not 1
						// keeps the values loaded in onCreate.
						if(restoredFlag!=1)
	            		{
							// Each of ore, energy and platinum is nextInt(951)+50, giving
							// 50..1000.
							oreYield=random.nextInt(951)+50;
							energyYield=random.nextInt(951)+50;
							platinumYield=random.nextInt(951)+50;
							// Hits on 30 or lower: 30% unblessed, 55% with Fortune, 80% with
							// Celestial. A hit gives 1 to 3 each of cosmic particles and tech
							// essence.
							luckRoll=random.nextInt(100)+1;
							if(fortuneRecord.getBlessingName().equals("Blessing Of Fortune")&&Long.parseLong(questRecord.getBlessingExpiry())>System.currentTimeMillis())
							{
								luckRoll=luckRoll-25;
							}else if(fortuneRecord.getBlessingName().equals("Celestial Blessing")&&Long.parseLong(questRecord.getBlessingExpiry())>System.currentTimeMillis())
							{
								luckRoll=luckRoll-50;
							}
							
							if(luckRoll<=30)
							{
								cosmicParticleYield=random.nextInt(3)+1;
								techEssenceYield=random.nextInt(3)+1;
							}else
							{
								cosmicParticleYield=0;
								techEssenceYield=0;
							}
							// Stores the rolled yields in the active slot's columns of
							// expeditionRecord in memory only; updateExpeditionRecord must write
							// them before anything refetches the record.
							saveYields();
	            		}
						eEventLbl.setText("CP Found - "+cosmicParticleYield+", TE Found - "+techEssenceYield);
					}
					
					// Values are shown after whichever branch ran, so reloaded, rolled or deposit
					// yields all appear the same way.
					unitViews[0].setText(""+platinumYield);
					unitViews[1].setText(""+oreYield);
					unitViews[2].setText(""+energyYield);
					
					if(slot==0)
					{
						researchButton.setVisibility(View.VISIBLE);
						extractButton.setVisibility(View.VISIBLE);
					}
					
					// sectorType 2 selects the planet layout in updateResourceView, which shows
					// all three values plus tech essence and cosmic particles.
					sectorType=2;
					break;
				// Crimson Shadow favors ore: ore 100..1500, energy 20..300, platinum 10..200, with
				// a luck threshold of 5.
				case 3:
					eRanRawImage.setBackgroundResource(R.drawable.p03crimsonshadow);
					eRanAdvImage.setBackgroundResource(R.drawable.fccaptarcher);
					eRanAdvText.setText("Commander, this planet is very large and has extremely high temperatures.  It has a lot of ore deposits on the surface.");
					planetName="Crimson Shadow";
					if(planetMemory.getPlanet2().equals("Crimson Shadow"))
                    {
                        eRandomTitle.setText("Discovery: Crimson Shadow (Memory Bank 2)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet3().equals("Crimson Shadow"))
                    {
                        eRandomTitle.setText("Discovery: Crimson Shadow (Memory Bank 3)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet4().equals("Crimson Shadow"))
                    {
                        eRandomTitle.setText("Discovery: Crimson Shadow (Memory Bank 4)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet5().equals("Crimson Shadow"))
                    {
                        eRandomTitle.setText("Discovery: Crimson Shadow (Memory Bank 5)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet6().equals("Crimson Shadow"))
                    {
                        eRandomTitle.setText("Discovery: Crimson Shadow (Memory Bank 6)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet7().equals("Crimson Shadow"))
                    {
                        eRandomTitle.setText("Discovery: Crimson Shadow (Memory Bank 7)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet8().equals("Crimson Shadow"))
                    {
                        eRandomTitle.setText("Discovery: Crimson Shadow (Memory Bank 8)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet9().equals("Crimson Shadow"))
                    {
                        eRandomTitle.setText("Discovery: Crimson Shadow (Memory Bank 9)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet10().equals("Crimson Shadow"))
                    {
                        eRandomTitle.setText("Discovery: Crimson Shadow (Memory Bank 10)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet2().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Crimson Shadow (Record In: 2)");
                        recordSlot=2;
                    }else if(planetMemory.getPlanet3().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Crimson Shadow (Record In: 3)");
                        recordSlot=3;
                    }else if(planetMemory.getPlanet4().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Crimson Shadow (Record In: 4)");
                        recordSlot=4;
                    }else if(planetMemory.getPlanet5().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Crimson Shadow (Record In: 5)");
                        recordSlot=5;
                    }else if(planetMemory.getPlanet6().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Crimson Shadow (Record In: 6)");
                        recordSlot=6;
                    }else if(planetMemory.getPlanet7().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Crimson Shadow (Record In: 7)");
                        recordSlot=7;
                    }else if(planetMemory.getPlanet8().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Crimson Shadow (Record In: 8)");
                        recordSlot=8;
                    }else if(planetMemory.getPlanet9().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Crimson Shadow (Record In: 9)");
                        recordSlot=9;
                    }else if(planetMemory.getPlanet10().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Crimson Shadow (Record In: 10)");
                        recordSlot=10;
                    }else
                    {
                        eRandomTitle.setText("Discovery: Crimson Shadow (No Empty Slots)");
                    }
					
					if(discoveredFlag==1&&slot!=0)
					{
						discoveredFlag=0;
						markDiscovered();
					}else if(discoveredFlag==1&&slot==0)
					{	
						markDiscovered();
					}

					loadDepositState();
					
					if(discoveredFlag==1&&depositState==0)
					{
						eRandomResLabel.setText("Depoist Box Contents:");
						giftButton.setVisibility(View.VISIBLE);
						giftButton.setClickable(true);
						oreYield=random.nextInt(281)+20;
						energyYield=random.nextInt(351)+50;
						saveYields();
						unitViews[0].setText(""+platinumYield);
						unitViews[1].setText(""+oreYield);
						unitViews[2].setText(""+energyYield);
						eEventLbl.setText("A depoist box was left by another Explorer!");
					}else if(depositState==1)
					{
						loadYieldsFromSlot();
						eRandomResLabel.setText("General Extraction Yield:");
						eEventLbl.setText("CP Found - "+cosmicParticleYield+", TE Found - "+techEssenceYield);
					}else
					{
						eRandomResLabel.setText("General Extraction Yield:");
						if(restoredFlag!=1)
	            		{
							// nextInt(1401)+100 gives 100..1500, nextInt(281)+20 gives 20..300,
							// and nextInt(191)+10 gives 10..200.
							oreYield=random.nextInt(1401)+100;
							energyYield=random.nextInt(281)+20;
							platinumYield=random.nextInt(191)+10;
							luckRoll=random.nextInt(100)+1;
							if(fortuneRecord.getBlessingName().equals("Blessing Of Fortune")&&Long.parseLong(questRecord.getBlessingExpiry())>System.currentTimeMillis())
							{
								luckRoll=luckRoll-25;
							}else if(fortuneRecord.getBlessingName().equals("Celestial Blessing")&&Long.parseLong(questRecord.getBlessingExpiry())>System.currentTimeMillis())
							{
								luckRoll=luckRoll-50;
							}
							// A 5% hit unblessed, 30% with Fortune, 55% with Celestial; a hit
							// gives 1 to 3 each of cosmic particles and tech essence.
							if(luckRoll<=5)
							{
								cosmicParticleYield=random.nextInt(3)+1;
								techEssenceYield=random.nextInt(3)+1;
							}else
							{
								cosmicParticleYield=0;
								techEssenceYield=0;
							}
							saveYields();
	            		}
						eEventLbl.setText("CP Found - "+cosmicParticleYield+", TE Found - "+techEssenceYield);
					}
					
					unitViews[0].setText(""+platinumYield);
					unitViews[1].setText(""+oreYield);
					unitViews[2].setText(""+energyYield);
					
					if(slot==0)
					{
						researchButton.setVisibility(View.VISIBLE);
						extractButton.setVisibility(View.VISIBLE);
					}
					
					sectorType=3;
					break;
				// Desolation uses exactly the same yield ranges and luck threshold as Crimson
				// Shadow; only the image, text and name differ.
				case 4:
					eRanRawImage.setBackgroundResource(R.drawable.p04desolate);
					eRanAdvImage.setBackgroundResource(R.drawable.fccaptarcher);
					eRanAdvText.setText("Commander, this planet has very little water and is barren.  We can survey it to determine if there are usable resources.");
					planetName="Desolation";
					if(planetMemory.getPlanet2().equals("Desolation"))
                    {
                        eRandomTitle.setText("Discovery: Desolation (Memory Bank 2)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet3().equals("Desolation"))
                    {
                        eRandomTitle.setText("Discovery: Desolation (Memory Bank 3)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet4().equals("Desolation"))
                    {
                        eRandomTitle.setText("Discovery: Desolation (Memory Bank 4)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet5().equals("Desolation"))
                    {
                        eRandomTitle.setText("Discovery: Desolation (Memory Bank 5)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet6().equals("Desolation"))
                    {
                        eRandomTitle.setText("Discovery: Desolation (Memory Bank 6)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet7().equals("Desolation"))
                    {
                        eRandomTitle.setText("Discovery: Desolation (Memory Bank 7)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet8().equals("Desolation"))
                    {
                        eRandomTitle.setText("Discovery: Desolation (Memory Bank 8)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet9().equals("Desolation"))
                    {
                        eRandomTitle.setText("Discovery: Desolation (Memory Bank 9)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet10().equals("Desolation"))
                    {
                        eRandomTitle.setText("Discovery: Desolation (Memory Bank 10)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet2().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Desolation (Record In: 2)");
                        recordSlot=2;
                    }else if(planetMemory.getPlanet3().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Desolation (Record In: 3)");
                        recordSlot=3;
                    }else if(planetMemory.getPlanet4().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Desolation (Record In: 4)");
                        recordSlot=4;
                    }else if(planetMemory.getPlanet5().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Desolation (Record In: 5)");
                        recordSlot=5;
                    }else if(planetMemory.getPlanet6().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Desolation (Record In: 6)");
                        recordSlot=6;
                    }else if(planetMemory.getPlanet7().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Desolation (Record In: 7)");
                        recordSlot=7;
                    }else if(planetMemory.getPlanet8().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Desolation (Record In: 8)");
                        recordSlot=8;
                    }else if(planetMemory.getPlanet9().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Desolation (Record In: 9)");
                        recordSlot=9;
                    }else if(planetMemory.getPlanet10().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Desolation (Record In: 10)");
                        recordSlot=10;
                    }else
                    {
                        eRandomTitle.setText("Discovery: Desolation (No Empty Slots)");
                    }
					
					if(discoveredFlag==1&&slot!=0)
					{
						discoveredFlag=0;
						markDiscovered();
					}else if(discoveredFlag==1&&slot==0)
					{	
						markDiscovered();
					}
					
					loadDepositState();
					
					if(discoveredFlag==1&&depositState==0)
					{
						eRandomResLabel.setText("Depoist Box Contents:");
						giftButton.setVisibility(View.VISIBLE);
						giftButton.setClickable(true);
						oreYield=random.nextInt(281)+20;
						energyYield=random.nextInt(351)+50;
						saveYields();
						unitViews[0].setText(""+platinumYield);
						unitViews[1].setText(""+oreYield);
						unitViews[2].setText(""+energyYield);
						eEventLbl.setText("A depoist box was left by another Explorer!");
					}else if(depositState==1)
					{
						loadYieldsFromSlot();
						eRandomResLabel.setText("General Extraction Yield:");
						eEventLbl.setText("CP Found - "+cosmicParticleYield+", TE Found - "+techEssenceYield);
					}else
					{
						eRandomResLabel.setText("General Extraction Yield:");
						if(restoredFlag!=1)
	            		{
							// Ranges are ore 100..1500, energy 20..300, platinum 10..200.
							oreYield=random.nextInt(1401)+100;
							energyYield=random.nextInt(281)+20;
							platinumYield=random.nextInt(191)+10;
							luckRoll=random.nextInt(100)+1;
							if(fortuneRecord.getBlessingName().equals("Blessing Of Fortune")&&Long.parseLong(questRecord.getBlessingExpiry())>System.currentTimeMillis())
							{
								luckRoll=luckRoll-25;
							}else if(fortuneRecord.getBlessingName().equals("Celestial Blessing")&&Long.parseLong(questRecord.getBlessingExpiry())>System.currentTimeMillis())
							{
								luckRoll=luckRoll-50;
							}
							if(luckRoll<=5)
							{
								cosmicParticleYield=random.nextInt(3)+1;
								techEssenceYield=random.nextInt(3)+1;
							}else
							{
								cosmicParticleYield=0;
								techEssenceYield=0;
							}
							saveYields();
	            		}
						eEventLbl.setText("CP Found - "+cosmicParticleYield+", TE Found - "+techEssenceYield);
					}
					
					unitViews[0].setText(""+platinumYield);
					unitViews[1].setText(""+oreYield);
					unitViews[2].setText(""+energyYield);
					
					if(slot==0)
					{
						researchButton.setVisibility(View.VISIBLE);
						extractButton.setVisibility(View.VISIBLE);
					}
					
					sectorType=4;
					break;
				// Earth has no luck roll and no cosmic particle or tech essence rewards; it offers
				// diplomacy in place of survey or extraction.
				case 5:
					eRanRawImage.setBackgroundResource(R.drawable.p05earth);
					eRanAdvImage.setBackgroundResource(R.drawable.fccaptarcher);
					eRanAdvText.setText("Commander, this is the former home world of the Confederation.  The citizens require a lot of assistance to rebuild.");
					planetName="Earth";
					// Same bank scan and discovery marking as the other planets.
					if(planetMemory.getPlanet2().equals("Earth"))
                    {
                        eRandomTitle.setText("Discovery: Earth (Memory Bank 2)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet3().equals("Earth"))
                    {
                        eRandomTitle.setText("Discovery: Earth (Memory Bank 3)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet4().equals("Earth"))
                    {
                        eRandomTitle.setText("Discovery: Earth (Memory Bank 4)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet5().equals("Earth"))
                    {
                        eRandomTitle.setText("Discovery: Earth (Memory Bank 5)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet6().equals("Earth"))
                    {
                        eRandomTitle.setText("Discovery: Earth (Memory Bank 6)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet7().equals("Earth"))
                    {
                        eRandomTitle.setText("Discovery: Earth (Memory Bank 7)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet8().equals("Earth"))
                    {
                        eRandomTitle.setText("Discovery: Earth (Memory Bank 8)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet9().equals("Earth"))
                    {
                        eRandomTitle.setText("Discovery: Earth (Memory Bank 9)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet10().equals("Earth"))
                    {
                        eRandomTitle.setText("Discovery: Earth (Memory Bank 10)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet2().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Earth (Record In: 2)");
                        recordSlot=2;
                    }else if(planetMemory.getPlanet3().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Earth (Record In: 3)");
                        recordSlot=3;
                    }else if(planetMemory.getPlanet4().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Earth (Record In: 4)");
                        recordSlot=4;
                    }else if(planetMemory.getPlanet5().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Earth (Record In: 5)");
                        recordSlot=5;
                    }else if(planetMemory.getPlanet6().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Earth (Record In: 6)");
                        recordSlot=6;
                    }else if(planetMemory.getPlanet7().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Earth (Record In: 7)");
                        recordSlot=7;
                    }else if(planetMemory.getPlanet8().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Earth (Record In: 8)");
                        recordSlot=8;
                    }else if(planetMemory.getPlanet9().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Earth (Record In: 9)");
                        recordSlot=9;
                    }else if(planetMemory.getPlanet10().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Earth (Record In: 10)");
                        recordSlot=10;
                    }else
                    {
                        eRandomTitle.setText("Discovery: Earth (No Empty Slots)");
                    }
					
					if(discoveredFlag==1&&slot!=0)
					{
						discoveredFlag=0;
						markDiscovered();
					}else if(discoveredFlag==1&&slot==0)
					{	
						markDiscovered();
					}
					
					loadDepositState();
					
					// The deposit box branch has the same ranges as the other planets: ore 20..300
					// and energy 50..400.
					if(discoveredFlag==1&&depositState==0)
					{
						eRandomResLabel.setText("Depoist Box Contents:");
						giftButton.setVisibility(View.VISIBLE);
						giftButton.setClickable(true);
						
						oreYield=random.nextInt(281)+20;
						energyYield=random.nextInt(351)+50;
	
						saveYields();
						
						unitViews[0].setText(""+platinumYield);
						unitViews[1].setText(""+oreYield);
						unitViews[2].setText(""+energyYield);
						eEventLbl.setText("A depoist box was left by another Explorer!");
					}else if(depositState==1)
					{
						// Status 1 reloads the stored yields; the labels keep whatever the layout
						// holds because this branch sets none.
						loadYieldsFromSlot();
					}else
					{
						// The event label states the diplomacy bands that resolveDiplomacy uses:
						// rolls 1..3 triple the reward, and 4..6 double it.
						eRandomResLabel.setText("Task: Locate Supplies");
						eEventLbl.setText("Diplomacy within 3% x3, 4-6% x2");
						if(restoredFlag!=1)
	            		{
							// Ranges are ore 100..500, energy 75..400 and platinum 50..300; they
							// are only rolled when the encounter was not restored.
							oreYield=random.nextInt(401)+100;
							energyYield=random.nextInt(326)+75;
							platinumYield=random.nextInt(251)+50;
							saveYields();
	            		}
					}
					
					unitViews[0].setText(""+platinumYield);
					unitViews[1].setText(""+oreYield);
					unitViews[2].setText(""+energyYield);
					
					// Diplomacy is offered for both fresh and restored Earth encounters, unlike
					// survey and extraction, which are limited to fresh ones.
					diplomacyButton.setClickable(true);
					diplomacyButton.setVisibility(View.VISIBLE);
					
					// sectorType 5 falls through to the default three-value layout in
					// updateResourceView.
					sectorType=5;
					break;
				// Zeusius is energy-heavy: platinum and ore 5..100, energy 250..2000, with luck
				// hits on 50 or lower.
				case 6:
					eRanRawImage.setBackgroundResource(R.drawable.p06zeusius);
					eRanAdvImage.setBackgroundResource(R.drawable.fccaptarcher);
					eRanAdvText.setText("Commander, this planet has been torn apart by Temporal Rifts.  It has high amounts of energy as well as Temporal Rifts.");
					planetName="Zeusius";
					if(planetMemory.getPlanet2().equals("Zeusius"))
                    {
                        eRandomTitle.setText("Discovery: Zeusius (Memory Bank 2)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet3().equals("Zeusius"))
                    {
                        eRandomTitle.setText("Discovery: Zeusius (Memory Bank 3)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet4().equals("Zeusius"))
                    {
                        eRandomTitle.setText("Discovery: Zeusius (Memory Bank 4)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet5().equals("Zeusius"))
                    {
                        eRandomTitle.setText("Discovery: Zeusius (Memory Bank 5)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet6().equals("Zeusius"))
                    {
                        eRandomTitle.setText("Discovery: Zeusius (Memory Bank 6)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet7().equals("Zeusius"))
                    {
                        eRandomTitle.setText("Discovery: Zeusius (Memory Bank 7)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet8().equals("Zeusius"))
                    {
                        eRandomTitle.setText("Discovery: Zeusius (Memory Bank 8)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet9().equals("Zeusius"))
                    {
                        eRandomTitle.setText("Discovery: Zeusius (Memory Bank 9)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet10().equals("Zeusius"))
                    {
                        eRandomTitle.setText("Discovery: Zeusius (Memory Bank 10)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet2().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Zeusius (Record In: 2)");
                        recordSlot=2;
                    }else if(planetMemory.getPlanet3().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Zeusius (Record In: 3)");
                        recordSlot=3;
                    }else if(planetMemory.getPlanet4().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Zeusius (Record In: 4)");
                        recordSlot=4;
                    }else if(planetMemory.getPlanet5().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Zeusius (Record In: 5)");
                        recordSlot=5;
                    }else if(planetMemory.getPlanet6().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Zeusius (Record In: 6)");
                        recordSlot=6;
                    }else if(planetMemory.getPlanet7().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Zeusius (Record In: 7)");
                        recordSlot=7;
                    }else if(planetMemory.getPlanet8().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Zeusius (Record In: 8)");
                        recordSlot=8;
                    }else if(planetMemory.getPlanet9().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Zeusius (Record In: 9)");
                        recordSlot=9;
                    }else if(planetMemory.getPlanet10().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Zeusius (Record In: 10)");
                        recordSlot=10;
                    }else
                    {
                        eRandomTitle.setText("Discovery: Zeusius (No Empty Slots)");
                    }
					
					if(discoveredFlag==1&&slot!=0)
					{
						discoveredFlag=0;
						markDiscovered();
					}else if(discoveredFlag==1&&slot==0)
					{	
						markDiscovered();
					}
					
					loadDepositState();
					
					if(discoveredFlag==1&&depositState==0)
					{
						eRandomResLabel.setText("Depoist Box Contents:");
						giftButton.setVisibility(View.VISIBLE);
						giftButton.setClickable(true);
						oreYield=random.nextInt(281)+20;
						energyYield=random.nextInt(351)+50;
						saveYields();
						unitViews[0].setText(""+platinumYield);
						unitViews[1].setText(""+oreYield);
						unitViews[2].setText(""+energyYield);
						eEventLbl.setText("A depoist box was left by another Explorer!");
					}else if(depositState==1)
					{
						loadYieldsFromSlot();
						eRandomResLabel.setText("General Extraction Yield:");
						eEventLbl.setText("CP Found - "+cosmicParticleYield+", TE Found - "+techEssenceYield);
					}else
					{
						eRandomResLabel.setText("General Extraction Yield:");
						if(restoredFlag!=1)
	            		{
							// nextInt(96)+5 gives 5..100, and nextInt(1751)+250 gives 250..2000.
							platinumYield=random.nextInt(96)+5;
							oreYield=random.nextInt(96)+5;
							energyYield=random.nextInt(1751)+250;
							luckRoll=random.nextInt(100)+1;
							if(fortuneRecord.getBlessingName().equals("Blessing Of Fortune")&&Long.parseLong(questRecord.getBlessingExpiry())>System.currentTimeMillis())
							{
								luckRoll=luckRoll-25;
							}else if(fortuneRecord.getBlessingName().equals("Celestial Blessing")&&Long.parseLong(questRecord.getBlessingExpiry())>System.currentTimeMillis())
							{
								luckRoll=luckRoll-50;
							}
							// A 50% hit unblessed and 75% with Fortune. With Celestial the highest
							// roll of 100 drops to 50, so it always hits. A hit gives 1 to 5 each
							// of cosmic particles and tech essence.
							if(luckRoll<=50)
							{
								cosmicParticleYield=random.nextInt(5)+1;
								techEssenceYield=random.nextInt(5)+1;
							}else
							{
								cosmicParticleYield=0;
								techEssenceYield=0;
							}
							saveYields();
	            		}
						eEventLbl.setText("CP Found - "+cosmicParticleYield+", TE Found - "+techEssenceYield);
					}
					
					unitViews[0].setText(""+platinumYield);
					unitViews[1].setText(""+oreYield);
					unitViews[2].setText(""+energyYield);
					
					if(slot==0)
					{
						researchButton.setVisibility(View.VISIBLE);
						extractButton.setVisibility(View.VISIBLE);
					}
					
					sectorType=6;
					break;
				// Raging Mountain follows the Tri-Luna flow: the values end up hidden as "?" and
				// only a survey is offered.
				case 7:
					eRanRawImage.setBackgroundResource(R.drawable.p07ragingmountain);
					eRanAdvImage.setBackgroundResource(R.drawable.fccaptarcher);
					eRanAdvText.setText("What a rare discovery!  This planet is one of the ancestral homes of the Dragons!  If we can discover its secrets, the rewards would be invaluable!");
					planetName="Raging Mountain";
					if(planetMemory.getPlanet2().equals("Raging Mountain"))
                    {
                        eRandomTitle.setText("Discovery: Raging Mountain (Recorded: 2)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet3().equals("Raging Mountain"))
                    {
                        eRandomTitle.setText("Discovery: Raging Mountain (Recorded: 3)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet4().equals("Raging Mountain"))
                    {
                        eRandomTitle.setText("Discovery: Raging Mountain (Recorded: 4)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet5().equals("Raging Mountain"))
                    {
                        eRandomTitle.setText("Discovery: Raging Mountain (Recorded: 5)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet6().equals("Raging Mountain"))
                    {
                        eRandomTitle.setText("Discovery: Raging Mountain (Recorded: 6)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet7().equals("Raging Mountain"))
                    {
                        eRandomTitle.setText("Discovery: Raging Mountain (Recorded: 7)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet8().equals("Raging Mountain"))
                    {
                        eRandomTitle.setText("Discovery: Raging Mountain (Recorded: 8)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet9().equals("Raging Mountain"))
                    {
                        eRandomTitle.setText("Discovery: Raging Mountain (Recorded: 9)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet10().equals("Raging Mountain"))
                    {
                        eRandomTitle.setText("Discovery: Raging Mountain (Recorded: 10)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet2().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Raging Mountain (Record In: 2)");
                        recordSlot=2;
                    }else if(planetMemory.getPlanet3().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Raging Mountain (Record In: 3)");
                        recordSlot=3;
                    }else if(planetMemory.getPlanet4().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Raging Mountain (Record In: 4)");
                        recordSlot=4;
                    }else if(planetMemory.getPlanet5().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Raging Mountain (Record In: 5)");
                        recordSlot=5;
                    }else if(planetMemory.getPlanet6().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Raging Mountain (Record In: 6)");
                        recordSlot=6;
                    }else if(planetMemory.getPlanet7().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Raging Mountain (Record In: 7)");
                        recordSlot=7;
                    }else if(planetMemory.getPlanet8().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Raging Mountain (Record In: 8)");
                        recordSlot=8;
                    }else if(planetMemory.getPlanet9().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Raging Mountain (Record In: 9)");
                        recordSlot=9;
                    }else if(planetMemory.getPlanet10().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Raging Mountain (Record In: 10)");
                        recordSlot=10;
                    }else
                    {
                        eRandomTitle.setText("Discovery: Raging Mountain (No Empty Slots)");
                    }
					
					if(discoveredFlag==1&&slot!=0)
					{
						discoveredFlag=0;
						markDiscovered();
					}else if(discoveredFlag==1&&slot==0)
					{	
						markDiscovered();
					}
					
					loadDepositState();
					
					// As with Tri-Luna, the deposit values and label set here are replaced just
					// below by "?" and the inhabitant message.
					if(discoveredFlag==1&&depositState==0)
					{
						eRandomResLabel.setText("Depoist Box Contents:");
						giftButton.setVisibility(View.VISIBLE);
						giftButton.setClickable(true);
						
						oreYield=random.nextInt(281)+20;
						energyYield=random.nextInt(351)+50;
	
						saveYields();
						
						unitViews[0].setText(""+platinumYield);
						unitViews[1].setText(""+oreYield);
						unitViews[2].setText(""+energyYield);
						eEventLbl.setText("A depoist box was left by another Explorer!");
					}
					
					// The three value views always end as "?" for this planet, whatever branch ran
					// above.
					unitViews[0].setText("?");
					unitViews[1].setText("?");
					unitViews[2].setText("?");
					eRandomResLabel.setText("Survey to find out if there are inhabitants.");
					eEventLbl.setText("Diplomacy within 3% x3, 4-6% x2");
					
					if(slot==0)
					{
						researchButton.setVisibility(View.VISIBLE);
					}
					
					sectorType=7;
					break;
				// Frost Fire is the second rare planet from roll values 1..5 and follows the same
				// flow as Raging Mountain.
				case 8:
					eRanRawImage.setBackgroundResource(R.drawable.p08frostfire);
					eRanAdvImage.setBackgroundResource(R.drawable.fccaptarcher);
					eRanAdvText.setText("What a rare discovery!  This planet is one of the ancestral homes of the Dragons!  If we can discover its secrets, the rewards would be invaluable!");
					planetName="Frost Fire";
					if(planetMemory.getPlanet2().equals("Frost Fire"))
                    {
                        eRandomTitle.setText("Discovery: Frost Fire (Recorded: 2)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet3().equals("Frost Fire"))
                    {
                        eRandomTitle.setText("Discovery: Frost Fire (Recorded: 3)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet4().equals("Frost Fire"))
                    {
                        eRandomTitle.setText("Discovery: Frost Fire (Recorded: 4)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet5().equals("Frost Fire"))
                    {
                        eRandomTitle.setText("Discovery: Frost Fire (Recorded: 5)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet6().equals("Frost Fire"))
                    {
                        eRandomTitle.setText("Discovery: Frost Fire (Recorded: 6)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet7().equals("Frost Fire"))
                    {
                        eRandomTitle.setText("Discovery: Frost Fire (Recorded: 7)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet8().equals("Frost Fire"))
                    {
                        eRandomTitle.setText("Discovery: Frost Fire (Recorded: 8)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet9().equals("Frost Fire"))
                    {
                        eRandomTitle.setText("Discovery: Frost Fire (Recorded: 9)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet10().equals("Frost Fire"))
                    {
                        eRandomTitle.setText("Discovery: Frost Fire (Recorded: 10)");
                        discoveredFlag=1;
                    }else if(planetMemory.getPlanet2().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Frost Fire (Record In: 2)");
                        recordSlot=2;
                    }else if(planetMemory.getPlanet3().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Frost Fire (Record In: 3)");
                        recordSlot=3;
                    }else if(planetMemory.getPlanet4().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Frost Fire (Record In: 4)");
                        recordSlot=4;
                    }else if(planetMemory.getPlanet5().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Frost Fire (Record In: 5)");
                        recordSlot=5;
                    }else if(planetMemory.getPlanet6().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Frost Fire (Record In: 6)");
                        recordSlot=6;
                    }else if(planetMemory.getPlanet7().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Frost Fire (Record In: 7)");
                        recordSlot=7;
                    }else if(planetMemory.getPlanet8().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Frost Fire (Record In: 8)");
                        recordSlot=8;
                    }else if(planetMemory.getPlanet9().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Frost Fire (Record In: 9)");
                        recordSlot=9;
                    }else if(planetMemory.getPlanet10().equals("Empty"))
                    {
                        memoryButton.setVisibility(View.VISIBLE);
                        memoryButton.setClickable(true);
                        eRandomTitle.setText("Discovery: Frost Fire (Record In: 10)");
                        recordSlot=10;
                    }else
                    {
                        eRandomTitle.setText("Discovery: Frost Fire (No Empty Slots)");
                    }
					
					if(discoveredFlag==1&&slot!=0)
					{
						discoveredFlag=0;
						markDiscovered();
					}else if(discoveredFlag==1&&slot==0)
					{	
						markDiscovered();
					}
					
					loadDepositState();
					
					if(discoveredFlag==1&&depositState==0)
					{
						eRandomResLabel.setText("Depoist Box Contents:");
						giftButton.setVisibility(View.VISIBLE);
						giftButton.setClickable(true);
						
						oreYield=random.nextInt(281)+20;
						energyYield=random.nextInt(351)+50;
	
						saveYields();
						
						unitViews[0].setText(""+platinumYield);
						unitViews[1].setText(""+oreYield);
						unitViews[2].setText(""+energyYield);
						eEventLbl.setText("A depoist box was left by another Explorer!");
					}
					
					unitViews[0].setText("?");
					unitViews[1].setText("?");
					unitViews[2].setText("?");
					eRandomResLabel.setText("Survey to find out if there are inhabitants.");
					eEventLbl.setText("Diplomacy within 3% x3, 4-6% x2");
					
					if(slot==0)
					{
						researchButton.setVisibility(View.VISIBLE);
					}
					
					// sectorType 8 reaches the default layout in updateResourceView.
					sectorType=8;
					break;
			}
	  	}
	    
	    // Events always roll their cargo anew and reveal the battle button; they set sectorType to
	    // the event number.
	    if(eventType!=0)
        {
	    	switch(eventType)
		    {
			    case 1:
			    	sectorType=1;
	            	eRanRawImage.setBackgroundResource(R.drawable.event1);
	            	eRanAdvImage.setBackgroundResource(R.drawable.fccaptarcher);
	            	eRanAdvText.setText("Commander, a Confederation Mothership has dropped out of hyperspace.  They are launching fighters.  Prepare for battle!");
	            	// Fleet cargo ranges are platinum 150..1000, ore 100..750 and energy 75..500.
	            	platinumYield=random.nextInt(851)+150;
	            	oreYield=random.nextInt(651)+100;
	            	energyYield=random.nextInt(426)+75;
	            	// Writes into a slot only when slot or savedSlot names one, as with the planet
	            	// yields.
	            	saveYields();
	            	eRandomTitle.setText("Encounter:  Enemy Fleet");
	            	unitViews[0].setText(""+platinumYield);
			    	unitViews[1].setText(""+oreYield);
			    	unitViews[2].setText(""+energyYield);
	            	
			    	eEventLbl.setText("x2 if victory in 1 round.");
			    	eRandomResLabel.setText("Enemy Cargo Hold Contents:");
			    	battleButton.setVisibility(View.VISIBLE);
			    	break;
			    case 2:
			    	sectorType=2;
	            	eRanRawImage.setBackgroundResource(R.drawable.event2);
	            	eRanAdvImage.setBackgroundResource(R.drawable.fccaptarcher);
	            	eRanAdvText.setText("Commander, that transports ship is being attacked by pirates!  We should prepare for battle!");
	            	// nextInt(20)+5 gives platinum 5..24; ore is 100..500 and energy 75..250.
	            	platinumYield=random.nextInt(20)+5;
			    	oreYield=random.nextInt(401)+100;
			    	energyYield=random.nextInt(176)+75;
	            	saveYields();
	            	eRandomTitle.setText("Encounter:  Pirates");
	            	unitViews[0].setText(""+platinumYield);
			    	unitViews[1].setText(""+oreYield);
			    	unitViews[2].setText(""+energyYield);
	            	
			    	eEventLbl.setText("x2 if victory in 1 round.");
			    	eRandomResLabel.setText("Pirate Bounty and Transport Reward:");
			    	battleButton.setVisibility(View.VISIBLE);
			    	break;
			    
		    }
        }
	    
	    // Anomaly 1 shows the current yields without rolling any; anomaly 2 rolls a bounty and
	    // offers battle.
	    if(anomalyType!=0)
	    {
	    	switch(anomalyType)
		    {
		    	case 1:
		    		// sectorType 1 with category 3 is the case updateResourceView uses to show
		    		// energy and tech essence only.
		    		sectorType=1;
		    		eRanRawImage.setBackgroundResource(R.drawable.screat1);
		            eRanAdvImage.setBackgroundResource(R.drawable.expphoe);
		            eRanAdvText.setText("Commander, we have encountered a Nebula Whale.  They create Nebulae in their wake and sometimes Temporal Rifts!");
		            if(slot==0)
		            {
		            	researchButton.setVisibility(View.VISIBLE);
		            }
		            eEventLbl.setText("Nebula Whales sometimes create Temporal Rifts.");
		            eRandomTitle.setText("Encounter: Nebula Whale");
		            eRandomResLabel.setText("Nebula Whale Survey Rewards: ");
		    		
		            // For a fresh whale all yields are still 0 here; a restored whale shows the
		            // yields read from its slot.
		            unitViews[0].setText(""+platinumYield);
			    	unitViews[1].setText(""+oreYield);
			    	unitViews[2].setText(""+energyYield);
		            	
		            break;
		    	case 2:
		    		sectorType=2;
		    		eRanRawImage.setBackgroundResource(R.drawable.screat2);
		            eRanAdvImage.setBackgroundResource(R.drawable.expphoe);
		            eRanAdvText.setText("Commander, we have encountered a Pincer Hunter!  They are extremely hostile and feed on energy of all kinds!");
		            battleButton.setVisibility(View.VISIBLE);
		            // Pincer Hunter bounty ranges are platinum 500..2000, ore 250..1000 and energy
		            // 150..750, rolled even for a restored slot.
		            platinumYield=random.nextInt(1501)+500;
		        	oreYield=random.nextInt(751)+250;
		        	energyYield=random.nextInt(601)+150;
					saveYields();
					
		        	unitViews[0].setText(""+platinumYield);
			    	unitViews[1].setText(""+oreYield);
			    	unitViews[2].setText(""+energyYield);
		    		
			    	eEventLbl.setText("x2 if victory in 1 round.");
			    	eRandomResLabel.setText("Pincer Hunter Bounty: ");
			    	eRandomTitle.setText("Encounter: Pincer Hunter");
		            break;
		    }
	    }
	    
	    //Resume timer for a saved encounter
	    if(restoredFlag==1)
	    {
	    	// The first tick comes one second after creation; a fresh encounter posts nothing
	    	// here.
	    	handler.postDelayed(timerTask, 1000);
	    }
	    
	    // Each listener is given this activity plus the views it updates, so its state changes go
	    // through this object's fields.
	    giftButton.setOnClickListener(new ExploreResultListener(this, eRandomResLabel, eEventLbl, unitViews[0], unitViews[1], unitViews[2], giftButton));
	    
	    // The memory button is only made visible when recordSlot names an empty bank.
	    memoryButton.setOnClickListener(new SupplyUseListener(this));
	    

        // The survey and extraction listeners share the same timer views and the colony button.
        researchButton.setOnClickListener(new SurveyStartListener(this, eExStatTitle, eExTimeLbl, eExTimeHR, eExTimeMN, eExTimeSC, useColonyButton));
	      		
      	diplomacyButton.setOnClickListener(new ExploreSelectListener(this));
      	
      	// The colony button is set up here but not revealed by onCreate itself.
      	useColonyButton.setOnClickListener(new CollectorDialogListener(this, useColonyButton));
      		
      	extractButton.setOnClickListener(new ExtractionStartListener(this, eExStatTitle, eExTimeLbl, eExTimeHR, eExTimeMN, eExTimeSC, useColonyButton));

      	// The colony control button stays invisible after the hide step above, yet attaching the
      	// listener makes it clickable again.
      	colonyButton.setOnClickListener(new NoOpClickListener(this));
      	
      	//Battle Button
      	battleButton.setOnClickListener(new ShipSetupClickListener(this));
      	
      	//Home Button
      	homeButton.setOnClickListener(new PlanetBackListener(this));
    }//End Main
    
    //View Update Code
    public void loadDepositState()
	{
		// Copies the active slot's status column into depositState when it is 1 or 2. Any other
		// value, or no active slot, leaves depositState unchanged rather than clearing it. For
		// example, slot 3 with status "2" sets depositState to 2.
		if(slot==1||savedSlot==1)
		{
			if(Integer.parseInt(expeditionRecord.getSlot1Status())==1)
			{
				depositState=1;
			}else if(Integer.parseInt(expeditionRecord.getSlot1Status())==2)
			{
				depositState=2;
			}
		}else if(slot==2||savedSlot==2)
		{
			if(Integer.parseInt(expeditionRecord.getSlot2Status())==1)
			{
				depositState=1;
			}else if(Integer.parseInt(expeditionRecord.getSlot2Status())==2)
			{
				depositState=2;
			}
		}else if(slot==3||savedSlot==3)
		{
			if(Integer.parseInt(expeditionRecord.getSlot3Status())==1)
			{
				depositState=1;
			}else if(Integer.parseInt(expeditionRecord.getSlot3Status())==2)
			{
				depositState=2;
			}
		}else if(slot==4||savedSlot==4)
		{
			if(Integer.parseInt(expeditionRecord.getSlot4Status())==1)
			{
				depositState=1;
			}else if(Integer.parseInt(expeditionRecord.getSlot4Status())==2)
			{
				depositState=2;
			}
		}else if(slot==5||savedSlot==5)
		{
			if(Integer.parseInt(expeditionRecord.getSlot5Status())==1)
			{
				depositState=1;
			}else if(Integer.parseInt(expeditionRecord.getSlot5Status())==2)
			{
				depositState=2;
			}
		}
	}
    
    /**
     * Reads all five yield columns of the slot given by slot only; when slot is 0 the fields are
     * left as they are, even if savedSlot is set.
     */
    public void loadYieldsFromSlot()
    {
    	if(slot==1)
    	{
    		oreYield=Integer.parseInt(expeditionRecord.getSlot1Ore());
    		cosmicParticleYield=Integer.parseInt(expeditionRecord.getSlot1CosmicParticles());
    		platinumYield=Integer.parseInt(expeditionRecord.getSlot1Platinum());
    		energyYield=Integer.parseInt(expeditionRecord.getSlot1Energy());
    		techEssenceYield=Integer.parseInt(expeditionRecord.getSlot1TechEssence());
    	}else if(slot==2)
    	{
    		oreYield=Integer.parseInt(expeditionRecord.getSlot2Ore());
    		cosmicParticleYield=Integer.parseInt(expeditionRecord.getSlot2CosmicParticles());
    		platinumYield=Integer.parseInt(expeditionRecord.getSlot2Platinum());
    		energyYield=Integer.parseInt(expeditionRecord.getSlot2Energy());
    		techEssenceYield=Integer.parseInt(expeditionRecord.getSlot2TechEssence());
    	}else if(slot==3)
    	{
    		oreYield=Integer.parseInt(expeditionRecord.getSlot3Ore());
    		cosmicParticleYield=Integer.parseInt(expeditionRecord.getSlot3CosmicParticles());
    		platinumYield=Integer.parseInt(expeditionRecord.getSlot3Platinum());
    		energyYield=Integer.parseInt(expeditionRecord.getSlot3Energy());
    		techEssenceYield=Integer.parseInt(expeditionRecord.getSlot3TechEssence());
    	}else if(slot==4)
    	{
    		oreYield=Integer.parseInt(expeditionRecord.getSlot4Ore());
    		cosmicParticleYield=Integer.parseInt(expeditionRecord.getSlot4CosmicParticles());
    		platinumYield=Integer.parseInt(expeditionRecord.getSlot4Platinum());
    		energyYield=Integer.parseInt(expeditionRecord.getSlot4Energy());
    		techEssenceYield=Integer.parseInt(expeditionRecord.getSlot4TechEssence());
    	}else if(slot==5)
    	{
    		oreYield=Integer.parseInt(expeditionRecord.getSlot5Ore());
    		cosmicParticleYield=Integer.parseInt(expeditionRecord.getSlot5CosmicParticles());
    		platinumYield=Integer.parseInt(expeditionRecord.getSlot5Platinum());
    		energyYield=Integer.parseInt(expeditionRecord.getSlot5Energy());
    		techEssenceYield=Integer.parseInt(expeditionRecord.getSlot5TechEssence());
    	}
    }
    
    /**
     * Adds each yield to the matching string total and saves the record. For example, ore "300"
     * plus an oreYield of 120 becomes "420". Tech essence is added to the temporal energy column.
     */
    public void addYieldsToRecord()
	{
    	slotRecord.setOre(""+(Integer.parseInt(slotRecord.getOre())+oreYield));
    	slotRecord.setCosmicParticles(""+(Integer.parseInt(slotRecord.getCosmicParticles())+cosmicParticleYield));
    	slotRecord.setTemporalEnergy(""+(Integer.parseInt(slotRecord.getTemporalEnergy())+techEssenceYield));
    	slotRecord.setPlatinum(""+(Integer.parseInt(slotRecord.getPlatinum())+platinumYield));
    	slotRecord.setEnergy(""+(Integer.parseInt(slotRecord.getEnergy())+energyYield));
    	// The resource record is saved as a whole, so every yield, including zeros, is applied in
    	// one write.
    	gameDb.updateResourceRecord(slotRecord);
    	if(gameDb.isDatabaseOpen())
    	{
    		gameDb.close();
    	}
	}
    
    /**
     * Shows the gift button and lets it be tapped.
     */
    public void showGiftButton()
    {
    	((ImageButton)ExploreRPlanet.this.findViewById(R.id.giftButton)).setClickable(true);
    	((ImageButton)ExploreRPlanet.this.findViewById(R.id.giftButton)).setVisibility(View.VISIBLE);
    }
    
    /**
     * Swaps the survey button for the gift button.
     */
    public void showGiftHideResearch()
    {
    	((ImageButton)ExploreRPlanet.this.findViewById(R.id.giftButton)).setClickable(true);
    	((ImageButton)ExploreRPlanet.this.findViewById(R.id.giftButton)).setVisibility(View.VISIBLE);
		((ImageButton)ExploreRPlanet.this.findViewById(R.id.eRanRes)).setClickable(false);
		((ImageButton)ExploreRPlanet.this.findViewById(R.id.eRanRes)).setVisibility(View.INVISIBLE);
    }
    
    /**
     * Removes both survey and extraction buttons from view and from clicks.
     */
    public void hideResearchAndExtract()
	{
    	((ImageButton)ExploreRPlanet.this.findViewById(R.id.eRanRes)).setClickable(false);
		((ImageButton)ExploreRPlanet.this.findViewById(R.id.eRanRes)).setVisibility(View.INVISIBLE);
		
		((ImageButton)ExploreRPlanet.this.findViewById(R.id.eRanExt)).setClickable(false);
		((ImageButton)ExploreRPlanet.this.findViewById(R.id.eRanExt)).setVisibility(View.INVISIBLE);
	}
    
    /**
     * Redraws the value views after yields change, picking the layout from encounterCategory and
     * the subtype that onCreate stored in sectorType. Asteroid fields show ore and cosmic
     * particles only; planet subtypes 2 and 6 show all values plus tech essence and cosmic
     * particles; the anomaly of subtype 1 shows energy and tech essence only. Everything else
     * shows the three base values.
     */
    public void updateResourceView()
    {
    	if(encounterCategory==1)
    	{
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udPValue)).setVisibility(View.INVISIBLE);
    		((ImageView)ExploreRPlanet.this.findViewById(R.id.udPlat)).setVisibility(View.INVISIBLE);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udOValue)).setText(""+oreYield);
    		((ImageView)ExploreRPlanet.this.findViewById(R.id.udEnergy)).setVisibility(View.INVISIBLE);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udEValue)).setVisibility(View.INVISIBLE);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.eRanBCon)).setText("CP Found: "+cosmicParticleYield);
    	}else if(encounterCategory==2&&sectorType==2)
    	{
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udPValue)).setText(""+platinumYield);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udOValue)).setText(""+oreYield);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udEValue)).setText(""+energyYield);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.eRanBCon)).setText("TE Found: "+techEssenceYield+", CP Found: "+cosmicParticleYield);
    	}else if(encounterCategory==3&&sectorType==1)
    	{
    		((ImageView)ExploreRPlanet.this.findViewById(R.id.udore)).setVisibility(View.INVISIBLE);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udOValue)).setVisibility(View.INVISIBLE);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udPValue)).setVisibility(View.INVISIBLE);
    		((ImageView)ExploreRPlanet.this.findViewById(R.id.udPlat)).setVisibility(View.INVISIBLE);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udEValue)).setText(""+energyYield);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.eRanBCon)).setText("TE Found: "+techEssenceYield);
    	}else if(encounterCategory==2&&sectorType==6)
    	{
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udPValue)).setText(""+platinumYield);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udOValue)).setText(""+oreYield);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udEValue)).setText(""+energyYield);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.eRanBCon)).setText("TE Found: "+techEssenceYield+", CP Found: "+cosmicParticleYield);
    	}else
    	{
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udPValue)).setText(""+platinumYield);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udOValue)).setText(""+oreYield);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udEValue)).setText(""+energyYield);
    	}
    }
    
    /**
     * Replaces the survey button with the extraction button.
     */
    public void showExtractButton()
	{
    	((ImageButton)ExploreRPlanet.this.findViewById(R.id.eRanExt)).setClickable(true);
    	((ImageButton)ExploreRPlanet.this.findViewById(R.id.eRanExt)).setVisibility(View.VISIBLE);
    	
    	((ImageButton)ExploreRPlanet.this.findViewById(R.id.eRanRes)).setClickable(false);
    	((ImageButton)ExploreRPlanet.this.findViewById(R.id.eRanRes)).setVisibility(View.INVISIBLE);
	}
    
    /**
     * encounterType 2 hides the memory button and 1 hides the diplomacy button; any other value
     * does nothing. Only visibility changes, and clickability is left as it was.
     */
    public void hideEncounterButton(int encounterType)
    {
    	if(encounterType==2)
    	{
    		((ImageButton)ExploreRPlanet.this.findViewById(R.id.memPlanet)).setVisibility(View.INVISIBLE);
    	}else if(encounterType==1)
    	{
    		((ImageButton)ExploreRPlanet.this.findViewById(R.id.eRanDip)).setVisibility(View.INVISIBLE);
    	}
    }
    
    /**
     * Makes the diplomacy button visible and tappable again.
     */
    public void showDiplomacyButton()
    {
    	((ImageButton)ExploreRPlanet.this.findViewById(R.id.eRanDip)).setClickable(true);
    	((ImageButton)ExploreRPlanet.this.findViewById(R.id.eRanDip)).setVisibility(View.VISIBLE);
    }
    
    //Function Code
    public void resolveDiplomacy()
    {
    	// Every roll from 1 to 100 lands in exactly one branch: 1..3 triples the yields, 4..6
    	// doubles them, above diplomacy level + 5 halves them, and 7 up to level + 5 keeps them.
    	// With level 20, a roll of 15 keeps the reward and a roll of 40 halves it; 301 ore halved
    	// becomes 150 by integer division.
    	diplomacyRoll=random.nextInt(100)+1;
    	
    	if(diplomacyRoll<=3)
    	{
    		platinumYield=(platinumYield*3);
    		oreYield=(oreYield*3);
    		energyYield=(energyYield*3);
    		((ImageButton)ExploreRPlanet.this.findViewById(R.id.giftButton)).setVisibility(View.VISIBLE);
    		((ImageButton)ExploreRPlanet.this.findViewById(R.id.giftButton)).setClickable(true);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.eRanObRes)).setText("You had GREAT SUCCESS!  X3 Reward!");
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udPValue)).setText(""+platinumYield);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udOValue)).setText(""+oreYield);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udEValue)).setText(""+energyYield);
    	}else if(diplomacyRoll>3&&diplomacyRoll<=6)
    	{
    		platinumYield=(platinumYield*2);
    		oreYield=(oreYield*2);
    		energyYield=(energyYield*2);
    		((ImageButton)ExploreRPlanet.this.findViewById(R.id.giftButton)).setVisibility(View.VISIBLE);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.eRanObRes)).setText("You had MODERATE SUCCESS!  X2 Reward!");
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udPValue)).setText(""+platinumYield);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udOValue)).setText(""+oreYield);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udEValue)).setText(""+energyYield);
    	}else if(diplomacyRoll>(Integer.parseInt(diplomacyRecord.getDiplomacyLevel())+5))
    	{
    		platinumYield=(platinumYield/2);
    		oreYield=(oreYield/2);
    		energyYield=(energyYield/2);
    		((ImageButton)ExploreRPlanet.this.findViewById(R.id.giftButton)).setVisibility(View.VISIBLE);
    		((ImageButton)ExploreRPlanet.this.findViewById(R.id.giftButton)).setClickable(true);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.eRanObRes)).setText("Diplomacy Failed!  Your reward will be 1/2!");
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udPValue)).setText(""+platinumYield);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udOValue)).setText(""+oreYield);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udEValue)).setText(""+energyYield);
    	}else if(diplomacyRoll>6&&diplomacyRoll<=(Integer.parseInt(diplomacyRecord.getDiplomacyLevel())+5))
    	{
    		((ImageButton)ExploreRPlanet.this.findViewById(R.id.giftButton)).setVisibility(View.VISIBLE);
    		((ImageButton)ExploreRPlanet.this.findViewById(R.id.giftButton)).setClickable(true);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.eRanObRes)).setText("You were successful!  No Reward Bonus.");
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udPValue)).setText(""+platinumYield);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udOValue)).setText(""+oreYield);
    		((TextView)ExploreRPlanet.this.findViewById(R.id.udEValue)).setText(""+energyYield);
    	}
    	// The adjusted yields go only into the in-memory slot columns; a later
    	// updateExpeditionRecord must write them.
    	saveYields();
    }
    
    /**
     * Refetches the record, then zeroes only the category column of slot counter, so saveDiscovery
     * will treat that slot as free. Any counter outside 1..5 writes back the refetched record
     * unchanged.
     */
    public void clearSlotValue(int counter)
    {
    	expeditionRecord=gameDb.getExpeditionRecord(position);
    	switch(counter)
    	{
    		case 1:
    			expeditionRecord.setSlot1Category("0");
    			break;
    		case 2:
    			expeditionRecord.setSlot2Category("0");
    			break;
    		case 3:
    			expeditionRecord.setSlot3Category("0");
    			break;
    		case 4:
    			expeditionRecord.setSlot4Category("0");
    			break;
    		case 5:
    			expeditionRecord.setSlot5Category("0");
    			break;
    	}
    	gameDb.updateExpeditionRecord(expeditionRecord);
      	if(gameDb.isDatabaseOpen())
      	{
      		gameDb.close();
      	}
    }
    
    /**
     * Resets every column of the active slot to "0" and writes it, leaving the slot empty for
     * saveDiscovery; with no active slot the refetched record is written back unchanged.
     */
    public void clearSlotRecord()
    {
    	expeditionRecord=gameDb.getExpeditionRecord(position);
    	if(slot==1||savedSlot==1)
    	{
    		expeditionRecord.setSlot1Category("0");
    		expeditionRecord.setSlot1Type("0");
    		expeditionRecord.setSlot1Platinum("0");
    		expeditionRecord.setSlot1Ore("0");
    		expeditionRecord.setSlot1Energy("0");
    		expeditionRecord.setSlot1CosmicParticles("0");
    		expeditionRecord.setSlot1TechEssence("0");
    		expeditionRecord.setSlot1Surveyed("0");
    		expeditionRecord.setSlot1Time("0");
    		expeditionRecord.setSlot1Colony("0");
    		expeditionRecord.setSlot1Status("0");
    		expeditionRecord.setSlot1Extra("0");
    	}else if(slot==2||savedSlot==2)
    	{
    		expeditionRecord.setSlot2Category("0");
    		expeditionRecord.setSlot2Type("0");
    		expeditionRecord.setSlot2Platinum("0");
    		expeditionRecord.setSlot2Ore("0");
    		expeditionRecord.setSlot2Energy("0");
    		expeditionRecord.setSlot2CosmicParticles("0");
    		expeditionRecord.setSlot2TechEssence("0");
    		expeditionRecord.setSlot2Surveyed("0");
    		expeditionRecord.setSlot2Time("0");
    		expeditionRecord.setSlot2Colony("0");
    		expeditionRecord.setSlot2Status("0");
    		expeditionRecord.setSlot2Extra("0");
    	}else if(slot==3||savedSlot==3)
    	{
    		expeditionRecord.setSlot3Category("0");
    		expeditionRecord.setSlot3Type("0");
    		expeditionRecord.setSlot3Platinum("0");
    		expeditionRecord.setSlot3Ore("0");
    		expeditionRecord.setSlot3Energy("0");
    		expeditionRecord.setSlot3CosmicParticles("0");
    		expeditionRecord.setSlot3TechEssence("0");
    		expeditionRecord.setSlot3Surveyed("0");
    		expeditionRecord.setSlot3Time("0");
    		expeditionRecord.setSlot3Colony("0");
    		expeditionRecord.setSlot3Status("0");
    		expeditionRecord.setSlot3Extra("0");
    	}else if(slot==4||savedSlot==4)
    	{
    		expeditionRecord.setSlot4Category("0");
    		expeditionRecord.setSlot4Type("0");
    		expeditionRecord.setSlot4Platinum("0");
    		expeditionRecord.setSlot4Ore("0");
    		expeditionRecord.setSlot4Energy("0");
    		expeditionRecord.setSlot4CosmicParticles("0");
    		expeditionRecord.setSlot4TechEssence("0");
    		expeditionRecord.setSlot4Surveyed("0");
    		expeditionRecord.setSlot4Time("0");
    		expeditionRecord.setSlot4Colony("0");
    		expeditionRecord.setSlot4Status("0");
    		expeditionRecord.setSlot4Extra("0");
    	}else if(slot==5||savedSlot==5)
    	{
    		expeditionRecord.setSlot5Category("0");
    		expeditionRecord.setSlot5Type("0");
    		expeditionRecord.setSlot5Platinum("0");
    		expeditionRecord.setSlot5Ore("0");
    		expeditionRecord.setSlot5Energy("0");
    		expeditionRecord.setSlot5CosmicParticles("0");
    		expeditionRecord.setSlot5TechEssence("0");
    		expeditionRecord.setSlot5Surveyed("0");
    		expeditionRecord.setSlot5Time("0");
    		expeditionRecord.setSlot5Colony("0");
    		expeditionRecord.setSlot5Status("0");
    		expeditionRecord.setSlot5Extra("0");
    	}
      	gameDb.updateExpeditionRecord(expeditionRecord);
      	if(gameDb.isDatabaseOpen())
      	{
      		gameDb.close();
      	}
    }
    
    /**
     * Stores the current encounter in the first of the five slots whose category column parses to
     * 0, writing the subtype that matches its category, and records that slot in savedSlot. For
     * example, with slots 1 and 2 in use and slot 3 at "0", savedSlot becomes 3. If all five are
     * in use, or the category is 4, nothing is stored and savedSlot keeps its value.
     */
    public void saveDiscovery()
    {
    	switch(encounterCategory)
    	{
    		case 1:
    			// Uses the current expeditionRecord object without refetching, so any yields
    			// already placed on it by saveYields are written along with the new slot.
    			if(Integer.parseInt(expeditionRecord.getSlot1Category())==0)
    			{
    				expeditionRecord.setSlot1Category(""+encounterCategory);
    				expeditionRecord.setSlot1Type(""+fieldType);
    				expeditionRecord.setSlot1Platinum(""+platinumYield);
    				expeditionRecord.setSlot1Ore(""+oreYield);
    				expeditionRecord.setSlot1Energy(""+energyYield);
    				expeditionRecord.setSlot1CosmicParticles(""+cosmicParticleYield);
    				expeditionRecord.setSlot1TechEssence(""+techEssenceYield);
    				expeditionRecord.setSlot1Time(""+expeditionTime);
    				expeditionRecord.setSlot1Status(""+extractionCap);
    				if(bonusFlag==1)
    				{
    					expeditionRecord.setSlot1Surveyed("1");
    				}
    				savedSlot=1;
    			}else if(Integer.parseInt(expeditionRecord.getSlot2Category())==0)
    			{
    				expeditionRecord.setSlot2Category(""+encounterCategory);
    				expeditionRecord.setSlot2Type(""+fieldType);
    				expeditionRecord.setSlot2Platinum(""+platinumYield);
    				expeditionRecord.setSlot2Ore(""+oreYield);
    				expeditionRecord.setSlot2Energy(""+energyYield);
    				expeditionRecord.setSlot2CosmicParticles(""+cosmicParticleYield);
    				expeditionRecord.setSlot2TechEssence(""+techEssenceYield);
    				expeditionRecord.setSlot2Time(""+expeditionTime);
    				expeditionRecord.setSlot2Status(""+extractionCap);
    				if(bonusFlag==1)
    				{
    					expeditionRecord.setSlot2Surveyed("1");
    				}
    				savedSlot=2;
    			}else if(Integer.parseInt(expeditionRecord.getSlot3Category())==0)
    			{
    				expeditionRecord.setSlot3Category(""+encounterCategory);
    				expeditionRecord.setSlot3Type(""+fieldType);
    				expeditionRecord.setSlot3Platinum(""+platinumYield);
    				expeditionRecord.setSlot3Ore(""+oreYield);
    				expeditionRecord.setSlot3Energy(""+energyYield);
    				expeditionRecord.setSlot3CosmicParticles(""+cosmicParticleYield);
    				expeditionRecord.setSlot3TechEssence(""+techEssenceYield);
    				expeditionRecord.setSlot3Time(""+expeditionTime);
    				expeditionRecord.setSlot3Status(""+extractionCap);
    				if(bonusFlag==1)
    				{
    					expeditionRecord.setSlot3Surveyed("1");
    				}
    				savedSlot=3;
    			}else if(Integer.parseInt(expeditionRecord.getSlot4Category())==0)
    			{
    				expeditionRecord.setSlot4Category(""+encounterCategory);
    				expeditionRecord.setSlot4Type(""+fieldType);
    				expeditionRecord.setSlot4Platinum(""+platinumYield);
    				expeditionRecord.setSlot4Ore(""+oreYield);
    				expeditionRecord.setSlot4Energy(""+energyYield);
    				expeditionRecord.setSlot4CosmicParticles(""+cosmicParticleYield);
    				expeditionRecord.setSlot4TechEssence(""+techEssenceYield);
    				expeditionRecord.setSlot4Time(""+expeditionTime);
    				expeditionRecord.setSlot4Status(""+extractionCap);
    				if(bonusFlag==1)
    				{
    					expeditionRecord.setSlot4Surveyed("1");
    				}
    				savedSlot=4;
    			}else if(Integer.parseInt(expeditionRecord.getSlot5Category())==0)
    			{
    				expeditionRecord.setSlot5Category(""+encounterCategory);
    				expeditionRecord.setSlot5Type(""+fieldType);
    				expeditionRecord.setSlot5Platinum(""+platinumYield);
    				expeditionRecord.setSlot5Ore(""+oreYield);
    				expeditionRecord.setSlot5Energy(""+energyYield);
    				expeditionRecord.setSlot5CosmicParticles(""+cosmicParticleYield);
    				expeditionRecord.setSlot5TechEssence(""+techEssenceYield);
    				expeditionRecord.setSlot5Time(""+expeditionTime);
    				expeditionRecord.setSlot5Status(""+extractionCap);
    				if(bonusFlag==1)
    				{
    					expeditionRecord.setSlot5Surveyed("1");
    				}
    				savedSlot=5;
    			}
    			break;
    		case 2:
    			if(Integer.parseInt(expeditionRecord.getSlot1Category())==0)
    			{
    				expeditionRecord.setSlot1Category(""+encounterCategory);
    				// Planet slots store planetType as the type column, which onCreate later reads
    				// back as sectorType.
    				expeditionRecord.setSlot1Type(""+planetType);
    				expeditionRecord.setSlot1Platinum(""+platinumYield);
    				expeditionRecord.setSlot1Ore(""+oreYield);
    				expeditionRecord.setSlot1Energy(""+energyYield);
    				expeditionRecord.setSlot1CosmicParticles(""+cosmicParticleYield);
    				expeditionRecord.setSlot1TechEssence(""+techEssenceYield);
    				expeditionRecord.setSlot1Time(""+expeditionTime);
    				expeditionRecord.setSlot1Status(""+extractionCap);
    				if(bonusFlag==1)
    				{
    					expeditionRecord.setSlot1Surveyed("1");
    				}
    				savedSlot=1;
    			}else if(Integer.parseInt(expeditionRecord.getSlot2Category())==0)
    			{
    				expeditionRecord.setSlot2Category(""+encounterCategory);
    				expeditionRecord.setSlot2Type(""+planetType);
    				expeditionRecord.setSlot2Platinum(""+platinumYield);
    				expeditionRecord.setSlot2Ore(""+oreYield);
    				expeditionRecord.setSlot2Energy(""+energyYield);
    				expeditionRecord.setSlot2CosmicParticles(""+cosmicParticleYield);
    				expeditionRecord.setSlot2TechEssence(""+techEssenceYield);
    				expeditionRecord.setSlot2Time(""+expeditionTime);
    				expeditionRecord.setSlot2Status(""+extractionCap);
    				if(bonusFlag==1)
    				{
    					expeditionRecord.setSlot2Surveyed("1");
    				}
    				savedSlot=2;
    			}else if(Integer.parseInt(expeditionRecord.getSlot3Category())==0)
    			{
    				expeditionRecord.setSlot3Category(""+encounterCategory);
    				expeditionRecord.setSlot3Type(""+planetType);
    				expeditionRecord.setSlot3Platinum(""+platinumYield);
    				expeditionRecord.setSlot3Ore(""+oreYield);
    				expeditionRecord.setSlot3Energy(""+energyYield);
    				expeditionRecord.setSlot3CosmicParticles(""+cosmicParticleYield);
    				expeditionRecord.setSlot3TechEssence(""+techEssenceYield);
    				expeditionRecord.setSlot3Time(""+expeditionTime);
    				expeditionRecord.setSlot3Status(""+extractionCap);
    				if(bonusFlag==1)
    				{
    					expeditionRecord.setSlot3Surveyed("1");
    				}
    				savedSlot=3;
    			}else if(Integer.parseInt(expeditionRecord.getSlot4Category())==0)
    			{
    				expeditionRecord.setSlot4Category(""+encounterCategory);
    				expeditionRecord.setSlot4Type(""+planetType);
    				expeditionRecord.setSlot4Platinum(""+platinumYield);
    				expeditionRecord.setSlot4Ore(""+oreYield);
    				expeditionRecord.setSlot4Energy(""+energyYield);
    				expeditionRecord.setSlot4CosmicParticles(""+cosmicParticleYield);
    				expeditionRecord.setSlot4TechEssence(""+techEssenceYield);
    				expeditionRecord.setSlot4Time(""+expeditionTime);
    				expeditionRecord.setSlot4Status(""+extractionCap);
    				if(bonusFlag==1)
    				{
    					expeditionRecord.setSlot4Surveyed("1");
    				}
    				savedSlot=4;
    			}else if(Integer.parseInt(expeditionRecord.getSlot5Category())==0)
    			{
    				expeditionRecord.setSlot5Category(""+encounterCategory);
    				expeditionRecord.setSlot5Type(""+planetType);
    				expeditionRecord.setSlot5Platinum(""+platinumYield);
    				expeditionRecord.setSlot5Ore(""+oreYield);
    				expeditionRecord.setSlot5Energy(""+energyYield);
    				expeditionRecord.setSlot5CosmicParticles(""+cosmicParticleYield);
    				expeditionRecord.setSlot5TechEssence(""+techEssenceYield);
    				expeditionRecord.setSlot5Time(""+expeditionTime);
    				expeditionRecord.setSlot5Status(""+extractionCap);
    				if(bonusFlag==1)
    				{
    					expeditionRecord.setSlot5Surveyed("1");
    				}
    				savedSlot=5;
    			}
    			break;
    		case 3:
    			if(Integer.parseInt(expeditionRecord.getSlot1Category())==0)
    			{
    				expeditionRecord.setSlot1Category(""+encounterCategory);
    				// Anomaly slots store anomalyType, so a restored anomaly keeps its subtype.
    				expeditionRecord.setSlot1Type(""+anomalyType);
    				expeditionRecord.setSlot1Platinum(""+platinumYield);
    				expeditionRecord.setSlot1Ore(""+oreYield);
    				expeditionRecord.setSlot1Energy(""+energyYield);
    				expeditionRecord.setSlot1CosmicParticles(""+cosmicParticleYield);
    				expeditionRecord.setSlot1TechEssence(""+techEssenceYield);
    				expeditionRecord.setSlot1Time(""+expeditionTime);
    				expeditionRecord.setSlot1Status(""+extractionCap);
    				if(bonusFlag==1)
    				{
    					expeditionRecord.setSlot1Surveyed("1");
    				}
    				savedSlot=1;
    			}else if(Integer.parseInt(expeditionRecord.getSlot2Category())==0)
    			{
    				expeditionRecord.setSlot2Category(""+encounterCategory);
    				expeditionRecord.setSlot2Type(""+anomalyType);
    				expeditionRecord.setSlot2Platinum(""+platinumYield);
    				expeditionRecord.setSlot2Ore(""+oreYield);
    				expeditionRecord.setSlot2Energy(""+energyYield);
    				expeditionRecord.setSlot2CosmicParticles(""+cosmicParticleYield);
    				expeditionRecord.setSlot2TechEssence(""+techEssenceYield);
    				expeditionRecord.setSlot2Time(""+expeditionTime);
    				expeditionRecord.setSlot2Status(""+extractionCap);
    				if(bonusFlag==1)
    				{
    					expeditionRecord.setSlot2Surveyed("1");
    				}
    				savedSlot=2;
    			}else if(Integer.parseInt(expeditionRecord.getSlot3Category())==0)
    			{
    				expeditionRecord.setSlot3Category(""+encounterCategory);
    				expeditionRecord.setSlot3Type(""+anomalyType);
    				expeditionRecord.setSlot3Platinum(""+platinumYield);
    				expeditionRecord.setSlot3Ore(""+oreYield);
    				expeditionRecord.setSlot3Energy(""+energyYield);
    				expeditionRecord.setSlot3CosmicParticles(""+cosmicParticleYield);
    				expeditionRecord.setSlot3TechEssence(""+techEssenceYield);
    				expeditionRecord.setSlot3Time(""+expeditionTime);
    				expeditionRecord.setSlot3Status(""+extractionCap);
    				if(bonusFlag==1)
    				{
    					expeditionRecord.setSlot3Surveyed("1");
    				}
    				savedSlot=3;
    			}else if(Integer.parseInt(expeditionRecord.getSlot4Category())==0)
    			{
    				expeditionRecord.setSlot4Category(""+encounterCategory);
    				expeditionRecord.setSlot4Type(""+anomalyType);
    				expeditionRecord.setSlot4Platinum(""+platinumYield);
    				expeditionRecord.setSlot4Ore(""+oreYield);
    				expeditionRecord.setSlot4Energy(""+energyYield);
    				expeditionRecord.setSlot4CosmicParticles(""+cosmicParticleYield);
    				expeditionRecord.setSlot4TechEssence(""+techEssenceYield);
    				expeditionRecord.setSlot4Time(""+expeditionTime);
    				expeditionRecord.setSlot4Status(""+extractionCap);
    				if(bonusFlag==1)
    				{
    					expeditionRecord.setSlot4Surveyed("1");
    				}
    				savedSlot=4;
    			}else if(Integer.parseInt(expeditionRecord.getSlot5Category())==0)
    			{
    				expeditionRecord.setSlot5Category(""+encounterCategory);
    				expeditionRecord.setSlot5Type(""+anomalyType);
    				expeditionRecord.setSlot5Platinum(""+platinumYield);
    				expeditionRecord.setSlot5Ore(""+oreYield);
    				expeditionRecord.setSlot5Energy(""+energyYield);
    				expeditionRecord.setSlot5CosmicParticles(""+cosmicParticleYield);
    				expeditionRecord.setSlot5TechEssence(""+techEssenceYield);
    				expeditionRecord.setSlot5Time(""+expeditionTime);
    				expeditionRecord.setSlot5Status(""+extractionCap);
    				if(bonusFlag==1)
    				{
    					expeditionRecord.setSlot5Surveyed("1");
    				}
    				savedSlot=5;
    			}
    			break;
    	}
	    // The record is written even when no slot was free.
	    gameDb.updateExpeditionRecord(expeditionRecord);
	   	if(gameDb.isDatabaseOpen())
	   	{
	   		gameDb.close();
	   	}
    }
    
    /**
     * Takes back the collector placed on the active slot: a colony column of 1, 2 or 3 adds one to
     * that collector count and sets rewardSlot, and the column is then set to "0". The expedition
     * record and the collector record are written and closed in turn, and the cached counts are
     * refreshed from colonyRecord.
     */
    public void decrementCount()
    {
    	expeditionRecord=gameDb.getExpeditionRecord(position);
		if(slot==1||savedSlot==1)
		{
			if(Integer.parseInt(expeditionRecord.getSlot1Colony())==1)
			{
				colonyRecord.setCollectorV1Count(colonyRecord.getCollectorV1Count()+1);
				rewardSlot=1;
			}else if(Integer.parseInt(expeditionRecord.getSlot1Colony())==2)
			{
				colonyRecord.setCollectorV2Count(colonyRecord.getCollectorV2Count()+1);
				rewardSlot=2;
			}else if(Integer.parseInt(expeditionRecord.getSlot1Colony())==3)
			{
				colonyRecord.setCollectorV3Count(colonyRecord.getCollectorV3Count()+1);
				rewardSlot=3;
			}
			// The colony column is cleared even when it held no collector type, so repeated calls
			// return at most one collector.
			expeditionRecord.setSlot1Colony("0");
		}else if(slot==2||savedSlot==2)
		{
			if(Integer.parseInt(expeditionRecord.getSlot2Colony())==1)
			{
				colonyRecord.setCollectorV1Count(colonyRecord.getCollectorV1Count()+1);
				rewardSlot=1;
			}else if(Integer.parseInt(expeditionRecord.getSlot2Colony())==2)
			{
				colonyRecord.setCollectorV2Count(colonyRecord.getCollectorV2Count()+1);
				rewardSlot=2;
			}else if(Integer.parseInt(expeditionRecord.getSlot2Colony())==3)
			{
				colonyRecord.setCollectorV3Count(colonyRecord.getCollectorV3Count()+1);
				rewardSlot=3;
			}
			expeditionRecord.setSlot2Colony("0");
		}else if(slot==3||savedSlot==3)
		{
			if(Integer.parseInt(expeditionRecord.getSlot3Colony())==1)
			{
				colonyRecord.setCollectorV1Count(colonyRecord.getCollectorV1Count()+1);
				rewardSlot=1;
			}else if(Integer.parseInt(expeditionRecord.getSlot3Colony())==2)
			{
				colonyRecord.setCollectorV2Count(colonyRecord.getCollectorV2Count()+1);
				rewardSlot=2;
			}else if(Integer.parseInt(expeditionRecord.getSlot3Colony())==3)
			{
				colonyRecord.setCollectorV3Count(colonyRecord.getCollectorV3Count()+1);
				rewardSlot=3;
			}
			expeditionRecord.setSlot3Colony("0");
		}else if(slot==4||savedSlot==4)
		{
			if(Integer.parseInt(expeditionRecord.getSlot4Colony())==1)
			{
				colonyRecord.setCollectorV1Count(colonyRecord.getCollectorV1Count()+1);
				rewardSlot=1;
			}else if(Integer.parseInt(expeditionRecord.getSlot4Colony())==2)
			{
				colonyRecord.setCollectorV2Count(colonyRecord.getCollectorV2Count()+1);
				rewardSlot=2;
			}else if(Integer.parseInt(expeditionRecord.getSlot4Colony())==3)
			{
				colonyRecord.setCollectorV3Count(colonyRecord.getCollectorV3Count()+1);
				rewardSlot=3;
			}
			expeditionRecord.setSlot4Colony("0");
		}else if(slot==5||savedSlot==5)
		{
			if(Integer.parseInt(expeditionRecord.getSlot5Colony())==1)
			{
				colonyRecord.setCollectorV1Count(colonyRecord.getCollectorV1Count()+1);
				rewardSlot=1;
			}else if(Integer.parseInt(expeditionRecord.getSlot5Colony())==2)
			{
				colonyRecord.setCollectorV2Count(colonyRecord.getCollectorV2Count()+1);
				rewardSlot=2;
			}else if(Integer.parseInt(expeditionRecord.getSlot5Colony())==3)
			{
				colonyRecord.setCollectorV3Count(colonyRecord.getCollectorV3Count()+1);
				rewardSlot=3;
			}
			expeditionRecord.setSlot5Colony("0");
		}
		gameDb.updateExpeditionRecord(expeditionRecord);
	   	if(gameDb.isDatabaseOpen())
	   	{
	   		gameDb.close();
	   	}
	   	gameDb.saveItemRecord(colonyRecord, 4);
		if(gameDb.isDatabaseOpen())
		{
	   		gameDb.close();
		}
		// Counts are re-read so that a following applyColonyUse starts from the saved numbers.
		countA=colonyRecord.getCollectorV1Count();
		countB=colonyRecord.getCollectorV2Count();
		countC=colonyRecord.getCollectorV3Count();
    }
    
    /**
     * Returns the active slot's status column as an int, or 0 when neither slot nor savedSlot
     * names a slot. It reads the current expeditionRecord without refetching it.
     */
    public int getSlotStatus()
    {
    	int currentValue=0;
    	if(slot==1||savedSlot==1)
		{
    		currentValue=Integer.parseInt(expeditionRecord.getSlot1Status());
		}else if(slot==2||savedSlot==2)
		{
			currentValue=Integer.parseInt(expeditionRecord.getSlot2Status());
		}else if(slot==3||savedSlot==3)
		{
			currentValue=Integer.parseInt(expeditionRecord.getSlot3Status());
		}else if(slot==4||savedSlot==4)
		{
			currentValue=Integer.parseInt(expeditionRecord.getSlot4Status());
		}else if(slot==5||savedSlot==5)
		{
			currentValue=Integer.parseInt(expeditionRecord.getSlot5Status());
		}
		return currentValue;
    }
    
    /**
     * Refetches the record, then returns the active slot's time column parsed as a long, or 0 with
     * no active slot; Long.parseLong throws on a non-numeric column.
     */
    public long getSlotTime()
    {
      	expeditionRecord=gameDb.getExpeditionRecord(position);	
    	long currentValue=0;
    	if(slot==1||savedSlot==1)
		{
    		currentValue=Long.parseLong(expeditionRecord.getSlot1Time());
		}else if(slot==2||savedSlot==2)
		{
			currentValue=Long.parseLong(expeditionRecord.getSlot2Time());
		}else if(slot==3||savedSlot==3)
		{
			currentValue=Long.parseLong(expeditionRecord.getSlot3Time());
		}else if(slot==4||savedSlot==4)
		{
			currentValue=Long.parseLong(expeditionRecord.getSlot4Time());
		}else if(slot==5||savedSlot==5)
		{
			currentValue=Long.parseLong(expeditionRecord.getSlot5Time());
		}
		return currentValue;
    }
    
    //Spend one colony of the pending type and record it in the active slot
    public void applyColonyUse()
    {
    	// Uses one collector of type pendingSlot: the cached count drops by one but never below 0.
    	// A count of 3 with pendingSlot 2 leaves 2, and a count of 0 stays 0. The active slot's
    	// colony column then records the type, and both records are saved. A pendingSlot outside
    	// 1..3 only writes back the refetched record.
    	expeditionRecord=gameDb.getExpeditionRecord(position);
    	if(pendingSlot==1)
    	{
			if(countA>1)
			{
				countA--;
	    	}else if(countA==1)
	    	{
	    		countA=0;
	    	}
			if(slot==1||savedSlot==1)
			{
				colonyRecord.setCollectorV1Count(countA);
				expeditionRecord.setSlot1Colony(""+pendingSlot);
			}else if(slot==2||savedSlot==2)
			{
				colonyRecord.setCollectorV1Count(countA);
				expeditionRecord.setSlot2Colony(""+pendingSlot);
			}else if(slot==3||savedSlot==3)
			{
				colonyRecord.setCollectorV1Count(countA);
				expeditionRecord.setSlot3Colony(""+pendingSlot);
			}else if(slot==4||savedSlot==4)
			{
				colonyRecord.setCollectorV1Count(countA);
				expeditionRecord.setSlot4Colony(""+pendingSlot);
			}else if(slot==5||savedSlot==5)
			{
				colonyRecord.setCollectorV1Count(countA);
				expeditionRecord.setSlot5Colony(""+pendingSlot);
			}
		}else if(pendingSlot==2)
    	{
    		if(countB>1)
			{
				countB--;
	    	}else if(countB==1)
	    	{
	    		countB=0;
	    	}
    		if(slot==1||savedSlot==1)
			{
				colonyRecord.setCollectorV2Count(countB);
				expeditionRecord.setSlot1Colony(""+pendingSlot);
			}else if(slot==2||savedSlot==2)
			{
				colonyRecord.setCollectorV2Count(countB);
				expeditionRecord.setSlot2Colony(""+pendingSlot);
			}else if(slot==3||savedSlot==3)
			{
				colonyRecord.setCollectorV2Count(countB);
				expeditionRecord.setSlot3Colony(""+pendingSlot);
			}else if(slot==4||savedSlot==4)
			{
				colonyRecord.setCollectorV2Count(countB);
				expeditionRecord.setSlot4Colony(""+pendingSlot);
			}else if(slot==5||savedSlot==5)
			{
				colonyRecord.setCollectorV2Count(countB);
				expeditionRecord.setSlot5Colony(""+pendingSlot);
			}
		}else if(pendingSlot==3)
    	{
    		if(countC>1)
			{
				countC--;
	    	}else if(countC==1)
	    	{
	    		countC=0;
	    	}
    		if(slot==1||savedSlot==1)
			{
				colonyRecord.setCollectorV3Count(countC);
				expeditionRecord.setSlot1Colony(""+pendingSlot);
			}else if(slot==2||savedSlot==2)
			{
				colonyRecord.setCollectorV3Count(countC);
				expeditionRecord.setSlot2Colony(""+pendingSlot);
			}else if(slot==3||savedSlot==3)
			{
				colonyRecord.setCollectorV3Count(countC);
				expeditionRecord.setSlot3Colony(""+pendingSlot);
			}else if(slot==4||savedSlot==4)
			{
				colonyRecord.setCollectorV3Count(countC);
				expeditionRecord.setSlot4Colony(""+pendingSlot);
			}else if(slot==5||savedSlot==5)
			{
				colonyRecord.setCollectorV3Count(countC);
				expeditionRecord.setSlot5Colony(""+pendingSlot);
			}
		}
    	// Both records are written with a close after each one.
    	gameDb.updateExpeditionRecord(expeditionRecord);
	   	if(gameDb.isDatabaseOpen())
	   	{
	   		gameDb.close();
	   	}
	   	gameDb.saveItemRecord(colonyRecord, 4);
		if(gameDb.isDatabaseOpen())
		{
			gameDb.close();
		}
    }
    
    /**
     * Refetches the record and sets the active slot's surveyed column to "1". With no active slot
     * it sets the in-memory surveyed field instead, and still writes back the refetched record
     * unchanged.
     */
    public void markDiscovered()
    {
    	expeditionRecord=gameDb.getExpeditionRecord(position);
    	if(slot==1||savedSlot==1)
		{
    		expeditionRecord.setSlot1Surveyed("1");
		}else if(slot==2||savedSlot==2)
		{
    		expeditionRecord.setSlot2Surveyed("1");
		}else if(slot==3||savedSlot==3)
		{
    		expeditionRecord.setSlot3Surveyed("1");
		}else if(slot==4||savedSlot==4)
		{
    		expeditionRecord.setSlot4Surveyed("1");
		}else if(slot==5||savedSlot==5)
		{
    		expeditionRecord.setSlot5Surveyed("1");
		}else
		{
			surveyed=1;
		}
    	
    	gameDb.updateExpeditionRecord(expeditionRecord);
    }
    
    /**
     * Returns true unless the active slot's surveyed column parses to something other than 1; with
     * no active slot it checks the in-memory surveyed field instead.
     */
    public boolean isDiscovered()
    {
        boolean result=true;
    	expeditionRecord=gameDb.getExpeditionRecord(position);
    	if(slot==1||savedSlot==1)
		{
    		if(Integer.parseInt(expeditionRecord.getSlot1Surveyed())!=1)
    		{
    			result=false;
    		}
		}else if(slot==2||savedSlot==2)
		{
			if(Integer.parseInt(expeditionRecord.getSlot2Surveyed())!=1)
    		{
    			result=false;
    		}
		}else if(slot==3||savedSlot==3)
		{
			if(Integer.parseInt(expeditionRecord.getSlot3Surveyed())!=1)
    		{
    			result=false;
    		}
		}else if(slot==4||savedSlot==4)
		{
    		if(Integer.parseInt(expeditionRecord.getSlot4Surveyed())!=1)
    		{
    			result=false;
    		}
		}else if(slot==5||savedSlot==5)
		{
			if(Integer.parseInt(expeditionRecord.getSlot5Surveyed())!=1)
    		{
    			result=false;
    		}
		}else
		{
			if(surveyed!=1)
			{
				result=false;
			}
		}
    	
        return result;
    }
    
    //Help Dialog
    public void showHelpDialog()
  	{
    	// The dialog uses a full-screen theme with no title bar; its only control is a back button
    	// wired to a listener holding the dialog.
    	final Dialog dialog=new Dialog(context, android.R.style.Theme_NoTitleBar);
    	dialog.setContentView(R.layout.explorehelp);
    	
    	final Button backBut=(Button)dialog.findViewById(R.id.dBackBut);
    	
    	backBut.setOnClickListener(new DialogDismissListener(this, dialog));
    	dialog.show();
  	}
    
    //Store current yields in the active slot
    public void saveYields()
    {
    	// Copies all five yields into the active slot's columns of the in-memory record; with no
    	// active slot nothing is written. Because methods such as markDiscovered refetch the
    	// record, these values survive only if updateExpeditionRecord runs on this same object
    	// before such a refetch.
    	if(slot==1||savedSlot==1)
		{
    		expeditionRecord.setSlot1Ore(""+oreYield);
    		expeditionRecord.setSlot1CosmicParticles(""+cosmicParticleYield);
    		expeditionRecord.setSlot1Platinum(""+platinumYield);
    		expeditionRecord.setSlot1Energy(""+energyYield);
    		expeditionRecord.setSlot1TechEssence(""+techEssenceYield);
		}else if(slot==2||savedSlot==2)
		{
    		expeditionRecord.setSlot2Ore(""+oreYield);
    		expeditionRecord.setSlot2CosmicParticles(""+cosmicParticleYield);
    		expeditionRecord.setSlot2Platinum(""+platinumYield);
    		expeditionRecord.setSlot2Energy(""+energyYield);
    		expeditionRecord.setSlot2TechEssence(""+techEssenceYield);
		}else if(slot==3||savedSlot==3)
		{
    		expeditionRecord.setSlot3Ore(""+oreYield);
    		expeditionRecord.setSlot3CosmicParticles(""+cosmicParticleYield);
    		expeditionRecord.setSlot3Platinum(""+platinumYield);
    		expeditionRecord.setSlot3Energy(""+energyYield);
    		expeditionRecord.setSlot3TechEssence(""+techEssenceYield);
		}else if(slot==4||savedSlot==4)
		{
    		expeditionRecord.setSlot4Ore(""+oreYield);
    		expeditionRecord.setSlot4CosmicParticles(""+cosmicParticleYield);
    		expeditionRecord.setSlot4Platinum(""+platinumYield);
    		expeditionRecord.setSlot4Energy(""+energyYield);
    		expeditionRecord.setSlot4TechEssence(""+techEssenceYield);
		}else if(slot==5||savedSlot==5)
		{
    		expeditionRecord.setSlot5Ore(""+oreYield);
    		expeditionRecord.setSlot5CosmicParticles(""+cosmicParticleYield);
    		expeditionRecord.setSlot5Platinum(""+platinumYield);
    		expeditionRecord.setSlot5Energy(""+energyYield);
    		expeditionRecord.setSlot5TechEssence(""+techEssenceYield);
		}
    }
    
    /**
     * Teardown order matters: pending timer posts are removed first so none runs against a closed
     * database or detached views.
     */
    @Override
    public void onDestroy()
    {
    	super.onDestroy();
    	handler.removeCallbacks(timerTask);
    	// Removing with a null token clears every callback and message on this handler, including
    	// any not posted through timerTask.
    	handler.removeCallbacksAndMessages(null);
    	if(gameDb.isDatabaseOpen())
    	{
    		gameDb.close();
    	}
    	
    	//Clean Up Sounds
    	successSound.release();
    	
    	//Recycle Views
        recycleViews(findViewById(R.id.expRandomView));
        // System.gc is only a request to the runtime and does not guarantee that memory is freed.
        System.gc();
    }
    
  //Recycle Views
    private void recycleViews(View view)
    {
        // Clearing the background drawable's callback breaks the drawable's reference back to its
        // view.
        if(view.getBackground()!=null)
        {
            view.getBackground().setCallback(null);
        }
        // Children are visited depth-first before their parent removes them, so every nested
        // view's background is detached too.
        if (view instanceof ViewGroup)
        {
            for(int i=0; i<((ViewGroup)view).getChildCount(); i++)
            {
            	recycleViews(((ViewGroup)view).getChildAt(i));
            }
            ((ViewGroup)view).removeAllViews();
        }
    }
    
    //Back Button
    @Override
	public void onBackPressed()
	{
    	// The timer is stopped before leaving so it cannot tick after the new screen starts.
    	handler.removeCallbacks(timerTask);
    	handler.removeCallbacksAndMessages(null);
    	
    	final Intent intent;
    	intent=new Intent(this, Explore.class);
    	// The position received as an int is sent back as a long extra under the same key.
    	intent.putExtra("Position", (long)position);
    	startActivity(intent);
    	// finish() removes this screen, so returning from Explore does not come back to this
    	// encounter.
    	finish();
	}
}
