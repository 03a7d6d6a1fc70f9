/*
 * Encrypts strings with SM2 using BouncyCastle: a hex public key is decoded into a point on the
 * sm2p256v1 curve, wrapped in key parameters, and passed to an SM2Engine seeded with a new
 * SecureRandom. The static block registers the BC provider if it is absent and builds the curve
 * and domain parameters that every method shares. encryptWithPrefix prepends "04" and calls
 * encryptToHex, which Base64-encodes the bytes from encryptBytes. encryptBytesDefault and
 * encryptWithPrefix use the C1C3C2 mode.
 */
package com.evsatia.joke.utils.bank;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Hex;

import java.security.InvalidKeyException;
import java.security.SecureRandom;
import java.security.Security;

/**
 * SM2加密工具类
 */
public class Sm2Cipher {
    /**
     * Curve parameters for sm2p256v1, used to decode public key points.
     */
    private static final X9ECParameters curveParameters;
    /**
     * Domain built from the curve, generator G and order N; every public key built here is bound
     * to it.
     */
    private static final ECDomainParameters domainParameters;
    private static final SM2Engine.Mode defaultMode;

    public static final String CURVE_NAME = "sm2p256v1";

    static {//只需要加载一次
        if (Security.getProvider("BC") == null) {//如果没加载过
            Security.addProvider(new BouncyCastleProvider());//就加载一次
        }
        curveParameters = org.bouncycastle.asn1.gm.GMNamedCurves.getByName(CURVE_NAME);
        domainParameters = new ECDomainParameters(curveParameters.getCurve(), curveParameters.getG(), curveParameters.getN());
        // C1C3C2 orders the SM2 output as the point, then the hash, then the ciphertext.
        defaultMode = SM2Engine.Mode.C1C3C2;

    }

    private static byte[] encryptWithPublicKey(String text, ECPublicKeyParameters publicKeyParameters, SM2Engine.Mode mode) throws InvalidKeyException {


        // Empty or null text returns null without encrypting, so callers get the same null as for
        // a cipher failure below.
        if (StringUtil.isEmpty((CharSequence) text)) {
            return null;
        }
        if (publicKeyParameters == null) {
            throw new InvalidKeyException("ECPublicKeyParameters is null");//无效加密钥匙
        }

        SM2Engine sm2Engine = new SM2Engine(mode);

        sm2Engine.init(true, new ParametersWithRandom(publicKeyParameters, new
                SecureRandom()));
        // getBytes uses the platform default charset, so the plaintext bytes depend on it.
        byte[] in = text.getBytes();
        byte[] arrayOfByte = null;
        try {
            arrayOfByte = sm2Engine.processBlock(in, 0, in.length);
        } catch (InvalidCipherTextException e) {
            return null;
        }
        return arrayOfByte;
    }

    /**
     * 用公钥加密数据
     *
     * @param data     数据
     * @param pk_der   公钥(十六进制)
     * @param mode     加密模式
     * @return
     * @throws InvalidKeyException
     */
    public static byte[] encryptBytes(String data, String pk_der, SM2Engine.Mode mode)
            throws InvalidKeyException {
        // Hex.decode throws a runtime exception on non-hex input, and that exception is not caught
        // here.
        byte[] pb = Hex.decode(pk_der);
        ECPoint ecPoint;
        ECPublicKeyParameters sm2PublicKey;
        try {
            // decodePoint needs an encoded point; an uncompressed key is 04 followed by X and Y,
            // which is why encryptWithPrefix adds 04 to a bare X and Y key.
            ecPoint = curveParameters.getCurve().decodePoint(pb);
            sm2PublicKey = new ECPublicKeyParameters(ecPoint, domainParameters);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // A key that is not a valid point becomes null, which encryptWithPublicKey turns into
            // an InvalidKeyException.
            sm2PublicKey = null;
        }
        return encryptWithPublicKey(data, sm2PublicKey, mode);
    }

    /**
     * @param publicKey 公钥(十六进制)
     * @return sm2加密数据
     * @throws InvalidKeyException
     */
    public static byte[] encryptBytesDefault(String data, String publicKey) throws InvalidKeyException {

        return encryptBytes(data, publicKey, defaultMode);
    }

    /**
     * @return sm2加密数据
     * @throws InvalidKeyException
     */
    public static String encryptToHex(String data, String publicKey, SM2Engine.Mode mode)
            throws InvalidKeyException {
        byte[] bs = encryptBytes(data, publicKey, mode);
        if (bs == null) {
            return null;
        }
        // The returned text is Base64, not hex.
        return new String(org.bouncycastle.util.encoders.Base64.encode(bs));
    }

    /**
     * 公钥前添加"04"后加密
     * @throws InvalidKeyException
     */
    public static String encryptWithPrefix(String data, String publicKey) throws InvalidKeyException {
        String pubKey = "04" + publicKey;
        com.orhanobut.logger.Logger.d("encrypt:" + pubKey);
        return encryptToHex(data,pubKey,defaultMode);
    }
}
