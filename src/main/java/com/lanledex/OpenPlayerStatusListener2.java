/*
 * Switches from the rift quest screen to PlayerStatus, passing the player position as a Long
 * "Position" extra. It then finishes the quest screen so Back does not return to it.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class OpenPlayerStatusListener2 implements View.OnClickListener {
    final InariRiftQuest quest;
    private final Long position;

    OpenPlayerStatusListener2(InariRiftQuest quest, Long position) {
        this.quest = quest;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.quest, PlayerStatus.class);
        intent.putExtra("Position", this.position);
        this.quest.startActivity(intent);
        this.quest.finish();
    }
}
