package com.lanledex;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.Random;

/**
 * Crafting screen that rolls bar rewards, tracks crafting experience and level, and writes them
 * back through the equipment record.
 */
public class PlayerInventory extends Activity 
{
	
	Handler uiHandler;
	final Runnable refreshTask;
    Random random;
    DatabaseHelper helper;
    PlayerRecord dryadCharacter, equipStats2, backupStats,  itemStore, equipHelper,  itemData, itemRecord;
    int equipTier, filterIndex, craftMax, tier, bonus, level, armorLevel, roll, hpPercent, dragState, confirmState, mithrilBonus, rareBonus, craftBonus, cartStep, pendingCount, gainedXp, lastTab;
    String activeCategory;
  
    public PlayerInventory() {
        this.uiHandler = new Handler();
        this.random = new Random();
        this.helper = new DatabaseHelper(this);
        this.filterIndex = 0;
        this.craftMax = 0;
        this.tier = 0;
        this.bonus = 0;
        // A cartStep of 1 makes saveProgress copy level and experience into the record before
        // writing it.
        this.cartStep = 1;
        this.pendingCount = 0;
        this.refreshTask = new InventoryAnimationTicker(this);
    }

    // Rolls the crafted bar's rewards for the current crafting level and shows the result
    public void craftItem() {
    	// Every craft earns 2 base experience, plus 1 for a mithril hit and 2 for a rare hit, so
    	// one craft adds 2 to 5 on top of whatever gainedXp already held.
    	gainedXp = gainedXp + 2;
    	// activeCategory must be non-null here. A name matching none of the five bars rolls
    	// nothing and still shows and saves the old values.
    	if(activeCategory.equals("Copper Bar"))
		{
			// Tiers are level 1-5, 6-10, 11-20 and 21-40. Above 40 no branch runs and the reward
			// fields keep their earlier values.
			if(level <= 5) 
			{
				hpPercent = random.nextInt(3)+2;	
				// nextInt(1) always returns 0, so this is always 1.
				dragState =  random.nextInt(1)+1;
				confirmState = 1;
				// nextInt(199)+1 gives 1..199, so "roll <= 10" hits 10 times in 199, about 5%.
				roll= random.nextInt(199)+1;
				if(roll <= 10)
				{
					// mithrilBonus and rareBonus are only assigned on a hit. A miss leaves the
					// value from an earlier craft in place.
					mithrilBonus = 1;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 2)
				{
					rareBonus = 1;
					gainedXp = gainedXp + 2;
				}
				// Each bar adds craftBonus to its own field, times the tier number 1 to 4: Copper
				// to hpPercent, Iron to dragState, Steel to confirmState, Mithril to mithrilBonus,
				// Cosmic to rareBonus.
				hpPercent = hpPercent + craftBonus;
			} else if (level <= 10) 
			{
				hpPercent = random.nextInt(7)+4;
				dragState = random.nextInt(4)+1;
				confirmState = 1;
				roll= random.nextInt(199)+1;
				if(roll <= 15)
				{
					mithrilBonus = 1;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 4)
				{
					rareBonus = 1;
					gainedXp = gainedXp + 2;
				}
				hpPercent = hpPercent + (craftBonus * 2);
			} else if (level <= 20) 
			{
				hpPercent = random.nextInt(12)+9;	
				dragState = random.nextInt(7)+2;				
				confirmState = 1;	
				roll= random.nextInt(199)+1;
				if(roll <= 20)
				{
					mithrilBonus = 1;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 8)
				{
					rareBonus = 1;
					gainedXp = gainedXp + 2;
				}
				hpPercent = hpPercent + (craftBonus * 3);
			} else if (level <= 40) 
			{
				hpPercent = random.nextInt(24)+12;	
				dragState = random.nextInt(11)+4;				
				roll= random.nextInt(199)+1;
				confirmState = 1;
				if(roll <= 40)
				{
					mithrilBonus = 1;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 16)
				{
					rareBonus = 1;
					gainedXp = gainedXp + 2;
				}
				hpPercent = hpPercent + (craftBonus * 4);
			}
			
		} 
    	else if (activeCategory.equals("Iron Bar")) 
		{		
			if(level <= 5) 
			{
				hpPercent = random.nextInt(3)+2;	
				dragState = random.nextInt(1)+1;
				confirmState = 1;	
				roll= random.nextInt(199)+1;
				if(roll <= 10)
				{
					mithrilBonus = 1;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 2)
				{
					rareBonus = 1;
					gainedXp = gainedXp + 2;
				}
				// Iron puts the bonus on dragState, not hpPercent as Copper does.
				dragState = dragState + craftBonus;
			} else if (level <= 10) 
			{
				hpPercent = random.nextInt(7)+4;
				dragState = random.nextInt(4)+1;
				confirmState = 2;
				roll= random.nextInt(199)+1;
				if(roll <= 15)
				{
					mithrilBonus = 1;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 4)
				{
					rareBonus = 1;
					gainedXp = gainedXp + 2;
				}
				dragState = dragState + (craftBonus * 2);
			} else if (level <= 20) 
			{
				hpPercent = random.nextInt(12)+9;	
				dragState = random.nextInt(7)+2;				
				confirmState = 3;	
				roll= random.nextInt(199)+1;
				if(roll <= 20)
				{
					mithrilBonus = 1;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 8)
				{
					rareBonus = 1;
					gainedXp = gainedXp + 2;
				}
				dragState = dragState + (craftBonus * 3);
			} else if (level <= 40) 
			{
				hpPercent = random.nextInt(24)+12;	
				dragState = random.nextInt(11)+4;				
				confirmState = 4;
				roll= random.nextInt(199)+1;
				if(roll <= 40)
				{
					mithrilBonus = 1;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 16)
				{
					rareBonus = 1;
					gainedXp =gainedXp + 2;
				}
				dragState = dragState + (craftBonus * 4);
			}
			
		}
		else if (activeCategory.equals("Steel Bar")) 
		{
			if(level <= 5) 
			{
				hpPercent = random.nextInt(6)+4;
				dragState = random.nextInt(2)+2;
				// nextInt(1)+1 is always 1, so at this tier the roll is fixed before the bonus is
				// added.
				confirmState = random.nextInt(1)+1;
				roll= random.nextInt(199)+1;
				if(roll <= 10)
				{
					mithrilBonus = 1;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 2)
				{
					rareBonus = 1;
					gainedXp = gainedXp + 2;
				}
				// Steel puts the bonus on confirmState.
				confirmState = confirmState + craftBonus;
			} else if (level <= 10) 
			{
				hpPercent = random.nextInt(7)+4;
				dragState = random.nextInt(4)+1;
				confirmState = random.nextInt(3)+1;
				roll= random.nextInt(199)+1;
				if(roll <= 15)
				{
					mithrilBonus = 2;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 4)
				{
					rareBonus = 2;
					gainedXp = gainedXp + 2;
				}
				confirmState = confirmState + (craftBonus * 2);
			} else if (level <= 20) 
			{
				hpPercent = random.nextInt(12)+9;	
				dragState = random.nextInt(7)+2;				
				confirmState = random.nextInt(4)+2;
				roll= random.nextInt(199)+1;
				if(roll <= 20)
				{
					mithrilBonus = 3;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 8)
				{
					rareBonus = 3;
					gainedXp = gainedXp + 2;
				}
				confirmState = confirmState + (craftBonus * 3);
			} else if (level <= 40) 
			{
				hpPercent = random.nextInt(24)+12;	
				dragState = random.nextInt(11)+4;				
				confirmState = random.nextInt(5)+3;
				roll= random.nextInt(199)+1;
				if(roll <= 60)
				{
					mithrilBonus = 4;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 25)
				{
					rareBonus = 4;
					gainedXp += 2;
				}
				confirmState = confirmState + (craftBonus * 4);
			}
			
		} 

		else if (activeCategory.equals("Mithril Bar")) 
		{
			if(level <= 5) 
			{
				hpPercent = random.nextInt(55) + 20;
				dragState = random.nextInt(25) + 15;
				confirmState = random.nextInt(13) + 7;
				roll= random.nextInt(199)+1;
				if(roll <= 60)
				{
					// From here on the hit amounts are large and, from level 6, random. With
					// craftBonus 2 at tier 2 a hit gives 4..11 plus 4, so 8..15.
					mithrilBonus = 3;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 30)
				{
					rareBonus = 2;
					gainedXp = gainedXp + 2;
				}
				// This adds to mithrilBonus after the roll, so the bonus applies on a miss too, on
				// top of any earlier value.
				mithrilBonus = mithrilBonus + craftBonus;
			} else if (level <= 10) 
			{
				hpPercent = random.nextInt(95) + 30;
				dragState = random.nextInt(37) + 23;
				confirmState = random.nextInt(18) + 12;
				roll= random.nextInt(199)+1;
				if(roll <= 90)
				{
					mithrilBonus = random.nextInt(8)+4;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 40)
				{
					rareBonus = 4;
					gainedXp = gainedXp + 2;
				}
				mithrilBonus = mithrilBonus + (craftBonus * 2);
			} else if (level <= 20) 
			{
				hpPercent = random.nextInt(125) + 50;
				dragState = random.nextInt(50) + 30;
				confirmState = random.nextInt(30) + 20;
				roll= random.nextInt(199)+1;
				if(roll <= 120)
				{
					mithrilBonus = random.nextInt(14)+6;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 50)
				{
					rareBonus = random.nextInt(4) + 4;
					gainedXp = gainedXp + 2;
				}
				mithrilBonus = mithrilBonus + (craftBonus * 3);
			} else if (level <= 40) 
			{
				hpPercent = random.nextInt(175) + 50;
				dragState = random.nextInt(45) + 35;				
				confirmState = random.nextInt(28) + 22;
				roll= random.nextInt(199)+1;
				if(roll <= 150)
				{
					mithrilBonus = random.nextInt(25)+10;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 60)
				{
					rareBonus = random.nextInt(7) + 5;
					gainedXp += 2;
				}
				mithrilBonus = mithrilBonus + (craftBonus * 4);
			}
			
		} 
		else if (activeCategory.equals("Cosmic Bar"))
		{
			if(level <= 5) 
			{
				hpPercent = random.nextInt(55) + 20;
				dragState = random.nextInt(25) + 15;
				confirmState = random.nextInt(13) + 7;
				roll= random.nextInt(199)+1;
				if(roll <= 60)
				{
					mithrilBonus = 3;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 60)
				{
					rareBonus = random.nextInt(7) + 3;
					gainedXp = gainedXp + 2;
				}
				// The Cosmic branches add their bonus to rareBonus.
				rareBonus = rareBonus + craftBonus;
			} else if (level <= 10) 
			{
				hpPercent = random.nextInt(95) + 30;
				dragState = random.nextInt(37) + 23;
				confirmState = random.nextInt(18) + 12;
				roll= random.nextInt(199)+1;
				if(roll <= 90)
				{
					mithrilBonus = random.nextInt(8)+4;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 80)
				{
					rareBonus = random.nextInt(10) + 5;
					gainedXp = gainedXp + 2;
				}
				rareBonus = rareBonus + (craftBonus * 2);
			} else if (level <= 20) 
			{
				hpPercent = random.nextInt(125) + 50;
				dragState = random.nextInt(50) + 30;
				confirmState = random.nextInt(30) + 20;
				roll= random.nextInt(199)+1;
				if(roll <= 120)
				{
					mithrilBonus = random.nextInt(14)+6;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 110)
				{
					rareBonus = random.nextInt(12) + 8;
					gainedXp = gainedXp + 2;
				}
				rareBonus = rareBonus + (craftBonus * 3);
			} else if (level <= 40) 
			{
				hpPercent = random.nextInt(175) + 50;
				dragState = random.nextInt(45) + 35;				
				confirmState = random.nextInt(28) + 22;
				roll= random.nextInt(199)+1;
				if(roll <= 150)
				{
					mithrilBonus = random.nextInt(25)+10;
					gainedXp++;
				}
				roll= random.nextInt(199)+1;
				if(roll <= 140)
				{
					rareBonus = random.nextInt(20) + 10;
					gainedXp += 2;
				}
				rareBonus = rareBonus + (craftBonus * 4);
			}
			
		} 
					
		setCraftPanelVisible(2);
		TextView ActLVLTxt = ((TextView)findViewById(R.id.dlUQty));
		ActLVLTxt.setText( "LV: " + level);
		TextView ActNextLVLTxt = ((TextView)findViewById(R.id.u1QtyTxt));
		// The progress text uses armorLevel and level from before this craft's experience is added
		// further down.
		ActNextLVLTxt.setText( armorLevel + "/" + (level * 5));					
		TextView ActGainedXp = ((TextView)findViewById(R.id.CRSPTxt));
		ActGainedXp.setText("+" + gainedXp);			
		TextView hpBIT = ((TextView)findViewById(R.id.hpPercentTxt));
		hpBIT.setText(""+hpPercent);					
		TextView itemBIT = ((TextView)findViewById(R.id.crITMid));
		itemBIT.setText(""+dragState);				
		TextView stoneBIT = ((TextView)findViewById(R.id.crStMid));
		stoneBIT.setText(""+confirmState);				
		TextView mithBIT = ((TextView)findViewById(R.id.crMiMid));
		mithBIT.setText(""+mithrilBonus);				
		TextView CoinBIT = ((TextView)findViewById(R.id.crCoMid));
		CoinBIT.setText(""+rareBonus);				
		System.out.println("Crafting Bonus Val" + craftBonus);			
		if(craftBonus == 0){
			ImageView UPBonus = ((ImageView)findViewById(R.id.CRSuccessTxt));			
			UPBonus.setBackgroundResource(R.drawable.succok);
		}
		else if(craftBonus <= (craftMax * 4 * 0.33)){
			ImageView UPBonus = ((ImageView)findViewById(R.id.CRSuccessTxt));			
			UPBonus.setBackgroundResource(R.drawable.succgood);
		}
		else if(craftBonus <= (craftMax * 4 * 0.66)){
			ImageView UPBonus = ((ImageView)findViewById(R.id.CRSuccessTxt));			
			UPBonus.setBackgroundResource(R.drawable.succgreat);
		}
		else if(craftBonus <= craftMax * 4){
			ImageView UPBonus = ((ImageView)findViewById(R.id.CRSuccessTxt));			
			UPBonus.setBackgroundResource(R.drawable.succperfect);
		}
		
		
		
			// Experience is applied only after the screen shows the earlier totals.
			armorLevel = armorLevel + gainedXp;
			// Integer division gives five experience per level, e.g. 23 gives level 4.
			level = armorLevel / 5;
			// saveProgress also closes the database, so nothing below uses it.
			saveProgress(cartStep);
			
			// These reset after saving so the next craft starts from zero experience and bonus.
			gainedXp = 0;
			craftBonus = 0;
			lastTab = 0;
		
    	
	}

/**
 * Mode 1 shows the upgrade stat panel. Mode 2 hides it together with the compare button. Mode 3
 * shows the button and hides the bar and container, but leaves the exp box as it is. Any other
 * mode does nothing.
 */
public void setPanelVisibility(int mode) {
        switch (mode) {
            case 1:
                ImageView upStatBox = (ImageView) findViewById(R.id.blgUpStatBar);
                upStatBox.setVisibility(View.VISIBLE);

                ImageView upStatFrame = (ImageView) findViewById(R.id.blgUpStatCon);
                upStatFrame.setVisibility(View.VISIBLE);

                ImageView expBar = (ImageView) findViewById(R.id.blgExpBoxO);
                expBar.setVisibility(View.VISIBLE);
                return;
            case 2:
                ImageButton invButton = (ImageButton) findViewById(R.id.INVCrCompa);
                invButton.setVisibility(View.INVISIBLE);
                ImageView startUpBox = (ImageView) findViewById(R.id.blgUpStatBar);
                startUpBox.setVisibility(View.INVISIBLE);
                ImageView startUpContainer = (ImageView) findViewById(R.id.blgUpStatCon);
                startUpContainer.setVisibility(View.INVISIBLE);
                ImageView startExpBar = (ImageView) findViewById(R.id.blgExpBoxO);
                startExpBar.setVisibility(View.INVISIBLE);
                return;
            case 3:
                ImageButton compactButton = (ImageButton) findViewById(R.id.INVCrCompa);
                compactButton.setVisibility(View.VISIBLE);
                ImageView endUpBox = (ImageView) findViewById(R.id.blgUpStatBar);
                endUpBox.setVisibility(View.INVISIBLE);
                ImageView endUpContainer = (ImageView) findViewById(R.id.blgUpStatCon);
                endUpContainer.setVisibility(View.INVISIBLE);
                return;
            default:
                return;
        }
    }

    /**
     * Simpler result path. It adds the base 2 experience, may upgrade the equipment tier, saves,
     * and shows a success image for craftBonus 0 to 5.
     */
    public void showCraftResult() {
        setCraftPanelVisible(2);
        gainedXp += 2;
        if (pendingCount > 0) {
            upgradeEquipmentTier();
        }
        armorLevel += gainedXp;
        level = armorLevel / 5;
        saveProgress(cartStep);
        TextView levelText = (TextView) findViewById(R.id.dlUQty);
        levelText.setText("LV: " + level);
        TextView xpText = (TextView) findViewById(R.id.u1QtyTxt);
        // The target shown here is always "/10", unlike the level*5 used by craftItem.
        xpText.setText(armorLevel + "/10");
        TextView gainedXpText = (TextView) findViewById(R.id.CRSPTxt);
        gainedXpText.setText("+" + gainedXp);
        saveProgress(cartStep);
        // bonus must be read before craftBonus is reset below.
        bonus = craftBonus + tier;
        if (craftBonus == 0) {
            ((ImageView) findViewById(R.id.CRSuccessTxt)).setBackgroundResource(R.drawable.succok);
        } else if (craftBonus <= 1) {
            ((ImageView) findViewById(R.id.CRSuccessTxt)).setBackgroundResource(R.drawable.succok);
        } else if (craftBonus == 2) {
            ((ImageView) findViewById(R.id.CRSuccessTxt)).setBackgroundResource(R.drawable.succgood);
        } else if (craftBonus == 3) {
            ((ImageView) findViewById(R.id.CRSuccessTxt)).setBackgroundResource(R.drawable.succgood);
        } else if (craftBonus == 4) {
            ((ImageView) findViewById(R.id.CRSuccessTxt)).setBackgroundResource(R.drawable.succgreat);
        } else if (craftBonus == 5) {
            ((ImageView) findViewById(R.id.CRSuccessTxt)).setBackgroundResource(R.drawable.succperfect);
        }
        craftBonus = 0;
    }

    /**
     * Draws the gauge and bonus text for craftBonus 0 to 5. Negative values match no branch and
     * leave the images unchanged.
     */
    public void updateUpgradeGauge() {
        if (craftBonus == 0) {
            ((ImageView) findViewById(R.id.UPGuageI)).setBackgroundResource(R.drawable.uguage0);
            ((ImageView) findViewById(R.id.UPBonTxt)).setBackgroundResource(R.drawable.upanimbon0);
        } else if (craftBonus == 1) {
            ((ImageView) findViewById(R.id.UPGuageI)).setBackgroundResource(R.drawable.uguageok);
            ((ImageView) findViewById(R.id.UPBonTxt)).setBackgroundResource(R.drawable.upanimbon1);
        } else if (craftBonus == 2) {
            ((ImageView) findViewById(R.id.UPGuageI)).setBackgroundResource(R.drawable.uguagego);
            ((ImageView) findViewById(R.id.UPBonTxt)).setBackgroundResource(R.drawable.upanimbon2);
        } else if (craftBonus == 3) {
            ((ImageView) findViewById(R.id.UPGuageI)).setBackgroundResource(R.drawable.uguagegr);
            ((ImageView) findViewById(R.id.UPBonTxt)).setBackgroundResource(R.drawable.upanimbon3);
        } else if (craftBonus == 4) {
            ((ImageView) findViewById(R.id.UPGuageI)).setBackgroundResource(R.drawable.uguageex);
            ((ImageView) findViewById(R.id.UPBonTxt)).setBackgroundResource(R.drawable.upanimbon4);
        } else if (craftBonus >= 5) {
            ((ImageView) findViewById(R.id.UPGuageI)).setBackgroundResource(R.drawable.uguagepe);
            ((ImageView) findViewById(R.id.UPBonTxt)).setBackgroundResource(R.drawable.upanimbon5);
            // Clamping happens only after the top frame is drawn, so any value of 5 or more shows
            // as 5 and is stored as 5.
            if (craftBonus > 5) {
                craftBonus = 5;
            }
        }
    }

    /**
     * Only mode 1 copies level and experience into equipHelper. Every mode writes the record with
     * 4 and closes the database.
     */
    public void saveProgress(int mode) {
        switch (mode) {
            case 1:
                equipHelper.setCraftLevel(level);
                equipHelper.setCraftExp(armorLevel);
                break;
        }
        this.helper.updateRecord(this.equipHelper, 4);
        closeDatabase();
    }

    /**
     * A null token removes every callback and message on this handler, so the ticker cannot run
     * against torn-down views.
     */
    public void cancelPendingUpdates() {
        this.uiHandler.removeCallbacks(this.refreshTask);
        this.uiHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Stops the ticker, closes the helper only if it is still open, and detaches drawables from
     * the view tree.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelPendingUpdates();
        if (this.helper.isOpen()) {
            this.helper.close();
        }
        releaseViews(findViewById(R.id.pInvView));
        System.gc();
    }

    /**
     * Clearing each background's callback keeps drawables from holding on to the views. Children
     * are visited before removeAllViews, while they can still be reached by index.
     */
    private void releaseViews(View v) {
        if (v.getBackground() != null) {
            v.getBackground().setCallback(null);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                releaseViews(((ViewGroup) v).getChildAt(i));
            }
            ((ViewGroup) v).removeAllViews();
        }
    }
    
	/**
	 * Opens the status screen with equipTier widened to long as "Position", then finishes so this
	 * screen leaves the back stack.
	 */
	@Override
	public void onBackPressed() {
		Intent midtown = new Intent(PlayerInventory.this, PlayerStatus.class);
		midtown.putExtra("Position", (long)equipTier);
		startActivity(midtown);
		this.finish();
	}
}
