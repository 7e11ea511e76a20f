package ca.quavavia.mozaik.portail;

public final class BuildConfig {

    public static final String APPLICATION_ID = "ca.quavavia.mozaik.portail.parents";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "parentProduction";
    public static final int VERSION_CODE = 515000;
    public static final String VERSION_NAME = "1.7.7.515000";
    // Fields from build type: release
    public static final boolean DEBUG = false;
    // Fields from product flavor: parentProduction
    public static final String FLAVOR_environment = "production";

    public static final String FLAVOR_target = "parent";
    public static final String STORE_NAME = "Play Store";
    public static final String STORE_URL = "https://play.google.com/store/apps/details?id=ca.quavavia.application.mobile.parent.prod";
}
