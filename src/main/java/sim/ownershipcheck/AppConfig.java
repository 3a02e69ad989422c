package sim.ownershipcheck;

/**
 * Ad pacing. NativeSearch shows an interstitial once the searches since the last one go past
 * adCounternojavascript, so with 2 every third search shows one. NativeSearch also reads
 * adCounterjavascript but paces by the no-javascript count alone.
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
