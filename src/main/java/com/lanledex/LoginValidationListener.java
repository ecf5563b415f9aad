/*
 * Validates Main's login form and, once it passes, routes the player. A stored player id of 0 goes
 * to registerPlayer(2). Accounts of any other type than Generic or Non-Reg go straight to
 * BasePage. Generic or Non-Reg accounts first have the typed credentials saved to their player row
 * and settings record. Each validation failure writes a red message to the same status TextView.
 */
package com.lanledex;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Locale;

class LoginValidationListener implements View.OnClickListener {
    final Main main;
    private final EditText usernameField;
    private final EditText passwordField;
    private final EditText emailField;

    LoginValidationListener(Main main, EditText usernameField, EditText passwordField, EditText emailField) {
        this.main = main;
        this.usernameField = usernameField;
        this.passwordField = passwordField;
        this.emailField = emailField;
    }

    @Override
    public void onClick(View view) {
        // The name is lowercased with the default locale and written back into the field, so the
        // later checks and the saved values all use that form. For example, "PlayerOne" becomes
        // "playerone" (9 characters, which passes).
        this.usernameField.setText(this.usernameField.getText().toString().toLowerCase(Locale.getDefault()));
        // Checks run in the order username, password, email, and only the first failure is shown.
        if(this.usernameField.getText().toString().length() >= 6) {
            if(this.passwordField.getText().toString().length() >= 6) {
                // The email check only looks for an "@" anywhere in the text, so "a@b" passes.
                if(this.emailField.getText().toString().contains("@")) {
                    this.main.currentRecord = this.main.dbHelper.getSettingsRecord(1);
                    // Long.parseLong throws NumberFormatException if the stored player id is not a
                    // plain number.
                    Long position = Long.parseLong(this.main.currentRecord.getPlayerId());
                    // An id of 0 sends the user to registerPlayer(2) instead of to BasePage.
                    if(position.longValue() == 0L) {
                        this.main.registerPlayer(2);
                    } else if(!this.main.currentRecord.getAccountType().contains("Generic") && !this.main.currentRecord.getAccountType().contains("Non-Reg")) {
                        Intent intent = new Intent(this.main, BasePage.class);
                        intent.putExtra("Position", position);
                        this.main.startActivity(intent);
                    } else {
                        Combatant player = this.main.dbHelper.getPlayer(position.intValue());
                        player.setUserName(this.usernameField.getText().toString());
                        player.setPassword(this.passwordField.getText().toString());
                        player.setEmail(this.emailField.getText().toString());
                        this.main.dbHelper.updatePlayer(player);
                        if(this.main.dbHelper.isOpen()) {
                            this.main.dbHelper.close();
                        }

                        // The settings record gets the same lowercased user name that was written
                        // to the player row.
                        this.main.currentRecord.setUserName(this.usernameField.getText().toString());
                        this.main.dbHelper.updateSettingsRecord(this.main.currentRecord);
                        if(this.main.dbHelper.isOpen()) {
                            this.main.dbHelper.close();
                        }

                        Intent intent = new Intent(this.main, BasePage.class);
                        intent.putExtra("Position", position);
                        this.main.startActivity(intent);
                    }
                } else {
                    ((TextView)this.main.findViewById(R.id.All1Stat1)).setTextColor(Color.parseColor("#ff0000"));
                    ((TextView)this.main.findViewById(R.id.All1Stat1)).setText("Invalid Email Format, must be xxxxx@xxx.com");
                }
            } else {
                ((TextView)this.main.findViewById(R.id.All1Stat1)).setTextColor(Color.parseColor("#ff0000"));
                ((TextView)this.main.findViewById(R.id.All1Stat1)).setText("Password must be 6 characters minimum!");
            }
        } else {
            ((TextView)this.main.findViewById(R.id.All1Stat1)).setTextColor(Color.parseColor("#ff0000"));
            ((TextView)this.main.findViewById(R.id.All1Stat1)).setText("Username must be 6 characters minimum!");
        }

    }
}
