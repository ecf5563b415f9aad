/*
 * On click, calls showRegenDescription with the fixed index 1; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsTab1Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsTab1Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showRegenDescription(1);
    }
}
