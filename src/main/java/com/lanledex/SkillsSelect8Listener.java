/*
 * On click, calls showSkillDescription with the fixed index 8; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsSelect8Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsSelect8Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showSkillDescription(8);
    }
}
