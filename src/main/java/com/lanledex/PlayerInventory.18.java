package com.lanledex;

import android.app.Activity;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Screen that shows item quantities in the text views INVItem01T to INVItem20T. Slot index n in
 * slotValues and itemFlags belongs to view INVItem(n+1)T.
 */
public class PlayerInventory extends Activity {

	/**
	 * updateInventoryView only calls set and get on this list and on itemFlags. Both throw
	 * IndexOutOfBoundsException unless the list already holds enough elements: 19 for tab 2 (slots
	 * 0-18) and 10 for tab 1 (slots 0-9).
	 */
	ArrayList<Integer> slotValues = new ArrayList<Integer>();
	/**
	 * For each slot this holds 1 when the quantity read was 2, and otherwise the quantity itself.
	 * A quantity of 1 and a quantity of 2 therefore both leave 1 here.
	 */
	ArrayList itemFlags = new ArrayList<Integer>();
	int pageIndex;
	/**
	 * Picks the branch in updateInventoryView. Only 1 and 2 do anything beyond clearSlots.
	 */
	int tabIndex;
	int bagFlag;
	/**
	 * Must be non-null before updateInventoryView runs with tab 1 or 2, because every branch there
	 * reads it.
	 */
	PlayerRecord armorData;
	


	/**
	 * Redraws the slot texts for the current tab. Tab 2 fills slots 0-18 from four position bands
	 * and never writes slot 19. Tab 1 fills slots 0-9 and blanks the text of slots 10-19, leaving
	 * their list values unchanged.
	 */
	public void updateInventoryView(){
		// This runs first because the else branches print slotValues as it stands. A slot whose
		// item falls outside its band shows whatever value is left there at that point.
		clearSlots();
				
		// Each item's position range decides the slot that shows its quantity
		//Slots 1-19 populated
		if (tabIndex == 2)
		{
					
	// Item 1
			if ((armorData.getFirstItemPosition() >= 0) && (armorData.getFirstItemPosition() <= 20)){
				// Band 0..20, both ends inclusive, covers the first four items and fills slots
				// 0-3. Position 20 lands here, while 21 goes to slots 4-7. A negative position
				// matches no band.
				slotValues.set(0, armorData.getFirstItemQuantity());
				// Unboxing comparison, so a null element throws NullPointerException. A quantity
				// of 2 is shown as "E" instead of a number.
				if (slotValues.get(0) == 2)
				{
					// The flag is set before the slot value is zeroed. Afterwards slotValues reads
					// 0 and only itemFlags still records that the quantity was 2.
					itemFlags.set(0, 1);
					slotValues.set(0, 0);
					((TextView)findViewById(R.id.INVItem01T)).setText("E");
				}
				else
				{
					((TextView)findViewById(R.id.INVItem01T)).setText(""+slotValues.get(0));
					// For every quantity other than 2, the flag mirrors the quantity.
					itemFlags.set(0, slotValues.get(0));
				}
			}else{
				((TextView)findViewById(R.id.INVItem01T)).setText(""+slotValues.get(0));
			}
			// Item 2
			if ((armorData.getSecondItemPosition() >= 0) && (armorData.getSecondItemPosition() <= 20)){
				slotValues.set(1, armorData.getSecondItemQuantity());

				if (slotValues.get(1) == 2)
				{
					itemFlags.set(1, 1);
					slotValues.set(1, 0);
					((TextView)findViewById(R.id.INVItem02T)).setText("E");
				}
				else
				{
					((TextView)findViewById(R.id.INVItem02T)).setText(""+slotValues.get(1));
					itemFlags.set(1, slotValues.get(1));


				}
			}else{
					((TextView)findViewById(R.id.INVItem02T)).setText(""+slotValues.get(1));

		
			}
			// Item 3
			if ((armorData.getThirdItemPosition() >= 0) && (armorData.getThirdItemPosition() <= 20)){
				slotValues.set(2, armorData.getThirdItemQuantity());

				if (slotValues.get(2) == 2)
				{
					slotValues.set(2, 0);
					itemFlags.set(2, 1);
					((TextView)findViewById(R.id.INVItem03T)).setText("E");


				}
				else
				{
					((TextView)findViewById(R.id.INVItem03T)).setText(""+slotValues.get(2));
					itemFlags.set(2, slotValues.get(2));
					
				}
				
			
			}else{
					((TextView)findViewById(R.id.INVItem03T)).setText(""+slotValues.get(2));				
			}
			// Item 4
			if ((armorData.getFourthItemPosition() >= 0) && (armorData.getFourthItemPosition() <= 20)){
				slotValues.set(3, armorData.getFourthItemQuantity());

				if (slotValues.get(3) == 2)
				{
					itemFlags.set(3, 1);
					slotValues.set(3, 0);
					((TextView)findViewById(R.id.INVItem04T)).setText("E");



				}
				else
				{
					((TextView)findViewById(R.id.INVItem04T)).setText(""+slotValues.get(3));
					itemFlags.set(3, slotValues.get(3));
					

				}
	
			}
			else
			{
				((TextView)findViewById(R.id.INVItem04T)).setText(""+slotValues.get(3));
	
			}
		
	// Item 5	
			if ((armorData.getFirstItemPosition() > 20) && (armorData.getFirstItemPosition() <= 40)){
						// Band 21..40 fills slots 4-7 from the same four items. Each position
						// falls into at most one band, so each of these items fills at most one
						// slot per pass.
						slotValues.set(4, armorData.getFirstItemQuantity());
						if (slotValues.get(4) == 2)
						{
							itemFlags.set(4, 1);
							slotValues.set(4, 0);
							((TextView)findViewById(R.id.INVItem05T)).setText("E");
		
						}
						else
						{
							((TextView)findViewById(R.id.INVItem05T)).setText(""+slotValues.get(4));
							itemFlags.set(4, slotValues.get(4));

		
						}
			}
			else
			{
						((TextView)findViewById(R.id.INVItem05T)).setText(""+slotValues.get(4));
		
			}
	// Item 6
			if ((armorData.getSecondItemPosition() > 20) && (armorData.getSecondItemPosition() <= 40)){	
						slotValues.set(5, armorData.getSecondItemQuantity());
						if (slotValues.get(5) == 2)
						{
							itemFlags.set(5, 1);
							slotValues.set(5, 0);
							((TextView)findViewById(R.id.INVItem06T)).setText("E");


						}
						else
						{
							((TextView)findViewById(R.id.INVItem06T)).setText(""+slotValues.get(5));	
							itemFlags.set(5, slotValues.get(5));
				
						}
			}
			else
			{
						((TextView)findViewById(R.id.INVItem06T)).setText(""+slotValues.get(5));
		
			}
	// Item 7
			if ((armorData.getThirdItemPosition() > 20) && (armorData.getThirdItemPosition() <= 40)){
						slotValues.set(6, armorData.getThirdItemQuantity());
						System.out.println("Quantity:" + slotValues.get(6));
						if (slotValues.get(6) == 2)
						{
							itemFlags.set(6, 1);
							slotValues.set(6, 0);
							((TextView)findViewById(R.id.INVItem07T)).setText("E");


		
						}
						else
						{
							((TextView)findViewById(R.id.INVItem07T)).setText(""+slotValues.get(6));
							itemFlags.set(6, slotValues.get(6));

						
						}
			}
			else
			{
						((TextView)findViewById(R.id.INVItem07T)).setText(""+slotValues.get(6));
		
			}
	// Item 8
			if ((armorData.getFourthItemPosition() > 20) && (armorData.getFourthItemPosition() <= 40)){
						slotValues.set(7, armorData.getFourthItemQuantity());
						if (slotValues.get(7) == 2)
						{
							itemFlags.set(7, 1);
							slotValues.set(7, 0);
							((TextView)findViewById(R.id.INVItem08T)).setText("E");
		

						}
						else
						{
							((TextView)findViewById(R.id.INVItem08T)).setText(""+slotValues.get(7));
							itemFlags.set(7, slotValues.get(7));

		
						}
			}
			else
			{
						((TextView)findViewById(R.id.INVItem08T)).setText(""+slotValues.get(7));
				
			}
	// Item 9
			if ((armorData.getFirstItemPosition() > 40) && (armorData.getFirstItemPosition() <= 80)){
						// Band 41..80 is twice as wide and also takes the fifth and sixth items,
						// filling slots 8-13. Position 80 lands here, while 81 moves on to slot
						// 14.
						slotValues.set(8, armorData.getFirstItemQuantity());
						if (slotValues.get(8) == 2)
						{
							itemFlags.set(8, 1);
							slotValues.set(8, 0);
							((TextView)findViewById(R.id.INVItem09T)).setText("E");
		
						}
						else
						{
							((TextView)findViewById(R.id.INVItem09T)).setText(""+slotValues.get(8));
							itemFlags.set(8, slotValues.get(8));

		
						}
			}
			else
			{
						((TextView)findViewById(R.id.INVItem09T)).setText(""+slotValues.get(8));
		
			}
	// Item 10
			if ((armorData.getSecondItemPosition() > 40) && (armorData.getSecondItemPosition() <= 80)){
						slotValues.set(9, armorData.getSecondItemQuantity());
						if (slotValues.get(9) == 2)
						{
							itemFlags.set(9, 1);
							slotValues.set(9, 0);
							((TextView)findViewById(R.id.INVItem10T)).setText("E");
		
						}
						else
						{
							((TextView)findViewById(R.id.INVItem10T)).setText(""+slotValues.get(9));
							itemFlags.set(9, slotValues.get(9));

		
						}
			}
			else
			{
						((TextView)findViewById(R.id.INVItem10T)).setText(""+slotValues.get(9));
		
			}
	// Item 11
			if ((armorData.getThirdItemPosition() > 40) && (armorData.getThirdItemPosition() <= 80)){
						slotValues.set(10, armorData.getThirdItemQuantity());
						if (slotValues.get(10) == 2)
						{
							itemFlags.set(10, 1);
							slotValues.set(10, 0);
							((TextView)findViewById(R.id.INVItem11T)).setText("E");
		
						}
						else
						{
							((TextView)findViewById(R.id.INVItem11T)).setText(""+slotValues.get(10));
							itemFlags.set(10, slotValues.get(10));

		
						}
			}
			else{
				((TextView)findViewById(R.id.INVItem11T)).setText(""+slotValues.get(10));
				
			}
	// Item 12
			if ((armorData.getFourthItemPosition() > 40) && (armorData.getFourthItemPosition() <= 80)){
						slotValues.set(11, armorData.getFourthItemQuantity());
						if (slotValues.get(11) == 2)
						{
							itemFlags.set(11, 1);
							slotValues.set(11, 0);
							((TextView)findViewById(R.id.INVItem12T)).setText("E");


						}
						else
						{
							((TextView)findViewById(R.id.INVItem12T)).setText(""+slotValues.get(11));
							itemFlags.set(11, slotValues.get(11));

		
						}
			}
			else
			{
				((TextView)findViewById(R.id.INVItem12T)).setText(""+slotValues.get(11));
				
			}
	// Item 13
			if ((armorData.getFifthItemPosition() > 40) && (armorData.getFifthItemPosition() <= 80)){
				// On tab 2 the fifth and sixth items are placed only in this band. At any other
				// position they do not show on this tab.
				slotValues.set(12, armorData.getFifthItemQuantity());
				if (slotValues.get(12) == 2)
				{
					itemFlags.set(12, 1);
					slotValues.set(12, 0);
					((TextView)findViewById(R.id.INVItem13T)).setText("E");
				}
				else
				{
					((TextView)findViewById(R.id.INVItem13T)).setText(""+slotValues.get(12));
					itemFlags.set(12, slotValues.get(12));

		
				}
			}
			else
			{
				((TextView)findViewById(R.id.INVItem13T)).setText(""+slotValues.get(12));
				
			}
	// Item 14
			if ((armorData.getSixthItemPosition() > 40) && (armorData.getSixthItemPosition() <= 80)){
				slotValues.set(13, armorData.getSixthItemQuantity());
				if (slotValues.get(13) == 2)
				{
					itemFlags.set(13, 1);
					slotValues.set(13, 0);
					((TextView)findViewById(R.id.INVItem14T)).setText("E");
				}
				else
				{
					itemFlags.set(13, slotValues.get(13));
					((TextView)findViewById(R.id.INVItem14T)).setText(""+slotValues.get(13));


				}
			}
			else
			{
				((TextView)findViewById(R.id.INVItem14T)).setText(""+slotValues.get(13));
				
			}
					
	// Item 15
			if ((armorData.getFirstItemPosition() > 80) && (armorData.getFirstItemPosition() <= 120)){
				// Band 81..120 fills slots 14-18, with the seventh item in slot 18 where the fifth
				// and sixth are absent.
				slotValues.set(14, armorData.getFirstItemQuantity());
				if (slotValues.get(14) == 2)
				{
					itemFlags.set(14, 1);
					slotValues.set(14, 0);
					((TextView)findViewById(R.id.INVItem15T)).setText("E");
				}
				else
				{
					itemFlags.set(14, slotValues.get(14));
					((TextView)findViewById(R.id.INVItem15T)).setText(""+slotValues.get(14));

				}
			}
			else
			{
				((TextView)findViewById(R.id.INVItem15T)).setText(""+slotValues.get(14));

				
			}			
		
		// Item 16
			if ((armorData.getSecondItemPosition() > 80) && (armorData.getSecondItemPosition() <= 120)){
				slotValues.set(15, armorData.getSecondItemQuantity());
				if (slotValues.get(15) == 2)
				{
					itemFlags.set(15, 1);
					slotValues.set(15, 0);
					((TextView)findViewById(R.id.INVItem16T)).setText("E");
				}
				else
				{
					itemFlags.set(15, slotValues.get(15));
					((TextView)findViewById(R.id.INVItem16T)).setText(""+slotValues.get(15));

				}
			}
			else
			{
				((TextView)findViewById(R.id.INVItem16T)).setText(""+slotValues.get(15)); 
				
			}
		
		// Item 17
			if ((armorData.getThirdItemPosition() > 80) && (armorData.getThirdItemPosition() <= 120)){
				slotValues.set(16, armorData.getThirdItemQuantity());
				if (slotValues.get(16) == 2)
				{
					itemFlags.set(16, 1);
					slotValues.set(16, 0);
					((TextView)findViewById(R.id.INVItem17T)).setText("E");
				}
				else
				{
					itemFlags.set(16, slotValues.get(16));
					((TextView)findViewById(R.id.INVItem17T)).setText(""+slotValues.get(16));

				}
			}
			else
			{
				((TextView)findViewById(R.id.INVItem17T)).setText(""+slotValues.get(16));
				
			}
		
		// Item 18
			if ((armorData.getFourthItemPosition() > 80) && (armorData.getFourthItemPosition() <= 120)){
				slotValues.set(17, armorData.getFourthItemQuantity());
				if (slotValues.get(17) == 2)
				{
					itemFlags.set(17, 1);
					slotValues.set(17, 0);
					((TextView)findViewById(R.id.INVItem18T)).setText("E");
				}
				else
				{
					itemFlags.set(17, slotValues.get(17));
					((TextView)findViewById(R.id.INVItem18T)).setText(""+slotValues.get(17));

				}
			}
			else
			{
				((TextView)findViewById(R.id.INVItem18T)).setText(""+slotValues.get(17));

				
			}
		
		// Item 19
			if ((armorData.getSeventhItemPosition() > 80) && (armorData.getSeventhItemPosition() <= 120)){
				slotValues.set(18, armorData.getSeventhItemQuantity());
				if (slotValues.get(18) == 2)
				{
					itemFlags.set(18, 1);
					slotValues.set(18, 0);
					((TextView)findViewById(R.id.INVItem19T)).setText("E");
		
				}
				else
				{
					itemFlags.set(18, slotValues.get(18));
					((TextView)findViewById(R.id.INVItem19T)).setText(""+slotValues.get(18));

				}
			}
			else
			{
				((TextView)findViewById(R.id.INVItem19T)).setText(""+slotValues.get(18));
	
			}	
		}
					
		//Slots 1-10 populated, the rest cleared
		else if (tabIndex == 1)
		{
	// Item 1
			if ((armorData.getFirstItemPosition() > 120) && (armorData.getFirstItemPosition() <= 140)){
						// Tab 1 uses band 121..140 for the first four items (slots 0-3) and the
						// sixth item (slot 4). Position 140 lands here. Anything above 140 matches
						// no band on either tab.
						slotValues.set(0, armorData.getFirstItemQuantity());
						if (slotValues.get(0) == 2)
						{
							itemFlags.set(0, 1);
							slotValues.set(0, 0);
							((TextView)findViewById(R.id.INVItem01T)).setText("E");
		
						}
						else
						{
							itemFlags.set(0, slotValues.get(0));
							((TextView)findViewById(R.id.INVItem01T)).setText(""+slotValues.get(0));
		
						}
			}
			else
			{
						((TextView)findViewById(R.id.INVItem01T)).setText(""+slotValues.get(0));

			}
	// Item 2
			if ((armorData.getSecondItemPosition() > 120) && (armorData.getSecondItemPosition() <= 140)){
						slotValues.set(1, armorData.getSecondItemQuantity());
						if (slotValues.get(1) == 2)
						{
							itemFlags.set(1, 1);
							slotValues.set(1, 0);
							((TextView)findViewById(R.id.INVItem02T)).setText("E");
		
						}
						else
						{
							itemFlags.set(1, slotValues.get(1));
							((TextView)findViewById(R.id.INVItem02T)).setText(""+slotValues.get(1));
		
			
						}
			}
			else
			{
				((TextView)findViewById(R.id.INVItem02T)).setText(""+slotValues.get(1));
				
			}
	// Item 3
			if ((armorData.getThirdItemPosition() > 120) && (armorData.getThirdItemPosition() <= 140)){
						slotValues.set(2, armorData.getThirdItemQuantity());
						if (slotValues.get(2) == 2)
						{
							itemFlags.set(2, 1);
							slotValues.set(2, 0);
							((TextView)findViewById(R.id.INVItem03T)).setText("E");
		
						}
						else
						{
							itemFlags.set(2, slotValues.get(2));
							((TextView)findViewById(R.id.INVItem03T)).setText(""+slotValues.get(2));
		
			
						}
			}
			else
			{
				((TextView)findViewById(R.id.INVItem03T)).setText(""+slotValues.get(2));
				
			}
	// Item 4
			if ((armorData.getFourthItemPosition() > 120) && (armorData.getFourthItemPosition() <= 140)){
						slotValues.set(3, armorData.getFourthItemQuantity());
						if (slotValues.get(3) == 2)
						{
							itemFlags.set(3, 1);
							slotValues.set(3, 0);
							((TextView)findViewById(R.id.INVItem04T)).setText("E");
		
						}
						else
						{
							itemFlags.set(3, slotValues.get(3));
							((TextView)findViewById(R.id.INVItem04T)).setText(""+slotValues.get(3));
						}
			}
			else
			{
				((TextView)findViewById(R.id.INVItem04T)).setText(""+slotValues.get(3));
			}
	// Item 5
			if ((armorData.getSixthItemPosition() > 120) && (armorData.getSixthItemPosition() <= 140)){
						slotValues.set(4, armorData.getSixthItemQuantity());
						if (slotValues.get(4) == 2)
						{
							itemFlags.set(4, 1);
							slotValues.set(4, 0);
							((TextView)findViewById(R.id.INVItem05T)).setText("E");
		
						}
						else
						{
							itemFlags.set(4, slotValues.get(4));
							((TextView)findViewById(R.id.INVItem05T)).setText(""+slotValues.get(4));
		
						}
			}
			else
			{
				((TextView)findViewById(R.id.INVItem05T)).setText(""+slotValues.get(4));
				
			}
	// Item 6
						slotValues.set(5, armorData.getEighthItemQuantity());
						// Slots 5-9 take the eighth through twelfth quantities with no position
						// check. They are refilled on every tab 1 pass, whatever those items'
						// positions are.
						if (slotValues.get(5) == 2)
						{
							itemFlags.set(5, 1);
							slotValues.set(5, 0);
							((TextView)findViewById(R.id.INVItem06T)).setText("E");

						}
						else
						{
							itemFlags.set(5, slotValues.get(5));
							((TextView)findViewById(R.id.INVItem06T)).setText(""+slotValues.get(5));
		
						}
			
			
			// Item 7
						slotValues.set(6, armorData.getNinthItemQuantity());
						if (slotValues.get(6) == 2)
						{
							itemFlags.set(6, 1);
							slotValues.set(6, 0);
							((TextView)findViewById(R.id.INVItem07T)).setText("E");

		
						}
						else
						{
							itemFlags.set(6, slotValues.get(6));
							((TextView)findViewById(R.id.INVItem07T)).setText(""+slotValues.get(6));
		
						}
			
			// Item 8
						slotValues.set(7, armorData.getTenthItemQuantity());
						if (slotValues.get(7) == 2)
						{
							itemFlags.set(7, 1);
							slotValues.set(7, 0);
							((TextView)findViewById(R.id.INVItem08T)).setText("E");
		
						}
						else
						{
							itemFlags.set(7, slotValues.get(7));
							((TextView)findViewById(R.id.INVItem08T)).setText(""+slotValues.get(7));


						}
			
		// Item 9
						slotValues.set(8, armorData.getEleventhItemQuantity());
						if (slotValues.get(8) == 2)
						{
							itemFlags.set(8, 1);
							slotValues.set(8, 0);
							((TextView)findViewById(R.id.INVItem09T)).setText("E");

						}
						else
						{
							itemFlags.set(8, slotValues.get(8));
							((TextView)findViewById(R.id.INVItem09T)).setText(""+slotValues.get(8));
		
						}
			
			// Item 10
						slotValues.set(9, armorData.getTwelfthItemQuantity());
						if (slotValues.get(9) == 2)
						{
							itemFlags.set(9, 1);
							slotValues.set(9, 0);
							((TextView)findViewById(R.id.INVItem10T)).setText("E");
		
						}
						else
						{
							itemFlags.set(9, slotValues.get(9));
							((TextView)findViewById(R.id.INVItem10T)).setText(""+slotValues.get(9));
		
						}
			
			// Item 11
						((TextView)findViewById(R.id.INVItem11T)).setText("");
			
			// Item 12
						((TextView)findViewById(R.id.INVItem12T)).setText("");
		
			// Item 13
						((TextView)findViewById(R.id.INVItem13T)).setText("");

			// Item 14
						((TextView)findViewById(R.id.INVItem14T)).setText("");
		
			// Item 15
						((TextView)findViewById(R.id.INVItem15T)).setText("");
			
			// Item 16
						((TextView)findViewById(R.id.INVItem16T)).setText("");
		
			// Item 17
						((TextView)findViewById(R.id.INVItem17T)).setText("");
		
			// Item 18
						((TextView)findViewById(R.id.INVItem18T)).setText("");
	
			// Item 19
						((TextView)findViewById(R.id.INVItem19T)).setText("");
	
			// Item 20
						((TextView)findViewById(R.id.INVItem20T)).setText("");
		}
			
			
	}
}
