/*
 * Opens PlayerInventory carrying the position extra, then finishes PlayerStatus so it leaves the
 * back stack.
 */
package com.lanledex;

import android.content.Intent;
import android.view.View;

class OpenInventoryClick implements View.OnClickListener {
    final PlayerStatus status;
    private final Long position;

    OpenInventoryClick(PlayerStatus status, Long position) {
        this.status = status;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(status, PlayerInventory.class);
        // A boxed Long picks the Serializable overload of putExtra, so null is stored, not
        // unboxed.
        intent.putExtra("Position", position);
        status.startActivity(intent);
        status.finish();
    }
}
