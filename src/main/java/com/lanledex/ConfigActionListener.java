/*
 * Click handler that calls addAllUnits, with no arguments, on the shared attackConfig screen.
 */
package com.lanledex;

import android.view.View;

class ConfigActionListener implements View.OnClickListener {
	final attackConfig config;

	ConfigActionListener(attackConfig configRef){
		config = configRef;
	}

	public void onClick(View v){
		config.addAllUnits();
	}
}
