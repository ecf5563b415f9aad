/*
 * On click, calls showSkillDescription with the fixed index 3; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsSelect3Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsSelect3Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showSkillDescription(3);
    }
}
