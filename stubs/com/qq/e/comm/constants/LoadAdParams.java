// Stand-in for the Tencent GDT ad SDK (not served by any registry): extra load parameters.
package com.qq.e.comm.constants;

public class LoadAdParams {
}
