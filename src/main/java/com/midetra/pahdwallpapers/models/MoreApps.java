/*
 * Holds one app listing's settings as strings: name, link, version, rate, two banner values, two
 * full screen values, a moreApps value and two spare values, plus an int id. Fields start as null
 * (id as 0) and are filled only through setters. Nothing here validates or converts them.
 */
package com.midetra.pahdwallpapers.models;

public class MoreApps {
    int id;
    String appName;
    String bannerAdd1;
    String bannerAdd2;
    String fullScreen1;
    String fullScreen2;
    String appLink;
    String appVersion;
    /**
     * appRate and appVersion are Strings, so any numeric comparison of ratings or versions needs
     * parsing by the caller.
     */
    String appRate;
    String moreApps;
    String appOther1;
    String appOther2;

    public String getAppLink() {
        return this.appLink;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getAppOther1() {
        return this.appOther1;
    }

    public String getAppOther2() {
        return this.appOther2;
    }

    public String getAppRate() {
        return this.appRate;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    /**
     * The banner and full screen accessors use underscored names (getBannerAdd_1, getFullScreen_2
     * and so on), while the fields are bannerAdd1, fullScreen2 and so on. Callers see the method
     * names, not the field names.
     */
    public String getBannerAdd_1() {
        return this.bannerAdd1;
    }

    public String getBannerAdd_2() {
        return this.bannerAdd2;
    }

    public String getFullScreen_1() {
        return this.fullScreen1;
    }

    public String getFullScreen_2() {
        return this.fullScreen2;
    }

    public int getId() {
        return this.id;
    }

    public String getMoreApps() {
        return this.moreApps;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppOther1(String appOther1) {
        this.appOther1 = appOther1;
    }

    public void setAppOther2(String appOther2) {
        this.appOther2 = appOther2;
    }

    public void setAppRate(String appRate) {
        this.appRate = appRate;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBannerAdd_1(String bannerAdd1) {
        this.bannerAdd1 = bannerAdd1;
    }

    public void setBannerAdd_2(String bannerAdd2) {
        this.bannerAdd2 = bannerAdd2;
    }

    public void setFullScreen_1(String fullScreen1) {
        this.fullScreen1 = fullScreen1;
    }

    public void setFullScreen_2(String fullScreen2) {
        this.fullScreen2 = fullScreen2;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMoreApps(String moreApps) {
        this.moreApps = moreApps;
    }
}
