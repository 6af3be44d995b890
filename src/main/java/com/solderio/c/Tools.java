/*
 * Independent static helpers that format a duration from a resource pattern, take an integer
 * percentage and decode Base64 UTF-8 text.
 */
package com.solderio.c;

import android.content.Context;
import android.util.Base64;

import com.solderio.cartoonnetwork.R;

import java.nio.charset.Charset;

public class Tools {

	/**
	 * The time in seconds as minutes:seconds, or hours:minutes:seconds from an hour on.
	 */
	public static String formatDuration(Context context, int seconds) {
		String format = context.getString(seconds < 3600 ? R.string.durationformatshort
				: R.string.durationformatlong);
		// Five values are passed so either format can pick by position: hours, total minutes,
		// minutes within the hour, total seconds and seconds within the minute. For example, 3725
		// gives 1, 62, 2, 3725, 5.
		return String.format(format, seconds / 3600, seconds / 60, seconds / 60 % 60, seconds,
				seconds % 60);
	}

	/**
	 * The part of the total that a percentage gives.
	 */
	public static int percentOf(int percent, int total) {
		// The long product avoids int overflow, as with 50 × 50,000,000; the division truncates,
		// so 33 percent of 10 is 3.
		return (int) ((long) percent * total / 100);
	}

	/**
	 * Decodes a stream address or stream config as the API sends it: the Base64 of its UTF-8 text.
	 */
	public static String decodeBase64(String encoded) {
		return new String(Base64.decode(encoded, Base64.DEFAULT), Charset.forName("UTF-8"));
	}
}
