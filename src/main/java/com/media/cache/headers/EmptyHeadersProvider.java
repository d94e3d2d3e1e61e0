/*
 * Answers every URL with a new, empty, mutable HashMap, so callers can add entries without
 * affecting later calls.
 */
package com.media.cache.headers;

import java.util.HashMap;
import java.util.Map;

public class EmptyHeadersProvider implements HeadersProvider {

    @Override
    public Map<String, String> getHeaders(String url) {
        return new HashMap<>();
    }

}
