/*
 * Selects map cell 20 on click, sets panel side 2 and asks PvPMaps to redraw its cells.
 */
package com.lanledex;

import android.view.View;

class PvpMapPick20Listener implements View.OnClickListener{
	 final PvPMaps pvpMaps;
	 PvpMapPick20Listener(PvPMaps pvpMaps){
		 this.pvpMaps = pvpMaps;
	 }
	 @Override
	 public void onClick(View v){
		 pvpMaps.selectedCell = 20;
		 pvpMaps.panelSide = 2;
		 pvpMaps.refreshCellDisplay();
	 }
}
