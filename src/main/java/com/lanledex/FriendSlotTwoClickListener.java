/*
 * Selects friend slot 2 on the Friends screen, highlights it, loads that friend's code and name as
 * the mail target, and shows the mail view.
 */
package com.lanledex;

import android.view.View;

	    class FriendSlotTwoClickListener implements View.OnClickListener
	    {
	    	final Friends owner;

	        FriendSlotTwoClickListener(Friends owner) {
				this.owner = owner;
			}

	           @Override
	           public void onClick(View view) {
	        	   
	        	   owner.selectedSlot = 2;
	        	   owner.highlightSelectedFriend();
	        	   
	        	   // Slot numbers start at 1 and list indexes start at 0, so slot 2 reads index 1.
	        	   owner.recipientCode = (String) owner.friendCodeSlots.get(1);
	        	   owner.pendingName = (String) owner.itemQuantities.get(1);
	        	   
	        	   owner.setMailVisibility(1);
	           }
	    }
