package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class FileRuleChecker extends BaseChecker {
    public Context context;
    public List<CheckResult> fragments;
    public String label;

    public FileRuleChecker(Context context, List<CheckResult> fragments) {
        super();
        this.fragments = null;
        this.label = "";
        this.context = context;
        this.fragments = fragments;
    }

    public FileRuleChecker(Context context, List<CheckResult> fragments, String label) {
        super();
        this.fragments = null;
        this.label = "";
        this.context = context;
        this.fragments = fragments;
        this.label = label;
    }

    // Operation 1 requires the file to exist (mode 10: value is a path, mode 11: value is the hash of
    // the file at path), operation 2 requires it not to, operation 12 delegates to evaluate
    private boolean checkEntry(int operation, String value, int mode, String path) {
        boolean result = false;
        switch(operation) {
            case 1:
                try {
                    if(mode == 10) {
                        File file = new File(value);
                        if(file.exists() && file.isFile()) {
                            return true;
                        }

                        return result;
                    }

                    if(mode == 11) {
                        File file = new File(path);
                        if(file.exists() && file.isFile() && value.equalsIgnoreCase(Md5Utils.getActionCount(file))) {
                            return true;
                        }
                    }

                    return result;
                }
                catch(Throwable e) {
                    ExceptionLog.log(e);
                    return result;
                }
            case 2:
                try {
                    if(mode == 10) {
                        File file = new File(value);
                        if(file.exists() && file.isFile()) {
                            return result;
                        }

                        return true;
                    }

                    if(mode == 11) {
                        File file = new File(path);
                        if(file.exists() && file.isFile() && value.equals(Md5Utils.getActionCount(file))) {
                            return result;
                        }

                        return true;
                    }

                    return result;
                }
                catch(Throwable e) {
                    ExceptionLog.log(e);
                    return result;
                }
            case 12:
                try {
                    return evaluate(this.context, value);
                }
                catch(Throwable e) {
                    ExceptionLog.log(e);
                    return result;
                }
            default:
                return result;
        }
    }

    @Override
    public CheckResult check(CheckTask task) {
        if(task == null) {
            return null;
        }

        try {
            List<CheckRule> rules = task.getRules();
            if(rules == null) {
                return null;
            }

            task.prepare();
            boolean matched = true;
            long fileLength = 0L;
            Iterator<CheckRule> iterator = rules.iterator();
            String fileHash = "";
            String filePath = "";
            while(iterator.hasNext()) {
                CheckRule rule = iterator.next();
                int mode = rule.getMode();
                String value = rule.getValue();
                int operation = rule.getOperation();
                if(!TextUtils.isEmpty(value) && mode == 10 && operation != 12) {
                    filePath = value;
                }

                matched = this.checkEntry(operation, value, mode, filePath);
                if(!matched) {
                    break;
                }
            }

            if(matched) {
                CheckResult checkResult = new CheckResult();
                File file = new File(filePath);
                if(file.exists() && file.isFile()) {
                    fileHash = Md5Utils.getActionCount(file);
                    fileLength = file.length();
                }

                checkResult.initialize();
                checkResult.setPath(filePath);
                checkResult.setHash(fileHash);
                checkResult.setLength(fileLength);
                checkResult.setType(2);
                return checkResult;
            }

            return null;
        }
        catch(Throwable e) {
            ExceptionLog.log(e);
        }

        return null;
    }
}
