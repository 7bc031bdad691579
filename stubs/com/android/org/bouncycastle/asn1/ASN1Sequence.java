package com.android.org.bouncycastle.asn1;

/** Stand-in for the platform's hidden Bouncy Castle copy (com.android.org.bouncycastle), not the real library: it hands on to the served bcprov (org.bouncycastle). */
public class ASN1Sequence extends ASN1Primitive {
    ASN1Sequence(org.bouncycastle.asn1.ASN1Primitive bc) {
        super(bc);
    }

    public ASN1Encodable getObjectAt(int index) {
        return wrap(((org.bouncycastle.asn1.ASN1Sequence) bc).getObjectAt(index));
    }

    public ASN1Encodable[] toArray() {
        org.bouncycastle.asn1.ASN1Encodable[] items = ((org.bouncycastle.asn1.ASN1Sequence) bc).toArray();
        ASN1Encodable[] out = new ASN1Encodable[items.length];
        for (int i = 0; i < items.length; i++) {
            out[i] = wrap(items[i]);
        }
        return out;
    }
}
