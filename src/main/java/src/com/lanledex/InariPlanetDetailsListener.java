/*
 * Fills the planet details panel with fixed stats and an image when slot 1 holds "Inari". It sets
 * phase 1 to mark slot 1 as the one shown, and it keeps the abandon button hidden and unclickable
 * so no clear action is offered for this slot. If slot 1 holds any other value, the click does
 * nothing and the panel keeps its previous contents.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

class InariPlanetDetailsListener implements View.OnClickListener {

	final HomePlanet planet;
	private final TextView  nameView, orbDefenseView, mainCivView, magicLvView, techLvView, miliRatView, ecoRatView, bonusView;
	private final ImageView planetImage;
	private final ImageButton abandonButton;

	InariPlanetDetailsListener(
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
			final ImageButton    abandonButton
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
	}

	@Override
	public void onClick ( View v ) {
		// equals is called on the stored value, so a null slot 1 would throw NullPointerException.
		if ( planet.planet.getPlanet1().equals("Inari" ) ) {
			nameView.setText( "Planet Name: Inari");
			orbDefenseView.setText( "  3" );
			mainCivView.setText( "  Amazons");
			magicLvView.setText( "  8" );
			techLvView.setText( "  5" );
			miliRatView.setText( "  7" );
			ecoRatView.setText( "  7" );
			bonusView.setText( "  Energy Production +10%" );
			planetImage.setBackgroundResource( R.drawable.p00inar );
			// Phase 1 has no case in ClearPlanetSlotListener, so slot 1 would stay unchanged even
			// if a clear ran.
			planet.phase = 1;
			abandonButton.setVisibility(View.INVISIBLE);
    	   	abandonButton.setClickable(false);
		}		
	}
}
