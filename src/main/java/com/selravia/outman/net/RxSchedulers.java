package com.selravia.outman.net;

import io.reactivex.h;
import io.reactivex.i;

public class RxSchedulers {
    /**
     * Returns a transformer that applies the same two scheduling calls to every upstream it is
     * given.
     */
    public static <T> i<T, T> applySchedulers() {
        return new i<T, T>() {
            @Override
            public h<T> a(io.reactivex.e_2<T> upstream) {
                return upstream.H(io.reactivex.r.a.b())
                        .w(io.reactivex.m.c.a.a());
            }
        };
    }
}
