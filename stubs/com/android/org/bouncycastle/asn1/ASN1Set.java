package com.android.org.bouncycastle.asn1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stand-in for the platform's hidden Bouncy Castle copy (com.android.org.bouncycastle), not the real library: it hands on to the served bcprov (org.bouncycastle). */
public class ASN1Set extends ASN1Primitive {
    ASN1Set(org.bouncycastle.asn1.ASN1Primitive bc) {
        super(bc);
    }

    public Iterator<ASN1Encodable> iterator() {
        List<ASN1Encodable> items = new ArrayList<>();
        for (org.bouncycastle.asn1.ASN1Encodable e : ((org.bouncycastle.asn1.ASN1Set) bc).toArray()) {
            items.add(wrap(e));
        }
        return items.iterator();
    }
}
