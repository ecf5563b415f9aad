/*
 * Click handler that adds 100 units through the shared attackConfig screen's addUnits method.
 */
package com.lanledex;

import android.view.View;

class Adjust100Listener implements View.OnClickListener {
	final attackConfig config;

	Adjust100Listener(attackConfig configRef){
		config = configRef;
	}

	public void onClick(View v){
		config.addUnits(100);
	}
}
