/*
 * Click handler that moves from EnergySphere to BasePage. It passes the position as the boxed Long
 * extra "Position", then finishes EnergySphere after starting the new screen.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class OpenBasePageListener2 implements View.OnClickListener {

    final EnergySphere sphere;
    private final Long position;

    OpenBasePageListener2(EnergySphere sphere, Long position) {
        this.sphere = sphere;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(sphere, BasePage.class);
        intent.putExtra("Position", position);
        sphere.startActivity(intent);
        sphere.finish();
    }
}
