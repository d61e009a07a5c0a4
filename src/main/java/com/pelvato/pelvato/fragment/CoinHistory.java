/*
 * Fragment that lists top headlines in a RecyclerView next to a banner ad. onCreateView wires up
 * the list and the ad, then loads only if Constant reports a network, and otherwise shows a
 * blocking alert. LoadTopnews shows an animated progress image and fetches the headlines with
 * Volley. It parses the "articles" array into toplist through Gson and installs a new
 * CoinHistoryAdapter.
 */
package com.pelvato.pelvato.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.pelvato.pelvato.R;
import com.pelvato.pelvato.adapter.CoinHistoryAdapter;
import com.pelvato.pelvato.constant.Constant;
import com.pelvato.pelvato.dataclass.TopNews;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoinHistory extends Fragment {
    TopNews topClass;
    /**
     * Set by alert() to the dialog it last created, and the OK handler dismisses whatever this
     * field holds.
     */
    AlertDialog alert;
    ImageView prog;
    RecyclerView topheadrecyclerview;
    ArrayList<TopNews> toplist = new ArrayList<>();
    CoinHistoryAdapter adapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coinhistory, null, false);
        prog = (ImageView) view.findViewById(R.id.progressdash);
        topheadrecyclerview = (RecyclerView) view.findViewById(R.id.topheadrecycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The list needs a layout manager before it can show rows, and this one stacks the
        // articles vertically.
        topheadrecyclerview.setLayoutManager(layoutManager);
        AdView adView = new AdView(getActivity());
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        adView.setAdSize(AdSize.SMART_BANNER);
        //where "LinearLayout" is a linear layout or container.
        //we r finding the id of this container in layout resources.
        LinearLayout adLinLay = (LinearLayout) view.findViewById(R.id.adds);
        adLinLay.addView(adView);
        AdRequest.Builder adReq = new AdRequest.Builder();
        AdRequest adRequest = adReq.build();
        adView.loadAd(adRequest);
        if (Constant.isNetworkAvailable(getContext())) {
            LoadTopnews();
        } else {
            alert("Please connect Internet ! ");
        }
        return view;
    }

    //load crypto category
    private void LoadTopnews() {
        // crossFade fades the progres drawable in, and the image is then made visible for the
        // length of the request.
        Glide.with(getContext()).load(R.drawable.progres).crossFade().into(prog);
        prog.setVisibility(View.VISIBLE);
        // Each load has its own queue, stopped by either callback so that its threads end.
        final RequestQueue queue = Volley.newRequestQueue(getContext());
        String url = "https://newsapi.org/v2/top-headlines?sources=crypto-coins-news&apiKey=YOUR_NEWSAPI_KEY";
        // Volley runs both callbacks on the main thread, so they can touch prog and the
        // RecyclerView directly.
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("transaction123", response.toString());
                queue.stop();

                try {
                    // The progress image is hidden before parsing, so it is gone even if the JSON
                    // turns out malformed.
                    prog.setVisibility(View.GONE);
                    JSONObject jo = new JSONObject(response);
                    JSONArray jsonArray = jo.getJSONArray("articles");
                    Gson gson = new Gson();
                    // toplist is a field that outlives the view, so it is emptied before this
                    // response's articles go in.
                    toplist.clear();
                    for (int j = 0; j < jsonArray.length(); j++) {
                        // Each element is turned back into text and mapped by Gson onto TopNews,
                        // and keys an article lacks leave those fields at their defaults.
                        topClass = gson.fromJson(jsonArray.get(j).toString(), TopNews.class);
                        toplist.add(topClass);
                    }
                    adapter = new CoinHistoryAdapter(getContext(), toplist);
                    topheadrecyclerview.setAdapter(adapter);
                } catch (JSONException e) {
                    // On a malformed body or a missing "articles" key, no new adapter is set, and
                    // toplist may hold only the articles read before the failure.
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged, so the user sees an empty list with the progress image
                // gone.
                Log.d("responsesasasas123", error.toString());
                queue.stop();
                prog.setVisibility(View.GONE);
            }
        });
        queue.add(request);
    }

    public void alert(String s) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = getLayoutInflater();
        // Not cancelable, so back presses and outside taps leave it open and only the OK button
        // closes it.
        alertDialog.setCancelable(false);
        View myview = inflater.inflate(R.layout.alertlayout, null);
        alertDialog.setView(myview);
        TextView some = (TextView) myview.findViewById(R.id.changetxt);
        some.setText(s);
        Button b = (Button) myview.findViewById(R.id.ok);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // The field is assigned before show(), so it is set by the time OK can be tapped. If
        // alert() runs twice, both OK buttons dismiss the later dialog.
        alert = alertDialog.create();
        alert.show();
    }

}
