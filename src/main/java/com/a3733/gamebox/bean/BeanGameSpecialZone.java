package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Data of game special zone as the server sends it.
 */
public class BeanGameSpecialZone implements Serializable {
}
