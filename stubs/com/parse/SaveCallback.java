// Stand-in for the Parse Android SDK and its backend (see ParseObject): called on the main looper
// once a save is stored.
package com.parse;

public abstract class SaveCallback {
	public abstract void done(ParseException e);
}
