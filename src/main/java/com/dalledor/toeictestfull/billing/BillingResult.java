/*
 * Pairs a billing response code with a readable message, and only code 0 counts as success. The
 * message always includes the description from BillingHelper.getResponseDesc.
 */
package com.dalledor.toeictestfull.billing;

public class BillingResult {
    int responseCode;
    String message;

    public BillingResult(int response, String message) {
        responseCode = response;
        // A null or blank message is replaced by the code's description. Otherwise it is kept and
        // the description is appended, so code 7 with "Oops" gives "Oops (response: " plus that
        // description plus ")".
        if (message == null || message.trim().length() == 0) {
            this.message = BillingHelper.getResponseDesc(response);
        }
        else {
            this.message = message + " (response: " + BillingHelper.getResponseDesc(response) + ")";
        } 
    }

    public String getMessage() { 
        return message;
    }

    public int getResponse() {
        return responseCode;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    public boolean isSuccess() {
        return responseCode == 0;
    }

    @Override
    public String toString() {
        return "IabResult: " + getMessage();
    }
}
