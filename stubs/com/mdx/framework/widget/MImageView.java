// Replacement of the outside UI framework, written from the app's calls: an ImageView that loads its image from a file, an asset or a URL.
package com.mdx.framework.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.mdx.framework.cache.ImageStoreCacheManage;
import com.mdx.framework.commons.verify.Md5;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MImageView extends ImageView {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private String obj;
    private boolean circle;

    public MImageView(Context context) {
        super(context);
    }

    public MImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** "file:"+path, "ASSETS:"+asset name, or an http(s) URL loaded in the background; null clears. */
    public void setObj(final String obj) {
        this.obj = obj;
        setImageDrawable(null);
        if (obj == null) {
            return;
        }
        if (obj.startsWith("file:")) {
            setImageBitmap(BitmapFactory.decodeFile(obj.substring(5)));
        } else if (obj.startsWith("ASSETS:")) {
            try (InputStream in = getContext().getAssets().open(obj.substring(7))) {
                setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (Exception e) {
                // no such asset: no image
            }
        } else if (obj.startsWith("http")) {
            final Handler main = new Handler(Looper.getMainLooper());
            LOADER.execute(() -> {
                Bitmap bitmap = download(obj);
                main.post(() -> {
                    if (obj.equals(this.obj)) {
                        setImageBitmap(bitmap);
                    }
                });
            });
        }
    }

    /** Downloads into the image cache once, then reads it from there. */
    private static Bitmap download(String url) {
        try {
            File file = new File(ImageStoreCacheManage.FILEMANAGER.getDir(), Md5.md5(url));
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                File part = new File(file.getPath() + ".part");
                try (InputStream in = new URL(url).openStream()) {
                    Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                part.renameTo(file);
            }
            return BitmapFactory.decodeFile(file.getPath());
        } catch (Exception e) {
            return null;
        }
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!circle) {
            super.onDraw(canvas);
            return;
        }
        Path path = new Path();
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
