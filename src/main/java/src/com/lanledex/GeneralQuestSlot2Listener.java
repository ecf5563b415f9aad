/*
 * Maps quest slot 2 to step 3 for battle type 1 or step 11 for type 2, then calls collectReward;
 * other types keep the step.
 */
package com.lanledex;

import android.view.View;

class GeneralQuestSlot2Listener implements View.OnClickListener {
	final GeneralQuests quests;

	GeneralQuestSlot2Listener ( final GeneralQuests quests ) {
		this.quests = quests;
	}

	@Override
	public void onClick( View v ) {
		if ( quests.battleType == 1 ) {
			quests.questStep = 3;
		} else if ( quests.battleType == 2 ) {
			quests.questStep = 11;
		}
		quests.collectReward();		
	}
}
