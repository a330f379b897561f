package com.midetra.pahdwallpapers;

public final class Manifest {
  /**
   * The permission name is built from the app package name.
   */
  public static final class permission {
    /**
     * Permission used by GCM related code
     */
    public static final String C2D_MESSAGE = "com.midetra.pahdwallpapers.permission.C2D_MESSAGE";
  }
}
