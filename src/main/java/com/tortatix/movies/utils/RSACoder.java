/*
 * Performs RSA encryption and decryption with PKCS#1 v1.5 padding and Base64 text at both ends.
 * Keys are passed as Base64 text, PKCS#8 for the private key and X.509 for the public key. Because
 * one RSA operation handles only a limited number of bytes, doFinalInBlocks splits the input, runs
 * each slice through the cipher on its own and joins the outputs. For example, 300 plaintext bytes
 * become slices of 117, 117 and 66 bytes, then three 128-byte blocks, 384 bytes in total, before
 * Base64 encoding.
 */
package com.tortatix.movies.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA采用非对称加密算法
 */
public class RSACoder {

    /**
     * With RSA, ECB means each block is processed independently; there is no chaining between
     * blocks.
     */
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * This is 128 minus the 11 bytes of PKCS#1 v1.5 padding overhead for a 1024-bit key.
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;

    /**
     * A 1024-bit modulus yields 128-byte ciphertext blocks, so the decryption input is cut at that
     * size; keys of another size would need both limits changed.
     */
    private static final int MAX_DECRYPT_BLOCK = 128;

    /**
     * 使用私钥加密
     *
     * @param data 待加密的
     * @return 密文
     * @throws Exception 加密过程中出现异常
     */
    public static String encryptByPrivateKey(String data, String key) throws Exception {
        // Cipher负责完成加密或解密工作，基于RSA
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(Base64.decode(key, Base64.DEFAULT));
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        // A key that is not valid PKCS#8 makes generatePrivate throw InvalidKeySpecException,
        // which reaches the caller unchanged.
        PrivateKey privateKey = keyFactory.generatePrivate(pkcs8KeySpec);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // 根据私钥，对Cipher对象进行初始化
        cipher.init(Cipher.ENCRYPT_MODE, privateKey);
        byte[] resultBytes = doFinalInBlocks(cipher, data.getBytes("UTF-8"), MAX_ENCRYPT_BLOCK);
        return Base64.encodeToString(resultBytes, Base64.DEFAULT);
    }

    /**
     * 公钥加密
     *
     * @param data 待加密信息
     * @return 密文
     */
    public static String encryptByPublicKey(String data, String key) {
        // Every exception is caught here and the method returns an empty string, so callers have
        // to treat "" as a failure rather than as ciphertext.
        try {
            byte[] dataBytes = data.getBytes("utf-8");
            //通过X509编码的Key指令获得公钥对象
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT));
            RSAPublicKey pubKey = (RSAPublicKey) keyFactory.generatePublic(x509KeySpec);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            byte[] result = doFinalInBlocks(cipher, dataBytes, MAX_ENCRYPT_BLOCK);
            return Base64.encodeToString(result, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 公钥解密
     *
     * @param data 待解密信息
     * @return 明文
     * @throws Exception 解密过程中出现异常
     */
    public static String decryptByPublicKey(String data, String key) throws Exception {
        // Only a missing algorithm and an invalid key spec are rewrapped; bad Base64 or padding
        // errors pass through unchanged.
        try {
            //通过X509编码的Key指令获得公钥对象
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT));
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            RSAPublicKey pubKey = (RSAPublicKey) keyFactory.generatePublic(x509KeySpec);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, pubKey);
            // The ciphertext is Base64-decoded before it is split, so the 128-byte blocks line up
            // with the raw RSA output.
            byte[] baseByte = Base64.decode(data, Base64.DEFAULT);
            byte[] finalByte = doFinalInBlocks(cipher, baseByte, MAX_DECRYPT_BLOCK);
            return new String(finalByte, "UTF-8");
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("无此算法", e);
        } catch (InvalidKeySpecException e) {
            throw new Exception("公钥非法", e);
        }
    }

    /**
     * 分块doFinal
     *
     * @param cipher
     * @param data
     * @param maxlen 每块最大长度
     * @return 处理后的字节数组
     * @throws Exception
     */
    @SuppressWarnings("resource")
    private static byte[] doFinalInBlocks(Cipher cipher, byte[] data, int maxlen) throws Exception {
        // Input that fits in one block needs one doFinal, and no output buffer is created.
        if (data.length <= maxlen) {
            return cipher.doFinal(data);
        } else {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                // For 250 bytes with maxlen 117, the offsets are 0, 117 and 234; the first two
                // slices are full, and the last takes the remaining 16 bytes.
                for (int offset = 0; offset < data.length; offset += maxlen) {
                    byte[] buf = null;
                    if (offset + maxlen < data.length)
                        buf = cipher.doFinal(data, offset, maxlen);
                    else
                        buf = cipher.doFinal(data, offset, data.length - offset);

                    // Each doFinal returns the cipher to its initialised state, so the same Cipher
                    // can process the next slice.
                    out.write(buf);
                }
                return out.toByteArray();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }
}
