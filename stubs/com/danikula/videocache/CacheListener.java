// Stand-in for AndroidVideoCache (com.danikula.videocache, the keyed fork; not served): told how much of a video is cached (percent 0..100) under its key.
package com.danikula.videocache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, String clientKey, int percentsAvailable);
}
