/*
 * A compare-and-set helper that retries the Unsafe CAS while the field still holds the expected
 * value. It returns true on success and false as soon as a different value is seen.
 */
package app.launcher;

import sun.misc.Unsafe;

public abstract class UnsafeCas {
    public static boolean compareAndSetObject(Unsafe unsafe, AtomicState atomicState, long j, Object obj, Object obj2) {
        do {
            if (unsafe.compareAndSwapObject(atomicState, j, obj, obj2)) {
                return true;
            }
        } while (unsafe.getObject(atomicState, j) == obj);
        return false;
    }
}
