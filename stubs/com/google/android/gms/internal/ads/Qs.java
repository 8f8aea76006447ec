// Stand-in for an internal class of the Google Mobile Ads SDK (not rebuilt): an ad's signals,
// held by v3.AdResponsePair.
package com.google.android.gms.internal.ads;

public final class Qs {
}
