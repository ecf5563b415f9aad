/*
 * Click handler that records the Dracos Protectorate choice on the owner's territory, saves it
 * through the owner's database and restyles the two alliance buttons to match.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

// Sets the alliance to Dracos Protectorate, saves it and updates the buttons.
class SelectAllianceDracosListener implements View.OnClickListener {

    final SelectAlliance owner;
    private final ImageButton selectedButton;
    private final ImageButton otherButton;

    SelectAllianceDracosListener(SelectAlliance instance, ImageButton selected, ImageButton other) {
        owner = instance;
        selectedButton = selected;
        otherButton = other;
    }

    @Override
    public void onClick(View view) {
        owner.territory.setAlliance("Dracos Protectorate");
        // The alliance is set on the territory object before the write, so the saved record
        // carries the new name.
        owner.database.updateAlliance(owner.territory);
        owner.closeDatabase();
        // The clicked side's button gets the selected background and the other side's button the
        // unselected one, so the pair always shows this choice.
        selectedButton.setBackgroundResource(R.drawable.intselected);
        otherButton.setBackgroundResource(R.drawable.intnotsel);
    }
}
