/*
 * Replacement of the outside UI/network framework (com.mdx.framework), written from the app's
 * calls: one request, its name and its ordered {key, value} pairs, with the handler it answers.
 */
package com.mdx.framework.server.api;

public class UpdateOne {
    final String name;
    final String[][] params;
    String method;

    public UpdateOne(String name, String[][] params) {
        this.name = name;
        this.params = params;
    }

    /** The same request with one more pair, answered to method (a paged list's next page). */
    UpdateOne with(String key, String value, String method) {
        String[][] more = java.util.Arrays.copyOf(params, params.length + 1);
        more[params.length] = new String[] { key, value };
        UpdateOne one = new UpdateOne(name, more);
        one.method = method;
        return one;
    }
}
