/*
 * Selects map cell 21 on click, sets panel side 1 and asks PvPMaps to redraw its cells.
 */
package com.lanledex;

import android.view.View;

class PvpMapPick21Listener implements View.OnClickListener{
	 final PvPMaps pvpMaps;
	 PvpMapPick21Listener(PvPMaps pvpMaps){
		 this.pvpMaps = pvpMaps;
	 }
	 @Override
	 public void onClick(View v){
		 pvpMaps.selectedCell = 21;
		 pvpMaps.panelSide = 1;
		 pvpMaps.refreshCellDisplay();
	 }
}
