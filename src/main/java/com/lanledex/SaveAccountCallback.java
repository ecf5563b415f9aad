/*
 * Parse save callback that, on success, links the first saved object's server id to a local
 * combatant. It also clears all fifteen quest slots, stamps the quest record with the server date
 * values held on the page, writes the player and quests to the local database and sets dataLoaded
 * to 2.
 */
package com.lanledex;

import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.SaveCallback;

import java.util.ArrayList;

class SaveAccountCallback extends SaveCallback {
    final BasePage page;

    private final ArrayList objects;
    private final Combatant saveTarget;
    SaveAccountCallback(BasePage page, ArrayList objects, Combatant saveTarget) {
        this.page = page;

        this.objects = objects;
        this.saveTarget = saveTarget;
    }

    @Override
    public void done(final ParseException e) {
        if (e == null) {
            // The id is read from index 0, so objects must be non-empty and its first element must
            // be a ParseObject.
            page.statusA = ((ParseObject) objects.get(0)).getObjectId();
            this.saveTarget.setObjectId(page.statusA);

            page.questRecord.setSlot1("None");
            page.questRecord.setSlot2("None");
            page.questRecord.setSlot3("None");
            page.questRecord.setSlot4("None");
            page.questRecord.setSlot5("None");
            page.questRecord.setSlot6("None");
            page.questRecord.setSlot7("None");
            page.questRecord.setSlot8("None");
            page.questRecord.setSlot9("None");
            page.questRecord.setSlot10("None");
            page.questRecord.setSlot11("None");
            page.questRecord.setSlot12("None");
            page.questRecord.setSlot13("None");
            page.questRecord.setSlot14("None");
            page.questRecord.setSlot15("None");

            // MonthA and MonthB both take statusB, while Day and Year take updateCounter and
            // updateFlag as strings; for example, 5 becomes "5".
            page.questRecord.setStatus("Done1");
            page.questRecord.setMonthA(page.statusB);
            page.questRecord.setMonthB(page.statusB);
            page.questRecord.setDay(page.updateCounter + "");
            page.questRecord.setYear(page.updateFlag + "");

            page.database.insertPlayerRecord(saveTarget);
            page.closeDatabaseIfOpen();
            page.showBackup(saveTarget);

            page.database.saveQuests(page.questRecord);
            page.closeDatabaseIfOpen();

            page.pulseCount = 1;

            page.dataLoaded = 2;
        } else {
            // A failed save still sets pulseCount to 1, but it leaves dataLoaded, the combatant
            // and the quest record unchanged.
            page.pulseCount = 1;
        }
    }
}
