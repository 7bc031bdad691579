package com.android.org.bouncycastle.asn1;

/** Stand-in for the platform's hidden Bouncy Castle copy (com.android.org.bouncycastle), not the real library: it hands on to the served bcprov (org.bouncycastle). */
public class ASN1TaggedObject extends ASN1Primitive {
    ASN1TaggedObject(org.bouncycastle.asn1.ASN1Primitive bc) {
        super(bc);
    }

    public int getTagNo() {
        return ((org.bouncycastle.asn1.ASN1TaggedObject) bc).getTagNo();
    }

    public ASN1Primitive getObject() {
        return wrap(((org.bouncycastle.asn1.ASN1TaggedObject) bc).getBaseObject());
    }
}
