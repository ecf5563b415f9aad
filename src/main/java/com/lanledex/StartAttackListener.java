/*
 * Confirms the unit queue on the attack config screen. It saves units, resets the panel, selector
 * and borders, zeroes the pending and remaining counts, and then reloads data and stats.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

class StartAttackListener implements View.OnClickListener {
	final attackConfig config;

	StartAttackListener(attackConfig configRef){
		config = configRef;
	}

	public void onClick(View v){
		// Only on quest step 4 and the first press, it swaps the arrow images, marks the quest
		// Completed in the database, and schedules arrowHideTask after 250 ms.
		if(config.positionData.getQuestStep() == 4 && config.arrowDismissed == 0){
			// Setting arrowDismissed to 1 first stops later presses from repeating the quest
			// update.
			config.arrowDismissed = 1;
			((ImageView) config.findViewById(R.id.QISArrow)).setVisibility(View.INVISIBLE);
			((ImageView) config.findViewById(R.id.QBarArr)).setVisibility(View.VISIBLE);
			config.positionData.setQuestStatus("Completed");
			config.database.updateQuest(config.positionData, 1);
			config.closeDatabase();
			config.cancelArrowTask();
			config.arrowShown = 8;
			config.handler.postDelayed(config.arrowHideTask, 250);
		}
		config.saveUnits();
		config.setTrainingPanel(2);
		config.setSelectorVisible(2);
		config.resetBorders();
		// The counts are zeroed before loadData and updateStats run, so both start from an empty
		// queue.
		config.pendingUnits = 0;
		config.remainingUnits = 0;
		config.loadData();
		config.updateStats();
	}
}
