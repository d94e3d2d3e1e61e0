/*
 * Turns a URL and a MIME type into a file name string.
 */
package com.media.cache.file;

public interface FileNameGenerator {

    String generate(String url, String mimeType);
}
