/*
 * On click, calls showSkillDescription with the fixed index 2; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsSelect2Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsSelect2Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showSkillDescription(2);
    }
}
