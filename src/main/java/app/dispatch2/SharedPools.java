/*
 * Holds one SubmitContinuation, built around a FlowAbortException once at class load and shared
 * through pool.
 */
package app.dispatch2;

import app.runtime.SubmitContinuation;

import app.library.sync.FlowAbortException;

public abstract class SharedPools {

    public static final SubmitContinuation pool = new SubmitContinuation(new FlowAbortException(2));
}
