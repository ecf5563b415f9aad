/*
 * Rolls the card and the unit for the focused slot with mode 1 and re-enables the config buttons,
 * then either ends selection or continues it.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

class PvpConfirmListener implements View.OnClickListener
{
	final PVPWar pvpWar;

	PvpConfirmListener(PVPWar context)
	{
		pvpWar = context;
	}

	@Override
	public void onClick(View v)
	{
		pvpWar.rollCard(pvpWar.focusedSlot, 1);
		pvpWar.rollUnit(pvpWar.focusedSlot, 1);
		pvpWar.setConfigButtonsEnabled(1);

		// pendingSlot rises once per unit slot chosen. With 2 dead units, the sixth choice ends
		// selection: pending tasks stop and the battle button and dialog background appear.
		if (pvpWar.pendingSlot == 8 - pvpWar.deadUnitCount)
		{
			pvpWar.cancelPendingTasks();
			((ImageButton) pvpWar.findViewById(R.id.bCfgBattle)).setVisibility(View.VISIBLE);
			((ImageView) pvpWar.findViewById(R.id.PvPPreDiagBG)).setVisibility(View.VISIBLE);
		}
		else
		{
			pvpWar.setSpecialAttackState(2);
			pvpWar.setEnemyState(1);
		}
	}
}
