package com.lanledex;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Activity that shows each inventory page by switching views of one layout on and off, rather than
 * opening a new screen for each page.
 */
public class PlayerInventory extends Activity
{
    int equipPageFlag;
    int selectedItem;
    int equipSlot;
    int statIndex;
    PlayerRecord itemRecord;
    PlayerRecord character;
    /**
     * 0 before the first call to showArmorPage; that call turns 0 into 2, so the first page is the
     * default.
     */
    int armorPage; // 2 = first armor page, 1 = second armor page
    int menuState;
    int itemCategory;
    /**
     * Reset to 0 every time the armor page is opened.
     */
    int selectedSlot = 0;
    int selectedUpgrade = 0;

    // Shows the armor page of the inventory for the character's gender
    public void showArmorPage()
    {
        // Hide and reset everything first so that the views set to VISIBLE below are the only
        // panels left showing. Doing it after would hide this page's own views.
        hideAllPanels();
        clearSelection();
        resetItemButtons();
        // Clear the selection state each time the page opens, so a slot or upgrade picked on an
        // earlier page does not carry over.
        equipPageFlag = 1;
        selectedSlot = 0;
        selectedUpgrade = 0;
        // A page value of 0 is treated as the first armor page. Any other value is kept, so
        // reopening returns to the last page used.
        if (armorPage == 0) {
            armorPage = 2;
        }
        ((TextView) findViewById(R.id.UItQty1)).setTextColor(Color.parseColor("#ffffff"));
        ((TextView) findViewById(R.id.UItQty2)).setTextColor(Color.parseColor("#ffffff"));
        ((TextView) findViewById(R.id.UItQty3)).setTextColor(Color.parseColor("#ffffff"));
        ((TextView) findViewById(R.id.UItQty4)).setTextColor(Color.parseColor("#ffffff"));
        ((ImageView) findViewById(R.id.INVADSTop)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INVADSBot)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INVADStatIm)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INVADStatIm)).setBackgroundResource(R.drawable.dldeficon);
        ((TextView) findViewById(R.id.INVADSTxt)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.INVADSTxt)).setText("");
        ((ImageView) findViewById(R.id.INVLvTop)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.INVLvTxt)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INVLvBottom)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INBackB)).setVisibility(View.INVISIBLE);
        ((ImageButton) findViewById(R.id.INForB)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.INVPBack)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INPrevEq)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INBEquip)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INMatTit)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INVBUItem1)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INVBUItem2)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INVBUItem3)).setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.INVBUItem4)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INVUpIt1)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INVUpIt2)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INVUpIt3)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INVUpIt4)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.INVUpTit)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.PM4FPBa)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.PM4MPBa)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.PM4HPBa)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.PM4HP)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.PM4FP)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.PM4MP)).setVisibility(View.INVISIBLE);
        ((ImageView) findViewById(R.id.INVPageTi)).setBackgroundResource(R.drawable.invtarmor);
        // Set on every open, before the grid is filled, whichever gender branch runs.
        itemCategory = 4;
        // Requires character and its gender string to be non-null. contains is case-sensitive, so
        // "Female" never matches "Male" and the order of these checks does not send female
        // characters to the male images. The preview always starts on the tier-0 boots, whichever
        // page is shown. If the gender string contains neither word, the preview and the grid keep
        // whatever they showed before.
        if (character.getGender().contains("Male")) {
            ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invm0boots);
        } else if (character.getGender().contains("Female")) {
            ((ImageView) findViewById(R.id.INPrevImg)).setBackgroundResource(R.drawable.invf0boots);
        }
        // There is one branch for each gender and page pair. If armorPage holds a value other than
        // 1 or 2, no branch runs and the grid is left unchanged. The first page fills slots 1 to
        // 19 with items, and slot 20 gets the page-turn image.
        if (character.getGender().contains("Male") && armorPage == 2) {
            ((ImageButton) findViewById(R.id.INVBItem1)).setBackgroundResource(R.drawable.invm0boots);
            ((ImageButton) findViewById(R.id.INVBItem2)).setBackgroundResource(R.drawable.invm0bracers);
            ((ImageButton) findViewById(R.id.INVBItem3)).setBackgroundResource(R.drawable.invm0uarmor);
            ((ImageButton) findViewById(R.id.INVBItem4)).setBackgroundResource(R.drawable.invm0larmor);
            ((ImageButton) findViewById(R.id.INVBItem5)).setBackgroundResource(R.drawable.invm20boots);
            ((ImageButton) findViewById(R.id.INVBItem6)).setBackgroundResource(R.drawable.invm20bracers);
            ((ImageButton) findViewById(R.id.INVBItem7)).setBackgroundResource(R.drawable.invm20uarmor);
            ((ImageButton) findViewById(R.id.INVBItem8)).setBackgroundResource(R.drawable.invm20larmor);
            ((ImageButton) findViewById(R.id.INVBItem9)).setBackgroundResource(R.drawable.invm40boots);
            ((ImageButton) findViewById(R.id.INVBItem10)).setBackgroundResource(R.drawable.invm40bracers);
            ((ImageButton) findViewById(R.id.INVBItem11)).setBackgroundResource(R.drawable.invm40uarmor);
            ((ImageButton) findViewById(R.id.INVBItem12)).setBackgroundResource(R.drawable.invm40larmor);
            ((ImageButton) findViewById(R.id.INVBItem13)).setBackgroundResource(R.drawable.invm40cape);
            ((ImageButton) findViewById(R.id.INVBItem14)).setBackgroundResource(R.drawable.invm40helm);
            ((ImageButton) findViewById(R.id.INVBItem15)).setBackgroundResource(R.drawable.invm80boots);
            ((ImageButton) findViewById(R.id.INVBItem16)).setBackgroundResource(R.drawable.invm80bracers);
            ((ImageButton) findViewById(R.id.INVBItem17)).setBackgroundResource(R.drawable.invm80uarmor);
            ((ImageButton) findViewById(R.id.INVBItem18)).setBackgroundResource(R.drawable.invm80larmor);
            ((ImageButton) findViewById(R.id.INVBItem19)).setBackgroundResource(R.drawable.invm80belt);
            ((ImageButton) findViewById(R.id.INVBItem20)).setBackgroundResource(R.drawable.invnextp);
            // Labels are refreshed before slot 20's label is blanked. The later setText wins, so
            // slot 20 shows no text whatever updateItemTexts wrote for it.
            updateItemTexts();
            ((TextView) findViewById(R.id.INVItem20T)).setText("");
        } else if (character.getGender().contains("Female") && armorPage == 2) {
            ((ImageButton) findViewById(R.id.INVBItem1)).setBackgroundResource(R.drawable.invf0boots);
            ((ImageButton) findViewById(R.id.INVBItem2)).setBackgroundResource(R.drawable.invf0bracers);
            ((ImageButton) findViewById(R.id.INVBItem3)).setBackgroundResource(R.drawable.invf0uarmor);
            ((ImageButton) findViewById(R.id.INVBItem4)).setBackgroundResource(R.drawable.invf0larmor);
            ((ImageButton) findViewById(R.id.INVBItem5)).setBackgroundResource(R.drawable.invf20boots);
            ((ImageButton) findViewById(R.id.INVBItem6)).setBackgroundResource(R.drawable.invf20bracers);
            ((ImageButton) findViewById(R.id.INVBItem7)).setBackgroundResource(R.drawable.invf20uarmor);
            ((ImageButton) findViewById(R.id.INVBItem8)).setBackgroundResource(R.drawable.invf20larmor);
            ((ImageButton) findViewById(R.id.INVBItem9)).setBackgroundResource(R.drawable.invf40boots);
            ((ImageButton) findViewById(R.id.INVBItem10)).setBackgroundResource(R.drawable.invf40bracers);
            ((ImageButton) findViewById(R.id.INVBItem11)).setBackgroundResource(R.drawable.invf40uarmor);
            ((ImageButton) findViewById(R.id.INVBItem12)).setBackgroundResource(R.drawable.invf40larmor);
            ((ImageButton) findViewById(R.id.INVBItem13)).setBackgroundResource(R.drawable.invf40cape);
            ((ImageButton) findViewById(R.id.INVBItem14)).setBackgroundResource(R.drawable.invf40helm);
            ((ImageButton) findViewById(R.id.INVBItem15)).setBackgroundResource(R.drawable.invf80boots);
            ((ImageButton) findViewById(R.id.INVBItem16)).setBackgroundResource(R.drawable.invf80bracers);
            ((ImageButton) findViewById(R.id.INVBItem17)).setBackgroundResource(R.drawable.invf80uarmor);
            ((ImageButton) findViewById(R.id.INVBItem18)).setBackgroundResource(R.drawable.invf80larmor);
            ((ImageButton) findViewById(R.id.INVBItem19)).setBackgroundResource(R.drawable.invf80belt);
            ((ImageButton) findViewById(R.id.INVBItem20)).setBackgroundResource(R.drawable.invnextp);
            // Same order as the male branch: refresh the labels first, then blank slot 20.
            updateItemTexts();
            ((TextView) findViewById(R.id.INVItem20T)).setText("");
        } else if (character.getGender().contains("Male") && armorPage == 1) {
            ((ImageButton) findViewById(R.id.INVBItem1)).setBackgroundResource(R.drawable.invm120boots);
            ((ImageButton) findViewById(R.id.INVBItem2)).setBackgroundResource(R.drawable.invm120bracers);
            ((ImageButton) findViewById(R.id.INVBItem3)).setBackgroundResource(R.drawable.invm120uarmor);
            ((ImageButton) findViewById(R.id.INVBItem4)).setBackgroundResource(R.drawable.invm120larmor);
            ((ImageButton) findViewById(R.id.INVBItem5)).setBackgroundResource(R.drawable.invm120helm);
            ((ImageButton) findViewById(R.id.INVBItem6)).setBackgroundResource(R.drawable.invm140boots);
            ((ImageButton) findViewById(R.id.INVBItem7)).setBackgroundResource(R.drawable.invm140bracers);
            ((ImageButton) findViewById(R.id.INVBItem8)).setBackgroundResource(R.drawable.invm140uarmor);
            ((ImageButton) findViewById(R.id.INVBItem9)).setBackgroundResource(R.drawable.invm140larmor);
            ((ImageButton) findViewById(R.id.INVBItem10)).setBackgroundResource(R.drawable.invm140helm);
            ((ImageButton) findViewById(R.id.INVBItem11)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem12)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem13)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem14)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem15)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem16)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem17)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem18)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem19)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem20)).setBackgroundResource(R.drawable.invback);
            // the second page only fills ten slots
            ((ImageButton) findViewById(R.id.INVBItem11)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem12)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem13)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem14)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem15)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem16)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem17)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem18)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem19)).setEnabled(false);
            // Labels are refreshed after slots 11 to 19 are blanked and disabled. Slot 20's label
            // is not cleared on this page.
            updateItemTexts();
        } else if (character.getGender().contains("Female") && armorPage == 1) {
            ((ImageButton) findViewById(R.id.INVBItem1)).setBackgroundResource(R.drawable.invf120boots);
            ((ImageButton) findViewById(R.id.INVBItem2)).setBackgroundResource(R.drawable.invf120bracers);
            ((ImageButton) findViewById(R.id.INVBItem3)).setBackgroundResource(R.drawable.invf120uarmor);
            ((ImageButton) findViewById(R.id.INVBItem4)).setBackgroundResource(R.drawable.invf120larmor);
            ((ImageButton) findViewById(R.id.INVBItem5)).setBackgroundResource(R.drawable.invf120helm);
            ((ImageButton) findViewById(R.id.INVBItem6)).setBackgroundResource(R.drawable.invf140boots);
            ((ImageButton) findViewById(R.id.INVBItem7)).setBackgroundResource(R.drawable.invf140bracers);
            ((ImageButton) findViewById(R.id.INVBItem8)).setBackgroundResource(R.drawable.invf140uarmor);
            ((ImageButton) findViewById(R.id.INVBItem9)).setBackgroundResource(R.drawable.invf140larmor);
            ((ImageButton) findViewById(R.id.INVBItem10)).setBackgroundResource(R.drawable.invf140helm);
            ((ImageButton) findViewById(R.id.INVBItem11)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem12)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem13)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem14)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem15)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem16)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem17)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem18)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem19)).setBackgroundResource(R.drawable.invblank);
            ((ImageButton) findViewById(R.id.INVBItem20)).setBackgroundResource(R.drawable.invback);
            // the second page only fills ten slots
            ((ImageButton) findViewById(R.id.INVBItem11)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem12)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem13)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem14)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem15)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem16)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem17)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem18)).setEnabled(false);
            ((ImageButton) findViewById(R.id.INVBItem19)).setEnabled(false);
            // Same as the male second page: slots 11 to 19 are disabled before the labels are
            // refreshed.
            updateItemTexts();
        }
        // Runs on every call, after the grid has been filled. It also runs when no gender branch
        // matched.
        refreshEquipped();
    }
}
