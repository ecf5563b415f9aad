/*
 * Maps quest slot 1 to step 2 for battle type 1 or step 10 for type 2, then calls collectReward;
 * other types keep the step.
 */
package com.lanledex;

import android.view.View;

class GeneralQuestSlot1Listener implements View.OnClickListener {
	final GeneralQuests quests;

	GeneralQuestSlot1Listener ( final GeneralQuests quests ) {
		this.quests = quests;
	}

	@Override
	public void onClick( View v ) {
		if ( quests.battleType == 1 ) {
			quests.questStep = 2;
		} else if ( quests.battleType == 2 ) {
			quests.questStep = 10;
		}
		quests.collectReward();	
	}
}
