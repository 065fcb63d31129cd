package com.selravia.business_manager;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean LOGGER_SWITCH = true;
}
