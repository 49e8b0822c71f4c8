/*
 * Declares no constants or methods; it only reserves this type name in the package.
 */
package com.ralveza.app;

public interface EventBusTags {
}
