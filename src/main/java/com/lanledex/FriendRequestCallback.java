/*
 * Stores the result of one asynchronous record fetch for the Friends screen in the screen's shared
 * messageObject and messageMode fields.
 */
package com.lanledex;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

	/**
	 * Keeps the fetched message record. messageMode 5 marks success and 6 marks failure.
	 */
	class FriendRequestCallback extends GetCallback {
		
		final Friends owner;

	    FriendRequestCallback(Friends owner) {
			this.owner = owner;
		}
		
	    @Override
	     public void done(ParseObject object, ParseException e) {
	            if (e == null) {
	            	
	   		 		owner.messageObject  = object; 		 		
	   		 		// Codes 5 and 6 differ from the 3 and 4 used by FriendLookupCallback, so the
	   		 		// shared messageMode shows which fetch finished.
	   		 		owner.messageMode = 5;
	   		 		
	            } else {
	            	 owner.messageMode = 6;
	            }
	        }
	    
	}
