/* Stand-in for the Baidu face SDK, not the real library. */
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye, Mouth, HeadUp, HeadDown, HeadLeft, HeadRight, HeadShake, HeadUpDown
}
