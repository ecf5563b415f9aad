/*
 * Stores the result of one asynchronous record fetch for the Friends screen in the screen's shared
 * messageObject and messageMode fields.
 */
package com.lanledex;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

	/**
	 * Keeps the fetched message record. messageMode 3 marks success and 4 marks failure.
	 */
	class FriendLookupCallback extends GetCallback {
		
		final Friends owner;

	    FriendLookupCallback(Friends owner) {
			this.owner = owner;
		}
		
	    @Override
	     public void done(ParseObject object, ParseException e) {
	            // Only the exception decides success. On failure, messageObject keeps whatever it
	            // held before.
	            if (e == null) {
	            	
	   		 		owner.messageObject  = object; 		 		
	   		 		owner.messageMode = 3;
	   		 		
	            } else {
	            	 owner.messageMode = 4;
	            }
	        }
	    
	}
