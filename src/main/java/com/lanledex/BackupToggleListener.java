/*
 * Toggles the backup setting on Main's current record when clicked. It uses main.level as the
 * on/off state and swaps the button image to match.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

class BackupToggleListener implements View.OnClickListener {
    final Main main;
    private final ImageButton backupButton;

    BackupToggleListener(Main main, ImageButton backupButton) {
        this.main = main;
        this.backupButton = backupButton;
    }

    @Override
    public void onClick(View view) {
        // Level 1 turns backup off ("0") and level 0 turns it on ("1"). Any other level leaves the
        // record, the level and the image unchanged.
        if(this.main.level == 1) {
            this.main.currentRecord.setBackupEnabled("0");
            this.main.level = 0;
            this.backupButton.setBackgroundResource(R.drawable.mnbackupx);
        } else if(this.main.level == 0) {
            this.main.currentRecord.setBackupEnabled("1");
            this.main.level = 1;
            this.backupButton.setBackgroundResource(R.drawable.mnbackup);
        }

    }
}
