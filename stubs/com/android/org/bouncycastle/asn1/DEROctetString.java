package com.android.org.bouncycastle.asn1;

/** Stand-in for the platform's hidden Bouncy Castle copy (com.android.org.bouncycastle), not the real library: it hands on to the served bcprov (org.bouncycastle). */
public class DEROctetString extends ASN1OctetString {
    public DEROctetString(byte[] data) {
        super(new org.bouncycastle.asn1.DEROctetString(data));
    }
}
