/*
 * Binds TopNews articles to RecyclerView rows from the tophead layout, and both news fragments
 * build a fresh instance over their toplist after each response. Each bind sets the title, the
 * description and a Glide image. It makes the whole row open WebViewJava with the article URL, and
 * wires the share icon to a plain-text chooser.
 */
package com.pelvato.pelvato.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvato.pelvato.R;
import com.pelvato.pelvato.activity.WebViewJava;
import com.pelvato.pelvato.dataclass.TopNews;

import java.util.ArrayList;

public class CoinHistoryAdapter extends RecyclerView.Adapter<CoinHistoryAdapter.CoinHolder> {
    Double liveratebuy;
    Context context;
    ArrayList<TopNews> toplist = new ArrayList<>();
    public CoinHistoryAdapter(Context context, ArrayList<TopNews> toplist) {
        this.context = context;
        this.toplist = toplist;
    }

    @Override
    public CoinHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false applies the parent's layout params
        // and leaves attachment to RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.tophead, parent, false);

        return new CoinHolder(itemView);
    }

    @Override

    public void onBindViewHolder(CoinHolder holder, final int position) {
        holder.ttl.setText(toplist.get(position).getTitle());
        holder.des.setText(toplist.get(position).getDescription());
        Glide.with(context).load(toplist.get(position).getUrlToImage()).placeholder(R.drawable.noimageavailable).error(R.drawable.noimageavailable).into(holder.img);
        // Listeners are set again on every bind, so a recycled holder drops the previous article's
        // handlers, and the URL is looked up when the row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,WebViewJava.class);
                intent.putExtra("urllink",toplist.get(position).getUrl());
                context.startActivity(intent);
            }
        });
        final String title=toplist.get(position).getTitle();
        final String des=toplist.get(position).getDescription();
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(android.content.Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Crypto News");
                // For the title "Bitcoin rises" the text reads "Crypto News-Bitcoin rises",
                // followed by the store link and then the description, each on its own line.
                i.putExtra(android.content.Intent.EXTRA_TEXT, "Crypto News" + "-" + title + "\n" + "https://play.google.com/store/apps/details?id=com.pelvato.pelvato" + "\n" + des);
                context.startActivity(Intent.createChooser(i, "Share URL by Crypto News"));
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per article, so an empty toplist shows no rows.
        return toplist.size();
    }

    public class CoinHolder extends RecyclerView.ViewHolder {
        TextView ttl,status,des,transhash;
        ImageView img,share;

        /**
         * Views are looked up once per holder, and each bind reuses them across recycled rows.
         */
        public CoinHolder(View itemView) {
            super(itemView);
            ttl = (TextView) itemView.findViewById(R.id.title);
            img = (ImageView) itemView.findViewById(R.id.image);
            des=(TextView) itemView.findViewById(R.id.description);
            share=(ImageView) itemView.findViewById(R.id.shareitemcoin);

        }
    }
}
