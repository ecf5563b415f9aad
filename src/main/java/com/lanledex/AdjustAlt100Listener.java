/*
 * Click handler that passes 100 to the shared attackConfig screen's addUnitsMultiplied method on
 * every click.
 */
package com.lanledex;

import android.view.View;

class AdjustAlt100Listener implements View.OnClickListener {
	final attackConfig config;

	AdjustAlt100Listener(attackConfig configRef){
		config = configRef;
	}

	public void onClick(View v){
		config.addUnitsMultiplied(100);
	}
}
