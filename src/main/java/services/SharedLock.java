/*
 * Holds one static Object shared by all callers, usable as a common monitor.
 */
package services;

public abstract class SharedLock {

    public static final Object LOCK = new Object();
}
