// Stand-in for the Parse Android SDK and its backend, which can't be had here. The backend is one
// in-process store: the saved fields of each object by class name and objectId. Callbacks arrive on
// the main looper.
package com.parse;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ParseObject {
	private static final Map<String, Map<String, Map<String, Object>>> store = new HashMap<String, Map<String, Map<String, Object>>>();
	private static final Random random = new Random();

	private final String className;
	private final Map<String, Object> fields = new HashMap<String, Object>();
	private String objectId;

	public ParseObject(String className) {
		this.className = className;
	}

	public void put(String key, Object value) {
		fields.put(key, value);
	}

	public Object get(String key) {
		return fields.get(key);
	}

	public String getString(String key) {
		Object value = fields.get(key);
		return value instanceof String ? (String) value : null;
	}

	public String getObjectId() {
		return objectId;
	}

	public void saveInBackground() {
		saveInBackground(null);
	}

	// The first save gives the object its objectId; each save stores a copy of its fields.
	public void saveInBackground(final SaveCallback callback) {
		synchronized (store) {
			Map<String, Map<String, Object>> saved = store.get(className);
			if (saved == null) {
				saved = new LinkedHashMap<String, Map<String, Object>>();
				store.put(className, saved);
			}
			if (objectId == null) {
				objectId = newObjectId(saved);
			}
			saved.put(objectId, new HashMap<String, Object>(fields));
		}
		if (callback != null) {
			post(new Runnable() {
				public void run() {
					callback.done(null);
				}
			});
		}
	}

	private static String newObjectId(Map<String, Map<String, Object>> saved) {
		String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
		String id;
		do {
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < 10; i++) {
				builder.append(chars.charAt(random.nextInt(chars.length())));
			}
			id = builder.toString();
		} while (saved.containsKey(id));
		return id;
	}

	// Fresh copies of the stored objects of a class whose fields equal every constraint.
	static List<ParseObject> find(String className, Map<String, Object> constraints) {
		List<ParseObject> found = new ArrayList<ParseObject>();
		synchronized (store) {
			Map<String, Map<String, Object>> saved = store.get(className);
			if (saved == null) {
				return found;
			}
			for (Map.Entry<String, Map<String, Object>> entry : saved.entrySet()) {
				ParseObject object = new ParseObject(className);
				object.objectId = entry.getKey();
				object.fields.putAll(entry.getValue());
				if (object.matches(constraints)) {
					found.add(object);
				}
			}
		}
		return found;
	}

	private boolean matches(Map<String, Object> constraints) {
		for (Map.Entry<String, Object> constraint : constraints.entrySet()) {
			Object value = "objectId".equals(constraint.getKey()) ? objectId : fields.get(constraint.getKey());
			if (value == null ? constraint.getValue() != null : !value.equals(constraint.getValue())) {
				return false;
			}
		}
		return true;
	}

	static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
