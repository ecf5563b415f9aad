package com.lanledex;

import android.app.Activity;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Resolves a defeated enemy in one of four battle slots. The slot index picks which entries of the
 * parallel lists change and which pair of ImageViews shows the drop marker.
 */
public class FRandBattle extends Activity {
	
	/**
	 * Built in a field initializer, so it gets the Activity as its context before any lifecycle
	 * method has run.
	 */
	DatabaseHelper helper = new DatabaseHelper(this);
	PlayerProfile playerStats;
	PlayerRecord player;
	PlayerRecord enemy;
	PlayerRecord enemyPool;
	/**
	 * Only its level is read here. The level picks the percentage that scales every drop threshold
	 * in resolveEncounter.
	 */
	PlayerRecord bonusStats;
	
	PlayerRecord flowerStore;
	
	/**
	 * Parallel lists indexed by slot: dropNames.get(i) is the item for slot i, and
	 * dropCounts.get(i) is how many. Both need at least four entries, because boss kills write
	 * slots 0 to 3.
	 */
	ArrayList dropNames = new ArrayList();
	ArrayList dropCounts = new ArrayList();
	
	PlayerRecord hudPanel;
	
	/**
	 * Parallel lists indexed by slot, like the drop lists. resolveEncounter sets the health to 0
	 * and replaces the name with "No HP".
	 */
	ArrayList enemyNames = new ArrayList();
	ArrayList enemyHealth = new ArrayList();

	
	/**
	 * Grows on every kill by the player's time bonus plus a fixed amount: 5 for regular enemies,
	 * 10 for champions, 25 for bosses.
	 */
	int carryOverTime;
	/**
	 * Shared by every roll in resolveEncounter. After the method returns it holds the last 1 to 4
	 * roll added to counterAA, not the drop roll.
	 */
	int dropRoll;
	/**
	 * Gains 1 to 4 on every call whose slot is 0 to 3, even when the name matches no branch.
	 */
	int counterAA;
	
	Random generator = new Random();
	
	/**
	 * Precondition: thenum must be a valid index into enemyHealth, or set throws before anything
	 * else changes. Values above 3 reach no case, so only the health and name are updated.
	 */
	public void resolveEncounter(int thenum){	
		// Health is zeroed first. The name is still read below and is only overwritten at the end.
		this.enemyHealth.set(thenum, 0);
		
		int numchoice = thenum;
		
    	// Percent added to every scaled threshold. It never drops to 0: any level under 10,
    	// negative ones included, gives 1. The last test, level 90 and up, always holds when it is
    	// reached, so every level maps to a value.
    	int bonusAdd = 0;
    	
    	// drop-chance bonus in percent, by level
    	if (bonusStats.getLevel() < 10)
    		bonusAdd = 1;
    	else if (bonusStats.getLevel() < 20)
    		bonusAdd = 2;
    	else if (bonusStats.getLevel() < 30)
    		bonusAdd = 3;
    	else if (bonusStats.getLevel() < 40)
    		bonusAdd = 4;
    	else if (bonusStats.getLevel() < 50)
    		bonusAdd = 7;
    	else if (bonusStats.getLevel() < 60)
    		bonusAdd = 10;
    	else if (bonusStats.getLevel() < 70)
    		bonusAdd = 13;
    	else if (bonusStats.getLevel() < 80)
    		bonusAdd = 16;
    	else if (bonusStats.getLevel() < 90)
    		bonusAdd = 22;
    	else if (bonusStats.getLevel() >= 90)
    		bonusAdd = 27;
		
		// Each case writes only its own slot's drop entry and views (0 FRT, 1 FRB, 2 BRT, 3 BRB),
		// except the boss branches. There is no default case.
		switch(numchoice){
		case 0:
			// Regular enemies are matched with equals, so "Boar Champion" never falls into this
			// branch. It is handled only in case 2.
			if(((String)enemyNames.get(numchoice)).equals("Boar")){
				
				// Profiles 1, 2 and 3 belong to Boar, Claw Beast and Acid Worm. Trade is stored as
				// a string, incremented, and the new value is passed to applyBonus.
				playerStats = helper.loadProfile(1);
		 		// Integer.parseInt throws NumberFormatException if the stored trade is not a
		 		// decimal integer, before any kill count is written.
		 		playerStats.setTrade("" + (Integer.parseInt(playerStats.getTrade()) + 1));
		 		this.applyBonus(Integer.parseInt(playerStats.getTrade()));
				
				// The kill count is a string as well. It is parsed, incremented and saved before
				// the drop roll, so the count persists whatever the roll does.
				flowerStore.setBoarKills("" + (Integer.parseInt(flowerStore.getBoarKills()) + 1));			
				helper.saveRecord(flowerStore, 4);	
				this.closeStatStore();
				// Example: a time bonus of 3 adds 8 here. Champions add the bonus plus 10, and
				// bosses add the bonus plus 25.
				this.carryOverTime += (player.getTimeBonus() + 5);
				// Uniform roll from 1 to 100 inclusive.
				dropRoll = generator.nextInt(100) + 1;
				// The bands are cumulative, so their order matters. Each threshold is base × (1 +
				// bonusAdd/100), truncated by the int cast. The literal 100.0 keeps the division
				// in floating point; with integer 100 the factor would be exactly 1. At bonusAdd 1
				// the bands are 1–3, 4–5, 6–10, 11–15 and 16–80. At bonusAdd 27 they are 1–3, 4–6,
				// 7–12, 13–19 and 20–101.
				if(dropRoll <= ((int) (3*((double)((bonusAdd/100.0) + 1)))))
				{
					// The drop goes into the same slot as thenum.
					this.dropNames.set(0, "Large Potion");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Medium Potion");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (10*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Small Potion");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Rank 1 Crystal");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (80*((double)((bonusAdd/100.0) + 1)))))
				{
					// At bonusAdd 27 this bound is (int) 101.6 = 101, so every roll from 1 to 100
					// lands in a band. At 22 it is 97, so rolls 98 to 100 match nothing.
					this.dropNames.set(0, "Beast Hide");
					this.dropCounts.set(0, 1);
				}
				
				// When no band matches, the slot keeps its previous name and count. This test then
				// sees whatever value was already there.
				if(((String)dropNames.get(0)).equals("None")){
					// Both branches blank the "E" view. Only the background of the first view
					// differs between "None" and a real drop.
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyFRT);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEnemyFRTE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyFRT);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEnemyFRTE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				
			}
			else if(((String)enemyNames.get(numchoice)).equals("Claw Beast")){
				
				playerStats = helper.loadProfile(2);
		 		playerStats.setTrade("" + (Integer.parseInt(playerStats.getTrade()) + 1));
		 		this.applyBonus(Integer.parseInt(playerStats.getTrade()));
				
				flowerStore.setClawBeastKills("" + (Integer.parseInt(flowerStore.getClawBeastKills()) + 1));			
				helper.saveRecord(flowerStore, 4);
				
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 5);
				dropRoll = generator.nextInt(100) + 1;
				if(dropRoll <= ((int) (3*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Large Potion");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Medium Potion");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (10*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Small Potion");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Rank 1 Crystal");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (80*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Beast Claw");
					this.dropCounts.set(0, 1);
				}
				
				if(((String)dropNames.get(0)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyFRT);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEnemyFRTE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyFRT);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEnemyFRTE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				
			}
			else if(((String)enemyNames.get(numchoice)).equals("Acid Worm")){
				
				playerStats = helper.loadProfile(3);
		 		playerStats.setTrade("" + (Integer.parseInt(playerStats.getTrade()) + 1));
		 		this.applyBonus(Integer.parseInt(playerStats.getTrade()));
				
				flowerStore.setAcidWormKills("" + (Integer.parseInt(flowerStore.getAcidWormKills()) + 1));			
				helper.saveRecord(flowerStore, 4);	
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 5);
				dropRoll = generator.nextInt(100) + 1;
				if(dropRoll <= ((int) (3*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Large Potion");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Medium Potion");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					// Acid Worm bands run in a different order. Rank 1 Crystal covers 6–15 and
					// Small Potion covers 16–30 at bonusAdd 1.
					this.dropNames.set(0, "Rank 1 Crystal");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (30*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Small Potion");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (80*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Beast Hide");
					this.dropCounts.set(0, 1);
				}
				
				if(((String)dropNames.get(0)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyFRT);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEnemyFRTE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyFRT);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEnemyFRTE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				
			}
			// Runs after any branch, or after none, so counterAA grows by 1 to 4 even for a slot
			// already marked "No HP".
			dropRoll = generator.nextInt(4) + 1;
			counterAA += dropRoll;
			break;
		// Slot 1 also hosts the bosses. Their branches write all four drop slots and use the boss
		// views.
		case 1:
			if(((String)enemyNames.get(numchoice)).equals("Boar")){
				
				playerStats = helper.loadProfile(1);
		 		playerStats.setTrade("" + (Integer.parseInt(playerStats.getTrade()) + 1));
		 		this.applyBonus(Integer.parseInt(playerStats.getTrade()));
				
				flowerStore.setBoarKills("" + (Integer.parseInt(flowerStore.getBoarKills()) + 1));			
				helper.saveRecord(flowerStore, 4);
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 5);
				dropRoll = generator.nextInt(100) + 1;
				if(dropRoll <= ((int) (3*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Large Potion");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Medium Potion");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (10*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Small Potion");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Rank 1 Crystal");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (80*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Beast Hide");
					this.dropCounts.set(1, 1);
				}
				if(((String)dropNames.get(1)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyFRB);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEnemyFRBE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyFRB);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEnemyFRBE);
					iv.setBackgroundResource(R.drawable.blank);
				}
			}
			else if(((String)enemyNames.get(numchoice)).equals("Claw Beast")){
				
				playerStats = helper.loadProfile(2);
		 		playerStats.setTrade("" + (Integer.parseInt(playerStats.getTrade()) + 1));
		 		this.applyBonus(Integer.parseInt(playerStats.getTrade()));
				
				flowerStore.setClawBeastKills("" + (Integer.parseInt(flowerStore.getClawBeastKills()) + 1));			
				helper.saveRecord(flowerStore, 4);
				
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 5);
				dropRoll = generator.nextInt(100) + 1;
				if(dropRoll <= ((int) (3*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Large Potion");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Medium Potion");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (10*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Small Potion");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Rank 1 Crystal");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					// In this slot the last Claw Beast band ends at 60 scaled, not 80. At bonusAdd
					// 27 it ends at 76, and higher rolls leave the slot unchanged.
					this.dropNames.set(1, "Beast Claw");
					this.dropCounts.set(1, 1);
				}
				if(((String)dropNames.get(1)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyFRB);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEnemyFRBE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyFRB);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEnemyFRBE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				
			}
			else if(((String)enemyNames.get(numchoice)).equals("Acid Worm")){
				
				playerStats = helper.loadProfile(3);
		 		playerStats.setTrade("" + (Integer.parseInt(playerStats.getTrade()) + 1));
		 		this.applyBonus(Integer.parseInt(playerStats.getTrade()));
				
				flowerStore.setAcidWormKills("" + (Integer.parseInt(flowerStore.getAcidWormKills()) + 1));			
				helper.saveRecord(flowerStore, 4);	
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 5);
				dropRoll = generator.nextInt(100) + 1;
				if(dropRoll <= ((int) (3*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Large Potion");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Medium Potion");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Rank 1 Crystal");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (30*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Small Potion");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (80*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Beast Hide");
					this.dropCounts.set(1, 1);
				}
				if(((String)dropNames.get(1)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyFRB);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEnemyFRBE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyFRB);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEnemyFRBE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				
			}
			else if(((String)enemyNames.get(numchoice)).contains("Zombie General")){
				// Bosses are matched with contains, so any name holding "Zombie General" lands
				// here. A name holding both "Zombie General" and "Zombie WB" lands here too,
				// because this test comes first. This branch never loads a profile or calls
				// applyBonus.
				flowerStore.setAcidWormKills("" + (Integer.parseInt(flowerStore.getAcidWormKills()) + 1));			
				helper.saveRecord(flowerStore, 4);	
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 25);
				
				// Boss rolls run from 1 to 300. Each of the four slots gets its own independent
				// roll.
				dropRoll = generator.nextInt(300) + 1;
				// Scaled bounds at bonusAdd 27 are 25, 76, 114, 190 and 254, below the fixed 300.
				// So every tier stays reachable for this boss.
				if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Zombie General Box");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Rank 5 Crystal");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (90*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Zombie Unit Box");
					// This count is 100 here, against 25 for the same item from "Zombie WB".
					this.dropCounts.set(0, 100);
				}
				else if(dropRoll <= ((int) (150*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Rank 4 Crystal");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (200*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Gold Tickets");
					this.dropCounts.set(0, 5);
				}
				else if(dropRoll <= ((int) (300)))
				{
					// This bound is not scaled and equals the roll's maximum. Every boss roll
					// therefore fills its slot, and no slot keeps an old value.
					this.dropNames.set(0, "Potion Bundle 3");
					this.dropCounts.set(0, 5);
				}
				
				dropRoll = generator.nextInt(300) + 1;
				if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Zombie General Box");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Rank 5 Crystal");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (90*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Zombie Unit Box");
					this.dropCounts.set(1, 100);
				}
				else if(dropRoll <= ((int) (150*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Rank 4 Crystal");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (200*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Gold Tickets");
					this.dropCounts.set(1, 5);
				}
				else if(dropRoll <= ((int) (300)))
				{
					this.dropNames.set(1, "Potion Bundle 3");
					this.dropCounts.set(1, 5);
				}
				
				dropRoll = generator.nextInt(300) + 1;
				if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Zombie General Box");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rank 5 Crystal");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (90*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Zombie Unit Box");
					this.dropCounts.set(2, 100);
				}
				else if(dropRoll <= ((int) (150*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rank 4 Crystal");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (200*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Gold Tickets");
					this.dropCounts.set(2, 5);
				}
				else if(dropRoll <= ((int) (300)))
				{
					this.dropNames.set(2, "Potion Bundle 3");
					this.dropCounts.set(2, 5);
				}
				
				dropRoll = generator.nextInt(300) + 1;
				if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Zombie General Box");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rank 5 Crystal");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (90*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Zombie Unit Box");
					this.dropCounts.set(3, 100);
				}
				else if(dropRoll <= ((int) (150*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rank 4 Crystal");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (200*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Gold Tickets");
					this.dropCounts.set(3, 5);
				}
				else if(dropRoll <= ((int) (300)))
				{
					this.dropNames.set(3, "Potion Bundle 3");
					this.dropCounts.set(3, 5);
				}
				// Only slot 1 decides the boss marker. The last band always matches, so this test
				// never sees "None" after the rolls above.
				if(((String)dropNames.get(1)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEBoss);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEBossE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEBoss);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEBossE);
					iv.setBackgroundResource(R.drawable.blank);
				}
			}
			else if(((String)enemyNames.get(numchoice)).contains("Zombie WB")){
				// Matched by contains, after the "Zombie General" test. It fills slots 0 to 3 from
				// its own table.
				flowerStore.setAcidWormKills("" + (Integer.parseInt(flowerStore.getAcidWormKills()) + 1));			
				helper.saveRecord(flowerStore, 4);	
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 25);
				
				dropRoll = generator.nextInt(300) + 1;
				if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Rank 5 Crystal");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Rank 4 Crystal");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (150*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Zombie Unit Box");
					this.dropCounts.set(0, 25);
				}
				else if(dropRoll <= ((int) (200*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Rank 3 Crystal");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (250*((double)((bonusAdd/100.0) + 1)))))
				{
					// 250 × 1.22 = 305, which is above the roll's maximum of 300. At bonusAdd 22
					// and 27 (level 80 and up) this band takes every roll from 245 or 255 up to
					// 300.
					this.dropNames.set(0, "Silver Tickets");
					this.dropCounts.set(0, 5);
				}
				else if(dropRoll <= ((int) (300)))
				{
					// Reachable only while the scaled Silver Tickets bound stays below 300, which
					// means bonusAdd 16 or less. At 16 the bound is 290, leaving rolls 291–300 for
					// this band.
					this.dropNames.set(0, "Potion Bundle 2");
					this.dropCounts.set(0, 5);
				}
				
				dropRoll = generator.nextInt(300) + 1;
				if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Rank 5 Crystal");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Rank 4 Crystal");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (150*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Zombie Unit Box");
					this.dropCounts.set(1, 25);
				}
				else if(dropRoll <= ((int) (200*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Rank 3 Crystal");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (250*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Silver Tickets");
					this.dropCounts.set(1, 5);
				}
				else if(dropRoll <= ((int) (300)))
				{
					this.dropNames.set(1, "Potion Bundle 2");
					this.dropCounts.set(1, 5);
				}
				
				dropRoll = generator.nextInt(300) + 1;
				if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rank 5 Crystal");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rank 4 Crystal");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (150*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Zombie Unit Box");
					this.dropCounts.set(2, 25);
				}
				else if(dropRoll <= ((int) (200*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rank 3 Crystal");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (250*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Silver Tickets");
					this.dropCounts.set(2, 5);
				}
				else if(dropRoll <= ((int) (300)))
				{
					this.dropNames.set(2, "Potion Bundle 2");
					this.dropCounts.set(2, 5); 
				}
				
				dropRoll = generator.nextInt(300) + 1;
				if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rank 5 Crystal");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rank 4 Crystal");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (150*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Zombie Unit Box");
					this.dropCounts.set(3, 25);
				}
				else if(dropRoll <= ((int) (200*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rank 3 Crystal");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (250*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Silver Tickets");
					this.dropCounts.set(3, 5);
				}
				else if(dropRoll <= ((int) (300)))
				{
					this.dropNames.set(3, "Potion Bundle 2");
					this.dropCounts.set(3, 5);
				}
				
				if(((String)dropNames.get(1)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEBoss);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEBossE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEBoss);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEBossE);
					iv.setBackgroundResource(R.drawable.blank);
				}
			}
			else if(((String)enemyNames.get(numchoice)).contains("Ogre WB")){
				// Same bands and counts as "Zombie WB", except the unit box is a different item
				// with a count of 100.
				flowerStore.setAcidWormKills("" + (Integer.parseInt(flowerStore.getAcidWormKills()) + 1));			
				helper.saveRecord(flowerStore, 4);	
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 25);
				
				dropRoll = generator.nextInt(300) + 1;
				if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Rank 5 Crystal");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Rank 4 Crystal");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (150*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Dryad Unit Box");
					this.dropCounts.set(0, 100);
				}
				else if(dropRoll <= ((int) (200*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Rank 3 Crystal");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (250*((double)((bonusAdd/100.0) + 1)))))
				{
					// As in the Zombie WB table, at bonusAdd 22 or more this bound reaches 305 or
					// 317. The final band can then never be reached.
					this.dropNames.set(0, "Silver Tickets");
					this.dropCounts.set(0, 5);
				}
				else if(dropRoll <= ((int) (300)))
				{
					this.dropNames.set(0, "Potion Bundle 2");
					this.dropCounts.set(0, 5);
				}
				
				dropRoll = generator.nextInt(300) + 1;
				if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Rank 5 Crystal");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Rank 4 Crystal");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (150*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Dryad Unit Box");
					this.dropCounts.set(1, 100);
				}
				else if(dropRoll <= ((int) (200*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Rank 3 Crystal");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (250*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Silver Tickets");
					this.dropCounts.set(1, 5);
				}
				else if(dropRoll <= ((int) (300)))
				{
					this.dropNames.set(1, "Potion Bundle 2");
					this.dropCounts.set(1, 5);
				}
				
				dropRoll = generator.nextInt(300) + 1;
				if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rank 5 Crystal");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rank 4 Crystal");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (150*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Dryad Unit Box");
					this.dropCounts.set(2, 100);
				}
				else if(dropRoll <= ((int) (200*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rank 3 Crystal");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (250*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Silver Tickets");
					this.dropCounts.set(2, 5);
				}
				else if(dropRoll <= ((int) (300)))
				{
					this.dropNames.set(2, "Potion Bundle 2");
					this.dropCounts.set(2, 5); 
				}
				
				dropRoll = generator.nextInt(300) + 1;
				if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rank 5 Crystal");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rank 4 Crystal");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (150*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Dryad Unit Box");
					this.dropCounts.set(3, 100);
				}
				else if(dropRoll <= ((int) (200*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rank 3 Crystal");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (250*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Silver Tickets");
					this.dropCounts.set(3, 5);
				}
				else if(dropRoll <= ((int) (300)))
				{
					this.dropNames.set(3, "Potion Bundle 2");
					this.dropCounts.set(3, 5);
				}
				
				if(((String)dropNames.get(1)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEBoss);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEBossE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEBoss);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEBossE);
					iv.setBackgroundResource(R.drawable.blank);
				}
			}
			dropRoll = generator.nextInt(4) + 1;
			counterAA += dropRoll;
			break;
		// Slot 2 adds smithing hammers to the regular tables, and it is the only slot that handles
		// champions.
		case 2:
			if(((String)enemyNames.get(numchoice)).equals("Boar")){
				
				playerStats = helper.loadProfile(1);
		 		playerStats.setTrade("" + (Integer.parseInt(playerStats.getTrade()) + 1));
		 		this.applyBonus(Integer.parseInt(playerStats.getTrade()));
				
				flowerStore.setBoarKills("" + (Integer.parseInt(flowerStore.getBoarKills()) + 1));			
				helper.saveRecord(flowerStore, 4);	
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 5);
				dropRoll = generator.nextInt(100) + 1;
				// At bonusAdd 27 the eight bounds are 3, 6, 10, 12, 17, 19, 25 and 101. A roll of
				// 18 therefore gives Rank 1 Crystal, and any roll from 26 to 100 gives Beast Hide.
				if(dropRoll <= ((int) (3*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Large Potion");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Medium Potion");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (8*((double)((bonusAdd/100.0) + 1)))))
				{
					// Hammer bands sit between the potion and crystal bands. Changing any base
					// value shifts the width of both neighbouring bands.
					this.dropNames.set(2, "Epic Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (10*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Small Potion");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (14*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rare Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rank 1 Crystal");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Uncommon Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (80*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Beast Hide");
					this.dropCounts.set(2, 1);
				}
				if(((String)dropNames.get(2)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyBRT);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEnemyBRTE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyBRT);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEnemyBRTE);
					iv.setBackgroundResource(R.drawable.blank);
				}
			}
			else if(((String)enemyNames.get(numchoice)).equals("Claw Beast")){
				
				playerStats = helper.loadProfile(2);
		 		playerStats.setTrade("" + (Integer.parseInt(playerStats.getTrade()) + 1));
		 		this.applyBonus(Integer.parseInt(playerStats.getTrade()));
				
				flowerStore.setClawBeastKills("" + (Integer.parseInt(flowerStore.getClawBeastKills()) + 1));			
				helper.saveRecord(flowerStore, 4);	
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 5);
				dropRoll = generator.nextInt(100) + 1;
				if(dropRoll <= ((int) (3*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Large Potion");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Medium Potion");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (8*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Epic Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (10*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Small Potion");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (14*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rare Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rank 1 Crystal");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Uncommon Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (80*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Beast Claw");
					this.dropCounts.set(2, 1);
				}
				
				if(((String)dropNames.get(2)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyBRT);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEnemyBRTE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyBRT);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEnemyBRTE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				
			}
			else if(((String)enemyNames.get(numchoice)).equals("Acid Worm")){
				
				playerStats = helper.loadProfile(3);
		 		playerStats.setTrade("" + (Integer.parseInt(playerStats.getTrade()) + 1));
		 		this.applyBonus(Integer.parseInt(playerStats.getTrade()));
				
				flowerStore.setAcidWormKills("" + (Integer.parseInt(flowerStore.getAcidWormKills()) + 1));			
				helper.saveRecord(flowerStore, 4);	
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 5);
				dropRoll = generator.nextInt(100) + 1;
				if(dropRoll <= ((int) (3*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Large Potion");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Medium Potion");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (8*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Epic Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (14*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rare Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rank 1 Crystal");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Uncommon Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (30*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Small Potion");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (80*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Beast Hide");
					this.dropCounts.set(2, 1);
				}
				if(((String)dropNames.get(2)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyBRT);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEnemyBRTE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyBRT);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEnemyBRTE);
					iv.setBackgroundResource(R.drawable.blank);
				}
			}
			else if(((String)enemyNames.get(numchoice)).equals("Boar Champion")){
				// Champions are matched with equals. They write slot 2 and show the boss views,
				// not the BRT pair.
				flowerStore.setBoarChampionKills(""  + (Integer.parseInt(flowerStore.getBoarChampionKills()) + 1));			
				helper.saveRecord(flowerStore, 4);
				this.closeStatStore();
				// Champion kills add 10 plus the time bonus.
				this.carryOverTime += (player.getTimeBonus() + 10);
				
				dropRoll = generator.nextInt(100) + 1;
				// Rolls run from 1 to 100. At bonusAdd 27 the scaled bounds are 6, 12, 19 and 50,
				// with the fixed 100 last.
				if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rare Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (10*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Uncommon Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Tough Leather");
					this.dropCounts.set(2, 5);
				}
				else if(dropRoll <= ((int) (40*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Soft Leather");
					this.dropCounts.set(2, 5);
				}
				else if(dropRoll <= ((int) (100)))
				{
					// The bound of 100 is not scaled and equals the roll's maximum, so a champion
					// always drops something, here 5 of the item.
					this.dropNames.set(2, "Beast Hide");
					this.dropCounts.set(2, 5);
				}
				
				if(((String)dropNames.get(2)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEBoss);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEBossE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEBoss);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEBossE);
					iv.setBackgroundResource(R.drawable.blank);
				}
			}
			else if(((String)enemyNames.get(numchoice)).equals("Claw Beast Champion")){
				flowerStore.setClawBeastChampionKills(""  + (Integer.parseInt(flowerStore.getClawBeastChampionKills()) + 1));			
				helper.saveRecord(flowerStore, 4);
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 10);

				dropRoll = generator.nextInt(100) + 1;
				if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rare Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (10*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Uncommon Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (30*((double)((bonusAdd/100.0) + 1)))))
				{
					// Compared with Boar Champion, this table widens the Tough Leather band to end
					// at 30 scaled.
					this.dropNames.set(2, "Tough Leather");
					this.dropCounts.set(2, 5);
				}
				else if(dropRoll <= ((int) (40*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Soft Leather");
					this.dropCounts.set(2, 5);
				}
				else if(dropRoll <= ((int) (100)))
				{
					this.dropNames.set(2, "Beast Claw");
					this.dropCounts.set(2, 5);
				}
				if(((String)dropNames.get(2)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEBoss);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEBossE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEBoss);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEBossE);
					iv.setBackgroundResource(R.drawable.blank);
				}
			}
			else if(((String)enemyNames.get(numchoice)).equals("Acid Worm Champion")){
				flowerStore.setAcidWormChampionKills(""  + (Integer.parseInt(flowerStore.getAcidWormChampionKills()) + 1));			
				helper.saveRecord(flowerStore, 4);
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 10);

				dropRoll = generator.nextInt(100) + 1;
				if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rare Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (10*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Uncommon Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (40*((double)((bonusAdd/100.0) + 1)))))
				{
					// This table has only four bands. Medium Potion covers up to 40 scaled, and
					// every remaining roll gives 5 Small Potions.
					this.dropNames.set(2, "Medium Potion");
					this.dropCounts.set(2, 5);
				}
				else if(dropRoll <= ((int) (100)))
				{
					this.dropNames.set(2, "Small Potion");
					this.dropCounts.set(2, 5);
				}
				if(((String)dropNames.get(2)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEBoss);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEBossE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEBoss);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEBossE);
					iv.setBackgroundResource(R.drawable.blank);
				}
			}
			dropRoll = generator.nextInt(4) + 1;
			counterAA += dropRoll;
			break;
		// Slot 3 handles only the three regular enemies. Any other name reaches the counterAA step
		// without changing drops.
		case 3:
			if(((String)enemyNames.get(numchoice)).equals("Boar")){
				
				playerStats = helper.loadProfile(1);
		 		playerStats.setTrade("" + (Integer.parseInt(playerStats.getTrade()) + 1));
		 		this.applyBonus(Integer.parseInt(playerStats.getTrade()));
				
				flowerStore.setBoarKills("" + (Integer.parseInt(flowerStore.getBoarKills()) + 1));			
				helper.saveRecord(flowerStore, 4);	
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 5);
				dropRoll = generator.nextInt(100) + 1;
				if(dropRoll <= ((int) (3*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Large Potion");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Medium Potion");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (8*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Epic Smithing Hammer");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (10*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Small Potion");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (14*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rare Smithing Hammer");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rank 1 Crystal");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Uncommon Smithing Hammer");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (80*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Beast Hide");
					this.dropCounts.set(3, 1);
				}
				if(((String)dropNames.get(3)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyBRB);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEnemyBRBE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyBRB);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEnemyBRBE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				
			}
			else if(((String)enemyNames.get(numchoice)).equals("Claw Beast")){
				
				playerStats = helper.loadProfile(2);
		 		playerStats.setTrade("" + (Integer.parseInt(playerStats.getTrade()) + 1));
		 		this.applyBonus(Integer.parseInt(playerStats.getTrade()));
				
				flowerStore.setClawBeastKills("" + (Integer.parseInt(flowerStore.getClawBeastKills()) + 1));			
				helper.saveRecord(flowerStore, 4);	
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 5);
				dropRoll = generator.nextInt(100) + 1;
				if(dropRoll <= ((int) (3*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Large Potion");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Medium Potion");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (8*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Epic Smithing Hammer");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (10*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Small Potion");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (14*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rare Smithing Hammer");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rank 1 Crystal");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Uncommon Smithing Hammer");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (80*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Beast Claw");
					this.dropCounts.set(3, 1);
				}
				
				if(((String)dropNames.get(3)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyBRB);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEnemyBRBE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyBRB);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEnemyBRBE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				
			}
			else if(((String)enemyNames.get(numchoice)).equals("Acid Worm")){
				
				playerStats = helper.loadProfile(3);
		 		playerStats.setTrade("" + (Integer.parseInt(playerStats.getTrade()) + 1));
		 		this.applyBonus(Integer.parseInt(playerStats.getTrade()));
				
				flowerStore.setAcidWormKills("" + (Integer.parseInt(flowerStore.getAcidWormKills()) + 1));			
				helper.saveRecord(flowerStore, 4);	
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 5);
				dropRoll = generator.nextInt(100) + 1;
				if(dropRoll <= ((int) (3*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Large Potion");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Medium Potion");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (8*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Epic Smithing Hammer");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (14*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rare Smithing Hammer");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rank 1 Crystal");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Uncommon Smithing Hammer");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (30*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Small Potion");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (80*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Beast Hide");
					this.dropCounts.set(3, 1);
				}
				
				if(((String)dropNames.get(3)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyBRB);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEnemyBRBE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyBRB);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEnemyBRBE);
					iv.setBackgroundResource(R.drawable.blank);
				}
			}
			dropRoll = generator.nextInt(4) + 1;
			counterAA += dropRoll;
			break;
		}	
		// This runs last because every branch above reads the name. A second call for the same
		// slot then matches no branch: it leaves drops and kill counts untouched but still adds to
		// counterAA.
		this.enemyNames.set(numchoice, "No HP");		
	}
}
