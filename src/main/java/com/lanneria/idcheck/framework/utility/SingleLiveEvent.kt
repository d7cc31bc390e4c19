package com.lanneria.idcheck.framework.utility

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData that delivers each value once: an observer that attaches later, for example after a
 * configuration change, does not receive a value that was already handled.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, SingleObserver(observer))
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Equal to the observer it wraps, so that removeObserver(observer), as reObserve calls it,
     * removes this wrapper.
     */
    private inner class SingleObserver(val observer: Observer<in T>) : Observer<T> {
        override fun onChanged(t: T) {
            if (pending.compareAndSet(true, false)) observer.onChanged(t)
        }

        override fun equals(other: Any?) =
            other === observer || (other is SingleLiveEvent<*>.SingleObserver && other.observer === observer)

        override fun hashCode() = observer.hashCode()
    }
}
