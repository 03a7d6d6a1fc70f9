/*
 * Builds an AuthorityKeyIdentifier ASN.1 structure in one of three ways: by unwrapping an encoded
 * extension value, by taking an extension object's parsed value, or by deriving one from a
 * certificate or a bare public key. The certificate and key constructors call the static helpers
 * fromCertificate and fromKey. Each helper composes a temporary AuthorityKeyIdentifier and hands
 * its ASN1Sequence to the superclass constructor. For certificates, the issuer name and serial
 * number are always included. The key identifier comes from a version 3 certificate's subject key
 * identifier extension when present, otherwise from the encoded public key.
 */
package com.evsatia.joke.utils.bank.bouncycastle.x509.extension;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.X509Extension;
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.jce.PrincipalUtil;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;

public class AuthorityKeyIdentifierStructure
        extends AuthorityKeyIdentifier
{
    public AuthorityKeyIdentifierStructure(byte[] sequenceBytes)
            throws IOException
    {
        // The bytes are an extension value as returned by getExtensionValue, an OCTET STRING
        // wrapping the real encoding; the helper unwraps it, and the cast throws
        // ClassCastException when the inner structure is not a SEQUENCE.
        super((ASN1Sequence)X509ExtensionUtil.fromExtensionValue(sequenceBytes));
    }

    public AuthorityKeyIdentifierStructure(X509Extension sequence)
    {
        // getParsedValue decodes the extension's value; the cast assumes it is a SEQUENCE.
        super((ASN1Sequence)sequence.getParsedValue());
    }

    public AuthorityKeyIdentifierStructure(Extension obj)
    {
        super((ASN1Sequence)obj.getParsedValue());
    }

    /**
     * Any failure, including a cast error, is rethrown as CertificateParsingException carrying the
     * original exception's text, so callers deal with one checked type.
     */
    private static ASN1Sequence fromCertificate(X509Certificate x)
            throws CertificateParsingException
    {
        try
        {
            // Every version other than 3 skips the extension lookup and derives the key identifier
            // from the public key.
            if (x.getVersion() != 3)
            {
                GeneralName issuer = new GeneralName(PrincipalUtil.getIssuerX509Principal(x));
                SubjectPublicKeyInfo pInfo = SubjectPublicKeyInfo.getInstance(x.getPublicKey().getEncoded());
                AuthorityKeyIdentifier tbsGen = new AuthorityKeyIdentifier(pInfo, new GeneralNames(issuer), x.getSerialNumber());
                return (ASN1Sequence)tbsGen.toASN1Primitive();
            }
            else
            {
                GeneralName issuer = new GeneralName(PrincipalUtil.getIssuerX509Principal(x));
                // getExtensionValue returns the DER OCTET STRING wrapping the extension content,
                // or null when the certificate lacks the extension.
                byte[] ext = x.getExtensionValue(Extension.subjectKeyIdentifier.getId());

                // use the extension value when present, otherwise fall back to the public key
                if (ext != null)
                {
                    // The cast fails if the unwrapped value is not an ASN1OctetString; the catch below reports
                    // that as a parsing error.
                    ASN1OctetString prinExt = (ASN1OctetString)X509ExtensionUtil.fromExtensionValue(ext);
                    // The subject key identifier octets are copied verbatim, so the result carries
                    // the same key identifier this certificate already advertises.
                    AuthorityKeyIdentifier tbsGen = new AuthorityKeyIdentifier(prinExt.getOctets(), new GeneralNames(issuer), x.getSerialNumber());
                    return (ASN1Sequence) tbsGen.toASN1Primitive();
                }
                else
                {
                    // Same derivation as the non-v3 branch, used when a v3 certificate has no
                    // subject key identifier.
                    SubjectPublicKeyInfo pInfo = SubjectPublicKeyInfo.getInstance(x.getPublicKey().getEncoded());
                    AuthorityKeyIdentifier tbsGen = new AuthorityKeyIdentifier(pInfo, new GeneralNames(issuer), x.getSerialNumber());
                    return (ASN1Sequence)tbsGen.toASN1Primitive();
                }
            }
        }
        catch (Exception e)
        {
            throw new CertificateParsingException("Exception extracting certificate details: " + e.toString());
        }
    }

    /**
     * The result holds only a key identifier, with no issuer names or serial number; any encoding
     * failure becomes InvalidKeyException.
     */
    private static ASN1Sequence fromKey(PublicKey k)
            throws InvalidKeyException
    {
        try
        {
            SubjectPublicKeyInfo pInfo = SubjectPublicKeyInfo.getInstance(k.getEncoded());
            AuthorityKeyIdentifier tbsGen = new AuthorityKeyIdentifier(pInfo);
            return (ASN1Sequence)tbsGen.toASN1Primitive();
        }
        catch (Exception e)
        {
            throw new InvalidKeyException("can't process key: " + e);
        }
    }

    /**
     * The derivation lives in a static helper because the call to super must be the constructor's
     * first statement.
     */
    public AuthorityKeyIdentifierStructure(X509Certificate x)
            throws CertificateParsingException
    {
        super(fromCertificate(x));
    }

    public AuthorityKeyIdentifierStructure(PublicKey k)
            throws InvalidKeyException
    {
        super(fromKey(k));
    }

}
