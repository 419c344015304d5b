/*
 * The stand-in of the app's server (stubs/server): its settings. Each one is read from a system
 * property, so the start command and the tests set them without touching code:
 *   lornevo.stand-in.port          port of the HTTP server (0 = a free one), default 8686
 *   lornevo.stand-in.im-port       port of the IM listener (0 = a free one), default 0; the server
 *                                  config (/sys/config.tio_x, im_port) names it
 *   lornevo.stand-in.route         the route prefix of the API paths, default /api
 *   lornevo.stand-in.domain-path   the path of the domain-list JSON, default /domain.json
 *   lornevo.stand-in.sms-interval  seconds before the same phone may ask for a new code, default 60
 *   lornevo.stand-in.log           true: print each request to stderr
 *   lornevo.aes.key                the key of the "hes" values, default as the app's TioConstant.AES_KEY
 * The server listens on the loopback address only.
 */
package com.lornevo.server;

public final class Settings {

    public int port = Integer.getInteger("lornevo.stand-in.port", 8686);
    public int imPort = Integer.getInteger("lornevo.stand-in.im-port", 0);
    public String route = System.getProperty("lornevo.stand-in.route", "/api");
    public String domainPath = System.getProperty("lornevo.stand-in.domain-path", "/domain.json");
    public int smsIntervalSeconds = Integer.getInteger("lornevo.stand-in.sms-interval", 60);
    public boolean log = Boolean.getBoolean("lornevo.stand-in.log");
    public String aesKey = System.getProperty("lornevo.aes.key", "YOUR_AES_KEY_16B");

    /** The settings from the system properties. */
    public static Settings fromSystem() {
        return new Settings();
    }

    Settings normalized() {
        if (route == null || route.equals("/")) route = "";
        if (!route.isEmpty() && !route.startsWith("/")) route = "/" + route;
        if (route.endsWith("/")) route = route.substring(0, route.length() - 1);
        if (!domainPath.startsWith("/")) domainPath = "/" + domainPath;
        return this;
    }
}
