/*
 * Adds the class-loader-aware creation path to CompatCreator, sending it straight to the shared
 * callbacks with the caller's loader instead of null.
 */
package android.support.v4.a;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

class ClassLoaderCompatCreator<T> extends CompatCreator<T> implements Parcelable.ClassLoaderCreator<T> {

    public ClassLoaderCompatCreator(ParcelableCompatCreatorCallbacks<T> callbacks) {
        super(callbacks);
    }

    @Override
    public T createFromParcel(Parcel source, ClassLoader loader) {
        return callbacks.createFromParcel(source, loader);
    }
}
