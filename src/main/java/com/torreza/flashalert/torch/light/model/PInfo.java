/*
 * Plain holder for one app's display name, package name and icon bitmap; the getters and setters
 * read and write the public fields directly.
 */
package com.torreza.flashalert.torch.light.model;

import android.graphics.Bitmap;

public class PInfo {

    /**
     * Starts as an empty string, so the no-argument form has a non-null name, while packageName
     * and icon stay null until set.
     */
    public String appname = "";
    public String packageName;
    public Bitmap icon;

    public PInfo() {
    }

    public PInfo(String appName, Bitmap bitmap, String packageName) {
        this.appname = appName;
        this.icon = bitmap;
        this.packageName = packageName;
    }

    public String getAppname() {
        return this.appname;
    }

    public void setAppname(String appName) {
        this.appname = appName;
    }

    public Bitmap getIcon() {
        return this.icon;
    }

    public void setIcon(Bitmap bitmap) {
        this.icon = bitmap;
    }

    public String getpackageName() {
        return this.packageName;
    }

    public void setpackageName(String packageName) {
        this.packageName = packageName;
    }
}
