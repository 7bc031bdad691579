/*
 * Builds one identifier per getId call and records it in a capped JSON history. The identifier
 * joins a device id from a chain of providers, a base-64 timestamp, a rolling counter, a hash of
 * the device id, a five-character suffix fixed for the process and a version digit, and is then
 * scrambled with a self-inverse XOR. The counter, the last device id and the suffix are static, so
 * every instance shares them, while the methods lock on the instance.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Random;

import org.json.JSONArray;

public class IdGenerator {
    public static volatile IdGenerator instance = null;
    public Context context;

    /**
     * Device id seen by the previous getId call; when the next one differs, the counter restarts
     * at zero.
     */
    public static volatile String lastNativeId = "";

    /**
     * Computed on the first getId and reused for every later id in the process; five characters
     * whenever createSuffix succeeds.
     */
    public static String suffix = "";

    /**
     * Incremented before each id is built, so the first id carries 1.
     */
    public static volatile int counter = 0;

    public static volatile boolean parseFailed = false;

    public static volatile boolean randomSuffixUsed = false;

    public static final String ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_";

    public static final int VERSION = 2;
    public static final int PID_RANDOM_MIN = 100;
    public static final int PID_RANDOM_RANGE = 900;
    public static final int RANDOM_ID_MIN = 10000000;
    public static final int RANDOM_ID_RANGE = 90000000;
    public static final int SUFFIX_MIN = 10000;
    public static final int SUFFIX_RANGE = 50000;
    public static final int SUFFIX_LENGTH = 5;
    public static final int PID_PREFIX_LENGTH = 5;
    public static final int COUNTER_LENGTH = 3;
    public static final int HASH_LENGTH = 4;
    public static final int COUNTER_LIMIT = 262144;
    public static final char PAD_CHAR = '0';

    public IdGenerator(Context context) {
        this.context = context;
    }

    private synchronized String createSuffix() {
        String value = "";
        try {
            value = createPidId();
            // createPidId pads its result to five characters, so this mainly catches the empty
            // result of its failure path; randomSuffix then yields decimal 10000..59999, also five
            // characters.
            if (TextUtils.isEmpty(value) || 5 != value.length()) {
                value = randomSuffix();
                randomSuffixUsed = true;
            }
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
        return value;
    }

    // XORs letters and digits with two characters of the id itself, keeping the result alphanumeric
    private synchronized String scramble(String str) {
        int hash;
        String id = "";
        try {
            // Both key positions, length-11 and length-14, must exist; strings under 14 characters
            // end up empty, either by this return or by the exception path.
            if (str.length() <= 9) {
                return id;
            }
            int hash2 = (str.length() - 11);
            hash = (str.length() - 14);
            // The key characters stay untouched, and a character is swapped only if its XOR stays
            // a letter or digit, so scrambling the output again restores the input; e.g. 'A'
            // (0x41) with '1' (0x31) gives 'p'.
            char keyChar1 = str.charAt(hash2);
            char keyChar2 = str.charAt(hash);
            String key = String.valueOf(keyChar1) + String.valueOf(keyChar2);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < str.length(); i++) {
                char ch = str.charAt(i);
                if (!(i == hash2 || i == hash)) {
                    if (Character.isLetterOrDigit(ch)) {
                        char xored = (char) (key.charAt(i % 2) ^ ch);
                        if (Character.isLetterOrDigit(xored)) {
                            ch = xored;
                        }
                    }
                }
                sb.append(ch);
            }
            return sb.toString();
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return id;
        }
    }

    /**
     * The context passed on the first call is kept for the life of the singleton; later contexts
     * are ignored.
     */
    public static IdGenerator getInstance(Context context) {
        if (instance == null) {
            synchronized (IdGenerator.class) {
                if (instance == null) {
                    instance = new IdGenerator(context);
                }
            }
        }
        return instance;
    }

    private synchronized String randomSuffix() {
        String rc = "";
        try {
            // nextInt(50000) gives 0..49999, so the result is 10000..59999, always five decimal
            // digits.
            rc = String.valueOf(new Random().nextInt(50000) + 10000);
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
        return rc;
    }

    // Encodes a non-negative number with a 64-character alphabet
    private synchronized String toBase64(int i) {
        String id = "";
        try {
            StringBuilder sb = new StringBuilder();
            // Zero needs an explicit "0" because the loop below would emit nothing; a negative
            // input also skips the loop and returns an empty string.
            if (i == 0) {
                return String.valueOf("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".charAt(0));
            }
            while (i > 0) {
                // Takes the low six bits as one digit, least significant first, and the builder is
                // reversed at the end; e.g. 100 = 1*64 + 36 gives "1a".
                sb.append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".charAt(i & 63));
                i >>>= 6;
            }
            return sb.reverse().toString();
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return id;
        }
    }

    private synchronized String padLeft(String target, int size, char fill) {
        try {
            // Input that is empty or already long enough comes back unchanged and is never
            // truncated; e.g. "7" with size 3 becomes "007".
            if (TextUtils.isEmpty(target)) {
                return target;
            }
            int strLen = target.length();
            if (strLen >= size) {
                return target;
            }
            int padSize = size - strLen;
            String id = "";
            for (int i = 0; i < padSize; i++) {
                id = id + fill;
            }
            return id + target;
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return target;
        }
    }

    /**
     * Copies every element except index i; used instead of JSONArray.remove, which only exists
     * from API 19.
     */
    private synchronized JSONArray removeAt(JSONArray jsonArray, int i) {
        JSONArray newArray = new JSONArray();
        try {
            int len = jsonArray.length();
            for (int i2 = 0; i2 < len; i2++) {
                if (i2 != i) {
                    newArray.put(jsonArray.get(i2));
                }
            }
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
        return newArray;
    }

    private synchronized void saveToHistory(String id) {
        try {
            IdHistoryStore op = new IdHistoryStore(this.context);
            if (op.isEnabled()) {
                String history = op.getHistory();
                int maxSize = op.getMaxSize();
                // A max size of zero or less turns recording off.
                if (maxSize > 0) {
                    JSONArray array = TextUtils.isEmpty(history) ? new JSONArray() : new JSONArray(history);
                    // Drops only the oldest entry before appending; with max 3 and ["a","b","c"]
                    // the stored history becomes ["b","c",id].
                    if (array.length() + 1 > maxSize) {
                        if (Build.VERSION.SDK_INT >= 19) {
                            array.remove(0);
                        } else {
                            array = removeAt(array, 0);
                        }
                    }
                    array.put(id);
                    op.setHistory(array.toString());
                }
            }
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    private synchronized String readNativeId() {
        String id = "";
        try {
            // Tries the primary provider, then the secondary one, then a static method taking a
            // Context found by reflection; each later source is used only when the earlier one
            // returned empty.
            id = new PrimaryIdProvider(this.context).getId();
            if (TextUtils.isEmpty(id)) {
                String id2 = SecondaryIdProvider.getId(this.context);
                id = id2;
                if (TextUtils.isEmpty(id2)) {
                    try {
                        Class<?> cls = Class.forName(StringDecoder.decode("", 4));
                        try {
                            Method method = cls.getMethod("", Context.class);
                            if (method != null) {
                                method.setAccessible(true);
                                id = (String) method.invoke(null, this.context);
                            }
                        } catch (Throwable th) {
                            ErrorReporter.report(th);
                        }
                    } catch (Throwable th2) {
                        ErrorReporter.report(th2);
                    }
                }
            }
            return id;
        } catch (Throwable th3) {
            ErrorReporter.report(th3);
            return id;
        }
    }

    private synchronized String createPidId() {
        String id = "";
        try {
            String pid = String.valueOf(android.os.Process.myPid());
            // At most five pid digits plus three random ones stay below 99999999, which fits an
            // int and needs at most five base-64 characters.
            if (pid.length() > 5) {
                pid = pid.substring(0, 5);
            }
            String data = pid + (new Random().nextInt(900) + 100);
            int number = 0;
            try {
                number = Integer.parseInt(data);
            } catch (Throwable th) {
                number = new Random().nextInt(90000000) + 10000000;
                parseFailed = true;
                ErrorReporter.report(th);
            }
            // Example: pid 12345 and random 678 give 12345678, whose digits 47,6,5,14 encode as
            // "l65E", padded to "0l65E".
            id = toBase64(number);
            if (id.length() < 5) {
                id = padLeft(id, 5, '0');
            }
        } catch (Throwable th2) {
            ErrorReporter.report(th2);
        }
        return id;
    }

    // Native id + time + counter + hash of the native id + suffix + version
    private synchronized String buildId(String nativeId) {
        String id = "";
        try {
            // Epoch seconds cast to int and encoded without padding, so this field has no fixed
            // width.
            String e1 = toBase64((int) (System.currentTimeMillis() / 1000));
            String e2 = padLeft(toBase64(counter), 3, '0');
            // The hash is written in decimal and left-padded to at least four characters; longer
            // hashes are kept whole.
            String data = padLeft(String.valueOf(HashUtil.hash(nativeId)), 4, '0');
            id = nativeId + e1 + e2 + data + suffix + toBase64(2);
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
        return id;
    }

    public synchronized String getId() {
        String id = "";
        try {
            String nativeId = readNativeId();
            // The counter resets only when a previous device id exists and differs, so the first
            // call never resets it.
            if (!TextUtils.isEmpty(lastNativeId) && !lastNativeId.equals(nativeId)) {
                counter = 0;
            }
            if (TextUtils.isEmpty(suffix)) {
                suffix = createSuffix();
            }
            lastNativeId = nativeId;
            counter++;
            // Wrapping at 64^3 keeps the counter within its three base-64 characters.
            if (counter >= 262144) {
                counter = 0;
            }
            // The history stores the scrambled form, because scrambling happens before saving.
            id = scramble(buildId(nativeId));
            saveToHistory(id);
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
        return id;
    }
}
