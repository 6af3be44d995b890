/*
 * A VideoView whose measured size can be fixed from code: setDimensions stores a width and height
 * and asks for a new layout, and measuring then uses them in place of the parent's constraints.
 */
package com.solderio.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that measures to the size it is given.
 */
public class QTCVideoView extends VideoView {

	private int mWidth;
	private int mHeight;

	public QTCVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDimensions(int width, int height) {
		mWidth = width;
		mHeight = height;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// If either value is zero or negative, as before any call, VideoView's own measuring
		// applies.
		if (mWidth > 0 && mHeight > 0) {
			setMeasuredDimension(mWidth, mHeight);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
