/*
 * On click, calls showSkillDescription with the fixed index 14; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsSelect14Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsSelect14Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showSkillDescription(14);
    }
}
