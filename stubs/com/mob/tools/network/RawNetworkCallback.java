// Stand-in for MobTools (MobTech, not served by any registry): reads a raw response.
package com.mob.tools.network;

import java.io.InputStream;

public interface RawNetworkCallback {

    void onResponse(InputStream is) throws Throwable;
}
