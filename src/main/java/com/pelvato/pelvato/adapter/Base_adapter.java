/*
 * Feeds a ListView with one row per Product: title, author in the category field, description, and
 * an image loaded by Glide. Ch_View_MainActivity builds it over its parsed articles. Each row has
 * two click targets. The share button sends the title and description as plain text through a
 * chooser. A panel opens WebViewJava with the article URL under the "urllink" extra.
 */
package com.pelvato.pelvato.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvato.pelvato.R;
import com.pelvato.pelvato.activity.WebViewJava;
import com.pelvato.pelvato.dataclass.FavNews;
import com.pelvato.pelvato.dataclass.Product;
import com.pelvato.pelvato.fragment.Ch_View_MainActivity;

import java.util.ArrayList;

public class Base_adapter extends BaseAdapter {
    private Context context;
    /**
     * Static, so every instance shares it, and each constructor call replaces it with the inflater
     * of the newest activity.
     */
    private static LayoutInflater inflater = null;
    private ArrayList<Product> list;
   private ArrayList<Product> mFilteredList = new ArrayList<Product>();
   ArrayList<FavNews> favL=new ArrayList<FavNews>();

    public Base_adapter(Ch_View_MainActivity mainActivity, ArrayList<Product> list_data) {
        context = mainActivity;
        list = list_data;
        // Assigning the reference makes mFilteredList and list the same object, replacing the
        // empty list made at the field.
        mFilteredList=list_data;
        inflater = (LayoutInflater) mainActivity.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mFilteredList.size();
    }

    @Override
    public Object getItem(int position) {
        // Hands back the position, not the Product, so row data is read from mFilteredList by
        // index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class Holder {
        TextView title, time, id,cat,des;
        ImageView img, cmnt, favnews,share, like;
        LinearLayout lnopen;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();
        // The context is taken from the shared static inflater, so click handlers start activities
        // from the activity that built the newest adapter.
        context = inflater.getContext();
        View rowView;
        // A fresh row is inflated on every call and convertView is never used, so each row gets
        // new views and listeners.
        rowView = inflater.inflate(R.layout.wlistview, null);
        holder.title = (TextView) rowView.findViewById(R.id.title);
        holder.cat = (TextView) rowView.findViewById(R.id.cat);
        holder.des = (TextView) rowView.findViewById(R.id.des1);
        holder.img = (ImageView) rowView.findViewById(R.id.img);
        holder.share=(ImageView)rowView.findViewById(R.id.shareitem);
        holder.lnopen=(LinearLayout)rowView.findViewById(R.id.lnopen);
        final String imageUrl=mFilteredList.get(position).getUrlToImage();
        final String title=mFilteredList.get(position).getTitle();
        final String des=mFilteredList.get(position).getDescription();
        holder.title.setText(mFilteredList.get(position).getTitle());
        holder.cat.setText(mFilteredList.get(position).getAuthor());
        holder.des.setText(mFilteredList.get(position).getDescription());
        // Glide shows the noimageavailable drawable while the image loads, and again if the load
        // fails.
        Glide.with(context).load(imageUrl).error(R.drawable.noimageavailable).placeholder(R.drawable.noimageavailable).into(holder.img);

        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(android.content.Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Crypto News");
                i.putExtra(android.content.Intent.EXTRA_TEXT, "Crypto News" + "-" + title + "\n" + "https://play.google.com/store/apps/details?id=com.pelvato.pelvato" + "\n" + des);
                context.startActivity(Intent.createChooser(i, "Share URL by Crypto News"));
            }
        });
        holder.lnopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(context,WebViewJava.class);
                intent.putExtra("urllink",mFilteredList.get(position).getUrl());

                context.startActivity(intent);
            }
        });

        return rowView;
    }


}
