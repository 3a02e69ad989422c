// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: a plain stand-in (see
// AdRequest). Nothing is put on screen, so nothing calls it.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
