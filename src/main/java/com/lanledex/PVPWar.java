package com.lanledex;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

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
	/** PvpAnimationTask's step counters: a unit's first tick, the round steps of phase 5, the pause ticks. */
	int hitCount, killCount, missCount;
	/**
	 * Shared by rollCard and rollUnit and overwritten on every roll.
	 */
	int roll = 0;
	int actionTicks = 0;
	int queuedSlot = -1;
	int startupMode = 0;
	int focusedSlot = -1;
	/**
	 * Only 1 and 2 select an army in loadUnitStats.
	 */
	/**
	 * Chooses where the player's starting counts come from: 1 reads playerArmy caps and 2 reads
	 * battleStore's stored caps. Any other value skips the switch, so every percentage label keeps
	 * the text it already had.
	 */
	int activeSide = 0;
	
	int defenderValue = 0;
	int cavalryValue = 0;
	int cooldownMs = -11;
	
	/**
	 * Counts calls to advanceTurn, which increments it before reading it. Only values 1 to 4 pick
	 * a card (list positions 0 to 3), and advanceTurn never resets it.
	 */
	/**
	 * Values 1 to 4 pick a card index in a column; 0 makes selectColumn do nothing.
	 */
	int cardSlot = 0;
	int deadUnitCount = 0; // Number of slots whose unit count is zero or less

	int podDraValue = 0;
	/**
	 * Shown in rewCat2Val; firstTeamTotal is shown in rewCat1Val.
	 */
	int opponentMaxScore = 0; // Sum of all eight configCounts slots
	int resumedBattle = 0;
	// First Unit Team Max Sum
	int firstTeamTotal = 0; // Sum of all eight unitCounts slots
	int discountRate = 0;
	int survivorTotal = 0;
	int playerDamageTotal = 0;
	int enemyDamageTotal = 0;
	int bonusScore = 0;
	/**
	 * phase starts at 1, where the enemy side takes the losses. buffLevel starts at 0, which gives
	 * no refund until it is set to 6 through 10.
	 */
	/**
	 * Starts at 1. In advanceTurn, 1 uses the left lanes with the enemy lists and 2 uses the right
	 * lanes with the player lists.
	 */
	/**
	 * Picks which lists selectColumn reads: 1 for the rightLane lists, 2 for the leftLane lists.
	 */
	int phase = 1;

	int anySurvived = 0;
	/**
	 * Shared by readPower, assignSlots and commitPower. assignSlots divides it by 8 in place, so a
	 * commitPower after assignSlots stores the per-slot share, not the value that was read.
	 */
	/**
	 * Holds the total counted enemy losses, or -10 when that is zero or less, or the opponent's
	 * remaining count in mode 4.
	 */
	int finalScore = 0;
	/**
	 * Selects one of the 24 stored cell powers. A value outside 1 to 24 makes readPower leave
	 * finalScore unchanged and makes commitPower store no cell, though the record is still saved.
	 */
	int cellNumber = 1;
	/**
	 * Mode 4 switches to the special power. Every other value is passed to updateCombatant as it
	 * stands.
	 */
	// Battle Method
	int battleMode = 1;
	int goldReward = 0;
	int expReward = 0;
	int fragmentReward = 0;


	/**
	 * Selects the attack multiplier in applyMultiplier. Only 1..5 have an effect.
	 */
	int buffLevel = 0;
	int cfReward = 0;
	int rewardClaimed = 0;

	/**
	 * Passed unchanged to getAttackArmy or getDefenseArmy.
	 */
	int battlePosition; // Index of the army to load

    /**
     * Faction names that factionNames entries are compared against with equals. Order matters:
     * archer is tested first and faction8Name last, so if two of these fields hold equal strings,
     * the earlier one's frames always win. A null field never matches, since equals(null) returns
     * false.
     */
	/**
	 * These are the unit type names that configUnitNames entries are compared against with equals.
	 * buildSpriteFrames tests them in the order declared here, so if two fields hold the same
	 * text, the earlier field wins and the later type's frames are never used for that name. A
	 * null field never matches, because String.equals(null) returns false.
	 */
	// Faction names, matched against the names stored for each army slot
    /**
     * The eight name fields below are matched against configUnitNames in declaration order, and
     * that position gives the unit number 1 to 8 passed to copySlotValues. A null name field never
     * matches an entry, so its unit cannot be picked for any slot.
     */
	/**
	 * The eight unit type names that slot entries are compared against, in the order of the type
	 * numbers 1 to 8 passed to loadUnitStats: archer is 1, defender 2, cavalry 3, dragRide 4,
	 * faction5Name 5, dryad 6, faction7Name 7, faction8Name 8. A field left null never matches a
	 * slot, since String.equals(null) is false.
	 */
	String archer;

	String defender;

	String cavalry;

	String dragRide;

	String faction5Name;

	String dryad;

	String faction7Name;

	String faction8Name;
	/**
	 * Case 1 of setPanelVisibility applies this drawable to PvPCFImg every time the panel opens,
	 * so a new value takes effect on the next open. Case 2 does not reset it.
	 */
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
	// Background resources for the action row
	int attackButtonBackground;
	int defendButtonBackground;
	int autoButtonBackground;
	int skillButtonBackground;
	int circleATitleBackground;
	int circleTmBackground;
	int bottomNoneIconId;

    /**
     * Frame lists for slots 0 to 7, holding boxed R.drawable ids in a raw ArrayList, so readers
     * must cast each entry to Integer. A filled lane gets exactly seven entries: four attack
     * frames at indices 0 to 3, then three defend frames at 4 to 6. Entries are only ever appended
     * here. A second call to addDrawablesForUnits leaves 14 entries, with the set repeated, so the
     * lists must be cleared before refilling.
     */
	/**
	 * Card pictures for each left lane, read in phase 1 at positions 0 to 3 only. Entries are cast
	 * to Integer and used as drawable resource ids.
	 */
	// Card ids per column for side two (used while phase is 2)
	ArrayList leftLane0 = new ArrayList();
	ArrayList leftLane1 = new ArrayList();
	ArrayList leftLane2 = new ArrayList();
	ArrayList leftLane3 = new ArrayList();
	ArrayList leftLane4 = new ArrayList();
	ArrayList leftLane5 = new ArrayList();
	ArrayList leftLane6 = new ArrayList();
	ArrayList leftLane7 = new ArrayList();
	/**
	 * Each lane holds boxed R.drawable ids, seven per fill. Positions 0 to 3 are the a1 to a4
	 * frames, and positions 4 to 6 are the d frames. The lists are raw, so every element has to be
	 * cast back to Integer when read.
	 */
	/**
	 * Card pictures for each right lane, read in phase 2 at positions 0 to 3 only, with the same
	 * Integer resource id rule as the left lanes.
	 */
	// Card ids per column for side one (used while phase is 1)
	ArrayList rightLane0 = new ArrayList();
	ArrayList rightLane1 = new ArrayList();
	ArrayList rightLane2 = new ArrayList();
	ArrayList rightLane3 = new ArrayList();
	ArrayList rightLane4 = new ArrayList();
	ArrayList rightLane5 = new ArrayList();
	ArrayList rightLane6 = new ArrayList();
	ArrayList rightLane7 = new ArrayList();
	// Per-slot arrays (eight slots)
	/**
	 * These lists are raw, and the (int) and (double) casts on their elements unbox Integer and
	 * Double. unitCounts, enemyLosses and both drawable lists must hold Integer, while
	 * attackValues, basePrice, countFactor and slotDamageC must hold Double. A boxed value of the
	 * other type throws ClassCastException.
	 */
	ArrayList depDrawables = new ArrayList();
	/**
	 * These lists are indexed by slot 0..7 and must hold eight entries before any method here
	 * reads them. Counts are Integer, stats are Double, and names are String.
	 */
	ArrayList actionIds = new ArrayList();
	ArrayList targetIds = new ArrayList();
	ArrayList slotLocked = new ArrayList();
	/**
	 * Indexed by lane number (the script argument); each entry is a position in enemyCardKinds.
	 */
	ArrayList enemyUnitIndex = new ArrayList();
	ArrayList playerCardKinds = new ArrayList();
    /**
     * Per-slot unit counts, read as Integer at indices 0 to 7. The list must hold at least eight
     * entries before addDrawablesForUnits runs. A shorter list throws IndexOutOfBoundsException, a
     * null entry throws NullPointerException on unboxing, and an entry of any other type fails the
     * cast. A count of zero or below leaves that lane untouched.
     */
	/**
	 * These lists are only written with set(), which replaces an existing element, so each list
	 * must already hold eight entries before loadUnitStats runs; on a shorter list set throws
	 * IndexOutOfBoundsException.
	 */
	/**
	 * The first eight entries are read as Integer by settleActiveSide.
	 */
	//BATTLE
	ArrayList<Integer> unitCounts = new ArrayList<>();
    /**
     * Faction name per slot, indexed the same way as unitCounts. An entry is read only when that
     * slot's count is above zero. Slots with no units therefore need no valid name here, and the
     * list only has to reach the highest slot with a positive count. A null name in a counted slot
     * throws NullPointerException. A name matching none of the eight fields leaves the lane empty
     * without error.
     */
	/**
	 * Raw list whose entries are read with casts to String. refreshUnitButtons needs at least
	 * eight entries, indexes 0 to 7 for slots 1 to 8. A shorter list throws
	 * IndexOutOfBoundsException, and a null or non-String entry throws on the equals call or the
	 * cast.
	 */
	ArrayList factionNames = new ArrayList();
	ArrayList attackValues = new ArrayList();
	ArrayList defenseValues = new ArrayList();
	ArrayList basePrice = new ArrayList();
	/**
	 * Per-lane unit counts, stored as Integer. Index N gates rightLaneN. There must be at least
	 * eight entries, none null, before buildSpriteFrames runs.
	 */
	/**
	 * These lists are read at indexes 0 to 7 for the eight unit slots, so each needs at least
	 * eight entries or get() throws IndexOutOfBoundsException. Screen slot N always maps to index
	 * N-1. configCounts holds the enemy's starting count per slot and unitCounts the player's
	 * units remaining.
	 */
	ArrayList<Integer> configCounts = new ArrayList<>();
	/**
	 * The first eight entries are read as Integer. Index 7 is counted apart from indices 0–6.
	 */
	/**
	 * Used below as the enemy's units remaining per slot. It is subtracted from configCounts to
	 * get units lost and summed into the enemy remaining total, and a value of zero or less marks
	 * the slot with a grave.
	 */
	ArrayList<Integer> enemyLosses = new ArrayList<>();
	/**
	 * Per-lane unit type names. Index N pairs with configCounts index N and with rightLaneN. An
	 * entry is read only when its count is positive, so a lane with a zero count needs no name
	 * here. Even so, the list must reach that index if a later lane has a positive count.
	 */
    /**
     * Must hold at least eight non-null entries before refreshSelectedIcons runs, since indexes 0
     * to 7 are read unconditionally. A shorter list throws IndexOutOfBoundsException, and a null
     * entry throws NullPointerException when equals is called on it.
     */
	ArrayList configUnitNames = new ArrayList();
	/**
	 * countFactor, slotDamageB and slotDamageC are parallel lists: one index holds one slot's
	 * three values. They start empty, so entries must be added before copySlotValues can set them.
	 */
	ArrayList countFactor = new ArrayList();
	ArrayList slotDamageB = new ArrayList();
	ArrayList slotDamageC = new ArrayList();
	/**
	 * Indexed by lane number (the script argument); each entry is a position in playerCardKinds.
	 */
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
         activeSide = bundleReceived.getInt("QueueType");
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
         this.leftBoard = battleHelper.getQuestRecord(battlePosition);
         this.repairState = battleHelper.getSlotUnit(battlePosition, 5);
         this.slotSeven = battleHelper.getSlotUnit(battlePosition, 7);
         this.configState = battleHelper.getSlotUnit(battlePosition, 6);
         this.playerStore = battleHelper.getSlotUnit(battlePosition, 8);
         this.player = battleHelper.getPlayer(battlePosition);
         this.playerOneArmy = battleHelper.getSlotUnit(battlePosition, 7);
         this.coreInventory = battleHelper.getCoreInventory(battlePosition);
         this.equipInventory = battleHelper.getEquipInventory(battlePosition);
		 this.rightBoard = battleHelper.getSlotUnit(battlePosition, 4);
		 this.battleArmy = battleHelper.getSlotUnit(battlePosition, 2);
		 this.slotSix = battleHelper.getSlotUnit(battlePosition, 4);
		 // The records settleActiveSide rewards and getReinforcementDiscount reads.
		 this.playerRecord = database.getPlayer(battlePosition);
		 this.pvpRecord = database.getPlayerRecord(battlePosition);
		 this.resourceRecord = database.loadResources(battlePosition);
		 this.vipRecord = database.getBonusStats(battlePosition);
		 this.playerData = database.getBonusStats(battlePosition);
		 this.capsuleInventory = database.getCrystalInventory(battlePosition);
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
	     
	     
	     getReinforcementDiscount();
	     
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
	     // result starts at 0. Unless checkPlayerDefeat above has set it, the player phase animation
	     // starts here; otherwise only the panel is shown.
	     if (result == 0){
	     	refreshUnitButtons();
	     	setAttackButtonsEnabled(1);
	     	setPlayerState(1);
	     } else {
	     	// No army: the battle never starts, the player's defeat is shown, and a territory
	     	// battle takes nothing from its cell.
	     	((ImageView) findViewById(R.id.PvPDiagTitle)).setBackgroundResource(R.drawable.dldefeat);
	     	setPanelVisibility(1);
	     	if (battleMode == 4) {
	     		finalScore = 0;
	     		commitPower();
	     	}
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

	/**
	 * Activity that holds eight lanes of animation frames. addDrawablesForUnits fills them from
	 * unitCounts and factionNames, matched by index, so slot i of both lists drives leftLane i.
	 */
	// Stored armies
	// Local player's army and the stored army used for the other side of the battle.
	Combatant playerArmy; // Loaded when the active side is 1

    // Fills each lane's frame list with the attack and defend drawables of the faction in that slot.
    public void addDrawablesForUnits() {
  // if has this army
        if((Integer) unitCounts.get(0) > 0){
            // Slot 0. The chain is first match wins and compares string contents, not identity. If
            // nothing matches, leftLane0 stays as it was. An exception in any slot stops the
            // method there, so lanes filled earlier keep their frames and later lanes get none.
            if((factionNames.get(0)).equals(archer)){
            // Archer set: attack frames a1 to a4 in order, then d1 three times, seven entries in
            // all.
            leftLane0.add(R.drawable.pvppsu1a1);
            leftLane0.add(R.drawable.pvppsu1a2);
            leftLane0.add(R.drawable.pvppsu1a3);
            leftLane0.add(R.drawable.pvppsu1a4);
            // Defend frames repeat d1, so this set has only one distinct defend image while still
            // taking three positions. Every faction's set stays at seven entries.
            leftLane0.add(R.drawable.pvppsu1d1);
            leftLane0.add(R.drawable.pvppsu1d1);
            leftLane0.add(R.drawable.pvppsu1d1);
        } else if((factionNames.get(0)).equals(defender)){
        	leftLane0.add(R.drawable.pvppsu2a1);
            leftLane0.add(R.drawable.pvppsu2a2);
            leftLane0.add(R.drawable.pvppsu2a3);
            leftLane0.add(R.drawable.pvppsu2a4);
            leftLane0.add(R.drawable.pvppsu2d1);
            leftLane0.add(R.drawable.pvppsu2d1);
            leftLane0.add(R.drawable.pvppsu2d1);
        } else if((factionNames.get(0)).equals(cavalry)){
        	leftLane0.add(R.drawable.pvppsu3a1);
            leftLane0.add(R.drawable.pvppsu3a2);
            leftLane0.add(R.drawable.pvppsu3a3);
            leftLane0.add(R.drawable.pvppsu3a4);
            leftLane0.add(R.drawable.pvppsu3d1);
            leftLane0.add(R.drawable.pvppsu3d1);
            leftLane0.add(R.drawable.pvppsu3d1);
        } else if((factionNames.get(0)).equals(dragRide)){
        	// dragRide uses a different defend pattern, d1, d2, d1, so index 5 is its only d2
        	// frame. faction5Name follows the same pattern. The other six factions repeat d1 at
        	// all three defend positions.
        	leftLane0.add(R.drawable.pvppsu4a1);
            leftLane0.add(R.drawable.pvppsu4a2);
            leftLane0.add(R.drawable.pvppsu4a3);
            leftLane0.add(R.drawable.pvppsu4a4);
            leftLane0.add(R.drawable.pvppsu4d1);
            leftLane0.add(R.drawable.pvppsu4d2);
            leftLane0.add(R.drawable.pvppsu4d1);
        } else if((factionNames.get(0)).equals(faction5Name)){
        	// Same seven-entry layout as dragRide, with d2 in the middle defend position.
        	leftLane0.add(R.drawable.pvppsu5a1);
            leftLane0.add(R.drawable.pvppsu5a2);
            leftLane0.add(R.drawable.pvppsu5a3);
            leftLane0.add(R.drawable.pvppsu5a4);
            leftLane0.add(R.drawable.pvppsu5d1);
            leftLane0.add(R.drawable.pvppsu5d2);
            leftLane0.add(R.drawable.pvppsu5d1);
        }else if((factionNames.get(0)).equals(dryad)){
        	leftLane0.add(R.drawable.pvppsu6a1);
            leftLane0.add(R.drawable.pvppsu6a2);
            leftLane0.add(R.drawable.pvppsu6a3);
            leftLane0.add(R.drawable.pvppsu6a4);
            leftLane0.add(R.drawable.pvppsu6d1);
            leftLane0.add(R.drawable.pvppsu6d1);
            leftLane0.add(R.drawable.pvppsu6d1);
        }else if((factionNames.get(0)).equals(faction7Name)){
        	leftLane0.add(R.drawable.pvppsu7a1);
            leftLane0.add(R.drawable.pvppsu7a2);
            leftLane0.add(R.drawable.pvppsu7a3);
            leftLane0.add(R.drawable.pvppsu7a4);
            leftLane0.add(R.drawable.pvppsu7d1);
            leftLane0.add(R.drawable.pvppsu7d1);
            leftLane0.add(R.drawable.pvppsu7d1);
        }else if((factionNames.get(0)).equals(faction8Name)){
        	leftLane0.add(R.drawable.pvppsu8a1);
            leftLane0.add(R.drawable.pvppsu8a2);
            leftLane0.add(R.drawable.pvppsu8a3);
            leftLane0.add(R.drawable.pvppsu8a4);
            leftLane0.add(R.drawable.pvppsu8d1);
            leftLane0.add(R.drawable.pvppsu8d1);
            leftLane0.add(R.drawable.pvppsu8d1);
        }
  }
        // Slot 1. Same chain as slot 0, reading index 1 of unitCounts and factionNames and writing
        // leftLane1. Every slot block must keep the same faction order and the same seven frames
        // per faction. Otherwise one faction would animate differently depending on which lane it
        // sits in.
        if((Integer) unitCounts.get(1) > 0){
            if((factionNames.get(1)).equals(archer)){
            leftLane1.add(R.drawable.pvppsu1a1);
            leftLane1.add(R.drawable.pvppsu1a2);
            leftLane1.add(R.drawable.pvppsu1a3);
            leftLane1.add(R.drawable.pvppsu1a4);
            leftLane1.add(R.drawable.pvppsu1d1);
            leftLane1.add(R.drawable.pvppsu1d1);
            leftLane1.add(R.drawable.pvppsu1d1);
        } else if((factionNames.get(1)).equals(defender)){
        	leftLane1.add(R.drawable.pvppsu2a1);
            leftLane1.add(R.drawable.pvppsu2a2);
            leftLane1.add(R.drawable.pvppsu2a3);
            leftLane1.add(R.drawable.pvppsu2a4);
            leftLane1.add(R.drawable.pvppsu2d1);
            leftLane1.add(R.drawable.pvppsu2d1);
            leftLane1.add(R.drawable.pvppsu2d1);
        } else if((factionNames.get(1)).equals(cavalry)){
        	leftLane1.add(R.drawable.pvppsu3a1);
            leftLane1.add(R.drawable.pvppsu3a2);
            leftLane1.add(R.drawable.pvppsu3a3);
            leftLane1.add(R.drawable.pvppsu3a4);
            leftLane1.add(R.drawable.pvppsu3d1);
            leftLane1.add(R.drawable.pvppsu3d1);
            leftLane1.add(R.drawable.pvppsu3d1);
        } else if((factionNames.get(1)).equals(dragRide)){
        	leftLane1.add(R.drawable.pvppsu4a1);
            leftLane1.add(R.drawable.pvppsu4a2);
            leftLane1.add(R.drawable.pvppsu4a3);
            leftLane1.add(R.drawable.pvppsu4a4);
            leftLane1.add(R.drawable.pvppsu4d1);
            leftLane1.add(R.drawable.pvppsu4d2);
            leftLane1.add(R.drawable.pvppsu4d1);
        } else if((factionNames.get(1)).equals(faction5Name)){
        	leftLane1.add(R.drawable.pvppsu5a1);
            leftLane1.add(R.drawable.pvppsu5a2);
            leftLane1.add(R.drawable.pvppsu5a3);
            leftLane1.add(R.drawable.pvppsu5a4);
            leftLane1.add(R.drawable.pvppsu5d1);
            leftLane1.add(R.drawable.pvppsu5d2);
            leftLane1.add(R.drawable.pvppsu5d1);
        }else if((factionNames.get(1)).equals(dryad)){
        	leftLane1.add(R.drawable.pvppsu6a1);
            leftLane1.add(R.drawable.pvppsu6a2);
            leftLane1.add(R.drawable.pvppsu6a3);
            leftLane1.add(R.drawable.pvppsu6a4);
            leftLane1.add(R.drawable.pvppsu6d1);
            leftLane1.add(R.drawable.pvppsu6d1);
            leftLane1.add(R.drawable.pvppsu6d1);
        }else if((factionNames.get(1)).equals(faction7Name)){
        	leftLane1.add(R.drawable.pvppsu7a1);
            leftLane1.add(R.drawable.pvppsu7a2);
            leftLane1.add(R.drawable.pvppsu7a3);
            leftLane1.add(R.drawable.pvppsu7a4);
            leftLane1.add(R.drawable.pvppsu7d1);
            leftLane1.add(R.drawable.pvppsu7d1);
            leftLane1.add(R.drawable.pvppsu7d1);
        }else if((factionNames.get(1)).equals(faction8Name)){
        	leftLane1.add(R.drawable.pvppsu8a1);
            leftLane1.add(R.drawable.pvppsu8a2);
            leftLane1.add(R.drawable.pvppsu8a3);
            leftLane1.add(R.drawable.pvppsu8a4);
            leftLane1.add(R.drawable.pvppsu8d1);
            leftLane1.add(R.drawable.pvppsu8d1);
            leftLane1.add(R.drawable.pvppsu8d1);
        }
  }
        // Slot 2. Same chain as slot 0, reading index 2 and writing only leftLane2. It is skipped
        // entirely when the count is zero or below.
        if((Integer) unitCounts.get(2) > 0){
            if((factionNames.get(2)).equals(archer)){
            leftLane2.add(R.drawable.pvppsu1a1);
            leftLane2.add(R.drawable.pvppsu1a2);
            leftLane2.add(R.drawable.pvppsu1a3);
            leftLane2.add(R.drawable.pvppsu1a4);
            leftLane2.add(R.drawable.pvppsu1d1);
            leftLane2.add(R.drawable.pvppsu1d1);
            leftLane2.add(R.drawable.pvppsu1d1);
        } else if((factionNames.get(2)).equals(defender)){
        	leftLane2.add(R.drawable.pvppsu2a1);
            leftLane2.add(R.drawable.pvppsu2a2);
            leftLane2.add(R.drawable.pvppsu2a3);
            leftLane2.add(R.drawable.pvppsu2a4);
            leftLane2.add(R.drawable.pvppsu2d1);
            leftLane2.add(R.drawable.pvppsu2d1);
            leftLane2.add(R.drawable.pvppsu2d1);
        } else if((factionNames.get(2)).equals(cavalry)){
        	leftLane2.add(R.drawable.pvppsu3a1);
            leftLane2.add(R.drawable.pvppsu3a2);
            leftLane2.add(R.drawable.pvppsu3a3);
            leftLane2.add(R.drawable.pvppsu3a4);
            leftLane2.add(R.drawable.pvppsu3d1);
            leftLane2.add(R.drawable.pvppsu3d1);
            leftLane2.add(R.drawable.pvppsu3d1);
        } else if((factionNames.get(2)).equals(dragRide)){
        	leftLane2.add(R.drawable.pvppsu4a1);
            leftLane2.add(R.drawable.pvppsu4a2);
            leftLane2.add(R.drawable.pvppsu4a3);
            leftLane2.add(R.drawable.pvppsu4a4);
            leftLane2.add(R.drawable.pvppsu4d1);
            leftLane2.add(R.drawable.pvppsu4d2);
            leftLane2.add(R.drawable.pvppsu4d1);
        } else if((factionNames.get(2)).equals(faction5Name)){
        	leftLane2.add(R.drawable.pvppsu5a1);
            leftLane2.add(R.drawable.pvppsu5a2);
            leftLane2.add(R.drawable.pvppsu5a3);
            leftLane2.add(R.drawable.pvppsu5a4);
            leftLane2.add(R.drawable.pvppsu5d1);
            leftLane2.add(R.drawable.pvppsu5d2);
            leftLane2.add(R.drawable.pvppsu5d1);
        }else if((factionNames.get(2)).equals(dryad)){
        	leftLane2.add(R.drawable.pvppsu6a1);
            leftLane2.add(R.drawable.pvppsu6a2);
            leftLane2.add(R.drawable.pvppsu6a3);
            leftLane2.add(R.drawable.pvppsu6a4);
            leftLane2.add(R.drawable.pvppsu6d1);
            leftLane2.add(R.drawable.pvppsu6d1);
            leftLane2.add(R.drawable.pvppsu6d1);
        }else if((factionNames.get(2)).equals(faction7Name)){
        	leftLane2.add(R.drawable.pvppsu7a1);
            leftLane2.add(R.drawable.pvppsu7a2);
            leftLane2.add(R.drawable.pvppsu7a3);
            leftLane2.add(R.drawable.pvppsu7a4);
            leftLane2.add(R.drawable.pvppsu7d1);
            leftLane2.add(R.drawable.pvppsu7d1);
            leftLane2.add(R.drawable.pvppsu7d1);
        }else if((factionNames.get(2)).equals(faction8Name)){
        	leftLane2.add(R.drawable.pvppsu8a1);
            leftLane2.add(R.drawable.pvppsu8a2);
            leftLane2.add(R.drawable.pvppsu8a3);
            leftLane2.add(R.drawable.pvppsu8a4);
            leftLane2.add(R.drawable.pvppsu8d1);
            leftLane2.add(R.drawable.pvppsu8d1);
            leftLane2.add(R.drawable.pvppsu8d1);
        }
  }
        // Slot 3. Same chain as slot 0, reading index 3 and writing only leftLane3. It is skipped
        // entirely when the count is zero or below.
        if((Integer) unitCounts.get(3) > 0){
            if((factionNames.get(3)).equals(archer)){
            leftLane3.add(R.drawable.pvppsu1a1);
            leftLane3.add(R.drawable.pvppsu1a2);
            leftLane3.add(R.drawable.pvppsu1a3);
            leftLane3.add(R.drawable.pvppsu1a4);
            leftLane3.add(R.drawable.pvppsu1d1);
            leftLane3.add(R.drawable.pvppsu1d1);
            leftLane3.add(R.drawable.pvppsu1d1);
        } else if((factionNames.get(3)).equals(defender)){
        	leftLane3.add(R.drawable.pvppsu2a1);
            leftLane3.add(R.drawable.pvppsu2a2);
            leftLane3.add(R.drawable.pvppsu2a3);
            leftLane3.add(R.drawable.pvppsu2a4);
            leftLane3.add(R.drawable.pvppsu2d1);
            leftLane3.add(R.drawable.pvppsu2d1);
            leftLane3.add(R.drawable.pvppsu2d1);
        } else if((factionNames.get(3)).equals(cavalry)){
        	leftLane3.add(R.drawable.pvppsu3a1);
            leftLane3.add(R.drawable.pvppsu3a2);
            leftLane3.add(R.drawable.pvppsu3a3);
            leftLane3.add(R.drawable.pvppsu3a4);
            leftLane3.add(R.drawable.pvppsu3d1);
            leftLane3.add(R.drawable.pvppsu3d1);
            leftLane3.add(R.drawable.pvppsu3d1);
        } else if((factionNames.get(3)).equals(dragRide)){
        	leftLane3.add(R.drawable.pvppsu4a1);
            leftLane3.add(R.drawable.pvppsu4a2);
            leftLane3.add(R.drawable.pvppsu4a3);
            leftLane3.add(R.drawable.pvppsu4a4);
            leftLane3.add(R.drawable.pvppsu4d1);
            leftLane3.add(R.drawable.pvppsu4d2);
            leftLane3.add(R.drawable.pvppsu4d1);
        } else if((factionNames.get(3)).equals(faction5Name)){
        	leftLane3.add(R.drawable.pvppsu5a1);
            leftLane3.add(R.drawable.pvppsu5a2);
            leftLane3.add(R.drawable.pvppsu5a3);
            leftLane3.add(R.drawable.pvppsu5a4);
            leftLane3.add(R.drawable.pvppsu5d1);
            leftLane3.add(R.drawable.pvppsu5d2);
            leftLane3.add(R.drawable.pvppsu5d1);
        }else if((factionNames.get(3)).equals(dryad)){
        	leftLane3.add(R.drawable.pvppsu6a1);
            leftLane3.add(R.drawable.pvppsu6a2);
            leftLane3.add(R.drawable.pvppsu6a3);
            leftLane3.add(R.drawable.pvppsu6a4);
            leftLane3.add(R.drawable.pvppsu6d1);
            leftLane3.add(R.drawable.pvppsu6d1);
            leftLane3.add(R.drawable.pvppsu6d1);
        }else if((factionNames.get(3)).equals(faction7Name)){
        	leftLane3.add(R.drawable.pvppsu7a1);
            leftLane3.add(R.drawable.pvppsu7a2);
            leftLane3.add(R.drawable.pvppsu7a3);
            leftLane3.add(R.drawable.pvppsu7a4);
            leftLane3.add(R.drawable.pvppsu7d1);
            leftLane3.add(R.drawable.pvppsu7d1);
            leftLane3.add(R.drawable.pvppsu7d1);
        }else if((factionNames.get(3)).equals(faction8Name)){
        	leftLane3.add(R.drawable.pvppsu8a1);
            leftLane3.add(R.drawable.pvppsu8a2);
            leftLane3.add(R.drawable.pvppsu8a3);
            leftLane3.add(R.drawable.pvppsu8a4);
            leftLane3.add(R.drawable.pvppsu8d1);
            leftLane3.add(R.drawable.pvppsu8d1);
            leftLane3.add(R.drawable.pvppsu8d1);
        }
  }
        // Slot 4. Same chain as slot 0, reading index 4 and writing only leftLane4. It is skipped
        // entirely when the count is zero or below.
        if((Integer) unitCounts.get(4) > 0){
            if((factionNames.get(4)).equals(archer)){
            leftLane4.add(R.drawable.pvppsu1a1);
            leftLane4.add(R.drawable.pvppsu1a2);
            leftLane4.add(R.drawable.pvppsu1a3);
            leftLane4.add(R.drawable.pvppsu1a4);
            leftLane4.add(R.drawable.pvppsu1d1);
            leftLane4.add(R.drawable.pvppsu1d1);
            leftLane4.add(R.drawable.pvppsu1d1);
        } else if((factionNames.get(4)).equals(defender)){
        	leftLane4.add(R.drawable.pvppsu2a1);
            leftLane4.add(R.drawable.pvppsu2a2);
            leftLane4.add(R.drawable.pvppsu2a3);
            leftLane4.add(R.drawable.pvppsu2a4);
            leftLane4.add(R.drawable.pvppsu2d1);
            leftLane4.add(R.drawable.pvppsu2d1);
            leftLane4.add(R.drawable.pvppsu2d1);
        } else if((factionNames.get(4)).equals(cavalry)){
        	leftLane4.add(R.drawable.pvppsu3a1);
            leftLane4.add(R.drawable.pvppsu3a2);
            leftLane4.add(R.drawable.pvppsu3a3);
            leftLane4.add(R.drawable.pvppsu3a4);
            leftLane4.add(R.drawable.pvppsu3d1);
            leftLane4.add(R.drawable.pvppsu3d1);
            leftLane4.add(R.drawable.pvppsu3d1);
        } else if((factionNames.get(4)).equals(dragRide)){
        	leftLane4.add(R.drawable.pvppsu4a1);
            leftLane4.add(R.drawable.pvppsu4a2);
            leftLane4.add(R.drawable.pvppsu4a3);
            leftLane4.add(R.drawable.pvppsu4a4);
            leftLane4.add(R.drawable.pvppsu4d1);
            leftLane4.add(R.drawable.pvppsu4d2);
            leftLane4.add(R.drawable.pvppsu4d1);
        } else if((factionNames.get(4)).equals(faction5Name)){
        	leftLane4.add(R.drawable.pvppsu5a1);
            leftLane4.add(R.drawable.pvppsu5a2);
            leftLane4.add(R.drawable.pvppsu5a3);
            leftLane4.add(R.drawable.pvppsu5a4);
            leftLane4.add(R.drawable.pvppsu5d1);
            leftLane4.add(R.drawable.pvppsu5d2);
            leftLane4.add(R.drawable.pvppsu5d1);
        }else if((factionNames.get(4)).equals(dryad)){
        	leftLane4.add(R.drawable.pvppsu6a1);
            leftLane4.add(R.drawable.pvppsu6a2);
            leftLane4.add(R.drawable.pvppsu6a3);
            leftLane4.add(R.drawable.pvppsu6a4);
            leftLane4.add(R.drawable.pvppsu6d1);
            leftLane4.add(R.drawable.pvppsu6d1);
            leftLane4.add(R.drawable.pvppsu6d1);
        }else if((factionNames.get(4)).equals(faction7Name)){
        	leftLane4.add(R.drawable.pvppsu7a1);
            leftLane4.add(R.drawable.pvppsu7a2);
            leftLane4.add(R.drawable.pvppsu7a3);
            leftLane4.add(R.drawable.pvppsu7a4);
            leftLane4.add(R.drawable.pvppsu7d1);
            leftLane4.add(R.drawable.pvppsu7d1);
            leftLane4.add(R.drawable.pvppsu7d1);
        }else if((factionNames.get(4)).equals(faction8Name)){
        	leftLane4.add(R.drawable.pvppsu8a1);
            leftLane4.add(R.drawable.pvppsu8a2);
            leftLane4.add(R.drawable.pvppsu8a3);
            leftLane4.add(R.drawable.pvppsu8a4);
            leftLane4.add(R.drawable.pvppsu8d1);
            leftLane4.add(R.drawable.pvppsu8d1);
            leftLane4.add(R.drawable.pvppsu8d1);
        }
  }
        // Slot 5. Same chain as slot 0, reading index 5 and writing only leftLane5. It is skipped
        // entirely when the count is zero or below.
        if((Integer) unitCounts.get(5) > 0){
            if((factionNames.get(5)).equals(archer)){
            leftLane5.add(R.drawable.pvppsu1a1);
            leftLane5.add(R.drawable.pvppsu1a2);
            leftLane5.add(R.drawable.pvppsu1a3);
            leftLane5.add(R.drawable.pvppsu1a4);
            leftLane5.add(R.drawable.pvppsu1d1);
            leftLane5.add(R.drawable.pvppsu1d1);
            leftLane5.add(R.drawable.pvppsu1d1);
        } else if((factionNames.get(5)).equals(defender)){
        	leftLane5.add(R.drawable.pvppsu2a1);
            leftLane5.add(R.drawable.pvppsu2a2);
            leftLane5.add(R.drawable.pvppsu2a3);
            leftLane5.add(R.drawable.pvppsu2a4);
            leftLane5.add(R.drawable.pvppsu2d1);
            leftLane5.add(R.drawable.pvppsu2d1);
            leftLane5.add(R.drawable.pvppsu2d1);
        } else if((factionNames.get(5)).equals(cavalry)){
        	leftLane5.add(R.drawable.pvppsu3a1);
            leftLane5.add(R.drawable.pvppsu3a2);
            leftLane5.add(R.drawable.pvppsu3a3);
            leftLane5.add(R.drawable.pvppsu3a4);
            leftLane5.add(R.drawable.pvppsu3d1);
            leftLane5.add(R.drawable.pvppsu3d1);
            leftLane5.add(R.drawable.pvppsu3d1);
        } else if((factionNames.get(5)).equals(dragRide)){
        	leftLane5.add(R.drawable.pvppsu4a1);
            leftLane5.add(R.drawable.pvppsu4a2);
            leftLane5.add(R.drawable.pvppsu4a3);
            leftLane5.add(R.drawable.pvppsu4a4);
            leftLane5.add(R.drawable.pvppsu4d1);
            leftLane5.add(R.drawable.pvppsu4d2);
            leftLane5.add(R.drawable.pvppsu4d1);
        } else if((factionNames.get(5)).equals(faction5Name)){
        	leftLane5.add(R.drawable.pvppsu5a1);
            leftLane5.add(R.drawable.pvppsu5a2);
            leftLane5.add(R.drawable.pvppsu5a3);
            leftLane5.add(R.drawable.pvppsu5a4);
            leftLane5.add(R.drawable.pvppsu5d1);
            leftLane5.add(R.drawable.pvppsu5d2);
            leftLane5.add(R.drawable.pvppsu5d1);
        }else if((factionNames.get(5)).equals(dryad)){
        	leftLane5.add(R.drawable.pvppsu6a1);
            leftLane5.add(R.drawable.pvppsu6a2);
            leftLane5.add(R.drawable.pvppsu6a3);
            leftLane5.add(R.drawable.pvppsu6a4);
            leftLane5.add(R.drawable.pvppsu6d1);
            leftLane5.add(R.drawable.pvppsu6d1);
            leftLane5.add(R.drawable.pvppsu6d1);
        }else if((factionNames.get(5)).equals(faction7Name)){
        	leftLane5.add(R.drawable.pvppsu7a1);
            leftLane5.add(R.drawable.pvppsu7a2);
            leftLane5.add(R.drawable.pvppsu7a3);
            leftLane5.add(R.drawable.pvppsu7a4);
            leftLane5.add(R.drawable.pvppsu7d1);
            leftLane5.add(R.drawable.pvppsu7d1);
            leftLane5.add(R.drawable.pvppsu7d1);
        }else if((factionNames.get(5)).equals(faction8Name)){
        	leftLane5.add(R.drawable.pvppsu8a1);
            leftLane5.add(R.drawable.pvppsu8a2);
            leftLane5.add(R.drawable.pvppsu8a3);
            leftLane5.add(R.drawable.pvppsu8a4);
            leftLane5.add(R.drawable.pvppsu8d1);
            leftLane5.add(R.drawable.pvppsu8d1);
            leftLane5.add(R.drawable.pvppsu8d1);
        }
  }
        // Slot 6. Same chain as slot 0, reading index 6 and writing only leftLane6. It is skipped
        // entirely when the count is zero or below.
        if((Integer) unitCounts.get(6) > 0){
            if((factionNames.get(6)).equals(archer)){
            leftLane6.add(R.drawable.pvppsu1a1);
            leftLane6.add(R.drawable.pvppsu1a2);
            leftLane6.add(R.drawable.pvppsu1a3);
            leftLane6.add(R.drawable.pvppsu1a4);
            leftLane6.add(R.drawable.pvppsu1d1);
            leftLane6.add(R.drawable.pvppsu1d1);
            leftLane6.add(R.drawable.pvppsu1d1);
        } else if((factionNames.get(6)).equals(defender)){
        	leftLane6.add(R.drawable.pvppsu2a1);
            leftLane6.add(R.drawable.pvppsu2a2);
            leftLane6.add(R.drawable.pvppsu2a3);
            leftLane6.add(R.drawable.pvppsu2a4);
            leftLane6.add(R.drawable.pvppsu2d1);
            leftLane6.add(R.drawable.pvppsu2d1);
            leftLane6.add(R.drawable.pvppsu2d1);
        } else if((factionNames.get(6)).equals(cavalry)){
        	leftLane6.add(R.drawable.pvppsu3a1);
            leftLane6.add(R.drawable.pvppsu3a2);
            leftLane6.add(R.drawable.pvppsu3a3);
            leftLane6.add(R.drawable.pvppsu3a4);
            leftLane6.add(R.drawable.pvppsu3d1);
            leftLane6.add(R.drawable.pvppsu3d1);
            leftLane6.add(R.drawable.pvppsu3d1);
        } else if((factionNames.get(6)).equals(dragRide)){
        	leftLane6.add(R.drawable.pvppsu4a1);
            leftLane6.add(R.drawable.pvppsu4a2);
            leftLane6.add(R.drawable.pvppsu4a3);
            leftLane6.add(R.drawable.pvppsu4a4);
            leftLane6.add(R.drawable.pvppsu4d1);
            leftLane6.add(R.drawable.pvppsu4d2);
            leftLane6.add(R.drawable.pvppsu4d1);
        } else if((factionNames.get(6)).equals(faction5Name)){
        	leftLane6.add(R.drawable.pvppsu5a1);
            leftLane6.add(R.drawable.pvppsu5a2);
            leftLane6.add(R.drawable.pvppsu5a3);
            leftLane6.add(R.drawable.pvppsu5a4);
            leftLane6.add(R.drawable.pvppsu5d1);
            leftLane6.add(R.drawable.pvppsu5d2);
            leftLane6.add(R.drawable.pvppsu5d1);
        }else if((factionNames.get(6)).equals(dryad)){
        	leftLane6.add(R.drawable.pvppsu6a1);
            leftLane6.add(R.drawable.pvppsu6a2);
            leftLane6.add(R.drawable.pvppsu6a3);
            leftLane6.add(R.drawable.pvppsu6a4);
            leftLane6.add(R.drawable.pvppsu6d1);
            leftLane6.add(R.drawable.pvppsu6d1);
            leftLane6.add(R.drawable.pvppsu6d1);
        }else if((factionNames.get(6)).equals(faction7Name)){
        	leftLane6.add(R.drawable.pvppsu7a1);
            leftLane6.add(R.drawable.pvppsu7a2);
            leftLane6.add(R.drawable.pvppsu7a3);
            leftLane6.add(R.drawable.pvppsu7a4);
            leftLane6.add(R.drawable.pvppsu7d1);
            leftLane6.add(R.drawable.pvppsu7d1);
            leftLane6.add(R.drawable.pvppsu7d1);
        }else if((factionNames.get(6)).equals(faction8Name)){
        	leftLane6.add(R.drawable.pvppsu8a1);
            leftLane6.add(R.drawable.pvppsu8a2);
            leftLane6.add(R.drawable.pvppsu8a3);
            leftLane6.add(R.drawable.pvppsu8a4);
            leftLane6.add(R.drawable.pvppsu8d1);
            leftLane6.add(R.drawable.pvppsu8d1);
            leftLane6.add(R.drawable.pvppsu8d1);
        }
  }
        // Slot 7, the last one. unitCounts must reach index 7, so it must hold eight entries, even
        // if this slot has no units. factionNames is read here only when the count is above zero.
        if((Integer) unitCounts.get(7) > 0){
            if((factionNames.get(7)).equals(archer)){
            leftLane7.add(R.drawable.pvppsu1a1);
            leftLane7.add(R.drawable.pvppsu1a2);
            leftLane7.add(R.drawable.pvppsu1a3);
            leftLane7.add(R.drawable.pvppsu1a4);
            leftLane7.add(R.drawable.pvppsu1d1);
            leftLane7.add(R.drawable.pvppsu1d1);
            leftLane7.add(R.drawable.pvppsu1d1);
        } else if((factionNames.get(7)).equals(defender)){
        	leftLane7.add(R.drawable.pvppsu2a1);
            leftLane7.add(R.drawable.pvppsu2a2);
            leftLane7.add(R.drawable.pvppsu2a3);
            leftLane7.add(R.drawable.pvppsu2a4);
            leftLane7.add(R.drawable.pvppsu2d1);
            leftLane7.add(R.drawable.pvppsu2d1);
            leftLane7.add(R.drawable.pvppsu2d1);
        } else if((factionNames.get(7)).equals(cavalry)){
        	leftLane7.add(R.drawable.pvppsu3a1);
            leftLane7.add(R.drawable.pvppsu3a2);
            leftLane7.add(R.drawable.pvppsu3a3);
            leftLane7.add(R.drawable.pvppsu3a4);
            leftLane7.add(R.drawable.pvppsu3d1);
            leftLane7.add(R.drawable.pvppsu3d1);
            leftLane7.add(R.drawable.pvppsu3d1);
        } else if((factionNames.get(7)).equals(dragRide)){
        	leftLane7.add(R.drawable.pvppsu4a1);
            leftLane7.add(R.drawable.pvppsu4a2);
            leftLane7.add(R.drawable.pvppsu4a3);
            leftLane7.add(R.drawable.pvppsu4a4);
            leftLane7.add(R.drawable.pvppsu4d1);
            leftLane7.add(R.drawable.pvppsu4d2);
            leftLane7.add(R.drawable.pvppsu4d1);
        } else if((factionNames.get(7)).equals(faction5Name)){
        	leftLane7.add(R.drawable.pvppsu5a1);
            leftLane7.add(R.drawable.pvppsu5a2);
            leftLane7.add(R.drawable.pvppsu5a3);
            leftLane7.add(R.drawable.pvppsu5a4);
            leftLane7.add(R.drawable.pvppsu5d1);
            leftLane7.add(R.drawable.pvppsu5d2);
            leftLane7.add(R.drawable.pvppsu5d1);
        }else if((factionNames.get(7)).equals(dryad)){
        	leftLane7.add(R.drawable.pvppsu6a1);
            leftLane7.add(R.drawable.pvppsu6a2);
            leftLane7.add(R.drawable.pvppsu6a3);
            leftLane7.add(R.drawable.pvppsu6a4);
            leftLane7.add(R.drawable.pvppsu6d1);
            leftLane7.add(R.drawable.pvppsu6d1);
            leftLane7.add(R.drawable.pvppsu6d1);
        }else if((factionNames.get(7)).equals(faction7Name)){
        	leftLane7.add(R.drawable.pvppsu7a1);
            leftLane7.add(R.drawable.pvppsu7a2);
            leftLane7.add(R.drawable.pvppsu7a3);
            leftLane7.add(R.drawable.pvppsu7a4);
            leftLane7.add(R.drawable.pvppsu7d1);
            leftLane7.add(R.drawable.pvppsu7d1);
            leftLane7.add(R.drawable.pvppsu7d1);
        }else if((factionNames.get(7)).equals(faction8Name)){
        	leftLane7.add(R.drawable.pvppsu8a1);
            leftLane7.add(R.drawable.pvppsu8a2);
            leftLane7.add(R.drawable.pvppsu8a3);
            leftLane7.add(R.drawable.pvppsu8a4);
            leftLane7.add(R.drawable.pvppsu8d1);
            leftLane7.add(R.drawable.pvppsu8d1);
            leftLane7.add(R.drawable.pvppsu8d1);
        }
  }
    }

	/**
	 * Activity that keeps eight lanes of sprite frame ids. Lane N is driven only by entry N of
	 * configCounts and entry N of configUnitNames.
	 */
	// Fills each occupied lane with the attack and death frames of the unit type placed there.
	public void buildSpriteFrames(){
		// Lanes are filled in order 0 to 7 from two parallel lists: configCounts.get(0) and
		// configUnitNames.get(0) feed rightLane0, and so on up to index 7. If configCounts has
		// fewer than eight entries, get throws IndexOutOfBoundsException at the first missing
		// index, and the lanes before it are already filled. A null count throws
		// NullPointerException from intValue. A count of zero or below skips the lane, and that
		// lane's name is never read. The count only gates the lane and does not scale it: a count
		// of 1 and a count of 50 both add exactly seven frames. Frames are appended without
		// clearing the lane first, so calling this twice leaves 14 ids in each filled lane.
		if(((Integer)configCounts.get(0)).intValue()>0){
			// The branches are tried in field order, and the first equal name decides the frames.
			// There is no final else, so a name that matches none of the eight fields leaves the
			// lane unchanged, which is empty on a first call. A null name in a lane with a
			// positive count throws NullPointerException from equals.
			if(((String)configUnitNames.get(0)).equals(archer)){
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu1a1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu1a2));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu1a3));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu1a4));
				// All three d positions repeat d1. This gives the type the same length, seven, as
				// the types that use d2, so positions 4 to 6 exist for every unit type.
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu1d1));
			}else if(((String)configUnitNames.get(0)).equals(defender)){
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu2a1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu2a2));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu2a3));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu2a4));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu2d1));
			}else if(((String)configUnitNames.get(0)).equals(cavalry)){
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu3a1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu3a2));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu3a3));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu3a4));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu3d1));
			}else if(((String)configUnitNames.get(0)).equals(dragRide)){
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu4a1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu4a2));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu4a3));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu4a4));
				// Only dragRide and faction5Name use a second death frame. It sits between two d1
				// entries, so positions 4 to 6 read d1, d2, d1.
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu4d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu4d2));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu4d1));
			}else if(((String)configUnitNames.get(0)).equals(faction5Name)){
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu5a1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu5a2));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu5a3));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu5a4));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu5d1));
				// Same d1, d2, d1 order as dragRide. This is the only other type with a d2 frame.
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu5d2));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu5d1));
			}else if(((String)configUnitNames.get(0)).equals(dryad)){
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu6a1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu6a2));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu6a3));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu6a4));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu6d1));
			}else if(((String)configUnitNames.get(0)).equals(faction7Name)){
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu7a1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu7a2));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu7a3));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu7a4));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu7d1));
			}else if(((String)configUnitNames.get(0)).equals(faction8Name)){
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu8a1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu8a2));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu8a3));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu8a4));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu8d1));
			}
		}
		// Same fill as lane 0, but reading index 1 of configCounts and configUnitNames into
		// rightLane1. The eight-way order and the seven-frame layout are unchanged.
		if(((Integer)configCounts.get(1)).intValue()>0){
			if(((String)configUnitNames.get(1)).equals(archer)){
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu1a1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu1a2));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu1a3));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu1a4));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu1d1));
			}else if(((String)configUnitNames.get(1)).equals(defender)){
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu2a1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu2a2));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu2a3));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu2a4));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu2d1));
			}else if(((String)configUnitNames.get(1)).equals(cavalry)){
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu3a1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu3a2));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu3a3));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu3a4));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu3d1));
			}else if(((String)configUnitNames.get(1)).equals(dragRide)){
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu4a1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu4a2));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu4a3));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu4a4));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu4d1));
				// The d2 frame again sits at position 5, between two d1 entries, as in lane 0.
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu4d2));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu4d1));
			}else if(((String)configUnitNames.get(1)).equals(faction5Name)){
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu5a1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu5a2));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu5a3));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu5a4));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu5d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu5d2));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu5d1));
			}else if(((String)configUnitNames.get(1)).equals(dryad)){
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu6a1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu6a2));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu6a3));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu6a4));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu6d1));
			}else if(((String)configUnitNames.get(1)).equals(faction7Name)){
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu7a1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu7a2));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu7a3));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu7a4));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu7d1));
			}else if(((String)configUnitNames.get(1)).equals(faction8Name)){
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu8a1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu8a2));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu8a3));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu8a4));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu8d1));
			}
		}
		// Lane 2 reads index 2 of both lists into rightLane2. The rules are the same as lane 0: a
		// count of zero or below skips the lane, and an unmatched name adds nothing.
		if(((Integer)configCounts.get(2)).intValue()>0){
			if(((String)configUnitNames.get(2)).equals(archer)){
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu1a1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu1a2));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu1a3));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu1a4));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu1d1));
			}else if(((String)configUnitNames.get(2)).equals(defender)){
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu2a1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu2a2));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu2a3));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu2a4));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu2d1));
			}else if(((String)configUnitNames.get(2)).equals(cavalry)){
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu3a1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu3a2));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu3a3));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu3a4));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu3d1));
			}else if(((String)configUnitNames.get(2)).equals(dragRide)){
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu4a1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu4a2));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu4a3));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu4a4));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu4d1));
				// The d2 frame sits at position 5, as in every lane filled with this type.
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu4d2));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu4d1));
			}else if(((String)configUnitNames.get(2)).equals(faction5Name)){
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu5a1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu5a2));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu5a3));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu5a4));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu5d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu5d2));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu5d1));
			}else if(((String)configUnitNames.get(2)).equals(dryad)){
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu6a1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu6a2));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu6a3));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu6a4));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu6d1));
			}else if(((String)configUnitNames.get(2)).equals(faction7Name)){
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu7a1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu7a2));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu7a3));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu7a4));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu7d1));
			}else if(((String)configUnitNames.get(2)).equals(faction8Name)){
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu8a1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu8a2));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu8a3));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu8a4));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu8d1));
			}
		}
		// Lane 3 reads index 3 of both lists into rightLane3. If either list is shorter than four
		// entries when this lane is reached, lanes 0 to 2 are already filled when get throws.
		if(((Integer)configCounts.get(3)).intValue()>0){
			if(((String)configUnitNames.get(3)).equals(archer)){
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu1a1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu1a2));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu1a3));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu1a4));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu1d1));
			}else if(((String)configUnitNames.get(3)).equals(defender)){
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu2a1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu2a2));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu2a3));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu2a4));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu2d1));
			}else if(((String)configUnitNames.get(3)).equals(cavalry)){
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu3a1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu3a2));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu3a3));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu3a4));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu3d1));
			}else if(((String)configUnitNames.get(3)).equals(dragRide)){
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu4a1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu4a2));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu4a3));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu4a4));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu4d1));
				// The d2 frame sits at position 5 for this type, as in the other lanes.
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu4d2));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu4d1));
			}else if(((String)configUnitNames.get(3)).equals(faction5Name)){
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu5a1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu5a2));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu5a3));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu5a4));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu5d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu5d2));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu5d1));
			}else if(((String)configUnitNames.get(3)).equals(dryad)){
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu6a1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu6a2));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu6a3));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu6a4));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu6d1));
			}else if(((String)configUnitNames.get(3)).equals(faction7Name)){
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu7a1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu7a2));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu7a3));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu7a4));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu7d1));
			}else if(((String)configUnitNames.get(3)).equals(faction8Name)){
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu8a1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu8a2));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu8a3));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu8a4));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu8d1));
			}
		}
		// Lane 4 reads index 4 of both lists into rightLane4. Frames are appended to whatever the
		// lane already holds.
		if(((Integer)configCounts.get(4)).intValue()>0){
			if(((String)configUnitNames.get(4)).equals(archer)){
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu1a1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu1a2));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu1a3));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu1a4));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu1d1));
			}else if(((String)configUnitNames.get(4)).equals(defender)){
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu2a1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu2a2));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu2a3));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu2a4));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu2d1));
			}else if(((String)configUnitNames.get(4)).equals(cavalry)){
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu3a1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu3a2));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu3a3));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu3a4));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu3d1));
			}else if(((String)configUnitNames.get(4)).equals(dragRide)){
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu4a1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu4a2));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu4a3));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu4a4));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu4d1));
				// The d2 frame sits at position 5, between two d1 entries.
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu4d2));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu4d1));
			}else if(((String)configUnitNames.get(4)).equals(faction5Name)){
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu5a1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu5a2));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu5a3));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu5a4));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu5d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu5d2));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu5d1));
			}else if(((String)configUnitNames.get(4)).equals(dryad)){
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu6a1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu6a2));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu6a3));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu6a4));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu6d1));
			}else if(((String)configUnitNames.get(4)).equals(faction7Name)){
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu7a1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu7a2));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu7a3));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu7a4));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu7d1));
			}else if(((String)configUnitNames.get(4)).equals(faction8Name)){
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu8a1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu8a2));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu8a3));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu8a4));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu8d1));
			}
		}
		// Lane 5 reads index 5 of both lists into rightLane5. Matching follows the same field
		// order, so duplicate names resolve to the earlier field here as well.
		if(((Integer)configCounts.get(5)).intValue()>0){
			if(((String)configUnitNames.get(5)).equals(archer)){
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu1a1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu1a2));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu1a3));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu1a4));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu1d1));
			}else if(((String)configUnitNames.get(5)).equals(defender)){
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu2a1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu2a2));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu2a3));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu2a4));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu2d1));
			}else if(((String)configUnitNames.get(5)).equals(cavalry)){
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu3a1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu3a2));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu3a3));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu3a4));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu3d1));
			}else if(((String)configUnitNames.get(5)).equals(dragRide)){
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu4a1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu4a2));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu4a3));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu4a4));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu4d1));
				// The d2 frame sits at position 5 for this type.
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu4d2));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu4d1));
			}else if(((String)configUnitNames.get(5)).equals(faction5Name)){
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu5a1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu5a2));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu5a3));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu5a4));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu5d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu5d2));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu5d1));
			}else if(((String)configUnitNames.get(5)).equals(dryad)){
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu6a1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu6a2));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu6a3));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu6a4));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu6d1));
			}else if(((String)configUnitNames.get(5)).equals(faction7Name)){
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu7a1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu7a2));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu7a3));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu7a4));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu7d1));
			}else if(((String)configUnitNames.get(5)).equals(faction8Name)){
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu8a1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu8a2));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu8a3));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu8a4));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu8d1));
			}
		}
		// Lane 6 reads index 6 of both lists into rightLane6. A null count at index 6 throws
		// before any lane 6 frames are added.
		if(((Integer)configCounts.get(6)).intValue()>0){
			if(((String)configUnitNames.get(6)).equals(archer)){
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu1a1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu1a2));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu1a3));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu1a4));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu1d1));
			}else if(((String)configUnitNames.get(6)).equals(defender)){
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu2a1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu2a2));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu2a3));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu2a4));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu2d1));
			}else if(((String)configUnitNames.get(6)).equals(cavalry)){
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu3a1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu3a2));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu3a3));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu3a4));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu3d1));
			}else if(((String)configUnitNames.get(6)).equals(dragRide)){
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu4a1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu4a2));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu4a3));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu4a4));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu4d1));
				// The d2 frame sits at position 5, as in the other lanes.
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu4d2));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu4d1));
			}else if(((String)configUnitNames.get(6)).equals(faction5Name)){
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu5a1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu5a2));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu5a3));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu5a4));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu5d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu5d2));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu5d1));
			}else if(((String)configUnitNames.get(6)).equals(dryad)){
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu6a1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu6a2));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu6a3));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu6a4));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu6d1));
			}else if(((String)configUnitNames.get(6)).equals(faction7Name)){
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu7a1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu7a2));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu7a3));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu7a4));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu7d1));
			}else if(((String)configUnitNames.get(6)).equals(faction8Name)){
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu8a1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu8a2));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu8a3));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu8a4));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu8d1));
			}
		}
		// Lane 7 is the last one read, so both lists need at least eight entries for this check to
		// run. configUnitNames needs index 7 only when this count is positive.
		if(((Integer)configCounts.get(7)).intValue()>0){
			if(((String)configUnitNames.get(7)).equals(archer)){
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu1a1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu1a2));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu1a3));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu1a4));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu1d1));
			}else if(((String)configUnitNames.get(7)).equals(defender)){
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu2a1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu2a2));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu2a3));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu2a4));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu2d1));
			}else if(((String)configUnitNames.get(7)).equals(cavalry)){
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu3a1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu3a2));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu3a3));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu3a4));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu3d1));
			}else if(((String)configUnitNames.get(7)).equals(dragRide)){
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu4a1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu4a2));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu4a3));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu4a4));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu4d1));
				// The d2 frame sits at position 5 in lane 7 as well, so position 5 differs from
				// positions 4 and 6 only for dragRide and faction5Name.
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu4d2));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu4d1));
			}else if(((String)configUnitNames.get(7)).equals(faction5Name)){
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu5a1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu5a2));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu5a3));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu5a4));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu5d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu5d2));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu5d1));
			}else if(((String)configUnitNames.get(7)).equals(dryad)){
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu6a1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu6a2));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu6a3));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu6a4));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu6d1));
			}else if(((String)configUnitNames.get(7)).equals(faction7Name)){
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu7a1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu7a2));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu7a3));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu7a4));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu7d1));
			}else if(((String)configUnitNames.get(7)).equals(faction8Name)){
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu8a1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu8a2));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu8a3));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu8a4));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu8d1));
			}
		}

	}

	/**
	 * Activity for one PVP battle screen. It loads a stored power value for the current cell, or the
	 * special slot in mode 4, splits it over eight unit slots and switches the slot images and
	 * buttons. The lists below are indexed 0 to 7, one entry per slot. They must already hold eight
	 * elements before assignSlots or the enable methods run, because ArrayList.get and set throw on a
	 * missing index.
	 */
	/**
	 * When activeSide is 2, the player's starting counts come from this object's stored caps
	 * instead of from playerArmy.
	 */
	Combatant battleStore; // Loaded when the active side is 2
    
    public void initViews()
    {
    	// The screen starts with every config button disabled. The buttons are enabled later
    	// through setConfigButtonsEnabled(1).
    	setScreensVisible(2);
    	((ImageView) findViewById(R.id.PvpETitle)).setVisibility(View.INVISIBLE);
    	setConfigButtonsEnabled(2);
        setActionLayout(3);
        setActionLayout(2);
    }
    
    /**
     * Integer.parseInt throws NumberFormatException when the stored string is null or not a plain
     * integer.
     */
    public void readPower()
    {
    	if (battleMode != 4)
    	{
	    	switch (cellNumber)
	    	{
	    	case 1:
	    		finalScore = Integer.parseInt(armyData.getCell1Power());
	    		break;
	    	case 2:
	    		finalScore = Integer.parseInt(armyData.getCell2Power());
	    		break;
	    	case 3:
	    		finalScore = Integer.parseInt(armyData.getCell3Power());
	    		break;
	    	case 4:
	    		finalScore = Integer.parseInt(armyData.getCell4Power());
	    		break;
	    	case 5:
	    		finalScore = Integer.parseInt(armyData.getCell5Power());
	    		break;
	    	case 6:
	    		finalScore = Integer.parseInt(armyData.getCell6Power());
	    		break;
	    	case 7:
	    		finalScore = Integer.parseInt(armyData.getCell7Power());
	    		break;
	    	case 8:
	    		finalScore = Integer.parseInt(armyData.getCell8Power());
	    		break;
	    	case 9:
	    		finalScore = Integer.parseInt(armyData.getCell9Power());
	    		break;
	    	case 10:
	    		finalScore = Integer.parseInt(armyData.getCell10Power());
	    		break;
	    	case 11:
	    		finalScore = Integer.parseInt(armyData.getCell11Power());
	    		break;
	    	case 12:
	    		finalScore = Integer.parseInt(armyData.getCell12Power());
	    		break;
	    	case 13:
	    		finalScore = Integer.parseInt(armyData.getCell13Power());
	    		break;
	    	case 14:
	    		finalScore = Integer.parseInt(armyData.getCell14Power());
	    		break;
	    	case 15:
	    		finalScore = Integer.parseInt(armyData.getCell15Power());
	    		break;
	    	case 16:
	    		finalScore = Integer.parseInt(armyData.getCell16Power());
	    		break;
	    	case 17:
	    		finalScore = Integer.parseInt(armyData.getCell17Power());
	    		break;
	    	case 18:
	    		finalScore = Integer.parseInt(armyData.getCell18Power());
	    		break;
	    	case 19:
	    		finalScore = Integer.parseInt(armyData.getCell19Power());
	    		break;
	    	case 20:
	    		finalScore = Integer.parseInt(armyData.getCell20Power());
	    		break;
	    	case 21:
	    		finalScore = Integer.parseInt(armyData.getCell21Power());
	    		break;
	    	case 22:
	    		finalScore = Integer.parseInt(armyData.getCell22Power());
	    		break;
	    	case 23:
	    		finalScore = Integer.parseInt(armyData.getCell23Power());
	    		break;
	    	case 24:
	    		finalScore = Integer.parseInt(armyData.getCell24Power());
	    		break;
	    	}
    	}
    	else if (battleMode == 4)
    	{
    		finalScore = Integer.parseInt(armyData.getSpecialPower());
    	}
    }
    
    /**
     * Stores finalScore as a decimal string, the same form readPower parses, then saves armyData.
     */
    public void commitPower()
    {
    	if (battleMode != 4)
    	{
	    	switch (cellNumber)
	    	{
	    	case 1:
	    		// At stage 5 the cell 1 value is left untouched, but the record is still saved
	    		// below.
	    		if (leftBoard.getQuestStep() != 5)
	    		{
	    			armyData.setCell1Power(finalScore + "");
	    		}
	    		break;
	    	case 2:
	    		armyData.setCell2Power(finalScore + "");
	    		break;
	    	case 3:
	    		armyData.setCell3Power(finalScore + "");
	    		break;
	    	case 4:
	    		armyData.setCell4Power(finalScore + "");
	    		break;
	    	case 5:
	    		armyData.setCell5Power(finalScore + "");
	    		break;
	    	case 6:
	    		armyData.setCell6Power(finalScore + "");
	    		break;
	    	case 7:
	    		armyData.setCell7Power(finalScore + "");
	    		break;
	    	case 8:
	    		armyData.setCell8Power(finalScore + "");
	    		break;
	    	case 9:
	    		armyData.setCell9Power(finalScore + "");
	    		break;
	    	case 10:
	    		armyData.setCell10Power(finalScore + "");
	    		break;
	    	case 11:
	    		armyData.setCell11Power(finalScore + "");
	    		break;
	    	case 12:
	    		armyData.setCell12Power(finalScore + "");
	    		break;
	    	case 13:
	    		armyData.setCell13Power(finalScore + "");
	    		break;
	    	case 14:
	    		armyData.setCell14Power(finalScore + "");
	    		break;
	    	case 15:
	    		armyData.setCell15Power(finalScore + "");
	    		break;
	    	case 16:
	    		armyData.setCell16Power(finalScore + "");
	    		break;
	    	case 17:
	    		armyData.setCell17Power(finalScore + "");
	    		break;
	    	case 18:
	    		armyData.setCell18Power(finalScore + "");
	    		break;
	    	case 19:
	    		armyData.setCell19Power(finalScore + "");
	    		break;
	    	case 20:
	    		armyData.setCell20Power(finalScore + "");
	    		break;
	    	case 21:
	    		armyData.setCell21Power(finalScore + "");
	    		break;
	    	case 22:
	    		armyData.setCell22Power(finalScore + "");
	    		break;
	    	case 23:
	    		armyData.setCell23Power(finalScore + "");
	    		break;
	    	case 24:
	    		armyData.setCell24Power(finalScore + "");
	    		break;
	    	}
    	}
    	else if (battleMode == 4)
    	{
    		armyData.setSpecialPower(finalScore + "");
    	}
    	
    	if (battleMode != 4)
    	{
    		battleHelper.updateCombatant(armyData, battleMode);
    		releaseDatabase();
    	}
    	else if (battleMode == 4)
    	{
    		// Mode 4 records are saved under mode 5, not 4.
    		battleHelper.updateCombatant(armyData, 5);
    		releaseDatabase();
    	}
    }
    
    public void assignSlots()
    {
    	readPower();
    	
   		// The fixed roll of 0 happens only while stage 5 is unfinished. Every other case draws a
   		// random roll.
   		if (leftBoard.getQuestStep() == 5 && !leftBoard.getQuestStatus().contains("Complete"))
    	{
    		roll = 0;
    	}
    	else
    	{
    		// nextInt(199) yields 0 to 198, so roll is 1 to 199 and never 200. The first layout
    		// covers 50 of the 199 values, about twice as likely as each middle layout. The last
    		// covers only 176 to 199, 24 values.
    		roll = random.nextInt(199) + 1;
    	}
    	
    	// Integer division drops the remainder. For example, 100 gives 12 per slot and 4 is lost.
    	// Any power under 8 gives 0, and setConfigButtonsEnabled(1) then enables no button.
    	finalScore = finalScore/8;
    	
    	// Every slot starts with the same share. The roll 0 branch overwrites these counts.
    	configCounts.set(0, finalScore);
    	configCounts.set(1, finalScore);
    	configCounts.set(2, finalScore);
    	configCounts.set(3, finalScore);
    	configCounts.set(4, finalScore);
    	configCounts.set(5, finalScore);
    	configCounts.set(6, finalScore);
    	configCounts.set(7, finalScore);
    	
    	// A roll of 0 gives a fixed setup: eight archers in the first slot, the rest empty
    	if (roll == 0)
    	{
        	configUnitNames.set(0, archer);
        	configUnitNames.set(1, "None");
        	configUnitNames.set(2, "None");
        	configUnitNames.set(3, "None");
        	configUnitNames.set(4, "None");
        	configUnitNames.set(5, "None");
        	configUnitNames.set(6, "None");
        	configUnitNames.set(7, "None");
        	
        	configCounts.set(0, 8);
        	configCounts.set(1, 0);
        	configCounts.set(2, 0);
        	configCounts.set(3, 0);
        	configCounts.set(4, 0);
        	configCounts.set(5, 0);
        	configCounts.set(6, 0);
        	configCounts.set(7, 0);
    	}
    	else if (roll > 0 && roll <= 50)
    	{ 
        	configUnitNames.set(0, cavalry);
        	configUnitNames.set(1, faction5Name);
        	configUnitNames.set(2, defender);
        	configUnitNames.set(3, faction8Name);
        	configUnitNames.set(4, archer);
        	configUnitNames.set(5, dragRide);
        	configUnitNames.set(6, faction7Name);
        	configUnitNames.set(7, archer);
    	}
    	else if (roll <= 75)
    	{
        	configUnitNames.set(0, faction8Name);
        	configUnitNames.set(1, faction5Name);
        	configUnitNames.set(2, defender);
        	configUnitNames.set(3, cavalry);
        	configUnitNames.set(6, archer);
        	configUnitNames.set(7, dragRide);
        	configUnitNames.set(4, faction7Name);
        	configUnitNames.set(5, archer);
    	}
    	else if (roll <= 100)
    	{
        	configUnitNames.set(0, cavalry);
        	configUnitNames.set(2, faction5Name);
        	configUnitNames.set(1, defender);
        	configUnitNames.set(3, faction8Name);
        	configUnitNames.set(5, archer);
        	configUnitNames.set(4, dragRide);
        	configUnitNames.set(7, faction7Name);
        	configUnitNames.set(6, archer);
    	}
    	else if (roll <= 125)
    	{
        	configUnitNames.set(3, cavalry);
        	configUnitNames.set(2, faction5Name);
        	configUnitNames.set(0, defender);
        	configUnitNames.set(1, faction8Name);
        	configUnitNames.set(4, archer);
        	configUnitNames.set(5, dragRide);
        	configUnitNames.set(6, faction7Name);
        	configUnitNames.set(7, dryad);
    	}
    	else if (roll <= 150)
    	{
        	configUnitNames.set(0, cavalry);
        	configUnitNames.set(1, defender);
        	configUnitNames.set(2, defender);
        	configUnitNames.set(3, faction8Name);
        	configUnitNames.set(6, archer);
        	configUnitNames.set(5, dragRide);
        	configUnitNames.set(4, dryad);
        	configUnitNames.set(7, archer);
    	}
    	else if (roll <= 175)
    	{
        	configUnitNames.set(0, archer);
        	configUnitNames.set(3, faction5Name);
        	configUnitNames.set(2, defender);
        	configUnitNames.set(1, faction8Name);
        	configUnitNames.set(4, archer);
        	configUnitNames.set(6, dragRide);
        	configUnitNames.set(5, faction7Name);
        	configUnitNames.set(7, dryad);
    	}
    	else if (roll <= 200)
    	{
        	configUnitNames.set(1, cavalry);
        	configUnitNames.set(3, faction5Name);
        	configUnitNames.set(2, defender);
        	configUnitNames.set(0, faction8Name);
        	configUnitNames.set(4, archer);
        	configUnitNames.set(6, dragRide);
        	configUnitNames.set(5, faction7Name);
        	configUnitNames.set(7, cavalry);
    	}
    	
    	// This runs before the loop below updates slotDrawables.
    	refreshSelectedIcons();
        
    	// Names are tested in a fixed order and the first match wins, so if two name fields hold
    	// equal strings the earlier test decides the drawable. A name that matches none of them
    	// leaves that slot's previous drawable in place.
    	for (int i = 0; i < 8; i++)
    	{
    		// A null entry in configUnitNames throws NullPointerException here.
    		if (((String) configUnitNames.get(i)).equals(archer))
    		{
    			slotDrawables.set(i, R.drawable.bliarcher);
    		}
    		else if (((String) configUnitNames.get(i)).equals(defender))
    		{
    			slotDrawables.set(i, R.drawable.blidefender);
    		}
    		else if (((String) configUnitNames.get(i)).equals(cavalry))
    		{
    			slotDrawables.set(i, R.drawable.blicavalry);
    		}
    		else if (((String) configUnitNames.get(i)).equals(dragRide))
    		{
    			slotDrawables.set(i, R.drawable.blidragride);
    		}
    		else if (((String) configUnitNames.get(i)).equals(faction5Name))
    		{
    			slotDrawables.set(i, R.drawable.blipoddra);
    		}
    		else if (((String) configUnitNames.get(i)).equals(dryad))
    		{
    			slotDrawables.set(i, R.drawable.blidryad);
    		}
    		else if (((String) configUnitNames.get(i)).equals(faction7Name))
    		{
    			slotDrawables.set(i, R.drawable.bliphoenix);
    		}
    		else if (((String) configUnitNames.get(i)).equals(faction8Name))
    		{
    			slotDrawables.set(i, R.drawable.blirhino);
    		}
    		else if (((String) configUnitNames.get(i)).equals("None"))
    		{
    			slotDrawables.set(i, R.drawable.blank);
    		}
    	}
    }
    
    /**
     * id 1 shows the deploy, action and target images for all eight slots, and 2 hides them. Any
     * other id changes nothing. INVISIBLE keeps the images' layout space.
     */
    public void setBattleImagesVisible(int id)
    {
    	switch (id)
    	{
    	case 1:
			((ImageView) findViewById(R.id.PvpCDTitle)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvpU1DepImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU2DepImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU3DepImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU4DepImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU5DepImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU6DepImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU7DepImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU8DepImg)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvpU1ActImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU2ActImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU3ActImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU4ActImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU5ActImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU6ActImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU7ActImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU8ActImg)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvpU1TarImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU2TarImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU3TarImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU4TarImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU5TarImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU6TarImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU7TarImg)).setVisibility(View.VISIBLE);
	    	((ImageView) findViewById(R.id.PvpU8TarImg)).setVisibility(View.VISIBLE);
	    	break;
    	case 2:
    		((ImageView) findViewById(R.id.PvpCDTitle)).setVisibility(View.INVISIBLE);
    		((ImageView) findViewById(R.id.PvpU1DepImg)).setVisibility(View.INVISIBLE);
    		((ImageView) findViewById(R.id.PvpU2DepImg)).setVisibility(View.INVISIBLE);
    		((ImageView) findViewById(R.id.PvpU3DepImg)).setVisibility(View.INVISIBLE);
    		((ImageView) findViewById(R.id.PvpU4DepImg)).setVisibility(View.INVISIBLE);
    		((ImageView) findViewById(R.id.PvpU5DepImg)).setVisibility(View.INVISIBLE);
    		((ImageView) findViewById(R.id.PvpU6DepImg)).setVisibility(View.INVISIBLE);
    		((ImageView) findViewById(R.id.PvpU7DepImg)).setVisibility(View.INVISIBLE);
    		((ImageView) findViewById(R.id.PvpU8DepImg)).setVisibility(View.INVISIBLE);
        	((ImageView) findViewById(R.id.PvpU1ActImg)).setVisibility(View.INVISIBLE);
        	((ImageView) findViewById(R.id.PvpU2ActImg)).setVisibility(View.INVISIBLE);
        	((ImageView) findViewById(R.id.PvpU3ActImg)).setVisibility(View.INVISIBLE);
        	((ImageView) findViewById(R.id.PvpU4ActImg)).setVisibility(View.INVISIBLE);
	    	((ImageView) findViewById(R.id.PvpU5ActImg)).setVisibility(View.INVISIBLE);
	    	((ImageView) findViewById(R.id.PvpU6ActImg)).setVisibility(View.INVISIBLE);
	    	((ImageView) findViewById(R.id.PvpU7ActImg)).setVisibility(View.INVISIBLE);
	    	((ImageView) findViewById(R.id.PvpU8ActImg)).setVisibility(View.INVISIBLE);
	    	((ImageView) findViewById(R.id.PvpU1TarImg)).setVisibility(View.INVISIBLE);
	    	((ImageView) findViewById(R.id.PvpU2TarImg)).setVisibility(View.INVISIBLE);
	    	((ImageView) findViewById(R.id.PvpU3TarImg)).setVisibility(View.INVISIBLE);
	    	((ImageView) findViewById(R.id.PvpU4TarImg)).setVisibility(View.INVISIBLE);
	    	((ImageView) findViewById(R.id.PvpU5TarImg)).setVisibility(View.INVISIBLE);
	    	((ImageView) findViewById(R.id.PvpU6TarImg)).setVisibility(View.INVISIBLE);
	    	((ImageView) findViewById(R.id.PvpU7TarImg)).setVisibility(View.INVISIBLE);
	    	((ImageView) findViewById(R.id.PvpU8TarImg)).setVisibility(View.INVISIBLE);
            break;
    	}
    }
    
    /**
     * id 1 only enables buttons and never disables them. A slot whose count has dropped to 0 keeps
     * whatever state it had, so call with 2 first to reset all eight. Any other id changes
     * nothing.
     */
    public void setAttackButtonsEnabled(int id)
    {
    	switch(id)
    	{
    	case 1:
    		// Counts are read as Integer, so every entry must be a boxed int.
    		if ((Integer) unitCounts.get(0) > 0)
        	{
    			((ImageButton) findViewById(R.id.aU1Config)).setEnabled(true);
        	}
        	if ((Integer) unitCounts.get(1) > 0)
        	{
        		((ImageButton) findViewById(R.id.aU2Config)).setEnabled(true);
        	}
        	if ((Integer) unitCounts.get(2) > 0)
        	{
        		((ImageButton) findViewById(R.id.aU3Config)).setEnabled(true);
        	}
        	if ((Integer) unitCounts.get(3) > 0)
        	{
        		((ImageButton) findViewById(R.id.aU4Config)).setEnabled(true);
        	}
        	if ((Integer) unitCounts.get(4) > 0)
        	{
        		((ImageButton) findViewById(R.id.aU5Config)).setEnabled(true);
        	}
        	if ((Integer) unitCounts.get(5) > 0)
        	{
        		((ImageButton) findViewById(R.id.aU6Config)).setEnabled(true);
        	}
        	if ((Integer) unitCounts.get(6) > 0)
        	{
        		((ImageButton) findViewById(R.id.aU7Config)).setEnabled(true);
        	}
        	if ((Integer) unitCounts.get(7) > 0)
        	{
        		((ImageButton) findViewById(R.id.aU8Config)).setEnabled(true);
        	}
    		break;
    	case 2:
    		((ImageButton) findViewById(R.id.aU1Config)).setEnabled(false);
    		((ImageButton) findViewById(R.id.aU2Config)).setEnabled(false);
    		((ImageButton) findViewById(R.id.aU3Config)).setEnabled(false);
    		((ImageButton) findViewById(R.id.aU4Config)).setEnabled(false);
    		((ImageButton) findViewById(R.id.aU5Config)).setEnabled(false);
    		((ImageButton) findViewById(R.id.aU6Config)).setEnabled(false);
    		((ImageButton) findViewById(R.id.aU7Config)).setEnabled(false);
    		((ImageButton) findViewById(R.id.aU8Config)).setEnabled(false);
            break;
    	}
    }
    
    /**
     * Same rules as setAttackButtonsEnabled, driven by configCounts. id 1 only enables, 2 disables
     * all eight, and other ids do nothing.
     */
    public void setConfigButtonsEnabled(int id)
    {
    	switch(id)
    	{
    	case 1:
    		// A slot whose share is 0, such as the empty slots of the roll 0 layout, is not
    		// enabled here.
    		if ((Integer) configCounts.get(0) > 0)
        	{
    			((ImageButton) findViewById(R.id.cfgSelU1)).setEnabled(true);
        	}
        	if ((Integer) configCounts.get(1) > 0)
        	{
        		((ImageButton) findViewById(R.id.cfgSelU2)).setEnabled(true);
        	}
        	if ((Integer) configCounts.get(2) > 0)
        	{
        		((ImageButton) findViewById(R.id.cfgSelU3)).setEnabled(true);
        	}
        	if ((Integer) configCounts.get(3) > 0)
        	{
        		((ImageButton) findViewById(R.id.cfgSelU4)).setEnabled(true);
        	}
        	if ((Integer) configCounts.get(4) > 0)
        	{
        		((ImageButton) findViewById(R.id.cfgSelU5)).setEnabled(true);
        	}
        	if ((Integer) configCounts.get(5) > 0)
        	{
        		((ImageButton) findViewById(R.id.cfgSelU6)).setEnabled(true);
        	}
        	if ((Integer) configCounts.get(6) > 0)
        	{
        		((ImageButton) findViewById(R.id.cfgSelU7)).setEnabled(true);
        	}
        	if ((Integer) configCounts.get(7) > 0)
        	{
        		((ImageButton) findViewById(R.id.cfgSelU8)).setEnabled(true);
        	}
    		break;
    	case 2:
    		((ImageButton) findViewById(R.id.cfgSelU1)).setEnabled(false);
    		((ImageButton) findViewById(R.id.cfgSelU2)).setEnabled(false);
    		((ImageButton) findViewById(R.id.cfgSelU3)).setEnabled(false);
    		((ImageButton) findViewById(R.id.cfgSelU4)).setEnabled(false);
    		((ImageButton) findViewById(R.id.cfgSelU5)).setEnabled(false);
    		((ImageButton) findViewById(R.id.cfgSelU6)).setEnabled(false);
    		((ImageButton) findViewById(R.id.cfgSelU7)).setEnabled(false);
    		((ImageButton) findViewById(R.id.cfgSelU8)).setEnabled(false);
            break;
    	}
    }

	/**
	 * Every findViewById here needs the id to be in the layout currently set as content. An id that is
	 * not found returns null, and the chained call then throws NullPointerException.
	 */
	int archerValue = 0;
	int dragRiderValue = 0;
	int dryadValue = 0;
	int phoenixValue = 0;
	int rhinoValue = 0;
	
	/**
	 * x selects show (1), hide (2) or restyle (3). Any other value changes nothing.
	 */
	public void setActionLayout(int x) 
	{	
		switch (x) 
		{
			// PvpSATitle stays invisible even when the rest of the row is shown.
			case 1: // Show the action layout
				
				((ImageView) findViewById(R.id.PvpSATitle)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvpCirTm)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvpCirATitle)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvpCircBm)).setVisibility(View.VISIBLE);
				((ImageButton) findViewById(R.id.PvpActAtk)).setVisibility(View.VISIBLE);
				((ImageButton) findViewById(R.id.PvpActDef)).setVisibility(View.VISIBLE);
				((ImageButton) findViewById(R.id.PvpActSkill)).setVisibility(View.VISIBLE);
				((ImageButton) findViewById(R.id.PvpActAuto)).setVisibility(View.VISIBLE);

				break;
			case 2: // Hide the action layout
			
				((ImageView) findViewById(R.id.PvpSATitle)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvpCirTm)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvpCirATitle)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvpCircBm)).setVisibility(View.INVISIBLE);
				((ImageButton) findViewById(R.id.PvpActAtk)).setVisibility(View.INVISIBLE);
				((ImageButton) findViewById(R.id.PvpActDef)).setVisibility(View.INVISIBLE);
				((ImageButton) findViewById(R.id.PvpActSkill)).setVisibility(View.INVISIBLE);
				((ImageButton) findViewById(R.id.PvpActAuto)).setVisibility(View.INVISIBLE);
				
				break;
			// Only backgrounds change here, and visibility is left as it is. A background field
			// still at its default of 0 clears that view's background, because
			// setBackgroundResource(0) removes it.
			case 3: // Apply the stored backgrounds to the action layout
			
				((ImageView) findViewById(R.id.PvpCirTm)).setBackgroundResource(circleTmBackground);
				((ImageView) findViewById(R.id.PvpCirATitle)).setBackgroundResource(circleATitleBackground);
				((ImageView) findViewById(R.id.PvpCircBm)).setBackgroundResource(bottomNoneIconId);
				((ImageButton) findViewById(R.id.PvpActAtk)).setBackgroundResource(attackButtonBackground);
				((ImageButton) findViewById(R.id.PvpActDef)).setBackgroundResource(defendButtonBackground);
				((ImageButton) findViewById(R.id.PvpActSkill)).setBackgroundResource(skillButtonBackground);
				((ImageButton) findViewById(R.id.PvpActAuto)).setBackgroundResource(autoButtonBackground);
					
				break;
		}// END SWITCH
	}//END FUNCTION
	
	/**
	 * Fills the per-slot lists from the army at battlePosition for the active side, then derives
	 * the faction values, the dead-slot count and both totals. Only sides 1 and 2 load an army.
	 * For any other activeSide the lists keep their previous contents and the totals are
	 * recomputed from them.
	 */
	public void loadUnitStats() 
	{	
		// Load the unit counts and faction names of the active side's army
		if(activeSide == 1) 
		{
			playerArmy = battleHelper.getAttackArmy(battlePosition);
			
			// Integer.parseInt throws NumberFormatException for a count that is not a plain
			// decimal integer, such as "" or "12a". The slots after the failing one then keep
			// their previous values.
			unitCounts.set(0, Integer.parseInt(playerArmy.getAttackSlot1Units()));
			unitCounts.set(1, Integer.parseInt(playerArmy.getAttackSlot2Units()));
			unitCounts.set(2, Integer.parseInt(playerArmy.getAttackSlot3Units()));
			unitCounts.set(3, Integer.parseInt(playerArmy.getAttackSlot4Units()));		  
			unitCounts.set(4, Integer.parseInt(playerArmy.getAttackSlot5Units()));
			unitCounts.set(5, Integer.parseInt(playerArmy.getAttackSlot6Units()));
			unitCounts.set(6, Integer.parseInt(playerArmy.getAttackSlot7Units()));
			unitCounts.set(7, Integer.parseInt(playerArmy.getAttackSlot8Units()));
			
			factionNames.set(0, playerArmy.getAttackSlot1Type()); 
			factionNames.set(1, playerArmy.getAttackSlot2Type());
			factionNames.set(2, playerArmy.getAttackSlot3Type());
			factionNames.set(3, playerArmy.getAttackSlot4Type());
			factionNames.set(4, playerArmy.getAttackSlot5Type());
			factionNames.set(5, playerArmy.getAttackSlot6Type());
			factionNames.set(6, playerArmy.getAttackSlot7Type());
			factionNames.set(7, playerArmy.getAttackSlot8Type());
			
		} else if(activeSide == 2) {
			
			battleStore = battleHelper.getDefenseArmy(battlePosition);
			
			unitCounts.set(0, Integer.parseInt(battleStore.getDefenseSlot1Units()));
			unitCounts.set(1, Integer.parseInt(battleStore.getDefenseSlot2Units())); 
			unitCounts.set(2, Integer.parseInt(battleStore.getDefenseSlot3Units())); 
			unitCounts.set(3, Integer.parseInt(battleStore.getDefenseSlot4Units())); 
			unitCounts.set(4, Integer.parseInt(battleStore.getDefenseSlot5Units())); 
			unitCounts.set(5, Integer.parseInt(battleStore.getDefenseSlot6Units())); 
			unitCounts.set(6, Integer.parseInt(battleStore.getDefenseSlot7Units()));
			unitCounts.set(7, Integer.parseInt(battleStore.getDefenseSlot8Units()));
			
			factionNames.set(0, battleStore.getDefenseSlot1Type());
			factionNames.set(1, battleStore.getDefenseSlot2Type());
			factionNames.set(2, battleStore.getDefenseSlot3Type());
			factionNames.set(3, battleStore.getDefenseSlot4Type());
			factionNames.set(4, battleStore.getDefenseSlot5Type());
			factionNames.set(5, battleStore.getDefenseSlot6Type());
			factionNames.set(6, battleStore.getDefenseSlot7Type());
			factionNames.set(7, battleStore.getDefenseSlot8Type());
		
		}// END IF
		
		// Unboxing throws NullPointerException if any slot holds null. Example: counts 10, 5, 0,
		// 0, 0, 0, 0, 0 give a firstTeamTotal of 15.
		firstTeamTotal = ((Integer) unitCounts.get(0) + (Integer) unitCounts.get(1) + (Integer) unitCounts.get(2) + (Integer) unitCounts.get(3) + (Integer) unitCounts.get(4) + (Integer) unitCounts.get(5) + (Integer) unitCounts.get(6) + (Integer) unitCounts.get(7));
		
		// Pick the drawable for each slot from its faction and record that faction's unit count
		for(int i = 0; i < 8; i++) 
		{
			// Branches are tried in order and the first equal name wins. A slot that matches no
			// faction and is not "None" keeps the drawable it already had. If two slots hold the
			// same faction, the later slot's count overwrites the earlier one. equals is called on
			// the list element, so a null name in a slot throws NullPointerException, while a null
			// faction field simply never matches.
			if(factionNames.get(i).equals(archer)) 
			{
				depDrawables.set(i, R.drawable.bliarcher);
				
				archerValue = (Integer) unitCounts.get(i);
			}else if(factionNames.get(i).equals(defender)) 
			{
				defenderValue = (Integer) unitCounts.get(i);
				
				depDrawables.set(i, R.drawable.blidefender);
			}else if(factionNames.get(i).equals(cavalry)) 
			{
				cavalryValue = (Integer) unitCounts.get(i);
				
				depDrawables.set(i, R.drawable.blicavalry);
			}else if(factionNames.get(i).equals(dragRide)) 
			{
				dragRiderValue = (Integer) unitCounts.get(i); 
				
				depDrawables.set(i, R.drawable.blidragride);
			}else if(factionNames.get(i).equals(faction5Name)) 
			{
				podDraValue = (Integer) unitCounts.get(i);
				
				depDrawables.set(i, R.drawable.blipoddra);
			} else if(factionNames.get(i).equals(dryad)) { 
				dryadValue = (Integer) unitCounts.get(i);
				
				depDrawables.set(i, R.drawable.blidryad);
			}else if(factionNames.get(i).equals(faction7Name)) 
			{
				phoenixValue = (Integer) unitCounts.get(i);
				
				depDrawables.set(i, R.drawable.bliphoenix);
			}else if(factionNames.get(i).equals(faction8Name)) 
			{
				rhinoValue = (Integer) unitCounts.get(i);
				
				depDrawables.set(i, R.drawable.blirhino);
			}else if(factionNames.get(i).equals("None")) 
			{
				depDrawables.set(i, R.drawable.blank);
			}// END IF
			
			// Both zero and negative counts mark a slot as dead.
			if((Integer) unitCounts.get(i) <= 0) 
			{
				deadUnitCount = deadUnitCount + 1;
			}// END IF
			
		}// END LOOP
		
		// A faction value of zero is replaced by one
		
		if(archerValue == 0)
		{
			// Only an exact zero becomes one. A negative stored count such as -3 stays -3, so
			// these faction values are not guaranteed to be positive.
			archerValue = 1;
		}
		
		if(defenderValue == 0)
		{
			defenderValue = 1;
		}
		if(cavalryValue== 0)
		{
			cavalryValue = 1;
		}
		if(dragRiderValue == 0)
		{
			dragRiderValue = 1;
		}
		if(podDraValue == 0)
		{
			podDraValue = 1;
		}
		if(dryadValue == 0)
		{
			dryadValue = 1;
		}
		if(phoenixValue == 0)
		{
			phoenixValue = 1;
		}
		if(rhinoValue == 0)
		{
			rhinoValue = 1;
		}
		
		// configCounts is read only after assignSlots() returns, so the copy and the sum below see
		// whatever that call leaves in it.
		assignSlots();
		
		// enemyLosses starts as a slot-by-slot copy of configCounts. Integer objects are
		// immutable, so later set() calls on enemyLosses never change configCounts.
		enemyLosses.set(0,(Integer) configCounts.get(0));
		enemyLosses.set(1,(Integer)  configCounts.get(1));
		enemyLosses.set(2,(Integer) configCounts.get(2));
		enemyLosses.set(3,(Integer) configCounts.get(3));
		enemyLosses.set(4,(Integer) configCounts.get(4));
		enemyLosses.set(5,(Integer) configCounts.get(5));
		enemyLosses.set(6,(Integer) configCounts.get(6));
		enemyLosses.set(7,(Integer) configCounts.get(7));
		
		// Example: config counts 4, 4, 2, 0, 0, 0, 0, 0 give an opponentMaxScore of 10. A null
		// slot throws NullPointerException on unboxing.
		opponentMaxScore = (Integer)configCounts.get(0) + (Integer)configCounts.get(1) + (Integer)configCounts.get(2) + (Integer)configCounts.get(3) + 
		(Integer)configCounts.get(4) + (Integer)configCounts.get(5) + (Integer)configCounts.get(6) + (Integer)configCounts.get(7);
		
	}// END FUNCTION
	
	/**
	 * Only 1 and 2 act, and other values do nothing. INVISIBLE hides the views but keeps their
	 * layout space, so the arrangement of the screen does not shift.
	 */
	public void setScreensVisible(int set) 
	{
		switch(set) 
		{
			case 1: // Show the battle screens
			
				((ImageView) findViewById(R.id.PvPPreDiagBG)).setVisibility(View.VISIBLE);
				
				((ImageView) findViewById(R.id.PvPRightScr1)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr2)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr3)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr4)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr5)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr6)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr7)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr8)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr9)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr10)).setVisibility(View.VISIBLE);
				
				((ImageView) findViewById(R.id.PvPLeftScr1)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr2)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr3)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr4)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr5)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr6)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr7)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr8)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr9)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr10)).setVisibility(View.VISIBLE);

				((ImageView) findViewById(R.id.PvPDivision)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPCount)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPTurnTitle)).setVisibility(View.VISIBLE);
				
				break;
			case 2: // Hide the battle screens
			
				((ImageView) findViewById(R.id.PvPPreDiagBG)).setVisibility(View.INVISIBLE);
				
				((ImageView) findViewById(R.id.PvPRightScr1)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr2)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr3)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr4)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr5)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr6)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr7)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr8)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr9)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPRightScr10)).setVisibility(View.INVISIBLE);
				
				((ImageView) findViewById(R.id.PvPLeftScr1)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr2)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr3)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr4)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr5)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr6)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr7)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr8)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr9)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPLeftScr10)).setVisibility(View.INVISIBLE);

				((ImageView) findViewById(R.id.PvPDivision)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPCount)).setVisibility(View.INVISIBLE);
				((ImageView) findViewById(R.id.PvPTurnTitle)).setVisibility(View.INVISIBLE);
				
				break;
		}// END SWITCH
	}// END FUNCTION
	
	/**
	 * Only backgrounds are reset. Visibility set by setScreensVisible is left as it is.
	 */
	public void clearScreenImages() {
		
		// Reset every left and right screen to the blank image
		
		((ImageView) findViewById(R.id.PvPRightScr1)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPRightScr2)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPRightScr3)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPRightScr4)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPRightScr5)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPRightScr6)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPRightScr7)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPRightScr8)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPRightScr9)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPRightScr10)).setBackgroundResource(R.drawable.blank);
		
		((ImageView) findViewById(R.id.PvPLeftScr1)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPLeftScr2)).setBackgroundResource(R.drawable.blank); 
		((ImageView) findViewById(R.id.PvPLeftScr3)).setBackgroundResource(R.drawable.blank); 
		((ImageView) findViewById(R.id.PvPLeftScr4)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPLeftScr5)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPLeftScr6)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPLeftScr7)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPLeftScr8)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPLeftScr9)).setBackgroundResource(R.drawable.blank);
		((ImageView) findViewById(R.id.PvPLeftScr10)).setBackgroundResource(R.drawable.blank);
		
	}// END FUNCTION

	/**
	 * Activity whose selection screen has eight slots, each shown by an ImageButton from cfgSelU1 to
	 * cfgSelU8 and filled from configUnitNames.
	 */
    Combatant firstCombatant;
    Combatant secondCombatant;
    Combatant thirdCombatant;

    /**
     * For each slot, the first name field in the chain that equals the stored entry wins. If two
     * name fields hold the same string, the earlier one is always used. An entry that matches none
     * skips copySlotValues for that slot and leaves its button background unchanged.
     */
    public void refreshSelectedIcons() {
        //uses the configured unit names to pick the unit and icon for each selection slot
        if (configUnitNames.get(0).equals(archer)) {
            // The unit number follows the order of the name fields: archer 1, defender 2, cavalry
            // 3, dragRide 4, faction5Name 5, dryad 6, faction7Name 7, faction8Name 8.
            copySlotValues(0, 1);
            ((ImageButton) findViewById(R.id.cfgSelU1)).setBackgroundResource(R.drawable.bliarcher);
        } else if (configUnitNames.get(0).equals(defender)) {
            copySlotValues(0, 2);
            ((ImageButton) findViewById(R.id.cfgSelU1)).setBackgroundResource(R.drawable.blidefender);
        } else if (configUnitNames.get(0).equals(cavalry)) {
            copySlotValues(0, 3);
            ((ImageButton) findViewById(R.id.cfgSelU1)).setBackgroundResource(R.drawable.blicavalry);
        } else if (configUnitNames.get(0).equals(dragRide)) {
            copySlotValues(0, 4);
            ((ImageButton) findViewById(R.id.cfgSelU1)).setBackgroundResource(R.drawable.blidragride);
        } else if (configUnitNames.get(0).equals(faction5Name)) {
            // The icon is paired with the number, not the field name: faction5Name gets blipoddra,
            // faction7Name gets bliphoenix and faction8Name gets blirhino. Reordering the chain
            // must keep each number, name and icon together in every slot block.
            copySlotValues(0, 5);
            ((ImageButton) findViewById(R.id.cfgSelU1)).setBackgroundResource(R.drawable.blipoddra);
        } else if (configUnitNames.get(0).equals(dryad)) {
            copySlotValues(0, 6);
            ((ImageButton) findViewById(R.id.cfgSelU1)).setBackgroundResource(R.drawable.blidryad);
        } else if (configUnitNames.get(0).equals(faction7Name)) {
            copySlotValues(0, 7);
            ((ImageButton) findViewById(R.id.cfgSelU1)).setBackgroundResource(R.drawable.bliphoenix);
        } else if (configUnitNames.get(0).equals(faction8Name)) {
            copySlotValues(0, 8);
            ((ImageButton) findViewById(R.id.cfgSelU1)).setBackgroundResource(R.drawable.blirhino);

        }

        // Each following block repeats the same chain for the next list index. The button id is
        // always one above the index, so index 1 drives cfgSelU2 and index 7 drives cfgSelU8.
        if (configUnitNames.get(1).equals(archer)) {
            copySlotValues(1, 1);
            ((ImageButton) findViewById(R.id.cfgSelU2)).setBackgroundResource(R.drawable.bliarcher);
        } else if (configUnitNames.get(1).equals(defender)) {
            copySlotValues(1, 2);
            ((ImageButton) findViewById(R.id.cfgSelU2)).setBackgroundResource(R.drawable.blidefender);
        } else if (configUnitNames.get(1).equals(cavalry)) {
            copySlotValues(1, 3);
            ((ImageButton) findViewById(R.id.cfgSelU2)).setBackgroundResource(R.drawable.blicavalry);
        } else if (configUnitNames.get(1).equals(dragRide)) {
            copySlotValues(1, 4);
            ((ImageButton) findViewById(R.id.cfgSelU2)).setBackgroundResource(R.drawable.blidragride);
        } else if (configUnitNames.get(1).equals(faction5Name)) {
            copySlotValues(1, 5);
            ((ImageButton) findViewById(R.id.cfgSelU2)).setBackgroundResource(R.drawable.blipoddra);
        } else if (configUnitNames.get(1).equals(dryad)) {
            copySlotValues(1, 6);
            ((ImageButton) findViewById(R.id.cfgSelU2)).setBackgroundResource(R.drawable.blidryad);
        } else if (configUnitNames.get(1).equals(faction7Name)) {
            copySlotValues(1, 7);
            ((ImageButton) findViewById(R.id.cfgSelU2)).setBackgroundResource(R.drawable.bliphoenix);
        } else if (configUnitNames.get(1).equals(faction8Name)) {
            copySlotValues(1, 8);
            ((ImageButton) findViewById(R.id.cfgSelU2)).setBackgroundResource(R.drawable.blirhino);
        }

        if (configUnitNames.get(2).equals(archer)) {
            copySlotValues(2, 1);
            ((ImageButton) findViewById(R.id.cfgSelU3)).setBackgroundResource(R.drawable.bliarcher);
        } else if (configUnitNames.get(2).equals(defender)) {
            copySlotValues(2, 2);
            ((ImageButton) findViewById(R.id.cfgSelU3)).setBackgroundResource(R.drawable.blidefender);
        } else if (configUnitNames.get(2).equals(cavalry)) {
            copySlotValues(2, 3);
            ((ImageButton) findViewById(R.id.cfgSelU3)).setBackgroundResource(R.drawable.blicavalry);
        } else if (configUnitNames.get(2).equals(dragRide)) {
            copySlotValues(2, 4);
            ((ImageButton) findViewById(R.id.cfgSelU3)).setBackgroundResource(R.drawable.blidragride);
        } else if (configUnitNames.get(2).equals(faction5Name)) {
            copySlotValues(2, 5);
            ((ImageButton) findViewById(R.id.cfgSelU3)).setBackgroundResource(R.drawable.blipoddra);
        } else if (configUnitNames.get(2).equals(dryad)) {
            // For example, if entry 2 equals dryad, this calls copySlotValues(2, 6) and sets the
            // blidryad background on cfgSelU3.
            copySlotValues(2, 6);
            ((ImageButton) findViewById(R.id.cfgSelU3)).setBackgroundResource(R.drawable.blidryad);
        } else if (configUnitNames.get(2).equals(faction7Name)) {
            copySlotValues(2, 7);
            ((ImageButton) findViewById(R.id.cfgSelU3)).setBackgroundResource(R.drawable.bliphoenix);
        } else if (configUnitNames.get(2).equals(faction8Name)) {
            copySlotValues(2, 8);
            ((ImageButton) findViewById(R.id.cfgSelU3)).setBackgroundResource(R.drawable.blirhino);
        }

        if (configUnitNames.get(3).equals(archer)) {
            copySlotValues(3, 1);
            ((ImageButton) findViewById(R.id.cfgSelU4)).setBackgroundResource(R.drawable.bliarcher);
        } else if (configUnitNames.get(3).equals(defender)) {
            copySlotValues(3, 2);
            ((ImageButton) findViewById(R.id.cfgSelU4)).setBackgroundResource(R.drawable.blidefender);
        } else if (configUnitNames.get(3).equals(cavalry)) {
            copySlotValues(3, 3);
            ((ImageButton) findViewById(R.id.cfgSelU4)).setBackgroundResource(R.drawable.blicavalry);
        } else if (configUnitNames.get(3).equals(dragRide)) {
            copySlotValues(3, 4);
            ((ImageButton) findViewById(R.id.cfgSelU4)).setBackgroundResource(R.drawable.blidragride);
        } else if (configUnitNames.get(3).equals(faction5Name)) {
            copySlotValues(3, 5);
            ((ImageButton) findViewById(R.id.cfgSelU4)).setBackgroundResource(R.drawable.blipoddra);
        } else if (configUnitNames.get(3).equals(dryad)) {
            copySlotValues(3, 6);
            ((ImageButton) findViewById(R.id.cfgSelU4)).setBackgroundResource(R.drawable.blidryad);
        } else if (configUnitNames.get(3).equals(faction7Name)) {
            copySlotValues(3, 7);
            ((ImageButton) findViewById(R.id.cfgSelU4)).setBackgroundResource(R.drawable.bliphoenix);
        } else if (configUnitNames.get(3).equals(faction8Name)) {
            copySlotValues(3, 8);
            ((ImageButton) findViewById(R.id.cfgSelU4)).setBackgroundResource(R.drawable.blirhino);
        }

        if (configUnitNames.get(4).equals(archer)) {
            copySlotValues(4, 1);
            ((ImageButton) findViewById(R.id.cfgSelU5)).setBackgroundResource(R.drawable.bliarcher);
        } else if (configUnitNames.get(4).equals(defender)) {
            copySlotValues(4, 2);
            ((ImageButton) findViewById(R.id.cfgSelU5)).setBackgroundResource(R.drawable.blidefender);
        } else if (configUnitNames.get(4).equals(cavalry)) {
            copySlotValues(4, 3);
            ((ImageButton) findViewById(R.id.cfgSelU5)).setBackgroundResource(R.drawable.blicavalry);
        } else if (configUnitNames.get(4).equals(dragRide)) {
            copySlotValues(4, 4);
            ((ImageButton) findViewById(R.id.cfgSelU5)).setBackgroundResource(R.drawable.blidragride);
        } else if (configUnitNames.get(4).equals(faction5Name)) {
            copySlotValues(4, 5);
            ((ImageButton) findViewById(R.id.cfgSelU5)).setBackgroundResource(R.drawable.blipoddra);
        } else if (configUnitNames.get(4).equals(dryad)) {
            copySlotValues(4, 6);
            ((ImageButton) findViewById(R.id.cfgSelU5)).setBackgroundResource(R.drawable.blidryad);
        } else if (configUnitNames.get(4).equals(faction7Name)) {
            copySlotValues(4, 7);
            ((ImageButton) findViewById(R.id.cfgSelU5)).setBackgroundResource(R.drawable.bliphoenix);
        } else if (configUnitNames.get(4).equals(faction8Name)) {
            copySlotValues(4, 8);
            ((ImageButton) findViewById(R.id.cfgSelU5)).setBackgroundResource(R.drawable.blirhino);
        }

        if (configUnitNames.get(5).equals(archer)) {
            copySlotValues(5, 1);
            ((ImageButton) findViewById(R.id.cfgSelU6)).setBackgroundResource(R.drawable.bliarcher);
        } else if (configUnitNames.get(5).equals(defender)) {
            copySlotValues(5, 2);
            ((ImageButton) findViewById(R.id.cfgSelU6)).setBackgroundResource(R.drawable.blidefender);
        } else if (configUnitNames.get(5).equals(cavalry)) {
            copySlotValues(5, 3);
            ((ImageButton) findViewById(R.id.cfgSelU6)).setBackgroundResource(R.drawable.blicavalry);
        } else if (configUnitNames.get(5).equals(dragRide)) {
            copySlotValues(5, 4);
            ((ImageButton) findViewById(R.id.cfgSelU6)).setBackgroundResource(R.drawable.blidragride);
        } else if (configUnitNames.get(5).equals(faction5Name)) {
            copySlotValues(5, 5);
            ((ImageButton) findViewById(R.id.cfgSelU6)).setBackgroundResource(R.drawable.blipoddra);
        } else if (configUnitNames.get(5).equals(dryad)) {
            copySlotValues(5, 6);
            ((ImageButton) findViewById(R.id.cfgSelU6)).setBackgroundResource(R.drawable.blidryad);
        } else if (configUnitNames.get(5).equals(faction7Name)) {
            copySlotValues(5, 7);
            ((ImageButton) findViewById(R.id.cfgSelU6)).setBackgroundResource(R.drawable.bliphoenix);
        } else if (configUnitNames.get(5).equals(faction8Name)) {
            copySlotValues(5, 8);
            ((ImageButton) findViewById(R.id.cfgSelU6)).setBackgroundResource(R.drawable.blirhino);
        }

        if (configUnitNames.get(6).equals(archer)) {
            copySlotValues(6, 1);
            ((ImageButton) findViewById(R.id.cfgSelU7)).setBackgroundResource(R.drawable.bliarcher);
        } else if (configUnitNames.get(6).equals(defender)) {
            copySlotValues(6, 2);
            ((ImageButton) findViewById(R.id.cfgSelU7)).setBackgroundResource(R.drawable.blidefender);
        } else if (configUnitNames.get(6).equals(cavalry)) {
            copySlotValues(6, 3);
            ((ImageButton) findViewById(R.id.cfgSelU7)).setBackgroundResource(R.drawable.blicavalry);
        } else if (configUnitNames.get(6).equals(dragRide)) {
            copySlotValues(6, 4);
            ((ImageButton) findViewById(R.id.cfgSelU7)).setBackgroundResource(R.drawable.blidragride);
        } else if (configUnitNames.get(6).equals(faction5Name)) {
            copySlotValues(6, 5);
            ((ImageButton) findViewById(R.id.cfgSelU7)).setBackgroundResource(R.drawable.blipoddra);
        } else if (configUnitNames.get(6).equals(dryad)) {
            copySlotValues(6, 6);
            ((ImageButton) findViewById(R.id.cfgSelU7)).setBackgroundResource(R.drawable.blidryad);
        } else if (configUnitNames.get(6).equals(faction7Name)) {
            copySlotValues(6, 7);
            ((ImageButton) findViewById(R.id.cfgSelU7)).setBackgroundResource(R.drawable.bliphoenix);
        } else if (configUnitNames.get(6).equals(faction8Name)) {
            copySlotValues(6, 8);
            ((ImageButton) findViewById(R.id.cfgSelU7)).setBackgroundResource(R.drawable.blirhino);
        }

        if (configUnitNames.get(7).equals(archer)) {
            copySlotValues(7, 1);
            ((ImageButton) findViewById(R.id.cfgSelU8)).setBackgroundResource(R.drawable.bliarcher);
        } else if (configUnitNames.get(7).equals(defender)) {
            copySlotValues(7, 2);
            ((ImageButton) findViewById(R.id.cfgSelU8)).setBackgroundResource(R.drawable.blidefender);
        } else if (configUnitNames.get(7).equals(cavalry)) {
            copySlotValues(7, 3);
            ((ImageButton) findViewById(R.id.cfgSelU8)).setBackgroundResource(R.drawable.blicavalry);
        } else if (configUnitNames.get(7).equals(dragRide)) {
            copySlotValues(7, 4);
            ((ImageButton) findViewById(R.id.cfgSelU8)).setBackgroundResource(R.drawable.blidragride);
        } else if (configUnitNames.get(7).equals(faction5Name)) {
            copySlotValues(7, 5);
            ((ImageButton) findViewById(R.id.cfgSelU8)).setBackgroundResource(R.drawable.blipoddra);
        } else if (configUnitNames.get(7).equals(dryad)) {
            copySlotValues(7, 6);
            ((ImageButton) findViewById(R.id.cfgSelU8)).setBackgroundResource(R.drawable.blidryad);
        } else if (configUnitNames.get(7).equals(faction7Name)) {
            copySlotValues(7, 7);
            ((ImageButton) findViewById(R.id.cfgSelU8)).setBackgroundResource(R.drawable.bliphoenix);
        } else if (configUnitNames.get(7).equals(faction8Name)) {
            copySlotValues(7, 8);
            ((ImageButton) findViewById(R.id.cfgSelU8)).setBackgroundResource(R.drawable.blirhino);
        }
        // Runs once, only after all eight slots have been processed, so it comes after every
        // copySlotValues call made in this pass.
        refreshConfigButtons();
    }

	/**
	 * Screen for a player-versus-player battle. Each of the eight unit slots holds a unit type name in
	 * factionNames, and the matching type number picks both the stats to load and the button image.
	 */
	Combatant battleArmy;
	    
	// Loads the stats and sets the button image of each of the eight unit slots from its chosen unit type.
	public void refreshUnitButtons(){
		// The comparison is entry.equals(field), so a null entry throws here, while a null field
		// just fails to match. Because this is an else-if chain, if two type name fields hold the
		// same text, the type earlier in this order wins. An entry that matches none of the eight
		// names loads no stats and leaves the button's previous background in place.
		if(((String)factionNames.get(0)).equals(archer)){
			// The first argument is the zero-based slot index and the second is the one-based type
			// number, so this is slot 0 with type 1.
			loadUnitStats(0,1);
			// findViewById returns null when the current content view has no view with this id.
			// The layout holding aU1Config through aU8Config must therefore be set before this
			// method runs.
			ImageButton aU1Config=(ImageButton)findViewById(R.id.aU1Config);
			aU1Config.setBackgroundResource(R.drawable.bliarcher);
		}
		else if(((String)factionNames.get(0)).equals(defender)){
			loadUnitStats(0,2);
			ImageButton aU1Config=(ImageButton)findViewById(R.id.aU1Config);
			aU1Config.setBackgroundResource(R.drawable.blidefender);
		}
		else if(((String)factionNames.get(0)).equals(cavalry)){
			loadUnitStats(0,3);
			ImageButton aU1Config=(ImageButton)findViewById(R.id.aU1Config);
			aU1Config.setBackgroundResource(R.drawable.blicavalry);
		}
		else if(((String)factionNames.get(0)).equals(dragRide)){
			loadUnitStats(0,4);
			ImageButton aU1Config=(ImageButton)findViewById(R.id.aU1Config);
			aU1Config.setBackgroundResource(R.drawable.blidragride);
		}
		else if(((String)factionNames.get(0)).equals(faction5Name)){
			loadUnitStats(0,5);
			ImageButton aU1Config=(ImageButton)findViewById(R.id.aU1Config);
			aU1Config.setBackgroundResource(R.drawable.blipoddra);
		}
		else if(((String)factionNames.get(0)).equals(dryad)){
			loadUnitStats(0,6);
			ImageButton aU1Config=(ImageButton)findViewById(R.id.aU1Config);
			aU1Config.setBackgroundResource(R.drawable.blidryad);
		}
		else if(((String)factionNames.get(0)).equals(faction7Name)){
			loadUnitStats(0,7);
			ImageButton aU1Config=(ImageButton)findViewById(R.id.aU1Config);
			aU1Config.setBackgroundResource(R.drawable.bliphoenix);
		}
		else if(((String)factionNames.get(0)).equals(faction8Name)){
			loadUnitStats(0,8);
			ImageButton aU1Config=(ImageButton)findViewById(R.id.aU1Config);
			aU1Config.setBackgroundResource(R.drawable.blirhino);
		}
		// Slot index 1 maps to button aU2Config. Every later block follows the same rule, button
		// number = slot index + 1, and uses the same type numbers and drawables as the first
		// block.
		if(((String)factionNames.get(1)).equals(archer)){
			loadUnitStats(1,1);
			ImageButton aU2Config=(ImageButton)findViewById(R.id.aU2Config);
			aU2Config.setBackgroundResource(R.drawable.bliarcher);
		}
		else if(((String)factionNames.get(1)).equals(defender)){
			loadUnitStats(1,2);
			ImageButton aU2Config=(ImageButton)findViewById(R.id.aU2Config);
			aU2Config.setBackgroundResource(R.drawable.blidefender);
		}
		else if(((String)factionNames.get(1)).equals(cavalry)){
			loadUnitStats(1,3);
			ImageButton aU2Config=(ImageButton)findViewById(R.id.aU2Config);
			aU2Config.setBackgroundResource(R.drawable.blicavalry);
		}
		else if(((String)factionNames.get(1)).equals(dragRide)){
			loadUnitStats(1,4);
			ImageButton aU2Config=(ImageButton)findViewById(R.id.aU2Config);
			aU2Config.setBackgroundResource(R.drawable.blidragride);
		}
		else if(((String)factionNames.get(1)).equals(faction5Name)){
			loadUnitStats(1,5);
			ImageButton aU2Config=(ImageButton)findViewById(R.id.aU2Config);
			aU2Config.setBackgroundResource(R.drawable.blipoddra);
		}
		else if(((String)factionNames.get(1)).equals(dryad)){
			loadUnitStats(1,6);
			ImageButton aU2Config=(ImageButton)findViewById(R.id.aU2Config);
			aU2Config.setBackgroundResource(R.drawable.blidryad);
		}
		else if(((String)factionNames.get(1)).equals(faction7Name)){
			loadUnitStats(1,7);
			ImageButton aU2Config=(ImageButton)findViewById(R.id.aU2Config);
			aU2Config.setBackgroundResource(R.drawable.bliphoenix);
		}
		else if(((String)factionNames.get(1)).equals(faction8Name)){
			loadUnitStats(1,8);
			ImageButton aU2Config=(ImageButton)findViewById(R.id.aU2Config);
			aU2Config.setBackgroundResource(R.drawable.blirhino);
		}	
		if(((String)factionNames.get(2)).equals(archer)){
			loadUnitStats(2,1);
			ImageButton aU3Config=(ImageButton)findViewById(R.id.aU3Config);
			aU3Config.setBackgroundResource(R.drawable.bliarcher);
		}
		else if(((String)factionNames.get(2)).equals(defender)){
			loadUnitStats(2,2);
			ImageButton aU3Config=(ImageButton)findViewById(R.id.aU3Config);
			aU3Config.setBackgroundResource(R.drawable.blidefender);
		}
		else if(((String)factionNames.get(2)).equals(cavalry)){
			loadUnitStats(2,3);
			ImageButton aU3Config=(ImageButton)findViewById(R.id.aU3Config);
			aU3Config.setBackgroundResource(R.drawable.blicavalry);
		}
		else if(((String)factionNames.get(2)).equals(dragRide)){
			loadUnitStats(2,4);
			ImageButton aU3Config=(ImageButton)findViewById(R.id.aU3Config);
			aU3Config.setBackgroundResource(R.drawable.blidragride);
		}
		else if(((String)factionNames.get(2)).equals(faction5Name)){
			loadUnitStats(2,5);
			ImageButton aU3Config=(ImageButton)findViewById(R.id.aU3Config);
			aU3Config.setBackgroundResource(R.drawable.blipoddra);
		}
		else if(((String)factionNames.get(2)).equals(dryad)){
			loadUnitStats(2,6);
			ImageButton aU3Config=(ImageButton)findViewById(R.id.aU3Config);
			aU3Config.setBackgroundResource(R.drawable.blidryad);
		}
		else if(((String)factionNames.get(2)).equals(faction7Name)){
			loadUnitStats(2,7);
			ImageButton aU3Config=(ImageButton)findViewById(R.id.aU3Config);
			aU3Config.setBackgroundResource(R.drawable.bliphoenix);
		}
		else if(((String)factionNames.get(2)).equals(faction8Name)){
			loadUnitStats(2,8);
			ImageButton aU3Config=(ImageButton)findViewById(R.id.aU3Config);
			aU3Config.setBackgroundResource(R.drawable.blirhino);
		}	
		if(((String)factionNames.get(3)).equals(archer)){
			loadUnitStats(3,1);
			ImageButton aU4Config=(ImageButton)findViewById(R.id.aU4Config);
			aU4Config.setBackgroundResource(R.drawable.bliarcher);
		}
		else if(((String)factionNames.get(3)).equals(defender)){
			loadUnitStats(3,2);
			ImageButton aU4Config=(ImageButton)findViewById(R.id.aU4Config);
			aU4Config.setBackgroundResource(R.drawable.blidefender);
		}
		else if(((String)factionNames.get(3)).equals(cavalry)){
			loadUnitStats(3,3);
			ImageButton aU4Config=(ImageButton)findViewById(R.id.aU4Config);
			aU4Config.setBackgroundResource(R.drawable.blicavalry);
		}
		else if(((String)factionNames.get(3)).equals(dragRide)){
			loadUnitStats(3,4);
			ImageButton aU4Config=(ImageButton)findViewById(R.id.aU4Config);
			aU4Config.setBackgroundResource(R.drawable.blidragride);
		}
		else if(((String)factionNames.get(3)).equals(faction5Name)){
			loadUnitStats(3,5);
			ImageButton aU4Config=(ImageButton)findViewById(R.id.aU4Config);
			aU4Config.setBackgroundResource(R.drawable.blipoddra);
		}
		else if(((String)factionNames.get(3)).equals(dryad)){
			loadUnitStats(3,6);
			ImageButton aU4Config=(ImageButton)findViewById(R.id.aU4Config);
			aU4Config.setBackgroundResource(R.drawable.blidryad);
		}
		else if(((String)factionNames.get(3)).equals(faction7Name)){
			loadUnitStats(3,7);
			ImageButton aU4Config=(ImageButton)findViewById(R.id.aU4Config);
			aU4Config.setBackgroundResource(R.drawable.bliphoenix);
		}
		else if(((String)factionNames.get(3)).equals(faction8Name)){
			loadUnitStats(3,8);
			ImageButton aU4Config=(ImageButton)findViewById(R.id.aU4Config);
			aU4Config.setBackgroundResource(R.drawable.blirhino);
		}	
		if(((String)factionNames.get(4)).equals(archer)){
			loadUnitStats(4,1);
			ImageButton aU5Config=(ImageButton)findViewById(R.id.aU5Config);
			aU5Config.setBackgroundResource(R.drawable.bliarcher);
		}
		else if(((String)factionNames.get(4)).equals(defender)){
			loadUnitStats(4,2);
			ImageButton aU5Config=(ImageButton)findViewById(R.id.aU5Config);
			aU5Config.setBackgroundResource(R.drawable.blidefender);
		}
		else if(((String)factionNames.get(4)).equals(cavalry)){
			loadUnitStats(4,3);
			ImageButton aU5Config=(ImageButton)findViewById(R.id.aU5Config);
			aU5Config.setBackgroundResource(R.drawable.blicavalry);
		}
		else if(((String)factionNames.get(4)).equals(dragRide)){
			loadUnitStats(4,4);
			ImageButton aU5Config=(ImageButton)findViewById(R.id.aU5Config);
			aU5Config.setBackgroundResource(R.drawable.blidragride);
		}
		else if(((String)factionNames.get(4)).equals(faction5Name)){
			loadUnitStats(4,5);
			ImageButton aU5Config=(ImageButton)findViewById(R.id.aU5Config);
			aU5Config.setBackgroundResource(R.drawable.blipoddra);
		}
		else if(((String)factionNames.get(4)).equals(dryad)){
			loadUnitStats(4,6);
			ImageButton aU5Config=(ImageButton)findViewById(R.id.aU5Config);
			aU5Config.setBackgroundResource(R.drawable.blidryad);
		}
		else if(((String)factionNames.get(4)).equals(faction7Name)){
			loadUnitStats(4,7);
			ImageButton aU5Config=(ImageButton)findViewById(R.id.aU5Config);
			aU5Config.setBackgroundResource(R.drawable.bliphoenix);
		}
		else if(((String)factionNames.get(4)).equals(faction8Name)){
			loadUnitStats(4,8);
			ImageButton aU5Config=(ImageButton)findViewById(R.id.aU5Config);
			aU5Config.setBackgroundResource(R.drawable.blirhino);
		}	
		if(((String)factionNames.get(5)).equals(archer)){
			loadUnitStats(5,1);
			ImageButton aU6Config=(ImageButton)findViewById(R.id.aU6Config);
			aU6Config.setBackgroundResource(R.drawable.bliarcher);
		}
		else if(((String)factionNames.get(5)).equals(defender)){
			loadUnitStats(5,2);
			ImageButton aU6Config=(ImageButton)findViewById(R.id.aU6Config);
			aU6Config.setBackgroundResource(R.drawable.blidefender);
		}
		else if(((String)factionNames.get(5)).equals(cavalry)){
			loadUnitStats(5,3);
			ImageButton aU6Config=(ImageButton)findViewById(R.id.aU6Config);
			aU6Config.setBackgroundResource(R.drawable.blicavalry);
		}
		else if(((String)factionNames.get(5)).equals(dragRide)){
			loadUnitStats(5,4);
			ImageButton aU6Config=(ImageButton)findViewById(R.id.aU6Config);
			aU6Config.setBackgroundResource(R.drawable.blidragride);
		}
		else if(((String)factionNames.get(5)).equals(faction5Name)){
			loadUnitStats(5,5);
			ImageButton aU6Config=(ImageButton)findViewById(R.id.aU6Config);
			aU6Config.setBackgroundResource(R.drawable.blipoddra);
		}
		else if(((String)factionNames.get(5)).equals(dryad)){
			loadUnitStats(5,6);
			ImageButton aU6Config=(ImageButton)findViewById(R.id.aU6Config);
			aU6Config.setBackgroundResource(R.drawable.blidryad);
		}
		else if(((String)factionNames.get(5)).equals(faction7Name)){
			loadUnitStats(5,7);
			ImageButton aU6Config=(ImageButton)findViewById(R.id.aU6Config);
			aU6Config.setBackgroundResource(R.drawable.bliphoenix);
		}
		else if(((String)factionNames.get(5)).equals(faction8Name)){
			loadUnitStats(5,8);
			ImageButton aU6Config=(ImageButton)findViewById(R.id.aU6Config);
			aU6Config.setBackgroundResource(R.drawable.blirhino);
		}	
		if(((String)factionNames.get(6)).equals(archer)){
			loadUnitStats(6,1);
			ImageButton aU7Config=(ImageButton)findViewById(R.id.aU7Config);
			aU7Config.setBackgroundResource(R.drawable.bliarcher);
		}
		else if(((String)factionNames.get(6)).equals(defender)){
			loadUnitStats(6,2);
			ImageButton aU7Config=(ImageButton)findViewById(R.id.aU7Config);
			aU7Config.setBackgroundResource(R.drawable.blidefender);
		}
		else if(((String)factionNames.get(6)).equals(cavalry)){
			loadUnitStats(6,3);
			ImageButton aU7Config=(ImageButton)findViewById(R.id.aU7Config);
			aU7Config.setBackgroundResource(R.drawable.blicavalry);
		}
		else if(((String)factionNames.get(6)).equals(dragRide)){
			loadUnitStats(6,4);
			ImageButton aU7Config=(ImageButton)findViewById(R.id.aU7Config);
			aU7Config.setBackgroundResource(R.drawable.blidragride);
		}
		else if(((String)factionNames.get(6)).equals(faction5Name)){
			loadUnitStats(6,5);
			ImageButton aU7Config=(ImageButton)findViewById(R.id.aU7Config);
			aU7Config.setBackgroundResource(R.drawable.blipoddra);
		}
		else if(((String)factionNames.get(6)).equals(dryad)){
			loadUnitStats(6,6);
			ImageButton aU7Config=(ImageButton)findViewById(R.id.aU7Config);
			aU7Config.setBackgroundResource(R.drawable.blidryad);
		}
		else if(((String)factionNames.get(6)).equals(faction7Name)){
			loadUnitStats(6,7);
			ImageButton aU7Config=(ImageButton)findViewById(R.id.aU7Config);
			aU7Config.setBackgroundResource(R.drawable.bliphoenix);
		}
		else if(((String)factionNames.get(6)).equals(faction8Name)){
			loadUnitStats(6,8);
			ImageButton aU7Config=(ImageButton)findViewById(R.id.aU7Config);
			aU7Config.setBackgroundResource(R.drawable.blirhino);
		}
		// Last slot, index 7 with button aU8Config. This is the read that makes eight entries in
		// factionNames a requirement.
		if(((String)factionNames.get(7)).equals(archer)){
			loadUnitStats(7,1);
			ImageButton aU8Config=(ImageButton)findViewById(R.id.aU8Config);
			aU8Config.setBackgroundResource(R.drawable.bliarcher);
		}
		else if(((String)factionNames.get(7)).equals(defender)){
			loadUnitStats(7,2);
			ImageButton aU8Config=(ImageButton)findViewById(R.id.aU8Config);
			aU8Config.setBackgroundResource(R.drawable.blidefender);
		}
		else if(((String)factionNames.get(7)).equals(cavalry)){
			loadUnitStats(7,3);
			ImageButton aU8Config=(ImageButton)findViewById(R.id.aU8Config);
			aU8Config.setBackgroundResource(R.drawable.blicavalry);
		}
		else if(((String)factionNames.get(7)).equals(dragRide)){
			loadUnitStats(7,4);
			ImageButton aU8Config=(ImageButton)findViewById(R.id.aU8Config);
			aU8Config.setBackgroundResource(R.drawable.blidragride);
		}
		else if(((String)factionNames.get(7)).equals(faction5Name)){
			loadUnitStats(7,5);
			ImageButton aU8Config=(ImageButton)findViewById(R.id.aU8Config);
			aU8Config.setBackgroundResource(R.drawable.blipoddra);
		}
		else if(((String)factionNames.get(7)).equals(dryad)){
			loadUnitStats(7,6);
			ImageButton aU8Config=(ImageButton)findViewById(R.id.aU8Config);
			aU8Config.setBackgroundResource(R.drawable.blidryad);
		}
		else if(((String)factionNames.get(7)).equals(faction7Name)){
			loadUnitStats(7,7);
			ImageButton aU8Config=(ImageButton)findViewById(R.id.aU8Config);
			aU8Config.setBackgroundResource(R.drawable.bliphoenix);
		}
		else if(((String)factionNames.get(7)).equals(faction8Name)){
			loadUnitStats(7,8);
			ImageButton aU8Config=(ImageButton)findViewById(R.id.aU8Config);
			aU8Config.setBackgroundResource(R.drawable.blirhino);
		}
		// Runs after all eight slots are processed, whether or not any slot matched a type name.
		refreshUnitButtons2();
	}

	Combatant injuredA;
	Combatant injuredB;
	Combatant healedA;
	Combatant healedB;
	/**
	 * 0 until a defeat check matches. checkPlayerDefeat sets 1 and checkEnemyDefeat sets 2.
	 */
	int result = 0;
	/**
	 * For each of the eight slots, a count of 0 or less on a named unit shows the grave image, and
	 * a name containing "None" shows the blank image. Both cases disable the button. The test is a
	 * substring match, so any name with "None" inside it counts as empty. A slot with units left
	 * is not touched, so a disabled button is never re-enabled here.
	 */
	public void refreshUnitButtons2() {
		if ((((Integer)unitCounts.get(0)).intValue() <= 0) && (!((String)factionNames.get(0)).contains("None"))) {
			((ImageButton)findViewById(R.id.aU1Config)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.aU1Config)).setEnabled(false);
		} else if (((String)factionNames.get(0)).contains("None")) {
			((ImageButton)findViewById(R.id.aU1Config)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.aU1Config)).setEnabled(false);
		} if ((((Integer)unitCounts.get(1)).intValue() <= 0) && (!((String)factionNames.get(1)).contains("None"))) {
			((ImageButton)findViewById(R.id.aU2Config)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.aU2Config)).setEnabled(false);
		} else if (((String)factionNames.get(1)).contains("None")) {
			((ImageButton)findViewById(R.id.aU2Config)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.aU2Config)).setEnabled(false);
		} if ((((Integer)unitCounts.get(2)).intValue() <= 0) && (!((String)factionNames.get(2)).contains("None"))) {
			((ImageButton)findViewById(R.id.aU3Config)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.aU3Config)).setEnabled(false);
		} else if (((String)factionNames.get(2)).contains("None")) {
			((ImageButton)findViewById(R.id.aU3Config)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.aU3Config)).setEnabled(false);
		} if ((((Integer)unitCounts.get(3)).intValue() <= 0) && (!((String)factionNames.get(3)).contains("None"))) {
			((ImageButton)findViewById(R.id.aU4Config)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.aU4Config)).setEnabled(false);
		} else if (((String)factionNames.get(3)).contains("None")) {
			((ImageButton)findViewById(R.id.aU4Config)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.aU4Config)).setEnabled(false);
		} if ((((Integer)unitCounts.get(4)).intValue() <= 0) && (!((String)factionNames.get(4)).contains("None"))) {
			((ImageButton)findViewById(R.id.aU5Config)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.aU5Config)).setEnabled(false);
		} else if (((String)factionNames.get(4)).contains("None")) {
			((ImageButton)findViewById(R.id.aU5Config)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.aU5Config)).setEnabled(false);
		} if ((((Integer)unitCounts.get(5)).intValue() <= 0) && (!((String)factionNames.get(5)).contains("None"))) {
			((ImageButton)findViewById(R.id.aU6Config)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.aU6Config)).setEnabled(false);
		} else if (((String)factionNames.get(5)).contains("None")) {
			((ImageButton)findViewById(R.id.aU6Config)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.aU6Config)).setEnabled(false);
		} if ((((Integer)unitCounts.get(6)).intValue() <= 0) && (!((String)factionNames.get(6)).contains("None"))) {
			((ImageButton)findViewById(R.id.aU7Config)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.aU7Config)).setEnabled(false);
		} else if (((String)factionNames.get(6)).contains("None")) {
			((ImageButton)findViewById(R.id.aU7Config)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.aU7Config)).setEnabled(false);
		} if ((((Integer)unitCounts.get(7)).intValue() <= 0) && (!((String)factionNames.get(7)).contains("None"))) {
			((ImageButton)findViewById(R.id.aU8Config)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.aU8Config)).setEnabled(false);
		} else if (((String)factionNames.get(7)).contains("None")) {
			((ImageButton)findViewById(R.id.aU8Config)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.aU8Config)).setEnabled(false);
		}
	}
	/**
	 * Same slot rules as refreshUnitButtons2, applied to configCounts and configUnitNames and the
	 * eight cfgSel buttons.
	 */
	public void refreshConfigButtons() {
		if ((((Integer)configCounts.get(0)).intValue() <= 0) && (!((String)configUnitNames.get(0)).contains("None"))) {
			((ImageButton)findViewById(R.id.cfgSelU1)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.cfgSelU1)).setEnabled(false);
		} else if (((String)configUnitNames.get(0)).contains("None")) {
			((ImageButton)findViewById(R.id.cfgSelU1)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.cfgSelU1)).setEnabled(false);
		} if ((((Integer)configCounts.get(1)).intValue() <= 0) && (!((String)configUnitNames.get(1)).contains("None"))) {
			((ImageButton)findViewById(R.id.cfgSelU2)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.cfgSelU2)).setEnabled(false);
		} else if (((String)configUnitNames.get(1)).contains("None")) {
			((ImageButton)findViewById(R.id.cfgSelU2)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.cfgSelU2)).setEnabled(false);
		} if ((((Integer)configCounts.get(2)).intValue() <= 0) && (!((String)configUnitNames.get(2)).contains("None"))) {
			((ImageButton)findViewById(R.id.cfgSelU3)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.cfgSelU3)).setEnabled(false);
		} else if (((String)configUnitNames.get(2)).contains("None")) {
			((ImageButton)findViewById(R.id.cfgSelU3)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.cfgSelU3)).setEnabled(false);
		} if ((((Integer)configCounts.get(3)).intValue() <= 0) && (!((String)configUnitNames.get(3)).contains("None"))) {
			((ImageButton)findViewById(R.id.cfgSelU4)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.cfgSelU4)).setEnabled(false);
		} else if (((String)configUnitNames.get(3)).contains("None")) {
			((ImageButton)findViewById(R.id.cfgSelU4)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.cfgSelU4)).setEnabled(false);
		} if ((((Integer)configCounts.get(4)).intValue() <= 0) && (!((String)configUnitNames.get(4)).contains("None"))) {
			((ImageButton)findViewById(R.id.cfgSelU5)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.cfgSelU5)).setEnabled(false);
		} else if (((String)configUnitNames.get(4)).contains("None")) {
			((ImageButton)findViewById(R.id.cfgSelU5)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.cfgSelU5)).setEnabled(false);
		} if ((((Integer)configCounts.get(5)).intValue() <= 0) && (!((String)configUnitNames.get(5)).contains("None"))) {
			((ImageButton)findViewById(R.id.cfgSelU6)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.cfgSelU6)).setEnabled(false);
		} else if (((String)configUnitNames.get(5)).contains("None")) {
			((ImageButton)findViewById(R.id.cfgSelU6)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.cfgSelU6)).setEnabled(false);
		} if ((((Integer)configCounts.get(6)).intValue() <= 0) && (!((String)configUnitNames.get(6)).contains("None"))) {
			((ImageButton)findViewById(R.id.cfgSelU7)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.cfgSelU7)).setEnabled(false);
		} else if (((String)configUnitNames.get(6)).contains("None")) {
			((ImageButton)findViewById(R.id.cfgSelU7)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.cfgSelU7)).setEnabled(false);
		} if ((((Integer)configCounts.get(7)).intValue() <= 0) && (!((String)configUnitNames.get(7)).contains("None"))) {
			((ImageButton)findViewById(R.id.cfgSelU8)).setBackgroundResource(R.drawable.grave);
			((ImageButton)findViewById(R.id.cfgSelU8)).setEnabled(false);
		} else if (((String)configUnitNames.get(7)).contains("None")) {
			((ImageButton)findViewById(R.id.cfgSelU8)).setBackgroundResource(R.drawable.blank);
			((ImageButton)findViewById(R.id.cfgSelU8)).setEnabled(false);
		}
	}
	/**
	 * All eight entries must exist. result becomes 1 only when every count is 0 or less. result is
	 * never reset here, so an earlier outcome stays set.
	 */
	public void checkPlayerDefeat() {
		if ((((Integer)unitCounts.get(0)).intValue() <= 0) && (((Integer)unitCounts.get(1)).intValue() <= 0) && (((Integer)unitCounts.get(2)).intValue() <= 0) && (((Integer)unitCounts.get(3)).intValue() <= 0) && (((Integer)unitCounts.get(4)).intValue() <= 0) && (((Integer)unitCounts.get(5)).intValue() <= 0) && (((Integer)unitCounts.get(6)).intValue() <= 0) && (((Integer)unitCounts.get(7)).intValue() <= 0)) {
			result = 1;
		}
	}
	/**
	 * Same rule as checkPlayerDefeat, applied to enemyLosses, with result set to 2. If both checks
	 * run and both match, the later call decides result.
	 */
	public void checkEnemyDefeat() {
		if ((((Integer)enemyLosses.get(0)).intValue() <= 0) && (((Integer)enemyLosses.get(1)).intValue() <= 0) && (((Integer)enemyLosses.get(2)).intValue() <= 0) && (((Integer)enemyLosses.get(3)).intValue() <= 0) && (((Integer)enemyLosses.get(4)).intValue() <= 0) && (((Integer)enemyLosses.get(5)).intValue() <= 0) && (((Integer)enemyLosses.get(6)).intValue() <= 0) && (((Integer)enemyLosses.get(7)).intValue() <= 0)) {
			result = 2;
		}
	}
	/**
	 * Here type 1 fills the player lists and type 2 the enemy list, the reverse of rollUnit and
	 * reassignUnit. Any other type leaves both lists unchanged.
	 */
	public void rollCard(int unitSlot, int type) {
		switch (type) {
		case 1:
			// nextInt(299) yields 0..298, so roll is 1..299: kinds 1 and 2 each get 100 values and
			// kind 3 gets 99 (201..299), so the last test always passes.
			roll = (1 + random.nextInt(299));
			if (roll <= 100) {
				playerCardKinds.set(unitSlot, 1);
				actionIds.set(unitSlot, R.drawable.atkico);
			} else if (roll <= 200) {
				playerCardKinds.set(unitSlot, 2);
				actionIds.set(unitSlot, R.drawable.defico);
			} else if (roll < 300) {
				playerCardKinds.set(unitSlot, 3);
				actionIds.set(unitSlot, R.drawable.skillico);
			}
		break;
		// The enemy branch sets only the card kind; actionIds gets no icon for enemy slots.
		case 2:
			roll = (1 + random.nextInt(299));
			if (roll <= 100) {
				enemyCardKinds.set(unitSlot, 1);
			} else if (roll <= 200) {
				enemyCardKinds.set(unitSlot, 2);
			} else if (roll < 300) {
				enemyCardKinds.set(unitSlot, 3);
			}
			break;
		}
	}
	/**
	 * Type 1 checks enemyUnitIndex against enemyLosses; type 2 checks playerUnitIndex against
	 * unitCounts. If the slot's unit has a count of 0 or less, the slot moves to the lowest index
	 * whose count is at least 1. If every count is 0 or less, the slot keeps its index.
	 */
	public void reassignUnit(int unitSlot, int type) {
		switch (type) {
		case 1:
			// The stored index is unboxed and used as a position in the count list, so it must be
			// 0..7.
			if (((Integer)enemyLosses.get((Integer)enemyUnitIndex.get(unitSlot))).intValue() <= 0) {
				System.out.println("Unit Loss is 0 for: " + unitSlot);
				if (((Integer)enemyLosses.get(0)).intValue() >= 1) {
					enemyUnitIndex.set(unitSlot, 0);
				} else if (((Integer)enemyLosses.get(1)).intValue() >= 1) {
					enemyUnitIndex.set(unitSlot, 1);
				} else if (((Integer)enemyLosses.get(2)).intValue() >= 1) {
					enemyUnitIndex.set(unitSlot, 2);
				} else if (((Integer)enemyLosses.get(3)).intValue() >= 1) {
					enemyUnitIndex.set(unitSlot, 3);
				} else if (((Integer)enemyLosses.get(4)).intValue() >= 1) {
					enemyUnitIndex.set(unitSlot, 4);
				} else if (((Integer)enemyLosses.get(5)).intValue() >= 1) {
					enemyUnitIndex.set(unitSlot, 5);
				} else if (((Integer)enemyLosses.get(6)).intValue() >= 1) {
					enemyUnitIndex.set(unitSlot, 6);
				} else if (((Integer)enemyLosses.get(7)).intValue() >= 1) {
					enemyUnitIndex.set(unitSlot, 7);
				}
			}
		break;
		case 2:
			if (((Integer)unitCounts.get((Integer)playerUnitIndex.get(unitSlot))).intValue() <= 0) {
				if (((Integer)unitCounts.get(0)).intValue() >= 1) {
					playerUnitIndex.set(unitSlot, 0);
				} else if (((Integer)unitCounts.get(1)).intValue() >= 1) {
					playerUnitIndex.set(unitSlot, 1);
				} else if (((Integer)unitCounts.get(2)).intValue() >= 1) {
					playerUnitIndex.set(unitSlot, 2);
				} else if (((Integer)unitCounts.get(3)).intValue() >= 1) {
					playerUnitIndex.set(unitSlot, 3);
				} else if (((Integer)unitCounts.get(4)).intValue() >= 1) {
					playerUnitIndex.set(unitSlot, 4);
				} else if (((Integer)unitCounts.get(5)).intValue() >= 1) {
					playerUnitIndex.set(unitSlot, 5);
				} else if (((Integer)unitCounts.get(6)).intValue() >= 1) {
					playerUnitIndex.set(unitSlot, 6);
				} else if (((Integer)unitCounts.get(7)).intValue() >= 1) {
					playerUnitIndex.set(unitSlot, 7);
				}
			}
		break;
		}
	}
	public void rollUnit(int unitSlot, int type) {
		switch (type) {
		case 1:
			// roll is 1..319: indexes 1 to 7 each take 40 values (1..40 gives 1, 241..280 gives
			// 7), and index 0 takes the remaining 39 (281..319).
			roll = (1 + random.nextInt(319));
			if (roll <= 40) {
				enemyUnitIndex.set(unitSlot, 1);
			} else if (roll <= 80) {
				enemyUnitIndex.set(unitSlot, 2);
			} else if (roll <= 120) {
				enemyUnitIndex.set(unitSlot, 3);
			} else if (roll <= 160) {
				enemyUnitIndex.set(unitSlot, 4);
			} else if (roll <= 200) {
				enemyUnitIndex.set(unitSlot, 5);
			} else if (roll <= 240) {
				enemyUnitIndex.set(unitSlot, 6);
			} else if (roll <= 280) {
				enemyUnitIndex.set(unitSlot, 7);
			} else if (roll < 320) {
				enemyUnitIndex.set(unitSlot, 0);
			}
			// The rolled index may point at a unit with no count left, so reassignUnit must run
			// right after the roll to move the slot onto a live unit.
			reassignUnit(unitSlot, type);
		break;
		case 2:
			roll = (1 + random.nextInt(319));
			if (roll <= 40) {
				playerUnitIndex.set(unitSlot, 1);
			} else if (roll <= 80) {
				playerUnitIndex.set(unitSlot, 2);
			} else if (roll <= 120) {
				playerUnitIndex.set(unitSlot, 3);
			} else if (roll <= 160) {
				playerUnitIndex.set(unitSlot, 4);
			} else if (roll <= 200) {
				playerUnitIndex.set(unitSlot, 5);
			} else if (roll <= 240) {
				playerUnitIndex.set(unitSlot, 6);
			} else if (roll <= 280) {
				playerUnitIndex.set(unitSlot, 7);
			} else if (roll < 320) {
				playerUnitIndex.set(unitSlot, 0);
			}
			reassignUnit(unitSlot, type);
		break;
		}
	}
	/**
	 * Scales attackValues in place, so each call compounds on the current value. A slot must be
	 * reloaded before it is scaled again. Level 4 turns an attack of 20.0 into 30.0. Any buffLevel
	 * outside 1..5, including the default 0, leaves attack as loaded. Defense and price are never
	 * scaled.
	 */
	public void applyMultiplier(int unitSlot) {
		switch (buffLevel) {
		case 1:
			//Apply 1.1x Multiplier
			attackValues.set(unitSlot, ((Double)attackValues.get(unitSlot)).doubleValue() * 1.1);
		break;
		case 2:
			//Apply 1.2x Multiplier
			attackValues.set(unitSlot, ((Double)attackValues.get(unitSlot)).doubleValue() * 1.2);
		break;
		case 3:
			//Apply 1.3x Multiplier
			attackValues.set(unitSlot, ((Double)attackValues.get(unitSlot)).doubleValue() * 1.3);
		break;
		case 4:
			//Apply 1.5x Multiplier
			attackValues.set(unitSlot, ((Double)attackValues.get(unitSlot)).doubleValue() * 1.5);
		break;
		case 5:
			//Apply 1.75x Multiplier
			attackValues.set(unitSlot, ((Double)attackValues.get(unitSlot)).doubleValue() * 1.75);
		break;
		}
	}
	/**
	 * Types 1..8 each copy stats from a different Combatant field, which must be non-null. Any
	 * other type leaves the slot untouched. Values are stored as Double because applyMultiplier
	 * casts the attack entry to Double.
	 */
	public void loadUnitStats(int unitSlot, int type) {
		switch (type) {
		case 1:
			attackValues.set(unitSlot, (double) secondaryChoice.getAttack());
			defenseValues.set(unitSlot, (double) secondaryChoice.getDefense());
			basePrice.set(unitSlot, (double) secondaryChoice.getBasePrice());
			// This must follow the attack assignment so the multiplier applies once to the fresh
			// base value.
			applyMultiplier(unitSlot);
		break;
		case 2:
			attackValues.set(unitSlot, (double) battleArmy.getAttack());
			defenseValues.set(unitSlot, (double) battleArmy.getDefense());
			basePrice.set(unitSlot, (double) battleArmy.getBasePrice());
			applyMultiplier(unitSlot);
		break;
		case 3:
			attackValues.set(unitSlot, (double) slotThree.getAttack());
			defenseValues.set(unitSlot, (double) slotThree.getDefense());
			basePrice.set(unitSlot, (double) slotThree.getBasePrice());
			applyMultiplier(unitSlot);
		break;
		case 4:
			attackValues.set(unitSlot, (double) rightBoard.getAttack());
			defenseValues.set(unitSlot, (double) rightBoard.getDefense());
			basePrice.set(unitSlot, (double) rightBoard.getBasePrice());
			applyMultiplier(unitSlot);
			break;
		case 5:
			attackValues.set(unitSlot, (double) repairState.getAttack());
			defenseValues.set(unitSlot, (double) repairState.getDefense());
			basePrice.set(unitSlot, (double) repairState.getBasePrice());
			applyMultiplier(unitSlot);
		break;
		case 6:
			attackValues.set(unitSlot, (double) configState.getAttack());
			defenseValues.set(unitSlot, (double) configState.getDefense());
			basePrice.set(unitSlot, (double) configState.getBasePrice());
			applyMultiplier(unitSlot);
		break;
		case 7:
			attackValues.set(unitSlot, (double) playerOneArmy.getAttack());
			defenseValues.set(unitSlot, (double) playerOneArmy.getDefense());
			basePrice.set(unitSlot, (double) playerOneArmy.getBasePrice());
			applyMultiplier(unitSlot);
		break;
		case 8:
			attackValues.set(unitSlot, (double) playerStore.getAttack());
			defenseValues.set(unitSlot, (double) playerStore.getDefense());
			basePrice.set(unitSlot, (double) playerStore.getBasePrice());
			applyMultiplier(unitSlot);
		break;
		}
	}

	/**
	 * Activity that keeps a set of Combatant slots, copies a chosen slot's stats into three parallel
	 * lists, and shows or hides the PvP dialog panel.
	 */
	/**
	 * copySlotValues reads eight of these fields. setPanelVisibility reads player for its VIP
	 * level. rival is not read by either method.
	 */
	Combatant rival, slotSix;
	/******************
	 * Copies the values of the chosen slot into the lists at the given index
	 *******************/
	public void copySlotValues(final int destination, final int toCopy) {
		// The toCopy numbers do not follow field names or declaration order. Case 4 reads slotSix,
		// and cases 5 to 8 read repairState, configState, playerOneArmy and playerStore. A toCopy
		// outside 1 to 8 matches no case and leaves all three lists unchanged. The chosen field
		// must be non-null or the getter call throws NullPointerException.
		switch (toCopy) {
		case 1:
			// ArrayList.set only replaces an existing entry, so destination must lie in 0 to
			// size-1 of every list, or it throws IndexOutOfBoundsException. countFactor is written
			// first. If it is long enough but a later list is not, countFactor is already changed
			// when the exception is thrown. The (double) cast makes the getter result a double
			// primitive, so it autoboxes to Double; an int or float would not box into a
			// List<Double>.
			countFactor.set(destination, (double) secondaryChoice.getCountFactor());
			slotDamageB.set(destination, (double) secondaryChoice.getSlotDamageB());
			slotDamageC.set(destination, (double) secondaryChoice.getSlotDamageC());
			break;
		case 2:
			// Same three writes as case 1, taken from battleArmy. Keep the list order the same in
			// every case so a failure leaves the same partial state.
			countFactor.set(destination, (double) battleArmy.getCountFactor());
			slotDamageB.set(destination, (double) battleArmy.getSlotDamageB());
			slotDamageC.set(destination, (double) battleArmy.getSlotDamageC());
			break;
		case 3:
			countFactor.set(destination, (double) slotThree.getCountFactor());
			slotDamageB.set(destination, (double) slotThree.getSlotDamageB());
			slotDamageC.set(destination, (double) slotThree.getSlotDamageC());
			break;

		case 4:
			// Case 4 maps to slotSix. Renumbering these cases changes what existing callers copy.
			countFactor.set(destination, (double) slotSix.getCountFactor());
			slotDamageB.set(destination, (double) slotSix.getSlotDamageB());
			slotDamageC.set(destination, (double) slotSix.getSlotDamageC());
			break;

		case 5:
			countFactor.set(destination, (double) repairState.getCountFactor());
			slotDamageB.set(destination, (double) repairState.getSlotDamageB());
			slotDamageC.set(destination, (double) repairState.getSlotDamageC());
			break;
		case 6:
			countFactor.set(destination, (double) configState.getCountFactor());
			slotDamageB.set(destination, (double) configState.getSlotDamageB());
			slotDamageC.set(destination, (double) configState.getSlotDamageC());
			break;

		case 7:
			countFactor.set(destination, (double) playerOneArmy.getCountFactor());
			slotDamageB.set(destination, (double) playerOneArmy.getSlotDamageB());
			slotDamageC.set(destination, (double) playerOneArmy.getSlotDamageC());
			break;

		case 8:
			countFactor.set(destination, (double) playerStore.getCountFactor());
			slotDamageB.set(destination, (double) playerStore.getSlotDamageB());
			slotDamageC.set(destination, (double) playerStore.getSlotDamageC());
			break;

		}
	}
	/**********************
	 * Set Visibility of Panels
	 ***************************/
	public void setPanelVisibility(int menu) {
		// menu 1 shows the PvP dialog and menu 2 hides it; any other value does nothing. Views are
		// looked up by id on each call, so the current content view must contain every id here.
		// Otherwise findViewById returns null and the call throws NullPointerException.
		switch (menu) {
		// Shows every part of the dialog: backing, titles, the right and left reward rows, the VIP
		// XP and SP bars, the four VIP rewards, the close button, BP, CF and the ticket. Each view
		// turned on here must also be turned off in case 2, or it stays on screen after closing.
		case 1:
			((ImageView) findViewById(R.id.PvPPreDiagBG)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPDiagBacking))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPDVipBacking))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPDiagTitle))
					.setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPLeftTitle))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPItemsTitle))
					.setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPRightRew02))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPIRew2Txt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew2T))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew2B))
					.setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPRightRew01))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPIRew1Txt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew1T))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew1B))
					.setVisibility(View.VISIBLE);
			
			((ImageView) findViewById(R.id.PvPRightRew03))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPIRew3Txt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew3T))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew3B))
					.setVisibility(View.VISIBLE);
			
			((ImageView) findViewById(R.id.PvPRightRew04))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPIRew4Txt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew4T))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew4B))
					.setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew01))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT1))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.QTRew1Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew1T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew1B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew02))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT2))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.QTRew2Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew2T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew2B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew03))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT3))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.QTRew3Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew3T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew3B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew04))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT4))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.QTRew4Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew4T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew4B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPVIPTitle))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPMXpT)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPVipXpTxt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipXpT))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipXpB))
					.setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPMSpT)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPVipSpTxt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipSpT))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipSpB))
					.setVisibility(View.VISIBLE);
			
			((ImageView) findViewById(R.id.PvPVIPRew01))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPVipRew1Txt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew1T))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew1B))
					.setVisibility(View.VISIBLE);
			
			((ImageView) findViewById(R.id.PvPVIPRew02))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPVipRew2Txt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew2T))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew2B))
					.setVisibility(View.VISIBLE);
			
			((ImageView) findViewById(R.id.PvPVIPRew03))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPVipRew3Txt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew3T))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew3B))
					.setVisibility(View.VISIBLE);
			
			((ImageView) findViewById(R.id.PvPVIPRew04))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPVipRew4Txt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew4T))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew4B))
					.setVisibility(View.VISIBLE);
			
			((ImageButton) findViewById(R.id.dlCloseB)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPBPTxt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPBPT))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPBPB))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPBPTitle))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPCFTxt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPCFT))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPCFB))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPCFImg))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPCFImg)).setBackgroundResource(fragmentBackground);
			((TextView) findViewById(R.id.PvPTicTxt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPTicketImg))
					.setVisibility(View.VISIBLE);
			

			// VIP rewards stay locked until the player's VIP level reaches their threshold
			if (player.getVipLevel() < 10){ ((ImageView) findViewById(R.id.PvPVIPRew01Lk))
					.setVisibility(View.VISIBLE);
							((ImageView) findViewById(R.id.PvPVIPRew02Lk))
									.setVisibility(View.VISIBLE);
							((ImageView) findViewById(R.id.PvPVIPRew03Lk))
									.setVisibility(View.VISIBLE);
							((ImageView) findViewById(R.id.PvPVIPRew04Lk))
									.setVisibility(View.VISIBLE);}
			else if (player.getVipLevel() < 30){((ImageView) findViewById(R.id.PvPVIPRew02Lk))
									.setVisibility(View.VISIBLE);
							((ImageView) findViewById(R.id.PvPVIPRew03Lk))
									.setVisibility(View.VISIBLE);
							((ImageView) findViewById(R.id.PvPVIPRew04Lk))
									.setVisibility(View.VISIBLE);
						
			}
			else if (player.getVipLevel() < 50){
							((ImageView) findViewById(R.id.PvPVIPRew03Lk))
									.setVisibility(View.VISIBLE);
							((ImageView) findViewById(R.id.PvPVIPRew04Lk))
									.setVisibility(View.VISIBLE);
								
			}
			else if (player.getVipLevel() < 70){
						((ImageView) findViewById(R.id.PvPVIPRew04Lk)) .setVisibility(View.VISIBLE);
			}

			// Lock icons are only ever turned on in case 1, never off. Case 1 relies on case 2
			// having hidden all four locks. Example: at VIP level 5 all four locks show; if the
			// level reaches 25 and the panel is opened again without case 2 running in between,
			// locks 1 and 2 stay visible.
			break;
		// Hides everything case 1 shows, plus all four VIP lock icons. That resets the locks so
		// the next case 1 shows only those its thresholds need. INVISIBLE keeps each view's layout
		// space, unlike GONE, so the surrounding layout does not shift. The PvPCFImg background
		// set in case 1 is left in place.
		case 2:
			((ImageView) findViewById(R.id.PvPPreDiagBG)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPDiagBacking))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPDVipBacking))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPDiagTitle))
					.setVisibility(View.INVISIBLE);
			
			((ImageView) findViewById(R.id.PvPLeftTitle))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPItemsTitle))
					.setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPRightRew02))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPIRew2Txt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew2T))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew2B))
					.setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPRightRew01))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPIRew1Txt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew1T))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew1B))
					.setVisibility(View.INVISIBLE);
			
			((ImageView) findViewById(R.id.PvPRightRew03))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPIRew3Txt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew3T))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew3B))
					.setVisibility(View.INVISIBLE);
			
			((ImageView) findViewById(R.id.PvPRightRew04))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPIRew4Txt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew4T))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew4B))
					.setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew01))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT1))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.QTRew1Txt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew1T))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew1B))
					.setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew02))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT2))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.QTRew2Txt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew2T))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew2B))
					.setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew03))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT3))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.QTRew3Txt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew3T))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew3B))
					.setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew04))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT4))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.QTRew4Txt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew4T))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew4B))
					.setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPVIPTitle))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPMXpT)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPVipXpTxt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipXpT))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipXpB))
					.setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPMSpT)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPVipSpTxt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipSpT))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipSpB))
					.setVisibility(View.INVISIBLE);
			
			((ImageView) findViewById(R.id.PvPVIPRew01))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPVipRew1Txt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew1T))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew1B))
					.setVisibility(View.INVISIBLE);
			
			((ImageView) findViewById(R.id.PvPVIPRew02))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPVipRew2Txt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew2T))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew2B))
					.setVisibility(View.INVISIBLE);
			
			((ImageView) findViewById(R.id.PvPVIPRew03))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPVipRew3Txt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew3T))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew3B))
					.setVisibility(View.INVISIBLE);
			
			((ImageView) findViewById(R.id.PvPVIPRew04))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPVipRew4Txt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew4T))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew4B))
					.setVisibility(View.INVISIBLE);
			
			((ImageButton) findViewById(R.id.dlCloseB)).setVisibility(View.INVISIBLE);
			
			((ImageView) findViewById(R.id.PvPVIPRew01Lk))
			.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVIPRew02Lk))
			.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVIPRew03Lk))
			.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVIPRew04Lk))
			.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPBPTxt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPBPT))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPBPB))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPBPTitle))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPCFTxt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPCFT))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPCFB))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPCFImg))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPTicTxt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPTicketImg))
					.setVisibility(View.INVISIBLE);
			
			break;

		}
	}

	/**
	 * Activity for the PvP battle screen. The view helpers assume eight slots, and list index i drives
	 * the views numbered i + 1. findViewById returns null for an id missing from the current content
	 * view, so every helper needs the layout holding these ids to be set first.
	 */
	/**
	 * Hides the eight per-slot action images and the PvpCDTitle image. INVISIBLE keeps each view's
	 * layout space, so the views around them do not shift.
	 */
	public void hideActionImages() {
        ImageView actionImg = (ImageView) findViewById(R.id.PvpU1ActImg);
        actionImg.setVisibility(android.view.View.INVISIBLE);
        actionImg = (ImageView) findViewById(R.id.PvpU2ActImg);
        actionImg.setVisibility(android.view.View.INVISIBLE);
        actionImg = (ImageView) findViewById(R.id.PvpU3ActImg);
        actionImg.setVisibility(android.view.View.INVISIBLE);
        actionImg = (ImageView) findViewById(R.id.PvpU4ActImg);
        actionImg.setVisibility(android.view.View.INVISIBLE);
        actionImg = (ImageView) findViewById(R.id.PvpU5ActImg);
        actionImg.setVisibility(android.view.View.INVISIBLE);
        actionImg = (ImageView) findViewById(R.id.PvpU6ActImg);
        actionImg.setVisibility(android.view.View.INVISIBLE);
        actionImg = (ImageView) findViewById(R.id.PvpU7ActImg);
        actionImg.setVisibility(android.view.View.INVISIBLE);
        actionImg = (ImageView) findViewById(R.id.PvpU8ActImg);
        actionImg.setVisibility(android.view.View.INVISIBLE);
        actionImg = (ImageView) findViewById(R.id.PvpCDTitle);
        actionImg.setVisibility(android.view.View.INVISIBLE);
	} 
	
	public void applyUnitIcons() {
        ImageView unitImg = (ImageView) findViewById(R.id.PvpU1TarImg);
        // Index i of slotDrawables sets the target image of slot U(i+1), and index i of
        // depDrawables sets its dep image. Both lists need at least eight Integer resource ids, or
        // get throws.
        unitImg.setBackgroundResource((Integer) slotDrawables.get(0));
        unitImg = (ImageView) findViewById(R.id.PvpU1DepImg);
        unitImg.setBackgroundResource((Integer) depDrawables.get(0));
        unitImg = (ImageView) findViewById(R.id.PvpU2TarImg);
        unitImg.setBackgroundResource((Integer) slotDrawables.get(1));
        unitImg = (ImageView) findViewById(R.id.PvpU2DepImg);
        unitImg.setBackgroundResource((Integer) depDrawables.get(1));
        unitImg = (ImageView) findViewById(R.id.PvpU3TarImg);
        unitImg.setBackgroundResource((Integer) slotDrawables.get(2));
        unitImg = (ImageView) findViewById(R.id.PvpU3DepImg);
        unitImg.setBackgroundResource((Integer) depDrawables.get(2));
        unitImg = (ImageView) findViewById(R.id.PvpU4TarImg);
        unitImg.setBackgroundResource((Integer) slotDrawables.get(3));
        unitImg = (ImageView) findViewById(R.id.PvpU4DepImg);
        unitImg.setBackgroundResource((Integer) depDrawables.get(3));
        unitImg = (ImageView) findViewById(R.id.PvpU5TarImg);
        unitImg.setBackgroundResource((Integer) slotDrawables.get(4));
        unitImg = (ImageView) findViewById(R.id.PvpU5DepImg);
        unitImg.setBackgroundResource((Integer) depDrawables.get(4));
        unitImg = (ImageView) findViewById(R.id.PvpU6TarImg);
        unitImg.setBackgroundResource((Integer) slotDrawables.get(5));
        unitImg = (ImageView) findViewById(R.id.PvpU6DepImg);
        unitImg.setBackgroundResource((Integer) depDrawables.get(5));
        unitImg = (ImageView) findViewById(R.id.PvpU7TarImg);
        unitImg.setBackgroundResource((Integer) slotDrawables.get(6));
        unitImg = (ImageView) findViewById(R.id.PvpU7DepImg);
        unitImg.setBackgroundResource((Integer) depDrawables.get(6));
        unitImg = (ImageView) findViewById(R.id.PvpU8TarImg);
        unitImg.setBackgroundResource((Integer) slotDrawables.get(7));
        unitImg = (ImageView) findViewById(R.id.PvpU8DepImg);
        unitImg.setBackgroundResource((Integer) depDrawables.get(7));
	} 
	
	/**
	 * Hides all eight unit config buttons, the eight selection buttons, and the borders of both
	 * rows. Nothing in this method shows them again.
	 */
	public void hideConfigControls() {
        ImageButton unitBtn = (ImageButton) findViewById(R.id.aU1Config);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.aU2Config);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.aU3Config);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.aU4Config);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.aU5Config);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.aU6Config);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.aU7Config);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.aU8Config);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.cfgSelU1);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.cfgSelU2);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.cfgSelU3);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.cfgSelU4);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.cfgSelU5);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.cfgSelU6);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.cfgSelU7);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        unitBtn = (ImageButton) findViewById(R.id.cfgSelU8);
        unitBtn.setVisibility(android.view.View.INVISIBLE);
        ImageView unitBord = (ImageView) findViewById(R.id.aU1Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.aU2Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.aU3Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.aU4Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.aU5Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.aU6Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.aU7Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.aU8Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.cfgSelU1Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.cfgSelU2Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.cfgSelU3Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.cfgSelU4Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.cfgSelU5Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.cfgSelU6Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.cfgSelU7Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
        unitBord = (ImageView) findViewById(R.id.cfgSelU8Bord);
        unitBord.setVisibility(android.view.View.INVISIBLE);
	} 
	
	// 1 shows the battle result screen, 2 hides it
	public void setResultVisibility(int state) {
        // Values other than 1 and 2 do nothing.
        switch (state) {
            case 1:
                ImageView statImg = (ImageView) findViewById(R.id.PvPPlayerWU);
                statImg.setVisibility(android.view.View.VISIBLE);
                statImg = (ImageView) findViewById(R.id.PvPPlayerLU);
                statImg.setVisibility(android.view.View.VISIBLE);
                statImg = (ImageView) findViewById(R.id.PvPEnemyWU);
                statImg.setVisibility(android.view.View.VISIBLE);
                statImg = (ImageView) findViewById(R.id.PvPEnemyLU);
                statImg.setVisibility(android.view.View.VISIBLE);
                ImageButton repB = (ImageButton) findViewById(R.id.PvPRepYes);
                repB.setVisibility(android.view.View.VISIBLE);
                repB = (ImageButton) findViewById(R.id.PvPRepNo);
                repB.setVisibility(android.view.View.VISIBLE);
                TextView statText = (TextView) findViewById(R.id.PvPUnit1WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit1LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit1WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit1LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit2WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit2LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit2WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit2LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit3WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit3LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit3WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit3LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit4WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit4LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit4WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit4LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit5WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit5LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit5WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit5LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit6WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit6LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit6WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit6LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit7WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit7LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit7WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit7LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit8WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPUnit8LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit8WTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.PvPEUnit8LTx);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.rewCat2Val);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.rewCat2);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.rewCat1Val);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.rewCat1);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.remainT);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.remainET);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.remVal);
                statText.setVisibility(android.view.View.VISIBLE);
                statText = (TextView) findViewById(R.id.remEVal);
                statText.setVisibility(android.view.View.VISIBLE);
                // The action markers are hidden only after the result stats are shown. Case 2 does
                // not bring them back.
                hideActionImages();
                break;
	            case 2:
	            	// The battle title is hidden here, but case 1 never shows it. Once the results
	            	// are hidden, the title stays hidden until other code shows it.
	            	ImageView battleTitle = (ImageView) findViewById(R.id.PvpCBTitle);
	            	battleTitle.setVisibility(android.view.View.INVISIBLE);
	                // statImg, repB and statText are declared in case 1 and reused here through
	                // the shared switch scope. Putting braces around case 1 would break this case.
	                statImg = (ImageView) findViewById(R.id.PvPPlayerWU);
	                statImg.setVisibility(android.view.View.INVISIBLE);
	                statImg = (ImageView) findViewById(R.id.PvPPlayerLU);
	                statImg.setVisibility(android.view.View.INVISIBLE);
	                statImg = (ImageView) findViewById(R.id.PvPEnemyWU);
	                statImg.setVisibility(android.view.View.INVISIBLE);
	                statImg = (ImageView) findViewById(R.id.PvPEnemyLU);
	                statImg.setVisibility(android.view.View.INVISIBLE);
	                repB = (ImageButton) findViewById(R.id.PvPRepYes);
	                repB.setVisibility(android.view.View.INVISIBLE);
	                repB = (ImageButton) findViewById(R.id.PvPRepNo);
	                repB.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit1WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit1LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit1WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit1LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit2WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit2LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit2WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit2LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit3WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit3LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit3WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit3LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit4WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit4LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit4WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit4LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit5WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit5LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit5WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit5LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit6WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit6LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit6WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit6LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit7WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit7LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit7WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit7LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit8WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPUnit8LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit8WTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.PvPEUnit8LTx);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.rewCat2Val);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.rewCat2);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.rewCat1Val);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.rewCat1);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.remainT);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.remainET);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.remVal);
	                statText.setVisibility(android.view.View.INVISIBLE);
	                statText = (TextView) findViewById(R.id.remEVal);
	                statText.setVisibility(android.view.View.INVISIBLE);
                    break;
	            default: 
	            	break;
        	} 
    } 
	
	public void setUpgradeStatVisibility(int state) {
        // 1 shows the upgrade stat container and bar, 2 hides them, and any other value does
        // nothing.
        switch (state) {
            case 1:
                ImageView statsCon = (ImageView) findViewById(R.id.blgUpStatCon);
                statsCon.setVisibility(android.view.View.VISIBLE);
                ImageView upStatsBar = (ImageView) findViewById(R.id.blgUpStatBar);
                upStatsBar.setVisibility(android.view.View.VISIBLE);
                break;
            case 2:
                statsCon = (ImageView) findViewById(R.id.blgUpStatCon);
                statsCon.setVisibility(android.view.View.INVISIBLE);
                upStatsBar = (ImageView) findViewById(R.id.blgUpStatBar);
                upStatsBar.setVisibility(android.view.View.INVISIBLE);
                break;
            default: 
            	break;
        } 
    } 
	
	// Part of the lost units given back, scaled by the buff level (6 to 10)
	public int computeScaledGap(int amount, int index) {
        int scaled = 0;
		     switch (buffLevel) { 
		     case 6: 
		    	 scaled = (int) (((int) unitCounts.get(index) - amount) * 0.05);
		    	 break;
		     case 7: 
		    	 scaled = (int) (((int) unitCounts.get(index) - amount) * 0.10);
		         break; 
		     case 8: 
		    	 scaled = (int) (((int) unitCounts.get(index) - amount) * 0.15);
		         break;
		     case 9: 
		    	 scaled = (int) (((int) unitCounts.get(index) - amount) * 0.25);
		         break;
		     case 10: 
		    	 scaled = (int) (((int) unitCounts.get(index) - amount) * 0.40);
		     break;
		     default: 
		    	 break; 
		 } 
		 return scaled;
	 } 
	
	/**
	 * Applies one exchange between slot attacker and slot defender and writes the surviving count
	 * into the list of the side that was hit. Both indexes must be valid for every list the
	 * current phase reads.
	 */
	public void applyUnitLoss(int attacker, int defender) {
        double dmgMitPriceTN = 0.0;
		// phase picks which side takes the losses. Any value other than 1 or 2 leaves every list
		// unchanged.
		switch (phase) {
        case 1:
            // In phase 1, attacker indexes the player lists (unitCounts, attackValues) and
            // defender indexes the enemy lists. The enemy slot's pool is its per-unit value times
            // the count held in enemyLosses, e.g. 10.0 * 50 = 500.
            double attackTN = (double) slotDamageC.get(defender) * (int) enemyLosses.get(defender);
            double dmgCount = (int) unitCounts.get(attacker) * (double) attackValues.get(attacker);
            double leftTN = attackTN - dmgCount;
            // Clamping keeps the pool at zero when the damage exceeds it, so the stored count
            // never goes below 0.
            if (leftTN < 0) {
            	leftTN = 0;
			}
            // The remaining pool is turned back into a unit count and written over enemyLosses, so
            // that list holds units left, not units lost. With 20 attackers at 12.0, the pool
            // drops from 500 to 260, which leaves 26 units. If the per-unit value is 0.0 and the
            // damage is not negative, this divides 0.0 by 0.0. The NaN result casts to 0.
            int loss = (int) (leftTN / (double) slotDamageC.get(defender));
            enemyLosses.set(defender, loss);
            break;
        case 2:
        	// Phase 2 runs the other way. attacker indexes the enemy-side lists (countFactor,
        	// enemyLosses) and defender indexes the player-side lists (basePrice, unitCounts). The
        	// defender's pool is its price times its count, e.g. 5.0 * 40 = 200.
        	double attackPriceTN = (double) basePrice.get(defender) * (int) unitCounts.get(defender);
            double dmgMitCountTN = (double) countFactor.get(attacker) * (int) enemyLosses.get(attacker);
			dmgMitPriceTN = attackPriceTN - dmgMitCountTN;
			// The count bottoms out at 0 here, but the refund added below is still taken from the
			// whole old count. A slot of 40 that is wiped out at buffLevel 10 comes back with 16.
			if (dmgMitPriceTN < 0) {
            	dmgMitPriceTN = 0;
			}
            // Survivors are the leftover pool divided by the per-unit price, truncated toward
            // zero. A pool of 200 minus mitigation 3.0 * 30 = 90 leaves 110, and 110 / 5.0 gives
            // 22 units. loss is declared in case 1, and both cases share the switch block's scope.
            // Wrapping case 1 in braces would stop this assignment from compiling.
            loss = (int) (dmgMitPriceTN / (double) basePrice.get(defender));
            // computeScaledGap must run before unitCounts.set below. It measures the gap against
            // the defender's old count, so the refund is a share of the units just lost. Storing
            // the new count first would make the gap zero. With 40 units, 22 survivors and
            // buffLevel 9, the gap is 18; 18 * 0.25 = 4.5 truncates to 4, so 26 is stored.
            loss = loss + computeScaledGap(loss, defender);
            unitCounts.set(defender, loss);
            break; 
	    } 
	} 

	/** Player vs Player war screen with battle settlement and reward handling */
	GameDatabase database = new GameDatabase(this);
	
	Combatant pvpRecord;
	
	Combatant capsuleInventory;
	
	Combatant secondaryRecord;
	
	Combatant resourceRecord;
	
	Combatant playerRecord;
	
	Combatant vipRecord;
	
	int layoutMode;
	
	int resultState = 0;
	
	int roundState = 0;
	
	// Outcome Flag - 1:Defeat, 2:Victory
	int battleOutcome = 0;

	/**
	 * Stays within 0 to 1000 once settled.
	 */
	int bonusPoints = 0;
	
	/**
	 * Stores the battle in the queue that fought: each slot keeps the units left, and of the units
	 * it lost, those playerWarLoss leaves remaining (the war loss less the VIP discount) come back
	 * wounded and wait in WoundedUnits, where the close button then leads.
	 */
	public void storeQueueLosses() {
		// One record holds both queues; activeSide picks the slots of the one that fought.
		Combatant queue = battleHelper.getAttackArmy(battlePosition);
		String slot = activeSide == 1 ? "attackSlot" : "defenseSlot";
		String unit = activeSide == 1 ? "primaryUnit" : "secondaryUnit";
		// The losses playerWarLoss works on, one count per slot and none held back; the record
		// belongs to no table, so its save there stores nothing.
		opponentData = new Combatant(null, battlePosition, 0);
		placementData = opponentData;
		useSecondPlayerOption = activeSide;
		for (int i = 1; i <= 8; i++) {
			opponentData.set(unit + i + "Count", Integer.parseInt(queue.get(slot + i + "Units")) - unitCounts.get(i - 1));
			warUnitBackupStore.add(0);
		}
		playerWarLoss();
		for (int i = 1; i <= 8; i++) {
			queue.set(slot + i + "Wounded", Integer.parseInt(queue.get(slot + i + "Wounded")) + Integer.parseInt(opponentData.get(unit + i + "Remaining")));
			queue.set(slot + i + "Units", unitCounts.get(i - 1));
		}
		battleHelper.updateAttackArmy(queue);
		releaseDatabase();
	}

	/**
	 * Handles battle settlement, rewards, and loss updates
	 */
	public void settleActiveSide() {
		// Derives the outcome if it is unset and grants experience, fragments and PvP points for
		// any outcome. Resource, item and ticket rolls happen only on outcome 2.
		cancelPendingTasks();
		int firstTeamSize = firstTeamTotal;
		// unitCounts and enemyLosses must each hold at least eight Integer entries. Indices 0–6
		// are summed here and index 7 is added separately below.
		int firstTeamLosses = (Integer) unitCounts.get(0) + (Integer) unitCounts.get(1) + (Integer) unitCounts.get(2)
				+ (Integer) unitCounts.get(3) + (Integer) unitCounts.get(4) + (Integer) unitCounts.get(5)
				+ (Integer) unitCounts.get(6);
		// Remaining is the team total minus all eight counted entries. A total of 100 with entries
		// summing to 35 leaves 65.
		int firstTeamRemaining = firstTeamSize - ((Integer) unitCounts.get(7) + firstTeamLosses);
		int opponentSize = opponentMaxScore;
		int opponentLosses = (Integer) enemyLosses.get(0) + (Integer) enemyLosses.get(1) + (Integer) enemyLosses.get(2)
				+ (Integer) enemyLosses.get(3) + (Integer) enemyLosses.get(4) + (Integer) enemyLosses.get(5)
				+ (Integer) enemyLosses.get(6);
		int opponentRemaining = opponentSize - ((Integer) enemyLosses.get(7) + opponentLosses);
		int opponentLossTotal = (Integer) enemyLosses.get(0) + (Integer) enemyLosses.get(1) + (Integer) enemyLosses.get(2)
				+ (Integer) enemyLosses.get(3) + (Integer) enemyLosses.get(4) + (Integer) enemyLosses.get(5)
				+ (Integer) enemyLosses.get(6);
		// This is the same sum as opponentLosses plus index 7, i.e. everything counted against the
		// opponent.
		finalScore = (Integer) enemyLosses.get(7) + opponentLossTotal;
		// Zero enemy losses score -10, except in mode 4, where the score is the opponent's
		// remaining count instead.
		if (finalScore <= 0 && battleMode != 4)
			finalScore = -10;
		if (battleMode == 4)
			finalScore = opponentRemaining;		
		// finalScore is fully settled before this call.
		commitPower();
		storeQueueLosses();
		// The outcome is only derived here if nothing set it earlier. The ratios are doubles, so a
		// zero total gives Infinity or NaN instead of throwing. NaN and equal ratios leave
		// battleOutcome at 0, which matches no case in the switch below, so no result dialog is
		// shown.
		if (battleOutcome == 0) {
			// The cast avoids integer division: 30 of 40 remaining gives 0.75, not 0.
			double firstTeamRatio = (double) firstTeamRemaining / (double) firstTeamTotal;
			double opponentRatio = (double) opponentRemaining / (double) opponentMaxScore;
			if (firstTeamRatio > opponentRatio) {
				battleOutcome = 1;
			} else if (opponentRatio > firstTeamRatio) {
				battleOutcome = 2;
			}
		}
		// Clamped to 0..1000 below, and a negative difference gives 0.
		bonusPoints = opponentRemaining - firstTeamRemaining;
		if (bonusPoints <= 0)
			bonusPoints = 0;
		else if (bonusPoints >= 1000)
			bonusPoints = 1000;
		int experienceReward;
		// 0–10 gives 1 experience and half the points as fragments (7 gives 3). 11–100 gives 5
		// experience and 25–99 fragments. 101–1000 gives 10 experience and 50–499 fragments.
		if (bonusPoints <= 10) {
			experienceReward = 1;
			cfReward = bonusPoints / 2;
		} else if (bonusPoints <= 100) {
			experienceReward = 5;
			cfReward = random.nextInt(75) + 25;
		} else if (bonusPoints <= 1000) {
			experienceReward = 10;
			cfReward = random.nextInt(450) + 50;
		} else if (bonusPoints <= 10000) {
			experienceReward = 20;
			cfReward = random.nextInt(650) + 100;
		} else {
			experienceReward = (int) ((double) bonusPoints / 1000D) + 10;
			cfReward = random.nextInt(750 + experienceReward - 150) + 150;
		}
		// bonusPoints is at most 1000 here, so this quotient is 0 or 1, and the check below always
		// sets the reward to 10.
		int pvpPointReward = bonusPoints / 1000;
		if (pvpPointReward <= 11)
			pvpPointReward = 10;
		// The first match wins, checked in this order. If the avatar set holds none of these
		// strings, the portrait keeps its current image.
		if (playerRecord.getAvatarSet().contains("MSet1Lv0"))
			((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource(R.drawable.chmal0port);
		else if (playerRecord.getAvatarSet().contains("MSet1Lv20"))
			((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource(R.drawable.chmal20port);
		else if (playerRecord.getAvatarSet().contains("MSet1Lv40"))
			((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource(R.drawable.chmal40port);
		else if (playerRecord.getAvatarSet().contains("MSet1Lv80"))
			((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource(R.drawable.chmal80port);
		else if (playerRecord.getAvatarSet().contains("MSet1Lv120"))
			((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource(R.drawable.chmal120port);
		else if (playerRecord.getAvatarSet().contains("MSet1Lv140"))
			((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource(R.drawable.chmal140port);
		else if (playerRecord.getAvatarSet().contains("FSet1Lv0"))
			((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource(R.drawable.chfem0port);
		else if (playerRecord.getAvatarSet().contains("FSet1Lv20"))
			((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource(R.drawable.chfem20port);
		else if (playerRecord.getAvatarSet().contains("FSet1Lv40"))
			((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource(R.drawable.chfem40port);
		else if (playerRecord.getAvatarSet().contains("FSet1Lv80"))
			((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource(R.drawable.chfem80port);
		else if (playerRecord.getAvatarSet().contains("FSet1Lv120"))
			((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource(R.drawable.chfem120port);
		else if (playerRecord.getAvatarSet().contains("FSet1Lv140"))
			((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource(R.drawable.chfem140port);
		((ImageView) findViewById(R.id.PvPCFImg)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.PvPCFImg)).setBackgroundResource(R.drawable.invfragments);
		((ImageView) findViewById(R.id.PvPLeftRew02)).setBackgroundResource(R.drawable.invpvppts);
		((TextView) findViewById(R.id.PvPBPTxt)).setText((new StringBuilder()).append(bonusPoints).toString());
		((TextView) findViewById(R.id.PvPCFTxt)).setText((new StringBuilder()).append(cfReward).toString());
		((TextView) findViewById(R.id.QTRew1Txt)).setText((new StringBuilder()).append(experienceReward).toString());
		((TextView) findViewById(R.id.QTRew2Txt)).setText((new StringBuilder()).append(pvpPointReward).toString());
		// The compound assignment casts the product back to int, which truncates. 10 experience at
		// VIP 25 gives 10 * 1.25 = 12.5, stored as 12. QTRew1Txt was set before this line, so it
		// shows the amount before the VIP bonus.
		experienceReward *= 1.0D + (double) vipRecord.getVipLevel() / 100D;
		playerRecord.setExperience(experienceReward + playerRecord.getExperience());
		// Each save in this method is followed by releaseDatabase.
		database.savePlayer(playerRecord);
		releaseDatabase();
		// Fragments and PvP points are added for every outcome, before the switch.
		pvpRecord.setFragments(pvpRecord.getFragments() + cfReward);
		pvpRecord.setPvpPoints(pvpRecord.getPvpPoints() + pvpPointReward);
		switch (battleOutcome) {
		// Outcome 1 hands out no items or tickets and hides the ticket count.
		case 1:
			
			((TextView) findViewById(R.id.PvPTicTxt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPDiagTitle)).setBackgroundResource(R.drawable.dldefeat);
			
			database.savePvpRecord(pvpRecord);
			
			releaseDatabase();
			
			showBattleResult();
			
			break;
			
		case 2:
			
			((TextView) findViewById(R.id.PvPBPTxt)).setText((new StringBuilder()).append(bonusPoints).toString());
			
			// Battle points are added only on outcome 2.
			pvpRecord.setBattlePoints(pvpRecord.getBattlePoints() + bonusPoints);
			
			// Ranges from 1 to 25.
			int cpteReward = random.nextInt(25) + 1;
			
			((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.rewoep);
			
			((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.rewcpte);
			
			((TextView) findViewById(R.id.PvPIRew2Txt)).setText((new StringBuilder()).append(cpteReward).toString());
			
			// The multiplier is 1 + (tier bonus + VIP level) / 100. The tier bonus steps through
			// 0, 1, 6, 11, 16, 26, 36, 46, 56, 76, 96 at VIP 0, 1, 10, 20 … 90. Example: 50
			// opponent units remaining at VIP 25 gives 500 * (1 + 36/100) = 680. A negative
			// opponentRemaining gives a negative reward.
			double oepReward = (10 * opponentRemaining)
					* ((1.0D + (double) ((vipRecord.getVipLevel() <= 0 ? 0D : 
						vipRecord.getVipLevel() < 10 ? 1D : vipRecord.getVipLevel() < 20 ? 6D : vipRecord.getVipLevel() < 30 ? 11D : vipRecord.getVipLevel() < 40 ? 16D : 
							vipRecord.getVipLevel() < 50 ? 26D : vipRecord.getVipLevel() < 60 ? 36D : vipRecord.getVipLevel() < 70 ? 46D : vipRecord.getVipLevel() < 80 ? 56D : 
								vipRecord.getVipLevel() < 90 ? 76D : vipRecord.getVipLevel() >= 90 ? 96D : 0D) + 
								(double) vipRecord.getVipLevel()) / 100D));
			
			((TextView) findViewById(R.id.PvPIRew1Txt)).setText((new StringBuilder()).append((int) oepReward).toString());
			
			// Resource values are kept as decimal strings. Each is parsed, incremented and written
			// back, and parseInt throws on a null or non-numeric value.
			resourceRecord.setOep((new StringBuilder()).append(Integer.parseInt(resourceRecord.getOep()) + (int) oepReward).toString());
			
			resourceRecord.setOepEarned((new StringBuilder()).append(Integer.parseInt(resourceRecord.getOepEarned()) + (int) oepReward).toString());
			
			resourceRecord.setOepTotal((new StringBuilder()).append((int) oepReward + Integer.parseInt(resourceRecord.getOepTotal())).toString());
			
			resourceRecord.setCpte((new StringBuilder()).append(Integer.parseInt(resourceRecord.getCpte()) + cpteReward).toString());
			
			resourceRecord.setCpteTotal((new StringBuilder()).append(cpteReward + Integer.parseInt(resourceRecord.getCpteTotal())).toString());
			
			database.saveResources(resourceRecord);
			
			releaseDatabase();
			
			// Reward Layer 1
			
			int rewardRoll = random.nextInt(300) + 1;
			
			// Roll 1–300. 1–15 gives tier 5, 16–30 tier 4, 31–45 tier 3 (5% each), 46–120 tier 2
			// (25%) and 121–300 tier 1 (60%), so one capsule is always granted. The inner roll of
			// 1–150 out of 300 splits each tier evenly between secondary and primary.
			if (rewardRoll <= 15) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invrecc5);
					capsuleInventory.setRecoveryTier5(capsuleInventory.getRecoveryTier5() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invhc5);
					capsuleInventory.setPrimaryTier5(capsuleInventory.getPrimaryTier5() + 1);
				}

				((TextView) findViewById(R.id.PvPIRew3Txt)).setText("1");

			} else if (rewardRoll <= 30) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invrecc4);
					capsuleInventory.setRecoveryTier4(capsuleInventory.getRecoveryTier4() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invhc4);
					capsuleInventory.setPrimaryTier4(capsuleInventory.getPrimaryTier4() + 1);
				}

				((TextView) findViewById(R.id.PvPIRew3Txt)).setText("1");

			} else if (rewardRoll <= 45) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invrecc3);
					capsuleInventory.setRecoveryTier3(capsuleInventory.getRecoveryTier3() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invhc3);
					capsuleInventory.setPrimaryTier3(capsuleInventory.getPrimaryTier3() + 1);
				}

				((TextView) findViewById(R.id.PvPIRew3Txt)).setText("1");

			} else if (rewardRoll <= 120) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invrecc2);
					capsuleInventory.setRecoveryTier2(capsuleInventory.getRecoveryTier2() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invhc2);
					capsuleInventory.setPrimaryTier2(capsuleInventory.getPrimaryTier2() + 1);
				}

				((TextView) findViewById(R.id.PvPIRew3Txt)).setText("1");

			} else if (rewardRoll <= 300) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invrecc1);
					capsuleInventory.setRecoveryTier1(capsuleInventory.getRecoveryTier1() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invhc1);
					capsuleInventory.setPrimaryTier1(capsuleInventory.getPrimaryTier1() + 1);
				}

				((TextView) findViewById(R.id.PvPIRew3Txt)).setText("1");

			}
			
			// These are the same bands as the capsule roll, except tier 1 stops at 200. Rolls
			// 201–300 (one in three) grant no core and leave slot 4 and its text unchanged.
			rewardRoll = random.nextInt(300) + 1;
			
			if (rewardRoll <= 15) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invcoreatk5);
					coreInventory.setPrimaryTier5(coreInventory.getPrimaryTier5() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invcorerec5);
					coreInventory.setRecoveryTier5(coreInventory.getRecoveryTier5() + 1);
				}

				((TextView) findViewById(R.id.PvPIRew4Txt)).setText("1");

			} else if (rewardRoll <= 30) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invcoreatk4);
					coreInventory.setPrimaryTier4(coreInventory.getPrimaryTier4() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invcorerec4);
					coreInventory.setRecoveryTier4(coreInventory.getRecoveryTier4() + 1);
				}

				((TextView) findViewById(R.id.PvPIRew4Txt)).setText("1");

			} else if (rewardRoll <= 45) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invcoreatk3);
					coreInventory.setPrimaryTier3(coreInventory.getPrimaryTier3() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invcorerec3);
					coreInventory.setRecoveryTier3(coreInventory.getRecoveryTier3() + 1);
				}

				((TextView) findViewById(R.id.PvPIRew4Txt)).setText("1");

			} else if (rewardRoll <= 120) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invcoreatk2);
					coreInventory.setPrimaryTier2(coreInventory.getPrimaryTier2() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invcorerec2);
					coreInventory.setRecoveryTier2(coreInventory.getRecoveryTier2() + 1);
				}

				((TextView) findViewById(R.id.PvPIRew4Txt)).setText("1");

			} else if (rewardRoll <= 200) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invcoreatk1);
					coreInventory.setPrimaryTier1(coreInventory.getPrimaryTier1() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invcorerec1);
					coreInventory.setRecoveryTier1(coreInventory.getRecoveryTier1() + 1);
				}

				((TextView) findViewById(R.id.PvPIRew4Txt)).setText("1");

			}
			
			// VIP Core Rewards [Layer 2]
			
			int vipRoll = random.nextInt(300) + 1;

			// The item is always shown, but it is only added to the inventory at VIP 10 or above.
			// Bands: 1–60 tier 5 (20%), 61–100 tier 4, 101–150 tier 3, 151–300 tier 2 (50%).
			if (vipRoll <= 60) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcoreatk5);
					if (vipRecord.getVipLevel() >= 10)
						coreInventory.setPrimaryTier5(coreInventory.getPrimaryTier5() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcorerec5);
					if (vipRecord.getVipLevel() >= 10)
						coreInventory.setRecoveryTier5(coreInventory.getRecoveryTier5() + 1);
				}

				((TextView) findViewById(R.id.PvPVipRew1Txt)).setText("1");

			} else if (vipRoll <= 100) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcoreatk4);
					if (vipRecord.getVipLevel() >= 10)
						coreInventory.setPrimaryTier4(coreInventory.getPrimaryTier4() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcorerec4);
					if (vipRecord.getVipLevel() >= 10)
						coreInventory.setRecoveryTier4(coreInventory.getRecoveryTier4() + 1);
				}

				((TextView) findViewById(R.id.PvPVipRew1Txt)).setText("1");

			} else if (vipRoll <= 150) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcoreatk3);
					if (vipRecord.getVipLevel() >= 10)
						coreInventory.setPrimaryTier3(coreInventory.getPrimaryTier3() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcorerec3);
					if (vipRecord.getVipLevel() >= 10)
						coreInventory.setRecoveryTier3(coreInventory.getRecoveryTier3() + 1);
				}

				((TextView) findViewById(R.id.PvPVipRew1Txt)).setText("1");

			} else {

				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcoreatk2);
					if (vipRecord.getVipLevel() >= 10)
						coreInventory.setPrimaryTier2(coreInventory.getPrimaryTier2() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcorerec2);
					if (vipRecord.getVipLevel() >= 10)
						coreInventory.setRecoveryTier2(coreInventory.getRecoveryTier2() + 1);
				}

				((TextView) findViewById(R.id.PvPVipRew1Txt)).setText("1");

			}

			// The item is always shown, but only credited at VIP 30 or above. 1–60 gives tier 5,
			// 61–100 tier 4, and the rest tier 3.
			vipRoll = random.nextInt(300) + 1;

			if (vipRoll <= 60) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPVIPRew02)).setBackgroundResource(R.drawable.invhc5);
					if (vipRecord.getVipLevel() >= 30)
						capsuleInventory.setPrimaryTier5(capsuleInventory.getPrimaryTier5() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPVIPRew02)).setBackgroundResource(R.drawable.invrecc5);
					if (vipRecord.getVipLevel() >= 30)
						capsuleInventory.setRecoveryTier5(capsuleInventory.getRecoveryTier5() + 1);
				}

				((TextView) findViewById(R.id.PvPVipRew2Txt)).setText("1");

			} else if (vipRoll <= 100) {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPVIPRew02)).setBackgroundResource(R.drawable.invhc4);
					if (vipRecord.getVipLevel() >= 30)
						capsuleInventory.setPrimaryTier4(capsuleInventory.getPrimaryTier4() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPVIPRew02)).setBackgroundResource(R.drawable.invrecc4);
					if (vipRecord.getVipLevel() >= 30)
						capsuleInventory.setRecoveryTier4(capsuleInventory.getRecoveryTier4() + 1);
				}

				((TextView) findViewById(R.id.PvPVipRew2Txt)).setText("1");
			} else {
				if (random.nextInt(300) + 1 <= 150) {
					((ImageView) findViewById(R.id.PvPVIPRew02)).setBackgroundResource(R.drawable.invhc3);
					if (vipRecord.getVipLevel() >= 30)
						capsuleInventory.setPrimaryTier3(capsuleInventory.getPrimaryTier3() + 1);
				} else {
					((ImageView) findViewById(R.id.PvPVIPRew02)).setBackgroundResource(R.drawable.invrecc3);
					if (vipRecord.getVipLevel() >= 30)
						capsuleInventory.setRecoveryTier3(capsuleInventory.getRecoveryTier3() + 1);
				}

				((TextView) findViewById(R.id.PvPVipRew2Txt)).setText("1");

			}

			// One roll in three picks the tier-5 set, otherwise tier 4. The second roll then
			// splits four ways in bands of 75. Credited only at VIP 50 or above.
			vipRoll = random.nextInt(300) + 1;

			if (vipRoll <= 100) {
				vipRoll = random.nextInt(300) + 1;

				if (vipRoll <= 75) {
					((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invhc5);
					if (vipRecord.getVipLevel() >= 50)
						capsuleInventory.setPrimaryTier5(capsuleInventory.getPrimaryTier5() + 1);
				} else if (vipRoll <= 150) {
					((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invrecc5);
					if (vipRecord.getVipLevel() >= 50)
						capsuleInventory.setRecoveryTier5(capsuleInventory.getRecoveryTier5() + 1);
				} else if (vipRoll <= 225) {
					((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invcoreatk5);
					if (vipRecord.getVipLevel() >= 50)
						coreInventory.setPrimaryTier5(coreInventory.getPrimaryTier5() + 1);
				} else if (vipRoll <= 300) {
					((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invcorerec5);
					if (vipRecord.getVipLevel() >= 50)
						coreInventory.setRecoveryTier5(coreInventory.getRecoveryTier5() + 1);
				}

				((TextView) findViewById(R.id.PvPVipRew3Txt)).setText("1");

			} else {

				vipRoll = random.nextInt(300) + 1;

				if (vipRoll <= 75) {
					((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invhc4);
					if (vipRecord.getVipLevel() >= 50)
						capsuleInventory.setPrimaryTier4(capsuleInventory.getPrimaryTier4() + 1);
				} else if (vipRoll <= 150) {
					((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invrecc4);
					if (vipRecord.getVipLevel() >= 50)
						capsuleInventory.setRecoveryTier4(capsuleInventory.getRecoveryTier4() + 1);
				} else if (vipRoll <= 225) {
					((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invcoreatk4);
					if (vipRecord.getVipLevel() >= 50)
						coreInventory.setPrimaryTier4(coreInventory.getPrimaryTier4() + 1);
				} else if (vipRoll <= 300) {
					((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invcorerec4);
					if (vipRecord.getVipLevel() >= 50)
						coreInventory.setRecoveryTier4(coreInventory.getRecoveryTier4() + 1);
				}

				((TextView) findViewById(R.id.PvPVipRew3Txt)).setText("1");

			}

			// No new roll is drawn here. This reuses vipRoll from the slot-3 draw, so slot 4
			// always shows the tier-5 version of the same item kind as slot 3. For example, a roll
			// of 100 gives a level-5 secondary capsule in both slots. Changing the slot-3 roll
			// changes this slot as well.
			if (vipRoll <= 75) {
				((ImageView) findViewById(R.id.PvPVIPRew04)).setBackgroundResource(R.drawable.invhc5);
				if (vipRecord.getVipLevel() >= 70)
					capsuleInventory.setPrimaryTier5(capsuleInventory.getPrimaryTier5() + 1);
			} else if (vipRoll <= 150) {
				((ImageView) findViewById(R.id.PvPVIPRew04)).setBackgroundResource(R.drawable.invrecc5);
				if (vipRecord.getVipLevel() >= 70)
					capsuleInventory.setRecoveryTier5(capsuleInventory.getRecoveryTier5() + 1);
			} else if (vipRoll <= 225) {
				((ImageView) findViewById(R.id.PvPVIPRew04)).setBackgroundResource(R.drawable.invcoreatk5);
				if (vipRecord.getVipLevel() >= 70)
					coreInventory.setPrimaryTier5(coreInventory.getPrimaryTier5() + 1);
			} else if (vipRoll <= 300) {
				((ImageView) findViewById(R.id.PvPVIPRew04)).setBackgroundResource(R.drawable.invcorerec5);
				if (vipRecord.getVipLevel() >= 70)
					coreInventory.setRecoveryTier5(coreInventory.getRecoveryTier5() + 1);
			}

			((TextView) findViewById(R.id.PvPVipRew4Txt)).setText("1");

			((TextView) findViewById(R.id.PvPVipXpTxt)).setText((new StringBuilder()).append(vipRecord.getVipLevel()).append("%")
					.toString());

			((TextView) findViewById(R.id.PvPVipSpTxt)).setText((new StringBuilder()).append(vipRecord.getVipLevel()).append("%")
					.toString());
			
			// Both inventories are written once, after all reward layers have added to them in
			// memory.
			database.saveInventory(coreInventory, 3);
			
			releaseDatabase();
			
			database.saveInventory(capsuleInventory, 4);
			
			releaseDatabase();
			
			// Bands are 1–200 (two in three), 201–260 (one in five) and 261–300 (about 13%).
			// Within each band, VIP below 5, 5 to 20, and above 20 each pick a different ticket
			// mix. The text shows the two counts in the order they are added.
			int ticketRoll = random.nextInt(300) + 1;
			
			if (ticketRoll <= 200) {
				if (vipRecord.getVipLevel() < 5) {
					((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evbronzetic);
					
					pvpRecord.setBronzeTickets(pvpRecord.getBronzeTickets() + 1);
					
					((TextView) findViewById(R.id.PvPTicTxt)).setText("1");
				} else if (vipRecord.getVipLevel() <= 20) {
					((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evbronsilvtic);
					
					pvpRecord.setBronzeTickets(pvpRecord.getBronzeTickets() + 2);
					
					pvpRecord.setSilverTickets(pvpRecord.getSilverTickets() + 1);
					
					((TextView) findViewById(R.id.PvPTicTxt)).setText("2/1");
				} else if (vipRecord.getVipLevel() > 20) {
					((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evgoldsilvtic);
					
					pvpRecord.setSilverTickets(pvpRecord.getSilverTickets() + 2);
					
					pvpRecord.setGoldTickets(pvpRecord.getGoldTickets() + 1);
					
					((TextView) findViewById(R.id.PvPTicTxt)).setText("2/1");
				}
				
			} else if (ticketRoll <= 260) {
				if (vipRecord.getVipLevel() < 5) {
					((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evsilvertic);
					
					pvpRecord.setSilverTickets(pvpRecord.getSilverTickets() + 1);
					
					((TextView) findViewById(R.id.PvPTicTxt)).setText("1");
				} else if (vipRecord.getVipLevel() <= 20) {
					((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evbronsilvtic);
					
					pvpRecord.setBronzeTickets(pvpRecord.getBronzeTickets() + 3);
					
					pvpRecord.setSilverTickets(pvpRecord.getSilverTickets() + 2);
					
					((TextView) findViewById(R.id.PvPTicTxt)).setText("3/2");
				} else if (vipRecord.getVipLevel() > 20) {
					((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evgoldsilvtic);
					
					pvpRecord.setSilverTickets(pvpRecord.getSilverTickets() + 3);
					
					pvpRecord.setGoldTickets(pvpRecord.getGoldTickets() + 2);
					
					((TextView) findViewById(R.id.PvPTicTxt)).setText("3/2");
				}
				
			} else if (ticketRoll <= 300) {
				if (vipRecord.getVipLevel() < 5) {
					((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evgoldtic);
					
					pvpRecord.setGoldTickets(pvpRecord.getGoldTickets() + 1);
					
					((TextView) findViewById(R.id.PvPTicTxt)).setText("1");
				} else if (vipRecord.getVipLevel() <= 20) {
					((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evgoldsilvtic);
					
					pvpRecord.setSilverTickets(pvpRecord.getSilverTickets() + 4);
					
					pvpRecord.setGoldTickets(pvpRecord.getGoldTickets() + 1);
					
					((TextView) findViewById(R.id.PvPTicTxt)).setText("4/1");
				} else if (vipRecord.getVipLevel() > 20) {
					((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evgoldsilvtic);
					
					pvpRecord.setSilverTickets(pvpRecord.getSilverTickets() + 5);
					
					pvpRecord.setGoldTickets(pvpRecord.getGoldTickets() + 4);
					
					((TextView) findViewById(R.id.PvPTicTxt)).setText("5/4");
				}
			}
				
			// In this branch pvpRecord is written after fragments, PvP points, battle points and
			// tickets have all been added.
			database.savePvpRecord(pvpRecord);
			
			releaseDatabase();
			
			showBattleResult();
			
			break;
		}
	}

	/**
	 * Leaves the settled battle's result dialog alone on screen: every caller of settleActiveSide
	 * has shown it (setPanelVisibility(1)), so this hides the between-rounds view, whose Yes and No
	 * offer to go on with a battle that has no result yet.
	 */
	void showBattleResult() {
		setResultVisibility(2);
	}

	/**
	 * Works out a war's outcome from the player's discount level and the unit counts. The result is
	 * written to either opponentData or placementData, depending on useSecondPlayerOption.
	 */
	Combatant opponentData;
	Combatant placementData;
	Combatant backupData;
	Combatant playerData;
	Combatant reserveData;
	int warCounter;
	GameDatabase db = new GameDatabase(this);
	int warIndex = 0;
	/**
	 * This selects which record playerWarLoss updates: 1 for primary units, 2 for secondary units.
	 * Other values make it do nothing.
	 */
	int useSecondPlayerOption = 0;
	/**
	 * Percentage of each slot's loss that is kept. getReinforcementDiscount sets it to a value
	 * from 0 to 76. It stays 0 until that method runs.
	 */
	int warDiscount = 0;
	/**
	 * playerWarLoss sets this to 1 when any slot ends with units remaining. No shown code resets
	 * it to 0.
	 */
	int warPlayerWinCounter = 0;
	/**
	 * This is a raw list that is read as Integer backup counts per slot, with index 0 to 7
	 * matching slots 1 to 8. Each entry is a count set aside from the loss calculation.
	 */
	ArrayList warUnitBackupStore = new ArrayList<>();
	
    /**
     * Maps playerData's discount level to warDiscount in steps of ten levels. playerWarLoss reads
     * warDiscount, so this must run first for the current player, or the loss is applied with
     * whatever value was last set (0 at first). playerData must be non-null.
     */
    public void getReinforcementDiscount(){
		// Zero and negative levels give no discount. Levels 1 to 9 give 1, and the value then
		// rises by 5 per step up to level 39.
		if(playerData.getVipLevel() <= 0){
			warDiscount = 0;
		}
		else if(playerData.getVipLevel() < 10){
			warDiscount = 1;
		}
		else if(playerData.getVipLevel() < 20){
			warDiscount = 6;
		}
		else if(playerData.getVipLevel() < 30){
			warDiscount = 11;
		}
		else if(playerData.getVipLevel() < 40){
			warDiscount = 16;
		}
		else if(playerData.getVipLevel() < 50){
			// From level 40 the value rises by 10 per step instead of 5.
			warDiscount = 26;
		}
		else if(playerData.getVipLevel() < 60){
			warDiscount = 36;
		}
		else if(playerData.getVipLevel() < 70){
			warDiscount = 46;
		}
		else if(playerData.getVipLevel() < 80){
			warDiscount = 56;
		}
		else if(playerData.getVipLevel() >= 80){
			warDiscount = 76;
		}
	}
	
	
    // Applies war losses (75%, reduced by warDiscount percent) to each of the eight unit slots and saves the result
    public void playerWarLoss(){
    	
    		// Only 1 and 2 do anything: 1 works on opponentData's primary units, 2 on
    		// placementData's secondary units. Any other value writes nothing, saves nothing and
    		// skips releaseDatabase.
    		switch(useSecondPlayerOption){
			case 1:
				//unit slot 1
				if(((Integer)warUnitBackupStore.get(0)).intValue() <= 0){
					// The cast truncates toward zero, so a count of 5 loses 3 (5 * 0.75 = 3.75),
					// not 4. A count that is not a decimal number, or is null, makes parseInt
					// throw NumberFormatException before anything in this slot is written.
					int tempNum = (int)(Integer.parseInt(opponentData.getPrimaryUnit1Count()) * 0.75);	//loss
					
					// The discount keeps warDiscount percent of the loss, using integer division.
					// For example, a loss of 75 with warDiscount 26 gives 26 * 75 / 100 = 19, so
					// 56 units are actually lost.
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(opponentData.getPrimaryUnit1Reinforcement());	//sending
					// Reinforcements are added after the loss, so the result can be higher than
					// the starting count. For example, 100 - 56 + 10 = 54.
					int tempRemaining = Integer.parseInt(opponentData.getPrimaryUnit1Count()) - tempDiscount + tempReinforcementSend;	//remaining
					// Backup is stored as "0" here, even when the stored backup value was
					// negative.
					opponentData.setPrimaryUnit1Backup("0");
					
					// Remaining is written only when it is positive. Otherwise the slot's state
					// becomes "None" and its previous Remaining value is left untouched.
					if(tempRemaining > 0){
						// This is only ever set to 1 and never cleared, so one surviving slot in
						// any call keeps it at 1.
						warPlayerWinCounter = 1;
						opponentData.setPrimaryUnit1Remaining("" + tempRemaining);
					}
					else{
						opponentData.setPrimaryUnit1State("None");
					}
					
				}
				else{
					// With backup, only count minus backup is exposed to the 75% loss. For
					// example, count 100 and backup 20 give (100 - 20) * 0.75 = 60. With
					// warDiscount 16, 16 * 60 / 100 = 9 is kept, so 51 are lost.
					int tempNum = (int) ((Integer.parseInt(opponentData.getPrimaryUnit1Count()) - ((Integer)warUnitBackupStore.get(0)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					// In this branch Remaining is always written, even when it is zero or
					// negative, and the slot state is not changed. Continuing the example with 10
					// reinforcements: 80 - 51 + 10 = 39.
					int tempRemaining = (Integer.parseInt(opponentData.getPrimaryUnit1Count()) - ((Integer)warUnitBackupStore.get(0)).intValue()) - tempDiscount + Integer.parseInt(opponentData.getPrimaryUnit1Reinforcement());
					// The backup value is written back as stored, so the saved backup plus
					// Remaining can be more than the original count.
					opponentData.setPrimaryUnit1Backup((((Integer)warUnitBackupStore.get(0)).intValue()) + "");
					opponentData.setPrimaryUnit1Remaining("" + tempRemaining);
				}
				
				//unit slot 2
				
				if(((Integer)warUnitBackupStore.get(1)).intValue() <= 0){
					int tempNum = (int)(Integer.parseInt(opponentData.getPrimaryUnit2Count()) * 0.75);	//loss
					
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(opponentData.getPrimaryUnit2Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(opponentData.getPrimaryUnit2Count()) - tempDiscount + tempReinforcementSend;	//remaining
					opponentData.setPrimaryUnit2Backup("0");
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						opponentData.setPrimaryUnit2Remaining("" + tempRemaining);
					}
					else{
						opponentData.setPrimaryUnit2State("None");
					}
					
				}
				else{
					int tempNum = (int) ((Integer.parseInt(opponentData.getPrimaryUnit2Count()) - ((Integer)warUnitBackupStore.get(1)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(opponentData.getPrimaryUnit2Count()) - ((Integer)warUnitBackupStore.get(1)).intValue()) - tempDiscount + Integer.parseInt(opponentData.getPrimaryUnit2Reinforcement());
					opponentData.setPrimaryUnit2Backup((((Integer)warUnitBackupStore.get(1)).intValue()) + "");
					opponentData.setPrimaryUnit2Remaining("" + tempRemaining);
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				//unit slot 3
				
				if(((Integer)warUnitBackupStore.get(2)).intValue() <= 0){
					int tempNum = (int)(Integer.parseInt(opponentData.getPrimaryUnit3Count()) * 0.75);	//loss
					
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(opponentData.getPrimaryUnit3Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(opponentData.getPrimaryUnit3Count()) - tempDiscount + tempReinforcementSend;	//remaining
					opponentData.setPrimaryUnit3Backup("0");
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						opponentData.setPrimaryUnit3Remaining("" + tempRemaining);
					}
					else{
						opponentData.setPrimaryUnit3State("None");
					}
					
				}
				else{
					int tempNum = (int) ((Integer.parseInt(opponentData.getPrimaryUnit3Count()) - ((Integer)warUnitBackupStore.get(2)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(opponentData.getPrimaryUnit3Count()) - ((Integer)warUnitBackupStore.get(2)).intValue()) - tempDiscount + Integer.parseInt(opponentData.getPrimaryUnit3Reinforcement());
					opponentData.setPrimaryUnit3Backup((((Integer)warUnitBackupStore.get(2)).intValue()) + "");
					opponentData.setPrimaryUnit3Remaining("" + tempRemaining);
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				//unit slot 4
				
				if(((Integer)warUnitBackupStore.get(3)).intValue() <= 0){
					int tempNum = (int)(Integer.parseInt(opponentData.getPrimaryUnit4Count()) * 0.75);	//loss
					
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(opponentData.getPrimaryUnit4Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(opponentData.getPrimaryUnit4Count()) - tempDiscount + tempReinforcementSend;	//remaining
					opponentData.setPrimaryUnit4Backup("0");
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						opponentData.setPrimaryUnit4Remaining("" + tempRemaining);
					}
					else{
						opponentData.setPrimaryUnit4State("None");
					}
					
				}
				else{
					int tempNum = (int) ((Integer.parseInt(opponentData.getPrimaryUnit4Count()) - ((Integer)warUnitBackupStore.get(3)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(opponentData.getPrimaryUnit4Count()) - ((Integer)warUnitBackupStore.get(3)).intValue()) - tempDiscount + Integer.parseInt(opponentData.getPrimaryUnit4Reinforcement());
					opponentData.setPrimaryUnit4Backup((((Integer)warUnitBackupStore.get(3)).intValue()) + "");
					opponentData.setPrimaryUnit4Remaining("" + tempRemaining);
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				//unit slot 5
				
				if(((Integer)warUnitBackupStore.get(4)).intValue() <= 0){
					int tempNum = (int)(Integer.parseInt(opponentData.getPrimaryUnit5Count()) * 0.75);	//loss
					
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(opponentData.getPrimaryUnit5Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(opponentData.getPrimaryUnit5Count()) - tempDiscount + tempReinforcementSend;	//remaining
					opponentData.setPrimaryUnit5Backup("0");
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						opponentData.setPrimaryUnit5Remaining("" + tempRemaining);
					}
					else{
						opponentData.setPrimaryUnit5State("None");
					}
					
				}
				else{
					int tempNum = (int) ((Integer.parseInt(opponentData.getPrimaryUnit5Count()) - ((Integer)warUnitBackupStore.get(4)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(opponentData.getPrimaryUnit5Count()) - ((Integer)warUnitBackupStore.get(4)).intValue()) - tempDiscount + Integer.parseInt(opponentData.getPrimaryUnit5Reinforcement());
					opponentData.setPrimaryUnit5Backup((((Integer)warUnitBackupStore.get(4)).intValue()) + "");
					opponentData.setPrimaryUnit5Remaining("" + tempRemaining);
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				//unit slot 6
				
				if(((Integer)warUnitBackupStore.get(5)).intValue() <= 0){
					int tempNum = (int)(Integer.parseInt(opponentData.getPrimaryUnit6Count()) * 0.75);	//loss
					
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(opponentData.getPrimaryUnit6Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(opponentData.getPrimaryUnit6Count()) - tempDiscount + tempReinforcementSend;	//remaining
					opponentData.setPrimaryUnit6Backup("0");
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						opponentData.setPrimaryUnit6Remaining("" + tempRemaining);
					}
					else{
						opponentData.setPrimaryUnit6State("None");
					}
					
				}
				else{
					int tempNum = (int) ((Integer.parseInt(opponentData.getPrimaryUnit6Count()) - ((Integer)warUnitBackupStore.get(5)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(opponentData.getPrimaryUnit6Count()) - ((Integer)warUnitBackupStore.get(5)).intValue()) - tempDiscount + Integer.parseInt(opponentData.getPrimaryUnit6Reinforcement());
					opponentData.setPrimaryUnit6Backup((((Integer)warUnitBackupStore.get(5)).intValue()) + "");
					opponentData.setPrimaryUnit6Remaining("" + tempRemaining);
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				//unit slot 7
				
				if(((Integer)warUnitBackupStore.get(6)).intValue() <= 0){
					int tempNum = (int)(Integer.parseInt(opponentData.getPrimaryUnit7Count()) * 0.75);	//loss
					
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(opponentData.getPrimaryUnit7Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(opponentData.getPrimaryUnit7Count()) - tempDiscount + tempReinforcementSend;	//remaining
					opponentData.setPrimaryUnit7Backup("0");
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						opponentData.setPrimaryUnit7Remaining("" + tempRemaining);
					}
					else{
						opponentData.setPrimaryUnit7State("None");
					}
					
				}
				else{
					int tempNum = (int) ((Integer.parseInt(opponentData.getPrimaryUnit7Count()) - ((Integer)warUnitBackupStore.get(6)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(opponentData.getPrimaryUnit7Count()) - ((Integer)warUnitBackupStore.get(6)).intValue()) - tempDiscount + Integer.parseInt(opponentData.getPrimaryUnit7Reinforcement());
					opponentData.setPrimaryUnit7Backup((((Integer)warUnitBackupStore.get(6)).intValue()) + "");
					opponentData.setPrimaryUnit7Remaining("" + tempRemaining);
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				//unit slot 8
				
				if(((Integer)warUnitBackupStore.get(7)).intValue() <= 0){
					int tempNum = (int)(Integer.parseInt(opponentData.getPrimaryUnit8Count()) * 0.75);	//loss
					
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(opponentData.getPrimaryUnit8Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(opponentData.getPrimaryUnit8Count()) - tempDiscount + tempReinforcementSend;	//remaining
					opponentData.setPrimaryUnit8Backup("0");
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						opponentData.setPrimaryUnit8Remaining("" + tempRemaining);
					}
					else{
						opponentData.setPrimaryUnit8State("None");
					}
					
				}
				else{
					int tempNum = (int) ((Integer.parseInt(opponentData.getPrimaryUnit8Count()) - ((Integer)warUnitBackupStore.get(7)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(opponentData.getPrimaryUnit8Count()) - ((Integer)warUnitBackupStore.get(7)).intValue()) - tempDiscount + Integer.parseInt(opponentData.getPrimaryUnit8Reinforcement());
					opponentData.setPrimaryUnit8Backup((((Integer)warUnitBackupStore.get(7)).intValue()) + "");
					opponentData.setPrimaryUnit8Remaining("" + tempRemaining);
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				// All eight slots are changed on opponentData in memory first and saved together
				// in this one update. If a parse or cast fails partway, nothing is saved, but the
				// earlier slots stay changed in memory.
				db.updatePrimaryUnits(opponentData);
				releaseDatabase();
				break;
			// This case mirrors case 1 slot for slot, reading the same eight warUnitBackupStore
			// entries but applying them to placementData's secondary units.
			case 2:

				//unit slot 1
				if(((Integer)warUnitBackupStore.get(0)).intValue() <= 0){
					// The same rule as case 1 applies: the cast truncates, and 1% of a loss below
					// 100 rounds to 0 kept. For example, a loss of 50 with warDiscount 1 keeps 50
					// / 100 = 0, so all 50 are lost.
					int tempNum = (int) (Integer.parseInt(placementData.getSecondaryUnit1Count()) * 0.75);	//loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(placementData.getSecondaryUnit1Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(placementData.getSecondaryUnit1Count()) - tempDiscount + tempReinforcementSend;	//remaining
					placementData.setSecondaryUnit1Backup("0");
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						placementData.setSecondaryUnit1Remaining("" + tempRemaining);
					}
					else{
						placementData.setSecondaryUnit1State("None");
					}
				}
				else{
					
					int tempNum = (int) ((Integer.parseInt(placementData.getSecondaryUnit1Count()) - ((Integer)warUnitBackupStore.get(0)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(placementData.getSecondaryUnit1Count()) - ((Integer)warUnitBackupStore.get(0)).intValue()) - tempDiscount + Integer.parseInt(placementData.getSecondaryUnit1Reinforcement());
					placementData.setSecondaryUnit1Backup((((Integer)warUnitBackupStore.get(0)).intValue()) + "");
					placementData.setSecondaryUnit1Remaining("" + tempRemaining);				
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				

				//unit slot 2
				
				if(((Integer)warUnitBackupStore.get(1)).intValue() <= 0){
					int tempNum = (int) (Integer.parseInt(placementData.getSecondaryUnit2Count()) * 0.75);	//loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(placementData.getSecondaryUnit2Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(placementData.getSecondaryUnit2Count()) - tempDiscount + tempReinforcementSend;	//remaining
					placementData.setSecondaryUnit2Backup("0");
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						placementData.setSecondaryUnit2Remaining("" + tempRemaining);
					}
					else{
						placementData.setSecondaryUnit2State("None");
					}
				}
				else{
					
					int tempNum = (int) ((Integer.parseInt(placementData.getSecondaryUnit2Count()) - ((Integer)warUnitBackupStore.get(1)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(placementData.getSecondaryUnit2Count()) - ((Integer)warUnitBackupStore.get(1)).intValue()) - tempDiscount + Integer.parseInt(placementData.getSecondaryUnit2Reinforcement());
					placementData.setSecondaryUnit2Backup((((Integer)warUnitBackupStore.get(1)).intValue()) + "");
					placementData.setSecondaryUnit2Remaining("" + tempRemaining);				
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				//unit slot 3
				
				if(((Integer)warUnitBackupStore.get(2)).intValue() <= 0){
					int tempNum = (int) (Integer.parseInt(placementData.getSecondaryUnit3Count()) * 0.75);	//loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(placementData.getSecondaryUnit3Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(placementData.getSecondaryUnit3Count()) - tempDiscount + tempReinforcementSend;	//remaining
					placementData.setSecondaryUnit3Backup("0");
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						placementData.setSecondaryUnit3Remaining("" + tempRemaining);
					}
					else{
						placementData.setSecondaryUnit3State("None");
					}
				}
				else{
					
					int tempNum = (int) ((Integer.parseInt(placementData.getSecondaryUnit3Count()) - ((Integer)warUnitBackupStore.get(2)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(placementData.getSecondaryUnit3Count()) - ((Integer)warUnitBackupStore.get(2)).intValue()) - tempDiscount + Integer.parseInt(placementData.getSecondaryUnit3Reinforcement());
					placementData.setSecondaryUnit3Backup((((Integer)warUnitBackupStore.get(2)).intValue()) + "");
					placementData.setSecondaryUnit3Remaining("" + tempRemaining);					
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				//unit slot 4
				
				if(((Integer)warUnitBackupStore.get(3)).intValue() <= 0){
					int tempNum = (int) (Integer.parseInt(placementData.getSecondaryUnit4Count()) * 0.75);	//loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(placementData.getSecondaryUnit4Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(placementData.getSecondaryUnit4Count()) - tempDiscount + tempReinforcementSend;	//remaining
					placementData.setSecondaryUnit4Backup("0");
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						placementData.setSecondaryUnit4Remaining("" + tempRemaining);
					}
					else{
						placementData.setSecondaryUnit4State("None");
					}
				}
				else{
					
					int tempNum = (int) ((Integer.parseInt(placementData.getSecondaryUnit4Count()) - ((Integer)warUnitBackupStore.get(3)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(placementData.getSecondaryUnit4Count()) - ((Integer)warUnitBackupStore.get(3)).intValue()) - tempDiscount + Integer.parseInt(placementData.getSecondaryUnit4Reinforcement());
					placementData.setSecondaryUnit4Backup((((Integer)warUnitBackupStore.get(3)).intValue()) + "");
					placementData.setSecondaryUnit4Remaining("" + tempRemaining);					
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				//unit slot 5
				
				if(((Integer)warUnitBackupStore.get(4)).intValue() <= 0){
					int tempNum = (int) (Integer.parseInt(placementData.getSecondaryUnit5Count()) * 0.75);	//loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(placementData.getSecondaryUnit5Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(placementData.getSecondaryUnit5Count()) - tempDiscount + tempReinforcementSend;	//remaining
					placementData.setSecondaryUnit5Backup("0");
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						placementData.setSecondaryUnit5Remaining("" + tempRemaining);
					}
					else{
						placementData.setSecondaryUnit5State("None");
					}
				}
				else{
					
					int tempNum = (int) ((Integer.parseInt(placementData.getSecondaryUnit5Count()) - ((Integer)warUnitBackupStore.get(4)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(placementData.getSecondaryUnit5Count()) - ((Integer)warUnitBackupStore.get(4)).intValue()) - tempDiscount + Integer.parseInt(placementData.getSecondaryUnit5Reinforcement());
					placementData.setSecondaryUnit5Backup((((Integer)warUnitBackupStore.get(4)).intValue()) + "");
					placementData.setSecondaryUnit5Remaining("" + tempRemaining);					
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				//unit slot 6
				
				if(((Integer)warUnitBackupStore.get(5)).intValue() <= 0){
					int tempNum = (int) (Integer.parseInt(placementData.getSecondaryUnit6Count()) * 0.75);	//loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(placementData.getSecondaryUnit6Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(placementData.getSecondaryUnit6Count()) - tempDiscount + tempReinforcementSend;	//remaining
					placementData.setSecondaryUnit6Backup("0");
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						placementData.setSecondaryUnit6Remaining("" + tempRemaining);
					}
					else{
						placementData.setSecondaryUnit6State("None");
					}
				}
				else{
					
					int tempNum = (int) ((Integer.parseInt(placementData.getSecondaryUnit6Count()) - ((Integer)warUnitBackupStore.get(5)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(placementData.getSecondaryUnit6Count()) - ((Integer)warUnitBackupStore.get(5)).intValue()) - tempDiscount + Integer.parseInt(placementData.getSecondaryUnit6Reinforcement());
					placementData.setSecondaryUnit6Backup((((Integer)warUnitBackupStore.get(5)).intValue()) + "");
					placementData.setSecondaryUnit6Remaining("" + tempRemaining);					
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				

				//unit slot 7
				
				if(((Integer)warUnitBackupStore.get(6)).intValue() <= 0){
					int tempNum = (int) (Integer.parseInt(placementData.getSecondaryUnit7Count()) * 0.75);	//loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(placementData.getSecondaryUnit7Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(placementData.getSecondaryUnit7Count()) - tempDiscount + tempReinforcementSend;	//remaining
					placementData.setSecondaryUnit7Backup("0");
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						placementData.setSecondaryUnit7Remaining("" + tempRemaining);
					}
					else{
						placementData.setSecondaryUnit7State("None");
					}
				}
				else{
					
					int tempNum = (int) ((Integer.parseInt(placementData.getSecondaryUnit7Count()) - ((Integer)warUnitBackupStore.get(6)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(placementData.getSecondaryUnit7Count()) - ((Integer)warUnitBackupStore.get(6)).intValue()) - tempDiscount + Integer.parseInt(placementData.getSecondaryUnit7Reinforcement());
					placementData.setSecondaryUnit7Backup((((Integer)warUnitBackupStore.get(6)).intValue()) + "");
					placementData.setSecondaryUnit7Remaining("" + tempRemaining);					
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				//unit slot 8
				
				if(((Integer)warUnitBackupStore.get(7)).intValue() <= 0){
					int tempNum = (int) (Integer.parseInt(placementData.getSecondaryUnit8Count()) * 0.75);	//loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempReinforcementSend = Integer.parseInt(placementData.getSecondaryUnit8Reinforcement());	//sending
					int tempRemaining = Integer.parseInt(placementData.getSecondaryUnit8Count()) - tempDiscount + tempReinforcementSend;	//remaining
					placementData.setSecondaryUnit8Backup("0");
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
						placementData.setSecondaryUnit8Remaining("" + tempRemaining);
					}
					else{
						placementData.setSecondaryUnit8State("None");
					}
				}
				else{
					
					int tempNum = (int) ((Integer.parseInt(placementData.getSecondaryUnit8Count()) - ((Integer)warUnitBackupStore.get(7)).intValue()) * 0.75); //loss
					int tempDiscount = tempNum - ((warDiscount * tempNum) / 100);
					int tempRemaining = (Integer.parseInt(placementData.getSecondaryUnit8Count()) - ((Integer)warUnitBackupStore.get(7)).intValue()) - tempDiscount + Integer.parseInt(placementData.getSecondaryUnit8Reinforcement());
					placementData.setSecondaryUnit8Backup((((Integer)warUnitBackupStore.get(7)).intValue()) + "");
					placementData.setSecondaryUnit8Remaining("" + tempRemaining);					
					
					if(tempRemaining > 0){
						warPlayerWinCounter = 1;
					}
				}
				
				// This is a single save of all eight secondary slots. It runs only if every slot
				// above finished without an exception.
				db.updateSecondaryUnits(placementData);
				releaseDatabase();
				break;
			
				
			// Nothing is saved for an unrecognised option, and the database is not released.
			default:
				break;
    		}
    	
    }

	/**
	 * Activity for a PvP battle. updateBattleView fills the result screen from the per-slot lists
	 * below.
	 */
	Combatant opponentStore;

	int pendingSlot = 0;

	// Fills the battle-result screen: remaining units, rewards and per-unit win/loss percentages.
	public void updateBattleView()
	{
		// This runs before the grave checks at the end, so for a slot with nothing left the grave
		// background set below is the last one this method applies.
		applyUnitIcons();
		setBattleImagesVisible(2);
		hideConfigControls();

        TextView pText4 = (TextView) findViewById(R.id.GTextBrTxt);
        pText4.setText("Continue Battle?");
		
        // Player units still standing across all eight slots. unitCounts holds remaining counts,
        // which the percentage blocks subtract from the starting counts.
        int placement = unitCounts.get(0) + unitCounts.get(1) + 
    			unitCounts.get(2) + unitCounts.get(3) + unitCounts.get(4) + 
    			unitCounts.get(5) + unitCounts.get(6) + unitCounts.get(7);
    	
    	// Enemy units still standing across all eight slots, shown in remEVal next to the player's
    	// total.
    	int loseplacement = enemyLosses.get(0) + enemyLosses.get(1) + 
    			enemyLosses.get(2) + enemyLosses.get(3) + enemyLosses.get(4) + 
    			enemyLosses.get(5) + enemyLosses.get(6) + enemyLosses.get(7);
    	
    	((TextView) findViewById(R.id.rewCat2Val)).setText(""+opponentMaxScore);
    	((TextView) findViewById(R.id.rewCat1Val)).setText(""+firstTeamTotal);
    	
    	((TextView) findViewById(R.id.remVal)).setText(""+placement);
    	((TextView) findViewById(R.id.remEVal)).setText(""+loseplacement); 
    	    	
		// Of the units lost, 75% count as losses and the rest as wins, shown as a share of the starting count.
		switch(activeSide)
		{
		case 1:
			// Integer.parseInt throws NumberFormatException for an empty or non-numeric cap
			// string, which ends the update with the remaining labels unset. The > 0 test keeps
			// the divisions below from using a zero starting count; a zero or negative cap shows
			// "--" in both labels.
			if(Integer.parseInt(playerArmy.getUnitCap1()) > 0)
			{
				// Worked example: a starting count of 10 with 3 left gives p1 = 7 lost, p2 =
				// (int)(7 × 0.75) = 5 losses and p3 = 2 wins, shown as 20% won and 50% lost. The
				// two percentages add up to the share lost, not to 100%, and a slot that lost
				// nothing shows 0% and 0%.
				int p1 = Integer.parseInt(playerArmy.getUnitCap1())-(unitCounts.get(0));
				// The cast truncates toward zero, so the rounding remainder always goes to the
				// wins: with one unit lost, p2 is 0 and that unit counts as a win. If more units
				// are left than the starting count, p1 is negative and the percentages can come
				// out negative.
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(playerArmy.getUnitCap1());
				p4 *= 100;
				// The percentage is truncated, not rounded: 2 wins out of 3 gives 66%, so the two
				// labels can add to slightly less than the exact share lost.
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit1WTx);
                pText2.setText(""+p5+"%");
                // p4 is reused for the loss share. Both shares divide by the starting count, not
                // by the number of units lost.
                p4 = (double)p2/Integer.parseInt(playerArmy.getUnitCap1());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit1LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit1WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit1LTx);
                pText3.setText("--");
			}
			
			// The enemy side always takes its starting counts from configCounts, whatever value
			// activeSide has, and uses the same 75/25 split and truncation as the player block
			// above.
			if(configCounts.get(0) > 0)
			{
				// enemyLosses is the enemy's remaining count here, so p1 is the number of enemy
				// units lost in this slot.
				int p1 = configCounts.get(0)-(enemyLosses.get(0));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(0);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit1WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(0);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit1LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit1WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit1LTx);
                pText3.setText("--");
			}
			
			// Slots 2 to 8 repeat the slot 1 pattern: getUnitCapN pairs with unitCounts index N-1
			// and the PvPUnitN view IDs. A change to one slot's arithmetic has to be made in all
			// sixteen blocks of each case to keep the screen consistent.
			if(Integer.parseInt(playerArmy.getUnitCap2()) > 0)
			{
                int p1 = Integer.parseInt(playerArmy.getUnitCap2())-(unitCounts.get(1));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(playerArmy.getUnitCap2());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit2WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(playerArmy.getUnitCap2());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit2LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit2WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit2LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(1) > 0)
			{
                int p1 = configCounts.get(1)-(enemyLosses.get(1));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(1);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit2WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(1);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit2LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit2WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit2LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(playerArmy.getUnitCap3()) > 0)
			{
                int p1 = Integer.parseInt(playerArmy.getUnitCap3())-(unitCounts.get(2));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(playerArmy.getUnitCap3());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit3WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(playerArmy.getUnitCap3());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit3LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit3WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit3LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(2) > 0)
			{
                int p1 = configCounts.get(2)-(enemyLosses.get(2));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(2);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit3WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(2);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit3LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit3WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit3LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(playerArmy.getUnitCap4()) > 0)
			{
                int p1 = Integer.parseInt(playerArmy.getUnitCap4())-(unitCounts.get(3));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(playerArmy.getUnitCap4());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit4WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(playerArmy.getUnitCap4());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit4LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit4WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit4LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(3) > 0)
			{
                int p1 = configCounts.get(3)-(enemyLosses.get(3));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(3);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit4WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(3);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit4LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit4WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit4LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(playerArmy.getUnitCap5()) > 0)
			{
                int p1 = Integer.parseInt(playerArmy.getUnitCap5())-(unitCounts.get(4));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(playerArmy.getUnitCap5());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit5WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(playerArmy.getUnitCap5());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit5LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit5WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit5LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(4) > 0)
			{
                int p1 = configCounts.get(4)-(enemyLosses.get(4));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(4);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit5WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(4);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit5LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit5WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit5LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(playerArmy.getUnitCap6()) > 0)
			{
                int p1 = Integer.parseInt(playerArmy.getUnitCap6())-(unitCounts.get(5));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(playerArmy.getUnitCap6());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit6WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(playerArmy.getUnitCap6());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit6LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit6WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit6LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(5) > 0)
			{
                int p1 = configCounts.get(5)-(enemyLosses.get(5));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(5);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit6WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(5);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit6LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit6WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit6LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(playerArmy.getUnitCap7()) > 0)
			{
                int p1 = Integer.parseInt(playerArmy.getUnitCap7())-(unitCounts.get(6));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(playerArmy.getUnitCap7());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit7WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(playerArmy.getUnitCap7());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit7LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit7WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit7LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(6) > 0)
			{
                int p1 = configCounts.get(6)-(enemyLosses.get(6));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(6);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit7WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(6);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit7LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit7WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit7LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(playerArmy.getUnitCap8()) > 0)
			{
                int p1 = Integer.parseInt(playerArmy.getUnitCap8())-(unitCounts.get(7));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(playerArmy.getUnitCap8());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit8WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(playerArmy.getUnitCap8());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit8LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit8WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit8LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(7) > 0)
			{
                int p1 = configCounts.get(7)-(enemyLosses.get(7));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(7);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit8WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(7);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit8LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit8WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit8LTx);
                pText3.setText("--");
			}
			// Without this break, case 1 would fall through into case 2 and overwrite the player
			// percentages with battleStore's caps.
			break;
			
		// Same layout as case 1, but the player's starting counts come from battleStore's stored
		// caps. unitCounts still supplies what is left.
		case 2:
			// The same NumberFormatException and zero-cap rules apply to the stored caps.
			if(Integer.parseInt(battleStore.getStoredUnitCap1()) > 0)
			{
                int p1 = Integer.parseInt(battleStore.getStoredUnitCap1())-(unitCounts.get(0));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(battleStore.getStoredUnitCap1());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit1WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(battleStore.getStoredUnitCap1());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit1LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit1WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit1LTx);
                pText3.setText("--");
			}
			
			// The enemy block is identical to the one in case 1.
			if(configCounts.get(0) > 0)
			{
                int p1 = configCounts.get(0)-(enemyLosses.get(0));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(0);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit1WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(0);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit1LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit1WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit1LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(battleStore.getStoredUnitCap2()) > 0)
			{
                int p1 = Integer.parseInt(battleStore.getStoredUnitCap2())-(unitCounts.get(1));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(battleStore.getStoredUnitCap2());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit2WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(battleStore.getStoredUnitCap2());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit2LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit2WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit2LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(1) > 0)
			{
                int p1 = configCounts.get(1)-(enemyLosses.get(1));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(1);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit2WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(1);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit2LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit2WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit2LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(battleStore.getStoredUnitCap3()) > 0)
			{

                int p1 = Integer.parseInt(battleStore.getStoredUnitCap3())-(unitCounts.get(2));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(battleStore.getStoredUnitCap3());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit3WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(battleStore.getStoredUnitCap3());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit3LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit3WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit3LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(2) > 0)
			{
                int p1 = configCounts.get(2)-(enemyLosses.get(2));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(2);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit3WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(2);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit3LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit3WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit3LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(battleStore.getStoredUnitCap4()) > 0)
			{
                int p1 = Integer.parseInt(battleStore.getStoredUnitCap4())-(unitCounts.get(3));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(battleStore.getStoredUnitCap4());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit4WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(battleStore.getStoredUnitCap4());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit4LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit4WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit4LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(3) > 0)
			{
                int p1 = configCounts.get(3)-(enemyLosses.get(3));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(3);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit4WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(3);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit4LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit4WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit4LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(battleStore.getStoredUnitCap5()) > 0)
			{
                int p1 = Integer.parseInt(battleStore.getStoredUnitCap5())-(unitCounts.get(4));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(battleStore.getStoredUnitCap5());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit5WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(battleStore.getStoredUnitCap5());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit5LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit5WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit5LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(4) > 0)
			{
                int p1 = configCounts.get(4)-(enemyLosses.get(4));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(4);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit5WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(4);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit5LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit5WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit5LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(battleStore.getStoredUnitCap6()) > 0)
			{
                int p1 = Integer.parseInt(battleStore.getStoredUnitCap6())-(unitCounts.get(5));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(battleStore.getStoredUnitCap6());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit6WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(battleStore.getStoredUnitCap6());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit6LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit6WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit6LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(5) > 0)
			{
                int p1 = configCounts.get(5)-(enemyLosses.get(5));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(5);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit6WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(5);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit6LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit6WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit6LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(battleStore.getStoredUnitCap7()) > 0)
			{
                int p1 = Integer.parseInt(battleStore.getStoredUnitCap7())-(unitCounts.get(6));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(battleStore.getStoredUnitCap7());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit7WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(battleStore.getStoredUnitCap7());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit7LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit7WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit7LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(6) > 0)
			{
                int p1 = configCounts.get(6)-(enemyLosses.get(6));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(6);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit7WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(6);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit7LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit7WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit7LTx);
                pText3.setText("--");
			}
			
			if(Integer.parseInt(battleStore.getStoredUnitCap8()) > 0)
			{
                int p1 = Integer.parseInt(battleStore.getStoredUnitCap8())-(unitCounts.get(7));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/Integer.parseInt(battleStore.getStoredUnitCap8());
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit8WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/Integer.parseInt(battleStore.getStoredUnitCap8());
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit8LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPUnit8WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPUnit8LTx);
                pText3.setText("--");
			}
			
			if(configCounts.get(7) > 0)
			{
                int p1 = configCounts.get(7)-(enemyLosses.get(7));
				int p2 = (int) (p1 * 0.75);
				int p3 = p1 - p2;
				double p4 = (double)p3/configCounts.get(7);
				p4 *= 100;
				int p5 = (int)p4;
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit8WTx);
                pText2.setText(""+p5+"%");
                p4 = (double)p2/configCounts.get(7);
                p4 *= 100;
                p5 = (int)p4;
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit8LTx);
                pText3.setText(""+p5+"%");
			}
			else
			{
				TextView pText2 = (TextView) findViewById(R.id.PvPEUnit8WTx);
                pText2.setText("--");
                TextView pText3 = (TextView) findViewById(R.id.PvPEUnit8LTx);
                pText3.setText("--");
			}
			// There is no default branch.
			break;
		}
        
        // Units with nothing left get a grave icon.
        if(unitCounts.get(0) <= 0)
        {
        	// A count of zero or less gets a grave. A slot whose starting count was zero also has
        	// nothing left, so it shows a grave beside its "--" labels. This method leaves slots
        	// with units left unchanged.
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU1DepImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(unitCounts.get(1) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU2DepImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(unitCounts.get(2) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU3DepImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(unitCounts.get(3) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU4DepImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(unitCounts.get(4) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU5DepImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(unitCounts.get(5) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU6DepImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(unitCounts.get(6) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU7DepImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(unitCounts.get(7) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU8DepImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        // Enemy graves are driven by enemyLosses, the enemy's remaining count, not by
        // configCounts.
        if(enemyLosses.get(0) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU1TarImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(enemyLosses.get(1) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU2TarImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(enemyLosses.get(2) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU3TarImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(enemyLosses.get(3) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU4TarImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(enemyLosses.get(4) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU5TarImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(enemyLosses.get(5) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU6TarImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(enemyLosses.get(6) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU7TarImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
        
        if(enemyLosses.get(7) <= 0)
        {
        	ImageView pText13 = (ImageView) findViewById(R.id.PvpU8TarImg);
        	pText13.setBackgroundResource(R.drawable.fcgrave);
        }
	}

	public void releaseDatabase() {
		// Close is only called when the helper reports it is open.
		if (battleHelper.isOpen()) {
			battleHelper.close();
		}
		if (database.isOpen()) {
			database.close();
		}
		if (db.isOpen()) {
			db.close();
		}
	}

	/**
	 * Player 1 puts picture on all ten right screens and player 2 resets them to the blank
	 * drawable; any other value changes nothing. Each view id must exist in the current content
	 * view, because a null from findViewById makes setBackgroundResource throw.
	 */
	public void updateRightScreens(int picture, int player) {

		switch (player) {
		case 1:
			ImageView updateRightScreens0 = (ImageView) findViewById(R.id.PvPRightScr1);
			updateRightScreens0.setBackgroundResource(picture);

			ImageView updateRightScreens1 = (ImageView) findViewById(R.id.PvPRightScr2);
			updateRightScreens1.setBackgroundResource(picture);

			ImageView updateRightScreens2 = (ImageView) findViewById(R.id.PvPRightScr3);
			updateRightScreens2.setBackgroundResource(picture);

			ImageView updateRightScreens3 = (ImageView) findViewById(R.id.PvPRightScr4);
			updateRightScreens3.setBackgroundResource(picture);

			ImageView updateRightScreens4 = (ImageView) findViewById(R.id.PvPRightScr5);
			updateRightScreens4.setBackgroundResource(picture);

			ImageView updateRightScreens5 = (ImageView) findViewById(R.id.PvPRightScr6);
			updateRightScreens5.setBackgroundResource(picture);

			ImageView updateRightScreens6 = (ImageView) findViewById(R.id.PvPRightScr7);
			updateRightScreens6.setBackgroundResource(picture);

			ImageView updateRightScreens7 = (ImageView) findViewById(R.id.PvPRightScr8);
			updateRightScreens7.setBackgroundResource(picture);

			ImageView updateRightScreens8 = (ImageView) findViewById(R.id.PvPRightScr9);
			updateRightScreens8.setBackgroundResource(picture);

			ImageView updateRightScreens9 = (ImageView) findViewById(R.id.PvPRightScr10);
			updateRightScreens9.setBackgroundResource(picture);
			break;
		case 2:
			ImageView updateRightScreens10 = (ImageView) findViewById(R.id.PvPRightScr1);
			updateRightScreens10.setBackgroundResource(R.drawable.blank);

			ImageView updateRightScreens11 = (ImageView) findViewById(R.id.PvPRightScr2);
			updateRightScreens11.setBackgroundResource(R.drawable.blank);

			ImageView updateRightScreens12 = (ImageView) findViewById(R.id.PvPRightScr3);
			updateRightScreens12.setBackgroundResource(R.drawable.blank);

			ImageView updateRightScreens13 = (ImageView) findViewById(R.id.PvPRightScr4);
			updateRightScreens13.setBackgroundResource(R.drawable.blank);

			ImageView updateRightScreens14 = (ImageView) findViewById(R.id.PvPRightScr5);
			updateRightScreens14.setBackgroundResource(R.drawable.blank);

			ImageView updateRightScreens15 = (ImageView) findViewById(R.id.PvPRightScr6);
			updateRightScreens15.setBackgroundResource(R.drawable.blank);

			ImageView updateRightScreens16 = (ImageView) findViewById(R.id.PvPRightScr7);
			updateRightScreens16.setBackgroundResource(R.drawable.blank);

			ImageView updateRightScreens17 = (ImageView) findViewById(R.id.PvPRightScr8);
			updateRightScreens17.setBackgroundResource(R.drawable.blank);

			ImageView updateRightScreens18 = (ImageView) findViewById(R.id.PvPRightScr9);
			updateRightScreens18.setBackgroundResource(R.drawable.blank);

			ImageView updateRightScreens19 = (ImageView) findViewById(R.id.PvPRightScr10);
			updateRightScreens19.setBackgroundResource(R.drawable.blank);
			break;
		default:

			break;
		}
	}

	/**
	 * Same contract as updateRightScreens, applied to the ten left screens.
	 */
	public void updateLeftScreens(int picture, int player) {

		switch (player) {
		case 1:
			ImageView updateleftScreens0 = (ImageView) findViewById(R.id.PvPLeftScr1);
			updateleftScreens0.setBackgroundResource(picture);

			ImageView updateleftScreens1 = (ImageView) findViewById(R.id.PvPLeftScr2);
			updateleftScreens1.setBackgroundResource(picture);

			ImageView updateleftScreens2 = (ImageView) findViewById(R.id.PvPLeftScr3);
			updateleftScreens2.setBackgroundResource(picture);

			ImageView updateleftScreens3 = (ImageView) findViewById(R.id.PvPLeftScr4);
			updateleftScreens3.setBackgroundResource(picture);

			ImageView updateleftScreens4 = (ImageView) findViewById(R.id.PvPLeftScr5);
			updateleftScreens4.setBackgroundResource(picture);

			ImageView updateleftScreens5 = (ImageView) findViewById(R.id.PvPLeftScr6);
			updateleftScreens5.setBackgroundResource(picture);

			ImageView updateleftScreens6 = (ImageView) findViewById(R.id.PvPLeftScr7);
			updateleftScreens6.setBackgroundResource(picture);

			ImageView updateleftScreens7 = (ImageView) findViewById(R.id.PvPLeftScr8);
			updateleftScreens7.setBackgroundResource(picture);

			ImageView updateleftScreens8 = (ImageView) findViewById(R.id.PvPLeftScr9);
			updateleftScreens8.setBackgroundResource(picture);

			ImageView updateleftScreens9 = (ImageView) findViewById(R.id.PvPLeftScr10);
			updateleftScreens9.setBackgroundResource(picture);
			break;
		case 2:
			ImageView updateleftScreens10 = (ImageView) findViewById(R.id.PvPLeftScr1);
			updateleftScreens10.setBackgroundResource(R.drawable.blank);

			ImageView updateleftScreens11 = (ImageView) findViewById(R.id.PvPLeftScr2);
			updateleftScreens11.setBackgroundResource(R.drawable.blank);

			ImageView updateleftScreens12 = (ImageView) findViewById(R.id.PvPLeftScr3);
			updateleftScreens12.setBackgroundResource(R.drawable.blank);

			ImageView updateleftScreens13 = (ImageView) findViewById(R.id.PvPLeftScr4);
			updateleftScreens13.setBackgroundResource(R.drawable.blank);

			ImageView updateleftScreens14 = (ImageView) findViewById(R.id.PvPLeftScr5);
			updateleftScreens14.setBackgroundResource(R.drawable.blank);

			ImageView updateleftScreens15 = (ImageView) findViewById(R.id.PvPLeftScr6);
			updateleftScreens15.setBackgroundResource(R.drawable.blank);

			ImageView updateleftScreens16 = (ImageView) findViewById(R.id.PvPLeftScr7);
			updateleftScreens16.setBackgroundResource(R.drawable.blank);

			ImageView updateleftScreens17 = (ImageView) findViewById(R.id.PvPLeftScr8);
			updateleftScreens17.setBackgroundResource(R.drawable.blank);

			ImageView updateleftScreens18 = (ImageView) findViewById(R.id.PvPLeftScr9);
			updateleftScreens18.setBackgroundResource(R.drawable.blank);

			ImageView updateleftScreens19 = (ImageView) findViewById(R.id.PvPLeftScr10);
			updateleftScreens19.setBackgroundResource(R.drawable.blank);
			break;
		default:
			break;
		}
	}

	// Shows the next card of the given lane (0-7) on the current side's
	// screens; card kinds 1-3 then trigger selectColumn for that unit.
	public void advanceTurn(int script) {
		// Incremented before use, so the first call after cardSlot is 0 shows element 0 and the
		// fourth shows element 3. From the fifth call on, no picture changes but the kind check
		// below still runs.
		cardSlot++;
		// Any phase other than 1 or 2 only advances cardSlot.
		switch (phase) {
		case 1:
			switch (script) {

			// The selected lane must already hold at least cardSlot entries, or get throws
			// IndexOutOfBoundsException; a null entry fails when it is unboxed.
			case 0:
				switch (cardSlot) {
				case 1:
					updateLeftScreens((Integer) leftLane0.get(0), 1);
					break;
				case 2:
					updateLeftScreens((Integer) leftLane0.get(1), 1);
					break;
				case 3:
					updateLeftScreens((Integer) leftLane0.get(2), 1);
					break;
				case 4:
					updateLeftScreens((Integer) leftLane0.get(3), 1);
					break;
				}
				break;
			case 1:
				switch (cardSlot) {
				case 1:
					updateLeftScreens((Integer) leftLane1.get(0), 1);
					break;
				case 2:
					updateLeftScreens((Integer) leftLane1.get(1), 1);
					break;
				case 3:
					updateLeftScreens((Integer) leftLane1.get(2), 1);
					break;
				case 4:
					updateLeftScreens((Integer) leftLane1.get(3), 1);
					break;
				}
				break;
			case 2:
				switch (cardSlot) {
				case 1:
					updateLeftScreens((Integer) leftLane2.get(0), 1);
					break;
				case 2:
					updateLeftScreens((Integer) leftLane2.get(1), 1);
					break;
				case 3:
					updateLeftScreens((Integer) leftLane2.get(2), 1);
					break;
				case 4:
					updateLeftScreens((Integer) leftLane2.get(3), 1);
					break;
				}
				break;
			case 3:
				switch (cardSlot) {
				case 1:
					updateLeftScreens((Integer) leftLane3.get(0), 1);
					break;
				case 2:
					updateLeftScreens((Integer) leftLane3.get(1), 1);
					break;
				case 3:
					updateLeftScreens((Integer) leftLane3.get(2), 1);
					break;
				case 4:
					updateLeftScreens((Integer) leftLane3.get(3), 1);
					break;
				}
				break;
			case 4:
				switch (cardSlot) {
				case 1:
					updateLeftScreens((Integer) leftLane4.get(0), 1);
					break;
				case 2:
					updateLeftScreens((Integer) leftLane4.get(1), 1);
					break;
				case 3:
					updateLeftScreens((Integer) leftLane4.get(2), 1);
					break;
				case 4:
					updateLeftScreens((Integer) leftLane4.get(3), 1);
					break;
				}
				break;
			case 5:
				switch (cardSlot) {
				case 1:
					updateLeftScreens((Integer) leftLane5.get(0), 1);
					break;
				case 2:
					updateLeftScreens((Integer) leftLane5.get(1), 1);
					break;
				case 3:
					updateLeftScreens((Integer) leftLane5.get(2), 1);
					break;
				case 4:
					updateLeftScreens((Integer) leftLane5.get(3), 1);
					break;
				}
				break;
			case 6:
				switch (cardSlot) {
				case 1:
					updateLeftScreens((Integer) leftLane6.get(0), 1);
					break;
				case 2:
					updateLeftScreens((Integer) leftLane6.get(1), 1);
					break;
				case 3:
					updateLeftScreens((Integer) leftLane6.get(2), 1);
					break;
				case 4:
					updateLeftScreens((Integer) leftLane6.get(3), 1);
					break;
				}
				break;
			case 7:
				switch (cardSlot) {
				case 1:
					updateLeftScreens((Integer) leftLane7.get(0), 1);
					break;
				case 2:
					updateLeftScreens((Integer) leftLane7.get(1), 1);
					break;
				case 3:
					updateLeftScreens((Integer) leftLane7.get(2), 1);
					break;
				case 4:
					updateLeftScreens((Integer) leftLane7.get(3), 1);
					break;
				}
				break;
			default:
				break;
			}

			// This check runs for every script, even one outside 0 to 7 that drew nothing, so
			// enemyUnitIndex must have an entry at position script. That entry must in turn be a
			// valid index into enemyCardKinds. Both lookups are repeated for each comparison.
			if ((Integer) enemyCardKinds.get((Integer) enemyUnitIndex
					.get(script)) == 1
					|| (Integer) enemyCardKinds.get((Integer) enemyUnitIndex
							.get(script)) == 2
					|| (Integer) enemyCardKinds.get((Integer) enemyUnitIndex
							.get(script)) == 3) {
				// selectColumn gets the unit index taken from enemyUnitIndex, not the lane number.
				selectColumn((Integer) enemyUnitIndex.get(script));
			}

			break;
		case 2:
			switch (script) {
			// The selected right lane must already hold at least cardSlot entries, or get throws
			// IndexOutOfBoundsException.
			case 0:
				switch (cardSlot) {
				case 1:
					updateRightScreens((Integer) rightLane0.get(0), 1);
					break;
				case 2:
					updateRightScreens((Integer) rightLane0.get(1), 1);
					break;
				case 3:
					updateRightScreens((Integer) rightLane0.get(2), 1);
					break;
				case 4:
					updateRightScreens((Integer) rightLane0.get(3), 1);
					break;
				}
				break;
			case 1:
				switch (cardSlot) {
				case 1:
					updateRightScreens((Integer) rightLane1.get(0), 1);
					break;
				case 2:
					updateRightScreens((Integer) rightLane1.get(1), 1);
					break;
				case 3:
					updateRightScreens((Integer) rightLane1.get(2), 1);
					break;
				case 4:
					updateRightScreens((Integer) rightLane1.get(3), 1);
					break;
				}
				break;
			case 2:
				switch (cardSlot) {
				case 1:
					updateRightScreens((Integer) rightLane2.get(0), 1);
					break;
				case 2:
					updateRightScreens((Integer) rightLane2.get(1), 1);
					break;
				case 3:
					updateRightScreens((Integer) rightLane2.get(2), 1);
					break;
				case 4:
					updateRightScreens((Integer) rightLane2.get(3), 1);
					break;
				}
				break;
			case 3:
				switch (cardSlot) {
				case 1:
					updateRightScreens((Integer) rightLane3.get(0), 1);
					break;
				case 2:
					updateRightScreens((Integer) rightLane3.get(1), 1);
					break;
				case 3:
					updateRightScreens((Integer) rightLane3.get(2), 1);
					break;
				case 4:
					updateRightScreens((Integer) rightLane3.get(3), 1);
					break;
				}
				break;
			case 4:
				switch (cardSlot) {
				case 1:
					updateRightScreens((Integer) rightLane4.get(0), 1);
					break;
				case 2:
					updateRightScreens((Integer) rightLane4.get(1), 1);
					break;
				case 3:
					updateRightScreens((Integer) rightLane4.get(2), 1);
					break;
				case 4:
					updateRightScreens((Integer) rightLane4.get(3), 1);
					break;
				}
				break;
			case 5:
				switch (cardSlot) {
				case 1:
					updateRightScreens((Integer) rightLane5.get(0), 1);
					break;
				case 2:
					updateRightScreens((Integer) rightLane5.get(1), 1);
					break;
				case 3:
					updateRightScreens((Integer) rightLane5.get(2), 1);
					break;
				case 4:
					updateRightScreens((Integer) rightLane5.get(3), 1);
					break;
				}
				break;
			case 6:
				switch (cardSlot) {
				case 1:
					updateRightScreens((Integer) rightLane6.get(0), 1);
					break;
				case 2:
					updateRightScreens((Integer) rightLane6.get(1), 1);
					break;
				case 3:
					updateRightScreens((Integer) rightLane6.get(2), 1);
					break;
				case 4:
					updateRightScreens((Integer) rightLane6.get(3), 1);
					break;
				}
				break;
			case 7:
				switch (cardSlot) {
				case 1:
					updateRightScreens((Integer) rightLane7.get(0), 1);
					break;
				case 2:
					updateRightScreens((Integer) rightLane7.get(1), 1);
					break;
				case 3:
					updateRightScreens((Integer) rightLane7.get(2), 1);
					break;
				case 4:
					updateRightScreens((Integer) rightLane7.get(3), 1);
					break;
				}
				break;
			default:
				break;
			}

			// This check runs for every script, so playerUnitIndex needs an entry at position
			// script, and that entry must be a valid index into playerCardKinds. A kind outside 1
			// to 3 skips selectColumn.
			if ((Integer) playerCardKinds.get((Integer) playerUnitIndex
					.get(script)) == 1
					|| (Integer) playerCardKinds.get((Integer) playerUnitIndex
							.get(script)) == 2
					|| (Integer) playerCardKinds.get((Integer) playerUnitIndex
							.get(script)) == 3) {
				// selectColumn gets the unit index taken from playerUnitIndex, not the lane
				// number.
				selectColumn((Integer) playerUnitIndex.get(script));
			}

			break;
		default:
			break;
		}
	}

	MediaPlayer music;
	
	int moveCount = 0;
		
	/**
	 * Plays the card at index cardSlot - 1 of the chosen column: the right lanes in phase 1, the
	 * left lanes in phase 2. A cardSlot outside 1 to 4, a column outside 0 to 7 or any other phase
	 * does nothing. The column must hold at least cardSlot entries, all Integer, or get or the
	 * cast throws.
	 */
	public void selectColumn(int Column)
	{
		switch(phase)
		{
			case 1:
			switch(Column)
			{
				case 0:
					switch(cardSlot)
					{
						case 1:
							updateRightScreens(((Integer) rightLane0.get(0)).intValue(), 1);
						break;
						case 2:
							updateRightScreens(((Integer) rightLane0.get(1)).intValue(), 1);
						break;
						case 3:
							updateRightScreens(((Integer) rightLane0.get(2)).intValue(), 1);
						break;
						// The fourth slot ends the pass. Only here is cardSlot reset to 0 and
						// actionTicks set to 2, after the card is played. For example, cardSlot 4
						// on column 2 plays rightLane2.get(3) and then resets.
						case 4:
							updateRightScreens(((Integer) rightLane0.get(3)).intValue(), 1);
							cardSlot = 0;
							actionTicks = 2;
						break;
					}
				break;
				case 1:
					switch(cardSlot)
					{
						case 1:
							updateRightScreens(((Integer) rightLane1.get(0)).intValue(), 1);
						break;
						case 2:
							updateRightScreens(((Integer) rightLane1.get(1)).intValue(), 1);
						break;
						case 3:
							updateRightScreens(((Integer) rightLane1.get(2)).intValue(), 1);
						break;
						case 4:
							updateRightScreens(((Integer) rightLane1.get(3)).intValue(), 1);
							cardSlot = 0;
							actionTicks = 2;
						break;
					}
				break;
				case 2:
					switch(cardSlot)
					{
						case 1:
							updateRightScreens(((Integer) rightLane2.get(0)).intValue(), 1);
						break;
						case 2:
							updateRightScreens(((Integer) rightLane2.get(1)).intValue(), 1);
						break;
						case 3:
							updateRightScreens(((Integer) rightLane2.get(2)).intValue(), 1);
						break;
						case 4:
							updateRightScreens(((Integer) rightLane2.get(3)).intValue(), 1);
							cardSlot = 0;
							actionTicks = 2;
						break;
					}
				break;
				case 3:
					switch(cardSlot)
					{
						case 1:
							updateRightScreens(((Integer) rightLane3.get(0)).intValue(), 1);
						break;
						case 2:
							updateRightScreens(((Integer) rightLane3.get(1)).intValue(), 1);
						break;
						case 3:
							updateRightScreens(((Integer) rightLane3.get(2)).intValue(), 1);
						break;
						case 4:
							updateRightScreens(((Integer) rightLane3.get(3)).intValue(), 1);
							cardSlot = 0;
							actionTicks = 2;
						break;
					}
				break;
				case 4:
					switch(cardSlot)
					{
						case 1:
							updateRightScreens(((Integer) rightLane4.get(0)).intValue(), 1);
						break;
						case 2:
							updateRightScreens(((Integer) rightLane4.get(1)).intValue(), 1);
						break;
						case 3:
							updateRightScreens(((Integer) rightLane4.get(2)).intValue(), 1);
						break;
						case 4: 
							updateRightScreens(((Integer) rightLane4.get(3)).intValue(), 1);
							cardSlot = 0;
							actionTicks = 2;
						break;
					}
				break;
				case 5:
					switch(cardSlot)
					{
						case 1:
							updateRightScreens(((Integer) rightLane5.get(0)).intValue(), 1);
						break;
						case 2:
							updateRightScreens(((Integer) rightLane5.get(1)).intValue(), 1);
						break;
						case 3:
							updateRightScreens(((Integer) rightLane5.get(2)).intValue(), 1);
						break;
						case 4:
							updateRightScreens(((Integer) rightLane5.get(3)).intValue(), 1);
							cardSlot = 0;
							actionTicks = 2;
						break;
					}
				break;
				case 6:
					switch(cardSlot)
					{
						case 1:
							updateRightScreens(((Integer) rightLane6.get(0)).intValue(), 1);
						break;
						case 2:
							updateRightScreens(((Integer) rightLane6.get(1)).intValue(), 1);
						break;
						case 3:
							updateRightScreens(((Integer) rightLane6.get(2)).intValue(), 1);
						break;
						case 4:
							updateRightScreens(((Integer) rightLane6.get(3)).intValue(), 1);
							cardSlot = 0;
							actionTicks = 2;
						break;
					}
				break;
				case 7:
					switch(cardSlot)
					{
						case 1:
							updateRightScreens(((Integer) rightLane7.get(0)).intValue(), 1);
						break;
						case 2:
							updateRightScreens(((Integer) rightLane7.get(1)).intValue(), 1);
						break;
						case 3:
							updateRightScreens(((Integer) rightLane7.get(2)).intValue(), 1);
						break;
						case 4:
							updateRightScreens(((Integer) rightLane7.get(3)).intValue(), 1);
							cardSlot = 0;
							actionTicks = 2;
						break;
					}
				break;
			}
			
			break;
			case 2:
				switch(Column)
				{
					case 0:
						switch(cardSlot)
						{
							case 1:
								updateLeftScreens(((Integer) leftLane0.get(0)).intValue(), 1);
							break;
							case 2:
								updateLeftScreens(((Integer) leftLane0.get(1)).intValue(), 1);
							break;
							case 3:
								updateLeftScreens(((Integer) leftLane0.get(2)).intValue(), 1);
							break;
							case 4:
								updateLeftScreens(((Integer) leftLane0.get(3)).intValue(), 1);
								cardSlot = 0;
								actionTicks = 2;
							break;
						}
					break;
					case 1:
						switch(cardSlot)
						{
							case 1:
								updateLeftScreens(((Integer) leftLane1.get(0)).intValue(), 1);
							break;
							case 2:
								updateLeftScreens(((Integer) leftLane1.get(1)).intValue(), 1);
							break;
							case 3:
								updateLeftScreens(((Integer) leftLane1.get(2)).intValue(), 1);
							break;
							case 4:
								updateLeftScreens(((Integer) leftLane1.get(3)).intValue(), 1);
								cardSlot = 0;
								actionTicks = 2;
							break;
						}
					break;
					case 2:
						switch(cardSlot)
						{
							case 1:
								updateLeftScreens(((Integer) leftLane2.get(0)).intValue(), 1);
							break;
							case 2:
								updateLeftScreens(((Integer) leftLane2.get(1)).intValue(), 1);
							break;
							case 3:
								updateLeftScreens(((Integer) leftLane2.get(2)).intValue(), 1);
							break;
							case 4:
								updateLeftScreens(((Integer) leftLane2.get(3)).intValue(), 1);
								cardSlot = 0;
								actionTicks = 2;
							break;
						}
					break;
					case 3:
						switch(cardSlot)
						{
							case 1:
								updateLeftScreens(((Integer) leftLane3.get(0)).intValue(), 1);
							break;
							case 2:
								updateLeftScreens(((Integer) leftLane3.get(1)).intValue(), 1);
							break;
							case 3:
								updateLeftScreens(((Integer) leftLane3.get(2)).intValue(), 1);
							break;
							case 4:
								updateLeftScreens(((Integer) leftLane3.get(3)).intValue(), 1);
								cardSlot = 0;
								actionTicks = 2;
							break;
						}
					break;
					case 4:
						switch(cardSlot)
						{
							case 1:
								updateLeftScreens(((Integer) leftLane4.get(0)).intValue(), 1);
							break;
							case 2:
								updateLeftScreens(((Integer) leftLane4.get(1)).intValue(), 1);
							break;
							case 3:
								updateLeftScreens(((Integer) leftLane4.get(2)).intValue(), 1);
							break;
							case 4:
								updateLeftScreens(((Integer) leftLane4.get(3)).intValue(), 1);
								cardSlot = 0;
								actionTicks = 2;
							break;
						}
					break;
					case 5:
						switch(cardSlot)
						{
							case 1:
								updateLeftScreens(((Integer) leftLane5.get(0)).intValue(), 1);
							break;
							case 2:
								updateLeftScreens(((Integer) leftLane5.get(1)).intValue(), 1);
							break;
							case 3:
								updateLeftScreens(((Integer) leftLane5.get(2)).intValue(), 1);
							break;
							case 4:
								updateLeftScreens(((Integer) leftLane5.get(3)).intValue(), 1);
								cardSlot = 0;
								actionTicks = 2;
							break;
						}
					break;
					case 6:
						switch(cardSlot)
						{
							case 1:
								updateLeftScreens(((Integer) leftLane6.get(0)).intValue(), 1);
							break;
							case 2:
								updateLeftScreens(((Integer) leftLane6.get(1)).intValue(), 1);
							break;
							case 3:
								updateLeftScreens(((Integer) leftLane6.get(2)).intValue(), 1);
							break;
							case 4:
								updateLeftScreens(((Integer) leftLane6.get(3)).intValue(), 1);
								cardSlot = 0;
								actionTicks = 2;
							break;
						}
					break;
					case 7:
						switch(cardSlot)
						{
							case 1:
								updateLeftScreens(((Integer) leftLane7.get(0)).intValue(), 1);
							break;
							case 2:
								updateLeftScreens(((Integer) leftLane7.get(1)).intValue(), 1);
							break;
							case 3:
								updateLeftScreens(((Integer) leftLane7.get(2)).intValue(), 1);
							break;
							case 4:
								updateLeftScreens(((Integer) leftLane7.get(3)).intValue(), 1);
								cardSlot = 0;
								actionTicks = 2;
							break;
						}
					break;
				}
			break;
		}
	}
	
	final Runnable action = tickTask;
	
	public void cancelPendingTasks()
	{
		handler.removeCallbacks(action);
		// A null token removes every pending callback and message on this handler, including any
		// queued run of action.
		handler.removeCallbacksAndMessages(null);
	}
	
	public void clearSideTwoColumns()
	{
		leftLane0 = null;
		leftLane1 = null;
		leftLane2 = null;
		leftLane3 = null;
		leftLane4 = null;
		leftLane5 = null;
		leftLane6 = null;
		leftLane7 = null;
	}
	
	public void clearSideOneColumns()
	{
		rightLane0 = null;
		rightLane1 = null;
		rightLane2 = null;
		rightLane3 = null;
		rightLane4 = null;
		rightLane5 = null;
		rightLane6 = null;
		rightLane7 = null;
	}
	
	@Override
    public void onDestroy()
	{
    	super.onDestroy();
    	releaseDatabase();
    	// The column lists are set to null right after this, so no queued task may call
    	// selectColumn later; it would throw on a null list.
    	cancelPendingTasks();
		clearSideTwoColumns();
		clearSideOneColumns();
		// mediaPlayer and the PVPWarView lookup must both be non-null here, or onDestroy throws.
		mediaPlayer.release();
		releaseViewTree(findViewById(R.id.PVPWarView));
		System.gc();
    }
	
    // Detaches background drawables and empties view groups so the view tree can be collected
    private void releaseViewTree(View v)
    {
    	if (v.getBackground() != null)
    	{
    		// Clearing the callback drops the drawable's reference back to this view.
    		v.getBackground().setCallback(null);
    	}
    	if (v instanceof ViewGroup)
    	{
    		// Children are released before removeAllViews. Emptying the group first would make
    		// getChildCount zero and skip them.
    		for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
    		{
    			releaseViewTree(((ViewGroup) v).getChildAt(i));
    		}
    		((ViewGroup) v).removeAllViews();
    	}
    }
    
    @Override
    public void onBackPressed()
    {
    	if(battleMode == 4)
    	{
			// In battle mode 4 the pending battle's flag and value are reset to "0" and saved. The
			// save must come before releaseDatabase.
			armyData.setPendingAction("0");
			armyData.setPendingTarget("0");
    		battleHelper.savePlayer(armyData,5);
    		releaseDatabase();
    	}
		final Intent intent = new Intent(this, BattleMain.class);
		// Stored as a long extra, so it must be read with getLongExtra; getIntExtra would return
		// its default.
		intent.putExtra("Position",(long)battlePosition);	
	    startActivity(intent);
	    // finish keeps this activity off the back stack once BattleMain has started.
	    finish();
    }
}
