/*
 * Selects map cell 24 on click, sets panel side 2 and asks PvPMaps to redraw its cells.
 */
package com.lanledex;

import android.view.View;

class PvpMapPick24Listener implements View.OnClickListener{
	 final PvPMaps pvpMaps;
	 PvpMapPick24Listener(PvPMaps pvpMaps){
		 this.pvpMaps = pvpMaps;
	 }
	 @Override
	 public void onClick(View v){
		 pvpMaps.selectedCell = 24;
		 pvpMaps.panelSide = 2;
		 pvpMaps.refreshCellDisplay();
	 }
}
