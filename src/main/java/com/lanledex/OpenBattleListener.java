/*
 * Click handler that opens BattleMain with the config screen's position, cast to long, as the
 * Position extra, and then finishes the config screen.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class OpenBattleListener implements View.OnClickListener {
	final attackConfig config;

	OpenBattleListener(attackConfig configRef){
		config = configRef;
	}

	public void onClick(View v){
		final Intent battleScreen = new Intent(config, BattleMain.class);
		battleScreen.putExtra("Position", (long)config.position);
		config.startActivity(battleScreen);
		config.finish();
	}
}
