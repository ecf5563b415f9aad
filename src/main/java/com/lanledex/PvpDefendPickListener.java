/*
 * Sets the focused slot's action to kind 2 with the defend icon, re-enables the config buttons,
 * then sets special-attack state 2 and enemy state 1.
 */
package com.lanledex;

import android.view.View;

class PvpDefendPickListener implements View.OnClickListener
{
	final PVPWar pvpWar;

	PvpDefendPickListener(PVPWar context)
	{
		pvpWar = context;
	}

	@Override
	public void onClick(View v)
	{
		pvpWar.playerCardKinds.set(pvpWar.focusedSlot, 2);

		pvpWar.actionIds.set(pvpWar.focusedSlot,
				R.drawable.defico);

		pvpWar.setConfigButtonsEnabled(1);
		pvpWar.setSpecialAttackState(2);
		pvpWar.setEnemyState(1);
	}
}
