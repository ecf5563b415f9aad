/*
 * Returns from the NewPItems screen to BasePage, passing the player position as a Long "Position"
 * extra. It then finishes the screen so Back does not return to it.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class OpenBasePageListener3 implements View.OnClickListener {
    final NewPItems screen;
    private final Long position;

    OpenBasePageListener3(NewPItems screen, Long position) {
        this.screen = screen;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.screen, BasePage.class);
        intent.putExtra("Position", this.position);
        this.screen.startActivity(intent);
        this.screen.finish();
    }
}
