/*
 * Contract for parsers that return one decoded object per read call, or all of them through
 * readAll.
 */
package com.evsatia.joke.utils.bank.bouncycastle.x509.util;

import java.util.Collection;

public interface StreamParser
{
    Object read()
            throws StreamParsingException;

    Collection readAll()
            throws StreamParsingException;
}
