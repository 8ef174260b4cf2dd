/*
 * Holds the permission name string constant for the app's package.
 */
package com.zenvezo.scdcg;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "conm.zenvezo.wsxzt.openadsdk.permission.TT_PANGOLIN";
    }
}
