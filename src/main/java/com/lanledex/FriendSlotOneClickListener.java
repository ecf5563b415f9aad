package com.lanledex;

import android.view.View;

	    /**
	     * Selects friend slot 1, which maps to index 0 of the code and name lists.
	     */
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
	        	   
	        	   // Both lists need at least one entry or get throws. The cast requires string
	        	   // entries.
	        	   owner.selectedFriendCode = (String) owner.friendCodeList.get(0);
	        	   owner.selectedFriendName = (String) owner.friendNameList.get(0);
	        	   
	        	   owner.setMailVisibility(1);
	           }
	    }
