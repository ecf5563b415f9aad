/*
 * Makes enemy slot 6 the target of the focused unit. It disables its own button, writes index 6
 * and slot drawable 6 at the focused position, marks the slot and clears the focus, then ends
 * selection or returns to the player side.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

class PvpSlot6Listener implements View.OnClickListener
{
	final PVPWar pvpWar;
	private final ImageButton button;

	PvpSlot6Listener(PVPWar context, ImageButton pvpSlot6Button)
	{
		pvpWar = context;
		button = pvpSlot6Button;
	}

	@Override
	public void onClick(View v)
	{
		button.setEnabled(false);

		pvpWar.enemyUnitIndex.set(pvpWar.focusedSlot, 6);
		pvpWar.targetIds.set(pvpWar.focusedSlot,
				pvpWar.slotDrawables.get(6));

		pvpWar.markFocusedSlot();

		pvpWar.setConfigButtonsEnabled(2);
		pvpWar.setBattleImagesVisible(1);
		// Reset only after the list writes that depend on it have run.
		pvpWar.focusedSlot = -1;

		pvpWar.setEnemyState(2);

		// For example, with one dead unit the seventh pick reaches 7 and stops pending tasks;
		// otherwise player state 1 continues selection.
		if (pvpWar.pendingSlot == 8 - pvpWar.deadUnitCount)
		{
			pvpWar.cancelPendingTasks();
			((ImageButton) pvpWar.findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
			((ImageView) pvpWar.findViewById(R.id.PvPPreDiagBG)).setVisibility(View.VISIBLE);
		}
		else {
			pvpWar.setPlayerState(1);
		}
	}
}
