/*
 * Receives the background fetch of server points data and copies it into the gifts screen's
 * serverPoints, storing it and closing the database on success; serverFetchDone becomes 1 on
 * success and 2 on error.
 */
package com.lanledex;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

class GiftDataCallback extends GetCallback {

	final GiftClaimClickListener clickListener;

	GiftDataCallback(GiftClaimClickListener giftclaimclicklistener) {
		clickListener = giftclaimclicklistener;
	}

	@Override
	public void done(ParseObject parseobject, ParseException parseexception) {
		// Fields are copied one at a time through toString and Integer.parseInt, so a non-numeric
		// value throws partway, leaving serverPoints partly updated and serverFetchDone unchanged.
		if (parseexception == null) {
			clickListener.gifts.serverPoints
					.setServerPoints(Integer.parseInt(parseobject.get("ServerPts").toString()));
			clickListener.gifts.serverPoints
					.setRank10Percent(Integer.parseInt(parseobject.get("R10Per").toString()));
			clickListener.gifts.serverPoints
					.setRank30Percent(Integer.parseInt(parseobject.get("R30Per").toString()));
			clickListener.gifts.serverPoints
					.setRank70Percent(Integer.parseInt(parseobject.get("R70Per").toString()));
			clickListener.gifts.serverPoints
					.setFirstPlacePoints(Integer.parseInt(parseobject.get("N1Pts").toString()));
			clickListener.gifts.serverPoints
					.setSecondPlacePoints(Integer.parseInt(parseobject.get("N2Pts").toString()));
			clickListener.gifts.serverPoints
					.setThirdPlacePoints(Integer.parseInt(parseobject.get("N3Pts").toString()));
			clickListener.gifts.serverPoints
					.setFirstPlaceName(parseobject.get("UNameN1").toString());
			clickListener.gifts.serverPoints
					.setSecondPlaceName(parseobject.get("UNameN2").toString());
			clickListener.gifts.serverPoints
					.setThirdPlaceName(parseobject.get("UNameN3").toString());
			clickListener.gifts.database
					.updateRecord(clickListener.gifts.serverPoints, 7);
			clickListener.gifts.closeDatabase();
			clickListener.gifts.serverFetchDone = 1;
		} else {
			// On error serverPoints and the database are left untouched.
			clickListener.gifts.serverFetchDone = 2;
		}
	}
}
