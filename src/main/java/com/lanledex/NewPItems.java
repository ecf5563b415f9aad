/*
 * Runs an in-game shop where the player pays equal amounts of Cosmic Particles (CP) and Temporal
 * Energy (TE) for collectors, resource trades, Dryad units and a Dryad General. onCreate loads the
 * player's records from GameDatabase using the "Position" extra, fills the item tiles through
 * refreshItemList and attaches a listener object to each button. updateBuyButton shows the
 * description and the buy button for selectedItem, and setPurchaseDialog(1) opens a quantity
 * dialog. In that dialog addQuantity, multiplyQuantity and setMaxQuantity keep selectedQuantity
 * and totalCost in step. confirmPurchase charges both currencies, credits the item, saves the
 * records and closes the dialog. Every price comes from costList at index selectedItem - 1, and
 * refreshItemList fills that list once.
 */
package com.lanledex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Each listener built in onCreate receives this activity instance, and the methods below share
 * their state through the fields, chiefly selectedItem, selectedQuantity, totalCost and
 * playerData.
 */
public class NewPItems extends Activity {
	
	/**
	 * All of these records are loaded in onCreate for itemPosition. playerData stores its
	 * resources as strings, so each price check parses them with Integer.parseInt, which throws
	 * NumberFormatException on a non-numeric value.
	 */
	Combatant playerData, lootRecord, dryadRecord, summonRecord, questRecord, itemRecord, reserveRecord;
	/**
	 * selectedItem runs from 1 to 8, one value per item button, and indexes costList as
	 * selectedItem - 1. It stays 0 until it is set, and at 0 any costList lookup throws
	 * IndexOutOfBoundsException.
	 */
	int selectedItem, itemPosition, pendingCount, pendingFlag;
	Handler handler = new Handler();
    /**
     * Created during field initialisation with this activity as its context. The same instance
     * serves every load and save here and is closed through closeDatabase.
     */
    GameDatabase database = new GameDatabase(this);
    /**
     * firstRun stays 1 only until the first refreshItemList call. That call uses it to fill
     * costList once and to leave the layout's starting description in place.
     */
    int buyStep = 0, questPending = 0, firstRun = 1;
    /**
     * dryadOwned is 1 once the Dryad General is held, otherwise 0. selectedQuantity is the
     * dialog's current quantity, and totalCost is the unit price times that quantity.
     */
    int dryadOwned = 0, selectedQuantity = 0, reserveCount = 0, totalCost = 0;
    Context contextRef = this;
    /**
     * Raw list of Integer unit prices in item order: 5, 20, 75, 20, 20, 20, 5 and 10000 for items
     * 1 to 8. The same numbers also appear as label text in refreshItemList and as thresholds in
     * updateBuyButton, so a price change has to be made in all three places.
     */
    ArrayList costList = new ArrayList();
	
	/**
	 * Held in a final field so cancelQuestTimer can remove this exact instance from the handler.
	 */
	final Runnable questRunnable = new ArrowBlinkRunnable(this);   
	   
	@Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.newitemshop);
	        
	        ImageButton buyButton = (ImageButton) findViewById(R.id.isBuyB);
	        ImageButton helpButton = (ImageButton) findViewById(R.id.HBButton);
			ImageButton itemB1 = (ImageButton) findViewById(R.id.isBuyItem01);
			ImageButton itemB2 = (ImageButton) findViewById(R.id.isBuyItem02);
			ImageButton itemB3 = (ImageButton) findViewById(R.id.isBuyItem03);
			ImageButton itemB4 = (ImageButton) findViewById(R.id.isBuyItem04);
			ImageButton itemB5 = (ImageButton) findViewById(R.id.isBuyItem05);
			ImageButton itemB6 = (ImageButton) findViewById(R.id.isBuyItem06);
			ImageButton itemB7 = (ImageButton) findViewById(R.id.isBuyItem07);
			ImageButton itemB8 = (ImageButton) findViewById(R.id.isBuyItem08);
	        ImageButton returnButton = (ImageButton) findViewById(R.id.dlCloseB);
	        ImageButton plus1Button = (ImageButton) findViewById(R.id.dlPlus1);
	        ImageButton plus10Button = (ImageButton) findViewById(R.id.dlPlus10);
	        ImageButton plus100Button = (ImageButton) findViewById(R.id.dlPlus100);
	        ImageButton x10Button = (ImageButton) findViewById(R.id.dlX10);
	        ImageButton x100Button = (ImageButton) findViewById(R.id.dlX100);
	        ImageButton maxuButton = (ImageButton) findViewById(R.id.dlMaxU);
	        
	        // The buy button and all four quest arrows start hidden. updateBuyButton later decides
	        // whether the buy button shows, and the tutorial check below may show one arrow.
	        buyButton.setVisibility(View.INVISIBLE);
	        ((ImageView) findViewById(R.id.QMResArrow)).setVisibility(View.INVISIBLE);
	        ((ImageView) findViewById(R.id.QISArrow)).setVisibility(View.INVISIBLE);
	        ((ImageView) findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
	        ((ImageView) findViewById(R.id.QBarArr)).setVisibility(View.INVISIBLE);

	        // Starts with the quantity dialog closed and the item buttons enabled.
	        setPurchaseDialog(2);

			// A missing "Position" extra falls back to 2. The long is narrowed to int for the
			// database lookups and widened back to long in onBackPressed.
			Long data = getIntent().getLongExtra("Position", 2L);
			itemPosition = data.intValue();
			
			playerData = database.getPlayerData(itemPosition);
			lootRecord = database.getLootRecord(itemPosition);
			reserveRecord = database.getReserveRecord(itemPosition);
			itemRecord = database.getItemRecord(itemPosition);
			questRecord = database.getTutorialState(itemPosition);
			summonRecord = database.getSummonRecord(itemPosition);
			dryadRecord = database.getDryadRecord(itemPosition);
			
	        // A stored general name containing "Dryad" counts as ownership. confirmPurchase writes
	        // "Dryad General", so a purchase is picked up here on the next launch.
	        if (dryadRecord.getGeneralName().contains("Dryad")) {
	        	dryadOwned = 1;
	        }
	        
	        //quest arrow check
	        if (questRecord.getTutorialStep() == 9) {

	           	// Only step 9 without the "Completed" status shows an arrow, and that arrow is
	           	// QMResArrow alone. questPending records this case, and questRunnable is first
	           	// posted 250 ms later.
	           	if (!questRecord.getTutorialStatus().equals("Completed")){
	        		((ImageView) findViewById(R.id.QMResArrow)).setVisibility(View.VISIBLE);
	        		((ImageView) findViewById(R.id.QISArrow)).setVisibility(View.INVISIBLE);
	        		((ImageView) findViewById(R.id.QQuestArr)).setVisibility(View.INVISIBLE);
	        		((ImageView) findViewById(R.id.QBarArr)).setVisibility(View.INVISIBLE);
	        		
	        		questPending = 1;
	            	handler.postDelayed(questRunnable, 250);
	        	}
	        }
	        
			pendingFlag = 0;
			
			pendingCount = 0;
		// Unlike the other listeners, this one also receives the boxed Position value.
		helpButton.setOnClickListener(new OpenBasePageListener3(this, data));
	       
	       buyButton.setOnClickListener(new BuyClickListener(this));   
	       
	       itemB1.setOnClickListener(new Item01ClickListener(this));
	       itemB2.setOnClickListener(new Item02ClickListener(this));
	       itemB3.setOnClickListener(new Item03ClickListener(this));
	       itemB4.setOnClickListener(new Item04ClickListener(this));
	       itemB5.setOnClickListener(new Item05ClickListener(this));
	       itemB6.setOnClickListener(new Item06ClickListener(this));
	       itemB7.setOnClickListener(new SetMode7Listener(this));
	       itemB8.setOnClickListener(new SetMode8Listener(this));
	       
	       plus1Button.setOnClickListener(new StartQuestArrowListener(this));
	       
	       plus10Button.setOnClickListener(new OpenPage10Listener(this));
	       
	       plus100Button.setOnClickListener(new OpenPage100Listener(this));
	       
	       x10Button.setOnClickListener(new ShowPanel10Listener(this));
	       
	       x100Button.setOnClickListener(new ShowPanel100Listener(this));

	       maxuButton.setOnClickListener(new ShowDefaultPanelListener(this));
	       
	       returnButton.setOnClickListener(new ResetProgressListener(this));

	       
	       // This first call fills costList. Before it, any quantity or price method would fail on
	       // the empty list.
	       refreshItemList();
	       
	    }

	/**
	 * Compares the unit price times selectedQuantity against both CP and TE. If either is short,
	 * setMaxQuantity lowers the quantity, and the message set afterwards replaces the one
	 * setMaxQuantity wrote. Example: price 20 and quantity 10 cost 200; with CP 150 and TE 300,
	 * the quantity falls to 150 / 20 = 7.
	 */
	public void checkAffordable() {
		
		int cost = ((Integer) costList.get((selectedItem - 1))).intValue();
		cost = cost * selectedQuantity;
	
		if ((Integer.parseInt(playerData.getCosmicParticles()) < cost) || (Integer.parseInt(playerData.getTemporalEnergy()) < cost)) {
			setMaxQuantity();
			((TextView) findViewById(R.id.GTextBrTxt)).setText("Not Enough Resources.  Reset to Max.");

		}
		else {
			((TextView) findViewById(R.id.GTextBrTxt)).setText("");			
		}
				
	}
	
	/**
	 * Adds number to selectedQuantity and rebuilds totalCost from the unit price. Example: item 2
	 * at quantity 0 plus 10 gives quantity 10 and cost 10 × 20 = 200.
	 */
	public void addQuantity(int number) {
		((TextView) findViewById(R.id.GTextBrTxt)).setText("");
		selectedQuantity += number;
		totalCost = ((Integer) costList.get((selectedItem - 1))).intValue();
		totalCost = totalCost * selectedQuantity;
		
		((TextView) findViewById(R.id.selQTYTxt)).setText("" + selectedQuantity);
		((TextView) findViewById(R.id.isCostTxt)).setText("" + totalCost);
		
		// Items 4 to 6 trade at 1000 of a resource per unit, so the preview shows quantity × 1000.
		// Example: 3 units show 3000.
		if ((selectedItem >= 4) && (selectedItem <= 6)) {
			((TextView) findViewById(R.id.isResVal)).setText("" + (selectedQuantity * 1000));
		}
		
		// Only a quantity above 1 is checked, so 0 or 1 is kept without a balance test.
		if (selectedQuantity > 1) {
			checkAffordable();
		}

	}

	/**
	 * Multiplies selectedQuantity, so a quantity of 0 stays 0 and only an amount already built up
	 * is scaled. Example: 5 × 10 gives 50, which costs 250 at price 5. The preview and the check
	 * then work as in addQuantity.
	 */
	public void multiplyQuantity(int number) {
		((TextView) findViewById(R.id.GTextBrTxt)).setText("");
		selectedQuantity *= number;
		totalCost = ((Integer) costList.get((selectedItem - 1))).intValue();
		totalCost = totalCost * selectedQuantity;
		
		((TextView) findViewById(R.id.selQTYTxt)).setText("" + selectedQuantity);
		((TextView) findViewById(R.id.isCostTxt)).setText("" + totalCost);
		
		if ((selectedItem >= 4) && (selectedItem <= 6)) {
			((TextView) findViewById(R.id.isResVal)).setText("" + (selectedQuantity * 1000));
		}
		
		if (selectedQuantity > 1) {
			checkAffordable();
		}

	}
	
	/**
	 * Sets the largest quantity both balances can pay at the unit price, with a message that
	 * checkAffordable overwrites when it is the caller.
	 */
	public void setMaxQuantity() {
		((TextView) findViewById(R.id.GTextBrTxt)).setText("Maximum Amount Selected!");
		
		double playerMetal = Integer.parseInt(playerData.getCosmicParticles());
		double playerMinerals = Integer.parseInt(playerData.getTemporalEnergy());
		double maxQty;

		// Every branch ends with the smaller balance, or CP when the two are equal, so maxQty is
		// min(CP, TE).
		if (playerMetal != playerMinerals) { //if values are not equal
			if (playerMetal <= playerMinerals) {// and metal is less than or equal to minerals
				if (playerMinerals > playerMetal) {
					maxQty = playerMetal;
				}
				else {
					maxQty = playerMetal;
				}
			}
			else {//minerals are smaller than metal
				maxQty = playerMinerals;
			}
		}
		else {
			maxQty = playerMetal;
		}
		
		// The division is done in double, and the int cast below drops the fraction. Example: CP
		// 130, TE 95 and price 20 give 95 / 20 = 4.75, so the quantity is 4 and the cost 80. A
		// balance below the price gives 0.
		maxQty = maxQty / ((Integer) costList.get((selectedItem - 1))).intValue();
		
		selectedQuantity = (int) maxQty;
		totalCost = ((Integer) costList.get((selectedItem - 1))).intValue();
		totalCost = totalCost * selectedQuantity;
		
		((TextView) findViewById(R.id.selQTYTxt)).setText("" + selectedQuantity);
		((TextView) findViewById(R.id.isCostTxt)).setText("" + totalCost);
		
		if ((selectedItem >= 4) && (selectedItem <= 6)) {
			((TextView) findViewById(R.id.isResVal)).setText("" + (selectedQuantity * 1000));
		}
		

	}

	/**
	 * Closes the dialog first, then charges, credits, saves and redraws.
	 */
	public void confirmPurchase() {
		setPurchaseDialog(2);
		// Yield for items 4 to 6 at 1000 per unit; unused by the other items.
		int count = 1000 * selectedQuantity;
		int checkCount;
		
		// Both CP and TE drop by the same totalCost. This is the value left by the last quantity
		// change, except that the general is charged for the one unit it gives.
		if (selectedItem == 8) {
			totalCost = ((Integer) costList.get((selectedItem - 1))).intValue();
		}
		// Each balance is parsed, reduced by the same totalCost and written back as a string.
		// Nothing here tests the balance again.
		playerData.setCosmicParticles("" + (Integer.parseInt(playerData.getCosmicParticles()) - totalCost));
		playerData.setTemporalEnergy("" + (Integer.parseInt(playerData.getTemporalEnergy()) - totalCost));
		switch (selectedItem) {
			case 1:
				// Items 1 to 3 add to a collector count on itemRecord and save that record with
				// its own call, ahead of the player save after the switch.
				itemRecord.setCollectorV1Count(itemRecord.getCollectorV1Count() + selectedQuantity);
				database.saveItemRecord(itemRecord, 4);
				closeDatabase();
				break;
			case 2:
				itemRecord.setCollectorV2Count(itemRecord.getCollectorV2Count() + selectedQuantity);
				database.saveItemRecord(itemRecord, 4);
				closeDatabase();
				break;
			case 3:
				itemRecord.setCollectorV3Count(itemRecord.getCollectorV3Count() + selectedQuantity);
				database.saveItemRecord(itemRecord, 4);
				closeDatabase();
				break;
			case 4:
				// Items 4 to 6 change only playerData, which reaches the database through
				// savePlayerData after the switch.
				checkCount = count + Integer.parseInt(playerData.getPlatinum());
				playerData.setPlatinum("" + checkCount);
				break;
			case 5:
				checkCount = count + Integer.parseInt(playerData.getOre());
				playerData.setOre("" + checkCount);
				break;
			case 6:
				checkCount = count + Integer.parseInt(playerData.getEnergy());
				playerData.setEnergy("" + checkCount);
				break;
			case 7:
				// The Dryad count is stored as a string, so it is parsed, increased and written
				// back.
				summonRecord.setDryadCount("" + (Integer.parseInt(summonRecord.getDryadCount()) + selectedQuantity));
				database.saveSummonRecord(summonRecord, 4);
				closeDatabase();
				break;
			case 8:
				// dryadOwned is set right away so that the refresh at the end shows a count of 1
				// and updateBuyButton hides the buy button for item 8.
				dryadRecord.setGeneralName("Dryad General");
				dryadOwned = 1;
				database.saveDryadRecord(dryadRecord, 4);
				closeDatabase();
				break;
			default:
				break;
		}
		// Saved in every case, because every branch has changed CP and TE.
		database.savePlayerData(playerData);
		closeDatabase();
		// The next purchase starts from the 0 its dialog shows.
		selectedQuantity = 0;
		totalCost = 0;
        // Redraws the counts from the records in memory. Since this is not the first call, it also
        // restores the general help text.
        refreshItemList();

	}
  
	/**
	 * Redraws all eight tiles: image, owned count and price label.
	 */
	public void refreshItemList() {
		
		// The first call leaves the layout's own text in place. Later calls, such as the one after
		// a purchase, put back the general instructions.
		if (firstRun != 1) {
			((TextView) findViewById(R.id.eRanTxtDiag)).setText("Select from above items to see what they do.  How many you own are below the item.  Costs are displayed below that.  Once you have enough resources you will have the option to buy item when you click on the item.");	
					
		}
		
		((ImageButton) findViewById(R.id.isBuyItem01)).setBackgroundResource(R.drawable.invcollect1);    
		((TextView) findViewById(R.id.isItemQty01)).setText("" + itemRecord.getCollectorV1Count());
		((TextView) findViewById(R.id.isItemVal01)).setText("5");  
		if (firstRun == 1) {
			// Adding at indexes 0 to 7 in order builds the list from empty. A second pass would
			// insert duplicates and shift every price, which the firstRun test prevents.
			costList.add(0,Integer.valueOf(5));
		}
		
		((ImageButton) findViewById(R.id.isBuyItem02)).setBackgroundResource(R.drawable.invcollect2);
		((TextView) findViewById(R.id.isItemQty02)).setText("" + itemRecord.getCollectorV2Count());
		((TextView) findViewById(R.id.isItemVal02)).setText("20");
		if (firstRun == 1) {
			costList.add(1, Integer.valueOf(20));
		}
		
		((ImageButton) findViewById(R.id.isBuyItem03)).setBackgroundResource(R.drawable.invcollect3);
		((TextView) findViewById(R.id.isItemQty03)).setText("" + itemRecord.getCollectorV3Count());
		((TextView) findViewById(R.id.isItemVal03)).setText("75");
		if (firstRun == 1) {
			costList.add(2, Integer.valueOf(75));
		}
		
		((ImageButton) findViewById(R.id.isBuyItem04)).setBackgroundResource(R.drawable.invplatboost);
		((TextView) findViewById(R.id.isItemQty04)).setText("NA");
		((TextView) findViewById(R.id.isItemVal04)).setText("20");
		if (firstRun == 1) {
			costList.add(3, Integer.valueOf(20));
		}
		
		((ImageButton) findViewById(R.id.isBuyItem05)).setBackgroundResource(R.drawable.invoreboost);
		((TextView) findViewById(R.id.isItemQty05)).setText("NA");
		((TextView) findViewById(R.id.isItemVal05)).setText("20");
		if (firstRun == 1) {
			costList.add(4, Integer.valueOf(20));
		}
		
		((ImageButton) findViewById(R.id.isBuyItem06)).setBackgroundResource(R.drawable.invenerboost);
		((TextView) findViewById(R.id.isItemQty06)).setText("NA");
		((TextView) findViewById(R.id.isItemVal06)).setText("20");
		if (firstRun == 1) {
			costList.add(5, Integer.valueOf(20));
		}

		((ImageButton) findViewById(R.id.isBuyItem07)).setBackgroundResource(R.drawable.invdryadunit);
			
		((TextView) findViewById(R.id.isItemQty07)).setText(summonRecord.getDryadCount());
		((TextView) findViewById(R.id.isItemVal07)).setText("5");  
		if (firstRun == 1) {
			costList.add(6, Integer.valueOf(5));
		}
		
		((ImageButton) findViewById(R.id.isBuyItem08)).setBackgroundResource(R.drawable.invdryadgen);
		// dryadOwned only takes the values 0 and 1 in this code, so one of these branches always
		// runs.
		if (dryadOwned == 1) {
			((TextView) findViewById(R.id.isItemQty08)).setText("" + 1);
		}
		else if (dryadOwned == 0) {
			((TextView) findViewById(R.id.isItemQty08)).setText("" + 0);
		}
		
		((TextView) findViewById(R.id.isItemVal08)).setText("10000");  
		if (firstRun == 1) {
			costList.add(7, Integer.valueOf(10000));
		}
		
		// Cleared at the end so that later calls skip filling costList.
		firstRun = 0;
	}
	
	/**
	 * Shows the description for selectedItem and shows the buy button only when CP and TE can both
	 * pay for one unit. The thresholds repeat costList by hand. Example: item 3 with CP 80 and TE
	 * 60 fails because 60 < 75, so the button hides and the shortage message shows.
	 */
	public void updateBuyButton() {
		
		switch (selectedItem){
			
		case 1:
			((TextView) findViewById(R.id.eRanTxtDiag)).setText("Collectors can gather during space exploration so the fleet can continue exploring.  V1 collectors allow you to Extract but not Survey.  Collectors do get lost in space but very rarely.");
			if ((Integer.parseInt(playerData.getCosmicParticles()) >= 5)&&
					(Integer.parseInt(playerData.getTemporalEnergy()) >= 5)) {
				((ImageButton) findViewById(R.id.isBuyB)).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.GTextBrTxt)).setText("");
			}
			else {
				((ImageButton) findViewById(R.id.isBuyB)).setVisibility(View.INVISIBLE);
				((TextView) findViewById(R.id.GTextBrTxt)).setText("Not Enough Resources To Purchase!");
			}
			break;
		case 2:
			((TextView) findViewById(R.id.eRanTxtDiag)).setText("V2 has same functions as V1 but is enhanced.  V2 Collector increases the chance to find CP and TE during Extraction by 5%.");
			if ((Integer.parseInt(playerData.getCosmicParticles()) >= 20)&&
					(Integer.parseInt(playerData.getTemporalEnergy()) >= 20)) {
				((ImageButton) findViewById(R.id.isBuyB)).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.GTextBrTxt)).setText("");
			}
			else {
				((ImageButton) findViewById(R.id.isBuyB)).setVisibility(View.INVISIBLE);
				((TextView) findViewById(R.id.GTextBrTxt)).setText("Not Enough Resources To Purchase!");
			}
			break;
		case 3:
			((TextView) findViewById(R.id.eRanTxtDiag)).setText("V3 is the most advanced collector.  V3 increases the chance to discover CP and TE by 10% in Survey and also does the same during Extraction for additional CP and TE.");
			if ((Integer.parseInt(playerData.getCosmicParticles()) >= 75)&&
					(Integer.parseInt(playerData.getTemporalEnergy()) >= 75)) {
				((ImageButton) findViewById(R.id.isBuyB)).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.GTextBrTxt)).setText("");
			}
			else {
				((ImageButton) findViewById(R.id.isBuyB)).setVisibility(View.INVISIBLE);
				((TextView) findViewById(R.id.GTextBrTxt)).setText("Not Enough Resources To Purchase!");
			}
			break;
		case 4:
			((TextView) findViewById(R.id.eRanTxtDiag)).setText("Can trade Cosmic Particles (CP) and Temporal Energy (TE) for Platinum.  For every 20 CP and TE you will receive 1000 Platinum. Platinum is transferred directly after trading.");	
			if ((Integer.parseInt(playerData.getCosmicParticles()) >= 20)&&
					(Integer.parseInt(playerData.getTemporalEnergy()) >= 20)) {
				((ImageButton) findViewById(R.id.isBuyB)).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.GTextBrTxt)).setText("");
			}
			else {
				((ImageButton) findViewById(R.id.isBuyB)).setVisibility(View.INVISIBLE);
				((TextView) findViewById(R.id.GTextBrTxt)).setText("Not Enough Resources To Purchase!");
			}
			break;
		case 5:
			((TextView) findViewById(R.id.eRanTxtDiag)).setText("Can trade Cosmic Particles (CP) and Temporal Energy (TE) for Ore.  For every 20 CP and TE you will receive 1000 Ore. Ore is transferred directly after trading.");
			if ((Integer.parseInt(playerData.getCosmicParticles()) >= 20)&&
					(Integer.parseInt(playerData.getTemporalEnergy()) >= 20)) {
				((ImageButton) findViewById(R.id.isBuyB)).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.GTextBrTxt)).setText("");
			}
			else {
				((ImageButton) findViewById(R.id.isBuyB)).setVisibility(View.INVISIBLE);
				((TextView) findViewById(R.id.GTextBrTxt)).setText("Not Enough Resources To Purchase!");
			}
			break;
		case 6:
			((TextView) findViewById(R.id.eRanTxtDiag)).setText("Can trade Cosmic Particles (CP) and Temporal Energy (TE) for Energy.  For every 20 CP and TE you will receive 1000 Energy. Energy is transferred directly after trading.");
			if ((Integer.parseInt(playerData.getCosmicParticles()) >= 20)&&
					(Integer.parseInt(playerData.getTemporalEnergy()) >= 20)) {
				((ImageButton) findViewById(R.id.isBuyB)).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.GTextBrTxt)).setText("");
			}
			else {
				((ImageButton) findViewById(R.id.isBuyB)).setVisibility(View.INVISIBLE);
				((TextView) findViewById(R.id.GTextBrTxt)).setText("Not Enough Resources To Purchase!");
			}
			break;
		case 7:
			((TextView) findViewById(R.id.eRanTxtDiag)).setText("Can Recruit Dryad units.  Dryad units can heal and buff other units and themselves.  For 5 CP and TE you can summon 1 unit.  Only units that are not deployed to attack or defense will show up here.  They are summoned and available right away.");
			if ((Integer.parseInt(playerData.getCosmicParticles()) >= 5)&&
					(Integer.parseInt(playerData.getTemporalEnergy()) >= 5)) {
				((ImageButton) findViewById(R.id.isBuyB)).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.GTextBrTxt)).setText("");
			}
			else {
				((ImageButton) findViewById(R.id.isBuyB)).setVisibility(View.INVISIBLE);
				((TextView) findViewById(R.id.GTextBrTxt)).setText("Not Enough Resources To Purchase!");
			}
			break;
		case 8:
		     // An owned general hides the buy button and leaves the status text as it was.
		     if (dryadOwned == 1) {
		    	((TextView) findViewById(R.id.eRanTxtDiag)).setText("Willow (Dryad General) is already in your party.  She has the rank of General.  Generals share stats and skills with their respective units after they reach level 20.");
		     	((ImageButton) findViewById(R.id.isBuyB)).setVisibility(View.INVISIBLE);
		     }
		     else if (dryadOwned == 0) {
				((TextView) findViewById(R.id.eRanTxtDiag)).setText("Willow (Dryad General) can be recruited to join  your party.  Once recurited she will remain to fight along side you!  She has the rank of General.  Generals share stats and skills with their respective units after they reach level 20.");
		    	 if ((Integer.parseInt(playerData.getCosmicParticles()) >= 10000)&&
						(Integer.parseInt(playerData.getTemporalEnergy()) >= 10000)) {
					((ImageButton) findViewById(R.id.isBuyB)).setVisibility(View.VISIBLE);
					((TextView) findViewById(R.id.GTextBrTxt)).setText("");
					}
					else {
						((TextView) findViewById(R.id.GTextBrTxt)).setText("Not Enough Resources To Purchase!");
						((ImageButton) findViewById(R.id.isBuyB)).setVisibility(View.INVISIBLE);
					}
		     }
		    break;
		// A selectedItem of 0 or outside 1 to 8 changes nothing.
		default:
			break;		
		}
		

	}
  
	/**
	 * Mode 1 opens the quantity dialog for selectedItem, mode 2 closes it, and any other value
	 * does nothing.
	 */
	public void setPurchaseDialog(int number) {
		switch (number){
		
			// The texts are reset to 0 here, but selectedQuantity is not. confirmPurchase sets it
			// back to 0 after a purchase so the field and the display match.
			case 1:
				// Item buttons are disabled while the dialog is open, so selectedItem cannot
				// change under a pending quantity.
				setItemButtonsEnabled(2);
				if (selectedItem == 1) {
					((ImageView) findViewById(R.id.cfgDBMainI)).setBackgroundResource(R.drawable.invcollect1);
				}
				else if (selectedItem == 2) {
					((ImageView) findViewById(R.id.cfgDBMainI)).setBackgroundResource(R.drawable.invcollect2);
				}
				else if (selectedItem == 3) {
					((ImageView) findViewById(R.id.cfgDBMainI)).setBackgroundResource(R.drawable.invcollect3);
				}
				else if (selectedItem == 4) {
					((ImageView) findViewById(R.id.cfgDBMainI)).setBackgroundResource(R.drawable.invplatboost);
					((ImageView) findViewById(R.id.isResImg)).setBackgroundResource(R.drawable.invplatinum);
					((TextView) findViewById(R.id.isResVal)).setVisibility(View.VISIBLE);

					((ImageView) findViewById(R.id.isResImg)).setVisibility(View.VISIBLE);
					
				}
				else if (selectedItem == 5) {
					((ImageView) findViewById(R.id.cfgDBMainI)).setBackgroundResource(R.drawable.invoreboost);
					((ImageView) findViewById(R.id.isResImg)).setBackgroundResource(R.drawable.invore);
					((TextView) findViewById(R.id.isResVal)).setVisibility(View.VISIBLE);

					((ImageView) findViewById(R.id.isResImg)).setVisibility(View.VISIBLE);
					
				}
				else if (selectedItem == 6) {
					((ImageView) findViewById(R.id.cfgDBMainI)).setBackgroundResource(R.drawable.invenerboost);
					((ImageView) findViewById(R.id.isResImg)).setBackgroundResource(R.drawable.invenergy);
					((TextView) findViewById(R.id.isResVal)).setVisibility(View.VISIBLE);

					((ImageView) findViewById(R.id.isResImg)).setVisibility(View.VISIBLE);
					
				}
				else if (selectedItem == 7) {
					((ImageView) findViewById(R.id.cfgDBMainI)).setBackgroundResource(R.drawable.invdryadunit);
				}
				else if (selectedItem == 8) {
					((ImageView) findViewById(R.id.cfgDBMainI)).setBackgroundResource(R.drawable.invdryadgen);
				}
				
				((ImageView) findViewById(R.id.blgExpBoxO)).setVisibility(View.VISIBLE);
				
				((ImageView) findViewById(R.id.PvPPreDiagBG)).setVisibility(View.VISIBLE); 
				
		        ((ImageButton) findViewById(R.id.dlCloseB)).setVisibility(View.VISIBLE);
		        ((ImageButton) findViewById(R.id.isBuyB)).setBackgroundResource(R.drawable.dlconfirmb);
		        ((ImageButton) findViewById(R.id.isBuyB)).setVisibility(View.VISIBLE);
		        ((ImageButton) findViewById(R.id.dlPlus1)).setVisibility(View.VISIBLE);
		        ((ImageButton) findViewById(R.id.dlPlus10)).setVisibility(View.VISIBLE);
		        ((ImageButton) findViewById(R.id.dlPlus100)).setVisibility(View.VISIBLE);
		        ((ImageButton) findViewById(R.id.dlMaxU)).setVisibility(View.VISIBLE);
		        ((TextView) findViewById(R.id.selQTYTxt)).setVisibility(View.VISIBLE);
		        ((TextView) findViewById(R.id.isCostTxt)).setVisibility(View.VISIBLE);
		        
		        ((ImageView) findViewById(R.id.cfgDBMainI)).setVisibility(View.VISIBLE);

		        ((ImageView) findViewById(R.id.isCostTit)).setVisibility(View.VISIBLE);
		        ((ImageView) findViewById(R.id.isDiagQtyTit)).setVisibility(View.VISIBLE);
		        
		        ((TextView) findViewById(R.id.selQTYTxt)).setText("0");
		        ((TextView) findViewById(R.id.isCostTxt)).setText("0");
		        ((TextView) findViewById(R.id.isResVal)).setText("0");
		        ((TextView) findViewById(R.id.GTextBrTxt)).setText("");
		        
				break;
			// Hides every dialog view, gives the buy button back its shop image in a hidden state,
			// and re-enables the item buttons as the last step.
			case 2:
				
		        ((ImageButton) findViewById(R.id.dlCloseB)).setVisibility(View.INVISIBLE);
		        ((ImageButton) findViewById(R.id.isBuyB)).setBackgroundResource(R.drawable.isbuybutton);
		        ((ImageButton) findViewById(R.id.isBuyB)).setVisibility(View.INVISIBLE);
		        ((ImageButton) findViewById(R.id.dlPlus1)).setVisibility(View.INVISIBLE);
		        ((ImageButton) findViewById(R.id.dlPlus10)).setVisibility(View.INVISIBLE);
		        ((ImageButton) findViewById(R.id.dlPlus100)).setVisibility(View.INVISIBLE);
		        ((ImageButton) findViewById(R.id.dlX10)).setVisibility(View.INVISIBLE);
		        ((ImageButton) findViewById(R.id.dlX100)).setVisibility(View.INVISIBLE);
		        ((ImageButton) findViewById(R.id.dlMaxU)).setVisibility(View.INVISIBLE);
		        ((TextView) findViewById(R.id.selQTYTxt)).setVisibility(View.INVISIBLE);
		        ((TextView) findViewById(R.id.isCostTxt)).setVisibility(View.INVISIBLE);
		        
		        ((TextView) findViewById(R.id.isResVal)).setVisibility(View.INVISIBLE);
		        
		        ((ImageView) findViewById(R.id.cfgDBMainI)).setVisibility(View.INVISIBLE);
		        ((ImageView) findViewById(R.id.isResImg)).setVisibility(View.INVISIBLE);
		        ((ImageView) findViewById(R.id.isCostTit)).setVisibility(View.INVISIBLE);
		        ((ImageView) findViewById(R.id.isDiagQtyTit)).setVisibility(View.INVISIBLE);
		        
				((ImageView) findViewById(R.id.PvPPreDiagBG)).setVisibility(View.INVISIBLE); 
				
				((ImageView) findViewById(R.id.blgExpBoxO)).setVisibility(View.INVISIBLE);
				
				setItemButtonsEnabled(1);

				break;
			default:
				break;		
		}

	} 
  
	/**
	 * Checks isOpen first, so repeated calls do nothing after the first close. confirmPurchase and
	 * onDestroy call it several times.
	 */
	public void closeDatabase() {
		if (database.isOpen()) {
			database.close();
		}
	}
	
	/**
	 * removeCallbacks drops pending posts of questRunnable. removeCallbacksAndMessages(null) then
	 * clears everything else queued on this handler.
	 */
	public void cancelQuestTimer() {
    	handler.removeCallbacks(questRunnable);
    	handler.removeCallbacksAndMessages(null);
    }
	
	/**
	 * Mode 1 enables all eight item buttons, mode 2 disables them, and other values are ignored.
	 */
	public void setItemButtonsEnabled(int number) {
		switch (number) {
			case 1:
			
				((ImageButton) findViewById(R.id.isBuyItem01)).setEnabled(true);
				((ImageButton) findViewById(R.id.isBuyItem02)).setEnabled(true);
				((ImageButton) findViewById(R.id.isBuyItem03)).setEnabled(true);
				((ImageButton) findViewById(R.id.isBuyItem04)).setEnabled(true);
				((ImageButton) findViewById(R.id.isBuyItem05)).setEnabled(true);
				((ImageButton) findViewById(R.id.isBuyItem06)).setEnabled(true);
				((ImageButton) findViewById(R.id.isBuyItem07)).setEnabled(true);
				((ImageButton) findViewById(R.id.isBuyItem08)).setEnabled(true);
				
				break;
			
			case 2:
				((ImageButton) findViewById(R.id.isBuyItem01)).setEnabled(false);
				((ImageButton) findViewById(R.id.isBuyItem02)).setEnabled(false);
				((ImageButton) findViewById(R.id.isBuyItem03)).setEnabled(false);
				((ImageButton) findViewById(R.id.isBuyItem04)).setEnabled(false);
				((ImageButton) findViewById(R.id.isBuyItem05)).setEnabled(false);
				((ImageButton) findViewById(R.id.isBuyItem06)).setEnabled(false);
				((ImageButton) findViewById(R.id.isBuyItem07)).setEnabled(false);
				((ImageButton) findViewById(R.id.isBuyItem08)).setEnabled(false);
				
				break;
			default:
				break;
			
		}
	}
	
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The database is closed and the timer cancelled before the views are released, so no
        // queued questRunnable runs after the activity is gone.
        closeDatabase();
        cancelQuestTimer();
        // Release starts from the shop's root view, itemShopView.
        releaseViewTree(findViewById(R.id.itemShopView));
		// Clear references to help the GC.
        System.gc();
    }

	// recursively unbind view to help avoid memory leaks
    private void releaseViewTree(View view) {
		// Clearing the callback drops the drawable's reference back to its view.
		if (view.getBackground() != null) {
		    view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup) {
		    // Children are visited before removeAllViews, because getChildAt can only reach them
		    // while they are still attached.
		    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
		    	releaseViewTree(((ViewGroup) view).getChildAt(i));
		    }
		    ((ViewGroup) view).removeAllViews();
		}
    }
	    
	@Override
    public void onBackPressed() {
		
    	// Replaces the default back behaviour: BasePage opens with the same Position, passed as a
    	// long to match getLongExtra, and finish takes this shop off the back stack.
    	Intent newIntent = new Intent(this, BasePage.class);
    	
		newIntent.putExtra("Position", (long) itemPosition);
		
		startActivity(newIntent);
		
        finish();
    }
	 
}
