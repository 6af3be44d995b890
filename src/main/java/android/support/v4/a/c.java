package android.support.v4.a;

import android.os.Parcel;

/**
 * The callbacks through which the creators of {@link Utils#newParcelableCreator(c)} build their
 * objects.
 */
public interface c<T> {

    T createFromParcel(Parcel in, ClassLoader loader);

    T[] newArray(int size);
}
