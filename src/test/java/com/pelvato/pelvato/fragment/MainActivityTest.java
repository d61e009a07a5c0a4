/*
 * Checks MainActivity's pager: the tile grid on the channel page, the intents its tiles send to
 * Ch_View_MainActivity, an ad banner on every screen, and the interstitial timer that Channal
 * keeps while its view exists. A banner is checked only by being an AdView and the single child of
 * its container.
 */
package com.pelvato.pelvato.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.pelvato.pelvato.R;
import com.pelvato.pelvato.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

public class MainActivityTest extends AppTestCase {

    @Test
    public void startShowsTheThreePages() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The tile is the POLYGON image's parent, the tile's second child is its label, and the
        // tile's own parent is the grid that holds all 58 tiles.
        ViewGroup tile = (ViewGroup) page(activity, 0, Channal.class).getView().findViewById(R.id.POLYGON).getParent();
        assertEquals(58, ((ViewGroup) tile.getParent()).getChildCount());
        assertEquals("Polygon", ((TextView) tile.getChildAt(1)).getText().toString());
        assertNotNull(page(activity, 1, CoinHistory.class).getView().findViewById(R.id.topheadrecycler));
        assertNotNull(page(activity, 2, DepositeList.class).getView().findViewById(R.id.everheadrecycler));
    }

    @Test
    public void eachTileOpensItsOwnChannel() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View channels = page(activity, 0, Channal.class).getView();
        channels.findViewById(R.id.POLYGON).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Ch_View_MainActivity.class.getName(), started.getComponent().getClassName());
        // The uri extra carries a full v1 request for the tile's source, sorted by top.
        assertEquals("https://newsapi.org/v1/articles?source=polygon&sortBy=top&apiKey=YOUR_NEWSAPI_KEY", started.getStringExtra("uri"));

        // Climbs two levels from the bbc image to reach the grid; each tile's first child is its
        // clickable image.
        ViewGroup grid = (ViewGroup) channels.findViewById(R.id.bbc).getParent().getParent();
        Set<String> uris = new HashSet<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            ((ViewGroup) grid.getChildAt(i)).getChildAt(0).performClick();
            // Trimmed and gathered in a Set, so two tiles that send the same request, even with
            // stray whitespace, bring the count below 58.
            uris.add(shadowOf(activity).getNextStartedActivity().getStringExtra("uri").trim());
        }
        assertEquals(58, uris.size());
    }

    @Test
    public void eachScreenHasItsBanner() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertBanner(page(activity, 0, Channal.class).getView().findViewById(R.id.addschannal));
        assertBanner(page(activity, 1, CoinHistory.class).getView().findViewById(R.id.adds));
        assertBanner(page(activity, 2, DepositeList.class).getView().findViewById(R.id.adds));
        // Ch_View_MainActivity is built straight from an intent with a uri extra, as a tile click
        // would send it.
        Intent intent = new Intent().putExtra("uri", "https://newsapi.org/v1/articles?source=bbc-news&sortBy=top&apiKey=YOUR_NEWSAPI_KEY");
        assertBanner(Robolectric.buildActivity(Ch_View_MainActivity.class, intent).setup().get().findViewById(R.id.addschmainac));
    }

    private static void assertBanner(View container) {
        // Exactly one child is required, so a container that added the banner twice, or not at
        // all, fails.
        assertEquals(1, ((ViewGroup) container).getChildCount());
        assertTrue(((ViewGroup) container).getChildAt(0) instanceof AdView);
    }

    @Test
    public void interstitialComesBackEvery90Seconds() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Channal channels = page(activity, 0, Channal.class);
        // Advancing the looper clock by 90 seconds runs any timed posts that fall due; the handler
        // must still hold myRunnable afterwards for the next round.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        assertTrue(channels.handler.hasCallbacks(channels.myRunnable));
        // Once the page's view is gone the interstitial stops, and its view's return starts it again.
        Runnable shown = channels.myRunnable;
        // The scheduled runnable is held in shown because the field may change when the view is
        // rebuilt. Page 2 lies past the pager's one kept neighbour of page 0, so Channal's view is
        // destroyed and that runnable must be removed.
        page(activity, 2, DepositeList.class);
        assertFalse(channels.handler.hasCallbacks(shown));
        page(activity, 0, Channal.class);
        assertTrue(channels.handler.hasCallbacks(channels.myRunnable));
    }
}
