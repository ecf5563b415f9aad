/*
 * Click handler that passes 10 to the shared attackConfig screen's addUnitsMultiplied method on
 * every click.
 */
package com.lanledex;

import android.view.View;

class AdjustAlt10Listener implements View.OnClickListener {
	final attackConfig config;

	AdjustAlt10Listener(attackConfig configRef){
		config = configRef;
	}

	public void onClick(View v){
		config.addUnitsMultiplied(10);
	}
}
