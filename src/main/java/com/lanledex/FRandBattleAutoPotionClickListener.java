/*
 * Toggles hasRetaliation between 1 and 0 on each click and sets the FCAutoP button background to
 * the image matching the new value.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

class FRandBattleAutoPotionClickListener implements View.OnClickListener {
    final FRandBattle b;

    FRandBattleAutoPotionClickListener(FRandBattle b) { this.b = b; }

    @Override
    public void onClick(View v) {
        // Any value other than 0 or 1 matches neither branch, so a click then changes nothing.
        if (b.hasRetaliation == 1)
        {
            b.hasRetaliation = 0;
            ((ImageButton)b.findViewById(R.id.FCAutoP)).setBackgroundResource(R.drawable.intautopotno);
        }
        else if (b.hasRetaliation == 0)
        {
            b.hasRetaliation = 1;
            ((ImageButton)b.findViewById(R.id.FCAutoP)).setBackgroundResource(R.drawable.intautopotok);
        }
    }
}
