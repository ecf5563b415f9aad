/*
 * Selects friend slot 1 on the Friends screen, highlights it, loads that friend's code and name as
 * the mail target, and shows the mail view.
 */
package com.lanledex;

import android.view.View;

	    class FriendSlotOneClickListener implements View.OnClickListener
	    {
	    	final Friends owner;

	        FriendSlotOneClickListener(Friends owner) {
				this.owner = owner;
			}

	           @Override
	           public void onClick(View view) {
	        	   
	        	   owner.selectedSlot = 1;
	        	   owner.highlightSelectedFriend();
	        	   
	        	   // Slot numbers start at 1 and list indexes start at 0, so slot 1 reads index 0.
	        	   owner.recipientCode = (String) owner.friendCodeSlots.get(0);
	        	   owner.pendingName = (String) owner.itemQuantities.get(0);
	        	   
	        	   owner.setMailVisibility(1);
	           }
	    }
