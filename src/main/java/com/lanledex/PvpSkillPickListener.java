/*
 * Sets the focused slot's action to kind 3 with the skill icon, re-enables the config buttons,
 * then sets special-attack state 2 and enemy state 1.
 */
package com.lanledex;

import android.view.View;

class PvpSkillPickListener implements View.OnClickListener
{
	final PVPWar pvpWar;

	PvpSkillPickListener(PVPWar context)
	{
		pvpWar = context;
	}

	@Override
	public void onClick(View v)
	{
		pvpWar.playerCardKinds.set(pvpWar.focusedSlot, 3);

		pvpWar.actionIds.set(pvpWar.focusedSlot,
				R.drawable.skillico);

		pvpWar.setConfigButtonsEnabled(1);
		pvpWar.setSpecialAttackState(2);
		pvpWar.setEnemyState(1);
	}
}
