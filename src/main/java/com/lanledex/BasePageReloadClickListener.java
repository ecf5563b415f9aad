/*
 * Calls the base page's openRiftQuest on each tap, the same action as the refresh and update
 * listeners.
 */
package com.lanledex;

import android.view.View;

class BasePageReloadClickListener implements View.OnClickListener {
    final BasePage page;
    BasePageReloadClickListener(BasePage page) {
        this.page = page;
    }

    @Override
    public void onClick(final View v) {
        page.openRiftQuest();
    }
}
