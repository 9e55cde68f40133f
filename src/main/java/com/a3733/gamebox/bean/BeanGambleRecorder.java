package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Data of gamble recorder as the server sends it.
 */
public class BeanGambleRecorder implements Serializable {
}
