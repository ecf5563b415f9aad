package com.lanledex;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Random;

// Activity for the player-versus-player battle screen.
public class PVPWar extends Activity {
	// ─── Instance Fields ─────────────────────────────────────────────────────

	Random random = new Random();
    Handler handler = new Handler();
    GameDatabase battleHelper = new GameDatabase(this);

	int playerWins = 0;
	int enemyWins = 0;
	/**
	 * battlePhase follows the shown state methods: 0 idle, 1 player phase, 2 enemy phase, 3
	 * special attack. Each starter sets it and each ender puts it back to 0.
	 */
	int battlePhase = 0;

	int attackSlot = -1;
	int lastPlayedSlot = -1;
	int enemyPhaseSlot = -1;
	int playerPhaseSlot = -1;

	int turnTicks = 0;
	int roll = 0;
	int actionTicks = 0;
	int queuedSlot = -1;
	int startupMode = 0;
	int focusedSlot = -1;
	int activeSide = 0;
	
	int defenderValue = 0;
	int cavalryValue = 0;
	int cooldownMs = -11;
	
	int cardSlot = 0;
	int deadUnitCount = 0;

	int podDraValue = 0;
	int opponentMaxScore = 0;
	int resumedBattle = 0;
	int firstTeamTotal = 0;
	int discountRate = 0;
	int survivorTotal = 0;
	int playerDamageTotal = 0;
	int enemyDamageTotal = 0;
	int bonusScore = 0;
	int phase = 1;

	int anySurvived = 0;
	int finalScore = 0;
	int cellNumber = 1;
	int battleMode = 1;
	int goldReward = 0;
	int expReward = 0;
	int fragmentReward = 0;


	int buffLevel = 0;
	int cfReward = 0;
	int rewardClaimed = 0;

	int battlePosition;

	String archer;

	String defender;

	String cavalry;

	String dragRide;

	String faction5Name;

	String dryad;

	String faction7Name;

	String faction8Name;
	int fragmentBackground = R.drawable.invfragments;

	MediaPlayer mediaPlayer;

	Combatant reserveUnit;
	Combatant playerOneArmy;
	Combatant coreInventory;
	Combatant equipInventory;
	Combatant spareUnit;
	Combatant firstPlayer;
	Combatant backupUnits;
	Combatant extraUnits;
	Combatant secondaryChoice;
	Combatant slotSeven;
	Combatant playerTwoArmy;
	Combatant rightBoard;
	Combatant leftBoard;
	Combatant slotThree;
	Combatant repairState;
	Combatant playerStore;
	Combatant configState;
	Combatant player;
	Combatant armyData;

	int pvpBackgroundId;
	int attackButtonBackground;
	int defendButtonBackground;
	int autoButtonBackground;
	int skillButtonBackground;
	int circleATitleBackground;
	int circleTmBackground;
	int bottomNoneIconId;

	ArrayList leftLane0 = new ArrayList();
	ArrayList leftLane1 = new ArrayList();
	ArrayList leftLane2 = new ArrayList();
	ArrayList leftLane3 = new ArrayList();
	ArrayList leftLane4 = new ArrayList();
	ArrayList leftLane5 = new ArrayList();
	ArrayList leftLane6 = new ArrayList();
	ArrayList leftLane7 = new ArrayList();
	ArrayList rightLane0 = new ArrayList();
	ArrayList rightLane1 = new ArrayList();
	ArrayList rightLane2 = new ArrayList();
	ArrayList rightLane3 = new ArrayList();
	ArrayList rightLane4 = new ArrayList();
	ArrayList rightLane5 = new ArrayList();
	ArrayList rightLane6 = new ArrayList();
	ArrayList rightLane7 = new ArrayList();
	ArrayList depDrawables = new ArrayList();
	ArrayList actionIds = new ArrayList();
	ArrayList targetIds = new ArrayList();
	ArrayList slotLocked = new ArrayList();
	ArrayList enemyUnitIndex = new ArrayList();
	ArrayList playerCardKinds = new ArrayList();
	ArrayList unitCounts = new ArrayList();
	ArrayList factionNames = new ArrayList();
	ArrayList attackValues = new ArrayList();
	ArrayList defenseValues = new ArrayList();
	ArrayList basePrice = new ArrayList();
	ArrayList configCounts = new ArrayList();
	ArrayList enemyLosses = new ArrayList();
	ArrayList configUnitNames = new ArrayList();
	ArrayList countFactor = new ArrayList();
	ArrayList slotDamageB = new ArrayList();
	ArrayList slotDamageC = new ArrayList();
	ArrayList playerUnitIndex = new ArrayList();
	ArrayList enemyCardKinds = new ArrayList();
	ArrayList slotDrawables = new ArrayList();

	// ─── Lifecycle ────────────────────────────────────────────────────────────

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pvpwar);
         
         // The launching intent must carry extras. Missing keys read as 0, so a missing MapType
         // leaves battleMode at 0.
         Bundle bundleReceived = new Bundle();
		 bundleReceived = this.getIntent().getExtras();
         this.battlePosition = bundleReceived.getInt("Position");
         startupMode = bundleReceived.getInt("QueueType");
         cellNumber = bundleReceived.getInt("CellNumber");
         battleMode = bundleReceived.getInt("MapType");
         buffLevel = bundleReceived.getInt("Buff");
         
         // battlePosition is the key for every database lookup below, so all armies and slot units
         // come from the same saved battle.
         backupUnits = battleHelper.getBackupUnits(battlePosition);
         extraUnits = battleHelper.getExtraUnits(battlePosition);
         this.firstPlayer = battleHelper.getFirstPlayer(battlePosition, 5);
         this.secondaryChoice = battleHelper.getSlotUnit(battlePosition, 1);
         this.playerTwoArmy = battleHelper.getSlotUnit(battlePosition, 2);
         this.slotThree = battleHelper.getSlotUnit(battlePosition, 3);
         this.leftBoard = battleHelper.getSlotUnit(battlePosition, 4);
         this.repairState = battleHelper.getSlotUnit(battlePosition, 5);
         this.slotSeven = battleHelper.getSlotUnit(battlePosition, 7);
         this.configState = battleHelper.getSlotUnit(battlePosition, 6);
         this.playerStore = battleHelper.getSlotUnit(battlePosition, 8);
         this.player = battleHelper.getPlayer(battlePosition);
         this.playerOneArmy = battleHelper.getPlayerOneArmy(battlePosition);
         this.coreInventory = battleHelper.getCoreInventory(battlePosition);
         this.equipInventory = battleHelper.getEquipInventory(battlePosition);
		 this.rightBoard = battleHelper.getRightBoard(battlePosition);
		 // The enemy army depends on the map type
		 if (battleMode == 1){
			 this.armyData = battleHelper.getMapOneArmy(battlePosition);
		 } else if (battleMode == 2){
			 this.armyData = battleHelper.getMapTwoArmy(battlePosition);
		 } else if (battleMode == 3){
			 this.armyData = battleHelper.getMapThreeArmy(battlePosition);
		 } else if (battleMode == 4){
			 this.armyData = battleHelper.getMapFourArmy(battlePosition);
		 }
		 
		 ImageButton al1 = (ImageButton)findViewById(R.id.aU1Config);
	     ImageButton al2 = (ImageButton)findViewById(R.id.aU2Config);
	     ImageButton al3 = (ImageButton)findViewById(R.id.aU3Config);
	     ImageButton al4 = (ImageButton)findViewById(R.id.aU4Config);
	     ImageButton al5 = (ImageButton)findViewById(R.id.aU5Config);
	     ImageButton al6 = (ImageButton)findViewById(R.id.aU6Config);
	     ImageButton al7 = (ImageButton)findViewById(R.id.aU7Config);
	     ImageButton al8 = (ImageButton)findViewById(R.id.aU8Config);
	     
	     ImageButton cl1 = (ImageButton)findViewById(R.id.cfgSelU1);
	     ImageButton cl2 = (ImageButton)findViewById(R.id.cfgSelU2);
	     ImageButton cl3 = (ImageButton)findViewById(R.id.cfgSelU3);
	     ImageButton cl4 = (ImageButton)findViewById(R.id.cfgSelU4);
	     ImageButton cl5 = (ImageButton)findViewById(R.id.cfgSelU5);
	     ImageButton cl6 = (ImageButton)findViewById(R.id.cfgSelU6);
	     ImageButton cl7 = (ImageButton)findViewById(R.id.cfgSelU7);
	     ImageButton cl8 = (ImageButton)findViewById(R.id.cfgSelU8);
	     
	     ImageButton atkAct = (ImageButton)findViewById(R.id.PvpActAtk);
	     ImageButton defAct = (ImageButton)findViewById(R.id.PvpActDef);
	     ImageButton sklAct = (ImageButton)findViewById(R.id.PvpActSkill);
	     ImageButton autoAct = (ImageButton)findViewById(R.id.PvpActAuto);
	     
	     ImageButton autoBtn = (ImageButton)findViewById(R.id.battleAuto);
	     
	     ImageButton cfgClose = (ImageButton)findViewById(R.id.bCfgBattle);
	     
	     ImageButton repYes = (ImageButton)findViewById(R.id.PvPRepYes);
	     ImageButton repNo = (ImageButton)findViewById(R.id.PvPRepNo);
	     
	     ImageButton summClose = (ImageButton)findViewById(R.id.dlCloseB);
	     
	     ImageView qArrow = (ImageView)findViewById(R.id.QQuestArr);
	     qArrow.setVisibility(ImageView.INVISIBLE);
	     
	     ImageView qIsArrow = (ImageView)findViewById(R.id.QISArrow);
	     qIsArrow.setVisibility(ImageView.INVISIBLE);
	     
	     ImageView qResArrow = (ImageView)findViewById(R.id.QMResArrow);
         qResArrow.setVisibility(ImageView.INVISIBLE);
         
         ImageView qResArrow2 = (ImageView)findViewById(R.id.QMResArrow2);
         qResArrow2.setVisibility(ImageView.INVISIBLE);
	     
	     // At start only the attack action is enabled. Defend, skill and the confirm action stay
	     // off, and the auto button is hidden.
	     defAct.setEnabled(false);
	     sklAct.setEnabled(false);
	     autoAct.setEnabled(false);
	     autoBtn.setVisibility(ImageButton.INVISIBLE);
	     
	     
	     // MediaPlayer.create returns null if the sound can't be prepared, so mediaPlayer may be
	     // null.
	     mediaPlayer = MediaPlayer.create(this, R.raw.success);
	     
	     // cb and cfgClose look up the same view, bCfgBattle. Hiding it here leaves the click
	     // listener set on cfgClose in force once it is shown again.
	     ImageButton cb = (ImageButton)findViewById(R.id.bCfgBattle);
	     cb.setVisibility(ImageButton.INVISIBLE);
	     
	     
	     setPanelVisibility(2);
	     setResultVisibility(2);
	     setUpgradeStatVisibility(2);
	     
	     
	     applyDiscountRate();
	     
	     archer = "Archer";
	     defender = "Defender";
	     cavalry = "Cavalry";
	     dragRide = "Dragon Rider";
	     faction5Name = "Pod Dragon";
	     dryad = "Phoenix Warrior";
	     faction7Name = "Phoenix";
	     faction8Name = "War Rhino";
	     
	     
	     int n = 0;
	     
	     // One entry per unit slot
	     while (n < 8){
	     	unitCounts.add(n, 0);
	     	factionNames.add(n, "None");
	     	attackValues.add(n, 0.0);
	     	defenseValues.add(n, 0.0);
	     	basePrice.add(n, 0.0);
	     	configCounts.add(n, 0);
	     	configUnitNames.add(n, "None");
	     	countFactor.add(n, 0.0);
	     	slotDamageB.add(n, 0.0);
	     	slotDamageC.add(n, 0.0);
	     	enemyUnitIndex.add(n, 0);
	     	playerUnitIndex.add(n, 0);
	     	playerCardKinds.add(n, 0);
	     	enemyCardKinds.add(n, 0);
	     	slotLocked.add(n, 0);
	     	// depDrawables, actionIds and targetIds start at 0, and setBackgroundResource(0)
	     	// removes the background. A slot marked before these are set shows blank images.
	     	depDrawables.add(n, 0);
	     	actionIds.add(n, 0);
	     	targetIds.add(n, 0);
	     	slotDrawables.add(n, 0);
	     	enemyLosses.add(n, 0);
	     	n = n + 1;
	     }
	     
	     // Each config button's listener gets the button itself as well as the activity. The slot
	     // number is fixed by the listener class, not by the button.
	     al1.setOnClickListener(new PvpUnitSlot0Listener(this, al1));
	     al2.setOnClickListener(new PvpUnitSlot1Listener(this, al2));
	     al3.setOnClickListener(new PvpUnitSlot2Listener(this, al3));
	     al4.setOnClickListener(new PvpUnitSlot3Listener(this, al4));
	     al5.setOnClickListener(new PvpUnitSlot4Listener(this, al5));
	     al6.setOnClickListener(new PvpUnitSlot5Listener(this, al6));
	     al7.setOnClickListener(new PvpUnitSlot6Listener(this, al7));
	     al8.setOnClickListener(new PvpUnitSlot7Listener(this, al8));
	     
	     // The first four select buttons get skill listeners and the last four get slot listeners,
	     // one per position.
	     cl1.setOnClickListener(new PvpSkillOneClickListener(this, cl1));
	     cl2.setOnClickListener(new PvpSkillTwoClickListener(this, cl2));
	     cl3.setOnClickListener(new PvpSkillThreeClickListener(this, cl3));
	     cl4.setOnClickListener(new PvpSkillFourClickListener(this, cl4));
	     cl5.setOnClickListener(new PvpSlot4Listener(this, cl5));
	     cl6.setOnClickListener(new PvpSlot5Listener(this, cl6));
	     cl7.setOnClickListener(new PvpSlot6Listener(this, cl7));
	     cl8.setOnClickListener(new PvpSlot7Listener(this, cl8));
	     
	     autoBtn.setOnClickListener(new PvpRefreshListener(this));
	     atkAct.setOnClickListener(new PvpAttackPickListener(this));
	     defAct.setOnClickListener(new PvpDefendPickListener(this));
	     sklAct.setOnClickListener(new PvpSkillPickListener(this));
	     autoAct.setOnClickListener(new PvpConfirmListener(this));
	     cfgClose.setOnClickListener(new PvpFinishListener(this));
	     repYes.setOnClickListener(new PvpCancelListener(this, repYes, repNo));
	     repNo.setOnClickListener(new PvpShowDiagListener(this));
	     summClose.setOnClickListener(new PvpBattleNavListener(this));
	     
	     // Unit stats are loaded before cards and units are rolled, and the eight card slots are
	     // all rolled before any unit slot.
	     loadInterfaceDrawables();
	     initViews();
	     setAttackButtonsEnabled(2);
	     loadUnitStats();
	     
	     rollCard(0,2);
		 rollCard(1, 2);
		 rollCard(2, 2);
		 rollCard(3, 2);
		 rollCard(4, 2);
		 rollCard(5, 2);
		 rollCard(6, 2);
		 rollCard(7, 2);
	     rollUnit(0,2);
	     rollUnit(1,2);
	     rollUnit(2,2);
	     rollUnit(3,2);
	     rollUnit(4,2);
	     rollUnit(5,2);
	     rollUnit(6,2);
	     rollUnit(7,2);
	     refreshSelectedIcons();
	     buildSpriteFrames();
	     addDrawablesForUnits();
	     checkPlayerDefeat();
	     // resumedBattle starts at 0. Unless a call above has set it, the player phase animation
	     // starts here; otherwise only the panel is shown.
	     if (resumedBattle == 0){
	     	refreshUnitButtons();
	     	setAttackButtonsEnabled(1);
	     	setPlayerState(1);
	     } else {
	     	setPanelVisibility(1);
	     }
    }

	// Marks the focused slot as claimed and shows its deployment, action and target images.
	public void markFocusedSlot(){
		// focusedSlot starts at -1, which matches no case, so nothing is marked until a slot is
		// focused. The value must also index the three image lists, so it stays in 0 to 7.
		switch (focusedSlot){
		
		case 0: ImageView u1Bord = (ImageView)findViewById(R.id.aU1Bord);
		u1Bord.setBackgroundResource(R.drawable.claimed);
		ImageView u1Dep = (ImageView)findViewById(R.id.PvpU1DepImg);
		u1Dep.setBackgroundResource(((Integer)depDrawables.get(focusedSlot)).intValue());
		ImageView u1Act = (ImageView)findViewById(R.id.PvpU1ActImg);
		u1Act.setBackgroundResource(((Integer)actionIds.get(focusedSlot)).intValue());
		ImageView u1Tar = (ImageView)findViewById(R.id.PvpU1TarImg);
		u1Tar.setBackgroundResource(((Integer)targetIds.get(focusedSlot)).intValue());
		break;
		
		case 1: ImageView u2Bord = (ImageView)findViewById(R.id.aU2Bord);
		u2Bord.setBackgroundResource(R.drawable.claimed);
		ImageView u2Dep = (ImageView)findViewById(R.id.PvpU2DepImg);
		u2Dep.setBackgroundResource(((Integer)depDrawables.get(focusedSlot)).intValue());
		ImageView u2Act = (ImageView)findViewById(R.id.PvpU2ActImg);
		u2Act.setBackgroundResource(((Integer)actionIds.get(focusedSlot)).intValue());
		ImageView u2Tar = (ImageView)findViewById(R.id.PvpU2TarImg);
		u2Tar.setBackgroundResource(((Integer)targetIds.get(focusedSlot)).intValue());
		break;
		
		case 2: ImageView u3Bord = (ImageView)findViewById(R.id.aU3Bord);
		u3Bord.setBackgroundResource(R.drawable.claimed);
		ImageView u3Dep = (ImageView)findViewById(R.id.PvpU3DepImg);
		u3Dep.setBackgroundResource(((Integer)depDrawables.get(focusedSlot)).intValue());
		ImageView u3Act = (ImageView)findViewById(R.id.PvpU3ActImg);
		u3Act.setBackgroundResource(((Integer)actionIds.get(focusedSlot)).intValue());
		ImageView u3Tar = (ImageView)findViewById(R.id.PvpU3TarImg);
		u3Tar.setBackgroundResource(((Integer)targetIds.get(focusedSlot)).intValue());
		break;
		
		case 3: ImageView u4Bord = (ImageView)findViewById(R.id.aU4Bord);
		u4Bord.setBackgroundResource(R.drawable.claimed);
		ImageView u4Dep = (ImageView)findViewById(R.id.PvpU4DepImg);
		u4Dep.setBackgroundResource(((Integer)depDrawables.get(focusedSlot)).intValue());
		ImageView u4Act = (ImageView)findViewById(R.id.PvpU4ActImg);
		u4Act.setBackgroundResource(((Integer)actionIds.get(focusedSlot)).intValue());
		ImageView u4Tar = (ImageView)findViewById(R.id.PvpU4TarImg);
		u4Tar.setBackgroundResource(((Integer)targetIds.get(focusedSlot)).intValue());
		break;
		
		case 4: ImageView u5Bord = (ImageView)findViewById(R.id.aU5Bord);
		u5Bord.setBackgroundResource(R.drawable.claimed);
		ImageView u5Dep = (ImageView)findViewById(R.id.PvpU5DepImg);
		u5Dep.setBackgroundResource(((Integer)depDrawables.get(focusedSlot)).intValue());
		ImageView u5Act = (ImageView)findViewById(R.id.PvpU5ActImg);
		u5Act.setBackgroundResource(((Integer)actionIds.get(focusedSlot)).intValue());
		ImageView u5Tar = (ImageView)findViewById(R.id.PvpU5TarImg);
		u5Tar.setBackgroundResource(((Integer)targetIds.get(focusedSlot)).intValue());
		break;
		
		case 5: ImageView u6Bord = (ImageView)findViewById(R.id.aU6Bord);
		u6Bord.setBackgroundResource(R.drawable.claimed);
		ImageView u6Dep = (ImageView)findViewById(R.id.PvpU6DepImg);
		u6Dep.setBackgroundResource(((Integer)depDrawables.get(focusedSlot)).intValue());
		ImageView u6Act = (ImageView)findViewById(R.id.PvpU6ActImg);
		u6Act.setBackgroundResource(((Integer)actionIds.get(focusedSlot)).intValue());
		ImageView u6Tar = (ImageView)findViewById(R.id.PvpU6TarImg);
		u6Tar.setBackgroundResource(((Integer)targetIds.get(focusedSlot)).intValue());
		break;
		
		case 6: ImageView u7Bord = (ImageView)findViewById(R.id.aU7Bord);
		u7Bord.setBackgroundResource(R.drawable.claimed);
		ImageView u7Dep = (ImageView)findViewById(R.id.PvpU7DepImg);
		u7Dep.setBackgroundResource(((Integer)depDrawables.get(focusedSlot)).intValue());
		ImageView u7Act = (ImageView)findViewById(R.id.PvpU7ActImg);
		u7Act.setBackgroundResource(((Integer)actionIds.get(focusedSlot)).intValue());
		ImageView u7Tar = (ImageView)findViewById(R.id.PvpU7TarImg);
		u7Tar.setBackgroundResource(((Integer)targetIds.get(focusedSlot)).intValue());
		break;
		
		case 7: ImageView u8Bord = (ImageView)findViewById(R.id.aU8Bord);
		u8Bord.setBackgroundResource(R.drawable.claimed);
		ImageView u8Dep = (ImageView)findViewById(R.id.PvpU8DepImg);
		u8Dep.setBackgroundResource(((Integer)depDrawables.get(focusedSlot)).intValue());
		ImageView u8Act = (ImageView)findViewById(R.id.PvpU8ActImg);
		u8Act.setBackgroundResource(((Integer)actionIds.get(focusedSlot)).intValue());
		ImageView u8Tar = (ImageView)findViewById(R.id.PvpU8TarImg);
		u8Tar.setBackgroundResource(((Integer)targetIds.get(focusedSlot)).intValue());
		break;
	}
	}

	// 1 starts the enemy phase animation, 2 ends it.
	public void setEnemyState(int phase){
		switch (phase){
		
		// Pending tasks are cancelled before the tick is posted in each starter. Reversing the
		// order would cancel the tick just posted.
		case 1: setConfigButtonsEnabled(1);
		cancelPendingTasks();
		// Each starter resets its own slot cursor to 0, and each ender sets it back to -1. -1
		// means that phase is not running.
		enemyPhaseSlot = 0;
		battlePhase = 2;
		handler.postDelayed(tickTask, 100);
		break;
		
		case 2: cancelPendingTasks();
		ImageView eTitle = (ImageView)findViewById(R.id.PvpETitle);
		eTitle.setVisibility(ImageView.INVISIBLE);
		// Ending the enemy phase hides its title and hands control back through the config buttons
		// and action layout.
		enemyPhaseSlot = -1;
		battlePhase = 0;
		setConfigButtonsEnabled(2);
		setActionLayout(2);
		break;
		
		}
	}

	// 1 starts the player phase animation, 2 ends it.
	public void setPlayerState(int phase){
		switch (phase){
		
		case 1: cancelPendingTasks();
		playerPhaseSlot = 0;
		battlePhase = 1;
		handler.postDelayed(tickTask, 100);
		break;
		
		case 2: cancelPendingTasks();
		// Ending the player phase hides only its title. Buttons are left for the caller to set.
		ImageView pTitle = (ImageView)findViewById(R.id.PvpPTitle);
		pTitle.setVisibility(ImageView.INVISIBLE);
		playerPhaseSlot = -1;
		battlePhase = 0;
		break;
		
		}
	}

	// 1 starts the special attack animation, 2 ends it.
	public void setSpecialAttackState(int phase){
		switch (phase){
		
		// lastPlayedSlot is the cursor for the special attack, in the same way enemyPhaseSlot and
		// playerPhaseSlot serve the enemy and player phases.
		case 1: setBattleImagesVisible(2);
		cancelPendingTasks();
		lastPlayedSlot = 0;
		battlePhase = 3;
		handler.postDelayed(tickTask, 100);
		break;
		
		case 2: cancelPendingTasks();
		ImageView enTitle = (ImageView)findViewById(R.id.PvpSATitle);
		enTitle.setVisibility(ImageView.INVISIBLE);
		lastPlayedSlot = -1;
		battlePhase = 0;
		break;
		}
	}

	// Re-enables the config button of every unlocked slot that still has units.
	public void restoreUnitButtons(int phase){
		switch (phase){
		

		case 2: setAttackButtonsEnabled(2);
		 // A config button is re-enabled only when its slot is unlocked (slotLocked 0) and has at
		 // least one unit. Buttons of locked or empty slots are not disabled here; they keep
		 // whatever state they had.
		 if (((Integer)slotLocked.get(0)).intValue() == 0){
         	if (((Integer)unitCounts.get(0)).intValue() > 0){
         		ImageButton al1 = (ImageButton)findViewById(R.id.aU1Config);
         		al1.setEnabled(true);
         	}
         }
         
         if (((Integer)slotLocked.get(1)).intValue() == 0){
         	if (((Integer)unitCounts.get(1)).intValue() > 0){
         		ImageButton al2 = (ImageButton)findViewById(R.id.aU2Config);
 	        	al2.setEnabled(true);
         	}
         }
         
         if (((Integer)slotLocked.get(2)).intValue() == 0){
         	if (((Integer)unitCounts.get(2)).intValue() > 0){
         		ImageButton al3 = (ImageButton)findViewById(R.id.aU3Config);
         		al3.setEnabled(true);
         	}
         }
         
         if (((Integer)slotLocked.get(3)).intValue() == 0){
         	if (((Integer)unitCounts.get(3)).intValue() > 0){
         		ImageButton al4 = (ImageButton)findViewById(R.id.aU4Config);
         		al4.setEnabled(true);
         	}
         }
         
         if (((Integer)slotLocked.get(4)).intValue() == 0){
         	if (((Integer)unitCounts.get(4)).intValue() > 0){
         		ImageButton al5 = (ImageButton)findViewById(R.id.aU5Config);
         		al5.setEnabled(true);
         	}
         }
         
         if (((Integer)slotLocked.get(5)).intValue() == 0){
         	if (((Integer)unitCounts.get(5)).intValue() > 0){
         		ImageButton al6 = (ImageButton)findViewById(R.id.aU6Config);
         		al6.setEnabled(true);
         	}
         }
         
         if (((Integer)slotLocked.get(6)).intValue() == 0){
         	if (((Integer)unitCounts.get(6)).intValue() > 0){
         		ImageButton al7 = (ImageButton)findViewById(R.id.aU7Config);
         		al7.setEnabled(true);
         	}
         }
         
         if (((Integer)slotLocked.get(7)).intValue() == 0){
         	if (((Integer)unitCounts.get(7)).intValue() > 0){
         		ImageButton al8 = (ImageButton)findViewById(R.id.aU8Config);
         		al8.setEnabled(true);
         	}
         }
         break;
		}
	}
	
	/**
	 * One shared Runnable is posted by every phase starter. Field initialisers run in source
	 * order, so handler exists before this and before onCreate.
	 */
	final Runnable tickTask = new PvpAnimationTask(this);

	/**
	 * Only stores resource ids; onCreate calls it before initViews.
	 */
	public void loadInterfaceDrawables(){
		pvpBackgroundId = R.drawable.pvpbg1;
		attackButtonBackground = R.drawable.intcirctlatk;
		defendButtonBackground = R.drawable.inttrdef;
		autoButtonBackground = R.drawable.intcircbrauto;
		skillButtonBackground = R.drawable.intcircblskill;
		circleATitleBackground = R.drawable.intcirctitleac;
		circleTmBackground = R.drawable.intcirctmnone;
		bottomNoneIconId = R.drawable.intcircbmnone;
	}
	

}
