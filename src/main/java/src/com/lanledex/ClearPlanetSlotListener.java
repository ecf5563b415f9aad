/*
 * Empties the planet slot chosen by HomePlanet.phase, which the details listeners set when a slot
 * is shown, for example 9 for the tier-1 slot. It sets that slot's record to "Empty" and repaints
 * its button with the empty image. It resets the details panel to "NA" placeholders and hides and
 * disables the abandon button. It then saves the slot record, closes the database if it is still
 * open, and dismisses the dialog.
 */
package com.lanledex;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

class ClearPlanetSlotListener implements View.OnClickListener {
	final HomePlanet planet;
	private final Dialog     dialog;

	ClearPlanetSlotListener ( final HomePlanet planet, final Dialog dialog ) {
		this.planet   = planet;
		this.dialog   = dialog;
	}

	@Override
	public void onClick( View v ) {

		// Phase 1, which the Inari listener sets, has no case, and neither does any value outside
		// 2 to 10, so no slot changes; the panel is still reset and the record still saved.
		switch ( planet.phase ) {
		case 2:
			planet.planet.setPlanet2( "Empty" );
			((ImageButton) planet.findViewById(R.id.pVPButton2)).setBackgroundResource( R.drawable.pempty );
			break;
		case 3:
			planet.planet.setPlanet3( "Empty" );
			((ImageButton) planet.findViewById(R.id.pVPButton3)).setBackgroundResource( R.drawable.pempty );
			break;
		case 4:
			planet.planet.setPlanet4( "Empty" );
			((ImageButton) planet.findViewById(R.id.pVPButton4)).setBackgroundResource( R.drawable.pempty );
			break;
		case 5:
			planet.planet.setPlanet5( "Empty" );
			((ImageButton) planet.findViewById(R.id.pVPButton5)).setBackgroundResource( R.drawable.pempty );
			break;
		case 6:
			planet.planet.setPlanet6( "Empty" );
			((ImageButton) planet.findViewById(R.id.pVPButton6)).setBackgroundResource( R.drawable.pempty );
			break;
		case 7:
			planet.planet.setPlanet7( "Empty" );
			((ImageButton) planet.findViewById(R.id.pVPButton7)).setBackgroundResource( R.drawable.pempty );
			break;
		case 8:
			planet.planet.setPlanet8( "Empty" );
			((ImageButton) planet.findViewById(R.id.pVPButton8)).setBackgroundResource( R.drawable.pempty );
			break;
		case 9:
			planet.planet.setPlanet9( "Empty" );
			((ImageButton) planet.findViewById(R.id.pVPButton9)).setBackgroundResource( R.drawable.pempty );
			break;
		case 10:
			planet.planet.setPlanet10( "Empty" );
			((ImageButton) planet.findViewById(R.id.pVPButton10)).setBackgroundResource( R.drawable.pempty );
			break;
		}

		((TextView)   planet.findViewById(R.id.orbDefenseVal) ).setText("  NA");
		((TextView)   planet.findViewById(R.id.mainCivVal)    ).setText("  NA");
		((TextView)   planet.findViewById(R.id.magicLvVal)    ).setText("  NA");
		((TextView)   planet.findViewById(R.id.techLvVal)     ).setText("  NA");
		((TextView)   planet.findViewById(R.id.miliRatVal)    ).setText("  NA");
		((TextView)   planet.findViewById(R.id.ecoRatVal)     ).setText("  NA");
		((TextView)   planet.findViewById(R.id.pResVal)       ).setText("  NA");

		((ImageView)   planet.findViewById(R.id.eRanPl)       ).setBackgroundResource( R.drawable.emptyimg);
		((ImageButton) planet.findViewById(R.id.abandonButton)).setVisibility(View.INVISIBLE);
		((ImageButton) planet.findViewById(R.id.abandonButton)).setClickable(false);

		// The whole slot record is saved after the panel reset, even when no case matched; the
		// database is closed afterwards if still open.
		planet.database.savePlanet( planet.planet );
		if ( planet.database.isOpen() ) {
			planet.database.close();
		}

		dialog.dismiss();
	}
}
