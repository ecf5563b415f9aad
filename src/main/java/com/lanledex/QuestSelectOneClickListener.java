/*
 * Shows the reward inventory for the first quest, after choosing its step from the current mode.
 */
package com.lanledex;

import android.view.View;

	    class QuestSelectOneClickListener implements View.OnClickListener
	    {
	    	final GeneralQuests owner;

	        QuestSelectOneClickListener(GeneralQuests owner) {
				this.owner = owner;
			}

	           @Override
	           public void onClick(View view) {
	        	           
	        	   // Mode 1 gives step 1 and mode 2 gives step 9. Any other mode leaves the
	        	   // earlier questStep for the inventory view.
	        	   if (owner.battleType == 1){
	        		owner.questStep = 1;   	    	
	           	} else if (owner.battleType == 2){
	           		
	           		owner.questStep = 9;
	           	}
	           	owner.showInventoryRewards();
	           }
	    }
