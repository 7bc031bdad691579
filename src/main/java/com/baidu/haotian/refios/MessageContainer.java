package com.baidu.haotian.refios;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessageContainer {

    public JSONObject jsonObject;
    public JSONArray jsonArray;
    public SecMsgObject secMsg;
    public SecMsgArray secMsgArray;

    public MessageContainer(MessageContainer.ContainerType type, Context context) {
        switch (type) {
            case JSON_OBJECT:
                this.jsonObject = new JSONObject();
                return;
            case JSON_ARRAY:
                this.jsonArray = new JSONArray();
                return;
            case SECMSG:
                this.secMsg = new SecMsgObject(context);
                return;
            case SECMSG_ARRAY:
                this.secMsgArray = new SecMsgArray(context);
                return;
            default:
        }
    }

    public Object getValue() {
        if (this.jsonObject != null) {
            return this.jsonObject;
        } else if (this.jsonArray != null) {
            return this.jsonArray;
        } else if (this.secMsg != null) {
            return this.secMsg;
        } else {
            return this.secMsgArray != null ? this.secMsgArray : null;
        }
    }

    public Object putValue(String key, int value) {
        try {
            if (this.jsonObject != null) {
                return this.jsonObject.put(key, value);
            } else if (this.jsonArray != null) {
                return this.jsonArray.put(value);
            } else if (this.secMsg != null) {
                return this.secMsg.getActionCount(Integer.parseInt(key), value);
            }

            return this.secMsgArray != null ? this.secMsgArray.put((long) value) : null;
        } catch (Throwable e) {
            EngineCommonUtils.handleError(e);
            return null;
        }
    }

    public Object putValue(String key, long value) {
        try {
            if (this.jsonObject != null) {
                return this.jsonObject.put(key, value);
            } else if (this.jsonArray != null) {
                return this.jsonArray.put(value);
            } else if (this.secMsg != null) {
                return this.secMsg.getActionCount(Integer.parseInt(key), value);
            }

            return this.secMsgArray != null ? this.secMsgArray.put(value) : null;
        } catch (Throwable e) {
            EngineCommonUtils.handleError(e);
            return null;
        }
    }

    public Object putValue(String key, MessageContainer value) {
        try {
            if (this.jsonObject != null) {
                return this.jsonObject.put(key, value.getValue());
            } else if (this.jsonArray != null) {
                return this.jsonArray.put(value.getValue());
            } else if (this.secMsg != null) {
                return this.secMsg.getActionCount(Integer.parseInt(key), (SecMsgObject) value.getValue());
            }

            return this.secMsgArray != null ?
                    this.secMsgArray.put((SecMsgObject) value.getValue()) :
                    null;
        } catch (Throwable e) {
            EngineCommonUtils.handleError(e);
        }

        return null;
    }

    public Object putValue(String key, String value) {
        try {
            if (this.jsonObject != null) {
                return this.jsonObject.put(key, value);
            } else if (this.jsonArray != null) {
                return this.jsonArray.put(value);
            } else if (this.secMsg != null) {
                return this.secMsg.getActionCount(Integer.parseInt(key), value);
            }

            return this.secMsgArray != null ? this.secMsgArray.put(value) : null;
        } catch (Throwable e) {
            EngineCommonUtils.handleError(e);
            return null;
        }
    }

    // JSON containers are released after serialization
    public byte[] toBytes(int type) {
        byte[] bytes = null;
        if (this.jsonObject != null) {
            bytes = this.jsonObject.toString().getBytes();
            this.jsonObject = null;
        } else if (this.jsonArray != null) {
            bytes = this.jsonArray.toString().getBytes();
            this.jsonArray = null;
        } else {
            SecMsgObject message = this.secMsg != null ? this.secMsg : this.secMsgArray;
            if (message != null) {
                bytes = message.getActionCount(type);
            }
        }

        return bytes;
    }

    @Override
    public String toString() {
        if (this.jsonObject != null) {
            return this.jsonObject.toString();
        } else if (this.jsonArray != null) {
            return this.jsonArray.toString();
        } else if (this.secMsg != null) {
            return this.secMsg.toString();
        } else {
            return this.secMsgArray != null ? this.secMsgArray.toString() : "";
        }
    }

    public enum ContainerType {
        JSON_OBJECT,
        JSON_ARRAY,
        SECMSG,
        SECMSG_ARRAY;

        ContainerType() {
        }
    }
}
