package com.lorrovo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tachanfil.periodicoschilenos";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "periodicosChilenos";
  public static final int VERSION_CODE = 316;
  public static final String VERSION_NAME = "3.1.6";
  public static final Boolean EMULATOR_VERSION = false;
  public static final String NEWSPAPER_API_TARGET = "diarios-chl";
  public static final String NEWSPAPER_API_VERSION = "V3";
  public static final String NEWSPAPER_API_URL = "http://newsapi.example/dinamic";
  public static final String COUNTRY_SUFIX = "CHL";
  public static final String NEWSPAPER_FIX_CHILE_JSON = "V3";
}
