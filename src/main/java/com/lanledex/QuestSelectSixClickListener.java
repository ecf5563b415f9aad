/*
 * Shows the reward inventory for the sixth quest, after choosing its step from the current mode.
 */
package com.lanledex;

import android.view.View;

	    class QuestSelectSixClickListener implements View.OnClickListener
	    {
	    	final GeneralQuests owner;

	        QuestSelectSixClickListener(GeneralQuests owner) {
				this.owner = owner;
			}

	           @Override
	           public void onClick(View view) {
	        	           
	        	   // Mode 1 gives step 6 and mode 2 gives step 14. Any other mode leaves the
	        	   // earlier questStep for the inventory view.
	        	   if (owner.battleType == 1){
		       	    		owner.questStep = 6;   	    	
		           	} else if (owner.battleType == 2){
		           		
		           		owner.questStep = 14;
		           }	
	        	   owner.showInventoryRewards();

	     	           }
	    }
