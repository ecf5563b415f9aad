/*
 * On the Friends screen, applies message visibility mode 2, then add-friend visibility mode 3.
 */
package com.lanledex;

import android.view.View;

	    class ShowFriendsTabClickListener implements View.OnClickListener
	    {
	    	final Friends owner;

	        ShowFriendsTabClickListener(Friends owner) {
				this.owner = owner;
			}

	           @Override
	           public void onClick(View view) {
	        	           
	        		   owner.setMessageVisibility(2);
	        		   owner.setAddFriendVisibility(3);
	           }
	    }
