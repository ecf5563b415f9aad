/*
 * Click handler that starts FRandBattle with Slot 99, the given Position narrowed to int, BType 11
 * and Buff 0, then finishes the boss selection screen.
 */
package com.lanledex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class BossSelectionFightListener11 implements View.OnClickListener {
    final BossSelection selection;
    private final Long position;

    BossSelectionFightListener11(BossSelection selection, Long position) {
        this.selection = selection;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(selection, FRandBattle.class);
        bundle.putInt("Slot", 99);
        // intValue() unboxes the Long, so a null position throws NullPointerException, and a value
        // outside int range is truncated.
        bundle.putInt("Position", position.intValue());
        bundle.putInt("BType", 11);
        bundle.putInt("Buff", 0);
        intent.putExtras(bundle);
        selection.startActivity(intent);
        selection.finish();
    }
}
