/*
 * Handles unit slot 4. At playerWins 0 it selects the slot as the focused unit; while another slot
 * is focused, a message asks the player to finish that one first.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

class PvpUnitSlot4Listener implements View.OnClickListener
{
	final PVPWar pvpWar;
	private final ImageButton button;

	PvpUnitSlot4Listener(PVPWar context, ImageButton pvpSlot4Button)
	{
		pvpWar = context;
		button = pvpSlot4Button;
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
				// Locks, focuses and counts slot 4 and disables its button, so it cannot be
				// selected again.
				pvpWar.slotLocked.set(4, 1);
				pvpWar.focusedSlot = 4;
				pvpWar.pendingSlot++;

				button.setEnabled(false);

				pvpWar.setPlayerState(2);
				pvpWar.setSpecialAttackState(1);
				pvpWar.setActionLayout(1);
			}
		}
		else
		{
			// Otherwise records slot 4 as a target with index 12 (4 + 8) and deployment drawable
			// 4.
			pvpWar.enemyUnitIndex.set(pvpWar.focusedSlot, 12);
			pvpWar.targetIds.set(pvpWar.focusedSlot,
					pvpWar.depDrawables.get(4));
			pvpWar.restoreUnitButtons(2);
		}
	}
}
