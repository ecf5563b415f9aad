/*
 * Reacts to a tap on the second collector option by showing its description and unchecking the
 * first and third options, so only this one stays checked.
 */
package com.lanledex;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

class CollectorV2Listener implements View.OnClickListener {
    private final TextView infoText;
    final CollectorDialogListener dialogListener;
    private final RadioButton option1Radio;
    private final RadioButton option3Radio;

    CollectorV2Listener(CollectorDialogListener dialogListener, TextView infoText, RadioButton option1Radio, RadioButton option3Radio) {
        this.dialogListener = dialogListener;
        this.infoText = infoText;
        this.option1Radio = option1Radio;
        this.option3Radio = option3Radio;
    }

    public void onClick(View v) {
        infoText.setText("Collector V.2 is more advanced than V.1." +
                "  It gives you increased chance (+5%) of getting CP and TE.");
        // If option 1 stayed checked, CollectorConfirmListener would take it instead, because it
        // tests option 1 before option 2.
        option1Radio.setChecked(false);
        option3Radio.setChecked(false);
    }
}
