package com.lanledex;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Inventory screen that previews the two weapon slots, sets the equip and paging buttons, and
 * picks the player model from the equipped gear sets.
 */
public class PlayerInventory extends Activity {

    // player records
    PlayerRecord equipStats;
    PlayerRecord itemData;
    PlayerRecord equipment;
    PlayerRecord craftData;
    PlayerRecord backupStats;
    // layout information
    int layoutMode;
    int selectedSlot2;
    int navPosition;
    Random random = new Random();
    /**
     * Running total filled by countItemMatches, which never resets it. Every caller must zero it
     * before counting, or earlier matches carry over.
     */
    int cartCount = 0;
    /**
     * "None" matches no weapon name, so selectCurrentWeapon does nothing until a weapon name is
     * set.
     */
    String itemName = "None";
    DatabaseHelper helper = new DatabaseHelper( this );
    // values per weapon, passed on when refreshing the equipment view
    ArrayList <Integer> slotValues = new ArrayList<Integer>();

    /**
     * Passes the slotValues entry for the named weapon: Short Sword uses index 0, up to Dragon
     * Blade at index 5. slotValues needs that many entries or get throws. A name outside the six
     * skips the refresh entirely.
     */
    public void selectCurrentWeapon(){
        // Exact, case-sensitive match, unlike the substring checks made on the slots.
        if (itemName.equals("Short Sword"))
            refreshEquipmentView(slotValues.get(0));
        else if (itemName.equals("Broadsword"))
            refreshEquipmentView(slotValues.get(1));
        else if (itemName.equals("Wind Blade"))
            refreshEquipmentView(slotValues.get(2));
        else if (itemName.equals("Scimitar of Earth"))
            refreshEquipmentView(slotValues.get(3));
        else if (itemName.equals("Greatsword of Light"))
            refreshEquipmentView(slotValues.get(4));
        else if (itemName.equals("Dragon Blade"))
            refreshEquipmentView(slotValues.get(5));
    }

    // subroutine that will update the views in the equipment review
    public void refreshEquipmentView( int count)
    {
        // Only positions 1 and 2 are handled. Position 1 hides back and position 2 hides forward.
        // Any other value leaves both paging buttons and the preview untouched.
        if (navPosition == 1){
            ((ImageButton)findViewById(R.id.INBackB)).setVisibility(View.INVISIBLE);
            ((ImageButton)findViewById(R.id.INBackB)).setEnabled(false);
            ((ImageButton)findViewById(R.id.INForB)).setVisibility(View.VISIBLE);
            ((ImageButton)findViewById(R.id.INForB)).setEnabled(true);
        }
        else if (navPosition == 2){
            ((ImageButton)findViewById(R.id.INBackB)).setVisibility(View.VISIBLE);
            ((ImageButton)findViewById(R.id.INBackB)).setEnabled(true);
            ((ImageButton)findViewById(R.id.INForB)).setVisibility(View.INVISIBLE);
            ((ImageButton)findViewById(R.id.INForB)).setEnabled(false);
        }
        // layoutMode values other than 1 or 2 change nothing beyond the paging buttons.
        switch(layoutMode)
        {
            // Mode 1 allows equipping only into an empty slot, or over a Dragon Blade, and only
            // while count is positive.
            case 1:
                ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.piwshield);
                if (navPosition == 1){
                    // 8 goes with slot one here, and 9 with slot two below.
                    selectedSlot2 = 8;
                    // An empty slot is the exact string "None". Any other text, including an
                    // unknown name, takes the occupied branch.
                    if (equipment.getWeaponSlotOne().equals("None"))
                    {
                        ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.piwshield);
                        if( count >  0)
                        {
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
                        }
                        else
                        {
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
                        }
                    }
                    else
                    {
                        ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
                        ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
                        // contains is a substring test on the slot text, and the first matching
                        // name wins.
                        if( equipment.getWeaponSlotOne().contains("Short Sword"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv0sword);
                        }
                        else if( equipment.getWeaponSlotOne().contains("Broadsword"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv20sword);
                        }
                        else if (equipment.getWeaponSlotOne().contains("Wind Blade"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv40sword);
                        }
                        else if (equipment.getWeaponSlotOne().contains("Scimitar of Earth"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv80sword);
                        }
                        else if (equipment.getWeaponSlotOne().contains("Greatsword of Light"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv120sword);
                        }
                        else if (equipment.getWeaponSlotOne().contains("Dragon Blade"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv150sword);
                            // Turns the button back on after the occupied branch disabled it, so
                            // in mode 1 a Dragon Blade slot can be replaced while count is
                            // positive.
                            if( count > 0)
                            {
                                ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
                                ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
                            }
                        }
                    }
                }
                else if (navPosition == 2){
                    selectedSlot2 = 9;
                    if (equipment.getWeaponSlotTwo().equals("None"))
                    {
                        ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.piwshield);
                        if( count >  0)
                        {
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
                        }
                        else
                        {
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
                        }
                    }
                    else
                    {
                        ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
                        ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
                        if( equipment.getWeaponSlotTwo().contains("Short Sword"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv0sword);
                        }
                        else if( equipment.getWeaponSlotTwo().contains("Broadsword"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv20sword);
                        }
                        else if (equipment.getWeaponSlotTwo().contains("Wind Blade"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv40sword);
                        }
                        else if (equipment.getWeaponSlotTwo().contains("Scimitar of Earth"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv80sword);
                        }
                        else if (equipment.getWeaponSlotTwo().contains("Greatsword of Light"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv120sword);
                        }
                        else if (equipment.getWeaponSlotTwo().contains("Dragon Blade"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv150sword);
                            if( count > 0)
                            {
                                ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
                                ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
                            }
                        }
                    }
                }
                break;
            // Mode 2 allows equipping whenever count is positive, whatever the slot holds, except
            // over a Dragon Blade.
            case 2:
                ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.piwshield);
                if (navPosition == 1){
                    selectedSlot2 = 8;
                    if (equipment.getWeaponSlotOne().equals("None"))
                    {
                        ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.piwshield);
                        if( count >  0)
                        {
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
                        }
                        else
                        {
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
                        }
                    }
                    else
                    {
                        if( count >  0)
                        {
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
                        }
                        else
                        {
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
                        }
                        // Checked first so that it overrides the enable set just above. In this
                        // mode a Dragon Blade slot is never equippable, whatever count is.
                        if (equipment.getWeaponSlotOne().contains("Dragon Blade"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv150sword);
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
                        }
                        else if( equipment.getWeaponSlotOne().contains("Short Sword"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv0sword);
                        }
                        else if( equipment.getWeaponSlotOne().contains("Broadsword"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv20sword);
                        }
                        else if (equipment.getWeaponSlotOne().contains("Wind Blade"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv40sword);
                        }
                        else if (equipment.getWeaponSlotOne().contains("Scimitar of Earth"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv80sword);
                        }
                        else if (equipment.getWeaponSlotOne().contains("Greatsword of Light"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv120sword);
                        }
                        ((ImageButton) findViewById(R.id.INBackB)).setVisibility(View.INVISIBLE);
                        ((ImageButton) findViewById(R.id.INBackB)).setEnabled(true);
                        ((ImageButton) findViewById(R.id.INForB)).setVisibility(View.VISIBLE);
                        ((ImageButton) findViewById(R.id.INForB)).setEnabled(true);
                    }
                }
                else if (navPosition == 2){
                    selectedSlot2 = 9;
                    if (equipment.getWeaponSlotTwo().equals("None"))
                    {
                        ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.piwshield);
                        if( count >  0)
                        {
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
                        }
                        else
                        {
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
                        }
                    }
                    else
                    {
                        if( count >  0)
                        {
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(true);
                        }
                        else
                        {
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
                        }
                        // As with slot one, Dragon Blade goes first so it turns off the button
                        // that a positive count has just turned on.
                        if( equipment.getWeaponSlotTwo().contains("Dragon Blade"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv150sword);
                            ((ImageButton)findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
                            ((ImageButton)findViewById(R.id.INBEquip)).setEnabled(false);
                        }
                        else if( equipment.getWeaponSlotTwo().contains("Short Sword"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv0sword);
                        }
                        else if( equipment.getWeaponSlotTwo().contains("Broadsword"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv20sword);
                        }
                        else if (equipment.getWeaponSlotTwo().contains("Wind Blade"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv40sword);
                        }
                        else if (equipment.getWeaponSlotTwo().contains("Scimitar of Earth"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv80sword);
                        }
                        else if (equipment.getWeaponSlotTwo().contains("Greatsword of Light"))
                        {
                            ((ImageView)findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.inv120sword);
                        }
                        ((ImageButton) findViewById(R.id.INForB)).setVisibility(View.INVISIBLE);
                        ((ImageButton) findViewById(R.id.INForB)).setEnabled(true);
                        ((ImageButton) findViewById(R.id.INBackB)).setVisibility(View.VISIBLE);
                        ((ImageButton) findViewById(R.id.INBackB)).setEnabled(true);
                    }
                }
                break;
        }
    }

    /**
     * Adds one for each of the seven gear slots whose text contains name, so one call adds 0 to 7.
     * A null slot throws.
     */
    public void countItemMatches(String name){
        if(equipment.getGearSlotOne().contains(name))
            cartCount++;
        if(equipment.getGearSlotTwo().contains(name))
            cartCount++;
        if(equipment.getGearSlotThree().contains(name))
            cartCount++;
        if(equipment.getGearSlotFour().contains(name))
            cartCount++;
        if(equipment.getGearSlotFive().contains(name))
            cartCount++;
        if(equipment.getGearSlotSix().contains(name))
            cartCount++;
        if(equipment.getGearSlotSeven().contains(name))
            cartCount++;
    }

    // if at least four pieces of a set are equipped,
    // set the matching player model, then save the record
    public void applyLevelSets(){
        // check soldier sets
        countItemMatches("Soldier");
        // Seven gear slots cannot hold four of each of two sets unless one slot name contains both
        // set names, so normally at most one set applies. If several sets do reach four, the later
        // check wins, since each overwrites the model.
        if(cartCount >= 4){
            // Female is tested first because "Female" also contains "Male". Swapping the two tests
            // would give female players the male model. A gender that matches neither leaves the
            // model unchanged.
            if(craftData.getGender().contains("Female"))
               craftData.setModel("FSet1Lv20 Female Player");
            else if(craftData.getGender().contains("Male"))
                craftData.setModel("MSet1Lv20 Male Player");
        }
        // reset count
        cartCount = 0;
        // check warrior sets
        countItemMatches("Warrior");
        if(cartCount >= 4){
            if(craftData.getGender().contains("Female"))
                craftData.setModel("FSet1Lv40 Female Player");
            else if(craftData.getGender().contains("Male"))
                craftData.setModel("MSet1Lv40 Male Player");
        }
        // reset count
        cartCount = 0;
        // check champion sets
        countItemMatches("Champion");
        if(cartCount >= 4){
            if(craftData.getGender().contains("Female"))
                craftData.setModel("FSet1Lv80 Female Player");
            else if(craftData.getGender().contains("Male"))
                craftData.setModel("MSet1Lv80 Male Player");
        }
        // reset count
        cartCount = 0;
        // check knight sets
        countItemMatches("Knight");
        if(cartCount >= 4){
            if(craftData.getGender().contains("Female"))
                craftData.setModel("FSet1Lv120 Female Player");
            else if(craftData.getGender().contains("Male"))
                craftData.setModel("MSet1Lv120 Male Player");
        }
        // reset count
        cartCount = 0;
        // check elemental sets
        countItemMatches("Elemental");
        if(cartCount >= 4){
            if(craftData.getGender().contains("Female"))
                craftData.setModel("FSet1Lv140 Female Player");
            else if(craftData.getGender().contains("Male"))
                craftData.setModel("MSet1Lv140 Male Player");
        }
        // reset count
        cartCount = 0;
        // Saves on every call, even when no set reached four and the model is unchanged.
        helper.savePlayer(craftData);
        closeDatabase();
    }
}
