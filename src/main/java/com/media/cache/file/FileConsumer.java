/*
 * Callback that receives one File and may fail with an IOException.
 */
package com.media.cache.file;

import java.io.File;
import java.io.IOException;

public interface FileConsumer {

    void accept(File f) throws IOException;
}
