// Stand-in for Google Mobile Ads' AdSize: a banner as wide as the screen.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
