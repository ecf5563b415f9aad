/*
 * Handles the Confirm press in the collector dialog. It turns the checked option into a pending
 * slot on the shared planet, then either uses one collector and locks the action button, or shows
 * an error. While extractionCap is 1, options 1 and 2 are refused. Option 3 is accepted in every
 * state. Choosing the slot and checking the stock are separate steps, both read from
 * planet.pendingSlot.
 */
package com.lanledex;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

class CollectorConfirmListener implements View.OnClickListener {
    private final RadioButton option1Radio;
    private final TextView errorText;
    private final RadioButton option2Radio;
    private final RadioButton option3Radio;
    private final Dialog dialog;
    private final ImageButton actionButton;
    /**
     * Back-reference to the dialog builder; every planet field read or written here goes through
     * its planet.
     */
    final CollectorDialogListener dialogListener;

    CollectorConfirmListener(CollectorDialogListener dialogListener, RadioButton option1Radio, TextView errorText,
                              RadioButton option2Radio, RadioButton option3Radio, Dialog dialog, ImageButton actionButton) {
        this.dialogListener = dialogListener;
        this.option1Radio = option1Radio;
        this.errorText = errorText;
        this.option2Radio = option2Radio;
        this.option3Radio = option3Radio;
        this.dialog = dialog;
        this.actionButton = actionButton;
    }

    public void onClick(View v) {
        // The options are tested in order 1, 2, 3, and the first checked one wins. The option
        // listeners uncheck the other two, so only one should be checked.
        if (option1Radio.isChecked()) {
            // SurveyStartListener sets extractionCap to 1 and ExtractionStartListener sets it to
            // 2. At 1 only option 3 passes, and a refused option leaves pendingSlot as it was.
            if (dialogListener.planet.extractionCap == 1) {
                errorText.setText("Only Collector V.3 can be used for Survey.");
            } else {
                dialogListener.planet.pendingSlot = 1;
            }
        } else if (option2Radio.isChecked()) {
            if (dialogListener.planet.extractionCap == 1) {
                errorText.setText("Only Collector V.3 can be used for Survey.");
            } else {
                dialogListener.planet.pendingSlot = 2;
            }
        } else if (option3Radio.isChecked()) {
            dialogListener.planet.pendingSlot = 3;
        }
        // Slots 1, 2 and 3 draw on countA, countB and countC. A positive count closes the dialog,
        // applies the collector, and shows the used image on the action button. It also disables
        // the button so it can't be pressed again.
        if (dialogListener.planet.pendingSlot == 1 && dialogListener.planet.countA > 0) {
            dialog.dismiss();
            dialogListener.planet.applyColonyUse();
            actionButton.setBackgroundResource(R.drawable.usecoliconch);
            actionButton.setEnabled(false);
        } else if (dialogListener.planet.pendingSlot == 2 && dialogListener.planet.countB > 0) {
            dialog.dismiss();
            dialogListener.planet.applyColonyUse();
            actionButton.setBackgroundResource(R.drawable.usecoliconch);
            actionButton.setEnabled(false);
        } else if (dialogListener.planet.pendingSlot == 3 && dialogListener.planet.countC > 0) {
            dialog.dismiss();
            dialogListener.planet.applyColonyUse();
            actionButton.setBackgroundResource(R.drawable.usecoliconch);
            actionButton.setEnabled(false);
        } else if ((dialogListener.planet.pendingSlot == 1 && dialogListener.planet.countA <= 0) || (dialogListener.planet.pendingSlot == 2 && dialogListener.planet.countB <= 0) || (dialogListener.planet.pendingSlot == 3 && dialogListener.planet.countC <= 0)) {
            errorText.setText("You don't have enough collectors.  Purchase from shop.  Press confirm to exit.");
            dialogListener.planet.pendingSlot = 0;
        }
    }
}
