package com.tornenix.physicsncertbook;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.tornenix.physicsncertbook";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.5";
    public static final int VERSION_CODE = 6;
}
