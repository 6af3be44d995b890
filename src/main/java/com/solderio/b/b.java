package com.solderio.b;

/**
 * The app's settings, one instance for the whole app.
 */
public class b {

	private static b instance;

	/** the os that the API addresses name */
	public String a = "android";
	/** the app's version */
	public String b = "1.0";
	/** the API key */
	public String d = "";
	/** how many videos have started to play */
	public int e;
	/** the stream config used when a chapter's answer holds none: no rules */
	public String m = "{\"pd\":[]}";

	public static synchronized b a() {
		if (instance == null) {
			instance = new b();
		}
		return instance;
	}
}
