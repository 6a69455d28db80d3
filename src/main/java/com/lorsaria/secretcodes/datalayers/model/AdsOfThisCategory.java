/*
 * Read-only record that AdServer builds from one ads.txt line: the package name ends up in a
 * market link, the name is shown, and the logo is a file-system path rather than a resource id.
 */
package com.lorsaria.secretcodes.datalayers.model;

/**
 * One of the maker's other apps: its package, name and the path of its logo image file.
 */
public class AdsOfThisCategory {
    private String packageName, appName, appLogo;

    public AdsOfThisCategory(String packageName, String appName, String appLogo) {
        this.packageName = packageName;
        this.appName = appName;
        this.appLogo = appLogo;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppLogo() {
        return appLogo;
    }
}
