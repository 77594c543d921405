/*
 * Stand-in for Google's ad request (ads are a service this project does not rebuild).
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
