package com.qq.e.ads.cfg;

/**
 * Stand-in for the GDT ad SDK's ad size (the ad service is not rebuilt).
 */
public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    public final int width;
    public final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
