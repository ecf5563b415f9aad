// Stand-in for the Parse Android SDK and its backend (see ParseObject): a query over the objects
// saved in the in-process store. It is run when called; its callback arrives on the main looper.
package com.parse;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ParseQuery<T extends ParseObject> {
	private final String className;
	private final Map<String, Object> constraints = new LinkedHashMap<String, Object>();

	private ParseQuery(String className) {
		this.className = className;
	}

	public static <T extends ParseObject> ParseQuery<T> getQuery(String className) {
		return new ParseQuery<T>(className);
	}

	public ParseQuery<T> whereEqualTo(String key, Object value) {
		constraints.put(key, value);
		return this;
	}

	public void getInBackground(String objectId, GetCallback<T> callback) {
		whereEqualTo("objectId", objectId);
		getFirstInBackground(callback);
	}

	// No match answers ParseException 101 (object not found).
	@SuppressWarnings("unchecked")
	public void getFirstInBackground(final GetCallback<T> callback) {
		final List<ParseObject> found = ParseObject.find(className, constraints);
		ParseObject.post(new Runnable() {
			public void run() {
				if (found.isEmpty()) {
					callback.done(null, new ParseException(ParseException.OBJECT_NOT_FOUND, "no results found for query"));
				} else {
					callback.done((T) found.get(0), null);
				}
			}
		});
	}

	@SuppressWarnings("unchecked")
	public void findInBackground(final FindCallback<T> callback) {
		final List<T> found = (List<T>) ParseObject.find(className, constraints);
		ParseObject.post(new Runnable() {
			public void run() {
				callback.done(found, null);
			}
		});
	}
}
