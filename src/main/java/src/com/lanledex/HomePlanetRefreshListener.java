/*
 * On click, hands all work to HomePlanet.showUnassignDialog and changes no state itself.
 */
package com.lanledex;

import android.view.View;

class HomePlanetRefreshListener implements View.OnClickListener {
	final HomePlanet planet;

	HomePlanetRefreshListener ( final HomePlanet planet ) {
		this.planet = planet;
	}

	@Override
	public void onClick( View v ) {
		planet.showUnassignDialog();		
	}
}
