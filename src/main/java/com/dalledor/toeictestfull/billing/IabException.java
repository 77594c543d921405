/*
 * Checked exception that carries a BillingResult. Every constructor ends in the (BillingResult,
 * Exception) one, which uses the result's message as the exception message.
 */
package com.dalledor.toeictestfull.billing;

public class IabException extends Exception {
    BillingResult result;

    public IabException(BillingResult r) {
        this(r, null);
    }

    public BillingResult getResult() { return result; }

    public IabException(int response, String message) {
        this(new BillingResult(response, message));
    }

    /**
     * r must not be null, because its message is read before it is stored.
     */
    public IabException(BillingResult r, Exception cause) {
        super(r.getMessage(), cause);
        result = r;
    }

    public IabException(int response, String message, Exception cause) {
        this(new BillingResult(response, message), cause);
    }
}
