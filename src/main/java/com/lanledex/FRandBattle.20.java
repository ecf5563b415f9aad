package com.lanledex;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Activity that toggles the PvP reward dialog drawn over its own layout. No view references are
 * cached, so each call looks every view up again by id.
 */
public class FRandBattle extends Activity{

	/**
	 * Applied as the background of PvPCFImg each time the dialog is shown, so it must be set
	 * before case 1 runs. Case 2 hides the image but leaves this background in place.
	 */
	int cfImageResId;
	/**
	 * Must be non-null before setDiagramVisibility(1) is called, because its VIP level decides
	 * which reward locks are drawn.
	 */
	Combatant bonusStats;
	Combatant battleHelper2;

	// 1 shows the PvP dialog views, 2 hides them; VIP rewards stay locked below each level threshold
	public  void setDiagramVisibility(int VisType){
		// Every lookup runs against the current content view. The layout holding all these ids
		// must already be set, or findViewById returns null and the call throws. Each id must also
		// match the widget type it is cast to, or the cast fails.
		switch (VisType){
		// The order of calls has no effect on the result, since each one only sets a single view's
		// visibility. The lock icons and the background image are handled after the fixed views.
		case 1:
			((ImageView) findViewById(R.id.PvPPreDiagBG)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPDiagBacking)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPDVipBacking)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPDiagTitle)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPLeftTitle)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPItemsTitle)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPRightRew02)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPIRew2Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew2T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew2B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPRightRew01)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPIRew1Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew1T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew1B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPRightRew03)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPIRew3Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew3T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew3B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPRightRew04)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPIRew4Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew4T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew4B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew01)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT1)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.QTRew1Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew1T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew1B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew02)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT2)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.QTRew2Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew2T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew2B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew03)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT3)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.QTRew3Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew3T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew3B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew04)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT4)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.QTRew4Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew4T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew4B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPVIPTitle)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPMXpT)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPVipXpTxt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipXpT)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipXpB)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPMSpT)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPVipSpTxt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipSpT)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipSpB)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPVIPRew01)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPVipRew1Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew1T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew1B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPVIPRew02)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPVipRew2Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew2T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew2B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPVIPRew03)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPVipRew3Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew3T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew3B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPVIPRew04)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPVipRew4Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew4T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew4B)).setVisibility(View.VISIBLE);

			((ImageButton) findViewById(R.id.dlCloseB)).setVisibility(View.VISIBLE);

			((TextView) findViewById(R.id.PvPBPTxt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPBPT)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPBPB)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPBPTitle)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPCFTxt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPCFT)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPCFB)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPCFImg)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPCFImg)).setBackgroundResource(cfImageResId);
			((TextView) findViewById(R.id.PvPTicTxt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPTicketImg)).setVisibility(View.VISIBLE);
			// Locks are only ever turned on here, never off, so this ladder relies on case 2
			// having hidden all four lock icons first. Otherwise a lock shown at a lower level
			// would stay visible after the player moves up. A level below 10 locks rewards 1 to 4.
			// From 10 to 19 it locks 2 to 4, from 20 to 49 it locks 3 and 4, and from 50 to 79 it
			// locks only 4. At 80 or more nothing is locked. A player at level 25, for example,
			// sees rewards 3 and 4 locked. getVipLevel is read again for each branch, so the level
			// should not change while this runs.
			if (bonusStats.getVipLevel() < 10){
				((ImageView) findViewById(R.id.PvPVIPRew01Lk)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPVIPRew02Lk)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPVIPRew03Lk)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPVIPRew04Lk)).setVisibility(View.VISIBLE);
			} else if (bonusStats.getVipLevel() < 20){
				((ImageView) findViewById(R.id.PvPVIPRew02Lk)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPVIPRew03Lk)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPVIPRew04Lk)).setVisibility(View.VISIBLE);
			} else if (bonusStats.getVipLevel() < 50){
				((ImageView) findViewById(R.id.PvPVIPRew03Lk)).setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.PvPVIPRew04Lk)).setVisibility(View.VISIBLE);
			} else if (bonusStats.getVipLevel() < 80){
				((ImageView) findViewById(R.id.PvPVIPRew04Lk)).setVisibility(View.VISIBLE);
			}
			// Without this break, control would fall into case 2 and hide everything that was just
			// shown.
			break;
		// Uses INVISIBLE rather than GONE, so the hidden views keep their layout space and nothing
		// around them shifts when the dialog is toggled. This list must name the same views as
		// case 1, plus the four lock icons. A view added to one case but not the other would stay
		// on screen or never appear.
		case 2:
			((ImageView) findViewById(R.id.PvPPreDiagBG)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPDiagBacking)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPDVipBacking)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPDiagTitle)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPLeftTitle)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPItemsTitle)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPRightRew02)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPIRew2Txt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew2T)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew2B)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPRightRew01)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPIRew1Txt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew1T)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew1B)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPRightRew03)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPIRew3Txt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew3T)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew3B)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPRightRew04)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPIRew4Txt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew4T)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew4B)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew01)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT1)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.QTRew1Txt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew1T)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew1B)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew02)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT2)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.QTRew2Txt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew2T)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew2B)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew03)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT3)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.QTRew3Txt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew3T)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew3B)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew04)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT4)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.QTRew4Txt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew4T)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew4B)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPVIPTitle)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPMXpT)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPVipXpTxt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipXpT)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipXpB)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPMSpT)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPVipSpTxt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipSpT)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipSpB)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPVIPRew01)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPVipRew1Txt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew1T)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew1B)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPVIPRew02)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPVipRew2Txt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew2T)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew2B)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPVIPRew03)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPVipRew3Txt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew3T)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew3B)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPVIPRew04)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPVipRew4Txt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew4T)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew4B)).setVisibility(View.INVISIBLE);

			((ImageButton) findViewById(R.id.dlCloseB)).setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPVIPRew01Lk)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVIPRew02Lk)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVIPRew03Lk)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVIPRew04Lk)).setVisibility(View.INVISIBLE);

			((TextView) findViewById(R.id.PvPBPTxt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPBPT)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPBPB)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPBPTitle)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPCFTxt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPCFT)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPCFB)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPCFImg)).setVisibility(View.INVISIBLE);

			((TextView) findViewById(R.id.PvPTicTxt)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPTicketImg)).setVisibility(View.INVISIBLE);
			// Stops case 2 from falling into the default branch. Harmless here, but it keeps the
			// cases independent if one is added below.
			break;
		// Any value other than 1 or 2 leaves every view exactly as it was.
		default:
			break;
		}
	} 
}
