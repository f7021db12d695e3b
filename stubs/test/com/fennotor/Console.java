/*
 * The console, the README's start: under Robolectric it starts the Zeus core server stand-in, launches AppActivity,
 * then calls FennoTorSdk as the game's C++ does, one call a "name arg…" of -Dcalls (separated by ';'), printing
 * each return value, each callback that the game stand-in receives (tag Game) and the log lines.
 * Run: mvn -q test -Dtest=Console -Dcalls='getVer;isTestEnv;showExcitation reward'
 */
package com.fennotor;

import com.zeus.core.remote.ZeusServer;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class Console {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        ZeusServer.start();
        Robolectric.buildActivity(AppActivity.class).setup();
        ZeusServer.settle();
        for (String call : System.getProperty("calls", "").split(";")) {
            String[] words = call.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            System.out.println("> " + call.trim());
            Method method = find(words[0], words.length - 1);
            Object[] args = new Object[words.length - 1];
            for (int i = 0; i < args.length; i++) {
                Class<?> type = method.getParameterTypes()[i];
                args[i] = type == int.class ? Integer.valueOf(words[i + 1])
                        : type == long.class ? (Object) Long.valueOf(words[i + 1]) : words[i + 1];
            }
            Object result = method.invoke(null, args);
            if (method.getReturnType() != void.class) {
                System.out.println(result);
            }
            ZeusServer.settle();
        }
    }

    private static Method find(String name, int argCount) {
        for (Method method : FennoTorSdk.class.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == argCount
                    && Modifier.isStatic(method.getModifiers())) {
                return method;
            }
        }
        throw new IllegalArgumentException("no FennoTorSdk." + name + " with " + argCount + " arguments");
    }
}
