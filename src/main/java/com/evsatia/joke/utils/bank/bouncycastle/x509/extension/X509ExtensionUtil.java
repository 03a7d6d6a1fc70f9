/*
 * Decodes X.509 extension values. fromExtensionValue strips the OCTET STRING wrapper that
 * X509Certificate.getExtensionValue adds and parses the inner encoding. The alternative-name
 * getters use it to turn the subject or issuer alternative name extension into a read-only
 * collection. Each element of that collection is a two-item list: the GeneralName tag number as an
 * Integer, and a value whose Java type depends on the tag. Decoding problems surface as
 * CertificateParsingException.
 */
package com.evsatia.joke.utils.bank.bouncycastle.x509.extension;

import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.util.Integers;

import java.io.IOException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class X509ExtensionUtil
{
    // parses the content octets of an encoded extension value
    public static ASN1Primitive fromExtensionValue(byte[] extensionValue)
            throws IOException
    {
        // Parses twice: the outer parse yields the OCTET STRING, and its contents are parsed
        // again; a different outer type throws ClassCastException, and malformed bytes throw
        // IOException.
        return ASN1Primitive.fromByteArray(((ASN1OctetString)ASN1Primitive.fromByteArray(extensionValue)).getOctets());
    }

    public static Collection getIssuerAlternativeNames(X509Certificate x)
            throws CertificateParsingException
    {
        // Returns an empty list when the certificate has no such extension.
        return getAlternativeNames(x.getExtensionValue(Extension.issuerAlternativeName.getId()));
    }

    public static Collection getSubjectAlternativeNames(X509Certificate x)
            throws CertificateParsingException
    {
        return getAlternativeNames(x.getExtensionValue(Extension.subjectAlternativeName.getId()));
    }

    // each entry is a list of the tag number and the decoded name
    private static Collection getAlternativeNames(byte[] extVal)
            throws CertificateParsingException
    {
        try
        {
            // A missing extension yields the shared immutable empty list rather than an exception.
            if (extVal == null)
            {
                return Collections.EMPTY_LIST;
            }
            Collection temp = new ArrayList();
            // The extension content must be a SEQUENCE of GeneralName entries, converted in order.
            Enumeration e = DERSequence.getInstance(fromExtensionValue(extVal)).getObjects();
            while (e.hasMoreElements())
            {
                GeneralName genName = GeneralName.getInstance(e.nextElement());
                List list = new ArrayList();
                list.add(Integers.valueOf(genName.getTagNo()));
                // Tags 0, 3 and 5 keep the raw result of toASN1Primitive() instead of a decoded string.
                switch (genName.getTagNo())
                {
                    case 0:
                    case 3:
                    case 5:
                        list.add(genName.getName().toASN1Primitive());
                        break;
                    // Tags 1, 2 and 6 are the string-typed choices rfc822Name, dNSName and
                    // uniformResourceIdentifier, returned as Java strings.
                    case 1:
                    case 2:
                    case 6:
                        list.add(((ASN1String)genName.getName()).getString());
                        break;
                    // Tag 4, a directory name, is rendered with X500Name.toString.
                    case 4:
                        list.add(X500Name.getInstance(genName.getName()).toString());
                        break;
                    // Tag 7, iPAddress, comes back as raw bytes, e.g. four bytes for an IPv4
                    // address.
                    case 7:
                        list.add(DEROctetString.getInstance(genName.getName()).getOctets());
                        break;
                    // Tag 8, registeredID, becomes the dotted OID string.
                    case 8:
                        list.add(ASN1ObjectIdentifier.getInstance(genName.getName()).getId());
                        break;
                    default:
                        // GeneralName defines only tags 0 to 8, so any other number is rejected;
                        // the catch turns it into CertificateParsingException.
                        throw new IOException("Bad tag number: " + genName.getTagNo());
                }
                temp.add(list);
            }

            return Collections.unmodifiableCollection(temp);
        }
        catch (Exception e)
        {
            // Only the message of the underlying exception is kept; its type and stack are
            // dropped.
            throw new CertificateParsingException(e.getMessage());
        }
    }
}
