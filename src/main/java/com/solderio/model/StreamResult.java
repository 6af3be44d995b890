/*
 * A stream answer: its list of stream entries and its cf string.
 */
package com.solderio.model;

import java.util.List;

public class StreamResult {

	public List<StreamObject> data;
	public String cf;
}
