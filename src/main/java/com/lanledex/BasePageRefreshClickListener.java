/*
 * Calls the base page's openRiftQuest on each tap and holds nothing but a reference to that page.
 */
package com.lanledex;

import android.view.View;

class BasePageRefreshClickListener implements View.OnClickListener {
    final BasePage page;
    BasePageRefreshClickListener(BasePage page) {
        this.page = page;
    }

    @Override
    public void onClick(final View v) {
        page.openRiftQuest();
    }
}
