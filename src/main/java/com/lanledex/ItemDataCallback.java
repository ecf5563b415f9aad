/*
 * Receives the result of a Parse object fetch for a RecoverLoginClickListener and moves it into
 * owner.recovery. On a non-null object, it copies the string fields item1 to item20 into
 * accountData and then adds 1 to updateProgress. On null, it sets updateProgress to -1 and shows
 * an error text in statusView. updateProgress is the only thing this callback changes to signal
 * that it has finished.
 */
package com.lanledex;

import android.widget.TextView;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

class ItemDataCallback extends GetCallback {
    final RecoverLoginClickListener owner;
    private final TextView statusView;

    ItemDataCallback(RecoverLoginClickListener owner, TextView statusView) {
        this.owner = owner;
        this.statusView = statusView;
    }

    @Override
    public void done(ParseObject items, ParseException e) {
        // Only a null object counts as failure. In that case nothing is copied and updateProgress
        // becomes -1 instead of advancing.
        if (items == null) {
            // -1 replaces the earlier value rather than adjusting it. For example, a progress of 2
            // becomes -1 here, while success would make it 3.
            owner.recovery.updateProgress = -1;
            // statusView is written only on failure; success leaves its text as it was.
            statusView.setText("Error - please check your internet connection and try again.  Data may not have updated properly.  Please contact Customer Support if you still get this error.  support@game-studio.example");
        } else {
            // Each key itemN maps to setItemN, so a new field needs both a new key read and a new
            // setter call in this list.
            owner.recovery.accountData.setItem1(items.getString("item1"));
            owner.recovery.accountData.setItem2(items.getString("item2"));
            owner.recovery.accountData.setItem3(items.getString("item3"));
            owner.recovery.accountData.setItem4(items.getString("item4"));
            owner.recovery.accountData.setItem5(items.getString("item5"));
            owner.recovery.accountData.setItem6(items.getString("item6"));
            owner.recovery.accountData.setItem7(items.getString("item7"));
            owner.recovery.accountData.setItem8(items.getString("item8"));
            owner.recovery.accountData.setItem9(items.getString("item9"));
            owner.recovery.accountData.setItem10(items.getString("item10"));
            owner.recovery.accountData.setItem11(items.getString("item11"));
            owner.recovery.accountData.setItem12(items.getString("item12"));
            owner.recovery.accountData.setItem13(items.getString("item13"));
            owner.recovery.accountData.setItem14(items.getString("item14"));
            owner.recovery.accountData.setItem15(items.getString("item15"));
            owner.recovery.accountData.setItem16(items.getString("item16"));
            owner.recovery.accountData.setItem17(items.getString("item17"));
            owner.recovery.accountData.setItem18(items.getString("item18"));
            owner.recovery.accountData.setItem19(items.getString("item19"));
            owner.recovery.accountData.setItem20(items.getString("item20"));
            // updateProgress advances only after all twenty setters run, so a reader of updateProgress sees
            // the full set. A missing key is stored as whatever getString returns for it.
            owner.recovery.updateProgress++;
        }
    }
}
