package com.veldazo.cangnan;

/**
 * Each permission name embeds the application ID com.veldazo.cangnan, so these strings must change
 * together with that ID.
 */
public final class Manifest {
  public static final class permission {
    public static final String MESSAGE = "com.veldazo.cangnan.push.permission.MESSAGE";
    public static final String PROCESS_PUSH_MSG = "com.veldazo.cangnan.permission.PROCESS_PUSH_MSG";
    public static final String MIPUSH_RECEIVE = "com.veldazo.cangnan.permission.MIPUSH_RECEIVE";
    public static final String C2D_MESSAGE = "com.veldazo.cangnan.permission.C2D_MESSAGE";
    public static final String cangnan = "getui.permission.GetuiService.com.veldazo.cangnan";
  }
}
