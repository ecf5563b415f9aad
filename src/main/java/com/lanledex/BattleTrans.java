/*
 * Shows the ticket dialog that comes before a battle, spends the chosen ticket in the game
 * database, then opens the battle screen with the resulting buff. onCreate reads the launch extras
 * and loads the quest, player and inventory records for the position. It then shapes the dialog by
 * battleType: 1 shows five-tier attack and recovery tickets through the bronze and gold tier
 * lists, and 2 shows the plain bronze, silver and gold stocks. Listener classes call back into the
 * public methods, and launchNextBattle spends the ticket and forwards the extras. A Handler runs
 * the arrow blink task, which cancelDelayed removes before leaving and again in onDestroy.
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

import java.util.ArrayList;

public class BattleTrans extends Activity{
	
	/**
	 * Bound to the looper of the thread that creates the activity, so the blink task posted here
	 * runs on that thread.
	 */
	Handler handler = new Handler();
	
	/**
	 * One database helper for the activity's lifetime: the reads in onCreate and every later write
	 * go through it.
	 */
	GameDatabase database = new GameDatabase(BattleTrans.this);
	
	/**
	 * Launch extras. slot and bType arrive only when battleType is not 1, and queueType,
	 * cellNumber and mapType only when it is 1. In the other case mapType stays 0, so no map
	 * reward record is loaded.
	 */
	int slot;
	int position;
	int queueType;
	int cellNumber;
	int mapType;
	/**
	 * Incoming buff code, forwarded to the battle; consumeBuffTicket overwrites it with 1 to 5 for
	 * a primary tier or 6 to 10 for a recovery tier.
	 */
	int buff;
	int arrowStep = 0;
	/**
	 * Selected tier index, 0 to 4, into bronzeCounts and goldCounts; the cycle methods wrap 4 back
	 * to 0.
	 */
	int bronzeIndex = 0;
	int goldIndex = 0;
	/**
	 * Chooses what consumeBuffTicket spends: 1 a bronze (primary) tier, 2 a gold (recovery) tier,
	 * 0 nothing.
	 */
	int ticketMode = 0;
	int bType;
	/**
	 * Expected to be 1 or 2; any other value leaves the dialog unconfigured and makes
	 * launchNextBattle start nothing.
	 */
	int battleType;
	
	/**
	 * Records loaded by position: quest state for the blink, ticket stock for type 2, tier
	 * inventory for type 1, and map reward state only when mapType is 4 (null otherwise).
	 */
	Combatant battleState;
	Combatant ticketStock;
	Combatant ticketCounts;
	Combatant mapRewardState;
	
	/**
	 * Five per-tier counts, index 0 for tier 1 through index 4 for tier 5. onCreate fills them
	 * with zeros before loadTicketCounts sets them, because ArrayList.set on an empty list throws.
	 */
	ArrayList<Integer> bronzeCounts = new ArrayList<Integer>();
	ArrayList<Integer> goldCounts = new ArrayList<Integer>();
	
	/**
	 * Built with this activity, posted 250 ms after creation when the quest condition holds, and
	 * removed by cancelDelayed.
	 */
	private final Runnable r = new BattleTransArrowBlinkTask(this);
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.useticcryint);
		
		ImageButton btnBronze = (ImageButton) findViewById(R.id.useBroTic);
		ImageButton btnSilver = (ImageButton) findViewById(R.id.useSilTic);
		ImageButton btnGold = (ImageButton) findViewById(R.id.useGoldTic);
		ImageButton dlCloseB = (ImageButton) findViewById(R.id.dlCloseB);
		ImageButton btnBronzeNext = (ImageButton) findViewById(R.id.ticNextBro);
		ImageButton btnSilverNext = (ImageButton) findViewById(R.id.ticNextSil);
		ImageButton btnGoldNext = (ImageButton) findViewById(R.id.ticNextGold);
		
		
		ImageView btnArrow = (ImageView) findViewById(R.id.QMResArrow);
		btnArrow.setVisibility(ImageView.INVISIBLE);
					
		Bundle bundle = new Bundle();
		
		// The empty Bundle above is replaced here; a launch without extras yields null, and the
		// getInt below then throws.
		bundle = this.getIntent().getExtras();
		
		battleType = bundle.getInt("BattleType");
		
		// Type 1 carries map placement fields and any other type carries slot fields, matching
		// what launchNextBattle forwards for each type.
		if(battleType == 1){
			position = bundle.getInt("Position");
			queueType = bundle.getInt("QueueType");
			cellNumber = bundle.getInt("CellNumber");
	    	mapType = bundle.getInt("MapType");
	    	buff = bundle.getInt("Buff");
		}else {
			slot = bundle.getInt("Slot");
			bType = bundle.getInt("BType");
			position = bundle.getInt("Position");
			buff = bundle.getInt("Buff");
		}
		
    	
    	
    	battleState = database.getQuestRecord(position);
    	ticketStock = database.getPlayerRecord(position);
    	ticketCounts = database.getCoreInventory(position);
    	
    	
    	// Only map type 4 needs the reward record that onBackPressed resets; the same check guards
    	// it there.
    	if(mapType == 4){
    		mapRewardState = database.getGameData(position);
    	}
    	
    	// Exactly five zeros per list, one per tier, so later set and get calls on indexes 0 to 4
    	// are in range.
    	int counter = 0;
		while(counter < 5){
			goldCounts.add(counter,0);
			bronzeCounts.add(counter,0);
			counter++;
		}
    	
    	// The arrow blink starts after 250 ms, only while the quest step is 5 and its status lacks "Complete".
    	if(battleState.getQuestStep() == 5 && !battleState.getQuestStatus().contains("Complete")){
    		handler.postDelayed(r, 250);
    	}
    	
    	
    	OnClickListener closeSpell = new BattleTransResetClickListener(this);
		dlCloseB.setOnClickListener(closeSpell);
    	
		OnClickListener bSlFive = new BattleTransQueueClickListener(this);
		btnBronze.setOnClickListener(bSlFive);
		
		OnClickListener bSlOne = new BattleTransSelectClickListener(this);
		btnSilver.setOnClickListener(bSlOne);
		
		OnClickListener bSlGold = new BattleTransStartClickListener(this);
		btnGold.setOnClickListener(bSlGold);
		
		OnClickListener castbro = new BattleTransActionClickListener(this);
		btnBronzeNext.setOnClickListener(castbro);
		
		OnClickListener castsil = new BattleTransStepClickListener(this);
		btnSilverNext.setOnClickListener(castsil);
		
		OnClickListener castgol = new BattleTransConfirmClickListener(this);
		btnGoldNext.setOnClickListener(castgol);
		
		configureBattleTypeUi();
		
		// loadTicketCounts must run first, because selectAvailableTickets reads the counts to pick
		// the first tier that has stock.
		if(battleType == 1){
			loadTicketCounts();
			selectAvailableTickets();
		}else if(battleType == 2){
			showTicketQuantities();
		}
    	
    	
    }
	
	/**
	 * Advances the bronze tier 0→1→2→3→4→0 and redraws it, so one press from 4 shows tier 0 again.
	 */
	public void cycleBronzeSlot(){
		
		if(bronzeIndex == 4){
			bronzeIndex = 0;
		}else{
			bronzeIndex++;
		}
		
		refreshBronzeSlot();
		
		
	}
	
	/**
	 * Same wrap for the gold tier, then redraws the gold column.
	 */
	public void cycleGoldSlot(){
		
		if(goldIndex == 4){
			goldIndex = 0;
		}else{
			goldIndex++;
		}
		
		refreshGoldSlot();
		
		
	}

	
	/**
	 * Type 2 display: each colour shows "1/" followed by the player's stock, e.g. "1/3" with three
	 * bronze tickets.
	 */
	public void showTicketQuantities(){
		
		TextView txtBronzeTick = (TextView) findViewById(R.id.ticBroQty);
		TextView txtSilverTick = (TextView) findViewById(R.id.ticSilQty);
		TextView txtGoldTick = (TextView) findViewById(R.id.ticGoldQty);
		
		txtBronzeTick.setText("1/"+ ticketStock.getBronzeTickets());
		txtSilverTick.setText("1/"+ ticketStock.getSilverTickets());
		txtGoldTick.setText("1/"+ ticketStock.getGoldTickets());
		
	}
	

	/**
	 * Redraws the bronze column for bronzeIndex. The use button is hidden when that tier's count
	 * is zero or less, and the quantity, bonus text and tier image follow the index. Example:
	 * index 3 with four tickets shows "1/4", "+50%" and invbcatk4.
	 */
	public void refreshBronzeSlot(){
		
		ImageView btnBackground = (ImageView) findViewById(R.id.ticBronzeI);
		btnBackground.setBackgroundResource(R.drawable.invbcatk1);
		
		if(bronzeCounts.get(bronzeIndex) <= 0){
			ImageButton brotick = (ImageButton) findViewById(R.id.useBroTic);
			brotick.setVisibility(ImageButton.INVISIBLE);
		}else{
			ImageButton brotick = (ImageButton) findViewById(R.id.useBroTic);
			brotick.setVisibility(ImageButton.VISIBLE);
		}
		
		
		// Bonus text by tier: +10, +20, +30, +50 and +75 percent, each with its own image.
		switch(bronzeIndex){
			
			case 0:
				TextView slot11 = (TextView) findViewById(R.id.ticBroQty);
				String count = "1/"+ bronzeCounts.get(0);
				slot11.setText(count);
				
				TextView tval1 = (TextView) findViewById(R.id.ticBroEffT);
				tval1.setText("+10%");
				ImageView btnBckImage = (ImageView) findViewById(R.id.ticBronzeI);
				btnBckImage.setBackgroundResource(R.drawable.invbcatk1);
				break;
			case 1:
				TextView slot12 = (TextView) findViewById(R.id.ticBroQty);
				String count12 = "1/"+ bronzeCounts.get(1);
				slot12.setText(count12);
				
				TextView tval3 = (TextView) findViewById(R.id.ticBroEffT);
				tval3.setText("+20%");
				ImageView btnBckImage2 = (ImageView) findViewById(R.id.ticBronzeI);
				btnBckImage2.setBackgroundResource(R.drawable.invbcatk2);
				break;
			case 2:
				TextView slot13 = (TextView) findViewById(R.id.ticBroQty);
				String count13 = "1/"+ bronzeCounts.get(2);
				slot13.setText(count13);
				
				TextView tval5 = (TextView) findViewById(R.id.ticBroEffT);
				tval5.setText("+30%");
				ImageView btnBckImage3 = (ImageView) findViewById(R.id.ticBronzeI);
				btnBckImage3.setBackgroundResource(R.drawable.invbcatk3);
				break;
			case 3:
				TextView slot14 = (TextView) findViewById(R.id.ticBroQty);
				String count14 = "1/"+ bronzeCounts.get(3);
				slot14.setText(count14);
				
				TextView tval7 = (TextView) findViewById(R.id.ticBroEffT);
				tval7.setText("+50%");
				ImageView btnBckImage4 = (ImageView) findViewById(R.id.ticBronzeI);
				btnBckImage4.setBackgroundResource(R.drawable.invbcatk4);
				break;
			case 4:
				TextView slot15 = (TextView) findViewById(R.id.ticBroQty);
				String count15 = "1/"+ bronzeCounts.get(4);
				slot15.setText(count15);
				
				TextView tval9 = (TextView) findViewById(R.id.ticBroEffT);
				tval9.setText("+75%");
				ImageView btnBckImage5 = (ImageView) findViewById(R.id.ticBronzeI);
				btnBckImage5.setBackgroundResource(R.drawable.invbcatk5);
				break;
			
		}
		
		
	}
	
	/**
	 * Same steps as refreshBronzeSlot for the recovery column, with bonuses +5, +10, +15, +25 and
	 * +40 percent and images invbcrec1 to invbcrec5.
	 */
	public void refreshGoldSlot(){
		
		ImageView btnBackground = (ImageView) findViewById(R.id.ticGoldI);
		btnBackground.setBackgroundResource(R.drawable.invbcrec1);
		
		if(goldCounts.get(goldIndex) <= 0){
			ImageButton goltick = (ImageButton) findViewById(R.id.useGoldTic);
			goltick.setVisibility(ImageButton.INVISIBLE);
		}else{
			ImageButton goltick = (ImageButton) findViewById(R.id.useGoldTic);
			goltick.setVisibility(ImageButton.VISIBLE);
		}
		
		
		
		switch(goldIndex){
			
			case 0:
				TextView slot11 = (TextView) findViewById(R.id.ticGoldQty);
				String count = "1/"+ goldCounts.get(0);
				slot11.setText(count);
				
				TextView tval1 = (TextView) findViewById(R.id.ticGoldEffT);
				tval1.setText("+5%");
				ImageView btnBckImage = (ImageView) findViewById(R.id.ticGoldI);
				btnBckImage.setBackgroundResource(R.drawable.invbcrec1);
				break;
			case 1:
				TextView slot12 = (TextView) findViewById(R.id.ticGoldQty);
				String count12 = "1/"+ goldCounts.get(1);
				slot12.setText(count12);
				
				TextView tval3 = (TextView) findViewById(R.id.ticGoldEffT);
				tval3.setText("+10%");
				ImageView btnBckImage2 = (ImageView) findViewById(R.id.ticGoldI);
				btnBckImage2.setBackgroundResource(R.drawable.invbcrec2);
				break;
			case 2:
				TextView slot13 = (TextView) findViewById(R.id.ticGoldQty);
				String count13 = "1/"+ goldCounts.get(2);
				slot13.setText(count13);
				
				TextView tval5 = (TextView) findViewById(R.id.ticGoldEffT);
				tval5.setText("+15%");
				ImageView btnBckImage3 = (ImageView) findViewById(R.id.ticGoldI);
				btnBckImage3.setBackgroundResource(R.drawable.invbcrec3);
				break;
			case 3:
				TextView slot14 = (TextView) findViewById(R.id.ticGoldQty);
				String count14 = "1/"+ goldCounts.get(3);
				slot14.setText(count14);
				
				TextView tval7 = (TextView) findViewById(R.id.ticGoldEffT);
				tval7.setText("+25%");
				ImageView btnBckImage4 = (ImageView) findViewById(R.id.ticGoldI);
				btnBckImage4.setBackgroundResource(R.drawable.invbcrec4);
				break;
			case 4:
				TextView slot15 = (TextView) findViewById(R.id.ticGoldQty);
				String count15 = "1/"+ goldCounts.get(4);
				slot15.setText(count15);
				
				TextView tval9 = (TextView) findViewById(R.id.ticGoldEffT);
				tval9.setText("+40%");
				ImageView btnBckImage5 = (ImageView) findViewById(R.id.ticGoldI);
				btnBckImage5.setBackgroundResource(R.drawable.invbcrec5);
				break;
			
		}
		
	}
	
	/**
	 * Draws the current tier first, then moves each column to the first tier with stock, starting
	 * from tier 0. If no tier has any, the index stays put and the slot keeps its use button
	 * hidden. Example: bronze counts 0,0,2,0,1 select index 2.
	 */
	public void selectAvailableTickets(){
		
		this.refreshBronzeSlot();
		
		if(bronzeCounts.get(0) > 0){
			bronzeIndex = 0;
			this.refreshBronzeSlot();
		}else if(bronzeCounts.get(1) > 0){
			bronzeIndex = 1;
			this.refreshBronzeSlot();
		}else if(bronzeCounts.get(2) > 0){
			bronzeIndex = 2;
			this.refreshBronzeSlot();
		}else if(bronzeCounts.get(3) > 0){
			bronzeIndex = 3;
			this.refreshBronzeSlot();
		}else if(bronzeCounts.get(4) > 0){
			bronzeIndex = 4;
			this.refreshBronzeSlot();
		}
		
		this.refreshGoldSlot();
		
		if(goldCounts.get(0) > 0){
			goldIndex = 0;
			this.refreshGoldSlot();
		}else if(goldCounts.get(1) > 0){
			goldIndex = 1;
			this.refreshGoldSlot();
		}else if(goldCounts.get(2) > 0){
			goldIndex = 2;
			this.refreshGoldSlot();
		}else if(goldCounts.get(3) > 0){
			goldIndex = 3;
			this.refreshGoldSlot();
		}else if(goldCounts.get(4) > 0){
			goldIndex = 4;
			this.refreshGoldSlot();
		}
		
		
	}
	
	/**
	 * Copies the ten tier counts from the inventory record into the lists. Only positive values
	 * are copied, so a zero or negative count stays 0.
	 */
	public void loadTicketCounts(){
		
		if(ticketCounts.getPrimaryTier1() > 0){
			bronzeCounts.set(0, ticketCounts.getPrimaryTier1());
		}
		if(ticketCounts.getPrimaryTier2() > 0){
			bronzeCounts.set(1, ticketCounts.getPrimaryTier2());
		}
		if(ticketCounts.getPrimaryTier3() > 0){
			bronzeCounts.set(2, ticketCounts.getPrimaryTier3());
		}
		if(ticketCounts.getPrimaryTier4() > 0){
			bronzeCounts.set(3, ticketCounts.getPrimaryTier4());
		}
		if(ticketCounts.getPrimaryTier5() > 0){
			bronzeCounts.set(4, ticketCounts.getPrimaryTier5());
		}
		
		
		
		// Recovery tiers fill the gold list the same way, index = tier - 1.
		if(ticketCounts.getRecoveryTier1() > 0){
			goldCounts.set(0, ticketCounts.getRecoveryTier1());
		}
		if(ticketCounts.getRecoveryTier2() > 0){
			goldCounts.set(1, ticketCounts.getRecoveryTier2());
		}
		if(ticketCounts.getRecoveryTier3() > 0){
			goldCounts.set(2, ticketCounts.getRecoveryTier3());
		}
		if(ticketCounts.getRecoveryTier4() > 0){
			goldCounts.set(3, ticketCounts.getRecoveryTier4());
		}
		if(ticketCounts.getRecoveryTier5() > 0){
			goldCounts.set(4, ticketCounts.getRecoveryTier5());
		}
		
		
	}
	
	/**
	 * Type 1 hides the whole silver column and sets attack and heal icons on the other two. Type 2
	 * hides the three next buttons, swaps the background, and rewrites the status and description
	 * texts. Other types keep the layout as inflated.
	 */
	public void configureBattleTypeUi(){
		
		switch(battleType){
		
			case 1:
				ImageView silverImg1 = (ImageView) findViewById(R.id.ticSilverI);
				silverImg1.setVisibility(ImageView.INVISIBLE);
				
				silverImg1 = (ImageView) findViewById(R.id.ticSilEff);
				silverImg1.setVisibility(ImageView.INVISIBLE);
				
				silverImg1 = (ImageView) findViewById(R.id.ticGoldEff);
				silverImg1.setBackgroundResource(R.drawable.invhealw);
				
				silverImg1 = (ImageView) findViewById(R.id.ticBroEff);
				silverImg1.setBackgroundResource(R.drawable.invatkbuff);
				
				TextView tvSilverQ = (TextView) findViewById(R.id.ticSilQty);
				tvSilverQ.setVisibility(TextView.INVISIBLE);
				
				TextView tvSilverT = (TextView) findViewById(R.id.ticSilEffT);
				tvSilverT.setVisibility(TextView.INVISIBLE);
				
				ImageButton btnSilverI = (ImageButton) findViewById(R.id.useSilTic);
				btnSilverI.setVisibility(ImageButton.INVISIBLE);
				
				ImageButton btnSilverNext = (ImageButton) findViewById(R.id.ticNextSil);
				btnSilverNext.setVisibility(ImageButton.INVISIBLE);
				
				break;
		
			case 2:
				ImageButton btnGold = (ImageButton) findViewById(R.id.ticNextGold);
				btnGold.setVisibility(ImageButton.INVISIBLE);	
				
				ImageButton btnBronze = (ImageButton) findViewById(R.id.ticNextBro);
				btnBronze.setVisibility(ImageButton.INVISIBLE);	
				
				ImageView btnBackground = (ImageView) findViewById(R.id.PvPPreDiagBG);
				btnBackground.setBackgroundResource(R.drawable.fcbackeg);
				
				ImageButton btnSilver = (ImageButton) findViewById(R.id.ticNextSil);
				btnSilver.setVisibility(ImageButton.INVISIBLE);	
				
				TextView ltext = (TextView) findViewById(R.id.ticStatBar);
				ltext.setText("Select Ticket For Buff");
				
				ltext = (TextView) findViewById(R.id.INVDesTxt);
				ltext.setText("Receive buff to Attack, Defense and Health by selecting ticket to use.");
				
				break;
		
		}
		
	}
	
	public void onTicketReady(){
		
	}
	
	/**
	 * Spends one ticket of the chosen tier, sets buff to its code, then saves the inventory with
	 * code 3 and closes the database. Example: ticketMode 1 with bronzeIndex 2 lowers PrimaryTier3
	 * by one and sets buff to 3; ticketMode 2 with goldIndex 0 lowers RecoveryTier1 and sets buff
	 * to 6. With ticketMode 0 the launch buff is kept and the unchanged record is still saved.
	 */
	public void consumeBuffTicket(){
		
		switch(this.ticketMode){
			
			case 0:
				break;
			case 1:
				switch(bronzeIndex){
					case 0:
						ticketCounts.setPrimaryTier1(ticketCounts.getPrimaryTier1() - 1);
						buff = 1;
						break;
					case 1:
						ticketCounts.setPrimaryTier2(ticketCounts.getPrimaryTier2() - 1);
						buff = 2;
						break;
					case 2:
						ticketCounts.setPrimaryTier3(ticketCounts.getPrimaryTier3() - 1);
						buff = 3;
						break;
					case 3:
						ticketCounts.setPrimaryTier4(ticketCounts.getPrimaryTier4() - 1);
						buff = 4;
						break;
					case 4:
						ticketCounts.setPrimaryTier5(ticketCounts.getPrimaryTier5() - 1);
						buff = 5;
						break;
				}
				break;
			case 2:
				switch(goldIndex){
					case 0:
						ticketCounts.setRecoveryTier1(ticketCounts.getRecoveryTier1() - 1);
						buff = 6;
						break;
					case 1:
						ticketCounts.setRecoveryTier2(ticketCounts.getRecoveryTier2() - 1);
						buff = 7;
						break;
					case 2:
						ticketCounts.setRecoveryTier3(ticketCounts.getRecoveryTier3() - 1);
						buff = 8;
						break;
					case 3:
						ticketCounts.setRecoveryTier4(ticketCounts.getRecoveryTier4() - 1);
						buff = 9;
						break;
					case 4:
						ticketCounts.setRecoveryTier5(ticketCounts.getRecoveryTier5() - 1);
						buff = 10;
						break;
				}
				break;
		}
		
		database.saveInventory(ticketCounts, 3);
		
		closeDatabase();
		
	}
	
	/**
	 * Type 2 spending: buff 1, 2 or 3 takes one bronze, silver or gold ticket from the stock. -1
	 * or any other value leaves the stock alone, but the record is still written and the database
	 * closed; buff itself never changes here.
	 */
	public void consumeSelectedTicket(){
		
		switch(buff){
			
			case -1:
				break;
			case 1:
				ticketStock.setBronzeTickets(ticketStock.getBronzeTickets() - 1);
				break;
			case 2:
				ticketStock.setSilverTickets(ticketStock.getSilverTickets() - 1);
				break;
			case 3:
				ticketStock.setGoldTickets(ticketStock.getGoldTickets() - 1);
				
				break;
		}
		
		database.updateRecord(ticketStock);
		
		closeDatabase();
		
	}
	
	/**
	 * Closes only when the database is open. It is called after each write and again from onDestroy.
	 */
	public void closeDatabase() {
		if(database.isOpen())
			database.close();
	}
	
	/**
	 * Type 1 goes to PVPWar and any other value picks FRandBattle, but only types 1 and 2 actually
	 * start it. In each case the blink is cancelled and the ticket spent before the extras are
	 * packed, because consumeBuffTicket may change buff and the new value is the one forwarded.
	 */
	public void launchNextBattle(){
		
		Intent nBack;
    	Bundle bbun = new Bundle();
    	
    	if(battleType == 1){
    		
    		nBack = new Intent(BattleTrans.this, PVPWar.class);
    		
    	}else{
    		nBack = new Intent(BattleTrans.this, FRandBattle.class);
    	}
    	
    	switch(battleType){
    	
    	case 1:
    		this.cancelDelayed();
    		this.consumeBuffTicket();
    		
    		bbun.putInt("Position", position);
			bbun.putInt("QueueType", queueType);
			bbun.putInt("CellNumber", cellNumber);
	    	bbun.putInt("MapType", mapType);
	    	bbun.putInt("Buff", buff);
	    	

	    	nBack.putExtras(bbun);
	    	startActivity(nBack);
	    	
	    	// Finishing after startActivity removes this dialog from the back stack.
	    	BattleTrans.this.finish();
    		break;
    	case 2:
    		this.cancelDelayed();
    		// buff is unchanged by this call, so the value received at launch is forwarded.
    		this.consumeSelectedTicket();
    		
    		// Same keys onCreate reads when battleType is not 1.
    		bbun.putInt("Slot", slot);
    		bbun.putInt("Position", position);
	    	bbun.putInt("BType", bType);
			bbun.putInt("Buff", buff);
			
	    	
	    	nBack.putExtras(bbun);
	    	startActivity(nBack);
	    	
	    	BattleTrans.this.finish();
    		break;
    	}
		
    	
	}
	
	/**
	 * removeCallbacks drops pending runs of the blink task, then removeCallbacksAndMessages(null)
	 * clears anything else still queued on this handler.
	 */
	public void cancelDelayed(){
		handler.removeCallbacks(r);
		handler.removeCallbacksAndMessages(null);
	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
		
		this.closeDatabase();
		this.cancelDelayed();
		
		View inv = findViewById(R.id.UseCryTic);
		releaseViewTree(inv);
		
		System.gc();
	}
	
	/**
	 * Depth first: clears each background drawable's callback so it no longer refers to its view,
	 * and empties each group only after its children were visited.
	 */
	private void releaseViewTree(View v){
	    if(v.getBackground() != null)
	        v.getBackground().setCallback(null);
	    if(v instanceof ViewGroup){
	        for (int i = 0; i < ((ViewGroup)v).getChildCount(); i++){
	            releaseViewTree(((ViewGroup)v).getChildAt(i));
	        }
	        ((ViewGroup)v).removeAllViews();
	    }
	}	
	
	@Override
	public void onBackPressed(){
		if(mapType == 4){
			mapRewardState.setBattleFlag("0");
			mapRewardState.setDefenseValue("0");
			database.saveBattleRecord(mapRewardState, 5);
			closeDatabase();
		}
		
		Intent nBack = new Intent(BattleTrans.this, BasePage.class);
		
		nBack.putExtra("Position", (long) position);
		
		startActivity(nBack);
		
		BattleTrans.this.finish();
		
		
	 }
	
}
