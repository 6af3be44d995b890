package android.support.v4.a;

import android.os.Parcel;
import android.os.Parcelable;

class d<T> extends b<T> implements Parcelable.ClassLoaderCreator<T> {

    public d(c<T> callbacks) {
        super(callbacks);
    }

    @Override
    public T createFromParcel(Parcel source, ClassLoader loader) {
        return a.createFromParcel(source, loader);
    }
}
