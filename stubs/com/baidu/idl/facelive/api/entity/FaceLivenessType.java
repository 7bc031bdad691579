/* Stand-in for the Baidu face SDK, not the real library. */
package com.baidu.idl.facelive.api.entity;

public enum FaceLivenessType {
    COLORLIVENESS
}
