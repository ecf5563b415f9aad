package com.lanledex;

import android.app.Activity;
import android.widget.ImageView;

import java.util.ArrayList;

public class FRandBattle extends Activity
{
	/**
	 * All four counters start at 0. animateEnemySlot reads attackPhase to pick a frame. At phase 5
	 * it sets attackPhase and actionCount back to 0 and attackPhase2 to 1, and it consumes
	 * pendingN only when it equals 1.
	 */
	int attackPhase = 0, actionCount = 0, attackPhase2 = 0, pendingN = 0; 
	
	Combatant battleLog;
	Combatant secondCombatant;
	Combatant thirdCombatant;
	
	// Drawable resource ids of the Goblin Soldier animation frames.
	ArrayList goblinFrames = new ArrayList<>();
	/**
	 * Holds enemy names by slot, read as String at indices 0 to 3. The list must have an entry for
	 * any slot passed to animateEnemySlot, or get throws IndexOutOfBoundsException. A null entry
	 * throws NullPointerException at the name check.
	 */
	ArrayList enemyNames = new ArrayList<>();
	
	// Shows the current attack frame of the enemy in the given slot; phase 5 ends the attack.
	public void animateEnemySlot(int enemySlot, int previousSlot)
	{
		// The slot picks both the name index and the view. Slot 0 uses FCEnemyFRT, 1 uses
		// FCEnemyFRB, 2 uses FCEnemyBRT and 3 uses FCEnemyBRB, and boss names in slots 1 and 2 use
		// FCEBoss instead. Any other value draws nothing but still reaches updatePlayerEffect at
		// the end.
		switch (enemySlot)
		{
			case 0: 
			{
				// Names are matched exactly here. A name that matches no branch changes nothing,
				// even at phase 5, so attackPhase and actionCount keep their values until
				// something else resets them.
				if (((String) enemyNames.get(0)).equals("Boar"))
				{
					// Phase 4 sets a frame only for Boar and the boss branches. Claw Beast, Acid
					// Worm and Goblin Soldier keep their phase 3 frame through phase 4. Phase 0
					// and anything above 5 match no branch.
					if (attackPhase == 1)
					{
						// The view is looked up again on every frame. findViewById returns null
						// when the current layout lacks the id, and the next call would then
						// throw.
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT);
						FCEnemyFRT.setBackgroundResource(R.drawable.fcboarattack1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT); 
						FCEnemyFRT.setBackgroundResource(R.drawable.fcboarattack2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT); 
						FCEnemyFRT.setBackgroundResource(R.drawable.fcboarattack3); 
					}
					else if (attackPhase == 4)
					{
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT); 
						FCEnemyFRT.setBackgroundResource(R.drawable.fcboargeneral1); 
					}
					else if (attackPhase == 5)
					{
						// In this branch phase 5 only changes state and sets no frame, so the
						// frame drawn last (here the phase 4 one) stays on screen.
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							// The flag is cleared before showFallen runs, so one set flag leads to
							// exactly one showFallen call, however many phase-5 passes follow.
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(0)).equals("Claw Beast"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT);
						FCEnemyFRT.setBackgroundResource(R.drawable.fcxerratk1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT); 
						FCEnemyFRT.setBackgroundResource(R.drawable.fcxerratk2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT); 
						FCEnemyFRT.setBackgroundResource(R.drawable.fcxerrgen1); 
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(0)).equals("Acid Worm"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT);
						FCEnemyFRT.setBackgroundResource(R.drawable.fczebatk1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT); 
						FCEnemyFRT.setBackgroundResource(R.drawable.fczebatk2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT); 
						FCEnemyFRT.setBackgroundResource(R.drawable.fczebgen1); 
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(0)).equals("Goblin Soldier"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT); 
						// Goblin Soldier frames come from goblinFrames rather than fixed
						// drawables. Phases 1, 2, 3 and 5 use indices 0, 2, 3 and 4, so index 1 is
						// never read here and the list needs at least five Integer entries.
						FCEnemyFRT.setBackgroundResource((Integer) goblinFrames.get(0)); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT); 
						FCEnemyFRT.setBackgroundResource((Integer) goblinFrames.get(2)); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT);
						FCEnemyFRT.setBackgroundResource((Integer) goblinFrames.get(3)); 
					}
					else if (attackPhase == 5)
					{
						// Unlike the fixed-drawable enemies, Goblin Soldier draws its closing
						// frame at index 4 before the counters are reset.
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT); 
						FCEnemyFRT.setBackgroundResource((Integer) goblinFrames.get(4)); 
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}	
				}
				break; 
			}
			case 1: 
			{
				// Slot 1 is the only slot that checks for the WB boss names. Plain names are tried
				// first with equals, and the boss names afterwards with contains.
				if (((String) enemyNames.get(1)).equals("Boar"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB);
						FCEnemyFRB.setBackgroundResource(R.drawable.fcboarattack1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB); 
						FCEnemyFRB.setBackgroundResource(R.drawable.fcboarattack2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB); 
						FCEnemyFRB.setBackgroundResource(R.drawable.fcboarattack3); 
					}
					else if (attackPhase == 4)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB); 
						FCEnemyFRB.setBackgroundResource(R.drawable.fcboargeneral1); 
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(1)).equals("Claw Beast"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB);
						FCEnemyFRB.setBackgroundResource(R.drawable.fcxerratk1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB); 
						FCEnemyFRB.setBackgroundResource(R.drawable.fcxerratk2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB); 
						FCEnemyFRB.setBackgroundResource(R.drawable.fcxerrgen1); 
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(1)).equals("Acid Worm"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB);
						FCEnemyFRB.setBackgroundResource(R.drawable.fczebatk1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB); 
						FCEnemyFRB.setBackgroundResource(R.drawable.fczebatk2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB); 
						FCEnemyFRB.setBackgroundResource(R.drawable.fczebgen1); 
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(1)).equals("Goblin Soldier"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB); 
						FCEnemyFRB.setBackgroundResource((Integer) goblinFrames.get(0)); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB); 
						FCEnemyFRB.setBackgroundResource((Integer) goblinFrames.get(2)); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB);
						FCEnemyFRB.setBackgroundResource((Integer) goblinFrames.get(3)); 
					}
					else if (attackPhase == 5)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB); 
						FCEnemyFRB.setBackgroundResource((Integer) goblinFrames.get(4)); 
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}	
				}
				else if (((String) enemyNames.get(1)).contains("Zombie General WB"))
				{
					// This branch matches with contains rather than equals, so any name holding
					// "Zombie General WB" lands here. "Zombie General WB" does not contain "Zombie
					// WB", so this branch and the next one never overlap.
					if (attackPhase == 1)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss); 
						FCEBoss.setBackgroundResource(R.drawable.bosszomgag1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss); 
						FCEBoss.setBackgroundResource(R.drawable.bosszomga2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss); 
						FCEBoss.setBackgroundResource(R.drawable.bosszomga3); 
					}
					else if (attackPhase == 4)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss); 
						FCEBoss.setBackgroundResource(R.drawable.bosszomga4); 
					}
					else if (attackPhase == 5)
					{
						// When the attack ends the boss returns to bosszomgag1, the same frame
						// used at phase 1.
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss); 
						FCEBoss.setBackgroundResource(R.drawable.bosszomgag1);
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(1)).contains("Zombie WB"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.bosszomag1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.bosszoma2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.bosszoma3); 
					}
					else if (attackPhase == 4)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.bosszoma4); 
					}
					else if (attackPhase == 5)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.bosszomag1);
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(1)).contains("Ogre WB"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.bossogreag1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.bossogrea2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.bossogrea3); 
					}
					else if (attackPhase == 4)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.bossogrea4); 
					}
					else if (attackPhase == 5)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.bossogreag1); 
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				break; 
			}
			case 2: 
			{
				if (((String) enemyNames.get(2)).equals("Boar"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyBRT = (ImageView) findViewById(R.id.FCEnemyBRT); 
						FCEnemyBRT.setBackgroundResource(R.drawable.fcboarattack1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyBRT = (ImageView) findViewById(R.id.FCEnemyBRT); 
						FCEnemyBRT.setBackgroundResource(R.drawable.fcboarattack2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyBRT = (ImageView) findViewById(R.id.FCEnemyBRT); 
						FCEnemyBRT.setBackgroundResource(R.drawable.fcboarattack3); 
					}
					else if (attackPhase == 5)
					{
						// In slot 2, Boar has no phase 4 frame. Its general frame is set at phase
						// 5 instead, while slots 0, 1 and 3 set it at phase 4 and draw nothing at
						// phase 5.
						ImageView FCEnemyBRT = (ImageView) findViewById(R.id.FCEnemyBRT); 
						FCEnemyBRT.setBackgroundResource(R.drawable.fcboargeneral1); 
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(2)).equals("Claw Beast"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyBRT = (ImageView) findViewById(R.id.FCEnemyBRT); 
						FCEnemyBRT.setBackgroundResource(R.drawable.fcxerratk1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyBRT = (ImageView) findViewById(R.id.FCEnemyBRT); 
						FCEnemyBRT.setBackgroundResource(R.drawable.fcxerratk2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyBRT = (ImageView) findViewById(R.id.FCEnemyBRT); 
						FCEnemyBRT.setBackgroundResource(R.drawable.fcxerrgen1); 
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(2)).equals("Acid Worm"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyBRT= (ImageView) findViewById(R.id.FCEnemyBRT); 
						FCEnemyBRT.setBackgroundResource(R.drawable.fczebatk1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyBRT= (ImageView) findViewById(R.id.FCEnemyBRT); 
						FCEnemyBRT.setBackgroundResource(R.drawable.fczebatk2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyBRT = (ImageView) findViewById(R.id.FCEnemyBRT);
						FCEnemyBRT.setBackgroundResource(R.drawable.fczebgen1); 
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(2)).equals("Boar Champion"))
				{
					if (attackPhase == 1)
					{
						// Champions reuse the regular enemy drawables but draw on FCEBoss. The
						// exact checks above never catch them, because "Boar" does not equal "Boar
						// Champion". Only slot 2 recognises Champion names.
						ImageView FCEBoss= (ImageView) findViewById(R.id.FCEBoss); 
						FCEBoss.setBackgroundResource(R.drawable.fcboarattack1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEBoss= (ImageView) findViewById(R.id.FCEBoss); 
						FCEBoss.setBackgroundResource(R.drawable.fcboarattack2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.fcboarattack3); 
					}
					else if (attackPhase == 4)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.fcboargeneral1);	
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(2)).equals("Claw Beast Champion"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEBoss= (ImageView) findViewById(R.id.FCEBoss); 
						FCEBoss.setBackgroundResource(R.drawable.fcxerratk1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEBoss= (ImageView) findViewById(R.id.FCEBoss); 
						FCEBoss.setBackgroundResource(R.drawable.fcxerratk2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.fcxerrgen1); 
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0; 
						actionCount = 0;
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(2)).equals("Acid Worm Champion"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEBoss= (ImageView) findViewById(R.id.FCEBoss); 
						FCEBoss.setBackgroundResource(R.drawable.fczebatk1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEBoss= (ImageView) findViewById(R.id.FCEBoss); 
						FCEBoss.setBackgroundResource(R.drawable.fczebatk2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEBoss= (ImageView) findViewById(R.id.FCEBoss); 
						FCEBoss.setBackgroundResource(R.drawable.fczebgen1); 
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(2)).equals("Goblin Soldier"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyBRT = (ImageView) findViewById(R.id.FCEnemyBRT); 
						FCEnemyBRT.setBackgroundResource((Integer) goblinFrames.get(0)); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyBRT = (ImageView) findViewById(R.id.FCEnemyBRT); 
						FCEnemyBRT.setBackgroundResource((Integer) goblinFrames.get(2)); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyBRT = (ImageView) findViewById(R.id.FCEnemyBRT);
						FCEnemyBRT.setBackgroundResource((Integer) goblinFrames.get(3));
					}
					else if (attackPhase == 5)
					{
						ImageView FCEnemyBRT = (ImageView) findViewById(R.id.FCEnemyBRT); 
						FCEnemyBRT.setBackgroundResource((Integer) goblinFrames.get(4)); 
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}	
				}
				break; 
			}
			case 3: 
			{
				if (((String) enemyNames.get(3)).equals("Boar"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyBRB = (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource(R.drawable.fcboarattack1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyBRB = (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource(R.drawable.fcboarattack2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyBRB = (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource(R.drawable.fcboarattack3); 
					}
					else if (attackPhase == 4)
					{
						ImageView FCEnemyBRB = (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource(R.drawable.fcboargeneral1); 
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(3)).equals("Claw Beast"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyBRB = (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource(R.drawable.fcxerratk1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyBRB = (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource(R.drawable.fcxerratk2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyBRB = (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource(R.drawable.fcxerrgen1); 
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(3)).equals("Acid Worm"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyBRB= (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource(R.drawable.fczebatk1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyBRB= (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource(R.drawable.fczebatk2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyBRB= (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource(R.drawable.fczebgen1); 
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0;
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(3)).equals("Goblin Soldier"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyBRB = (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource((Integer) goblinFrames.get(0)); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyBRB = (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource((Integer) goblinFrames.get(2)); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyBRB = (ImageView) findViewById(R.id.FCEnemyBRB);
						FCEnemyBRB.setBackgroundResource((Integer) goblinFrames.get(3));
					}
					else if (attackPhase == 5)
					{
						ImageView FCEnemyBRB = (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource((Integer) goblinFrames.get(4)); 
						attackPhase = 0;
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}	
				}
				break; 
			}
			default:
				break;
		}
		// This runs for every slot value, including unmatched names and slots outside 0 to 3.
		// Where showFallen was called above, it runs after it.
		updatePlayerEffect(previousSlot); 
	} 

}
