/*
 * On click, calls showSkillDescription with the fixed index 21; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsSelect21Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsSelect21Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showSkillDescription(21);
    }
}
