package com.lanledex;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Inventory screen for the party. Each unit's stats are kept in parallel raw lists indexed by unit
 * slot. Every element is read back with an Integer cast, so storing anything else, or a null,
 * fails when the value is read.
 */
@SuppressWarnings("unchecked")
public class PlayerInventory extends Activity {

        Random random = new Random();

        GameDatabase helper = new GameDatabase(this);
        
        /**
         * Max HP per unit slot. The same index refers to the same unit in maxHpValues, baseHealth,
         * maxMagicPoints, baseDefense, bonusValue and maxFatiguePoints.
         */
        ArrayList maxHpValues = new ArrayList();

        /**
         * Portrait resource per inventory slot. setInventorySlotImage only replaces entries with
         * set(), so the list must already hold at least four elements, or it throws
         * IndexOutOfBoundsException.
         */
        ArrayList slotIcons = new ArrayList();

        ArrayList baseHealth = new ArrayList(); //current HP of each unit

        ArrayList maxMagicPoints = new ArrayList();

        ArrayList baseDefense = new ArrayList(); //current MP of each unit

        ArrayList bonusValue = new ArrayList(); //current FP of each unit
        
        ArrayList maxFatiguePoints = new ArrayList();






	int bagFlag; //item type of the selected potion
	int selectedSlot; //index of the unit the potion is used on

        /**
         * Only the value 0 enables the use button in updateEquipButton. Any other value disables
         * it.
         */
        int lastCount;

        int playerPortrait; //portrait resource of the player unit
       
	
        Combatant itemData;
        Combatant combatantData;
        Combatant equipStats;
        Combatant compareStats;
        Combatant equipStats2;
        Combatant tempStats;

	Combatant backupStats;


        //variables used when applying consumable items
        double goldAmount; //amount restored by the potion

        /**
         * Max minus current for the stat being restored, used to cap a restore so the stat never
         * goes past its maximum.
         */
        double healGap;

        //Sets the portrait image of an inventory slot from the unit name
        public void setInventorySlotImage(int slotNumber, String tmpUnitName)
        {           
           
            // Slots 0 to 3 map to the buttons INVBUItem1 to INVBUItem4. Any other slot number does
            // nothing. A name that matches none of the checks leaves both the button and slotIcons
            // unchanged.
            switch (slotNumber)
            {
                case 0:
                    // "Player" is checked first, so a name containing "Player" gets playerPortrait
                    // even if it also contains another unit's name.
                    if (tmpUnitName.contains("Player"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(playerPortrait);
                        slotIcons.set(0, playerPortrait);

                    }
                    else if (tmpUnitName.contains("Archer"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.charcport);
                        slotIcons.set(0, R.drawable.charcport);
                    }
                    else if (tmpUnitName.contains("Dryad"))
                    {
                        ((ImageButton)findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.chdryport);
                        slotIcons.set(0, R.drawable.chdryport);
                    }
                    else if (tmpUnitName.contains("Nari"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.chnariport);
                        slotIcons.set(0, R.drawable.chnariport);

                    }
                    break;

                case 1:
                    if (tmpUnitName.contains("Player"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(playerPortrait);
                        slotIcons.set(1, playerPortrait);
                    }
                    else if (tmpUnitName.contains("Capt. Archer"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.charcport);
                        slotIcons.set(1, R.drawable.charcport);
                    }
                    else if (tmpUnitName.contains("Dryad"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.chdryport);
                        slotIcons.set(1, R.drawable.chdryport);
                    }
                    else if (tmpUnitName.contains("Nari"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.chnariport);
                        slotIcons.set(1, R.drawable.chnariport);
                    }
                    break;

                case 2:
                    if (tmpUnitName.contains("Player"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(playerPortrait);
                        slotIcons.set(2, playerPortrait);
                    }
                    else if (tmpUnitName.contains("Capt. Archer"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.charcport);
                        slotIcons.set(2, R.drawable.charcport);
                    }
                    else if (tmpUnitName.contains("Dryad"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.chdryport);
                        slotIcons.set(2, R.drawable.chdryport);
                    }
                    else if (tmpUnitName.contains("Nari"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.chnariport);
                        slotIcons.set(2, R.drawable.chnariport);
                    }
                    break;

                case 3:
                    if (tmpUnitName.contains("Player"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem4)).setBackgroundResource(playerPortrait);
                        slotIcons.set(3, playerPortrait);
                    }
                    else if (tmpUnitName.contains("Capt. Archer"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem4)).setBackgroundResource(R.drawable.charcport);
                        slotIcons.set(3, R.drawable.charcport);
                    }
                    else if (tmpUnitName.contains("Dryad"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem4)).setBackgroundResource(R.drawable.chdryport);
                        slotIcons.set(3, R.drawable.chdryport);
                    }
                    else if (tmpUnitName.contains("Nari"))
                    {
                        ((ImageButton) findViewById(R.id.INVBUItem4)).setBackgroundResource(R.drawable.chnariport);
                        slotIcons.set(3, R.drawable.chnariport);
                    }
                    break;

                default:
                    break;

            }

            
        }
        
        
        
        
        /**
         * Sets the use button from lastCount. It is enabled only when lastCount is 0. Any other
         * value greys it out, disables it and shows the zero-potions message.
         */
        public void updateEquipButton()
        {

            if (lastCount == 0)
            {
                ((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intuseyes);
                ((ImageButton) findViewById(R.id.INBEquip)).setEnabled(true);
            }
            else
            {
                ((TextView) findViewById(R.id.INVDesTxt)).setText("You have 0 potions!  To use this potion you must have at least 1 in inventory.");
                ((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.intuseno);
                ((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
            }

        }

       
        //CODE FOR USING CONSUMABLE POTION ITEMS
        public void usePotion()
        {
            // bagFlag encodes two things. The tens digit is the tier, restoring 25%, 50% or 75% of
            // the maximum. The units digit is the stat: 1 for HP, 2 for MP, 3 for FP. Each tier
            // and stat has a flat minimum restore. The amount restored is the larger of the
            // truncated percentage and that flat amount, capped at the stat's maximum. Any other
            // flag skips straight to applyUnitStats.
            switch (bagFlag)
            {
                case 11:
                    // Minor HP example. Max 400 gives 100.0, which clears the 51 threshold and
                    // restores 100. Max 120 gives 30.0, which falls back to the flat 50.
                    goldAmount = ((Integer) maxHpValues.get(selectedSlot)) * 0.25;//25% of max HP

                    // A potion is consumed only when current HP is strictly below max. At or above
                    // max, only the message is shown and the count is left alone.
                    if ((Integer) baseHealth.get(selectedSlot) < (Integer) maxHpValues.get(selectedSlot))
                    {
                        // The threshold is one above the flat amount. A percentage from 50 up to
                        // just under 51 (for example 50.5) takes the flat branch and restores
                        // exactly 50.
                        if (goldAmount >= 51)
                        {
                           
                            healGap = (Integer) maxHpValues.get(selectedSlot) - (Integer) baseHealth.get(selectedSlot);

                            // The comparison is strict. When the gap equals the percentage amount,
                            // the else branch sets HP to max, which gives the same result.
                            if (healGap > goldAmount)
                            {
                                // The (int) cast truncates the fraction. Max HP 202 gives 50.5
                                // here. That is below 51, so the flat path is taken instead. A
                                // value such as 75.75 would add 75.
                                baseHealth.set(selectedSlot, (Integer) baseHealth.get(selectedSlot) + (int)goldAmount);
                                updateHpBar(selectedSlot);
                            }
                            else
                            {
                                baseHealth.set(selectedSlot, (Integer) maxHpValues.get(selectedSlot));
                                updateHpBar(selectedSlot);
                            }

                        }
                        else
                        {
                            // goldAmount is reused here to hold the gap, not the percentage.
                            // Example: max 120, current 20 gives a gap of 100, which is above 50,
                            // so HP becomes 70. With current 90 the gap is 30, so HP is set to
                            // 120.
                            goldAmount = (Integer)maxHpValues.get(selectedSlot) - (Integer) baseHealth.get(selectedSlot);
                           
                            if (goldAmount <= 50)
                            {
                                baseHealth.set(selectedSlot, (Integer) maxHpValues.get(selectedSlot));
                                updateHpBar(selectedSlot);
                            }
                            else
                            {
                                baseHealth.set(selectedSlot, (Integer) baseHealth.get(selectedSlot) + 50);
                                updateHpBar(selectedSlot);
                            }
                        }

                        // The count is changed in memory first. Then updateItem writes itemData,
                        // and only after that is the database closed. This runs only on the path
                        // where the stat was actually raised.
                        itemData.setMinorHealthPotions(itemData.getMinorHealthPotions() - 1);
                        helper.updateItem(itemData, 1);
                        closeDatabase();
                    }
                    else
                    {
                        ((TextView) findViewById(R.id.INVDesTxt)).setText("HP is at Maximum.  Potion not used!");
                    }

                    
                    
                    break;

                case 12:
                    // Minor MP: 25% of max, with a 10 point flat minimum (threshold 11). Example:
                    // max 90 gives 22.5, which restores 22.
                    goldAmount = ((Integer) maxMagicPoints.get(selectedSlot)) * 0.25;

                    if ((Integer) baseDefense.get(selectedSlot) < (Integer) maxMagicPoints.get(selectedSlot))
                    {
                        if (goldAmount >= 11)
                        {
                            healGap = (Integer) maxMagicPoints.get(selectedSlot) - (Integer) baseDefense.get(selectedSlot);

                            if (healGap > goldAmount)
                            {
                                baseDefense.set(selectedSlot, (Integer) baseDefense.get(selectedSlot) + (int)goldAmount);

                                updateMagicBar(selectedSlot);
                            }
                            else
                            {
                                baseDefense.set(selectedSlot, (Integer) maxMagicPoints.get(selectedSlot));

                                updateMagicBar(selectedSlot);
                            }

                        }
                        else
                        {
                            goldAmount = (Integer)maxMagicPoints.get(selectedSlot) - (Integer) baseDefense.get(selectedSlot);
                           
                            if (goldAmount <= 10)
                            {
                                baseDefense.set(selectedSlot, (Integer) maxMagicPoints.get(selectedSlot));

                                updateMagicBar(selectedSlot);
                            }
                            else
                            {
                                baseDefense.set(selectedSlot, (Integer) baseDefense.get(selectedSlot) + 10);
                                updateMagicBar(selectedSlot);
                            }
                        }

                        itemData.setMinorMagicPotions(itemData.getMinorMagicPotions() - 1);
                        helper.updateItem(itemData, 1);
                        closeDatabase();
                    }
                    else
                    {
                        ((TextView) findViewById(R.id.INVDesTxt)).setText("MP is at Maximum.  Potion not used!");
                    }

                    

                    break;

                    case 13:
                    // Minor FP: the same rule as minor MP, 25% of max with a 10 point flat
                    // minimum. bonusValue holds current FP.
                    goldAmount = ((Integer) maxFatiguePoints.get(selectedSlot)) * 0.25;

                    if ((Integer) bonusValue.get(selectedSlot) < (Integer) maxFatiguePoints.get(selectedSlot))
                    {
                        if (goldAmount >= 11)
                        {
                            healGap = (Integer) maxFatiguePoints.get(selectedSlot) - (Integer) bonusValue.get(selectedSlot);

                            if (healGap > goldAmount)
                            {
                                bonusValue.set(selectedSlot, (Integer) bonusValue.get(selectedSlot) + (int)goldAmount);
                                updateFatigueBar(selectedSlot);
                            }
                            else
                            {
                                bonusValue.set(selectedSlot, (Integer) maxFatiguePoints.get(selectedSlot));
                                updateFatigueBar(selectedSlot);
                            }

                        }
                        else
                        {
                            goldAmount = (Integer)maxFatiguePoints.get(selectedSlot) - (Integer) bonusValue.get(selectedSlot);
                           
                            if (goldAmount <= 10)
                            {
                                bonusValue.set(selectedSlot, (Integer) maxFatiguePoints.get(selectedSlot));
                                updateFatigueBar(selectedSlot);
                            }
                            else
                            {
                                bonusValue.set(selectedSlot, (Integer) bonusValue.get(selectedSlot) + 10);
                                updateFatigueBar(selectedSlot);
                            }
                        }

                        itemData.setMinorFatiguePotions(itemData.getMinorFatiguePotions() - 1);
                        helper.updateItem(itemData, 1);
                        closeDatabase();
                    }
                    else
                    {
                        ((TextView) findViewById(R.id.INVDesTxt)).setText("FP is at Maximum.  Potion not used!");
                    }

                    

                    break;

                case 21:
                    // Standard HP: 50% of max with a 100 point flat minimum (threshold 101).
                    // Example: max 300 gives 150.0. From 100 HP the gap is 200, so HP becomes 250.
                    goldAmount = ((Integer) maxHpValues.get(selectedSlot)) * 0.5;

                    if ((Integer) baseHealth.get(selectedSlot) < (Integer) maxHpValues.get(selectedSlot))
                    {
                        if (goldAmount >= 101)
                        {
                            healGap = (Integer) maxHpValues.get(selectedSlot) - (Integer) baseHealth.get(selectedSlot);

                            if (healGap > goldAmount)
                            {
                                baseHealth.set(selectedSlot, (Integer) baseHealth.get(selectedSlot) + (int)goldAmount);
                                updateHpBar(selectedSlot);
                            }
                            else
                            {
                                baseHealth.set(selectedSlot, (Integer) maxHpValues.get(selectedSlot));
                                updateHpBar(selectedSlot);
                            }

                        }
                        else
                        {
                            goldAmount = (Integer)maxHpValues.get(selectedSlot) - (Integer) baseHealth.get(selectedSlot);
                          
                            if (goldAmount <= 100)
                            {
                                baseHealth.set(selectedSlot, (Integer) maxHpValues.get(selectedSlot));
                                updateHpBar(selectedSlot);
                            }
                            else
                            {
                                baseHealth.set(selectedSlot, (Integer) baseHealth.get(selectedSlot) + 100);
                                updateHpBar(selectedSlot);
                            }
                        }

                        itemData.setHealthPotions(itemData.getHealthPotions() - 1);
                        helper.updateItem(itemData, 1);
                        closeDatabase();
                    }
                    else
                    {
                        ((TextView) findViewById(R.id.INVDesTxt)).setText("HP is at Maximum.  Potion not used!");
                    }

                    
                    
                    break;

                case 22:
                    // Standard MP: 50% of max with a 20 point flat minimum (threshold 21).
                    // Example: max 30 gives 15.0, which is below 21, so 20 is restored, capped at
                    // the gap.
                    goldAmount = ((Integer) maxMagicPoints.get(selectedSlot)) * 0.5;

                    if ((Integer) baseDefense.get(selectedSlot) < (Integer) maxMagicPoints.get(selectedSlot))
                    {
                        if (goldAmount >= 21)
                        {
                            healGap = (Integer) maxMagicPoints.get(selectedSlot) - (Integer) baseDefense.get(selectedSlot);

                            if (healGap > goldAmount)
                            {
                                baseDefense.set(selectedSlot, (Integer) baseDefense.get(selectedSlot) + (int)goldAmount);
                                updateMagicBar(selectedSlot);
                            }
                            else
                            {
                                baseDefense.set(selectedSlot, (Integer) maxMagicPoints.get(selectedSlot));
                                updateMagicBar(selectedSlot);
                            }

                        }
                        else
                        {
                            goldAmount = (Integer)maxMagicPoints.get(selectedSlot) - (Integer) baseDefense.get(selectedSlot);
                           
                            if (goldAmount <= 20)
                            {
                                baseDefense.set(selectedSlot, (Integer) maxMagicPoints.get(selectedSlot));
                                updateMagicBar(selectedSlot);
                            }
                            else
                            {
                                baseDefense.set(selectedSlot, (Integer) baseDefense.get(selectedSlot) + 20);
                                updateMagicBar(selectedSlot);
                            }
                        }

                        itemData.setMagicPotions(itemData.getMagicPotions() - 1);
                        helper.updateItem(itemData, 1);
                        closeDatabase();
                    }
                    else
                    {
                        ((TextView) findViewById(R.id.INVDesTxt)).setText("MP is at Maximum.  Potion not used!");
                    }

                    

                    break;

                    case 23:
                    // Standard FP: 50% of max with a 20 point flat minimum. The structure is the
                    // same as the MP case.
                    goldAmount = ((Integer) maxFatiguePoints.get(selectedSlot)) * 0.5;

                    if ((Integer) bonusValue.get(selectedSlot) < (Integer) maxFatiguePoints.get(selectedSlot))
                    {

                        if (goldAmount >= 21)
                        {
                            healGap = (Integer) maxFatiguePoints.get(selectedSlot) - (Integer) bonusValue.get(selectedSlot);

                            if (healGap > goldAmount)
                            {
                                bonusValue.set(selectedSlot, (Integer) bonusValue.get(selectedSlot) + (int)goldAmount);
                                updateFatigueBar(selectedSlot);
                            }
                            else
                            {
                                bonusValue.set(selectedSlot, (Integer) maxFatiguePoints.get(selectedSlot));
                                updateFatigueBar(selectedSlot);
                            }

                        }
                        else
                        {
                            goldAmount = (Integer)maxFatiguePoints.get(selectedSlot) - (Integer) bonusValue.get(selectedSlot);
                           
                            if (goldAmount <= 20)
                            {
                                bonusValue.set(selectedSlot, (Integer) maxFatiguePoints.get(selectedSlot));
                                updateFatigueBar(selectedSlot);
                            }
                            else
                            {
                                bonusValue.set(selectedSlot, (Integer) bonusValue.get(selectedSlot) + 20);
                                updateFatigueBar(selectedSlot);
                            }
                        }

                        itemData.setFatiguePotions(itemData.getFatiguePotions() - 1);
                        helper.updateItem(itemData, 1);
                        closeDatabase();
                    }
                    else
                    {
                        ((TextView) findViewById(R.id.INVDesTxt)).setText("FP is at Maximum.  Potion not used!");
                    }

                   

                    break;

                case 31:
                    // Major HP: 75% of max with a 200 point flat minimum (threshold 201). Example:
                    // max 400 gives 300.0. From 50 HP the gap is 350, so HP becomes 350.
                    goldAmount = ((Integer) maxHpValues.get(selectedSlot)) * 0.75;

                    if ((Integer) baseHealth.get(selectedSlot) < (Integer) maxHpValues.get(selectedSlot))
                    {
                        if (goldAmount >= 201)
                        {
                            healGap = (Integer) maxHpValues.get(selectedSlot) - (Integer) baseHealth.get(selectedSlot);

                            if (healGap > goldAmount)
                            {
                                baseHealth.set(selectedSlot, (Integer) baseHealth.get(selectedSlot) + (int)goldAmount);
                                updateHpBar(selectedSlot);
                            }
                            else
                            {
                                baseHealth.set(selectedSlot, (Integer) maxHpValues.get(selectedSlot));
                                updateHpBar(selectedSlot);
                            }

                        }
                        else
                        {
                            goldAmount = (Integer)maxHpValues.get(selectedSlot) - (Integer) baseHealth.get(selectedSlot);
                          
                            if (goldAmount <= 200)
                            {
                                baseHealth.set(selectedSlot, (Integer) maxHpValues.get(selectedSlot));
                                updateHpBar(selectedSlot);
                            }
                            else
                            {
                                baseHealth.set(selectedSlot, (Integer) baseHealth.get(selectedSlot) + 200);
                                updateHpBar(selectedSlot);
                            }
                        }

                        itemData.setMajorHealthPotions(itemData.getMajorHealthPotions() - 1);
                        helper.updateItem(itemData, 1);
                        closeDatabase();
                    }
                    else
                    {
                        ((TextView) findViewById(R.id.INVDesTxt)).setText("HP is at Maximum.  Potion not used!");
                    }

                    
                    
                    break;

                case 32:
                    // Major MP: 75% of max with a 40 point flat minimum (threshold 41).
                    goldAmount = ((Integer) maxMagicPoints.get(selectedSlot)) * 0.75;

                    if ((Integer) baseDefense.get(selectedSlot) < (Integer) maxMagicPoints.get(selectedSlot))
                    {
                        if (goldAmount >= 41)
                        {
                            healGap = (Integer) maxMagicPoints.get(selectedSlot) - (Integer) baseDefense.get(selectedSlot);

                            if (healGap > goldAmount)
                            {
                                baseDefense.set(selectedSlot, (Integer) baseDefense.get(selectedSlot) + (int)goldAmount);
                                updateMagicBar(selectedSlot);
                            }
                            else
                            {
                                baseDefense.set(selectedSlot, (Integer) maxMagicPoints.get(selectedSlot));
                                updateMagicBar(selectedSlot);
                            }

                        }
                        else
                        {
                            goldAmount = (Integer)maxMagicPoints.get(selectedSlot) - (Integer) baseDefense.get(selectedSlot);
                          
                            if (goldAmount <= 40)
                            {
                                baseDefense.set(selectedSlot, (Integer) maxMagicPoints.get(selectedSlot));
                                updateMagicBar(selectedSlot);
                            }
                            else
                            {
                                baseDefense.set(selectedSlot, (Integer) baseDefense.get(selectedSlot) + 40);
                                updateMagicBar(selectedSlot);
                            }
                        }

                        itemData.setMajorMagicPotions(itemData.getMajorMagicPotions() - 1);
                        helper.updateItem(itemData, 1);
                        closeDatabase();
                    }
                    else
                    {
                        ((TextView) findViewById(R.id.INVDesTxt)).setText("MP is at Maximum.  Potion not used!");
                    }

                   

                    break;

                    case 33:
                    // Major FP: 75% of max with a 40 point flat minimum, the same rule as major
                    // MP.
                    goldAmount = ((Integer) maxFatiguePoints.get(selectedSlot)) * 0.75;

                    if ((Integer) bonusValue.get(selectedSlot) < (Integer) maxFatiguePoints.get(selectedSlot))
                    {
                        if (goldAmount >= 41)
                        {
                            healGap = (Integer) maxFatiguePoints.get(selectedSlot) - (Integer) bonusValue.get(selectedSlot);

                            if (healGap > goldAmount)
                            {
                                bonusValue.set(selectedSlot, (Integer) bonusValue.get(selectedSlot) + (int)goldAmount);
                                updateFatigueBar(selectedSlot);
                            }
                            else
                            {
                                bonusValue.set(selectedSlot, (Integer) maxFatiguePoints.get(selectedSlot));
                                updateFatigueBar(selectedSlot);
                            }

                        }
                        else
                        {
                            goldAmount = (Integer)maxFatiguePoints.get(selectedSlot) - (Integer) bonusValue.get(selectedSlot);
                           
                            if (goldAmount <= 40)
                            {
                                bonusValue.set(selectedSlot, (Integer) maxFatiguePoints.get(selectedSlot));
                                updateFatigueBar(selectedSlot);
                            }
                            else
                            {
                                bonusValue.set(selectedSlot, (Integer) bonusValue.get(selectedSlot) + 40);
                                updateFatigueBar(selectedSlot);
                            }

                        }

                        itemData.setMajorFatiguePotions(itemData.getMajorFatiguePotions() - 1);
                        helper.updateItem(itemData, 1);
                        closeDatabase();
                    }
                    else
                    {
                        ((TextView) findViewById(R.id.INVDesTxt)).setText("FP is at Maximum.  Potion not used!");
                    }

                    
                    
                    break;

                default:
                    break;
                    

            }

            // Runs after every call, including when no potion was used and when bagFlag matched no
            // case.
            applyUnitStats();
        }


        /**
         * Chooses the HP bar image for the given slot. Whichever slot is passed, the image is
         * always drawn into the single view PM4HP.
         */
        public void updateHpBar(int unitSlot)
        {
                // Bands are 10% wide. The lower bound is exclusive and the upper bound inclusive.
                // Example: max 200, current 150 falls in the band above 140 and up to 160, so
                // fchp80 is shown. HP above max matches no band, and the image is left as it was.
                // HP of 0 or less shows fczero.
                if ((Integer) baseHealth.get(unitSlot) > (Integer) maxHpValues.get(unitSlot) * .9 && (Integer) baseHealth.get(unitSlot) <= (Integer) maxHpValues.get(unitSlot))
                {
                  ((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp100);
                }
                else if ((Integer) baseHealth.get(unitSlot) > (Integer) maxHpValues.get(unitSlot) * .8 && (Integer) baseHealth.get(unitSlot) <= (Integer) maxHpValues.get(unitSlot) * .9)
                {
                  ((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp90);
                }
                else if ((Integer) baseHealth.get(unitSlot) > (Integer) maxHpValues.get(unitSlot) * .7 && (Integer) baseHealth.get(unitSlot) <= (Integer) maxHpValues.get(unitSlot) * .8)
                {
                  ((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp80);
                }
                else if ((Integer) baseHealth.get(unitSlot) > (Integer) maxHpValues.get(unitSlot) * .6 && (Integer) baseHealth.get(unitSlot) <= (Integer) maxHpValues.get(unitSlot) * .7)
                {
                  ((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp70);
                }
                else if ((Integer) baseHealth.get(unitSlot) > (Integer) maxHpValues.get(unitSlot) * .5 && (Integer) baseHealth.get(unitSlot) <= (Integer) maxHpValues.get(unitSlot) * .6)
                {
                  ((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp60);
                }
                else if ((Integer) baseHealth.get(unitSlot) > (Integer) maxHpValues.get(unitSlot) * .4 && (Integer) baseHealth.get(unitSlot) <= (Integer) maxHpValues.get(unitSlot) * .5)
                {
                  ((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp50);
                }
                else if ((Integer) baseHealth.get(unitSlot) > (Integer) maxHpValues.get(unitSlot) * .3 && (Integer) baseHealth.get(unitSlot) <= (Integer) maxHpValues.get(unitSlot) * .4)
                {
                  ((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp40);
                }
                else if ((Integer) baseHealth.get(unitSlot) > (Integer) maxHpValues.get(unitSlot) * .2 && (Integer) baseHealth.get(unitSlot) <= (Integer) maxHpValues.get(unitSlot) * .3)
                {
                  ((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp30);
                }
                else if ((Integer) baseHealth.get(unitSlot) > (Integer) maxHpValues.get(unitSlot) * .1 && (Integer) baseHealth.get(unitSlot) <= (Integer) maxHpValues.get(unitSlot) * .2)
                {
                  ((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp20);
                }
                else if ((Integer) baseHealth.get(unitSlot) > 0 && (Integer) baseHealth.get(unitSlot) <= (Integer) maxHpValues.get(unitSlot) * .1)
                {
                  ((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fchp10);
                }
                else if ((Integer) baseHealth.get(unitSlot) <= 0)
                {
                  ((ImageView) findViewById(R.id.PM4HP)).setBackgroundResource(R.drawable.fczero);

                }
        }



    }
