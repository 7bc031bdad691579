/* Stand-in for the Baidu face SDK, not the real library. */
package com.baidu.idl.face.api.model;

/** Base of the service's parsed answers; the app adds its fields. */
public class ResponseResult {
}
