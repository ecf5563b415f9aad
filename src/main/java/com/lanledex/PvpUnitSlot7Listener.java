/*
 * Handles unit slot 7, the last of the eight. At playerWins 0 it focuses the slot for action
 * choice, refusing while another focused unit still needs its action.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

class PvpUnitSlot7Listener implements View.OnClickListener
{
	final PVPWar pvpWar;
	private final ImageButton button;

	PvpUnitSlot7Listener(PVPWar context, ImageButton pvpSlot7Button)
	{
		pvpWar = context;
		button = pvpSlot7Button;
	}

	@Override
	public void onClick(View v)
	{
		if (pvpWar.playerWins == 0)
		{
			if (pvpWar.focusedSlot > -1)
			{
				((TextView) pvpWar.findViewById(R.id.GTextBrTxt)).setText("Please complete Action for Selected Unit!");
			}
			else
			{
				// Locks, focuses and counts slot 7, and disables its button before the action
				// layout appears.
				pvpWar.slotLocked.set(7, 1);
				pvpWar.focusedSlot = 7;
				pvpWar.pendingSlot++;

				button.setEnabled(false);

				pvpWar.setPlayerState(2);
				pvpWar.setSpecialAttackState(1);
				pvpWar.setActionLayout(1);
			}
		}
		else
		{
			// When playerWins is not 0, the slot becomes a target: index 15 (7 + 8) with
			// deployment drawable 7.
			pvpWar.enemyUnitIndex.set(pvpWar.focusedSlot, 15);
			pvpWar.targetIds.set(pvpWar.focusedSlot,
					pvpWar.depDrawables.get(7));
			pvpWar.restoreUnitButtons(2);
		}
	}
}
