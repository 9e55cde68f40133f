/*
 * Plain data holder for one row of the LBEAN_QRCODE table: LBeanQRCodeDao builds it through the
 * three-argument constructor when reading a row and goes through the getters and setters when
 * writing or refreshing it.
 */
package com.a3733.gamebox.bean.local;

import java.io.Serializable;

/**
 * A scanned QR code text kept on the device.
 */
public class LBeanQRCode implements Serializable {
    /**
     * Null until the row is inserted; the DAO then writes the generated row id back.
     */
    private Long id;
    private String content;
    private long updatedAt;

    public LBeanQRCode() {
    }

    public LBeanQRCode(Long id, String content, long updatedAt) {
        this.id = id;
        this.content = content;
        this.updatedAt = updatedAt;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
