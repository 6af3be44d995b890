/*
 * Stand-in for Google Play Services' internal marker annotation "fk", which Utils carries. Play
 * Services is not served as a plain jar, so this empty annotation lets the code compile; it does
 * nothing at run time.
 */
package com.google.android.gms.internal;

public @interface fk {
}
