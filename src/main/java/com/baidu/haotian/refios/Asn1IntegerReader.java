package com.baidu.haotian.refios;

import com.android.org.bouncycastle.asn1.ASN1Encodable;
import com.android.org.bouncycastle.asn1.ASN1Integer;

/** Reads an ASN.1 INTEGER of an attestation record as an int. */
public class Asn1IntegerReader {
    public static int dispatchOnScrollStateChanged(ASN1Encodable value) {
        return ((ASN1Integer) value).getValue().intValue();
    }
}
