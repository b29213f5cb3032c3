package j.l.b.c.b.n0;

/**
 * Stand-in for the ad SDK's rewarded-video listener (kept under its shrunk name, which
 * CustomDialogs.showRewardedVideoDialog takes as a parameter). Ads are not part of this build: no
 * ad is loaded or shown, so the listener has no calls.
 */
public interface c {
}
