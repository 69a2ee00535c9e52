/*
 * Replacement of the outside UI/network framework (com.mdx.framework): the application context,
 * the message bus between screens, and the app-update check (a stand-in for the update service:
 * it finds no update).
 */
package com.mdx.framework;

import android.content.Context;
import android.widget.Toast;

import com.mdx.framework.activity.MFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Frame {
    public static Context CONTEXT;
    public static final Handles HANDLES = new Handles();

    public static void UpdateSelf(Context context, boolean showResult) {
        if (showResult) {
            Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    /** Live screens by the id they registered under. */
    public static class Handles {
        private final Map<String, List<MFragment>> byId = new HashMap<String, List<MFragment>>();

        public void add(String id, MFragment fragment) {
            List<MFragment> list = byId.get(id);
            if (list == null) {
                list = new ArrayList<MFragment>();
                byId.put(id, list);
            }
            if (!list.contains(fragment)) {
                list.add(fragment);
            }
        }

        public void remove(String id, MFragment fragment) {
            byId.get(id).remove(fragment);
        }

        /** Calls disposeMsg(what, data) on every live screen registered under id. */
        public void sentAll(String id, int what, Object data) {
            List<MFragment> list = byId.get(id);
            if (list != null) {
                for (MFragment fragment : new ArrayList<MFragment>(list)) {
                    fragment.disposeMsg(what, data);
                }
            }
        }
    }
}
