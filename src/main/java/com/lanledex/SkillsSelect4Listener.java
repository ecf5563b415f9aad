/*
 * On click, calls showSkillDescription with the fixed index 4; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsSelect4Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsSelect4Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showSkillDescription(4);
    }
}
