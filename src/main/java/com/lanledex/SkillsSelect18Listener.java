/*
 * On click, calls showSkillDescription with the fixed index 18; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsSelect18Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsSelect18Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showSkillDescription(18);
    }
}
