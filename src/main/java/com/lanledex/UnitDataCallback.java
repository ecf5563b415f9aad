package com.lanledex;

import android.widget.TextView;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

	/**
	 * Copies one fetched unit record into the host's player data and moves the host's load counter
	 * forward by one.
	 */
	class UnitDataCallback extends GetCallback {
		
		private final TextView statusView;
		final UnitDataLoader owner;

	    UnitDataCallback(UnitDataLoader owner, TextView statusView) {
			this.owner = owner;
			this.statusView = statusView;
		}
		
	    @Override
	     public void done(ParseObject object, ParseException e) {
	            // Only a null object counts as failure; the exception is not read. loadProgress -1
	            // marks the load as failed, not just unfinished.
	            if (object == null) {
	   		 		owner.host.loadProgress = -1;
	   		       	statusView.setText("Error - please check your internet connection and try again.  Data may not have updated properly.  Please contact Customer Support if you still get this error.  support@studio.example");      
	            } else {
	            	// Each setter takes the column with the same stem, and its level comes from
	            	// the same stem plus "lv". getString gives null for a missing or non-string
	            	// column.
	            	owner.host.playerData.setInfantryAd(object.getString("infantryad"));
	            	owner.host.playerData.setInfantryAdLevel(object.getString("infantryadlv"));
	            	owner.host.playerData.setHeavyUnitAd(object.getString("heavyunitad"));
	            	owner.host.playerData.setHeavyUnitAdLevel(object.getString("heavyunitadlv"));
	            	owner.host.playerData.setFlightUnitAd(object.getString("flightunitad"));
	            	owner.host.playerData.setFlightUnitAdLevel(object.getString("flightunitadlv"));
	            	owner.host.playerData.setSpecialUnitAd(object.getString("specialunitad"));
	            	owner.host.playerData.setSpecialUnitAdLevel(object.getString("specialunitadlv"));
	            	owner.host.playerData.setInfantryHl(object.getString("infantryhl"));
	            	owner.host.playerData.setInfantryHlLevel(object.getString("infantryhllv"));
	            	owner.host.playerData.setHeavyUnitHl(object.getString("heavyunithl"));
	            	owner.host.playerData.setHeavyUnitHlLevel(object.getString("heavyunithllv"));
	            	owner.host.playerData.setFlightUnitHl(object.getString("flightunithl"));
	            	owner.host.playerData.setFlightUnitHlLevel(object.getString("flightunithllv"));
	            	owner.host.playerData.setSpecialUnitHl(object.getString("specialunithl"));
	            	owner.host.playerData.setSpecialUnitHlLevel(object.getString("specialunithllv"));
	            	owner.host.playerData.setPlatProd(object.getString("platprod"));
	            	owner.host.playerData.setPlatProdLevel(object.getString("platprodlv"));
	            	owner.host.playerData.setOreProd(object.getString("oreprod"));
	            	owner.host.playerData.setOreProdLevel(object.getString("oreprodlv"));
	            	owner.host.playerData.setEnergyProd(object.getString("energyprod"));
	            	owner.host.playerData.setEnergyProdLevel(object.getString("energyprodlv"));
	            	owner.host.playerData.setEnergyConsume(object.getString("energyconsume"));
	            	owner.host.playerData.setEnergyConsumeLevel(object.getString("energyconsumelv"));
	            	owner.host.playerData.setDiplomacy(object.getString("diplomacy"));
	            	owner.host.playerData.setDiplomacyLevel(object.getString("diplomacylv"));
	            	
	            	// Incremented only after all twenty-six fields are stored. PlayerStatsCallback
	            	// adds to the same counter.
	            	owner.host.loadProgress ++;
	            }
	    	}
		}
