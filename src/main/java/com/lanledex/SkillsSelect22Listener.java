/*
 * On click, calls showSkillDescription with the fixed index 22; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsSelect22Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsSelect22Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showSkillDescription(22);
    }
}
