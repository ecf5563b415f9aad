/*
 * Shows the reward inventory for the second quest, after choosing its step from the current mode.
 */
package com.lanledex;

import android.view.View;

	    class QuestSelectTwoClickListener implements View.OnClickListener
	    {
	    	final GeneralQuests owner;

	        QuestSelectTwoClickListener(GeneralQuests owner) {
				this.owner = owner;
			}

	           @Override
	           public void onClick(View view) {
	        	           
	        	   // Mode 1 gives step 2 and mode 2 gives step 10. Any other mode leaves the
	        	   // earlier questStep for the inventory view.
	        	   if (owner.battleType == 1){
	     		  owner.questStep = 2;
	     			
	        	   } else if (owner.battleType == 2){
	           		
	           		owner.questStep = 10;
	           	}
	           	owner.showInventoryRewards();
	        	
	           }
	    }
