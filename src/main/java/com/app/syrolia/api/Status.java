/*
 * Three-state marker for an operation: loading, succeeded or failed.
 */
package com.app.syrolia.api;

import androidx.annotation.Keep;

@Keep
public enum Status {
    LOADING,
    SUCCESS,
    ERROR
}
