package com.media.cache.file;

import java.io.File;

/** Decides whether a cached file may stay, given the cache's total size and file count with it. */
public abstract class FileLimitPolicy {

    protected abstract boolean accepts(File file, long totalSize, int totalCount);
}
