/*
 * Binds one MGoodsComment to an item_productcomment row: author head image, nickname, text and an
 * optional picture that opens a gallery. imgs is a comma-separated string. set shows its first
 * entry as the picture and keeps all entries in imgslist, which the click listener reads when
 * tapped. getView inflates the layout and tags it with this holder.
 */
package com.daltetia.marketshop.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MGoodsComment;
import com.daltetia.marketshop.R;

import java.util.ArrayList;
import java.util.List;

public class Productcomment{
    private View contentview;
    private Context context;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_productcomment, null);
        convertView.setTag(new Productcomment(convertView));
        return convertView;
    }

    public Productcomment(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    public MImageView itemproductcomment_mimghead;
    public TextView itemproductcomment_tvname;
    public TextView itemproductcomment_tvcontent;
    public MImageView itemproductcomment_mimgcontent;
    public TextView itemproductcomment_tvtime;

    private void initView() {
        contentview.setTag(this);
        itemproductcomment_mimghead = (MImageView) contentview.findViewById(R.id.itemproductcomment_mimghead);
        itemproductcomment_tvname = (TextView) contentview.findViewById(R.id.itemproductcomment_tvname);
        itemproductcomment_tvcontent = (TextView) contentview.findViewById(R.id.itemproductcomment_tvcontent);
        itemproductcomment_mimgcontent = (MImageView) contentview.findViewById(R.id.itemproductcomment_mimgcontent);
        itemproductcomment_tvtime = (TextView) contentview.findViewById(R.id.itemproductcomment_tvtime);
    }
    /**
     * Replaced on each bind that has images. The listener reads this field at click time rather
     * than a copy, so it shows the list from the latest bind that had images.
     */
    private List<String>imgslist;
    public void set(final MGoodsComment item) {
        itemproductcomment_mimghead.setObj(item.headImg);
        itemproductcomment_tvname.setText(item.nickName);
        itemproductcomment_tvcontent.setText(item.content);
        // For imgs "a.jpg,b.jpg" the picture shows a.jpg and the gallery gets both; an empty
        // string hides the picture with GONE, so it takes no space.
        if(item.imgs.length()>0){
            itemproductcomment_mimgcontent.setVisibility(View.VISIBLE);
            itemproductcomment_mimgcontent.setObj(item.imgs.split(",")[0]);
            imgslist= new ArrayList<String>();
            // String.split drops trailing empty entries, so "a.jpg," yields a list of one.
            for (int i=0;i<item.imgs.split(",").length;i++){
                imgslist.add(item.imgs.split(",")[i]);
            }
            itemproductcomment_mimgcontent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoShow ps=new PhotoShow(context, imgslist);
                    ps.show();
                }
            });
        }else{
            itemproductcomment_mimgcontent.setVisibility(View.GONE);
        }
    }

}
