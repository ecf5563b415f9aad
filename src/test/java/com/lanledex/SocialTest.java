package com.lanledex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 10 and 11: friends, messages to the GM, rankings, gifts and rewards, VIP and update info, premium packs. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {

	private final GameDatabase db = new GameDatabase(RuntimeEnvironment.getApplication());

	private <T extends Activity> T open(Class<T> screen) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		intent.putExtra("Position", 2L);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** A player's starting resources, as a new game writes them. */
	private void seedResources() {
		Combatant player = db.getPlayer(2);
		player.setPlatinum("5000");
		player.setOre("5000");
		player.setEnergy("2500");
		player.setCosmicParticles("100");
		player.setTemporalEnergy("100");
		db.updatePlayer(player);
	}

	/** A player's object on the backend: empty mailbox and friend list. */
	private static ParseObject account(String name, String set, String gmRewards) {
		ParseObject account = new ParseObject("V02All");
		for (int i = 1; i <= 11; i++) {
			account.put("Message" + i, "None");
		}
		account.put("Friend1", "None");
		account.put("Friend1U", "None");
		account.put("Friend1S", "None");
		account.put("pUName", name);
		account.put("MOrF", set);
		account.put("GMRewards", gmRewards);
		account.saveInBackground();
		return account;
	}

	/** The player's own backend object, its id kept as the friend code. */
	private ParseObject myAccount(String gmRewards) {
		ParseObject mine = account("Me", "MSet1Lv0", gmRewards);
		Combatant profile = db.getProfileRecord(2);
		profile.set("friendCode", mine.getObjectId());
		db.write(profile, 2, 0);
		return mine;
	}

	private static List<ParseObject> fetch(String className, String key, String value) {
		final List<ParseObject> found = new ArrayList<ParseObject>();
		ParseQuery<ParseObject> query = ParseQuery.getQuery(className);
		query.whereEqualTo(key, value).getFirstInBackground(new GetCallback<ParseObject>() {
			public void done(ParseObject object, ParseException e) {
				if (e == null) found.add(object);
			}
		});
		idle(10);
		return found;
	}

	@Test
	public void friendsAddAFriendByCode() {
		myAccount("0");
		ParseObject ann = account("Ann", "FSet1Lv0", "0");
		Friends friends = open(Friends.class);
		idle(2000);
		((EditText) friends.findViewById(R.id.uNameField)).setText(ann.getObjectId());
		friends.findViewById(R.id.addFriendB).performClick();
		idle(2000);

		assertEquals("Ann", text(friends, R.id.isItemQty01));
		assertTrue(fetch("V02All", "objectId", ann.getObjectId()).get(0).get("Friend1").toString().startsWith(db.getProfileRecord(2).getFriendCode()));
	}

	@Test
	public void friendsMailReachesTheFriendAndTheGm() {
		ParseObject mine = myAccount("0");
		ParseObject ann = account("Ann", "FSet1Lv0", "0");
		mine.put("Friend1", ann.getObjectId() + ",DnlT0xI5iu,None");
		mine.put("Friend1U", "Ann,GM,None");
		mine.put("Friend1S", "FSet1Lv0,MSet1Lv0,None");
		mine.saveInBackground();
		Friends friends = open(Friends.class);
		idle(2000);
		friends.findViewById(R.id.isBuyItem01).performClick();
		((EditText) friends.findViewById(R.id.mailMessage)).setText("hello Ann");
		friends.findViewById(R.id.sendMailB).performClick();
		idle(2000);
		assertEquals("hello Ann", fetch("V02All", "objectId", ann.getObjectId()).get(0).get("Message1"));

		// The GM's code takes the message to gmMessages, signed with the player's code.
		friends.findViewById(R.id.isBuyItem02).performClick();
		((EditText) friends.findViewById(R.id.mailMessage)).setText("hello GM");
		friends.findViewById(R.id.sendMailB).performClick();
		idle(2000);
		assertEquals(mine.getObjectId(), fetch("gmMessages", "inMsg", "hello GM").get(0).get("msgID"));
		assertEquals(View.VISIBLE, friends.findViewById(R.id.mailConfirm).getVisibility());
	}

	@Test
	public void friendsWithoutABackendObjectSayConnectionError() {
		Friends friends = open(Friends.class);
		idle(2000);
		assertTrue(text(friends, R.id.All1Stat1).startsWith("Connection error"));
	}

	@Test
	public void socialMessageToGmAndItsAnswerOnReturn() {
		Social social = open(Social.class);
		((EditText) social.findViewById(R.id.msgToGM)).setText("my ships vanished");
		social.findViewById(R.id.buttonNo).performClick();
		idle(10);
		assertTrue(text(social, R.id.gmResponse).startsWith("Message Sent"));
		assertEquals(1, fetch("gmMessages", "inMsg", "my ships vanished").size());

		Social again = open(Social.class);
		idle(10);
		assertTrue(text(again, R.id.gmResponse).startsWith("No response yet"));
	}

	@Test
	public void rankingsShowTheServerThresholds() {
		Combatant ranks = db.loadServerPoints(2);
		ranks.setRank10Percent(300);
		ranks.setRank30Percent(200);
		ranks.setRank70Percent(100);
		ranks.setFirstPlacePoints(950);
		db.updateRecord(ranks, 7);
		PRankings rankings = open(PRankings.class);
		assertEquals("300", text(rankings, R.id.RNRank10PV));
		assertEquals("950", text(rankings, R.id.RNRank1N));
		assertEquals("71-100%", text(rankings, R.id.RNPRankH));
	}

	@Test
	public void gmRewardsCollectedIntoTheSharedResources() {
		seedResources();
		ParseObject mine = myAccount("7,3,0,0,0,0,0,0,0,0,0,0,0,0,0,0");
		GMRewards rewards = open(GMRewards.class);
		idle(2000);
		assertEquals("7", text(rewards, R.id.GMRewVal1));
		rewards.findViewById(R.id.rewColB).performClick();
		idle(10);

		assertEquals("5007", db.getPlayer(2).getPlatinum());
		assertEquals("103", db.getPlayer(2).getCosmicParticles());
		assertEquals("0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0", fetch("V02All", "objectId", mine.getObjectId()).get(0).get("GMRewards"));
	}

	@Test
	public void gmRewardsWithoutABackendObjectTimeOut() {
		GMRewards rewards = open(GMRewards.class);
		idle(40000);
		assertTrue(text(rewards, R.id.serGifDisc).startsWith("Your connection timed out"));
		assertEquals(View.INVISIBLE, rewards.findViewById(R.id.rewColB).getVisibility());
	}

	@Test
	public void allGiftsDailyGiftLandsInTheSharedResources() {
		seedResources();
		AllGifts gifts = open(AllGifts.class);
		assertEquals(View.VISIBLE, gifts.findViewById(R.id.rewColB).getVisibility());
		gifts.findViewById(R.id.rewColB).performClick();

		Combatant player = db.getPlayer(2);
		assertEquals("6000", player.getPlatinum());
		assertEquals("3500", player.getEnergy());
		assertEquals("105", player.getTemporalEnergy());
		assertEquals("2", db.loadDailyDay(2).getDailyDay());
		assertEquals(View.INVISIBLE, gifts.findViewById(R.id.rewColB).getVisibility());
	}

	@Test
	public void allGiftsServerTabFinishesWhenTheServerObjectIsMissing() {
		AllGifts gifts = open(AllGifts.class);
		// The device's networks carry their type names, as on a phone.
		for (NetworkInfo network : RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class).getAllNetworkInfo()) {
			ReflectionHelpers.setField(network, "mTypeName", network.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
		}
		gifts.findViewById(R.id.giftSerB).performClick();
		idle(1500);
		assertEquals("Done", db.loadUpdateGiftState(2).getClaimStatus());
		assertTrue(gifts.findViewById(R.id.giftDayB).isEnabled());
		assertEquals(View.INVISIBLE, gifts.findViewById(R.id.blgUpStatCon).getVisibility());
	}

	@Test
	public void eventsOpenThePremiumPacks() {
		Events events = open(Events.class);
		events.findViewById(R.id.EVSpecP).performClick();
		Intent next = shadowOf(events).getNextStartedActivity();
		assertEquals(specPurchases.class.getName(), next.getComponent().getClassName());
		assertEquals(2L, next.getLongExtra("Position", 0));
	}

	@Test
	public void vipInfoStepsThroughTheRanks() {
		VipInfo vip = open(VipInfo.class);
		assertEquals("Current Lv: 0", text(vip, R.id.rewCat1));
		vip.findViewById(R.id.rewNext).performClick();
		assertEquals("VIP Rank 1", text(vip, R.id.rewCat2a));
	}

	@Test
	public void updateInfoTurnsThePage() {
		UpdateInfo update = open(UpdateInfo.class);
		update.findViewById(R.id.INBackB).performClick();
		BitmapDrawable page = (BitmapDrawable) update.findViewById(R.id.PSMasterTitle).getBackground();
		assertEquals(R.drawable.updateip2, shadowOf(page).getCreatedFromResId());
	}

	@Test
	public void specPurchasesRefusedBuyGrantsNothing() {
		seedResources();
		specPurchases shop = open(specPurchases.class);
		idle(10);
		shop.findViewById(R.id.boxBuyB).performClick();
		idle(10);

		assertTrue(text(shop, R.id.specInstru).startsWith("ERROR"));
		assertEquals(View.INVISIBLE, shop.findViewById(R.id.specDConfirm).getVisibility());
		assertEquals("5000", db.getPlayer(2).getPlatinum());
	}
}
