/*
 * On click, calls showSkillDescription with the fixed index 15; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsSelect15Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsSelect15Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showSkillDescription(15);
    }
}
