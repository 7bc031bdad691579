package com.android.org.bouncycastle.asn1;

import java.math.BigInteger;

/** Stand-in for the platform's hidden Bouncy Castle copy (com.android.org.bouncycastle), not the real library: it hands on to the served bcprov (org.bouncycastle). */
public class ASN1Integer extends ASN1Primitive {
    ASN1Integer(org.bouncycastle.asn1.ASN1Primitive bc) {
        super(bc);
    }

    public BigInteger getValue() {
        return ((org.bouncycastle.asn1.ASN1Integer) bc).getValue();
    }
}
