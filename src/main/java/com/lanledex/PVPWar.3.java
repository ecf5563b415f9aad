package com.lanledex;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Activity that keeps eight lanes of sprite frame ids. Lane N is driven only by entry N of
 * configCounts and entry N of configUnitNames.
 */
public class PVPWar extends Activity
{
	PlayerRecord playerOneArmy;
	
	/**
	 * These are the unit type names that configUnitNames entries are compared against with equals.
	 * buildSpriteFrames tests them in the order declared here, so if two fields hold the same
	 * text, the earlier field wins and the later type's frames are never used for that name. A
	 * null field never matches, because String.equals(null) returns false.
	 */
	String archer;
	String defender;
	String cavalry;
	String dragRide;
	String faction5Name;
	String dryad;
	String faction7Name;
	String faction8Name;
	
	/**
	 * Each lane holds boxed R.drawable ids, seven per fill. Positions 0 to 3 are the a1 to a4
	 * frames, and positions 4 to 6 are the d frames. The lists are raw, so every element has to be
	 * cast back to Integer when read.
	 */
	ArrayList rightLane0 = new ArrayList();
	ArrayList rightLane1 = new ArrayList();
	ArrayList rightLane2 = new ArrayList();
	ArrayList rightLane3 = new ArrayList();
	ArrayList rightLane4 = new ArrayList();
	ArrayList rightLane5 = new ArrayList();
	ArrayList rightLane6 = new ArrayList();
	ArrayList rightLane7 = new ArrayList();
	/**
	 * Per-lane unit counts, stored as Integer. Index N gates rightLaneN. There must be at least
	 * eight entries, none null, before buildSpriteFrames runs.
	 */
	ArrayList configCounts = new ArrayList();
	/**
	 * Per-lane unit type names. Index N pairs with configCounts index N and with rightLaneN. An
	 * entry is read only when its count is positive, so a lane with a zero count needs no name
	 * here. Even so, the list must reach that index if a later lane has a positive count.
	 */
	ArrayList configUnitNames = new ArrayList();
	
	// Fills each occupied lane with the attack and death frames of the unit type placed there.
	public void buildSpriteFrames(){
		// Lanes are filled in order 0 to 7 from two parallel lists: configCounts.get(0) and
		// configUnitNames.get(0) feed rightLane0, and so on up to index 7. If configCounts has
		// fewer than eight entries, get throws IndexOutOfBoundsException at the first missing
		// index, and the lanes before it are already filled. A null count throws
		// NullPointerException from intValue. A count of zero or below skips the lane, and that
		// lane's name is never read. The count only gates the lane and does not scale it: a count
		// of 1 and a count of 50 both add exactly seven frames. Frames are appended without
		// clearing the lane first, so calling this twice leaves 14 ids in each filled lane.
		if(((Integer)configCounts.get(0)).intValue()>0){
			// The branches are tried in field order, and the first equal name decides the frames.
			// There is no final else, so a name that matches none of the eight fields leaves the
			// lane unchanged, which is empty on a first call. A null name in a lane with a
			// positive count throws NullPointerException from equals.
			if(((String)configUnitNames.get(0)).equals(archer)){
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu1a1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu1a2));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu1a3));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu1a4));
				// All three d positions repeat d1. This gives the type the same length, seven, as
				// the types that use d2, so positions 4 to 6 exist for every unit type.
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu1d1));
			}else if(((String)configUnitNames.get(0)).equals(defender)){
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu2a1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu2a2));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu2a3));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu2a4));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu2d1));
			}else if(((String)configUnitNames.get(0)).equals(cavalry)){
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu3a1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu3a2));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu3a3));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu3a4));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu3d1));
			}else if(((String)configUnitNames.get(0)).equals(dragRide)){
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu4a1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu4a2));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu4a3));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu4a4));
				// Only dragRide and faction5Name use a second death frame. It sits between two d1
				// entries, so positions 4 to 6 read d1, d2, d1.
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu4d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu4d2));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu4d1));
			}else if(((String)configUnitNames.get(0)).equals(faction5Name)){
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu5a1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu5a2));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu5a3));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu5a4));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu5d1));
				// Same d1, d2, d1 order as dragRide. This is the only other type with a d2 frame.
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu5d2));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu5d1));
			}else if(((String)configUnitNames.get(0)).equals(dryad)){
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu6a1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu6a2));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu6a3));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu6a4));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu6d1));
			}else if(((String)configUnitNames.get(0)).equals(faction7Name)){
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu7a1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu7a2));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu7a3));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu7a4));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu7d1));
			}else if(((String)configUnitNames.get(0)).equals(faction8Name)){
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu8a1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu8a2));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu8a3));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu8a4));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane0.add(Integer.valueOf(R.drawable.pvpesu8d1));
			}
		}
		// Same fill as lane 0, but reading index 1 of configCounts and configUnitNames into
		// rightLane1. The eight-way order and the seven-frame layout are unchanged.
		if(((Integer)configCounts.get(1)).intValue()>0){
			if(((String)configUnitNames.get(1)).equals(archer)){
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu1a1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu1a2));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu1a3));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu1a4));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu1d1));
			}else if(((String)configUnitNames.get(1)).equals(defender)){
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu2a1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu2a2));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu2a3));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu2a4));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu2d1));
			}else if(((String)configUnitNames.get(1)).equals(cavalry)){
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu3a1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu3a2));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu3a3));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu3a4));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu3d1));
			}else if(((String)configUnitNames.get(1)).equals(dragRide)){
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu4a1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu4a2));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu4a3));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu4a4));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu4d1));
				// The d2 frame again sits at position 5, between two d1 entries, as in lane 0.
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu4d2));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu4d1));
			}else if(((String)configUnitNames.get(1)).equals(faction5Name)){
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu5a1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu5a2));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu5a3));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu5a4));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu5d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu5d2));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu5d1));
			}else if(((String)configUnitNames.get(1)).equals(dryad)){
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu6a1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu6a2));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu6a3));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu6a4));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu6d1));
			}else if(((String)configUnitNames.get(1)).equals(faction7Name)){
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu7a1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu7a2));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu7a3));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu7a4));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu7d1));
			}else if(((String)configUnitNames.get(1)).equals(faction8Name)){
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu8a1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu8a2));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu8a3));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu8a4));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane1.add(Integer.valueOf(R.drawable.pvpesu8d1));
			}
		}
		// Lane 2 reads index 2 of both lists into rightLane2. The rules are the same as lane 0: a
		// count of zero or below skips the lane, and an unmatched name adds nothing.
		if(((Integer)configCounts.get(2)).intValue()>0){
			if(((String)configUnitNames.get(2)).equals(archer)){
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu1a1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu1a2));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu1a3));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu1a4));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu1d1));
			}else if(((String)configUnitNames.get(2)).equals(defender)){
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu2a1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu2a2));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu2a3));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu2a4));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu2d1));
			}else if(((String)configUnitNames.get(2)).equals(cavalry)){
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu3a1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu3a2));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu3a3));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu3a4));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu3d1));
			}else if(((String)configUnitNames.get(2)).equals(dragRide)){
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu4a1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu4a2));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu4a3));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu4a4));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu4d1));
				// The d2 frame sits at position 5, as in every lane filled with this type.
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu4d2));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu4d1));
			}else if(((String)configUnitNames.get(2)).equals(faction5Name)){
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu5a1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu5a2));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu5a3));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu5a4));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu5d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu5d2));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu5d1));
			}else if(((String)configUnitNames.get(2)).equals(dryad)){
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu6a1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu6a2));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu6a3));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu6a4));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu6d1));
			}else if(((String)configUnitNames.get(2)).equals(faction7Name)){
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu7a1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu7a2));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu7a3));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu7a4));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu7d1));
			}else if(((String)configUnitNames.get(2)).equals(faction8Name)){
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu8a1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu8a2));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu8a3));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu8a4));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane2.add(Integer.valueOf(R.drawable.pvpesu8d1));
			}
		}
		// Lane 3 reads index 3 of both lists into rightLane3. If either list is shorter than four
		// entries when this lane is reached, lanes 0 to 2 are already filled when get throws.
		if(((Integer)configCounts.get(3)).intValue()>0){
			if(((String)configUnitNames.get(3)).equals(archer)){
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu1a1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu1a2));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu1a3));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu1a4));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu1d1));
			}else if(((String)configUnitNames.get(3)).equals(defender)){
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu2a1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu2a2));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu2a3));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu2a4));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu2d1));
			}else if(((String)configUnitNames.get(3)).equals(cavalry)){
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu3a1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu3a2));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu3a3));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu3a4));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu3d1));
			}else if(((String)configUnitNames.get(3)).equals(dragRide)){
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu4a1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu4a2));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu4a3));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu4a4));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu4d1));
				// The d2 frame sits at position 5 for this type, as in the other lanes.
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu4d2));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu4d1));
			}else if(((String)configUnitNames.get(3)).equals(faction5Name)){
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu5a1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu5a2));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu5a3));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu5a4));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu5d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu5d2));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu5d1));
			}else if(((String)configUnitNames.get(3)).equals(dryad)){
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu6a1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu6a2));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu6a3));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu6a4));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu6d1));
			}else if(((String)configUnitNames.get(3)).equals(faction7Name)){
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu7a1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu7a2));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu7a3));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu7a4));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu7d1));
			}else if(((String)configUnitNames.get(3)).equals(faction8Name)){
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu8a1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu8a2));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu8a3));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu8a4));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane3.add(Integer.valueOf(R.drawable.pvpesu8d1));
			}
		}
		// Lane 4 reads index 4 of both lists into rightLane4. Frames are appended to whatever the
		// lane already holds.
		if(((Integer)configCounts.get(4)).intValue()>0){
			if(((String)configUnitNames.get(4)).equals(archer)){
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu1a1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu1a2));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu1a3));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu1a4));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu1d1));
			}else if(((String)configUnitNames.get(4)).equals(defender)){
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu2a1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu2a2));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu2a3));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu2a4));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu2d1));
			}else if(((String)configUnitNames.get(4)).equals(cavalry)){
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu3a1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu3a2));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu3a3));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu3a4));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu3d1));
			}else if(((String)configUnitNames.get(4)).equals(dragRide)){
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu4a1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu4a2));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu4a3));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu4a4));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu4d1));
				// The d2 frame sits at position 5, between two d1 entries.
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu4d2));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu4d1));
			}else if(((String)configUnitNames.get(4)).equals(faction5Name)){
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu5a1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu5a2));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu5a3));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu5a4));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu5d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu5d2));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu5d1));
			}else if(((String)configUnitNames.get(4)).equals(dryad)){
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu6a1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu6a2));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu6a3));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu6a4));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu6d1));
			}else if(((String)configUnitNames.get(4)).equals(faction7Name)){
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu7a1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu7a2));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu7a3));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu7a4));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu7d1));
			}else if(((String)configUnitNames.get(4)).equals(faction8Name)){
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu8a1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu8a2));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu8a3));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu8a4));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane4.add(Integer.valueOf(R.drawable.pvpesu8d1));
			}
		}
		// Lane 5 reads index 5 of both lists into rightLane5. Matching follows the same field
		// order, so duplicate names resolve to the earlier field here as well.
		if(((Integer)configCounts.get(5)).intValue()>0){
			if(((String)configUnitNames.get(5)).equals(archer)){
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu1a1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu1a2));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu1a3));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu1a4));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu1d1));
			}else if(((String)configUnitNames.get(5)).equals(defender)){
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu2a1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu2a2));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu2a3));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu2a4));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu2d1));
			}else if(((String)configUnitNames.get(5)).equals(cavalry)){
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu3a1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu3a2));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu3a3));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu3a4));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu3d1));
			}else if(((String)configUnitNames.get(5)).equals(dragRide)){
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu4a1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu4a2));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu4a3));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu4a4));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu4d1));
				// The d2 frame sits at position 5 for this type.
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu4d2));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu4d1));
			}else if(((String)configUnitNames.get(5)).equals(faction5Name)){
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu5a1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu5a2));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu5a3));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu5a4));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu5d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu5d2));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu5d1));
			}else if(((String)configUnitNames.get(5)).equals(dryad)){
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu6a1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu6a2));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu6a3));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu6a4));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu6d1));
			}else if(((String)configUnitNames.get(5)).equals(faction7Name)){
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu7a1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu7a2));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu7a3));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu7a4));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu7d1));
			}else if(((String)configUnitNames.get(5)).equals(faction8Name)){
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu8a1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu8a2));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu8a3));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu8a4));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane5.add(Integer.valueOf(R.drawable.pvpesu8d1));
			}
		}
		// Lane 6 reads index 6 of both lists into rightLane6. A null count at index 6 throws
		// before any lane 6 frames are added.
		if(((Integer)configCounts.get(6)).intValue()>0){
			if(((String)configUnitNames.get(6)).equals(archer)){
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu1a1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu1a2));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu1a3));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu1a4));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu1d1));
			}else if(((String)configUnitNames.get(6)).equals(defender)){
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu2a1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu2a2));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu2a3));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu2a4));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu2d1));
			}else if(((String)configUnitNames.get(6)).equals(cavalry)){
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu3a1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu3a2));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu3a3));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu3a4));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu3d1));
			}else if(((String)configUnitNames.get(6)).equals(dragRide)){
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu4a1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu4a2));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu4a3));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu4a4));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu4d1));
				// The d2 frame sits at position 5, as in the other lanes.
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu4d2));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu4d1));
			}else if(((String)configUnitNames.get(6)).equals(faction5Name)){
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu5a1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu5a2));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu5a3));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu5a4));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu5d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu5d2));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu5d1));
			}else if(((String)configUnitNames.get(6)).equals(dryad)){
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu6a1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu6a2));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu6a3));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu6a4));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu6d1));
			}else if(((String)configUnitNames.get(6)).equals(faction7Name)){
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu7a1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu7a2));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu7a3));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu7a4));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu7d1));
			}else if(((String)configUnitNames.get(6)).equals(faction8Name)){
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu8a1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu8a2));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu8a3));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu8a4));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane6.add(Integer.valueOf(R.drawable.pvpesu8d1));
			}
		}
		// Lane 7 is the last one read, so both lists need at least eight entries for this check to
		// run. configUnitNames needs index 7 only when this count is positive.
		if(((Integer)configCounts.get(7)).intValue()>0){
			if(((String)configUnitNames.get(7)).equals(archer)){
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu1a1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu1a2));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu1a3));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu1a4));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu1d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu1d1));
			}else if(((String)configUnitNames.get(7)).equals(defender)){
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu2a1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu2a2));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu2a3));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu2a4));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu2d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu2d1));
			}else if(((String)configUnitNames.get(7)).equals(cavalry)){
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu3a1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu3a2));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu3a3));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu3a4));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu3d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu3d1));
			}else if(((String)configUnitNames.get(7)).equals(dragRide)){
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu4a1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu4a2));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu4a3));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu4a4));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu4d1));
				// The d2 frame sits at position 5 in lane 7 as well, so position 5 differs from
				// positions 4 and 6 only for dragRide and faction5Name.
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu4d2));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu4d1));
			}else if(((String)configUnitNames.get(7)).equals(faction5Name)){
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu5a1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu5a2));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu5a3));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu5a4));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu5d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu5d2));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu5d1));
			}else if(((String)configUnitNames.get(7)).equals(dryad)){
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu6a1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu6a2));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu6a3));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu6a4));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu6d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu6d1));
			}else if(((String)configUnitNames.get(7)).equals(faction7Name)){
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu7a1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu7a2));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu7a3));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu7a4));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu7d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu7d1));
			}else if(((String)configUnitNames.get(7)).equals(faction8Name)){
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu8a1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu8a2));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu8a3));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu8a4));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu8d1));
				rightLane7.add(Integer.valueOf(R.drawable.pvpesu8d1));
			}
		}

	}
}
