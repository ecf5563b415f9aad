/*
 * Reacts to a tap on the first collector option. It shows that option's description in the shared
 * text view and unchecks the second and third options, so the three act as one exclusive choice.
 */
package com.lanledex;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

class CollectorV1Listener implements View.OnClickListener {
    private final TextView infoText;
    final CollectorDialogListener dialogListener;
    private final RadioButton option2Radio;
    private final RadioButton option3Radio;

    CollectorV1Listener(CollectorDialogListener dialogListener, TextView infoText, RadioButton option2Radio, RadioButton option3Radio) {
        this.dialogListener = dialogListener;
        this.infoText = infoText;
        this.option2Radio = option2Radio;
        this.option3Radio = option3Radio;
    }

    public void onClick(View v) {
        infoText.setText("Collector V.1 allows you to extract during exploration." +
                "  It allows you to do additional explorations while extracting.");
        // This unchecking matters because CollectorConfirmListener tests option 1 before options 2
        // and 3 and takes the first one checked.
        option2Radio.setChecked(false);
        option3Radio.setChecked(false);
    }
}
