/*
 * Confirms the premium unlock dialog on the Explore screen, driven by explore.requiredTier.
 * PlanetLaunchListener sets that value before showing the dialog. Tiers 3, 4 and 5 charge 100, 200
 * or 300 of both platinum and energy. They also restyle that slot's border and data button, save
 * the player and expedition record, and reset requiredTier to 0. Every path ends by closing the
 * dialog and calling applySlotStates.
 */
package com.lanledex;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

class ExploreDialogConfirmListener implements View.OnClickListener {
    private final Dialog dialog;
    final Explore explore;

    ExploreDialogConfirmListener(Explore explore, Dialog dialog) {
        this.explore = explore;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // Platinum and energy are stored as text, so each charge parses, subtracts and writes the
        // result back as a string. For example, platinum "450" at tier 3 becomes "350".
        // Integer.parseInt throws if the stored text is not a number.
        if (explore.requiredTier == 3) {
            explore.explorerData.setPlatinum("" + (Integer.parseInt(explore.explorerData.getPlatinum()) -
                    100));
            explore.explorerData.setEnergy("" + (Integer.parseInt(explore.explorerData.getEnergy()) -
                    100));
            ImageView pl2 = (ImageView) explore.findViewById(R.id.eMEDBord3);
            pl2.setBackgroundResource(R.drawable.expc3);
            ImageButton dataO = (ImageButton) explore.findViewById(R.id.eMEData3);
            // The slot's data button stops taking clicks and slot3State becomes 0.
            dataO.setClickable(false);
            explore.slot3State = 0;
            // The player row is saved first, with the database closed if still open. The
            // expedition record is then saved with its own close check.
            explore.database.updatePlayer(explore.explorerData);
            if (explore.database.isOpen()) {
                explore.database.close();
            }
            // Category "0" goes into the expedition record, so the reset of this slot is stored
            // along with the player's new totals.
            explore.slotData.setSlot3Category("0");
            explore.database.updateExpeditionRecord(explore.slotData);
            if (explore.database.isOpen()) {
                explore.database.close();
            }
            // Resetting requiredTier keeps a later confirm from charging the same tier again.
            explore.requiredTier = 0;
        } else if (explore.requiredTier == 4) {
            explore.explorerData.setPlatinum("" + (Integer.parseInt(explore.explorerData.getPlatinum()) -
                    200));
            explore.explorerData.setEnergy("" + (Integer.parseInt(explore.explorerData.getEnergy()) -
                    200));
            ImageView pl2 = (ImageView) explore.findViewById(R.id.eMEDBord4);
            pl2.setBackgroundResource(R.drawable.expc4);
            ImageButton dataO = (ImageButton) explore.findViewById(R.id.eMEData4a);
            dataO.setClickable(false);
            explore.slot4State = 0;
            explore.database.updatePlayer(explore.explorerData);
            if (explore.database.isOpen()) {
                explore.database.close();
            }
            explore.slotData.setSlot4Category("0");
            explore.database.updateExpeditionRecord(explore.slotData);
            if (explore.database.isOpen()) {
                explore.database.close();
            }
            explore.requiredTier = 0;
        } else if (explore.requiredTier == 5) {
            explore.explorerData.setPlatinum("" + (Integer.parseInt(explore.explorerData.getPlatinum()) -
                    300));
            explore.explorerData.setEnergy("" + (Integer.parseInt(explore.explorerData.getEnergy()) -
                    300));
            ImageView pl2 = (ImageView) explore.findViewById(R.id.eMEDBord5);
            pl2.setBackgroundResource(R.drawable.expc5);
            ImageButton dataO = (ImageButton) explore.findViewById(R.id.eMEData5);
            dataO.setClickable(false);
            // slot5State 0 matches none of the states PlanetLaunchListener acts on, so a later tap
            // on slot 5 does nothing there.
            explore.slot5State = 0;
            explore.database.updatePlayer(explore.explorerData);
            if (explore.database.isOpen()) {
                explore.database.close();
            }
            explore.slotData.setSlot5Category("0");
            explore.database.updateExpeditionRecord(explore.slotData);
            if (explore.database.isOpen()) {
                explore.database.close();
            }
            explore.requiredTier = 0;
        } else if (explore.requiredTier == 6) {
            dialog.dismiss();
            explore.applySlotStates();
        }
        // Runs for every tier, including values with no branch, so the dialog always closes and
        // the slot visuals are reapplied.
        dialog.dismiss();
        explore.applySlotStates();
    }
}
