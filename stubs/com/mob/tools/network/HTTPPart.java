// Stand-in for MobTools (MobTech, not served by any registry): a request body part.
package com.mob.tools.network;

public abstract class HTTPPart {
}
