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
            page.updateCounter = Integer.parseInt(object.get("Day").toString());
            page.updateFlag = Integer.parseInt(object.get("Year").toString());

            page.giftRecord.setServerPts(Integer.parseInt(object.get("ServerPts").toString()));

            page.giftRecord.setR10Per(Integer.parseInt(object.get("R10Per").toString()));
            page.giftRecord.setR30Per(Integer.parseInt(object.get("R30Per").toString()));
            page.giftRecord.setR70Per(Integer.parseInt(object.get("R70Per").toString()));

            page.giftRecord.setN1Pts(Integer.parseInt(object.get("N1Pts").toString()));
            page.giftRecord.setN2Pts(Integer.parseInt(object.get("N2Pts").toString()));
            page.giftRecord.setN3Pts(Integer.parseInt(object.get("N3Pts").toString()));

            page.giftRecord.setUNameN1(object.get("UNameN1").toString());
            page.giftRecord.setUNameN2(object.get("UNameN2").toString());
            page.giftRecord.setUNameN3(object.get("UNameN3").toString());

            if (page.questRecord.getStatus().equals("0")) {
                page.questRecord.setMonthA(page.statusB);
                page.questRecord.setMonthB(page.statusB);
                page.questRecord.setDay(page.updateCounter + "");
                page.questRecord.setYear(page.updateFlag + "");

                page.database.saveQuests(page.questRecord);

                page.closeDatabaseIfOpen();
            }

            page.database.saveGifts(page.giftRecord, 7);
            page.closeDatabaseIfOpen();

            page.pulseCount = 1;
        } else { page.pulseCount = 1; }
    }
}
