/*
 * Checks SM2 encryption of a short secret. It builds a fresh key pair on the curve named by
 * Sm2Cipher, passes the bare X and Y of the public key to encryptWithPrefix, and decrypts the
 * Base64 result with the private key. It also checks that an empty secret gives null, and that
 * coordinates not on the curve are refused with InvalidKeyException.
 */
package com.evsatia.joke.utils.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.security.InvalidKeyException;
import java.security.SecureRandom;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

public class Sm2CipherTest {

    @Test
    public void encryptsSoThatTheMatchingPrivateKeyDecrypts() throws Exception {
        // Taking the curve name from Sm2Cipher keeps the test keys on the same curve the cipher
        // uses.
        X9ECParameters curve = GMNamedCurves.getByName(Sm2Cipher.CURVE_NAME);
        ECDomainParameters domain = new ECDomainParameters(curve.getCurve(), curve.getG(), curve.getN());
        ECKeyPairGenerator generator = new ECKeyPairGenerator();
        generator.init(new ECKeyGenerationParameters(domain, new SecureRandom()));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        // the server hands out X and Y only: encryptWithPrefix puts the "04" in front
        String xy = Hex.toHexString(((ECPublicKeyParameters) pair.getPublic()).getQ().getEncoded(false)).substring(2);

        String sealed = Sm2Cipher.encryptWithPrefix("123456", xy);

        // Decrypting in C1C3C2 order only yields the secret if encryptWithPrefix writes its
        // ciphertext in that layout.
        SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
        engine.init(false, pair.getPrivate());
        byte[] in = Base64.decode(sealed);
        assertEquals("123456", new String(engine.processBlock(in, 0, in.length)));
        assertNull(Sm2Cipher.encryptWithPrefix("", xy));
    }

    @Test(expected = InvalidKeyException.class)
    public void aKeyThatIsNoPointOfTheCurveIsRefused() throws Exception {
        // X = 1 and Y = 1 do not satisfy the curve equation, so the key is refused before any
        // encryption happens.
        Sm2Cipher.encryptWithPrefix("123456", "00000000000000000000000000000000000000000000000000000000000000010000000000000000000000000000000000000000000000000000000000000001");
    }
}
