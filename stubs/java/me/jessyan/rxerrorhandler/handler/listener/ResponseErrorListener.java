// Stand-in for me.jessyan.rxerrorhandler's ResponseErrorListener (not served by Maven Central): only the members this app calls.
package me.jessyan.rxerrorhandler.handler.listener;

public interface ResponseErrorListener {

    /**
     * No Context argument here, unlike the library's handleResponseError(Context, Throwable).
     */
    void handleResponseError(Throwable t);
}
