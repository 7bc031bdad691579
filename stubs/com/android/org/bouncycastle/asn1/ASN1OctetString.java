package com.android.org.bouncycastle.asn1;

/** Stand-in for the platform's hidden Bouncy Castle copy (com.android.org.bouncycastle), not the real library: it hands on to the served bcprov (org.bouncycastle). */
public class ASN1OctetString extends ASN1Primitive {
    ASN1OctetString(org.bouncycastle.asn1.ASN1Primitive bc) {
        super(bc);
    }

    public byte[] getOctets() {
        return ((org.bouncycastle.asn1.ASN1OctetString) bc).getOctets();
    }
}
