package com.google.android.gms.internal.base;

import androidx.collection.v_2;

public final class zak extends v_2 {
    public zak() {
        // Always constructed with the argument 10; there is no other constructor.
        super(10);
    }
}
