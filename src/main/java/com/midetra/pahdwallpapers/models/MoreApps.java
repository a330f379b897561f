package com.midetra.pahdwallpapers.models;

/**
 * String-only record whose accessors mix styles: BannerAdd_1 and FullScreen_1 use underscores,
 * AppOther1 does not.
 */
public class MoreApps {
    int id;
    String appName;
    String bannerAdd1;
    String bannerAdd2;
    String fullScreen1;
    String fullScreen2;
    String appLink;
    String appVersion;
    String appRate;
    /**
     * The field moreApps shares the class name but is just one String value.
     */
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

    public void setAppLink(String str) {
        this.appLink = str;
    }

    public void setAppName(String str) {
        this.appName = str;
    }

    public void setAppOther1(String str) {
        this.appOther1 = str;
    }

    public void setAppOther2(String str) {
        this.appOther2 = str;
    }

    public void setAppRate(String str) {
        this.appRate = str;
    }

    public void setAppVersion(String str) {
        this.appVersion = str;
    }

    public void setBannerAdd_1(String str) {
        this.bannerAdd1 = str;
    }

    public void setBannerAdd_2(String str) {
        this.bannerAdd2 = str;
    }

    public void setFullScreen_1(String str) {
        this.fullScreen1 = str;
    }

    public void setFullScreen_2(String str) {
        this.fullScreen2 = str;
    }

    public void setId(int i) {
        this.id = i;
    }

    public void setMoreApps(String str) {
        this.moreApps = str;
    }
}
