/*
 * Calls the base page's openRiftQuest on each tap, the same action as the refresh and reload
 * listeners.
 */
package com.lanledex;

import android.view.View;

class BasePageUpdateClickListener implements View.OnClickListener {
    final BasePage page;
    BasePageUpdateClickListener(BasePage page) {
        this.page = page;
    }

    @Override
    public void onClick(final View v) {
        page.openRiftQuest();
    }
}
