/*
 * Checks that RSAUtils.encryptByPublicKey handles input longer than one RSA block by encrypting
 * 300 bytes with a fresh key, then decrypting block by block with a PKCS#1 cipher and the private
 * key, and expecting the original bytes back.
 */
package com.pingan.octopussdk.util;

import static org.junit.Assert.*;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RSAUtilsTest {

    @Test
    public void dataLongerThanOneBlockIsEncryptedWhole() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        byte[] data = new byte[300];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }

        byte[] encrypted = RSAUtils.encryptByPublicKey(data,
                Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP));

        // A 1024-bit key makes 128-byte blocks and PKCS#1 padding leaves at most 117 data bytes in
        // each, so 300 bytes take three blocks (117, 117, 66), giving 384 bytes.
        assertEquals(3 * 128, encrypted.length);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        ByteArrayOutputStream decrypted = new ByteArrayOutputStream();
        for (int offset = 0; offset < encrypted.length; offset += 128) {
            decrypted.write(cipher.doFinal(Arrays.copyOfRange(encrypted, offset, offset + 128)));
        }
        assertArrayEquals(data, decrypted.toByteArray());
    }
}
