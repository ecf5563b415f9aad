/*
 * Builds and shows a fresh collector selection dialog each time its button is pressed. It wires
 * three options, a confirm button and a cancel button. Each option's listener rewrites the shared
 * description text and unchecks the other two, so at most one stays checked. The confirm listener
 * then reads which option is checked and acts on planet. The action button passed in is handed on
 * to the confirm listener, which disables it after a collector is used.
 */
package com.lanledex;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

class CollectorDialogListener implements View.OnClickListener {
    private final ImageButton button;
    final ExploreRPlanet planet;

    CollectorDialogListener(ExploreRPlanet planet, ImageButton button) {
        this.planet = planet;
        this.button = button;
    }

    public void onClick(View v) {
        // A new Dialog and new views are built on every press, so the options always start from
        // the state set below. Theme_NoTitleBar drops the title bar.
        Dialog confirmDialog = new Dialog(planet.context, android.R.style.Theme_NoTitleBar);

        confirmDialog.setContentView(R.layout.useitemdiag);

        Button confirmBut = (Button) confirmDialog.findViewById(R.id.aConfigConfirm);
        Button cancelBut = (Button) confirmDialog.findViewById(R.id.unAssignBut);

        TextView title = (TextView) confirmDialog.findViewById(R.id.numUnitTitle);

        TextView inError = (TextView) confirmDialog.findViewById(R.id.NEUError);

        final RadioButton optionOne = (RadioButton) confirmDialog.findViewById(R.id.selUnit1);
        final RadioButton optionTwo = (RadioButton) confirmDialog.findViewById(R.id.selUnit2);
        final RadioButton optionThree = (RadioButton) confirmDialog.findViewById(R.id.selUnit3);

        // Option 1 starts checked with its own description, so pressing Confirm without a tap
        // chooses slot 1.
        optionOne.setChecked(true);
        title.setText("Collector V.1 allows you to extract during exploration." +
                "  It allows you to do additional explorations while extracting.");

        // Always true right after the call above; it clears options 2 and 3 so only option 1 reads
        // as checked when the dialog opens.
        if (optionOne.isChecked()) {
            optionTwo.setChecked(false);
            optionThree.setChecked(false);
        }

        optionOne.setOnClickListener(new CollectorV1Listener(this, title, optionTwo, optionThree));

        optionTwo.setOnClickListener(new CollectorV2Listener(this, title, optionOne, optionThree));

        optionThree.setOnClickListener(new CollectorV3Listener(this, title, optionOne, optionTwo));

        // The confirm listener gets this listener's own button, which it disables once a collector
        // is used.
        confirmBut.setOnClickListener(new CollectorConfirmListener(this, optionOne, inError,
                optionTwo, optionThree, confirmDialog, button));

        cancelBut.setOnClickListener(new DialogCancelListener(this, confirmDialog));

        confirmDialog.show();
    }

}
