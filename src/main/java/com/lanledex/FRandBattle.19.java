package com.lanledex;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Activity whose battle screen is drawn from the name and image lists below. refreshBattleSprites
 * looks up every view with findViewById, so it must only run after a layout holding all the FC*,
 * EN* and PM* ids has been set as the content view. A missing id gives null and the first call on
 * it throws NullPointerException.
 */
public class FRandBattle extends Activity {
    Combatant battleHelper;

    /**
     * Raw list of Integer drawable resource ids. Only index 0 is read, so it must hold at least
     * one Integer before a party slot containing "Player" is refreshed. Any other element type
     * fails the Integer cast with ClassCastException.
     */
    ArrayList playerImages = new ArrayList();
    /**
     * Same rule as playerImages: index 0 must be an Integer drawable id whenever a party name
     * contains "Archer".
     */
    ArrayList archerImages = new ArrayList();
    /**
     * Same rule as playerImages: index 0 must be an Integer drawable id whenever a party name
     * contains "Dryad".
     */
    ArrayList dryadImages = new ArrayList();
    /**
     * Same rule as playerImages: index 0 must be an Integer drawable id whenever a party name
     * contains "Nari".
     */
    ArrayList nariImages = new ArrayList();

    /**
     * Integer drawable ids for "Goblin Soldier". Index 0 becomes the slot sprite and index 5 the
     * target button, so the list needs at least six entries. With only five, get(5) throws
     * IndexOutOfBoundsException as soon as any enemy slot is a goblin.
     */
    ArrayList goblinFrames = new ArrayList();

    /**
     * One String per enemy slot. Indices 0 to 3 are always read, so the list needs at least four
     * entries, and none may be null, or the equals/contains calls throw. Use "None" for an empty
     * slot. Ordinary names match exactly and case-sensitively. A name that matches nothing leaves
     * that slot's sprite and button unchanged. The boss names (containing "Zombie WB", "Zombie
     * General WB" or "Ogre WB") are only recognised at index 1. The "Champion" names are only
     * recognised at index 2. Both draw into the shared FCEBoss view rather than the slot's own
     * view.
     */
    ArrayList enemyNames = new ArrayList();
    /**
     * One String per party slot. Indices 0 to 3 are always read, so the list needs at least four
     * non-null String entries. Index 0 maps to FCPlayerFRT, 1 to FCPlayerFRB, 2 to FCPlayerBRT and
     * 3 to FCPlayerBRB. Buttons and bars are numbered one higher, for example PM1 and FCPlayerB1
     * for index 0.
     */
    ArrayList partyNames = new ArrayList();

    // Sets the sprites and buttons of the four enemy and four party slots from the name lists,
    // and hides the health, magic and power bars of empty ("None") slots.
    public void refreshBattleSprites() {

        //Enemy Frame 1
        if(((String) enemyNames.get(0)).equals("Boar")){
            ((ImageView)findViewById(R.id.FCEnemyFRT)).setBackgroundResource(R.drawable.fcboargeneral1);
            ((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcboarbutton);
        }else if(((String) enemyNames.get(0)).equals("None")) {
            ((ImageView)findViewById(R.id.FCEnemyFRT)).setBackgroundResource(R.drawable.blank);
            ((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcnotarget);
            ((ImageView)findViewById(R.id.EN1HP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN1HPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN1MP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN1MPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN1FP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN1FPBa)).setVisibility(View.INVISIBLE);
        }else if(((String) enemyNames.get(0)).equals("Claw Beast")){
            ((ImageView)findViewById(R.id.FCEnemyFRT)).setBackgroundResource(R.drawable.fcxerrgen1);
            ((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcclawbbut);
        }else if(((String) enemyNames.get(0)).equals("Acid Worm")){
            ((ImageView)findViewById(R.id.FCEnemyFRT)).setBackgroundResource(R.drawable.fczebgen1);
            ((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcacidbut);
        }
        else if(((String) enemyNames.get(0)).equals("Blue Flower")){
            ((ImageView)findViewById(R.id.FCEnemyFRT)).setBackgroundResource(R.drawable.fcblueflower);
            ((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcblueflbutton);
        }
        else if(((String) enemyNames.get(0)).equals("Yellow Flower")){
            ((ImageView)findViewById(R.id.FCEnemyFRT)).setBackgroundResource(R.drawable.fcyellowflower);
            ((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcyellowflbutton);
        }
        else if(((String) enemyNames.get(0)).equals("Red Flower")){
            ((ImageView)findViewById(R.id.FCEnemyFRT)).setBackgroundResource(R.drawable.fcredflower);
            ((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcredflbutton);
        }
        else if(((String) enemyNames.get(0)).equals("Barren Tree")){
            ((ImageView)findViewById(R.id.FCEnemyFRT)).setBackgroundResource(R.drawable.fcbtree);
            ((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fctreebutton);
        }
        else if(((String) enemyNames.get(0)).equals("Tree Stump")){
            ((ImageView)findViewById(R.id.FCEnemyFRT)).setBackgroundResource(R.drawable.fctreestump);
            ((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource(R.drawable.fcstumpbutton);
        }
        else if(((String) enemyNames.get(0)).equals("Goblin Soldier")){
            ((ImageView)findViewById(R.id.FCEnemyFRT)).setBackgroundResource((Integer) (goblinFrames.get(0)));
            ((ImageButton)findViewById(R.id.FCEnemyB1)).setBackgroundResource((Integer) (goblinFrames.get(5)));
        }

        //Enemy Frame 2
        if(((String) enemyNames.get(1)).equals("Boar")){
            ((ImageView)findViewById(R.id.FCEnemyFRB)).setBackgroundResource(R.drawable.fcboargeneral1);
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcboarbutton);
        }else if(((String) enemyNames.get(1)).equals("None")) {
            ((ImageView)findViewById(R.id.FCEnemyFRB)).setBackgroundResource(R.drawable.blank);
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcnotarget);
            ((ImageView)findViewById(R.id.EN2HP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN2HPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN2MP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN2MPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN2FP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN2FPBa)).setVisibility(View.INVISIBLE);
        }else if(((String) enemyNames.get(1)).equals("Claw Beast")){
            ((ImageView)findViewById(R.id.FCEnemyFRB)).setBackgroundResource(R.drawable.fcxerrgen1);
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcclawbbut);
        }else if(((String) enemyNames.get(1)).equals("Acid Worm")){
            ((ImageView)findViewById(R.id.FCEnemyFRB)).setBackgroundResource(R.drawable.fczebgen1);
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcacidbut);
        }
        else if(((String) enemyNames.get(1)).equals("Blue Flower")){
            ((ImageView)findViewById(R.id.FCEnemyFRB)).setBackgroundResource(R.drawable.fcblueflower);
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcblueflbutton);
        }
        else if(((String) enemyNames.get(1)).equals("Yellow Flower")){
            ((ImageView)findViewById(R.id.FCEnemyFRB)).setBackgroundResource(R.drawable.fcyellowflower);
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcyellowflbutton);
        }
        else if(((String) enemyNames.get(1)).equals("Red Flower")){
            ((ImageView)findViewById(R.id.FCEnemyFRB)).setBackgroundResource(R.drawable.fcredflower);
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcredflbutton);
        }
        else if(((String) enemyNames.get(1)).equals("Barren Tree")){
            ((ImageView)findViewById(R.id.FCEnemyFRB)).setBackgroundResource(R.drawable.fcbtree);
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fctreebutton);
        }
        else if(((String) enemyNames.get(1)).equals("Tree Stump")){
            ((ImageView)findViewById(R.id.FCEnemyFRB)).setBackgroundResource(R.drawable.fctreestump);
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.fcstumpbutton);
        }
        else if(((String) enemyNames.get(1)).equals("Goblin Soldier")){
            ((ImageView)findViewById(R.id.FCEnemyFRB)).setBackgroundResource((Integer) (goblinFrames.get(0)));
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource((Integer) (goblinFrames.get(5)));
        }
        else if(((String) enemyNames.get(1)).contains("Zombie WB")){
            ((ImageView)findViewById(R.id.FCEBoss)).setBackgroundResource(R.drawable.bosszomag1);
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.bosszomport);
        }
        else if(((String) enemyNames.get(1)).contains("Zombie General WB")){
            ((ImageView)findViewById(R.id.FCEBoss)).setBackgroundResource(R.drawable.bosszomgag1);
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.bosszomgport);
        }
        else if(((String) enemyNames.get(1)).contains("Ogre WB")){
            ((ImageView)findViewById(R.id.FCEBoss)).setBackgroundResource(R.drawable.bossogreag1);
            ((ImageButton)findViewById(R.id.FCEnemyB2)).setBackgroundResource(R.drawable.bossogreport);
        }

        //Enemy Frame 3
        if(((String) enemyNames.get(2)).equals("Boar")){
            ((ImageView)findViewById(R.id.FCEnemyBRT)).setBackgroundResource(R.drawable.fcboargeneral1);
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcboarbutton);
        }
        else if(((String) enemyNames.get(2)).equals("Boar Champion")){
            ((ImageView)findViewById(R.id.FCEBoss)).setBackgroundResource(R.drawable.fcboargeneral1);
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcboarbutton);
        }else if(((String) enemyNames.get(2)).equals("None")) {
            ((ImageView)findViewById(R.id.FCEnemyBRT)).setBackgroundResource(R.drawable.blank);
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcnotarget);
            ((ImageView)findViewById(R.id.EN3HP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN3HPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN3MP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN3MPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN3FP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN3FPBa)).setVisibility(View.INVISIBLE);
        }else if(((String) enemyNames.get(2)).equals("Claw Beast")){
            ((ImageView)findViewById(R.id.FCEnemyBRT)).setBackgroundResource(R.drawable.fcxerrgen1);
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcclawbbut);
        }
        else if(((String) enemyNames.get(2)).equals("Claw Beast Champion")){
            ((ImageView)findViewById(R.id.FCEBoss)).setBackgroundResource(R.drawable.fcxerrgen1);
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcclawbbut);
        }
        else if(((String) enemyNames.get(2)).equals("Acid Worm")){
            ((ImageView)findViewById(R.id.FCEnemyBRT)).setBackgroundResource(R.drawable.fczebgen1);
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcacidbut);
        }
        else if(((String) enemyNames.get(2)).equals("Acid Worm Champion")){
            ((ImageView)findViewById(R.id.FCEBoss)).setBackgroundResource(R.drawable.fczebgen1);
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcacidbut);
        }
        else if(((String) enemyNames.get(2)).equals("Blue Flower")){
            ((ImageView)findViewById(R.id.FCEnemyBRT)).setBackgroundResource(R.drawable.fcblueflower);
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcblueflbutton);
        }
        else if(((String) enemyNames.get(2)).equals("Yellow Flower")){
            ((ImageView)findViewById(R.id.FCEnemyBRT)).setBackgroundResource(R.drawable.fcyellowflower);
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcyellowflbutton);
        }
        else if(((String) enemyNames.get(2)).equals("Red Flower")){
            ((ImageView)findViewById(R.id.FCEnemyBRT)).setBackgroundResource(R.drawable.fcredflower);
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcredflbutton);
        }
        else if(((String) enemyNames.get(2)).equals("Barren Tree")){
            ((ImageView)findViewById(R.id.FCEnemyBRT)).setBackgroundResource(R.drawable.fcbtree);
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fctreebutton);
        }
        else if(((String) enemyNames.get(2)).equals("Tree Stump")){
            ((ImageView)findViewById(R.id.FCEnemyBRT)).setBackgroundResource(R.drawable.fctreestump);
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource(R.drawable.fcstumpbutton);
        }
        else if(((String) enemyNames.get(2)).equals("Goblin Soldier")){
            ((ImageView)findViewById(R.id.FCEnemyBRT)).setBackgroundResource((Integer) (goblinFrames.get(0)));
            ((ImageButton)findViewById(R.id.FCEnemyB3)).setBackgroundResource((Integer) (goblinFrames.get(5)));
        }

        //Enemy Frame 4
        if(((String) enemyNames.get(3)).equals("Boar")){
            ((ImageView)findViewById(R.id.FCEnemyBRB)).setBackgroundResource(R.drawable.fcboargeneral1);
            ((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcboarbutton);
        }else if(((String) enemyNames.get(3)).equals("None")) {
            ((ImageView)findViewById(R.id.FCEnemyBRB)).setBackgroundResource(R.drawable.blank);
            ((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcnotarget);
            ((ImageView)findViewById(R.id.EN4HP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN4HPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN4MP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN4MPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN4FP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.EN4FPBac)).setVisibility(View.INVISIBLE);
        }else if(((String) enemyNames.get(3)).equals("Claw Beast")){
            ((ImageView)findViewById(R.id.FCEnemyBRB)).setBackgroundResource(R.drawable.fcxerrgen1);
            ((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcclawbbut);
        }else if(((String) enemyNames.get(3)).equals("Acid Worm")){
            ((ImageView)findViewById(R.id.FCEnemyBRB)).setBackgroundResource(R.drawable.fczebgen1);
            ((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcacidbut);
        }
        else if(((String) enemyNames.get(3)).equals("Blue Flower")){
            ((ImageView)findViewById(R.id.FCEnemyBRB)).setBackgroundResource(R.drawable.fcblueflower);
            ((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcblueflbutton);
        }
        else if(((String) enemyNames.get(3)).equals("Yellow Flower")){
            ((ImageView)findViewById(R.id.FCEnemyBRB)).setBackgroundResource(R.drawable.fcyellowflower);
            ((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcyellowflbutton);
        }
        else if(((String) enemyNames.get(3)).equals("Red Flower")){
            ((ImageView)findViewById(R.id.FCEnemyBRB)).setBackgroundResource(R.drawable.fcredflower);
            ((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcredflbutton);
        }
        else if(((String) enemyNames.get(3)).equals("Barren Tree")){
            ((ImageView)findViewById(R.id.FCEnemyBRB)).setBackgroundResource(R.drawable.fcbtree);
            ((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fctreebutton);
        }
        else if(((String) enemyNames.get(3)).equals("Tree Stump")){
            ((ImageView)findViewById(R.id.FCEnemyBRB)).setBackgroundResource(R.drawable.fctreestump);
            ((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource(R.drawable.fcstumpbutton);
        }
        else if(((String) enemyNames.get(3)).equals("Goblin Soldier")){
            ((ImageView)findViewById(R.id.FCEnemyBRB)).setBackgroundResource((Integer) (goblinFrames.get(0)));
            ((ImageButton)findViewById(R.id.FCEnemyB4)).setBackgroundResource((Integer) (goblinFrames.get(5)));
        }



        // Party names are matched with contains(), so the order of these tests decides the image.
        // For example, "Player Archer" takes the player image because "Player" is tested first.
        // Only "None" needs an exact match. The slot button is only changed in the "None" branch;
        // for any other name it keeps whatever background it already had. The bars are only ever
        // set INVISIBLE in this method, never back to VISIBLE. A slot that was "None" on an
        // earlier refresh keeps its bars hidden even after a member is placed there.
        if(((String) partyNames.get(0)).contains("Player")){
            ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) (playerImages.get(0)));
        }else if(((String) partyNames.get(0)).contains("Archer")){
            ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) (archerImages.get(0)));
        }else if(((String) partyNames.get(0)).equals("None")){
            ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource(R.drawable.blank);
            ((ImageButton)findViewById(R.id.FCPlayerB1)).setBackgroundResource(R.drawable.fcnotarget);
            ((ImageView)findViewById(R.id.PM1HP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM1HPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM1MP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM1MPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM1FP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM1FPBa)).setVisibility(View.INVISIBLE);
        }else if(((String) partyNames.get(0)).contains("Dryad")){
            ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) (dryadImages.get(0)));
        }else if(((String) partyNames.get(0)).contains("Nari")){
            ((ImageView)findViewById(R.id.FCPlayerFRT)).setBackgroundResource((Integer) (nariImages.get(0)));
        }

        // Second party slot. It uses the same contains() order and "None" handling as the first,
        // but writes to FCPlayerFRB, FCPlayerB2 and the PM2 bars.
        if(((String) partyNames.get(1)).contains("Player")){
            ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) (playerImages.get(0)));
        }else if(((String) partyNames.get(1)).contains("Archer")){
            ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) (archerImages.get(0)));
        }else if(((String) partyNames.get(1)).equals("None")){
            ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource(R.drawable.blank);
            ((ImageButton)findViewById(R.id.FCPlayerB2)).setBackgroundResource(R.drawable.fcnotarget);
            ((ImageView)findViewById(R.id.PM2HP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM2HPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM2MP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM2MPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM2FP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM2FPBa)).setVisibility(View.INVISIBLE);
        }else if(((String) partyNames.get(1)).contains("Dryad")){
            ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) (dryadImages.get(0)));
        }else if(((String) partyNames.get(1)).contains("Nari")){
            ((ImageView)findViewById(R.id.FCPlayerFRB)).setBackgroundResource((Integer) (nariImages.get(0)));
        }

        // Third party slot, drawn into FCPlayerBRT with FCPlayerB3 and the PM3 bars. The same test
        // order applies: "Player", then "Archer", then exact "None", then "Dryad", then "Nari".
        if(((String) partyNames.get(2)).contains("Player")){
            ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) (playerImages.get(0)));
        }else if(((String) partyNames.get(2)).contains("Archer")){
            ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) (archerImages.get(0)));
        }else if(((String) partyNames.get(2)).equals("None")){
            ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource(R.drawable.blank);
            ((ImageButton)findViewById(R.id.FCPlayerB3)).setBackgroundResource(R.drawable.fcnotarget);
            ((ImageView)findViewById(R.id.PM3HP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM3HPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM3MP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM3MPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM3FP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM3FPBa)).setVisibility(View.INVISIBLE);
        }else if(((String) partyNames.get(2)).contains("Dryad")){
            ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) (dryadImages.get(0)));
        }else if(((String) partyNames.get(2)).contains("Nari")){
            ((ImageView)findViewById(R.id.FCPlayerBRT)).setBackgroundResource((Integer) (nariImages.get(0)));
        }

        // Fourth party slot, drawn into FCPlayerBRB with FCPlayerB4 and the PM4 bars. Every member
        // image comes from index 0 of its list. Two slots with the same member therefore show the
        // same drawable, and no per-slot frame is chosen here.
        if(((String) partyNames.get(3)).contains("Player")){
            ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) (playerImages.get(0)));
        }else if(((String) partyNames.get(3)).contains("Archer")){
            ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) (archerImages.get(0)));
        }else if(((String) partyNames.get(3)).equals("None")){
            ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource(R.drawable.blank);
            ((ImageButton)findViewById(R.id.FCPlayerB4)).setBackgroundResource(R.drawable.fcnotarget);
            ((ImageView)findViewById(R.id.PM4HP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM4HPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM4MP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM4MPBa)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM4FP)).setVisibility(View.INVISIBLE);
            ((ImageView)findViewById(R.id.PM4FPBa)).setVisibility(View.INVISIBLE);
        }else if(((String) partyNames.get(3)).contains("Dryad")){
            ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) (dryadImages.get(0)));
        }else if(((String) partyNames.get(3)).contains("Nari")){
            ((ImageView)findViewById(R.id.FCPlayerBRB)).setBackgroundResource((Integer) (nariImages.get(0)));
        }
    }
}
