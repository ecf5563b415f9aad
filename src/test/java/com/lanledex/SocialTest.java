package com.lanledex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.parse.ParseObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 10 and 11: friends, messages, rankings, gifts and GM rewards, events, VIP and update info, premium packs. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {

	/** Another player's account object on the backend, as their own game made it. */
	private static ParseObject otherPlayer(String name) {
		ParseObject account = new ParseObject("V02All");
		for (int i = 1; i <= 11; i++) {
			account.put("Message" + i, "None");
		}
		account.put("Friend1", "None");
		account.put("Friend1U", "None");
		account.put("Friend1S", "None");
		account.put("pUName", name);
		account.put("MOrF", "FSet1Lv0");
		account.put("GMRewards", "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0");
		account.saveInBackground();
		return account;
	}

	private static void type(Activity screen, int field, String text) {
		((EditText) screen.findViewById(field)).setText(text);
	}

	/** Every social screen from BasePage: a friend added and mailed, the GM messaged, rankings, the daily gift, GM rewards, events, VIP, updates. */
	@Test
	public void socialScreensFromBasePage() {
		BasePage page = Play.newGame();
		GameDatabase db = Play.database(page);
		String myCode = db.getProfileRecord(2).getFriendCode();
		ParseObject ann = otherPlayer("Ann");
		Friends friends = Play.go(page, R.id.bpFriends, Friends.class);
		Play.idle(2);
		assertEquals(myCode, Play.text(friends, R.id.pFCodeT));
		type(friends, R.id.uNameField, ann.getObjectId());
		Play.click(friends, R.id.addFriendB);
		Play.idle(2);
		assertEquals("Ann", Play.text(friends, R.id.isItemQty01));
		assertTrue(Play.fetch("V02All", "objectId", ann.getObjectId()).get("Friend1").toString().startsWith(myCode));
		// The new friend's portrait opens the mail form at once.
		Play.click(friends, R.id.isBuyItem01);
		type(friends, R.id.mailMessage, "hello Ann");
		Play.click(friends, R.id.sendMailB);
		Play.idle(2);
		TextView confirm = (TextView) friends.findViewById(R.id.mailConfirm);
		assertEquals("Message Sent", confirm.isShown() ? confirm.getText().toString() : "hidden");
		assertEquals("hello Ann", Play.fetch("V02All", "objectId", ann.getObjectId()).get("Message1"));

		Social social = Play.go(Play.go(friends, R.id.HBButton, BasePage.class), R.id.bpMessages, Social.class);
		type(social, R.id.msgToGM, "my ships vanished");
		Play.click(social, R.id.buttonNo);
		Play.idle(1);
		assertTrue(Play.text(social, R.id.gmResponse).startsWith("Message Sent"));
		assertEquals("No response yet: GM online from: 10:00 AM EST to 11:59 PM EST.",
				Play.fetch("gmMessages", "inMsg", "my ships vanished").get("outMsg"));
		social.onBackPressed();

		PRankings rankings = Play.go(Play.follow(social, BasePage.class), R.id.bpRankings, PRankings.class);
		assertEquals("1-10%", Play.text(rankings, R.id.RNPRankH));
		AllGifts gifts = Play.go(Play.go(rankings, R.id.bCfgBase, BasePage.class), R.id.giftButton, AllGifts.class);
		Play.click(gifts, R.id.rewColB);
		assertEquals(View.INVISIBLE, gifts.findViewById(R.id.rewColB).getVisibility());
		GMRewards rewards = Play.go(gifts, R.id.giftsGMB, GMRewards.class);
		Play.idle(2);
		assertEquals("0", Play.text(rewards, R.id.GMRewVal1));
		gifts = Play.go(rewards, R.id.HBButton, AllGifts.class);
		page = Play.go(gifts, R.id.bCfgBase, BasePage.class);
		assertEquals("Platinum: 6000", Play.text(page, R.id.bpPlatinum));

		Events events = Play.go(page, R.id.bpEvents, Events.class);
		Play.go(events, R.id.EVSpecP, specPurchases.class);
		VipInfo vip = Play.go(Play.newGame(), R.id.bpVipInfo, VipInfo.class);
		assertEquals("Current Lv: 0", Play.text(vip, R.id.rewCat1));
		Play.click(vip, R.id.rewNext);
		assertEquals("VIP Rank 1", Play.text(vip, R.id.rewCat2a));
		UpdateInfo update = Play.go(Play.go(vip, R.id.bCfgBase, BasePage.class), R.id.bpUpdateInfo, UpdateInfo.class);
		Play.click(update, R.id.INBackB);
		BitmapDrawable pageTwo = (BitmapDrawable) update.findViewById(R.id.PSMasterTitle).getBackground();
		assertEquals(R.drawable.updateip2, shadowOf(pageTwo).getCreatedFromResId());
	}

	/** The GM's rewards add to what the player holds: gear and loot sent twice are stored twice. */
	@Test
	public void gmRewardsAddToWhatIsStored() {
		BasePage page = Play.newGame();
		String myCode = Play.database(page).getProfileRecord(2).getFriendCode();
		for (int sent = 0; sent < 2; sent++) {
			ParseObject account = Play.fetch("V02All", "objectId", myCode);
			account.put("GMRewards", "0,0,0,0,0,0,0,0,2,0,3,0,0,0,0,0");
			account.saveInBackground();
			GMRewards rewards = Play.go(Play.go(page, R.id.giftButton, AllGifts.class), R.id.giftsGMB, GMRewards.class);
			Play.idle(2);
			Play.click(rewards, R.id.rewColB);
			page = Play.go(Play.go(rewards, R.id.HBButton, AllGifts.class), R.id.bCfgBase, BasePage.class);
		}
		GameDatabase db = Play.database(page);
		assertEquals(4, db.getGear(2).getValue1());
		assertEquals(6, db.getLoot(2).getValue5());
	}

	/** The server gift pays out the server's points once, per whole 100, then refuses; rankings then show the server's thresholds and top three. */
	@Test
	public void serverGiftIsClaimedOnceAndRankingsShowTheServers() {
		BasePage page = Play.newGame();
		// The device is on Wi-Fi (the networks Robolectric reports have no type name).
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true);
		ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
		shadowOf((ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		AllGifts gifts = Play.go(page, R.id.giftButton, AllGifts.class);
		Play.click(gifts, R.id.giftSerB);
		Play.idle(2);
		Play.click(gifts, R.id.giftDayB);
		Play.click(gifts, R.id.giftSerB);
		assertEquals("250", Play.text(gifts, R.id.vipRandST));
		Play.click(gifts, R.id.rewColB);
		Play.click(gifts, R.id.giftDayB);
		Play.click(gifts, R.id.giftSerB);
		assertEquals("50", Play.text(gifts, R.id.vipRandST));
		assertEquals(View.INVISIBLE, gifts.findViewById(R.id.rewColB).getVisibility());
		page = Play.go(gifts, R.id.bCfgBase, BasePage.class);
		assertEquals("Platinum: 9000", Play.text(page, R.id.bpPlatinum));

		PRankings rankings = Play.go(page, R.id.bpRankings, PRankings.class);
		assertEquals("400", Play.text(rankings, R.id.RNRank10PV));
		assertEquals("150", Play.text(rankings, R.id.RNRank30PV));
		assertEquals("50", Play.text(rankings, R.id.RNRank70PV));
		assertEquals("2150", Play.text(rankings, R.id.RNRank1N));
		assertEquals("1720", Play.text(rankings, R.id.RNRank2N));
		assertEquals("1390", Play.text(rankings, R.id.RNRank3N));
		assertEquals("71-100%", Play.text(rankings, R.id.RNPRankH));
	}

	/** Job 11: a premium pack's purchase is refused by the billing service, and nothing is granted. */
	@Test
	public void premiumPackRefusedGrantsNothing() {
		specPurchases shop = Play.go(Play.newGame(), R.id.bpPremium, specPurchases.class);
		Play.idle(1);
		Play.click(shop, R.id.boxBuyB);
		Play.idle(1);
		assertTrue(Play.text(shop, R.id.specInstru).startsWith("ERROR"));
		shop.onBackPressed();
		BasePage page = Play.follow(shop, BasePage.class);
		assertEquals("Platinum: 5000", Play.text(page, R.id.bpPlatinum));
		assertEquals("Cosmic Particles: 100", Play.text(page, R.id.bpCosmicParticles));
	}

	/** Rewards the GM grants on the backend are collected into the shared resources and cleared there. */
	@Test
	public void gmRewardsAreCollected() {
		BasePage page = Play.newGame();
		ParseObject mine = Play.fetch("V02All", "objectId", Play.database(page).getProfileRecord(2).getFriendCode());
		// The GM sets a player's rewards on the backend.
		mine.put("GMRewards", "7,3,0,0,0,0,0,0,0,0,0,0,0,0,0,0");
		mine.saveInBackground();
		GMRewards rewards = Play.go(Play.go(page, R.id.giftButton, AllGifts.class), R.id.giftsGMB, GMRewards.class);
		Play.idle(2);
		assertEquals("7", Play.text(rewards, R.id.GMRewVal1));
		Play.click(rewards, R.id.rewColB);
		Play.idle(1);
		assertEquals("0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0", Play.fetch("V02All", "objectId", mine.getObjectId()).get("GMRewards"));
		page = Play.go(Play.go(rewards, R.id.HBButton, AllGifts.class), R.id.bCfgBase, BasePage.class);
		assertEquals("Platinum: 5007", Play.text(page, R.id.bpPlatinum));
		assertEquals("Cosmic Particles: 103", Play.text(page, R.id.bpCosmicParticles));
	}

	/** The friend form refuses the player's own code and codes of the wrong length. */
	@Test
	public void friendCodesAreChecked() {
		BasePage page = Play.newGame();
		String myCode = Play.database(page).getProfileRecord(2).getFriendCode();
		String[][] cases = {{myCode, "You cannot add yourself as a friend."},
				{"123456789", "Invalid code.  Your friend code is 10-Digits similar to your code."},
				{"12345678901", "Invalid code.  Your friend code is 10-Digits similar to your code."}};
		for (String[] c : cases) {
			Friends friends = Play.go(page, R.id.bpFriends, Friends.class);
			Play.idle(2);
			type(friends, R.id.uNameField, c[0]);
			Play.click(friends, R.id.addFriendB);
			assertEquals(c[1], Play.text(friends, R.id.All1Stat1));
			// Closing the message leaves for BasePage.
			Play.click(friends, R.id.dlCloseB);
			page = Play.follow(friends, BasePage.class);
		}
	}

	/** Without the account object on the backend, Friends reports a connection error and GM rewards time out. */
	@Test
	public void aMissingAccountObjectIsReported() {
		BasePage page = Play.newGame();
		GameDatabase db = Play.database(page);
		// An account object whose save never reached the backend (no connection at the start).
		Combatant profile = db.getProfileRecord(2);
		profile.setFriendCode("0");
		db.updateProfileRecord(profile);
		Friends friends = Play.go(page, R.id.bpFriends, Friends.class);
		Play.idle(2);
		assertTrue(Play.text(friends, R.id.All1Stat1).startsWith("Connection error"));
		AllGifts gifts = Play.go(Play.go(friends, R.id.HBButton, BasePage.class), R.id.giftButton, AllGifts.class);
		GMRewards rewards = Play.go(gifts, R.id.giftsGMB, GMRewards.class);
		Play.idle(40);
		assertTrue(Play.text(rewards, R.id.serGifDisc).startsWith("Your connection timed out"));
	}
}
