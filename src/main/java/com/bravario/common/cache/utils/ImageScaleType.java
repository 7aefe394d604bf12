package com.bravario.common.cache.utils;

/**
 * Use this enum to define scaling type for Bitmap when it's loading.
 */
public enum ImageScaleType {
	/** No scaling type */
	NONE,
	/**
	 * Declaration order fixes ordinal(); keep it if ordinals are compared anywhere.
	 */
	NONE_SAFE,
	/**
	 * Used for down-scaling only. Resulting Bitmap size is always
	 * power-of-2 number and may be absolutely different with target size.
	 */
	IN_SAMPLE_POWER_OF_2,
	IN_SAMPLE_INT,
	/** Stretching to exactly size */
	EXACTLY,
	/** Stretching to exactly size. */
	EXACTLY_STRETCHED;
}
