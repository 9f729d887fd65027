package com.selrania.yunketang.bean;

/**
 * The newest app version that the server offers: appNum is compared with the app's versionCode.
 */
public class AppDate {
    private int appNum;
    private String appName;
    private String appPath;
    private String appContent;
    private int ismandatory;

    public int getAppNum() {
        return appNum;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppPath() {
        return appPath;
    }

    public String getAppContent() {
        return appContent;
    }

    public int getIsmandatory() {
        return ismandatory;
    }
}
