/*
 * Signs a string with an RSA private key and returns the signature as Base64. sign decodes the
 * Base64 PKCS#8 key through Base64Codec, signs the UTF-8 bytes of content with SHA256withRSA or
 * SHA1withRSA, and encodes the result. Any exception is printed and turned into a null return.
 */
package com.evsatia.joke.goods.crypto;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class RsaSigner {
    private static final String RSA_ALGORITHM = "RSA";
    private static final String SHA1_ALGORITHM = "SHA1WithRSA";
    private static final String SHA256_ALGORITHM = "SHA256WithRSA";
    private static final String CHARSET_NAME = "UTF-8";

    public static String sign(String content, String privateKey, boolean useSha256) {
        try {
            // A key string that Base64Codec rejects yields null here, which makes the spec
            // constructor throw and sign return null.
            PKCS8EncodedKeySpec encodedKeySpec = new PKCS8EncodedKeySpec(Base64Codec.decode(privateKey));
            KeyFactory keyFactory = KeyFactory.getInstance(RSA_ALGORITHM);
            PrivateKey rsaPrivateKey = keyFactory.generatePrivate(encodedKeySpec);
            Signature signature = Signature.getInstance(getSignatureAlgorithm(useSha256));
            signature.initSign(rsaPrivateKey);
            signature.update(content.getBytes(CHARSET_NAME));
            return Base64Codec.encode(signature.sign());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String getSignatureAlgorithm(boolean useSha256) {
        return useSha256 ? SHA256_ALGORITHM : SHA1_ALGORITHM;
    }
}
