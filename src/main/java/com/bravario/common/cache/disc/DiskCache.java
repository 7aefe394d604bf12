package com.bravario.common.cache.disc;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

/**
 * Disk cache of images, keyed by image URL.
 */
public interface DiskCache {

	/** Returns the cache file of the image (it may not exist). */
	File get(String imageUri);

	/** Saves the bitmap in the cache. */
	void save(String imageUri, Bitmap bitmap) throws IOException;
}
