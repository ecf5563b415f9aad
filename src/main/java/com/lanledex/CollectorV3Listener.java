/*
 * Reacts to a tap on the third collector option by showing its description and unchecking the
 * first and second options, so only this one stays checked.
 */
package com.lanledex;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

class CollectorV3Listener implements View.OnClickListener {
    private final TextView infoText;
    final CollectorDialogListener dialogListener;
    private final RadioButton option1Radio;
    private final RadioButton option2Radio;

    CollectorV3Listener(CollectorDialogListener dialogListener, TextView infoText, RadioButton option1Radio, RadioButton option2Radio) {
        this.dialogListener = dialogListener;
        this.infoText = infoText;
        this.option1Radio = option1Radio;
        this.option2Radio = option2Radio;
    }

    public void onClick(View v) {
        infoText.setText("Collector V.3 is more advanced than V.2." +
                "  It gives you increased chance (+10%) of getting CP and TE." +
                "  Can also be used to Survey.");
        // Option 3 is the only choice CollectorConfirmListener accepts while extractionCap is 1,
        // so clearing the others lets that choice through.
        option1Radio.setChecked(false);
        option2Radio.setChecked(false);
    }
}
