/*
 * Generic one-method callback that reports whether an operation succeeded, along with its result.
 */
package com.dallaria.zcys.session.cache;

public interface SimpleCallback<T> {

    void onResult(boolean success, T result);
}
