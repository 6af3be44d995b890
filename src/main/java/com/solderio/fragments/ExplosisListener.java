/*
 * Callback that the hosting activity implements to receive the picked chapter's id.
 */
package com.solderio.fragments;

public interface ExplosisListener {

	/** The user picked the chapter with this id. */
	void onExplosisListener(String chapterID);
}
