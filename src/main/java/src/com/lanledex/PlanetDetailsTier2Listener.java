/*
 * Shows the details of whatever planet slot 10 holds, or starts the unlock flow if that slot is
 * locked. Known planet names fill the panel with fixed stats and an image, and "Empty" fills it
 * with "NA" placeholders. Each of these branches sets phase 10 so that ClearPlanetSlotListener and
 * the unlock checks act on slot 10. For "Locked" it checks the stored platinum and energy against
 * the 80-unit cost, leaves level 5 or the shortfall plus level 6 on HomePlanet, and opens the
 * upgrade dialog. A name that matches no branch leaves the panel and all state unchanged.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

class   PlanetDetailsTier2Listener implements View.OnClickListener {

	final HomePlanet planet;
	/**
	 * Panel views filled by every branch except "Locked", which leaves the panel untouched.
	 */
	private final TextView  nameView, orbDefenseView, mainCivView, magicLvView, techLvView, miliRatView, ecoRatView, bonusView;
	private final ImageView planetImage;
	private final ImageButton abandonButton;
	/**
	 * Button given the empty-slot image when the unlock is already confirmed as showUpgradeDialog
	 * returns.
	 */
	private final ImageButton emptySlotButton;

	PlanetDetailsTier2Listener (
			final HomePlanet     planet,
			final TextView       nameView,
			final TextView       orbDefenseView,
			final TextView       mainCivView,
			final TextView       magicLvView,
			final TextView       techLvView,
			final TextView       miliRatView,
			final TextView       ecoRatView,
			final TextView       bonusView,
			final ImageView      planetImage,
			final ImageButton    abandonButton,
			final ImageButton    emptySlotButton
			) {

		this.planet        = planet;
		this.nameView      = nameView;
		this.orbDefenseView= orbDefenseView;
		this.mainCivView   = mainCivView;
		this.magicLvView   = magicLvView;
		this.techLvView    = techLvView;
		this.miliRatView   = miliRatView;
		this.ecoRatView    = ecoRatView;
		this.bonusView     = bonusView;
		this.planetImage   = planetImage;
		this.abandonButton = abandonButton;
		this.emptySlotButton = emptySlotButton;

	}

	@Override
	public void onClick ( View view ) {

		// Each comparison uses slot 10's stored name exactly, case included; a null name would
		// throw NullPointerException.
		if ( planet.planet.getPlanet10().equals("Earth" ) ) {
			nameView.setText( "Planet Name: Earth");
			orbDefenseView.setText( "  3" );
			mainCivView.setText( "  Confederation");
			magicLvView.setText( "  3" );
			techLvView.setText( "  9" );
			miliRatView.setText( "  8" );
			ecoRatView.setText( "  6" );
			bonusView.setText( "  None" );
			planetImage.setBackgroundResource( R.drawable.p05ear );
			planet.phase = 10;
			// Occupied slots get a visible, clickable abandon button so ClearPlanetSlotListener
			// can empty slot 10.
			abandonButton.setVisibility(View.VISIBLE);
    	   	abandonButton.setClickable(true);
		}

		else if ( planet.planet.getPlanet10().equals("Zeusius" ) ) {
			nameView.setText( "Planet Name: Zeusius");
			orbDefenseView.setText( "  0" );
			mainCivView.setText( "  None");
			magicLvView.setText( "  0" );
			techLvView.setText( "  0" );
			miliRatView.setText( "  0" );
			ecoRatView.setText( "  0" );
			bonusView.setText( "  Energy Production +50%" );
			planetImage.setBackgroundResource( R.drawable.p06zeus );
			planet.phase = 10;
			abandonButton.setVisibility(View.VISIBLE);
    	   	abandonButton.setClickable(true);
		}

		else if ( planet.planet.getPlanet10().equals("Crimson Shadow" ) ) {
			nameView.setText( "Planet Name: Crimson Shadow");
			orbDefenseView.setText( "  1" );
			mainCivView.setText( "  None");
			magicLvView.setText( "  0" );
			techLvView.setText( "  0" );
			miliRatView.setText( "  0" );
			ecoRatView.setText( "  0" );
			bonusView.setText( "  Ore Production +50%" );
			planetImage.setBackgroundResource( R.drawable.p03crimshad );
			planet.phase = 10;
			abandonButton.setVisibility(View.VISIBLE);
    	   	abandonButton.setClickable(true);
		}

		else if ( planet.planet.getPlanet10().equals("Crimson Giant" ) ) {
			nameView.setText( "Planet Name: Crimson Giant");
			orbDefenseView.setText( "  5" );
			mainCivView.setText( "  None");
			magicLvView.setText( "  0" );
			techLvView.setText( "  0" );
			miliRatView.setText( "  0" );
			ecoRatView.setText( "  0" );
			bonusView.setText( "  Ore Production +25%" );
			planetImage.setBackgroundResource( R.drawable.p02crimgiant );
			planet.phase = 10;
			abandonButton.setVisibility(View.VISIBLE);
    	   	abandonButton.setClickable(true);
		}

		else if ( planet.planet.getPlanet10().equals("Tri-Luna" ) ) {
			nameView.setText( "Planet Name: Tri-Luna");
			orbDefenseView.setText( "  12" );
			mainCivView.setText( "  Dark Ooze");
			magicLvView.setText( "  1" );
			techLvView.setText( "  1" );
			miliRatView.setText( "  1" );
			ecoRatView.setText( "  1" );
			bonusView.setText( "  Ore & Energy Production +50%" );
			planetImage.setBackgroundResource( R.drawable.p01thrmoon );
			planet.phase = 10;
			abandonButton.setVisibility(View.VISIBLE);
    	   	abandonButton.setClickable(true);
		}

		else if ( planet.planet.getPlanet10().equals("Desolation" ) ) {
			nameView.setText( "Planet Name: Desolation");
			orbDefenseView.setText( "  4" );
			mainCivView.setText( "  None");
			magicLvView.setText( "  0" );
			techLvView.setText( "  0" );
			miliRatView.setText( "  0" );
			ecoRatView.setText( "  0" );
			bonusView.setText( "  Ore Production +35%" );
			planetImage.setBackgroundResource( R.drawable.p04deso );
			planet.phase = 10;
			abandonButton.setVisibility(View.VISIBLE);
    	   	abandonButton.setClickable(true);
		}

		else if ( planet.planet.getPlanet10().equals("Empty" ) ) {
			// An empty slot has nothing to abandon, so the button is hidden and disabled, while
			// phase still becomes 10.
			nameView.setText( "Planet Name: No Planet Assigned");
			orbDefenseView.setText( "  NA" );
			mainCivView.setText( "  NA");
			magicLvView.setText( "  NA" );
			techLvView.setText( "  NA" );
			miliRatView.setText( "  NA" );
			ecoRatView.setText( "  NA" );
			bonusView.setText( "  NA" );
			planetImage.setBackgroundResource( R.drawable.emptyimg );
			abandonButton.setVisibility(View.INVISIBLE);
    	   	abandonButton.setClickable(false);
			planet.phase = 10;
		}

		else if ( planet.planet.getPlanet10().equals("Raging Mountain" ) ) {
			nameView.setText( "Planet Name: Raging Mountain");
			orbDefenseView.setText( "  5" );
			mainCivView.setText( "  Ancient Dragons");
			magicLvView.setText( "  6" );
			techLvView.setText( "  1" );
			miliRatView.setText( "  10" );
			ecoRatView.setText( "  1" );
			bonusView.setText( "  +50% Ore" );
			planetImage.setBackgroundResource( R.drawable.p07raging );
			abandonButton.setVisibility(View.VISIBLE);
    	   	abandonButton.setClickable(true);
			planet.phase = 10;
		}

		else if ( planet.planet.getPlanet10().equals("Frost Fire" ) ) {
			nameView.setText( "Planet Name: Frost Fire");
			orbDefenseView.setText( "  5" );
			mainCivView.setText( "  Ancient Dragons");
			magicLvView.setText( "  9" );
			techLvView.setText( "  1" );
			miliRatView.setText( "  8" );
			ecoRatView.setText( "  4" );
			bonusView.setText( "  +20% Platinum" );
			planetImage.setBackgroundResource( R.drawable.p08ff );
			abandonButton.setVisibility(View.VISIBLE);
    	   	abandonButton.setClickable(true);
			planet.phase = 10;
		}

		else if ( planet.planet.getPlanet10().equals("Locked" ) ) {
			// Unlocking this slot costs 80 platinum and 80 energy
			planet.counter = 0;
			// Resetting counter first means only this dialog's confirm can report success; phase
			// 10 names the slot being unlocked.
			planet.phase = 10;
			// Both resources must reach 80; level 5 makes AssignPlanetListener deduct 80 of each
			// and open slot 10.
			if ( ( Integer.parseInt( planet.planetDetails.getPlatinum()) >= 80 && 
			Integer.parseInt(planet.planetDetails.getEnergy()) >= 80 ) ) {
				planet.level = 5;
			} else {
				// Otherwise each shortfall is stored, 0 where a resource already meets 80;
				// platinum 90 and energy 30 give neededPlatinum 0 and neededEnergy 50.
				if ( Integer.parseInt( planet.planetDetails.getPlatinum() ) >= 80 ) {
					planet.neededPlatinum = 0;					 
				} else {
					planet.neededPlatinum = 80 - Integer.parseInt(planet.planetDetails.getPlatinum());
				} 
				if ( Integer.parseInt( planet.planetDetails.getEnergy() ) >= 80 ) {
					planet.neededEnergy = 0;					 
				} else {
					planet.neededEnergy = 80 - Integer.parseInt(planet.planetDetails.getEnergy());
				}

				// Level 6 makes AssignPlanetListener leave the resources alone and counter at 0.
				planet.level = 6;
			}

			planet.showUpgradeDialog();
			// Repaints only if counter is 1 once showUpgradeDialog returns; AssignPlanetListener
			// repaints pVPButton10 itself when it confirms.
			if ( planet.phase == 10 && planet.counter == 1  ) {
				emptySlotButton.setBackgroundResource( R.drawable.pempty );
			}
		}		
	}	
}
