package com.dalledor.toeictestfull.model.entity;

/**
 * One app of the server's list; Gson fills the fields from the JSON keys of the same names.
 */
public class AppModel {
    /**
     * The field names are the JSON keys, so they keep the server's spelling and must not be
     * renamed.
     */
    private String app_name;
    private String des;
    private String avatar;
    private String packages;

    public String getApp_name() {
        return app_name;
    }

    public String getDes() {
        return des;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPackages() {
        return packages;
    }
}
