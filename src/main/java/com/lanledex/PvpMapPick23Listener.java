/*
 * Selects map cell 23 on click, sets panel side 2 and asks PvPMaps to redraw its cells.
 */
package com.lanledex;

import android.view.View;

class PvpMapPick23Listener implements View.OnClickListener{
	 final PvPMaps pvpMaps;
	 PvpMapPick23Listener(PvPMaps pvpMaps){
		 this.pvpMaps = pvpMaps;
	 }
	 @Override
	 public void onClick(View v){
		 pvpMaps.selectedCell = 23;
		 pvpMaps.panelSide = 2;
		 pvpMaps.refreshCellDisplay();
	 }
}
