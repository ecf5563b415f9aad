package com.lanledex;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Activity that holds eight lanes of animation frames. addDrawablesForUnits fills them from
 * unitCounts and factionNames, matched by index, so slot i of both lists drives leftLane i.
 */
public class PVPWar extends Activity {
   

    /**
     * Faction names that factionNames entries are compared against with equals. Order matters:
     * archer is tested first and faction8Name last, so if two of these fields hold equal strings,
     * the earlier one's frames always win. A null field never matches, since equals(null) returns
     * false.
     */
    String archer, defender, cavalry, dragRide, faction5Name, dryad, faction7Name, faction8Name;
    Combatant playerArmy;
    /**
     * Frame lists for slots 0 to 7, holding boxed R.drawable ids in a raw ArrayList, so readers
     * must cast each entry to Integer. A filled lane gets exactly seven entries: four attack
     * frames at indices 0 to 3, then three defend frames at 4 to 6. Entries are only ever appended
     * here. A second call to addDrawablesForUnits leaves 14 entries, with the set repeated, so the
     * lists must be cleared before refilling.
     */
    ArrayList leftLane0 = new ArrayList();
    ArrayList leftLane1 = new ArrayList();
    ArrayList leftLane2 = new ArrayList();
    ArrayList leftLane3 = new ArrayList();
    ArrayList leftLane4 = new ArrayList();
    ArrayList leftLane5 = new ArrayList();
    ArrayList leftLane6 = new ArrayList();
    ArrayList leftLane7 = new ArrayList();
    /**
     * Per-slot unit counts, read as Integer at indices 0 to 7. The list must hold at least eight
     * entries before addDrawablesForUnits runs. A shorter list throws IndexOutOfBoundsException, a
     * null entry throws NullPointerException on unboxing, and an entry of any other type fails the
     * cast. A count of zero or below leaves that lane untouched.
     */
    ArrayList unitCounts = new ArrayList();
    /**
     * Faction name per slot, indexed the same way as unitCounts. An entry is read only when that
     * slot's count is above zero. Slots with no units therefore need no valid name here, and the
     * list only has to reach the highest slot with a positive count. A null name in a counted slot
     * throws NullPointerException. A name matching none of the eight fields leaves the lane empty
     * without error.
     */
    ArrayList factionNames = new ArrayList();

    // Fills each lane's frame list with the attack and defend drawables of the faction in that slot.
    public void addDrawablesForUnits() {
  // if has this army
        if((Integer) unitCounts.get(0) > 0){
            // Slot 0. The chain is first match wins and compares string contents, not identity. If
            // nothing matches, leftLane0 stays as it was. An exception in any slot stops the
            // method there, so lanes filled earlier keep their frames and later lanes get none.
            if((factionNames.get(0)).equals(archer)){
            // Archer set: attack frames a1 to a4 in order, then d1 three times, seven entries in
            // all.
            leftLane0.add(R.drawable.pvppsu1a1);
            leftLane0.add(R.drawable.pvppsu1a2);
            leftLane0.add(R.drawable.pvppsu1a3);
            leftLane0.add(R.drawable.pvppsu1a4);
            // Defend frames repeat d1, so this set has only one distinct defend image while still
            // taking three positions. Every faction's set stays at seven entries.
            leftLane0.add(R.drawable.pvppsu1d1);
            leftLane0.add(R.drawable.pvppsu1d1);
            leftLane0.add(R.drawable.pvppsu1d1);
        } else if((factionNames.get(0)).equals(defender)){
        	leftLane0.add(R.drawable.pvppsu2a1);
            leftLane0.add(R.drawable.pvppsu2a2);
            leftLane0.add(R.drawable.pvppsu2a3);
            leftLane0.add(R.drawable.pvppsu2a4);
            leftLane0.add(R.drawable.pvppsu2d1);
            leftLane0.add(R.drawable.pvppsu2d1);
            leftLane0.add(R.drawable.pvppsu2d1);
        } else if((factionNames.get(0)).equals(cavalry)){
        	leftLane0.add(R.drawable.pvppsu3a1);
            leftLane0.add(R.drawable.pvppsu3a2);
            leftLane0.add(R.drawable.pvppsu3a3);
            leftLane0.add(R.drawable.pvppsu3a4);
            leftLane0.add(R.drawable.pvppsu3d1);
            leftLane0.add(R.drawable.pvppsu3d1);
            leftLane0.add(R.drawable.pvppsu3d1);
        } else if((factionNames.get(0)).equals(dragRide)){
        	// dragRide uses a different defend pattern, d1, d2, d1, so index 5 is its only d2
        	// frame. faction5Name follows the same pattern. The other six factions repeat d1 at
        	// all three defend positions.
        	leftLane0.add(R.drawable.pvppsu4a1);
            leftLane0.add(R.drawable.pvppsu4a2);
            leftLane0.add(R.drawable.pvppsu4a3);
            leftLane0.add(R.drawable.pvppsu4a4);
            leftLane0.add(R.drawable.pvppsu4d1);
            leftLane0.add(R.drawable.pvppsu4d2);
            leftLane0.add(R.drawable.pvppsu4d1);
        } else if((factionNames.get(0)).equals(faction5Name)){
        	// Same seven-entry layout as dragRide, with d2 in the middle defend position.
        	leftLane0.add(R.drawable.pvppsu5a1);
            leftLane0.add(R.drawable.pvppsu5a2);
            leftLane0.add(R.drawable.pvppsu5a3);
            leftLane0.add(R.drawable.pvppsu5a4);
            leftLane0.add(R.drawable.pvppsu5d1);
            leftLane0.add(R.drawable.pvppsu5d2);
            leftLane0.add(R.drawable.pvppsu5d1);
        }else if((factionNames.get(0)).equals(dryad)){
        	leftLane0.add(R.drawable.pvppsu6a1);
            leftLane0.add(R.drawable.pvppsu6a2);
            leftLane0.add(R.drawable.pvppsu6a3);
            leftLane0.add(R.drawable.pvppsu6a4);
            leftLane0.add(R.drawable.pvppsu6d1);
            leftLane0.add(R.drawable.pvppsu6d1);
            leftLane0.add(R.drawable.pvppsu6d1);
        }else if((factionNames.get(0)).equals(faction7Name)){
        	leftLane0.add(R.drawable.pvppsu7a1);
            leftLane0.add(R.drawable.pvppsu7a2);
            leftLane0.add(R.drawable.pvppsu7a3);
            leftLane0.add(R.drawable.pvppsu7a4);
            leftLane0.add(R.drawable.pvppsu7d1);
            leftLane0.add(R.drawable.pvppsu7d1);
            leftLane0.add(R.drawable.pvppsu7d1);
        }else if((factionNames.get(0)).equals(faction8Name)){
        	leftLane0.add(R.drawable.pvppsu8a1);
            leftLane0.add(R.drawable.pvppsu8a2);
            leftLane0.add(R.drawable.pvppsu8a3);
            leftLane0.add(R.drawable.pvppsu8a4);
            leftLane0.add(R.drawable.pvppsu8d1);
            leftLane0.add(R.drawable.pvppsu8d1);
            leftLane0.add(R.drawable.pvppsu8d1);
        }
  }
        // Slot 1. Same chain as slot 0, reading index 1 of unitCounts and factionNames and writing
        // leftLane1. Every slot block must keep the same faction order and the same seven frames
        // per faction. Otherwise one faction would animate differently depending on which lane it
        // sits in.
        if((Integer) unitCounts.get(1) > 0){
            if((factionNames.get(1)).equals(archer)){
            leftLane1.add(R.drawable.pvppsu1a1);
            leftLane1.add(R.drawable.pvppsu1a2);
            leftLane1.add(R.drawable.pvppsu1a3);
            leftLane1.add(R.drawable.pvppsu1a4);
            leftLane1.add(R.drawable.pvppsu1d1);
            leftLane1.add(R.drawable.pvppsu1d1);
            leftLane1.add(R.drawable.pvppsu1d1);
        } else if((factionNames.get(1)).equals(defender)){
        	leftLane1.add(R.drawable.pvppsu2a1);
            leftLane1.add(R.drawable.pvppsu2a2);
            leftLane1.add(R.drawable.pvppsu2a3);
            leftLane1.add(R.drawable.pvppsu2a4);
            leftLane1.add(R.drawable.pvppsu2d1);
            leftLane1.add(R.drawable.pvppsu2d1);
            leftLane1.add(R.drawable.pvppsu2d1);
        } else if((factionNames.get(1)).equals(cavalry)){
        	leftLane1.add(R.drawable.pvppsu3a1);
            leftLane1.add(R.drawable.pvppsu3a2);
            leftLane1.add(R.drawable.pvppsu3a3);
            leftLane1.add(R.drawable.pvppsu3a4);
            leftLane1.add(R.drawable.pvppsu3d1);
            leftLane1.add(R.drawable.pvppsu3d1);
            leftLane1.add(R.drawable.pvppsu3d1);
        } else if((factionNames.get(1)).equals(dragRide)){
        	leftLane1.add(R.drawable.pvppsu4a1);
            leftLane1.add(R.drawable.pvppsu4a2);
            leftLane1.add(R.drawable.pvppsu4a3);
            leftLane1.add(R.drawable.pvppsu4a4);
            leftLane1.add(R.drawable.pvppsu4d1);
            leftLane1.add(R.drawable.pvppsu4d2);
            leftLane1.add(R.drawable.pvppsu4d1);
        } else if((factionNames.get(1)).equals(faction5Name)){
        	leftLane1.add(R.drawable.pvppsu5a1);
            leftLane1.add(R.drawable.pvppsu5a2);
            leftLane1.add(R.drawable.pvppsu5a3);
            leftLane1.add(R.drawable.pvppsu5a4);
            leftLane1.add(R.drawable.pvppsu5d1);
            leftLane1.add(R.drawable.pvppsu5d2);
            leftLane1.add(R.drawable.pvppsu5d1);
        }else if((factionNames.get(1)).equals(dryad)){
        	leftLane1.add(R.drawable.pvppsu6a1);
            leftLane1.add(R.drawable.pvppsu6a2);
            leftLane1.add(R.drawable.pvppsu6a3);
            leftLane1.add(R.drawable.pvppsu6a4);
            leftLane1.add(R.drawable.pvppsu6d1);
            leftLane1.add(R.drawable.pvppsu6d1);
            leftLane1.add(R.drawable.pvppsu6d1);
        }else if((factionNames.get(1)).equals(faction7Name)){
        	leftLane1.add(R.drawable.pvppsu7a1);
            leftLane1.add(R.drawable.pvppsu7a2);
            leftLane1.add(R.drawable.pvppsu7a3);
            leftLane1.add(R.drawable.pvppsu7a4);
            leftLane1.add(R.drawable.pvppsu7d1);
            leftLane1.add(R.drawable.pvppsu7d1);
            leftLane1.add(R.drawable.pvppsu7d1);
        }else if((factionNames.get(1)).equals(faction8Name)){
        	leftLane1.add(R.drawable.pvppsu8a1);
            leftLane1.add(R.drawable.pvppsu8a2);
            leftLane1.add(R.drawable.pvppsu8a3);
            leftLane1.add(R.drawable.pvppsu8a4);
            leftLane1.add(R.drawable.pvppsu8d1);
            leftLane1.add(R.drawable.pvppsu8d1);
            leftLane1.add(R.drawable.pvppsu8d1);
        }
  }
        // Slot 2. Same chain as slot 0, reading index 2 and writing only leftLane2. It is skipped
        // entirely when the count is zero or below.
        if((Integer) unitCounts.get(2) > 0){
            if((factionNames.get(2)).equals(archer)){
            leftLane2.add(R.drawable.pvppsu1a1);
            leftLane2.add(R.drawable.pvppsu1a2);
            leftLane2.add(R.drawable.pvppsu1a3);
            leftLane2.add(R.drawable.pvppsu1a4);
            leftLane2.add(R.drawable.pvppsu1d1);
            leftLane2.add(R.drawable.pvppsu1d1);
            leftLane2.add(R.drawable.pvppsu1d1);
        } else if((factionNames.get(2)).equals(defender)){
        	leftLane2.add(R.drawable.pvppsu2a1);
            leftLane2.add(R.drawable.pvppsu2a2);
            leftLane2.add(R.drawable.pvppsu2a3);
            leftLane2.add(R.drawable.pvppsu2a4);
            leftLane2.add(R.drawable.pvppsu2d1);
            leftLane2.add(R.drawable.pvppsu2d1);
            leftLane2.add(R.drawable.pvppsu2d1);
        } else if((factionNames.get(2)).equals(cavalry)){
        	leftLane2.add(R.drawable.pvppsu3a1);
            leftLane2.add(R.drawable.pvppsu3a2);
            leftLane2.add(R.drawable.pvppsu3a3);
            leftLane2.add(R.drawable.pvppsu3a4);
            leftLane2.add(R.drawable.pvppsu3d1);
            leftLane2.add(R.drawable.pvppsu3d1);
            leftLane2.add(R.drawable.pvppsu3d1);
        } else if((factionNames.get(2)).equals(dragRide)){
        	leftLane2.add(R.drawable.pvppsu4a1);
            leftLane2.add(R.drawable.pvppsu4a2);
            leftLane2.add(R.drawable.pvppsu4a3);
            leftLane2.add(R.drawable.pvppsu4a4);
            leftLane2.add(R.drawable.pvppsu4d1);
            leftLane2.add(R.drawable.pvppsu4d2);
            leftLane2.add(R.drawable.pvppsu4d1);
        } else if((factionNames.get(2)).equals(faction5Name)){
        	leftLane2.add(R.drawable.pvppsu5a1);
            leftLane2.add(R.drawable.pvppsu5a2);
            leftLane2.add(R.drawable.pvppsu5a3);
            leftLane2.add(R.drawable.pvppsu5a4);
            leftLane2.add(R.drawable.pvppsu5d1);
            leftLane2.add(R.drawable.pvppsu5d2);
            leftLane2.add(R.drawable.pvppsu5d1);
        }else if((factionNames.get(2)).equals(dryad)){
        	leftLane2.add(R.drawable.pvppsu6a1);
            leftLane2.add(R.drawable.pvppsu6a2);
            leftLane2.add(R.drawable.pvppsu6a3);
            leftLane2.add(R.drawable.pvppsu6a4);
            leftLane2.add(R.drawable.pvppsu6d1);
            leftLane2.add(R.drawable.pvppsu6d1);
            leftLane2.add(R.drawable.pvppsu6d1);
        }else if((factionNames.get(2)).equals(faction7Name)){
        	leftLane2.add(R.drawable.pvppsu7a1);
            leftLane2.add(R.drawable.pvppsu7a2);
            leftLane2.add(R.drawable.pvppsu7a3);
            leftLane2.add(R.drawable.pvppsu7a4);
            leftLane2.add(R.drawable.pvppsu7d1);
            leftLane2.add(R.drawable.pvppsu7d1);
            leftLane2.add(R.drawable.pvppsu7d1);
        }else if((factionNames.get(2)).equals(faction8Name)){
        	leftLane2.add(R.drawable.pvppsu8a1);
            leftLane2.add(R.drawable.pvppsu8a2);
            leftLane2.add(R.drawable.pvppsu8a3);
            leftLane2.add(R.drawable.pvppsu8a4);
            leftLane2.add(R.drawable.pvppsu8d1);
            leftLane2.add(R.drawable.pvppsu8d1);
            leftLane2.add(R.drawable.pvppsu8d1);
        }
  }
        // Slot 3. Same chain as slot 0, reading index 3 and writing only leftLane3. It is skipped
        // entirely when the count is zero or below.
        if((Integer) unitCounts.get(3) > 0){
            if((factionNames.get(3)).equals(archer)){
            leftLane3.add(R.drawable.pvppsu1a1);
            leftLane3.add(R.drawable.pvppsu1a2);
            leftLane3.add(R.drawable.pvppsu1a3);
            leftLane3.add(R.drawable.pvppsu1a4);
            leftLane3.add(R.drawable.pvppsu1d1);
            leftLane3.add(R.drawable.pvppsu1d1);
            leftLane3.add(R.drawable.pvppsu1d1);
        } else if((factionNames.get(3)).equals(defender)){
        	leftLane3.add(R.drawable.pvppsu2a1);
            leftLane3.add(R.drawable.pvppsu2a2);
            leftLane3.add(R.drawable.pvppsu2a3);
            leftLane3.add(R.drawable.pvppsu2a4);
            leftLane3.add(R.drawable.pvppsu2d1);
            leftLane3.add(R.drawable.pvppsu2d1);
            leftLane3.add(R.drawable.pvppsu2d1);
        } else if((factionNames.get(3)).equals(cavalry)){
        	leftLane3.add(R.drawable.pvppsu3a1);
            leftLane3.add(R.drawable.pvppsu3a2);
            leftLane3.add(R.drawable.pvppsu3a3);
            leftLane3.add(R.drawable.pvppsu3a4);
            leftLane3.add(R.drawable.pvppsu3d1);
            leftLane3.add(R.drawable.pvppsu3d1);
            leftLane3.add(R.drawable.pvppsu3d1);
        } else if((factionNames.get(3)).equals(dragRide)){
        	leftLane3.add(R.drawable.pvppsu4a1);
            leftLane3.add(R.drawable.pvppsu4a2);
            leftLane3.add(R.drawable.pvppsu4a3);
            leftLane3.add(R.drawable.pvppsu4a4);
            leftLane3.add(R.drawable.pvppsu4d1);
            leftLane3.add(R.drawable.pvppsu4d2);
            leftLane3.add(R.drawable.pvppsu4d1);
        } else if((factionNames.get(3)).equals(faction5Name)){
        	leftLane3.add(R.drawable.pvppsu5a1);
            leftLane3.add(R.drawable.pvppsu5a2);
            leftLane3.add(R.drawable.pvppsu5a3);
            leftLane3.add(R.drawable.pvppsu5a4);
            leftLane3.add(R.drawable.pvppsu5d1);
            leftLane3.add(R.drawable.pvppsu5d2);
            leftLane3.add(R.drawable.pvppsu5d1);
        }else if((factionNames.get(3)).equals(dryad)){
        	leftLane3.add(R.drawable.pvppsu6a1);
            leftLane3.add(R.drawable.pvppsu6a2);
            leftLane3.add(R.drawable.pvppsu6a3);
            leftLane3.add(R.drawable.pvppsu6a4);
            leftLane3.add(R.drawable.pvppsu6d1);
            leftLane3.add(R.drawable.pvppsu6d1);
            leftLane3.add(R.drawable.pvppsu6d1);
        }else if((factionNames.get(3)).equals(faction7Name)){
        	leftLane3.add(R.drawable.pvppsu7a1);
            leftLane3.add(R.drawable.pvppsu7a2);
            leftLane3.add(R.drawable.pvppsu7a3);
            leftLane3.add(R.drawable.pvppsu7a4);
            leftLane3.add(R.drawable.pvppsu7d1);
            leftLane3.add(R.drawable.pvppsu7d1);
            leftLane3.add(R.drawable.pvppsu7d1);
        }else if((factionNames.get(3)).equals(faction8Name)){
        	leftLane3.add(R.drawable.pvppsu8a1);
            leftLane3.add(R.drawable.pvppsu8a2);
            leftLane3.add(R.drawable.pvppsu8a3);
            leftLane3.add(R.drawable.pvppsu8a4);
            leftLane3.add(R.drawable.pvppsu8d1);
            leftLane3.add(R.drawable.pvppsu8d1);
            leftLane3.add(R.drawable.pvppsu8d1);
        }
  }
        // Slot 4. Same chain as slot 0, reading index 4 and writing only leftLane4. It is skipped
        // entirely when the count is zero or below.
        if((Integer) unitCounts.get(4) > 0){
            if((factionNames.get(4)).equals(archer)){
            leftLane4.add(R.drawable.pvppsu1a1);
            leftLane4.add(R.drawable.pvppsu1a2);
            leftLane4.add(R.drawable.pvppsu1a3);
            leftLane4.add(R.drawable.pvppsu1a4);
            leftLane4.add(R.drawable.pvppsu1d1);
            leftLane4.add(R.drawable.pvppsu1d1);
            leftLane4.add(R.drawable.pvppsu1d1);
        } else if((factionNames.get(4)).equals(defender)){
        	leftLane4.add(R.drawable.pvppsu2a1);
            leftLane4.add(R.drawable.pvppsu2a2);
            leftLane4.add(R.drawable.pvppsu2a3);
            leftLane4.add(R.drawable.pvppsu2a4);
            leftLane4.add(R.drawable.pvppsu2d1);
            leftLane4.add(R.drawable.pvppsu2d1);
            leftLane4.add(R.drawable.pvppsu2d1);
        } else if((factionNames.get(4)).equals(cavalry)){
        	leftLane4.add(R.drawable.pvppsu3a1);
            leftLane4.add(R.drawable.pvppsu3a2);
            leftLane4.add(R.drawable.pvppsu3a3);
            leftLane4.add(R.drawable.pvppsu3a4);
            leftLane4.add(R.drawable.pvppsu3d1);
            leftLane4.add(R.drawable.pvppsu3d1);
            leftLane4.add(R.drawable.pvppsu3d1);
        } else if((factionNames.get(4)).equals(dragRide)){
        	leftLane4.add(R.drawable.pvppsu4a1);
            leftLane4.add(R.drawable.pvppsu4a2);
            leftLane4.add(R.drawable.pvppsu4a3);
            leftLane4.add(R.drawable.pvppsu4a4);
            leftLane4.add(R.drawable.pvppsu4d1);
            leftLane4.add(R.drawable.pvppsu4d2);
            leftLane4.add(R.drawable.pvppsu4d1);
        } else if((factionNames.get(4)).equals(faction5Name)){
        	leftLane4.add(R.drawable.pvppsu5a1);
            leftLane4.add(R.drawable.pvppsu5a2);
            leftLane4.add(R.drawable.pvppsu5a3);
            leftLane4.add(R.drawable.pvppsu5a4);
            leftLane4.add(R.drawable.pvppsu5d1);
            leftLane4.add(R.drawable.pvppsu5d2);
            leftLane4.add(R.drawable.pvppsu5d1);
        }else if((factionNames.get(4)).equals(dryad)){
        	leftLane4.add(R.drawable.pvppsu6a1);
            leftLane4.add(R.drawable.pvppsu6a2);
            leftLane4.add(R.drawable.pvppsu6a3);
            leftLane4.add(R.drawable.pvppsu6a4);
            leftLane4.add(R.drawable.pvppsu6d1);
            leftLane4.add(R.drawable.pvppsu6d1);
            leftLane4.add(R.drawable.pvppsu6d1);
        }else if((factionNames.get(4)).equals(faction7Name)){
        	leftLane4.add(R.drawable.pvppsu7a1);
            leftLane4.add(R.drawable.pvppsu7a2);
            leftLane4.add(R.drawable.pvppsu7a3);
            leftLane4.add(R.drawable.pvppsu7a4);
            leftLane4.add(R.drawable.pvppsu7d1);
            leftLane4.add(R.drawable.pvppsu7d1);
            leftLane4.add(R.drawable.pvppsu7d1);
        }else if((factionNames.get(4)).equals(faction8Name)){
        	leftLane4.add(R.drawable.pvppsu8a1);
            leftLane4.add(R.drawable.pvppsu8a2);
            leftLane4.add(R.drawable.pvppsu8a3);
            leftLane4.add(R.drawable.pvppsu8a4);
            leftLane4.add(R.drawable.pvppsu8d1);
            leftLane4.add(R.drawable.pvppsu8d1);
            leftLane4.add(R.drawable.pvppsu8d1);
        }
  }
        // Slot 5. Same chain as slot 0, reading index 5 and writing only leftLane5. It is skipped
        // entirely when the count is zero or below.
        if((Integer) unitCounts.get(5) > 0){
            if((factionNames.get(5)).equals(archer)){
            leftLane5.add(R.drawable.pvppsu1a1);
            leftLane5.add(R.drawable.pvppsu1a2);
            leftLane5.add(R.drawable.pvppsu1a3);
            leftLane5.add(R.drawable.pvppsu1a4);
            leftLane5.add(R.drawable.pvppsu1d1);
            leftLane5.add(R.drawable.pvppsu1d1);
            leftLane5.add(R.drawable.pvppsu1d1);
        } else if((factionNames.get(5)).equals(defender)){
        	leftLane5.add(R.drawable.pvppsu2a1);
            leftLane5.add(R.drawable.pvppsu2a2);
            leftLane5.add(R.drawable.pvppsu2a3);
            leftLane5.add(R.drawable.pvppsu2a4);
            leftLane5.add(R.drawable.pvppsu2d1);
            leftLane5.add(R.drawable.pvppsu2d1);
            leftLane5.add(R.drawable.pvppsu2d1);
        } else if((factionNames.get(5)).equals(cavalry)){
        	leftLane5.add(R.drawable.pvppsu3a1);
            leftLane5.add(R.drawable.pvppsu3a2);
            leftLane5.add(R.drawable.pvppsu3a3);
            leftLane5.add(R.drawable.pvppsu3a4);
            leftLane5.add(R.drawable.pvppsu3d1);
            leftLane5.add(R.drawable.pvppsu3d1);
            leftLane5.add(R.drawable.pvppsu3d1);
        } else if((factionNames.get(5)).equals(dragRide)){
        	leftLane5.add(R.drawable.pvppsu4a1);
            leftLane5.add(R.drawable.pvppsu4a2);
            leftLane5.add(R.drawable.pvppsu4a3);
            leftLane5.add(R.drawable.pvppsu4a4);
            leftLane5.add(R.drawable.pvppsu4d1);
            leftLane5.add(R.drawable.pvppsu4d2);
            leftLane5.add(R.drawable.pvppsu4d1);
        } else if((factionNames.get(5)).equals(faction5Name)){
        	leftLane5.add(R.drawable.pvppsu5a1);
            leftLane5.add(R.drawable.pvppsu5a2);
            leftLane5.add(R.drawable.pvppsu5a3);
            leftLane5.add(R.drawable.pvppsu5a4);
            leftLane5.add(R.drawable.pvppsu5d1);
            leftLane5.add(R.drawable.pvppsu5d2);
            leftLane5.add(R.drawable.pvppsu5d1);
        }else if((factionNames.get(5)).equals(dryad)){
        	leftLane5.add(R.drawable.pvppsu6a1);
            leftLane5.add(R.drawable.pvppsu6a2);
            leftLane5.add(R.drawable.pvppsu6a3);
            leftLane5.add(R.drawable.pvppsu6a4);
            leftLane5.add(R.drawable.pvppsu6d1);
            leftLane5.add(R.drawable.pvppsu6d1);
            leftLane5.add(R.drawable.pvppsu6d1);
        }else if((factionNames.get(5)).equals(faction7Name)){
        	leftLane5.add(R.drawable.pvppsu7a1);
            leftLane5.add(R.drawable.pvppsu7a2);
            leftLane5.add(R.drawable.pvppsu7a3);
            leftLane5.add(R.drawable.pvppsu7a4);
            leftLane5.add(R.drawable.pvppsu7d1);
            leftLane5.add(R.drawable.pvppsu7d1);
            leftLane5.add(R.drawable.pvppsu7d1);
        }else if((factionNames.get(5)).equals(faction8Name)){
        	leftLane5.add(R.drawable.pvppsu8a1);
            leftLane5.add(R.drawable.pvppsu8a2);
            leftLane5.add(R.drawable.pvppsu8a3);
            leftLane5.add(R.drawable.pvppsu8a4);
            leftLane5.add(R.drawable.pvppsu8d1);
            leftLane5.add(R.drawable.pvppsu8d1);
            leftLane5.add(R.drawable.pvppsu8d1);
        }
  }
        // Slot 6. Same chain as slot 0, reading index 6 and writing only leftLane6. It is skipped
        // entirely when the count is zero or below.
        if((Integer) unitCounts.get(6) > 0){
            if((factionNames.get(6)).equals(archer)){
            leftLane6.add(R.drawable.pvppsu1a1);
            leftLane6.add(R.drawable.pvppsu1a2);
            leftLane6.add(R.drawable.pvppsu1a3);
            leftLane6.add(R.drawable.pvppsu1a4);
            leftLane6.add(R.drawable.pvppsu1d1);
            leftLane6.add(R.drawable.pvppsu1d1);
            leftLane6.add(R.drawable.pvppsu1d1);
        } else if((factionNames.get(6)).equals(defender)){
        	leftLane6.add(R.drawable.pvppsu2a1);
            leftLane6.add(R.drawable.pvppsu2a2);
            leftLane6.add(R.drawable.pvppsu2a3);
            leftLane6.add(R.drawable.pvppsu2a4);
            leftLane6.add(R.drawable.pvppsu2d1);
            leftLane6.add(R.drawable.pvppsu2d1);
            leftLane6.add(R.drawable.pvppsu2d1);
        } else if((factionNames.get(6)).equals(cavalry)){
        	leftLane6.add(R.drawable.pvppsu3a1);
            leftLane6.add(R.drawable.pvppsu3a2);
            leftLane6.add(R.drawable.pvppsu3a3);
            leftLane6.add(R.drawable.pvppsu3a4);
            leftLane6.add(R.drawable.pvppsu3d1);
            leftLane6.add(R.drawable.pvppsu3d1);
            leftLane6.add(R.drawable.pvppsu3d1);
        } else if((factionNames.get(6)).equals(dragRide)){
        	leftLane6.add(R.drawable.pvppsu4a1);
            leftLane6.add(R.drawable.pvppsu4a2);
            leftLane6.add(R.drawable.pvppsu4a3);
            leftLane6.add(R.drawable.pvppsu4a4);
            leftLane6.add(R.drawable.pvppsu4d1);
            leftLane6.add(R.drawable.pvppsu4d2);
            leftLane6.add(R.drawable.pvppsu4d1);
        } else if((factionNames.get(6)).equals(faction5Name)){
        	leftLane6.add(R.drawable.pvppsu5a1);
            leftLane6.add(R.drawable.pvppsu5a2);
            leftLane6.add(R.drawable.pvppsu5a3);
            leftLane6.add(R.drawable.pvppsu5a4);
            leftLane6.add(R.drawable.pvppsu5d1);
            leftLane6.add(R.drawable.pvppsu5d2);
            leftLane6.add(R.drawable.pvppsu5d1);
        }else if((factionNames.get(6)).equals(dryad)){
        	leftLane6.add(R.drawable.pvppsu6a1);
            leftLane6.add(R.drawable.pvppsu6a2);
            leftLane6.add(R.drawable.pvppsu6a3);
            leftLane6.add(R.drawable.pvppsu6a4);
            leftLane6.add(R.drawable.pvppsu6d1);
            leftLane6.add(R.drawable.pvppsu6d1);
            leftLane6.add(R.drawable.pvppsu6d1);
        }else if((factionNames.get(6)).equals(faction7Name)){
        	leftLane6.add(R.drawable.pvppsu7a1);
            leftLane6.add(R.drawable.pvppsu7a2);
            leftLane6.add(R.drawable.pvppsu7a3);
            leftLane6.add(R.drawable.pvppsu7a4);
            leftLane6.add(R.drawable.pvppsu7d1);
            leftLane6.add(R.drawable.pvppsu7d1);
            leftLane6.add(R.drawable.pvppsu7d1);
        }else if((factionNames.get(6)).equals(faction8Name)){
        	leftLane6.add(R.drawable.pvppsu8a1);
            leftLane6.add(R.drawable.pvppsu8a2);
            leftLane6.add(R.drawable.pvppsu8a3);
            leftLane6.add(R.drawable.pvppsu8a4);
            leftLane6.add(R.drawable.pvppsu8d1);
            leftLane6.add(R.drawable.pvppsu8d1);
            leftLane6.add(R.drawable.pvppsu8d1);
        }
  }
        // Slot 7, the last one. unitCounts must reach index 7, so it must hold eight entries, even
        // if this slot has no units. factionNames is read here only when the count is above zero.
        if((Integer) unitCounts.get(7) > 0){
            if((factionNames.get(7)).equals(archer)){
            leftLane7.add(R.drawable.pvppsu1a1);
            leftLane7.add(R.drawable.pvppsu1a2);
            leftLane7.add(R.drawable.pvppsu1a3);
            leftLane7.add(R.drawable.pvppsu1a4);
            leftLane7.add(R.drawable.pvppsu1d1);
            leftLane7.add(R.drawable.pvppsu1d1);
            leftLane7.add(R.drawable.pvppsu1d1);
        } else if((factionNames.get(7)).equals(defender)){
        	leftLane7.add(R.drawable.pvppsu2a1);
            leftLane7.add(R.drawable.pvppsu2a2);
            leftLane7.add(R.drawable.pvppsu2a3);
            leftLane7.add(R.drawable.pvppsu2a4);
            leftLane7.add(R.drawable.pvppsu2d1);
            leftLane7.add(R.drawable.pvppsu2d1);
            leftLane7.add(R.drawable.pvppsu2d1);
        } else if((factionNames.get(7)).equals(cavalry)){
        	leftLane7.add(R.drawable.pvppsu3a1);
            leftLane7.add(R.drawable.pvppsu3a2);
            leftLane7.add(R.drawable.pvppsu3a3);
            leftLane7.add(R.drawable.pvppsu3a4);
            leftLane7.add(R.drawable.pvppsu3d1);
            leftLane7.add(R.drawable.pvppsu3d1);
            leftLane7.add(R.drawable.pvppsu3d1);
        } else if((factionNames.get(7)).equals(dragRide)){
        	leftLane7.add(R.drawable.pvppsu4a1);
            leftLane7.add(R.drawable.pvppsu4a2);
            leftLane7.add(R.drawable.pvppsu4a3);
            leftLane7.add(R.drawable.pvppsu4a4);
            leftLane7.add(R.drawable.pvppsu4d1);
            leftLane7.add(R.drawable.pvppsu4d2);
            leftLane7.add(R.drawable.pvppsu4d1);
        } else if((factionNames.get(7)).equals(faction5Name)){
        	leftLane7.add(R.drawable.pvppsu5a1);
            leftLane7.add(R.drawable.pvppsu5a2);
            leftLane7.add(R.drawable.pvppsu5a3);
            leftLane7.add(R.drawable.pvppsu5a4);
            leftLane7.add(R.drawable.pvppsu5d1);
            leftLane7.add(R.drawable.pvppsu5d2);
            leftLane7.add(R.drawable.pvppsu5d1);
        }else if((factionNames.get(7)).equals(dryad)){
        	leftLane7.add(R.drawable.pvppsu6a1);
            leftLane7.add(R.drawable.pvppsu6a2);
            leftLane7.add(R.drawable.pvppsu6a3);
            leftLane7.add(R.drawable.pvppsu6a4);
            leftLane7.add(R.drawable.pvppsu6d1);
            leftLane7.add(R.drawable.pvppsu6d1);
            leftLane7.add(R.drawable.pvppsu6d1);
        }else if((factionNames.get(7)).equals(faction7Name)){
        	leftLane7.add(R.drawable.pvppsu7a1);
            leftLane7.add(R.drawable.pvppsu7a2);
            leftLane7.add(R.drawable.pvppsu7a3);
            leftLane7.add(R.drawable.pvppsu7a4);
            leftLane7.add(R.drawable.pvppsu7d1);
            leftLane7.add(R.drawable.pvppsu7d1);
            leftLane7.add(R.drawable.pvppsu7d1);
        }else if((factionNames.get(7)).equals(faction8Name)){
        	leftLane7.add(R.drawable.pvppsu8a1);
            leftLane7.add(R.drawable.pvppsu8a2);
            leftLane7.add(R.drawable.pvppsu8a3);
            leftLane7.add(R.drawable.pvppsu8a4);
            leftLane7.add(R.drawable.pvppsu8d1);
            leftLane7.add(R.drawable.pvppsu8d1);
            leftLane7.add(R.drawable.pvppsu8d1);
        }
  }
    }

 }
