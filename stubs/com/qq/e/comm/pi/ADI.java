// Stand-in for the Tencent GDT ad SDK (not served by any registry): an ad delegate.
package com.qq.e.comm.pi;

public interface ADI {
}
