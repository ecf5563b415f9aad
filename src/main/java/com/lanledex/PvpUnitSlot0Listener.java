/*
 * Handles unit slot 0 in two modes chosen by playerWins. At 0, the slot becomes the focused unit
 * if none is focused, and the click is refused with a message while another is.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

class PvpUnitSlot0Listener implements View.OnClickListener
{
	final PVPWar pvpWar;
	private final ImageButton button;

	PvpUnitSlot0Listener(PVPWar context, ImageButton pvpSlot0Button)
	{
		pvpWar = context;
		button = pvpSlot0Button;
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
				// Locks and focuses slot 0, counts it in pendingSlot and disables the button, so
				// the slot is chosen only once.
				pvpWar.slotLocked.set(0, 1);
				pvpWar.focusedSlot = 0;
				pvpWar.pendingSlot++;

				button.setEnabled(false);

				pvpWar.setPlayerState(2);
				pvpWar.setSpecialAttackState(1);
				pvpWar.setActionLayout(1);
			}
		}
		else
		{
			// Stores 8, slot 0 offset by 8, plus its deployment drawable at the focused position.
			pvpWar.enemyUnitIndex.set(pvpWar.focusedSlot, 8);
			pvpWar.targetIds.set(pvpWar.focusedSlot,
					pvpWar.depDrawables.get(0));
			pvpWar.restoreUnitButtons(2);
		}
	}
}
