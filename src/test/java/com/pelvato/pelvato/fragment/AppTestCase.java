/*
 * Gives the Robolectric tests a shared base. A NewsApiServer is started before every test and
 * stopped after it. Static helpers turn MainActivity's pager, wait for answers that arrive on
 * other threads, and read rows and text from lists through their adapters.
 */
package com.pelvato.pelvato.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelvato.pelvato.R;
import com.pelvato.pelvato.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import newsapi.NewsApiServer;

/**
 * Runs the app's tests against the newsapi.org stand-in, which serves on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Replaced before every test, so no server state carries over from one test to the next.
     */
    private NewsApiServer newsApi;

    /** Started for each test, once Robolectric has set up its TLS provider that both sides use. */
    @Before
    public void startNewsApi() throws Exception {
        newsApi = NewsApiServer.start();
    }

    @After
    public void stopNewsApi() {
        newsApi.stop();
    }

    /** Runs the main looper until the condition holds, as Volley's answers come from its threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 500 times with 20 ms sleeps, so it waits about ten seconds. Each round
        // idles the main looper, so that responses posted from other threads run on the test
        // thread. The final assert fails the test if the condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The view of a list's row at a position, as the list's adapter makes and binds it. */
    static View row(RecyclerView list, int position) {
        // Creates a fresh holder of view type 0 instead of reading laid-out children, so it works
        // without any layout pass but expects every row to use that one view type.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View row, int id) {
        // String.valueOf turns the CharSequence, spans included, into a plain String that
        // assertEquals can compare.
        return String.valueOf(((TextView) row.findViewById(id)).getText());
    }

    /** Turns MainActivity to a page and gives the fragment that it shows. */
    static <T extends Fragment> T page(MainActivity activity, int position, Class<T> type) {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(position, false);
        // Idling runs the pager's pending fragment transaction, so the page's fragment and its
        // view are attached before the fragment manager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // Matches by type rather than by position, because the pager also keeps the neighbouring
        // pages' fragments in the manager.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " page");
    }
}
