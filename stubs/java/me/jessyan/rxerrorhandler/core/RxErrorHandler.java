// Stand-in for me.jessyan.rxerrorhandler's RxErrorHandler (not served by Maven Central): only the members this app calls.
package me.jessyan.rxerrorhandler.core;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Holds the listener that every {@link me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber}
 * hands its error to.
 */
public class RxErrorHandler {
    private final ResponseErrorListener mListener;

    /**
     * Built directly here; the library's RxErrorHandler comes from a builder.
     */
    public RxErrorHandler(ResponseErrorListener listener) {
        this.mListener = listener;
    }

    public ResponseErrorListener getListener() {
        return mListener;
    }
}
