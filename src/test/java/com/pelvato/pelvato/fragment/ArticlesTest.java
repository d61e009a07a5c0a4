/*
 * Checks the article screens end to end against NewsApiServer. A channel tile opens
 * Ch_View_MainActivity and its ListView, the second and third MainActivity pages fill
 * RecyclerViews, and rows open either the article or a share chooser. Helpers open a screen, wait
 * until its list has an adapter, and read titles through the adapter rather than through laid-out
 * views. Failure paths cover a channel whose request fails and a device without a network.
 */
package com.pelvato.pelvato.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.pelvato.pelvato.R;
import com.pelvato.pelvato.activity.MainActivity;
import com.pelvato.pelvato.activity.WebViewJava;
import com.pelvato.pelvato.adapter.SendHistoryAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ArticlesTest extends AppTestCase {

    /** Opens a channel's articles as its tile in MainActivity does. */
    static ListView channel(int tile) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        page(activity, 0, Channal.class).getView().findViewById(tile).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return (ListView) Robolectric.buildActivity(Ch_View_MainActivity.class, intent).setup().get().findViewById(R.id.mainlist);
    }

    static ListView loadedChannel(int tile) throws InterruptedException {
        final ListView list = channel(tile);
        // A set adapter is taken as the sign that the articles arrived; a failed request leaves it
        // null, as channelThatFailsShowsTheErrorToast checks.
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /** The list of a MainActivity page once its articles have come, with the progress image gone. */
    static RecyclerView loadedPage(int position, Class<? extends Fragment> type, int listId) throws InterruptedException {
        return loadedPage(Robolectric.setupActivity(MainActivity.class), position, type, listId);
    }

    static RecyclerView loadedPage(MainActivity activity, int position, Class<? extends Fragment> type, int listId) throws InterruptedException {
        View view = page(activity, position, type).getView();
        final RecyclerView list = (RecyclerView) view.findViewById(listId);
        waitFor(() -> list.getAdapter() != null);
        // A page that filled its list but left the progress image showing fails here.
        assertEquals(View.GONE, view.findViewById(R.id.progressdash).getVisibility());
        return list;
    }

    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Binds each position through row() instead of reading children, so rows that would be off
        // screen are included and the count comes from the adapter.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(text(row(list, i), R.id.title));
        }
        return titles;
    }

    static Intent nextStarted() {
        // Each call consumes the next recorded intent, so successive calls in one test see
        // successive started activities, or null once none are left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void channelListsOneRowPerArticle() throws Exception {
        ListView list = loadedChannel(R.id.bbc);
        // One row per article of the channel that the server returns, with no header row.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Storm closes coastal roads", text(row, R.id.title));
        assertEquals("BBC News", text(row, R.id.cat));
        assertEquals("Heavy rain and wind closed roads along the coast overnight.", text(row, R.id.des1));
    }

    @Test
    public void channelThatFailsShowsTheErrorToast() throws Exception {
        // Uses channel() rather than loadedChannel, because a failed request never sets the
        // adapter; the toast is what marks that the answer came.
        ListView list = channel(R.id.cnn);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNull(list.getAdapter());
    }

    @Test
    public void topHeadlinesListTheSourcesArticles() throws Exception {
        // Top headlines keep the server's order, because the server sorts only everything and v1
        // requests with sortBy latest. The third page therefore lists the same three articles in a
        // different order.
        assertEquals(Arrays.asList("Bitcoin holds above support", "Exchange lists new tokens", "Miners move to cheaper power"),
                titles(loadedPage(1, CoinHistory.class, R.id.topheadrecycler)));
    }

    @Test
    public void allNewsListsTheNewestFirst() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        List<String> newestFirst = Arrays.asList("Exchange lists new tokens", "Miners move to cheaper power", "Bitcoin holds above support");
        assertEquals(newestFirst, titles(loadedPage(activity, 2, DepositeList.class, R.id.everheadrecycler)));
        // Back from the first page, the page's view is made again and loads the news once more.
        page(activity, 0, Channal.class);
        // Page 2 is two steps from page 0, beyond the pager's default of one kept neighbour, so
        // its view was destroyed. Waiting for an adapter on the new RecyclerView shows that the
        // rebuilt view asked for the articles again instead of reusing the old list.
        assertEquals(newestFirst, titles(loadedPage(activity, 2, DepositeList.class, R.id.everheadrecycler)));
    }

    @Test
    public void offlineShowsADialogThatOnlyOkCloses() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes ConnectivityManager report no connection, so the page
        // shows its dialog and sends no request.
        shadowOf(manager).setActiveNetworkInfo(null);
        View view = page(Robolectric.setupActivity(MainActivity.class), 1, CoinHistory.class).getView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Please connect Internet ! ", text(dialog.getWindow().getDecorView(), R.id.changetxt));
        // Back is expected to leave the dialog showing; only the ok button dismisses it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        // With no request made, the progress image is hidden and the list never gets an adapter.
        assertEquals(View.GONE, view.findViewById(R.id.progressdash).getVisibility());
        assertNull(((RecyclerView) view.findViewById(R.id.topheadrecycler)).getAdapter());
    }

    @Test
    public void rowsOpenTheirArticleInTheWebView() throws Exception {
        ListView list = loadedChannel(R.id.bbc);
        // In a channel list only the lnopen area opens the article, while a top-headlines row
        // opens on a click on the whole row view.
        list.getAdapter().getView(0, null, list).findViewById(R.id.lnopen).performClick();
        assertWebViewLoads("https://news.example.com/bbc/storm");
        row(loadedPage(1, CoinHistory.class, R.id.topheadrecycler), 0).performClick();
        assertWebViewLoads("https://news.example.com/ccn/support");
    }

    static void assertWebViewLoads(String url) {
        Intent intent = nextStarted();
        assertEquals(url, intent.getStringExtra("urllink"));
        WebViewJava activity = Robolectric.buildActivity(WebViewJava.class, intent).setup().get();
        // WebViewJava sets the WebView itself as its content view, so it is the first child of
        // android.R.id.content; the shadow records the last URL passed to loadUrl without loading
        // anything.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void shareIconsStartTheChooser() throws Exception {
        ListView list = loadedChannel(R.id.bbc);
        list.getAdapter().getView(0, null, list).findViewById(R.id.shareitem).performClick();
        assertShares("Storm closes coastal roads", "Heavy rain and wind closed roads along the coast overnight.");
        row(loadedPage(1, CoinHistory.class, R.id.topheadrecycler), 0).findViewById(R.id.shareitemcoin).performClick();
        assertShares("Bitcoin holds above support", "The price held its level through a quiet week.");
    }

    static void assertShares(String title, String description) {
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share URL by Crypto News", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The chooser wraps the ACTION_SEND intent under EXTRA_INTENT, so the share details are
        // read from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The text is "Crypto News-" plus the title, a newline, the app's store page address, a
        // newline and the description; for the first bbc row this starts "Crypto News-Storm closes
        // coastal roads".
        assertEquals("Crypto News-" + title + "\nhttps://play.google.com/store/apps/details?id=com.pelvato.pelvato\n" + description,
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sendHistoryShowsOneRowPerMap() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The maps' contents are not checked here, only that two entries give two rows.
        list.setAdapter(new SendHistoryAdapter(activity, new ArrayList<>(Arrays.asList(new HashMap<String, String>(), new HashMap<String, String>()))));
        // Measuring and laying out at 480 by 2000 pixels makes the RecyclerView create real child
        // views, which row() would bypass; 2000 pixels leaves room for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        assertEquals(2, list.getChildCount());
        // Each row's layout holds a view with the everheadrecycler id, the same id that
        // DepositeList's page uses for its list.
        assertNotNull(list.getChildAt(1).findViewById(R.id.everheadrecycler));
    }
}
