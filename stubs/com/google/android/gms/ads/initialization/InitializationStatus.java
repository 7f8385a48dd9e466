/* Stand-in for Google's mobile-ads service (see MobileAds): what initialization reports. */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
