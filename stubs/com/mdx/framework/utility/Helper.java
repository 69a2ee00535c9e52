/*
 * Replacement of the outside UI/network framework (com.mdx.framework): opens a screen, the
 * fragment class in the host activity, with key/value extras of their own types.
 */
package com.mdx.framework.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Helper {
    public static void startActivity(Context context, Class<?> fragment, Class<?> host, Object... keyValues) {
        Intent intent = new Intent(context, host);
        intent.putExtra("className", fragment.getName());
        for (int i = 0; i < keyValues.length; i += 2) {
            String key = (String) keyValues[i];
            Object value = keyValues[i + 1];
            if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else {
                intent.putExtra(key, (String) value);
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
