package com.baidu.haotian.refios;

import org.json.JSONObject;

public class SidInfo {
    public String getActionCount;


    public String openRead;
    public String onNestedScrollAccepted;
    public String getViewIdResourceName;
    public String dispatchOnScrollStateChanged;


    public static SidInfo getActionCount(String json) {
        try {
            SidInfo mSidInfo = new SidInfo();
            JSONObject json1 = new JSONObject(json);
            mSidInfo.getActionCount = json1.optString("0");
            mSidInfo.openRead = json1.optString("1");
            mSidInfo.onNestedScrollAccepted = json1.optString("2");
            mSidInfo.getViewIdResourceName = json1.optString("3");
            mSidInfo.dispatchOnScrollStateChanged = json1.optString("4");
            return mSidInfo;
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return null;
        }
    }

    public static String getActionCount(SidInfo mSidInfo) {
        try {
            JSONObject json = new JSONObject();
            json.put("0", mSidInfo.getActionCount);
            json.put("1", mSidInfo.openRead);
            json.put("2", mSidInfo.onNestedScrollAccepted);
            json.put("3", mSidInfo.getViewIdResourceName);
            json.put("4", mSidInfo.dispatchOnScrollStateChanged);
            return json.toString();
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return "";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        try {
            if (getClass() != obj.getClass())
                return false;
            SidInfo other = (SidInfo) obj;
            if (onNestedScrollAccepted == null) {
                if (other.onNestedScrollAccepted != null)
                    return false;
            } else if (!onNestedScrollAccepted.equals(other.onNestedScrollAccepted))
                return false;
            if (getViewIdResourceName == null) {
                if (other.getViewIdResourceName != null)
                    return false;
            } else if (!getViewIdResourceName.equals(other.getViewIdResourceName))
                return false;
            if (dispatchOnScrollStateChanged == null) {
                if (other.dispatchOnScrollStateChanged != null)
                    return false;
            } else if (!dispatchOnScrollStateChanged.equals(other.dispatchOnScrollStateChanged))
                return false;
            return true;
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        try {
            final int prime = 31;
            result = prime * result + ((onNestedScrollAccepted == null) ? 0 : onNestedScrollAccepted.hashCode());
            result = prime * result + ((getViewIdResourceName == null) ? 0 : getViewIdResourceName.hashCode());
            result = prime * result
                    + ((dispatchOnScrollStateChanged == null) ? 0 : dispatchOnScrollStateChanged.hashCode());
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return result;
    }

}
