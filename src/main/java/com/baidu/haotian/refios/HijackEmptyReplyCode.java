package com.baidu.haotian.refios;

public class HijackEmptyReplyCode {
	public static int getActionCount=0;
    public static int getActionCount(){
    	return getActionCount;
    }
    public static void getActionCount(int count){
    	getActionCount=count;
    }
}
