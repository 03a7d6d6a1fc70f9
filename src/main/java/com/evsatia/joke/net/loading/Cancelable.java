/*
 * A single hook that lets the loading dialog's handler stop the request behind it, and
 * ProgressSubscriber implements it.
 */
package com.evsatia.joke.net.loading;

public interface Cancelable {
    void cancel();
}
