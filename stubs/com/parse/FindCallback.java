// Stand-in for the Parse Android SDK and its backend (see ParseObject): called on the main looper
// with every object a query matched.
package com.parse;

import java.util.List;

public abstract class FindCallback<T extends ParseObject> {
	public abstract void done(List<T> objects, ParseException e);
}
