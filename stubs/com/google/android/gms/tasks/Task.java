// Stand-in for Play services' Task (not on Maven Central): always complete, listeners run as they are added.
package com.google.android.gms.tasks;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() { return exception == null; }

    public TResult getResult() {
        if (exception != null) throw new IllegalStateException(exception);
        return result;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> l) {
        // Runs the listener at once on the calling thread, unlike the library, which posts it to
        // the main thread.
        if (exception == null) l.onSuccess(result);
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener l) {
        if (exception != null) l.onFailure(exception);
        return this;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> l) {
        l.onComplete(this);
        return this;
    }

    public <R> Task<R> continueWith(Continuation<TResult, R> c) {
        try {
            return Tasks.forResult(c.then(this));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
