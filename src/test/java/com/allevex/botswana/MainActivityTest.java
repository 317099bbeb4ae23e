/*
 * Launches MainActivity under Robolectric the way the launcher does and inspects its RecyclerView.
 * A 1000×2000 dp screen makes every card a laid-out child. One test checks each card's title and
 * then waits for the first card's logo to load. The other taps a card and checks the extras sent
 * to DetailActivity.
 */
package com.allevex.botswana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.allevex.botswana.DataBase.ListData;
import com.allevex.botswana.Model.Data;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h2000dp")
public class MainActivityTest {

    private final ArrayList<Data> entries = new ListData().getRecyclerList();

    private RecyclerView launchMainList() {
        // Taking the intent from the package manager proves MainActivity is the app's launcher
        // entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.allevex.botswana");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.recyclerView);
    }

    @Test
    public void launcherShowsOneCardPerListingWithTitleAndLogo() throws InterruptedException {
        RecyclerView list = launchMainList();

        assertEquals(entries.size(), list.getChildCount());
        for (int i = 0; i < entries.size(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.text_Json_Descr);
            assertEquals(entries.get(i).getTitle(), title.getText().toString());
        }
        ImageView logo = list.getChildAt(0).findViewById(R.id.image_Json_View);
        // The logo loads off the main thread and is then posted back, so this polls up to 50
        // times. Each try sleeps 20 ms of real time and advances the looper 250 ms, which gives at
        // most about 1 s of real time.
        for (int tries = 0; tries < 50 && logo.getDrawable() == null; tries++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        // The first card's image holds the bundled autoguide logo, scaled by Picasso to fit it.
        String logoBitmap = shadowOf(((BitmapDrawable) logo.getDrawable()).getBitmap()).getDescription();
        // The shadow bitmap's description names the resource it was decoded from, which shows the
        // bundled autoguide logo was loaded.
        assertTrue(logoBitmap, logoBitmap.startsWith("Bitmap for resource:com.allevex.botswana:drawable/autoguide"));
    }

    @Test
    public void tapOnCardOpensDetailWithThatListing() {
        RecyclerView list = launchMainList();

        list.getChildAt(1).performClick();

        Data entry = entries.get(1);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(entry.getTitle(), started.getStringExtra("WEB_TITLE"));
        assertEquals(entry.getDescription(), started.getStringExtra("WEB_DESC"));
        assertEquals(entry.getUrl(), started.getStringExtra("WEB_URL"));
        // The image extra is the Motorokara drawable id as a decimal string.
        assertEquals(String.valueOf(R.drawable.motorokara), started.getStringExtra("WEB_IMAGEURL"));

        // Back on the main screen, the next layout still shows every card.
        list.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(entries.size(), list.getChildCount());
    }
}
