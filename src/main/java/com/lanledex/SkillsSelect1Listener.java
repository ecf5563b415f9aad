/*
 * On click, calls showSkillDescription with the fixed index 1; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsSelect1Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsSelect1Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showSkillDescription(1);
    }
}
