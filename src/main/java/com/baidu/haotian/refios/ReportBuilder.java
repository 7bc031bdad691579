/*
 * Fills one MessageContainer with fields describing the host app, the engine and the device, and
 * returns it. Each field name is looked up in ReportKeyTable for the given product, so the same
 * values are written under product-specific keys. Values come from the package manager,
 * SdkIdentityProvider, EngineCommonUtils, EngineImpl.sLoadVersion and DeviceProfileReader. A throw
 * while building fields stops further fields from being added, but the partly filled container is
 * still returned, never null.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.baidu.haotian.x6.EngineImpl;

/**
 * 组装信息上报
 */
public class ReportBuilder {

    /**
     * 组装上报数据
     *
     * @param mContext  Context
     * @param capuchin  模块信息，可为null
     * @param activity  写入字段5的内容
     * @param category  无可用加载版本时写入字段9的内容
     * @param product   字段名所属的产品
     * @param commitId  上报数据的 delegate
     * @param moduleApk 模块信息的 delegate
     */
    public static MessageContainer buildReport(Context mContext,
                                        MessageContainer capuchin,
                                        String activity,
                                        String category,
                                        int product,
                                        MessageContainer.ContainerType commitId,
                                        MessageContainer.ContainerType moduleApk) {
        // The container is made before any try, so it is still returned when every later step
        // fails.
        MessageContainer capuchinEgg = new MessageContainer(commitId,mContext);

        long time = System.currentTimeMillis();
        // Stays "" when the package lookup throws, including when pinfo comes back null.
        String apkVersion = "";
        try
        {
            PackageInfo pinfo = PackageInfoUtils.dispatchOnScrollStateChanged(mContext, mContext.getPackageName(), 0);
            apkVersion = pinfo.versionName;
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        try {
            // Field names come from ReportKeyTable, keyed by product and the fixed strings "1" to
            // "14" and "module_section".
            String buildId = ReportKeyTable.getActionCount(product, "1");
            String number = ReportKeyTable.getActionCount(product, "2");
            String version = ReportKeyTable.getActionCount(product, "3");
            String author = ReportKeyTable.getActionCount(product, "4");
            String appId = ReportKeyTable.getActionCount(product, "5");
            String buildStampUTC = ReportKeyTable.getActionCount(product, "6");
            String referenceId = ReportKeyTable.getActionCount(product, "7");
            String sdkBuildNumber = ReportKeyTable.getActionCount(product, "8");
            String hbcxVersion = ReportKeyTable.getActionCount(product, "9");
            String osVersion = ReportKeyTable.getActionCount(product, "10");
            // Fields 1 and 7 are always written as empty strings.
            capuchinEgg.putValue(buildId,"");
            capuchinEgg.putValue(number,mContext.getPackageName());
            capuchinEgg.putValue(version,apkVersion);
            capuchinEgg.putValue(author, SdkIdentityProvider.getActionCount(mContext));
            capuchinEgg.putValue(appId, activity);
            // Written as the millisecond time taken once at the start.
            capuchinEgg.putValue(buildStampUTC, time);
            capuchinEgg.putValue(referenceId, "");

            capuchinEgg.putValue(sdkBuildNumber,EngineCommonUtils.getActionCount());
            // 引擎加载版本，形如 a/b
            String cxVersion = EngineImpl.sLoadVersion;
            // sLoadVersion "a/b" writes a to field 9 and b to field 10; a single part x writes
            // category and x; an empty value or more than two parts writes category and "0". For
            // example "3.2/15" writes 3.2 and 15, and "a/" splits to one part, giving category and
            // a.
            if(!TextUtils.isEmpty(cxVersion))
            {
                String[] cxVersions=cxVersion.split("/");
                if(cxVersions==null)
                {
                    capuchinEgg.putValue(hbcxVersion, category);
                    capuchinEgg.putValue(osVersion, "0");
                }
                else if(cxVersions.length==2)
                {
                    capuchinEgg.putValue(hbcxVersion, cxVersions[0]);
                    capuchinEgg.putValue(osVersion, cxVersions[1]);
                }
                else if(cxVersions.length==1)
                {
                    capuchinEgg.putValue(hbcxVersion, category);
                    capuchinEgg.putValue(osVersion, cxVersions[0]);
                }
                else
                {
                    capuchinEgg.putValue(hbcxVersion, category);
                    capuchinEgg.putValue(osVersion, "0");
                }
            }
            else
            {
                capuchinEgg.putValue(hbcxVersion, category);
                capuchinEgg.putValue(osVersion, "0");
            }

            final DeviceProfileReader contextThemeWrapper = new DeviceProfileReader(mContext);
            String buildOSType = ReportKeyTable.getActionCount(product, "11");
            capuchinEgg.putValue(buildOSType, contextThemeWrapper.dispatchOnScrollStateChanged());
            String buildOSName = ReportKeyTable.getActionCount(product, "12");
            capuchinEgg.putValue(buildOSName, contextThemeWrapper.getCurrentItem());
            String buildAndroidOS = ReportKeyTable.getActionCount(product, "13");
            // The boolean from getViewIdResourceName is stored as 1 or 0.
            capuchinEgg.putValue(buildAndroidOS, contextThemeWrapper.getViewIdResourceName() ? 1 : 0);
            int isLoad = EngineCommonUtils.setRampDownDuration(mContext);
            String buildIsEMAI = ReportKeyTable.getActionCount(product, "14");
            capuchinEgg.putValue(buildIsEMAI, isLoad);

            //模块信息
            if(capuchin!=null){
                MessageContainer module =new MessageContainer(moduleApk,mContext);
                module.putValue("",capuchin);
                String moduleStr = ReportKeyTable.getActionCount(product, "module_section");
                capuchinEgg.putValue(moduleStr,module);
            }

        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }

        return capuchinEgg;
    }
}
