// Stand-in for the Parse Android SDK and its backend (see ParseObject): called on the main looper
// with the one object found, or with a ParseException.
package com.parse;

public abstract class GetCallback<T extends ParseObject> {
	public abstract void done(T object, ParseException e);
}
