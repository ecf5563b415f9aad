/*
 * Shows a special encounter for one map slot: slot 1 always shows the shrine, while slots 11, 12,
 * 13, 21, 22 and 23 either replay a champion fight left unwon or roll a new event. onCreate reads
 * Slot and Position, loads several records for that position and wires five buttons, then picks
 * the scene. rollEncounter, showRetryScene and the helpers fill the same shared views and set
 * stage. stage is the shared state the buttons read at click time: it becomes the BType sent to
 * FRandBattle and the Stage extra sent to WoundedUnits and InariRiftQuest. Shrine and shop events
 * complete the slot at once through finishEncounter, while fights and flower fields only store a
 * tag through setChampionState and show the battle button.
 */
package com.lanledex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

public class SEncounters extends Activity{
	
	Combatant slotTerritory;
	Combatant championTerritory;
	Combatant completeTerritory;
	Combatant townTerritory;
	Combatant extraTerritory;
	Combatant mapTerritory;
	Combatant baseTerritory;
	/**
	 * position and slot come from the starting Intent, and roll holds the last draw from 1 to 100.
	 * stage starts at 1 and is raised to a value from 4 to 8 by a fight, retry or flower scene.
	 */
	int position, slot, roll, stage;
	Random random =new Random();
	/**
	 * Shared by rollEncounter, finishEncounter and setChampionState; the battle click opens a
	 * separate instance of its own.
	 */
	GameDatabase database = new GameDatabase(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.specenc);
		
		ImageButton questBack = (ImageButton) findViewById(R.id.RQMQuestB);
		ImageButton goBatBack = (ImageButton) findViewById(R.id.RQMBattleB);
		ImageButton tribButton = (ImageButton) findViewById(R.id.RQMTribB);
		ImageButton recruitButton = (ImageButton) findViewById(R.id.RQMRecovB);
		ImageButton mapButton = (ImageButton) findViewById(R.id.RQMMapB);
		
		// The map button is the one button left visible from the start; each scene below turns on
		// the button it needs.
		questBack.setVisibility(View.INVISIBLE);
		goBatBack.setVisibility(View.INVISIBLE);
		recruitButton.setVisibility(View.INVISIBLE);
		tribButton.setVisibility(View.INVISIBLE);
		
    	Bundle bundleIn = new Bundle();
    	Intent intentIn = getIntent();
    	bundleIn = intentIn.getExtras();
    	// getExtras() must return a Bundle. A missing Slot or Position reads as 0, getInt's
    	// default, and a slot of 0 matches no branch below, so only the map button stays usable.
    	slot = bundleIn.getInt("Slot");
    	position = bundleIn.getInt("Position");
    	roll = 0;
    	// stage 1 is what the shrine scenes, and a slot with no matching branch, pass on to
    	// WoundedUnits and the map.
    	stage=1; 
    	// Every record here is loaded for the same position; townTerritory, championTerritory,
    	// completeTerritory and baseTerritory are the ones the code below changes and saves.
    	slotTerritory=database.loadSlotTerritory(position);
		townTerritory=database.loadRiftInfo(position);
		championTerritory=database.loadCellProgress(position);
		completeTerritory=database.loadCellStatus(position);
		baseTerritory=database.loadBaseTerritory(position, 1);
		extraTerritory=database.getPlayer(position);
		mapTerritory=database.loadMapTerritory(position);
		
		// Made visible only on the first shop visit, and it just closes this screen.
		questBack.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		// Made visible only by the fight, flower and retry scenes, and each of them sets stage to
		// a value from 4 to 8 before the button appears.
		goBatBack.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// This local instance shadows the field, so closing it below leaves the activity's
				// own GameDatabase as it was.
				GameDatabase database = new GameDatabase(SEncounters.this);
				Combatant tempT;
				int tryCounter = 1;
				int done = 0;
				// Tries indices 1 to 4 and keeps the first record whose getTerritoryName() equals the one loaded
				// in onCreate. If none matches, the onCreate copy is used unchanged.
				while(tryCounter < 5 && done ==0){ //Get saved or unsaved base territory
					// Example: if the name matches at index 2, done becomes 1 and indices 3 and 4
					// are never loaded.
					tempT=database.loadBaseTerritory(position, tryCounter);
					if(baseTerritory.getTerritoryName().equals(tempT.getTerritoryName())){
						baseTerritory=tempT;
						done=1;
					}
					tryCounter=tryCounter+1;
				}
				// Only the champion stages 4 to 6 overwrite the power and experience before saving. The flower
				// stages 7 and 8 reach the battle with the record untouched.
				if(stage ==4){
					//Set Player levels to match opponent
					baseTerritory.setPlayerPower("10000");
					baseTerritory.setPlayerExperience("500000");
					
					database.saveBattleRecord(baseTerritory, 7);//Save bottom of campaign
				}
				else if(stage==5){
					//Set Player levels to match opponent
					baseTerritory.setPlayerPower("25000");
					baseTerritory.setPlayerExperience("1000000");
					
					database.saveBattleRecord(baseTerritory, 7);//Save bottom of campaign
				}
				else if(stage==6){
					//Set Player levels to match opponent
					baseTerritory.setPlayerPower("50000");
					baseTerritory.setPlayerExperience("5000000");
					
					database.saveBattleRecord(baseTerritory, 7);//Save bottom of campaign
				}
				// Closed before leaving because each click opens its own GameDatabase on this activity.
				if (database.isOpen()) {
					database.close();
				}
				// finish() only marks this screen to close; the lines after it still run, so the
				// battle starts and this screen is dropped from the back stack.
				finish();
				// The fight is FRandBattle's: it reads Position, Slot (the cell, whose task it
				// completes on a win) and BType (the stage is its battle type) as ints.
				Intent activityStartCon = new Intent(SEncounters.this,FRandBattle.class);
				// Position and Slot go as ints here, unlike the long Position sent to the other
				// screens.
				activityStartCon.putExtra("Position", position);
				activityStartCon.putExtra("Slot", slot);
				activityStartCon.putExtra("BType", stage);
				startActivity(activityStartCon);
			}
		});
		// Made visible only by the two shrine scenes, where stage is still 1.
		recruitButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
				// The shrine recovers the wounded units: WoundedUnits reads Position as a long.
				Intent activityStartCon = new Intent(SEncounters.this,WoundedUnits.class);
				activityStartCon.putExtra("Position", (long)position);
				activityStartCon.putExtra("Stage", stage);
				activityStartCon.putExtra("Choice", "Recruit");
				startActivity(activityStartCon);
			}
		});
		// Differs from the recruit button only in sending Choice "Tribute".
		tribButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
				Intent activityStartCon = new Intent(SEncounters.this,WoundedUnits.class);
				activityStartCon.putExtra("Position", (long)position);
				activityStartCon.putExtra("Stage", stage);
				activityStartCon.putExtra("Choice", "Tribute");
				startActivity(activityStartCon);
			}
		});
		// Never hidden, so every scene can return to the map; it passes the current stage, for
		// example 6 after a claw beast roll.
		mapButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
				// Back to the rift map, which reads Position as a long.
				Intent activityStartCon = new Intent(SEncounters.this,InariRiftQuest.class);
				activityStartCon.putExtra("Position", (long)position);
				activityStartCon.putExtra("Stage", stage);
				startActivity(activityStartCon);
			}
		});
		
		// For slots 11 to 23, a stored champion name means that fight was not won, and the same
		// fight is offered again. Any other stored value, including a flower field tag, leads to a
		// fresh roll for slots 11, 12, 13, 21, 22 and 23.
		if(slot==11 && championTerritory.getTaskValue1().equals("Boar Champion")){
			showRetryScene(1);
		}
		else if(slot==11 && championTerritory.getTaskValue1().equals("Acid Worm Champion")){
			showRetryScene(2);
		}
		else if(slot==11 && championTerritory.getTaskValue1().equals("Claw Beast Champion")){
			showRetryScene(3);
		}
		else if(slot==11){
			rollEncounter();
		}
		else if(slot==12 && championTerritory.getTaskValue2().equals("Boar Champion")){
			showRetryScene(1);
		}
		else if(slot==12 && championTerritory.getTaskValue2().equals("Acid Worm Champion")){
			showRetryScene(2);
		}
		else if(slot==12 && championTerritory.getTaskValue2().equals("Claw Beast Champion")){
			showRetryScene(3);
		}
		else if(slot==12){
			rollEncounter();
		}
		else if(slot==13 && championTerritory.getTaskValue3().equals("Boar Champion")){
			showRetryScene(1);
		}
		else if(slot==13 && championTerritory.getTaskValue3().equals("Acid Worm Champion")){
			showRetryScene(2);
		}
		else if(slot==13 && championTerritory.getTaskValue3().equals("Claw Beast Champion")){
			showRetryScene(3);
		}
		else if(slot==13){
			rollEncounter();
		}
		else if(slot==21 && championTerritory.getTaskValue4().equals("Boar Champion")){
			showRetryScene(1);
		}
		else if(slot==21 && championTerritory.getTaskValue4().equals("Acid Worm Champion")){
			showRetryScene(2);
		}
		else if(slot==21 && championTerritory.getTaskValue4().equals("Claw Beast Champion")){
			showRetryScene(3);
		}
		else if(slot==21){
			rollEncounter();
		}
		else if(slot==22 && championTerritory.getTaskValue5().equals("Boar Champion")){
			showRetryScene(1);
		}
		else if(slot==22 && championTerritory.getTaskValue5().equals("Acid Worm Champion")){
			showRetryScene(2);
		}
		else if(slot==22 && championTerritory.getTaskValue5().equals("Claw Beast Champion")){
			showRetryScene(3);
		}
		else if(slot==22){
			rollEncounter();
		}
		else if(slot==23 && championTerritory.getTaskValue6().equals("Boar Champion")){
			showRetryScene(1);
		}
		else if(slot==23 && championTerritory.getTaskValue6().equals("Acid Worm Champion")){
			showRetryScene(2);
		}
		else if(slot==23 && championTerritory.getTaskValue6().equals("Claw Beast Champion")){
			showRetryScene(3);
		}
		else if(slot==23){
			rollEncounter();
		}
		else if(slot==1){ //Shrine
			ImageView titleIm = (ImageView) findViewById(R.id.SpecTitle);
			titleIm.setBackgroundResource(R.drawable.spectism);
			ImageButton recruitButton4 = (ImageButton) findViewById(R.id.RQMRecovB);
			recruitButton4.setVisibility(View.VISIBLE);
			ImageView backIm = (ImageView) findViewById(R.id.PSEqBacking);
			backIm.setBackgroundResource(R.drawable.shrinem1);
			ImageView palIm = (ImageView) findViewById(R.id.SpecSpeaker);
			palIm.setBackgroundResource(R.drawable.specspeakm);
			TextView specTxtView= (TextView) findViewById(R.id.GTextBrTxt); 
			specTxtView.setText("Greetings Commander!  The Queen has told us you would come to lend aid to this " +
					"continent.  I can recover the body and soul.  I have sent you the location " +
					"of our shrine, visit me there if you require.");
		}
	}
	
	/**
	 * Maps a random roll to an event by cumulative bands: 1–10 shrine, 11–20 shop, 21–33 boar,
	 * 34–46 acid worm, 47–59 claw beast, 60–72 blue field, 73–84 yellow field and 85–100 red
	 * field. Example: a roll of 47 fails roll <= 46 and passes roll <= 59, giving the claw beast
	 * scene with stage 6. Each fight or field branch shows the battle button and stores its tag,
	 * while the shrine and shop branches complete the slot instead.
	 */
	public void rollEncounter(){
		// nextInt(100) gives 0 to 99, so roll runs from 1 to 100 and the last test, roll <= 100,
		// always holds.
		roll = random.nextInt(100)+1;
		if(roll <=10){  //Shrine
			ImageView titleIm = (ImageView) findViewById(R.id.SpecTitle);
			titleIm.setBackgroundResource(R.drawable.spectism);
			ImageButton recruitButton4 = (ImageButton) findViewById(R.id.RQMRecovB);
			recruitButton4.setVisibility(View.VISIBLE);
			ImageView backIm = (ImageView) findViewById(R.id.PSEqBacking);
			backIm.setBackgroundResource(R.drawable.shrinem1);
			ImageView palIm = (ImageView) findViewById(R.id.SpecSpeaker);
			palIm.setBackgroundResource(R.drawable.specspeakm);
			TextView specTxtView= (TextView) findViewById(R.id.GTextBrTxt); 
			specTxtView.setText("Greetings Commander!  The Queen has told us you would come to lend aid to this " +
					"continent.  I can recover the body and soul.  I have sent you the location " +
					"of our shrine, visit me there if you require.");
			// The town record is saved with 7 first; finishEncounter then marks the slot complete
			// on its own record and saves that with 11.
			townTerritory.setSlot11("Shrine");
			database.saveBattleRecord(townTerritory, 7);
			
			if (database.isOpen()) {
				database.close();
			}
			
			finishEncounter();
		}
		else if(roll <=20){  //Merlin's Shop
			// Once getSlot12() is "Shop", the visit only shows a tip, with no back button and no save.
			// The first visit reveals the shop and records it. Both paths complete the slot.
			if(townTerritory.getSlot12().equals("Shop")){
				ImageView titleIm = (ImageView) findViewById(R.id.SpecTitle);
				titleIm.setBackgroundResource(R.drawable.specmerl);
				ImageView backIm = (ImageView) findViewById(R.id.PSEqBacking);
				backIm.setBackgroundResource(R.drawable.speclorshop);
				ImageView palIm = (ImageView) findViewById(R.id.SpecSpeaker);
				palIm.setBackgroundResource(R.drawable.specspeak);
				TextView specTxtView= (TextView) findViewById(R.id.GTextBrTxt); 
				specTxtView.setText("If you find Champions and Bosses difficult, try upgrading the Camp, raising your Command Skill, or upgrading weapons and armor.");
			}
			else{
				ImageView titleIm2 = (ImageView) findViewById(R.id.SpecTitle);
				titleIm2.setBackgroundResource(R.drawable.specmerl);
				ImageButton questBack2 = (ImageButton) findViewById(R.id.RQMQuestB);
				questBack2.setVisibility(View.VISIBLE);
				ImageView backIm2 = (ImageView) findViewById(R.id.PSEqBacking);
				backIm2.setBackgroundResource(R.drawable.speclorshop);
				ImageView palIm2 = (ImageView) findViewById(R.id.SpecSpeaker);
				palIm2.setBackgroundResource(R.drawable.specspeak);
				TextView specTxtView2= (TextView) findViewById(R.id.GTextBrTxt); 
				specTxtView2.setText("Welcome Commander!  I've just gotten back to my shop.  It has become more " +
						"dangerous as of late.  The Rift Beasts have grown more agressive.  I've heard the roars " +
						"of something new.  Find this new creature and we may discover the reason for this new corruption.");
				// Sets the value that the equals("Shop") test above reads.
				townTerritory.setSlot12("Shop");
				database.saveBattleRecord(townTerritory, 7);
				if (database.isOpen()) {
					database.close();
				}
			}
			finishEncounter();
		}
		else if(roll <=33){ //Boars
			ImageView boarIm = (ImageView) findViewById(R.id.SpecChamp);
			boarIm.setBackgroundResource(R.drawable.fcboargeneral1);
			ImageView boarMinIm = (ImageView) findViewById(R.id.SpecMin1);
			boarMinIm.setBackgroundResource(R.drawable.fcboargeneral1);
			ImageView boarMin2Im = (ImageView) findViewById(R.id.SpecMin2);
			boarMin2Im.setBackgroundResource(R.drawable.fcboargeneral1);
			ImageView titleIm = (ImageView) findViewById(R.id.SpecTitle);
			titleIm.setBackgroundResource(R.drawable.spectirbc);
			ImageButton goBatBack = (ImageButton) findViewById(R.id.RQMBattleB);
			goBatBack.setVisibility(View.VISIBLE);
			ImageView backIm = (ImageView) findViewById(R.id.PSEqBacking);
			backIm.setBackgroundResource(R.drawable.specbgfor);
			ImageView palIm = (ImageView) findViewById(R.id.SpecSpeaker);
			palIm.setBackgroundResource(R.drawable.specspeak);
			TextView specTxtView= (TextView) findViewById(R.id.GTextBrTxt); 
			specTxtView.setText("Commander!  That boar is larger than the others.  They " +
					"seem to be following it.  We must defeat it at once!");
			// stage is set here because the battle click reads it later to pick the power, the
			// experience and the BType.
			stage=4;
			// The slot stays incomplete: while this tag is stored, onCreate matches it and calls
			// showRetryScene(1) instead of rolling.
			setChampionState("Boar Champion");
		}
		else if(roll <=46){ //Acid worms
			ImageView acidIm = (ImageView) findViewById(R.id.SpecChamp);
			acidIm.setBackgroundResource(R.drawable.fczebgen1);
			ImageView acidMinIm = (ImageView) findViewById(R.id.SpecMin1);
			acidMinIm.setBackgroundResource(R.drawable.fczebgen1);
			ImageView acidMin2Im = (ImageView) findViewById(R.id.SpecMin2);
			acidMin2Im.setBackgroundResource(R.drawable.fczebgen1);
			ImageView titleIm = (ImageView) findViewById(R.id.SpecTitle);
			titleIm.setBackgroundResource(R.drawable.spectiawc);
			ImageButton goBatBack = (ImageButton) findViewById(R.id.RQMBattleB);
			goBatBack.setVisibility(View.VISIBLE);
			ImageView backIm = (ImageView) findViewById(R.id.PSEqBacking);
			backIm.setBackgroundResource(R.drawable.specbgfor);
			ImageView palIm = (ImageView) findViewById(R.id.SpecSpeaker);
			palIm.setBackgroundResource(R.drawable.specspeak);
			TextView specTxtView= (TextView) findViewById(R.id.GTextBrTxt); 
			specTxtView.setText("Commander!  That acid worm is larger than the others.  They " +
					"seem to be following it.  We must defeat it at once!");
			// Acid worm fight: stage 5, and its tag leads onCreate to showRetryScene(2).
			stage=5;
			setChampionState("Acid Worm Champion");
		}
		else if(roll <=59){ //Claw Beasts
			ImageView acidIm = (ImageView) findViewById(R.id.SpecChamp);
			acidIm.setBackgroundResource(R.drawable.fcxerrgen1);
			ImageView acidMinIm = (ImageView) findViewById(R.id.SpecMin1);
			acidMinIm.setBackgroundResource(R.drawable.fcxerrgen1);
			ImageView acidMin2Im = (ImageView) findViewById(R.id.SpecMin2);
			acidMin2Im.setBackgroundResource(R.drawable.fcxerrgen1);
			ImageView titleIm = (ImageView) findViewById(R.id.SpecTitle);
			titleIm.setBackgroundResource(R.drawable.specticbc);
			ImageButton goBatBack = (ImageButton) findViewById(R.id.RQMBattleB);
			goBatBack.setVisibility(View.VISIBLE);
			ImageView backIm = (ImageView) findViewById(R.id.PSEqBacking);
			backIm.setBackgroundResource(R.drawable.specbgfor);
			ImageView palIm = (ImageView) findViewById(R.id.SpecSpeaker);
			palIm.setBackgroundResource(R.drawable.specspeak);
			TextView specTxtView= (TextView) findViewById(R.id.GTextBrTxt); 
			specTxtView.setText("Commander!  That claw beast is larger than the others.  They " +
					"seem to be following it.  We must defeat it at once!");
			// Claw beast fight: stage 6, and its tag leads onCreate to showRetryScene(3).
			stage=6;
			setChampionState("Claw Beast Champion");
		}
		else if(roll <=72){ //Blue Flower Field
			ImageView acidIm = (ImageView) findViewById(R.id.SpecChamp);
			acidIm.setBackgroundResource(R.drawable.fcblueflower);
			ImageView acidMinIm = (ImageView) findViewById(R.id.SpecMin1);
			acidMinIm.setBackgroundResource(R.drawable.fcblueflower);
			ImageView acidMin2Im = (ImageView) findViewById(R.id.SpecMin2);
			acidMin2Im.setBackgroundResource(R.drawable.fcblueflower);
			ImageView titleIm = (ImageView) findViewById(R.id.SpecTitle);
			titleIm.setBackgroundResource(R.drawable.spectibfc);
			ImageButton goBatBack = (ImageButton) findViewById(R.id.RQMBattleB);
			goBatBack.setVisibility(View.VISIBLE);
			ImageView backIm = (ImageView) findViewById(R.id.PSEqBacking);
			backIm.setBackgroundResource(R.drawable.specbgfor);
			ImageView palIm = (ImageView) findViewById(R.id.SpecSpeaker);
			palIm.setBackgroundResource(R.drawable.specspeak);
			TextView specTxtView= (TextView) findViewById(R.id.GTextBrTxt); 
			specTxtView.setText("We have discovered a field of blue flowers.  We should gather some for our potions.");
			stage=7;
			setChampionState("Blue Flower Field");
		}
		else if(roll <=84){ //Yellow Flower Field
			ImageView acidIm = (ImageView) findViewById(R.id.SpecChamp);
			acidIm.setBackgroundResource(R.drawable.fcyellowflower);
			ImageView acidMinIm = (ImageView) findViewById(R.id.SpecMin1);
			acidMinIm.setBackgroundResource(R.drawable.fcyellowflower);
			ImageView acidMin2Im = (ImageView) findViewById(R.id.SpecMin2);
			acidMin2Im.setBackgroundResource(R.drawable.fcyellowflower);
			ImageView titleIm = (ImageView) findViewById(R.id.SpecTitle);
			titleIm.setBackgroundResource(R.drawable.spectiyfc);
			ImageButton goBatBack = (ImageButton) findViewById(R.id.RQMBattleB);
			goBatBack.setVisibility(View.VISIBLE);
			ImageView backIm = (ImageView) findViewById(R.id.PSEqBacking);
			backIm.setBackgroundResource(R.drawable.specbgfor);
			ImageView palIm = (ImageView) findViewById(R.id.SpecSpeaker);
			palIm.setBackgroundResource(R.drawable.specspeak);
			TextView specTxtView= (TextView) findViewById(R.id.GTextBrTxt); 
			specTxtView.setText("We have discovered a field of yellow flowers.  We should gather some for our potions.");
			stage=8;
			setChampionState("Yellow Flower Field");
		}
		else if(roll <=100){ //Red Flower Field
			ImageView acidIm = (ImageView) findViewById(R.id.SpecChamp);
			acidIm.setBackgroundResource(R.drawable.fcredflower);
			ImageView acidMinIm = (ImageView) findViewById(R.id.SpecMin1);
			acidMinIm.setBackgroundResource(R.drawable.fcredflower);
			ImageView acidMin2Im = (ImageView) findViewById(R.id.SpecMin2);
			acidMin2Im.setBackgroundResource(R.drawable.fcredflower);
			ImageView titleIm = (ImageView) findViewById(R.id.SpecTitle);
			titleIm.setBackgroundResource(R.drawable.spectirfc);
			ImageButton goBatBack = (ImageButton) findViewById(R.id.RQMBattleB);
			goBatBack.setVisibility(View.VISIBLE);
			ImageView backIm = (ImageView) findViewById(R.id.PSEqBacking);
			backIm.setBackgroundResource(R.drawable.specbgfor);
			ImageView palIm = (ImageView) findViewById(R.id.SpecSpeaker);
			palIm.setBackgroundResource(R.drawable.specspeak);
			TextView specTxtView= (TextView) findViewById(R.id.GTextBrTxt); 
			specTxtView.setText("We have discovered a field of red flowers.  We should gather some for our potions.");
			// Red uses stage 8, as the yellow field does, so both reach FRandBattle with the same
			// BType.
			stage=8;
			setChampionState("Red Flower Field");
		}
	}
	
	/**
	 * Marks the current slot "Complete" on its own field (setSlot11 to setSlot23). A slot outside
	 * that set changes no field, but the record is still saved with 11.
	 */
	public void finishEncounter(){
		// Example: slot 22 calls setSlot22("Complete") and leaves the other five slot fields as
		// they were loaded.
		switch(slot){
			case 11: completeTerritory.setSlot11("Complete");
					break;
			case 12: completeTerritory.setSlot12("Complete");
					break;
			case 13: completeTerritory.setSlot13("Complete");
					break;
			case 21: completeTerritory.setSlot21("Complete");
					break;
			case 22: completeTerritory.setSlot22("Complete");
					break;
			case 23: completeTerritory.setSlot23("Complete");
					break;		
		}

		database.saveBattleRecord(completeTerritory, 11);

		if (database.isOpen()) {
			database.close();
		}
	}
	
	/**
	 * Stores the encounter tag on the field for the current slot. The setter for each slot must
	 * stay paired with the getter onCreate checks for it: setTaskValueN with getTaskValueN (N 1 to 6) for slots
	 * 11, 12, 13, 21, 22 and 23. The record is saved with 10.
	 */
	public void setChampionState(String championTag){
		switch(slot){
			case 11: championTerritory.setTaskValue1(championTag);
					break;
			case 12: championTerritory.setTaskValue2(championTag);
					break;
			case 13: championTerritory.setTaskValue3(championTag);
					break;
			case 21: championTerritory.setTaskValue4(championTag);
					break;
			case 22: championTerritory.setTaskValue5(championTag);
					break;
			case 23: championTerritory.setTaskValue6(championTag);
					break;
		}
		// Saved at once, so the tag stays in the stored record even if the player leaves through
		// the map button without fighting.
		database.saveBattleRecord(championTerritory, 10);

		if (database.isOpen()) {
			database.close();
		}
	}
	
	/**
	 * Redraws the fight scene for a champion left unwon (1 boar, 2 acid worm, 3 claw beast) with a
	 * hint text and the battle button. It sets stage to 4, 5 or 6, matching rollEncounter's fight
	 * branches. Nothing is saved because the tag is already stored. Any other value changes no
	 * view and leaves stage at 1.
	 */
	public void showRetryScene(int which){
		if(which ==1){
			ImageView boarIm = (ImageView) findViewById(R.id.SpecChamp);
			boarIm.setBackgroundResource(R.drawable.fcboargeneral1);
			ImageView boarMinIm = (ImageView) findViewById(R.id.SpecMin1);
			boarMinIm.setBackgroundResource(R.drawable.fcboargeneral1);
			ImageView boarMin2Im = (ImageView) findViewById(R.id.SpecMin2);
			boarMin2Im.setBackgroundResource(R.drawable.fcboargeneral1);
			ImageView titleIm = (ImageView) findViewById(R.id.SpecTitle);
			titleIm.setBackgroundResource(R.drawable.spectirbc);
			ImageButton goBatBack = (ImageButton) findViewById(R.id.RQMBattleB);
			goBatBack.setVisibility(View.VISIBLE);
			ImageView backIm = (ImageView) findViewById(R.id.PSEqBacking);
			backIm.setBackgroundResource(R.drawable.specbgfor);
			ImageView palIm = (ImageView) findViewById(R.id.SpecSpeaker);
			palIm.setBackgroundResource(R.drawable.specspeak);
			TextView specTxtView= (TextView) findViewById(R.id.GTextBrTxt); 
			specTxtView.setText("We couldn't defeat the champion last time.  We should gain some levels, upgrade camp to house more troops, " +
					"or upgrade our weapons before trying again.  Good supply of potions will help greatly!");
			stage = 4;
		}
		else if(which ==2){
			ImageView acidIm = (ImageView) findViewById(R.id.SpecChamp);
			acidIm.setBackgroundResource(R.drawable.fczebgen1);
			ImageView acidMinIm = (ImageView) findViewById(R.id.SpecMin1);
			acidMinIm.setBackgroundResource(R.drawable.fczebgen1);
			ImageView acidMin2Im = (ImageView) findViewById(R.id.SpecMin2);
			acidMin2Im.setBackgroundResource(R.drawable.fczebgen1);
			ImageView titleIm = (ImageView) findViewById(R.id.SpecTitle);
			titleIm.setBackgroundResource(R.drawable.spectiawc);
			ImageButton goBatBack = (ImageButton) findViewById(R.id.RQMBattleB);
			goBatBack.setVisibility(View.VISIBLE);
			ImageView backIm = (ImageView) findViewById(R.id.PSEqBacking);
			backIm.setBackgroundResource(R.drawable.specbgfor);
			ImageView palIm = (ImageView) findViewById(R.id.SpecSpeaker);
			palIm.setBackgroundResource(R.drawable.specspeak);
			TextView specTxtView= (TextView) findViewById(R.id.GTextBrTxt); 
			specTxtView.setText("We couldn't defeat the champion last time.  We should gain some levels, upgrade camp to house more troops, " +
					"or upgrade our weapons before trying again.  Good supply of potions will help greatly!");
			stage = 5;
		}
		else if(which ==3){
			ImageView acidIm = (ImageView) findViewById(R.id.SpecChamp);
			acidIm.setBackgroundResource(R.drawable.fcxerrgen1);
			ImageView acidMinIm = (ImageView) findViewById(R.id.SpecMin1);
			acidMinIm.setBackgroundResource(R.drawable.fcxerrgen1);
			ImageView acidMin2Im = (ImageView) findViewById(R.id.SpecMin2);
			acidMin2Im.setBackgroundResource(R.drawable.fcxerrgen1);
			ImageView titleIm = (ImageView) findViewById(R.id.SpecTitle);
			titleIm.setBackgroundResource(R.drawable.specticbc);
			ImageButton goBatBack = (ImageButton) findViewById(R.id.RQMBattleB);
			goBatBack.setVisibility(View.VISIBLE);
			ImageView backIm = (ImageView) findViewById(R.id.PSEqBacking);
			backIm.setBackgroundResource(R.drawable.specbgfor);
			ImageView palIm = (ImageView) findViewById(R.id.SpecSpeaker);
			palIm.setBackgroundResource(R.drawable.specspeak);
			TextView specTxtView= (TextView) findViewById(R.id.GTextBrTxt); 
			specTxtView.setText("We couldn't defeat the champion last time.  We should gain some levels, upgrade camp to house more troops, " +
					"or upgrade our weapons before trying again.  Good supply of potions will help greatly!");
			stage = 6;
		}
	}
	
	/**
	 * Closes only when isOpen() returns true, so repeated calls are allowed.
	 */
	public void closeDatabase() {
		if (database.isOpen()) {
			database.close();
		}
	}
}
