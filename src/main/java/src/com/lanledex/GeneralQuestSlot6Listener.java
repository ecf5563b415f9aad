/*
 * Maps quest slot 6 to step 7 for battle type 1 or step 15 for type 2, then calls collectReward;
 * other types keep the step.
 */
package com.lanledex;

import android.view.View;

class GeneralQuestSlot6Listener implements View.OnClickListener {
	final GeneralQuests quests;

	GeneralQuestSlot6Listener ( final GeneralQuests quests ) {
		this.quests = quests;
	}

	@Override
	public void onClick( View v ) {
		if ( quests.battleType == 1 ) {
			quests.questStep = 7;
		} else if ( quests.battleType == 2 ) {
			quests.questStep = 15;
		}
		quests.collectReward();	
	}
}
