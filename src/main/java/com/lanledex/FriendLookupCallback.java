package com.lanledex;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

	/**
	 * Keeps the fetched message record. queryState 3 marks success and 4 marks failure.
	 */
	class FriendLookupCallback extends GetCallback {
		
		final Friends owner;

	    FriendLookupCallback(Friends owner) {
			this.owner = owner;
		}
		
	    @Override
	     public void done(ParseObject object, ParseException e) {
	            if (e == null) {
	            	
	   		 		owner.messageObject  = object; 		 		
	   		 		owner.queryState = 3;
	   		 		
	            } else {
	            	 owner.queryState = 4;
	            }
	        }
	    
	}
