package com.cyridor.yun.major.adcore.global;

/**
 * The kind of ad a loader shows; a position's config names it for each of its sources.
 */
public enum AdSourceType {
    /** An interstitial over the current page. */
    INTERACTION,
    /** A video the user watches for a reward. */
    REWARD_VIDEO,
    /** A full-screen video the user may skip. */
    FULL_VIDEO
}
