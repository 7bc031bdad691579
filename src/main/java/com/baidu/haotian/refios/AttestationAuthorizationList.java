package com.baidu.haotian.refios;

import android.os.Build;

import com.android.org.bouncycastle.asn1.ASN1Encodable;
import com.android.org.bouncycastle.asn1.ASN1Integer;
import com.android.org.bouncycastle.asn1.ASN1OctetString;
import com.android.org.bouncycastle.asn1.ASN1Primitive;
import com.android.org.bouncycastle.asn1.ASN1Sequence;
import com.android.org.bouncycastle.asn1.ASN1Set;
import com.android.org.bouncycastle.asn1.ASN1TaggedObject;
import com.android.org.bouncycastle.asn1.DEROctetString;

import java.time.Duration;
import java.time.Instant;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class AttestationAuthorizationList {
   public Optional<Set<Integer>> getActionCount;
   public Optional<Integer> dispatchOnScrollStateChanged;
   public Optional<Integer> openRead;
   public Optional<Set<Integer>> onNestedScrollAccepted;
   public Optional<Set<Integer>> getViewIdResourceName;
   public Optional<Integer> setRampDownDuration;
   public Optional<Long> getCurrentItem;
   public boolean getInProgressLabel;
   public Optional<Instant> throwException;
   public Optional<Instant> openTransaction;
   public Optional<Instant> getCollectionInfoRowCount;
   public boolean getThreadStatsTag;
   public Optional<ScriptIntrinsicBlendThunker> getMediaSession;
   public Optional<Duration> getLatestTimestamp;
   public boolean delete;
   public boolean setHasMipMap;
   public boolean getTitle;
   public boolean mLastOffset;
   public boolean putAll;
   public Optional<byte[]> performActionForHost;
   public Optional<Instant> setReplyAction;
   public Optional<Integer> getResultsFromIntent;
   public boolean resultKey;
   public Optional<AttestationRootOfTrust> onAuthenticationSucceeded;
   public Optional<Integer> isLongClickable;
   public Optional<Integer> stopLoading;
   public Optional<AttestationApplicationId> onCreateContextMenu;
   public Optional<byte[]> ensureMotionHistorySizeForId;
   public Optional<byte[]> waitForCancelFinishedLocked;
   public Optional<byte[]> computeHorizontalScrollOffset;
   public Optional<byte[]> inflate;
   public Optional<byte[]> mStringConversionColumn;
   public Optional<byte[]> getAbsoluteGravity;
   public Optional<byte[]> endFakeDrag;
   public Optional<byte[]> mContentActionIndex;
   public Optional<byte[]> getTransparentRegion;
   public Optional<Integer> updateChildrenImportantForAccessibility;
   public Optional<Integer> onInflate;

   public static boolean dispatchOnScrollStateChanged(Map<Integer, ASN1Primitive> asn1Map, int tag) {
      return getActionCount(asn1Map, tag) != null;
   }

   public static ASN1Primitive getActionCount(Map<Integer, ASN1Primitive> asn1Map, int tag) {
      return Build.VERSION.SDK_INT >= 24?(ASN1Primitive)asn1Map.getOrDefault(Integer.valueOf(tag), null):null;
   }

   public static AttestationAuthorizationList.ScriptIntrinsicBlendThunker getActionCount(long value) {
      return value == 0L?AttestationAuthorizationList.ScriptIntrinsicBlendThunker.USER_AUTH_TYPE_NONE:(value == 1L?AttestationAuthorizationList.ScriptIntrinsicBlendThunker.PASSWORD:(value == 2L?AttestationAuthorizationList.ScriptIntrinsicBlendThunker.FINGERPRINT:(value == 2147483647L?AttestationAuthorizationList.ScriptIntrinsicBlendThunker.USER_AUTH_TYPE_ANY:null)));
   }

   public static AttestationAuthorizationList getActionCount(ASN1Encodable[] encodables, int option) {
      return new AttestationAuthorizationList(encodables, option);
   }

   public AttestationAuthorizationList(ASN1Encodable[] encodables, int option) {
      Map tagMap = getActionCount(encodables);
      this.getActionCount = getCurrentItem(tagMap, 1);
      this.dispatchOnScrollStateChanged = setRampDownDuration(tagMap, 2);
      this.openRead = setRampDownDuration(tagMap, 3);
      this.onNestedScrollAccepted = getCurrentItem(tagMap, 5);
      this.getViewIdResourceName = getCurrentItem(tagMap, 6);
      this.setRampDownDuration = setRampDownDuration(tagMap, 10);
      this.getCurrentItem = getInProgressLabel(tagMap, 200);
      this.getInProgressLabel = dispatchOnScrollStateChanged(tagMap, 303);
      this.throwException = getViewIdResourceName(tagMap, 400);
      this.openTransaction = getViewIdResourceName(tagMap, 401);
      this.getCollectionInfoRowCount = getViewIdResourceName(tagMap, 402);
      this.getThreadStatsTag = dispatchOnScrollStateChanged(tagMap, 503);
      this.getMediaSession = throwException(tagMap, 504);
      this.getLatestTimestamp = onNestedScrollAccepted(tagMap, 505);
      this.delete = dispatchOnScrollStateChanged(tagMap, 506);
      this.setHasMipMap = dispatchOnScrollStateChanged(tagMap, 507);
      this.getTitle = dispatchOnScrollStateChanged(tagMap, 508);
      this.mLastOffset = dispatchOnScrollStateChanged(tagMap, 509);
      this.putAll = dispatchOnScrollStateChanged(tagMap, 600);
      this.performActionForHost = openRead(tagMap, 601);
      this.setReplyAction = getViewIdResourceName(tagMap, 701);
      this.getResultsFromIntent = setRampDownDuration(tagMap, 702);
      this.resultKey = dispatchOnScrollStateChanged(tagMap, 703);
      if(Build.VERSION.SDK_INT >= 24) {
         this.onAuthenticationSucceeded = Optional.ofNullable(AttestationRootOfTrust.getActionCount((ASN1Sequence)getActionCount(tagMap, 704), option));
      }

      this.isLongClickable = setRampDownDuration(tagMap, 705);
      this.stopLoading = setRampDownDuration(tagMap, 706);
      if(Build.VERSION.SDK_INT >= 24) {
         this.onCreateContextMenu = Optional.ofNullable(AttestationApplicationId.getActionCount((DEROctetString)getActionCount(tagMap, 709)));
      }

      this.ensureMotionHistorySizeForId = openRead(tagMap, 709);
      this.waitForCancelFinishedLocked = openRead(tagMap, 710);
      this.computeHorizontalScrollOffset = openRead(tagMap, 711);
      this.inflate = openRead(tagMap, 712);
      this.mStringConversionColumn = openRead(tagMap, 713);
      this.getAbsoluteGravity = openRead(tagMap, 714);
      this.endFakeDrag = openRead(tagMap, 715);
      this.mContentActionIndex = openRead(tagMap, 716);
      this.getTransparentRegion = openRead(tagMap, 717);
      this.updateChildrenImportantForAccessibility = setRampDownDuration(tagMap, 718);
      this.onInflate = setRampDownDuration(tagMap, 719);
   }

   public static Map<Integer, ASN1Primitive> getActionCount(ASN1Encodable[] array) {
      HashMap map = new HashMap();
      int length = array.length;

      for(int i = 0; i < length; ++i) {
         ASN1Encodable item = array[i];
         ASN1TaggedObject taggedObject = (ASN1TaggedObject)item;
         map.put(Integer.valueOf(taggedObject.getTagNo()), taggedObject.getObject());
      }

      return map;
   }

   public static Optional<Set<Integer>> getCurrentItem(Map<Integer, ASN1Primitive> asn1Map, int tag) {
      int buildVersion = Build.VERSION.SDK_INT;
      ASN1Set set = (ASN1Set)getActionCount(asn1Map, tag);
      if(set == null && buildVersion >= 24) {
         return Optional.empty();
      } else {
         HashSet result = new HashSet();
         Iterator iterator = set.iterator();

         while(iterator.hasNext()) {
            ASN1Encodable obj = (ASN1Encodable)iterator.next();
            result.add(Integer.valueOf(Asn1IntegerReader.dispatchOnScrollStateChanged(obj)));
         }

         if(buildVersion >= 24) {
            return Optional.of(result);
         } else {
            return null;
         }
      }
   }

   public static Optional<Long> getInProgressLabel(Map<Integer, ASN1Primitive> asn1Map, int tag) {
      ASN1Integer asn1Int = (ASN1Integer)getActionCount(asn1Map, tag);
      return Build.VERSION.SDK_INT >= 24?Optional.ofNullable(asn1Int).map((integer) -> {
         return Long.valueOf(integer.getValue().longValue());
      }):null;
   }

   public static Optional<Instant> getViewIdResourceName(Map<Integer, ASN1Primitive> asn1Map, int tag) {
      Optional<Long> longOpt = getInProgressLabel(asn1Map, tag);
      int buildVersion = Build.VERSION.SDK_INT;
      return buildVersion >= 26?longOpt.map(Instant::ofEpochMilli):(buildVersion >= 24?Optional.empty():null);
   }

   public static Optional<Duration> onNestedScrollAccepted(Map<Integer, ASN1Primitive> asn1Map, int tag) {
      Optional<Integer> intOpt = setRampDownDuration(asn1Map, tag);
      int buildVersion = Build.VERSION.SDK_INT;
      return buildVersion >= 26?intOpt.map((seconds) -> Duration.ofSeconds(seconds)):(buildVersion >= 24?Optional.empty():null);
   }

   public static Optional<byte[]> openRead(Map<Integer, ASN1Primitive> asn1Map, int tag) {
      ASN1OctetString asn1OctetString = (ASN1OctetString)getActionCount(asn1Map, tag);
      return Build.VERSION.SDK_INT >= 24?Optional.ofNullable(asn1OctetString).map(ASN1OctetString::getOctets):null;
   }

   public static Optional<Integer> setRampDownDuration(Map<Integer, ASN1Primitive> asn1Map, int tag) {
      ASN1Primitive asn1Primitive = getActionCount(asn1Map, tag);
      return Build.VERSION.SDK_INT >= 24?Optional.ofNullable(asn1Primitive).map(Asn1IntegerReader::dispatchOnScrollStateChanged):null;
   }

   public static Optional<AttestationAuthorizationList.ScriptIntrinsicBlendThunker> throwException(Map<Integer, ASN1Primitive> asn1Map, int tag) {
      Optional<Long> longOpt = getInProgressLabel(asn1Map, tag);
      return Build.VERSION.SDK_INT >= 24?longOpt.map(AttestationAuthorizationList::getActionCount):null;
   }

   public static enum ScriptIntrinsicBlendThunker {
      USER_AUTH_TYPE_NONE,
      PASSWORD,
      FINGERPRINT,
      USER_AUTH_TYPE_ANY;

      private ScriptIntrinsicBlendThunker() {
      }
   }
}
