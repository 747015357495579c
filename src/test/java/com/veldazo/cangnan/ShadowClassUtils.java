/*
 * Lists every class that lies directly in one package by scanning each class-path root that holds
 * the package's folder, whether that root is a directory or a jar.
 */
package com.veldazo.cangnan;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The host's part of ARouter's start: on a device ClassUtils lists the route classes from the
 * app's dex files; here the class path stands in for the dex, so ARouter.init loads the
 * ARouter$$Root$$* classes as it would there.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils")
public class ShadowClassUtils {

    /**
     * The path must use slashes. For example, a.b becomes a/b, which getResources looks up in
     * every root, such as the compiled test classes and each dependency jar.
     */
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> classNames = new HashSet<>();
        String path = packageName.replace('.', '/');
        Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] names = new File(url.toURI()).list();
                // list() gives null when the URL is not a readable directory, so that case is
                // treated as empty.
                for (String name : names == null ? new String[0] : names) {
                    if (name.endsWith(".class")) {
                        // Strips ".class": Foo.class becomes packageName + ".Foo". Subfolders are
                        // not entered.
                        classNames.add(packageName + "." + name.substring(0, name.length() - 6));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                // The jar URL opens the whole jar, so the entries must be filtered by path.
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                    String name = entries.nextElement().getName();
                    // Keeps only direct entries: for path a/b, "a/b/C.class" passes, but
                    // "a/b/c/D.class" has another slash after the prefix and is dropped.
                    if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
                        classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        // A class found in two roots appears only once, because the result is a set.
        return classNames;
    }
}
