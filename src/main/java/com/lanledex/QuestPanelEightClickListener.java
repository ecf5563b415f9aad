/*
 * Collects the reward for the eighth quest panel. The quest step it uses depends on the current
 * mode.
 */
package com.lanledex;

import android.view.View;

	    class QuestPanelEightClickListener implements View.OnClickListener
	    {
	    	final GeneralQuests owner;

	        QuestPanelEightClickListener(GeneralQuests owner) {
				this.owner = owner;
			}

			@Override
	           public void onClick(View view) {
	        	           
	        	// Mode 1 gives step 8 and mode 2 gives step 16. Any other mode leaves questStep as
	        	// it was before collecting.
	        	if (owner.battleType == 1){
       	    		owner.questStep = 8;   	    	
	           	} else if (owner.battleType == 2){
	           		
	           		owner.questStep = 16;
	           	}
	           	owner.collectReward();
	           }
	    }
