/*
 * On click, calls showRegenDescription with the fixed index 2; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsTab2Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsTab2Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showRegenDescription(2);
    }
}
