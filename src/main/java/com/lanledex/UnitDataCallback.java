/*
 * Runs when the unit-data fetch of the login recovery completes. If a record arrives, it copies
 * twenty-six string fields into playerData as thirteen pairs: Ad, highlight, production,
 * energy-consume and diplomacy. Each pair reads a value key and the same key with an lv suffix. If
 * no record arrives, it marks the load failed and writes an error to the status view.
 */
package com.lanledex;

import android.widget.TextView;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

	/**
	 * Copies one fetched unit record into the recovery's player data and moves the recovery's load counter
	 * forward by one.
	 */
	class UnitDataCallback extends GetCallback {
		
		/**
		 * Status text view supplied by the caller. It is written only on failure.
		 */
		private final TextView statusView;
		final RecoverLoginClickListener owner;

	    UnitDataCallback(RecoverLoginClickListener owner, TextView statusView) {
			this.owner = owner;
			this.statusView = statusView;
		}
		
	    @Override
	     public void done(ParseObject object, ParseException e) {
	            // Only a null object counts as failure; the exception is not read. updateProgress -1
	            // marks the load as failed, not just unfinished.
	            if (object == null) {
	   		 		owner.recovery.updateProgress = -1;
	   		       	statusView.setText("Error - please check your internet connection and try again.  Data may not have updated properly.  Please contact Customer Support if you still get this error.  support@studio.example");      
	            } else {
	            	// The ad keys carry Ad values for infantry, heavy, flight and special units,
	            	// each followed by its lv level key.
	            	owner.recovery.playerData.setInfantryAd(object.getString("infantryad"));
	            	owner.recovery.playerData.setInfantryAdLevel(object.getString("infantryadlv"));
	            	owner.recovery.playerData.setHeavyUnitAd(object.getString("heavyunitad"));
	            	owner.recovery.playerData.setHeavyUnitAdLevel(object.getString("heavyunitadlv"));
	            	owner.recovery.playerData.setFlightUnitAd(object.getString("flightunitad"));
	            	owner.recovery.playerData.setFlightUnitAdLevel(object.getString("flightunitadlv"));
	            	owner.recovery.playerData.setSpecialUnitAd(object.getString("specialunitad"));
	            	owner.recovery.playerData.setSpecialUnitAdLevel(object.getString("specialunitadlv"));
	            	// The hl keys feed the Hl setters in the same unit order as the Ad group.
	            	owner.recovery.playerData.setInfantryHl(object.getString("infantryhl"));
	            	owner.recovery.playerData.setInfantryHlLevel(object.getString("infantryhllv"));
	            	owner.recovery.playerData.setHeavyUnitHl(object.getString("heavyunithl"));
	            	owner.recovery.playerData.setHeavyUnitHlLevel(object.getString("heavyunithllv"));
	            	owner.recovery.playerData.setFlightUnitHl(object.getString("flightunithl"));
	            	owner.recovery.playerData.setFlightUnitHlLevel(object.getString("flightunithllv"));
	            	owner.recovery.playerData.setSpecialUnitHl(object.getString("specialunithl"));
	            	owner.recovery.playerData.setSpecialUnitHlLevel(object.getString("specialunithllv"));
	            	// Production pairs for platprod, oreprod and energyprod, each with its lv key.
	            	owner.recovery.playerData.setPlatProd(object.getString("platprod"));
	            	owner.recovery.playerData.setPlatProdLevel(object.getString("platprodlv"));
	            	owner.recovery.playerData.setOreProd(object.getString("oreprod"));
	            	owner.recovery.playerData.setOreProdLevel(object.getString("oreprodlv"));
	            	owner.recovery.playerData.setEnergyProd(object.getString("energyprod"));
	            	owner.recovery.playerData.setEnergyProdLevel(object.getString("energyprodlv"));
	            	// getString returns null for an absent key, so a record missing a field stores
	            	// null instead of failing.
	            	owner.recovery.playerData.setEnergyConsume(object.getString("energyconsume"));
	            	owner.recovery.playerData.setEnergyConsumeLevel(object.getString("energyconsumelv"));
	            	owner.recovery.playerData.setDiplomacy(object.getString("diplomacy"));
	            	owner.recovery.playerData.setDiplomacyLevel(object.getString("diplomacylv"));
	            	
	            	// Counted only after all twenty-six fields are set. It is one of the two
	            	// increments the recovery counts, the other coming from PlayerStatsCallback.
	            	owner.recovery.updateProgress ++;
	            }
	    	}
		}
