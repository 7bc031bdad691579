package com.baidu.haotian.refios;

/**
 * Plain holder of key, operator, value and type, with no validation.
 */
public class RuleCommand {
    public int key;
    public String keyName;
    public int operator;
    public String value;
    public String type;

    public int getKey() {
        return key;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public int getOperator() {
        return operator;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Omits keyName and keeps the spellings "Commond" and "oprator", which any parser of this
        // text must match.
        return "Commond [key=" + key + ", oprator=" + operator + ", value="
                + value + ", type=" + type + "]";
    }
}
