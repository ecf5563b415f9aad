package com.lanledex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Random;

/**
 * The launcher: the login form (username, password, email), new game / resume, the remember and
 * backup toggles, reset login and account recovery. Settings record 1 holds the stored player id;
 * "0" means no player yet.
 */
public class Main extends Activity {

	GameDatabase dbHelper;
	Combatant currentRecord;
	/** The backup flag as the toggle shows it: 1 on, 0 off. */
	int level;
	/** The remember-login flag as the toggle shows it: 1 on, 0 off. */
	int chapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		dbHelper = new GameDatabase(this);
		currentRecord = dbHelper.getSettingsRecord(1);
		boolean newPlayer = currentRecord.getPlayerId().equals("0");
		// A new install starts with both toggles on.
		level = newPlayer || currentRecord.getBackupEnabled().equals("1") ? 1 : 0;
		chapter = newPlayer || currentRecord.getRememberLogin().equals("1") ? 1 : 0;

		EditText userName = (EditText) findViewById(R.id.mnUserName);
		EditText password = (EditText) findViewById(R.id.mnPassword);
		EditText email = (EditText) findViewById(R.id.mnEmail);
		ImageButton remember = (ImageButton) findViewById(R.id.mnRemember);
		ImageButton backup = (ImageButton) findViewById(R.id.mnBackup);
		Button start = (Button) findViewById(R.id.mnStart);
		remember.setBackgroundResource(chapter == 1 ? R.drawable.mnremember : R.drawable.mnrememberx);
		backup.setBackgroundResource(level == 1 ? R.drawable.mnbackup : R.drawable.mnbackupx);

		if (newPlayer) {
			start.setText("New Game");
		} else {
			start.setText("Resume");
			hideNewUserPrompt();
			((Button) findViewById(R.id.mnConfirm)).setVisibility(View.INVISIBLE);
			if (chapter == 1) {
				userName.setText(currentRecord.getUserName());
			}
		}

		((Button) findViewById(R.id.mnConfirm)).setOnClickListener(new LoginValidationListener(this, userName, password, email));
		start.setOnClickListener(new StartOrResumeListener(this));
		remember.setOnClickListener(new RememberToggleListener(this, remember));
		backup.setOnClickListener(new BackupToggleListener(this, backup));
		((Button) findViewById(R.id.mnReset)).setOnClickListener(new ResetLoginListener(this, (TextView) findViewById(R.id.All1Stat1)));
		((Button) findViewById(R.id.mnRecover)).setOnClickListener(new OpenAccountRecoveryListener(this));
		((Button) findViewById(R.id.mnRegister)).setOnClickListener(new MainAction2Listener(this));
		((Button) findViewById(R.id.mnLater)).setOnClickListener(new ExecuteMainListener(this));
	}

	/** Keeps the toggles as the player left them; a new player gets them when registered. */
	@Override
	protected void onPause() {
		super.onPause();
		Combatant settings = dbHelper.getSettingsRecord(1);
		if (!settings.getPlayerId().equals("0")) {
			settings.setRememberLogin("" + chapter);
			settings.setBackupEnabled("" + level);
			dbHelper.updateSettingsRecord(settings);
		}
	}

	void showConfirmButton() {
		((Button) findViewById(R.id.mnConfirm)).setVisibility(View.VISIBLE);
	}

	void hideNewUserPrompt() {
		findViewById(R.id.mnNewUser).setVisibility(View.GONE);
	}

	/**
	 * Writes the new player's starting rows at position 2 and opens BasePage there. kind 1 is a
	 * quick start ("Generic" account, named later through the login form); kind 2 registers the
	 * name, password and email typed in the form.
	 */
	void registerPlayer(int kind) {
		int position = 2;
		Random random = new Random();
		String userName = ((EditText) findViewById(R.id.mnUserName)).getText().toString();
		String password = ((EditText) findViewById(R.id.mnPassword)).getText().toString();
		String email = ((EditText) findViewById(R.id.mnEmail)).getText().toString();
		String accountType = "Registered";
		if (kind != 2) {
			// A quick start gets a generated name and no password until the login form names it.
			accountType = "Generic";
			userName = "Player" + (100000 + random.nextInt(900000));
			password = "";
			email = "";
		}

		Combatant player = dbHelper.getPlayer(position);
		player.setPlatinum("5000");
		player.setOre("5000");
		player.setEnergy("2500");
		player.setCosmicParticles("100");
		player.setTemporalEnergy("100");
		player.setUserName(userName);
		player.setPassword(password);
		player.setEmail(email);
		player.setGender("Male");
		// The hero's first stats: a battle rolls damage below the attack, so it must be above 0;
		// health, mana and fatigue start full.
		player.setAttack(10);
		player.setDefense(5);
		player.setHp(100);
		player.setBaseHealth(100);
		player.setMp(50);
		player.setBaseDefense(50);
		player.setFp(50);
		player.setBonusValue(50);
		dbHelper.updatePlayer(player);

		// No alliance; Inari in the first planet slot, 2 and 3 empty, 4 and 5 open at player levels
		// 5 and 10, 6 to 10 locked until bought; expedition slots 3 to 5 locked (category -1) until
		// bought; every skill slot empty ("None") for traits (1), attack (2), passive (3), gathering (4)
		// and weapon skills (5).
		Combatant alliance = dbHelper.getAllianceInfo(position);
		alliance.setAlliance("None");
		dbHelper.updateAlliance(alliance);
		Combatant planets = dbHelper.getPlanet(position);
		planets.setPlanet1("Inari");
		planets.setPlanet2("Empty");
		planets.setPlanet3("Empty");
		planets.setPlanet4("Player Level 5");
		planets.setPlanet5("Player Level 10");
		planets.setPlanet6("Locked");
		planets.setPlanet7("Locked");
		planets.setPlanet8("Locked");
		planets.setPlanet9("Locked");
		planets.setPlanet10("Locked");
		dbHelper.updatePlanet(planets);
		Combatant expeditions = dbHelper.getExpeditionRecord(position);
		expeditions.setSlot3Category("-1");
		expeditions.setSlot4Category("-1");
		expeditions.setSlot5Category("-1");
		dbHelper.updateExpeditionRecord(expeditions);
		for (int slot : new int[] {1, 2, 3, 4, 5}) {
			Combatant skills = dbHelper.loadSkills(position, slot);
			skills.setSlot1Name("None");
			skills.setSlot2Name("None");
			skills.setSlot3Name("None");
			skills.setSlot4Name("None");
			skills.setSlot5Name("None");
			skills.setSlot6Name("None");
			skills.setSlot7Name("None");
			skills.setSlot8Name("None");
			skills.setSlot9Name("None");
			skills.setSlot10Name("None");
			skills.setSlot11Name("None");
			skills.setSlot12Name("None");
			skills.setSlot13Name("None");
			skills.setSlot14Name("None");
			skills.setSlot15Name("None");
			skills.setSlot16Name("None");
			skills.setSlot17Name("None");
			skills.setSlot18Name("None");
			skills.setSlot19Name("None");
			skills.setSlot20Name("None");
			dbHelper.updateSkills(skills);
		}

		// The unit-type names each stock is queued under (attackConfig, PVPWar and WoundedUnits match
		// them; the Dryad's units fight as Phoenix Warriors), both queues' eight slots empty, and the
		// hero alone in the party FRandBattle fights with, drawn with the first male set.
		Combatant unitTypes = dbHelper.getProfile(position);
		unitTypes.setArcherType("Archer");
		unitTypes.setDefenderType("Defender");
		unitTypes.setCavalryType("Cavalry");
		unitTypes.setDragonRideType("Dragon Rider");
		unitTypes.setPoddraType("Pod Dragon");
		unitTypes.setDryadType("Phoenix Warrior");
		unitTypes.setPhoenixType("Phoenix");
		unitTypes.setRhinoType("War Rhino");
		dbHelper.updateProfile(unitTypes);
		Combatant attackQueue = dbHelper.getAttackArmy(position);
		attackQueue.setAttackSlot1Type("None");
		attackQueue.setAttackSlot2Type("None");
		attackQueue.setAttackSlot3Type("None");
		attackQueue.setAttackSlot4Type("None");
		attackQueue.setAttackSlot5Type("None");
		attackQueue.setAttackSlot6Type("None");
		attackQueue.setAttackSlot7Type("None");
		attackQueue.setAttackSlot8Type("None");
		dbHelper.updateAttackArmy(attackQueue);
		Combatant defenseQueue = dbHelper.getDefenseArmy(position);
		defenseQueue.setDefenseSlot1Type("None");
		defenseQueue.setDefenseSlot2Type("None");
		defenseQueue.setDefenseSlot3Type("None");
		defenseQueue.setDefenseSlot4Type("None");
		defenseQueue.setDefenseSlot5Type("None");
		defenseQueue.setDefenseSlot6Type("None");
		defenseQueue.setDefenseSlot7Type("None");
		defenseQueue.setDefenseSlot8Type("None");
		dbHelper.updateDefenseArmy(defenseQueue);
		Combatant party = dbHelper.getPlayer(position);
		party.setAvatarSet("MSet1Lv0");
		party.setPartyMember1("Player MSet1Lv0");
		party.setPartyMember2("None");
		party.setPartyMember3("None");
		party.setPartyMember4("None");
		dbHelper.updatePlayer(party);
		// Each unit type's record (attack, defense, health) as its building writes it at level 0 (the
		// Barracks types 1-2, the Pasture 3 and 8, the Dragon Mountain 4, 5 and 7; the Phoenix Warrior 6, which no
		// building trains, as attackConfig counts one): PVPWar fights with them.
		int[][] unitStats = {{1, 2, 1, 5}, {2, 1, 3, 10}, {3, 4, 4, 20}, {4, 25, 15, 80}, {5, 20, 20, 150}, {6, 5, 5, 15}, {7, 100, 80, 250}, {8, 6, 8, 60}};
		for (int[] stats : unitStats) {
			Combatant unit = dbHelper.getUnitRecord(position, stats[0]);
			unit.setAttack(stats[1]);
			unit.setDefense(stats[2]);
			unit.setHealth(stats[3]);
			dbHelper.updateUnitRecord(unit, stats[0]);
		}

		// The hero starts at level 1 (the level table's first row) with Power Attack, the attack
		// skill FRandBattle gives the Player; the rift's cells are not rolled yet ("-1"); every
		// general quest starts at its first tier; and the player's account object (messages,
		// friends, GM rewards) is made on the backend, its id kept as the friend code.
		Combatant hero = dbHelper.getPlayer(position);
		hero.setLevel(1);
		// No party member is picked for a skill yet: the battle's first portrait click picks the hero.
		hero.setHeroClass("None");
		dbHelper.updatePlayer(hero);
		Combatant attackSkills = dbHelper.loadSkills(position, 2);
		attackSkills.setSlot1Name("Power Attack");
		attackSkills.setSlot1Level("1");
		dbHelper.updateSkills(attackSkills);
		Combatant rift = dbHelper.loadCellProgress(position);
		rift.setSlot11("-1");
		rift.setSlot12("-1");
		rift.setSlot13("-1");
		rift.setSlot21("-1");
		rift.setSlot22("-1");
		rift.setSlot23("-1");
		dbHelper.saveRecord(rift, 10);
		Combatant generalQuests = dbHelper.getQuests(position);
		generalQuests.setRedFlowerQuest("Collect 5 Red Flowers");
		generalQuests.setBlueFlowerQuest("Collect 5 Blue Flowers");
		generalQuests.setYellowFlowerQuest("Collect 5 Yellow Flowers");
		generalQuests.setRiftBoarQuest("Defeat 5 Rift Boar");
		generalQuests.setAcidWormQuest("Defeat 5 Acid Worm");
		generalQuests.setClawBeastQuest("Defeat 5 Claw Beast");
		generalQuests.setRiftBoarChampionQuest("Defeat 1 Rift Boar Champion");
		generalQuests.setAcidWormChampionQuest("Defeat 1 Acid Worm Champion");
		generalQuests.setClawBeastChampionQuest("Defeat 1 Claw Beast Champion");
		generalQuests.setRagingRiftBoarQuest("Defeat 1 Raging Rift Boar Boss");
		dbHelper.updateQuests(generalQuests, 4);
		AccountObjectCallback.create(this, position, userName, "MSet1Lv0");
		// Nothing equipped ("None" marks an empty slot), and the Short Sword tutorial 10 equips
		// owned (weapon level 1, one held).
		Combatant gear = dbHelper.getEquipment(position);
		gear.setBoots("None");
		gear.setGloves("None");
		gear.setUpperArmor("None");
		gear.setLowerArmor("None");
		gear.setCape("None");
		gear.setHelm("None");
		gear.setBelt("None");
		gear.setMainWeapon("None");
		gear.setOffhandWeapon("None");
		dbHelper.updateCombatant(gear);
		Combatant sword = dbHelper.getEquipmentRecord(position, 1);
		sword.setWeaponLevel(1);
		sword.setWeaponSlot(1);
		dbHelper.saveEquipmentRecord(sword, 1);

		// The login kept on this device (account recovery looks it up by name) and the codes the
		// backup is filed under.
		Combatant login = dbHelper.getPlayerLogin(position);
		login.setUname(userName);
		login.setPassword(password);
		login.setEmail(email);
		String prefCode = Long.toString(System.currentTimeMillis(), 36) + random.nextInt(1000);
		login.setPrefCode(prefCode);
		login.setSecretCode(Integer.toString(100000 + random.nextInt(900000)));
		dbHelper.updateAccount(login);
		Combatant general = dbHelper.getPlayerGeneral(position);
		general.setPrefCode(prefCode);
		dbHelper.restorePlayer(general);

		// The tutorial starts at step 0 and no general quest is active.
		Combatant tutorial = dbHelper.getTutorialState(position);
		tutorial.setTutorialStep(0);
		tutorial.setTutorialStatus("None");
		tutorial.setActiveQuest("None");
		dbHelper.updateTutorialState(tutorial, 0);

		// The daily server check first runs a day after the start; the stored server day is today.
		Combatant quests = dbHelper.loadQuestRecord(position);
		Calendar today = Calendar.getInstance();
		today.setTimeInMillis(System.currentTimeMillis());
		quests.setDay("" + today.get(Calendar.DAY_OF_MONTH));
		quests.setStatus("Done");
		dbHelper.updateQuestRecord(quests);
		Combatant timer = dbHelper.getTimerRecord(position);
		timer.setNextTime("" + (System.currentTimeMillis() + 86400000));
		timer.setProductionTime("" + System.currentTimeMillis());
		dbHelper.updateTimerRecord(timer);

		currentRecord = dbHelper.getSettingsRecord(1);
		currentRecord.setPlayerId("" + position);
		currentRecord.setAccountType(accountType);
		currentRecord.setUserName(userName);
		currentRecord.setRememberLogin("" + chapter);
		currentRecord.setBackupEnabled("" + level);
		dbHelper.updateSettingsRecord(currentRecord);
		if (dbHelper.isOpen()) {
			dbHelper.close();
		}

		Intent intent = new Intent(this, BasePage.class);
		intent.putExtra("Position", (long) position);
		startActivity(intent);
	}
}
