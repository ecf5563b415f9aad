package com.lanledex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Runs one battle screen, loading its state from GameDatabase by the "Position" extra. Most
 * per-slot lists hold exactly four entries, indexed 0 to 3, and FRandBattleTicker is posted through
 * uiHandler once setup is done.
 */
@SuppressWarnings("unchecked")
public class FRandBattle extends Activity{

	//Class level variables//
	Combatant inventoryA;
	//Declare Activity Items
	Combatant battleState;
	Combatant enemyDeck;
	Combatant reserveEntry;
	int battleId;
	int actionCount;
	int partyLevelI;
	int hitCounter;
	int targetIndex;
	int enemyLevelL;
	/**
	 * All four counters start at 0. animateEnemySlot reads attackPhase to pick a frame. At phase 5
	 * it sets attackPhase and actionCount back to 0 and attackPhase2 to 1, and it consumes
	 * pendingN only when it equals 1.
	 */
	int attackPhase;
	int lastSlot;
	int currentSlot;
	int counterState;
	int activeSlotQ;
	int pendingR;
	int activeSlotS;
	int lastTargetT;
	/**
	 * Shared by every roll in resolveEncounter. After the method returns it holds the last 1 to 4
	 * roll added to counterAA, not the drop roll.
	 */
	int dropRoll;
	/**
	 * Set to 1 on an Archer's first frame in party slot 2 or 3 and back to 0 on that Archer's step
	 * 5.
	 */
	int archerActive;
	int attackPhase2;
	int battleType;
	/**
	 * Set only by computeActionCode, with the action in the tens digit and battleStarted in the
	 * ones digit.
	 */
	int actionCode;
	int playerClassC;
	int playerClassD;
	int playerClassE;
	int roundIndex;
	double healAmount;
	double manaRatio;
	/**
	 * Read on a boss victory of type 11, so it must be set before showResults runs for that type.
	 */
	String bossName;
	// what kind of item (weapon) is expected in each hand
	String mainHandItem;
	String offHandItem;
	String bonusType;
	String slotNameV;
	String slotNameW;
	String petName;
	/**
	 * At the end of every action this is set to the literal "None", not to null.
	 */
	String heroClass;
	/**
	 * lastAction starts at -1 and is set back to -1 only when a Dryad counter action ends.
	 * battleCount counts actions finished while autoBattle is 1.
	 */
	int actionIndex;
	int computedStat;
	int avoidance;
	int queuedAction;
	/**
	 * Cleared to 0 when results are shown.
	 */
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
	/**
	 * Starts at 0 and is raised by refreshSprites once per cycle that ends with autoBattle at 1.
	 */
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
	Combatant currentEntry;
	Combatant playerStats;
	Combatant deckModel;
	/**
	 * Only its level is read here. The level picks the percentage that scales every drop threshold
	 * in resolveEncounter.
	 */
	/**
	 * Must be non-null before setDiagramVisibility(1) is called, because its VIP level decides
	 * which reward locks are drawn.
	 */
	/**
	 * Its bonus roll of 90 or more grants the extra restore in applyLevelUp.
	 */
	// Used for extra level up
	Combatant bonusStats;
	// Initialize the record objects that will pull and store
	// player and enemy data.
	Combatant coreInventory;
	Combatant crystalInventory;
	Combatant flowerStore;
	Combatant player;
	// units whose levels and experience are updated and saved through the helper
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
	//Combatants
	Combatant itemPanel;
	Combatant battleState5;
	Combatant battleData;
	Combatant battleHelper2;
	Combatant activeDeck;
	Combatant playerY;
	Combatant playerZ;
	/**
	 * Created with no Looper argument, so it posts to the thread that builds the activity.
	 * showResults empties it before drawing results.
	 */
	Handler uiHandler = new Handler(); //Timer controlling..
	/**
	 * Source of every reward roll in showResults; no seed is set.
	 */
	Random random = new Random();

	/**
	 * Built in a field initializer, so it gets the Activity as its context before any lifecycle
	 * method has run.
	 */
	/**
	 * Built with the activity as context when the field is initialised, before any lifecycle
	 * callback runs.
	 */
	GameDatabase helper = new GameDatabase(this);

	int maxTurns = 9;
	int autoPhase = 0;
	// experience added to each trained skill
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

	// Battle section animations
	/**
	 * The raw lists hold autoboxed Integer drawable ids, so readers must cast each element back to
	 * Integer.
	 */
	ArrayList<Object> enemyFrames = new ArrayList<>();
	/**
	 * Index 5 of each image list is read as an Integer drawable resource id, so these lists need
	 * at least six Integer entries before mode 1 runs.
	 */
	/**
	 * Raw list of Integer drawable resource ids. Only index 0 is read, so it must hold at least
	 * one Integer before a party slot containing "Player" is refreshed. Any other element type
	 * fails the Integer cast with ClassCastException.
	 */
	//Player Images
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
	/**
	 * applyItemAndClassBonuses overwrites positions 0 to 2 of partyIds and partyLevels with Archer
	 * skill data, so here they are indexed by skill position rather than by hero slot.
	 */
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
	ArrayList firstHeroItemValues = new ArrayList<>();
	ArrayList<Integer> heroCounts = new ArrayList<>();
	/**
	 * ArrayList.set only replaces an existing entry and throws IndexOutOfBoundsException past the
	 * end. These three lists must each hold at least four entries before setupEncounter runs.
	 */
	/**
	 * Parallel lists indexed by slot, like the drop lists. resolveEncounter sets the health to 0
	 * and replaces the name with "No HP".
	 */
	/**
	 * enemyNames and partyNames are indexed by slot, 0 to 3, and partyNames entries are cast to
	 * String. Each list needs an entry for every slot refreshSprites is asked to draw.
	 */
	/**
	 * Holds enemy names by slot, read as String at indices 0 to 3. The list must have an entry for
	 * any slot passed to animateEnemySlot, or get throws IndexOutOfBoundsException. A null entry
	 * throws NullPointerException at the name check.
	 */
	/**
	 * Names are Strings, while health and flags are Integers. A null or a value of another type
	 * throws at the cast or at equals.
	 */
	/**
	 * Index 0 to 3 of this list feeds buttons FCEnemyB1 to FCEnemyB4. It is a raw list, so every
	 * entry read there must be a String, or the cast throws ClassCastException.
	 */
	//the array list holding the chosen enemies
	/**
	 * One String per enemy slot. Indices 0 to 3 are always read, so the list needs at least four
	 * entries, and none may be null, or the equals/contains calls throw. Use "None" for an empty
	 * slot. Ordinary names match exactly and case-sensitively. A name that matches nothing leaves
	 * that slot's sprite and button unchanged. The boss names (containing "Zombie WB", "Zombie
	 * General WB" or "Ogre WB") are only recognised at index 1. The "Champion" names are only
	 * recognised at index 2. Both draw into the shared FCEBoss view rather than the slot's own
	 * view.
	 */
	/**
	 * Slot 0 of partyNames picks the player's image set, and slots 1 to 3 pick the companions.
	 * Slots 0 to 3 of enemyNames pick the enemy frames.
	 */
	ArrayList<String> enemyNames = new ArrayList<>();
	/**
	 * Indexed by slot 0 to 3, matching FCEnemyB1 to FCEnemyB4. Mode 2 needs four Integer entries
	 * here and in enemyAvailableFlags; a null entry throws on unboxing.
	 */
	ArrayList<Integer> enemyHealth = new ArrayList<>();
	ArrayList<Integer> enemyMaxAttack = new ArrayList<>();
	ArrayList<Integer> enemyRolledDamage = new ArrayList<>();
	ArrayList<Integer> defense = new ArrayList<>();
	// enemy maximum HP
	ArrayList<Integer> attack = new ArrayList<>();
	// enemy current HP
	ArrayList<Integer> attackBase = new ArrayList<>();
	ArrayList<Integer> accuracy = new ArrayList<>();
	ArrayList<Integer> accuracyBase = new ArrayList<>();
	ArrayList<Integer> evasion = new ArrayList<>();
	ArrayList<Integer> evasionBase = new ArrayList<>();
	// Level Up sections
	ArrayList<Integer> expAcquired = new ArrayList<>();
	/**
	 * Positions match the indices given to showFallen. A fallen slot is overwritten with "No HP".
	 */
	/**
	 * Mode 1 reads entries 0 to 3 as Strings, so this list needs at least four String entries or
	 * the casts and gets throw.
	 */
	/**
	 * One String per party slot. Indices 0 to 3 are always read, so the list needs at least four
	 * non-null String entries. Index 0 maps to FCPlayerFRT, 1 to FCPlayerFRB, 2 to FCPlayerBRT and
	 * 3 to FCPlayerBRB. Buttons and bars are numbered one higher, for example PM1 and FCPlayerB1
	 * for index 0.
	 */
	/**
	 * Four party entries, with "None" marking an empty slot and a class name matched by substring.
	 */
	ArrayList<String> partyNames = new ArrayList<>();
	ArrayList<String> slotNames2 = slotLabels;
	ArrayList<Integer> deadFlags = new ArrayList<>();
	ArrayList<Integer> attackBase2 = new ArrayList<>();
	ArrayList<Integer> archerTotals = new ArrayList<>();
	ArrayList<Integer> elementalTotals = new ArrayList<>();
	ArrayList<Integer> baseRates = new ArrayList<>();
	/**
	 * Holds current HP per slot, indexed the same as maxHpList. Elements must be non-null Integer
	 * objects. A null fails on unboxing, and any other type fails the cast in updateHpBar.
	 */
	ArrayList<Integer> aliveSlot1 = new ArrayList<>();
	ArrayList<Integer> tempIntegers = new ArrayList<>();
	/**
	 * The current value for each slot that the gauge shows, compared against the listCB entry at
	 * the same index.
	 */
	ArrayList<Integer> aliveSlot2 = new ArrayList<>();
	/**
	 * Value per slot that is compared against maxFpList at the same index. updatePartyFpBar reads
	 * index 0 to 3 and casts each entry to Integer.
	 */
	ArrayList<Integer> aliveSlot3 = new ArrayList<>();
	ArrayList<Integer> arrayIndexes = new ArrayList<>();

	/**
	 * This ticker is first posted at the end of onCreate and is driven through uiHandler.
	 */
	/**
	 * A single final instance, because removeCallbacks only removes callbacks posted with this
	 * same object.
	 */
	/**
	 * Kept as one final instance because removeCallbacks only drops posts of this same object.
	 */
	private final Runnable refreshRunnable = new FRandBattleTicker(this);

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
		showNarrationStage(5);
		setDiagramVisibility(2);
		Bundle extras = new Bundle();
		// The starting intent must carry extras, since they are read without a null check. A key
		// missing from the Bundle reads as 0 through getInt.
		extras = getIntent().getExtras();
		
		
		
		resultType =  extras.getInt("Slot");

		battleType = extras.getInt("BType");

		battleId = extras.getInt("Position");

		
		this.buffLevel=extras.getInt("Buff");

		this.deckModel = this.helper.getQuestRecord(this.battleId);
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
		// The rift quest's task slots and task log that a victory marks; SEncounters keeps the same two rows.
		this.questSlots = helper.loadCellProgress(this.battleId);
		this.questLog = helper.loadCellStatus(this.battleId);
		
		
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

		// Slot lists that the battle reads and writes by index but nothing else fills.
		for (int i = 0; i < 4; i++) {
			for (ArrayList list : new ArrayList[] {maxHp, maxMp, maxFp, expBonus, actionReady, dropCounts, listBM,
					listBR, gatheredCounts, stashCounts}) {
				list.add(0);
			}
			dropNames.add("None");
			skillNames2.add("None");
		}
		
		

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
		this.partyNames.add(0,enemyPool.getSlotOneMember());
		this.partyNames.add(1,enemyPool.getSlotTwoMember());
		this.partyNames.add(2,enemyPool.getSlotThreeMember());
		this.partyNames.add(3,enemyPool.getSlotFourMember());
		
		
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
		ibClose.setOnClickListener(new BattleExitClick(this));
		
		QBatNextB.setOnClickListener(new BattleHidePartyClick(this));
		QPSkillNextB.setOnClickListener(new BattleShowPage3Click(this));
		QEnemyNextB.setOnClickListener(new BattleShowPage4Click(this));
		QAPSkillNextB.setOnClickListener(new BattleCompleteClick(this));


		FCPartyB.setOnClickListener(new BattleCancelSkillClick(this, FCPartyB));
		FCHealthPB.setOnClickListener(new BattleStartTurn1Click(this));
		FCManaPB.setOnClickListener(new BattleStartTurn2Click(this));
		FCFatPB.setOnClickListener(new FRandBattleStartClickListener(this));
		FCNextPot.setOnClickListener(new FRandBattleCycleClickListener(this));
		FCAutoP.setOnClickListener(new FRandBattleAutoPotionClickListener(this));

		FCPlayerB1.setOnClickListener(new BattleSkillClick(this, FCPartyB,GTextBrTxt));
		FCPlayerB2.setOnClickListener(new BattleSelectSlot1Click(this, FCPartyB));
		FCPlayerB3.setOnClickListener(new BattleSelectSlot2Click(this, FCPartyB));
		FCPlayerB4.setOnClickListener(new BattleSelectSlot3Click(this, FCPartyB));


		FCEnemyB1.setOnClickListener(new BattleAction0Click(this, FCPartyB));
		FCEnemyB2.setOnClickListener(new BattleAction1Click(this, FCPartyB));
		FCEnemyB3.setOnClickListener(new BattleAction2Click(this, FCPartyB));
		FCEnemyB4.setOnClickListener(new BattleAction3Click(this, FCPartyB));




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

		// The party buttons and sprites below draw from the image lists.
		loadBattleImages();
		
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

        // Only stage 7 with a status other than "Completed" turns autoFlag off and switches the
        // sprite mode. Every other case sets autoFlag to 1.
        if (deckModel.getQuestStep() == 7 && !deckModel.getQuestStatus().equals("Completed")) {
            autoFlag = 0;
            showNarrationStage(1);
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
		if(this.PlayerAttackPhase==0){
			this.ActionCountW += 1;
			this.ActionCountX += 1;
			this.aliveSlot1.set(actionType, this.aliveSlot1.get(actionType) + this.archerTotals.get(lastSlot));
			updateHpBar(actionType);
			this.chooseAction(2, lastSlot);
			this.PlayerAttackPhase=2;




		}else{
			if(this.PlayerAttackPhase==2){
				this.ActionCountW += 1;
				this.ActionCountX += 1;
			}
		}
		this.updateSlotView(lastSlot, actionType);
	}


	/**
	 * Battle activity that applies potions to a target's HP, MP or FP. Stock is kept in itemPanel and
	 * written through helper.
	 */
	int selectedStat;
	double restoreAmount;
	double missingAmount;


	/**
	 * The six stat lists are parallel and are indexed by the same targetIndex. Entries are read
	 * back with (Integer) casts. A null entry throws NullPointerException when unboxed, and an
	 * index past the end throws IndexOutOfBoundsException.
	 */
	ArrayList maxHp = new ArrayList();
	ArrayList currentHp = aliveSlot1;
	ArrayList maxMp = new ArrayList();
	ArrayList currentMp = aliveSlot2;
	ArrayList currentFp = aliveSlot3;
	ArrayList maxFp = new ArrayList();
	
	// Action codes: tens digit is the potion size (1 small, 2 normal, 3 large),
	// units digit the stat (1 HP, 2 MP, 3 FP). A missing size falls back to the next smaller one.
	public void usePotion() {
		
		switch (actionCode) {
		case 11:
			// The stock check runs before the at-maximum check. So an empty slot reports no
			// potions, and larger sizes fall back, even when the stat is already full.
			if (itemPanel.getHealthPotions() > 0) {
				restoreAmount = (Integer) maxHp.get(targetIndex) * 0.25;
				if ((Integer) currentHp.get(targetIndex) < (Integer) maxHp.get(targetIndex)) {
					// For every size the potion restores the larger of a percentage of the maximum
					// and a flat floor, and never goes past the maximum. For small HP the floor is
					// 50, so the 25% figure is used only when it is 51 or more. Example: max 400
					// restores 100, while max 120 gives 25% = 30, so the flat 50 is restored
					// instead.
					if (restoreAmount >= 51) {
						missingAmount = (Integer) maxHp.get(targetIndex) - (Integer)  currentHp.get(targetIndex);
						// When the missing amount equals the percentage amount, the else branch
						// sets the stat to its maximum, which gives the same result.
						if (missingAmount>restoreAmount) {
							// The (int) cast drops the fraction. Max 410 gives 102.5, so 102 is
							// added.
							currentHp.set(targetIndex, (Integer) currentHp.get(targetIndex) + (int)restoreAmount);
							updateHpBar(targetIndex);
						} else {
							currentHp.set(targetIndex, (Integer) maxHp.get(targetIndex));
							updateHpBar(targetIndex);
						}
					} else {
						// Below the threshold, restoreAmount is reused to hold the missing amount.
						// A gap of 50 or less fills the stat exactly to its maximum. Otherwise the
						// flat 50 is added.
						restoreAmount = (Integer) maxHp.get(targetIndex) - (Integer)  currentHp.get(targetIndex);
						if (restoreAmount<=50) {
							currentHp.set(targetIndex, (Integer) maxHp.get(targetIndex));
							updateHpBar(targetIndex);
						} else {
							currentHp.set(targetIndex, (Integer) currentHp.get(targetIndex) + 50);
							updateHpBar(targetIndex);
						}
					}
					// The count is reduced before updateItems is called, so updateItems receives
					// itemPanel with the new count.
					itemPanel.setHealthPotions(itemPanel.getHealthPotions()-1);
					helper.updateItems(itemPanel, 1);
					closeStatStore();
					// The three count labels are per size, not per stat. Small counts go to
					// FCHealthPT, normal to FCManaPT and large to FCFatPT. A label is written only
					// when battleStarted, the stat the buttons show, matches this potion's stat.
					if (battleStarted == 1) {
					TextView PTUpdate2 = (TextView) findViewById(R.id.FCHealthPT);
					PTUpdate2.setText(""+itemPanel.getHealthPotions()); }
					updateEnemyButtons(2);
					refreshEnemyButtons();
				} else {
					TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
					battleText.setText("HP is at Maximum.  Potion not used!"); 
				}
			} else {
				TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
				battleText.setText("No Small Potions to Use!"); 
			}
			break;
		case 12:
			if (itemPanel.getManaPotions() > 0) {
				restoreAmount = (Integer) maxMp.get(targetIndex) * 0.25;
				if ((Integer) currentMp.get(targetIndex) < (Integer) maxMp.get(targetIndex)) {
					// MP and FP use lower floors than HP: 10 for small, 20 for normal and 40 for
					// large. Each threshold is one above its floor (11, 21, 41).
					if (restoreAmount >= 11) {
						missingAmount = (Integer) maxMp.get(targetIndex) - (Integer)  currentMp.get(targetIndex);
						if (missingAmount>restoreAmount) {
							currentMp.set(targetIndex, (Integer) currentMp.get(targetIndex) + (int)restoreAmount);
							updateMpIndicator(targetIndex);
						} else {
							currentMp.set(targetIndex, (Integer) maxMp.get(targetIndex));
							updateMpIndicator(targetIndex);
						}
					} else {
						restoreAmount = (Integer) maxMp.get(targetIndex) - (Integer)  currentMp.get(targetIndex);
						if (restoreAmount<=10) {
							currentMp.set(targetIndex, (Integer) maxMp.get(targetIndex));
							updateMpIndicator(targetIndex);
						} else {
							currentMp.set(targetIndex, (Integer) currentMp.get(targetIndex) + 10);
							updateMpIndicator(targetIndex);
						}
					}
					itemPanel.setManaPotions(itemPanel.getManaPotions()-1);
					helper.updateItems(itemPanel, 1);
					closeStatStore();
					if (battleStarted == 2) {
					TextView PTUpdate2 = (TextView) findViewById(R.id.FCHealthPT);
					PTUpdate2.setText(""+itemPanel.getManaPotions()); }
					updateEnemyButtons(2);
					refreshEnemyButtons();
				} else {
					TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
					battleText.setText("MP is at Maximum.  Potion not used!"); 
				}
			} else {
				TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
				battleText.setText("No Small Potions to Use!"); 
			}
			break;
		case 13:
			if (itemPanel.getFatiguePotions() > 0) {
				restoreAmount = (Integer) maxFp.get(targetIndex) * 0.25;
				if ((Integer) currentFp.get(targetIndex) < (Integer) maxFp.get(targetIndex)) {
					if (restoreAmount >= 11) {
						missingAmount = (Integer) maxFp.get(targetIndex) - (Integer)  currentFp.get(targetIndex);
						if (missingAmount>restoreAmount) {
							currentFp.set(targetIndex, (Integer) currentFp.get(targetIndex) + (int)restoreAmount);
							updatePartyFpBar(targetIndex);
						} else {
							currentFp.set(targetIndex, (Integer) maxFp.get(targetIndex));
							updatePartyFpBar(targetIndex);
						}
					} else {
						restoreAmount = (Integer) maxFp.get(targetIndex) - (Integer)  currentFp.get(targetIndex);
						if (restoreAmount<=10) {
							currentFp.set(targetIndex, (Integer) maxFp.get(targetIndex));
							updatePartyFpBar(targetIndex);
						} else {
							currentFp.set(targetIndex, (Integer) currentFp.get(targetIndex) + 10);
							updatePartyFpBar(targetIndex);
						}
					}
					itemPanel.setFatiguePotions(itemPanel.getFatiguePotions()-1);
					helper.updateItems(itemPanel, 1);
					closeStatStore();
					if (battleStarted == 3) {
					TextView PTUpdate2 = (TextView) findViewById(R.id.FCHealthPT);
					PTUpdate2.setText(""+itemPanel.getFatiguePotions()); }
					updateEnemyButtons(2);
					refreshEnemyButtons();
				} else {
					TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
					battleText.setText("FP is at Maximum.  Potion not used!"); 
				}
			} else {
				TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
				battleText.setText("No Small Potions to Use!"); 
			}
			break;
		case 21:
			if (itemPanel.getMidHealthPotions() > 0) {
				restoreAmount = (Integer) maxHp.get(targetIndex) * 0.5;
				if ((Integer) currentHp.get(targetIndex) < (Integer) maxHp.get(targetIndex) ) {
					// Normal size gives 50% of max with a floor of 100 for HP. Example: max 300
					// restores 150, while max 150 gives 75, so 100 is restored, capped at the
					// maximum.
					if (restoreAmount >= 101) {
						missingAmount = (Integer) maxHp.get(targetIndex) - (Integer)  currentHp.get(targetIndex) ;
						if (missingAmount>restoreAmount) {
							currentHp.set(targetIndex, (Integer) currentHp.get(targetIndex) + (int)restoreAmount );
							updateHpBar(targetIndex);
						} else {
							currentHp.set(targetIndex, (Integer) maxHp.get(targetIndex) );
							updateHpBar(targetIndex);
						}
					} else {
						restoreAmount = (Integer) maxHp.get(targetIndex) - (Integer)  currentHp.get(targetIndex);
						if (restoreAmount<=100) {
							currentHp.set(targetIndex, (Integer) maxHp.get(targetIndex) );
							updateHpBar(targetIndex);
						} else {
							currentHp.set(targetIndex, (Integer) currentHp.get(targetIndex) + 100);
							updateHpBar(targetIndex);
						}
					}
					itemPanel.setMidHealthPotions(itemPanel.getMidHealthPotions()-1);
					helper.updateItems(itemPanel, 1);
					closeStatStore();
					if (battleStarted == 1) {
					TextView PTUpdate2 = (TextView) findViewById(R.id.FCManaPT);
					PTUpdate2.setText(""+itemPanel.getMidHealthPotions()); }
					updateEnemyButtons(2);
					refreshEnemyButtons();
				} else {
					TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
					battleText.setText("HP is at Maximum.  Potion not used!"); 
				}
			} else {
				TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
				// With no normal potion, the same stat is retried at small size through a
				// recursive call. This message stays on screen unless the retry writes its own.
				battleText.setText("No Potion to Use, will try Small Potion!"); 
				actionCode = 11;
				usePotion();
			}
			break;
		case 22:
			if (itemPanel.getMidManaPotions() > 0) {
				restoreAmount = (Integer) maxMp.get(targetIndex) * 0.5;
				if ((Integer) currentMp.get(targetIndex) < (Integer) maxMp.get(targetIndex) ) {
					if (restoreAmount >= 21) {
						missingAmount = (Integer) maxMp.get(targetIndex) - (Integer)  currentMp.get(targetIndex) ;
						if (missingAmount>restoreAmount) {
							currentMp.set(targetIndex, (Integer) currentMp.get(targetIndex) + (int)restoreAmount );
							updateMpIndicator(targetIndex);
						} else {
							currentMp.set(targetIndex, (Integer) maxMp.get(targetIndex) );
							updateMpIndicator(targetIndex);
						}
					} else {
						restoreAmount = (Integer) maxMp.get(targetIndex) - (Integer)  currentMp.get(targetIndex);
						if (restoreAmount<=20) {
							currentMp.set(targetIndex, (Integer) maxMp.get(targetIndex) );
							updateMpIndicator(targetIndex);
						} else {
							currentMp.set(targetIndex, (Integer) currentMp.get(targetIndex) + 20);
							updateMpIndicator(targetIndex);
						}
					}
					itemPanel.setMidManaPotions(itemPanel.getMidManaPotions()-1);
					helper.updateItems(itemPanel, 1);
					closeStatStore();
					if (battleStarted == 2) {
					TextView PTUpdate2 = (TextView) findViewById(R.id.FCManaPT);
					PTUpdate2.setText(""+itemPanel.getMidManaPotions()); }
					updateEnemyButtons(2);
					refreshEnemyButtons();
				} else {
					TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
					battleText.setText("MP is at Maximum.  Potion not used!"); 
				}
			} else {
				TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
				battleText.setText("No Potion to Use, will try Small Potion!"); 
				actionCode = 12;
				usePotion();
			}
			break;
		case 23:
			if (itemPanel.getMidFatiguePotions() > 0) {
				restoreAmount = (Integer) maxFp.get(targetIndex) * 0.5;
				if ((Integer) currentFp.get(targetIndex) < (Integer) maxFp.get(targetIndex) ) {
					if (restoreAmount >= 21) {
						missingAmount = (Integer) maxFp.get(targetIndex) - (Integer)  currentFp.get(targetIndex) ;
						if (missingAmount>restoreAmount) {
							currentFp.set(targetIndex, (Integer) currentFp.get(targetIndex) + (int)restoreAmount );
							updatePartyFpBar(targetIndex);
						} else {
							currentFp.set(targetIndex, (Integer) maxFp.get(targetIndex) );
							updatePartyFpBar(targetIndex);
						}
					} else {
						restoreAmount = (Integer) maxFp.get(targetIndex) - (Integer)  currentFp.get(targetIndex);
						if (restoreAmount<=20) {
							currentFp.set(targetIndex, (Integer) maxFp.get(targetIndex) );
							updatePartyFpBar(targetIndex);
						} else {
							currentFp.set(targetIndex, (Integer) currentFp.get(targetIndex) + 20);
							updatePartyFpBar(targetIndex);
						}
					}
					itemPanel.setMidFatiguePotions(itemPanel.getMidFatiguePotions()-1);
					helper.updateItems(itemPanel, 1);
					closeStatStore();
					if (battleStarted == 3) {
					TextView PTUpdate2 = (TextView) findViewById(R.id.FCManaPT);
					PTUpdate2.setText(""+itemPanel.getMidFatiguePotions()); }
					updateEnemyButtons(2);
					refreshEnemyButtons();
				} else {
					TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
					battleText.setText("FP is at Maximum.  Potion not used!"); 
				}
			} else {
				TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
				battleText.setText("No Potion to Use, will try Small Potion!"); 
				actionCode = 13;
				usePotion();
			}
			break;
		case 31:
			if (itemPanel.getLargeHealthPotions() > 0) {
				restoreAmount = (Integer) maxHp.get(targetIndex) * 0.75;
				if ((Integer) currentHp.get(targetIndex) < (Integer) maxHp.get(targetIndex) ) {
					// Large size gives 75% of max with a floor of 200 for HP. Example: max 400
					// restores 300, while max 240 gives 180, so 200 is restored, capped at the
					// maximum.
					if (restoreAmount >= 201) {
						missingAmount = (Integer) maxHp.get(targetIndex) - (Integer)  currentHp.get(targetIndex) ;
						if (missingAmount>restoreAmount) {
							currentHp.set(targetIndex, (Integer) currentHp.get(targetIndex) + (int)restoreAmount );
							updateHpBar(targetIndex);
						} else {
							currentHp.set(targetIndex, (Integer) maxHp.get(targetIndex) );
							updateHpBar(targetIndex);
						}
					} else {
						restoreAmount = (Integer) maxHp.get(targetIndex) - (Integer)  currentHp.get(targetIndex);
						if (restoreAmount<=200) {
							currentHp.set(targetIndex, (Integer) maxHp.get(targetIndex) );
							updateHpBar(targetIndex);
						} else {
							currentHp.set(targetIndex, (Integer) currentHp.get(targetIndex) + 200);
							updateHpBar(targetIndex);
						}
					}
					itemPanel.setLargeHealthPotions(itemPanel.getLargeHealthPotions()-1);
					helper.updateItems(itemPanel, 1);
					closeStatStore();
					if (battleStarted == 1) {
					TextView PTUpdate2 = (TextView) findViewById(R.id.FCFatPT);
					PTUpdate2.setText(""+itemPanel.getLargeHealthPotions()); }
					updateEnemyButtons(2);
					refreshEnemyButtons();
				} else {
					TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
					battleText.setText("HP is at Maximum.  Potion not used!"); 
				}
			} else {
				TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
				// Large falls back to normal, which can fall back again to small. So at most three
				// nested calls happen for one request.
				battleText.setText("No Large Potion to Use, will try Potion!"); 
				actionCode = 21;
				usePotion();
			}
			break;
		case 32:
			if (itemPanel.getLargeManaPotions() > 0) {
				restoreAmount = (Integer) maxMp.get(targetIndex) * 0.75;
				if ((Integer) currentMp.get(targetIndex) < (Integer) maxMp.get(targetIndex) ) {
					if (restoreAmount >= 41) {
						missingAmount = (Integer) maxMp.get(targetIndex) - (Integer)  currentMp.get(targetIndex) ;
						if (missingAmount>restoreAmount) {
							currentMp.set(targetIndex, (Integer) currentMp.get(targetIndex) + (int)restoreAmount );
							updateMpIndicator(targetIndex);
						} else {
							currentMp.set(targetIndex, (Integer) maxMp.get(targetIndex) );
							updateMpIndicator(targetIndex);
						}
					} else {
						restoreAmount = (Integer) maxMp.get(targetIndex) - (Integer)  currentMp.get(targetIndex);
						if (restoreAmount<=40) {
							currentMp.set(targetIndex, (Integer) maxMp.get(targetIndex) );
							updateMpIndicator(targetIndex);
						} else {
							currentMp.set(targetIndex, (Integer) currentMp.get(targetIndex) + 40);
							updateMpIndicator(targetIndex);
						}
					}
					itemPanel.setLargeManaPotions(itemPanel.getLargeManaPotions()-1);
					helper.updateItems(itemPanel, 1);
					closeStatStore();
					if (battleStarted == 2) {
					TextView PTUpdate2 = (TextView) findViewById(R.id.FCFatPT);
					PTUpdate2.setText(""+itemPanel.getLargeManaPotions()); }
					updateEnemyButtons(2);
					refreshEnemyButtons();
				} else {
					TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
					battleText.setText("MP is at Maximum.  Potion not used!"); 
				}
			} else {
				TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
				battleText.setText("No Large Potion to Use, will try Potion!"); 
				actionCode = 22;
				usePotion();
			}
			break;
		case 33:
			if (itemPanel.getLargeFatiguePotions() > 0) {
				restoreAmount = (Integer) maxFp.get(targetIndex) * 0.75;
				if ((Integer) currentFp.get(targetIndex) < (Integer) maxFp.get(targetIndex) ) {
					if (restoreAmount >= 41) {
						missingAmount = (Integer) maxFp.get(targetIndex) - (Integer)  currentFp.get(targetIndex) ;
						if (missingAmount>restoreAmount) {
							currentFp.set(targetIndex, (Integer) currentFp.get(targetIndex) + (int)restoreAmount );
							updatePartyFpBar(targetIndex);
						} else {
							currentFp.set(targetIndex, (Integer) maxFp.get(targetIndex) );
							updatePartyFpBar(targetIndex);
						}
					} else {
						restoreAmount = (Integer) maxFp.get(targetIndex) - (Integer)  currentFp.get(targetIndex);
						if (restoreAmount<=40) {
							currentFp.set(targetIndex, (Integer) maxFp.get(targetIndex) );
							updatePartyFpBar(targetIndex);
						} else {
							currentFp.set(targetIndex, (Integer) currentFp.get(targetIndex) + 40);
							updatePartyFpBar(targetIndex);
						}
					}
					itemPanel.setLargeFatiguePotions(itemPanel.getLargeFatiguePotions()-1);
					helper.updateItems(itemPanel, 1);
					closeStatStore();
					if (battleStarted == 3) {
					TextView PTUpdate2 = (TextView) findViewById(R.id.FCFatPT);
					PTUpdate2.setText(""+itemPanel.getLargeFatiguePotions()); }
					updateEnemyButtons(2);
					refreshEnemyButtons();
				} else {
					TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
					battleText.setText("FP is at Maximum.  Potion not used!"); 
				}
			} else {
				TextView battleText = (TextView) findViewById(R.id.GTextBrTxt);
				battleText.setText("No Large Potion to Use, will try Potion!"); 
				actionCode = 23;
				usePotion();
			}
			break;
		}
		// This runs at the end of every path, including each level of a fallback, so actionCode is
		// 0 after any call. Codes outside the nine cases do nothing except this reset.
		actionCode = 0;
	}
		
	// Picks the potion size from how much of the stat is missing.
	public void chooseAction(int which, int i) {
		
		// usePotion reads targetIndex from the field rather than taking a parameter, so it must be
		// set before any call.
		targetIndex = i;
		
		// Bands of the missing amount against the maximum: under 25% uses no potion and shows no
		// message; 25% up to 50% uses small; 50% up to 75% uses normal; 75% and up uses large.
		// Example with max 200: current 130 leaves 70 missing, so small is used. Current 40 leaves
		// 160 missing, so large is used.
		switch(which) {
		case 1:
			restoreAmount = (Integer) maxHp.get(i) - (Integer) currentHp.get(i);
			if (restoreAmount >= (Integer) maxHp.get(i) * 0.25 && restoreAmount < (Integer) maxHp.get(i) * 0.5) {
				actionCode = 11;
				usePotion();
				// This break keeps the later band tests from running against restoreAmount after
				// usePotion has overwritten it.
				break;
			}
			if (restoreAmount >= (Integer) maxHp.get(i) * 0.5 && restoreAmount < (Integer) maxHp.get(i) * 0.75) {
				actionCode = 21;
				usePotion();
				break;
			}
			if (restoreAmount >= (Integer) maxHp.get(i) * 0.75) {
				actionCode = 31;
				usePotion();
			}
			break;
		case 2:
			restoreAmount = (Integer) maxMp.get(i) - (Integer) currentMp.get(i);
			if (restoreAmount >= (Integer) maxMp.get(i) * 0.25 && restoreAmount < (Integer) maxMp.get(i) * 0.5) {
				actionCode = 12;
				usePotion();
				break;
			}
			if (restoreAmount >= (Integer) maxMp.get(i) * 0.5 && restoreAmount < (Integer) maxMp.get(i) * 0.75) {
				actionCode = 22;
				usePotion();
				break;
			}
			if (restoreAmount >= (Integer) maxMp.get(i) * 0.75) {
				actionCode = 32;
				usePotion();
			}
			break;
		case 3:
			restoreAmount = (Integer) maxFp.get(i) - (Integer) currentFp.get(i);
			if (restoreAmount >= (Integer) maxFp.get(i) * 0.25 && restoreAmount < (Integer) maxFp.get(i) * 0.5) {
				actionCode = 13;
				usePotion();
				break;
			}
			if (restoreAmount >= (Integer) maxFp.get(i) * 0.5 && restoreAmount < (Integer) maxFp.get(i) * 0.75) {
				actionCode = 23;
				usePotion();
				break;
			}
			if (restoreAmount >= (Integer) maxFp.get(i) * 0.75) {
				actionCode = 33;
				usePotion();
			}
			break;
		}
		
	}


	/**
	 * Sets up one battle as four enemy slots, numbered 0 to 3. The same slot index is used in
	 * enemyNames, enemyHealth and enemyAvailableFlags.
	 */
    /**
     * -1 after mode 1; set to 0 by mode 2 only when some availability flag is 1.
     */
    //selects the button image set; 1 uses the alternate images
    int activeSlot;




    /**
     * Chooses each slot's enemy from battleType and calls configureEnemy for the slots it fills.
     * Any battleType outside 1 to 11, including 0, takes the default branch.
     */
    public void setupEncounter() {
        switch(battleType)
        {
            case 1: //Regular Battle
                // nextInt(100) + 1 gives 1 to 100 inclusive, so the "> 0" tests always pass. The
                // beast table is 1-20 Acid Worm (20%), 21-40 Claw Beast (20%), 41-80 Boar (40%)
                // and 81-100 None (20%).
                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 20) {

                    enemyNames.set(0, "Acid Worm");
                    enemyHealth.set(0, 1);
                } else if(partyLevelI > 20 && partyLevelI <= 40) {
                    enemyNames.set(0, "Claw Beast");
                    enemyHealth.set(0, 1);
                }
                else if(partyLevelI > 40 && partyLevelI <= 80) {
                    enemyNames.set(0, "Boar");
                    enemyHealth.set(0, 1);
                }
                else if(partyLevelI > 80 && partyLevelI <= 100) {
                    // On "None" the slot's enemyHealth is not written, so it keeps whatever value
                    // it held before this call.
                    enemyNames.set(0, "None");
                }
                // Each configureEnemy call comes after that slot's name and health have been
                // written.
                configureEnemy(0);

                // partyLevelI is overwritten by every roll. After a random round it holds the roll
                // made for the last slot.
                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 20) {

                    enemyNames.set(1, "Acid Worm");
                    enemyHealth.set(1, 1);
                } else if(partyLevelI > 20 && partyLevelI <= 40) {
                    enemyNames.set(1, "Claw Beast");
                    enemyHealth.set(1, 1);
                }
                else if(partyLevelI > 40 && partyLevelI <= 80) {
                    enemyNames.set(1, "Boar");
                    enemyHealth.set(1, 1);
                }
                else if(partyLevelI > 80 && partyLevelI <= 100) {
                    enemyNames.set(1, "None");
                }
                configureEnemy(1);

                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 20) {

                    enemyNames.set(2, "Acid Worm");
                    enemyHealth.set(2, 1);
                } else if(partyLevelI > 20 && partyLevelI <= 40) {
                    enemyNames.set(2, "Claw Beast");
                    enemyHealth.set(2, 1);
                }
                else if(partyLevelI > 40 && partyLevelI <= 80) {
                    enemyNames.set(2, "Boar");
                    enemyHealth.set(2, 1);
                }
                else if(partyLevelI > 80 && partyLevelI <= 100) {
                    enemyNames.set(2, "None");
                }
                configureEnemy(2);

                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 20) {

                    enemyNames.set(3, "Acid Worm");
                    enemyHealth.set(3, 1);
                } else if(partyLevelI > 20 && partyLevelI <= 40) {
                    enemyNames.set(3, "Claw Beast");
                    enemyHealth.set(3, 1);
                }
                else if(partyLevelI > 40 && partyLevelI <= 80) {
                    enemyNames.set(3, "Boar");
                    enemyHealth.set(3, 1);
                }
                else if(partyLevelI > 80 && partyLevelI <= 100) {
                    enemyNames.set(3, "None");
                }
                configureEnemy(3);
                break;
            // Slots 0 and 2 roll on the beast table and slots 1 and 3 roll on the plant table.
            case 2: //Beasts and plants in alternating slots
                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 20) {

                    enemyNames.set(0, "Acid Worm");
                    enemyHealth.set(0, 1);
                } else if(partyLevelI > 20 && partyLevelI <= 40) {
                    enemyNames.set(0, "Claw Beast");
                    enemyHealth.set(0, 1);
                }
                else if(partyLevelI > 40 && partyLevelI <= 80) {
                    enemyNames.set(0, "Boar");
                    enemyHealth.set(0, 1);
                }
                else if(partyLevelI > 80 && partyLevelI <= 100) {
                    enemyNames.set(0, "None");
                }
                configureEnemy(0);

                partyLevelI = random.nextInt(100) + 1;
                // The plant table is 1-15 Yellow Flower, 16-30 Blue Flower, 31-45 Red Flower (15%
                // each), 46-80 Barren Tree (35%), and everything else Tree Stump (81-100, 20%).
                // The final else means a plant slot is never left as "None".
                if (partyLevelI > 0 && partyLevelI <= 15) {
                    enemyNames.set(1, "Yellow Flower");
                    enemyAvailableFlags.set(1, 1);
                    // activeSlot is only ever set to 1 in this method and never cleared. In rounds
                    // that place no plant (1, 4, 5, 6, 10, 11) it keeps its earlier value.
                    activeSlot = 1;
                } else if(partyLevelI > 15 && partyLevelI <= 30) {
                    enemyNames.set(1, "Blue Flower");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 30 && partyLevelI <= 45) {
                    enemyNames.set(1, "Red Flower");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 45 && partyLevelI <= 80) {
                    enemyNames.set(1, "Barren Tree");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                }
                else {
                    enemyNames.set(1, "Tree Stump");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                }
                configureEnemy(1);

                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 20) {

                    enemyNames.set(2, "Acid Worm");
                    enemyHealth.set(2, 1);
                } else if(partyLevelI > 20 && partyLevelI <= 40) {
                    enemyNames.set(2, "Claw Beast");
                    enemyHealth.set(2, 1);
                }
                else if(partyLevelI > 40 && partyLevelI <= 80) {
                    enemyNames.set(2, "Boar");
                    enemyHealth.set(2, 1);
                }
                else if(partyLevelI > 80 && partyLevelI <= 100) {
                    enemyNames.set(2, "None");
                }
                configureEnemy(2);

                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 15) {
                    enemyNames.set(3, "Yellow Flower");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                } else if(partyLevelI > 15 && partyLevelI <= 30) {
                    enemyNames.set(3, "Blue Flower");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 30 && partyLevelI <= 45) {
                    enemyNames.set(3, "Red Flower");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 45 && partyLevelI <= 80) {
                    enemyNames.set(3, "Barren Tree");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                }
                else {
                    enemyNames.set(3, "Tree Stump");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                }
                configureEnemy(3);
                break;

            case 3: //Plant round
                // Every slot rolls on the plant table, so this round always ends with activeSlot
                // at 1 and all four availability flags at 1. Health is not written for any slot.
                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 15) {
                    enemyNames.set(0, "Yellow Flower");
                    enemyAvailableFlags.set(0, 1);
                    activeSlot = 1;
                } else if(partyLevelI > 15 && partyLevelI <= 30) {
                    enemyNames.set(0, "Blue Flower");
                    enemyAvailableFlags.set(0, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 30 && partyLevelI <= 45) {
                    enemyNames.set(0, "Red Flower");
                    enemyAvailableFlags.set(0, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 45 && partyLevelI <= 80) {
                    enemyNames.set(0, "Barren Tree");
                    enemyAvailableFlags.set(0, 1);
                    activeSlot = 1;
                }
                else {
                    enemyNames.set(0, "Tree Stump");
                    enemyAvailableFlags.set(0, 1);
                    activeSlot = 1;
                }
                configureEnemy(0);

                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 15) {
                    enemyNames.set(1, "Yellow Flower");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                } else if(partyLevelI > 15 && partyLevelI <= 30) {
                    enemyNames.set(1, "Blue Flower");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 30 && partyLevelI <= 45) {
                    enemyNames.set(1, "Red Flower");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 45 && partyLevelI <= 80) {
                    enemyNames.set(1, "Barren Tree");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                }
                else {
                    enemyNames.set(1, "Tree Stump");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                }
                configureEnemy(1);

                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 15) {
                    enemyNames.set(2, "Yellow Flower");
                    enemyAvailableFlags.set(2, 1);
                    activeSlot = 1;
                } else if(partyLevelI > 15 && partyLevelI <= 30) {
                    enemyNames.set(2, "Blue Flower");
                    enemyAvailableFlags.set(2, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 30 && partyLevelI <= 45) {
                    enemyNames.set(2, "Red Flower");
                    enemyAvailableFlags.set(2, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 45 && partyLevelI <= 80) {
                    enemyNames.set(2, "Barren Tree");
                    enemyAvailableFlags.set(2, 1);
                    activeSlot = 1;
                }
                else {
                    enemyNames.set(2, "Tree Stump");
                    enemyAvailableFlags.set(2, 1);
                    activeSlot = 1;
                }
                configureEnemy(2);

                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 15) {
                    enemyNames.set(3, "Yellow Flower");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                } else if(partyLevelI > 15 && partyLevelI <= 30) {
                    enemyNames.set(3, "Blue Flower");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 30 && partyLevelI <= 45) {
                    enemyNames.set(3, "Red Flower");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 45 && partyLevelI <= 80) {
                    enemyNames.set(3, "Barren Tree");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                }
                else {
                    enemyNames.set(3, "Tree Stump");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                }
                configureEnemy(3);
                break;
            case 4: //Boar Camp
                // Only slots 0 to 2 get health 1. Slot 3 becomes "None" with its health untouched,
                // and availability flags are not written in these camp rounds.
                enemyHealth.set(0, 1);
                enemyHealth.set(1, 1);
                enemyHealth.set(2, 1);

                // The fixed roster is two regular enemies in slots 0 and 1 and the champion in
                // slot 2. All four slots still pass through configureEnemy, including the empty
                // slot 3.
                enemyNames.set(0, "Boar");
                configureEnemy(0);
                enemyNames.set(1, "Boar");
                configureEnemy(1);
                enemyNames.set(2, "Boar Champion");
                configureEnemy(2);
                enemyNames.set(3, "None");
                configureEnemy(3);
                break;

            case 5: //Acid Worm Hive
                enemyHealth.set(0, 1);
                enemyHealth.set(1, 1);
                enemyHealth.set(2, 1);

                enemyNames.set(0, "Acid Worm");
                configureEnemy(0);
                enemyNames.set(1, "Acid Worm");
                configureEnemy(1);
                enemyNames.set(2, "Acid Worm Champion");
                configureEnemy(2);
                enemyNames.set(3, "None");
                configureEnemy(3);
                break;

            case 6: //Claw Beast Camp
                enemyHealth.set(0, 1);
                enemyHealth.set(1, 1);
                enemyHealth.set(2, 1);

                enemyNames.set(0, "Claw Beast");
                configureEnemy(0);
                enemyNames.set(1, "Claw Beast");
                configureEnemy(1);
                enemyNames.set(2, "Claw Beast Champion");
                configureEnemy(2);
                enemyNames.set(3, "None");
                configureEnemy(3);
                break;

            case 7: //Blue flower round
                // Slots are configured in the order 0, 1, 3, 2. Health is not written in these
                // single-flower rounds.
                enemyNames.set(0, "Blue Flower");
                enemyAvailableFlags.set(0, 1);
                configureEnemy(0);
                enemyNames.set(1, "Blue Flower");
                enemyAvailableFlags.set(1, 1);
                configureEnemy(1);
                enemyNames.set(3, "Blue Flower");
                enemyAvailableFlags.set(3, 1);
                configureEnemy(3);
                enemyNames.set(2, "Blue Flower");
                enemyAvailableFlags.set(2, 1);
                configureEnemy(2);
                // activeSlot is set only after all four slots have been configured.
                activeSlot = 1;
                break;

            case 8: //Yellow flower round
                enemyNames.set(0, "Yellow Flower");
                enemyAvailableFlags.set(0, 1);
                configureEnemy(0);
                enemyNames.set(1, "Yellow Flower");
                enemyAvailableFlags.set(1, 1);
                configureEnemy(1);
                enemyNames.set(3, "Yellow Flower");
                enemyAvailableFlags.set(3, 1);
                configureEnemy(3);
                enemyNames.set(2, "Yellow Flower");
                enemyAvailableFlags.set(2, 1);
                configureEnemy(2);
                activeSlot = 1;
                break;

            case 9: //Red flower round
                enemyNames.set(0, "Red Flower");
                enemyAvailableFlags.set(0, 1);
                configureEnemy(0);
                enemyNames.set(1, "Red Flower");
                enemyAvailableFlags.set(1, 1);
                configureEnemy(1);
                enemyNames.set(3, "Red Flower");
                enemyAvailableFlags.set(3, 1);
                configureEnemy(3);
                enemyNames.set(2, "Red Flower");
                enemyAvailableFlags.set(2, 1);
                configureEnemy(2);
                activeSlot = 1;
                break;

            case 10: //Ogre boss round


                // Boss rounds zero the health of every slot but 1 and clear their availability
                // flags. Only slot 1 goes through configureEnemy, so slots 0, 2 and 3 are set to
                // "None" without it.
                enemyHealth.set(0, 0);
                enemyHealth.set(3, 0);
                enemyHealth.set(2, 0);
                enemyHealth.set(1, 1);
                enemyAvailableFlags.set(0, 0);
                enemyNames.set(0, "None");
                enemyNames.set(1, "Ogre WB");
                // bossName is assigned only in cases 10 and 11. Every other round leaves the
                // previous value.
                bossName = "Ogre WB";
                // The boss slot's availability flag is 0, unlike plant slots, which get 1.
                enemyAvailableFlags.set(1, 0);
                configureEnemy(1);
                enemyNames.set(2, "None");
                enemyAvailableFlags.set(2, 0);
                enemyNames.set(3, "None");
                enemyAvailableFlags.set(3, 0);
                break;

            case 11: //Zombie boss round
                enemyHealth.set(0, 0);
                enemyHealth.set(3, 0);
                enemyHealth.set(2, 0);
                enemyHealth.set(1, 1);
                enemyAvailableFlags.set(0, 0);
                enemyNames.set(0, "None");
                // A roll of 1-20 (20%) gives Zombie General WB and 21-100 (80%) gives Zombie WB.
                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI <= 20) {
                    enemyNames.set(1, "Zombie General WB");
                    bossName = "Zombie General WB";
                    enemyAvailableFlags.set(1, 0);
                    configureEnemy(1);
                }
                else {
                    enemyNames.set(1, "Zombie WB");
                    bossName = "Zombie WB";
                    enemyAvailableFlags.set(1, 0);
                    configureEnemy(1);
                }
                enemyNames.set(2, "None");
                enemyAvailableFlags.set(2, 0);
                enemyNames.set(3, "None");
                enemyAvailableFlags.set(3, 0);
                break;

            default:
                // This matches case 2 except that beast slots 0 and 2 never write enemyHealth.
                // Those slots keep earlier health values whichever beast is rolled.
                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 20) {

                    enemyNames.set(0, "Acid Worm");
                } else if(partyLevelI > 20 && partyLevelI <= 40) {
                    enemyNames.set(0, "Claw Beast");
                }
                else if(partyLevelI > 40 && partyLevelI <= 80) {
                    enemyNames.set(0, "Boar");
                }
                else if(partyLevelI > 80 && partyLevelI <= 100) {
                    enemyNames.set(0, "None");
                }
                configureEnemy(0);

                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 15) {
                    enemyNames.set(1, "Yellow Flower");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                } else if(partyLevelI > 15 && partyLevelI <= 30) {
                    enemyNames.set(1, "Blue Flower");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 30 && partyLevelI <= 45) {
                    enemyNames.set(1, "Red Flower");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 45 && partyLevelI <= 80) {
                    enemyNames.set(1, "Barren Tree");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                }
                else {
                    enemyNames.set(1, "Tree Stump");
                    enemyAvailableFlags.set(1, 1);
                    activeSlot = 1;
                }
                configureEnemy(1);

                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 20) {

                    enemyNames.set(2, "Acid Worm");
                } else if(partyLevelI > 20 && partyLevelI <= 40) {
                    enemyNames.set(2, "Claw Beast");
                }
                else if(partyLevelI > 40 && partyLevelI <= 80) {
                    enemyNames.set(2, "Boar");
                }
                else if(partyLevelI > 80 && partyLevelI <= 100) {
                    enemyNames.set(2, "None");
                }
                configureEnemy(2);

                partyLevelI = random.nextInt(100) + 1;
                if (partyLevelI > 0 && partyLevelI <= 15) {
                    enemyNames.set(3, "Yellow Flower");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                } else if(partyLevelI > 15 && partyLevelI <= 30) {
                    enemyNames.set(3, "Blue Flower");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 30 && partyLevelI <= 45) {
                    enemyNames.set(3, "Red Flower");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                }
                else if(partyLevelI > 45 && partyLevelI <= 80) {
                    enemyNames.set(3, "Barren Tree");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                }
                else {
                    enemyNames.set(3, "Tree Stump");
                    enemyAvailableFlags.set(3, 1);
                    activeSlot = 1;
                }
                configureEnemy(3);
                break;
        }
        // autoFlag is set to 1 after every branch, including the default for unknown battle types.
        autoFlag = 1;
    }


	/**
	 * The enemy stat lists are parallel and indexed by enemy slot. The party lists are parallel and
	 * indexed by party member, and all of them must be filled before configureEnemy or applyMedalBonus
	 * runs.
	 */
    Combatant partyDeck;
    int memberIndex;
    /**
     * 1 marks a won battle, 2 a lost one.
     */
    int battleState2;
    Combatant reserveCombatant;
    Combatant auxCombatant;
    Combatant extraCombatant;
    ArrayList enemyName = new ArrayList<>();
    ArrayList deadTracker = deadFlags;
    ArrayList partyDefense = elementalTotals;
    ArrayList partyAttack = maxHp;
    ArrayList warriorAlive = aliveSlot1;
    ArrayList partyAccuracy = maxMp;
    ArrayList warriorAlive2 = aliveSlot2;
    ArrayList warriorAlive3 = aliveSlot3;
    ArrayList partyEvasion = maxFp;

    /**
     * Sets enemy slot i from its name, scaling from party member memberIndex. Every list must
     * already hold entries at i and memberIndex, because set() does not grow a list. Names
     * matching no branch leave the slot unchanged.
     */
    public void configureEnemy(int i){
        //Work out the enemy's stats from its kind and the active party member's stats
        int statVar = 0;
        // currentEntry keeps its previous value for other names. It is only read in the
        // ordinary-creature branch, which these three names gate.
        if (enemyName.get(i).equals("Acid Worm")){
            currentEntry = helper.getCreatureStats(3);
        } else if (enemyName.get(i).equals("Claw Beast")) {
            currentEntry = helper.getCreatureStats(2);
        } else if (enemyName.get(i).equals("Boar")) {
            currentEntry = helper.getCreatureStats(1);
        }
        if (enemyName.get(i).equals("Acid Worm") || enemyName.get(i).equals("Claw Beast") || enemyName.get(i).equals("Boar")) {
            computedStat = (int)(((Integer)attackBase2.get(memberIndex)) * 0.75);
            // parseInt throws if the stored value isn't numeric. For example, an attackBase2 of 40
            // gives (int)30.0 = 30, which is added to the stored value.
            enemyMaxAttack.set(i,Integer.parseInt(currentEntry.getTradeLevel())+computedStat);
            enemyRolledDamage.set(i,computedStat);
            computedStat = (int)(((Integer)partyDefense.get(memberIndex)) * 0.6);
            defense.set(i,Integer.parseInt(currentEntry.getAllianceName())+computedStat);
            computedStat = (int)(((Integer)partyAttack.get(memberIndex)) * 1.1);
            attack.set(i,Integer.parseInt(currentEntry.getAllianceRank())+computedStat);
            attackBase.set(i,computedStat);
            computedStat = (int)(((Integer)partyAccuracy.get(memberIndex)) * 0.4);
            // Integer division drops the remainder, so a stored value of 10 adds 3 here and 5 for
            // evasion.
            accuracy.set(i,Integer.parseInt(currentEntry.getAllianceRank())/3+computedStat);
            accuracyBase.set(i,computedStat);
            computedStat = (int)(((Integer)partyEvasion.get(memberIndex)) * 0.4);
            evasion.set(i,Integer.parseInt(currentEntry.getAllianceRank())/2+computedStat);
            evasionBase.set(i,computedStat);
        } else if (enemyName.get(i).equals("Barren Tree")||enemyName.get(i).equals("Tree Stump")||enemyName.get(i).equals("Blue Flower")||enemyName.get(i).equals("Yellow Flower")||enemyName.get(i).equals("Red Flower")){
            enemyMaxAttack.set(i,0);
            enemyRolledDamage.set(i,0);
            attack.set(i,0);
            attackBase.set(i,0);
            evasion.set(i,0);
            evasionBase.set(i,0);
        }  else if (enemyName.get(i).equals("Acid Worm Champion") || enemyName.get(i).equals("Claw Beast Champion") || enemyName.get(i).equals("Boar Champion")) {
            // Champions ignore the creature table and scale only from the party member. For
            // example, 40 * 1.25 = 50, so max attack is 55.
            computedStat = (int)(((Integer)attackBase2.get(memberIndex)) * (1.25));
            enemyMaxAttack.set(i,computedStat+5);
            enemyRolledDamage.set(i,computedStat);
            computedStat = (int)(((Integer)partyDefense.get(memberIndex)) * (1.25));
            defense.set(i,computedStat+1);
            computedStat = (int)(((Integer)partyAttack.get(memberIndex)) * 1.5);
            attack.set(i,computedStat);
            attackBase.set(i,computedStat);
            computedStat = (int)(((Integer)partyAccuracy.get(memberIndex)) * 1.5);
            accuracy.set(i,computedStat);
            accuracyBase.set(i,computedStat);
            computedStat = (int)(((Integer)partyEvasion.get(memberIndex)) * 1.5);
            evasion.set(i,computedStat);
            evasionBase.set(i,computedStat);
        } else if (((String) enemyName.get(i)).contains("Zombie General WB") || ((String) enemyName.get(i)).contains("Zombie WB") || ((String) enemyName.get(i)).contains("Ogre WB")) {

            int battleLevel = 0;
            String serverStatus = "None";
            if(((String) enemyName.get(i)).contains("Zombie General WB")){
                statVar = 20;
                partyDeck = helper.getBossRecord(battleId, 20);
                battleLevel =battleState.getZombieGeneralLevel(); //Get boss level
                serverStatus = battleState.getZombieGeneralStatus();
                // The attempt is counted on every call for this boss, so configuring the same boss
                // twice counts two attempts.
                enemyDeck.setZombieGeneralAttempts(enemyDeck.getZombieGeneralAttempts()+1); //Count this attempt
            } else if (((String) enemyName.get(i)).contains("Zombie WB")){
                statVar = 10;
                partyDeck = helper.getBossRecord(battleId, 19);
                battleLevel =battleState.getZombieLevel(); //Get boss level
                serverStatus = battleState.getZombieStatus();
                enemyDeck.setZombieAttempts(enemyDeck.getZombieAttempts()+1); //Count this attempt
            } else if (((String) enemyName.get(i)).contains("Ogre WB")){
                statVar = 20;
                partyDeck = helper.getBossRecord(battleId, 18);
                battleLevel =battleState.getOgreLevel(); //Get boss level
                serverStatus = battleState.getOgreStatus();
                enemyDeck.setOgreAttempts(enemyDeck.getOgreAttempts()+1); //Count this attempt
            }
            // A stored level of 0 or below is treated as 1, so scaledValue and the percentages
            // never start from zero.
            if(battleLevel <= 0){
                battleLevel=1;
            }
            // A "Pending" status reuses the stats stored in the boss record, so the boss keeps the
            // same numbers as the last snapshot. Any other status recomputes them from the level.
            // The status must be non-null, or equals() throws.
            if(!serverStatus.equals("Pending")) {
                if(((String) enemyName.get(i)).contains("Zombie General WB")){
                    statVar = scaledValue(battleLevel,500);
                } else if (((String) enemyName.get(i)).contains("Zombie WB")){
                    statVar = scaledValue(battleLevel,350);
                } else if (((String) enemyName.get(i)).contains("Ogre WB")){
                    statVar = scaledValue(battleLevel,50);
                }
                //Set baseline stats
                computedStat = battleLevel * 10;
                // Divide by 100.0 so the percentage isn't truncated to zero by int division. For
                // example, Zombie General at level 1: statVar 500, 500*0.10 = 50, plus 500 = 550.
                computedStat = ((int)(statVar * (computedStat/100.0))+statVar);
                enemyMaxAttack.set(i,computedStat);
                enemyRolledDamage.set(i,computedStat);
                if(((String) enemyName.get(i)).contains("Zombie General WB")){
                    statVar = scaledValue(battleLevel,60);
                } else if (((String) enemyName.get(i)).contains("Zombie WB")){
                    statVar = scaledValue(battleLevel,40);
                } else if (((String) enemyName.get(i)).contains("Ogre WB")){
                    statVar = scaledValue(battleLevel,20);
                }
                //Set baseline stats
                computedStat = (int)(100 + battleLevel);
                // This is statVar plus (100+level)% of statVar, so roughly double. For example,
                // Zombie General at level 1: 60 + (int)60.6 = 120.
                int scaledDefense = statVar + (int)(statVar * (computedStat/100.0));
                // Add the party member's defense scaled by (100+level)%. For example, 50 * 1.01 =
                // 50.5, truncated to 50, so 120 + 50 = 170.
                computedStat =(int)((Integer)partyDefense.get(memberIndex)*(computedStat/100.0))+(scaledDefense);
                defense.set(i,computedStat);
                if(((String) enemyName.get(i)).contains("Zombie General WB")){
                    statVar = scaledValue(battleLevel,1500);
                } else if (((String) enemyName.get(i)).contains("Zombie WB")){
                    statVar = scaledValue(battleLevel,1000);
                } else if (((String) enemyName.get(i)).contains("Ogre WB")){
                    statVar = scaledValue(battleLevel,200);
                }
                //Set baseline stats
                computedStat = (int)(100 + battleLevel);
                int scaledAttack = statVar + (int)(statVar * (computedStat/100.0));
                computedStat =(int)(((Integer)partyAttack.get(memberIndex))*((computedStat)/100.0))+(scaledAttack);
                attack.set(i,computedStat);
                attackBase.set(i,computedStat);
                if(((String) enemyName.get(i)).contains("Zombie General WB")){
                    statVar = scaledValue(battleLevel,75);
                } else if (((String) enemyName.get(i)).contains("Zombie WB")){
                    statVar = scaledValue(battleLevel,50);
                } else if (((String) enemyName.get(i)).contains("Ogre WB")){
                    statVar = scaledValue(battleLevel,30);
                }
                computedStat = (int)(100 + battleLevel);
                int scaledAccuracy = statVar + (int)(statVar * (computedStat/100.0));
                computedStat =(int)(((Integer)partyAccuracy.get(memberIndex))*((computedStat)/100.0))+(scaledAccuracy);
                accuracy.set(i,computedStat);
                accuracyBase.set(i,computedStat);
                if(((String) enemyName.get(i)).contains("Zombie General WB")){
                    statVar = scaledValue(battleLevel,50);
                } else if (((String) enemyName.get(i)).contains("Zombie WB")){
                    statVar = scaledValue(battleLevel,30);
                } else if (((String) enemyName.get(i)).contains("Ogre WB")){
                    statVar = scaledValue(battleLevel,75);
                }
                computedStat = (int)(100 + battleLevel);
                int scaledEvasion = statVar + (int)(statVar * (computedStat/100.0));
                computedStat = (int)(((Integer)partyEvasion.get(memberIndex))*((computedStat)/100.0))+(scaledEvasion);
                evasion.set(i,computedStat);
                evasionBase.set(i,computedStat);
            } else if(serverStatus.equals("Pending")){
                // Restore every stat from the stored snapshot, so a resumed boss matches what the
                // player fought before.
                enemyMaxAttack.set(i,partyDeck.getMaxAttack());
                enemyRolledDamage.set(i,partyDeck.getRolledDamage());
                defense.set(i,partyDeck.getDefense());
                attack.set(i,partyDeck.getAttack());
                attackBase.set(i,partyDeck.getAttackBase());
                accuracy.set(i,partyDeck.getAccuracy());
                accuracyBase.set(i,partyDeck.getAccuracyBase());
                evasion.set(i,partyDeck.getEvasion());
                evasionBase.set(i,partyDeck.getEvasionBase());
            }
            // Only status "0" writes the fresh stats into the boss record. It runs before the
            // quest override below, so the saved record keeps the computed values, and the
            // override changes only this battle's lists. Other statuses that are not "Pending"
            // compute stats but leave the record's stats as they were.
            if(serverStatus.equals("0")) {
                partyDeck.setMaxAttack(((Integer) enemyMaxAttack.get(i)));
                partyDeck.setRolledDamage(((Integer) enemyRolledDamage.get(i)));
                partyDeck.setDefense(((Integer) defense.get(i)));
                partyDeck.setAttack(((Integer) attack.get(i)));
                partyDeck.setAttackBase(((Integer) attackBase.get(i)));
                partyDeck.setAccuracy(((Integer) accuracy.get(i)));
                partyDeck.setAccuracyBase(((Integer) accuracyBase.get(i)));
                partyDeck.setEvasion(((Integer) evasion.get(i)));
                partyDeck.setEvasionBase(((Integer) evasionBase.get(i)));
            }
            // While quest step 7 is open, the boss is capped to fixed weak stats and party member
            // 0 gets 75 attack and defense, whatever memberIndex is.
            if(deckModel.getQuestStep()==7 && !deckModel.getQuestStatus().equals("Completed")) {
                attackBase2.set(0, 75);
                partyDefense.set(0, 75);
                enemyMaxAttack.set(i, 15);
                enemyRolledDamage.set(i, 15);
                attack.set(i, 50);
                attackBase.set(i, 50);
                defense.set(i, 2);
            }
            // Save the boss record under the same id it was loaded from. Close the store after
            // each save.
            if(((String) enemyName.get(i)).contains("Zombie General WB")){
                helper.saveBossRecord(partyDeck, 20);
                closeStatStore();
            } else if (((String) enemyName.get(i)).contains("Zombie WB")){
                helper.saveBossRecord(partyDeck, 19);
                closeStatStore();
            } else if (((String) enemyName.get(i)).contains("Ogre WB")){
                helper.saveBossRecord(partyDeck, 18);
                closeStatStore();
            }
            helper.saveEnemyDeck(enemyDeck);
            closeStatStore();
            helper.saveBattleState(battleState);
            closeStatStore();
        }
        //Scenery enemies get fixed stats
        if (enemyName.get(i).equals("Barren Tree")) {
            defense.set(i, 25);
            accuracy.set(i, 50);
            accuracyBase.set(i, 50);
        }
        if (enemyName.get(i).equals("Tree Stump")) {
            defense.set(i, 35);
            accuracy.set(i, 50);
            accuracyBase.set(i, 50);
        }
        if (enemyName.get(i).equals("Blue Flower") || enemyName.get(i).equals("Yellow Flower") || enemyName.get(i).equals("Red Flower")) {
            defense.set(i, 5);
            accuracy.set(i, 20);
            accuracyBase.set(i, 20);
        }
        // Refresh the views after every list write, including when nothing matched.
        refreshEnemyButtons();
    }

    /**
     * Integer division makes the multiplier step up every 5 levels. Levels 1-4 give 1x, 5-9 give
     * 2x and 10-14 give 3x. For example, level 7 with 500 gives (12/5)*500 = 1000.
     */
    public int scaledValue(int _battleLevel, int multiplier){
        int returnedValue = (((_battleLevel+5)/5)*multiplier);
        return returnedValue;
    }

    /**
     * Updates the stored boss state after a fight, keyed by battleId, according to battleState2.
     * Names that aren't world bosses are ignored.
     */
    public void refreshBossBattle(){
        if(bossName.contains("Zombie General WB") || bossName.contains("Zombie WB") || bossName.contains("Ogre WB")) {
            if (bossName.contains("Zombie General WB")) {
                partyDeck = helper.getBossRecord(battleId, 20);
            } else if (bossName.contains("Zombie WB")) {
                partyDeck = helper.getBossRecord(battleId, 19);
            } else if (bossName.contains("Ogre WB")) {
                partyDeck = helper.getBossRecord(battleId, 18);
            }
            // A value of 2 snapshots enemy slot 1 into the boss record and marks that boss
            // "Pending", so the next configureEnemy loads these stats instead of recomputing. Slot
            // 1 is assumed to hold the boss.
            if (battleState2 == 2) {
                partyDeck.setMaxAttack(((Integer) enemyMaxAttack.get(1)));
                partyDeck.setRolledDamage(((Integer) enemyRolledDamage.get(1)));
                partyDeck.setDefense(((Integer) defense.get(1)));
                partyDeck.setAttack(((Integer) attack.get(1)));
                partyDeck.setAttackBase(((Integer) attackBase.get(1)));
                partyDeck.setAccuracy(((Integer) accuracy.get(1)));
                partyDeck.setAccuracyBase(((Integer) accuracyBase.get(1)));
                partyDeck.setEvasion(((Integer) evasion.get(1)));
                partyDeck.setEvasionBase(((Integer) evasionBase.get(1)));
                if (bossName.contains("Zombie General WB")) {
                    battleState.setZombieGeneralStatus("Pending");
                } else if (bossName.contains("Zombie WB")) {
                    battleState.setZombieStatus("Pending");
                } else if (bossName.contains("Ogre WB")) {
                    battleState.setOgreStatus("Pending");
                }
            } else if (battleState2 == 1) {
                if (bossName.contains("Zombie General WB")) {
                    battleState.setZombieGeneralStatus("0");
                    battleState.setZombieGeneralLevel(battleState.getZombieGeneralLevel()+1);
                } else if (bossName.contains("Zombie WB")) {
                    battleState.setZombieStatus("0");
                    battleState.setZombieLevel(battleState.getZombieLevel()+1);
                } else if (bossName.contains("Ogre WB")) {
                    battleState.setOgreStatus("0");
                    battleState.setOgreLevel(battleState.getOgreLevel()+1);
                }
            }
            helper.saveBattleState(battleState);
            closeStatStore();
            if (bossName.contains("Zombie General WB")) {
                helper.saveBossRecord(partyDeck, 20);
                closeStatStore();
            } else if (bossName.contains("Zombie WB")) {
                helper.saveBossRecord(partyDeck, 19);
                closeStatStore();
            } else if (bossName.contains("Ogre WB")) {
                helper.saveBossRecord(partyDeck, 18);
                closeStatStore();
            }
        }
    }

    /**
     * Multiplies the current stats of one party member by the medal factor. Calling it again
     * compounds the bonus, and large stats can overflow int.
     */
    public void applyMedalBonus(){
        //Get medal level
        String medalLevel = "None";
        // buffLevel 1, 2 and 3 give factors of 2, 5 and 10. Any other value applies no factor, but
        // the copies into the warriorAlive lists still run.
        if(buffLevel == 1){
            medalLevel = "Bronze";
        } else
        if(buffLevel == 2) {
            medalLevel = "Silver";
        } else
        if(buffLevel == 3) {
            medalLevel = "Gold";
        }
        // Only the first member from index 0 to 3 whose deadTracker entry is 1 gets the bonus. The
        // lists must hold at least as many entries as the index reached.
        if ((Integer) deadTracker.get(0) == 1) {
            if(medalLevel.contains("Bronze")){
                attackBase2.set(0, (int) (((Integer) attackBase2.get(0)) * 2));
                partyDefense.set(0, (int) (((Integer) partyDefense.get(0)) * 2));
                partyAttack.set(0, (int) (((Integer) partyAttack.get(0)) * 2));
                partyAccuracy.set(0, (int) (((Integer) partyAccuracy.get(0)) * 2));
                partyEvasion.set(0, (int) (((Integer) partyEvasion.get(0)) * 2));
            } else if(medalLevel.contains("Silver")) {
                attackBase2.set(0, (int) (((Integer) attackBase2.get(0)) * 5));
                partyDefense.set(0, (int) (((Integer) partyDefense.get(0)) * 5));
                partyAttack.set(0, (int) (((Integer) partyAttack.get(0)) * 5));
                partyAccuracy.set(0, (int) (((Integer) partyAccuracy.get(0)) * 5));
                partyEvasion.set(0, (int) (((Integer) partyEvasion.get(0)) * 5));
            } else if(medalLevel.contains("Gold")) {
                attackBase2.set(0, (int) (((Integer) attackBase2.get(0)) * 10));
                partyDefense.set(0,(int) (((Integer) partyDefense.get(0)) * 10));
                partyAttack.set(0, (int) (((Integer) partyAttack.get(0)) * 10));
                partyAccuracy.set(0, (int) (((Integer) partyAccuracy.get(0)) * 10));
                partyEvasion.set(0, (int) (((Integer) partyEvasion.get(0)) * 10));
            }
            // Copy the boosted values into the warriorAlive lists so they match the multiplied
            // stats.
            warriorAlive.set(0, ((Integer) partyAttack.get(0)));
            warriorAlive2.set(0, ((Integer) partyAccuracy.get(0)));
            warriorAlive3.set(0, ((Integer) partyEvasion.get(0)));
        } else if((Integer)deadTracker.get(1)==1) {
            if(medalLevel.contains("Bronze")){
                attackBase2.set(1,(int) (((Integer) attackBase2.get(1)) * 2));
                partyDefense.set(1, (int) (((Integer) partyDefense.get(1)) * 2));
                partyAttack.set(1, (int) (((Integer) partyAttack.get(1)) * 2));
                partyAccuracy.set(1, (int) (((Integer) partyAccuracy.get(1)) * 2));
                partyEvasion.set(1, (int) (((Integer) partyEvasion.get(1)) * 2));
            } else if(medalLevel.contains("Silver")) {
                attackBase2.set(1, (int)(((Integer) attackBase2.get(1)) * 5));
                partyDefense.set(1, (int) (((Integer) partyDefense.get(1)) * 5));
                partyAttack.set(1, (int) (((Integer) partyAttack.get(1)) * 5));
                partyAccuracy.set(1, (int) (((Integer) partyAccuracy.get(1)) * 5));
                partyEvasion.set(1, (int) (((Integer) partyEvasion.get(1)) * 5));
            } else if(medalLevel.contains("Gold")) {
                attackBase2.set(1,(int) (((Integer) attackBase2.get(1)) * 10));
                partyDefense.set(1,(int) (((Integer) partyDefense.get(1)) * 10));
                partyAttack.set(1, (int) (((Integer) partyAttack.get(1)) * 10));
                partyAccuracy.set(1, (int) (((Integer) partyAccuracy.get(1)) * 10));
                partyEvasion.set(1, (int) (((Integer) partyEvasion.get(1)) * 10));
            }
            warriorAlive.set(1, ((Integer) partyAttack.get(1)));
            warriorAlive3.set(1, ((Integer) partyAccuracy.get(1)));
            warriorAlive2.set(1, ((Integer) partyEvasion.get(1)));
        } else if((Integer)deadTracker.get(2)==1) {
            if(medalLevel.contains("Bronze")){
                attackBase2.set(2, (int) (((Integer) attackBase2.get(2)) * 2));
                partyDefense.set(2, (int) (((Integer) partyDefense.get(2)) * 2));
                partyAttack.set(2, (int) (((Integer) partyAttack.get(2)) * 2));
                partyAccuracy.set(2, (int) (((Integer) partyAccuracy.get(2)) * 2));
                partyEvasion.set(2, (int) (((Integer) partyEvasion.get(2)) * 2));
            } else if(medalLevel.contains("Silver")) {
                attackBase2.set(2, (int) (((Integer) attackBase2.get(2)) * 5));
                partyDefense.set(2, (int) (((Integer) partyDefense.get(2)) * 5));
                partyAttack.set(2, (int) (((Integer) partyAttack.get(2)) * 5));
                partyAccuracy.set(2, (int) (((Integer) partyAccuracy.get(2)) * 5));
                partyEvasion.set(2, (int) (((Integer) partyEvasion.get(2)) * 5));
            } else if(medalLevel.contains("Gold")) {
                attackBase2.set(2, (int) (((Integer) attackBase2.get(2)) * 10));
                partyDefense.set(2, (int) (((Integer) partyDefense.get(2)) * 10));
                partyAttack.set(2, (int) (((Integer) partyAttack.get(2)) * 10));
                partyAccuracy.set(2, (int) (((Integer) partyAccuracy.get(2)) * 10));
                partyEvasion.set(2, (int) (((Integer) partyEvasion.get(2)) * 10));
            }
            warriorAlive.set(2, ((Integer) partyAttack.get(2)));
            warriorAlive3.set(2, ((Integer) partyAccuracy.get(2)));
            warriorAlive2.set(2, ((Integer) partyEvasion.get(2)));
        } else if((Integer)deadTracker.get(3)==1) {
            if(medalLevel.contains("Bronze")){
                attackBase2.set(3, (int) (((Integer) attackBase2.get(3)) * 2));
                partyDefense.set(3, (int) (((Integer) partyDefense.get(3)) * 2));
                partyAttack.set(3, (int) (((Integer) partyAttack.get(3)) * 2));
                partyAccuracy.set(3, (int) (((Integer) partyAccuracy.get(3)) * 2));
                partyEvasion.set(3, (int) (((Integer) partyEvasion.get(3)) * 2));
            } else if(medalLevel.contains("Silver")) {
                attackBase2.set(3, (int) (((Integer) attackBase2.get(3)) * 5));
                partyDefense.set(3,(int) (((Integer) partyDefense.get(3)) * 5));
                partyAttack.set(3, (int) (((Integer) partyAttack.get(3)) * 5));
                partyAccuracy.set(3, (int) (((Integer) partyAccuracy.get(3)) * 5));
                partyEvasion.set(3, (int) (((Integer) partyEvasion.get(3)) * 5));
            } else if(medalLevel.contains("Gold")) {
                attackBase2.set(3, (int) (((Integer) attackBase2.get(3)) * 10));
                partyDefense.set(3, (int) (((Integer) partyDefense.get(3)) * 10));
                partyAttack.set(3, (int) (((Integer) partyAttack.get(3)) * 10));
                partyAccuracy.set(3, (int) (((Integer) partyAccuracy.get(3)) * 10));
                partyEvasion.set(3, (int) (((Integer) partyEvasion.get(3)) * 10));
            }
            warriorAlive.set(3, ((Integer) partyAttack.get(3)));
            warriorAlive3.set(3, ((Integer) partyAccuracy.get(3)));
            warriorAlive2.set(3, ((Integer) partyEvasion.get(3)));
        }
    }


	/**
	 * Activity that accumulates battle stats in lists indexed by hero slot or skill position. The
	 * values come from Combatant fields, which must be set before any method here runs.
	 */
    int currentHeroSlot;


    /**
     * The names, values, extras and counts lists are parallel for each hero: entry i of each list
     * describes the same item.
     */
    ArrayList firstHeroItemNames = new ArrayList<>();
    ArrayList secondHeroItemNames = new ArrayList<>();
    ArrayList secondHeroItemValues = new ArrayList<>();
    ArrayList<Integer> firstHeroItemExtras = new ArrayList<>();
    ArrayList secondHeroItemExtras = new ArrayList<>();
    ArrayList firstHeroItemCounts = new ArrayList<>();
    ArrayList secondHeroItemCounts = new ArrayList<>();


    /**
     * Adds equipment bonuses to the entries at currentHeroSlot, which must be a valid index into
     * attackBase2 and elementalTotals, both holding Integer values. Nothing is reset first, so
     * each call stacks onto the previous totals.
     */
    public void computeBonuses(){
        // Add weapon and armor set bonuses to the current hero's totals

        if (battleHelper2.mainHandName().contains("Short Sword") || battleHelper2.mainHandName().contains("Broadsword") || battleHelper2.mainHandName().contains("Wind Blade") || battleHelper2.mainHandName().contains("Scimitar") || battleHelper2.mainHandName().contains("Greatsword")) {
            // The sword names are tested before "Dragon", so a name containing both gets bonus1
            // only. Matching is a case-sensitive substring test. Main hand and off hand are
            // checked separately, so two matching weapons add the bonus twice.
            attackBase2.set(currentHeroSlot, (int) attackBase2.get(currentHeroSlot) + enemy.bonus1());
        } else if (battleHelper2.mainHandName().contains("Dragon")) {
            attackBase2.set(currentHeroSlot, (int) attackBase2.get(currentHeroSlot) + enemy.bonus2());
        }

        if (battleHelper2.offHandName().contains("Short Sword") || battleHelper2.offHandName().contains("Broadsword") || battleHelper2.offHandName().contains("Wind Blade") || battleHelper2.offHandName().contains("Scimitar") || battleHelper2.offHandName().contains("Greatsword")) {
            attackBase2.set(currentHeroSlot, (int) attackBase2.get(currentHeroSlot) + enemy.bonus1());
        } else if (battleHelper2.offHandName().contains("Dragon")) {
            attackBase2.set(currentHeroSlot, (int) attackBase2.get(currentHeroSlot) + enemy.bonus2());
        }

        if (battleHelper2.armorName1().contains("Militia") || battleHelper2.armorName1().contains("Soldier") || battleHelper2.armorName1().contains("Warrior") || battleHelper2.armorName1().contains("Champion") || battleHelper2.armorName1().contains("Knight")) {
            // Armor bonuses are read from battleLog, while weapon bonuses come from enemy. Each
            // armor slot uses its own bonus method.
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + battleLog.bonus1());
        } else if (battleHelper2.armorName1().contains("Elemental")) {
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + battleLog.bonus8());
        }

        if (battleHelper2.armorName2().contains("Militia") || battleHelper2.armorName2().contains("Soldier") || battleHelper2.armorName2().contains("Warrior") || battleHelper2.armorName2().contains("Champion") || battleHelper2.armorName2().contains("Knight")) {
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + battleLog.bonus2());
        } else if (battleHelper2.armorName2().contains("Elemental")) {
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + battleLog.bonus9());
        }

        if (battleHelper2.armorName3().contains("Militia") || battleHelper2.armorName3().contains("Soldier") || battleHelper2.armorName3().contains("Warrior") || battleHelper2.armorName3().contains("Champion") || battleHelper2.armorName3().contains("Knight")) {
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + battleLog.bonus3());
        } else if (battleHelper2.armorName3().contains("Elemental")) {
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + battleLog.bonus10());
        }

        if (battleHelper2.armorName4().contains("Militia") || battleHelper2.armorName4().contains("Soldier") || battleHelper2.armorName4().contains("Warrior") || battleHelper2.armorName4().contains("Champion") || battleHelper2.armorName4().contains("Knight")) {
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + battleLog.bonus4());
        } else if (battleHelper2.armorName4().contains("Elemental")) {
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + battleLog.bonus11());
        }

        if (battleHelper2.armorName5().contains("Militia") || battleHelper2.armorName5().contains("Soldier") || battleHelper2.armorName5().contains("Warrior") || battleHelper2.armorName5().contains("Champion") || battleHelper2.armorName5().contains("Knight")) {
            // Armor slots 5 and 6 have no Elemental branch, so an Elemental piece in either adds
            // nothing.
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + battleLog.bonus5());
        }

        if (battleHelper2.armorName6().contains("Militia") || battleHelper2.armorName6().contains("Soldier") || battleHelper2.armorName6().contains("Warrior") || battleHelper2.armorName6().contains("Champion") || battleHelper2.armorName6().contains("Knight")) {
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + battleLog.bonus7());
        }

        if (battleHelper2.armorName7().contains("Militia") || battleHelper2.armorName7().contains("Soldier") || battleHelper2.armorName7().contains("Warrior") || battleHelper2.armorName7().contains("Champion") || battleHelper2.armorName7().contains("Knight")) {
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + battleLog.bonus6());
        } else if (battleHelper2.armorName7().contains("Elemental")) {
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + battleLog.bonus12());
        }

    }

    /**
     * Appends one entry to each of the four firstHero lists for every slot whose name is not
     * "None", so the lists stay index-aligned. The lists are not cleared, so a second call appends
     * the same items again. A slot name must be non-null, because equals is called on it.
     */
    public void collectFirstHeroItems(){
        // Collect the first hero's non-empty item slots

        if (!battleHelper.slotName1().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName1());
            firstHeroItemValues.add(battleHelper.slotValue1());
            firstHeroItemExtras.add(battleHelper.slotExtra1());
            // Every collected item starts with a count of 1.
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName2().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName2());
            firstHeroItemValues.add(battleHelper.slotValue2());
            firstHeroItemExtras.add(battleHelper.slotExtra2());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName3().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName3());
            firstHeroItemValues.add(battleHelper.slotValue3());
            firstHeroItemExtras.add(battleHelper.slotExtra3());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName4().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName4());
            firstHeroItemValues.add(battleHelper.slotValue4());
            firstHeroItemExtras.add(battleHelper.slotExtra4());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName5().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName5());
            firstHeroItemValues.add(battleHelper.slotValue5());
            firstHeroItemExtras.add(battleHelper.slotExtra5());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName6().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName6());
            firstHeroItemValues.add(battleHelper.slotValue6());
            firstHeroItemExtras.add(battleHelper.slotExtra6());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName7().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName7());
            firstHeroItemValues.add(battleHelper.slotValue7());
            firstHeroItemExtras.add(battleHelper.slotExtra7());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName8().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName8());
            firstHeroItemValues.add(battleHelper.slotValue8());
            firstHeroItemExtras.add(battleHelper.slotExtra8());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName9().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName9());
            firstHeroItemValues.add(battleHelper.slotValue9());
            firstHeroItemExtras.add(battleHelper.slotExtra9());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName10().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName10());
            firstHeroItemValues.add(battleHelper.slotValue10());
            firstHeroItemExtras.add(battleHelper.slotExtra10());
            firstHeroItemCounts.add(1);
        }

        // Slot 12 is collected before slot 11, so when both are filled, slot 12 takes the lower
        // position.
        if (!battleHelper.slotName12().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName12());
            firstHeroItemValues.add(battleHelper.slotValue12());
            firstHeroItemExtras.add(battleHelper.slotExtra12());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName11().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName11());
            firstHeroItemValues.add(battleHelper.slotValue11());
            firstHeroItemExtras.add(battleHelper.slotExtra11());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName13().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName13());
            firstHeroItemValues.add(battleHelper.slotValue13());
            firstHeroItemExtras.add(battleHelper.slotExtra13());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName14().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName14());
            firstHeroItemValues.add(battleHelper.slotValue14());
            firstHeroItemExtras.add(battleHelper.slotExtra14());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName15().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName15());
            firstHeroItemValues.add(battleHelper.slotValue15());
            firstHeroItemExtras.add(battleHelper.slotExtra15());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName16().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName16());
            firstHeroItemValues.add(battleHelper.slotValue16());
            firstHeroItemExtras.add(battleHelper.slotExtra16());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName17().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName17());
            firstHeroItemValues.add(battleHelper.slotValue17());
            firstHeroItemExtras.add(battleHelper.slotExtra17());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName18().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName18());
            firstHeroItemValues.add(battleHelper.slotValue18());
            firstHeroItemExtras.add(battleHelper.slotExtra18());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName19().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName19());
            firstHeroItemValues.add(battleHelper.slotValue19());
            firstHeroItemExtras.add(battleHelper.slotExtra19());
            firstHeroItemCounts.add(1);
        }

        if (!battleHelper.slotName20().equals("None")){
            firstHeroItemNames.add(battleHelper.slotName20());
            firstHeroItemValues.add(battleHelper.slotValue20());
            firstHeroItemExtras.add(battleHelper.slotExtra20());
            firstHeroItemCounts.add(1);
        }

    }

    /**
     * Follows the same rules as collectFirstHeroItems, filling the secondHero lists from
     * battleState3. applyItemAndClassBonuses reads secondHeroItemValues by position, so this must
     * run first.
     */
    public void collectSecondHeroItems(){
        // Collect the second hero's non-empty item slots

        if (!battleState3.slotName1().equals("None")){
            secondHeroItemNames.add(battleState3.slotName1());
            secondHeroItemValues.add(battleState3.slotValue1());
            secondHeroItemExtras.add(battleState3.slotExtra1());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName2().equals("None")){
            secondHeroItemNames.add(battleState3.slotName2());
            secondHeroItemValues.add(battleState3.slotValue2());
            secondHeroItemExtras.add(battleState3.slotExtra2());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName3().equals("None")){
            secondHeroItemNames.add(battleState3.slotName3());
            secondHeroItemValues.add(battleState3.slotValue3());
            secondHeroItemExtras.add(battleState3.slotExtra3());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName4().equals("None")){
            secondHeroItemNames.add(battleState3.slotName4());
            secondHeroItemValues.add(battleState3.slotValue4());
            secondHeroItemExtras.add(battleState3.slotExtra4());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName5().equals("None")){
            secondHeroItemNames.add(battleState3.slotName5());
            secondHeroItemValues.add(battleState3.slotValue5());
            secondHeroItemExtras.add(battleState3.slotExtra5());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName6().equals("None")){
            secondHeroItemNames.add(battleState3.slotName6());
            secondHeroItemValues.add(battleState3.slotValue6());
            secondHeroItemExtras.add(battleState3.slotExtra6());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName7().equals("None")){
            secondHeroItemNames.add(battleState3.slotName7());
            secondHeroItemValues.add(battleState3.slotValue7());
            secondHeroItemExtras.add(battleState3.slotExtra7());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName8().equals("None")){
            secondHeroItemNames.add(battleState3.slotName8());
            secondHeroItemValues.add(battleState3.slotValue8());
            secondHeroItemExtras.add(battleState3.slotExtra8());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName9().equals("None")){
            secondHeroItemNames.add(battleState3.slotName9());
            secondHeroItemValues.add(battleState3.slotValue9());
            secondHeroItemExtras.add(battleState3.slotExtra9());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName10().equals("None")){
            secondHeroItemNames.add(battleState3.slotName10());
            secondHeroItemValues.add(battleState3.slotValue10());
            secondHeroItemExtras.add(battleState3.slotExtra10());
            secondHeroItemCounts.add(1);
        }

        // As in the first hero's list, slot 12 precedes slot 11 in position order.
        if (!battleState3.slotName12().equals("None")){
            secondHeroItemNames.add(battleState3.slotName12());
            secondHeroItemValues.add(battleState3.slotValue12());
            secondHeroItemExtras.add(battleState3.slotExtra12());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName11().equals("None")){
            secondHeroItemNames.add(battleState3.slotName11());
            secondHeroItemValues.add(battleState3.slotValue11());
            secondHeroItemExtras.add(battleState3.slotExtra11());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName13().equals("None")){
            secondHeroItemNames.add(battleState3.slotName13());
            secondHeroItemValues.add(battleState3.slotValue13());
            secondHeroItemExtras.add(battleState3.slotExtra13());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName14().equals("None")){
            secondHeroItemNames.add(battleState3.slotName14());
            secondHeroItemValues.add(battleState3.slotValue14());
            secondHeroItemExtras.add(battleState3.slotExtra14());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName15().equals("None")){
            secondHeroItemNames.add(battleState3.slotName15());
            secondHeroItemValues.add(battleState3.slotValue15());
            secondHeroItemExtras.add(battleState3.slotExtra15());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName16().equals("None")){
            secondHeroItemNames.add(battleState3.slotName16());
            secondHeroItemValues.add(battleState3.slotValue16());
            secondHeroItemExtras.add(battleState3.slotExtra16());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName17().equals("None")){
            secondHeroItemNames.add(battleState3.slotName17());
            secondHeroItemValues.add(battleState3.slotValue17());
            secondHeroItemExtras.add(battleState3.slotExtra17());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName18().equals("None")){
            secondHeroItemNames.add(battleState3.slotName18());
            secondHeroItemValues.add(battleState3.slotValue18());
            secondHeroItemExtras.add(battleState3.slotExtra18());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName19().equals("None")){
            secondHeroItemNames.add(battleState3.slotName19());
            secondHeroItemValues.add(battleState3.slotValue19());
            secondHeroItemExtras.add(battleState3.slotExtra19());
            secondHeroItemCounts.add(1);
        }

        if (!battleState3.slotName20().equals("None")){
            secondHeroItemNames.add(battleState3.slotName20());
            secondHeroItemValues.add(battleState3.slotValue20());
            secondHeroItemExtras.add(battleState3.slotExtra20());
            secondHeroItemCounts.add(1);
        }

    }

    Combatant reserveRecord;

    ArrayList skillNames2 = new ArrayList<>();


    int dryadSlot;
    int nariSlot;
    int archerSlot;

    /**
     * Adds to the current hero's totals on every call, so running it twice for one hero doubles
     * the bonuses. Example with secondHeroItemValues 5, 3, 2, 4: a Broadsword main hand with a
     * Shield off hand gives attack +8 (5+3) and elemental +7 (5+2). A Broadsword with a Scimitar
     * off hand gives attack +15 (5+3+3+4) and elemental +5.
     */
    public void applyItemAndClassBonuses(){
        // secondHeroItemValues is read at positions 0 to 3, so collectSecondHeroItems must have
        // found at least four non-empty slots, or get throws IndexOutOfBoundsException. Positions
        // count only slots that were not "None", so which slot lands at a position shifts when
        // earlier slots are empty.
        attackBase2.set(currentHeroSlot, (int) attackBase2.get(currentHeroSlot) + (int) secondHeroItemValues.get(0));
        elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + (int) secondHeroItemValues.get(0));

        if (battleHelper2.mainHandName().contains("Short Sword") || battleHelper2.mainHandName().contains("Broadsword") || battleHelper2.mainHandName().contains("Wind Blade") || battleHelper2.mainHandName().contains("Scimitar") || battleHelper2.mainHandName().contains("Greatsword")) {
            // mainHandItem is only assigned on a match. With any other weapon it keeps the value
            // it held before this call, and contains is called on it below, so it must be non-null
            // on entry.
            mainHandItem = "Sword";
            attackBase2.set(currentHeroSlot, (int) attackBase2.get(currentHeroSlot) + (int) secondHeroItemValues.get(1));
        } else if (battleHelper2.mainHandName().contains("Dragon")) {
            // Dragon weapons are classed as "Sword" as well and get the same position 1 bonus as
            // the named swords.
            mainHandItem = "Sword";
            attackBase2.set(currentHeroSlot, (int) attackBase2.get(currentHeroSlot) + (int) secondHeroItemValues.get(1));
        }

        if (battleHelper2.offHandName().contains("Short Sword") || battleHelper2.offHandName().contains("Broadsword") || battleHelper2.offHandName().contains("Wind Blade") || battleHelper2.offHandName().contains("Scimitar") || battleHelper2.offHandName().contains("Greatsword")) {
            offHandItem = "Sword";
            attackBase2.set(currentHeroSlot, (int) attackBase2.get(currentHeroSlot) + (int) secondHeroItemValues.get(1));
        } else if (battleHelper2.offHandName().contains("Dragon")) {
            offHandItem = "Sword";
            attackBase2.set(currentHeroSlot, (int) attackBase2.get(currentHeroSlot) + (int) secondHeroItemValues.get(1));
        } else if (battleHelper2.offHandName().contains("Shield")) {
            offHandItem = "Shield";
            elementalTotals.set(currentHeroSlot, (int) elementalTotals.get(currentHeroSlot) + (int) secondHeroItemValues.get(2));
        }

        // An off hand that matched a sword name arrives here as "Sword" and also gets position 3.
        // Dual wielding therefore adds position 1 twice plus position 3. offHandItem must be
        // non-null here, because it keeps its previous value when no branch above matched.
        if (!offHandItem.equals("None")) {
            if (!offHandItem.contains("Shield")) {
                attackBase2.set(currentHeroSlot, (int) attackBase2.get(currentHeroSlot) + (int) secondHeroItemValues.get(3));
            }
        }

        // The Shield and Spear tests read the off hand, so a shield alone still sets "Strength".
        if (mainHandItem.contains("Sword") || mainHandItem.contains("Axe") || mainHandItem.contains("Club") || mainHandItem.contains("Staff") || mainHandItem.contains("Dagger") || offHandItem.contains("Shield") || offHandItem.contains("Spear")) {
            bonusType = "Strength";
        }

        if (offHandItem.contains("Sword") || offHandItem.contains("Axe") || offHandItem.contains("Club") || offHandItem.contains("Staff") || offHandItem.contains("Dagger") || offHandItem.contains("Shield") || offHandItem.contains("Spear")) {
            // This only fills bonusType when the main-hand check left it at "None", so bonusType
            // must already hold a non-null value on entry.
            if (bonusType.equals("None")) {
                bonusType = "Strength";
            }
        }

        // partyNames needs at least four entries, and a match in any of them loads the skill data.
        // The set calls below replace existing elements and never grow a list, so skillNames2,
        // partyLevels and partyIds must already hold four entries.
        if (((String) partyNames.get(0)).contains("Archer") || ((String) partyNames.get(1)).contains("Archer") || ((String) partyNames.get(2)).contains("Archer") || ((String) partyNames.get(3)).contains("Archer")) {
            skillNames2.set(0, "Energized Arrow");
            partyLevels.set(0, archer.slotValue1());
            partyIds.set(0, archer.slotExtra1());
            skillNames2.set(1, "Bow");
            partyLevels.set(1, archer.slotValue2());
            partyIds.set(1, archer.slotExtra2());
            skillNames2.set(2, "Combat Mastery");
            partyLevels.set(2, archer.slotValue3());
            partyIds.set(2, archer.slotExtra3());
            skillNames2.set(3, "None");
            // Only the levels at positions 1 and 2 (Bow and Combat Mastery) feed the total;
            // Energized Arrow at position 0 does not. With levels 2 and 3, the total at archerSlot
            // rises by 5.
            archerTotals.set(archerSlot, (int) archerTotals.get(archerSlot) + (int) partyLevels.get(1) + (int) partyLevels.get(2));
        }

        // Same four-entry rule as the Archer check. enemyNames2, enemyLevels and enemyIds must
        // already have four elements.
        if (((String) partyNames.get(0)).contains("Dryad") || ((String) partyNames.get(1)).contains("Dryad") || ((String) partyNames.get(2)).contains("Dryad") || ((String) partyNames.get(3)).contains("Dryad")) {
            enemyNames2.set(0, "Heal");
            enemyLevels.set(0, dryad.slotValue1());
            enemyIds.set(0, dryad.slotExtra1());
            enemyNames2.set(1, "Nature Magic");
            enemyLevels.set(1, dryad.slotValue2());
            enemyIds.set(1, dryad.slotExtra2());
            enemyNames2.set(2, "Support Magic");
            enemyLevels.set(2, dryad.slotValue3());
            enemyIds.set(2, dryad.slotExtra3());
            enemyNames2.set(3, "Magic Combat");
            enemyLevels.set(3, dryad.slotValue4());
            enemyIds.set(3, dryad.slotExtra4());
            // Nature Magic and Magic Combat (positions 1 and 3) are added into archerTotals at
            // dryadSlot. Heal and Support Magic are stored but not summed.
            archerTotals.set(dryadSlot, (int) archerTotals.get(dryadSlot) + (int) enemyLevels.get(1) + (int) enemyLevels.get(3));
        }

        // gunNames, gunValues and gunExtras must already have four elements for these set calls.
        if (((String) partyNames.get(0)).contains("Nari") || ((String) partyNames.get(1)).contains("Nari") || ((String) partyNames.get(2)).contains("Nari") || ((String) partyNames.get(3)).contains("Nari")) {
            gunNames.set(0, "Guns Blazing");
            gunValues.set(0, hudPanel.slotValue1());
            gunExtras.set(0, hudPanel.slotExtra1());
            gunNames.set(1, "Dual Wield (Guns)");
            gunValues.set(1, hudPanel.slotValue2());
            gunExtras.set(1, hudPanel.slotExtra2());
            gunNames.set(2, "Combat Mastery");
            gunValues.set(2, hudPanel.slotValue3());
            gunExtras.set(2, hudPanel.slotExtra3());
            gunNames.set(3, "Energy 1-H Gun");
            gunValues.set(3, hudPanel.slotValue4());
            gunExtras.set(3, hudPanel.slotExtra4());
            // Positions 1, 2 and 3 are summed; Guns Blazing at position 0 is stored but not
            // summed. With values 1, 2 and 4, the total at nariSlot rises by 7.
            archerTotals.set(nariSlot, (int) archerTotals.get(nariSlot) + (int) gunValues.get(2) + (int) gunValues.get(3) + (int) gunValues.get(1));
        }

    }


	/**
	 * Battle screen logic. Party and enemy state is kept in parallel lists indexed by slot, and the
	 * end-of-encounter checks read four slots.
	 */
    /*
 *  =======================================================
 *  Declaring Variables
 *  =======================================================
 */

    GameDatabase databaseClass = new GameDatabase(FRandBattle.this);
    int counterAC;
    /** 1 while a potion or heal waits for the enemy-slot button that picks its target. */
    int targetSelectActive;
    /** FRandBattleTicker blinks a tutorial arrow while this is 1 to 8; 0 leaves them still. */
    int counterAE;
    /**
     * Raw lists indexed by slot. Every read casts, so lists read with (int) must hold Integer and
     * partyNames must hold String, or a ClassCastException follows.
     */
    /**
     * Integer flags for the four party slots; a value of 1 sends that slot to markPvpStatus.
     */
    ArrayList skillFirstStats = new ArrayList(), skillFlags = new ArrayList(), skillSecondStats = new ArrayList(),
            actionReady = new ArrayList();

    Combatant playerStats1;
    /**
     * When autoBattle is 1, the end of a party animation triggers the next encounter. currentSlot
     * is the argument passed to resolveEncounter and onEnemyDefeated at that point.
     */
    /**
     * Grows on every kill by the player's time bonus plus a fixed amount: 5 for regular enemies,
     * 10 for champions, 25 for bosses.
     */
    /**
     * Base experience reward; showResults scales it in place by the VIP bonus.
     */
    int autoBattle, strikeCount, carryOverTime;




    /*
 *  =======================================================
 *  Loading Skill Expression Lists
 *  =======================================================
 */

    public void loadSkillList() {
        // "None" marks an empty skill slot. Each filled slot appends to all four lists, so one
        // index names the same skill in each. The method only appends, so calling it again without
        // clearing the lists repeats every skill.
        if (!(enemyUnit.getSkillName1().equals("None"))) {                      //  add every filled skill slot to the lists
            skillNames.add(enemyUnit.getSkillName1());
            skillFirstStats.add(enemyUnit.getSkillFirstStat1());
            skillSecondStats.add(enemyUnit.getSkillSecondStat1());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName2().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName2());
            skillFirstStats.add(enemyUnit.getSkillFirstStat2());
            skillSecondStats.add(enemyUnit.getSkillSecondStat2());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName3().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName3());
            skillFirstStats.add(enemyUnit.getSkillFirstStat3());
            skillSecondStats.add(enemyUnit.getSkillSecondStat3());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName4().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName4());
            skillFirstStats.add(enemyUnit.getSkillFirstStat4());
            skillSecondStats.add(enemyUnit.getSkillSecondStat4());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName5().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName5());
            skillFirstStats.add(enemyUnit.getSkillFirstStat5());
            skillSecondStats.add(enemyUnit.getSkillSecondStat5());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName6().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName6());
            skillFirstStats.add(enemyUnit.getSkillFirstStat6());
            skillSecondStats.add(enemyUnit.getSkillSecondStat6());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName7().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName7());
            skillFirstStats.add(enemyUnit.getSkillFirstStat7());
            skillSecondStats.add(enemyUnit.getSkillSecondStat7());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName8().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName8());
            skillFirstStats.add(enemyUnit.getSkillFirstStat8());
            skillSecondStats.add(enemyUnit.getSkillSecondStat8());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName9().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName9());
            skillFirstStats.add(enemyUnit.getSkillFirstStat9());
            skillSecondStats.add(enemyUnit.getSkillSecondStat9());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName10().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName10());
            skillFirstStats.add(enemyUnit.getSkillFirstStat10());
            skillSecondStats.add(enemyUnit.getSkillSecondStat10());
            skillFlags.add(1);
        }

        // Slot 12 is read before slot 11, so list positions follow this order rather than the slot
        // numbers.
        if (!(enemyUnit.getSkillName12().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName12());
            skillFirstStats.add(enemyUnit.getSkillFirstStat12());
            skillSecondStats.add(enemyUnit.getSkillSecondStat12());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName11().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName11());
            skillFirstStats.add(enemyUnit.getSkillFirstStat11());
            skillSecondStats.add(enemyUnit.getSkillSecondStat11());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName13().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName13());
            skillFirstStats.add(enemyUnit.getSkillFirstStat13());
            skillSecondStats.add(enemyUnit.getSkillSecondStat13());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName14().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName14());
            skillFirstStats.add(enemyUnit.getSkillFirstStat14());
            skillSecondStats.add(enemyUnit.getSkillSecondStat14());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName15().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName15());
            skillFirstStats.add(enemyUnit.getSkillFirstStat15());
            skillSecondStats.add(enemyUnit.getSkillSecondStat15());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName16().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName16());
            skillFirstStats.add(enemyUnit.getSkillFirstStat16());
            skillSecondStats.add(enemyUnit.getSkillSecondStat16());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName17().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName17());
            skillFirstStats.add(enemyUnit.getSkillFirstStat17());
            skillSecondStats.add(enemyUnit.getSkillSecondStat17());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName18().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName18());
            skillFirstStats.add(enemyUnit.getSkillFirstStat18());
            skillSecondStats.add(enemyUnit.getSkillSecondStat18());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName19().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName19());
            skillFirstStats.add(enemyUnit.getSkillFirstStat19());
            skillSecondStats.add(enemyUnit.getSkillSecondStat19());
            skillFlags.add(1);
        }

        if (!(enemyUnit.getSkillName20().equals("None"))) {
            skillNames.add(enemyUnit.getSkillName20());
            skillFirstStats.add(enemyUnit.getSkillFirstStat20());
            skillSecondStats.add(enemyUnit.getSkillSecondStat20());
            skillFlags.add(1);
        }

    }


    /*
  *  =======================================================
  *  Experience and Levels
  *  =======================================================
  */

    public void advanceCharacterTimer(int target) {
        int maxLevel, loopSkip = 0;

        // The battle's reward is added before the loop, so it counts toward this call's level
        // checks.
        expAcquired.set(target, (int) expAcquired.get(target) + carryOverTime);

        while (loopSkip >= 0) {
            currentEntry = databaseClass.getLevelEntry((int) expBonus.get(target) + 1); //  look up the entry for the next level
            // The level entry's description must hold a plain integer; Integer.parseInt throws
            // NumberFormatException otherwise.
            maxLevel = Integer.parseInt(currentEntry.getDescription());
            // expValues holds the threshold of the current level and expAcquired the exp gained
            // past it; their sum is the total exp, and leveling never changes that sum.
            double preLevelAdjust = (int) expAcquired.get(target) + (int) expValues.get(target);   //  calculate the new exp value
            // expAcquired is not reduced here, so the loop keeps raising the level until the next
            // threshold exceeds the total, and several levels can be gained in one call.
            if (preLevelAdjust >= maxLevel) {   //  a level was gained

                expBonus.set(target, (int) expBonus.get(target) + 1);

                actionReady.set(target, 1); //  mark that a level was gained
                loopSkip++;

            } else {
                // expBonus already holds any level just gained, so this reads the threshold of the
                // level now reached.
                currentEntry = databaseClass.getLevelEntry((int) expBonus.get(target));  //  look up the entry for the current level
                maxLevel = Integer.parseInt(currentEntry.getDescription()); //  extract level info
                // Example: threshold 100, 30 gained and 20 carried in gives 150. The next
                // threshold of 140 is reached and the level goes up; the one after, 200, is not.
                // Carry-over becomes 150 - 140 = 10 and expValues becomes 140, so 140 + 10 still
                // equals 150.
                double carryOver = (double) preLevelAdjust - maxLevel; //  subtract the level threshold from the total

                expValues.set(target, maxLevel);
                int carriedExp = (int) carryOver;
                expAcquired.set(target, carriedExp); //  set the exp value as the carry over value
                // carryOverTime keeps the battle's reward, so the next slot's call adds the same
                // reward at its start.
                loopSkip = -10; //  leaves the loop
            }
        }

        // actionReady is only ever set to 1 here and never cleared, so a flag left from an earlier
        // call also runs this block.
        if ((Integer) actionReady.get(target) == 1) {  //  apply the level up to the matching character and save it
            // Names are matched with contains and the first match wins, in the order Player,
            // Archer, Dryad, Nari; a name matching none is neither updated nor saved.
            if (((String) partyNames.get(target)).contains("Player")) {

                // Each stat is rebuilt from base plus growth rather than added to the current
                // value, so running this block twice gives the same result.
                player.setStat1((int) player.getStat1Base() + (int) player.getStat1Growth());
                // Derived stats use the base values, not the new totals, and integer division
                // truncates: a base of 25 gives 12 here and 5 below.
                player.setDerivedStat1((int) player.getStat1Base() / 2);
                player.setDerivedStat2((int) player.getStat1Base() / 5);

                player.setStat2((int) player.getStat2Base() + (int) player.getStat2Growth());
                player.setStat3((int) player.getStat3Base() + (int) player.getStat3Growth());
                player.setStat4((int) player.getStat4Base() + (int) player.getStat4Growth());
                player.setDerivedStat3((int) player.getStat4Base() / 2);
                player.setStat5((int) player.getStat5Base() + (int) player.getStat5Growth());
                player.setBonusStat3((int) player.getStat5Base() / 5);

                player.setDerivedStat4((int) player.getStat3Base() * 2);
                player.setDerivedStat5((int) player.getStat5Base() * 2);
                player.setDerivedStat6((int) player.getStat1Base() / 2);

                player.setTrait1Second((int) player.getTrait1Base() + (int) player.getTrait1SecondGrowth());
                player.setTrait2Second((int) player.getTrait2Base() + (int) player.getTrait2SecondGrowth());
                player.setTrait3Second((int) player.getTrait3Base() + (int) player.getTrait3SecondGrowth());
                player.setTrait1First((int) player.getTrait1Base() + (int) player.getTrait1FirstGrowth());
                player.setTrait2First((int) player.getTrait2Base() + (int) player.getTrait2FirstGrowth());
                player.setTrait3First((int) player.getTrait3Base() + (int) player.getTrait3FirstGrowth());

                player.setLevelExpThreshold((int) expValues.get(target));
                player.setCurrentExp((int) expAcquired.get(target));
                player.setLevel((int) expBonus.get(target));
                databaseClass.updatePlayer(player);            //  Update Data tables
                closeStatStore();
            } else if (((String) partyNames.get(target)).contains("Archer")) {

                // Companions take derivedStat1 from stat2Base rather than stat1Base and set no
                // derivedStat2.
                archer.setStat1((int) archer.getStat1Base() + (int) archer.getStat1Growth());
                archer.setStat2((int) archer.getStat2Base() + (int) archer.getStat2Growth());
                archer.setDerivedStat1((int) archer.getStat2Base() / 2);

                archer.setStat3((int) archer.getStat3Base() + (int) archer.getStat3Growth());
                archer.setStat4((int) archer.getStat4Base() + (int) archer.getStat4Growth());
                archer.setDerivedStat3((int) archer.getStat4Base() / 2);
                archer.setStat5((int) archer.getStat5Base() + (int) archer.getStat5Growth());

                archer.setDerivedStat4((int) archer.getStat3Base() * 2);
                archer.setDerivedStat5((int) archer.getStat5Base() * 2);
                archer.setDerivedStat6((int) archer.getStat1Base() / 2);

                archer.setTrait1Second((int) archer.getTrait1Base() + (int) archer.getTrait1SecondGrowth());
                archer.setTrait2Second((int) archer.getTrait2Base() + (int) archer.getTrait2SecondGrowth());
                archer.setTrait3Second((int) archer.getTrait3Base() + (int) archer.getTrait3SecondGrowth());
                archer.setTrait1First((int) archer.getTrait1Base() + (int) archer.getTrait1FirstGrowth());
                archer.setTrait2First((int) archer.getTrait2Base() + (int) archer.getTrait2FirstGrowth());
                archer.setTrait3First((int) archer.getTrait3Base() + (int) archer.getTrait3FirstGrowth());

                archer.setLevelExpThreshold((int) expValues.get(target));
                archer.setCurrentExp((int) expAcquired.get(target));
                archer.setLevel((int) expBonus.get(target));

                // Companion bonus stats come only from bonusBase with fixed multipliers: 3/3/3
                // here, 5/2/5 for Dryad, 10/7/2 for Nari. The player instead gets bonusStat3 from
                // stat5Base / 5.
                archer.setBonusStat1((int) archer.getBonusBase() * 3);
                archer.setBonusStat2((int) archer.getBonusBase() * 3);
                archer.setBonusStat3((int) archer.getBonusBase() * 3);

                // Each companion is saved with its own fixed number: 1 here, 5 for Dryad, 6 for
                // Nari. Keep each number matched to its branch.
                databaseClass.updateCompanion(archer, 1);            //  Update data
                closeStatStore();
            } else if (((String) partyNames.get(target)).contains("Dryad")) {

                dryad.setStat1((int) dryad.getStat1Base() + (int) dryad.getStat1Growth());
                dryad.setStat2((int) dryad.getStat2Base() + (int) dryad.getStat2Growth());
                dryad.setDerivedStat1((int) dryad.getStat2Base() / 2);

                dryad.setStat3((int) dryad.getStat3Base() + (int) dryad.getStat3Growth());
                dryad.setStat4((int) dryad.getStat4Base() + (int) dryad.getStat4Growth());
                dryad.setDerivedStat3((int) dryad.getStat4Base() / 2);
                dryad.setStat5((int) dryad.getStat5Base() + (int) dryad.getStat5Growth());

                dryad.setDerivedStat4((int) dryad.getStat3Base() * 2);
                dryad.setDerivedStat5((int) dryad.getStat5Base() * 2);
                dryad.setDerivedStat6((int) dryad.getStat1Base() / 2);

                dryad.setTrait1Second((int) dryad.getTrait1Base() + (int) dryad.getTrait1SecondGrowth());
                dryad.setTrait2Second((int) dryad.getTrait2Base() + (int) dryad.getTrait2SecondGrowth());
                dryad.setTrait3Second((int) dryad.getTrait3Base() + (int) dryad.getTrait3SecondGrowth());
                dryad.setTrait1First((int) dryad.getTrait1Base() + (int) dryad.getTrait1FirstGrowth());
                dryad.setTrait2First((int) dryad.getTrait2Base() + (int) dryad.getTrait2FirstGrowth());
                dryad.setTrait3First((int) dryad.getTrait3Base() + (int) dryad.getTrait3FirstGrowth());

                dryad.setLevelExpThreshold((int) expValues.get(target));
                dryad.setCurrentExp((int) expAcquired.get(target));
                dryad.setLevel((int) expBonus.get(target));

                dryad.setBonusStat1((int) dryad.getBonusBase() * 5);
                dryad.setBonusStat2((int) dryad.getBonusBase() * 2);
                dryad.setBonusStat3((int) dryad.getBonusBase() * 5);

                databaseClass.updateCompanion(dryad, 5);            //  Update data
                closeStatStore();
            } else if (((String) partyNames.get(target)).contains("Nari")) {

                hudPanel.setStat1((int) hudPanel.getStat1Base() + (int) hudPanel.getStat1Growth());
                hudPanel.setStat2((int) hudPanel.getStat2Base() + (int) hudPanel.getStat2Growth());
                hudPanel.setDerivedStat1((int) hudPanel.getStat2Base() / 2);

                hudPanel.setStat3((int) hudPanel.getStat3Base() + (int) hudPanel.getStat3Growth());
                hudPanel.setStat4((int) hudPanel.getStat4Base() + (int) hudPanel.getStat4Growth());
                hudPanel.setDerivedStat3((int) hudPanel.getStat4Base() / 2);
                hudPanel.setStat5((int) hudPanel.getStat5Base() + (int) hudPanel.getStat5Growth());

                hudPanel.setDerivedStat4((int) hudPanel.getStat3Base() * 2);
                hudPanel.setDerivedStat5((int) hudPanel.getStat5Base() * 2);
                hudPanel.setDerivedStat6((int) hudPanel.getStat1Base() / 2);

                hudPanel.setTrait1Second((int) hudPanel.getTrait1Base() + (int) hudPanel.getTrait1SecondGrowth());
                hudPanel.setTrait2Second((int) hudPanel.getTrait2Base() + (int) hudPanel.getTrait2SecondGrowth());
                hudPanel.setTrait3Second((int) hudPanel.getTrait3Base() + (int) hudPanel.getTrait3SecondGrowth());
                hudPanel.setTrait1First((int) hudPanel.getTrait1Base() + (int) hudPanel.getTrait1FirstGrowth());
                hudPanel.setTrait2First((int) hudPanel.getTrait2Base() + (int) hudPanel.getTrait2FirstGrowth());
                hudPanel.setTrait3First((int) hudPanel.getTrait3Base() + (int) hudPanel.getTrait3FirstGrowth());

                hudPanel.setLevelExpThreshold((int) expValues.get(target));
                hudPanel.setCurrentExp((int) expAcquired.get(target));
                hudPanel.setLevel((int) expBonus.get(target));

                hudPanel.setBonusStat1((int) hudPanel.getBonusBase() * 10);
                hudPanel.setBonusStat2((int) hudPanel.getBonusBase() * 7);
                hudPanel.setBonusStat3((int) hudPanel.getBonusBase() * 2);

                databaseClass.updateCompanion(hudPanel, 6);            //  Update data
                closeStatStore();
            }
        }

    }


    /*
 *  =======================================================
 *  Image Layout Handler
 *  =======================================================
 */

    public void showNarrationStage(int n) {
        // Cases 1 to 4 each show one overlay with its Next button and set counterAC to 0, 3, 6 or
        // 9; other values of n do nothing. findViewById returns null for an id missing from the
        // layout, and setVisibility then throws.
        switch (n) {
            case 1:
                ImageView Narr1 = (ImageView) findViewById(R.id.QBatNarr);
                Narr1.setVisibility(View.VISIBLE);
                ImageButton Narr1Button = (ImageButton) findViewById(R.id.QBatNextB);
                Narr1Button.setVisibility(View.VISIBLE);
                counterAC = 0;                           //  set to zero
                break;
            case 2:
                ImageView Narr2a = (ImageView) findViewById(R.id.QPArrowDn);
                Narr2a.setVisibility(View.VISIBLE);
                ImageView Narr2 = (ImageView) findViewById(R.id.QSkillNarr);
                Narr2.setVisibility(View.VISIBLE);
                ImageButton Narr2Button = (ImageButton) findViewById(R.id.QPSkillNextB);
                Narr2Button.setVisibility(View.VISIBLE);
                counterAC = 3;
                break;
            case 3:
                ImageView Narr3 = (ImageView) findViewById(R.id.QEnemyNarr);
                Narr3.setVisibility(View.VISIBLE);
                ImageView Narr3a = (ImageView) findViewById(R.id.QEArrowDn);
                Narr3a.setVisibility(View.VISIBLE);
                ImageButton Narr3Button = (ImageButton) findViewById(R.id.QEnemyNextB);
                Narr3Button.setVisibility(View.VISIBLE);
                counterAC = 6;
                break;
            case 4:
                ImageView Narr4a = (ImageView) findViewById(R.id.QAPArrowUp);
                Narr4a.setVisibility(View.VISIBLE);
                ImageView Narr4 = (ImageView) findViewById(R.id.QAutoPNarr);
                Narr4.setVisibility(View.VISIBLE);
                ImageButton Narr4Button = (ImageButton) findViewById(R.id.QAPSkillNextB);
                Narr4Button.setVisibility(View.VISIBLE);
                counterAC = 9;
                break;
            // Case 5 also hides QTutNarr, which no case here shows, and leaves counterAC
            // unchanged.
            case 5:       //  hide every narration view
                ImageView Narr0 = (ImageView) findViewById(R.id.QBatNarr);
                Narr0.setVisibility(View.INVISIBLE);
                ImageButton Narr0Button = (ImageButton) findViewById(R.id.QBatNextB);
                Narr0Button.setVisibility(View.INVISIBLE);
                ImageView arrow0 = (ImageView) findViewById(R.id.QPArrowDn);
                arrow0.setVisibility(View.INVISIBLE);
                ImageView Narr0a = (ImageView) findViewById(R.id.QSkillNarr);
                Narr0a.setVisibility(View.INVISIBLE);
                ImageButton Narr0aButton = (ImageButton) findViewById(R.id.QPSkillNextB);
                Narr0aButton.setVisibility(View.INVISIBLE);
                ImageView ScrollText1 = (ImageView) findViewById(R.id.QEnemyNarr);
                ScrollText1.setVisibility(View.INVISIBLE);
                ImageView arrow1 = (ImageView) findViewById(R.id.QEArrowDn);
                arrow1.setVisibility(View.INVISIBLE);
                ImageButton ScrollText1Button = (ImageButton) findViewById(R.id.QEnemyNextB);
                ScrollText1Button.setVisibility(View.INVISIBLE);
                ImageView arrow2 = (ImageView) findViewById(R.id.QAPArrowUp);
                arrow2.setVisibility(View.INVISIBLE);
                ImageView Narr2c = (ImageView) findViewById(R.id.QAutoPNarr);
                Narr2c.setVisibility(View.INVISIBLE);
                ImageButton Narr2cButton = (ImageButton) findViewById(R.id.QAPSkillNextB);
                Narr2cButton.setVisibility(View.INVISIBLE);
                ImageView Narr3b = (ImageView) findViewById(R.id.QTutNarr);
                Narr3b.setVisibility(View.INVISIBLE);
                break;

        }
    }


    /*
 *  =======================================================
 *  Damage and Updaters
 *  =======================================================
 */

    public void applySelectedAction() { //  apply the cost to the chosen pool of the last slot
        // autoPhase 1, 2 and 3 take autoCost from aliveSlot1, aliveSlot2 or aliveSlot3 at
        // lastSlot; any other value does nothing. No floor is applied, so a pool can go below
        // zero. Each pool is changed and redrawn before chooseAction runs with the same pool
        // number.
        if (autoPhase == 1) {
            aliveSlot1.set(lastSlot, (int) aliveSlot1.get(lastSlot) - autoCost);
            updateHpBar(lastSlot);
            chooseAction(1, lastSlot);
        } else if (autoPhase == 2) {
            aliveSlot2.set(lastSlot, (int) aliveSlot2.get(lastSlot) - autoCost);
            updateMpIndicator(lastSlot);
            chooseAction(2, lastSlot);
        } else if (autoPhase == 3) {
            aliveSlot3.set(lastSlot, (int) aliveSlot3.get(lastSlot) - autoCost);
            updatePartyFpBar(lastSlot);
            chooseAction(3, lastSlot);
        }
    }



    public void enemyPowerAttack(int target) {
        double archerDamage;
        //  the hit counter picks the damage multiplier
        if (hitCounter <= 0) {
            hitCounter = 1;
            archerDamage = (int) attackBase2.get(target);
            archerDamage = archerDamage * 1.1;

            archerTotals.set(target, (int) archerDamage);
        } else if (hitCounter == 2) {
            archerDamage = (int) attackBase2.get(target);
            archerDamage = archerDamage * 1.25;

            archerTotals.set(target, (int) archerDamage);
        } else if (hitCounter == 3) {
            archerDamage = (int) attackBase2.get(target);
            archerDamage = archerDamage * 1.1;

            archerTotals.set(target, (int) archerDamage);
        } else if (hitCounter == 4) {
            archerDamage = (int) attackBase2.get(target);
            archerDamage = archerDamage * 1.5;

            archerTotals.set(target, (int) archerDamage);

        }

        // When the target's aliveSlot1 is 0 or below but the slot is still above 0, nothing
        // happens except the hitCounter reset.
        if ((int) aliveSlot1.get(target) > 0 && (int) attackBase.get(currentSlot) > 0) {
            if (PlayerAttackPhase == 0) {
                ActionCountW++;
                ActionCountX++;

                System.out.println((String) partyNames.get(target) + " ATK In Power Damage Normal: " + archerTotals.get(target));

                // A hit at or below the defense deals nothing and passes on through
                // onEnemyTurnEnd. counterState starts at 1 and becomes 2 below, in the same call.
                if ((int) defense.get(currentSlot) >= (int) archerTotals.get(target)) {
                    counterState = 1;
                    onEnemyTurnEnd(currentSlot);
                } else {                                   //  damage exceeds the defense
                    // archerTotals is overwritten with the net damage: 51 against a defense of 20
                    // stores 31 and takes 31 from the slot. The slot value can go below zero.
                    archerTotals.set(target, (int) archerTotals.get(target) - (int) defense.get(currentSlot));                //  subtract the defense, then the rest from the slot
                    attackBase.set(currentSlot, (int) attackBase.get(currentSlot) - (int) archerTotals.get(target));
                    // Once damage lands, phase 2 makes later calls only advance the counters
                    // without dealing damage again.
                    PlayerAttackPhase = 2;
                    counterState = 0;
                    updateEnemyHpBar(currentSlot);
                }

            } else if (PlayerAttackPhase == 2) {
                ActionCountW++;
                ActionCountX++;
            }

            if (counterState != 0) {
                counterState++;
            }

            // autoBattle is raised once, and only when this slot drops to zero or below while its
            // enemyAvailableFlags entry is 0.
            if (((int) attackBase.get(currentSlot) <= 0) && (autoBattle == 0) && ((int) enemyAvailableFlags.get(currentSlot) == 0)) {
                autoBattle = 1;
            } else if ((int) attackBase.get(currentSlot) > 0) {
                updateSlotView(target, currentSlot);
            }

            if (autoBattle == 1) {
                // While autoBattle is 1, the view keeps updating until ActionCountX passes 5.
                if (ActionCountX <= 5)
                    updateSlotView(target, currentSlot);
            }
        } else if ((int) attackBase.get(currentSlot) <= 0) {
            if (PlayerAttackPhase == 2) {
                ActionCountW++;
                ActionCountX++;
                updateSlotView(target, currentSlot);
            } else if (((int) attackBase.get(0) <= 0) && ((int) attackBase.get(1) <= 0) && ((int) attackBase.get(2) <= 0) && ((int) attackBase.get(3) <= 0) &&
                    ((int) enemyAvailableFlags.get(0) <= 0) && ((int) enemyAvailableFlags.get(1) <= 0) && ((int) enemyAvailableFlags.get(2) <= 0) && ((int) enemyAvailableFlags.get(3) <= 0)) {
                //  all four slots are empty
                resolveEncounter(currentSlot);
                // The encounter ends only when attackBase and enemyAvailableFlags are 0 or below
                // in all four slots. Both lists need at least four entries, or get(3) throws
                // IndexOutOfBoundsException.
                battleCount++;
                showResults(1);
            }
        }
        // hitCounter is always cleared on exit, so the multiplier for a hit must be set before
        // each call.
        hitCounter = 0;
    }

    //  ======================================================================================================================================


    public void enemyNormalAttack(int target) {

        double archerDamage;

        // Same flow as enemyPowerAttack, but activeSlotS is the phase and activeSlotQ and
        // strikeCount are the counters. A target equal to lastSlot is skipped, and hitCounter is
        // left untouched.
        if ((int) aliveSlot1.get(target) > 0 && lastSlot != target && (int) attackBase.get(currentSlot) > 0) {
            if (activeSlotS == 0) {
                enemyActCount++;
                activeSlotQ++;
                strikeCount++;

                //  random damage between half and the full attack value
                archerDamage = (int) attackBase2.get(target);
                // The (int) cast applies to archerDamage before the multiply, and the float half
                // is floored to an int below: 41 gives 20.
                archerDamage = (int) archerDamage * (0.5f);
                int minDamage = (int) archerDamage;
                archerDamage = (int) attackBase2.get(target);
                // nextInt's bound is attackBase2 minus its floored half, so the roll runs from
                // that half up to attackBase2 - 1; with 40 that is 20 to 39. The bound must be
                // positive, so attackBase2 must be at least 1: 0 or below throws
                // IllegalArgumentException, and 1 always gives 0.
                archerDamage = (int) random.nextInt((int) archerDamage - minDamage) + minDamage;

                archerTotals.set(target, (int) archerDamage);
                System.out.println((String) partyNames.get(target) + " ATK In Damage Normal: " + archerTotals.get(target));

                if ((int) defense.get(currentSlot) >= (int) archerTotals.get(target)) {
                    counterState = 1;
                    onEnemyTurnEnd(currentSlot);
                } else {                                   //  damage exceeds the defense
                    archerTotals.set(target, (int) archerTotals.get(target) - (int) defense.get(currentSlot));                //  subtract the defense, then the rest from the slot
                    attackBase.set(currentSlot, (int) attackBase.get(currentSlot) - (int) archerTotals.get(target));
                    activeSlotS = 2;
                    counterState = 0;
                    updateEnemyHpBar(currentSlot);

                }

            } else if (activeSlotS == 2) {
                activeSlotQ++;
                strikeCount++;
            }

            if (counterState != 0) {
                counterState++;
            }

            // Unlike enemyPowerAttack, this raises autoBattle without checking
            // enemyAvailableFlags.
            if (((int) attackBase.get(currentSlot) <= 0) && (autoBattle == 0)) {
                autoBattle = 1;
            } else if ((int) attackBase.get(currentSlot) > 0) {
                refreshSprites(target, currentSlot);
            }

            if (autoBattle == 1) {
                if (activeSlotQ <= 5)
                    refreshSprites(target, currentSlot);
            }
        } else if ((int) attackBase.get(currentSlot) <= 0) {
            if (activeSlotS == 2) {
                activeSlotQ++;
                strikeCount++;
                refreshSprites(target, currentSlot);
            } else if (((int) attackBase.get(0) <= 0) && ((int) attackBase.get(1) <= 0) && ((int) attackBase.get(2) <= 0) && ((int) attackBase.get(3) <= 0) &&
                    ((int) enemyAvailableFlags.get(0) <= 0) && ((int) enemyAvailableFlags.get(1) <= 0) && ((int) enemyAvailableFlags.get(2) <= 0) && ((int) enemyAvailableFlags.get(3) <= 0)) {
                //  all four slots are empty
                resolveEncounter(currentSlot);
                battleCount++;
                showResults(1);

            }
        }

    }

    //  ======================================================================================================================================


  int activePlayerSlot;

  int blockCounter;
  int flowerGathered;
  int flowerSlot;
  int logGathered;
  int logSlot;


ArrayList<Integer> stashCounts = new ArrayList<>();
ArrayList<Integer> gatheredCounts = new ArrayList<>();
/**
 * Parallel lists indexed by slot: dropNames.get(i) is the item for slot i, and
 * dropCounts.get(i) is how many. Both need at least four entries, because boss kills write
 * slots 0 to 3.
 */
/**
 * Item names for the four drop slots, read in parallel with dropCounts at the same index.
 */
ArrayList<String> dropNames = new ArrayList<>();
/**
 * Integer counts for the four drop slots; each entry is unboxed with an int cast.
 */
ArrayList<Integer> dropCounts = new ArrayList<>();

public void gatherTile(int slot)
{
   			if(enemyNames.get(slot).equals("Tree Stump"))
   			{
   				//If not over the stashable limit.
   				if(this.stashCounts.get(1)<20)
   				{
   					// A stump gives one log and is then used up. With 20 or more logs stashed,
   					// nothing changes and the tile stays available.
   					battleState4.setLogCount(battleState4.getLogCount()+1);
   					this.dropCounts.set(slot, this.dropCounts.get(slot)+1);

   					this.dropNames.set(slot, "Log");

   					this.enemyAvailableFlags.set(slot, 0);

   					this.gatheredCounts.set(1, this.gatheredCounts.get(1)+1);
   					helper.updateCombatantRecord(battleState4, 2);

   					logGathered = 1;
   					logSlot = slot;
   					closeStatStore();
   				}
   			}
   			else
   			if(enemyNames.get(slot).equals("Barren Tree"))
   			{
   				if(this.stashCounts.get(1)<20)
   				{
   					battleState4.setLogCount(battleState4.getLogCount()+1);
   					this.dropNames.set(slot, "Log");
   					// The count is kept per slot and only grows, so the tree stays open until its
   					// second successful gather.
   					this.dropCounts.set(slot, this.dropCounts.get(slot)+1);

   					//A barren tree yields two logs before it is used up
   					if(this.dropCounts.get(slot)>= 2)
   					{
   						this.enemyAvailableFlags.set(slot, 0);
   					}
   					logGathered = 1;
   					logSlot = slot;
   					this.gatheredCounts.set(1, this.gatheredCounts.get(1)+1);
   					helper.updateCombatantRecord(battleState4, 2);
   					closeStatStore();
   				}
   			}
   			else
   			//Blue Flower gathering
   			if(enemyNames.get(slot).equals("Blue Flower"))
   			{
   				// All flower colours share stash index 0, and logs use index 1.
   				if(this.stashCounts.get(0)<20)
   				{
   					flowerGathered = 1;
   					flowerSlot = slot;

   					this.dropCounts.set(slot, this.dropCounts.get(slot)+1);
   					this.dropNames.set(slot, "Blue Flower");

   					battleState4.setBlueFlowers(battleState4.getBlueFlowers()+1);
   					// Store stock is kept as text, so a non-numeric value makes parseInt throw.
   					flowerStore.setBlueFlowerStock(""+(Integer.parseInt(flowerStore.getBlueFlowerStock())+1));
   					helper.updateStoreRecord(flowerStore, 4);
   					closeStatStore();

   					this.enemyAvailableFlags.set(slot, 0);
   					this.gatheredCounts.set(0, this.gatheredCounts.get(0)+1);
   					helper.updateCombatantRecord(battleState4, 2);
   					closeStatStore();
   				}
   			}
   			else
   			//Red Flower gathering
   			if(enemyNames.get(slot).equals("Red Flower"))
   			{
   				if(this.stashCounts.get(0)<20)
   				{
   					flowerGathered = 1;
   					this.dropCounts.set(slot, this.dropCounts.get(slot)+1);
   					this.dropNames.set(slot, "Red Flower");
   					flowerSlot = slot;
   					battleState4.setRedFlowers(battleState4.getRedFlowers()+1);
   					flowerStore.setRedFlowerStock(""+(Integer.parseInt(flowerStore.getRedFlowerStock())+1));
   					helper.updateStoreRecord(flowerStore, 4);
   					closeStatStore();

   					this.enemyAvailableFlags.set(slot, 0);
   					this.gatheredCounts.set(0, this.gatheredCounts.get(0)+1);
   					helper.updateCombatantRecord(battleState4, 2);
   					closeStatStore();
   				}
   			}
   			else
   			//Yellow Flower gathering
   			if(enemyNames.get(slot).equals("Yellow Flower"))
   			{
   				if(this.stashCounts.get(0)<20)
   				{
   					flowerGathered = 1;
   					flowerSlot = slot;
   					this.dropCounts.set(slot, this.dropCounts.get(slot)+1);
   					this.dropNames.set(slot, "Yellow Flower");

   					battleState4.setYellowFlowers(battleState4.getYellowFlowers()+1);
   					flowerStore.setYellowFlowerStock(""+(Integer.parseInt(flowerStore.getYellowFlowerStock())+1));
   					helper.updateStoreRecord(flowerStore, 4);
   					closeStatStore();
   					this.enemyAvailableFlags.set(slot, 0);
   					this.gatheredCounts.set(0, this.gatheredCounts.get(0)+1);
   					helper.updateCombatantRecord(battleState4, 2);
   					closeStatStore();
   				}
   			}
//Battle is won once every gather slot is used up and no enemy is left
if(this.enemyAvailableFlags.get(0)==0&&this.enemyAvailableFlags.get(1)==0&&this.enemyAvailableFlags.get(2)==0&&this.enemyAvailableFlags.get(3)==0)
{
// Both conditions must hold. This only sets the state and does not show the results screen.
if(this.attackBase.get(0)<=0&&this.attackBase.get(1)<=0&&this.attackBase.get(2)<=0&&this.attackBase.get(3)<=0){
battleState2=1;
		}
}
}
public void enemyAttack(int slot)
{
if(this.attackBase.get(slot)>0&&this.aliveSlot1.get(activePlayerSlot)>0)
{
if(attackPhase2==0)
{
attackPhase++;
actionCount++;
//Damage is rolled between 10% and the enemy's maximum attack.
int minAttn = (int)(this.enemyMaxAttack.get(slot)*.10);
int maxAttn = enemyMaxAttack.get(slot);
// nextInt needs a positive bound, so the maximum attack must be at least 1. The roll covers
// minAttn to maxAttn-1 and never reaches the maximum. For a maximum of 50: minAttn is 5, the bound
// is 45, and damage falls in 5..49.
int attn = minAttn + random.nextInt(maxAttn-minAttn);
this.enemyRolledDamage.set(slot,attn);

((TextView)findViewById(R.id.FCBDebugT)).setText("Enemy Attack:"+enemyRolledDamage.get(slot)+"Player HP: "+aliveSlot1.get(activePlayerSlot));

//A tenth of the player's elemental total is subtracted from the damage; enough of it blocks the hit.
if(this.elementalTotals.get(activePlayerSlot)/10>=this.enemyRolledDamage.get(slot))
{
// A block leaves attackPhase2 at 0, so the next call rolls again. blockCounter also rises to 2
// further down in this same call.
blockCounter = 1;
	                            		 onPlayerKo(activePlayerSlot);
	                            	 }
	                            	 else
	                            	 {
	  // Integer division drops the remainder. A roll of 30 against an elemental total of 125 takes
	  // off 12, leaving 18.
	  int reducedDamage=this.enemyRolledDamage.get(slot)-this.elementalTotals.get(activePlayerSlot)/10;
	this.enemyRolledDamage.set(slot, reducedDamage);
	                            		 this.aliveSlot1.set(activePlayerSlot, this.aliveSlot1.get(activePlayerSlot)-this.enemyRolledDamage.get(slot));

	                            		 if(this.hasRetaliation==1)
	                            		 {
	                            			 // Retaliation runs after the damage is applied but
	                            			 // before HP is clamped at zero.
	                            			 chooseAction(1,this.activePlayerSlot);
	                            		 }

	// Phase 2 makes later calls only advance the counters, with no new roll.
	attackPhase2 = 2;
	blockCounter = 0;
	          		updateHpBar(activePlayerSlot);
	                            	 }
}
else if(attackPhase2==2)
{
this.attackPhase++;
this.actionCount++;
}
if(blockCounter!=0){blockCounter++;}

// HP can drop below zero, so it is clamped here. The first time the player goes down, the flag is
// set and the animation is skipped. A later call with attackPhase2 at 2 finishes the KO in the
// branch below.
if(this.aliveSlot1.get(activePlayerSlot)<=0&&this.pendingN==0){
	this.aliveSlot1.set(activePlayerSlot, 0);
	this.pendingN = 1;
}
else{
animateEnemySlot(slot,this.activePlayerSlot);
}
}
else if(aliveSlot1.get(activePlayerSlot)<=0&&attackPhase2==2)
{
	//Now make the combatant dead.
	this.attackPhase++;
	this.actionCount++;
	this.aliveSlot1.set(activePlayerSlot, 0);
	animateEnemySlot(slot,this.activePlayerSlot);
}

}
public void pickLiveEnemy()
{
	  // If every enemy is down, currentSlot keeps its previous value.
	  if(attackBase.get(0)>0)
      {
      	currentSlot = 0;
      }
      else
     if(attackBase.get(1)>0)
     {
      	currentSlot = 1;
     }
      else
    if(attackBase.get(2)>0)
    {
      	currentSlot = 2;
    }
      else
    if(attackBase.get(3)>0)
    {
      	currentSlot = 3;
    }
}
/**
 * Called when an enemy slot is defeated. Shows a grave image in the slot
 * and advances {@link #currentSlot} to the next slot holding a live enemy.
 * If no live enemy remains and every gather slot is used up, the battle is
 * recorded as won and the results are shown.
 *
 * @param slot the enemy slot (0-3) that was just defeated
 */
public void onEnemyDefeated(int slot)
{
	// Auto battle stops whenever an enemy falls.
	this.autoBattle=0;
	switch(slot)
  	{
  	case 0:
		((ImageButton)this.findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcgrave);
	    ((ImageButton)this.findViewById(R.id.FCEnemyB1)).setEnabled(false);
		// If no enemy is alive but a gather slot is still open, currentSlot is left unchanged and
		// no result is shown.
		if(attackBase.get(1)>0)
		{
	      	currentSlot = 1;
		}
		else
		if(attackBase.get(2)>0)
		{
	      	currentSlot = 2;
		}
		else
		if(attackBase.get(3)>0)
		{
	      	currentSlot = 3;
		}
		else
		if(this.enemyAvailableFlags.get(0)==0&&this.enemyAvailableFlags.get(1)==0&&this.enemyAvailableFlags.get(2)==0&&this.enemyAvailableFlags.get(3)==0)
		{
			battleState2=1;

				//Send results screen
				showResults(1);

			}
		break;
	case 1:
		((ImageButton)this.findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcgrave);
	    ((ImageButton)this.findViewById(R.id.FCEnemyB2)).setEnabled(false);
		if(attackBase.get(0)>0)
		{
	      	currentSlot = 0;
		}
		else
		if(attackBase.get(2)>0)
		{
	      	currentSlot = 2;
		}
		else
		if(attackBase.get(3)>0)
		{
	      	currentSlot = 3;
		}
		else
		if(this.enemyAvailableFlags.get(0)==0&&this.enemyAvailableFlags.get(1)==0&&this.enemyAvailableFlags.get(2)==0&&this.enemyAvailableFlags.get(3)==0)
		{
			battleState2=1;

					//Send results screen
					showResults(1);

		}
		break;

	case 2:
	((ImageButton)this.findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcgrave);
    ((ImageButton)this.findViewById(R.id.FCEnemyB3)).setEnabled(false);
	// The search order differs per slot, so the next target is 1, then 0, then 3.
	if(attackBase.get(1)>0)
	{
      	currentSlot = 1;
	}
	else
	if(attackBase.get(0)>0)
	{
      	currentSlot = 0;
	}
	else
	if(attackBase.get(3)>0)
	{
      	currentSlot = 3;
	}
	else
	if(this.enemyAvailableFlags.get(0)==0&&this.enemyAvailableFlags.get(1)==0&&this.enemyAvailableFlags.get(2)==0&&this.enemyAvailableFlags.get(3)==0)
	{
		battleState2=1;

			//Send results screen
			showResults(1);

	}
	break;

	case 3:
		((ImageButton)this.findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcgrave);
	    ((ImageButton)this.findViewById(R.id.FCEnemyB4)).setEnabled(false);
		// Here the next target is searched 1, then 2, then 0.
		if(attackBase.get(1)>0)
		{
	      	currentSlot = 1;
		}
		else
		if(attackBase.get(2)>0)
		{
	      	currentSlot = 2;
		}
		else
		if(attackBase.get(0)>0)
		{
	      	currentSlot = 0;
		}
		else
		if(this.enemyAvailableFlags.get(0)==0&&this.enemyAvailableFlags.get(1)==0&&this.enemyAvailableFlags.get(2)==0&&this.enemyAvailableFlags.get(3)==0)
		{
			battleState2=1;

			//Send results screen
			showResults(1);

		}
		break;
	default:
		break;
  	}
}
public void onPlayerKo(int slot)
{
}
public void onEnemyTurnEnd(int slot)
{
}
public void pickLivePlayer()
{
// The lowest living slot acts. If all four are at 0 or below, the battle is lost.
if(aliveSlot1.get(0)>0){activePlayerSlot=0;} else
if(aliveSlot1.get(1)>0){activePlayerSlot=1;} else
if(aliveSlot1.get(2)>0){activePlayerSlot=2;} else
if(aliveSlot1.get(3)>0){activePlayerSlot=3;}
else
{
  //Losing the battle
  battleState2=2;

  //Send results screen
  showResults(2);

}
}
	/**
	 * Raises three profile stats by (a + 10) / 10 and saves the profile.
	 */
	public void applyBonus(int a)
	{
		// Adding 10 before dividing rounds to the nearest ten. 25 gives 3, 0 gives 1, and -15
		// gives 0 because Java truncates toward zero.
		a = a+10;
		// These stats are held as text. parseInt throws if any of them is not a number.
		playerStats.setTradeLevel(""+(Integer.parseInt(playerStats.getTradeLevel())+a/10));
		playerStats.setAllianceName(""+(Integer.parseInt(playerStats.getAllianceName())+a/10));
		playerStats.setAllianceRank(""+(Integer.parseInt(playerStats.getAllianceRank())+a/10));

		helper.updateProfile(playerStats);

		closeStatStore();
	}


	/**
	 * Resolves a defeated enemy in one of four battle slots. The slot index picks which entries of the
	 * parallel lists change and which pair of ImageViews shows the drop marker.
	 */
	/**
	 * Gains 1 to 4 on every call whose slot is 0 to 3, even when the name matches no branch.
	 */
	int counterAA;
	
	Random generator = new Random();
	
	/**
	 * Precondition: thenum must be a valid index into enemyHealth, or set throws before anything
	 * else changes. Values above 3 reach no case, so only the health and name are updated.
	 */
	public void resolveEncounter(int thenum){	
		// Health is zeroed first. The name is still read below and is only overwritten at the end.
		this.enemyHealth.set(thenum, 0);
		
		int numchoice = thenum;
		
    	// Percent added to every scaled threshold. It never drops to 0: any level under 10,
    	// negative ones included, gives 1. The last test, level 90 and up, always holds when it is
    	// reached, so every level maps to a value.
    	int bonusAdd = 0;
    	
    	// drop-chance bonus in percent, by level
    	if (bonusStats.getLevel() < 10)
    		bonusAdd = 1;
    	else if (bonusStats.getLevel() < 20)
    		bonusAdd = 2;
    	else if (bonusStats.getLevel() < 30)
    		bonusAdd = 3;
    	else if (bonusStats.getLevel() < 40)
    		bonusAdd = 4;
    	else if (bonusStats.getLevel() < 50)
    		bonusAdd = 7;
    	else if (bonusStats.getLevel() < 60)
    		bonusAdd = 10;
    	else if (bonusStats.getLevel() < 70)
    		bonusAdd = 13;
    	else if (bonusStats.getLevel() < 80)
    		bonusAdd = 16;
    	else if (bonusStats.getLevel() < 90)
    		bonusAdd = 22;
    	else if (bonusStats.getLevel() >= 90)
    		bonusAdd = 27;
		
		// Each case writes only its own slot's drop entry and views (0 FRT, 1 FRB, 2 BRT, 3 BRB),
		// except the boss branches. There is no default case.
		switch(numchoice){
		case 0:
			// Regular enemies are matched with equals, so "Boar Champion" never falls into this
			// branch. It is handled only in case 2.
			if(((String)enemyNames.get(numchoice)).equals("Boar")){
				
				// Profiles 1, 2 and 3 belong to Boar, Claw Beast and Acid Worm. Trade is stored as
				// a string, incremented, and the new value is passed to applyBonus.
				playerStats = helper.loadProfile(1);
		 		// Integer.parseInt throws NumberFormatException if the stored trade is not a
		 		// decimal integer, before any kill count is written.
		 		playerStats.setTrade("" + (Integer.parseInt(playerStats.getTrade()) + 1));
		 		this.applyBonus(Integer.parseInt(playerStats.getTrade()));
				
				// The kill count is a string as well. It is parsed, incremented and saved before
				// the drop roll, so the count persists whatever the roll does.
				flowerStore.setBoarKills("" + (Integer.parseInt(flowerStore.getBoarKills()) + 1));			
				helper.saveRecord(flowerStore, 4);	
				this.closeStatStore();
				// Example: a time bonus of 3 adds 8 here. Champions add the bonus plus 10, and
				// bosses add the bonus plus 25.
				this.carryOverTime += (player.getTimeBonus() + 5);
				// Uniform roll from 1 to 100 inclusive.
				dropRoll = generator.nextInt(100) + 1;
				// The bands are cumulative, so their order matters. Each threshold is base × (1 +
				// bonusAdd/100), truncated by the int cast. The literal 100.0 keeps the division
				// in floating point; with integer 100 the factor would be exactly 1. At bonusAdd 1
				// the bands are 1–3, 4–5, 6–10, 11–15 and 16–80. At bonusAdd 27 they are 1–3, 4–6,
				// 7–12, 13–19 and 20–101.
				if(dropRoll <= ((int) (3*((double)((bonusAdd/100.0) + 1)))))
				{
					// The drop goes into the same slot as thenum.
					this.dropNames.set(0, "Large Potion");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Medium Potion");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (10*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Small Potion");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Rank 1 Crystal");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (80*((double)((bonusAdd/100.0) + 1)))))
				{
					// At bonusAdd 27 this bound is (int) 101.6 = 101, so every roll from 1 to 100
					// lands in a band. At 22 it is 97, so rolls 98 to 100 match nothing.
					this.dropNames.set(0, "Beast Hide");
					this.dropCounts.set(0, 1);
				}
				
				// When no band matches, the slot keeps its previous name and count. This test then
				// sees whatever value was already there.
				if(((String)dropNames.get(0)).equals("None")){
					// Both branches blank the "E" view. Only the background of the first view
					// differs between "None" and a real drop.
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyFRT);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEnemyFRTE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyFRT);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEnemyFRTE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				
			}
			else if(((String)enemyNames.get(numchoice)).equals("Claw Beast")){
				
				playerStats = helper.loadProfile(2);
		 		playerStats.setTrade("" + (Integer.parseInt(playerStats.getTrade()) + 1));
		 		this.applyBonus(Integer.parseInt(playerStats.getTrade()));
				
				flowerStore.setClawBeastKills("" + (Integer.parseInt(flowerStore.getClawBeastKills()) + 1));			
				helper.saveRecord(flowerStore, 4);
				
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 5);
				dropRoll = generator.nextInt(100) + 1;
				if(dropRoll <= ((int) (3*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Large Potion");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Medium Potion");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (10*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Small Potion");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Rank 1 Crystal");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (80*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Beast Claw");
					this.dropCounts.set(0, 1);
				}
				
				if(((String)dropNames.get(0)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyFRT);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEnemyFRTE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyFRT);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEnemyFRTE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				
			}
			else if(((String)enemyNames.get(numchoice)).equals("Acid Worm")){
				
				playerStats = helper.loadProfile(3);
		 		playerStats.setTrade("" + (Integer.parseInt(playerStats.getTrade()) + 1));
		 		this.applyBonus(Integer.parseInt(playerStats.getTrade()));
				
				flowerStore.setAcidWormKills("" + (Integer.parseInt(flowerStore.getAcidWormKills()) + 1));			
				helper.saveRecord(flowerStore, 4);	
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 5);
				dropRoll = generator.nextInt(100) + 1;
				if(dropRoll <= ((int) (3*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Large Potion");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Medium Potion");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					// Acid Worm bands run in a different order. Rank 1 Crystal covers 6–15 and
					// Small Potion covers 16–30 at bonusAdd 1.
					this.dropNames.set(0, "Rank 1 Crystal");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (30*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Small Potion");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (80*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Beast Hide");
					this.dropCounts.set(0, 1);
				}
				
				if(((String)dropNames.get(0)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyFRT);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEnemyFRTE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyFRT);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEnemyFRTE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				
			}
			// Runs after any branch, or after none, so counterAA grows by 1 to 4 even for a slot
			// already marked "No HP".
			dropRoll = generator.nextInt(4) + 1;
			counterAA += dropRoll;
			break;
		// Slot 1 also hosts the bosses. Their branches write all four drop slots and use the boss
		// views.
		case 1:
			if(((String)enemyNames.get(numchoice)).equals("Boar")){
				
				playerStats = helper.loadProfile(1);
		 		playerStats.setTrade("" + (Integer.parseInt(playerStats.getTrade()) + 1));
		 		this.applyBonus(Integer.parseInt(playerStats.getTrade()));
				
				flowerStore.setBoarKills("" + (Integer.parseInt(flowerStore.getBoarKills()) + 1));			
				helper.saveRecord(flowerStore, 4);
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 5);
				dropRoll = generator.nextInt(100) + 1;
				if(dropRoll <= ((int) (3*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Large Potion");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Medium Potion");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (10*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Small Potion");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Rank 1 Crystal");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (80*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Beast Hide");
					this.dropCounts.set(1, 1);
				}
				if(((String)dropNames.get(1)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyFRB);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEnemyFRBE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyFRB);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEnemyFRBE);
					iv.setBackgroundResource(R.drawable.blank);
				}
			}
			else if(((String)enemyNames.get(numchoice)).equals("Claw Beast")){
				
				playerStats = helper.loadProfile(2);
		 		playerStats.setTrade("" + (Integer.parseInt(playerStats.getTrade()) + 1));
		 		this.applyBonus(Integer.parseInt(playerStats.getTrade()));
				
				flowerStore.setClawBeastKills("" + (Integer.parseInt(flowerStore.getClawBeastKills()) + 1));			
				helper.saveRecord(flowerStore, 4);
				
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 5);
				dropRoll = generator.nextInt(100) + 1;
				if(dropRoll <= ((int) (3*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Large Potion");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Medium Potion");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (10*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Small Potion");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Rank 1 Crystal");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					// In this slot the last Claw Beast band ends at 60 scaled, not 80. At bonusAdd
					// 27 it ends at 76, and higher rolls leave the slot unchanged.
					this.dropNames.set(1, "Beast Claw");
					this.dropCounts.set(1, 1);
				}
				if(((String)dropNames.get(1)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyFRB);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEnemyFRBE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyFRB);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEnemyFRBE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				
			}
			else if(((String)enemyNames.get(numchoice)).equals("Acid Worm")){
				
				playerStats = helper.loadProfile(3);
		 		playerStats.setTrade("" + (Integer.parseInt(playerStats.getTrade()) + 1));
		 		this.applyBonus(Integer.parseInt(playerStats.getTrade()));
				
				flowerStore.setAcidWormKills("" + (Integer.parseInt(flowerStore.getAcidWormKills()) + 1));			
				helper.saveRecord(flowerStore, 4);	
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 5);
				dropRoll = generator.nextInt(100) + 1;
				if(dropRoll <= ((int) (3*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Large Potion");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Medium Potion");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Rank 1 Crystal");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (30*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Small Potion");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (80*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Beast Hide");
					this.dropCounts.set(1, 1);
				}
				if(((String)dropNames.get(1)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyFRB);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEnemyFRBE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyFRB);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEnemyFRBE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				
			}
			else if(((String)enemyNames.get(numchoice)).contains("Zombie General")){
				// Bosses are matched with contains, so any name holding "Zombie General" lands
				// here. A name holding both "Zombie General" and "Zombie WB" lands here too,
				// because this test comes first. This branch never loads a profile or calls
				// applyBonus.
				flowerStore.setAcidWormKills("" + (Integer.parseInt(flowerStore.getAcidWormKills()) + 1));			
				helper.saveRecord(flowerStore, 4);	
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 25);
				
				// Boss rolls run from 1 to 300. Each of the four slots gets its own independent
				// roll.
				dropRoll = generator.nextInt(300) + 1;
				// Scaled bounds at bonusAdd 27 are 25, 76, 114, 190 and 254, below the fixed 300.
				// So every tier stays reachable for this boss.
				if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Zombie General Box");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Rank 5 Crystal");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (90*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Zombie Unit Box");
					// This count is 100 here, against 25 for the same item from "Zombie WB".
					this.dropCounts.set(0, 100);
				}
				else if(dropRoll <= ((int) (150*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Rank 4 Crystal");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (200*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Gold Tickets");
					this.dropCounts.set(0, 5);
				}
				else if(dropRoll <= ((int) (300)))
				{
					// This bound is not scaled and equals the roll's maximum. Every boss roll
					// therefore fills its slot, and no slot keeps an old value.
					this.dropNames.set(0, "Potion Bundle 3");
					this.dropCounts.set(0, 5);
				}
				
				dropRoll = generator.nextInt(300) + 1;
				if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Zombie General Box");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Rank 5 Crystal");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (90*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Zombie Unit Box");
					this.dropCounts.set(1, 100);
				}
				else if(dropRoll <= ((int) (150*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Rank 4 Crystal");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (200*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Gold Tickets");
					this.dropCounts.set(1, 5);
				}
				else if(dropRoll <= ((int) (300)))
				{
					this.dropNames.set(1, "Potion Bundle 3");
					this.dropCounts.set(1, 5);
				}
				
				dropRoll = generator.nextInt(300) + 1;
				if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Zombie General Box");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rank 5 Crystal");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (90*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Zombie Unit Box");
					this.dropCounts.set(2, 100);
				}
				else if(dropRoll <= ((int) (150*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rank 4 Crystal");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (200*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Gold Tickets");
					this.dropCounts.set(2, 5);
				}
				else if(dropRoll <= ((int) (300)))
				{
					this.dropNames.set(2, "Potion Bundle 3");
					this.dropCounts.set(2, 5);
				}
				
				dropRoll = generator.nextInt(300) + 1;
				if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Zombie General Box");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rank 5 Crystal");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (90*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Zombie Unit Box");
					this.dropCounts.set(3, 100);
				}
				else if(dropRoll <= ((int) (150*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rank 4 Crystal");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (200*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Gold Tickets");
					this.dropCounts.set(3, 5);
				}
				else if(dropRoll <= ((int) (300)))
				{
					this.dropNames.set(3, "Potion Bundle 3");
					this.dropCounts.set(3, 5);
				}
				// Only slot 1 decides the boss marker. The last band always matches, so this test
				// never sees "None" after the rolls above.
				if(((String)dropNames.get(1)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEBoss);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEBossE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEBoss);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEBossE);
					iv.setBackgroundResource(R.drawable.blank);
				}
			}
			else if(((String)enemyNames.get(numchoice)).contains("Zombie WB")){
				// Matched by contains, after the "Zombie General" test. It fills slots 0 to 3 from
				// its own table.
				flowerStore.setAcidWormKills("" + (Integer.parseInt(flowerStore.getAcidWormKills()) + 1));			
				helper.saveRecord(flowerStore, 4);	
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 25);
				
				dropRoll = generator.nextInt(300) + 1;
				if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Rank 5 Crystal");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Rank 4 Crystal");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (150*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Zombie Unit Box");
					this.dropCounts.set(0, 25);
				}
				else if(dropRoll <= ((int) (200*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Rank 3 Crystal");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (250*((double)((bonusAdd/100.0) + 1)))))
				{
					// 250 × 1.22 = 305, which is above the roll's maximum of 300. At bonusAdd 22
					// and 27 (level 80 and up) this band takes every roll from 245 or 255 up to
					// 300.
					this.dropNames.set(0, "Silver Tickets");
					this.dropCounts.set(0, 5);
				}
				else if(dropRoll <= ((int) (300)))
				{
					// Reachable only while the scaled Silver Tickets bound stays below 300, which
					// means bonusAdd 16 or less. At 16 the bound is 290, leaving rolls 291–300 for
					// this band.
					this.dropNames.set(0, "Potion Bundle 2");
					this.dropCounts.set(0, 5);
				}
				
				dropRoll = generator.nextInt(300) + 1;
				if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Rank 5 Crystal");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Rank 4 Crystal");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (150*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Zombie Unit Box");
					this.dropCounts.set(1, 25);
				}
				else if(dropRoll <= ((int) (200*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Rank 3 Crystal");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (250*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Silver Tickets");
					this.dropCounts.set(1, 5);
				}
				else if(dropRoll <= ((int) (300)))
				{
					this.dropNames.set(1, "Potion Bundle 2");
					this.dropCounts.set(1, 5);
				}
				
				dropRoll = generator.nextInt(300) + 1;
				if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rank 5 Crystal");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rank 4 Crystal");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (150*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Zombie Unit Box");
					this.dropCounts.set(2, 25);
				}
				else if(dropRoll <= ((int) (200*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rank 3 Crystal");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (250*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Silver Tickets");
					this.dropCounts.set(2, 5);
				}
				else if(dropRoll <= ((int) (300)))
				{
					this.dropNames.set(2, "Potion Bundle 2");
					this.dropCounts.set(2, 5); 
				}
				
				dropRoll = generator.nextInt(300) + 1;
				if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rank 5 Crystal");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rank 4 Crystal");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (150*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Zombie Unit Box");
					this.dropCounts.set(3, 25);
				}
				else if(dropRoll <= ((int) (200*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rank 3 Crystal");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (250*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Silver Tickets");
					this.dropCounts.set(3, 5);
				}
				else if(dropRoll <= ((int) (300)))
				{
					this.dropNames.set(3, "Potion Bundle 2");
					this.dropCounts.set(3, 5);
				}
				
				if(((String)dropNames.get(1)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEBoss);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEBossE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEBoss);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEBossE);
					iv.setBackgroundResource(R.drawable.blank);
				}
			}
			else if(((String)enemyNames.get(numchoice)).contains("Ogre WB")){
				// Same bands and counts as "Zombie WB", except the unit box is a different item
				// with a count of 100.
				flowerStore.setAcidWormKills("" + (Integer.parseInt(flowerStore.getAcidWormKills()) + 1));			
				helper.saveRecord(flowerStore, 4);	
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 25);
				
				dropRoll = generator.nextInt(300) + 1;
				if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Rank 5 Crystal");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Rank 4 Crystal");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (150*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Dryad Unit Box");
					this.dropCounts.set(0, 100);
				}
				else if(dropRoll <= ((int) (200*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(0, "Rank 3 Crystal");
					this.dropCounts.set(0, 1);
				}
				else if(dropRoll <= ((int) (250*((double)((bonusAdd/100.0) + 1)))))
				{
					// As in the Zombie WB table, at bonusAdd 22 or more this bound reaches 305 or
					// 317. The final band can then never be reached.
					this.dropNames.set(0, "Silver Tickets");
					this.dropCounts.set(0, 5);
				}
				else if(dropRoll <= ((int) (300)))
				{
					this.dropNames.set(0, "Potion Bundle 2");
					this.dropCounts.set(0, 5);
				}
				
				dropRoll = generator.nextInt(300) + 1;
				if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Rank 5 Crystal");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Rank 4 Crystal");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (150*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Dryad Unit Box");
					this.dropCounts.set(1, 100);
				}
				else if(dropRoll <= ((int) (200*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Rank 3 Crystal");
					this.dropCounts.set(1, 1);
				}
				else if(dropRoll <= ((int) (250*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(1, "Silver Tickets");
					this.dropCounts.set(1, 5);
				}
				else if(dropRoll <= ((int) (300)))
				{
					this.dropNames.set(1, "Potion Bundle 2");
					this.dropCounts.set(1, 5);
				}
				
				dropRoll = generator.nextInt(300) + 1;
				if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rank 5 Crystal");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rank 4 Crystal");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (150*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Dryad Unit Box");
					this.dropCounts.set(2, 100);
				}
				else if(dropRoll <= ((int) (200*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rank 3 Crystal");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (250*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Silver Tickets");
					this.dropCounts.set(2, 5);
				}
				else if(dropRoll <= ((int) (300)))
				{
					this.dropNames.set(2, "Potion Bundle 2");
					this.dropCounts.set(2, 5); 
				}
				
				dropRoll = generator.nextInt(300) + 1;
				if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rank 5 Crystal");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (60*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rank 4 Crystal");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (150*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Dryad Unit Box");
					this.dropCounts.set(3, 100);
				}
				else if(dropRoll <= ((int) (200*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rank 3 Crystal");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (250*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Silver Tickets");
					this.dropCounts.set(3, 5);
				}
				else if(dropRoll <= ((int) (300)))
				{
					this.dropNames.set(3, "Potion Bundle 2");
					this.dropCounts.set(3, 5);
				}
				
				if(((String)dropNames.get(1)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEBoss);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEBossE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEBoss);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEBossE);
					iv.setBackgroundResource(R.drawable.blank);
				}
			}
			dropRoll = generator.nextInt(4) + 1;
			counterAA += dropRoll;
			break;
		// Slot 2 adds smithing hammers to the regular tables, and it is the only slot that handles
		// champions.
		case 2:
			if(((String)enemyNames.get(numchoice)).equals("Boar")){
				
				playerStats = helper.loadProfile(1);
		 		playerStats.setTrade("" + (Integer.parseInt(playerStats.getTrade()) + 1));
		 		this.applyBonus(Integer.parseInt(playerStats.getTrade()));
				
				flowerStore.setBoarKills("" + (Integer.parseInt(flowerStore.getBoarKills()) + 1));			
				helper.saveRecord(flowerStore, 4);	
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 5);
				dropRoll = generator.nextInt(100) + 1;
				// At bonusAdd 27 the eight bounds are 3, 6, 10, 12, 17, 19, 25 and 101. A roll of
				// 18 therefore gives Rank 1 Crystal, and any roll from 26 to 100 gives Beast Hide.
				if(dropRoll <= ((int) (3*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Large Potion");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Medium Potion");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (8*((double)((bonusAdd/100.0) + 1)))))
				{
					// Hammer bands sit between the potion and crystal bands. Changing any base
					// value shifts the width of both neighbouring bands.
					this.dropNames.set(2, "Epic Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (10*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Small Potion");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (14*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rare Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rank 1 Crystal");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Uncommon Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (80*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Beast Hide");
					this.dropCounts.set(2, 1);
				}
				if(((String)dropNames.get(2)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyBRT);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEnemyBRTE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyBRT);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEnemyBRTE);
					iv.setBackgroundResource(R.drawable.blank);
				}
			}
			else if(((String)enemyNames.get(numchoice)).equals("Claw Beast")){
				
				playerStats = helper.loadProfile(2);
		 		playerStats.setTrade("" + (Integer.parseInt(playerStats.getTrade()) + 1));
		 		this.applyBonus(Integer.parseInt(playerStats.getTrade()));
				
				flowerStore.setClawBeastKills("" + (Integer.parseInt(flowerStore.getClawBeastKills()) + 1));			
				helper.saveRecord(flowerStore, 4);	
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 5);
				dropRoll = generator.nextInt(100) + 1;
				if(dropRoll <= ((int) (3*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Large Potion");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Medium Potion");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (8*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Epic Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (10*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Small Potion");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (14*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rare Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rank 1 Crystal");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Uncommon Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (80*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Beast Claw");
					this.dropCounts.set(2, 1);
				}
				
				if(((String)dropNames.get(2)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyBRT);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEnemyBRTE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyBRT);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEnemyBRTE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				
			}
			else if(((String)enemyNames.get(numchoice)).equals("Acid Worm")){
				
				playerStats = helper.loadProfile(3);
		 		playerStats.setTrade("" + (Integer.parseInt(playerStats.getTrade()) + 1));
		 		this.applyBonus(Integer.parseInt(playerStats.getTrade()));
				
				flowerStore.setAcidWormKills("" + (Integer.parseInt(flowerStore.getAcidWormKills()) + 1));			
				helper.saveRecord(flowerStore, 4);	
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 5);
				dropRoll = generator.nextInt(100) + 1;
				if(dropRoll <= ((int) (3*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Large Potion");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Medium Potion");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (8*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Epic Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (14*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rare Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rank 1 Crystal");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Uncommon Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (30*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Small Potion");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (80*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Beast Hide");
					this.dropCounts.set(2, 1);
				}
				if(((String)dropNames.get(2)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyBRT);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEnemyBRTE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyBRT);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEnemyBRTE);
					iv.setBackgroundResource(R.drawable.blank);
				}
			}
			else if(((String)enemyNames.get(numchoice)).equals("Boar Champion")){
				// Champions are matched with equals. They write slot 2 and show the boss views,
				// not the BRT pair.
				flowerStore.setBoarChampionKills(""  + (Integer.parseInt(flowerStore.getBoarChampionKills()) + 1));			
				helper.saveRecord(flowerStore, 4);
				this.closeStatStore();
				// Champion kills add 10 plus the time bonus.
				this.carryOverTime += (player.getTimeBonus() + 10);
				
				dropRoll = generator.nextInt(100) + 1;
				// Rolls run from 1 to 100. At bonusAdd 27 the scaled bounds are 6, 12, 19 and 50,
				// with the fixed 100 last.
				if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rare Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (10*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Uncommon Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Tough Leather");
					this.dropCounts.set(2, 5);
				}
				else if(dropRoll <= ((int) (40*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Soft Leather");
					this.dropCounts.set(2, 5);
				}
				else if(dropRoll <= ((int) (100)))
				{
					// The bound of 100 is not scaled and equals the roll's maximum, so a champion
					// always drops something, here 5 of the item.
					this.dropNames.set(2, "Beast Hide");
					this.dropCounts.set(2, 5);
				}
				
				if(((String)dropNames.get(2)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEBoss);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEBossE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEBoss);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEBossE);
					iv.setBackgroundResource(R.drawable.blank);
				}
			}
			else if(((String)enemyNames.get(numchoice)).equals("Claw Beast Champion")){
				flowerStore.setClawBeastChampionKills(""  + (Integer.parseInt(flowerStore.getClawBeastChampionKills()) + 1));			
				helper.saveRecord(flowerStore, 4);
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 10);

				dropRoll = generator.nextInt(100) + 1;
				if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rare Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (10*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Uncommon Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (30*((double)((bonusAdd/100.0) + 1)))))
				{
					// Compared with Boar Champion, this table widens the Tough Leather band to end
					// at 30 scaled.
					this.dropNames.set(2, "Tough Leather");
					this.dropCounts.set(2, 5);
				}
				else if(dropRoll <= ((int) (40*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Soft Leather");
					this.dropCounts.set(2, 5);
				}
				else if(dropRoll <= ((int) (100)))
				{
					this.dropNames.set(2, "Beast Claw");
					this.dropCounts.set(2, 5);
				}
				if(((String)dropNames.get(2)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEBoss);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEBossE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEBoss);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEBossE);
					iv.setBackgroundResource(R.drawable.blank);
				}
			}
			else if(((String)enemyNames.get(numchoice)).equals("Acid Worm Champion")){
				flowerStore.setAcidWormChampionKills(""  + (Integer.parseInt(flowerStore.getAcidWormChampionKills()) + 1));			
				helper.saveRecord(flowerStore, 4);
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 10);

				dropRoll = generator.nextInt(100) + 1;
				if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Rare Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (10*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(2, "Uncommon Smithing Hammer");
					this.dropCounts.set(2, 1);
				}
				else if(dropRoll <= ((int) (40*((double)((bonusAdd/100.0) + 1)))))
				{
					// This table has only four bands. Medium Potion covers up to 40 scaled, and
					// every remaining roll gives 5 Small Potions.
					this.dropNames.set(2, "Medium Potion");
					this.dropCounts.set(2, 5);
				}
				else if(dropRoll <= ((int) (100)))
				{
					this.dropNames.set(2, "Small Potion");
					this.dropCounts.set(2, 5);
				}
				if(((String)dropNames.get(2)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEBoss);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEBossE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEBoss);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEBossE);
					iv.setBackgroundResource(R.drawable.blank);
				}
			}
			dropRoll = generator.nextInt(4) + 1;
			counterAA += dropRoll;
			break;
		// Slot 3 handles only the three regular enemies. Any other name reaches the counterAA step
		// without changing drops.
		case 3:
			if(((String)enemyNames.get(numchoice)).equals("Boar")){
				
				playerStats = helper.loadProfile(1);
		 		playerStats.setTrade("" + (Integer.parseInt(playerStats.getTrade()) + 1));
		 		this.applyBonus(Integer.parseInt(playerStats.getTrade()));
				
				flowerStore.setBoarKills("" + (Integer.parseInt(flowerStore.getBoarKills()) + 1));			
				helper.saveRecord(flowerStore, 4);	
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 5);
				dropRoll = generator.nextInt(100) + 1;
				if(dropRoll <= ((int) (3*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Large Potion");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Medium Potion");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (8*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Epic Smithing Hammer");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (10*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Small Potion");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (14*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rare Smithing Hammer");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rank 1 Crystal");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Uncommon Smithing Hammer");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (80*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Beast Hide");
					this.dropCounts.set(3, 1);
				}
				if(((String)dropNames.get(3)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyBRB);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEnemyBRBE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyBRB);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEnemyBRBE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				
			}
			else if(((String)enemyNames.get(numchoice)).equals("Claw Beast")){
				
				playerStats = helper.loadProfile(2);
		 		playerStats.setTrade("" + (Integer.parseInt(playerStats.getTrade()) + 1));
		 		this.applyBonus(Integer.parseInt(playerStats.getTrade()));
				
				flowerStore.setClawBeastKills("" + (Integer.parseInt(flowerStore.getClawBeastKills()) + 1));			
				helper.saveRecord(flowerStore, 4);	
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 5);
				dropRoll = generator.nextInt(100) + 1;
				if(dropRoll <= ((int) (3*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Large Potion");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Medium Potion");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (8*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Epic Smithing Hammer");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (10*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Small Potion");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (14*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rare Smithing Hammer");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rank 1 Crystal");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Uncommon Smithing Hammer");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (80*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Beast Claw");
					this.dropCounts.set(3, 1);
				}
				
				if(((String)dropNames.get(3)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyBRB);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEnemyBRBE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyBRB);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEnemyBRBE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				
			}
			else if(((String)enemyNames.get(numchoice)).equals("Acid Worm")){
				
				playerStats = helper.loadProfile(3);
		 		playerStats.setTrade("" + (Integer.parseInt(playerStats.getTrade()) + 1));
		 		this.applyBonus(Integer.parseInt(playerStats.getTrade()));
				
				flowerStore.setAcidWormKills("" + (Integer.parseInt(flowerStore.getAcidWormKills()) + 1));			
				helper.saveRecord(flowerStore, 4);	
				this.closeStatStore();
				this.carryOverTime += (player.getTimeBonus() + 5);
				dropRoll = generator.nextInt(100) + 1;
				if(dropRoll <= ((int) (3*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Large Potion");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (5*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Medium Potion");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (8*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Epic Smithing Hammer");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (14*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rare Smithing Hammer");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (15*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Rank 1 Crystal");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (20*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Uncommon Smithing Hammer");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (30*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Small Potion");
					this.dropCounts.set(3, 1);
				}
				else if(dropRoll <= ((int) (80*((double)((bonusAdd/100.0) + 1)))))
				{
					this.dropNames.set(3, "Beast Hide");
					this.dropCounts.set(3, 1);
				}
				
				if(((String)dropNames.get(3)).equals("None")){
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyBRB);
					iv.setBackgroundResource(R.drawable.fcdropg);
					iv = (ImageView) findViewById(R.id.FCEnemyBRBE);
					iv.setBackgroundResource(R.drawable.blank);
				}
				else{
					ImageView iv = (ImageView) findViewById(R.id.FCEnemyBRB);
					iv.setBackgroundResource(R.drawable.fcdropi);
					iv = (ImageView) findViewById(R.id.FCEnemyBRBE);
					iv.setBackgroundResource(R.drawable.blank);
				}
			}
			dropRoll = generator.nextInt(4) + 1;
			counterAA += dropRoll;
			break;
		}	
		// This runs last because every branch above reads the name. A second call for the same
		// slot then matches no branch: it leaves drops and kill counts untouched but still adds to
		// counterAA.
		this.enemyNames.set(numchoice, "No HP");		
	}


	/**
	 * bonusCount has no initializer but, as an int field, it still starts at 0 like battleCount.
	 */
	int bonusCount;

	// Adds this battle's totals to the stored record and saves it.
	public void applyBonuses() {
		// battleState5 must be loaded before this runs or these calls throw NullPointerException.
		battleState5.setBattleTotal(battleState5.getBattleTotal() + battleCount);
		battleState5.setBonusTotal(battleState5.getBonusTotal() + bonusCount);
		// The record is written before closeStatStore is called.
		helper.updateRecord(battleState5);
		closeStatStore();
	}

	/**
	 * Indices 0 to 3 each pair a party portrait with its overlay. Any other value skips the image
	 * and list changes, but both calls at the end still run.
	 */
	public void showFallen(int whichPlayer) {
		switch (whichPlayer) {
		case 0:
			((ImageView) findViewById(R.id.FCPlayerFRT))
					.setBackgroundResource(R.drawable.fcpgravefr);
			((ImageView) findViewById(R.id.FCPlayerFRTE))
					.setBackgroundResource(R.drawable.blank);
			// set replaces an existing entry, so deadFlags and partyNames must already hold four
			// entries before a player can fall. Here 0 marks the fallen slot.
			deadFlags.set(0, 0);
			partyNames.set(0, "No HP");
			break;
		case 1:
			((ImageView) findViewById(R.id.FCPlayerFRB))
					.setBackgroundResource(R.drawable.fcpgravefr);
			((ImageView) findViewById(R.id.FCPlayerFRBE))
					.setBackgroundResource(R.drawable.blank);
			deadFlags.set(1, 0);
			partyNames.set(1, "No HP");
			break;
		case 2:
			((ImageView) findViewById(R.id.FCPlayerBRT))
					.setBackgroundResource(R.drawable.fcpgravebr);
			((ImageView) findViewById(R.id.FCPlayerBRTE))
					.setBackgroundResource(R.drawable.blank);
			deadFlags.set(2, 0);
			partyNames.set(2, "No HP");
			break;
		case 3:
			((ImageView) findViewById(R.id.FCPlayerBRB))
					.setBackgroundResource(R.drawable.fcpgravebr);
			((ImageView) findViewById(R.id.FCPlayerBRBE))
					.setBackgroundResource(R.drawable.blank);
			deadFlags.set(3, 0);
			partyNames.set(3, "No HP");
			break;
		}
		// The flag and name are changed before these two calls, so both run against the updated
		// lists.
		refreshPartyButtons();
		pickLivePlayer();
	}

	/**
	 * Only indices 0 to 3 map to a bar; any other value changes nothing. Index i needs both HP
	 * lists to hold more than i entries, or get throws IndexOutOfBoundsException.
	 */
	public void updateEnemyHpBar(int enemyToUpdate) {
		switch (enemyToUpdate) {
		case 0:
			// Bands are checked top-down, each with an exclusive lower and inclusive upper bound,
			// so a value exactly on a boundary takes the lower image. With max 200: current 180
			// gives fchp90, 181 gives fchp100, 150 gives fchp80 (above 140, at most 160).
			if (attackBase.get(0) > (double) attack.get(0) * 0.90
					&& attackBase.get(0) <= attack.get(0))

				((ImageView) findViewById(R.id.EN1HP))
						.setBackgroundResource(R.drawable.fchp100);
			else if (attackBase.get(0) > (double) attack.get(0) * 0.80
					&& attackBase.get(0) <= (double) attack.get(0) * 0.90)
				((ImageView) findViewById(R.id.EN1HP))
						.setBackgroundResource(R.drawable.fchp90);
			else if (attackBase.get(0) > (double) attack.get(0) * 0.70
					&& attackBase.get(0) <= (double) attack.get(0) * 0.80)
				((ImageView) findViewById(R.id.EN1HP))
						.setBackgroundResource(R.drawable.fchp80);
			else if (attackBase.get(0) > (double) attack.get(0) * 0.60
					&& attackBase.get(0) <= (double) attack.get(0) * 0.70)
				((ImageView) findViewById(R.id.EN1HP))
						.setBackgroundResource(R.drawable.fchp70);
			else if (attackBase.get(0) > (double) attack.get(0) * 0.50
					&& attackBase.get(0) <= (double) attack.get(0) * 0.60)
				((ImageView) findViewById(R.id.EN1HP))
						.setBackgroundResource(R.drawable.fchp60);
			else if (attackBase.get(0) > (double) attack.get(0) * 0.40
					&& attackBase.get(0) <= (double) attack.get(0) * 0.50)
				((ImageView) findViewById(R.id.EN1HP))
						.setBackgroundResource(R.drawable.fchp50);
			else if (attackBase.get(0) > (double) attack.get(0) * 0.30
					&& attackBase.get(0) <= (double) attack.get(0) * 0.40)
				((ImageView) findViewById(R.id.EN1HP))
						.setBackgroundResource(R.drawable.fchp40);
			else if (attackBase.get(0) > (double) attack.get(0) * 0.20
					&& attackBase.get(0) <= (double) attack.get(0) * 0.30)
				((ImageView) findViewById(R.id.EN1HP))
						.setBackgroundResource(R.drawable.fchp30);
			else if (attackBase.get(0) > (double) attack.get(0) * 0.10
					&& attackBase.get(0) <= (double) attack.get(0) * 0.20)
				((ImageView) findViewById(R.id.EN1HP))
						.setBackgroundResource(R.drawable.fchp20);
			else if (attackBase.get(0) > 0
					&& attackBase.get(0) <= (double) attack.get(0) * 0.10)
				((ImageView) findViewById(R.id.EN1HP))
						.setBackgroundResource(R.drawable.fchp10);
			else if (attackBase.get(0) <= 0)
				((ImageView) findViewById(R.id.EN1HP))
						.setBackgroundResource(R.drawable.fczero);
			break;
		case 1:
			if (attackBase.get(1) > (double) attack.get(1) * 0.90
					&& attackBase.get(1) <= attack.get(1))

				((ImageView) findViewById(R.id.EN2HP))
						.setBackgroundResource(R.drawable.fchp100);
			else if (attackBase.get(1) > (double) attack.get(1) * 0.80
					&& attackBase.get(1) <= (double) attack.get(1) * 0.90)
				((ImageView) findViewById(R.id.EN2HP))
						.setBackgroundResource(R.drawable.fchp90);
			else if (attackBase.get(1) > (double) attack.get(1) * 0.70
					&& attackBase.get(1) <= (double) attack.get(1) * 0.80)
				((ImageView) findViewById(R.id.EN2HP))
						.setBackgroundResource(R.drawable.fchp80);
			else if (attackBase.get(1) > (double) attack.get(1) * 0.60
					&& attackBase.get(1) <= (double) attack.get(1) * 0.70)
				((ImageView) findViewById(R.id.EN2HP))
						.setBackgroundResource(R.drawable.fchp70);
			else if (attackBase.get(1) > (double) attack.get(1) * 0.50
					&& attackBase.get(1) <= (double) attack.get(1) * 0.60)
				((ImageView) findViewById(R.id.EN2HP))
						.setBackgroundResource(R.drawable.fchp60);
			else if (attackBase.get(1) > (double) attack.get(1) * 0.40
					&& attackBase.get(1) <= (double) attack.get(1) * 0.50)
				((ImageView) findViewById(R.id.EN2HP))
						.setBackgroundResource(R.drawable.fchp50);
			else if (attackBase.get(1) > (double) attack.get(1) * 0.30
					&& attackBase.get(1) <= (double) attack.get(1) * 0.40)
				((ImageView) findViewById(R.id.EN2HP))
						.setBackgroundResource(R.drawable.fchp40);
			else if (attackBase.get(1) > (double) attack.get(1) * 0.20
					&& attackBase.get(1) <= (double) attack.get(1) * 0.30)
				((ImageView) findViewById(R.id.EN2HP))
						.setBackgroundResource(R.drawable.fchp30);
			else if (attackBase.get(1) > (double) attack.get(1) * 0.10
					&& attackBase.get(1) <= (double) attack.get(1) * 0.20)
				((ImageView) findViewById(R.id.EN2HP))
						.setBackgroundResource(R.drawable.fchp20);
			else if (attackBase.get(1) > 0
					&& attackBase.get(1) <= (double) attack.get(1) * 0.10)
				((ImageView) findViewById(R.id.EN2HP))
						.setBackgroundResource(R.drawable.fchp10);
			else if (attackBase.get(1) <= 0)
				((ImageView) findViewById(R.id.EN2HP))
						.setBackgroundResource(R.drawable.fczero);
			break;
		case 2:
			if (attackBase.get(2) > (double) attack.get(2) * 0.90
					&& attackBase.get(2) <= attack.get(2))

				((ImageView) findViewById(R.id.EN3HP))
						.setBackgroundResource(R.drawable.fchp100);
			else if (attackBase.get(2) > (double) attack.get(2) * 0.80
					&& attackBase.get(2) <= (double) attack.get(2) * 0.90)
				((ImageView) findViewById(R.id.EN3HP))
						.setBackgroundResource(R.drawable.fchp90);
			else if (attackBase.get(2) > (double) attack.get(2) * 0.70
					&& attackBase.get(2) <= (double) attack.get(2) * 0.80)
				((ImageView) findViewById(R.id.EN3HP))
						.setBackgroundResource(R.drawable.fchp80);
			else if (attackBase.get(2) > (double) attack.get(2) * 0.60
					&& attackBase.get(2) <= (double) attack.get(2) * 0.70)
				((ImageView) findViewById(R.id.EN3HP))
						.setBackgroundResource(R.drawable.fchp70);
			else if (attackBase.get(2) > (double) attack.get(2) * 0.50
					&& attackBase.get(2) <= (double) attack.get(2) * 0.60)
				((ImageView) findViewById(R.id.EN3HP))
						.setBackgroundResource(R.drawable.fchp60);
			else if (attackBase.get(2) > (double) attack.get(2) * 0.40
					&& attackBase.get(2) <= (double) attack.get(2) * 0.50)
				((ImageView) findViewById(R.id.EN3HP))
						.setBackgroundResource(R.drawable.fchp50);
			else if (attackBase.get(2) > (double) attack.get(2) * 0.30
					&& attackBase.get(2) <= (double) attack.get(2) * 0.40)
				((ImageView) findViewById(R.id.EN3HP))
						.setBackgroundResource(R.drawable.fchp40);
			else if (attackBase.get(2) > (double) attack.get(2) * 0.20
					&& attackBase.get(2) <= (double) attack.get(2) * 0.30)
				((ImageView) findViewById(R.id.EN3HP))
						.setBackgroundResource(R.drawable.fchp30);
			else if (attackBase.get(2) > (double) attack.get(2) * 0.10
					&& attackBase.get(2) <= (double) attack.get(2) * 0.20)
				((ImageView) findViewById(R.id.EN3HP))
						.setBackgroundResource(R.drawable.fchp20);
			else if (attackBase.get(2) > 0
					&& attackBase.get(2) <= (double) attack.get(2) * 0.10)
				((ImageView) findViewById(R.id.EN3HP))
						.setBackgroundResource(R.drawable.fchp10);
			else if (attackBase.get(2) <= 0)
				((ImageView) findViewById(R.id.EN3HP))
						.setBackgroundResource(R.drawable.fczero);
			break;
		case 3:
			if (attackBase.get(3) > (double) attack.get(3) * 0.90
					&& attackBase.get(3) <= attack.get(3))

				((ImageView) findViewById(R.id.EN4HP))
						.setBackgroundResource(R.drawable.fchp100);
			else if (attackBase.get(3) > (double) attack.get(3) * 0.80
					&& attackBase.get(3) <= (double) attack.get(3) * 0.90)
				((ImageView) findViewById(R.id.EN4HP))
						.setBackgroundResource(R.drawable.fchp90);
			else if (attackBase.get(3) > (double) attack.get(3) * 0.70
					&& attackBase.get(3) <= (double) attack.get(3) * 0.80)
				((ImageView) findViewById(R.id.EN4HP))
						.setBackgroundResource(R.drawable.fchp80);
			else if (attackBase.get(3) > (double) attack.get(3) * 0.60
					&& attackBase.get(3) <= (double) attack.get(3) * 0.70)
				((ImageView) findViewById(R.id.EN4HP))
						.setBackgroundResource(R.drawable.fchp70);
			else if (attackBase.get(3) > (double) attack.get(3) * 0.50
					&& attackBase.get(3) <= (double) attack.get(3) * 0.60)
				((ImageView) findViewById(R.id.EN4HP))
						.setBackgroundResource(R.drawable.fchp60);
			else if (attackBase.get(3) > (double) attack.get(3) * 0.40
					&& attackBase.get(3) <= (double) attack.get(3) * 0.50)
				((ImageView) findViewById(R.id.EN4HP))
						.setBackgroundResource(R.drawable.fchp50);
			else if (attackBase.get(3) > (double) attack.get(3) * 0.30
					&& attackBase.get(3) <= (double) attack.get(3) * 0.40)
				((ImageView) findViewById(R.id.EN4HP))
						.setBackgroundResource(R.drawable.fchp40);
			else if (attackBase.get(3) > (double) attack.get(3) * 0.20
					&& attackBase.get(3) <= (double) attack.get(3) * 0.30)
				((ImageView) findViewById(R.id.EN4HP))
						.setBackgroundResource(R.drawable.fchp30);
			else if (attackBase.get(3) > (double) attack.get(3) * 0.10
					&& attackBase.get(3) <= (double) attack.get(3) * 0.20)
				((ImageView) findViewById(R.id.EN4HP))
						.setBackgroundResource(R.drawable.fchp20);
			else if (attackBase.get(3) > 0
					&& attackBase.get(3) <= (double) attack.get(3) * 0.10)
				((ImageView) findViewById(R.id.EN4HP))
						.setBackgroundResource(R.drawable.fchp10);
			else if (attackBase.get(3) <= 0)
				((ImageView) findViewById(R.id.EN4HP))
						.setBackgroundResource(R.drawable.fczero);
			break;
		}
	}


	/**
	 * Battle screen activity. HP bars are ImageViews whose background image is swapped to one of
	 * eleven steps by updateHpBar.
	 */
	/**
	 * Holds maximum HP per slot. It must stay aligned with aliveSlot1 by index, because
	 * updateHpBar pairs the two lists entry by entry.
	 */
	ArrayList maxHpList = maxHp;
	
	// Picks the HP bar image for the given slot from its current HP as a share of its maximum HP.
	public void updateHpBar(int position){
		// Only slots 0 to 3 have a case. Any other position leaves every bar unchanged. Each case
		// reads its own index from both lists, so each list must hold at least position plus one
		// entries. Otherwise get throws IndexOutOfBoundsException.
		switch (position){
		case (0):
			// Each band is open below and closed above: current HP above max times 0.9 and up to
			// max shows fchp100, and so on down by tenths. The Integer values are unboxed and
			// compared against double products, so boundaries are not rounded. For example, with
			// max 57 and current 51, 51 is not above 51.3 but is above 45.6, so fchp90 shows at
			// about 89 percent.
			if(((Integer) aliveSlot1.get(0)) > (((Integer) maxHpList.get(0)) * 0.9) && ((Integer) aliveSlot1.get(0)) <= ((Integer) maxHpList.get(0))){
				((ImageView) findViewById(R.id.PM1HP)).setBackgroundResource(R.drawable.fchp100);
				}
				else if(((Integer) aliveSlot1.get(0)) > (((Integer) maxHpList.get(0)) * 0.80)&& ((Integer) aliveSlot1.get(0)) <= ((Integer) maxHpList.get(0)) * 0.90){
					((ImageView) findViewById(R.id.PM1HP)).setBackgroundResource(R.drawable.fchp90);
				}
				else if(((Integer) aliveSlot1.get(0)) > (((Integer) maxHpList.get(0)) * 0.70)&& ((Integer) aliveSlot1.get(0)) <= ((Integer) maxHpList.get(0)) * 0.80){
					((ImageView) findViewById(R.id.PM1HP)).setBackgroundResource(R.drawable.fchp80);
				}
				else if(((Integer) aliveSlot1.get(0)) > (((Integer) maxHpList.get(0)) * 0.60)&& ((Integer) aliveSlot1.get(0)) <= ((Integer) maxHpList.get(0)) * 0.70){
					((ImageView) findViewById(R.id.PM1HP)).setBackgroundResource(R.drawable.fchp70);
				}
				else if(((Integer) aliveSlot1.get(0)) > (((Integer) maxHpList.get(0)) * 0.50)&& ((Integer) aliveSlot1.get(0)) <= ((Integer) maxHpList.get(0)) * 0.60){
					((ImageView) findViewById(R.id.PM1HP)).setBackgroundResource(R.drawable.fchp60);
				}
				else if(((Integer) aliveSlot1.get(0)) > (((Integer) maxHpList.get(0)) * 0.40)&& ((Integer) aliveSlot1.get(0)) <= ((Integer) maxHpList.get(0)) * 0.50){
					((ImageView) findViewById(R.id.PM1HP)).setBackgroundResource(R.drawable.fchp50);
				}
				else if(((Integer) aliveSlot1.get(0)) > (((Integer) maxHpList.get(0)) * 0.30)&& ((Integer) aliveSlot1.get(0)) <= ((Integer) maxHpList.get(0)) * 0.40){
					((ImageView) findViewById(R.id.PM1HP)).setBackgroundResource(R.drawable.fchp40);
				}
				else if(((Integer) aliveSlot1.get(0)) > (((Integer) maxHpList.get(0)) * 0.20)&& ((Integer) aliveSlot1.get(0)) <= ((Integer) maxHpList.get(0)) * 0.30){
					((ImageView) findViewById(R.id.PM1HP)).setBackgroundResource(R.drawable.fchp30);
				}
				else if(((Integer) aliveSlot1.get(0)) > (((Integer) maxHpList.get(0)) * 0.10)&& ((Integer) aliveSlot1.get(0)) <= ((Integer) maxHpList.get(0)) * 0.20){
					((ImageView) findViewById(R.id.PM1HP)).setBackgroundResource(R.drawable.fchp20);
				}
				else if(((Integer) aliveSlot1.get(0)) > (0)&& ((Integer) aliveSlot1.get(0)) <= ((Integer) maxHpList.get(0)) * 0.10){
					((ImageView) findViewById(R.id.PM1HP)).setBackgroundResource(R.drawable.fchp10);
				}
				else if(((Integer) aliveSlot1.get(0)) <= (0)){
					((ImageView) findViewById(R.id.PM1HP)).setBackgroundResource(R.drawable.fczero);
				}
			break;
		case (1):
			// Same banding as slot 0, but applied to index 1 of both lists and drawn on PM2HP. A
			// change to a threshold must be repeated in all four cases to keep the bars
			// consistent.
			if(((Integer) aliveSlot1.get(1)) > (((Integer) maxHpList.get(1)) * 0.9) && ((Integer) aliveSlot1.get(1)) <= ((Integer) maxHpList.get(1))){
				((ImageView) findViewById(R.id.PM2HP)).setBackgroundResource(R.drawable.fchp100);
				}
				else if(((Integer) aliveSlot1.get(1)) > (((Integer) maxHpList.get(1)) * 0.80)&& ((Integer) aliveSlot1.get(1)) <= ((Integer) maxHpList.get(1)) * 0.90){
					((ImageView) findViewById(R.id.PM2HP)).setBackgroundResource(R.drawable.fchp90);
				}
				else if(((Integer) aliveSlot1.get(1)) > (((Integer) maxHpList.get(1)) * 0.70)&& ((Integer) aliveSlot1.get(1)) <= ((Integer) maxHpList.get(1)) * 0.80){
					((ImageView) findViewById(R.id.PM2HP)).setBackgroundResource(R.drawable.fchp80);
				}
				else if(((Integer) aliveSlot1.get(1)) > (((Integer) maxHpList.get(1)) * 0.60)&& ((Integer) aliveSlot1.get(1)) <= ((Integer) maxHpList.get(1)) * 0.70){
					((ImageView) findViewById(R.id.PM2HP)).setBackgroundResource(R.drawable.fchp70);
				}
				else if(((Integer) aliveSlot1.get(1)) > (((Integer) maxHpList.get(1)) * 0.50)&& ((Integer) aliveSlot1.get(1)) <= ((Integer) maxHpList.get(1)) * 0.60){
					((ImageView) findViewById(R.id.PM2HP)).setBackgroundResource(R.drawable.fchp60);
				}
				else if(((Integer) aliveSlot1.get(1)) > (((Integer) maxHpList.get(1)) * 0.40)&& ((Integer) aliveSlot1.get(1)) <= ((Integer) maxHpList.get(1)) * 0.50){
					((ImageView) findViewById(R.id.PM2HP)).setBackgroundResource(R.drawable.fchp50);
				}
				else if(((Integer) aliveSlot1.get(1)) > (((Integer) maxHpList.get(1)) * 0.30)&& ((Integer) aliveSlot1.get(1)) <= ((Integer) maxHpList.get(1)) * 0.40){
					((ImageView) findViewById(R.id.PM2HP)).setBackgroundResource(R.drawable.fchp40);
				}
				else if(((Integer) aliveSlot1.get(1)) > (((Integer) maxHpList.get(1)) * 0.20)&& ((Integer) aliveSlot1.get(1)) <= ((Integer) maxHpList.get(1)) * 0.30){
					((ImageView) findViewById(R.id.PM2HP)).setBackgroundResource(R.drawable.fchp30);
				}
				else if(((Integer) aliveSlot1.get(1)) > (((Integer) maxHpList.get(1)) * 0.10)&& ((Integer) aliveSlot1.get(1)) <= ((Integer) maxHpList.get(1)) * 0.20){
					((ImageView) findViewById(R.id.PM2HP)).setBackgroundResource(R.drawable.fchp20);
				}
				else if(((Integer) aliveSlot1.get(1)) > (0)&& ((Integer) aliveSlot1.get(1)) <= ((Integer) maxHpList.get(1)) * 0.10){
					((ImageView) findViewById(R.id.PM2HP)).setBackgroundResource(R.drawable.fchp10);
				}
				else if(((Integer) aliveSlot1.get(1)) <= (0)){
					((ImageView) findViewById(R.id.PM2HP)).setBackgroundResource(R.drawable.fczero);
				}
			break;
		case (2):
			// Same banding for index 2, drawn on PM3HP.
			if(((Integer) aliveSlot1.get(2)) > (((Integer) maxHpList.get(2)) * 0.9) && ((Integer) aliveSlot1.get(2)) <= ((Integer) maxHpList.get(2))){
				((ImageView) findViewById(R.id.PM3HP)).setBackgroundResource(R.drawable.fchp100);
				}
				else if(((Integer) aliveSlot1.get(2)) > (((Integer) maxHpList.get(2)) * 0.80)&& ((Integer) aliveSlot1.get(2)) <= ((Integer) maxHpList.get(2)) * 0.90){
					((ImageView) findViewById(R.id.PM3HP)).setBackgroundResource(R.drawable.fchp90);
				}
				else if(((Integer) aliveSlot1.get(2)) > (((Integer) maxHpList.get(2)) * 0.70)&& ((Integer) aliveSlot1.get(2)) <= ((Integer) maxHpList.get(2)) * 0.80){
					((ImageView) findViewById(R.id.PM3HP)).setBackgroundResource(R.drawable.fchp80);
				}
				else if(((Integer) aliveSlot1.get(2)) > (((Integer) maxHpList.get(2)) * 0.60)&& ((Integer) aliveSlot1.get(2)) <= ((Integer) maxHpList.get(2)) * 0.70){
					((ImageView) findViewById(R.id.PM3HP)).setBackgroundResource(R.drawable.fchp70);
				}
				else if(((Integer) aliveSlot1.get(2)) > (((Integer) maxHpList.get(2)) * 0.50)&& ((Integer) aliveSlot1.get(2)) <= ((Integer) maxHpList.get(2)) * 0.60){
					((ImageView) findViewById(R.id.PM3HP)).setBackgroundResource(R.drawable.fchp60);
				}
				else if(((Integer) aliveSlot1.get(2)) > (((Integer) maxHpList.get(2)) * 0.40)&& ((Integer) aliveSlot1.get(2)) <= ((Integer) maxHpList.get(2)) * 0.50){
					((ImageView) findViewById(R.id.PM3HP)).setBackgroundResource(R.drawable.fchp50);
				}
				else if(((Integer) aliveSlot1.get(2)) > (((Integer) maxHpList.get(2)) * 0.30)&& ((Integer) aliveSlot1.get(2)) <= ((Integer) maxHpList.get(2)) * 0.40){
					((ImageView) findViewById(R.id.PM3HP)).setBackgroundResource(R.drawable.fchp40);
				}
				else if(((Integer) aliveSlot1.get(2)) > (((Integer) maxHpList.get(2)) * 0.20)&& ((Integer) aliveSlot1.get(2)) <= ((Integer) maxHpList.get(2)) * 0.30){
					((ImageView) findViewById(R.id.PM3HP)).setBackgroundResource(R.drawable.fchp30);
				}
				else if(((Integer) aliveSlot1.get(2)) > (((Integer) maxHpList.get(2)) * 0.10)&& ((Integer) aliveSlot1.get(2)) <= ((Integer) maxHpList.get(2)) * 0.20){
					((ImageView) findViewById(R.id.PM3HP)).setBackgroundResource(R.drawable.fchp20);
				}
				else if(((Integer) aliveSlot1.get(2)) > (0)&& ((Integer) aliveSlot1.get(2)) <= ((Integer) maxHpList.get(2)) * 0.10){
					((ImageView) findViewById(R.id.PM3HP)).setBackgroundResource(R.drawable.fchp10);
				}
				else if(((Integer) aliveSlot1.get(2)) <= (0)){
					((ImageView) findViewById(R.id.PM3HP)).setBackgroundResource(R.drawable.fczero);
				}
			break;
		case (3):
			// Same banding for index 3, drawn on PM4HP.
			if(((Integer) aliveSlot1.get(3)) > (((Integer) maxHpList.get(3)) * 0.9) && ((Integer) aliveSlot1.get(3)) <= ((Integer) maxHpList.get(3))){
				((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp100);
				}
				else if(((Integer) aliveSlot1.get(3)) > (((Integer) maxHpList.get(3)) * 0.80)&& ((Integer) aliveSlot1.get(3)) <= ((Integer) maxHpList.get(3)) * 0.90){
					((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp90);
				}
				else if(((Integer) aliveSlot1.get(3)) > (((Integer) maxHpList.get(3)) * 0.70)&& ((Integer) aliveSlot1.get(3)) <= ((Integer) maxHpList.get(3)) * 0.80){
					((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp80);
				}
				else if(((Integer) aliveSlot1.get(3)) > (((Integer) maxHpList.get(3)) * 0.60)&& ((Integer) aliveSlot1.get(3)) <= ((Integer) maxHpList.get(3)) * 0.70){
					((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp70);
				}
				else if(((Integer) aliveSlot1.get(3)) > (((Integer) maxHpList.get(3)) * 0.50)&& ((Integer) aliveSlot1.get(3)) <= ((Integer) maxHpList.get(3)) * 0.60){
					((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp60);
				}
				else if(((Integer) aliveSlot1.get(3)) > (((Integer) maxHpList.get(3)) * 0.40)&& ((Integer) aliveSlot1.get(3)) <= ((Integer) maxHpList.get(3)) * 0.50){
					((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp50);
				}
				else if(((Integer) aliveSlot1.get(3)) > (((Integer) maxHpList.get(3)) * 0.30)&& ((Integer) aliveSlot1.get(3)) <= ((Integer) maxHpList.get(3)) * 0.40){
					((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp40);
				}
				else if(((Integer) aliveSlot1.get(3)) > (((Integer) maxHpList.get(3)) * 0.20)&& ((Integer) aliveSlot1.get(3)) <= ((Integer) maxHpList.get(3)) * 0.30){
					((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp30);
				}
				else if(((Integer) aliveSlot1.get(3)) > (((Integer) maxHpList.get(3)) * 0.10)&& ((Integer) aliveSlot1.get(3)) <= ((Integer) maxHpList.get(3)) * 0.20){
					((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp20);
				}
				else if(((Integer) aliveSlot1.get(3)) > (0)&& ((Integer) aliveSlot1.get(3)) <= ((Integer) maxHpList.get(3)) * 0.10){
					((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp10);
				}
				else if(((Integer) aliveSlot1.get(3)) <= (0)){
					((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fczero);
				}
			break;
		}
	}


	/**
	 * Battle screen that draws one MP gauge image for each of four party slots. The image is picked
	 * from ten equal bands of the slot's max, plus an empty image.
	 */
    FRandBattle battleEngine;
    /**
     * The maximum for each slot, indexed like aliveSlot2. It is a raw list, so every read casts to
     * Integer.
     */
    ArrayList listCB = maxMp;

    // Shows the MP gauge image for party slot i from its current MP against its maximum MP
    public void updateMpIndicator(int i) {

        // Slot i maps to view PM(i+1)MP, so slot 0 uses PM1MP and slot 3 uses PM4MP. Any i outside
        // 0 to 3 falls through without a default and changes nothing. Both lists must hold an
        // Integer at index i. A null entry throws NullPointerException on unboxing, a non-Integer
        // throws ClassCastException, and a short list throws IndexOutOfBoundsException.
        switch (i) {
            case 0:
                // Both values are unboxed and the products are doubles, so a value sitting exactly
                // on a band edge takes the lower image. For example, with a max of 100 and a
                // current of 50, the check 50 > 50.0 fails and 50 <= 50.0 holds, so fcmp50 is
                // shown, not fcmp60. A current above its max matches no branch, so the gauge keeps
                // its previous image.
                if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .9 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i)) {
                    ((ImageView) findViewById(R.id.PM1MP)).setBackgroundResource(R.drawable.fcmp100);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .8 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .9) {
                    ((ImageView) findViewById(R.id.PM1MP)).setBackgroundResource(R.drawable.fcmp90);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .7 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .8) {
                    ((ImageView) findViewById(R.id.PM1MP)).setBackgroundResource(R.drawable.fcmp80);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .6 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .7) {
                    ((ImageView) findViewById(R.id.PM1MP)).setBackgroundResource(R.drawable.fcmp70);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .5 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .6) {
                    ((ImageView) findViewById(R.id.PM1MP)).setBackgroundResource(R.drawable.fcmp60);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .4 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .5) {
                    ((ImageView) findViewById(R.id.PM1MP)).setBackgroundResource(R.drawable.fcmp50);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .3 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .4) {
                    ((ImageView) findViewById(R.id.PM1MP)).setBackgroundResource(R.drawable.fcmp40);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .2 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .3) {
                    ((ImageView) findViewById(R.id.PM1MP)).setBackgroundResource(R.drawable.fcmp30);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .1 && ((Integer) aliveSlot2.get(i)) <= (Integer) listCB.get(i) * .2) {
                    ((ImageView) findViewById(R.id.PM1MP)).setBackgroundResource(R.drawable.fcmp20);
                } else if (((Integer) aliveSlot2.get(i)) >0 && ((Integer) aliveSlot2.get(i)) <= (Integer) listCB.get(i) * .1) {
                    ((ImageView) findViewById(R.id.PM1MP)).setBackgroundResource(R.drawable.fcmp10);
                } else if ((Integer) aliveSlot2.get(i) <=0) {
                    ((ImageView) findViewById(R.id.PM1MP)).setBackgroundResource(R.drawable.fczero);

                }
                // Without this break, slot 0 would also run the slot 1 checks and repaint PM2MP
                // from index 0's values.
                break;
            case 1:
                // Same ten bands and edge rules as slot 0, applied to PM2MP. A change to the
                // thresholds or images must be made in all four cases to keep the gauges
                // consistent.
                if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .9 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i)) {
                    ((ImageView) findViewById(R.id.PM2MP)).setBackgroundResource(R.drawable.fcmp100);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .8 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .9) {
                    ((ImageView) findViewById(R.id.PM2MP)).setBackgroundResource(R.drawable.fcmp90);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .7 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .8) {
                    ((ImageView) findViewById(R.id.PM2MP)).setBackgroundResource(R.drawable.fcmp80);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .6 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .7) {
                    ((ImageView) findViewById(R.id.PM2MP)).setBackgroundResource(R.drawable.fcmp70);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .5 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .6) {
                    ((ImageView) findViewById(R.id.PM2MP)).setBackgroundResource(R.drawable.fcmp60);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .4 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .5) {
                    ((ImageView) findViewById(R.id.PM2MP)).setBackgroundResource(R.drawable.fcmp50);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .3 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .4) {
                    ((ImageView) findViewById(R.id.PM2MP)).setBackgroundResource(R.drawable.fcmp40);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .2 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .3) {
                    ((ImageView) findViewById(R.id.PM2MP)).setBackgroundResource(R.drawable.fcmp30);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .1 && ((Integer) aliveSlot2.get(i)) <= (Integer) listCB.get(i) * .2) {
                    ((ImageView) findViewById(R.id.PM2MP)).setBackgroundResource(R.drawable.fcmp20);
                } else if (((Integer) aliveSlot2.get(i)) > 0 && ((Integer) aliveSlot2.get(i)) <= (Integer) listCB.get(i) * .1) {
                    ((ImageView) findViewById(R.id.PM2MP)).setBackgroundResource(R.drawable.fcmp10);
                } else if ((Integer) aliveSlot2.get(i) <=0) {
                    ((ImageView) findViewById(R.id.PM2MP)).setBackgroundResource(R.drawable.fczero);

                }
                break;
            case 2:
                // Same band rules as slot 0, drawn on PM3MP.
                if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .9 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i)) {
                    ((ImageView) findViewById(R.id.PM3MP)).setBackgroundResource(R.drawable.fcmp100);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .8 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .9) {
                    ((ImageView) findViewById(R.id.PM3MP)).setBackgroundResource(R.drawable.fcmp90);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .7 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .8) {
                    ((ImageView) findViewById(R.id.PM3MP)).setBackgroundResource(R.drawable.fcmp80);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .6 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .7) {
                    ((ImageView) findViewById(R.id.PM3MP)).setBackgroundResource(R.drawable.fcmp70);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .5 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .6) {
                    ((ImageView) findViewById(R.id.PM3MP)).setBackgroundResource(R.drawable.fcmp60);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .4 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .5) {
                    ((ImageView) findViewById(R.id.PM3MP)).setBackgroundResource(R.drawable.fcmp50);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .3 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .4) {
                    ((ImageView) findViewById(R.id.PM3MP)).setBackgroundResource(R.drawable.fcmp40);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .2 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .3) {
                    ((ImageView) findViewById(R.id.PM3MP)).setBackgroundResource(R.drawable.fcmp30);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .1 && ((Integer) aliveSlot2.get(i)) <= (Integer) listCB.get(i) * .2) {
                    ((ImageView) findViewById(R.id.PM3MP)).setBackgroundResource(R.drawable.fcmp20);
                } else if (((Integer) aliveSlot2.get(i)) > 0 && ((Integer) aliveSlot2.get(i)) <= (Integer) listCB.get(i) * .1) {
                    ((ImageView) findViewById(R.id.PM3MP)).setBackgroundResource(R.drawable.fcmp10);
                } else if ((Integer) aliveSlot2.get(i) <=0) {
                    ((ImageView) findViewById(R.id.PM3MP)).setBackgroundResource(R.drawable.fczero);

                }
                break;
            case 3:
                // Same band rules as slot 0, drawn on PM4MP.
                if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .9 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i)) {
                    ((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp100);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .8 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .9) {
                    ((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp90);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .7 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .8) {
                    ((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp80);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .6 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .7) {
                    ((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp70);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .5 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .6) {
                    ((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp60);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .4 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .5) {
                    ((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp50);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .3 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .4) {
                    ((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp40);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .2 && ((Integer) aliveSlot2.get(i)) <=  (Integer) listCB.get(i) * .3) {
                    ((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp30);
                } else if (((Integer) aliveSlot2.get(i)) > (Integer) listCB.get(i) * .1 && ((Integer) aliveSlot2.get(i)) <= (Integer) listCB.get(i) * .2) {
                    ((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp20);
                } else if (((Integer) aliveSlot2.get(i)) > 0 && ((Integer) aliveSlot2.get(i)) <= (Integer) listCB.get(i) * .1) {
                    ((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fcmp10);
                } else if ((Integer) aliveSlot2.get(i) <=0) {
                    ((ImageView) findViewById(R.id.PM4MP)).setBackgroundResource(R.drawable.fczero);

                }
                break;

        } // end switch
	}	


	/**
	 * Activity that keeps FP figures for four party slots and draws their gauge images. Every gauge
	 * view must be in the layout set as this activity's content, or findViewById returns null and
	 * setBackgroundResource throws.
	 */
	/**
	 * Maximum FP per slot, kept at the same index as aliveSlot3. Each gauge band boundary is a
	 * tenth of this value.
	 */
	ArrayList maxFpList = maxFp;
    
	// Shows the FP gauge image for party slot i, in steps of a tenth of its maximum FP.
	public void updatePartyFpBar(int i) {
		// Both lists must hold an Integer at index i. A list too short for i throws
		// IndexOutOfBoundsException, a null entry throws NullPointerException at intValue, and an
		// entry of any other type throws ClassCastException.
		switch (i) {
			// Slots count from zero while the view ids count from one, so slot 0 draws into PM1FP.
			case 0:
				// Each band is open below and closed above, so a value exactly on a tenth gets the
				// lower image. With a maximum of 50, a current value of 45 is not above 45.0 and
				// shows fcfp90, while 46 shows fcfp100. The int is widened to double for each
				// product, so the thresholds are not rounded.
				if (((Integer) aliveSlot3.get(0)).intValue() > ((Integer) maxFpList.get(0)).intValue() * 0.9
				 && ((Integer) aliveSlot3.get(0)).intValue() <= ((Integer) maxFpList.get(0)).intValue()) {
					((ImageView) findViewById(R.id.PM1FP)).setBackgroundResource(R.drawable.fcfp100);
				}
				else if (((Integer) aliveSlot3.get(0)).intValue() > ((Integer) maxFpList.get(0)).intValue() * 0.8
				 && ((Integer) aliveSlot3.get(0)).intValue() <= ((Integer) maxFpList.get(0)).intValue() * 0.9) {
					((ImageView) findViewById(R.id.PM1FP)).setBackgroundResource(R.drawable.fcfp90);
				}
				else if (((Integer) aliveSlot3.get(0)).intValue() > ((Integer) maxFpList.get(0)).intValue() * 0.7
				 && ((Integer) aliveSlot3.get(0)).intValue() <= ((Integer) maxFpList.get(0)).intValue() * 0.8) {
					((ImageView) findViewById(R.id.PM1FP)).setBackgroundResource(R.drawable.fcfp80);
				}
				else if (((Integer) aliveSlot3.get(0)).intValue() > ((Integer) maxFpList.get(0)).intValue() * 0.6
				 && ((Integer) aliveSlot3.get(0)).intValue() <= ((Integer) maxFpList.get(0)).intValue() * 0.7) {
					((ImageView) findViewById(R.id.PM1FP)).setBackgroundResource(R.drawable.fcfp70);
				}
				else if (((Integer) aliveSlot3.get(0)).intValue() > ((Integer) maxFpList.get(0)).intValue() * 0.5
				 && ((Integer) aliveSlot3.get(0)).intValue() <= ((Integer) maxFpList.get(0)).intValue() * 0.6) {
					((ImageView) findViewById(R.id.PM1FP)).setBackgroundResource(R.drawable.fcfp60);
				}
				else if (((Integer) aliveSlot3.get(0)).intValue() > ((Integer) maxFpList.get(0)).intValue() * 0.4
				 && ((Integer) aliveSlot3.get(0)).intValue() <= ((Integer) maxFpList.get(0)).intValue() * 0.5) {
					((ImageView) findViewById(R.id.PM1FP)).setBackgroundResource(R.drawable.fcfp50);
				}
				else if (((Integer) aliveSlot3.get(0)).intValue() > ((Integer) maxFpList.get(0)).intValue() * 0.3
				 && ((Integer) aliveSlot3.get(0)).intValue() <= ((Integer) maxFpList.get(0)).intValue() * 0.4) {
					((ImageView) findViewById(R.id.PM1FP)).setBackgroundResource(R.drawable.fcfp40);
				}
				else if (((Integer) aliveSlot3.get(0)).intValue() > ((Integer) maxFpList.get(0)).intValue() * 0.2
				 && ((Integer) aliveSlot3.get(0)).intValue() <= ((Integer) maxFpList.get(0)).intValue() * 0.3) {
					((ImageView) findViewById(R.id.PM1FP)).setBackgroundResource(R.drawable.fcfp30);
				}
				else if (((Integer) aliveSlot3.get(0)).intValue() > ((Integer) maxFpList.get(0)).intValue() * 0.1
				 && ((Integer) aliveSlot3.get(0)).intValue() <= ((Integer) maxFpList.get(0)).intValue() * 0.2) {
					((ImageView) findViewById(R.id.PM1FP)).setBackgroundResource(R.drawable.fcfp20);
				}
				else if (((Integer) aliveSlot3.get(0)).intValue() > 0
				 && ((Integer) aliveSlot3.get(0)).intValue() <= ((Integer) maxFpList.get(0)).intValue() * 0.1) {
					((ImageView) findViewById(R.id.PM1FP)).setBackgroundResource(R.drawable.fcfp10);
				}
				else if (((Integer) aliveSlot3.get(0)).intValue() <= 0) {
					((ImageView) findViewById(R.id.PM1FP)).setBackgroundResource(R.drawable.fczero);
				}
				break;
			// Same bands as slot 0, read from index 1 of both lists and drawn into PM2FP.
			case 1:
				if (((Integer) aliveSlot3.get(1)).intValue() > ((Integer) maxFpList.get(1)).intValue() * 0.9
				 && ((Integer) aliveSlot3.get(1)).intValue() <= ((Integer) maxFpList.get(1)).intValue()) {
					((ImageView) findViewById(R.id.PM2FP)).setBackgroundResource(R.drawable.fcfp100);
				}
				else if (((Integer) aliveSlot3.get(1)).intValue() > ((Integer) maxFpList.get(1)).intValue() * 0.8
				 && ((Integer) aliveSlot3.get(1)).intValue() <= ((Integer) maxFpList.get(1)).intValue() * 0.9) {
					((ImageView) findViewById(R.id.PM2FP)).setBackgroundResource(R.drawable.fcfp90);
				}
				else if (((Integer) aliveSlot3.get(1)).intValue() > ((Integer) maxFpList.get(1)).intValue() * 0.7
				 && ((Integer) aliveSlot3.get(1)).intValue() <= ((Integer) maxFpList.get(1)).intValue() * 0.8) {
					((ImageView) findViewById(R.id.PM2FP)).setBackgroundResource(R.drawable.fcfp80);
				}
				else if (((Integer) aliveSlot3.get(1)).intValue() > ((Integer) maxFpList.get(1)).intValue() * 0.6
				 && ((Integer) aliveSlot3.get(1)).intValue() <= ((Integer) maxFpList.get(1)).intValue() * 0.7) {
					((ImageView) findViewById(R.id.PM2FP)).setBackgroundResource(R.drawable.fcfp70);
				}
				else if (((Integer) aliveSlot3.get(1)).intValue() > ((Integer) maxFpList.get(1)).intValue() * 0.5
				 && ((Integer) aliveSlot3.get(1)).intValue() <= ((Integer) maxFpList.get(1)).intValue() * 0.6) {
					((ImageView) findViewById(R.id.PM2FP)).setBackgroundResource(R.drawable.fcfp60);
				}
				else if (((Integer) aliveSlot3.get(1)).intValue() > ((Integer) maxFpList.get(1)).intValue() * 0.4
				 && ((Integer) aliveSlot3.get(1)).intValue() <= ((Integer) maxFpList.get(1)).intValue() * 0.5) {
					((ImageView) findViewById(R.id.PM2FP)).setBackgroundResource(R.drawable.fcfp50);
				}
				else if (((Integer) aliveSlot3.get(1)).intValue() > ((Integer) maxFpList.get(1)).intValue() * 0.3
				 && ((Integer) aliveSlot3.get(1)).intValue() <= ((Integer) maxFpList.get(1)).intValue() * 0.4) {
					((ImageView) findViewById(R.id.PM2FP)).setBackgroundResource(R.drawable.fcfp40);
				}
				else if (((Integer) aliveSlot3.get(1)).intValue() > ((Integer) maxFpList.get(1)).intValue() * 0.2
				 && ((Integer) aliveSlot3.get(1)).intValue() <= ((Integer) maxFpList.get(1)).intValue() * 0.3) {
					((ImageView) findViewById(R.id.PM2FP)).setBackgroundResource(R.drawable.fcfp30);
				}
				else if (((Integer) aliveSlot3.get(1)).intValue() > ((Integer) maxFpList.get(1)).intValue() * 0.1
				 && ((Integer) aliveSlot3.get(1)).intValue() <= ((Integer) maxFpList.get(1)).intValue() * 0.2) {
					((ImageView) findViewById(R.id.PM2FP)).setBackgroundResource(R.drawable.fcfp20);
				}
				else if (((Integer) aliveSlot3.get(1)).intValue() > 0
				 && ((Integer) aliveSlot3.get(1)).intValue() <= ((Integer) maxFpList.get(1)).intValue() * 0.1) {
					((ImageView) findViewById(R.id.PM2FP)).setBackgroundResource(R.drawable.fcfp10);
				}
				else if (((Integer) aliveSlot3.get(1)).intValue() <= 0) {
					((ImageView) findViewById(R.id.PM2FP)).setBackgroundResource(R.drawable.fczero);
				}
				break;
			// Same bands as slot 0, read from index 2 of both lists and drawn into PM3FP.
			case 2:
				if (((Integer) aliveSlot3.get(2)).intValue() > ((Integer) maxFpList.get(2)).intValue() * 0.9
				 && ((Integer) aliveSlot3.get(2)).intValue() <= ((Integer) maxFpList.get(2)).intValue()) {
					((ImageView) findViewById(R.id.PM3FP)).setBackgroundResource(R.drawable.fcfp100);
				}
				else if (((Integer) aliveSlot3.get(2)).intValue() > ((Integer) maxFpList.get(2)).intValue() * 0.8
				 && ((Integer) aliveSlot3.get(2)).intValue() <= ((Integer) maxFpList.get(2)).intValue() * 0.9) {
					((ImageView) findViewById(R.id.PM3FP)).setBackgroundResource(R.drawable.fcfp90);
				}
				else if (((Integer) aliveSlot3.get(2)).intValue() > ((Integer) maxFpList.get(2)).intValue() * 0.7
				 && ((Integer) aliveSlot3.get(2)).intValue() <= ((Integer) maxFpList.get(2)).intValue() * 0.8) {
					((ImageView) findViewById(R.id.PM3FP)).setBackgroundResource(R.drawable.fcfp80);
				}
				else if (((Integer) aliveSlot3.get(2)).intValue() > ((Integer) maxFpList.get(2)).intValue() * 0.6
				 && ((Integer) aliveSlot3.get(2)).intValue() <= ((Integer) maxFpList.get(2)).intValue() * 0.7) {
					((ImageView) findViewById(R.id.PM3FP)).setBackgroundResource(R.drawable.fcfp70);
				}
				else if (((Integer) aliveSlot3.get(2)).intValue() > ((Integer) maxFpList.get(2)).intValue() * 0.5
				 && ((Integer) aliveSlot3.get(2)).intValue() <= ((Integer) maxFpList.get(2)).intValue() * 0.6) {
					((ImageView) findViewById(R.id.PM3FP)).setBackgroundResource(R.drawable.fcfp60);
				}
				else if (((Integer) aliveSlot3.get(2)).intValue() > ((Integer) maxFpList.get(2)).intValue() * 0.4
				 && ((Integer) aliveSlot3.get(2)).intValue() <= ((Integer) maxFpList.get(2)).intValue() * 0.5) {
					((ImageView) findViewById(R.id.PM3FP)).setBackgroundResource(R.drawable.fcfp50);
				}
				else if (((Integer) aliveSlot3.get(2)).intValue() > ((Integer) maxFpList.get(2)).intValue() * 0.3
				 && ((Integer) aliveSlot3.get(2)).intValue() <= ((Integer) maxFpList.get(2)).intValue() * 0.4) {
					((ImageView) findViewById(R.id.PM3FP)).setBackgroundResource(R.drawable.fcfp40);
				}
				else if (((Integer) aliveSlot3.get(2)).intValue() > ((Integer) maxFpList.get(2)).intValue() * 0.2
				 && ((Integer) aliveSlot3.get(2)).intValue() <= ((Integer) maxFpList.get(2)).intValue() * 0.3) {
					((ImageView) findViewById(R.id.PM3FP)).setBackgroundResource(R.drawable.fcfp30);
				}
				else if (((Integer) aliveSlot3.get(2)).intValue() > ((Integer) maxFpList.get(2)).intValue() * 0.1
				 && ((Integer) aliveSlot3.get(2)).intValue() <= ((Integer) maxFpList.get(2)).intValue() * 0.2) {
					((ImageView) findViewById(R.id.PM3FP)).setBackgroundResource(R.drawable.fcfp20);
				}
				else if (((Integer) aliveSlot3.get(2)).intValue() > 0
				 && ((Integer) aliveSlot3.get(2)).intValue() <= ((Integer) maxFpList.get(2)).intValue() * 0.1) {
					((ImageView) findViewById(R.id.PM3FP)).setBackgroundResource(R.drawable.fcfp10);
				}
				else if (((Integer) aliveSlot3.get(2)).intValue() <= 0) {
					((ImageView) findViewById(R.id.PM3FP)).setBackgroundResource(R.drawable.fczero);
				}
				break;
			// Same bands as slot 0, read from index 3 of both lists and drawn into PM4FP.
			case 3:
				if (((Integer) aliveSlot3.get(3)).intValue() > ((Integer) maxFpList.get(3)).intValue() * 0.9
				 && ((Integer) aliveSlot3.get(3)).intValue() <= ((Integer) maxFpList.get(3)).intValue()) {
					((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp100);
				}
				else if (((Integer) aliveSlot3.get(3)).intValue() > ((Integer) maxFpList.get(3)).intValue() * 0.8
				 && ((Integer) aliveSlot3.get(3)).intValue() <= ((Integer) maxFpList.get(3)).intValue() * 0.9) {
					((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp90);
				}
				else if (((Integer) aliveSlot3.get(3)).intValue() > ((Integer) maxFpList.get(3)).intValue() * 0.7
				 && ((Integer) aliveSlot3.get(3)).intValue() <= ((Integer) maxFpList.get(3)).intValue() * 0.8) {
					((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp80);
				}
				else if (((Integer) aliveSlot3.get(3)).intValue() > ((Integer) maxFpList.get(3)).intValue() * 0.6
				 && ((Integer) aliveSlot3.get(3)).intValue() <= ((Integer) maxFpList.get(3)).intValue() * 0.7) {
					((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp70);
				}
				else if (((Integer) aliveSlot3.get(3)).intValue() > ((Integer) maxFpList.get(3)).intValue() * 0.5
				 && ((Integer) aliveSlot3.get(3)).intValue() <= ((Integer) maxFpList.get(3)).intValue() * 0.6) {
					((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp60);
				}
				else if (((Integer) aliveSlot3.get(3)).intValue() > ((Integer) maxFpList.get(3)).intValue() * 0.4
				 && ((Integer) aliveSlot3.get(3)).intValue() <= ((Integer) maxFpList.get(3)).intValue() * 0.5) {
					((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp50);
				}
				else if (((Integer) aliveSlot3.get(3)).intValue() > ((Integer) maxFpList.get(3)).intValue() * 0.3
				 && ((Integer) aliveSlot3.get(3)).intValue() <= ((Integer) maxFpList.get(3)).intValue() * 0.4) {
					((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp40);
				}
				else if (((Integer) aliveSlot3.get(3)).intValue() > ((Integer) maxFpList.get(3)).intValue() * 0.2
				 && ((Integer) aliveSlot3.get(3)).intValue() <= ((Integer) maxFpList.get(3)).intValue() * 0.3) {
					((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp30);
				}
				else if (((Integer) aliveSlot3.get(3)).intValue() > ((Integer) maxFpList.get(3)).intValue() * 0.1
				 && ((Integer) aliveSlot3.get(3)).intValue() <= ((Integer) maxFpList.get(3)).intValue() * 0.2) {
					((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp20);
				}
				else if (((Integer) aliveSlot3.get(3)).intValue() > 0
				 && ((Integer) aliveSlot3.get(3)).intValue() <= ((Integer) maxFpList.get(3)).intValue() * 0.1) {
					((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fcfp10);
				}
				else if (((Integer) aliveSlot3.get(3)).intValue() <= 0) {
					((ImageView) findViewById(R.id.PM4FP)).setBackgroundResource(R.drawable.fczero);
				}
				break;
			// An i outside 0 to 3 changes no image and reads neither list.
			default: break;
		}
	}


    /**
     * activeSlotQ is the attacker's frame step, 1 to 5, and 0 when idle. activeSlotR is the
     * hit-effect step. When a party cycle reaches step 5, refreshSprites sets both back to 0 and
     * sets activeSlotS to 1.
     */
    int activeSlotR;



    /**
     * These untyped lists hold drawable resource ids boxed as Integer and are cast back when used.
     * A null entry throws NullPointerException on unboxing, and an entry of another type throws
     * ClassCastException. The highest indices read in refreshSprites are enemyFrames 21,
     * goblinFrames 13, dryadImages 9, nariImages 8, and playerImages and archerImages 4. Shorter
     * lists throw IndexOutOfBoundsException on the first frame that reaches past their end.
     */
    /**
     * Same rule as playerImages: index 0 must be an Integer drawable id whenever a party name
     * contains "Archer".
     */
    /**
     * Each class image list needs at least six entries, since the results screen reads entry 5.
     */
    ArrayList archerImages = new ArrayList();
    /**
     * Same rule as playerImages: index 0 must be an Integer drawable id whenever a party name
     * contains "Dryad".
     */
    ArrayList dryadImages = new ArrayList();
    /**
     * Same rule as playerImages: index 0 must be an Integer drawable id whenever a party name
     * contains "Nari".
     */
    ArrayList nariImages = new ArrayList();
    // Drawable resource ids of the Goblin Soldier animation frames.
    /**
     * Holds drawable resource ids as Integers. A Goblin Soldier button always takes the entry at
     * index 5, so this list needs at least six entries once a goblin is shown.
     */
    /**
     * Integer drawable ids for "Goblin Soldier". Index 0 becomes the slot sprite and index 5 the
     * target button, so the list needs at least six entries. With only five, get(5) throws
     * IndexOutOfBoundsException as soon as any enemy slot is a goblin.
     */
    ArrayList goblinFrames = new ArrayList();



    /**
     * Advances one animation frame of a single attack. The first switch redraws the party member
     * at partySlot according to activeSlotQ. The second switch draws the hit effect over the enemy
     * at enemySlot according to activeSlotR. Both counters are only read or reset here; stepping
     * them forward is up to the caller. A counter value with no matching branch leaves every view
     * as it was.
     */
    @SuppressWarnings("ALL")
    public void refreshSprites(int partySlot, int enemySlot) {

        //Here we separate which party slot is affected
        switch (partySlot) {
            // Each party form keeps its frames in its own list. The forms are tested in the order
            // Player, Archer, Dryad, Nari using contains, and the first match wins. A name holding
            // two of these words therefore always gets the earlier form's frames, and a name
            // holding none of them draws nothing. For slot 0 the steps map to list indices as 1→0,
            // 2→2, 3→3, 4→4, 5→0, so index 1 of each list is never shown here.
            case 0:
                // Every view is looked up again on each call. findViewById returns null when the
                // id is not in the current content view, and the chained setBackgroundResource
                // would then throw.
                if (((String) partyNames.get(0)).contains("Player")) {
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) playerImages.get(0));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) playerImages.get(2));
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) playerImages.get(3));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) playerImages.get(4));
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) playerImages.get(0));

                        // Step 5 ends the attack. Both frame counters go back to 0, and no branch
                        // in this method matches 0. Further calls therefore change no sprite until
                        // the caller starts a new cycle. activeSlotS is set to 1 at that same
                        // moment.
                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        // Only with autoBattle at 1 does the end of the animation lead straight
                        // into the next encounter. resolveEncounter runs before onEnemyDefeated,
                        // and both receive the same currentSlot. This method raises battleCount
                        // only here, once per finished cycle in auto mode.
                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                } else if (((String) partyNames.get(0)).contains("Archer")) {
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) archerImages.get(0));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) archerImages.get(2));
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) archerImages.get(3));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) archerImages.get(4));
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) archerImages.get(0));

                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                } else if (((String) partyNames.get(0)).contains("Dryad")) {
                    // Dryad also drives a second overlay view beside the body view. Body frames 0,
                    // 2, 3 and 4 pair with overlay frames 6, 7, 8 and 9, so dryadImages needs at
                    // least 10 entries. Step 5 blanks the overlay so no effect frame stays on
                    // screen after the cycle.
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) dryadImages.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((Integer) dryadImages.get(6));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) dryadImages.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((Integer) dryadImages.get(7));
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) dryadImages.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((Integer) dryadImages.get(8));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) dryadImages.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((Integer) dryadImages.get(9));
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) dryadImages.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource(R.drawable.blank);

                        // Same end-of-cycle reset as the other forms; it comes after the overlay
                        // has been blanked on the line above.
                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                } else if (((String) partyNames.get(0)).contains("Nari")) {
                    // Nari shows overlay frames only on steps 1 and 3 (indices 6 and 8) and blanks
                    // the overlay on steps 2 and 4. Because step 4 already leaves the overlay
                    // blank, step 5 resets only the body view.
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) nariImages.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((Integer) nariImages.get(6));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) nariImages.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource(R.drawable.blank);
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) nariImages.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((Integer) nariImages.get(8));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) nariImages.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource(R.drawable.blank);
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) nariImages.get(0));

                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                }
                break;
            // Same form tests as slot 0, drawn into the FCPlayerFRB body view and the FCPlayerFRBE
            // overlay.
            case 1:
                if (((String) partyNames.get(1)).contains("Player")) {
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) playerImages.get(0));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) playerImages.get(2));
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) playerImages.get(3));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) playerImages.get(3));
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) playerImages.get(0));

                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                } else if (((String) partyNames.get(1)).contains("Archer")) {
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) archerImages.get(0));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) archerImages.get(2));
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) archerImages.get(3));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) archerImages.get(4));
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) archerImages.get(0));
                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                } else if (((String) partyNames.get(1)).contains("Dryad")) {
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) dryadImages.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((Integer) dryadImages.get(6));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) dryadImages.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((Integer) dryadImages.get(7));
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) dryadImages.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((Integer) dryadImages.get(8));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) dryadImages.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((Integer) dryadImages.get(9));
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) dryadImages.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource(R.drawable.blank);

                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                } else if (((String) partyNames.get(1)).contains("Nari")) {
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) nariImages.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((Integer) nariImages.get(6));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) nariImages.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource(R.drawable.blank);
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) nariImages.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((Integer) nariImages.get(8));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) nariImages.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource(R.drawable.blank);
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) nariImages.get(0));

                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                }
                break;
            // Same form tests, drawn into FCPlayerBRT and FCPlayerBRTE. In this slot the Archer
            // branch also sets archerActive.
            case 2:
                if (((String) partyNames.get(2)).contains("Player")) {
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) playerImages.get(0));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) playerImages.get(2));
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) playerImages.get(3));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) playerImages.get(4));
                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                } else if (((String) partyNames.get(2)).contains("Archer")) {
                    if (activeSlotQ == 1) {
                        // Only party slots 2 and 3 touch archerActive. It goes to 1 on the
                        // Archer's first frame and back to 0 on step 5 of that Archer's cycle.
                        archerActive = 1;

                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) archerImages.get(0));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) archerImages.get(2));
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) archerImages.get(3));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) archerImages.get(4));
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) archerImages.get(0));
                        // Cleared together with the frame counters so that archerActive and the
                        // animation state change on the same frame.
                        archerActive = 0;
                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                } else if (((String) partyNames.get(2)).contains("Dryad")) {
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) dryadImages.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((Integer) dryadImages.get(6));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) dryadImages.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((Integer) dryadImages.get(7));
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) dryadImages.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((Integer) dryadImages.get(8));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) dryadImages.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((Integer) dryadImages.get(9));
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) dryadImages.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource(R.drawable.blank);

                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                } else if (((String) partyNames.get(2)).contains("Nari")) {
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) nariImages.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((Integer) nariImages.get(6));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) nariImages.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource(R.drawable.blank);
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) nariImages.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((Integer) nariImages.get(8));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) nariImages.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource(R.drawable.blank);
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) nariImages.get(0));

                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            autoBattle = 1;
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                }
                break;
            // Same form tests, drawn into FCPlayerBRB and FCPlayerBRBE. As in slot 2, the Archer
            // branch sets archerActive.
            case 3:
                if (((String) partyNames.get(3)).contains("Player")) {
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) playerImages.get(0));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) playerImages.get(2));
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) playerImages.get(3));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) playerImages.get(4));
                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                } else if (((String) partyNames.get(3)).contains("Archer")) {
                    if (activeSlotQ == 1) {
                        archerActive = 1;

                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) archerImages.get(0));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) archerImages.get(2));
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) archerImages.get(3));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) archerImages.get(4));
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) archerImages.get(0));

                        archerActive = 0;
                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                } else if (((String) partyNames.get(3)).contains("Dryad")) {
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) dryadImages.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((Integer) dryadImages.get(6));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) dryadImages.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((Integer) dryadImages.get(7));
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) dryadImages.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((Integer) dryadImages.get(8));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) dryadImages.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((Integer) dryadImages.get(9));
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) dryadImages.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource(R.drawable.blank);

                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                } else if (((String) partyNames.get(3)).contains("Nari")) {
                    if (activeSlotQ == 1) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) nariImages.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((Integer) nariImages.get(6));
                    } else if (activeSlotQ == 2) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) nariImages.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource(R.drawable.blank);
                    } else if (activeSlotQ == 3) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) nariImages.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((Integer) nariImages.get(8));
                    } else if (activeSlotQ == 4) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) nariImages.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource(R.drawable.blank);
                    } else if (activeSlotQ == 5) {
                        ((ImageView) findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) nariImages.get(0));
                        activeSlotQ = 0;
                        activeSlotR = 0;
                        activeSlotS = 1;

                        if (autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                }
                break;
            // A partySlot outside 0 to 3 draws no party sprite and never reaches the step-5 reset,
            // so the counters keep their values.
            default:
                break;
        }

        //-------------------------------------------------------
        // Enemy-side effect frames, chosen by the attacking party member's form
        switch (enemySlot) {
            // Enemy slot 0 shows its two hit frames on activeSlotR 2 and 3 and clears on 4.
            case 0:
                // The enemy side picks its frame set from the attacker's name, so partySlot must
                // be a valid index into partyNames here. That holds even when the first switch
                // fell to its default branch. With enemySlot between 0 and 3, a partySlot outside
                // the list throws IndexOutOfBoundsException. The frame sets are: Player uses
                // enemyFrames 0 and 1 and goblinFrames 6 and 7. Archer uses 18 and 19, and 10 and
                // 11. Dryad uses 20 and 21, and 12 and 13. Nari uses 16 and 17, and 8 and 9.
                if (((String) partyNames.get(partySlot)).contains("Player")) {
                    if (activeSlotR == 2) {
                        // Boar, Claw Beast and Acid Worm share the generic enemyFrames and are
                        // matched with equals. A suffixed name such as "Boar 2" therefore misses
                        // this branch. Goblins are matched with contains and use goblinFrames. Any
                        // other enemy gets no hit frame here, though the clearing step still
                        // blanks its effect view.
                        if ((enemyNames.get(0).equals("Boar")) || (enemyNames.get(0).equals("Claw Beast")) || (enemyNames.get(0).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) enemyFrames.get(0));
                        } else if (((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) goblinFrames.get(6));
                        }
                    } else if (activeSlotR == 3) {
                        if ((enemyNames.get(0).equals("Boar")) || (enemyNames.get(0).equals("Claw Beast")) || (enemyNames.get(0).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) enemyFrames.get(1));
                        } else if (((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) goblinFrames.get(7));
                        }
                    } else if (activeSlotR == 4) {
                        ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.blank);
                    }
                } else if (((String) partyNames.get(partySlot)).contains("Archer")) {
                    if (activeSlotR == 2) {
                        if ((enemyNames.get(0).equals("Boar")) || (enemyNames.get(0).equals("Claw Beast")) || (enemyNames.get(0).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) enemyFrames.get(18));
                        } else if (((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) goblinFrames.get(10));
                        }
                    } else if (activeSlotR == 3) {
                        if ((enemyNames.get(0).equals("Boar")) || (enemyNames.get(0).equals("Claw Beast")) || (enemyNames.get(0).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) enemyFrames.get(19));
                        } else if (((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) goblinFrames.get(11));
                        }
                    } else if (activeSlotR == 4) {
                        ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.blank);
                    }
                } else if (((String) partyNames.get(partySlot)).contains("Dryad")) {
                    if (activeSlotR == 2) {
                        if ((enemyNames.get(0).equals("Boar")) || (enemyNames.get(0).equals("Claw Beast")) || (enemyNames.get(0).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) enemyFrames.get(20));
                        } else if (((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) goblinFrames.get(12));
                        }
                    } else if (activeSlotR == 3) {
                        if ((enemyNames.get(0).equals("Boar")) || (enemyNames.get(0).equals("Claw Beast")) || (enemyNames.get(0).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) enemyFrames.get(21));
                        } else if (((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) goblinFrames.get(13));
                        }
                    } else if (activeSlotR == 4) {
                        ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.blank);
                    }
                } else if (((String) partyNames.get(partySlot)).contains("Nari")) {
                    if (activeSlotR == 1) {
                        if ((enemyNames.get(0).equals("Boar")) || (enemyNames.get(0).equals("Claw Beast")) || (enemyNames.get(0).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) enemyFrames.get(16));
                        } else if (((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) goblinFrames.get(8));
                        }
                    } else if (activeSlotR == 3) {
                        if ((enemyNames.get(0).equals("Boar")) || (enemyNames.get(0).equals("Claw Beast")) || (enemyNames.get(0).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) enemyFrames.get(17));
                        } else if (((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((Integer) goblinFrames.get(9));
                        }
                    } else if (activeSlotR == 4) {
                        ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.blank);
                    }
                }
                break;
            // Enemy slot 1 is the only slot that also tests boss names. Boss frames go to the
            // shared FCEBossE view, not to the slot's own effect view. bossnatk1 and bossnatk2 are
            // drawn on steps 1 and 2 for every attacker form.
            case 1:
                if (((String) partyNames.get(partySlot)).contains("Player")) {
                    if (activeSlotR == 1) {
                        // The boss tests come after Boar and Goblin. A name that passes both a
                        // Goblin test and a boss test gets the goblin frame, and the boss view is
                        // left alone.
                        if ((enemyNames.get(1).equals("Boar")) || (enemyNames.get(1).equals("Claw Beast")) || (enemyNames.get(1).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) enemyFrames.get(0));
                        } else if (((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) goblinFrames.get(6));
                        } else if ((((String) enemyNames.get(1)).contains("Zombie WB")) || (((String) enemyNames.get(1)).contains("Zombie General WB")) || (((String) enemyNames.get(1)).contains("Ogre WB"))) {
                            ((ImageView) findViewById(R.id.FCEBossE)).setBackgroundResource(R.drawable.bossnatk1);
                        }
                    } else if (activeSlotR == 2) {
                        if ((enemyNames.get(1).equals("Boar")) || (enemyNames.get(1).equals("Claw Beast")) || (enemyNames.get(1).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) enemyFrames.get(1));
                        } else if (((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) goblinFrames.get(7));
                        } else if ((((String) enemyNames.get(1)).contains("Zombie WB")) || (((String) enemyNames.get(1)).contains("Zombie General WB")) || (((String) enemyNames.get(1)).contains("Ogre WB"))) {
                            ((ImageView) findViewById(R.id.FCEBossE)).setBackgroundResource(R.drawable.bossnatk2);
                        }
                    } else if (activeSlotR == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.blank);

                        // The three boss tests cannot be folded into one. "Zombie General WB" does
                        // not contain "Zombie WB", because "General" sits between the words, so
                        // each name needs its own contains check. Substring matching also accepts
                        // any longer name that holds one of them. This clearing step blanks
                        // FCEnemyFRBE whatever the enemy is, and it blanks the shared boss view
                        // only for boss names.
                        if ((((String) enemyNames.get(1)).contains("Zombie WB")) || (((String) enemyNames.get(1)).contains("Zombie General WB")) || (((String) enemyNames.get(1)).contains("Ogre WB"))) {
                            ((ImageView) findViewById(R.id.FCEBossE)).setBackgroundResource(R.drawable.blank);
                        }
                    }
                } else if (((String) partyNames.get(partySlot)).contains("Archer")) {
                    if (activeSlotR == 1) {
                        if ((enemyNames.get(1).equals("Boar")) || (enemyNames.get(1).equals("Claw Beast")) || (enemyNames.get(1).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) enemyFrames.get(18));
                        } else if (((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) goblinFrames.get(10));
                        } else if ((((String) enemyNames.get(1)).contains("Zombie WB")) || (((String) enemyNames.get(1)).contains("Zombie General WB")) || (((String) enemyNames.get(1)).contains("Ogre WB"))) {
                            ((ImageView) findViewById(R.id.FCEBossE)).setBackgroundResource(R.drawable.bossnatk1);
                        }
                    } else if (activeSlotR == 2) {
                        if ((enemyNames.get(1).equals("Boar")) || (enemyNames.get(1).equals("Claw Beast")) || (enemyNames.get(1).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) enemyFrames.get(19));
                        } else if (((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) goblinFrames.get(11));
                        } else if ((((String) enemyNames.get(1)).contains("Zombie WB")) || (((String) enemyNames.get(1)).contains("Zombie General WB")) || (((String) enemyNames.get(1)).contains("Ogre WB"))) {
                            ((ImageView) findViewById(R.id.FCEBossE)).setBackgroundResource(R.drawable.bossnatk2);
                        }
                    } else if (activeSlotR == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.blank);

                        if ((((String) enemyNames.get(1)).contains("Zombie WB")) || (((String) enemyNames.get(1)).contains("Zombie General WB")) || (((String) enemyNames.get(1)).contains("Ogre WB"))) {
                            ((ImageView) findViewById(R.id.FCEBossE)).setBackgroundResource(R.drawable.blank);
                        }
                    }
                } else if (((String) partyNames.get(partySlot)).contains("Dryad")) {
                    if (activeSlotR == 1) {
                        if ((enemyNames.get(1).equals("Boar")) || (enemyNames.get(1).equals("Claw Beast")) || (enemyNames.get(1).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) enemyFrames.get(20));
                        } else if (((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) goblinFrames.get(12));
                        } else if ((((String) enemyNames.get(1)).contains("Zombie WB")) || (((String) enemyNames.get(1)).contains("Zombie General WB")) || (((String) enemyNames.get(1)).contains("Ogre WB"))) {
                            ((ImageView) findViewById(R.id.FCEBossE)).setBackgroundResource(R.drawable.bossnatk1);
                        }
                    } else if (activeSlotR == 2) {
                        if ((enemyNames.get(1).equals("Boar")) || (enemyNames.get(1).equals("Claw Beast")) || (enemyNames.get(1).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) enemyFrames.get(21));
                        } else if (((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) goblinFrames.get(13));
                        } else if ((((String) enemyNames.get(1)).contains("Zombie WB")) || (((String) enemyNames.get(1)).contains("Zombie General WB")) || (((String) enemyNames.get(1)).contains("Ogre WB"))) {
                            ((ImageView) findViewById(R.id.FCEBossE)).setBackgroundResource(R.drawable.bossnatk2);
                        }
                    } else if (activeSlotR == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.blank);

                        if ((((String) enemyNames.get(1)).contains("Zombie WB")) || (((String) enemyNames.get(1)).contains("Zombie General WB")) || (((String) enemyNames.get(1)).contains("Ogre WB"))) {
                            ((ImageView) findViewById(R.id.FCEBossE)).setBackgroundResource(R.drawable.bossnatk2);
                        }
                    }
                } else if (((String) partyNames.get(partySlot)).contains("Nari")) {
                    if (activeSlotR == 1) {
                        if ((enemyNames.get(1).equals("Boar")) || (enemyNames.get(1).equals("Claw Beast")) || (enemyNames.get(1).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) enemyFrames.get(16));
                        } else if (((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) goblinFrames.get(8));
                        } else if ((((String) enemyNames.get(1)).contains("Zombie WB")) || (((String) enemyNames.get(1)).contains("Zombie General WB")) || (((String) enemyNames.get(1)).contains("Ogre WB"))) {
                            ((ImageView) findViewById(R.id.FCEBossE)).setBackgroundResource(R.drawable.bossnatk1);
                        }
                    } else if (activeSlotR == 2) {
                        if ((enemyNames.get(1).equals("Boar")) || (enemyNames.get(1).equals("Claw Beast")) || (enemyNames.get(1).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) enemyFrames.get(17));
                        } else if (((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((Integer) goblinFrames.get(9));
                        } else if ((((String) enemyNames.get(1)).contains("Zombie WB")) || (((String) enemyNames.get(1)).contains("Zombie General WB")) || (((String) enemyNames.get(1)).contains("Ogre WB"))) {
                            ((ImageView) findViewById(R.id.FCEBossE)).setBackgroundResource(R.drawable.bossnatk2);
                        }
                    } else if (activeSlotR == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.blank);

                        if ((((String) enemyNames.get(1)).contains("Zombie WB")) || (((String) enemyNames.get(1)).contains("Zombie General WB")) || (((String) enemyNames.get(1)).contains("Ogre WB"))) {
                            ((ImageView) findViewById(R.id.FCEBossE)).setBackgroundResource(R.drawable.blank);
                        }
                    }
                }
                break;
            // Enemy slots 2 and 3 have no boss tests. Only the three named beasts and Goblins get
            // hit frames on steps 1 and 2, and step 3 clears the view.
            case 2:
                if (((String) partyNames.get(partySlot)).contains("Player")) {
                    if (activeSlotR == 1) {
                        if ((enemyNames.get(2).equals("Boar")) || (enemyNames.get(2).equals("Claw Beast")) || (enemyNames.get(2).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) enemyFrames.get(0));
                        } else if (((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) goblinFrames.get(6));
                        }
                    } else if (activeSlotR == 2) {
                        if ((enemyNames.get(2).equals("Boar")) || (enemyNames.get(2).equals("Claw Beast")) || (enemyNames.get(2).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) enemyFrames.get(1));
                        } else if (((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) goblinFrames.get(7));
                        }
                    } else if (activeSlotR == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.blank);
                    }
                } else if (((String) partyNames.get(partySlot)).contains("Archer")) {
                    if (activeSlotR == 1) {
                        if ((enemyNames.get(2).equals("Boar")) || (enemyNames.get(2).equals("Claw Beast")) || (enemyNames.get(2).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) enemyFrames.get(18));
                        } else if (((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) goblinFrames.get(10));
                        }
                    } else if (activeSlotR == 2) {
                        if ((enemyNames.get(2).equals("Boar")) || (enemyNames.get(2).equals("Claw Beast")) || (enemyNames.get(2).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) enemyFrames.get(19));
                        } else if (((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) goblinFrames.get(11));
                        }
                    } else if (activeSlotR == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.blank);
                    }
                } else if (((String) partyNames.get(partySlot)).contains("Dryad")) {
                    if (activeSlotR == 1) {
                        if ((enemyNames.get(2).equals("Boar")) || (enemyNames.get(2).equals("Claw Beast")) || (enemyNames.get(2).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) enemyFrames.get(20));
                        } else if (((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) goblinFrames.get(12));
                        }
                    } else if (activeSlotR == 2) {
                        if ((enemyNames.get(2).equals("Boar")) || (enemyNames.get(2).equals("Claw Beast")) || (enemyNames.get(2).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) enemyFrames.get(21));
                        } else if (((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) goblinFrames.get(13));
                        }
                    } else if (activeSlotR == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.blank);
                    }
                } else if (((String) partyNames.get(partySlot)).contains("Nari")) {
                    if (activeSlotR == 1) {
                        if ((enemyNames.get(2).equals("Boar")) || (enemyNames.get(2).equals("Claw Beast")) || (enemyNames.get(2).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) enemyFrames.get(16));
                        } else if (((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) goblinFrames.get(8));
                        }
                    } else if (activeSlotR == 2) {
                        if ((enemyNames.get(2).equals("Boar")) || (enemyNames.get(2).equals("Claw Beast")) || (enemyNames.get(2).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) enemyFrames.get(17));
                        } else if (((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((Integer) goblinFrames.get(9));
                        }
                    } else if (activeSlotR == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.blank);
                    }
                }
                break;
            case 3:
                if (((String) partyNames.get(partySlot)).contains("Player")) {
                    if (activeSlotR == 1) {
                        if ((enemyNames.get(3).equals("Boar")) || (enemyNames.get(3).equals("Claw Beast")) || (enemyNames.get(3).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) enemyFrames.get(0));
                        } else if (((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) goblinFrames.get(6));
                        }
                    } else if (activeSlotR == 2) {
                        if ((enemyNames.get(3).equals("Boar")) || (enemyNames.get(3).equals("Claw Beast")) || (enemyNames.get(3).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) enemyFrames.get(1));
                        } else if (((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) goblinFrames.get(7));
                        }
                    } else if (activeSlotR == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.blank);
                    }
                } else if (((String) partyNames.get(partySlot)).contains("Archer")) {
                    if (activeSlotR == 1) {
                        if ((enemyNames.get(3).equals("Boar")) || (enemyNames.get(3).equals("Claw Beast")) || (enemyNames.get(3).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) enemyFrames.get(18));
                        } else if (((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) goblinFrames.get(10));
                        }
                    } else if (activeSlotR == 2) {
                        if ((enemyNames.get(3).equals("Boar")) || (enemyNames.get(3).equals("Claw Beast")) || (enemyNames.get(3).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) enemyFrames.get(19));
                        } else if (((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) goblinFrames.get(11));
                        }
                    } else if (activeSlotR == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.blank);
                    }
                } else if (((String) partyNames.get(partySlot)).contains("Dryad")) {
                    if (activeSlotR == 1) {
                        if ((enemyNames.get(3).equals("Boar")) || (enemyNames.get(3).equals("Claw Beast")) || (enemyNames.get(3).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) enemyFrames.get(20));
                        } else if (((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) goblinFrames.get(12));
                        }
                    } else if (activeSlotR == 2) {
                        if ((enemyNames.get(3).equals("Boar")) || (enemyNames.get(3).equals("Claw Beast")) || (enemyNames.get(3).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) enemyFrames.get(21));
                        } else if (((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) goblinFrames.get(13));
                        }
                    } else if (activeSlotR == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.blank);
                    }
                } else if (((String) partyNames.get(partySlot)).contains("Nari")) {
                    if (activeSlotR == 1) {
                        if ((enemyNames.get(3).equals("Boar")) || (enemyNames.get(3).equals("Claw Beast")) || (enemyNames.get(3).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) enemyFrames.get(16));
                        } else if (((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) goblinFrames.get(8));
                        }
                    } else if (activeSlotR == 2) {
                        if ((enemyNames.get(3).equals("Boar")) || (enemyNames.get(3).equals("Claw Beast")) || (enemyNames.get(3).equals("Acid Worm"))) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) enemyFrames.get(17));
                        } else if (((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((Integer) goblinFrames.get(9));
                        }
                    } else if (activeSlotR == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.blank);
                    }
                }
                break;
            // An enemySlot outside 0 to 3 skips the effect overlay, and partyNames is not read a
            // second time.
            default:
                break;
        }
    }


	// This file holds one section of the FRandBattle activity. It covers updating the slot images
	// for the party and enemy positions and advancing the battle state when an action completes.
	// Members this section uses that are declared in other parts:
	//   public void onEnemyDefeated(int slot)
	//   public void resolveEncounter(int slot)
	//   public void updatePlayerButtons(int slot)
    /**
     * ActionCountW drives the party-side branches and ActionCountX the enemy-side ones. Both use
     * steps 1 to 5 and are set back to 0 when an action ends. counterAH equal to 1 selects the
     * Dryad counter mode. All of these start at 0 as Java int fields.
     */
    int counterAH, ActionCountW, ActionCountX, PlayerAttackPhase;
    /**
     * These are raw lists. Names are read back with a String cast and frames with an int cast, so
     * every element must be a String or an Integer, or the cast throws at draw time.
     */
    ArrayList partyFrames, nariFrames;
    Combatant nariModel, enemyModel, heroModel;

    {
        // The lists are created in the instance initializer, so they exist from construction,
        // before onCreate, and are never null here. They start empty, however: updateSlotView
        // throws IndexOutOfBoundsException if it runs before loadBattleImages fills the image
        // lists that the frame lists stand for.
        enemyFrames = new ArrayList();
        partyFrames = playerImages;
        archerFrames = archerImages;
        dryadFrames = dryadImages;
        nariFrames = nariImages;
        goblinFrames = new ArrayList();
        enemyNames = new ArrayList();
        partyNames = new ArrayList();
        enemyName = enemyNames;

    }

    /**
     * Redraws one party slot from the step held in ActionCountW, then one enemy-side overlay from
     * the step held in ActionCountX. The frames are chosen by the class name in partyNames. player
     * and enemy are slot indices 0 to 3. This method never advances either counter: the caller
     * steps them and calls again for each frame. A step value with no matching branch leaves the
     * views as they were. A slot index outside 0 to 3 skips that switch. Every name and frame
     * entry read here must already be present. A missing index throws IndexOutOfBoundsException. A
     * non-String name or non-Integer frame throws ClassCastException. A null entry throws
     * NullPointerException.
     */
    public void updateSlotView(int player, int enemy){
        switch(player){
            case 0:
                // Names are tested with contains, in the order Player, Archer, Dryad, Nari. A name
                // holding more than one of these words takes the first match. A name holding none
                // leaves this slot's views unchanged.
                if (((String) partyNames.get(0)).contains("Player")) {
                    // Steps 1 and 5 both set frame 0 as the slot image, so the figure ends the
                    // action in the pose it started from. Steps 2 to 4 use frames 2 to 4; index 1
                    // is not read here. A Player in slot 0 takes its overlay from partyFrames 12
                    // to 15, so partyFrames needs at least 16 entries. Step 5 blanks the overlay.
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)partyFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)partyFrames.get(12));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)partyFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)partyFrames.get(13));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)partyFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)partyFrames.get(14));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)partyFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)partyFrames.get(15));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)partyFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource(R.drawable.blank);


                    }
                } else if (((String) partyNames.get(0)).contains("Archer")) {
                    // Archer overlays come from archerFrames 6 to 9, so that list needs at least
                    // 10 entries.
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)archerFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)archerFrames.get(6));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)archerFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)archerFrames.get(7));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)archerFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)archerFrames.get(8));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)archerFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)archerFrames.get(9));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)archerFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource(R.drawable.blank);

                    }
                } else if (((String) partyNames.get(0)).contains("Dryad")) {
                    // Dryad overlays come from dryadFrames 10 to 13, so that list needs at least
                    // 14 entries.
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)dryadFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)dryadFrames.get(10));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)dryadFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)dryadFrames.get(11));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)dryadFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)dryadFrames.get(12));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)dryadFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)dryadFrames.get(13));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)dryadFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource(R.drawable.blank);

                    }

                } else if (((String) partyNames.get(0)).contains("Nari")) {
                    // Nari overlays use nariFrames 6, 7 and 8, then 7 again at step 4, so step 4
                    // shows the same overlay as step 2. The list needs at least 9 entries.
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)nariFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)nariFrames.get(6));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)nariFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)nariFrames.get(7));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)nariFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)nariFrames.get(8));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)nariFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int)nariFrames.get(7));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((int)nariFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource(R.drawable.blank);
                    }
                }
                // Without this break the party case would fall through into the next slot and
                // overwrite that slot's views as well.
                break;
            case 1:
                // A Player in slots 1 to 3 takes its overlay from partyFrames 8 to 11, not 12 to
                // 15 as in slot 0. The slot image frames are the same.
                if (((String) partyNames.get(1)).contains("Player")) {
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)partyFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)partyFrames.get(8));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)partyFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)partyFrames.get(9));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)partyFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)partyFrames.get(10));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)partyFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)partyFrames.get(11));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)partyFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource(R.drawable.blank);

                    }
                } else if (((String) partyNames.get(1)).contains("Archer")) {
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)archerFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)archerFrames.get(6));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)archerFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)archerFrames.get(7));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)archerFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)archerFrames.get(8));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)archerFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)archerFrames.get(9));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)archerFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource(R.drawable.blank);

                    }
                } else if (((String) partyNames.get(1)).contains("Dryad")) {
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)dryadFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)dryadFrames.get(10));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)dryadFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)dryadFrames.get(11));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)dryadFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)dryadFrames.get(12));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)dryadFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)dryadFrames.get(13));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)dryadFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource(R.drawable.blank);

                    }

                } else if (((String) partyNames.get(1)).contains("Nari")) {
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)nariFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)nariFrames.get(6));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)nariFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)nariFrames.get(7));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)nariFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)nariFrames.get(8));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)nariFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int)nariFrames.get(7));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((int)nariFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource(R.drawable.blank);
                    }
                }
                break;
            case 2:
                if (((String) partyNames.get(2)).contains("Player")) {
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)partyFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)partyFrames.get(8));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)partyFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)partyFrames.get(9));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)partyFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)partyFrames.get(10));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)partyFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)partyFrames.get(11));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)partyFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource(R.drawable.blank);

                    }
                } else if (((String) partyNames.get(2)).contains("Archer")) {
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)archerFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)archerFrames.get(6));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)archerFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)archerFrames.get(7));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)archerFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)archerFrames.get(8));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)archerFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)archerFrames.get(9));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)archerFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource(R.drawable.blank);

                    }
                } else if (((String) partyNames.get(2)).contains("Dryad")) {
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)dryadFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)dryadFrames.get(10));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)dryadFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)dryadFrames.get(11));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)dryadFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)dryadFrames.get(12));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)dryadFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)dryadFrames.get(13));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)dryadFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource(R.drawable.blank);

                    }

                } else if (((String) partyNames.get(2)).contains("Nari")) {
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)nariFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)nariFrames.get(6));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)nariFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)nariFrames.get(7));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)nariFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)nariFrames.get(8));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)nariFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int)nariFrames.get(7));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((int)nariFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource(R.drawable.blank);
                    }
                }
                break;
            case 3:
                if (((String) partyNames.get(3)).contains("Player")) {
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)partyFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)partyFrames.get(8));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)partyFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)partyFrames.get(9));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)partyFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)partyFrames.get(10));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)partyFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)partyFrames.get(11));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)partyFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource(R.drawable.blank);

                    }
                } else if (((String) partyNames.get(3)).contains("Archer")) {
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)archerFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)archerFrames.get(6));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)archerFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)archerFrames.get(7));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)archerFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)archerFrames.get(8));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)archerFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)archerFrames.get(9));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)archerFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource(R.drawable.blank);

                    }
                } else if (((String) partyNames.get(3)).contains("Dryad")) {
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)dryadFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)dryadFrames.get(10));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)dryadFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)dryadFrames.get(11));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)dryadFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)dryadFrames.get(12));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)dryadFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)dryadFrames.get(13));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)dryadFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource(R.drawable.blank);

                    }

                } else if (((String) partyNames.get(3)).contains("Nari")) {
                    if (ActionCountW == 1) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)nariFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)nariFrames.get(6));
                    } else if (ActionCountW == 2) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)nariFrames.get(2));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)nariFrames.get(7));
                    } else if (ActionCountW == 3) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)nariFrames.get(3));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)nariFrames.get(8));
                    } else if (ActionCountW == 4) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)nariFrames.get(4));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int)nariFrames.get(7));
                    } else if (ActionCountW == 5) {
                        ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((int)nariFrames.get(0));
                        ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource(R.drawable.blank);
                    }
                }
                break;
        }

        // This switch runs after the party switch. Where both write the same view, the frame
        // chosen here is the one left showing.
        switch(enemy){
            case 0:

                // The enemy switch reads partyNames.get(player), not the slot drawn above. So
                // player must be a valid list index here even when the party switch matched no
                // case. A negative value throws at this call.
                if (((String) partyNames.get(player)).contains("Player")) {
                    // For enemy slot 0 the hit frames play on steps 2 and 3, and the overlay is
                    // blanked on step 4; step 1 leaves it unchanged. Slots 1 to 3 play on steps 1
                    // and 2 and blank on step 3. Any change to step timing has to be made per
                    // slot.
                    if (ActionCountX == 2) {
                        // Boar, Claw Beast and Acid Worm must match exactly and share enemyFrames.
                        // Any name containing "Goblin" uses goblinFrames. The hit frames per
                        // acting class are: Player enemyFrames 0 and 1 or goblinFrames 6 and 7;
                        // Nari 16 and 17 or 8 and 9; Archer 18 and 19 or 10 and 11; Dryad 20 and
                        // 21 or 12 and 13. So enemyFrames needs at least 22 entries and
                        // goblinFrames at least 14. A name matching neither group gets no frames,
                        // but the blanking step still clears the view.
                        if(((String) enemyNames.get(0)).equals("Boar") || ((String) enemyNames.get(0)).equals("Claw Beast") || ((String) enemyNames.get(0)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) enemyFrames.get(0));
                        }else if(((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) goblinFrames.get(6));

                        }
                    } else if (ActionCountX == 3) {
                        if(((String) enemyNames.get(0)).equals("Boar") || ((String) enemyNames.get(0)).equals("Claw Beast") || ((String) enemyNames.get(0)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) enemyFrames.get(1));

                        }else if(((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) goblinFrames.get(7));

                        }
                    } else if (ActionCountX == 4) {
                        ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.blank);

                    } else if (ActionCountX == 5) {
                        // Step 5 ends the action. The counters and phase are reset before the
                        // auto-battle callbacks run, so those callbacks see the ready state. A
                        // call back into updateSlotView from them finds ActionCountX at 0 and
                        // cannot repeat this reset. In this branch ActionCountX is cleared only
                        // after updatePlayerButtons(1), so that call still sees 5. The other class
                        // branches clear it first.
                        ActionCountW = 0;
                        // PlayerAttackPhase goes back to 1 on every finished action, whatever
                        // class acted and whether or not auto-battle is on.
                        PlayerAttackPhase = 1;
                        // actionIndex is reset together with the step counters, so the next action
                        // starts its sequence from 0.
                        actionIndex = 0;
                        heroClass = "None";
                        // By this call PlayerAttackPhase is already 1, actionIndex 0 and heroClass
                        // "None". updatePlayerButtons therefore reads the reset values.
                        updatePlayerButtons(1);
                        ActionCountX = 0;
                        // 6 lies outside the slot indices 0 to 3 used by this method.
                        lastSlot = 6;
                        // Only when autoBattle is 1 does a finished action go on to
                        // resolveEncounter and then onEnemyDefeated. Both receive currentSlot, not
                        // the enemy parameter. In manual play the method stops after
                        // updatePlayerButtons(1).
                        if(autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            // battleCount is raised after both callbacks return, so they see the
                            // count from before this action. It grows by one per finished auto
                            // action and is never reset in this section.
                            battleCount++;


                        }

                    }
                }else if (((String) partyNames.get(player)).contains("Archer")) {
                    if (ActionCountX == 2) {
                        if(((String) enemyNames.get(0)).equals("Boar") || ((String) enemyNames.get(0)).equals("Claw Beast") || ((String) enemyNames.get(0)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) enemyFrames.get(18));
                        }else if(((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) goblinFrames.get(10));

                        }
                    } else if (ActionCountX == 3) {
                        if(((String) enemyNames.get(0)).equals("Boar") || ((String) enemyNames.get(0)).equals("Claw Beast") || ((String) enemyNames.get(0)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) enemyFrames.get(19));
                        }else if(((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) goblinFrames.get(11));

                        }
                    } else if (ActionCountX == 4) {
                        ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.blank);

                    }else if(ActionCountX == 5) {
                        // Same end-of-action state as the Player branch. Here ActionCountX is
                        // cleared first, so updatePlayerButtons(1) sees 0.
                        ActionCountX = 0;
                        lastSlot = 6;
                        ActionCountW = 0;
                        PlayerAttackPhase = 1;
                        actionIndex = 0;
                        heroClass = "None";
                        updatePlayerButtons(1);
                        if(autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;

                        }
                    }

                }else if (((String) partyNames.get(player)).contains("Dryad")) {
                    // counterAH equal to 1 turns the Dryad action from an enemy hit into an effect
                    // on a party slot. Any other value, including the initial 0, takes the normal
                    // enemy-hit path.
                    if(counterAH!=1) {
                        if (ActionCountX == 2) {
                            if(((String) enemyNames.get(0)).equals("Boar") || ((String) enemyNames.get(0)).equals("Claw Beast") || ((String) enemyNames.get(0)).equals("Acid Worm")) {
                                ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) enemyFrames.get(20));
                            }else if(((String) enemyNames.get(0)).contains("Goblin")) {
                                ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) goblinFrames.get(12));

                            }
                        } else if (ActionCountX == 3) {
                            if(((String) enemyNames.get(0)).equals("Boar") || ((String) enemyNames.get(0)).equals("Claw Beast") || ((String) enemyNames.get(0)).equals("Acid Worm")) {
                                ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) enemyFrames.get(21));
                            }else if(((String) enemyNames.get(0)).contains("Goblin")) {
                                ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) goblinFrames.get(13));

                            }
                        } else if (ActionCountX == 4) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.blank);

                        }else if(ActionCountX == 5) {
                            ActionCountX = 0;
                            lastSlot = 6;
                            ActionCountW = 0;
                            PlayerAttackPhase = 1;
                            actionIndex = 0;
                            heroClass = "None";
                            updatePlayerButtons(1);
                            if(autoBattle == 1) {
                                resolveEncounter(currentSlot);
                                onEnemyDefeated(currentSlot);
                                battleCount++;
                            }
                        }
                    } else {
                        // In counter mode the overlay drawn is the party slot with the same index
                        // as enemy, here slot 0 and FCPlayerFRTE. It is not the acting Dryad's
                        // slot. The party switch has already run, so when player is 0 this write
                        // replaces the overlay it set on the same view. Steps 1 to 4 show
                        // partyFrames 8 to 11 for a Player entry and enemyFrames 12 to 15 for the
                        // other three classes. A name matching none of the four leaves the view
                        // unchanged.
                        if(ActionCountX==1) {
                            if (((String) partyNames.get(0)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int) partyFrames.get(8));
                            } else if (((String) partyNames.get(0)).contains("Archer") || ((String) partyNames.get(0)).contains("Dryad") || ((String) partyNames.get(0)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int) enemyFrames.get(12));
                            }
                        }else if(ActionCountX == 2) {
                            if (((String) partyNames.get(0)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int) partyFrames.get(9));
                            } else if (((String) partyNames.get(0)).contains("Archer") || ((String) partyNames.get(0)).contains("Dryad") || ((String) partyNames.get(0)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int) enemyFrames.get(13));
                            }
                        }else if(ActionCountX == 3) {
                            if (((String) partyNames.get(0)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int) partyFrames.get(10));
                            } else if (((String) partyNames.get(0)).contains("Archer") || ((String) partyNames.get(0)).contains("Dryad") || ((String) partyNames.get(0)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int) enemyFrames.get(14));
                            }
                        }else if(ActionCountX == 4) {
                            if (((String) partyNames.get(0)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int) partyFrames.get(11));
                            } else if (((String) partyNames.get(0)).contains("Archer") || ((String) partyNames.get(0)).contains("Dryad") || ((String) partyNames.get(0)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource((int) enemyFrames.get(15));
                            }
                        }else if(ActionCountX == 5) {
                            ((ImageView) findViewById(R.id.FCPlayerFRTE)).setBackgroundResource(R.drawable.blank);
                            // The overlay is blanked before the state is reset. This path also
                            // clears counterAH and sets lastAction back to -1, which the normal
                            // paths never do. As a result, counter mode lasts for exactly one
                            // action.
                            ActionCountX = 0;
                            lastSlot = 6;
                            lastAction = -1;
                            counterAH = 0;
                            ActionCountW = 0;
                            PlayerAttackPhase = 1;
                            actionIndex = 0;
                            heroClass = "None";
                            updatePlayerButtons(1);
                            if(autoBattle == 1) {
                                resolveEncounter(currentSlot);
                                onEnemyDefeated(currentSlot);
                                battleCount++;

                            }
                        }
                    }
                }
                else if (((String) partyNames.get(player)).contains("Nari")) {
                    // For Nari on enemy slot 0 the frames play on steps 1 and 3. Step 2 matches no
                    // branch, so the step-1 frame stays showing until step 3, and step 4 blanks.
                    if (ActionCountX == 1) {
                        if(((String) enemyNames.get(0)).equals("Boar") || ((String) enemyNames.get(0)).equals("Claw Beast") || ((String) enemyNames.get(0)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) enemyFrames.get(16));
                        }else if(((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) goblinFrames.get(8));

                        }
                    } else if (ActionCountX == 3) {
                        if(((String) enemyNames.get(0)).equals("Boar") || ((String) enemyNames.get(0)).equals("Claw Beast") || ((String) enemyNames.get(0)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) enemyFrames.get(17));
                        }else if(((String) enemyNames.get(0)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource((int) goblinFrames.get(9));

                        }
                    } else if (ActionCountX == 4) {
                        ((ImageView) findViewById(R.id.FCEnemyFRTE)).setBackgroundResource(R.drawable.blank);

                    }else if(ActionCountX == 5) {
                        ActionCountX = 0;
                        lastSlot = 6;
                        ActionCountW = 0;
                        PlayerAttackPhase = 1;
                        actionIndex = 0;
                        heroClass = "None";
                        updatePlayerButtons(1);
                        if(autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                }
                break;

            // Slot 1 writes the FCEnemyFRBE overlay and is the only enemy slot with boss handling.
            // Step 3 blanks both the slot overlay and FCEBossE. Step 4 matches no branch here.
            case 1:

                if (((String) partyNames.get(player)).contains("Player")) {
                    if (ActionCountX == 1) {
                        // Only enemy slot 1 tests the boss names. It draws on the shared FCEBossE
                        // view with fixed drawables, not from a frame list. "Zombie General WB"
                        // does not contain "Zombie WB", so each name needs its own test. The boss
                        // tests come after the Boar group and Goblin, so a boss name that also
                        // contains "Goblin" gets goblin frames instead.
                        if(((String) enemyNames.get(1)).equals("Boar") || ((String) enemyNames.get(1)).equals("Claw Beast") || ((String) enemyNames.get(1)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) enemyFrames.get(0));
                        }else if(((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) goblinFrames.get(6));

                        }else if(((String) enemyNames.get(1)).contains("Zombie WB") || ((String) enemyNames.get(1)).contains("Zombie General WB") || ((String) enemyNames.get(1)).contains("Ogre WB")) {
                            ((ImageView)findViewById(R.id.FCEBossE)).setBackgroundResource((R.drawable.bossnatk1));

                        }
                    } else if (ActionCountX == 2) {
                        if(((String) enemyNames.get(1)).equals("Boar") || ((String) enemyNames.get(1)).equals("Claw Beast") || ((String) enemyNames.get(1)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) enemyFrames.get(1));
                        }else if(((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) goblinFrames.get(7));

                        }else if(((String) enemyNames.get(1)).contains("Zombie WB") || ((String) enemyNames.get(1)).contains("Zombie General WB") || ((String) enemyNames.get(1)).contains("Ogre WB")) {
                            ((ImageView)findViewById(R.id.FCEBossE)).setBackgroundResource((R.drawable.bossnatk2));

                        }
                    } else if (ActionCountX == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.blank);
                        // clears the boss effect overlay as well
                        if(((String) enemyNames.get(1)).contains("Zombie WB") || ((String) enemyNames.get(1)).contains("Zombie General WB") || ((String) enemyNames.get(1)).contains("Ogre WB")) {
                            ((ImageView)findViewById(R.id.FCEBossE)).setBackgroundResource((R.drawable.blank));

                        }
                    } else if (ActionCountX == 5) {
                        ActionCountX = 0;
                        lastSlot = 6;
                        ActionCountW = 0;
                        PlayerAttackPhase = 1;
                        actionIndex = 0;
                        heroClass = "None";
                        updatePlayerButtons(1);
                        if(autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;

                        }
                    }
                }else if (((String) partyNames.get(player)).contains("Archer")) {
                    // Archer on slot 1 uses enemyFrames 18 and 19, or goblinFrames 10 and 11, on
                    // steps 1 and 2. Slot 0 shows these same frames on steps 2 and 3.
                    if (ActionCountX == 1) {
                        if(((String) enemyNames.get(1)).equals("Boar") || ((String) enemyNames.get(1)).equals("Claw Beast") || ((String) enemyNames.get(1)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) enemyFrames.get(18));
                        }else if(((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) goblinFrames.get(10));

                        }else if(((String) enemyNames.get(1)).contains("Zombie WB") || ((String) enemyNames.get(1)).contains("Zombie General WB") || ((String) enemyNames.get(1)).contains("Ogre WB")) {
                            ((ImageView)findViewById(R.id.FCEBossE)).setBackgroundResource((R.drawable.bossnatk1));

                        }
                    } else if (ActionCountX == 2) {
                        if(((String) enemyNames.get(1)).equals("Boar") || ((String) enemyNames.get(1)).equals("Claw Beast") || ((String) enemyNames.get(1)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) enemyFrames.get(19));
                        }else if(((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) goblinFrames.get(11));

                        }else if(((String) enemyNames.get(1)).contains("Zombie WB") || ((String) enemyNames.get(1)).contains("Zombie General WB") || ((String) enemyNames.get(1)).contains("Ogre WB")) {
                            ((ImageView)findViewById(R.id.FCEBossE)).setBackgroundResource((R.drawable.bossnatk2));

                        }
                    } else if (ActionCountX == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.blank);
                        // clears the boss effect overlay as well
                        if(((String) enemyNames.get(1)).contains("Zombie WB") || ((String) enemyNames.get(1)).contains("Zombie General WB") || ((String) enemyNames.get(1)).contains("Ogre WB")) {
                            ((ImageView)findViewById(R.id.FCEBossE)).setBackgroundResource((R.drawable.blank));

                        }
                    }else if(ActionCountX == 5) {
                        ActionCountX = 0;
                        lastSlot = 6;
                        ActionCountW = 0;
                        PlayerAttackPhase = 1;
                        actionIndex = 0;
                        heroClass = "None";
                        updatePlayerButtons(1);
                        if(autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;

                        }
                    }

                }
                else if (((String) partyNames.get(player)).contains("Dryad")) {
                    // Same counterAH switch as slot 0. Here the normal path starts its frames on
                    // step 1.
                    if(counterAH!=1) {
                        if (ActionCountX == 1) {
                            if(((String) enemyNames.get(1)).equals("Boar") || ((String) enemyNames.get(1)).equals("Claw Beast") || ((String) enemyNames.get(1)).equals("Acid Worm")) {
                                ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) enemyFrames.get(20));
                            }else if(((String) enemyNames.get(1)).contains("Goblin")) {
                                ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) goblinFrames.get(12));

                            }else if(((String) enemyNames.get(1)).contains("Zombie WB") || ((String) enemyNames.get(1)).contains("Zombie General WB") || ((String) enemyNames.get(1)).contains("Ogre WB")) {
                                ((ImageView)findViewById(R.id.FCEBossE)).setBackgroundResource((R.drawable.bossnatk1));

                            }
                        } else if (ActionCountX == 2) {
                            if(((String) enemyNames.get(1)).equals("Boar") || ((String) enemyNames.get(1)).equals("Claw Beast") || ((String) enemyNames.get(1)).equals("Acid Worm")) {
                                ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) enemyFrames.get(21));
                            }else if(((String) enemyNames.get(1)).contains("Goblin")) {
                                ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) goblinFrames.get(13));

                            }else if(((String) enemyNames.get(1)).contains("Zombie WB") || ((String) enemyNames.get(1)).contains("Zombie General WB") || ((String) enemyNames.get(1)).contains("Ogre WB")) {
                                ((ImageView)findViewById(R.id.FCEBossE)).setBackgroundResource((R.drawable.bossnatk2));

                            }
                        } else if (ActionCountX == 3) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.blank);
                            // clears the boss effect overlay as well
                            if(((String) enemyNames.get(1)).contains("Zombie WB") || ((String) enemyNames.get(1)).contains("Zombie General WB") || ((String) enemyNames.get(1)).contains("Ogre WB")) {
                                ((ImageView)findViewById(R.id.FCEBossE)).setBackgroundResource((R.drawable.blank));

                            }
                        }else if(ActionCountX == 5) {
                            ActionCountX = 0;
                            lastSlot = 6;
                            ActionCountW = 0;
                            PlayerAttackPhase = 1;
                            actionIndex = 0;
                            heroClass = "None";
                            updatePlayerButtons(1);
                            if(autoBattle == 1) {
                                resolveEncounter(currentSlot);
                                onEnemyDefeated(currentSlot);
                                battleCount++;

                            }
                        }
                    } else {
                        // The counter overlay goes on party slot 1 (FCPlayerFRBE) and reads
                        // partyNames.get(1), whichever slot the acting Dryad is in.
                        if(ActionCountX==1) {
                            if (((String) partyNames.get(1)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int) partyFrames.get(8));
                            } else if (((String) partyNames.get(1)).contains("Archer") || ((String) partyNames.get(1)).contains("Dryad") || ((String) partyNames.get(1)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int) enemyFrames.get(12));
                            }
                        }else if(ActionCountX == 2) {
                            if (((String) partyNames.get(1)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int) partyFrames.get(9));
                            } else if (((String) partyNames.get(1)).contains("Archer") || ((String) partyNames.get(1)).contains("Dryad") || ((String) partyNames.get(1)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int) enemyFrames.get(13));
                            }
                        }else if(ActionCountX == 3) {
                            if (((String) partyNames.get(1)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int) partyFrames.get(10));
                            } else if (((String) partyNames.get(1)).contains("Archer") || ((String) partyNames.get(1)).contains("Dryad") || ((String) partyNames.get(1)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int) enemyFrames.get(14));
                            }
                        }else if(ActionCountX == 4) {
                            if (((String) partyNames.get(1)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int) partyFrames.get(11));
                            } else if (((String) partyNames.get(1)).contains("Archer") || ((String) partyNames.get(1)).contains("Dryad") || ((String) partyNames.get(1)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource((int) enemyFrames.get(15));
                            }
                        }else if(ActionCountX == 5) {
                            ((ImageView) findViewById(R.id.FCPlayerFRBE)).setBackgroundResource(R.drawable.blank);
                            // Here lastAction is reset after updatePlayerButtons(1), so that call
                            // still sees the previous lastAction. The slot 0 and slot 3 versions
                            // reset it before the call.
                            ActionCountX = 0;
                            lastSlot = 6;
                            counterAH = 0;
                            ActionCountW = 0;
                            PlayerAttackPhase = 1;
                            actionIndex = 0;
                            heroClass = "None";
                            updatePlayerButtons(1);
                            lastAction = -1;
                            if(autoBattle == 1) {
                                resolveEncounter(currentSlot);
                                onEnemyDefeated(currentSlot);
                                battleCount++;
                            }
                        }
                    }

                }
                else if (((String) partyNames.get(player)).contains("Nari")) {
                    // Nari on slot 1 plays on steps 1 and 2, unlike slot 0, where steps 1 and 3
                    // are used.
                    if (ActionCountX == 1) {
                        if(((String) enemyNames.get(1)).equals("Boar") || ((String) enemyNames.get(1)).equals("Claw Beast") || ((String) enemyNames.get(1)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) enemyFrames.get(16));
                        }else if(((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) goblinFrames.get(8));

                        }else if(((String) enemyNames.get(1)).contains("Zombie WB") || ((String) enemyNames.get(1)).contains("Zombie General WB") || ((String) enemyNames.get(1)).contains("Ogre WB")) {
                            ((ImageView)findViewById(R.id.FCEBossE)).setBackgroundResource((R.drawable.bossnatk1));

                        }
                    } else if (ActionCountX == 2) {
                        if(((String) enemyNames.get(1)).equals("Boar") || ((String) enemyNames.get(1)).equals("Claw Beast") || ((String) enemyNames.get(1)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) enemyFrames.get(17));
                        }else if(((String) enemyNames.get(1)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource((int) goblinFrames.get(9));

                        }else if(((String) enemyNames.get(1)).contains("Zombie WB") || ((String) enemyNames.get(1)).contains("Zombie General WB") || ((String) enemyNames.get(1)).contains("Ogre WB")) {
                            ((ImageView)findViewById(R.id.FCEBossE)).setBackgroundResource((R.drawable.bossnatk2));

                        }
                    } else if (ActionCountX == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyFRBE)).setBackgroundResource(R.drawable.blank);
                        // clears the boss effect overlay as well
                        if(((String) enemyNames.get(1)).contains("Zombie WB") || ((String) enemyNames.get(1)).contains("Zombie General WB") || ((String) enemyNames.get(1)).contains("Ogre WB")) {
                            ((ImageView)findViewById(R.id.FCEBossE)).setBackgroundResource((R.drawable.blank));

                        }
                    }else if(ActionCountX == 5) {
                        ActionCountX = 0;
                        lastSlot = 6;
                        ActionCountW = 0;
                        PlayerAttackPhase = 1;
                        actionIndex = 0;
                        heroClass = "None";
                        updatePlayerButtons(1);
                        if(autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;

                        }
                    }
                }
                break;

            // Slot 2 writes FCEnemyBRTE. No boss names are tested here, so a boss in this slot
            // gets no hit frames, though step 3 still blanks the view.
            case 2:
                if (((String) partyNames.get(player)).contains("Player")) {
                    if (ActionCountX == 1) {
                        if(((String) enemyNames.get(2)).equals("Boar") || ((String) enemyNames.get(2)).equals("Claw Beast") || ((String) enemyNames.get(2)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) enemyFrames.get(0));
                        }else if(((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) goblinFrames.get(6));

                        }
                    } else if (ActionCountX == 2) {
                        if(((String) enemyNames.get(2)).equals("Boar") || ((String) enemyNames.get(2)).equals("Claw Beast") || ((String) enemyNames.get(2)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) enemyFrames.get(1));
                        }else if(((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) goblinFrames.get(7));

                        }
                    } else if (ActionCountX == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.blank);

                    }else if(ActionCountX == 5) {
                        ActionCountX = 0;
                        lastSlot = 6;
                        ActionCountW = 0;
                        PlayerAttackPhase = 1;
                        actionIndex = 0;
                        heroClass = "None";
                        updatePlayerButtons(1);
                        if(autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;

                        }
                    }
                }
                else if (((String) partyNames.get(player)).contains("Archer")) {
                    if (ActionCountX == 1) {
                        if(((String) enemyNames.get(2)).equals("Boar") || ((String) enemyNames.get(2)).equals("Claw Beast") || ((String) enemyNames.get(2)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) enemyFrames.get(18));
                        }else if(((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) goblinFrames.get(10));

                        }
                    } else if (ActionCountX == 2) {
                        if(((String) enemyNames.get(2)).equals("Boar") || ((String) enemyNames.get(2)).equals("Claw Beast") || ((String) enemyNames.get(2)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) enemyFrames.get(19));
                        }else if(((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) goblinFrames.get(11));

                        }
                    } else if (ActionCountX == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.blank);

                    }else if(ActionCountX == 5) {
                        ActionCountX = 0;
                        lastSlot = 6;
                        ActionCountW = 0;
                        PlayerAttackPhase = 1;
                        actionIndex = 0;
                        heroClass = "None";
                        updatePlayerButtons(1);
                        if(autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;

                        }
                    }
                }
                else if (((String) partyNames.get(player)).contains("Dryad")) {
                    // Same counterAH switch as slots 0 and 1. Only counterAH equal to 1 leaves the
                    // enemy-hit path.
                    if(counterAH!=1) {
                        if (ActionCountX == 1) {
                            if(((String) enemyNames.get(2)).equals("Boar") || ((String) enemyNames.get(2)).equals("Claw Beast") || ((String) enemyNames.get(2)).equals("Acid Worm")) {
                                ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) enemyFrames.get(20));
                            }else if(((String) enemyNames.get(2)).contains("Goblin")) {
                                ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) goblinFrames.get(12));

                            }
                        } else if (ActionCountX == 2) {
                            if(((String) enemyNames.get(2)).equals("Boar") || ((String) enemyNames.get(2)).equals("Claw Beast") || ((String) enemyNames.get(2)).equals("Acid Worm")) {
                                ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) enemyFrames.get(21));
                            }else if(((String) enemyNames.get(2)).contains("Goblin")) {
                                ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) goblinFrames.get(13));

                            }
                        } else if (ActionCountX == 3) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.blank);

                        }else if(ActionCountX == 5) {
                            ActionCountX = 0;
                            lastSlot = 6;
                            ActionCountW = 0;
                            PlayerAttackPhase = 1;
                            actionIndex = 0;
                            heroClass = "None";
                            updatePlayerButtons(1);
                            if(autoBattle == 1) {
                                resolveEncounter(currentSlot);
                                onEnemyDefeated(currentSlot);
                                battleCount++;

                            }
                        }
                    } else {
                        // The counter overlay goes on party slot 2 (FCPlayerBRTE) and reads
                        // partyNames.get(2).
                        if(ActionCountX==1) {
                            if (((String) partyNames.get(2)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int) partyFrames.get(8));
                            } else if (((String) partyNames.get(2)).contains("Archer") || ((String) partyNames.get(2)).contains("Dryad") || ((String) partyNames.get(2)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int) enemyFrames.get(12));
                            }
                        }else if(ActionCountX == 2) {
                            if (((String) partyNames.get(2)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int) partyFrames.get(9));
                            } else if (((String) partyNames.get(2)).contains("Archer") || ((String) partyNames.get(2)).contains("Dryad") || ((String) partyNames.get(2)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int) enemyFrames.get(13));
                            }
                        }else if(ActionCountX == 3) {
                            if (((String) partyNames.get(2)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int) partyFrames.get(10));
                            } else if (((String) partyNames.get(2)).contains("Archer") || ((String) partyNames.get(2)).contains("Dryad") || ((String) partyNames.get(2)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int) enemyFrames.get(14));
                            }
                        }else if(ActionCountX == 4) {
                            if (((String) partyNames.get(2)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int) partyFrames.get(11));
                            } else if (((String) partyNames.get(2)).contains("Archer") || ((String) partyNames.get(2)).contains("Dryad") || ((String) partyNames.get(2)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource((int) enemyFrames.get(15));
                            }
                        }else if(ActionCountX == 5) {
                            ((ImageView) findViewById(R.id.FCPlayerBRTE)).setBackgroundResource(R.drawable.blank);
                            // As in slot 1, lastAction becomes -1 only after
                            // updatePlayerButtons(1) has run. counterAH is cleared before that
                            // call.
                            ActionCountX = 0;
                            lastSlot = 6;
                            counterAH = 0;
                            ActionCountW = 0;
                            PlayerAttackPhase = 1;
                            actionIndex = 0;
                            heroClass = "None";
                            updatePlayerButtons(1);
                            lastAction = -1;
                            if(autoBattle == 1) {
                                resolveEncounter(currentSlot);
                                onEnemyDefeated(currentSlot);
                                battleCount++;
                            }
                        }
                    }
                }
                else if (((String) partyNames.get(player)).contains("Nari")) {
                    // Nari on slot 2 plays on steps 1 and 2 and blanks on step 3, the same timing
                    // as slot 1.
                    if (ActionCountX == 1) {
                        if(((String) enemyNames.get(2)).equals("Boar") || ((String) enemyNames.get(2)).equals("Claw Beast") || ((String) enemyNames.get(2)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) enemyFrames.get(16));
                        }else if(((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) goblinFrames.get(8));

                        }
                    }else if(ActionCountX == 2) {
                        if(((String) enemyNames.get(2)).equals("Boar") || ((String) enemyNames.get(2)).equals("Claw Beast") || ((String) enemyNames.get(2)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) enemyFrames.get(17));
                        }else if(((String) enemyNames.get(2)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource((int) goblinFrames.get(9));

                        }
                    }else if(ActionCountX == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRTE)).setBackgroundResource(R.drawable.blank);
                    }else if(ActionCountX == 5) {
                        ActionCountX = 0;
                        lastSlot = 6;
                        ActionCountW = 0;
                        PlayerAttackPhase = 1;
                        actionIndex = 0;
                        heroClass = "None";
                        updatePlayerButtons(1);
                        if(autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;

                        }
                    }
                }
                break;

            // Slot 3 writes FCEnemyBRBE and follows the same step timing as slot 2, with no boss
            // tests.
            case 3:


                if (((String) partyNames.get(player)).contains("Player")) {
                    if (ActionCountX == 1) {
                        if(((String) enemyNames.get(3)).equals("Boar") || ((String) enemyNames.get(3)).equals("Claw Beast") || ((String) enemyNames.get(3)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) enemyFrames.get(0));
                        }else if(((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) goblinFrames.get(6));

                        }
                    } else if (ActionCountX == 2) {
                        if(((String) enemyNames.get(3)).equals("Boar") || ((String) enemyNames.get(3)).equals("Claw Beast") || ((String) enemyNames.get(3)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(((int) enemyFrames.get(1)));
                        }else if(((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) goblinFrames.get(7));

                        }
                    } else if (ActionCountX == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.blank);

                    }else if(ActionCountX == 5) {
                        ActionCountX = 0;
                        lastSlot = 6;
                        ActionCountW = 0;
                        PlayerAttackPhase = 1;
                        actionIndex = 0;
                        heroClass = "None";
                        updatePlayerButtons(1);
                        if(autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;

                        }
                    }
                }else if (((String) partyNames.get(player)).contains("Archer")) {
                    if (ActionCountX == 1) {
                        if(((String) enemyNames.get(3)).equals("Boar") || ((String) enemyNames.get(3)).equals("Claw Beast") || ((String) enemyNames.get(3)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) enemyFrames.get(18));
                        }else if(((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) goblinFrames.get(10));

                        }
                    } else if (ActionCountX == 2) {
                        if(((String) enemyNames.get(3)).equals("Boar") || ((String) enemyNames.get(3)).equals("Claw Beast") || ((String) enemyNames.get(3)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) enemyFrames.get(19));
                        }else if(((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) goblinFrames.get(11));

                        }
                    } else if (ActionCountX == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.blank);

                    }else if(ActionCountX == 5) {
                        ActionCountX = 0;
                        lastSlot = 6;
                        ActionCountW = 0;
                        PlayerAttackPhase = 1;
                        actionIndex = 0;
                        heroClass = "None";
                        updatePlayerButtons(1);
                        if(autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;

                        }
                    }
                }
                else if (((String) partyNames.get(player)).contains("Dryad")) {
                    // Same counterAH switch. Only this branch and the counter branches of the
                    // other slots ever clear counterAH.
                    if(counterAH!=1) {
                        if (ActionCountX == 1) {
                            if(((String) enemyNames.get(3)).equals("Boar") || ((String) enemyNames.get(3)).equals("Claw Beast") || ((String) enemyNames.get(3)).equals("Acid Worm")) {
                                ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) enemyFrames.get(20));
                            }else if(((String) enemyNames.get(3)).contains("Goblin")) {
                                ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) goblinFrames.get(12));

                            }
                        } else if (ActionCountX == 2) {
                            if(((String) enemyNames.get(3)).equals("Boar") || ((String) enemyNames.get(3)).equals("Claw Beast") || ((String) enemyNames.get(3)).equals("Acid Worm")) {
                                ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) enemyFrames.get(21));
                            }else if(((String) enemyNames.get(3)).contains("Goblin")) {
                                ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) goblinFrames.get(13));

                            }
                        } else if (ActionCountX == 3) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.blank);

                        }else if(ActionCountX == 5) {
                            ActionCountX = 0;
                            lastSlot = 6;
                            ActionCountW = 0;
                            PlayerAttackPhase = 1;
                            actionIndex = 0;
                            heroClass = "None";
                            updatePlayerButtons(1);
                            if(autoBattle == 1) {
                                resolveEncounter(currentSlot);
                                onEnemyDefeated(currentSlot);
                                battleCount++;
                            }
                        }
                    } else {
                        // The counter overlay goes on party slot 3 (FCPlayerBRBE) and reads
                        // partyNames.get(3).
                        if(ActionCountX==1) {
                            if (((String) partyNames.get(3)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int) partyFrames.get(8));
                            } else if (((String) partyNames.get(3)).contains("Archer") || ((String) partyNames.get(3)).contains("Dryad") || ((String) partyNames.get(3)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int) enemyFrames.get(12));
                            }
                        }else if(ActionCountX == 2) {
                            if (((String) partyNames.get(3)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int) partyFrames.get(9));
                            } else if (((String) partyNames.get(3)).contains("Archer") || ((String) partyNames.get(3)).contains("Dryad") || ((String) partyNames.get(3)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int) enemyFrames.get(13));
                            }
                        }else if(ActionCountX == 3) {
                            if (((String) partyNames.get(3)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int) partyFrames.get(10));
                            } else if (((String) partyNames.get(3)).contains("Archer") || ((String) partyNames.get(3)).contains("Dryad") || ((String) partyNames.get(3)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int) enemyFrames.get(14));
                            }
                        }else if(ActionCountX == 4) {
                            if (((String) partyNames.get(3)).contains("Player")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int) partyFrames.get(11));
                            } else if (((String) partyNames.get(3)).contains("Archer") || ((String) partyNames.get(3)).contains("Dryad") || ((String) partyNames.get(3)).contains("Nari")) {
                                ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource((int) enemyFrames.get(15));
                            }
                        }else if(ActionCountX == 5) {
                            ((ImageView) findViewById(R.id.FCPlayerBRBE)).setBackgroundResource(R.drawable.blank);
                            // Same order as slot 0: lastAction and counterAH are cleared before
                            // updatePlayerButtons(1) is called.
                            ActionCountX = 0;
                            lastSlot = 6;
                            lastAction = -1;
                            counterAH = 0;
                            ActionCountW = 0;
                            PlayerAttackPhase = 1;
                            actionIndex = 0;
                            heroClass = "None";
                            updatePlayerButtons(1);
                            if(autoBattle == 1) {
                                resolveEncounter(currentSlot);
                                onEnemyDefeated(currentSlot);
                                battleCount++;
                            }
                        }
                    }
                }
                else if (((String) partyNames.get(player)).contains("Nari")) {
                    if (ActionCountX == 1) {
                        if(((String) enemyNames.get(3)).equals("Boar") || ((String) enemyNames.get(3)).equals("Claw Beast") || ((String) enemyNames.get(3)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) enemyFrames.get(16));
                        }else if(((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) goblinFrames.get(8));

                        }
                    } else if (ActionCountX == 2) {
                        if(((String) enemyNames.get(3)).equals("Boar") || ((String) enemyNames.get(3)).equals("Claw Beast") || ((String) enemyNames.get(3)).equals("Acid Worm")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) enemyFrames.get(17));
                        }else if(((String) enemyNames.get(3)).contains("Goblin")) {
                            ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource((int) goblinFrames.get(9));

                        }
                    } else if (ActionCountX == 3) {
                        ((ImageView) findViewById(R.id.FCEnemyBRBE)).setBackgroundResource(R.drawable.blank);

                    }else if(ActionCountX == 5) {
                        ActionCountX = 0;
                        lastSlot = 6;
                        ActionCountW = 0;
                        PlayerAttackPhase = 1;
                        actionIndex = 0;
                        heroClass = "None";
                        updatePlayerButtons(1);
                        if(autoBattle == 1) {
                            resolveEncounter(currentSlot);
                            onEnemyDefeated(currentSlot);
                            battleCount++;
                        }
                    }
                }
                break;

        }

    }


	Combatant secondCombatant;
	Combatant thirdCombatant;
	
	
	// Shows the current attack frame of the enemy in the given slot; phase 5 ends the attack.
	public void animateEnemySlot(int enemySlot, int previousSlot)
	{
		// The slot picks both the name index and the view. Slot 0 uses FCEnemyFRT, 1 uses
		// FCEnemyFRB, 2 uses FCEnemyBRT and 3 uses FCEnemyBRB, and boss names in slots 1 and 2 use
		// FCEBoss instead. Any other value draws nothing but still reaches updatePlayerEffect at
		// the end.
		switch (enemySlot)
		{
			case 0: 
			{
				// Names are matched exactly here. A name that matches no branch changes nothing,
				// even at phase 5, so attackPhase and actionCount keep their values until
				// something else resets them.
				if (((String) enemyNames.get(0)).equals("Boar"))
				{
					// Phase 4 sets a frame only for Boar and the boss branches. Claw Beast, Acid
					// Worm and Goblin Soldier keep their phase 3 frame through phase 4. Phase 0
					// and anything above 5 match no branch.
					if (attackPhase == 1)
					{
						// The view is looked up again on every frame. findViewById returns null
						// when the current layout lacks the id, and the next call would then
						// throw.
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT);
						FCEnemyFRT.setBackgroundResource(R.drawable.fcboarattack1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT); 
						FCEnemyFRT.setBackgroundResource(R.drawable.fcboarattack2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT); 
						FCEnemyFRT.setBackgroundResource(R.drawable.fcboarattack3); 
					}
					else if (attackPhase == 4)
					{
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT); 
						FCEnemyFRT.setBackgroundResource(R.drawable.fcboargeneral1); 
					}
					else if (attackPhase == 5)
					{
						// In this branch phase 5 only changes state and sets no frame, so the
						// frame drawn last (here the phase 4 one) stays on screen.
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							// The flag is cleared before showFallen runs, so one set flag leads to
							// exactly one showFallen call, however many phase-5 passes follow.
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(0)).equals("Claw Beast"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT);
						FCEnemyFRT.setBackgroundResource(R.drawable.fcxerratk1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT); 
						FCEnemyFRT.setBackgroundResource(R.drawable.fcxerratk2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT); 
						FCEnemyFRT.setBackgroundResource(R.drawable.fcxerrgen1); 
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(0)).equals("Acid Worm"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT);
						FCEnemyFRT.setBackgroundResource(R.drawable.fczebatk1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT); 
						FCEnemyFRT.setBackgroundResource(R.drawable.fczebatk2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT); 
						FCEnemyFRT.setBackgroundResource(R.drawable.fczebgen1); 
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(0)).equals("Goblin Soldier"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT); 
						// Goblin Soldier frames come from goblinFrames rather than fixed
						// drawables. Phases 1, 2, 3 and 5 use indices 0, 2, 3 and 4, so index 1 is
						// never read here and the list needs at least five Integer entries.
						FCEnemyFRT.setBackgroundResource((Integer) goblinFrames.get(0)); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT); 
						FCEnemyFRT.setBackgroundResource((Integer) goblinFrames.get(2)); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT);
						FCEnemyFRT.setBackgroundResource((Integer) goblinFrames.get(3)); 
					}
					else if (attackPhase == 5)
					{
						// Unlike the fixed-drawable enemies, Goblin Soldier draws its closing
						// frame at index 4 before the counters are reset.
						ImageView FCEnemyFRT = (ImageView) findViewById(R.id.FCEnemyFRT); 
						FCEnemyFRT.setBackgroundResource((Integer) goblinFrames.get(4)); 
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}	
				}
				break; 
			}
			case 1: 
			{
				// Slot 1 is the only slot that checks for the WB boss names. Plain names are tried
				// first with equals, and the boss names afterwards with contains.
				if (((String) enemyNames.get(1)).equals("Boar"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB);
						FCEnemyFRB.setBackgroundResource(R.drawable.fcboarattack1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB); 
						FCEnemyFRB.setBackgroundResource(R.drawable.fcboarattack2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB); 
						FCEnemyFRB.setBackgroundResource(R.drawable.fcboarattack3); 
					}
					else if (attackPhase == 4)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB); 
						FCEnemyFRB.setBackgroundResource(R.drawable.fcboargeneral1); 
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(1)).equals("Claw Beast"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB);
						FCEnemyFRB.setBackgroundResource(R.drawable.fcxerratk1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB); 
						FCEnemyFRB.setBackgroundResource(R.drawable.fcxerratk2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB); 
						FCEnemyFRB.setBackgroundResource(R.drawable.fcxerrgen1); 
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(1)).equals("Acid Worm"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB);
						FCEnemyFRB.setBackgroundResource(R.drawable.fczebatk1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB); 
						FCEnemyFRB.setBackgroundResource(R.drawable.fczebatk2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB); 
						FCEnemyFRB.setBackgroundResource(R.drawable.fczebgen1); 
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(1)).equals("Goblin Soldier"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB); 
						FCEnemyFRB.setBackgroundResource((Integer) goblinFrames.get(0)); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB); 
						FCEnemyFRB.setBackgroundResource((Integer) goblinFrames.get(2)); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB);
						FCEnemyFRB.setBackgroundResource((Integer) goblinFrames.get(3)); 
					}
					else if (attackPhase == 5)
					{
						ImageView FCEnemyFRB = (ImageView) findViewById(R.id.FCEnemyFRB); 
						FCEnemyFRB.setBackgroundResource((Integer) goblinFrames.get(4)); 
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}	
				}
				else if (((String) enemyNames.get(1)).contains("Zombie General WB"))
				{
					// This branch matches with contains rather than equals, so any name holding
					// "Zombie General WB" lands here. "Zombie General WB" does not contain "Zombie
					// WB", so this branch and the next one never overlap.
					if (attackPhase == 1)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss); 
						FCEBoss.setBackgroundResource(R.drawable.bosszomgag1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss); 
						FCEBoss.setBackgroundResource(R.drawable.bosszomga2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss); 
						FCEBoss.setBackgroundResource(R.drawable.bosszomga3); 
					}
					else if (attackPhase == 4)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss); 
						FCEBoss.setBackgroundResource(R.drawable.bosszomga4); 
					}
					else if (attackPhase == 5)
					{
						// When the attack ends the boss returns to bosszomgag1, the same frame
						// used at phase 1.
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss); 
						FCEBoss.setBackgroundResource(R.drawable.bosszomgag1);
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(1)).contains("Zombie WB"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.bosszomag1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.bosszoma2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.bosszoma3); 
					}
					else if (attackPhase == 4)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.bosszoma4); 
					}
					else if (attackPhase == 5)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.bosszomag1);
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(1)).contains("Ogre WB"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.bossogreag1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.bossogrea2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.bossogrea3); 
					}
					else if (attackPhase == 4)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.bossogrea4); 
					}
					else if (attackPhase == 5)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.bossogreag1); 
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				break; 
			}
			case 2: 
			{
				if (((String) enemyNames.get(2)).equals("Boar"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyBRT = (ImageView) findViewById(R.id.FCEnemyBRT); 
						FCEnemyBRT.setBackgroundResource(R.drawable.fcboarattack1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyBRT = (ImageView) findViewById(R.id.FCEnemyBRT); 
						FCEnemyBRT.setBackgroundResource(R.drawable.fcboarattack2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyBRT = (ImageView) findViewById(R.id.FCEnemyBRT); 
						FCEnemyBRT.setBackgroundResource(R.drawable.fcboarattack3); 
					}
					else if (attackPhase == 5)
					{
						// In slot 2, Boar has no phase 4 frame. Its general frame is set at phase
						// 5 instead, while slots 0, 1 and 3 set it at phase 4 and draw nothing at
						// phase 5.
						ImageView FCEnemyBRT = (ImageView) findViewById(R.id.FCEnemyBRT); 
						FCEnemyBRT.setBackgroundResource(R.drawable.fcboargeneral1); 
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(2)).equals("Claw Beast"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyBRT = (ImageView) findViewById(R.id.FCEnemyBRT); 
						FCEnemyBRT.setBackgroundResource(R.drawable.fcxerratk1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyBRT = (ImageView) findViewById(R.id.FCEnemyBRT); 
						FCEnemyBRT.setBackgroundResource(R.drawable.fcxerratk2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyBRT = (ImageView) findViewById(R.id.FCEnemyBRT); 
						FCEnemyBRT.setBackgroundResource(R.drawable.fcxerrgen1); 
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(2)).equals("Acid Worm"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyBRT= (ImageView) findViewById(R.id.FCEnemyBRT); 
						FCEnemyBRT.setBackgroundResource(R.drawable.fczebatk1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyBRT= (ImageView) findViewById(R.id.FCEnemyBRT); 
						FCEnemyBRT.setBackgroundResource(R.drawable.fczebatk2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyBRT = (ImageView) findViewById(R.id.FCEnemyBRT);
						FCEnemyBRT.setBackgroundResource(R.drawable.fczebgen1); 
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(2)).equals("Boar Champion"))
				{
					if (attackPhase == 1)
					{
						// Champions reuse the regular enemy drawables but draw on FCEBoss. The
						// exact checks above never catch them, because "Boar" does not equal "Boar
						// Champion". Only slot 2 recognises Champion names.
						ImageView FCEBoss= (ImageView) findViewById(R.id.FCEBoss); 
						FCEBoss.setBackgroundResource(R.drawable.fcboarattack1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEBoss= (ImageView) findViewById(R.id.FCEBoss); 
						FCEBoss.setBackgroundResource(R.drawable.fcboarattack2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.fcboarattack3); 
					}
					else if (attackPhase == 4)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.fcboargeneral1);	
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(2)).equals("Claw Beast Champion"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEBoss= (ImageView) findViewById(R.id.FCEBoss); 
						FCEBoss.setBackgroundResource(R.drawable.fcxerratk1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEBoss= (ImageView) findViewById(R.id.FCEBoss); 
						FCEBoss.setBackgroundResource(R.drawable.fcxerratk2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEBoss = (ImageView) findViewById(R.id.FCEBoss);
						FCEBoss.setBackgroundResource(R.drawable.fcxerrgen1); 
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0; 
						actionCount = 0;
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(2)).equals("Acid Worm Champion"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEBoss= (ImageView) findViewById(R.id.FCEBoss); 
						FCEBoss.setBackgroundResource(R.drawable.fczebatk1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEBoss= (ImageView) findViewById(R.id.FCEBoss); 
						FCEBoss.setBackgroundResource(R.drawable.fczebatk2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEBoss= (ImageView) findViewById(R.id.FCEBoss); 
						FCEBoss.setBackgroundResource(R.drawable.fczebgen1); 
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(2)).equals("Goblin Soldier"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyBRT = (ImageView) findViewById(R.id.FCEnemyBRT); 
						FCEnemyBRT.setBackgroundResource((Integer) goblinFrames.get(0)); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyBRT = (ImageView) findViewById(R.id.FCEnemyBRT); 
						FCEnemyBRT.setBackgroundResource((Integer) goblinFrames.get(2)); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyBRT = (ImageView) findViewById(R.id.FCEnemyBRT);
						FCEnemyBRT.setBackgroundResource((Integer) goblinFrames.get(3));
					}
					else if (attackPhase == 5)
					{
						ImageView FCEnemyBRT = (ImageView) findViewById(R.id.FCEnemyBRT); 
						FCEnemyBRT.setBackgroundResource((Integer) goblinFrames.get(4)); 
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}	
				}
				break; 
			}
			case 3: 
			{
				if (((String) enemyNames.get(3)).equals("Boar"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyBRB = (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource(R.drawable.fcboarattack1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyBRB = (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource(R.drawable.fcboarattack2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyBRB = (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource(R.drawable.fcboarattack3); 
					}
					else if (attackPhase == 4)
					{
						ImageView FCEnemyBRB = (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource(R.drawable.fcboargeneral1); 
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(3)).equals("Claw Beast"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyBRB = (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource(R.drawable.fcxerratk1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyBRB = (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource(R.drawable.fcxerratk2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyBRB = (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource(R.drawable.fcxerrgen1); 
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0; 
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(3)).equals("Acid Worm"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyBRB= (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource(R.drawable.fczebatk1); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyBRB= (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource(R.drawable.fczebatk2); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyBRB= (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource(R.drawable.fczebgen1); 
					}
					else if (attackPhase == 5)
					{
						attackPhase = 0;
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}
				}
				else if (((String) enemyNames.get(3)).equals("Goblin Soldier"))
				{
					if (attackPhase == 1)
					{
						ImageView FCEnemyBRB = (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource((Integer) goblinFrames.get(0)); 
					}
					else if (attackPhase == 2)
					{
						ImageView FCEnemyBRB = (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource((Integer) goblinFrames.get(2)); 
					}
					else if (attackPhase == 3)
					{
						ImageView FCEnemyBRB = (ImageView) findViewById(R.id.FCEnemyBRB);
						FCEnemyBRB.setBackgroundResource((Integer) goblinFrames.get(3));
					}
					else if (attackPhase == 5)
					{
						ImageView FCEnemyBRB = (ImageView) findViewById(R.id.FCEnemyBRB); 
						FCEnemyBRB.setBackgroundResource((Integer) goblinFrames.get(4)); 
						attackPhase = 0;
						actionCount = 0; 
						attackPhase2 = 1; 
						if (pendingN == 1)
						{
							pendingN = 0; 
							showFallen(previousSlot); 
						}
					}	
				}
				break; 
			}
			default:
				break;
		}
		// This runs for every slot value, including unmatched names and slots outside 0 to 3.
		// Where showFallen was called above, it runs after it.
		updatePlayerEffect(previousSlot); 
	} 


	/**
	 * Battle screen activity. The enemy lists below are read in parallel by slot index 0 to 3, so each
	 * one needs at least four entries before refreshEnemyButtons runs, or a get call will throw.
	 */
	// Battle variables
	// Selects the potion type shown: 1 health, 2 mana, 3 fatigue
	int battleStarted;
	
	
    /**
     * Steps one frame of the hit effect on the armor slot that was struck. The frame follows
     * actionCount: 1 and 2 show the two effect images, 3 clears to blank, 4 leaves blank showing,
     * and 5 wraps the count to 0. This method only resets actionCount and never increments it, so
     * the caller has to advance it between calls.
     */
    public void updatePlayerEffect(int armorSlot)
    {
    	// Nothing happens when the same slot as lastSlot is hit again, or while actionIndex is not
    	// 0. A slot outside 0 to 3 also does nothing.
    	if (armorSlot != lastSlot && actionIndex == 0)
    	{
    		//Figure which slot got hit.  Activate that slots effect
        	switch (armorSlot)
        	{
	    		// Slots 0 and 1 use the fr drawables and slots 2 and 3 use the br ones. Keep that
	    		// pairing if frames are added.
	    		case 0:

	        		if (actionCount == 1)
	    			{
			        	((ImageView)findViewById(R.id.FCPlayerFRTE)).setBackgroundResource(R.drawable.fceseffect1fr);
	    			}
	    		
	    			if (actionCount == 2)
	    			{
	    				((ImageView)findViewById(R.id.FCPlayerFRTE)).setBackgroundResource(R.drawable.fceseffect2fr);
	    			}
	    			
	    			if (actionCount == 3)
	    			{
	    				((ImageView)findViewById(R.id.FCPlayerFRTE)).setBackgroundResource(R.drawable.blank);
	    			}
	    			
	    			// The wrap to 0 happens on the same call that sees 5, so no frame is drawn for
	    			// counts 4 or 5.
	    			if (actionCount == 5)
	    			{
	    				actionCount = 0;
	    			}
	
	    			break;
	        		
	    		case 1:
	    			
	    			if (actionCount == 1)
	    			{
	    				((ImageView)findViewById(R.id.FCPlayerFRBE)).setBackgroundResource(R.drawable.fceseffect1fr);
	    			}
	    		
	    			if (actionCount == 2)
	    			{
	    				((ImageView)findViewById(R.id.FCPlayerFRBE)).setBackgroundResource(R.drawable.fceseffect2fr);
	                }
	    			
	    			if (actionCount == 3)
	    			{
	    				((ImageView)findViewById(R.id.FCPlayerFRBE)).setBackgroundResource(R.drawable.blank);
	    			}

	    			if (actionCount == 5)
	    			{
	    				actionCount = 0;
	    			}

	    			break;
	    			
	    		case 2:

	    			if (actionCount == 1)
	    			{
	    				((ImageView)findViewById(R.id.FCPlayerBRTE)).setBackgroundResource(R.drawable.fceseffect1br);
	    			}
	    		
	    			if (actionCount == 2)
	    			{
	    				((ImageView)findViewById(R.id.FCPlayerBRTE)).setBackgroundResource(R.drawable.fceseffect2br);
	    			}
	    			
	    			if (actionCount == 3)
	    			{
	    				((ImageView)findViewById(R.id.FCPlayerBRTE)).setBackgroundResource(R.drawable.blank);
	    			}

	    			if (actionCount == 5)
	    			{
	    				actionCount = 0;
	    			}

	    			break;
	    			
	    		case 3:
	    	
	    			if (actionCount == 1)
	    			{
	    				((ImageView)findViewById(R.id.FCPlayerBRBE)).setBackgroundResource(R.drawable.fceseffect1br);
	    			}
	    		
	    			if (actionCount == 2)
	    			{
	    				((ImageView)findViewById(R.id.FCPlayerBRBE)).setBackgroundResource(R.drawable.fceseffect2br);
	    			}
	    			
	    			if (actionCount == 3)
	    			{
	    				((ImageView)findViewById(R.id.FCPlayerBRBE)).setBackgroundResource(R.drawable.blank);
	    			}

	    			if (actionCount == 5)
	    			{
	    				actionCount = 0;
	    			}

	    			break;
	    			
        	}
    	}
    }
    
    /**
     * Redraws each of the four enemy buttons from its name. This happens only when that slot's
     * health or available flag is exactly 1. Otherwise only a "No HP" slot changes, to the grave
     * image, and its enabled state is left as it was.
     */
    public void refreshEnemyButtons()
    {
    	//Enemy button states
		if (((Integer) enemyHealth.get(0)).intValue() == 1 || ((Integer) enemyAvailableFlags.get(0)).intValue() == 1)
        {
			// Matching is exact and case sensitive. A name that matches none of the branches
			// leaves the button's background unchanged. The "None" and "No HP" branches disable
			// the button, and nothing in this method enables it again.
			if (((String)enemyNames.get(0)).equals("Boar"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcboarbutton);
			}

			else if (((String)enemyNames.get(0)).equals("None"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcnotarget);
				((ImageButton)findViewById(R.id.FCEnemyB1)).setEnabled(false);
			}
			
			else if (((String)enemyNames.get(0)).equals("Claw Beast"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcclawbbut);
			}
			
			else if (((String)enemyNames.get(0)).equals("Acid Worm"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcacidbut);
			}
			
			else if (((String)enemyNames.get(0)).equals("Blue Flower"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcblueflbutton);
			}

			else if (((String)enemyNames.get(0)).equals("Goblin Soldier"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(((Integer) goblinFrames.get(5)).intValue());
			}
			
			else if (((String)enemyNames.get(0)).equals("No HP"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcgrave);
				((ImageButton)findViewById(R.id.FCEnemyB1)).setEnabled(false);
			}
			
			else if (((String)enemyNames.get(0)).equals("Yellow Flower"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcyellowflbutton);
			}
			
			else if (((String)enemyNames.get(0)).equals("Red Flower"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcredflbutton);
			}
			
			else if (((String)enemyNames.get(0)).equals("Barren Tree"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fctreebutton);
			}
			
			else if (((String)enemyNames.get(0)).equals("Tree Stump"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcstumpbutton);
			}
		}
		
		else if (((String)enemyNames.get(0)).equals("No HP"))
		{
			((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcgrave);
		}
		
		//Enemy button states
		if (((Integer) enemyHealth.get(1)).intValue() == 1 || ((Integer) enemyAvailableFlags.get(1)).intValue() == 1)
        {
			// Only this second slot checks the boss names. They use contains rather than equals,
			// so a longer name that includes the boss text still gets the portrait.
			if (((String)enemyNames.get(1)).equals("Boar"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcboarbutton);
			}

			else if (((String)enemyNames.get(1)).equals("None"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcnotarget);
				((ImageButton)findViewById(R.id.FCEnemyB2)).setEnabled(false);
			}
			
			else if (((String)enemyNames.get(1)).equals("Claw Beast"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcclawbbut);
			}
			
			else if (((String)enemyNames.get(1)).equals("Acid Worm"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcacidbut);
			}
			
			else if (((String)enemyNames.get(1)).equals("Blue Flower"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcblueflbutton);
			}

			else if (((String)enemyNames.get(1)).equals("Goblin Soldier"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(((Integer) goblinFrames.get(5)).intValue());
			}
			
			else if (((String)enemyNames.get(1)).equals("No HP"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcgrave);
				((ImageButton)findViewById(R.id.FCEnemyB2)).setEnabled(false);
			}
			
			else if (((String)enemyNames.get(1)).equals("Yellow Flower"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcyellowflbutton);
			}
			
			else if (((String)enemyNames.get(1)).equals("Red Flower"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcredflbutton);
			}
			
			else if (((String)enemyNames.get(1)).equals("Barren Tree"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fctreebutton);
			}
			
			else if (((String)enemyNames.get(1)).equals("Tree Stump"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcstumpbutton);
			}
			
			//boss rounds.
			else if (((String)enemyNames.get(1)).contains("Zombie General WB"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.bosszomgport);
			}
			
			else if (((String)enemyNames.get(1)).contains("Zombie WB"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.bosszomport);
			}
			
			else if (((String)enemyNames.get(1)).contains("Ogre WB"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.bossogreport);
			}
		}
		
		else if (((String)enemyNames.get(1)).equals("No HP"))
		{
			((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcgrave);
		}
		
		//Enemy button states
		if (((Integer) enemyHealth.get(2)).intValue() == 1 || ((Integer) enemyAvailableFlags.get(2)).intValue() == 1)
        {
			// Only this third slot accepts the Champion names, which reuse the ordinary button art
			// for that enemy.
			if (((String)enemyNames.get(2)).equals("Boar"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcboarbutton);
			}

			else if (((String)enemyNames.get(2)).equals("None"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcnotarget);
				((ImageButton)findViewById(R.id.FCEnemyB3)).setEnabled(false);
			}
			
			else if (((String)enemyNames.get(2)).equals("Claw Beast"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcclawbbut);
			}
			
			else if (((String)enemyNames.get(2)).equals("Acid Worm"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcacidbut);
			}
			
			else if (((String)enemyNames.get(2)).equals("Boar Champion"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcboarbutton);
			}
			
			else if (((String)enemyNames.get(2)).equals("Claw Beast Champion"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcclawbbut);
			}
			
			else if (((String)enemyNames.get(2)).equals("Acid Worm Champion"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcacidbut);
			}
			
			else if (((String)enemyNames.get(2)).equals("Blue Flower"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcblueflbutton);
			}

			else if (((String)enemyNames.get(2)).equals("Goblin Soldier"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(((Integer) goblinFrames.get(5)).intValue());
			}
			
			else if (((String)enemyNames.get(2)).equals("No HP"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcgrave);
				((ImageButton)findViewById(R.id.FCEnemyB3)).setEnabled(false);
			}
			
			else if (((String)enemyNames.get(2)).equals("Yellow Flower"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcyellowflbutton);
			}
			
			else if (((String)enemyNames.get(2)).equals("Red Flower"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcredflbutton);
			}
			
			else if (((String)enemyNames.get(2)).equals("Barren Tree"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fctreebutton);
			}
			
			else if (((String)enemyNames.get(2)).equals("Tree Stump"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcstumpbutton);
			}
		}
		
		else if (((String)enemyNames.get(2)).equals("No HP"))
		{
			((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcgrave);
		}
		
		//Enemy button states
		if (((Integer) enemyHealth.get(3)).intValue() == 1 || ((Integer) enemyAvailableFlags.get(3)).intValue() == 1)
        {
			// The fourth slot accepts the same set of names as the first.
			if (((String)enemyNames.get(3)).equals("Boar"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcboarbutton);
			}

			else if (((String)enemyNames.get(3)).equals("None"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcnotarget);
				((ImageButton)findViewById(R.id.FCEnemyB4)).setEnabled(false);
			}
			
			else if (((String)enemyNames.get(3)).equals("Claw Beast"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcclawbbut);
			}
			
			else if (((String)enemyNames.get(3)).equals("Acid Worm"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcacidbut);
			}
			
			else if (((String)enemyNames.get(3)).equals("Blue Flower"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcblueflbutton);
			}

			else if (((String)enemyNames.get(3)).equals("Goblin Soldier"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(((Integer) goblinFrames.get(5)).intValue());
			}
			
			else if (((String)enemyNames.get(3)).equals("No HP"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcgrave);
				((ImageButton)findViewById(R.id.FCEnemyB4)).setEnabled(false);
			}
			
			else if (((String)enemyNames.get(3)).equals("Yellow Flower"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcyellowflbutton);
			}
			
			else if (((String)enemyNames.get(3)).equals("Red Flower"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcredflbutton);
			}

			else if (((String)enemyNames.get(3)).equals("Barren Tree"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fctreebutton);
			}
			
			else if (((String)enemyNames.get(3)).equals("Tree Stump"))
			{
				((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcstumpbutton);
			}
		}
		
		else if (((String)enemyNames.get(3)).equals("No HP"))
		{
			((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcgrave);
		}
    }

        
    /**
     * Combines the action with battleStarted into a two-digit code. For example, Action 2 with
     * battleStarted 3 gives 23.
     */
    public void computeActionCode(int Action)
    {
		// An Action other than 1, 2 or 3 leaves actionCode at its previous value.
		switch (Action)
		{
			case 1:
				// A battleStarted value outside 1 to 3, including 0, also leaves actionCode
				// unchanged.
				if (battleStarted == 1)
				{
					actionCode = 11;
				}
				
				else if (battleStarted == 2)
				{
					actionCode = 12;
				}

				else if (battleStarted == 3)
				{
					actionCode = 13;
				}

				break;

			case 2:
				if (battleStarted == 1)
				{
					actionCode = 21;
				}
				
				else if (battleStarted == 2)
				{
					actionCode = 22;
				}

				else if (battleStarted == 3)
				{
					actionCode = 23;
				}

				break;

			case 3:
				if (battleStarted == 1)
				{
					actionCode = 31;
				}
				
				else if (battleStarted == 2)
				{
					actionCode = 32;
				}

				else if (battleStarted == 3)
				{
					actionCode = 33;
				}
				
				break;

		}
    }


	/**
	 * Slot k of the name, health and flag lists drives enemy button k+1.
	 */
    /**Mode 1 sets each enemy button's image and enabled state from the name in its slot.
     * Mode 2 disables the buttons of slots with no health and no availability, and resets the
     * active slot when any slot is still available.*/
    public void updateEnemyButtons(int numOfBlanks)
    {
        // Any value other than 1 or 2 changes nothing, not even activeSlot.
        switch(numOfBlanks)
        {
            case 1:
                // Mode 1 always clears the active slot, even when some buttons end up enabled.
                activeSlot = -1;
                // Order matters because contains() matches substrings: a name holding both
                // "Player" and "Archer" gets the player image. A name matching none of these tests
                // leaves the button's previous image and enabled state unchanged.
                if(((String) partyNames.get(0)).contains("Player"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource((Integer) playerImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setEnabled(true);
                }
                else if(((String) partyNames.get(0)).contains("None"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcnotarget);
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setEnabled(false);
                }
                else if(((String) partyNames.get(0)).contains("No HP"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcgrave);
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setEnabled(false);
                }
                else if(((String) partyNames.get(0)).contains("Archer"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource((Integer) archerImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setEnabled(true);
                }
                else if(((String) partyNames.get(0)).contains("Dryad"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource((Integer) dryadImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setEnabled(true);
                }
                else if(((String) partyNames.get(0)).contains("Nari"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource((Integer) nariImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setEnabled(true);
                }
                // Slots 1 to 3 test "None" with equals(), so a name only containing "None" falls
                // through to the later tests. Slot 0 uses contains() and checks it before "No HP".
                if(((String) partyNames.get(1)).contains("Player"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource((Integer) playerImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setEnabled(true);
                }
                else if(((String) partyNames.get(1)).equals("None"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcnotarget);
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setEnabled(false);
                }
                else if(((String) partyNames.get(1)).contains("Archer"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource((Integer) archerImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setEnabled(true);
                }
                else if(((String) partyNames.get(1)).contains("Dryad"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource((Integer) dryadImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setEnabled(true);
                }
                else if(((String) partyNames.get(1)).contains("Nari"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource((Integer) nariImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setEnabled(true);
                }
                else if(((String) partyNames.get(1)).contains("No HP"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcgrave);
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setEnabled(false);
                }
                if(((String) partyNames.get(2)).contains("Player"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource((Integer) playerImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setEnabled(true);
                }
                else if(((String) partyNames.get(2)).equals("None"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcnotarget);
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setEnabled(false);
                }
                else if(((String) partyNames.get(2)).contains("Archer"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource((Integer) archerImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setEnabled(true);
                }
                else if(((String) partyNames.get(2)).contains("Dryad"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource((Integer) dryadImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setEnabled(true);
                }
                else if(((String) partyNames.get(2)).contains("Nari"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource((Integer) nariImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setEnabled(true);
                }
                else if(((String) partyNames.get(2)).contains("No HP"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcgrave);
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setEnabled(false);
                }
                if(((String) partyNames.get(3)).contains("Player"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource((Integer) playerImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setEnabled(true);
                }
                else if(((String) partyNames.get(3)).equals("None"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcnotarget);
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setEnabled(false);
                }
                else if(((String) partyNames.get(3)).contains("Archer"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource((Integer) archerImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setEnabled(true);
                }
                else if(((String) partyNames.get(3)).contains("Dryad"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource((Integer) dryadImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setEnabled(true);
                }
                else if(((String) partyNames.get(3)).contains("Nari"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource((Integer) nariImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setEnabled(true);
                }
                else if(((String) partyNames.get(3)).contains("No HP"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcgrave);
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setEnabled(false);
                }
                // Without this break, mode 1 would go on to run the mode 2 checks.
                break;
            case 2:
                // A slot is disabled only when both its health and flag are 0. Slots that fail
                // this test are never re-enabled here; they keep whatever mode 1 last set.
                if((Integer)enemyHealth.get(0) == 0 && (Integer)enemyAvailableFlags.get(0) == 0)
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcnotarget);
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setEnabled(false);
                }
                if((Integer)enemyHealth.get(1) == 0 && (Integer)enemyAvailableFlags.get(1) == 0)
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcnotarget);
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setEnabled(false);
                }
                if((Integer)enemyHealth.get(2) == 0 && (Integer)enemyAvailableFlags.get(2) == 0)
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcnotarget);
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setEnabled(false);
                }
                if((Integer)enemyHealth.get(3) == 0 && (Integer)enemyAvailableFlags.get(3) == 0)
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcnotarget);
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setEnabled(false);
                }
                // Only a flag of exactly 1 counts as available. If no slot qualifies, activeSlot
                // keeps its previous value, which is -1 right after mode 1.
                if((Integer)enemyAvailableFlags.get(0) == 1 || (Integer)enemyAvailableFlags.get(1) == 1 || (Integer)enemyAvailableFlags.get(2) == 1 || (Integer)enemyAvailableFlags.get(3) == 1)
                {
                    //at least one slot is still available, so the first slot becomes active
                    activeSlot = 0;
                }
                break;
        }
    }


	// Sets the background image of each enemy button based on the enemy name and the current button image mode.
	//This method sets the enemy images for the proper buttons, based on the enemies that were chosen/loaded
		public void setEnemyButtonImage(int slot){
			// Each call updates one button: slot 0 to 3 selects FCEnemyB1 to FCEnemyB4 and reads
			// enemyNames at that same index. Callers wanting all four buttons must call once per
			// slot. Modes 0 and 2 use the same plain images, and mode 1 uses the images ending in
			// "g". An activeSlot other than 0, 1 or 2 leaves every button unchanged.
			if(activeSlot ==2){
				// A slot outside 0 to 3 matches no case, so nothing is set and no error is raised.
				switch(slot){
				// findViewById only finds the buttons once the layout holding them is the content
				// view. Before that it returns null, and the cast call then throws
				// NullPointerException.
				case 0: //set first enemy image
					// enemyNames must hold at least slot+1 entries, or get throws
					// IndexOutOfBoundsException. A null entry throws NullPointerException on
					// equals. Names must match exactly, including case. A name other than these
					// five leaves the button with whatever background it already had, which may be
					// an image from the other set.
					if(((String)enemyNames.get(0)).equals("Blue Flower")){//if Blue Flower
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcblueflbutton);
					}
					else if(((String)enemyNames.get(0)).equals("Yellow Flower")){//if Yellow Flower
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcyellowflbutton);
					}
					else if(((String)enemyNames.get(0)).equals("Red Flower")){//if Red Flower
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcredflbutton);
					}
					else if(((String)enemyNames.get(0)).equals("Barren Tree")){//if Barren Tree
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fctreebutton);
					}
					else if(((String)enemyNames.get(0)).equals("Tree Stump")){//if Tree Stump
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcstumpbutton);
					}
					// The break keeps this case from running into the next one. Without it, the
					// next case would also read the next name and set the next button's image, and
					// it could throw if that index is missing.
					break;
				case 1://set second enemy image
					if(((String)enemyNames.get(1)).equals("Blue Flower")){//if Blue Flower
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcblueflbutton);
					}
					else if(((String)enemyNames.get(1)).equals("Yellow Flower")){//if Yellow Flower
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcyellowflbutton);
					}
					else if(((String)enemyNames.get(1)).equals("Red Flower")){//if Red Flower
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcredflbutton);
					}
					else if(((String)enemyNames.get(1)).equals("Barren Tree")){//if Barren Tree
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fctreebutton);
					}
					else if(((String)enemyNames.get(1)).equals("Tree Stump")){//if Tree Stump
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcstumpbutton);
					}
					break;
				case 2://set third enemy image
					if(((String)enemyNames.get(2)).equals("Blue Flower")){//if Blue Flower
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcblueflbutton);
					}
					else if(((String)enemyNames.get(2)).equals("Yellow Flower")){//if Yellow Flower
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcyellowflbutton);
					}
					else if(((String)enemyNames.get(2)).equals("Red Flower")){//if Red Flower
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcredflbutton);
					}
					else if(((String)enemyNames.get(2)).equals("Barren Tree")){//if Barren Tree
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fctreebutton);
					}
					else if(((String)enemyNames.get(2)).equals("Tree Stump")){//if Tree Stump
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcstumpbutton);
					}
					break;
				case 3://set fourth enemy image
					if(((String)enemyNames.get(3)).equals("Blue Flower")){//if Blue Flower
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcblueflbutton);
					}
					else if(((String)enemyNames.get(3)).equals("Yellow Flower")){//if Yellow Flower
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcyellowflbutton);
					}
					else if(((String)enemyNames.get(3)).equals("Red Flower")){//if Red Flower
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcredflbutton);
					}
					else if(((String)enemyNames.get(3)).equals("Barren Tree")){//if Barren Tree
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fctreebutton);
					}
					else if(((String)enemyNames.get(3)).equals("Tree Stump")){//if Tree Stump
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcstumpbutton);
					}
					break;
				}
			}
			else if(activeSlot == 1){
				// This mapping matches the mode 2 branch name for name and button for button; only
				// the drawables change to the "g" variants. Adding or renaming an enemy means
				// editing all three branches and all four cases in each.
				switch(slot){
				case 0: //set first enemy image
					// Same rules as the mode 2 checks: the index must exist, the entry must be a
					// non-null String, and an unknown name leaves the old background in place.
					if(((String)enemyNames.get(0)).equals("Blue Flower")){//if Blue Flower
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcblueflbuttong);
					}
					else if(((String)enemyNames.get(0)).equals("Yellow Flower")){//if Yellow Flower
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcyellowflbuttong);
					}
					else if(((String)enemyNames.get(0)).equals("Red Flower")){//if Red Flower
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcredflbuttong);
					}
					else if(((String)enemyNames.get(0)).equals("Barren Tree")){//if Barren Tree
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fctreebuttong);
					}
					else if(((String)enemyNames.get(0)).equals("Tree Stump")){//if Tree Stump
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcstumpbuttong);
					}
					// Ends this case so that only button FCEnemyB1 is touched for slot 0.
					break;
				case 1://set second enemy image
					if(((String)enemyNames.get(1)).equals("Blue Flower")){//if Blue Flower
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcblueflbuttong);
					}
					else if(((String)enemyNames.get(1)).equals("Yellow Flower")){//if Yellow Flower
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcyellowflbuttong);
					}
					else if(((String)enemyNames.get(1)).equals("Red Flower")){//if Red Flower
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcredflbuttong);
					}
					else if(((String)enemyNames.get(1)).equals("Barren Tree")){//if Barren Tree
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fctreebuttong);
					}
					else if(((String)enemyNames.get(1)).equals("Tree Stump")){//if Tree Stump
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcstumpbuttong);
					}
					break;
				case 2://set third enemy image
					if(((String)enemyNames.get(2)).equals("Blue Flower")){//if Blue Flower
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcblueflbuttong);
					}
					else if(((String)enemyNames.get(2)).equals("Yellow Flower")){//if Yellow Flower
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcyellowflbuttong);
					}
					else if(((String)enemyNames.get(2)).equals("Red Flower")){//if Red Flower
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcredflbuttong);
					}
					else if(((String)enemyNames.get(2)).equals("Barren Tree")){//if Barren Tree
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fctreebuttong);
					}
					else if(((String)enemyNames.get(2)).equals("Tree Stump")){//if Tree Stump
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcstumpbuttong);
					}
					break;
				case 3://set fourth enemy image
					if(((String)enemyNames.get(3)).equals("Blue Flower")){//if Blue Flower
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcblueflbuttong);
					}
					else if(((String)enemyNames.get(3)).equals("Yellow Flower")){//if Yellow Flower
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcyellowflbuttong);
					}
					else if(((String)enemyNames.get(3)).equals("Red Flower")){//if Red Flower
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcredflbuttong);
					}
					else if(((String)enemyNames.get(3)).equals("Barren Tree")){//if Barren Tree
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fctreebuttong);
					}
					else if(((String)enemyNames.get(3)).equals("Tree Stump")){//if Tree Stump
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcstumpbuttong);
					}
					break;
				}
			}
			else if(activeSlot == 0){
				// Mode 0 repeats the mode 2 branch exactly, so a change to an image here must be
				// made there too, or the two modes will show different images for the same enemy.
				switch(slot){
				case 0: //set first enemy image
					if(((String)enemyNames.get(0)).equals("Blue Flower")){//if Blue Flower
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcblueflbutton);
					}
					else if(((String)enemyNames.get(0)).equals("Yellow Flower")){//if Yellow Flower
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcyellowflbutton);
					}
					else if(((String)enemyNames.get(0)).equals("Red Flower")){//if Red Flower
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcredflbutton);
					}
					else if(((String)enemyNames.get(0)).equals("Barren Tree")){//if Barren Tree
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fctreebutton);
					}
					else if(((String)enemyNames.get(0)).equals("Tree Stump")){//if Tree Stump
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcstumpbutton);
					}
					// Ends this case so that the mode 0 update for slot 0 does not also update
					// button FCEnemyB2.
					break;
				case 1://set second enemy image
					if(((String)enemyNames.get(1)).equals("Blue Flower")){//if Blue Flower
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcblueflbutton);
					}
					else if(((String)enemyNames.get(1)).equals("Yellow Flower")){//if Yellow Flower
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcyellowflbutton);
					}
					else if(((String)enemyNames.get(1)).equals("Red Flower")){//if Red Flower
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcredflbutton);
					}
					else if(((String)enemyNames.get(1)).equals("Barren Tree")){//if Barren Tree
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fctreebutton);
					}
					else if(((String)enemyNames.get(1)).equals("Tree Stump")){//if Tree Stump
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcstumpbutton);
					}
					break;
				case 2://set third enemy image
					if(((String)enemyNames.get(2)).equals("Blue Flower")){//if Blue Flower
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcblueflbutton);
					}
					else if(((String)enemyNames.get(2)).equals("Yellow Flower")){//if Yellow Flower
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcyellowflbutton);
					}
					else if(((String)enemyNames.get(2)).equals("Red Flower")){//if Red Flower
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcredflbutton);
					}
					else if(((String)enemyNames.get(2)).equals("Barren Tree")){//if Barren Tree
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fctreebutton);
					}
					else if(((String)enemyNames.get(2)).equals("Tree Stump")){//if Tree Stump
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcstumpbutton);
					}
					break;
				case 3://set fourth enemy image
					if(((String)enemyNames.get(3)).equals("Blue Flower")){//if Blue Flower
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcblueflbutton);
					}
					else if(((String)enemyNames.get(3)).equals("Yellow Flower")){//if Yellow Flower
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcyellowflbutton);
					}
					else if(((String)enemyNames.get(3)).equals("Red Flower")){//if Red Flower
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcredflbutton);
					}
					else if(((String)enemyNames.get(3)).equals("Barren Tree")){//if Barren Tree
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fctreebutton);
					}
					else if(((String)enemyNames.get(3)).equals("Tree Stump")){//if Tree Stump
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcstumpbutton);
					}
					break;
				}
			}
		}


	/**
	 * Activity whose battle screen is drawn from the name and image lists below. refreshBattleSprites
	 * looks up every view with findViewById, so it must only run after a layout holding all the FC*,
	 * EN* and PM* ids has been set as the content view. A missing id gives null and the first call on
	 * it throws NullPointerException.
	 */
    // Sets the sprites and buttons of the four enemy and four party slots from the name lists,
    // and hides the health, magic and power bars of empty ("None") slots.
    public void refreshBattleSprites() {

        //Enemy Frame 1
        if(((String) enemyNames.get(0)).equals("Boar")){
            ((ImageView)findViewById(R.id.FCEnemyFRT)).setBackgroundResource(R.drawable.fcboargeneral1);
            ((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcboarbutton);
        }else if(((String) enemyNames.get(0)).equals("None")) {
            ((ImageView)findViewById(R.id.FCEnemyFRT)).setBackgroundResource(R.drawable.blank);
            ((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcnotarget);
            ((ImageView)findViewById(R.id.EN1HP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN1HPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN1MP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN1MPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN1FP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN1FPBa)).setVisibility(View.INVISIBLE);
        }else if(((String) enemyNames.get(0)).equals("Claw Beast")){
            ((ImageView)findViewById(R.id.FCEnemyFRT)).setBackgroundResource(R.drawable.fcxerrgen1);
            ((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcclawbbut);
        }else if(((String) enemyNames.get(0)).equals("Acid Worm")){
            ((ImageView)findViewById(R.id.FCEnemyFRT)).setBackgroundResource(R.drawable.fczebgen1);
            ((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcacidbut);
        }
        else if(((String) enemyNames.get(0)).equals("Blue Flower")){
            ((ImageView)findViewById(R.id.FCEnemyFRT)).setBackgroundResource(R.drawable.fcblueflower);
            ((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcblueflbutton);
        }
        else if(((String) enemyNames.get(0)).equals("Yellow Flower")){
            ((ImageView)findViewById(R.id.FCEnemyFRT)).setBackgroundResource(R.drawable.fcyellowflower);
            ((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcyellowflbutton);
        }
        else if(((String) enemyNames.get(0)).equals("Red Flower")){
            ((ImageView)findViewById(R.id.FCEnemyFRT)).setBackgroundResource(R.drawable.fcredflower);
            ((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcredflbutton);
        }
        else if(((String) enemyNames.get(0)).equals("Barren Tree")){
            ((ImageView)findViewById(R.id.FCEnemyFRT)).setBackgroundResource(R.drawable.fcbtree);
            ((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fctreebutton);
        }
        else if(((String) enemyNames.get(0)).equals("Tree Stump")){
            ((ImageView)findViewById(R.id.FCEnemyFRT)).setBackgroundResource(R.drawable.fctreestump);
            ((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcstumpbutton);
        }
        else if(((String) enemyNames.get(0)).equals("Goblin Soldier")){
            ((ImageView)findViewById(R.id.FCEnemyFRT)).setBackgroundResource((Integer) (goblinFrames.get(0)));
            ((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource((Integer) (goblinFrames.get(5)));
        }

        //Enemy Frame 2
        if(((String) enemyNames.get(1)).equals("Boar")){
            ((ImageView)findViewById(R.id.FCEnemyFRB)).setBackgroundResource(R.drawable.fcboargeneral1);
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcboarbutton);
        }else if(((String) enemyNames.get(1)).equals("None")) {
            ((ImageView)findViewById(R.id.FCEnemyFRB)).setBackgroundResource(R.drawable.blank);
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcnotarget);
            ((ImageView)findViewById(R.id.EN2HP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN2HPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN2MP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN2MPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN2FP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN2FPBa)).setVisibility(View.INVISIBLE);
        }else if(((String) enemyNames.get(1)).equals("Claw Beast")){
            ((ImageView)findViewById(R.id.FCEnemyFRB)).setBackgroundResource(R.drawable.fcxerrgen1);
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcclawbbut);
        }else if(((String) enemyNames.get(1)).equals("Acid Worm")){
            ((ImageView)findViewById(R.id.FCEnemyFRB)).setBackgroundResource(R.drawable.fczebgen1);
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcacidbut);
        }
        else if(((String) enemyNames.get(1)).equals("Blue Flower")){
            ((ImageView)findViewById(R.id.FCEnemyFRB)).setBackgroundResource(R.drawable.fcblueflower);
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcblueflbutton);
        }
        else if(((String) enemyNames.get(1)).equals("Yellow Flower")){
            ((ImageView)findViewById(R.id.FCEnemyFRB)).setBackgroundResource(R.drawable.fcyellowflower);
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcyellowflbutton);
        }
        else if(((String) enemyNames.get(1)).equals("Red Flower")){
            ((ImageView)findViewById(R.id.FCEnemyFRB)).setBackgroundResource(R.drawable.fcredflower);
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcredflbutton);
        }
        else if(((String) enemyNames.get(1)).equals("Barren Tree")){
            ((ImageView)findViewById(R.id.FCEnemyFRB)).setBackgroundResource(R.drawable.fcbtree);
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fctreebutton);
        }
        else if(((String) enemyNames.get(1)).equals("Tree Stump")){
            ((ImageView)findViewById(R.id.FCEnemyFRB)).setBackgroundResource(R.drawable.fctreestump);
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcstumpbutton);
        }
        else if(((String) enemyNames.get(1)).equals("Goblin Soldier")){
            ((ImageView)findViewById(R.id.FCEnemyFRB)).setBackgroundResource((Integer) (goblinFrames.get(0)));
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource((Integer) (goblinFrames.get(5)));
        }
        else if(((String) enemyNames.get(1)).contains("Zombie WB")){
            ((ImageView)findViewById(R.id.FCEBoss)).setBackgroundResource(R.drawable.bosszomag1);
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.bosszomport);
        }
        else if(((String) enemyNames.get(1)).contains("Zombie General WB")){
            ((ImageView)findViewById(R.id.FCEBoss)).setBackgroundResource(R.drawable.bosszomgag1);
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.bosszomgport);
        }
        else if(((String) enemyNames.get(1)).contains("Ogre WB")){
            ((ImageView)findViewById(R.id.FCEBoss)).setBackgroundResource(R.drawable.bossogreag1);
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.bossogreport);
        }

        //Enemy Frame 3
        if(((String) enemyNames.get(2)).equals("Boar")){
            ((ImageView)findViewById(R.id.FCEnemyBRT)).setBackgroundResource(R.drawable.fcboargeneral1);
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcboarbutton);
        }
        else if(((String) enemyNames.get(2)).equals("Boar Champion")){
            ((ImageView)findViewById(R.id.FCEBoss)).setBackgroundResource(R.drawable.fcboargeneral1);
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcboarbutton);
        }else if(((String) enemyNames.get(2)).equals("None")) {
            ((ImageView)findViewById(R.id.FCEnemyBRT)).setBackgroundResource(R.drawable.blank);
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcnotarget);
            ((ImageView)findViewById(R.id.EN3HP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN3HPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN3MP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN3MPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN3FP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN3FPBa)).setVisibility(View.INVISIBLE);
        }else if(((String) enemyNames.get(2)).equals("Claw Beast")){
            ((ImageView)findViewById(R.id.FCEnemyBRT)).setBackgroundResource(R.drawable.fcxerrgen1);
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcclawbbut);
        }
        else if(((String) enemyNames.get(2)).equals("Claw Beast Champion")){
            ((ImageView)findViewById(R.id.FCEBoss)).setBackgroundResource(R.drawable.fcxerrgen1);
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcclawbbut);
        }
        else if(((String) enemyNames.get(2)).equals("Acid Worm")){
            ((ImageView)findViewById(R.id.FCEnemyBRT)).setBackgroundResource(R.drawable.fczebgen1);
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcacidbut);
        }
        else if(((String) enemyNames.get(2)).equals("Acid Worm Champion")){
            ((ImageView)findViewById(R.id.FCEBoss)).setBackgroundResource(R.drawable.fczebgen1);
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcacidbut);
        }
        else if(((String) enemyNames.get(2)).equals("Blue Flower")){
            ((ImageView)findViewById(R.id.FCEnemyBRT)).setBackgroundResource(R.drawable.fcblueflower);
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcblueflbutton);
        }
        else if(((String) enemyNames.get(2)).equals("Yellow Flower")){
            ((ImageView)findViewById(R.id.FCEnemyBRT)).setBackgroundResource(R.drawable.fcyellowflower);
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcyellowflbutton);
        }
        else if(((String) enemyNames.get(2)).equals("Red Flower")){
            ((ImageView)findViewById(R.id.FCEnemyBRT)).setBackgroundResource(R.drawable.fcredflower);
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcredflbutton);
        }
        else if(((String) enemyNames.get(2)).equals("Barren Tree")){
            ((ImageView)findViewById(R.id.FCEnemyBRT)).setBackgroundResource(R.drawable.fcbtree);
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fctreebutton);
        }
        else if(((String) enemyNames.get(2)).equals("Tree Stump")){
            ((ImageView)findViewById(R.id.FCEnemyBRT)).setBackgroundResource(R.drawable.fctreestump);
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcstumpbutton);
        }
        else if(((String) enemyNames.get(2)).equals("Goblin Soldier")){
            ((ImageView)findViewById(R.id.FCEnemyBRT)).setBackgroundResource((Integer) (goblinFrames.get(0)));
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource((Integer) (goblinFrames.get(5)));
        }

        //Enemy Frame 4
        if(((String) enemyNames.get(3)).equals("Boar")){
            ((ImageView)findViewById(R.id.FCEnemyBRB)).setBackgroundResource(R.drawable.fcboargeneral1);
            ((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcboarbutton);
        }else if(((String) enemyNames.get(3)).equals("None")) {
            ((ImageView)findViewById(R.id.FCEnemyBRB)).setBackgroundResource(R.drawable.blank);
            ((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcnotarget);
            ((ImageView)findViewById(R.id.EN4HP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN4HPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN4MP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN4MPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN4FP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN4FPBac)).setVisibility(View.INVISIBLE);
        }else if(((String) enemyNames.get(3)).equals("Claw Beast")){
            ((ImageView)findViewById(R.id.FCEnemyBRB)).setBackgroundResource(R.drawable.fcxerrgen1);
            ((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcclawbbut);
        }else if(((String) enemyNames.get(3)).equals("Acid Worm")){
            ((ImageView)findViewById(R.id.FCEnemyBRB)).setBackgroundResource(R.drawable.fczebgen1);
            ((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcacidbut);
        }
        else if(((String) enemyNames.get(3)).equals("Blue Flower")){
            ((ImageView)findViewById(R.id.FCEnemyBRB)).setBackgroundResource(R.drawable.fcblueflower);
            ((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcblueflbutton);
        }
        else if(((String) enemyNames.get(3)).equals("Yellow Flower")){
            ((ImageView)findViewById(R.id.FCEnemyBRB)).setBackgroundResource(R.drawable.fcyellowflower);
            ((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcyellowflbutton);
        }
        else if(((String) enemyNames.get(3)).equals("Red Flower")){
            ((ImageView)findViewById(R.id.FCEnemyBRB)).setBackgroundResource(R.drawable.fcredflower);
            ((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcredflbutton);
        }
        else if(((String) enemyNames.get(3)).equals("Barren Tree")){
            ((ImageView)findViewById(R.id.FCEnemyBRB)).setBackgroundResource(R.drawable.fcbtree);
            ((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fctreebutton);
        }
        else if(((String) enemyNames.get(3)).equals("Tree Stump")){
            ((ImageView)findViewById(R.id.FCEnemyBRB)).setBackgroundResource(R.drawable.fctreestump);
            ((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcstumpbutton);
        }
        else if(((String) enemyNames.get(3)).equals("Goblin Soldier")){
            ((ImageView)findViewById(R.id.FCEnemyBRB)).setBackgroundResource((Integer) (goblinFrames.get(0)));
            ((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource((Integer) (goblinFrames.get(5)));
        }



        // Party names are matched with contains(), so the order of these tests decides the image.
        // For example, "Player Archer" takes the player image because "Player" is tested first.
        // Only "None" needs an exact match. The slot button is only changed in the "None" branch;
        // for any other name it keeps whatever background it already had. The bars are only ever
        // set INVISIBLE in this method, never back to VISIBLE. A slot that was "None" on an
        // earlier refresh keeps its bars hidden even after a member is placed there.
        if(((String) partyNames.get(0)).contains("Player")){
            ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) (playerImages.get(0)));
        }else if(((String) partyNames.get(0)).contains("Archer")){
            ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) (archerImages.get(0)));
        }else if(((String) partyNames.get(0)).equals("None")){
            ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource(R.drawable.blank);
            ((ImageButton)findViewById(R.id.FCPlayerB1)).setBackgroundResource(R.drawable.fcnotarget);
            ((ImageView)findViewById(R.id.PM1HP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM1HPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM1MP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM1MPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM1FP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM1FPBa)).setVisibility(View.INVISIBLE);
        }else if(((String) partyNames.get(0)).contains("Dryad")){
            ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) (dryadImages.get(0)));
        }else if(((String) partyNames.get(0)).contains("Nari")){
            ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) (nariImages.get(0)));
        }

        // Second party slot. It uses the same contains() order and "None" handling as the first,
        // but writes to FCPlayerFRB, FCPlayerB2 and the PM2 bars.
        if(((String) partyNames.get(1)).contains("Player")){
            ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) (playerImages.get(0)));
        }else if(((String) partyNames.get(1)).contains("Archer")){
            ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) (archerImages.get(0)));
        }else if(((String) partyNames.get(1)).equals("None")){
            ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource(R.drawable.blank);
            ((ImageButton)findViewById(R.id.FCPlayerB2)).setBackgroundResource(R.drawable.fcnotarget);
            ((ImageView)findViewById(R.id.PM2HP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM2HPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM2MP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM2MPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM2FP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM2FPBa)).setVisibility(View.INVISIBLE);
        }else if(((String) partyNames.get(1)).contains("Dryad")){
            ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) (dryadImages.get(0)));
        }else if(((String) partyNames.get(1)).contains("Nari")){
            ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) (nariImages.get(0)));
        }

        // Third party slot, drawn into FCPlayerBRT with FCPlayerB3 and the PM3 bars. The same test
        // order applies: "Player", then "Archer", then exact "None", then "Dryad", then "Nari".
        if(((String) partyNames.get(2)).contains("Player")){
            ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) (playerImages.get(0)));
        }else if(((String) partyNames.get(2)).contains("Archer")){
            ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) (archerImages.get(0)));
        }else if(((String) partyNames.get(2)).equals("None")){
            ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource(R.drawable.blank);
            ((ImageButton)findViewById(R.id.FCPlayerB3)).setBackgroundResource(R.drawable.fcnotarget);
            ((ImageView)findViewById(R.id.PM3HP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM3HPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM3MP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM3MPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM3FP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM3FPBa)).setVisibility(View.INVISIBLE);
        }else if(((String) partyNames.get(2)).contains("Dryad")){
            ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) (dryadImages.get(0)));
        }else if(((String) partyNames.get(2)).contains("Nari")){
            ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) (nariImages.get(0)));
        }

        // Fourth party slot, drawn into FCPlayerBRB with FCPlayerB4 and the PM4 bars. Every member
        // image comes from index 0 of its list. Two slots with the same member therefore show the
        // same drawable, and no per-slot frame is chosen here.
        if(((String) partyNames.get(3)).contains("Player")){
            ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) (playerImages.get(0)));
        }else if(((String) partyNames.get(3)).contains("Archer")){
            ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) (archerImages.get(0)));
        }else if(((String) partyNames.get(3)).equals("None")){
            ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource(R.drawable.blank);
            ((ImageButton)findViewById(R.id.FCPlayerB4)).setBackgroundResource(R.drawable.fcnotarget);
            ((ImageView)findViewById(R.id.PM4HP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM4HPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM4MP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM4MPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM4FP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM4FPBa)).setVisibility(View.INVISIBLE);
        }else if(((String) partyNames.get(3)).contains("Dryad")){
            ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) (dryadImages.get(0)));
        }else if(((String) partyNames.get(3)).contains("Nari")){
            ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) (nariImages.get(0)));
        }
    }


	/**
	 * Activity that toggles the PvP reward dialog drawn over its own layout. No view references are
	 * cached, so each call looks every view up again by id.
	 */
	/**
	 * Applied as the background of PvPCFImg each time the dialog is shown, so it must be set
	 * before case 1 runs. Case 2 hides the image but leaves this background in place.
	 */
	int cfImageResId;

	// 1 shows the PvP dialog views, 2 hides them; VIP rewards stay locked below each level threshold
	public  void setDiagramVisibility(int VisType){
		// Every lookup runs against the current content view. The layout holding all these ids
		// must already be set, or findViewById returns null and the call throws. Each id must also
		// match the widget type it is cast to, or the cast fails.
		switch (VisType){
		// The order of calls has no effect on the result, since each one only sets a single view's
		// visibility. The lock icons and the background image are handled after the fixed views.
		case 1:
			((ImageView) findViewById(R.id.PvPPreDiagBG)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPDiagBacking)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPDVipBacking)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPDiagTitle)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPLeftTitle)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPItemsTitle)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPRightRew02)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPIRew2Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew2T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew2B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPRightRew01)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPIRew1Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew1T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew1B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPRightRew03)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPIRew3Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew3T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew3B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPRightRew04)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPIRew4Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew4T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew4B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew01)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT1)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.QTRew1Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew1T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew1B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew02)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT2)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.QTRew2Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew2T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew2B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew03)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT3)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.QTRew3Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew3T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew3B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew04)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT4)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.QTRew4Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew4T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew4B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPVIPTitle)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPMXpT)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPVipXpTxt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipXpT)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipXpB)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPMSpT)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPVipSpTxt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipSpT)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipSpB)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPVIPRew01)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPVipRew1Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew1T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew1B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPVIPRew02)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPVipRew2Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew2T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew2B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPVIPRew03)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPVipRew3Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew3T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew3B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPVIPRew04)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPVipRew4Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew4T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew4B)).setVisibility(View.VISIBLE);

			((ImageButton) findViewById(R.id.dlCloseB)).setVisibility(View.VISIBLE);

			((TextView) findViewById(R.id.PvPBPTxt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPBPT)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPBPB)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPBPTitle)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPCFTxt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPCFT)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPCFB)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPCFImg)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPCFImg)).setBackgroundResource(cfImageResId);
			((TextView) findViewById(R.id.PvPTicTxt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPTicketImg)).setVisibility(View.VISIBLE);
			// Locks are only ever turned on here, never off, so this ladder relies on case 2
			// having hidden all four lock icons first. Otherwise a lock shown at a lower level
			// would stay visible after the player moves up. A level below 10 locks rewards 1 to 4.
			// From 10 to 29 it locks 2 to 4, from 30 to 49 it locks 3 and 4, and from 50 to 69 it
			// locks only 4. At 70 or more nothing is locked. A player at level 25, for example,
			// sees rewards 2 to 4 locked. getVipLevel is read again for each branch, so the level
			// should not change while this runs.
			if (bonusStats.getVipLevel() < 10){
				((ImageView) findViewById(R.id.PvPVIPRew01Lk)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPVIPRew02Lk)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPVIPRew03Lk)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPVIPRew04Lk)).setVisibility(View.VISIBLE);
			} else if (bonusStats.getVipLevel() < 30){
				((ImageView) findViewById(R.id.PvPVIPRew02Lk)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPVIPRew03Lk)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPVIPRew04Lk)).setVisibility(View.VISIBLE);
			} else if (bonusStats.getVipLevel() < 50){
				((ImageView) findViewById(R.id.PvPVIPRew03Lk)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPVIPRew04Lk)).setVisibility(View.VISIBLE);
			} else if (bonusStats.getVipLevel() < 70){
				((ImageView) findViewById(R.id.PvPVIPRew04Lk)).setVisibility(View.VISIBLE);
			}
			// Without this break, control would fall into case 2 and hide everything that was just
			// shown.
			break;
		// Uses INVISIBLE rather than GONE, so the hidden views keep their layout space and nothing
		// around them shifts when the dialog is toggled. This list must name the same views as
		// case 1, plus the four lock icons. A view added to one case but not the other would stay
		// on screen or never appear.
		case 2:
			((ImageView) findViewById(R.id.PvPPreDiagBG)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPDiagBacking)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPDVipBacking)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPDiagTitle)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPLeftTitle)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPItemsTitle)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPRightRew02)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPIRew2Txt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew2T)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew2B)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPRightRew01)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPIRew1Txt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew1T)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew1B)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPRightRew03)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPIRew3Txt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew3T)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew3B)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPRightRew04)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPIRew4Txt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew4T)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew4B)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew01)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT1)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.QTRew1Txt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew1T)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew1B)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew02)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT2)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.QTRew2Txt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew2T)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew2B)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew03)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT3)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.QTRew3Txt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew3T)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew3B)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew04)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT4)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.QTRew4Txt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew4T)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew4B)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPVIPTitle)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPMXpT)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPVipXpTxt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipXpT)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipXpB)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPMSpT)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPVipSpTxt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipSpT)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipSpB)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPVIPRew01)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPVipRew1Txt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew1T)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew1B)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPVIPRew02)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPVipRew2Txt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew2T)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew2B)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPVIPRew03)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPVipRew3Txt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew3T)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew3B)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPVIPRew04)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPVipRew4Txt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew4T)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew4B)).setVisibility(View.INVISIBLE);

			((ImageButton) findViewById(R.id.dlCloseB)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPVIPRew01Lk)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVIPRew02Lk)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVIPRew03Lk)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVIPRew04Lk)).setVisibility(View.INVISIBLE);

			((TextView) findViewById(R.id.PvPBPTxt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPBPT)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPBPB)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPBPTitle)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPCFTxt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPCFT)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPCFB)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPCFImg)).setVisibility(View.INVISIBLE);

			((TextView) findViewById(R.id.PvPTicTxt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPTicketImg)).setVisibility(View.INVISIBLE);
			// Stops case 2 from falling into the default branch. Harmless here, but it keeps the
			// cases independent if one is added below.
			break;
		// Any value other than 1 or 2 leaves every view exactly as it was.
		default:
			break;
		}
	} 


	// experience values per skill, one list for each unit
	ArrayList listBM = new ArrayList();
	ArrayList listBR = new ArrayList();
	
	


    /**
     * Only 1 enables the four buttons and 2 locks them; any other value leaves them as they are.
     */
    public void updatePlayerButtons(final int type) {
        ImageButton player1B1 = ((ImageButton) findViewById(R.id.FCPlayerB1));
        ImageButton player1B2 = ((ImageButton) findViewById(R.id.FCPlayerB2));
        ImageButton player1B3 = ((ImageButton) findViewById(R.id.FCPlayerB3));
        ImageButton player1B4 = ((ImageButton) findViewById(R.id.FCPlayerB4));

        final int ACTIVE = 1;
        final int INACTIVE = 2;
        switch (type) {
            case ACTIVE:
                player1B1.setEnabled(true);
                player1B2.setEnabled(true);
                player1B3.setEnabled(true);
                player1B4.setEnabled(true);
                // Runs after the buttons are enabled, so the party buttons are redrawn in their
                // usable state.
                refreshPartyButtons();
                break;
            case INACTIVE:
                player1B1.setEnabled(false);
                player1B2.setEnabled(false);
                player1B3.setEnabled(false);
                player1B4.setEnabled(false);

                // Locked buttons all get the same image, whatever they showed before.
                player1B1.setBackgroundResource(R.drawable.playerlk);
                player1B2.setBackgroundResource(R.drawable.playerlk);
                player1B3.setBackgroundResource(R.drawable.playerlk);
                player1B4.setBackgroundResource(R.drawable.playerlk);
                break;
        }
    }

	
    
    /**
     * Stores the first skill's current experience again without adding anything. The matching list
     * must hold an Integer at index 0, or the cast or get throws.
     */
    public void healPlayer(final int playerType) {

        final int PLAYER1 = 1;
        final int PLAYER2 = 2;
        final int ENEMY = 3;
        final int PLAYER4 = 4;
        int tempStore = 0;

        // level is a fifth of the stored experience
        switch (playerType) {
            case PLAYER1:
                // The cast to int truncates toward zero: experience 14 gives 2.8, so level 2.
                tempStore = (int) (((Integer) firstHeroItemExtras.get(0)) / 5.00);
                battleHelper.setFirstSkillLevel((Integer) tempStore);
                battleHelper.setFirstSkillExp((Integer) firstHeroItemExtras.get(0));
                // Only this unit is saved with updateCombatant; the others use
                // updatePartyCombatant.
                helper.updateCombatant(battleHelper, 2);
                closeStatStore();
                break;
            case PLAYER2:
                tempStore = (int) (((Integer) partyIds.get(0)) / 5.00);
                archer.setFirstSkillLevel((Integer) tempStore);
                archer.setFirstSkillExp((Integer) partyIds.get(0));
                helper.updatePartyCombatant(archer, 1);
                closeStatStore();
                break;
            case ENEMY:
                tempStore = (int) (((Integer) enemyIds.get(0)) / 5.00);
                dryad.setFirstSkillLevel((Integer) tempStore);
                dryad.setFirstSkillExp((Integer) enemyIds.get(0));
                helper.updatePartyCombatant(dryad, 1);
                closeStatStore();
                break;
            case PLAYER4:
                tempStore = (int) (((Integer) gunExtras.get(0)) / 5.00);
                hudPanel.setFirstSkillLevel((Integer) tempStore);
                hudPanel.setFirstSkillExp((Integer) gunExtras.get(0));
                helper.updatePartyCombatant(hudPanel, 1);
                closeStatStore();
                break;
        }
    }

    /**
     * Adds enemyActCount to each trained skill, then saves the unit. Each list needs Integers up
     * to the highest index used: 3 for listBM, enemyIds and gunExtras, and 2 for partyIds.
     */
    public void addStatGains(final int playerType) {

        final int PLAYER1 = 1;
        final int PLAYER2 = 2;
        final int ENEMY = 3;
        final int PLAYER4 = 4;
        int tempStore = 0;

        // level is a tenth of the stored experience
        switch (playerType) {
            case PLAYER1:

                // Both hand strings must be non-null. contains matches any substring and is
                // case-sensitive.
                if (mainHandItem.contains("Sword") || (offHandItem.contains("Sword"))) {
                    // The experience is stored before the level is read back from it, so the level
                    // reflects this battle. With 37 stored and enemyActCount 5, the total is 42
                    // and the level is 4.
                    listBM.set(1, ((Integer) listBM.get(1) + enemyActCount));
                    tempStore = (int) (((Integer) listBM.get(1)) / 10.00);
                    playerZ.setSecondSkillLevel((Integer) tempStore);
                    playerZ.setSecondSkillExp((Integer) listBM.get(1));
                }

                if (offHandItem.contains("Shield")) {
                    listBM.set(2, ((Integer) listBM.get(2) + enemyActCount));
                    tempStore = (int) (((Integer) listBM.get(2)) / 10.00);
                    playerZ.setThirdSkillLevel((Integer) tempStore);
                    playerZ.setThirdSkillExp((Integer) listBM.get(2));
                }

                // Dual wielding trains only when both hands hold something and the off hand holds
                // no "Shield".
                if (!mainHandItem.contains("None") && (!offHandItem.contains("None"))
                        && (!offHandItem.contains("Shield"))) {
                    listBM.set(3, ((Integer) listBM.get(3) + enemyActCount));
                    tempStore = (int) (((Integer) listBM.get(3)) / 10.00);
                    playerZ.setFourthSkillLevel((Integer) tempStore);
                    playerZ.setFourthSkillExp((Integer) listBM.get(3));
                }

                // The first skill gains experience on every call, whatever is equipped.
                listBM.set(0, ((Integer) listBM.get(0) + enemyActCount));
                tempStore = (int) (((Integer) listBM.get(0)) / 10.00);
                playerZ.setFirstSkillLevel((Integer) tempStore);
                playerZ.setFirstSkillExp((Integer) listBM.get(0));
                // Saved only after all four skills are set, so the stored unit never holds
                // half-updated values.
                helper.updateCombatant(playerZ, 5);
                closeStatStore();
                break;
            case PLAYER2:
                // A sum past Integer.MAX_VALUE wraps to a negative number, and the level then
                // truncates toward zero.
                partyIds.set(1, ((Integer) partyIds.get(1) + enemyActCount));
                tempStore = (int) (((Integer) partyIds.get(1)) / 10.00);
                archer.setSecondSkillLevel((Integer) tempStore);
                archer.setSecondSkillExp((Integer) partyIds.get(1));

                partyIds.set(2, ((Integer) partyIds.get(2) + enemyActCount));
                tempStore = (int) (((Integer) partyIds.get(2)) / 10.00);
                archer.setThirdSkillLevel((Integer) tempStore);
                archer.setThirdSkillExp((Integer) partyIds.get(2));
                helper.updatePartyCombatant(archer, 1);
                closeStatStore();
                break;
            case ENEMY:
                enemyIds.set(1, ((Integer) enemyIds.get(1) + enemyActCount));
                tempStore = (int) (((Integer) enemyIds.get(1)) / 10.00);
                dryad.setSecondSkillLevel((Integer) tempStore);
                dryad.setSecondSkillExp((Integer) enemyIds.get(1));

                enemyIds.set(2, ((Integer) enemyIds.get(2) + enemyActCount));
                tempStore = (int) (((Integer) enemyIds.get(2)) / 10.00);
                dryad.setThirdSkillLevel((Integer) tempStore);
                dryad.setThirdSkillExp((Integer) enemyIds.get(2));

                enemyIds.set(3, ((Integer) enemyIds.get(3) + enemyActCount));
                tempStore = (int) (((Integer) enemyIds.get(3)) / 10.00);
                dryad.setFourthSkillLevel((Integer) tempStore);
                dryad.setFourthSkillExp((Integer) enemyIds.get(3));
                helper.updatePartyCombatant(dryad, 1);
                closeStatStore();
                break;
            case PLAYER4:
                gunExtras.set(1, ((Integer) gunExtras.get(1) + enemyActCount));
                tempStore = (int) (((Integer) gunExtras.get(1)) / 10.00);
                hudPanel.setSecondSkillLevel((Integer) tempStore);
                hudPanel.setSecondSkillExp((Integer) gunExtras.get(1));

                gunExtras.set(2, ((Integer) gunExtras.get(2) + enemyActCount));
                tempStore = (int) (((Integer) gunExtras.get(2)) / 10.00);
                hudPanel.setThirdSkillLevel((Integer) tempStore);
                hudPanel.setThirdSkillExp((Integer) gunExtras.get(2));

                gunExtras.set(3, ((Integer) gunExtras.get(3) + enemyActCount));
                tempStore = (int) (((Integer) gunExtras.get(3)) / 10.00);
                hudPanel.setFourthSkillLevel((Integer) tempStore);
                hudPanel.setFourthSkillExp((Integer) gunExtras.get(3));
                helper.updatePartyCombatant(hudPanel, 1);
                closeStatStore();
                break;
        }
    }

    /**
     * listBR must hold Integers at indexes 0 and 1. No experience is added here; both extra skills
     * are re-derived at a fifth of their stored experience.
     */
    public void updateMonsterStats() {
        computedStat = (int) (((Integer) listBR.get(0)) / 5.00);
        enemyUnit.setFirstExtraSkillLevel((Integer) computedStat);
        enemyUnit.setFirstExtraSkillExp((Integer) listBR.get(0));

        computedStat = (int) (((Integer) listBR.get(1)) / 5.00);
        enemyUnit.setSecondExtraSkillLevel((Integer) computedStat);
        enemyUnit.setSecondExtraSkillExp((Integer) listBR.get(1));
        // Saved only after both extra skills are set.
        helper.updateCombatant(enemyUnit, 4);
        closeStatStore();
    }


	/**
	 * Activity for a battle's results screen. It shows experience, VIP-gated gear and crystal rewards,
	 * tickets, item drops and quest progress, and writes them through GameDatabase.
	 */
    Combatant questLog, playerInfo;

    Combatant questSlots;




    Combatant bossStats;


    //Results Integers
    // Party slot index of each character.
    int expCounter, resultsState, cfCount, levelCounter, playerSlot;






    /**
     * Builds the results screen for a finished battle. A result of 1 is a victory and 2 a defeat;
     * any other value only does the healing, experience and level steps. Every party list read
     * here must hold at least four entries, or get(3) throws IndexOutOfBoundsException.
     */
    public void showResults(int result) {
        // Clearing the flag before the handler is emptied means nothing continues in automatic
        // mode once results are shown.
        autoFlag = 0;
        // Marks the screen as being in its results state.
        resultsState = 1;
        // Ticking stops before anything else changes, so no refreshRunnable tick can run while the
        // results are built. removeCallbacksAndMessages(null) then drops every other pending
        // callback and message on this handler.
        uiHandler.removeCallbacks(refreshRunnable);
        uiHandler.removeCallbacksAndMessages(null);//Removes Handler
        updatePlayerButtons(2);setDiagramVisibility(1);
        //DISPLAY RESULTS EXPERIENCE
        if (partyNames.get(0).toString().contains("Player") || partyNames.get(1).toString().contains("Player") || partyNames.get(2).toString().contains("Player") || partyNames.get(3).toString().contains("Player")) {
            // Membership is tested by substring on all four party slots, so a name only needs to
            // contain "Player". healPlayer and addStatGains take the unit, not its slot: 1 the
            // player, 2 the archer, 3 the dryad, 4 Nari, wherever each stands.
            healPlayer(1);
            addStatGains(1);
            // Monster stats are only updated when a "Player" entry is in the party.
            updateMonsterStats();
        }
        // Same substring test as above, for the archer (unit 2).
        if (partyNames.get(0).toString().contains("Archer") || partyNames.get(1).toString().contains("Archer") || partyNames.get(2).toString().contains("Archer") || partyNames.get(3).toString().contains("Archer")) {
            healPlayer(2);
            addStatGains(2);
        }
        // Same substring test as above, for the dryad (unit 3).
        if (partyNames.get(0).toString().contains("Dryad") || partyNames.get(1).toString().contains("Dryad") || partyNames.get(2).toString().contains("Dryad") || partyNames.get(3).toString().contains("Dryad")) {
            healPlayer(3);
            addStatGains(3);
        }
        // Same substring test as above, for Nari (unit 4).
        if (partyNames.get(0).toString().contains("Nari") || partyNames.get(1).toString().contains("Nari") || partyNames.get(2).toString().contains("Nari") || partyNames.get(3).toString().contains("Nari")) {
            healPlayer(4);
            addStatGains(4);
        }
        // Scales the experience reward by the VIP bonus, read as a percentage. The cast to double
        // keeps bonus / 100 from becoming 0 under integer division. With a bonus of 50, 200
        // becomes 200 * 1.5 = 300. With a bonus of 25, 101 becomes 101 * 1.25 = 126.25, and the
        // int cast truncates that to 126. The field is overwritten, so the slot labels and the
        // level calls below all use the scaled value.
        carryOverTime = (int) (carryOverTime * (1 + ((double) bonusStats.getVipBonus() / 100)));
        /*Shows the experience reward and class icon for party slot 1*/
        if(!partyNames.get(0).toString().equals("None")){
            // Each occupied party slot shows the same scaled reward. A slot whose name is exactly
            // "None" is left blank.
            String str = "" + carryOverTime;
            ((TextView) findViewById(R.id.QTRew1Txt)).setText(str);
            // The class icon is chosen from enemyPool's slot character, taking entry 5 of the
            // matching image list. If no known class name matches, the icon is left as it was.
            if(enemyPool.getSlot1Character().contains("Player")) {
                ((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource((Integer) playerImages.get(5));
            }
            else if(enemyPool.getSlot1Character().contains("Archer")) {
                ((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource((Integer) archerImages.get(5));
            }
            else if(enemyPool.getSlot1Character().contains("Dryad")) {
                ((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource((Integer) dryadImages.get(5));
            }
            else if(enemyPool.getSlot1Character().contains("Nari")) {
                ((ImageView) findViewById(R.id.PvPLeftRew01)).setBackgroundResource((Integer) nariImages.get(5));
            }
        }
        /*Shows the experience reward and class icon for party slot 2*/
        if(!partyNames.get(1).toString().equals("None")){
            // Same display as slot 1, using party slot 2 and enemyPool's second slot character.
            String str = "" + carryOverTime;
            ((TextView) findViewById(R.id.QTRew2Txt)).setText(str);
            if(enemyPool.getSlot2Character().contains("Player")) {
                ((ImageView) findViewById(R.id.PvPLeftRew02)).setBackgroundResource((Integer) playerImages.get(5));
            }
            else if(enemyPool.getSlot2Character().contains("Archer")) {
                ((ImageView) findViewById(R.id.PvPLeftRew02)).setBackgroundResource((Integer) archerImages.get(5));
            }
            else if(enemyPool.getSlot2Character().contains("Dryad")) {
                ((ImageView) findViewById(R.id.PvPLeftRew02)).setBackgroundResource((Integer) dryadImages.get(5));
            }
            else if(enemyPool.getSlot2Character().contains("Nari")) {
                ((ImageView) findViewById(R.id.PvPLeftRew02)).setBackgroundResource((Integer) nariImages.get(5));
            }
        }
        /*Shows the experience reward and class icon for party slot 3*/
        if(!partyNames.get(2).toString().equals("None")){
            // Same display as slot 1, using party slot 3 and enemyPool's third slot character.
            String str = "" + carryOverTime;
            ((TextView) findViewById(R.id.QTRew3Txt)).setText(str);
            if(enemyPool.getSlot3Character().contains("Player")) {
                ((ImageView) findViewById(R.id.PvPLeftRew03)).setBackgroundResource((Integer) playerImages.get(5));
            }
            else if(enemyPool.getSlot3Character().contains("Archer")) {
                ((ImageView) findViewById(R.id.PvPLeftRew03)).setBackgroundResource((Integer) archerImages.get(5));
            }
            else if(enemyPool.getSlot3Character().contains("Dryad")) {
                ((ImageView) findViewById(R.id.PvPLeftRew03)).setBackgroundResource((Integer) dryadImages.get(5));
            }
            else if(enemyPool.getSlot3Character().contains("Nari")) {
                ((ImageView) findViewById(R.id.PvPLeftRew03)).setBackgroundResource((Integer) nariImages.get(5));
            }
        }
        /*Shows the experience reward and class icon for party slot 4*/
        if(!partyNames.get(3).toString().equals("None")){
            // Same display as slot 1, using party slot 4 and enemyPool's fourth slot character.
            String str = "" + carryOverTime;
            ((TextView) findViewById(R.id.QTRew4Txt)).setText(str);
            if(enemyPool.getSlot4Character().contains("Player")) {
                ((ImageView) findViewById(R.id.PvPLeftRew04)).setBackgroundResource((Integer) playerImages.get(5));
            }
            else if(enemyPool.getSlot4Character().contains("Archer")) {
                ((ImageView) findViewById(R.id.PvPLeftRew04)).setBackgroundResource((Integer) archerImages.get(5));
            }
            else if(enemyPool.getSlot4Character().contains("Dryad")) {
                ((ImageView) findViewById(R.id.PvPLeftRew04)).setBackgroundResource((Integer) dryadImages.get(5));
            }
            else if(enemyPool.getSlot4Character().contains("Nari")) {
                ((ImageView) findViewById(R.id.PvPLeftRew04)).setBackgroundResource((Integer) nariImages.get(5));
            }
        }
        /*This code block will be for levels*/
        System.out.println("CALC EXP (Before CALLS): " + carryOverTime);
        // levelCounter and expCounter are shared fields. They are reset before each call so
        // nothing carries over from the previous slot, and empty "None" slots are skipped.
        if(!partyNames.get(0).toString().equals("None")){
            levelCounter = 0;
            expCounter = 0;
            advanceCharacterTimer(0);
        }
        if(!partyNames.get(1).toString().equals("None")){
            levelCounter = 0;
            expCounter = 0;
            advanceCharacterTimer(1);
        }
        if(!partyNames.get(2).toString().equals("None")){
            levelCounter = 0;
            expCounter = 0;
            advanceCharacterTimer(2);
        }
        if(!partyNames.get(3).toString().equals("None")){
            levelCounter = 0;
            expCounter = 0;
            advanceCharacterTimer(3);
        }
        // actionReady entries are unboxed through an int cast. A null or non-Integer entry throws,
        // and only a value of exactly 1 marks the slot.
        if((int) actionReady.get(0) == 1) {
            markPvpStatus(0);
        }
        if((int) actionReady.get(1) == 1) {
            markPvpStatus(1);
        }
        if((int) actionReady.get(2) == 1) {
            markPvpStatus(2);
        }
        if((int) actionReady.get(3) == 1) {
            markPvpStatus(3);
        }
        // Runs after every slot has advanced and been marked, so it sees the final state of the
        // whole party.
        applyLevelUp();
        //DISPLAY RESULTS LOOT
        if(result == 2){
            ((ImageView) findViewById(R.id.PvPDiagTitle)).setBackgroundResource(R.drawable.dldefeat);
            //Defeat Loot Drop (Tickets Only)
            if(bonusStats.getVipBonus() > 0 && bonusStats.getVipBonus() < 10){
                ((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evbronzetic);
                ((TextView) findViewById(R.id.PvPTicTxt)).setText("1");
                // In a defeat, a bonus of 1 to 9 reaches this branch, 10 to 20 the silver branch,
                // and above 20 the gold branch. Exactly one ticket is added in each case.
                battleState5.setBronzeTickets(battleState5.getBronzeTickets() + 1);
            }
            else if(bonusStats.getVipBonus() <= 20 ){
                ((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evsilvertic);
                ((TextView) findViewById(R.id.PvPTicTxt)).setText("1");
                battleState5.setSilverTickets(battleState5.getSilverTickets() + 1);
            }
            else if(bonusStats.getVipBonus() > 20 ){
                ((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evgoldtic);
                ((TextView) findViewById(R.id.PvPTicTxt)).setText("1");
                battleState5.setGoldTickets(battleState5.getGoldTickets() + 1);
            }
            // Boss battle types 10 and 11 refresh the boss battle in a defeat as well as in a
            // victory.
            if(battleType == 10 || battleType == 11) {
                refreshBossBattle();
            }
            // In a defeat this is the last step; none of the victory loot, boss points or quest
            // updates run.
            applyBonuses();
        }
        else if(result == 1){ //Victory Loot Drop
            //GEAR REWARDS
            int rand1 = random.nextInt(300) + 1;
            // rand1 runs from 1 to 300. The branches pick the tier: 1–60 is tier 5 (20%), 61–100
            // tier 4 (about 13%), 101–150 tier 3 (about 17%) and 151–300 tier 2 (50%). The order
            // of the else-if chain turns these upper bounds into ranges, so a new tier has to be
            // inserted in order.
            if(rand1 <= 60){
                // A second, independent roll picks the kind within the tier: 1–150 gives the
                // primary core and 151–300 the recovery core, at even odds.
                rand1 = random.nextInt(300) + 1;
                if(rand1 <= 150) {
                    ((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcoreatk5);
                    // The gear icon and the count of 1 are shown at every bonus level, but the
                    // core is only added to coreInventory at a VIP bonus of 10 or more. The same
                    // split between shown and granted applies to every branch of this roll.
                    if(bonusStats.getVipBonus() >= 10) {
                        coreInventory.setPrimaryTier5(coreInventory.getPrimaryTier5() + 1);
                    }
                } else {
                    ((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcorerec5);
                    if(bonusStats.getVipBonus() >= 10) {
                        coreInventory.setRecoveryTier5(coreInventory.getRecoveryTier5() + 1);
                    }
                }
                ((TextView) findViewById(R.id.PvPVipRew1Txt)).setText("1");
            } else if(rand1 <= 100){
                rand1 = random.nextInt(300) + 1;
                if(rand1 <= 150) {
                    ((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcoreatk4);
                    if(bonusStats.getVipBonus() >= 10) {
                        coreInventory.setPrimaryTier4(coreInventory.getPrimaryTier4() + 1);
                    }
                } else {
                    ((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcorerec4);
                    if(bonusStats.getVipBonus() >= 10) {
                        coreInventory.setRecoveryTier4(coreInventory.getRecoveryTier4() + 1);
                    }
                }
                ((TextView) findViewById(R.id.PvPVipRew1Txt)).setText("1");
            } else if(rand1 <= 150){
                rand1 = random.nextInt(300) + 1;
                if(rand1 <= 150) {
                    ((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcoreatk3);
                    if(bonusStats.getVipBonus() >= 10) {
                        coreInventory.setPrimaryTier3(coreInventory.getPrimaryTier3() + 1);
                    }
                } else {
                    ((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcorerec3);
                    if(bonusStats.getVipBonus() >= 10) {
                        coreInventory.setRecoveryTier3(coreInventory.getRecoveryTier3() + 1);
                    }
                }
                ((TextView) findViewById(R.id.PvPVipRew1Txt)).setText("1");
            } else {
                rand1 = random.nextInt(300) + 1;
                if(rand1 <= 150) {
                    ((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcoreatk2);
                    if(bonusStats.getVipBonus() >= 10) {
                        coreInventory.setPrimaryTier2(coreInventory.getPrimaryTier2() + 1);
                    }
                } else {
                    ((ImageView) findViewById(R.id.PvPVIPRew01)).setBackgroundResource(R.drawable.invcorerec2);
                    if(bonusStats.getVipBonus() >= 10) {
                        coreInventory.setRecoveryTier2(coreInventory.getRecoveryTier2() + 1);
                    }
                }
                ((TextView) findViewById(R.id.PvPVipRew1Txt)).setText("1");
            }
            //CRYSTAL REWARDS
            rand1 = random.nextInt(300) + 1;
            // The crystal reward uses the same 1–300 scale with no tier 2. 1–60 is rank 5 (20%),
            // 61–100 rank 4 (about 13%) and 101–300 rank 3 (about 67%). Each rank is then split
            // evenly between primary and recovery by a second roll.
            if(rand1 <= 60){ //Rank 5
                rand1 = random.nextInt(300) + 1;
                if(rand1 <= 150){
                    ((ImageView) findViewById(R.id.PvPVIPRew02)).setBackgroundResource(R.drawable.invhc5);
                    // Crystals from this slot are only stored at a VIP bonus of 30 or more; below
                    // that only the icon and count change.
                    if(bonusStats.getVipBonus() >= 30) {
                        crystalInventory.setPrimaryTier5(crystalInventory.getPrimaryTier5() + 1);
                    }
                } else{
                    ((ImageView) findViewById(R.id.PvPVIPRew02)).setBackgroundResource(R.drawable.invrecc5);
                    if(bonusStats.getVipBonus() >= 30) {
                        crystalInventory.setRecoveryTier5(crystalInventory.getRecoveryTier5() + 1);
                    }
                } ((TextView) findViewById(R.id.PvPVipRew2Txt)).setText("1");
            } else if(rand1 <= 100){ //Rank 4
                rand1 = random.nextInt(300) + 1;
                if(rand1 <= 150){
                    ((ImageView) findViewById(R.id.PvPVIPRew02)).setBackgroundResource(R.drawable.invhc4);
                    if(bonusStats.getVipBonus() >= 30) {
                        crystalInventory.setPrimaryTier4(crystalInventory.getPrimaryTier4() + 1);
                    }
                } else{
                    ((ImageView) findViewById(R.id.PvPVIPRew02)).setBackgroundResource(R.drawable.invrecc4);
                    if(bonusStats.getVipBonus() >= 30) {
                        crystalInventory.setRecoveryTier4(crystalInventory.getRecoveryTier4() + 1);
                    }
                } ((TextView) findViewById(R.id.PvPVipRew2Txt)).setText("1");
            } else{ //Rank 3
                rand1 = random.nextInt(300) + 1;
                if(rand1 <= 150){
                    ((ImageView) findViewById(R.id.PvPVIPRew02)).setBackgroundResource(R.drawable.invhc3);
                    if(bonusStats.getVipBonus() >= 30) {
                        crystalInventory.setPrimaryTier3(crystalInventory.getPrimaryTier3() + 1);
                    }
                } else{
                    ((ImageView) findViewById(R.id.PvPVIPRew02)).setBackgroundResource(R.drawable.invrecc3);
                    if(bonusStats.getVipBonus() >= 30) {
                        crystalInventory.setRecoveryTier3(crystalInventory.getRecoveryTier3() + 1);
                    }
                } ((TextView) findViewById(R.id.PvPVipRew2Txt)).setText("1");
            }
            rand1 = random.nextInt(300) + 1;
            // The third VIP slot gives rank 5 on 1–100 (one third) and rank 4 otherwise. A second
            // roll splits the chosen rank into four equal quarters of 75: primary crystal,
            // recovery crystal, primary core and recovery core.
            if(rand1 <= 100){ //Random Crystal and Gear
                rand1 = random.nextInt(300) + 1;
                if(rand1 <= 75){ //Crystal Rank 5
                    ((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invhc5);
                    // This slot needs a VIP bonus of 50 or more before anything is added to either
                    // inventory.
                    if(bonusStats.getVipBonus() >= 50) {
                        crystalInventory.setPrimaryTier5(crystalInventory.getPrimaryTier5() + 1);
                    }
                } else if(rand1 <= 150){ //Crystal Rank 5 Recover
                    ((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invrecc5);
                    if(bonusStats.getVipBonus() >= 50) {
                        crystalInventory.setRecoveryTier5(crystalInventory.getRecoveryTier5() + 1);
                    }
                } else if(rand1 <= 225){
                    ((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invcoreatk5);
                    if(bonusStats.getVipBonus() >= 50) {
                        coreInventory.setPrimaryTier5(coreInventory.getPrimaryTier5() + 1);
                    }
                } else if(rand1 <= 300){
                    ((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invcorerec5);
                    if(bonusStats.getVipBonus() >= 50) {
                        coreInventory.setRecoveryTier5(coreInventory.getRecoveryTier5() + 1);
                    }
                } ((TextView) findViewById(R.id.PvPVipRew3Txt)).setText("1");
            } else{ //Random Crystal and Gear
                rand1 = random.nextInt(300) + 1;
                if(rand1 <= 75){ //Crystal Rank 4
                    ((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invhc4);
                    if(bonusStats.getVipBonus() >= 50) {
                        crystalInventory.setPrimaryTier4(crystalInventory.getPrimaryTier4() + 1);
                    }
                } else if(rand1 <= 150){ //Crystal Rank 4 Recover
                    ((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invrecc4);
                    if(bonusStats.getVipBonus() >= 50) {
                        crystalInventory.setRecoveryTier4(crystalInventory.getRecoveryTier4() + 1);
                    }
                } else if(rand1 <= 225){
                    ((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invcoreatk4);
                    if(bonusStats.getVipBonus() >= 50) {
                        coreInventory.setPrimaryTier4(coreInventory.getPrimaryTier4() + 1);
                    }
                } else if(rand1 <= 300){
                    ((ImageView) findViewById(R.id.PvPVIPRew03)).setBackgroundResource(R.drawable.invcorerec4);
                    if(bonusStats.getVipBonus() >= 50) {
                        coreInventory.setRecoveryTier4(coreInventory.getRecoveryTier4() + 1);
                    }
                } ((TextView) findViewById(R.id.PvPVipRew3Txt)).setText("1");
            }
            //GUARANTEED CRYSTAL OR GEAR
            rand1 = random.nextInt(300) + 1;
            // The fourth slot is always rank 5, split into four equal quarters of the 1–300 roll,
            // and is only stored at a VIP bonus of 70 or more.
            if(rand1 <= 75){ //Crystal Rank 5
                ((ImageView) findViewById(R.id.PvPVIPRew04)).setBackgroundResource(R.drawable.invhc5);
                if(bonusStats.getVipBonus() >= 70) {
                    crystalInventory.setPrimaryTier5(crystalInventory.getPrimaryTier5() + 1);
                }
            } else if(rand1 <= 150){ //Crystal Rank 5 Recover
                ((ImageView) findViewById(R.id.PvPVIPRew04)).setBackgroundResource(R.drawable.invrecc5);
                if(bonusStats.getVipBonus() >= 70) {
                    crystalInventory.setRecoveryTier5(crystalInventory.getRecoveryTier5() + 1);
                }
            } else if(rand1 <= 225){
                ((ImageView) findViewById(R.id.PvPVIPRew04)).setBackgroundResource(R.drawable.invcoreatk5);
                if(bonusStats.getVipBonus() >= 70) {
                    coreInventory.setPrimaryTier5(coreInventory.getPrimaryTier5() + 1);
                }
            } else if(rand1 <= 300){
                ((ImageView) findViewById(R.id.PvPVIPRew04)).setBackgroundResource(R.drawable.invcorerec5);
                if(bonusStats.getVipBonus() >= 70) {
                    coreInventory.setRecoveryTier5(coreInventory.getRecoveryTier5() + 1);
                }
            } ((TextView) findViewById(R.id.PvPVipRew4Txt)).setText("1");
            //Save Gear and Crystal Items
            helper.saveItems(coreInventory, 3); closeStatStore();
            // Both inventories are saved once, after all four VIP slots have rolled, so every
            // granted increment above is stored together. Each save call is followed by
            // closeStatStore.
            helper.saveItems(crystalInventory, 4); closeStatStore();
            //Tickets
            rand1 = random.nextInt(300) + 1;
            // The victory ticket roll also runs on 1–300. 1–200 is the common outcome (two
            // thirds), 201–260 is 20% and 261–300 is about 13%. Inside each outcome the VIP bonus
            // picks the row: under 5, 5 to 20, or above 20.
            if(rand1 <= 200) {
                if (bonusStats.getVipBonus() < 5) {
                    ((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evbronzetic);
                    battleState5.setBronzeTickets(battleState5.getBronzeTickets() + 1);
                    ((TextView) findViewById(R.id.PvPTicTxt)).setText("1");
                } else if (bonusStats.getVipBonus() <= 20) {
                    ((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evbronsilvtic);
                    // At a bonus of 5 to 20 the common roll gives 2 bronze and 1 silver. The label
                    // "2/1" lists them in that order.
                    battleState5.setBronzeTickets(battleState5.getBronzeTickets() + 2);
                    battleState5.setSilverTickets(battleState5.getSilverTickets() + 1);
                    ((TextView) findViewById(R.id.PvPTicTxt)).setText("2/1");
                } else if (bonusStats.getVipBonus() > 20) {
                    ((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evgoldsilvtic);
                    // Above 20 the common roll gives 2 silver and 1 gold. Here the label "2/1"
                    // reads silver then gold.
                    battleState5.setSilverTickets(battleState5.getSilverTickets() + 2);
                    battleState5.setGoldTickets(battleState5.getGoldTickets() + 1);
                    ((TextView) findViewById(R.id.PvPTicTxt)).setText("2/1");
                }
            } else if(rand1 <= 260) {
                if (bonusStats.getVipBonus() < 5) {
                    ((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evsilvertic);
                    battleState5.setSilverTickets(battleState5.getSilverTickets() + 1);
                    ((TextView) findViewById(R.id.PvPTicTxt)).setText("1");
                } else if (bonusStats.getVipBonus() <= 20) {
                    ((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evbronsilvtic);
                    // The middle roll at a bonus of 5 to 20 gives 3 bronze and 2 silver, shown as
                    // "3/2".
                    battleState5.setBronzeTickets(battleState5.getBronzeTickets() + 3);
                    battleState5.setSilverTickets(battleState5.getSilverTickets() + 2);
                    ((TextView) findViewById(R.id.PvPTicTxt)).setText("3/2");
                } else if (bonusStats.getVipBonus() > 20) {
                    ((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evgoldsilvtic);
                    // The middle roll above 20 gives 3 silver and 2 gold, also shown as "3/2".
                    battleState5.setSilverTickets(battleState5.getSilverTickets() + 3);
                    battleState5.setGoldTickets(battleState5.getGoldTickets() + 2);
                    ((TextView) findViewById(R.id.PvPTicTxt)).setText("3/2");
                }
            } else if(rand1 <= 300) {
                if (bonusStats.getVipBonus() < 5) {
                    ((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evgoldtic);
                    battleState5.setGoldTickets(battleState5.getGoldTickets() + 1);
                    ((TextView) findViewById(R.id.PvPTicTxt)).setText("1");
                } else if (bonusStats.getVipBonus() <= 20) {
                    ((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evgoldsilvtic);
                    // The rare roll at a bonus of 5 to 20 gives 4 silver and 1 gold, shown as
                    // "4/1".
                    battleState5.setSilverTickets(battleState5.getSilverTickets() + 4);
                    battleState5.setGoldTickets(battleState5.getGoldTickets() + 1);
                    ((TextView) findViewById(R.id.PvPTicTxt)).setText("4/1");
                } else if (bonusStats.getVipBonus() > 20) {
                    ((ImageView) findViewById(R.id.PvPTicketImg)).setBackgroundResource(R.drawable.evgoldsilvtic);
                    // The rare roll above 20 gives 5 silver and 4 gold, the largest ticket reward
                    // here, shown as "5/4".
                    battleState5.setSilverTickets(battleState5.getSilverTickets() + 5);
                    battleState5.setGoldTickets(battleState5.getGoldTickets() + 4);
                    ((TextView) findViewById(R.id.PvPTicTxt)).setText("5/4");
                }
            }
            //Battle points from boss battles
            if(battleType == 11) {
                // Points are added on top of battleCount rather than replacing it: for example,
                // getBossPoints() of 30 adds 40. The two boss names are matched by substring, and
                // neither contains the other, so their order does not matter.
                if(bossName.contains("Zombie WB")) {
                    battleCount += enemyDeck.getBossPoints() + 10;
                } else if(bossName.contains("Zombie General WB")) {
                    battleCount += enemyDeck.getGeneralPoints() + 25;
                }
            } else if (battleType == 10) {
                // A mini boss adds its points plus 5. Other battle types add nothing, but the
                // current total is still shown.
                battleCount += enemyDeck.getMiniBossPoints() + 5;
            }String str = "" + battleCount; ((TextView) findViewById(R.id.PvPBPTxt)).setText(str);
            // cfCount is only displayed here; nothing in this method changes it.
            str = "" + cfCount; ((TextView) findViewById(R.id.PvPCFTxt)).setText(str);
            // Drop slot 1 maps each known item name to an icon and, for most items, one or more
            // applyStatBonus codes using this slot's count. An unknown name shows the no-target
            // icon and grants nothing. Names are compared exactly, case included.
            if(dropNames.get(0).equals("Beast Hide")) {
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invbhide);
                applyStatBonus(1, (int) dropCounts.get(0));
            }
            else if(dropNames.get(0).equals("Beast Claw")) {
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invbclaw);
                applyStatBonus(2, (int) dropCounts.get(0));
            }
            else if(dropNames.get(0).equals("Small Potion")) {
                // dropRoll runs from 1 to 100. 1–33 gives the first potion type (33%), 34–66 the
                // second (33%) and 67–100 the third (34%). The same split is used for every potion
                // size and every drop slot.
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 33) {
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invhpotion);
                    applyStatBonus(5, (int) dropCounts.get(0));
                }
                else if(dropRoll > 33 && dropRoll <= 66){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invmpotion);
                    applyStatBonus(6, (int) dropCounts.get(0));
                }
                else if(dropRoll > 66 && dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invfpotion);
                    applyStatBonus(7, (int) dropCounts.get(0));
                }
            }
            else if(dropNames.get(0).equals("Log")) {
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invwoodlog);
            }
            else if(dropNames.get(0).equals("Blue Flower")) {
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.fcblueflbutton);
            }
            else if(dropNames.get(0).equals("Red Flower")) {
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.fcredflbutton);
            }
            else if(dropNames.get(0).equals("Yellow Flower")) {
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.fcyellowflbutton);
            }
            else if(dropNames.get(0).equals("Medium Potion")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 33){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invpothp);
                    applyStatBonus(12, (int) dropCounts.get(0));
                }
                else if(dropRoll > 33 && dropRoll <= 66){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invpotmp);
                    applyStatBonus(13, (int) dropCounts.get(0));
                }
                else if(dropRoll > 66 && dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invpotfp);
                    applyStatBonus(14, (int) dropCounts.get(0));
                }
            }
            else if(dropNames.get(0).equals("Large Potion")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 33){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invlghp);
                    applyStatBonus(19, (int) dropCounts.get(0));
                }
                else if(dropRoll > 33 && dropRoll <= 66){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invlgmp);
                    applyStatBonus(20, (int) dropCounts.get(0));
                }
                else if(dropRoll > 66 && dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invlgfp);
                    applyStatBonus(21, (int) dropCounts.get(0));
                }
            }
            else if(dropNames.get(0).equals("Potion Bundle 1")) {
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invpbundle1);
                // A bundle applies all three codes of its size, each with the full count. A count
                // of 2 makes three calls of 2 each.
                applyStatBonus(5, (int) dropCounts.get(0));
                applyStatBonus(6, (int) dropCounts.get(0));
                applyStatBonus(7, (int) dropCounts.get(0));
            }
            else if(dropNames.get(0).equals("Potion Bundle 2")) {
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invpbundle2);
                applyStatBonus(12, (int) dropCounts.get(0));
                applyStatBonus(13, (int) dropCounts.get(0));
                applyStatBonus(14, (int) dropCounts.get(0));
            }
            else if(dropNames.get(0).equals("Potion Bundle 3")) {
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invpbundle3);
                applyStatBonus(19, (int) dropCounts.get(0));
                applyStatBonus(20, (int) dropCounts.get(0));
                applyStatBonus(21, (int) dropCounts.get(0));
            }
            else if(dropNames.get(0).equals("Rank 1 Crystal")) {
                // A crystal drop is split evenly: 1–50 gives the primary code and 51–100 the
                // recovery code. Ranks 1 to 5 use codes 25–29 and 30–34 respectively.
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invhc1);
                    applyStatBonus(25, (int) dropCounts.get(0));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invrecc1);
                    applyStatBonus(30, (int) dropCounts.get(0));
                }
            }
            else if(dropNames.get(0).equals("Rank 2 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invhc2);
                    applyStatBonus(26, (int) dropCounts.get(0));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invrecc2);
                    applyStatBonus(31, (int) dropCounts.get(0));
                }
            }
            else if(dropNames.get(0).equals("Rank 3 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if (dropRoll <= 50) {
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invhc3);
                    applyStatBonus(27, (int) dropCounts.get(0));
                } else if (dropRoll <= 100) {
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invrecc3);
                    applyStatBonus(32, (int) dropCounts.get(0));
                }
            }
            else if(dropNames.get(0).equals("Rank 4 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if (dropRoll <= 50) {
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invhc4);
                    applyStatBonus(28, (int) dropCounts.get(0));
                } else if (dropRoll <= 100) {
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invrecc4);
                    applyStatBonus(33, (int) dropCounts.get(0));
                }
            }
            else if(dropNames.get(0).equals("Rank 5 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invhc5);
                    applyStatBonus(29, (int) dropCounts.get(0));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invrecc5);
                    applyStatBonus(34, (int) dropCounts.get(0));
                }
            }
            else if(dropNames.get(0).equals("Silver Tickets")) {
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invsiltic);
                // Ticket drops go straight into battleState5 with the drop count, not through
                // applyStatBonus.
                battleState5.setSilverTickets(battleState5.getSilverTickets() + (int) dropCounts.get(0));
            }
            else if(dropNames.get(0).equals("Gold Tickets")) {
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invgoltic);
                battleState5.setGoldTickets(battleState5.getGoldTickets() + (int) dropCounts.get(0));
            }
            else if(dropNames.get(0).equals("Zombie General Box")) {
                // Unit and general boxes are granted through applyStatBonus with codes 22 to 24,
                // using the full drop count.
                applyStatBonus(22, (int) dropCounts.get(0));
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invzomgbox);
            }
            else if(dropNames.get(0).equals("Zombie Unit Box")) {
                applyStatBonus(23, (int) dropCounts.get(0));
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invzombox);
            }
            else if(dropNames.get(0).equals("Dryad Unit Box")) {
                applyStatBonus(24, (int) dropCounts.get(0));
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.invdryadbox);
            }
            else {
                ((ImageView) findViewById(R.id.PvPRightRew01)).setBackgroundResource(R.drawable.fcnotarget);
            }
            // The count label is set even when the name was not recognised, so the no-target icon
            // can appear with a non-zero number.
            str = "" + dropCounts.get(0); ((TextView) findViewById(R.id.PvPIRew1Txt)).setText(str);
            // Slot 2 accepts the same item names as slot 1.
            if(dropNames.get(1).equals("Beast Hide")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invbhide);
                applyStatBonus(1, (int) dropCounts.get(1));
            }
            else if(dropNames.get(1).equals("Beast Claw")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invbclaw);
                applyStatBonus(2, (int) dropCounts.get(1));
            }
            else if(dropNames.get(1).equals("Small Potion")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 33){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invhpotion);
                    applyStatBonus(5, (int) dropCounts.get(1));
                }
                else if(dropRoll > 33 && dropRoll <= 66){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invmpotion);
                    applyStatBonus(6, (int) dropCounts.get(1));
                }
                else if(dropRoll > 66 && dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invfpotion);
                    applyStatBonus(7, (int) dropCounts.get(1));
                }
            }
            else if(dropNames.get(1).equals("Log")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invwoodlog);
            }
            else if(dropNames.get(1).equals("Blue Flower")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.fcblueflbutton);
            }
            else if(dropNames.get(1).equals("Red Flower")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.fcredflbutton);
            }
            else if(dropNames.get(1).equals("Yellow Flower")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.fcyellowflbutton);
            }
            else if(dropNames.get(1).equals("Medium Potion")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 33){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invpothp);
                    applyStatBonus(12, (int) dropCounts.get(1));
                }
                else if(dropRoll > 33 && dropRoll <= 66){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invpotmp);
                    applyStatBonus(13, (int) dropCounts.get(1));
                }
                else if(dropRoll > 66 && dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invpotfp);
                    applyStatBonus(14, (int) dropCounts.get(1));
                }
            }
            else if(dropNames.get(1).equals("Large Potion")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 33){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invlghp);
                    applyStatBonus(19, (int) dropCounts.get(1));
                }
                else if(dropRoll > 33 && dropRoll <= 66){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invlgmp);
                    applyStatBonus(20, (int) dropCounts.get(1));
                }
                else if(dropRoll > 66 && dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invlgfp);
                    applyStatBonus(21, (int) dropCounts.get(1));
                }
            }
            else if(dropNames.get(1).equals("Potion Bundle 1")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invpbundle1);
                applyStatBonus(5, (int) dropCounts.get(1));
                applyStatBonus(6, (int) dropCounts.get(1));
                applyStatBonus(7, (int) dropCounts.get(1));
            }
            else if(dropNames.get(1).equals("Potion Bundle 2")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invpbundle2);
                applyStatBonus(12, (int) dropCounts.get(1));
                applyStatBonus(13, (int) dropCounts.get(1));
                applyStatBonus(14, (int) dropCounts.get(1));
            }
            else if(dropNames.get(1).equals("Potion Bundle 3")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invpbundle3);
                applyStatBonus(19, (int) dropCounts.get(1));
                applyStatBonus(20, (int) dropCounts.get(1));
                applyStatBonus(21, (int) dropCounts.get(1));
            }
            else if(dropNames.get(1).equals("Rank 1 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if (dropRoll <= 50) {
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invhc1);
                    applyStatBonus(25, (int) dropCounts.get(1));
                } else if (dropRoll <= 100) {
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invrecc1);
                    applyStatBonus(30, (int) dropCounts.get(1));
                }
            }
            else if(dropNames.get(1).equals("Rank 2 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if (dropRoll <= 50) {
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invhc2);
                    applyStatBonus(26, (int) dropCounts.get(1));
                } else if (dropRoll <= 100) {
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invrecc2);
                    applyStatBonus(31, (int) dropCounts.get(1));
                }
            }
            else if(dropNames.get(1).equals("Rank 3 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invhc3);
                    applyStatBonus(27, (int) dropCounts.get(1));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invrecc3);
                    applyStatBonus(32, (int) dropCounts.get(1));
                }
            }
            else if(dropNames.get(1).equals("Rank 4 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invhc4);
                    applyStatBonus(28, (int) dropCounts.get(1));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invrecc4);
                    applyStatBonus(33, (int) dropCounts.get(1));
                }
            }
            else if(dropNames.get(1).equals("Rank 5 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invhc5);
                    applyStatBonus(29, (int) dropCounts.get(1));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invrecc5);
                    applyStatBonus(34, (int) dropCounts.get(1));
                }
            }
            else if(dropNames.get(1).equals("Silver Tickets")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invsiltic);
                battleState5.setSilverTickets(battleState5.getSilverTickets() + (int) dropCounts.get(1));
            }
            else if(dropNames.get(1).equals("Gold Tickets")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invgoltic);
                battleState5.setGoldTickets(battleState5.getGoldTickets() + (int) dropCounts.get(1));
            }
            else if(dropNames.get(1).equals("Zombie General Box")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invzomgbox);
                applyStatBonus(22, (int) dropCounts.get(1));
            }
            else if(dropNames.get(1).equals("Zombie Unit Box")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invzombox);
                applyStatBonus(23, (int) dropCounts.get(1));
            }
            else if(dropNames.get(1).equals("Dryad Unit Box")) {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.invdryadbox);
                applyStatBonus(24, (int) dropCounts.get(1));
            }
            else {
                ((ImageView) findViewById(R.id.PvPRightRew02)).setBackgroundResource(R.drawable.fcnotarget);
            }
            str = "" + dropCounts.get(1); ((TextView) findViewById(R.id.PvPIRew2Txt)).setText(str);
            // Slot 3 recognises everything slot 1 does, plus smithing hammers and both leathers.
            if(dropNames.get(2).equals("Beast Hide")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invbhide);
                applyStatBonus(1, (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Beast Claw")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invbclaw);
                applyStatBonus(2, (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Small Potion")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 33){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invhpotion);
                    applyStatBonus(5, (int) dropCounts.get(2));
                }
                else if(dropRoll > 33 && dropRoll <= 66){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invmpotion);
                    applyStatBonus(6, (int) dropCounts.get(2));
                }
                else if(dropRoll > 66 && dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invfpotion);
                    applyStatBonus(7, (int) dropCounts.get(2));
                }
            }
            else if(dropNames.get(2).equals("Log")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invwoodlog);
            }
            else if(dropNames.get(2).equals("Blue Flower")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.fcblueflbutton);
            }
            else if(dropNames.get(2).equals("Red Flower")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.fcredflbutton);
            }
            else if(dropNames.get(2).equals("Yellow Flower")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.fcyellowflbutton);
            }
            else if(dropNames.get(2).equals("Uncommon Smithing Hammer")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invuchammer);
                // Uncommon and rare hammers use codes 15 and 16, and the tough and soft leathers
                // 17 and 18.
                applyStatBonus(15, (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Rare Smithing Hammer")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invrhammer);
                applyStatBonus(16, (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Epic Smithing Hammer")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invehammer);
                applyStatBonus(34, (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Tough Leather")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invtoughl);
                applyStatBonus(17, (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Soft Leather")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invsoftl);
                applyStatBonus(18, (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Medium Potion")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 33){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invpothp);
                    applyStatBonus(12, (int) dropCounts.get(2));
                }
                else if(dropRoll > 33 && dropRoll <= 66){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invpotmp);
                    applyStatBonus(13, (int) dropCounts.get(2));
                }
                else if(dropRoll > 66 && dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invpotfp);
                    applyStatBonus(14, (int) dropCounts.get(2));
                }
            }
            else if(dropNames.get(2).equals("Large Potion")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 33){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invlghp);
                    applyStatBonus(19, (int) dropCounts.get(2));
                }
                else if(dropRoll > 33 && dropRoll <= 66){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invlgmp);
                    applyStatBonus(20, (int) dropCounts.get(2));
                }
                else if(dropRoll > 66 && dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invlgfp);
                    applyStatBonus(21, (int) dropCounts.get(2));
                }
            }
            else if(dropNames.get(2).equals("Potion Bundle 1")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invpbundle1);
                applyStatBonus(5, (int) dropCounts.get(2));
                applyStatBonus(6, (int) dropCounts.get(2));
                applyStatBonus(7, (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Potion Bundle 2")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invpbundle2);
                applyStatBonus(12, (int) dropCounts.get(2));
                applyStatBonus(13, (int) dropCounts.get(2));
                applyStatBonus(14, (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Potion Bundle 3")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invpbundle3);
                applyStatBonus(19, (int) dropCounts.get(2));
                applyStatBonus(20, (int) dropCounts.get(2));
                applyStatBonus(21, (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Rank 1 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invhc1);
                    applyStatBonus(25, (int) dropCounts.get(2));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invrecc1);
                    applyStatBonus(30, (int) dropCounts.get(2));
                }
            }
            else if(dropNames.get(2).equals("Rank 2 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invhc2);
                    applyStatBonus(26, (int) dropCounts.get(2));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invrecc2);
                    applyStatBonus(31, (int) dropCounts.get(2));
                }
            }
            else if(dropNames.get(2).equals("Rank 3 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invhc3);
                    applyStatBonus(27, (int) dropCounts.get(2));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invrecc3);
                    applyStatBonus(32, (int) dropCounts.get(2));
                }
            }
            else if(dropNames.get(2).equals("Rank 4 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invhc4);
                    applyStatBonus(28, (int) dropCounts.get(2));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invrecc4);
                    applyStatBonus(33, (int) dropCounts.get(2));
                }
            }
            else if(dropNames.get(2).equals("Rank 5 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invhc5);
                    applyStatBonus(29, (int) dropCounts.get(2));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invrecc5);
                    applyStatBonus(34, (int) dropCounts.get(2));
                }
            }
            else if(dropNames.get(2).equals("Silver Tickets")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invsiltic);
                battleState5.setSilverTickets(battleState5.getSilverTickets() + (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Gold Tickets")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invgoltic);
                battleState5.setGoldTickets(battleState5.getGoldTickets() + (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Zombie General Box")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invzomgbox);
                applyStatBonus(22, (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Zombie Unit Box")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invzombox);
                applyStatBonus(23, (int) dropCounts.get(2));
            }
            else if(dropNames.get(2).equals("Dryad Unit Box")) {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.invdryadbox);
                applyStatBonus(24, (int) dropCounts.get(2));
            }
            else {
                ((ImageView) findViewById(R.id.PvPRightRew03)).setBackgroundResource(R.drawable.fcnotarget);
            }
            str = "" + dropCounts.get(2); ((TextView) findViewById(R.id.PvPIRew3Txt)).setText(str);
            // Slot 4 recognises hammers but not leathers; a leather name here falls through to the
            // no-target icon.
            if(dropNames.get(3).equals("Beast Hide")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invbhide);
                applyStatBonus(1, (int) dropCounts.get(3));
            }
            else if(dropNames.get(3).equals("Beast Claw")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invbclaw);
                applyStatBonus(2, (int) dropCounts.get(3));
            }
            else if(dropNames.get(3).equals("Small Potion")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 33){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invhpotion);
                    applyStatBonus(5, (int) dropCounts.get(3));
                }
                else if(dropRoll > 33 && dropRoll <= 66){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invmpotion);
                    applyStatBonus(6, (int) dropCounts.get(3));
                }
                else if(dropRoll > 66 && dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invfpotion);
                    applyStatBonus(7, (int) dropCounts.get(3));
                }
            }
            else if(dropNames.get(3).equals("Uncommon Smithing Hammer")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invuchammer);
                applyStatBonus(15, (int) dropCounts.get(3));
            }
            else if(dropNames.get(3).equals("Rare Smithing Hammer")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invrhammer);
                applyStatBonus(16, (int) dropCounts.get(3));
            }
            else if(dropNames.get(3).equals("Epic Smithing Hammer")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invehammer);
                applyStatBonus(34, (int) dropCounts.get(3));
            }
            else if(dropNames.get(3).equals("Log")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invwoodlog);
            }
            else if(dropNames.get(3).equals("Blue Flower")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.fcblueflbutton);
            }
            else if(dropNames.get(3).equals("Red Flower")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.fcredflbutton);
            }
            else if(dropNames.get(3).equals("Yellow Flower")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.fcyellowflbutton);
            }
            else if(dropNames.get(3).equals("Medium Potion")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 33){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invpothp);
                    applyStatBonus(12, (int) dropCounts.get(3));
                }
                else if(dropRoll > 33 && dropRoll <= 66){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invpotmp);
                    applyStatBonus(13, (int) dropCounts.get(3));
                }
                else if(dropRoll > 66 && dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invpotfp);
                    applyStatBonus(14, (int) dropCounts.get(3));
                }
            }
            else if(dropNames.get(3).equals("Large Potion")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 33){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invlghp);
                    applyStatBonus(19, (int) dropCounts.get(3));
                }
                else if(dropRoll > 33 && dropRoll <= 66){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invlgmp);
                    applyStatBonus(20, (int) dropCounts.get(3));
                }
                else if(dropRoll > 66 && dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invlgfp);
                    applyStatBonus(21, (int) dropCounts.get(3));
                }
            }
            else if(dropNames.get(3).equals("Potion Bundle 1")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invpbundle1);
                applyStatBonus(5, (int) dropCounts.get(3));
                applyStatBonus(6, (int) dropCounts.get(3));
                applyStatBonus(7, (int) dropCounts.get(3));
            }
            else if(dropNames.get(3).equals("Potion Bundle 2")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invpbundle2);
                applyStatBonus(12, (int) dropCounts.get(3));
                applyStatBonus(13, (int) dropCounts.get(3));
                applyStatBonus(14, (int) dropCounts.get(3));
            }
            else if(dropNames.get(3).equals("Potion Bundle 3")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invpbundle3);
                applyStatBonus(19, (int) dropCounts.get(3));
                applyStatBonus(20, (int) dropCounts.get(3));
                applyStatBonus(21, (int) dropCounts.get(3));
            }
            else if(dropNames.get(3).equals("Rank 1 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invhc1);
                    applyStatBonus(25, (int) dropCounts.get(3));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invrecc1);
                    applyStatBonus(30, (int) dropCounts.get(3));
                }
            }
            else if(dropNames.get(3).equals("Rank 2 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invhc2);
                    applyStatBonus(26, (int) dropCounts.get(3));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invrecc2);
                    applyStatBonus(31, (int) dropCounts.get(3));
                }
            }
            else if(dropNames.get(3).equals("Rank 3 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invhc3);
                    applyStatBonus(27, (int) dropCounts.get(3));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invrecc3);
                    applyStatBonus(32, (int) dropCounts.get(3));
                }
            }
            else if(dropNames.get(3).equals("Rank 4 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invhc4);
                    applyStatBonus(28, (int) dropCounts.get(3));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invrecc4);
                    applyStatBonus(33, (int) dropCounts.get(3));
                }
            }
            else if(dropNames.get(3).equals("Rank 5 Crystal")) {
                dropRoll = random.nextInt(100) + 1;
                if(dropRoll <= 50){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invhc5);
                    applyStatBonus(29, (int) dropCounts.get(3));
                }
                else if(dropRoll <= 100){
                    ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invrecc5);
                    applyStatBonus(34, (int) dropCounts.get(3));
                }
            }
            else if(dropNames.get(3).equals("Silver Tickets")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invsiltic);
                battleState5.setSilverTickets(battleState5.getSilverTickets() + (int) dropCounts.get(3));
            }
            else if(dropNames.get(3).equals("Gold Tickets")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invgoltic);
                battleState5.setGoldTickets(battleState5.getGoldTickets() + (int) dropCounts.get(3));
            }
            else if(dropNames.get(3).equals("Zombie General Box")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invzomgbox);
                applyStatBonus(22, (int) dropCounts.get(3));
            }
            else if(dropNames.get(3).equals("Zombie Unit Box")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invzombox);
                applyStatBonus(23, (int) dropCounts.get(3));
            }
            else if(dropNames.get(3).equals("Dryad Unit Box")) {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.invdryadbox);
                applyStatBonus(24, (int) dropCounts.get(3));
            }
            else {
                ((ImageView) findViewById(R.id.PvPRightRew04)).setBackgroundResource(R.drawable.fcnotarget);
            }
            // The cast to int is not needed to build the label; any stored count is shown as text.
            str = "" + dropCounts.get(3); ((TextView) findViewById(R.id.PvPIRew4Txt)).setText(str);
            //VIP Bonus EXP/SP Boost
            str = "" + bonusStats.getVipBonus() + "%"; ((TextView) findViewById(R.id.PvPVipXpTxt)).setText(str);
            // Both labels show the raw bonus with a percent sign, for example 25 becomes "25%". It
            // is the same value that scaled carryOverTime.
            str = "" + bonusStats.getVipBonus() + "%"; ((TextView) findViewById(R.id.PvPVipSpTxt)).setText(str);
            // Runs after every loot slot has applied its bonuses and before the quest records
            // change.
            applyBonuses();
            // resultType 11, 12 and 13 complete tasks 1 to 3, and 21, 22 and 23 complete tasks 4
            // to 6. Any other value leaves both quest records unchanged, though they are still
            // saved below.
            switch(resultType){
                case 11:
                    questLog.setTaskState1("Complete");
                    // A task counter is only incremented while its value is at most 10000, so it
                    // stops at 10001. Integer.parseInt throws NumberFormatException if the stored
                    // text is not a whole number.
                    if(Integer.parseInt(questLog.getTaskValue1()) <= 10000) {
                        questLog.setTaskValue1("" + (Integer.parseInt(questLog.getTaskValue1()) + 1));
                    }
                    // Clearing the slot to "None" frees it once its task is marked complete.
                    questSlots.setTaskValue1("None");
                    break;
                case 12:
                    questLog.setTaskState2("Complete");
                    if(Integer.parseInt(questLog.getTaskValue2()) <= 10000) {
                        questLog.setTaskValue2("" + (Integer.parseInt(questLog.getTaskValue2()) + 1));
                    }
                    questSlots.setTaskValue2("None");
                    break;
                case 13:
                    questLog.setTaskState3("Complete");
                    if(Integer.parseInt(questLog.getTaskValue3()) <= 10000) {
                        questLog.setTaskValue3("" + (Integer.parseInt(questLog.getTaskValue3()) + 1));
                    }
                    questSlots.setTaskValue3("None");
                    break;
                case 21:
                    questLog.setTaskState4("Complete");
                    if(Integer.parseInt(questLog.getTaskValue4()) <= 10000) {
                        questLog.setTaskValue4("" + (Integer.parseInt(questLog.getTaskValue4()) + 1));
                    }
                    questSlots.setTaskValue4("None");
                    break;
                case 22:
                    questLog.setTaskState5("Complete");
                    if(Integer.parseInt(questLog.getTaskValue5()) <= 10000) {
                        questLog.setTaskValue5("" + (Integer.parseInt(questLog.getTaskValue5()) + 1));
                    }
                    questSlots.setTaskValue5("None");
                    break;
                case 23:
                    questLog.setTaskState6("Complete");
                    if(Integer.parseInt(questLog.getTaskValue6()) <= 10000) {
                        questLog.setTaskValue6("" + (Integer.parseInt(questLog.getTaskValue6()) + 1));
                    }
                    questSlots.setTaskValue6("None");
                    break;
            }
            // The quest records are saved after the switch, so a completed task and its freed slot
            // are written in the same pass. Each save is followed by closeStatStore.
            helper.saveRecord(questSlots, 10); closeStatStore();
            helper.saveRecord(questLog, 11); closeStatStore();
            // The boss battle refresh is the final step of a victory, after quest records are
            // saved.
            if(battleType == 10 || battleType == 11) {
                refreshBossBattle();
            }
        }
    }


	/**
	 * Battle screen that copies up to four party members' stats from their records into index-aligned
	 * lists. It also adds stat bonuses to records and saves them through accessDB, and sets the status
	 * and skill button images.
	 */
    // Initialize local database object.
    GameDatabase accessDB = new GameDatabase(this);
    // Initialize ArrayLists for later usage.
    ArrayList<Integer> expBonus = new ArrayList<Integer>();
    ArrayList<Integer> physicalDefenseTotals = maxHp;
    ArrayList<Integer> magicDefenseTotals = maxMp;
    ArrayList<Integer> damageReductionTotals = maxFp;

    // Shows the level-up marker on the status icon of the given party slot.
    public void markPvpStatus(int whichStat) {
        // whichStat 0 to 3 picks the status icon of party slot one to four. Any other value does
        // nothing. The four views must exist in the current layout: findViewById returns null
        // otherwise, and the setBackgroundResource call throws NullPointerException.
        switch (whichStat) {
            case 0:
                ((ImageView) findViewById(R.id.PvPPM1Status))
                    .setBackgroundResource(R.drawable.dllvup);
                break;
            case 1:
                ((ImageView) findViewById(R.id.PvPPM2Status))
                        .setBackgroundResource(R.drawable.dllvup);
                break;
            case 2:
                ((ImageView) findViewById(R.id.PvPPM3Status))
                        .setBackgroundResource(R.drawable.dllvup);
                break;
            case 3:
                ((ImageView) findViewById(R.id.PvPPM4Status))
                        .setBackgroundResource(R.drawable.dllvup);
                break;
        }
    }

    // Method for applying stat bonuses to a given record
    // by adding additional points to one of its stats and saving it.
    public void applyStatBonus(int statID, int plusHowMuchStat) {
            // statID selects both the record and the stat. battleState4 takes 1, 2, 8 to 11, 15 to
            // 18, 35 and 36, and battleLog takes 3 and 4. itemPanel takes 5 to 7, 12 to 14 and 19
            // to 21, and enemy takes 22 to 34. Any other ID, including 0 and negatives, changes
            // nothing, saves nothing and skips closeStatStore.
            switch (statID) {
                case 1:
                    // The amount is added to the value already in the record, and the record is
                    // written back with the new total. For example, a vitality of 10 with
                    // plusHowMuchStat of 5 saves 15. A negative amount lowers the stat. A sum past
                    // Integer.MAX_VALUE wraps to a negative number before it is saved.
                    battleState4.setVitality(battleState4.getVitality()
                            +plusHowMuchStat);
                    // Each record kind is saved through its own call and number. battleState4 uses
                    // updateStats with 2, battleLog uses updateLogStats with 2, itemPanel uses
                    // updateStats with 1, and enemy uses updateEnemyStats with 4. A case moved to
                    // another record must switch to that record's call and number together.
                    accessDB.updateStats(battleState4, 2);
                    // Every handled case saves first and then calls closeStatStore. Code that
                    // keeps using accessDB after this method returns must not assume the helper is
                    // still open.
                    closeStatStore();
                    break;
                case 2:
                    battleState4.setRegeneration(battleState4.getRegeneration()
                            +plusHowMuchStat);
                    accessDB.updateStats(battleState4, 2);
                    closeStatStore();
                    break;
                case 3:
                    battleLog.setMorale(battleLog.getMorale()
                            +plusHowMuchStat);
                    accessDB.updateLogStats(battleLog, 2);
                    closeStatStore();
                    break;
                case 4:
                    battleLog.setIntelligence(battleLog.getIntelligence()
                            +plusHowMuchStat);
                    accessDB.updateLogStats(battleLog, 2);
                    closeStatStore();
                    break;
                case 5:
                    itemPanel.setSpeed(itemPanel.getSpeed()
                            +plusHowMuchStat);
                    accessDB.updateStats(itemPanel, 1);
                    closeStatStore();
                    break;
                case 6:
                    itemPanel.setIntelligence(itemPanel.getIntelligence()
                            +plusHowMuchStat);
                    accessDB.updateStats(itemPanel, 1);
                    closeStatStore();
                    break;
                case 7:
                    itemPanel.setMorale(itemPanel.getMorale()
                            +plusHowMuchStat);
                    accessDB.updateStats(itemPanel, 1);
                    closeStatStore();
                    break;
                case 8:
                    battleState4.setBravery(battleState4.getBravery()
                            +plusHowMuchStat);
                    accessDB.updateStats(battleState4, 2);
                    closeStatStore();
                    break;
                case 9:
                    battleState4.setIntelligence(battleState4.getIntelligence()
                            +plusHowMuchStat);
                    accessDB.updateStats(battleState4, 2);
                    closeStatStore();
                    break;
                case 10:
                    battleState4.setSpeed(battleState4.getSpeed()
                            +plusHowMuchStat);
                    accessDB.updateStats(battleState4, 2);
                    closeStatStore();
                    break;
                case 11:
                    battleState4.setMorale(battleState4.getMorale()
                            +plusHowMuchStat);
                    accessDB.updateStats(battleState4, 2);
                    closeStatStore();
                    break;
                case 12:
                    itemPanel.setBravery(itemPanel.getBravery()
                            +plusHowMuchStat);
                    accessDB.updateStats(itemPanel, 1);
                    closeStatStore();
                    break;
                case 13:
                    itemPanel.setVitality(itemPanel.getVitality()
                            +plusHowMuchStat);
                    accessDB.updateStats(itemPanel, 1);
                    closeStatStore();
                    break;
                case 14:
                    itemPanel.setRegeneration(itemPanel.getRegeneration()
                            +plusHowMuchStat);
                    accessDB.updateStats(itemPanel, 1);
                    closeStatStore();
                    break;
                case 15:
                    battleState4.setMercyBonus(battleState4.getMercyBonus()
                            +plusHowMuchStat);
                    accessDB.updateStats(battleState4, 2);
                    closeStatStore();
                    break;
                case 16:
                    battleState4.setEternalRegenBonus(battleState4.getEternalRegenBonus()
                            +plusHowMuchStat);
                    accessDB.updateStats(battleState4, 2);
                    closeStatStore();
                    break;
                case 17:
                    battleState4.setMaxEternalRegen(battleState4.getMaxEternalRegen()
                            +plusHowMuchStat);
                    accessDB.updateStats(battleState4, 2);
                    closeStatStore();
                    break;
                case 18:
                    battleState4.setVitalityBonus(battleState4.getVitalityBonus()
                            +plusHowMuchStat);
                    accessDB.updateStats(battleState4, 2);
                    closeStatStore();
                    break;
                case 19:
                    itemPanel.setWisdom(itemPanel.getWisdom()
                            +plusHowMuchStat);
                    accessDB.updateStats(itemPanel, 1);
                    closeStatStore();
                    break;
                case 20:
                    itemPanel.setMercy(itemPanel.getMercy()
                            +plusHowMuchStat);
                    accessDB.updateStats(itemPanel, 1);
                    closeStatStore();
                    break;
                case 21:
                    itemPanel.setEternalRegen(itemPanel.getEternalRegen()
                            +plusHowMuchStat);
                    accessDB.updateStats(itemPanel, 1);
                    closeStatStore();
                    break;
                case 22:
                    enemy.setWisdomBonus(enemy.getWisdomBonus()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 23:
                    enemy.setMercyBonus(enemy.getMercyBonus()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 24:
                    enemy.setEternalRegenBonus(enemy.getEternalRegenBonus()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 25:
                    enemy.setSpeed(enemy.getSpeed()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 26:
                    enemy.setIntelligence(enemy.getIntelligence()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 27:
                    enemy.setMorale(enemy.getMorale()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 28:
                    enemy.setBravery(enemy.getBravery()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 29:
                    enemy.setVitality(enemy.getVitality()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 30:
                    enemy.setRegeneration(enemy.getRegeneration()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 31:
                    enemy.setWisdom(enemy.getWisdom()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 32:
                    enemy.setMercy(enemy.getMercy()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 33:
                    enemy.setEternalRegen(enemy.getEternalRegen()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 34:
                    enemy.setResolve(enemy.getResolve()
                            +plusHowMuchStat);
                    accessDB.updateEnemyStats(enemy, 4);
                    closeStatStore();
                    break;
                case 35:
                    battleState4.setHpRegen(battleState4.getHpRegen()
                            +plusHowMuchStat);
                    accessDB.updateStats(battleState4, 2);
                    closeStatStore();
                    break;
                case 36:
                    battleState4.setHpRegenBonus(battleState4.getHpRegenBonus()
                            +plusHowMuchStat);
                    accessDB.updateStats(battleState4, 2);
                    closeStatStore();
                    break;
            }
    }

    /**
     * close is called only while isOpen reports true. This lets every bonus path call this method
     * after its save without checking the helper's state first.
     */
    public void closeStatStore() {
            if (accessDB.isOpen())
                accessDB.close(); // Close the database object.
    }

    // Shows the first skill of the current hero class and locks the others.
    public void updateSkillButtons() {
        // heroClass must be set before this runs, since a null value throws NullPointerException
        // at contains. The checks run in the order Player, Archer, Dryad, Nari. A class matching
        // none of them leaves all four buttons as they were. In every branch only B1 is enabled
        // and gets the class's skill image. B2 to B4 show the locked image and are disabled.
        if (heroClass.contains("Player")) {
            ((ImageButton) findViewById(R.id.FCPlayerB1))
                    .setBackgroundResource(R.drawable.skpowatk);
            ((ImageButton) findViewById(R.id.FCPlayerB1))
                    .setEnabled(true);
            ((ImageButton) findViewById(R.id.FCPlayerB2))
                    .setBackgroundResource(R.drawable.sklocked);
            ((ImageButton) findViewById(R.id.FCPlayerB3))
                    .setBackgroundResource(R.drawable.sklocked);
            ((ImageButton) findViewById(R.id.FCPlayerB4))
                    .setBackgroundResource(R.drawable.sklocked);
            ((ImageButton) findViewById(R.id.FCPlayerB2))
                    .setEnabled(false);
            ((ImageButton) findViewById(R.id.FCPlayerB3))
                    .setEnabled(false);
            ((ImageButton) findViewById(R.id.FCPlayerB4))
                    .setEnabled(false);
        } else if (heroClass.contains("Archer")) {
            ((ImageButton) findViewById(R.id.FCPlayerB1))
                    .setBackgroundResource(R.drawable.skenerarrow);
            ((ImageButton) findViewById(R.id.FCPlayerB1))
                    .setEnabled(true);
            ((ImageButton) findViewById(R.id.FCPlayerB2))
                    .setBackgroundResource(R.drawable.sklocked);
            ((ImageButton) findViewById(R.id.FCPlayerB3))
                    .setBackgroundResource(R.drawable.sklocked);
            ((ImageButton) findViewById(R.id.FCPlayerB4))
                    .setBackgroundResource(R.drawable.sklocked);
            ((ImageButton) findViewById(R.id.FCPlayerB2))
                    .setEnabled(false);
            ((ImageButton) findViewById(R.id.FCPlayerB3))
                    .setEnabled(false);
            ((ImageButton) findViewById(R.id.FCPlayerB4))
                    .setEnabled(false);
        } else if (heroClass.contains("Dryad")) {
            ((ImageButton) findViewById(R.id.FCPlayerB1))
                    .setBackgroundResource(R.drawable.skhealico);
            ((ImageButton) findViewById(R.id.FCPlayerB1))
                    .setEnabled(true);
            ((ImageButton) findViewById(R.id.FCPlayerB2))
                    .setBackgroundResource(R.drawable.sklocked);
            ((ImageButton) findViewById(R.id.FCPlayerB3))
                    .setBackgroundResource(R.drawable.sklocked);
            ((ImageButton) findViewById(R.id.FCPlayerB4))
                    .setBackgroundResource(R.drawable.sklocked);
            ((ImageButton) findViewById(R.id.FCPlayerB2))
                    .setEnabled(false);
            ((ImageButton) findViewById(R.id.FCPlayerB3))
                    .setEnabled(false);
            ((ImageButton) findViewById(R.id.FCPlayerB4))
                    .setEnabled(false);
        } else if (heroClass.contains("Nari")) {
            ((ImageButton) findViewById(R.id.FCPlayerB1))
                    .setBackgroundResource(R.drawable.skgunsb);
            ((ImageButton) findViewById(R.id.FCPlayerB1))
                    .setEnabled(true);
            ((ImageButton) findViewById(R.id.FCPlayerB2))
                    .setBackgroundResource(R.drawable.sklocked);
            ((ImageButton) findViewById(R.id.FCPlayerB3))
                    .setBackgroundResource(R.drawable.sklocked);
            ((ImageButton) findViewById(R.id.FCPlayerB4))
                    .setBackgroundResource(R.drawable.sklocked);
            ((ImageButton) findViewById(R.id.FCPlayerB2))
                    .setEnabled(false);
            ((ImageButton) findViewById(R.id.FCPlayerB3))
                    .setEnabled(false);
            ((ImageButton) findViewById(R.id.FCPlayerB4))
                    .setEnabled(false);
        }
    }

    // Slot Stats Building Procedure.
    public void refreshSlotStats() {
        // Copy the record data of each party slot into the
        // per-slot lists used during the battle.
        System.out.println("PLAYER EXP Before: " + player.getLevelExpThreshold());
        // Both prints read player before any slot is checked. player must therefore be non-null
        // even when no slot holds the player, or the refresh stops here with NullPointerException.
        System.out.println("PLAYER EXP ACQ Before: " + player.getExperience());
        // Slot 1
        // Verify an actual party member exists versus if the
        // slot is empty. If not empty, update the record for slot.
        if (!enemyPool.getSlotOneMember().equals("None")) {
            // Import slot member name into the party name array.
            partyNames.set(0, enemyPool.getSlotOneMember());
            // If the character is the player, copy its stats
            // and exp values into the arrays.
            if (partyNames.get(0).contains("Player")) {
                // Matching uses contains, which is case sensitive and tests substrings, and the
                // checks run Player, Archer, Dryad, Nari in that order. A name holding both
                // "Player" and another word goes to the Player branch. A name holding none of the
                // four words still sets partyNames. It leaves this slot's stats, exp values and
                // every slot index as they were after the previous refresh.
                playerSlot = 0;
                // Each total is the base stat plus its bonus, taken once per refresh. For example,
                // attack 12 with an attack bonus of 3 stores 15 in attackBase2. The lists hold
                // plain values, so later changes to a record show up only after refreshSlotStats
                // runs again.
                attackBase2.set(0, player.getAttack() + player.getAttackBonus());
                elementalTotals.set(0, player.getMagicBonus() + player.getMagic());
                physicalDefenseTotals.set(0, player.getPhysicalDefense() + player.getPhysicalDefenseBonus());
                magicDefenseTotals.set(0, player.getMagicDefense() + player.getMagicDefenseBonus());
                damageReductionTotals.set(0, player.getDamageReduction() + player.getDamageReductionBonus());
                expAcquired.set(0, player.getExperience());
                expValues.set(0, player.getLevelExpThreshold());
                expBonus.set(0, player.getLevel());
                // aliveSlot1, aliveSlot2 and aliveSlot3 receive the physical defense, magic
                // defense and damage reduction levels, in that order, in every branch.
                aliveSlot1.set(0, player.getPhysicalDefenseLevel());
                aliveSlot2.set(0, player.getMagicDefenseLevel());
                aliveSlot3.set(0, player.getDamageReductionLevel());
                // deadFlags gets 1 for an occupied, recognised slot and 0 for an empty one. These
                // are the only two values refreshSlotStats writes to it.
                deadFlags.set(0, 1);
            }
            // If the character is the Archer, copy its stats
            // and exp values into the arrays.
            else if (partyNames.get(0).contains("Archer")) {
                // The archer, dryad and hudPanel records are read only when their name appears in
                // a slot, so a record for a character outside the party may stay unset. player and
                // enemyPool are always read.
                archerSlot = 0;
                attackBase2.set(0, archer.getAttack() + archer.getAttackBonus());
                elementalTotals.set(0, archer.getMagic());
                physicalDefenseTotals.set(0, archer.getPhysicalDefense() + archer.getPhysicalDefenseBonus());
                magicDefenseTotals.set(0, archer.getMagicDefense() + archer.getMagicDefenseBonus());
                damageReductionTotals.set(0, archer.getDamageReduction() + archer.getDamageReductionBonus());
                expAcquired.set(0, archer.getExperience());
                expValues.set(0, archer.getLevelExpThreshold());
                expBonus.set(0, archer.getLevel());
                aliveSlot1.set(0, archer.getPhysicalDefenseLevel());
                aliveSlot2.set(0, archer.getMagicDefenseLevel());
                aliveSlot3.set(0, archer.getDamageReductionLevel());
                deadFlags.set(0, 1);
            }
            // If the character is the dryad, copy its stats
            // and exp values into the arrays.
            else if (partyNames.get(0).contains("Dryad")) {
                dryadSlot = 0;
                attackBase2.set(0, dryad.getSpellAttack() + dryad.getAttackBonus());
                elementalTotals.set(0, dryad.getMagic());
                physicalDefenseTotals.set(0, dryad.getPhysicalDefense() + dryad.getPhysicalDefenseBonus());
                magicDefenseTotals.set(0, dryad.getMagicDefense() + dryad.getMagicDefenseBonus());
                damageReductionTotals.set(0, dryad.getDamageReduction() + dryad.getDamageReductionBonus());
                expAcquired.set(0, dryad.getExperience());
                expValues.set(0, dryad.getLevelExpThreshold());
                expBonus.set(0, dryad.getLevel());
                aliveSlot1.set(0, dryad.getPhysicalDefenseLevel());
                aliveSlot2.set(0, dryad.getMagicDefenseLevel());
                aliveSlot3.set(0, dryad.getDamageReductionLevel());
                deadFlags.set(0, 1);
            }
            // If the character is Nari, copy its stats
            // and exp values into the arrays.
            else if (partyNames.get(0).contains("Nari")) {
                nariSlot = 0;
                // Nari's values are read from the hudPanel record.
                attackBase2.set(0, hudPanel.getAttack() + hudPanel.getAttackBonus());
                elementalTotals.set(0, hudPanel.getMagic());
                physicalDefenseTotals.set(0, hudPanel.getPhysicalDefense() + hudPanel.getPhysicalDefenseBonus());
                magicDefenseTotals.set(0, hudPanel.getMagicDefense() + hudPanel.getMagicDefenseBonus());
                damageReductionTotals.set(0, hudPanel.getDamageReduction() + hudPanel.getDamageReductionBonus());
                expAcquired.set(0, hudPanel.getExperience());
                expValues.set(0, hudPanel.getLevelExpThreshold());
                expBonus.set(0, hudPanel.getLevel());
                aliveSlot1.set(0, hudPanel.getPhysicalDefenseLevel());
                aliveSlot2.set(0, hudPanel.getMagicDefenseLevel());
                aliveSlot3.set(0, hudPanel.getDamageReductionLevel());
                deadFlags.set(0, 1);
            }
        } else {
            // Empty slot: zero out its stats.
            partyNames.set(0, enemyPool.getSlotOneMember());
            // The member name is stored even for an empty slot, so partyNames holds the getter's
            // value for all four slots after a refresh. An empty slot gets 0 in its stat totals,
            // level lists, exp acquired, exp bonus and deadFlags entry.
            if (partyNames.get(0).equals("None")) {
                attackBase2.set(0, 0);
                elementalTotals.set(0, 0);
                physicalDefenseTotals.set(0, 0);
                aliveSlot1.set(0, 0);
                magicDefenseTotals.set(0, 0);
                aliveSlot2.set(0, 0);
                damageReductionTotals.set(0, 0);
                aliveSlot3.set(0, 0);
                expAcquired.set(0, 0);
                expBonus.set(0, 0);
                deadFlags.set(0, 0);
            }
        }

        // Slot 2
        // Verify an actual party member exists versus if the
        // slot is empty. If not empty, update the record for slot.
        if (!enemyPool.getSlotTwoMember().equals("None")) {
            // Import slot member name into the party name array.
            partyNames.set(1, enemyPool.getSlotTwoMember());
            // If the character is the player, copy its stats
            // and exp values into the arrays.
            if (partyNames.get(1).contains("Player")) {
                // Slot two writes index 1 of every list, following the same sequence as slot one.
                // A new per-slot list needs a line in each character branch of all four slot
                // blocks and in each empty-slot branch. Otherwise its entries drift out of step
                // with the other lists.
                playerSlot = 1;
                attackBase2.set(1, player.getAttack() + player.getAttackBonus());
                elementalTotals.set(1, player.getMagic());
                physicalDefenseTotals.set(1, player.getPhysicalDefense() + player.getPhysicalDefenseBonus());
                magicDefenseTotals.set(1, player.getMagicDefense() + player.getMagicDefenseBonus());
                damageReductionTotals.set(1, player.getDamageReduction() + player.getDamageReductionBonus());
                expAcquired.set(1, player.getExperience());
                expValues.set(1, player.getLevelExpThreshold());
                expBonus.set(1, player.getLevel());
                aliveSlot1.set(1, player.getPhysicalDefenseLevel());
                aliveSlot2.set(1, player.getMagicDefenseLevel());
                aliveSlot3.set(1, player.getDamageReductionLevel());
                deadFlags.set(1, 1);
            }
            // If the character is the Archer, copy its stats
            // and exp values into the arrays.
            else if (partyNames.get(1).contains("Archer")) {
                archerSlot = 1;
                attackBase2.set(1, archer.getAttack() + archer.getAttackBonus());
                elementalTotals.set(1, archer.getMagic());
                physicalDefenseTotals.set(1, archer.getPhysicalDefense() + archer.getPhysicalDefenseBonus());
                magicDefenseTotals.set(1, archer.getMagicDefense() + archer.getMagicDefenseBonus());
                damageReductionTotals.set(1, archer.getDamageReduction() + archer.getDamageReductionBonus());
                expAcquired.set(1, archer.getExperience());
                expValues.set(1, archer.getLevelExpThreshold());
                expBonus.set(1, archer.getLevel());
                aliveSlot1.set(1, archer.getPhysicalDefenseLevel());
                aliveSlot2.set(1, archer.getMagicDefenseLevel());
                aliveSlot3.set(1, archer.getDamageReductionLevel());
                deadFlags.set(1, 1);
            }
            // If the character is the dryad, copy its stats
            // and exp values into the arrays.
            else if (partyNames.get(1).contains("Dryad")) {
                dryadSlot = 1;
                attackBase2.set(1, dryad.getAttack() + dryad.getAttackBonus());
                elementalTotals.set(1, dryad.getMagic());
                physicalDefenseTotals.set(1, dryad.getPhysicalDefense() + dryad.getPhysicalDefenseBonus());
                magicDefenseTotals.set(1, dryad.getMagicDefense() + dryad.getMagicDefenseBonus());
                damageReductionTotals.set(1, dryad.getDamageReduction() + dryad.getDamageReductionBonus());
                expAcquired.set(1, dryad.getExperience());
                expValues.set(1, dryad.getLevelExpThreshold());
                expBonus.set(1, dryad.getLevel());
                aliveSlot1.set(1, dryad.getPhysicalDefenseLevel());
                aliveSlot2.set(1, dryad.getMagicDefenseLevel());
                aliveSlot3.set(1, dryad.getDamageReductionLevel());
                deadFlags.set(1, 1);
            }
            // If the character is Nari, copy its stats
            // and exp values into the arrays.
            else if (partyNames.get(1).contains("Nari")) {
                nariSlot = 1;
                attackBase2.set(1, hudPanel.getAttack() + hudPanel.getAttackBonus());
                elementalTotals.set(1, hudPanel.getMagic());
                physicalDefenseTotals.set(1, hudPanel.getPhysicalDefense() + hudPanel.getPhysicalDefenseBonus());
                magicDefenseTotals.set(1, hudPanel.getMagicDefense() + hudPanel.getMagicDefenseBonus());
                damageReductionTotals.set(1, hudPanel.getDamageReduction() + hudPanel.getDamageReductionBonus());
                expAcquired.set(1, hudPanel.getExperience());
                expValues.set(1, hudPanel.getLevelExpThreshold());
                expBonus.set(1, hudPanel.getLevel());
                aliveSlot1.set(1, hudPanel.getPhysicalDefenseLevel());
                aliveSlot2.set(1, hudPanel.getMagicDefenseLevel());
                aliveSlot3.set(1, hudPanel.getDamageReductionLevel());
                deadFlags.set(1, 1);
            }
        } else {
            // Empty slot: zero out its stats.
            partyNames.set(1, enemyPool.getSlotTwoMember());
            if (partyNames.get(1).equals("None")) {
                attackBase2.set(1, 0);
                elementalTotals.set(1, 0);
                physicalDefenseTotals.set(1, 0);
                aliveSlot1.set(1, 0);
                magicDefenseTotals.set(1, 0);
                aliveSlot2.set(1, 0);
                damageReductionTotals.set(1, 0);
                aliveSlot3.set(1, 0);
                expAcquired.set(1, 0);
                expBonus.set(1, 0);
                deadFlags.set(1, 0);
            }
        }

        // Slot 3
        // Verify an actual party member exists versus if the
        // slot is empty. If not empty, update the record for slot.
        if (!enemyPool.getSlotThreeMember().equals("None")) {
            // Import slot member name into the party name array.
            partyNames.set(2, enemyPool.getSlotThreeMember());
            // If the character is the player, copy its stats
            // and exp values into the arrays.
            if (partyNames.get(2).contains("Player")) {
                // Slot three writes index 2 of every list.
                playerSlot = 2;
                attackBase2.set(2, player.getAttack() + player.getAttackBonus());
                elementalTotals.set(2, player.getMagic());
                physicalDefenseTotals.set(2, player.getPhysicalDefense() + player.getPhysicalDefenseBonus());
                magicDefenseTotals.set(2, player.getMagicDefense() + player.getMagicDefenseBonus());
                damageReductionTotals.set(2, player.getDamageReduction() + player.getDamageReductionBonus());
                expAcquired.set(2, player.getExperience());
                expValues.set(2, player.getLevelExpThreshold());
                expBonus.set(2, player.getLevel());
                aliveSlot1.set(2, player.getPhysicalDefenseLevel());
                aliveSlot2.set(2, player.getMagicDefenseLevel());
                aliveSlot3.set(2, player.getDamageReductionLevel());
                deadFlags.set(2, 1);
            }
            // If the character is the Archer, copy its stats
            // and exp values into the arrays.
            else if (partyNames.get(2).contains("Archer")) {
                archerSlot = 2;
                attackBase2.set(2, archer.getAttack() + archer.getAttackBonus());
                elementalTotals.set(2, archer.getMagic());
                physicalDefenseTotals.set(2, archer.getPhysicalDefense() + archer.getPhysicalDefenseBonus());
                magicDefenseTotals.set(2, archer.getMagicDefense() + archer.getMagicDefenseBonus());
                damageReductionTotals.set(2, archer.getDamageReduction() + archer.getDamageReductionBonus());
                expAcquired.set(2, archer.getExperience());
                expValues.set(2, archer.getLevelExpThreshold());
                expBonus.set(2, archer.getLevel());
                aliveSlot1.set(2, archer.getPhysicalDefenseLevel());
                aliveSlot2.set(2, archer.getMagicDefenseLevel());
                aliveSlot3.set(2, archer.getDamageReductionLevel());
                deadFlags.set(2, 1);
            }
            // If the character is the dryad, copy its stats
            // and exp values into the arrays.
            else if (partyNames.get(2).contains("Dryad")) {
                dryadSlot = 2;
                attackBase2.set(2, dryad.getAttack() + dryad.getAttackBonus());
                elementalTotals.set(2, dryad.getMagic());
                physicalDefenseTotals.set(2, dryad.getPhysicalDefense() + dryad.getPhysicalDefenseBonus());
                magicDefenseTotals.set(2, dryad.getMagicDefense() + dryad.getMagicDefenseBonus());
                damageReductionTotals.set(2, dryad.getDamageReduction() + dryad.getDamageReductionBonus());
                expAcquired.set(2, dryad.getExperience());
                expValues.set(2, dryad.getLevelExpThreshold());
                expBonus.set(2, dryad.getLevel());
                aliveSlot1.set(2, dryad.getPhysicalDefenseLevel());
                aliveSlot2.set(2, dryad.getMagicDefenseLevel());
                aliveSlot3.set(2, dryad.getDamageReductionLevel());
                deadFlags.set(2, 1);
            }
            // If the character is Nari, copy its stats
            // and exp values into the arrays.
            else if (partyNames.get(2).contains("Nari")) {
                nariSlot = 2;
                attackBase2.set(2, hudPanel.getAttack() + hudPanel.getAttackBonus());
                elementalTotals.set(2, hudPanel.getMagic());
                physicalDefenseTotals.set(2, hudPanel.getPhysicalDefense() + hudPanel.getPhysicalDefenseBonus());
                magicDefenseTotals.set(2, hudPanel.getMagicDefense() + hudPanel.getMagicDefenseBonus());
                damageReductionTotals.set(2, hudPanel.getDamageReduction() + hudPanel.getDamageReductionBonus());
                expAcquired.set(2, hudPanel.getExperience());
                expValues.set(2, hudPanel.getLevelExpThreshold());
                expBonus.set(2, hudPanel.getLevel());
                aliveSlot1.set(2, hudPanel.getPhysicalDefenseLevel());
                aliveSlot2.set(2, hudPanel.getMagicDefenseLevel());
                aliveSlot3.set(2, hudPanel.getDamageReductionLevel());
                deadFlags.set(2, 1);
            }
        } else {
            // Empty slot: zero out its stats.
            partyNames.set(2, enemyPool.getSlotThreeMember());
            if (partyNames.get(2).equals("None")) {
                attackBase2.set(2, 0);
                elementalTotals.set(2, 0);
                physicalDefenseTotals.set(2, 0);
                aliveSlot1.set(2, 0);
                magicDefenseTotals.set(2, 0);
                aliveSlot2.set(2, 0);
                damageReductionTotals.set(2, 0);
                aliveSlot3.set(2, 0);
                expAcquired.set(2, 0);
                expBonus.set(2, 0);
                deadFlags.set(2, 0);
            }
        }

        // Slot 4
        // Verify an actual party member exists versus if the
        // slot is empty. If not empty, update the record for slot.
        if (!enemyPool.getSlotFourMember().equals("None")) {
            // Import slot member name into the party name array.
            partyNames.set(3, enemyPool.getSlotFourMember());
            // If the character is the player, copy its stats
            // and exp values into the arrays.
            if (partyNames.get(3).contains("Player")) {
                // Slot four writes index 3, the highest index the lists must hold.
                playerSlot = 3;
                attackBase2.set(3, player.getAttack() + player.getAttackBonus());
                elementalTotals.set(3, player.getMagic());
                physicalDefenseTotals.set(3, player.getPhysicalDefense() + player.getPhysicalDefenseBonus());
                magicDefenseTotals.set(3, player.getMagicDefense() + player.getMagicDefenseBonus());
                damageReductionTotals.set(3, player.getDamageReduction() + player.getDamageReductionBonus());
                expAcquired.set(3, player.getExperience());
                expValues.set(3, player.getLevelExpThreshold());
                expBonus.set(3, player.getLevel());
                aliveSlot1.set(3, player.getPhysicalDefenseLevel());
                aliveSlot2.set(3, player.getMagicDefenseLevel());
                aliveSlot3.set(3, player.getDamageReductionLevel());
                deadFlags.set(3, 1);
            }
            // If the character is the Archer, copy its stats
            // and exp values into the arrays.
            else if (partyNames.get(3).contains("Archer")) {
                archerSlot = 3;
                attackBase2.set(3, archer.getAttack() + archer.getAttackBonus());
                elementalTotals.set(3, archer.getMagic());
                physicalDefenseTotals.set(3, archer.getPhysicalDefense() + archer.getPhysicalDefenseBonus());
                magicDefenseTotals.set(3, archer.getMagicDefense() + archer.getMagicDefenseBonus());
                damageReductionTotals.set(3, archer.getDamageReduction() + archer.getDamageReductionBonus());
                expAcquired.set(3, archer.getExperience());
                expValues.set(3, archer.getLevelExpThreshold());
                expBonus.set(3, archer.getLevel());
                aliveSlot1.set(3, archer.getPhysicalDefenseLevel());
                aliveSlot2.set(3, archer.getMagicDefenseLevel());
                aliveSlot3.set(3, archer.getDamageReductionLevel());
                deadFlags.set(3, 1);
            }
            // If the character is the dryad, copy its stats
            // and exp values into the arrays.
            else if (partyNames.get(3).contains("Dryad")) {
                dryadSlot = 3;
                attackBase2.set(3, dryad.getAttack() + dryad.getAttackBonus());
                elementalTotals.set(3, dryad.getMagic());
                physicalDefenseTotals.set(3, dryad.getPhysicalDefense() + dryad.getPhysicalDefenseBonus());
                magicDefenseTotals.set(3, dryad.getMagicDefense() + dryad.getMagicDefenseBonus());
                damageReductionTotals.set(3, dryad.getDamageReduction() + dryad.getDamageReductionBonus());
                expAcquired.set(3, dryad.getExperience());
                expValues.set(3, dryad.getLevelExpThreshold());
                expBonus.set(3, dryad.getLevel());
                aliveSlot1.set(3, dryad.getPhysicalDefenseLevel());
                aliveSlot2.set(3, dryad.getMagicDefenseLevel());
                aliveSlot3.set(3, dryad.getDamageReductionLevel());
                deadFlags.set(3, 1);
            }
            // If the character is Nari, copy its stats
            // and exp values into the arrays.
            else if (partyNames.get(3).contains("Nari")) {
                nariSlot = 3;
                attackBase2.set(3, hudPanel.getAttack() + hudPanel.getAttackBonus());
                elementalTotals.set(3, hudPanel.getMagic());
                physicalDefenseTotals.set(3, hudPanel.getPhysicalDefense() + hudPanel.getPhysicalDefenseBonus());
                magicDefenseTotals.set(3, hudPanel.getMagicDefense() + hudPanel.getMagicDefenseBonus());
                damageReductionTotals.set(3, hudPanel.getDamageReduction() + hudPanel.getDamageReductionBonus());
                expAcquired.set(3, hudPanel.getExperience());
                expValues.set(3, hudPanel.getLevelExpThreshold());
                expBonus.set(3, hudPanel.getLevel());
                aliveSlot1.set(3, hudPanel.getPhysicalDefenseLevel());
                aliveSlot2.set(3, hudPanel.getMagicDefenseLevel());
                aliveSlot3.set(3, hudPanel.getDamageReductionLevel());
                deadFlags.set(3, 1);
            }
        } else {
            // Empty slot: zero out its stats.
            partyNames.set(3, enemyPool.getSlotFourMember());
            if (partyNames.get(3).equals("None")) {
                attackBase2.set(3, 0);
                elementalTotals.set(3, 0);
                physicalDefenseTotals.set(3, 0);
                aliveSlot1.set(3, 0);
                magicDefenseTotals.set(3, 0);
                aliveSlot2.set(3, 0);
                damageReductionTotals.set(3, 0);
                aliveSlot3.set(3, 0);
                expAcquired.set(3, 0);
                expBonus.set(3, 0);
                deadFlags.set(3, 0);
            }
        }

    }


    /**
     * Parallel to the alive and max lists and to expAcquired, all indexed by slot 0 to 3.
     */
    ArrayList maxSlot1 = maxHp;
    ArrayList maxSlot2 = maxMp;
    ArrayList maxSlot3 = maxFp;

    /**
     * battleStarted picks the potion family: 1 health, 2 mana, 3 fatigue. The three buttons are
     * reused as the small, mid and large slots of that family whatever their ids say. Any other
     * value leaves the buttons and texts as they were.
     */
    /**
     * Opens the first round: the potion selector starts on health (battleStarted 1, which
     * FRandBattleCycleClickListener then cycles), no potion waits for a target, and the potion
     * buttons that onCreate disabled are enabled for what is in stock.
     */
    public void resetBattleRound() {
        battleStarted = 1;
        targetSelectActive = 0;
        updatePotionButtons();
    }

    public void updatePotionButtons() {
        switch (battleStarted) {
            case 1:
                // Set Backgrounds to Potion Styles
                ((ImageButton) findViewById(R.id.FCHealthPB)).setBackgroundResource(R.drawable.invhpotion);
                ((ImageButton) findViewById(R.id.FCManaPB)).setBackgroundResource(R.drawable.invpothp);
                ((ImageButton) findViewById(R.id.FCFatPB)).setBackgroundResource(R.drawable.invlghp);

                // Enable based on inventory
                if (itemPanel.getHealthPotions() <= 0) {
                    ((ImageButton) findViewById(R.id.FCHealthPB)).setEnabled(false);
                } else {
                    ((ImageButton) findViewById(R.id.FCHealthPB)).setEnabled(true);
                }
                // In the health family the FCManaPB button holds mid health potions.
                if (itemPanel.getMidHealthPotions() <= 0) {
                    ((ImageButton) findViewById(R.id.FCManaPB)).setEnabled(false);
                } else {
                    ((ImageButton) findViewById(R.id.FCManaPB)).setEnabled(true);
                }
                if (itemPanel.getLargeHealthPotions() <= 0) {
                    ((ImageButton) findViewById(R.id.FCFatPB)).setEnabled(false);
                } else {
                    ((ImageButton) findViewById(R.id.FCFatPB)).setEnabled(true);
                }

                // Set text
                ((TextView) findViewById(R.id.FCHealthPT)).setText("" + itemPanel.getHealthPotions());
                ((TextView) findViewById(R.id.FCManaPT)).setText("" + itemPanel.getMidHealthPotions());
                ((TextView) findViewById(R.id.FCFatPT)).setText("" + itemPanel.getLargeHealthPotions());
                break;
            // Setting text before backgrounds here has no effect on the result, as each call
            // touches a separate view.
            case 2:
                // Text
                ((TextView) findViewById(R.id.FCHealthPT)).setText("" + itemPanel.getManaPotions());
                ((TextView) findViewById(R.id.FCManaPT)).setText("" + itemPanel.getMidManaPotions());
                ((TextView) findViewById(R.id.FCFatPT)).setText("" + itemPanel.getLargeManaPotions());

                // Background
                ((ImageButton) findViewById(R.id.FCHealthPB)).setBackgroundResource(R.drawable.invmpotion);
                ((ImageButton) findViewById(R.id.FCManaPB)).setBackgroundResource(R.drawable.invpotmp);
                ((ImageButton) findViewById(R.id.FCFatPB)).setBackgroundResource(R.drawable.invlgmp);

                // Enable based on inventory
                if (itemPanel.getManaPotions() <= 0) {
                    ((ImageButton) findViewById(R.id.FCHealthPB)).setEnabled(false);
                } else {
                    ((ImageButton) findViewById(R.id.FCHealthPB)).setEnabled(true);
                }
                if (itemPanel.getMidManaPotions() <= 0) {
                    ((ImageButton) findViewById(R.id.FCManaPB)).setEnabled(false);
                } else {
                    ((ImageButton) findViewById(R.id.FCManaPB)).setEnabled(true);
                }
                if (itemPanel.getLargeManaPotions() <= 0) {
                    ((ImageButton) findViewById(R.id.FCFatPB)).setEnabled(false);
                } else {
                    ((ImageButton) findViewById(R.id.FCFatPB)).setEnabled(true);
                }
                break;
            case 3:
                // Background
                ((ImageButton) findViewById(R.id.FCHealthPB)).setBackgroundResource(R.drawable.invfpotion);
                ((ImageButton) findViewById(R.id.FCManaPB)).setBackgroundResource(R.drawable.invpotfp);
                ((ImageButton) findViewById(R.id.FCFatPB)).setBackgroundResource(R.drawable.invlgfp);

                // Enable based on inventory
                if (itemPanel.getFatiguePotions() <= 0) {
                    ((ImageButton) findViewById(R.id.FCHealthPB)).setEnabled(false);
                } else {
                    ((ImageButton) findViewById(R.id.FCHealthPB)).setEnabled(true);
                }
                if (itemPanel.getMidFatiguePotions() <= 0) {
                    ((ImageButton) findViewById(R.id.FCManaPB)).setEnabled(false);
                } else {
                    ((ImageButton) findViewById(R.id.FCManaPB)).setEnabled(true);
                }
                if (itemPanel.getLargeFatiguePotions() <= 0) {
                    ((ImageButton) findViewById(R.id.FCFatPB)).setEnabled(false);
                } else {
                    ((ImageButton) findViewById(R.id.FCFatPB)).setEnabled(true);
                }

                // Text
                ((TextView) findViewById(R.id.FCHealthPT)).setText("" + itemPanel.getFatiguePotions());
                ((TextView) findViewById(R.id.FCManaPT)).setText("" + itemPanel.getMidFatiguePotions());
                ((TextView) findViewById(R.id.FCFatPT)).setText("" + itemPanel.getLargeFatiguePotions());
                break;
        }
    }

    /**
     * Copies the four level-up slots back into the combatants and saves them. Every slot list must
     * hold at least four entries, indexed 0 to 3, or get() throws. A label of "None" marks an
     * empty slot.
     */
    public void applyLevelUp() {
        // Extra Level Up: restore half of each maximum, capped at the maximum
        if (bonusStats.getBonusRoll() >= 90) {
            // @ position [0]
            if (!((String) slotLabels.get(0)).equals("None")) {
                // Worked example: current 30 and max 50 gives 30 + 25.0 = 55, capped to 50 below.
                // An odd max such as 45 adds 22.5, and the cast truncates, so 10 becomes 32. The
                // int cast binds to the max before the multiply, so the sum is a double until the
                // outer cast.
                aliveSlot1.set(0, (int) (((int) aliveSlot1.get(0) + ((int) maxSlot1.get(0)) * 0.5)));
                // The cap runs after the add, so a value already above its max before the bonus is
                // also pulled down to the max.
                if ((int) aliveSlot1.get(0) > (int) maxSlot1.get(0)) {
                    aliveSlot1.set(0, (int) maxSlot1.get(0));
                }
                aliveSlot2.set(0, (int) (((int) aliveSlot2.get(0) + ((int) maxSlot2.get(0)) * 0.5)));
                if ((int) aliveSlot2.get(0) > (int) maxSlot2.get(0)) {
                    aliveSlot2.set(0, (int) maxSlot2.get(0));
                }
                aliveSlot3.set(0, (int) (((int) aliveSlot3.get(0) + ((int) maxSlot3.get(0)) * 0.5)));
                if ((int) aliveSlot3.get(0) > (int) maxSlot3.get(0)) {
                    aliveSlot3.set(0, (int) maxSlot3.get(0));
                }
            }
            // @ position [1]
            if (!((String) slotLabels.get(1)).equals("None")) {
                aliveSlot1.set(1, (int) (((int) aliveSlot1.get(1) + ((int) maxSlot1.get(1)) * 0.5)));
                if ((int) aliveSlot1.get(1) > (int) maxSlot1.get(1)) {
                    aliveSlot1.set(1, (int) maxSlot1.get(1));
                }
                aliveSlot2.set(1, (int) (((int) aliveSlot2.get(1) + ((int) maxSlot2.get(1)) * 0.5)));
                if ((int) aliveSlot2.get(1) > (int) maxSlot2.get(1)) {
                    aliveSlot2.set(1, (int) maxSlot2.get(1));
                }
                aliveSlot3.set(1, (int) (((int) aliveSlot3.get(1) + ((int) maxSlot3.get(1)) * 0.5)));
                if ((int) aliveSlot3.get(1) > (int) maxSlot3.get(1)) {
                    aliveSlot3.set(1, (int) maxSlot3.get(1));
                }
            }
            // @ position [2]
            if (!((String) slotLabels.get(2)).equals("None")) {
                aliveSlot1.set(2, (int) (((int) aliveSlot1.get(2) + ((int) maxSlot1.get(2)) * 0.5)));
                if ((int) aliveSlot1.get(2) > (int) maxSlot1.get(2)) {
                    aliveSlot1.set(2, (int) maxSlot1.get(2));
                }
                aliveSlot2.set(2, (int) (((int) aliveSlot2.get(2) + ((int) maxSlot2.get(2)) * 0.5)));
                if ((int) aliveSlot2.get(2) > (int) maxSlot2.get(2)) {
                    aliveSlot2.set(2, (int) maxSlot2.get(2));
                }
                aliveSlot3.set(2, (int) (((int) aliveSlot3.get(2) + ((int) maxSlot3.get(2)) * 0.5)));
                if ((int) aliveSlot3.get(2) > (int) maxSlot3.get(2)) {
                    aliveSlot3.set(2, (int) maxSlot3.get(2));
                }
            }
            // @ position [3]
            if (!((String) slotLabels.get(3)).equals("None")) {
                aliveSlot1.set(3, (int) (((int) aliveSlot1.get(3) + ((int) maxSlot1.get(3)) * 0.5)));
                if ((int) aliveSlot1.get(3) > (int) maxSlot1.get(3)) {
                    aliveSlot1.set(3, (int) maxSlot1.get(3));
                }
                aliveSlot2.set(3, (int) (((int) aliveSlot2.get(3) + ((int) maxSlot2.get(3)) * 0.5)));
                if ((int) aliveSlot2.get(3) > (int) maxSlot2.get(3)) {
                    aliveSlot2.set(3, (int) maxSlot2.get(3));
                }
                aliveSlot3.set(3, (int) (((int) aliveSlot3.get(3) + ((int) maxSlot3.get(3)) * 0.5)));
                if ((int) aliveSlot3.get(3) > (int) maxSlot3.get(3)) {
                    aliveSlot3.set(3, (int) maxSlot3.get(3));
                }
            }
        }

        // Position 1
        if (((String) slotLabels.get(0)).contains("Player")) {
            // Labels are matched with contains(), tested in the order Player, Archer, Dryad, Nari,
            // and the first match wins. A label matching none, such as "None", writes nothing. If
            // two slots match the same name, the later slot overwrites the earlier one.
            player.setHealth((int) aliveSlot1.get(0));
            player.setMana((int) aliveSlot2.get(0));
            player.setFatigue((int) aliveSlot3.get(0));
            player.setExperience((int) expAcquired.get(0));
        } else if (((String) slotLabels.get(0)).contains("Archer")) {
            archer.setHealth((int) aliveSlot1.get(0));
            archer.setMana((int) aliveSlot2.get(0));
            archer.setFatigue((int) aliveSlot3.get(0));
            archer.setExperience((int) expAcquired.get(0));
        } else if (((String) slotLabels.get(0)).contains("Dryad")) {
            dryad.setHealth((int) aliveSlot1.get(0));
            dryad.setMana((int) aliveSlot2.get(0));
            dryad.setFatigue((int) aliveSlot3.get(0));
            dryad.setExperience((int) expAcquired.get(0));
        } else if (((String) slotLabels.get(0)).contains("Nari")) {
            // Slots labelled "Nari" write into hudPanel, which is saved under 6 below.
            hudPanel.setHealth((int) aliveSlot1.get(0));
            hudPanel.setMana((int) aliveSlot2.get(0));
            hudPanel.setFatigue((int) aliveSlot3.get(0));
            hudPanel.setExperience((int) expAcquired.get(0));
        }

        if (((String) slotLabels.get(1)).contains("Player")) {
            player.setHealth((int) aliveSlot1.get(1));
            player.setMana((int) aliveSlot2.get(1));
            player.setFatigue((int) aliveSlot3.get(1));
            player.setExperience((int) expAcquired.get(1));
        } else if (((String) slotLabels.get(1)).contains("Archer")) {
            archer.setHealth((int) aliveSlot1.get(1));
            archer.setMana((int) aliveSlot2.get(1));
            archer.setFatigue((int) aliveSlot3.get(1));
            archer.setExperience((int) expAcquired.get(1));
        } else if (((String) slotLabels.get(1)).contains("Dryad")) {
            dryad.setHealth((int) aliveSlot1.get(1));
            dryad.setMana((int) aliveSlot2.get(1));
            dryad.setFatigue((int) aliveSlot3.get(1));
            dryad.setExperience((int) expAcquired.get(1));
        } else if (((String) slotLabels.get(1)).contains("Nari")) {
            hudPanel.setHealth((int) aliveSlot1.get(1));
            hudPanel.setMana((int) aliveSlot2.get(1));
            hudPanel.setFatigue((int) aliveSlot3.get(1));
            hudPanel.setExperience((int) expAcquired.get(1));
        }

        if (((String) slotLabels.get(2)).contains("Player")) {
            player.setHealth((int) aliveSlot1.get(2));
            player.setMana((int) aliveSlot2.get(2));
            player.setFatigue((int) aliveSlot3.get(2));
            player.setExperience((int) expAcquired.get(2));
        } else if (((String) slotLabels.get(2)).contains("Archer")) {
            archer.setHealth((int) aliveSlot1.get(2));
            archer.setMana((int) aliveSlot2.get(2));
            archer.setFatigue((int) aliveSlot3.get(2));
            archer.setExperience((int) expAcquired.get(2));
        } else if (((String) slotLabels.get(2)).contains("Dryad")) {
            dryad.setHealth((int) aliveSlot1.get(2));
            dryad.setMana((int) aliveSlot2.get(2));
            dryad.setFatigue((int) aliveSlot3.get(2));
            dryad.setExperience((int) expAcquired.get(2));
        } else if (((String) slotLabels.get(2)).contains("Nari")) {
            hudPanel.setHealth((int) aliveSlot1.get(2));
            hudPanel.setMana((int) aliveSlot2.get(2));
            hudPanel.setFatigue((int) aliveSlot3.get(2));
            hudPanel.setExperience((int) expAcquired.get(2));
        }

        if (((String) slotLabels.get(3)).contains("Player")) {
            player.setHealth((int) aliveSlot1.get(3));
            player.setMana((int) aliveSlot2.get(3));
            player.setFatigue((int) aliveSlot3.get(3));
            player.setExperience((int) expAcquired.get(3));
        } else if (((String) slotLabels.get(3)).contains("Archer")) {
            archer.setHealth((int) aliveSlot1.get(3));
            archer.setMana((int) aliveSlot2.get(3));
            archer.setFatigue((int) aliveSlot3.get(3));
            archer.setExperience((int) expAcquired.get(3));
        } else if (((String) slotLabels.get(3)).contains("Dryad")) {
            dryad.setHealth((int) aliveSlot1.get(3));
            dryad.setMana((int) aliveSlot2.get(3));
            dryad.setFatigue((int) aliveSlot3.get(3));
            dryad.setExperience((int) expAcquired.get(3));
        } else if (((String) slotLabels.get(3)).contains("Nari")) {
            hudPanel.setHealth((int) aliveSlot1.get(3));
            hudPanel.setMana((int) aliveSlot2.get(3));
            hudPanel.setFatigue((int) aliveSlot3.get(3));
            hudPanel.setExperience((int) expAcquired.get(3));
        }

        // The player is saved on every call, even when no slot is labelled Player.
        // closeStatStore() follows each save.
        helper.setPhase(player);
        closeStatStore();

        // A companion is saved only if some slot label contains its name. The second argument is
        // fixed per companion: 1 for archer, 5 for dryad, 6 for hudPanel.
        if (((String) slotLabels.get(0)).contains("Archer") || ((String) slotLabels.get(1)).contains("Archer") || ((String) slotLabels.get(2)).contains("Archer") || ((String) slotLabels.get(3)).contains("Archer")) {
            helper.setCompanionPhase(archer, 1);
            closeStatStore();
        }

        if (((String) slotLabels.get(0)).contains("Dryad") || ((String) slotLabels.get(1)).contains("Dryad") || ((String) slotLabels.get(2)).contains("Dryad") || ((String) slotLabels.get(3)).contains("Dryad")) {
            helper.setCompanionPhase(dryad, 5);
            closeStatStore();
        }

        if (((String) slotLabels.get(0)).contains("Nari") || ((String) slotLabels.get(1)).contains("Nari") || ((String) slotLabels.get(2)).contains("Nari") || ((String) slotLabels.get(3)).contains("Nari")) {
            helper.setCompanionPhase(hudPanel, 6);
            closeStatStore();
        }

        System.out.println("PLAYER EXP AFTER LEVEL: " + player.getExperience());
        System.out.println("PLAYER EXP AFTER LEVEL: " + player.getExperienceToLevel());

    }

    /**
     * Only the animation lists are dropped. Any later add or get on them throws
     * NullPointerException. The level-up lists stay usable.
     */
    public void clearLists() {
        enemyFrames = null;
        playerImages = null;
        archerImages = null;
        nariImages = null;
        dryadImages = null;
        goblinFrames = null;
    }


	// Battle activity: the fields that hold battle image resource ids and the method
	// that fills those lists from the party and enemy names.
    /**
     * Fills the image lists from partyNames and enemyNames. Both lists must already hold at least
     * four non-null Strings. Missing slots throw IndexOutOfBoundsException and non-String entries
     * throw ClassCastException. Nothing is cleared first, so a second call appends every id again.
     */
    public void loadBattleImages() {
        //Load player combatant images according to their Character Set and Level//
        if (((String) partyNames.get(0)).contains("MSet1Lv0")) {
            // The chain matches by substring, so any name containing the set text selects that
            // branch. Each branch adds exactly six ids, so the effect frames appended after the
            // chain land at indices 6 to 15. If no set name matches, nothing is added here and
            // those effects shift down to indices 0 to 9.
            playerImages.add(R.drawable.chmal0ag1);
            playerImages.add(R.drawable.chmal0g2);
            playerImages.add(R.drawable.chmal0a2);
            playerImages.add(R.drawable.chmal0a3);
            playerImages.add(R.drawable.chmal0a4);
            playerImages.add(R.drawable.chmal0port);
        } else if (((String) partyNames.get(0)).contains("MSet1Lv20")) {
            playerImages.add(R.drawable.chmal20ag1);
            playerImages.add(R.drawable.chmal20g2);
            playerImages.add(R.drawable.chmal20a2);
            playerImages.add(R.drawable.chmal20a3);
            playerImages.add(R.drawable.chmal20a4);
            playerImages.add(R.drawable.chmal20port);
        } else if (((String) partyNames.get(0)).contains("MSet1Lv40")) {
            playerImages.add(R.drawable.chmal40ag1);
            playerImages.add(R.drawable.chmal40g2);
            playerImages.add(R.drawable.chmal40a2);
            playerImages.add(R.drawable.chmal40a3);
            playerImages.add(R.drawable.chmal40a4);
            playerImages.add(R.drawable.chmal40port);
        } else if (((String) partyNames.get(0)).contains("MSet1Lv80")) {
            playerImages.add(R.drawable.chmal80ag1);
            playerImages.add(R.drawable.chmal80g2);
            playerImages.add(R.drawable.chmal80a2);
            playerImages.add(R.drawable.chmal80a3);
            playerImages.add(R.drawable.chmal80a4);
            playerImages.add(R.drawable.chmal80port);
        } else if (((String) partyNames.get(0)).contains("MSet1Lv120")) {
            playerImages.add(R.drawable.chmal120ag1);
            playerImages.add(R.drawable.chmal120g2);
            playerImages.add(R.drawable.chmal120a2);
            playerImages.add(R.drawable.chmal120a3);
            playerImages.add(R.drawable.chmal120a4);
            playerImages.add(R.drawable.chmal120port);
        } else if (((String) partyNames.get(0)).contains("MSet1Lv140")) {
            playerImages.add(R.drawable.chmal140ag1);
            playerImages.add(R.drawable.chmal140g2);
            playerImages.add(R.drawable.chmal140a2);
            playerImages.add(R.drawable.chmal140a3);
            playerImages.add(R.drawable.chmal140a4);
            playerImages.add(R.drawable.chmal40port);
        } else if (((String) partyNames.get(0)).contains("FSet1Lv0")) {
            playerImages.add(R.drawable.chfem0ag1);
            playerImages.add(R.drawable.chfem0g2);
            playerImages.add(R.drawable.chfem0a2);
            playerImages.add(R.drawable.chfem0a3);
            playerImages.add(R.drawable.chfem0a4);
            playerImages.add(R.drawable.chfem0port);
        } else if (((String) partyNames.get(0)).contains("FSet1Lv20")) {
            playerImages.add(R.drawable.chfem20ag1);
            playerImages.add(R.drawable.chfem20g2);
            playerImages.add(R.drawable.chfem20a2);
            playerImages.add(R.drawable.chfem20a3);
            playerImages.add(R.drawable.chfem20a4);
            playerImages.add(R.drawable.chfem20port);
        } else if (((String) partyNames.get(0)).contains("FSet1Lv40")) {
            playerImages.add(R.drawable.chfem40ag1);
            playerImages.add(R.drawable.chfem40g2);
            playerImages.add(R.drawable.chfem40a2);
            playerImages.add(R.drawable.chfem40a3);
            playerImages.add(R.drawable.chfem40a4);
            playerImages.add(R.drawable.chfem40port);
        } else if (((String) partyNames.get(0)).contains("FSet1Lv80")) {
            playerImages.add(R.drawable.chfem80ag1);
            playerImages.add(R.drawable.chfem80g2);
            playerImages.add(R.drawable.chfem80a2);
            playerImages.add(R.drawable.chfem80a3);
            playerImages.add(R.drawable.chfem80a4);
            playerImages.add(R.drawable.chfem80port);
        } else if (((String) partyNames.get(0)).contains("FSet1Lv120")) {
            playerImages.add(R.drawable.chfem120ag1);
            playerImages.add(R.drawable.chfem120g2);
            playerImages.add(R.drawable.chfem120a2);
            playerImages.add(R.drawable.chfem120a3);
            playerImages.add(R.drawable.chfem120a4);
            playerImages.add(R.drawable.chfem120port);
        } else if (((String) partyNames.get(0)).contains("FSet1Lv140")) {
            playerImages.add(R.drawable.chfem140ag1);
            playerImages.add(R.drawable.chfem140g2);
            playerImages.add(R.drawable.chfem140a2);
            playerImages.add(R.drawable.chfem140a3);
            playerImages.add(R.drawable.chfem140a4);
            playerImages.add(R.drawable.chfem140port);
        }

        //////////////////////////////////////////////////////////////////////////////////////
        ////////////////////BATTLE EFFECTS FRAMES LOADING FOR PLAYERS////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        playerImages.add(R.drawable.effectatkpl1);
        // These ten effect ids are appended for every player, whichever set matched above.
        playerImages.add(R.drawable.effectatkpl2);
        playerImages.add(R.drawable.effecthlpl1);
        playerImages.add(R.drawable.effecthlpl2);
        playerImages.add(R.drawable.effecthlpl3);
        playerImages.add(R.drawable.effecthlpl4);
        playerImages.add(R.drawable.skpoweratke1);
        playerImages.add(R.drawable.skpoweratke2);
        playerImages.add(R.drawable.skpoweratke3);
        playerImages.add(R.drawable.skpoweratke4);

        //////////////////////////////////////////////////////////////////////////////////////
        ////////////////////Load other Players Frames in case of Players Exist/////////////
        //////////////////////////////////////////////////////////////////////////////////////
        ////LOAD FRAMES FROM ARCHER PARTY MEMBER////
        if (((String) partyNames.get(1)).contains("Archer") || ((String) partyNames.get(2)).contains("Archer") || ((String) partyNames.get(3)).contains("Archer")) {
            // Any of slots 1 to 3 may hold the archer, and the list is filled once even if the
            // name appears in several slots. It holds ten ids: six character frames, then four
            // skill frames at indices 6 to 9.
            archerImages.add(R.drawable.charc0ag1);
            archerImages.add(R.drawable.charc0g2);
            archerImages.add(R.drawable.charc0a2);
            archerImages.add(R.drawable.charc0a3);
            archerImages.add(R.drawable.charc0a4);
            archerImages.add(R.drawable.charcport);
            archerImages.add(R.drawable.skenerar1);
            archerImages.add(R.drawable.skenerar2);
            archerImages.add(R.drawable.skenerar3);
            archerImages.add(R.drawable.skenerar4);
        }

        ////LOAD FRAMES FROM NARI PARTY MEMBER////
        if (((String) partyNames.get(1)).contains("Nari") || ((String) partyNames.get(2)).contains("Nari") || ((String) partyNames.get(3)).contains("Nari")) {
            // This list holds nine ids, with only three skill frames at indices 6 to 8. Code
            // indexing it like the archer list would go out of range at index 9.
            nariImages.add(R.drawable.chnar0ag1);
            nariImages.add(R.drawable.chnar0g2);
            nariImages.add(R.drawable.chnar0a2);
            nariImages.add(R.drawable.chnar0a3);
            nariImages.add(R.drawable.chnar0a4);
            nariImages.add(R.drawable.chnariport);
            nariImages.add(R.drawable.skgb1);
            nariImages.add(R.drawable.skgb2);
            nariImages.add(R.drawable.skgb3);
        }

        ////LOAD FRAMES FROM DRYAD PARTY MEMBER////
        if (((String) partyNames.get(1)).contains("Dryad") || ((String) partyNames.get(2)).contains("Dryad") || ((String) partyNames.get(3)).contains("Dryad")) {
            // This list holds fourteen ids: six character frames, four attack effects at indices 6
            // to 9, and four cast effects at indices 10 to 13.
            dryadImages.add(R.drawable.chdry0ag1);
            dryadImages.add(R.drawable.chdry0g2);
            dryadImages.add(R.drawable.chdry0a2);
            dryadImages.add(R.drawable.chdry0a3);
            dryadImages.add(R.drawable.chdry0a4);
            dryadImages.add(R.drawable.chdryport);
            dryadImages.add(R.drawable.effectdatk1);
            dryadImages.add(R.drawable.effectdatk2);
            dryadImages.add(R.drawable.effectdatk3);
            dryadImages.add(R.drawable.effectdatk4);
            dryadImages.add(R.drawable.effectdcas1);
            dryadImages.add(R.drawable.effectdcas2);
            dryadImages.add(R.drawable.effectdcas3);
            dryadImages.add(R.drawable.effectdcas4);
        }

        //////////////////////////////////////////////////////////////////////////////////////
        //////////////////LOAD ENEMIES FRAMES////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        if (((String) enemyNames.get(0)).contains("Goblin Soldier") || ((String) enemyNames.get(1)).contains("Goblin Soldier") || ((String) enemyNames.get(2)).contains("Goblin Soldier") || ((String) enemyNames.get(3)).contains("Goblin Soldier")) {
            // The check covers enemy slots 0 to 3, and one list is shared by however many matching
            // enemies there are. It holds fourteen ids, with effect frames at indices 6 to 13.
            goblinFrames.add(R.drawable.mobgob0ag1);
            goblinFrames.add(R.drawable.mobgob0g2);
            goblinFrames.add(R.drawable.mobgob0a2);
            goblinFrames.add(R.drawable.mobgob0a3);
            goblinFrames.add(R.drawable.mobgob0a4);
            goblinFrames.add(R.drawable.mobgob0port);
            goblinFrames.add(R.drawable.effectatkgob1);
            goblinFrames.add(R.drawable.effectatkgob2);
            goblinFrames.add(R.drawable.effectgobbg1);
            goblinFrames.add(R.drawable.effectgobbg3);
            goblinFrames.add(R.drawable.effectaatkgob1);
            goblinFrames.add(R.drawable.effectaatkgob4);
            goblinFrames.add(R.drawable.effectgobgf1);
            goblinFrames.add(R.drawable.effectgobgf2);
        }

        // This is set on every call, whatever the party or enemies are.
        cfImageResId = R.drawable.invfragments;

        //////////////////////////////////////////////////////////////////////////////////
        /////////////////////////////////COMMON SPRITES///////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////
        enemyFrames.add(R.drawable.effectatkll1);
        // This list always ends with the same 22 ids, whatever enemyNames holds. The skpoweratke
        // and effectdcas ids also appear in playerImages and dryadImages. Their positions here are
        // independent of those lists.
        enemyFrames.add(R.drawable.effectatkll2);
        enemyFrames.add(R.drawable.effectatkcap1);
        enemyFrames.add(R.drawable.effectatkcap2);
        enemyFrames.add(R.drawable.skpoweratke1);
        enemyFrames.add(R.drawable.skpoweratke2);
        enemyFrames.add(R.drawable.skpoweratke3);
        enemyFrames.add(R.drawable.skpoweratke4);
        enemyFrames.add(R.drawable.effectdcas1);
        enemyFrames.add(R.drawable.effectdcas2);
        enemyFrames.add(R.drawable.effectdcas3);
        enemyFrames.add(R.drawable.effectdcas4);
        enemyFrames.add(R.drawable.effhl1);
        enemyFrames.add(R.drawable.effhl2);
        enemyFrames.add(R.drawable.effhl3);
        enemyFrames.add(R.drawable.effhl4);
        enemyFrames.add(R.drawable.effectbrkglass1);
        enemyFrames.add(R.drawable.effectbrkglass3);
        enemyFrames.add(R.drawable.effectaatk1);
        enemyFrames.add(R.drawable.effectaatk2);
        enemyFrames.add(R.drawable.effectdeatk1);
        enemyFrames.add(R.drawable.effectdeatk2);
    }


	/**
	 * The lists below are raw, so every read casts; an element of the wrong type throws
	 * ClassCastException at the cast.
	 */
	/**
	 * Needs at least four names in partyNames, and index 5 in each image list.
	 */
	public void refreshPartyButtons() {
		((ImageButton)findViewById(R.id.FCPlayerB1)).setEnabled(true);
		((ImageButton)findViewById(R.id.FCPlayerB2)).setEnabled(true);
		((ImageButton)findViewById(R.id.FCPlayerB3)).setEnabled(true);
		((ImageButton)findViewById(R.id.FCPlayerB4)).setEnabled(true);
		// Every button is enabled first, so only slots named "None" or "No HP" end up disabled. A
		// name that matches no branch stays enabled with its previous background.
		if (((String)partyNames.get(0)).contains("Player")) {
			((ImageButton)findViewById(R.id.FCPlayerB1)).setBackgroundResource((Integer)playerImages.get(5));
		} else if (((String)partyNames.get(0)).contains("Archer")) {
			((ImageButton)findViewById(R.id.FCPlayerB1)).setBackgroundResource((Integer)archerImages.get(5));
		} else if (((String)partyNames.get(0)).equals("None")) {
			((ImageButton)findViewById(R.id.FCPlayerB1)).setBackgroundResource(R.drawable.fluxnewskill);
			((ImageButton)findViewById(R.id.FCPlayerB1)).setEnabled(false);
		} else if (((String)partyNames.get(0)).contains("Dryad")) {
			((ImageButton)findViewById(R.id.FCPlayerB1)).setBackgroundResource((Integer)dryadImages.get(5));
		} else if (((String)partyNames.get(0)).contains("Nari")) {
			((ImageButton)findViewById(R.id.FCPlayerB1)).setBackgroundResource((Integer)nariImages.get(5));
		} else if (((String)partyNames.get(0)).equals("No HP")) {
			((ImageButton)findViewById(R.id.FCPlayerB1)).setBackgroundResource(R.drawable.fcgrave);
			((ImageButton)findViewById(R.id.FCPlayerB1)).setEnabled(false);
		}
		if (((String)partyNames.get(1)).contains("Player")) {
			((ImageButton)findViewById(R.id.FCPlayerB2)).setBackgroundResource((Integer)playerImages.get(5));
		} else if (((String)partyNames.get(1)).contains("Archer")) {
			((ImageButton)findViewById(R.id.FCPlayerB2)).setBackgroundResource((Integer)archerImages.get(5));
		} else if (((String)partyNames.get(1)).equals("None")) {
			((ImageButton)findViewById(R.id.FCPlayerB2)).setBackgroundResource(R.drawable.fluxnewskill);
			((ImageButton)findViewById(R.id.FCPlayerB2)).setEnabled(false);
		} else if (((String)partyNames.get(1)).contains("Dryad")) {
			((ImageButton)findViewById(R.id.FCPlayerB2)).setBackgroundResource((Integer)dryadImages.get(5));
		} else if (((String)partyNames.get(1)).contains("Nari")) {
			((ImageButton)findViewById(R.id.FCPlayerB2)).setBackgroundResource((Integer)nariImages.get(5));
		} else if (((String)partyNames.get(1)).equals("No HP")) {
			((ImageButton)findViewById(R.id.FCPlayerB2)).setBackgroundResource(R.drawable.fcgrave);
			((ImageButton)findViewById(R.id.FCPlayerB2)).setEnabled(false);
		}
		if (((String)partyNames.get(2)).contains("Player")) {
			((ImageButton)findViewById(R.id.FCPlayerB3)).setBackgroundResource((Integer)playerImages.get(5));
		} else if (((String)partyNames.get(2)).contains("Archer")) {
			((ImageButton)findViewById(R.id.FCPlayerB3)).setBackgroundResource((Integer)archerImages.get(5));
		} else if (((String)partyNames.get(2)).equals("None")) {
			((ImageButton)findViewById(R.id.FCPlayerB3)).setBackgroundResource(R.drawable.fluxnewskill);
			((ImageButton)findViewById(R.id.FCPlayerB3)).setEnabled(false);
		} else if (((String)partyNames.get(2)).contains("Dryad")) {
			((ImageButton)findViewById(R.id.FCPlayerB3)).setBackgroundResource((Integer)dryadImages.get(5));
		} else if (((String)partyNames.get(2)).contains("Nari")) {
			((ImageButton)findViewById(R.id.FCPlayerB3)).setBackgroundResource((Integer)nariImages.get(5));
		} else if (((String)partyNames.get(2)).equals("No HP")) {
			((ImageButton)findViewById(R.id.FCPlayerB3)).setBackgroundResource(R.drawable.fcgrave);
			((ImageButton)findViewById(R.id.FCPlayerB3)).setEnabled(false);
		}
		if (((String)partyNames.get(3)).contains("Player")) {
			((ImageButton)findViewById(R.id.FCPlayerB4)).setBackgroundResource((Integer)playerImages.get(5));
		} else if (((String)partyNames.get(3)).contains("Archer")) {
			((ImageButton)findViewById(R.id.FCPlayerB4)).setBackgroundResource((Integer)archerImages.get(5));
		} else if (((String)partyNames.get(3)).equals("None")) {
			((ImageButton)findViewById(R.id.FCPlayerB4)).setBackgroundResource(R.drawable.fluxnewskill);
			((ImageButton)findViewById(R.id.FCPlayerB4)).setEnabled(false);
		} else if (((String)partyNames.get(3)).contains("Dryad")) {
			((ImageButton)findViewById(R.id.FCPlayerB4)).setBackgroundResource((Integer)dryadImages.get(5));
		} else if (((String)partyNames.get(3)).contains("Nari")) {
			((ImageButton)findViewById(R.id.FCPlayerB4)).setBackgroundResource((Integer)nariImages.get(5));
		} else if (((String)partyNames.get(3)).equals("No HP")) {
			((ImageButton)findViewById(R.id.FCPlayerB4)).setBackgroundResource(R.drawable.fcgrave);
			((ImageButton)findViewById(R.id.FCPlayerB4)).setEnabled(false);
		}
	}
	  
	
	
	/**
	 * Only records the value; the buttons are not updated until onPhaseChanged is called.
	 */
	public void setPhase(int phase) {
		currentSlot = phase;
    }
        
    /**
     * Only phases 1 and 2 act; any other value leaves activeSlot and the buttons as they are. Each
     * flag must be a non-null Integer, because unboxing a null throws. Only the value 1 counts.
     */
    public void onPhaseChanged(int phase) {  
    	switch(phase)
        {
            case(1): {
                activeSlot = 0;
                if ((Integer)enemyAvailableFlags.get(0) == 1) {
                    ((ImageButton)findViewById(R.id.FCEnemyB1)).setEnabled(false);
                    setEnemyButtonImage(0);
                }
                if ((Integer)enemyAvailableFlags.get(1) == 1) {
                    ((ImageButton)findViewById(R.id.FCEnemyB2)).setEnabled(false);
                    setEnemyButtonImage(1);
                }
                if ((Integer)enemyAvailableFlags.get(2) == 1) {
                    ((ImageButton)findViewById(R.id.FCEnemyB3)).setEnabled(false);
                    setEnemyButtonImage(2);
                }
                if ((Integer)enemyAvailableFlags.get(3) == 1) {
                    ((ImageButton)findViewById(R.id.FCEnemyB4)).setEnabled(false);
                    setEnemyButtonImage(3);
                }
                break;
            }            
            case(2): {
                activeSlot = 1;
                if ((Integer)enemyAvailableFlags.get(0) == 1) {
                    ((ImageButton)findViewById(R.id.FCEnemyB1)).setEnabled(true);
                }
                if ((Integer)enemyAvailableFlags.get(1) == 1) {
                    ((ImageButton)findViewById(R.id.FCEnemyB2)).setEnabled(true);
                }
                if ((Integer)enemyAvailableFlags.get(2) == 1) {
                    ((ImageButton)findViewById(R.id.FCEnemyB3)).setEnabled(true);
                }
                if ((Integer)enemyAvailableFlags.get(3) == 1) {
                    ((ImageButton)findViewById(R.id.FCEnemyB4)).setEnabled(true);
                }
                break;
            }
            default:
            	break;
        }
    }
	
	@Override
	public void onDestroy() { 
		super.onDestroy();
		// The callbacks are removed before the helper closes and the views are released, so a
		// queued tick does not run against them.
		uiHandler.removeCallbacks(refreshRunnable);
	    // A null token removes every pending callback and message on this handler, not just the
	    // ticker.
	    uiHandler.removeCallbacksAndMessages(null);
		if (helper.isOpen()) {
			helper.close();
		}	
		releaseViews(findViewById(R.id.FBView));
	    clearLists();
	    // This is only a request; the runtime may ignore it.
	    System.gc();
	 }
		
	// Detaches drawable callbacks and empties view groups so the view tree can be collected
	private void releaseViews(View v) {
	    if(v.getBackground() != null)
	    v.getBackground().setCallback(null);

	    if(v instanceof ViewGroup){
	      // Children are visited before removeAllViews, because after it getChildCount returns 0
	      // and they would be skipped.
	      for(int i = 0; i < ((ViewGroup) v).getChildCount(); i++){
	        releaseViews(((ViewGroup) v).getChildAt(i));
	      }
	      ((ViewGroup) v).removeAllViews();
	    }
	}
	
	@Override
	 public void onBackPressed() {
		Intent intent = new Intent(this, InariRiftQuest.class);
		// The cast selects the long overload, so the extra is stored as a long and not as an int.
		intent.putExtra("Position", (long)battleId);
        startActivity(intent);
		// Finishing after the start keeps this battle off the back stack, so back does not return
		// to it.
		finish(); 
	}

}
