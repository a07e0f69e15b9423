// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: only the types the ad layer names; it has no ads.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
