/*
 * Keeps the user's id in one static field, empty until set.
 */
package com.solderio.b;

public class User {

	/** the user's id that the API addresses carry as ui */
	public static String id = "";
}
