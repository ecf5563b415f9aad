/*
 * Runs a six-cell quest map screen for the save slot given by the Position extra. It loads that
 * slot's records from GameDatabase and turns each cell's stored progress and status strings into a
 * numeric cell type, held in two three-entry lists. It then paints each cell button from those
 * types. Unset cells get a random type that is saved at once, and the bottom-left rift cell is
 * fixed to type 5 and stays disabled until the other five cells report Complete. Clearing a cell
 * through completeCell stores type 7, grants potions in a reward dialog and saves, and clearing
 * the rift cell resets the whole map. Every database write here is followed by
 * closeDatabaseIfOpen.
 */
package com.lanledex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

public class InariRiftQuest extends Activity {
   /**
    * position is the save-slot key passed to every load and to every screen started from here.
    * lastRoll holds the latest 1..100 draw, shared by rollCellType, refreshCellImages and the
    * reward roll.
    */
   int position, lastRoll;
   /**
    * Raw lists of Integer cell types, three entries each, where index 0..2 is the column. Top row
    * maps to cells 11..13 and bottom row to cells 21..23. Rolled cells hold 1..3, the rift cell
    * holds 5, 6 is shown for a Complete status and 7 marks a cleared cell.
    */
   ArrayList topRowSlots, bottomRowSlots;
   Random random = new Random(); 
   /**
    * Built during field initialisation with this activity as its argument. Each save below is
    * followed by closeDatabaseIfOpen, so the handle is reopened or closed per write.
    */
   GameDatabase db = new GameDatabase(this);
   /**
    * 0 while the rift is locked, 1 once unlockRiftIfComplete finds the other five cells Complete.
    * Only resetRift sets it back to 0.
    */
   int riftUnlocked = 0;
   /**
    * Each record is loaded once in onCreate for the current position. Later methods change these
    * same objects in place before saving them, so a later save can carry changes made by an
    * earlier step.
    */
   Combatant cellStatus, cellProgress, riftInfo, mapRecord, campRecord, partyRecord, questRecord, shrineRecord, inventory, invasionRecord;
      
   private Handler h = new Handler();
   private final Runnable r = new Runnable() {
      public void run() {
         
      }
   };
   
   @Override
   public void onCreate(Bundle savedInstanceState) {       
      super.onCreate(savedInstanceState);
      // The layout must be set before any findViewById call below, or those lookups return nothing
      // to work with.
      super.setContentView(R.layout.riftquest);
      
      // Both lists start empty and are filled below with add at indexes 0, 1, 2 in that order.
      // syncCellStates and refreshCellImages later rely on all three indexes existing.
      topRowSlots = new ArrayList();
      bottomRowSlots = new ArrayList();
      
      ImageButton riftquest11 = (ImageButton)findViewById(R.id.RQMCell11);
      ImageButton riftquest12 = (ImageButton)findViewById(R.id.RQMCell12);
      ImageButton riftquest13 = (ImageButton)findViewById(R.id.RQMCell13);
      ImageButton riftquest21 = (ImageButton)findViewById(R.id.RQMCell21);
      ImageButton riftquest22 = (ImageButton)findViewById(R.id.RQMCell22);
      ImageButton riftquest23 = (ImageButton)findViewById(R.id.RQMCell23);
      ImageButton nextB = (ImageButton)findViewById(R.id.FCNextB);
      TextView converseText = (TextView)findViewById(R.id.FCConverse);
      ImageButton okB = (ImageButton)findViewById(R.id.diagOkB);
      ImageButton invadeB = (ImageButton)findViewById(R.id.RQMCampB);
      ImageButton invButton = (ImageButton)findViewById(R.id.RQMInvB);
      ImageButton partyButton = (ImageButton)findViewById(R.id.RQMPartyB);
      ImageButton questButton = (ImageButton)findViewById(R.id.RQMQuestB);
      ImageButton resetB = (ImageButton)findViewById(R.id.RQMResetB);
      ImageButton shrineB = (ImageButton)findViewById(R.id.RQMShrineB);
      ImageButton shopB = (ImageButton)findViewById(R.id.RQMShopB);
      
      // Position arrives as a long, with 2 as the default when it is absent. onBackPressed sends
      // it back as a long, and each screen started from here gets it the way that screen reads it.
      Long temp = getIntent().getLongExtra("Position", 2L);
      position = temp.intValue();
      
      // Every record is read with the same position key before any of them is inspected.
      // cellProgress holds each cell's type as a string, and cellStatus holds its status text and
      // completion counts.
      mapRecord = db.loadMapRecord(position);
      cellProgress = db.loadCellProgress(position);
      cellStatus = db.loadCellStatus(position);
      riftInfo = db.loadRiftInfo(position);
      campRecord = db.loadCampRecord(position);
      partyRecord = db.loadPartyRecord(position);
      questRecord = db.loadQuestRecord(position);
      shrineRecord = db.loadShrineRecord(position);
      inventory = db.getPotionInventory(position);
      invasionRecord = db.loadInvasionRecord(position);
      
      // The shrine and shop buttons are shown only when the rift info names them in slots 11 and
      // 12. Otherwise they keep whatever visibility the layout gives them.
      if(riftInfo.getSlot11().equals("Shrine")) shrineB.setVisibility(ImageButton.VISIBLE);
      
      if(riftInfo.getSlot12().equals("Shop")) shopB.setVisibility(ImageButton.VISIBLE);
    	  
      // This must run before the grid is built and before refreshCellImages. Both the blanking of
      // the rift cell below and the type 5 branch in refreshCellImages read riftUnlocked.
      unlockRiftIfComplete();
      
      converseText.setText("Welcome commander, there are some tasks in the Quest Menu.  We have to clear the points marked on the map.");
      
      // The locked rift cell is disabled and blanked here. refreshCellImages changes it only when
      // riftUnlocked is 1.
      if(riftUnlocked == 0) {
         riftquest21.setEnabled(false);
         riftquest21.setBackgroundResource(R.drawable.blank);
      }        
      
      // Each cell is decoded the same way. A progress of "-1" means no type yet, so one is rolled,
      // stored as a string and saved to record 10 at once so a reopened screen shows the same
      // type. A Complete status shows type 6. Pending and any other status both parse the stored
      // number, and parseInt throws NumberFormatException if that string is not numeric.
      if(cellProgress.getSlot11().equals("-1")) {
         topRowSlots.add(0, new Integer(rollCellType()));
         cellProgress.setSlot11("" + topRowSlots.get(0));
         db.saveRecord(cellProgress, 10);
         closeDatabaseIfOpen();
      } else if(cellStatus.getSlot11().equals("Pending")) {               
         topRowSlots.add(0, Integer.parseInt(cellProgress.getSlot11()));
      } else if(cellStatus.getSlot11().equals("Complete")) {
         topRowSlots.add(0, 6);
      } else topRowSlots.add(0, Integer.parseInt(cellProgress.getSlot11()));
      
      // Same decoding as cell 11, for the second column of the top row.
      if(cellProgress.getSlot12().equals("-1")) { 
         topRowSlots.add(1, new Integer(rollCellType()));
         cellProgress.setSlot12("" + topRowSlots.get(1));
         db.saveRecord(cellProgress, 10);
         closeDatabaseIfOpen();
      } else if(cellStatus.getSlot12().equals("Pending")) {               
                  topRowSlots.add(1, Integer.parseInt(cellProgress.getSlot12()));
      } else if(cellStatus.getSlot12().equals("Complete")) {
         topRowSlots.add(1, 6);
      } else topRowSlots.add(1, Integer.parseInt(cellProgress.getSlot12()));
      
      // Same decoding, for the third column of the top row.
      if(cellProgress.getSlot13().equals("-1")) {
         topRowSlots.add(2, new Integer(rollCellType()));
         cellProgress.setSlot13("" + topRowSlots.get(2));
         db.saveRecord(cellProgress, 10);
         closeDatabaseIfOpen();
      } else if(cellStatus.getSlot13().equals("Pending")) {               
         topRowSlots.add(2, Integer.parseInt(cellProgress.getSlot13()));
      } else if(cellStatus.getSlot13().equals("Complete")) {
         topRowSlots.add(2, 6);
      } else topRowSlots.add(2, Integer.parseInt(cellProgress.getSlot13()));
      
      // The rift cell is not rolled: an unset rift cell always gets type 5, so there is one rift
      // per map.
      if(cellProgress.getSlot21().equals("-1")) {
         bottomRowSlots.add(0, 5);
         cellProgress.setSlot21("" + bottomRowSlots.get(0));
         db.saveRecord(cellProgress, 10);
         closeDatabaseIfOpen();
      } else if(cellStatus.getSlot21().equals("Pending")) {               
         bottomRowSlots.add(0, Integer.parseInt(cellProgress.getSlot21()));
      } else if(cellStatus.getSlot21().equals("Complete")) {
         bottomRowSlots.add(0, 6);
      } else bottomRowSlots.add(0, Integer.parseInt(cellProgress.getSlot21()));
      
      // Same decoding as the top row, for the middle bottom cell.
      if(cellProgress.getSlot22().equals("-1")) {
         bottomRowSlots.add(1, new Integer(rollCellType()));
         cellProgress.setSlot22("" + bottomRowSlots.get(1));
         db.saveRecord(cellProgress, 10);
         closeDatabaseIfOpen();
      } else if(cellStatus.getSlot22().equals("Pending")) {               
         bottomRowSlots.add(1, Integer.parseInt(cellProgress.getSlot22()));
      } else if(cellStatus.getSlot22().equals("Complete")) {
         bottomRowSlots.add(1, 6);
      } else bottomRowSlots.add(1, Integer.parseInt(cellProgress.getSlot22()));
      
      // Same decoding, for the last bottom cell.
      if(cellProgress.getSlot23().equals("-1")) {
         bottomRowSlots.add(2, new Integer(rollCellType()));
         cellProgress.setSlot23("" + bottomRowSlots.get(2));
         db.saveRecord(cellProgress, 10);
         closeDatabaseIfOpen();
      } else if(cellStatus.getSlot23().equals("Pending")) {               
         bottomRowSlots.add(2, Integer.parseInt(cellProgress.getSlot23()));
      } else if(cellStatus.getSlot23().equals("Complete")) {
         bottomRowSlots.add(2, 6);
      } else bottomRowSlots.add(2, Integer.parseInt(cellProgress.getSlot23()));
      
      // Opens the shrine encounter screen with Position as an int, Slot fixed at 1 and the shrine
      // cell from riftInfo. It then finishes this screen, so it is not kept on the back stack.
      shrineB.setOnClickListener(new OnClickListener() {                
         public void onClick(View arg0) {             
            Bundle b = new Bundle(); 
            Intent intent = new Intent(InariRiftQuest.this, SEncounters.class);
            b.putInt("Position", position);
            b.putInt("Slot", 1);
            b.putInt("SLand", riftInfo.getShrineCell());
            intent.putExtras(b);
            startActivity(intent);  
            finish();
         }
      });

      // The shop screen gets Position as a long, unlike the shrine, plus the same shrine cell
      // value.
      shopB.setOnClickListener(new OnClickListener() {                
         public void onClick(View arg0) {             
            Bundle b = new Bundle(); 
            Intent intent = new Intent(InariRiftQuest.this, NewPItems.class);
            b.putLong("Position", position);
            b.putInt("SLand", riftInfo.getShrineCell());
            intent.putExtras(b);
            startActivity(intent);  
            finish();
         }
      });
      
      nextB.setOnClickListener(new OnClickListener() {              
         public void onClick(View arg0) {
            
         }              
      });
      
      resetB.setOnClickListener(new OnClickListener() {                
         public void onClick(View arg0) {
            resetRift();             
         }                
      });
      
      // The dialog's OK button restarts this screen with a new Intent. onCreate runs again,
      // reloads every record from the database and rebuilds the grid from what was saved. Position
      // is sent as a long to match getLongExtra.
      okB.setOnClickListener(new OnClickListener() {              
         public void onClick(View arg0) {
            Bundle b = new Bundle(); 
            Intent intent = new Intent(InariRiftQuest.this, InariRiftQuest.class);
            b.putLong("Position", position);
            intent.putExtras(b);
            startActivity(intent);  
            finish();
         }               
      });
      
      // Each click builds a new listener object given this activity and forwards the view to it.
      // No listener instance is kept between clicks.
      riftquest11.setOnClickListener(new OnClickListener() {                
         public void onClick(View arg0) {
            new QuestToggle1Listener(InariRiftQuest.this).onClick(arg0);
         }                
      });
      
      riftquest12.setOnClickListener(new OnClickListener() {                
         public void onClick(View arg0) {
            new QuestToggle2Listener(InariRiftQuest.this).onClick(arg0);
         }                
      });
      
      
      riftquest13.setOnClickListener(new OnClickListener() {                
         public void onClick(View arg0) {
            new QuestToggle3Listener(InariRiftQuest.this).onClick(arg0);
         }                
      });
      
      riftquest21.setOnClickListener(new OnClickListener() {                
         public void onClick(View arg0) {
            new AltQuestToggle1Listener(InariRiftQuest.this).onClick(arg0);
         }                
      });
      
      riftquest22.setOnClickListener(new OnClickListener() {                
         public void onClick(View arg0) {
            new AltQuestToggle2Listener(InariRiftQuest.this).onClick(arg0);
         }                
      });
      
      riftquest23.setOnClickListener(new OnClickListener() {                
         public void onClick(View arg0) {
            new AltQuestToggle3Listener(InariRiftQuest.this).onClick(arg0);
         }                
      });
      
      // An empty handler, so the camp button does nothing when pressed.
      invadeB.setOnClickListener(new OnClickListener() {                
         public void onClick(View arg0) {
         }                
      });         
      // Opens the quests screen with Position as an int and BType 1.
      questButton.setOnClickListener(new OnClickListener() {                
         public void onClick(View arg0) {
            Bundle b = new Bundle(); 
            Intent i = new Intent(InariRiftQuest.this, GeneralQuests.class);
            b.putInt("Position", position);
            b.putInt("BType", 1);
            i.putExtras(b);
            startActivity(i); 
            finish();
         }                
      }); 
      // The party and inventory screens both receive Position as a long and replace this screen.
      partyButton.setOnClickListener(new OnClickListener() {                
         public void onClick(View arg0) {
            Bundle b = new Bundle(); 
            Intent intent = new Intent(InariRiftQuest.this, PlayerStatus.class);
            b.putLong("Position", position);
            intent.putExtras(b);
            startActivity(intent);  
            finish();
         }                
      });
      
      invButton.setOnClickListener(new OnClickListener() {                
         public void onClick(View arg0) {
            Bundle b = new Bundle(); 
            Intent intent = new Intent(InariRiftQuest.this, PlayerInventory.class);
            b.putLong("Position", position);
            intent.putExtras(b);
            startActivity(intent);  
            finish();
         }                
      });
      
      // Runs last, once both lists hold three entries and riftUnlocked is set.
      refreshCellImages();       
   }
   
   // The rift cell (slot 21) itself is not part of the check.
   public void unlockRiftIfComplete() {
      // Five string comparisons must all match exactly, including case. The method never clears
      // the flag, so a rift unlocked earlier in this instance stays unlocked until resetRift.
      if( cellStatus.getSlot11().equals("Complete") && cellStatus.getSlot12().equals("Complete") && cellStatus.getSlot13().equals("Complete") 
               &&  cellStatus.getSlot22().equals("Complete") && cellStatus.getSlot23().equals("Complete")) {
         riftUnlocked = 1;
      }     
   }
   
   /**
    * Draws lastRoll in 1..100 and returns only 1, 2 or 3. A roll of 1..25 gives 1, 51..75 gives 3,
    * and 26..50 or 76..100 keep the default 2. That is 25% type 1, 25% type 3 and 50% type 2; for
    * example, a roll of 60 returns 3.
    */
   public int rollCellType() {
      int type = 2;
      lastRoll = random.nextInt(100)+1;
      if(lastRoll <= 25) type = 1;
      else if(lastRoll > 50 && lastRoll <= 75) type = 3;
      return type;
   }
   
   /* This method sets the background image of the RiftQuest cells from
    * their stored cell types.
    */
   public void refreshCellImages() {      
      // Each cell maps its type to a background image. 1, 2, 3 and 4 get map images, with 2 and 4
      // sharing one. 6 gets the item image, and 7 blanks and disables the button. Types with no
      // branch, such as 5 in the top row, leave the current background and enabled state as they
      // are.
      if(((Integer)topRowSlots.get(0)).intValue() == 1) {
         lastRoll = random.nextInt(100)+1;
         ((ImageButton)findViewById(R.id.RQMCell11)).setBackgroundResource(R.drawable.mapcom5);           
      } else if(((Integer)topRowSlots.get(0)).intValue() == 2) {                 
         ((ImageButton)findViewById(R.id.RQMCell11)).setBackgroundResource(R.drawable.mapcomgath);                         
      } else if(((Integer)topRowSlots.get(0)).intValue() == 3) {                 
         ((ImageButton)findViewById(R.id.RQMCell11)).setBackgroundResource(R.drawable.mapgath5); 
      } else if(((Integer)topRowSlots.get(0)).intValue() == 4) {                 
         ((ImageButton)findViewById(R.id.RQMCell11)).setBackgroundResource(R.drawable.mapcomgath); 
      } else if(((Integer)topRowSlots.get(0)).intValue() == 6) {                 
         ((ImageButton)findViewById(R.id.RQMCell11)).setBackgroundResource(R.drawable.item); 
      } else if(((Integer)topRowSlots.get(0)).intValue() == 7) {                 
         ((ImageButton)findViewById(R.id.RQMCell11)).setBackgroundResource(R.drawable.blank);          
         ((ImageButton)findViewById(R.id.RQMCell11)).setEnabled(false);
      } 
      if(((Integer)topRowSlots.get(1)).intValue() == 1) {                 
         ((ImageButton)findViewById(R.id.RQMCell12)).setBackgroundResource(R.drawable.mapcom5);                       
      } else if(((Integer)topRowSlots.get(1)).intValue() == 2) {                 
         ((ImageButton)findViewById(R.id.RQMCell12)).setBackgroundResource(R.drawable.mapcomgath);                         
      } else if(((Integer)topRowSlots.get(1)).intValue() == 3) {                 
         ((ImageButton)findViewById(R.id.RQMCell12)).setBackgroundResource(R.drawable.mapgath5); 
      } else if(((Integer)topRowSlots.get(1)).intValue() == 4) {                 
         ((ImageButton)findViewById(R.id.RQMCell12)).setBackgroundResource(R.drawable.mapcomgath); 
      } else if(((Integer)topRowSlots.get(1)).intValue() == 6) {                 
         ((ImageButton)findViewById(R.id.RQMCell12)).setBackgroundResource(R.drawable.item); 
      } else if(((Integer)topRowSlots.get(1)).intValue() == 7) {                 
         ((ImageButton)findViewById(R.id.RQMCell12)).setBackgroundResource(R.drawable.blank);          
         ((ImageButton)findViewById(R.id.RQMCell12)).setEnabled(false);
      }
      if(((Integer)topRowSlots.get(2)).intValue() == 1) {                 
         ((ImageButton)findViewById(R.id.RQMCell13)).setBackgroundResource(R.drawable.mapcom5);                        
      } else if(((Integer)topRowSlots.get(2)).intValue() == 2) {                 
         ((ImageButton)findViewById(R.id.RQMCell13)).setBackgroundResource(R.drawable.mapcomgath);                         
      } else if(((Integer)topRowSlots.get(2)).intValue() == 3) {                 
         ((ImageButton)findViewById(R.id.RQMCell13)).setBackgroundResource(R.drawable.mapgath5); 
      } else if(((Integer)topRowSlots.get(2)).intValue() == 4) {                 
         ((ImageButton)findViewById(R.id.RQMCell13)).setBackgroundResource(R.drawable.mapcomgath); 
      } else if(((Integer)topRowSlots.get(2)).intValue() == 6) {                 
         ((ImageButton)findViewById(R.id.RQMCell13)).setBackgroundResource(R.drawable.item); 
      } else if(((Integer)topRowSlots.get(2)).intValue() == 7) {                 
         ((ImageButton)findViewById(R.id.RQMCell13)).setBackgroundResource(R.drawable.blank);          
         ((ImageButton)findViewById(R.id.RQMCell13)).setEnabled(false);
      }
      if(((Integer)bottomRowSlots.get(0)).intValue() == 1) {                 
         ((ImageButton)findViewById(R.id.RQMCell21)).setBackgroundResource(R.drawable.mapcom5);                        
      } else if(((Integer)bottomRowSlots.get(0)).intValue() == 2) {                 
         ((ImageButton)findViewById(R.id.RQMCell21)).setBackgroundResource(R.drawable.mapcomgath);                         
      } else if(((Integer)bottomRowSlots.get(0)).intValue() == 3) {                 
         ((ImageButton)findViewById(R.id.RQMCell21)).setBackgroundResource(R.drawable.mapgath5); 
      } else if(((Integer)bottomRowSlots.get(0)).intValue() == 4) {                 
         ((ImageButton)findViewById(R.id.RQMCell21)).setBackgroundResource(R.drawable.mapcomgath); 
      } else if(((Integer)bottomRowSlots.get(0)).intValue() == 5) {
         // A locked rift cell is left alone here, so it keeps the blank image and disabled state
         // set in onCreate or by the last reset. When unlocked, it gets the rift image, is
         // enabled, and the conversation text is replaced.
         if(riftUnlocked == 1) {                 
            ((ImageButton)findViewById(R.id.RQMCell21)).setBackgroundResource(R.drawable.maprift1);
            ((ImageButton)findViewById(R.id.RQMCell21)).setEnabled(true);
            TextView txt1 = (TextView)findViewById(R.id.FCConverse);
            txt1.setText("Commander the rift has opened.  We must head inside and defeat the boss.  I recommend we build up our Camp so our troops can assist.");
         }
      } else if(((Integer)bottomRowSlots.get(0)).intValue() == 6) {                 
         ((ImageButton)findViewById(R.id.RQMCell21)).setBackgroundResource(R.drawable.item); 
      } else if(((Integer)bottomRowSlots.get(0)).intValue() == 7) {                 
         ((ImageButton)findViewById(R.id.RQMCell21)).setBackgroundResource(R.drawable.blank);
         ((ImageButton)findViewById(R.id.RQMCell21)).setEnabled(false);
         // A cleared rift cell starts a new map. resetRift calls syncCellStates, which calls this
         // method again, but by then slot 21 holds 5, so this branch is not reached a second time.
         resetRift();
      } 
      if(((Integer)bottomRowSlots.get(1)).intValue() == 1) {                 
         ((ImageButton)findViewById(R.id.RQMCell22)).setBackgroundResource(R.drawable.mapcom5);                      
      } else if(((Integer)bottomRowSlots.get(1)).intValue() == 2) {                 
         ((ImageButton)findViewById(R.id.RQMCell22)).setBackgroundResource(R.drawable.mapcomgath);                         
      } else if(((Integer)bottomRowSlots.get(1)).intValue() == 3) {                 
         ((ImageButton)findViewById(R.id.RQMCell22)).setBackgroundResource(R.drawable.mapgath5); 
      } else if(((Integer)bottomRowSlots.get(1)).intValue() == 4) {                 
         ((ImageButton)findViewById(R.id.RQMCell22)).setBackgroundResource(R.drawable.mapcomgath); 
      } else if(((Integer)bottomRowSlots.get(1)).intValue() == 6) {                 
         ((ImageButton)findViewById(R.id.RQMCell22)).setBackgroundResource(R.drawable.item); 
      } else if(((Integer)bottomRowSlots.get(1)).intValue() == 7) {
         ((ImageButton)findViewById(R.id.RQMCell22)).setBackgroundResource(R.drawable.blank);
         ((ImageButton)findViewById(R.id.RQMCell22)).setEnabled(false);
      }
      if(((Integer)bottomRowSlots.get(2)).intValue() == 1) {                 
         ((ImageButton)findViewById(R.id.RQMCell23)).setBackgroundResource(R.drawable.mapcom5);                       
      } else if(((Integer)bottomRowSlots.get(2)).intValue() == 2) {                 
         ((ImageButton)findViewById(R.id.RQMCell23)).setBackgroundResource(R.drawable.mapcomgath);                         
      } else if(((Integer)bottomRowSlots.get(2)).intValue() == 3) {                 
         ((ImageButton)findViewById(R.id.RQMCell23)).setBackgroundResource(R.drawable.mapgath5); 
      } else if(((Integer)bottomRowSlots.get(2)).intValue() == 4) {                 
         ((ImageButton)findViewById(R.id.RQMCell23)).setBackgroundResource(R.drawable.mapcomgath); 
      } else if(((Integer)bottomRowSlots.get(2)).intValue() == 6) {                 
         ((ImageButton)findViewById(R.id.RQMCell23)).setBackgroundResource(R.drawable.item); 
      } else if(((Integer)bottomRowSlots.get(2)).intValue() == 7) {
         ((ImageButton)findViewById(R.id.RQMCell23)).setBackgroundResource(R.drawable.blank);
         ((ImageButton)findViewById(R.id.RQMCell23)).setEnabled(false);
      }
   }
   
   // Marks the given cell (11..23) as cleared, shows its reward and saves the progress.
   public void completeCell(int cell) {
      // Type 7 is written to both the list and the progress string, so the cell is blanked and
      // disabled now. After a reload it still shows 7 unless its status reads Complete, which
      // shows 6. Cell numbers outside 11..23 fall to default, and only the save below runs.
      switch(cell) {
         case 11:
            topRowSlots.set(0, 7);
            cellProgress.setSlot11("" + topRowSlots.get(0));
            // The completion count is stored as a string. parseInt throws NumberFormatException
            // for non-numeric text, and in that case the progress change above is not saved.
            showCompletionReward(Integer.parseInt(cellStatus.getSlot11Count()));
            break;
         case 12:
            topRowSlots.set(1, 7);
            cellProgress.setSlot12("" + topRowSlots.get(1));
            showCompletionReward(Integer.parseInt(cellStatus.getSlot12Count()));
            break;
         case 13:
            topRowSlots.set(2, 7);
            cellProgress.setSlot13("" + topRowSlots.get(2));
            showCompletionReward(Integer.parseInt(cellStatus.getSlot13Count()));
            break;
         case 21:
            bottomRowSlots.set(0, 7);
            cellProgress.setSlot21("" + bottomRowSlots.get(0));
            showCompletionReward(Integer.parseInt(cellStatus.getSlot21Count()));
            break;
         case 22:
            bottomRowSlots.set(1, 7);
            cellProgress.setSlot22("" + bottomRowSlots.get(1));
            showCompletionReward(Integer.parseInt(cellStatus.getSlot22Count()));
            break;
         case 23:
            bottomRowSlots.set(2, 7);
            cellProgress.setSlot23("" + bottomRowSlots.get(2));
            showCompletionReward(Integer.parseInt(cellStatus.getSlot23Count()));
            break;
         default:
            break;
      }
      // This save runs after showCompletionReward, which calls refreshCellImages. For cell 21,
      // that refresh already ran resetRift on the same cellProgress object. So slot 21 goes 7,
      // then -1, then newly rolled values, and this save writes those rolled values.
      db.saveRecord(cellProgress, 10);
      closeDatabaseIfOpen();
   }
   
   /**
    * 1 shows the reward dialog, enables its OK button and disables all six cells so no cell is
    * clicked during the reward. 2 hides the dialog and enables all six cells. Any other value does
    * nothing.
    */
   public void setDialogVisible(int set) {
      if(set == 1) {
         ((ImageView)findViewById(R.id.diagGSMBa)).setVisibility(ImageView.VISIBLE);
         ((ImageView)findViewById(R.id.diagVicTit)).setVisibility(ImageView.VISIBLE);
         ((ImageView)findViewById(R.id.diagBonTit)).setVisibility(ImageView.VISIBLE);
         ((ImageView)findViewById(R.id.diagItem1)).setVisibility(ImageView.VISIBLE);
         ((ImageView)findViewById(R.id.diagItem2)).setVisibility(ImageView.VISIBLE);
         ((ImageView)findViewById(R.id.diagItem3)).setVisibility(ImageView.VISIBLE);
         ((ImageView)findViewById(R.id.diagBItem1)).setVisibility(ImageView.VISIBLE);
         ((ImageView)findViewById(R.id.diagPItem1)).setVisibility(ImageView.VISIBLE);
         ((ImageView)findViewById(R.id.diagPItem2)).setVisibility(ImageView.VISIBLE);
         ((ImageButton)findViewById(R.id.diagOkB)).setVisibility(ImageButton.VISIBLE);
         ((ImageButton)findViewById(R.id.diagOkB)).setEnabled(true);
         ((ImageButton)findViewById(R.id.RQMCell11)).setEnabled(false);
         ((ImageButton)findViewById(R.id.RQMCell12)).setEnabled(false);
         ((ImageButton)findViewById(R.id.RQMCell13)).setEnabled(false);
         ((ImageButton)findViewById(R.id.RQMCell21)).setEnabled(false);
         ((ImageButton)findViewById(R.id.RQMCell22)).setEnabled(false);
         ((ImageButton)findViewById(R.id.RQMCell23)).setEnabled(false);
         ((TextView)findViewById(R.id.diagVicT1)).setVisibility(TextView.VISIBLE);
         ((TextView)findViewById(R.id.diagVicT2)).setVisibility(TextView.VISIBLE);
      } else if(set == 2) {
         ((ImageView)findViewById(R.id.diagGSMBa)).setVisibility(ImageView.INVISIBLE);
         ((ImageView)findViewById(R.id.diagVicTit)).setVisibility(ImageView.INVISIBLE);
         ((ImageView)findViewById(R.id.diagBonTit)).setVisibility(ImageView.INVISIBLE);
         ((ImageView)findViewById(R.id.diagItem1)).setVisibility(ImageView.INVISIBLE);
         ((ImageView)findViewById(R.id.diagItem2)).setVisibility(ImageView.INVISIBLE);
         ((ImageView)findViewById(R.id.diagItem3)).setVisibility(ImageView.INVISIBLE);
         ((ImageView)findViewById(R.id.diagBItem1)).setVisibility(ImageView.INVISIBLE);
         ((ImageView)findViewById(R.id.diagPItem1)).setVisibility(ImageView.INVISIBLE);
         ((ImageView)findViewById(R.id.diagPItem2)).setVisibility(ImageView.INVISIBLE);
         ((ImageButton)findViewById(R.id.diagOkB)).setEnabled(false);
         ((ImageButton)findViewById(R.id.diagOkB)).setVisibility(ImageButton.INVISIBLE);
         ((ImageButton)findViewById(R.id.RQMCell11)).setEnabled(true);
         ((ImageButton)findViewById(R.id.RQMCell12)).setEnabled(true);
         ((ImageButton)findViewById(R.id.RQMCell13)).setEnabled(true);
         ((ImageButton)findViewById(R.id.RQMCell21)).setEnabled(true);
         ((ImageButton)findViewById(R.id.RQMCell22)).setEnabled(true);
         ((ImageButton)findViewById(R.id.RQMCell23)).setEnabled(true);
         ((TextView)findViewById(R.id.diagVicT1)).setVisibility(TextView.INVISIBLE);
         ((TextView)findViewById(R.id.diagVicT2)).setVisibility(TextView.INVISIBLE);
      }
   }
   
   /**
    * Shows the dialog, then picks text and rewards from the completion count. Count 1 grants one
    * of each of the three potions plus a random bonus of two. Counts 10, 25, 50, 75 and 100 set no
    * text and grant nothing. Other counts grant one of each potion and show how many completions
    * remain to the next threshold.
    */
   public void showCompletionReward(int count) {
      setDialogVisible(1);      
      switch(count) {
         case 1:
            ((TextView)findViewById(R.id.diagVicT1)).setText("1st Completion Bonus!");
            ((TextView)findViewById(R.id.diagVicT2)).setText("Completions Until Next Bonus: " + (10-count));
            ((ImageView)findViewById(R.id.diagItem1)).setBackgroundResource(R.drawable.invhpotion);
            inventory.setPotionOne(inventory.getPotionOne()+1);
            ((ImageView)findViewById(R.id.diagItem2)).setBackgroundResource(R.drawable.invmpotion);
            inventory.setPotionTwo(inventory.getPotionTwo()+1);
            ((ImageView)findViewById(R.id.diagItem3)).setBackgroundResource(R.drawable.invfpotion);
            inventory.setPotionThree(inventory.getPotionThree()+1);
            // The bonus roll splits 1..100 into thirds. 1..33 adds two of potion one, 34..66 two
            // of potion two, and 67..100 two of potion three. A roll of 50, for example, adds two
            // of potion two.
            lastRoll = random.nextInt(100)+1;
            if (lastRoll <= 33) {
               ((ImageView)findViewById(R.id.diagBItem1)).setBackgroundResource(R.drawable.invhpotion);
               inventory.setPotionOne(inventory.getPotionOne()+2);
            } else if (lastRoll <= 66) {
               ((ImageView)findViewById(R.id.diagBItem1)).setBackgroundResource(R.drawable.invmpotion);
               inventory.setPotionTwo(inventory.getPotionTwo()+2);
            } else if (lastRoll <= 100) {
               ((ImageView)findViewById(R.id.diagBItem1)).setBackgroundResource(R.drawable.invfpotion);
               inventory.setPotionThree(inventory.getPotionThree()+2);
            }
            // Inventory is saved as record 1 right after the counts change, then the connection is
            // closed.
            db.saveInventoryRecord(inventory, 1);
            closeDatabaseIfOpen();
            break;
         // These threshold counts match no text or reward branch, so only the dialog opening and
         // the refresh below happen for them.
         case 10:
         case 25:
         case 50:
         case 75:
         case 100:
            break;
         default:
            // The remaining count is the distance to the next threshold above count. Count 7 shows
            // 3 (10-7) and count 30 shows 20 (50-30). Counts above 100 match no branch and keep
            // whatever text the views already had. Count 0 or below falls in the first branch, so
            // 0 shows 10.
            if(count < 10) {
               ((TextView)findViewById(R.id.diagVicT1)).setText("No Bonus");
               ((TextView)findViewById(R.id.diagVicT2)).setText("Completions Until Next Bonus: " + (10-count));
            } else if(count < 25) {
               ((TextView)findViewById(R.id.diagVicT1)).setText("No Bonus");
               ((TextView)findViewById(R.id.diagVicT2)).setText("Completions Until Next Bonus: " + (25-count));
            } else if(count < 50) {
               ((TextView)findViewById(R.id.diagVicT1)).setText("No Bonus");
               ((TextView)findViewById(R.id.diagVicT2)).setText("Completions Until Next Bonus: " + (50-count));
            } else if(count < 75) {
               ((TextView)findViewById(R.id.diagVicT1)).setText("No Bonus");
               ((TextView)findViewById(R.id.diagVicT2)).setText("Completions Until Next Bonus: " + (75-count));
            } else if(count < 100) {
               ((TextView)findViewById(R.id.diagVicT1)).setText("No Bonus");
               ((TextView)findViewById(R.id.diagVicT2)).setText("Completions Until Next Bonus: " + (100-count));
            } 
            ((ImageView)findViewById(R.id.diagItem1)).setBackgroundResource(R.drawable.invhpotion);
            inventory.setPotionOne(inventory.getPotionOne()+1);
            ((ImageView)findViewById(R.id.diagItem2)).setBackgroundResource(R.drawable.invmpotion);
            inventory.setPotionTwo(inventory.getPotionTwo()+1);
            ((ImageView)findViewById(R.id.diagItem3)).setBackgroundResource(R.drawable.invfpotion);
            inventory.setPotionThree(inventory.getPotionThree()+1);
            ((ImageView)findViewById(R.id.diagBItem1)).setBackgroundResource(R.drawable.fcnotarget);
            db.saveInventoryRecord(inventory, 1);
            closeDatabaseIfOpen();
            break;
      }
      // Refreshing here makes the cleared cell, which completeCell set to 7, show blank and
      // disabled. For the rift cell it also starts the reset.
      refreshCellImages();
   }
   
   /**
    * Same decoding as onCreate, but it overwrites existing list entries with set. Both lists must
    * already hold three entries, or set throws IndexOutOfBoundsException, so this runs only after
    * onCreate has filled them.
    */
   public void syncCellStates() {
      // A newly rolled cell is enabled again, because a type 7 cell was disabled by
      // refreshCellImages and a reset must make it clickable.
      if(cellProgress.getSlot11().equals("-1")) {
         topRowSlots.set(0, rollCellType());
         cellProgress.setSlot11("" + topRowSlots.get(0));
         db.saveRecord(cellProgress, 10);
         closeDatabaseIfOpen();
         ((ImageButton)findViewById(R.id.RQMCell11)).setEnabled(true);
      } else if(cellStatus.getSlot11().equals("Pending")) {               
         topRowSlots.set(0, Integer.parseInt(cellProgress.getSlot11()));
      } else if(cellStatus.getSlot11().equals("Complete")) {
         topRowSlots.set(0, 6);
      } else topRowSlots.set(0, Integer.parseInt(cellProgress.getSlot11()));
      
      if(cellProgress.getSlot12().equals("-1")) { 
         topRowSlots.set(1, rollCellType());
         cellProgress.setSlot12("" + topRowSlots.get(1));
         db.saveRecord(cellProgress, 10);
         closeDatabaseIfOpen();
         ((ImageButton)findViewById(R.id.RQMCell12)).setEnabled(true);
      } else if(cellStatus.getSlot12().equals("Pending")) {               
                  topRowSlots.set(1, Integer.parseInt(cellProgress.getSlot12()));
      } else if(cellStatus.getSlot12().equals("Complete")) {
         topRowSlots.set(1, 6);
      } else topRowSlots.set(1, Integer.parseInt(cellProgress.getSlot12()));
      
      if(cellProgress.getSlot13().equals("-1")) {
         topRowSlots.set(2, rollCellType());
         cellProgress.setSlot13("" + topRowSlots.get(2));
         db.saveRecord(cellProgress, 10);
         closeDatabaseIfOpen();
         ((ImageButton)findViewById(R.id.RQMCell13)).setEnabled(true);
      } else if(cellStatus.getSlot13().equals("Pending")) {               
         topRowSlots.set(2, Integer.parseInt(cellProgress.getSlot13()));
      } else if(cellStatus.getSlot13().equals("Complete")) {
         topRowSlots.set(2, 6);
      } else topRowSlots.set(2, Integer.parseInt(cellProgress.getSlot13()));
      
      // The rift cell is reset to type 5 and enabled only when riftUnlocked is 1. resetRift sets
      // that flag to 0 first, so after a reset the rift cell ends up disabled.
      if(cellProgress.getSlot21().equals("-1")) {
         bottomRowSlots.set(0, 5);
         cellProgress.setSlot21("" + bottomRowSlots.get(0));
         db.saveRecord(cellProgress, 10);
         closeDatabaseIfOpen();
         ((ImageButton)findViewById(R.id.RQMCell21)).setEnabled(riftUnlocked == 1);
      } else if(cellStatus.getSlot21().equals("Pending")) {               
         bottomRowSlots.set(0, Integer.parseInt(cellProgress.getSlot21()));
      } else if(cellStatus.getSlot21().equals("Complete")) {
         bottomRowSlots.set(0, 6);
      } else bottomRowSlots.set(0, Integer.parseInt(cellProgress.getSlot21()));
      
      if(cellProgress.getSlot22().equals("-1")) {
         bottomRowSlots.set(1, rollCellType());
         cellProgress.setSlot22("" + bottomRowSlots.get(1));
         db.saveRecord(cellProgress, 10);
         closeDatabaseIfOpen();
         ((ImageButton)findViewById(R.id.RQMCell22)).setEnabled(true);
      } else if(cellStatus.getSlot22().equals("Pending")) {               
         bottomRowSlots.set(1, Integer.parseInt(cellProgress.getSlot22()));
      } else if(cellStatus.getSlot22().equals("Complete")) {
         bottomRowSlots.set(1, 6);
      } else bottomRowSlots.set(1, Integer.parseInt(cellProgress.getSlot22()));
      
      if(cellProgress.getSlot23().equals("-1")) {
         bottomRowSlots.set(2, rollCellType());
         cellProgress.setSlot23("" + bottomRowSlots.get(2));
         db.saveRecord(cellProgress, 10);
         closeDatabaseIfOpen();
         ((ImageButton)findViewById(R.id.RQMCell23)).setEnabled(true);
      } else if(cellStatus.getSlot23().equals("Pending")) {               
         bottomRowSlots.set(2, Integer.parseInt(cellProgress.getSlot23()));
      } else if(cellStatus.getSlot23().equals("Complete")) {
         bottomRowSlots.set(2, 6);
      } else bottomRowSlots.set(2, Integer.parseInt(cellProgress.getSlot23()));
      
      refreshCellImages();
   }
   
   /**
    * Marks all six cells unset ("-1") and Open, saves both records, relocks the rift and rebuilds
    * the grid. syncCellStates then rolls new types for the five ordinary cells and restores type 5
    * for the rift.
    */
   public void resetRift() {
      cellProgress.setSlot11("-1");  
      cellProgress.setSlot12("-1");  
      cellProgress.setSlot13("-1");  
      cellProgress.setSlot21("-1");  
      cellProgress.setSlot22("-1");  
      cellProgress.setSlot23("-1");
      
      cellStatus.setSlot11("Open");
      cellStatus.setSlot12("Open");
      cellStatus.setSlot13("Open");
      cellStatus.setSlot21("Open");
      cellStatus.setSlot22("Open");
      cellStatus.setSlot23("Open");
      // Progress is saved as record 10 and status as record 11, each followed by a close, so both
      // are written before the grid is rebuilt.
      db.saveRecord(cellProgress, 10);
      closeDatabaseIfOpen();
   
      db.saveRecord(cellStatus, 11);
      closeDatabaseIfOpen();
      
      // This must come before syncCellStates, which reads the flag to decide whether the rift cell
      // is enabled.
      riftUnlocked = 0;      
      
      syncCellStates();
   }
   
   /**
    * Starts the battle transition screen with the slot in trans and the battle kind in bType. Buff
    * 0 and BattleType 2 are fixed. This screen finishes, so returning from battle requires
    * starting it again.
    */
   public void startBattle(int trans, int bType) {
      Bundle extras = new Bundle();
      Intent i = new Intent(this, BattleTrans.class);
      extras.putInt("Slot", trans);
      extras.putInt("Position", position);
      extras.putInt("BType", bType);
      extras.putInt("Buff", 0);
      extras.putInt("BattleType", 2);
      i.putExtras(extras);
      startActivity(i);  
      finish();    
   }
   
   /**
    * Unlike startBattle and the button handlers, this leaves the screen running, so it stays on
    * the back stack under the encounter screen.
    */
   public void startEncounter(int i) {
      Bundle extras = new Bundle();
      Intent encounter = new Intent(this, SEncounters.class);
      extras.putInt("Slot", i);
      extras.putInt("Position", position);
      encounter.putExtras(extras);
      startActivity(encounter);  
   }
   
   public void onRiftCleared() {
      
   }
   
   /**
    * bType 1 to 4 all start a battle with the same arguments, and 5 calls onRiftCleared. Any other
    * value is ignored.
    */
   public void handleOutcome(int bType, int i) {
      switch(bType) {
         case 1: startBattle(i, bType); break;
         case 2: startBattle(i, bType); break;
         case 3: startBattle(i, bType); break;
         case 4: startBattle(i, bType); break;
         case 5: onRiftCleared(); break;
         default: break;
      }
   }
   
   /**
    * Closes only when the handle reports open, so calling it twice in a row is harmless.
    */
   public void closeDatabaseIfOpen() {
      if(db.isOpen()) db.close();
   } 

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The database is closed before the view tree is released, in case a save left it open.
      if(db.isOpen()) db.close();
      // Starts from the layout's root view so every child's drawable callback is dropped and the
      // hierarchy is emptied.
      releaseViews(findViewById(R.id.riftQView));
      // Only a request for garbage collection; the runtime may ignore it.
      System.gc();
   }

   /**
    * Walks the tree depth-first. Each background drawable's callback to its view is cleared, so
    * the drawable no longer refers back to the view.
    */
   private void releaseViews(View v) {
      if(v.getBackground() != null) v.getBackground().setCallback(null);
      if(v instanceof ViewGroup) {
         // Children are visited before the group is emptied. Removing them inside this loop would
         // shift the indexes and skip views.
         for(int i=0; i<((ViewGroup)v).getChildCount(); i++) {
            releaseViews(((ViewGroup)v).getChildAt(i));
         }
         ((ViewGroup)v).removeAllViews();
      }
   } 

   @Override
   public void onBackPressed () {
      // Going back opens the base page with Position as a long, and finish removes this screen
      // instead of returning to an earlier one.
      Intent intent = new Intent(InariRiftQuest.this, BasePage.class);
      intent.putExtra("Position", (long) position);
      startActivity(intent); 
      finish();
   }
}
