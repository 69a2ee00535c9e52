/*
 * Replacement of the outside UI/network framework (com.mdx.framework): where the shop server is.
 * One setting, the system property "shop.server.uri", points it at this machine.
 */
package com.mdx.framework.config;

public class BaseConfig {
    public static String getUri() {
        return System.getProperty("shop.server.uri", "http://localhost:8080/");
    }
}
