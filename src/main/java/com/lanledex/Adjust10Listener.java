/*
 * Click handler that adds 10 units through the shared attackConfig screen's addUnits method.
 */
package com.lanledex;

import android.view.View;

class Adjust10Listener implements View.OnClickListener {
	final attackConfig config;

	Adjust10Listener(attackConfig configRef){
		config = configRef;
	}

	public void onClick(View v){
		config.addUnits(10);
	}
}
