/*
 * Click handler that stores command choice 1 on the owner's selected territory, saves it, closes
 * the database if it is open, then moves to BasePage.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

// Saves command choice 1, closes the database if open, starts BasePage and finishes.
class SelectCommandSelect1Listener implements View.OnClickListener {

    final SelectCommand owner;
    private final Long position;

    SelectCommandSelect1Listener(SelectCommand instance, Long position) {
        owner = instance;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The choice is stored as the string "1", not as a number.
        owner.selectedTerritory.setCommandChoice("1");
        owner.database.updateSettings(owner.selectedTerritory);
        if (owner.database.isOpen()) {
            owner.database.close();
        }
        Intent intent = new Intent(owner, BasePage.class);
        intent.putExtra("Position", position);
        owner.startActivity(intent);
        // Finishing keeps Back from BasePage from returning to the command choice.
        owner.finish();
    }
}
