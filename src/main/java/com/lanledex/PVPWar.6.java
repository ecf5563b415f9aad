package com.lanledex;

import android.app.Activity;
import android.widget.ImageButton;

import java.util.ArrayList;

/**
 * Activity whose selection screen has eight slots, each shown by an ImageButton from cfgSelU1 to
 * cfgSelU8 and filled from configUnitNames.
 */
public class PVPWar extends Activity {
    /**
     * The eight name fields below are matched against configUnitNames in declaration order, and
     * that position gives the unit number 1 to 8 passed to copySlotValues. A null name field never
     * matches an entry, so its unit cannot be picked for any slot.
     */
    String archer;
    String defender;
    String cavalry;
    String dragRide;
    String faction5Name;
    String dryad;
    String faction7Name;
    String faction8Name;
    Combatant firstCombatant;
    Combatant secondCombatant;
    Combatant thirdCombatant;
    /**
     * Must hold at least eight non-null entries before refreshSelectedIcons runs, since indexes 0
     * to 7 are read unconditionally. A shorter list throws IndexOutOfBoundsException, and a null
     * entry throws NullPointerException when equals is called on it.
     */
    ArrayList configUnitNames = new ArrayList();

    /**
     * For each slot, the first name field in the chain that equals the stored entry wins. If two
     * name fields hold the same string, the earlier one is always used. An entry that matches none
     * skips copySlotValues for that slot and leaves its button background unchanged.
     */
    public void refreshSelectedIcons() {
        //uses the configured unit names to pick the unit and icon for each selection slot
        if (configUnitNames.get(0).equals(archer)) {
            // The unit number follows the order of the name fields: archer 1, defender 2, cavalry
            // 3, dragRide 4, faction5Name 5, dryad 6, faction7Name 7, faction8Name 8.
            copySlotValues(0, 1);
            ((ImageButton) findViewById(R.id.cfgSelU1)).setBackgroundResource(R.drawable.bliarcher);
        } else if (configUnitNames.get(0).equals(defender)) {
            copySlotValues(0, 2);
            ((ImageButton) findViewById(R.id.cfgSelU1)).setBackgroundResource(R.drawable.blidefender);
        } else if (configUnitNames.get(0).equals(cavalry)) {
            copySlotValues(0, 3);
            ((ImageButton) findViewById(R.id.cfgSelU1)).setBackgroundResource(R.drawable.blicavalry);
        } else if (configUnitNames.get(0).equals(dragRide)) {
            copySlotValues(0, 4);
            ((ImageButton) findViewById(R.id.cfgSelU1)).setBackgroundResource(R.drawable.blidragride);
        } else if (configUnitNames.get(0).equals(faction5Name)) {
            // The icon is paired with the number, not the field name: faction5Name gets blipoddra,
            // faction7Name gets bliphoenix and faction8Name gets blirhino. Reordering the chain
            // must keep each number, name and icon together in every slot block.
            copySlotValues(0, 5);
            ((ImageButton) findViewById(R.id.cfgSelU1)).setBackgroundResource(R.drawable.blipoddra);
        } else if (configUnitNames.get(0).equals(dryad)) {
            copySlotValues(0, 6);
            ((ImageButton) findViewById(R.id.cfgSelU1)).setBackgroundResource(R.drawable.blidryad);
        } else if (configUnitNames.get(0).equals(faction7Name)) {
            copySlotValues(0, 7);
            ((ImageButton) findViewById(R.id.cfgSelU1)).setBackgroundResource(R.drawable.bliphoenix);
        } else if (configUnitNames.get(0).equals(faction8Name)) {
            copySlotValues(0, 8);
            ((ImageButton) findViewById(R.id.cfgSelU1)).setBackgroundResource(R.drawable.blirhino);

        }

        // Each following block repeats the same chain for the next list index. The button id is
        // always one above the index, so index 1 drives cfgSelU2 and index 7 drives cfgSelU8.
        if (configUnitNames.get(1).equals(archer)) {
            copySlotValues(1, 1);
            ((ImageButton) findViewById(R.id.cfgSelU2)).setBackgroundResource(R.drawable.bliarcher);
        } else if (configUnitNames.get(1).equals(defender)) {
            copySlotValues(1, 2);
            ((ImageButton) findViewById(R.id.cfgSelU2)).setBackgroundResource(R.drawable.blidefender);
        } else if (configUnitNames.get(1).equals(cavalry)) {
            copySlotValues(1, 3);
            ((ImageButton) findViewById(R.id.cfgSelU2)).setBackgroundResource(R.drawable.blicavalry);
        } else if (configUnitNames.get(1).equals(dragRide)) {
            copySlotValues(1, 4);
            ((ImageButton) findViewById(R.id.cfgSelU2)).setBackgroundResource(R.drawable.blidragride);
        } else if (configUnitNames.get(1).equals(faction5Name)) {
            copySlotValues(1, 5);
            ((ImageButton) findViewById(R.id.cfgSelU2)).setBackgroundResource(R.drawable.blipoddra);
        } else if (configUnitNames.get(1).equals(dryad)) {
            copySlotValues(1, 6);
            ((ImageButton) findViewById(R.id.cfgSelU2)).setBackgroundResource(R.drawable.blidryad);
        } else if (configUnitNames.get(1).equals(faction7Name)) {
            copySlotValues(1, 7);
            ((ImageButton) findViewById(R.id.cfgSelU2)).setBackgroundResource(R.drawable.bliphoenix);
        } else if (configUnitNames.get(1).equals(faction8Name)) {
            copySlotValues(1, 8);
            ((ImageButton) findViewById(R.id.cfgSelU2)).setBackgroundResource(R.drawable.blirhino);
        }

        if (configUnitNames.get(2).equals(archer)) {
            copySlotValues(2, 1);
            ((ImageButton) findViewById(R.id.cfgSelU3)).setBackgroundResource(R.drawable.bliarcher);
        } else if (configUnitNames.get(2).equals(defender)) {
            copySlotValues(2, 2);
            ((ImageButton) findViewById(R.id.cfgSelU3)).setBackgroundResource(R.drawable.blidefender);
        } else if (configUnitNames.get(2).equals(cavalry)) {
            copySlotValues(2, 3);
            ((ImageButton) findViewById(R.id.cfgSelU3)).setBackgroundResource(R.drawable.blicavalry);
        } else if (configUnitNames.get(2).equals(dragRide)) {
            copySlotValues(2, 4);
            ((ImageButton) findViewById(R.id.cfgSelU3)).setBackgroundResource(R.drawable.blidragride);
        } else if (configUnitNames.get(2).equals(faction5Name)) {
            copySlotValues(2, 5);
            ((ImageButton) findViewById(R.id.cfgSelU3)).setBackgroundResource(R.drawable.blipoddra);
        } else if (configUnitNames.get(2).equals(dryad)) {
            // For example, if entry 2 equals dryad, this calls copySlotValues(2, 6) and sets the
            // blidryad background on cfgSelU3.
            copySlotValues(2, 6);
            ((ImageButton) findViewById(R.id.cfgSelU3)).setBackgroundResource(R.drawable.blidryad);
        } else if (configUnitNames.get(2).equals(faction7Name)) {
            copySlotValues(2, 7);
            ((ImageButton) findViewById(R.id.cfgSelU3)).setBackgroundResource(R.drawable.bliphoenix);
        } else if (configUnitNames.get(2).equals(faction8Name)) {
            copySlotValues(2, 8);
            ((ImageButton) findViewById(R.id.cfgSelU3)).setBackgroundResource(R.drawable.blirhino);
        }

        if (configUnitNames.get(3).equals(archer)) {
            copySlotValues(3, 1);
            ((ImageButton) findViewById(R.id.cfgSelU4)).setBackgroundResource(R.drawable.bliarcher);
        } else if (configUnitNames.get(3).equals(defender)) {
            copySlotValues(3, 2);
            ((ImageButton) findViewById(R.id.cfgSelU4)).setBackgroundResource(R.drawable.blidefender);
        } else if (configUnitNames.get(3).equals(cavalry)) {
            copySlotValues(3, 3);
            ((ImageButton) findViewById(R.id.cfgSelU4)).setBackgroundResource(R.drawable.blicavalry);
        } else if (configUnitNames.get(3).equals(dragRide)) {
            copySlotValues(3, 4);
            ((ImageButton) findViewById(R.id.cfgSelU4)).setBackgroundResource(R.drawable.blidragride);
        } else if (configUnitNames.get(3).equals(faction5Name)) {
            copySlotValues(3, 5);
            ((ImageButton) findViewById(R.id.cfgSelU4)).setBackgroundResource(R.drawable.blipoddra);
        } else if (configUnitNames.get(3).equals(dryad)) {
            copySlotValues(3, 6);
            ((ImageButton) findViewById(R.id.cfgSelU4)).setBackgroundResource(R.drawable.blidryad);
        } else if (configUnitNames.get(3).equals(faction7Name)) {
            copySlotValues(3, 7);
            ((ImageButton) findViewById(R.id.cfgSelU4)).setBackgroundResource(R.drawable.bliphoenix);
        } else if (configUnitNames.get(3).equals(faction8Name)) {
            copySlotValues(3, 8);
            ((ImageButton) findViewById(R.id.cfgSelU4)).setBackgroundResource(R.drawable.blirhino);
        }

        if (configUnitNames.get(4).equals(archer)) {
            copySlotValues(4, 1);
            ((ImageButton) findViewById(R.id.cfgSelU5)).setBackgroundResource(R.drawable.bliarcher);
        } else if (configUnitNames.get(4).equals(defender)) {
            copySlotValues(4, 2);
            ((ImageButton) findViewById(R.id.cfgSelU5)).setBackgroundResource(R.drawable.blidefender);
        } else if (configUnitNames.get(4).equals(cavalry)) {
            copySlotValues(4, 3);
            ((ImageButton) findViewById(R.id.cfgSelU5)).setBackgroundResource(R.drawable.blicavalry);
        } else if (configUnitNames.get(4).equals(dragRide)) {
            copySlotValues(4, 4);
            ((ImageButton) findViewById(R.id.cfgSelU5)).setBackgroundResource(R.drawable.blidragride);
        } else if (configUnitNames.get(4).equals(faction5Name)) {
            copySlotValues(4, 5);
            ((ImageButton) findViewById(R.id.cfgSelU5)).setBackgroundResource(R.drawable.blipoddra);
        } else if (configUnitNames.get(4).equals(dryad)) {
            copySlotValues(4, 6);
            ((ImageButton) findViewById(R.id.cfgSelU5)).setBackgroundResource(R.drawable.blidryad);
        } else if (configUnitNames.get(4).equals(faction7Name)) {
            copySlotValues(4, 7);
            ((ImageButton) findViewById(R.id.cfgSelU5)).setBackgroundResource(R.drawable.bliphoenix);
        } else if (configUnitNames.get(4).equals(faction8Name)) {
            copySlotValues(4, 8);
            ((ImageButton) findViewById(R.id.cfgSelU5)).setBackgroundResource(R.drawable.blirhino);
        }

        if (configUnitNames.get(5).equals(archer)) {
            copySlotValues(5, 1);
            ((ImageButton) findViewById(R.id.cfgSelU6)).setBackgroundResource(R.drawable.bliarcher);
        } else if (configUnitNames.get(5).equals(defender)) {
            copySlotValues(5, 2);
            ((ImageButton) findViewById(R.id.cfgSelU6)).setBackgroundResource(R.drawable.blidefender);
        } else if (configUnitNames.get(5).equals(cavalry)) {
            copySlotValues(5, 3);
            ((ImageButton) findViewById(R.id.cfgSelU6)).setBackgroundResource(R.drawable.blicavalry);
        } else if (configUnitNames.get(5).equals(dragRide)) {
            copySlotValues(5, 4);
            ((ImageButton) findViewById(R.id.cfgSelU6)).setBackgroundResource(R.drawable.blidragride);
        } else if (configUnitNames.get(5).equals(faction5Name)) {
            copySlotValues(5, 5);
            ((ImageButton) findViewById(R.id.cfgSelU6)).setBackgroundResource(R.drawable.blipoddra);
        } else if (configUnitNames.get(5).equals(dryad)) {
            copySlotValues(5, 6);
            ((ImageButton) findViewById(R.id.cfgSelU6)).setBackgroundResource(R.drawable.blidryad);
        } else if (configUnitNames.get(5).equals(faction7Name)) {
            copySlotValues(5, 7);
            ((ImageButton) findViewById(R.id.cfgSelU6)).setBackgroundResource(R.drawable.bliphoenix);
        } else if (configUnitNames.get(5).equals(faction8Name)) {
            copySlotValues(5, 8);
            ((ImageButton) findViewById(R.id.cfgSelU6)).setBackgroundResource(R.drawable.blirhino);
        }

        if (configUnitNames.get(6).equals(archer)) {
            copySlotValues(6, 1);
            ((ImageButton) findViewById(R.id.cfgSelU7)).setBackgroundResource(R.drawable.bliarcher);
        } else if (configUnitNames.get(6).equals(defender)) {
            copySlotValues(6, 2);
            ((ImageButton) findViewById(R.id.cfgSelU7)).setBackgroundResource(R.drawable.blidefender);
        } else if (configUnitNames.get(6).equals(cavalry)) {
            copySlotValues(6, 3);
            ((ImageButton) findViewById(R.id.cfgSelU7)).setBackgroundResource(R.drawable.blicavalry);
        } else if (configUnitNames.get(6).equals(dragRide)) {
            copySlotValues(6, 4);
            ((ImageButton) findViewById(R.id.cfgSelU7)).setBackgroundResource(R.drawable.blidragride);
        } else if (configUnitNames.get(6).equals(faction5Name)) {
            copySlotValues(6, 5);
            ((ImageButton) findViewById(R.id.cfgSelU7)).setBackgroundResource(R.drawable.blipoddra);
        } else if (configUnitNames.get(6).equals(dryad)) {
            copySlotValues(6, 6);
            ((ImageButton) findViewById(R.id.cfgSelU7)).setBackgroundResource(R.drawable.blidryad);
        } else if (configUnitNames.get(6).equals(faction7Name)) {
            copySlotValues(6, 7);
            ((ImageButton) findViewById(R.id.cfgSelU7)).setBackgroundResource(R.drawable.bliphoenix);
        } else if (configUnitNames.get(6).equals(faction8Name)) {
            copySlotValues(6, 8);
            ((ImageButton) findViewById(R.id.cfgSelU7)).setBackgroundResource(R.drawable.blirhino);
        }

        if (configUnitNames.get(7).equals(archer)) {
            copySlotValues(7, 1);
            ((ImageButton) findViewById(R.id.cfgSelU8)).setBackgroundResource(R.drawable.bliarcher);
        } else if (configUnitNames.get(7).equals(defender)) {
            copySlotValues(7, 2);
            ((ImageButton) findViewById(R.id.cfgSelU8)).setBackgroundResource(R.drawable.blidefender);
        } else if (configUnitNames.get(7).equals(cavalry)) {
            copySlotValues(7, 3);
            ((ImageButton) findViewById(R.id.cfgSelU8)).setBackgroundResource(R.drawable.blicavalry);
        } else if (configUnitNames.get(7).equals(dragRide)) {
            copySlotValues(7, 4);
            ((ImageButton) findViewById(R.id.cfgSelU8)).setBackgroundResource(R.drawable.blidragride);
        } else if (configUnitNames.get(7).equals(faction5Name)) {
            copySlotValues(7, 5);
            ((ImageButton) findViewById(R.id.cfgSelU8)).setBackgroundResource(R.drawable.blipoddra);
        } else if (configUnitNames.get(7).equals(dryad)) {
            copySlotValues(7, 6);
            ((ImageButton) findViewById(R.id.cfgSelU8)).setBackgroundResource(R.drawable.blidryad);
        } else if (configUnitNames.get(7).equals(faction7Name)) {
            copySlotValues(7, 7);
            ((ImageButton) findViewById(R.id.cfgSelU8)).setBackgroundResource(R.drawable.bliphoenix);
        } else if (configUnitNames.get(7).equals(faction8Name)) {
            copySlotValues(7, 8);
            ((ImageButton) findViewById(R.id.cfgSelU8)).setBackgroundResource(R.drawable.blirhino);
        }
        // Runs once, only after all eight slots have been processed, so it comes after every
        // copySlotValues call made in this pass.
        refreshConfigButtons();
    }
}
