/*
 * Cancels pending tasks, sets upgrade-stat visibility 1, switches to battlePhase 5 with killCount
 * reset to 0, and hides the exit and battle buttons. It then posts tickTask after 50 ms, so the
 * tick loop resumes in the new phase.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

class PvpCancelListener implements View.OnClickListener
{
	final PVPWar pvpWar;
	private final ImageButton button;
	private final ImageButton secondButton;

	PvpCancelListener(PVPWar context, ImageButton pvpCfgExitButton, ImageButton pvpCfgBattleButton)
	{
		pvpWar = context;
		button = pvpCfgExitButton;
		secondButton = pvpCfgBattleButton;
	}

	@Override
	public void onClick(View v)
	{
		pvpWar.cancelPendingTasks();
		pvpWar.setUpgradeStatVisibility(1);
		pvpWar.battlePhase = 5;
		pvpWar.killCount = 0;
		button.setVisibility(View.INVISIBLE);
		secondButton.setVisibility(View.INVISIBLE);
		pvpWar.handler.postDelayed(pvpWar.tickTask, 50);
	}
}
