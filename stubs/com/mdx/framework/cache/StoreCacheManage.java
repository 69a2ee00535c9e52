// Replacement of the outside UI framework, written from the app's calls: one cache folder under the app's cache dir.
package com.mdx.framework.cache;

import com.mdx.framework.Frame;

import java.io.File;

public class StoreCacheManage {
    private final String folder;

    StoreCacheManage(String folder) {
        this.folder = folder;
    }

    public File getDir() {
        return new File(Frame.CONTEXT.getCacheDir(), folder);
    }

    /** Deletes the whole folder (the app passes null). */
    public void clear(Object what) {
        delete(getDir());
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
