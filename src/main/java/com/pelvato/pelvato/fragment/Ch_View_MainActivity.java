package com.pelvato.pelvato.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.pelvato.pelvato.R;
import com.pelvato.pelvato.adapter.Base_adapter;
import com.pelvato.pelvato.dataclass.Product;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists articles fetched from the URL passed in the launching intent's "uri" extra, with a banner
 * ad above the list.
 */
public class Ch_View_MainActivity extends AppCompatActivity {
    Base_adapter adapter;
    ListView wlist;
    ArrayList<Product> products=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ch_news_activity_main);
        wlist=(ListView)findViewById(R.id.mainlist);
        Intent i=getIntent();
        // The queue is stopped by either callback, so that its threads end.
        final RequestQueue queue=Volley.newRequestQueue(this);
        // The launching intent must carry extras with a "uri" string. With no extras bundle at
        // all, this line throws.
        String JSON_URL=i.getExtras().getString("uri");
        AdView adView = new AdView(getApplicationContext());
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        adView.setAdSize(AdSize.SMART_BANNER);
        LinearLayout adLinLay = (LinearLayout) findViewById(R.id.addschmainac);
        adLinLay.addView(adView);
        AdRequest.Builder adReq = new AdRequest.Builder();
        AdRequest adRequest=adReq.build();
        adView.loadAd(adRequest);
        // Volley delivers both callbacks on the main thread, so showJSON and the toast can touch
        // views directly.
        StringRequest stringRequest=new StringRequest(JSON_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        queue.stop();
                        showJSON(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        queue.stop();
                        // An HTTP error status gives an error with no message, so the toast shows
                        // the error itself.
                        Toast.makeText(Ch_View_MainActivity.this, error.toString(), Toast.LENGTH_LONG).show();
                    }
                });
        queue.add(stringRequest);
    }
    /**
     * Each element of the "articles" array becomes a Product through Gson. If JSON parsing fails
     * partway, a toast shows the error, the products added so far are kept and the adapter is
     * still set, so the list may be partial or empty.
     */
    private void showJSON(String json){
        try {
            JSONObject jsonObject=new JSONObject(json);
            JSONArray jsonArray=jsonObject.getJSONArray("articles");
            Gson gson=new Gson();
            for(int i=0;i<jsonArray.length();i++){
                Product product=gson.fromJson(jsonArray.get(i).toString(),Product.class);
                products.add(product);
            }
        }catch (JSONException e){
          e.printStackTrace();
          Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
        // products is only ever appended to, so each call adds its articles after any earlier
        // ones.
        adapter=new Base_adapter(this,products);
        wlist.setAdapter(adapter);
    }
}
