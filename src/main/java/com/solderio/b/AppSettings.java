/*
 * Holds app-wide settings in one lazily made instance. getInstance is synchronized, so concurrent
 * first calls still build only one, while the public fields are read and written directly.
 */
package com.solderio.b;

/**
 * The app's settings, one instance for the whole app.
 */
public class AppSettings {

	private static AppSettings instance;

	/** the os that the API addresses name */
	public String os = "android";
	/** the app's version */
	public String version = "1.0";
	/** the API key */
	public String key = "";
	/** how many videos have started to play */
	public int playCount;
	/** the stream config used when a chapter's answer holds none: no rules */
	public String defaultConfig = "{\"pd\":[]}";

	public static synchronized AppSettings getInstance() {
		if (instance == null) {
			instance = new AppSettings();
		}
		return instance;
	}
}
