/*
 * Click handler that records a pending battle and hands off to BattleTrans. It flags the battle,
 * stores the selected cell's defense value, saves the record and closes the database, then starts
 * BattleTrans with a Bundle and finishes PvPMaps.
 */
package com.lanledex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class BattleStartListener implements View.OnClickListener{
	 final PvPMaps pvpMaps;
	 private final Long position;
	 BattleStartListener(PvPMaps pvpMaps, Long position){
		 this.pvpMaps = pvpMaps;
		 this.position = position;
	 }
	 @Override
	 public void onClick(View v){
		 pvpMaps.gameData.setBattleFlag("1");
		 // selectedCell counts from 1 while defenseValues is indexed from 0, so cell 17 reads
		 // index 16.
		 pvpMaps.gameData.setDefenseValue(
				 "" + pvpMaps.defenseValues.get(pvpMaps.selectedCell-1));
		 pvpMaps.database.saveBattleRecord(pvpMaps.gameData, 5);	
		 pvpMaps.closeDatabase();
		 
		 
		 Bundle basket = new Bundle();	
		 Intent intent = new Intent(pvpMaps, BattleTrans.class);
		 basket.putInt("Position", position.intValue());
		 basket.putInt("QueueType", 1);
		 basket.putInt("BattleType", 1);
		 basket.putInt("MapType", 4);	
		 basket.putInt("CellNumber", pvpMaps.selectedCell);
		 intent.putExtras(basket);
		 pvpMaps.startActivity(intent);
		 pvpMaps.finish();
	 }
}
