package com.lanledex;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.Random;

/**
 * Activity holding the inventory's upgrade panel. The level passed in picks which materials are
 * required and whether the button offers an upgrade or an evolve.
 */
public class PlayerInventory extends Activity
{
    int currentValue;

    // names of the materials currently available for the upgrade slots
    String firstItemName;
    String accessoryName;
    String material3Name;

    /**
     * Must be assigned before updateUpgradePanel runs. Every branch that matches reads counts from
     * it, and a null here throws a NullPointerException.
     */
    PlayerRecord itemStore;

    Random random = new Random();
    /**
     * Holds 0 until the first call with a level of 140 or less, then 1 to 5 as set by the branch
     * that matched.
     */
    int tier = 0;
    /**
     * Holds 0 until a milestone level is shown, then the last milestone level: 20, 40, 80 or 120.
     */
    int pendingCount = 0;

    // ***************************    Update the Upgrade panel  ***************************

    // Fills the upgrade panel with the materials the item level needs and enables the
    // upgrade button only when the player holds all of them.
    public void updateUpgradePanel(int itemTier, int showButton)
    {
        // Branch order sets the ranges. Each "<=" test only sees levels above the milestone before
        // it, so 21 to 39 reach tier 2, 41 to 79 reach tier 3, 81 to 119 reach tier 4 and 121 to
        // 140 reach tier 5. Zero and negative levels also land here as tier 1. Levels above 140
        // match no branch, so the panel, the button and every field keep whatever the last
        // matching call left. Reordering these tests shifts those ranges.
        if (itemTier <= 19) {
            tier = 1;
            resetUpgradeSlots();

            ((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invcopperbar);
            ((TextView) findViewById(R.id.UItQty1)).setText("2");

            ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
            ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);

            // The quantity text "2" and this ">= 2" threshold must stay in step. Changing one
            // without the other shows a requirement the check does not enforce.
            if (itemStore.getCopperBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupok);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
                // Single-slot branches write only firstItemName. accessoryName and material3Name
                // keep the values from an earlier milestone call.
                firstItemName = "Copper Bar";
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invcopperbar);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
                // "None" replaces the material name whenever the count is short, so anything
                // reading these names can tell a met slot from an unmet one.
                firstItemName = "None";
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invcopperbar);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
            }

            // Visibility is set apart from the enabled state. A value of 0 hides the button but
            // keeps whatever enabled state was set above, and any other value shows it.
            if (showButton == 0) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
            }

        } else if (itemTier == 20) {
            // pendingCount is written only in the milestone branches (20, 40, 80, 120). Ordinary
            // levels leave it alone, so after a milestone call followed by an ordinary one it
            // still holds the milestone level.
            pendingCount = 20;
            // The milestone level shares tier 1 with the levels below it. The milestone branch
            // differs only in showing three slots and the evolve button art.
            tier = 1;
            resetUpgradeSlots();

            ((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invcopperbar);
            ((TextView) findViewById(R.id.UItQty1)).setText("2");
            ((ImageView) findViewById(R.id.INVUpIt2)).setBackgroundResource(R.drawable.invironbar);
            ((TextView) findViewById(R.id.UItQty2)).setText("2");
            ((ImageView) findViewById(R.id.INVUpIt3)).setBackgroundResource(R.drawable.invuchammer);
            ((TextView) findViewById(R.id.UItQty3)).setText("1");

            ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveno);
            ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);

            // Each slot is checked on its own, so its indicator and name show that material's
            // state even when the other two fall short. Whether the button is enabled is decided
            // separately below.
            if (itemStore.getCopperBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invcopperbar);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
                firstItemName = "Copper Bar";
            } else {
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invcopperbar);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
                firstItemName = "None";
            }
            // The second slot is filled only at milestone levels. Its name is written here and in
            // the other milestone branches, and nowhere else.
            if (itemStore.getIronBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.invironbar);
                ((ImageView) findViewById(R.id.INVBUI2OK)).setBackgroundResource(R.drawable.invreqmet);
                accessoryName = "Iron Bar";
            } else {
                ((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.invironbar);
                ((ImageView) findViewById(R.id.INVBUI2OK)).setBackgroundResource(R.drawable.invreqnotmet);
                accessoryName = "None";
            }
            if (itemStore.getRank2Hammers() >= 1) {
                ((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.invuchammer);
                ((ImageView) findViewById(R.id.INVBUI3OK)).setBackgroundResource(R.drawable.invreqmet);
                material3Name = "Rank 2 Smithing Hammer";
            } else {
                ((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.invuchammer);
                ((ImageView) findViewById(R.id.INVBUI3OK)).setBackgroundResource(R.drawable.invreqnotmet);
                material3Name = "None";
            }

            // The button is enabled only when all three requirements hold at once. This test must
            // name the same materials and thresholds as the three slot checks above, or the
            // indicators and the button will disagree.
            if ((itemStore.getIronBars() >= 2) && (itemStore.getCopperBars() >= 2) && (itemStore.getRank2Hammers() >= 1)) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveok);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveno);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
            }

            if (showButton == 0) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
            }
        } else if (itemTier <= 39) {
            // Levels 21 to 39 need two iron bars, the same material as the first slot of the
            // level-20 milestone's successor row.
            tier = 2;
            resetUpgradeSlots();

            ((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invironbar);
            ((TextView) findViewById(R.id.UItQty1)).setText("2");

            ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
            ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);

            if (itemStore.getIronBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupok);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
                firstItemName = "Iron Bar";
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invironbar);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
                firstItemName = "None";
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invironbar);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
            }

            if (showButton == 0) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
            }

        } else if (itemTier == 40) {
            // The level-40 milestone raises the second material to steel and the hammer to rank 3,
            // while keeping iron in the first slot.
            pendingCount = 40;
            tier = 2;
            resetUpgradeSlots();

            ((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invironbar);
            ((TextView) findViewById(R.id.UItQty1)).setText("2");
            ((ImageView) findViewById(R.id.INVUpIt2)).setBackgroundResource(R.drawable.invsteelbar);
            ((TextView) findViewById(R.id.UItQty2)).setText("2");
            ((ImageView) findViewById(R.id.INVUpIt3)).setBackgroundResource(R.drawable.invrhammer);
            ((TextView) findViewById(R.id.UItQty3)).setText("1");

            ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveno);
            ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);

            // check content and set display accordingly
            if (itemStore.getIronBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invironbar);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
                firstItemName = "Iron Bar";
            } else {
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invironbar);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
                firstItemName = "None";
            }
            if (itemStore.getSteelBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.invsteelbar);
                ((ImageView) findViewById(R.id.INVBUI2OK)).setBackgroundResource(R.drawable.invreqmet);
                accessoryName = "Steel Bar";
            } else {
                ((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.invsteelbar);
                ((ImageView) findViewById(R.id.INVBUI2OK)).setBackgroundResource(R.drawable.invreqnotmet);
                accessoryName = "None";
            }
            if (itemStore.getRank3Hammers() >= 1) {
                ((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.invrhammer);
                ((ImageView) findViewById(R.id.INVBUI3OK)).setBackgroundResource(R.drawable.invreqmet);
                material3Name = "Rank 3 Smithing Hammer";
            } else {
                ((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.invrhammer);
                ((ImageView) findViewById(R.id.INVBUI3OK)).setBackgroundResource(R.drawable.invreqnotmet);
                material3Name = "None";
            }

            // Same rule as the other milestones: every slot's requirement must hold before evolve
            // is offered. Keep this test in step with the slot checks above.
            if ((itemStore.getIronBars() >= 2) && (itemStore.getSteelBars() >= 2) && (itemStore.getRank3Hammers() >= 1)) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveok);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveno);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
            }

            if (showButton == 0) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
            }

        } else if (itemTier <= 79) {
            tier = 3;
            resetUpgradeSlots();

            ((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invsteelbar);
            ((TextView) findViewById(R.id.UItQty1)).setText("2");

            ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
            ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);

            if (itemStore.getSteelBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupok);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
                firstItemName = "Steel Bar";
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invsteelbar);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
                firstItemName = "None";
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invsteelbar);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
            }

            if (showButton == 0) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
            }

        } else if (itemTier == 80) {
            // The level-80 milestone adds mithril and a rank 4 hammer to the steel already needed
            // by levels 41 to 79.
            pendingCount = 80;
            tier = 3;
            resetUpgradeSlots();

            ((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invsteelbar);
            ((TextView) findViewById(R.id.UItQty1)).setText("2");
            ((ImageView) findViewById(R.id.INVUpIt2)).setBackgroundResource(R.drawable.invmithril);
            ((TextView) findViewById(R.id.UItQty2)).setText("2");
            ((ImageView) findViewById(R.id.INVUpIt3)).setBackgroundResource(R.drawable.invehammer);
            ((TextView) findViewById(R.id.UItQty3)).setText("1");

            ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveno);
            ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);

            if (itemStore.getSteelBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invsteelbar);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
                firstItemName = "Steel Bar";
            } else {
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invsteelbar);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
                firstItemName = "None";
            }
            if (itemStore.getMithrilBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.invmithril);
                ((ImageView) findViewById(R.id.INVBUI2OK)).setBackgroundResource(R.drawable.invreqmet);
                accessoryName = "Mithril Bar";
            } else {
                ((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.invmithril);
                ((ImageView) findViewById(R.id.INVBUI2OK)).setBackgroundResource(R.drawable.invreqnotmet);
                accessoryName = "None";
            }
            if (itemStore.getRank4Hammers() >= 1) {
                ((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.invehammer);
                ((ImageView) findViewById(R.id.INVBUI3OK)).setBackgroundResource(R.drawable.invreqmet);
                material3Name = "Rank 4 Smithing Hammer";
            } else {
                ((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.invehammer);
                ((ImageView) findViewById(R.id.INVBUI3OK)).setBackgroundResource(R.drawable.invreqnotmet);
                material3Name = "None";
            }

            // The material order in this test differs from the slot order, which is harmless
            // because all three tests must pass.
            if ((itemStore.getMithrilBars() >= 2) && (itemStore.getSteelBars() >= 2) && (itemStore.getRank4Hammers() >= 1)) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveok);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveno);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
            }

            if (showButton == 0) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
            }
        } else if (itemTier <= 119) {
            tier = 4;
            resetUpgradeSlots();

            ((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invmithril);
            ((TextView) findViewById(R.id.UItQty1)).setText("2");

            ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
            ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);

            if (itemStore.getMithrilBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupok);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
                firstItemName = "Mithril Bar";
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invmithril);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
                firstItemName = "None";
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invmithril);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
            }

            if (showButton == 0) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
            }

        } else if (itemTier == 120) {
            // The level-120 milestone adds cosmic bars and a rank 5 hammer to the mithril needed
            // by levels 81 to 119.
            pendingCount = 120;
            tier = 4;
            resetUpgradeSlots();

            ((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invmithril);
            ((TextView) findViewById(R.id.UItQty1)).setText("2");
            ((ImageView) findViewById(R.id.INVUpIt2)).setBackgroundResource(R.drawable.invcosmic);
            ((TextView) findViewById(R.id.UItQty2)).setText("2");
            ((ImageView) findViewById(R.id.INVUpIt3)).setBackgroundResource(R.drawable.invlhammer);
            ((TextView) findViewById(R.id.UItQty3)).setText("1");

            ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveno);
            ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);

            // check content and set display accordingly
            if (itemStore.getCosmicBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.invcosmic);
                ((ImageView) findViewById(R.id.INVBUI2OK)).setBackgroundResource(R.drawable.invreqmet);
                accessoryName = "Cosmic Bar";
            } else {
                ((ImageButton) findViewById(R.id.INVBUItem2)).setBackgroundResource(R.drawable.invcosmic);
                ((ImageView) findViewById(R.id.INVBUI2OK)).setBackgroundResource(R.drawable.invreqnotmet);
                accessoryName = "None";
            }
            // At this level the accessory slot is checked before the first slot. Each check writes
            // only its own views and name, so the order has no effect on the result.
            if (itemStore.getMithrilBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invmithril);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
                firstItemName = "Mithril Bar";
            } else {
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invmithril);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
                firstItemName = "None";
            }
            if (itemStore.getRank5Hammers() >= 1) {
                ((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.invlhammer);
                ((ImageView) findViewById(R.id.INVBUI3OK)).setBackgroundResource(R.drawable.invreqmet);
                material3Name = "Rank 5 Smithing Hammer";
            } else {
                ((ImageButton) findViewById(R.id.INVBUItem3)).setBackgroundResource(R.drawable.invlhammer);
                ((ImageView) findViewById(R.id.INVBUI3OK)).setBackgroundResource(R.drawable.invreqnotmet);
                material3Name = "None";
            }

            if ((itemStore.getMithrilBars() >= 2) && (itemStore.getCosmicBars() >= 2) && (itemStore.getRank5Hammers() >= 1)) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveok);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbevolveno);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
            }

            if (showButton == 0) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
            }
        } else if (itemTier <= 140) {
            // The last range the panel handles. It covers 121 to 140 and needs only cosmic bars.
            tier = 5;
            resetUpgradeSlots();

            ((ImageView) findViewById(R.id.INVUpIt1)).setBackgroundResource(R.drawable.invcosmic);
            ((TextView) findViewById(R.id.UItQty1)).setText("2");

            ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
            ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);

            if (itemStore.getCosmicBars() >= 2) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupok);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(true);
                firstItemName = "Cosmic Bar";
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invcosmic);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqmet);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setBackgroundResource(R.drawable.invbupno);
                ((ImageButton) findViewById(R.id.INVBUpg)).setEnabled(false);
                ((ImageButton) findViewById(R.id.INVBUItem1)).setBackgroundResource(R.drawable.invcosmic);
                ((ImageView) findViewById(R.id.INVBUI1OK)).setBackgroundResource(R.drawable.invreqnotmet);
                // Here the name is written after the icons. The order does not matter, and the end
                // state matches the other single-slot branches.
                firstItemName = "None";
            }

            if (showButton == 0) {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.INVISIBLE);
            } else {
                ((ImageButton) findViewById(R.id.INVBUpg)).setVisibility(View.VISIBLE);
            }

        }
    }
    // ***************************    Update the Upgrade panel  ***************************

}
