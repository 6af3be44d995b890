package com.solderio.b;

public class a {

	/** the user's id that the API addresses carry as ui */
	public static String e = "";
}
