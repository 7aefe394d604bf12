package com.bravario.common.cache.utils;

import android.widget.ImageView;

/**
 * With {@link #FIT_INSIDE} scale type displayed image will be decoded so its width and height will be equal to or
 * smaller than target View dimensions.<br />
 * With {@link #CROP} scale type displayed image will be decoded so its dimensions will be exactly equal to target View
 * dimensions.<br />
 */
public enum ViewScaleType {
	FIT_INSIDE, CROP;

	/** Defines appropriate view scale type for incoming {@link ImageView}. */
	public static ViewScaleType fromImageView(ImageView imageView) {
		// The image view must be non-null; only its current scale type is read.
		switch (imageView.getScaleType()) {
		case FIT_CENTER:
		case FIT_XY:
		case FIT_START:
		case FIT_END:
		case CENTER_INSIDE:
			return FIT_INSIDE;
		// CENTER, CENTER_CROP and MATRIX fall here, so the image is decoded to fill the view.
		default:
			return CROP;
		}
	}
}
