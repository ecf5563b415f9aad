/*
 * Drives a four-frame progress animation on GMRewards while the rewards fetch is pending. Each run
 * advances one frame and, while loading is 1, reposts itself after 250 ms. The loop stops when
 * pendingTwo reports success, which then calls parseRewards, or when pendingOne reaches 35, which
 * then shows a timeout notice.
 */
package com.lanledex;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

	class UpgradeAnimationRunnable implements Runnable {

	        final GMRewards owner;

			UpgradeAnimationRunnable(GMRewards owner) {
				this.owner = owner;
			}

			@Override
	        public void run()
	        {
	            // Only loading 1 does any work or reposts. Once loading is set to 0, the next run
	            // does nothing and the loop ends.
	            switch (owner.loading) {
	            case 1:
	            
	            owner.loaded++; 
	            
	            switch (owner.loaded) {
	            	
	            case 1:
	            	((ImageView)owner.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus1);
	            	break;
	            case 2:
	            	((ImageView)owner.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus2);
		        	break;
	            case 3:
	            	((ImageView)owner.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus3);
		        	break;
	        	case 4:
	        		((ImageView)owner.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus4);
	        		// Frame 4 closes a cycle. Four 250 ms ticks make one second per pendingOne
	        		// step, so starting from 0 the limit of 35 takes about 35 seconds.
	        		owner.loaded = 0;
	        		owner.pendingOne++;
	        		
	        		if (owner.pendingOne >= 35){
		        		owner.loading = 0;
		        		((ImageView)owner.findViewById(R.id.blgUpStatCon)).setVisibility(View.INVISIBLE);
		        		((ImageView)owner.findViewById(R.id.blgUpStatBar)).setVisibility(View.INVISIBLE);
		        		((ImageView)owner.findViewById(R.id.blgExpBoxO)).setVisibility(View.INVISIBLE);
		        		((TextView)owner.findViewById(R.id.serGifDisc)).setTextColor(Color.parseColor("#ff0000"));
		        		((TextView)owner.findViewById(R.id.serGifDisc)).setText("Your connection timed out at 30secs.  Please try again on a faster connection or later.");
		        		
		        		
		        		}
	        		
	        		// Checked separately from the timeout, so both branches can run in the same
	        		// tick. Only pendingTwo value 1 ends the loop here.
	        		if (owner.pendingTwo == 1){
	        				        		
		        		owner.loading = 0;
		        		((ImageView)owner.findViewById(R.id.blgUpStatCon)).setVisibility(View.INVISIBLE);
		        		((ImageView)owner.findViewById(R.id.blgUpStatBar)).setVisibility(View.INVISIBLE);
		        		((ImageView)owner.findViewById(R.id.blgExpBoxO)).setVisibility(View.INVISIBLE);
		        		
		        		owner.parseRewards();
		        		}
	        		
		        	break;
	            }
	            
	            // This also runs on the tick that sets loading to 0, which gives one last run that
	            // exits without reposting.
	            owner.handler.postDelayed(this, 250);
	        }
	        }
	    }
