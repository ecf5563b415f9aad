/*
 * Handles the fetch of the user record behind the Friends screen. It copies the record's eleven
 * message fields and its Friend1 fields into the screen's state, then refreshes the mail button.
 */
package com.lanledex;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

	/**
	 * Fills the Friends screen from the fetched user record and reports the outcome through
	 * messageMode.
	 */
	class FriendsMessagesCallback extends GetCallback {
		
		final Friends owner;

	    FriendsMessagesCallback(Friends owner) {
			this.owner = owner;
		}
		
	    @Override
	     public void done(ParseObject object, ParseException e) {
	            // Success is judged by the exception, not the object. messageMode 1 means loaded
	            // and 2 means the fetch failed.
	            if (e == null) {
	            	
	   		 		owner.userObject = object;
	   		 		// List.set only replaces existing entries, so messages must already hold at
	   		 		// least 11 items. A field missing from the record makes get return null, and
	   		 		// toString then throws before messageMode is set.
	   		 		owner.messages.set(0, object.get("Message1").toString());
	   		 		owner.messages.set(1, object.get("Message2").toString());
	   		 		owner.messages.set(2, object.get("Message3").toString());
	   		 		owner.messages.set(3, object.get("Message4").toString());
	   		 		owner.messages.set(4, object.get("Message5").toString());
	   		 		owner.messages.set(5, object.get("Message6").toString());
	   		 		owner.messages.set(6, object.get("Message7").toString());
	   		 		owner.messages.set(7, object.get("Message8").toString());
	   		 		owner.messages.set(8, object.get("Message9").toString());
	   		 		owner.messages.set(9, object.get("Message10").toString());
	   		 		owner.messages.set(10, object.get("Message11").toString());
	   		 		// Only the Friend1 fields are read. Each one is stored whole as a single
	   		 		// string.
	   		 		owner.friendCodes = object.get("Friend1").toString();
	   		 		owner.friendUserNames = object.get("Friend1U").toString();
	   		 		owner.friendSexes = object.get("Friend1S").toString();
	   		 		owner.messageMode = 1;
	   		 		// messageMode is set to 1 before refreshMailButton runs, so the refresh sees
	   		 		// the loaded state.
	   		 		owner.refreshMailButton();
	   		 		
	            } else {
	            	 owner.messageMode = 2;
	            }
	        }
	    
	}
