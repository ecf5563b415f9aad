/*
 * Drives a friends screen that keeps up to eight friends, paged mail and daily rewards. It reads
 * local records from GameDatabase and shared records from Parse objects in the V02All class.
 * onCreate loads the records for the profile position passed in the intent, fills the slot lists
 * with the "None" marker, wires each button to its own listener class and starts the first remote
 * fetch. Each remote operation is started with getInBackground and a callback class, while a
 * Handler posts refreshTask 250 ms later after pendingAction is set to 1 (load), 2 (send) or 3
 * (add). Friend codes, names and MOrF tags travel as comma-joined strings in the Friend1, Friend1U
 * and Friend1S fields, which saveFriendsList and syncFriendLists rewrite on both sides and
 * loadMessageLists parses back into slots.
 */
package com.lanledex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class Friends extends Activity {
	/**
	 * Profile position read from the intent; every store lookup, countStat's included, and the
	 * Position extra sent back by onBackPressed use it.
	 */
	int friendPosition;
	
	/**
	 * Created while the activity is constructed, so it posts to the main thread's looper; within
	 * this class it only ever carries refreshTask.
	 */
	Handler handler = new Handler();
	
	/**
	 * Built in a field initializer, before onCreate runs; each update below is followed by
	 * closeStoreIfOpen.
	 */
	GameDatabase store = new GameDatabase(this);
	/**
	 * Own profile record; its friend code is the object id used to fetch this player's V02All
	 * object, and it is written into other players' lists.
	 */
	Combatant myRecord;
	Combatant characterRecord;
	Combatant equipRecord;
	Combatant statRecord;
	/**
	 * rewardRecord holds the next-bonus and next-friend-reward times, each set to now plus 24
	 * hours.
	 */
	Combatant rewardRecord;
	Combatant inventoryRecord;
	Combatant friendRecord;
	/**
	 * levelTable holds the last level entry read by updateLevelFromExp.
	 */
	Combatant levelTable;
	
	/**
	 * selectedSlot is 1 to 8 for a highlighted friend slot; highlightSelectedFriend ignores any
	 * other value.
	 */
	int selectedSlot = 0;
	int expTotal = 0;
	/**
	 * pendingAction is set to 1 by loadFriendList, 2 by sendMessage and 3 by addFriend, just
	 * before refreshTask is posted.
	 */
	int pendingAction = 0;
	/**
	 * messageMode becomes 3 only in sendMessage's fixed-recipient branch, and saveMessage tests
	 * it.
	 */
	int messageMode = 0;
	/**
	 * pollCount and pollTicks are zeroed before each send or add request.
	 */
	int pollCount = 0;
	int pollTicks = 0;
	int levelCount = 0;
	/**
	 * mailCount is the number of non-"None" messages counted by refreshMailButton and the total
	 * shown in the "Message i/n" label.
	 */
	int mailCount = 0;
	int slotIndex = 0;
	/**
	 * friendAddedFlag is 1 after checkFriendAdded finds a duplicate; only addFriend's duplicate
	 * branch clears it.
	 */
	int friendAddedFlag = 0;
	/**
	 * messageIndex is 1-based, so message 1 is messages index 0.
	 */
	int messageIndex = 1;
	/**
	 * friendCodes, friendUserNames and friendSexes are this player's comma-joined lists, written
	 * to userObject's Friend1, Friend1U and Friend1S.
	 */
	String friendCodes = "";
	String pendingText = "";
	String pendingName = "";
	String friendUserNames = "";
	String friendSexes = "";
	String recipientCode = "";
	String previousMessage = "";
	String messageText = "";
	/**
	 * friendCode is the code typed into uNameField by addFriend and later placed into
	 * friendCodeSlots by syncFriendLists.
	 */
	String friendCode = "";
	/**
	 * friend1Codes, friend1Names and friend1Sexes are the joined lists read from and written back
	 * to messageObject in saveFriendsList.
	 */
	String friend1Codes = "";
	String friend1Names = "";
	String friend1Sexes = "";
	/**
	 * Per-level reward multipliers by index. Index 0 applies to platinum, ore and energy, index 1
	 * to cosmic particles and temporal energy, and index 2 to the eight equip stats. Indices 3 to
	 * 5 are not read here.
	 */
	ArrayList rewardMultipliers = new ArrayList();
	/**
	 * Sized to 11 in onCreate; only slots 0 to 9 are read, by refreshMailButton and
	 * showCurrentMessage.
	 */
	ArrayList messages = new ArrayList();
	/**
	 * friendCodeSlots, itemQuantities and itemSets are parallel: slot i holds one friend's code,
	 * user name and MOrF tag.
	 */
	ArrayList friendCodeSlots = new ArrayList();
	/**
	 * The friend1 lists are the matching slots for the other player's lists, filled and joined in
	 * saveFriendsList.
	 */
	ArrayList friend1CodeSlots = new ArrayList();
	ArrayList friend1NameSlots = new ArrayList();
	ArrayList friend1SexSlots = new ArrayList();
	ArrayList itemQuantities = new ArrayList();
	ArrayList itemSets = new ArrayList();
	ArrayList extraSlots = new ArrayList();
	/**
	 * One shared tokenizer, reassigned before each parse.
	 */
	StringTokenizer tokenizer;
	
	/**
	 * messageObject is either the remote object that saveMessage and saveFriendsList edit or,
	 * after the fixed-recipient send, a new gmMessages object.
	 */
	ParseObject messageObject;
	/**
	 * userObject supplies this player's pUName and MOrF to saveFriendsList and receives the joined
	 * lists in syncFriendLists.
	 */
	ParseObject userObject;
	ParseObject spareObject;
	
	/**
	 * Posted 250 ms after each remote request starts; stopRefresh and onDestroy remove it.
	 */
	private final Runnable refreshTask = new FriendsStatusPoller(this);

	/**
	 * Builds the screen for the profile at the intent's Position. loadFriendList runs last, after
	 * every list has been sized to 11 and every listener attached.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.friends);

		final ImageButton dlBirth = (ImageButton) findViewById(R.id.isBuyB);
		final ImageButton dlAdopt = (ImageButton) findViewById(R.id.addFriendB);
		final ImageButton dlRandom = (ImageButton) findViewById(R.id.rewColB);
		final ImageButton dlMail = (ImageButton) findViewById(R.id.sendMailB);
		final ImageButton dlSearch = (ImageButton) findViewById(R.id.recMailB);
		final ImageButton advHB = (ImageButton) findViewById(R.id.HBButton);
		final ImageButton nextMessage = (ImageButton) findViewById(R.id.FNextB);
		final ImageButton backMessage = (ImageButton) findViewById(R.id.INBackB);
		final ImageButton messageClose = (ImageButton) findViewById(R.id.dlCloseB);
		final ImageButton messageClose2 = (ImageButton) findViewById(R.id.dlCloseB2);
		final ImageButton btnFriend1 = (ImageButton) findViewById(R.id.isBuyItem01);
		final ImageButton btnFriend2 = (ImageButton) findViewById(R.id.isBuyItem02);
		final ImageButton btnFriend3 = (ImageButton) findViewById(R.id.isBuyItem03);
		final ImageButton btnFriend4 = (ImageButton) findViewById(R.id.isBuyItem04);
		final ImageButton btnFriend5 = (ImageButton) findViewById(R.id.isBuyItem05);
		final ImageButton btnFriend6 = (ImageButton) findViewById(R.id.isBuyItem06);
		final ImageButton btnFriend7 = (ImageButton) findViewById(R.id.isBuyItem07);
		final ImageButton btnFriend8 = (ImageButton) findViewById(R.id.isBuyItem08);
		final ImageView titlePanel = (ImageView) findViewById(R.id.isTitle);
		
		// Three action buttons start hidden, and every panel starts in its hidden mode 2;
		// refreshMailButton later reveals recMailB.
		titlePanel.setBackgroundResource(R.drawable.intfriendst);
		dlRandom.setVisibility(View.INVISIBLE);
		dlBirth.setVisibility(View.INVISIBLE);
		dlSearch.setVisibility(View.INVISIBLE);
		setExpBoxVisibility(2);
		setAddFriendVisibility(2);
		setMailVisibility(2);
		setMessageVisibility(2);

		Intent thisIntent = getIntent();
		// Falls back to position 2 when the extra is missing; the long is narrowed to int for the
		// store calls.
		Long toastPosition = thisIntent.getLongExtra("Position", 2);
		friendPosition = toastPosition.intValue();
		// The six records are read once here; only refreshMessageObject re-reads the profile and
		// friend records later.
		myRecord = store.getProfileRecord(friendPosition);
		characterRecord = store.getCharacterRecord(friendPosition);
		equipRecord = store.getEquipRecord(friendPosition);
		statRecord = store.getStatRecord(friendPosition);
		rewardRecord = store.getRewardRecord(friendPosition);
		friendRecord = store.getFriendRecord(friendPosition);
		
		// Prints the own friend code to standard output, which on Android goes to the log.
		System.out.println(myRecord.getFriendCode());
		TextView pFCode = (TextView) this.findViewById(R.id.pFCodeT);
		pFCode.setText(myRecord.getFriendCode());

		// Example: at level 3, applyRewardBonus adds 3 × 100 = 300 platinum, 3 × 5 = 15 cosmic
		// particles and 3 × 1 = 3 to each equip stat.
		rewardMultipliers.add(0, 100);
		rewardMultipliers.add(1, 5);
		rewardMultipliers.add(2, 1);
		rewardMultipliers.add(3, 1);
		rewardMultipliers.add(4, 1);
		rewardMultipliers.add(5, 1);
		
		// Each list gets eleven slots, although friends use indices 0 to 7 and messages 0 to 9.
		// The sizes also bound the tokenizing loops, so more than 11 tokens in a joined string
		// would throw IndexOutOfBoundsException.
		for (int i = 0; i < 11; i++){
			messages.add(i, "None");
			friendCodeSlots.add(i, "None");
			itemQuantities.add(i, "None");
			friend1CodeSlots.add(i, "None");
			friend1NameSlots.add(i, "None");
			friend1SexSlots.add(i, "None");
			itemSets.add(i, "None");
		}
		
		// The profile button receives the original Long position rather than the int copy.
		advHB.setOnClickListener(new FriendProfileClick(this, toastPosition));

		// dlCloseB is the close button that setAddFriendVisibility shows with the status text, and
		// dlCloseB2 is the one that setMessageVisibility shows with the message pane.
		messageClose.setOnClickListener(new OpenBasePageClickListener(this));
		
		messageClose2.setOnClickListener(new ShowFriendsTabClickListener(this));

		nextMessage.setOnClickListener(new NextPageClickListener(this));
		
		backMessage.setOnClickListener(new PreviousPageClickListener(this));

		// Each of the eight slot buttons has its own listener class; setItemButtons disables a
		// slot whose MOrF tag matches no portrait.
		btnFriend1.setOnClickListener(new FriendSlotOneClickListener(this));

		btnFriend2.setOnClickListener(new FriendSlotTwoClickListener(this));

		btnFriend3.setOnClickListener(new FriendSlotThreeClickListener(this));

		btnFriend4.setOnClickListener(new FriendSelect4Click(this));

		btnFriend5.setOnClickListener(new FriendSelect5Click(this));

		btnFriend6.setOnClickListener(new FriendSelect6Click(this));

		btnFriend7.setOnClickListener(new FriendSelect7Click(this));

		btnFriend8.setOnClickListener(new FriendSelect8Click(this));

		// dlBirth, dlRandom and dlSearch get listeners while hidden; a View set INVISIBLE receives
		// no clicks until it is shown.
		dlBirth.setOnClickListener(new FriendsActionClick(this));

		dlRandom.setOnClickListener(new FriendsRefreshClick(this));
		
		dlAdopt.setOnClickListener(new FriendsConfirmClick(this));
		
		dlMail.setOnClickListener(new FriendsSendMessageClick(this));
		
		dlSearch.setOnClickListener(new FriendsSelectFirstClick(this));
		// Starts the first remote fetch once every list and listener is in place.
		loadFriendList();
	}

	/**
	 * Counts the non-"None" entries in message slots 0 to 9 and reveals the receive-mail button if
	 * any exist. It adds to the current mailCount, so it gives the true total only when mailCount
	 * starts at 0.
	 */
	public void refreshMailButton() {
		if(!((String) messages.get(0)).equals("None")) mailCount++;
		if(!((String) messages.get(1)).equals("None")) mailCount++;
		if(!((String) messages.get(2)).equals("None")) mailCount++;
		if(!((String) messages.get(3)).equals("None")) mailCount++;
		if(!((String) messages.get(4)).equals("None")) mailCount++;
		if(!((String) messages.get(5)).equals("None")) mailCount++;
		if(!((String) messages.get(6)).equals("None")) mailCount++;
		if(!((String) messages.get(7)).equals("None")) mailCount++;
		if(!((String) messages.get(8)).equals("None")) mailCount++;
		if(!((String) messages.get(9)).equals("None")) mailCount++;
	
		// The button is only ever shown here, never hidden.
		if(mailCount > 0){
			ImageButton dlSearch = (ImageButton) findViewById(R.id.recMailB);
			dlSearch.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Fetches this player's own V02All object by its friend code through FriendsMessagesCallback,
	 * shows the exp box and queues refreshTask with pendingAction 1.
	 */
	public void loadFriendList() {
		final ParseQuery query = ParseQuery.getQuery("V02All");
		query.getInBackground(myRecord.getFriendCode(), new FriendsMessagesCallback(this));
		setExpBoxVisibility(1);
		pendingAction = 1;
		// Posted without calling stopRefresh first, unlike addFriend and sendMessage.
		handler.postDelayed(refreshTask, 250L); 
	}
	
	public void applyRewardBonus(){
		// Both stored values are strings; Integer.parseInt throws NumberFormatException if either
		// is not a plain integer.
		expTotal = Integer.parseInt(statRecord.getFriendExp());
		levelCount = Integer.parseInt(statRecord.getFriendLevel());
		
		// Each currency gains level × multiplier: at level 4, platinum, ore and energy each gain
		// 400, and the two index-1 currencies gain 20 each.
		characterRecord.setPlatinum("" + ((Integer.parseInt(characterRecord.getPlatinum())) + (levelCount * ((Integer) rewardMultipliers.get(0)))));
		characterRecord.setOre("" + ((Integer.parseInt(characterRecord.getOre())) + (levelCount * ((Integer) rewardMultipliers.get(0)))));
		characterRecord.setEnergy("" + ((Integer.parseInt(characterRecord.getEnergy())) + (levelCount * ((Integer) rewardMultipliers.get(0)))));
		characterRecord.setCosmicParticles("" + ((Integer.parseInt(characterRecord.getCosmicParticles())) + (levelCount * ((Integer) rewardMultipliers.get(1)))));
		characterRecord.setTemporalEnergy("" + ((Integer.parseInt(characterRecord.getTemporalEnergy())) + (levelCount * ((Integer) rewardMultipliers.get(1)))));
		// Every equip stat gains level × 1, so level 4 adds 4 to each of the eight.
		equipRecord.setEquipStat1("" + ((Integer.parseInt(equipRecord.getEquipStat1())) + (levelCount * ((Integer) rewardMultipliers.get(2)))));
		equipRecord.setEquipStat2("" + ((Integer.parseInt(equipRecord.getEquipStat2())) + (levelCount * ((Integer) rewardMultipliers.get(2)))));
		equipRecord.setEquipStat3("" + ((Integer.parseInt(equipRecord.getEquipStat3())) + (levelCount * ((Integer) rewardMultipliers.get(2)))));
		equipRecord.setEquipStat4("" + ((Integer.parseInt(equipRecord.getEquipStat4())) + (levelCount * ((Integer) rewardMultipliers.get(2)))));
		equipRecord.setEquipStat5("" + ((Integer.parseInt(equipRecord.getEquipStat5())) + (levelCount * ((Integer) rewardMultipliers.get(2)))));
		equipRecord.setEquipStat6("" + ((Integer.parseInt(equipRecord.getEquipStat6())) + (levelCount * ((Integer) rewardMultipliers.get(2)))));
		equipRecord.setEquipStat7("" + ((Integer.parseInt(equipRecord.getEquipStat7())) + (levelCount * ((Integer) rewardMultipliers.get(2)))));
		equipRecord.setEquipStat8("" + ((Integer.parseInt(equipRecord.getEquipStat8())) + (levelCount * ((Integer) rewardMultipliers.get(2)))));
		
		// The store is closed after each update, so no connection is held between updates.
		store.updateCharacterRecord(characterRecord);
		closeStoreIfOpen();
		store.updateEquipRecord(equipRecord);
		closeStoreIfOpen();
		
		// 86,400,000 ms is 24 hours; the next bonus time is stored as a millisecond timestamp
		// string.
		rewardRecord.setNextBonusTime("" + (System.currentTimeMillis() + 86400000l));
		
		store.updateRewardRecord(rewardRecord);
		closeStoreIfOpen();	
	}
	
	/**
	 * Marks the slot numbered selectedSlot (1 to 8) with the cfgselected image and blanks the
	 * other seven. Any other value leaves every marker as it was.
	 */
	public void highlightSelectedFriend(){
		switch (selectedSlot) {
		case 1:
			((ImageView) findViewById(R.id.selFr01)).setBackgroundResource(R.drawable.cfgselected);
			((ImageView) findViewById(R.id.selFr02)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr03)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr04)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr05)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr06)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr07)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr08)).setBackgroundResource(R.drawable.blank);
			break;
			
		case 2:
			((ImageView) findViewById(R.id.selFr01)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr02)).setBackgroundResource(R.drawable.cfgselected);
			((ImageView) findViewById(R.id.selFr03)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr04)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr05)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr06)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr07)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr08)).setBackgroundResource(R.drawable.blank);
			break;
			
		case 3:
			((ImageView) findViewById(R.id.selFr01)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr03)).setBackgroundResource(R.drawable.cfgselected);
			((ImageView) findViewById(R.id.selFr02)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr04)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr05)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr06)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr07)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr08)).setBackgroundResource(R.drawable.blank);
			break;
			
		case 4:
			((ImageView) findViewById(R.id.selFr01)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr04)).setBackgroundResource(R.drawable.cfgselected);
			((ImageView) findViewById(R.id.selFr03)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr02)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr05)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr06)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr07)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr08)).setBackgroundResource(R.drawable.blank);
			break;
			
		case 5:
			((ImageView) findViewById(R.id.selFr01)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr05)).setBackgroundResource(R.drawable.cfgselected);
			((ImageView) findViewById(R.id.selFr03)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr04)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr02)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr06)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr07)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr08)).setBackgroundResource(R.drawable.blank);
			break;
			
		case 6:
			((ImageView) findViewById(R.id.selFr01)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr06)).setBackgroundResource(R.drawable.cfgselected);
			((ImageView) findViewById(R.id.selFr03)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr04)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr05)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr02)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr07)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr08)).setBackgroundResource(R.drawable.blank);
			break;
			
		case 7:
			((ImageView) findViewById(R.id.selFr01)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr07)).setBackgroundResource(R.drawable.cfgselected);
			((ImageView) findViewById(R.id.selFr03)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr04)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr05)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr06)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr02)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr08)).setBackgroundResource(R.drawable.blank);
			break;
			
		case 8:
			((ImageView) findViewById(R.id.selFr01)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr08)).setBackgroundResource(R.drawable.cfgselected);
			((ImageView) findViewById(R.id.selFr03)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr04)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr05)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr06)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr07)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.selFr02)).setBackgroundResource(R.drawable.blank);
			break;

		default: 
			break;
		}
	}
	
	/**
	 * Mode 1 shows the send button, the message field and its four border images, and clears the
	 * field's text. Mode 2 hides those and also the mailConfirm text, which mode 1 leaves to
	 * mailSaved to reveal. Other values change nothing.
	 */
	public void setMailVisibility(int isVisible){
		switch (isVisible) {
		case 1:
			final ImageButton dlMail = (ImageButton) findViewById(R.id.sendMailB);
			final EditText mailMessage = (EditText) findViewById(R.id.mailMessage);
			final ImageView imBG2 = (ImageView) findViewById(R.id.INVDesT);
			final ImageView imBG3 = (ImageView) findViewById(R.id.INVDesB);
			final ImageView imBG4 = (ImageView) findViewById(R.id.INVDesL);
			final ImageView imBG5 = (ImageView) findViewById(R.id.INVDesR);
			
			dlMail.setVisibility(View.VISIBLE);
			mailMessage.setVisibility(View.VISIBLE);
			mailMessage.setText("");
			
			imBG2.setVisibility(View.VISIBLE);
			imBG3.setVisibility(View.VISIBLE);
			imBG4.setVisibility(View.VISIBLE);
			imBG5.setVisibility(View.VISIBLE);
			
			break;
			
		case 2:
			final ImageButton dlMail2 = (ImageButton) findViewById(R.id.sendMailB);
			final ImageView imBG6 = (ImageView) findViewById(R.id.INVDesT);
			final ImageView imBG7 = (ImageView) findViewById(R.id.INVDesB);
			final ImageView imBG8 = (ImageView) findViewById(R.id.INVDesL);
			final ImageView imBG9 = (ImageView) findViewById(R.id.INVDesR);
			final EditText mailMessage2 = (EditText) findViewById(R.id.mailMessage);
			final TextView mConfirm = (TextView) findViewById(R.id.mailConfirm);

			dlMail2.setVisibility(View.INVISIBLE);
			imBG6.setVisibility(View.INVISIBLE);
			imBG7.setVisibility(View.INVISIBLE);
			imBG8.setVisibility(View.INVISIBLE);
			imBG9.setVisibility(View.INVISIBLE);
			mailMessage2.setVisibility(View.INVISIBLE);
			mConfirm.setVisibility(View.INVISIBLE);
			break;
		}
	}
	
	/**
	 * Mode 1 shows and mode 2 hides the exp box, its stat bar and friendsBG. friendsBG is shared
	 * with the message and add-friend panels, so hiding it here also hides their backdrop.
	 */
	public void setExpBoxVisibility(int isVisible){
		switch (isVisible) {
		case 1:
			final ImageView imBG = (ImageView) findViewById(R.id.blgExpBoxO);
			final ImageView upStat = (ImageView) findViewById(R.id.blgUpStatCon);
			final ImageView upStatBar = (ImageView) findViewById(R.id.blgUpStatBar);
			final ImageView friendBG = (ImageView) findViewById(R.id.friendsBG);
			
			imBG.setVisibility(View.VISIBLE);
			upStat.setVisibility(View.VISIBLE);
			upStatBar.setVisibility(View.VISIBLE);
			friendBG.setVisibility(View.VISIBLE);
			
			break;
			
		case 2:
			final ImageView imBG2 = (ImageView) findViewById(R.id.blgExpBoxO);
			final ImageView upStat2 = (ImageView) findViewById(R.id.blgUpStatCon);
			final ImageView upStatBar2 = (ImageView) findViewById(R.id.blgUpStatBar);
			final ImageView friendBG2 = (ImageView) findViewById(R.id.friendsBG);
			
			imBG2.setVisibility(View.INVISIBLE);
			upStat2.setVisibility(View.INVISIBLE);
			upStatBar2.setVisibility(View.INVISIBLE);
			friendBG2.setVisibility(View.INVISIBLE);
			
			break;
		}
	}
	
	/**
	 * Writes the "Message i/n" counter from messageIndex and mailCount and shows the matching
	 * message. For messageIndex 3 and mailCount 5 it shows "Message 3/5" and messages index 2.
	 * Values outside 1 to 10 update the counter only.
	 */
	public void showCurrentMessage() {
		final TextView messageField = (TextView) findViewById(R.id.FRMessage1);
		final TextView messageCount = (TextView) findViewById(R.id.FRMesNum);
		
		messageCount.setText("Message " + messageIndex + "/" + mailCount);
		switch(messageIndex){
		case 1:
			messageField.setText((String) messages.get(0));
			break;
		case 2:
			messageField.setText((String) messages.get(1));
			break;
		case 3:
			messageField.setText((String) messages.get(2));
			break;
		case 4:
			messageField.setText((String) messages.get(3));
			break;
		case 5:
			messageField.setText((String) messages.get(4));
			break;
		case 6:
			messageField.setText((String) messages.get(5));
			break;
		case 7:
			messageField.setText((String) messages.get(6));
			break;
		case 8:
			messageField.setText((String) messages.get(7));
			break;
		case 9:
			messageField.setText((String) messages.get(8));
			break;
		case 10:
			messageField.setText((String) messages.get(9));
			break;
		}
	}
	
	/**
	 * Mode 1 shows and enables the message pane and switches friendsBG to the messagebg image.
	 * Mode 2 hides and disables the pane and puts back pibackground, so friendsBG carries its
	 * default image again for the other panels.
	 */
	public void setMessageVisibility(int isVisible){
		switch (isVisible) {
		case 1:
			((TextView) findViewById(R.id.FRMessage1)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.FRMesNum)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.friendsBG)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.friendsBG)).setBackgroundResource(R.drawable.messagebg);
			((ImageButton) findViewById(R.id.FNextB)).setVisibility(View.VISIBLE);
			((ImageButton) findViewById(R.id.INBackB)).setVisibility(View.VISIBLE);
			((ImageButton) findViewById(R.id.dlCloseB2)).setVisibility(View.VISIBLE);
			((ImageButton) findViewById(R.id.FNextB)).setEnabled(true);
			((ImageButton) findViewById(R.id.INBackB)).setEnabled(true);
			
			break;
			
		case 2:
			((ImageView) findViewById(R.id.friendsBG)).setVisibility(View.INVISIBLE);
			((ImageButton) findViewById(R.id.dlCloseB2)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.friendsBG)).setBackgroundResource(R.drawable.pibackground);
			((ImageButton) findViewById(R.id.FNextB)).setVisibility(View.INVISIBLE);
			((ImageButton) findViewById(R.id.INBackB)).setVisibility(View.INVISIBLE);
			((ImageButton) findViewById(R.id.FNextB)).setEnabled(false);
			((ImageButton) findViewById(R.id.INBackB)).setEnabled(false);
			((TextView) findViewById(R.id.FRMessage1)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.FRMesNum)).setVisibility(View.INVISIBLE);
			
			break;
		}
	}
	
	/**
	 * Mode 1 opens the status dialog and disables the four action buttons. Mode 2 hides the dialog
	 * without re-enabling them, mode 3 re-enables them, and mode 4 only disables them. Closing the
	 * dialog therefore takes modes 2 and 3 to restore the screen.
	 */
	public void setAddFriendVisibility(int isVisible){
		switch(isVisible){
		case 1:
			((ImageButton) findViewById(R.id.isBuyB)).setEnabled(false);
			((ImageButton) findViewById(R.id.addFriendB)).setEnabled(false);
			((ImageButton) findViewById(R.id.rewColB)).setEnabled(false);
			((ImageButton) findViewById(R.id.sendMailB)).setEnabled(false);
			
			((ImageButton) findViewById(R.id.dlCloseB)).setEnabled(true);
			((ImageButton) findViewById(R.id.dlCloseB)).setVisibility(View.VISIBLE);
			
			((ImageView) findViewById(R.id.friendsBG)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.RnTxtBackT)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.RnTxtBackL)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.RnTxtBackB)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.RnTxtBackR)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.All1Stat1)).setVisibility(View.VISIBLE);
			
			break;
			
		case 2:
			((ImageButton) findViewById(R.id.dlCloseB)).setEnabled(false);
			((ImageButton) findViewById(R.id.dlCloseB)).setVisibility(View.INVISIBLE);
			
			((ImageView) findViewById(R.id.friendsBG)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.RnTxtBackT)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.RnTxtBackL)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.RnTxtBackB)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.RnTxtBackR)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.All1Stat1)).setVisibility(View.INVISIBLE);
			
			break;
			
		case 3:
			((ImageButton) findViewById(R.id.isBuyB)).setEnabled(true);
			((ImageButton) findViewById(R.id.addFriendB)).setEnabled(true);
			((ImageButton) findViewById(R.id.rewColB)).setEnabled(true);
			((ImageButton) findViewById(R.id.sendMailB)).setEnabled(true);
			break;
			
		case 4:
			((ImageButton) findViewById(R.id.isBuyB)).setEnabled(false);
			((ImageButton) findViewById(R.id.addFriendB)).setEnabled(false);
			((ImageButton) findViewById(R.id.rewColB)).setEnabled(false);
			((ImageButton) findViewById(R.id.sendMailB)).setEnabled(false);
			break;
		}
	}
	
	/**
	 * Sets friendAddedFlag to 1 when friendCode matches any of slots 0 to 7. It never sets the
	 * flag to 0, so a previous 1 survives until addFriend clears it.
	 */
	public void checkFriendAdded(){
		if(friendCodeSlots.get(0).equals(friendCode)) friendAddedFlag = 1;
		else if(friendCodeSlots.get(1).equals(friendCode)) friendAddedFlag = 1;
		else if(friendCodeSlots.get(2).equals(friendCode)) friendAddedFlag = 1;
		else if(friendCodeSlots.get(3).equals(friendCode)) friendAddedFlag = 1;
		else if(friendCodeSlots.get(4).equals(friendCode)) friendAddedFlag = 1;
		else if(friendCodeSlots.get(5).equals(friendCode)) friendAddedFlag = 1;
		else if(friendCodeSlots.get(6).equals(friendCode)) friendAddedFlag = 1;
		else if(friendCodeSlots.get(7).equals(friendCode)) friendAddedFlag = 1;
	}
	
	/**
	 * Validates the typed code in this order: own code, length under 10, length over 10, already
	 * listed, list full. The first failing test shows its message in the dialog, and only a code
	 * that passes all five starts a remote request.
	 */
	public void addFriend() {
		
		friendCode = ((EditText) findViewById(R.id.uNameField)).getText().toString();
		
		// The duplicate check runs before any test, so its flag is ready when the fourth test
		// reads it.
		checkFriendAdded();
		
		if(friendCode.equals(myRecord.getFriendCode())){
			setAddFriendVisibility(1);
			((TextView) findViewById(R.id.All1Stat1)).setText("You cannot add yourself as a friend.");
		} else if(friendCode.length() < 10){
			setAddFriendVisibility(1);
			((TextView) findViewById(R.id.All1Stat1)).setText("Invalid code.  Your friend code is 10-Digits similar to your code.");
		}else if(friendCode.length() > 10){
			setAddFriendVisibility(1);
			((TextView) findViewById(R.id.All1Stat1)).setText("Invalid code.  Your friend code is 10-Digits similar to your code.");
		}else if(friendAddedFlag == 1){
			setAddFriendVisibility(1);
			((TextView) findViewById(R.id.All1Stat1)).setText("Friend already added.");
			// Cleared so the next attempt is checked afresh.
			friendAddedFlag = 0;
		}else if(!((String) friendCodeSlots.get(7)).equals("None")){
			setAddFriendVisibility(1);
			((TextView) findViewById(R.id.All1Stat1)).setText("Your friend list is full.");
		}else {
			// FriendRequestCallback receives the typed code's object. Any earlier poll is
			// cancelled and the counters are reset before refreshTask is queued with pendingAction
			// 3.
			final ParseQuery query = ParseQuery.getQuery("V02All");
			query.getInBackground(friendCode, new FriendRequestCallback(this));
			stopRefresh();
			pollCount = 0;
			pollTicks = 0;
			setExpBoxVisibility(1);
			pendingAction = 3;
			handler.postDelayed(refreshTask, 250L);
		}
	}
	
	/**
	 * Takes one of two paths depending on whether recipientCode is the fixed code. For any other
	 * code it fetches the recipient's object and queues refreshTask with pendingAction 2. For the
	 * fixed code it makes a new gmMessages object locally, with no fetch, and also sets
	 * messageMode 3.
	 */
	public void sendMessage(){
		
		if(!recipientCode.equals("DnlT0xI5iu")){
			// The typed text is appended to previousMessage, so any text held there is sent ahead
			// of the new message.
			messageText = previousMessage;
			messageText = messageText + ((EditText) findViewById(R.id.mailMessage))
				.getText().toString();

			final ParseQuery query = ParseQuery.getQuery("V02All");
			// FriendLookupCallback receives the recipient's object; the steps below match
			// addFriend's except for pendingAction 2.
			query.getInBackground(recipientCode, new FriendLookupCallback(this));
			stopRefresh();
			pollCount = 0;
			pollTicks = 0;
			setExpBoxVisibility(1);
			pendingAction = 2;
			handler.postDelayed(refreshTask, 250L); 
			
		} else if(recipientCode.equals("DnlT0xI5iu")){
			// Messages to this recipient are stored as a new gmMessages object
			messageText = ((EditText) findViewById(R.id.mailMessage))
				.getText().toString();
			
			// Exists only in memory; nothing is stored until saveMessage calls saveInBackground.
			messageObject = new ParseObject("gmMessages"); 
			
			stopRefresh();
			pollCount = 0;
			pollTicks = 0;
			setExpBoxVisibility(1);
			pendingAction = 2;
			messageMode = 3;
			handler.postDelayed(refreshTask, 250L); 
		}
    }
	
	/**
	 * For the fixed recipient it fills inMsg and msgID on the new object, saves it and reloads
	 * this player's own object. Otherwise, in messageMode 3, it writes into the first free message
	 * slot of messageObject and saves.
	 */
	public void saveMessage(){
		if(recipientCode.equals("DnlT0xI5iu")){
			messageObject.put("inMsg", messageText);
			// msgID carries the sender's own friend code.
			messageObject.put("msgID", myRecord.getFriendCode());
			
			messageObject.saveInBackground(mailSaved);
			
    		// Runs at once rather than after the save completes, since saveInBackground returns
    		// immediately.
    		refreshMessageObject();
		}else if(messageMode == 3) {
			// Takes the first of Message1 to Message10 that is still "None". With Message1 to 3
			// filled, the text goes into Message4; when all ten are filled, Message1 is
			// overwritten.
			if(messageObject.get("Message1").toString().equals("None")){
				messageObject.put("Message1", messageText);
			}else if(messageObject.get("Message2").toString().equals("None")){
				messageObject.put("Message2", messageText);
			}else if(messageObject.get("Message3").toString().equals("None")){
				messageObject.put("Message3", messageText);
			}else if(messageObject.get("Message4").toString().equals("None")){
				messageObject.put("Message4", messageText);
			}else if(messageObject.get("Message5").toString().equals("None")){
				messageObject.put("Message5", messageText);
			}else if(messageObject.get("Message6").toString().equals("None")){
				messageObject.put("Message6", messageText);
			}else if(messageObject.get("Message7").toString().equals("None")){
				messageObject.put("Message7", messageText);
			}else if(messageObject.get("Message8").toString().equals("None")){
				messageObject.put("Message8", messageText);
			}else if(messageObject.get("Message9").toString().equals("None")){
				messageObject.put("Message9", messageText);
			}else if(messageObject.get("Message10").toString().equals("None")){
				messageObject.put("Message10", messageText);
			}else{
				messageObject.put("Message1", messageText);
			}
			
			// Message11 is set to "New" on every stored message, whichever slot took the text.
			messageObject.put("Message11", "New");

			messageObject.saveInBackground(mailSaved);
		}
	}

	// The mail's confirmation shows once the server has stored it.
	private final SaveCallback mailSaved = new SaveCallback() {
		@Override
		public void done(ParseException e) {
			// On failure nothing is shown and the confirmation stays hidden.
			if (e == null) {
				findViewById(R.id.mailConfirm).setVisibility(View.VISIBLE);
			}
		}
	};
	
	/**
	 * Adds one experience point per occupied name slot among 0 to 7 to the stored friend
	 * experience, saves it, sets the next friend reward 24 hours ahead and re-runs the level
	 * check. With 10 stored experience and three friends, the new total is 13.
	 */
	public void claimReward(){
		expTotal = Integer.parseInt(statRecord.getFriendExp());
		if(!((String) itemQuantities.get(0)).equals("None"))expTotal++;
		if(!((String) itemQuantities.get(1)).equals("None"))expTotal++;
		if(!((String) itemQuantities.get(2)).equals("None"))expTotal++;
		if(!((String) itemQuantities.get(3)).equals("None"))expTotal++;
		if(!((String) itemQuantities.get(4)).equals("None"))expTotal++;
		if(!((String) itemQuantities.get(5)).equals("None"))expTotal++;
		if(!((String) itemQuantities.get(6)).equals("None"))expTotal++;
		if(!((String) itemQuantities.get(7)).equals("None"))expTotal++;

		statRecord.setFriendExp("" + expTotal);
		
		// The stat record is saved here and saved again by updateLevelFromExp once the level is
		// settled.
		store.updateStatRecord(statRecord);
		closeStoreIfOpen();

		rewardRecord.setNextFriendRewardTime("" + (System.currentTimeMillis() + 86400000l));
		
		store.updateRewardRecord(rewardRecord);
		closeStoreIfOpen();	

		// updateLevelFromExp starts from the current levelCount field, which this method does not
		// reload, so it counts up from whatever level was last loaded into it.
		updateLevelFromExp();
	}
	
	/**
	 * Adds this player to the other player's lists held in messageObject. Each of the three joined
	 * strings is split into slots, this player's code, name or tag fills the first free slot, and
	 * the slots are joined again and saved. syncFriendLists then adds the other player to this
	 * player's lists.
	 */
	public void saveFriendsList() {
		  
		friend1Codes = messageObject.get("Friend1").toString();
		friend1Names = messageObject.get("Friend1U").toString();
		friend1Sexes = messageObject.get("Friend1S").toString();

		// Tokens fill slots from index 0: "A,B,None" puts A, B and "None" in slots 0 to 2, and
		// slots past the token count keep their prior values.
		tokenizer = new StringTokenizer(friend1Codes, ",");
		int codeTotal = tokenizer.countTokens();
		for(int i = 0; i < codeTotal; i++){
			friend1CodeSlots.set(i, tokenizer.nextToken());	
		}
		
		// Setting i to the list size ends the loop once the first free slot is filled; if slots 0
		// to 7 are all taken, nothing is added.
		for(int i = 0; i < 8; i++){
			if(((String) friend1CodeSlots.get(i)).equals("None")) {
				friend1CodeSlots.set(i, myRecord.getFriendCode());
				i = friend1CodeSlots.size();
			}
		}
		
		// Slots 0 to 6 are joined with a trailing comma and slot 7 without one, and "None" is
		// appended when slot 7 is free. Three entries give "A,B,C,None", while a full list ends
		// with no "None".
		friend1Codes = "";
		
		if(!((String) friend1CodeSlots.get(0)).equals("None")) {
			friend1Codes = friend1Codes + ((String) friend1CodeSlots.get(0)) + ",";
		}
		if(!((String) friend1CodeSlots.get(1)).equals("None")) {
			friend1Codes = friend1Codes + ((String) friend1CodeSlots.get(1)) + ",";
		}
		if(!((String) friend1CodeSlots.get(2)).equals("None")) {
			friend1Codes = friend1Codes + ((String) friend1CodeSlots.get(2)) + ",";
		}
		if(!((String) friend1CodeSlots.get(3)).equals("None")) {
			friend1Codes = friend1Codes + ((String) friend1CodeSlots.get(3)) + ",";
		}
		if(!((String) friend1CodeSlots.get(4)).equals("None")) {
			friend1Codes = friend1Codes + ((String) friend1CodeSlots.get(4)) + ",";
		}
		if(!((String) friend1CodeSlots.get(5)).equals("None")) {
			friend1Codes = friend1Codes + ((String) friend1CodeSlots.get(5)) + ",";
		}
		if(!((String) friend1CodeSlots.get(6)).equals("None")) {
			friend1Codes = friend1Codes + ((String) friend1CodeSlots.get(6)) + ",";
		}
		if(!((String) friend1CodeSlots.get(7)).equals("None")) {
			friend1Codes = friend1Codes + ((String) friend1CodeSlots.get(7)) + "";
		}if(((String) friend1CodeSlots.get(7)).equals("None")) {
			friend1Codes = friend1Codes + "None" + "";
		}

		tokenizer = new StringTokenizer(friend1Names, ",");
		int uNTotal = tokenizer.countTokens();
		for(int i = 0; i < uNTotal; i++){
			friend1NameSlots.set(i, tokenizer.nextToken());
		}
		
		for(int i = 0; i < 8; i++){
			if(((String) friend1NameSlots.get(i)).equals("None")) {
				// The name comes from userObject's pUName, the same player whose code was added
				// above, so the three lists stay aligned slot by slot.
				friend1NameSlots.set(i, userObject.get("pUName").toString());
				i = friend1NameSlots.size();
			}
		}
		
		friend1Names = "";
		
		if(!((String) friend1NameSlots.get(0)).equals("None")) {
			friend1Names = friend1Names + ((String) friend1NameSlots.get(0)) + ",";
		}
		if(!((String) friend1NameSlots.get(1)).equals("None")) {
			friend1Names = friend1Names + ((String) friend1NameSlots.get(1)) + ",";
		}
		if(!((String) friend1NameSlots.get(2)).equals("None")) {
			friend1Names = friend1Names + ((String) friend1NameSlots.get(2)) + ",";
		}
		if(!((String) friend1NameSlots.get(3)).equals("None")) {
			friend1Names = friend1Names + ((String) friend1NameSlots.get(3)) + ",";
		}
		if(!((String) friend1NameSlots.get(4)).equals("None")) {
			friend1Names = friend1Names + ((String) friend1NameSlots.get(4)) + ",";
		}
		if(!((String) friend1NameSlots.get(5)).equals("None")) {
			friend1Names = friend1Names + ((String) friend1NameSlots.get(5)) + ",";
		}
		if(!((String) friend1NameSlots.get(6)).equals("None")) {
			friend1Names = friend1Names + ((String) friend1NameSlots.get(6)) + ",";
		}
		if(!((String) friend1NameSlots.get(7)).equals("None")) {
			friend1Names = friend1Names + ((String) friend1NameSlots.get(7)) + "";
		}
		if(((String) friend1NameSlots.get(7)).equals("None")) {
			friend1Names = friend1Names + "None" + "";
		}
		
		tokenizer = new StringTokenizer(friend1Sexes, ",");
		int sexTotal = tokenizer.countTokens();
		for(int i = 0; i < sexTotal; i++){
			friend1SexSlots.set(i, tokenizer.nextToken());
		}
		
		for(int i = 0; i < 8; i++){
			if(((String) friend1SexSlots.get(i)).equals("None")) {
				// Uses userObject's MOrF tag, which setItemButtons later matches against portrait
				// patterns.
				friend1SexSlots.set(i, userObject.get("MOrF").toString());
				i = friend1SexSlots.size();
			}
		}
		
		friend1Sexes = "";
		
		if(!((String) friend1SexSlots.get(0)).equals("None")) {
			friend1Sexes = friend1Sexes + ((String) friend1SexSlots.get(0)) + ",";
		}
		if(!((String) friend1SexSlots.get(1)).equals("None")) {
			friend1Sexes = friend1Sexes  + ((String) friend1SexSlots.get(1)) + ",";
		}
		if(!((String) friend1SexSlots.get(2)).equals("None")) {
			friend1Sexes = friend1Sexes  + ((String) friend1SexSlots.get(2)) + ",";
		}
		if(!((String) friend1SexSlots.get(3)).equals("None")) {
			friend1Sexes = friend1Sexes  + ((String) friend1SexSlots.get(3)) + ",";
		}
		if(!((String) friend1SexSlots.get(4)).equals("None")) {
			friend1Sexes = friend1Sexes  + ((String) friend1SexSlots.get(4)) + ",";
		}
		if(!((String) friend1SexSlots.get(5)).equals("None")) {
			friend1Sexes = friend1Sexes  + ((String) friend1SexSlots.get(5)) + ",";
		}
		if(!((String) friend1SexSlots.get(6)).equals("None")) {
			friend1Sexes = friend1Sexes  + ((String) friend1SexSlots.get(6)) + ",";
		}
		if(!((String) friend1SexSlots.get(7)).equals("None")) {
			friend1Sexes = friend1Sexes  + ((String) friend1SexSlots.get(7)) + "";
		}
		if(((String) friend1SexSlots.get(7)).equals("None")) {
			friend1Sexes = friend1Sexes  + "None";
		}
		
		// All three fields are replaced together, so their slots stay in step.
		messageObject.put("Friend1", friend1Codes);
		messageObject.put("Friend1U", friend1Names);
		messageObject.put("Friend1S", friend1Sexes);
		
		// Saved without a callback, so the outcome of the save is not checked.
		messageObject.saveInBackground();
		
		syncFriendLists();
	}
	
	/**
	 * Adds the fetched friend to this player's own slots, joins the three lists, writes them to
	 * userObject and then reparses them for display. The fill loops stop at size() − 1 and so can
	 * reach index 9, while only slots 0 to 7 are joined.
	 */
	public void syncFriendLists(){
		for (int i = 0; i < friendCodeSlots.size() - 1; i++) {
			if(((String) friendCodeSlots.get(i)).equals("None")) {
				friendCodeSlots.set(i, friendCode);
				i = friendCodeSlots.size();
			}
		}
		for (int i = 0; i < itemQuantities.size() - 1; i++) {
			if(((String) itemQuantities.get(i)).equals("None")) {
				// The friend's name and MOrF tag come from messageObject, the object fetched for
				// that friend.
				itemQuantities.set(i, messageObject.get("pUName").toString());
				i = itemQuantities.size();
			}
		}
		for (int i = 0; i < itemSets.size() - 1; i++) {
			if(((String) itemSets.get(i)).equals("None")) {
				itemSets.set(i, messageObject.get("MOrF").toString());
				i = itemSets.size();
			}
		}
		
		// Unlike saveFriendsList, every occupied slot gets a trailing comma and "None" is always
		// appended. Two friends give "X,Y,None", and eight give eight codes followed by "None".
		friendCodes = "";
		
		if(!((String) friendCodeSlots.get(0)).equals("None")) {
			friendCodes = friendCodes + ((String) friendCodeSlots.get(0)) + ",";
		}
		if(!((String) friendCodeSlots.get(1)).equals("None")) {
			friendCodes = friendCodes +  ((String) friendCodeSlots.get(1)) + ",";
		}
		if(!((String) friendCodeSlots.get(2)).equals("None")) {
			friendCodes = friendCodes +  ((String) friendCodeSlots.get(2)) + ",";
		}
		if(!((String) friendCodeSlots.get(3)).equals("None")) {
			friendCodes = friendCodes +  ((String) friendCodeSlots.get(3)) + ",";
		}
		if(!((String) friendCodeSlots.get(4)).equals("None")) {
			friendCodes = friendCodes +  ((String) friendCodeSlots.get(4)) + ",";
		}
		if(!((String) friendCodeSlots.get(5)).equals("None")) {
			friendCodes = friendCodes + ((String) friendCodeSlots.get(5)) + ",";
		}
		if(!((String) friendCodeSlots.get(6)).equals("None")) {
			friendCodes = friendCodes + ((String) friendCodeSlots.get(6)) + ",";
		}
		if(!((String) friendCodeSlots.get(7)).equals("None")) {
			friendCodes = friendCodes + ((String) friendCodeSlots.get(7)) + ",";
		}
		friendCodes = friendCodes +  "None";
		
		friendUserNames = "";
		
		if(!((String) itemQuantities.get(0)).equals("None")) {
			friendUserNames = friendUserNames +  ((String) itemQuantities.get(0)) + ",";
		}
		if(!((String) itemQuantities.get(1)).equals("None")) {
			friendUserNames = friendUserNames +  ((String) itemQuantities.get(1)) + ",";
		}
		if(!((String) itemQuantities.get(2)).equals("None")) {
			friendUserNames = friendUserNames +  ((String) itemQuantities.get(2)) + ",";
		}
		if(!((String) itemQuantities.get(3)).equals("None")) {
			friendUserNames = friendUserNames +  ((String) itemQuantities.get(3)) + ",";
		}
		if(!((String) itemQuantities.get(4)).equals("None")) {
			friendUserNames = friendUserNames +  ((String) itemQuantities.get(4)) + ",";
		}
		if(!((String) itemQuantities.get(5)).equals("None")) {
			friendUserNames = friendUserNames +  ((String) itemQuantities.get(5)) + ",";
		}
		if(!((String) itemQuantities.get(6)).equals("None")) {
			friendUserNames = friendUserNames +  ((String) itemQuantities.get(6)) + ",";
		}
		if(!((String) itemQuantities.get(7)).equals("None")) {
			friendUserNames = friendUserNames +  ((String) itemQuantities.get(7)) + ",";
		}
		friendUserNames = friendUserNames +  "None";
		
		friendSexes = "";
		
		if(!((String) itemSets.get(0)).equals("None")) {
			friendSexes = friendSexes +  ((String) itemSets.get(0)) + ",";
		}
		if(!((String) itemSets.get(1)).equals("None")) {
			friendSexes = friendSexes +  ((String) itemSets.get(1)) + ",";
		}
		if(!((String) itemSets.get(2)).equals("None")) {
			friendSexes = friendSexes +  ((String) itemSets.get(2)) + ",";
		}
		if(!((String) itemSets.get(3)).equals("None")) {
			friendSexes = friendSexes +  ((String) itemSets.get(3)) + ",";
		}
		if(!((String) itemSets.get(4)).equals("None")) {
			friendSexes = friendSexes +  ((String) itemSets.get(4)) + ",";
		}
		if(!((String) itemSets.get(5)).equals("None")) {
			friendSexes = friendSexes +  ((String) itemSets.get(5)) + ",";
		}
		if(!((String) itemSets.get(6)).equals("None")) {
			friendSexes = friendSexes +  ((String) itemSets.get(6)) + ",";
		}
		if(!((String) itemSets.get(7)).equals("None")) {
			friendSexes = friendSexes +  ((String) itemSets.get(7)) + ",";
		}
		friendSexes = friendSexes + "None";
		
		// Written to userObject, the same object whose pUName and MOrF were copied into the other
		// player's lists.
		userObject.put("Friend1", friendCodes);
		userObject.put("Friend1U", friendUserNames);
		userObject.put("Friend1S", friendSexes);
		
		userObject.saveInBackground();
		
		// Parses the strings just built, so the slots and labels match what was saved.
		loadMessageLists();
	}
	
	/**
	 * Raises levelCount one step at a time while expTotal reaches the required experience of the
	 * next level, then stores the level. Starting at level 2 with 130 experience, where level 3
	 * needs 100 and level 4 needs 200, it stops at level 3.
	 */
	public void updateLevelFromExp(){
		// Raise the level while the experience reaches the next level's requirement
		for(int i = 0; i >= 0; i++){
			// Each pass reads the entry one level above the current levelCount.
			levelTable = store.getLevelEntry(levelCount + 1);
			double requiredExp = Integer.parseInt(levelTable.getRequiredExp());
			
			if(expTotal >= requiredExp){
				levelCount++;
				i++;
			} else {
				// Only this branch ends the loop: −10 becomes −9 after the increment and fails i
				// >= 0. The i++ in the other branch has no effect on when the loop stops.
				i = -10;
			}
		}
		
		statRecord.setFriendLevel("" + levelCount);
		store.updateStatRecord(statRecord);
		closeStoreIfOpen();
	}
	
	/**
	 * Splits the three joined strings back into friendCodeSlots, itemQuantities and itemSets and
	 * refreshes the labels. "X,Y,None" writes X, Y and "None" into slots 0 to 2 and leaves later
	 * slots as they were.
	 */
	public void loadMessageLists() {
		tokenizer = new StringTokenizer(friendCodes, ",");
		int codeTotal = tokenizer.countTokens();
		
		for(int i = 0; i < codeTotal; i++){
			friendCodeSlots.set(i, tokenizer.nextToken());	
		}
		
		tokenizer = new StringTokenizer(friendUserNames, ",");
		int uNTotal = tokenizer.countTokens();
		
		for(int i = 0; i < uNTotal; i++){
			itemQuantities.set(i, tokenizer.nextToken());
		}
		
		tokenizer = new StringTokenizer(friendSexes, ",");
		int sexTotal = tokenizer.countTokens();
		
		for(int i = 0; i < sexTotal; i++){
			itemSets.set(i, tokenizer.nextToken());
		}
		
		showItemQuantities();
	}
	
	/**
	 * Drops the pending refreshTask; the second call also clears every other callback and message
	 * queued on this handler.
	 */
	public void stopRefresh() {
		handler.removeCallbacks(refreshTask);
		handler.removeCallbacksAndMessages(null);
	}
	
	/**
	 * Shows each friend name in its label, where an empty slot shows the literal text "None", then
	 * updates the slot buttons.
	 */
	public void showItemQuantities(){
		((TextView) findViewById(R.id.isItemQty01)).setText((CharSequence) itemQuantities.get(0));
		((TextView) findViewById(R.id.isItemQty02)).setText((CharSequence) itemQuantities.get(1));
		((TextView) findViewById(R.id.isItemQty03)).setText((CharSequence) itemQuantities.get(2));
		((TextView) findViewById(R.id.isItemQty04)).setText((CharSequence) itemQuantities.get(3));
		((TextView) findViewById(R.id.isItemQty05)).setText((CharSequence) itemQuantities.get(4));
		((TextView) findViewById(R.id.isItemQty06)).setText((CharSequence) itemQuantities.get(5));
		((TextView) findViewById(R.id.isItemQty07)).setText((CharSequence) itemQuantities.get(6));
		((TextView) findViewById(R.id.isItemQty08)).setText((CharSequence) itemQuantities.get(7));
		
		setItemButtons();
	}
	
	/**
	 * Enables all eight slot buttons, then gives each one the portrait for the first pattern its
	 * MOrF tag contains, checking female sets first. A tag that matches no pattern, such as
	 * "None", disables the button and leaves its old background.
	 */
	public void setItemButtons(){
		((ImageButton) findViewById(R.id.isBuyItem01)).setEnabled(true);
		((ImageButton) findViewById(R.id.isBuyItem02)).setEnabled(true);
		((ImageButton) findViewById(R.id.isBuyItem03)).setEnabled(true);
		((ImageButton) findViewById(R.id.isBuyItem04)).setEnabled(true);
		((ImageButton) findViewById(R.id.isBuyItem05)).setEnabled(true);
		((ImageButton) findViewById(R.id.isBuyItem06)).setEnabled(true);
		((ImageButton) findViewById(R.id.isBuyItem07)).setEnabled(true);
		((ImageButton) findViewById(R.id.isBuyItem08)).setEnabled(true);
        // contains is used, so a tag with extra text around a pattern still matches.
        if (((String) itemSets.get(0)).contains("FSet1Lv0")){
        	((ImageButton) findViewById(R.id.isBuyItem01)).setBackgroundResource(R.drawable.chfem0port);
        	     	
        } else if (((String) itemSets.get(0)).contains("FSet1Lv20")){
        	((ImageButton) findViewById(R.id.isBuyItem01)).setBackgroundResource(R.drawable.chfem20port);
        	
        } else if (((String) itemSets.get(0)).contains("FSet1Lv40")){
        	((ImageButton) findViewById(R.id.isBuyItem01)).setBackgroundResource(R.drawable.chfem40port);
        	
        } else if (((String) itemSets.get(0)).contains("FSet1Lv80")){
        	((ImageButton) findViewById(R.id.isBuyItem01)).setBackgroundResource(R.drawable.chfem80port);
        	
        } else if (((String) itemSets.get(0)).contains("FSet1Lv120")){
        	((ImageButton) findViewById(R.id.isBuyItem01)).setBackgroundResource(R.drawable.chfem120port);
        	
        } else if (((String) itemSets.get(0)).contains("FSet1Lv140")){
        	((ImageButton) findViewById(R.id.isBuyItem01)).setBackgroundResource(R.drawable.chfem140port);
        	
		} else if (((String) itemSets.get(0)).contains("MSet1Lv0")){
			((ImageButton) findViewById(R.id.isBuyItem01)).setBackgroundResource(R.drawable.chmal0port);
			
		} else if (((String) itemSets.get(0)).contains("MSet1Lv20")){
			((ImageButton) findViewById(R.id.isBuyItem01)).setBackgroundResource(R.drawable.chmal20port);
			
		} else if (((String) itemSets.get(0)).contains("MSet1Lv40")){
			((ImageButton) findViewById(R.id.isBuyItem01)).setBackgroundResource(R.drawable.chmal40port);
			
		} else if (((String) itemSets.get(0)).contains("MSet1Lv80")){
			((ImageButton) findViewById(R.id.isBuyItem01)).setBackgroundResource(R.drawable.chmal80port);
			
		} else if (((String) itemSets.get(0)).contains("MSet1Lv120")){
			((ImageButton) findViewById(R.id.isBuyItem01)).setBackgroundResource(R.drawable.chmal120port);
			
		} else if (((String) itemSets.get(0)).contains("MSet1Lv140")){
			((ImageButton) findViewById(R.id.isBuyItem01)).setBackgroundResource(R.drawable.chmal140port);
			
		} else {
        	((ImageButton) findViewById(R.id.isBuyItem01)).setEnabled(false);
        	
        }
        
        // Slots 2 to 8 repeat the same twelve patterns, each on its own itemSets index and button.
        if (((String) itemSets.get(1)).contains("FSet1Lv0")){
        	((ImageButton) findViewById(R.id.isBuyItem02)).setBackgroundResource(R.drawable.chfem0port);
        	
        } else if (((String) itemSets.get(1)).contains("FSet1Lv20")){
        	((ImageButton) findViewById(R.id.isBuyItem02)).setBackgroundResource(R.drawable.chfem20port);
        	
        } else if (((String) itemSets.get(1)).contains("FSet1Lv40")){
        	((ImageButton) findViewById(R.id.isBuyItem02)).setBackgroundResource(R.drawable.chfem40port);
        	
        } else if (((String) itemSets.get(1)).contains("FSet1Lv80")){
        	((ImageButton) findViewById(R.id.isBuyItem02)).setBackgroundResource(R.drawable.chfem80port);
        	
        } else if (((String) itemSets.get(1)).contains("FSet1Lv120")){
        	((ImageButton) findViewById(R.id.isBuyItem02)).setBackgroundResource(R.drawable.chfem120port);
        	
        } else if (((String) itemSets.get(1)).contains("FSet1Lv140")){
        	((ImageButton) findViewById(R.id.isBuyItem02)).setBackgroundResource(R.drawable.chfem140port);
        	
		} else if (((String) itemSets.get(1)).contains("MSet1Lv0")){
			((ImageButton) findViewById(R.id.isBuyItem02)).setBackgroundResource(R.drawable.chmal0port);
			
		} else if (((String) itemSets.get(1)).contains("MSet1Lv20")){
			((ImageButton) findViewById(R.id.isBuyItem02)).setBackgroundResource(R.drawable.chmal20port);
			
		} else if (((String) itemSets.get(1)).contains("MSet1Lv40")){
			((ImageButton) findViewById(R.id.isBuyItem02)).setBackgroundResource(R.drawable.chmal40port);
			
		} else if (((String) itemSets.get(1)).contains("MSet1Lv80")){
			((ImageButton) findViewById(R.id.isBuyItem02)).setBackgroundResource(R.drawable.chmal80port);
			
		} else if (((String) itemSets.get(1)).contains("MSet1Lv120")){
			((ImageButton) findViewById(R.id.isBuyItem02)).setBackgroundResource(R.drawable.chmal120port);
			
		} else if (((String) itemSets.get(1)).contains("MSet1Lv140")){
			((ImageButton) findViewById(R.id.isBuyItem02)).setBackgroundResource(R.drawable.chmal140port);
			
		} else {
        	((ImageButton) findViewById(R.id.isBuyItem02)).setEnabled(false);
        	
        }
        
        if (((String) itemSets.get(2)).contains("FSet1Lv0")){
        	((ImageButton) findViewById(R.id.isBuyItem03)).setBackgroundResource(R.drawable.chfem0port);
        	
        } else if (((String) itemSets.get(2)).contains("FSet1Lv20")){
        	((ImageButton) findViewById(R.id.isBuyItem03)).setBackgroundResource(R.drawable.chfem20port);
        	
        } else if (((String) itemSets.get(2)).contains("FSet1Lv40")){
        	((ImageButton) findViewById(R.id.isBuyItem03)).setBackgroundResource(R.drawable.chfem40port);
        	
        } else if (((String) itemSets.get(2)).contains("FSet1Lv80")){
        	((ImageButton) findViewById(R.id.isBuyItem03)).setBackgroundResource(R.drawable.chfem80port);
        	
        } else if (((String) itemSets.get(2)).contains("FSet1Lv120")){
        	((ImageButton) findViewById(R.id.isBuyItem03)).setBackgroundResource(R.drawable.chfem120port);
        	
        } else if (((String) itemSets.get(2)).contains("FSet1Lv140")){
        	((ImageButton) findViewById(R.id.isBuyItem03)).setBackgroundResource(R.drawable.chfem140port);
        	
		} else if (((String) itemSets.get(2)).contains("MSet1Lv0")){
			((ImageButton) findViewById(R.id.isBuyItem03)).setBackgroundResource(R.drawable.chmal0port);
			
		} else if (((String) itemSets.get(2)).contains("MSet1Lv20")){
			((ImageButton) findViewById(R.id.isBuyItem03)).setBackgroundResource(R.drawable.chmal20port);
			
		} else if (((String) itemSets.get(2)).contains("MSet1Lv40")){
			((ImageButton) findViewById(R.id.isBuyItem03)).setBackgroundResource(R.drawable.chmal40port);
			
		} else if (((String) itemSets.get(2)).contains("MSet1Lv80")){
			((ImageButton) findViewById(R.id.isBuyItem03)).setBackgroundResource(R.drawable.chmal80port);
			
		} else if (((String) itemSets.get(2)).contains("MSet1Lv120")){
			((ImageButton) findViewById(R.id.isBuyItem03)).setBackgroundResource(R.drawable.chmal120port);
			
		} else if (((String) itemSets.get(2)).contains("MSet1Lv140")){
			((ImageButton) findViewById(R.id.isBuyItem03)).setBackgroundResource(R.drawable.chmal140port);
			
		} else {
        	((ImageButton) findViewById(R.id.isBuyItem03)).setEnabled(false);
        	
        }
        
        if (((String) itemSets.get(3)).contains("FSet1Lv0")){
        	((ImageButton) findViewById(R.id.isBuyItem04)).setBackgroundResource(R.drawable.chfem0port);
        	
        } else if (((String) itemSets.get(3)).contains("FSet1Lv20")){
        	((ImageButton) findViewById(R.id.isBuyItem04)).setBackgroundResource(R.drawable.chfem20port);
        	
        } else if (((String) itemSets.get(3)).contains("FSet1Lv40")){
        	((ImageButton) findViewById(R.id.isBuyItem04)).setBackgroundResource(R.drawable.chfem40port);
        	
        } else if (((String) itemSets.get(3)).contains("FSet1Lv80")){
        	((ImageButton) findViewById(R.id.isBuyItem04)).setBackgroundResource(R.drawable.chfem80port);
        	
        } else if (((String) itemSets.get(3)).contains("FSet1Lv120")){
        	((ImageButton) findViewById(R.id.isBuyItem04)).setBackgroundResource(R.drawable.chfem120port);
        	
        } else if (((String) itemSets.get(3)).contains("FSet1Lv140")){
        	((ImageButton) findViewById(R.id.isBuyItem04)).setBackgroundResource(R.drawable.chfem140port);
        	
		} else if (((String) itemSets.get(3)).contains("MSet1Lv0")){
		((ImageButton) findViewById(R.id.isBuyItem04)).setBackgroundResource(R.drawable.chmal0port);
		
		} else if (((String) itemSets.get(3)).contains("MSet1Lv20")){
		((ImageButton) findViewById(R.id.isBuyItem04)).setBackgroundResource(R.drawable.chmal20port);
		
		} else if (((String) itemSets.get(3)).contains("MSet1Lv40")){
		((ImageButton) findViewById(R.id.isBuyItem04)).setBackgroundResource(R.drawable.chmal40port);
		
		} else if (((String) itemSets.get(3)).contains("MSet1Lv80")){
		((ImageButton) findViewById(R.id.isBuyItem04)).setBackgroundResource(R.drawable.chmal80port);
		
		} else if (((String) itemSets.get(3)).contains("MSet1Lv120")){
		((ImageButton) findViewById(R.id.isBuyItem04)).setBackgroundResource(R.drawable.chmal120port);
		
		} else if (((String) itemSets.get(3)).contains("MSet1Lv140")){
		((ImageButton) findViewById(R.id.isBuyItem04)).setBackgroundResource(R.drawable.chmal140port);
		
		} else {
        	((ImageButton) findViewById(R.id.isBuyItem04)).setEnabled(false);
        	
        }
        
        if (((String) itemSets.get(4)).contains("FSet1Lv0")){
        	((ImageButton) findViewById(R.id.isBuyItem05)).setBackgroundResource(R.drawable.chfem0port);
        	
        } else if (((String) itemSets.get(4)).contains("FSet1Lv20")){
        	((ImageButton) findViewById(R.id.isBuyItem05)).setBackgroundResource(R.drawable.chfem20port);
        	
        } else if (((String) itemSets.get(4)).contains("FSet1Lv40")){
        	((ImageButton) findViewById(R.id.isBuyItem05)).setBackgroundResource(R.drawable.chfem40port);
        	
        } else if (((String) itemSets.get(4)).contains("FSet1Lv80")){
        	((ImageButton) findViewById(R.id.isBuyItem05)).setBackgroundResource(R.drawable.chfem80port);
        	
        } else if (((String) itemSets.get(4)).contains("FSet1Lv120")){
        	((ImageButton) findViewById(R.id.isBuyItem05)).setBackgroundResource(R.drawable.chfem120port);
        	
        } else if (((String) itemSets.get(4)).contains("FSet1Lv140")){
        	((ImageButton) findViewById(R.id.isBuyItem05)).setBackgroundResource(R.drawable.chfem140port);
        	
		} else if (((String) itemSets.get(4)).contains("MSet1Lv0")){
		((ImageButton) findViewById(R.id.isBuyItem05)).setBackgroundResource(R.drawable.chmal0port);
		
		} else if (((String) itemSets.get(4)).contains("MSet1Lv20")){
		((ImageButton) findViewById(R.id.isBuyItem05)).setBackgroundResource(R.drawable.chmal20port);
		
		} else if (((String) itemSets.get(4)).contains("MSet1Lv40")){
		((ImageButton) findViewById(R.id.isBuyItem05)).setBackgroundResource(R.drawable.chmal40port);
		
		} else if (((String) itemSets.get(4)).contains("MSet1Lv80")){
		((ImageButton) findViewById(R.id.isBuyItem05)).setBackgroundResource(R.drawable.chmal80port);
		
		} else if (((String) itemSets.get(4)).contains("MSet1Lv120")){
		((ImageButton) findViewById(R.id.isBuyItem05)).setBackgroundResource(R.drawable.chmal120port);
		
		} else if (((String) itemSets.get(4)).contains("MSet1Lv140")){
		((ImageButton) findViewById(R.id.isBuyItem05)).setBackgroundResource(R.drawable.chmal140port);
		
		} else {
        	((ImageButton) findViewById(R.id.isBuyItem05)).setEnabled(false);
        	
        }
        
        if (((String) itemSets.get(5)).contains("FSet1Lv0")){
        	((ImageButton) findViewById(R.id.isBuyItem06)).setBackgroundResource(R.drawable.chfem0port);
        	
        } else if (((String) itemSets.get(5)).contains("FSet1Lv20")){
        	((ImageButton) findViewById(R.id.isBuyItem06)).setBackgroundResource(R.drawable.chfem20port);
        	
        } else if (((String) itemSets.get(5)).contains("FSet1Lv40")){
        	((ImageButton) findViewById(R.id.isBuyItem06)).setBackgroundResource(R.drawable.chfem40port);
        	
        } else if (((String) itemSets.get(5)).contains("FSet1Lv80")){
        	((ImageButton) findViewById(R.id.isBuyItem06)).setBackgroundResource(R.drawable.chfem80port);
        	
        } else if (((String) itemSets.get(5)).contains("FSet1Lv120")){
        	((ImageButton) findViewById(R.id.isBuyItem06)).setBackgroundResource(R.drawable.chfem120port);
        	
        } else if (((String) itemSets.get(5)).contains("FSet1Lv140")){
        	((ImageButton) findViewById(R.id.isBuyItem06)).setBackgroundResource(R.drawable.chfem140port);
        	
		} else if (((String) itemSets.get(5)).contains("MSet1Lv0")){
		((ImageButton) findViewById(R.id.isBuyItem06)).setBackgroundResource(R.drawable.chmal0port);
		
		} else if (((String) itemSets.get(5)).contains("MSet1Lv20")){
		((ImageButton) findViewById(R.id.isBuyItem06)).setBackgroundResource(R.drawable.chmal20port);
		
		} else if (((String) itemSets.get(5)).contains("MSet1Lv40")){
		((ImageButton) findViewById(R.id.isBuyItem06)).setBackgroundResource(R.drawable.chmal40port);
		
		} else if (((String) itemSets.get(5)).contains("MSet1Lv80")){
		((ImageButton) findViewById(R.id.isBuyItem06)).setBackgroundResource(R.drawable.chmal80port);
		
		} else if (((String) itemSets.get(5)).contains("MSet1Lv120")){
		((ImageButton) findViewById(R.id.isBuyItem06)).setBackgroundResource(R.drawable.chmal120port);
		
		} else if (((String) itemSets.get(5)).contains("MSet1Lv140")){
		((ImageButton) findViewById(R.id.isBuyItem06)).setBackgroundResource(R.drawable.chmal140port);
		
		} else {
        	((ImageButton) findViewById(R.id.isBuyItem06)).setEnabled(false);
        	
        }
        
        if (((String) itemSets.get(6)).contains("FSet1Lv0")){
        	((ImageButton) findViewById(R.id.isBuyItem07)).setBackgroundResource(R.drawable.chfem0port);
        	
        } else if (((String) itemSets.get(6)).contains("FSet1Lv20")){
        	((ImageButton) findViewById(R.id.isBuyItem07)).setBackgroundResource(R.drawable.chfem20port);
        	
        } else if (((String) itemSets.get(6)).contains("FSet1Lv40")){
        	((ImageButton) findViewById(R.id.isBuyItem07)).setBackgroundResource(R.drawable.chfem40port);
        	
        } else if (((String) itemSets.get(6)).contains("FSet1Lv80")){
        	((ImageButton) findViewById(R.id.isBuyItem07)).setBackgroundResource(R.drawable.chfem80port);
        	
        } else if (((String) itemSets.get(6)).contains("FSet1Lv120")){
        	((ImageButton) findViewById(R.id.isBuyItem07)).setBackgroundResource(R.drawable.chfem120port);
        	
        } else if (((String) itemSets.get(6)).contains("FSet1Lv140")){
        	((ImageButton) findViewById(R.id.isBuyItem07)).setBackgroundResource(R.drawable.chfem140port);
        	
		} else if (((String) itemSets.get(6)).contains("MSet1Lv0")){
			((ImageButton) findViewById(R.id.isBuyItem07)).setBackgroundResource(R.drawable.chmal0port);
			
		} else if (((String) itemSets.get(6)).contains("MSet1Lv20")){
			((ImageButton) findViewById(R.id.isBuyItem07)).setBackgroundResource(R.drawable.chmal20port);
			
		} else if (((String) itemSets.get(6)).contains("MSet1Lv40")){
			((ImageButton) findViewById(R.id.isBuyItem07)).setBackgroundResource(R.drawable.chmal40port);
			
		} else if (((String) itemSets.get(6)).contains("MSet1Lv80")){
			((ImageButton) findViewById(R.id.isBuyItem07)).setBackgroundResource(R.drawable.chmal80port);
			
		} else if (((String) itemSets.get(6)).contains("MSet1Lv120")){
			((ImageButton) findViewById(R.id.isBuyItem07)).setBackgroundResource(R.drawable.chmal120port);
			
		} else if (((String) itemSets.get(6)).contains("MSet1Lv140")){
			((ImageButton) findViewById(R.id.isBuyItem07)).setBackgroundResource(R.drawable.chmal140port);
			
		} else {
        	((ImageButton) findViewById(R.id.isBuyItem07)).setEnabled(false);
        	
        }
        
        // A slot disabled here stays disabled until the next call, which first re-enables all
        // eight.
        if (((String) itemSets.get(7)).contains("FSet1Lv0")){
        	((ImageButton) findViewById(R.id.isBuyItem08)).setBackgroundResource(R.drawable.chfem0port);
        	
        } else if (((String) itemSets.get(7)).contains("FSet1Lv20")){
        	((ImageButton) findViewById(R.id.isBuyItem08)).setBackgroundResource(R.drawable.chfem20port);
        	
        } else if (((String) itemSets.get(7)).contains("FSet1Lv40")){
        	((ImageButton) findViewById(R.id.isBuyItem08)).setBackgroundResource(R.drawable.chfem40port);
        	
        } else if (((String) itemSets.get(7)).contains("FSet1Lv80")){
        	((ImageButton) findViewById(R.id.isBuyItem08)).setBackgroundResource(R.drawable.chfem80port);
        	
        } else if (((String) itemSets.get(7)).contains("FSet1Lv120")){
        	((ImageButton) findViewById(R.id.isBuyItem08)).setBackgroundResource(R.drawable.chfem120port);
        	
        } else if (((String) itemSets.get(7)).contains("FSet1Lv140")){
        	((ImageButton) findViewById(R.id.isBuyItem08)).setBackgroundResource(R.drawable.chfem140port);
        	
		} else if (((String) itemSets.get(7)).contains("MSet1Lv0")){
			((ImageButton) findViewById(R.id.isBuyItem08)).setBackgroundResource(R.drawable.chmal0port);
			
		} else if (((String) itemSets.get(7)).contains("MSet1Lv20")){
			((ImageButton) findViewById(R.id.isBuyItem08)).setBackgroundResource(R.drawable.chmal20port);
			
		} else if (((String) itemSets.get(7)).contains("MSet1Lv40")){
			((ImageButton) findViewById(R.id.isBuyItem08)).setBackgroundResource(R.drawable.chmal40port);
			
		} else if (((String) itemSets.get(7)).contains("MSet1Lv80")){
			((ImageButton) findViewById(R.id.isBuyItem08)).setBackgroundResource(R.drawable.chmal80port);
			
		} else if (((String) itemSets.get(7)).contains("MSet1Lv120")){
			((ImageButton) findViewById(R.id.isBuyItem08)).setBackgroundResource(R.drawable.chmal120port);
			
		} else if (((String) itemSets.get(7)).contains("MSet1Lv140")){
			((ImageButton) findViewById(R.id.isBuyItem08)).setBackgroundResource(R.drawable.chmal140port);
			
		} else {
        	((ImageButton) findViewById(R.id.isBuyItem08)).setEnabled(false);
        	
        }
	}
	
	/**
	 * Totals the values of every bonus whose name equals stat across the eight bonus and eight
	 * extra-bonus entries, both re-read from the store on each call. If bonus 1 is "ATK" with 5
	 * and extra bonus 3 is "ATK" with 2, the result is 7. Names are matched case-sensitively, and
	 * a non-numeric value on a matching entry throws NumberFormatException.
	 */
	public int countStat(String stat){
		int statTotal = 0;
		
		Combatant item0 = store.getBonusRecord(friendPosition);
		Combatant item1 = store.getExtraBonusRecord(friendPosition);
		
        if(item0.getBonusName1().equals(stat)) statTotal = statTotal + Integer.parseInt(item0.getBonusValue1());
		if(item0.getBonusName2().equals(stat)) statTotal = statTotal + Integer.parseInt(item0.getBonusValue2());
		if(item0.getBonusName3().equals(stat)) statTotal = statTotal + Integer.parseInt(item0.getBonusValue3());
		if(item0.getBonusName4().equals(stat)) statTotal = statTotal + Integer.parseInt(item0.getBonusValue4());
		if(item0.getBonusName5().equals(stat)) statTotal = statTotal + Integer.parseInt(item0.getBonusValue5());
		if(item0.getBonusName6().equals(stat)) statTotal = statTotal + Integer.parseInt(item0.getBonusValue6());
		if(item0.getBonusName7().equals(stat)) statTotal = statTotal + Integer.parseInt(item0.getBonusValue7());
		if(item0.getBonusName8().equals(stat)) statTotal = statTotal + Integer.parseInt(item0.getBonusValue8());
        
		// Extra bonuses count toward the same total as the regular ones.
		if(item1.getExtraBonusName1().equals(stat)) statTotal = statTotal + Integer.parseInt(item1.getExtraBonusValue1());
		if(item1.getExtraBonusName2().equals(stat)) statTotal = statTotal + Integer.parseInt(item1.getExtraBonusValue2());
		if(item1.getExtraBonusName3().equals(stat)) statTotal = statTotal + Integer.parseInt(item1.getExtraBonusValue3());
		if(item1.getExtraBonusName4().equals(stat)) statTotal = statTotal + Integer.parseInt(item1.getExtraBonusValue4());
		if(item1.getExtraBonusName5().equals(stat)) statTotal = statTotal + Integer.parseInt(item1.getExtraBonusValue5());
		if(item1.getExtraBonusName6().equals(stat)) statTotal = statTotal + Integer.parseInt(item1.getExtraBonusValue6());
		if(item1.getExtraBonusName7().equals(stat)) statTotal = statTotal + Integer.parseInt(item1.getExtraBonusValue7());
		if(item1.getExtraBonusName8().equals(stat)) statTotal = statTotal + Integer.parseInt(item1.getExtraBonusValue8());
			
		return statTotal;
	}
	
    /**
     * Re-reads the profile and friend records, then fetches this player's object again through
     * FriendsMessagesCallback. Unlike loadFriendList, it shows no panel and queues no refreshTask.
     */
    public void refreshMessageObject() {
		myRecord = store.getProfileRecord(friendPosition);
		friendRecord = store.getFriendRecord(friendPosition);
		
		final ParseQuery query = ParseQuery.getQuery("V02All");
		query.getInBackground(myRecord.getFriendCode(), new FriendsMessagesCallback(this));
	}
    
    /**
     * Called after every store update and on destroy; the isOpen check lets it run when nothing is
     * open.
     */
    public void closeStoreIfOpen() {
		if (store.isOpen()) store.close();
	}


	/**
	 * Closes the store and drops any queued refreshTask so it cannot run for a finished activity.
	 * It then detaches drawables from the view tree and asks for garbage collection.
	 */
	@Override
    public void onDestroy() {
        super.onDestroy();
    	 
        closeStoreIfOpen();
        
        stopRefresh();
        
        recycleViewTree(findViewById(R.id.friendsView));
        
        // System.gc is only a request; the runtime may ignore it.
        System.gc();
	}
    
    /**
     * Walks the tree depth-first, clearing each background's callback so the drawable no longer
     * refers back to its view, and empties every group after its children are done.
     */
    private void recycleViewTree(View view) {
        // If the view has a background do the following.
        if (view.getBackground() != null)
        {
            // Remove the drawable's callback.
            view.getBackground().setCallback(null);
        }

        // If the view is a ViewGroup iterate over it's children as well.
        if (view instanceof ViewGroup)
        {
            // Children must be visited before removeAllViews, since afterwards getChildCount would
            // return 0.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                recycleViewTree(((ViewGroup) view).getChildAt(i));
            }

            ((ViewGroup) view).removeAllViews();
        }
    }
    
    /**
     * Returns to BasePage with the same position, sent as a long to match the getLongExtra read in
     * onCreate. It then finishes this activity so that back does not reopen it.
     */
    @Override
	public void onBackPressed() {
        Intent nextScreen;
        nextScreen = new Intent(this, BasePage.class);
		nextScreen.putExtra("Position", (long)friendPosition);
		startActivity(nextScreen);
		finish();
    }
	
}
