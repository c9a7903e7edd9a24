package com.obromex.roll.utils;

import java.util.NoSuchElementException;

/**
 * Holds either one value or none. of() passes its value through ViewUtils.requireNonNull, and
 * EMPTY is the instance built with null.
 */
public final class Optional<T> {

    private static final Optional<?> EMPTY = new Optional<>();
    private final T value;

    private Optional(T value) {
        this.value = ViewUtils.requireNonNull(value);
    }

    private Optional() {
        this.value = null;
    }

    /**
     * Returns an empty {@code Optional} instance. No value is present for this Optional
     *
     * @implNote The implementation ensures that all named empty Optional references are singletons;
     * it behaves as if the implementation caches newly created empty optionals and returns cached values when available
     */
    @SuppressWarnings("unchecked")
    public static<T> Optional<T> empty() {
        // This unchecked cast cannot fail at use, since EMPTY holds no value of any type. All
        // empty results share this one instance.
        return (Optional<T>) EMPTY;
    }

    /**
     * Returns an {@code Optional} with the specified present non-null value.
     *
     * @param <T> the class of the value
     * @param value the value to be present, which must be non-null
     * @return an {@code Optional} with the value present
     */
    public static <T> Optional<T> of(T value) {
        return new Optional<>(value);
    }

    /**
     * If a value is present in this {@code Optional}, returns the value,
     * otherwise throws {@code NoSuchElementException}
     *
     * @return the non-null value held by this {@code Optional}
     * @throws NoSuchElementException if there is no value present
     */
    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public boolean isPresent() {
        return value != null;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Only another Optional compares equal. Two empties are equal, and present values compare
        // with equals().
        if (object == null || Optional.class != object.getClass()) {
            return false;
        }
        Optional<?> optional = (Optional<?>) object;
        return (value == null && optional.value == null) || (value != null && value.equals(optional.value));
    }

    @Override
    public int hashCode() {
        // An empty Optional hashes to 0, consistent with equals.
        return (value != null) ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return (value != null)
            ? String.format("Optional[%s]", value)
            : "Optional.empty";
    }
}
