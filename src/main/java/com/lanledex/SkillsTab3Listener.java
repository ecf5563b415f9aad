/*
 * On click, calls showRegenDescription with the fixed index 3; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsTab3Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsTab3Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showRegenDescription(3);
    }
}
