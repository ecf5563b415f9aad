/*
 * Makes enemy slot 7 the target of the focused unit. It disables its own button, stores index 7
 * and slot drawable 7 at the focused position, marks the slot and clears the focus. It then either
 * ends selection or passes back to the player side.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

class PvpSlot7Listener implements View.OnClickListener
{
	final PVPWar pvpWar;
	private final ImageButton button;

	PvpSlot7Listener(PVPWar context, ImageButton pvpSlot7Button)
	{
		pvpWar = context;
		button = pvpSlot7Button;
	}

	@Override
	public void onClick(View v)
	{
		button.setEnabled(false);

		pvpWar.enemyUnitIndex.set(pvpWar.focusedSlot, 7);
		pvpWar.targetIds.set(pvpWar.focusedSlot,
				pvpWar.slotDrawables.get(7));

		pvpWar.markFocusedSlot();

		pvpWar.setConfigButtonsEnabled(2);
		pvpWar.setBattleImagesVisible(1);
		// Set to -1 after the writes above, since they index by it.
		pvpWar.focusedSlot = -1;

		pvpWar.setEnemyState(2);

		// When the last living unit is assigned, the battle button and dialog appear along with a
		// "Battling" notice; otherwise player state 1 resumes picking.
		if (pvpWar.pendingSlot == 8 - pvpWar.deadUnitCount)
		{
			pvpWar.cancelPendingTasks();
			((ImageButton) pvpWar.findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
			((ImageView) pvpWar.findViewById(R.id.PvPPreDiagBG)).setVisibility(View.VISIBLE);
			((TextView) pvpWar.findViewById(R.id.GTextBrTxt)).setText("Battling...Please Wait.");
		}
		else {
			pvpWar.setPlayerState(1);
		}
	}
}
