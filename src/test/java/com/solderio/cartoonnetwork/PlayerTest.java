/*
 * Robolectric tests of MoviePlayerActivity's player controls. Each test opens chapter r1, waits
 * until the video view holds its first stream's address, then drives the view through its shadow.
 * prepare imitates the media player's onPrepared call with a chosen video size. The activity
 * answers by fitting the view, setting the play icon, the times and the seek bar, hiding the
 * loading view and counting a play. The remaining tests cover the no-link dialog, play and pause,
 * control visibility on touch, seeking, fullscreen and rotation, and the back paths; timed
 * behavior is checked by advancing the main looper's clock instead of waiting.
 */
package com.solderio.cartoonnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.solderio.b.AppSettings;
import com.solderio.c.Tools;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowVideoView;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

	private MoviePlayerActivity activity;
	private ShadowVideoView video;

	@Before
	public void openFirstChapter() throws Exception {
		activity = Host.launch("r1");
		video = shadowOf((VideoView) activity.findViewById(R.id.videoview));
		assertEquals("http://videos.example/media/robot-1.mp4", Host.waitForVideo(activity));
	}

	@Test
	public void openingAChapterPlaysItsFirstStream() {
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		assertEquals("Main", activity.streamObject.data.get(0).server);
	}

	@Test
	public void aChapterWithoutStreamsShowsTheNoLinkDialogWhoseButtonFinishes() throws Exception {
		final MoviePlayerActivity empty = Host.launch("r3");
		Host.loopUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// streamObject becomes non-null once r3's stream answer is parsed, and only then
				// can the dialog about its missing links be up.
				return empty.streamObject != null;
			}
		});
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Information", shadowOf(dialog).getTitle());
		// The dialog's positive button finishes the activity.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(empty.isFinishing());
	}

	@Test
	public void preparedPlaybackIsSizedTimedAndCounted() {
		// Read first, so the test checks a rise of one whatever earlier plays left in the shared
		// settings.
		int plays = AppSettings.getInstance().playCount;
		// 3725000 ms is 1 h 2 min 5 s, hence the 1:02:05 end time below.
		video.setDuration(3725000);
		prepare(360, 640);

		int width = activity.getResources().getDisplayMetrics().widthPixels;
		// The box for the video is the full screen width at 16:9.
		int height = width * 9 / 16;
		View view = activity.findViewById(R.id.videoview);
		// A 360x640 video is taller than that box, so it fills the height, and its width is 360
		// scaled by height/640.
		assertEquals((int) (360 * ((float) height / 640)), view.getMeasuredWidth());
		assertEquals(height, view.getMeasuredHeight());
		assertIcon(R.drawable.ic_pause_white_24dp, R.id.play_btn);
		assertEquals("0:00", text(R.id.start_time));
		assertEquals("1:02:05", text(R.id.end_time));
		assertEquals(3725000, ((SeekBar) activity.findViewById(R.id.time_seekbar)).getMax());
		assertEquals(View.GONE, activity.findViewById(R.id.loading_data).getVisibility());
		assertEquals(plays + 1, AppSettings.getInstance().playCount);

		((VideoView) activity.findViewById(R.id.videoview)).seekTo(61000);
		// The seek bar and start time are refreshed by messages on the main looper; advancing its
		// clock 800 ms lets an update show 61000 ms as 1:01.
		shadowOf(Looper.getMainLooper()).idleFor(800, TimeUnit.MILLISECONDS);
		assertEquals("1:01", text(R.id.start_time));
		assertEquals(61000, ((SeekBar) activity.findViewById(R.id.time_seekbar)).getProgress());
		prepare(640, 480);
		// A 640x480 video in the same box fills the height again, with a width of height*4/3, so
		// each prepare refits the view.
		assertEquals(height * 4 / 3, view.getMeasuredWidth());
		assertEquals(height, view.getMeasuredHeight());
	}

	@Test
	public void durationsSwitchToHoursAtAnHourAndBufferIsAPartOfTheTotal() {
		// formatDuration takes seconds: 3599 stays m:ss, and 3600 is the first value shown as
		// h:mm:ss.
		assertEquals("59:59", Tools.formatDuration(activity, 3599));
		assertEquals("1:00:00", Tools.formatDuration(activity, 3600));
		// percentOf gives that percent of the total: 50 of 3000 is 1500, and 100 gives the total
		// back.
		assertEquals(1500, Tools.percentOf(50, 3000));
		assertEquals(3600000, Tools.percentOf(100, 3600000));
	}

	@Test
	public void playButtonPausesAndResumes() {
		prepare(640, 360);
		activity.findViewById(R.id.play_btn).performClick();
		assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
		assertIcon(R.drawable.ic_play_arrow_white_24dp, R.id.play_btn);

		activity.findViewById(R.id.play_btn).performClick();
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		assertIcon(R.drawable.ic_pause_white_24dp, R.id.play_btn);
	}

	@Test
	public void aTouchShowsTheControlsUntilThreeSecondsPassOrTheNextTouch() {
		prepare(640, 360);
		View controls = activity.findViewById(R.id.control_container);
		// After prepare the controls start hidden.
		assertEquals(View.GONE, controls.getVisibility());
		touch();
		assertEquals(View.VISIBLE, controls.getVisibility());
		// Three seconds after a touch the controls hide by themselves.
		shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
		assertEquals(View.GONE, controls.getVisibility());

		touch();
		// A touch while the controls show hides them at once, so two touches in a row leave them
		// hidden.
		touch();
		assertEquals(View.GONE, controls.getVisibility());
	}

	@Test
	public void draggingTheSeekBarSeeksAndHidesTheControls() {
		video.setDuration(60000);
		prepare(640, 360);
		touch();
		SeekBar seekBar = (SeekBar) activity.findViewById(R.id.time_seekbar);
		seekBar.setProgress(42000);
		// The seek happens when tracking stops; the listener is called directly because no real
		// drag takes place.
		shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
		assertEquals(42000, ((VideoView) activity.findViewById(R.id.videoview)).getCurrentPosition());
		// Ending the drag also hides the controls.
		assertEquals(View.GONE, activity.findViewById(R.id.control_container).getVisibility());
	}

	@Test
	public void fullscreenButtonAndRotationSwitchTheLayout() {
		activity.findViewById(R.id.fullscreen).performClick();
		// Fullscreen means FLAG_FULLSCREEN is set, the exit icon shows, content_layout is gone and
		// landscape is requested.
		assertFullscreen(true);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

		activity.findViewById(R.id.fullscreen).performClick();
		assertFullscreen(false);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// A landscape configuration alone turns fullscreen on, with no button press.
		activity.onConfigurationChanged(landscape);
		assertFullscreen(true);
	}

	@Test
	public void backPausesAndFinishes() {
		activity.findViewById(R.id.head_return).performClick();
		// Going back pauses the video before the activity finishes.
		assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void theBackKeyStopsTheTimeUpdates() {
		prepare(640, 360);
		activity.onBackPressed();
		ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(activity);
		// After back and destroy, no message 0 may stay queued on mMessageSeekbar, showing that
		// the periodic time updates have stopped.
		assertFalse(activity.mMessageSeekbar.hasMessages(0));
	}

	/** What the media player does once the video can play. */
	private void prepare(final int width, final int height) {
		// Calls the activity's onPrepared listener with a MediaPlayer that reports the chosen
		// size.
		video.getOnPreparedListener().onPrepared(new MediaPlayer() {
			@Override
			public int getVideoWidth() {
				return width;
			}

			@Override
			public int getVideoHeight() {
				return height;
			}
		});
		// Idling runs whatever onPrepared posted to the main thread.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void touch() {
		long now = SystemClock.uptimeMillis();
		// One ACTION_DOWN at 10,10 counts as a touch; no ACTION_UP follows.
		activity.findViewById(R.id.videoview).dispatchTouchEvent(
				MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
	}

	private void assertFullscreen(boolean fullscreen) {
		int flags = activity.getWindow().getAttributes().flags;
		assertEquals(fullscreen, (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertIcon(fullscreen ? R.drawable.ic_fullscreen_exit_white_24dp : R.drawable.ic_fullscreen_white_24dp,
				R.id.fullscreen);
		assertEquals(fullscreen ? View.GONE : View.VISIBLE,
				activity.findViewById(R.id.content_layout).getVisibility());
	}

	private void assertIcon(int drawable, int view) {
		// getCreatedFromResId tells which drawable resource the image was loaded from.
		assertEquals(drawable, shadowOf(((ImageView) activity.findViewById(view)).getDrawable())
				.getCreatedFromResId());
	}

	private String text(int view) {
		return ((TextView) activity.findViewById(view)).getText().toString();
	}
}
