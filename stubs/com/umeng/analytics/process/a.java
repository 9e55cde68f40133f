// Stand-in for the Umeng analytics SDK (not served by any registry): the names of the per-process
// event databases.
package com.umeng.analytics.process;

public class a {

    /** Sub-directory of the other processes' databases. */
    public static final String OooO00o = "subprocess/";
    /** File name pattern; the process key fills the %s. */
    public static final String OooO0o0 = "ua_%s.db";
}
