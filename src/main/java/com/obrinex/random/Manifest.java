/*
 * Declares one permission name as a string constant.
 */
package com.obrinex.random;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.obrinex.random.permission.C2D_MESSAGE";
    }
}
