// Stand-in for the Parse Android SDK and its backend, which can't be had here. The backend is one
// in-process store: the saved fields of each object by class name and objectId. Callbacks arrive on
// the main looper.
// The store starts with the game server's own objects, under the ids the game names, seeded below
// with plain values of just the fields the game reads: the server date, points and rankings
// (GMDateSet rOfIKCAw04; its Day, Month and Year are the clock's date whenever it is read, as the
// server keeps it at today's date), the PvP territories (GMPTerritory HyIp65q1DW), the alliances'
// orders (gmMessages rnZjIabV7B) and the game master's account (V02All DnlT0xI5iu). Queries filter
// them like every other stored object.
package com.parse;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class ParseObject {
	private static final Map<String, Map<String, Map<String, Object>>> store = new HashMap<String, Map<String, Map<String, Object>>>();
	private static final Random random = new Random();

	static {
		server("GMDateSet", "rOfIKCAw04", "ServerPts", 250, "R10Per", 400, "R30Per", 150, "R70Per", 50, "N1Pts", 2150,
				"N2Pts", 1720, "N3Pts", 1390, "UNameN1", "Vexa", "UNameN2", "Korrin", "UNameN3", "Talos");
		server("gmMessages", "rnZjIabV7B", "DPMess", "Dracos Protectorate: hold the planets of your territory.",
				"RSMessage", "Raven Syndicate: raid the asteroid fields.");
		server("V02All", "DnlT0xI5iu", "pUName", "GM", "MOrF", "MSet1Lv0", "Friend1", "None", "Friend1U", "None",
				"Friend1S", "None");
		// Each territory's 24 cells (code and defense) and their leaders (alliance, owner id, previous
		// owner, owner name, top score): six cells four times over, two planets led by the alliances.
		String cells = "SP1,2504,AS,0,MP1,5008,Route,0,NE,0,LP1,10016";
		String leaders = "Dracos Protectorate,K7Qm2Zp1Xa,K7Qm2Zp1Xa,Vexa,2150,None,NC,NC,None,0,"
				+ "Raven Syndicate,R2bT9sLq0W,R2bT9sLq0W,Korrin,1720,None,NC,NC,None,0,None,NC,NC,None,0,None,NC,NC,None,0";
		for (int i = 1; i <= 24; i++) {
			server("GMPTerritory", "HyIp65q1DW", "Territory" + i, cells + "," + cells + "," + cells + "," + cells,
					"Territory" + i + "CRA", leaders + "," + leaders + "," + leaders + "," + leaders);
		}
	}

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

	// Saving an object given the id of a stored one saves into that one.
	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getClassName() {
		return className;
	}

	public void saveInBackground() {
		saveInBackground(null);
	}

	// The first save gives the object its objectId; each save stores a copy of its fields.
	public void saveInBackground(final SaveCallback callback) {
		synchronized (store) {
			Map<String, Map<String, Object>> saved = saved(className);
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

	// The store is always reachable here, so a save that waits for the connection saves at once.
	public void saveEventually(SaveCallback callback) {
		saveInBackground(callback);
	}

	private static Map<String, Map<String, Object>> saved(String className) {
		Map<String, Map<String, Object>> saved = store.get(className);
		if (saved == null) {
			saved = new LinkedHashMap<String, Map<String, Object>>();
			store.put(className, saved);
		}
		return saved;
	}

	private static void server(String className, String objectId, Object... values) {
		Map<String, Object> fields = saved(className).get(objectId);
		if (fields == null) {
			fields = new HashMap<String, Object>();
			saved(className).put(objectId, fields);
		}
		for (int i = 0; i < values.length; i += 2) {
			fields.put((String) values[i], values[i + 1]);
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
			if (className.equals("GMDateSet")) {
				Calendar today = Calendar.getInstance();
				today.setTimeInMillis(System.currentTimeMillis());
				server("GMDateSet", "rOfIKCAw04", "Day", today.get(Calendar.DAY_OF_MONTH), "Year", today.get(Calendar.YEAR),
						"Month", today.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US));
			}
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
