/*
 * Opens GeneralQuests from the rift quest screen and then finishes the quest screen.
 */
package com.lanledex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class OpenGeneralQuestsListener implements View.OnClickListener {
    final InariRiftQuest quest;

    OpenGeneralQuestsListener(InariRiftQuest quest) {
        this.quest = quest;
    }

    @Override
    public void onClick(View view) {
        // Here Position goes in as an int inside a Bundle, not as the Long used by the other
        // listeners shown, and BType is set to 1. The receiving activity must read Position as an
        // int.
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this.quest, GeneralQuests.class);
        bundle.putInt("Position", this.quest.position);
        bundle.putInt("BType", 1);
        intent.putExtras(bundle);
        this.quest.startActivity(intent);
        this.quest.finish();
    }
}
