/*
 * Stand-in for AndroidEventBus (org.simple.eventbus), which no registry serves: the thread a
 * subscriber is called on.
 */
package org.simple.eventbus;

public enum ThreadMode {
    /** the main thread, after the posting code has returned */
    MAIN,
    /** the posting thread */
    POST,
    /** a background thread */
    ASYNC
}
