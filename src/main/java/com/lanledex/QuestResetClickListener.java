/*
 * Moves the GeneralQuests screen one mode back, the counterpart of QuestModeToggleClickListener.
 * It hides quest buttons, then redraws the quest text and rechecks progress. battleType steps from
 * 3 to 2 to 1, and stays at 1.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

	    class QuestResetClickListener implements View.OnClickListener
	    {
	    	final GeneralQuests owner;

	        /**
	         * Takes nine buttons, one fewer than the toggle listener.
	         */
	        QuestResetClickListener(GeneralQuests owner, ImageButton buttonOne, ImageButton buttonTwo, ImageButton buttonThree, ImageButton buttonFour,
				ImageButton buttonFive, ImageButton buttonSix, ImageButton buttonSeven, ImageButton buttonEight, ImageButton buttonNine) {
			this.owner = owner;
			this.questButtonOne = buttonOne;
			this.questButtonTwo = buttonTwo;
			this.questButtonThree = buttonThree;
			this.questButtonFour = buttonFour;
			this.questButtonFive = buttonFive;
			this.questButtonSix = buttonSix;
			this.questButtonSeven = buttonSeven;
			this.questButtonEight = buttonEight;
			this.questButtonNine = buttonNine;
		}

		private final ImageButton questButtonOne;
		private final ImageButton questButtonTwo;
		private final ImageButton questButtonThree;
		private final ImageButton questButtonFour;
		private final ImageButton questButtonFive;
		private final ImageButton questButtonSix;
		private final ImageButton questButtonSeven;
		private final ImageButton questButtonEight;
		private final ImageButton questButtonNine;
		

			@Override
	           public void onClick(View view) {
	        	           
				// Leaving mode 2 hides the first button. Leaving mode 3 changes only battleType.
				// Mode 1 or any other value is left unchanged.
				if (owner.battleType == 2){
					 questButtonOne.setVisibility(View.INVISIBLE);
					 owner.battleType = 1;
					 
				} else if (owner.battleType == 3){
					 owner.battleType = 2;
										 
				} 
				
				// Buttons two to nine are hidden on every click, whichever branch ran.
				questButtonTwo.setVisibility(View.INVISIBLE);   
				questButtonThree.setVisibility(View.INVISIBLE); 	 
				questButtonFour.setVisibility(View.INVISIBLE);
				questButtonFive.setVisibility(View.INVISIBLE);    
				questButtonSix.setVisibility(View.INVISIBLE);  
				questButtonSeven.setVisibility(View.INVISIBLE);
				questButtonEight.setVisibility(View.INVISIBLE);     
				questButtonNine.setVisibility(View.INVISIBLE);
				

				// Both calls see the already lowered battleType.
				owner.showQuestText();
				owner.checkProgress();
	        	
	          }
	    }
