// Stand-in for the image compressor (image.compress.core, a renamed Luban-style API; not served): decides which paths are compressed (false: the file is handed back as it is).
package image.compress.core;

public interface CompressFilter {
    boolean apply(String path);
}
