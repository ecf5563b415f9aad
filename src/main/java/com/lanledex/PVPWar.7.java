package com.lanledex;

import android.app.Activity;
import android.widget.ImageButton;

import java.util.ArrayList;

/**
 * Screen for a player-versus-player battle. Each of the eight unit slots holds a unit type name in
 * factionNames, and the matching type number picks both the stats to load and the button image.
 */
public class PVPWar extends Activity {
	
	/**
	 * The eight unit type names that slot entries are compared against, in the order of the type
	 * numbers 1 to 8 passed to loadUnitStats: archer is 1, defender 2, cavalry 3, dragRide 4,
	 * faction5Name 5, dryad 6, faction7Name 7, faction8Name 8. A field left null never matches a
	 * slot, since String.equals(null) is false.
	 */
	String archer;
	String defender;
	String cavalry;
	String dragRide;
	String faction5Name;
	String dryad;
	String faction7Name;
	String faction8Name;
	Combatant playerOneArmy;
	Combatant playerTwoArmy;
	Combatant battleArmy;
	/**
	 * Raw list whose entries are read with casts to String. refreshUnitButtons needs at least
	 * eight entries, indexes 0 to 7 for slots 1 to 8. A shorter list throws
	 * IndexOutOfBoundsException, and a null or non-String entry throws on the equals call or the
	 * cast.
	 */
	ArrayList factionNames = new ArrayList();
	    
	// Loads the stats and sets the button image of each of the eight unit slots from its chosen unit type.
	public void refreshUnitButtons(){
		// The comparison is entry.equals(field), so a null entry throws here, while a null field
		// just fails to match. Because this is an else-if chain, if two type name fields hold the
		// same text, the type earlier in this order wins. An entry that matches none of the eight
		// names loads no stats and leaves the button's previous background in place.
		if(((String)factionNames.get(0)).equals(archer)){
			// The first argument is the zero-based slot index and the second is the one-based type
			// number, so this is slot 0 with type 1.
			loadUnitStats(0,1);
			// findViewById returns null when the current content view has no view with this id.
			// The layout holding aU1Config through aU8Config must therefore be set before this
			// method runs.
			ImageButton aU1Config=(ImageButton)findViewById(R.id.aU1Config);
			aU1Config.setBackgroundResource(R.drawable.bliarcher);
		}
		else if(((String)factionNames.get(0)).equals(defender)){
			loadUnitStats(0,2);
			ImageButton aU1Config=(ImageButton)findViewById(R.id.aU1Config);
			aU1Config.setBackgroundResource(R.drawable.blidefender);
		}
		else if(((String)factionNames.get(0)).equals(cavalry)){
			loadUnitStats(0,3);
			ImageButton aU1Config=(ImageButton)findViewById(R.id.aU1Config);
			aU1Config.setBackgroundResource(R.drawable.blicavalry);
		}
		else if(((String)factionNames.get(0)).equals(dragRide)){
			loadUnitStats(0,4);
			ImageButton aU1Config=(ImageButton)findViewById(R.id.aU1Config);
			aU1Config.setBackgroundResource(R.drawable.blidragride);
		}
		else if(((String)factionNames.get(0)).equals(faction5Name)){
			loadUnitStats(0,5);
			ImageButton aU1Config=(ImageButton)findViewById(R.id.aU1Config);
			aU1Config.setBackgroundResource(R.drawable.blipoddra);
		}
		else if(((String)factionNames.get(0)).equals(dryad)){
			loadUnitStats(0,6);
			ImageButton aU1Config=(ImageButton)findViewById(R.id.aU1Config);
			aU1Config.setBackgroundResource(R.drawable.blidryad);
		}
		else if(((String)factionNames.get(0)).equals(faction7Name)){
			loadUnitStats(0,7);
			ImageButton aU1Config=(ImageButton)findViewById(R.id.aU1Config);
			aU1Config.setBackgroundResource(R.drawable.bliphoenix);
		}
		else if(((String)factionNames.get(0)).equals(faction8Name)){
			loadUnitStats(0,8);
			ImageButton aU1Config=(ImageButton)findViewById(R.id.aU1Config);
			aU1Config.setBackgroundResource(R.drawable.blirhino);
		}
		// Slot index 1 maps to button aU2Config. Every later block follows the same rule, button
		// number = slot index + 1, and uses the same type numbers and drawables as the first
		// block.
		if(((String)factionNames.get(1)).equals(archer)){
			loadUnitStats(1,1);
			ImageButton aU2Config=(ImageButton)findViewById(R.id.aU2Config);
			aU2Config.setBackgroundResource(R.drawable.bliarcher);
		}
		else if(((String)factionNames.get(1)).equals(defender)){
			loadUnitStats(1,2);
			ImageButton aU2Config=(ImageButton)findViewById(R.id.aU2Config);
			aU2Config.setBackgroundResource(R.drawable.blidefender);
		}
		else if(((String)factionNames.get(1)).equals(cavalry)){
			loadUnitStats(1,3);
			ImageButton aU2Config=(ImageButton)findViewById(R.id.aU2Config);
			aU2Config.setBackgroundResource(R.drawable.blicavalry);
		}
		else if(((String)factionNames.get(1)).equals(dragRide)){
			loadUnitStats(1,4);
			ImageButton aU2Config=(ImageButton)findViewById(R.id.aU2Config);
			aU2Config.setBackgroundResource(R.drawable.blidragride);
		}
		else if(((String)factionNames.get(1)).equals(faction5Name)){
			loadUnitStats(1,5);
			ImageButton aU2Config=(ImageButton)findViewById(R.id.aU2Config);
			aU2Config.setBackgroundResource(R.drawable.blipoddra);
		}
		else if(((String)factionNames.get(1)).equals(dryad)){
			loadUnitStats(1,6);
			ImageButton aU2Config=(ImageButton)findViewById(R.id.aU2Config);
			aU2Config.setBackgroundResource(R.drawable.blidryad);
		}
		else if(((String)factionNames.get(1)).equals(faction7Name)){
			loadUnitStats(1,7);
			ImageButton aU2Config=(ImageButton)findViewById(R.id.aU2Config);
			aU2Config.setBackgroundResource(R.drawable.bliphoenix);
		}
		else if(((String)factionNames.get(1)).equals(faction8Name)){
			loadUnitStats(1,8);
			ImageButton aU2Config=(ImageButton)findViewById(R.id.aU2Config);
			aU2Config.setBackgroundResource(R.drawable.blirhino);
		}	
		if(((String)factionNames.get(2)).equals(archer)){
			loadUnitStats(2,1);
			ImageButton aU3Config=(ImageButton)findViewById(R.id.aU3Config);
			aU3Config.setBackgroundResource(R.drawable.bliarcher);
		}
		else if(((String)factionNames.get(2)).equals(defender)){
			loadUnitStats(2,2);
			ImageButton aU3Config=(ImageButton)findViewById(R.id.aU3Config);
			aU3Config.setBackgroundResource(R.drawable.blidefender);
		}
		else if(((String)factionNames.get(2)).equals(cavalry)){
			loadUnitStats(2,3);
			ImageButton aU3Config=(ImageButton)findViewById(R.id.aU3Config);
			aU3Config.setBackgroundResource(R.drawable.blicavalry);
		}
		else if(((String)factionNames.get(2)).equals(dragRide)){
			loadUnitStats(2,4);
			ImageButton aU3Config=(ImageButton)findViewById(R.id.aU3Config);
			aU3Config.setBackgroundResource(R.drawable.blidragride);
		}
		else if(((String)factionNames.get(2)).equals(faction5Name)){
			loadUnitStats(2,5);
			ImageButton aU3Config=(ImageButton)findViewById(R.id.aU3Config);
			aU3Config.setBackgroundResource(R.drawable.blipoddra);
		}
		else if(((String)factionNames.get(2)).equals(dryad)){
			loadUnitStats(2,6);
			ImageButton aU3Config=(ImageButton)findViewById(R.id.aU3Config);
			aU3Config.setBackgroundResource(R.drawable.blidryad);
		}
		else if(((String)factionNames.get(2)).equals(faction7Name)){
			loadUnitStats(2,7);
			ImageButton aU3Config=(ImageButton)findViewById(R.id.aU3Config);
			aU3Config.setBackgroundResource(R.drawable.bliphoenix);
		}
		else if(((String)factionNames.get(2)).equals(faction8Name)){
			loadUnitStats(2,8);
			ImageButton aU3Config=(ImageButton)findViewById(R.id.aU3Config);
			aU3Config.setBackgroundResource(R.drawable.blirhino);
		}	
		if(((String)factionNames.get(3)).equals(archer)){
			loadUnitStats(3,1);
			ImageButton aU4Config=(ImageButton)findViewById(R.id.aU4Config);
			aU4Config.setBackgroundResource(R.drawable.bliarcher);
		}
		else if(((String)factionNames.get(3)).equals(defender)){
			loadUnitStats(3,2);
			ImageButton aU4Config=(ImageButton)findViewById(R.id.aU4Config);
			aU4Config.setBackgroundResource(R.drawable.blidefender);
		}
		else if(((String)factionNames.get(3)).equals(cavalry)){
			loadUnitStats(3,3);
			ImageButton aU4Config=(ImageButton)findViewById(R.id.aU4Config);
			aU4Config.setBackgroundResource(R.drawable.blicavalry);
		}
		else if(((String)factionNames.get(3)).equals(dragRide)){
			loadUnitStats(3,4);
			ImageButton aU4Config=(ImageButton)findViewById(R.id.aU4Config);
			aU4Config.setBackgroundResource(R.drawable.blidragride);
		}
		else if(((String)factionNames.get(3)).equals(faction5Name)){
			loadUnitStats(3,5);
			ImageButton aU4Config=(ImageButton)findViewById(R.id.aU4Config);
			aU4Config.setBackgroundResource(R.drawable.blipoddra);
		}
		else if(((String)factionNames.get(3)).equals(dryad)){
			loadUnitStats(3,6);
			ImageButton aU4Config=(ImageButton)findViewById(R.id.aU4Config);
			aU4Config.setBackgroundResource(R.drawable.blidryad);
		}
		else if(((String)factionNames.get(3)).equals(faction7Name)){
			loadUnitStats(3,7);
			ImageButton aU4Config=(ImageButton)findViewById(R.id.aU4Config);
			aU4Config.setBackgroundResource(R.drawable.bliphoenix);
		}
		else if(((String)factionNames.get(3)).equals(faction8Name)){
			loadUnitStats(3,8);
			ImageButton aU4Config=(ImageButton)findViewById(R.id.aU4Config);
			aU4Config.setBackgroundResource(R.drawable.blirhino);
		}	
		if(((String)factionNames.get(4)).equals(archer)){
			loadUnitStats(4,1);
			ImageButton aU5Config=(ImageButton)findViewById(R.id.aU5Config);
			aU5Config.setBackgroundResource(R.drawable.bliarcher);
		}
		else if(((String)factionNames.get(4)).equals(defender)){
			loadUnitStats(4,2);
			ImageButton aU5Config=(ImageButton)findViewById(R.id.aU5Config);
			aU5Config.setBackgroundResource(R.drawable.blidefender);
		}
		else if(((String)factionNames.get(4)).equals(cavalry)){
			loadUnitStats(4,3);
			ImageButton aU5Config=(ImageButton)findViewById(R.id.aU5Config);
			aU5Config.setBackgroundResource(R.drawable.blicavalry);
		}
		else if(((String)factionNames.get(4)).equals(dragRide)){
			loadUnitStats(4,4);
			ImageButton aU5Config=(ImageButton)findViewById(R.id.aU5Config);
			aU5Config.setBackgroundResource(R.drawable.blidragride);
		}
		else if(((String)factionNames.get(4)).equals(faction5Name)){
			loadUnitStats(4,5);
			ImageButton aU5Config=(ImageButton)findViewById(R.id.aU5Config);
			aU5Config.setBackgroundResource(R.drawable.blipoddra);
		}
		else if(((String)factionNames.get(4)).equals(dryad)){
			loadUnitStats(4,6);
			ImageButton aU5Config=(ImageButton)findViewById(R.id.aU5Config);
			aU5Config.setBackgroundResource(R.drawable.blidryad);
		}
		else if(((String)factionNames.get(4)).equals(faction7Name)){
			loadUnitStats(4,7);
			ImageButton aU5Config=(ImageButton)findViewById(R.id.aU5Config);
			aU5Config.setBackgroundResource(R.drawable.bliphoenix);
		}
		else if(((String)factionNames.get(4)).equals(faction8Name)){
			loadUnitStats(4,8);
			ImageButton aU5Config=(ImageButton)findViewById(R.id.aU5Config);
			aU5Config.setBackgroundResource(R.drawable.blirhino);
		}	
		if(((String)factionNames.get(5)).equals(archer)){
			loadUnitStats(5,1);
			ImageButton aU6Config=(ImageButton)findViewById(R.id.aU6Config);
			aU6Config.setBackgroundResource(R.drawable.bliarcher);
		}
		else if(((String)factionNames.get(5)).equals(defender)){
			loadUnitStats(5,2);
			ImageButton aU6Config=(ImageButton)findViewById(R.id.aU6Config);
			aU6Config.setBackgroundResource(R.drawable.blidefender);
		}
		else if(((String)factionNames.get(5)).equals(cavalry)){
			loadUnitStats(5,3);
			ImageButton aU6Config=(ImageButton)findViewById(R.id.aU6Config);
			aU6Config.setBackgroundResource(R.drawable.blicavalry);
		}
		else if(((String)factionNames.get(5)).equals(dragRide)){
			loadUnitStats(5,4);
			ImageButton aU6Config=(ImageButton)findViewById(R.id.aU6Config);
			aU6Config.setBackgroundResource(R.drawable.blidragride);
		}
		else if(((String)factionNames.get(5)).equals(faction5Name)){
			loadUnitStats(5,5);
			ImageButton aU6Config=(ImageButton)findViewById(R.id.aU6Config);
			aU6Config.setBackgroundResource(R.drawable.blipoddra);
		}
		else if(((String)factionNames.get(5)).equals(dryad)){
			loadUnitStats(5,6);
			ImageButton aU6Config=(ImageButton)findViewById(R.id.aU6Config);
			aU6Config.setBackgroundResource(R.drawable.blidryad);
		}
		else if(((String)factionNames.get(5)).equals(faction7Name)){
			loadUnitStats(5,7);
			ImageButton aU6Config=(ImageButton)findViewById(R.id.aU6Config);
			aU6Config.setBackgroundResource(R.drawable.bliphoenix);
		}
		else if(((String)factionNames.get(5)).equals(faction8Name)){
			loadUnitStats(5,8);
			ImageButton aU6Config=(ImageButton)findViewById(R.id.aU6Config);
			aU6Config.setBackgroundResource(R.drawable.blirhino);
		}	
		if(((String)factionNames.get(6)).equals(archer)){
			loadUnitStats(6,1);
			ImageButton aU7Config=(ImageButton)findViewById(R.id.aU7Config);
			aU7Config.setBackgroundResource(R.drawable.bliarcher);
		}
		else if(((String)factionNames.get(6)).equals(defender)){
			loadUnitStats(6,2);
			ImageButton aU7Config=(ImageButton)findViewById(R.id.aU7Config);
			aU7Config.setBackgroundResource(R.drawable.blidefender);
		}
		else if(((String)factionNames.get(6)).equals(cavalry)){
			loadUnitStats(6,3);
			ImageButton aU7Config=(ImageButton)findViewById(R.id.aU7Config);
			aU7Config.setBackgroundResource(R.drawable.blicavalry);
		}
		else if(((String)factionNames.get(6)).equals(dragRide)){
			loadUnitStats(6,4);
			ImageButton aU7Config=(ImageButton)findViewById(R.id.aU7Config);
			aU7Config.setBackgroundResource(R.drawable.blidragride);
		}
		else if(((String)factionNames.get(6)).equals(faction5Name)){
			loadUnitStats(6,5);
			ImageButton aU7Config=(ImageButton)findViewById(R.id.aU7Config);
			aU7Config.setBackgroundResource(R.drawable.blipoddra);
		}
		else if(((String)factionNames.get(6)).equals(dryad)){
			loadUnitStats(6,6);
			ImageButton aU7Config=(ImageButton)findViewById(R.id.aU7Config);
			aU7Config.setBackgroundResource(R.drawable.blidryad);
		}
		else if(((String)factionNames.get(6)).equals(faction7Name)){
			loadUnitStats(6,7);
			ImageButton aU7Config=(ImageButton)findViewById(R.id.aU7Config);
			aU7Config.setBackgroundResource(R.drawable.bliphoenix);
		}
		else if(((String)factionNames.get(6)).equals(faction8Name)){
			loadUnitStats(6,8);
			ImageButton aU7Config=(ImageButton)findViewById(R.id.aU7Config);
			aU7Config.setBackgroundResource(R.drawable.blirhino);
		}
		// Last slot, index 7 with button aU8Config. This is the read that makes eight entries in
		// factionNames a requirement.
		if(((String)factionNames.get(7)).equals(archer)){
			loadUnitStats(7,1);
			ImageButton aU8Config=(ImageButton)findViewById(R.id.aU8Config);
			aU8Config.setBackgroundResource(R.drawable.bliarcher);
		}
		else if(((String)factionNames.get(7)).equals(defender)){
			loadUnitStats(7,2);
			ImageButton aU8Config=(ImageButton)findViewById(R.id.aU8Config);
			aU8Config.setBackgroundResource(R.drawable.blidefender);
		}
		else if(((String)factionNames.get(7)).equals(cavalry)){
			loadUnitStats(7,3);
			ImageButton aU8Config=(ImageButton)findViewById(R.id.aU8Config);
			aU8Config.setBackgroundResource(R.drawable.blicavalry);
		}
		else if(((String)factionNames.get(7)).equals(dragRide)){
			loadUnitStats(7,4);
			ImageButton aU8Config=(ImageButton)findViewById(R.id.aU8Config);
			aU8Config.setBackgroundResource(R.drawable.blidragride);
		}
		else if(((String)factionNames.get(7)).equals(faction5Name)){
			loadUnitStats(7,5);
			ImageButton aU8Config=(ImageButton)findViewById(R.id.aU8Config);
			aU8Config.setBackgroundResource(R.drawable.blipoddra);
		}
		else if(((String)factionNames.get(7)).equals(dryad)){
			loadUnitStats(7,6);
			ImageButton aU8Config=(ImageButton)findViewById(R.id.aU8Config);
			aU8Config.setBackgroundResource(R.drawable.blidryad);
		}
		else if(((String)factionNames.get(7)).equals(faction7Name)){
			loadUnitStats(7,7);
			ImageButton aU8Config=(ImageButton)findViewById(R.id.aU8Config);
			aU8Config.setBackgroundResource(R.drawable.bliphoenix);
		}
		else if(((String)factionNames.get(7)).equals(faction8Name)){
			loadUnitStats(7,8);
			ImageButton aU8Config=(ImageButton)findViewById(R.id.aU8Config);
			aU8Config.setBackgroundResource(R.drawable.blirhino);
		}
		// Runs after all eight slots are processed, whether or not any slot matched a type name.
		refreshUnitButtons2();
	}
	
}
