/*
 * Receives the result of a Parse get request and writes it into holder.recovery. A null
 * parseObject counts as failure: updateProgress becomes -1 and a fixed error message is shown in
 * errorView. Otherwise 60 string columns, twelve groups of entries 1 to 5, are copied into
 * recovery.dataStore and updateProgress rises by one. Only parseObject decides the branch; the
 * ParseException argument is never read.
 */
package com.lanledex;

import android.widget.TextView;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

/**
 * Extends the raw GetCallback type, so done receives a plain ParseObject with no type argument.
 */
class ParseDataCallback3 extends GetCallback {
    /**
     * Used only to reach holder.recovery, which holds the updateProgress counter and the dataStore
     * written here.
     */
    final RecoverLoginClickListener holder;
    /**
     * Written only on failure; a success leaves any earlier error text in place.
     */
    private final TextView errorView;

    /**
     * Nothing is checked here: a null listener fails on either path inside done, a null view only
     * on the failure path.
     */
    ParseDataCallback3(RecoverLoginClickListener listener, TextView view) {
        holder = listener;
        errorView = view;
    }

    /**
     * Writes only through holder.recovery and errorView and starts no further requests.
     */
    @Override
    public void done(ParseObject parseObject, ParseException e) {
        // Any non-null object takes the success path; the details in e are neither shown nor
        // logged here.
        if (parseObject == null) {
            // Failure sets updateProgress to -1 outright, while success only increments it. For
            // example, -1 followed by one later success gives 0.
            holder.recovery.updateProgress = -1;
            // Only the message changes; dataStore keeps the values it held before this request,
            // since no setter runs on this path.
            errorView.setText("Error - please check your internet connection and try again.  Data may not have updated properly.  Please contact Customer Support if you still get this error.  support@example.com");
        } else {
            // ParseObject.getString yields null for a missing or non-string key, and that null
            // goes straight to the setter rather than being skipped.
            holder.recovery.dataStore.setEdata1(parseObject.getString("edata1"));
            holder.recovery.dataStore.setEdata2(parseObject.getString("edata2"));
            holder.recovery.dataStore.setEdata3(parseObject.getString("edata3"));
            holder.recovery.dataStore.setEdata4(parseObject.getString("edata4"));
            holder.recovery.dataStore.setEdata5(parseObject.getString("edata5"));

            // From here on the key is ed<n> plus the lowercase group name, feeding
            // setEd<n><Group>; for example ed4ore feeds setEd4Ore.
            holder.recovery.dataStore.setEd1Type(parseObject.getString("ed1type"));
            holder.recovery.dataStore.setEd2Type(parseObject.getString("ed2type"));
            holder.recovery.dataStore.setEd3Type(parseObject.getString("ed3type"));
            holder.recovery.dataStore.setEd4Type(parseObject.getString("ed4type"));
            holder.recovery.dataStore.setEd5Type(parseObject.getString("ed5type"));

            holder.recovery.dataStore.setEd1Plat(parseObject.getString("ed1plat"));
            holder.recovery.dataStore.setEd2Plat(parseObject.getString("ed2plat"));
            holder.recovery.dataStore.setEd3Plat(parseObject.getString("ed3plat"));
            holder.recovery.dataStore.setEd4Plat(parseObject.getString("ed4plat"));
            holder.recovery.dataStore.setEd5Plat(parseObject.getString("ed5plat"));

            // Setters run strictly in this order, so a throw partway leaves earlier groups written
            // and later groups untouched.
            holder.recovery.dataStore.setEd1Ore(parseObject.getString("ed1ore"));
            holder.recovery.dataStore.setEd2Ore(parseObject.getString("ed2ore"));
            holder.recovery.dataStore.setEd3Ore(parseObject.getString("ed3ore"));
            holder.recovery.dataStore.setEd4Ore(parseObject.getString("ed4ore"));
            holder.recovery.dataStore.setEd5Ore(parseObject.getString("ed5ore"));

            holder.recovery.dataStore.setEd1Energy(parseObject.getString("ed1energy"));
            holder.recovery.dataStore.setEd2Energy(parseObject.getString("ed2energy"));
            holder.recovery.dataStore.setEd3Energy(parseObject.getString("ed3energy"));
            holder.recovery.dataStore.setEd4Energy(parseObject.getString("ed4energy"));
            holder.recovery.dataStore.setEd5Energy(parseObject.getString("ed5energy"));

            holder.recovery.dataStore.setEd1Cp(parseObject.getString("ed1cp"));
            holder.recovery.dataStore.setEd2Cp(parseObject.getString("ed2cp"));
            holder.recovery.dataStore.setEd3Cp(parseObject.getString("ed3cp"));
            holder.recovery.dataStore.setEd4Cp(parseObject.getString("ed4cp"));
            holder.recovery.dataStore.setEd5Cp(parseObject.getString("ed5cp"));

            holder.recovery.dataStore.setEd1Te(parseObject.getString("ed1te"));
            holder.recovery.dataStore.setEd2Te(parseObject.getString("ed2te"));
            holder.recovery.dataStore.setEd3Te(parseObject.getString("ed3te"));
            holder.recovery.dataStore.setEd4Te(parseObject.getString("ed4te"));
            holder.recovery.dataStore.setEd5Te(parseObject.getString("ed5te"));

            // The five Misc groups add a trailing slot number: in ed3misc2 the 3 picks the entry
            // and the 2 the Misc slot, feeding setEd3Misc2.
            holder.recovery.dataStore.setEd1Misc1(parseObject.getString("ed1misc1"));
            holder.recovery.dataStore.setEd2Misc1(parseObject.getString("ed2misc1"));
            holder.recovery.dataStore.setEd3Misc1(parseObject.getString("ed3misc1"));
            holder.recovery.dataStore.setEd4Misc1(parseObject.getString("ed4misc1"));
            holder.recovery.dataStore.setEd5Misc1(parseObject.getString("ed5misc1"));

            holder.recovery.dataStore.setEd1Misc2(parseObject.getString("ed1misc2"));
            holder.recovery.dataStore.setEd2Misc2(parseObject.getString("ed2misc2"));
            holder.recovery.dataStore.setEd3Misc2(parseObject.getString("ed3misc2"));
            holder.recovery.dataStore.setEd4Misc2(parseObject.getString("ed4misc2"));
            holder.recovery.dataStore.setEd5Misc2(parseObject.getString("ed5misc2"));

            holder.recovery.dataStore.setEd1Misc3(parseObject.getString("ed1misc3"));
            holder.recovery.dataStore.setEd2Misc3(parseObject.getString("ed2misc3"));
            holder.recovery.dataStore.setEd3Misc3(parseObject.getString("ed3misc3"));
            holder.recovery.dataStore.setEd4Misc3(parseObject.getString("ed4misc3"));
            holder.recovery.dataStore.setEd5Misc3(parseObject.getString("ed5misc3"));

            holder.recovery.dataStore.setEd1Misc4(parseObject.getString("ed1misc4"));
            holder.recovery.dataStore.setEd2Misc4(parseObject.getString("ed2misc4"));
            holder.recovery.dataStore.setEd3Misc4(parseObject.getString("ed3misc4"));
            holder.recovery.dataStore.setEd4Misc4(parseObject.getString("ed4misc4"));
            holder.recovery.dataStore.setEd5Misc4(parseObject.getString("ed5misc4"));

            holder.recovery.dataStore.setEd1Misc5(parseObject.getString("ed1misc5"));
            holder.recovery.dataStore.setEd2Misc5(parseObject.getString("ed2misc5"));
            holder.recovery.dataStore.setEd3Misc5(parseObject.getString("ed3misc5"));
            holder.recovery.dataStore.setEd4Misc5(parseObject.getString("ed4misc5"));
            holder.recovery.dataStore.setEd5Misc5(parseObject.getString("ed5misc5"));

            // This is reached only after all setters have run, so an exception thrown above leaves
            // updateProgress unchanged.
            holder.recovery.updateProgress++;
        }
    }
}
