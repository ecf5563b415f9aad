/*
 * On click, calls showSkillDescription with the fixed index 13; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsSelect13Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsSelect13Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showSkillDescription(13);
    }
}
