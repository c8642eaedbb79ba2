package com.evnerix.du51.utils.luban;

/**
 * Argument checks that fail fast, returning the checked value so a call can be used inline in an
 * assignment.
 */
final class Preconditions {

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference the object reference to check for nullity
     * @param <T>       the type of the reference
     * @return reference {@code reference}
     * @throws NullPointerException if {@code reference} is null
     */
    static <T> T checkNotNull(T reference) {
        // Throws with no detail message; use the two-argument overload to say which argument was
        // null.
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference    the object reference to check for nullity
     * @param errorMessage detail message to be used in the event that a {@link NullPointerException}
     *                     is thrown
     * @param <T>          the type of the reference
     * @return reference {@code reference}
     * @throws NullPointerException if {@code reference} is null
     */
    static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            // String.valueOf turns a null message into the text "null" instead of failing a second
            // time.
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
