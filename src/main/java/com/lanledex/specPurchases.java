/*
 * Runs one in-app purchase and credits its contents to the player saved at position. onCreate
 * reads ten records for that position from GameDatabase, binds the billing service and starts
 * BillingHelper setup. It then wires the pack and item buttons and, for purchaseType 1 to 4,
 * launches that pack's purchase flow through a chain of listeners: query, then details, then
 * result. showPurchaseResult adds the pack's amounts to the loaded records, writes them back one
 * by one and reveals the confirm button, while setUiState switches view groups between hidden,
 * shown and success looks. onActivityResult passes results to BillingHelper, and onDestroy
 * unbinds, detaches drawables and disposes the helper.
 */
package com.lanledex;

import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

public class specPurchases extends Activity{
	/**
	 * Handed to bindService in onCreate and to unbindService in onDestroy; onDestroy unbinds only
	 * while billingService is non-null.
	 */
	ServiceConnection billingConnection = new BillingServiceConnection(this);
	com.a.a.a.a billingService;
	BillingHelper billingHelper;
	/**
	 * One helper serves every read in onCreate and every write in showPurchaseResult, where each
	 * write is followed by closeDbIfOpen.
	 */
	GameDatabase dbHelper = new GameDatabase(this);
	/**
	 * Filled in onCreate and changed in place by showPurchaseResult, so the totals written back
	 * are built on the values read when the activity was created.
	 */
	Combatant playerData, inventoryRecord, statsRecord, petRecord, allyRecord, heroRecord, currencyRecord,
	equipRecord, itemRecord, skillRecord;
	/**
	 * position comes from the launching intent. purchaseType picks the hidden offers and the SKU
	 * in onCreate, and a value outside 1 to 4 launches no purchase flow.
	 */
	int position, purchaseType, tickCount = 0, purchaseDone = 0;
	/**
	 * Holds the SKU of the flow launched in onCreate, and stays null when no flow is launched.
	 */
	String productSku;
	Random random = new Random();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.specpurchase);
		
		Intent passedInfo = getIntent();
		// Read as a long with default 2, matching the long extra that onBackPressed and
		// BattleLaunchListener write; the Long is kept because ContinueListener takes it.
		Long positionL = passedInfo.getLongExtra("Position", 2);
		// Narrowed to int for the database lookups and for onBackPressed.
		position = positionL.intValue();
		
		//Buttons
		ImageButton boxBuy = (ImageButton)findViewById(R.id.boxBuyB);
		ImageButton chestBuy = (ImageButton)findViewById(R.id.chestBuyB);
		ImageButton crateBuy = (ImageButton)findViewById(R.id.crateBuyB);
		ImageButton selItem01 = (ImageButton)findViewById(R.id.selItem01);
		ImageButton selItem02 = (ImageButton)findViewById(R.id.selItem02);
		ImageButton selItem03 = (ImageButton)findViewById(R.id.selItem03);
		ImageButton selItem04 = (ImageButton)findViewById(R.id.selItem04);
		ImageButton selItem05 = (ImageButton)findViewById(R.id.selItem05);
		ImageButton selItem06 = (ImageButton)findViewById(R.id.selItem06);
		ImageButton specDConfirm = (ImageButton)findViewById(R.id.specDConfirm);
		
		//Text
		TextView mainT = (TextView)findViewById(R.id.specInstru);
		TextView subT = (TextView)findViewById(R.id.specSubT);
		// Fixed caption; nothing later changes specSubT.
		subT.setText("Prices in Canadian Dollars");
		
		//Hide the box and crate offers for the res boost pack
		if(purchaseType == 4){
			boxBuy.setVisibility(4);
			crateBuy.setVisibility(4);
			((ImageView)findViewById(R.id.specSupBox)).setVisibility(4);
			((ImageView)findViewById(R.id.specSupCrate)).setVisibility(4);
			((TextView)findViewById(R.id.specBoxCost)).setVisibility(4);
			((TextView)findViewById(R.id.specCrateCost)).setVisibility(4);
		}
		
		
		
		//Set uiState
		((ImageButton)findViewById(R.id.specDConfirm)).setVisibility(4);
		// State 2 hides the dialog frame, the six item buttons and the description frame. The
		// confirm button is hidden separately just above because no state hides it, and every
		// purchase-result branch shows it again.
		setUiState(2);
		
		//Get combatant records from internal storage
		playerData = dbHelper.getPlayerData(position);
		// Every read uses the same position. showPurchaseResult later edits these objects and
		// writes them back, so they must be loaded before any purchase result arrives.
		statsRecord = dbHelper.getStatsRecord(position);
		heroRecord = dbHelper.getHeroRecord(position);
		skillRecord = dbHelper.getSkillRecord(position);
		itemRecord = dbHelper.getItemRecord(position);
		inventoryRecord = dbHelper.getInventoryRecord(position);
		equipRecord = dbHelper.getEquipRecord(position);
		currencyRecord = dbHelper.getCurrencyRecord(position);
		allyRecord = dbHelper.getAllyRecord(position);
		petRecord = dbHelper.getPetRecord(position);
		
		//Replace bg if female
		if(heroRecord.getGender().contains("Female")){
			// A gender containing "Female" swaps five item-button images to female art; selItem06
			// keeps its layout image.
			setUiState(3);
		}
		
		
		// Passed only to the BillingHelper constructor below.
		String base64EncodedPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjGo/nEYQUSIvA/2YGiCerbs3f6zUvC+Wjb47iSHEuztCUhVtfmBNEvKY0j3FypQWT8E4iQ8BL2UaoW+ibDXWIFPdBZv7+A9wrfvLpf/dtPSFyGfudQ6KHHUdVZPInVc4i4R4U3uAF84d0XIyzPAQxItM0r+twALUkd3KsZR0C6vr7gnrNngXRK5fzN+M/3dPQqJdxdBke/p5PqkyHqsipZU4iv7/hcM6DahVYcwlQbPb9CoJBFzAchI9PbUp58CZbvf3vUopBR8ZvhqaG8HJVNdyLNQH0KwBhy3AWSq/7CYciyNS+Wwkbe08cbDYjzPQNRn6H7pkVUDmPAT4HHkH5wIDAQAB";
		// The bind intent names the in-app billing action and is pinned to the com.android.vending
		// package, as Android requires an explicit target for bindService.
		Intent billingIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		billingIntent.setPackage("com.android.vending");
		// BIND_AUTO_CREATE creates the service if it is not running; the connection callbacks
		// arrive later on the main thread, not during this call.
		bindService(billingIntent, billingConnection, BIND_AUTO_CREATE);
		billingHelper = new BillingHelper(this, base64EncodedPublicKey);
		// Shown while the flow runs; showPurchaseResult replaces it on success.
		mainT.setText("Please wait for purchase to complete.  This will notify you when update is complete.");
		
		// Setup reports its outcome to ConsumeCallbackImpl, which is given this activity.
		billingHelper.startSetup(new ConsumeCallbackImpl(this));
		
		/* Purchase History Callback
		 * 
		 */
		PurchaseResultListener purchListener = new PurchaseResultListener(this, mainT);
		
		/* Details Callback needs to reference purchase history callback
		 * 
		 */
		QueryDetailsListener detailsQuListener = new QueryDetailsListener(this, mainT, purchListener);
		
		/* Purchase Query Callback needs to reference details callback
		 * 
		 */
		PurchaseQueryListener pQuListener = new PurchaseQueryListener(this, mainT, detailsQuListener);
		
		//Set button callbacks
		boxBuy.setOnClickListener(new BuySmallPackListener(this, this, pQuListener));
		// The three pack buttons share pQuListener, so any pack's flow reports through the same
		// query, details and result chain.
		chestBuy.setOnClickListener(new BuyMedPackListener(this, this, pQuListener));
		crateBuy.setOnClickListener(new BuyLargePackListener(this, this, pQuListener));
		
		/*
		 * Item selection buttons
		 */
		selItem01.setOnClickListener(new SelectBootsListener(this));
		// Each item button gets its own selection listener bound to this activity; the buttons
		// stay hidden until a state shows them.
		selItem02.setOnClickListener(new SelectBracersListener(this));
		selItem03.setOnClickListener(new SelectLegArmorListener(this));
		selItem04.setOnClickListener(new SelectUpperArmorListener(this));
		selItem05.setOnClickListener(new SelectHelmListener(this));
		selItem06.setOnClickListener(new SelectSwordListener(this));
		// ContinueListener gets the Long position; its button stays hidden until
		// showPurchaseResult makes it visible.
		specDConfirm.setOnClickListener(new ContinueListener(this, positionL));
		
		
		//Choose the SKU for the purchase type, then initiate the purchase
		if(purchaseType == 1){
			//SMALL PURCHASE
			productSku = "small.cosmic.temporal.pack";
			// Request codes 10001 to 10004, one per pack, come back through onActivityResult to
			// billingHelper.handleActivityResult, and the same pQuListener receives the outcome.
			billingHelper.launchPurchaseFlow(this, productSku, 10001, pQuListener, "mypurchasetoken");
		}else if(purchaseType == 2){
			//MED PURCHASE
			productSku = "med.boost.pack";
			billingHelper.launchPurchaseFlow(this, productSku, 10002, pQuListener, "mypurchasetoken");
		}else if(purchaseType == 3){
			//LARGE PURCHASE
			productSku = "large.boost.pack";
			billingHelper.launchPurchaseFlow(this, productSku, 10003, pQuListener, "mypurchasetoken");
		}else if(purchaseType == 4){
			//RES BOOST PACK
			productSku = "res.boost1";
			billingHelper.launchPurchaseFlow(this, productSku, 10004, pQuListener, "mypurchasetoken");
		}
		
	}
	
	/* purchaseType
	 * 1 = Small pack
	 * 2 = Med pack
	 * 3 = Large pack
	 */
	
	public void showPurchaseResult(int type){
		// The view found here is specInstru, the instruction text that onCreate called mainT, not
		// the specSubT caption.
		TextView subT = (TextView)findViewById(R.id.specInstru);	
		subT.setText("Purchase complete!  All Items and Allies are now added!");
		
		
		
		// type follows purchaseType's numbering, with 4 for the res pack; any other value only
		// changes the text. Amounts stored as strings are parsed, added and turned back into
		// strings, so platinum "2000" plus 15000 is saved as "17000". A non-numeric value throws
		// NumberFormatException, and a sum past Integer.MAX_VALUE wraps negative.
		switch(type){
		// Small pack: 15000 each of platinum, ore and energy, 1000 each of the two other player
		// resources, 10 per equip and item slot granted, 10 of each ally and 250 of each of the
		// eight currencies.
		case 1:
			//SMALL PURCHASE
			playerData.setPlatinum("" + 
			(Integer.parseInt(playerData.getPlatinum()) + 15000));
			playerData.setOre("" + 
			(Integer.parseInt(playerData.getOre()) + 15000));
			playerData.setEnergy("" + 
			(Integer.parseInt(playerData.getEnergy()) + 15000));
			
			playerData.setCosmicParticles("" + 
			(Integer.parseInt(playerData.getCosmicParticles()) + 1000));
			playerData.setTemporalEnergy("" + 
			(Integer.parseInt(playerData.getTemporalEnergy()) + 1000));
			
			//Allies gave EXP
			inventoryRecord.setQuantity1(inventoryRecord.getQuantity1() + 20);
			// Each of packs 1 to 3 raises a different trio of inventory slots by 20: slots 1 to 3
			// for small, 4 to 6 for medium and 7 to 9 for large.
			inventoryRecord.setQuantity2(inventoryRecord.getQuantity2() + 20);
			inventoryRecord.setQuantity3(inventoryRecord.getQuantity3() + 20);
			
			//Give fine equip
			equipRecord.setFirstEquipCount(equipRecord.getFirstEquipCount() + 10);
			equipRecord.setSecondEquipCount(equipRecord.getSecondEquipCount() + 10);
			equipRecord.setThirdEquipCount(equipRecord.getThirdEquipCount() + 10);
			
			//Gave some items
			itemRecord.setQuantity7(itemRecord.getQuantity7() + 10);
			// Packs 1 to 3 all raise the same eight item slots (5, 7 to 11, 16 and 17), by 10, 20
			// and 30 respectively.
			itemRecord.setQuantity8(itemRecord.getQuantity8() + 10);
			itemRecord.setQuantity9(itemRecord.getQuantity9() + 10);
			itemRecord.setQuantity10(itemRecord.getQuantity10() + 10);
			itemRecord.setQuantity11(itemRecord.getQuantity11() + 10);
			itemRecord.setQuantity5(itemRecord.getQuantity5() + 10);
			itemRecord.setQuantity16(itemRecord.getQuantity16() + 10);
			itemRecord.setQuantity17(itemRecord.getQuantity17() + 10);
			
			allyRecord.setFirstAllyCount(allyRecord.getFirstAllyCount() + 10);
			allyRecord.setSecondAllyCount(allyRecord.getSecondAllyCount() + 10);
			
			//Gave some charonium
			currencyRecord.setFirstCurrency("" + 
			(Integer.parseInt(currencyRecord.getFirstCurrency()) + 250));
			// All eight currencies go up by the same amount within a pack: 250, 500 or 1000.
			currencyRecord.setSecondCurrency("" + 
			(Integer.parseInt(currencyRecord.getSecondCurrency()) + 250));
			currencyRecord.setThirdCurrency("" + 
			(Integer.parseInt(currencyRecord.getThirdCurrency()) + 250));
			currencyRecord.setFourthCurrency("" + 
			(Integer.parseInt(currencyRecord.getFourthCurrency()) + 250));
			currencyRecord.setFifthCurrency("" + 
			(Integer.parseInt(currencyRecord.getFifthCurrency()) + 250));
			currencyRecord.setSixthCurrency("" + 
			(Integer.parseInt(currencyRecord.getSixthCurrency()) + 250));
			currencyRecord.setSeventhCurrency("" + 
			(Integer.parseInt(currencyRecord.getSeventhCurrency()) + 250));
			currencyRecord.setEighthCurrency("" + 
			(Integer.parseInt(currencyRecord.getEighthCurrency()) + 250));
			
			//Write to db
			dbHelper.updatePlayerData(playerData);
			// Each record is written and then closeDbIfOpen runs. If a write throws, the writes
			// after it are skipped and nothing here undoes the earlier ones. updateRecord is given
			// a code with the record: 1 for inventory, 2 for items and 7 for the pet record.
			closeDbIfOpen();
			
			dbHelper.updateRecord(inventoryRecord, 1);
			closeDbIfOpen();
			
			dbHelper.updateRecord(itemRecord, 2);
			closeDbIfOpen();
			
			dbHelper.updateEquipRecord(equipRecord);
			closeDbIfOpen();
			
			dbHelper.updateCurrencyRecord(currencyRecord);
			closeDbIfOpen();
			
			dbHelper.updateAllyRecord(allyRecord);
			closeDbIfOpen();
			
			((ImageButton)findViewById(R.id.specDConfirm)).setVisibility(0);
			((ImageView)findViewById(R.id.specDTitle)).setBackgroundResource(R.drawable.specsuccess);
		
		
			
			break;
		// Medium pack: 50000 of each main resource, 2500 of the other two, 15 per equip, 20 per
		// item slot, allies +20 and +50 and 500 per currency; it also sets a bonus hero name.
		case 2:
			//Med PURCHASE
			playerData.setPlatinum("" + 
					(Integer.parseInt(playerData.getPlatinum()) + 50000));
					playerData.setOre("" + 
					(Integer.parseInt(playerData.getOre()) + 50000));
					playerData.setEnergy("" + 
					(Integer.parseInt(playerData.getEnergy()) + 50000));
					
					playerData.setCosmicParticles("" + 
					(Integer.parseInt(playerData.getCosmicParticles()) + 2500));
					playerData.setTemporalEnergy("" + 
					(Integer.parseInt(playerData.getTemporalEnergy()) + 2500));
					
					//Allies gave EXP
					inventoryRecord.setQuantity4(inventoryRecord.getQuantity4() + 20);
					inventoryRecord.setQuantity5(inventoryRecord.getQuantity5() + 20);
					inventoryRecord.setQuantity6(inventoryRecord.getQuantity6() + 20);
					
					//Give fine equip
					equipRecord.setFirstEquipCount(equipRecord.getFirstEquipCount() + 15);
					equipRecord.setSecondEquipCount(equipRecord.getSecondEquipCount() + 15);
					equipRecord.setThirdEquipCount(equipRecord.getThirdEquipCount() + 15);
					
					//Gave some items
					itemRecord.setQuantity7(itemRecord.getQuantity7() + 20);
					itemRecord.setQuantity8(itemRecord.getQuantity8() + 20);
					itemRecord.setQuantity9(itemRecord.getQuantity9() + 20);
					itemRecord.setQuantity10(itemRecord.getQuantity10() + 20);
					itemRecord.setQuantity11(itemRecord.getQuantity11() + 20);
					itemRecord.setQuantity5(itemRecord.getQuantity5() + 20);
					itemRecord.setQuantity16(itemRecord.getQuantity16() + 20);
					itemRecord.setQuantity17(itemRecord.getQuantity17() + 20);
					
					allyRecord.setFirstAllyCount(allyRecord.getFirstAllyCount() + 20);
					allyRecord.setSecondAllyCount(allyRecord.getSecondAllyCount() + 50);
					
					//Gave some charonium
					currencyRecord.setFirstCurrency("" + 
					(Integer.parseInt(currencyRecord.getFirstCurrency()) + 500));
					currencyRecord.setSecondCurrency("" + 
					(Integer.parseInt(currencyRecord.getSecondCurrency()) + 500));
					currencyRecord.setThirdCurrency("" + 
					(Integer.parseInt(currencyRecord.getThirdCurrency()) + 500));
					currencyRecord.setFourthCurrency("" + 
					(Integer.parseInt(currencyRecord.getFourthCurrency()) + 500));
					currencyRecord.setFifthCurrency("" + 
					(Integer.parseInt(currencyRecord.getFifthCurrency()) + 500));
					currencyRecord.setSixthCurrency("" + 
					(Integer.parseInt(currencyRecord.getSixthCurrency()) + 500));
					currencyRecord.setSeventhCurrency("" + 
					(Integer.parseInt(currencyRecord.getSeventhCurrency()) + 500));
					currencyRecord.setEighthCurrency("" + 
					(Integer.parseInt(currencyRecord.getEighthCurrency()) + 500));
					
					//Update Hero
					heroRecord.setBonusHeroName("General Willow Dryad");			
					// The hero record is written with code 4 before the other records, so it is
					// stored even if a later write fails.
					dbHelper.updateHeroRecord(heroRecord, 4);
					closeDbIfOpen();
				
					
					//Write to db
					dbHelper.updatePlayerData(playerData);
					closeDbIfOpen();
					
					dbHelper.updateRecord(inventoryRecord, 1);
					closeDbIfOpen();
					
					dbHelper.updateRecord(itemRecord, 2);
					closeDbIfOpen();
					
					dbHelper.updateEquipRecord(equipRecord);
					closeDbIfOpen();
					
					dbHelper.updateCurrencyRecord(currencyRecord);
					closeDbIfOpen();
					
					dbHelper.updateAllyRecord(allyRecord);
					closeDbIfOpen();
					
					// Set only after every write in this branch has returned.
					purchaseDone = 1;
					
					((ImageButton)findViewById(R.id.specDConfirm)).setVisibility(0);
					((ImageView)findViewById(R.id.specDTitle)).setBackgroundResource(R.drawable.specsuccess);
				
			
				
				break;
		// Large pack: 150000 and 6000 for the resources, 20 per equip, 30 per item slot, allies
		// +30 and +100 and 1000 per currency, plus two bonus hero names.
		case 3:
			//Large PURCHASE
			playerData.setPlatinum("" + 
					(Integer.parseInt(playerData.getPlatinum()) + 150000));
					playerData.setOre("" + 
					(Integer.parseInt(playerData.getOre()) + 150000));
					playerData.setEnergy("" + 
					(Integer.parseInt(playerData.getEnergy()) + 150000));
					
					playerData.setCosmicParticles("" + 
					(Integer.parseInt(playerData.getCosmicParticles()) + 6000));
					playerData.setTemporalEnergy("" + 
					(Integer.parseInt(playerData.getTemporalEnergy()) + 6000));
					
					//Allies gave EXP
					inventoryRecord.setQuantity7(inventoryRecord.getQuantity7() + 20);
					inventoryRecord.setQuantity8(inventoryRecord.getQuantity8() + 20);
					inventoryRecord.setQuantity9(inventoryRecord.getQuantity9() + 20);
					
					//Give fine equip
					equipRecord.setFirstEquipCount(equipRecord.getFirstEquipCount() + 20);
					equipRecord.setSecondEquipCount(equipRecord.getSecondEquipCount() + 20);
					equipRecord.setThirdEquipCount(equipRecord.getThirdEquipCount() + 20);
					
					//Gave some items
					itemRecord.setQuantity7(itemRecord.getQuantity7() + 30);
					itemRecord.setQuantity8(itemRecord.getQuantity8() + 30);
					itemRecord.setQuantity9(itemRecord.getQuantity9() + 30);
					itemRecord.setQuantity10(itemRecord.getQuantity10() + 30);
					itemRecord.setQuantity11(itemRecord.getQuantity11() + 30);
					itemRecord.setQuantity5(itemRecord.getQuantity5() + 30);
					itemRecord.setQuantity16(itemRecord.getQuantity16() + 30);
					itemRecord.setQuantity17(itemRecord.getQuantity17() + 30);
					
					allyRecord.setFirstAllyCount(allyRecord.getFirstAllyCount() + 30);
					allyRecord.setSecondAllyCount(allyRecord.getSecondAllyCount() + 100);
					
					//Gave some charonium
					currencyRecord.setFirstCurrency("" + 
					(Integer.parseInt(currencyRecord.getFirstCurrency()) + 1000));
					currencyRecord.setSecondCurrency("" + 
					(Integer.parseInt(currencyRecord.getSecondCurrency()) + 1000));
					currencyRecord.setThirdCurrency("" + 
					(Integer.parseInt(currencyRecord.getThirdCurrency()) + 1000));
					currencyRecord.setFourthCurrency("" + 
					(Integer.parseInt(currencyRecord.getFourthCurrency()) + 1000));
					currencyRecord.setFifthCurrency("" + 
					(Integer.parseInt(currencyRecord.getFifthCurrency()) + 1000));
					currencyRecord.setSixthCurrency("" + 
					(Integer.parseInt(currencyRecord.getSixthCurrency()) + 1000));
					currencyRecord.setSeventhCurrency("" + 
					(Integer.parseInt(currencyRecord.getSeventhCurrency()) + 1000));
					currencyRecord.setEighthCurrency("" + 
					(Integer.parseInt(currencyRecord.getEighthCurrency()) + 1000));
					
					//Update Hero
					heroRecord.setBonusHeroName("General Dryad");
					heroRecord.setSecondBonusHeroName("General Nari");
					
					//Update pet record
					petRecord.setQuantity9(3);
					// Pet slot 9 is set to 3 rather than increased, so buying the large pack again
					// leaves it at 3; the pet and hero records are written before the rest.
					dbHelper.updateRecord(petRecord, 7);
					closeDbIfOpen();
					
	
					
					dbHelper.updateHeroRecord(heroRecord, 4);
					closeDbIfOpen();
					
					//Write to db
					dbHelper.updatePlayerData(playerData);
					closeDbIfOpen();
					
					dbHelper.updateRecord(inventoryRecord, 1);
					closeDbIfOpen();
					
					dbHelper.updateRecord(itemRecord, 2);
					closeDbIfOpen();
					
					dbHelper.updateEquipRecord(equipRecord);
					closeDbIfOpen();
					
					dbHelper.updateCurrencyRecord(currencyRecord);
					closeDbIfOpen();
					
					dbHelper.updateAllyRecord(allyRecord);
					closeDbIfOpen();
					
					purchaseDone = 1;
					
					((ImageButton)findViewById(R.id.specDConfirm)).setVisibility(0);
					((ImageView)findViewById(R.id.specDTitle)).setBackgroundResource(R.drawable.specsuccess);
				
			
				
				break;
		// Res pack: three more in two stats slots and two skill slots, 10000 and 250 for the
		// resources, 5 per equip, and allies +3 and +5.
		case 4:
			// Resource Pack
			statsRecord.setQuantity5(statsRecord.getQuantity5() + 3);
			statsRecord.setQuantity10(statsRecord.getQuantity10() + 3);
			skillRecord.setQuantity15(skillRecord.getQuantity15() + 3);
			skillRecord.setQuantity20(skillRecord.getQuantity20() + 3);
			
			playerData.setPlatinum("" + 
					(Integer.parseInt(playerData.getPlatinum()) + 10000));
					playerData.setOre("" + 
					(Integer.parseInt(playerData.getOre()) + 10000));
					playerData.setEnergy("" + 
					(Integer.parseInt(playerData.getEnergy()) + 10000));
					
					playerData.setCosmicParticles("" + 
					(Integer.parseInt(playerData.getCosmicParticles()) + 250));
					playerData.setTemporalEnergy("" + 
					(Integer.parseInt(playerData.getTemporalEnergy()) + 250));
					
					//Give fine equip
					equipRecord.setFirstEquipCount(equipRecord.getFirstEquipCount() + 5);
					equipRecord.setSecondEquipCount(equipRecord.getSecondEquipCount() + 5);
					equipRecord.setThirdEquipCount(equipRecord.getThirdEquipCount() + 5);
					
					allyRecord.setFirstAllyCount(allyRecord.getFirstAllyCount() + 3);
					allyRecord.setSecondAllyCount(allyRecord.getSecondAllyCount() + 5);
					
					// State 2 first hides the whole dialog, then state 4 shows the success frame
					// and description views; in the other order, state 2 would hide the
					// description frame again.
					setUiState(2);
					setUiState(4);
					purchaseDone = 1;
					
					((ImageButton)findViewById(R.id.specDConfirm)).setVisibility(0);
					((ImageView)findViewById(R.id.specDTitle)).setBackgroundResource(R.drawable.specsuccess);
			break;
		}
	}
	
	/**
	 * Applies one of four view looks by id. Each state touches only its own views, so what the
	 * screen shows depends on which calls were made and in what order. 0 is View.VISIBLE and 4 is
	 * View.INVISIBLE, and unknown values do nothing.
	 */
	public void setUiState(int type){
		//Set uiState
		switch(type){
			// Shows the dialog and the six item buttons but leaves the description frame and the
			// confirm button as they were.
			case 1: //The all visible state
				((ImageView)findViewById(R.id.blgExpBoxO)).setVisibility(0);
				((ImageView)findViewById(R.id.specDTitle)).setVisibility(0);
				((ImageView)findViewById(R.id.isPHa)).setVisibility(0);
				((ImageView)findViewById(R.id.PvPPreDiagBG)).setVisibility(0);
				((ImageView)findViewById(R.id.cfgDBMainI)).setVisibility(0);
				((ImageButton)findViewById(R.id.selItem01)).setVisibility(0);
				((ImageButton)findViewById(R.id.selItem02)).setVisibility(0);
				((ImageButton)findViewById(R.id.selItem03)).setVisibility(0);
				((ImageButton)findViewById(R.id.selItem04)).setVisibility(0);
				((ImageButton)findViewById(R.id.selItem05)).setVisibility(0);
				((ImageButton)findViewById(R.id.selItem06)).setVisibility(0);
				break;
			// Hides everything state 1 shows, plus the four-piece description frame and its text.
			case 2: //The all hidden state
				((ImageView)findViewById(R.id.blgExpBoxO)).setVisibility(4);
				((ImageView)findViewById(R.id.specDTitle)).setVisibility(4);
				((ImageView)findViewById(R.id.isPHa)).setVisibility(4);
				((ImageView)findViewById(R.id.PvPPreDiagBG)).setVisibility(4);
				((ImageView)findViewById(R.id.cfgDBMainI)).setVisibility(4);
				((ImageButton)findViewById(R.id.selItem01)).setVisibility(4);
				((ImageButton)findViewById(R.id.selItem02)).setVisibility(4);
				((ImageButton)findViewById(R.id.selItem03)).setVisibility(4);
				((ImageButton)findViewById(R.id.selItem04)).setVisibility(4);
				((ImageButton)findViewById(R.id.selItem05)).setVisibility(4);
				((ImageButton)findViewById(R.id.selItem06)).setVisibility(4);
				((ImageView)findViewById(R.id.INVDesT)).setVisibility(4);
				((ImageView)findViewById(R.id.INVDesL)).setVisibility(4);
				((ImageView)findViewById(R.id.INVDesR)).setVisibility(4);
				((ImageView)findViewById(R.id.INVDesB)).setVisibility(4);
				((TextView)findViewById(R.id.INVDesTxt)).setVisibility(4);
				break;
			// Changes only images, never visibility, so it can run before or after state 2.
			case 3: //For female hero types
				((ImageButton)findViewById(R.id.selItem01)).setBackgroundResource(R.drawable.invf140boots);
				((ImageButton)findViewById(R.id.selItem02)).setBackgroundResource(R.drawable.invf140bracers);
				((ImageButton)findViewById(R.id.selItem03)).setBackgroundResource(R.drawable.invf140larmor);
				((ImageButton)findViewById(R.id.selItem04)).setBackgroundResource(R.drawable.invf140uarmor);
				((ImageButton)findViewById(R.id.selItem05)).setBackgroundResource(R.drawable.invf140helm);
				break;
			// Shows the frame, the success title and the description views, and restyles the
			// confirm button; the item buttons keep whatever state 2 left.
			case 4: //Success state with return button
				((ImageView)findViewById(R.id.PvPPreDiagBG)).setVisibility(0);
				((ImageView)findViewById(R.id.blgExpBoxO)).setVisibility(0);
				((ImageView)findViewById(R.id.specDTitle)).setVisibility(0);
				((ImageView)findViewById(R.id.specDTitle)).setBackgroundResource(R.drawable.specsuccess);
				((ImageButton)findViewById(R.id.specDConfirm)).setBackgroundResource(R.drawable.intreturnh);
				((ImageView)findViewById(R.id.INVDesT)).setVisibility(0);
				((ImageView)findViewById(R.id.INVDesL)).setVisibility(0);
				((ImageView)findViewById(R.id.INVDesR)).setVisibility(0);
				((ImageView)findViewById(R.id.INVDesB)).setVisibility(0);
				((TextView)findViewById(R.id.INVDesTxt)).setVisibility(0);
				break;
		}
	}
	
	/**
	 * Called after every write in showPurchaseResult; close runs only when isOpen reports the
	 * helper open.
	 */
	public void closeDbIfOpen(){
		if(dbHelper.isOpen()){
			dbHelper.close();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent Data) {
		// BillingHelper sees each result first, including the 10001 to 10004 purchase codes; only
		// a result it reports as not handled reaches the Activity's own handling.
		if ( !billingHelper.handleActivityResult(requestCode, resultCode, Data) ) {
			//further handling of activity result
			super.onActivityResult(requestCode, resultCode, Data);
		}
	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
		// The null check on billingService guards the unbind, so no unbind happens while that
		// field is unset.
		if (billingService != null) {
	        unbindService(billingConnection);
	    }
		// Detaches drawables from the whole tree under specPurView before the helper is disposed;
		// System.gc below is only a request to the runtime.
		releaseViewTree(findViewById(R.id.specPurView));
		System.gc();
		
		if(billingHelper != null){
			billingHelper.dispose();
		}
		// Cleared after dispose so this activity keeps no reference to the disposed helper.
		billingHelper = null;
	}
	
	/**
	 * Depth-first walk that clears each view's background callback so the drawable stops pointing
	 * at the view, recurses into every child and then empties the group. Children must be visited
	 * before removeAllViews, since afterwards getChildAt can no longer reach them. Example: a root
	 * group with two child groups of one view each visits five views. Only backgrounds are
	 * detached, not other drawables a view may hold.
	 */
	private void releaseViewTree(View view) {
		Drawable background = view.getBackground();
	    if (background != null) {
	        background.setCallback(null);
	    }
	
	    if (view instanceof ViewGroup) {
	        // getChildCount is re-read on each pass but stays fixed, since nothing is removed
	        // until the loop ends.
	        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
	            releaseViewTree(((ViewGroup) view).getChildAt(i));
	        }
	        ((ViewGroup) view).removeAllViews();
	    }
	
	}
	
	@Override
	public void onBackPressed(){
		
		// Returns to BasePage with the same position, cast to long to match the getLongExtra
		// reads; finish drops this screen so pressing back does not return to it.
		Intent intent = new Intent(specPurchases.this, BasePage.class);
		intent.putExtra("Position", (long)position);
		 
		startActivity(intent);          
		finish();
	}

}
