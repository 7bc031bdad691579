/*
 * Adds image, liveness, risk, score and verification values to the ResponseResult it extends, each
 * in a private field with a plain getter and setter. The numbers are primitives, so an unset value
 * reads as 0 or 0.0.
 */
package com.elteto.leheyonghu.model;

import com.baidu.idl.face.api.model.ResponseResult;

public class LivenessVsIdcardResult extends ResponseResult {

    // 身份证照片
    private String idcardImage;

    // 可信度
    private double faceliveness;
    // 活体检测风险等级
    private int riskLevel;

    /**
     * score has no range check, and its getter returns exactly what was last set.
     */
    private double score;

    /**
     * 人证对比结果
     */
    private int verifyStatus;

    public double getFaceliveness() {
        return faceliveness;
    }

    public String getIdcardImage() {
        return idcardImage;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    public double getScore() {
        return score;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    /**
     * Setters do no validation, so negative or out-of-range values pass through unchanged.
     */
    public void setFaceliveness(double faceliveness) {
        this.faceliveness = faceliveness;
    }

    public void setIdcardImage(String idcardImage) {
        this.idcardImage = idcardImage;
    }

    public void setRiskLevel(int riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }
}
