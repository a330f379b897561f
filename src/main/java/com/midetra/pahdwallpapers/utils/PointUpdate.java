/*
 * Callback that receives an updated point value as a String.
 */
package com.midetra.pahdwallpapers.utils;

public interface PointUpdate {
    void updatePoint(String strPoint);
}
