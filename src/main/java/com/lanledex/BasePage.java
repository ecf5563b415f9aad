/*
 * On creation it reads the records of the slot passed in the intent, credits the production earned
 * since the last credit, shows the resources and backup state, and wires every button. Each screen
 * opened from here gets the same slot, and this activity finishes, so returning starts it again
 * and credits production anew. When the stored check time has passed, it locks the buttons and
 * asks Parse for a date object, and ServerDataCallback and PageTicker carry the check on.
 * saveGameToParse builds one Parse object per table and saves them, with the login object last.
 */
package com.lanledex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The hub every screen returns to: the player's resources, a button to each screen, and the daily
 * server check. PageTicker draws the idle animations and runs that check (loadState 2), and the
 * backup it may start (loadState 3), while this page is in front.
 */
public class BasePage extends Activity {

	/**
	 * Closed through closeDatabaseIfOpen before another screen opens and once a backup has read
	 * its records.
	 */
	GameDatabase database;
	/**
	 * The ticker is posted on this handler in onResume and removed in onPause, so it runs only
	 * while the page is in front.
	 */
	final Handler handler = new Handler();
	final Runnable ticker = new PageTicker(this);
	final Random random = new Random();

	/**
	 * The player slot, read from the "Position" extra and handed on to every screen this page
	 * opens.
	 */
	Long position;
	/**
	 * The same slot as an int, for the database lookups.
	 */
	int slotPosition;

	/** Tutorial progress (step and status) and the active general quest. */
	Combatant questProgressRecord;
	/** The daily check's state and the server date it last saw. */
	Combatant questRecord;
	/** When the next daily check is due. */
	Combatant timerRecord;
	/**
	 * Loaded in onCreate; buildingRecord, researchRecord and unitRecord feed the production
	 * credit, and unitRecord also holds the resources shown.
	 */
	Combatant buildingRecord, researchRecord, giftRecord, unitRecord;

	/** PageTicker's mode: 1 idle, 2 daily check, 3 backup under way, 4 waiting for a result. */
	int loadState = 1;
	int sparkFrame, sparkRoll, pendingAction, bonusCount, lastEvent;
	/** The gift icon's flicker (1-6, 0 none) and which screen the gift button opens. */
	int giftType, giftFlag;
	/** Set by the server and save callbacks for PageTicker to act on. */
	int pulseCount, dataLoaded;
	/** The server date: day and year as numbers, month as text. */
	int updateCounter, updateFlag;
	String statusA, statusB;

	/** What each level of the Civic Centre, the Ore Mine and the Energy Sphere produces an hour, as their screens state. */
	static final int[] PLATINUM_PER_HOUR = {0, 125, 150, 175, 200, 250, 300, 400, 500, 800, 1300};
	static final int[] ORE_PER_HOUR = {0, 150, 225, 300, 375, 450, 525, 600, 800, 1000, 1200};
	static final int[] ENERGY_PER_HOUR = {0, 100, 150, 200, 250, 300, 350, 400, 500, 600, 800};

	/**
	 * The 25 controls setButtonsEnabled toggles: every button wired in onCreate, including the
	 * gift button. A button added to the layout must also be listed here to be locked during the
	 * daily check.
	 */
	static final int[] BUTTONS = {R.id.bpBarracks, R.id.bpCivicCentre, R.id.bpPasture, R.id.bpDragonMountain,
			R.id.bpOreMine, R.id.bpEnergySphere, R.id.bpExplore, R.id.bpBattle, R.id.bpFriends, R.id.giftButton,
			R.id.bpQuests, R.id.bpEvents, R.id.bpItems, R.id.bpRankings, R.id.bpPvPMaps, R.id.bpAlliance,
			R.id.bpPremium, R.id.bpUpdateInfo, R.id.bpVipInfo, R.id.bpRift, R.id.bpRiftGate, R.id.bpRiftMap,
			R.id.bpHomePlanet, R.id.bpMessages, R.id.bpCommand};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.basepage);

		// With no extra the page uses slot 2, the same slot AccountRecovery restores a player
		// into.
		position = getIntent().getLongExtra("Position", 2L);
		slotPosition = position.intValue();
		database = new GameDatabase(this);
		questProgressRecord = database.getTutorialState(slotPosition);
		questRecord = database.loadQuestRecord(slotPosition);
		timerRecord = database.getTimerRecord(slotPosition);
		buildingRecord = database.getBuildingRecord(slotPosition);
		researchRecord = database.getResearchRecord(slotPosition);
		// giftRecord comes from the server-points table and unitRecord from the player record that
		// holds the resources.
		giftRecord = database.loadServerPoints(slotPosition);
		unitRecord = database.getPlayer(slotPosition);
		Combatant dailyTimer = database.loadDailyTimer(slotPosition);
		// Times are milliseconds since the epoch, stored as text. The gift starts flickering (1)
		// only once the stored claim time is due; otherwise giftType is 0.
		giftType = Long.parseLong(dailyTimer.getNextDailyClaimTime()) <= System.currentTimeMillis() ? 1 : 0;

		// Production: each whole hour since the last credit pays every building's hourly rate for its
		// level, raised by the production research (Platinum Production 10% a level; the percentages
		// the Ore Mine's and the Energy Sphere's research store).
		long hours = (System.currentTimeMillis() - Long.parseLong(timerRecord.getProductionTime())) / 3600000;
		// Rates are base * (100 + bonus) / 100 in integer arithmetic. Platinum research counts 10
		// a level, so a level-3 palace (175) with research level 2 gives 175 * 120 / 100 = 210 an
		// hour.
		int platinumRate = PLATINUM_PER_HOUR[Integer.parseInt(buildingRecord.getPalaceLevel())] * (100 + 10 * Integer.parseInt(unitRecord.getPlatProdLevel())) / 100;
		// Ore and energy add their stored percentage as it is: an ore mine at level 2 (225) with
		// 15 stored gives 225 * 115 / 100 = 258, with the fraction dropped.
		int oreRate = ORE_PER_HOUR[Integer.parseInt(database.getBuildingLevel(slotPosition).getOreMineLevel())] * (100 + Integer.parseInt(database.getAttackRecord(slotPosition).getOreProd())) / 100;
		int energyRate = ENERGY_PER_HOUR[Integer.parseInt(buildingRecord.getEnergyWellLevel())] * (100 + Integer.parseInt(researchRecord.getEnergyProd())) / 100;
		// hours is a long, so each product and sum is a long before being turned back into text;
		// three hours at 210 adds 630 platinum.
		unitRecord.setPlatinum("" + (Integer.parseInt(unitRecord.getPlatinum()) + hours * platinumRate));
		unitRecord.setOre("" + (Integer.parseInt(unitRecord.getOre()) + hours * oreRate));
		unitRecord.setEnergy("" + (Integer.parseInt(unitRecord.getEnergy()) + hours * energyRate));
		// Only whole hours advance the credit time, so a part hour is not lost: after 2 h 50 min,
		// two hours are paid and the 50 minutes count toward the next credit.
		timerRecord.setProductionTime("" + (Long.parseLong(timerRecord.getProductionTime()) + hours * 3600000));
		// Both records are written before anything is shown, so the screen displays the credited
		// amounts.
		database.updatePlayer(unitRecord);
		database.updateTimerRecord(timerRecord);

		((TextView) findViewById(R.id.bpPlatinum)).setText("Platinum: " + unitRecord.getPlatinum());
		((TextView) findViewById(R.id.bpOre)).setText("Ore: " + unitRecord.getOre());
		((TextView) findViewById(R.id.bpEnergy)).setText("Energy: " + unitRecord.getEnergy());
		((TextView) findViewById(R.id.bpCosmicParticles)).setText("Cosmic Particles: " + unitRecord.getCosmicParticles());
		((TextView) findViewById(R.id.bpTemporalEnergy)).setText("Temporal Energy: " + unitRecord.getTemporalEnergy());
		// An objectId of "0" on the login makes the text read that no backup exists; otherwise it
		// shows the secret code.
		showBackup(database.getPlayerLogin(slotPosition));

		// Each listener gets the page and the slot, so the screen it opens works on the same
		// player.
		findViewById(R.id.bpBarracks).setOnClickListener(new BarracksClickListener(this, position));
		findViewById(R.id.bpCivicCentre).setOnClickListener(new CivicCentreClickListener(this, position));
		findViewById(R.id.bpPasture).setOnClickListener(new PastureClickListener(this, position));
		findViewById(R.id.bpDragonMountain).setOnClickListener(new DragonMountainClickListener(this, position));
		findViewById(R.id.bpOreMine).setOnClickListener(new OreMineClickListener(this, position));
		findViewById(R.id.bpEnergySphere).setOnClickListener(new EnergySphereClickListener(this, position));
		findViewById(R.id.bpExplore).setOnClickListener(new ExploreClickListener(this, position));
		findViewById(R.id.bpBattle).setOnClickListener(new BattleMainClickListener(this, position));
		findViewById(R.id.bpFriends).setOnClickListener(new FriendsClickListener(this, position));
		findViewById(R.id.giftButton).setOnClickListener(new GiftsClickListener(this, position));
		findViewById(R.id.bpQuests).setOnClickListener(new QuestsClickListener(this, position));
		findViewById(R.id.bpEvents).setOnClickListener(new EventsClickListener(this, position));
		findViewById(R.id.bpItems).setOnClickListener(new NewPItemsClickListener(this, position));
		findViewById(R.id.bpRankings).setOnClickListener(new PRankingsClickListener(this, position));
		findViewById(R.id.bpPvPMaps).setOnClickListener(new PvPMapsClickListener(this, position));
		findViewById(R.id.bpAlliance).setOnClickListener(new SelectAllianceClickListener(this, position));
		findViewById(R.id.bpPremium).setOnClickListener(new SpecPurchasesClickListener(this, position));
		findViewById(R.id.bpUpdateInfo).setOnClickListener(new UpdateInfoClickListener(this, position));
		findViewById(R.id.bpVipInfo).setOnClickListener(new VipInfoClickListener(this, position));
		// The three rift buttons take only the page, not the slot.
		findViewById(R.id.bpRift).setOnClickListener(new BasePageRefreshClickListener(this));
		findViewById(R.id.bpRiftGate).setOnClickListener(new BasePageReloadClickListener(this));
		findViewById(R.id.bpRiftMap).setOnClickListener(new BasePageUpdateClickListener(this));
		// HomePlanet, Social and SelectCommand return here; their buttons open them the same way.
		findViewById(R.id.bpHomePlanet).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openScreen(HomePlanet.class);
			}
		});
		findViewById(R.id.bpMessages).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openScreen(Social.class);
			}
		});
		findViewById(R.id.bpCommand).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openScreen(SelectCommand.class);
			}
		});

		// Once a day the page asks the server for its date; PageTicker then compares it with the
		// stored one and backs the player up when the day has changed.
		if (Long.parseLong(timerRecord.getNextTime()) <= System.currentTimeMillis()) {
			// loadState 2 hands the daily check to PageTicker. The buttons are locked so no screen
			// can open mid-check, and setButtonsEnabled(1) releases them.
			loadState = 2;
			((ImageView) findViewById(R.id.blgUpStatCon)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.blgUpStatBar)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.blgExpBoxO)).setVisibility(View.VISIBLE);
			setButtonsEnabled(0);
			// The date is one fixed GMDateSet object fetched by its id; ServerDataCallback
			// receives the answer together with this page.
			ParseQuery.getQuery("GMDateSet").getInBackground("rOfIKCAw04", new ServerDataCallback(this));
		}
		// The records stay in the fields after the helper is closed; the server answer arrives
		// later, on its own callback.
		closeDatabaseIfOpen();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The first tick runs 250 ms after the page comes to the front.
		handler.postDelayed(ticker, 250);
	}

	@Override
	protected void onPause() {
		// Removing the pending tick stops the ticker while another screen is in front; onResume
		// starts it again.
		handler.removeCallbacks(ticker);
		super.onPause();
	}

	/**
	 * close() is guarded by isOpen(), so openScreen, saveGameToParse and the end of onCreate can
	 * each call it in any order.
	 */
	void closeDatabaseIfOpen() {
		if (database.isOpen()) {
			database.close();
		}
	}

	/** 1 enables every button of the page, 0 disables them while the overlay is up. */
	void setButtonsEnabled(int enabled) {
		// Any value other than 1 disables every listed control.
		for (int id : BUTTONS) {
			findViewById(id).setEnabled(enabled == 1);
		}
	}

	/**
	 * Opens the rift quest screen through openScreen, with the same slot, and finishes this page.
	 */
	void openRiftQuest() {
		openScreen(InariRiftQuest.class);
	}

	/**
	 * Closes the database before the next screen starts. finish() removes this page, so coming
	 * back means a fresh onCreate with its production credit.
	 */
	private void openScreen(Class<?> screen) {
		closeDatabaseIfOpen();
		Intent intent = new Intent(this, screen);
		intent.putExtra("Position", position);
		startActivity(intent);
		finish();
	}

	/** Shows whether the login is backed up, with the secret code AccountRecovery asks for to find the backup again. */
	void showBackup(Combatant login) {
		((TextView) findViewById(R.id.bpBackup)).setText(login.getObjectId().equals("0") ? "Backup: none yet"
				: "Backup: saved, secret code " + login.getSecretCode());
	}

	/**
	 * Backs the player up to the server: the login (found again by its secret code) and the
	 * fourteen tables account recovery restores, each filed under the player's prefcode; a later
	 * backup saves into the objects an earlier one filed there. SaveAccountCallback completes it.
	 * With backups turned off in Main it completes at once.
	 */
	void saveGameToParse() {
		// The login record supplies the prefcode and the fields of the first object.
		Combatant login = database.getPlayerLogin(slotPosition);
		// Settings record 1 holds the backup switch. "0" skips the upload and sets pulseCount 1
		// and dataLoaded 2 at once, for PageTicker to act on.
		if (database.getSettingsRecord(1).getBackupEnabled().equals("0")) {
			closeDatabaseIfOpen();
			pulseCount = 1;
			dataLoaded = 2;
			return;
		}
		// Every record is read and the helper closed before any network work starts, so the
		// uploads work only from these in-memory copies.
		Combatant general = database.getPlayerGeneral(slotPosition);
		Combatant misc = database.getPlayerMisc(slotPosition);
		Combatant units = database.getPlayerUnits(slotPosition);
		Combatant opponents = database.getPlayerOQueue(slotPosition);
		Combatant attackers = database.getPlayerAQueue(slotPosition);
		Combatant buildings = database.getPlayerBuildings(slotPosition);
		Combatant items = database.getPlayerItems(slotPosition);
		closeDatabaseIfOpen();
		// The prefcode ties together the fifteen objects built here. Each object carries it, and
		// saveBackupObject finds an earlier copy by it.
		String prefCode = login.getPrefCode();
		ArrayList<ParseObject> objects = new ArrayList<ParseObject>();
		// The login object is added first, so it sits at index 0, the one saved last with the
		// completion callback; its scode field is what a secret-code lookup matches.
		backupObject(objects, "PlayerLogin", prefCode, new Object[] {"uname", login.getUname(), "upass", login.getPassword(),
			"email", login.getEmail(), "scode", login.getSecretCode(), "rcode", prefCode, "fcode", login.getFriendCode()});
		// PlayerGeneral, PlayerResearch, PlayerPlanets, PlayerHeroes, PlayerDQueue and
		// PlayerSQueue all take their values from the one general record.
		backupObject(objects, "PlayerGeneral", prefCode, new Object[] {
			"race", general.getRace(), "platinum", general.getPlatinum(), "ore", general.getOre(),
			"energy", general.getEnergy(), "cp", general.getCosmicParticles(), "te", general.getTemporalEnergy(),
			"platrate", general.getPlatRate(), "orerate", general.getOreRate(), "energyrate", general.getEnergyRate(),
			"playerlv", general.getPlayerLevel(), "playerexp", general.getPlayerExp(),
			"playersp", general.getPlayerSp(), "playerhslots", general.getPlayerHSlots(),
			"playermaxitems", general.getPlayerMaxItems(), "playermaxplan", general.getPlayerMaxPlan()});
		backupObject(objects, "PlayerResearch", prefCode, new Object[] {
			"infantryad", general.getInfantryAd(), "infantryadlv", general.getInfantryAdLevel(),
			"heavyunitad", general.getHeavyUnitAd(), "heavyunitadlv", general.getHeavyUnitAdLevel(),
			"flightunitad", general.getFlightUnitAd(), "flightunitadlv", general.getFlightUnitAdLevel(),
			"specialunitad", general.getSpecialUnitAd(), "specialunitadlv", general.getSpecialUnitAdLevel(),
			"infantryhl", general.getInfantryHl(), "infantryhllv", general.getInfantryHlLevel(),
			"heavyunithl", general.getHeavyUnitHl(), "heavyunithllv", general.getHeavyUnitHlLevel(),
			"flightunithl", general.getFlightUnitHl(), "flightunithllv", general.getFlightUnitHlLevel(),
			"specialunithl", general.getSpecialUnitHl(), "specialunithllv", general.getSpecialUnitHlLevel(),
			"platprod", general.getPlatProd(), "platprodlv", general.getPlatProdLevel(),
			"oreprod", general.getOreProd(), "oreprodlv", general.getOreProdLevel(),
			"energyprod", general.getEnergyProd(), "energyprodlv", general.getEnergyProdLevel(),
			"energyconsume", general.getEnergyConsume(), "energyconsumelv", general.getEnergyConsumeLevel(),
			"diplomacy", general.getDiplomacy(), "diplomacylv", general.getDiplomacyLevel()});
		backupObject(objects, "PlayerPlanets", prefCode, new Object[] {
			"planet1", general.getPlanet1(), "planet2", general.getPlanet2(), "planet3", general.getPlanet3(),
			"planet4", general.getPlanet4(), "planet5", general.getPlanet5(), "planet6", general.getPlanet6(),
			"planet7", general.getPlanet7(), "planet8", general.getPlanet8(), "planet9", general.getPlanet9(),
			"planet10", general.getPlanet10()});
		backupObject(objects, "PlayerHeroes", prefCode, new Object[] {
			"hero1", general.getHero1(), "hero2", general.getHero2(), "hero3", general.getHero3(),
			"hero4", general.getHero4(), "hero5", general.getHero5(), "hero6", general.getHero6(),
			"hero7", general.getHero7(), "hero8", general.getHero8(), "hero9", general.getHero9(),
			"hero10", general.getHero10()});
		backupObject(objects, "PlayerDQueue", prefCode, new Object[] {
			"dhero", general.getDhero(), "dheroqty", general.getDheroQty(), "dunit1", general.getDunit1(),
			"dunit1qty", general.getDunit1Qty(), "dunit2", general.getDunit2(), "dunit2qty", general.getDunit2Qty(),
			"dunit3", general.getDunit3(), "dunit3qty", general.getDunit3Qty(), "dunit4", general.getDunit4(),
			"dunit4qty", general.getDunit4Qty(), "dunit5", general.getDunit5(), "dunit5qty", general.getDunit5Qty(),
			"dunit6", general.getDunit6(), "dunit6qty", general.getDunit6Qty(), "dunit7", general.getDunit7(),
			"dunit7qty", general.getDunit7Qty(), "dunit8", general.getDunit8(), "dunit8qty", general.getDunit8Qty(),
			"dherow", general.getDheroW(), "dunit1wqty", general.getDunit1WQty(),
			"dunit2wqty", general.getDunit2WQty(), "dunit3wqty", general.getDunit3WQty(),
			"dunit4wqty", general.getDunit4WQty(), "dunit5wqty", general.getDunit5WQty(),
			"dunit6wqty", general.getDunit6WQty(), "dunit7wqty", general.getDunit7WQty(),
			"dunit8wqty", general.getDunit8WQty()});
		backupObject(objects, "PlayerSQueue", prefCode, new Object[] {
			"shero", general.getShero(), "sheroqty", general.getSheroQty(), "sunit1", general.getSunit1(),
			"sunit1qty", general.getSunit1Qty(), "sunit2", general.getSunit2(), "sunit2qty", general.getSunit2Qty(),
			"sunit3", general.getSunit3(), "sunit3qty", general.getSunit3Qty(), "sunit4", general.getSunit4(),
			"sunit4qty", general.getSunit4Qty(), "sunit5", general.getSunit5(), "sunit5qty", general.getSunit5Qty(),
			"sunit6", general.getSunit6(), "sunit6qty", general.getSunit6Qty(), "sunit7", general.getSunit7(),
			"sunit7qty", general.getSunit7Qty(), "sunit8", general.getSunit8(), "sunit8qty", general.getSunit8Qty(),
			"sherow", general.getSheroW(), "sunit1wqty", general.getSunit1WQty(),
			"sunit2wqty", general.getSunit2WQty(), "sunit3wqty", general.getSunit3WQty(),
			"sunit4wqty", general.getSunit4WQty(), "sunit5wqty", general.getSunit5WQty(),
			"sunit6wqty", general.getSunit6WQty(), "sunit7wqty", general.getSunit7WQty(),
			"sunit8wqty", general.getSunit8WQty()});
		// The attack queue is built from its own record, read from the AQueue table.
		backupObject(objects, "PlayerAQueue", prefCode, new Object[] {
			"ahero", attackers.getAHero(), "aheroqty", attackers.getAHeroQty(), "aunit1", attackers.getAUnit1(),
			"aunit1qty", attackers.getAUnit1Qty(), "aunit2", attackers.getAUnit2(),
			"aunit2qty", attackers.getAUnit2Qty(), "aunit3", attackers.getAUnit3(),
			"aunit3qty", attackers.getAUnit3Qty(), "aunit4", attackers.getAUnit4(),
			"aunit4qty", attackers.getAUnit4Qty(), "aunit5", attackers.getAUnit5(),
			"aunit5qty", attackers.getAUnit5Qty(), "aunit6", attackers.getAUnit6(),
			"aunit6qty", attackers.getAUnit6Qty(), "aunit7", attackers.getAUnit7(),
			"aunit7qty", attackers.getAUnit7Qty(), "aunit8", attackers.getAUnit8(),
			"aunit8qty", attackers.getAUnit8Qty(), "aherow", attackers.getAHeroW(),
			"aunit1wqty", attackers.getAUnit1WQty(), "aunit2wqty", attackers.getAUnit2WQty(),
			"aunit3wqty", attackers.getAUnit3WQty(), "aunit4wqty", attackers.getAUnit4WQty(),
			"aunit5wqty", attackers.getAUnit5WQty(), "aunit6wqty", attackers.getAUnit6WQty(),
			"aunit7wqty", attackers.getAUnit7WQty(), "aunit8wqty", attackers.getAUnit8WQty()});
		// The opponent queue comes from the OQueue record, with the wounded counts stored under
		// the ...wqty keys.
		backupObject(objects, "PlayerOQueue", prefCode, new Object[] {
			"ohero", opponents.getOpponentHero(), "oheroqty", opponents.getOpponentHeroQty(),
			"ounit1", opponents.getOpponentUnit1(), "ounit1qty", opponents.getOpponentUnit1Qty(),
			"ounit2", opponents.getOpponentUnit2(), "ounit2qty", opponents.getOpponentUnit2Qty(),
			"ounit3", opponents.getOpponentUnit3(), "ounit3qty", opponents.getOpponentUnit3Qty(),
			"ounit4", opponents.getOpponentUnit4(), "ounit4qty", opponents.getOpponentUnit4Qty(),
			"ounit5", opponents.getOpponentUnit5(), "ounit5qty", opponents.getOpponentUnit5Qty(),
			"ounit6", opponents.getOpponentUnit6(), "ounit6qty", opponents.getOpponentUnit6Qty(),
			"ounit7", opponents.getOpponentUnit7(), "ounit7qty", opponents.getOpponentUnit7Qty(),
			"ounit8", opponents.getOpponentUnit8(), "ounit8qty", opponents.getOpponentUnit8Qty(),
			"oherow", opponents.getOpponentHeroWounded(), "ounit1wqty", opponents.getOpponentUnit1WoundedQty(),
			"ounit2wqty", opponents.getOpponentUnit2WoundedQty(),
			"ounit3wqty", opponents.getOpponentUnit3WoundedQty(),
			"ounit4wqty", opponents.getOpponentUnit4WoundedQty(),
			"ounit5wqty", opponents.getOpponentUnit5WoundedQty(),
			"ounit6wqty", opponents.getOpponentUnit6WoundedQty(),
			"ounit7wqty", opponents.getOpponentUnit7WoundedQty(), "ounit8wqty", opponents.getOpponentUnit8WoundedQty()});
		// Unit names, levels and quantities all come from the units record.
		backupObject(objects, "PlayerUnits", prefCode, new Object[] {
			"unit1", units.getUnit1(), "unit2", units.getUnit2(), "unit3", units.getUnit3(),
			"unit4", units.getUnit4(), "unit5", units.getUnit5(), "unit6", units.getUnit6(),
			"unit7", units.getUnit7(), "unit8", units.getUnit8(), "unit9", units.getUnit9(),
			"unit10", units.getUnit10(), "unit11", units.getUnit11(), "unit12", units.getUnit12(),
			"unit13", units.getUnit13(), "unit14", units.getUnit14(), "unit15", units.getUnit15(),
			"unit16", units.getUnit16(), "unit17", units.getUnit17(), "unit18", units.getUnit18(),
			"unit19", units.getUnit19(), "unit20", units.getUnit20(), "unit1lv", units.getUnit1Level(),
			"unit2lv", units.getUnit2Level(), "unit3lv", units.getUnit3Level(), "unit4lv", units.getUnit4Level(),
			"unit5lv", units.getUnit5Level(), "unit6lv", units.getUnit6Level(), "unit7lv", units.getUnit7Level(),
			"unit8lv", units.getUnit8Level(), "unit9lv", units.getUnit9Level(), "unit10lv", units.getUnit10Level(),
			"unit11lv", units.getUnit11Level(), "unit12lv", units.getUnit12Level(),
			"unit13lv", units.getUnit13Level(), "unit14lv", units.getUnit14Level(),
			"unit15lv", units.getUnit15Level(), "unit16lv", units.getUnit16Level(),
			"unit17lv", units.getUnit17Level(), "unit18lv", units.getUnit18Level(),
			"unit19lv", units.getUnit19Level(), "unit20lv", units.getUnit20Level(), "uqty1", units.getUnitQty1(),
			"uqty2", units.getUnitQty2(), "uqty3", units.getUnitQty3(), "uqty4", units.getUnitQty4(),
			"uqty5", units.getUnitQty5(), "uqty6", units.getUnitQty6(), "uqty7", units.getUnitQty7(),
			"uqty8", units.getUnitQty8(), "uqty9", units.getUnitQty9(), "uqty10", units.getUnitQty10(),
			"uqty11", units.getUnitQty11(), "uqty12", units.getUnitQty12(), "uqty13", units.getUnitQty13(),
			"uqty14", units.getUnitQty14(), "uqty15", units.getUnitQty15(), "uqty16", units.getUnitQty16(),
			"uqty17", units.getUnitQty17(), "uqty18", units.getUnitQty18(), "uqty19", units.getUnitQty19()});
		// The twenty extra fields come from the misc record.
		backupObject(objects, "PlayerMisc", prefCode, new Object[] {
			"extra1", misc.getExtra1(), "extra2", misc.getExtra2(), "extra3", misc.getExtra3(),
			"extra4", misc.getExtra4(), "extra5", misc.getExtra5(), "extra6", misc.getExtra6(),
			"extra7", misc.getExtra7(), "extra8", misc.getExtra8(), "extra9", misc.getExtra9(),
			"extra10", misc.getExtra10(), "extra11", misc.getExtra11(), "extra12", misc.getExtra12(),
			"extra13", misc.getExtra13(), "extra14", misc.getExtra14(), "extra15", misc.getExtra15(),
			"extra16", misc.getExtra16(), "extra17", misc.getExtra17(), "extra18", misc.getExtra18(),
			"extra19", misc.getExtra19(), "extra20", misc.getExtra20()});
		// PlayerBuildings, PlayerQueues and PlayerExplore all take their values from the buildings
		// record.
		backupObject(objects, "PlayerBuildings", prefCode, new Object[] {
			"bldg1", buildings.getBuilding1(), "bldg1lv", buildings.getBuilding1Level(),
			"bldg2", buildings.getBuilding2(), "bldg2lv", buildings.getBuilding2Level(),
			"bldg3", buildings.getBuilding3(), "bldg3lv", buildings.getBuilding3Level(),
			"bldg4", buildings.getBuilding4(), "bldg4lv", buildings.getBuilding4Level(),
			"bldg5", buildings.getBuilding5(), "bldg5lv", buildings.getBuilding5Level(),
			"bldg6", buildings.getBuilding6(), "bldg6lv", buildings.getBuilding6Level(),
			"bldg7", buildings.getBuilding7(), "bldg7lv", buildings.getBuilding7Level(),
			"bldg8", buildings.getBuilding8(), "bldg8lv", buildings.getBuilding8Level(),
			"bldg9", buildings.getBuilding9(), "bldg9lv", buildings.getBuilding9Level(),
			"bldg10", buildings.getBuilding10(), "bldg10lv", buildings.getBuilding10Level(),
			"bldg11", buildings.getBuilding11(), "bldg11lv", buildings.getBuilding11Level(),
			"bldg12", buildings.getBuilding12(), "bldg12lv", buildings.getBuilding12Level(),
			"bldg13", buildings.getBuilding13(), "bldg13lv", buildings.getBuilding13Level(),
			"bldg14", buildings.getBuilding14(), "bldg14lv", buildings.getBuilding14Level(),
			"bldg15", buildings.getBuilding15(), "bldg15lv", buildings.getBuilding15Level(),
			"bldg16", buildings.getBuilding16(), "bldg16lv", buildings.getBuilding16Level(),
			"bldg17", buildings.getBuilding17(), "bldg17lv", buildings.getBuilding17Level(),
			"bldg18", buildings.getBuilding18(), "bldg18lv", buildings.getBuilding18Level(),
			"bldg19", buildings.getBuilding19(), "bldg19lv", buildings.getBuilding19Level(),
			"bldg20", buildings.getBuilding20(), "bldg20lv", buildings.getBuilding20Level()});
		backupObject(objects, "PlayerQueues", prefCode, new Object[] {
			"queue1", buildings.getQueue1(), "queue2", buildings.getQueue2(), "queue3", buildings.getQueue3(),
			"queue4", buildings.getQueue4(), "queue5", buildings.getQueue5(), "queue6", buildings.getQueue6(),
			"queue7", buildings.getQueue7(), "queue8", buildings.getQueue8(), "queue9", buildings.getQueue9(),
			"queue10", buildings.getQueue10(), "queuetype2", buildings.getQueueType2(),
			"queuetype3", buildings.getQueueType3(), "queuetype4", buildings.getQueueType4(),
			"queuetype5", buildings.getQueueType5(), "queuetype6", buildings.getQueueType6(),
			"queuetype7", buildings.getQueueType7(), "queuetype8", buildings.getQueueType8(),
			"queuetype9", buildings.getQueueType9(), "queuetype10", buildings.getQueueType10()});
		backupObject(objects, "PlayerExplore", prefCode, new Object[] {
			"edata1", buildings.getEdata1(), "edata2", buildings.getEdata2(), "edata3", buildings.getEdata3(),
			"edata4", buildings.getEdata4(), "edata5", buildings.getEdata5(), "ed1type", buildings.getEd1Type(),
			"ed2type", buildings.getEd2Type(), "ed3type", buildings.getEd3Type(), "ed4type", buildings.getEd4Type(),
			"ed5type", buildings.getEd5Type(), "ed1plat", buildings.getEd1Plat(), "ed2plat", buildings.getEd2Plat(),
			"ed3plat", buildings.getEd3Plat(), "ed4plat", buildings.getEd4Plat(), "ed5plat", buildings.getEd5Plat(),
			"ed1ore", buildings.getEd1Ore(), "ed2ore", buildings.getEd2Ore(), "ed3ore", buildings.getEd3Ore(),
			"ed4ore", buildings.getEd4Ore(), "ed5ore", buildings.getEd5Ore(), "ed1energy", buildings.getEd1Energy(),
			"ed2energy", buildings.getEd2Energy(), "ed3energy", buildings.getEd3Energy(),
			"ed4energy", buildings.getEd4Energy(), "ed5energy", buildings.getEd5Energy(),
			"ed1cp", buildings.getEd1Cp(), "ed2cp", buildings.getEd2Cp(), "ed3cp", buildings.getEd3Cp(),
			"ed4cp", buildings.getEd4Cp(), "ed5cp", buildings.getEd5Cp(), "ed1te", buildings.getEd1Te(),
			"ed2te", buildings.getEd2Te(), "ed3te", buildings.getEd3Te(), "ed4te", buildings.getEd4Te(),
			"ed5te", buildings.getEd5Te(), "ed1misc1", buildings.getEd1Misc1(), "ed2misc1", buildings.getEd2Misc1(),
			"ed3misc1", buildings.getEd3Misc1(), "ed4misc1", buildings.getEd4Misc1(),
			"ed5misc1", buildings.getEd5Misc1(), "ed1misc2", buildings.getEd1Misc2(),
			"ed2misc2", buildings.getEd2Misc2(), "ed3misc2", buildings.getEd3Misc2(),
			"ed4misc2", buildings.getEd4Misc2(), "ed5misc2", buildings.getEd5Misc2(),
			"ed1misc3", buildings.getEd1Misc3(), "ed2misc3", buildings.getEd2Misc3(),
			"ed3misc3", buildings.getEd3Misc3(), "ed4misc3", buildings.getEd4Misc3(),
			"ed5misc3", buildings.getEd5Misc3(), "ed1misc4", buildings.getEd1Misc4(),
			"ed2misc4", buildings.getEd2Misc4(), "ed3misc4", buildings.getEd3Misc4(),
			"ed4misc4", buildings.getEd4Misc4(), "ed5misc4", buildings.getEd5Misc4(),
			"ed1misc5", buildings.getEd1Misc5(), "ed2misc5", buildings.getEd2Misc5(),
			"ed3misc5", buildings.getEd3Misc5(), "ed4misc5", buildings.getEd4Misc5(),
			"ed5misc5", buildings.getEd5Misc5()});
		// The items object is the last one added, so it is the first one saved by the loop below.
		backupObject(objects, "PlayerItems", prefCode, new Object[] {
			"item1", items.getItem1(), "item2", items.getItem2(), "item3", items.getItem3(),
			"item4", items.getItem4(), "item5", items.getItem5(), "item6", items.getItem6(),
			"item7", items.getItem7(), "item8", items.getItem8(), "item9", items.getItem9(),
			"item10", items.getItem10(), "item11", items.getItem11(), "item12", items.getItem12(),
			"item13", items.getItem13(), "item14", items.getItem14(), "item15", items.getItem15(),
			"item16", items.getItem16(), "item17", items.getItem17(), "item18", items.getItem18(),
			"item19", items.getItem19(), "item20", items.getItem20()});
		// Objects from the end down to index 1 are saved with no callback. Each save starts only
		// once its own prefcode query answers, so they can finish in any order.
		for (int i = objects.size() - 1; i > 0; i--) {
			saveBackupObject(objects.get(i), prefCode, null);
		}
		// Only the login save reports back: SaveAccountCallback gets the whole list and the login
		// record to finish the backup.
		saveBackupObject(objects.get(0), prefCode, new SaveAccountCallback(this, objects, login));
	}

	/** Saves a backup object into the one an earlier backup filed under the prefcode, if any, so the latest replaces it. */
	private static void saveBackupObject(final ParseObject object, String prefCode, final SaveCallback callback) {
		// One query per object, by its class and prefcode. On a query error or an empty result the
		// object keeps no id and is saved as a new one.
		ParseQuery.<ParseObject>getQuery(object.getClassName()).whereEqualTo("prefcode", prefCode).findInBackground(new FindCallback<ParseObject>() {
			public void done(List<ParseObject> found, ParseException e) {
				if (e == null && !found.isEmpty()) {
					// When several objects carry the same prefcode, only the first match's id is
					// used.
					object.setObjectId(found.get(0).getObjectId());
				}
				// The save runs in every case, with a null callback for all but the login object.
				object.saveInBackground(callback);
			}
		});
	}

	/** Adds one backup object: the prefcode, then each key with its value as text. */
	private static void backupObject(ArrayList<ParseObject> objects, String className, String prefCode, Object[] values) {
		// The values array alternates key and value, with keys at even indexes and their values at
		// the odd index after. It must have even length, or the last key reads past the end.
		ParseObject object = new ParseObject(className);
		object.put("prefcode", prefCode);
		for (int i = 0; i < values.length; i += 2) {
			// "" + value stores every value as text, so a number 5 becomes "5" and a null becomes
			// "null".
			object.put((String) values[i], "" + values[i + 1]);
		}
		// Objects are added in call order, which keeps the login object at index 0 for
		// saveGameToParse.
		objects.add(object);
	}
}
