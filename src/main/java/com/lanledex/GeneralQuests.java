/*
 * Shows a page of repeatable, tiered quests (collecting flowers, defeating monsters) for one saved
 * player and pays out their rewards. onCreate loads the player, the quest record and two
 * inventories from GameDatabase using the Position extra, and the BType extra picks which page of
 * quests is displayed and checked. checkProgress matches each quest's description string to a
 * tier, stores the tier in progress and reveals a reward button once the quest's count reaches
 * that tier's target. collectReward pays out by that tier and saves, then advanceQuest moves
 * finished quests to their next tier and re-runs checkProgress. questStep and progress carry state
 * between these calls.
 */
package com.lanledex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Activity whose fields hold the records loaded once in onCreate; every later method reads and
 * changes these same objects in memory and writes them back through dbHelper, so the screen and
 * the database agree only after an update call.
 */
public class GeneralQuests extends Activity {
	/**
	 * Created during field initialization with the activity as its context, before onCreate runs;
	 * every load and save on this screen goes through this one helper, and closeDatabase closes it
	 * after each write.
	 */
	GameDatabase dbHelper = new GameDatabase(this);
	/**
	 * Player record for the slot in position; collectReward adds quest fragments to it and saves
	 * it with updatePlayer.
	 */
	Combatant player;
	/**
	 * Quest record: for each quest it holds the current description string and a count stored as a
	 * numeric string, which the methods below parse with Integer.parseInt, so a non-numeric count
	 * throws NumberFormatException wherever it is read.
	 */
	Combatant questData;
	/**
	 * Record from getPotionInventory; the three flower quests add health, mana or F potions to it,
	 * and it is saved with updateInventory using type 1.
	 */
	Combatant flowerStats;
	/**
	 * Record from getMaterialInventory; the three monster quests add hides or claws to it, and it
	 * is saved with updateInventory using type 2.
	 */
	Combatant bossStats;
	/**
	 * Fragments granted by the last collectReward branch; it starts at 0, and because it is a
	 * field, a tier that matches no case keeps the value from the previous reward.
	 */
	int rewardAmount = 0;
	/**
	 * Number of the quest the screen acts on. checkProgress assigns 1 to 8 on the first page and 9
	 * or 10 on the second, overwriting it for each completed quest, so afterwards it holds the
	 * last completed quest in checking order, or its old value if none is complete.
	 */
	int questStep = 0;
	/**
	 * Player slot read from the Position extra; it selects all four records loaded in onCreate and
	 * is passed back to BasePage when leaving.
	 */
	int position;
	/**
	 * Page selector from the BType extra: 1 is the first quest page, 2 the second, and 3 a page
	 * that showQuestText fills but checkProgress has no case for.
	 */
	int battleType;
	/**
	 * Tier (1 to 6, or 1 to 7 for the boss quest) of each quest, indexed 0 to 13 in the order checkProgress checks them. The
	 * list holds boxed Integers, hence the casts on get.
	 */
	ArrayList progress = new ArrayList();

	/**
	 * Builds the page in a fixed order: layout first so findViewById works, then default tiers,
	 * then the records, then listeners, and only then showQuestText and checkProgress, which need
	 * both questData and the views.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.genquests);
		
		// Eight description buttons, one per quest row; each gets its own listener below.
		ImageButton item1B = (ImageButton) findViewById(R.id.deleteItm01);
		ImageButton item2B = (ImageButton) findViewById(R.id.deleteItm02);
		ImageButton item3B = (ImageButton) findViewById(R.id.deleteItm03);
		ImageButton item4B = (ImageButton) findViewById(R.id.deleteItm04);
		ImageButton item5B = (ImageButton) findViewById(R.id.deleteItm05);
		ImageButton item6B = (ImageButton) findViewById(R.id.deleteItm06);
		ImageButton item7B = (ImageButton) findViewById(R.id.deleteItm07);
		ImageButton item8B = (ImageButton) findViewById(R.id.deleteItm08);

		// Eight reward buttons, one per quest row; showRewardButton makes one visible and enabled
		// when its quest is complete, and collectReward hides and disables it again.
		ImageButton reward1B = (ImageButton) findViewById(R.id.QMRew01B);
		ImageButton reward2B = (ImageButton) findViewById(R.id.QMRew02B);
		ImageButton reward3B = (ImageButton) findViewById(R.id.QMRew03B);
		ImageButton reward4B = (ImageButton) findViewById(R.id.QMRew04B);
		ImageButton reward5B = (ImageButton) findViewById(R.id.QMRew05B);
		ImageButton reward6B = (ImageButton) findViewById(R.id.QMRew06B);
		ImageButton reward7B = (ImageButton) findViewById(R.id.QMRew07B);
		ImageButton reward8B = (ImageButton) findViewById(R.id.QMRew08B);

		// Shared message bar; showFlowerProgress, showMonsterProgress and collectReward all
		// overwrite its text, so it only ever shows the latest message.
		TextView mainMenuText = (TextView) findViewById(R.id.GTextBrTxt);
		
		ImageButton backB = (ImageButton) findViewById(R.id.QMBackB);
		// The next button starts hidden on every page; the back button's visibility depends on
		// battleType further down.
		ImageButton nextB = (ImageButton) findViewById(R.id.FCNextB);
		
		// Rows seven and eight start hidden; on the first page checkProgress can still reveal
		// reward buttons seven and eight through showRewardButton when the champion quests are
		// complete.
		item7B.setVisibility(View.INVISIBLE);
		item8B.setVisibility(View.INVISIBLE);
		reward7B.setVisibility(View.INVISIBLE);
		reward8B.setVisibility(View.INVISIBLE);
		nextB.setVisibility(View.INVISIBLE);
		
		// Fills slots 0 to 13 with tier 1 in ascending order; add(index, value) with an index
		// equal to the current size appends, so the order matters. checkProgress later uses set,
		// which throws IndexOutOfBoundsException for an index past the size, so these adds must
		// run before it.
		progress.add(0, 1);
		progress.add(1, 1);
		progress.add(2, 1);
		progress.add(3, 1);
		progress.add(4, 1);
		progress.add(5, 1);
		progress.add(6, 1);
		progress.add(7, 1);
		progress.add(8, 1);
		progress.add(9, 1);	
		progress.add(10, 1);
		progress.add(11, 1);
		progress.add(12, 1);
		progress.add(13, 1);
		
		// Initial prompt; later replaced by progress text from the show methods or by the
		// collected message.
		mainMenuText.setText("Click the description icon to get more details on each quest and the rewards.");
		
		Bundle extras = new Bundle();
		// getExtras returns null when the launching intent carries no extras, so this screen must
		// be started with an intent holding BType and Position; getInt yields 0 for a missing key,
		// and a battleType of 0 matches no page in the switches below.
		extras = getIntent().getExtras();
		battleType = extras.getInt("BType");
		position = extras.getInt("Position");
		// Loads the player for this slot; the same position is used for the quest and inventory
		// loads, so all four records belong to one player.
		player = dbHelper.getPlayer(position);
		
		// On the first page the back button is hidden; on every other page it stays visible.
		if (battleType == 1) {backB.setVisibility(View.INVISIBLE);}
		
		// questData must be loaded before showQuestText and checkProgress run, since both read its
		// strings.
		questData = dbHelper.getQuests(position);
		flowerStats = dbHelper.getPotionInventory(position);
		// Both inventories come back as Combatant objects and are later saved with updateInventory
		// types 1 and 2 respectively.
		bossStats = dbHelper.getMaterialInventory(position);
		
		// The back and next listeners receive the reward buttons as well as their own buttons, so
		// they can act on the reward row as a whole.
		backB.setOnClickListener(new QuestResetClickListener(this, backB,
				reward1B, reward2B, reward3B, reward4B, reward5B, reward6B, reward7B,
				reward8B));
		nextB.setOnClickListener(new QuestModeToggleClickListener(this, backB, nextB,
				reward1B, reward2B, reward3B, reward4B, reward5B, reward6B, reward7B,
				reward8B));

		// Each reward button gets a separate listener object constructed with this activity.
		reward1B.setOnClickListener(new QuestPanelOneClickListener(this));
		reward2B.setOnClickListener(new GeneralQuestSlot1Listener(this));
		reward3B.setOnClickListener(new GeneralQuestSlot2Listener(this));
		reward4B.setOnClickListener(new GeneralQuestSlot3Listener(this));
		reward5B.setOnClickListener(new GeneralQuestSlot4Listener(this));
		reward6B.setOnClickListener(new GeneralQuestSlot5Listener(this));
		reward7B.setOnClickListener(new GeneralQuestSlot6Listener(this));
		reward8B.setOnClickListener(new QuestPanelEightClickListener(this));

		// Each description button likewise gets its own listener constructed with this activity.
		item1B.setOnClickListener(new QuestSelectOneClickListener(this));
		item2B.setOnClickListener(new QuestSelectTwoClickListener(this));
		item3B.setOnClickListener(new QuestSelectThreeClickListener(this));
		item4B.setOnClickListener(new QuestSelectFourClickListener(this));
		item5B.setOnClickListener(new QuestSelectFiveClickListener(this));
		item6B.setOnClickListener(new QuestSelectSixClickListener(this));
		item7B.setOnClickListener(new QuestSelectSevenClickListener(this));
		item8B.setOnClickListener(new QuestSelectEightClickListener(this));

		// Text first, then progress, so the descriptions are on screen when the reward buttons for
		// finished quests appear.
		showQuestText();
		checkProgress();
	}

	/**
	 * Writes the current quest descriptions for the page chosen by battleType into the eight row
	 * labels. Page 1 fills six rows and blanks seven and eight; page 2 fills all eight; page 3
	 * fills four and blanks the rest. Any other battleType leaves the labels as the layout set
	 * them. The strings are read straight from questData, so the labels show a new tier after
	 * advanceQuest only if this method runs again.
	 */
	public void showQuestText() {

		switch (battleType) {
		case 1: {
			TextView quest1T = (TextView) findViewById(R.id.QMQuest01T);
			quest1T.setText("" + questData.getRedFlowerQuest());
			TextView quest2T = (TextView) findViewById(R.id.QMQuest02T);
			quest2T.setText("" + questData.getBlueFlowerQuest());
			TextView quest3T = (TextView) findViewById(R.id.QMQuest03T);
			quest3T.setText("" + questData.getYellowFlowerQuest());
			TextView quest4T = (TextView) findViewById(R.id.QMQuest04T);
			quest4T.setText("" + questData.getRiftBoarQuest());
			TextView quest5T = (TextView) findViewById(R.id.QMQuest05T);
			quest5T.setText("" + questData.getAcidWormQuest());
			TextView quest6T = (TextView) findViewById(R.id.QMQuest06T);
			quest6T.setText("" + questData.getClawBeastQuest());
			TextView quest7T = (TextView) findViewById(R.id.QMQuest07T);
			// Rows seven and eight get no quest text on page one, matching the description buttons
			// hidden in onCreate.
			quest7T.setText("");
			TextView quest8T = (TextView) findViewById(R.id.QMQuest08T);
			quest8T.setText("");
			break;
		}
		case 2: {
			TextView quest1T = (TextView) findViewById(R.id.QMQuest01T);
			// The first two rows of page two show the Claw Beast Champion and Raging Rift Boar
			// quests; checkProgress reports these as steps 9 and 10, which showRewardButton maps
			// back onto rows one and two.
			quest1T.setText("" + questData.getClawBeastChampionQuest());
			TextView quest2T = (TextView) findViewById(R.id.QMQuest02T);
			quest2T.setText("" + questData.getRagingRiftBoarQuest());
			TextView quest3T = (TextView) findViewById(R.id.QMQuest03T);
			quest3T.setText("" + questData.getPageTwoQuest3());
			TextView quest4T = (TextView) findViewById(R.id.QMQuest04T);
			quest4T.setText("" + questData.getPageTwoQuest4());
			TextView quest5T = (TextView) findViewById(R.id.QMQuest05T);
			quest5T.setText("" + questData.getPageTwoQuest5());
			TextView quest6T = (TextView) findViewById(R.id.QMQuest06T);
			quest6T.setText("" + questData.getPageTwoQuest6());
			TextView quest7T = (TextView) findViewById(R.id.QMQuest07T);
			quest7T.setText("" + questData.getPageTwoQuest7());
			TextView quest8T = (TextView) findViewById(R.id.QMQuest08T);
			quest8T.setText("" + questData.getPageTwoQuest8());
			break;
		}
		case 3: {
			// Page three uses four rows and clears the other four.
			TextView quest1T = (TextView) findViewById(R.id.QMQuest01T);
			quest1T.setText("" + questData.getPageThreeQuest1());
			TextView quest2T = (TextView) findViewById(R.id.QMQuest02T);
			quest2T.setText("" + questData.getPageThreeQuest2());
			TextView quest3T = (TextView) findViewById(R.id.QMQuest03T);
			quest3T.setText("" + questData.getPageThreeQuest3());
			TextView quest4T = (TextView) findViewById(R.id.QMQuest04T);
			quest4T.setText("" + questData.getPageThreeQuest4());
			TextView quest5T = (TextView) findViewById(R.id.QMQuest05T);
			quest5T.setText("");
			TextView quest6T = (TextView) findViewById(R.id.QMQuest06T);
			quest6T.setText("");
			TextView quest7T = (TextView) findViewById(R.id.QMQuest07T);
			quest7T.setText("");
			TextView quest8T = (TextView) findViewById(R.id.QMQuest08T);
			quest8T.setText("");
			break;
		}
		}
	}

	/**
	 * For each quest on the current page, finds which tier its description string names, records
	 * that tier in progress and, when the quest's count reaches the tier's target, sets questStep
	 * to the quest's number and reveals its reward button. Matching is exact string equality, so a
	 * description matching none of the listed texts leaves that quest's tier unchanged and shows
	 * no button. It only ever reveals buttons; hiding is done by collectReward.
	 */
	public void checkProgress() {

		switch (battleType) {
		case 1: {
			// Red flower quest: step 1, progress slot 0. Targets climb by 3 from 5 to 20 across
			// tiers 1 to 6. Example: the description Collect 11 Red Flowers sets tier 3, and a
			// count of 12 passes 12 >= 11, so questStep becomes 1 and reward button one appears.
			if (questData.getRedFlowerQuest().equals("Collect 5 Red Flowers")) {
				progress.set(0, 1);
				// The count is stored as a string in questData; parseInt throws
				// NumberFormatException if it is not a plain integer.
				if (Integer.parseInt(questData.getRedFlowerCount()) >= 5) {
					questStep = 1;
					showRewardButton();
				}
			} else if (questData.getRedFlowerQuest().equals("Collect 8 Red Flowers")) {
				progress.set(0, 2);
				if (Integer.parseInt(questData.getRedFlowerCount()) >= 8) {
					questStep = 1;
					showRewardButton();
				}
			} else if (questData.getRedFlowerQuest().equals("Collect 11 Red Flowers")) {
				progress.set(0, 3);
				if (Integer.parseInt(questData.getRedFlowerCount()) >= 11) {
					questStep = 1;
					showRewardButton();
				}
			} else if (questData.getRedFlowerQuest().equals("Collect 14 Red Flowers")) {
				progress.set(0, 4);
				if (Integer.parseInt(questData.getRedFlowerCount()) >= 14) {
					questStep = 1;
					showRewardButton();
				}
			} else if (questData.getRedFlowerQuest().equals("Collect 17 Red Flowers")) {
				progress.set(0, 5);
				if (Integer.parseInt(questData.getRedFlowerCount()) >= 17) {
					questStep = 1;
					showRewardButton();
				}
			} else if (questData.getRedFlowerQuest().equals("Collect 20 Red Flowers")) {
				progress.set(0, 6);
				if (Integer.parseInt(questData.getRedFlowerCount()) >= 20) {
					questStep = 1;
					showRewardButton();
				}
			}

			// Blue flower quest: step 2, progress slot 1, with the same six targets as the red
			// quest.
			if (questData.getBlueFlowerQuest().equals("Collect 5 Blue Flowers")) {
				progress.set(1, 1);
				if (Integer.parseInt(questData.getBlueFlowerCount()) >= 5) {
					questStep = 2;
					showRewardButton();
				}
			} else if (questData.getBlueFlowerQuest().equals("Collect 8 Blue Flowers")) {
				progress.set(1, 2);
				if (Integer.parseInt(questData.getBlueFlowerCount()) >= 8) {
					questStep = 2;
					showRewardButton();
				}
			} else if (questData.getBlueFlowerQuest().equals("Collect 11 Blue Flowers")) {
				progress.set(1, 3);
				if (Integer.parseInt(questData.getBlueFlowerCount()) >= 11) {
					questStep = 2;
					showRewardButton();
				}
			} else if (questData.getBlueFlowerQuest().equals("Collect 14 Blue Flowers")) {
				progress.set(1, 4);
				if (Integer.parseInt(questData.getBlueFlowerCount()) >= 14) {
					questStep = 2;
					showRewardButton();
				}
			} else if (questData.getBlueFlowerQuest().equals("Collect 17 Blue Flowers")) {
				progress.set(1, 5);
				if (Integer.parseInt(questData.getBlueFlowerCount()) >= 17) {
					questStep = 2;
					showRewardButton();
				}
			} else if (questData.getBlueFlowerQuest().equals("Collect 20 Blue Flowers")) {
				progress.set(1, 6);
				if (Integer.parseInt(questData.getBlueFlowerCount()) >= 20) {
					questStep = 2;
					showRewardButton();
				}
			}

			// Yellow flower quest: step 3, progress slot 2, same targets.
			if (questData.getYellowFlowerQuest().equals("Collect 5 Yellow Flowers")) {
				progress.set(2, 1);
				if (Integer.parseInt(questData.getYellowFlowerCount()) >= 5) {
					questStep = 3;
					showRewardButton();
				}
			} else if (questData.getYellowFlowerQuest().equals("Collect 8 Yellow Flowers")) {
				progress.set(2, 2);
				if (Integer.parseInt(questData.getYellowFlowerCount()) >= 8) {
					questStep = 3;
					showRewardButton();
				}
			} else if (questData.getYellowFlowerQuest().equals("Collect 11 Yellow Flowers")) {
				progress.set(2, 3);
				if (Integer.parseInt(questData.getYellowFlowerCount()) >= 11) {
					questStep = 3;
					showRewardButton();
				}
			} else if (questData.getYellowFlowerQuest().equals("Collect 14 Yellow Flowers")) {
				progress.set(2, 4);
				if (Integer.parseInt(questData.getYellowFlowerCount()) >= 14) {
					questStep = 3;
					showRewardButton();
				}
			} else if (questData.getYellowFlowerQuest().equals("Collect 17 Yellow Flowers")) {
				progress.set(2, 5);
				if (Integer.parseInt(questData.getYellowFlowerCount()) >= 17) {
					questStep = 3;
					showRewardButton();
				}
			} else if (questData.getYellowFlowerQuest().equals("Collect 20 Yellow Flowers")) {
				progress.set(2, 6);
				if (Integer.parseInt(questData.getYellowFlowerCount()) >= 20) {
					questStep = 3;
					showRewardButton();
				}
			}

			// Rift Boar kill quest: step 4, progress slot 3; descriptions start with Defeat
			// instead of Collect, with the same targets of 5 to 20.
			if (questData.getRiftBoarQuest().equals("Defeat 5 Rift Boar")) {
				progress.set(3, 1);
				if (Integer.parseInt(questData.getRiftBoarKills()) >= 5) {
					questStep = 4;
					showRewardButton();
				}
			} else if (questData.getRiftBoarQuest().equals("Defeat 8 Rift Boar")) {
				progress.set(3, 2);
				if (Integer.parseInt(questData.getRiftBoarKills()) >= 8) {
					questStep = 4;
					showRewardButton();
				}
			} else if (questData.getRiftBoarQuest().equals("Defeat 11 Rift Boar")) {
				progress.set(3, 3);
				if (Integer.parseInt(questData.getRiftBoarKills()) >= 11) {
					questStep = 4;
					showRewardButton();
				}
			} else if (questData.getRiftBoarQuest().equals("Defeat 14 Rift Boar")) {
				progress.set(3, 4);
				if (Integer.parseInt(questData.getRiftBoarKills()) >= 14) {
					questStep = 4;
					showRewardButton();
				}
			} else if (questData.getRiftBoarQuest().equals("Defeat 17 Rift Boar")) {
				progress.set(3, 5);
				if (Integer.parseInt(questData.getRiftBoarKills()) >= 17) {
					questStep = 4;
					showRewardButton();
				}
			} else if (questData.getRiftBoarQuest().equals("Defeat 20 Rift Boar")) {
				progress.set(3, 6);
				if (Integer.parseInt(questData.getRiftBoarKills()) >= 20) {
					questStep = 4;
					showRewardButton();
				}
			}

			// Acid Worm kill quest: step 5, progress slot 4, same targets.
			if (questData.getAcidWormQuest().equals("Defeat 5 Acid Worm")) {
				progress.set(4, 1);
				if (Integer.parseInt(questData.getAcidWormKills()) >= 5) {
					questStep = 5;
					showRewardButton();
				}
			} else if (questData.getAcidWormQuest().equals("Defeat 8 Acid Worm")) {
				progress.set(4, 2);
				if (Integer.parseInt(questData.getAcidWormKills()) >= 8) {
					questStep = 5;
					showRewardButton();
				}
			} else if (questData.getAcidWormQuest().equals("Defeat 11 Acid Worm")) {
				progress.set(4, 3);
				if (Integer.parseInt(questData.getAcidWormKills()) >= 11) {
					questStep = 5;
					showRewardButton();
				}
			} else if (questData.getAcidWormQuest().equals("Defeat 14 Acid Worm")) {
				progress.set(4, 4);
				if (Integer.parseInt(questData.getAcidWormKills()) >= 14) {
					questStep = 5;
					showRewardButton();
				}
			} else if (questData.getAcidWormQuest().equals("Defeat 17 Acid Worm")) {
				progress.set(4, 5);
				if (Integer.parseInt(questData.getAcidWormKills()) >= 17) {
					questStep = 5;
					showRewardButton();
				}
			} else if (questData.getAcidWormQuest().equals("Defeat 20 Acid Worm")) {
				progress.set(4, 6);
				if (Integer.parseInt(questData.getAcidWormKills()) >= 20) {
					questStep = 5;
					showRewardButton();
				}
			}

			// Claw Beast kill quest: step 6, progress slot 5, same targets.
			if (questData.getClawBeastQuest().equals("Defeat 5 Claw Beast")) {
				progress.set(5, 1);
				if (Integer.parseInt(questData.getClawBeastKills()) >= 5) {
					questStep = 6;
					showRewardButton();
				}
			} else if (questData.getClawBeastQuest().equals("Defeat 8 Claw Beast")) {
				progress.set(5, 2);
				if (Integer.parseInt(questData.getClawBeastKills()) >= 8) {
					questStep = 6;
					showRewardButton();
				}
			} else if (questData.getClawBeastQuest().equals("Defeat 11 Claw Beast")) {
				progress.set(5, 3);
				if (Integer.parseInt(questData.getClawBeastKills()) >= 11) {
					questStep = 6;
					showRewardButton();
				}
			} else if (questData.getClawBeastQuest().equals("Defeat 14 Claw Beast")) {
				progress.set(5, 4);
				if (Integer.parseInt(questData.getClawBeastKills()) >= 14) {
					questStep = 6;
					showRewardButton();
				}
			} else if (questData.getClawBeastQuest().equals("Defeat 17 Claw Beast")) {
				progress.set(5, 5);
				if (Integer.parseInt(questData.getClawBeastKills()) >= 17) {
					questStep = 6;
					showRewardButton();
				}
			} else if (questData.getClawBeastQuest().equals("Defeat 20 Claw Beast")) {
				progress.set(5, 6);
				if (Integer.parseInt(questData.getClawBeastKills()) >= 20) {
					questStep = 6;
					showRewardButton();
				}
			}

			// Rift Boar Champion quest: step 7, progress slot 6. Targets climb by 2 from 1 to 11,
			// so tier 4 needs 7 kills. Step 7 reveals reward button seven, which onCreate hid.
			if (questData.getRiftBoarChampionQuest().equals("Defeat 1 Rift Boar Champion")) {
				progress.set(6, 1);
				if (Integer.parseInt(questData.getRiftBoarChampionKills()) >= 1) {
					questStep = 7;
					showRewardButton();
				}
			} else if (questData.getRiftBoarChampionQuest().equals("Defeat 3 Rift Boar Champion")) {
				progress.set(6, 2);
				if (Integer.parseInt(questData.getRiftBoarChampionKills()) >= 3) {
					questStep = 7;
					showRewardButton();
				}
			} else if (questData.getRiftBoarChampionQuest().equals("Defeat 5 Rift Boar Champion")) {
				progress.set(6, 3);
				if (Integer.parseInt(questData.getRiftBoarChampionKills()) >= 5) {
					questStep = 7;
					showRewardButton();
				}
			} else if (questData.getRiftBoarChampionQuest().equals("Defeat 7 Rift Boar Champion")) {
				progress.set(6, 4);
				if (Integer.parseInt(questData.getRiftBoarChampionKills()) >= 7) {
					questStep = 7;
					showRewardButton();
				}
			} else if (questData.getRiftBoarChampionQuest().equals("Defeat 9 Rift Boar Champion")) {
				progress.set(6, 5);
				if (Integer.parseInt(questData.getRiftBoarChampionKills()) >= 9) {
					questStep = 7;
					showRewardButton();
				}
			} else if (questData.getRiftBoarChampionQuest().equals("Defeat 11 Rift Boar Champion")) {
				progress.set(6, 6);
				if (Integer.parseInt(questData.getRiftBoarChampionKills()) >= 11) {
					questStep = 7;
					showRewardButton();
				}
			}

			// Acid Worm Champion quest: step 8, progress slot 7, with the same champion targets of
			// 1 to 11.
			if (questData.getAcidWormChampionQuest().equals("Defeat 1 Acid Worm Champion")) {
				progress.set(7, 1);
				if (Integer.parseInt(questData.getAcidWormChampionKills()) >= 1) {
					questStep = 8;
					showRewardButton();
				}
			} else if (questData.getAcidWormChampionQuest().equals("Defeat 3 Acid Worm Champion")) {
				progress.set(7, 2);
				if (Integer.parseInt(questData.getAcidWormChampionKills()) >= 3) {
					questStep = 8;
					showRewardButton();
				}
			} else if (questData.getAcidWormChampionQuest().equals("Defeat 5 Acid Worm Champion")) {
				progress.set(7, 3);
				if (Integer.parseInt(questData.getAcidWormChampionKills()) >= 5) {
					questStep = 8;
					showRewardButton();
				}
			} else if (questData.getAcidWormChampionQuest().equals("Defeat 7 Acid Worm Champion")) {
				progress.set(7, 4);
				if (Integer.parseInt(questData.getAcidWormChampionKills()) >= 7) {
					questStep = 8;
					showRewardButton();
				}
			} else if (questData.getAcidWormChampionQuest().equals("Defeat 9 Acid Worm Champion")) {
				progress.set(7, 5);
				if (Integer.parseInt(questData.getAcidWormChampionKills()) >= 9) {
					questStep = 8;
					showRewardButton();
				}
			} else if (questData.getAcidWormChampionQuest().equals("Defeat 11 Acid Worm Champion")) {
				progress.set(7, 6);
				if (Integer.parseInt(questData.getAcidWormChampionKills()) >= 11) {
					questStep = 8;
					showRewardButton();
				}
			}
			// Each completed quest overwrites questStep, so when several quests on this page are
			// finished each reveals its own button but questStep ends as the last one checked.
			break;
		}
		// Second page: only progress slots 8 and 9 are set here; slots 10 to 13 keep the tier 1
		// set in onCreate.
		case 2: {
			// Claw Beast Champion quest: step 9, progress slot 8, targets 1 to 11;
			// showRewardButton shifts step 9 onto reward button one.
			if (questData.getClawBeastChampionQuest().equals("Defeat 1 Claw Beast Champion")) {
				progress.set(8, 1);
				if (Integer.parseInt(questData.getClawBeastChampionKills()) >= 1) {
					questStep = 9;
					showRewardButton();
				}
			} else if (questData.getClawBeastChampionQuest().equals("Defeat 3 Claw Beast Champion")) {
				progress.set(8, 2);
				if (Integer.parseInt(questData.getClawBeastChampionKills()) >= 3) {
					questStep = 9;
					showRewardButton();
				}
			} else if (questData.getClawBeastChampionQuest().equals("Defeat 5 Claw Beast Champion")) {
				progress.set(8, 3);
				if (Integer.parseInt(questData.getClawBeastChampionKills()) >= 5) {
					questStep = 9;
					showRewardButton();
				}
			} else if (questData.getClawBeastChampionQuest().equals("Defeat 7 Claw Beast Champion")) {
				progress.set(8, 4);
				if (Integer.parseInt(questData.getClawBeastChampionKills()) >= 7) {
					questStep = 9;
					showRewardButton();
				}
			} else if (questData.getClawBeastChampionQuest().equals("Defeat 9 Claw Beast Champion")) {
				progress.set(8, 5);
				if (Integer.parseInt(questData.getClawBeastChampionKills()) >= 9) {
					questStep = 9;
					showRewardButton();
				}
			} else if (questData.getClawBeastChampionQuest().equals("Defeat 11 Claw Beast Champion")) {
				progress.set(8, 6);
				if (Integer.parseInt(questData.getClawBeastChampionKills()) >= 11) {
					questStep = 9;
					showRewardButton();
				}
			}

			// Raging Rift Boar Boss quest: step 10, progress slot 9. It has seven tiers with
			// targets 1 to 7, one more tier than the other quests; step 10 maps onto reward button
			// two.
			if (questData.getRagingRiftBoarQuest().equals("Defeat 1 Raging Rift Boar Boss")) {
				progress.set(9, 1);
				if (Integer.parseInt(questData.getRagingRiftBoarKills()) >= 1) {
					questStep = 10;
					showRewardButton();
				}
			} else if (questData.getRagingRiftBoarQuest().equals("Defeat 2 Raging Rift Boar Boss")) {
				progress.set(9, 2);
				if (Integer.parseInt(questData.getRagingRiftBoarKills()) >= 2) {
					questStep = 10;
					showRewardButton();
				}
			} else if (questData.getRagingRiftBoarQuest().equals("Defeat 3 Raging Rift Boar Boss")) {
				progress.set(9, 3);
				if (Integer.parseInt(questData.getRagingRiftBoarKills()) >= 3) {
					questStep = 10;
					showRewardButton();
				}
			} else if (questData.getRagingRiftBoarQuest().equals("Defeat 4 Raging Rift Boar Boss")) {
				progress.set(9, 4);
				if (Integer.parseInt(questData.getRagingRiftBoarKills()) >= 4) {
					questStep = 10;
					showRewardButton();
				}
			} else if (questData.getRagingRiftBoarQuest().equals("Defeat 5 Raging Rift Boar Boss")) {
				progress.set(9, 5);
				if (Integer.parseInt(questData.getRagingRiftBoarKills()) >= 5) {
					questStep = 10;
					showRewardButton();
				}
			} else if (questData.getRagingRiftBoarQuest().equals("Defeat 6 Raging Rift Boar Boss")) {
				progress.set(9, 6);
				if (Integer.parseInt(questData.getRagingRiftBoarKills()) >= 6) {
					questStep = 10;
					showRewardButton();
				}
			} else if (questData.getRagingRiftBoarQuest().equals("Defeat 7 Raging Rift Boar Boss")) {
				progress.set(9, 7);
				if (Integer.parseInt(questData.getRagingRiftBoarKills()) >= 7) {
					questStep = 10;
					showRewardButton();
				}
			}
			break;
		}

		}
	}

	/**
	 * Makes the reward button for questStep visible and clickable, and leaves questStep with the
	 * value it came in with. Example: on page two, step 10 becomes 2, reward button two is shown,
	 * then questStep is set back to 10. On page one steps 1 to 8 pass through unchanged. A step
	 * matching no case shows nothing.
	 */
	public void showRewardButton() {
		// second-page quest steps start at 9 but use the first reward buttons
		if (battleType == 2) {
			questStep = questStep - 8;
		}
		switch (questStep) {
		case 1: {
			ImageButton rewards1B = (ImageButton) findViewById(R.id.QMRew01B);
			rewards1B.setVisibility(View.VISIBLE);
			// Both visibility and enabled state are set because collectReward clears both when the
			// reward is taken.
			rewards1B.setEnabled(true);
			break;
		}
		case 2: {
			ImageButton rewards2B = (ImageButton) findViewById(R.id.QMRew02B);
			rewards2B.setVisibility(View.VISIBLE);
			rewards2B.setEnabled(true);
			break;
		}
		case 3: {
			ImageButton rewards3B = (ImageButton) findViewById(R.id.QMRew03B);
			rewards3B.setVisibility(View.VISIBLE);
			rewards3B.setEnabled(true);
			break;

		}
		case 4: {
			ImageButton rewards4B = (ImageButton) findViewById(R.id.QMRew04B);
			rewards4B.setVisibility(View.VISIBLE);
			rewards4B.setEnabled(true);
			break;
		}
		case 5: {
			ImageButton rewards5B = (ImageButton) findViewById(R.id.QMRew05B);
			rewards5B.setVisibility(View.VISIBLE);
			rewards5B.setEnabled(true);
			break;
		}
		case 6: {
			ImageButton rewards6B = (ImageButton) findViewById(R.id.QMRew06B);
			rewards6B.setVisibility(View.VISIBLE);
			rewards6B.setEnabled(true);
			break;
		}
		case 7: {
			ImageButton rewards7B = (ImageButton) findViewById(R.id.QMRew07B);
			rewards7B.setVisibility(View.VISIBLE);
			rewards7B.setEnabled(true);
			break;
		}
		case 8: {
			ImageButton rewards8B = (ImageButton) findViewById(R.id.QMRew08B);
			rewards8B.setVisibility(View.VISIBLE);
			rewards8B.setEnabled(true);
			break;
		}
		}
		// Adding the offset back keeps questStep in the 9-and-up numbering that checkProgress
		// assigned on page two.
		if (battleType == 2) {
			questStep = questStep + 8;
		}
	}

	/**
	 * Moves every quest whose count has reached its current target to the next tier, whichever
	 * quest was just rewarded and regardless of battleType, and lowers that count by the target so
	 * any surplus carries over. The top tier wraps back to tier 1, so the quests repeat without
	 * end. It then saves questData, closes the database and re-runs checkProgress. Quests below
	 * their target are left untouched.
	 */
	public void advanceQuest() {
		// Example: Collect 5 Red Flowers with a count of 7 passes 7 >= 5, becomes Collect 8 Red
		// Flowers, and the count drops to 7 - 5 = 2. The else-if chain moves each quest at most
		// one tier per call.
		if (questData.getRedFlowerQuest().equals("Collect 5 Red Flowers")) {
			if (Integer.parseInt(questData.getRedFlowerCount()) >= 5) {
				questData.setRedFlowerQuest("Collect 8 Red Flowers");
				// The subtraction reads the count before it is replaced, and the result is
				// converted back to a String for storage.
				questData.setRedFlowerCount(""
						+ (Integer.parseInt(questData.getRedFlowerCount()) - 5));
			}
		} else if (questData.getRedFlowerQuest().equals("Collect 8 Red Flowers")) {
			if (Integer.parseInt(questData.getRedFlowerCount()) >= 8) {
				questData.setRedFlowerQuest("Collect 11 Red Flowers");
				questData.setRedFlowerCount(""
						+ (Integer.parseInt(questData.getRedFlowerCount()) - 8));
			}
		} else if (questData.getRedFlowerQuest().equals("Collect 11 Red Flowers")) {
			if (Integer.parseInt(questData.getRedFlowerCount()) >= 11) {
				questData.setRedFlowerQuest("Collect 14 Red Flowers");
				questData.setRedFlowerCount(""
						+ (Integer.parseInt(questData.getRedFlowerCount()) - 11));
			}
		} else if (questData.getRedFlowerQuest().equals("Collect 14 Red Flowers")) {
			if (Integer.parseInt(questData.getRedFlowerCount()) >= 14) {
				questData.setRedFlowerQuest("Collect 17 Red Flowers");
				questData.setRedFlowerCount(""
						+ (Integer.parseInt(questData.getRedFlowerCount()) - 14));
			}
		} else if (questData.getRedFlowerQuest().equals("Collect 17 Red Flowers")) {
			if (Integer.parseInt(questData.getRedFlowerCount()) >= 17) {
				questData.setRedFlowerQuest("Collect 20 Red Flowers");
				questData.setRedFlowerCount(""
						+ (Integer.parseInt(questData.getRedFlowerCount()) - 17));
			}
		} else if (questData.getRedFlowerQuest().equals("Collect 20 Red Flowers")) {
			// Top tier: after 20, the quest returns to Collect 5 Red Flowers. Example: a count of
			// 23 leaves 3 toward the new target of 5.
			if (Integer.parseInt(questData.getRedFlowerCount()) >= 20) {
				questData.setRedFlowerQuest("Collect 5 Red Flowers");
				questData.setRedFlowerCount(""
						+ (Integer.parseInt(questData.getRedFlowerCount()) - 20));
			}
		}

		// The blue and yellow flower quests follow the same six-tier cycle as the red one.
		if (questData.getBlueFlowerQuest().equals("Collect 5 Blue Flowers")) {
			if (Integer.parseInt(questData.getBlueFlowerCount()) >= 5) {
				questData.setBlueFlowerQuest("Collect 8 Blue Flowers");
				questData.setBlueFlowerCount(""
						+ (Integer.parseInt(questData.getBlueFlowerCount()) - 5));
			}
		} else if (questData.getBlueFlowerQuest().equals("Collect 8 Blue Flowers")) {
			if (Integer.parseInt(questData.getBlueFlowerCount()) >= 8) {
				questData.setBlueFlowerQuest("Collect 11 Blue Flowers");
				questData.setBlueFlowerCount(""
						+ (Integer.parseInt(questData.getBlueFlowerCount()) - 8));
			}
		} else if (questData.getBlueFlowerQuest().equals("Collect 11 Blue Flowers")) {
			if (Integer.parseInt(questData.getBlueFlowerCount()) >= 11) {
				questData.setBlueFlowerQuest("Collect 14 Blue Flowers");
				questData.setBlueFlowerCount(""
						+ (Integer.parseInt(questData.getBlueFlowerCount()) - 11));
			}
		} else if (questData.getBlueFlowerQuest().equals("Collect 14 Blue Flowers")) {
			if (Integer.parseInt(questData.getBlueFlowerCount()) >= 14) {
				questData.setBlueFlowerQuest("Collect 17 Blue Flowers");
				questData.setBlueFlowerCount(""
						+ (Integer.parseInt(questData.getBlueFlowerCount()) - 14));
			}
		} else if (questData.getBlueFlowerQuest().equals("Collect 17 Blue Flowers")) {
			if (Integer.parseInt(questData.getBlueFlowerCount()) >= 17) {
				questData.setBlueFlowerQuest("Collect 20 Blue Flowers");
				questData.setBlueFlowerCount(""
						+ (Integer.parseInt(questData.getBlueFlowerCount()) - 17));
			}
		} else if (questData.getBlueFlowerQuest().equals("Collect 20 Blue Flowers")) {
			if (Integer.parseInt(questData.getBlueFlowerCount()) >= 20) {
				questData.setBlueFlowerQuest("Collect 5 Blue Flowers");
				questData.setBlueFlowerCount(""
						+ (Integer.parseInt(questData.getBlueFlowerCount()) - 20));
			}
		}

		if (questData.getYellowFlowerQuest().equals("Collect 5 Yellow Flowers")) {
			if (Integer.parseInt(questData.getYellowFlowerCount()) >= 5) {
				questData.setYellowFlowerQuest("Collect 8 Yellow Flowers");
				questData.setYellowFlowerCount(""
						+ (Integer.parseInt(questData.getYellowFlowerCount()) - 5));
			}
		} else if (questData.getYellowFlowerQuest().equals("Collect 8 Yellow Flowers")) {
			if (Integer.parseInt(questData.getYellowFlowerCount()) >= 8) {
				questData.setYellowFlowerQuest("Collect 11 Yellow Flowers");
				questData.setYellowFlowerCount(""
						+ (Integer.parseInt(questData.getYellowFlowerCount()) - 8));
			}
		} else if (questData.getYellowFlowerQuest().equals("Collect 11 Yellow Flowers")) {
			if (Integer.parseInt(questData.getYellowFlowerCount()) >= 11) {
				questData.setYellowFlowerQuest("Collect 14 Yellow Flowers");
				questData.setYellowFlowerCount(""
						+ (Integer.parseInt(questData.getYellowFlowerCount()) - 11));
			}
		} else if (questData.getYellowFlowerQuest().equals("Collect 14 Yellow Flowers")) {
			if (Integer.parseInt(questData.getYellowFlowerCount()) >= 14) {
				questData.setYellowFlowerQuest("Collect 17 Yellow Flowers");
				questData.setYellowFlowerCount(""
						+ (Integer.parseInt(questData.getYellowFlowerCount()) - 14));
			}
		} else if (questData.getYellowFlowerQuest().equals("Collect 17 Yellow Flowers")) {
			if (Integer.parseInt(questData.getYellowFlowerCount()) >= 17) {
				questData.setYellowFlowerQuest("Collect 20 Yellow Flowers");
				questData.setYellowFlowerCount(""
						+ (Integer.parseInt(questData.getYellowFlowerCount()) - 17));
			}
		} else if (questData.getYellowFlowerQuest().equals("Collect 20 Yellow Flowers")) {
			if (Integer.parseInt(questData.getYellowFlowerCount()) >= 20) {
				questData.setYellowFlowerQuest("Collect 5 Yellow Flowers");
				questData.setYellowFlowerCount(""
						+ (Integer.parseInt(questData.getYellowFlowerCount()) - 20));
			}
		}

		// The three monster kill quests use the same 5 to 20 cycle, with kill counts in place of
		// flower counts.
		if (questData.getRiftBoarQuest().equals("Defeat 5 Rift Boar")) {
			if (Integer.parseInt(questData.getRiftBoarKills()) >= 5) {
				questData.setRiftBoarQuest("Defeat 8 Rift Boar");
				questData.setRiftBoarKills(""
						+ (Integer.parseInt(questData.getRiftBoarKills()) - 5));
			}
		} else if (questData.getRiftBoarQuest().equals("Defeat 8 Rift Boar")) {
			if (Integer.parseInt(questData.getRiftBoarKills()) >= 8) {
				questData.setRiftBoarQuest("Defeat 11 Rift Boar");
				questData.setRiftBoarKills(""
						+ (Integer.parseInt(questData.getRiftBoarKills()) - 8));
			}
		} else if (questData.getRiftBoarQuest().equals("Defeat 11 Rift Boar")) {
			if (Integer.parseInt(questData.getRiftBoarKills()) >= 11) {
				questData.setRiftBoarQuest("Defeat 14 Rift Boar");
				questData.setRiftBoarKills(""
						+ (Integer.parseInt(questData.getRiftBoarKills()) - 11));
			}
		} else if (questData.getRiftBoarQuest().equals("Defeat 14 Rift Boar")) {
			if (Integer.parseInt(questData.getRiftBoarKills()) >= 14) {
				questData.setRiftBoarQuest("Defeat 17 Rift Boar");
				questData.setRiftBoarKills(""
						+ (Integer.parseInt(questData.getRiftBoarKills()) - 14));
			}
		} else if (questData.getRiftBoarQuest().equals("Defeat 17 Rift Boar")) {
			if (Integer.parseInt(questData.getRiftBoarKills()) >= 17) {
				questData.setRiftBoarQuest("Defeat 20 Rift Boar");
				questData.setRiftBoarKills(""
						+ (Integer.parseInt(questData.getRiftBoarKills()) - 17));
			}
		} else if (questData.getRiftBoarQuest().equals("Defeat 20 Rift Boar")) {
			if (Integer.parseInt(questData.getRiftBoarKills()) >= 20) {
				questData.setRiftBoarQuest("Defeat 5 Rift Boar");
				questData.setRiftBoarKills(""
						+ (Integer.parseInt(questData.getRiftBoarKills()) - 20));
			}
		}

		if (questData.getAcidWormQuest().equals("Defeat 5 Acid Worm")) {
			if (Integer.parseInt(questData.getAcidWormKills()) >= 5) {
				questData.setAcidWormQuest("Defeat 8 Acid Worm");
				questData.setAcidWormKills(""
						+ (Integer.parseInt(questData.getAcidWormKills()) - 5));
			}
		} else if (questData.getAcidWormQuest().equals("Defeat 8 Acid Worm")) {
			if (Integer.parseInt(questData.getAcidWormKills()) >= 8) {
				questData.setAcidWormQuest("Defeat 11 Acid Worm");
				questData.setAcidWormKills(""
						+ (Integer.parseInt(questData.getAcidWormKills()) - 8));
			}
		} else if (questData.getAcidWormQuest().equals("Defeat 11 Acid Worm")) {
			if (Integer.parseInt(questData.getAcidWormKills()) >= 11) {
				questData.setAcidWormQuest("Defeat 14 Acid Worm");
				questData.setAcidWormKills(""
						+ (Integer.parseInt(questData.getAcidWormKills()) - 11));
			}
		} else if (questData.getAcidWormQuest().equals("Defeat 14 Acid Worm")) {
			if (Integer.parseInt(questData.getAcidWormKills()) >= 14) {
				questData.setAcidWormQuest("Defeat 17 Acid Worm");
				questData.setAcidWormKills(""
						+ (Integer.parseInt(questData.getAcidWormKills()) - 14));
			}
		} else if (questData.getAcidWormQuest().equals("Defeat 17 Acid Worm")) {
			if (Integer.parseInt(questData.getAcidWormKills()) >= 17) {
				questData.setAcidWormQuest("Defeat 20 Acid Worm");
				questData.setAcidWormKills(""
						+ (Integer.parseInt(questData.getAcidWormKills()) - 17));
			}
		} else if (questData.getAcidWormQuest().equals("Defeat 20 Acid Worm")) {
			if (Integer.parseInt(questData.getAcidWormKills()) >= 20) {
				questData.setAcidWormQuest("Defeat 5 Acid Worm");
				questData.setAcidWormKills(""
						+ (Integer.parseInt(questData.getAcidWormKills()) - 20));
			}
		}

		if (questData.getClawBeastQuest().equals("Defeat 5 Claw Beast")) {
			if (Integer.parseInt(questData.getClawBeastKills()) >= 5) {
				questData.setClawBeastQuest("Defeat 8 Claw Beast");
				questData.setClawBeastKills(""
						+ (Integer.parseInt(questData.getClawBeastKills()) - 5));
			}
		} else if (questData.getClawBeastQuest().equals("Defeat 8 Claw Beast")) {
			if (Integer.parseInt(questData.getClawBeastKills()) >= 8) {
				questData.setClawBeastQuest("Defeat 11 Claw Beast");
				questData.setClawBeastKills(""
						+ (Integer.parseInt(questData.getClawBeastKills()) - 8));
			}
		} else if (questData.getClawBeastQuest().equals("Defeat 11 Claw Beast")) {
			if (Integer.parseInt(questData.getClawBeastKills()) >= 11) {
				questData.setClawBeastQuest("Defeat 14 Claw Beast");
				questData.setClawBeastKills(""
						+ (Integer.parseInt(questData.getClawBeastKills()) - 11));
			}
		} else if (questData.getClawBeastQuest().equals("Defeat 14 Claw Beast")) {
			if (Integer.parseInt(questData.getClawBeastKills()) >= 14) {
				questData.setClawBeastQuest("Defeat 17 Claw Beast");
				questData.setClawBeastKills(""
						+ (Integer.parseInt(questData.getClawBeastKills()) - 14));
			}
		} else if (questData.getClawBeastQuest().equals("Defeat 17 Claw Beast")) {
			if (Integer.parseInt(questData.getClawBeastKills()) >= 17) {
				questData.setClawBeastQuest("Defeat 20 Claw Beast");
				questData.setClawBeastKills(""
						+ (Integer.parseInt(questData.getClawBeastKills()) - 17));
			}
		} else if (questData.getClawBeastQuest().equals("Defeat 20 Claw Beast")) {
			if (Integer.parseInt(questData.getClawBeastKills()) >= 20) {
				questData.setClawBeastQuest("Defeat 5 Claw Beast");
				questData.setClawBeastKills(""
						+ (Integer.parseInt(questData.getClawBeastKills()) - 20));
			}
		}

		// Champion quests cycle through targets 1, 3, 5, 7, 9, 11 and back to 1. Example: Defeat 3
		// Rift Boar Champion with 4 kills becomes Defeat 5 Rift Boar Champion with 1 kill left
		// over.
		if (questData.getRiftBoarChampionQuest().equals("Defeat 1 Rift Boar Champion")) {
			if (Integer.parseInt(questData.getRiftBoarChampionKills()) >= 1) {
				questData.setRiftBoarChampionQuest("Defeat 3 Rift Boar Champion");
				questData.setRiftBoarChampionKills(""
						+ (Integer.parseInt(questData.getRiftBoarChampionKills()) - 1));
			}
		} else if (questData.getRiftBoarChampionQuest().equals("Defeat 3 Rift Boar Champion")) {
			if (Integer.parseInt(questData.getRiftBoarChampionKills()) >= 3) {
				questData.setRiftBoarChampionQuest("Defeat 5 Rift Boar Champion");
				questData.setRiftBoarChampionKills(""
						+ (Integer.parseInt(questData.getRiftBoarChampionKills()) - 3));
			}
		} else if (questData.getRiftBoarChampionQuest().equals("Defeat 5 Rift Boar Champion")) {
			if (Integer.parseInt(questData.getRiftBoarChampionKills()) >= 5) {
				questData.setRiftBoarChampionQuest("Defeat 7 Rift Boar Champion");
				questData.setRiftBoarChampionKills(""
						+ (Integer.parseInt(questData.getRiftBoarChampionKills()) - 5));
			}
		} else if (questData.getRiftBoarChampionQuest().equals("Defeat 7 Rift Boar Champion")) {
			if (Integer.parseInt(questData.getRiftBoarChampionKills()) >= 7) {
				questData.setRiftBoarChampionQuest("Defeat 9 Rift Boar Champion");
				questData.setRiftBoarChampionKills(""
						+ (Integer.parseInt(questData.getRiftBoarChampionKills()) - 7));
			}
		} else if (questData.getRiftBoarChampionQuest().equals("Defeat 9 Rift Boar Champion")) {
			if (Integer.parseInt(questData.getRiftBoarChampionKills()) >= 9) {
				questData.setRiftBoarChampionQuest("Defeat 11 Rift Boar Champion");
				questData.setRiftBoarChampionKills(""
						+ (Integer.parseInt(questData.getRiftBoarChampionKills()) - 9));
			}
		} else if (questData.getRiftBoarChampionQuest().equals("Defeat 11 Rift Boar Champion")) {
			if (Integer.parseInt(questData.getRiftBoarChampionKills()) >= 11) {
				questData.setRiftBoarChampionQuest("Defeat 1 Rift Boar Champion");
				questData.setRiftBoarChampionKills(""
						+ (Integer.parseInt(questData.getRiftBoarChampionKills()) - 11));
			}
		}

		if (questData.getAcidWormChampionQuest().equals("Defeat 1 Acid Worm Champion")) {
			if (Integer.parseInt(questData.getAcidWormChampionKills()) >= 1) {
				questData.setAcidWormChampionQuest("Defeat 3 Acid Worm Champion");
				questData.setAcidWormChampionKills(""
						+ (Integer.parseInt(questData.getAcidWormChampionKills()) - 1));
			}
		} else if (questData.getAcidWormChampionQuest().equals("Defeat 3 Acid Worm Champion")) {
			if (Integer.parseInt(questData.getAcidWormChampionKills()) >= 3) {
				questData.setAcidWormChampionQuest("Defeat 5 Acid Worm Champion");
				questData.setAcidWormChampionKills(""
						+ (Integer.parseInt(questData.getAcidWormChampionKills()) - 3));
			}
		} else if (questData.getAcidWormChampionQuest().equals("Defeat 5 Acid Worm Champion")) {
			if (Integer.parseInt(questData.getAcidWormChampionKills()) >= 5) {
				questData.setAcidWormChampionQuest("Defeat 7 Acid Worm Champion");
				questData.setAcidWormChampionKills(""
						+ (Integer.parseInt(questData.getAcidWormChampionKills()) - 5));
			}
		} else if (questData.getAcidWormChampionQuest().equals("Defeat 7 Acid Worm Champion")) {
			if (Integer.parseInt(questData.getAcidWormChampionKills()) >= 7) {
				questData.setAcidWormChampionQuest("Defeat 9 Acid Worm Champion");
				questData.setAcidWormChampionKills(""
						+ (Integer.parseInt(questData.getAcidWormChampionKills()) - 7));
			}
		} else if (questData.getAcidWormChampionQuest().equals("Defeat 9 Acid Worm Champion")) {
			if (Integer.parseInt(questData.getAcidWormChampionKills()) >= 9) {
				questData.setAcidWormChampionQuest("Defeat 11 Acid Worm Champion");
				questData.setAcidWormChampionKills(""
						+ (Integer.parseInt(questData.getAcidWormChampionKills()) - 9));
			}
		} else if (questData.getAcidWormChampionQuest().equals("Defeat 11 Acid Worm Champion")) {
			if (Integer.parseInt(questData.getAcidWormChampionKills()) >= 11) {
				questData.setAcidWormChampionQuest("Defeat 1 Acid Worm Champion");
				questData.setAcidWormChampionKills(""
						+ (Integer.parseInt(questData.getAcidWormChampionKills()) - 11));
			}
		}

		// The Claw Beast Champion quest is advanced on every call, although checkProgress checks
		// it only on page two.
		if (questData.getClawBeastChampionQuest().equals("Defeat 1 Claw Beast Champion")) {
			if (Integer.parseInt(questData.getClawBeastChampionKills()) >= 1) {
				questData.setClawBeastChampionQuest("Defeat 3 Claw Beast Champion");
				questData.setClawBeastChampionKills(""
						+ (Integer.parseInt(questData.getClawBeastChampionKills()) - 1));
			}
		} else if (questData.getClawBeastChampionQuest().equals("Defeat 3 Claw Beast Champion")) {
			if (Integer.parseInt(questData.getClawBeastChampionKills()) >= 3) {
				questData.setClawBeastChampionQuest("Defeat 5 Claw Beast Champion");
				questData.setClawBeastChampionKills(""
						+ (Integer.parseInt(questData.getClawBeastChampionKills()) - 3));
			}
		} else if (questData.getClawBeastChampionQuest().equals("Defeat 5 Claw Beast Champion")) {
			if (Integer.parseInt(questData.getClawBeastChampionKills()) >= 5) {
				questData.setClawBeastChampionQuest("Defeat 7 Claw Beast Champion");
				questData.setClawBeastChampionKills(""
						+ (Integer.parseInt(questData.getClawBeastChampionKills()) - 5));
			}
		} else if (questData.getClawBeastChampionQuest().equals("Defeat 7 Claw Beast Champion")) {
			if (Integer.parseInt(questData.getClawBeastChampionKills()) >= 7) {
				questData.setClawBeastChampionQuest("Defeat 9 Claw Beast Champion");
				questData.setClawBeastChampionKills(""
						+ (Integer.parseInt(questData.getClawBeastChampionKills()) - 7));
			}
		} else if (questData.getClawBeastChampionQuest().equals("Defeat 9 Claw Beast Champion")) {
			if (Integer.parseInt(questData.getClawBeastChampionKills()) >= 9) {
				questData.setClawBeastChampionQuest("Defeat 11 Claw Beast Champion");
				questData.setClawBeastChampionKills(""
						+ (Integer.parseInt(questData.getClawBeastChampionKills()) - 9));
			}
		} else if (questData.getClawBeastChampionQuest().equals("Defeat 11 Claw Beast Champion")) {
			if (Integer.parseInt(questData.getClawBeastChampionKills()) >= 11) {
				questData.setClawBeastChampionQuest("Defeat 1 Claw Beast Champion");
				questData.setClawBeastChampionKills(""
						+ (Integer.parseInt(questData.getClawBeastChampionKills()) - 11));
			}
		}

		// The Raging Rift Boar Boss quest steps through targets 1 to 7 one at a time and wraps
		// from 7 back to 1, matching the seventh tier checkProgress records for it.
		if (questData.getRagingRiftBoarQuest().equals("Defeat 1 Raging Rift Boar Boss")) {
			if (Integer.parseInt(questData.getRagingRiftBoarKills()) >= 1) {
				questData.setRagingRiftBoarQuest("Defeat 2 Raging Rift Boar Boss");
				questData.setRagingRiftBoarKills(""
						+ (Integer.parseInt(questData.getRagingRiftBoarKills()) - 1));
			}
		} else if (questData.getRagingRiftBoarQuest().equals("Defeat 2 Raging Rift Boar Boss")) {
			if (Integer.parseInt(questData.getRagingRiftBoarKills()) >= 2) {
				questData.setRagingRiftBoarQuest("Defeat 3 Raging Rift Boar Boss");
				questData.setRagingRiftBoarKills(""
						+ (Integer.parseInt(questData.getRagingRiftBoarKills()) - 2));
			}
		} else if (questData.getRagingRiftBoarQuest().equals("Defeat 3 Raging Rift Boar Boss")) {
			if (Integer.parseInt(questData.getRagingRiftBoarKills()) >= 3) {
				questData.setRagingRiftBoarQuest("Defeat 4 Raging Rift Boar Boss");
				questData.setRagingRiftBoarKills(""
						+ (Integer.parseInt(questData.getRagingRiftBoarKills()) - 3));
			}
		} else if (questData.getRagingRiftBoarQuest().equals("Defeat 4 Raging Rift Boar Boss")) {
			if (Integer.parseInt(questData.getRagingRiftBoarKills()) >= 4) {
				questData.setRagingRiftBoarQuest("Defeat 5 Raging Rift Boar Boss");
				questData.setRagingRiftBoarKills(""
						+ (Integer.parseInt(questData.getRagingRiftBoarKills()) - 4));
			}
		} else if (questData.getRagingRiftBoarQuest().equals("Defeat 5 Raging Rift Boar Boss")) {
			if (Integer.parseInt(questData.getRagingRiftBoarKills()) >= 5) {
				questData.setRagingRiftBoarQuest("Defeat 6 Raging Rift Boar Boss");
				questData.setRagingRiftBoarKills(""
						+ (Integer.parseInt(questData.getRagingRiftBoarKills()) - 5));
			}
		} else if (questData.getRagingRiftBoarQuest().equals("Defeat 6 Raging Rift Boar Boss")) {
			if (Integer.parseInt(questData.getRagingRiftBoarKills()) >= 6) {
				questData.setRagingRiftBoarQuest("Defeat 7 Raging Rift Boar Boss");
				questData.setRagingRiftBoarKills(""
						+ (Integer.parseInt(questData.getRagingRiftBoarKills()) - 6));
			}
		} else if (questData.getRagingRiftBoarQuest().equals("Defeat 7 Raging Rift Boar Boss")) {
			if (Integer.parseInt(questData.getRagingRiftBoarKills()) >= 7) {
				questData.setRagingRiftBoarQuest("Defeat 1 Raging Rift Boar Boss");
				questData.setRagingRiftBoarKills(""
						+ (Integer.parseInt(questData.getRagingRiftBoarKills()) - 7));
			}
		}

		// The whole quest record is saved with type 4 and the database closed before checkProgress
		// re-reads the in-memory record; checkProgress itself makes no database calls.
		dbHelper.updateQuests(questData, 4);
		closeDatabase();
		// Re-running checkProgress moves progress to the new tiers and can show a button again
		// when the carried-over count already meets the new target; it never hides a button.
		checkProgress();
	}

	/**
	 * Pays out the reward for the quest in questStep at the tier stored for it in progress, then
	 * advances the quests and saves the player. Flower quests give 2 potions per tier and 10 + 6 ×
	 * (tier − 1) fragments; monster quests give 5 + 3 × (tier − 1) hides or claws and five
	 * fragments per item. Only steps 1 to 6 have a payout; for any other step nothing is granted,
	 * but the player is still saved and the collected message still shown.
	 */
	public void collectReward() {

		switch (questStep) {
		case 1: {
			// The cast unboxes the Integer in progress slot 0 for the switch. Example: tier 3 adds
			// 6 health potions and sets 22 fragments; a tier outside 1 to 6 matches no case and
			// rewardAmount keeps its previous value.
			switch ((Integer) progress.get(0)) {
			case 1: {
				flowerStats.setHealthPotions(flowerStats.getHealthPotions() + 2);
				rewardAmount = 10;
				break;
			}
			case 2: {
				flowerStats.setHealthPotions(flowerStats.getHealthPotions() + 4);
				rewardAmount = 16;
				break;
			}
			case 3: {
				flowerStats.setHealthPotions(flowerStats.getHealthPotions() + 6);
				rewardAmount = 22;
				break;
			}
			case 4: {
				flowerStats.setHealthPotions(flowerStats.getHealthPotions() + 8);
				rewardAmount = 28;
				break;
			}
			case 5: {
				flowerStats.setHealthPotions(flowerStats.getHealthPotions() + 10);
				rewardAmount = 34;
				break;
			}
			case 6: {
				flowerStats.setHealthPotions(flowerStats.getHealthPotions() + 12);
				rewardAmount = 40;
				break;
			}
			}

			// Fragments are added in memory here and written to the database only by updatePlayer
			// at the end of the method.
			player.setFragments(player.getFragments() + rewardAmount);
			ImageButton rewards1B = (ImageButton) findViewById(R.id.QMRew01B);
			// The button is hidden and disabled before advanceQuest, so its checkProgress call can
			// show it again only if the leftover count already meets the next target.
			rewards1B.setVisibility(View.INVISIBLE);
			rewards1B.setEnabled(false);

			// Inventory is saved with type 1 and the database closed before advanceQuest performs
			// its own quest update and close.
			dbHelper.updateInventory(flowerStats, 1);
			closeDatabase();
			// advanceQuest checks every quest, so more than the one just rewarded can move up a
			// tier here.
			advanceQuest();
			break;
		}
		case 2: {
			// Mana potions for the blue flower quest, with the same amounts and fragments as the
			// red quest.
			switch ((Integer) progress.get(1)) {
			case 1: {
				flowerStats.setManaPotions(flowerStats.getManaPotions() + 2);
				rewardAmount = 10;
				break;
			}
			case 2: {
				flowerStats.setManaPotions(flowerStats.getManaPotions() + 4);
				rewardAmount = 16;
				break;
			}
			case 3: {
				flowerStats.setManaPotions(flowerStats.getManaPotions() + 6);
				rewardAmount = 22;
				break;
			}
			case 4: {
				flowerStats.setManaPotions(flowerStats.getManaPotions() + 8);
				rewardAmount = 28;
				break;
			}
			case 5: {
				flowerStats.setManaPotions(flowerStats.getManaPotions() + 10);
				rewardAmount = 34;
				break;
			}
			case 6: {
				flowerStats.setManaPotions(flowerStats.getManaPotions() + 12);
				rewardAmount = 40;
				break;
			}
			}

			player.setFragments(player.getFragments() + rewardAmount);
			ImageButton rewards2B = (ImageButton) findViewById(R.id.QMRew02B);
			rewards2B.setVisibility(View.INVISIBLE);
			rewards2B.setEnabled(false);

			dbHelper.updateInventory(flowerStats, 1);
			closeDatabase();
			advanceQuest();
			break;
		}
		case 3: {
			// F potions for the yellow flower quest, same table.
			switch ((Integer) progress.get(2)) {
			case 1: {
				flowerStats.setFPotions(flowerStats.getFPotions() + 2);
				rewardAmount = 10;
				break;
			}
			case 2: {
				flowerStats.setFPotions(flowerStats.getFPotions() + 4);
				rewardAmount = 16;
				break;
			}
			case 3: {
				flowerStats.setFPotions(flowerStats.getFPotions() + 6);
				rewardAmount = 22;
				break;
			}
			case 4: {
				flowerStats.setFPotions(flowerStats.getFPotions() + 8);
				rewardAmount = 28;
				break;
			}
			case 5: {
				flowerStats.setFPotions(flowerStats.getFPotions() + 10);
				rewardAmount = 34;
				break;
			}
			case 6: {
				flowerStats.setFPotions(flowerStats.getFPotions() + 12);
				rewardAmount = 40;
				break;
			}
			}

			player.setFragments(player.getFragments() + rewardAmount);
			ImageButton rewards3B = (ImageButton) findViewById(R.id.QMRew03B);
			rewards3B.setVisibility(View.INVISIBLE);
			rewards3B.setEnabled(false);

			dbHelper.updateInventory(flowerStats, 1);
			closeDatabase();
			advanceQuest();
			break;
		}
		case 4: {
			// The Rift Boar quest pays hides; tier 4, for example, adds 14 hides and 70 fragments.
			switch ((Integer) progress.get(3)) {
			case 1: {
				bossStats.setHides(bossStats.getHides() + 5);
				rewardAmount = 25;
				break;
			}
			case 2: {
				bossStats.setHides(bossStats.getHides() + 8);
				rewardAmount = 40;
				break;
			}
			case 3: {
				bossStats.setHides(bossStats.getHides() + 11);
				rewardAmount = 55;
				break;
			}
			case 4: {
				bossStats.setHides(bossStats.getHides() + 14);
				rewardAmount = 70;
				break;
			}
			case 5: {
				bossStats.setHides(bossStats.getHides() + 17);
				rewardAmount = 85;
				break;
			}
			case 6: {
				bossStats.setHides(bossStats.getHides() + 20);
				rewardAmount = 100;
				break;
			}
			}

			player.setFragments(player.getFragments() + rewardAmount);
			ImageButton rewards4B = (ImageButton) findViewById(R.id.QMRew04B);
			rewards4B.setVisibility(View.INVISIBLE);
			rewards4B.setEnabled(false);

			// Material rewards go to bossStats and are saved with type 2.
			dbHelper.updateInventory(bossStats, 2);
			closeDatabase();
			advanceQuest();
			break;
		}
		case 5: {
			// The Acid Worm quest also pays hides, with the same table as the Rift Boar quest.
			switch ((Integer) progress.get(4)) {
			case 1: {
				bossStats.setHides(bossStats.getHides() + 5);
				rewardAmount = 25;
				break;
			}
			case 2: {
				bossStats.setHides(bossStats.getHides() + 8);
				rewardAmount = 40;
				break;
			}
			case 3: {
				bossStats.setHides(bossStats.getHides() + 11);
				rewardAmount = 55;
				break;
			}
			case 4: {
				bossStats.setHides(bossStats.getHides() + 14);
				rewardAmount = 70;
				break;
			}
			case 5: {
				bossStats.setHides(bossStats.getHides() + 17);
				rewardAmount = 85;
				break;
			}
			case 6: {
				bossStats.setHides(bossStats.getHides() + 20);
				rewardAmount = 100;
				break;
			}
			}

			player.setFragments(player.getFragments() + rewardAmount);
			ImageButton rewards5B = (ImageButton) findViewById(R.id.QMRew05B);
			rewards5B.setVisibility(View.INVISIBLE);
			rewards5B.setEnabled(false);

			dbHelper.updateInventory(bossStats, 2);
			closeDatabase();
			advanceQuest();
			break;
		}
		case 6: {
			// The Claw Beast quest pays claws instead of hides, with the same amounts.
			switch ((Integer) progress.get(5)) {
			case 1: {
				bossStats.setClaws(bossStats.getClaws() + 5);
				rewardAmount = 25;
				break;
			}
			case 2: {
				bossStats.setClaws(bossStats.getClaws() + 8);
				rewardAmount = 40;
				break;
			}
			case 3: {
				bossStats.setClaws(bossStats.getClaws() + 11);
				rewardAmount = 55;
				break;
			}
			case 4: {
				bossStats.setClaws(bossStats.getClaws() + 14);
				rewardAmount = 70;
				break;
			}
			case 5: {
				bossStats.setClaws(bossStats.getClaws() + 17);
				rewardAmount = 85;
				break;
			}
			case 6: {
				bossStats.setClaws(bossStats.getClaws() + 20);
				rewardAmount = 100;
				break;
			}
			}

			player.setFragments(player.getFragments() + rewardAmount);
			ImageButton rewards6B = (ImageButton) findViewById(R.id.QMRew06B);
			rewards6B.setVisibility(View.INVISIBLE);
			rewards6B.setEnabled(false);

			dbHelper.updateInventory(bossStats, 2);
			closeDatabase();
			advanceQuest();
			break;
		}
		}
		// Saved last, after advanceQuest has already saved the quests, so the fragments from this
		// reward go out in a separate update; the message below is set whichever step, if any,
		// paid out.
		dbHelper.updatePlayer(player);
		closeDatabase();
		TextView mainMenuText = (TextView) findViewById(R.id.GTextBrTxt);
		mainMenuText.setText("Reward Collected!  Next part of quest ready.  Click info icon to see details.");
	}

	/**
	 * Previews the reward for the quest in questStep without granting it: writes the quest's
	 * progress message, puts the item count and icon in the first inventory slot, and the fragment
	 * count with the fragment icon in the second. The amounts are text constants mirroring
	 * collectReward's table for the same tier, so a change there must be repeated here. Steps or
	 * tiers outside 1 to 6 leave the slots as they were.
	 */
	public void showInventoryRewards() {

		switch (questStep) {
		case 1: {
			// The tier from progress slot 0 picks both the red flower target passed to
			// showFlowerProgress and the health potion and fragment amounts shown.
			switch ((Integer) progress.get(0)) {
			case 1: {
				// The target passed in equals checkProgress's threshold for this tier, here 5 for
				// tier 1, so the message reads against the same number that unlocks the button.
				showFlowerProgress(5);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("2");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invhpotion);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("10");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 2: {
				showFlowerProgress(8);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("4");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invhpotion);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("16");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 3: {
				showFlowerProgress(11);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("6");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invhpotion);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("22");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 4: {
				showFlowerProgress(14);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("8");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invhpotion);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("28");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 5: {
				showFlowerProgress(17);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("10");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invhpotion);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("34");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 6: {
				showFlowerProgress(20);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("12");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invhpotion);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("40");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			}
			break;
		}
		case 2: {
			// The blue flower preview uses the mana potion icon with the same numbers.
			switch ((Integer) progress.get(1)) {
			case 1: {
				showFlowerProgress(5);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("2");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invmpotion);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("10");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 2: {
				showFlowerProgress(8);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("4");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invmpotion);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("16");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 3: {
				showFlowerProgress(11);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("6");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invmpotion);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("22");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 4: {
				showFlowerProgress(14);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("8");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invmpotion);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("28");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 5: {
				showFlowerProgress(17);

				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("10");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invmpotion);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("34");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);
				break;
			}
			case 6: {
				showFlowerProgress(20);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("12");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invmpotion);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("40");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			}
			break;
		}
		case 3: {
			// The yellow flower preview uses the F potion icon with the same numbers.
			switch ((Integer) progress.get(2)) {
			case 1: {
				showFlowerProgress(5);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("2");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invfpotion);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("10");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 2: {
				showFlowerProgress(8);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("4");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invfpotion);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("16");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 3: {
				showFlowerProgress(11);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("6");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invfpotion);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("22");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 4: {
				showFlowerProgress(14);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("8");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invfpotion);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("28");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 5: {
				showFlowerProgress(17);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("10");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invfpotion);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("34");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 6: {
				showFlowerProgress(20);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("12");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invfpotion);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("40");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			}
			break;
		}
		case 4: {
			// Monster previews call showMonsterProgress with the kill target; tier 1 here shows 5
			// hides and 25 fragments.
			switch ((Integer) progress.get(3)) {
			case 1: {
				showMonsterProgress(5);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("5");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invbhide);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("25");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 2: {
				showMonsterProgress(8);

				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("8");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invbhide);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("40");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 3: {
				showMonsterProgress(11);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("11");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invbhide);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("55");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 4: {
				showMonsterProgress(14);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("14");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invbhide);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("70");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 5: {
				showMonsterProgress(17);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("17");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invbhide);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("85");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 6: {
				showMonsterProgress(20);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("20");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invbhide);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("100");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			}
			break;
		}
		case 5: {
			// The Acid Worm preview is also shown as hides.
			switch ((Integer) progress.get(4)) {
			case 1: {
				showMonsterProgress(5);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("5");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invbhide);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("25");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 2: {
				showMonsterProgress(8);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("8");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invbhide);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("40");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 3: {
				showMonsterProgress(11);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("11");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invbhide);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("55");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 4: {
				showMonsterProgress(14);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("14");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invbhide);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("70");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 5: {
				showMonsterProgress(17);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("17");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invbhide);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("85");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 6: {
				showMonsterProgress(20);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("20");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invbhide);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("100");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			}
			break;
		}
		case 6: {
			// The Claw Beast preview uses the claw icon.
			switch ((Integer) progress.get(5)) {
			case 1: {
				showMonsterProgress(5);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("5");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invbclaw);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("25");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 2: {
				showMonsterProgress(8);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("8");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invbclaw);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("40");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 3: {
				showMonsterProgress(11);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("11");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invbclaw);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("55");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 4: {
				showMonsterProgress(14);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("14");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invbclaw);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("70");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 5: {
				showMonsterProgress(17);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("17");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invbclaw);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("85");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			case 6: {
				showMonsterProgress(20);
				TextView item01T = (TextView) findViewById(R.id.INVItem01T);
				item01T.setText("20");
				ImageButton item01B = (ImageButton) findViewById(R.id.INVBItem1);
				item01B.setBackgroundResource(R.drawable.invbclaw);
				TextView item02T = (TextView) findViewById(R.id.INVItem02T);
				item02T.setText("100");
				ImageButton item02B = (ImageButton) findViewById(R.id.INVBItem2);
				item02B.setBackgroundResource(R.drawable.invfragments);

				break;
			}
			}
			break;
		}
		}
	}

	/**
	 * Writes the flower quest's description, current count and the target passed in by the caller
	 * to the message bar, for steps 1 to 3 only; any other step leaves the bar unchanged. Example:
	 * Collect 8 Blue Flowers with a count of 3 and total 8 reads You have collected: 3 out of 8
	 * after the description.
	 */
	public void showFlowerProgress(int total) {
		switch (questStep) {
		case 1: {
			TextView mainMenuText = (TextView) findViewById(R.id.GTextBrTxt);
			// parseInt turns the stored count into a number before printing, so a stored 03 shows
			// as 3, and a non-numeric count throws NumberFormatException here.
			mainMenuText.setText("" + questData.getRedFlowerQuest() + "  "
					+ "You have collected: "
					+ Integer.parseInt(questData.getRedFlowerCount()) + " out of " + total
					+ ". This quest is repeatable and each time  you collect reward "
					+ "the number of flowers is reset (you do not loose them from inventory).");
			break;
		}
		case 2: {
			TextView mainMenuText = (TextView) findViewById(R.id.GTextBrTxt);
			mainMenuText.setText("" + questData.getBlueFlowerQuest() + "  "
					+ "You have collected: "
					+ Integer.parseInt(questData.getBlueFlowerCount()) + " out of " + total
					+ ". This quest is repeatable and each time  you collect reward "
					+ "the number of flowers is reset (you do not loose them from inventory).");
			break;
		}
		case 3: {
			TextView mainMenuText = (TextView) findViewById(R.id.GTextBrTxt);
			mainMenuText.setText("" + questData.getYellowFlowerQuest() + "  "
					+ "You have collected: "
					+ Integer.parseInt(questData.getYellowFlowerCount()) + " out of " + total
					+ ". This quest is repeatable and each time  you collect reward "
					+ "the number of flowers is reset (you do not loose them from inventory).");
			break;
		}
		}
	}

	/**
	 * Writes the same kind of message for the kill quests, steps 4 to 6, with defeated counts in
	 * place of collected flowers; any other step leaves the bar unchanged.
	 */
	public void showMonsterProgress(int total) {
		switch (questStep) {
		case 4: {
			TextView mainMenuText = (TextView) findViewById(R.id.GTextBrTxt);
			mainMenuText.setText("" + questData.getRiftBoarQuest() + "  "
					+ "You have defeated: "
					+ Integer.parseInt(questData.getRiftBoarKills()) + " out of " + total
					+ ". This quest is repeatable.");
			break;
		}
		case 5: {
			TextView mainMenuText = (TextView) findViewById(R.id.GTextBrTxt);
			mainMenuText.setText("" + questData.getAcidWormQuest() + "  "
					+ "You have defeated: "
					+ Integer.parseInt(questData.getAcidWormKills()) + " out of " + total
					+ ". This quest is repeatable.");
			break;
		}
		case 6: {
			TextView mainMenuText = (TextView) findViewById(R.id.GTextBrTxt);
			mainMenuText.setText("" + questData.getClawBeastQuest() + "  "
					+ "You have defeated: "
					+ Integer.parseInt(questData.getClawBeastKills()) + " out of " + total
					+ ". This quest is repeatable.");
			break;
		}
		}
	}

	/**
	 * Closes the helper only when it reports itself open, so it can be called after every write
	 * and again in onDestroy without closing twice.
	 */
	public void closeDatabase() {
		if (dbHelper.isOpen())
			dbHelper.close();
	}

	/**
	 * Closes the database if still open, then unhooks and clears the view tree under the root
	 * genQView, and finally requests a garbage collection, which the runtime may or may not carry
	 * out.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		closeDatabase();
		releaseViews(findViewById(R.id.genQView));
		System.gc();
	}

	/**
	 * Walks the view tree depth first. Each view's background drawable has its callback cleared so
	 * it no longer refers back to the view, and each group's children are processed before
	 * removeAllViews empties it; removing first would make getChildCount zero and skip them.
	 */
	private void releaseViews(View v) {
		if (null != v.getBackground())
			v.getBackground().setCallback(null);
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				releaseViews(((ViewGroup) v).getChildAt(i));
			((ViewGroup) v).removeAllViews();
		}
	}

	/**
	 * Returns to BasePage carrying the player slot under the Position key, widened to a long, and
	 * finishes this activity so it does not stay on the back stack.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(GeneralQuests.this, BasePage.class);
		intent.putExtra("Position", (long) position);
		startActivity(intent);
		finish();
	}
}
