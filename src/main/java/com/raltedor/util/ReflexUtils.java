package com.raltedor.util;

public class ReflexUtils {

	/**
	 * Calls the public static no-argument method of a class and returns its result; null when the
	 * class or method is not in the program.
	 */
	public static Object getInstance(String className, String methodName) {
		try {
			return Class.forName(className).getMethod(methodName).invoke(null);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}
}
