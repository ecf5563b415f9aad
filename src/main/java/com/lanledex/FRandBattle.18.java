package com.lanledex;

import android.app.Activity;
import android.widget.ImageButton;

import java.util.ArrayList;

// Sets the background image of each enemy button based on the enemy name and the current button image mode.
public class FRandBattle extends Activity {
	/**
	 * Index 0 to 3 of this list feeds buttons FCEnemyB1 to FCEnemyB4. It is a raw list, so every
	 * entry read there must be a String, or the cast throws ClassCastException.
	 */
	ArrayList enemyNames = new ArrayList();//the array list holding the chosen enemies
	Combatant battleData;
	int activeSlot;//selects the button image set; 1 uses the alternate images
	
	//This method sets the enemy images for the proper buttons, based on the enemies that were chosen/loaded
		public void setEnemyButtonImage(int slot){
			// Each call updates one button: slot 0 to 3 selects FCEnemyB1 to FCEnemyB4 and reads
			// enemyNames at that same index. Callers wanting all four buttons must call once per
			// slot. Modes 0 and 2 use the same plain images, and mode 1 uses the images ending in
			// "g". An activeSlot other than 0, 1 or 2 leaves every button unchanged.
			if(activeSlot ==2){
				// A slot outside 0 to 3 matches no case, so nothing is set and no error is raised.
				switch(slot){
				// findViewById only finds the buttons once the layout holding them is the content
				// view. Before that it returns null, and the cast call then throws
				// NullPointerException.
				case 0: //set first enemy image
					// enemyNames must hold at least slot+1 entries, or get throws
					// IndexOutOfBoundsException. A null entry throws NullPointerException on
					// equals. Names must match exactly, including case. A name other than these
					// five leaves the button with whatever background it already had, which may be
					// an image from the other set.
					if(((String)enemyNames.get(0)).equals("Blue Flower")){//if Blue Flower
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcblueflbutton);
					}
					else if(((String)enemyNames.get(0)).equals("Yellow Flower")){//if Yellow Flower
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcyellowflbutton);
					}
					else if(((String)enemyNames.get(0)).equals("Red Flower")){//if Red Flower
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcredflbutton);
					}
					else if(((String)enemyNames.get(0)).equals("Barren Tree")){//if Barren Tree
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fctreebutton);
					}
					else if(((String)enemyNames.get(0)).equals("Tree Stump")){//if Tree Stump
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcstumpbutton);
					}
					// The break keeps this case from running into the next one. Without it, the
					// next case would also read the next name and set the next button's image, and
					// it could throw if that index is missing.
					break;
				case 1://set second enemy image
					if(((String)enemyNames.get(1)).equals("Blue Flower")){//if Blue Flower
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcblueflbutton);
					}
					else if(((String)enemyNames.get(1)).equals("Yellow Flower")){//if Yellow Flower
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcyellowflbutton);
					}
					else if(((String)enemyNames.get(1)).equals("Red Flower")){//if Red Flower
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcredflbutton);
					}
					else if(((String)enemyNames.get(1)).equals("Barren Tree")){//if Barren Tree
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fctreebutton);
					}
					else if(((String)enemyNames.get(1)).equals("Tree Stump")){//if Tree Stump
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcstumpbutton);
					}
					break;
				case 2://set third enemy image
					if(((String)enemyNames.get(2)).equals("Blue Flower")){//if Blue Flower
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcblueflbutton);
					}
					else if(((String)enemyNames.get(2)).equals("Yellow Flower")){//if Yellow Flower
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcyellowflbutton);
					}
					else if(((String)enemyNames.get(2)).equals("Red Flower")){//if Red Flower
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcredflbutton);
					}
					else if(((String)enemyNames.get(2)).equals("Barren Tree")){//if Barren Tree
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fctreebutton);
					}
					else if(((String)enemyNames.get(2)).equals("Tree Stump")){//if Tree Stump
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcstumpbutton);
					}
					break;
				case 3://set fourth enemy image
					if(((String)enemyNames.get(3)).equals("Blue Flower")){//if Blue Flower
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcblueflbutton);
					}
					else if(((String)enemyNames.get(3)).equals("Yellow Flower")){//if Yellow Flower
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcyellowflbutton);
					}
					else if(((String)enemyNames.get(3)).equals("Red Flower")){//if Red Flower
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcredflbutton);
					}
					else if(((String)enemyNames.get(3)).equals("Barren Tree")){//if Barren Tree
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fctreebutton);
					}
					else if(((String)enemyNames.get(3)).equals("Tree Stump")){//if Tree Stump
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcstumpbutton);
					}
					break;
				}
			}
			else if(activeSlot == 1){
				// This mapping matches the mode 2 branch name for name and button for button; only
				// the drawables change to the "g" variants. Adding or renaming an enemy means
				// editing all three branches and all four cases in each.
				switch(slot){
				case 0: //set first enemy image
					// Same rules as the mode 2 checks: the index must exist, the entry must be a
					// non-null String, and an unknown name leaves the old background in place.
					if(((String)enemyNames.get(0)).equals("Blue Flower")){//if Blue Flower
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcblueflbuttong);
					}
					else if(((String)enemyNames.get(0)).equals("Yellow Flower")){//if Yellow Flower
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcyellowflbuttong);
					}
					else if(((String)enemyNames.get(0)).equals("Red Flower")){//if Red Flower
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcredflbuttong);
					}
					else if(((String)enemyNames.get(0)).equals("Barren Tree")){//if Barren Tree
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fctreebuttong);
					}
					else if(((String)enemyNames.get(0)).equals("Tree Stump")){//if Tree Stump
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcstumpbuttong);
					}
					// Ends this case so that only button FCEnemyB1 is touched for slot 0.
					break;
				case 1://set second enemy image
					if(((String)enemyNames.get(1)).equals("Blue Flower")){//if Blue Flower
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcblueflbuttong);
					}
					else if(((String)enemyNames.get(1)).equals("Yellow Flower")){//if Yellow Flower
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcyellowflbuttong);
					}
					else if(((String)enemyNames.get(1)).equals("Red Flower")){//if Red Flower
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcredflbuttong);
					}
					else if(((String)enemyNames.get(1)).equals("Barren Tree")){//if Barren Tree
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fctreebuttong);
					}
					else if(((String)enemyNames.get(1)).equals("Tree Stump")){//if Tree Stump
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcstumpbuttong);
					}
					break;
				case 2://set third enemy image
					if(((String)enemyNames.get(2)).equals("Blue Flower")){//if Blue Flower
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcblueflbuttong);
					}
					else if(((String)enemyNames.get(2)).equals("Yellow Flower")){//if Yellow Flower
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcyellowflbuttong);
					}
					else if(((String)enemyNames.get(2)).equals("Red Flower")){//if Red Flower
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcredflbuttong);
					}
					else if(((String)enemyNames.get(2)).equals("Barren Tree")){//if Barren Tree
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fctreebuttong);
					}
					else if(((String)enemyNames.get(2)).equals("Tree Stump")){//if Tree Stump
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcstumpbuttong);
					}
					break;
				case 3://set fourth enemy image
					if(((String)enemyNames.get(3)).equals("Blue Flower")){//if Blue Flower
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcblueflbuttong);
					}
					else if(((String)enemyNames.get(3)).equals("Yellow Flower")){//if Yellow Flower
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcyellowflbuttong);
					}
					else if(((String)enemyNames.get(3)).equals("Red Flower")){//if Red Flower
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcredflbuttong);
					}
					else if(((String)enemyNames.get(3)).equals("Barren Tree")){//if Barren Tree
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fctreebuttong);
					}
					else if(((String)enemyNames.get(3)).equals("Tree Stump")){//if Tree Stump
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcstumpbuttong);
					}
					break;
				}
			}
			else if(activeSlot == 0){
				// Mode 0 repeats the mode 2 branch exactly, so a change to an image here must be
				// made there too, or the two modes will show different images for the same enemy.
				switch(slot){
				case 0: //set first enemy image
					if(((String)enemyNames.get(0)).equals("Blue Flower")){//if Blue Flower
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcblueflbutton);
					}
					else if(((String)enemyNames.get(0)).equals("Yellow Flower")){//if Yellow Flower
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcyellowflbutton);
					}
					else if(((String)enemyNames.get(0)).equals("Red Flower")){//if Red Flower
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcredflbutton);
					}
					else if(((String)enemyNames.get(0)).equals("Barren Tree")){//if Barren Tree
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fctreebutton);
					}
					else if(((String)enemyNames.get(0)).equals("Tree Stump")){//if Tree Stump
						((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcstumpbutton);
					}
					// Ends this case so that the mode 0 update for slot 0 does not also update
					// button FCEnemyB2.
					break;
				case 1://set second enemy image
					if(((String)enemyNames.get(1)).equals("Blue Flower")){//if Blue Flower
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcblueflbutton);
					}
					else if(((String)enemyNames.get(1)).equals("Yellow Flower")){//if Yellow Flower
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcyellowflbutton);
					}
					else if(((String)enemyNames.get(1)).equals("Red Flower")){//if Red Flower
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcredflbutton);
					}
					else if(((String)enemyNames.get(1)).equals("Barren Tree")){//if Barren Tree
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fctreebutton);
					}
					else if(((String)enemyNames.get(1)).equals("Tree Stump")){//if Tree Stump
						((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcstumpbutton);
					}
					break;
				case 2://set third enemy image
					if(((String)enemyNames.get(2)).equals("Blue Flower")){//if Blue Flower
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcblueflbutton);
					}
					else if(((String)enemyNames.get(2)).equals("Yellow Flower")){//if Yellow Flower
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcyellowflbutton);
					}
					else if(((String)enemyNames.get(2)).equals("Red Flower")){//if Red Flower
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcredflbutton);
					}
					else if(((String)enemyNames.get(2)).equals("Barren Tree")){//if Barren Tree
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fctreebutton);
					}
					else if(((String)enemyNames.get(2)).equals("Tree Stump")){//if Tree Stump
						((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcstumpbutton);
					}
					break;
				case 3://set fourth enemy image
					if(((String)enemyNames.get(3)).equals("Blue Flower")){//if Blue Flower
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcblueflbutton);
					}
					else if(((String)enemyNames.get(3)).equals("Yellow Flower")){//if Yellow Flower
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcyellowflbutton);
					}
					else if(((String)enemyNames.get(3)).equals("Red Flower")){//if Red Flower
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcredflbutton);
					}
					else if(((String)enemyNames.get(3)).equals("Barren Tree")){//if Barren Tree
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fctreebutton);
					}
					else if(((String)enemyNames.get(3)).equals("Tree Stump")){//if Tree Stump
						((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcstumpbutton);
					}
					break;
				}
			}
		}
}
