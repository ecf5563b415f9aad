/*
 * Blinks one tutorial arrow on the PSpaceMaps screen, toggling it on alternate 250 ms ticks
 * through the shared arrowStep counter.
 */
package com.lanledex;

import android.widget.ImageView;

class PSpaceMapsArrowBlinker implements Runnable {
    final PSpaceMaps maps;

    PSpaceMapsArrowBlinker(PSpaceMaps maps) {
        this.maps = maps;
    }

    public void run() {

        // arrowStep 0/1 blinks QISArrow and 2/3 blinks QQuestArr. Setting the count to 2 from
        // outside switches which arrow blinks.
        maps.arrowStep = maps.arrowStep + 1;

        // Entering with arrowStep at 4 or more reaches no case, so the count keeps rising and
        // neither arrow changes.
        switch (maps.arrowStep) {
            case 1:
                ImageView qISArr1 = (ImageView) maps.findViewById(R.id.QISArrow);
                qISArr1.setVisibility(ImageView.INVISIBLE);
                break;
            case 2:
                ImageView qISArr2 = (ImageView) maps.findViewById(R.id.QISArrow);
                qISArr2.setVisibility(ImageView.VISIBLE);
                maps.arrowStep = 0;
                break;
            case 3:
                ImageView qQuestArr = (ImageView) maps.findViewById(R.id.QQuestArr);
                qQuestArr.setVisibility(ImageView.INVISIBLE);
                break;
            case 4:
                ImageView qQuestArr2 = (ImageView) maps.findViewById(R.id.QQuestArr);
                qQuestArr2.setVisibility(ImageView.VISIBLE);
                maps.arrowStep = 2;
                break;
        }
        // The repost is unconditional, so the blink continues until the runnable is removed from
        // the handler.
        maps.handler.postDelayed(this, 250);
    }
}
