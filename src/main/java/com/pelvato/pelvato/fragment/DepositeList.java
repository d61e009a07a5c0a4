/*
 * Fragment listing articles from the "everything" endpoint, drawn with the same CoinHistoryAdapter
 * rows as CoinHistory. onCreateView sets up the RecyclerView, starts Loadevernews only when
 * Constant reports a network and otherwise raises a blocking alert, then adds the banner ad.
 * Loadevernews shows a progress image, fetches with Volley, parses the "articles" array into
 * toplist through Gson and sets the adapter.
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

public class DepositeList extends Fragment {

    TopNews topClass;
    /**
     * Holds the dialog most recently built by alert(), and the OK button's handler dismisses it.
     */
    AlertDialog alert;
    ImageView prog;
    RecyclerView everheadrecyclerview;
    ArrayList<TopNews> toplist = new ArrayList<>();
    CoinHistoryAdapter adapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.allnews, null, false);
        prog = (ImageView) view.findViewById(R.id.progressdash);
        everheadrecyclerview = (RecyclerView) view.findViewById(R.id.everheadrecycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        everheadrecyclerview.setLayoutManager(layoutManager);
        // Volley posts its reply to the main thread later, so starting the request before the ad
        // is added does not affect the list.
        if (Constant.isNetworkAvailable(getContext())) {
            Loadevernews();
        } else {
            alert("Please connect Internet ! ");
        }
        //ads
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

        return view;
    }

    //load crypto category
    private void Loadevernews() {
        // Glide loads the progres drawable with a cross-fade, and the image stays visible until a
        // callback hides it.
        Glide.with(getContext()).load(R.drawable.progres).crossFade().into(prog);
        prog.setVisibility(View.VISIBLE);
        // Each load has its own queue, stopped by either callback so that its threads end.
        final RequestQueue queue = Volley.newRequestQueue(getContext());
        String url = "https://newsapi.org/v2/everything?sources=crypto-coins-news&apiKey=YOUR_NEWSAPI_KEY";
        // Volley delivers both callbacks on the main thread, where view updates are allowed.
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("transaction123", response.toString());
                queue.stop();

                try {
                    // Hiding the progress image first means a parse failure below still leaves it
                    // gone.
                    prog.setVisibility(View.GONE);
                    JSONObject jo = new JSONObject(response);
                    JSONArray jsonArray = jo.getJSONArray("articles");
                    Gson gson = new Gson();
                    // The toplist field outlives the view, so it is emptied before this response's
                    // articles go in.
                    toplist.clear();
                    for (int j = 0; j < jsonArray.length(); j++) {
                        // Gson maps each element's JSON text onto TopNews. For three articles the
                        // loop runs j = 0, 1, 2, and toplist ends with three entries in server
                        // order.
                        topClass = gson.fromJson(jsonArray.get(j).toString(), TopNews.class);
                        toplist.add(topClass);
                    }
                    // Each response installs a fresh adapter over the same toplist field, now refilled.
                    adapter = new CoinHistoryAdapter(getContext(), toplist);
                    everheadrecyclerview.setAdapter(adapter);
                } catch (JSONException e) {
                    // A JSONException skips the adapter update, toplist keeps whatever was added
                    // before the failure, and nothing is shown to the user.
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only logged, so the user sees no message, just the hidden progress image and an
                // empty list.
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
        // Back presses and outside taps do not close this dialog, and only the OK button does.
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
        // alert is assigned before show(), so the OK listener built above finds it set. A second
        // alert() call retargets both OK buttons to the newer dialog.
        alert = alertDialog.create();
        alert.show();
    }

}
