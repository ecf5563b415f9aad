package com.lanledex;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Inventory screen. pageIndex picks the entry shown on the current tab, and each show*Panel method
 * fills the shared preview area (INPrevImg, INVDesTxt) for that entry.
 */
public class PlayerInventory extends Activity {
    int pageIndex;                                      //Tracks what page/tab the user is currently looking at
    int bagFlag;                                        //Code of the item currently selected
    int lastCount;                                      //1 when the user owns none of the selected potion, otherwise 0
    PlayerRecord armorData;
    PlayerRecord accessoryData;
    PlayerRecord equipStats;                            //Used for loading item information, such as current level of an item.
    PlayerRecord itemData;                              //Used for loading the number of owned items
    PlayerRecord playerInfo;
    /**
     * Set to 1 for the five sword-line weapons (weapon pages 1 to 5) and to 2 for the Dragon Blade
     * (page 6). Blank pages leave it unchanged.
     */
    int categoryIndex;
    int layoutMode;
    Random random = new Random();
    DatabaseHelper helper = new DatabaseHelper(this);   //Open a database instance
    String itemName = "None";                           //Name of the item shown in the preview
    /**
     * These raw lists are read with an (int) cast, so every element must be a non-null Integer. A
     * null element throws NullPointerException on unboxing, and any other type throws
     * ClassCastException. The weapon panel reads indexes 0 to 5, so both lists need at least six
     * entries.
     */
    ArrayList slotValues = new ArrayList<>();           //Used to hold available values in slots while upgrading item
    ArrayList itemLevels = new ArrayList<>();           //Used to track current and max level of an item

    /*------------------------------------------------------\
    | Function:                                             |
    | showPotionPanel()                                     |
    | Purpose:                                              |
    | Show details for a selected potion.                   |
    \-----------------------------------------------------*/
    public void showPotionPanel() {
        loadEquippedItems();
        ((ImageView) findViewById(R.id.INVPBack)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INPrevEq)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INBEquip)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INMatTit)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
        ((ImageButton) findViewById(R.id.INVBUItem1)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INVBUItem2)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INVBUItem3)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INVBUItem4)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INForB)).setVisibility(View.INVISIBLE);
        ((ImageButton) findViewById(R.id.INBackB)).setVisibility(View.INVISIBLE);
        ((ImageButton) findViewById(R.id.INVEqStat)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.INVUpIt1)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.INVUpIt2)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.INVUpIt3)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.INVUpIt4)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.INVUpTit)).setVisibility(View.INVISIBLE);

        ((ImageView) findViewById(R.id.PM4FPBa)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.PM4MPBa)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.PM4HPBa)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.PM4HP)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.PM4FP)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.PM4MP)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.fcnotarget);
        ((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intuseno);
        ((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
        ((ImageView) findViewById(R.id.INMatTit)).setBackgroundResource(R.drawable.intseltarget);

        // Pages 1 to 9 are real potions. bagFlag packs the tier in the tens digit (1 basic, 2
        // normal, 3 greater) and the stat in the ones digit (1 HP, 2 MP, 3 FP). For example,
        // Greater Mana Potion on page 8 is tier 3, stat 2, so it gets 32. The equip button is
        // disabled above for every page, whether the potion is owned or not.
        switch (pageIndex) {
            case 1: //basic health potion
                // The test is <= 0 rather than == 0, so a negative count is treated the same as
                // owning none.
                if (itemData.getBasicHpPotionCount() <= 0) { //flag when the user has none of this potion
                    lastCount = 1;
                } else {
                    lastCount = 0;
                }
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invhpotion);
                bagFlag = 11;
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Basic Health Potion recovers HP.  Recovers 25% of Max. HP (minimum 50HP).");
                break;
            case 2: //basic mana potion
                if (itemData.getBasicMpPotionCount() <= 0) { //flag when the user has none of this potion
                    lastCount = 1;
                } else {
                    lastCount = 0;
                }
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invmpotion);
                bagFlag = 12;
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Basic Mana Potion recovers MP.  Recovers 25% of Max. MP (minimum 10MP).");
                break;
            case 3: //basic fatigue potion
                if (itemData.getBasicFpPotionCount() <= 0) { //flag when the user has none of this potion
                    lastCount = 1;
                } else {
                    lastCount = 0;
                }
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invfpotion);
                bagFlag = 13;
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Basic Fatigue Potion recovers FP.  Recovers 25% of Max. FP (minimum 10FP).");
                break;
            case 4: //health potion
                if (itemData.getHpPotionCount() <= 0) { //flag when the user has none of this potion
                    lastCount = 1;
                } else {
                    lastCount = 0;
                }
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invpothp);
                bagFlag = 21;
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Health Potion recovers HP.  Recovers 50% of Max. HP (minimum 100HP).");
                break;
            case 5: //mana potion
                if (itemData.getMpPotionCount() <= 0) { //flag when the user has none of this potion
                    lastCount = 1;
                } else {
                    lastCount = 0;
                }
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invpotmp);
                bagFlag = 22;
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Mana Potion recovers MP.  Recovers 50% of Max. MP (minimum 20MP).");
                break;
            case 6: //fatigue potion
                if (itemData.getFpPotionCount() <= 0) { //flag when the user has none of this potion
                    lastCount = 1;
                } else {
                    lastCount = 0;
                }
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invpotfp);
                bagFlag = 23;
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Fatigue Potion recovers FP.  Recovers 50% of Max. FP (minimum 20FP).");
                break;
            case 7: //greater health potion
                if (itemData.getGreaterHpPotionCount() <= 0) { //flag when the user has none of this potion
                    lastCount = 1;
                } else {
                    lastCount = 0;
                }
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invlghp);
                bagFlag = 31;
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Greater Health Potion recovers HP.  Recovers 75% of Max. HP (minimum 200HP).");
                break;
            case 8: //greater mana potion
                if (itemData.getGreaterMpPotionCount() <= 0) { //flag when the user has none of this potion
                    lastCount = 1;
                } else {
                    lastCount = 0;
                }
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invlgmp);
                bagFlag = 32;
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Greater Mana Potion recovers MP.  Recovers 75% of Max. MP (minimum 40MP).");
                break;
            case 9: //greater fatigue potion
                if (itemData.getGreaterFpPotionCount() <= 0) { //flag when the user has none of this potion
                    lastCount = 1;
                } else {
                    lastCount = 0;
                }
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invlgfp);
                bagFlag = 33;
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Greater Fatigue Potion recovers FP.  Recovers 75% of Max. FP (minimum 40FP).");
                break;
            // Pages 10 to 20 only clear the description. bagFlag, lastCount and the preview image
            // keep whatever the previously shown potion set, so they can still describe a real
            // potion. A pageIndex outside 1 to 20 matches no case and changes neither value nor
            // text.
            case 10: //blank potion
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 11: //Blank Potion
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 12: //Blank Potion
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 13: //Blank Potion
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 14: //Blank Potion
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 15: //Blank Potion
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 16: //Blank Potion
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 17: //Blank Potion
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 18: //Blank Potion
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 19: //Blank Potion
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 20: //Blank Potion
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
        }   //End switch
    }   //End method

    /*------------------------------------------------------\
    | Function:                                             |
    | showWeaponPanel()                                     |
    | Purpose:                                              |
    | Show details about weapons.                           |
    \-----------------------------------------------------*/
    public void showWeaponPanel() {
        ((ImageView) findViewById(R.id.INVLvTop)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.INVLvTxt)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INVLvBottom)).setVisibility(View.VISIBLE);

        // Weapon pages 1 to 6 read slotValues and itemLevels at index pageIndex - 1. For example,
        // page 3 (Wind Blade) reads index 2. All five sword-line pages show the same sword attack
        // and level getters, and only the image, text and list index differ between them. Moving a
        // weapon to another page means changing its list index to match.
        switch (pageIndex) {
            case 1: //short sword
                itemName = "Short Sword";
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.inv0sword);
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Short Sword.  Attack: +1 Per Level.  Special Properties: 0, Sockets: 0.  Evolves to Broadsword at Level 20.");
                layoutMode = 1;
                categoryIndex = 1;
                ((TextView) findViewById(R.id.INVADSTxt)).setText("" + equipStats.getSwordAttack());
                ((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + equipStats.getSwordLevel());

                // The argument is the slot entry at index 0, the first weapon page. An
                // IndexOutOfBoundsException is thrown here if slotValues has not been filled yet.
                refreshEquipmentView((int) slotValues.get(0));

                updateUpgradePanel(equipStats.getSwordLevel(), (int) itemLevels.get(0));
                break;
            case 2: //broadsword
                itemName = "Broadsword";
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.inv20sword);
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Broadsword.  Attack: +2 Per Level.  Special Properties: 1, Sockets: 0.  Evolves to Wind Blade at Level 40.");
                layoutMode = 1;
                categoryIndex = 1;
                ((TextView) findViewById(R.id.INVADSTxt)).setText("" + equipStats.getSwordAttack());
                ((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + equipStats.getSwordLevel());

                refreshEquipmentView((int) slotValues.get(1));

                updateUpgradePanel(equipStats.getSwordLevel(), (int) itemLevels.get(1));
                break;
            case 3: //wind blade
                itemName = "Wind Blade";
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.inv40sword);
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Wind Blade.  Attack: +3 Per Level.  Skill Gained: Wind Strike, Special Properties: 2, Sockets: 1.  Evolves to Scimitar of Earth at Level 80.");
                layoutMode = 1;
                categoryIndex = 1;
                ((TextView) findViewById(R.id.INVADSTxt)).setText("" + equipStats.getSwordAttack());
                ((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + equipStats.getSwordLevel());

                refreshEquipmentView((int) slotValues.get(2));

                updateUpgradePanel(equipStats.getSwordLevel(), (int) itemLevels.get(2));
                break;
            case 4: //scimitar of earth
                itemName = "Scimitar of Earth";
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.inv80sword);
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Scimitar of Earth.  Attack: +4 Per Level.  Skill Gained: Impact Strike, Special Properties: 3, Sockets: 2.  Evolves to Greatsword of Light at Level 120.");
                layoutMode = 1;
                categoryIndex = 1;
                ((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + equipStats.getSwordLevel());

                refreshEquipmentView((int) slotValues.get(3));

                updateUpgradePanel(equipStats.getSwordLevel(), (int) itemLevels.get(3));
                break;
            case 5: //greatsword of light
                itemName = "Greatsword of Light";
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.inv120sword);
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Greatsword of Light.  Attack: +5 Per Level.  Skill Gained: Light Strike, Special Properties: 4, Slots: 3.  Can be upgraded to level 140.");
                layoutMode = 1;
                categoryIndex = 1;
                ((TextView) findViewById(R.id.INVADSTxt)).setText("" + equipStats.getSwordAttack());
                ((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + equipStats.getSwordLevel());

                refreshEquipmentView((int) slotValues.get(4));

                updateUpgradePanel(equipStats.getSwordLevel(), (int) itemLevels.get(4));
                break;
            case 6: //dragonblade
                // The Dragon Blade is the only shown weapon with layoutMode and categoryIndex 2.
                // It reads its own attack and level getters instead of the shared sword ones.
                layoutMode = 2;
                categoryIndex = 2;
                itemName = "Dragon Blade";
                ((TextView) findViewById(R.id.INVADSTxt)).setText("" + equipStats.getDragonBladeAttack());
                ((TextView) findViewById(R.id.INVLvTxt)).setText("LV: " + equipStats.getDragonBladeLevel());

                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.inv150sword);
                ((TextView) findViewById(R.id.INVDesTxt)).setText("Dragon Blade.  Attack: +8 Per Level.  Skill Gained: Dragon's Breath Strike, Special Properties: 5, Slots: 5.  Can be upgraded to level 140.");

                refreshEquipmentView((int) slotValues.get(5));

                updateUpgradePanel(equipStats.getDragonBladeLevel(), (int) itemLevels.get(5));
                break;
            // Only page 7 resets the preview image to the blank drawable. Pages 8 to 20 clear just
            // the description, and itemName, layoutMode, categoryIndex and the level header made
            // visible above all keep their previous values.
            case 7: //blank weapon
                ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invblank);
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 8: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 9: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 10: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 11: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 12: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 13: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 14: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 15: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 16: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 17: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 18: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 19: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
            case 20: //blank weapon
                ((TextView) findViewById(R.id.INVDesTxt)).setText("");
                break;
        }
    }

}   //End class
