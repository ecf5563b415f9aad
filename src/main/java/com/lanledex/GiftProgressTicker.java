/*
 * Self-rescheduling tick for the AllGifts screen, reposted every 250 ms on its handler. Mode 2
 * steps a four-frame status animation. Each time frame 4 is drawn it checks serverFetchDone, and
 * once that is nonzero it finishes the claim, re-enables the buttons, hides the status views and
 * drops to mode 0. Modes 1 and 3 only bump counters.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

class GiftProgressTicker implements Runnable {
	final AllGifts gifts;
	GiftProgressTicker(AllGifts gifts){
		this.gifts = gifts;
	}
	@Override
	public void run(){
		switch(gifts.tickerMode){
		case 1:
			gifts.unusedCounterQ++;
			break;
		case 2:
			gifts.statusFrame++;
			
			// Frames run 1 to 4 and then reset to 0, so a full cycle takes one second and a
			// finished fetch is noticed up to a second late.
			switch(gifts.statusFrame){
			case 1:
				((ImageView)gifts.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus1);
				break;
			case 2:
				((ImageView)gifts.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus2);
				break;
			case 3:
				((ImageView)gifts.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus3);
				break;
			case 4:
				((ImageView)gifts.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus4);
				gifts.statusFrame = 0;
				
				if(gifts.serverFetchDone >= 1){
					//Do this when this reaches 1 - everything complete; 2, a failed fetch, leaves the claim open
					if(gifts.serverFetchDone == 1){
						gifts.claimState = gifts.database.getGiftRecord(gifts.position);
						gifts.claimState.setClaimStatus("Done");
						//When all items are collected update the db record
						gifts.database.updateGiftRecord(gifts.claimState);
						gifts.closeDatabase();
					}
					
					
					// Example: 500 server points with field 8 at 120 leaves 380.
					gifts.pointsLeft = gifts.serverPoints.getServerPoints() - 
							gifts.serverPoints.getIntField8();
					
					((ImageButton)gifts.findViewById(R.id.rewColB)).setEnabled(true);
					((ImageButton)gifts.findViewById(R.id.giftSerB)).setEnabled(true);
					((ImageButton)gifts.findViewById(R.id.giftUpB)).setEnabled(true);
					((ImageButton)gifts.findViewById(R.id.giftDayB)).setEnabled(true);
					
					((ImageView)gifts.findViewById(R.id.blgUpStatCon)).setVisibility(View.INVISIBLE);
					((ImageView)gifts.findViewById(R.id.blgUpStatBar)).setVisibility(View.INVISIBLE);
					((ImageView)gifts.findViewById(R.id.blgExpBoxO)).setVisibility(View.INVISIBLE);
					// 86400000 ms is 24 hours from now, stored as a string.
					gifts.nextClaimTime.setNextClaimTime("" + (System.currentTimeMillis() + 86400000L));
					gifts.serverFetchDone = 0;
					gifts.tickerMode = 0;
				}
				break;
			}
			break;
		case 3:
			gifts.unusedCounterT++;
			break;
		}
		// Reposted in every mode, including 0, so the loop keeps ticking after the claim finishes.
		gifts.handler.postDelayed(this, 250);
	}
}
