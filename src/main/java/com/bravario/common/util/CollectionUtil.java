/*
 * Null-safe emptiness test: a null collection counts as empty.
 */
package com.bravario.common.util;

import java.util.Collection;

public class CollectionUtil {
    public static boolean isEmpty(Collection c){
        return c == null || c.isEmpty();
    }
}
