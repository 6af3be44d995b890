/*
 * Collects static helpers for an Android app: a Parcelable creator factory chosen by platform
 * version, cache-directory lookup, query URL builders for one media API, and stream draining and
 * copying. A cache lookup runs from getIndividualCacheDirectory through getCacheDirectory to
 * getExternalCacheDir, and each step falls back to a less preferred location when the one before
 * yields null or cannot be created. The three URL builders read the same shared state on every
 * call, the AppSettings singleton and User.id, so those must be filled in before a URL is built.
 * copyStream asks isBelowThreshold after each chunk whether to stop, which lets a listener cancel
 * a copy.
 */
package android.support.v4.a;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

import com.google.android.gms.internal.fk;
import com.solderio.b.AppSettings;
import com.solderio.b.User;
import com.nostra13.universalimageloader.utils.IoUtils.CopyListener;
import com.nostra13.universalimageloader.utils.L;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;

@fk
public class Utils {
    /**
     * Compile-time int constants, which Java inlines into every class that reads them, so a
     * changed value only reaches callers once they are recompiled.
     */
    public static final int accept = 2131492879;
    public static final int common_action_bar_splitter = 2131230735;
    public static final int common_android_wear_notification_needs_update_text = 2131492886;
    public static final int common_android_wear_update_text = 2131492899;
    public static final int common_android_wear_update_title = 2131492897;
    public static final int common_full_open_on_phone = 2130837638;
    public static final int common_google_play_services_enable_button = 2131492895;
    public static final int common_google_play_services_enable_text = 2131492894;
    public static final int common_google_play_services_enable_title = 2131492893;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131492888;
    public static final int common_google_play_services_install_button = 2131492892;
    public static final int common_google_play_services_install_text_phone = 2131492890;
    public static final int common_google_play_services_install_text_tablet = 2131492891;
    public static final int common_google_play_services_install_title = 2131492889;
    public static final int common_google_play_services_invalid_account_text = 2131492903;
    public static final int common_google_play_services_invalid_account_title = 2131492902;
    public static final int common_google_play_services_needs_enabling_title = 2131492887;
    public static final int common_google_play_services_network_error_text = 2131492901;
    public static final int common_google_play_services_network_error_title = 2131492900;
    public static final int common_google_play_services_notification_needs_installation_title = 2131492884;
    public static final int common_google_play_services_notification_needs_update_title = 2131492885;
    public static final int common_google_play_services_notification_ticker = 2131492883;
    public static final int common_google_play_services_unknown_issue = 2131492904;
    public static final int common_google_play_services_unsupported_text = 2131492906;
    public static final int common_google_play_services_unsupported_title = 2131492905;
    public static final int common_google_play_services_update_button = 2131492907;
    public static final int common_google_play_services_update_text = 2131492898;
    public static final int common_google_play_services_update_title = 2131492896;
    public static final int common_ic_googleplayservices = 2130837639;
    public static final int common_open_on_phone = 2131492910;
    public static final int common_signin_btn_dark_text_default = 2131230726;
    public static final int common_signin_btn_dark_text_disabled = 2131230728;
    public static final int common_signin_btn_dark_text_focused = 2131230729;
    public static final int common_signin_btn_dark_text_pressed = 2131230727;
    public static final int common_signin_btn_default_background = 2131230734;
    public static final int common_signin_btn_icon_dark = 2130837640;
    public static final int common_signin_btn_icon_disabled_dark = 2130837641;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837642;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837643;
    public static final int common_signin_btn_icon_disabled_light = 2130837644;
    public static final int common_signin_btn_icon_focus_dark = 2130837645;
    public static final int common_signin_btn_icon_focus_light = 2130837646;
    public static final int common_signin_btn_icon_light = 2130837647;
    public static final int common_signin_btn_icon_normal_dark = 2130837648;
    public static final int common_signin_btn_icon_normal_light = 2130837649;
    public static final int common_signin_btn_icon_pressed_dark = 2130837650;
    public static final int common_signin_btn_icon_pressed_light = 2130837651;
    public static final int common_signin_btn_light_text_default = 2131230730;
    public static final int common_signin_btn_light_text_disabled = 2131230732;
    public static final int common_signin_btn_light_text_focused = 2131230733;
    public static final int common_signin_btn_light_text_pressed = 2131230731;
    public static final int common_signin_btn_text_dark = 2130837652;
    public static final int common_signin_btn_text_dark$25bce801 = 2131230768;
    public static final int common_signin_btn_text_disabled_dark = 2130837653;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837654;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837655;
    public static final int common_signin_btn_text_disabled_light = 2130837656;
    public static final int common_signin_btn_text_focus_dark = 2130837657;
    public static final int common_signin_btn_text_focus_light = 2130837658;
    public static final int common_signin_btn_text_light = 2130837659;
    public static final int common_signin_btn_text_light$25bce801 = 2131230769;
    public static final int common_signin_btn_text_normal_dark = 2130837660;
    public static final int common_signin_btn_text_normal_light = 2130837661;
    public static final int common_signin_btn_text_pressed_dark = 2130837662;
    public static final int common_signin_btn_text_pressed_light = 2130837663;
    public static final int common_signin_button_text = 2131492908;
    public static final int common_signin_button_text_long = 2131492909;
    public static final int create_calendar_message = 2131492882;
    public static final int create_calendar_title = 2131492881;
    public static final int decline = 2131492880;
    public static final int ic_plusone_medium_off_client = 2130837682;
    public static final int ic_plusone_small_off_client = 2130837683;
    public static final int ic_plusone_standard_off_client = 2130837684;
    public static final int ic_plusone_tall_off_client = 2130837685;
    public static final int powered_by_google_dark = 2130837712;
    public static final int powered_by_google_light = 2130837713;
    public static final int store_picture_message = 2131492878;
    public static final int store_picture_title = 2131492877;
    public static final int wallet_bright_foreground_disabled_holo_light = 2131230741;
    public static final int wallet_bright_foreground_holo_dark = 2131230736;
    public static final int wallet_bright_foreground_holo_light = 2131230742;
    public static final int wallet_buy_button_place_holder = 2131492911;
    public static final int wallet_dim_foreground_disabled_holo_dark = 2131230738;
    public static final int wallet_dim_foreground_holo_dark = 2131230737;
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131230740;
    public static final int wallet_dim_foreground_inverse_holo_dark = 2131230739;
    public static final int wallet_highlighted_text_holo_dark = 2131230746;
    public static final int wallet_highlighted_text_holo_light = 2131230745;
    public static final int wallet_hint_foreground_holo_dark = 2131230744;
    public static final int wallet_hint_foreground_holo_light = 2131230743;
    public static final int wallet_holo_blue_light = 2131230747;
    public static final int wallet_link_text_light = 2131230748;
    public static final int wallet_primary_text_holo_light = 2131230770;
    public static final int wallet_secondary_text_holo_dark = 2131230771;

    private static final String TAG = "URLProvider";

    /**
     * Checked at run time in getCacheDirectory; without this grant external storage is skipped
     * even if it is mounted.
     */
    private static final String EXTERNAL_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * {@value}
     */
    public static final int DEFAULT_BUFFER_SIZE = 32 * 1024; // 32 Kb
    /**
     * {@value}
     */
    public static final int CONTINUE_LOADING_PERCENTAGE = 75;

    /**
     * Subdirectory that getIndividualCacheDirectory creates inside the resolved cache directory.
     */
    private static final String INDIVIDUAL_DIR_NAME = "uil-images";

    /**
     * Picks the creator class by API level: HONEYCOMB_MR2 or newer gets ClassLoaderCompatCreator,
     * older releases get CompatCreator, and both wrap the same callbacks.
     */
    public static <T> Parcelable.Creator<T> newParcelableCreator(ParcelableCompatCreatorCallbacks<T> callbacks) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            return new ClassLoaderCompatCreator<T>(callbacks);
        }
        return new CompatCreator<T>(callbacks);
    }

    /**
     * Same as getCacheDirectory(context, true), so external storage is tried first.
     */
    public static File getCacheDirectory(Context context) {
        return getCacheDirectory(context, true);
    }

    /**
     * Resolves a cache directory in three tiers: the external app cache, then
     * Context.getCacheDir(), then a hard-built internal path, and each tier is tried only while
     * the result is still null.
     */
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        File appCacheDir = null;
        // External storage is used only when asked for, mounted and granted write permission.
        if (preferExternal && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && context.checkCallingOrSelfPermission(EXTERNAL_STORAGE_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            appCacheDir = getExternalCacheDir(context);
        }
        // Reached when external storage was not wanted, not mounted or not permitted, or when
        // getExternalCacheDir returned null because it could not create the directory.
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        if (appCacheDir == null) {
            // For package org.sample this gives "/data/data/org.sample/cache/"; the File is
            // returned without checking that it exists.
            String cacheDir = "/data/data/" + context.getPackageName() + "/cache/";
            L.w("Can't define system cache directory! '%s' will be used.", cacheDir);
            appCacheDir = new File(cacheDir);
        }
        return appCacheDir;
    }

    /**
     * Builds the detail query for one item id; id is appended as given, so it must already be safe
     * inside a query string.
     */
    public static String getDetailUrl(String id) {
        String url = null;
        try {
            // Shared endpoint prefix; getListUrl and getStreamUrl start from the same string and
            // differ only in their first parameters.
            url = "http://media-api.example/api/box?";
            url += "type=detail";
            url += "&id=" + id;
            url += "&os=" + AppSettings.getInstance().os;
            url += "&v=" + AppSettings.getInstance().version;
            url += "&k=" + AppSettings.getInstance().key;
            // Only User.id goes through URLEncoder, as UTF-8; os, version and key from AppSettings
            // are appended as they stand.
            url += "&ui=" + URLEncoder.encode(User.id, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            url = null;
        }

        return url;
    }

    /**
     * Builds a paged list query; for type "movie", key "abc" and page 2 the string begins
     * "...?type=movie&t=abc&page=2&os=", and type and key are not encoded.
     */
    public static String getListUrl(String type, String key, int page) {
        String url = null;
        try {
            url = "http://media-api.example/api/box?";
            url += "type=" + type;
            url += "&t=" + key;
            url += "&page=" + String.valueOf(page);
            url += "&os=" + AppSettings.getInstance().os;
            url += "&v=" + AppSettings.getInstance().version;
            url += "&k=" + AppSettings.getInstance().key;
            url += "&ui=" + URLEncoder.encode(User.id, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            url = null;
        }

        return url;
    }

    /**
     * Closes and drops any Exception; a null argument makes close() throw NullPointerException,
     * which is caught too, so null is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
        }
    }

    /**
     * Reads the stream to its end in DEFAULT_BUFFER_SIZE chunks, 32768 bytes, and throws the bytes
     * away, then closes it.
     */
    public static void readAndClose(InputStream is) {
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        try {
            do {
                // The buffer is only a scratch target; the loop ends only when read returns -1.
                int chunkReaded = is.read(buffer, 0, DEFAULT_BUFFER_SIZE);
                if (chunkReaded == -1) {
                    Utils.closeQuietly(is);
                    return;
                }
            } while (true);
        } catch (IOException iOException) {
            // An IOException while draining still closes the stream and then returns normally, so
            // the caller cannot tell it from a full drain.
            Utils.closeQuietly(is);
            return;
        } catch (Throwable throwable) {
            // Any other Throwable closes the stream before it is rethrown to the caller.
            Utils.closeQuietly(is);
            throw throwable;
        }
    }

    // True when the listener cancels before CONTINUE_LOADING_PERCENTAGE of the data is copied.
    private static boolean isBelowThreshold(CopyListener listener, int count, int total) {
        // With no listener a copy is never cut short.
        if (listener == null) {

            return false;
        }
        // A true answer from onBytesCopied means go on, so the threshold is checked only when the
        // listener declines.
        if (listener.onBytesCopied(count, total)) {
            return false;
        }
        // With total 1000 and count 500 this gives 50, below 75, so the copy stops; at count 800
        // it is 80 and the copy goes on even though the listener declined; total 0 counts as 0
        // percent.
        int percentageLoaded = total > 0 ? count * 100 / total : 0;
        return percentageLoaded < CONTINUE_LOADING_PERCENTAGE;
    }

    /**
     * Copies in bufferSize chunks and returns true after a full copy and a flush, or false when
     * isBelowThreshold stops it; neither stream is closed here.
     */
    public static boolean copyStream(InputStream is, OutputStream os, CopyListener listener, int bufferSize) throws IOException {
        int current = 0;
        // available() only estimates how many bytes can be read without blocking, so total may be
        // below the real size or 0, which makes every percentage 0.
        int total = is.available();
        byte[] bytes = new byte[bufferSize];
        // Asks the listener once before any byte is read, so a copy can be refused outright.
        if (isBelowThreshold(listener, 0, total)) {
            return false;
        }
        do {
            int count = is.read(bytes, 0, bufferSize);
            // End of input: the output is flushed only here, so a copy stopped early returns
            // without a flush.
            if (count == -1) {
                os.flush();
                return true;
            }
            os.write(bytes, 0, count);
            current += count;
            // Checked after each write, so on a stop the bytes of the last chunk have already
            // reached the output.
            if (isBelowThreshold(listener, current, total)) {
                return false;
            }
        } while (true);
    }

    /**
     * Returns the "uil-images" subdirectory of the external-first cache directory, creating it if
     * needed.
     */
    public static File getIndividualCacheDirectory(Context context) {
        File cacheDir;
        File individualCacheDir;
        cacheDir = getCacheDirectory(context, true);
        individualCacheDir = new File(cacheDir, INDIVIDUAL_DIR_NAME);
        // If the subdirectory is missing and mkdir fails, the parent cache directory is returned
        // instead, so callers always get some directory.
        if (individualCacheDir.exists() || individualCacheDir.mkdir()) {
            return individualCacheDir;
        }
        return cacheDir;
    }

    /**
     * Builds the stream query for one item id with the same trailing parameters and
     * null-on-exception rule as getDetailUrl.
     */
    public static String getStreamUrl(String id) {
        String url = null;
        try {
            url = "http://media-api.example/api/box?";
            url += "type=stream";
            url += "&id=" + id;
            url += "&os=" + AppSettings.getInstance().os;
            url += "&v=" + AppSettings.getInstance().version;
            url += "&k=" + AppSettings.getInstance().key;
            url += "&ui=" + URLEncoder.encode(User.id, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            url = null;
        }

        return url;
    }

    /**
     * Builds <external storage>/Android/data/<package>/cache and returns it, or null when it
     * cannot be created, which makes getCacheDirectory fall back to internal storage.
     */
    private static File getExternalCacheDir(Context context) {
        File dataDir;
        File appCacheDir;
        File file = new File(Environment.getExternalStorageDirectory(), "Android");
        dataDir = new File(file, "data");
        File appDir = new File(dataDir, context.getPackageName());
        appCacheDir = new File(appDir, "cache");
        // An existing directory is returned as is, with no check for a ".nomedia" file.
        if (!appCacheDir.exists()) {
            if (!appCacheDir.mkdirs()) {
                L.w("Unable to create external cache directory");
                appCacheDir = null;
            } else {
                try {
                    // The marker file is made only right after the directory is created; if that
                    // fails the error is logged and the directory is still returned.
                    new File(appCacheDir, ".nomedia").createNewFile();
                } catch (IOException ioException) {
                    L.e("Can't create \".nomedia\" file in application external cache directory");
                }
            }
        }
        return appCacheDir;
    }
}
