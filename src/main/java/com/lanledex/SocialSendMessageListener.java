package com.lanledex;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.SaveCallback;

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
        // Returns at once; the local state and status text are set when the save finishes.
        obj.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e != null) {
                    statusView.setText("Message not sent - please check your connection and try again.");
                    return;
                }
                // State 3 is saved locally once the send succeeds.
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
                statusView.setText("Message Sent - If GM is online you'll get a response within 15 mins.  GM online from: 10:00 AM EST to 11:59 PM EST.");
            }
        });
    }
}
