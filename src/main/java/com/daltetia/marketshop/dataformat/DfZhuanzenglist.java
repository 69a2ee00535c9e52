/*
 * Builds the list adapter for one loaded page: the response's build is cast to MBonusLogList and
 * its log entries go to AdaZhuanzenglist. The page number is not used.
 */
package com.daltetia.marketshop.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.DataFormat;
import com.daltetia.fx.proto.MBonusLogList;
import com.daltetia.marketshop.ada.AdaZhuanzenglist;

public class DfZhuanzenglist implements DataFormat {

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        return new AdaZhuanzenglist(context, ((MBonusLogList) son.getBuild()).log);
    }
}
