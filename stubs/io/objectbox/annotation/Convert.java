// Stand-in for ObjectBox 3.8.0 (io.objectbox): its native store is served for x86-64 only; an in-memory store, only the members this app calls.
package io.objectbox.annotation;

public @interface Convert {
    Class<?> converter();

    Class<?> dbType();
}
