package com.lanledex;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ImageView;

/**
 * Inventory screen that shows the preview for one equipment slot. The layout holding INPrevEq and
 * INBEquip must already be set as the content view before updateEquipSlot runs. Otherwise
 * findViewById returns null and the calls on the cast views throw.
 */
public class PlayerInventory extends Activity {
    PlayerRecord equipHelper;
    /**
     * Each slot getter on this record must return a non-null name, where "None" marks an empty
     * slot. A null name throws at the equals or contains call.
     */
    PlayerRecord equipment;
    /**
     * The gender string here picks between the male and female preview images.
     */
    PlayerRecord character;

    // Shows the preview image of the chosen equipment slot and enables the equip button
    // only when the slot is empty and an item is selected.
    public void updateEquipSlot(int slot, int iIndex)
	{
				// Slots 1 to 7 are boots, gloves, upper armor, lower armor, cape, helmet and belt.
				// Any other value goes to default and leaves both the preview and the equip button
				// as they were.
				switch(slot)
				{
				case 1: //Boots
					((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.piboots);
					// This is an exact, case-sensitive test for "None". Only an empty slot can
					// offer the equip button; a filled slot always shows it disabled here.
					if(equipment.getBoots().equals("None"))
					{
						((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.piboots);
						// An iIndex of 0 or less counts as no item selected. For example, iIndex 0
						// shows invbeqno with the button disabled, while iIndex 3 shows invbeqok
						// with it enabled.
						if(iIndex>0)
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(true);
						}
						else
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						}
					}
					else
					{
						((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
						((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						// Item names are matched by substring, so the first tier word found in
						// this chain wins. If no tier word appears in the name, the generic slot
						// image set at the top of the case stays visible.
						if(equipment.getBoots().contains("Militia"))
						{
							// The check is case-sensitive, so "Female" does not match "Male"
							// because its m is lower case. That is why the Male test can safely
							// come first. A gender in any other casing matches neither branch and
							// keeps the generic image.
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm0boots);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf0boots);
							}
						}
						else if(equipment.getBoots().contains("Soldier"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm20boots);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf20boots);
							}
						}
						else if(equipment.getBoots().contains("Warrior"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm40boots);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf40boots);
							}
						}
						else if(equipment.getBoots().contains("Champion"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm80boots);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf80boots);
							}
						}
						else if(equipment.getBoots().contains("Knight") && !equipment.getBoots().contains("Elemental Knight"))
						{
							// This branch is reached only for Knight names without "Elemental
							// Knight". The condition above excludes Elemental Knight because
							// contains("Knight") is true for those names as well. Without that
							// exclusion, Elemental Knight items would show the plain Knight image.
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm120boots);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf120boots);
							}
						}
						else if(equipment.getBoots().contains("Elemental Knight"))
						{
							// Reached for any name containing "Elemental Knight", since the branch
							// above steps aside for it.
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm140boots);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf140boots);
							}
						}
					}
					// Without this break, control would fall into the gloves case and overwrite
					// the boots preview.
					break;
				// The gloves slot reads getBracers and uses the bracers images, with the same tier
				// order and gender rules as boots.
				case 2: //Gloves
					((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.pigloves);
					if(equipment.getBracers().equals("None"))
					{
						((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.pigloves);
						if(iIndex>0)
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(true);
						}
						else
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						}
					}
					else
					{
						((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
						((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						if(equipment.getBracers().contains("Militia"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm0bracers);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf0bracers);
							}
						}
						else if(equipment.getBracers().contains("Soldier"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm20bracers);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf20bracers);
							}
						}
						else if(equipment.getBracers().contains("Warrior"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm40bracers);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf40bracers);
							}
						}
						else if(equipment.getBracers().contains("Champion"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm80bracers);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf80bracers);
							}
						}
						else if(equipment.getBracers().contains("Knight") && !equipment.getBracers().contains("Elemental Knight"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm120bracers);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf120bracers);
							}
						}
						else if(equipment.getBracers().contains("Elemental Knight"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm140bracers);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf140bracers);
							}
						}
					}
					break;
				// Upper armor follows the same tier chain as boots, using the uarmor images.
				case 3: //Armor (Upper)
					((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.piarmorupper);
					if(equipment.getUpperArmor().equals("None"))
					{
						((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.piarmorupper);
						if(iIndex>0)
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(true);
						}
						else
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						}
					}
					else
					{
						((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
						((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						if(equipment.getUpperArmor().contains("Militia"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm0uarmor);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf0uarmor);
							}
						}
						else if(equipment.getUpperArmor().contains("Soldier"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm20uarmor);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf20uarmor);
							}
						}
						else if(equipment.getUpperArmor().contains("Warrior"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm40uarmor);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf40uarmor);
							}
						}
						else if(equipment.getUpperArmor().contains("Champion"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm80uarmor);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf80uarmor);
							}
						}
						else if(equipment.getUpperArmor().contains("Knight") && !equipment.getUpperArmor().contains("Elemental Knight"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm120uarmor);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf120uarmor);
							}
						}
						else if(equipment.getUpperArmor().contains("Elemental Knight"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm140uarmor);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf140uarmor);
							}
						}
					}
					break;
				// Lower armor follows the same tier chain, using the larmor images.
				case 4: //Armor (Lower)
					((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.piarmorlower);
					if(equipment.getLowerArmor().equals("None"))
					{
						((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.piarmorlower);
						if(iIndex>0)
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(true);
						}
						else
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						}
					}
					else
					{
						((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
						((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						if(equipment.getLowerArmor().contains("Militia"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm0larmor);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf0larmor);
							}
						}
						else if(equipment.getLowerArmor().contains("Soldier"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm20larmor);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf20larmor);
							}
						}
						else if(equipment.getLowerArmor().contains("Warrior"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm40larmor);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf40larmor);
							}
						}
						else if(equipment.getLowerArmor().contains("Champion"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm80larmor);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf80larmor);
							}
						}
						else if(equipment.getLowerArmor().contains("Knight") && !equipment.getLowerArmor().contains("Elemental Knight"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm120larmor);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf120larmor);
							}
						}
						else if(equipment.getLowerArmor().contains("Elemental Knight"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm140larmor);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf140larmor);
							}
						}
					}
					break;
				case 5: //Cape
					((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.picape);
					if(equipment.getCape().equals("None"))
					{
						((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.picape);
						if(iIndex>0)
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(true);
						}
						else
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						}
					}
					else
					{
						((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
						((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						// Only cape names containing "Warrior" have a preview image. Any other
						// filled cape keeps the generic cape image, while the button stays
						// disabled.
						if(equipment.getCape().contains("Warrior"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm40cape);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf40cape);
							}
						}
					}
					break;
				case 6: //Helmet
					((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.pihelmet);
					if(equipment.getHelmet().equals("None"))
					{
						((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.pihelmet);
						if(iIndex>0)
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(true);
						}
						else
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						}
					}
					else
					{
						((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
						((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						// Helmets have previews only for Warrior, Knight and Elemental Knight
						// names. Every other helmet keeps the generic helmet image.
						if(equipment.getHelmet().contains("Warrior"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm40helm);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf40helm);
							}
						}
						else if(equipment.getHelmet().contains("Knight") && !equipment.getHelmet().contains("Elemental Knight"))
						{
							// The exclusion in the condition above is what lets Elemental Knight
							// helmets reach the next branch.
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm120helm);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf120helm);
							}
						}
						else if(equipment.getHelmet().contains("Elemental Knight"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm140helm);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf140helm);
							}
						}
					}
					break;
				case 7: //Belt
					((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.pibelt);
					// As in the other slots, an empty belt slot shows the generic belt image, with
					// the button state following iIndex.
					if(equipment.getBelt().equals("None"))
					{
						((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.pibelt);
						if(iIndex>0)
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqok);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(true);
						}
						else
						{
							((ImageButton) findViewById(R.id.INBEquip)).setBackgroundResource(R.drawable.invbeqno);
							((ImageButton) findViewById(R.id.INBEquip)).setEnabled(false);
						}
					}
					else
					{
						// Only belt names containing "Champion" get a preview image. Any other
						// filled belt keeps the generic belt image.
						if(equipment.getBelt().contains("Champion"))
						{
							if(character.getGender().contains("Male"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invm80belt);
							}
							else if(character.getGender().contains("Female"))
							{
								((ImageView) findViewById(R.id.INPrevEq)).setBackgroundResource(R.drawable.invf80belt);
							}
						}
					}
					break;
				// An out-of-range slot, including 0 or a negative value, changes nothing on
				// screen.
				default:
					break;
				}
		}
}
