/*
 * Selects friend slot 3 on the Friends screen, highlights it, loads that friend's code and name as
 * the mail target, and shows the mail view.
 */
package com.lanledex;

import android.view.View;

	    class FriendSlotThreeClickListener implements View.OnClickListener
	    {
	    	final Friends owner;

	        FriendSlotThreeClickListener(Friends owner) {
				this.owner = owner;
			}

	           @Override
	           public void onClick(View view) {
	        	   
	        	   owner.selectedSlot = 3;
	        	   owner.highlightSelectedFriend();
	        	   
	        	   // Slot numbers start at 1 and list indexes start at 0, so slot 3 reads index 2.
	        	   owner.recipientCode = (String) owner.friendCodeSlots.get(2);
	        	   owner.pendingName = (String) owner.itemQuantities.get(2);
	        	   
	        	   owner.setMailVisibility(1);
	           }
	    }
