package com.bravario.common.cache.memory.impl;

import android.graphics.Bitmap;

import com.bravario.common.cache.memory.MemoryCache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Memory cache holding at most sizeLimit bitmaps; when full, the least recently used one is dropped.
 */
public class LRULimitedMemoryCache implements MemoryCache {

	private final Map<String, Bitmap> map;

	public LRULimitedMemoryCache(final int sizeLimit) {
		map = new LinkedHashMap<String, Bitmap>(16, 0.75f, true) {
			@Override
			protected boolean removeEldestEntry(Map.Entry<String, Bitmap> eldest) {
				return size() > sizeLimit;
			}
		};
	}

	@Override
	public synchronized void put(String key, Bitmap value) {
		map.put(key, value);
	}

	@Override
	public synchronized Bitmap get(String key) {
		return map.get(key);
	}
}
