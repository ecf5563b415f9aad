/*
 * Selects map cell 17 on click, sets panel side 1 and asks PvPMaps to redraw its cells.
 */
package com.lanledex;

import android.view.View;

class PvpMapPick17Listener implements View.OnClickListener{
	 final PvPMaps pvpMaps;
	 PvpMapPick17Listener(PvPMaps pvpMaps){
		 this.pvpMaps = pvpMaps;
	 }
	 @Override
	 public void onClick(View v){
		 pvpMaps.selectedCell = 17;
		 pvpMaps.panelSide = 1;
		 pvpMaps.refreshCellDisplay();
	 }
}
