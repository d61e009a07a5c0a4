/*
 * Builds the channel screen in one pass through onCreateView: it inflates the layout, creates and
 * loads both ads, starts the repeating interstitial task, then looks up every tile and registers
 * this fragment as the tile listener. A tap then reaches onClick, which turns the tapped view's id
 * into one fixed article-list URL and hands it to Ch_View_MainActivity. The fields handler,
 * myRunnable, mInterstitialAd and adRequests are shared by onCreateView, startInterstitialLoop,
 * the posted task and onDestroyView. The interstitial and its request must exist before the loop
 * starts, and onDestroyView must remove the task so it stops reposting.
 */
package com.pelvato.pelvato.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelvato.pelvato.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * This fragment shows a grid of channel icons. Tapping one opens Ch_View_MainActivity with a
 * newsapi.org articles URL for that channel. It also hosts a banner ad and an interstitial that
 * startInterstitialLoop reloads and shows on a timer.
 */
public class Channal extends Fragment implements View.OnClickListener {

    /**
     * One field per tile in the layout. Each is assigned once in onCreateView and used there only
     * to attach the click listener. onClick never reads these fields; it matches on the view id,
     * so a tile works only if it has both a lookup and a case in the switch.
     */
    ImageView wek, mashabl, mirror, metro, bbc, aliza, tofi, abc, nextweb, arstech, cnn, guaruk, newmega, independ, hindu, ustoday, time, reddit, reuters, google, guar, telegraf, newsweek,
            huffin, newtime, ign, Breitbart, hack, buzzfe, thbible, dailymail,
            NationalGeographic, POLYGON, NewScientist,
            engad, techcrunch, techreder, record, verge,
            espn, bbcsport, fft, foxsport,
            Bloomberg1, BusinessInsider, BusinessInsid, CNBC, Times, Foratune, Street,
            NFLNews, assoc, espncric, TalkSport, TheSportBible, FootballItalia, MTV, MTV_UK;

    private AdView adView;
    /**
     * Built once in onCreateView and reused for the first interstitial load and for every reload
     * in the timed task, so the loop never builds a new request.
     */
    AdRequest adRequests;
    Context context;
    /**
     * Assigned in onCreateView before startInterstitialLoop runs. The posted task dereferences it,
     * so it must be set before the first post.
     */
    InterstitialAd mInterstitialAd;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment, so the
     * interstitial task runs on that thread. postDelayed and removeCallbacks must go through this
     * same instance for onDestroyView to cancel the task.
     */
    Handler handler = new Handler();
    /**
     * This holds the self-reposting task created in startInterstitialLoop. onDestroyView takes it
     * off the queue with handler.removeCallbacks(myRunnable).
     */
    Runnable myRunnable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
       // attachToRoot is false because the fragment manager adds the returned view to the
       // container itself. Attaching it here as well would add it twice.
       final View rootView = inflater.inflate(R.layout.chhanel, container, false);

        // The interstitial is created and its first load is requested here. The same adRequests
        // object is reused by every later reload in startInterstitialLoop.
        mInterstitialAd = new InterstitialAd(getContext());
        adRequests = new AdRequest.Builder().build();
        // The ad unit id has to be set before loadAd. The Mobile Ads library refuses to load an
        // interstitial that has no unit id.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(adRequests);

        // This banner is a local variable that exists only inside this method. It is built in code
        // rather than declared in the layout, and then placed into the addschannal container.
        AdView adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // SMART_BANNER lets the library pick a banner height for the device and stretch the width
        // to the screen.
        adView.setAdSize(AdSize.SMART_BANNER);
        final LinearLayout adLinLay = (LinearLayout) rootView.findViewById(R.id.addschannal);
        // The banner is added to the layout before it loads, so the ad can appear in place once
        // the load completes without a later layout change.
        adLinLay.addView(adView);
        // The banner gets its own AdRequest here, separate from adRequests, which only the
        // interstitial uses.
        AdRequest.Builder adReq = new AdRequest.Builder();
        AdRequest adRequest = adReq.build();
        adView.loadAd(adRequest);
        // Called only after mInterstitialAd and adRequests are set. The first timed run happens 90
        // s later, not at once.
        startInterstitialLoop();

        // Every id used below must exist in R.layout.chhanel. If one is missing, findViewById
        // returns null and the matching setOnClickListener call further down throws a
        // NullPointerException while the view is being created.
        bbc = (ImageView) rootView.findViewById(R.id.bbc);
        tofi = (ImageView) rootView.findViewById(R.id.tofi);
        abc = (ImageView) rootView.findViewById(R.id.abc);
        cnn = (ImageView) rootView.findViewById(R.id.cnn);

        Breitbart = (ImageView) rootView.findViewById(R.id.Breitbart);
        google = (ImageView) rootView.findViewById(R.id.google);
        guar = (ImageView) rootView.findViewById(R.id.guar);
        guaruk = (ImageView) rootView.findViewById(R.id.guaruk);

        aliza = (ImageView) rootView.findViewById(R.id.aliza);
        hindu = (ImageView) rootView.findViewById(R.id.hindu);
        time = (ImageView) rootView.findViewById(R.id.time);
        huffin = (ImageView) rootView.findViewById(R.id.huffin);
        assoc = (ImageView) rootView.findViewById(R.id.assoc);

        independ = (ImageView) rootView.findViewById(R.id.independ);
        metro = (ImageView) rootView.findViewById(R.id.metro);
        mirror = (ImageView) rootView.findViewById(R.id.mirror);
        newmega = (ImageView) rootView.findViewById(R.id.newmega);

        newsweek = (ImageView) rootView.findViewById(R.id.newsweek);
        newtime = (ImageView) rootView.findViewById(R.id.newtime);
        reddit = (ImageView) rootView.findViewById(R.id.reddit);
        reuters = (ImageView) rootView.findViewById(R.id.reuters);
        telegraf = (ImageView) rootView.findViewById(R.id.telegraf);
        ustoday = (ImageView) rootView.findViewById(R.id.ustoday);
        ign = (ImageView) rootView.findViewById(R.id.ign);
        hack = (ImageView) rootView.findViewById(R.id.hack);


        POLYGON = (ImageView) rootView.findViewById(R.id.POLYGON);
        NationalGeographic = (ImageView) rootView.findViewById(R.id.NationalGeographic);
        NewScientist = (ImageView) rootView.findViewById(R.id.NewScientist);

        arstech = (ImageView) rootView.findViewById(R.id.arstech);
        engad = (ImageView) rootView.findViewById(R.id.engad);
        nextweb = (ImageView) rootView.findViewById(R.id.nextweb);
        record = (ImageView) rootView.findViewById(R.id.record);
        techcrunch = (ImageView) rootView.findViewById(R.id.techcrunch);
        techreder = (ImageView) rootView.findViewById(R.id.techreder);
        verge = (ImageView) rootView.findViewById(R.id.verge);

        bbcsport = (ImageView) rootView.findViewById(R.id.bbcsport);
        espn = (ImageView) rootView.findViewById(R.id.espn);
        TheSportBible = (ImageView) rootView.findViewById(R.id.TheSportBible);
        NFLNews = (ImageView) rootView.findViewById(R.id.NFLNews);
        fft = (ImageView) rootView.findViewById(R.id.fft);
        espncric = (ImageView) rootView.findViewById(R.id.espncric);
        FootballItalia = (ImageView) rootView.findViewById(R.id.FootballItalia);
        foxsport = (ImageView) rootView.findViewById(R.id.foxsport);
        TalkSport = (ImageView) rootView.findViewById(R.id.TalkSport);


        Bloomberg1 = (ImageView) rootView.findViewById(R.id.Bloomberg1);
        BusinessInsider = (ImageView) rootView.findViewById(R.id.BusinessInsider);
        BusinessInsid = (ImageView) rootView.findViewById(R.id.BusinessInsid);
        CNBC = (ImageView) rootView.findViewById(R.id.CNBC);
        Times = (ImageView) rootView.findViewById(R.id.Times);
        Foratune = (ImageView) rootView.findViewById(R.id.Foratune);
        Street = (ImageView) rootView.findViewById(R.id.Street);

        MTV = (ImageView) rootView.findViewById(R.id.MTV);
        MTV_UK = (ImageView) rootView.findViewById(R.id.MTV_UK);
        buzzfe = (ImageView) rootView.findViewById(R.id.buzzfe);
        dailymail = (ImageView) rootView.findViewById(R.id.dailymail);
        wek = (ImageView) rootView.findViewById(R.id.wek);
        mashabl = (ImageView) rootView.findViewById(R.id.mashabl);
        thbible = (ImageView) rootView.findViewById(R.id.thbible);


        // All tiles share one listener, this fragment. onClick tells them apart by view id alone,
        // so adding a tile needs a lookup, a registration here and a new case in the switch.
        bbc.setOnClickListener(this);
        tofi.setOnClickListener(this);
        abc.setOnClickListener(this);
        cnn.setOnClickListener(this);

        Breitbart.setOnClickListener(this);
        google.setOnClickListener(this);
        guar.setOnClickListener(this);
        guaruk.setOnClickListener(this);

        aliza.setOnClickListener(this);
        hindu.setOnClickListener(this);
        time.setOnClickListener(this);
        huffin.setOnClickListener(this);
        assoc.setOnClickListener(this);

        independ.setOnClickListener(this);
        metro.setOnClickListener(this);
        mirror.setOnClickListener(this);
        newmega.setOnClickListener(this);

        newsweek.setOnClickListener(this);
        newtime.setOnClickListener(this);
        reddit.setOnClickListener(this);
        reuters.setOnClickListener(this);
        telegraf.setOnClickListener(this);
        ustoday.setOnClickListener(this);
        ign.setOnClickListener(this);
        hack.setOnClickListener(this);

        POLYGON.setOnClickListener(this);
        NationalGeographic.setOnClickListener(this);
        NewScientist.setOnClickListener(this);


        arstech.setOnClickListener(this);
        engad.setOnClickListener(this);
        nextweb.setOnClickListener(this);
        record.setOnClickListener(this);
        techcrunch.setOnClickListener(this);
        techreder.setOnClickListener(this);
        verge.setOnClickListener(this);


        bbcsport.setOnClickListener(this);
        espn.setOnClickListener(this);
        TheSportBible.setOnClickListener(this);
        NFLNews.setOnClickListener(this);
        FootballItalia.setOnClickListener(this);
        espncric.setOnClickListener(this);
        foxsport.setOnClickListener(this);
        TalkSport.setOnClickListener(this);
        fft.setOnClickListener(this);

        Bloomberg1.setOnClickListener(this);
        BusinessInsider.setOnClickListener(this);
        BusinessInsid.setOnClickListener(this);
        CNBC.setOnClickListener(this);
        Times.setOnClickListener(this);
        Foratune.setOnClickListener(this);
        Street.setOnClickListener(this);
        MTV.setOnClickListener(this);

        MTV_UK.setOnClickListener(this);
        buzzfe.setOnClickListener(this);
        dailymail.setOnClickListener(this);
        wek.setOnClickListener(this);
        mashabl.setOnClickListener(this);
        thbible.setOnClickListener(this);
        // The returned view becomes the fragment's view, and onDestroyView later reacts to its
        // removal.
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // A switch on R.id values compiles only because those ids are compile-time constants in
        // this module. An id with no case leaves the switch without starting anything.
        switch (v.getId()) {
            case R.id.Bloomberg1:
                Intent ibb = new Intent(getContext(), Ch_View_MainActivity.class);
                // The URL is stored as a plain String extra, not a Uri object, under the key
                // "uri". Any reader of this extra must fetch it as a String with that exact key.
                ibb.putExtra("uri", "https://newsapi.org/v1/articles?source=bloomberg&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(ibb);
                break;
            case R.id.Breitbart:
                Intent bi = new Intent(getContext(), Ch_View_MainActivity.class);
                bi.putExtra("uri", "https://newsapi.org/v1/articles?source=breitbart-news&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(bi);
                break;
            // BusinessInsid and BusinessInsider differ only in the source value:
            // business-insider-uk here and business-insider in the next case.
            case R.id.BusinessInsid:
                Intent ibd = new Intent(getContext(), Ch_View_MainActivity.class);
                ibd.putExtra("uri", "https://newsapi.org/v1/articles?source=business-insider-uk&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(ibd);
                break;
            case R.id.BusinessInsider:
                Intent ibii = new Intent(getContext(), Ch_View_MainActivity.class);
                ibii.putExtra("uri", "https://newsapi.org/v1/articles?source=business-insider&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(ibii);
                break;
            case R.id.CNBC:
                Intent icbn = new Intent(getContext(), Ch_View_MainActivity.class);
                icbn.putExtra("uri", "https://newsapi.org/v1/articles?source=cnbc&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(icbn);
                break;
            // This URL string starts with a space character before https, as does the one in the
            // R.id.Times case. The extra carries the string exactly as written.
            case R.id.FootballItalia:
                Intent zi = new Intent(getContext(), Ch_View_MainActivity.class);
                zi.putExtra("uri", " https://newsapi.org/v1/articles?source=football-italia&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(zi);
                break;
            case R.id.Foratune:
                Intent incf = new Intent(getContext(), Ch_View_MainActivity.class);
                incf.putExtra("uri", "https://newsapi.org/v1/articles?source=fortune&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(incf);
                break;
            // MTV and MTV_UK differ only in the source value: mtv-news here and mtv-news-uk in the
            // next case.
            case R.id.MTV:
                Intent ntv = new Intent(getContext(), Ch_View_MainActivity.class);
                ntv.putExtra("uri", "https://newsapi.org/v1/articles?source=mtv-news&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(ntv);
                break;
            case R.id.MTV_UK:
                // Inside this case the local Intent named MTV_UK hides the ImageView field of the
                // same name. Here MTV_UK means the Intent. The buzzfe, dailymail, mashabl, thbible
                // and wek cases reuse field names the same way.
                Intent MTV_UK = new Intent(getContext(), Ch_View_MainActivity.class);
                MTV_UK.putExtra("uri", "https://newsapi.org/v1/articles?source=mtv-news-uk&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(MTV_UK);
                break;
            case R.id.NFLNews:
                Intent iaa = new Intent(getContext(), Ch_View_MainActivity.class);
                iaa.putExtra("uri", "https://newsapi.org/v1/articles?source=nfl-news&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(iaa);
                break;
            case R.id.NationalGeographic:
                Intent iau = new Intent(getContext(), Ch_View_MainActivity.class);
                iau.putExtra("uri", "https://newsapi.org/v1/articles?source=national-geographic&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(iau);
                break;
            case R.id.NewScientist:
                Intent qwu = new Intent(getContext(), Ch_View_MainActivity.class);
                qwu.putExtra("uri", "https://newsapi.org/v1/articles?source=new-scientist&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(qwu);
                break;
            case R.id.POLYGON:
                Intent pu = new Intent(getContext(), Ch_View_MainActivity.class);
                pu.putExtra("uri", "https://newsapi.org/v1/articles?source=polygon&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(pu);
                break;
            case R.id.Street:
                Intent iffs = new Intent(getContext(), Ch_View_MainActivity.class);
                iffs.putExtra("uri", "https://newsapi.org/v1/articles?source=the-wall-street-journal&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(iffs);
                break;
            case R.id.TalkSport:
                Intent ifff = new Intent(getContext(), Ch_View_MainActivity.class);
                ifff.putExtra("uri", "https://newsapi.org/v1/articles?source=talksport&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(ifff);
                break;
            case R.id.TheSportBible:
                Intent iqq = new Intent(getContext(), Ch_View_MainActivity.class);
                iqq.putExtra("uri", "https://newsapi.org/v1/articles?source=the-sport-bible&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(iqq);
                break;
            // The Times tile requests source=financial-times, while newtime requests
            // the-new-york-times and time requests time. Tile ids and sources are paired only by
            // these cases.
            case R.id.Times:
                Intent zit = new Intent(getContext(), Ch_View_MainActivity.class);
                zit.putExtra("uri", " https://newsapi.org/v1/articles?source=financial-times&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(zit);
                break;
            case R.id.abc:
                Intent ai = new Intent(getContext(), Ch_View_MainActivity.class);
                ai.putExtra("uri", "https://newsapi.org/v1/articles?source=abc-news-au&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(ai);
                break;
            case R.id.aliza:
                Intent aai = new Intent(getContext(), Ch_View_MainActivity.class);
                aai.putExtra("uri", "https://newsapi.org/v1/articles?source=al-jazeera-english&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(aai);
                break;
            case R.id.arstech:
                Intent pau = new Intent(getContext(), Ch_View_MainActivity.class);
                pau.putExtra("uri", "https://newsapi.org/v1/articles?source=ars-technica&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(pau);
                break;
            case R.id.assoc:
                Intent hai = new Intent(getContext(), Ch_View_MainActivity.class);
                hai.putExtra("uri", "https://newsapi.org/v1/articles?source=associated-press&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(hai);
                break;
            // bbc and bbcsport share a prefix but map to separate sources: bbc-news here and
            // bbc-sport in the next case.
            case R.id.bbc:
                Intent i = new Intent(getContext(), Ch_View_MainActivity.class);
                i.putExtra("uri", "https://newsapi.org/v1/articles?source=bbc-news&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(i);
                break;
            case R.id.bbcsport:
                Intent ib = new Intent(getContext(), Ch_View_MainActivity.class);
                ib.putExtra("uri", "https://newsapi.org/v1/articles?source=bbc-sport&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(ib);
                break;
            case R.id.buzzfe:
                Intent buzzfe = new Intent(getContext(), Ch_View_MainActivity.class);
                buzzfe.putExtra("uri", "https://newsapi.org/v1/articles?source=buzzfeed&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(buzzfe);
                break;
            case R.id.cnn:
                Intent ci = new Intent(getContext(), Ch_View_MainActivity.class);
                ci.putExtra("uri", "https://newsapi.org/v1/articles?source=cnn&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(ci);
                break;
            case R.id.dailymail:
                Intent dailymail = new Intent(getContext(), Ch_View_MainActivity.class);
                dailymail.putExtra("uri", "https://newsapi.org/v1/articles?source=daily-mail&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(dailymail);
                break;

            case R.id.engad:
                Intent e = new Intent(getContext(), Ch_View_MainActivity.class);
                e.putExtra("uri", "https://newsapi.org/v1/articles?source=engadget&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(e);
                break;
            // espn and espncric map to separate sources: espn here and espn-cric-info in the next
            // case.
            case R.id.espn:
                Intent iew = new Intent(getContext(), Ch_View_MainActivity.class);
                iew.putExtra("uri", "https://newsapi.org/v1/articles?source=espn&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(iew);
                break;
            case R.id.espncric:
                Intent inc = new Intent(getContext(), Ch_View_MainActivity.class);
                inc.putExtra("uri", "https://newsapi.org/v1/articles?source=espn-cric-info&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(inc);
                break;
            case R.id.fft:
                Intent fti = new Intent(getContext(), Ch_View_MainActivity.class);
                fti.putExtra("uri", "https://newsapi.org/v1/articles?source=four-four-two&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(fti);
                break;
            case R.id.foxsport:
                Intent iff = new Intent(getContext(), Ch_View_MainActivity.class);
                iff.putExtra("uri", "https://newsapi.org/v1/articles?source=fox-sports&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(iff);
                break;
            case R.id.google:
                Intent gi = new Intent(getContext(), Ch_View_MainActivity.class);
                gi.putExtra("uri", "https://newsapi.org/v1/articles?source=google-news&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(gi);
                break;
            // The guar tile requests source=gruenderszene, while guaruk in the next case requests
            // the-guardian-uk. Renaming a tile id does not change which source it opens.
            case R.id.guar:
                Intent asi = new Intent(getContext(), Ch_View_MainActivity.class);
                asi.putExtra("uri", "https://newsapi.org/v1/articles?source=gruenderszene&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(asi);
                break;
            case R.id.guaruk:
                Intent ui = new Intent(getContext(), Ch_View_MainActivity.class);
                ui.putExtra("uri", "https://newsapi.org/v1/articles?source=the-guardian-uk&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(ui);
                break;
            case R.id.hack:
                Intent qu = new Intent(getContext(), Ch_View_MainActivity.class);
                qu.putExtra("uri", "https://newsapi.org/v1/articles?source=hacker-news&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(qu);
                break;
            case R.id.hindu:
                Intent hi = new Intent(getContext(), Ch_View_MainActivity.class);
                hi.putExtra("uri", "https://newsapi.org/v1/articles?source=the-hindu&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(hi);
                break;
            case R.id.huffin:
                Intent hti = new Intent(getContext(), Ch_View_MainActivity.class);
                hti.putExtra("uri", "https://newsapi.org/v1/articles?source=the-huffington-post&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(hti);
                break;
            case R.id.ign:
                Intent iu = new Intent(getContext(), Ch_View_MainActivity.class);
                iu.putExtra("uri", "https://newsapi.org/v1/articles?source=ign&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(iu);
                break;
            case R.id.independ:
                Intent ia = new Intent(getContext(), Ch_View_MainActivity.class);
                ia.putExtra("uri", "https://newsapi.org/v1/articles?source=independent&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(ia);
                break;
            case R.id.mashabl:
                Intent mashabl = new Intent(getContext(), Ch_View_MainActivity.class);
                mashabl.putExtra("uri", "https://newsapi.org/v1/articles?source=mashable&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(mashabl);
                break;
            case R.id.metro:
                Intent a = new Intent(getContext(), Ch_View_MainActivity.class);
                a.putExtra("uri", "https://newsapi.org/v1/articles?source=metro&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(a);
                break;
            case R.id.mirror:
                Intent m = new Intent(getContext(), Ch_View_MainActivity.class);
                m.putExtra("uri", "https://newsapi.org/v1/articles?source=mirror&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(m);
                break;
            case R.id.newmega:
                Intent in = new Intent(getContext(), Ch_View_MainActivity.class);
                in.putExtra("uri", "https://newsapi.org/v1/articles?source=new-york-magazine&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(in);
                break;
            case R.id.newsweek:
                Intent wi = new Intent(getContext(), Ch_View_MainActivity.class);
                wi.putExtra("uri", "https://newsapi.org/v1/articles?source=newsweek&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(wi);
                break;
            case R.id.newtime:
                Intent iit = new Intent(getContext(), Ch_View_MainActivity.class);
                iit.putExtra("uri", "https://newsapi.org/v1/articles?source=the-new-york-times&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(iit);
                break;
            // This is the only case that asks for sortBy=latest. Every other case asks for
            // sortBy=top.
            case R.id.nextweb:
                Intent w = new Intent(getContext(), Ch_View_MainActivity.class);
                w.putExtra("uri", "https://newsapi.org/v1/articles?source=the-next-web&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(w);
                break;
            // The record tile requests source=recode. The source string, not the id, decides which
            // feed is fetched.
            case R.id.record:
                Intent d = new Intent(getContext(), Ch_View_MainActivity.class);
                d.putExtra("uri", "https://newsapi.org/v1/articles?source=recode&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(d);
                break;
            case R.id.reddit:
                Intent ir = new Intent(getContext(), Ch_View_MainActivity.class);
                ir.putExtra("uri", "https://newsapi.org/v1/articles?source=reddit-r-all&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(ir);
                break;
            case R.id.reuters:
                Intent ie = new Intent(getContext(), Ch_View_MainActivity.class);
                ie.putExtra("uri", "https://newsapi.org/v1/articles?source=reuters&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(ie);
                break;
            case R.id.techcrunch:
                Intent tti = new Intent(getContext(), Ch_View_MainActivity.class);
                tti.putExtra("uri", "https://newsapi.org/v1/articles?source=techcrunch&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(tti);
                break;
            case R.id.techreder:
                Intent qi = new Intent(getContext(), Ch_View_MainActivity.class);
                qi.putExtra("uri", "https://newsapi.org/v1/articles?source=techradar&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(qi);
                break;
            case R.id.telegraf:
                Intent ite = new Intent(getContext(), Ch_View_MainActivity.class);
                ite.putExtra("uri", "https://newsapi.org/v1/articles?source=the-telegraph&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(ite);
                break;
            case R.id.thbible:
                Intent thbible = new Intent(getContext(), Ch_View_MainActivity.class);
                thbible.putExtra("uri", "https://newsapi.org/v1/articles?source=the-lad-bible&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(thbible);
                break;
            case R.id.time:
                Intent ti = new Intent(getContext(), Ch_View_MainActivity.class);
                ti.putExtra("uri", "https://newsapi.org/v1/articles?source=time&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(ti);
                break;
            case R.id.tofi:
                Intent it = new Intent(getContext(), Ch_View_MainActivity.class);
                it.putExtra("uri", "https://newsapi.org/v1/articles?source=the-times-of-india&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(it);
                break;
            case R.id.ustoday:
                Intent u = new Intent(getContext(), Ch_View_MainActivity.class);
                u.putExtra("uri", "https://newsapi.org/v1/articles?source=usa-today&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(u);
                break;
            case R.id.verge:
                Intent iv = new Intent(getContext(), Ch_View_MainActivity.class);
                iv.putExtra("uri", "https://newsapi.org/v1/articles?source=the-verge&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(iv);
                break;
            // The local Intent wek hides the ImageView field wek for the rest of this case, so wek
            // here is the Intent being started.
            case R.id.wek:
                Intent wek = new Intent(getContext(), Ch_View_MainActivity.class);
                wek.putExtra("uri", "https://newsapi.org/v1/articles?source=entertainment-weekly&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
                startActivity(wek);
                break;

        }
    }

    // The view is gone, so the interstitial loop stops; onCreateView starts a new one.
    @Override
    public void onDestroyView() {
        // The superclass teardown runs first, and the pending interstitial task is removed right
        // after.
        super.onDestroyView();
        // The task is only ever posted on this handler, so removing it here leaves nothing queued
        // for this view. A run that has already finished has reposted itself, and that repost is
        // the entry removed. A new view starts its own loop in onCreateView.
        handler.removeCallbacks(myRunnable);
    }

    // Reloads and shows the interstitial ad every 90 seconds.
    private void startInterstitialLoop() {
        // The task reposts itself with "this" at the end of every run, so one post starts a loop
        // that repeats every 90000 ms (90 s) until onDestroyView removes it.
        myRunnable = new Runnable() {
            @Override
            public void run() {
                // Requests a fresh interstitial with the shared adRequests on every cycle.
                mInterstitialAd.loadAd(adRequests);
                // show is called right after loadAd in the same run. It displays whatever the
                // interstitial object holds at that moment.
                mInterstitialAd.show();
                // Reposting "this" reuses the same Runnable object that myRunnable refers to, so
                // removeCallbacks(myRunnable) in onDestroyView still matches the queued entry.
                handler.postDelayed(this, 90000);
            }
        };
        // The first run is delayed by the same 90000 ms as later runs. A view destroyed within 90
        // s therefore never shows the interstitial from this loop.
        handler.postDelayed(myRunnable, 90000);
    }
}
