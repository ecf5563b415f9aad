/*
 * Shows the reward inventory for the third quest, after choosing its step from the current mode.
 */
package com.lanledex;

import android.view.View;

	    class QuestSelectThreeClickListener implements View.OnClickListener
	    {
	    	final GeneralQuests owner;

	        QuestSelectThreeClickListener(GeneralQuests owner) {
				this.owner = owner;
			}

	           @Override
	           public void onClick(View view) {
	        	           
	        	   // Mode 1 gives step 3 and mode 2 gives step 11. Any other mode leaves the
	        	   // earlier questStep for the inventory view.
	        	   if (owner.battleType == 1){
		       	    		owner.questStep = 3;   	    	
		           	} else if (owner.battleType == 2){
		           		
		           		owner.questStep = 11;
		           	}
		           	owner.showInventoryRewards();
	          }
	    }
