/*
 * Declares a lock whose lock call takes a Kotlin coroutine Continuation, alongside a non-blocking
 * tryLock, a state query and unlock, each taking an owner object. The nested helpers supply a null
 * owner when bit 1 of the mask is set, then forward to the instance method. A non-null marker
 * argument is refused with UnsupportedOperationException, since super calls with default arguments
 * are not handled.
 */
package app.sync2;

import kotlin.coroutines.Continuation;

public interface Lock {

    Object lock(Object obj, Continuation continuation);

    boolean tryLock(Object obj);

    boolean isLocked();

    void unlock(Object obj);

    public abstract class LockDefaultsKt {
        public static Object lock$default(Lock lock, Object obj, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lock");
            }
            if ((mask & 1) != 0) {
                obj = null;
            }
            return lock.lock(obj, continuation);
        }

        public static boolean tryLock$default(Lock lock, Object obj, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tryLock");
            }
            if ((mask & 1) != 0) {
                obj = null;
            }
            return lock.tryLock(obj);
        }

        public static void unlock$default(Lock lock, Object obj, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
            }
            if ((mask & 1) != 0) {
                obj = null;
            }
            lock.unlock(obj);
        }
    }
}
