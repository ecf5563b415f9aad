/*
 * On click, asks the skills screen to show detail panel 2; nothing else changes.
 */
package com.lanledex;

import android.view.View;

class SkillsOpenSection2Listener implements View.OnClickListener {
    final PlayerSkills skills;

    SkillsOpenSection2Listener(PlayerSkills skills) {
        this.skills = skills;
    }

    public void onClick(View v) {
        skills.setDetailPanelVisible(2);
    }
}
