/*
 * Stand-in for the Android host's part in starting the app, under Robolectric: it starts the
 * stand-in server, launches MoviePlayerActivity with a CHAPTER_ID extra, as
 * "am start ... --es CHAPTER_ID <id>" would, and runs the main looper while answers come.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;

import com.solderio.cartoonnetwork.MoviePlayerActivity;
import com.solderio.cartoonnetwork.R;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public final class Host {

    public static MoviePlayerActivity launch(String chapterId) throws Exception {
        StandInServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoviePlayerActivity.class);
        intent.putExtra("CHAPTER_ID", chapterId);
        return Robolectric.buildActivity(MoviePlayerActivity.class, intent).setup().get();
    }

    /** Runs the main looper until the condition holds or about 10 s pass; tells which. */
    public static boolean loopUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return true;
    }

    /** The address that the activity's video view was given, or null. */
    public static String videoAddress(MoviePlayerActivity activity) {
        return shadowOf((VideoView) activity.findViewById(R.id.videoview)).getVideoURIString();
    }

    /** Runs the main looper until the video view has an address; returns it, or null. */
    public static String waitForVideo(final MoviePlayerActivity activity) throws Exception {
        loopUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return videoAddress(activity) != null;
            }
        });
        return videoAddress(activity);
    }
}
