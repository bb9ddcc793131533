/*
 * Runs the app end to end under Robolectric and prints what each screen shows. start() points the
 * app at a local ConfigServer, fills the media store from a file and builds the splash. It then
 * waits for the activity the splash starts, opens it, and with -Dtap also taps a row and opens the
 * screen that follows. The static helpers addSong, await, nextActivity and tap are shared with the
 * other tests in this package.
 */
package com.garnovel.kpopmusicpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import configservice.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

// The app's start, in Robolectric: the songs of a "title|artist" file (-Dsongs) go into the media
// library, the splash asks the config-service replacement, each screen is printed, row -Dtap is tapped.
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        // Set up first, before any activity is built that could ask for the config.
        useConfigService(ConfigServer.start(Paths.get("stubs/config.json")));
        for (String line : Files.readAllLines(Paths.get(System.getProperty("songs", "songs.txt")))) {
            // split takes a regex, so the bar is escaped; a line with no bar, such as "Song",
            // gives a one-element array and song[1] throws.
            String[] song = line.split("\\|");
            addSong(song[0], song[1]);
        }
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextActivity(splash);
        System.out.println("== SplashActivity");
        ShadowLog.getLogsForTag("Retrofit Tag").forEach(log -> System.out.println("  " + log.msg));
        Activity main = open(next);
        // Integer.getInteger gives null when -Dtap is absent or not a number, and then nothing is
        // tapped.
        Integer row = Integer.getInteger("tap");
        if (row != null) {
            tap(main.findViewById(R.id.recyclerView), row);
            open(nextActivity(main));
        }
    }

    static void useConfigService(HttpServer server) {
        // The port is the one the server chose, since ConfigServer binds to port 0.
        System.setProperty("config.endpoint", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    static void addSong(String title, String artist) {
        ContentValues song = new ContentValues();
        song.put(MediaStore.Audio.Media.TITLE, title);
        song.put(MediaStore.Audio.Media.ARTIST, artist);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song);
    }

    // Runs the main looper until done holds, for five seconds at most.
    static void await(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of a 20 ms sleep make the five seconds. Each round idles the main looper so
        // that posted callbacks, such as ad loads, run. If done never holds, the method returns
        // quietly after the last round.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static Intent nextActivity(Activity activity) throws InterruptedException {
        // Peeking does not consume the intent; getNextStartedActivity then takes it, and gives
        // null if await ran out of time.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    static void tap(RecyclerView list, int row) {
        // row is an index among the children laid out on screen, not an adapter position; a row
        // beyond them gives null and a NullPointerException.
        View child = list.getChildAt(row);
        // The child's centre: a 480 by 120 row at y 240 is tapped at (240, 300).
        float x = child.getX() + child.getWidth() / 2f, y = child.getY() + child.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The class is taken from the intent's component, so the intent must name an explicit
        // class.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("== " + screen.getSimpleName());
        print(activity.findViewById(android.R.id.content), "  ");
        return activity;
    }

    /**
     * Depth first, two more spaces per level; a TextView subclass, such as the stub AdView, prints
     * its text rather than its class name.
     */
    private static void print(View view, String indent) {
        if (view instanceof TextView) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        } else {
            System.out.println(indent + "[" + view.getClass().getSimpleName() + "]");
        }
    }
}
