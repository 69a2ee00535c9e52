/*
 * Turns an MCreditsLogList response into an AdaMyintegralrecord over its list field. The page
 * number plays no part, so each call builds a fresh adapter.
 */
package com.daltetia.marketshop.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.DataFormat;
import com.daltetia.fx.proto.MCreditsLogList;
import com.daltetia.marketshop.ada.AdaMyintegralrecord;

public class DfMyintegralrecord implements DataFormat {

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        return new AdaMyintegralrecord(context, ((MCreditsLogList) son.getBuild()).list);
    }
}
