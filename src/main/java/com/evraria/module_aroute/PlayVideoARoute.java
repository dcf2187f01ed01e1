/*
 * Holds route path constants for video playback screens, all sharing one prefix.
 */
package com.evraria.module_aroute;

/**
 * des: 视频ARoute
 */
public class PlayVideoARoute {

    /**
     * Prefix ends with a slash, so FULL_SCREEN_VIDEO becomes "/video/playvideo/FULL_SCREEN_VIDEO".
     */
    private static final String PARENT = "/video/playvideo/";
    /**
     * 全面屏播放
     */
    public static final String FULL_SCREEN_VIDEO = PARENT + "FULL_SCREEN_VIDEO";

    /**
     * 本地播放
     */
    public static final String FULL_LOCAL_VIDEO = PARENT + "FULL_LOCAL_VIDEO";

    /**
     * bilibili视频播放
     */
    public static final String BILI_BILI_VIDEO = PARENT + "BILI_BILI_VIDEO";
}
