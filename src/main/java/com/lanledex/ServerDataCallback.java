/*
 * Parse get callback that loads a server status object into the base page. Date-like values go
 * into page fields, while ranking points, percent thresholds and the top three names go into the
 * gift record; both records are then written to the local database. pulseCount is set to 1 whether
 * the fetch succeeds or fails.
 */
package com.lanledex;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

class ServerDataCallback extends GetCallback<ParseObject> {
    final BasePage page;
    ServerDataCallback(BasePage page) {
        this.page = page;
    }


    @Override
    public void done(final ParseObject object, final ParseException e) {
        if (e == null) {
            page.statusB = object.get("Month").toString();
            // Day, Year and the numeric gift fields are parsed from their string forms, so a
            // missing key or a non-numeric value throws inside this callback.
            page.updateCounter = Integer.parseInt(object.get("Day").toString());
            page.updateFlag = Integer.parseInt(object.get("Year").toString());

            page.giftRecord.setServerPoints(Integer.parseInt(object.get("ServerPts").toString()));

            page.giftRecord.setRank10Percent(Integer.parseInt(object.get("R10Per").toString()));
            page.giftRecord.setRank30Percent(Integer.parseInt(object.get("R30Per").toString()));
            page.giftRecord.setRank70Percent(Integer.parseInt(object.get("R70Per").toString()));

            page.giftRecord.setFirstPlacePoints(Integer.parseInt(object.get("N1Pts").toString()));
            page.giftRecord.setSecondPlacePoints(Integer.parseInt(object.get("N2Pts").toString()));
            page.giftRecord.setThirdPlacePoints(Integer.parseInt(object.get("N3Pts").toString()));

            page.giftRecord.setFirstPlaceName(object.get("UNameN1").toString());
            page.giftRecord.setSecondPlaceName(object.get("UNameN2").toString());
            page.giftRecord.setThirdPlaceName(object.get("UNameN3").toString());

            // The quest record takes the server date only while its status is "0"; any other
            // status keeps the date already stored.
            if (page.questRecord.getStatus().equals("0")) {
                page.questRecord.setMonthA(page.statusB);
                page.questRecord.setMonthB(page.statusB);
                page.questRecord.setDay(page.updateCounter + "");
                page.questRecord.setYear(page.updateFlag + "");

                page.database.saveQuests(page.questRecord);

                page.closeDatabaseIfOpen();
            }

            // Gifts are saved with the argument 7 on every successful fetch, whatever the quest
            // status.
            page.database.saveGifts(page.giftRecord, 7);
            page.closeDatabaseIfOpen();

            page.pulseCount = 1;
        } else { page.pulseCount = 1; }
    }
}
