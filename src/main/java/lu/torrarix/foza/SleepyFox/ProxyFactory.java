/*
 * Builds, at run time, a subclass of a chosen base class that also implements chosen interfaces,
 * so that calls on classes without an interface can be intercepted. createProxy gathers methods
 * with getProxyMethods and emits a dex class with DexMaker. Each non-final method gets an override
 * that calls a static ProxyCallback field, plus a name_Super twin that runs the parent's code. The
 * class is loaded from memory on Android 8.0+, and before that from a jar in cacheDir, which
 * useCachedDex must set first. The setters must run before createProxy.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.os.Build;

import com.android.dx.Code;
import com.android.dx.Comparison;
import com.android.dx.DexMaker;
import com.android.dx.FieldId;
import com.android.dx.Label;
import com.android.dx.Local;
import com.android.dx.MethodId;
import com.android.dx.TypeId;

import dalvik.system.DexClassLoader;
import dalvik.system.InMemoryDexClassLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Random;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import kotlin.jvm.JvmClassMappingKt;

/**
 * 代理(动态代理)工厂，用于代理没有接口的类
 *
 * <b><em>NOTE: </em></b>For Android 8.0 or higher, <code>ProxyFactory.useCachedDex(null);</code> may be used,
 * the generated dex is then loaded from memory.
 */
public class ProxyFactory {

    /**
     * Static, so it applies to every factory. When false, createProxy deletes the whole cache
     * directory after loading the jar, and makes it again, empty, for the next proxy.
     */
    public static Boolean keepCachedDex = false;
    /**
     * Before Android 8.0 this directory holds the generated jar and the DexClassLoader's optimized
     * output; useCachedDex sets it, and createProxy throws FileNotFoundException when it is still
     * null there.
     */
    public static File cacheDir;
    public static final String cacheDirName = "tooYoung";

    /**
     * Name the generated class is built from; when null, baseClass's name is used, or a random
     * 10-character name if baseClass is Object. "$Proxy" is appended in every case.
     */
    public String proxyName = null;
    /**
     * Class the proxy extends; if it is final, createProxy clears its final flag at run time so
     * that it can be subclassed.
     */
    public Class<?> baseClass = Object.class;
    public ClassLoader parentLoader = null;
    /**
     * Extra interfaces the proxy implements; their non-static methods are overridden too, and
     * their names go into the cache file name.
     */
    public Class<?>[] interfaces = null;
    /**
     * Object whose reference is stored in the proxy's raw_Object field and whose field values are
     * copied into the proxy after it is built.
     */
    public Object target;
    /**
     * Handler the overridden methods forward to; when it is null, createProxy installs none, and
     * the generated methods fall through to their _Super twin.
     */
    public ProxyCallback callback;

    /**
     * 初始化缓存目录
     *
     * @param context : Context
     */
    public static Boolean useCachedDex(final Context context) {
        //For API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context == null)
            //In Memory
            return true;
        // Creates <cache>/tooYoung and stores it in cacheDir. On Android 8.0+ a null context
        // returns true at once, because proxies are then loaded from memory; on older releases a
        // null context throws inside the try and the result is false. A failed mkdirs also gives
        // false and leaves cacheDir as it was.
        try {
            File dir = new File(context.getCacheDir(), cacheDirName);
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    throw new IOException("Can not access directory!");
                }
            }
            cacheDir = dir;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 代替 {@link Proxy#newProxyInstance}
     *
     * @param loader     : ClassLoader
     * @param interfaces : Class
     * @param handler    : InvocationHandler
     */
    public static Object newProxyInstance(ClassLoader loader, Class<?>[] interfaces, final InvocationHandler handler) {
        try {
            // Builds a ProxyBase subclass that implements the given interfaces and forwards every
            // call to handler. The handler gets null, not the proxy, as its first argument; any
            // Exception or Error is printed and null is returned.
            return new ProxyFactory()
                    .setInterfaces(interfaces)
                    .setBaseClass(ProxyBase.class)
                    .setParentLoader(loader)
                    .setCallback(new ProxyCallback() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            return handler.invoke(null, method, args);
                        }
                    })
                    .createProxy();
        } catch (Throwable e) {//Exception and Error
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 向上转调到父类实现
     *
     * @param proxy  : Object
     * @param method : Method
     * @param args   : Object[]
     * @return : Object
     */
    public static Object dispatchToSuper(Object proxy, Method method, Object[] args) {
        try {
            // Abstract and interface methods have no parent body, so they are called on the
            // raw_Object target, which must have been set. Every other method is routed to the
            // generated name_Super method with the same parameter types, e.g. toString to
            // toString_Super, which runs the parent's code. Failures are printed and give null.
            int modifiers = method.getModifiers();
            if (Modifier.isInterface(modifiers) || Modifier.isAbstract(modifiers)) {
                //抽象类 或者 接口
                Field field = proxy.getClass().getField("raw_Object");
                Object target = field.get(proxy);
                return method.invoke(target, args);
            } else {
                //具体类
                Method superMethod = proxy.getClass().getDeclaredMethod(method.getName() + "_Super", method.getParameterTypes());
                superMethod.setAccessible(true);
                return superMethod.invoke(proxy, args);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return null;
    }

    /**
     * MD5 生成摘要，再用radix32表示
     *
     * @param src : String
     */
    public static String md5Base32(String src) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(src.getBytes());
            // Signum 1 makes the digest read as a non-negative number; toString(32) adds no
            // leading zeros, so the result's length varies. If MD5 is unavailable, the input is
            // returned unchanged.
            return new BigInteger(1, md.digest()).toString(32);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return src;
    }

    /**
     * 生成随机字符串
     *
     * @param len        : int
     * @param digitsOnly : boolean(只包含数字)
     */
    public static String randomString(int len, boolean digitsOnly) {
        // The alphabet is the 10 digits, plus 26 lower-case and 26 upper-case letters unless
        // digitsOnly, giving 62 symbols; each position is picked uniformly with java.util.Random.
        // A len of 0 or less gives an empty string.
        ArrayList<Character> letters = new ArrayList<>();
        for (int i = 0; i < 10; i++)
            letters.add(String.valueOf(i).charAt(0));
        if (!digitsOnly) {
            for (char c = 'a'; c <= 'z'; c++) letters.add(c);
            for (char c = 'A'; c <= 'Z'; c++) letters.add(c);
        }
        StringBuilder ra = new StringBuilder();
        Random rand = new Random();
        while (ra.length() < len)
            ra.append(letters.get(rand.nextInt(letters.size())));
        return ra.toString();
    }

    @SuppressWarnings("unchecked")
    public static ProxyCallback getCallback(ProxyFactory proxyFactory) {
        // The InvocationHandler built in createProxy calls this on every forwarded call, so it
        // always reads the factory's current callback.
        return proxyFactory.callback;
    }

    /**
     * 递归删除文件或目录
     *
     * @param path : File
     * @return : true if the path no longer exists
     */
    @SuppressWarnings("UnusedReturnValue")
    public static boolean deleteRecursively(File path) {
        // Returns false when the path is already missing, so createProxy recreates cacheDir only
        // when this call removed it. Children are deleted before their directory because
        // File.delete fails on a non-empty directory.
        if (!path.exists()) return false;
        if (path.isFile()) {
            path.delete();
        } else if (path.isDirectory()) {
            File[] f = path.listFiles();
            if (f != null) for (File c : f) deleteRecursively(c);
            path.delete();
        }

        return !path.exists();
    }

    /**
     * 拷贝对象所有字段
     *
     * @param src  : Object
     * @param dest : Object
     */
    public static void copyFields(Object src, Object dest) {
        try {
            // Gathers the declared and public fields of src's class and of each superclass below
            // Object, skipping duplicates, then copies each value into dest; static fields are
            // included. dest must be an instance of each field's declaring class. The first field
            // that fails ends the copy silently, and later fields stay uncopied.
            Class<?> srcClz = src.getClass();
            ArrayList<Field> fields = new ArrayList<>();
            for (Field field : srcClz.getDeclaredFields())
                if (!fields.contains(field)) fields.add(field);
            for (Field field : srcClz.getFields())
                if (!fields.contains(field)) fields.add(field);
            while (true) {
                Class<?> superClz = srcClz.getSuperclass();
                if (superClz == null || superClz == Object.class || superClz.equals(srcClz)) break;
                for (Field field : superClz.getDeclaredFields())
                    if (!fields.contains(field)) fields.add(field);
                for (Field field : superClz.getFields())
                    if (!fields.contains(field)) fields.add(field);
                srcClz = superClz;
            }
            for (Field field : fields) {
                field.setAccessible(true);
                field.set(dest, field.get(src));
            }
        } catch (Throwable ignored) {
        }
    }

    public static String md5Hex(String src) {
        // Null or empty input returns null, and any exception returns the text "null". The digest
        // is printed in base 16 and left-padded with zeros to 32 characters, since BigInteger
        // drops leading zeros.
        if (src == null || src.length() == 0) return null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(src.getBytes());
            byte[] m = md.digest();
            BigInteger bi = new BigInteger(1, m);
            StringBuilder hex = new StringBuilder(bi.toString(16));
            while (hex.length() < 32) hex.insert(0, "0");
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "null";
        }
    }

    public static boolean containsMethod(ArrayList<Method> m, Method n) {
        // Matches on name and parameter types only, ignoring return type and declaring class, so
        // the first method added under a signature wins; getProxyMethods relies on this to keep
        // baseClass's own declaration over inherited ones.
        for (Method method : m)
            if (method.getName().equals(n.getName()) &&
                    sameParameterTypes(method.getParameterTypes(), n.getParameterTypes()))
                return true;
        return false;
    }

    public static boolean sameParameterTypes(Class<?>[] a, Class<?>[] b) {
        boolean same = a.length == b.length;
        // The loop stops at the shorter length so that arrays of unequal length cause no index
        // error; the length check alone already makes them differ. Elements are compared by Class
        // equality, so int.class and Integer.class differ.
        for (int i = 0; i < Math.min(a.length, b.length); i++)
            same &= a[i].equals(b[i]);
        return same;
    }

    public ProxyFactory setTarget(Object o) {
        target = o;
        return this;
    }

    @SuppressWarnings("unchecked")
    public Object createProxy() throws Throwable {
        // The ';' is appended and later stripped to build both the binary name and the dex
        // descriptor. With proxyName null and baseClass java.util.ArrayList, rawName is
        // "java.util.ArrayList;" and className becomes "java.util.ArrayList$Proxy". With baseClass
        // Object, the random 10-character name has no package.
        String rawName = proxyName == null ? baseClass.getName() + ";" : proxyName + ";";
        if (proxyName == null) {
            if (baseClass == Object.class) rawName = randomString(10, false) + ";";
        }
        String className = rawName.substring(0, rawName.length() - 1) + "$Proxy";

        //读取缓存代理文件
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Before Android 8.0, a jar left by an earlier run is reused when keepCachedDex is
            // true; its name depends only on baseClass and interfaces. Any exception here is
            // printed, and the code falls through to generating the class afresh.
            File dexCache = new File(cacheDir, cacheFileName(".jar"));
            if (keepCachedDex && dexCache.exists() && dexCache.isFile()) {
                try {
                    DexClassLoader loader = new DexClassLoader(
                            dexCache.getAbsolutePath(), cacheDir.getPath(), null,
                            new CombinedClassLoader(
                                    baseClass.getClassLoader(),
                                    parentLoader == null ? ProxyFactory.class.getClassLoader() : parentLoader,
                                    className));
                    Class<?> proxyClass = loader.loadClass(className);
                    Constructor<?> constructor = proxyClass.getConstructor();
                    constructor.setAccessible(true);
                    Object o = constructor.newInstance();
                    proxyClass.getMethod("setCallback", ProxyCallback.class).invoke(o, callback);
                    if (target != null) {
                        //设置 target
                        proxyClass.getField("raw_Object").set(o, target);
                        //copy all fields
                        copyFields(target, o);
                    }

                    return o;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //final 类不能被继承
        if (baseClass != null && baseClass != Object.class) {
            // Clears the FINAL bit in the Class object's internal accessFlags field so that the
            // runtime accepts a subclass; this changes baseClass for the whole process.
            // getDeclaredField throws if the runtime has no such field.
            if (Modifier.isFinal(baseClass.getModifiers())) {
                Field f = Class.class.getDeclaredField("accessFlags");
                f.setAccessible(true);
                int flag = f.getInt(baseClass);
                flag &= ~Modifier.FINAL;
                f.setInt(baseClass, flag);
            }
        }

        // Drops everything up to the last '/' and anything from a '$' onward; for
        // "java.util.ArrayList;" nothing matches, and the string is kept whole. It is passed as
        // DexMaker.declare's second argument, the source-file name of the generated class.
        String packageName = rawName.replaceAll(".+?/(?=[^/]+$)|\\$.+$", "");
        TypeId<?> superType = TypeId.get(baseClass);
        TypeId<?> type = TypeId.get("L" + rawName.substring(0, rawName.length() - 1).replace(".", "/") + "$Proxy" + ";");

        //声明所有 ids
        TypeId<?>[] ids = new TypeId[0];
        // Interfaces become TypeIds for the class header; with none set, the empty array declares
        // no interfaces.
        if (interfaces != null) {
            ids = new TypeId[interfaces.length];
            for (int i = 0; i < ids.length; i++)
                ids[i] = TypeId.get(interfaces[i]);
        }

        DexMaker dexMaker = new DexMaker();

        //可见性
        final int PUBLIC_F = 0x01;
        // These values are the dex access-flag bits, which share values with
        // java.lang.reflect.Modifier's PUBLIC, PRIVATE, PROTECTED, STATIC, SYNCHRONIZED and
        // VOLATILE.
        final int PRIVATE_F = 0x02;
        final int PROTECTED_F = 0x04;
        final int STATIC_F = 0x08;
        final int SYNCHRONIZED_F = 0x20;
        final int VOLATILE_F = 0x40;

        //declare dex
        dexMaker.declare(type, packageName, PUBLIC_F, superType, ids);
        //声明 callback
        TypeId<ProxyCallback> tCallback = TypeId.get(ProxyCallback.class);
        FieldId<?, ?> fCallback = type.getField(tCallback, "callback");
        // The callback is static, so all instances of one generated class share it, and the latest
        // setCallback replaces it for each of them.
        dexMaker.declare(fCallback, PUBLIC_F | STATIC_F | VOLATILE_F, null);
        //注入 target
        TypeId<?> tTarget = TypeId.get(Object.class);
        FieldId<?, ?> fTarget = type.getField(tTarget, "raw_Object");
        // Instance field that holds the target; dispatchToSuper reads it by name for abstract and
        // interface methods.
        dexMaker.declare(fTarget, PUBLIC_F, null);
        //声明构造函数
        MethodId<?, ?> ctor = type.getConstructor();
        Code cCtor = dexMaker.declare(ctor, PUBLIC_F);
        //调用父类构造函数
        MethodId superCtor = TypeId.OBJECT.getConstructor();
        // The no-argument constructor chains only to Object's constructor, passing no arguments.
        cCtor.invokeDirect(superCtor, null, cCtor.getThis(type));
        cCtor.returnVoid();
        //声明 setter 方法
        MethodId sCallback = type.getMethod(TypeId.VOID, "setCallback", tCallback);
        Code cSetter = dexMaker.declare(sCallback, PUBLIC_F);
        Local localP = cSetter.getParameter(0, tCallback);
        // setCallback writes to the static field, not to the instance, even though it is an
        // instance method.
        cSetter.sput(fCallback, localP);
        cSetter.returnVoid();
        //声明方法
        Method[] proxyMethods = getProxyMethods();
        for (Method method : proxyMethods) {
            int modifiers = method.getModifiers();
            // Final methods cannot be overridden, so they get neither an override nor a _Super
            // twin, and calls on them go straight to the parent.
            if (Modifier.isFinal(modifiers)) continue;
            String methodName = method.getName();
            Class<?>[] parameters = method.getParameterTypes();
            TypeId<?>[] methodParameters = new TypeId[parameters.length];
            for (int i = 0; i < methodParameters.length; i++)
                methodParameters[i] = TypeId.get(parameters[i]);
            TypeId<?> returnType = TypeId.get(method.getReturnType());
            //声明真实方法
            MethodId superId = type.getMethod(returnType, methodName + "_Super", methodParameters);
            Code cSuper = dexMaker.declare(superId, PUBLIC_F);
            Local[] superArgs = new Local[methodParameters.length];
            for (int j = 0; j < superArgs.length; j++)
                superArgs[j] = cSuper.getParameter(j, methodParameters[j]);
            Local superResult = returnType == TypeId.VOID ? null : cSuper.newLocal(returnType);
            TypeId<?> thisDeclaringClass = TypeId.get(method.getDeclaringClass());
            MethodId superMethod = thisDeclaringClass.getMethod(returnType, methodName, methodParameters);
            cSuper.invokeSuper(superMethod, superResult, cSuper.getThis(type), superArgs);
            if (returnType == TypeId.VOID) cSuper.returnVoid();
            else cSuper.returnValue(superResult);
            //声明重载方法
            MethodId methodId = type.getMethod(returnType, methodName, methodParameters);
            // The override copies the visibility, synchronized, volatile and strict bits of the
            // original; 0x800 is the bit Modifier.STRICT uses. Abstract and native bits are not
            // copied, so the override carries a body.
            int access = (Modifier.isPublic(modifiers) ? PUBLIC_F : 0) |
                    (Modifier.isPrivate(modifiers) ? PRIVATE_F : 0) |
                    (Modifier.isProtected(modifiers) ? PROTECTED_F : 0) |
                    (Modifier.isSynchronized(modifiers) ? SYNCHRONIZED_F : 0) |
                    (Modifier.isVolatile(modifiers) ? VOLATILE_F : 0) |
                    (Modifier.isStrict(modifiers) ? 0x800 : 0);
            Code code = dexMaker.declare(methodId, access);
            Local callback = code.newLocal(tCallback);
            TypeId<Integer> tInt = TypeId.INT;
            Local arrNum = code.newLocal(tInt);
            Local arrTypes = code.newLocal(TypeId.get(Class[].class));
            Local arrObjects = code.newLocal(TypeId.get(Object[].class));
            Local idx = code.newLocal(tInt);
            Local temp = code.newLocal(TypeId.OBJECT);
            Local claz = code.newLocal(TypeId.get(Class.class));
            Local methodName1 = code.newLocal(TypeId.STRING);
            Local val = returnType == TypeId.VOID ? null : code.newLocal(returnType);
            // Kotlin's class mapping turns a primitive return type into its wrapper, e.g. int into
            // Integer, and leaves reference types as they are; the callback's Object result is
            // cast to this type before unboxing.
            Local boxed = code.newLocal(TypeId.get(JvmClassMappingKt.getJavaObjectType(JvmClassMappingKt.getKotlinClass(method.getReturnType()))));
            Local[] params = new Local[methodParameters.length];
            for (int i = 0; i < params.length; i++) params[i] = code.getParameter(i, methodParameters[i]);
            //get callback
            code.sget(fCallback, callback);
            Label callback_is_null = new Label();
            Label finish = new Label();
            // A null callback field branches to the _Super call, so a proxy with no callback runs
            // the parent's code.
            code.compareZ(Comparison.EQ, callback_is_null, callback);
            //prepare for calling the handler, assemble the parameters
            code.loadConstant(arrNum, params.length);
            code.newArray(arrTypes, arrNum);
            code.newArray(arrObjects, arrNum);
            for (int i = 0; i < params.length; i++) {
                code.loadConstant(idx, i);
                // Loads each parameter type as a Class constant; the generated code passes these
                // to getDeclaredMethod.
                code.loadConstant(temp, methodParameters[i]);
                code.aput(arrTypes, idx, temp);
            }
            for (int k = 0; k < params.length; k++) {
                //pack basic parameter type for invoking the callback
                if (parameters[k].isPrimitive()) {
                    Class<?> cls = parameters[k];
                    if (cls == int.class) {
                        TypeId<Integer> iClz = TypeId.get(Integer.class);
                        MethodId cIntId = iClz.getConstructor(TypeId.INT);
                        code.newInstance(temp, cIntId, code.getParameter(k, methodParameters[k]));
                    } else if (cls == byte.class) {
                        TypeId<Byte> bClz = TypeId.get(Byte.class);
                        MethodId cIntId = bClz.getConstructor(TypeId.BYTE);
                        code.newInstance(temp, cIntId, code.getParameter(k, methodParameters[k]));
                    } else if (cls == short.class) {
                        TypeId<Short> sClz = TypeId.get(Short.class);
                        MethodId cIntId = sClz.getConstructor(TypeId.SHORT);
                        code.newInstance(temp, cIntId, code.getParameter(k, methodParameters[k]));
                    } else if (cls == long.class) {
                        TypeId<Long> lClz = TypeId.get(Long.class);
                        MethodId cIntId = lClz.getConstructor(TypeId.LONG);
                        code.newInstance(temp, cIntId, code.getParameter(k, methodParameters[k]));
                    } else if (cls == float.class) {
                        TypeId<Float> fClz = TypeId.get(Float.class);
                        MethodId cIntId = fClz.getConstructor(TypeId.FLOAT);
                        code.newInstance(temp, cIntId, code.getParameter(k, methodParameters[k]));
                    } else if (cls == char.class) {
                        TypeId<Character> cClz = TypeId.get(Character.class);
                        MethodId cIntId = cClz.getConstructor(TypeId.CHAR);
                        code.newInstance(temp, cIntId, code.getParameter(k, methodParameters[k]));
                    } else if (cls == double.class) {
                        TypeId<Double> dClz = TypeId.get(Double.class);
                        MethodId cIntId = dClz.getConstructor(TypeId.DOUBLE);
                        code.newInstance(temp, cIntId, code.getParameter(k, methodParameters[k]));
                    } else if (cls == boolean.class) {
                        TypeId<Boolean> bClz = TypeId.get(Boolean.class);
                        MethodId cIntId = bClz.getConstructor(TypeId.BOOLEAN);
                        code.newInstance(temp, cIntId, code.getParameter(k, methodParameters[k]));
                    }
                } else code.move(temp, code.getParameter(k, methodParameters[k]));
                code.loadConstant(idx, k);
                code.aput(arrObjects, idx, temp);
            }

            //get declared method
            code.loadConstant(methodName1, method.getName());
            code.loadConstant(claz, method.getDeclaringClass());
            MethodId<Class, Method> method1 = TypeId.get(Class.class).getMethod(
                    TypeId.get(Method.class), "getDeclaredMethod",
                    TypeId.get(String.class), TypeId.get(Class[].class));
            // The Method is looked up on every call with getDeclaredMethod on the original
            // declaring class, so the callback receives that class's Method object rather than one
            // belonging to the proxy.
            code.invokeVirtual(method1, temp, claz, methodName1, arrTypes);

            //will invoke
            TypeId<Object> tReturn = TypeId.OBJECT;
            // The callback method's name is read from ProxyCallback by reflection. Its descriptor
            // is built as (Object, Method, Object[]) returning Object, and the proxy itself is
            // passed first.
            MethodId<ProxyCallback, ?> methodId1 = tCallback.getMethod(
                    tReturn, ProxyCallback.class.getMethods()[0].getName(),
                    TypeId.OBJECT,
                    TypeId.get(Method.class),
                    TypeId.get(Object[].class));
            Local[] p1 = new Local[3];
            p1[0] = code.getThis(type);
            p1[1] = temp;//method
            p1[2] = arrObjects;//参数列表
            code.invokeInterface(methodId1, temp, callback, p1);
            // For a primitive return type, the Object result is cast to its wrapper and unboxed,
            // e.g. an Integer 7 goes through intValue() to 7, and a null result makes that call
            // throw NullPointerException. Reference results are only cast to the declared return
            // type.
            if (method.getReturnType() != void.class) {
                if (method.getReturnType() == int.class) {
                    TypeId<Integer> iClz = TypeId.get(Integer.class);
                    code.cast(boxed, temp);
                    code.invokeVirtual(iClz.getMethod(TypeId.INT, "intValue"), val, boxed);
                } else if (method.getReturnType() == byte.class) {
                    TypeId<Byte> bClz = TypeId.get(Byte.class);
                    code.cast(boxed, temp);
                    code.invokeVirtual(bClz.getMethod(TypeId.BYTE, "byteValue"), val, boxed);
                } else if (method.getReturnType() == short.class) {
                    TypeId<Short> sClz = TypeId.get(Short.class);
                    code.cast(boxed, temp);
                    code.invokeVirtual(sClz.getMethod(TypeId.SHORT, "shortValue"), val, boxed);
                } else if (method.getReturnType() == long.class) {
                    TypeId<Long> lClz = TypeId.get(Long.class);
                    code.cast(boxed, temp);
                    code.invokeVirtual(lClz.getMethod(TypeId.LONG, "longValue"), val, boxed);
                } else if (method.getReturnType() == float.class) {
                    TypeId<Float> fClz = TypeId.get(Float.class);
                    code.cast(boxed, temp);
                    code.invokeVirtual(fClz.getMethod(TypeId.FLOAT, "floatValue"), val, boxed);
                } else if (method.getReturnType() == char.class) {
                    TypeId<Character> cClz = TypeId.get(Character.class);
                    code.cast(boxed, temp);
                    code.invokeVirtual(cClz.getMethod(TypeId.CHAR, "charValue"), val, boxed);
                } else if (method.getReturnType() == double.class) {
                    TypeId<Double> dClz = TypeId.get(Double.class);
                    code.cast(boxed, temp);
                    code.invokeVirtual(dClz.getMethod(TypeId.DOUBLE, "doubleValue"), val, boxed);
                } else if (method.getReturnType() == boolean.class) {
                    TypeId<Boolean> bClz = TypeId.get(Boolean.class);
                    code.cast(boxed, temp);
                    code.invokeVirtual(bClz.getMethod(TypeId.BOOLEAN, "booleanValue"), val, boxed);
                } else {
                    code.cast(val, temp);
                }
            }
            code.jump(finish);
            //no callback: call the super implementation directly
            code.mark(callback_is_null);
            code.invokeVirtual(superId, val, code.getThis(type), params);
            code.jump(finish);
            code.mark(finish);
            if (method.getReturnType() != void.class)
                code.returnValue(val);
            else code.returnVoid();
        }

        ClassLoader loader;
        // Android 8.0+ loads the dex bytes straight from memory; older releases need a file, so
        // the dex is wrapped in a jar as its classes.dex entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            loader = new InMemoryDexClassLoader(
                    ByteBuffer.wrap(dexMaker.generate()),
                    new CombinedClassLoader(
                            baseClass.getClassLoader(),
                            parentLoader == null ? ProxyFactory.class.getClassLoader() : parentLoader,
                            className));
        } else {
            if (cacheDir == null)
                throw new FileNotFoundException("path should not be null!!!");
            else {
                //写入代理缓存文件
                File fo = new File(cacheDir, cacheFileName(".jar"));
                // An old jar with the same name is deleted first so that the new dex replaces it.
                if (fo.exists()) fo.delete();
                //noinspection IOStreamConstructor
                JarOutputStream fos = new JarOutputStream(new FileOutputStream(fo));
                JarEntry je = new JarEntry("classes.dex");
                byte[] classes = dexMaker.generate();
                je.setSize(classes.length);
                fos.putNextEntry(je);
                fos.write(classes);
                fos.closeEntry();
                fos.close();

                DexClassLoader dcl = new DexClassLoader(
                        fo.getAbsolutePath(), cacheDir.getAbsolutePath(), null,
                        new CombinedClassLoader(
                                baseClass.getClassLoader(),
                                parentLoader == null ? ProxyFactory.class.getClassLoader() : parentLoader,
                                className));

                loader = dcl;
                // Runs after the loader is built, removing the jar and the whole cache directory,
                // which is made again for the next proxy.
                if (!keepCachedDex && deleteRecursively(cacheDir)) cacheDir.mkdirs();
            }
        }

        //Proxy Class
        Class<?> newProxyClass = loader.loadClass(className);
        //callback Class
        Class<?> cCallbackClz = loader.loadClass(ProxyCallback.class.getName());
        //make Callback instance
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method methodDes, Object[] params1) throws Exception {
                // Forwards each call, by reflection, to the callback this factory holds at call
                // time, so a later setCallback on the factory changes what its existing proxies
                // reach.
                return methodDes.invoke(ProxyFactory.getCallback(ProxyFactory.this), params1);
            }
        };

        //instance proxy
        Constructor<?> cr = newProxyClass.getConstructor();
        cr.setAccessible(true);
        Object proxy = cr.newInstance();
        //此处无法进行类型转换，但是可以自行包装
        if (callback != null) {
            //set callback
            Method m = newProxyClass.getMethod("setCallback", cCallbackClz);
            // ProxyCallback is loaded through the new loader and may be a different Class from the
            // one this code sees, so the callback is wrapped in a java.lang.reflect.Proxy that
            // implements the loaded interface.
            Object o = Proxy.newProxyInstance(loader, new Class[]{cCallbackClz}, handler);
            m.invoke(proxy, o);
            //test whether set property "callback"
            Field cCallback = newProxyClass.getDeclaredField("callback");
            // If setCallback left the static field null, a fresh wrapper is written to the field
            // directly, and UnknownError is thrown if it is still null. The proxy argument is
            // ignored because the field is static.
            if (cCallback.get(proxy) == null) {
                //recreate callback and set the field directly
                o = Proxy.newProxyInstance(loader, new Class[]{cCallbackClz}, handler);
                cCallback.set(proxy, o);
                if (cCallback.get(proxy) == null) {
                    throw new UnknownError("callback is null!!!");
                }
            }
        }
        // With a target set, the proxy keeps its reference in raw_Object and gets a copy of its
        // field values, so the parent code run through _Super sees the target's state.
        if (target != null) {
            //设置 target
            newProxyClass.getField("raw_Object").set(proxy, target);
            //copy all fields
            copyFields(target, proxy);
        }

        return proxy;
    }

    public ProxyFactory setBaseClass(final Class<?> baseClass) {
        this.baseClass = baseClass;
        return this;
    }

    public ProxyFactory setParentLoader(ClassLoader loader) {
        this.parentLoader = loader;
        return this;
    }

    public ProxyFactory setCallback(ProxyCallback callback) {
        this.callback = callback;
        return this;
    }

    public ProxyFactory setInterfaces(Class<?>... interfaces) {
        this.interfaces = interfaces;
        return this;
    }

    public final Method[] getInterfaceMethods() {
        // Collects the non-static methods of each interface, its own declarations first, and drops
        // duplicates by name and parameter types with containsMethod.
        ArrayList<Method> tm = new ArrayList<>();
        for (Class<?> h : interfaces) {
            for (final Method method : h.getDeclaredMethods())
                if (!containsMethod(tm, method))
                    if (!Modifier.isStatic(method.getModifiers()))
                        tm.add(method);
            for (final Method method : h.getMethods())
                if (!containsMethod(tm, method))
                    if (!Modifier.isStatic(method.getModifiers()))
                        tm.add(method);
            // getSuperclass returns null for an interface, so this loop ends at once for
            // interfaces and walks upward only for an entry that is a class.
            while (true) {
                Class<?> superClz = h.getSuperclass();
                if (superClz == null || superClz.equals(h)) break;
                for (final Method method : superClz.getDeclaredMethods())
                    if (!containsMethod(tm, method))
                        if (!Modifier.isStatic(method.getModifiers()))
                            tm.add(method);
                for (final Method method : superClz.getMethods())
                    if (!containsMethod(tm, method))
                        if (!Modifier.isStatic(method.getModifiers()))
                            tm.add(method);
                h = superClz;
            }
        }

        return tm.toArray(new Method[0]);
    }

    //生成缓存文件名
    public final String cacheFileName(String ext) {
        // The key is baseClass's name followed by each interface's name, and an empty key is
        // replaced by "AnonTemp". For ArrayList with Runnable, the text
        // "java.util.ArrayListjava.lang.Runnable" is hashed to 32 hex characters, and ext is
        // appended.
        StringBuilder builder = new StringBuilder();
        builder.append(baseClass != null ? baseClass.getName() : "");
        if (interfaces != null)
            for (Class<?> c : interfaces) builder.append(c != null ? c.getName() : "");
        String src = builder.toString();
        return md5Hex(src.isEmpty() ? "AnonTemp" : src) + ext;
    }

    public void setProxyName(String proxyName) {
        this.proxyName = proxyName;
    }

    public final Method[] getProxyMethods() {
        // Collects the non-static methods of baseClass, then of each superclass, then of the
        // interfaces. Since containsMethod keeps the first match, a method baseClass declares wins
        // over the inherited one, and class methods win over interface methods with the same
        // signature. Private declared methods are included.
        ArrayList<Method> methods = new ArrayList<>();
        //base class first then override
        for (final Method method : baseClass.getDeclaredMethods())
            if (!containsMethod(methods, method))
                if (!Modifier.isStatic(method.getModifiers()))
                    methods.add(method);
        for (final Method method : baseClass.getMethods())
            if (!containsMethod(methods, method))
                if (!Modifier.isStatic(method.getModifiers()))
                    methods.add(method);
        // Walks up while getSuperclass is non-null; Object's superclass is null, so the walk ends
        // after Object.
        Class<?> superClz = baseClass;
        while (true) {
            Class<?> clz;
            if ((clz = superClz.getSuperclass()) == null || clz.equals(superClz))
                break;
            for (final Method method : clz.getDeclaredMethods())
                if (!containsMethod(methods, method))
                    if (!Modifier.isStatic(method.getModifiers()))
                        methods.add(method);
            for (final Method method : clz.getMethods())
                if (!containsMethod(methods, method))
                    if (!Modifier.isStatic(method.getModifiers()))
                        methods.add(method);
            superClz = clz;
        }
        if (interfaces != null) {
            Method[] tm = getInterfaceMethods();
            for (Method m : tm)
                if (!containsMethod(methods, m)) methods.add(m);
        }

        return methods.toArray(new Method[methods.size()]);
    }
}
