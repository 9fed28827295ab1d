// Stand-in for the com.youth.banner 1.4 library: page animations (only the plain slide is used).
package com.youth.banner;

public class Transformer {
    public static final int Default = 0;
}
