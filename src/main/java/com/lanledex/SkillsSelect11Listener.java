/*
 * On click, calls showSkillDescription with the fixed index 11; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsSelect11Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsSelect11Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showSkillDescription(11);
    }
}
