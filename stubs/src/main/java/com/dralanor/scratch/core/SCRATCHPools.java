// Stand-in for the SCRATCH library's SCRATCHPools (not obtainable): written from this project's callers.
package com.dralanor.scratch.core;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class SCRATCHPools {
    private SCRATCHPools() {
    }

    /**
     * Thread-safe pool of at most maxPoolSize released instances.
     */
    public static class SynchronizedPool<T> {
        private final Object[] pool;
        private int poolSize;

        public SynchronizedPool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            pool = new Object[maxPoolSize];
        }

        /**
         * A released instance, or null when the pool is empty.
         */
        @Nullable
        @SuppressWarnings("unchecked")
        public synchronized T acquire() {
            if (poolSize > 0) {
                int last = poolSize - 1;
                T instance = (T) pool[last];
                pool[last] = null;
                poolSize--;
                return instance;
            }
            return null;
        }

        /**
         * False when the pool is full; an instance already in the pool is rejected.
         */
        public synchronized boolean release(@Nonnull T instance) {
            for (int i = 0; i < poolSize; i++) {
                if (pool[i] == instance) {
                    throw new IllegalStateException("Already in the pool!");
                }
            }
            if (poolSize < pool.length) {
                pool[poolSize] = instance;
                poolSize++;
                return true;
            }
            return false;
        }
    }
}
