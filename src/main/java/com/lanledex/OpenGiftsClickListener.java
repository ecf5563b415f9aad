/*
 * Opens the AllGifts screen from GMRewards with the position given at construction, then closes
 * GMRewards.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

	    class OpenGiftsClickListener implements View.OnClickListener
	    {
	    	final GMRewards owner;

	        OpenGiftsClickListener(GMRewards owner, Long position) {
				this.owner = owner;
				this.position = position;

			}

			private final Long position;

			@Override
	           public void onClick(View view) {
	        	           
	        	   	Intent allGifts = new Intent(owner, AllGifts.class);
	        		// A Long object selects the Serializable overload of putExtra, not
	        		// putExtra(String, long).
	        		allGifts.putExtra("Position",  position);
	        		owner.startActivity(allGifts);
	        		owner.finish();
	           }
	    }
