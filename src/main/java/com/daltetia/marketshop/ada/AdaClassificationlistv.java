/*
 * Lists MStoreCate titles with one highlighted row. setSelectItem records a position, and getView
 * compares each row against it to choose the text color and background. The TextView is cached in
 * a ViewHolder stored as the row's tag.
 */
package com.daltetia.marketshop.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MStoreCate;
import com.daltetia.marketshop.R;

import java.util.List;

public class AdaClassificationlistv extends MAdapter<MStoreCate> {

    public AdaClassificationlistv(Context context, List<MStoreCate> models) {
        super(context, models);
    }

    /**
     * Since -1 matches no position, no row is highlighted until setSelectItem is called.
     */
    private int selectItem = -1;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MStoreCate item = get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_classificationlistv, null);
            holder.tv = (TextView) convertView.findViewById(R.id.itemclassificationlistv_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv.setText(item.title);
        // Both branches set color and background because a recycled row may still carry the other
        // state; for example, after setSelectItem(2), row 2 gets text_Fd3 on white and every other
        // row gets text_444 on transparent.
        if (position == selectItem) {
            holder.tv.setTextColor(getContext().getResources().getColor(R.color.text_Fd3));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        } else {
            holder.tv.setTextColor(getContext().getResources().getColor(R.color.text_444));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        }
        return convertView;
    }

    class ViewHolder {
        public TextView tv;
    }

    /**
     * Only stores the position; a row's look changes once getView runs again for it.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }
}
