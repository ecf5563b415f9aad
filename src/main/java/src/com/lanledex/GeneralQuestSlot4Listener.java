/*
 * Maps quest slot 4 to step 5 for battle type 1 or step 13 for type 2, then calls collectReward;
 * other types keep the step.
 */
package com.lanledex;

import android.view.View;

class GeneralQuestSlot4Listener implements View.OnClickListener {
	final GeneralQuests quests;

	GeneralQuestSlot4Listener ( final GeneralQuests quests ) {
		this.quests = quests;
	}

	@Override
	public void onClick( View v ) {
		if ( quests.battleType == 1 ) {
			quests.questStep = 5;
		} else if ( quests.battleType == 2 ) {
			quests.questStep = 13;
		}
		quests.collectReward();	
	}
}
