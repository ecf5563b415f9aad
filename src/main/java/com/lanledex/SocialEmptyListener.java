/*
 * Click handler tied to a Social screen whose click does nothing; it only holds the owner
 * reference.
 */
package com.lanledex;

import android.view.View;

// Does nothing on click.
class SocialEmptyListener implements View.OnClickListener {

    final Social owner;

    SocialEmptyListener(Social instance) {
        owner = instance;
    }

    @Override
    public void onClick(View view) {
    }
}
