/*
 * Leaves the PvP screen. When warPlayerWinCounter is 1 it opens WoundedUnits, otherwise
 * BattleMain. battlePosition is passed as a long "Position" extra, so the receiver must read it as
 * a long. It then finishes this activity.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class PvpBattleNavListener implements View.OnClickListener
{
	final PVPWar pvpWar;

	PvpBattleNavListener(PVPWar context)
	{
		pvpWar = context;
	}

	@Override
	public void onClick(View v)
	{
		if (pvpWar.warPlayerWinCounter == 1)
		{
			Intent wounded = new Intent(pvpWar, WoundedUnits.class);
			wounded.putExtra("Position", (long) pvpWar.battlePosition);
			pvpWar.startActivity(wounded);
			pvpWar.finish();
		}
		else
		{
			Intent posNav = new Intent(pvpWar, BattleMain.class);
			posNav.putExtra("Position", (long) pvpWar.battlePosition);
			pvpWar.startActivity(posNav);
			pvpWar.finish();
		}
	}
}
