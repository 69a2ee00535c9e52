/*
 * Turns an MGoodsCommentList response into an AdaProductcomment over its list field. The page
 * number is ignored, and each call builds a new adapter.
 */
package com.daltetia.marketshop.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.DataFormat;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.marketshop.ada.AdaProductcomment;

public class DfProductcomment implements DataFormat {

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        return new AdaProductcomment(context, ((MGoodsCommentList) son.getBuild()).list);
    }
}
