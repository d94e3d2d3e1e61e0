/*
 * File limit policy bounded by a positive maximum file count, checked at construction.
 */
package com.media.cache.file;

import java.io.File;

public class CountLimitPolicy extends FileLimitPolicy {

    private final int maxCount;

    public CountLimitPolicy(int maxCount) {
        if (maxCount <= 0) {
            throw new IllegalArgumentException("Max count must be positive number!");
        }
        this.maxCount = maxCount;
    }

    @Override
    protected boolean accepts(File file, long totalSize, int totalCount) {
        // Accepts up to and including maxCount: with maxCount 3, a total of 3 passes and 4 fails.
        return totalCount <= maxCount;
    }
}
