/*
 * Carries out a slot unlock from the upgrade dialog, based on the level that the slot details
 * listeners leave on HomePlanet. For levels 1 to 5 it subtracts that level's cost from both
 * platinum and energy and shows the slot button as empty. It then saves the resources and the slot
 * record through the HomePlanet database and sets counter to 1. Level 6 only sets counter to 0,
 * and the dialog is dismissed in every case.
 */
package com.lanledex;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;

class AssignPlanetListener implements View.OnClickListener {
	/**
	 * Shared screen state: level picks the branch, counter reports the outcome, and planetDetails,
	 * planet and database are written.
	 */
	final HomePlanet planet;
	private final Dialog     dialog;

	AssignPlanetListener ( final HomePlanet planet, final Dialog dialog ) {
		this.planet   = planet;
		this.dialog   = dialog;
	}

	@Override
	public void onClick( View v ) {

		// Levels 1-5 pay the unlock cost and open slots 6-10; level 6 means the cost cannot be paid
		switch ( planet.level ) {
		// Costs double with each level: 5, 10, 20, 40 and 80 for slots 6 to 10; levels 4 and 5 are
		// the values the tier-1 and tier-2 details listeners set.
		case 1: 
			// Resources are held as strings, so each one is parsed, reduced and written back, for
			// example platinum "12" becomes "7". A non-numeric value makes parseInt throw before
			// anything is saved.
			planet.planetDetails.setPlatinum(""+( Integer.parseInt(planet.planetDetails.getPlatinum())-5));
			planet.planetDetails.setEnergy(""+( Integer.parseInt(planet.planetDetails.getEnergy())-5));
			(( ImageButton ) planet.findViewById(R.id.pVPButton6) ).setBackgroundResource( R.drawable.pempty );
			// Resources are saved first and the slot record second; the database is closed after
			// each save if it is still open.
			planet.database.updatePlanetDetails(planet.planetDetails);
			if ( planet.database.isOpen() ) {
				planet.database.close();
			}
			// Once the slot is set to "Empty", the details listeners no longer take their "Locked"
			// branch for it.
			planet.planet.setPlanet6("Empty");
			planet.database.savePlanet( planet.planet );
			if ( planet.database.isOpen() ) {
				planet.database.close();
			}
			// counter 1 tells the tier listeners, which check it after showUpgradeDialog, that the
			// unlock went through.
			planet.counter = 1;
			break;

		case 2:
			planet.planetDetails.setPlatinum(""+( Integer.parseInt(planet.planetDetails.getPlatinum())-10));
			planet.planetDetails.setEnergy(""+( Integer.parseInt(planet.planetDetails.getEnergy())-10));
			(( ImageButton ) planet.findViewById(R.id.pVPButton7) ).setBackgroundResource( R.drawable.pempty );
			planet.database.updatePlanetDetails(planet.planetDetails);
			if ( planet.database.isOpen() ) {
				planet.database.close();
			}
			planet.planet.setPlanet7("Empty");
			planet.database.savePlanet( planet.planet );
			if ( planet.database.isOpen() ) {
				planet.database.close();
			}
			planet.counter = 1;
			break;

		case 3:
			planet.planetDetails.setPlatinum(""+( Integer.parseInt(planet.planetDetails.getPlatinum())-20));
			planet.planetDetails.setEnergy(""+( Integer.parseInt(planet.planetDetails.getEnergy())-20));
			(( ImageButton ) planet.findViewById(R.id.pVPButton8) ).setBackgroundResource( R.drawable.pempty );
			planet.database.updatePlanetDetails(planet.planetDetails);
			if ( planet.database.isOpen() ) {
				planet.database.close();
			}
			planet.planet.setPlanet8("Empty");
			planet.database.savePlanet( planet.planet );
			if ( planet.database.isOpen() ) {
				planet.database.close();
			}
			planet.counter = 1;
			break;

		case 4:
			planet.planetDetails.setPlatinum(""+( Integer.parseInt(planet.planetDetails.getPlatinum())-40));
			planet.planetDetails.setEnergy(""+( Integer.parseInt(planet.planetDetails.getEnergy())-40));
			(( ImageButton ) planet.findViewById(R.id.pVPButton9) ).setBackgroundResource( R.drawable.pempty );
			planet.database.updatePlanetDetails(planet.planetDetails);
			if ( planet.database.isOpen() ) {
				planet.database.close();
			}
			planet.planet.setPlanet9("Empty");
			planet.database.savePlanet( planet.planet );
			if ( planet.database.isOpen() ) {
				planet.database.close();
			}
			planet.counter = 1;
			break;

		case 5:
			planet.planetDetails.setPlatinum(""+( Integer.parseInt(planet.planetDetails.getPlatinum())-80));
			planet.planetDetails.setEnergy(""+( Integer.parseInt(planet.planetDetails.getEnergy())-80));
			(( ImageButton ) planet.findViewById(R.id.pVPButton10) ).setBackgroundResource( R.drawable.pempty );
			planet.database.updatePlanetDetails(planet.planetDetails);
			if ( planet.database.isOpen() ) {
				planet.database.close();
			}
			planet.planet.setPlanet10("Empty");
			planet.database.savePlanet( planet.planet );
			if ( planet.database.isOpen() ) {
				planet.database.close();
			}
			planet.counter = 1;
			break;
		case 6:
			// Nothing is deducted or saved, and counter 0 reports that no slot opened.
			planet.counter = 0;
			break;
		}

		// The dialog closes on every path, including a level outside 1 to 6, which leaves counter
		// untouched.
		dialog.dismiss();

	}
}
