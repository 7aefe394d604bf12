/*
 * Stores images as lossless PNG files inside one directory, each file named by the URL's hashCode,
 * and checks a file's age only when get looks it up.
 */
package com.bravario.common.cache.disc.impl;

import android.graphics.Bitmap;

import com.bravario.common.cache.disc.DiskCache;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Disk cache whose files expire: a file older than maxAge (seconds) is deleted when it is looked up.
 */
public class LimitedAgeDiskCache implements DiskCache {

	private final File cacheDir;
	private final long maxFileAge;

	public LimitedAgeDiskCache(File cacheDir, long maxAge) {
		this.cacheDir = cacheDir;
		// Turns seconds into milliseconds to match lastModified; for example, maxAge 3600 gives
		// 3,600,000.
		this.maxFileAge = maxAge * 1000;
	}

	@Override
	public File get(String imageUri) {
		File file = new File(cacheDir, String.valueOf(imageUri.hashCode()));
		// A stale file is deleted but its File object is still returned, so callers must check
		// exists() before reading.
		if (file.exists() && System.currentTimeMillis() - file.lastModified() > maxFileAge) {
			file.delete();
		}
		return file;
	}

	@Override
	public void save(String imageUri, Bitmap bitmap) throws IOException {
		// If the directory is absent and mkdirs fails, this is reported as an IOException before
		// any file is opened.
		if (!cacheDir.exists() && !cacheDir.mkdirs()) {
			throw new IOException("can not create " + cacheDir);
		}
		File file = new File(cacheDir, String.valueOf(imageUri.hashCode()));
		OutputStream os = new BufferedOutputStream(new FileOutputStream(file));
		try {
			// PNG is lossless, so the quality argument 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
		} finally {
			// Closed in finally so the stream is released even when compress throws.
			os.close();
		}
	}
}
