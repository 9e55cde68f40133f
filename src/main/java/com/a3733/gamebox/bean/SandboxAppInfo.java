package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * SandboxAppInfo
 */
public class SandboxAppInfo implements Serializable {
}
