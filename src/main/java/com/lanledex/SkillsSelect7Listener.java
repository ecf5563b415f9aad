/*
 * On click, calls showSkillDescription with the fixed index 7; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsSelect7Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsSelect7Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showSkillDescription(7);
    }
}
