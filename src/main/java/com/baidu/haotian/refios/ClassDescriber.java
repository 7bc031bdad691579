package com.baidu.haotian.refios;

import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds text descriptions of a class found by name through reflection. Every method catches any
 * Throwable, passes it to SwitchAndErrorHelper.getActionCount and returns what it built so far, so
 * callers never see an exception.
 */
public class ClassDescriber {

    /**
     * Same separator the describe methods put between the parts of one entry.
     */
    public static final String HASH = "#";
    public static final String PIPE = "|";
    public static final int READ_CODE = 3103;

    /**
     * Returns a JSON string with keys "clazz", "method", "constructor" and "field"; an empty or
     * null name gives "{}". Only declared members are listed, not inherited ones, and reflection
     * returns them in no fixed order. The three arrays are added last, so a failure part way
     * through leaves at most "clazz".
     */
    public static String describeClass(String className) {
        JSONObject json = new JSONObject();
        try {
            if(!TextUtils.isEmpty(className)) {
                JSONArray methodArray = new JSONArray();
                JSONArray constructorArray = new JSONArray();
                JSONArray fieldArray = new JSONArray();
                // The one-argument forName initializes the class, so its static initializers run
                // here, before any static field is read.
                Class clazz = Class.forName(className);
                String hintTitle = classHeader(clazz) + "#" + clazz.getModifiers() + "#" + Arrays.toString(clazz.getAnnotations());
                // Tabs and newlines become ";" so every entry stays on one line.
                json.put("clazz", hintTitle.replaceAll("\t", ";").replaceAll("\n", ";"));
                Method[] methods;
                int methodCount = (methods = clazz.getDeclaredMethods()).length;

                Field[] fields;
                int index;
                for(int methodIndex = 0; methodIndex < methodCount; ++methodIndex) {
                    Method method = methods[methodIndex];
                    methodArray.put((method.getName() + "#" + Arrays.toString(method.getParameterTypes()) + "#" + method.getReturnType().getName() + "#" + method.toGenericString() + "#" + method.getModifiers() + "#" + Arrays.toString(method.getAnnotations())).replaceAll("\t", ";").replaceAll("\n", ";"));
                }

                Constructor[] constructors;
                int count = (constructors = clazz.getDeclaredConstructors()).length;

                for(index = 0; index < count; ++index) {
                    Constructor constructor = constructors[index];
                    constructorArray.put((Arrays.toString(constructor.getParameterTypes()) + "#" + constructor.toGenericString() + "#" + constructor.getModifiers() + "#" + Arrays.toString(constructor.getAnnotations())).replaceAll("\t", ";").replaceAll("\n", ";"));
                }

                count = (fields = clazz.getDeclaredFields()).length;

                for(index = 0; index < count; ++index) {
                    Field field = fields[index];
                    String defaut = "<null>";
                    Field f1 = field;
                    Class clazz1 = clazz;

                    try {
                        // only static fields have a value readable without an instance
                        if(Modifier.isStatic(field.getModifiers())) {
                            f1.setAccessible(true);
                            // For a static field the argument to get is ignored.
                            Object defautV = f1.get(clazz1);
                            // Non-static fields keep "<null>", while a static field holding null
                            // gets this longer text.
                            if(defautV == null) {
                                defaut = "<no default value in SDK android.jar>";
                            } else if(f1.getType().isArray()) {
                                // Wrapping the value in a one-element array lets deepToString
                                // handle primitive and nested arrays. For int[]{1, 2} it gives
                                // "[[1, 2]]", and the substring drops the outer pair to leave "[1,
                                // 2]".
                                String ex = Arrays.deepToString(new Object[]{defautV});
                                defaut = ex.substring(1, ex.length() - 1);
                            } else {
                                defaut = defautV.toString();
                            }
                        }
                    } catch (Exception fieldError) {
                        SwitchAndErrorHelper.getActionCount(fieldError);
                        // An exception with no message gives "<null>", the same text a non-static
                        // field gets.
                        defaut = "<" + fieldError.getMessage() + ">";
                    }

                    fieldArray.put((field.getName() + "#" + field.getType().getName() + "#" + defaut + "#" + field.toGenericString() + "#" + field.getModifiers() + "#" + Arrays.toString(field.getAnnotations())).replaceAll("\t", ";").replaceAll("\n", ";"));
                }

                json.put("method", methodArray);
                json.put("constructor", constructorArray);
                json.put("field", fieldArray);
                return json.toString();
            } else {
                return json.toString();
            }
        } catch (Throwable error) {
            SwitchAndErrorHelper.getActionCount(error);
            return json.toString();
        }
    }

    public static String classHeader(Class<?> c) {
        try {
            if(c.isPrimitive()) {
                return c.toString();
            } else {
                StringBuilder result = new StringBuilder();
                // keep only modifiers that apply to classes
                int modifiers = c.getModifiers() & 0xc1f;
                // An interface reports 0x601 (public, interface, abstract). The mask leaves 0x401,
                // so the header reads "public abstract interface ..." and does not say "interface"
                // twice.
                if(modifiers != 0) {
                    result.append(Modifier.toString(modifiers));
                    result.append(' ');
                }

                // Annotation types are interfaces too, so this produces "@interface".
                if(c.isAnnotation()) {
                    result.append('@');
                }

                result.append(c.isInterface()?"interface":(c.isEnum()?"enum":"class"));
                result.append(' ');
                result.append(c.getName());
                // Only the names of the type variables are written, comma-separated with no spaces
                // and no bounds. For java.util.Map the header is "public abstract interface
                // java.util.Map<K,V>".
                TypeVariable[] typeParameters;
                int parameterCount = (typeParameters = c.getTypeParameters()).length;
                int first;
                if(parameterCount > 0) {
                    result.append('<');
                    first = 1;

                    for(int i = 0; i < parameterCount; ++i) {
                        TypeVariable typeVariable = typeParameters[i];
                        if(first == 0) {
                            result.append(',');
                        }

                        result.append(typeVariable.toString());
                        first = 0;
                    }

                    result.append('>');
                }

                return result.toString();
            }
        } catch (Throwable error) {
            SwitchAndErrorHelper.getActionCount(error);
            // A null class or any other failure gives an empty header.
            return "";
        }
    }

    /**
     * Lists only public declared methods, each as "name|paramTypes|modifiers" with parameter types
     * joined by "#". For example, public static void f(String, int) gives
     * "f|java.lang.String#int|9". An empty or null name, or a class that cannot be loaded, gives
     * an empty array. A failure part way through returns the entries added before it.
     */
    public static JSONArray publicMethodSignatures(String className) {
        JSONArray jsonArray = new JSONArray();

        try {
            if(!TextUtils.isEmpty(className)) {
                Class clazz = Class.forName(className);
                Method[] methods;
                int methodCount = (methods = clazz.getDeclaredMethods()).length;

                for(int methodIndex = 0; methodIndex < methodCount; ++methodIndex) {
                    Method method = methods[methodIndex];
                    int modifier = method.getModifiers();
                    if(Modifier.isPublic(modifier)) {
                        StringBuilder sb = new StringBuilder();
                        Class[] parameterTypes = method.getParameterTypes();
                        String str = null;
                        if(parameterTypes != null) {
                            for(int i = 0; i < parameterTypes.length; ++i) {
                                sb.append(parameterTypes[i]);
                                if(i != parameterTypes.length - 1) {
                                    sb.append("#");
                                }
                            }
                        }

                        // Class.toString prefixes "class " or "interface "; removing these leaves
                        // bare names. Primitives such as "int" carry no prefix.
                        str = sb.toString().replace("interface ", "").replace("class ", "");
                        String methodStr = (method.getName() + "|" + str + "|" + modifier).replaceAll("\t", ";").replaceAll("\n", ";");
                        jsonArray.put(methodStr);
                    }
                }
            }
        } catch (Throwable error) {
            SwitchAndErrorHelper.getActionCount(error);
        }

        return jsonArray;
    }

    /**
     * Uses the same method format as publicMethodSignatures, but for every declared method
     * whatever its modifiers, plus fields as "name|modifiers". The result has keys "method" and
     * "field", or is "{}" for an empty name or any failure, since both arrays are added only at
     * the end.
     */
    public static String describeMembers(String className) {
        JSONObject json = new JSONObject();

        try {
            if(TextUtils.isEmpty(className)) {
                return json.toString();
            }

            JSONArray methodArray = new JSONArray();
            JSONArray fieldArray = new JSONArray();
            Class clazz = Class.forName(className);
            Method[] methods;
            int count = (methods = clazz.getDeclaredMethods()).length;

            int i;
            int index;
            for(index = 0; index < count; ++index) {
                Method method = methods[index];
                StringBuilder builder = new StringBuilder();
                Class[] parameterTypes;
                if((parameterTypes = method.getParameterTypes()) != null) {
                    for(i = 0; i < parameterTypes.length; ++i) {
                        builder.append(parameterTypes[i]);
                        if(i != parameterTypes.length - 1) {
                            builder.append("#");
                        }
                    }
                }

                String params = builder.toString().replace("interface ", "").replace("class ", "");
                String methodStr = (method.getName() + "|" + params + "|" + method.getModifiers()).replaceAll("\t", ";").replaceAll("\n", ";");
                methodArray.put(methodStr);
            }

            Field[] fields;
            count = (fields = clazz.getDeclaredFields()).length;

            for(index = 0; index < count; ++index) {
                Field field = fields[index];
                String fieldStr = (field.getName() + "|" + field.getModifiers()).replaceAll("\t", ";").replaceAll("\n", ";");
                fieldArray.put(fieldStr);
            }

            json.put("method", methodArray);
            json.put("field", fieldArray);
        } catch (Throwable error) {
            SwitchAndErrorHelper.getActionCount(error);
        }

        return json.toString();
    }
}
