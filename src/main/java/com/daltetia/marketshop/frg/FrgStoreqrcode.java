/*
 * Draws the "code" string from the starting intent as a 600 by 600 black and white QR image in the
 * page's image view. initView reads the extra and calls createImage only when it is not null.
 * createImage encodes the text, copies each matrix cell into an ARGB pixel array and hands the
 * resulting bitmap to the view.
 */
package com.daltetia.marketshop.frg;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MImageView;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.item.Headlayout;

import java.util.Hashtable;

public class FrgStoreqrcode extends MFragment {

    public Headlayout head;
    public MImageView storeqrcode_mimgcode;

    private String strCode;
    /**
     * The encode request, the pixel array and the bitmap are all sized from these same two
     * constants.
     */
    private static final int QR_WIDTH = 600;
    private static final int QR_HEIGHT = 600;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_storeqrcode);
        initView();
    }

    private void initView() {
        strCode = getActivity().getIntent().getStringExtra("code");
        head = (Headlayout) findViewById(R.id.head);
        storeqrcode_mimgcode = (MImageView) findViewById(R.id.storeqrcode_mimgcode);
        head.setTitle("我的二维码");
        head.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        if(strCode!=null){
            createImage(strCode);
        }

    }

    private void createImage(String text) {
        try {
            QRCodeWriter writer = new QRCodeWriter();
            // initView already skips null, so this check in practice stops an empty code and
            // leaves the image unset.
            if (text == null || "".equals(text) || text.length() < 1) {
                return;
            }
            // 把输入的文本转为二维码
            BitMatrix martix = writer.encode(text, BarcodeFormat.QR_CODE,
                    QR_WIDTH, QR_HEIGHT);

            // The first matrix only feeds this printed size; the image is drawn from the second
            // one below.
            System.out.println("w:" + martix.getWidth() + "h:"
                    + martix.getHeight());

            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            // The UTF-8 character-set hint makes non-ASCII characters in the code encode as UTF-8
            // bytes.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix bitMatrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints);
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    if (bitMatrix.get(x, y)) {
                        // The array index is row-major: cell (x=10, y=2) lands at 2*600+10 = 1210.
                        // Set cells become opaque black and the rest opaque white.
                        pixels[y * QR_WIDTH + x] = 0xff000000;
                    } else {
                        pixels[y * QR_WIDTH + x] = 0xffffffff;
                    }

                }
            }

            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT,
                    Bitmap.Config.ARGB_8888);
            // The stride equals the width because the array has no padding between rows.
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);

            storeqrcode_mimgcode.setObj(null);
            storeqrcode_mimgcode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }
}
