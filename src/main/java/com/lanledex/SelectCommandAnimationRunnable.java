/*
 * Drives a looping idle animation of two hero sprites on the SelectCommand screen. Each run bumps
 * the owner's selectedSlot counter, picks a frame by its value and reposts itself after 50 ms,
 * with no stop condition in this code. Values 1 to 7 play hero one's frames and 27 to 33 play hero
 * two's. The values between and below match no case and change nothing, which makes the pauses.
 */
package com.lanledex;

import android.widget.ImageView;

// Every 50ms: hero 1 sprite cycle, later hero 2 sprite cycle, then restarts after a pause.
class SelectCommandAnimationRunnable implements Runnable {

    final SelectCommand owner;

    SelectCommandAnimationRunnable(SelectCommand instance) {
        owner = instance;
    }

    @Override
    public void run() {
        // selectedSlot serves here as a tick counter, so any other code that sets it moves the
        // animation to a different point.
        owner.selectedSlot++;
        switch (owner.selectedSlot) {
            // Frames run 1, 2, 3, 4, 3, 2, 1, so the sprite plays out and comes back to its rest
            // pose.
            case 1:
                ((ImageView) owner.findViewById(R.id.SHHero1M)).setBackgroundResource(R.drawable.chmale0s1);
                break;
            case 2:
                ((ImageView) owner.findViewById(R.id.SHHero1M)).setBackgroundResource(R.drawable.chmale0s2);
                break;
            case 3:
                ((ImageView) owner.findViewById(R.id.SHHero1M)).setBackgroundResource(R.drawable.chmale0s3);
                break;
            case 4:
                ((ImageView) owner.findViewById(R.id.SHHero1M)).setBackgroundResource(R.drawable.chmale0s4);
                break;
            case 5:
                ((ImageView) owner.findViewById(R.id.SHHero1M)).setBackgroundResource(R.drawable.chmale0s3);
                break;
            case 6:
                ((ImageView) owner.findViewById(R.id.SHHero1M)).setBackgroundResource(R.drawable.chmale0s2);
                break;
            case 7:
                ((ImageView) owner.findViewById(R.id.SHHero1M)).setBackgroundResource(R.drawable.chmale0s1);
                break;
            // Ticks 8 to 26 match no case, a pause of 19 ticks (about 950 ms) before hero two
            // starts.
            case 27:
                ((ImageView) owner.findViewById(R.id.SHHero2M)).setBackgroundResource(R.drawable.chfem0s1);
                break;
            case 28:
                ((ImageView) owner.findViewById(R.id.SHHero2M)).setBackgroundResource(R.drawable.chfem0s2);
                break;
            case 29:
                ((ImageView) owner.findViewById(R.id.SHHero2M)).setBackgroundResource(R.drawable.chfem0s3);
                break;
            case 30:
                ((ImageView) owner.findViewById(R.id.SHHero2M)).setBackgroundResource(R.drawable.chfem0s4);
                break;
            case 31:
                ((ImageView) owner.findViewById(R.id.SHHero2M)).setBackgroundResource(R.drawable.chfem0s3);
                break;
            case 32:
                ((ImageView) owner.findViewById(R.id.SHHero2M)).setBackgroundResource(R.drawable.chfem0s2);
                break;
            case 33:
                ((ImageView) owner.findViewById(R.id.SHHero2M)).setBackgroundResource(R.drawable.chfem0s1);
                // Jumping to -20 gives 20 idle ticks, from -19 up to 0 (about 1 s), before tick 1
                // starts hero one again.
                owner.selectedSlot = -20;
                break;
        }
        owner.handler.postDelayed(this, 50L);
    }
}
