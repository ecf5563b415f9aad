/*
 * Leaves the Friends screen for BasePage and passes along the selected friend's position.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

	    class OpenBasePageClickListener implements View.OnClickListener
	    {
	    	final Friends owner;

	        OpenBasePageClickListener(Friends owner) {
				this.owner = owner;
			}

	           @Override
	           public void onClick(View view) {
	        	   			 
	        	   owner.setAddFriendVisibility(3);
	        	   // Add-friend visibility mode 3 is applied first, then mode 2. The position is
	        	   // cast to long before it is stored as the Position extra.
	        	   owner.setAddFriendVisibility(2);
	        	   
	        	   Intent basePage = new Intent(owner, BasePage.class);
	        	   basePage.putExtra("Position", (long) owner.friendPosition );
	        	   owner.startActivity(basePage);
	        	   // finish closes the Friends screen, so Back does not return to it.
	        	   owner.finish(); 
	           }
	    }
