/*
 * Builds the exploration screen for the save slot in the "Position" extra. It loads the
 * expedition, player and quest records, picks a quest hint and a starting stage, then derives
 * per-slot flags from the expedition record and marks slots whose end time has passed. A delayed
 * refresh task is posted on the handler. The portal, home and five slot buttons get listeners that
 * receive this activity and the position. On destroy the database is closed, queued refreshes are
 * dropped and the view tree is released.
 */
package com.lanledex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

public class Explore extends Activity {

	/**
	 * Set to 0 while quest step 8 is open and to 2 once it is Completed. Otherwise it keeps its
	 * default of 0.
	 */
	int completionState;

	int requiredTier;
	int position;
	/**
	 * Set to 1 while the quest is on step 8, else starts at 3. applySlotStates lowers it to 2 when
	 * any slot has a positive category, but it never overrides 1.
	 */
	int stage;
	/**
	 * Per-slot state: 0 for no positive category, 1 for normal, 2 for a negative category (slots 3
	 * to 5 only), and 3 for a positive colony while another slot's category is 0.
	 */
	int slot1State, slot2State, slot3State, slot4State, slot5State;
	/**
	 * 0 when the slot's category is not positive, 1 when it is, and 2 once expireSlots finds its
	 * end time already past.
	 */
	int slot1Active, slot2Active, slot3Active, slot4Active, slot5Active;
	int resetFlag;
	int pendingFlag;
	int slotRefreshCount;

	/**
	 * Shown as the missing amounts when the dialog opens with requiredTier 6.
	 */
	int neededFirst, neededSecond;

	Combatant explorerData;
	Combatant slotData;
	Combatant spaceData;

	//Handler to run the refresh task with a delay of .25sec.
	Handler handler = new Handler();
	Random random = new Random();

	final Context context = this;
	GameDatabase database = new GameDatabase(this);

	/**
	 * Held as one instance so that stopRefresh removes the same Runnable that onCreate posts.
	 */
	private final Runnable refreshTask = new ExploreAnimationTask(this);

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exploremain);

		ImageButton data1 = (ImageButton) findViewById(R.id.eMEData1);
		ImageButton data2 = (ImageButton) findViewById(R.id.eMEData2);
		ImageButton data3 = (ImageButton) findViewById(R.id.eMEData3);
		ImageButton data4 = (ImageButton) findViewById(R.id.eMEData4a);
		ImageButton data5 = (ImageButton) findViewById(R.id.eMEData5);
		ImageButton exB = (ImageButton) findViewById(R.id.bCfgBase);
		ImageButton gButton = (ImageButton) findViewById(R.id.eGalButton);

		TextView notAvail = (TextView) findViewById(R.id.eMNotAvail);

		resetFlag = 0;
		slot1State = 0; slot2State = 0; slot3State = 0; slot4State = 0; slot5State = 0;
		slot1Active = 0; slot2Active = 0; slot3Active = 0; slot4Active = 0; slot5Active = 0;
		pendingFlag = 0;

		Intent intent = getIntent();
		// A missing extra falls back to position 2.
		Long position = intent.getLongExtra("Position", 2);

		//Load our data!
		slotData = database.getExpeditionRecord((int) position.longValue());
		explorerData = database.getPlayer((int) position.longValue());

		this.position = (int) position.longValue();

		spaceData = database.getQuestState(position.intValue());

		notAvail.setText("Commander, you can explore space by going through the portal.  You will " +
				"encounter many different things in space.  Some friendly and some not.");

		// Quest step 8 picks the arrows. If not completed, the exploration arrow shows. If
		// completed, the bar arrow shows and the exploration arrow hides. Both cases set stage 1.
		// Any other step leaves both arrows as the layout has them.
		if (spaceData.getQuestStep() == 8 && !spaceData.getQuestStatus().equals("Completed")) {
			ImageView gQuest = (ImageView) findViewById(R.id.QExpArrow);
			gQuest.setVisibility(View.VISIBLE);
			completionState = 0;
			stage = 1;
		} else if (spaceData.getQuestStep() == 8 && spaceData.getQuestStatus().equals("Completed")) {
			ImageView mainArr = (ImageView) findViewById(R.id.QBarArr);
			mainArr.setVisibility(View.VISIBLE);
			ImageView QArr = (ImageView) findViewById(R.id.QExpArrow);
			QArr.setVisibility(View.INVISIBLE);
			completionState = 2;
			stage = 1;
		}

		else {//Normal
			stage = 3;
		}

		// applySlotStates must run first. expireSlots only checks slots flagged active there, and
		// it reads the slotData that applySlotStates reloads.
		applySlotStates();
		expireSlots();

		// The first refresh runs after 250 ms. stopRefresh removes it.
		handler.postDelayed(refreshTask, 250);

		gButton.setOnClickListener( new StartExploreListener(this, notAvail, position) );
		exB.setOnClickListener( new OpenBasePageFromExploreListener(this, position) );

		data1.setOnClickListener( new ExploreSlot1Listener(this, position) );
		data2.setOnClickListener( new ExploreSlot2Listener(this, position) );
		data3.setOnClickListener( new ExploreSlot3Listener(this, position) );
		data4.setOnClickListener( new ExploreSlot4Listener(this, position) );
		data5.setOnClickListener( new PlanetLaunchListener(this, position) );

	}

	/**
	 * requiredTier 3, 4 and 5 show costs of 100, 200 and 300 against the current platinum and
	 * energy. Tier 6 shows neededFirst and neededSecond as shortfalls and hides the cancel button.
	 * Any other value, including the default 0, keeps the layout's own texts.
	 */
	public void showPremiumDialog() {

		final Dialog dialog = new Dialog(context, android.R.style.Theme_NoTitleBar);
		dialog.setContentView(R.layout.premiumbuys);

		TextView dTitle = (TextView) dialog.findViewById(R.id.aConfigTitle);
		TextView dTxt = (TextView) dialog.findViewById(R.id.dConfirmTxt);
		TextView perR1 = (TextView) dialog.findViewById(R.id.udPValue);
		TextView plR1 = (TextView) dialog.findViewById(R.id.udEValue);
		TextView perR2 = (TextView) dialog.findViewById(R.id.udPValue2);
		TextView plR2 = (TextView) dialog.findViewById(R.id.udEValue2);

		Button yesButton = (Button) dialog.findViewById(R.id.yesButton);
		Button noButton = (Button) dialog.findViewById(R.id.buttonNo);

		// Reloaded so the balances shown are the stored values at the moment the dialog opens.
		explorerData = database.getPlayer(position);

		if (requiredTier == 3) {
			perR1.setText("100/");
			perR2.setText("" + explorerData.getPlatinum());
			plR1.setText("100/");
			plR2.setText("" + explorerData.getEnergy());
		} else if (requiredTier == 4) {
			perR1.setText("200/");
			perR2.setText("" + explorerData.getPlatinum());
			plR1.setText("200/");
			plR2.setText("" + explorerData.getEnergy());
		} else if (requiredTier == 5) {
			perR1.setText("300/");
			perR2.setText("" + explorerData.getPlatinum());
			plR1.setText("300/");
			plR2.setText("" + explorerData.getEnergy());
		} else if (requiredTier == 6) {
			dTitle.setText("Not Enough Resources");
			dTxt.setText("You will need the additional resources above.");
			perR1.setText("Need:");
			perR2.setText("" + neededFirst);
			plR1.setText("Need:");
			plR2.setText("" + neededSecond);

			//Hide the cancel button.
			noButton.setVisibility(View.INVISIBLE);
		}


		yesButton.setOnClickListener(new ExploreDialogConfirmListener(this, dialog));

		noButton.setOnClickListener(new DismissDialogListener(this, dialog));

		dialog.show();

	}

	/**
	 * Reads each slot's category and colony strings with Integer.parseInt, so a non-numeric value
	 * throws NumberFormatException. Each positive category flags its slot active and swaps that
	 * button's background.
	 */
	void applySlotStates() {
		slotData = database.getExpeditionRecord(position);
		//Determine if an item is ready or is in the second row.
		if (Integer.parseInt(slotData.getSlot1Category()) > 0) {
			if (stage != 1) {
				stage = 2;
			}
			slot1Active = 1;
			ImageButton list1 = (ImageButton) findViewById(R.id.eMEData1);
			list1.setBackgroundResource(R.drawable.expchr1);

			// State 3 needs a positive colony and at least one of the other four categories at
			// exactly 0. Example: slot 1 category "2", colony "1" and slot 4 category "0" give 3.
			// With all four other categories non-zero, the state stays 1.
			if (Integer.parseInt(slotData.getSlot1Colony()) > 0 && (Integer.parseInt(slotData.getSlot2Category()) == 0 ||
					Integer.parseInt(slotData.getSlot3Category()) == 0 || Integer.parseInt(slotData.getSlot4Category()) == 0 ||
					Integer.parseInt(slotData.getSlot5Category()) == 0)) {
				slot1State = 3;
			} else {
				slot1State = 1; //Normal
			}
		}

		if (Integer.parseInt(slotData.getSlot2Category()) > 0) {
			if (stage != 1) {
				stage = 2;
			}
			slot2Active = 1;
			ImageButton list1 = (ImageButton) findViewById(R.id.eMEData2);
			list1.setBackgroundResource(R.drawable.expchr1);

			if (Integer.parseInt(slotData.getSlot2Colony()) > 0 && (Integer.parseInt(slotData.getSlot3Category()) == 0 ||
					Integer.parseInt(slotData.getSlot4Category()) == 0 || Integer.parseInt(slotData.getSlot5Category()) == 0 ||
					Integer.parseInt(slotData.getSlot1Category()) == 0)) {
				slot2State = 3;
			} else {
				slot2State = 1; //Normal
			}
		}

		if (Integer.parseInt(slotData.getSlot3Category()) > 0) {
			if (stage != 1) {
				stage = 2;
			}
			slot3Active = 1;
			ImageButton list1 = (ImageButton) findViewById(R.id.eMEData3);
			list1.setBackgroundResource(R.drawable.expchr1);

			//Now check to see if the second row is active.
			if (Integer.parseInt(slotData.getSlot3Colony()) > 0 && (Integer.parseInt(slotData.getSlot2Category()) == 0 ||
					Integer.parseInt(slotData.getSlot4Category()) == 0 || Integer.parseInt(slotData.getSlot5Category()) == 0 ||
					Integer.parseInt(slotData.getSlot1Category()) == 0)) {
				slot3State = 3;
			} else {
				slot3State = 1; //Normal
			}

		} else if (Integer.parseInt(slotData.getSlot3Category()) < 0) {
			slot3State = 2;
		}


		if (Integer.parseInt(slotData.getSlot4Category()) > 0) {
			if (stage != 1) {
				stage = 2;
			}
			slot4Active = 1;
			ImageButton list1 = (ImageButton) findViewById(R.id.eMEData4a);
			list1.setBackgroundResource(R.drawable.expchr1);
			if (Integer.parseInt(slotData.getSlot4Colony()) > 0 && (Integer.parseInt(slotData.getSlot3Category()) == 0 ||
					Integer.parseInt(slotData.getSlot2Category()) == 0 || Integer.parseInt(slotData.getSlot5Category()) == 0 ||
					Integer.parseInt(slotData.getSlot1Category()) == 0)) {
				slot4State = 3;
			} else {
				slot4State = 1; //Normal
			}
		} else if (Integer.parseInt(slotData.getSlot4Category()) < 0) {
			slot4State = 2;
		}


		if (Integer.parseInt(slotData.getSlot5Category()) > 0) {
			ImageButton list1 = (ImageButton) findViewById(R.id.eMEData5);
			list1.setBackgroundResource(R.drawable.expchr1);

			if (stage != 1) {
				stage = 2;
			}
			slot5Active = 1;

			if (Integer.parseInt(slotData.getSlot5Colony()) > 0 && (Integer.parseInt(slotData.getSlot3Category()) == 0 ||
					Integer.parseInt(slotData.getSlot4Category()) == 0 || Integer.parseInt(slotData.getSlot2Category()) == 0 ||
					Integer.parseInt(slotData.getSlot1Category()) == 0)) {
				slot5State = 3;
			} else {
				slot5State = 1; //Normal
			}
		} else if (Integer.parseInt(slotData.getSlot5Category()) < 0) {
			slot5State = 2;
		}


		//Mark empty slots with their border images.
		if (Integer.parseInt(slotData.getSlot3Category()) == 0) {
			ImageView lock1 = (ImageView) findViewById(R.id.eMEDBord3);
			lock1.setBackgroundResource(R.drawable.expc3);
		}

		if (Integer.parseInt(slotData.getSlot4Category()) == 0) {
			ImageView lock1 = (ImageView) findViewById(R.id.eMEDBord4);
			lock1.setBackgroundResource(R.drawable.expc4);
		}

		if (Integer.parseInt(slotData.getSlot5Category()) == 0) {
			ImageView lock1 = (ImageView) findViewById(R.id.eMEDBord5);
			lock1.setBackgroundResource(R.drawable.expc5);
		}

		if (Integer.parseInt(slotData.getSlot3Category()) < 0) {
			slot3State = 2;
		} else if (Integer.parseInt(slotData.getSlot4Category()) < 0) {
			slot4State = 2;
		} else if (Integer.parseInt(slotData.getSlot5Category()) < 0) {
			slot5State = 2;
		}
	}



	/**
	 * The stored end times are epoch milliseconds held as strings. Example: slot 2 active with
	 * time "1000" becomes 2, because the current clock is far above it. Slots at 0 or 2 are
	 * skipped, so a repeated call changes nothing further.
	 */
	public void expireSlots() {
		//Mark active slots whose end time has passed.
		if (slot1Active == 1 && (Long.parseLong(slotData.getSlot1Time()) < System.currentTimeMillis())) {
			slot1Active = 2;
		}
		if (slot2Active == 1 && (Long.parseLong(slotData.getSlot2Time()) < System.currentTimeMillis())) {
			slot2Active = 2;
		}
		if (slot3Active == 1 && (Long.parseLong(slotData.getSlot3Time()) < System.currentTimeMillis())) {
			slot3Active = 2;
		}
		if (slot4Active == 1 && (Long.parseLong(slotData.getSlot4Time()) < System.currentTimeMillis())) {
			slot4Active = 2;
		}
		if (slot5Active == 1 && (Long.parseLong(slotData.getSlot5Time()) < System.currentTimeMillis())) {
			slot5Active = 2;
		}
	}



	public void stopRefresh() {
		handler.removeCallbacks(refreshTask);
		// removeCallbacksAndMessages(null) drops everything still queued on this handler,
		// including any repost of refreshTask.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onDestroy() {

		super.onDestroy();

		// Closes only when isOpen reports an open connection.
		if (database.isOpen()) {
			database.close();
		}

		// Removes queued refreshes before the views are released below.
		stopRefresh();

		//Unbind the background drawable.
		releaseViewTree(findViewById(R.id.expMainView));

		//Garbage collector.
		System.gc();

	}

	/**
	 * Recurses depth first: clears each background callback, visits every child, then empties each
	 * ViewGroup.
	 */
	private void releaseViewTree(View v) {
		if (v.getBackground() != null) {
			v.getBackground().setCallback(null);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				releaseViewTree(((ViewGroup) v).getChildAt(i));
			}
			((ViewGroup) v).removeAllViews();
		}
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, BasePage.class);
		// Put as a long to match the getLongExtra reads of "Position".
		intent.putExtra("Position", (long) position);
		startActivity(intent);
		finish();
	}

}
