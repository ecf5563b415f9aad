/*
 * On click, calls showSkillDescription with the fixed index 12; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsSelect12Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsSelect12Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showSkillDescription(12);
    }
}
