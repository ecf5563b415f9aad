/*
 * Runs a screen where a player restores wounded units in the eight slots of their attack or
 * defense army, paying for them with energy. onCreate reads the player position, loads the player,
 * army and quest records, fills three parallel slot lists through loadAttackSlots, and draws them
 * with updateSlotIcons, which ends in updateUnitQuantities. The quantity methods (addUnits,
 * multiplyUnits, setMaxUnits) move units from remainingUnits into selectedCount and price them
 * through updateAttackTotal. When energy falls short they drop back to the count the energy pays
 * for. confirmHeal writes the result to the army and player records, reloads the slots and hides
 * the panel.
 */
package com.lanledex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The lists unitCounts, unitTypes and unitPower are indexed 0 to 7, one entry per slot, while
 * selectedSlot counts slots from 1. Every slot lookup in the selection path therefore reads index
 * selectedSlot - 1. The mode field decides whether confirmHeal writes to the attack or the defense
 * record.
 */
public class WoundedUnits extends Activity {
	
	/**
	 * Built once with this activity and posted to handler when the quest arrow is shown.
	 * cancelPending removes it again.
	 */
	final Runnable arrowHider = new WoundedUnitsAnimationRunnable(this);

	/**
	 * Created during construction on the thread that builds the activity, so posted runnables run
	 * on that thread's looper.
	 */
	Handler handler = new Handler();

	/**
	 * Built with this activity as its context. It is closed after each write in confirmHeal and
	 * again in onDestroy.
	 */
	GameDatabase database = new GameDatabase(this);
	/**
	 * Player row for position. Its energy string is parsed whenever a cost is checked or paid, so
	 * a non-numeric value throws NumberFormatException there.
	 */
	Combatant playerRecord;
	/**
	 * Attack army row. It is loaded in onCreate, reloaded by loadAttackSlots and again by
	 * confirmHeal before it is written.
	 */
	Combatant attackRecord;
	Combatant defenseRecord;
	/**
	 * Quest progress row. It is read only in onCreate, to decide whether the main arrow is shown.
	 */
	Combatant questRecord;

	/**
	 * Both are set when the quest arrow is posted: flag to 0 and arrowShown to 1.
	 */
	int flag = 0;
	int arrowShown = 0;
	/**
	 * Number of units the player's energy pays for at the selected slot's per-unit power. It is
	 * set only in the shortfall branches.
	 */
	int maxUnits;
	/**
	 * Energy cost of the current selection: selectedCount times the slot's unitPower entry.
	 * confirmHeal subtracts it from energy.
	 */
	int totalPower;
	/**
	 * 1 while the current cost exceeds energy, otherwise 0. It is rewritten on every
	 * updateAttackTotal call.
	 */
	int energyShortfall = 0;
	/**
	 * Player key taken from the launching intent. Every database read and write here uses it, and
	 * onBackPressed passes it on.
	 */
	int position;

	/**
	 * Wounded units of the selected slot that are not yet selected. confirmHeal stores this number
	 * back as the slot's wounded count.
	 */
	int remainingUnits = 0;

	/**
	 * Slot number from 1 to 8 and 0 before a slot is chosen. It must be at least 1 before any
	 * method that reads unitPower.get(selectedSlot - 1) runs.
	 */
	int selectedSlot = 0;
	/**
	 * Either "Attack" or "Defense". It is set by loadAttackSlots and loadDefenseSlots and picks
	 * the branch in confirmHeal.
	 */
	String mode;

	/**
	 * Units chosen to heal. selectedCount plus remainingUnits equals maxQuantity after
	 * multiplyUnits, setMaxUnits and the shortfall branches.
	 */
	int selectedCount;
	/**
	 * Total wounded units of the selected slot, and the upper bound for selectedCount.
	 */
	int maxQuantity;

	/**
	 * Type name that setSelectedUnitIcon matches to pick the icon and per-unit power.
	 */
	String unitType;
	/**
	 * Drawable id chosen by setSelectedUnitIcon for unitType.
	 */
	int unitIconRes;

	/**
	 * Raw lists holding Integer wounded counts, String type names and Integer power values.
	 * Readers cast each element, so a value of another type throws ClassCastException.
	 */
	ArrayList unitCounts = new ArrayList();
	ArrayList unitTypes = new ArrayList();
	ArrayList unitPower = new ArrayList();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView and before any findViewById lookup below.
		super.onCreate(savedInstanceState);
		// Every findViewById in this class resolves against this layout. An id missing from it
		// returns null and the following call throws.
		setContentView(R.layout.healunits);

		ImageButton unit1, unit2, unit3, unit4, unit5, unit6, unit7, unit8;
		unit1 = (ImageButton) findViewById(R.id.aU1Config);
		unit2 = (ImageButton) findViewById(R.id.aU2Config);
		unit3 = (ImageButton) findViewById(R.id.aU3Config);
		unit4 = (ImageButton) findViewById(R.id.aU4Config);
		unit5 = (ImageButton) findViewById(R.id.aU5Config);
		unit6 = (ImageButton) findViewById(R.id.aU6Config);
		unit7 = (ImageButton) findViewById(R.id.aU7Config);
		unit8 = (ImageButton) findViewById(R.id.aU8Config);

		ImageButton battleBackButton = (ImageButton) findViewById(R.id.INBackB);
		ImageButton battleMainButton = (ImageButton) findViewById(R.id.HBButton);

		ImageButton closeMenuButton = (ImageButton) findViewById(R.id.dlCloseB);
		ImageButton plusOneButton = (ImageButton) findViewById(R.id.dlPlus1);
		ImageButton plusTenButton = (ImageButton) findViewById(R.id.dlPlus10);
		ImageButton plusHundButton = (ImageButton) findViewById(R.id.dlPlus100);
		ImageButton multTenButton = (ImageButton) findViewById(R.id.dlX10);
		ImageButton multHundButton = (ImageButton) findViewById(R.id.dlX100);
		ImageButton maxUnitsButton = (ImageButton) findViewById(R.id.dlMaxU);
		ImageButton confirmButton = (ImageButton) findViewById(R.id.blgTrainB);

		Intent i = getIntent();
		// Falls back to 2 when the intent carries no "Position" long. intValue narrows it for the
		// database calls.
		Long p = i.getLongExtra("Position", 2);
		position = p.intValue();

		playerRecord = database.getPlayer(position);

		ImageView mainArrow = (ImageView) findViewById(R.id.QMResArrow);
		// The four hint arrows all start hidden. Of these, only QMResArrow can be shown again, by
		// the quest check below.
		mainArrow.setVisibility(View.INVISIBLE);
		ImageView questArrow = (ImageView) findViewById(R.id.QQuestArr);
		questArrow.setVisibility(View.INVISIBLE);
		ImageView barTabArrow = (ImageView) findViewById(R.id.QBarArr);
		barTabArrow.setVisibility(View.INVISIBLE);
		ImageView invArrow = (ImageView) findViewById(R.id.QISArrow);
		invArrow.setVisibility(View.INVISIBLE);

		// Option 2 hides the quantity panel, so it stays closed until it is opened again.
		setPanelVisibility(2);

		// p.intValue() equals position, so these rows belong to the same player as playerRecord.
		attackRecord = database.getAttackArmy(p.intValue());
		defenseRecord = database.getDefenseArmy(p.intValue());
		questRecord = database.getQuestRecord(position);
		// The hint applies only at quest step 6 while the status is anything other than
		// "Completed".
		if (questRecord.getQuestStep() == 6) {
			if (!questRecord.getQuestStatus().equals("Completed")) {
				ImageView qMainArrow = (ImageView) findViewById(R.id.QMResArrow);
				qMainArrow.setVisibility(View.VISIBLE);
				arrowShown = 1;
				flag = 0;
				// arrowHider runs on the main thread after 250 ms. onDestroy cancels it if the
				// screen closes first.
				handler.postDelayed(arrowHider, 250);

				// Makes sure attack slot 1 has at least one wounded unit. A filled slot with 0 or
				// fewer wounded is raised to 1, and an empty slot becomes one wounded Archer. The
				// record is saved before loadAttackSlots reloads it, so the new count shows and
				// the slot button is enabled.
				if (!attackRecord.getAttackSlot1Type().equals("None")) {
					if (Integer.parseInt(attackRecord.getAttackSlot1Wounded()) <= 0) {
						attackRecord.setAttackSlot1Wounded("1");
						database.updateAttackArmy(attackRecord);
					}
				} else {
					attackRecord.setAttackSlot1Type("Archer");
					attackRecord.setAttackSlot1Wounded("1");
					database.updateAttackArmy(attackRecord);
				}
			}
		}

		// loadAttackSlots sets the same value. The screen always opens on the attack army.
		mode = "Attack";

		// Gives each list eight entries before any set call. List.set throws
		// IndexOutOfBoundsException on a missing index. unitTypes inserts at index 0 each pass,
		// which still yields eight "None" strings.
		for (int x = 0; x < 8; x++) {
			unitCounts.add(x, 0);
			unitPower.add(x, 0);
			unitTypes.add(0, "None");
		}

		// Loading comes first because updateSlotIcons reads the types and counts that
		// loadAttackSlots stores.
		loadAttackSlots();
		updateSlotIcons();

		// Every control below gets its own listener object constructed with this activity.
		closeMenuButton
				.setOnClickListener(new WoundedUnitResetClick(this));
		plusOneButton
				.setOnClickListener(new WoundedUnitsAddOneClick(this));
		plusTenButton
				.setOnClickListener(new WoundedUnitsAddTenClick(this));
		plusHundButton
				.setOnClickListener(new WoundedUnitsAddHundredClick(this));

		multTenButton
				.setOnClickListener(new WoundedUnitsRemoveTenClick(this));
		multHundButton
				.setOnClickListener(new WoundedUnitsRemoveHundredClick(this));
		maxUnitsButton.setOnClickListener(new WoundedUnitsInfoClick(this));

		confirmButton
				.setOnClickListener(new WoundedUnitsCompleteClick(this));
		battleMainButton
				.setOnClickListener(new WoundedUnitsBattleMainListener(this));

		// Each of the eight slot buttons has a separate listener class. updateUnitQuantities
		// disables the buttons of slots with no wounded units, so those listeners only fire for
		// slots that have some.
		unit1.setOnClickListener(new WoundedUnitSlot1Click(this));

		unit2.setOnClickListener(new WoundedUnitSlot2Click(this));

		unit3.setOnClickListener(new WoundedUnitSlot3Click(this));

		unit4.setOnClickListener(new WoundedUnitSlot4Click(this));

		unit5.setOnClickListener(new WoundedUnitSlot5Click(this));

		unit6.setOnClickListener(new WoundedUnitSlot6Click(this));

		unit7.setOnClickListener(new WoundedUnitSlot7Click(this));

		unit8.setOnClickListener(new WoundedUnitSlot8Click(this));

		battleBackButton
				.setOnClickListener(new WoundedUnitActionClick(this));
	}

	public void cancelPending() {
		// The second call clears every callback and message on this handler, arrowHider included.
		handler.removeCallbacks(arrowHider);
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * For each slot, sets the button drawable and a power entry from the slot's type. The stored
	 * power depends on the branch: some store a fixed number, others a multiplier times the slot's
	 * wounded count. setSelectedUnitIcon later overwrites the selected slot's entry with a
	 * per-unit figure. A type string matching no branch leaves that slot's drawable and power
	 * unchanged. The buttons are looked up again here because they are local to onCreate.
	 */
	public void updateSlotIcons() {
		ImageButton unit1 = (ImageButton) findViewById(R.id.aU1Config);
		ImageButton unit2 = (ImageButton) findViewById(R.id.aU2Config);
		ImageButton unit3 = (ImageButton) findViewById(R.id.aU3Config);
		ImageButton unit4 = (ImageButton) findViewById(R.id.aU4Config);
		ImageButton unit5 = (ImageButton) findViewById(R.id.aU5Config);
		ImageButton unit6 = (ImageButton) findViewById(R.id.aU6Config);
		ImageButton unit7 = (ImageButton) findViewById(R.id.aU7Config);
		ImageButton unit8 = (ImageButton) findViewById(R.id.aU8Config);

		// For slot 1: Cavalry with 7 wounded stores 14, Phoenix with 2 wounded stores 100, Archer
		// stores 1 whatever the count, Defender stores 2, and None stores 0.
		if (unitTypes.get(0).equals("Archer")) {
			unit1.setBackgroundResource(R.drawable.bliarcher);
			unitPower.set(0, 1);
		} else if (unitTypes.get(0).equals("Defender")) {
			unit1.setBackgroundResource(R.drawable.blidefender);
			unitPower.set(0, 2);
		} else if (unitTypes.get(0).equals("Cavalry")) {
			unit1.setBackgroundResource(R.drawable.blicavalry);
			// The cast unboxes the Integer stored by loadAttackSlots or loadDefenseSlots before
			// multiplying.
			unitPower.set(0, 2 * (Integer) unitCounts.get(0));
		} else if (unitTypes.get(0).equals("Dragon Rider")) {
			unit1.setBackgroundResource(R.drawable.blidragride);
			unitPower.set(0, 3 * (Integer) unitCounts.get(0));
		} else if (unitTypes.get(0).equals("Pod Dragon")) {
			unit1.setBackgroundResource(R.drawable.blipoddra);
			unitPower.set(0, 2 * (Integer) unitCounts.get(0));
		} else if (unitTypes.get(0).equals("Phoenix Warrior")) {
			unit1.setBackgroundResource(R.drawable.blidryad);
			unitPower.set(0, 3 * (Integer) unitCounts.get(0));
		} else if (unitTypes.get(0).equals("Phoenix")) {
			unit1.setBackgroundResource(R.drawable.bliphoenix);
			unitPower.set(0, 50 * (Integer) unitCounts.get(0));
		} else if (unitTypes.get(0).equals("War Rhino")) {
			unit1.setBackgroundResource(R.drawable.blirhino);
			unitPower.set(0, 3 * (Integer) unitCounts.get(0));
		} else if (unitTypes.get(0).equals("Specter")) {
			unit1.setBackgroundResource(R.drawable.spectre);
			unitPower.set(0, 5 * (Integer) unitCounts.get(0));
		} else if (unitTypes.get(0).equals("Specter Mage")) {
			unit1.setBackgroundResource(R.drawable.spectremage);
			unitPower.set(0, 2 * (Integer) unitCounts.get(0));
		} else if (unitTypes.get(0).equals("None")) {
			// "None" is the empty-slot type, shown with the no-units drawable and priced at 0.
			unit1.setBackgroundResource(R.drawable.nounits);
			unitPower.set(0, 0);
		}

		if (unitTypes.get(1).equals("Archer")) {
			unit2.setBackgroundResource(R.drawable.bliarcher);
			unitPower.set(1, 1);
		} else if (unitTypes.get(1).equals("Defender")) {
			unit2.setBackgroundResource(R.drawable.blidefender);
			// In slots 2 to 7, Defender stores twice the wounded count. For example, 5 wounded
			// give 10.
			unitPower.set(1, 2 * (Integer) unitCounts.get(1));
		} else if (unitTypes.get(1).equals("Cavalry")) {
			unit2.setBackgroundResource(R.drawable.blicavalry);
			unitPower.set(1, 2 * (Integer) unitCounts.get(1));
		} else if (unitTypes.get(1).equals("Dragon Rider")) {
			unit2.setBackgroundResource(R.drawable.blidragride);
			unitPower.set(1, 3 * (Integer) unitCounts.get(1));
		} else if (unitTypes.get(1).equals("Pod Dragon")) {
			unit2.setBackgroundResource(R.drawable.blipoddra);
			unitPower.set(1, 2 * (Integer) unitCounts.get(1));
		} else if (unitTypes.get(1).equals("Phoenix Warrior")) {
			unit2.setBackgroundResource(R.drawable.blidryad);
			unitPower.set(1, 3 * (Integer) unitCounts.get(1));
		} else if (unitTypes.get(1).equals("Phoenix")) {
			unit2.setBackgroundResource(R.drawable.bliphoenix);
			unitPower.set(1, 50 * (Integer) unitCounts.get(1));
		} else if (unitTypes.get(1).equals("War Rhino")) {
			unit2.setBackgroundResource(R.drawable.blirhino);
			unitPower.set(1, 3 * (Integer) unitCounts.get(1));
		} else if (unitTypes.get(1).equals("Specter")) {
			unit2.setBackgroundResource(R.drawable.spectre);
			unitPower.set(1, 5 * (Integer) unitCounts.get(1));
		} else if (unitTypes.get(1).equals("Specter Mage")) {
			unit2.setBackgroundResource(R.drawable.spectremage);
			unitPower.set(1, 2 * (Integer) unitCounts.get(1));
		} else if (unitTypes.get(1).equals("None")) {
			unit2.setBackgroundResource(R.drawable.nounits);
			unitPower.set(1, 0);
		}

		if (unitTypes.get(2).equals("Archer")) {
			unit3.setBackgroundResource(R.drawable.bliarcher);
			unitPower.set(2, 1);
		} else if (unitTypes.get(2).equals("Defender")) {
			unit3.setBackgroundResource(R.drawable.blidefender);
			unitPower.set(2, 2 * (Integer) unitCounts.get(2));
		} else if (unitTypes.get(2).equals("Cavalry")) {
			unit3.setBackgroundResource(R.drawable.blicavalry);
			unitPower.set(2, 2 * (Integer) unitCounts.get(2));
		} else if (unitTypes.get(2).equals("Dragon Rider")) {
			unit3.setBackgroundResource(R.drawable.blidragride);
			unitPower.set(2, 3 * (Integer) unitCounts.get(2));
		} else if (unitTypes.get(2).equals("Pod Dragon")) {
			unit3.setBackgroundResource(R.drawable.blipoddra);
			unitPower.set(2, 2 * (Integer) unitCounts.get(2));
		} else if (unitTypes.get(2).equals("Phoenix Warrior")) {
			unit3.setBackgroundResource(R.drawable.blidryad);
			unitPower.set(2, 3 * (Integer) unitCounts.get(2));
		} else if (unitTypes.get(2).equals("Phoenix")) {
			unit3.setBackgroundResource(R.drawable.bliphoenix);
			unitPower.set(2, 50 * (Integer) unitCounts.get(2));
		} else if (unitTypes.get(2).equals("War Rhino")) {
			unit3.setBackgroundResource(R.drawable.blirhino);
			unitPower.set(2, 3 * (Integer) unitCounts.get(2));
		} else if (unitTypes.get(2).equals("Specter")) {
			unit3.setBackgroundResource(R.drawable.spectre);
			unitPower.set(2, 5 * (Integer) unitCounts.get(2));
		} else if (unitTypes.get(2).equals("Specter Mage")) {
			unit3.setBackgroundResource(R.drawable.spectremage);
			unitPower.set(2, 2 * (Integer) unitCounts.get(2));
		} else if (unitTypes.get(2).equals("None")) {
			unit3.setBackgroundResource(R.drawable.nounits);
			unitPower.set(2, 0);
		}

		if (unitTypes.get(3).equals("Archer")) {
			unit4.setBackgroundResource(R.drawable.bliarcher);
			unitPower.set(3, 1);
		} else if (unitTypes.get(3).equals("Defender")) {
			unit4.setBackgroundResource(R.drawable.blidefender);
			unitPower.set(3, 2 * (Integer) unitCounts.get(3));
		} else if (unitTypes.get(3).equals("Cavalry")) {
			unit4.setBackgroundResource(R.drawable.blicavalry);
			unitPower.set(3, 2 * (Integer) unitCounts.get(3));
		} else if (unitTypes.get(3).equals("Dragon Rider")) {
			unit4.setBackgroundResource(R.drawable.blidragride);
			unitPower.set(3, 3 * (Integer) unitCounts.get(3));
		} else if (unitTypes.get(3).equals("Pod Dragon")) {
			unit4.setBackgroundResource(R.drawable.blipoddra);
			unitPower.set(3, 2 * (Integer) unitCounts.get(3));
		} else if (unitTypes.get(3).equals("Phoenix Warrior")) {
			unit4.setBackgroundResource(R.drawable.blidryad);
			unitPower.set(3, 3 * (Integer) unitCounts.get(3));
		} else if (unitTypes.get(3).equals("Phoenix")) {
			unit4.setBackgroundResource(R.drawable.bliphoenix);
			unitPower.set(3, 50 * (Integer) unitCounts.get(3));
		} else if (unitTypes.get(3).equals("War Rhino")) {
			unit4.setBackgroundResource(R.drawable.blirhino);
			unitPower.set(3, 3 * (Integer) unitCounts.get(3));
		} else if (unitTypes.get(3).equals("Specter")) {
			unit4.setBackgroundResource(R.drawable.spectre);
			unitPower.set(3, 5 * (Integer) unitCounts.get(3));
		} else if (unitTypes.get(3).equals("Specter Mage")) {
			unit4.setBackgroundResource(R.drawable.spectremage);
			unitPower.set(3, 2 * (Integer) unitCounts.get(3));
		} else if (unitTypes.get(3).equals("None")) {
			unit4.setBackgroundResource(R.drawable.nounits);
			unitPower.set(3, 0);
		}

		if (unitTypes.get(4).equals("Archer")) {
			unit5.setBackgroundResource(R.drawable.bliarcher);
			unitPower.set(4, 1);
		} else if (unitTypes.get(4).equals("Defender")) {
			unit5.setBackgroundResource(R.drawable.blidefender);
			unitPower.set(4, 2 * (Integer) unitCounts.get(4));
		} else if (unitTypes.get(4).equals("Cavalry")) {
			unit5.setBackgroundResource(R.drawable.blicavalry);
			unitPower.set(4, 2 * (Integer) unitCounts.get(4));
		} else if (unitTypes.get(4).equals("Dragon Rider")) {
			unit5.setBackgroundResource(R.drawable.blidragride);
			unitPower.set(4, 3 * (Integer) unitCounts.get(4));
		} else if (unitTypes.get(4).equals("Pod Dragon")) {
			unit5.setBackgroundResource(R.drawable.blipoddra);
			unitPower.set(4, 2 * (Integer) unitCounts.get(4));
		} else if (unitTypes.get(4).equals("Phoenix Warrior")) {
			unit5.setBackgroundResource(R.drawable.blidryad);
			unitPower.set(4, 3 * (Integer) unitCounts.get(4));
		} else if (unitTypes.get(4).equals("Phoenix")) {
			unit5.setBackgroundResource(R.drawable.bliphoenix);
			unitPower.set(4, 50 * (Integer) unitCounts.get(4));
		} else if (unitTypes.get(4).equals("War Rhino")) {
			unit5.setBackgroundResource(R.drawable.blirhino);
			unitPower.set(4, 3 * (Integer) unitCounts.get(4));
		} else if (unitTypes.get(4).equals("Specter")) {
			unit5.setBackgroundResource(R.drawable.spectre);
			unitPower.set(4, 5 * (Integer) unitCounts.get(4));
		} else if (unitTypes.get(4).equals("Specter Mage")) {
			unit5.setBackgroundResource(R.drawable.spectremage);
			unitPower.set(4, 2 * (Integer) unitCounts.get(4));
		} else if (unitTypes.get(4).equals("None")) {
			unit5.setBackgroundResource(R.drawable.nounits);
			unitPower.set(4, 0);
		}

		if (unitTypes.get(5).equals("Archer")) {
			unit6.setBackgroundResource(R.drawable.bliarcher);
			unitPower.set(5, 1);
		} else if (unitTypes.get(5).equals("Defender")) {
			unit6.setBackgroundResource(R.drawable.blidefender);
			unitPower.set(5, 2 * (Integer) unitCounts.get(5));
		} else if (unitTypes.get(5).equals("Cavalry")) {
			unit6.setBackgroundResource(R.drawable.blicavalry);
			unitPower.set(5, 2 * (Integer) unitCounts.get(5));
		} else if (unitTypes.get(5).equals("Dragon Rider")) {
			unit6.setBackgroundResource(R.drawable.blidragride);
			unitPower.set(5, 3 * (Integer) unitCounts.get(5));
		} else if (unitTypes.get(5).equals("Pod Dragon")) {
			unit6.setBackgroundResource(R.drawable.blipoddra);
			unitPower.set(5, 2 * (Integer) unitCounts.get(5));
		} else if (unitTypes.get(5).equals("Phoenix Warrior")) {
			unit6.setBackgroundResource(R.drawable.blidryad);
			unitPower.set(5, 3 * (Integer) unitCounts.get(5));
		} else if (unitTypes.get(5).equals("Phoenix")) {
			unit6.setBackgroundResource(R.drawable.bliphoenix);
			unitPower.set(5, 50 * (Integer) unitCounts.get(5));
		} else if (unitTypes.get(5).equals("War Rhino")) {
			unit6.setBackgroundResource(R.drawable.blirhino);
			unitPower.set(5, 3 * (Integer) unitCounts.get(5));
		} else if (unitTypes.get(5).equals("Specter")) {
			unit6.setBackgroundResource(R.drawable.spectre);
			unitPower.set(5, 5 * (Integer) unitCounts.get(5));
		} else if (unitTypes.get(5).equals("Specter Mage")) {
			unit6.setBackgroundResource(R.drawable.spectremage);
			unitPower.set(5, 2 * (Integer) unitCounts.get(5));
		} else if (unitTypes.get(5).equals("None")) {
			unit6.setBackgroundResource(R.drawable.nounits);
			unitPower.set(5, 0);
		}

		if (unitTypes.get(6).equals("Archer")) {
			unit7.setBackgroundResource(R.drawable.bliarcher);
			unitPower.set(6, 1);
		} else if (unitTypes.get(6).equals("Defender")) {
			unit7.setBackgroundResource(R.drawable.blidefender);
			unitPower.set(6, 2 * (Integer) unitCounts.get(6));
		} else if (unitTypes.get(6).equals("Cavalry")) {
			unit7.setBackgroundResource(R.drawable.blicavalry);
			unitPower.set(6, 2 * (Integer) unitCounts.get(6));
		} else if (unitTypes.get(6).equals("Dragon Rider")) {
			unit7.setBackgroundResource(R.drawable.blidragride);
			unitPower.set(6, 3 * (Integer) unitCounts.get(6));
		} else if (unitTypes.get(6).equals("Pod Dragon")) {
			unit7.setBackgroundResource(R.drawable.blipoddra);
			unitPower.set(6, 2 * (Integer) unitCounts.get(6));
		} else if (unitTypes.get(6).equals("Phoenix Warrior")) {
			unit7.setBackgroundResource(R.drawable.blidryad);
			unitPower.set(6, 3 * (Integer) unitCounts.get(6));
		} else if (unitTypes.get(6).equals("Phoenix")) {
			unit7.setBackgroundResource(R.drawable.bliphoenix);
			unitPower.set(6, 50 * (Integer) unitCounts.get(6));
		} else if (unitTypes.get(6).equals("War Rhino")) {
			unit7.setBackgroundResource(R.drawable.blirhino);
			unitPower.set(6, 3 * (Integer) unitCounts.get(6));
		} else if (unitTypes.get(6).equals("Specter")) {
			unit7.setBackgroundResource(R.drawable.spectre);
			unitPower.set(6, 5 * (Integer) unitCounts.get(6));
		} else if (unitTypes.get(6).equals("Specter Mage")) {
			unit7.setBackgroundResource(R.drawable.spectremage);
			unitPower.set(6, 2 * (Integer) unitCounts.get(6));
		} else if (unitTypes.get(6).equals("None")) {
			unit7.setBackgroundResource(R.drawable.nounits);
			unitPower.set(6, 0);
		}

		// In slot 8, Archer, Defender, Cavalry, Dragon Rider and Pod Dragon store fixed numbers
		// (1, 2, 2, 3 and 4). The later types store a multiplier times the count.
		if (unitTypes.get(7).equals("Archer")) {
			unit8.setBackgroundResource(R.drawable.bliarcher);
			unitPower.set(7, 1);
		} else if (unitTypes.get(7).equals("Defender")) {
			unit8.setBackgroundResource(R.drawable.blidefender);
			unitPower.set(7, 2);
		} else if (unitTypes.get(7).equals("Cavalry")) {
			unit8.setBackgroundResource(R.drawable.blicavalry);
			unitPower.set(7, 2);
		} else if (unitTypes.get(7).equals("Dragon Rider")) {
			unit8.setBackgroundResource(R.drawable.blidragride);
			unitPower.set(7, 3);
		} else if (unitTypes.get(7).equals("Pod Dragon")) {
			unit8.setBackgroundResource(R.drawable.blipoddra);
			unitPower.set(7, 4);
		} else if (unitTypes.get(7).equals("Phoenix Warrior")) {
			unit8.setBackgroundResource(R.drawable.blidryad);
			unitPower.set(7, 3 * (Integer) unitCounts.get(7));
		} else if (unitTypes.get(7).equals("Phoenix")) {
			unit8.setBackgroundResource(R.drawable.bliphoenix);
			unitPower.set(7, 50 * (Integer) unitCounts.get(7));
		} else if (unitTypes.get(7).equals("War Rhino")) {
			unit8.setBackgroundResource(R.drawable.blirhino);
			unitPower.set(7, 3 * (Integer) unitCounts.get(7));
		} else if (unitTypes.get(7).equals("Specter")) {
			unit8.setBackgroundResource(R.drawable.spectre);
			unitPower.set(7, 5 * (Integer) unitCounts.get(7));
		} else if (unitTypes.get(7).equals("Specter Mage")) {
			unit8.setBackgroundResource(R.drawable.spectremage);
			unitPower.set(7, 2 * (Integer) unitCounts.get(7));
		} else if (unitTypes.get(7).equals("None")) {
			unit8.setBackgroundResource(R.drawable.nounits);
			unitPower.set(7, 0);
		}

		// Runs last so each slot's border, enabled state and quantity text follow the same counts
		// used above.
		updateUnitQuantities();

	}

	/**
	 * Maps unitType to a drawable and a per-unit energy cost, then stores that cost for the
	 * selected slot. For example, "Phoenix" gives 50 and "Dragon Rider" gives 3. unitType and
	 * selectedSlot must be set before the call.
	 */
	public void setSelectedUnitIcon() {

		// The starting 2 never survives, because every branch, the final else included, assigns
		// unitpower.
		int unitpower = 2;
		if (unitType.equals("Archer")) {
			unitIconRes = R.drawable.bliarcher;
			unitpower = 1;
		} else if (unitType.equals("Defender")) {
			unitIconRes = R.drawable.blidefender;
			unitpower = 2;
		} else if (unitType.equals("Cavalry")) {
			unitIconRes = R.drawable.blicavalry;
			unitpower = 2;
		} else if (unitType.equals("Dragon Rider")) {
			unitIconRes = R.drawable.blidragride;
			unitpower = 3;
		} else if (unitType.equals("Pod Dragon")) {
			unitIconRes = R.drawable.blipoddra;
			unitpower = 2;
		} else if (unitType.equals("Phoenix Warrior")) {
			unitIconRes = R.drawable.blidryad;
			unitpower = 3;
		} else if (unitType.equals("Phoenix")) {
			unitIconRes = R.drawable.bliphoenix;
			unitpower = 50;
		} else if (unitType.equals("War Rhino")) {
			unitIconRes = R.drawable.blirhino;
			unitpower = 3;
		} else if (unitType.equals("Specter")) {
			// Specter and Specter Mage set only the power, so unitIconRes keeps whatever value it
			// held before.
			unitpower = 5;
		} else if (unitType.equals("Specter Mage")) {
			unitpower = 5;
		} else {
			// Any other type, "None" included, costs 0. addUnits and the other shortfall branches
			// divide by this entry.
			unitpower = 0;
		}

		// Converts the 1-based slot number to a list index. With selectedSlot 0 the index is -1,
		// and set throws IndexOutOfBoundsException.
		unitPower.set(selectedSlot - 1, unitpower);
	}

	/**
	 * For each slot, shows either an empty state or the wounded count. A count of 0 or less gets
	 * the X border, a disabled button and the text "None". Any positive count gets the heal
	 * border, an enabled button and the number. The eight blocks differ only in their view ids and
	 * list index.
	 */
	public void updateUnitQuantities() {
		// The check is <= 0, so a negative stored count is treated as empty.
		if ((Integer) unitCounts.get(0) <= 0) {
			ImageView unit1Icon = (ImageView) findViewById(R.id.aU1Bord);
			unit1Icon.setBackgroundResource(R.drawable.cfgxunit);

			ImageButton unit1 = (ImageButton) findViewById(R.id.aU1Config);
			// A disabled button delivers no clicks, so a slot with nothing to heal cannot be
			// opened.
			unit1.setEnabled(false);

			TextView qty = (TextView) findViewById(R.id.unit1quantity);

			qty.setText("None");
		} else {
			ImageView unit1Icon = (ImageView) findViewById(R.id.aU1Bord);
			unit1Icon.setBackgroundResource(R.drawable.cfghealunit);

			ImageButton unit1 = (ImageButton) findViewById(R.id.aU1Config);
			unit1.setEnabled(true);

			TextView qty = (TextView) findViewById(R.id.unit1quantity);

			// Concatenating with "" turns the Integer into its decimal text. For example, 7
			// becomes "7".
			qty.setText("" + unitCounts.get(0));

		}
		if ((Integer) unitCounts.get(1) <= 0) {
			ImageView unit1Icon = (ImageView) findViewById(R.id.aU2Bord);
			unit1Icon.setBackgroundResource(R.drawable.cfgxunit);

			ImageButton unit1 = (ImageButton) findViewById(R.id.aU2Config);
			unit1.setEnabled(false);

			TextView qty = (TextView) findViewById(R.id.unit2quantity);

			qty.setText("None");
		} else {
			ImageView unit1Icon = (ImageView) findViewById(R.id.aU2Bord);
			unit1Icon.setBackgroundResource(R.drawable.cfghealunit);

			ImageButton unit1 = (ImageButton) findViewById(R.id.aU2Config);
			unit1.setEnabled(true);

			TextView qty = (TextView) findViewById(R.id.unit2quantity);

			qty.setText("" + unitCounts.get(1));

		}
		if ((Integer) unitCounts.get(2) <= 0) {
			ImageView unit1Icon = (ImageView) findViewById(R.id.aU3Bord);
			unit1Icon.setBackgroundResource(R.drawable.cfgxunit);

			ImageButton unit1 = (ImageButton) findViewById(R.id.aU3Config);
			unit1.setEnabled(false);

			TextView qty = (TextView) findViewById(R.id.unit3quantity);

			qty.setText("None");
		} else {
			ImageView unit1Icon = (ImageView) findViewById(R.id.aU3Bord);
			unit1Icon.setBackgroundResource(R.drawable.cfghealunit);

			ImageButton unit1 = (ImageButton) findViewById(R.id.aU3Config);
			unit1.setEnabled(true);

			TextView qty = (TextView) findViewById(R.id.unit3quantity);

			qty.setText("" + unitCounts.get(2));

		}
		if ((Integer) unitCounts.get(3) <= 0) {
			ImageView unit1Icon = (ImageView) findViewById(R.id.aU4Bord);
			unit1Icon.setBackgroundResource(R.drawable.cfgxunit);

			ImageButton unit1 = (ImageButton) findViewById(R.id.aU4Config);
			unit1.setEnabled(false);

			TextView qty = (TextView) findViewById(R.id.unit4quantity);

			qty.setText("None");
		} else {
			ImageView unit1Icon = (ImageView) findViewById(R.id.aU4Bord);
			unit1Icon.setBackgroundResource(R.drawable.cfghealunit);

			ImageButton unit1 = (ImageButton) findViewById(R.id.aU4Config);
			unit1.setEnabled(true);

			TextView qty = (TextView) findViewById(R.id.unit4quantity);

			qty.setText("" + unitCounts.get(3));

		}
		if ((Integer) unitCounts.get(4) <= 0) {
			ImageView unit1Icon = (ImageView) findViewById(R.id.aU5Bord);
			unit1Icon.setBackgroundResource(R.drawable.cfgxunit);

			ImageButton unit1 = (ImageButton) findViewById(R.id.aU5Config);
			unit1.setEnabled(false);

			TextView qty = (TextView) findViewById(R.id.unit5quantity);

			qty.setText("None");
		} else {
			ImageView unit1Icon = (ImageView) findViewById(R.id.aU5Bord);
			unit1Icon.setBackgroundResource(R.drawable.cfghealunit);

			ImageButton unit1 = (ImageButton) findViewById(R.id.aU5Config);
			unit1.setEnabled(true);

			TextView qty = (TextView) findViewById(R.id.unit5quantity);

			qty.setText("" + unitCounts.get(4));

		}
		if ((Integer) unitCounts.get(5) <= 0) {
			ImageView unit1Icon = (ImageView) findViewById(R.id.aU6Bord);
			unit1Icon.setBackgroundResource(R.drawable.cfgxunit);

			ImageButton unit1 = (ImageButton) findViewById(R.id.aU6Config);
			unit1.setEnabled(false);

			TextView qty = (TextView) findViewById(R.id.unit6quantity);

			qty.setText("None");
		} else {
			ImageView unit1Icon = (ImageView) findViewById(R.id.aU6Bord);
			unit1Icon.setBackgroundResource(R.drawable.cfghealunit);

			ImageButton unit1 = (ImageButton) findViewById(R.id.aU6Config);
			unit1.setEnabled(true);

			TextView qty = (TextView) findViewById(R.id.unit6quantity);

			qty.setText("" + unitCounts.get(5));

		}
		if ((Integer) unitCounts.get(6) <= 0) {
			ImageView unit1Icon = (ImageView) findViewById(R.id.aU7Bord);
			unit1Icon.setBackgroundResource(R.drawable.cfgxunit);

			ImageButton unit1 = (ImageButton) findViewById(R.id.aU7Config);
			unit1.setEnabled(false);

			TextView qty = (TextView) findViewById(R.id.unit7quantity);

			qty.setText("None");
		} else {
			ImageView unit1Icon = (ImageView) findViewById(R.id.aU7Bord);
			unit1Icon.setBackgroundResource(R.drawable.cfghealunit);

			ImageButton unit1 = (ImageButton) findViewById(R.id.aU7Config);
			unit1.setEnabled(true);

			TextView qty = (TextView) findViewById(R.id.unit7quantity);

			qty.setText("" + unitCounts.get(6));

		}
		if ((Integer) unitCounts.get(7) <= 0) {
			ImageView unit1Icon = (ImageView) findViewById(R.id.aU8Bord);
			unit1Icon.setBackgroundResource(R.drawable.cfgxunit);

			ImageButton unit1 = (ImageButton) findViewById(R.id.aU8Config);
			unit1.setEnabled(false);

			TextView qty = (TextView) findViewById(R.id.unit8quantity);

			qty.setText("None");
		} else {
			ImageView unit1Icon = (ImageView) findViewById(R.id.aU8Bord);
			unit1Icon.setBackgroundResource(R.drawable.cfghealunit);

			ImageButton unit1 = (ImageButton) findViewById(R.id.aU8Config);
			unit1.setEnabled(true);

			TextView qty = (TextView) findViewById(R.id.unit8quantity);

			qty.setText("" + unitCounts.get(7));

		}

	}

	/**
	 * Moves up to units wounded units from remainingUnits into selectedCount, re-prices the
	 * selection, and then either reports that all units are added or falls back to what energy
	 * pays for. selectedSlot, maxQuantity and remainingUnits must describe the open slot before
	 * the call.
	 */
	public void addUnits(int units) {
		// Caps the step at what is left. For example, with 7 remaining, adding 10 adds 7 and
		// leaves 0, which then shows status 2.
		if (units > remainingUnits) {
			units = remainingUnits;
		}
		// With nothing left to add, nothing changes apart from status 2.
		if (remainingUnits > 0) {
			selectedCount += units;

			TextView number = (TextView) findViewById(R.id.numUnitsTXT);
			number.setText("" + selectedCount);

			// The remainder shrinks by the same amount the selection grew, so their sum stays
			// constant.
			remainingUnits -= units;

			number = (TextView) findViewById(R.id.cfgDBUQTY);
			number.setText("" + remainingUnits);

			// Must run after selectedCount changes: it reprices the selection and sets
			// energyShortfall, which is read on the next line.
			updateAttackTotal();

			// updateAttackTotal sets energyShortfall to 1 while the cost exceeds the player's
			// energy, and such an add takes the shortfall branch.
			if (energyShortfall == 0) {

				if (remainingUnits == 0) {
					// Every unit is selected and affordable, so the adjust buttons are hidden and
					// the "added all" message is shown.
					showStatusMessage(2);
				}
			} else {
				// Shortfall branch. This selects the count the energy pays at the slot's per-unit
				// power, and that count's cost. For example, with energy 25 and power 3, maxUnits
				// is 8, selectedCount is 8 at a cost of 24, and with maxQuantity 20 remainingUnits
				// is 12; with no energy nothing is selected and nothing is paid. A power of 0 here
				// throws ArithmeticException.
				maxUnits = Integer.parseInt(playerRecord.getEnergy())
						/ (Integer) unitPower.get(selectedSlot - 1);
				selectedCount = maxUnits;
				totalPower = selectedCount * (Integer) unitPower.get(selectedSlot - 1);
				remainingUnits = maxQuantity - selectedCount;
				number = (TextView) findViewById(R.id.numUnitsTXT);
				number.setText("" + selectedCount);
				number = (TextView) findViewById(R.id.dlAtkTxt);
				number.setText("" + totalPower);

				number = (TextView) findViewById(R.id.cfgDBUQTY);
				number.setText("" + remainingUnits);
				// The affordable count has replaced the request, so status 3 hides the adjust
				// buttons and shows the energy message.
				showStatusMessage(3);
			}
		} else {
			showStatusMessage(2);
		}
	}

	/**
	 * Multiplies the current selection, caps it at maxQuantity, recomputes the remainder from that
	 * cap and reprices it. For example, 3 selected times 10 gives 30. With maxQuantity 25 the
	 * selection becomes 25 and 0 remain, which shows status 2. A selection of 0 stays 0 for any
	 * multiplier.
	 */
	public void multiplyUnits(int multiplier) {
		// The guard reads the remainder from before the multiplication. A slot with nothing left
		// only shows status 2.
		if (remainingUnits > 0) {
			int multiplied = selectedCount * multiplier;
			if (multiplied > maxQuantity) {
				selectedCount = maxQuantity;
			} else {
				selectedCount = multiplied;
			}

			TextView number = (TextView) findViewById(R.id.numUnitsTXT);
			number.setText("" + selectedCount);

			// Derived from maxQuantity, not decremented, so the remainder always matches the
			// capped selection.
			remainingUnits = maxQuantity - selectedCount;

			number = (TextView) findViewById(R.id.cfgDBUQTY);
			number.setText("" + remainingUnits);

			// As in addUnits, energyShortfall is read immediately after this call.
			updateAttackTotal();
			if (energyShortfall == 0) {

				if (remainingUnits == 0) {
					showStatusMessage(2);
				}
			} else {
				// This is the same shortfall adjustment as in addUnits: the affordable count and its
				// cost, with the remainder recomputed.
				maxUnits = Integer.parseInt(playerRecord.getEnergy())
						/ (Integer) unitPower.get(selectedSlot - 1);
				selectedCount = maxUnits;
				totalPower = selectedCount * (Integer) unitPower.get(selectedSlot - 1);
				remainingUnits = maxQuantity - selectedCount;
				number = (TextView) findViewById(R.id.numUnitsTXT);
				number.setText("" + selectedCount);
				number = (TextView) findViewById(R.id.dlAtkTxt);
				number.setText("" + totalPower);

				number = (TextView) findViewById(R.id.cfgDBUQTY);
				number.setText("" + remainingUnits);
				showStatusMessage(3);
			}
		} else {
			showStatusMessage(2);
		}
	}

	/**
	 * Selects every wounded unit of the slot at once, then reprices. It falls back to the
	 * affordable count when the full amount costs more than the player's energy.
	 */
	public void setMaxUnits() {
		selectedCount = maxQuantity;
		TextView number = (TextView) findViewById(R.id.numUnitsTXT);
		number.setText("" + selectedCount);

		// Zeroed directly, because the whole quantity is now selected.
		remainingUnits = 0;

		number = (TextView) findViewById(R.id.cfgDBUQTY);
		number.setText("" + remainingUnits);

		updateAttackTotal();
		if (energyShortfall == 0) {

			// remainingUnits was just set to 0, so the affordable case always reaches status 2.
			if (remainingUnits == 0) {
				showStatusMessage(2);
			}
		} else {
			// Same fallback as in addUnits. For example, with energy 40, power 5 and maxQuantity
			// 30, maxUnits is 8, the cost is 40 and 22 units remain.
			maxUnits = Integer.parseInt(playerRecord.getEnergy())
					/ (Integer) unitPower.get(selectedSlot - 1);
			selectedCount = maxUnits;
			totalPower = selectedCount * (Integer) unitPower.get(selectedSlot - 1);
			remainingUnits = maxQuantity - selectedCount;
			number = (TextView) findViewById(R.id.numUnitsTXT);
			number.setText("" + selectedCount);
			number = (TextView) findViewById(R.id.dlAtkTxt);
			number.setText("" + totalPower);

			number = (TextView) findViewById(R.id.cfgDBUQTY);
			number.setText("" + remainingUnits);
			showStatusMessage(3);
		}
	}

	/**
	 * Recomputes the cost shown in the panel as selectedCount times the slot's entry in
	 * unitPower. For example, 12 and 2 give 24. confirmHeal deducts this same totalPower from
	 * energy.
	 */
	public void updateAttackTotal() {
		int count = selectedCount;
		totalPower = count * (Integer) unitPower.get(selectedSlot - 1);
		TextView attack = (TextView) findViewById(R.id.dlAtkTxt);
		attack.setText("" + totalPower);
		// Raises the shortfall flag when the cost exceeds energy and clears it otherwise. Callers
		// read the flag immediately after this call.
		energyShortfall = 0;
		// The comparison is strict, so a cost equal to energy is allowed. With energy 24, a cost
		// of 24 leaves the flag at 0 and a cost of 25 sets it.
		if (totalPower > Integer.parseInt(playerRecord.getEnergy())) {
			energyShortfall = 1;
		}
	}

	/**
	 * Applies the current selection to the stored army. It deducts totalPower from energy, adds
	 * selectedCount to the slot's unit count and stores remainingUnits as the slot's wounded
	 * count. It then reloads the slots for the same mode, redraws them and hides the panel.
	 * totalPower must reflect the current selection, which every quantity method ensures by
	 * calling updateAttackTotal.
	 */
	public void confirmHeal() {
		if (mode.equals("Attack")) {
			// Fresh copies are read so the write starts from the stored values rather than from
			// the records loaded in onCreate.
			attackRecord = database.getAttackArmy(position);
			playerRecord = database.getPlayer(position);

			int energy, units;
			energy = Integer.parseInt(playerRecord.getEnergy());
			// Energy is stored as text. For example, 100 energy minus a cost of 24 is saved as
			// "76".
			playerRecord.setEnergy("" + (energy - totalPower));

			// selectedSlot chooses which numbered slot fields change. For example, slot 3 with 10
			// units and 12 wounded, healing 8, ends with 18 units and 4 wounded.
			if (selectedSlot == 1) {
				units = Integer.parseInt(attackRecord.getAttackSlot1Units());

				attackRecord
						.setAttackSlot1Units(Integer.toString(units + (Integer) selectedCount));

				attackRecord
						.setAttackSlot1Wounded(Integer.toString((Integer) remainingUnits));
			} else if (selectedSlot == 2) {
				units = Integer.parseInt(attackRecord.getAttackSlot2Units());

				attackRecord
						.setAttackSlot2Units(Integer.toString(units + (Integer) selectedCount));

				attackRecord
						.setAttackSlot2Wounded(Integer.toString((Integer) remainingUnits));
			} else if (selectedSlot == 3) {
				units = Integer.parseInt(attackRecord.getAttackSlot3Units());

				attackRecord
						.setAttackSlot3Units(Integer.toString(units + (Integer) selectedCount));

				attackRecord
						.setAttackSlot3Wounded(Integer.toString((Integer) remainingUnits));
			} else if (selectedSlot == 4) {
				units = Integer.parseInt(attackRecord.getAttackSlot4Units());

				attackRecord
						.setAttackSlot4Units(Integer.toString(units + (Integer) selectedCount));

				attackRecord
						.setAttackSlot4Wounded(Integer.toString((Integer) remainingUnits));
			} else if (selectedSlot == 5) {
				units = Integer.parseInt(attackRecord.getAttackSlot5Units());

				attackRecord
						.setAttackSlot5Units(Integer.toString(units + (Integer) selectedCount));

				attackRecord
						.setAttackSlot5Wounded(Integer.toString((Integer) remainingUnits));
			} else if (selectedSlot == 6) {
				units = Integer.parseInt(attackRecord.getAttackSlot6Units());

				attackRecord
						.setAttackSlot6Units(Integer.toString(units + (Integer) selectedCount));

				attackRecord
						.setAttackSlot6Wounded(Integer.toString((Integer) remainingUnits));
			} else if (selectedSlot == 7) {
				units = Integer.parseInt(attackRecord.getAttackSlot7Units());

				attackRecord
						.setAttackSlot7Units(Integer.toString(units + (Integer) selectedCount));

				attackRecord
						.setAttackSlot7Wounded(Integer.toString((Integer) remainingUnits));
			} else if (selectedSlot == 8) {
				units = Integer.parseInt(attackRecord.getAttackSlot8Units());

				attackRecord
						.setAttackSlot8Units(Integer.toString(units + (Integer) selectedCount));

				attackRecord
						.setAttackSlot8Wounded(Integer.toString((Integer) remainingUnits));
			}

			// The army is written first and the player second. The database is closed after each
			// write when it is still open.
			database.updateAttackArmy(attackRecord);

			if (database.isOpen()) {
				database.close();
			}

			database.updatePlayer(playerRecord);

			if (database.isOpen()) {
				database.close();
			}

			// Reloading rereads the saved counts, so a fully healed slot now shows "None" and its
			// button is disabled.
			loadAttackSlots();
			updateSlotIcons();
			// Hides the quantity panel again and resets its count and cost texts to "0".
			setPanelVisibility(2);

		} else if (mode.equals("Defense")) {
			// Mirrors the attack branch with the defense record, its slot fields and
			// loadDefenseSlots.
			defenseRecord = database.getDefenseArmy(position);
			playerRecord = database.getPlayer(position);

			int energy, units;
			energy = Integer.parseInt(playerRecord.getEnergy());
			playerRecord.setEnergy("" + (energy - totalPower));

			if (selectedSlot == 1) {
				units = Integer.parseInt(defenseRecord.getDefenseSlot1Units());

				defenseRecord.setDefenseSlot1Units(Integer
						.toString(units + (Integer) selectedCount));

				defenseRecord.setDefenseSlot1Wounded(Integer.toString((Integer) remainingUnits));
			} else if (selectedSlot == 2) {
				units = Integer.parseInt(defenseRecord.getDefenseSlot2Units());

				defenseRecord.setDefenseSlot2Units(Integer
						.toString(units + (Integer) selectedCount));

				defenseRecord.setDefenseSlot2Wounded(Integer.toString((Integer) remainingUnits));
			} else if (selectedSlot == 3) {
				units = Integer.parseInt(defenseRecord.getDefenseSlot3Units());

				defenseRecord.setDefenseSlot3Units(Integer
						.toString(units + (Integer) selectedCount));

				defenseRecord.setDefenseSlot3Wounded(Integer.toString((Integer) remainingUnits));
			} else if (selectedSlot == 4) {
				units = Integer.parseInt(defenseRecord.getDefenseSlot4Units());

				defenseRecord.setDefenseSlot4Units(Integer
						.toString(units + (Integer) selectedCount));

				defenseRecord.setDefenseSlot4Wounded(Integer.toString((Integer) remainingUnits));
			} else if (selectedSlot == 5) {
				units = Integer.parseInt(defenseRecord.getDefenseSlot5Units());

				defenseRecord.setDefenseSlot5Units(Integer
						.toString(units + (Integer) selectedCount));

				defenseRecord.setDefenseSlot5Wounded(Integer.toString((Integer) remainingUnits));
			} else if (selectedSlot == 6) {
				units = Integer.parseInt(defenseRecord.getDefenseSlot6Units());

				defenseRecord.setDefenseSlot6Units(Integer
						.toString(units + (Integer) selectedCount));

				defenseRecord.setDefenseSlot6Wounded(Integer.toString((Integer) remainingUnits));
			} else if (selectedSlot == 7) {
				units = Integer.parseInt(defenseRecord.getDefenseSlot7Units());

				defenseRecord.setDefenseSlot7Units(Integer
						.toString(units + (Integer) selectedCount));

				defenseRecord.setDefenseSlot7Wounded(Integer.toString((Integer) remainingUnits));
			} else if (selectedSlot == 8) {
				units = Integer.parseInt(defenseRecord.getDefenseSlot8Units());

				defenseRecord.setDefenseSlot8Units(Integer
						.toString(units + (Integer) selectedCount));

				defenseRecord.setDefenseSlot8Wounded(Integer.toString((Integer) remainingUnits));
			}

			database.updateDefenseArmy(defenseRecord);

			if (database.isOpen()) {
				database.close();
			}

			database.updatePlayer(playerRecord);

			if (database.isOpen()) {
				database.close();
			}

			loadDefenseSlots();
			updateSlotIcons();
			setPanelVisibility(2);
		}

	}

	/**
	 * Switches the screen to the attack army. It sets mode, swaps the title image and copies each
	 * slot's wounded count and type into unitCounts and unitTypes. updateSlotIcons must run
	 * afterwards to show them.
	 */
	public void loadAttackSlots() {

		mode = "Attack";

		ImageView title = (ImageView) findViewById(R.id.QTitleMain);
		title.setBackgroundResource(R.drawable.healaf);

		// Rereads the row so counts saved by confirmHeal or onCreate are picked up.
		attackRecord = database.getAttackArmy(position);
		// Wounded counts are stored as strings. A non-numeric value makes parseInt throw
		// NumberFormatException.
		unitCounts.set(0, Integer.parseInt(attackRecord.getAttackSlot1Wounded()));
		unitCounts.set(1, Integer.parseInt(attackRecord.getAttackSlot2Wounded()));
		unitCounts.set(2, Integer.parseInt(attackRecord.getAttackSlot3Wounded()));
		unitCounts.set(3, Integer.parseInt(attackRecord.getAttackSlot4Wounded()));
		unitCounts.set(4, Integer.parseInt(attackRecord.getAttackSlot5Wounded()));
		unitCounts.set(5, Integer.parseInt(attackRecord.getAttackSlot6Wounded()));
		unitCounts.set(6, Integer.parseInt(attackRecord.getAttackSlot7Wounded()));
		unitCounts.set(7, Integer.parseInt(attackRecord.getAttackSlot8Wounded()));

		unitTypes.set(0, attackRecord.getAttackSlot1Type());
		unitTypes.set(1, attackRecord.getAttackSlot2Type());
		unitTypes.set(2, attackRecord.getAttackSlot3Type());
		unitTypes.set(3, attackRecord.getAttackSlot4Type());
		unitTypes.set(4, attackRecord.getAttackSlot5Type());
		unitTypes.set(5, attackRecord.getAttackSlot6Type());
		unitTypes.set(6, attackRecord.getAttackSlot7Type());
		unitTypes.set(7, attackRecord.getAttackSlot8Type());
	}

	/**
	 * Defense counterpart of loadAttackSlots. It sets mode to "Defense", uses the defense title
	 * image and reads the defense slot fields into the same lists.
	 */
	public void loadDefenseSlots() {

		mode = "Defense";

		ImageView title = (ImageView) findViewById(R.id.QTitleMain);
		title.setBackgroundResource(R.drawable.healdf);

		defenseRecord = database.getDefenseArmy(position);
		unitCounts.set(0, Integer.parseInt(defenseRecord.getDefenseSlot1Wounded()));
		unitCounts.set(1, Integer.parseInt(defenseRecord.getDefenseSlot2Wounded()));
		unitCounts.set(2, Integer.parseInt(defenseRecord.getDefenseSlot3Wounded()));
		unitCounts.set(3, Integer.parseInt(defenseRecord.getDefenseSlot4Wounded()));
		unitCounts.set(4, Integer.parseInt(defenseRecord.getDefenseSlot5Wounded()));
		unitCounts.set(5, Integer.parseInt(defenseRecord.getDefenseSlot6Wounded()));
		unitCounts.set(6, Integer.parseInt(defenseRecord.getDefenseSlot7Wounded()));
		unitCounts.set(7, Integer.parseInt(defenseRecord.getDefenseSlot8Wounded()));

		unitTypes.set(0, defenseRecord.getDefenseSlot1Type());
		unitTypes.set(1, defenseRecord.getDefenseSlot2Type());
		unitTypes.set(2, defenseRecord.getDefenseSlot3Type());
		unitTypes.set(3, defenseRecord.getDefenseSlot4Type());
		unitTypes.set(4, defenseRecord.getDefenseSlot5Type());
		unitTypes.set(5, defenseRecord.getDefenseSlot6Type());
		unitTypes.set(6, defenseRecord.getDefenseSlot7Type());
		unitTypes.set(7, defenseRecord.getDefenseSlot8Type());
	}

	/**
	 * Option 1 opens the quantity panel and option 2 closes it; any other value changes nothing.
	 * Both options reset the count and cost texts to "0" and hide the description box.
	 */
	public void setPanelVisibility(int option) {

		if (option == 1) {
			ImageView background = (ImageView) findViewById(R.id.blgExpBoxO);
			background.setVisibility(View.VISIBLE);
			ImageView costLab = (ImageView) findViewById(R.id.isCostTit);
			costLab.setVisibility(View.VISIBLE);

			// Opening the panel brings back the adjust and confirm buttons that showStatusMessage
			// may have hidden during an earlier selection.
			ImageButton plusOne = (ImageButton) findViewById(R.id.dlPlus1);
			plusOne.setVisibility(View.VISIBLE);
			ImageButton plusTen = (ImageButton) findViewById(R.id.dlPlus10);
			plusTen.setVisibility(View.VISIBLE);
			ImageButton plusHund = (ImageButton) findViewById(R.id.dlPlus100);
			plusHund.setVisibility(View.VISIBLE);
			ImageButton multTen = (ImageButton) findViewById(R.id.dlX10);
			multTen.setVisibility(View.VISIBLE);
			ImageButton multHund = (ImageButton) findViewById(R.id.dlX100);
			multHund.setVisibility(View.VISIBLE);
			ImageButton maxUnits = (ImageButton) findViewById(R.id.dlMaxU);
			maxUnits.setVisibility(View.VISIBLE);
			ImageButton confirm = (ImageButton) findViewById(R.id.blgTrainB);
			confirm.setVisibility(View.VISIBLE);

			ImageView bottom = (ImageView) findViewById(R.id.cfgDBMainBr);
			bottom.setVisibility(View.VISIBLE);
			ImageView show = (ImageView) findViewById(R.id.cfgDBMainI);
			show.setVisibility(View.VISIBLE);
			ImageView unitsLeftT = (ImageView) findViewById(R.id.cfgDBUQT);
			unitsLeftT.setVisibility(View.VISIBLE);
			ImageView unitsLeftB = (ImageView) findViewById(R.id.cfgDBUQB);
			unitsLeftB.setVisibility(View.VISIBLE);
			ImageView numUnitsB = (ImageView) findViewById(R.id.cfgDBNUB);
			numUnitsB.setVisibility(View.VISIBLE);
			ImageView numUnitsT = (ImageView) findViewById(R.id.cfgDBNUT);
			numUnitsT.setVisibility(View.VISIBLE);
			TextView numUnits = (TextView) findViewById(R.id.numUnitsTXT);
			numUnits.setVisibility(View.VISIBLE);
			TextView unitsLeft = (TextView) findViewById(R.id.cfgDBUQTY);
			unitsLeft.setVisibility(View.VISIBLE);
			ImageButton closeMenu = (ImageButton) findViewById(R.id.dlCloseB);
			closeMenu.setVisibility(View.VISIBLE);

			numUnits = (TextView) findViewById(R.id.numUnitsTXT);
			numUnits.setText("0");

			ImageView desBack = (ImageView) findViewById(R.id.INVDesB);
			desBack.setVisibility(View.INVISIBLE);
			ImageView desTop = (ImageView) findViewById(R.id.INVDesT);
			desTop.setVisibility(View.INVISIBLE);
			ImageView desRight = (ImageView) findViewById(R.id.INVDesR);
			desRight.setVisibility(View.INVISIBLE);
			ImageView desLeft = (ImageView) findViewById(R.id.INVDesL);
			desLeft.setVisibility(View.INVISIBLE);
			TextView desTXT = (TextView) findViewById(R.id.INVDesTxt);
			desTXT.setVisibility(View.INVISIBLE);

			numUnits = (TextView) findViewById(R.id.cfgDBUQTY);
			// The remainder is shown in white. This undoes the red text and "No Units" label that
			// showStatusMessage sets.
			numUnits.setText("" + remainingUnits);

			numUnits.setTextColor(Color.parseColor("#ffffff"));

			ImageView amtIconT = (ImageView) findViewById(R.id.dlAtkTTop);
			amtIconT.setVisibility(View.VISIBLE);
			ImageView amtIconB = (ImageView) findViewById(R.id.dlAtkTBot);
			amtIconB.setVisibility(View.VISIBLE);
			TextView total = (TextView) findViewById(R.id.dlAtkTxt);
			total.setVisibility(View.VISIBLE);
			
			// The cost starts at "0" until a quantity method calls updateAttackTotal.
			total.setText("0");
			
			total.setTextColor(Color.parseColor("#ffffff"));
			ImageView atkIcon = (ImageView) findViewById(R.id.dlAtkIm);
			atkIcon.setVisibility(View.VISIBLE);
			ImageView labels = (ImageView) findViewById(R.id.cfgBPTitle);
			labels.setVisibility(View.VISIBLE);

		} else if (option == 2) {
			// Closing hides the whole panel, including the description box and the close button.
			ImageView background = (ImageView) findViewById(R.id.blgExpBoxO);
			background.setVisibility(View.INVISIBLE);
			ImageView costLab = (ImageView) findViewById(R.id.isCostTit);
			costLab.setVisibility(View.INVISIBLE);

			ImageButton plusOne = (ImageButton) findViewById(R.id.dlPlus1);
			plusOne.setVisibility(View.INVISIBLE);
			ImageButton plusTen = (ImageButton) findViewById(R.id.dlPlus10);
			plusTen.setVisibility(View.INVISIBLE);
			ImageButton plusHund = (ImageButton) findViewById(R.id.dlPlus100);
			plusHund.setVisibility(View.INVISIBLE);
			ImageButton multTen = (ImageButton) findViewById(R.id.dlX10);
			multTen.setVisibility(View.INVISIBLE);
			ImageButton multHund = (ImageButton) findViewById(R.id.dlX100);
			multHund.setVisibility(View.INVISIBLE);
			ImageButton maxUnits = (ImageButton) findViewById(R.id.dlMaxU);
			maxUnits.setVisibility(View.INVISIBLE);
			ImageButton confirm = (ImageButton) findViewById(R.id.blgTrainB);
			confirm.setVisibility(View.INVISIBLE);

			ImageView bottom = (ImageView) findViewById(R.id.cfgDBMainBr);
			bottom.setVisibility(View.INVISIBLE);
			ImageView show = (ImageView) findViewById(R.id.cfgDBMainI);
			show.setVisibility(View.INVISIBLE);
			ImageView unitsLeftT = (ImageView) findViewById(R.id.cfgDBUQT);
			unitsLeftT.setVisibility(View.INVISIBLE);
			ImageView unitsLeftB = (ImageView) findViewById(R.id.cfgDBUQB);
			unitsLeftB.setVisibility(View.INVISIBLE);
			ImageView numUnitsB = (ImageView) findViewById(R.id.cfgDBNUB);
			numUnitsB.setVisibility(View.INVISIBLE);
			ImageView numUnitsT = (ImageView) findViewById(R.id.cfgDBNUT);
			numUnitsT.setVisibility(View.INVISIBLE);
			TextView numUnits = (TextView) findViewById(R.id.numUnitsTXT);
			numUnits.setVisibility(View.INVISIBLE);
			TextView unitsLeft = (TextView) findViewById(R.id.cfgDBUQTY);
			unitsLeft.setVisibility(View.INVISIBLE);
			numUnits = (TextView) findViewById(R.id.numUnitsTXT);
			numUnits.setText("0");

			ImageView desBack = (ImageView) findViewById(R.id.INVDesB);
			desBack.setVisibility(View.INVISIBLE);
			ImageView desTop = (ImageView) findViewById(R.id.INVDesT);
			desTop.setVisibility(View.INVISIBLE);
			ImageView desRight = (ImageView) findViewById(R.id.INVDesR);
			desRight.setVisibility(View.INVISIBLE);
			ImageView desLeft = (ImageView) findViewById(R.id.INVDesL);
			desLeft.setVisibility(View.INVISIBLE);
			TextView desTXT = (TextView) findViewById(R.id.INVDesTxt);
			desTXT.setVisibility(View.INVISIBLE);

			ImageButton closeMenu = (ImageButton) findViewById(R.id.dlCloseB);
			closeMenu.setVisibility(View.INVISIBLE);

			ImageView amtIconT = (ImageView) findViewById(R.id.dlAtkTTop);
			amtIconT.setVisibility(View.INVISIBLE);
			ImageView amtIconB = (ImageView) findViewById(R.id.dlAtkTBot);
			amtIconB.setVisibility(View.INVISIBLE);
			TextView total = (TextView) findViewById(R.id.dlAtkTxt);
			total.setVisibility(View.INVISIBLE);
			total.setText("0");
			ImageView atkIcon = (ImageView) findViewById(R.id.dlAtkIm);
			atkIcon.setVisibility(View.INVISIBLE);
			ImageView labels = (ImageView) findViewById(R.id.cfgBPTitle);
			labels.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * Option 1 shows the six quantity buttons and option 2 hides them. The confirm button is not
	 * touched here.
	 */
	public void setPlusButtonsVisibility(int option) {

		if (option == 1) {
			ImageButton plusOne = (ImageButton) findViewById(R.id.dlPlus1);
			plusOne.setVisibility(View.VISIBLE);
			ImageButton plusTen = (ImageButton) findViewById(R.id.dlPlus10);
			plusTen.setVisibility(View.VISIBLE);
			ImageButton plusHund = (ImageButton) findViewById(R.id.dlPlus100);
			plusHund.setVisibility(View.VISIBLE);
			ImageButton multTen = (ImageButton) findViewById(R.id.dlX10);
			multTen.setVisibility(View.VISIBLE);
			ImageButton multHund = (ImageButton) findViewById(R.id.dlX100);
			multHund.setVisibility(View.VISIBLE);
			ImageButton maxUnits = (ImageButton) findViewById(R.id.dlMaxU);
			maxUnits.setVisibility(View.VISIBLE);
		} else if (option == 2) {
			ImageButton plusOne = (ImageButton) findViewById(R.id.dlPlus1);
			plusOne.setVisibility(View.INVISIBLE);
			ImageButton plusTen = (ImageButton) findViewById(R.id.dlPlus10);
			plusTen.setVisibility(View.INVISIBLE);
			ImageButton plusHund = (ImageButton) findViewById(R.id.dlPlus100);
			plusHund.setVisibility(View.INVISIBLE);
			ImageButton multTen = (ImageButton) findViewById(R.id.dlX10);
			multTen.setVisibility(View.INVISIBLE);
			ImageButton multHund = (ImageButton) findViewById(R.id.dlX100);
			multHund.setVisibility(View.INVISIBLE);
			ImageButton maxUnits = (ImageButton) findViewById(R.id.dlMaxU);
			maxUnits.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * Option 1 shows the description box. Options 2 and 3 only replace its text without changing
	 * visibility, so callers show the box first.
	 */
	public void setDescriptionVisibility(int option) {

		if (option == 1) {
			ImageView desBack = (ImageView) findViewById(R.id.INVDesB);
			desBack.setVisibility(View.VISIBLE);
			ImageView desTop = (ImageView) findViewById(R.id.INVDesT);
			desTop.setVisibility(View.VISIBLE);
			ImageView desRight = (ImageView) findViewById(R.id.INVDesR);
			desRight.setVisibility(View.VISIBLE);
			ImageView desLeft = (ImageView) findViewById(R.id.INVDesL);
			desLeft.setVisibility(View.VISIBLE);
			TextView desTXT = (TextView) findViewById(R.id.INVDesTxt);
			desTXT.setVisibility(View.VISIBLE);
		} else if (option == 2) {
			TextView desTXT = (TextView) findViewById(R.id.INVDesTxt);
			// Text for an energy shortfall, also used for status 1.
			desTXT
					.setText("You need more Energy to heal more units.  Click Confirm button to heal the selected number of units.");
		} else if (option == 3) {
			TextView desTXT = (TextView) findViewById(R.id.INVDesTxt);
			// Text shown once every wounded unit is selected.
			desTXT
					.setText("You have added all the units that you have.  Click Confirm button to heal them.");
		}

	}

	/**
	 * Updates the panel for a selection state. Option 1 hides the adjust and confirm buttons, the
	 * cost label and the count display, and shows "No Units" in red with the energy message.
	 * Option 2 (all units added) hides the adjust buttons, shows the "added all" text and "No
	 * Units" in red. Option 3 (energy shortfall) hides the adjust buttons, shows the energy
	 * message and turns the remainder red while keeping the number.
	 */
	public void showStatusMessage(int option) {
		// Read here but used only in option 1.
		TextView numUnits = (TextView) findViewById(R.id.numUnitsTXT);
		if (option == 1) {

			setPlusButtonsVisibility(2);
			ImageButton confirm = (ImageButton) findViewById(R.id.blgTrainB);
			confirm.setVisibility(View.INVISIBLE);
			ImageView costLab = (ImageView) findViewById(R.id.isCostTit);
			costLab.setVisibility(View.INVISIBLE);
			TextView unitsLeft = (TextView) findViewById(R.id.cfgDBUQTY);
			unitsLeft.setTextColor(Color.parseColor("#ff0000"));
			unitsLeft = (TextView) findViewById(R.id.cfgDBUQTY);
			unitsLeft.setText("No Units");
			ImageView numUnitsB = (ImageView) findViewById(R.id.cfgDBNUB);
			numUnitsB.setVisibility(View.INVISIBLE);
			ImageView numUnitsT = (ImageView) findViewById(R.id.cfgDBNUT);
			numUnitsT.setVisibility(View.INVISIBLE);
			numUnits.setVisibility(View.INVISIBLE);

			// Shows the box before setting its text, because option 2 of setDescriptionVisibility
			// changes only the text.
			setDescriptionVisibility(1);
			setDescriptionVisibility(2);

		} else if (option == 2) {
			// The confirm button stays visible, so the player can still heal the selected units.
			setPlusButtonsVisibility(2);
			setDescriptionVisibility(1);
			setDescriptionVisibility(3);
			TextView unitsLeft = (TextView) findViewById(R.id.cfgDBUQTY);
			unitsLeft.setTextColor(Color.parseColor("#ff0000"));
			unitsLeft = (TextView) findViewById(R.id.cfgDBUQTY);
			unitsLeft.setText("No Units");

		} else if (option == 3) {
			// The count and remainder set by the shortfall branch stay visible; only their colour
			// and the message change.
			setPlusButtonsVisibility(2);
			setDescriptionVisibility(1);
			setDescriptionVisibility(2);
			TextView unitsLeft = (TextView) findViewById(R.id.cfgDBUQTY);
			unitsLeft.setTextColor(Color.parseColor("#ff0000"));

		}
	}

	public void closeDatabase() {
		// The check avoids closing a database that is already closed.
		if (database.isOpen()) {
			database.close();
		}
	}

	/**
	 * Tear-down order matters: the database is closed, pending handler work is removed so
	 * arrowHider does not run on a finished screen, and then the views are released.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		closeDatabase();
		cancelPending();
		// Starts at the layout root, healView, and walks every child view.
		releaseViewTree(findViewById(R.id.healView));
		// Only a request; the runtime may ignore it.
		System.gc();
	}

	/**
	 * Depth-first, it clears each background drawable's callback so the drawable no longer refers
	 * to its view. It then detaches the children of each group. Children are visited before
	 * removeAllViews, while they are still reachable through getChildAt.
	 */
	private void releaseViewTree(View v) {
		if (v.getBackground() != null)
			v.getBackground().setCallback(null);
		if (v instanceof ViewGroup) {
			// The loop runs before removeAllViews; removing first would leave getChildCount at 0
			// and skip the children.
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				releaseViewTree(((ViewGroup) v).getChildAt(i));
			((ViewGroup) v).removeAllViews();
		}
	}

	/**
	 * Back returns to the battle screen for the same player and ends this activity, so it is not
	 * left on the back stack.
	 */
	@Override
	public void onBackPressed() {
		Intent i = new Intent(this, BattleMain.class);
		// Sent as a long, matching the getLongExtra read this screen uses on "Position".
		i.putExtra("Position", (long) position);
		startActivity(i);
		finish();
	}

}
