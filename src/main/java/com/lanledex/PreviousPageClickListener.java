/*
 * Moves the Friends message pager back one page and redisplays it.
 */
package com.lanledex;

import android.view.View;

	    class PreviousPageClickListener implements View.OnClickListener
	    {
	    	
	    	final Friends owner;

	        PreviousPageClickListener(Friends owner) {
				this.owner = owner;
			}

	           @Override
	           public void onClick(View view) {
	        	   
	        	   // Wraps from the first page to the last. With mailCount 3, page 1 becomes 3.
	        	   if (owner.messageIndex > 1)
	        		   owner.messageIndex--;
	        	   else
	        		   owner.messageIndex = owner.mailCount;
	        	   
	        	   owner.showCurrentMessage();
	           }
	    }
