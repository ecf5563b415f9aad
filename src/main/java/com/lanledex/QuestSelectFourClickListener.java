/*
 * Shows the reward inventory for the fourth quest, after choosing its step from the current mode.
 */
package com.lanledex;

import android.view.View;

	    class QuestSelectFourClickListener implements View.OnClickListener
	    {
	    	final GeneralQuests owner;

	        QuestSelectFourClickListener(GeneralQuests owner) {
				this.owner = owner;
			}

	           @Override
	           public void onClick(View view) {
	        	           
	        	   // Mode 1 gives step 4 and mode 2 gives step 12. Any other mode leaves the
	        	   // earlier questStep for the inventory view.
	        	   if (owner.battleType == 1){
		       	    		owner.questStep = 4;   	    	
		           	} else if (owner.battleType == 2){
		           		
		           		owner.questStep = 12;
		           }
	        	   owner.showInventoryRewards();

	          }
	    }
