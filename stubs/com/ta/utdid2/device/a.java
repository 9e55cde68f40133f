// Stand-in for UTDID (Alibaba device id, not served by any registry): the device record.
package com.ta.utdid2.device;

public class a {

    private String utdid;
    private String deviceId;
    private String imei;
    private String imsi;
    private long createTimestamp;
    private long checksum;

    public String getUtdid() {
        return utdid;
    }

    void c(String utdid) {
        this.utdid = utdid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    void b(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getImei() {
        return imei;
    }

    void setImei(String imei) {
        this.imei = imei;
    }

    public String getImsi() {
        return imsi;
    }

    void setImsi(String imsi) {
        this.imsi = imsi;
    }

    long a() {
        return createTimestamp;
    }

    void b(long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    void a(long checksum) {
        this.checksum = checksum;
    }
}
