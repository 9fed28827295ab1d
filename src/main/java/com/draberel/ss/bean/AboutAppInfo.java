/*
 * Holds version-check data: download URL, content text, an enforce flag, the new version and a
 * package size. Values are set through the setters and read back through the getters. Nothing here
 * compares or checks versions.
 */
package com.draberel.ss.bean;

/**
 * Version info from app_sitting/get_version_info, filled by MainActivity.
 */
public class AboutAppInfo {
    /**
     * Every field except enforce is a String and is kept exactly as set.
     */
    private String downloadurl;
    private String content;
    /**
     * enforce is a primitive int, so it reads 0 until a value is set.
     */
    private int enforce;
    private String newversion;
    private String packagesize;

    public String getDownloadurl() {
        return downloadurl;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getEnforce() {
        return enforce;
    }

    public void setEnforce(int enforce) {
        this.enforce = enforce;
    }

    public String getNewversion() {
        return newversion;
    }

    public void setNewversion(String newversion) {
        this.newversion = newversion;
    }

    public void setPackagesize(String packagesize) {
        this.packagesize = packagesize;
    }
}
