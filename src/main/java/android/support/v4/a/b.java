package android.support.v4.a;

import android.os.Parcel;
import android.os.Parcelable;

class b<T> implements Parcelable.Creator<T> {

    final c<T> a;

    public b(c<T> callbacks) {
        a = callbacks;
    }

    @Override
    public T createFromParcel(Parcel source) {
        return a.createFromParcel(source, null);
    }

    @Override
    public T[] newArray(int size) {
        return a.newArray(size);
    }
}
