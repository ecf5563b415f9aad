package com.lanledex;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.parse.ParseObject;

// Sends the typed message as a gmMessages object, stores the local state and shows a status text.
class SocialSendMessageListener implements View.OnClickListener {

    final Social owner;
    private final EditText input;
    private final TextView statusView;

    SocialSendMessageListener(Social instance, EditText editText, TextView textView) {
        owner = instance;
        input = editText;
        statusView = textView;
    }

    @Override
    public void onClick(View view) {
        // An empty input is still sent, as an empty inMsg.
        String text = input.getText().toString();
        ParseObject obj = new ParseObject("gmMessages");
        obj.put("inMsg", text);
        // msgID links the server object to the local message record.
        obj.put("msgID", owner.messageId);
        obj.put("outMsg", "No response yet: GM online from: 10:00 AM EST to 11:59 PM EST.");
        owner.message.setMessageId(owner.messageId);
        // State 3 is saved locally before the send.
        owner.status.setMessageState("3");
        owner.database.updateStatusRecord(owner.status);
        // The database is closed after each update when open.
        if (owner.database.isOpen()) {
            owner.database.close();
        }
        owner.database.updateMessageRecord(owner.message);
        if (owner.database.isOpen()) {
            owner.database.close();
        }
        // Returns at once; the status text below is set without waiting for the save to finish.
        obj.saveInBackground();
        statusView.setText("Message Sent - If GM is online you'll get a response within 15 mins.  GM online from: 10:00 AM EST to 11:59 PM EST.");
    }
}
