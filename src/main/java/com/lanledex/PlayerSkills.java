/*
 * Shows one character's traits and skills as a grid of buttons, plus a text panel that describes a
 * chosen entry. onCreate inflates the layout, disables every button and hides the panel, reads a
 * position from the launching Intent, and loads five Combatant records from GameDatabase for that
 * position. It then attaches click listeners and labels and enables the buttons whose slots hold a
 * name other than "None". The description methods read the five Combatant fields that onCreate
 * fills, so they can only run after those loads. A back press reopens BasePage with the same
 * position, and onDestroy closes the database and detaches the view tree.
 */
package com.lanledex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The activity keeps the loaded records in fields rather than locals, so the update and
 * description methods can read them after onCreate returns.
 */
public class PlayerSkills extends Activity {
	
	/**
	 * Built during field initialization with the activity as its context, before onCreate runs;
	 * onDestroy closes it only if it reports itself open.
	 */
	GameDatabase database = new GameDatabase (this);
	/**
	 * Holds the int form of the long "Position" extra; onBackPressed widens it back to long so the
	 * next screen can read it with getLongExtra.
	 */
	int position;
	/**
	 * Each of these five records is filled by one loadSkills call in onCreate and read through
	 * numbered getSlotNName and getSlotNLevel accessors; none is reloaded afterwards.
	 */
	Combatant weaponSkills;
	Combatant passiveSkills;
	Combatant gatheringSkills;
	Combatant attackSkills;
	Combatant traits;
	
	//*********************************************************************************************
	//Activity Start
	//*********************************************************************************************
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    // The base call must come first, because the Activity lifecycle requires it before the
	    // view is set.
	    super.onCreate(savedInstanceState);
	    
	    //Set Screen View
	    this.setContentView(R.layout.playerskills);
		// The close button belongs to the detail panel, so setDetailPanelVisible shows and hides
		// it together with the panel.
		ImageButton clsb = (ImageButton) this.findViewById(R.id.dlCloseB);
		ImageButton mnub = (ImageButton) this.findViewById(R.id.bCfgBase);
		
		//SKill Buttons
		Button sk1 = (Button) this.findViewById(R.id.PSSkill01But);
		Button sk2 = (Button) this.findViewById(R.id.PSSkill02But);
		Button sk3 = (Button) this.findViewById(R.id.PSSkill03But);
		Button sk4 = (Button) this.findViewById(R.id.PSSkill04But);
		Button sk5 = (Button) this.findViewById(R.id.PSSkill05But);
		Button sk6 = (Button) this.findViewById(R.id.PSSkill06But);
		Button sk7 = (Button) this.findViewById(R.id.PSSkill07But);
		Button sk8 = (Button) this.findViewById(R.id.PSSkill08But);
		Button sk9 = (Button) this.findViewById(R.id.PSSkill09But);
		Button sk10 = (Button) this.findViewById(R.id.PSSkill10But);
		Button sk11 = (Button) this.findViewById(R.id.PSSkill11But);
		Button sk12 = (Button) this.findViewById(R.id.PSSkill12But);
		Button sk13 = (Button) this.findViewById(R.id.PSSkill13But);
		Button sk14 = (Button) this.findViewById(R.id.PSSkill14But);
		Button sk15 = (Button) this.findViewById(R.id.PSSkill15But);
		Button sk16 = (Button) this.findViewById(R.id.PSSkill16But);
		Button sk17 = (Button) this.findViewById(R.id.PSSkill17But);
		Button sk18 = (Button) this.findViewById(R.id.PSSkill18But);
		Button sk19 = (Button) this.findViewById(R.id.PSSkill19But);
		Button sk20 = (Button) this.findViewById(R.id.PSSkill20But);
		Button sk21 = (Button) this.findViewById(R.id.PSSkill21But);
		Button sk22 = (Button) this.findViewById(R.id.PSSkill22But);
		
		//Trait Buttons
		Button tt1 = (Button) this.findViewById(R.id.PSTrait01But);
		// Fourteen trait buttons are looked up, but only the first five get listeners below.
		Button tt2 = (Button) this.findViewById(R.id.PSTrait02But);
		Button tt3 = (Button) this.findViewById(R.id.PSTrait03But);
		Button tt4 = (Button) this.findViewById(R.id.PSTrait04But);
		Button tt5 = (Button) this.findViewById(R.id.PSTrait05But);
		Button tt6 = (Button) this.findViewById(R.id.PSTrait06But);
		Button tt7 = (Button) this.findViewById(R.id.PSTrait07But);
		Button tt8 = (Button) this.findViewById(R.id.PSTrait08But);
		Button tt9 = (Button) this.findViewById(R.id.PSTrait09But);
		Button tt10 = (Button) this.findViewById(R.id.PSTrait10But);
		Button tt11 = (Button) this.findViewById(R.id.PSTrait11But);
		Button tt12 = (Button) this.findViewById(R.id.PSTrait12But);
		Button tt13 = (Button) this.findViewById(R.id.PSTrait13But);
		Button tt14 = (Button) this.findViewById(R.id.PSTrait14But);
		
		//Disable All buttons
		this.disableAllButtons();
		//Hide detail panel
		this.setDetailPanelVisible(2);
		// If the launching Intent carries no "Position" extra, the default of 2 is used. Because
		// the value is read as a long, an extra stored as an int would not match and would also
		// fall back to 2.
		Long speye = this.getIntent().getLongExtra("Position", 2);
		// Narrows the long to int; a position beyond the int range would wrap to a different
		// number.
		this.position = speye.intValue();
		
		//Populate player Skills
		this.gatheringSkills = database.loadSkills(position, 4);
		// Every load passes the same position with a different second argument. The field it fills
		// decides which button group and which descriptions use the result.
		this.attackSkills = database.loadSkills(position, 2);
		this.traits = database.loadSkills(position, 1);
		this.weaponSkills = database.loadSkills(position, 5);
		this.passiveSkills = database.loadSkills(position, 3);
		
		//Set Button Listeners.
		mnub.setOnClickListener(new SkillsOpenPageListener(this, speye));
		// Both header buttons get listeners constructed with this activity, and the menu button
		// also gets the original Long position.
		clsb.setOnClickListener(new SkillsOpenSection2Listener(this));
		
		// The listener number matches the button number. This keeps each click in step with the
		// case numbers in showSkillDescription, which follow the same slot order as
		// updateSkillButtons.
		sk1.setOnClickListener(new SkillsSelect1Listener(this));
		sk2.setOnClickListener(new SkillsSelect2Listener(this));
		sk3.setOnClickListener(new SkillsSelect3Listener(this));
		sk4.setOnClickListener(new SkillsSelect4Listener(this));
		sk5.setOnClickListener(new SkillsSelect5Listener(this));
		sk6.setOnClickListener(new SkillsSelect6Listener(this));
		sk7.setOnClickListener(new SkillsSelect7Listener(this));
		sk8.setOnClickListener(new SkillsSelect8Listener(this));
		sk9.setOnClickListener(new SkillsSelect9Listener(this));
		sk10.setOnClickListener(new SkillsSelect10Listener(this));
		sk11.setOnClickListener(new SkillsSelect11Listener(this));
		sk12.setOnClickListener(new SkillsSelect12Listener(this));
		sk13.setOnClickListener(new SkillsSelect13Listener(this));
		sk14.setOnClickListener(new SkillsSelect14Listener(this));
		sk15.setOnClickListener(new SkillsSelect15Listener(this));
		sk16.setOnClickListener(new SkillsSelect16Listener(this));
		sk17.setOnClickListener(new SkillsSelect17Listener(this));
		sk18.setOnClickListener(new SkillsSelect18Listener(this));
		sk19.setOnClickListener(new SkillsSelect19Listener(this));
		sk20.setOnClickListener(new SkillsSelect20Listener(this));
		sk21.setOnClickListener(new SkillsSelect21Listener(this));
		sk22.setOnClickListener(new SkillsSelect22Listener(this));
		
		// Trait listener n pairs with trait button n, matching the case numbers in
		// showRegenDescription, which read traits slots 1 to 5.
		tt1.setOnClickListener(new SkillsTab1Listener(this));
		tt2.setOnClickListener(new SkillsTab2Listener(this));
		tt3.setOnClickListener(new SkillsTab3Listener(this));
		tt4.setOnClickListener(new SkillsTab4Listener(this));
		tt5.setOnClickListener(new SkillsTab5Listener(this));
		
		// These run last because they read the Combatant fields loaded above. They also only ever
		// enable buttons, relying on disableAllButtons having turned every button off first.
		this.updateSkillButtons();
		// After this call, a trait button is enabled only if its slot name differs from "None";
		// the rest stay disabled.
		this.updateTraitButtons();
		
		
	}
	
	//******************************************************************************************
	//Update Trait Buttons
	//******************************************************************************************
	public void updateTraitButtons() {
				
		// "None" marks an empty slot. A named slot gets its name as the button label and is
		// enabled; an empty slot keeps its layout text and disabled state.
		if (!this.traits.getSlot1Name().equals("None")) {
			Button tt1 = (Button) this.findViewById(R.id.PSTrait01But);
			tt1.setText(this.traits.getSlot1Name());
			tt1.setEnabled(true);
		}
		if (!this.traits.getSlot2Name().equals("None")) {
			Button tt2 = (Button) this.findViewById(R.id.PSTrait02But);
			tt2.setText(this.traits.getSlot2Name());
			tt2.setEnabled(true);
		}
		if (!this.traits.getSlot3Name().equals("None")) {
			Button tt3 = (Button) this.findViewById(R.id.PSTrait03But);
			tt3.setText(this.traits.getSlot3Name());
			tt3.setEnabled(true);
		}
		if (!this.traits.getSlot4Name().equals("None")) {
			Button tt4 = (Button) this.findViewById(R.id.PSTrait04But);
			tt4.setText(this.traits.getSlot4Name());
			tt4.setEnabled(true);
		}
		// Slot n always maps to trait button n, from slot 1 through slot 14.
		if (!this.traits.getSlot5Name().equals("None")) {
			Button tt5 = (Button) this.findViewById(R.id.PSTrait05But);
			tt5.setText(this.traits.getSlot5Name());
			tt5.setEnabled(true);
		}
		if (!this.traits.getSlot6Name().equals("None")) {
			Button tt6 = (Button) this.findViewById(R.id.PSTrait06But);
			tt6.setText(this.traits.getSlot6Name());
			tt6.setEnabled(true);
		}
		if (!this.traits.getSlot7Name().equals("None")) {
			Button tt7 = (Button) this.findViewById(R.id.PSTrait07But);
			tt7.setText(this.traits.getSlot7Name());
			tt7.setEnabled(true);
		}
		if (!this.traits.getSlot8Name().equals("None")) {
			Button tt8 = (Button) this.findViewById(R.id.PSTrait08But);
			tt8.setText(this.traits.getSlot8Name());
			tt8.setEnabled(true);
		}
		if (!this.traits.getSlot9Name().equals("None")) {
			Button tt9 = (Button) this.findViewById(R.id.PSTrait09But);
			tt9.setText(this.traits.getSlot9Name());
			tt9.setEnabled(true);
		}
		if (!this.traits.getSlot10Name().equals("None")) {
			Button tt10 = (Button) this.findViewById(R.id.PSTrait10But);
			tt10.setText(this.traits.getSlot10Name());
			tt10.setEnabled(true);
		}
		if (!this.traits.getSlot11Name().equals("None")) {
			Button tt11 = (Button) this.findViewById(R.id.PSTrait11But);
			tt11.setText(this.traits.getSlot11Name());
			tt11.setEnabled(true);
		}
		if (!this.traits.getSlot12Name().equals("None")) {
			Button tt12 = (Button) this.findViewById(R.id.PSTrait12But);
			tt12.setText(this.traits.getSlot12Name());
			tt12.setEnabled(true);
		}
		if (!this.traits.getSlot13Name().equals("None")) {
			Button tt13 = (Button) this.findViewById(R.id.PSTrait13But);
			tt13.setText(this.traits.getSlot13Name());
			tt13.setEnabled(true);
		}
		if (!this.traits.getSlot14Name().equals("None")) {
			Button tt14 = (Button) this.findViewById(R.id.PSTrait14But);
			tt14.setText(this.traits.getSlot14Name());
			tt14.setEnabled(true);
		}
		
	}
	
	//******************************************************************************************
	//Disable All buttons
	//******************************************************************************************
	public void disableAllButtons() {
		// All thirty-six buttons are looked up again here instead of being passed in, so this
		// method depends only on the inflated layout and can run before any records are loaded.
		Button tt1 = (Button) this.findViewById(R.id.PSTrait01But);
		Button tt2 = (Button) this.findViewById(R.id.PSTrait02But);
		Button tt3 = (Button) this.findViewById(R.id.PSTrait03But);
		Button tt4 = (Button) this.findViewById(R.id.PSTrait04But);
		Button tt5 = (Button) this.findViewById(R.id.PSTrait05But);
		Button tt6 = (Button) this.findViewById(R.id.PSTrait06But);
		Button tt7 = (Button) this.findViewById(R.id.PSTrait07But);
		Button tt8 = (Button) this.findViewById(R.id.PSTrait08But);
		Button tt9 = (Button) this.findViewById(R.id.PSTrait09But);
		Button tt10 = (Button) this.findViewById(R.id.PSTrait10But);
		Button tt11 = (Button) this.findViewById(R.id.PSTrait11But);
		Button tt12 = (Button) this.findViewById(R.id.PSTrait12But);
		Button tt13 = (Button) this.findViewById(R.id.PSTrait13But);
		Button tt14 = (Button) this.findViewById(R.id.PSTrait14But);
		
		Button sk1 = (Button) this.findViewById(R.id.PSSkill01But);
		Button sk2 = (Button) this.findViewById(R.id.PSSkill02But);
		Button sk3 = (Button) this.findViewById(R.id.PSSkill03But);
		Button sk4 = (Button) this.findViewById(R.id.PSSkill04But);
		Button sk5 = (Button) this.findViewById(R.id.PSSkill05But);
		Button sk6 = (Button) this.findViewById(R.id.PSSkill06But);
		Button sk7 = (Button) this.findViewById(R.id.PSSkill07But);
		Button sk8 = (Button) this.findViewById(R.id.PSSkill08But);
		Button sk9 = (Button) this.findViewById(R.id.PSSkill09But);
		Button sk10 = (Button) this.findViewById(R.id.PSSkill10But);
		Button sk11 = (Button) this.findViewById(R.id.PSSkill11But);
		Button sk12 = (Button) this.findViewById(R.id.PSSkill12But);
		Button sk13 = (Button) this.findViewById(R.id.PSSkill13But);
		Button sk14 = (Button) this.findViewById(R.id.PSSkill14But);
		Button sk15 = (Button) this.findViewById(R.id.PSSkill15But);
		Button sk16 = (Button) this.findViewById(R.id.PSSkill16But);
		Button sk17 = (Button) this.findViewById(R.id.PSSkill17But);
		Button sk18 = (Button) this.findViewById(R.id.PSSkill18But);
		Button sk19 = (Button) this.findViewById(R.id.PSSkill19But);
		Button sk20 = (Button) this.findViewById(R.id.PSSkill20But);
		Button sk21 = (Button) this.findViewById(R.id.PSSkill21But);
		Button sk22 = (Button) this.findViewById(R.id.PSSkill22But);
		
		// Disabling everything sets the starting state that the two update methods then
		// selectively reverse.
		tt1.setEnabled(false);
		tt2.setEnabled(false);
		tt3.setEnabled(false);
		tt4.setEnabled(false);
		tt5.setEnabled(false);
		tt6.setEnabled(false);
		tt7.setEnabled(false);
		tt8.setEnabled(false);
		tt9.setEnabled(false);
		tt10.setEnabled(false);
		tt11.setEnabled(false);
		tt12.setEnabled(false);
		tt13.setEnabled(false);
		tt14.setEnabled(false);
		
		// Skill buttons 21 and 22 are never filled by updateSkillButtons, so they keep this
		// disabled state.
		sk1.setEnabled(false);
		sk2.setEnabled(false);
		sk3.setEnabled(false);
		sk4.setEnabled(false);
		sk5.setEnabled(false);
		sk6.setEnabled(false);
		sk7.setEnabled(false);
		sk8.setEnabled(false);
		sk9.setEnabled(false);
		sk10.setEnabled(false);
		sk11.setEnabled(false);
		sk12.setEnabled(false);
		sk13.setEnabled(false);
		sk14.setEnabled(false);
		sk15.setEnabled(false);
		sk16.setEnabled(false);
		sk17.setEnabled(false);
		sk18.setEnabled(false);
		sk19.setEnabled(false);
		sk20.setEnabled(false);
		sk21.setEnabled(false);
		sk22.setEnabled(false);
		
	}
	
	
	//******************************************************************************************
	//Update Skill Buttons
	//******************************************************************************************
	public void updateSkillButtons() {
		
		// Button order follows record and slot, not a single record. Button 1 takes attackSkills
		// slot 1, buttons 2 to 4 take weaponSkills slots 1, 2 and 4, and buttons 5 to 8 take
		// gatheringSkills slots 1, 4, 5 and 6.
		if (!this.attackSkills.getSlot1Name().equals("None")) {
			Button sk1 = (Button) this.findViewById(R.id.PSSkill01But);
			sk1.setText(this.attackSkills.getSlot1Name());
			sk1.setEnabled(true);
		}
		
		// weaponSkills slot 3 is not shown; button 3 reads slot 2 and button 4 reads slot 4.
		if (!this.weaponSkills.getSlot1Name().equals("None")) {
			Button sk2 = (Button) this.findViewById(R.id.PSSkill02But);
			sk2.setText(this.weaponSkills.getSlot1Name());
			sk2.setEnabled(true);
		}
		if (!this.weaponSkills.getSlot2Name().equals("None")) {
			Button sk3 = (Button) this.findViewById(R.id.PSSkill03But);
			sk3.setText(this.weaponSkills.getSlot2Name());
			sk3.setEnabled(true);
		}
		if (!this.weaponSkills.getSlot4Name().equals("None")) {
			Button sk4 = (Button) this.findViewById(R.id.PSSkill04But);
			sk4.setText(this.weaponSkills.getSlot4Name());
			sk4.setEnabled(true);
		}

		// For example, a gatheringSkills record whose slot 1 name is "Mining" gives button 5 the
		// label "Mining" and enables it.
		if (!this.gatheringSkills.getSlot1Name().equals("None")) {
			Button sk5 = (Button) this.findViewById(R.id.PSSkill05But);
			sk5.setText(this.gatheringSkills.getSlot1Name());
			sk5.setEnabled(true);
		}
		
		// Gathering slots 2 and 3 are not read, so button 6 comes from slot 4.
		if (!this.gatheringSkills.getSlot4Name().equals("None")) {
			Button sk6 = (Button) this.findViewById(R.id.PSSkill06But);
			sk6.setText(this.gatheringSkills.getSlot4Name());
			sk6.setEnabled(true);
		}

		if (!this.gatheringSkills.getSlot5Name().equals("None")) {
			Button sk7 = (Button) this.findViewById(R.id.PSSkill07But);
			sk7.setText(this.gatheringSkills.getSlot5Name());
			sk7.setEnabled(true);
		}

		if (!this.gatheringSkills.getSlot6Name().equals("None")) {
			Button sk8 = (Button) this.findViewById(R.id.PSSkill08But);
			sk8.setText(this.gatheringSkills.getSlot6Name());
			sk8.setEnabled(true);
		}

		// Buttons 9 to 20 take passiveSkills slots 9 to 20, one to one. These branches only set
		// the label and leave the enabled state as disableAllButtons set it.
		if (!this.passiveSkills.getSlot9Name().equals("None")) {
			Button sk9 = (Button) this.findViewById(R.id.PSSkill09But);
			sk9.setText(this.passiveSkills.getSlot9Name());
		}
		
		if (!this.passiveSkills.getSlot10Name().equals("None")) {
			Button sk10 = (Button) this.findViewById(R.id.PSSkill10But);
			sk10.setText(this.passiveSkills.getSlot10Name());
		}
		
		if (!this.passiveSkills.getSlot11Name().equals("None")) {
			Button sk11 = (Button) this.findViewById(R.id.PSSkill11But);
			sk11.setText(this.passiveSkills.getSlot11Name());
		}
		
		if (!this.passiveSkills.getSlot12Name().equals("None")) {
			Button sk12 = (Button) this.findViewById(R.id.PSSkill12But);
			sk12.setText(this.passiveSkills.getSlot12Name());
		}
		
		if (!this.passiveSkills.getSlot13Name().equals("None")) {
			Button sk13 = (Button) this.findViewById(R.id.PSSkill13But);
			sk13.setText(this.passiveSkills.getSlot13Name());
		}
		
		if (!this.passiveSkills.getSlot14Name().equals("None")) {
			Button sk14 = (Button) this.findViewById(R.id.PSSkill14But);
			sk14.setText(this.passiveSkills.getSlot14Name());
		}
		
		if (!this.passiveSkills.getSlot15Name().equals("None")) {
			Button sk15 = (Button) this.findViewById(R.id.PSSkill15But);
			sk15.setText(this.passiveSkills.getSlot15Name());
		}
		
		if (!this.passiveSkills.getSlot16Name().equals("None")) {
			Button sk16 = (Button) this.findViewById(R.id.PSSkill16But);
			sk16.setText(this.passiveSkills.getSlot16Name());
		}
		
		if (!this.passiveSkills.getSlot17Name().equals("None")) {
			Button sk17 = (Button) this.findViewById(R.id.PSSkill17But);
			sk17.setText(this.passiveSkills.getSlot17Name());
		}

		if (!this.passiveSkills.getSlot18Name().equals("None")) {
			Button sk18 = (Button) this.findViewById(R.id.PSSkill18But);
			sk18.setText(this.passiveSkills.getSlot18Name());
		}

		if (!this.passiveSkills.getSlot19Name().equals("None")) {
			Button sk19 = (Button) this.findViewById(R.id.PSSkill19But);
			sk19.setText(this.passiveSkills.getSlot19Name());
		}

		if (!this.passiveSkills.getSlot20Name().equals("None")) {
			Button sk20 = (Button) this.findViewById(R.id.PSSkill20But);
			sk20.setText(this.passiveSkills.getSlot20Name());
		}
		
	}
	
	//**********************************************************************************************
	//Show (1) or hide (2) the detail panel
	//**********************************************************************************************
	public void setDetailPanelVisible(int command) {
		
		// Command 1 shows the panel and command 2 hides it. Any other value falls through to the
		// default and changes nothing.
		switch (command) {
		// The panel is one TextView, a background image, four edge images and the close button.
		// Each is toggled separately, so a view added to the panel must be added to both cases.
		case 1: ((TextView) this.findViewById(R.id.All1Stat1)).setVisibility(TextView.VISIBLE);
				((ImageView) this.findViewById(R.id.PvPPreDiagBG)).setVisibility(ImageView.VISIBLE);
				((ImageView) this.findViewById(R.id.RnTxtBackT)).setVisibility(ImageView.VISIBLE);
				((ImageView) this.findViewById(R.id.RnTxtBackB)).setVisibility(ImageView.VISIBLE);
				((ImageView) this.findViewById(R.id.RnTxtBackR)).setVisibility(ImageView.VISIBLE);
				((ImageView) this.findViewById(R.id.RnTxtBackL)).setVisibility(ImageView.VISIBLE);					
				((ImageButton) this.findViewById(R.id.dlCloseB)).setVisibility(ImageButton.VISIBLE);
				break;
		// INVISIBLE keeps each view's layout space, so hiding the panel does not shift the button
		// grid.
		case 2:	((TextView) this.findViewById(R.id.All1Stat1)).setVisibility(TextView.INVISIBLE);
				((ImageView) this.findViewById(R.id.PvPPreDiagBG)).setVisibility(ImageView.INVISIBLE);
				((ImageButton) this.findViewById(R.id.dlCloseB)).setVisibility(ImageButton.INVISIBLE);
				((ImageView) this.findViewById(R.id.RnTxtBackT)).setVisibility(ImageView.INVISIBLE);
				((ImageView) this.findViewById(R.id.RnTxtBackB)).setVisibility(ImageView.INVISIBLE);
				((ImageView) this.findViewById(R.id.RnTxtBackR)).setVisibility(ImageView.INVISIBLE);
				((ImageView) this.findViewById(R.id.RnTxtBackL)).setVisibility(ImageView.INVISIBLE);
				break;
	
			// Unknown commands are ignored silently rather than treated as errors.
			default: break;
		}
	}
	
	//**************************************************************************************
	//Populate Details with Trait Descriptions
	//**************************************************************************************
	public void showRegenDescription (int command) {
		// The panel is shown before the switch. A command outside 1 to 5 still opens the panel
		// with whatever text it held before.
		this.setDetailPanelVisible(1);
		// Command n reads traits slot n for its level, matching trait button n.
		switch (command) {
		// The level is joined into the text. For example, a slot 1 level of 4 gives "HP Regen (Lv:
		// 4) - Regenerates 1 point per Level per Turn during combat."
		case 1: ((TextView) findViewById (R.id.All1Stat1)).setText("HP Regen (Lv: " + this.traits.getSlot1Level() + ") - Regenerates 1 point per Level per Turn during combat.");
				break;
		case 2: ((TextView) findViewById (R.id.All1Stat1)).setText("MP Regen (Lv: " + this.traits.getSlot2Level() + ") - Regenerates 1 point per Level per Turn during combat.");
				break;
		case 3: ((TextView) findViewById (R.id.All1Stat1)).setText("FP Regen (Lv: " + this.traits.getSlot3Level() + ") - Regenerates 1 point per Level per Turn during combat.");
				break;
		// Commands 4 and 5 use the same wording pattern with the resistance type. A level of 3
		// reads "Ignore 1 point of damage per Level", which the text implies is 3 points per
		// attack.
		case 4: ((TextView) findViewById (R.id.All1Stat1)).setText("Physical Resistance (Lv: " + this.traits.getSlot4Level() + ") - Ignore 1 point of damage per Level per incoming attack (physical) during combat.");
				break;
		case 5: ((TextView) findViewById (R.id.All1Stat1)).setText("Magic Resistance (Lv: " + this.traits.getSlot5Level() + ") - Ignore 1 point of damage per Level per incoming attack (magic) during combat.");
				break;

		
		}
		
	}
	//**************************************************************************************
	//Populate Details with Skill Descriptions
	//**************************************************************************************
	public void showSkillDescription (int command) {
		// As with traits, the panel opens first, so an unmatched command shows the previous text
		// unchanged.
		this.setDetailPanelVisible(1);
		switch (command) {
		// Each case must read the same record and slot as the button with that number in
		// updateSkillButtons. Otherwise the level shown would belong to a different skill than the
		// label.
		case 1: ((TextView) findViewById (R.id.All1Stat1)).setText("Power Attack (Lv: " + this.attackSkills.getSlot1Level() + ") - Deals 125% damage to target.  Cost 3 FP.");
				break;
		// Cases 2 to 4 read weaponSkills slots 1, 2 and 4, skipping slot 3 just as the buttons do.
		case 2: ((TextView) findViewById (R.id.All1Stat1)).setText("Combat Mastery (Lv: " + this.weaponSkills.getSlot1Level() + ") - Increases damge by 1 Point per Level.");
				break;
		case 3: ((TextView) findViewById (R.id.All1Stat1)).setText("1-H Sword (Lv: " + this.weaponSkills.getSlot2Level() + ") - Increases damge by 1 Point per Level when using a sword.");
				break;
		case 4: ((TextView) findViewById (R.id.All1Stat1)).setText("Dual Wield (Lv: " + this.weaponSkills.getSlot4Level() + ") - Increases damge by 1 Point per Level when using dual wielding, stacks with Weapon Skills.");
				break;
		// Cases 5 to 8 read gatheringSkills slots 1, 4, 5 and 6. Commands 9 and above have no
		// case, so passive skill buttons get no description text from here.
		case 5: ((TextView) findViewById (R.id.All1Stat1)).setText("Mining (Lv: " + this.gatheringSkills.getSlot1Level() + ") - Increases resources gained by 1% per Level when mining.");
				break;
		case 6: ((TextView) findViewById (R.id.All1Stat1)).setText("Blacksmithing (Lv: " + this.gatheringSkills.getSlot4Level() + ") - Increases material gained during crafting.");
				break;
		case 7: ((TextView) findViewById (R.id.All1Stat1)).setText("Herbalism (Lv: " + this.gatheringSkills.getSlot5Level() + ") - Needed for gathering Herbs.  Higher levels are required for higher tiers of Herbs.");
				break;
		case 8: ((TextView) findViewById (R.id.All1Stat1)).setText("Woodcutting (Lv: " + this.gatheringSkills.getSlot6Level() + ") - Needed for creating logs from wood.  Higher levels are required for higher tiers of logs.");
				break;
		
		}
		
	}
	
	
	//**********************************************************************************************
	//Activity Lifecycle
	//**********************************************************************************************
	
	@Override
	public void onDestroy(){
		// The database is closed after the base call, and only when isOpen reports true, so a
		// connection that was never opened is left alone.
		super.onDestroy();
		if (database.isOpen()){
			database.close();
		}
		// Detaching starts from the layout's root view. After this, the activity's views hold no
		// drawable callbacks or children.
		this.releaseViews(this.findViewById(R.id.PSkillsView));
    	// Only requests a collection; the runtime may ignore it.
    	System.gc();
	}
	/**
	 * Clears background drawable callbacks on this view and, for containers, on every descendant,
	 * then empties each container. This way no drawable keeps a reference back through the view
	 * tree.
	 */
	private void releaseViews(View view){
		//Unbind Drawable which is part of the background.  Causes memory bindings.
		if (view.getBackground() != null)
			view.getBackground().setCallback(null);
		
		//release all views.
		if (view instanceof ViewGroup){
			// Children are visited before removeAllViews runs, since getChildCount and getChildAt
			// would see nothing once the container is emptied.
			for (int i=0; i < ((ViewGroup)view).getChildCount(); i++){
				this.releaseViews(((ViewGroup)view).getChildAt(i));
			}
			((ViewGroup)view).removeAllViews();
		}
	}
	
	/**
	 * Replaces the default back behaviour: it opens BasePage explicitly and ends this screen, so
	 * the user returns to BasePage even if this screen was not started from it.
	 */
	@Override
    public void onBackPressed() {
		Intent t1intent = new Intent (this, BasePage.class);
		// The cast to long matters, because a receiver reading with getLongExtra would not see an
		// int extra and would fall back to its default.
		t1intent.putExtra("Position", (long) this.position);
		startActivity(t1intent);
		// Finishing after starting BasePage removes this activity from the back stack, which
		// triggers onDestroy and its cleanup.
		this.finish();
    }
	
}
