/*
 * Maps quest slot 5 to step 6 for battle type 1 or step 14 for type 2, then calls collectReward;
 * other types keep the step.
 */
package com.lanledex;

import android.view.View;

class GeneralQuestSlot5Listener implements View.OnClickListener {
	final GeneralQuests quests;

	GeneralQuestSlot5Listener ( final GeneralQuests quests ) {
		this.quests = quests;
	}

	@Override
	public void onClick( View v ) {
		if ( quests.battleType == 1 ) {
			quests.questStep = 6;
		} else if ( quests.battleType == 2 ) {
			quests.questStep = 14;
		}
		quests.collectReward();	
	}
}
