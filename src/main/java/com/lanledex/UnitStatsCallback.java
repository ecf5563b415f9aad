/*
 * Handles the result of a Parse get query. Each returned column is read as a string and copied
 * into the attackQueue of the recovery object reached through the owning
 * RecoverLoginClickListener. A null result instead marks progress as failed and writes an error to
 * the status view given at construction. Success raises recovery.updateProgress.
 */
package com.lanledex;

import android.widget.TextView;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

/**
 * ParseQuery callback for unit stats data refresh.
 */
class UnitStatsCallback extends GetCallback {
	/**
	 * Only this owner's recovery member is read or written by the callback.
	 */
	final RecoverLoginClickListener owner;
	/**
	 * This is the view that shows the failure message. It is not touched on success.
	 */
	private final TextView statusView;

	UnitStatsCallback(RecoverLoginClickListener owner, TextView statusView) {
		this.owner = owner;
		this.statusView = statusView;
	}

	@Override
	public void done(ParseObject parseObject, ParseException e) {
		// Only a null object marks failure, and the exception is not inspected. updateProgress is set
		// to -1 rather than incremented.
		if (parseObject == null) {
			owner.recovery.updateProgress = -1;
			statusView.setText("Error - please check your internet connection and try again.  Data may not have updated properly.  Please contact Customer Support if you still get this error.  support@gamestudio.example");
		} else {
			// ParseObject.getString returns null when a column is missing or is not a string, so
			// any setter here can receive null.
			owner.recovery.attackQueue.setAHero(parseObject.getString("ahero"));
			owner.recovery.attackQueue.setAHeroQty(parseObject.getString("aheroqty"));
			owner.recovery.attackQueue.setAUnit1(parseObject.getString("aunit1"));
			owner.recovery.attackQueue.setAUnit1Qty(parseObject.getString("aunit1qty"));
			owner.recovery.attackQueue.setAUnit2(parseObject.getString("aunit2"));
			owner.recovery.attackQueue.setAUnit2Qty(parseObject.getString("aunit2qty"));
			owner.recovery.attackQueue.setAUnit3(parseObject.getString("aunit3"));
			owner.recovery.attackQueue.setAUnit3Qty(parseObject.getString("aunit3qty"));
			owner.recovery.attackQueue.setAUnit4(parseObject.getString("aunit4"));
			owner.recovery.attackQueue.setAUnit4Qty(parseObject.getString("aunit4qty"));
			owner.recovery.attackQueue.setAUnit5(parseObject.getString("aunit5"));
			owner.recovery.attackQueue.setAUnit5Qty(parseObject.getString("aunit5qty"));
			owner.recovery.attackQueue.setAUnit6(parseObject.getString("aunit6"));
			owner.recovery.attackQueue.setAUnit6Qty(parseObject.getString("aunit6qty"));
			owner.recovery.attackQueue.setAUnit7(parseObject.getString("aunit7"));
			owner.recovery.attackQueue.setAUnit7Qty(parseObject.getString("aunit7qty"));
			owner.recovery.attackQueue.setAUnit8(parseObject.getString("aunit8"));
			owner.recovery.attackQueue.setAUnit8Qty(parseObject.getString("aunit8qty"));
			// The W-suffixed columns cover the hero and all eight unit slots, following the same
			// lower-case key pattern.
			owner.recovery.attackQueue.setAHeroW(parseObject.getString("aherow"));
			owner.recovery.attackQueue.setAUnit1WQty(parseObject.getString("aunit1wqty"));
			owner.recovery.attackQueue.setAUnit2WQty(parseObject.getString("aunit2wqty"));
			owner.recovery.attackQueue.setAUnit3WQty(parseObject.getString("aunit3wqty"));
			owner.recovery.attackQueue.setAUnit4WQty(parseObject.getString("aunit4wqty"));
			owner.recovery.attackQueue.setAUnit5WQty(parseObject.getString("aunit5wqty"));
			owner.recovery.attackQueue.setAUnit6WQty(parseObject.getString("aunit6wqty"));
			owner.recovery.attackQueue.setAUnit7WQty(parseObject.getString("aunit7wqty"));
			owner.recovery.attackQueue.setAUnit8WQty(parseObject.getString("aunit8wqty"));
			// Each successful callback raises updateProgress by one. The loader can compare it with the
			// number of queries it issued.
			owner.recovery.updateProgress++;
		}
	}
}
