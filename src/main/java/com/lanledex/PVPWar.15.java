package com.lanledex;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Random;

public class PVPWar extends Activity
{
	MediaPlayer music;
	
	int moveCount = 0;
	int attackSlot = -1;
	int lastPlayedSlot = -1;
	int actionTicks = 0;
	/**
	 * Values 1 to 4 pick a card index in a column; 0 makes selectColumn do nothing.
	 */
	int cardSlot = 0;
	/**
	 * Picks which lists selectColumn reads: 1 for the rightLane lists, 2 for the leftLane lists.
	 */
	int phase = 1;
	int battleMode = 1;
	int battlePosition;
	
	PlayerData firstPlayer;
	PlayerData rightBoard;
	PlayerData leftBoard;
	PlayerData armyData;
	
	Random random = new Random();
	Handler handler = new Handler();
	BattleStore battleHelper = new BattleStore(this);
	
	// Card ids per column for side two (used while phase is 2)
	ArrayList leftLane0 = new ArrayList<>();
	ArrayList leftLane1 = new ArrayList<>();
	ArrayList leftLane2 = new ArrayList<>();
	ArrayList leftLane3 = new ArrayList<>();
	ArrayList leftLane4 = new ArrayList<>();
	ArrayList leftLane5 = new ArrayList<>();
	ArrayList leftLane6 = new ArrayList<>();
	ArrayList leftLane7 = new ArrayList<>();
	
	// Card ids per column for side one (used while phase is 1)
	ArrayList rightLane0 = new ArrayList<>();
	ArrayList rightLane1 = new ArrayList<>();
	ArrayList rightLane2 = new ArrayList<>();
	ArrayList rightLane3 = new ArrayList<>();
	ArrayList rightLane4 = new ArrayList<>();
	ArrayList rightLane5 = new ArrayList<>();
	ArrayList rightLane6 = new ArrayList<>();
	ArrayList rightLane7 = new ArrayList<>();
		
	/**
	 * Plays the card at index cardSlot - 1 of the chosen column: the right lanes in phase 1, the
	 * left lanes in phase 2. A cardSlot outside 1 to 4, a column outside 0 to 7 or any other phase
	 * does nothing. The column must hold at least cardSlot entries, all Integer, or get or the
	 * cast throws.
	 */
	public void selectColumn(int Column)
	{
		switch(phase)
		{
			case 1:
			switch(Column)
			{
				case 0:
					switch(cardSlot)
					{
						case 1: playSideOneCard(((Integer) rightLane0.get(0)).intValue(), 1); break;
						case 2: playSideOneCard(((Integer) rightLane0.get(1)).intValue(), 1); break;
						case 3: playSideOneCard(((Integer) rightLane0.get(2)).intValue(), 1); break;
						// The fourth slot ends the pass. Only here is cardSlot reset to 0 and
						// actionTicks set to 2, after the card is played. For example, cardSlot 4
						// on column 2 plays rightLane2.get(3) and then resets.
						case 4:
							playSideOneCard(((Integer) rightLane0.get(3)).intValue(), 1);
							cardSlot = 0;
							actionTicks = 2;
						break;
					}
				break;
				case 1:
					switch(cardSlot)
					{
						case 1: playSideOneCard(((Integer) rightLane1.get(0)).intValue(), 1); break;
						case 2: playSideOneCard(((Integer) rightLane1.get(1)).intValue(), 1); break;
						case 3: playSideOneCard(((Integer) rightLane1.get(2)).intValue(), 1); break;
						case 4:
							playSideOneCard(((Integer) rightLane1.get(3)).intValue(), 1);
							cardSlot = 0;
							actionTicks = 2;
						break;
					}
				break;
				case 2:
					switch(cardSlot)
					{
						case 1: playSideOneCard(((Integer) rightLane2.get(0)).intValue(), 1); break;
						case 2: playSideOneCard(((Integer) rightLane2.get(1)).intValue(), 1); break;
						case 3: playSideOneCard(((Integer) rightLane2.get(2)).intValue(), 1); break;
						case 4:
							playSideOneCard(((Integer) rightLane2.get(3)).intValue(), 1);
							cardSlot = 0;
							actionTicks = 2;
						break;
					}
				break;
				case 3:
					switch(cardSlot)
					{
						case 1: playSideOneCard(((Integer) rightLane3.get(0)).intValue(), 1); break;
						case 2: playSideOneCard(((Integer) rightLane3.get(1)).intValue(), 1); break;
						case 3: playSideOneCard(((Integer) rightLane3.get(2)).intValue(), 1); break;
						case 4:
							playSideOneCard(((Integer) rightLane3.get(3)).intValue(), 1);
							cardSlot = 0;
							actionTicks = 2;
						break;
					}
				break;
				case 4:
					switch(cardSlot)
					{
						case 1: playSideOneCard(((Integer) rightLane4.get(0)).intValue(), 1); break;
						case 2: playSideOneCard(((Integer) rightLane4.get(1)).intValue(), 1); break;
						case 3: playSideOneCard(((Integer) rightLane4.get(2)).intValue(), 1); break;
						case 4: 
							playSideOneCard(((Integer) rightLane4.get(3)).intValue(), 1);
							cardSlot = 0;
							actionTicks = 2;
						break;
					}
				break;
				case 5:
					switch(cardSlot)
					{
						case 1: playSideOneCard(((Integer) rightLane5.get(0)).intValue(), 1); break;
						case 2: playSideOneCard(((Integer) rightLane5.get(1)).intValue(), 1); break;
						case 3: playSideOneCard(((Integer) rightLane5.get(2)).intValue(), 1); break;
						case 4:
							playSideOneCard(((Integer) rightLane5.get(3)).intValue(), 1);
							cardSlot = 0;
							actionTicks = 2;
						break;
					}
				break;
				case 6:
					switch(cardSlot)
					{
						case 1: playSideOneCard(((Integer) rightLane6.get(0)).intValue(), 1); break;
						case 2: playSideOneCard(((Integer) rightLane6.get(1)).intValue(), 1); break;
						case 3: playSideOneCard(((Integer) rightLane6.get(2)).intValue(), 1); break;
						case 4:
							playSideOneCard(((Integer) rightLane6.get(3)).intValue(), 1);
							cardSlot = 0;
							actionTicks = 2;
						break;
					}
				break;
				case 7:
					switch(cardSlot)
					{
						case 1: playSideOneCard(((Integer) rightLane7.get(0)).intValue(), 1); break;
						case 2: playSideOneCard(((Integer) rightLane7.get(1)).intValue(), 1); break;
						case 3: playSideOneCard(((Integer) rightLane7.get(2)).intValue(), 1); break;
						case 4:
							playSideOneCard(((Integer) rightLane7.get(3)).intValue(), 1);
							cardSlot = 0;
							actionTicks = 2;
						break;
					}
				break;
			}
			
			break;
			case 2:
				switch(Column)
				{
					case 0:
						switch(cardSlot)
						{
							case 1: playSideTwoCard(((Integer) leftLane0.get(0)).intValue(), 1); break;
							case 2: playSideTwoCard(((Integer) leftLane0.get(1)).intValue(), 1); break;
							case 3: playSideTwoCard(((Integer) leftLane0.get(2)).intValue(), 1); break;
							case 4:
								playSideTwoCard(((Integer) leftLane0.get(3)).intValue(), 1);
								cardSlot = 0;
								actionTicks = 2;
							break;
						}
					break;
					case 1:
						switch(cardSlot)
						{
							case 1: playSideTwoCard(((Integer) leftLane1.get(0)).intValue(), 1); break;
							case 2: playSideTwoCard(((Integer) leftLane1.get(1)).intValue(), 1); break;
							case 3: playSideTwoCard(((Integer) leftLane1.get(2)).intValue(), 1); break;
							case 4:
								playSideTwoCard(((Integer) leftLane1.get(3)).intValue(), 1);
								cardSlot = 0;
								actionTicks = 2;
							break;
						}
					break;
					case 2:
						switch(cardSlot)
						{
							case 1: playSideTwoCard(((Integer) leftLane2.get(0)).intValue(), 1); break;
							case 2: playSideTwoCard(((Integer) leftLane2.get(1)).intValue(), 1); break;
							case 3: playSideTwoCard(((Integer) leftLane2.get(2)).intValue(), 1); break;
							case 4:
								playSideTwoCard(((Integer) leftLane2.get(3)).intValue(), 1);
								cardSlot = 0;
								actionTicks = 2;
							break;
						}
					break;
					case 3:
						switch(cardSlot)
						{
							case 1: playSideTwoCard(((Integer) leftLane3.get(0)).intValue(), 1); break;
							case 2: playSideTwoCard(((Integer) leftLane3.get(1)).intValue(), 1); break;
							case 3: playSideTwoCard(((Integer) leftLane3.get(2)).intValue(), 1); break;
							case 4:
								playSideTwoCard(((Integer) leftLane3.get(3)).intValue(), 1);
								cardSlot = 0;
								actionTicks = 2;
							break;
						}
					break;
					case 4:
						switch(cardSlot)
						{
							case 1: playSideTwoCard(((Integer) leftLane4.get(0)).intValue(), 1); break;
							case 2: playSideTwoCard(((Integer) leftLane4.get(1)).intValue(), 1); break;
							case 3: playSideTwoCard(((Integer) leftLane4.get(2)).intValue(), 1); break;
							case 4:
								playSideTwoCard(((Integer) leftLane4.get(3)).intValue(), 1);
								cardSlot = 0;
								actionTicks = 2;
							break;
						}
					break;
					case 5:
						switch(cardSlot)
						{
							case 1: playSideTwoCard(((Integer) leftLane5.get(0)).intValue(), 1); break;
							case 2: playSideTwoCard(((Integer) leftLane5.get(1)).intValue(), 1); break;
							case 3: playSideTwoCard(((Integer) leftLane5.get(2)).intValue(), 1); break;
							case 4:
								playSideTwoCard(((Integer) leftLane5.get(3)).intValue(), 1);
								cardSlot = 0;
								actionTicks = 2;
							break;
						}
					break;
					case 6:
						switch(cardSlot)
						{
							case 1: playSideTwoCard(((Integer) leftLane6.get(0)).intValue(), 1); break;
							case 2: playSideTwoCard(((Integer) leftLane6.get(1)).intValue(), 1); break;
							case 3: playSideTwoCard(((Integer) leftLane6.get(2)).intValue(), 1); break;
							case 4:
								playSideTwoCard(((Integer) leftLane6.get(3)).intValue(), 1);
								cardSlot = 0;
								actionTicks = 2;
							break;
						}
					break;
					case 7:
						switch(cardSlot)
						{
							case 1: playSideTwoCard(((Integer) leftLane7.get(0)).intValue(), 1); break;
							case 2: playSideTwoCard(((Integer) leftLane7.get(1)).intValue(), 1); break;
							case 3: playSideTwoCard(((Integer) leftLane7.get(2)).intValue(), 1); break;
							case 4:
								playSideTwoCard(((Integer) leftLane7.get(3)).intValue(), 1);
								cardSlot = 0;
								actionTicks = 2;
							break;
						}
					break;
				}
			break;
		}
	}
	
	final Runnable action = new BattleLoop(this);
	
	public void cancelPendingTasks()
	{
		handler.removeCallbacks(action);
		// A null token removes every pending callback and message on this handler, including any
		// queued run of action.
		handler.removeCallbacksAndMessages(null);
	}
	
	public void clearSideTwoColumns()
	{
		leftLane0 = null;
		leftLane1 = null;
		leftLane2 = null;
		leftLane3 = null;
		leftLane4 = null;
		leftLane5 = null;
		leftLane6 = null;
		leftLane7 = null;
	}
	
	public void clearSideOneColumns()
	{
		rightLane0 = null;
		rightLane1 = null;
		rightLane2 = null;
		rightLane3 = null;
		rightLane4 = null;
		rightLane5 = null;
		rightLane6 = null;
		rightLane7 = null;
	}
	
	@Override
    public void onDestroy()
	{
    	super.onDestroy();
    	releaseDatabase();
    	// The column lists are set to null right after this, so no queued task may call
    	// selectColumn later; it would throw on a null list.
    	cancelPendingTasks();
		clearSideTwoColumns();
		clearSideOneColumns();
		// music and the PVPWarView lookup must both be non-null here, or onDestroy throws.
		music.release();
		releaseViewTree(findViewById(R.id.PVPWarView));
		System.gc();
    }
	
    // Detaches background drawables and empties view groups so the view tree can be collected
    private void releaseViewTree(View v)
    {
    	if (v.getBackground() != null)
    	{
    		// Clearing the callback drops the drawable's reference back to this view.
    		v.getBackground().setCallback(null);
    	}
    	if (v instanceof ViewGroup)
    	{
    		// Children are released before removeAllViews. Emptying the group first would make
    		// getChildCount zero and skip them.
    		for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
    		{
    			releaseViewTree(((ViewGroup) v).getChildAt(i));
    		}
    		((ViewGroup) v).removeAllViews();
    	}
    }
    
    @Override
    public void onBackPressed()
    {
    	if(battleMode == 4)
    	{
			// In battle mode 4 the pending action and target are reset to "0" and saved. The save
			// must come before releaseDatabase.
			armyData.setPendingAction("0");
			armyData.setPendingTarget("0");
    		battleHelper.savePlayer(armyData,5);
    		releaseDatabase();
    	}
		final Intent intent = new Intent(this, BattleMain.class);
		// Stored as a long extra, so it must be read with getLongExtra; getIntExtra would return
		// its default.
		intent.putExtra("Position",(long)battlePosition);	
	    startActivity(intent);
	    // finish keeps this activity off the back stack once BattleMain has started.
	    finish();
    }
}
