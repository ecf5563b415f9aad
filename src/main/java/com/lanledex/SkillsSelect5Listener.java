/*
 * On click, calls showSkillDescription with the fixed index 5; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsSelect5Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsSelect5Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showSkillDescription(5);
    }
}
