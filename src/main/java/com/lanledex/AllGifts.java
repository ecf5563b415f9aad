/*
 * Shows and grants three kinds of gift on one screen: a 30-day daily cycle, a one-time update
 * gift, and gifts paid for with unclaimed server points. onCreate loads the player's records for
 * the save slot named in the intent and opens on the daily tab. The tab is chosen by tabMode (1
 * daily, 2 update, 3 server). updateTabLocks sets the buttons and icons for that tab, and a show
 * method writes the reward amounts into the shared quantities list and the on-screen quantity
 * fields. claimReward then reads that same list, adds the amounts to the loaded records and saves
 * each record, closing the database after every save. A claim therefore grants whatever the most
 * recently run show method put into quantities, and the claim button that method shows or hides is
 * what allows it.
 */
package com.lanledex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Screen for the gift tabs; all state lives in the fields below and is shared by the show methods,
 * claimReward and the helpers they call.
 */
public class AllGifts extends Activity {

    /**
     * Records loaded in onCreate for the current save slot; claimReward changes several of them in
     * memory and writes them back through database.
     */
    Combatant currentDay, claimState, nextClaimTime, materials, equipment, bonusItems, rewardItems, itemStats, upgradeStats, resources, tokens;
    Combatant serverPoints, progress;
    Combatant bonusStats;
    /**
     * Save-slot key taken from the intent's "Position" extra; it is passed to every load call and
     * sent back to BasePage on back press.
     */
    int position;
    
    /**
     * A no-argument Handler binds to the Looper of the thread that builds the activity; anything
     * posted to it is cleared in stopCallbacks when the activity is destroyed.
     */
    Handler handler = new Handler();
    /**
     * Built during field initialisation, so it exists before onCreate runs its load calls.
     */
    GameDatabase database = new GameDatabase(this);
    
    int tickerMode = 0;
    int unusedCounterQ = 0;
    int serverFetchDone = 0;
    int statusFrame = 0;
    int unusedCounterT = 0;
    int unusedCounterU = 0;
    
    /**
     * Can go to zero or below; showServerTab only shows the claim button once it reaches 100.
     */
    int pointsLeft = 0; //server points not yet claimed
    /**
     * Any value other than 1, 2 or 3 makes both updateTabLocks and claimReward do nothing.
     */
    int tabMode = 1; //daily/update/server
    /**
     * Read from the stored day once in onCreate; claimReward uses it to pick the potion and
     * material tiers.
     */
    int dayIndex = 0; //current day of the daily gifts
    
    /**
     * Raw list of Integer amounts. Slots 0–4 feed rew1Qty–rew5Qty and slots 5–8 feed
     * VRew1Qty–VRew4Qty. Slot 5 is the first VIP reward, unlocked at VIP 10; slot 6 at 30; slot 7
     * at 50; slot 8 at 70.
     */
    ArrayList quantities = new ArrayList();
    /**
     * Constructed with this activity; stopCallbacks removes it from handler in onDestroy.
     */
    final Runnable refreshTask = new GiftProgressTicker(this);
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rewardspage);
        
        // rewColB is the claim button. It starts hidden, and showDailyTab, showServerTab or
        // updateTabLocks decides later whether it shows.
        ImageButton rewardsButton = (ImageButton)findViewById(R.id.rewColB);
        ImageButton dayB = (ImageButton)findViewById(R.id.giftDayB);
        ImageButton update = (ImageButton)findViewById(R.id.giftUpB);
        ImageButton server = (ImageButton)findViewById(R.id.giftSerB);
        ImageButton next = (ImageButton)findViewById(R.id.rewNext);
        ImageButton mainMenu = (ImageButton)findViewById(R.id.bCfgBase);
        ImageButton gmButton = (ImageButton)findViewById(R.id.giftsGMB);
        rewardsButton.setVisibility(View.INVISIBLE);
        
        ((ImageView)findViewById(R.id.blgUpStatCon)).setVisibility(View.INVISIBLE);
        ((ImageView)findViewById(R.id.blgUpStatBar)).setVisibility(View.INVISIBLE);
        ((ImageView)findViewById(R.id.blgExpBoxO)).setVisibility(View.INVISIBLE);
        
        Intent i = getIntent();
        // Falls back to slot 2 when the extra is missing; temp is kept boxed because two listeners
        // receive it below.
        Long temp = i.getLongExtra("Position", 2);
        position = temp.intValue();
     	
     	currentDay = database.loadDailyDay(position);
     	claimState = database.loadUpdateGiftState(position);
     	nextClaimTime = database.loadDailyTimer(position);
     	materials = database.loadMaterials(position);
     	itemStats = database.loadItemStats(position);
     	upgradeStats = database.loadUpgradeStats(position);
     	equipment = database.loadEquipment(position);
     	bonusItems = database.loadBonusItems(position);
     	rewardItems = database.loadRewardItems(position);
     	resources = database.loadResources(position);
     	tokens = database.loadTokens(position);
     	serverPoints = database.loadServerPoints(position);
     	progress = database.loadProgress(position);
     	bonusStats = database.loadBonusStats(position);
        
     	// Unclaimed server points are total points minus the claimed total in int field 8. For
     	// example, 350 earned with 200 claimed leaves 150.
     	pointsLeft = serverPoints.getServerPoints() - serverPoints.getIntField8();     	
     	// ArrayList.set throws on an index that does not exist yet, so the ten slots must be
     	// filled with zeros before any show method calls set.
     	for (int p=0; p < 10; p++){
     		quantities.add(p, 0);
     	}
     	
     	// A stored day of "0" is turned into "1" and saved at once, so the parseInt below and the
     	// day tiers always start from day 1.
     	if (currentDay.getDailyDay().equals("0")) { //day counter not started yet
     		currentDay.setDailyDay("1");
     		database.saveDailyDay(currentDay);
     		closeDatabase();
     	}
     	
     	if (claimState.getUpdateGiftStatus().equals("Claimed")){
     		update.setVisibility(View.INVISIBLE);
     	}
     	// Taken after the "0" fix above. A stored day that is not a number makes parseInt throw
     	// here.
     	dayIndex = Integer.parseInt(currentDay.getDailyDay());
     	
        // Runs with tabMode still at its initial 1, so the daily layout is set up before
        // showDailyTab fills in the amounts.
        updateTabLocks();     	
        
        // Each listener receives this activity; those for gmButton and mainMenu also receive the
        // boxed slot key.
        next.setOnClickListener(new AllGiftsNextListener(this));
        gmButton.setOnClickListener(new GiftRewardClick(this, temp));
        mainMenu.setOnClickListener(new OpenBasePageListener5(this, temp));
        rewardsButton.setOnClickListener(new RefreshGiftsListener(this));
        dayB.setOnClickListener(new SelectGiftListener(this));
        update.setOnClickListener(new ShowGiftsListener(this));
        server.setOnClickListener(new GiftClaimClickListener(this));
        // Opens on the stored current day, so the claim button can show here if the daily timer
        // has passed.
        showDailyTab(Integer.parseInt(currentDay.getDailyDay()));
        
    }
    
    /**
     * Removes the padlock images for VIP tiers the player has reached, then sets button visibility
     * and icons for the tab in tabMode. In each tab the button that leads to that same tab is
     * hidden and the others are shown.
     */
    public void updateTabLocks(){
    	
    	// The thresholds 10, 30, 50 and 70 match the VIP checks in claimReward. Each lock is
    	// cleared on its own, so VIP 55 unlocks the first three.
    	if (progress.getVipLevel() >= 10){
    		((ImageView)findViewById(R.id.VRew1Lk)).setBackgroundResource(R.drawable.blank);
    	}
    	if (progress.getVipLevel() >= 30){
    		((ImageView)findViewById(R.id.VRew2Lk)).setBackgroundResource(R.drawable.blank);
    	}
    	if (progress.getVipLevel() >= 50){
    		((ImageView)findViewById(R.id.VRew3Lk)).setBackgroundResource(R.drawable.blank);
    	}
    	if (progress.getVipLevel() >= 70){
    		((ImageView)findViewById(R.id.VRew4Lk)).setBackgroundResource(R.drawable.blank);
    	}
    	
    	switch (tabMode){
    		// Daily tab. The claim button is left untouched here because showDailyTab sets it from
    		// the day and the timer.
    		case 1:
    			((TextView)findViewById(R.id.vipRandST)).setVisibility(View.INVISIBLE);
    			((ImageButton)findViewById(R.id.giftDayB)).setVisibility(View.INVISIBLE);
    			((ImageButton)findViewById(R.id.rewNext)).setVisibility(View.INVISIBLE);
    			
    			// Once the update gift is claimed, its tab button stays hidden in every tab that
    			// would otherwise show it.
    			if (claimState.getUpdateGiftStatus().equals("Claimed")){
    				((ImageButton)findViewById(R.id.giftUpB)).setVisibility(View.INVISIBLE);
    			} else {
    				((ImageButton)findViewById(R.id.giftUpB)).setVisibility(View.VISIBLE);
    			}
    			
    			((ImageButton)findViewById(R.id.giftSerB)).setVisibility(View.VISIBLE);
    			((TextView)findViewById(R.id.serGifDisc)).setVisibility(View.INVISIBLE);
    			((ImageView)findViewById(R.id.rewTopR)).setVisibility(View.INVISIBLE);
    			((ImageView)findViewById(R.id.VRew1Img)).setBackgroundResource(R.drawable.invbrotic);
    			((ImageView)findViewById(R.id.VRew2Img)).setBackgroundResource(R.drawable.invsiltic);
    			((ImageView)findViewById(R.id.VRew3Img)).setBackgroundResource(R.drawable.invgoltic);
    			((ImageView)findViewById(R.id.VRew4Img)).setBackgroundResource(R.drawable.invcpte);
    			
    			break;
    		// Update tab. The claim button shows only while the update gift is unclaimed, and the
    		// rew1–rew5 icons and labels are replaced to match the update amounts.
    		case 2:
    			if (claimState.getUpdateGiftStatus().equals("Claimed")){
    				((ImageButton)findViewById(R.id.rewColB)).setVisibility(View.INVISIBLE);
    			} else {
    				((ImageButton)findViewById(R.id.rewColB)).setVisibility(View.VISIBLE);
    			}
    			
    			((ImageButton)findViewById(R.id.giftUpB)).setVisibility(View.INVISIBLE);
    			((TextView)findViewById(R.id.vipRandST)).setVisibility(View.VISIBLE);
    			
    			((ImageButton)findViewById(R.id.giftDayB)).setVisibility(View.VISIBLE);
    			((ImageButton)findViewById(R.id.giftSerB)).setVisibility(View.VISIBLE);
    			((TextView)findViewById(R.id.serGifDisc)).setVisibility(View.VISIBLE);
    			((TextView)findViewById(R.id.serGifDisc)).setText("Every Update we will be giving gifts.  Gifts change every update so check if you updated recently.");
    			
    			((ImageButton)findViewById(R.id.rewNext)).setVisibility(View.INVISIBLE);
    			((ImageView)findViewById(R.id.rewTopR)).setVisibility(View.INVISIBLE);
    			
    			((ImageView)findViewById(R.id.rew1Img)).setBackgroundResource(R.drawable.invres);
    			((TextView)findViewById(R.id.rew1Txt)).setText("Res.");
    			
    			((ImageView)findViewById(R.id.rew2Img)).setBackgroundResource(R.drawable.invcpte);
    			((TextView)findViewById(R.id.rew2Txt)).setText("CP/TE");
    			
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invunits);
    			((TextView)findViewById(R.id.rew3Txt)).setText("Units");
    			
    			((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invlv0set);
    			((TextView)findViewById(R.id.rew4Txt)).setText("A. Set");
    			
    			((ImageView)findViewById(R.id.rew5Img)).setBackgroundResource(R.drawable.invgoltic);
    			((TextView)findViewById(R.id.rew5Txt)).setText("Ticket");
    			
    			((ImageView)findViewById(R.id.VRew1Img)).setBackgroundResource(R.drawable.invunits);
    			((ImageView)findViewById(R.id.VRew2Img)).setBackgroundResource(R.drawable.invsiltic);
    			((ImageView)findViewById(R.id.VRew3Img)).setBackgroundResource(R.drawable.invgoltic);
    			((ImageView)findViewById(R.id.VRew4Img)).setBackgroundResource(R.drawable.invcpte);
    			break;
    		// Server tab. The claim button is left to showServerTab, which decides it from
    		// pointsLeft. rewTopR is shown only in this tab.
    		case 3:
    			((ImageButton)findViewById(R.id.giftDayB)).setVisibility(View.VISIBLE);
    			
    			if (claimState.getUpdateGiftStatus().equals("Claimed")){
    				((ImageButton)findViewById(R.id.giftUpB)).setVisibility(View.INVISIBLE);
    			} else {
    				((ImageButton)findViewById(R.id.giftUpB)).setVisibility(View.VISIBLE);
    			}
    			
    			((ImageButton)findViewById(R.id.giftSerB)).setVisibility(View.INVISIBLE);
    			((TextView)findViewById(R.id.serGifDisc)).setVisibility(View.VISIBLE);
    			((TextView)findViewById(R.id.serGifDisc)).setText("Server Points are awarded for purchases and during events.  Only unclaimed points shown above.  Network connection is required for Server Gifts.");
    			((ImageButton)findViewById(R.id.rewNext)).setVisibility(View.INVISIBLE);
    			((ImageView)findViewById(R.id.rewTopR)).setVisibility(View.VISIBLE);
    			((TextView)findViewById(R.id.vipRandST)).setVisibility(View.VISIBLE);
    			
    			((ImageView)findViewById(R.id.rew1Img)).setBackgroundResource(R.drawable.invres);
    			((TextView)findViewById(R.id.rew1Txt)).setText("Res.");
    			
    			((ImageView)findViewById(R.id.rew2Img)).setBackgroundResource(R.drawable.invcpte);
    			((TextView)findViewById(R.id.rew2Txt)).setText("CP/TE");
    			
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invunits);
    			((TextView)findViewById(R.id.rew3Txt)).setText("Units");
    			
    			((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invsiltic);
    			((TextView)findViewById(R.id.rew4Txt)).setText("Ticket");
    			
    			((ImageView)findViewById(R.id.rew5Img)).setBackgroundResource(R.drawable.invgoltic);
    			((TextView)findViewById(R.id.rew5Txt)).setText("Ticket");
    			
    			((ImageView)findViewById(R.id.VRew2Img)).setBackgroundResource(R.drawable.invpbundle3);
    			((ImageView)findViewById(R.id.VRew1Img)).setBackgroundResource(R.drawable.invunits);
    			((ImageView)findViewById(R.id.VRew3Img)).setBackgroundResource(R.drawable.invgoltic);
    			((ImageView)findViewById(R.id.VRew4Img)).setBackgroundResource(R.drawable.invcpte);
    			
    			break;
    		default:
    			break;
    	}
    }
    
    /**
     * Sets the status text and the fixed update-gift amounts. claimReward case 2 reads these same
     * slots, so this must run before a claim in the update tab.
     */
    public void showUpdateTab(){
    	if (claimState.getUpdateGiftStatus().equals("Claimed")){
    		((TextView)findViewById(R.id.vipRandST)).setText("Claimed");
    	} else{
    		((TextView)findViewById(R.id.vipRandST)).setText("Available");
    	}
    	
    	
    	((ImageView)findViewById(R.id.rewTitle)).setBackgroundResource(R.drawable.rewupdate);
    	((TextView)findViewById(R.id.rewCat1)).setText("V.1.75 to V2.00");
    	
    	// Overwrites every slot the daily or server tab may have set. Slot 3 is shown on screen
    	// but claimReward case 2 does not add it.
    	quantities.set(0, 10000);
    	quantities.set(1, 500);
    	quantities.set(2, 25);
    	quantities.set(3, 1);
    	quantities.set(4, 5);
    	quantities.set(5, 50);
    	quantities.set(6, 10);
    	quantities.set(7, 10);
    	quantities.set(8, 1000);
    	
    	((TextView)findViewById(R.id.rew1Qty)).setText(quantities.get(0) + "");
    	((TextView)findViewById(R.id.rew2Qty)).setText(quantities.get(1) + "");
    	((TextView)findViewById(R.id.rew3Qty)).setText(quantities.get(2) + "");
    	((TextView)findViewById(R.id.rew4Qty)).setText(quantities.get(3) + "");
    	((TextView)findViewById(R.id.rew5Qty)).setText(quantities.get(4) + "");
    	
    	((TextView)findViewById(R.id.VRew1Qty)).setText(quantities.get(5) + "");
    	((TextView)findViewById(R.id.VRew2Qty)).setText(quantities.get(6) + "");
    	((TextView)findViewById(R.id.VRew3Qty)).setText(quantities.get(7) + "");
    	((TextView)findViewById(R.id.VRew4Qty)).setText(quantities.get(8) + "");
    	
    	
    }
    
    /**
     * Shows unclaimed points and the per-100-point gift. claimReward case 3 multiplies these slots
     * by the number of whole hundreds claimed.
     */
    public void showServerTab(){
    	
    	((TextView)findViewById(R.id.rewCat1)).setText("Every 100 PTS");
    	((TextView)findViewById(R.id.vipRandST)).setText(pointsLeft + "");
    	
    	// Integer division means 99 points gives 0 and hides the button, while 100–199 gives 1 and
    	// shows it. A negative balance also hides it.
    	if (pointsLeft/100 >= 1){
    		((ImageButton)findViewById(R.id.rewColB)).setVisibility(View.VISIBLE);
    	} else {
    		((ImageButton)findViewById(R.id.rewColB)).setVisibility(View.INVISIBLE);
    	}
    	((ImageView)findViewById(R.id.rewTitle)).setBackgroundResource(R.drawable.rewserver);
    	
    	// These are per-100-point amounts. The order in which slots 5 and 6 are set makes no
    	// difference.
    	quantities.set(0, 2000);
    	quantities.set(1, 150);
    	quantities.set(2, 25);
    	quantities.set(3, 5);
    	quantities.set(4, 5);
    	
    	quantities.set(6, 3);
    	quantities.set(5, 50);
    	quantities.set(7, 2);
    	quantities.set(8, 100);
    	
    	((TextView)findViewById(R.id.rew1Qty)).setText(quantities.get(0) + "");
    	((TextView)findViewById(R.id.rew2Qty)).setText(quantities.get(1) + "");
    	((TextView)findViewById(R.id.rew3Qty)).setText(quantities.get(2) + "");
    	((TextView)findViewById(R.id.rew4Qty)).setText(quantities.get(3) + "");
    	((TextView)findViewById(R.id.rew5Qty)).setText(quantities.get(4) + "");
    	
    	((TextView)findViewById(R.id.VRew1Qty)).setText(quantities.get(5) + "");
    	((TextView)findViewById(R.id.VRew2Qty)).setText(quantities.get(6) + "");
    	((TextView)findViewById(R.id.VRew3Qty)).setText(quantities.get(7) + "");
    	((TextView)findViewById(R.id.VRew4Qty)).setText(quantities.get(8) + "");
    	
    	
    }
    
    /**
     * Shows the daily gift for any given day, current or not. The amounts start from base values
     * and are scaled by the day's five-day tier. Only the stored current day can show the claim
     * button.
     */
    public void showDailyTab(int day){
    	
    	// Base amounts for days 1–4. Slots 0, 1 and 8 are scaled below; the others stay the same
    	// on every day.
    	quantities.set(0, 1000);
    	quantities.set(1, 5);
    	quantities.set(2, 2);
    	quantities.set(3, 2);
    	quantities.set(4, 2);
    	quantities.set(5, 2);
    	quantities.set(6, 2);
    	quantities.set(7, 2);
    	quantities.set(8, 50);
    	
    	((TextView)findViewById(R.id.rewCat1)).setText("Day " + day);
    	
    	// Browsing a day other than the stored one always hides the claim button. For the stored
    	// day, the button shows only once the saved next-claim time has passed.
    	if (day != Integer.parseInt(currentDay.getDailyDay())){
    		((ImageButton)findViewById(R.id.rewColB)).setVisibility(View.INVISIBLE);
    	} else {
        
	        // The timer is stored as text holding milliseconds since the epoch, as written by
	        // claimReward. Text that is not a number makes parseLong throw.
	        long nextLongTime = Long.parseLong(nextClaimTime.getNextDailyClaimTime());
	        if (nextLongTime <= System.currentTimeMillis()){
	        	((ImageButton)findViewById(R.id.rewColB)).setVisibility(View.VISIBLE);
	        } else {
	        	((ImageButton)findViewById(R.id.rewColB)).setVisibility(View.INVISIBLE);
	        }
	        	
        }
    	
    	
    	((ImageView)findViewById(R.id.rewTitle)).setBackgroundResource(R.drawable.rewdaily);
    	((ImageView)findViewById(R.id.rew1Img)).setBackgroundResource(R.drawable.invres);
    	((TextView)findViewById(R.id.rew1Txt)).setText("Res.");
    	((ImageView)findViewById(R.id.rew2Img)).setBackgroundResource(R.drawable.invcpte);
    	((TextView)findViewById(R.id.rew2Txt)).setText("CP/TE");
    	((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invcopperbar);
    	((TextView)findViewById(R.id.rew3Txt)).setText("Mat.");
    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invbhide);
    	((TextView)findViewById(R.id.rew4Txt)).setText("Mat.");
    	((ImageView)findViewById(R.id.rew5Img)).setBackgroundResource(R.drawable.invpbundle1);
    	((TextView)findViewById(R.id.rew5Txt)).setText("Pot.");
    	
    	// The multiplier rises by one every five days. For example, day 12 falls in 10–14, so slot
    	// 0 becomes 1000×3 = 3000, slot 1 becomes 5×3 = 15 and slot 8 becomes 50×3 = 150.
    	if (day >= 5 && day < 10){
	    	quantities.set(0, (Integer)quantities.get(0) * 2);
	    	quantities.set(1, (Integer)quantities.get(1) * 2);
	    	quantities.set(8, (Integer)quantities.get(8) * 2);
    	} else if (day >= 10 && day < 15){
    		quantities.set(0, (Integer)quantities.get(0) * 3);
	    	quantities.set(1, (Integer)quantities.get(1) * 3);
	    	quantities.set(8, (Integer)quantities.get(8) * 3);
    	} else if (day >= 15 && day < 20){
    		quantities.set(0, (Integer)quantities.get(0) * 4);
	    	quantities.set(1, (Integer)quantities.get(1) * 4);
	    	quantities.set(8, (Integer)quantities.get(8) * 4);
    	} else if (day >= 20 && day < 25){
    		quantities.set(0, (Integer)quantities.get(0) * 5);
	    	quantities.set(1, (Integer)quantities.get(1) * 5);
	    	quantities.set(8, (Integer)quantities.get(8) * 5);
    	} else if (day >= 25 && day < 30){
    		quantities.set(0, (Integer)quantities.get(0) * 6);
	    	quantities.set(1, (Integer)quantities.get(1) * 6);
	    	quantities.set(8, (Integer)quantities.get(8) * 6);
    	} else if (day == 30){
    		quantities.set(0, 20000);
	    	quantities.set(1, 1000);
	    	quantities.set(8, 1500);
    	}
    	
    	// Replaces the material and potion icons by tier. Days 1–4 and days outside 1–30 keep the
    	// defaults set above. Day 10 keeps the first potion bundle, matching claimReward, which
    	// grants first-tier potions for days 1–10.
    	switch (day){
    	
    		case 5:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invironbar);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invsoftl);
    			break;	
    		case 6:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invironbar);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invsoftl);
    			break;	
    		case 7:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invironbar);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invsoftl);
    			break;	
    		case 8:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invironbar);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invsoftl);
    			break;	
    		case 9:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invironbar);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invsoftl);
    			break;		
    			
    		case 10:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invsteelbar);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invtoughl);
    			break;	
    		case 11:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invsteelbar);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invtoughl);
    	    	((ImageView)findViewById(R.id.rew5Img)).setBackgroundResource(R.drawable.invpbundle2);
    			break;	
    		case 12:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invsteelbar);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invtoughl);
    	    	((ImageView)findViewById(R.id.rew5Img)).setBackgroundResource(R.drawable.invpbundle2);
    			break;	
    		case 13:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invsteelbar);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invtoughl);
    	    	((ImageView)findViewById(R.id.rew5Img)).setBackgroundResource(R.drawable.invpbundle2);
    			break;	
    		case 14:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invsteelbar);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invtoughl);
    	    	((ImageView)findViewById(R.id.rew5Img)).setBackgroundResource(R.drawable.invpbundle2);
    			break;		
    			
    		case 15:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invmithril);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invscale);
    	    	((ImageView)findViewById(R.id.rew5Img)).setBackgroundResource(R.drawable.invpbundle2);
    			break;
    		case 16:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invmithril);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invscale);
    	    	((ImageView)findViewById(R.id.rew5Img)).setBackgroundResource(R.drawable.invpbundle2);
    			break;	
    		case 17:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invmithril);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invscale);
    	    	((ImageView)findViewById(R.id.rew5Img)).setBackgroundResource(R.drawable.invpbundle2);
    			break;	
    		case 18:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invmithril);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invscale);
    	    	((ImageView)findViewById(R.id.rew5Img)).setBackgroundResource(R.drawable.invpbundle2);
    			break;	
    		case 19:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invmithril);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invscale);
    	    	((ImageView)findViewById(R.id.rew5Img)).setBackgroundResource(R.drawable.invpbundle2);
    			break;			
    		
    		case 20:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invcosmic);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invdragscale);
    	    	((ImageView)findViewById(R.id.rew5Img)).setBackgroundResource(R.drawable.invpbundle3);
    			break;
    		case 21:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invcosmic);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invdragscale);
    	    	((ImageView)findViewById(R.id.rew5Img)).setBackgroundResource(R.drawable.invpbundle3);
    			break;	
    		case 22:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invcosmic);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invdragscale);
    	    	((ImageView)findViewById(R.id.rew5Img)).setBackgroundResource(R.drawable.invpbundle3);
    			break;	
    		case 23:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invcosmic);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invdragscale);
    	    	((ImageView)findViewById(R.id.rew5Img)).setBackgroundResource(R.drawable.invpbundle3);
    			break;	
    		case 24:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invcosmic);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invdragscale);
    	    	((ImageView)findViewById(R.id.rew5Img)).setBackgroundResource(R.drawable.invpbundle3);
    			break;		
    			
    		case 25:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invcosmic);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invdragscale);
    	    	((ImageView)findViewById(R.id.rew5Img)).setBackgroundResource(R.drawable.invpbundle3);
    			break;
    		case 26:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invcosmic);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invdragscale);
    	    	((ImageView)findViewById(R.id.rew5Img)).setBackgroundResource(R.drawable.invpbundle3);
    			break;	
    		case 27:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invcosmic);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invdragscale);
    	    	((ImageView)findViewById(R.id.rew5Img)).setBackgroundResource(R.drawable.invpbundle3);
    			break;	
    		case 28:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invcosmic);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invdragscale);
    	    	((ImageView)findViewById(R.id.rew5Img)).setBackgroundResource(R.drawable.invpbundle3);
    			break;	
    		case 29:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invcosmic);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invdragscale);
    	    	((ImageView)findViewById(R.id.rew5Img)).setBackgroundResource(R.drawable.invpbundle3);
    			break;			
    		case 30:
    			((ImageView)findViewById(R.id.rew3Img)).setBackgroundResource(R.drawable.invcosmic);
    	    	((ImageView)findViewById(R.id.rew4Img)).setBackgroundResource(R.drawable.invdragscale);
    	    	((ImageView)findViewById(R.id.rew5Img)).setBackgroundResource(R.drawable.invpbundle3);
    			break;
    		default:
    			break;		
    	
    	}
    	
    	((TextView)findViewById(R.id.rew1Qty)).setText(quantities.get(0) + "");
    	((TextView)findViewById(R.id.rew2Qty)).setText(quantities.get(1) + "");
    	((TextView)findViewById(R.id.rew3Qty)).setText(quantities.get(2) + "");
    	((TextView)findViewById(R.id.rew4Qty)).setText(quantities.get(3) + "");
    	((TextView)findViewById(R.id.rew5Qty)).setText(quantities.get(4) + "");
    	
    	((TextView)findViewById(R.id.VRew1Qty)).setText(quantities.get(5) + "");
    	((TextView)findViewById(R.id.VRew2Qty)).setText(quantities.get(6) + "");
    	((TextView)findViewById(R.id.VRew3Qty)).setText(quantities.get(7) + "");
    	((TextView)findViewById(R.id.VRew4Qty)).setText(quantities.get(8) + "");
    	
    	
    }

    /**
     * Adds the amounts from the last shown tab to the in-memory records according to tabMode, then
     * saves each changed record with a close after each save, and hides the claim button. The VIP
     * blocks differ per tab: daily adds tickets or resources for slots 5–8, update and server
     * route slot 5 through addVipStats.
     */
    public void claimReward(){
    	switch (tabMode){ //daily/update/server
    		case 1: //daily
    			// Slot 0 goes to each of three resources and slot 1 to each of two. Day 12, for
    			// example, adds 3000 to platinum, ore and energy, and 15 to cosmic particles and
    			// temporal energy.
    			resources.setPlatinum((Integer.parseInt(resources.getPlatinum()) + (Integer)quantities.get(0)) + "");
    			resources.setOre((Integer.parseInt(resources.getOre()) + (Integer)quantities.get(0)) + "");
    			resources.setEnergy((Integer.parseInt(resources.getEnergy()) + (Integer)quantities.get(0)) + "");
    			resources.setCosmicParticles((Integer.parseInt(resources.getCosmicParticles()) + (Integer)quantities.get(1)) + "");
    			resources.setTemporalEnergy((Integer.parseInt(resources.getTemporalEnergy()) + (Integer)quantities.get(1)) + "");
    			
    			
    			
    			// Potion tiers use ten-day bands (1–10, 11–20, 21–30), unlike the five-day bands
    			// used for materials. Each band adds slot 4 (2) to three equipment counters.
    			if (dayIndex >= 1 && dayIndex <= 10){ //potion bundles
    				equipment.setIntField1(equipment.getIntField1() + (Integer)quantities.get(4));
        			equipment.setIntField2(equipment.getIntField2() + (Integer)quantities.get(4));
        			equipment.setIntField3(equipment.getIntField3() + (Integer)quantities.get(4));
    			} else if (dayIndex >= 11 && dayIndex <= 20){
    				equipment.setIntField4(equipment.getIntField4() + (Integer)quantities.get(4));
        			equipment.setIntField5(equipment.getIntField5() + (Integer)quantities.get(4));
        			equipment.setIntField6(equipment.getIntField6() + (Integer)quantities.get(4));
    			} else if (dayIndex >= 21 && dayIndex <= 30){
    				equipment.setIntField7(equipment.getIntField7() + (Integer)quantities.get(4));
        			equipment.setIntField8(equipment.getIntField8() + (Integer)quantities.get(4));
        			equipment.setIntField9(equipment.getIntField9() + (Integer)quantities.get(4));
    			}
    			
    			// Slot 3 and slot 2 (2 each) go to a pair of material counters chosen by the
    			// five-day band, with days 20–30 sharing the last pair. Day 7, for example, adds 2
    			// to fields 16 and 8.
    			if (dayIndex >= 1 && dayIndex <= 4){ //bars and hides
    				materials.setIntField5(materials.getIntField5() + (Integer)quantities.get(3));
    				materials.setIntField7(materials.getIntField7() + (Integer)quantities.get(2));
    			} else if (dayIndex >= 5 && dayIndex <= 9){
    				materials.setIntField16(materials.getIntField16() + (Integer)quantities.get(3));
    				materials.setIntField8(materials.getIntField8() + (Integer)quantities.get(2));
    			} else if (dayIndex >= 10 && dayIndex <= 14){
    				materials.setIntField17(materials.getIntField17() + (Integer)quantities.get(3));
        			materials.setIntField9(materials.getIntField9() + (Integer)quantities.get(2));
    			} else if (dayIndex >= 15 && dayIndex <= 19){
    				materials.setIntField18(materials.getIntField18() + (Integer)quantities.get(3));
        			materials.setIntField10(materials.getIntField10() + (Integer)quantities.get(2));
    			} else if (dayIndex >= 20 && dayIndex <= 30){
    				materials.setIntField19(materials.getIntField19() + (Integer)quantities.get(3));
        			materials.setIntField11(materials.getIntField11() + (Integer)quantities.get(2));
    			} 
    			
    			// Each VIP level reached adds its own reward, so a VIP 70 player gets all four.
    			// Slot 8 goes to both cosmic particles and temporal energy.
    			if (progress.getVipLevel() >= 10){
					tokens.setBronzeTickets(tokens.getBronzeTickets() + (Integer)quantities.get(5));
				}
    			if (progress.getVipLevel() >= 30){
					tokens.setSilverTickets(tokens.getSilverTickets() + (Integer)quantities.get(6));
				}
    			if (progress.getVipLevel() >= 50){
					tokens.setGoldTickets(tokens.getGoldTickets() + (Integer)quantities.get(7));
				}
    			if (progress.getVipLevel() >= 70){
					resources.setCosmicParticles(Integer.parseInt(resources.getCosmicParticles()) + (Integer)quantities.get(8) + "");
	    			resources.setTemporalEnergy(Integer.parseInt(resources.getTemporalEnergy()) + (Integer)quantities.get(8) + "");
				}
				
    			database.saveResources(resources);
    			closeDatabase();
    			database.saveIntRecord(equipment, 1);
    			closeDatabase();
    			database.saveIntRecord(materials, 2);
    			closeDatabase();
    			database.saveTokens(tokens);
    			closeDatabase();
    			
    			
    			// Days up to 29 advance by one from the stored day text; day 30 wraps to 1. A
    			// dayIndex above 30 matches neither branch and leaves the day unchanged.
    			if (dayIndex <= 29){ //increments the day counter
    				currentDay.setDailyDay("" + (Integer.parseInt(currentDay.getDailyDay()) + 1));
    			} else if (dayIndex == 30){
    				currentDay.setDailyDay("1");
    			}
    			database.saveDailyDay(currentDay); 
    			closeDatabase(); 
    			
    			//next daily gift one day from now
    			nextClaimTime.setNextDailyClaimTime("" + (System.currentTimeMillis() + 86400000) );
    			database.saveDailyTimer(nextClaimTime);
    			closeDatabase();
    			
    			((ImageButton)findViewById(R.id.rewColB)).setVisibility(View.INVISIBLE);
    			
    			break;
    		case 2: //update
    			// With mode 1 the multiplier is ignored, so the amounts from showUpdateTab (10000
    			// and 500) are added once.
    			addResources(1, 0);
    			// Adds slot 2 (25) to each of the eight unit counts in bonusStats. Slot 2 itself
    			// is left at 25, because a multiplier of 1 is kept as it is.
    			addMaterialStats(1);
    			upgradeStats.setIntField1(1);
    			upgradeStats.setIntField2(1);
    			upgradeStats.setIntField4(1);
    			// Slot 4 (5) always goes to gold tickets. A VIP 50 player gets slot 7 on top of
    			// this, 15 gold in all.
    			tokens.setGoldTickets(tokens.getGoldTickets() + (Integer)quantities.get(4));
    			if (progress.getVipLevel() >= 10){
					addVipStats(1);
				} 
    			if (progress.getVipLevel() >= 30){
					tokens.setSilverTickets(tokens.getSilverTickets() + (Integer)quantities.get(6));
				}
    			if (progress.getVipLevel() >= 50){
					tokens.setGoldTickets(tokens.getGoldTickets() + (Integer)quantities.get(7));
				}
    			if (progress.getVipLevel() >= 70){
					resources.setCosmicParticles(Integer.parseInt(resources.getCosmicParticles()) + (Integer)quantities.get(8) + "");
	    			resources.setTemporalEnergy(Integer.parseInt(resources.getTemporalEnergy()) + (Integer)quantities.get(8) + "");
				}
				
    			
    			// The claimed flag is saved before the other records. Both updateTabLocks and
    			// onCreate hide the update gift from then on.
    			claimState.setUpdateGiftStatus("Claimed");
    			database.saveUpdateGiftState(claimState);
    			closeDatabase();
    			
    			database.saveResources(resources);
    			closeDatabase();
    			database.saveStatRecord(upgradeStats, 2);
    			closeDatabase();
    			bonusStats.setUnitFlag("5");
    			database.saveBonusStats(bonusStats);
    			closeDatabase();
    			database.saveTokens(tokens);
    			closeDatabase();
    			
    			((ImageButton)findViewById(R.id.rewColB)).setVisibility(View.INVISIBLE);
    			break;
    		case 3: //server
    			// Only whole hundreds are spent. For example, 250 unclaimed points gives a
    			// multiplier of 2, and the remaining 50 carry over.
    			int multiplier = pointsLeft/100;
    			// With multiplier 2 and the server amounts, platinum, ore and energy each gain
    			// 4000, and cosmic particles and temporal energy each gain 300.
    			addResources(2, multiplier);
    			// This also overwrites slot 2 with 25×multiplier, so the list holds the multiplied
    			// value until a show method runs again.
    			addMaterialStats(multiplier);
    			tokens.setSilverTickets(tokens.getSilverTickets() + (multiplier)*(Integer)quantities.get(3));
    			tokens.setGoldTickets(tokens.getGoldTickets() + (multiplier)*(Integer)quantities.get(4));
    			if (progress.getVipLevel() >= 30){
					// Slot 6 (3 per hundred) goes to the third potion-tier counters, the same
					// fields days 21–30 use in the daily branch.
					equipment.setIntField7(equipment.getIntField7() + (multiplier)*(Integer)quantities.get(6));
	    			equipment.setIntField8(equipment.getIntField8() + (multiplier)*(Integer)quantities.get(6));
	    			equipment.setIntField9(equipment.getIntField9() + (multiplier)*(Integer)quantities.get(6));
				}
    			
    			if (progress.getVipLevel() >= 10){
    				addVipStats(multiplier);
				}
    			if (progress.getVipLevel() >= 50){
					tokens.setGoldTickets(tokens.getGoldTickets() + (multiplier)*(Integer)quantities.get(7));
				}
    			if (progress.getVipLevel() >= 70){
					resources.setCosmicParticles(Integer.parseInt(resources.getCosmicParticles()) + (multiplier)*(Integer)quantities.get(8) + "");
	    			resources.setTemporalEnergy(Integer.parseInt(resources.getTemporalEnergy()) + (multiplier)*(Integer)quantities.get(8) + "");
				}
	    			
    			// Claimed points grow by exactly 100 per unit of multiplier. With 250 unclaimed
    			// this adds 200, and pointsLeft becomes 50 on the next line.
    			serverPoints.setIntField8(serverPoints.getIntField8() + 100*multiplier); //mark the points as claimed
	    		
    			pointsLeft = serverPoints.getServerPoints() - serverPoints.getIntField8(); //recompute unclaimed points
    			database.saveIntRecord(serverPoints, 7);
    			closeDatabase();
    			
    			database.saveResources(resources);
    			closeDatabase();
    			database.saveIntRecord(equipment, 1);
    			closeDatabase();
    			database.saveBonusStats(bonusStats);
    			closeDatabase();
    			database.saveTokens(tokens);
    			closeDatabase();
    			
    			((ImageButton)findViewById(R.id.rewColB)).setVisibility(View.INVISIBLE);
    			break;
    		default:
    			break;
    	}
    }
    
    /**
     * Mode 1 adds slots 0 and 1 once. Mode 2 multiplies them first. A multi of zero or below is
     * treated as 1, and any other mode adds nothing.
     */
    public void addResources(int mode, int multi){ //mode 1 daily/update, mode 2 multiplied
    	
    	int multiplier;
    	if ( multi <= 0){
    		multiplier = 1;
    	} else{
    		multiplier = multi;
    	}
			
    	switch (mode){
    		case 1:
	    		resources.setPlatinum((Integer.parseInt(resources.getPlatinum()) + (Integer)quantities.get(0)) + "");
				resources.setOre((Integer.parseInt(resources.getOre()) + (Integer)quantities.get(0)) + "");
				resources.setEnergy((Integer.parseInt(resources.getEnergy()) + (Integer)quantities.get(0)) + "");
				resources.setCosmicParticles((Integer.parseInt(resources.getCosmicParticles()) + (Integer)quantities.get(1)) + "");
				resources.setTemporalEnergy((Integer.parseInt(resources.getTemporalEnergy()) + (Integer)quantities.get(1)) + "");
				break;
    		case 2:
    			resources.setPlatinum((Integer.parseInt(resources.getPlatinum()) + multiplier*(Integer)quantities.get(0)) + "");
    			resources.setOre((Integer.parseInt(resources.getOre()) + multiplier*(Integer)quantities.get(0)) + "");
    			resources.setEnergy((Integer.parseInt(resources.getEnergy()) + multiplier*(Integer)quantities.get(0)) + "");
    			resources.setCosmicParticles((Integer.parseInt(resources.getCosmicParticles()) + multiplier*(Integer)quantities.get(1)) + "");
    			resources.setTemporalEnergy((Integer.parseInt(resources.getTemporalEnergy()) + multiplier*(Integer)quantities.get(1)) + "");
    			break;
			default:
			break;
    	}
    }
    
    /**
     * Multiplies slot 5 in place and then adds it to each of the eight unit counts. With
     * multiplier 2 and 50 in slot 5, the slot becomes 100 and each count gains 100. Calling it
     * twice without re-showing the tab compounds the slot to 200.
     */
    public void addVipStats(int multi){
    	
    	int multiplier;
    	if ( multi <= 0){
    		multiplier = 1;
    	} else{
    		multiplier = multi;
    	}
    	quantities.set(5, (Integer)quantities.get(5)*multiplier);
    	bonusStats.setFirstUnitCount(Integer.parseInt(bonusStats.getFirstUnitCount()) + (Integer)quantities.get(5) + "");
    	bonusStats.setSecondUnitCount(Integer.parseInt(bonusStats.getSecondUnitCount()) + (Integer)quantities.get(5) + "");
    	bonusStats.setThirdUnitCount(Integer.parseInt(bonusStats.getThirdUnitCount()) + (Integer)quantities.get(5) + "");
    	bonusStats.setFourthUnitCount(Integer.parseInt(bonusStats.getFourthUnitCount()) + (Integer)quantities.get(5) + "");
    	bonusStats.setFifthUnitCount(Integer.parseInt(bonusStats.getFifthUnitCount()) + (Integer)quantities.get(5) + "");
    	bonusStats.setSixthUnitCount(Integer.parseInt(bonusStats.getSixthUnitCount()) + (Integer)quantities.get(5) + "");
    	bonusStats.setSeventhUnitCount(Integer.parseInt(bonusStats.getSeventhUnitCount()) + (Integer)quantities.get(5) + "");
    	bonusStats.setEighthUnitCount(Integer.parseInt(bonusStats.getEighthUnitCount()) + (Integer)quantities.get(5) + "");
    	
    }
    
    /**
     * Works the same way as addVipStats but with slot 2. With multiplier 3 and 25 in slot 2, each
     * of the eight unit counts gains 75, and the slot keeps 75 afterwards.
     */
    public void addMaterialStats(int multi){
    	
    	int multiplier;
    	if ( multi <= 0){
    		multiplier = 1;
    	} else{
    		multiplier = multi;}
    
    	quantities.set(2, (Integer)quantities.get(2)*multiplier);
    	bonusStats.setFirstUnitCount(Integer.parseInt(bonusStats.getFirstUnitCount()) + (Integer)quantities.get(2) + "");
    	bonusStats.setSecondUnitCount(Integer.parseInt(bonusStats.getSecondUnitCount()) + (Integer)quantities.get(2) + "");
    	bonusStats.setThirdUnitCount(Integer.parseInt(bonusStats.getThirdUnitCount()) + (Integer)quantities.get(2) + "");
    	bonusStats.setFourthUnitCount(Integer.parseInt(bonusStats.getFourthUnitCount()) + (Integer)quantities.get(2) + "");
    	bonusStats.setFifthUnitCount(Integer.parseInt(bonusStats.getFifthUnitCount()) + (Integer)quantities.get(2) + "");
    	bonusStats.setSixthUnitCount(Integer.parseInt(bonusStats.getSixthUnitCount()) + (Integer)quantities.get(2) + "");
    	bonusStats.setSeventhUnitCount(Integer.parseInt(bonusStats.getSeventhUnitCount()) + (Integer)quantities.get(2) + "");
    	bonusStats.setEighthUnitCount(Integer.parseInt(bonusStats.getEighthUnitCount()) + (Integer)quantities.get(2) + "");
    	
    }
    
    
    /**
     * The first call removes the ticker task; the second, given null, clears every callback and
     * message still queued on this handler.
     */
    public void stopCallbacks(){
    	handler.removeCallbacks(refreshTask); 
    	handler.removeCallbacksAndMessages(null); 
    }
    
    /**
     * Every save in this class is followed by a call here. The isOpen check lets it run even when
     * nothing is open, as onDestroy does.
     */
    public void closeDatabase(){
        if (database.isOpen()) {
                database.close();
        }
    }  
    
    /**
     * Checks every network the system reports and returns true if any Wi-Fi or mobile network is
     * connected. Type names are compared without regard to case.
     */
    final boolean isNetworkConnected() { //Gets network info
        boolean mobile = false;
        boolean wifi = false;

        ConnectivityManager cm = (ConnectivityManager)
        getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo) {
               if ("WIFI".equalsIgnoreCase(ni.getTypeName()))
                       if (ni.isConnected())
                               wifi = true;
               if ("MOBILE".equalsIgnoreCase(ni.getTypeName()))
                       if (ni.isConnected())
                               mobile = true;
        }
        return wifi || mobile;
}
    
    @Override
    public void onDestroy()
    {
        // Tears down in this order: close the database, stop queued callbacks so none touch the
        // views, then release the view tree.
        super.onDestroy();
        closeDatabase();
        stopCallbacks();
        // Starts from the screen's root layout so every child view is released.
        recycleViews(findViewById(R.id.REWView));
        // Only a hint to the runtime; collection is not guaranteed.
        System.gc();
    }
    
    /**
     * Walks the tree depth-first. It clears each background drawable's callback so the drawable no
     * longer refers back to its view. Each group's children are recursed into before the group
     * empties itself, so every descendant is visited.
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
    
    @Override
    public void onBackPressed() {
         // Sent as a long, the same type this activity reads the slot with. finish then removes
         // this screen from the back stack.
         Intent intent = new Intent(this, BasePage.class);
         intent.putExtra("Position", (long)position);
         startActivity(intent);
         finish();
    }
     
}
