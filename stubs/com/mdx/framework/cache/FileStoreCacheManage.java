// Replacement of the outside UI framework, written from the app's calls: the file cache (cache dir/file).
package com.mdx.framework.cache;

public class FileStoreCacheManage {
    public static final StoreCacheManage FILEMANAGER = new StoreCacheManage("file");
}
