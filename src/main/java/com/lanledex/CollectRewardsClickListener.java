/*
 * Handles the collect button on the GMRewards screen: it applies the rewards, hides the button,
 * shows a collected notice and clears the reward labels.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

	    class CollectRewardsClickListener implements View.OnClickListener
	    {
	    	final GMRewards owner;

	        CollectRewardsClickListener(GMRewards owner, ImageButton button) {
				this.owner = owner;
				this.collectButton = button;

			}

			private final ImageButton collectButton;

			@Override
	           public void onClick(View view) {
	        	           		    	
	        	   owner.applyRewards();
	        	   
	        	   // An invisible view takes no clicks, so hiding the button stops the same
	        	   // rewards from being collected twice.
	        	   collectButton.setVisibility(View.INVISIBLE);
	        	   ((TextView)owner.findViewById(R.id.serGifDisc)).setText("You have collected the rewards!  You will receive a new quest in your mail in 1-12 hours.");
	        	   
	        	   owner.clearRewardLabels();
	           }
	    }
