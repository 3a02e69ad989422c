// Stand-in for the Google Mobile Ads SDK's LoadAdError: a plain stand-in (see AdRequest).
package com.google.android.gms.ads;

public class LoadAdError {
}
