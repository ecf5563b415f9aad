package com.lanledex;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

/**
 * The battle hub: a button to each battle screen (attack and defense queues, bosses, PvP and
 * space maps, wounded units) and back to BasePage. At tutorial steps 4 to 8 it blinks the arrow
 * beside the button that step asks for.
 */
public class BattleMain extends Activity {

	Handler handler = new Handler();
	final Runnable arrowTask = new BattleArrowBlinkTask(this);
	GameDatabase database = new GameDatabase(this);

	/**
	 * arrowPhase 1 keeps BattleArrowBlinkTask blinking; arrowStep picks the arrow (0 QMResArrow,
	 * 2 QEnergyArrow, 4 QQuestArr, 6 QISArrow, 8 QBarArr).
	 */
	int arrowPhase = 0;
	int arrowStep = 0;
	long position;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.battlemain);

		position = getIntent().getLongExtra("Position", 2);

		findViewById(R.id.bmAttackB).setOnClickListener(new AttackConfigNormalClickListener(this, position));
		findViewById(R.id.bmDefenseB).setOnClickListener(new AttackConfigQueueTwoClickListener(this, position));
		findViewById(R.id.bmSpaceB).setOnClickListener(new PSpaceMapsClickListener(this, position));
		findViewById(R.id.bmHealB).setOnClickListener(new WoundedUnitsClickListener(this, position));
		findViewById(R.id.bmBossB).setOnClickListener(new BossSelectionClickListener(this, position));
		findViewById(R.id.bmPvPB).setOnClickListener(new BattlePvPMapsClickListener(this, position));
		findViewById(R.id.bmBaseB).setOnClickListener(new BattleBasePageClickListener(this, position));

		int[] arrows = {R.id.QMResArrow, R.id.QEnergyArrow, R.id.QQuestArr, R.id.QISArrow, R.id.QBarArr};
		for (int arrow : arrows) {
			findViewById(arrow).setVisibility(View.INVISIBLE);
		}
		Combatant questRecord = database.getQuestRecord((int) position);
		int step = questRecord.getQuestStep();
		if (step >= 4 && step <= 8 && !questRecord.getQuestStatus().equals("Completed")) {
			findViewById(arrows[step - 4]).setVisibility(View.VISIBLE);
			arrowStep = (step - 4) * 2;
			arrowPhase = 1;
			handler.postDelayed(arrowTask, 250);
		}
		database.close();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		arrowPhase = 0;
		handler.removeCallbacks(arrowTask);
	}

	@Override
	public void onBackPressed() {
		findViewById(R.id.bmBaseB).performClick();
	}
}
