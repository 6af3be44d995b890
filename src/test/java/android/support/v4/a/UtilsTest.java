/*
 * Robolectric tests of the Utils helpers, each setting static or shadow state and then checking
 * what Utils returns. API addresses are built from a type, an id and page fields, followed by a
 * settings suffix that carries User.id. Cache folders depend on the external-storage state and the
 * write permission. copyStream copies in fixed chunks while asking a listener whether to go on,
 * and the stream and parcel helpers are checked for closing and for delegating to callbacks. The
 * copy and listener helpers fix the input at 100 bytes and the chunk at 40, so each listener
 * answer maps to a known byte count.
 */
package android.support.v4.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

import com.nostra13.universalimageloader.utils.IoUtils.CopyListener;
import com.solderio.b.User;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    @Test
    public void apiAddressesCarryTheSettingsAndAnEncodedUserId() {
        User.id = "me & you";
        // Every address ends with this suffix; User.id is form-encoded, so a space becomes + and &
        // becomes %26, and the id cannot start a new query pair.
        String settings = "&os=android&v=1.0&k=&ui=me+%26+you";
        assertEquals("http://media-api.example/api/box?type=stream&id=r1" + settings, Utils.getStreamUrl("r1"));
        assertEquals("http://media-api.example/api/box?type=detail&id=r1" + settings, Utils.getDetailUrl("r1"));
        assertEquals("http://media-api.example/api/box?type=film&t=new&page=2" + settings,
                Utils.getListUrl("film", "new", 2));
        User.id = null;
        // With no user id there is no address at all, rather than one missing its ui value.
        assertNull(Utils.getStreamUrl("r1"));
        // Without this, User.id would stay null for later tests, and their addresses would come
        // back null too.
        User.id = "";
    }

    @Test
    public void theCacheIsExternalWhenMountedAndGrantedElseInternal() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(WRITE);
        File external = new File(Environment.getExternalStorageDirectory(), "Android/data/" + app.getPackageName() + "/cache");
        assertEquals(external, Utils.getCacheDirectory(app));
        // Choosing the external folder also creates a .nomedia file in it, which keeps Android's
        // media scanner from listing the cached images.
        assertTrue(new File(external, ".nomedia").exists());
        // The image cache is the uil-images folder inside whichever cache was chosen.
        assertEquals(new File(external, "uil-images"), Utils.getIndividualCacheDirectory(app));
        // Passing false gives the internal cache even when external storage qualifies.
        assertEquals(app.getCacheDir(), Utils.getCacheDirectory(app, false));

        // Each condition alone forces the internal cache: here the permission is missing while
        // storage is mounted, and below storage is removed while the permission is granted.
        shadowOf(app).denyPermissions(WRITE);
        assertEquals(app.getCacheDir(), Utils.getCacheDirectory(app));
        shadowOf(app).grantPermissions(WRITE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertEquals(app.getCacheDir(), Utils.getCacheDirectory(app));
    }

    @Test
    public void copyStreamCopiesAllAndFlushesUnlessTheListenerStopsBelowThreeQuarters() throws IOException {
        byte[] data = new byte[100];
        Arrays.fill(data, (byte) 7);
        // Without a listener, all 100 bytes are copied and the output is flushed.
        assertArrayEquals(data, copy(data, null, true));
        assertArrayEquals(data, copy(data, listener(true, true), true));
        // The listener is first asked at current 0, before any byte moves, so refusing there
        // copies nothing.
        assertEquals(0, copy(data, listener(false, false), false).length);
        // Refusing after the first chunk, at 40 of 100, stops below three quarters and leaves
        // exactly 40 bytes, unflushed.
        assertEquals(40, copy(data, listener(true, false), false).length);
        // This listener refuses at 80 of 100, which is past three quarters, so the refusal is
        // ignored and the copy finishes and flushes.
        assertArrayEquals(data, copy(data, new CopyListener() {
            @Override
            public boolean onBytesCopied(int current, int total) {
                return current < 80;
            }
        }, true));
        ByteArrayInputStream sizeUnknown = new ByteArrayInputStream(data) {
            @Override
            public int available() {
                return 0;
            }
        };
        // Even when available() reports 0, so no size is known up front, a refusal at the start
        // still stops the copy.
        assertFalse(Utils.copyStream(sizeUnknown, new ByteArrayOutputStream(), listener(false, false), 40));
    }

    @Test
    public void readAndCloseAndCloseQuietlyCloseTheStream() {
        ClosingStream in = new ClosingStream();
        Utils.readAndClose(in);
        // available() at 0 shows that the whole 70000-byte stream was read before the close.
        assertEquals(0, in.available());
        assertTrue(in.closed);
        in = new ClosingStream();
        Utils.closeQuietly(in);
        assertTrue(in.closed);
        // A null stream is accepted without an exception.
        Utils.closeQuietly(null);
    }

    @Test
    public void aParcelableCreatorBuildsThroughItsCallbacks() {
        Parcelable.Creator<String> creator = Utils.newParcelableCreator(new ParcelableCompatCreatorCallbacks<String>() {
            @Override
            public String createFromParcel(Parcel in, ClassLoader loader) {
                return in.readString();
            }

            @Override
            public String[] newArray(int size) {
                return new String[size];
            }
        });
        Parcel parcel = Parcel.obtain();
        parcel.writeString("chapter r1");
        // Rewinds the parcel so that the creator reads back the string just written.
        parcel.setDataPosition(0);
        assertEquals("chapter r1", creator.createFromParcel(parcel));
        assertEquals(3, creator.newArray(3).length);
    }

    /** Copies 100 bytes in chunks of 40; tells whether the copy ran to its end, as expected. */
    private static byte[] copy(byte[] data, CopyListener listener, boolean toTheEnd) throws IOException {
        // A one-element array is used because the anonymous subclass must record the flush but can
        // capture only final locals.
        final boolean[] flushed = new boolean[1];
        ByteArrayOutputStream out = new ByteArrayOutputStream() {
            @Override
            public void flush() {
                flushed[0] = true;
            }
        };
        assertEquals(toTheEnd, Utils.copyStream(new ByteArrayInputStream(data), out, listener, 40));
        // The output is flushed exactly when copyStream reports that it ran to the end.
        assertEquals(toTheEnd, flushed[0]);
        return out.toByteArray();
    }

    /** A listener that answers first at the start and then after each chunk. */
    private static CopyListener listener(final boolean atStart, final boolean later) {
        return new CopyListener() {
            @Override
            public boolean onBytesCopied(int current, int total) {
                return current == 0 ? atStart : later;
            }
        };
    }

    private static class ClosingStream extends ByteArrayInputStream {
        boolean closed;

        ClosingStream() {
            super(new byte[70000]);
        }

        /**
         * close only sets a flag, so the bytes still unread stay countable through available()
         * afterwards.
         */
        @Override
        public void close() {
            closed = true;
        }
    }
}
