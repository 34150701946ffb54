package cn.net.evdavan;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.net.syvivio";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lnsOfficial";
  public static final int VERSION_CODE = 216;
  public static final String VERSION_NAME = "1.80.47";
  public static final String ICP = "桂ICP备2021001183号-2A";
  public static final String FLAVOR_company = "lns";
  public static final String FLAVOR_market = "official";
  public static final String LAUNCHING_CHANNEL = "android-official";
  public static final String WECHAT_APP_ID = "WECHAT_APP_ID_PLACEHOLDER";
}
