/*
 * Keys a file by its path, or by path, a colon and the last-modified time when the flag is set, so
 * edits change the key; a missing file yields path:0.
 */
package imagekey;

import coil.request.m;

import java.io.File;

public final class FileKeyer implements Keyer<File> {
    public final boolean includeLastModified;

    public FileKeyer(boolean includeLastModified) {
        this.includeLastModified = includeLastModified;
    }

    @Override
    public String key(File file, m options) {
        return this.includeLastModified ? file.getPath() + ':' + file.lastModified() : file.getPath();
    }
}
