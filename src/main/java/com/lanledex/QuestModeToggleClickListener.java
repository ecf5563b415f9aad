/*
 * Moves the GeneralQuests screen one mode forward, hides the quest buttons outside the new mode,
 * then redraws the quest text and rechecks progress. battleType steps from 1 to 2 to 3, and stays
 * at 3 on later clicks.
 */
package com.lanledex;

import android.view.View;
import android.widget.ImageButton;

	    class QuestModeToggleClickListener implements View.OnClickListener
	    {
	    	final GeneralQuests owner;

	        /**
	         * Takes ten buttons. The mode change switches only the first two; the other eight are
	         * hidden on every click.
	         */
	        QuestModeToggleClickListener(GeneralQuests owner, ImageButton buttonOne, ImageButton buttonTwo, ImageButton buttonThree, ImageButton buttonFour,
				ImageButton buttonFive, ImageButton buttonSix, ImageButton buttonSeven, ImageButton buttonEight, ImageButton buttonNine, ImageButton buttonTen) {
			this.owner = owner;
			this.modeButtonOne = buttonOne;
			this.modeButtonTwo = buttonTwo;
			this.modeButtonThree = buttonThree;
			this.modeButtonFour = buttonFour;
			this.modeButtonFive = buttonFive;
			this.modeButtonSix = buttonSix;
			this.modeButtonSeven = buttonSeven;
			this.modeButtonEight = buttonEight;
			this.modeButtonNine = buttonNine;
			this.modeButtonTen = buttonTen;
		}

		private final ImageButton modeButtonOne;
		private final ImageButton modeButtonTwo;
		private final ImageButton modeButtonThree;
		private final ImageButton modeButtonFour;
		private final ImageButton modeButtonFive;
		private final ImageButton modeButtonSix;
		private final ImageButton modeButtonSeven;
		private final ImageButton modeButtonEight;
		private final ImageButton modeButtonNine;
		private final ImageButton modeButtonTen;
		

			@Override
	           public void onClick(View view) {
	        	           
				// From mode 1, the first button is shown and the mode becomes 2. From mode 2, the
				// second button is hidden and the mode becomes 3. At 3 or any other value, neither
				// button changes.
				if (owner.battleType == 1){
					modeButtonOne.setVisibility(View.VISIBLE);
					owner.battleType = 2;
				} else if (owner.battleType == 2){
					owner.battleType = 3;
					modeButtonTwo.setVisibility(View.INVISIBLE);
										 
				} 
				
				   // These run whatever the mode, so buttons three to ten end up hidden even when
				   // battleType did not change.
				   modeButtonThree.setVisibility(View.INVISIBLE); 	 
				   modeButtonFour.setVisibility(View.INVISIBLE);
				   modeButtonFive.setVisibility(View.INVISIBLE);    
				   modeButtonSix.setVisibility(View.INVISIBLE);  
				   modeButtonSeven.setVisibility(View.INVISIBLE);
				   modeButtonEight.setVisibility(View.INVISIBLE);     
				   modeButtonNine.setVisibility(View.INVISIBLE);
				   modeButtonTen.setVisibility(View.INVISIBLE);
				

				   // Both calls run after battleType holds its new value. The text is redrawn
				   // before progress is checked.
				   owner.showQuestText();
				   owner.checkProgress();
	        	
	          }
	    }
