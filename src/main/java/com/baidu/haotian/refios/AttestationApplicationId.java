package com.baidu.haotian.refios;

import android.os.Build;

import com.android.org.bouncycastle.asn1.ASN1Encodable;
import com.android.org.bouncycastle.asn1.ASN1Integer;
import com.android.org.bouncycastle.asn1.ASN1OctetString;
import com.android.org.bouncycastle.asn1.ASN1Sequence;
import com.android.org.bouncycastle.asn1.ASN1Set;
import com.android.org.bouncycastle.asn1.DEROctetString;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class AttestationApplicationId implements Comparable<AttestationApplicationId> {
    public final List<RecyclerViewAccessibilityDelegate> getActionCount;
    public final List<byte[]> dispatchOnScrollStateChanged;

    public AttestationApplicationId(List<RecyclerViewAccessibilityDelegate> getActionCount,
            List<byte[]> dispatchOnScrollStateChanged) {
        this.getActionCount = getActionCount;
        this.dispatchOnScrollStateChanged = dispatchOnScrollStateChanged;
    }

    public AttestationApplicationId(DEROctetString bytes) throws IOException {
        final ASN1Sequence all = (ASN1Sequence) ASN1Sequence.fromByteArray(bytes.getOctets());
        ASN1Set entries = (ASN1Set) all.getObjectAt(0);
        this.getActionCount = new ArrayList<>();
        for (Iterator itr = entries.iterator(); itr.hasNext(); ) {
            this.getActionCount.add(new RecyclerViewAccessibilityDelegate((ASN1Sequence) ((ASN1Encodable) itr.next())));
        }

        ASN1Set blobs = (ASN1Set) all.getObjectAt(1);
        this.dispatchOnScrollStateChanged = new ArrayList<>();
        for (Iterator itr = blobs.iterator(); itr.hasNext(); ) {
            this.dispatchOnScrollStateChanged.add(((ASN1OctetString) itr.next()).getOctets());
        }
    }

    public static AttestationApplicationId getActionCount(DEROctetString bytes) {

        if (bytes == null) {
            return null;
        }

        try {
            return new AttestationApplicationId(bytes);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AttestationApplicationId)) {
            return false;
        }
        return compareTo((AttestationApplicationId) object) == 0;
    }

    @Override
    public int compareTo(AttestationApplicationId that) {
        int cmp = Integer.compare(this.getActionCount.size(), that.getActionCount.size());

        if (cmp != 0) {
            return cmp;
        }

        for (int i = 0; i < this.getActionCount.size(); i++) {
            cmp =
                    this.getActionCount
                            .get(i)
                            .compareTo(that.getActionCount.get(i));

            if (cmp != 0) {
                return cmp;
            }
        }

        cmp = Integer.compare(this.dispatchOnScrollStateChanged.size(), that.dispatchOnScrollStateChanged.size());

        if (cmp != 0) {
            return cmp;
        }

        Comparator<byte[]> cmp2 = new GridLayoutManagerTestOp();

        for (int i = 0; i < this.dispatchOnScrollStateChanged.size(); i++) {
            cmp = cmp2.compare(this.dispatchOnScrollStateChanged.get(i), that.dispatchOnScrollStateChanged.get(i));

            if (cmp != 0) {
                return cmp;
            }
        }

        return cmp;
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                this.getActionCount,
                Arrays.deepHashCode(this.dispatchOnScrollStateChanged.toArray()));
    }

    public static class RecyclerViewAccessibilityDelegate implements Comparable<RecyclerViewAccessibilityDelegate> {
        public String getActionCount;
        public long dispatchOnScrollStateChanged;

        public RecyclerViewAccessibilityDelegate(ASN1Sequence all) {
            if (Build.VERSION.SDK_INT >= 19) {
                ASN1OctetString name = (ASN1OctetString) all.getObjectAt(0);
                this.getActionCount = new String(name.getOctets(), StandardCharsets.UTF_8);
            }

            ASN1Integer len = (ASN1Integer) all.getObjectAt(1);
            this.dispatchOnScrollStateChanged = len.getValue().longValue();
        }

        @Override
        public boolean equals(Object object) {
            if (!(object instanceof RecyclerViewAccessibilityDelegate)) {
                return false;
            }

            return compareTo((RecyclerViewAccessibilityDelegate) object) == 0;
        }

        @Override
        public int compareTo(RecyclerViewAccessibilityDelegate that) {
            int cmp = this.getActionCount.compareTo(that.getActionCount);

            if (cmp != 0) {
                return cmp;
            }

            return Long.compare(this.dispatchOnScrollStateChanged, that.dispatchOnScrollStateChanged);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.getActionCount, this.dispatchOnScrollStateChanged);
        }
    }

    public static class GridLayoutManagerTestOp implements Comparator<byte[]> {

        public GridLayoutManagerTestOp() {}

        @Override
        public int compare(byte[] o1, byte[] o2) {
            int cmp = Integer.compare(o1.length, o2.length);

            if (cmp != 0) {
                return cmp;
            }

            for (int i = 0; i < o1.length; i++) {
                cmp = Byte.compare(o1[i], o2[i]);

                if (cmp != 0) {
                    return cmp;
                }
            }

            return cmp;
        }
    }
}
