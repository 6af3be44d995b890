/*
 * One stream entry: its address text, quality label, server name and parse type.
 */
package com.solderio.model;

public class StreamObject {

	public String stream;
	public String quality;
	public String server;
	public int parseType;
}
