/*
 * Sets the focused slot's action to kind 1 with the attack icon, re-enables the config buttons,
 * then sets special-attack state 2 and enemy state 1.
 */
package com.lanledex;

import android.view.View;

class PvpAttackPickListener implements View.OnClickListener
{
	final PVPWar pvpWar;

	PvpAttackPickListener(PVPWar context)
	{
		pvpWar = context;
	}

	@Override
	public void onClick(View v)
	{
		pvpWar.playerCardKinds.set(pvpWar.focusedSlot, 1); // Attack

		pvpWar.actionIds.set(pvpWar.focusedSlot,
				R.drawable.atkico);

		pvpWar.setConfigButtonsEnabled(1);
		pvpWar.setSpecialAttackState(2);
		pvpWar.setEnemyState(1);
	}
}
