/*
 * Contract for anything that exposes a CompositeDisposable to which subscriptions are added.
 */
package com.selravia.business_manager.base_classes

import io.reactivex.disposables.CompositeDisposable

interface DisposableHolder {
    val disposables: CompositeDisposable
}
