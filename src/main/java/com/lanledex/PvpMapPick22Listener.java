/*
 * Selects map cell 22 on click, sets panel side 1 and asks PvPMaps to redraw its cells.
 */
package com.lanledex;

import android.view.View;

class PvpMapPick22Listener implements View.OnClickListener{
	 final PvPMaps pvpMaps;
	 PvpMapPick22Listener(PvPMaps pvpMaps){
		 this.pvpMaps = pvpMaps;
	 }
	 @Override
	 public void onClick(View v){
		 pvpMaps.selectedCell = 22;
		 pvpMaps.panelSide = 1;
		 pvpMaps.refreshCellDisplay();
	 }
}
