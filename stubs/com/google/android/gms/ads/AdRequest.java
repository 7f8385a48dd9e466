/* Stand-in for Google's mobile-ads service (see MobileAds): a request for one ad. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
