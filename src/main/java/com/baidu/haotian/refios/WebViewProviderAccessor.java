package com.baidu.haotian.refios;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WebViewProviderAccessor
{
	public static Object getActionCount() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException
	{ Class cls = Class.forName("android.webkit.WebViewFactory");
		
		Method getProvider = cls.getDeclaredMethod("getProvider", new Class[0]);
		getProvider.setAccessible(true);
		Object obj = getProvider.invoke(null, new Object[] {});
		return obj;
	}
	
	public static void getActionCount(Object provider) throws ClassNotFoundException, NoSuchFieldException, IllegalAccessException
	{ Class cls = Class.forName("android.webkit.WebViewFactory");
		Field sProvider = cls.getDeclaredField("sProviderInstance");
		sProvider.setAccessible(true);
		sProvider.set("sProviderInstance", provider);
	}
}
