/*
 * On click, calls showSkillDescription with the fixed index 17; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsSelect17Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsSelect17Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showSkillDescription(17);
    }
}
