// Replacement of the outside UI framework, written from the app's calls: a three-level (province, city, district) picker.
package com.mdx.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mdx.framework.utility.commons.AddressChoose;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Three lists side by side, each showing the choices under the item picked to its left; OK hands the three names on. */
public class DataSelectDialog extends Dialog {
    private final Map<String, Map<String, List<String>>> data;
    private final ListView[] lists = new ListView[3];
    private final String[] chosen = new String[3];
    private OnSelected onSelected;

    public DataSelectDialog(Context context, AddressChoose choose) {
        super(context);
        data = choose.data;
        setTitle("选择地区");
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(context);
        int height = (int) (240 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            lists[i] = new ListView(context);
            lists[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            lists[i].setOnItemClickListener((parent, view, position, id) -> pick(level, position));
            row.addView(lists[i], new LinearLayout.LayoutParams(0, height, 1));
        }
        Button ok = new Button(context);
        ok.setId(android.R.id.button1);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            if (onSelected != null) {
                onSelected.onSelected(this, chosen[0], chosen[1], chosen[2]);
            }
            dismiss();
        });
        root.addView(row);
        root.addView(ok);
        setContentView(root);
        fill(0, new ArrayList<String>(data.keySet()));
    }

    public void setOnSelected(OnSelected onSelected) {
        this.onSelected = onSelected;
    }

    private void fill(int level, List<String> items) {
        lists[level].setAdapter(new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_list_item_single_choice, items));
        pick(level, 0);
    }

    private void pick(int level, int position) {
        chosen[level] = (String) lists[level].getItemAtPosition(position);
        lists[level].setItemChecked(position, true);
        if (level == 0) {
            fill(1, new ArrayList<String>(data.get(chosen[0]).keySet()));
        } else if (level == 1) {
            fill(2, data.get(chosen[0]).get(chosen[1]));
        }
    }

    public interface OnSelected {
        void onSelected(Dialog dialog, String first, String second, String third);
    }
}
