/*
 * An Android screen for editing one stored army's eight unit slots. It handles either the
 * attacking or the defending army, chosen by the QueueType extra. onCreate reads Position and
 * QueueType, hides the selector, training panel, guide arrows and cancel button, and gives eight
 * placeholder entries to two lists. It then calls updateStats, which calls loadData to copy the
 * army's slot counts and unit types from GameDatabase into those lists. updateStats then paints
 * each occupied slot and sums attack and defense. Click handlers receive this activity and share
 * its fields (selectedSlot, pendingUnits, remainingUnits, maxUnits, the two type strings,
 * savedSlot). The add methods move units between remainingUnits and pendingUnits, and saveUnits
 * and clearUnitSlot write the slot and the profile's unit counts back.
 */
package com.lanledex;

import android.app.Activity;
import android.content.Context;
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
 * Keeps all screen state in instance fields so the listener objects built in onCreate, each handed
 * this activity, can read and change it.
 */
public class attackConfig extends Activity {
    /**
     * Alias for this activity as a Context.
     */
    final Context context = this;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * delayed arrow task runs on that same thread.
     */
    Handler handler = new Handler();

    //Region Controls, Counters, and Delcarations
    int position;
    int reserve = 0;
    /**
     * Units chosen in the open panel and not yet saved. loadData sets it to 0, the add methods
     * raise it, and saveUnits adds it to the slot's current count.
     */
    int pendingUnits = 0;
	/**
	 * 1 selects the attack army b1 and 2 selects the defense army b2. Any other value makes
	 * loadData leave the lists at their placeholders and makes the save methods skip the army
	 * write.
	 */
	int queueType;
    /**
     * Built during field initialisation with this activity. closeDatabase closes it after each
     * write and again in onDestroy.
     */
    final GameDatabase database = new GameDatabase(this);

	/**
	 * Guide-arrow state. updateStats shows the arrow only while arrowShown is 0, and it sets
	 * arrowStep to 1 and arrowDismissed to 0 before posting the blink task.
	 */
	int arrowShown,
			arrowDismissed = 0,
			arrowStep;
	/**
	 * One-based slot number, 1 to 8. List lookups use selectedSlot - 1, so a value of 0 would make
	 * unitQuantities.get throw IndexOutOfBoundsException in saveUnits and clearUnitSlot.
	 */
	int selectedSlot;
	/**
	 * Upper bound used by addUnitsMultiplied and addAllUnits. remainingUnits is recomputed as
	 * maxUnits minus pendingUnits, so the two only stay consistent when maxUnits equals their sum.
	 */
	int maxUnits;
	/**
	 * Picks which profile count saveUnits overwrites with remainingUnits. 1 is Archer, 2 Defender,
	 * 3 Cavalry, 4 Dragon Rider, 5 Pod Dragon, 6 Phoenix Warrior, 7 Phoenix and 8 War Rhino.
	 */
	int savedSlot = 0;
	/**
	 * Units of the chosen type still free to add. Each add moves units from here into
	 * pendingUnits, and at 0 the panel switches to the all-added state.
	 */
	int remainingUnits = 0;
	/**
	 * b1 is the attack army, b2 the defense army, and profile holds the per-type unit counts.
	 * loadData reloads all three from the database for the current position.
	 */
	Combatant b1, b2, profile;
	/**
	 * Type about to be written into the selected slot. saveUnits compares it with selectedUnitType
	 * to decide whether the slot must be emptied first.
	 */
	String pendingUnitType;
	/**
	 * Type the selected slot currently holds. saveUnits and clearUnitSlot call equals on it, so it
	 * must be non-null before either runs.
	 */
	String selectedUnitType;
	/**
	 * Army totals rebuilt by updateStats. resetTotals zeroes all three before each summing pass.
	 */
	int defense = 0, attack, health;
	/**
	 * Quest record for the position. A quest step of 4 makes updateStats show the first guide
	 * arrow.
	 */
	Combatant positionData;
	/**
	 * Per-type counts parsed from the profile's strings in loadData. clearUnitSlot adds a returned
	 * slot's units to the matching count.
	 */
	int archerCount, defenderCount, cavalryCount, dragonRiderCount, podDragonCount, phoenixWarriorCount, phoenixCount, warRhinoCount, specterCount, specterMageCount;
    //EndRegion
    //region On Create



	@Override
	public void onCreate(Bundle data){

		// The superclass must run before the content view is set.
		super.onCreate(data);

		// Inflating the layout first is required, because every findViewById below returns null
		// until it runs.
		setContentView(R.layout.attackconfig);

		// The new Bundle is replaced at once by the intent's extras. The launching intent must
		// carry extras, and a missing int key reads as 0.
		Bundle extras = new Bundle();
		extras = getIntent().getExtras();

		// Position keys the quest record, both armies and the profile in the database.
		position = (int) extras.getInt("Position");
		// QueueType decides which army is loaded, painted and saved.
		queueType = (int) extras.getInt("QueueType");
		
		// Loaded once here; updateStats reads its quest step on every refresh.
		this.positionData = database.getQuestRecord(position);
		
		// The eight army slot buttons, in slot order 1 to 8, which are list indices 0 to 7.
		ImageButton aS1 = (ImageButton) findViewById(R.id.aU1Config);
		ImageButton aS2 = (ImageButton) findViewById(R.id.aU2Config);
		ImageButton aS3 = (ImageButton) findViewById(R.id.aU3Config);
		ImageButton aS4 = (ImageButton) findViewById(R.id.aU4Config);
		ImageButton aS5 = (ImageButton) findViewById(R.id.aU5Config);
		ImageButton aS6 = (ImageButton) findViewById(R.id.aU6Config);
		ImageButton aS7 = (ImageButton) findViewById(R.id.aU7Config);
		ImageButton aS8 = (ImageButton) findViewById(R.id.aU8Config);

		// The eight unit-type selector buttons, hidden just below by setSelectorVisible(2).
		ImageButton s1 = (ImageButton) findViewById(R.id.cfgSelU1);
		ImageButton s2 = (ImageButton) findViewById(R.id.cfgSelU2);
		ImageButton s3 = (ImageButton) findViewById(R.id.cfgSelU3);
		ImageButton s4 = (ImageButton) findViewById(R.id.cfgSelU4);
		ImageButton s5 = (ImageButton) findViewById(R.id.cfgSelU5);
		ImageButton s6 = (ImageButton) findViewById(R.id.cfgSelU6);
		ImageButton s7 = (ImageButton) findViewById(R.id.cfgSelU7);
		ImageButton s8 = (ImageButton) findViewById(R.id.cfgSelU8);

		// Buttons for adding 1, 10 or 100 units, multiplying by 10 or 100, and taking the maximum,
		// matched by layout id.
		ImageButton addOne = (ImageButton) findViewById(R.id.dlPlus1);
		ImageButton addTen = (ImageButton) findViewById(R.id.dlPlus10);
		ImageButton addHun = (ImageButton) findViewById(R.id.dlPlus100);

		ImageButton maltTen = (ImageButton) findViewById(R.id.dlX10);
		ImageButton maltHun = (ImageButton) findViewById(R.id.dlX100);

		ImageButton maxAdd = (ImageButton) findViewById(R.id.dlMaxU);

		// Close button for the training panel.
		ImageButton closeBox = (ImageButton) findViewById(R.id.dlCloseB);

		ImageButton trainUnits = (ImageButton) findViewById(R.id.blgTrainB);
		
		// Button wired to OpenBattleListener.
		ImageButton battleTime = (ImageButton) findViewById(R.id.HBButton);

		ImageButton cancelButton = (ImageButton) findViewById(R.id.INClearB);

		// Hidden at start. Each selector and slot listener is given a reference to this button.
		cancelButton.setVisibility(View.INVISIBLE);

		// Five guide arrows start hidden. Only this first one can be shown again, by updateStats
		// at quest step 4.
		ImageView arr = (ImageView) findViewById(R.id.QMResArrow);
		arr.setVisibility(View.INVISIBLE);
		
		ImageView arr2 = (ImageView) findViewById(R.id.QMResArrow2);
		arr2.setVisibility(View.INVISIBLE);

		ImageView arr3 = (ImageView) findViewById(R.id.QBarArr);
		arr3.setVisibility(View.INVISIBLE);

		ImageView arr4 = (ImageView) findViewById(R.id.QISArrow);
		arr4.setVisibility(View.INVISIBLE);

		ImageView arr5 = (ImageView) findViewById(R.id.QQuestArr);
		arr5.setVisibility(View.INVISIBLE);
		
		// Starts with the selector grid and the training panel hidden, so only the eight slots and
		// totals are visible.
		setSelectorVisible(2);
		setTrainingPanel(2);
		
		// Gives both lists eight entries. This must run before loadData, because ArrayList.set on
		// an empty list throws IndexOutOfBoundsException.
		for(int i = 0; i < 8; i++){
			unitQuantities.add(i, 0);
			unitTypes.add(i, "None");
		}
		
		// updateStats also calls loadData itself, so the data is read twice at start-up and the
		// view reflects the stored army.
		loadData();
		updateStats();

		// Each control gets its own listener object holding this activity. The handlers act on the
		// shared fields and the public methods below.
		addOne.setOnClickListener(new AttackConfigQuestArrowClick(this));
		addTen.setOnClickListener(new Adjust10Listener(this));
		addHun.setOnClickListener(new Adjust100Listener(this));
		maltTen.setOnClickListener(new AdjustAlt10Listener(this));
		maltHun.setOnClickListener(new AdjustAlt100Listener(this));
		maxAdd.setOnClickListener(new ConfigActionListener(this));
		trainUnits.setOnClickListener(new StartAttackListener(this));
		
		battleTime.setOnClickListener(new OpenBattleListener(this));
        closeBox.setOnClickListener(new AttackConfigResetClick(this));
		cancelButton.setOnClickListener(new AttackConfigCancelClick(this));
		
		// Selector buttons 1 to 8 each get a listener and the cancel button.
		s1.setOnClickListener(new AttackConfigArcherClick(this, cancelButton));

        s2.setOnClickListener(new AttackConfigDefenderClick(this, cancelButton));

        s3.setOnClickListener(new AttackConfigCavalryClick(this, cancelButton));

        s4.setOnClickListener(new AttackConfigDragonRideClick(this, cancelButton));

        s5.setOnClickListener(new AttackConfigPoddraClick(this, cancelButton));

        s6.setOnClickListener(new AttackConfigDryadClick(this, cancelButton));

        s7.setOnClickListener(new AttackConfigPhoenixClick(this, cancelButton));

        s8.setOnClickListener(new AttackConfigRhinoClick(this, cancelButton));

		// Slot buttons 1 to 8 each get a listener and the cancel button.
		aS1.setOnClickListener(new AttackConfigSlot1Click(this, cancelButton));

		aS2.setOnClickListener(new AttackConfigSlot2Click(this, cancelButton));
		
		aS3.setOnClickListener(new AttackConfigSlot3Click(this, cancelButton));
		
		aS4.setOnClickListener(new AttackConfigSlot4Click(this, cancelButton));
		
		aS5.setOnClickListener(new SelectSlot5Listener(this, cancelButton));

		aS6.setOnClickListener(new SelectSlot6Listener(this, cancelButton));

		aS7.setOnClickListener(new SelectSlot7Listener(this, cancelButton));

		aS8.setOnClickListener(new SelectSlot8Listener(this, cancelButton));
    }//endregion
    


    
    //region List Creations
    ArrayList unitQuantities = new ArrayList();
	/**
	 * Raw lists indexed 0 to 7 by slot. unitQuantities holds Integer counts and unitTypes holds
	 * type names. They sit below onCreate in the text, but field initialisers run at construction,
	 * so both exist before onCreate fills them. Reads need casts because the lists are raw.
	 */
	ArrayList unitTypes = new ArrayList();
    //endregion
    //region Reset Config
    //region Update Stats
    public void updateStats(){
    	// Re-reads the army from the database on every call, so any unsaved change to the two
    	// lists is replaced by the stored values before painting.
    	loadData();
    	
    	// Shows the first arrow when the quest is at step 4 and arrowShown is still 0. Each call
    	// in that state shows it again and posts another blink task.
    	if(positionData.getQuestStep() == 4 && arrowShown == 0){
    		ImageView arr = (ImageView) findViewById(R.id.QMResArrow);
    		arr.setVisibility(View.VISIBLE);

            // Sets the arrow state to its starting values before the task is posted.
            arrowStep = 1;
    		arrowDismissed = 0;
    		
    		// arrowHideTask runs 250 ms later on the handler's thread. cancelArrowTask removes it
    		// when the activity is destroyed.
    		handler.postDelayed(arrowHideTask, 250);
    	}
    	
    	// Count labels for slots 1 to 8, in the same order as the list indices.
    	TextView u1Q = (TextView) findViewById(R.id.unit1quantity);
    	TextView u2Q = (TextView) findViewById(R.id.unit2quantity);
    	TextView u3Q = (TextView) findViewById(R.id.unit3quantity);
    	TextView u4Q = (TextView) findViewById(R.id.unit4quantity);
    	TextView u5Q = (TextView) findViewById(R.id.unit5quantity);
    	TextView u6Q = (TextView) findViewById(R.id.unit6quantity);
    	TextView u7Q = (TextView) findViewById(R.id.unit7quantity);
    	TextView u8Q = (TextView) findViewById(R.id.unit8quantity);
    	
    	// Concatenating with "" turns the Integer into text. A slot typed "None" still shows its
    	// stored count.
    	u1Q.setText("" + unitQuantities.get(0));
    	u2Q.setText("" + unitQuantities.get(1));
    	u3Q.setText("" + unitQuantities.get(2));
    	u4Q.setText("" + unitQuantities.get(3));
    	u5Q.setText("" + unitQuantities.get(4));
    	u6Q.setText("" + unitQuantities.get(5));
    	u7Q.setText("" + unitQuantities.get(6));
    	u8Q.setText("" + unitQuantities.get(7));
    	
    	// Restoring every slot to the plain border and zeroing the totals first means an emptied
    	// or retyped slot loses its old picture, and repeated calls do not add to earlier sums.
    	// Without resetTotals, two calls on 10 Archers would show attack 40 instead of 20.
    	resetUnitBackgrounds();
    	resetTotals();
    	
    	//  -=-=-=-=START ATTKODE SLOT 1=-=-=-=-
    																	if(unitTypes.get(0).equals("Archer") && (Integer)unitQuantities.get(0) > 0){
    		// Slot 1 (index 0). A branch applies only on an exact, case-sensitive type match with
    		// a count above 0, so "None", unknown names or a count of 0 keep the border and add
    		// nothing. Archer gives 2 attack, 1 defense and 5 health per unit: 12 Archers add 24,
    		// 12 and 60.
    		ImageButton arr = (ImageButton) findViewById(R.id.aU1Config);
    		arr.setBackgroundResource(R.drawable.bliarcher);
    		attack += 2*(Integer)unitQuantities.get(0);
    		defense += 1*(Integer)unitQuantities.get(0);
    		health  += 5*(Integer)unitQuantities.get(0);
    		
    	} else if(unitTypes.get(0).equals("Defender") && (Integer)unitQuantities.get(0) > 0){
    		// Defender multipliers are 1, 3 and 10, so 5 Defenders add attack 5, defense 15 and
    		// health 50.
    		ImageButton arr = (ImageButton) findViewById(R.id.aU1Config);
    		arr.setBackgroundResource(R.drawable.blidefender);
    		attack += 1*(Integer)unitQuantities.get(0);
    		defense += 3*(Integer)unitQuantities.get(0);
    		health  += 10*(Integer)unitQuantities.get(0);
    	} else if(unitTypes.get(0).equals("Cavalry") && (Integer)unitQuantities.get(0) > 0){
    		// Cavalry multipliers are 4, 2 and 8, so 10 Cavalry add 40, 20 and 80.
    		ImageButton arr = (ImageButton) findViewById(R.id.aU1Config);
    		arr.setBackgroundResource(R.drawable.blicavalry);
    		attack += 4*(Integer)unitQuantities.get(0);
    		defense += 2*(Integer)unitQuantities.get(0);
    		health  += 8*(Integer)unitQuantities.get(0);
    	} else if(unitTypes.get(0).equals("Dragon Rider") && (Integer)unitQuantities.get(0) > 0){
    		// Dragon Rider multipliers are 5, 4 and 15, so 3 riders add 15, 12 and 45.
    		ImageButton arr = (ImageButton) findViewById(R.id.aU1Config);
    		arr.setBackgroundResource(R.drawable.blidragride);
    		attack += 5*(Integer)unitQuantities.get(0);
    		defense += 4*(Integer)unitQuantities.get(0);
    		health  += 15*(Integer)unitQuantities.get(0);
    	} else if(unitTypes.get(0).equals("Pod Dragon") && (Integer)unitQuantities.get(0) > 0){
    		// Pod Dragon multipliers are 1, 6 and 10, so 4 add 4, 24 and 40.
    		ImageButton arr = (ImageButton) findViewById(R.id.aU1Config);
    		arr.setBackgroundResource(R.drawable.blipoddra);
    		attack += 1*(Integer)unitQuantities.get(0);
    		defense += 6*(Integer)unitQuantities.get(0);
    		health  += 10*(Integer)unitQuantities.get(0);
    	} else if(unitTypes.get(0).equals("Phoenix") && (Integer)unitQuantities.get(0) > 0){
    		// Phoenix has the highest totals outside the Specter types: 10, 8 and 25 per unit.
    		ImageButton arr = (ImageButton) findViewById(R.id.aU1Config);
    		arr.setBackgroundResource(R.drawable.bliphoenix);
    		attack += 10*(Integer)unitQuantities.get(0);
    		defense += 8*(Integer)unitQuantities.get(0);
    		health  += 25*(Integer)unitQuantities.get(0);
    	} else if(unitTypes.get(0).equals("Phoenix Warrior") && (Integer)unitQuantities.get(0) > 0){
    		// Phoenix Warrior uses the blidryad drawable. Its multipliers are 5, 5 and 15.
    		ImageButton arr = (ImageButton) findViewById(R.id.aU1Config);
    		arr.setBackgroundResource(R.drawable.blidryad);
    		attack += 5*(Integer)unitQuantities.get(0);
    		defense += 5*(Integer)unitQuantities.get(0);
    		health  += 15*(Integer)unitQuantities.get(0);
    	} else if(unitTypes.get(0).equals("War Rhino") && (Integer)unitQuantities.get(0) > 0){
    		// War Rhino multipliers are 6, 4 and 15, so 2 rhinos add 12, 8 and 30.
    		ImageButton arr = (ImageButton) findViewById(R.id.aU1Config);
    		arr.setBackgroundResource(R.drawable.blirhino);
    		attack += 6*(Integer)unitQuantities.get(0);
    		defense += 4*(Integer)unitQuantities.get(0);
    		health  += 15*(Integer)unitQuantities.get(0);
    	}  else if(unitTypes.get(0).equals("Specter") && (Integer)unitQuantities.get(0) > 0){
    		// Specter adds mostly defense and health: 1, 10 and 25 per unit.
    		ImageButton arr = (ImageButton) findViewById(R.id.aU1Config);
    		arr.setBackgroundResource(R.drawable.spectre);
    		attack += 1*(Integer)unitQuantities.get(0);
    		defense += 10*(Integer)unitQuantities.get(0);
    		health  += 25*(Integer)unitQuantities.get(0);
    	} else if(unitTypes.get(0).equals("Specter Mage") && (Integer)unitQuantities.get(0) > 0){
    		// Specter Mage has the largest attack multiplier, 25, with 1 defense and 10 health, so
    		// 2 mages add attack 50.
    		ImageButton arr = (ImageButton) findViewById(R.id.aU1Config);
    		arr.setBackgroundResource(R.drawable.spectremage);
    		attack += 25*(Integer)unitQuantities.get(0);
    		defense += 1*(Integer)unitQuantities.get(0);
    		health  += 10*(Integer)unitQuantities.get(0);
    	}																//  -=-=-=-=END ATTKODE SLOT 1=-=-=-=-
    	
    	 																//  -=-=-=-=START ATTKODE SLOT 2=-=-=-=-
    	    																	if(unitTypes.get(1).equals("Archer") && (Integer)unitQuantities.get(1) > 0){
    		// Slot 2 (index 1), with the same type table painted on aU2Config. With 12 Archers in
    		// slot 1 and 3 Dragon Riders here, attack reaches 24 + 15 = 39 and defense 12 + 12 =
    		// 24.
    		ImageButton arr = (ImageButton) findViewById(R.id.aU2Config);
    		arr.setBackgroundResource(R.drawable.bliarcher);
    		attack += 2*(Integer)unitQuantities.get(1);
    		defense += 1*(Integer)unitQuantities.get(1);
    		health  += 5*(Integer)unitQuantities.get(1);
    		
    	} else if(unitTypes.get(1).equals("Defender") && (Integer)unitQuantities.get(1) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU2Config);
    		arr.setBackgroundResource(R.drawable.blidefender);
    		attack += 1*(Integer)unitQuantities.get(1);
    		defense += 3*(Integer)unitQuantities.get(1);
    		health  += 10*(Integer)unitQuantities.get(1);
    	} else if(unitTypes.get(1).equals("Cavalry") && (Integer)unitQuantities.get(1) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU2Config);
    		arr.setBackgroundResource(R.drawable.blicavalry);
    		attack += 4*(Integer)unitQuantities.get(1);
    		defense += 2*(Integer)unitQuantities.get(1);
    		health  += 8*(Integer)unitQuantities.get(1);
    	} else if(unitTypes.get(1).equals("Dragon Rider") && (Integer)unitQuantities.get(1) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU2Config);
    		arr.setBackgroundResource(R.drawable.blidragride);
    		attack += 5*(Integer)unitQuantities.get(1);
    		defense += 4*(Integer)unitQuantities.get(1);
    		health  += 15*(Integer)unitQuantities.get(1);
    	} else if(unitTypes.get(1).equals("Pod Dragon") && (Integer)unitQuantities.get(1) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU2Config);
    		arr.setBackgroundResource(R.drawable.blipoddra);
    		attack += 1*(Integer)unitQuantities.get(1);
    		defense += 6*(Integer)unitQuantities.get(1);
    		health  += 10*(Integer)unitQuantities.get(1);
    	} else if(unitTypes.get(1).equals("Phoenix") && (Integer)unitQuantities.get(1) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU2Config);
    		arr.setBackgroundResource(R.drawable.bliphoenix);
    		attack += 10*(Integer)unitQuantities.get(1);
    		defense += 8*(Integer)unitQuantities.get(1);
    		health  += 25*(Integer)unitQuantities.get(1);
    	} else if(unitTypes.get(1).equals("Phoenix Warrior") && (Integer)unitQuantities.get(1) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU2Config);
    		arr.setBackgroundResource(R.drawable.blidryad);
    		attack += 5*(Integer)unitQuantities.get(1);
    		defense += 5*(Integer)unitQuantities.get(1);
    		health  += 15*(Integer)unitQuantities.get(1);
    	} else if(unitTypes.get(1).equals("War Rhino") && (Integer)unitQuantities.get(1) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU2Config);
    		arr.setBackgroundResource(R.drawable.blirhino);
    		attack += 6*(Integer)unitQuantities.get(1);
    		defense += 4*(Integer)unitQuantities.get(1);
    		health  += 15*(Integer)unitQuantities.get(1);
    	}  else if(unitTypes.get(1).equals("Specter") && (Integer)unitQuantities.get(1) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU2Config);
    		arr.setBackgroundResource(R.drawable.spectre);
    		attack += 1*(Integer)unitQuantities.get(1);
    		defense += 10*(Integer)unitQuantities.get(1);
    		health  += 25*(Integer)unitQuantities.get(1);
    	} else if(unitTypes.get(1).equals("Specter Mage") && (Integer)unitQuantities.get(1) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU2Config);
    		arr.setBackgroundResource(R.drawable.spectremage);
    		attack += 25*(Integer)unitQuantities.get(1);
    		defense += 1*(Integer)unitQuantities.get(1);
    		health  += 10*(Integer)unitQuantities.get(1);
    	} 																															//  -=-=-=-=END ATTKODE SLOT 2=-=-=-=-
    	
    	  																//  -=-=-=-=START ATTKODE SLOT 3=-=-=-=-
    	    																	if(unitTypes.get(2).equals("Archer") && (Integer)unitQuantities.get(2) > 0){
    		// Slot 3 (index 2), same table on aU3Config. The totals keep adding across slots, so
    		// the order of the slots does not change the result.
    		ImageButton arr = (ImageButton) findViewById(R.id.aU3Config);
    		arr.setBackgroundResource(R.drawable.bliarcher);
    		attack += 2*(Integer)unitQuantities.get(2);
    		defense += 1*(Integer)unitQuantities.get(2);
    		health  += 5*(Integer)unitQuantities.get(2);
    		
    	} else if(unitTypes.get(2).equals("Defender") && (Integer)unitQuantities.get(2) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU3Config);
    		arr.setBackgroundResource(R.drawable.blidefender);
    		attack += 1*(Integer)unitQuantities.get(2);
    		defense += 3*(Integer)unitQuantities.get(2);
    		health  += 10*(Integer)unitQuantities.get(2);
    	} else if(unitTypes.get(2).equals("Cavalry") && (Integer)unitQuantities.get(2) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU3Config);
    		arr.setBackgroundResource(R.drawable.blicavalry);
    		attack += 4*(Integer)unitQuantities.get(2);
    		defense += 2*(Integer)unitQuantities.get(2);
    		health  += 8*(Integer)unitQuantities.get(2);
    	} else if(unitTypes.get(2).equals("Dragon Rider") && (Integer)unitQuantities.get(2) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU3Config);
    		arr.setBackgroundResource(R.drawable.blidragride);
    		attack += 5*(Integer)unitQuantities.get(2);
    		defense += 4*(Integer)unitQuantities.get(2);
    		health  += 15*(Integer)unitQuantities.get(2);
    	} else if(unitTypes.get(2).equals("Pod Dragon") && (Integer)unitQuantities.get(2) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU3Config);
    		arr.setBackgroundResource(R.drawable.blipoddra);
    		attack += 1*(Integer)unitQuantities.get(2);
    		defense += 6*(Integer)unitQuantities.get(2);
    		health  += 10*(Integer)unitQuantities.get(2);
    	} else if(unitTypes.get(2).equals("Phoenix") && (Integer)unitQuantities.get(2) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU3Config);
    		arr.setBackgroundResource(R.drawable.bliphoenix);
    		attack += 10*(Integer)unitQuantities.get(2);
    		defense += 8*(Integer)unitQuantities.get(2);
    		health  += 25*(Integer)unitQuantities.get(2);
    	} else if(unitTypes.get(2).equals("Phoenix Warrior") && (Integer)unitQuantities.get(2) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU3Config);
    		arr.setBackgroundResource(R.drawable.blidryad);
    		attack += 5*(Integer)unitQuantities.get(2);
    		defense += 5*(Integer)unitQuantities.get(2);
    		health  += 15*(Integer)unitQuantities.get(2);
    	} else if(unitTypes.get(2).equals("War Rhino") && (Integer)unitQuantities.get(2) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU3Config);
    		arr.setBackgroundResource(R.drawable.blirhino);
    		attack += 6*(Integer)unitQuantities.get(2);
    		defense += 4*(Integer)unitQuantities.get(2);
    		health  += 15*(Integer)unitQuantities.get(2);
    	}  else if(unitTypes.get(2).equals("Specter") && (Integer)unitQuantities.get(2) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU3Config);
    		arr.setBackgroundResource(R.drawable.spectre);
    		attack += 1*(Integer)unitQuantities.get(2);
    		defense += 10*(Integer)unitQuantities.get(2);
    		health  += 25*(Integer)unitQuantities.get(2);
    	} else if(unitTypes.get(2).equals("Specter Mage") && (Integer)unitQuantities.get(2) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU3Config);
    		arr.setBackgroundResource(R.drawable.spectremage);
    		attack += 25*(Integer)unitQuantities.get(2);
    		defense += 1*(Integer)unitQuantities.get(2);
    		health  += 10*(Integer)unitQuantities.get(2);
    	} 																															//  -=-=-=-=END ATTKODE SLOT 3=-=-=-=-
    	  
    	   																//  -=-=-=-=START ATTKODE SLOT 4=-=-=-=-
    	    																	if(unitTypes.get(3).equals("Archer") && (Integer)unitQuantities.get(3) > 0){
    		// Slot 4 (index 3), same table on aU4Config.
    		ImageButton arr = (ImageButton) findViewById(R.id.aU4Config);
    		arr.setBackgroundResource(R.drawable.bliarcher);
    		attack += 2*(Integer)unitQuantities.get(3);
    		defense += 1*(Integer)unitQuantities.get(3);
    		health  += 5*(Integer)unitQuantities.get(3);
    		
    	} else if(unitTypes.get(3).equals("Defender") && (Integer)unitQuantities.get(3) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU4Config);
    		arr.setBackgroundResource(R.drawable.blidefender);
    		attack += 1*(Integer)unitQuantities.get(3);
    		defense += 3*(Integer)unitQuantities.get(3);
    		health  += 10*(Integer)unitQuantities.get(3);
    	} else if(unitTypes.get(3).equals("Cavalry") && (Integer)unitQuantities.get(3) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU4Config);
    		arr.setBackgroundResource(R.drawable.blicavalry);
    		attack += 4*(Integer)unitQuantities.get(3);
    		defense += 2*(Integer)unitQuantities.get(3);
    		health  += 8*(Integer)unitQuantities.get(3);
    	} else if(unitTypes.get(3).equals("Dragon Rider") && (Integer)unitQuantities.get(3) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU4Config);
    		arr.setBackgroundResource(R.drawable.blidragride);
    		attack += 5*(Integer)unitQuantities.get(3);
    		defense += 4*(Integer)unitQuantities.get(3);
    		health  += 15*(Integer)unitQuantities.get(3);
    	} else if(unitTypes.get(3).equals("Pod Dragon") && (Integer)unitQuantities.get(3) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU4Config);
    		arr.setBackgroundResource(R.drawable.blipoddra);
    		attack += 1*(Integer)unitQuantities.get(3);
    		defense += 6*(Integer)unitQuantities.get(3);
    		health  += 10*(Integer)unitQuantities.get(3);
    	} else if(unitTypes.get(3).equals("Phoenix") && (Integer)unitQuantities.get(3) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU4Config);
    		arr.setBackgroundResource(R.drawable.bliphoenix);
    		attack += 10*(Integer)unitQuantities.get(3);
    		defense += 8*(Integer)unitQuantities.get(3);
    		health  += 25*(Integer)unitQuantities.get(3);
    	} else if(unitTypes.get(3).equals("Phoenix Warrior") && (Integer)unitQuantities.get(3) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU4Config);
    		arr.setBackgroundResource(R.drawable.blidryad);
    		attack += 5*(Integer)unitQuantities.get(3);
    		defense += 5*(Integer)unitQuantities.get(3);
    		health  += 15*(Integer)unitQuantities.get(3);
    	} else if(unitTypes.get(3).equals("War Rhino") && (Integer)unitQuantities.get(3) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU4Config);
    		arr.setBackgroundResource(R.drawable.blirhino);
    		attack += 6*(Integer)unitQuantities.get(3);
    		defense += 4*(Integer)unitQuantities.get(3);
    		health  += 15*(Integer)unitQuantities.get(3);
    	}  else if(unitTypes.get(3).equals("Specter") && (Integer)unitQuantities.get(3) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU4Config);
    		arr.setBackgroundResource(R.drawable.spectre);
    		attack += 1*(Integer)unitQuantities.get(3);
    		defense += 10*(Integer)unitQuantities.get(3);
    		health  += 25*(Integer)unitQuantities.get(3);
    	} else if(unitTypes.get(3).equals("Specter Mage") && (Integer)unitQuantities.get(3) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU4Config);
    		arr.setBackgroundResource(R.drawable.spectremage);
    		attack += 25*(Integer)unitQuantities.get(3);
    		defense += 1*(Integer)unitQuantities.get(3);
    		health  += 10*(Integer)unitQuantities.get(3);
    	} 																															//  -=-=-=-=END ATTKODE SLOT 4=-=-=-=-
    	   																//  -=-=-=-=START ATTKODE SLOT 5=-=-=-=-
    	    																	if(unitTypes.get(4).equals("Archer") && (Integer)unitQuantities.get(4) > 0){
    		// Slot 5 (index 4), same table on aU5Config.
    		ImageButton arr = (ImageButton) findViewById(R.id.aU5Config);
    		arr.setBackgroundResource(R.drawable.bliarcher);
    		attack += 2*(Integer)unitQuantities.get(4);
    		defense += 1*(Integer)unitQuantities.get(4);
    		health  += 5*(Integer)unitQuantities.get(4);
    		
    	} else if(unitTypes.get(4).equals("Defender") && (Integer)unitQuantities.get(4) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU5Config);
    		arr.setBackgroundResource(R.drawable.blidefender);
    		attack += 1*(Integer)unitQuantities.get(4);
    		defense += 3*(Integer)unitQuantities.get(4);
    		health  += 10*(Integer)unitQuantities.get(4);
    	} else if(unitTypes.get(4).equals("Cavalry") && (Integer)unitQuantities.get(4) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU5Config);
    		arr.setBackgroundResource(R.drawable.blicavalry);
    		attack += 4*(Integer)unitQuantities.get(4);
    		defense += 2*(Integer)unitQuantities.get(4);
    		health  += 8*(Integer)unitQuantities.get(4);
    	} else if(unitTypes.get(4).equals("Dragon Rider") && (Integer)unitQuantities.get(4) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU5Config);
    		arr.setBackgroundResource(R.drawable.blidragride);
    		attack += 5*(Integer)unitQuantities.get(4);
    		defense += 4*(Integer)unitQuantities.get(4);
    		health  += 15*(Integer)unitQuantities.get(4);
    	} else if(unitTypes.get(4).equals("Pod Dragon") && (Integer)unitQuantities.get(4) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU5Config);
    		arr.setBackgroundResource(R.drawable.blipoddra);
    		attack += 1*(Integer)unitQuantities.get(4);
    		defense += 6*(Integer)unitQuantities.get(4);
    		health  += 10*(Integer)unitQuantities.get(4);
    	} else if(unitTypes.get(4).equals("Phoenix") && (Integer)unitQuantities.get(4) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU5Config);
    		arr.setBackgroundResource(R.drawable.bliphoenix);
    		attack += 10*(Integer)unitQuantities.get(4);
    		defense += 8*(Integer)unitQuantities.get(4);
    		health  += 25*(Integer)unitQuantities.get(4);
    	} else if(unitTypes.get(4).equals("Phoenix Warrior") && (Integer)unitQuantities.get(4) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU5Config);
    		arr.setBackgroundResource(R.drawable.blidryad);
    		attack += 5*(Integer)unitQuantities.get(4);
    		defense += 5*(Integer)unitQuantities.get(4);
    		health  += 15*(Integer)unitQuantities.get(4);
    	} else if(unitTypes.get(4).equals("War Rhino") && (Integer)unitQuantities.get(4) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU5Config);
    		arr.setBackgroundResource(R.drawable.blirhino);
    		attack += 6*(Integer)unitQuantities.get(4);
    		defense += 4*(Integer)unitQuantities.get(4);
    		health  += 15*(Integer)unitQuantities.get(4);
    	}  else if(unitTypes.get(4).equals("Specter") && (Integer)unitQuantities.get(4) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU5Config);
    		arr.setBackgroundResource(R.drawable.spectre);
    		attack += 1*(Integer)unitQuantities.get(4);
    		defense += 10*(Integer)unitQuantities.get(4);
    		health  += 25*(Integer)unitQuantities.get(4);
    	} else if(unitTypes.get(4).equals("Specter Mage") && (Integer)unitQuantities.get(4) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU5Config);
    		arr.setBackgroundResource(R.drawable.spectremage);
    		attack += 25*(Integer)unitQuantities.get(4);
    		defense += 1*(Integer)unitQuantities.get(4);
    		health  += 10*(Integer)unitQuantities.get(4);
    	} 																															//  -=-=-=-=END ATTKODE SLOT 5=-=-=-=-
    	  
    	   																//  -=-=-=-=START ATTKODE SLOT 6=-=-=-=-
    	    																	if(unitTypes.get(5).equals("Archer") && (Integer)unitQuantities.get(5) > 0){
    		// Slot 6 (index 5), same table on aU6Config.
    		ImageButton arr = (ImageButton) findViewById(R.id.aU6Config);
    		arr.setBackgroundResource(R.drawable.bliarcher);
    		attack += 2*(Integer)unitQuantities.get(5);
    		defense += 1*(Integer)unitQuantities.get(5);
    		health  += 5*(Integer)unitQuantities.get(5);
    		
    	} else if(unitTypes.get(5).equals("Defender") && (Integer)unitQuantities.get(5) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU6Config);
    		arr.setBackgroundResource(R.drawable.blidefender);
    		attack += 1*(Integer)unitQuantities.get(5);
    		defense += 3*(Integer)unitQuantities.get(5);
    		health  += 10*(Integer)unitQuantities.get(5);
    	} else if(unitTypes.get(5).equals("Cavalry") && (Integer)unitQuantities.get(5) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU6Config);
    		arr.setBackgroundResource(R.drawable.blicavalry);
    		attack += 4*(Integer)unitQuantities.get(5);
    		defense += 2*(Integer)unitQuantities.get(5);
    		health  += 8*(Integer)unitQuantities.get(5);
    	} else if(unitTypes.get(5).equals("Dragon Rider") && (Integer)unitQuantities.get(5) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU6Config);
    		arr.setBackgroundResource(R.drawable.blidragride);
    		attack += 5*(Integer)unitQuantities.get(5);
    		defense += 4*(Integer)unitQuantities.get(5);
    		health  += 15*(Integer)unitQuantities.get(5);
    	} else if(unitTypes.get(5).equals("Pod Dragon") && (Integer)unitQuantities.get(5) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU6Config);
    		arr.setBackgroundResource(R.drawable.blipoddra);
    		attack += 1*(Integer)unitQuantities.get(5);
    		defense += 6*(Integer)unitQuantities.get(5);
    		health  += 10*(Integer)unitQuantities.get(5);
    	} else if(unitTypes.get(5).equals("Phoenix") && (Integer)unitQuantities.get(5) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU6Config);
    		arr.setBackgroundResource(R.drawable.bliphoenix);
    		attack += 10*(Integer)unitQuantities.get(5);
    		defense += 8*(Integer)unitQuantities.get(5);
    		health  += 25*(Integer)unitQuantities.get(5);
    	} else if(unitTypes.get(5).equals("Phoenix Warrior") && (Integer)unitQuantities.get(5) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU6Config);
    		arr.setBackgroundResource(R.drawable.blidryad);
    		attack += 5*(Integer)unitQuantities.get(5);
    		defense += 5*(Integer)unitQuantities.get(5);
    		health  += 15*(Integer)unitQuantities.get(5);
    	} else if(unitTypes.get(5).equals("War Rhino") && (Integer)unitQuantities.get(5) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU6Config);
    		arr.setBackgroundResource(R.drawable.blirhino);
    		attack += 6*(Integer)unitQuantities.get(5);
    		defense += 4*(Integer)unitQuantities.get(5);
    		health  += 15*(Integer)unitQuantities.get(5);
    	}  else if(unitTypes.get(5).equals("Specter") && (Integer)unitQuantities.get(5) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU6Config);
    		arr.setBackgroundResource(R.drawable.spectre);
    		attack += 1*(Integer)unitQuantities.get(5);
    		defense += 10*(Integer)unitQuantities.get(5);
    		health  += 25*(Integer)unitQuantities.get(5);
    	} else if(unitTypes.get(5).equals("Specter Mage") && (Integer)unitQuantities.get(5) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU6Config);
    		arr.setBackgroundResource(R.drawable.spectremage);
    		attack += 25*(Integer)unitQuantities.get(5);
    		defense += 1*(Integer)unitQuantities.get(5);
    		health  += 10*(Integer)unitQuantities.get(5);
    	} 																													//  -=-=-=-=END ATTKODE SLOT 6=-=-=-=-
    																		
    	  
    	   																//  -=-=-=-=START ATTKODE SLOT 7=-=-=-=-
    	    																	if(unitTypes.get(6).equals("Archer") && (Integer)unitQuantities.get(6) > 0){
    		// Slot 7 (index 6), same table on aU7Config.
    		ImageButton arr = (ImageButton) findViewById(R.id.aU7Config);
    		arr.setBackgroundResource(R.drawable.bliarcher);
    		attack += 2*(Integer)unitQuantities.get(6);
    		defense += 1*(Integer)unitQuantities.get(6);
    		health  += 5*(Integer)unitQuantities.get(6);
    		
    	} else if(unitTypes.get(6).equals("Defender") && (Integer)unitQuantities.get(6) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU7Config);
    		arr.setBackgroundResource(R.drawable.blidefender);
    		attack += 1*(Integer)unitQuantities.get(6);
    		defense += 3*(Integer)unitQuantities.get(6);
    		health  += 10*(Integer)unitQuantities.get(6);
    	} else if(unitTypes.get(6).equals("Cavalry") && (Integer)unitQuantities.get(6) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU7Config);
    		arr.setBackgroundResource(R.drawable.blicavalry);
    		attack += 4*(Integer)unitQuantities.get(6);
    		defense += 2*(Integer)unitQuantities.get(6);
    		health  += 8*(Integer)unitQuantities.get(6);
    	} else if(unitTypes.get(6).equals("Dragon Rider") && (Integer)unitQuantities.get(6) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU7Config);
    		arr.setBackgroundResource(R.drawable.blidragride);
    		attack += 5*(Integer)unitQuantities.get(6);
    		defense += 4*(Integer)unitQuantities.get(6);
    		health  += 15*(Integer)unitQuantities.get(6);
    	} else if(unitTypes.get(6).equals("Pod Dragon") && (Integer)unitQuantities.get(6) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU7Config);
    		arr.setBackgroundResource(R.drawable.blipoddra);
    		attack += 1*(Integer)unitQuantities.get(6);
    		defense += 6*(Integer)unitQuantities.get(6);
    		health  += 10*(Integer)unitQuantities.get(6);
    	} else if(unitTypes.get(6).equals("Phoenix") && (Integer)unitQuantities.get(6) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU7Config);
    		arr.setBackgroundResource(R.drawable.bliphoenix);
    		attack += 10*(Integer)unitQuantities.get(6);
    		defense += 8*(Integer)unitQuantities.get(6);
    		health  += 25*(Integer)unitQuantities.get(6);
    	} else if(unitTypes.get(6).equals("Phoenix Warrior") && (Integer)unitQuantities.get(6) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU7Config);
    		arr.setBackgroundResource(R.drawable.blidryad);
    		attack += 5*(Integer)unitQuantities.get(6);
    		defense += 5*(Integer)unitQuantities.get(6);
    		health  += 15*(Integer)unitQuantities.get(6);
    	} else if(unitTypes.get(6).equals("War Rhino") && (Integer)unitQuantities.get(6) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU7Config);
    		arr.setBackgroundResource(R.drawable.blirhino);
    		attack += 6*(Integer)unitQuantities.get(6);
    		defense += 4*(Integer)unitQuantities.get(6);
    		health  += 15*(Integer)unitQuantities.get(6);
    	}  else if(unitTypes.get(6).equals("Specter") && (Integer)unitQuantities.get(6) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU7Config);
    		arr.setBackgroundResource(R.drawable.spectre);
    		attack += 1*(Integer)unitQuantities.get(6);
    		defense += 10*(Integer)unitQuantities.get(6);
    		health  += 25*(Integer)unitQuantities.get(6);
    	} else if(unitTypes.get(6).equals("Specter Mage") && (Integer)unitQuantities.get(6) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU7Config);
    		arr.setBackgroundResource(R.drawable.spectremage);
    		attack += 25*(Integer)unitQuantities.get(6);
    		defense += 1*(Integer)unitQuantities.get(6);
    		health  += 10*(Integer)unitQuantities.get(6);
    	} 																															//  -=-=-=-=END ATTKODE SLOT 7=-=-=-=-
    	          																//  -=-=-=-=START ATTKODE SLOT 8=-=-=-=-
    	    																	if(unitTypes.get(7).equals("Archer") && (Integer)unitQuantities.get(7) > 0){
    		// Slot 8 (index 7), the last slot, same table on aU8Config.
    		ImageButton arr = (ImageButton) findViewById(R.id.aU8Config);
    		arr.setBackgroundResource(R.drawable.bliarcher);
    		attack += 2*(Integer)unitQuantities.get(7);
    		defense += 1*(Integer)unitQuantities.get(7);
    		health  += 5*(Integer)unitQuantities.get(7);
    		
    	} else if(unitTypes.get(7).equals("Defender") && (Integer)unitQuantities.get(7) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU8Config);
    		arr.setBackgroundResource(R.drawable.blidefender);
    		attack += 1*(Integer)unitQuantities.get(7);
    		defense += 3*(Integer)unitQuantities.get(7);
    		health  += 10*(Integer)unitQuantities.get(7);
    	} else if(unitTypes.get(7).equals("Cavalry") && (Integer)unitQuantities.get(7) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU8Config);
    		arr.setBackgroundResource(R.drawable.blicavalry);
    		attack += 4*(Integer)unitQuantities.get(7);
    		defense += 2*(Integer)unitQuantities.get(7);
    		health  += 8*(Integer)unitQuantities.get(7);
    	} else if(unitTypes.get(7).equals("Dragon Rider") && (Integer)unitQuantities.get(7) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU8Config);
    		arr.setBackgroundResource(R.drawable.blidragride);
    		attack += 5*(Integer)unitQuantities.get(7);
    		defense += 4*(Integer)unitQuantities.get(7);
    		health  += 15*(Integer)unitQuantities.get(7);
    	} else if(unitTypes.get(7).equals("Pod Dragon") && (Integer)unitQuantities.get(7) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU8Config);
    		arr.setBackgroundResource(R.drawable.blipoddra);
    		attack += 1*(Integer)unitQuantities.get(7);
    		defense += 6*(Integer)unitQuantities.get(7);
    		health  += 10*(Integer)unitQuantities.get(7);
    	} else if(unitTypes.get(7).equals("Phoenix") && (Integer)unitQuantities.get(7) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU8Config);
    		arr.setBackgroundResource(R.drawable.bliphoenix);
    		attack += 10*(Integer)unitQuantities.get(7);
    		defense += 8*(Integer)unitQuantities.get(7);
    		health  += 25*(Integer)unitQuantities.get(7);
    	} else if(unitTypes.get(7).equals("Phoenix Warrior") && (Integer)unitQuantities.get(7) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU8Config);
    		arr.setBackgroundResource(R.drawable.blidryad);
    		attack += 5*(Integer)unitQuantities.get(7);
    		defense += 5*(Integer)unitQuantities.get(7);
    		health  += 15*(Integer)unitQuantities.get(7);
    	} else if(unitTypes.get(7).equals("War Rhino") && (Integer)unitQuantities.get(7) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU8Config);
    		arr.setBackgroundResource(R.drawable.blirhino);
    		attack += 6*(Integer)unitQuantities.get(7);
    		defense += 4*(Integer)unitQuantities.get(7);
    		health  += 15*(Integer)unitQuantities.get(7);
    	}  else if(unitTypes.get(7).equals("Specter") && (Integer)unitQuantities.get(7) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU8Config);
    		arr.setBackgroundResource(R.drawable.spectre);
    		attack += 1*(Integer)unitQuantities.get(7);
    		defense += 10*(Integer)unitQuantities.get(7);
    		health  += 25*(Integer)unitQuantities.get(7);
    	} else if(unitTypes.get(7).equals("Specter Mage") && (Integer)unitQuantities.get(7) > 0){
    		ImageButton arr = (ImageButton) findViewById(R.id.aU8Config);
    		arr.setBackgroundResource(R.drawable.spectremage);
    		attack += 25*(Integer)unitQuantities.get(7);
    		defense += 1*(Integer)unitQuantities.get(7);
    		health  += 10*(Integer)unitQuantities.get(7);
    	}																//  -=-=-=-=END ATTKODE SLOT 8=-=-=-=-
    	
    	// Written only after all eight slots are summed, so each label shows the whole army's
    	// total.
    	TextView def = (TextView) findViewById(R.id.dlDefTxt);
    	def.setText("" + defense);
    	TextView atk = (TextView) findViewById(R.id.dlAtkTxt);
    	atk.setText("" + attack);
    	

    	
    }//endregion
    
    /**
     * Built at construction with this activity. updateStats posts it, and cancelArrowTask removes
     * it by this same reference.
     */
    final Runnable arrowHideTask = new AttackConfigArrowBlinkTask(this);
    /**
     * Sets all eight slot buttons back to the plain border. updateStats then repaints only the
     * slots whose type matches and whose count is above 0.
     */
    public void resetUnitBackgrounds(){
    	
        ImageButton aS1 = (ImageButton) findViewById(R.id.aU1Config);
        aS1.setBackgroundResource(R.drawable.bordersqlg);
        
        ImageButton aS2 = (ImageButton) findViewById(R.id.aU2Config);
        aS2.setBackgroundResource(R.drawable.bordersqlg);
        
        ImageButton aS3 = (ImageButton) findViewById(R.id.aU3Config);
        aS3.setBackgroundResource(R.drawable.bordersqlg);
        
        ImageButton aS4 = (ImageButton) findViewById(R.id.aU4Config);
        aS4.setBackgroundResource(R.drawable.bordersqlg);
        
        ImageButton aS5 = (ImageButton) findViewById(R.id.aU5Config);
        aS5.setBackgroundResource(R.drawable.bordersqlg);
        
        ImageButton aS6 = (ImageButton) findViewById(R.id.aU6Config);
        aS6.setBackgroundResource(R.drawable.bordersqlg);
        
        ImageButton aS7 = (ImageButton) findViewById(R.id.aU7Config);
        aS7.setBackgroundResource(R.drawable.bordersqlg);
        
        ImageButton aS8 = (ImageButton) findViewById(R.id.aU8Config);
        aS8.setBackgroundResource(R.drawable.bordersqlg);
    }
    
    /**
     * Zeroes the three totals. It must run before the summing chain, because the chain only adds.
     */
    public void resetTotals(){
    	attack = 0;
    	defense = 0;
    	health = 0;
    }//endregion---
    //region Load Data
	public void loadData(){
		
		// Both armies and the profile are fetched every time whatever queueType is. saveUnits and
		// clearUnitSlot write back these same objects.
		b1 = database.getAttackArmy(position);
		b2 = database.getDefenseArmy(position);

		profile = database.getProfile(position);
		
		// Counts are stored as strings. Integer.parseInt throws NumberFormatException for null or
		// non-numeric text, which would stop loadData and the updateStats that called it.
		archerCount = Integer.parseInt(profile.getArcherCount());
		defenderCount = Integer.parseInt(profile.getDefenderCount());
		phoenixCount = Integer.parseInt(profile.getPhoenixCount());
		dragonRiderCount = Integer.parseInt(profile.getDragonRiderCount());
		cavalryCount = Integer.parseInt(profile.getCavalryCount());
		phoenixWarriorCount = Integer.parseInt(profile.getPhoenixWarriorCount());
		podDragonCount = Integer.parseInt(profile.getPodDragonCount());
		warRhinoCount = Integer.parseInt(profile.getWarRhinoCount());
		specterCount = Integer.parseInt(profile.getSpecterCount());
		specterMageCount = Integer.parseInt(profile.getSpecterMageCount());
		
		// A fresh load starts the panel's pending count at 0.
		pendingUnits = 0;

		
		// Copies the attack army's eight counts, then its types, into the lists by index. Slot N
		// of the army maps to index N - 1.
		if(queueType == 1){
			unitQuantities.set(0, Integer.parseInt(b1.getAttackSlot1Units()));
			unitQuantities.set(1, Integer.parseInt(b1.getAttackSlot2Units()));
			unitQuantities.set(2, Integer.parseInt(b1.getAttackSlot3Units()));
			unitQuantities.set(3, Integer.parseInt(b1.getAttackSlot4Units()));
			unitQuantities.set(4, Integer.parseInt(b1.getAttackSlot5Units()));
			unitQuantities.set(5, Integer.parseInt(b1.getAttackSlot6Units()));
			unitQuantities.set(6, Integer.parseInt(b1.getAttackSlot7Units()));
			unitQuantities.set(7, Integer.parseInt(b1.getAttackSlot8Units()));
			
			// Type names are copied as stored, and updateStats matches them exactly, so a name
			// that differs in spelling or case paints nothing.
			unitTypes.set(0, b1.getAttackSlot1Type());
			unitTypes.set(1, b1.getAttackSlot2Type());
			unitTypes.set(2, b1.getAttackSlot3Type());
			unitTypes.set(3, b1.getAttackSlot4Type());
			unitTypes.set(4, b1.getAttackSlot5Type());
			unitTypes.set(5, b1.getAttackSlot6Type());
			unitTypes.set(6, b1.getAttackSlot7Type());
			unitTypes.set(7, b1.getAttackSlot8Type());
		} 
		else if (queueType == 2){
			// Same copy from the defense army when queueType is 2.
			unitQuantities.set(0, Integer.parseInt(b2.getDefenseSlot1Units()));
			unitQuantities.set(1, Integer.parseInt(b2.getDefenseSlot2Units()));
			unitQuantities.set(2, Integer.parseInt(b2.getDefenseSlot3Units()));
			unitQuantities.set(3, Integer.parseInt(b2.getDefenseSlot4Units()));
			unitQuantities.set(4, Integer.parseInt(b2.getDefenseSlot5Units()));
			unitQuantities.set(5, Integer.parseInt(b2.getDefenseSlot6Units()));
			unitQuantities.set(6, Integer.parseInt(b2.getDefenseSlot7Units()));
			unitQuantities.set(7, Integer.parseInt(b2.getDefenseSlot8Units()));
			
			unitTypes.set(0, b2.getDefenseSlot1Type());
			unitTypes.set(1, b2.getDefenseSlot2Type());
			unitTypes.set(2, b2.getDefenseSlot3Type());
			unitTypes.set(3, b2.getDefenseSlot4Type());
			unitTypes.set(4, b2.getDefenseSlot5Type());
			unitTypes.set(5, b2.getDefenseSlot6Type());
			unitTypes.set(6, b2.getDefenseSlot7Type());
			unitTypes.set(7, b2.getDefenseSlot8Type());
		}
		
	}//endregion
	//region Setters
	//region Set "ISS"
	public void setSelectorVisible(int pos){
		
		// 1 shows the selector title, the eight type buttons and their borders, and 2 hides them.
		// Any other value changes nothing.
		switch(pos){
			case 1:
				ImageView tit = (ImageView) findViewById(R.id.cfgSelUTitle);
				tit.setVisibility(View.VISIBLE);
				
				ImageButton u1 = (ImageButton) findViewById(R.id.cfgSelU1);
				u1.setVisibility(View.VISIBLE);
				
				ImageView u1b = (ImageView) findViewById(R.id.cfgSelU1Bord);
				u1b.setVisibility(View.VISIBLE);
				
				ImageButton u2 = (ImageButton) findViewById(R.id.cfgSelU2);
				u2.setVisibility(View.VISIBLE);
				
				ImageView u2b = (ImageView) findViewById(R.id.cfgSelU2Bord);
				u2b.setVisibility(View.VISIBLE);
				
				ImageButton u3 = (ImageButton) findViewById(R.id.cfgSelU3);
				u3.setVisibility(View.VISIBLE);
				
				ImageView u3b = (ImageView) findViewById(R.id.cfgSelU3Bord);
				u3b.setVisibility(View.VISIBLE);
				
				ImageButton u4 = (ImageButton) findViewById(R.id.cfgSelU4);
				u4.setVisibility(View.VISIBLE);
				
				ImageView u4b = (ImageView) findViewById(R.id.cfgSelU4Bord);
				u4b.setVisibility(View.VISIBLE);
				
				ImageButton u5 = (ImageButton) findViewById(R.id.cfgSelU5);
				u5.setVisibility(View.VISIBLE);
				
				ImageView u5b = (ImageView) findViewById(R.id.cfgSelU5Bord);
				u5b.setVisibility(View.VISIBLE);
				
				ImageButton u6 = (ImageButton) findViewById(R.id.cfgSelU6);
				u6.setVisibility(View.VISIBLE);
				
				ImageView u6b = (ImageView) findViewById(R.id.cfgSelU6Bord);
				u6b.setVisibility(View.VISIBLE);
				
				ImageButton u7 = (ImageButton) findViewById(R.id.cfgSelU7);
				u7.setVisibility(View.VISIBLE);
				
				ImageView u7b = (ImageView) findViewById(R.id.cfgSelU7Bord);
				u7b.setVisibility(View.VISIBLE);
				
				ImageButton u8 = (ImageButton) findViewById(R.id.cfgSelU8);
				u8.setVisibility(View.VISIBLE);
				
				ImageView u8b = (ImageView) findViewById(R.id.cfgSelU8Bord);
				u8b.setVisibility(View.VISIBLE);
				
				break;
			case 2:
				// The locals in this case need new names because all switch cases share one scope
				// in Java.
				ImageView tit2 = (ImageView) findViewById(R.id.cfgSelUTitle);
				tit2.setVisibility(View.INVISIBLE);
				
				ImageButton u12 = (ImageButton) findViewById(R.id.cfgSelU1);
				u12.setVisibility(View.INVISIBLE);
				
				ImageView u1b2 = (ImageView) findViewById(R.id.cfgSelU1Bord);
				u1b2.setVisibility(View.INVISIBLE);
				
				ImageButton u22 = (ImageButton) findViewById(R.id.cfgSelU2);
				u22.setVisibility(View.INVISIBLE);
				
				ImageView u2b2 = (ImageView) findViewById(R.id.cfgSelU2Bord);
				u2b2.setVisibility(View.INVISIBLE);
				
				ImageButton u32 = (ImageButton) findViewById(R.id.cfgSelU3);
				u32.setVisibility(View.INVISIBLE);
				
				ImageView u3b2 = (ImageView) findViewById(R.id.cfgSelU3Bord);
				u3b2.setVisibility(View.INVISIBLE);
				
				ImageButton u42 = (ImageButton) findViewById(R.id.cfgSelU4);
				u42.setVisibility(View.INVISIBLE);
				
				ImageView u4b2 = (ImageView) findViewById(R.id.cfgSelU4Bord);
				u4b2.setVisibility(View.INVISIBLE);
				
				ImageButton u52 = (ImageButton) findViewById(R.id.cfgSelU5);
				u52.setVisibility(View.INVISIBLE);
				
				ImageView u5b2 = (ImageView) findViewById(R.id.cfgSelU5Bord);
				u5b2.setVisibility(View.INVISIBLE);
				
				ImageButton u62 = (ImageButton) findViewById(R.id.cfgSelU6);
				u62.setVisibility(View.INVISIBLE);
				
				ImageView u6b2 = (ImageView) findViewById(R.id.cfgSelU6Bord);
				u6b2.setVisibility(View.INVISIBLE);
				
				ImageButton u72 = (ImageButton) findViewById(R.id.cfgSelU7);
				u72.setVisibility(View.INVISIBLE);
				
				ImageView u7b2 = (ImageView) findViewById(R.id.cfgSelU7Bord);
				u7b2.setVisibility(View.INVISIBLE);
				
				ImageButton u82 = (ImageButton) findViewById(R.id.cfgSelU8);
				u82.setVisibility(View.INVISIBLE);
				
				ImageView u8b2 = (ImageView) findViewById(R.id.cfgSelU8Bord);
				u8b2.setVisibility(View.INVISIBLE);
				break;
			default:
				break;
		}
	}//endregion
	//region Setters for Show/Hide Functions
	public void setAmountButtonsVisible(int pos){
		// 1 shows and 2 hides the six amount buttons together. Any other value does nothing.
		switch(pos){
			case 1:
				ImageButton al = (ImageButton) findViewById(R.id.dlPlus1);
				al.setVisibility(View.VISIBLE);
				ImageButton at = (ImageButton) findViewById(R.id.dlPlus10);
				at.setVisibility(View.VISIBLE);
				ImageButton ah = (ImageButton) findViewById(R.id.dlPlus100);
				ah.setVisibility(View.VISIBLE);
				ImageButton mt = (ImageButton) findViewById(R.id.dlX10);
				mt.setVisibility(View.VISIBLE);
				ImageButton mh = (ImageButton) findViewById(R.id.dlX100);
				mh.setVisibility(View.VISIBLE);
				ImageButton am = (ImageButton) findViewById(R.id.dlMaxU);
				am.setVisibility(View.VISIBLE);
				break;
			case 2:
				ImageButton al2 = (ImageButton) findViewById(R.id.dlPlus1);
				al2.setVisibility(View.INVISIBLE);
				ImageButton at2 = (ImageButton) findViewById(R.id.dlPlus10);
				at2.setVisibility(View.INVISIBLE);
				ImageButton ah2 = (ImageButton) findViewById(R.id.dlPlus100);
				ah2.setVisibility(View.INVISIBLE);
				ImageButton mt2 = (ImageButton) findViewById(R.id.dlX10);
				mt2.setVisibility(View.INVISIBLE);
				ImageButton mh2 = (ImageButton) findViewById(R.id.dlX100);
				mh2.setVisibility(View.INVISIBLE);
				ImageButton am2 = (ImageButton) findViewById(R.id.dlMaxU);
				am2.setVisibility(View.INVISIBLE);
				break;
			default:
				break;
		}
	}
	//endregion - End Setters for Show/Hide Popups
	//region Set Description Text
	public void setDescriptionMessage(int stringSelection){
		
		// Case 1 only makes the box and text view visible, while cases 2 and 3 only change the
		// text. Callers therefore call 1 and then the message case, as setNoUnitsState does.
		switch(stringSelection){
			case 1: // Show Description Box
				ImageView invBox = (ImageView) findViewById(R.id.INVDesB);
				invBox.setVisibility(View.VISIBLE);
				
				ImageView invT = (ImageView) findViewById(R.id.INVDesT);
				invT.setVisibility(View.VISIBLE);
				
				ImageView invR = (ImageView) findViewById(R.id.INVDesR);
				invR.setVisibility(View.VISIBLE);
				
				ImageView invL = (ImageView) findViewById(R.id.INVDesL);
				invL.setVisibility(View.VISIBLE);
				
				TextView des = (TextView) findViewById(R.id.INVDesTxt);
				des.setVisibility(View.VISIBLE);
				
				break;
			case 2: // "You do not have enough units"
				TextView des2 = (TextView) findViewById(R.id.INVDesTxt);
				des2.setText("You do not have enough units.  Train more units and come back here to assign them.");
				
				break;
			case 3: // All units are Added
				TextView des3 = (TextView) findViewById(R.id.INVDesTxt);
				des3.setText("You have added all the units that you have.  Click Confirm button to complete.");
				
				break;
			default:
				break;
		}
	}
	//endregion - End Setters for Description Text
	
	public void setNoUnitsState(int tooMuchSelection){
		
		// Case 1 is for no units at all. It hides the amount buttons, train button, cost title and
		// pending-count fields, and shows the red "No Units" label with message 2. Case 2 is for
		// all units added. It hides only the amount buttons and shows message 3, leaving the train
		// button visible.
		switch(tooMuchSelection){
			case 1:// No units available
				this.setAmountButtonsVisible(2);
				
				ImageButton t = (ImageButton) findViewById(R.id.blgTrainB);
				t.setVisibility(View.INVISIBLE);
				
				ImageView isCostTit = (ImageView) findViewById(R.id.isCostTit);
				isCostTit.setVisibility(View.INVISIBLE);
				
				TextView tv = (TextView) findViewById(R.id.cfgDBUQTY);
				// Turns the label red. setTrainingPanel(1) turns it white again.
				tv.setTextColor(Color.parseColor("#ff0000"));
				tv.setText("No Units");
				
				this.setDescriptionMessage(1);
				this.setDescriptionMessage(2);
				
				ImageView cfgNUB = (ImageView) findViewById(R.id.cfgDBNUB);
				cfgNUB.setVisibility(View.INVISIBLE);
				
				ImageView cfgNUT = (ImageView) findViewById(R.id.cfgDBNUT);
				cfgNUT.setVisibility(View.INVISIBLE);
				
				TextView tnum = (TextView) findViewById(R.id.numUnitsTXT);
				tnum.setVisibility(View.INVISIBLE);
				
				break;
			case 2:// All units are selected
				this.setAmountButtonsVisible(2);
				this.setDescriptionMessage(1);
				this.setDescriptionMessage(3);
				
				TextView tv2 = (TextView) findViewById(R.id.cfgDBUQTY);
				tv2.setTextColor(Color.parseColor("#ff0000"));
				tv2.setText("No Units");
				
				break;
			default:
				break;
		}
	}
	//endregion
	//region Add Units Methods
	//region Add Units Regular
	public void addUnits(int numberToAdd){
		// Caps the request at what is left. With 7 remaining, +10 adds 7 and leaves 0, which
		// switches to the all-added state.
		if(numberToAdd > remainingUnits){
			numberToAdd = remainingUnits;
		}
		// With nothing remaining the counts stay unchanged and only the all-added state is shown.
		if(remainingUnits > 0){
			pendingUnits += numberToAdd;
			TextView t = (TextView) findViewById(R.id.numUnitsTXT);
			t.setText(pendingUnits + "");
			remainingUnits -= numberToAdd;
			TextView rem = (TextView) findViewById(R.id.cfgDBUQTY);
			rem.setText(remainingUnits + "");
			// Hitting exactly 0 switches the panel at once, so further presses take the else
			// branch.
			if(remainingUnits == 0){
				this.setNoUnitsState(2);
			}
		}else{
			this.setNoUnitsState(2);
		}
	}//endregion
	//region Add Units Alt
	public void addUnitsMultiplied(int multiplyBy){
		// Multiplies the pending count rather than adding to it, capped at maxUnits. With maxUnits
		// 50 and 4 pending, ×10 gives 40 and leaves 10, and ×100 gives 400, capped to 50, leaving
		// 0. With 0 pending the result stays 0.
		if(remainingUnits > 0){
			int tempUnit = pendingUnits;
			tempUnit *= multiplyBy;
			if(tempUnit > maxUnits){
				pendingUnits = maxUnits;
			}else{
				pendingUnits = tempUnit;
			}
		TextView t = (TextView) findViewById(R.id.numUnitsTXT);
			t.setText(pendingUnits + "");
		// Remaining is rebuilt from the cap instead of decremented, since the multiplication can
		// move pending in one step by any amount up to the cap.
		remainingUnits = maxUnits;
		remainingUnits -= pendingUnits;
		TextView rem = (TextView) findViewById(R.id.cfgDBUQTY);
			rem.setText(remainingUnits + "");
			if(remainingUnits == 0){
				this.setNoUnitsState(2);
			}
		}else{
			this.setNoUnitsState(2);
		}
	}
	/**
	 * Takes every available unit in one step.
	 */
	public void addAllUnits(){
		pendingUnits = maxUnits;
		
		TextView t = (TextView) findViewById(R.id.numUnitsTXT);
		t.setText(pendingUnits + "");
		
		remainingUnits = 0;
		
		TextView rem = (TextView) findViewById(R.id.cfgDBUQTY);
		rem.setText(remainingUnits + "");
	
		// remainingUnits was set to 0 just above, so this branch is always taken.
		if(remainingUnits == 0){
			this.setNoUnitsState(2);
		}
	}//endregion

	//endregion
	public void saveUnits(){
		// When the type changes, clearUnitSlot first returns the slot's old units to the profile
		// and sets the list entry to 0. The sum below then becomes 0 + pending. For example, 5
		// Archers replaced by 3 Cavalry returns 5 Archers and stores 3, while 3 more Archers on 5
		// stores 8.
		if(!selectedUnitType.equals(pendingUnitType)){
			clearUnitSlot();
		}
		// Only slots 1 to 8 write to an army. Any other value skips to the profile update, which
		// still runs.
		switch(this.selectedSlot){
			case 1:
				
				if(this.queueType == 1){
					b1.setAttackSlot1Type(pendingUnitType);
					
					// The new count is the slot's listed quantity plus the pending units, written
					// as a string. The type and count go to the army that queueType picks.
					this.b1.setAttackSlot1Units("" + ((int)unitQuantities.get(this.selectedSlot - 1) + pendingUnits));
				}else if(queueType == 2){
					b2.setDefenseSlot1Type(pendingUnitType);
					
					this.b2.setDefenseSlot1Units("" + ((int)unitQuantities.get(this.selectedSlot - 1) + pendingUnits));
				}
				
				break;
			case 2:
				
				if(this.queueType == 1){
					b1.setAttackSlot2Type(pendingUnitType);
					
					this.b1.setAttackSlot2Units("" + ((int)unitQuantities.get(this.selectedSlot - 1) + pendingUnits));
				}else if(this.queueType == 2){
					b2.setDefenseSlot2Type(pendingUnitType);
					
					this.b2.setDefenseSlot2Units("" + ((int)unitQuantities.get(this.selectedSlot - 1) + pendingUnits));
				}
				
				break;
			case 3:
				
				if(this.queueType == 1){
					b1.setAttackSlot3Type(pendingUnitType);
					
					this.b1.setAttackSlot3Units("" + ((int)unitQuantities.get(this.selectedSlot - 1) + pendingUnits));
				}else if(queueType == 2){
					b2.setDefenseSlot3Type(pendingUnitType);
					
					this.b2.setDefenseSlot3Units("" + ((int)unitQuantities.get(this.selectedSlot - 1) + pendingUnits));
				}
				
				break;
			case 4:
				
				if(this.queueType == 1){
					b1.setAttackSlot4Type(pendingUnitType);
					
					this.b1.setAttackSlot4Units("" + ((int)unitQuantities.get(this.selectedSlot - 1) + pendingUnits));
				}else if(queueType == 2){
					b2.setDefenseSlot4Type(pendingUnitType);
					
					this.b2.setDefenseSlot4Units("" + ((int)unitQuantities.get(this.selectedSlot - 1) + pendingUnits));
				}
				
				break;
				
			case 5:
				
				if(this.queueType == 1){
					b1.setAttackSlot5Type(pendingUnitType);
					
					this.b1.setAttackSlot5Units("" + ((int)unitQuantities.get(this.selectedSlot - 1) + pendingUnits));
				}else if(queueType == 2){
					b2.setDefenseSlot5Type(pendingUnitType);
					
					this.b2.setDefenseSlot5Units("" + ((int)unitQuantities.get(this.selectedSlot - 1) + pendingUnits));
				}
				
				break;
			case 6:
				
				if(this.queueType == 1){
					b1.setAttackSlot6Type(pendingUnitType);
					
					this.b1.setAttackSlot6Units("" + ((int)unitQuantities.get(this.selectedSlot - 1) + pendingUnits));
				}else if(queueType == 2){
					b2.setDefenseSlot6Type(pendingUnitType);
					
					this.b2.setDefenseSlot6Units("" + ((int)unitQuantities.get(this.selectedSlot - 1) + pendingUnits));
				}
				
				break;
			case 7:
				
				if(this.queueType == 1){
					b1.setAttackSlot7Type(pendingUnitType);
					
					this.b1.setAttackSlot7Units("" + ((int)unitQuantities.get(this.selectedSlot - 1) + pendingUnits));
				}else if(queueType == 2){
					b2.setDefenseSlot7Type(pendingUnitType);
					
					this.b2.setDefenseSlot7Units("" + ((int)unitQuantities.get(this.selectedSlot - 1) + pendingUnits));
				}
				
				break;
			case 8:
				
				if(this.queueType == 1){
					b1.setAttackSlot8Type(pendingUnitType);
					
					this.b1.setAttackSlot8Units("" + ((int)unitQuantities.get(this.selectedSlot - 1) + pendingUnits));
				}else if(queueType == 2){
					b2.setDefenseSlot8Type(pendingUnitType);
					
					this.b2.setDefenseSlot8Units("" + ((int)unitQuantities.get(this.selectedSlot - 1) + pendingUnits));
				}
				
				break;
			default:
				break;
		}
		
		// Stores what is left of the chosen type back into the profile. Note that 6 maps to
		// Phoenix Warrior and 7 to Phoenix. Any other value leaves the profile counts as they are.
		switch(savedSlot){
			case 1:
				profile.setArcherCount("" + remainingUnits);
				break;
			case 2:
				profile.setDefenderCount("" + remainingUnits);
				break;
			case 3:
				profile.setCavalryCount("" + remainingUnits);
				break;
			case 4:
				profile.setDragonRiderCount("" + remainingUnits);
				break;
			case 5:
				profile.setPodDragonCount("" + remainingUnits);
				break;
			case 6:
				profile.setPhoenixWarriorCount("" + remainingUnits);
				break;
			case 7:
				profile.setPhoenixCount("" + remainingUnits);
				break;
			case 8:
				profile.setWarRhinoCount("" + remainingUnits);
				break;
			default:
				
		}
		
		// The army is written before the profile. closeDatabase checks isOpen first, so calling it
		// after each write never closes twice.
		if(queueType == 1){
			database.updateAttackArmy(b1);
			closeDatabase();
		}else if(queueType == 2){
			database.updateDefenseArmy(b2);
			closeDatabase();
		}
		database.updateProfile(profile);
		closeDatabase();
	}
	/**
	 * Empties the selected slot. It adds the slot's units back to the profile count for
	 * selectedUnitType, sets the list entry to 0, and sets the army slot to "None" with 0 units
	 * and 0 wounded. It then updates the slot's label and picture and saves the profile and the
	 * army. For example, 20 Defenders back with 5 in reserve makes 25. A type matching no branch
	 * returns nothing, but the slot is still cleared.
	 */
	public void clearUnitSlot(){
		if(selectedUnitType.equals("Archer")){
			// Selected Archer
			archerCount += (int)unitQuantities.get(selectedSlot - 1);
			// The new total is written back as a string, the same form loadData parses.
			profile.setArcherCount("" + archerCount);
		}else if(selectedUnitType.equals("Defender")){
			// Selected Defender
			defenderCount += (int)unitQuantities.get(selectedSlot - 1);
			profile.setDefenderCount("" + defenderCount);
		}else if (selectedUnitType.equals("Cavalry")){
			// Selected Cavalry
			cavalryCount += (int)unitQuantities.get(selectedSlot - 1);
			profile.setCavalryCount("" + cavalryCount);
		}else if (selectedUnitType.equals("Dragon Rider")){
			// Selected Dragon Rider
			dragonRiderCount += (int)unitQuantities.get(selectedSlot - 1);
			profile.setDragonRiderCount("" + dragonRiderCount);
		}else if(selectedUnitType.equals("Pod Dragon")){
			// Selected Pod Dragon
			podDragonCount += (int)unitQuantities.get(selectedSlot - 1);
			profile.setPodDragonCount("" + podDragonCount);
		}else if(selectedUnitType.equals("Phoenix Warrior")){
			// Selected Phoenix Warrior
			phoenixWarriorCount += (int)unitQuantities.get(selectedSlot - 1);
			profile.setPhoenixWarriorCount("" + phoenixWarriorCount);
		}else if(selectedUnitType.equals("Phoenix")){
			// Selected Phoenix
			phoenixCount += (int)unitQuantities.get(selectedSlot - 1);
			profile.setPhoenixCount("" + phoenixCount);
		}else if(selectedUnitType.equals("War Rhino")){
			// Selected War Rhino
			warRhinoCount += (int)unitQuantities.get(selectedSlot - 1);
			profile.setWarRhinoCount("" + warRhinoCount);
		}else if(selectedUnitType.equals("Specter")){
			specterCount += (int)unitQuantities.get(selectedSlot - 1);
			profile.setSpecterCount("" + specterCount);
		}else if(selectedUnitType.equals("Specter Mage")){
			specterMageCount += (int)unitQuantities.get(selectedSlot - 1);
			profile.setSpecterMageCount("" + specterMageCount);
		}
		
		
		// Zeroing here lets saveUnits, which runs just after, add only the pending units.
		unitQuantities.set(selectedSlot - 1, 0);
		
		// Picks the army fields for the one-based selected slot. A value outside 1 to 8 clears
		// only the list entry and the profile count.
		if(selectedSlot == 1){
			
			if(queueType == 1){
				b1.setAttackSlot1Type("None");
				b1.setAttackSlot1Units("0");
				// The wounded count is reset as well, so the emptied slot keeps nothing from its
				// old units.
				b1.setAttackSlot1Wounded("0");
			}else if(queueType == 2){
				b2.setDefenseSlot1Type("None");
				b2.setDefenseSlot1Units("0");
				b2.setDefenseSlot1Wounded("0");
			}
			// The label and border are set here directly, because this method does not call
			// updateStats.
			TextView st = (TextView) findViewById(R.id.unit1quantity);
			st.setText("0");
			ImageButton t = (ImageButton) findViewById(R.id.aU1Config);
			t.setBackgroundResource(R.drawable.bordersqlg);
			
		} else if(selectedSlot == 2){
			
			if(queueType == 1){
				b1.setAttackSlot2Type("None");
				b1.setAttackSlot2Units("0");
				b1.setAttackSlot2Wounded("0");
			}else if(queueType == 2){
				b2.setDefenseSlot2Type("None");
				b2.setDefenseSlot2Units("0");
				b2.setDefenseSlot2Wounded("0");
			}
			TextView st = (TextView) findViewById(R.id.unit2quantity);
			st.setText("0");
			ImageButton t = (ImageButton) findViewById(R.id.aU2Config);
			t.setBackgroundResource(R.drawable.bordersqlg);
			
		} else if(selectedSlot == 3){
			
			if(queueType == 1){
				b1.setAttackSlot3Type("None");
				b1.setAttackSlot3Units("0");
				b1.setAttackSlot3Wounded("0");
			}else if(queueType == 2){
				b2.setDefenseSlot3Type("None");
				b2.setDefenseSlot3Units("0");
				b2.setDefenseSlot3Wounded("0");
			}
			TextView st = (TextView) findViewById(R.id.unit3quantity);
			st.setText("0");
			ImageButton t = (ImageButton) findViewById(R.id.aU3Config);
			t.setBackgroundResource(R.drawable.bordersqlg);
			
		} else if(selectedSlot == 4){
			
			if(queueType == 1){
				b1.setAttackSlot4Type("None");
				b1.setAttackSlot4Units("0");
				b1.setAttackSlot4Wounded("0");
			}else if(queueType == 2){
				b2.setDefenseSlot4Type("None");
				b2.setDefenseSlot4Units("0");
				b2.setDefenseSlot4Wounded("0");
			}
			TextView st = (TextView) findViewById(R.id.unit4quantity);
			st.setText("0");
			ImageButton t = (ImageButton) findViewById(R.id.aU4Config);
			t.setBackgroundResource(R.drawable.bordersqlg);
			
			
		} else if(selectedSlot == 5){
			
			if(queueType == 1){
				b1.setAttackSlot5Type("None");
				b1.setAttackSlot5Units("0");
				b1.setAttackSlot5Wounded("0");
			}else if(queueType == 2){
				b2.setDefenseSlot5Type("None");
				b2.setDefenseSlot5Units("0");
				b2.setDefenseSlot5Wounded("0");
			}
			TextView st = (TextView) findViewById(R.id.unit5quantity);
			st.setText("0");
			ImageButton t = (ImageButton) findViewById(R.id.aU5Config);
			t.setBackgroundResource(R.drawable.bordersqlg);
			
			
		} else if(selectedSlot == 6){
			
			if(queueType == 1){
				b1.setAttackSlot6Type("None");
				b1.setAttackSlot6Units("0");
				b1.setAttackSlot6Wounded("0");
			}else if(queueType == 2){
				b2.setDefenseSlot6Type("None");
				b2.setDefenseSlot6Units("0");
				b2.setDefenseSlot6Wounded("0");
			}
			TextView st = (TextView) findViewById(R.id.unit6quantity);
			st.setText("0");
			ImageButton t = (ImageButton) findViewById(R.id.aU6Config);
			t.setBackgroundResource(R.drawable.bordersqlg);
			
			
		} else if(selectedSlot == 7){
			
			if(queueType == 1){
				b1.setAttackSlot7Type("None");
				b1.setAttackSlot7Units("0");
				b1.setAttackSlot7Wounded("0");
			}else if(queueType == 2){
				b2.setDefenseSlot7Type("None");
				b2.setDefenseSlot7Units("0");
				b2.setDefenseSlot7Wounded("0");
			}
			TextView st = (TextView) findViewById(R.id.unit7quantity);
			st.setText("0");
			ImageButton t = (ImageButton) findViewById(R.id.aU7Config);
			t.setBackgroundResource(R.drawable.bordersqlg);
			
			
		} else if(selectedSlot == 8){
			
			if(queueType == 1){
				b1.setAttackSlot8Type("None");
				b1.setAttackSlot8Units("0");
				b1.setAttackSlot8Wounded("0");
			}else if(queueType == 2){
				b2.setDefenseSlot8Type("None");
				b2.setDefenseSlot8Units("0");
				b2.setDefenseSlot8Wounded("0");
			}
			TextView st = (TextView) findViewById(R.id.unit8quantity);
			st.setText("0");
			ImageButton t = (ImageButton) findViewById(R.id.aU8Config);
			t.setBackgroundResource(R.drawable.bordersqlg);
			
		}
		// The profile is written first and then the army that queueType picks, with the database
		// closed after each write.
		database.updateProfile(profile);
		closeDatabase();
		
		if(queueType == 1){
			database.updateAttackArmy(b1);
			closeDatabase();
		}else if(queueType == 2){
			database.updateDefenseArmy(b2);
			closeDatabase();
		}
		
		
	}
	//region Set Training Panel Hide/Show
	public void setTrainingPanel(int showHide){

		// Case 1 opens the panel: it shows the amount, train and close buttons and the count
		// fields, sets the pending label to "0", hides the description box and makes the total
		// white again. Case 2 hides all of these and sets the title picture for the current queue.
		// Any other value does nothing.
		switch(showHide){
			case 1:
				ImageView blgExpBoxO = (ImageView) findViewById(R.id.blgExpBoxO);
				blgExpBoxO.setVisibility(View.VISIBLE);
				ImageView isCostTit = (ImageView) findViewById(R.id.isCostTit);
				isCostTit.setVisibility(View.VISIBLE);
				ImageButton addOne = (ImageButton) findViewById(R.id.dlPlus1);
				addOne.setVisibility(View.VISIBLE);
				ImageButton addTen = (ImageButton) findViewById(R.id.dlPlus10);
				addTen.setVisibility(View.VISIBLE);
				ImageButton addHun = (ImageButton) findViewById(R.id.dlPlus100);
				addHun.setVisibility(View.VISIBLE);
				ImageButton maltHu = (ImageButton) findViewById(R.id.dlX10);
				maltHu.setVisibility(View.VISIBLE);
				ImageButton maltTe = (ImageButton) findViewById(R.id.dlX100);
				maltTe.setVisibility(View.VISIBLE);
				ImageButton maxUni = (ImageButton) findViewById(R.id.dlMaxU);
				maxUni.setVisibility(View.VISIBLE);
				ImageButton trainButton = (ImageButton) findViewById(R.id.blgTrainB);
				trainButton.setVisibility(View.VISIBLE);
				ImageView cfgDBMainBr = (ImageView) findViewById(R.id.cfgDBMainBr);
				cfgDBMainBr.setVisibility(View.VISIBLE);
				ImageView cfgDBMainI = (ImageView) findViewById(R.id.cfgDBMainI);
				cfgDBMainI.setVisibility(View.VISIBLE);
				ImageView cfgDBUQT = (ImageView) findViewById(R.id.cfgDBUQT);
				cfgDBUQT.setVisibility(View.VISIBLE);
				ImageView cfgDBUQB = (ImageView) findViewById(R.id.cfgDBUQB);
				cfgDBUQB.setVisibility(View.VISIBLE);
				ImageView cfgNUB = (ImageView) findViewById(R.id.cfgDBNUB);
				cfgNUB.setVisibility(View.VISIBLE);
				ImageView cfgNUT = (ImageView) findViewById(R.id.cfgDBNUT);
				cfgNUT.setVisibility(View.VISIBLE);
				TextView tnum = (TextView) findViewById(R.id.numUnitsTXT);
				tnum.setVisibility(View.VISIBLE);
				
				TextView totu = (TextView) findViewById(R.id.cfgDBUQTY);
				totu.setVisibility(View.VISIBLE);
				
				ImageButton closeButton = (ImageButton) findViewById(R.id.dlCloseB);
				closeButton.setVisibility(View.VISIBLE);
				
				// Only the visible pending label is set to "0" here.
				TextView tnumUnits = (TextView) findViewById(R.id.numUnitsTXT);
				tnumUnits.setText("0");
				
				ImageView invBox = (ImageView) findViewById(R.id.INVDesB);
				invBox.setVisibility(View.INVISIBLE);
				
				ImageView invT = (ImageView) findViewById(R.id.INVDesT);
				invT.setVisibility(View.INVISIBLE);
				
				ImageView invR = (ImageView) findViewById(R.id.INVDesR);
				invR.setVisibility(View.INVISIBLE);
				
				ImageView invL = (ImageView) findViewById(R.id.INVDesL);
				invL.setVisibility(View.INVISIBLE);
				
				TextView des = (TextView) findViewById(R.id.INVDesTxt);
				des.setVisibility(View.INVISIBLE);
				
				TextView tot = (TextView) findViewById(R.id.cfgDBUQTY);
				// Undoes the red colour set by setNoUnitsState.
				tot.setTextColor(Color.parseColor("#ffffff"));
				
				break;
			case 2:
				ImageView blgExpBoxO2 = (ImageView) findViewById(R.id.blgExpBoxO);
				blgExpBoxO2.setVisibility(View.INVISIBLE);
				ImageView isCostTit2 = (ImageView) findViewById(R.id.isCostTit);
				isCostTit2.setVisibility(View.INVISIBLE);
				ImageButton addOne2 = (ImageButton) findViewById(R.id.dlPlus1);
				addOne2.setVisibility(View.INVISIBLE);
				ImageButton addTen2 = (ImageButton) findViewById(R.id.dlPlus10);
				addTen2.setVisibility(View.INVISIBLE);
				ImageButton addHun2 = (ImageButton) findViewById(R.id.dlPlus100);
				addHun2.setVisibility(View.INVISIBLE);
				ImageButton maltH2 = (ImageButton) findViewById(R.id.dlX10);
				maltH2.setVisibility(View.INVISIBLE);
				ImageButton maltTe2 = (ImageButton) findViewById(R.id.dlX100);
				maltTe2.setVisibility(View.INVISIBLE);
				ImageButton maxUn2 = (ImageButton) findViewById(R.id.dlMaxU);
				maxUn2.setVisibility(View.INVISIBLE);
				ImageButton trainButton2 = (ImageButton) findViewById(R.id.blgTrainB);
				trainButton2.setVisibility(View.INVISIBLE);
				ImageView cfgDBMainBr2 = (ImageView) findViewById(R.id.cfgDBMainBr);
				cfgDBMainBr2.setVisibility(View.INVISIBLE);
				ImageView cfgDBMainI2 = (ImageView) findViewById(R.id.cfgDBMainI);
				cfgDBMainI2.setVisibility(View.INVISIBLE);
				ImageView cfgDBUQT2 = (ImageView) findViewById(R.id.cfgDBUQT);
				cfgDBUQT2.setVisibility(View.INVISIBLE);
				ImageView cfgDBUQB2 = (ImageView) findViewById(R.id.cfgDBUQB);
				cfgDBUQB2.setVisibility(View.INVISIBLE);
				// These reuse locals declared in case 1. A switch has one scope, so they are in
				// scope here but must be assigned before use, since case 1 did not run on this
				// path.
				cfgNUB = (ImageView) findViewById(R.id.cfgDBNUB);
				cfgNUB.setVisibility(View.INVISIBLE);
				cfgNUT = (ImageView) findViewById(R.id.cfgDBNUT);
				cfgNUT.setVisibility(View.INVISIBLE);
				tnum = (TextView) findViewById(R.id.numUnitsTXT);
				tnum.setVisibility(View.INVISIBLE);
				
				totu = (TextView) findViewById(R.id.cfgDBUQTY);
				totu.setVisibility(View.INVISIBLE);
				
				tnumUnits = (TextView) findViewById(R.id.numUnitsTXT);
				tnumUnits.setText("0");
				
				ImageView invBox2 = (ImageView) findViewById(R.id.INVDesB);
				invBox2.setVisibility(View.INVISIBLE);
				
				ImageView invT2 = (ImageView) findViewById(R.id.INVDesT);
				invT2.setVisibility(View.INVISIBLE);
				
				ImageView invR2 = (ImageView) findViewById(R.id.INVDesR);
				invR2.setVisibility(View.INVISIBLE);
				
				ImageView invL2 = (ImageView) findViewById(R.id.INVDesL);
				invL2.setVisibility(View.INVISIBLE);
				
				TextView des2 = (TextView) findViewById(R.id.INVDesTxt);
				des2.setVisibility(View.INVISIBLE);
				
				ImageButton closeButton2 = (ImageButton) findViewById(R.id.dlCloseB);
				closeButton2.setVisibility(View.INVISIBLE);
				
				// The title picture follows the queue: cfgaf for 1 and cfgdf for 2. Other values
				// keep the current background.
				if(queueType == 1){
					ImageView qtM = (ImageView) findViewById(R.id.QTitleMain);
					qtM.setBackgroundResource(R.drawable.cfgaf);
				} else if(queueType == 2){
					ImageView qtM = (ImageView) findViewById(R.id.QTitleMain);
					qtM.setBackgroundResource(R.drawable.cfgdf);
				}
				
				break;
			default:
				break;
		}

	}//endregion
	//endregion

	public void resetBorders(){
    	// Sets the eight separate border image views, not the slot buttons, back to the plain
    	// border drawable.
    	ImageView t = (ImageView) findViewById(R.id.aU1Bord);
    	
		
    	t.setBackgroundResource(R.drawable.bordersqlg);
    	
    	ImageView t2 = (ImageView) findViewById(R.id.aU2Bord);
    	
		
    	t2.setBackgroundResource(R.drawable.bordersqlg);
    	
    	ImageView t3 = (ImageView) findViewById(R.id.aU3Bord);
    	
		
    	t3.setBackgroundResource(R.drawable.bordersqlg);
    	
    	ImageView t4 = (ImageView) findViewById(R.id.aU4Bord);
    	
		
    	t4.setBackgroundResource(R.drawable.bordersqlg);
    	
    	ImageView t5 = (ImageView) findViewById(R.id.aU5Bord);
    	
		
    	t5.setBackgroundResource(R.drawable.bordersqlg);
    	
    	ImageView t6 = (ImageView) findViewById(R.id.aU6Bord);
    	
		
    	t6.setBackgroundResource(R.drawable.bordersqlg);
    	
    	ImageView t7 = (ImageView) findViewById(R.id.aU7Bord);
    	
		
    	t7.setBackgroundResource(R.drawable.bordersqlg);
    	
    	ImageView t8 = (ImageView) findViewById(R.id.aU8Bord);
    	
		
    	t8.setBackgroundResource(R.drawable.bordersqlg);
    	
    }
	/**
	 * Closes only when the database reports it is open, so it can follow every write and run again
	 * in onDestroy.
	 */
	public void closeDatabase(){
		
		if(database.isOpen()){
			database.close();
		}
		
	}
    /**
     * Removes the pending arrow task, then removeCallbacksAndMessages(null) clears everything else
     * queued on this handler, so no posted work runs against a destroyed activity.
     */
    public void cancelArrowTask(){
        handler.removeCallbacks(arrowHideTask);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Teardown order: close the database, stop queued tasks, then strip the view tree.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        closeDatabase();
        cancelArrowTask();
        // Starts from the layout's root view so every nested view is handled.
        recycleViews(findViewById(R.id.aConfigView));
        // System.gc only asks the runtime to collect; it is not guaranteed to run.
        System.gc();
    }

    /**
     * Recursively detaches each background's callback so the drawable no longer points at its
     * view. Children are visited before removeAllViews, so getChildCount is still valid during the
     * loop.
     */
    private void recycleViews(View v){
        if (v.getBackground() != null)
            v.getBackground().setCallback(null);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                recycleViews(((ViewGroup) v).getChildAt(i));
            ((ViewGroup) v).removeAllViews();
        }
    }
    /**
     * Back navigation opens BattleMain and finishes this screen, instead of returning to whatever
     * lay beneath it on the stack.
     */
    @Override
    public void onBackPressed() {
        Intent battleIntent = new Intent(attackConfig.this, BattleMain.class);

        // The position goes out as a long extra, so the receiver must read it as a long.
        battleIntent.putExtra("Position", (long) position);
        startActivity(battleIntent);
        finish();
    }

}
