/*
 * On click, calls showSkillDescription with the fixed index 16; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsSelect16Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsSelect16Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showSkillDescription(16);
    }
}
