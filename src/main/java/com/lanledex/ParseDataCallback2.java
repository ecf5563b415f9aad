/*
 * Receives the result of a Parse object fetch and copies the opponent's hero, eight unit types,
 * their quantities and their wounded counts into the record owned by the holder's recovery object.
 * A null object sets updateProgress to -1 and shows an error in the status view. A fetched object
 * increments updateProgress instead, so code reading that counter can tell a failed fetch from a
 * finished one.
 */
package com.lanledex;

import android.widget.TextView;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

class ParseDataCallback2 extends GetCallback
{
	/**
	 * Listener whose recovery field owns both the record filled here and the updateProgress
	 * counter.
	 */
	final RecoverLoginClickListener holder;
	/**
	 * Used only by the failure branch, to show the error text.
	 */
	private final TextView statusView;

	ParseDataCallback2(RecoverLoginClickListener context, TextView txtStatus)
	{
		holder = context;
		statusView = txtStatus;
	}

	@Override
	public void done(ParseObject object, ParseException e)
	{
		// Only a null object counts as failure; the exception argument is never read, so any
		// non-null object is copied.
		if(object==null)
		{
			// -1 marks the failure, a value the success branch never writes, since that branch
			// only increments.
			holder.recovery.updateProgress = -1;
			statusView.setText("Error - please check your internet connection and try again.  Data may not have updated properly.  Please contact Customer Support if you still get this error.  support@game.example");
		}
		else
		{
			// Values are stored exactly as getString returns them, quantities included; nothing is
			// parsed or range-checked here.
			holder.recovery.record.setOpponentHero(object.getString("ohero"));
			holder.recovery.record.setOpponentHeroQty(object.getString("oheroqty"));
			holder.recovery.record.setOpponentUnit1(object.getString("ounit1"));
			holder.recovery.record.setOpponentUnit1Qty(object.getString("ounit1qty"));
			holder.recovery.record.setOpponentUnit2(object.getString("ounit2"));
			holder.recovery.record.setOpponentUnit2Qty(object.getString("ounit2qty"));
			holder.recovery.record.setOpponentUnit3(object.getString("ounit3"));
			holder.recovery.record.setOpponentUnit3Qty(object.getString("ounit3qty"));
			holder.recovery.record.setOpponentUnit4(object.getString("ounit4"));
			holder.recovery.record.setOpponentUnit4Qty(object.getString("ounit4qty"));
			holder.recovery.record.setOpponentUnit5(object.getString("ounit5"));
			holder.recovery.record.setOpponentUnit5Qty(object.getString("ounit5qty"));
			holder.recovery.record.setOpponentUnit6(object.getString("ounit6"));
			holder.recovery.record.setOpponentUnit6Qty(object.getString("ounit6qty"));
			holder.recovery.record.setOpponentUnit7(object.getString("ounit7"));
			holder.recovery.record.setOpponentUnit7Qty(object.getString("ounit7qty"));
			holder.recovery.record.setOpponentUnit8(object.getString("ounit8"));
			holder.recovery.record.setOpponentUnit8Qty(object.getString("ounit8qty"));

			// Wounded data covers the hero and each of the eight unit quantities, using the same
			// key pattern with a "w" added.
			holder.recovery.record.setOpponentHeroWounded(object.getString("oherow"));
			holder.recovery.record.setOpponentUnit1WoundedQty(object.getString("ounit1wqty"));
			holder.recovery.record.setOpponentUnit2WoundedQty(object.getString("ounit2wqty"));
			holder.recovery.record.setOpponentUnit3WoundedQty(object.getString("ounit3wqty"));
			holder.recovery.record.setOpponentUnit4WoundedQty(object.getString("ounit4wqty"));
			holder.recovery.record.setOpponentUnit5WoundedQty(object.getString("ounit5wqty"));
			holder.recovery.record.setOpponentUnit6WoundedQty(object.getString("ounit6wqty"));
			holder.recovery.record.setOpponentUnit7WoundedQty(object.getString("ounit7wqty"));
			holder.recovery.record.setOpponentUnit8WoundedQty(object.getString("ounit8wqty"));

			// Raised only after every field is written, so a reader seeing the count rise finds a
			// fully filled record.
			holder.recovery.updateProgress++;
		}
	}
}
