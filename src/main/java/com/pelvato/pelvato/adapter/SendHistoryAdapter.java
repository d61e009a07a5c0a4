/*
 * Sizes a RecyclerView to one row per HashMap in the list it is given, with each row inflated from
 * the allnews layout.
 */
package com.pelvato.pelvato.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvato.pelvato.R;

import java.util.ArrayList;
import java.util.HashMap;

public class SendHistoryAdapter extends RecyclerView.Adapter<SendHistoryAdapter.CoinHolder> {
    Context context;
    ArrayList<HashMap<String,String>> refferHistories = new ArrayList<>();

    public SendHistoryAdapter(Context context, ArrayList<HashMap<String,String>> coinlist){
        this.context = context;
        // The list reference is kept, so getItemCount follows later changes made to that same
        // list.
        this.refferHistories = coinlist;
    }
    @Override
    public CoinHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.allnews, parent, false);

        return new CoinHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CoinHolder holder, final int position) {
    }

    @Override
    public int getItemCount() {
        return refferHistories.size();
    }

    public class CoinHolder extends RecyclerView.ViewHolder {
        TextView refamt,remark,dates;
        TextView mid;

        public CoinHolder(View itemView) {
            super(itemView);
        }
    }
}
