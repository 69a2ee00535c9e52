// Plain stand-in for the photo picker (a device): lists the images in the device's Pictures directory.
package com.mdx.framework.widget.getphoto;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

/** Picking a file hands on its path and size; cancel hands on null. */
public class PopUpdataPhoto {
    private final Context context;
    private OnReceiverPhoto onReceiverPhoto;

    public PopUpdataPhoto(Context context, View anchor) {
        this.context = context;
    }

    public void setOnReceiverPhoto(OnReceiverPhoto onReceiverPhoto) {
        this.onReceiverPhoto = onReceiverPhoto;
    }

    public void show() {
        File[] found = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles((dir, name) -> name.toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png|gif|bmp|webp)"));
        final File[] photos = found == null ? new File[0] : found;
        Arrays.sort(photos);
        String[] names = new String[photos.length];
        for (int i = 0; i < photos.length; i++) {
            names[i] = photos[i].getName();
        }
        new AlertDialog.Builder(context).setTitle("选择照片")
                .setItems(names, (dialog, which) -> receive(photos[which].getPath()))
                .setNegativeButton("取消", (dialog, which) -> receive(null))
                .setOnCancelListener(dialog -> receive(null))
                .show();
    }

    private void receive(String path) {
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        if (path != null) {
            BitmapFactory.decodeFile(path, size);
        }
        if (onReceiverPhoto != null) {
            onReceiverPhoto.onReceiverPhoto(path, size.outWidth, size.outHeight);
        }
    }

    public interface OnReceiverPhoto {
        void onReceiverPhoto(String photoPath, int w, int h);
    }
}
