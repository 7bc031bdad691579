/*
 * Declares four methods on a MatrixBase subclass, and none of them takes arguments or does
 * anything.
 */
package com.volcengine.mobsecBiz.metasec.core;

import com.volcengine.mobsecBiz.matrix.MatrixBase;

public class MetasecHelper extends MatrixBase {
    private static final void Bill() {
    }

    public static final void Louis() {
    }

    public static final void Zeoy() {
    }

    public strictfp void Francies() {
    }
}
