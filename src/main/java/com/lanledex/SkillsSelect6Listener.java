/*
 * On click, calls showSkillDescription with the fixed index 6; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsSelect6Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsSelect6Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showSkillDescription(6);
    }
}
