package com.evsatia.joke.utils.bank.bouncycastle.x509.a;

import com.evsatia.joke.utils.bank.bouncycastle.asn1.r_2;
import com.evsatia.joke.utils.bank.bouncycastle.asn1.v_2;
import com.evsatia.joke.utils.bank.bouncycastle.asn1.x509.ab;
import com.evsatia.joke.utils.bank.bouncycastle.asn1.x509.ac;
import com.evsatia.joke.utils.bank.bouncycastle.asn1.x509.bc;
import com.evsatia.joke.utils.bank.bouncycastle.asn1.x509.bt;
import com.evsatia.joke.utils.bank.bouncycastle.asn1.x509.i;
import com.evsatia.joke.utils.bank.bouncycastle.asn1.x509.y;
import com.evsatia.joke.utils.bank.bouncycastle.jce.h;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;

public class a
        extends i
{
    public a(byte[] sequenceBytes)
            throws IOException
    {
        super((v_2)b.a(sequenceBytes));
    }

    public a(bt sequence)
    {
        super((v_2)sequence.c());
    }

    public a(y obj)
    {
        super((v_2)obj.d());
    }

    /**
     * Builds from the issuer, the serial number, and either the extension contents or the public
     * key, depending on version and whether the extension is present.
     */
    private static v_2 a(X509Certificate x)
            throws CertificateParsingException
    {
        try
        {
            // Any version other than 3 skips the extension lookup and always builds from the
            // encoded public key.
            if (x.getVersion() != 3)
            {
                ab issuer = new ab(h.a(x));
                bc pInfo = bc.a(x.getPublicKey().getEncoded());
                i tbsGen = new i(pInfo, new ac(issuer), x.getSerialNumber());
                return (v_2)tbsGen.k();
            }
            else
            {
                ab issuer = new ab(h.a(x));
                // getExtensionValue returns null when the certificate lacks the extension, which
                // selects the public-key branch below.
                byte[] ext = x.getExtensionValue(y.b.b());

                // use the extension value when present, otherwise fall back to the public key
                if (ext != null)
                {
                    // The cast fails if the unwrapped value is not an r_2; the catch below reports
                    // that as a parsing error.
                    r_2 prinExt = (r_2)b.a(ext);
                    i tbsGen = new i(prinExt.d(), new ac(issuer), x.getSerialNumber());
                    return (v_2) tbsGen.k();
                }
                else
                {
                    bc pInfo = bc.a(x.getPublicKey().getEncoded());
                    i tbsGen = new i(pInfo, new ac(issuer), x.getSerialNumber());
                    return (v_2)tbsGen.k();
                }
            }
        }
        catch (Exception e)
        {
            throw new CertificateParsingException("Exception extracting certificate details: " + e.toString());
        }
    }

    /**
     * Uses only the encoded key; any failure is reported as InvalidKeyException.
     */
    private static v_2 a(PublicKey k)
            throws InvalidKeyException
    {
        try
        {
            bc pInfo = bc.a(k.getEncoded());
            i tbsGen = new i(pInfo);
            return (v_2)tbsGen.k();
        }
        catch (Exception e)
        {
            throw new InvalidKeyException("can't process key: " + e);
        }
    }

    /**
     * The work sits in a static helper because the super call must come first.
     */
    public a(X509Certificate x)
            throws CertificateParsingException
    {
        super(a(x));
    }

    public a(PublicKey k)
            throws InvalidKeyException
    {
        super(a(k));
    }

}
