/*
 * Builds the episodes picker with the given dialog style; theme 0 lets DialogFragment choose the
 * theme that matches that style.
 */
package com.solderio.fragments;

/**
 * The episodes picker: the episodes tab's list in a dialog, which a pick closes.
 */
public class ExplosisDialog extends ExplosisFragment {

	/**
	 * @param style one of DialogFragment's STYLE_ values
	 */
	public static ExplosisDialog newInstance(int style) {
		ExplosisDialog dialog = new ExplosisDialog();
		dialog.setStyle(style, 0);
		return dialog;
	}
}
