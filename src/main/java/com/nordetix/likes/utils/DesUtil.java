/*
 * Encrypts and decrypts strings with DES using the key from KeyProvider, and carries the
 * ciphertext as Base64 text. The public string methods wrap the private byte methods. encrypt
 * turns the string into bytes, enciphers them, then Base64-encodes the result and strips newlines.
 * decrypt reverses those steps. Failures inside the try blocks are printed and reported by
 * returning null.
 */
package com.nordetix.likes.utils;

import android.util.Base64;

import com.nordetix.likes.KeyProvider;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesUtil {

	/**
	 * Builds the DES key from the provider string's bytes on every call. Any error, such as a key
	 * shorter than eight bytes, is caught, and null is returned.
	 */
	private static byte[] encrypt(byte src[]) {
		byte[] encryptedData = null;
		try {
			SecureRandom sr = new SecureRandom();
			DESKeySpec dks = new DESKeySpec(KeyProvider.getDesKey()
					.getBytes());
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey securekey = keyFactory.generateSecret(dks);
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.ENCRYPT_MODE, securekey, sr);
			encryptedData = cipher.doFinal(src);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return encryptedData;
	}

	/**
	 * Unlike the encrypt side, this method lets errors reach its caller, which is the string
	 * decrypt below.
	 */
	private static byte[] decrypt(byte src[]) throws Exception {
		SecureRandom sr = new SecureRandom();
		DESKeySpec dks = new DESKeySpec(KeyProvider.getDesKey().getBytes());
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
		SecretKey securekey = keyFactory.generateSecret(dks);

		Cipher cipher = Cipher.getInstance("DES");
		cipher.init(Cipher.DECRYPT_MODE, securekey, sr);
		return cipher.doFinal(src);
	}

	public static String encrypt(String sStr) {
		String encryptedData = null;
		try {
			byte[] b = encrypt(sStr.getBytes());
			// Base64.DEFAULT wraps long output into lines, so newlines are removed to keep the
			// stored value on one line.
			encryptedData = Base64.encodeToString(b, Base64.DEFAULT).replaceAll("\n", "");
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return encryptedData;
	}

	public static String decrypt(String sStr) {
		// Decoding runs outside the try, so malformed Base64 raises IllegalArgumentException to
		// the caller instead of returning null.
		byte[] b = Base64.decode(sStr, Base64.DEFAULT);
		String s = null;
		try {
			// Uses the platform default charset, matching the plain getBytes() call in encrypt.
			s = new String(decrypt(b));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return s;
	}
}
