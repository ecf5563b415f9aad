/*
 * Click handler that shows PvPMaps loading panel 2, starts BattleMain with the territory position
 * as a long "Position" extra, then finishes PvPMaps.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class BattleLaunchListener implements View.OnClickListener{
	 final PvPMaps pvpMaps;
	 BattleLaunchListener(PvPMaps pvpMaps){
		 this.pvpMaps = pvpMaps;
	 }
	 @Override
	 public void onClick(View v){
		 pvpMaps.setLoadingPanel(2);
		 Intent intent = new Intent(pvpMaps, BattleMain.class);
		 intent.putExtra("Position", (long)pvpMaps.territoryPosition);
		 pvpMaps.startActivity(intent);
		 pvpMaps.finish();
	 }
}
