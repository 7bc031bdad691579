/* Stand-in for the volcengine mobile-security SDK's MatrixBase, not the real library. */
package com.volcengine.mobsecBiz.matrix;

public class MatrixBase {
}
