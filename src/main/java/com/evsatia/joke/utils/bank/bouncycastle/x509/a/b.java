package com.evsatia.joke.utils.bank.bouncycastle.x509.a;

import com.evsatia.joke.utils.bank.bouncycastle.asn1.aa_2;
import com.evsatia.joke.utils.bank.bouncycastle.asn1.an.d;
import com.evsatia.joke.utils.bank.bouncycastle.asn1.bn;
import com.evsatia.joke.utils.bank.bouncycastle.asn1.br;
import com.evsatia.joke.utils.bank.bouncycastle.asn1.q_2;
import com.evsatia.joke.utils.bank.bouncycastle.asn1.r_2;
import com.evsatia.joke.utils.bank.bouncycastle.asn1.u_2;
import com.evsatia.joke.utils.bank.bouncycastle.asn1.x509.ab;
import com.evsatia.joke.utils.bank.bouncycastle.asn1.x509.y;
import com.evsatia.joke.utils.bank.bouncycastle.util.g;

import java.io.IOException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class b
{
    // parses the content octets of an encoded extension value
    public static u_2 a(byte[] extensionValue)
            throws IOException
    {
        // Two parses: the first strips the outer octet-string wrapper returned by
        // getExtensionValue, and the second decodes the bytes it wrapped.
        return u_2.c(((r_2)u_2.c(extensionValue)).d());
    }

    /**
     * Returns an empty list, not an error, when the certificate lacks the extension.
     */
    public static Collection a(X509Certificate x)
            throws CertificateParsingException
    {
        return b(x.getExtensionValue(y.f.b()));
    }

    public static Collection b(X509Certificate x)
            throws CertificateParsingException
    {
        return b(x.getExtensionValue(y.e.b()));
    }

    // each entry is a list of the tag number and the decoded name
    private static Collection b(byte[] extVal)
            throws CertificateParsingException
    {
        try
        {
            // A null value means the extension is absent, so the shared immutable empty list is
            // returned.
            if (extVal == null)
            {
                return Collections.EMPTY_LIST;
            }
            Collection temp = new ArrayList();
            Enumeration e = br.a((Object)a(extVal)).d();
            while (e.hasMoreElements())
            {
                ab genName = ab.a(e.nextElement());
                List list = new ArrayList();
                list.add(g.b(genName.a()));
                // Tags 0, 3 and 5 keep the raw result of k() instead of a decoded string.
                switch (genName.a())
                {
                    case 0:
                    case 3:
                    case 5:
                        list.add(genName.b().k());
                        break;
                    case 1:
                    case 2:
                    case 6:
                        list.add(((aa_2)genName.b()).b());
                        break;
                    case 4:
                        list.add(d.a(genName.b()).toString());
                        break;
                    case 7:
                        list.add(bn.a((Object)genName.b()).d());
                        break;
                    case 8:
                        list.add(q_2.a((Object)genName.b()).b());
                        break;
                    default:
                        // A tag outside 0 to 8 rejects the whole extension, not just this entry.
                        throw new IOException("Bad tag number: " + genName.a());
                }
                temp.add(list);
            }

            // The outer collection is read-only, but each inner list is still a mutable ArrayList.
            return Collections.unmodifiableCollection(temp);
        }
        catch (Exception e)
        {
            // Only the message is carried over, and it may be null.
            throw new CertificateParsingException(e.getMessage());
        }
    }
}
