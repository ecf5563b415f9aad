/*
 * On click, calls showRegenDescription with the fixed index 5; the view is ignored.
 */
package com.lanledex;

import android.view.View;

class SkillsTab5Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsTab5Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.showRegenDescription(5);
    }
}
