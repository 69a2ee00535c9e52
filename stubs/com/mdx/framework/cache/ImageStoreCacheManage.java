// Replacement of the outside UI framework, written from the app's calls: the image cache (cache dir/image).
package com.mdx.framework.cache;

public class ImageStoreCacheManage {
    public static final StoreCacheManage FILEMANAGER = new StoreCacheManage("image");
}
