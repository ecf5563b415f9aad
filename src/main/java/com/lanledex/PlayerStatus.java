/*
 * Builds a status screen for the party of the save position that arrives as the "Position" extra.
 * It shows one character's combat stats, base and enhanced attributes and HP, MP and FP bar
 * images, plus the player's equipped gear. onCreate loads every record from GameDatabase, maps
 * party member names to slot indexes and wires the navigation, equipment and tab buttons. It then
 * runs the gear updaters, which sum defenseBonus and weaponAttackBonus, before updateStatsDisplay
 * and updateStatusBars read those totals. The totals are saved to the player record and to the
 * character summary, and selectedTab (1 player, 2 archer, 3 dryad, 4 nari) picks which record the
 * display methods read.
 */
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

public class PlayerStatus extends Activity {

	// Database access
	GameDatabase database = new GameDatabase(this);
	// Characters
	Combatant selectedCharacter;
	/**
	 * Equipment names loaded for this position; every gear updater reads its slot string from this
	 * record and finds the tier by substring match.
	 */
	Combatant characterItems;
	int characterPosition;
	Combatant playerCharacter;
	Combatant archerCharacter;
	Combatant dryadCharacter;
	Combatant nariCharacter;
	/**
	 * Summary record whose power rating onCreate overwrites with the player's level plus both gear
	 * totals.
	 */
	Combatant characterSummary;
	Combatant archerCharacterInfo;
	Combatant dryadCharacterInfo;
	Combatant nariCharacterInfo;
	// Character details
	Combatant premiumInfo;
	/**
	 * Level plus defenseBonus plus weaponAttackBonus, kept after onCreate stores it as the power
	 * rating.
	 */
	int totalLevelStat;
	/**
	 * Level table row for the shown character's level plus one; only its required exp is read, as
	 * the right side of the exp text.
	 */
	Combatant nextLevelInfo;
	// Equipment details
	Combatant equipmentBonus;
	Combatant weaponBonus;
	// Character tabs
	int selectedTab = 1;
	// Character status
	int currentHp;
	/**
	 * Current and max values for the shown character, set by updateStatsDisplay and compared by
	 * updateStatusBars; each max is the stored max plus its bonus.
	 */
	int maxHp;
	int currentMp;
	int maxMp;
	int currentFp;
	int maxFp;
	// Character equipment bonus
	int weaponAttackBonus = 0;
	/**
	 * Running defense total from the armour updaters. Nothing in this class resets it, so each
	 * further updater call would add its piece again. magicDefenseBonus and magicAttackBonus are
	 * never changed in this class, so they add 0 on the player tab.
	 */
	int defenseBonus = 0;
	int magicDefenseBonus = 0;
	int magicAttackBonus = 0;
	// Party slot of each character
	int playerSlotIndex = -1;
	int archerSlotIndex = -1;
	int dryadSlotIndex = -1;
	int nariSlotIndex = -1;
	// Arrays of data for updating stats
	ArrayList characterNames = new ArrayList();
	/**
	 * Per-slot lists that onCreate fills with four zeros before any set call, because
	 * ArrayList.set throws for an index at or past the size. Found slots then get the character's
	 * acquired exp, exp and level, and the other slots keep 0.
	 */
	ArrayList slotFlags = new ArrayList();
	ArrayList acquiredExpList = new ArrayList();
	ArrayList currentExpList = new ArrayList();
	ArrayList levelList = new ArrayList();
	// Arrow animation state
	int pendingAnimation = 0;
	/**
	 * pendingAnimation is 1 and animationStep is 0 after onCreate schedules the tutorial arrow;
	 * otherwise both keep their 0 defaults.
	 */
	int animationStep = 0;
	// Equipment tier names for updating stats
	String militiaTag = "Militia";
	/**
	 * Tier words searched with case-sensitive contains in the equipment names. Each updater tests
	 * them in a fixed order and takes the first match, so a name holding two tier words gets the
	 * earlier one.
	 */
	String soldierTag = "Soldier";
	String championTag = "Champion";
	String warriorTag = "Warrior";
	String knightTag = "Knight";
	String elementalTag = "Elemental";
	// Handler for the delayed arrow animation
	Handler handler = new Handler();

	/**
	 * Order matters in this method. Records must load before the party names and exp lists are
	 * built. The gear updaters must run before updateStatsDisplay, because the player tab adds
	 * their totals. updateStatsDisplay must run before updateStatusBars, because it fills the
	 * current and max values the bars compare.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated first; every findViewById below would return null before it.
		setContentView(R.layout.playerstatus);

		// Local names do not follow the view ids; each button is bound by its id, so exitButton is
		// the PSHelmetB view, helmetButton is the PSCapeB view, and so on. The gear updaters later
		// set images on these same ids.
		ImageButton exitButton = (ImageButton) findViewById(R.id.PSHelmetB);
		ImageButton helmetButton = (ImageButton) findViewById(R.id.PSCapeB);
		ImageButton capeButton = (ImageButton) findViewById(R.id.PSNecklaceB);
		ImageButton manButton = (ImageButton) findViewById(R.id.PSEarRingB);
		ImageButton portButton = (ImageButton) findViewById(R.id.PSArmorB);
		ImageButton warButton = (ImageButton) findViewById(R.id.PSRelicButton);
		ImageButton ring1Button = (ImageButton) findViewById(R.id.PSRing1B);
		ImageButton ring2Button = (ImageButton) findViewById(R.id.PSRing2B);
		ImageButton ring3Button = (ImageButton) findViewById(R.id.PSRing3B);
		ImageButton ring4Button = (ImageButton) findViewById(R.id.PSRing4B);
		ImageButton myButton = (ImageButton) findViewById(R.id.PSGlovesB);
		ImageButton friendsButton = (ImageButton) findViewById(R.id.PSWeapon1B);
		ImageButton emailButton = (ImageButton) findViewById(R.id.PSWeapon2B);
		ImageButton trophyButton = (ImageButton) findViewById(R.id.PSBracletB);
		ImageButton newsButton = (ImageButton) findViewById(R.id.PSBootsB);
		ImageButton adminButton = (ImageButton) findViewById(R.id.PSLowerB);
		ImageButton optionsButton = (ImageButton) findViewById(R.id.PSBeltB);
		ImageButton closeAdButton = (ImageButton) findViewById(R.id.sdIntClose);
		ImageButton playMenuSettings = (ImageButton) findViewById(R.id.PSInvButton);
		ImageButton tryBut = (ImageButton) findViewById(R.id.PSSKillsBut);
		ImageButton playButton = (ImageButton) findViewById(R.id.bCfgBase);
		ImageButton charButton = (ImageButton) findViewById(R.id.PSPlayerB);
		ImageButton moreButton = (ImageButton) findViewById(R.id.PSArcherB);
		ImageButton subButton = (ImageButton) findViewById(R.id.PSDryadB);
		ImageButton paypalButton = (ImageButton) findViewById(R.id.PSNariB);
		ImageView fbView = (ImageView) findViewById(R.id.QMailArrow);
		// The tutorial arrow starts hidden whether or not its animation is scheduled below.
		fbView.setVisibility(ImageView.INVISIBLE);

		// Character position passed from the previous screen
		Intent i = getIntent();
		// With no "Position" extra, the default 2 is used. The boxed Long is kept because the
		// navigation listeners receive it, while the int copy keys every database lookup.
		Long toPass = i.getLongExtra("Position", 2L);
		characterPosition = toPass.intValue();

		// Load character records
		selectedCharacter = database.getPlayer(characterPosition);
		characterItems = database.getEquipment(characterPosition);
		archerCharacter = database.getArcher(characterPosition);
		nariCharacter = database.getNari(characterPosition);
		premiumInfo = database.getPremiumInfo(characterPosition);
		// selectedCharacter and playerCharacter come from two getPlayer calls with the same
		// position. The first gets the new bonuses and is saved; the second only supplies the
		// party names.
		playerCharacter = database.getPlayer(characterPosition);
		// The three companion records feed the archer, dryad and nari tabs and their entries in
		// the exp lists.
		archerCharacterInfo = database.getCompanion(characterPosition, 1);
		dryadCharacterInfo = database.getCompanion(characterPosition, 5);
		nariCharacterInfo = database.getCompanion(characterPosition, 6);
		// dryadCharacter is filled from getTutorialState and is read only for its tutorial step
		// and status below.
		dryadCharacter = database.getTutorialState(characterPosition);
		// Armour values come from getArmorBonuses and weapon values from getWeaponBonuses. Both
		// records are read through the same Combatant getters, so weaponBonus.getBootsBonus is a
		// weapon value here.
		equipmentBonus = database.getArmorBonuses(characterPosition);
		weaponBonus = database.getWeaponBonuses(characterPosition);
		characterSummary = database.getCharacterSummary(characterPosition);

		// Female portrait on the player button
		if (selectedCharacter.getGender().contains("Female")) {
			// The player tab button keeps its layout image unless the gender string contains
			// "Female".
			charButton.setBackgroundResource(R.drawable.chfem0port);
		}
		// Default selected tab
		selectedTab = 1;
		// Add party member names
		characterNames.add(0, playerCharacter.getPartyMember1());
		// Names fill indexes 0 to 3 in party order; findCharacterSlots relies on exactly this
		// indexing.
		characterNames.add(1, playerCharacter.getPartyMember2());
		characterNames.add(2, playerCharacter.getPartyMember3());
		characterNames.add(3, playerCharacter.getPartyMember4());

		// The arrow animation is scheduled only at tutorial step 10 while the status does not yet
		// contain "Complete". The first tick comes 250 ms after creation.
		if (dryadCharacter.getTutorialStep() == 10
				&& !dryadCharacter.getTutorialStatus().contains("Complete")) {
			// A status containing "Complete" blocks the arrow even at step 10, and any other step
			// never schedules it. Because refreshTask is posted on the handler,
			// stopPendingCallbacks in onDestroy must remove it if the screen closes before it
			// runs.
			pendingAnimation = 1;
			animationStep = 0;
			handler.postDelayed(refreshTask, 250);
		}

		// Setup temporary exp, level key slots
		for (int index = 0; index < 4; index++) {
			// add(index, 0) with index equal to the current size appends, so after the loop each
			// list holds four zeros and the set calls below stay in range.
			slotFlags.add(index, 0);
			acquiredExpList.add(index, 0);
			currentExpList.add(index, 0);
			levelList.add(index, 0);
		}

		// Find where in the characters array the various characters are located
		findCharacterSlots();

		// Populate exp, level lists for each character
		if (playerSlotIndex >= 0) {
			// Example: names Archer, Player, Nari, Dryad give playerSlotIndex 1. Slot 1 of each
			// list then gets the player's acquired exp, exp and level.
			slotFlags.set(playerSlotIndex, 0);
			acquiredExpList.set(playerSlotIndex, selectedCharacter.getAcquiredExp());
			currentExpList.set(playerSlotIndex, selectedCharacter.getExp());
			levelList.set(playerSlotIndex, selectedCharacter.getLevel());
		}
		// A companion absent from the party keeps index -1, and this guard keeps its record out of
		// the lists.
		if (archerSlotIndex >= 0) {
			slotFlags.set(archerSlotIndex, 0);
			acquiredExpList.set(archerSlotIndex, archerCharacterInfo.getAcquiredExp());
			currentExpList.set(archerSlotIndex, archerCharacterInfo.getExp());
			levelList.set(archerSlotIndex, archerCharacterInfo.getLevel());
		}
		if (dryadSlotIndex >= 0) {
			slotFlags.set(dryadSlotIndex, 0);
			acquiredExpList.set(dryadSlotIndex, dryadCharacterInfo.getAcquiredExp());
			currentExpList.set(dryadSlotIndex, dryadCharacterInfo.getExp());
			levelList.set(dryadSlotIndex, dryadCharacterInfo.getLevel());
		}
		if (nariSlotIndex >= 0) {
			slotFlags.set(nariSlotIndex, 0);
			acquiredExpList.set(nariSlotIndex, nariCharacterInfo.getAcquiredExp());
			currentExpList.set(nariSlotIndex, nariCharacterInfo.getExp());
			levelList.set(nariSlotIndex, nariCharacterInfo.getLevel());
		}

		// Send to inventory menu
		playMenuSettings.setOnClickListener(new OpenInventoryClick(this,
				toPass));
		// Send to base page
		playButton.setOnClickListener(new OpenBasePageClick(this, toPass));
		// Send to skills menu
		tryBut.setOnClickListener(new OpenSkillsClick(this, toPass));

		// Close the interstitial
		closeAdButton.setOnClickListener(new StatusRefreshClick(this));

		// Equipment slots
		exitButton.setOnClickListener(new StatusAction1Click(this));

		helmetButton.setOnClickListener(new StatusAction2Click(this));

		capeButton.setOnClickListener(new StatusAction3Click(this));

		manButton.setOnClickListener(new StatusAction4Click(this));

		warButton.setOnClickListener(new StatusOpenListener5(this));

		myButton.setOnClickListener(new StatusAction6Click(this));

		portButton.setOnClickListener(new StatusAction7Click(this));

		friendsButton.setOnClickListener(new StatusAction8Click(this));

		emailButton.setOnClickListener(new StatusAction9Click(this));

		trophyButton.setOnClickListener(new StatusAction10Click(this));

		newsButton.setOnClickListener(new StatusAction11Click(this));

		adminButton.setOnClickListener(new StatusAction12Click(this));

		optionsButton.setOnClickListener(new StatusAction13Click(this));

		// Rings
		ring1Button.setOnClickListener(new StatusAction14Click(this));

		ring2Button.setOnClickListener(new StatusAction15Click(this));

		ring3Button.setOnClickListener(new StatusAction16Click(this));

		ring4Button.setOnClickListener(new StatusAction17Click(this));

		// Character tabs
		charButton.setOnClickListener(new StatusState1Click(this));

		// The tab listeners are attached out of order, but each is tied to its button by id:
		// PSNariB gets StatusState4Click, PSDryadB gets StatusState3Click and PSArcherB gets
		// StatusState2Click.
		paypalButton.setOnClickListener(new StatusState4Click(this));

		subButton.setOnClickListener(new StatusState3Click(this));

		moreButton.setOnClickListener(new StatusState2Click(this));

		onSetupStart();

		// selectedTab is 1 at this point, so the attribute texts first show the player's values.
		updateEnhancedStats();
		updateBaseStats();
		// Each gear updater adds into defenseBonus or weaponAttackBonus. All of them must run
		// exactly once before the totals are displayed and saved; a second pass would double them.
		updateBoots();
		updateBracers();
		updateArmor();
		updateLegArmor();
		updateHelmet();
		updateCape();
		updateBelt();
		updateWeapon1();
		updateWeapon2();
		// Update character display stats
		updateStatsDisplay();

		// The bars use the player values that updateStatsDisplay has just stored, since the tab is
		// still 1.
		updateStatusBars();

		// Set new attack and defense bonus
		selectedCharacter.setAttackBonus(weaponAttackBonus);
		// The gear totals go onto the player record, and updatePlayer writes it before the
		// database is closed.
		selectedCharacter.setDefenseBonus(defenseBonus);
		database.updatePlayer(selectedCharacter);
		// closeDatabase closes only when isOpen reports true, so calling it after each write does
		// nothing once the database is already closed.
		closeDatabase();
		// Save combined level and bonuses
		totalLevelStat = selectedCharacter.getLevel() + defenseBonus
				+ weaponAttackBonus;
		// Example: level 12 with defenseBonus 30 and weaponAttackBonus 18 gives a power rating of
		// 60.
		characterSummary.setPowerRating(totalLevelStat);
		database.updateCharacterSummary(characterSummary);
		closeDatabase();
	}

	/**
	 * Created with the field initializers, so it exists before onCreate posts it;
	 * stopPendingCallbacks removes it through this same reference.
	 */
	private final Runnable refreshTask = new StatusArrowBlinker(this);

	/**
	 * Fills the level, premium level, exp and combat texts and the silhouette for the character
	 * that selectedTab picks, and stores current and max HP, MP and FP for updateStatusBars. Only
	 * the player tab adds the gear totals and the magic bonus fields. The archer and nari tabs add
	 * weapon power to attack, and the dryad tab adds it to magic attack. For the player, a gender
	 * string with neither "Male" nor "Female" leaves the silhouette unchanged.
	 */
	public void updateStatsDisplay() {
		switch (selectedTab) {
		case 1: // Update player status
			// Get stats
			currentHp = selectedCharacter.getCurrentHp();
			// Example: a stored max of 120 with a bonus of 30 gives 150, the value the HP bar is
			// measured against.
			maxHp = (selectedCharacter.getMaxHp() + selectedCharacter.getMaxHpBonus());
			currentMp = selectedCharacter.getCurrentMp();
			maxMp = (selectedCharacter.getMaxMp() + selectedCharacter.getMaxMpBonus());
			currentFp = selectedCharacter.getCurrentFp();
			maxFp = (selectedCharacter.getMaxFp() + selectedCharacter.getMaxFpBonus());
			// Level 12 reads the row for level 13. If getAcquiredExp and getExp return numbers,
			// Java adds them before appending "/", so 40 acquired and 200 stored exp against 500
			// required shows 240/500.
			nextLevelInfo = database.getLevelInfo(selectedCharacter.getLevel() + 1);

			((TextView) findViewById(R.id.PSLevelTxt)).setText("Level: "
					+ selectedCharacter.getLevel());
			((TextView) findViewById(R.id.PSPremTxt)).setText("Premium Level: "
					+ premiumInfo.getPremiumLevel());
			((TextView) findViewById(R.id.PSClsTxt)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PSExpTxt)).setText(selectedCharacter
					.getAcquiredExp() + selectedCharacter.getExp()
					+ "/" + nextLevelInfo.getRequiredExp());
			((TextView) findViewById(R.id.PSAtkTxt)).setText(""
					+ (selectedCharacter.getAttack() + weaponAttackBonus));
			((TextView) findViewById(R.id.PSMAtkTxt)).setText(""
					+ (selectedCharacter.getMagicAttack() + magicAttackBonus));
			((TextView) findViewById(R.id.PSDefTxt)).setText(""
					+ (selectedCharacter.getDefense() + defenseBonus));
			((TextView) findViewById(R.id.PSMDefTxt)).setText(""
					+ (selectedCharacter.getMagicDefense() + magicDefenseBonus));
			// Update male/female silhouette
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageView) findViewById(R.id.PSSilh))
						.setBackgroundResource(R.drawable.pspmal);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageView) findViewById(R.id.PSSilh))
						.setBackgroundResource(R.drawable.pspfem);
			}
			// Debug output of the player's stored and acquired exp to standard out.
			System.out.println("PLAYER EXP PSTATUS: "
					+ selectedCharacter.getExp());
			System.out.println("PLAYER EXP ACQ PSTATUS: "
					+ selectedCharacter.getAcquiredExp());
			break;
		case 2: // Update archer status
			// Get stats
			currentHp = archerCharacterInfo.getCurrentHp();
			maxHp = (archerCharacterInfo.getMaxHp() + archerCharacterInfo.getMaxHpBonus());
			currentMp = archerCharacterInfo.getCurrentMp();
			maxMp = (archerCharacterInfo.getMaxMp() + archerCharacterInfo.getMaxMpBonus());
			currentFp = archerCharacterInfo.getCurrentFp();
			maxFp = (archerCharacterInfo.getMaxFp() + archerCharacterInfo.getMaxFpBonus());
			// The archer's exp text uses the same next-level lookup as the player's, keyed by the
			// archer's own level.
			nextLevelInfo = database.getLevelInfo(archerCharacterInfo.getLevel() + 1);
			// Update character display stats
			((TextView) findViewById(R.id.PSLevelTxt)).setText("Level: "
					+ archerCharacterInfo.getLevel());
			((TextView) findViewById(R.id.PSPremTxt)).setText("Premium Level: "
					+ premiumInfo.getPremiumLevel());
			((TextView) findViewById(R.id.PSClsTxt)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PSExpTxt))
					.setText(archerCharacterInfo.getAcquiredExp()
							+ archerCharacterInfo.getExp() + "/"
							+ nextLevelInfo.getRequiredExp());
			((TextView) findViewById(R.id.PSAtkTxt)).setText(""
					+ (archerCharacterInfo.getWeaponPower() + archerCharacterInfo
							.getAttack()));
			((TextView) findViewById(R.id.PSMAtkTxt)).setText(""
					+ archerCharacterInfo.getMagicAttack());
			((TextView) findViewById(R.id.PSDefTxt)).setText(""
					+ archerCharacterInfo.getDefense());
			((TextView) findViewById(R.id.PSMDefTxt)).setText(""
					+ archerCharacterInfo.getMagicDefense());

			// Archer silhouette
			((ImageView) findViewById(R.id.PSSilh))
					.setBackgroundResource(R.drawable.psparch);
			break;
		case 3: // Update dryad status
			// Get stats
			currentHp = dryadCharacterInfo.getCurrentHp();
			maxHp = (dryadCharacterInfo.getMaxHp() + dryadCharacterInfo.getMaxHpBonus());
			currentMp = dryadCharacterInfo.getCurrentMp();
			maxMp = (dryadCharacterInfo.getMaxMp() + dryadCharacterInfo.getMaxMpBonus());
			currentFp = dryadCharacterInfo.getCurrentFp();
			maxFp = (dryadCharacterInfo.getMaxFp() + dryadCharacterInfo.getMaxFpBonus());
			// The dryad's exp text uses the next-level row for the dryad's own level.
			nextLevelInfo = database.getLevelInfo(dryadCharacterInfo.getLevel() + 1);
			// Update character display stats
			((TextView) findViewById(R.id.PSLevelTxt)).setText("Level: "
					+ dryadCharacterInfo.getLevel());
			((TextView) findViewById(R.id.PSPremTxt)).setText("Premium Level: "
					+ premiumInfo.getPremiumLevel());
			((TextView) findViewById(R.id.PSClsTxt)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PSExpTxt)).setText(dryadCharacterInfo
					.getAcquiredExp()
					+ dryadCharacterInfo.getExp() + "/" + nextLevelInfo.getRequiredExp());
			((TextView) findViewById(R.id.PSAtkTxt)).setText(""
					+ dryadCharacterInfo.getAttack());
			((TextView) findViewById(R.id.PSMAtkTxt)).setText(""
					+ (dryadCharacterInfo.getMagicAttack() + dryadCharacterInfo
							.getWeaponPower()));
			((TextView) findViewById(R.id.PSDefTxt)).setText(""
					+ dryadCharacterInfo.getDefense());
			((TextView) findViewById(R.id.PSMDefTxt)).setText(""
					+ dryadCharacterInfo.getMagicDefense());

			// Dryad silhouette
			((ImageView) findViewById(R.id.PSSilh))
					.setBackgroundResource(R.drawable.pspdryad);
			break;
		case 4: // Update nari status
			// Get stats
			currentHp = nariCharacterInfo.getCurrentHp();
			maxHp = (nariCharacterInfo.getMaxHp() + nariCharacterInfo.getMaxHpBonus());
			currentMp = nariCharacterInfo.getCurrentMp();
			maxMp = (nariCharacterInfo.getMaxMp() + nariCharacterInfo.getMaxMpBonus());
			currentFp = nariCharacterInfo.getCurrentFp();
			maxFp = (nariCharacterInfo.getMaxFp() + nariCharacterInfo.getMaxFpBonus());
			// The nari exp text uses the next-level row for the nari level.
			nextLevelInfo = database.getLevelInfo(nariCharacterInfo.getLevel() + 1);
			// Update character display stats
			((TextView) findViewById(R.id.PSLevelTxt)).setText("Level: "
					+ nariCharacterInfo.getLevel());
			((TextView) findViewById(R.id.PSPremTxt)).setText("Premium Level: "
					+ premiumInfo.getPremiumLevel());
			((TextView) findViewById(R.id.PSClsTxt)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PSExpTxt))
					.setText(nariCharacterInfo.getAcquiredExp()
							+ nariCharacterInfo.getExp() + "/"
							+ nextLevelInfo.getRequiredExp());
			((TextView) findViewById(R.id.PSAtkTxt)).setText(""
					+ (nariCharacterInfo.getWeaponPower() + nariCharacterInfo
							.getAttack()));
			((TextView) findViewById(R.id.PSMAtkTxt)).setText(""
					+ nariCharacterInfo.getMagicAttack());
			((TextView) findViewById(R.id.PSDefTxt)).setText(""
					+ nariCharacterInfo.getDefense());
			((TextView) findViewById(R.id.PSMDefTxt)).setText(""
					+ nariCharacterInfo.getMagicDefense());

			// Nari silhouette
			((ImageView) findViewById(R.id.PSSilh))
					.setBackgroundResource(R.drawable.pspnari);
			break;
		// A tab value outside 1 to 4 leaves the texts, the silhouette and the stored current and
		// max values as they were.
		default: // Invalid status

			break;
		}
	}

	/**
	 * For each of the four characters, scans names 0 to 3 and stores the first index whose name
	 * contains that character's word, case-sensitively. An index is written only when a match is
	 * found, so a missing character keeps -1. A name holding two words sets both indexes to the
	 * same slot. Every entry must be a non-null String, or the cast or the contains call throws.
	 */
	public void findCharacterSlots() {
		// PLAYER
		if (((String) characterNames.get(0)).contains("Player")) {
			playerSlotIndex = 0;
		} else if (((String) characterNames.get(1)).contains("Player")) {
			playerSlotIndex = 1;
		} else if (((String) characterNames.get(2)).contains("Player")) {
			playerSlotIndex = 2;
		} else if (((String) characterNames.get(3)).contains("Player")) {
			playerSlotIndex = 3;
		}
		// ARCHER
		if (((String) characterNames.get(0)).contains("Archer")) {
			archerSlotIndex = 0;
		} else if (((String) characterNames.get(1)).contains("Archer")) {
			archerSlotIndex = 1;
		} else if (((String) characterNames.get(2)).contains("Archer")) {
			archerSlotIndex = 2;
		} else if (((String) characterNames.get(3)).contains("Archer")) {
			archerSlotIndex = 3;
		}
		// DRYAD
		if (((String) characterNames.get(0)).contains("Dryad")) {
			dryadSlotIndex = 0;
		} else if (((String) characterNames.get(1)).contains("Dryad")) {
			dryadSlotIndex = 1;
		} else if (((String) characterNames.get(2)).contains("Dryad")) {
			dryadSlotIndex = 2;
		} else if (((String) characterNames.get(3)).contains("Dryad")) {
			dryadSlotIndex = 3;
		}
		// NARI
		if (((String) characterNames.get(0)).contains("Nari")) {
			nariSlotIndex = 0;
		} else if (((String) characterNames.get(1)).contains("Nari")) {
			nariSlotIndex = 1;
		} else if (((String) characterNames.get(2)).contains("Nari")) {
			nariSlotIndex = 2;
		} else if (((String) characterNames.get(3)).contains("Nari")) {
			nariSlotIndex = 3;
		}
	}

	/**
	 * Adds the boots defense for the first tier word found in the boots name and sets the slot
	 * image for the gender. Militia through Knight all add getBootsBonus, so the amount does not
	 * depend on which of those tiers matched; only Elemental uses its own getter. A name with no
	 * tier word adds nothing and keeps the layout image.
	 */
	public void updateBoots() {
		if (characterItems.getBoots().contains(militiaTag)) {
			// Militia boots
			defenseBonus = defenseBonus + equipmentBonus.getBootsBonus();
			// contains is case-sensitive, so "Female" does not contain "Male". Testing Male first
			// therefore still lets female genders reach the second branch, and a gender with
			// neither word adds the bonus but changes no image.
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSBootsB))
						.setBackgroundResource(R.drawable.invm0boots);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSBootsB))
						.setBackgroundResource(R.drawable.invf0boots);
			}
		} else if (characterItems.getBoots().contains(soldierTag)) {
			// Soldier boots
			defenseBonus = defenseBonus + equipmentBonus.getBootsBonus();
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSBootsB))
						.setBackgroundResource(R.drawable.invm20boots);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSBootsB))
						.setBackgroundResource(R.drawable.invf20boots);
			}
		} else if (characterItems.getBoots().contains(championTag)) {
			// Champion boots
			defenseBonus = defenseBonus + equipmentBonus.getBootsBonus();
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSBootsB))
						.setBackgroundResource(R.drawable.invm40boots);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSBootsB))
						.setBackgroundResource(R.drawable.invf40boots);
			}
		} else if (characterItems.getBoots().contains(warriorTag)) {
			// Warrior boots
			defenseBonus = defenseBonus + equipmentBonus.getBootsBonus();
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSBootsB))
						.setBackgroundResource(R.drawable.invm80boots);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSBootsB))
						.setBackgroundResource(R.drawable.invf80boots);
			}
		} else if (characterItems.getBoots().contains(knightTag)) {
			// Knight boots
			defenseBonus = defenseBonus + equipmentBonus.getBootsBonus();
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSBootsB))
						.setBackgroundResource(R.drawable.invm120boots);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSBootsB))
						.setBackgroundResource(R.drawable.invf120boots);
			}
		} else if (characterItems.getBoots().contains(elementalTag)) {
			// Elemental boots
			defenseBonus = defenseBonus + equipmentBonus.getElementalBootsBonus();
			// Example: defenseBonus 12 with an Elemental boots bonus of 5 becomes 17.
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSBootsB))
						.setBackgroundResource(R.drawable.invm140boots);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSBootsB))
						.setBackgroundResource(R.drawable.invf140boots);
			}
		}
	}

	/**
	 * Same scheme as updateBoots for the bracers name and the PSGlovesB view: five tiers share
	 * getBracersBonus, and Elemental uses getElementalBracersBonus.
	 */
	public void updateBracers() {
		if (characterItems.getBracers().contains(militiaTag)) {
			// Militia bracers
			defenseBonus = defenseBonus + equipmentBonus.getBracersBonus();
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSGlovesB))
						.setBackgroundResource(R.drawable.invm0bracers);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSGlovesB))
						.setBackgroundResource(R.drawable.invf0bracers);
			}
		} else if (characterItems.getBracers().contains(soldierTag)) {
			// Soldier bracers
			defenseBonus = defenseBonus + equipmentBonus.getBracersBonus();
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSGlovesB))
						.setBackgroundResource(R.drawable.invm20bracers);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSGlovesB))
						.setBackgroundResource(R.drawable.invf20bracers);
			}
		} else if (characterItems.getBracers().contains(championTag)) {
			// Champion bracers
			defenseBonus = defenseBonus + equipmentBonus.getBracersBonus();
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSGlovesB))
						.setBackgroundResource(R.drawable.invm40bracers);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSGlovesB))
						.setBackgroundResource(R.drawable.invf40bracers);
			}
		} else if (characterItems.getBracers().contains(warriorTag)) {
			// Warrior bracers
			defenseBonus = defenseBonus + equipmentBonus.getBracersBonus();
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSGlovesB))
						.setBackgroundResource(R.drawable.invm80bracers);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSGlovesB))
						.setBackgroundResource(R.drawable.invf80bracers);
			}
		} else if (characterItems.getBracers().contains(knightTag)) {
			// Knight bracers
			defenseBonus = defenseBonus + equipmentBonus.getBracersBonus();
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSGlovesB))
						.setBackgroundResource(R.drawable.invm120bracers);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSGlovesB))
						.setBackgroundResource(R.drawable.invf120bracers);
			}
		} else if (characterItems.getBracers().contains(elementalTag)) {
			// Elemental bracers
			defenseBonus = defenseBonus + equipmentBonus.getElementalBracersBonus();
			// The image is chosen by gender exactly as for the other bracer tiers; the defense is
			// already added whatever the gender.
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSGlovesB))
						.setBackgroundResource(R.drawable.invm140bracers);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSGlovesB))
						.setBackgroundResource(R.drawable.invf140bracers);
			}
		}
	}

	/**
	 * Same scheme for body armour on the PSArmorB view: five tiers add getArmorBonus, and
	 * Elemental adds getElementalArmorBonus. A name with no tier word adds nothing.
	 */
	public void updateArmor() {
		if (characterItems.getArmor().contains(militiaTag)) {
			// Militia armor
			defenseBonus = defenseBonus + equipmentBonus.getArmorBonus();
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSArmorB))
						.setBackgroundResource(R.drawable.invm0uarmor);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSArmorB))
						.setBackgroundResource(R.drawable.invf0uarmor);
			}
		} else if (characterItems.getArmor().contains(soldierTag)) {
			// Soldier armor
			defenseBonus = defenseBonus + equipmentBonus.getArmorBonus();
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSArmorB))
						.setBackgroundResource(R.drawable.invm20uarmor);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSArmorB))
						.setBackgroundResource(R.drawable.invf20uarmor);
			}
		} else if (characterItems.getArmor().contains(championTag)) {
			// Champion armor
			defenseBonus = defenseBonus + equipmentBonus.getArmorBonus();
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSArmorB))
						.setBackgroundResource(R.drawable.invm40uarmor);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSArmorB))
						.setBackgroundResource(R.drawable.invf40uarmor);
			}
		} else if (characterItems.getArmor().contains(warriorTag)) {
			// Warrior armor
			defenseBonus = defenseBonus + equipmentBonus.getArmorBonus();
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSArmorB))
						.setBackgroundResource(R.drawable.invm80uarmor);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSArmorB))
						.setBackgroundResource(R.drawable.invf80uarmor);
			}
		} else if (characterItems.getArmor().contains(knightTag)) {
			// Knight armor
			defenseBonus = defenseBonus + equipmentBonus.getArmorBonus();
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSArmorB))
						.setBackgroundResource(R.drawable.invm120uarmor);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSArmorB))
						.setBackgroundResource(R.drawable.invf120uarmor);
			}
		} else if (characterItems.getArmor().contains(elementalTag)) {
			// Elemental armor
			defenseBonus = defenseBonus + equipmentBonus.getElementalArmorBonus();
			// Elemental armour is the last tier tested, so a name that also contains an earlier
			// tier word gets that earlier tier's bonus and image.
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSArmorB))
						.setBackgroundResource(R.drawable.invm140uarmor);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSArmorB))
						.setBackgroundResource(R.drawable.invf140uarmor);
			}
		}
	}

	/**
	 * Same scheme for the lower armour name on the PSLowerB view, using getLowerArmorBonus and,
	 * for Elemental, getElementalLowerArmorBonus.
	 */
	public void updateLegArmor() {
		if (characterItems.getLowerArmor().contains(militiaTag)) {
			// Militia leg armor
			defenseBonus = defenseBonus + equipmentBonus.getLowerArmorBonus();
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSLowerB))
						.setBackgroundResource(R.drawable.invm0larmor);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSLowerB))
						.setBackgroundResource(R.drawable.invf0larmor);
			}
		} else if (characterItems.getLowerArmor().contains(soldierTag)) {
			// Soldier leg armor
			defenseBonus = defenseBonus + equipmentBonus.getLowerArmorBonus();
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSLowerB))
						.setBackgroundResource(R.drawable.invm20larmor);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSLowerB))
						.setBackgroundResource(R.drawable.invf20larmor);
			}
		} else if (characterItems.getLowerArmor().contains(championTag)) {
			// Champion leg armor
			defenseBonus = defenseBonus + equipmentBonus.getLowerArmorBonus();
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSLowerB))
						.setBackgroundResource(R.drawable.invm40larmor);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSLowerB))
						.setBackgroundResource(R.drawable.invf40larmor);
			}
		} else if (characterItems.getLowerArmor().contains(warriorTag)) {
			// Warrior leg armor
			defenseBonus = defenseBonus + equipmentBonus.getLowerArmorBonus();
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSLowerB))
						.setBackgroundResource(R.drawable.invm80larmor);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSLowerB))
						.setBackgroundResource(R.drawable.invf80larmor);
			}
		} else if (characterItems.getLowerArmor().contains(knightTag)) {
			// Knight leg armor
			defenseBonus = defenseBonus + equipmentBonus.getLowerArmorBonus();
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSLowerB))
						.setBackgroundResource(R.drawable.invm120larmor);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSLowerB))
						.setBackgroundResource(R.drawable.invf120larmor);
			}
		} else if (characterItems.getLowerArmor().contains(elementalTag)) {
			// Elemental leg armor
			defenseBonus = defenseBonus + equipmentBonus.getElementalLowerArmorBonus();
			// The defense is added before the gender test, so an unmatched gender still counts the
			// piece.
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSLowerB))
						.setBackgroundResource(R.drawable.invm140larmor);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSLowerB))
						.setBackgroundResource(R.drawable.invf140larmor);
			}
		}
	}

	/**
	 * Only Champion, Knight and Elemental helmets are matched. Militia, Soldier or Warrior helmet
	 * names add no defense and keep the layout image on PSHelmetB.
	 */
	public void updateHelmet() {
		if (characterItems.getHelmet().contains(championTag)) {
			// Champion helmet
			defenseBonus = defenseBonus + equipmentBonus.getHelmetBonus();
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSHelmetB))
						.setBackgroundResource(R.drawable.invm40helm);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSHelmetB))
						.setBackgroundResource(R.drawable.invf40helm);
			}
		} else if (characterItems.getHelmet().contains(knightTag)) {
			// Knight helmet
			defenseBonus = defenseBonus + equipmentBonus.getHelmetBonus();
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSHelmetB))
						.setBackgroundResource(R.drawable.invm120helm);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSHelmetB))
						.setBackgroundResource(R.drawable.invf120helm);
			}
		} else if (characterItems.getHelmet().contains(elementalTag)) {
			// Elemental helmet
			defenseBonus = defenseBonus + equipmentBonus.getElementalHelmetBonus();
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSHelmetB))
						.setBackgroundResource(R.drawable.invm140helm);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSHelmetB))
						.setBackgroundResource(R.drawable.invf140helm);
			}
		}
	}

	/**
	 * Only a Champion cape is matched; any other cape name adds no defense and leaves PSCapeB's
	 * image as laid out.
	 */
	public void updateCape() {
		if (characterItems.getCape().contains(championTag)) {
			// Champion cape
			defenseBonus = defenseBonus + equipmentBonus.getCapeBonus();
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSCapeB))
						.setBackgroundResource(R.drawable.invm40cape);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSCapeB))
						.setBackgroundResource(R.drawable.invf40cape);
			}
		}
	}

	/**
	 * Only a Warrior belt is matched; any other belt name adds nothing to defenseBonus and keeps
	 * the PSBeltB image.
	 */
	public void updateBelt() {
		if (characterItems.getBelt().contains(warriorTag)) {
			// Warrior belt
			defenseBonus = defenseBonus + equipmentBonus.getBeltBonus();
			if (selectedCharacter.getGender().contains("Male")) {
				((ImageButton) findViewById(R.id.PSBeltB))
						.setBackgroundResource(R.drawable.invm80belt);
			} else if (selectedCharacter.getGender().contains("Female")) {
				((ImageButton) findViewById(R.id.PSBeltB))
						.setBackgroundResource(R.drawable.invf80belt);
			}
		}
	}

	/**
	 * Adds to weaponAttackBonus by the first matching word in the first weapon name and sets the
	 * PSWeapon1B image. Dragon adds weaponBonus.getBracersBonus, and Short, Broadsword, Wind,
	 * Scimitar and Greatsword all add getBootsBonus. A name with none of these words adds nothing.
	 */
	public void updateWeapon1() {
		if (characterItems.getWeapon1().contains("Dragon")) {
			// Dragon sword
			((ImageButton) findViewById(R.id.PSWeapon1B))
					.setBackgroundResource(R.drawable.inv150sword);
			// Dragon is tested first, so a name containing both Dragon and a later word counts as
			// Dragon.
			weaponAttackBonus = weaponAttackBonus + weaponBonus.getBracersBonus();
		} else if (characterItems.getWeapon1().contains("Short")) {
			// Short Sword Weapon Sprite
			weaponAttackBonus = weaponAttackBonus + weaponBonus.getBootsBonus();
			((ImageButton) findViewById(R.id.PSWeapon1B))
					.setBackgroundResource(R.drawable.inv0sword);
		} else if (characterItems.getWeapon1().contains("Broadsword")) {
			weaponAttackBonus = weaponAttackBonus + weaponBonus.getBootsBonus();
			((ImageButton) findViewById(R.id.PSWeapon1B))
					.setBackgroundResource(R.drawable.inv20sword);
		} else if (characterItems.getWeapon1().contains("Wind")) {
			// Wind sword
			weaponAttackBonus = weaponAttackBonus + weaponBonus.getBootsBonus();
			((ImageButton) findViewById(R.id.PSWeapon1B))
					.setBackgroundResource(R.drawable.inv40sword);
		} else if (characterItems.getWeapon1().contains("Scimitar")) {
			weaponAttackBonus = weaponAttackBonus + weaponBonus.getBootsBonus();
			// Scimitar
			((ImageButton) findViewById(R.id.PSWeapon1B))
					.setBackgroundResource(R.drawable.inv80sword);
		} else if (characterItems.getWeapon1().contains("Greatsword")) {
			weaponAttackBonus = weaponAttackBonus + weaponBonus.getBootsBonus();
			// Greatsword
			((ImageButton) findViewById(R.id.PSWeapon1B))
					.setBackgroundResource(R.drawable.inv120sword);
		}
	}

	/**
	 * Same tests on the second weapon name and the PSWeapon2B view, adding into the same
	 * weaponAttackBonus. Example: getBracersBonus 25 and getBootsBonus 6, with a Dragon sword in
	 * slot 1 and a Scimitar in slot 2, give a total of 31.
	 */
	public void updateWeapon2() {
		if (characterItems.getWeapon2().contains("Dragon")) {
			// Dragon sword
			weaponAttackBonus = weaponAttackBonus + weaponBonus.getBracersBonus();
			((ImageButton) findViewById(R.id.PSWeapon2B))
					.setBackgroundResource(R.drawable.inv150sword);
		} else if (characterItems.getWeapon2().contains("Short")) {
			// Short Sword Weapon Sprite
			weaponAttackBonus = weaponAttackBonus + weaponBonus.getBootsBonus();
			((ImageButton) findViewById(R.id.PSWeapon2B))
					.setBackgroundResource(R.drawable.inv0sword);
		} else if (characterItems.getWeapon2().contains("Broadsword")) {
			// Broadsword
			weaponAttackBonus = weaponAttackBonus + weaponBonus.getBootsBonus();
			((ImageButton) findViewById(R.id.PSWeapon2B))
					.setBackgroundResource(R.drawable.inv20sword);
		} else if (characterItems.getWeapon2().contains("Wind")) {
			// Wind sword
			weaponAttackBonus = weaponAttackBonus + weaponBonus.getBootsBonus();
			((ImageButton) findViewById(R.id.PSWeapon2B))
					.setBackgroundResource(R.drawable.inv40sword);
		} else if (characterItems.getWeapon2().contains("Scimitar")) {
			// Scimitar
			weaponAttackBonus = weaponAttackBonus + weaponBonus.getBootsBonus();
			((ImageButton) findViewById(R.id.PSWeapon2B))
					.setBackgroundResource(R.drawable.inv80sword);
		} else if (characterItems.getWeapon2().contains("Greatsword")) {
			// Greatsword
			weaponAttackBonus = weaponAttackBonus + weaponBonus.getBootsBonus();
			((ImageButton) findViewById(R.id.PSWeapon2B))
					.setBackgroundResource(R.drawable.inv120sword);
		}
	}

	public void onSetupStart() {
	}

	/**
	 * Picks one of ten tenth-step images per bar. A value v with max m uses the band where m times
	 * (k-1)/10 is less than v and v is at most m times k/10. Example: maxHp 200 and currentHp 150
	 * gives 150 above 140 and at most 160, so fchp80 is shown. Zero or negative values show
	 * fczero. A value above its max, or a positive value with a max of 0, matches no branch and
	 * keeps the previous image.
	 */
	public void updateStatusBars() {
		// HEALTH
		// Health 100
		if (currentHp > maxHp * .9 && currentHp <= maxHp) {
			((ImageView) findViewById(R.id.PM1HP))
					.setBackgroundResource(R.drawable.fchp100);
		}
		// Health 90
		else if (currentHp > maxHp * .8 && currentHp <= maxHp * .9) {
			((ImageView) findViewById(R.id.PM1HP))
					.setBackgroundResource(R.drawable.fchp90);
		}
		// Health 80
		else if (currentHp > maxHp * .7 && currentHp <= maxHp * .8) {
			((ImageView) findViewById(R.id.PM1HP))
					.setBackgroundResource(R.drawable.fchp80);
		}
		// Health 70
		else if (currentHp > maxHp * .6 && currentHp <= maxHp * .7) {
			((ImageView) findViewById(R.id.PM1HP))
					.setBackgroundResource(R.drawable.fchp70);
		}
		// Health 60
		else if (currentHp > maxHp * .5 && currentHp <= maxHp * .6) {
			((ImageView) findViewById(R.id.PM1HP))
					.setBackgroundResource(R.drawable.fchp60);
		}
		// Health 50
		else if (currentHp > maxHp * .4 && currentHp <= maxHp * .5) {
			((ImageView) findViewById(R.id.PM1HP))
					.setBackgroundResource(R.drawable.fchp50);
		}
		// Health 40
		else if (currentHp > maxHp * .3 && currentHp <= maxHp * .4) {
			((ImageView) findViewById(R.id.PM1HP))
					.setBackgroundResource(R.drawable.fchp40);
		}
		// Health 30
		else if (currentHp > maxHp * .2 && currentHp <= maxHp * .3) {
			((ImageView) findViewById(R.id.PM1HP))
					.setBackgroundResource(R.drawable.fchp30);
		}
		// Health 20
		else if (currentHp > maxHp * .1 && currentHp <= maxHp * .2) {
			((ImageView) findViewById(R.id.PM1HP))
					.setBackgroundResource(R.drawable.fchp20);
		}
		// Health 10
		else if (currentHp > 0 && currentHp <= maxHp * .1) {
			((ImageView) findViewById(R.id.PM1HP))
					.setBackgroundResource(R.drawable.fchp10);
		}
		// Health 0
		else if (currentHp <= 0) {
			((ImageView) findViewById(R.id.PM1HP))
					.setBackgroundResource(R.drawable.fczero);
		}

		// ////////////////////////////////////////////////
		// MANA
		// Mana 100
		if (currentMp > maxMp * .9 && currentMp <= maxMp) {
			((ImageView) findViewById(R.id.PM1MP))
					.setBackgroundResource(R.drawable.fcmp100);
		}
		// Mana 90
		else if (currentMp > maxMp * .8 && currentMp <= maxMp * .9) {
			((ImageView) findViewById(R.id.PM1MP))
					.setBackgroundResource(R.drawable.fcmp90);
		}
		// Mana 80
		else if (currentMp > maxMp * .7 && currentMp <= maxMp * .8) {
			((ImageView) findViewById(R.id.PM1MP))
					.setBackgroundResource(R.drawable.fcmp80);
		}
		// Mana 70
		else if (currentMp > maxMp * .6 && currentMp <= maxMp * .7) {
			((ImageView) findViewById(R.id.PM1MP))
					.setBackgroundResource(R.drawable.fcmp70);
		}
		// Mana 60
		else if (currentMp > maxMp * .5 && currentMp <= maxMp * .6) {
			((ImageView) findViewById(R.id.PM1MP))
					.setBackgroundResource(R.drawable.fcmp60);
		}
		// Mana 50
		else if (currentMp > maxMp * .4 && currentMp <= maxMp * .5) {
			((ImageView) findViewById(R.id.PM1MP))
					.setBackgroundResource(R.drawable.fcmp50);
		}
		// Mana 40
		else if (currentMp > maxMp * .3 && currentMp <= maxMp * .4) {
			((ImageView) findViewById(R.id.PM1MP))
					.setBackgroundResource(R.drawable.fcmp40);
		}
		// Mana 30
		else if (currentMp > maxMp * .2 && currentMp <= maxMp * .3) {
			((ImageView) findViewById(R.id.PM1MP))
					.setBackgroundResource(R.drawable.fcmp30);
		}
		// Mana 20
		else if (currentMp > maxMp * .1 && currentMp <= maxMp * .2) {
			((ImageView) findViewById(R.id.PM1MP))
					.setBackgroundResource(R.drawable.fcmp20);
		}
		// Mana 10
		else if (currentMp > 0 && currentMp <= maxMp * .1) {
			((ImageView) findViewById(R.id.PM1MP))
					.setBackgroundResource(R.drawable.fcmp10);
		}
		// Mana 0
		else if (currentMp <= 0) {
			((ImageView) findViewById(R.id.PM1MP))
					.setBackgroundResource(R.drawable.fczero);
		}

		// ////////////////////////////////////////////////
		// FLUX
		// Flux 100
		if (currentFp > maxFp * .9 && currentFp <= maxFp) {
			((ImageView) findViewById(R.id.PM1FP))
					.setBackgroundResource(R.drawable.fcfp100);
		}
		// Flux 90
		else if (currentFp > maxFp * .8 && currentFp <= maxFp * .9) {
			((ImageView) findViewById(R.id.PM1FP))
					.setBackgroundResource(R.drawable.fcfp90);
		}
		// Flux 80
		else if (currentFp > maxFp * .7 && currentFp <= maxFp * .8) {
			((ImageView) findViewById(R.id.PM1FP))
					.setBackgroundResource(R.drawable.fcfp80);
		}
		// Flux 70
		else if (currentFp > maxFp * .6 && currentFp <= maxFp * .7) {
			((ImageView) findViewById(R.id.PM1FP))
					.setBackgroundResource(R.drawable.fcfp70);
		}
		// Flux 60
		else if (currentFp > maxFp * .5 && currentFp <= maxFp * .6) {
			((ImageView) findViewById(R.id.PM1FP))
					.setBackgroundResource(R.drawable.fcfp60);
		}
		// Flux 50
		else if (currentFp > maxFp * .4 && currentFp <= maxFp * .5) {
			((ImageView) findViewById(R.id.PM1FP))
					.setBackgroundResource(R.drawable.fcfp50);
		}
		// Flux 40
		else if (currentFp > maxFp * .3 && currentFp <= maxFp * .4) {
			((ImageView) findViewById(R.id.PM1FP))
					.setBackgroundResource(R.drawable.fcfp40);
		}
		// Flux 30
		else if (currentFp > maxFp * .2 && currentFp <= maxFp * .3) {
			((ImageView) findViewById(R.id.PM1FP))
					.setBackgroundResource(R.drawable.fcfp30);
		}
		// Flux 20
		else if (currentFp > maxFp * .1 && currentFp <= maxFp * .2) {
			((ImageView) findViewById(R.id.PM1FP))
					.setBackgroundResource(R.drawable.fcfp20);
		}
		// Flux 10
		else if (currentFp > 0 && currentFp <= maxFp * .1) {
			((ImageView) findViewById(R.id.PM1FP))
					.setBackgroundResource(R.drawable.fcfp10);
		}
		// Flux 0
		else if (currentFp <= 0) {
			((ImageView) findViewById(R.id.PM1FP))
					.setBackgroundResource(R.drawable.fczero);
		}
	}

	/**
	 * Writes the five enhanced attribute values of the record chosen by selectedTab to the five
	 * enhanced texts; a tab outside 1 to 4 changes nothing.
	 */
	public void updateEnhancedStats() {
		switch (selectedTab) {
		case 1:
			((TextView) findViewById(R.id.PSEStrTxt)).setText(""
					+ selectedCharacter.getEnhancedStrength());
			((TextView) findViewById(R.id.PSEAglTxt)).setText(""
					+ selectedCharacter.getEnhancedAgility());
			((TextView) findViewById(R.id.PSEIntTxt)).setText(""
					+ selectedCharacter.getEnhancedIntelligence());
			((TextView) findViewById(R.id.PSESpiTxt)).setText(""
					+ selectedCharacter.getEnhancedSpirit());
			((TextView) findViewById(R.id.PSEVitTxt)).setText(""
					+ selectedCharacter.getEnhancedVitality());
			break;
		case 2:
			((TextView) findViewById(R.id.PSEStrTxt)).setText(""
					+ archerCharacterInfo.getEnhancedStrength());
			((TextView) findViewById(R.id.PSEAglTxt)).setText(""
					+ archerCharacterInfo.getEnhancedAgility());
			((TextView) findViewById(R.id.PSEIntTxt)).setText(""
					+ archerCharacterInfo.getEnhancedIntelligence());
			((TextView) findViewById(R.id.PSESpiTxt)).setText(""
					+ archerCharacterInfo.getEnhancedSpirit());
			((TextView) findViewById(R.id.PSEVitTxt)).setText(""
					+ archerCharacterInfo.getEnhancedVitality());
			break;
		case 3:
			((TextView) findViewById(R.id.PSEStrTxt)).setText(""
					+ dryadCharacterInfo.getEnhancedStrength());
			((TextView) findViewById(R.id.PSEAglTxt)).setText(""
					+ dryadCharacterInfo.getEnhancedAgility());
			((TextView) findViewById(R.id.PSEIntTxt)).setText(""
					+ dryadCharacterInfo.getEnhancedIntelligence());
			((TextView) findViewById(R.id.PSESpiTxt)).setText(""
					+ dryadCharacterInfo.getEnhancedSpirit());
			((TextView) findViewById(R.id.PSEVitTxt)).setText(""
					+ dryadCharacterInfo.getEnhancedVitality());
			break;
		case 4:
			((TextView) findViewById(R.id.PSEStrTxt)).setText(""
					+ nariCharacterInfo.getEnhancedStrength());
			((TextView) findViewById(R.id.PSEAglTxt)).setText(""
					+ nariCharacterInfo.getEnhancedAgility());
			((TextView) findViewById(R.id.PSEIntTxt)).setText(""
					+ nariCharacterInfo.getEnhancedIntelligence());
			((TextView) findViewById(R.id.PSESpiTxt)).setText(""
					+ nariCharacterInfo.getEnhancedSpirit());
			((TextView) findViewById(R.id.PSEVitTxt)).setText(""
					+ nariCharacterInfo.getEnhancedVitality());
			break;
		default:
			break;
		}
	}

	/**
	 * Writes the five base attribute values of the record chosen by selectedTab to the five base
	 * texts; a tab outside 1 to 4 changes nothing.
	 */
	public void updateBaseStats() {
		switch (selectedTab) {
		case 1:
			((TextView) findViewById(R.id.PSBStrTxt)).setText(""
					+ selectedCharacter.getBaseStrength());
			((TextView) findViewById(R.id.PSBAglTxt)).setText(""
					+ selectedCharacter.getBaseAgility());
			((TextView) findViewById(R.id.PSBIntTxt)).setText(""
					+ selectedCharacter.getBaseIntelligence());
			((TextView) findViewById(R.id.PSBSpiTxt)).setText(""
					+ selectedCharacter.getBaseSpirit());
			((TextView) findViewById(R.id.PSBVitTxt)).setText(""
					+ selectedCharacter.getBaseVitality());
			break;
		case 2:
			((TextView) findViewById(R.id.PSBStrTxt)).setText(""
					+ archerCharacterInfo.getBaseStrength());
			((TextView) findViewById(R.id.PSBAglTxt)).setText(""
					+ archerCharacterInfo.getBaseAgility());
			((TextView) findViewById(R.id.PSBIntTxt)).setText(""
					+ archerCharacterInfo.getBaseIntelligence());
			((TextView) findViewById(R.id.PSBSpiTxt)).setText(""
					+ archerCharacterInfo.getBaseSpirit());
			((TextView) findViewById(R.id.PSBVitTxt)).setText(""
					+ archerCharacterInfo.getBaseVitality());
			break;
		case 3:
			((TextView) findViewById(R.id.PSBStrTxt)).setText(""
					+ dryadCharacterInfo.getBaseStrength());
			((TextView) findViewById(R.id.PSBAglTxt)).setText(""
					+ dryadCharacterInfo.getBaseAgility());
			((TextView) findViewById(R.id.PSBIntTxt)).setText(""
					+ dryadCharacterInfo.getBaseIntelligence());
			((TextView) findViewById(R.id.PSBSpiTxt)).setText(""
					+ dryadCharacterInfo.getBaseSpirit());
			((TextView) findViewById(R.id.PSBVitTxt)).setText(""
					+ dryadCharacterInfo.getBaseVitality());
			break;
		case 4:
			((TextView) findViewById(R.id.PSBStrTxt)).setText(""
					+ nariCharacterInfo.getBaseStrength());
			((TextView) findViewById(R.id.PSBAglTxt)).setText(""
					+ nariCharacterInfo.getBaseAgility());
			((TextView) findViewById(R.id.PSBIntTxt)).setText(""
					+ nariCharacterInfo.getBaseIntelligence());
			((TextView) findViewById(R.id.PSBSpiTxt)).setText(""
					+ nariCharacterInfo.getBaseSpirit());
			((TextView) findViewById(R.id.PSBVitTxt)).setText(""
					+ nariCharacterInfo.getBaseVitality());
			break;
		default:
			break;
		}
	}

	public void onPositionChanged(int position) {
	}

	/**
	 * Sets each interstitial view to INVISIBLE rather than GONE, so the views keep their layout
	 * space. The close button is hidden too, so it cannot be pressed again until something makes
	 * it visible.
	 */
	public void hideInterstitial() {
		((ImageView) findViewById(R.id.sdIntTop)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.sdIntBreak))
				.setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.sdIntBottom))
				.setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.sdIntLeft)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.sdIntRight))
				.setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.sdIntTitle1)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.sdIntTitle2)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.sdIntText)).setVisibility(View.INVISIBLE);
		((ImageButton) findViewById(R.id.sdIntClose))
				.setVisibility(View.INVISIBLE);
	}

	/**
	 * Removes the arrow runnable by reference, then clears everything else queued on this handler,
	 * since a null token matches all callbacks and messages.
	 */
	public void stopPendingCallbacks() {
		handler.removeCallbacks(refreshTask);
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * Guards close with isOpen, so repeated calls from onCreate and onDestroy close the database
	 * at most once while it stays closed.
	 */
	public void closeDatabase() {
		if (database.isOpen()) {
			database.close();
		}
	}

	/**
	 * Closes the database, then drops queued handler work so the arrow runnable cannot run after
	 * teardown, then detaches the view tree. System.gc only requests a collection.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		closeDatabase();
		stopPendingCallbacks();
		// The playerstatus layout must contain pStatusView, because recycleViewTree reads the view
		// without a null check.
		recycleViewTree(findViewById(R.id.pStatusView));
		System.gc();
	}

	/**
	 * Walks the tree depth-first, clearing each background drawable's callback so the drawable
	 * stops referring to its view. Each ViewGroup is emptied only after all its children are
	 * visited.
	 */
	private void recycleViewTree(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup) {
			// getChildCount is read on each pass, and no child is removed until the loop ends, so
			// every child is visited.
			for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
				recycleViewTree(((ViewGroup) view).getChildAt(index));
			}
			((ViewGroup) view).removeAllViews();
		}
	}

	/**
	 * Back opens BasePage with the same position as a long, the type onCreate reads with
	 * getLongExtra. finish then removes this screen so it is not left under the new one.
	 */
	@Override
	public void onBackPressed() {
		Intent myIntent = new Intent(this, BasePage.class);
		myIntent.putExtra("Position", (long) characterPosition);
		startActivity(myIntent);
		finish();
	}
}
