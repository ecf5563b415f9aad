package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

/**
 * Ends the match. At the tutorial's battle step it marks the record Completed; it saves it, then
 * starts phase 4 of the tick loop.
 */
class PvpFinishListener implements View.OnClickListener
{
	final PVPWar pvpWar;

	PvpFinishListener(PVPWar context)
	{
		pvpWar = context;
	}

	@Override
	public void onClick(View v)
	{
		pvpWar.cancelPendingTasks();

		((ImageView) pvpWar.findViewById(R.id.QMResArrow2)).setVisibility(View.INVISIBLE);
		// The tutorial's battle step (5) is completed; the status is set before updateRecord, so
		// the saved record includes it.
		if (pvpWar.leftBoard.getQuestStep() == 5) {
			pvpWar.leftBoard.setQuestStatus("Completed");
		}

		pvpWar.battleHelper.updateRecord(pvpWar.leftBoard, 1);
		pvpWar.releaseDatabase();
		((ImageButton) pvpWar.findViewById(R.id.bCfgBattle)).setVisibility(View.INVISIBLE);
		// The phase must be set before tickTask is posted, so that the first tick sees phase 4.
		pvpWar.battlePhase = 4;
		pvpWar.handler.postDelayed(pvpWar.tickTask, 250);
		pvpWar.setScreensVisible(1);
	}
}
