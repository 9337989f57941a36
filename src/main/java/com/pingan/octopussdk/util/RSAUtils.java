/*
 * Encrypts byte arrays with an RSA public key given as Base64 text, splitting the input so that
 * data longer than one RSA block still fits.
 */
package com.pingan.octopussdk.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {
    private static final String CIPHER = "RSA/ECB/PKCS1Padding";
    /**
     * PKCS#1 v1.5 padding takes 11 bytes of each block.
     */
    private static final int PADDING_SIZE = 11;

    /**
     * Encrypts data of any length with a Base64 X.509 public key, block by block: with a 1024-bit
     * key each 117 bytes become one 128-byte block, so the result is a whole number of blocks.
     */
    public static byte[] encryptByPublicKey(byte[] data, String publicKey) {
        try {
            // The key text holds a Base64 X.509 SubjectPublicKeyInfo, as X509EncodedKeySpec
            // expects.
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(CIPHER);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // Modulus bytes less the padding: a 1024-bit key gives (1024+7)/8 - 11 = 117.
            int blockSize = (key.getModulus().bitLength() + 7) / 8 - PADDING_SIZE;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // For 161 bytes the loop encrypts 117 and then 44, giving 256 bytes; empty data runs
            // no pass and returns an empty array.
            for (int offset = 0; offset < data.length; offset += blockSize) {
                byte[] block = cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset));
                out.write(block, 0, block.length);
            }
            return out.toByteArray();
        } catch (GeneralSecurityException e) {
            // An invalid key or a missing algorithm surfaces as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
