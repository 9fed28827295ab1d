/*
 * True for null or zero-length text; spaces alone count as non-empty.
 */
package com.draberel.ss.http.utils;

public class StringUtils {

    public static boolean isEmptyOrNull(String str) {
        return str == null || str.length() == 0;
    }
}
