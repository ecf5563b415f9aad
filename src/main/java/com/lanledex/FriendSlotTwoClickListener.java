package com.lanledex;

import android.view.View;

	    /**
	     * Selects friend slot 2, which maps to index 1 of the code and name lists.
	     */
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
	        	   
	        	   // Both lists need at least two entries or get throws. The cast requires string
	        	   // entries.
	        	   owner.selectedFriendCode = (String) owner.friendCodeList.get(1);
	        	   owner.selectedFriendName = (String) owner.friendNameList.get(1);
	        	   
	        	   owner.setMailVisibility(1);
	           }
	    }
