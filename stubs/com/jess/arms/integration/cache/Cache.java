/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: a key-value cache.
 */
package com.jess.arms.integration.cache;

import android.support.annotation.Nullable;

public interface Cache<K, V> {
    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);
}
