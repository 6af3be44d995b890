/*
 * Robolectric tests of how MoviePlayerActivity switches chapter and stream from its lists. Picking
 * a row in the explosis tab loads another chapter, whose streams then fill the stream_link tab,
 * and picking a stream row plays that stream. The dialogs opened by download_bnt and settings make
 * the same two picks and then remove themselves. Every test starts on chapter r1 with its video
 * loaded. Answers arrive off the main thread, so the helpers poll the lists and the video address
 * while running the main looper, then assert once more so that a wait that gave up fails with the
 * values actually seen.
 */
package com.solderio.cartoonnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TabHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
public class EpisodesAndStreamsTest {

	private MoviePlayerActivity activity;

	@Before
	public void openFirstChapter() throws Exception {
		activity = Host.launch("r1");
		Host.waitForVideo(activity);
	}

	@Test
	public void pickingAnEpisodeListsItsStreams() throws Exception {
		assertRows(tab("explosis"), "Episode 1", "Episode 2", "Episode 3");
		pick(tab("explosis"), 1);
		// Picking episode row 1 switches the activity's static chapterID to r2.
		assertEquals("r2", MoviePlayerActivity.chapterID);
		// Each row reads the server name, a dash, then the quality.
		assertRows(tab("stream_link"), "Main - 1080p", "Backup - 480p");
		assertEquals("http://videos.example/media/robot-2.mp4", activity.streamObject.data.get(0).stream);
	}

	@Test
	public void pickingAStreamPlaysIt() throws Exception {
		// Row 1 of r1's streams is its Mirror 360p entry, which replaces the address that was
		// playing.
		pick(tab("stream_link"), 1);
		assertPlays("http://videos.example/media/robot-1-low.mp4");
	}

	@Test
	public void theDialogsPickAnEpisodeThenAStreamAndClose() throws Exception {
		ListView streamsTab = tab("stream_link");
		assertRows(streamsTab, "Main - 720p", "Mirror - 360p");
		activity.findViewById(R.id.download_bnt).performClick();
		// dialog1 lists the episodes; picking one switches the chapter just as the tab does, and
		// afterwards the dialog is gone from the fragment manager.
		pick(dialog("dialog1"), 1);
		assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog1"));
		// The streams tab follows the chapter picked in the dialog.
		assertRows(streamsTab, "Main - 1080p", "Backup - 480p");

		activity.findViewById(R.id.settings).performClick();
		// The settings dialog lists the current chapter's streams, which are now r2's.
		assertRows(dialog("dialog"), "Main - 1080p", "Backup - 480p");
		pick(dialog("dialog"), 1);
		assertPlays("http://videos.example/media/robot-2-low.mp4");
		assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
	}

	@Test
	public void aFailedEpisodeListStaysEmpty() throws Exception {
		activity = Host.launch("unknown");
		ListView episodes = tab("explosis");
		// The failed answer comes back off the main thread; sleeping and then idling gives it time
		// to land, after which the list must still have no rows.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, episodes.getCount());
	}

	private ListView tab(String tag) {
		((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTabByTag(tag);
		// Switching tab creates the tab's fragment; idling lets it commit and build its view
		// before it is looked up by the same tag.
		shadowOf(Looper.getMainLooper()).idle();
		return list(activity.getSupportFragmentManager().findFragmentByTag(tag));
	}

	private ListView dialog(String tag) {
		shadowOf(Looper.getMainLooper()).idle();
		DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
		// The dialog must be on screen, not only added.
		assertTrue(dialog.getDialog().isShowing());
		return list(dialog);
	}

	private static ListView list(Fragment fragment) {
		return (ListView) fragment.getView().findViewById(android.R.id.list);
	}

	private static void assertRows(final ListView list, String... expected) throws Exception {
		final List<String> rows = new ArrayList<String>();
		final List<String> wanted = Arrays.asList(expected);
		Host.loopUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// Rows are read afresh on each poll, so a list that is still filling is re-read
				// rather than appended to.
				rows.clear();
				for (int i = 0; i < list.getCount(); i++) {
					rows.add(list.getItemAtPosition(i).toString());
				}
				return rows.equals(wanted);
			}
		});
		// loopUntil only returns false after about 10 s, so this assertion is what fails, showing
		// the rows that were seen.
		assertEquals(wanted, rows);
	}

	private void assertPlays(final String address) throws Exception {
		Host.loopUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return address.equals(Host.videoAddress(activity));
			}
		});
		assertEquals(address, Host.videoAddress(activity));
	}

	private void pick(final ListView list, int position) throws Exception {
		// Clicking before the adapter has rows would pick nothing, so the wait comes first.
		Host.loopUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return list.getCount() > 0;
			}
		});
		// The position doubles as the row id; idling runs whatever the click posted.
		list.performItemClick(null, position, position);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
