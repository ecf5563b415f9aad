/*
 * On click, calls showSkillDescription with the fixed index 19; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsSelect19Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsSelect19Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showSkillDescription(19);
    }
}
