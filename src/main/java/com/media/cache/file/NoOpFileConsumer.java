/*
 * FileConsumer whose accept does nothing and never throws, whatever file it gets.
 */
package com.media.cache.file;

import java.io.File;
import java.io.IOException;

public class NoOpFileConsumer implements FileConsumer {

    @Override
    public void accept(File f) throws IOException {
    }

}
