/*
 * Turns an MNotifyList response into an AdaMymessage over its list field. The page is ignored, and
 * a response of another type makes the cast throw.
 */
package com.daltetia.marketshop.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.DataFormat;
import com.daltetia.common.proto.MNotifyList;
import com.daltetia.marketshop.ada.AdaMymessage;

public class DfMymessage implements DataFormat {

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        return new AdaMymessage(context, ((MNotifyList) son.getBuild()).list);
    }
}
