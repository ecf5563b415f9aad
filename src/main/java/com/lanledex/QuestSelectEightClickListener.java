/*
 * Shows the reward inventory for the eighth quest, after choosing its step from the current mode.
 */
package com.lanledex;

import android.view.View;

	    class QuestSelectEightClickListener implements View.OnClickListener
	    {
	    	final GeneralQuests owner;

	        QuestSelectEightClickListener(GeneralQuests owner) {
				this.owner = owner;
			}

	           @Override
	           public void onClick(View view) {
	        	           
	        	   // Mode 1 gives step 8 and mode 2 gives step 16. Any other mode leaves the
	        	   // earlier questStep for the inventory view.
	        	   if (owner.battleType == 1){
		       	    		owner.questStep = 8;   	    	
		           	} else if (owner.battleType == 2){
		           		
		           		owner.questStep = 16;
		           }	
	        	   owner.showInventoryRewards();

	          }
	    }
