package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApkDexScanner {
    public static JSONObject dispatchOnScrollStateChanged(DexClassDef parsedClass, JSONArray jSONArray) {
        try {
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject config = jSONArray.getJSONObject(i);
                String target = config.getString("c");
                String parsedClassName = parsedClass.getMediaSession();
                // Only the first config entry whose "c" matches is used; later entries are never
                // consulted for this class. The trailing ";" is dropped only for exact targets, so
                // a regex target sees the name with its ";".
                if (!target.contains("*") && parsedClassName.endsWith(";")) {
                    parsedClassName = parsedClassName.substring(0, parsedClassName.length() - 1);
                }

                // For example, a parsed name "La/B;" matches the exact target "La/B" once the ";"
                // is stripped.
                if (isClassNameMatched(target, parsedClassName)) {
                    JSONArray matchedFuncs = new JSONArray();
                    // With "n", each listed name reports at most one field, the first one found.
                    // Names with no matching field add nothing.
                    if (config.has("n")) {
                        JSONArray targetFields = config.getJSONArray("n");
                        for (int j = 0; j < targetFields.length(); j++) {
                            String tField = targetFields.getString(j);

                            Iterator<DexField> fields = parsedClass.onNestedScrollAccepted();
                            while (fields.hasNext()) {
                                DexField field = fields.next();
                                if (field == null || !tField.equals(field.getThirdString())) {
                                    continue;
                                }

                                StringBuffer fpf = new StringBuffer();
                                fpf.append(field.getThirdString());
                                fpf.append(":");
                                fpf.append(field.getSecondString());
                                JSONObject mInfo = new JSONObject();
                                // Entry name is the field name and getCurrentItem joined by ":". A
                                // null value is written as "" so "v" is always present.
                                mInfo.put("n", fpf.toString());
                                if (field.getExtraString() != null) {
                                    mInfo.put("v", field.getExtraString());
                                } else {
                                    mInfo.put("v", "");
                                }
                                matchedFuncs.put(mInfo);
                                break;
                            }
                        }
                    } else {
                        Iterator<DexField> fields = parsedClass.onNestedScrollAccepted();
                        while (fields.hasNext()) {
                            DexField field = fields.next();
                            if (field == null) {
                                continue;
                            }
                            StringBuffer fpf = new StringBuffer();
                            fpf.append(field.getThirdString());
                            fpf.append(":");
                            fpf.append(field.getSecondString());
                            JSONObject mInfo = new JSONObject();
                            mInfo.put("n", fpf.toString());
                            if (field.getExtraString() != null) {
                                mInfo.put("v", field.getExtraString());
                            } else {
                                mInfo.put("v", "");
                            }
                            matchedFuncs.put(mInfo);
                        }
                    }
                    // The reported "c" is the possibly stripped name, not the raw one.
                    JSONObject jo = new JSONObject();
                    jo.put("c", parsedClassName);
                    jo.put("m", matchedFuncs);
                    return jo;
                }
            }
        } catch (Throwable throwable) {
            EngineCommonUtils.dispatchOnScrollStateChanged(throwable);
        }
        return null;
    }

    public static int getActionCount(Context context, String apkPath, JSONObject config, JSONArray classResults,
            JSONArray methodResults, JSONArray fieldResults) {
        JSONArray classFilters = null;
        JSONArray pathSuffixes = null;
        JSONArray methodConfigs = null;
        JSONArray fieldConfigs = null;
        if (config != null) {
            // class filters take precedence over path suffixes
            if (config.has("c")) {
                classFilters = config.optJSONArray("c");
            } else if (config.has("p")) {
                pathSuffixes = config.optJSONArray("p");
            }
            if (config.has("m")) {
                methodConfigs = config.optJSONArray("m");
            }
            if (config.has("f")) {
                fieldConfigs = config.optJSONArray("f");
            }
        }
        // From API 29 every ".dex" entry of the archive is parsed, and the class counts are
        // summed. API 23 to 28 uses a single parse of the whole file. Below 23 nothing is scanned
        // and 0 is returned.
        if (Build.VERSION.SDK_INT >= 29) {
            JarFile jarFile;
            Enumeration<JarEntry> entries;
            try {
                jarFile = new JarFile(apkPath);
                entries = jarFile.entries();
            } catch (IOException e) {
                EngineCommonUtils.dispatchOnScrollStateChanged(e);
                return 0;
            }
            int actionCount = 0;
            try {
                while (entries.hasMoreElements()) {
                    JarEntry nextElement = entries.nextElement();
                    if (nextElement == null || !nextElement.getName().endsWith(".dex")) {
                        continue;
                    }
                    // each dex entry is copied to a cache file and parsed from there
                    File dexFile = null;
                    BufferedInputStream bufferedInputStream = null;
                    InputStream inputStream = null;
                    FileOutputStream fileOutputStream = null;
                    try {
                        // Every dex entry reuses the same cache file name. It is overwritten here
                        // and deleted in the finally block, so no two entries share it at once.
                        dexFile = new File(context.getCacheDir(), "cex");
                        inputStream = jarFile.getInputStream(nextElement);
                        fileOutputStream = new FileOutputStream(dexFile);
                        byte[] bArr = new byte[1024];
                        while (true) {
                            int read = inputStream.read(bArr);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(bArr, 0, read);
                        }
                        bufferedInputStream = new BufferedInputStream(new FileInputStream(dexFile));
                        DexReader loadedDex = DexReader.getActionCount(bufferedInputStream);
                        // A dex that cannot be parsed sets the running total back to 0 rather than
                        // skipping that entry.
                        if (loadedDex == null) {
                            actionCount = 0;
                        } else {
                            actionCount += getActionCount(loadedDex, apkPath, classFilters, pathSuffixes, methodConfigs,
                                    fieldConfigs, classResults, methodResults, fieldResults);
                        }
                    } catch (OutOfMemoryError e) {
                        String message = e.getMessage();
                        // The -100 and -200 codes are chosen by the error message prefix. A
                        // message matching neither leaves the total as it was.
                        if (!TextUtils.isEmpty(message) && message.startsWith("type:1")) {
                            actionCount = -100;
                        }
                        if (!TextUtils.isEmpty(message) && message.startsWith("type:2")) {
                            actionCount = -200;
                        }
                    } catch (Throwable th) {
                        EngineCommonUtils.dispatchOnScrollStateChanged(th);
                    } finally {
                        if (dexFile != null) {
                            dexFile.delete();
                        }
                        if (bufferedInputStream != null) {
                            bufferedInputStream.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                    }
                }
                jarFile.close();
            } catch (IOException e) {
                EngineCommonUtils.dispatchOnScrollStateChanged(e);
            }
            return actionCount;
        } else if (Build.VERSION.SDK_INT >= 23) {
            try {
                // The pair holds either a parsed result in first, or an error string in second
                // that is mapped to the same -100 and -200 codes.
                Pair result = ApkDexEntryReader.getActionCount(new File(apkPath), 1);
                if (result == null) {
                    return 0;
                }
                if (result.first != null) {
                    return getActionCount((DexReader) result.first, apkPath, classFilters,
                            pathSuffixes, methodConfigs, fieldConfigs, classResults, methodResults, fieldResults);
                }
                String error = (String) result.second;
                int actionCount = 0;
                if (!TextUtils.isEmpty(error) && error.startsWith("type:1")) {
                    actionCount = -100;
                }
                if (!TextUtils.isEmpty(error) && error.startsWith("type:2")) {
                    actionCount = -200;
                }
                return actionCount;
            } catch (Throwable th) {
                EngineCommonUtils.dispatchOnScrollStateChanged(th);
                return 0;
            }
        }
        return 0;
    }

    public static JSONObject openRead(DexClassDef parsedClass, JSONArray jSONArray) {
        try {
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject config = jSONArray.getJSONObject(i);
                String target = config.getString("c");
                String parsedClassName = parsedClass.getMediaSession();
                if (!target.contains("*") && parsedClassName.endsWith(";")) {
                    parsedClassName = parsedClassName.substring(0, parsedClassName.length() - 1);
                }

                if (isClassNameMatched(target, parsedClassName)) {
                    JSONArray matchedFuncs = new JSONArray();
                    if (config.has("n")) {
                        JSONArray targetFuncs = config.getJSONArray("n");
                        for (int j = 0; j < targetFuncs.length(); j++) {
                            String tFunc = targetFuncs.getString(j);
                            Iterator<DexMethod> methods = parsedClass.getInProgressLabel();
                            while (methods.hasNext()) {
                                DexMethod method = methods.next();
                                if (method == null) {
                                    continue;
                                }
                                // signature string: name, parameter types in brackets, then the trailing part
                                StringBuffer funcParamsFromParsed = new StringBuffer();
                                funcParamsFromParsed.append(method.setRampDownDuration());
                                funcParamsFromParsed.append("(");
                                for (String param : method.getInProgressLabel()) {
                                    funcParamsFromParsed.append(param);
                                }
                                funcParamsFromParsed.append(")");
                                funcParamsFromParsed.append(method.getThreadStatsTag());

                                // The target must equal the built string exactly. Only the first
                                // matching method is reported for each target.
                                if (tFunc.equals(funcParamsFromParsed.toString())) {
                                    JSONObject mInfo = new JSONObject();
                                    mInfo.put("n", tFunc);
                                    mInfo.put("s", method.getMediaSession());
                                    matchedFuncs.put(mInfo);
                                    break;
                                }
                            }
                        }
                    } else {
                        Iterator<DexMethod> methods = parsedClass.getInProgressLabel();
                        while (methods.hasNext()) {
                            DexMethod method = methods.next();
                            if (method == null) {
                                continue;
                            }
                            StringBuffer funcParamsFromParsed = new StringBuffer();
                            funcParamsFromParsed.append(method.setRampDownDuration());
                            funcParamsFromParsed.append("(");
                            for (String param : method.getInProgressLabel()) {
                                funcParamsFromParsed.append(param);
                            }
                            funcParamsFromParsed.append(")");
                            funcParamsFromParsed.append(method.getThreadStatsTag());

                            // Without "n", every non-null method is reported under its built
                            // signature.
                            JSONObject mInfo = new JSONObject();
                            mInfo.put("n", funcParamsFromParsed.toString());
                            mInfo.put("s", method.getMediaSession());
                            matchedFuncs.put(mInfo);
                        }
                    }
                    JSONObject jo = new JSONObject();
                    jo.put("c", parsedClassName);
                    jo.put("m", matchedFuncs);
                    return jo;
                }
            }
        } catch (Throwable throwable) {
            EngineCommonUtils.dispatchOnScrollStateChanged(throwable);
        }
        return null;
    }

    /**
     * Returns the number of class sections, whether or not anything matched. Results are appended
     * to the three arrays passed in.
     */
    public static int getActionCount(DexReader loadClass, String path, JSONArray classFilters,
            JSONArray pathSuffixes, JSONArray methodConfigs, JSONArray fieldConfigs, JSONArray classResults,
            JSONArray methodResults, JSONArray fieldResults) {
        int size = 0;
        try {
            AbstractList classSections = loadClass.dispatchOnScrollStateChanged();
            if (classSections == null) {
                LevelDebugLog.getActionCount("LogSystemApiDetect classSections is null");
                return 0;
            }
            // The size is taken before the loop, so a failure partway still returns the full
            // section count.
            size = classSections.size();
            for (int i = 0; i < classSections.size(); i++) {
                DexClassDef parsedClass = (DexClassDef) classSections.get(i);
                if (parsedClass == null) {
                    continue;
                }
                // Exactly one of classFilters and pathSuffixes is used, following the precedence
                // set when the config was read.
                if (classFilters != null) {
                    JSONObject filterEntry = getActionCount(parsedClass, classFilters);
                    if (filterEntry != null) {
                        classResults.put(filterEntry);
                    }
                } else if (pathSuffixes != null) {
                    // classes of a non-matching path and inner classes are skipped entirely
                    if (!getActionCount(path, pathSuffixes) || parsedClass.getMediaSession().contains("$")) {
                        continue;
                    }
                    JSONObject jo = new JSONObject();
                    jo.put("c", parsedClass.getMediaSession());
                    jo.put("s", parsedClass.throwException());
                    jo.put("m1", parsedClass.throwException);
                    jo.put("m2", parsedClass.openTransaction);
                    jo.put("f1", parsedClass.getInProgressLabel);
                    jo.put("f2", parsedClass.getCurrentItem);
                    classResults.put(jo);
                }
                // Method and field matching run for every class, independent of the class filter
                // result.
                if (methodConfigs != null) {
                    JSONObject methodEntry = openRead(parsedClass, methodConfigs);
                    if (methodEntry != null) {
                        methodResults.put(methodEntry);
                    }
                }
                if (fieldConfigs != null) {
                    JSONObject fieldEntry = dispatchOnScrollStateChanged(parsedClass, fieldConfigs);
                    if (fieldEntry != null) {
                        fieldResults.put(fieldEntry);
                    }
                }
            }
            return size;
        } catch (Throwable th) {
            EngineCommonUtils.dispatchOnScrollStateChanged(th);
            return size;
        }
    }

    /**
     * Returns an entry for the first filter that matches, or null if none match or anything
     * throws.
     */
    public static JSONObject getActionCount(DexClassDef parsedClass, JSONArray jSONArray) {
        try {
            for (int i = 0; i < jSONArray.length(); i++) {
                String filter = jSONArray.getString(i);
                String parsedClassName = parsedClass.getMediaSession();
                // Names starting with "-" never match any filter.
                if (parsedClassName.startsWith("-")) {
                    continue;
                }
                if (!filter.contains("*") && parsedClassName.endsWith(";")) {
                    parsedClassName = parsedClassName.substring(0, parsedClassName.length() - 1);
                }
                if (isClassNameMatched(filter, parsedClassName)) {
                    JSONObject jo = new JSONObject();
                    jo.put("c", parsedClassName);
                    jo.put("s", parsedClass.throwException());
                    jo.put("m1", parsedClass.throwException);
                    jo.put("m2", parsedClass.openTransaction);
                    jo.put("f1", parsedClass.getInProgressLabel);
                    jo.put("f2", parsedClass.getCurrentItem);
                    return jo;
                }
            }
        } catch (Throwable throwable) {
            EngineCommonUtils.dispatchOnScrollStateChanged(throwable);
        }
        return null;
    }

    /**
     * True when the path ends with any listed suffix. An empty array gives false.
     */
    public static boolean getActionCount(String str, JSONArray jSONArray) {
        for (int i = 0; i < jSONArray.length(); i++) {
            if (str.endsWith(jSONArray.optString(i))) {
                return true;
            }
        }
        return false;
    }

    // a target containing * is matched as a regular expression, otherwise compared exactly
    private static boolean isClassNameMatched(String target, String parsedClassName) {
        if (target.contains("*")) {
            Pattern pattern = Pattern.compile(target);
            Matcher matcher = pattern.matcher(parsedClassName);
            return matcher.matches();
        } else {
            return target.equals(parsedClassName);
        }
    }
}
