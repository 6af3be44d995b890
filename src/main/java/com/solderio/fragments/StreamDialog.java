/*
 * Builds the streams picker with the given dialog style; theme 0 leaves the theme to
 * DialogFragment's default for that style.
 */
package com.solderio.fragments;

/**
 * The streams picker: the streams tab's list in a dialog, which a pick closes.
 */
public class StreamDialog extends StreamFragment {

	/**
	 * @param style one of DialogFragment's STYLE_ values
	 */
	public static StreamDialog newInstance(int style) {
		StreamDialog dialog = new StreamDialog();
		dialog.setStyle(style, 0);
		return dialog;
	}
}
