/*
 * Selects wounded-unit slot 3. After updateUnitQuantities it reads the type and count at index 2,
 * highlights aU3Bord, and sets the same count as maxQuantity.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageView;

class WoundedUnitSlot3Click implements View.OnClickListener {
    final WoundedUnits units;

    WoundedUnitSlot3Click(WoundedUnits owner) {
        units = owner;
    }

    @Override
    public void onClick(View v) {
        units.updateUnitQuantities();
        ((ImageView) units.findViewById(R.id.aU3Bord)).setBackgroundResource(R.drawable.cfgselected);
        units.selectedSlot = 3;
        // Slot numbers start at 1 but list indexes start at 0, so slot 3 reads index 2 of both
        // unitTypes and unitCounts.
        units.unitType = (String) units.unitTypes.get(2);
        units.remainingUnits = (Integer) units.unitCounts.get(2);
        units.maxQuantity = units.remainingUnits;
        units.selectedCount = 0;
        units.setPanelVisibility(1);
        units.setSelectedUnitIcon();
        ((ImageView) units.findViewById(R.id.cfgDBMainI)).setBackgroundResource(units.unitIconRes);
    }
}
