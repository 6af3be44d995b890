/*
 * The start (README.md): launches the player for the chapter id in -Dchapter, waits until the
 * video view has its address or about 10 s pass, then prints what the screen shows and writes a
 * PNG of the window to target/player.png. Not a test: surefire's default run leaves it out.
 */
package standin;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.solderio.cartoonnetwork.MoviePlayerActivity;
import com.solderio.cartoonnetwork.R;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowTabHost.ShadowTabSpec;

/**
 * Launches the player for the -Dchapter id and idles the main looper until the video view has an
 * address and the shown tab's list has rows, or about 10 s pass. It then prints both tab labels,
 * every row, the address, both time labels and any showing dialog, and draws the decor view into a
 * PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartPlayer {

    @Test
    public void start() throws Exception {
        final MoviePlayerActivity activity = Host.launch(System.getProperty("chapter"));
        final TabHost tabHost = (TabHost) activity.findViewById(android.R.id.tabhost);
        final ListView rows = (ListView) activity.getSupportFragmentManager()
                .findFragmentByTag(tabHost.getCurrentTabTag()).getView().findViewById(android.R.id.list);
        Host.loopUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Host.videoAddress(activity) != null && rows.getCount() > 0;
            }
        });

        ShadowTabHost tabs = Shadow.extract(tabHost);
        for (String tag : new String[] {"explosis", "stream_link"}) {
            ShadowTabSpec spec = Shadow.extract(tabs.getSpecByTag(tag));
            System.out.println("Tab: " + spec.getIndicatorLabel()
                    + (tag.equals(tabHost.getCurrentTabTag()) ? " (shown)" : ""));
        }
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println("  Row: " + rows.getItemAtPosition(i));
        }
        System.out.println("Video address: " + Host.videoAddress(activity));
        System.out.println("Time: " + text(activity, R.id.start_time) + " / " + text(activity, R.id.end_time));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            ShadowAlertDialog shown = Shadow.extract(dialog);
            System.out.println("Dialog: " + shown.getTitle() + ": " + shown.getMessage());
        }

        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        OutputStream png = new FileOutputStream("target/player.png");
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        png.close();
        System.out.println("Window: target/player.png");
    }

    private static String text(MoviePlayerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
