package com.lanledex;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Activity that keeps a set of Combatant slots, copies a chosen slot's stats into three parallel
 * lists, and shows or hides the PvP dialog panel.
 */
public class PVPWar extends Activity {

	/**
	 * Case 1 of setPanelVisibility applies this drawable to PvPCFImg every time the panel opens,
	 * so a new value takes effect on the next open. Case 2 does not reset it.
	 */
	int fragmentBackground = R.drawable.invfragments;
	/**
	 * countFactor, slotDamageB and slotDamageC are parallel lists: one index holds one slot's
	 * three values. They start empty, so entries must be added before copySlotValues can set them.
	 */
	ArrayList<Double> countFactor = new ArrayList<Double>();
	ArrayList<Double> slotDamageB = new ArrayList<Double>();
	ArrayList<Double> slotDamageC = new ArrayList<Double>();

	/**
	 * copySlotValues reads eight of these fields. setPanelVisibility reads player for its VIP
	 * level. rival is not read by either method.
	 */
	Combatant player, secondaryChoice, battleArmy, slotThree, repairState,
			configState, rival, playerTwoArmy, playerStore, slotSix;
	/******************
	 * Copies the values of the chosen slot into the lists at the given index
	 *******************/
	public void copySlotValues(final int destination, final int toCopy) {
		// The toCopy numbers do not follow field names or declaration order. Case 4 reads slotSix,
		// and cases 5 to 8 read repairState, configState, playerTwoArmy and playerStore. A toCopy
		// outside 1 to 8 matches no case and leaves all three lists unchanged. The chosen field
		// must be non-null or the getter call throws NullPointerException.
		switch (toCopy) {
		case 1:
			// ArrayList.set only replaces an existing entry, so destination must lie in 0 to
			// size-1 of every list, or it throws IndexOutOfBoundsException. countFactor is written
			// first. If it is long enough but a later list is not, countFactor is already changed
			// when the exception is thrown. The (double) cast makes the getter result a double
			// primitive, so it autoboxes to Double; an int or float would not box into a
			// List<Double>.
			countFactor.set(destination, (double) secondaryChoice.getCountFactor());
			slotDamageB.set(destination, (double) secondaryChoice.getSlotDamageB());
			slotDamageC.set(destination, (double) secondaryChoice.getSlotDamageC());
			break;
		case 2:
			// Same three writes as case 1, taken from battleArmy. Keep the list order the same in
			// every case so a failure leaves the same partial state.
			countFactor.set(destination, (double) battleArmy.getCountFactor());
			slotDamageB.set(destination, (double) battleArmy.getSlotDamageB());
			slotDamageC.set(destination, (double) battleArmy.getSlotDamageC());
			break;
		case 3:
			countFactor.set(destination, (double) slotThree.getCountFactor());
			slotDamageB.set(destination, (double) slotThree.getSlotDamageB());
			slotDamageC.set(destination, (double) slotThree.getSlotDamageC());
			break;

		case 4:
			// Case 4 maps to slotSix. Renumbering these cases changes what existing callers copy.
			countFactor.set(destination, (double) slotSix.getCountFactor());
			slotDamageB.set(destination, (double) slotSix.getSlotDamageB());
			slotDamageC.set(destination, (double) slotSix.getSlotDamageC());
			break;

		case 5:
			countFactor.set(destination, (double) repairState.getCountFactor());
			slotDamageB.set(destination, (double) repairState.getSlotDamageB());
			slotDamageC.set(destination, (double) repairState.getSlotDamageC());
			break;
		case 6:
			countFactor.set(destination, (double) configState.getCountFactor());
			slotDamageB.set(destination, (double) configState.getSlotDamageB());
			slotDamageC.set(destination, (double) configState.getSlotDamageC());
			break;

		case 7:
			countFactor.set(destination, (double) playerTwoArmy.getCountFactor());
			slotDamageB.set(destination, (double) playerTwoArmy.getSlotDamageB());
			slotDamageC.set(destination, (double) playerTwoArmy.getSlotDamageC());
			break;

		case 8:
			countFactor.set(destination, (double) playerStore.getCountFactor());
			slotDamageB.set(destination, (double) playerStore.getSlotDamageB());
			slotDamageC.set(destination, (double) playerStore.getSlotDamageC());
			break;

		}
	}
	/**********************
	 * Set Visibility of Panels
	 ***************************/
	public void setPanelVisibility(int menu) {
		// menu 1 shows the PvP dialog and menu 2 hides it; any other value does nothing. Views are
		// looked up by id on each call, so the current content view must contain every id here.
		// Otherwise findViewById returns null and the call throws NullPointerException.
		switch (menu) {
		// Shows every part of the dialog: backing, titles, the right and left reward rows, the VIP
		// XP and SP bars, the four VIP rewards, the close button, BP, CF and the ticket. Each view
		// turned on here must also be turned off in case 2, or it stays on screen after closing.
		case 1:
			((ImageView) findViewById(R.id.PvPPreDiagBG)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPDiagBacking))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPDVipBacking))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPDiagTitle))
					.setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPLeftTitle))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPItemsTitle))
					.setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPRightRew02))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPIRew2Txt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew2T))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew2B))
					.setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPRightRew01))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPIRew1Txt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew1T))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew1B))
					.setVisibility(View.VISIBLE);
			
			((ImageView) findViewById(R.id.PvPRightRew03))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPIRew3Txt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew3T))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew3B))
					.setVisibility(View.VISIBLE);
			
			((ImageView) findViewById(R.id.PvPRightRew04))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPIRew4Txt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew4T))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPIRew4B))
					.setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew01))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT1))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.QTRew1Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew1T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew1B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew02))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT2))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.QTRew2Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew2T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew2B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew03))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT3))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.QTRew3Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew3T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew3B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew04))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT4))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.QTRew4Txt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew4T)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.QRew4B)).setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPVIPTitle))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPMXpT)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPVipXpTxt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipXpT))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipXpB))
					.setVisibility(View.VISIBLE);

			((ImageView) findViewById(R.id.PvPMSpT)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPVipSpTxt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipSpT))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipSpB))
					.setVisibility(View.VISIBLE);
			
			((ImageView) findViewById(R.id.PvPVIPRew01))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPVipRew1Txt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew1T))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew1B))
					.setVisibility(View.VISIBLE);
			
			((ImageView) findViewById(R.id.PvPVIPRew02))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPVipRew2Txt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew2T))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew2B))
					.setVisibility(View.VISIBLE);
			
			((ImageView) findViewById(R.id.PvPVIPRew03))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPVipRew3Txt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew3T))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew3B))
					.setVisibility(View.VISIBLE);
			
			((ImageView) findViewById(R.id.PvPVIPRew04))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPVipRew4Txt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew4T))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew4B))
					.setVisibility(View.VISIBLE);
			
			((ImageButton) findViewById(R.id.dlCloseB)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPBPTxt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPBPT))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPBPB))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPBPTitle))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.PvPCFTxt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPCFT))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPCFB))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPCFImg))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPCFImg)).setBackgroundResource(fragmentBackground);
			((TextView) findViewById(R.id.PvPTicTxt))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.PvPTicketImg))
					.setVisibility(View.VISIBLE);
			

			// VIP rewards stay locked until the player's VIP level reaches their threshold
			if (player.getVipLevel() < 10){ ((ImageView) findViewById(R.id.PvPVIPRew01Lk))
					.setVisibility(View.VISIBLE);
							((ImageView) findViewById(R.id.PvPVIPRew02Lk))
									.setVisibility(View.VISIBLE);
							((ImageView) findViewById(R.id.PvPVIPRew03Lk))
									.setVisibility(View.VISIBLE);
							((ImageView) findViewById(R.id.PvPVIPRew04Lk))
									.setVisibility(View.VISIBLE);}
			else if (player.getVipLevel() < 20){((ImageView) findViewById(R.id.PvPVIPRew02Lk))
									.setVisibility(View.VISIBLE);
							((ImageView) findViewById(R.id.PvPVIPRew03Lk))
									.setVisibility(View.VISIBLE);
							((ImageView) findViewById(R.id.PvPVIPRew04Lk))
									.setVisibility(View.VISIBLE);
						
			}
			else if (player.getVipLevel() < 50){
							((ImageView) findViewById(R.id.PvPVIPRew03Lk))
									.setVisibility(View.VISIBLE);
							((ImageView) findViewById(R.id.PvPVIPRew04Lk))
									.setVisibility(View.VISIBLE);
								
			}
			else if (player.getVipLevel() < 80){
						((ImageView) findViewById(R.id.PvPVIPRew04Lk)) .setVisibility(View.VISIBLE);
			}

			// Lock icons are only ever turned on in case 1, never off. Case 1 relies on case 2
			// having hidden all four locks. Example: at VIP level 5 all four locks show; if the
			// level reaches 25 and the panel is opened again without case 2 running in between,
			// locks 1 and 2 stay visible.
			break;
		// Hides everything case 1 shows, plus all four VIP lock icons. That resets the locks so
		// the next case 1 shows only those its thresholds need. INVISIBLE keeps each view's layout
		// space, unlike GONE, so the surrounding layout does not shift. The PvPCFImg background
		// set in case 1 is left in place.
		case 2:
			((ImageView) findViewById(R.id.PvPPreDiagBG)).setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPDiagBacking))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPDVipBacking))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPDiagTitle))
					.setVisibility(View.INVISIBLE);
			
			((ImageView) findViewById(R.id.PvPLeftTitle))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPItemsTitle))
					.setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPRightRew02))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPIRew2Txt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew2T))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew2B))
					.setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPRightRew01))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPIRew1Txt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew1T))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew1B))
					.setVisibility(View.INVISIBLE);
			
			((ImageView) findViewById(R.id.PvPRightRew03))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPIRew3Txt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew3T))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew3B))
					.setVisibility(View.INVISIBLE);
			
			((ImageView) findViewById(R.id.PvPRightRew04))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPIRew4Txt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew4T))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPIRew4B))
					.setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew01))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT1))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.QTRew1Txt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew1T))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew1B))
					.setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew02))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT2))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.QTRew2Txt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew2T))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew2B))
					.setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew03))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT3))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.QTRew3Txt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew3T))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew3B))
					.setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPLeftRew04))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPLRewT4))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.QTRew4Txt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew4T))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.QRew4B))
					.setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPVIPTitle))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPMXpT)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPVipXpTxt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipXpT))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipXpB))
					.setVisibility(View.INVISIBLE);

			((ImageView) findViewById(R.id.PvPMSpT)).setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPVipSpTxt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipSpT))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipSpB))
					.setVisibility(View.INVISIBLE);
			
			((ImageView) findViewById(R.id.PvPVIPRew01))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPVipRew1Txt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew1T))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew1B))
					.setVisibility(View.INVISIBLE);
			
			((ImageView) findViewById(R.id.PvPVIPRew02))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPVipRew2Txt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew2T))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew2B))
					.setVisibility(View.INVISIBLE);
			
			((ImageView) findViewById(R.id.PvPVIPRew03))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPVipRew3Txt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew3T))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew3B))
					.setVisibility(View.INVISIBLE);
			
			((ImageView) findViewById(R.id.PvPVIPRew04))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPVipRew4Txt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew4T))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVipRew4B))
					.setVisibility(View.INVISIBLE);
			
			((ImageButton) findViewById(R.id.dlCloseB)).setVisibility(View.INVISIBLE);
			
			((ImageView) findViewById(R.id.PvPVIPRew01Lk))
			.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVIPRew02Lk))
			.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVIPRew03Lk))
			.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPVIPRew04Lk))
			.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPBPTxt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPBPT))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPBPB))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPBPTitle))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPCFTxt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPCFT))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPCFB))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPCFImg))
					.setVisibility(View.INVISIBLE);
			((TextView) findViewById(R.id.PvPTicTxt))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.PvPTicketImg))
					.setVisibility(View.INVISIBLE);
			
			break;

		}
	}
}
