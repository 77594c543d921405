package com.dalledor.toeictestfull.model.entity;

import android.graphics.drawable.Drawable;

/**
 * One row of the info list: a logo, a title and a subtitle.
 */
public class InfoModel {
    private Drawable imgLogo;
    private String title;
    /**
     * For the first row, MainActivity puts the app version here instead of the string array entry.
     */
    private String subTitle;

    /**
     * MainActivity passes the same logo drawable to every row.
     */
    public InfoModel(Drawable imgLogo, String title, String subTitle) {
        this.imgLogo = imgLogo;
        this.title = title;
        this.subTitle = subTitle;
    }

    public Drawable getImgLogo() {
        return imgLogo;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
