/*
 * Contract for anything that can produce a new T on demand.
 */
package com.davemorrissey.labs.subscaleview.b;

public interface b<T> {
    T make() throws IllegalAccessException, InstantiationException;
}
