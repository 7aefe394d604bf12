/*
 * Plain holder for version details, pairing a download URL and message with a version number.
 */
package com.bravario.model;

public class AppVersionModel {

    private String AndroidDownLoadUrl;
    /**
     * Held as an int, unlike the other two fields, so two version numbers can be compared directly
     * with < or >.
     */
    private int AndroidVersionNum;
    private String AndroidMsg;

    public AppVersionModel() {

    }

    public String getAndroidDownLoadUrl() {
        return AndroidDownLoadUrl;
    }

    public void setAndroidDownLoadUrl(String value) {
        AndroidDownLoadUrl = value;
    }

    public int getAndroidVersionNum() {
        return AndroidVersionNum;
    }

    public void setAndroidVersionNum(int value) {
        AndroidVersionNum = value;
    }

    public String getAndroidMsg() {
        return AndroidMsg;
    }

    public void setAndroidMsg(String value) {
        AndroidMsg = value;
    }

}
