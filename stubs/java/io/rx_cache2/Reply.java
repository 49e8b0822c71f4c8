// Stand-in for io.rx_cache2's Reply (not served by Maven Central): only the members this app calls.
package io.rx_cache2;

/**
 * Named by CommonCache only; no cache is built in this app.
 */
public class Reply<T> {
}
