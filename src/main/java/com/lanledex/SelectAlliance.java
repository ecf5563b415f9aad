/*
 * Lets the player join one of two alliances, or leave one, and shows that alliance's current
 * orders, fetched from a Parse object with a 24-hour wait set after each stored message. territory
 * carries the alliance name, and orderState carries the stored messages, the read flags and the
 * next-update deadline; both come from GameDatabase when the screen opens. refreshOrders either
 * shows the stored message, while the deadline is ahead, or starts a background fetch, shows the
 * progress views and schedules refreshTask every 250 ms. The fetch callback sets loading and calls
 * applyOrders, which saves the message with a new deadline. gmPending is 1 while a fetch is out,
 * and the update button will not start another until it clears.
 */
package com.lanledex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

public class SelectAlliance extends Activity{
	
	/**
	 * territory holds the chosen alliance name. orderState holds both alliances' messages and read
	 * flags and the deadline as an epoch-millisecond string. gmMessages is the last fetched Parse
	 * object.
	 */
	Combatant territory;
	Combatant orderState;
	ParseObject gmMessages;
	/**
	 * loading becomes 1 when a fetch reply arrives and gmPending is 1 while one is out. retries
	 * counts refetches of an empty message, and missingAlliance is 1 once applyOrders found no
	 * alliance.
	 */
	int position, orderPhase=0, loading=0, retries=0, missingAlliance=0, gmPending = 0;
	Handler handler =new Handler();
	GameDatabase database = new GameDatabase(this);
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selalliance);	
		
        // Position must be a long extra. When it is absent the default 2 is used, then narrowed to
        // int.
        Long longVal = getIntent().getLongExtra("Position", 2);
        position = longVal.intValue();
		
    	final ImageButton selectAllOne = (ImageButton) findViewById(R.id.selectAll1);    	
    	final ImageButton selectAllTwo = (ImageButton) findViewById(R.id.selectAll2);
    	ImageButton generalButton = (ImageButton) findViewById(R.id.HBButton);
    	ImageButton updateOrders = (ImageButton) findViewById(R.id.bCfgBattle);
    	
		ImageView titleIm = (ImageView) findViewById(R.id.RNTitle);
		titleIm.setBackgroundResource(R.drawable.intalliance);
		
		ImageView blgUpStatC = (ImageView) findViewById(R.id.blgUpStatCon);
		ImageView blgUpStatB = (ImageView) findViewById(R.id.blgUpStatBar);
		ImageView blgExpBoxO = (ImageView) findViewById(R.id.blgExpBoxO);
		// The progress views stay hidden until refreshOrders starts a fetch.
		blgUpStatC.setVisibility(View.INVISIBLE);		
		blgUpStatB.setVisibility(View.INVISIBLE);
		blgExpBoxO.setVisibility(View.INVISIBLE);

	
		territory = database.getAllianceInfo(position);
    	orderState = database.getAllianceOrders(position);

    	// "None" is tested by equality but the two alliances by contains, so any stored name
    	// holding "Dracos" or "Raven" lights that button.
    	if(territory.getAlliance().equals("None")){
			selectAllOne.setBackgroundResource(R.drawable.intnotsel);
			selectAllTwo.setBackgroundResource(R.drawable.intnotsel);
		}
		else if(territory.getAlliance().contains("Dracos")){
			selectAllOne.setBackgroundResource(R.drawable.intselected);
			selectAllTwo.setBackgroundResource(R.drawable.intnotsel);
		}
		else if(territory.getAlliance().contains("Raven")){
			selectAllTwo.setBackgroundResource(R.drawable.intselected);
			selectAllOne.setBackgroundResource(R.drawable.intnotsel);
		}

		updateOrders.setOnClickListener (new OnClickListener() {
			public void onClick(View v) {
		    	Combatant territory = database.getAllianceInfo(position);
				// The alliance is reread from GameDatabase rather than taken from the field. Even
				// when both tests pass, refreshOrders fetches only if the deadline has passed.
				if(!territory.getAlliance().equals("None") && gmPending != 1){
					refreshOrders();
				}
				else{
					ImageButton updateOrders = (ImageButton) findViewById(R.id.bCfgBattle);
					updateOrders.setBackgroundResource(R.drawable.intupdate);
					TextView orderText= (TextView) findViewById(R.id.GMMesAll);
					orderText.setText("You must select an alliance and wait for your current order to finish updating before updating.");
				}
			}
		});
		
		selectAllOne.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Tapping the chosen alliance clears it. "0" goes through setOrderDeadline, the
				// setter applyOrders fills with the next-update time.
				if(territory.getAlliance().equals("Dracos Protectorate")){
					territory.setAlliance("None");
					orderState.setOrderDeadline("0");
    				database.updateAlliance(territory);
    				if(territory.getAlliance().equals("None")){
    					selectAllOne.setBackgroundResource(R.drawable.intnotsel);
    				}
				}
				else{
					// Switching is allowed only once the getOrderDeadline() time has passed; it must
					// hold a number, or parseLong throws. Both alliances' messages and flags are
					// cleared, and the deadline gets 1, an epoch-millisecond time long past.
					if(Long.parseLong(orderState.getOrderDeadline())<=System.currentTimeMillis()){
	    				territory.setAlliance("Dracos Protectorate");
	    				orderState.setDracosOrders("");
	    				orderState.setDracosOrdersRead("No");
	    				orderState.setRavenOrders("");
	    				orderState.setRavenOrdersRead("No");
	    				orderState.setOrderDeadline("1");
	    				database.updateAlliance(territory);
	    				selectAllOne.setBackgroundResource(R.drawable.intselected);
	    				selectAllTwo.setBackgroundResource(R.drawable.intnotsel);
	    				// The deadline was just set to 1, which is below the current time, so this
	    				// call fetches the new alliance's orders at once instead of showing stored
	    				// text.
	    				refreshOrders();
    				}
					else{
						TextView orderEn= (TextView) findViewById(R.id.GMMesAll);
						// The deadline is still ahead, so the alliance is left unchanged.
						orderEn.setText("Waiting for current order to finish");
					}
				}
			}			
		});
		
		// Mirrors the first button with Raven Syndicate in place of Dracos Protectorate and the
		// two buttons swapped.
		selectAllTwo.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if(territory.getAlliance().equals("Raven Syndicate")){
					territory.setAlliance("None");
					orderState.setOrderDeadline("0");
    				database.updateAlliance(territory);
    				if(territory.getAlliance().equals("None")){
    					selectAllTwo.setBackgroundResource(R.drawable.intnotsel);
    				}
				}
				else{
					if(Long.parseLong(orderState.getOrderDeadline())<=System.currentTimeMillis()){
	    				territory.setAlliance("Raven Syndicate");
	    				orderState.setRavenOrders("");
	    				orderState.setRavenOrdersRead("No");
	    				orderState.setDracosOrders("");
	    				orderState.setDracosOrdersRead("No");
	    				orderState.setOrderDeadline("1");
	    				database.updateAlliance(territory);
	    				selectAllTwo.setBackgroundResource(R.drawable.intselected);
	    				selectAllOne.setBackgroundResource(R.drawable.intnotsel);
	    				refreshOrders();
					}
					else{
						TextView orderEn= (TextView) findViewById(R.id.GMMesAll);
						orderEn.setText("Waiting for current order to finish");
					}
				}
			}
		});
		
		generalButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Queued polls are removed before leaving so none run after the switch to
				// BasePage.
				cancelRefresh();
				finish();
				Intent activityStartCon = new Intent(SelectAlliance.this,BasePage.class);
				activityStartCon.putExtra("Position", (long)position);
				startActivity(activityStartCon);
			}
		});
		
		// Runs on every open. With a passed deadline it fetches even when no alliance is set, and
		// applyOrders then asks the player to pick one.
		refreshOrders();
	}
	
	/**
	 * Compares the stored deadline with the current epoch milliseconds. At or past it, the method
	 * starts an asynchronous fetch and the polling; before it, the method shows the chosen
	 * alliance's stored message. Example: a deadline of 1,000,086,400,000 with a clock of
	 * 1,000,000,000,000 takes the second path. The deadline string must parse as a long.
	 */
	public void refreshOrders(){
		if(Long.parseLong(orderState.getOrderDeadline())<=System.currentTimeMillis()){
			// Fetches one object of class gmMessages by a fixed id; done() receives either the
			// object or a non-null exception.
			ParseQuery.getQuery("gmMessages").getInBackground("rnZjIabV7B", new GetCallback<ParseObject>() {
				@Override
				public void done(ParseObject object, ParseException e) {
					// Reset before any other check, so after any reply the update button can start
					// a new fetch.
					gmPending = 0;
					// A screen left while the fetch was out has released its views.
					if (isDestroyed()) {
						return;
					}
					// On failure the deadline is left as it was, so a later update can retry
					// straight away.
					if (e != null) {
						cancelRefresh();
						findViewById(R.id.blgUpStatCon).setVisibility(View.INVISIBLE);
						findViewById(R.id.blgUpStatBar).setVisibility(View.INVISIBLE);
						findViewById(R.id.blgExpBoxO).setVisibility(View.INVISIBLE);
						((TextView) findViewById(R.id.GMMesAll)).setText("Unable to get message.  Try again later.");
						return;
					}
					gmMessages = object;
					// loading 1 ends refreshTask's waiting, and applyOrders then stores the
					// message.
					loading=1;
					applyOrders();
				}
			});
			
			// These lines run right after the request starts, without waiting for the reply, which
			// done() handles later.
			gmPending = 1;
			loading = 0;
			ImageView blgUpStatC = (ImageView) findViewById(R.id.blgUpStatCon);
			ImageView blgUpStatB = (ImageView) findViewById(R.id.blgUpStatBar);
			ImageView blgExpBoxO = (ImageView) findViewById(R.id.blgExpBoxO);
			blgUpStatC.setVisibility(View.VISIBLE);		
			blgUpStatB.setVisibility(View.VISIBLE);
			blgExpBoxO.setVisibility(View.VISIBLE);
			// First poll in 250 ms; refreshTask reposts itself while loading stays 0.
			handler.postDelayed(refreshTask, 250);
		}
		else{
			// The deadline is still ahead, so there is no fetch, only the stored text for the
			// current alliance; with "None" the message view keeps its text.
			if(territory.getAlliance().equals("Dracos Protectorate")){
				TextView orderText= (TextView) findViewById(R.id.GMMesAll);
				orderText.setText(orderState.getDracosOrders());
			}
			else if(territory.getAlliance().equals("Raven Syndicate")){
				TextView orderText= (TextView) findViewById(R.id.GMMesAll);
				orderText.setText(orderState.getRavenOrders());
			}
		}
	}
	

	
	/**
	 * Stops polling, hides the progress views, and stores the fetched message for the chosen
	 * alliance. It sets the next allowed update to now plus 86,400,000 ms (24 × 60 × 60 × 1000),
	 * then saves through updateAllianceOrders.
	 */
	public void applyOrders(){
    	
    	cancelRefresh();
    	ImageView blgUpStatC = (ImageView) findViewById(R.id.blgUpStatCon);
    	ImageView blgUpStatB = (ImageView) findViewById(R.id.blgUpStatBar);
    	ImageView blgExpBoxO = (ImageView) findViewById(R.id.blgExpBoxO);
    	blgUpStatC.setVisibility(View.INVISIBLE);		
    	blgUpStatB.setVisibility(View.INVISIBLE);
    	blgExpBoxO.setVisibility(View.INVISIBLE);
    	
    	if(territory.getAlliance().equals("Dracos Protectorate")){
    		orderState.setDracosOrders(gmMessages.get("DPMess").toString());
    		TextView orderText= (TextView) findViewById(R.id.GMMesAll);
    		orderText.setText(orderState.getDracosOrders());
    		long timerVal = System.currentTimeMillis();
    		timerVal = timerVal+86400000; //Can Update once every 24 hours
    		// Example: at 1,000,000,000,000 ms the deadline becomes 1,000,086,400,000. It is
    		// written as a decimal string that refreshOrders and the alliance buttons read back
    		// with parseLong.
    		orderState.setOrderDeadline(""+timerVal);
    	}
    	else if(territory.getAlliance().equals("Raven Syndicate")){
    		orderState.setRavenOrders(gmMessages.get("RSMessage").toString());
    		TextView orderText= (TextView) findViewById(R.id.GMMesAll);
    		orderText.setText(orderState.getRavenOrders());
    		long timerVal = System.currentTimeMillis();
    		timerVal = timerVal+86400000; //Can Update once every 24 hours
    		orderState.setOrderDeadline(""+timerVal);
    	}
    	else{ //No territory selected, so no updating
    		TextView orderText2= (TextView) findViewById(R.id.GMMesAll);
    		orderText2.setText("Select an Alliance first to receive orders.  Click Reset once you have selected.");
    		ImageButton updateOrders = (ImageButton) findViewById(R.id.bCfgBattle);
    		updateOrders.setBackgroundResource(R.drawable.intreset);
    		// refreshTask checks this flag so that it stops polling without retrying when no
    		// alliance is set.
    		missingAlliance =1;
    	}
    	// Reached from all three branches, so in the None case orderState is saved too, with its
    	// deadline unchanged.
    	database.updateAllianceOrders(orderState);
		closeDatabase();	
	}
    
    /**
     * Re-posts itself every 250 ms until loading is 1. It then rereads the territory from a fresh
     * GameDatabase. An empty message triggers a refetch while retries is 5 or less, which allows 6 refetches
     * (7 fetches in all) before showing the offline text. retries is never reset.
     */
    private final Runnable refreshTask = new Runnable() {
    	public void run() {
    		if(loading == 0){
            	handler.postDelayed(this, 250);
    		}
    		else{
        		// The local database and territory shadow the fields, so the alliance is read from
        		// what was saved rather than from this screen's copy.
        		GameDatabase database = new GameDatabase(SelectAlliance.this);
    			Combatant territory = database.getAllianceInfo(position);
    	    	if(territory.getAlliance().equals("Dracos Protectorate")){
    	    		if(gmMessages.get("DPMess").toString().isEmpty()){
    	    			// Example: with retries at 6 the offline text shows. With retries at 3 it
    	    			// becomes 4 and refreshOrders runs again, which fetches only if the
    	    			// deadline has still passed.
    	    			if(retries>5){
    	    				ImageButton updateOrders = (ImageButton) findViewById(R.id.bCfgBattle);
    	            		updateOrders.setBackgroundResource(R.drawable.intupdate);
    	            		TextView orderText= (TextView) findViewById(R.id.GMMesAll);
    	            		orderText.setText("Cannot connect to the internet.");
    	            		cancelRefresh();
    	            		ImageView blgUpStatC = (ImageView) findViewById(R.id.blgUpStatCon);
    	                	ImageView blgUpStatB = (ImageView) findViewById(R.id.blgUpStatBar);
    	                	ImageView blgExpBoxO = (ImageView) findViewById(R.id.blgExpBoxO);
    	                	blgUpStatC.setVisibility(View.INVISIBLE);		
    	                	blgUpStatB.setVisibility(View.INVISIBLE);
    	                	blgExpBoxO.setVisibility(View.INVISIBLE);
    	                	
    				    	cancelRefresh();
    						if (database.isOpen()) {
    							database.close();
    					    }
    			        	recycleViews(findViewById(R.id.SelAlliance));

    		                System.gc();
    	    			}
    	    			else{
    	    				retries = retries+1;
    	            		loading = 0;
    	            		refreshOrders();
    	    			}
    	    		}
    	    		else{
        	    		ImageButton updateOrders = (ImageButton) findViewById(R.id.bCfgBattle);
                		updateOrders.setBackgroundResource(R.drawable.intupdate);
    					gmPending = 0;
    	    			applyOrders();
    			    	cancelRefresh();
    					if (database.isOpen()) {
    						database.close();
    				    }
    		        	recycleViews(findViewById(R.id.SelAlliance));

    	                System.gc();
    	    		}
    	    	}
    			else if(territory.getAlliance().equals("Raven Syndicate")){
    				if(gmMessages.get("RSMessage").toString().isEmpty()){
    					if(retries>5){
    	    				ImageButton updateOrders = (ImageButton) findViewById(R.id.bCfgBattle);
    	            		updateOrders.setBackgroundResource(R.drawable.intupdate);
    	            		TextView orderText= (TextView) findViewById(R.id.GMMesAll);
    	            		orderText.setText("Cannot connect to the internet.");
    	            		cancelRefresh();
    	            		ImageView blgUpStatC = (ImageView) findViewById(R.id.blgUpStatCon);
    	                	ImageView blgUpStatB = (ImageView) findViewById(R.id.blgUpStatBar);
    	                	ImageView blgExpBoxO = (ImageView) findViewById(R.id.blgExpBoxO);
    	                	blgUpStatC.setVisibility(View.INVISIBLE);		
    	                	blgUpStatB.setVisibility(View.INVISIBLE);
    	                	blgExpBoxO.setVisibility(View.INVISIBLE);
    	                	
    				    	cancelRefresh();
    						if (database.isOpen()) {
    							database.close();
    					    }
    			        	recycleViews(findViewById(R.id.SelAlliance));

    		                System.gc();
    	    			}
    	    			else{
    	    				retries = retries+1;
    	            		loading = 0;
    	            		refreshOrders();
    	    			}
    	    		}
    	    		else{
        	    		ImageButton updateOrders = (ImageButton) findViewById(R.id.bCfgBattle);
                		updateOrders.setBackgroundResource(R.drawable.intupdate);
    					gmPending = 0;
    	    			applyOrders();
    			    	cancelRefresh();
    					if (database.isOpen()) {
    						database.close();
    				    }
    		        	recycleViews(findViewById(R.id.SelAlliance));

    	                System.gc();
    	    		}
    			}
    			else{ //no selected territory
    				// applyOrders already showed the select-an-alliance text, so polling just
    				// stops here.
    				if(missingAlliance==1){
    		        	cancelRefresh();
    					if (database.isOpen()) {
    						database.close();
    				    }
    		        	recycleViews(findViewById(R.id.SelAlliance));

    	                System.gc();
    				}
    				else{
    					if(retries>5){
    	    				ImageButton updateOrders = (ImageButton) findViewById(R.id.bCfgBattle);
    	            		updateOrders.setBackgroundResource(R.drawable.intupdate);
    	            		TextView orderText= (TextView) findViewById(R.id.GMMesAll);
    	            		orderText.setText("Cannot connect to the internet.");
    	            		cancelRefresh();
    	            		ImageView blgUpStatC = (ImageView) findViewById(R.id.blgUpStatCon);
    	                	ImageView blgUpStatB = (ImageView) findViewById(R.id.blgUpStatBar);
    	                	ImageView blgExpBoxO = (ImageView) findViewById(R.id.blgExpBoxO);
    	                	blgUpStatC.setVisibility(View.INVISIBLE);		
    	                	blgUpStatB.setVisibility(View.INVISIBLE);
    	                	blgExpBoxO.setVisibility(View.INVISIBLE);
    	                	
    				    	cancelRefresh();
    						if (database.isOpen()) {
    							database.close();
    					    }
    			        	recycleViews(findViewById(R.id.SelAlliance));

    		                System.gc();
    	    			}
    	    			else{
    	    				retries = retries+1;
    	            		loading = 0;
    	            		refreshOrders();
    	    			}
    				}
    			}
    		}
    	}
    };
    
    /**
     * removeCallbacksAndMessages(null) clears everything queued on this handler, refreshTask
     * included.
     */
    public void cancelRefresh(){
    	handler.removeCallbacks(refreshTask);
    	handler.removeCallbacksAndMessages(null);
    }
    
	public void closeDatabase() {
		if (database.isOpen()) {
			database.close();
		}
	}
    
	@Override
    public void onDestroy() {
        // After the base teardown, the shared database is closed, any queued polls are removed and
        // the view tree is detached.
        super.onDestroy();
        closeDatabase();
        
    	cancelRefresh();
        recycleViews(findViewById(R.id.SelAlliance));

        System.gc();
    }
    /**
     * Walks the tree depth first: it clears each background drawable's callback, recurses into
     * every child, then removes all children of each group. Children are removed only after the
     * loop, so getChildCount() stays fixed while it runs.
     */
    private void recycleViews(View v) {
        if (v.getBackground() != null) {
            v.getBackground().setCallback(null);
        }
        
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                recycleViews(((ViewGroup) v).getChildAt(i));
            }
            ((ViewGroup) v).removeAllViews();
        }
    }
    
    /**
     * Goes to BasePage with Position as a long instead of taking the default back step. super is
     * not called, and finish() leads to onDestroy, which stops the polling.
     */
    @Override
    public void onBackPressed() {
        Intent backPage = new Intent(this, BasePage.class);
        backPage.putExtra("Position", (long)position);
        startActivity(backPage);
        finish();
    }

}
