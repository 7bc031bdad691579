package com.baidu.haotian.refios;

import com.android.org.bouncycastle.asn1.ASN1Sequence;

/** The root-of-trust sequence of an attestation record, kept as parsed. */
public class ActionBarActivity {
    public final ASN1Sequence sequence;
    public final int option;

    public ActionBarActivity(ASN1Sequence sequence, int option) {
        this.sequence = sequence;
        this.option = option;
    }

    public static ActionBarActivity getActionCount(ASN1Sequence sequence, int option) {
        return sequence == null ? null : new ActionBarActivity(sequence, option);
    }
}
