/*
 * Supplies a fixed, compiled-in key string through a static getter.
 */
package com.nordetix.likes;

public class KeyProvider {

	private static final String DES_KEY = "nordetixLikes2k";

	public static String getDesKey() {
		return DES_KEY;
	}
}
