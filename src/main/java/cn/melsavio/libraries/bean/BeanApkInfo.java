package cn.melsavio.libraries.bean;

import java.io.Serializable;

/**
 * Data of apk info as the server sends it.
 */
public class BeanApkInfo implements Serializable {
}
