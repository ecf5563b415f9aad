/*
 * Starts or resumes play from Main. It reloads settings record 1; a stored player id of 0 leads to
 * registerPlayer(1), and any other id opens BasePage with that id as a Long "Position" extra.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class StartOrResumeListener implements View.OnClickListener {
    final Main main;

    StartOrResumeListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View view) {
        this.main.currentRecord = this.main.dbHelper.getSettingsRecord(1);
        // Long.parseLong throws NumberFormatException if the stored player id is not numeric.
        Long position = Long.parseLong(this.main.currentRecord.getPlayerId());
        if(position.longValue() == 0L) {
            this.main.registerPlayer(1);
        } else {
            Intent intent = new Intent(this.main, BasePage.class);
            intent.putExtra("Position", position);
            this.main.startActivity(intent);
        }

    }
}
