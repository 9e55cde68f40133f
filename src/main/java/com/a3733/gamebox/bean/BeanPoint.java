package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * A points award as named in the comment-details reply callback.
 */
public class BeanPoint implements Serializable {
}
