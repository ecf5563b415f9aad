/*
 * Selects map cell 18 on click, sets panel side 1 and asks PvPMaps to redraw its cells.
 */
package com.lanledex;

import android.view.View;

class PvpMapPick18Listener implements View.OnClickListener{
	 final PvPMaps pvpMaps;
	 PvpMapPick18Listener(PvPMaps pvpMaps){
		 this.pvpMaps = pvpMaps;
	 }
	 @Override
	 public void onClick(View v){
		 pvpMaps.selectedCell = 18;
		 pvpMaps.panelSide = 1;
		 pvpMaps.refreshCellDisplay();
	 }
}
