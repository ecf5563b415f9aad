package com.lanledex;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

// Stores the fetched object and sets orderPhase to 1 on success, 2 on error.
class SelectAllianceParseCallback extends GetCallback {

    final SelectAlliance owner;

    SelectAllianceParseCallback(SelectAlliance instance) {
        owner = instance;
    }

    @Override
    public void done(ParseObject object, ParseException exception) {
        // orderPhase is polled by the timer runnable: 1 leads to applyOrders, 2 marks a failed
        // fetch.
        if (exception == null) {
            owner.gmMessages = object;
            owner.orderPhase = 1;
        } else {
            owner.orderPhase = 2;
        }
    }
}
