// Replacement of the outside UI framework, written from the app's calls: the data cache (cache dir/data).
package com.mdx.framework.cache;

public class DataStoreCacheManage {
    public static final StoreCacheManage FILEMANAGER = new StoreCacheManage("data");
}
