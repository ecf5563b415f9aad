/*
 * Polls shared Friends fields to finish one of three pending friend operations. pendingAction
 * picks the pair of messageMode values it waits for: 1 waits for 1 or 2, 2 for 3 or 4, and 3 for 5
 * or 6, with the first of each pair as success and the second as failure. Success runs
 * loadMessageLists, saveMessage or saveFriendsList; failure calls setAddFriendVisibility(1) and
 * writes an error text. Success, failure and the timeout each call setExpBoxVisibility(2) and set
 * pendingAction to 0. The runnable reposts itself unconditionally, so it keeps rescheduling even
 * when idle.
 */
package com.lanledex;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Runnable that reposts itself every 250 ms on friends.handler. While pendingAction is 1, 2 or 3,
 * it animates a four-frame status image and waits for messageMode.
 */
class FriendsStatusPoller implements Runnable {
    final Friends friends;

    FriendsStatusPoller(Friends friends) {
        this.friends = friends;
    }

    public void run() {
        // pendingAction values other than 1, 2 and 3 match no case, so pollCount and pollTicks
        // stay frozen and only the repost at the end runs.
        switch (friends.pendingAction) {
            case 1: {
                // pollCount must start between 0 and 3; from 4 or more no inner case matches, so
                // it only keeps growing and the result is never checked.
                friends.pollCount = friends.pollCount + 1;
                // Frames 1 to 3 only swap the image. Frame 4 resets pollCount to 0 and counts
                // one full cycle, so results are checked every 4 polls, once per second.
                switch (friends.pollCount) {
                    case 1:
                        ((ImageView) friends.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus1);
                        break;
                    case 2:
                        ((ImageView) friends.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus2);
                        break;
                    case 3:
                        ((ImageView) friends.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus3);
                        break;
                    case 4:
                        ((ImageView) friends.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus4);
                        friends.pollCount = 0;
                        // This class never zeroes pollTicks, so a new wait needs it set to 0
                        // before pendingAction is set. For example, a count left at 34 reaches 35
                        // on the first fourth frame and ends the wait at once.
                        friends.pollTicks = friends.pollTicks + 1;
                        // Timeout is 35 cycles × 4 polls × 250 ms = 35 s. pollTicks is only ever
                        // incremented in this class.
                        if (friends.pollTicks >= 35) {
                            friends.pendingAction = 0;
                            friends.setExpBoxVisibility(2);
                        }
                        // The result is tested in the same frame as the timeout, so on the 35th
                        // cycle a result that has arrived still runs its branch, and
                        // setExpBoxVisibility(2) is called twice.
                        if (friends.messageMode == 1) {
                            friends.loadMessageLists();
                            friends.setExpBoxVisibility(2);
                            friends.pendingAction = 0;
                        } else if (friends.messageMode == 2) {
                            friends.setExpBoxVisibility(2);
                            // On failure no load or save runs; setAddFriendVisibility(1) is called
                            // and All1Stat1 gets an error text.
                            friends.setAddFriendVisibility(1);
                            ((TextView) friends.findViewById(R.id.All1Stat1)).setText("Connection error or Data Corruption.  Please try using WiFi, if problem persists contact support via Email.");
                            friends.pendingAction = 0;
                        }
                        break;
                }
                break;
            }
            case 2: {
                friends.pollCount = friends.pollCount + 1;
                switch (friends.pollCount) {
                    case 1:
                        ((ImageView) friends.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus1);
                        break;
                    case 2:
                        ((ImageView) friends.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus2);
                        break;
                    case 3:
                        ((ImageView) friends.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus3);
                        break;
                    case 4:
                        ((ImageView) friends.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus4);
                        friends.pollCount = 0;
                        friends.pollTicks = friends.pollTicks + 1;
                        if (friends.pollTicks >= 35) {
                            friends.pendingAction = 0;
                            friends.setExpBoxVisibility(2);
                        }
                        // For pendingAction 2, messageMode 3 leads to saveMessage and 4 leads to
                        // the friend-not-found text.
                        if (friends.messageMode == 3) {
                            friends.saveMessage();
                            friends.setExpBoxVisibility(2);
                            friends.pendingAction = 0;
                        } else if (friends.messageMode == 4) {
                            friends.setExpBoxVisibility(2);
                            friends.setAddFriendVisibility(1);
                            ((TextView) friends.findViewById(R.id.All1Stat1)).setText("Cannot find friend.  Try using WiFi, if problem persists contact support Via Email.");
                            friends.pendingAction = 0;
                        }
                        break;
                }
                break;
            }
            case 3: {
                friends.pollCount = friends.pollCount + 1;
                switch (friends.pollCount) {
                    case 1:
                        ((ImageView) friends.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus1);
                        break;
                    case 2:
                        ((ImageView) friends.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus2);
                        break;
                    case 3:
                        ((ImageView) friends.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus3);
                        break;
                    case 4:
                        ((ImageView) friends.findViewById(R.id.blgUpStatCon)).setBackgroundResource(R.drawable.upstatus4);
                        friends.pollCount = 0;
                        friends.pollTicks = friends.pollTicks + 1;
                        if (friends.pollTicks >= 35) {
                            friends.pendingAction = 0;
                            friends.setExpBoxVisibility(2);
                        }
                        if (friends.messageMode == 5) {
                            // For pendingAction 3, messageMode 5 leads to saveFriendsList.
                            // pendingAction is cleared before that call here, while the other
                            // success branches clear it after their work.
                            friends.pendingAction = 0;
                            friends.saveFriendsList();
                            friends.setExpBoxVisibility(2);
                        } else if (friends.messageMode == 6) {
                            friends.setExpBoxVisibility(2);
                            friends.setAddFriendVisibility(1);
                            ((TextView) friends.findViewById(R.id.All1Stat1)).setText("Cannot find friend.  Please verify code with your friend and try again.  If problem persists please contact support via Email.");
                            friends.pendingAction = 0;
                        }
                        break;
                }
                break;
            }
        }
        // Poll again in 250 ms
        friends.handler.postDelayed(this, 250);
    }
}
