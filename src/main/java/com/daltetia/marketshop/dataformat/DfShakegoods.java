/*
 * Turns an MPrizeList response into an AdaMyshakegood over its prize field. The page number is
 * ignored, and each call builds a new adapter.
 */
package com.daltetia.marketshop.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.DataFormat;
import com.daltetia.fx.proto.MPrizeList;
import com.daltetia.marketshop.ada.AdaMyshakegood;

public class DfShakegoods implements DataFormat {

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        return new AdaMyshakegood(context, ((MPrizeList) son.getBuild()).prize);
    }
}
