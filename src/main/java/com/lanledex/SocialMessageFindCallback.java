/*
 * Parse query callback for the Social screen. It records how many messages matched and shows the
 * reply text of the first match.
 */
package com.lanledex;

import android.widget.TextView;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.List;

// Stores the result count and shows the first result's outMsg.
class SocialMessageFindCallback extends FindCallback {

    final Social owner;
    private final TextView statusView;

    SocialMessageFindCallback(Social instance, TextView textView) {
        owner = instance;
        statusView = textView;
    }

    @Override
    public void done(List list, ParseException e) {
        // On a query error nothing changes, so the count and the status text keep their old
        // values.
        if (e == null) {
            owner.randomSuffix = list.size();
            if (list.size() != 0) {
                // Only element 0 is read; when several match, the rest are ignored.
                statusView.setText(((ParseObject) list.get(0)).getString("outMsg"));
            } else {
                list.size();
            }
        }
    }
}
