package com.lanledex;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

public class FRandBattle extends Activity
{
  Combatant bonusStats;
  int actionCount;
  Combatant crystalInventory;
  PlayerProfile playerStats;
  Combatant player;
  Combatant archer;
  Combatant dryad;
  int activePlayerSlot;
  Combatant hudPanel;
  Combatant battleState3;
  Combatant enemy;
  Combatant flowerStore;
  Combatant reserveCombatant;

  int attackPhase;
  int attackPhase2;
  int currentSlot;
  int autoBattle;
  int blockCounter;
  int flowerGathered;
  int flowerSlot;
  int logGathered;
  int logSlot;
  Combatant battleState4;
  /**
   * 1 marks a won battle, 2 a lost one.
   */
  int battleState2;
Random random = new Random();

DatabaseHelper helper = new DatabaseHelper(this);

int hasRetaliation = 0;
int playerDownFlag = 0;

ArrayList<Integer> stashCounts = new ArrayList<>();
ArrayList<Integer> gatheredCounts = new ArrayList<>();
ArrayList<String> dropNames = new ArrayList<>();
ArrayList<Integer> dropCounts = new ArrayList<>();
ArrayList<String> enemyNames = new ArrayList<>();
ArrayList<Integer> enemyMaxAttack = new ArrayList<>();
ArrayList<Integer> enemyRolledDamage = new ArrayList<>();
ArrayList<Integer> attackBase = new ArrayList<>();
ArrayList<Integer> enemyAvailableFlags = new ArrayList<>();
ArrayList<Integer> elementalTotals = new ArrayList<>();
ArrayList<Integer> aliveSlot1 = new ArrayList<>();

public void gatherTile(int slot)
{
   			if(enemyNames.get(slot).equals("Tree Stump"))
   			{
   				//If not over the stashable limit.
   				if(this.stashCounts.get(1)<20)
   				{
   					// A stump gives one log and is then used up. With 20 or more logs stashed,
   					// nothing changes and the tile stays available.
   					battleState4.setLogCount(battleState4.getLogCount()+1);
   					this.dropCounts.set(slot, this.dropCounts.get(slot)+1);

   					this.dropNames.set(slot, "Log");

   					this.enemyAvailableFlags.set(slot, 0);

   					this.gatheredCounts.set(1, this.gatheredCounts.get(1)+1);
   					helper.updateCombatantRecord(battleState4, 2);

   					logGathered = 1;
   					logSlot = slot;
   					closeStatStore();
   				}
   			}
   			else
   			if(enemyNames.get(slot).equals("Barren Tree"))
   			{
   				if(this.stashCounts.get(1)<20)
   				{
   					battleState4.setLogCount(battleState4.getLogCount()+1);
   					this.dropNames.set(slot, "Log");
   					// The count is kept per slot and only grows, so the tree stays open until its
   					// second successful gather.
   					this.dropCounts.set(slot, this.dropCounts.get(slot)+1);

   					//A barren tree yields two logs before it is used up
   					if(this.dropCounts.get(slot)>= 2)
   					{
   						this.enemyAvailableFlags.set(slot, 0);
   					}
   					logGathered = 1;
   					logSlot = slot;
   					this.gatheredCounts.set(1, this.gatheredCounts.get(1)+1);
   					helper.updateCombatantRecord(battleState4, 2);
   					closeStatStore();
   				}
   			}
   			else
   			//Blue Flower gathering
   			if(enemyNames.get(slot).equals("Blue Flower"))
   			{
   				// All flower colours share stash index 0, and logs use index 1.
   				if(this.stashCounts.get(0)<20)
   				{
   					flowerGathered = 1;
   					flowerSlot = slot;

   					this.dropCounts.set(slot, this.dropCounts.get(slot)+1);
   					this.dropNames.set(slot, "Blue Flower");

   					battleState4.setBlueFlowerCount(battleState4.getBlueFlowerCount()+1);
   					// Store stock is kept as text, so a non-numeric value makes parseInt throw.
   					flowerStore.setBlueFlowerStock(""+(Integer.parseInt(flowerStore.getBlueFlowerStock())+1));
   					helper.updateStoreRecord(flowerStore, 4);
   					closeStatStore();

   					this.enemyAvailableFlags.set(slot, 0);
   					this.gatheredCounts.set(0, this.gatheredCounts.get(0)+1);
   					helper.updateCombatantRecord(battleState4, 2);
   					closeStatStore();
   				}
   			}
   			else
   			//Red Flower gathering
   			if(enemyNames.get(slot).equals("Red Flower"))
   			{
   				if(this.stashCounts.get(0)<20)
   				{
   					flowerGathered = 1;
   					this.dropCounts.set(slot, this.dropCounts.get(slot)+1);
   					this.dropNames.set(slot, "Red Flower");
   					flowerSlot = slot;
   					battleState4.setRedFlowerCount(battleState4.getRedFlowerCount()+1);
   					flowerStore.setRedFlowerStock(""+(Integer.parseInt(flowerStore.getRedFlowerStock())+1));
   					helper.updateStoreRecord(flowerStore, 4);
   					closeStatStore();

   					this.enemyAvailableFlags.set(slot, 0);
   					this.gatheredCounts.set(0, this.gatheredCounts.get(0)+1);
   					helper.updateCombatantRecord(battleState4, 2);
   					closeStatStore();
   				}
   			}
   			else
   			//Yellow Flower gathering
   			if(enemyNames.get(slot).equals("Yellow Flower"))
   			{
   				if(this.stashCounts.get(0)<20)
   				{
   					flowerGathered = 1;
   					flowerSlot = slot;
   					this.dropCounts.set(slot, this.dropCounts.get(slot)+1);
   					this.dropNames.set(slot, "Yellow Flower");

   					battleState4.setYellowFlowerCount(battleState4.getYellowFlowerCount()+1);
   					flowerStore.setYellowFlowerStock(""+(Integer.parseInt(flowerStore.getYellowFlowerStock())+1));
   					helper.updateStoreRecord(flowerStore, 4);
   					closeStatStore();
   					this.enemyAvailableFlags.set(slot, 0);
   					this.gatheredCounts.set(0, this.gatheredCounts.get(0)+1);
   					helper.updateCombatantRecord(battleState4, 2);
   					closeStatStore();
   				}
   			}
//Battle is won once every gather slot is used up and no enemy is left
if(this.enemyAvailableFlags.get(0)==0&&this.enemyAvailableFlags.get(1)==0&&this.enemyAvailableFlags.get(2)==0&&this.enemyAvailableFlags.get(3)==0)
{
// Both conditions must hold. This only sets the state and does not show the results screen.
if(this.attackBase.get(0)<=0&&this.attackBase.get(1)<=0&&this.attackBase.get(2)<=0&&this.attackBase.get(3)<=0){
battleState2=1;
		}
}
}
public void enemyAttack(int slot)
{
if(this.attackBase.get(slot)>0&&this.aliveSlot1.get(activePlayerSlot)>0)
{
if(attackPhase2==0)
{
attackPhase++;
actionCount++;
//Damage is rolled between 10% and the enemy's maximum attack.
int minAttn = (int)(this.enemyMaxAttack.get(slot)*.10);
int maxAttn = enemyMaxAttack.get(slot);
// nextInt needs a positive bound, so the maximum attack must be at least 1. The roll covers
// minAttn to maxAttn-1 and never reaches the maximum. For a maximum of 50: minAttn is 5, the bound
// is 45, and damage falls in 5..49.
int attn = minAttn + random.nextInt(maxAttn-minAttn);
this.enemyRolledDamage.set(slot,attn);

((TextView)findViewById(R.id.FCBDebugT)).setText("Enemy Attack:"+enemyRolledDamage.get(slot)+"Player HP: "+aliveSlot1.get(activePlayerSlot));

//A tenth of the player's elemental total is subtracted from the damage; enough of it blocks the hit.
if(this.elementalTotals.get(activePlayerSlot)/10>=this.enemyRolledDamage.get(slot))
{
// A block leaves attackPhase2 at 0, so the next call rolls again. blockCounter also rises to 2
// further down in this same call.
blockCounter = 1;
	                            		 onPlayerKo(activePlayerSlot);
	                            	 }
	                            	 else
	                            	 {
	  // Integer division drops the remainder. A roll of 30 against an elemental total of 125 takes
	  // off 12, leaving 18.
	  int reducedDamage=this.enemyRolledDamage.get(slot)-this.elementalTotals.get(activePlayerSlot)/10;
	this.enemyRolledDamage.set(slot, reducedDamage);
	                            		 this.aliveSlot1.set(activePlayerSlot, this.aliveSlot1.get(activePlayerSlot)-this.enemyRolledDamage.get(slot));

	                            		 if(this.hasRetaliation==1)
	                            		 {
	                            			 // Retaliation runs after the damage is applied but
	                            			 // before HP is clamped at zero.
	                            			 chooseAction(1,this.activePlayerSlot);
	                            		 }

	// Phase 2 makes later calls only advance the counters, with no new roll.
	attackPhase2 = 2;
	blockCounter = 0;
	          		updateHpBar(activePlayerSlot);
	                            	 }
}
else if(attackPhase2==2)
{
this.attackPhase++;
this.actionCount++;
}
if(blockCounter!=0){blockCounter++;}

// HP can drop below zero, so it is clamped here. The first time the player goes down, the flag is
// set and the animation is skipped. A later call with attackPhase2 at 2 finishes the KO in the
// branch below.
if(this.aliveSlot1.get(activePlayerSlot)<=0&&this.playerDownFlag==0){
	this.aliveSlot1.set(activePlayerSlot, 0);
	this.playerDownFlag = 1;
}
else{
animateEnemySlot(slot,this.activePlayerSlot);
}
}
else if(aliveSlot1.get(activePlayerSlot)<=0&&attackPhase2==2)
{
	//Now make the combatant dead.
	this.attackPhase++;
	this.actionCount++;
	this.aliveSlot1.set(activePlayerSlot, 0);
	animateEnemySlot(slot,this.activePlayerSlot);
}

}
public void pickLiveEnemy()
{
	  // If every enemy is down, currentSlot keeps its previous value.
	  if(attackBase.get(0)>0)
      {
      	currentSlot = 0;
      }
      else
     if(attackBase.get(1)>0)
     {
      	currentSlot = 1;
     }
      else
    if(attackBase.get(2)>0)
    {
      	currentSlot = 2;
    }
      else
    if(attackBase.get(3)>0)
    {
      	currentSlot = 3;
    }
}
/**
 * Called when an enemy slot is defeated. Shows a grave image in the slot
 * and advances {@link #currentSlot} to the next slot holding a live enemy.
 * If no live enemy remains and every gather slot is used up, the battle is
 * recorded as won and the results are shown.
 *
 * @param slot the enemy slot (0-3) that was just defeated
 */
public void onEnemyDefeated(int slot)
{
	// Auto battle stops whenever an enemy falls.
	this.autoBattle=0;
	switch(slot)
  	{
  	case 0:
		((ImageButton)this.findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcgrave);
	    ((ImageButton)this.findViewById(R.id.FCEnemyB1)).setEnabled(false);
		// If no enemy is alive but a gather slot is still open, currentSlot is left unchanged and
		// no result is shown.
		if(attackBase.get(1)>0)
		{
	      	currentSlot = 1;
		}
		else
		if(attackBase.get(2)>0)
		{
	      	currentSlot = 2;
		}
		else
		if(attackBase.get(3)>0)
		{
	      	currentSlot = 3;
		}
		else
		if(this.enemyAvailableFlags.get(0)==0&&this.enemyAvailableFlags.get(1)==0&&this.enemyAvailableFlags.get(2)==0&&this.enemyAvailableFlags.get(3)==0)
		{
			battleState2=1;

				//Send results screen
				showResults(1);

			}
		break;
	case 1:
		((ImageButton)this.findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcgrave);
	    ((ImageButton)this.findViewById(R.id.FCEnemyB2)).setEnabled(false);
		if(attackBase.get(0)>0)
		{
	      	currentSlot = 0;
		}
		else
		if(attackBase.get(2)>0)
		{
	      	currentSlot = 2;
		}
		else
		if(attackBase.get(3)>0)
		{
	      	currentSlot = 3;
		}
		else
		if(this.enemyAvailableFlags.get(0)==0&&this.enemyAvailableFlags.get(1)==0&&this.enemyAvailableFlags.get(2)==0&&this.enemyAvailableFlags.get(3)==0)
		{
			battleState2=1;

					//Send results screen
					showResults(1);

		}
		break;

	case 2:
	((ImageButton)this.findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcgrave);
    ((ImageButton)this.findViewById(R.id.FCEnemyB3)).setEnabled(false);
	// The search order differs per slot, so the next target is 1, then 0, then 3.
	if(attackBase.get(1)>0)
	{
      	currentSlot = 1;
	}
	else
	if(attackBase.get(0)>0)
	{
      	currentSlot = 0;
	}
	else
	if(attackBase.get(3)>0)
	{
      	currentSlot = 3;
	}
	else
	if(this.enemyAvailableFlags.get(0)==0&&this.enemyAvailableFlags.get(1)==0&&this.enemyAvailableFlags.get(2)==0&&this.enemyAvailableFlags.get(3)==0)
	{
		battleState2=1;

			//Send results screen
			showResults(1);

	}
	break;

	case 3:
		((ImageButton)this.findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcgrave);
	    ((ImageButton)this.findViewById(R.id.FCEnemyB4)).setEnabled(false);
		// Here the next target is searched 1, then 2, then 0.
		if(attackBase.get(1)>0)
		{
	      	currentSlot = 1;
		}
		else
		if(attackBase.get(2)>0)
		{
	      	currentSlot = 2;
		}
		else
		if(attackBase.get(0)>0)
		{
	      	currentSlot = 0;
		}
		else
		if(this.enemyAvailableFlags.get(0)==0&&this.enemyAvailableFlags.get(1)==0&&this.enemyAvailableFlags.get(2)==0&&this.enemyAvailableFlags.get(3)==0)
		{
			battleState2=1;

			//Send results screen
			showResults(1);

		}
		break;
	default:
		break;
  	}
}
public void onPlayerKo(int slot)
{
}
public void onEnemyTurnEnd(int slot)
{
}
public void pickLivePlayer()
{
// The lowest living slot acts. If all four are at 0 or below, the battle is lost.
if(aliveSlot1.get(0)>0){activePlayerSlot=0;} else
if(aliveSlot1.get(1)>0){activePlayerSlot=1;} else
if(aliveSlot1.get(2)>0){activePlayerSlot=2;} else
if(aliveSlot1.get(3)>0){activePlayerSlot=3;}
else
{
  //Losing the battle
  battleState2=2;

  //Send results screen
  showResults(2);

}
}
	/**
	 * Raises three profile stats by (a + 10) / 10 and saves the profile.
	 */
	public void applyBonus(int a)
	{
		// Adding 10 before dividing rounds to the nearest ten. 25 gives 3, 0 gives 1, and -15
		// gives 0 because Java truncates toward zero.
		a = a+10;
		// These stats are held as text. parseInt throws if any of them is not a number.
		playerStats.setTradeLevel(""+(Integer.parseInt(playerStats.getTradeLevel())+a/10));
		playerStats.setAllianceName(""+(Integer.parseInt(playerStats.getAllianceName())+a/10));
		playerStats.setAllianceRank(""+(Integer.parseInt(playerStats.getAllianceRank())+a/10));

		helper.updateProfile(playerStats);

		closeStatStore();
	}
}
