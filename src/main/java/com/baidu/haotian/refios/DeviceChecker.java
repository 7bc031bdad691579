/*
 * Evaluates a JSON list of device-check rules and collects the ids of those that match, and also
 * offers helpers that read system properties, files, /proc data and telephony state. parseRules
 * reads each rule's eid, pattern, item, type and value, then routes it by type to a class, file,
 * path or property checker, or scans /proc/cpuinfo itself. Every checker appends the rule id to
 * the list passed in, so that list is the only state the calls share. Failures are handed to
 * SwitchAndErrorHelper.getActionCount and are not rethrown, so callers get null, false, an empty
 * string or an unchanged list instead of an exception.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.os.SystemProperties;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceChecker
{
    /**
     * Reads an Android system property by key. The result is null only when the lookup itself
     * throws; otherwise it is whatever SystemProperties.get returns.
     */
    public static String getSystemProperty(String key)
    {
        String interceptCheckDevice = null;
        try
        {
            interceptCheckDevice = SystemProperties.get(key);
        }
        catch (Throwable interceptCheckPackage)
        {
            SwitchAndErrorHelper.getActionCount(interceptCheckPackage);
        }
        return interceptCheckDevice;
    }

    /**
     * Rule 1 adds riskId when path exists, and rule 2 adds it when path is absent. Rule 3 reads
     * the file line by line and adds riskId on the first line containing keyword; for example,
     * keyword "abc" matches the line "x abc y". Any other rule number, or rule 3 with an empty
     * keyword, does nothing.
     */
    public static void checkFileRule(int rule, String path, String riskId, String keyword, List<String> riskIds) {
        try {
            if (rule == 1) {
                if (fileExists(path) && !riskIds.contains(riskId)) {
                    riskIds.add(riskId);
                }
            } else if (rule == 2) {
                if (!fileExists(path) && !riskIds.contains(riskId)) {
                    riskIds.add(riskId);
                }
            } else if (rule == 3 && !TextUtils.isEmpty(keyword)) {
                FileReader fileReader = null;
                BufferedReader bufferedReader = null;
                try {
                    fileReader = new FileReader(new File(path));
                    bufferedReader = new BufferedReader(fileReader);
                    while (true) {
                        // The loop ends at end of file or at the first line that both contains the
                        // keyword and finds riskId not yet listed. If riskId is already listed,
                        // the whole file is read without adding anything.
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        } else if (readLine.contains(keyword) && !riskIds.contains(riskId)) {
                            riskIds.add(riskId);
                            break;
                        }
                    }
                } catch (Throwable readError) {
                    SwitchAndErrorHelper.getActionCount(readError);
                } finally {
                    // An IOException thrown while closing is not caught here and reaches the outer
                    // handler, but by then any id has already been added.
                    if (fileReader != null) {
                        fileReader.close();
                    }
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                }
            }
        } catch (Throwable error) {
            SwitchAndErrorHelper.getActionCount(error);
        }
    }

    /**
     * Rules 1 and 2 test existence exactly as in checkFileRule. Rule 6 looks for a directory entry
     * whose name contains fileName. A path without "?" checks only the direct children. A path
     * with "?" searches several levels down through containsFileName.
     */
    public static void checkPathRule(
            int rule, String path, String riskId, String fileName, List<String> riskIds)
    {
        try
        {
            boolean isFileExists;

            if (rule == 1)
            {
                isFileExists = fileExists(path);

                if (isFileExists && !riskIds.contains(riskId))
                {
                    riskIds.add(riskId);
                }
            }
            else if (rule == 2)
            {
                isFileExists = fileExists(path);

                if (!isFileExists && !riskIds.contains(riskId))
                {
                    riskIds.add(riskId);
                }
            }
            else if ((rule == 6) && (!TextUtils.isEmpty(fileName)))
            {
                if (!path.contains("?"))
                {
                    // listFiles returns null when path is not a readable directory, so such a path
                    // simply matches nothing.
                    File[] arrayOfFile = new File(path).listFiles();

                    if ((arrayOfFile != null) && (arrayOfFile.length > 0))
                    {
                        int size = 0;

                        while (size < arrayOfFile.length)
                        {
                            File subFile = arrayOfFile[size];
                            String subFileName = subFile.getName();

                            // Matching is by substring, so fileName "abc" matches an entry named
                            // "xabcy".
                            if ((subFileName != null) && (subFileName.contains(fileName)))
                            {
                                // Once riskId is already present, the scan stops because adding it
                                // again would change nothing.
                                if (riskIds.contains(riskId)) {
                                    break;
                                }
                                riskIds.add(riskId);

                                return;
                            }
                            size++;
                        }
                    }
                }
                else
                {
                    // A "?" in the path marks a wildcard directory search
                    boolean flag2 = containsFileName(path, fileName, 2);

                    if ((flag2) && (!riskIds.contains(riskId)))
                    {
                        riskIds.add(riskId);
                    }
                }
            }
        }
        catch (Throwable interceptCheckDevice)
        {
            SwitchAndErrorHelper.getActionCount(interceptCheckDevice);
        }
    }

    /**
     * Rule 1 adds riskId when the class named by corePath can be loaded, and rule 2 adds it when
     * loading fails with ClassNotFoundException. The addition argument is not read.
     */
    public static void checkClassRule(int rule, String corePath, String riskId, String addition, List<String> riskIds)
    {
        try
        {
            if (rule == 1)
            {
                // Rule 1 acts only on slash-separated names; a dotted name such as "a.b.C" is
                // skipped entirely.
                if (corePath.contains("/"))
                {
                    // Slashes become dots so Class.forName sees a binary name, e.g.
                    // "com/example/Foo" becomes "com.example.Foo".
                    corePath = corePath.replace("/", ".");
                    try
                    {
                        // Class.forName also runs the class's static initializers. Errors other
                        // than ClassNotFoundException, such as a LinkageError, skip the add and go
                        // to the outer handler.
                        Class.forName(corePath);
                        riskIds.add(riskId);
                    }
                    catch (ClassNotFoundException e)
                    {
                        SwitchAndErrorHelper.getActionCount(e);
                    }
                }
            }
            else if (rule == 2)
            {
                corePath = corePath.replace("/", ".");
                try
                {
                    Class.forName(corePath);
                }
                catch (ClassNotFoundException e)
                {
                    SwitchAndErrorHelper.getActionCount(e);
                    // Only a missing class counts as a match for rule 2. Other load failures reach
                    // the outer handler and add nothing.
                    riskIds.add(riskId);
                }
            }
        }
        catch (Throwable exception)
        {
            SwitchAndErrorHelper.getActionCount(exception);
        }
    }

    /**
     * Each rule compares the value of the named system property. Rule 1 needs a non-empty value
     * and rule 2 needs an empty or missing one. Rules 3 and 5 need the value to contain value, and
     * rule 4 needs it to start with value. For example, with value "abc" and a property value of
     * "xabc", rule 3 matches but rule 4 does not.
     */
    public static void checkPropertyRule(int rule, String property, String id, String value, List<String> riskIds)
    {
        try
        {
            if (rule == 1)
            {
                String subValue = getSystemProperty(property);

                if ((!TextUtils.isEmpty(subValue)) && (!riskIds.contains(id))) {
                    riskIds.add(id);
                }
            }
            else if (rule == 2)
            {
                String subValue = getSystemProperty(property);

                if ((TextUtils.isEmpty(subValue)) && (!riskIds.contains(id))) {
                    riskIds.add(id);
                }
            }
            else if ((rule == 3) || (rule == 5))
            {
                String subValue = getSystemProperty(property);

                if ((!TextUtils.isEmpty(subValue)) && (!TextUtils.isEmpty(value)) && (subValue.contains(value)) && (!riskIds.contains(id))) {
                    riskIds.add(id);
                }
            }
            else if ((rule == 4) && (!TextUtils.isEmpty(property)))
            {
                String subValue = getSystemProperty(property);
                if ((!TextUtils.isEmpty(subValue)) && (!TextUtils.isEmpty(value)) &&
                        (subValue.startsWith(value)) && (!riskIds.contains(id))) {
                    riskIds.add(id);
                }
            }
        }
        catch (Throwable exception)
        {
            SwitchAndErrorHelper.getActionCount(exception);
        }
    }

    /**
     * Returns TelephonyInfoReader.openRead's result, or null if that call throws.
     */
    public static String readSystemInfo(Context paramContext)
    {
        String str = null;
        try
        {
            str = TelephonyInfoReader.openRead(paramContext);
        }
        catch (Throwable localThrowable)
        {
            SwitchAndErrorHelper.getActionCount(localThrowable);
        }
        return str;
    }

    /**
     * Returns true if any entry under filePath has a name containing fileName. The search covers
     * up to deepth + 1 levels below filePath. With deepth 2, the children are checked at depth 2,
     * the grandchildren at 1 and the great-grandchildren at 0, and the search goes no further. An
     * empty path or name returns false without touching the file system.
     */
    public static boolean containsFileName(String filePath, String fileName, int deepth)
    {
        boolean result = false;
        int nextDeepth = deepth - 1;
        if ((!TextUtils.isEmpty(filePath)) && (!TextUtils.isEmpty(fileName))) {
            try
            {
                // Because "?" is a regex metacharacter it must be escaped here. The call removes
                // every "?", so "/data/?" is listed as "/data/". Child paths passed in on
                // recursion go through the same step.
                filePath = filePath.replaceAll("\\?", "");
                File[] arrayOfFile = new File(filePath).listFiles();
                int i;
                if ((arrayOfFile != null) && (arrayOfFile.length > 0))
                {
                    String name;
                    for (i = 0; i < arrayOfFile.length; i++)
                    {
                        name = arrayOfFile[i].getName();
                        if ((name != null) && (name.contains(fileName)))
                        {
                            result = true;
                            break;
                        }
                        if (((name == null) || (!name.equals("."))) && ((name == null) || (!name.equals(".."))) && (deepth > 0))
                        {
                            // When an entry neither matches nor is "." or "..", and depth is above
                            // zero, this method is called again on that entry with depth one
                            // lower, and the loop ends only on a match. Depth falls by one per
                            // call, so the recursion stops once it reaches zero.
                            result = containsFileName(arrayOfFile[i].getPath(), fileName, nextDeepth);
                            if (result) {
                                break;
                            }
                        }
                    }
                }
            }
            catch (Throwable localThrowable)
            {
                SwitchAndErrorHelper.getActionCount(localThrowable);
            }
        }
        return result;
    }

    /**
     * Builds a case-insensitive pattern from item followed by optional tabs, ": " and a captured
     * value, and it must match the whole of content. For example, item "Hardware" with the line
     * "hardware\t: X1" returns "X1". item is inserted as regex text, so characters such as "." or
     * "(" act as pattern syntax. A bad pattern or a non-matching line returns null.
     */
    public static String matchProperty(String content, String item)
    {
        String result = null;
        try
        {
            Matcher localMatcher = Pattern.compile("(?i)" + item + "\t*: (.*)").matcher(content);
            if (localMatcher.matches()) {
                result = localMatcher.group(1);
            }
        }
        catch (Throwable localThrowable)
        {
            SwitchAndErrorHelper.getActionCount(localThrowable);
        }
        return result;
    }

    public static String intToIp(int intIp)
    {
        String result = "";
        try
        {
            result = (intIp & 0xFF) + "." + (intIp >> 8 & 0xFF) + "." + (intIp >> 16 & 0xFF) + "." + (intIp >> 24 & 0xFF);
        }
        catch (Throwable localThrowable)
        {
            SwitchAndErrorHelper.getActionCount(localThrowable);
        }
        return result;
    }

    /**
     * Reads /proc/net/arp using a 1000-character buffer. The lines are joined with no separator,
     * so a caller cannot split the rows apart again by newline. The result is an empty string if
     * opening or reading fails.
     */
    public static String readArpTable()
    {
        String result = "";
        BufferedReader localBufferedReader = null;
        try
        {
            localBufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/net/arp")), 1000);
            String str = localBufferedReader.readLine();
            StringBuilder localStringBuilder = new StringBuilder();
            while (str != null)
            {
                localStringBuilder.append(str);
                str = localBufferedReader.readLine();
            }
            result = localStringBuilder.toString();
        }
        catch (Throwable localThrowable2)
        {
            SwitchAndErrorHelper.getActionCount(localThrowable2);
        }
        finally
        {
            if (localBufferedReader != null) {
                try
                {
                    localBufferedReader.close();
                }
                catch (Throwable localThrowable1)
                {
                    SwitchAndErrorHelper.getActionCount(localThrowable1);
                }
            }
        }
        return result;

    }

    /**
     * Returns null for empty input, an empty array or any error that escapes a rule. Otherwise it
     * returns the list of matched ids, which can be empty.
     */
    public static List<String> parseRules(String rules)
    {
        try
        {
            if (TextUtils.isEmpty(rules)) {
                return null;
            }
            JSONArray rulesArray = new JSONArray(rules);
            if (rulesArray.length() == 0) {
                return null;
            }
            List<String> result = new ArrayList<String>();
            for (int i = 0; i < rulesArray.length(); i++)
            {
                // An element that is not a JSON object throws here, which reaches the outer
                // handler and discards every id already found.
                JSONObject item = rulesArray.getJSONObject(i);

                // Each field is read separately so a missing or mistyped one keeps its default:
                // null for eid, item and value, and -1 for pattern and type. A rule without eid
                // therefore passes a null id to the checkers.
                String id = null;
                try
                {
                    id = String.valueOf(item.getInt("eid"));
                }
                catch (Throwable localThrowable6)
                {
                }
                int pattern = -1;
                try
                {
                    pattern = item.getInt("pattern");
                }
                catch (Throwable localThrowable7)
                {
                }
                String ruleItem = null;
                try
                {
                    ruleItem = item.getString("item");
                }
                catch (Throwable localThrowable8)
                {
                }
                int type = -1;
                try
                {
                    type = item.getInt("type");
                }
                catch (Throwable localThrowable9)
                {
                }
                String value = null;
                try
                {
                    value = item.getString("value");
                }
                catch (Throwable localThrowable10)
                {
                }
                // Type 0 is a class rule, 1 a file rule, 2 a path rule and 3 a property rule. Each
                // needs a non-empty item, and any other type is skipped.
                if ((type == 0) && (!TextUtils.isEmpty(ruleItem)))
                {
                    checkClassRule(pattern, ruleItem, id, value, result);
                }
                else if ((type == 1) && (!TextUtils.isEmpty(ruleItem)))
                {
                    checkFileRule(pattern, ruleItem, id, value, result);
                }
                else if ((type == 2) && (!TextUtils.isEmpty(ruleItem)))
                {
                    checkPathRule(pattern, ruleItem, id, value, result);
                }
                else if ((type == 3) && (!TextUtils.isEmpty(ruleItem)))
                {
                    checkPropertyRule(pattern, ruleItem, id, value, result);
                }
                else if ((type == 4) && (!TextUtils.isEmpty(value)) && (!TextUtils.isEmpty(ruleItem)))
                {
                    // Match a /proc/cpuinfo field whose value starts with the rule value
                    FileReader localFileReader = null;
                    BufferedReader tempBufferedReader = null;
                    try
                    {
                        localFileReader = new FileReader(new File("/proc/cpuinfo"));
                        tempBufferedReader = new BufferedReader(localFileReader);
                        String string;
                        while ((string = tempBufferedReader.readLine()) != null)
                        {
                            // The plain contains check filters out lines before a regex is built
                            // for each one.
                            if (string.contains(ruleItem))
                            {
                                String tempString = matchProperty(string, ruleItem);
                                if ((!TextUtils.isEmpty(tempString)) && (tempString.startsWith(value)))
                                {
                                    if (!result.contains(id)) {
                                        result.add(id);
                                    }
                                    // Only the first cpuinfo line that matches is used, and
                                    // reading stops there.
                                    break;
                                }
                            }
                        }
                    }
                    catch (Throwable localThrowable5)
                    {
                        SwitchAndErrorHelper.getActionCount(localThrowable5);
                    }
                    finally
                    {
                        // Like checkFileRule, an exception thrown while closing reaches the outer
                        // handler, which here makes the whole call return null.
                        if (localFileReader != null) {
                            localFileReader.close();
                        }
                        if (tempBufferedReader != null) {
                            tempBufferedReader.close();
                        }
                    }
                }
            }
            return result;
        }
        catch (Throwable localThrowable2)
        {
            SwitchAndErrorHelper.getActionCount(localThrowable2);
        }
        return null;
    }

    public static String longToIp(long longIp)
    {
        String result = "";
        try
        {
            StringBuffer localStringBuffer = new StringBuffer();
            localStringBuffer.append(String.valueOf((int)(longIp & 0xFF)));
            localStringBuffer.append('.');
            localStringBuffer.append(String.valueOf((int)(longIp >> 8 & 0xFF)));
            localStringBuffer.append('.');
            localStringBuffer.append(String.valueOf((int)(longIp >> 16 & 0xFF)));
            localStringBuffer.append('.');
            localStringBuffer.append(String.valueOf((int)(longIp >> 24 & 0xFF)));
            result = localStringBuffer.toString();
        }
        catch (Throwable localThrowable)
        {
            SwitchAndErrorHelper.getActionCount(localThrowable);
        }
        return result;
    }

    /**
     * Returns false for a null or empty path and when File.exists throws, and otherwise returns
     * File.exists.
     */
    public static boolean fileExists(String filePath)
    {
        boolean result = false;
        try
        {
            if (TextUtils.isEmpty(filePath)) {
                return result;
            }
            File localFile = new File(filePath);

            if (localFile.exists()) {
                result = true;
            }
        }
        catch (Throwable localThrowable)
        {
            SwitchAndErrorHelper.getActionCount(localThrowable);
        }
        return result;
    }

    /**
     * The case labels 0 to 5 line up with TelephonyManager's SIM_STATE_UNKNOWN through
     * SIM_STATE_READY codes. State 0 and any unlisted code stay "Unknown". The result is null only
     * if reading the state throws.
     */
    public static String getSimStateText(Context paramContext)
    {
        String result = null;
        try
        {
            int state = TelephonyInfoReader.getCurrentItem(paramContext);

            result = "Unknown";

            switch (state)
            {
                case 0:
                    break;
                case 1:
                    result = "no sim";
                    break;
                case 2:
                    result = "need PIN unlock";
                    break;
                case 3:
                    result = "need PUK unlock";
                    break;
                case 4:
                    result = "need NetworkPIN unlock";
                    break;
                case 5:
                    result  = "good";
            }
        }
        catch (Throwable localThrowable)
        {
            SwitchAndErrorHelper.getActionCount(localThrowable);
        }
        return result;
    }

    /**
     * "phone" is the telephony service name. Codes 1 to 3 give "GSM", "CDMA" and "SIP", 0 gives
     * "Unknow", and any other code gives "unknow". A missing service or a failed cast leaves the
     * result null.
     */
    public static String getPhoneTypeName(Context paramContext)
    {
        String result = null;
        try
        {
            int cmd = ((TelephonyManager)paramContext.getSystemService("phone")).getPhoneType();
            result = "unknow";
            switch (cmd)
            {
                case 0:
                    result = "Unknow";
                    break;
                case 1:
                    result = "GSM";
                    break;
                case 2:
                    result = "CDMA";
                    break;
                case 3:
                    result = "SIP";
            }
        }
        catch (Throwable localThrowable)
        {
            SwitchAndErrorHelper.getActionCount(localThrowable);
        }
        return result;

    }

    /**
     * Returns "exsist" or "not exsist" from hasIccCard, or null if the telephony lookup throws.
     */
    public static String hasSimCard(Context paramContext)
    {
        String result = null;
        try
        {
            boolean bool = ((TelephonyManager)paramContext.getSystemService("phone")).hasIccCard();
            result = "not exsist";
            if (bool) {
                result = "exsist";
            }
        }
        catch (Throwable localThrowable)
        {
            SwitchAndErrorHelper.getActionCount(localThrowable);

        }
        return result;

    }
}
