/*
 * Selects map cell 19 on click, sets panel side 2 and asks PvPMaps to redraw its cells.
 */
package com.lanledex;

import android.view.View;

class PvpMapPick19Listener implements View.OnClickListener{
	 final PvPMaps pvpMaps;
	 PvpMapPick19Listener(PvPMaps pvpMaps){
		 this.pvpMaps = pvpMaps;
	 }
	 @Override
	 public void onClick(View v){
		 pvpMaps.selectedCell = 19;
		 pvpMaps.panelSide = 2;
		 pvpMaps.refreshCellDisplay();
	 }
}
