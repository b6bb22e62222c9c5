/*
 * Client-side wrapper that forwards ObjectWrapper calls across a remote binder, tagged with the
 * same descriptor string that Stub.asInterface checks.
 */
package app.dynamic;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class ObjectWrapperProxy extends zza implements ObjectWrapper {
    ObjectWrapperProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
