/*
 * Creates lock instances and holds two shared marker symbols. newLock$default uses a non-fair lock
 * when bit 1 of the mask is set, and only noOwner has a getter.
 */
package app.sync2;

import kotlinx.coroutines.internal.Symbol;

public abstract class Locks {

    private static final Symbol noOwner = new Symbol("NO_OWNER");

    private static final Symbol alreadyLockedByOwner = new Symbol("ALREADY_LOCKED_BY_OWNER");

    public static final Lock newLock(boolean fair) {
        return new LockImpl(fair);
    }

    public static Lock newLock$default(boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        return newLock(z);
    }

    public static final Symbol getNoOwner() {
        return noOwner;
    }
}
