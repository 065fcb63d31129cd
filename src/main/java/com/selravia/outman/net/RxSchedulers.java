/*
 * Gives observables a shared threading setup: upstream work is subscribed on the RxJava io
 * scheduler and results are delivered on the Android main thread.
 */
package com.selravia.outman.net;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class RxSchedulers {
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(io.reactivex.Observable<T> upstream) {
                return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }
}
