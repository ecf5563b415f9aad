/*
 * Each click calls assignSlots on the PvP screen; the listener keeps no state.
 */
package com.lanledex;

import android.view.View;

class PvpRefreshListener implements View.OnClickListener
{
	final PVPWar pvpWar;

	PvpRefreshListener(PVPWar context)
	{
		pvpWar = context;
	}

	@Override
	public void onClick(View v)
	{
		pvpWar.assignSlots();
	}
}
