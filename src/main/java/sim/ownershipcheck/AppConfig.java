package sim.ownershipcheck;

/**
 * Ad pacing. NativeSearch shows an interstitial once the searches since the last one go past
 * adCounternojavascript, so with 2 every third search shows one. adCounterjavascript is the same
 * count for script pages.
 */
public class AppConfig {

    int adCounterjavascript = 2;
    int adCounternojavascript = 2;

    public int getAdCounterjavascript() {
        return adCounterjavascript;
    }

    public int getAdCounternojavascript() {
        return adCounternojavascript;
    }
}
