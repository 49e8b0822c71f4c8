/*
 * Static guard that passes a value through unchanged or throws if it is null.
 */
package com.ralveza.arms.utils;

public final class Preconditions {

    private Preconditions() {
    }

    /**
     * @throws NullPointerException reference 为 null 时
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        // Returning the argument lets the check sit inline, as in field = checkNotNull(arg).
        return reference;
    }
}
