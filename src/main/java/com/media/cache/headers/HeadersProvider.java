/*
 * Maps a URL to a map of header names and values for it.
 */
package com.media.cache.headers;

import java.util.Map;

public interface HeadersProvider {

    Map<String, String> getHeaders(String url);
}
