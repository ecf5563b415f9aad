/*
 * Shows the reward inventory for the seventh quest, after choosing its step from the current mode.
 */
package com.lanledex;

import android.view.View;

	    class QuestSelectSevenClickListener implements View.OnClickListener
	    {
	    	final GeneralQuests owner;

	        QuestSelectSevenClickListener(GeneralQuests owner) {
				this.owner = owner;
			}

	           @Override
	           public void onClick(View view) {
	        	           
	        	   // Mode 1 gives step 7 and mode 2 gives step 15. Any other mode leaves the
	        	   // earlier questStep for the inventory view.
	        	   if (owner.battleType == 1){
		       	    		owner.questStep = 7;   	    	
		           	} else if (owner.battleType == 2){
		           		
		           		owner.questStep = 15;
		           }	
	        	   owner.showInventoryRewards();

	           }
	    }
