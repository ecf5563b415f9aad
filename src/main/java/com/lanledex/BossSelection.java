/*
 * Shows the boss selection screen for a player position and starts a boss battle once a bronze,
 * silver or gold ticket is spent. onCreate loads four records through the shared database and
 * hides the ticket dialog and info panel. It shows the fight and sell buttons only when the
 * bossInfo.ad() text contains "Discovered", and wires listener classes that call back into the
 * public methods. selectTicket spends the ticket, writes the player record and calls launchBattle,
 * which starts FRandBattle with the ticket colour as the buff. As in BattleTrans, a Handler drives
 * the arrow blink task, which onDestroy clears.
 */
package com.lanledex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class BossSelection extends Activity {
	
	/**
	 * Records for this position; bossProgress and bossInfo come from database.i and database.k,
	 * battleState drives the blink, ticketStock the ticket counts.
	 */
	Combatant bossProgress;
	Combatant bossInfo;
	Combatant ticketStock;
	Combatant battleState;
	
	int position;
	/**
	 * Forwarded as BType by launchBattle and read by showInfoIfReady, where only 11 opens the info
	 * panel.
	 */
	int ticketType;
	/**
	 * Set to 0 and 1 just before the blink task is first posted.
	 */
	int resumeIndex = 0;
	int delayFlag = 0;
	
	Handler handler = new Handler();
	GameDatabase database = new GameDatabase(BossSelection.this);
	
	private final Runnable r = new BossSelectionBlinker(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.newbosssel);
		
		// Position arrives as a long extra, defaults to 2 when absent, and is narrowed to int.
		Long pos = getIntent().getLongExtra("Position", 2);
		position = pos.intValue();
		
		ImageButton btnBMBFight = (ImageButton) findViewById(R.id.MBBossBNB);
		ImageButton btnEvBFight = (ImageButton) findViewById(R.id.EvBossBNB);
		ImageButton btnMBBossSell = (ImageButton) findViewById(R.id.MBBossBBU);
		ImageButton btnEvBossSell = (ImageButton) findViewById(R.id.EvBossBBU);
		ImageButton btnMBBossInfo = (ImageButton) findViewById(R.id.MBBossInB);
		ImageButton btnEvBossInfo = (ImageButton) findViewById(R.id.EVBossInB);
		ImageButton btnBronze = (ImageButton) findViewById(R.id.useBroTic);
		ImageButton btnSilver = (ImageButton) findViewById(R.id.useSilTic);
		ImageButton btnGold = (ImageButton) findViewById(R.id.useGoldTic);
		ImageButton dlCloseB = (ImageButton) findViewById(R.id.dlCloseB);
		ImageButton dlCloseInfo = (ImageButton) findViewById(R.id.dlCloseInfo);
		ImageButton btnCfgBase = (ImageButton) findViewById(R.id.bCfgBase);
		
		ImageView btnArrow = (ImageView) findViewById(R.id.QMResArrow);
		btnArrow.setVisibility(ImageView.INVISIBLE);
		btnMBBossInfo.setVisibility(ImageButton.INVISIBLE);
		
		// Both overlays start hidden: info panel first, then the dialog, which hides the shared
		// PvPPreDiagBG background again.
		setInfoPanelVisible(2);
		setDialogVisible(2);
		
		bossProgress = database.i(pos.intValue());
		bossInfo = database.k(pos.intValue());
		battleState = database.getQuestRecord(pos.intValue());
		ticketStock = database.getPlayerRecord(position);
		
		// Blinks only when the quest step is 7 and its status is not exactly "Completed".
		if(battleState.getQuestStep() == 7 && !battleState.getQuestStatus().equals("Completed")){
			// Unlike BattleTrans, the arrow is made visible at once, 250 ms before the first
			// blink.
			btnArrow.setVisibility(ImageView.VISIBLE);
			delayFlag = 1;
			resumeIndex = 0;
    		handler.postDelayed(r, 250);
		}
		
		// The other boss's fight and sell buttons are not touched here and keep their inflated
		// visibility.
		if(bossInfo.ad().contains("Discovered")){
			btnBMBFight.setVisibility(ImageButton.VISIBLE);
			btnMBBossSell.setVisibility(ImageButton.VISIBLE);
		}else{
			btnBMBFight.setVisibility(ImageButton.INVISIBLE);
			btnMBBossSell.setVisibility(ImageButton.INVISIBLE);
		}
		
		OnClickListener cfgbse = new BossSelectionOpenBasePageListener(this,pos);	
    	btnCfgBase.setOnClickListener(cfgbse);
		
    	OnClickListener mbboss = new BossSelectionFightListener10(this,pos);	
    	btnBMBFight.setOnClickListener(mbboss);
		
    	OnClickListener evboss = new BossSelectionFightListener11(this,pos);
    	btnEvBFight.setOnClickListener(evboss);
    	
    	OnClickListener ifboss = new BossSelectionSetMode10Listener(this);
    	btnMBBossInfo.setOnClickListener(ifboss);
    	
    	OnClickListener ifevboss = new BossSelectionSetMode11Listener(this);
    	btnEvBossInfo.setOnClickListener(ifevboss);
    	
    	OnClickListener sellmbboss = new BossSelectionSetModeAlt10Listener(this);
    	btnMBBossSell.setOnClickListener(sellmbboss);
    	
    	OnClickListener sellevboss = new BossSelectionSetModeAlt11Listener(this);
    	btnEvBossSell.setOnClickListener(sellevboss);
    	
    	OnClickListener castbro = new BossSelectionOption1Listener(this);
		btnBronze.setOnClickListener(castbro);
		
		OnClickListener castsil = new BossSelectionOption2Listener(this);
		btnSilver.setOnClickListener(castsil);
		
		OnClickListener castgol = new BossSelectionOption3Listener(this);
		btnGold.setOnClickListener(castgol);
		
		OnClickListener closediag = new BossSelectionAltOption2Listener(this);
		dlCloseB.setOnClickListener(closediag);
		
		OnClickListener closediagin = new BossSelectionBOption2Listener(this);
		dlCloseInfo.setOnClickListener(closediagin);
		
		
		
	}
	
	/**
	 * Acts only for ticketType 11, opening the info panel; 10 and any other value do nothing.
	 */
	public void showInfoIfReady(){
		
		switch(ticketType){
		
			case 10:
				break;
			case 11:
				this.setInfoPanelVisible(1);
				break;
		
		}
		
	}
	
	/**
	 * Spends one ticket of the colour i selects (1 bronze, 2 silver, 3 gold) and launches the
	 * battle with i as the buff. With none in stock a red message appears and the screen stays.
	 * Example: i = 2 with three silver tickets writes a stock of two, closes the database and
	 * starts FRandBattle with Buff 2. Any other i does nothing.
	 */
	public void selectTicket(int i){
		
		System.out.println("BRONZE: " + ticketStock.getBronzeTickets());
		
		switch(i){

			case 1:
				if(ticketStock.getBronzeTickets() > 0){
					
					ticketStock.setBronzeTickets(ticketStock.getBronzeTickets() - 1);
					// Written and closed before launchBattle, which finishes the activity.
					database.updateRecord(ticketStock);
					closeDatabase();
					this.launchBattle(1);
					
				}else{
					this.showNoTicketMessage("Bronze");
				}
				break;
			case 2:
				if(ticketStock.getSilverTickets() > 0){
					
					ticketStock.setSilverTickets(ticketStock.getSilverTickets() - 1);
					database.updateRecord(ticketStock);
					closeDatabase();
					this.launchBattle(2);
					
				}else{
					this.showNoTicketMessage("Silver");
				}
				break;
			case 3:
				if(ticketStock.getGoldTickets() > 0){
					
					ticketStock.setGoldTickets(ticketStock.getGoldTickets() - 1);
					database.updateRecord(ticketStock);
					closeDatabase();
					this.launchBattle(3);
					
				}else{
					this.showNoTicketMessage("Gold");
				}
				break;
		
		}
		
	}
	
	public void closeDatabase() {
		if(database.isOpen())
			database.close();
	}
	
	/**
	 * Turns the status bar red and names the missing colour, e.g. "You don't have any Gold
	 * tickets."
	 */
	public void showNoTicketMessage(String type){
	
		TextView ltext = (TextView) findViewById(R.id.ticStatBar);
		ltext.setTextColor(Color.parseColor("#ff0000"));
		ltext.setText("You don't have any " + type + " tickets.");
			
	}
	
	/**
	 * 1 shows the info close button and the shared background with the boss info image; 2 hides
	 * both and sets the background to blank. Other values do nothing.
	 */
	public void setInfoPanelVisible(int i){
		
		switch(i){
			case 1:
				ImageButton dlCloseInfo = (ImageButton) findViewById(R.id.dlCloseInfo);
				dlCloseInfo.setVisibility(ImageButton.VISIBLE);
				
				ImageView btnBackground = (ImageView) findViewById(R.id.PvPPreDiagBG);
				btnBackground.setVisibility(ImageView.VISIBLE);
				btnBackground.setBackgroundResource(R.drawable.bossevinfobg);
				break;
			// The locals declared under case 1 are still in scope here, because Java scopes
			// declarations across the whole switch block; each is assigned before use.
			case 2:
				dlCloseInfo = (ImageButton) findViewById(R.id.dlCloseInfo);
				dlCloseInfo.setVisibility(ImageButton.INVISIBLE);
				
				btnBackground = (ImageView) findViewById(R.id.PvPPreDiagBG);
				btnBackground.setVisibility(ImageView.INVISIBLE);
				btnBackground.setBackgroundResource(R.drawable.blank);
				break;
		}
		
	}
	
	/**
	 * 1 shows every piece of the ticket dialog and refreshes the three stock texts, and 2 hides
	 * the same pieces. The shared PvPPreDiagBG keeps whatever background setInfoPanelVisible last
	 * gave it, which is blank after its mode 2.
	 */
	public void setDialogVisible(int i){
		
		switch(i){
		
			case 1:
				
				ImageView silImgB = (ImageView) findViewById(R.id.PvPPreDiagBG);
				silImgB.setVisibility(ImageView.VISIBLE);
				
				silImgB = (ImageView) findViewById(R.id.ticDiagBG);
				silImgB.setVisibility(ImageView.VISIBLE);
				
				ImageView silImg = (ImageView) findViewById(R.id.ticSilverI);
				silImg.setVisibility(ImageView.VISIBLE);
				
				silImg = (ImageView) findViewById(R.id.ticBronzeI);
				silImg.setVisibility(ImageView.VISIBLE);
				
				silImg = (ImageView) findViewById(R.id.ticGoldI);
				silImg.setVisibility(ImageView.VISIBLE);
				
				silImg = (ImageView) findViewById(R.id.ticSilEff);
				silImg.setVisibility(ImageView.VISIBLE);
				
				silImg = (ImageView) findViewById(R.id.ticBroEff);
				silImg.setVisibility(ImageView.VISIBLE);
				
				silImg = (ImageView) findViewById(R.id.ticGoldEff);
				silImg.setVisibility(ImageView.VISIBLE);
				
				ImageButton btnSilverI = (ImageButton) findViewById(R.id.useSilTic);
				btnSilverI.setVisibility(ImageButton.VISIBLE);
				
				ImageButton btnGoldI = (ImageButton) findViewById(R.id.useGoldTic);
				btnGoldI.setVisibility(ImageButton.VISIBLE);
				
				ImageButton btnBroI = (ImageButton) findViewById(R.id.useBroTic);
				btnBroI.setVisibility(ImageButton.VISIBLE);
				
				ImageButton btnCloseIB = (ImageButton) findViewById(R.id.dlCloseB);
				btnCloseIB.setVisibility(ImageButton.VISIBLE);
				
				TextView tvSilverQ = (TextView) findViewById(R.id.ticSilQty);
				tvSilverQ.setVisibility(TextView.VISIBLE);
				
				TextView tvBronzeQ = (TextView) findViewById(R.id.ticBroQty);
				tvBronzeQ.setVisibility(TextView.VISIBLE);
				
				TextView tvGoldQ = (TextView) findViewById(R.id.ticGoldQty);
				tvGoldQ.setVisibility(TextView.VISIBLE);
				// Each colour's stock, shown as BattleTrans shows it.
				tvBronzeQ.setText("1/" + ticketStock.getBronzeTickets());
				tvSilverQ.setText("1/" + ticketStock.getSilverTickets());
				tvGoldQ.setText("1/" + ticketStock.getGoldTickets());
				
				TextView tvBronzeT = (TextView) findViewById(R.id.ticBroEffT);
				tvBronzeT.setVisibility(TextView.VISIBLE);
				
				TextView tvGoldT = (TextView) findViewById(R.id.ticGoldEffT);
				tvGoldT.setVisibility(TextView.VISIBLE);
				
				TextView tvSilverT = (TextView) findViewById(R.id.ticSilEffT);
				tvSilverT.setVisibility(TextView.VISIBLE);
				
				TextView ltext = (TextView) findViewById(R.id.ticStatBar);
				ltext.setVisibility(TextView.VISIBLE);
				break;
			
			// Reuses the case 1 locals, as in setInfoPanelVisible.
			case 2:
				
				 silImgB = (ImageView) findViewById(R.id.PvPPreDiagBG);
				silImgB.setVisibility(ImageView.INVISIBLE);
				
				silImgB = (ImageView) findViewById(R.id.ticDiagBG);
				silImgB.setVisibility(ImageView.INVISIBLE);
				
				silImg = (ImageView) findViewById(R.id.ticSilverI);
				silImg.setVisibility(ImageView.INVISIBLE);
				
				silImg = (ImageView) findViewById(R.id.ticBronzeI);
				silImg.setVisibility(ImageView.INVISIBLE);
				
				silImg = (ImageView) findViewById(R.id.ticGoldI);
				silImg.setVisibility(ImageView.INVISIBLE);
				
				silImg = (ImageView) findViewById(R.id.ticSilEff);
				silImg.setVisibility(ImageView.INVISIBLE);
				
				silImg = (ImageView) findViewById(R.id.ticBroEff);
				silImg.setVisibility(ImageView.INVISIBLE);
				
				silImg = (ImageView) findViewById(R.id.ticGoldEff);
				silImg.setVisibility(ImageView.INVISIBLE);
				
				btnSilverI = (ImageButton) findViewById(R.id.useSilTic);
				btnSilverI.setVisibility(ImageButton.INVISIBLE);
				
				btnGoldI = (ImageButton) findViewById(R.id.useGoldTic);
				btnGoldI.setVisibility(ImageButton.INVISIBLE);
				
				btnBroI = (ImageButton) findViewById(R.id.useBroTic);
				btnBroI.setVisibility(ImageButton.INVISIBLE);
				
				btnCloseIB = (ImageButton) findViewById(R.id.dlCloseB);
				btnCloseIB.setVisibility(ImageButton.INVISIBLE);
				
				tvSilverQ = (TextView) findViewById(R.id.ticSilQty);
				tvSilverQ.setVisibility(TextView.INVISIBLE);
				
				tvBronzeQ = (TextView) findViewById(R.id.ticBroQty);
				tvBronzeQ.setVisibility(TextView.INVISIBLE);
				
				tvGoldQ = (TextView) findViewById(R.id.ticGoldQty);
				tvGoldQ.setVisibility(TextView.INVISIBLE);
				
				tvBronzeT = (TextView) findViewById(R.id.ticBroEffT);
				tvBronzeT.setVisibility(TextView.INVISIBLE);
				
				tvGoldT = (TextView) findViewById(R.id.ticGoldEffT);
				tvGoldT.setVisibility(TextView.INVISIBLE);
				
				tvSilverT = (TextView) findViewById(R.id.ticSilEffT);
				tvSilverT.setVisibility(TextView.INVISIBLE);
				
				ltext = (TextView) findViewById(R.id.ticStatBar);
				ltext.setVisibility(TextView.INVISIBLE);
				break;
		
		}
		
	}
	
	/**
	 * Starts FRandBattle with the keys BattleTrans reads when battleType is not 1: Slot fixed at
	 * 99, the position, ticketType as BType, and the ticket colour 1 to 3 as Buff. The activity
	 * then finishes, and onDestroy stops the blink.
	 */
	public void launchBattle(int buff){
		
		Bundle bbun = new Bundle();
		Intent nBack = new Intent(BossSelection.this, FRandBattle.class);
		
		bbun.putInt("Slot", 99);
		bbun.putInt("Position", position);
    	bbun.putInt("BType", ticketType);
		bbun.putInt("Buff", buff);
		

    	nBack.putExtras(bbun);
    	startActivity(nBack);
    	
    	BossSelection.this.finish();
		
		
	}
	
	/**
	 * Drops pending blink runs, then everything else still queued on this handler.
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
		
		View inv = findViewById(R.id.bossSelMain);
		releaseViewTree(inv);
		
		System.gc();
	}
	
	/**
	 * Depth first: clears each background drawable's callback, then empties each group after its
	 * children were visited.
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
		
		Intent nBack = new Intent(BossSelection.this, BasePage.class);
		
		nBack.putExtra("Position", (long) position);
		
		startActivity(nBack);
		
		BossSelection.this.finish();
		
		
	 }
	
}
