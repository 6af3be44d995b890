/*
 * Plays one chapter's video. On create it fetches the stream list for the chapter ID from the
 * intent and decodes each entry and the parse config. It then resolves the entry at mPosition into
 * a playable URL on a background thread and hands that URL to the playVideo handler on the main
 * thread. Resolution walks a chain of JSON steps chosen by the entry's parse type (fetch, regex
 * extract, decode, pick an index) until plain links remain. The player UI is driven by MediaPlayer
 * callbacks and handlers: a controller that hides itself, a seekbar refreshed every 800 ms,
 * orientation switching and 16:9 sizing. The tabs and dialogs report back through the listener
 * callbacks, which change mPosition or chapterID.
 */
package com.solderio.cartoonnetwork;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.a.Utils;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.solderio.b.AppSettings;
import com.solderio.c.HtmlUtils;
import com.solderio.c.Tools;
import com.solderio.customview.QTCVideoView;
import com.solderio.fragments.ExplosisDialog;
import com.solderio.fragments.ExplosisFragment;
import com.solderio.fragments.ExplosisListener;
import com.solderio.fragments.StreamDialog;
import com.solderio.fragments.StreamFragment;
import com.solderio.fragments.StreamListener;
import com.solderio.model.StreamObject;
import com.solderio.model.StreamResult;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoviePlayerActivity extends FragmentActivity implements
		OnCompletionListener, OnErrorListener, OnPreparedListener,
		OnClickListener, OnTouchListener, ExplosisListener, StreamListener {

	private static final String TAG = "MoviePlayerActivity";

	/**
	 * Message codes for mMessageHandler: TURN_OFF_ON hides the controller and SHOW_VIDEO hides the
	 * loading bar.
	 */
	public static final int TURN_OFF_ON = 1;
	public static final int ALLOW_ORIENTATION = 2;
	public static final int SHOW_VIDEO = 3;

	// ----------------------------------------------------------------------------------------

	public static String chapterID = "";
	public static boolean mLoadingStatus = false;

	QTCVideoView videoView;
	private ImageView headReturn, playBtn, fullscreenBtn, download_bnt;
	SeekBar timeSeekbar;
	TextView endTime, startTime;
	/**
	 * Written by the worker thread in loadVideoLink and read by the playVideo handler on the main
	 * thread; the handler message is always sent after the write.
	 */
	String url = "";
	private FrameLayout controlContainer;
	private LinearLayout loadingData;
	/**
	 * Delay in milliseconds before a controller shown by a tap hides itself.
	 */
	private int TIME_AUTO_OFF_SCREEN = 3000;
	/**
	 * While true, taps on the video do not toggle the controller.
	 */
	private Boolean isLoading = false;
	/**
	 * Index into streamObject.data of the entry to play; changed by onStreamChangeListener before
	 * a reload.
	 */
	int mPosition = 0;
	/**
	 * Updated only in onConfigurationChanged and read by resize to choose the size of the video
	 * box.
	 */
	private boolean landscape = false;
	private boolean mControllerShowingStatus = false;
	/**
	 * Last progress reported by the seekbar, in milliseconds, because the seekbar max is the video
	 * duration.
	 */
	int mProgress = 0;
	/**
	 * Filled by the HTTP callback in onCreate; each stream field and cf are Base64-decoded in
	 * place before loadVideoLink reads them.
	 */
	public StreamResult streamObject;
	private FragmentTabHost mTabHost;
	private LinearLayout mContentLayout;
	private ImageView settingBtn;

	/**
	 * Hides the content layout and requests landscape; onConfigurationChanged then sets the same
	 * window flags again and resizes the video.
	 */
	private void changeToLandScape() {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		fullscreenBtn.setImageResource(R.drawable.ic_fullscreen_exit_white_24dp);
		closeLayout(View.GONE);
	}

	private void changeToPortrait() {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		fullscreenBtn.setImageResource(R.drawable.ic_fullscreen_white_24dp);
		closeLayout(View.VISIBLE);
	}

	private void closeLayout(int visibility) {
		mContentLayout.setVisibility(visibility);
	}

	/**
	 * Each delivered message queues the next one 800 ms later, so a single send starts a refresh
	 * loop that only removeMessages(0) ends.
	 */
	Handler mMessageSeekbar = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			setTimeMovie();
			mMessageSeekbar.sendEmptyMessageDelayed(0, 800);
		}
	};

	/**
	 * Positions are in milliseconds and are divided by 1000 for formatDuration. For duration
	 * 600000 and position 150000, the start label gets 150 seconds and the end label gets the
	 * remaining 450. The buffer value becomes secondary progress on the same millisecond scale as
	 * the max set here.
	 */
	void setTimeMovie() {
		if (videoView != null && videoView.isPlaying()) {
			startTime.setText(Tools.formatDuration(MoviePlayerActivity.this, videoView.getCurrentPosition() / 1000));
			endTime.setText(Tools.formatDuration(MoviePlayerActivity.this, (videoView.getDuration() - videoView.getCurrentPosition()) / 1000));
			timeSeekbar.setMax(videoView.getDuration());
			timeSeekbar.setProgress(videoView.getCurrentPosition());
			int totalDuration = videoView.getDuration();
			int bufferPercentage = videoView.getBufferPercentage();
			int secondaryProgress = Tools.percentOf(bufferPercentage, totalDuration);
			timeSeekbar.setSecondaryProgress(secondaryProgress);
		}
	}

	// play video
	Handler playVideo = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			videoView.setVideoURI(Uri.parse(url));
			videoView.start();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.videoplayer);
		videoView = (QTCVideoView) findViewById(R.id.videoview);
		download_bnt = (ImageView) findViewById(R.id.download_bnt);
		headReturn = (ImageView) findViewById(R.id.head_return);

		playBtn = (ImageView) findViewById(R.id.play_btn);
		playBtn.setOnClickListener(this);

		fullscreenBtn = (ImageView) findViewById(R.id.fullscreen);
		fullscreenBtn.setOnClickListener(this);

		loadingData = (LinearLayout) findViewById(R.id.loading_data);
		mContentLayout = (LinearLayout) findViewById(R.id.content_layout);

		startTime = (TextView) findViewById(R.id.start_time);
		timeSeekbar = (SeekBar) findViewById(R.id.time_seekbar);
		endTime = (TextView) findViewById(R.id.end_time);

		controlContainer = (FrameLayout) findViewById(R.id.control_container);

		settingBtn = (ImageView) findViewById(R.id.settings);
		settingBtn.setOnClickListener(this);

		headReturn.setOnClickListener(this);
		download_bnt.setOnClickListener(this);

		// Static, so the value is shared with other code and is also overwritten by
		// onExplosisListener.
		chapterID = getIntent().getStringExtra("CHAPTER_ID");

		// --------------------------------------------------------------------------------------------------------------------------
		mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		// setup must run before addTab, which needs the fragment manager and the container id.
		mTabHost.setup(this, getSupportFragmentManager(),
				R.id.realtabcontent);

		mTabHost.addTab(
				mTabHost.newTabSpec("explosis").setIndicator(
						getString(R.string.explosis)),
				ExplosisFragment.class, null);
		mTabHost.addTab(
				mTabHost.newTabSpec("stream_link").setIndicator(
						getString(R.string.stream_link)), StreamFragment.class,
				null);

		// getScreenSize must run before resize, which reads the screen fields. With no media size
		// yet, this first resize gives the empty 16:9 box.
		getScreenSize();
		resize();

		videoView.setOnCompletionListener(this);
		videoView.setOnErrorListener(this);
		videoView.setOnPreparedListener(this);
		videoView.setOnTouchListener(this);

		// Load Movie Info
		AsyncHttpClient client = new AsyncHttpClient();
		client.addHeader("ah", "get");
		client.get(Utils.getStreamUrl(chapterID), new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
								  String responseString) {
				ObjectMapper mapper = new ObjectMapper();
				// Unknown server fields are ignored, so extra properties in the response do not
				// make parsing fail.
				mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
				try {
					streamObject = mapper.readValue(responseString, StreamResult.class);

					// Stream fields are replaced by their decoded text, so from here on every
					// stream is a plain string.
					for (int i = 0; i < streamObject.data.size(); i++) {
						streamObject.data.get(i).stream = Tools
								.decodeBase64(streamObject.data.get(i).stream);
					}

					// An absent or empty cf falls back to the default config held by AppSettings.
					if (!TextUtils.isEmpty(streamObject.cf)) {
						streamObject.cf = Tools.decodeBase64(streamObject.cf);
					} else {
						streamObject.cf = AppSettings.getInstance().defaultConfig;
					}

					loadVideoLink();

				} catch (JsonParseException e) {
					// Parse errors are only logged; loadVideoLink is not called and the loading
					// bar is not shown.
					e.printStackTrace();
				} catch (JsonMappingException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
								  String responseString, Throwable throwable) {

			}
		});

		timeSeekbar
				.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						// The seek uses the last value from onProgressChanged, in milliseconds.
						timeSeekbar.setProgress(mProgress);
						videoView.seekTo(mProgress);
						hideController();
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
												  int progress, boolean fromUser) {
						mProgress = progress;
					}
				});

	}

	private void pauseVideo() {
		if (videoView != null) {
			videoView.pause();
		}
		playBtn.setImageResource(R.drawable.ic_play_arrow_white_24dp);
		// Stops the seekbar refresh loop started in onPrepared or by the play button.
		mMessageSeekbar.removeMessages(0);
	}

	private void showControllerAutoTurnoff() {
		mControllerShowingStatus = true;
		controlContainer.setVisibility(View.VISIBLE);
		// Queues the auto-hide; onTouch removes it when the user hides the controller by hand.
		mMessageHandler.sendEmptyMessageDelayed(TURN_OFF_ON, TIME_AUTO_OFF_SCREEN);
	}

	private void showController() {
		mControllerShowingStatus = true;
		controlContainer.setVisibility(View.VISIBLE);
	}

	final void hideController() {
		mControllerShowingStatus = false;
		controlContainer.setVisibility(View.GONE);
	}

	/**
	 * If data is empty, shows the no-link dialog. Otherwise it parses cf on a worker thread into a
	 * map from parse type to its first parse step. A DIRECT entry plays its stream as is; any
	 * other entry is resolved with getLinks and the first resulting link is played. When no link
	 * results, no play message is sent.
	 */
	final void loadVideoLink() {
		if (streamObject.data != null && streamObject.data.size() > 0) {
			loadingData.setVisibility(View.VISIBLE);
			new Thread(new Runnable() {

				@Override
				public void run() {
					try {
						JSONObject cf = getJSONObject(streamObject.cf);
						Map<Integer, JSONObject> parseData = parseFilm(cf);
						if (streamObject.data.get(mPosition).parseType == LinkType.DIRECT) {
							url = streamObject.data.get(mPosition).stream;
							playVideo.sendEmptyMessage(0);
						} else {
							ArrayList<StreamObject> links = getLinks(
									streamObject.data.get(mPosition),
									parseData);
							if (links != null && links.size() > 0) {
								url = links.get(0).stream;
								playVideo.sendEmptyMessage(0);
							}
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}).start();

		} else {
			showDialogNoLink().show();
		}
	}

	/**
	 * Runs through SHOW_VIDEO once the media is prepared.
	 */
	final void showVideo() {
		loadingData.setVisibility(View.GONE);
		hideController();
	}

	private void showLoading() {
		isLoading = true;
		loadingData.setVisibility(View.VISIBLE);
		hideController();
	}

	/*
	 * Handler regulate showing loading data bar and regulate
	 * auto turn off controller
	 */

	@SuppressLint("HandlerLeak")
	private Handler mMessageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case TURN_OFF_ON:
				hideController();
				break;

			case SHOW_VIDEO:
				showVideo();
				break;
			}
		}
	};

	/*
	 * When you click on screen to turn on controller, the seeking bar and other
	 * button maybe visible. There are two ways to turn off these controller
	 * Press on screen again for turn off the controller or the controller is
	 * automatically turned off after 3s from the time you click on screen
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only ACTION_DOWN is consumed, even while loading; other actions return false.
		boolean handled = false;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (videoView != null && !isLoading) {
				if (!mControllerShowingStatus) {
					showControllerAutoTurnoff();
				} else {
					// Clearing all pending messages cancels the scheduled auto-hide, so an old
					// timer cannot hide a controller shown later. It also drops any pending
					// SHOW_VIDEO.
					mMessageHandler.removeCallbacksAndMessages(null);
					hideController();
				}
			}
			handled = true;
		}

		return handled;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.play_btn:
			if (videoView.isPlaying()) {
				pauseVideo();
			} else {
				// Only when system auto-rotate is on (setting equals 1) is the orientation handed
				// back to the sensor, lifting any orientation forced by the fullscreen button.
				if (Settings.System.getInt(getContentResolver(),
						Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
				}
				videoView.start();
				playBtn.setImageResource(R.drawable.ic_pause_white_24dp);
				mMessageSeekbar.sendEmptyMessage(0);
				hideController();
			}
			break;

		case R.id.settings:
			showStreamDialog();
			break;

		case R.id.fullscreen:
			// The content layout's visibility serves as the fullscreen state: GONE means
			// fullscreen is on.
			if (mContentLayout.getVisibility() == View.GONE) {
				changeToPortrait();
			} else {
				changeToLandScape();
			}
			break;

		case R.id.head_return:
			pauseVideo();
			finish();
			break;

		case R.id.download_bnt:
			showExplosisDialog();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Ends the refresh loop so the handler stops posting work for a destroyed activity.
		mMessageSeekbar.removeMessages(0);
		super.onDestroy();
	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
	}

	@Override
	public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
		// Returning false reports the error as not handled by this listener.
		return false;
	}

	private int screen_width;
	private int screen_height;
	private int screen_large_height;

	/**
	 * Makes screen_width the short side and screen_large_height the long side in either
	 * orientation; screen_height is the 16:9 height for the short side. A 1920 by 1080 display
	 * gives width 1080, large height 1920 and height 1080*9/16 = 607.
	 */
	private void getScreenSize() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screen_width = dm.widthPixels;
		screen_large_height = dm.heightPixels;

		if (screen_width > screen_large_height) {
			int t = screen_width;
			screen_width = screen_large_height;
			screen_large_height = t;
		}
		screen_height = screen_width * 9 / 16;
	}

	private int media_width;
	private int media_height;

	@Override
	public void onPrepared(MediaPlayer mp) {
		// The video size is only known once prepared, so resize is run again with real dimensions
		// when both are positive.
		media_width = mp.getVideoWidth();
		media_height = mp.getVideoHeight();

		if (media_width > 0 && media_height > 0) {
			resize();
		}
		playBtn.setImageResource(R.drawable.ic_pause_white_24dp);
		mMessageSeekbar.sendEmptyMessage(0);
		mLoadingStatus = false;
		// A zero-delay message makes showVideo run after this callback returns rather than inside
		// it.
		mMessageHandler.sendEmptyMessageDelayed(SHOW_VIDEO, 0);
		AppSettings.getInstance().playCount++;
	}

	/**
	 * Landscape gives a box of long side by short side; portrait gives short side by its 16:9
	 * height. Media with known size is then fitted inside that box while keeping its aspect ratio.
	 */
	public void resize() {

		int w = screen_large_height;
		int h = screen_height;

		if (landscape) {
			if (landscape) {
				w = screen_large_height;
			} else {
				w = screen_width;
			}

			if (landscape) {
				h = screen_width;
			} else {
				h = screen_large_height;
			}

		} else {
			if (landscape) {
				w = screen_height;
			} else {
				w = screen_width;
			}

			if (landscape) {
				h = screen_width;
			} else {
				h = screen_height;
			}
		}

		float actualWidth = 0.0f;
		float actualHeight = 0.0f;

		if (media_width > 0 && media_height > 0) {
			// scale factors that fit the media to the available width and height
			float ratioW = (float) w / media_width;
			float scaledW = media_width * ratioW;
			float ratioH = (float) h / media_height;
			// Height is scaled by the width factor so the aspect ratio is kept; the next check
			// shrinks both sides if that overflows the box.
			float scaledH = media_height * ratioW;

			// For 720x1280 media in a 1920x1080 box, ratioW is 2.667 and scaledH is 3413, so fit
			// is 0.316, giving about 607x1080.
			if (scaledH > h) {
				float fit = h / scaledH;
				scaledW *= fit;
				scaledH *= fit;
			}

			w = (int) scaledW;
			h = (int) scaledH;

			// For media taller than wide, the smaller of the two factors is used. In the example
			// above ratioH is 0.84375, so the size is 607.5x1080, which takes priority below.
			if (media_height > media_width) {
				// portrait media: use the smaller scale factor
				if (ratioW > ratioH) {
					ratioW = ratioH;
				}
				actualWidth = media_width * ratioW;
				actualHeight = ratioW * media_height;
			}
		}

		if (videoView != null) {

			// Sizes from the portrait media branch win; otherwise the fitted box from above is
			// used.
			if (actualWidth > 0 && actualHeight > 0) {
				videoView.setDimensions((int) actualWidth, (int) actualHeight);
				videoView.getHolder().setFixedSize((int) actualWidth,
						(int) actualHeight);
			} else {
				videoView.setDimensions(w, h);
				videoView.getHolder().setFixedSize(w, h);
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Keeps the landscape flag, content visibility, window flags and button icon in step with
		// the orientation actually applied, then resizes for it.
		landscape = (Configuration.ORIENTATION_LANDSCAPE == newConfig.orientation);
		closeLayout(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);

		if (landscape) {
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow().clearFlags(
					WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			fullscreenBtn.setImageResource(R.drawable.ic_fullscreen_exit_white_24dp);
		} else {
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			getWindow().clearFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			fullscreenBtn.setImageResource(R.drawable.ic_fullscreen_white_24dp);
		}
		resize();
	}

	// ----------Stream Dialog

	void showStreamDialog() {
		// Any earlier dialog with the tag is removed in the same transaction before the new one is
		// shown, so only one is open. The back stack entry lets back dismiss it.
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
		if (prev != null) {
			ft.remove(prev);
		}
		ft.addToBackStack(null);

		// Create and show the dialog.
		StreamDialog newFragment = StreamDialog.newInstance(1);
		newFragment.show(ft, "dialog");
	}

	// ----------Explosis Dialog
	void showExplosisDialog() {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog1");
		if (prev != null) {
			ft.remove(prev);
		}
		ft.addToBackStack(null);

		// Create and show the dialog.
		ExplosisDialog newFragment = ExplosisDialog.newInstance(1);
		newFragment.show(ft, "dialog1");
	}

	/**
	 * The dialog's only button closes the activity.
	 */
	protected AlertDialog showDialogNoLink() {
		return new AlertDialog.Builder(this)
				.setTitle("Information")
				.setMessage("I'm sorry, we can't get the link to play.")
				.setPositiveButton(android.R.string.yes,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
												int whichButton) {
								finish();
							}
						}).setIcon(android.R.drawable.ic_dialog_alert).show();
	}

	/**
	 * Values of a parse step's "l" field and of an entry's parseType; DIRECT also marks links that
	 * are already resolved.
	 */
	public class LinkType {
		public static final int DIRECT = 0;
		public static final int MAKE_GET_REQUEST = 1;
		public static final int MAKE_HEAD_REQUEST = 2;
		public static final int BASE64_REQUEST_SERVER = 3;
	}

	/**
	 * Values of a parse step's "d" field; decode leaves text unchanged for any other value.
	 */
	public class DecodeType {
		public static final int URL_DECODE = 1;
		public static final int ESCAPTE_HTML = 2;
		public static final int ESCAPTE_HTML_NUMBER = 3;
		public static final int URL_ENCODE = 4;
		public static final int BASE64_DECODE = 5;
	}

	/**
	 * A GET with a 5 second connect timeout and a browser User-Agent. Lines are joined with no
	 * separator, so later regexes see the body as one line. Any failure returns the empty string,
	 * never partial text. setFollowRedirects is static and applies to every HttpURLConnection.
	 */
	public String getTextFromLink(String url) {
		String result = "";
		try {
			HttpURLConnection.setFollowRedirects(true);
			URL myFileUrl = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) myFileUrl
					.openConnection();
			conn.setRequestMethod("GET");
			conn.setConnectTimeout(5 * 1000);
			conn.setRequestProperty("User-Agent",
					"Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/33.0.1750.152 Safari/537.36");
			conn.connect();
			BufferedReader in = new BufferedReader(new InputStreamReader(
					conn.getInputStream()));
			StringBuilder content = new StringBuilder();
			String inputLine;
			while ((inputLine = in.readLine()) != null) {
				content.append(inputLine);
			}
			in.close();
			result = content.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Performs the same GET as getTextFromLink and returns the joined body, or an empty string on
	 * failure.
	 */
	public String getHeadFromLink(String url) {
		String result = "";
		try {
			HttpURLConnection.setFollowRedirects(true);
			URL myFileUrl = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) myFileUrl
					.openConnection();
			conn.setRequestMethod("GET");
			conn.setConnectTimeout(5 * 1000);
			conn.setRequestProperty("User-Agent",
					"Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/33.0.1750.152 Safari/537.36");
			conn.connect();
			BufferedReader in = new BufferedReader(new InputStreamReader(
					conn.getInputStream()));
			StringBuilder content = new StringBuilder();
			String inputLine;
			while ((inputLine = in.readLine()) != null) {
				content.append(inputLine);
			}
			in.close();
			result = content.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Looks up the first parse step for the entry's parseType. With no matching step, parseLink
	 * adds nothing and an empty list comes back. Every resulting link inherits the entry's quality
	 * and server.
	 */
	public ArrayList<StreamObject> getLinks(StreamObject stream,
											Map<Integer, JSONObject> parseData) throws JSONException {
		emptyJson = getJSONObject("{}");
		JSONObject parseProcess = parseData.get(stream.parseType);
		ArrayList<String> links = new ArrayList<String>();
		parseLink(stream.stream, parseProcess, links);
		return parserStream(links, stream.quality, stream.server);
	}

	/**
	 * cf must hold a "pd" array of objects with an int "t" and an object "p"; a repeated "t" keeps
	 * the later step.
	 */
	public Map<Integer, JSONObject> parseFilm(JSONObject json)
			throws JSONException {
		Map<Integer, JSONObject> pds = new HashMap<Integer, JSONObject>();
		JSONArray ps = json.getJSONArray("pd");
		for (int i = 0; i < ps.length(); i++) {
			JSONObject jo = (JSONObject) ps.get(i);
			pds.put(jo.getInt("t"), jo.getJSONObject("p"));
		}
		return pds;
	}

	/**
	 * Adds the decoded "stream" of each item in the response's "data" array. On a JSON error it
	 * logs, and items added before the error stay in out.
	 */
	public void parseJsonData(String sourceJson, List<String> out) {
		try {
			JSONArray data = new JSONObject(sourceJson).getJSONArray("data");
			for (int i = 0; i < data.length(); i++) {
				out.add(Tools.decodeBase64(data.getJSONObject(i).getString("stream")));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each step applies its "l" fetch mode to temp. It then extracts with regex "r", using
	 * replacement "rp" if that is set, or else every match of group "ir", decoded by type "d". If
	 * the nested step "p" is non-empty, the item at index "i" becomes the next input. Otherwise
	 * "i" picks the single final link, and a negative "i" keeps all matches.
	 */
	private void parseLink(String sender, JSONObject parseProcess,
						   List<String> result) throws JSONException {

		String temp = sender;
		JSONObject jsonAction = parseProcess;
		while (true) {
			if (jsonAction == null || jsonAction.length() == 0) {
				break;
			}
			int mLinkType = jsonAction.getInt("l");

			switch (mLinkType) {
			case LinkType.DIRECT:
				// Do nothing
				break;
			case LinkType.MAKE_GET_REQUEST:
				temp = getTextFromLink(temp);
				break;
			case LinkType.MAKE_HEAD_REQUEST:
				temp = getHeadFromLink(temp);
				break;
			// The current text is Base64-encoded into baseLink and fetched, the reply's data
			// streams become the result, and the method returns without reading the step's regex
			// fields.
			case LinkType.BASE64_REQUEST_SERVER:
				temp = getTextFromLink(String.format(this.baseLink,
						Base64.encodeToString(temp.getBytes(), Base64.NO_WRAP)));
				parseJsonData(temp, result);
				return;

			default:
				// An unknown type clears the text, so the regex runs on an empty string.
				temp = "";
				break;
			}

			String masterRegex = jsonAction.getString("rp");
			String regexFromMasterUrl = jsonAction.getString("r");
			int tieni = jsonAction.getInt("i");
			int mDecodeType = jsonAction.getInt("d");
			int regexGroup = jsonAction.getInt("ir");
			if (!TextUtils.isEmpty(masterRegex)) {
				// With a replacement set, the whole text is rewritten into exactly one result.
				result.add(this.decode(temp.replaceAll(regexFromMasterUrl,
						masterRegex), mDecodeType));
			} else {
				// Matches come from a set, so their order is the set's iteration order rather than
				// their order in the text.
				result.addAll(stringMatcherRegex(temp, regexFromMasterUrl,
						regexGroup, mDecodeType));
			}
			// With nothing extracted the chain stops and result stays empty.
			if (result.isEmpty()) {
				break;
			}
			// getJSONObject throws if "p" is missing; that JSONException reaches the catch in
			// loadVideoLink.
			jsonAction = jsonAction.getJSONObject("p");
			if (jsonAction.length() != 0) {
				// The index is clamped: negative becomes 0 and too large becomes the last item.
				// With two results and "i" = 5, item 1 feeds the next step.
				if (tieni < 0) {
					tieni = 0;
				} else {
					if (result.size() <= tieni) {
						tieni = result.size() - 1;
					}
				}
				temp = result.get(tieni);
				result.clear();
			} else {
				// A final "i" of 1 with results [a, b, c] keeps only b; a negative "i" skips this
				// and keeps every result.
				if (tieni >= 0) {
					String s = result.get(result.size() > tieni ? tieni : result
							.size() - 1);
					result.clear();
					result.add(s);
				}
				break;
			}
		}
	}

	/**
	 * Wraps each link as a DIRECT entry. Quality starts from the given value, or "Auto" if that is
	 * empty, and is replaced by the first marker found in the list below. indexOf > 0 ignores a
	 * marker at position 0. For example, "...&itag=22&..." gives "720p".
	 */
	public ArrayList<StreamObject> parserStream(List<String> input,
												String quality, String source) {
		ArrayList<StreamObject> streams = new ArrayList<StreamObject>();
		for (String link : input) {
			StreamObject stream = new StreamObject();
			streams.add(stream);
			stream.server = source;
			stream.stream = link;
			stream.parseType = LinkType.DIRECT;
			stream.quality = TextUtils.isEmpty(quality) ? "Auto" : quality;
			if (link.indexOf("itag=18") > 0) {
				stream.quality = "360p";
			} else if (link.indexOf("itag=22") > 0) {
				stream.quality = "720p";
			} else if (link.indexOf("itag=34") > 0) {
				stream.quality = "360p";
			} else if (link.indexOf("itag=35") > 0) {
				stream.quality = "480p";
			} else if (link.indexOf("itag=36") > 0) {
				stream.quality = "240p";
			} else if (link.indexOf("itag=37") > 0) {
				stream.quality = "1080p";
			} else if (link.indexOf(".240.mp4") > 0) {
				stream.quality = "240p";
			} else if (link.indexOf(".360.mp4") > 0) {
				stream.quality = "360p";
			} else if (link.indexOf(".480.mp4") > 0) {
				stream.quality = "480p";
			} else if (link.indexOf(".720.mp4") > 0) {
				stream.quality = "720p";
			}
		}
		return streams;
	}

	/**
	 * A set removes duplicate matches. A bad pattern or group number is swallowed and the matches
	 * found so far are returned.
	 */
	public Collection<String> stringMatcherRegex(String inputText,
												 String regex, int regexGroup, int decodeType) {
		Set<String> matches = new HashSet<String>();
		try {
			Pattern pattern = Pattern.compile(regex);
			Matcher matcher = pattern.matcher(inputText);
			while (matcher.find()) {
				matches.add(decode(matcher.group(regexGroup), decodeType));
			}
		} catch (Exception ignored) {
		}
		return matches;
	}

	/**
	 * Any unmatched type returns the input unchanged. If a URL encode or decode throws, the input
	 * is kept.
	 */
	public String decode(String input, int decodeType) {
		String output = input;
		switch (decodeType) {
		case DecodeType.BASE64_DECODE:
			output = new String(Base64.decode(output, Base64.DEFAULT));
			break;
		case DecodeType.ESCAPTE_HTML_NUMBER:
			output = HtmlUtils.unescapeNumericEntities(output);
			break;
		case DecodeType.ESCAPTE_HTML:
			output = HtmlUtils.unescapeHtml(output);
			break;
		case DecodeType.URL_ENCODE:
			try {
				output = URLEncoder.encode(output, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		case DecodeType.URL_DECODE:
			try {
				output = URLDecoder.decode(output, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		}
		return output;
	}

	/**
	 * Returns null for empty text or invalid JSON instead of throwing.
	 */
	public JSONObject getJSONObject(String json) {
		JSONObject result = null;
		try {
			if (!TextUtils.isEmpty(json)) {
				result = new JSONObject(json);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	private JSONObject emptyJson;
	/**
	 * Format template whose %s receives the Base64 text in the BASE64_REQUEST_SERVER step.
	 */
	private final String baseLink = "http://playboxhd.com/api/box?type=directlink@&id=%s";

	@Override
	public void onExplosisListener(String chapterID) {
		StreamFragment stream = (StreamFragment) getSupportFragmentManager().findFragmentByTag("stream_link");
		MoviePlayerActivity.chapterID = chapterID;
		if(stream != null)
			stream.refreshStream(chapterID);
	}

	@Override
	public void onStreamChangeListener(int streamPosition) {
		mPosition = streamPosition;
		loadVideoLink();
	}
}
