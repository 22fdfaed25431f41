package com.elvano;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elvano";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "channelhuawei";
  public static final int VERSION_CODE = 132;
  public static final String VERSION_NAME = "1.3.2";
}
