// Stand-in for Google Play services' task: here a task is finished when it is made, with either a
// result or an exception.
package com.google.android.gms.f;

public class h<T> {

    private final T result;
    private final Exception exception;

    public h(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** Whether the task succeeded. */
    public boolean b() {
        return exception == null;
    }

    /** The result. */
    public T d() {
        return result;
    }

    /** The exception, or null. */
    public Exception e() {
        return exception;
    }

    /** Hands the finished task to the listener. */
    public h<T> a(c_2<T> listener) {
        listener.a(this);
        return this;
    }
}
