/*
 * Generic factory that makes a new T by reflectively calling the no-argument constructor of its
 * stored class.
 */
package com.davemorrissey.labs.subscaleview.b;

public class a<T> implements b<T> {

    private Class<? extends T> a;

    public a(Class<? extends T> clazz) {
        this.a = clazz;
    }

    @Override
    public T make() throws IllegalAccessException, InstantiationException {
        return a.newInstance();
    }
}
