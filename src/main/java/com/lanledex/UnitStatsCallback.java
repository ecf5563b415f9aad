package com.lanledex;

import android.widget.TextView;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

/**
 * ParseQuery callback for unit stats data refresh.
 */
class UnitStatsCallback extends GetCallback {
	final UnitDataLoader owner;
	private final TextView statusView;

	UnitStatsCallback(UnitDataLoader owner, TextView statusView) {
		this.owner = owner;
		this.statusView = statusView;
	}

	@Override
	public void done(ParseObject parseObject, ParseException e) {
		// Only a null object marks failure, and the exception is not inspected. loadCount is set
		// to -1 rather than incremented.
		if (parseObject == null) {
			owner.state.loadCount = -1;
			statusView.setText("Error - please check your internet connection and try again.  Data may not have updated properly.  Please contact Customer Support if you still get this error.  support@gamestudio.example");
		} else {
			// Each field is copied as a string under its lower-case key. ParseObject.getString
			// gives null for a key that is missing or not a string.
			owner.state.playerRecord.setAHero(parseObject.getString("ahero"));
			owner.state.playerRecord.setAHeroQty(parseObject.getString("aheroqty"));
			owner.state.playerRecord.setAUnit1(parseObject.getString("aunit1"));
			owner.state.playerRecord.setAUnit1Qty(parseObject.getString("aunit1qty"));
			owner.state.playerRecord.setAUnit2(parseObject.getString("aunit2"));
			owner.state.playerRecord.setAUnit2Qty(parseObject.getString("aunit2qty"));
			owner.state.playerRecord.setAUnit3(parseObject.getString("aunit3"));
			owner.state.playerRecord.setAUnit3Qty(parseObject.getString("aunit3qty"));
			owner.state.playerRecord.setAUnit4(parseObject.getString("aunit4"));
			owner.state.playerRecord.setAUnit4Qty(parseObject.getString("aunit4qty"));
			owner.state.playerRecord.setAUnit5(parseObject.getString("aunit5"));
			owner.state.playerRecord.setAUnit5Qty(parseObject.getString("aunit5qty"));
			owner.state.playerRecord.setAUnit6(parseObject.getString("aunit6"));
			owner.state.playerRecord.setAUnit6Qty(parseObject.getString("aunit6qty"));
			owner.state.playerRecord.setAUnit7(parseObject.getString("aunit7"));
			owner.state.playerRecord.setAUnit7Qty(parseObject.getString("aunit7qty"));
			owner.state.playerRecord.setAUnit8(parseObject.getString("aunit8"));
			owner.state.playerRecord.setAUnit8Qty(parseObject.getString("aunit8qty"));
			owner.state.playerRecord.setAHeroW(parseObject.getString("aherow"));
			owner.state.playerRecord.setAUnit1WQty(parseObject.getString("aunit1wqty"));
			owner.state.playerRecord.setAUnit2WQty(parseObject.getString("aunit2wqty"));
			owner.state.playerRecord.setAUnit3WQty(parseObject.getString("aunit3wqty"));
			owner.state.playerRecord.setAUnit4WQty(parseObject.getString("aunit4wqty"));
			owner.state.playerRecord.setAUnit5WQty(parseObject.getString("aunit5wqty"));
			owner.state.playerRecord.setAUnit6WQty(parseObject.getString("aunit6wqty"));
			owner.state.playerRecord.setAUnit7WQty(parseObject.getString("aunit7wqty"));
			owner.state.playerRecord.setAUnit8WQty(parseObject.getString("aunit8wqty"));
			// Each successful callback raises loadCount by one. The loader can compare it with the
			// number of queries it issued.
			owner.state.loadCount++;
		}
	}
}
