package com.wt.wtmvplibrary.base;

import java.util.NoSuchElementException;

/**
 * Carries a result that may be null through an RxJava 2 stream, which does not allow null items.
 */
public class Optional<T> {

    private final T value;

    public Optional(T value) {
        this.value = value;
    }

    /**
     * The value, which must be present: a null value throws NoSuchElementException.
     */
    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    /**
     * The value as it is, null included.
     */
    public T getIncludeNull() {
        return value;
    }
}
