package com.lanledex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The battle button of a cell panel: opens BattleTrans for a map battle (BattleType 1, which goes
 * on to PVPWar) on the selected cell of the current map layout.
 */
class BattleStartClickListener implements View.OnClickListener {
    final PSpaceMaps maps;
    private final Long position;

    BattleStartClickListener(PSpaceMaps maps, Long position) {
        this.maps = maps;
        this.position = position;
    }

    public void onClick(View arg0) {
        Bundle basket = new Bundle();
        Intent intent = new Intent(maps, BattleTrans.class);
        basket.putInt("Position", position.intValue());
        basket.putInt("QueueType", 1);
        basket.putInt("BattleType", 1);
        basket.putInt("MapType", maps.controlledCount);
        basket.putInt("CellNumber", maps.viewState);
        intent.putExtras(basket);
        maps.startActivity(intent);
        maps.finish();
    }
}
