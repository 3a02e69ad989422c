// Stand-in for the Google Mobile Ads SDK's AdSize: a plain stand-in (see AdRequest).
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
