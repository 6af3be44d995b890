/*
 * Lets a fragment tell its host which stream position the user picked.
 */
package com.solderio.fragments;

public interface StreamListener {

	/** The user picked the stream at this position of the activity's streams. */
	void onStreamChangeListener(int streamPosition);
}
