package com.evnerix.du51.utils;

import java.util.Collection;

public class CustomUtils {

    /**
     * True for a null or empty collection, e.g. a post without images.
     */
    public static boolean isEmpty(Collection<?> collection) {
        // The null check comes first, so isEmpty() is never called on null.
        return collection == null || collection.isEmpty();
    }
}
