/*
 * On click, calls showSkillDescription with the fixed index 9; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsSelect9Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsSelect9Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showSkillDescription(9);
    }
}
