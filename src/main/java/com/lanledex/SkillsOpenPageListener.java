/*
 * On click, starts BasePage with position as the "Position" extra, then finishes the skills
 * activity.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class SkillsOpenPageListener implements View.OnClickListener {
    final PlayerSkills skills;
    private final Long position;

    SkillsOpenPageListener(PlayerSkills skills, Long position) {
        this.skills = skills;
        this.position = position;
    }

    public void onClick(View v) {
        Intent send = new Intent(skills, BasePage.class);

        send.putExtra("Position", position);
        skills.startActivity(send);
        skills.finish();
    }
}
