package com.lanledex;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Runs one battle screen, loading its state from GameDatabase by the "Position" extra. Most
 * per-slot lists hold exactly four entries, indexed 0 to 3, and BattleTicker is posted through
 * uiHandler once setup is done.
 */
public class FRandBattle extends Activity{

	//Class level variables//
	Combatant inventoryA;
	Combatant battleState;
	Combatant enemyDeck;
	Combatant reserveEntry;
	int battleId;
	int actionCount;
	int partyLevelI;
	int hitCounter;
	int targetIndex;
	int enemyLevelL;
	int attackPhase;
	int lastSlot;
	int currentSlot;
	int counterState;
	int activeSlotQ;
	int pendingR;
	int activeSlotS;
	int lastTargetT;
	int dropRoll;
	int playerAttackPhase;
	int actionCountW;
	int actionCountX;
	int archerActive;
	int attackPhase2;
	int battleType;
	int actionCode;
	int playerClassC;
	int playerClassD;
	int playerClassE;
	int roundIndex;
	double healAmount;
	double manaRatio;
	String bossName;
	String mainHandItem;
	String offHandItem;
	String bonusType;
	String slotNameV;
	String slotNameW;
	String petName;
	String heroClass;
	int actionIndex;
	int computedStat;
	int avoidance;
	int queuedAction;
	int autoFlag;
	int p1Active;
	int p2Active;
	int p3Active;
	int p4Active;
	int e1Active;
	int e2Active;
	int e3Active;
	int e4Active;
	int roundWinner;
	int battleCount;
	int partyCount;
	int battleType2;
	int skillTarget;
	int skillSlot;
	int enemyCursor;
	int partyCursor;
	int waveCount;
	int bonusRoll;
	int stepCount;
	int turnOrder;
	int resultType;
	HealthPoints currentEntry;
	HealthPoints playerStats;
	Combatant deckModel;
	Combatant bonusStats;
	Combatant coreInventory;
	Combatant crystalInventory;
	Combatant flowerStore;
	Combatant player;
	Combatant archer;
	Combatant dryad;
	Combatant hudPanel;
	Combatant enemyPool;
	Combatant enemyUnit;
	Combatant battleHelper;
	Combatant battleState3;
	Combatant enemy;
	Combatant battleState4;
	Combatant battleLog;
	Combatant itemPanel;
	Combatant battleState5;
	Combatant battleData;
	Combatant battleHelper2;
	Combatant activeDeck;
	Combatant playerY;
	Combatant playerZ;
	Handler uiHandler = new Handler(); //Timer controlling..
	Random random = new Random();

	GameDatabase helper = new GameDatabase(this);

	int maxTurns = 9;
	int autoPhase = 0;
	int enemyActCount = 0;
	int startFlag = 0;
	int hasRetaliation = 0;
	int autoActionUsed = 0;
	int autoCost = 0;
	int buffLevel=0;
	/**
	 * -1 means no action has been taken yet.
	 */
	int lastAction=-1;
	int pendingN=0;

	double timerQ = 0.0;

	ArrayList<Object> enemyFrames = new ArrayList<>();
	ArrayList<Object> playerImages = new ArrayList<>();
	ArrayList<Object> archerFrames = new ArrayList<>();
	ArrayList<Object> dryadFrames = new ArrayList<>();
	ArrayList<Object> wolfFrames = new ArrayList<>();
	ArrayList<Object> tempStrings = new ArrayList<>();
	ArrayList<Object> itemStatus = new ArrayList<>();
	ArrayList<Object> enemyStatus = new ArrayList<>();
	ArrayList<String> slotLabels = new ArrayList<>();
	ArrayList<Object> skillDescriptions = new ArrayList<>();
	ArrayList<Object> enemyDrops = new ArrayList<>();
	ArrayList<Object> enemySkillNames = new ArrayList<>();
	ArrayList<Object> dropQuantities = new ArrayList<>();
	ArrayList<Integer> enemyLevelIds = new ArrayList<>();
	ArrayList<Object> expRequirements = new ArrayList<>();
	ArrayList<Object> heroItemNames = new ArrayList<>();
	ArrayList<Integer> playerRollDamage = new ArrayList<>();
	ArrayList<Integer> enemyRollDamage = new ArrayList<>();
	ArrayList<String> skillNames = new ArrayList<>();
	ArrayList<Integer> partyIds = new ArrayList<>();
	ArrayList<Integer> partyLevels = new ArrayList<>();
	ArrayList<Integer> enemyIds = new ArrayList<>();
	ArrayList<String> enemyNames2 = new ArrayList<>();
	ArrayList<Integer> enemyLevels = new ArrayList<>();
	ArrayList<Integer> gunExtras = new ArrayList<>();
	ArrayList<String> gunNames = new ArrayList<>();
	ArrayList<Integer> gunValues = new ArrayList<>();
	ArrayList<Integer> partyAvailable = new ArrayList<>();
	ArrayList<Integer> enemyAvailableFlags = new ArrayList<>();
	ArrayList<Integer> expValues = new ArrayList<>();
	ArrayList<Integer> targetIds = new ArrayList<>();
	ArrayList<String> firstHeroItemValues = new ArrayList<>();
	ArrayList<Integer> heroCounts = new ArrayList<>();
	ArrayList<String> enemyNames = new ArrayList<>();
	ArrayList<Integer> enemyHealth = new ArrayList<>();
	ArrayList<Integer> enemyMaxAttack = new ArrayList<>();
	ArrayList<Integer> enemyRolledDamage = new ArrayList<>();
	ArrayList<Integer> defense = new ArrayList<>();
	ArrayList<Integer> attack = new ArrayList<>();
	ArrayList<Integer> attackBase = new ArrayList<>();
	ArrayList<Integer> accuracy = new ArrayList<>();
	ArrayList<Integer> accuracyBase = new ArrayList<>();
	ArrayList<Integer> evasion = new ArrayList<>();
	ArrayList<Integer> evasionBase = new ArrayList<>();
	ArrayList<Integer> expAcquired = new ArrayList<>();
	ArrayList<String> partyNames = new ArrayList<>();
	ArrayList<String> slotNames2 = new ArrayList<>();
	ArrayList<Integer> deadFlags = new ArrayList<>();
	ArrayList<Integer> attackBase2 = new ArrayList<>();
	ArrayList<Integer> archerTotals = new ArrayList<>();
	ArrayList<Integer> elementalTotals = new ArrayList<>();
	ArrayList<Integer> baseRates = new ArrayList<>();
	ArrayList<Integer> aliveSlot1 = new ArrayList<>();
	ArrayList<Integer> tempIntegers = new ArrayList<>();
	ArrayList<Integer> aliveSlot2 = new ArrayList<>();
	ArrayList<Integer> aliveSlot3 = new ArrayList<>();
	ArrayList<Integer> arrayIndexes = new ArrayList<>();

	/**
	 * This ticker is first posted at the end of onCreate and is driven through uiHandler.
	 */
	private final Runnable refreshRunnable = new BattleTicker(this);

	@Override
	public void onCreate(Bundle savedInstanceState){

		super.onCreate(savedInstanceState);
		setContentView(R.layout.testlayout);

		ImageButton FCPlayerB4 = (ImageButton)findViewById(R.id.FCPlayerB4);
		ImageButton FCPlayerB3 = (ImageButton)findViewById(R.id.FCPlayerB3);
		ImageButton FCPlayerB2 = (ImageButton)findViewById(R.id.FCPlayerB2);
		ImageButton FCPlayerB1 = (ImageButton)findViewById(R.id.FCPlayerB1);
		ImageButton FCEnemyB1 = (ImageButton)findViewById(R.id.FCEnemyB1);
		ImageButton FCEnemyB2 = (ImageButton)findViewById(R.id.FCEnemyB2);
		ImageButton FCEnemyB3 = (ImageButton)findViewById(R.id.FCEnemyB3);
		ImageButton FCEnemyB4 = (ImageButton)findViewById(R.id.FCEnemyB4);





		ImageButton ibClose = (ImageButton)findViewById(R.id.dlCloseB);
		ImageButton FCPartyB = (ImageButton)findViewById(R.id.FCPartyB);
		ImageButton FCHealthPB = (ImageButton)findViewById(R.id.FCHealthPB);
		ImageButton FCManaPB = (ImageButton)findViewById(R.id.FCManaPB);
		ImageButton FCFatPB = (ImageButton)findViewById(R.id.FCFatPB);
		ImageButton FCNextPot = (ImageButton)findViewById(R.id.FCNextPot);
		ImageButton FCAutoP = (ImageButton)findViewById(R.id.FCAutoP);


		ImageButton QBatNextB = (ImageButton)findViewById(R.id.QBatNextB);
		ImageButton QPSkillNextB = (ImageButton)findViewById(R.id.QPSkillNextB);
		ImageButton QEnemyNextB = (ImageButton)findViewById(R.id.QEnemyNextB);
		ImageButton QAPSkillNextB = (ImageButton)findViewById(R.id.QAPSkillNextB);


		TextView FCHealthPT = (TextView)findViewById(R.id.FCHealthPT);
		TextView FCManaPT = (TextView)findViewById(R.id.FCManaPT);
		
		TextView FCFatPT = (TextView)findViewById(R.id.FCFatPT);
		TextView GTextBrTxt = (TextView)findViewById(R.id.GTextBrTxt);

		
		FCAutoP.setEnabled(false);
		FCHealthPB.setEnabled(false);
		FCManaPB.setEnabled(false);
		FCFatPB.setEnabled(false);
		handleSpriteMode(5);
		setDiagramVisibility(2);
		Bundle extras = new Bundle();
		// The starting intent must carry extras, since they are read without a null check. A key
		// missing from the Bundle reads as 0 through getInt.
		extras = getIntent().getExtras();
		
		
		
		resultType =  extras.getInt("Slot");

		battleType = extras.getInt("BType");

		battleId = extras.getInt("Position");

		
		this.buffLevel=extras.getInt("Buff");

		this.deckModel = this.helper.getDeckModel(this.battleId);
		this.battleLog = helper.getBattleLog(this.battleId);
		this.itemPanel = helper.getItemPanel(this.battleId);
		this.enemy = helper.getEnemy(this.battleId);
		this.battleState4 = helper.getBattleRecord(this.battleId);
		this.battleState5 = helper.getPlayerRecord(this.battleId);
		this.battleData = helper.getBattleData(this.battleId);
		this.battleHelper2 = helper.getItemEffects(this.battleId);
		
		this.enemyPool = helper.getEnemyPool(this.battleId);
		
		this.enemyUnit = helper.getEntryOfType(this.battleId,4);
		this.battleHelper = helper.getEntryOfType(this.battleId,2);
		this.battleState3 = helper.getEntryOfType(this.battleId,5);
		this.playerZ = helper.getEntryOfType(this.battleId,1);
		this.player = helper.getPlayer(this.battleId);
		this.archer = helper.getCompanion(this.battleId,1);
		this.dryad = helper.getCompanion(this.battleId,5);
		this.hudPanel = helper.getCompanion(this.battleId,6);
		this.activeDeck = helper.getActiveDeck(this.battleId);
		this.inventoryA = helper.getInventory(this.battleId);
		this.playerY = helper.getLevelInfo(this.battleId);
		this.flowerStore = helper.getBattleData(this.battleId);
		this.bonusStats = helper.getBonusStats(this.battleId);
		this.coreInventory = helper.getCoreInventory(this.battleId);
		this.crystalInventory = helper.getCrystalInventory(this.battleId);
		
		
		this.startFlag=1;
		this.heroClass = player.getHeroClass();
		this.battleState = helper.getBattleState(this.battleId);
		this.enemyDeck = helper.getEnemyDeck(this.battleId);
		// Health points are read with the fixed id 1, not with battleId.
		this.playerStats = helper.getHealthPoints(1);
		
		
		// The letters do not follow the level order: D takes level 1, C takes level 2 and E takes
		// level 3 of playerZ.
		this.playerClassD = playerZ.getLevel1();
		this.playerClassC = playerZ.getLevel2();
		this.playerClassE = playerZ.getLevel3();





		// An int is concatenated into a String because TextView.setText(int) would read the number
		// as a string resource id.
		FCHealthPT.setText(""+itemPanel.getHealthPotions());
		FCManaPT.setText(itemPanel.getManaPotions()+"");
		FCFatPT.setText(""+itemPanel.getFatiguePotions());

		TextView dbgT = (TextView)findViewById(R.id.FCBDebugT);
		// INVISIBLE hides the debug text but keeps its space in the layout.
		dbgT.setVisibility(android.view.View.INVISIBLE);

		//Disable Potions...
		if(itemPanel.getHealthPotions()<=0){
			FCHealthPB.setEnabled(false);
		}

		if(itemPanel.getManaPotions()<=0){
			FCManaPB.setEnabled(false);
		}

		if(itemPanel.getFatiguePotions()<=0){
			FCFatPB.setEnabled(false);
		}




		// These three archer entries are appended first, so the inserts further down push them
		// back by four places.
		this.skillNames.add(archer.getName1());
		this.skillNames.add(archer.getName2());
		this.skillNames.add(archer.getName3());

		this.partyIds.add(archer.getId1());
		this.partyIds.add(archer.getId2());
		this.partyIds.add(archer.getId3());


		this.partyLevels.add(archer.getLevel1());
		this.partyLevels.add(archer.getLevel2());
		this.partyLevels.add(archer.getLevel3());



		enemyNames2.add(dryad.getName1());
		enemyNames2.add(dryad.getName2());
		enemyNames2.add(dryad.getName3());
		enemyNames2.add(dryad.getName4());

		enemyIds.add(dryad.getId1());
		enemyIds.add(dryad.getId2());
		enemyIds.add(dryad.getId3());
		enemyIds.add(dryad.getId4());


		enemyLevels.add(dryad.getLevel1());
		enemyLevels.add(dryad.getLevel2());
		enemyLevels.add(dryad.getLevel3());
		enemyLevels.add(dryad.getLevel4());

		
	gunNames.add(hudPanel.getName1());
	gunNames.add(hudPanel.getName2());
	gunNames.add(hudPanel.getName3());

	gunExtras.add(hudPanel.getId1());
	gunExtras.add(hudPanel.getId2());
	gunExtras.add(hudPanel.getId3());



	gunValues.add(hudPanel.getLevel1());
	gunValues.add(hudPanel.getLevel2());
	gunValues.add(hudPanel.getLevel3());
		

		// The fourth gun entry is appended after the first three, so name, id and level stay
		// aligned at index 3 across all three lists.
		gunNames.add(hudPanel.getName4());
		gunExtras.add(hudPanel.getId4());
		gunValues.add(hudPanel.getLevel4());







		// The round index starts at 1, not 0.
		this.roundIndex=1;


//Pre Battle Actions...
		slotNameV = "None";
		slotNameW = "None";
		bonusType="None";
		this.mainHandItem="None";
		this.offHandItem="None";
		
		
		// Every per-slot list gets four placeholder entries up front, so that later get and set
		// calls on indices 0 to 3 have an element to hit.
		this.slotLabels.add(0, "None");
		this.slotLabels.add(1, "None");
		this.slotLabels.add(2, "None");
		this.slotLabels.add(3, "None");
		
		this.slotNames2.add(0, "None");
		this.slotNames2.add(1, "None");
		this.slotNames2.add(2, "None");
		this.slotNames2.add(3, "None");
		
		// add(index, value) inserts rather than overwrites, so the three archer names loaded
		// earlier shift to indices 4 to 6 behind these four "None" entries.
		this.skillNames.add(0, "None");
		this.skillNames.add(1, "None");
		this.skillNames.add(2, "None");
		this.skillNames.add(3, "None");
		
		
		this.targetIds.add(0, 0);
		this.targetIds.add(1, 0);
		this.targetIds.add(2, 0);
		this.targetIds.add(3, 0);
		
		
		this.expAcquired.add(0, 0);
		this.expAcquired.add(1, 0);
		this.expAcquired.add(2, 0);
		this.expAcquired.add(3, 0);
		
		this.enemyAvailableFlags.add(0, 0);
		this.enemyAvailableFlags.add(1, 0);
		this.enemyAvailableFlags.add(2, 0);
		this.enemyAvailableFlags.add(3, 0);
		
		this.expValues.add(0, 0);
		this.expValues.add(1, 0);
		this.expValues.add(2, 0);
		this.expValues.add(3, 0);
		
		this.playerRollDamage.add(0, 0);
		this.playerRollDamage.add(1, 0);
		this.playerRollDamage.add(2, 0);
		this.playerRollDamage.add(3, 0);
		
		this.enemyRollDamage.add(0, 0);
		this.enemyRollDamage.add(1, 0);
		this.enemyRollDamage.add(2, 0);
		this.enemyRollDamage.add(3, 0);
		
		this.partyAvailable.add(0,0);
		this.partyAvailable.add(1,0);
		this.partyAvailable.add(2,0);
		this.partyAvailable.add(3,0);
		
		

		// Same insert-and-shift as skillNames: the archer levels added earlier move to indices 4
		// to 6, and indices 0 to 3 hold zeros.
		this.partyLevels.add(0,0);
		this.partyLevels.add(1,0);
		this.partyLevels.add(2,0);
		this.partyLevels.add(3,0);
		
		// The archer ids added earlier likewise end up at indices 4 to 6, behind four zeros.
		this.partyIds.add(0,0);
		this.partyIds.add(1,0);
		this.partyIds.add(2,0);
		this.partyIds.add(3,0);
		
		this.enemyLevelIds.add(0,0);
		this.enemyLevelIds.add(1,0);
		this.enemyLevelIds.add(2,0);
		this.enemyLevelIds.add(3,0);
		
		this.heroCounts.add(0,0);
		this.heroCounts.add(1,0);
		this.heroCounts.add(2,0);
		this.heroCounts.add(3,0);
		
		
		this.firstHeroItemValues.add(0,"None");
		this.firstHeroItemValues.add(1,"None");
		this.firstHeroItemValues.add(2,"None");
		this.firstHeroItemValues.add(3,"None");
		
		this.bossName="None";
		
		this.enemyHealth.add(0,0);
		this.enemyHealth.add(1,0);
		this.enemyHealth.add(2,0);
		this.enemyHealth.add(3,0);

		this.enemyNames.add(0,"None");
		this.enemyNames.add(1,"None");
		this.enemyNames.add(2,"None");
		this.enemyNames.add(3,"None");

		
		
		this.evasion.add(0,0);
		this.evasion.add(1,0);
		this.evasion.add(2,0);
		this.evasion.add(3,0);
		
		this.evasionBase.add(0,0);
		this.evasionBase.add(1,0);
		this.evasionBase.add(2,0);
		this.evasionBase.add(3,0);
		
		this.attack.add(0,0);
		this.attack.add(1,0);
		this.attack.add(2,0);
		this.attack.add(3,0);
		
		this.attackBase.add(0,0);
		this.attackBase.add(1,0);
		this.attackBase.add(2,0);
		this.attackBase.add(3,0);
		
		this.accuracy.add(0,0);
		this.accuracy.add(1,0);
		this.accuracy.add(2,0);
		this.accuracy.add(3,0);
		
		this.accuracyBase.add(0,0);
		this.accuracyBase.add(1,0);
		this.accuracyBase.add(2,0);
		this.accuracyBase.add(3,0);

		// Enemy rolled damage starts at 5 per slot rather than 0.
		this.enemyRolledDamage.add(0,5);
		this.enemyRolledDamage.add(1,5);
		this.enemyRolledDamage.add(2,5);
		this.enemyRolledDamage.add(3,5);
		
		this.defense.add(0,0);
		this.defense.add(1,0);
		this.defense.add(2,0);
		this.defense.add(3,0);
		
		// Enemy max attack also starts at 5 per slot.
		this.enemyMaxAttack.add(0,5);
		this.enemyMaxAttack.add(1,5);
		this.enemyMaxAttack.add(2,5);
		this.enemyMaxAttack.add(3,5);
		
		
		// The four party names come from enemyPool. A name of "None" marks an empty slot, and the
		// minimum-value checks after refreshSlotStats skip such slots.
		this.partyNames.add(0,enemyPool.getPartyName1());
		this.partyNames.add(1,enemyPool.getPartyName2());
		this.partyNames.add(2,enemyPool.getPartyName3());
		this.partyNames.add(3,enemyPool.getPartyName4());
		
		
		this.deadFlags.add(0,0);
		this.deadFlags.add(1,0);
		this.deadFlags.add(2,0);
		this.deadFlags.add(3,0);

		
		// Neither -1 nor -2 is a valid index into the four-entry lists, so no target is set at
		// start, and the two values differ from each other.
		this.targetIndex=-1;
		this.lastTargetT=-2;
		// Slots 0 and 2 start with rates of 50 and 30, and slots 1 and 3 start at 0.
		this.baseRates.add(0,50);
		this.baseRates.add(1,0);
		this.baseRates.add(2,30);
		this.baseRates.add(3,0);
		
		this.aliveSlot1.add(0,0);
		this.aliveSlot1.add(1,0);
		this.aliveSlot1.add(2,0);
		this.aliveSlot1.add(3,0);
		
		
		
		this.tempIntegers.add(0,0);
		this.tempIntegers.add(1,0);
		this.tempIntegers.add(2,0);
		this.tempIntegers.add(3,0);
		
		this.aliveSlot2.add(0,0);
		this.aliveSlot2.add(1,0);
		this.aliveSlot2.add(2,0);
		this.aliveSlot2.add(3,0);
		
		
		this.arrayIndexes.add(0,0);
		this.arrayIndexes.add(1,0);
		this.arrayIndexes.add(2,0);
		this.arrayIndexes.add(3,0);
		
		this.aliveSlot3.add(0,0);
		this.aliveSlot3.add(1,0);
		this.aliveSlot3.add(2,0);
		this.aliveSlot3.add(3,0);
		
		
		
		// Every slot's archerTotals starts at 1, which is the amount phase 0 of queueAction adds.
		this.archerTotals.add(0,1);
		this.archerTotals.add(1,1);
		this.archerTotals.add(2, 1);
		this.archerTotals.add(3,1);
		
		this.elementalTotals.add(0,0);
		this.elementalTotals.add(1,0);
		this.elementalTotals.add(2,0);
		this.elementalTotals.add(3,0);
		
		// Each slot's attackBase2 starts at 5. The first two values are printed after
		// refreshSlotStats.
		this.attackBase2.add(0,5);
		this.attackBase2.add(1,5);
		this.attackBase2.add(2,5);
		this.attackBase2.add(3,5);
		
		
		lastSlot = 6;
//Set Listeners.
		ibClose.setOnClickListener(new CloseListener(this));
		
		QBatNextB.setOnClickListener(new BatNextListener(this));
		QPSkillNextB.setOnClickListener(new PSkillNextListener(this));
		QEnemyNextB.setOnClickListener(new EnemyNextListener(this));
		QAPSkillNextB.setOnClickListener(new APSkillNextListener(this));


		FCPartyB.setOnClickListener(new PartyListener(this, FCPartyB));
		FCHealthPB.setOnClickListener(new HealthPotionListener(this));
		FCManaPB.setOnClickListener(new ManaPotionListener(this));
		FCFatPB.setOnClickListener(new FatPotionListener(this));
		FCNextPot.setOnClickListener(new NextPotionListener(this));
		FCAutoP.setOnClickListener(new AutoPotionListener(this));

		FCPlayerB1.setOnClickListener(new PlayerSlot1Listener(this, FCPartyB,GTextBrTxt));
		FCPlayerB2.setOnClickListener(new PlayerSlot2Listener(this, FCPartyB));
		FCPlayerB3.setOnClickListener(new PlayerSlot3Listener(this, FCPartyB));
		FCPlayerB4.setOnClickListener(new PlayerSlot4Listener(this, FCPartyB));


		FCEnemyB1.setOnClickListener(new EnemySlot1Listener(this, FCPartyB));
		FCEnemyB2.setOnClickListener(new EnemySlot2Listener(this, FCPartyB));
		FCEnemyB3.setOnClickListener(new EnemySlot3Listener(this, FCPartyB));
		FCEnemyB4.setOnClickListener(new EnemySlot4Listener(this, FCPartyB));




// Slot stats are refreshed before the checks below. Those checks raise a named slot's aliveSlot1
// from 0 or less to 1 and leave "None" slots untouched.
refreshSlotStats();

		// an occupied party slot starts with at least 1
		if (aliveSlot1.get(0) <= 0 && !partyNames.get(0).equals("None")) {
			aliveSlot1.set(0, 1);
		}
		if (aliveSlot1.get(1) <= 0 && !partyNames.get(1).equals("None")) {
			aliveSlot1.set(1, 1);
		}
		if (aliveSlot1.get(2) <= 0 && !partyNames.get(2).equals("None")) {
			aliveSlot1.set(2, 1);
		}
		if (aliveSlot1.get(3) <= 0 && !partyNames.get(3).equals("None")) {
			aliveSlot1.set(3, 1);
		}


		System.out.println("Player ATK Base: " + attackBase2.get(0));
		System.out.println("Archer ATK Base: " + attackBase2.get(1));

		pickLivePlayer();

		// Health, mana and fatigue bars are drawn for all four slots after pickLivePlayer has run.
		updateHpBar(0);
		updateMpIndicator(0);
		updatePartyFpBar(0);

		updateHpBar(1);
		updateMpIndicator(1);
		updatePartyFpBar(1);

		updateHpBar(2);
		updateMpIndicator(2);
		updatePartyFpBar(2);

		updateHpBar(3);
		updateMpIndicator(3);
		updatePartyFpBar(3);

		collectFirstHeroItems();

		loadSkillList();

		collectSecondHeroItems();


		applyItemAndClassBonuses();

		setupEncounter();
		
		this.refreshPartyButtons();
		
		this.updateSkillButtons();

		computeBonuses();

		resetBattleRound();

		// The display names are copied from partyNames only after resetBattleRound has run.
		slotNames2.set(0, partyNames.get(0));
		slotNames2.set(1, partyNames.get(1));
		slotNames2.set(2, partyNames.get(2));
		slotNames2.set(3, partyNames.get(3));

		applyMedalBonus();

        refreshBattleSprites();

        // Only stage 7 with a status other than "Complete" turns autoFlag off and switches the
        // sprite mode. Every other case sets autoFlag to 1.
        if (deckModel.getStage() == 7 && !deckModel.getStatus().equals("Complete")) {
            autoFlag = 0;
            handleSpriteMode(1);
        } else {
            autoFlag = 1;
        }

		// The first tick is scheduled only after every list and panel above is filled. The Handler
		// was created on the main thread, so BattleTicker runs on the UI thread 50 ms later.
		uiHandler.postDelayed(refreshRunnable,50);
	}

	/**
	 * The match is exact and case-sensitive. A name not listed here leaves autoCost at its
	 * previous value.
	 */
	public void setAttackSkill(String skillName) {
		if (skillName.equals("Power Attack")) {
			this.autoCost = 3;
		} else if (skillName.equals("Heal")) {
			this.autoCost = 5;
		} else if (skillName.equals("Gun's Blazing")) {
			this.autoCost = 3;
		} else if (skillName.equals("Energized Arrow")) {
			this.autoCost = 2;
		}
	}

	
	
	
	/**
	 * Only phase 0 raises the aliveSlot1 value of the given slot, redraws its bar, calls
	 * chooseAction and moves to phase 2. Phase 2 only bumps the two action counters, and any other
	 * phase just refreshes the slot view. actionType indexes the four-entry lists, so it must be 0
	 * to 3.
	 */
	public void queueAction(int actionType){
		if(this.playerAttackPhase==0){
			this.actionCountW += 1;
			this.actionCountX += 1;
			this.aliveSlot1.set(actionType, this.aliveSlot1.get(actionType) + this.archerTotals.get(lastSlot));
			updateHpBar(actionType);
			this.chooseAction(2, lastSlot);
			this.playerAttackPhase=2;




		}else{
			if(this.playerAttackPhase==2){
				this.actionCountW += 1;
				this.actionCountX += 1;
			}
		}
		this.updateSlotView(lastSlot, actionType);
	}

	

}
