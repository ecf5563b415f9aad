/*
 * On click, calls showSkillDescription with the fixed index 20; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsSelect20Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsSelect20Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showSkillDescription(20);
    }
}
