/*
 * On click, calls showSkillDescription with the fixed index 10; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsSelect10Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsSelect10Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showSkillDescription(10);
    }
}
