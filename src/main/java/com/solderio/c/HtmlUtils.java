/*
 * Turns HTML character entities back into text through Apache Commons Text, either all named and
 * numeric entities or numeric ones only.
 */
package com.solderio.c;

import org.apache.commons.text.StringEscapeUtils;
import org.apache.commons.text.translate.NumericEntityUnescaper;

/**
 * Unescapes the entities of a web page.
 */
public class HtmlUtils {

	/** named and numeric HTML entities */
	public static String unescapeHtml(String input) {
		return StringEscapeUtils.unescapeHtml4(input);
	}

	/** numeric entities only, decimal or hexadecimal */
	public static String unescapeNumericEntities(String input) {
		return new NumericEntityUnescaper().translate(input);
	}
}
