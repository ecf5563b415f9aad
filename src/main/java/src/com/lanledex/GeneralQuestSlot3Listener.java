/*
 * Maps quest slot 3 to step 4 for battle type 1 or step 12 for type 2, then calls collectReward;
 * other types keep the step.
 */
package com.lanledex;

import android.view.View;

class GeneralQuestSlot3Listener implements View.OnClickListener {
	final GeneralQuests quests;

	GeneralQuestSlot3Listener ( final GeneralQuests quests ) {
		this.quests = quests;
	}

	@Override
	public void onClick( View v ) {
		if ( quests.battleType == 1 ) {
			quests.questStep = 4;
		} else if ( quests.battleType == 2 ) {
			quests.questStep = 12;
		}
		quests.collectReward();	
	}
}
