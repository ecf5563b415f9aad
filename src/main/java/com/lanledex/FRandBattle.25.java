package com.lanledex;

import android.app.Activity;

import java.util.ArrayList;

// Battle activity: the fields that hold battle image resource ids and the method
// that fills those lists from the party and enemy names.
public class FRandBattle extends Activity {

    int cfImageResId;
    Combatant battleHelper;

    /**
     * The raw lists hold autoboxed Integer drawable ids, so readers must cast each element back to
     * Integer.
     */
    ArrayList enemyFrames = new ArrayList();
    ArrayList playerImages = new ArrayList();
    ArrayList archerImages = new ArrayList();
    ArrayList dryadImages = new ArrayList();
    ArrayList nariImages = new ArrayList();
    ArrayList goblinFrames = new ArrayList();

    /**
     * Slot 0 of partyNames picks the player's image set, and slots 1 to 3 pick the companions.
     * Slots 0 to 3 of enemyNames pick the enemy frames.
     */
    ArrayList enemyNames = new ArrayList();
    ArrayList partyNames = new ArrayList();

    /**
     * Fills the image lists from partyNames and enemyNames. Both lists must already hold at least
     * four non-null Strings. Missing slots throw IndexOutOfBoundsException and non-String entries
     * throw ClassCastException. Nothing is cleared first, so a second call appends every id again.
     */
    public void loadBattleImages() {
        //Load player combatant images according to their Character Set and Level//
        if (((String) partyNames.get(0)).contains("MSet1Lv0")) {
            // The chain matches by substring, so any name containing the set text selects that
            // branch. Each branch adds exactly six ids, so the effect frames appended after the
            // chain land at indices 6 to 15. If no set name matches, nothing is added here and
            // those effects shift down to indices 0 to 9.
            playerImages.add(R.drawable.chmal0ag1);
            playerImages.add(R.drawable.chmal0g2);
            playerImages.add(R.drawable.chmal0a2);
            playerImages.add(R.drawable.chmal0a3);
            playerImages.add(R.drawable.chmal0a4);
            playerImages.add(R.drawable.chmal0port);
        } else if (((String) partyNames.get(0)).contains("MSet1Lv20")) {
            playerImages.add(R.drawable.chmal20ag1);
            playerImages.add(R.drawable.chmal20g2);
            playerImages.add(R.drawable.chmal20a2);
            playerImages.add(R.drawable.chmal20a3);
            playerImages.add(R.drawable.chmal20a4);
            playerImages.add(R.drawable.chmal20port);
        } else if (((String) partyNames.get(0)).contains("MSet1Lv40")) {
            playerImages.add(R.drawable.chmal40ag1);
            playerImages.add(R.drawable.chmal40g2);
            playerImages.add(R.drawable.chmal40a2);
            playerImages.add(R.drawable.chmal40a3);
            playerImages.add(R.drawable.chmal40a4);
            playerImages.add(R.drawable.chmal40port);
        } else if (((String) partyNames.get(0)).contains("MSet1Lv80")) {
            playerImages.add(R.drawable.chmal80ag1);
            playerImages.add(R.drawable.chmal80g2);
            playerImages.add(R.drawable.chmal80a2);
            playerImages.add(R.drawable.chmal80a3);
            playerImages.add(R.drawable.chmal80a4);
            playerImages.add(R.drawable.chmal80port);
        } else if (((String) partyNames.get(0)).contains("MSet1Lv120")) {
            playerImages.add(R.drawable.chmal120ag1);
            playerImages.add(R.drawable.chmal120g2);
            playerImages.add(R.drawable.chmal120a2);
            playerImages.add(R.drawable.chmal120a3);
            playerImages.add(R.drawable.chmal120a4);
            playerImages.add(R.drawable.chmal120port);
        } else if (((String) partyNames.get(0)).contains("MSet1Lv140")) {
            playerImages.add(R.drawable.chmal140ag1);
            playerImages.add(R.drawable.chmal140g2);
            playerImages.add(R.drawable.chmal140a2);
            playerImages.add(R.drawable.chmal140a3);
            playerImages.add(R.drawable.chmal140a4);
            playerImages.add(R.drawable.chmal40port);
        } else if (((String) partyNames.get(0)).contains("FSet1Lv0")) {
            playerImages.add(R.drawable.chfem0ag1);
            playerImages.add(R.drawable.chfem0g2);
            playerImages.add(R.drawable.chfem0a2);
            playerImages.add(R.drawable.chfem0a3);
            playerImages.add(R.drawable.chfem0a4);
            playerImages.add(R.drawable.chfem0port);
        } else if (((String) partyNames.get(0)).contains("FSet1Lv20")) {
            playerImages.add(R.drawable.chfem20ag1);
            playerImages.add(R.drawable.chfem20g2);
            playerImages.add(R.drawable.chfem20a2);
            playerImages.add(R.drawable.chfem20a3);
            playerImages.add(R.drawable.chfem20a4);
            playerImages.add(R.drawable.chfem20port);
        } else if (((String) partyNames.get(0)).contains("FSet1Lv40")) {
            playerImages.add(R.drawable.chfem40ag1);
            playerImages.add(R.drawable.chfem40g2);
            playerImages.add(R.drawable.chfem40a2);
            playerImages.add(R.drawable.chfem40a3);
            playerImages.add(R.drawable.chfem40a4);
            playerImages.add(R.drawable.chfem40port);
        } else if (((String) partyNames.get(0)).contains("FSet1Lv80")) {
            playerImages.add(R.drawable.chfem80ag1);
            playerImages.add(R.drawable.chfem80g2);
            playerImages.add(R.drawable.chfem80a2);
            playerImages.add(R.drawable.chfem80a3);
            playerImages.add(R.drawable.chfem80a4);
            playerImages.add(R.drawable.chfem80port);
        } else if (((String) partyNames.get(0)).contains("FSet1Lv120")) {
            playerImages.add(R.drawable.chfem120ag1);
            playerImages.add(R.drawable.chfem120g2);
            playerImages.add(R.drawable.chfem120a2);
            playerImages.add(R.drawable.chfem120a3);
            playerImages.add(R.drawable.chfem120a4);
            playerImages.add(R.drawable.chfem120port);
        } else if (((String) partyNames.get(0)).contains("FSet1Lv140")) {
            playerImages.add(R.drawable.chfem140ag1);
            playerImages.add(R.drawable.chfem140g2);
            playerImages.add(R.drawable.chfem140a2);
            playerImages.add(R.drawable.chfem140a3);
            playerImages.add(R.drawable.chfem140a4);
            playerImages.add(R.drawable.chfem140port);
        }

        //////////////////////////////////////////////////////////////////////////////////////
        ////////////////////BATTLE EFFECTS FRAMES LOADING FOR PLAYERS////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        playerImages.add(R.drawable.effectatkpl1);
        // These ten effect ids are appended for every player, whichever set matched above.
        playerImages.add(R.drawable.effectatkpl2);
        playerImages.add(R.drawable.effecthlpl1);
        playerImages.add(R.drawable.effecthlpl2);
        playerImages.add(R.drawable.effecthlpl3);
        playerImages.add(R.drawable.effecthlpl4);
        playerImages.add(R.drawable.skpoweratke1);
        playerImages.add(R.drawable.skpoweratke2);
        playerImages.add(R.drawable.skpoweratke3);
        playerImages.add(R.drawable.skpoweratke4);

        //////////////////////////////////////////////////////////////////////////////////////
        ////////////////////Load other Players Frames in case of Players Exist/////////////
        //////////////////////////////////////////////////////////////////////////////////////
        ////LOAD FRAMES FROM ARCHER PARTY MEMBER////
        if (((String) partyNames.get(1)).contains("Archer") || ((String) partyNames.get(2)).contains("Archer") || ((String) partyNames.get(3)).contains("Archer")) {
            // Any of slots 1 to 3 may hold the archer, and the list is filled once even if the
            // name appears in several slots. It holds ten ids: six character frames, then four
            // skill frames at indices 6 to 9.
            archerImages.add(R.drawable.charc0ag1);
            archerImages.add(R.drawable.charc0g2);
            archerImages.add(R.drawable.charc0a2);
            archerImages.add(R.drawable.charc0a3);
            archerImages.add(R.drawable.charc0a4);
            archerImages.add(R.drawable.charcport);
            archerImages.add(R.drawable.skenerar1);
            archerImages.add(R.drawable.skenerar2);
            archerImages.add(R.drawable.skenerar3);
            archerImages.add(R.drawable.skenerar4);
        }

        ////LOAD FRAMES FROM NARI PARTY MEMBER////
        if (((String) partyNames.get(1)).contains("Nari") || ((String) partyNames.get(2)).contains("Nari") || ((String) partyNames.get(3)).contains("Nari")) {
            // This list holds nine ids, with only three skill frames at indices 6 to 8. Code
            // indexing it like the archer list would go out of range at index 9.
            nariImages.add(R.drawable.chnar0ag1);
            nariImages.add(R.drawable.chnar0g2);
            nariImages.add(R.drawable.chnar0a2);
            nariImages.add(R.drawable.chnar0a3);
            nariImages.add(R.drawable.chnar0a4);
            nariImages.add(R.drawable.chnariport);
            nariImages.add(R.drawable.skgb1);
            nariImages.add(R.drawable.skgb2);
            nariImages.add(R.drawable.skgb3);
        }

        ////LOAD FRAMES FROM DRYAD PARTY MEMBER////
        if (((String) partyNames.get(1)).contains("Dryad") || ((String) partyNames.get(2)).contains("Dryad") || ((String) partyNames.get(3)).contains("Dryad")) {
            // This list holds fourteen ids: six character frames, four attack effects at indices 6
            // to 9, and four cast effects at indices 10 to 13.
            dryadImages.add(R.drawable.chdry0ag1);
            dryadImages.add(R.drawable.chdry0g2);
            dryadImages.add(R.drawable.chdry0a2);
            dryadImages.add(R.drawable.chdry0a3);
            dryadImages.add(R.drawable.chdry0a4);
            dryadImages.add(R.drawable.chdryport);
            dryadImages.add(R.drawable.effectdatk1);
            dryadImages.add(R.drawable.effectdatk2);
            dryadImages.add(R.drawable.effectdatk3);
            dryadImages.add(R.drawable.effectdatk4);
            dryadImages.add(R.drawable.effectdcas1);
            dryadImages.add(R.drawable.effectdcas2);
            dryadImages.add(R.drawable.effectdcas3);
            dryadImages.add(R.drawable.effectdcas4);
        }

        //////////////////////////////////////////////////////////////////////////////////////
        //////////////////LOAD ENEMIES FRAMES////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////////
        if (((String) enemyNames.get(0)).contains("Goblin Soldier") || ((String) enemyNames.get(1)).contains("Goblin Soldier") || ((String) enemyNames.get(2)).contains("Goblin Soldier") || ((String) enemyNames.get(3)).contains("Goblin Soldier")) {
            // The check covers enemy slots 0 to 3, and one list is shared by however many matching
            // enemies there are. It holds fourteen ids, with effect frames at indices 6 to 13.
            goblinFrames.add(R.drawable.mobgob0ag1);
            goblinFrames.add(R.drawable.mobgob0g2);
            goblinFrames.add(R.drawable.mobgob0a2);
            goblinFrames.add(R.drawable.mobgob0a3);
            goblinFrames.add(R.drawable.mobgob0a4);
            goblinFrames.add(R.drawable.mobgob0port);
            goblinFrames.add(R.drawable.effectatkgob1);
            goblinFrames.add(R.drawable.effectatkgob2);
            goblinFrames.add(R.drawable.effectgobbg1);
            goblinFrames.add(R.drawable.effectgobbg3);
            goblinFrames.add(R.drawable.effectaatkgob1);
            goblinFrames.add(R.drawable.effectaatkgob4);
            goblinFrames.add(R.drawable.effectgobgf1);
            goblinFrames.add(R.drawable.effectgobgf2);
        }

        // This is set on every call, whatever the party or enemies are.
        cfImageResId = R.drawable.invfragments;

        //////////////////////////////////////////////////////////////////////////////////
        /////////////////////////////////COMMON SPRITES///////////////////////////////////
        //////////////////////////////////////////////////////////////////////////////////
        enemyFrames.add(R.drawable.effectatkll1);
        // This list always ends with the same 22 ids, whatever enemyNames holds. The skpoweratke
        // and effectdcas ids also appear in playerImages and dryadImages. Their positions here are
        // independent of those lists.
        enemyFrames.add(R.drawable.effectatkll2);
        enemyFrames.add(R.drawable.effectatkcap1);
        enemyFrames.add(R.drawable.effectatkcap2);
        enemyFrames.add(R.drawable.skpoweratke1);
        enemyFrames.add(R.drawable.skpoweratke2);
        enemyFrames.add(R.drawable.skpoweratke3);
        enemyFrames.add(R.drawable.skpoweratke4);
        enemyFrames.add(R.drawable.effectdcas1);
        enemyFrames.add(R.drawable.effectdcas2);
        enemyFrames.add(R.drawable.effectdcas3);
        enemyFrames.add(R.drawable.effectdcas4);
        enemyFrames.add(R.drawable.effhl1);
        enemyFrames.add(R.drawable.effhl2);
        enemyFrames.add(R.drawable.effhl3);
        enemyFrames.add(R.drawable.effhl4);
        enemyFrames.add(R.drawable.effectbrkglass1);
        enemyFrames.add(R.drawable.effectbrkglass3);
        enemyFrames.add(R.drawable.effectaatk1);
        enemyFrames.add(R.drawable.effectaatk2);
        enemyFrames.add(R.drawable.effectdeatk1);
        enemyFrames.add(R.drawable.effectdeatk2);
    }

}
