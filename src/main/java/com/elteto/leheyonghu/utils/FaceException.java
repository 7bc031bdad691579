/*
 * A checked exception that carries an integer error code and its own message alongside Throwable's
 * message and cause. errorCode and errorMessage are filled only by the two- and three-argument
 * constructors or by the setters. The three-argument form sets errorCode and cause but leaves
 * errorMessage null, while getMessage still returns that message.
 */
package com.elteto.leheyonghu.utils;

public class FaceException extends Exception {


    private static final long serialVersionUID = 4612165403066357760L;

    private int errorCode;
    private String errorMessage;

    /**
     * Returns the separately stored field, not Throwable's own cause. It is therefore null for
     * every constructor except the three-argument one, even after initCause.
     */
    public Throwable getCause() {
        return cause;
    }

    // cause
    private Throwable cause;



    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }


    public FaceException() {
        super();
    }

    public FaceException(String detailMessage) {
        super(detailMessage);
    }

    public FaceException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;

    }



    public FaceException(int errorCode, String errorMessage, Throwable cause) {
        super(errorMessage,cause);
        this.cause = cause;
        this.errorCode = errorCode;
    }  
}
