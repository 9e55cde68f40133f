// Stand-in for Xiaomi MiPush (not served by any registry): the result of a command such as
// registering. None arrives in this build.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushCommandMessage implements Serializable {
}
