package com.bravario.common.cache.memory;

import android.graphics.Bitmap;

/**
 * Memory cache of images, keyed by image URL.
 */
public interface MemoryCache {

	void put(String key, Bitmap value);

	/** Returns the cached bitmap or null. */
	Bitmap get(String key);
}
