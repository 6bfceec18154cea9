/*
 * Bounded cache: the true access-order flag moves an entry to the end on get and put, and
 * removeEldestEntry drops the front entry once size exceeds mMaxSize.
 */
package com.quavanor.mobile.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map in access order that drops the least recently used entry beyond maxSize.
 */
public class LRUHashMap<K, V> extends LinkedHashMap<K, V> {

    private final int mMaxSize;

    public LRUHashMap(int initialCapacity, float loadFactor, int maxSize) {
        super(initialCapacity, loadFactor, true);
        mMaxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // With maxSize 2, putting a and b, reading a, then putting c removes b; with maxSize 0
        // every put removes the entry it just added.
        return size() > mMaxSize;
    }
}
