/*
 * Returns (str.hashCode() + a) * b with int overflow; "a", 3, 31 gives 3100.
 */
package com.lorlavex.core.domain;

public final class HashUtils {

    public static int hashCombine(String str,int a,int b){
        return (str.hashCode()+a)*b;
    }
}
