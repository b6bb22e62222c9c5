package compat

import android.os.Build

/** Scoped storage (Android 10+): recordings are reached through MediaStore rather than as files in a folder. */
fun isScopedStorage(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
