package com.melvitix.sdnxmobiletool;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
