/*
 * Shows the reward inventory for the fifth quest, after choosing its step from the current mode.
 */
package com.lanledex;

import android.view.View;

	    class QuestSelectFiveClickListener implements View.OnClickListener
	    {
	    	final GeneralQuests owner;

	        QuestSelectFiveClickListener(GeneralQuests owner) {
				this.owner = owner;
			}

	           @Override
	           public void onClick(View view) {
	        	           
	        	   // Mode 1 gives step 5 and mode 2 gives step 13. Any other mode leaves the
	        	   // earlier questStep for the inventory view.
	        	   if (owner.battleType == 1){
		       	    		owner.questStep = 5;   	    	
		           	} else if (owner.battleType == 2){
		           		
		           		owner.questStep = 13;
		           }	
	        	   owner.showInventoryRewards();

	            }
	    }
