/*
 * Empty class with an injectable no-argument constructor, so Dagger can build it.
 */
package com.ralveza.arms.base;

import javax.inject.Inject;

public class Unused {

    @Inject
    public Unused() {
    }
}
