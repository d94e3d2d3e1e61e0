// Stand-in for the image compressor (image.compress.core, a renamed Luban-style API; not served): the result of one compression (called on the main thread).
package image.compress.core;

import java.io.File;

public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
