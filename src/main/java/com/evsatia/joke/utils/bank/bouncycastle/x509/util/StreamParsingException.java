/*
 * Checked exception for stream parsing failures that keeps the underlying cause.
 */
package com.evsatia.joke.utils.bank.bouncycastle.x509.util;

public class StreamParsingException
    extends Exception
{
    Throwable _e;
    public StreamParsingException(String message, Throwable cause)
    {
        super(message);
        _e = cause;
    }

    /**
     * Returns the stored field, because the constructor never passes the cause to the superclass.
     */
    @Override
    public Throwable getCause()
    {
        return _e;
    }
}
