/*
 * Subclasses FileProvider without changing its behaviour; the constructor only calls super.
 */
package com.draberel.ss.utlis;

import androidx.core.content.FileProvider;

public class MyProvider extends FileProvider {

    public MyProvider() {
        super();
    }
}
