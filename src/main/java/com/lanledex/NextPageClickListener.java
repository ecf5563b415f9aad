/*
 * Moves the Friends message pager forward one page and redisplays it.
 */
package com.lanledex;

import android.view.View;

	    class NextPageClickListener implements View.OnClickListener
	    {
	    	final Friends owner;

	        NextPageClickListener(Friends owner) {
				this.owner = owner;
			}

	           @Override
	           public void onClick(View view) {
	        	   
	        	   // Pages run from 1 to mailCount and wrap. With mailCount 3, page 3 goes back to
	        	   // 1.
	        	   if (owner.messageIndex < owner.mailCount)
	        		   owner.messageIndex++;
	        	   else
	        		   owner.messageIndex = 1;
	        	   
	        	   owner.showCurrentMessage();
	           }
	    }
