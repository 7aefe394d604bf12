package com.bravario.common.cache.utils;

import com.bravario.common.cache.disc.DiskCache;

import java.io.File;

/**
 * Provides dealing with {@link DiskCache disk cache}
 */
public final class DiskCacheUtils {

	/**
	 * Only static helpers; instances are never created.
	 */
	private DiskCacheUtils() {
	}

	/** Returns {@link File} of cached image by incoming URI. Can return null. */
	public static File findInCache(String imageUrl, DiskCache diskCache) {
		File image = diskCache.get(imageUrl);
		// A cache entry whose file no longer exists on disk counts as absent, so callers get null.
		return image != null && image.exists() ? image : null;
	}

	/** Removes image for incoming URI from disk cache */
	public static boolean removeFromCache(String imageUrl, DiskCache diskCache) {
		File image = diskCache.get(imageUrl);
		// False when there is no entry, no file, or the delete fails.
		return image != null && image.exists() && image.delete();
	}
}
