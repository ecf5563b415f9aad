/*
 * Stores the rewards record fetched for GMRewards and reports the result in pendingTwo, which
 * UpgradeAnimationRunnable checks.
 */
package com.lanledex;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

	class RewardsQueryCallback extends GetCallback {
		
		final GMRewards owner;

	    RewardsQueryCallback(GMRewards owner) {
			this.owner = owner;
		}
		
	    @Override
	     public void done(ParseObject object, ParseException e) {
	            // 1 marks success and 2 marks failure. Only 1 ends the animation loop.
	            if (e == null) {
	            	
	   		 		owner.rewardsObject = object; 		 		
	   		 		owner.pendingTwo = 1;
	   		 		
	            } else {
	            	 owner.pendingTwo = 2;
	            }
	        }
	    
	}
