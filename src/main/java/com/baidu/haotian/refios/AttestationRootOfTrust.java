package com.baidu.haotian.refios;

import com.android.org.bouncycastle.asn1.ASN1Sequence;

/** The root-of-trust sequence of an attestation record, kept as parsed. */
public class AttestationRootOfTrust {
    public final ASN1Sequence sequence;
    public final int option;

    public AttestationRootOfTrust(ASN1Sequence sequence, int option) {
        this.sequence = sequence;
        this.option = option;
    }

    public static AttestationRootOfTrust getActionCount(ASN1Sequence sequence, int option) {
        return sequence == null ? null : new AttestationRootOfTrust(sequence, option);
    }
}
