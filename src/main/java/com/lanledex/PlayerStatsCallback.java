/*
 * Runs when the player-stats fetch of the login recovery completes. If a record arrives, it copies
 * sixteen string fields into playerData and counts one step of progress. If no record arrives, it
 * marks the load failed and writes an error to the status view.
 */
package com.lanledex;

import android.widget.TextView;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

	/**
	 * Copies the fetched player-stats record into the recovery's player data. It shares updateProgress
	 * with UnitDataCallback.
	 */
	class PlayerStatsCallback extends GetCallback {
		
		/**
		 * Text view supplied by the caller. It is written only on failure.
		 */
		private final TextView statusView;
		final RecoverLoginClickListener owner;

	    PlayerStatsCallback(RecoverLoginClickListener owner, TextView statusView) {
			this.owner = owner;
			this.statusView = statusView;
		}
		
	    @Override
	     public void done(ParseObject object, ParseException e) {
	            // A null object sets updateProgress to -1 even if the other fetch already counted.
	            // The exception itself is not read.
	            if (object == null) {
	   		 		owner.recovery.updateProgress = -1;
	   		       	statusView.setText("Error - please check your internet connection and try again.  Data may not have updated properly.  Please contact Customer Support if you still get this error.  support@studio.example");      
	   		      
	            } else {
	            	// getString returns null for an absent key, so a record missing a field stores
	            	// null instead of failing.
	            	owner.recovery.playerData.setRace(object.getString("race"));
	            	owner.recovery.playerData.setPlatinum(object.getString("platinum"));
	            	owner.recovery.playerData.setOre(object.getString("ore"));
	            	owner.recovery.playerData.setEnergy(object.getString("energy"));
	            	owner.recovery.playerData.setCosmicParticles(object.getString("cp"));
	            	owner.recovery.playerData.setTemporalEnergy(object.getString("te"));
	            	
	            	// Rate keys are stored right after the raw resource amounts. They feed the
	            	// matching rate setters.
	            	owner.recovery.playerData.setPlatRate(object.getString("platrate"));
	            	owner.recovery.playerData.setOreRate(object.getString("orerate"));
	            	owner.recovery.playerData.setEnergyRate(object.getString("energyrate"));
	            	
	            	owner.recovery.playerData.setPlayerLevel(object.getString("playerlv"));
	            	owner.recovery.playerData.setPlayerExp(object.getString("playerexp"));
	            	owner.recovery.playerData.setPlayerSp(object.getString("playersp"));
	            	owner.recovery.playerData.setPrefCode(object.getString("prefcode"));

	            	owner.recovery.playerData.setPlayerHSlots(object.getString("playerhslots"));
	            	owner.recovery.playerData.setPlayerMaxItems(object.getString("playermaxitems"));
	            	owner.recovery.playerData.setPlayerMaxPlan(object.getString("playermaxplan"));
	            	// Counted only after every field has been copied. Starting from 0, success in
	            	// both this callback and UnitDataCallback leaves 2.
	            	owner.recovery.updateProgress ++;
	            }

	    	}
		}
