package com.lanledex;

import android.widget.TextView;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

	/**
	 * Copies the fetched player-stats record into the host's player data. It shares loadProgress
	 * with UnitDataCallback.
	 */
	class PlayerStatsCallback extends GetCallback {
		
		private final TextView statusView;
		final UnitDataLoader owner;

	    PlayerStatsCallback(UnitDataLoader owner, TextView statusView) {
			this.owner = owner;
			this.statusView = statusView;
		}
		
	    @Override
	     public void done(ParseObject object, ParseException e) {
	            // A null object sets loadProgress to -1 even if the other fetch already counted.
	            // The exception itself is not read.
	            if (object == null) {
	   		 		owner.host.loadProgress = -1;
	   		       	statusView.setText("Error - please check your internet connection and try again.  Data may not have updated properly.  Please contact Customer Support if you still get this error.  support@studio.example");      
	   		      
	            } else {
	            	owner.host.playerData.setRace(object.getString("race"));
	            	owner.host.playerData.setPlatinum(object.getString("platinum"));
	            	owner.host.playerData.setOre(object.getString("ore"));
	            	owner.host.playerData.setEnergy(object.getString("energy"));
	            	owner.host.playerData.setCp(object.getString("cp"));
	            	owner.host.playerData.setTe(object.getString("te"));
	            	
	            	owner.host.playerData.setPlatRate(object.getString("platrate"));
	            	owner.host.playerData.setOreRate(object.getString("orerate"));
	            	owner.host.playerData.setEnergyRate(object.getString("energyrate"));
	            	
	            	owner.host.playerData.setPlayerLevel(object.getString("playerlv"));
	            	owner.host.playerData.setPlayerExp(object.getString("playerexp"));
	            	owner.host.playerData.setPlayerSp(object.getString("playersp"));
	            	owner.host.playerData.setPrefCode(object.getString("prefcode"));

	            	// The column "playerhslots" feeds setPlayerHSlots.
	            	owner.host.playerData.setPlayerHSlots(object.getString("playerhslots"));
	            	owner.host.playerData.setPlayerMaxItems(object.getString("playermaxitems"));
	            	owner.host.playerData.setPlayerMaxPlan(object.getString("playermaxplan"));
	            	// Incremented only after every field is stored, one step per successful fetch.
	            	owner.host.loadProgress ++;
	            }

	    	}
		}
