package com.lanledex;

import android.app.Activity;
import android.widget.ImageButton;

import java.util.ArrayList;

/**
 * Slot k of the name, health and flag lists drives enemy button k+1.
 */
public class FRandBattle extends Activity
{
    /**
     * Index 5 of each image list is read as an Integer drawable resource id, so these lists need
     * at least six Integer entries before mode 1 runs.
     */
    ArrayList playerImages = new ArrayList();
    ArrayList archerImages = new ArrayList();
    ArrayList dryadImages = new ArrayList();
    ArrayList nariImages = new ArrayList();

    /**
     * Indexed by slot 0 to 3, matching FCEnemyB1 to FCEnemyB4. Mode 2 needs four Integer entries
     * here and in enemyAvailableFlags; a null entry throws on unboxing.
     */
    ArrayList enemyHealth = new ArrayList();
    ArrayList enemyAvailableFlags = new ArrayList();
    /**
     * -1 after mode 1; set to 0 by mode 2 only when some availability flag is 1.
     */
    int activeSlot;

    Combatant battleState5;
    /**
     * Mode 1 reads entries 0 to 3 as Strings, so this list needs at least four String entries or
     * the casts and gets throw.
     */
    ArrayList partyNames = new ArrayList();

    /**Mode 1 sets each enemy button's image and enabled state from the name in its slot.
     * Mode 2 disables the buttons of slots with no health and no availability, and resets the
     * active slot when any slot is still available.*/
    public void updateEnemyButtons(int numOfBlanks)
    {
        // Any value other than 1 or 2 changes nothing, not even activeSlot.
        switch(numOfBlanks)
        {
            case 1:
                // Mode 1 always clears the active slot, even when some buttons end up enabled.
                activeSlot = -1;
                // Order matters because contains() matches substrings: a name holding both
                // "Player" and "Archer" gets the player image. A name matching none of these tests
                // leaves the button's previous image and enabled state unchanged.
                if(((String) partyNames.get(0)).contains("Player"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource((Integer) playerImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setEnabled(true);
                }
                else if(((String) partyNames.get(0)).contains("None"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcnotarget);
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setEnabled(false);
                }
                else if(((String) partyNames.get(0)).contains("No HP"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcgrave);
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setEnabled(false);
                }
                else if(((String) partyNames.get(0)).contains("Archer"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource((Integer) archerImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setEnabled(true);
                }
                else if(((String) partyNames.get(0)).contains("Dryad"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource((Integer) dryadImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setEnabled(true);
                }
                else if(((String) partyNames.get(0)).contains("Nari"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource((Integer) nariImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setEnabled(true);
                }
                // Slots 1 to 3 test "None" with equals(), so a name only containing "None" falls
                // through to the later tests. Slot 0 uses contains() and checks it before "No HP".
                if(((String) partyNames.get(1)).contains("Player"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource((Integer) playerImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setEnabled(true);
                }
                else if(((String) partyNames.get(1)).equals("None"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcnotarget);
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setEnabled(false);
                }
                else if(((String) partyNames.get(1)).contains("Archer"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource((Integer) archerImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setEnabled(true);
                }
                else if(((String) partyNames.get(1)).contains("Dryad"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource((Integer) dryadImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setEnabled(true);
                }
                else if(((String) partyNames.get(1)).contains("Nari"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource((Integer) nariImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setEnabled(true);
                }
                else if(((String) partyNames.get(1)).contains("No HP"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcgrave);
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setEnabled(false);
                }
                if(((String) partyNames.get(2)).contains("Player"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource((Integer) playerImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setEnabled(true);
                }
                else if(((String) partyNames.get(2)).equals("None"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcnotarget);
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setEnabled(false);
                }
                else if(((String) partyNames.get(2)).contains("Archer"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource((Integer) archerImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setEnabled(true);
                }
                else if(((String) partyNames.get(2)).contains("Dryad"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource((Integer) dryadImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setEnabled(true);
                }
                else if(((String) partyNames.get(2)).contains("Nari"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource((Integer) nariImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setEnabled(true);
                }
                else if(((String) partyNames.get(2)).contains("No HP"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcgrave);
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setEnabled(false);
                }
                if(((String) partyNames.get(3)).contains("Player"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource((Integer) playerImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setEnabled(true);
                }
                else if(((String) partyNames.get(3)).equals("None"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcnotarget);
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setEnabled(false);
                }
                else if(((String) partyNames.get(3)).contains("Archer"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource((Integer) archerImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setEnabled(true);
                }
                else if(((String) partyNames.get(3)).contains("Dryad"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource((Integer) dryadImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setEnabled(true);
                }
                else if(((String) partyNames.get(3)).contains("Nari"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource((Integer) nariImages.get(5));
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setEnabled(true);
                }
                else if(((String) partyNames.get(3)).contains("No HP"))
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcgrave);
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setEnabled(false);
                }
                // Without this break, mode 1 would go on to run the mode 2 checks.
                break;
            case 2:
                // A slot is disabled only when both its health and flag are 0. Slots that fail
                // this test are never re-enabled here; they keep whatever mode 1 last set.
                if((Integer)enemyHealth.get(0) == 0 && (Integer)enemyAvailableFlags.get(0) == 0)
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcnotarget);
                    ((ImageButton) findViewById(R.id.FCEnemyB1)).setEnabled(false);
                }
                if((Integer)enemyHealth.get(1) == 0 && (Integer)enemyAvailableFlags.get(1) == 0)
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcnotarget);
                    ((ImageButton) findViewById(R.id.FCEnemyB2)).setEnabled(false);
                }
                if((Integer)enemyHealth.get(2) == 0 && (Integer)enemyAvailableFlags.get(2) == 0)
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcnotarget);
                    ((ImageButton) findViewById(R.id.FCEnemyB3)).setEnabled(false);
                }
                if((Integer)enemyHealth.get(3) == 0 && (Integer)enemyAvailableFlags.get(3) == 0)
                {
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcnotarget);
                    ((ImageButton) findViewById(R.id.FCEnemyB4)).setEnabled(false);
                }
                // Only a flag of exactly 1 counts as available. If no slot qualifies, activeSlot
                // keeps its previous value, which is -1 right after mode 1.
                if((Integer)enemyAvailableFlags.get(0) == 1 || (Integer)enemyAvailableFlags.get(1) == 1 || (Integer)enemyAvailableFlags.get(2) == 1 || (Integer)enemyAvailableFlags.get(3) == 1)
                {
                    //at least one slot is still available, so the first slot becomes active
                    activeSlot = 0;
                }
                break;
        }
    }
}
