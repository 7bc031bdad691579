package com.android.org.bouncycastle.asn1;

import java.io.IOException;

/** Stand-in for the platform's hidden Bouncy Castle copy (com.android.org.bouncycastle), not the real library: it hands on to the served bcprov (org.bouncycastle). */
public class ASN1Primitive implements ASN1Encodable {
    final org.bouncycastle.asn1.ASN1Primitive bc;

    ASN1Primitive(org.bouncycastle.asn1.ASN1Primitive bc) {
        this.bc = bc;
    }

    public static ASN1Primitive fromByteArray(byte[] data) throws IOException {
        return wrap(org.bouncycastle.asn1.ASN1Primitive.fromByteArray(data));
    }

    /** Wraps a bcprov object in the stand-in type of its kind. */
    static ASN1Primitive wrap(org.bouncycastle.asn1.ASN1Encodable e) {
        org.bouncycastle.asn1.ASN1Primitive p = e.toASN1Primitive();
        if (p instanceof org.bouncycastle.asn1.DEROctetString) return new DEROctetString(((org.bouncycastle.asn1.ASN1OctetString) p).getOctets());
        if (p instanceof org.bouncycastle.asn1.ASN1OctetString) return new ASN1OctetString(p);
        if (p instanceof org.bouncycastle.asn1.ASN1Sequence) return new ASN1Sequence(p);
        if (p instanceof org.bouncycastle.asn1.ASN1Set) return new ASN1Set(p);
        if (p instanceof org.bouncycastle.asn1.ASN1Integer) return new ASN1Integer(p);
        if (p instanceof org.bouncycastle.asn1.ASN1TaggedObject) return new ASN1TaggedObject(p);
        return new ASN1Primitive(p);
    }
}
