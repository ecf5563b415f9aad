/*
 * On click, calls showRegenDescription with the fixed index 4; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsTab4Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsTab4Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showRegenDescription(4);
    }
}
