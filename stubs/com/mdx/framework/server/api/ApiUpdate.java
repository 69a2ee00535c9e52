/*
 * Replacement of the outside UI/network framework (com.mdx.framework): base of the app's request
 * classes. get() stores where the reply goes; initUpdateOne names the handler in the request and keeps it.
 */
package com.mdx.framework.server.api;

import android.content.Context;

public class ApiUpdate {
    private String method;
    private Context context;
    private Object parent;
    private UpdateOne updateOne;

    public void setMethod(String method) {
        this.method = method;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setParent(Object parent) {
        this.parent = parent;
    }

    public Context getContext() {
        return context;
    }

    public Object getParent() {
        return parent;
    }

    public UpdateOne initUpdateOne(UpdateOne updateOne) {
        updateOne.method = method;
        this.updateOne = updateOne;
        return updateOne;
    }

    /** The request the last get() built (a paged list sends it again, page by page). */
    public UpdateOne getUpdateOne() {
        return updateOne;
    }
}
