/*
 * Parse fetch callback that reports through PvPMaps.hitCount: 1 after storing the fetched record
 * in territoryRecord, or 2 on any error, with territoryRecord left unchanged.
 */
package com.lanledex;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

class ParseFetchCallback extends GetCallback<ParseObject> {
	final PvPMaps pvpMaps;
	ParseFetchCallback(PvPMaps pvpMaps){
		this.pvpMaps = pvpMaps;
	}
	@Override
	public void done(ParseObject record, ParseException e) {
		if (e == null) {
			pvpMaps.territoryRecord = record;
			pvpMaps.hitCount = 1;
		} else {
			pvpMaps.hitCount = 2;
		}
	}
}
