/*
 * Shows the pre-battle dialog background, sets panel visibility 1, then calls settleActiveSide, in
 * that order.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

class PvpShowDiagListener implements View.OnClickListener
{
	final PVPWar pvpWar;

	PvpShowDiagListener(PVPWar context)
	{
		pvpWar = context;
	}

	@Override
	public void onClick(View v)
	{
		((ImageView) pvpWar.findViewById(R.id.PvPPreDiagBG)).setVisibility(View.VISIBLE);
		pvpWar.setPanelVisibility(1);
		pvpWar.settleActiveSide();
	}
}
