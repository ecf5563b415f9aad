/*
 * Shows the VIP bonus screen for the combatant whose position arrives in the launching intent.
 * onCreate loads that combatant from the game database, fills the bonus figures from its VIP level
 * and draws the banner selected by displayedRank. It then wires the base and next buttons and
 * starts the refresh runnable on the handler. On destroy the database is closed, pending handler
 * work is dropped and the view tree is unlinked from its drawables; back returns to the base page
 * with the same position.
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

public class VipInfo extends Activity {
	Combatant vipData;
	/**
	 * Built with this activity as its context when the instance is created, before onCreate runs.
	 */
	GameDatabase database = new GameDatabase(this);
	/**
	 * displayedRank picks the banner drawn by updateRankBanner (0 is the basic panel, 1 to 10 the
	 * ranks); ready turns 1 only at the end of onCreate. The rank fields are rewritten by
	 * updateRankDisplay.
	 */
	int auxCounter = 0, ready = 0, displayedRank = 0, position, spareFlag = 0, rankBonusPercent = 0,
			rankTier = 0, rankTierBonus = 0, topBonusPercent = 0;
	Handler handler = new Handler();
	
	/**
	 * Posted once from onCreate and removed in cancelCallbacks.
	 */
	private final Runnable refreshTask = new VipInfoAnimationRunnable(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vipinfo);
		final ImageButton nextButton = (ImageButton) findViewById(R.id.rewNext);
		final ImageButton baseButton = (ImageButton) findViewById(R.id.bCfgBase);
		((ImageView) findViewById(R.id.rew9Imga)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.rew9Txta)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.rew9Qtya)).setVisibility(View.INVISIBLE);
		((ImageView) findViewById(R.id.rew10Imga)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.rew10Txta)).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.rew10Qtya)).setVisibility(View.INVISIBLE);
		Intent l = getIntent();
		// Without a Position extra the position defaults to 2; the long is narrowed to int for the
		// database lookup and kept boxed for the base button listener.
		Long positionL = l.getLongExtra("Position", 2);
		position = positionL.intValue();
		vipData = database.getCombatant(position);
		// Both updates need vipData loaded first; the banner starts at displayedRank 0, the basic
		// per-level panel.
		updateRankDisplay();
		updateRankBanner();
		baseButton.setOnClickListener(new VipInfoBasePageListener(this, positionL));
		nextButton.setOnClickListener(new VipInfoCycleListener(this));
		ready = 1;
		handler.postDelayed(refreshTask, 250);
	}
	/**
	 * Maps the VIP level to a rank band of ten levels and its bonus figures, then writes them to
	 * the reward rows. Every band assigns rankBonusPercent, rankTier and rankTierBonus afresh, so
	 * repeated calls do not pile up the level added at the end.
	 */
	public void updateRankDisplay() {
		if (vipData.getVipLevel() <= 0) {
			((ImageView) findViewById(R.id.Vip4Img)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.vipRandST)).setVisibility(View.INVISIBLE);
			rankBonusPercent = 0;
			rankTier = 0;
			rankTierBonus = 0;
		} else if (vipData.getVipLevel() < 10 && vipData.getVipLevel() > 0) {
			rankBonusPercent = 1;
			rankTier = 0;
			rankTierBonus = 0;
			((ImageView) findViewById(R.id.Vip4Img)).setBackgroundResource(R.drawable.vipi1);
			((TextView) findViewById(R.id.vipRandST)).setText("Rank 1");
		} else if (vipData.getVipLevel() < 20) {
			rankBonusPercent = 6;
			rankTier = 1;
			rankTierBonus = 1;
			((ImageView) findViewById(R.id.Vip4Img)).setBackgroundResource(R.drawable.vipi2);
			((TextView) findViewById(R.id.vipRandST)).setText("Rank 2");
		} else if (vipData.getVipLevel() < 30) {
			rankBonusPercent = 11;
			rankTier = 1;
			rankTierBonus = 2;
			((ImageView) findViewById(R.id.Vip4Img)).setBackgroundResource(R.drawable.vipi3);
			((TextView) findViewById(R.id.vipRandST)).setText("Rank 3");
		} else if (vipData.getVipLevel() < 40) {
			rankBonusPercent = 16;
			rankTier = 2;
			rankTierBonus = 2;
			((ImageView) findViewById(R.id.Vip4Img)).setBackgroundResource(R.drawable.vipi4);
			((TextView) findViewById(R.id.vipRandST)).setText("Rank 4");
		} else if (vipData.getVipLevel() < 50) {
			rankBonusPercent = 26;
			rankTier = 2;
			rankTierBonus = 3;
			((ImageView) findViewById(R.id.Vip4Img)).setBackgroundResource(R.drawable.vipi5);
			((TextView) findViewById(R.id.vipRandST)).setText("Rank 5");
		} else if (vipData.getVipLevel() < 60) {
			rankBonusPercent = 36;
			rankTier = 3;
			rankTierBonus = 3;
			((ImageView) findViewById(R.id.Vip4Img)).setBackgroundResource(R.drawable.vipi6);
			((TextView) findViewById(R.id.vipRandST)).setText("Rank 6");
		} else if (vipData.getVipLevel() < 70) {
			rankBonusPercent = 46;
			rankTier = 3;
			rankTierBonus = 3;
			((ImageView) findViewById(R.id.Vip4Img)).setBackgroundResource(R.drawable.vipi7);
			((TextView) findViewById(R.id.vipRandST)).setText("Rank 7");
		} else if (vipData.getVipLevel() < 80) {
			rankBonusPercent = 56;
			rankTier = 4;
			rankTierBonus = 4;
			((ImageView) findViewById(R.id.Vip4Img)).setBackgroundResource(R.drawable.vipi8);
			((TextView) findViewById(R.id.vipRandST)).setText("Rank 8");
		} else if (vipData.getVipLevel() < 90) {
			rankBonusPercent = 76;
			rankTier = 4;
			rankTierBonus = 4;
			((ImageView) findViewById(R.id.Vip4Img)).setBackgroundResource(R.drawable.vipi9);
			((TextView) findViewById(R.id.vipRandST)).setText("Rank 9");
		} else if (vipData.getVipLevel() >= 90) {
			// Only this top band sets topBonusPercent and the rew8 figure; lower bands leave both
			// as they were.
			rankBonusPercent = 96;
			rankTier = 4;
			rankTierBonus = 4;
			topBonusPercent = 50;
			((ImageView) findViewById(R.id.Vip4Img)).setBackgroundResource(R.drawable.vipi10);
			((TextView) findViewById(R.id.vipRandST)).setText("Rank 10");
			((TextView) findViewById(R.id.rew8Qtya)).setText(50 + "%");
		}
		((TextView) findViewById(R.id.rew7Qtya)).setText("+" + rankBonusPercent + "%");
		// rew7 has just shown the band bonus alone; adding the level gives the total for the first
		// three rows. Example: level 25 falls in the under-30 band, so rew7 shows +11%, rew1 to
		// rew3 show +36%, rew4 +25%, rew5 +1 and rew6 +2.
		rankBonusPercent += vipData.getVipLevel();
		((TextView) findViewById(R.id.rewCat1)).setText("Current Lv: " + vipData.getVipLevel());
		((TextView) findViewById(R.id.rew1Qty)).setText("+" + rankBonusPercent + "%");
		((TextView) findViewById(R.id.rew2Qty)).setText("+" + rankBonusPercent + "%");
		((TextView) findViewById(R.id.rew3Qty)).setText("+" + rankBonusPercent + "%");
		((TextView) findViewById(R.id.rew4Qty)).setText("+" + vipData.getVipLevel() + "%");
		((TextView) findViewById(R.id.rew5Qty)).setText("+" + rankTier);
		((TextView) findViewById(R.id.rew6Qtya)).setText("+" + rankTierBonus);
	}
	/**
	 * Draws the banner for displayedRank: 0 gives the basic per-level panel, and rank n shows its
	 * own icon and panel with the VIP level it is gained at. That level is 1 for rank 1 and
	 * (n-1)*10 above it, e.g. rank 4 at level 30. Values outside 0 to 10 leave the banner
	 * unchanged.
	 */
	public void updateRankBanner() {
		switch (displayedRank) {
		case 0:
			((TextView) findViewById(R.id.rewCat2a)).setText("Bonus Per VIP Lv");
			((ImageView) findViewById(R.id.VipHeadImga)).setBackgroundResource(R.drawable.blank);
			((ImageView) findViewById(R.id.vipInfoPanea)).setBackgroundResource(R.drawable.vipinbasic);
			((TextView) findViewById(R.id.ViPRankReqs)).setText("Applies to Level");
			break;
		case 1:
			((TextView) findViewById(R.id.rewCat2a)).setText("VIP Rank 1");
			((ImageView) findViewById(R.id.VipHeadImga)).setBackgroundResource(R.drawable.vipi1);
			((ImageView) findViewById(R.id.vipInfoPanea)).setBackgroundResource(R.drawable.vipinvip1);
			((TextView) findViewById(R.id.ViPRankReqs)).setText("Gained at VIP Lv: 1");
			break;
		case 2:
			((TextView) findViewById(R.id.rewCat2a)).setText("VIP Rank 2");
			((ImageView) findViewById(R.id.VipHeadImga)).setBackgroundResource(R.drawable.vipi2);
			((ImageView) findViewById(R.id.vipInfoPanea)).setBackgroundResource(R.drawable.vipinvip2);
			((TextView) findViewById(R.id.ViPRankReqs)).setText("Gained at VIP Lv: 10");
			break;
		case 3:
			((TextView) findViewById(R.id.rewCat2a)).setText("VIP Rank 3");
			((ImageView) findViewById(R.id.VipHeadImga)).setBackgroundResource(R.drawable.vipi3);
			((ImageView) findViewById(R.id.vipInfoPanea)).setBackgroundResource(R.drawable.vipinvip3);
			((TextView) findViewById(R.id.ViPRankReqs)).setText("Gained at VIP Lv: 20");
			break;
		case 4:
			((TextView) findViewById(R.id.rewCat2a)).setText("VIP Rank 4");
			((ImageView) findViewById(R.id.VipHeadImga)).setBackgroundResource(R.drawable.vipi4);
			((ImageView) findViewById(R.id.vipInfoPanea)).setBackgroundResource(R.drawable.vipinvip4);
			((TextView) findViewById(R.id.ViPRankReqs)).setText("Gained at VIP Lv: 30");
			break;
		case 5:
			((TextView) findViewById(R.id.rewCat2a)).setText("VIP Rank 5");
			((ImageView) findViewById(R.id.VipHeadImga)).setBackgroundResource(R.drawable.vipi5);
			((ImageView) findViewById(R.id.vipInfoPanea)).setBackgroundResource(R.drawable.vipinvip5);
			((TextView) findViewById(R.id.ViPRankReqs)).setText("Gained at VIP Lv: 40");
			break;
		case 6:
			((TextView) findViewById(R.id.rewCat2a)).setText("VIP Rank 6");
			((ImageView) findViewById(R.id.VipHeadImga)).setBackgroundResource(R.drawable.vipi6);
			((ImageView) findViewById(R.id.vipInfoPanea)).setBackgroundResource(R.drawable.vipinvip6);
			((TextView) findViewById(R.id.ViPRankReqs)).setText("Gained at VIP Lv: 50");
			break;
		case 7:
			((TextView) findViewById(R.id.rewCat2a)).setText("VIP Rank 7");
			((ImageView) findViewById(R.id.VipHeadImga)).setBackgroundResource(R.drawable.vipi7);
			((ImageView) findViewById(R.id.vipInfoPanea)).setBackgroundResource(R.drawable.vipinvip7);
			((TextView) findViewById(R.id.ViPRankReqs)).setText("Gained at VIP Lv: 60");
			break;
		case 8:
			((TextView) findViewById(R.id.rewCat2a)).setText("VIP Rank 8");
			((ImageView) findViewById(R.id.VipHeadImga)).setBackgroundResource(R.drawable.vipi8);
			((ImageView) findViewById(R.id.vipInfoPanea)).setBackgroundResource(R.drawable.vipinvip8);
			((TextView) findViewById(R.id.ViPRankReqs)).setText("Gained at VIP Lv: 70");
			break;
		case 9:
			((TextView) findViewById(R.id.rewCat2a)).setText("VIP Rank 9");
			((ImageView) findViewById(R.id.VipHeadImga)).setBackgroundResource(R.drawable.vipi9);
			((ImageView) findViewById(R.id.vipInfoPanea)).setBackgroundResource(R.drawable.vipinvip9);
			((TextView) findViewById(R.id.ViPRankReqs)).setText("Gained at VIP Lv: 80");
			break;
		case 10:
			((TextView) findViewById(R.id.rewCat2a)).setText("VIP Rank 10");
			((ImageView) findViewById(R.id.VipHeadImga)).setBackgroundResource(R.drawable.vipi10);
			((ImageView) findViewById(R.id.vipInfoPanea)).setBackgroundResource(R.drawable.vipinvip10);
			((TextView) findViewById(R.id.ViPRankReqs)).setText("Gained at VIP Lv: 90");
			break;
		}
	}
	/**
	 * Removing callbacks and messages with a null token clears everything pending on this handler,
	 * including refreshTask, so no queued run touches the views after destroy.
	 */
	public void cancelCallbacks() {
		handler.removeCallbacks(refreshTask);
		handler.removeCallbacksAndMessages(null);
	}
	/**
	 * The isOpen check makes a second call harmless.
	 */
	public void closeDatabase() {
		if (database.isOpen()) {
			database.close();
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		closeDatabase();
		// Dropping callbacks here stops refreshTask from running after the activity is gone.
		cancelCallbacks();
		recycleViewTree(findViewById(R.id.VIPView));
		// Only a request; the VM may skip the collection.
		System.gc();
	}
	/**
	 * Walks the tree depth first, detaching each background drawable's callback so it no longer
	 * refers to its view. Children are visited before removeAllViews, since removing them first
	 * would leave getChildCount at 0 and nothing to recurse into.
	 */
	private void recycleViewTree(View v) {
		if (v.getBackground() != null) {
			v.getBackground().setCallback(null);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				recycleViewTree(((ViewGroup) v).getChildAt(i));
			}
			((ViewGroup) v).removeAllViews();
		}
	}
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, BasePage.class);
		// Sent as a long to match the getLongExtra read onCreate uses; finish() then drops this
		// screen from the back stack.
		intent.putExtra("Position", (long) position);
		startActivity(intent);
		finish();
	}
}
