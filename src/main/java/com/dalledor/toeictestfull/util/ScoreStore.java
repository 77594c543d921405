/*
 * App name and package constants, plus openCount, a mutable static int starting at 0.
 */
package com.dalledor.toeictestfull.util;

public class ScoreStore {

    public static final String PACKAGE_NAME = "com.dalledor.toeictestfull";
    public static final String APP_NAME = "TOEIC TEST";
    public static int openCount = 0;
}
