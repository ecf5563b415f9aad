/*
 * Makes enemy slot 4 the target of the focused unit. It disables its own button, stores index 4
 * and slot drawable 4 at the focused position, marks that slot and clears the focus, then ends
 * selection or hands control back to the player side.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

class PvpSlot4Listener implements View.OnClickListener
{
	final PVPWar pvpWar;
	private final ImageButton button;

	PvpSlot4Listener(PVPWar context, ImageButton pvpSlot4Button)
	{
		pvpWar = context;
		button = pvpSlot4Button;
	}

	@Override
	public void onClick(View v)
	{
		button.setEnabled(false);

		pvpWar.enemyUnitIndex.set(pvpWar.focusedSlot, 4);
		pvpWar.targetIds.set(pvpWar.focusedSlot,
				pvpWar.slotDrawables.get(4));

		pvpWar.markFocusedSlot();

		pvpWar.setConfigButtonsEnabled(2);
		pvpWar.setBattleImagesVisible(1);
		// Cleared only after both list writes above, which index by focusedSlot.
		pvpWar.focusedSlot = -1;

		pvpWar.setEnemyState(2);

		// Once pendingSlot equals 8 minus the dead units, selection is over and the battle button
		// shows; otherwise player state 1 invites the next unit.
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
