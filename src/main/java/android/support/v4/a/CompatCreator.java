/*
 * Adapts ParcelableCompatCreatorCallbacks to Parcelable.Creator, so one callbacks object builds
 * both instances and arrays; the plain creation path has no loader and passes null.
 */
package android.support.v4.a;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

class CompatCreator<T> implements Parcelable.Creator<T> {

    /**
     * Package-visible so ClassLoaderCompatCreator can reach the same callbacks.
     */
    final ParcelableCompatCreatorCallbacks<T> callbacks;

    public CompatCreator(ParcelableCompatCreatorCallbacks<T> callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public T createFromParcel(Parcel source) {
        return callbacks.createFromParcel(source, null);
    }

    @Override
    public T[] newArray(int size) {
        return callbacks.newArray(size);
    }
}
