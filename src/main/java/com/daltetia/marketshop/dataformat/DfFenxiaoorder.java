/*
 * Turns an MUserBonusList response into an AdaFenxiaoorder over its bonus field. The page number
 * is ignored, and any other response type makes the cast throw.
 */
package com.daltetia.marketshop.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.DataFormat;
import com.daltetia.fx.proto.MUserBonusList;
import com.daltetia.marketshop.ada.AdaFenxiaoorder;

public class DfFenxiaoorder implements DataFormat {

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        return new AdaFenxiaoorder(context, ((MUserBonusList) son.getBuild()).bonus);
    }
}
