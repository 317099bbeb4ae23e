// Stand-in for the ads SDK's InterstitialAd, which no registry here serves: an ad service, not
// rebuilt. DetailAdapter only declares a field of this type and calls none of its members.
package com.google.android.gms.ads;

/**
 * Empty here, unlike the ads SDK class, which takes a Context and has ad loading methods.
 */
public class InterstitialAd {
}
