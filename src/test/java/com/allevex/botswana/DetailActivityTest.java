/*
 * Drives DetailActivity under Robolectric with a screen of 1000×2000 dp, tall enough that every
 * listing in the strip is laid out as a child at once. Each test opens the Motorokara entry with
 * the same extras a card tap sends. The tests then check the title, description and full-screen
 * flag, the VIEW intent from the button, the strip's cards and taps, and the back navigation.
 */
package com.allevex.botswana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.TextView;

import com.allevex.botswana.DataBase.ListData;
import com.allevex.botswana.Model.Data;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h2000dp")
public class DetailActivityTest {

    /**
     * Built from ListData, the same source the screens read, so the indexes used here match the
     * cards shown.
     */
    private final ArrayList<Data> entries = new ListData().getRecyclerList();

    private DetailActivity open(Intent intent) {
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // Runs the tasks posted to the main looper so that layout and adapter binding finish
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Motorokara, whose address holds "%20" escapes. */
    private DetailActivity openMotorokara() {
        // Index 1 is the Motorokara listing, as the title assert below shows.
        Data entry = entries.get(1);
        return open(new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("WEB_TITLE", entry.getTitle())
                .putExtra("WEB_DESC", entry.getDescription())
                .putExtra("WEB_URL", entry.getUrl())
                .putExtra("WEB_IMAGEURL", String.valueOf(entry.getImg())));
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsTitleAndDescriptionFullScreen() {
        DetailActivity activity = openMotorokara();

        assertEquals("Motorokara", ((TextView) activity.findViewById(R.id.title_logo)).getText().toString());
        assertEquals(entries.get(1).getDescription(),
                ((TextView) activity.findViewById(R.id.webDescription)).getText().toString());
        int flags = activity.getWindow().getAttributes().flags;
        assertNotEquals(0, flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // An intent with no extras must still open and show an empty title.
        DetailActivity empty = open(new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class));
        assertEquals("", ((TextView) empty.findViewById(R.id.title_logo)).getText().toString());
    }

    @Test
    public void buttonViewsTheSiteWithItsEscapesKept() {
        DetailActivity activity = openMotorokara();

        activity.findViewById(R.id.webButton).performClick();

        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The "%20" escapes must reach the intent unchanged, neither decoded to spaces nor escaped
        // again.
        assertEquals("https://www.motorokara.com/buy-Cars-in-North-East-Import%20-%20Dubai", view.getDataString());
    }

    @Test
    public void stripShowsEveryListingAndOpensTheTappedOne() {
        RecyclerView strip = openMotorokara().findViewById(R.id.recyclerView);

        // Holds only because the tall screen lets every card be laid out; a smaller screen would
        // give fewer children.
        assertEquals(entries.size(), strip.getChildCount());
        for (int i = 0; i < entries.size(); i++) {
            TextView title = strip.getChildAt(i).findViewById(R.id.text_Json_Descr);
            assertEquals(entries.get(i).getTitle(), title.getText().toString());
        }

        // Index 6 is the BB Motors listing.
        strip.getChildAt(6).performClick();

        Intent started = nextStarted();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("BB Motors", started.getStringExtra("WEB_TITLE"));
        assertEquals(entries.get(6).getDescription(), started.getStringExtra("WEB_DESC"));
        assertEquals("https://www.bbmotors.co.bw/", started.getStringExtra("WEB_URL"));
        assertEquals(String.valueOf(R.drawable.bbmotors), started.getStringExtra("WEB_IMAGEURL"));

        // Forces a fresh layout after the tap to show the strip still holds every card.
        strip.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(entries.size(), strip.getChildCount());
    }

    @Test
    public void backReturnsToMainClearingTheDetailScreens() {
        openMotorokara().onBackPressed();

        Intent started = nextStarted();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // CLEAR_TOP makes the system remove the detail screens above the existing MainActivity
        // instead of stacking a new one.
        assertNotEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
