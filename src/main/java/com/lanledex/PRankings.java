/*
 * Shows ranking figures for the position in the "Position" extra. onCreate loads the threshold and
 * place-points record and the player's ranked planet, then computes a point total and picks a
 * percentile band label. It then fills the threshold labels for the selected tab. A button leads
 * to the base page, and back returns to BasePage. On destroy it closes the database and takes
 * apart the view tree.
 */
package com.lanledex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

public class PRankings extends Activity {

	/*
	 * Player Planet Rankings
	 * 
	 */
		
	GameDatabase database = new GameDatabase(this);
	/**
	 * Record from loadServerPoints; every band threshold and place value shown comes from it.
	 */
	Combatant rankings;
	/**
	 * Ranked planet whose two base counts make up the player's points.
	 */
	Combatant planet;
	int position;
	/**
	 * updateRankLabels handles only tab 1, and nothing in this class changes this value.
	 */
	int selectedTab = 1;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.globalrankings);
		
		Intent intent = getIntent();
		Long positionLong = intent.getLongExtra("Position", 2L);
		// The long extra is narrowed to int for the database calls; onBackPressed widens it back.
		position = positionLong.intValue();
		rankings = database.loadServerPoints(position);
		planet = database.getRankedPlanet(position);
		
		ImageButton basePageButton = (ImageButton)findViewById(R.id.bCfgBase);
		
		basePageButton.setOnClickListener(new PRankingsBasePageClick(this, positionLong));
		
		updateRankPoints();
		updateRankLabels();
	}
	
	public void updateRankPoints() {
		// Points are 5 per RankBaseA and 10 per RankBaseB, so 4 and 3 give 20 + 30 = 50.
		int rankPoints = planet.getRankBaseA() * 5;
		rankPoints += planet.getRankBaseB() * 10;
		TextView pPointsText = (TextView)findViewById(R.id.PRankPts);
		pPointsText.setText(""+rankPoints);
		
		// The bands assume thresholds ascend from Rank70 to Rank30 to Rank10. With 40, 80 and 120,
		// a total of 50 falls in [40, 80) and shows "31-70%". A negative total matches no branch
		// and leaves the label as laid out.
		if (rankPoints >= 0 && rankPoints < rankings.getRank70Percent()) {
			TextView RNPHModifier = (TextView)findViewById(R.id.RNPRankH);
			RNPHModifier.setText("71-100%");
		} else if (rankPoints >= rankings.getRank70Percent() && rankPoints < rankings.getRank30Percent()) {
			TextView RNPHModifier = (TextView)findViewById(R.id.RNPRankH);
			RNPHModifier.setText("31-70%");
		} else if (rankPoints >= rankings.getRank30Percent() && rankPoints < rankings.getRank10Percent()) {
			TextView RNPHModifier = (TextView)findViewById(R.id.RNPRankH);
			RNPHModifier.setText("10-30%");
		} else if (rankPoints >= rankings.getRank10Percent()) {
			TextView RNPHModifier = (TextView)findViewById(R.id.RNPRankH);
			RNPHModifier.setText("1-10%");
		}
	}
	
	public void updateRankLabels() {
		switch (selectedTab) {
		case 1:
			TextView rank1NumText = (TextView)findViewById(R.id.RNRank1N);
			rank1NumText.setText(""+rankings.getFirstPlacePoints());
			TextView rank2NumText = (TextView)findViewById(R.id.RNRank2N);
			rank2NumText.setText(""+rankings.getSecondPlacePoints());
			TextView rank3NumText = (TextView)findViewById(R.id.RNRank3N);
			rank3NumText.setText(""+rankings.getThirdPlacePoints());
			TextView rank1ModText = (TextView)findViewById(R.id.RNRank1V);
			rank1ModText.setText(""+rankings.getRank1Bonus());
			TextView rank2ModText = (TextView)findViewById(R.id.RNRank2V);
			rank2ModText.setText(""+rankings.getRank2Bonus());
			TextView rank3ModText = (TextView)findViewById(R.id.RNRank3V);
			rank3ModText.setText(""+rankings.getRank3Bonus());
			TextView rank10Text = (TextView)findViewById(R.id.RNRank10PV);
			rank10Text.setText(""+rankings.getRank10Percent());
			TextView rank30Text = (TextView)findViewById(R.id.RNRank30PV);
			rank30Text.setText(""+rankings.getRank30Percent());
			TextView rank70Text = (TextView)findViewById(R.id.RNRank70PV);
			rank70Text.setText(""+rankings.getRank70Percent());
			TextView rank0Text = (TextView)findViewById(R.id.RNRank100PV);
			// The floor of the lowest band is always shown as 0.
			rank0Text.setText(""+0);
			break;
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (database.isOpen()) {
			database.close();
		}
		// Clears drawable callbacks and child views from globalRView down, the same way HomePlanet
		// does.
		releaseViews(findViewById(R.id.globalRView));
		System.gc();
	}
	
	private void releaseViews(View v) {
		if (v.getBackground() != null) {
			v.getBackground().setCallback(null);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
			    releaseViews(((ViewGroup) v).getChildAt(i));
			}
			((ViewGroup) v).removeAllViews();
		}
	}
	
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, BasePage.class);
		// Cast back to long so the extra is stored as a long, the type getLongExtra reads. An int
		// extra would make getLongExtra return its default instead.
		intent.putExtra("Position", (long)position);
		startActivity(intent);
		finish();
	}
}
