/*
 * Selects unit slot 7 on the attack config screen. It switches to training panel 2, shows the
 * given button, highlights slot 7's border, shows selector 1, and records the slot.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

class SelectSlot7Listener implements View.OnClickListener {
	private final ImageButton button;
	final attackConfig config;

	SelectSlot7Listener(attackConfig configRef, ImageButton btn){
		config = configRef;
		button = btn;
	}

	public void onClick(View v){
		config.setTrainingPanel(2);
		button.setVisibility(View.VISIBLE);
		config.resetBorders();
		((ImageView) config.findViewById(R.id.aU7Bord)).setBackgroundResource(R.drawable.cfgselected);
		config.setSelectorVisible(1);
		config.selectedSlot = 7;

		// With queueType 1 the type comes from b1.getAttackSlot7Type, and with 2 from
		// b2.getDefenseSlot7Type. Any other queueType keeps the previous selectedUnitType.
		if(config.queueType == 1)
			config.selectedUnitType = config.b1.getAttackSlot7Type();
		else if(config.queueType == 2)
			config.selectedUnitType = config.b2.getDefenseSlot7Type();
	}
}
