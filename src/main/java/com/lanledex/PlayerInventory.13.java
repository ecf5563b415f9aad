package com.lanledex;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Activity behind the inventory screen. Every view lookup assumes the layout holding these ids is
 * the content view; otherwise findViewById returns null and the cast call throws.
 */
public class PlayerInventory extends Activity {

	int listIndex = 0;

	// Create arraylists for the slotValues and itemLevels
	ArrayList slotValues = new ArrayList<>();
	/**
	 * slotValues and itemLevels are parallel by slot index and both start empty. refreshItemSlots
	 * uses set and get on indexes 0 to 5, which throw unless each list already holds at least six
	 * entries, and entries are read back as Integer.
	 */
	ArrayList itemLevels = new ArrayList<>();

	int pageIndex;
	int columnCount;
	int tabIndex;
	int tabState;
	int cpCost = 0;
	/**
	 * Must be non-null before primeInventory or refreshItemSlots runs, since both read weapon data
	 * from it.
	 */
	Combatant equipStats;
	Combatant armorData;
	int categoryIndex;
	int equipMode;
	int equipTier;

	// Resets the inventory screen and shows the weapons page
	public void primeInventory(){
		tabIndex = 0;
		resetUpgradeSlots ();
		enableItemButtons ();
		clearSlots ();

		pageIndex = 1;
		tabState = 3;
		listIndex = 0;
		cpCost = 0;
		System.out.println("In Prime After");

		((TextView)findViewById (R.id.UItQty1)).setTextColor (Color.parseColor("#ffffff"));
		((TextView)findViewById (R.id.UItQty2)).setTextColor (Color.parseColor("#ffffff"));
		((TextView)findViewById (R.id.UItQty3)).setTextColor (Color.parseColor("#ffffff"));
		((TextView)findViewById (R.id.UItQty4)).setTextColor (Color.parseColor("#ffffff"));
		((ImageView)findViewById (R.id.INVLvTop)).setVisibility (View.VISIBLE); // Show upgrades bar tabs
		((TextView)findViewById (R.id.INVLvTxt)).setVisibility (View.VISIBLE);
		((ImageView)findViewById (R.id.INVLvBottom)).setVisibility (View.VISIBLE);
		((ImageButton)findViewById (R.id.INBackB)).setVisibility (View.INVISIBLE); // Hide forward and back buttons
		((ImageButton)findViewById (R.id.INForB)).setVisibility (View.INVISIBLE);
		((ImageView)findViewById (R.id.INVPBack)).setVisibility (View.VISIBLE);
		((ImageView)findViewById (R.id.INPrevEq)).setVisibility (View.VISIBLE); // Show dlatk faces
		((ImageButton)findViewById (R.id.INBEquip)).setVisibility (View.VISIBLE); // Show equip button
		((ImageView)findViewById (R.id.INMatTit)).setVisibility (View.VISIBLE); // Show materials title
		((ImageButton)findViewById (R.id.INVBUpg)).setVisibility (View.VISIBLE); // Show U button
		((ImageButton)findViewById (R.id.INVBUItem1)).setVisibility (View.VISIBLE); // Show all upgrade slots
		((ImageButton)findViewById (R.id.INVBUItem2)).setVisibility (View.VISIBLE);
		((ImageButton)findViewById (R.id.INVBUItem3)).setVisibility (View.VISIBLE);
		((ImageButton)findViewById (R.id.INVBUItem4)).setVisibility (View.VISIBLE);
		((ImageView)findViewById (R.id.INVUpIt1)).setVisibility (View.VISIBLE);
		((ImageView)findViewById (R.id.INVUpIt2)).setVisibility (View.VISIBLE);
		((ImageView)findViewById (R.id.INVUpIt3)).setVisibility (View.VISIBLE);
		((ImageView)findViewById (R.id.INVUpIt4)).setVisibility (View.VISIBLE);
		((ImageView)findViewById (R.id.INVUpTit)).setVisibility (View.VISIBLE);
		// Hide the party panel
		((ImageView)findViewById (R.id.PM4FPBa)).setVisibility (View.INVISIBLE);
		((ImageView)findViewById (R.id.PM4MPBa)).setVisibility (View.INVISIBLE);
		((ImageView)findViewById (R.id.PM4HPBa)).setVisibility (View.INVISIBLE);
		((ImageView)findViewById (R.id.PM4HP)).setVisibility (View.INVISIBLE);
		((ImageView)findViewById (R.id.PM4FP)).setVisibility (View.INVISIBLE);
		((ImageView)findViewById (R.id.PM4MP)).setVisibility (View.INVISIBLE);

		// Show Additional Statistics
		((ImageView)findViewById (R.id.INVADSTop)).setVisibility (View.VISIBLE);
		((ImageView)findViewById (R.id.INVADSBot)).setVisibility (View.VISIBLE);
		((ImageView)findViewById (R.id.INVADStatIm)).setVisibility (View.VISIBLE);
		((TextView)findViewById (R.id.INVADSTxt)).setVisibility (View.VISIBLE);
		((TextView)findViewById (R.id.INVADSTxt)).setText ("");
		((ImageView)findViewById (R.id.INVADStatIm)).setBackgroundResource(R.drawable.dlatkicon);
		
		// .................................WEAPONS:
		((ImageButton)findViewById (R.id.INVBItem1)).setBackgroundResource(R.drawable.inv0sword);
		((ImageButton)findViewById (R.id.INVBItem2)).setBackgroundResource(R.drawable.inv20sword);
		((ImageButton)findViewById (R.id.INVBItem3)).setBackgroundResource(R.drawable.inv40sword);
		((ImageButton)findViewById (R.id.INVBItem4)).setBackgroundResource(R.drawable.inv80sword);
		((ImageButton)findViewById (R.id.INVBItem5)).setBackgroundResource(R.drawable.inv120sword);
		((ImageButton)findViewById (R.id.INVBItem6)).setBackgroundResource(R.drawable.inv150sword); 		
		// Set the remaining slot buttons to invblank
		((ImageButton)findViewById (R.id.INVBItem7)).setBackgroundResource(R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem8)).setBackgroundResource(R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem9)).setBackgroundResource(R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem10)).setBackgroundResource(R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem11)).setBackgroundResource(R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem12)).setBackgroundResource(R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem13)).setBackgroundResource(R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem14)).setBackgroundResource(R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem15)).setBackgroundResource(R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem16)).setBackgroundResource(R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem17)).setBackgroundResource(R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem18)).setBackgroundResource (R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem19)).setBackgroundResource(R.drawable.invblank);
		((ImageButton)findViewById (R.id.INVBItem20)).setBackgroundResource(R.drawable.invblank);
		
		((ImageButton)findViewById (R.id.INVBItem7)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem8)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem9)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem10)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem11)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem12)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem13)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem14)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem15)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem16)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem17)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem18)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem19)).setEnabled(false);
		((ImageButton)findViewById (R.id.INVBItem20)).setEnabled(false);

		((ImageView) findViewById(R.id.INVPageTi)).setBackgroundResource (R.drawable.invtweap);


		// This runs after the six weapon images are set and slots 7 to 20 are blanked and
		// disabled. It calls clearSlots again, fills labels for slots 1 to 6 and empties labels 7
		// to 20.
		refreshItemSlots ();
		showWeaponPanel ();

	}

	// Updates the weapon slot labels from the equipped stats
	public void refreshItemSlots ()
	{

		// Clear slots:
		clearSlots ();

		// Update weapon slots by level range:
		if (equipStats.getWeaponLevel() >= 1 && equipStats.getWeaponLevel() <= 20)
		{
			// Weapon level picks one bracket: 1–20 uses slot 0, 21–40 slot 1, 41–80 slot 2, 81–120
			// slot 3 and 121–140 slot 4. Only that slot is reloaded from getWeaponSlot; the other
			// four keep and show their stored value. A level below 1 or above 140 reloads none of
			// them.
			slotValues.set (0,equipStats.getWeaponSlot ());
			// A value of 2 marks an empty slot
			if (((Integer) slotValues.get (0)) == 2)
			{
				// An empty slot is stored as value 0 with level 1, so the two lists differ only
				// here. For example, at weapon level 30 a slot value of 2 gives slotValues[1] = 0,
				// itemLevels[1] = 1 and label "E", while a value of 5 gives 5 in both and label
				// "5".
				itemLevels.set (0, 1);
				slotValues.set (0, 0);
				((TextView) findViewById (R.id.INVItem01T)).setText ("E"); // show an e to indicate it is empty
			}
			else
			{
				// A filled slot's level mirrors its slot value.
				itemLevels.set (0, (Integer) slotValues.get (0));
				((TextView) findViewById (R.id.INVItem01T)).setText ("" + slotValues.get (0));
			}
		}
		else
		{
			((TextView) findViewById (R.id.INVItem01T)).setText ("" + slotValues.get (0));
		}
		// The lower bound is exclusive, so level 20 stays in slot 0 and level 21 is the first to
		// land here.
		if (equipStats.getWeaponLevel() > 20 && equipStats.getWeaponLevel() <= 40)
		{
			slotValues.set (1,equipStats.getWeaponSlot ());
			if (((Integer) slotValues.get (1)) == 2)
			{
				itemLevels.set (1, 1);
				slotValues.set (1, 0);
				((TextView) findViewById (R.id.INVItem02T)).setText ("E");
			}
			else
			{
				itemLevels.set (1, (Integer) slotValues.get (1));
				((TextView) findViewById (R.id.INVItem02T)).setText ("" + slotValues.get (1));
			}
		}
		else
		{
			((TextView) findViewById (R.id.INVItem02T)).setText ("" + slotValues.get (1));
		}
		// Same pattern as the slot above: the bracket ends at 80 inclusive, and 2 still means
		// empty.
		if (equipStats.getWeaponLevel() > 40 && equipStats.getWeaponLevel() <= 80)
		{
			slotValues.set (2,equipStats.getWeaponSlot ());
			if (((Integer) slotValues.get (2)) == 2)
			{
				itemLevels.set (2, 1);
				slotValues.set (2, 0);
				((TextView) findViewById (R.id.INVItem03T)).setText ("E");
			}
			else
			{
				itemLevels.set (2, (Integer) slotValues.get (2));
				((TextView) findViewById (R.id.INVItem03T)).setText ("" + slotValues.get (2));
			}
		}
		else
		{
			((TextView) findViewById (R.id.INVItem03T)).setText ("" + slotValues.get (2));
		}
		if (equipStats.getWeaponLevel() > 80 && equipStats.getWeaponLevel() <= 120)
		{
			slotValues.set (3,equipStats.getWeaponSlot ());
			if (((Integer) slotValues.get (3)) == 2)
			{
				itemLevels.set (3, 1);
				slotValues.set (3, 0);
				((TextView) findViewById (R.id.INVItem04T)).setText ("E");
			}
			else
			{
				itemLevels.set (3, (Integer) slotValues.get (3));
				((TextView) findViewById (R.id.INVItem04T)).setText ("" + slotValues.get (3));
			}
		}
		else
		{
			((TextView) findViewById (R.id.INVItem04T)).setText ("" + slotValues.get (3));
		}
		// This bracket stops at 140, so a weapon level from 141 upward leaves slot 4 unchanged.
		if (equipStats.getWeaponLevel() > 120 && equipStats.getWeaponLevel() <= 140)
		{
			slotValues.set (4,equipStats.getWeaponSlot ());
			if (((Integer) slotValues.get (4)) == 2)
			{
				itemLevels.set (4, 1);
				slotValues.set (4, 0);
				((TextView) findViewById (R.id.INVItem05T)).setText ("E");
			}
			else
			{
				itemLevels.set (4, (Integer) slotValues.get (4));
				((TextView) findViewById (R.id.INVItem05T)).setText ("" + slotValues.get (4));
			}
		}
		else
		{
			((TextView) findViewById (R.id.INVItem05T)).setText ("" + slotValues.get (4));
		}

		
		// Update remaining weapon slots:
		slotValues.set (5, equipStats.getSpecialWeaponSlot ());
		// Slot 5 is reloaded from getSpecialWeaponSlot on every call, whatever the weapon level,
		// using the same rule that 2 marks an empty slot.
		if (((Integer) slotValues.get (5)) == 2)
		{
			itemLevels.set (5, 1);
			slotValues.set (5, 0);
			((TextView) findViewById (R.id.INVItem06T)).setText ("E");
		}
		else
		{
			itemLevels.set (5, (Integer) slotValues.get (5));
			((TextView) findViewById (R.id.INVItem06T)).setText ("" + slotValues.get (5));
		}

		// Clear the remaining slots
		((TextView) findViewById (R.id.INVItem07T)).setText ("");
		((TextView) findViewById (R.id.INVItem08T)).setText ("");
		((TextView) findViewById (R.id.INVItem09T)).setText ("");
		((TextView) findViewById (R.id.INVItem10T)).setText ("");
		((TextView) findViewById (R.id.INVItem11T)).setText ("");
		((TextView) findViewById (R.id.INVItem12T)).setText ("");
		((TextView) findViewById (R.id.INVItem13T)).setText ("");
		((TextView) findViewById (R.id.INVItem14T)).setText ("");
		((TextView) findViewById (R.id.INVItem15T)).setText ("");
		((TextView) findViewById (R.id.INVItem16T)).setText ("");
		((TextView) findViewById (R.id.INVItem17T)).setText ("");
		((TextView) findViewById (R.id.INVItem18T)).setText ("");
		((TextView) findViewById (R.id.INVItem19T)).setText ("");
		((TextView) findViewById (R.id.INVItem20T)).setText ("");
		

	}

}
