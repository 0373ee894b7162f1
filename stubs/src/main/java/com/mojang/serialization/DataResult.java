// Stand-in for DataFixerUpper's result: a value, or none on failure.
package com.mojang.serialization;

import java.util.Optional;

public final class DataResult<R> {
    private final R value;

    private DataResult(R value) { this.value = value; }

    public static <R> DataResult<R> success(R value) { return new DataResult<>(value); }

    /** A failure: no value (the stand-in keeps no message). */
    public static <R> DataResult<R> error(String message) { return new DataResult<>(null); }

    public Optional<R> result() { return Optional.ofNullable(value); }
}
