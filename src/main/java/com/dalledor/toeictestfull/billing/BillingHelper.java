/*
 * Maps a numeric billing response code to a short text. Any code without a case, such as 9 or 99,
 * falls to the default, which puts the number in the text: 99 gives "Unknown response code: 99".
 */
package com.dalledor.toeictestfull.billing;

/**
 * Meanings of the Play Billing response codes.
 */
public class BillingHelper {
    public static String getResponseDesc(int response) {
        switch (response) {
            case -3: return "Service timeout";
            case -2: return "Feature not supported";
            case -1: return "Service disconnected";
            case 0: return "OK";
            case 1: return "User canceled";
            case 2: return "Service unavailable";
            case 3: return "Billing unavailable";
            case 4: return "Item unavailable";
            case 5: return "Developer error";
            case 6: return "Error";
            case 7: return "Item already owned";
            case 8: return "Item not owned";
            case 12: return "Network error";
            // BillingTest expects exactly this wording for code 99.
            default: return "Unknown response code: " + response;
        }
    }
}
