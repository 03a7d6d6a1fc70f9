/*
 * Callback interface with a single method, invoked when an operation has finished.
 */
package com.evsatia.joke.utils;

public interface ActionCallback {
    void onComplete();
}
