// Stand-in for the Parse Android SDK and its backend (see ParseObject): the error a backend call
// answers, with its code.
package com.parse;

public class ParseException extends Exception {
	public static final int CONNECTION_FAILED = 100;
	public static final int OBJECT_NOT_FOUND = 101;

	private final int code;

	public ParseException(int code, String message) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
