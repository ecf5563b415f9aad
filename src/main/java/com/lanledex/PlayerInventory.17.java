package com.lanledex;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Inventory screen for tabs 1 and 2. Views are looked up with findViewById and used with no null
 * check, so the layout holding the INVItem, UItQty and INBEquip ids must be the content view
 * before either refresh method runs. cardStats, equipStats2 and wallet must also be set by then.
 */
public class PlayerInventory extends Activity {

	int tabIndex; 					// currently active tab (1 and 2 are handled here)
	int categoryIndex; 				// selected inventory category within the active tab
	int navPosition;
	int pageIndex;
	
	Combatant itemData;
	Combatant cardStats, equipStats2; 			// counts shown on tab 1 and tab 2
	
	Combatant wallet; 				// holds the currency compared against the costs
	
	// per-slot values, indices 0..20
	ArrayList slotValues = new ArrayList();
	ArrayList itemLevels = new ArrayList();
	ArrayList itemFlags = new ArrayList();
	
	// Refresh the per-slot count labels for the current tab
	public void refreshItemLabels()
	{
		// Tab 2 fills labels 01..19 from equipStats2 slots 01..19 and blanks label 20. Tab 1 shows
		// equipStats2 slot 01 in label 01, then shifts cardStats by one: label 02 shows slot 01
		// and label 18 shows slot 17. Labels 19 and 20 are blanked. Any other tabIndex leaves
		// every label as it was.
		if(tabIndex==2)
		{
			((TextView)findViewById(R.id.INVItem01T)).setText(""+equipStats2.getSlot01Count());
			((TextView)findViewById(R.id.INVItem02T)).setText(""+equipStats2.getSlot02Count());
			((TextView)findViewById(R.id.INVItem03T)).setText(""+equipStats2.getSlot03Count());
			((TextView)findViewById(R.id.INVItem04T)).setText(""+equipStats2.getSlot04Count());
			((TextView)findViewById(R.id.INVItem05T)).setText(""+equipStats2.getSlot05Count());
			((TextView)findViewById(R.id.INVItem06T)).setText(""+equipStats2.getSlot06Count());
			((TextView)findViewById(R.id.INVItem07T)).setText(""+equipStats2.getSlot07Count());
			((TextView)findViewById(R.id.INVItem08T)).setText(""+equipStats2.getSlot08Count());
			((TextView)findViewById(R.id.INVItem09T)).setText(""+equipStats2.getSlot09Count());
			((TextView)findViewById(R.id.INVItem10T)).setText(""+equipStats2.getSlot10Count());
			((TextView)findViewById(R.id.INVItem11T)).setText(""+equipStats2.getSlot11Count());
			((TextView)findViewById(R.id.INVItem12T)).setText(""+equipStats2.getSlot12Count());
			((TextView)findViewById(R.id.INVItem13T)).setText(""+equipStats2.getSlot13Count());
			((TextView)findViewById(R.id.INVItem14T)).setText(""+equipStats2.getSlot14Count());
			((TextView)findViewById(R.id.INVItem15T)).setText(""+equipStats2.getSlot15Count());
			((TextView)findViewById(R.id.INVItem16T)).setText(""+equipStats2.getSlot16Count());
			((TextView)findViewById(R.id.INVItem17T)).setText(""+equipStats2.getSlot17Count());
			((TextView)findViewById(R.id.INVItem18T)).setText(""+equipStats2.getSlot18Count());
			((TextView)findViewById(R.id.INVItem19T)).setText(""+equipStats2.getSlot19Count());
			((TextView)findViewById(R.id.INVItem20T)).setText("");
		}
		else if(tabIndex==1)
		{			
			((TextView)findViewById(R.id.INVItem01T)).setText(""+equipStats2.getSlot01Count());
			((TextView)findViewById(R.id.INVItem02T)).setText(""+cardStats.getSlot01Count());
			((TextView)findViewById(R.id.INVItem03T)).setText(""+cardStats.getSlot02Count());
			((TextView)findViewById(R.id.INVItem04T)).setText(""+cardStats.getSlot03Count());
			((TextView)findViewById(R.id.INVItem05T)).setText(""+cardStats.getSlot04Count());
			((TextView)findViewById(R.id.INVItem06T)).setText(""+cardStats.getSlot05Count());
			((TextView)findViewById(R.id.INVItem07T)).setText(""+cardStats.getSlot06Count());
			((TextView)findViewById(R.id.INVItem08T)).setText(""+cardStats.getSlot07Count());
			((TextView)findViewById(R.id.INVItem09T)).setText(""+cardStats.getSlot08Count());
			((TextView)findViewById(R.id.INVItem10T)).setText(""+cardStats.getSlot09Count());
			((TextView)findViewById(R.id.INVItem11T)).setText(""+cardStats.getSlot10Count());
			((TextView)findViewById(R.id.INVItem12T)).setText(""+cardStats.getSlot11Count());
			((TextView)findViewById(R.id.INVItem13T)).setText(""+cardStats.getSlot12Count());
			((TextView)findViewById(R.id.INVItem14T)).setText(""+cardStats.getSlot13Count());
			((TextView)findViewById(R.id.INVItem15T)).setText(""+cardStats.getSlot14Count());
			((TextView)findViewById(R.id.INVItem16T)).setText(""+cardStats.getSlot15Count());
			((TextView)findViewById(R.id.INVItem17T)).setText(""+cardStats.getSlot16Count());
			((TextView)findViewById(R.id.INVItem18T)).setText(""+cardStats.getSlot17Count());
			((TextView)findViewById(R.id.INVItem19T)).setText("");
			((TextView)findViewById(R.id.INVItem20T)).setText("");
		}
	}
	
	// Refresh the equip/craft button, qty text, and cost colouring for the current selection
	public void updateActionButtons(int flag)
	{
		// Only tabs 1 and 2 are handled. Other tabIndex values, and any flag other than 1 or 2,
		// change nothing on screen.
		if(tabIndex==2){
		switch(flag)
		{
		case 1: // show the cost and enable the button
			// The cost for categories 11..15 is 100 times (category - 10). It starts again at 100
			// for 16..19, so category 13 costs 300 and category 17 costs 200. These strings must
			// match the thresholds in the flag 2 branch. A category outside 11..19 leaves the
			// button and texts untouched.
			switch(categoryIndex)
			{
			// Only the cost text and the button change here. A red colour left on UItQty2 by flag
			// 2 stays until flag 2 runs again with enough currency.
			case 11:
				((TextView)findViewById(R.id.UItQty2)).setText("100");
				((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftb);
				((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
				break;
			case 12:
				((TextView)findViewById(R.id.UItQty2)).setText("200");
				((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftb);
				((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
				break;
			case 13:
				((TextView)findViewById(R.id.UItQty2)).setText("300");
				((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftb);
				((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
				break;
			case 14:
				((TextView)findViewById(R.id.UItQty2)).setText("400");
				((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftb);
				((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
				break;
			case 15:
				((TextView)findViewById(R.id.UItQty2)).setText("500");
				((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftb);
				((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
				break;
			case 16:
				((TextView)findViewById(R.id.UItQty2)).setText("100");
				((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftb);
				((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
				break;
			case 17:
				((TextView)findViewById(R.id.UItQty2)).setText("200");
				((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftb);
				((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
				break;
			case 18:
				((TextView)findViewById(R.id.UItQty2)).setText("300");
				((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftb);
				((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
				break;
			case 19:
				((TextView)findViewById(R.id.UItQty2)).setText("400");
				((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftb);
				((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
				break;
			}
			
			break;
		case 2: // disable the button and show the requirements
			((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftbno);
			((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
			
			((TextView)findViewById(R.id.UItQty1)).setText("1");
			((TextView)findViewById(R.id.UItQty2)).setText(""+wallet.getCurrency());
			// The defaults set just above are overwritten per category. The owned-count check
			// reads equipStats2 slot (category - 10), so category 14 checks slot 04. A failing
			// check shows the actual value in red: the owned count, or the currency held. A
			// passing check shows the requirement in white: "1" or the cost. The checks use "<",
			// so currency exactly equal to the cost counts as enough.
			switch(categoryIndex)
			{
			// Currency 80 against category 11 leaves UItQty2 showing "80" in red. Currency 150
			// shows "100" in white.
			case 11:
				
				// owned count
				if(equipStats2.getSlot01Count()<1)
				{
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ff0000") );
					((TextView)findViewById(R.id.UItQty1)).setText(""+equipStats2.getSlot01Count());					
				}
				else
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ffffff") );
				
				// currency
				if(wallet.getCurrency()<100)
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ff0000") );
				}
				else
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff") );
					((TextView)findViewById(R.id.UItQty2)).setText("100");					
				}
				break;
				
			case 12:
				// owned count
				if(equipStats2.getSlot02Count()<1)
				{
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ff0000") );
					((TextView)findViewById(R.id.UItQty1)).setText(""+equipStats2.getSlot02Count());					
				}
				else
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ffffff") );
				
				// currency
				if(wallet.getCurrency()<200)
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ff0000") );
				}
				else
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff") );
					((TextView)findViewById(R.id.UItQty2)).setText("200");					
				}
				break;
				
			case 13:
				// owned count
				if(equipStats2.getSlot03Count()<1)
				{
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ff0000") );
					((TextView)findViewById(R.id.UItQty1)).setText(""+equipStats2.getSlot03Count());					
				}
				else
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ffffff") );
				
				// currency
				if(wallet.getCurrency()<300)
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ff0000") );
				}
				else
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff") );
					((TextView)findViewById(R.id.UItQty2)).setText("300");					
				}
				break;
				
			case 14:
				// owned count
				if(equipStats2.getSlot04Count()<1)
				{
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ff0000") );
					((TextView)findViewById(R.id.UItQty1)).setText(""+equipStats2.getSlot04Count());					
				}
				else
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ffffff") );
				
				// currency
				if(wallet.getCurrency()<400)
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ff0000") );
				}
				else
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff") );
					((TextView)findViewById(R.id.UItQty2)).setText("400");					
				}
				break;
				
			case 15:
				// owned count
				if(equipStats2.getSlot05Count()<1)
				{
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ff0000") );
					((TextView)findViewById(R.id.UItQty1)).setText(""+equipStats2.getSlot05Count());					
				}
				else
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ffffff") );
				
				// currency
				if(wallet.getCurrency()<500)
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ff0000") );
				}
				else
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff") );
					((TextView)findViewById(R.id.UItQty2)).setText("500");					
				}
				break;

			// Categories 16..19 read slots 06..09 and reuse the costs of 11..14.
			case 16:
				
				// owned count
				if(equipStats2.getSlot06Count()<1)
				{
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ff0000") );
					((TextView)findViewById(R.id.UItQty1)).setText(""+equipStats2.getSlot06Count());					
				}
				else
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ffffff") );
				
				// currency
				if(wallet.getCurrency()<100)
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ff0000") );
				}
				else
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff") );
					((TextView)findViewById(R.id.UItQty2)).setText("100");					
				}
				break;
				
			case 17:
				// owned count
				if(equipStats2.getSlot07Count()<1)
				{
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ff0000") );
					((TextView)findViewById(R.id.UItQty1)).setText(""+equipStats2.getSlot07Count());					
				}
				else
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ffffff") );
				
				// currency
				if(wallet.getCurrency()<200)
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ff0000") );
				}
				else
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff") );
					((TextView)findViewById(R.id.UItQty2)).setText("200");					
				}
				break;
				
			case 18:
				// owned count
				if(equipStats2.getSlot08Count()<1)
				{
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ff0000") );
					((TextView)findViewById(R.id.UItQty1)).setText(""+equipStats2.getSlot08Count());					
				}
				else
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ffffff") );
				
				// currency
				if(wallet.getCurrency()<300)
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ff0000") );
				}
				else
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff") );
					((TextView)findViewById(R.id.UItQty2)).setText("300");					
				}
				break;
				
			case 19:
				// owned count
				if(equipStats2.getSlot09Count()<1)
				{
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ff0000") );
					((TextView)findViewById(R.id.UItQty1)).setText(""+equipStats2.getSlot09Count());					
				}
				else
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ffffff") );
				
				// currency
				if(wallet.getCurrency()<400)
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ff0000") );
				}
				else
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff") );
					((TextView)findViewById(R.id.UItQty2)).setText("400");					
				}
				break;
			}
			
			break;
		}}
		else if(tabIndex==1){
		// Tab 1 has a single craftable category, 20. It costs 500 and its owned count comes from
		// equipStats2 slot 10.
		switch(flag)
		{
		case 1:
			switch(categoryIndex)
			{
			case 20:
				((TextView)findViewById(R.id.UItQty2)).setText("500");
				((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intcraftb);
				((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
				break;
			default:
				break;
			}
			
			break;
		// Unlike tab 2, this branch does not disable the button and does not pre-fill UItQty1 or
		// UItQty2. When the count check passes, UItQty1 keeps its earlier text. When the currency
		// check fails, UItQty2 keeps its earlier text.
		case 2:
			switch(categoryIndex)
			{
			case 20:
				// owned count
				if(equipStats2.getSlot10Count()<1)
				{
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ff0000") );
					((TextView)findViewById(R.id.UItQty1)).setText(""+equipStats2.getSlot10Count());					
				}
				else
					((TextView)findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ffffff") );
				
				// currency
				if(wallet.getCurrency()<500)
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ff0000") );
				}
				else
				{
					((TextView)findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff") );
					((TextView)findViewById(R.id.UItQty2)).setText("500");					
				}
				break;
			default:
				break;
			}
			
			break;
		}}
	}
	
	// Reset the first 21 entries of slotValues, itemLevels, and itemFlags to 0
	public void clearSlots()
	{
		// ArrayList.set only replaces existing entries. Each of the three lists must already hold
		// at least 21 elements (indices 0..20), or this throws IndexOutOfBoundsException. The
		// lists start empty, so they must be filled before this runs. The zeros are stored as
		// boxed Integer values.
		for(int i=0;i<21;i++)
		{
			slotValues.set(i, 0);
			itemLevels.set(i, 0);
			itemFlags.set(i, 0);
		}		
	}
	
}
