/*
 * Replacement of the outside UI/network framework (com.mdx.framework): one reply. Error 0 is
 * success; the build is the decoded reply message, or null.
 */
package com.mdx.framework.server.api;

public class Son {
    final int error;
    final String msg;
    final Object build;

    Son(int error, String msg, Object build) {
        this.error = error;
        this.msg = msg;
        this.build = build;
    }

    public int getError() {
        return error;
    }

    public Object getBuild() {
        return build;
    }
}
